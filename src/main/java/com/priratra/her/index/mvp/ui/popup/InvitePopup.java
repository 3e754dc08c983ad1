/*
 * Centered popup showing an inviting user's avatar, nickname, city and age, with refuse and join
 * buttons that report to an optional InviteListener and then close the popup.
 */
package com.priratra.her.index.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.index.R;

import razerdp.basepopup.BasePopupWindow;

public class InvitePopup extends BasePopupWindow {
    public TextView refuseButton, nameText, sexAgeText, cityText, tipsText;
    public Button joinButton;
    public ImageView headImage;

    public InviteListener inviteListener;

    public InvitePopup(Context context, VoiceUser user) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_invite));
        bindUser(user);
    }

    /**
     * A null user returns before any view lookup, so the view fields stay null and neither button
     * gets a click handler; otherwise views are looked up in the content the constructor set.
     */
    public final void bindUser(VoiceUser user) {
        if (user == null) {
            return;
        }
        setPopupGravity(Gravity.CENTER);
        refuseButton = findViewById(R.id.tv_refuse);
        nameText = findViewById(R.id.tv_name);
        headImage = findViewById(R.id.iv_head);
        sexAgeText = findViewById(R.id.tv_sex_age);
        cityText = findViewById(R.id.tv_city);
        tipsText = findViewById(R.id.tv_tips);
        joinButton = findViewById(R.id.btn_join_voice);

        // An empty avatar, nickname or city leaves whatever the layout shows by default.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideUtil.loadRoundImage(user.getAvatar(), R.drawable.default_head, headImage, QMUIDisplayHelper.dpToPx(10));
        }
        if (!TextUtils.isEmpty(user.getNickname())) {
            nameText.setText(user.getNickname());
        }
        if (!TextUtils.isEmpty(user.getCity())) {
            cityText.setText(user.getCity());
        }
        // Only the age is written here, converted from its numeric value.
        sexAgeText.setText(String.valueOf(user.getAge()));
        refuseButton.setOnClickListener(this::onRefuseClicked);
        joinButton.setOnClickListener(this::onJoinClicked);
    }

    private void onRefuseClicked(View view) {
        // The listener is optional and read at click time, so setOnInviteListener works any time
        // before a tap; the popup closes either way.
        if (inviteListener != null) {
            inviteListener.onRefuse();
        }
        dismiss();
    }

    private void onJoinClicked(View view) {
        if (inviteListener != null) {
            inviteListener.onAccept();
        }
        dismiss();
    }

    public void setOnInviteListener(InviteListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    /**
     * Callback for the two button outcomes; exactly one fires per tap, before the popup is
     * dismissed.
     */
    public interface InviteListener {
        void onAccept();

        void onRefuse();
    }

}
