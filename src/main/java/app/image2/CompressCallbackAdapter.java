/*
 * Implements CompressCallback by compressing one file synchronously with
 * ImageCompressTask.compressFile and passing the original and returned paths to the callback. With
 * a null callback, no compression runs at all.
 */
package app.image2;

import app.imageutil.ImageCompressTask;

import android.content.Context;

import app.compress.CompressCallback;

import picker.callbacks.StringPairCallback;

public class CompressCallbackAdapter implements CompressCallback {
    @Override
    public void compress(Context context, String originalPath, String cacheFolder, StringPairCallback callback) {
        if (callback != null) {
            // 使用 ImageCompressTask 进行压缩
            String compressedPath = ImageCompressTask.compressFile(context, originalPath, cacheFolder);
            // 调用回调
            callback.accept(originalPath, compressedPath);
        }
    }
}
