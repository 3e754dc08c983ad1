package app.ad.download;

import com.tp.adx.open.AdError;
import com.tp.adx.open.TPInnerAdListener;

/** Tells an ad listener that loading failed. */
public final class AdErrorNotifier {
    public static void notifyError(int code, String message, TPInnerAdListener listener) {
        listener.onAdLoadFailed(new AdError(code, message));
    }
}
