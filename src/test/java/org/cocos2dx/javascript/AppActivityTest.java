/*
 * Checks that starting AppActivity under Robolectric connects CocosManager to it, by expecting the
 * version name "1.0".
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startJoinsCocosManagerToTheActivity() {
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("1.0", CocosManager.getVersionName());
    }
}
