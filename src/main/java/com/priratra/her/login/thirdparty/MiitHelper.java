/*
 * Fetches the device OAID through the MdidSdkHelper identifier SDK and reports it to an
 * OaidCallback. getDeviceIds registers a PEM certificate from the app assets once, sets a global
 * timeout, then starts the SDK with this object as its IIdentifierListener, so results can also
 * arrive later through onSupport. The code InitSdk returns decides which callbacks fire at once,
 * and 1008614 and 1008610 fire none. The static init loads the native msaoaidsec library and is
 * not called by getDeviceIds.
 */
package com.priratra.her.login.thirdparty;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MiitHelper implements IIdentifierListener {
    private OaidCallback _listener;

    public static final String TAG = "MiitHelper";
    /**
     * Becomes true only when InitCert returns true, so a failed or thrown registration is tried
     * again on the next getDeviceIds call.
     */
    private boolean isCertInit = false;
    public static final String ASSET_FILE_NAME_CERT = "com.priratra.her.cert.pem";

    public void getDeviceIds(Context cxt) {
        int errCode;

        if (!isCertInit) {
            // Catches Error rather than Exception, so Error subclasses thrown by the SDK are
            // printed and swallowed, here and in the next two blocks.
            try {
                String cert = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);
                isCertInit = MdidSdkHelper.InitCert(cxt, cert);
            } catch (Error e) {
                e.printStackTrace();
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }

        try {
            // An Error from InitSdk sets errCode to 0, which matches none of the listed codes and
            // falls to the last branch, giving onError(0).
            errCode = MdidSdkHelper.InitSdk(cxt, false, this);
        } catch (Error e) {
            errCode = 0;
            e.printStackTrace();
        }

        // 获取oaid
        IdSupplierImpl _oaid = new IdSupplierImpl();
        // These five codes pass a new IdSupplierImpl to onSupport, which calls onSuccess only if
        // that supplier reports isSupported, and then always call onError with the code.
        if (errCode == 1008616) {
            onSupport(_oaid);
            if (_listener != null) {
                _listener.onError(errCode);
            }
        } else if (errCode == 1008612) {
            onSupport(_oaid);
            if (_listener != null) {
                _listener.onError(errCode);
            }
        } else if (errCode == 1008613) {
            onSupport(_oaid);
            if (_listener != null) {
                _listener.onError(errCode);
            }
        } else if (errCode == 1008611) {
            onSupport(_oaid);
            if (_listener != null) {
                _listener.onError(errCode);
            }
        } else if (errCode == 1008615) {
            onSupport(_oaid);
            if (_listener != null) {
                _listener.onError(errCode);
            }
        } else if (errCode != 1008614 && errCode != 1008610) {
            // every other code except 1008614 and 1008610 is reported as an error
            if (_listener != null) {
                _listener.onError(errCode);
            }
        }
    }

    public MiitHelper(OaidCallback lis) {
        this._listener = lis;
    }

    /**
     * Returns early on a null supplier or callback; the VAID, AAID and limited flag are read, but
     * only the OAID is sent, and only when the supplier reports support.
     */
    @Override
    public void onSupport(IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        if (_listener == null) {
            return;
        }

        boolean _support = _supplier.isSupported();
        boolean _limit = _supplier.isLimited();
        // OAID
        String _oaid = _supplier.getOAID();
        // VAID
        String _vaid = _supplier.getVAID();
        // AAID
        String _aaid = _supplier.getAAID();

        if (_support) {
            if (_listener != null) {
                _listener.onSuccess(_oaid);
            }
        }
    }

    public static void init() {
        System.loadLibrary("msaoaidsec");
    }

    /**
     * Ends every line read with '\n', and both streams close through try-with-resources; an
     * IOException yields an empty string, which InitCert still receives.
     */
    private static String loadPemFromAssetFile(Context context, String assetFileName) {
        try (InputStream is = context.getAssets().open(assetFileName);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = in.readLine()) != null) {
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
        }
        return "";
    }

    public interface OaidCallback {
        void onSuccess(String oaid);

        void onError(int code);
    }
}
