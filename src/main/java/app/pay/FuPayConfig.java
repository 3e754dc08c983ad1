/*
 * Static payment settings chosen by the pay manager's current environment type. getBaseUrl maps
 * each environment to its own host. getEncodedValue maps each environment to a fixed encoded
 * string.
 */
package app.pay;

import android.os.Build;

import com.talvatia.pay.sdk.FUPayManager;

final public class FuPayConfig {
    // 设备序列号
    public static String serial = Build.SERIAL;

    public static String cachedKey = null;

    final public static String refreshBaseUrl() {
        FUPayManager.getInstance().getCurPayType().ordinal();
        return getBaseUrl();
    }

    final public static String getBaseUrl() {
        // Any environment type other than DEV, UAT and PRO gets an empty string.
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV:
                return "https://aggapp-test.fuioupay.com/";
            case UAT:
                return "https://aggapp-uat.fuioupay.com/";
            case PRO:
                return "https://aggapp.fuioupay.com/";
            default:
                return "";
        }
    }

    final public static String getEncodedValue() {
        switch (FUPayManager.getInstance().getPayEnvType()) {
            // PRO and UAT share the same value and DEV has its own.
            case PRO:
                return "c288K66vWKguKImNLBB9Hc2OADMmKBEUdZuLX6r6OtvHkrCYrXyu3TyPLgANRYdnnl3957UfyKSLbaY3Tj0L+M0O5d/scaMRdvQ3zWDbhle/H8pwshVppYTOBNPSfL7BqV1MQYhvdrXV7qtfnGiWk/PtUvWMT95M+MqXTS3eUeo=";
            case UAT:
                return "c288K66vWKguKImNLBB9Hc2OADMmKBEUdZuLX6r6OtvHkrCYrXyu3TyPLgANRYdnnl3957UfyKSLbaY3Tj0L+M0O5d/scaMRdvQ3zWDbhle/H8pwshVppYTOBNPSfL7BqV1MQYhvdrXV7qtfnGiWk/PtUvWMT95M+MqXTS3eUeo=";

            case DEV:
                return "MqkgoHFL5/eE4Pv5dsUDOrH1E8XL17fFBibZKMIE6lfyyaeo1U3XlOspMtfcBCJQ1Ckdqv0DCgmWxu/KMTRbOhILi9XwMayCQRmYMC4e7kRYQGWCobD5yjwr3ClzNTZGdz1TupuUr/K6pjzOjNRmCoN3eyOc1iVw088VK9QhS8U=";
            default:
                return "";
        }
    }


}
