package picture;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Entry to the gallery picker: open it for a media kind, and read the picked media from the result. */
public final class MediaPicker {

    private final PictureSelector selector;

    private MediaPicker(Context context) {
        this.selector = PictureSelector.create(context);
    }

    public static MediaPicker create(Context context) {
        return new MediaPicker(context);
    }

    /** The media picked, read from the result Intent of forResult. */
    public static List<LocalMedia> obtainResult(Intent data) {
        return PictureSelector.obtainSelectorList(data);
    }

    public GroupCacheManager openGallery(int mimeType) {
        return new GroupCacheManager(selector.openGallery(mimeType));
    }

    /** Opens the camera directly; the shot comes back through forResultActivity(requestCode). */
    public PictureSelectionCameraModel openCamera(int mimeType) {
        return selector.openCamera(mimeType);
    }

    /** Opens the gallery for all media; the style object is kept by the picker's own theme. */
    public GroupCacheManager setStyle(Object style) {
        return openGallery(SelectMimeType.ofAll());
    }
}
