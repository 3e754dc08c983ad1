/*
 * Renders a chat card with the outcome of a video-call rating, read from the message's extra data
 * as a VideoCallCommondBean. layoutViews runs the base bind, scales text to the configured font
 * size and removes the bubble background. It then picks the icon, wording and color from the
 * score, rebuilds the tag chips, and shows or hides the link tips line together with its divider.
 * The wording also depends on the logged-in user's isMale flag. initVariableViews fills the view
 * fields, and it must run before layoutViews, which uses them without null checks.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VideoCallCommondBean;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.qumui.QMUISpanTouchFixTextView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;

import app.util2.DensityUtil2;

import java.util.List;

/**
 * 视频通话指令评价结果
 */
public class MessageVideoCallCommondHolder extends MessageEmptyHolder {

    // ===================== 控件区域 =====================
    /** UI：评价状态图标（满意/不满意） */
    public ImageView satisfyIcon;

    /** UI：评价状态文案（太棒了！...） */
    public TextView descText;

    /** UI：评价标签容器 */
    public FlexboxLayout tagsLayout;

    /** UI：系统提示文案（可点击的链接文本） */
    public QMUISpanTouchFixTextView sysTipsText;

    /** UI：分割线（与系统提示一同显示） */
    public View dividerView;

    /** UI：chip内边距横向/纵向 */
    public int tagPaddingHorizontal = DensityUtil2.dp2px(BaseApplication.app, 14.0F);
    /**
     * These pixel values are converted from dp once, through the application context, when the
     * holder is built, and every chip made by addAppraiseTags reuses them.
     */
    public int tagPaddingVertical = DensityUtil2.dp2px(BaseApplication.app, 6.0F);

    /** UI：chip外边距横向/纵向 */
    public int tagMarginHorizontal = DensityUtil2.dp2px(BaseApplication.app, 4.0F);
    public int tagMarginVertical = DensityUtil2.dp2px(BaseApplication.app, 5.0F);

    public MessageVideoCallCommondHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_video_call_commond;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        adjustTextSizes();
        // Cleared after super.layoutViews so this card is drawn without the bubble background.
        backButton.setBackground(null);

        // With no extra data the method returns early, so the icon, text, tags and tips keep
        // whatever they last showed.
        if (msg.getExtraData() == null) return;

        // The cast assumes the extra is a VideoCallCommondBean; any other type throws
        // ClassCastException here.
        VideoCallCommondBean callCommond = (VideoCallCommondBean) msg.getExtraData();
        if (callCommond != null) {
            // Only a score above zero counts as satisfied. A score of 1 gets the select icon and
            // #F7B500 text, while 0 or a negative score gets the no-satisfy icon and #FF6E61 text.
            if (callCommond.getScore() > 0) {
                satisfyIcon.setImageResource(R.drawable.ic_satisfy_select);
                // The sentence depends on the logged-in user's isMale flag, not on who sent the
                // message.
                if(LoginUserService.getInstance().isMale()){
                    descText.setText("太棒了！感谢你的评价，你的评价很重要");
                }else{
                    descText.setText("太棒了！对方表示对本次视频通话满意");
                }
                descText.setTextColor(Color.parseColor("#F7B500"));
            } else {
                satisfyIcon.setImageResource(R.drawable.ic_no_satisfy_select);
                if(LoginUserService.getInstance().isMale()){
                    descText.setText("评价成功！感谢您的反馈，平台系统将会尽快核实");
                }else{
                    descText.setText("很遗憾，对方表示对本次视频通话不满意");
                }
                descText.setTextColor(Color.parseColor("#FF6E61"));
            }

            // The tags are rebuilt on every bind. addAppraiseTags empties the container first, so
            // chips from an earlier bind never pile up.
            addAppraiseTags(callCommond.getAppraises(),tagsLayout);

            // The tips line needs both a text object and non-empty text. The divider always gets
            // the same visibility as the tips line.
            if (callCommond.getText() != null && !TextUtils.isEmpty(callCommond.getText().text)) {
                // The span is built with this holder's onItemClickListener, so taps on links are
                // reported through the same listener as other message clicks.
                SpannableString spannableString = CustomMsgLinkUtil.getLinkBodyText(sysTipsText, msg, callCommond.getText(), onItemClickListener);
                sysTipsText.setText(spannableString);
                sysTipsText.setNeedForceEventToParent(true);
                sysTipsText.setMovementMethodDefault();
                sysTipsText.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            } else {
                sysTipsText.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one chip per list entry, in list order. A null or empty list leaves the container
     * empty, and a null entry becomes an empty chip through null2Length0.
     */
    public final void addAppraiseTags(List<String> list, FlexboxLayout tagsLayout) {
        tagsLayout.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView chipView = new TextView(tagsLayout.getContext());
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                chipView.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);
                layoutParams.setMargins(tagMarginHorizontal, tagMarginVertical, tagMarginHorizontal, tagMarginVertical);
                chipView.setLayoutParams(layoutParams);

                chipView.setText(StringUtils.null2Length0(list.get(i)));
                // The chip size scales a 14sp base by fontSize/16, so a font size of 20 gives
                // 17.5sp. A font size of 0 keeps the TextView's default size.
                int textSize = properties.getFontSize();
                if (textSize != 0) {
                    chipView.setTextSize(Dimension.SP, 14.f * textSize / 16.f);
                }
                chipView.setBackgroundResource(R.drawable.bg_stoke_cl8_r100);
                chipView.setTextColor(Color.parseColor("#333333"));
                tagsLayout.addView(chipView);
            }
        }
    }

    /** 控件查找 */
    @Override
    public void initVariableViews() {
        // These lookups must run before layoutViews, since both it and adjustTextSizes dereference
        // these fields directly.
        satisfyIcon = contentView.findViewById(R.id.iv_good_icon);
        descText = contentView.findViewById(R.id.tv_good_desc);
        tagsLayout = contentView.findViewById(R.id.fl_box);
        dividerView = contentView.findViewById(R.id.view_line);
        sysTipsText = contentView.findViewById(R.id.tv_sys_tips);
    }

    /** 调整字体大小 */
    public final void adjustTextSizes() {
            // Float division keeps the ratio exact: a font size of 20 gives 1.25, so the
            // description becomes 15sp and the tips 17.5sp. At 16 both stay at their 12sp and 14sp
            // bases, and at 0 the layout sizes are kept.
            int textSize = properties.getFontSize();
            if (textSize == 0) return;
            float ratio = textSize / 16.f;
            descText.setTextSize(Dimension.SP, 12.f * ratio);
            sysTipsText.setTextSize(Dimension.SP, 14.f * ratio);
    }
}
