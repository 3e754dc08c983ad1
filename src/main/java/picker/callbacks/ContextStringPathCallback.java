/*
 * Takes a context, a path and a file name, and replies through StringPairCallback.
 */
package picker.callbacks;

import android.content.Context;

public interface ContextStringPathCallback {
    void accept(Context context, String path, String fileName, StringPairCallback callback);
}
