/*
 * Generic single-method callback whose result may be null.
 */
package app.update;

import androidx.annotation.Nullable;

/**
 * description: 泛型回调
 */
public interface ResultCallback<T> {

    void onResult(@Nullable  final T result);

}
