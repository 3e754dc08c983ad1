/*
 * Sends a picked LocalMedia list with a Context, type, request mode, selection limits, output path
 * and two compression flags.
 */
package picker.callbacks;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface MediaSendCallback {
    void send(Context context, int type, int requestMode, int maxSelectNum,
              long maxVideoSelectNum, String outputPath,
              boolean isCompress, ArrayList<LocalMedia> results, boolean isPhantomCompress);
}
