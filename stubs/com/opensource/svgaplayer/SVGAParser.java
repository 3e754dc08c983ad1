// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URL;

/**
 * Would decode .svga files. No decoder is available here, so every decode reports
 * ParseCompletion.onError() on the main thread, as the library does for a file it cannot read.
 */
public class SVGAParser {
    public static final Companion Companion = new Companion();

    private static final String TAG = "SVGAParser";
    private static final SVGAParser SHARE_PARSER = new SVGAParser();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(java.util.List<java.io.File> files);
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARE_PARSER;
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        fail(String.valueOf(url), callback);
    }

    /** Decodes an asset by name. */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        fail(name, callback);
    }

    private void fail(String source, ParseCompletion callback) {
        Log.w(TAG, "no SVGA decoder here, cannot parse " + source);
        if (callback != null) {
            MAIN.post(callback::onError);
        }
    }
}
