package app.compress;

import android.content.Context;
import android.net.Uri;

import picker.callbacks.StringPairCallback;

import java.util.ArrayList;

/**
 * Compresses picked images; the callback gets (source path, compressed path) once per image, with
 * a null result path for an image that could not be compressed.
 */
public interface ImageCompressorContract {

    void compress(Context context, ArrayList<Uri> urlList, StringPairCallback callback);
}
