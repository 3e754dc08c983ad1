package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES (ECB, PKCS5) over UTF-8 text, Base64 out; the key is the app's fixed local storage key. */
public class CryptoUtil {
    public static String getKey() throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest("app.storage.EncryptedPrefs".getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(d, 0, 16, Base64.NO_WRAP);
    }

    public static String encrypt(String key, String content) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String key, String content) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"));
        return c;
    }
}
