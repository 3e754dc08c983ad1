package app.compress;

import android.content.Context;

import picker.callbacks.StringPairCallback;

/** Compresses one picked file into cacheFolder; the callback gets (original path, result path). */
public interface CompressCallback {

    void compress(Context context, String originalPath, String cacheFolder, StringPairCallback callback);
}
