/*
 * Given a context, a LocalMedia that may be null, a PickerConfig and an int action, it returns a
 * boolean decision.
 */
package picker.callbacks;

import android.content.Context;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;

import picker.config.PickerConfig;

public interface MediaInterceptor {
    boolean intercept(Context context, @Nullable LocalMedia media,
                      PickerConfig callback, int action);
}
