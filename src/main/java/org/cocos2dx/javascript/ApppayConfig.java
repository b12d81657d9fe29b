/*
 * Constants used to build and check payment orders: the app id and signing key passed to the order
 * builder, the platform key used to verify payment results, and the numeric ware ids that
 * ApppayManager picks from for each purchase.
 */
package org.cocos2dx.javascript;

public class ApppayConfig {

    public static final String APP_ID = "YOUR_APP_ID";

    public static final String APPV_KEY  = "YOUR_APPV_KEY";

    /**
     * Passed to checkPayResult to verify the signature that comes back with a successful payment.
     */
    public static final String PLATP_KEY  = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfZiNixXXykOSyMmt5pDww"
            + "mJquQ0YbM4fG54ACrkQgxnHnWbOThXTkRJuqOOVfd34/C/gqKAF99GJ0CYTpQiyP"
            + "D3keZws0idyUrtRZ3DdsByvopgv1k9L+Ps+JcPz6eVhfeCvZsSv1eghoLpPnqUbN"
            + "OYSBP8+I3+5BaaMuNlA0PwIDAQAB";


    public static final int WARES_ID_TEST = 1;   // 测试
    public static final int WARES_ID_1 = 2;      // 超级捐赠
    public static final int WARES_ID_2 = 3;      // 普通捐赠
    public static final int WARES_ID_3 = 4;      // VIP
    public static final int WARES_ID_4 = 5;
    public static final int WARES_ID_5 = 6;
    public static final int WARES_ID_6 = 7;           // 价格小于1时使用
}
