package gift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.opensource.svgaplayer.SVGAParser;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Gift animation loading. The shared instance decodes SVGA gift files from the app's assets or a
 * URL through the shared SVGA parser (which caches downloads); an instance made for an activity is
 * the blocking "loading" dialog shown while a gift room is being matched.
 */
public final class ComboGiftManager {

    private static final ComboGiftManager INSTANCE = new ComboGiftManager();

    private Dialog dialog;

    private ComboGiftManager() {
    }

    /** A loading dialog over the activity; onCancel runs when the user backs out of it. */
    public ComboGiftManager(Activity activity, Runnable onCancel) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
    }

    public static ComboGiftManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        SVGAParser.Companion.shareParser().init(context);
    }

    public void decodeFromAssets(String name, SVGAParser.ParseCompletion callback) {
        SVGAParser.Companion.shareParser().decodeFromAssets(name, callback, null);
    }

    public void loadWithCache(String url, SVGAParser.ParseCompletion callback) {
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), callback, null);
        } catch (MalformedURLException e) {
            callback.onError();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
