package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.LowGiftLayout;
import com.tencent.qcloud.tim.uikit.widget.MiddleGiftLayout;
import com.youth.banner.Banner;

import java.util.List;

/**
 * The chat screen's views, built in code in one ConstraintLayout: the config banners at the top
 * (with their white backing and close button, and the video card mark), the message list, the
 * gift effect layers over it, the floating views slot, the strip of images above the input
 * (clInputLayoutTop) and the input bar at the bottom.
 */
public class ChatLayoutUI extends ConstraintLayout {

    public View viewWhiteBg;
    public ImageView ivConfigBanner;
    public Banner configBanner2;
    public View viewCloseGiftBanner;
    public ImageView ivHasVideoCard;
    public MessageLayout messageLayout;
    public LowGiftLayout lowGiftLayout;
    public MiddleGiftLayout middleGiftLayout;
    public FrameLayout chatMoreFloatLayout;
    public LinearLayout clInputLayoutTop;
    public InputTextQuickReplyLayout imageReplyLayout;
    public InputLayout inputLayout;

    public ChatLayoutUI(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ChatLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Adds view with an id, width match-constraint (0) or wrap, and the given height. */
    private <T extends View> T add(T view, boolean fullWidth, int height) {
        view.setId(View.generateViewId());
        LayoutParams lp = new LayoutParams(fullWidth ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, height);
        if (fullWidth) {
            lp.startToStart = LayoutParams.PARENT_ID;
            lp.endToEnd = LayoutParams.PARENT_ID;
        }
        addView(view, lp);
        return view;
    }

    private void initViews() {
        Context context = getContext();
        viewWhiteBg = add(new View(context), true, 0);
        ivConfigBanner = add(new ImageView(context), true, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivConfigBanner.setAdjustViewBounds(true);
        ivConfigBanner.setVisibility(GONE);
        configBanner2 = add(new Banner(context), true, dp(80));
        configBanner2.setVisibility(GONE);
        viewCloseGiftBanner = add(new View(context), false, dp(24));
        viewCloseGiftBanner.getLayoutParams().width = dp(24);
        viewCloseGiftBanner.setVisibility(GONE);
        ivHasVideoCard = add(new ImageView(context), false, dp(40));
        ivHasVideoCard.getLayoutParams().width = dp(40);
        ivHasVideoCard.setVisibility(GONE);
        messageLayout = add(new MessageLayout(context), true, 0);
        lowGiftLayout = add(new LowGiftLayout(context), false, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleGiftLayout = add(new MiddleGiftLayout(context), true, ViewGroup.LayoutParams.WRAP_CONTENT);
        chatMoreFloatLayout = add(new FrameLayout(context), false, ViewGroup.LayoutParams.WRAP_CONTENT);
        clInputLayoutTop = add(new LinearLayout(context), true, ViewGroup.LayoutParams.WRAP_CONTENT);
        clInputLayoutTop.setOrientation(LinearLayout.VERTICAL);
        imageReplyLayout = new InputTextQuickReplyLayout(context, null);
        imageReplyLayout.setVisibility(GONE);
        clInputLayoutTop.addView(imageReplyLayout);
        inputLayout = add(new InputLayout(context), true, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Top to bottom: banners, list, image strip, input; the rest floats over the list.
        constrain(viewWhiteBg).topToTop = LayoutParams.PARENT_ID;
        constrain(viewWhiteBg).bottomToBottom = configBanner2.getId();
        constrain(ivConfigBanner).topToTop = LayoutParams.PARENT_ID;
        constrain(configBanner2).topToBottom = ivConfigBanner.getId();
        constrain(viewCloseGiftBanner).topToTop = ivConfigBanner.getId();
        constrain(viewCloseGiftBanner).endToEnd = LayoutParams.PARENT_ID;
        constrain(ivHasVideoCard).topToBottom = configBanner2.getId();
        constrain(ivHasVideoCard).endToEnd = LayoutParams.PARENT_ID;
        constrain(messageLayout).topToBottom = configBanner2.getId();
        constrain(messageLayout).bottomToTop = clInputLayoutTop.getId();
        constrain(lowGiftLayout).startToStart = LayoutParams.PARENT_ID;
        constrain(lowGiftLayout).bottomToTop = clInputLayoutTop.getId();
        constrain(lowGiftLayout).bottomMargin = dp(120);
        constrain(middleGiftLayout).topToTop = messageLayout.getId();
        constrain(middleGiftLayout).bottomToBottom = messageLayout.getId();
        constrain(chatMoreFloatLayout).endToEnd = LayoutParams.PARENT_ID;
        constrain(chatMoreFloatLayout).bottomToTop = clInputLayoutTop.getId();
        constrain(clInputLayoutTop).bottomToTop = inputLayout.getId();
        constrain(inputLayout).bottomToBottom = LayoutParams.PARENT_ID;
    }

    private static LayoutParams constrain(View view) {
        return (LayoutParams) view.getLayoutParams();
    }

    /** The layout floating views (such as the video call window) are added to. */
    public ConstraintLayout getClChat() {
        return this;
    }

    public View getViewWhiteBg() {
        return viewWhiteBg;
    }

    public ImageView getIvConfigBanner() {
        return ivConfigBanner;
    }

    public Banner getConfigBanner2() {
        return configBanner2;
    }

    /** Replaces the config banner reference (null once the screen released it). */
    public void setConfigBanner2(Banner banner) {
        this.configBanner2 = banner;
    }

    public View getViewCloseGiftBanner() {
        return viewCloseGiftBanner;
    }

    public ImageView getIvHasVideoCard() {
        return ivHasVideoCard;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public FrameLayout getChatMoreFloatLayout() {
        return chatMoreFloatLayout;
    }

    /** The strip above the input bar; its bottom margin leaves room for the AI reply bubble. */
    public LinearLayout getclInputLayoutTop() {
        return clInputLayoutTop;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** The list of the image strip above the input. */
    public RecyclerView getRecyclerView() {
        return imageReplyLayout.recyclerView;
    }

    /** Fills the image strip above the input (an empty list hides it). */
    public void setDatas(List<MultiItemEntity> datas) {
        imageReplyLayout.setDatas(datas, getContext() instanceof Activity ? (Activity) getContext() : null);
        imageReplyLayout.setVisibility(datas == null || datas.isEmpty() ? GONE : VISIBLE);
    }

    /** Taps on the image strip. */
    public void setmListener(InputTextQuickReplyLayout.OnClickListener listener) {
        imageReplyLayout.setOnClickListener(listener);
    }

    /** Takes the images out of the strip (one was sent). */
    public void deleteImg() {
        imageReplyLayout.deleteImg(getContext() instanceof Activity ? (Activity) getContext() : null);
        imageReplyLayout.setVisibility(imageReplyLayout.getDatas().isEmpty() ? GONE : VISIBLE);
    }

    /** Plays a small gift in the side effect layer. */
    public void showLowGift(CustomMsgGiftData giftData) {
        lowGiftLayout.addGift(giftData, isFromLoginUser(giftData));
    }

    /** Plays a bigger gift in the middle effect layer. */
    public void showMiddleGift(CustomMsgGiftData giftData) {
        middleGiftLayout.receiveGift(giftData, isFromLoginUser(giftData));
    }

    private static boolean isFromLoginUser(CustomMsgGiftData giftData) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        return loginUser != null && loginUser.equals(giftData.getSenderId());
    }
}
