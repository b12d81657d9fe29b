// Stand-in for the iAppPay SDK's order helper (a billing service, not rebuilt here):
// it builds the order's JSON and verifies a payment result's RSA signature.
package com.iapppay.sdk.main;

import android.util.Base64;

import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Map;

public class IAppPayOrderUtils {
    public static final String TAG = "IAppPay";
    private final Map<String, Object> order = new LinkedHashMap<>();

    public void setAppid(String appid) { order.put("appid", appid); }

    public void setWaresid(int waresid) { order.put("waresid", waresid); }

    public void setCporderid(String cporderid) { order.put("cporderid", cporderid); }

    public void setAppuserid(String appuserid) { order.put("appuserid", appuserid); }

    public void setPrice(double price) { order.put("price", price); }

    public void setWaresname(String waresname) { order.put("waresname", waresname); }

    public void setCpprivateinfo(String cpprivateinfo) { order.put("cpprivateinfo", cpprivateinfo); }

    /**
     * appvKey is ignored; the real helper signs transdata with it.
     */
    public String getTransdata(String appvKey) {
        return new JSONObject(order).toString();
    }

    /** signValue is "transdata=<data>&sign=<Base64 SHA1withRSA signature of data>". */
    public static boolean checkPayResult(String signValue, String publicKey) {
        try {
            int at = signValue.lastIndexOf("&sign=");
            if (!signValue.startsWith("transdata=") || at < 0) {
                return false;
            }
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            signature.update(signValue.substring("transdata=".length(), at).getBytes("UTF-8"));
            return signature.verify(Base64.decode(signValue.substring(at + "&sign=".length()), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
