/*
 * Holds a NewRealPersonActivity so it can be passed wherever OneKeyLoginManager.LoginPage is
 * expected, adding no behaviour of its own.
 */
package app.listener;

import app.login.tip.OneKeyLoginManager;

import com.priratra.her.login.mvp.ui.activity.NewRealPersonActivity;

public final class RealPersonBinder implements OneKeyLoginManager.LoginPage {

    public final NewRealPersonActivity activity;

    public RealPersonBinder(NewRealPersonActivity activity) {
        this.activity = activity;
    }
}
