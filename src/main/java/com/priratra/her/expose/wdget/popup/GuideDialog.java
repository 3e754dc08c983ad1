/*
 * Builds a centered guide popup whose title, tip text, icon and button label come from string and
 * drawable resources chosen by an integer type from 1 to 4. The constructor inflates the layout,
 * looks up the views and wires the button before it fills the views through setContent, because
 * setContent writes to those view fields. Pressing the guide button passes the click to the
 * caller's listener, if one was given, and then dismisses the popup.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import listener.SingleClickListener;

import com.priratra.her.expose.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 引导
 * 1.回复消息
 * 2.完善用户资料
 * 3.真人认证
 * 4.消息未回复
 */

public class GuideDialog extends BasePopupWindow {
    /**
     * The default of 1 is overwritten by the constructor argument, but the content branch below
     * tests the constructor parameter, not this field.
     */
    public int type = 1;
    public TextView titleView;  // 标题
    public TextView tipsView; // 提示
    public ImageView iconView; // 提示图标
    public TextView guideView; // 引导文案
    public View guideButton; // 引导按钮

    public GuideDialog(Context context, int type, View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_guide));
        setPopupGravity(Gravity.CENTER);
        this.type = type;
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        guideView = (TextView) findViewById(R.id.tv_guide);
        guideButton = findViewById(R.id.btn_guide);
        // The caller's listener receives guideButton as the clicked view, and dismiss runs after
        // it, so the popup closes even when no listener was passed.
        guideButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if(clickListener != null) {
                    clickListener.onClick(guideButton);
                }
                dismiss();
            }
        });

        // A type outside 1 to 4 matches no branch, so the texts and icon stay as the layout
        // defines them.
        if (type == 1) {
            setContent(getContext().getString(R.string.reply_msg_money), getContext().getString(R.string.reply_get_redpacket), R.drawable.ic_reply_message, getContext().getString(R.string.reply_msg_make_money));
        } else if(type == 2) {
            setContent(getContext().getString(R.string.more_hookup), getContext().getString(R.string.complete_material_award_tips), R.drawable.ic_complete_user_info, getContext().getString(R.string.complete_material));
        } else if(type == 3) {
            setContent(getContext().getString(R.string.yi_yuan_redpacket), getContext().getString(R.string.real_person_auth_tips), R.drawable.ic_real_person, getContext().getString(R.string.guide_real_person));
        } else if(type == 4) {
            setContent(getContext().getString(R.string.msg_no_reply), getContext().getString(R.string.goto_home_page), R.drawable.ic_home_reply, getContext().getString(R.string.goto_xin_dong));
        }
    }


    /**
     * Replaces all four views together, so a caller can call it after construction to override the
     * type-based content; the view fields must already be looked up, which the constructor does
     * first.
     */
    public void setContent(String title, String tips, @DrawableRes int iconRes, String guideText) {
        titleView.setText(title);
        tipsView.setText(tips);
        iconView.setImageResource(iconRes);
        guideView.setText(guideText);
    }

}
