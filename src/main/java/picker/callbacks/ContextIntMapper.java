/*
 * Maps an int value to another int, given an Android Context.
 */
package picker.callbacks;

import android.content.Context;

public interface ContextIntMapper {
    int map(Context context, int value);
}
