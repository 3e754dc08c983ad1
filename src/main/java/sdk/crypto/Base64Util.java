/*
 * Wraps the Android Base64 codec with flag 2, NO_WRAP, so output has no line breaks. Null or empty
 * input gives null in both directions.
 */
package sdk.crypto;

import android.util.Base64;

public abstract class Base64Util {
    public static byte[] decode(String base64) {
        return base64 != null && base64.length() != 0 ? Base64.decode(base64, 2) : null;
    }

    public static String encode(byte[] bytes) {
        return bytes != null && bytes.length != 0 ? Base64.encodeToString(bytes, 2) : null;
    }
}
