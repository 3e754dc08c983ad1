/*
 * Builds a centered tips popup whose gold icon, button style and message depend on a stored gold
 * setting, the user's gender and the certified flag. For an uncertified user, the button closes
 * the popup and the message is a three-part span. For a certified user, it shows the real-person
 * check text and passes the click to the caller's listener before dismissing. Both clickable views
 * use single-click listeners that end in dismiss.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import listener.SingleClickListener;

import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.user.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 打赏提示窗
 */
public class AwardTipsDialog extends BasePopupWindow {

    public final ImageView closeIcon;
    public final TextView tipsText;
    public final Button authButton;
    public final ImageView goldIcon;

    public AwardTipsDialog(Context context, boolean certified, View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.popup_award_tips));
        setPopupGravity(Gravity.CENTER);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        authButton = (Button) findViewById(R.id.btn_auth);
        goldIcon = (ImageView) findViewById(R.id.iv_gold);
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();
        // Gold setting 1 picks the icon by gender, and a male user gets ic_gold_more_ndfw.
        // Settings 0 and 2 always use ic_gold_more_ndfw. Any other value leaves the layout's own
        // background.
        if (goldConfig == 1) {
            if (LoginUserService.getInstance().isMale()) {
                goldIcon.setBackgroundResource(R.drawable.ic_gold_more_ndfw);
            } else {
                goldIcon.setBackgroundResource(R.drawable.ic_gold);
            }
        } else if (goldConfig == 2 || goldConfig == 0) {
            goldIcon.setBackgroundResource(R.drawable.ic_gold_more_ndfw);
        }

        closeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        // Uncertified: the button is restyled as a purple-text acknowledgement, and the tip is
        // three strings with the middle one in red.
        if (!certified) {
            authButton.setText(R.string.knowed);
            authButton.setTextColor(Color.parseColor("#975DF3"));
            authButton.setBackgroundResource(R.drawable.shape_user_btn_knowed);
            SpanUtils.with(tipsText).append(context.getString(R.string.need_upload))
                    .append(context.getString(R.string.four_sheets)).setForegroundColor(Color.parseColor("#FF525C"))
                    .append(context.getString(R.string.yourself_photo)).create();
        } else {
            authButton.setText(R.string.real_person_auth);
            authButton.setTextColor(Color.parseColor("#FFFFFF"));
            authButton.setBackgroundResource(R.drawable.shape_user_btn_certification);
            tipsText.setText(R.string.please_real_person_auth);
        }
        authButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The caller's listener runs only when certified and non-null, and it receives the
                // button as its view.
                if (certified) {
                    if (clickListener != null) clickListener.onClick(authButton);
                }
                dismiss();
            }
        });
    }
}
