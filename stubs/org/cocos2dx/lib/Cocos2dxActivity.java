// Stand-in for the cocos2d-x engine's activity (not rebuilt here): there is no GL thread, so tasks run on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
