/*
 * Shows the user's withdrawal account details in a popup. It appends the certified name, mobile
 * number and ID number after each label's layout text, separated by a full-width colon. The
 * change-account view is exposed so the caller can attach its own click handling.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.content.Context;
import android.widget.TextView;

import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;

import razerdp.basepopup.BasePopupWindow;

public class ChangeAccountPopup extends BasePopupWindow {

    public TextView changeAccountView;

    public ChangeAccountPopup(Context context, UserRealInfoBean info) {
        super(context);
        setContentView(createPopupById(R.layout.popup_change_withdrawal_account));
        TextView tvAccountType = findViewById(R.id.tvAccountType);
        TextView tvRealName = findViewById(R.id.tvRealName);
        TextView tvAccount = findViewById(R.id.tvAccount);
        TextView tvIdCardNum = findViewById(R.id.tvIdCardNum);
        changeAccountView = findViewById(R.id.tvChangeAccount);
        // append keeps the label text from the layout. A null getter value would appear as "null"
        // through string concatenation.
        tvRealName.append("：" + info.getCert_name());
        tvAccount.append("：" + info.getMobile());
        tvIdCardNum.append("：" + info.getCert_no());
    }

    public TextView getChangeAccountView() {
        return changeAccountView;
    }
}
