/*
 * Builds a user action menu popup with follow, block, report, recommend, remark, hiding, mute and
 * free video call items. Item labels and visibility depend on the viewed user's details, the
 * logged-in user's gender and id, and the isHiding and isMute flags. Each handled item is wrapped
 * by wrapClickListener, which passes the tapped view to the one caller listener and then
 * dismisses, so the caller tells actions apart by the view it receives. setRecommendStatus can
 * change the no-recommend label after construction.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.user.R;

import razerdp.basepopup.BasePopupWindow;

public class MoreInfoDialog extends BasePopupWindow {
    public TextView muteText;
    public TextView hidingText;
    public TextView followText;
    public TextView freeVideoCallText;
    public TextView reportText;
    public TextView recommendText;
    public TextView pullBlackText;
    public View followView;
    public View freeVideoCallView;
    public View recommendView;
    public View muteView;
    public View reportView;
    public View remarkView;
    public TextView noRecommendText;
    public View noRecommendView;

    public MoreInfoDialog(Context context, boolean isHiding, boolean isMute, UserDetailsInfoBean userInfo, View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_user_more_info));
        muteText = findViewById(R.id.tv_mute);
        hidingText = findViewById(R.id.tv_hiding);
        followText = findViewById(R.id.tv_follow);
        freeVideoCallText = findViewById(R.id.tv_video_call_free);
        reportText = findViewById(R.id.tv_report);
        recommendText = findViewById(R.id.tv_recommend);
        pullBlackText = findViewById(R.id.tv_pull_black);
        followView = findViewById(R.id.view_follow);
        freeVideoCallView = findViewById(R.id.view_video_call_free);
        recommendView = findViewById(R.id.view_recommend);
        muteView = findViewById(R.id.view_mute);
        reportView = findViewById(R.id.view_report);
        remarkView = findViewById(R.id.tv_remark);
        noRecommendText = findViewById(R.id.tv_no_recommend);
        noRecommendView = findViewById(R.id.view_no_recommend);

        followText.setOnClickListener(wrapClickListener(followText, clickListener));
        freeVideoCallText.setOnClickListener(wrapClickListener(freeVideoCallText, clickListener));
        reportText.setOnClickListener(wrapClickListener(reportText, clickListener));
        recommendText.setOnClickListener(wrapClickListener(recommendText, clickListener));
        pullBlackText.setOnClickListener(wrapClickListener(pullBlackText, clickListener));
        remarkView.setOnClickListener(wrapClickListener(remarkView, clickListener));
        hidingText.setOnClickListener(wrapClickListener(hidingText, clickListener));
        noRecommendText.setOnClickListener(wrapClickListener(noRecommendText, clickListener));

        // Female users see the no-recommend item and its companion view, and male users do not.
        if (LoginUserService.getInstance().isMale()) {
            noRecommendText.setVisibility(View.GONE);
            noRecommendView.setVisibility(View.GONE);
        } else {
            noRecommendText.setVisibility(View.VISIBLE);
            noRecommendView.setVisibility(View.VISIBLE);
        }

        if (LoginUserService.getInstance().isMale()) {
            freeVideoCallText.setVisibility(View.GONE);
            freeVideoCallView.setVisibility(View.GONE);
        } else {
            if (userInfo.isFreeVideo()) {
                freeVideoCallText.setVisibility(View.GONE);
            } else {
                freeVideoCallText.setVisibility(View.GONE);
            }
            freeVideoCallView.setVisibility(View.GONE);
        }

        // The free video call label follows isMute: the cancel text when true, the open text
        // otherwise.
        freeVideoCallText.setText(isMute ? R.string.cancel_free_video_call : R.string.open_free_video_call);

        // A follow status of 2 shows the cancel-follow label, and any other value shows follow.
        if (userInfo.getIs_follows() == 2) {
            followText.setText(context.getString(R.string.chat_user_more_cancel_follow));
        } else {
            followText.setText(context.getString(R.string.follow));
        }

        // Hiding status 1 shows the cancel-hiding label, and any other value shows hiding.
        if (userInfo.getHidingStatus() == 1) {
            hidingText.setText(R.string.cancel_hiding);
        } else {
            hidingText.setText(R.string.hiding);
        }

        // On one's own profile, the follow and block items and the follow view are hidden. getId()
        // must be non-null here, since equals is called on it.
        if (userInfo.getId().equals(LoginUserService.getInstance().getId())) {
            followText.setVisibility(View.GONE);
            pullBlackText.setVisibility(View.GONE);
            followView.setVisibility(View.GONE);
        } else {
            followText.setVisibility(View.VISIBLE);
            pullBlackText.setVisibility(View.VISIBLE);
            followView.setVisibility(View.VISIBLE);
        }

        // Mute is shown and wired when the viewed user can be banned, when the logged-in user owns
        // the user's group, or when isHiding is true. Otherwise mute keeps its layout visibility
        // and gets no handler. TextUtils.equals tolerates a null owner account.
        if (userInfo.isCanBanned()) {
            muteText.setVisibility(View.VISIBLE);
            muteView.setVisibility(View.VISIBLE);
            muteText.setOnClickListener(wrapClickListener(muteText, clickListener));
        } else if ( (userInfo.getGroup_info() != null &&
                TextUtils.equals(userInfo.getGroup_info().getOwner_Account(),LoginUserService.getInstance().getId()))
                ||isHiding) {
            muteText.setVisibility(View.VISIBLE);
            muteView.setVisibility(View.VISIBLE);
            muteText.setOnClickListener(wrapClickListener(muteText, clickListener));
        }
        // An isBlack value of 1 shows the unblock label, and any other value shows the block
        // label.
        pullBlackText.setText(context.getString(userInfo.getIsBlack() == 1 ? R.string.chat_user_more_black_user_cancel : R.string.chat_user_more_black_user));
    }

    /**
     * The status is stored before the view check, so it is kept even if called when the view is
     * missing. Null, 1 and 2 show "no longer recommend him", and any other value shows "resume
     * recommending him".
     */
    public void setRecommendStatus(Integer recommendStatus) {
        this.recommendStatus = recommendStatus;
        if (noRecommendText == null) return;
        if (this.recommendStatus == null || 2 == this.recommendStatus || 1 == this.recommendStatus) {
            noRecommendText.setText("不再推荐他");
        } else {
            noRecommendText.setText("恢复推荐他");
        }
    }
    public Integer recommendStatus;

    /**
     * Each wrapper calls the caller's listener with the given view first, then dismisses. A null
     * caller listener only dismisses.
     */
    public SingleClickListener wrapClickListener (View view, View.OnClickListener clickListener) {
        return new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (clickListener != null) clickListener.onClick(view);
                MoreInfoDialog.this.dismiss();
            }
        };
    }
}
