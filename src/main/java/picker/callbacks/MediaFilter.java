/*
 * Boolean predicate over one LocalMedia item from the picture library.
 */
package picker.callbacks;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFilter {
    boolean test(LocalMedia media);
}
