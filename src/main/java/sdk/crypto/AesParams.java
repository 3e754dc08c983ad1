package sdk.crypto;

/** The AES parameters AesCrypto encrypts with: a 16-byte initialisation vector (zeros). */
public final class AesParams {
    public static final byte[] IV = new byte[16];

    private AesParams() {
    }
}
