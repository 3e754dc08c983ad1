/*
 * Binds one chat message to the parts of a chat row that every message kind shares: avatars with
 * animated frames, the sender name and badge row, the bubble background, send and read state, the
 * voice-to-text and translation panels, the video-show preview, the free-gift tag and the intimacy
 * label. layoutViews is the entry point. It calls the parent binding, decodes the sender's
 * attached user-info JSON (for own messages, empty fields are filled from the logged-in user), and
 * sets visibility and click listeners. It then reorders child views so own messages mirror
 * received ones, runs the subclass hook layoutVariableViews, resets the badge views and calls
 * setupUserInfo, which redraws badges and may replace the bubble. setBubble stores the bubble URL,
 * position and message id; getMessageId exposes that id to the bubble renderer, which receives
 * this holder.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import app.bridge.ServiceBridge;

import size.SizeUtil;

import user.CurrentUserHolder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.LanguageUtil;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.Adornment;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.VideoEndData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CloudCustomData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.VideoShowLike;

import common.MessageIdProvider;
import notifier.MessageNotifier;
import util.DensityUtil;
import util.BubbleTextRenderer;
import log.Logger;

import conversation.ConversationIdUtil;

import app.util2.LogFileManager;

import logging.DebugLog;

import app.member.MemberRoleManager;

import app.image.ImageLoader2;

import app.db.dao.GroupTemporaryDao;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Subclasses supply applyTextColor and layoutVariableViews; every other member here is shared, and
 * most are final so a subclass cannot change the common binding order.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder implements MessageIdProvider {

    /**
     * Container that subclasses fill with the message body; layoutViews re-adds it to
     * messageLayout on each bind, last for own messages and first for received ones.
     */
    public FrameLayout contentLayout;

    /**
     * Quoted-reply strip. Only messages of type 0x1000 can show it, and only when their cloud
     * custom data carries a reply with a non-empty message id.
     */
    public ConstraintLayout citeLayout;
    public TextView citeText;
    public ImageView checkBox;

    /**
     * Received messages use the left avatar and own messages use the right one; setupAvatar shows
     * one side and calls releaseLoader on the other.
     */
    public SvgaAvatarFrameView leftAvatar;
    public ImageView leftAvatarFrame;

    public SvgaAvatarFrameView rightAvatar;
    public ImageView rightAvatarFrame;

    /**
     * Badge row above the bubble. Its children are removed and re-added on every bind so their
     * order mirrors the side the message is on.
     */
    public LinearLayout userInfoLayout;
    public TextView userNameText;

    public TextView freeGiftText;//免费礼物标签
    /**
     * Shown when the gift data has isFreeGift 1, or isFreeGift 2 when the logged-in user is not
     * male; otherwise gone.
     */
    public ConstraintLayout freeGiftConstraint;
    public LinearLayout freeGiftLayout;

    /**
     * Family-role badge. setupUserInfo fills it with a role label, a hall-owner label or an icon,
     * depending on the group kind.
     */
    public FrameLayout groupRoleLayout;
    public ImageView groupRoleIcon;
    public TextView groupRoleText;
    //贵族
    public ImageView nobleMedalImage;

    /**
     * Seal badge, made visible only by setupSeal when the carried info has a name, a background
     * image and a seal image.
     */
    public ConstraintLayout sealLayout;
    public ImageView sealBgImage;
    public ImageView sealImage;
    public TextView sealText;
    public ImageView medalImage;
    /**
     * Level badge. Its background is picked by level band in setupUserInfo.
     */
    public TextView levelText;
    /**
     * In one-to-one chats this holds the sender-side or receiver-side warning text; a tap goes to
     * the point-rule callback or to the integral details page.
     */
    public TextView incomeText;
    public TextView genderText;
    public TextView cityText;
    public ImageView rankingIcon;

    public LinearLayout messageLayout;

    /**
     * Visible only for own messages whose status is 1 or 4.
     */
    public ProgressBar sendingProgress;
    /**
     * Visible when the message status is 3; tapping it, or the bubble in that state, asks the
     * action listener to resend.
     */
    public ImageView statusImage;

    /**
     * Hidden by layoutViews just before layoutVariableViews, so a subclass that wants it must show
     * it in that hook.
     */
    public TextView audioUnreadText;
    /**
     * Read once when the class is initialised and shared by every holder, so a language change
     * made later is not reflected here.
     */
    public static String currentLanguage = LanguageUtil.getCurrentLanguage();

    /**
     * Video-show preview. It is filled from gift data, video-like data, cloud custom data or the
     * attached user info, whichever the message kind provides.
     */
    public LinearLayout videoShowLayout;
    public ImageView videoShowImage;
    public TextView videoShowTitle;
    /**
     * Intimacy label for ordinary messages; intimacyMediaText is used instead for the types
     * isSpecialType lists.
     */
    public TextView intimacyText;

    /**
     * Voice-to-text panel. It is driven by the message's convert status for type 4099.
     */
    public LinearLayout extraLayout;
    public ImageView extraStatusImage;
    public TextView extraStatusText;
    public TextView extraText;


    /**
     * Besides read state, readText doubles as the select button for received messages in hall
     * groups; readImage carries the read and unread icon for own one-to-one messages.
     */
    public TextView readText;
    public ImageView readImage;

    /**
     * bubbleUrl, position and messageId are written only by setBubble.
     */
    public String bubbleUrl;

    public int position;

    /**
     * Returned by getMessageId. It is null until setBubble has run on this holder.
     */
    public String messageId;

    /**
     * Reused for decoding the custom element in layoutViews; the other decode sites create their
     * own Gson.
     */
    public Gson gson = new Gson();

    /**
     * Translation button and panel. They mirror the voice-to-text panel but are driven by the
     * translator status.
     */
    public ImageView translateImage;
    public LinearLayout translateLayout;
    public ImageView translateStatusImage;
    public TextView translateText;
    public TextView translateStatusText;
    public TextView intimacyMediaText;

    /**
     * Looks each shared view up once by id. A subclass layout that lacks one of these ids leaves
     * the field null, and layoutViews calls most of these fields without a null check.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);

        messageView = itemView;

        citeText = itemView.findViewById(R.id.tv_cite);
        citeLayout = itemView.findViewById(R.id.cl_cite);
        checkBox = itemView.findViewById(R.id.checkBox);
        leftAvatarFrame = itemView.findViewById(R.id.left_user_avatar_frame);
        leftAvatar = itemView.findViewById(R.id.sv_left_image);
        rightAvatar = itemView.findViewById(R.id.sv_right_image);
        rightAvatarFrame = itemView.findViewById(R.id.right_user_avatar_frame);
        userInfoLayout = itemView.findViewById(R.id.user_info_layout);
        userNameText = itemView.findViewById(R.id.user_name_tv);
        freeGiftText = itemView.findViewById(R.id.tv_is_free_gift);
        freeGiftConstraint = itemView.findViewById(R.id.cl_free_gift);
        freeGiftLayout = itemView.findViewById(R.id.ll_free_gift);
        groupRoleLayout = itemView.findViewById(R.id.user_group_role_layout);
        groupRoleIcon = itemView.findViewById(R.id.user_group_role_icon);
        groupRoleText = itemView.findViewById(R.id.user_group_role_text);
        nobleMedalImage = itemView.findViewById(R.id.user_noble_medal_iv);
        sealLayout = itemView.findViewById(R.id.user_seal_layout);
        sealBgImage = itemView.findViewById(R.id.user_seal_bg_iv);
        sealImage = itemView.findViewById(R.id.user_seal_iv);
        sealText = itemView.findViewById(R.id.user_seal_tv);
        medalImage = itemView.findViewById(R.id.user_medal_iv);
        levelText = itemView.findViewById(R.id.user_level_text);
        genderText = itemView.findViewById(R.id.user_gender_text);
        cityText = itemView.findViewById(R.id.user_city_text);
        rankingIcon = itemView.findViewById(R.id.user_group_ranking_icon);
        messageLayout = itemView.findViewById(R.id.msg_layout);
        incomeText = itemView.findViewById(R.id.tvMsgIncome);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        readText = itemView.findViewById(R.id.is_read_tv);
        readImage = itemView.findViewById(R.id.iv_read);
        audioUnreadText = itemView.findViewById(R.id.audio_unread);
        contentLayout = itemView.findViewById(R.id.msg_content_fl);
        extraLayout = itemView.findViewById(R.id.msg_extra_ll);
        extraText = itemView.findViewById(R.id.msg_extra_tv);
        extraStatusImage = itemView.findViewById(R.id.msg_extra_status_iv);
        extraStatusText = itemView.findViewById(R.id.msg_extra_status_tv);
        videoShowLayout = itemView.findViewById(R.id.ll_video_show);
        videoShowImage = itemView.findViewById(R.id.iv_video_show);
        videoShowTitle = itemView.findViewById(R.id.tv_video_show_title);
        intimacyText = itemView.findViewById(R.id.tv_intimacy_num);

        //翻译
        translateImage = itemView.findViewById(R.id.iv_trans);
        translateLayout = itemView.findViewById(R.id.msg_extra_transla);
        translateText = itemView.findViewById(R.id.msg_extra_tv_transla);
        translateStatusImage = itemView.findViewById(R.id.msg_extra_status_iv_transla);
        translateStatusText = itemView.findViewById(R.id.msg_extra_status_tv_transla);
        intimacyMediaText = itemView.findViewById(R.id.tv_intimacy_num_media);

    }

    /**
     * Binding order matters here. Shared state is set first, then the subclass hook runs, then the
     * badge views are reset and refilled by setupUserInfo, and setupUserInfo may overwrite the
     * bubble chosen earlier in this method.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The parent binding runs first; font scaling follows so later text updates keep the
        // scaled sizes.
        super.layoutViews(msg, position);
        applyFontScale();
        // Re-registered on every bind so the click carries the message now shown, not one from a
        // previous use of this recycled row.
        translateImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (contentListener != null) {
                    contentListener.onTranslateClick(msg);
                }
            }
        });

        // Gift messages decide the free-gift tag and then the video preview; a preview needs both
        // a video-show id and a cover.
        if (msg.getExtraData() != null && msg.getExtraData() instanceof CustomMsgGiftData) {
            CustomMsgGiftData extraData = (CustomMsgGiftData) msg.getExtraData();
            if (extraData != null && extraData.isFreeGift == 1) {//免费礼物
                freeGiftConstraint.setVisibility(View.VISIBLE);
                setupFreeGift(msg);
            } else if (extraData != null && extraData.isFreeGift == 2) {
                // With isFreeGift 2 the tag depends on the viewer: a male logged-in user sees
                // nothing and anyone else sees the tag.
                if (LoginUserService.getInstance().isMale()) {//免费礼物，自己是男性不显示
                    freeGiftConstraint.setVisibility(View.GONE);
                } else {//免费礼物，自己是女性
                    freeGiftConstraint.setVisibility(View.VISIBLE);
                    setupFreeGift(msg);
                }
            } else {
                freeGiftConstraint.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(extraData.getVideoShowId()) && !TextUtils.isEmpty(extraData.getVideoCover())) {
                videoShowLayout.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(extraData.getVideoCover(), videoShowImage, SizeUtil.dpToPx(videoShowLayout.getContext(), 3.0F));
                videoShowLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (contentListener != null) {
                            contentListener.onVideoShowClick(extraData.videoShowId, extraData.videoCover);
                        }
                    }
                });
            } else {
                // 礼物数据没有视频秀时，从附带的用户信息中取视频秀封面
                CustomMsgUserInfo msgUserInfo;
                // When the gift data has no preview, the attached user info is tried instead; JSON
                // that fails to parse counts as no user info, and the preview is hidden.
                try {
                    msgUserInfo = new Gson().fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    msgUserInfo = null;
                }

                if (msgUserInfo != null && !TextUtils.isEmpty(msgUserInfo.getVideoCover())) {
                    new StringBuilder().append("data:msgUserInfo-----").append(msgUserInfo.toString());
                    videoShowLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(msgUserInfo.getVideoCover(), videoShowImage, SizeUtil.dpToPx(videoShowLayout.getContext(), 3.0F));
                    // Copied into an effectively final local so the click listener can capture it.
                    CustomMsgUserInfo finalMsgUserInfo = msgUserInfo;
                    videoShowLayout.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            if (contentListener != null) {
                                contentListener.onVideoShowClick(finalMsgUserInfo.getVideoShowId(), finalMsgUserInfo.getVideoCover());
                            }
                        }
                    });
                } else {
                    new StringBuilder().append("data:msgUserInfo-----").append(msgUserInfo);
                    videoShowLayout.setVisibility(View.GONE);
                }
            }
        } else if (msg.getExtraData() != null && msg.getExtraData() instanceof VideoShowLike) {//拍视频点赞自定义消息
            // Video-like messages show the preview only when both id and cover are present;
            // otherwise it is hidden.
            VideoShowLike vidShowData = (VideoShowLike) msg.getExtraData();
            if (!TextUtils.isEmpty(vidShowData.getVideoShowId()) && !TextUtils.isEmpty(vidShowData.getVideoCover())) {
                videoShowLayout.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(vidShowData.getVideoCover(), videoShowImage, SizeUtil.dpToPx(videoShowLayout.getContext(), 3.0F));
                videoShowLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (contentListener != null) {
                            contentListener.onVideoShowClick(vidShowData.getVideoShowId(), vidShowData.getVideoCover());
                        }
                    }
                });
            } else {
                videoShowLayout.setVisibility(View.GONE);
            }
        } else if (msg.getMsgType() == 0x1000) {
            // Type 0x1000 reads the cloud custom data string once, and both the video preview and
            // the quoted reply come from it; an empty string hides both.
            V2TIMMessage timMessage = msg.getTimMessage();
            if (!TextUtils.isEmpty(timMessage.getCloudCustomData())) {
                CloudCustomData cloudCustomData = parseCloudCustomData(timMessage.getCloudCustomData());
                if (cloudCustomData != null && !TextUtils.isEmpty(cloudCustomData.videoCover)) {
                    videoShowLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(cloudCustomData.videoCover, videoShowImage, SizeUtil.dpToPx(videoShowLayout.getContext(), 3.0F));
                    videoShowLayout.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            if (contentListener != null) {
                                contentListener.onVideoShowClick(cloudCustomData.getVideoShowId(), cloudCustomData.getVideoCover());
                            }
                        }
                    });
                } else {
                    videoShowLayout.setVisibility(View.GONE);
                }

                // The reply abstract becomes the quote text, and setupCiteLayout anchors it to the
                // side the message is on.
                if (cloudCustomData != null && cloudCustomData.messageReply != null && !TextUtils.isEmpty(cloudCustomData.messageReply.getMessageID())) {
                    citeText.setVisibility(View.VISIBLE);
                    citeText.setText(cloudCustomData.messageReply.getMessageAbstract());
                    setupCiteLayout(msg);
                } else {
                    citeText.setVisibility(View.GONE);
                }
            } else {
                citeText.setVisibility(View.GONE);
                videoShowLayout.setVisibility(View.GONE);
            }
        } else if (msg.getMsgType() == 0x1200) {
            V2TIMMessage timMessage = msg.getTimMessage();
            // Type 0x1200 decodes two levels of JSON: the custom element bytes become
            // VideoEndData, and its custom_data string is decoded again as CloudCustomData for the
            // cover.
            if (timMessage != null && timMessage.getCustomElem() != null && timMessage.getCustomElem().getData() != null) {
                String json = new String(timMessage.getCustomElem().getData());
                Gson gson = new Gson();
                VideoEndData videoEndData = gson.fromJson(json, VideoEndData.class);
                CloudCustomData cloudCustomData = null;
                if (videoEndData != null && !TextUtils.isEmpty(videoEndData.getCustom_data())) {
                    cloudCustomData = gson.fromJson(videoEndData.getCustom_data(), CloudCustomData.class);
                }
                if (cloudCustomData != null && !TextUtils.isEmpty(cloudCustomData.videoCover)) {
                    videoShowLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(cloudCustomData.videoCover, videoShowImage, SizeUtil.dpToPx(videoShowLayout.getContext(), 3.0F));
                    CloudCustomData finalCloudCustomData1 = cloudCustomData;
                    videoShowLayout.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            if (contentListener != null) {
                                contentListener.onVideoShowClick(finalCloudCustomData1.getVideoShowId(), finalCloudCustomData1.getVideoCover());
                            }
                        }
                    });
                } else {
                    videoShowLayout.setVisibility(View.GONE);
                }
            } else {
                videoShowLayout.setVisibility(View.GONE);
            }
        } else {
            videoShowLayout.setVisibility(View.GONE);
        }
        // The same title view reads differently depending on whether the message was sent by the
        // viewer.
        if (msg.isSelf()) {
            videoShowTitle.setText("视频秀");
        } else {
            videoShowTitle.setText("你的视频秀");
        }
        checkBox.setVisibility(style.getCheckBoxVisibility());
        checkBox.setSelected(msg.isSelected());

        // For own messages this is non-null whenever login info exists, because fillSelfUserInfo
        // builds an object from the login profile.
        CustomMsgUserInfo msgUserInfo = parseUserInfo(msg);

        CustomMsgUserInfo finalUserInfo = msgUserInfo;
        setupIntimacy(msg, finalUserInfo);
        // Tapping either intimacy label opens the chat profile through the content listener.
        SingleClickListener userClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (contentListener != null)
                    contentListener.onChatProfileClick();
            }
        };
        intimacyText.setOnClickListener(userClickListener);
        intimacyMediaText.setOnClickListener(userClickListener);
        // An avatar frame is used only when its SVGA URL is non-empty; the key is passed along as
        // is and may be empty.
        String url = null, animId = null;
        if (finalUserInfo != null && finalUserInfo.getAvatarFrame() != null && !TextUtils.isEmpty(finalUserInfo.getAvatarFrame().getSvgaUrl())) {
            url = finalUserInfo.getAvatarFrame().getSvgaUrl();
            animId = finalUserInfo.getAvatarFrame().getSvgaKey();
        }
        // A style corner radius of 0 means not set, and 8dp is used instead.
        int radiusPx = 0;
        if (style.getCornerRadius() != 0) {
            radiusPx = style.getCornerRadius();
        } else {
            radiusPx = DensityUtil.dpToPx(8.0F);
        }
        // When avatars are visible the name and badge row appear only in group chats; otherwise
        // they take the style's avatar visibility, checked per side.
        if (msg.isSelf()) {
            if (style.getAvatarVisibility() == View.VISIBLE) {
                if (msg.isGroup()) {
                    userInfoLayout.setVisibility(View.VISIBLE);
                    userNameText.setVisibility(View.VISIBLE);
                } else {
                    userInfoLayout.setVisibility(View.GONE);
                    userNameText.setVisibility(View.GONE);
                }
            } else {
                userInfoLayout.setVisibility(style.getAvatarVisibility());
                userNameText.setVisibility(style.getAvatarVisibility());
            }
        } else {
            if (style.getOtherAvatarVisibility() == View.VISIBLE) {
                if (msg.isGroup()) {
                    userInfoLayout.setVisibility(View.VISIBLE);
                    userNameText.setVisibility(View.VISIBLE);
                } else {
                    userInfoLayout.setVisibility(View.GONE);
                    userNameText.setVisibility(View.GONE);
                }
            } else {
                userInfoLayout.setVisibility(style.getOtherAvatarVisibility());
                userNameText.setVisibility(style.getOtherAvatarVisibility());
            }
        }

        // Zero means not set for both the name color and the name text size, so the layout values
        // stay.
        if (style.getNameColor() != 0) {
            userNameText.setTextColor(style.getNameColor());
        }

        if (style.getNameTextSize() != 0) {
            userNameText.setTextSize(style.getNameTextSize());
        }
        V2TIMMessage timMessage = msg.getTimMessage();

        // The nickname is preferred and the sender id is the fallback; trimText removes every
        // whitespace character from either.
        if (!TextUtils.isEmpty(timMessage.getNickName())) {
            String nickName = trimText(timMessage.getNickName());
            userNameText.setText(nickName);
        } else {
            String sender = trimText(timMessage.getSender());
            userNameText.setText(sender);
        }

        // getAvatarUrl may return null, and setupAvatar passes that on to loadFrame.
        String avatarUrl = getAvatarUrl(msg, timMessage, msgUserInfo);

        setupAvatar(msg, msgUserInfo, avatarUrl, url, animId, radiusPx);

        // Statuses 1 and 4 show the spinner on own messages; received messages never show it.
        if (msg.isSelf()) {
            if (msg.getStatus() == 1 || msg.getStatus() == 4) {
                sendingProgress.setVisibility(View.VISIBLE);
            } else {
                sendingProgress.setVisibility(View.GONE);
            }
        } else {
            sendingProgress.setVisibility(View.GONE);
        }
        // Types 4353, 4098 and 4100 keep whatever background the bubble already has. For the other
        // types, setupUserInfo later repeats this choice whenever user info is attached and
        // parses, and its result is what stays.
        if (msg.getMsgType() != 4353 &&
                msg.getMsgType() != 4098 &&
                msg.getMsgType() != 4100) {

            // 气泡
            if (msg.isSelf()) {//自己的信息
                // A style drawable takes priority. newDrawable gives each row its own Drawable
                // built from the shared constant state instead of one object set on many views.
                if (style.getSelfBubbleDrawable() != null && style.getSelfBubbleDrawable().getConstantState() != null) {
                    this.bubbleView.setBackground(style.getSelfBubbleDrawable().getConstantState().newDrawable());
                } else {
                    String bubbleUrl;
                    // Screens at least 1080 px wide get the full bubble image and narrower ones
                    // get the low-resolution URL.
                    if (DensityUtil.getScreenWidth(itemView.getContext()) >= 1080) {
                        bubbleUrl = LoginUserService.getInstance().getLoginUerInfo().getMessageBubble();
                    } else {
                        bubbleUrl = LoginUserService.getInstance().getLoginUerInfo().getMessageBubbleLowUrl();
                    }
                    // setBubble runs before render so getMessageId already returns this message's
                    // id when the renderer holds this holder.
                    setBubble(bubbleUrl, position, msg.getId());
                    // The excluded types, and an empty URL, fall back to the default own-side
                    // bubble resource.
                    if (!TextUtils.isEmpty(bubbleUrl) && msg.getMsgType() != 4374
                            && msg.getMsgType() != 4608
                            && msg.getMsgType() != 4354
                            && msg.getMsgType() != 65541
                            && msg.getMsgType() != 65540
                            && msg.getMsgType() != 4611
                            && msg.getMsgType() != 4360
                            && msg.getMsgType() != 4866
                            && msg.getMsgType() != 1422
                            && msg.getMsgType() != 4868) {
                        BubbleTextRenderer.render(itemView.getContext(), bubbleUrl, this.bubbleView,msg.getId(), this);
                    } else {
                        this.bubbleView.setBackgroundResource(R.drawable.chat_bubble_myself);
                    }
                }
            } else {
                if (style.getOtherBubbleDrawable() != null && style.getOtherBubbleDrawable().getConstantState() != null) {
                    this.bubbleView.setBackground(style.getOtherBubbleDrawable().getConstantState().newDrawable());
                    this.bubbleView.setLayoutParams(bubbleView.getLayoutParams());
                } else if (msgUserInfo != null) {
                    if (!TextUtils.isEmpty(msgUserInfo.getMessageBubble())
                            && msg.getMsgType() != 4374
                            && msg.getMsgType() != 4608
                            && msg.getMsgType() != 4354
                            && msg.getMsgType() != 65540
                            && msg.getMsgType() != 4611
                            && msg.getMsgType() != 65541
                            && msg.getMsgType() != 4360
                            && msg.getMsgType() != 4866
                            && msg.getMsgType() != 1422
                            && msg.getMsgType() != 4868) {
                        String bubbleUrl;
                        if (DensityUtil.getScreenWidth(itemView.getContext()) >= 1080) {
                            bubbleUrl = msgUserInfo.getMessageBubble();
                        } else {
                            bubbleUrl = msgUserInfo.getMessageBubbleLowUrl();
                        }
                        setBubble(bubbleUrl, position, msg.getId());
                        BubbleTextRenderer.render(itemView.getContext(), bubbleUrl, this.bubbleView,msg.getId(), this);
                    } else {
                        this.bubbleView.setBackgroundResource(R.drawable.chat_bubble_other);
                    }
                } else {
                    this.bubbleView.setBackgroundResource(R.drawable.chat_bubble_other);
                }
            }
        }

        // 0 is View.VISIBLE, i.e. multi-select mode. Here both the row and the bubble toggle
        // selection. Only these two click listeners are replaced in this mode, and the bubble's
        // long-press listener is cleared.
        if (style.getCheckBoxVisibility() == 0) {
            bubbleView.setOnLongClickListener(null);
            // In multi-select mode a tap on the row or on the bubble flips the message's selected
            // flag, mirrors it into the check box and reports the new value.
            itemView.setOnClickListener(v -> {
                //checkBox状态修改
                msg.setSelected(!msg.isSelected());
                if (checkBox != null) {
                    checkBox.setSelected(msg.isSelected());
                }
                if (selectionListener != null) {
                    selectionListener.onCheckChanged(msg.isSelected());
                }

            });
            bubbleView.setOnClickListener(v -> {
                msg.setSelected(!msg.isSelected());
                if (checkBox != null) {
                    checkBox.setSelected(msg.isSelected());
                }
                if (selectionListener != null) {
                    selectionListener.onCheckChanged(msg.isSelected());
                }
            });
        } else {
            // 设置长按事件
            bubbleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMessageLongClick(v, readImage, position, msg, getItemViewType());
                    }
                    return true;
                }
            });
            // 设置单击事件
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onUserIconClick(v, position, msg);
                    }
                }
            };
            rightAvatar.setOnClickListener(listener);

            //单击头像
            SingleClickListener avatarListener = new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (actionListener != null) {
                        actionListener.onUserIconClick(leftAvatar, position, msg);//左侧头像，且不为自己
                    }
                }
            };
            leftAvatar.setOnClickListener(avatarListener);

            // 设置选择
            readText.setOnClickListener(v -> {
                // A custom int of 3 marks the message as already selected, so a second tap only
                // shows a toast and is not forwarded.
                if (msg.getCustomInt() == 3) {
                    //已经选过
                    MessageNotifier.show(ServiceBridge.getContext().getString(R.string.do_not_repeat_selection));
                } else {
                    if (actionListener != null) {
                        actionListener.onGroupMessageClick(v, position, msg);
                    }
                }
            });

            // 设置点击事件，跳转至积分详情页
            incomeText.setOnClickListener(v -> {
                // On received messages with a listener present, the tap goes to onPointRuleClick.
                // Otherwise it opens the integral details page.
                if (!msg.isSelf()) {
                    if (actionListener != null) {
                        actionListener.onPointRuleClick();
                        return;
                    }
                }
                ActivityNavigator.openIntegralDetails(itemView.getContext());
            });
            // 设置重发事件
            statusImage.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onResendClick(v, position, msg);
                }
            });

            // Outside multi-select a bubble tap does something only for failed messages.
            // layoutVariableViews runs later, so a listener a subclass sets there replaces this
            // one.
            bubbleView.setOnClickListener(v -> {
                if (actionListener != null && msg.getStatus() == 3) {
                    actionListener.onResendClick(bubbleView, position, msg);
                }
            });

        }

        // Status 3 is the only state that shows the failure icon.
        if (msg.getStatus() == 3) {
            statusImage.setVisibility(View.VISIBLE);
        } else {
            statusImage.setVisibility(View.GONE);
        }

        if (msg.isSelf()) {
            // Children are detached first because addView throws if a view still has a parent.
            // Re-adding in reverse order puts the content next to the avatar on each side, for
            // example content last for own messages.
            messageLayout.removeAllViews();
            messageLayout.addView(intimacyText);
            messageLayout.addView(audioUnreadText);
            messageLayout.addView(sendingProgress);
            messageLayout.addView(readText);
            messageLayout.addView(readImage);
            messageLayout.addView(statusImage);
            messageLayout.addView(contentLayout);

            userInfoLayout.removeAllViews();

            // One params object with a 4dp right margin is shared by the own-side badges;
            // genderText and groupRoleLayout are added without params and keep the ones they
            // already carry.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.rightMargin = DensityUtil.dpToPx(4.0F);

            userInfoLayout.addView(rankingIcon, layoutParams);
            userInfoLayout.addView(cityText, layoutParams);//家乡
            userInfoLayout.addView(genderText);//性别
            userInfoLayout.addView(levelText, layoutParams);//等级
            userInfoLayout.addView(medalImage, layoutParams);//勋章
            userInfoLayout.addView(sealLayout, layoutParams);//印章
            userInfoLayout.addView(nobleMedalImage, layoutParams);//贵族
            userInfoLayout.addView(groupRoleLayout);//家族身份
        } else {
            messageLayout.removeAllViews();
            messageLayout.addView(contentLayout);
            messageLayout.addView(statusImage);
            messageLayout.addView(readText);
            messageLayout.addView(readImage);
            messageLayout.addView(sendingProgress);
            messageLayout.addView(audioUnreadText);
            messageLayout.addView(intimacyText);

            userInfoLayout.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The received side uses a left margin instead, matching the reversed badge order.
            layoutParams.leftMargin = DensityUtil.dpToPx(4.0F);

            userInfoLayout.addView(groupRoleLayout);//家族身份
            userInfoLayout.addView(nobleMedalImage, layoutParams);//贵族
            userInfoLayout.addView(sealLayout, layoutParams);//印章
            userInfoLayout.addView(medalImage, layoutParams);//勋章
            userInfoLayout.addView(levelText, layoutParams);//等级
            userInfoLayout.addView(genderText);//性别
            userInfoLayout.addView(cityText, layoutParams);//家乡
            userInfoLayout.addView(rankingIcon, layoutParams);
        }
        // For type 4099, convert status 3 shows the converted text, and the panel is hidden if
        // that text is empty; clearing the animation stops a spinner left from an earlier state.
        if (msg.getMsgType() == 4099 && msg.getConvertStatus() == 3) {
            extraLayout.setVisibility(TextUtils.isEmpty(msg.getConvertText()) ? View.GONE : View.VISIBLE);
            extraStatusImage.clearAnimation();
            extraStatusImage.setVisibility(View.GONE);
            extraText.setText(msg.getConvertText());
            extraText.setVisibility(View.VISIBLE);
            extraStatusText.setVisibility(View.VISIBLE);
        } else if (msg.getMsgType() == 4099 && msg.getConvertStatus() == 2) {
            extraLayout.setVisibility(View.VISIBLE);
            // Status 2 spins the status icon about its centre, one full turn per 1000 ms,
            // repeating until a later bind clears it.
            Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            extraStatusImage.startAnimation(animation);
            extraStatusImage.setVisibility(View.VISIBLE);

            extraText.setVisibility(View.GONE);
            extraStatusText.setVisibility(View.GONE);
        } else {
            // Any other type or status hides the panel and stops the spinner so a recycled row
            // does not keep spinning.
            extraLayout.setVisibility(View.GONE);
            extraStatusImage.clearAnimation();
            extraStatusImage.setVisibility(View.GONE);
        }

        CustomMessage customMessage = null;
        // Any failure here, such as a message with no custom element or undecodable bytes, leaves
        // customMessage null, and the translate checks then treat the message as not custom.
        try {
            String json = new String(msg.getTimMessage().getCustomElem().getData());
            customMessage = gson.fromJson(json, CustomMessage.class);
        } catch (Exception e) {
        }

        // The panel is reset first. Translation is hidden for own messages, system users, and
        // senders whose StringUtils.null2Length0 value matches currentLanguage ignoring case.
        translateLayout.setVisibility(View.GONE);
        if (msg.isSelf() || ConversationIdUtil.isSystemUser(msg.getFromUser())
                || StringUtils.null2Length0(messageInfo.getSender()).equalsIgnoreCase(currentLanguage)) {
            translateImage.setVisibility(View.GONE);
        } else {
            // The translate button is offered for types 4096 and 4099 and for custom messages
            // whose type field is 1106.
            if ((msg.getMsgType() == 4096) || (msg.getMsgType() == 4099)) {
                translateImage.setVisibility(View.VISIBLE);
            } else if (customMessage != null && customMessage.type == 1106) {
                translateImage.setVisibility(View.VISIBLE);
            } else {
                translateImage.setVisibility(View.GONE);
            }
            // A translator status of 3 shows the translated text for types 4352, 4096 and 4099,
            // and status 2 shows a spinner; anything else hides the panel.
            if ((msg.getMsgType() == 4352 || msg.getMsgType() == 4096 || msg.getMsgType() == 4099)
                    && msg.getTranslatorsStatus() == 3) {//翻译成功
                translateLayout.setVisibility(TextUtils.isEmpty(msg.getTranslatorsText()) ? View.GONE : View.VISIBLE);
                translateStatusImage.clearAnimation();
                translateStatusImage.setVisibility(View.GONE);
                translateText.setText(msg.getTranslatorsText());
                translateText.setVisibility(View.VISIBLE);
                translateStatusText.setVisibility(View.VISIBLE);
            } else if ((msg.getMsgType() == 4099 || msg.getMsgType() == 4352 || msg.getMsgType() == 4096)
                    && msg.getTranslatorsStatus() == 2) {//翻译中
                translateLayout.setVisibility(View.VISIBLE);
                Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator interpolator = new LinearInterpolator();
                animation.setInterpolator(interpolator);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
                translateStatusImage.startAnimation(animation);
                translateStatusImage.setVisibility(View.VISIBLE);

                translateText.setVisibility(View.GONE);
                translateStatusText.setVisibility(View.GONE);
            } else {
                translateLayout.setVisibility(View.GONE);
                translateStatusImage.clearAnimation();
                translateStatusImage.setVisibility(View.GONE);
            }
        }


        // readImage starts hidden on every bind. It is shown only for own one-to-one messages that
        // did not fail and are not a special bubble type, with the icon following isPeerRead.
        readImage.setVisibility(View.GONE);
        if (!CurrentUserHolder.getInstance().getUser().isShowRead() && !messageInfo.isHidden()) {
            readText.setVisibility(View.GONE);
        } else {
            if (msg.isSelf()) {
                if (msg.isGroup()) {
                    readText.setVisibility(View.GONE);
                } else {
                    //已读状态
                    if (msg.getStatus() == 3 || isSpecialBubbleType(msg)) {
                        //发送失败不显示
                        readText.setVisibility(View.GONE);
                    } else {
                        readText.setVisibility(View.GONE);
                        readImage.setVisibility(View.VISIBLE);
                        if (msg.isPeerRead()) {
                            //已读
                            readImage.setImageResource(R.drawable.ic_message_read);
                        } else {
                            //未读
                            readImage.setImageResource(R.drawable.ic_message_no_read);
                        }
                    }
                }
            } else {
                readText.setVisibility(View.GONE);
            }
        }

        // Hidden here, before the subclass hook, so each subclass decides whether to show it.
        audioUnreadText.setVisibility(View.GONE);
        // Badge visibility a subclass sets in this hook does not last, because resetUserInfoViews
        // hides those views right after.
        layoutVariableViews(msg, position);
        resetUserInfoViews();
        // Frame images are cleared on both sides on every bind so a recycled row shows no frame
        // from its previous message.
        leftAvatarFrame.setImageResource(0);
        rightAvatarFrame.setImageResource(0);
        leftAvatarFrame.setVisibility(View.GONE);
        rightAvatarFrame.setVisibility(View.GONE);
        setupUserInfo(msg, position);

        // The sender id "10000" without an avatar frame gets a fixed avatar picked by the stored
        // gold config. With 1 it depends on whether the viewer is male, with 0 or 2 it is a single
        // image, and any other value keeps the avatar from setupAvatar.
        boolean hasAvatarFrame = msgUserInfo != null && msgUserInfo.getAvatarFrame() != null
                && !TextUtils.isEmpty(msgUserInfo.getAvatarFrame().getSvgaUrl());
        // 来自 10000 且没有头像框时，使用固定头像
        if (TextUtils.equals(msg.getFromUser(), "10000") && !hasAvatarFrame) {
            int goldConfig = SpHelper.INSTANCE.getGoldConfig();
            if (goldConfig == 1) {
                if (LoginUserService.getInstance().isMale()) {
                    ArrayList<String> avatars = new ArrayList<>();
                    avatars.add("https://cdn.app.example/app/init/6051022429851076009.jpg");
                    leftAvatar.loadFrame(avatars.get(0), null, null, getAvatarTag(msg.getFromUser()));
                } else {
                    ArrayList<String> avatars = new ArrayList<>();
                    avatars.add("https://cdn.app.example/avatar/6441a738fb72f6d48671953ee3185438.png");
                    leftAvatar.loadFrame(avatars.get(0), null, null, getAvatarTag(msg.getFromUser()));
                }
            } else if (goldConfig == 2 || goldConfig == 0) {
                ArrayList<String> avatars = new ArrayList<>();
                avatars.add("https://cdn.app.example/app/init/6051022429851076009.jpg");
                leftAvatar.loadFrame(avatars.get(0), null, null, getAvatarTag(msg.getFromUser()));
            }
        }
    }

    /**
     * Sizes both avatar views before showing one. For received messages the tag user is the parsed
     * user info's fromUser when info exists, otherwise the message's sender.
     */
    public final void setupAvatar(MessageInfo msg, CustomMsgUserInfo msgUserInfo,
                             String avatarUrl, @Nullable String avatarFrameUrl, @Nullable String svgaAnimId, int radiusPx) {
        adjustAvatarSize(leftAvatar, radiusPx);
        adjustAvatarSize(rightAvatar, radiusPx);
        if (msg.isSelf()) {
            leftAvatar.setVisibility(View.GONE);
            rightAvatar.setVisibility(View.VISIBLE);
            setAvatarSelf(avatarFrameUrl, svgaAnimId, avatarUrl, msg.getFromUser());
            leftAvatar.releaseLoader();
        } else {
            rightAvatar.setVisibility(View.GONE);
            leftAvatar.setVisibility(View.VISIBLE);
            setAvatarOther(avatarFrameUrl, svgaAnimId, avatarUrl,
                    msgUserInfo == null ? msg.getFromUser() : msgUserInfo.getFromUser());
            rightAvatar.releaseLoader();
        }
    }

    /**
     * The tag comes from getAvatarTag, so an empty sender id falls back to a per-holder tag.
     */
    public final void setAvatarSelf(String frameUrl, String animId, String avatarUrl, String fromUser) {
        rightAvatar.loadFrame(avatarUrl, frameUrl, animId, getAvatarTag(fromUser));
    }

    public final void setAvatarOther(String frameUrl, String animId, String avatarUrl, String fromUser) {
        leftAvatar.loadFrame(avatarUrl, frameUrl, animId, getAvatarTag(fromUser));
    }

    /**
     * Returns early when no user info is attached or it fails to parse, which leaves every badge
     * hidden as resetUserInfoViews left it. Hall groups take their own path and return before
     * level, seal, medal, adornment and bubble handling.
     */
    public final void setupUserInfo(MessageInfo info, int position) {
        DebugLog.print("========== fromUser: " + info.getTimMessage().getNickName()
                + " \ncustomData: " + info.getAttachUserInfo());
        if (TextUtils.isEmpty(info.getAttachUserInfo())) {
            return;
        }

        CustomMsgUserInfo userInfo = parseUserInfo(info);
        if (userInfo == null) {
            return;
        }

        if (info.isGroup()) {
            if (!TextUtils.isEmpty(userInfo.getCityName())) {
                cityText.setVisibility(View.VISIBLE);
                cityText.setText(userInfo.getCityName());
            }
            if (ConversationIdUtil.isHallGroup(info.getTimMessage().getGroupID())) {
                genderText.setVisibility(View.VISIBLE);
                // The age defaults to "18" when missing. For own messages it is replaced with the
                // logged-in user's age formatted through MessageFormat.
                genderText.setText(TextUtils.isEmpty(userInfo.getAge()) ? "18" : userInfo.getAge());
                if (info.isSelf()) {
                    readText.setVisibility(View.GONE);
                    genderText.setSelected(LoginUserService.getInstance().getSex() == 1);
                    genderText.setText(MessageFormat.format("{0}", LoginUserService.getInstance().getOld()));

                    // Own messages from a logged-in user whose sex value is 1 also get the
                    // hall-owner label in place of the role icon.
                    if (LoginUserService.getInstance().getSex() == 1) {
                        groupRoleLayout.setVisibility(View.VISIBLE);
                        groupRoleText.setBackgroundResource(R.drawable.shape_hall_owner_bg);
                        groupRoleText.setPadding(8, 0, 8, 0);
                        groupRoleText.setText(R.string.hall_owner);
                        groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
                        groupRoleIcon.setVisibility(View.GONE);
                    }
                } else {
                    // A sender with sex value 2 viewed by a user with sex value 1 turns readText
                    // into a select button placed 6dp to the right and centred vertically.
                    if (userInfo.getSex() == 2) {
                        genderText.setSelected(false);
                        genderText.setText(userInfo.getAge());
                        if (LoginUserService.getInstance().getSex() == 1) {
                            readText.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) readText.getLayoutParams();
                            params.gravity = Gravity.CENTER_VERTICAL;
                            params.leftMargin = DensityUtil.dpToPx(6.0F);
                            readText.setLayoutParams(params);

                            readText.setTextColor(ServiceBridge.getContext().getResources().getColor(R.color.colorWhite));
                            if (info.getCustomInt() == 3) {
                                //已经选过
                                readText.setText(R.string.she_is_selected);
                                readText.setBackgroundResource(R.drawable.icon_msg_selected);
                            } else {
                                // The stored lookup result is cached on the message by setting its
                                // custom int to 3, so later binds skip the database check.
                                boolean isExists = GroupTemporaryDao.getInstance().exists(info.getTimMessage().getGroupID(), info.getFromUser());
                                if (isExists) {
                                    //已经选过了
                                    info.setCustomInt(3);
                                    readText.setText(R.string.she_is_selected);
                                    readText.setBackgroundResource(R.drawable.icon_msg_selected);
                                } else {
                                    //没选
                                    readText.setText(R.string.select_she);
                                    readText.setBackgroundResource(R.drawable.icon_msg_normal);
                                }
                            }
                        }
                    } else {
                        // Senders with any sex value other than 2 are shown with the hall-owner
                        // label.
                        genderText.setSelected(true);
                        groupRoleLayout.setVisibility(View.VISIBLE);
                        groupRoleText.setBackgroundResource(R.drawable.shape_hall_owner_bg);
                        groupRoleText.setPadding(8, 0, 8, 0);
                        groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
                        groupRoleText.setText(R.string.hall_owner);
                        groupRoleIcon.setVisibility(View.GONE);
                    }
                }
                return;
            } else {
                // The role label is used when the current group is not one this user owns and the
                // role manager has owners loaded; otherwise an icon is taken from the first
                // non-empty source in this chain.
                if (!ConversationIdUtil.isGroupOwner(info.getTimMessage().getGroupID()) && !MemberRoleManager.getInstance().isOwnersEmpty()) {
                    setupRoleLabel(info, userInfo.getSex());//家族身份，群主、副族长、长老、成员、访客
                } else {
                    if (!TextUtils.isEmpty(userInfo.getRichIcon())) {
                        groupRoleLayout.setVisibility(View.VISIBLE);
                        groupRoleText.setBackground(null);
                        groupRoleText.setText("");
                        GlideUtil.load(groupRoleIcon, userInfo.getRichIcon());
                    } else if (!TextUtils.isEmpty(userInfo.getBeautifulIcon())) {
                        groupRoleLayout.setVisibility(View.VISIBLE);
                        groupRoleText.setBackground(null);
                        groupRoleText.setText("");
                        GlideUtil.load(groupRoleIcon, userInfo.getBeautifulIcon());
                    } else if (info.isSelf() && !TextUtils.isEmpty(MemberRoleManager.getInstance().getUserId())) {
                        groupRoleLayout.setVisibility(View.VISIBLE);
                        groupRoleText.setBackground(null);
                        groupRoleText.setText("");
                        GlideUtil.load(groupRoleIcon, MemberRoleManager.getInstance().getUserId());
                    } else if (info.isSelf() && !TextUtils.isEmpty(MemberRoleManager.getInstance().getOwnerId())) {
                        groupRoleLayout.setVisibility(View.VISIBLE);
                        groupRoleText.setBackground(null);
                        groupRoleText.setText("");
                        GlideUtil.load(groupRoleIcon, MemberRoleManager.getInstance().getOwnerId());
                    }
                }
            }

            // Name color priority in ordinary groups is VIP color first, then the style color,
            // then a grey default.
            if (info.isGroup() && userInfo.getIsVip() == 1) {
                userNameText.setTextColor(userNameText.getContext().getResources().getColor(R.color.color_vip));
            } else if (style.getNameColor() != 0) {
                userNameText.setTextColor(style.getNameColor());
            } else {
                userNameText.setTextColor(Color.parseColor("#aaaaaa"));
            }

            // The seal appears only when its name, background image and seal image are all
            // present; the text color may be empty.
            if (userInfo.getCarryInfo() != null && !TextUtils.isEmpty(userInfo.getCarryInfo().getSealName()) && !TextUtils.isEmpty(userInfo.getCarryInfo().getBgImg()) && !TextUtils.isEmpty(userInfo.getCarryInfo().getSealImg())) {
                setupSeal(userInfo.getCarryInfo().getSealName(), userInfo.getCarryInfo().getSealImg(), userInfo.getCarryInfo().getBgImg(), userInfo.getCarryInfo().getTextColor());
            }

            if (!TextUtils.isEmpty(userInfo.getMedalRoomIcon())) {
                medalImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(medalImage, userInfo.getMedalRoomIcon());
            }

            if (!TextUtils.isEmpty(userInfo.getGroupChampionIcon())) {
                rankingIcon.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(rankingIcon, userInfo.getGroupChampionIcon());
            }

            // The badge is hidden at level 0, yet the text is still built with 1 in that case. New
            // users get a prefix only when the viewer is male.
            levelText.setVisibility(userInfo.getLevel() != 0 ? View.VISIBLE : View.GONE);

            String levelTextStr = "Lv.{0}";

            if (userInfo.isNewUser() && LoginUserService.getInstance().isMale()) {
                levelTextStr = levelText.getContext().getString(R.string.user_new) + levelTextStr;
            }

            levelText.setText(MessageFormat.format(levelTextStr,
                    userInfo.getLevel() != 0 ? userInfo.getLevel() : 1));
            // Backgrounds step every ten levels, so level 27 picks group_level_3, anything from 50
            // up picks group_level_6, and a negative level picks group_level_1.
            if (userInfo.getLevel() < 10) {
                levelText.setBackgroundResource(R.drawable.group_level_1);
            } else if (userInfo.getLevel() < 20) {
                levelText.setBackgroundResource(R.drawable.group_level_2);
            } else if (userInfo.getLevel() < 30) {
                levelText.setBackgroundResource(R.drawable.group_level_3);
            } else if (userInfo.getLevel() < 40) {
                levelText.setBackgroundResource(R.drawable.group_level_4);
            } else if (userInfo.getLevel() < 50) {
                levelText.setBackgroundResource(R.drawable.group_level_5);
            } else {
                levelText.setBackgroundResource(R.drawable.group_level_6);
            }
        } else {
            // In one-to-one chats own messages show the passive warning text and received ones
            // show the other warning text; nothing is shown when the matching text is empty.
            if (info.isSelf() && !TextUtils.isEmpty(userInfo.getMessageWarnTextByPassive())) {
                incomeText.setText(userInfo.getMessageWarnTextByPassive());
                incomeText.setVisibility(View.VISIBLE);
            } else if (!info.isSelf() && !TextUtils.isEmpty(userInfo.getMessageWarnTextByAccor())) {
                incomeText.setText(userInfo.getMessageWarnTextByAccor());
                incomeText.setVisibility(View.VISIBLE);
            }
        }
        // Adornment text color is applied first and the bubble font color after it, so the bubble
        // font color wins when both are set.
        if (userInfo.getAdornment() != null) {
            Adornment adornment1 = userInfo.getAdornment();
            if (!TextUtils.isEmpty(adornment1.getNobleIcon())) {
                nobleMedalImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(nobleMedalImage, adornment1.getNobleIcon());
            }

            if (!TextUtils.isEmpty(adornment1.getMessageTextColor())) {
                applyTextColor(adornment1.getMessageTextColor());
            }
        }
        if (!TextUtils.isEmpty(userInfo.getMessageBubbleFontColor())) {
            applyTextColor(userInfo.getMessageBubbleFontColor());
        }
        // These three types return before the bubble step, matching the skip in layoutViews.
        if (info.getMsgType() == 4353
                || info.getMsgType() == 4098
                || info.getMsgType() == 4100) {
            return;
        }
        // This applies the same URL and type rules as layoutViews. When they fail, the style
        // drawable or default resource is set again here, overriding whatever layoutViews chose.
        if (!TextUtils.isEmpty(userInfo.getMessageBubble())
                && info.getMsgType() != 4374
                && info.getMsgType() != 4608
                && info.getMsgType() != 4354
                && info.getMsgType() != 65541
                && info.getMsgType() != 65540
                && info.getMsgType() != 4611
                && info.getMsgType() != 4360
                && info.getMsgType() != 4866
                && info.getMsgType() != 1422
                && info.getMsgType() != 4868) {
            String bubbleUrl;
            if (DensityUtil.getScreenWidth(itemView.getContext()) >= 1080) {
                bubbleUrl = userInfo.getMessageBubble();
            } else {
                bubbleUrl = userInfo.getMessageBubbleLowUrl();
            }
            setBubble(bubbleUrl, position, info.getId());
            BubbleTextRenderer.render(itemView.getContext(), bubbleUrl, this.bubbleView,info.getId(), MessageContentHolder.this);
        } else {
            if (info.isSelf()) {
                if (style.getSelfBubbleDrawable() != null && style.getSelfBubbleDrawable().getConstantState() != null) {
                    this.bubbleView.setBackground(style.getSelfBubbleDrawable().getConstantState().newDrawable());
                } else {
                    this.bubbleView.setBackgroundResource(R.drawable.chat_bubble_myself);
                }
            } else {
                if (style.getOtherBubbleDrawable() != null && style.getOtherBubbleDrawable().getConstantState() != null) {
                    this.bubbleView.setBackground(style.getOtherBubbleDrawable().getConstantState().newDrawable());
                    this.bubbleView.setLayoutParams(bubbleView.getLayoutParams());
                } else {
                    this.bubbleView.setBackgroundResource(R.drawable.chat_bubble_other);
                }
            }
        }
    }

    /**
     * 文本气泡字体颜色
     */
    public abstract void applyTextColor(String fontColor);


    /**
     * 根据气泡类型设置气泡
     */
    public abstract void layoutVariableViews(MessageInfo info, int position);

    /**
     * Draws the seal with faux-bold text. An empty color becomes white, and a malformed color
     * string makes Color.parseColor throw.
     */
    public final void setupSeal(String name, String sealIcon, String bg, String textColor) {
        sealLayout.setVisibility(View.VISIBLE);
        sealText.setText(name);
        sealText.getPaint().setFakeBoldText(true); // 加粗
        if (TextUtils.isEmpty(textColor)) {
            textColor = "#FFFFFF";
        }
        sealText.setTextColor(Color.parseColor(textColor));
        Logger.d("===============用户资料-sealName1：", name);
        ImageLoader2.loadImage(sealBgImage, bg);
        ImageLoader2.loadImage(sealImage, sealIcon);
    }


    /**
     * Gives the bubble renderer, which receives this holder, the id of the message whose bubble
     * was last set here.
     */
    @Override
    public String getMessageId() {
        return messageId;
    }


    /**
     * Call this before BubbleTextRenderer.render so the id is current when the renderer queries
     * the holder.
     */
    public void setBubble(String bubbleUrl, int position, String messageId) {
        this.bubbleUrl = bubbleUrl;
        this.position = position;
        this.messageId = messageId;
    }

    /**
     * 依次从消息、附带的用户信息、当前会话、登录用户中取头像地址，都没有时返回 null
     */
    public final String getAvatarUrl(MessageInfo info, V2TIMMessage timMessage, @Nullable CustomMsgUserInfo userInfo) {
        // The message's own face URL wins and is written to the log file.
        if (!TextUtils.isEmpty(timMessage.getFaceUrl())) {
            LogFileManager.log("MessageContentHolder","头像路径不为空:"+timMessage.getFaceUrl());
            return timMessage.getFaceUrl();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getImgUrl())) {
            return userInfo.getImgUrl();
        } else if (!info.isSelf() && !info.isGroup()) {
            // In one-to-one chats the open chat's face URL is used only when that chat's id equals
            // the sender.
            ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
            if (chatInfo != null && TextUtils.equals(chatInfo.getId(), info.getFromUser())
                    && !TextUtils.isEmpty(chatInfo.getFaceUrl())) {
                return chatInfo.getFaceUrl();
            }
        }
        // Own messages fall back to the logged-in user's avatar; otherwise null is returned and
        // loadFrame receives it.
        if (info.isSelf() && !TextUtils.isEmpty(LoginUserService.getInstance().getAvatar())){
            LogFileManager.log("MessageContentHolder","头像路径为空,尝试设置为用户信息的头像:"+info.isSelf()+"消息体为："+timMessage.getFaceUrl());
            return LoginUserService.getInstance().getAvatar();
        }else {
            LogFileManager.log("MessageContentHolder","头像路径为空,设置用户默认头像:"+info.isSelf());
            return null;
        }

    }

    /**
     * Returns the media label only for special types while it is visible, so callers get whichever
     * intimacy label is actually showing.
     */
    public View getIntimacyView(MessageInfo msg) {
        if (isSpecialType(msg) && intimacyMediaText.getVisibility() == View.VISIBLE) {
            return intimacyMediaText;
        } else {
            return intimacyText;
        }
    }

    /**
     * Scales fixed base sizes by fontSize / 16; for example, fontSize 20 gives 1.25, so the quote
     * text becomes 15sp and the intimacy labels 13.75sp. A size of 0 leaves the layout sizes
     * untouched.
     */
    public final void applyFontScale() {
        int fontSize = style.getFontSize();
        if (fontSize == 0) return;
        float scale = fontSize / 16.0f;

        setTextSizeSp(citeText, 12 * scale);
        setTextSizeSp(intimacyText, 11 * scale);
        setTextSizeSp(intimacyMediaText, 11 * scale);
        setTextSizeSp(incomeText, 10 * scale);
        setTextSizeSp(videoShowTitle, 11 * scale);
        setTextSizeSp(freeGiftText, 12 * scale);

        setTextSizeSp(extraText, 12 * scale);
        setTextSizeSp(extraStatusText, 10 * scale);
        setTextSizeSp(translateText, 12 * scale);
        setTextSizeSp(translateStatusText, 10 * scale);
    }

    // ====== helpers ======

    @Nullable
    public final CustomMsgUserInfo parseUserInfo(MessageInfo info) {
        CustomMsgUserInfo userInfo = null;
        if (!TextUtils.isEmpty(info.getAttachUserInfo())) {
            try {
                userInfo = new Gson().fromJson(info.getAttachUserInfo(), CustomMsgUserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fillSelfUserInfo(info, userInfo);
    }

    @Nullable
    private CloudCustomData parseCloudCustomData(String json) {
        try {
            return new Gson().fromJson(json, CloudCustomData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only own messages are touched. Values from the message win and only empty fields are filled
     * from the login profile. The passed object is modified in place, or a new one is created when
     * it is null.
     */
    public final @Nullable CustomMsgUserInfo fillSelfUserInfo(MessageInfo info, @Nullable CustomMsgUserInfo userInfo) {
        if (!info.isSelf()) {
            return userInfo;
        }

        LoginUserInfo loginUserInfo = LoginUserService.getInstance().getLoginUerInfo();
        if (loginUserInfo == null) {
            return userInfo;
        }

        CustomMsgUserInfo selfUserInfo = userInfo == null ? new CustomMsgUserInfo() : userInfo;

        if (selfUserInfo.getAvatarFrame() == null) {
            DressUp dressUp = buildDressUp(loginUserInfo);
            if (dressUp != null) {
                selfUserInfo.setAvatarFrame(dressUp);
            }
        }

        if (selfUserInfo.getAdornment() == null) {
            Adornment adornment = buildAdornment(loginUserInfo);
            if (adornment != null) {
                selfUserInfo.setAdornment(adornment);
            }
        }

        if (TextUtils.isEmpty(selfUserInfo.getMessageBubble())) {
            selfUserInfo.setMessageBubble(loginUserInfo.getMessageBubble());
        }
        if (TextUtils.isEmpty(selfUserInfo.getMessageBubbleLowUrl())) {
            selfUserInfo.setMessageBubbleLowUrl(loginUserInfo.getMessageBubbleLowUrl());
        }
        if (TextUtils.isEmpty(selfUserInfo.getMessageBubbleFontColor())) {
            selfUserInfo.setMessageBubbleFontColor(loginUserInfo.getMessageBubbleFontColor());
        }
        if (TextUtils.isEmpty(selfUserInfo.getMedalRoomIcon())) {
            selfUserInfo.setMedalRoomIcon(loginUserInfo.getMedalRoomIcon());
        }
        if (TextUtils.isEmpty(selfUserInfo.getImgUrl())) {
            selfUserInfo.setImgUrl(LoginUserService.getInstance().getAvatar());
        }

        return selfUserInfo;
    }

    /**
     * The SVGA URL falls back to the noble frame, and null is returned only when both URL and key
     * end up empty. For example, an empty URL with noble frame "f" and an empty key still yields a
     * DressUp with URL "f".
     */
    public final @Nullable DressUp buildDressUp(LoginUserInfo loginUserInfo) {
        String svgaUrl = loginUserInfo.getDressUpSvgaUrl();
        String svgaKey = loginUserInfo.getDressUpSvgaKey();
        if (TextUtils.isEmpty(svgaUrl)
                && loginUserInfo.getNobleAdornment() != null
                && !TextUtils.isEmpty(loginUserInfo.getNobleAdornment().getAvatarFrame())) {
            svgaUrl = loginUserInfo.getNobleAdornment().getAvatarFrame();
        }
        if (TextUtils.isEmpty(svgaUrl) && TextUtils.isEmpty(svgaKey)) {
            return null;
        }
        DressUp dressUp = new DressUp();
        dressUp.setSvgaUrl(svgaUrl);
        dressUp.setSvgaKey(svgaKey);
        return dressUp;
    }

    /**
     * Returns null when there is no noble data or all five of its fields are empty; otherwise all
     * five are copied, empty ones included.
     */
    public final @Nullable Adornment buildAdornment(LoginUserInfo loginUserInfo) {
        LoginUserInfo.NobleAdornment nobleAdornment = loginUserInfo.getNobleAdornment();
        if (nobleAdornment == null) {
            return null;
        }
        if (TextUtils.isEmpty(nobleAdornment.getAvatarFrame())
                && TextUtils.isEmpty(nobleAdornment.getMessageBubble())
                && TextUtils.isEmpty(nobleAdornment.getMessageTextColor())
                && TextUtils.isEmpty(nobleAdornment.getNameColor())
                && TextUtils.isEmpty(nobleAdornment.getNobleIcon())) {
            return null;
        }

        Adornment adornment = new Adornment();
        adornment.setAvatarFrameUrl(nobleAdornment.getAvatarFrame());
        adornment.setMessageAirUrl(nobleAdornment.getMessageBubble());
        adornment.setMessageTextColor(nobleAdornment.getMessageTextColor());
        adornment.setNameColor(nobleAdornment.getNameColor());
        adornment.setNobleIcon(nobleAdornment.getNobleIcon());
        return adornment;
    }

    /**
     * An empty sender id falls back to this holder's identity hash, so such tags differ per holder
     * instead of colliding.
     */
    public final String getAvatarTag(String fromUser) {
        if (fromUser == null || TextUtils.isEmpty(fromUser)) {
            return "index_user#" + System.identityHashCode(this);
        } else {
            return "index_user#" + fromUser;
        }
    }

    /**
     * Every tab, return, newline and other whitespace is removed, so "Ann Lee\n" becomes "AnnLee".
     * Null becomes the empty string.
     */
    public final String trimText(String text) {
        return text != null ? Pattern.compile("\t|\r|\n|\\s*").matcher(text).replaceAll("") : "";
    }

    /**
     * The outer size is the first positive of the frame's params, then the view's params, measured
     * size and laid-out size; WRAP_CONTENT and MATCH_PARENT are negative and skipped. For example,
     * frame params -1 by 120 and image params -2 with style sizes [96, 96] give setSizes(120, 96,
     * radius).
     */
    public final void adjustAvatarSize(SvgaAvatarFrameView frameView, int radiusPx) {
        ViewGroup.LayoutParams svgaLp = frameView.getLayoutParams();
        ViewGroup.LayoutParams avatarFrameLp = frameView.getAvatarFrameView().getLayoutParams();
        ViewGroup.LayoutParams imageLp = frameView.getAvatarImageView().getLayoutParams();

        int targetByAvatarFrame = maxPositive(
                avatarFrameLp == null ? 0 : avatarFrameLp.width,
                avatarFrameLp == null ? 0 : avatarFrameLp.height
        );
        if (targetByAvatarFrame <= 0) {
            targetByAvatarFrame = maxPositive(
                    svgaLp == null ? 0 : svgaLp.width,
                    svgaLp == null ? 0 : svgaLp.height,
                    frameView.getMeasuredWidth(),
                    frameView.getMeasuredHeight(),
                    frameView.getWidth(),
                    frameView.getHeight()
            );
        }
        int target = targetByAvatarFrame;
        int imageSize = maxPositive(
                imageLp == null ? 0 : imageLp.width,
                imageLp == null ? 0 : imageLp.height,
                style.getAvatarSizes() != null && style.getAvatarSizes().length == 2 ? style.getAvatarSizes()[0] : 0,
                style.getAvatarSizes() != null && style.getAvatarSizes().length == 2 ? style.getAvatarSizes()[1] : 0
        );
        // With no positive size from any source the view is left as it is; the image size falls
        // back to the outer size.
        if (target <= 0) {
            return;
        }
        if (imageSize <= 0) {
            imageSize = target;
        }

        if (svgaLp != null) {
            svgaLp.width = target;
            svgaLp.height = target;
            frameView.setLayoutParams(svgaLp);
        }
        frameView.setSizes(target, imageSize, radiusPx);
    }

    // 返回第一个大于 0 的值，没有则返回 0
    public final int maxPositive(int... widthAndHeight) {
        for (int value : widthAndHeight) {
            if (value > 0) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Hides every badge before setupUserInfo so a recycled row shows only what the current
     * sender's info turns back on.
     */
    public final void resetUserInfoViews() {
        groupRoleLayout.setVisibility(View.GONE);
        nobleMedalImage.setVisibility(View.GONE);
        sealLayout.setVisibility(View.GONE);
        medalImage.setVisibility(View.GONE);
        levelText.setVisibility(View.GONE);
        genderText.setVisibility(View.GONE);
        cityText.setVisibility(View.GONE);
        rankingIcon.setVisibility(View.GONE);
        incomeText.setVisibility(View.GONE);
    }

    /**
     * Pins the tag to the end for own messages and to the start otherwise. The opposite constraint
     * is cleared because constraints on both sides would centre the tag.
     */
    public final void setupFreeGift(MessageInfo msg) {
        if (msg.isSelf()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) freeGiftLayout.getLayoutParams();
            layoutParams.endToEnd = freeGiftConstraint.getId();
            layoutParams.startToStart = ConstraintSet.UNSET;
            freeGiftLayout.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) freeGiftLayout.getLayoutParams();
            layoutParams.startToStart = freeGiftConstraint.getId();
            layoutParams.endToEnd = ConstraintSet.UNSET;
            freeGiftLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Anchors the quote text like the free-gift tag, clearing the opposite side so it does not end
     * up centred.
     */
    public final void setupCiteLayout(MessageInfo msg) {
        if (msg.isSelf()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) citeText.getLayoutParams();
            layoutParams.endToEnd = citeLayout.getId();
            layoutParams.startToStart = ConstraintSet.UNSET;
            citeText.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) citeText.getLayoutParams();
            layoutParams.startToStart = citeLayout.getId();
            layoutParams.endToEnd = ConstraintSet.UNSET;
            citeText.setLayoutParams(layoutParams);
        }
    }

    /**
     * Owner, VicePatriarch and Elder get fixed labels, with the sex value 2 choosing the woman
     * icon. Below those ranks, own messages need the role string "Member" and received ones need a
     * group name card of "1" to show as member; otherwise they show as visitor.
     */
    public final void setupRoleLabel(MessageInfo info, int sex) {
        groupRoleLayout.setVisibility(View.VISIBLE);
        String roleStr;
        if (info.isSelf()) {
            // For own messages the role string is whatever getFamilyId returns, compared against
            // the same names as other members' roles.
            roleStr = MemberRoleManager.getInstance().getFamilyId();
        } else {
            roleStr = MemberRoleManager.getInstance().getRoleOf(info.getFromUser());
        }
        if (TextUtils.equals(roleStr, "Owner")) {
            groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_owner : R.drawable.group_role_man_owner);
            groupRoleText.setText(R.string.group_role_owner);
            groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
            groupRoleText.setBackgroundResource(R.drawable.group_role_owner_bg);
        } else if (TextUtils.equals(roleStr, "VicePatriarch")) {
            groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_vice_patriarch : R.drawable.group_role_man_vice_patriarch);
            groupRoleText.setText(R.string.group_role_vice_patriarch);
            groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
            groupRoleText.setBackgroundResource(R.drawable.group_role_vice_patriarch_bg);
        } else if (TextUtils.equals(roleStr, "Elder")) {
            groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_elder : R.drawable.group_role_man_elder);
            groupRoleText.setText(R.string.group_role_elder);
            groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
            groupRoleText.setBackgroundResource(R.drawable.group_role_elder_bg);
        } else {
            if (info.isSelf()) {
                if (TextUtils.equals(roleStr, "Member")) {
                    groupRoleText.setText(R.string.group_role_member);
                    groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
                    groupRoleText.setBackgroundResource(R.drawable.group_role_member_bg);
                    groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_member : R.drawable.group_role_man_member);
                } else {
                    groupRoleText.setText(R.string.group_role_visitor);
                    groupRoleText.setTextColor(Color.parseColor("#4D4D4D"));
                    groupRoleText.setBackgroundResource(R.drawable.group_role_visitor_bg);
                    groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_visitor : R.drawable.group_role_man_visitor);
                }
            } else {
                if (!TextUtils.isEmpty(info.getGroupNameCard()) && TextUtils.equals(info.getGroupNameCard(), "1")) {
                    groupRoleText.setText(R.string.group_role_member);
                    groupRoleText.setTextColor(Color.parseColor("#FFFFFF"));
                    groupRoleText.setBackgroundResource(R.drawable.group_role_member_bg);
                    groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_member : R.drawable.group_role_man_member);
                } else {
                    groupRoleText.setText(R.string.group_role_visitor);
                    groupRoleText.setTextColor(Color.parseColor("#4D4D4D"));
                    groupRoleText.setBackgroundResource(R.drawable.group_role_visitor_bg);
                    groupRoleIcon.setImageResource(sex == 2 ? R.drawable.group_role_woman_visitor : R.drawable.group_role_man_visitor);
                }
            }
        }
    }

    /**
     * Does nothing unless the label sits in a RelativeLayout. The four horizontal rules are
     * removed before one is added, so repeated binds do not pile up conflicting rules.
     */
    public final void layoutIntimacyMedia(MessageInfo info) {
        ViewGroup.LayoutParams rawParams = intimacyMediaText.getLayoutParams();
        if (!(rawParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rawParams;
        layoutParams.removeRule(RelativeLayout.ALIGN_START);
        layoutParams.removeRule(RelativeLayout.ALIGN_END);
        layoutParams.removeRule(RelativeLayout.START_OF);
        layoutParams.removeRule(RelativeLayout.END_OF);
        if (info.isSelf()) {
            layoutParams.addRule(RelativeLayout.START_OF, R.id.msg_layout);
        } else {
            layoutParams.addRule(RelativeLayout.END_OF, R.id.msg_layout);
        }
        intimacyMediaText.setLayoutParams(layoutParams);
    }

    /**
     * The six types whose intimacy goes in the media label beside the message layout instead of
     * inside it.
     */
    public final boolean isSpecialType(MessageInfo msg) {
        return msg.getMsgType() == 4098
                || msg.getMsgType() == 4099
                || msg.getMsgType() == 4865
                || msg.getMsgType() == 4100
                || msg.getMsgType() == 4101
                || msg.getMsgType() == 4353;
    }

    /**
     * The seven types for which the read icon stays hidden on own messages.
     */
    public final boolean isSpecialBubbleType(MessageInfo info) {
        return info.getMsgType() == 4354
                || info.getMsgType() == 4360
                || info.getMsgType() == 4369
                || info.getMsgType() == 4372
                || info.getMsgType() == 4374
                || info.getMsgType() == 4608
                || info.getMsgType() == 4611;
    }

    /**
     * Both labels are hidden first. Nothing shows without user info, a non-empty intimacy value
     * and the app config switch, and types 4354 and 4374 never show one. A value of "5" gives
     * "+5亲密度".
     */
    public final void setupIntimacy(MessageInfo msg, CustomMsgUserInfo userInfo) {
        intimacyText.setVisibility(View.GONE);
        intimacyMediaText.setVisibility(View.GONE);
        if (userInfo == null || TextUtils.isEmpty(userInfo.getIntimacyNum()) || !AppConfigUtil.isIntimacyShow()) {
            return;
        }

        if (msg.getMsgType() != 4354 && msg.getMsgType() != 4374) {
            String intimacyStr = "+" + userInfo.getIntimacyNum() + "亲密度";
            if (isSpecialType(msg)) {
                layoutIntimacyMedia(msg);
                intimacyMediaText.setText(intimacyStr);
                intimacyMediaText.setVisibility(View.VISIBLE);
            } else {
                intimacyText.setText(intimacyStr);
                intimacyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null view is ignored, and sizes are set in SP so they still follow the system font scale.
     */
    public final void setTextSizeSp(TextView textView, float sizeSp) {
        if (textView == null) {
            return;
        }
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
