package auth;

import androidx.annotation.NonNull;

/** Outcome of the beauty SDK's license check; code 200 means authenticated. */
public interface AuthCallback {

    void onSuccess(int code, @NonNull String msg);

    void onFail(int code, @NonNull String msg);
}
