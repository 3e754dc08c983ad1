/*
 * Delivers a picture-library LocalMediaFolder together with an int named global.
 */
package picker.callbacks;

import com.luck.picture.lib.entity.LocalMediaFolder;

/** Folder selection callback. */
public interface FolderSelectListener {
    void onFolderSelected(int global, LocalMediaFolder folder);
}
