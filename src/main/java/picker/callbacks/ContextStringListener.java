/*
 * Takes a context and a string, and answers through a two-string StringPairCallback.
 */
package picker.callbacks;

import android.content.Context;

public interface ContextStringListener {
    void accept(Context context, String value, StringPairCallback callback);
}
