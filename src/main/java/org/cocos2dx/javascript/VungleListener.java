/*
 * Receives Vungle ad events and reports to the activity whether the ad was viewed, sending false
 * when no ad is available. init stores the activity in a static field and must run before these
 * callbacks fire.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vungle.publisher.EventListener;

public class VungleListener implements EventListener {

    private static AppActivity mActivity = null;

    public void init(AppActivity activity){
        mActivity = activity;
    }

    @Override
    public void onAdEnd(final boolean wasViewed, final boolean wasClicked) {
        Log.v("VungleADs", "onAdEnd " + wasViewed);
        // Only whether the ad was viewed is reported; the click flag is ignored.
        mActivity.showUnityADFinish(wasViewed);
    }

    @Override
    public void onAdStart() {
        Log.v("VungleADs", "onAdStart " );
    }

    @Override
    public void onAdUnavailable(String s) {
        Log.v("VungleADs", "onAdUnavailable " + s);
        mActivity.showUnityADFinish(false);
    }

    @Override
    public void onAdPlayableChanged(final boolean isAdPlayable) {
        Log.v("VungleADs", "onAdPlayableChanged " + isAdPlayable);
    }


}
