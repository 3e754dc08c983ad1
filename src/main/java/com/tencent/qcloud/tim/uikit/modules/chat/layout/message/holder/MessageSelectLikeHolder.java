/*
 * Shows a custom chat message whose extra data is a SelectLikeBean. It shows a description, a like
 * control with a count capped at 9999, and a no-like control. The selected states of the two
 * controls follow the bean's status. getVariableLayout supplies the content layout and
 * initVariableViews binds its views. layoutViews then fills those views for each message and
 * routes taps to the inherited listener's onLike or onNoLike with that message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageSelectLikeHolder extends MessageEmptyHolder {
    public TextView tvDesc;
    public TextView tvLike;
    public TextView tvNoLike;
    public LinearLayout llLike;
    public ImageView ivLike;

    public MessageSelectLikeHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void initVariableViews() {
        tvDesc = rootView.findViewById(R.id.tv_desc);
        tvNoLike = rootView.findViewById(R.id.tv_no_like);
        tvLike = rootView.findViewById(R.id.tv_like);
        llLike = rootView.findViewById(R.id.ll_like);
        ivLike = rootView.findViewById(R.id.iv_like);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_select_like;
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        // Removes the background of the inherited backButton view before the content is filled in.
        backButton.setBackground(null);
        // A message with no extra data returns here and leaves every bound view as it already is.
        if (msg.getExtraData() == null) {
            return;
        }
        SelectLikeBean bean = (SelectLikeBean) msg.getExtraData();
        if (bean != null) {
            tvDesc.setText(StringUtils.null2Length0(bean.getText()));
        }
        if (!TextUtils.isEmpty(bean.getLikeNum())) {
            try {
                // Caps large counts, so "12345" is stored back into the bean as "9999" and shows
                // as "(9999)". Text that does not parse keeps its value because the exception is
                // swallowed.
                if (Integer.parseInt(bean.getLikeNum()) > 9999) {
                    bean.setLikeNum("9999");
                }
            } catch (Exception e) {

            }
            tvLike.setText("喜欢(" + bean.getLikeNum() + ")");
        } else {
            tvLike.setText("喜欢");
        }
        // Status 0 selects only the no-like control, 1 selects only the like group, and any other
        // value clears both.
        if (bean.status == 0) {
            llLike.setSelected(false);
            tvNoLike.setSelected(true);
        } else if (1 == bean.status) {
            if (!TextUtils.isEmpty(bean.getLikeNum())) {
                tvLike.setText("喜欢(" + bean.getLikeNum() + ")");
            } else {
                tvLike.setText("喜欢");
            }
            llLike.setSelected(true);
            tvNoLike.setSelected(false);
        } else {
            llLike.setSelected(false);
            tvNoLike.setSelected(false);
        }
        // Listeners are set again on every bind so that each click reports the message currently
        // shown.
        llLike.setOnClickListener(v -> onLikeClick(msg, v));
        tvNoLike.setOnClickListener(v -> onNoLikeClick(msg, v));


    }

    private void onLikeClick(final MessageInfo msg, final View v) {
        if (listener != null) {
            listener.onLike(msg);
        }
    }

    private void onNoLikeClick(final MessageInfo msg, final View v) {
        if (listener != null) {
            listener.onNoLike(msg);
        }
    }

}
