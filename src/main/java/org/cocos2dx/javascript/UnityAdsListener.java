/*
 * Receives Unity Ads callbacks. It records each ready placement as interstitial or rewarded by its
 * zone id. When an ad finishes, it either falls back to a Vungle ad on error or tells the activity
 * whether the ad completed. init must run before any ad finishes, since the activity is kept in a
 * static field.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsListener implements IUnityAdsListener {

    private static AppActivity mActivity = null;

    public String interstitialPlacementId = null;

    public String incentivizedPlacementId = null;

    public void init(AppActivity activity){
        mActivity = activity;
    }

    @Override
    public void onUnityAdsReady(final String zoneId) {
        // Zone ids not listed here are only logged, leaving both placement fields unchanged.
        switch (zoneId) {
            case "video":
            case "defaultZone":
            case "defaultVideoAndPictureZone":
                interstitialPlacementId = zoneId;
                break;
            case "rewardedVideo":
            case "rewardedVideoZone":
            case "incentivizedZone":
                incentivizedPlacementId = zoneId;
                break;
        }
        Log.v("UnityAds", "onUnityAdsReady zoneId " + zoneId);
    }

    @Override
    public void onUnityAdsStart(final String zoneId) {
        Log.v("UnityAds", "onUnityAdsStart zoneId " + zoneId);
    }

    @Override
    public void onUnityAdsFinish(final String zoneId, final UnityAds.FinishState result) {


        // A skipped ad reaches the else branch and reports false, the same as any other
        // non-completed state.
        if(result == UnityAds.FinishState.ERROR){
            Log.v("UnityAds", "switch to VungleAD");
            mActivity.showVungleAD();
        }else{
            mActivity.showUnityADFinish(result == UnityAds.FinishState.COMPLETED);
        }

        Log.v("UnityAds", "onUnityAdsFinish zoneId " + zoneId + " result " + result);
    }

    @Override
    public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {
        Log.v("UnityAds", "onUnityAdsError message " + message);
    }
}
