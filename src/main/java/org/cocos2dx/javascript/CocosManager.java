/*
 * Static bridge between the game's JavaScript and the Android activity. JavaScript calls these
 * methods to vibrate, show ads, forward analytics, start payments, open URLs and read the version
 * name. showUnityADFinish and returnPayResult call back into JavaScript. Every method uses the
 * activity stored by the constructor, so an instance has to be constructed before any static
 * method is used.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CocosManager {

    private static AppActivity mActivity = null;

    public CocosManager(AppActivity activity){
        mActivity = activity;
    }

    static public void onVibrator(int duration){
        // Vibrator.vibrate takes the duration in milliseconds.
        Vibrator vib =(Vibrator)mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vib .vibrate(duration);
    }

    static public void showUnityAD(){
        mActivity.showUnityAD();
    }

    static public void receiveLog(final String fun,final String info){
        LogManager.receiveLog(mActivity,fun,info);
    }

    static public void readyPay(final float price,final String orderid,final int wareid){
        // Payment is started on the UI thread because the SDK shows its own screens from the
        // activity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApppayManager.readyPay(price,orderid,wareid,mActivity);
            }
        });
    }

    static public String getMacAddress(){
        return ApppayManager.getMacAddress(mActivity);
    }

    static public void showUnityADFinish(final boolean result){
        // Results are posted to the GL thread, where the JavaScript bridge is evaluated.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if(result){
                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.showUnityAdFinish()");
                }else{
                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.showUnityAdError()");
                }
            }
        });
    }

    static public void returnPayResult(final boolean result){
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if(result){
                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.androidPaySuccess()");
                }else{
                    Cocos2dxJavascriptJavaBridge.evalString("cc.NativeManager.androidPayFailed()");
                }
            }
        });
    }

    static public void onOpenWebView(final String url){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // ACTION_VIEW lets whichever installed app handles the URL's scheme open it.
        intent.setData(Uri.parse(url));
        mActivity.startActivity(intent);
    }

    static public String getVersionName(){
        PackageManager packageManager = mActivity.getPackageManager();
        // Returns the empty string if the package lookup fails.
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mActivity.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }
}
