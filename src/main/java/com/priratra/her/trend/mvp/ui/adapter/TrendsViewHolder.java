/*
 * Binds one TrendsBean feed post onto a reusable list item view and routes its clicks. The
 * constructor caches every child view and stores the per-list settings (page type, subject, owner
 * flag, accost-button hiding). setData then rebuilds the whole row from the bean on each bind,
 * resetting visibility so that nothing left over from an earlier post stays on screen. Most clicks
 * are forwarded to mOnViewClickListener with the bound position. Others open a chat, topic list or
 * voice room directly, or post a ViewBigImage event on EventBus. The holder keeps a little state
 * between calls: the last bean (reused by starSvga), the copied image list, the position set by
 * setPosition (which setData compares with its argument), and the accost button's own text, which
 * onAccostClick reads to decide what a click does.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import app.db.dao.UserClipDao;
import app.db.dao.PickupListDao;
import app.db.dao.TrendsLikeDao;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseHolder;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.LanguageUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.widget.ExpandTextView;
import com.priratra.her.commonsdk.widget.ImageListView;
import com.priratra.her.commonsdk.widget.MultiImageView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.ViewBigImage;

import util.DensityUtil;
import app.util2.DensityUtil2;

import imageurl.ImageUrlHelper;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @desc:  TrendsBean viewHolder
 */
public class TrendsViewHolder extends BaseHolder<TrendsBean> {

    /**
     * These pixel sizes are computed once, when the class is loaded, so BaseApplication.app
     * must already hold its value by the time this class is first touched.
     */
    public static int oneDpPx = DensityUtil2.dpToPx(BaseApplication.app, 1);
    /**
     * Shared by every holder and read once per process. getDimensionPixelOffset truncates the
     * scaled size to an int. setData uses these values to lay out the like and no-like buttons,
     * padding them by 8 or 14 and spacing the no-like button 8 or 10 from its end.
     */
    public static int spacing8 = BaseApplication.app.getResources().getDimensionPixelOffset(R.dimen.dp_8);
    public static int spacing10 = BaseApplication.app.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    public static int spacing14 = BaseApplication.app.getResources().getDimensionPixelOffset(R.dimen.dp_14);
    /**
     * width60 with height32 sizes the larger labelled like/no-like buttons. width48 with height32
     * sizes the compact icon-only pair.
     */
    public static int width60 = BaseApplication.app.getResources().getDimensionPixelOffset(R.dimen.dp_60);
    public static int width48 = BaseApplication.app.getResources().getDimensionPixelOffset(R.dimen.dp_48);
    public static int height32 = BaseApplication.app.getResources().getDimensionPixelOffset(R.dimen.dp_32);

    /**
     * Filled once in the constructor by findViewById and only updated by setData afterwards. An id
     * that is absent from the inflated layout leaves its field null.
     */
    public LinearLayout friendshipLayout;
    public CardView officialCard;
    public SvgaAvatarFrameView avatarFrame;
    public TextView nicknameText;
    public ImageView nobleMedalImage;
    public ImageView medalImage;
    public ImageView authImage;
    public ImageView labelImage;
    public TextView userInfoText;
    public TextView accostButton;
    public ExpandTextView contentText;
    public VoicePlayView voicePlayView;
    public ConstraintLayout linkLayout;
    public ImageView linkImage;
    public TextView linkTitle;
    public TextView linkDesc;
    public MultiImageView multiImage;
    public FrameLayout videoLayout;
    public ImageView videoImage;
    public ImageView videoPlayState;
    public TextView timeText;
    public TextView locationText;
    public TextView likeText;
    public TextView commentText;
    public ImageView hintImage;
    public TextView onlineText;
    public LinearLayout loveLabelLayout;
    public TextView loveLabelTitle;
    public ImageView loveLabelIcon;
    public LinearLayout greatLayout;
    public TextView giftText;
    public ImageView senderHeadImage;
    public TextView grabTopText;
    public ImageView onlineImage;
    public TextView chatText;
    public ImageView moneyLabelImage;
    public ImageView vipImage;
    public ConstraintLayout selectLikeLayout;
    public TextView selectLikeText;//喜欢
    public TextView selectNoLikeText;//不要
    public ImageListView imageListView;
    public ImageView transImage; //翻译按钮
    public ImageView transFriendshipImage; //互粉翻译按钮

    /**
     * Overwritten by the constructor. In the shown code, 2 lets a subject tab replace the time and
     * location line, 4 turns off the topic click in the content text, and the value is also copied
     * into each ViewBigImage event.
     */
    public int pageType = 2;


    /**
     * The bean from the latest setData call. starSvga rebinds the avatar frame from it, so before
     * the first bind it is null and the frame is loaded with the empty-trend key.
     */
    public TrendsBean trendsBean;

    /**
     * Not read during binding; it is only copied into the ViewBigImage event that openBigImage
     * posts.
     */
    public int subject = 0;

    /**
     * Cleared and refilled only when a c_type 1 bean that has images is bound. openBigImage hands
     * this same list instance to the event, so it holds the images of the last image post this
     * holder showed.
     */
    public ArrayList<ImageBean> imageBeans = new ArrayList<>();

    public volatile boolean busy = false;

