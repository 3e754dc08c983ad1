package com.priratra.her.user.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import callback.DataCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MultilayerSelectPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.mvp.adapter.UserImageAdapter;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;
import com.priratra.her.user.mvp.ui.popup.CompleteInfoTipsPop;
import com.priratra.her.user.mvp.ui.widget.EditItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import config.AppConfigUtil;

import contract.UserInfoView;

import app.db.dao.InviteDao;

import app.dialog3.ReminderDialog;

import listener.SingleClickListener;

import model.SelectItem;

import router.ActivityNavigator;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 用户信息页
 *
 */
@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements UserInfoView {
    public ReminderDialog chatHelper;
    public UserImageAdapter userImageAdapter;
    public IMProvider imProvider;
    public Fragment fragment; // 礼物
    public boolean isSelfProfile;
    public ArrayList<UserPhotoBean> photos;
    public PersonalAlbumAdapter albumAdapter;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public YiQiBaseDialogFragment<?> payDialog;
    public String chatRoomId;
    public ArrayList<VideoConverUrl> videoCovers;
    public String campLink;
    public String albumType;
    public UserDetailsInfoBean userDetails;
    // 编辑对话框
    public YiQiBaseDialogFragment<?> editDialog;
    public String avatarUrl;
    public ActivityUserDetailBinding binding;
    public String userId;// 用户信息的用户id
    public PersonalAlbumAdapter actorAlbumAdapter;
    public boolean isLoading = false;
    public boolean aiUserFlag = false;
    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    public boolean isOwnProfile = true;
    public int actionCallVideo;
    public boolean isAutoPlay;
    public WomanFreeBackGiftBean freeBackGift;
    /**
     * 心愿礼物
     */
    public WishGiftBean wishGift;
    public List<String> manBanners;
    public ArrayList<AdvertBean> adverts;
    public ActivityHandler handler;

    public final void initMessageButton() {
        if (LoginUserService.getInstance().isMale()) {
            binding.navLayout.ivMessage.setImageResource(R.drawable.icon_user_send_gift);
            binding.navLayout.tvMessage.setText(getString(R.string.send_gift));
            binding.navLayout.tvMessage.setTextColor(Color.parseColor("#FF2768"));
            binding.navLayout.messageContainer.setBackground(getDrawable(R.drawable.bg_index_user_send_gift));
        } else {
            binding.navLayout.ivMessage.setImageResource(R.drawable.ic_user_index_clap);
            View view = binding.navLayout.messageContainer;
            int chatBg = R.drawable.selector_user_accost_chat_bg;
            view.setBackground(getDrawable(chatBg));
            binding.navLayout.messageContainer.setBackground(getDrawable(chatBg));
            binding.navLayout.tvMessage.setText(getString(R.string.heart_beat));
            binding.navLayout.tvMessage.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * 每天最多提示一次完善资料
     */
    public final void showCompleteInfoTips() {
        // The stored time and now are compared as calendar days in the device's default time zone,
        // so the tip can appear again right after local midnight.
        if (!DataTimeUtils.isSameDay(Long.valueOf(SPHelper.getLongSF(this, "KEY_LAST_SHOW_COMPLETE_INFO_TIPS")),
                System.currentTimeMillis(), TimeZone.getDefault())) {
            new CompleteInfoTipsPop().show(getSupportFragmentManager(), "completeInfoTips");
            // The timestamp is written only when the popup is actually shown.
            SPHelper.setLongSF(this, "KEY_LAST_SHOW_COMPLETE_INFO_TIPS", System.currentTimeMillis());
        }
    }

    public final void showUnlockCallPopup(boolean isVideo, float price) {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.dialog_title_unlock_tips);
        popup.getMessageView()
                .setText(MessageFormat.format(getStringById(R.string.dialog_tips_unlock_video_or_voice), price,
                getStringById(isVideo ? R.string.video_call : R.string.voice_call)));
        popup.getTitleView().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        popup.getConfirmButton().setText(R.string.send_gift);
        popup.getCancelButton().setText(R.string.chat_text);
        popup.getConfirmButton().setOnClickListener(view -> onUnlockGiftClick(popup, view));
        popup.getCancelButton().setOnClickListener(view -> onUnlockChatClick(popup, view));
        popup.showPopupWindow();
    }

    public void refreshUserInfo() {
        if (!isFinishing() && !isDestroyed()) {
            // Posting to the handler defers the reload. The pending-request check inside the
            // runnable keeps repeated refreshes from stacking requests.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (UserDetailActivity.isRequestPending(UserDetailActivity.this)) {
                        return;
                    }
                    if (UserDetailActivity.presenterBeforeReload(UserDetailActivity.this) != null) {
                        ((UserInfoPresenter) UserDetailActivity.presenterForReload(UserDetailActivity.this))
                                .getUserInfo(UserDetailActivity.accessUserId(UserDetailActivity.this));
                    }
                }
            });
        }
    }

    public final void sendGift(GiftItem item, int count) {
        // The animation plays before the send and is not undone when sending fails. Errors are
        // ignored. On success, only the gift list is reloaded. userDetails must already be loaded.
        GiftAnimationView.showGift(this, item.getImg());
        imProvider.sendGift(copyGiftForDisplay(item), count, userId, userDetails.getNickname(), userDetails.getAvatar(),
                new DataCallback() {
            @Override
            public void onSuccess() {
                ((UserInfoPresenter) UserDetailActivity.presenterForGiftList(UserDetailActivity.this))
                        .loadGiftList(1012, 6, UserDetailActivity.accessUserId(UserDetailActivity.this));
            }

            @Override
            public void onError(int errorCode) {}
        });
    }

    @SuppressLint("WrongConstant")
    public final void initVoicePlayView() {
        int verifyVoiceStatus = userDetails.getVerify_voice_status();
        // Branches below handle only statuses 0 through 3. For any other status, this is the state
        // that stays.
        if (verifyVoiceStatus != 1 && userDetails.getVerify_voice_status() != 3) {
            binding.voicePlayView.setVoiceState(isOwnProfile, userDetails.getVerify_voice_status());
        } else {
            binding.voicePlayView.setVoiceState(isOwnProfile, 0);
        }
        if (userDetails.getVerify_voice_status() == 0) {
            binding.voicePlayView.setVoiceState(isOwnProfile, 0);
        } else if (userDetails.getVerify_voice_status() == 1) {
            if (isOwnProfile) {
                binding.voicePlayView.setVoiceState(true, 1);
                binding.voicePlayView.setPath(userDetails.getVerify_voice());
                binding.voicePlayView.setDuration(userDetails.getVerify_voice_time());
            } else if (userDetails.getVoice_time() > 1000 && !TextUtils.isEmpty(userDetails.getVoice())) {
                // 审核中时对方看到的是已通过的旧语音
                binding.voicePlayView.setVoiceState(false, 3);
                binding.voicePlayView.setPath(userDetails.getVoice());
                binding.voicePlayView.setDuration(userDetails.getVoice_time());
            } else {
                binding.voicePlayView.setVoiceState(false, 1);
            }
        } else if (userDetails.getVerify_voice_status() == 2) {
            if (isOwnProfile) {
                binding.voicePlayView.setVoiceState(true, 2);
                binding.voicePlayView.setPath(userDetails.getVerify_voice());
                binding.voicePlayView.setDuration(userDetails.getVerify_voice_time());
            } else if (userDetails.getVoice_time() > 1000 && !TextUtils.isEmpty(userDetails.getVoice())) {
                binding.voicePlayView.setVoiceState(false, 3);
                binding.voicePlayView.setPath(userDetails.getVoice());
                binding.voicePlayView.setDuration(userDetails.getVoice_time());
            } else {
                binding.voicePlayView.setVoiceState(false, 2);
            }
        } else if (userDetails.getVerify_voice_status() == 3) {
            // Status 3 is the only case that restores the like state of the voice.
            binding.voicePlayView.setVoiceState(isOwnProfile, 3);
            binding.voicePlayView.setPath(userDetails.getVerify_voice());
            binding.voicePlayView.setDuration(userDetails.getVerify_voice_time());
            binding.voicePlayView.setInitLikeState(userDetails.getIs_like_voice() == 1);
        }
        binding.voicePlayView.bindVoiceListener(false, new VoicePlayView.OnVoiceActionListener() {
            @Override
            public void onVoiceClick(int state) {
                // On one's own profile, only states 0 and 2 open the recorder, using request code
                // 1001. A viewer's tap in any state other than 3 sends a voice invite. Repeat
                // invites are blocked through InviteDao, keyed by type, current user and target
                // user.
                if (UserDetailActivity.viewingOwnProfile(UserDetailActivity.this)) {
                    if (state == 0 || state == 2) {
                        if (UserDetailActivity.accessUserDetails(UserDetailActivity.this) == null) {
                            return;
                        }
                        UserDetailActivity activity = UserDetailActivity.this;
                        ActivityNavigator.openVoiceRecord(activity, 1001,
                                UserDetailActivity.accessUserDetails(activity).getId(), true);
                    }
                } else if (state != 3) {
                    // 邀请对方录制语音
                    if (InviteDao.getInstance()
                            .hasInvited("voice", LoginUserService.getInstance().getId(),
                            UserDetailActivity.accessUserId(UserDetailActivity.this))) {
                        UserDetailActivity activity = UserDetailActivity.this;
                        activity.showToast(activity.getStringById(R.string.error_invited));
                    } else if (UserDetailActivity.presenterBeforeInvite(UserDetailActivity.this) != null) {
                        ((UserInfoPresenter) UserDetailActivity.presenterForInvite(UserDetailActivity.this))
                                .inviteUser(UserDetailActivity.accessUserId(UserDetailActivity.this), "voice");
                    }
                }
            }

            @Override
            public void onLikeClick(boolean liked) {
                if (UserDetailActivity.accessUserDetails(UserDetailActivity.this).getIs_like_voice() == 1) {
                    UserDetailActivity activity = UserDetailActivity.this;
                    activity.showToast(activity.getStringById(R.string.today_give));
                    return;
                }
                // The like flag is set locally before the request. A second tap is then answered
                // with the toast above, and no new request goes out. The success toast follows
                // issuing the request, not its result.
                UserDetailActivity.accessUserDetails(UserDetailActivity.this).setIs_like_voice(1);
                if (UserDetailActivity.presenterBeforeVoiceLike(UserDetailActivity.this) != null) {
                    ((UserInfoPresenter) UserDetailActivity.presenterForVoiceLike(UserDetailActivity.this))
                            .likeVoice(UserDetailActivity.accessUserId(UserDetailActivity.this));
                    UserDetailActivity activity = UserDetailActivity.this;
                    activity.showToast(activity.getStringById(R.string.voice_give_succ));
                }
            }
        });
        // The flag is consumed only when the user's auto-play setting is on; otherwise it stays
        // set.
        if (isAutoPlay && LoginService.isAutoPlayUserAudioIntro(this)) {
            isAutoPlay = false;
        }
    }

    /**
     * 创建信息项布局
     *
     * @param title 信息标题
     * @return 信息布局
     */
    public final EditItemView createItemView(String title) {
        // Two columns fit between 16dp side margins with an 11dp gap. Example: a 1080px-wide
        // screen at density 3 gives (1080 − 96 − 33) / 2 = 475px, with integer division dropping
        // the remainder.
        int itemWith = (QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(16) * 2 - QMUIDisplayHelper.dpToPx(11)) / 2;
        int itemHeight = QMUIDisplayHelper.dpToPx(30);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(itemWith, itemHeight);
        EditItemView em = new EditItemView(this);
        TextView mTitle = em.getTitleView();
        mTitle.getPaint().setFakeBoldText(true);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setTextColor(Color.parseColor("#777777"));
        TextView mValue = em.getValueView();
        mValue.getPaint().setFakeBoldText(true);
        // The value view must sit in a ConstraintLayout, and R.id.tv_arrow must exist in that
        // layout. The value is constrained between the title and the arrow.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mValue.getLayoutParams();
        params.startToEnd = mTitle.getId();
        params.endToStart = R.id.tv_arrow;
        mValue.setLayoutParams(params);
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mValue.setTextColor(Color.parseColor("#333333"));
        em.setLayoutParams(layoutParams);
        return em;
    }

    /**
     * The gift fragment is built only on the first call and then reused. The tab, the banners, the
     * adverts and the free-back and wish gifts passed on that first call stay in effect, and later
     * calls only add the fragment again or show it. The panel needs both userDetails and a
     * non-empty userId; otherwise a toast asks the user to pick a recipient.
     */
    public final void showGiftPanel(int tab) {
        if (userDetails != null && !TextUtils.isEmpty(userId)) {
            Intent intent = new Intent();
            intent.putExtra("manBanner", (Serializable) manBanners);
            intent.putExtra("advertBeans", adverts);
            intent.putExtra("womanFreeBackGiftBean", freeBackGift);
            intent.putExtra("wishGiftBean", wishGift);
            if (fragment == null) {
                UserDetailsInfoBean details = userDetails;
                if (details != null) {
                    fragment = ActivityNavigator.createGiftFragment(this, true, false, false, tab, 0, userId,
                            details.getNickname(), userDetails.getAvatar(), intent);
                }
            }
            Fragment giftFragment = fragment;
            if (giftFragment != null) {
                if (!giftFragment.isAdded()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    int maskView = R.id.maskView;
                    // commitAllowingStateLoss lets the add go through even after the activity
                    // state has been saved, where commit would throw. The mask click listener is
                    // attached only at the moment the fragment is added.
                    transaction.add(maskView, fragment).commitAllowingStateLoss();
                    findViewById(maskView).setOnClickListener(view -> onMaskViewClick(view));
                }
                if (fragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().show(fragment);
                }
                findViewById(R.id.maskView).setVisibility(View.VISIBLE);
            }
            return;
        }
        showToast(getStringById(R.string.select_give_some_one));
    }

    public final void showPayDialog(int pageFrom, String otherAvatar) {
        YiQiBaseDialogFragment<?> dialog = payDialog;
        // A new dialog is created when none exists or the old one reports itself released.
        if (dialog == null || dialog.isReleased()) {
            payDialog = ActivityNavigator.createPayDialog(this);
        }
        // Calling show on a dialog that is already added throws, so a visible pay dialog is
        // dismissed before it is shown again under the same tag.
        if (payDialog.isAdded()) {
            payDialog.dismiss();
        }
        Fragment oldDialog = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (oldDialog != null) {
            getSupportFragmentManager().beginTransaction().remove(oldDialog);
        }
        Intent intent = new Intent().putExtra("pageFrom", pageFrom).putExtra("other_avatar", otherAvatar);
        payDialog.setIntentData(intent);
        payDialog.show(getSupportFragmentManager(), "payDialog");
    }

    public final void showForbidWordsPopup(String groupId, String memberId, String nickname, int days) {
        String[] reasons = getResources().getStringArray(R.array.punish_reason);
        List<SelectItem> list = new ArrayList<>();
        for (String reason : reasons) {
            list.add(SelectItem.Builder.create().text(reason).build());
        }
        MultilayerSelectPopup popup = new MultilayerSelectPopup(getWindow().getDecorView(), this, list);
        popup.getTitleView().setText(R.string.popup_title_group_forbidden_words);
        popup.getMessageView()
                .setText(MessageFormat.format(getStringById(days == -1
                ? R.string.popup_msg_group_forbidden_words_forever : R.string.popup_msg_group_forbidden_words_day), nickname));
        popup.getReasonEdit().setHint(R.string.hint_forbidden_reason);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.chat_user_more_forbidden_words);
        popup.getCancelButton().setOnClickListener(view -> onForbidCancelClick(popup, view));
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String reason = popup.getReasonEdit().getText().toString();
                // An empty reason keeps the popup open and shows a toast. The popup is dismissed
                // only once a reason is present.
                if (TextUtils.isEmpty(reason)) {
                    UserDetailActivity activity = UserDetailActivity.this;
                    activity.showToast(activity.getString(R.string.error_choose_punish_reason));
                    return;
                }
                popup.dismiss();
                if (UserDetailActivity.presenterBeforeForbid(UserDetailActivity.this) != null) {
                    ((UserInfoPresenter) UserDetailActivity.presenterForForbid(UserDetailActivity.this))
                            .forbidWords(groupId, memberId, days, "group", reason);
                }
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Carousel order is: video covers first (skipped when AppConfigUtil.isOnSH is true), then the
     * avatar, then photos. Example: an avatar and 8 photos with no covers gives a carousel of 1 +
     * 4 = 5 items and an album of 8 entries, plus the add cell on one's own profile. Without an
     * avatar, 5 photos go into the carousel.
     */
    public final void setAlbumList() {
        List<String> image = new ArrayList<>();
        List<Integer> isReality = new ArrayList<>();
        imageList.clear();
        if(null != videoCovers && !AppConfigUtil.isOnSH(this)){
            imageList.addAll(videoCovers);
            // 延迟展示
            handler.postDelayed(this::selectFirstPage , 200L);
            binding.carousel.setAutoPlay(false);
            binding.carousel.startPlay();
        } else {
            binding.carousel.setAutoPlay(true);
            binding.carousel.setInterval(3000L);
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            imageList.add(new VideoConverUrl(avatarUrl));
        }

        if (photos != null && photos.size() != 0) {
            // 显示居住环境和约会
            binding.layoutUserInfoBasic.livingSituationLayout.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBasic.datingText.setVisibility(View.VISIBLE);
            for (int i = 0; i < photos.size(); i++) {
                UserPhotoBean photo = photos.get(i);
                // The album shows at most 20 photos. The carousel limit is set separately below.
                if(i >= 20){
                    break;
                }
                image.add(photo.getUrl());
                isReality.add(photo.getIsReality());
                if(!TextUtils.isEmpty(avatarUrl) && i < 4){
                    imageList.add(new VideoConverUrl(photo.getUrl()));
                }else if(i < 5){
                    imageList.add(new VideoConverUrl(photo.getUrl()));
                }
            }
            // 提醒banner刷新图片
            binding.carousel.refreshData();
            userImageAdapter.notifyDataSetChanged();
            if (isOwnProfile) {
                // 最后一个控件
                image.add("");
            }
            albumAdapter.setData(0, image, isReality);
            return;
        }
        if (isOwnProfile) {
            image.add("");
            albumAdapter.setData(0, image, isReality);
        } else {
            // 隐藏居住环境和约会
            binding.layoutUserInfoBasic.livingSituationLayout.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.datingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears the loading flag before the refresh indicator is finished, so that a new request
        // can start.
        isLoading = false;
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.DCCcCcCCD();
        }
    }

    public final void setFarmLevel(int level) {
        // Returns early when the binding or the level container is not yet available.
        if (null == binding || null == binding.farmLevelLayout) {
            return;
        }
        binding.farmLevelLayout.removeAllViews();
        // Negative levels are clamped to 0, which shows a single "0" image. Example: level 127
        // shows images for 1, 2 and 7, with 1dp between them.
        int level1 = Math.max(level, 0);
        // 转成字符
        String levelStr = String.valueOf(level1);
        for (int i = 0; i < levelStr.length(); i++) {
            char c = levelStr.charAt(i);
            // 由于字符集含义不匹配 所以使用转换
            int number = Character.getNumericValue(c);
            // String.valueOf of a non-negative int yields only the digits 0 through 9. This check
            // skips any other character.
            if (number < 0 || number > 9) {
                continue;
            }
            ImageView iv = new ImageView(this);
            iv.setImageResource(getFarmImageRes(number));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.setMarginStart(dpToPx(1));
            }
            iv.setLayoutParams(params);
            iv.setAdjustViewBounds(true);
            binding.farmLevelLayout.addView(iv);
        }
    }
}
