package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Signs a request value for the backend: hex SHA-256 of the data followed by the shared key, so
 * the server, knowing the key, can check the value was not altered.
 */
public final class Signer {

    private Signer() {
    }

    public static String sign(String data, String key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(((data == null ? "" : data) + (key == null ? "" : key))
                .getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
