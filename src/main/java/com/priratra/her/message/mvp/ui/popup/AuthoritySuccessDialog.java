/*
 * Shows a centered popup that reuses the match authority layout and overwrites its title, content
 * and both actions with permission-success strings. The certification button opens the about web
 * page through the settings router and then dismisses. The "next time" text only dismisses.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

/*
 * 获取权限成功
 */
public class AuthoritySuccessDialog extends BasePopupWindow {
    public TextView nextTimeView;
    public Button certificationButton;

    public AuthoritySuccessDialog(@NonNull Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_match_authority));
        setPopupGravity(Gravity.CENTER);
        ((TextView)this.findViewById(R.id.tv_title)).setText(R.string.authority_get_success);
        ((TextView)this.findViewById(R.id.tv_content)).setText(R.string.permission_description);
        certificationButton = this.findViewById(R.id.btn_certification);
        nextTimeView = this.findViewById(R.id.tv_next_time);

        certificationButton.setText(R.string.join_match_setting);
        nextTimeView.setText(R.string.match_wait);

        // The lambda captures the constructor's context, so navigation starts from the same
        // context the popup was built with.
        certificationButton.setOnClickListener(view -> onCertificationClick(context, view));
        nextTimeView.setOnClickListener(view -> onNextTimeClick(view));
    }

    /**
     * 点击认证
     */
    private void onCertificationClick(Context context , View v){
        // Navigation is started before dismiss(), and null is passed through as the second
        // argument.
        ActivityNavigator.SettingRouter.openAboutWeb(context, null);
        this.dismiss();
    }

    /**
     * 点击下次再说
     * @param v
     */
    private void onNextTimeClick(View v){
        this.dismiss();
    }

}
