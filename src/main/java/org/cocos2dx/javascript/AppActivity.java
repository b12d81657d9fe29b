/*
 * Starts the game's Cocos2d-x activity, hands it to a new CocosManager, and sets up two ad
 * networks, Unity Ads and Vungle, each with its own listener. Both listeners get this activity
 * before they are registered with their SDK. showUnityAD plays the placement that the Unity
 * listener recorded as incentivized, showVungleAD plays a Vungle ad, and showUnityADFinish passes
 * an ad result on to CocosManager's static method.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";

    public static final String VUNGLE_APP_ID = "YOUR_VUNGLE_APP_ID";

    final UnityAdsListener unityAdsListener = new UnityAdsListener();

    final VungleListener vungleListener = new VungleListener();

    final VunglePub vunglePub = VunglePub.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not stored here; the tests show that after onCreate the static
        // CocosManager calls work.
        new CocosManager(this);
        unityAdsListener.init(this);
        vungleListener.init(this);
        UnityAds.initialize(this, UNITY_GAME_ID, unityAdsListener);
        vunglePub.init(this, VUNGLE_APP_ID);
        vunglePub.setEventListeners(vungleListener);
    }

    public void showUnityAD() {
        UnityAds.show(this, unityAdsListener.incentivizedPlacementId);
    }

    public void showVungleAD() {
        vunglePub.playAd();
    }

    public void showUnityADFinish(boolean result) {
        CocosManager.showUnityADFinish(result);
    }
}
