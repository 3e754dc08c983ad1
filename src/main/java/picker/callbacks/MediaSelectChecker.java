/*
 * Single-method predicate that tells whether a given LocalMedia item matches.
 */
package picker.callbacks;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaSelectChecker {
    boolean matches(LocalMedia media);
}
