/*
 * Shows pending mic requests with avatar and frame, nickname, request type, age and gender badge,
 * plus agree and refuse buttons. Both buttons are registered as child views, so a single
 * item-child click listener on the adapter receives either tap and tells them apart by view id.
 * The frame view is released on recycling, and buildApplyKey supplies each load's key.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.VGRMicApplyBean;

/**
 *
 * 连麦申请列表适配器
 *
 */
public class MicApplyAdapter extends BaseQuickAdapter<VGRMicApplyBean, BaseViewHolder> {

    public MicApplyAdapter() {
        super(R.layout.item_mic_apply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VGRMicApplyBean item) {
        SvgaAvatarFrameView ivAvatar = helper.getView(R.id.ivAvatar);
        DressUp avatarFrame = item.getAvatarFrame();
        // A missing dress-up entry leaves both the URL and the key null.
        String svgaUrl = avatarFrame != null ? avatarFrame.getSvgaUrl() : null;
        String svgaKey = avatarFrame != null ? avatarFrame.getSvgaKey() : null;
        // After the avatar load, the chained setText calls choose the request text by type: 2
        // gives the open-mic string, and anything else gives the apply-mic string.
        ivAvatar.loadAvatarWithFrame(
            item.getAvatar(),
            svgaUrl,
            svgaKey,
            buildApplyKey(item)
        );

        // 设置昵称
        helper.setText(R.id.tvNickname, item.getNickname())
                // 设置申请类型（申请连麦/申请开麦）
                .setText(R.id.tvApplyType,
                        item.getType() == 2 ? mContext.getString(R.string.vgr_apply_open_mic) : mContext.getString(R.string.vgr_apply_mic))
                // 设置年龄
                .setText(R.id.tv_age, String.valueOf(item.getAge()));

        // 设置性别背景和图标
        boolean isFemale = item.getSex() == 2;
        // Here only sex 2 counts as female; 1, 0 or any other value shows the male badge and icon,
        // which differs from the adapters that test for 1.
        helper.getView(R.id.ll_gender_badge).setBackgroundResource(isFemale ? R.drawable.bg_gender_female : R.drawable.bg_gender_male);
        ((android.widget.ImageView) helper.getView(R.id.iv_gender_icon)).setImageResource(isFemale ? R.drawable.ic_girl_white : R.drawable.ic_boy_white);

        // 按钮点击事件
        helper.addOnClickListener(R.id.btnAgree, R.id.btnRefuse);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        ((SvgaAvatarFrameView) holder.getView(R.id.ivAvatar)).release();
        // The frame is released before the library's recycling runs.
        super.onViewRecycled(holder);
    }

    /**
     * Returns mic_apply#null for a null item and mic_apply#<userId> for a non-empty id. Otherwise
     * it falls back to the identity hash, which changes whenever the same request is recreated as
     * a new object.
     */
    public final String buildApplyKey(VGRMicApplyBean item) {
        if (item == null) {
            return "mic_apply#null";
        }
        if (!TextUtils.isEmpty(item.getUserId())) {
            return "mic_apply#" + item.getUserId();
        }
        return "mic_apply#" + System.identityHashCode(item);
    }
}
