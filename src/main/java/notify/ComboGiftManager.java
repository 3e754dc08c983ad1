package notify;

import android.content.Context;

import java.io.File;

/**
 * Where media downloaded from chat messages are kept: one folder per kind under the app's files
 * directory. joinPath gives the folder's path with a trailing separator, so a file name can be
 * appended.
 */
public final class ComboGiftManager {

    public static final String IMAGE_DIR = "chat/image";
    public static final String VIDEO_DIR = "chat/video";

    private ComboGiftManager() {
    }

    public static String joinPath(Context context, String dir) {
        File folder = new File(context.getFilesDir(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath() + File.separator;
    }
}
