// Stand-in for the iAppPay SDK (a billing service, not rebuilt here): every payment answers unpaid,
// unless a test's own call to setAnswer gives another answer.
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
    private static int resultCode = 4; // unpaid: the payment was cancelled
    private static String signValue;

    public static void setAnswer(int code, String sign) {
        resultCode = code;
        signValue = sign;
    }

    public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
        callback.onPayResult(resultCode, signValue, transdata);
    }
}
