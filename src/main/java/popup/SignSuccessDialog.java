package popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells the user that today's sign-in succeeded. The reward itself is shown by the sign-in panel
 * behind it, so only the notice and a close button are used here.
 */
public class SignSuccessDialog extends BasePopupWindow {

    public final NewSignSuccessBean bean;

    public SignSuccessDialog(Context context, NewSignSuccessBean bean) {
        super(context);
        this.bean = bean;
        setContentView(createPopupById(R.layout.dialog_sign_success));
        setPopupGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_tips)).setText(R.string.sign_welfare_arrive);
        findViewById(R.id.btn_invite).setVisibility(View.GONE);
        findViewById(R.id.cb_open_calendar).setVisibility(View.GONE);
        findViewById(R.id.btn_jump).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void show() {
        showPopupWindow();
    }
}
