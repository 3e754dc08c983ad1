package picker.callbacks;

/**
 * Generic value callback.
 */
public interface ValueCallback2<T> {
    /**
     * PermissionRequester delivers its Boolean outcome through this type.
     */
    void accept(T value);
}
