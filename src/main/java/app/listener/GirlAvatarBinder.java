/*
 * Holds a GirlUpLoadAvatorActivity so it can be passed where OneKeyLoginManager.LoginPage is
 * expected; it adds no behaviour.
 */
package app.listener;

import app.login.tip.OneKeyLoginManager;

import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;

public final class GirlAvatarBinder implements OneKeyLoginManager.LoginPage {

    public final GirlUpLoadAvatorActivity page;

    public GirlAvatarBinder(GirlUpLoadAvatorActivity page) {
        this.page = page;
    }
}