    /**
     * isOwner becomes canDelete, which turns the accost button into a delete button on the
     * logged-in user's own posts. hideAccostButton is applied at the end of setData, so it
     * overrides every branch that would show that button.
     */
    public TrendsViewHolder(View view, int pageType, int subject, boolean isOwner, boolean hideAccostButton) {
        super(view);
        this.pageType = pageType;
        this.subject = subject;
        this.canDelete = isOwner;
        this.hideAccostButton = hideAccostButton;

        this.friendshipLayout = view.findViewById(R.id.ll_friends_ship);
        this.officialCard = view.findViewById(R.id.cardOffical);
        this.avatarFrame = view.findViewById(R.id.ivAvatarFrame);
        this.nicknameText = view.findViewById(R.id.tvNickname);
        this.nobleMedalImage = view.findViewById(R.id.ivNobleMedal);
        this.medalImage = view.findViewById(R.id.ivMedal);
        this.authImage = view.findViewById(R.id.tvAuth);
        this.labelImage = view.findViewById(R.id.ivLabel);
        this.userInfoText = view.findViewById(R.id.tvUserInfo);
        this.accostButton = view.findViewById(R.id.tvAccost);
        this.contentText = view.findViewById(R.id.etvContent);
        this.voicePlayView = view.findViewById(R.id.voicePlayView);
        this.linkLayout = view.findViewById(R.id.layoutLink);
        this.linkImage = view.findViewById(R.id.ivLinkImg);
        this.linkTitle = view.findViewById(R.id.tvLinkTitle);
        this.linkDesc = view.findViewById(R.id.tvLinkDesc);
        this.multiImage = view.findViewById(R.id.multiImg);
        this.videoLayout = view.findViewById(R.id.flVideo);
        this.videoImage = view.findViewById(R.id.ivVideo);
        this.videoPlayState = view.findViewById(R.id.ivVideoPlayState);
        this.timeText = view.findViewById(R.id.tvTime);
        this.locationText = view.findViewById(R.id.tvLocation);
        this.likeText = view.findViewById(R.id.tvLike);
        this.commentText = view.findViewById(R.id.tvComment);
        this.hintImage = view.findViewById(R.id.iv_hint);
        this.onlineText = view.findViewById(R.id.tv_online);
        this.loveLabelLayout = view.findViewById(R.id.layoutLabelLove);
        this.loveLabelTitle = view.findViewById(R.id.tvLoveLabelTitle);
        this.loveLabelIcon = view.findViewById(R.id.ivLoveLabelIcon);
        this.greatLayout = view.findViewById(R.id.ll_great);
        this.giftText = view.findViewById(R.id.tvGift);
        this.senderHeadImage = view.findViewById(R.id.iv_sender_head);
        this.grabTopText = view.findViewById(R.id.tv_grab_top);
        this.onlineImage = view.findViewById(R.id.iv_online);
        this.chatText = view.findViewById(R.id.tv_chat);
        this.moneyLabelImage = view.findViewById(R.id.ivMoneyLabel);
        this.vipImage = view.findViewById(R.id.iv_vip);
        this.selectLikeLayout = view.findViewById(R.id.cl_select_like);
        this.selectLikeText = view.findViewById(R.id.tv_sel_like);
        this.selectNoLikeText = view.findViewById(R.id.tv_sel_no_like);
        this.imageListView = view.findViewById(R.id.imagelist_view);
        this.transImage = view.findViewById(R.id.iv_trans);
        this.transFriendshipImage = view.findViewById(R.id.iv_trans_friends_ship);
    }

    /**
     * Read in setData's own-post branch and again in onAccostClick when a click does not open a
     * chat.
     */
    public boolean canDelete;
    public boolean hideAccostButton;

    /**
     * Captured once when the class loads. Every holder compares bean languages against this stored
     * value rather than asking LanguageUtil again on each bind.
     */
    public static String currentLanguage = LanguageUtil.getCurrentLanguage();

    /**
     * Set through setPosition. setData shows the larger labelled like/no-like buttons only when
     * its position argument equals this value, and the compact icon pair otherwise.
     */
    public int position;

