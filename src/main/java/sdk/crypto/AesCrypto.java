/*
 * Encrypts text with AES under a per-scene key and returns it Base64-encoded. Keys come from the
 * in-memory keyCache or, on a miss, from LocalKeyStore preferences, and are cached once loaded.
 * Null or empty text is returned unchanged without any key lookup.
 */
package sdk.crypto;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pay.storage.LocalKeyStore;

import exception.KeyNotFoundException;

public abstract class AesCrypto {
    /**
     * Maps each scene id to a KeyHolder. Only non-empty keys are stored, so a scene with no key is
     * looked up in preferences again on every call.
     */
    public static final HashMap keyCache = new HashMap();

    public static String encrypt(String sceneId, String plain) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (plain != null && !"".equals(plain)) {
            KeyHolder holder = (KeyHolder) keyCache.get(sceneId);
            byte[] keyData = holder == null ? null : holder.keyBytes;
            if (keyData == null || keyData.length == 0) {
                // Preferences hold the key Base64-encoded under a name built from the scene id.
                String keyKey = "key_aes_key_prefix_" + sceneId;
                String keyStr = LocalKeyStore.getInstance().prefs.getString(keyKey, null);
                keyData = null;
                if (keyStr != null && !"".equals(keyStr)) {
                    keyData = Base64Util.decode(keyStr);
                    // 本地存储的密钥按字节异或2还原
                    for (int i = 0; i < keyData.length; ++i) {
                        keyData[i] = (byte) (keyData[i] ^ 2);
                    }
                }

                if (keyData != null && keyData.length > 0) {
                    KeyHolder newHolder = new KeyHolder();
                    newHolder.keyBytes = keyData;
                    keyCache.put(sceneId, newHolder);
                }
            }

            // A key that is still missing or empty after both lookups raises KeyNotFoundException
            // instead of returning the plain text.
            if (keyData != null && keyData.length != 0) {
                byte[] data = plain.getBytes(StandardCharsets.UTF_8);
                byte[] cipherData = null;
                if (data != null && data.length != 0) {
                    IvParameterSpec iv = new IvParameterSpec(AesParams.IV);
                    Cipher cipher = Cipher.getInstance("");
                    SecretKeySpec secret = keyData.length == 0 ? null : new SecretKeySpec(keyData, "AES");
                    // Mode 1 is Cipher.ENCRYPT_MODE, and the IV comes from AesParams.IV.
                    cipher.init(1, secret, iv);
                    cipherData = cipher.doFinal(data);
                }
                // Encoded without line wrapping by Base64Util.
                return Base64Util.encode(cipherData);
            } else {
                throw new KeyNotFoundException();
            }
        } else {
            return plain;
        }
    }
}
