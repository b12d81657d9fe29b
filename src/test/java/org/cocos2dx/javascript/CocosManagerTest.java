/*
 * Drives CocosManager's static entry points against an AppActivity that Robolectric builds afresh
 * before each test. The ad, payment, analytics and JavaScript bridge classes used here write each
 * call to the Android log, so every test checks its outcome by reading log messages for one tag.
 * The tests cover vibration, rewarded ads with the Vungle fallback, Umeng analytics, iAppPay
 * purchases, the device id and opening a browser.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;

import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each call as the game's scripts make it, after Android has started AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class CocosManagerTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs onCreate, so CocosManager is attached and both ad listeners are registered
        // before any test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns only the message texts for one tag, in the order they were logged; index-based
     * assertions below rely on the log starting empty in each test.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The bridge logs every evalString script under this tag, so this lists the scripts sent back
     * to the game, oldest first.
     */
    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void vibratesForTheGivenTime() {
        CocosManager.onVibrator(300);
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void rewardedAdShowsTheReadyRewardedPlacementAndFallsBackToVungle() {
        // The listener files each ready placement by its id: "rewardedVideo" becomes the
        // incentivized placement and "video" the interstitial one.
        activity.unityAdsListener.onUnityAdsReady("rewardedVideo");
        activity.unityAdsListener.onUnityAdsReady("video");
        assertEquals("rewardedVideo", activity.unityAdsListener.incentivizedPlacementId);
        assertEquals("video", activity.unityAdsListener.interstitialPlacementId);

        // Here UnityAds.show plays at once and finishes COMPLETED, which gives exactly one finish
        // script.
        CocosManager.showUnityAD();
        assertTrue(logs("UnityAds").contains("onUnityAdsFinish zoneId rewardedVideo result COMPLETED"));
        assertEquals(List.of("cc.NativeManager.showUnityAdFinish()"), scripts());

        // An ERROR finish on the rewarded placement makes the listener play a Vungle ad instead;
        // playAd reports a start and a viewed end, and that adds a second script.
        activity.unityAdsListener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);
        assertEquals(List.of("onAdStart ", "onAdEnd true"), logs("VungleADs"));
        assertEquals(2, scripts().size());

        // No Vungle fill turns into the error script, which is the third script overall.
        activity.vungleListener.onAdUnavailable("no fill");
        assertEquals("cc.NativeManager.showUnityAdError()", scripts().get(2));

        // The fourth and fifth scripts are both errors, after a skipped Unity ad and then a Vungle
        // ad that ended without being viewed.
        activity.unityAdsListener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        activity.vungleListener.onAdEnd(false, false);
        assertEquals(List.of("cc.NativeManager.showUnityAdError()", "cc.NativeManager.showUnityAdError()"),
                scripts().subList(3, 5));
    }

    @Test
    public void analyticsSendsEachEventToUmeng() {
        CocosManager.receiveLog("onGameStart", "{}");
        CocosManager.receiveLog("onStartWave", "{\"wave\":\"3\"}");
        CocosManager.receiveLog("buyWeapon", "{\"id\":\"laser\",\"cost\":50}");
        CocosManager.receiveLog("addADsGold", "{\"count\":20}");
        assertEquals(List.of("onEvent onGameStart"), logs("MobclickAgent"));
        assertEquals(List.of("startLevel 3", "buy laser 1 50.0", "bonus 20.0 2"), logs("UMGameAgent"));
    }

    @Test
    public void analyticsSendsNothingForInfoThatIsNotJsonOrLacksTheKey() {
        CocosManager.receiveLog("onGameStart", "not json");
        CocosManager.receiveLog("onStartWave", "{}");
        // Bad JSON and a missing key both log nothing and throw nothing out of receiveLog.
        assertEquals(0, logs("MobclickAgent").size() + logs("UMGameAgent").size());
    }

    @Test
    public void unpaidPurchaseOrdersTheWareAndFails() {
        // The price picks the wares id sent in the order, not the id passed in: 6 gives waresid 4
        // and 0.5 gives waresid 7. The payment answers unpaid by default, so the first script is
        // the failure.
        CocosManager.readyPay(6, "order1", ApppayConfig.WARES_ID_3);
        CocosManager.readyPay(0.5f, "order2", ApppayConfig.WARES_ID_3);
        List<String> results = logs(IAppPayOrderUtils.TAG);
        assertTrue(results.get(0).contains("\"waresid\":4,\"cporderid\":\"order1\""));
        assertTrue(results.get(1).contains("\"waresid\":7,\"cporderid\":\"order2\""));
        assertEquals("cc.NativeManager.androidPayFailed()", scripts().get(0));
    }

    @Test
    public void paymentWhoseSignatureDoesNotVerifyReportsNothing() {
        // Code 0 with a signature that cannot verify yields neither a script nor a pay log.
        IAppPay.setAnswer(0, "transdata={}&sign=AAAA");
        CocosManager.readyPay(6, "order1", ApppayConfig.WARES_ID_3);
        // IAppPay keeps its answer in static fields that outlive this test, so the unpaid default
        // is put back.
        IAppPay.setAnswer(4, null);
        assertEquals(0, scripts().size() + logs("UMGameAgent").size());
    }

    @Test
    public void verifiedPaymentSucceedsAndIsLoggedByPrice() {
        CocosManager.returnPayResult(true);
        assertEquals(List.of("cc.NativeManager.androidPaySuccess()"), scripts());
        // Each price level maps to an item id: 1 gives money 1.0 for item "2001", and 2 gives 2.0
        // for "2002", each with count 1, price 0.0 and source 21.
        LogManager.payLog(1);
        LogManager.payLog(2);
        assertEquals(List.of("pay 1.0 2001 1 0.0 21", "pay 2.0 2002 1 0.0 21"), logs("UMGameAgent"));
    }

    @Test
    public void deviceIdIsStableAndFollowsAndroidId() {
        // The id is derived from ANDROID_ID: it stays the same across calls and changes when that
        // setting changes.
        String id = CocosManager.getMacAddress();
        assertEquals(id, CocosManager.getMacAddress());
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "another");
        assertNotEquals(id, CocosManager.getMacAddress());
    }

    @Test
    public void opensThePageInTheBrowser() {
        // The URL is opened with an ACTION_VIEW intent that carries it as data.
        CocosManager.onOpenWebView("https://example.com/news");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }
}
