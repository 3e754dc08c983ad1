package app.login.tip;

import android.app.Activity;
import android.view.View;

import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.login.R;

/**
 * Tip shown when the user leaves the registration for the login screen: logging in again takes
 * them back to where the registration stopped. It shows itself at once; OK closes it.
 */
public class LoginTipPopup extends MessagePopup {

    public LoginTipPopup(Activity activity) {
        super(activity);
        getTitleView().setText(R.string.exit_register);
        getMessageView().setText(R.string.exit_register_go_login_view);
        getCancelButton().setVisibility(View.GONE);
        getConfirmButton().setOnClickListener(v -> dismiss());
        if (!activity.isFinishing()) {
            showPopupWindow();
        }
    }
}
