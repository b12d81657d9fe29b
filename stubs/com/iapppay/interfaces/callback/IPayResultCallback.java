// Stand-in for the iAppPay SDK's payment callback (a billing service, not rebuilt here).
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
    void onPayResult(int resultCode, String signValue, String resultInfo);
}
