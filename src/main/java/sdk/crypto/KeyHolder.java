/*
 * Mutable holder for one scene's raw key bytes, cached by AesCrypto.
 */
package sdk.crypto;

public final class KeyHolder {
    public byte[] keyBytes;
}
