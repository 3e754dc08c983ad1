package keyfinder;

import com.jess.arms.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The beauty SDK's license key (authpack), shipped as the asset beauty/authpack.bin. Empty when
 * the build carries none.
 */
public final class KeyFinder {

    public static final String KEY_ASSET = "beauty/authpack.bin";

    private KeyFinder() {
    }

    public static byte[] buildKeyBytes() {
        try (InputStream in = BaseApplication.appContext.getAssets().open(KEY_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
