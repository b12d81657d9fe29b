/*
 * Builds a signed payment order, hands it to the IAppPay SDK, and relays the outcome back to the
 * game. readyPay derives a device-based user id, picks the ware id from the price, signs the order
 * with APPV_KEY and starts payment. The shared callback then verifies the returned signature with
 * PLATP_KEY, logs the paid amount and reports success or failure through CocosManager. The static
 * fields carry the latest order's values into that callback, so a second readyPay before the first
 * result arrives overwrites them.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import java.util.UUID;

public class ApppayManager {

    public static int Current_WARES_ID;
    /**
     * Read by the success callback and handed to LogManager.payLog.
     */
    public static int Final_Price;

    public static void readyPay(float price, final String orderid, int wareid, Activity activity){
        
        String auserid = getMacAddress(activity);

        // The cast truncates toward zero: 6.9 becomes 6 and 0.5 becomes 0, while the order itself
        // still carries the untruncated price.
        Final_Price =(int)price;

        // Prices below 1 ignore the ware id passed in; for example, price 0.5 with ware 2 is sent
        // as ware 7.
        if(price>=1){
            Current_WARES_ID = wareid;
        }else{
            Current_WARES_ID = ApppayConfig.WARES_ID_6;
        }
        //交易信息生成签名
        String transdata = getTransdata(auserid,"cpprivateinfo",Current_WARES_ID,price,orderid);
        //开始支付
        startPay(activity, transdata);
    }

    public static void startPay(Activity activity,String transdata) {
        IAppPay.startPay(activity, transdata, iPayResultCallback);
    }

    /**获取设备相关信息
     */
    public static String getMacAddress(Activity activity) {
        final TelephonyManager tm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        // Concatenating with a string turns a null return into the text "null", so the hashCode
        // calls below never see a null reference.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The Android ID hash fills the high 64 bits; the device id hash shifted left 32 is OR'd
        // with the SIM serial hash to form the low 64 bits.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }

    private static String getTransdata(String appuserid, String cpprivateinfo, int waresid, double price, String cporderid) {
        IAppPayOrderUtils iAppPayOrderUtils = new IAppPayOrderUtils();
        iAppPayOrderUtils.setAppid(ApppayConfig.APP_ID); // AppPay 分配的 appId;
        iAppPayOrderUtils.setWaresid(waresid);         // 必须设置 对应AppPay 商品的waressid;
        iAppPayOrderUtils.setCporderid(cporderid);           // 我们给的订单号
        iAppPayOrderUtils.setAppuserid(appuserid);     // 用户id
        iAppPayOrderUtils.setPrice(price);

        // Only wares 2, 3 and 4 get a name; every other id, including the sub-1 ware, is sent
        // without one.
        if(waresid==ApppayConfig.WARES_ID_1){
            iAppPayOrderUtils.setWaresname("超级捐赠");    // 商品名称
        }else if(waresid==ApppayConfig.WARES_ID_2){
            iAppPayOrderUtils.setWaresname("普通捐赠");    // 商品名称
        }else if(waresid==ApppayConfig.WARES_ID_3){
            iAppPayOrderUtils.setWaresname("VIP");    // 商品名称
        }
        iAppPayOrderUtils.setCpprivateinfo(cpprivateinfo);             // 购买请求开发者透传参数

        // 生成签名 秘钥是 开发平台分配的 APPV_KEY;
        return iAppPayOrderUtils.getTransdata(ApppayConfig.APPV_KEY);
    }

    /**
     * One callback object serves every startPay call, which is why it relies on the static fields
     * for order details.
     */
    static IPayResultCallback iPayResultCallback = new IPayResultCallback() {
        @Override
        public void onPayResult(int resultCode, String signValue, String resultInfo) {
            switch (resultCode) {
                // Result code 0 reports success to the game only after the signature checks out.
                case 0:
                    //验证签名,  秘钥请设置为 平台分配的RSA key
                    boolean payState = IAppPayOrderUtils.checkPayResult(signValue, ApppayConfig.PLATP_KEY);
                    if (payState) {
                        Log.i(IAppPayOrderUtils.TAG, "onPayResult:" +  "===================================" +"success: " + resultCode);
                        // 支付成功
                        LogManager.payLog(Final_Price);
                        CocosManager.returnPayResult(true);
                    }
                    break;
                // Any non-zero result code reports failure to the game.
                default:
                    Log.i(IAppPayOrderUtils.TAG, "onPayResult:" + "------------------------------------- default:" + resultCode + "---" + resultInfo);
                    CocosManager.returnPayResult(false);
                    break;
            }
        }
    };
}