    /**
     * Rebuilds the whole row in a fixed order: header (avatar frame, name, badges, user info),
     * then the accost or like/no-like controls, text, voice, the c_type-specific media, the
     * time/label line, counters, and finally the translation icons. Because the holder is reused,
     * each section sets both the shown and the hidden state. Listeners are re-attached on every
     * call so they capture the current bean and position.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void setData(@NonNull TrendsBean bean, int position) {
        // Stored for starSvga, which rebinds the avatar frame later without a new setData call.
        this.trendsBean = bean;
        this.imageListView.setImageUrls(bean.getMedalIconArr());
        // Reset first because a reused holder may still show an earlier post's state. linkLayout
        // is made visible again only by the c_type 4 branch.
        giftText.setVisibility(View.VISIBLE);
        linkLayout.setVisibility(View.GONE);
        if (bean.isShowVipTag()) {
            vipImage.setVisibility(View.VISIBLE);
        } else {
            vipImage.setVisibility(View.GONE);
        }
        bindAvatarFrame(bean);
        avatarFrame.setOnClickListener(this);
        nicknameText.setText(bean.getNickname());
        nicknameText.getPaint().setFakeBoldText(true);
        nicknameText.setOnClickListener(this);
        // Glide is bound to contentText, so the load follows that view's lifecycle. An empty tag
        // URL hides the image instead.
        if(!TextUtils.isEmpty(bean.getTimeExaltedTagUrl())){
            moneyLabelImage.setVisibility(View.VISIBLE);
            Glide.with(contentText).load(bean.getTimeExaltedTagUrl()).into(moneyLabelImage);
        }else{
            moneyLabelImage.setVisibility(View.GONE);
        }
        // Sets the base name colour. This must run before the adornment block, which replaces the
        // colour when the adornment carries a non-empty name colour.
        if (bean.getIs_vip() == 1) {
            nicknameText.setTextColor(nicknameText.getContext().getResources().getColor(R.color.color_VIP));
        } else {
            nicknameText.setTextColor(nicknameText.getContext().getResources().getColor(R.color.color_333333));
        }

        // On the user's own post the chat and "great" controls are hidden. For others, a positive
        // like count shows the first liker's avatar (when one is present) and the grab_top text,
        // while zero likes shows grab_first_great.
        if (TextUtils.equals(bean.getU_id(), LoginUserService.getInstance().getId())) {
            chatText.setVisibility(View.GONE);
            greatLayout.setVisibility(View.GONE);
        } else {
            if (bean.getLikes() > 0) {
                if (!TextUtils.isEmpty(bean.getFirstUserAvatar())) {
                    senderHeadImage.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(bean.getFirstUserAvatar(), senderHeadImage, QMUIDisplayHelper.dpToPx(3));
                } else {
                    senderHeadImage.setVisibility(View.GONE);
                }
                grabTopText.setText(itemView.getContext().getString(R.string.grab_top));
            } else {
                senderHeadImage.setVisibility(View.GONE);
                grabTopText.setText(itemView.getContext().getString(R.string.grab_first_great));
            }
            chatText.setVisibility(View.VISIBLE);
            greatLayout.setVisibility(View.VISIBLE);
        }
        Adornment adornment = bean.getAdornment();
        if (adornment != null) {
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                // The adornment colour string is handed to Color.parseColor, which accepts forms
                // such as #RRGGBB and throws IllegalArgumentException on other input.
                nicknameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
            if (!TextUtils.isEmpty(adornment.getNobleMedalUrl())) {
                nobleMedalImage.setVisibility(View.VISIBLE);
                GlideUtil.load(nobleMedalImage, adornment.getNobleMedalUrl());
            } else {
                nobleMedalImage.setVisibility(View.GONE);
            }
        } else {
            nobleMedalImage.setVisibility(View.GONE);
        }

        // A positive total is capped for display: 5 shows "5" and 1000 shows "999+". Zero or less
        // shows the send_gift label instead.
        if (bean.getSendGiftTotal() > 0) {
            giftText.setText(
                    bean.getSendGiftTotal() > 999 ? "999+" : String.valueOf(bean.getSendGiftTotal())
            );
        } else {
            giftText.setText(itemView.getContext().getString(R.string.send_gift));
        }

        if (!TextUtils.isEmpty(bean.getMedalIcon())) {
            medalImage.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(bean.getMedalIcon()).into(medalImage);
        } else {
            medalImage.setVisibility(View.GONE);
        }

        // isVipUserId gets the raw user id. For example, "10001" shows the official card and
        // "20001" does not.
        officialCard.setVisibility(isVipUserId(itemView.getContext(), bean.getU_id()) ? View.VISIBLE : View.GONE);

        // Sex "1" hides the auth icon. The icon image is still chosen below, so it is ready when a
        // later bind makes it visible again.
        if (bean.getSex().equals("1")) {
            authImage.setVisibility(View.GONE);
        } else {
            authImage.setVisibility(View.VISIBLE);
        }

        // Only status 3 gets the real-auth icon; every other value gets the no-auth icon.
        if (bean.getReal_verify_status() == 3) {
            authImage.setImageResource(R.drawable.ic_label_auth_real);
        } else {
            authImage.setImageResource(R.drawable.icon_user_no_auth);
        }

        // When the feed tab label is shown, onlineText gets 4dp of start padding so it does not
        // touch the label. Otherwise the padding is cleared, because a reused row may carry the
        // earlier inset.
        if (!TextUtils.isEmpty(bean.getUserFeedTab())) {
            labelImage.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(bean.getUserFeedTab()).into(labelImage);
            onlineText.setPadding(QMUIDisplayHelper.dpToPx(4), 0, 0, 0);
        } else {
            labelImage.setVisibility(View.GONE);
            onlineText.setPadding(0, 0, 0, 0);
        }

        // Builds the gender, age and optional position line. For example, sex "1", age 25 and
        // position "Designer" gives the man string, then " | 25", the user_ege string, then " |
        // Designer". Any sex other than "1" uses lady.
        StringBuilder builder = new StringBuilder();

        if (TextUtils.equals(bean.getSex(), "1")) {
            builder.append(itemView.getContext().getString(R.string.man));
        } else {
            builder.append(itemView.getContext().getString(R.string.lady));
        }
        builder.append(" | ").append(bean.getOld())
                .append(itemView.getContext().getString(R.string.user_ege));

        if (!TextUtils.isEmpty(bean.getUserPosition())) {
            builder.append(" | ").append(bean.getUserPosition());
        }
        userInfoText.setText(builder);

        // The text view stays visible if either the content or the topic title is non-empty. The
        // c_type 5 branch later hides it regardless.
        if (TextUtils.isEmpty(bean.getContent()) && TextUtils.isEmpty(bean.getTopicsTitle())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }

        // The accost button takes one of three paths. On the user's own post it becomes a delete
        // button (when canDelete) or is hidden. If the logged-in user's sex is 2, it shows the
        // accost or private-chat look. For anyone else it shows the same choice and also styles
        // the like/no-like pair.
        selectLikeLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getU_id()) && bean.getU_id().equals(LoginUserService.getInstance().getId())) {
            accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
            if (canDelete) {
                accostButton.setVisibility(View.VISIBLE);
                accostButton.setText(R.string.btn_delete);
                accostButton.setTextColor(accostButton.getContext().getResources().getColor(R.color.white));
                accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                accostButton.setVisibility(View.GONE);
            }
        } else if (LoginUserService.getInstance().getSex() == 2) {
            accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
            accostButton.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(bean.getU_id()) && !bean.getU_id().equals(LoginUserService.getInstance().getId())) {
                // A match in either the pickup list or the clip list of the logged-in user gives
                // the private-chat look. onAccostClick later recognises that look by the
                // user_private_chat text alone.
                if (PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(), bean.getU_id()) ||
                        UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), bean.getU_id())) {
                    accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                    accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                    accostButton.setText(R.string.user_private_chat);
                    accostButton.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
                } else {
                    accostButton.setText(R.string.user_accost);
                    accostButton.setBackgroundResource(R.drawable.shape_accost);
                    accostButton.setTextColor(accostButton.getContext().getResources().getColor(R.color.color_FA667D));
                    accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
                }
            } else {
                if (LoginUserService.getInstance().isMale()) {
                    accostButton.setText(R.string.user_accost);
                    accostButton.setBackgroundResource(R.drawable.shape_accost);
                    accostButton.setTextColor(accostButton.getContext().getResources().getColor(R.color.color_FA667D));
                    accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
                } else {
                    accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                    accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                    accostButton.setText(R.string.user_private_chat);
                    accostButton.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
                }

            }
        } else {
            // This branch queries both DAOs with bean.getU_id() without the empty-id guard used
            // above, and then goes on to style the like/no-like pair.
            if (PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(), bean.getU_id()) ||
                    UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), bean.getU_id())) {
                accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                accostButton.setText(R.string.user_private_chat);
                accostButton.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
            } else {
                accostButton.setText(R.string.user_accost);
                accostButton.setBackgroundResource(R.drawable.shape_accost);
                accostButton.setTextColor(accostButton.getContext().getResources().getColor(R.color.color_FA667D));
                accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
            }

            // The pair is styled below, but its container stays GONE at this point. The styling
            // takes effect whenever other code makes cl_select_like visible.
            selectLikeLayout.setVisibility(View.GONE);
            // Equality with the position set through setPosition picks the labelled layout (60 by
            // 32, text plus icon). Any other position gets the compact 48 by 32 icon layout.
            if (position == this.position) {
                selectLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_ic_trend_lik, 0, 0, 0);
                selectLikeText.setCompoundDrawablePadding(TrendsViewHolder.oneDpPx);
                selectLikeText.setPaddingRelative(TrendsViewHolder.spacing8, 0, 0, 0);
                // The same params object is changed again when a like count is shown. That later
                // step switches it to WRAP_CONTENT width and sets it back on the view.
                ViewGroup.LayoutParams params = selectLikeText.getLayoutParams();
                params.width = TrendsViewHolder.width60;
                params.height = TrendsViewHolder.height32;
                selectLikeText.setLayoutParams(params);
                selectLikeText.setGravity(Gravity.CENTER_VERTICAL);

                selectNoLikeText.setText("不要");
                selectNoLikeText.setTextColor(selectLikeText.getContext().getResources().getColor(R.color.color_ff2768));
                selectNoLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_ic_trend_no_like, 0, 0, 0);
                selectNoLikeText.setCompoundDrawablePadding(TrendsViewHolder.oneDpPx);
                selectNoLikeText.setPaddingRelative(TrendsViewHolder.spacing8, 0, 0, 0);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) selectNoLikeText.getLayoutParams();
                params1.width = TrendsViewHolder.width60;
                params1.height = TrendsViewHolder.height32;
                params1.setMarginEnd(TrendsViewHolder.spacing8);
                selectNoLikeText.setLayoutParams(params1);
                selectNoLikeText.setGravity(Gravity.CENTER_VERTICAL);
                // Like status "1" selects the like button and shows the chat label, "0" selects
                // the no-like button, and any other value, including null, selects neither and may
                // show a like count.
                if (TextUtils.equals(bean.getLikeStatus(), "1")) {
                    selectLikeText.setTextColor(selectLikeText.getContext().getResources().getColor(R.color.white));
                    selectLikeText.setText("私聊");
                    selectNoLikeText.setTextColor(selectNoLikeText.getContext().getResources().getColor(R.color.color_ff2768));
                    selectLikeText.setSelected(true);
                    selectNoLikeText.setSelected(false);
                } else if (TextUtils.equals(bean.getLikeStatus(), "0")) {
                    selectLikeText.setTextColor(selectLikeText.getContext().getResources().getColor(R.color.color_ff2768));
                    selectLikeText.setText("喜欢");
                    selectNoLikeText.setTextColor(selectNoLikeText.getContext().getResources().getColor(R.color.white));
                    selectLikeText.setSelected(false);
                    selectNoLikeText.setSelected(true);
                } else {
                    selectLikeText.setTextColor(selectLikeText.getContext().getResources().getColor(R.color.color_ff2768));
                    // With a count present, the like button grows to fit the text: WRAP_CONTENT
                    // width, centred, 8 padding on both sides. The text is formatted through the
                    // like_num_text pattern with the count as its argument.
                    if (!TextUtils.isEmpty(bean.getLikeNum())) {
                        selectLikeText.setPaddingRelative(TrendsViewHolder.spacing8, 0, TrendsViewHolder.spacing8, 0);
                        selectLikeText.setGravity(Gravity.CENTER);
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = TrendsViewHolder.height32;
                        selectLikeText.setLayoutParams(params);
                        selectLikeText.setText(MessageFormat.format(selectLikeText.getContext().getResources().getString(R.string.like_num_text), bean.getLikeNum()));
                    } else {
                        selectLikeText.setText("喜欢");
                    }
                    selectNoLikeText.setText("不要");
                    selectNoLikeText.setTextColor(selectNoLikeText.getContext().getResources().getColor(R.color.color_ff2768));
                    selectLikeText.setSelected(false);
                    selectNoLikeText.setSelected(false);
                }
            } else {
                // The compact buttons show icons only, so both texts are cleared. Selection is
                // then set from like status "1" or "0", the same as in the labelled layout.
                selectLikeText.setSelected(TextUtils.equals(bean.getLikeStatus(), "2"));
                selectLikeText.setText("");
                selectLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_ic_trend_big_like, 0, 0, 0);
                ViewGroup.LayoutParams params = selectLikeText.getLayoutParams();
                params.width = TrendsViewHolder.width48;
                params.height = TrendsViewHolder.height32;
                selectLikeText.setLayoutParams(params);
                selectLikeText.setPaddingRelative(TrendsViewHolder.spacing14, 0, 0, 0);
                selectLikeText.setGravity(Gravity.CENTER);

                selectNoLikeText.setText("");
                selectNoLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_ic_trend_big_no_like, 0, 0, 0);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) selectNoLikeText.getLayoutParams();
                params1.width = TrendsViewHolder.width48;
                params1.height = TrendsViewHolder.height32;
                params1.setMarginEnd(TrendsViewHolder.spacing10);
                selectNoLikeText.setLayoutParams(params1);
                selectNoLikeText.setGravity(Gravity.CENTER);
                selectNoLikeText.setPaddingRelative(TrendsViewHolder.spacing14, 0, 0, 0);
                if (TextUtils.equals(bean.getLikeStatus(), "1")) {
                    selectLikeText.setSelected(true);
                    selectNoLikeText.setSelected(false);
                } else if (TextUtils.equals(bean.getLikeStatus(), "0")) {
                    selectLikeText.setSelected(false);
                    selectNoLikeText.setSelected(true);
                } else {
                    selectLikeText.setSelected(false);
                    selectNoLikeText.setSelected(false);
                    // With no status and a non-empty count, the count is shown beside the big like
                    // icon at WRAP_CONTENT width. The padding is set twice, and the second
                    // setPaddingRelative, 14 on both sides, is the one that stays.
                    if (!TextUtils.isEmpty(bean.getLikeNum())) {
                        selectLikeText.setCompoundDrawablePadding(TrendsViewHolder.oneDpPx);
                        selectLikeText.setPaddingRelative(TrendsViewHolder.spacing8, 0, TrendsViewHolder.spacing8, 0);
                        selectLikeText.setText(bean.getLikeNum());
                        selectLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_ic_trend_big_like, 0, 0, 0);
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = TrendsViewHolder.height32;
                        selectLikeText.setLayoutParams(params);
                        selectLikeText.setPaddingRelative(TrendsViewHolder.spacing14, 0, TrendsViewHolder.spacing14, 0);
                        selectLikeText.setGravity(Gravity.CENTER);
                        selectLikeText.setTextColor(Color.parseColor("#FF2768"));
                    }
                }
            }
        }
        // Runs after all accost branches, so a holder built with hideAccostButton never shows the
        // button, whatever the bean.
        if (hideAccostButton) {
            accostButton.setVisibility(View.GONE);
        }
        // Each bind installs fresh listeners that capture this call's position argument, replacing
        // the ones from the previous bind.
        selectNoLikeText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(selectNoLikeText, position);
                }
            }
        });
        selectLikeText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(selectLikeText, position);
                }
            }
        });

        //添加按钮点击效果
        accostButton.setOnClickListener(v -> onAccostClick(bean, position, v));

        // show the translated text when it is toggled on and available
        if (bean.isShowTransText() && !TextUtils.isEmpty(bean.getTranslatorsText())) {
            // isShowTransText is flipped by onTransClick and onTransFriendshipClick. The
            // translated text is used only when the flag is on and a translation exists; otherwise
            // the original content shows and both icons switch to the blue variant.
            transImage.setImageResource(R.drawable.ic_trans_trans_grey);
            transFriendshipImage.setImageResource(R.drawable.ic_trans_trans_grey);
            contentText.setContentWithTopic(bean.getTranslatorsText(), bean.getTransTrendTopicTitle());
        } else {
            contentText.setContentWithTopic(bean.getContent(), bean.getTopicsTitle());
            transImage.setImageResource(R.drawable.ic_trend_trans_blue);
            transFriendshipImage.setImageResource(R.drawable.ic_trend_trans_blue);
        }

        //展开\收起触发监听
        contentText.setExpandStatusListener(isExpanded -> onExpandStatusChanged(position, isExpanded));

        // On pageType 4 a topic click does nothing. Otherwise it opens the topic list with this
        // bean's topic id and title.
        contentText.setTopicToAllListener(new ExpandTextView.OnTopicToAllListener() {
            @Override
            public void onTopicClick() {
                if (pageType != 4) {
                    ActivityNavigator.openTopicList(itemView.getContext(), bean.getTopicId(), bean.getTopicsTitle());
                }
            }
        });

        // greatLayout and giftText pass only themselves and the position on, so the receiver tells
        // them apart by view.
        greatLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(greatLayout, position);
                }
            }
        });
        giftText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(giftText, position);
                }
            }
        });

        //播放语音
        if (!TextUtils.isEmpty(bean.getVoice_time())) {
            // The voice time is parsed as an int, and a value that fails to parse leaves 0. The
            // player shows when a voice path exists or the duration is at least 1000. For example,
            // "1500" with no path shows it, while "abc" with no path hides it.
            int duration = 0;
            try {
                duration = Integer.parseInt(bean.getVoice_time());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(bean.getVoice())
                || duration >= 1000) {
                voicePlayView.setVisibility(View.VISIBLE);
                voicePlayView.setDuration(duration);
                voicePlayView.setPath(bean.getVoice());
            } else {
                voicePlayView.setVisibility(View.GONE);
            }
        } else {
            voicePlayView.setVisibility(View.GONE);
        }
        // Only the start of playback is reported, with voicePlayView as the view. Stopping is not
        // passed on.
        voicePlayView.setOnVoiceViewStateListener(new VoicePlayView.VoiceStateListener() {
            @Override
            public void onStop() {

            }

            @Override
            public void onStart() {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(voicePlayView, position);
                }
            }
        });

        // Each case sets the visibility of the media containers (images, video, link, friendship)
        // for its content type. A c_type outside 1 to 5 matches no case, so those containers keep
        // the state that earlier steps or a previous bind gave them.
        switch (bean.getC_type()) {
            case 5: { // friendship
                multiImage.setVisibility(View.GONE);
                contentText.setVisibility(View.GONE);
                linkLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                friendshipLayout.setVisibility(View.VISIBLE);
                // These three views are looked up on each bind rather than cached in the
                // constructor.
                TextView timeTv = itemView.findViewById(R.id.tv_intro_time);
                TextView trendTv = itemView.findViewById(R.id.tv_trend);
                ImageView ivTips = itemView.findViewById(R.id.iv_tips);
                // Sex "1" gets the blue background, tip icon and date colour; every other value
                // gets the pink set.
                if (bean.getSex().equals("1")) {
                    friendshipLayout.setBackgroundResource(R.drawable.shape_trend_boy_bg);
                    ivTips.setImageResource(R.drawable.icon_trend_blue_praise);
                    timeTv.setTextColor(Color.parseColor("#6FA8ED"));
                } else {
                    friendshipLayout.setBackgroundResource(R.drawable.shape_trend_girl_bg);
                    ivTips.setImageResource(R.drawable.icon_trend_red_praise);
                    timeTv.setTextColor(Color.parseColor("#FF89CD"));
                }

                if (bean.isShowTransText() && !TextUtils.isEmpty(bean.getTranslatorsText())) {
                    transImage.setImageResource(R.drawable.ic_trans_trans_grey);
                    transFriendshipImage.setImageResource(R.drawable.ic_trans_trans_grey);
                    trendTv.setText(bean.getTranslatorsText());
                } else {
                    transImage.setImageResource(R.drawable.ic_trend_trans_blue);
                    transFriendshipImage.setImageResource(R.drawable.ic_trend_trans_blue);
                    trendTv.setText(bean.getContent());
                }

                // The bean time is in seconds and is multiplied by 1000 for Date. The day is shown
                // as yyyy-MM-dd inside the intro_time pattern, and a time of 0 or less hides the
                // date.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                if (bean.getTime() > 0) {
                    timeTv.setVisibility(View.VISIBLE);
                    timeTv.setText(MessageFormat.format(friendshipLayout.getContext().getString(R.string.intro_time), format.format(new Date(bean.getTime() * 1000))));
                } else {
                    timeTv.setVisibility(View.GONE);
                }
                break;
            }
            // The room avatar is drawn with 12dp rounded corners, and a tap on the link card opens
            // the voice room directly instead of going through mOnViewClickListener.
            case 4: { // voice room link
                multiImage.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                linkLayout.setVisibility(View.VISIBLE);
                friendshipLayout.setVisibility(View.GONE);
                GlideUtil.loadRoundImage(bean.getVroomAvatar(), linkImage, DensityUtil2.dpToPx(itemView.getContext(), 12));
                linkTitle.setText(bean.getVroomTitle());
                linkDesc.setText(bean.getVroomDesc());
                linkLayout.setOnClickListener(v -> openVroomRoom(bean, v));
                break;
            }
            // linkLayout is not set here. It stays GONE from the reset at the top of setData.
            case 3: {
                multiImage.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                friendshipLayout.setVisibility(View.GONE);
                break;
            }
            // The container is resized to the video's aspect ratio before the thumbnail loads. A
            // null video leaves the container visible with its previous size and image.
            case 2: { // video
                multiImage.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                linkLayout.setVisibility(View.GONE);
                friendshipLayout.setVisibility(View.GONE);
                if (bean.getVideo() != null) {
                    adjustVideoSize(videoLayout, bean.getVideo());
                    String thumb = ImageUrlHelper.getThumbUrl(bean.getVideo().getThumb());
                    GlideUtil.loadRoundImage(thumb, videoImage, DensityUtil2.dpToPx(videoImage.getContext(), 12));
                }
                break;
            }
            // The two loops walk the same list, so URL i and flag i describe the same image. Each
            // URL is rebuilt by ImageUrlHelper from the image's URL, width and height. An empty or
            // null list hides the grid.
            case 1: { // images
                if (bean.getImgs() != null && bean.getImgs().size() > 0) {
                    multiImage.setVisibility(View.VISIBLE);
                    List<String> imageList = new ArrayList<>();
                    List<Integer> imageIsReality = new ArrayList<>();
                    imageBeans.clear();
                    imageBeans.addAll(bean.getImgs());
                    for (ImageBean image : bean.getImgs()) {
                        String imgUrl = ImageUrlHelper.getImageUrl(image.getUrl(), image.getWidth(), image.getHeight());
                        imageList.add(imgUrl);
                    }
                    for (ImageBean image : bean.getImgs()) {
                        imageIsReality.add(image.getIsReality());
                    }
                    multiImage.setImageList(imageList, imageIsReality);
                } else {
                    multiImage.setVisibility(View.GONE);
                }
                friendshipLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                linkLayout.setVisibility(View.GONE);
                break;
            }
        }

        // Attached for every c_type. onVideoClick forwards only when a video URL exists.
        videoLayout.setOnClickListener(view -> onVideoClick(bean, position, view));

        // On pageType 2 a subject tab with id above 0 takes the place of the time and location.
        // For example, title "Music" is shown as "#Music#". On other pages the tab, when present,
        // is shown alongside them.
        if(pageType == 2 && bean.getSubject_tabs() != null && bean.getSubject_tabs().getId() > 0){
            loveLabelLayout.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            locationText.setVisibility(View.GONE);
            loveLabelTitle.setText(MessageFormat.format("#{0}#", bean.getSubject_tabs().getTitle()));
            GlideUtil.load(loveLabelIcon,bean.getSubject_tabs().getLogo());
        }else {

            if(bean.getSubject_tabs() != null && bean.getSubject_tabs().getId() > 0) {
                loveLabelLayout.setVisibility(View.VISIBLE);
                loveLabelTitle.setText(MessageFormat.format("#{0}#", bean.getSubject_tabs().getTitle()));
                GlideUtil.load(loveLabelIcon,bean.getSubject_tabs().getLogo());
            }else{
                loveLabelLayout.setVisibility(View.GONE);
            }
            timeText.setVisibility(View.VISIBLE);
            // formatTime is only called for a positive time, so a time of 0 or less leaves
            // whatever text the view already had.
            if (bean.getTime() > 0) {
                timeText.setText(formatTime(itemView.getContext(), bean.getTime()));
            }

            if (!TextUtils.isEmpty(bean.getPosition())) {
                locationText.setVisibility(View.VISIBLE);
                // The location text carries its own leading separator, for example " | Paris", so
                // it can sit right after the time.
                locationText.setText(MessageFormat.format(" | {0}", bean.getPosition()));
            } else {
                locationText.setVisibility(View.GONE);
            }
        }

        // Taps on the subject tab label go through onGreatClick, which forwards the tapped view
        // and the position.
        loveLabelLayout.setOnClickListener(v -> onGreatClick(position, v));

        chatText.setOnClickListener(v -> onFriendshipClick(position, v));

        // Uses the same cap as the gift count: 1000 likes show "999+", and zero shows the like
        // label.
        String likeString = bean.getLikes() > 0 ? (bean.getLikes() > 999 ? "999+" : String.valueOf(bean.getLikes())) : itemView.getContext().getString(R.string.like);
        likeText.setText(likeString);
        // A post counts as liked if the server flag is 2 or the local TrendsLikeDao has a record
        // for the user and this post. A liked post is disabled, and a disabled view does not
        // dispatch clicks, so the listener from an earlier bind cannot fire.
        if (bean.getIs_like() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId())) {
            likeText.setSelected(true);
            likeText.setEnabled(false);
        } else {
            likeText.setSelected(false);
            likeText.setEnabled(true);
            likeText.setOnClickListener(v -> onLikeClick(position, v));
        }

        // onlineText ends GONE in each of the three branches. Only onlineImage changes, shown just
        // for a user who is online.
        if (bean.isOnLine()) {
            onlineImage.setVisibility(View.VISIBLE);
            onlineText.setVisibility(View.GONE);
            onlineText.setText(itemView.getContext().getString(R.string.tab_online));
        } else if (TextUtils.isEmpty(bean.getOnline_timestamp_format())) {
            onlineImage.setVisibility(View.GONE);
            onlineText.setVisibility(View.GONE);
            onlineText.setText(bean.getOnline_timestamp_format());
        } else {
            onlineImage.setVisibility(View.GONE);
            onlineText.setVisibility(View.GONE);
        }
        // Same capping as likes: 1000 shows "999+", and zero shows the comment label.
        commentText.setText(bean.getComments() > 0 ? (bean.getComments() > 999 ? "999+" : String.valueOf(bean.getComments())) : itemView.getContext().getString(R.string.comment));
        commentText.setOnClickListener(this);

        // The grid reports the index of the tapped image. openBigImage pairs it with imageBeans
        // from the c_type 1 branch.
        multiImage.setOnItemClickListener((view, index) -> openBigImage(bean, position, view, index));
        if (bean.firstOpposite) {
            hintImage.setVisibility(View.GONE);
        } else {
            hintImage.setVisibility(View.GONE);
        }
        // Translation icons appear only when the bean's language, passed through StringUtils.null2Length0,
        // differs from currentLanguage, ignoring case. Which icon appears depends on the
        // visibility of friendshipLayout and contentText, so this block must stay after the c_type
        // switch that sets them.
        if (!StringUtils.null2Length0(bean.getLanguage()).equalsIgnoreCase(currentLanguage)) {
            //不同语言才展示
            if (friendshipLayout.getVisibility() == View.VISIBLE) {
                transFriendshipImage.setVisibility(View.VISIBLE);
                transImage.setVisibility(View.GONE);
            } else if (contentText.getVisibility() == View.VISIBLE) {
                transImage.setVisibility(View.VISIBLE);
                transFriendshipImage.setVisibility(View.GONE);
            } else {
                transFriendshipImage.setVisibility(View.GONE);
                transImage.setVisibility(View.GONE);
            }
            // Listeners are attached only when the languages differ. Otherwise the icons are
            // hidden and keep the listeners from an earlier bind.
            transFriendshipImage.setOnClickListener(v -> onTransFriendshipClick(bean, position, v));
            transImage.setOnClickListener(v -> onTransClick(bean, position, v));
        } else {
            transFriendshipImage.setVisibility(View.GONE);
            transImage.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the same look as the private-chat branches in setData. Because onAccostClick reads the
     * button text, the next click opens a chat.
     */
    public void resetAccostButton() {
        accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
        accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
        accostButton.setText(R.string.user_private_chat);
        accostButton.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
    }

