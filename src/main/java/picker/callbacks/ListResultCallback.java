/*
 * Delivers a List of results of generic type T in a single call.
 */
package picker.callbacks;

import java.util.List;

public interface ListResultCallback<T> {
    void accept(List<T> result);
}
