package exception;

/** No key is stored for the scene asked to encrypt for. */
public class KeyNotFoundException extends RuntimeException {
    public KeyNotFoundException() {
        super("no key stored for this scene");
    }
}
