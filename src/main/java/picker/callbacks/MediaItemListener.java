/*
 * Combines an index notification with a context-aware boolean filter on LocalMedia items.
 */
package picker.callbacks;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaItemListener {
    void onIndex(int index);

    boolean filter(Context context, LocalMedia media);
}
