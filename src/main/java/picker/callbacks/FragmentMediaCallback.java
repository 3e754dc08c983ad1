/*
 * Reports a LocalMedia click with its Fragment and its list position.
 */
package picker.callbacks;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface FragmentMediaCallback {
    void onMediaClick(Fragment fragment, LocalMedia media, int position);
}