    /**
     * Both axes run through eight scale values spread evenly over 560 ms, which gives seven steps
     * of 80 ms. The view shrinks to 0.6, overshoots to 1.25 and ends at 1.
     */
    public final void playScaleAnimation(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "ScaleX", 1, 0.8f, 0.6f, 0.816f, 1.033f, 1.25f, 1.125f, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "ScaleY", 1, 0.8f, 0.6f, 0.816f, 1.033f, 1.25f, 1.125f, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(70 * 8);
        animatorSet.start();
    }


    /**
     * A null bean gives the fixed "trend:empty" key. Otherwise id and user id are joined: id 42
     * with user "7" gives "trend:42:7".
     */
    public final String buildTrendKey(TrendsBean bean) {
        if (bean == null) {
            return "trend:empty";
        }
        return "trend:" + bean.getId() + ":" + bean.getU_id();
    }

    /**
     * A missing avatarFrame object passes null for both the SVGA URL and key, so only the avatar
     * and the trend key reach loadFrame. A null bean passes nulls with the empty-trend key.
     */
    public final void bindAvatarFrame(TrendsBean bean) {
        if (bean == null) {
            avatarFrame.loadFrame(null, null, null, buildTrendKey(null));
            return;
        }
        String url = bean.getAvatarFrame() == null ? null : bean.getAvatarFrame().getSvgaUrl();
        String key = bean.getAvatarFrame() == null ? null : bean.getAvatarFrame().getSvgaKey();
        avatarFrame.loadFrame(
                bean.getAvatar(),
                url,
                key,
                buildTrendKey(bean)
        );
    }

