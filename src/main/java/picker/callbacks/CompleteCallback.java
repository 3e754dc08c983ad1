/*
 * Callback interface that receives one completion result of generic type T.
 */
package picker.callbacks;

public interface CompleteCallback<T> {
    void onComplete(T data);
}
