/*
 * Shows a recharge card using one of two layouts, held in ViewStubs for the self side and the
 * other side. Each stub is inflated on the first bind that needs it and kept in a field, and every
 * bind shows that side's view and hides the other. The chosen view is then filled from the
 * message's CustomMsgRecharge: its background is tinted, the title, content and optional note are
 * set, and a side-specific image is loaded with Glide.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRecharge;

public class MessageRechargeHolder extends MessageContentHolder {

    public MessageRechargeHolder(View itemView) {
        super(itemView);
    }

    public ViewStub selfViewStub;
    public ViewStub otherViewStub;
    /**
     * Null until the matching stub is first inflated; once inflated, the views are reused for the
     * lifetime of the holder.
     */
    private View selfView;
    private View otherView;

    @Override
    public int getVariableLayout() {
        return R.layout.item_recharge_default;
    }

    @Override
    public void applyTextColor(String somekey) {

    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {

        CustomMsgRecharge extraData = (CustomMsgRecharge) msg.getExtraData();
        String imageUrl = "";
        View root;
        if (msg.isSelf()){
            // A ViewStub leaves its parent when inflated, so a non-null parent means this side has
            // not been inflated yet; later binds reuse the stored view.
            if (selfViewStub.getParent() != null){
                selfView = selfViewStub.inflate();
            }
            selfView.setVisibility(View.VISIBLE);
            // The other side may have been inflated in an earlier bind of this recycled holder and
            // must be hidden.
            if (otherView != null){
                otherView.setVisibility(View.GONE);
            }
            root = selfView;
            // Self messages use getImage and others use getRightImage.
            imageUrl = extraData.getImage();
        } else {
            if (otherViewStub.getParent() != null){
                otherView = otherViewStub.inflate();
            }
            otherView.setVisibility(View.VISIBLE);
            if (selfView != null){
                selfView.setVisibility(View.GONE);
            }
            root = otherView;
            imageUrl = extraData.getRightImage();
        }
        // These views exist only after a stub is inflated, so they are looked up on each bind
        // rather than in initVariableViews.
        ConstraintLayout container = (ConstraintLayout) root.findViewById(R.id.container);
        TextView descTextView = (TextView) root.findViewById(R.id.tv_desc);
        TextView goldTextView = (TextView) root.findViewById(R.id.tv_gold);
        TextView sendTextView = (TextView) root.findViewById(R.id.tv_send);
        ImageView imageView = (ImageView) root.findViewById(R.id.image);

        // Falls back to the default colour when bgColor is empty; a non-empty value must be a
        // format Color.parseColor accepts, or it throws.
        String bgcolor = "#E63359";
        if (!TextUtils.isEmpty(extraData.getBgColor())){
            bgcolor = extraData.getBgColor();
        }

        int color = Color.parseColor(bgcolor);
        // mutate() gives this view its own drawable state, so recolouring one card does not
        // recolour others that share the same background resource; the cast requires the
        // container's background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) container.getBackground().mutate();
        drawable.setColor(color);
        container.setBackground(drawable);

        descTextView.setText(extraData.getTitle());
        goldTextView.setText(extraData.getContent());

        // The note line is optional and hidden when empty.
        if (!TextUtils.isEmpty(extraData.getNote())){
            sendTextView.setVisibility(View.VISIBLE);
            sendTextView.setText(extraData.getNote());
        } else {
            sendTextView.setVisibility(View.GONE);
        }

        // The image is decoded at 64dp by 64dp converted to pixels, with ic_default_conner shown
        // while it loads; an empty URL hides the image view.
        if (!TextUtils.isEmpty(imageUrl)){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_default_conner)
                    .override(QMUIDisplayHelper.dpToPx(64), QMUIDisplayHelper.dpToPx(64))
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public void initVariableViews() {
        // Only the stubs are resolved here. Their contents do not exist until layoutVariableViews inflates
        // one.
        selfViewStub = (ViewStub) itemView.findViewById(R.id.viewstub_self);
        otherViewStub = (ViewStub) itemView.findViewById(R.id.viewstub_other);
    }
}
