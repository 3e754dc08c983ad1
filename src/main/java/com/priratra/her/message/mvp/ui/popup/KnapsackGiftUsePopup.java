/*
 * Popup that asks whether to use a gift already held in the knapsack on a chosen recipient. It
 * shows the gift name as the title, a message with the recipient's name in bold, their rounded
 * avatar and an intimacy value. The constructor inflates the layout and caches the views, and the
 * caller then fills them through showGiftInfo or setIntimacy. The use button runs the listener the
 * caller passes in, while cancel only dismisses.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;

import app.util2.DensityUtil2;

import java.text.MessageFormat;

import razerdp.basepopup.BasePopupWindow;

/**
 * 背包已有礼物 使用弹窗
 */
public class KnapsackGiftUsePopup extends BasePopupWindow {

    public TextView titleView;
    public TextView messageView;
    public ImageView avatarView;
    public TextView userNameView;
    public TextView intimacyView;
    public Button useButton;
    public Button cancelButton;

    /**
     * Title and user name are drawn with fake bold through their Paint, not with a bold typeface.
     */
    public KnapsackGiftUsePopup(Context context, View.OnClickListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.popup_knapsack_gift_use));

        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        avatarView = findViewById(R.id.ivUserAvatar);
        userNameView = findViewById(R.id.tvUserName);
        intimacyView = findViewById(R.id.tvIntimacy);
        useButton = findViewById(R.id.btnUse);
        cancelButton = findViewById(R.id.btnCancel);
        titleView.getPaint().setFakeBoldText(true);
        userNameView.getPaint().setFakeBoldText(true);

        // The popup does not dismiss itself on use; closing after use is left to the supplied
        // listener.
        useButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * MessageFormat formats the double with locale grouping, so 1234.5 shows as "1,234.5" in an
     * English locale.
     */
    public void setIntimacy(double intimacy) {
        intimacyView.setText(MessageFormat.format(getContext().getString(R.string.intimacy_value), intimacy));
    }

    public void showGiftInfo(String giftName, String toUserName, String toUserAvatar, String intimacy) {
        titleView.setText(giftName);

        // With an empty or null name the message view keeps its previous text, but the user name
        // view below is still set.
        if (!TextUtils.isEmpty(toUserName)) {
            String msg = MessageFormat.format(getContext().getString(R.string.dialog_msg_knapsack_gift_use), toUserName);
            SpannableStringBuilder ssb = new SpannableStringBuilder(msg);
            // Only the first occurrence of the name in the formatted message is styled.
            int start = msg.indexOf(toUserName);
            int end = start + toUserName.length();
            TextAppearanceSpan tas = new TextAppearanceSpan(null, Typeface.BOLD,
                    DensityUtil2.sp2px(getContext(), 14.0F),
                    ColorStateList.valueOf(Color.parseColor("#333333")),
                    null);
            // The span makes the name bold, 14sp and #333333; EXCLUSIVE_INCLUSIVE means text
            // inserted right after the name would also take the style.
            ssb.setSpan(tas, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            messageView.setText(ssb);
        }

        userNameView.setText(toUserName);
        GlideUtil.loadRoundImage(toUserAvatar, avatarView, DensityUtil2.dp2px(getContext(), 12.0F));

        // Unlike setIntimacy, this string is inserted as given, with no number formatting.
        intimacyView.setText(MessageFormat.format(getContext().getString(R.string.intimacy_value), intimacy));
    }
}