    /**
     * Fits the video inside a 220dp square while keeping its ratio. For example, with maxSize 660
     * px a 1920 by 1080 video gets width 660 and height 660 * 1080 / 1920 = 371 after integer
     * division. A portrait video is scaled the other way, with the height at the maximum.
     */
    public final void adjustVideoSize(View videoContainer, VideoBean video) {
        final int maxSize = DensityUtil.dpToPx(videoContainer.getContext(), 220);
        final int width;
        final int height;
        int targetWidth = 0;
        int targetHeight = 0;
        try {
            // If the width parses and the height does not, the height stays 0. Both a zero side
            // and equal sides fall to the full square.
            targetWidth = Integer.parseInt(video.getWidth());
            targetHeight = Integer.parseInt(video.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (targetWidth == 0 || targetHeight == 0 || targetWidth == targetHeight) {
            width = maxSize;
            height = maxSize;
        } else if (targetWidth > targetHeight) {
            width = maxSize;
            height = maxSize * targetHeight / targetWidth;
        } else {
            height = maxSize;
            width = maxSize * targetWidth / targetHeight;
        }

        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        videoContainer.setLayoutParams(params);
        // The thumbnail gets new FrameLayout params of the same size, replacing any it had, so it
        // always fills the resized container.
        videoImage.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    /**
     * Takes a time in seconds. Under a day old it gives whole hours plus hour_front (90 minutes
     * gives "1"), or whole minutes plus min_front from 10 minutes, or the just label below that.
     * Older posts show MM-dd HH:mm. A future time makes every count negative and gives the just
     * label.
     */
    public static String formatTime(Context context, long time) {
        Timestamp createTime = new Timestamp(time * 1000);
        Timestamp nowTime = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long interval = nowTime.getTime() - createTime.getTime();
        long days = interval / (1000 * 60 * 60 * 24);
        long hours = interval / (1000 * 60 * 60);
        long minutes = interval / (1000 * 60);
        String string;

        if (days < 1) {
            if (hours >= 1) {
                string = hours + context.getString(R.string.hour_front);
            } else if (minutes >= 10) {
                string = minutes + context.getString(R.string.min_front);
            } else {
                string = context.getString(R.string.just);
            }
        } else {
            string = sdf.format(createTime);
        }
        return string;
    }

    /**
     * 展开\收起监听事件
     */
    private void onExpandStatusChanged(int position, boolean isExpanded) {
        // contentText is forwarded on both expanding and collapsing, so the receiver gets the same
        // view for either change.
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(contentText, position);
        }
    }

    private void onVideoClick(TrendsBean bean, int adapterPosition, View view) {
        // The click is passed on only when the video has a non-empty URL and mOnViewClickListener is set.
        if (bean.getVideo() != null && !TextUtils.isEmpty(bean.getVideo().getUrl()) && mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, adapterPosition);
        }
    }

    /**
     * Attached only while the post is not yet liked and the view is enabled.
     */
    private void onLikeClick(int adapterPosition, View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, adapterPosition);
        }
    }

    private void onAccostClick(TrendsBean bean, int adapterPosition, View view) {
        HTProtectHelper.trackView(view, "");
        // The animation plays on every tap, whichever branch follows.
        playScaleAnimation(view);
        // The button's text is its only state: if it reads user_private_chat this click opens the
        // chat, otherwise the button is switched over and the click is passed on. Any change to
        // the texts set in setData or resetAccostButton changes what this branch does.
        if (accostButton.getText().toString().equals(itemView.getContext().getString(R.string.user_private_chat))) {
            ActivityNavigator.openChatWithUser(
                    itemView.getContext(),
                    bean.getU_id(),
                    bean.getNickname(),
                    bean.getAvatar(),
                    "trendList",
                    bean.getImMaxBackgroundImg()
            );
        } else {
            // With canDelete the button is redrawn as delete, which does not match the chat text,
            // so later taps keep being forwarded. Otherwise resetAccostButton switches it to the
            // chat look, and the next tap opens the chat itself.
            if (canDelete) {
                accostButton.setVisibility(View.VISIBLE);
                accostButton.setText(R.string.btn_delete);
                accostButton.setTextColor(Color.parseColor("#CC11FF"));
                accostButton.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                accostButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                resetAccostButton();
            }
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onViewClick(view, adapterPosition);
            }
        }
    }

    /**
     * Attached in setData to loveLabelLayout, the subject tab label, and forwards that view with
     * the position.
     */
    private void onGreatClick(int adapterPosition, View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, adapterPosition);
        }
    }

    /**
     * Attached in setData to chatText. It records the view with HTProtectHelper before forwarding
     * it.
     */
    private void onFriendshipClick(int adapterPosition, View view) {
        HTProtectHelper.trackView(view, null);
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, adapterPosition);
        }
    }

    /**
     * A non-empty id counts only if it is exactly 5 characters and starts with "1000": "10001"
     * yes, "100012" and "20001" no. An empty or null id is looked up in the official group from
     * AppConfigUtil instead.
     */
    public static boolean isVipUserId(Context context, @NonNull String id) {
        return !TextUtils.isEmpty(id) ? id.length() == 5 && id.startsWith("1000") : AppConfigUtil.getOfficialGroup(context).contains(id);
    }

    /**
     * The room id, title, owner and avatar are taken straight from the bean, with a fixed first
     * argument of 1.
     */
    private void openVroomRoom(TrendsBean bean, View view) {
        ActivityNavigator.openLiveRoomFull(itemView.getContext(), 1, bean.getVroomID(), bean.getVroomTitle(), bean.getVroomOwner(), bean.getVroomAvatar());
    }

    /**
     * Builds the event from the bean id, tapped index, copied image list, adapter position,
     * pageType and subject. It is then posted under the "trends_view_big_image" tag, so only
     * subscribers registered for that tag receive it.
     */
    private void openBigImage(TrendsBean bean, int adapterPosition, View view, int index) {
        ViewBigImage viewBigImage = new ViewBigImage();
        viewBigImage.setTrendId(bean.getId());
        viewBigImage.setIndex(index);
        viewBigImage.setUrls(imageBeans);
        viewBigImage.setTrendsPosition(adapterPosition);
        viewBigImage.setPage_type(pageType);
        viewBigImage.setSubject(subject);
        EventBus.getDefault().post(viewBigImage, "trends_view_big_image");
    }

    private void onTransClick(TrendsBean bean, int adapterPosition, View view) {
        // Only the flag on the bean is flipped here; no view changes. The translated or original
        // text appears the next time setData runs for this bean.
        bean.setShowTransText(!bean.isShowTransText());
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(transImage, adapterPosition);
        }
    }

    /**
     * Same toggle as onTransClick, but reports transFriendshipImage, which setData shows only for
     * friendship posts.
     */
    private void onTransFriendshipClick(TrendsBean bean, int adapterPosition, View view) {
        bean.setShowTransText(!bean.isShowTransText());
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(transFriendshipImage, adapterPosition);
        }
    }

    /**
     * Should be called before setData when the labelled like/no-like layout is wanted, since
     * setData compares its argument against this value.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Reloads the avatar frame from the last bound bean, typically after stopSVGA released it.
     */
    public void starSvga() {
        bindAvatarFrame(trendsBean);
    }

    /**
     * Releases the avatar frame's loader; starSvga loads it again.
     */
    public void stopSVGA() {
        avatarFrame.releaseLoader();
    }
}
