package picker;

import com.luck.picture.lib.config.SelectMimeType;

/** Media kinds the web page's pickers open the gallery with. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Still images only. */
    public static int getPickerStyle() {
        return SelectMimeType.ofImage();
    }

    /** Images and short videos, for the photo-and-video upload. */
    public static int getPickerStyleForPhoto() {
        return SelectMimeType.ofAll();
    }
}
