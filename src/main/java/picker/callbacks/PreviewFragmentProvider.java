/*
 * Supplies a PictureSelectorPreviewFragment from the picture library on demand.
 */
package picker.callbacks;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

public interface PreviewFragmentProvider {
    PictureSelectorPreviewFragment provide();
}
