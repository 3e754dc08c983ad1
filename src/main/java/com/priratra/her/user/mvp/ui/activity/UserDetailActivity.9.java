package com.priratra.her.user.mvp.ui.activity;

import ItemEvents.ItemClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.cCdDcDCCCD_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.CoreConstants;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.LabelBean;
import com.priratra.her.expose.model.MedalBean;
import com.priratra.her.expose.model.MedalIconMaxBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.mvp.adapter.UserImageAdapter;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;
import com.priratra.her.user.mvp.ui.adapter.UserMedalsAdapter;
import com.priratra.her.user.mvp.ui.widget.EditItemView;

import transform.CircleCrop;
import app.util2.DensityUtil2;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import log.Logger;
import state.StateController;

/**
 * Profile page reached through the /user/user_info route. It renders either the viewer's own
 * profile or another user's, depending on isOwnProfile.
 */
@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter>
        implements ItemClickListener {

    public GuardBean guardBean;
    public UserImageAdapter userImageAdapter;
    public IMProvider imProvider;
    public ArrayList<GiftItem> giftItems;
    public boolean pageActive;
    public ArrayList<UserPhotoBean> photos;
    public PersonalAlbumAdapter albumAdapter;
    public YiQiBaseDialogFragment<?> intimacySuggestionDialog; // 亲密度建议弹窗
    public YiQiBaseDialogFragment<?> currentDialog;
    public ArrayList<IntimacyBean> intimacyList;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public String nickName;
    public ArrayList<VideoConverUrl> videoCovers;
    public String campLink;
    public String fromPage;
    public UserDetailsInfoBean userInfo;
    public StateController stateController;
    public UserMedalsAdapter medalsAdapter;
    public YiQiBaseDialogFragment<?> popupDialog;
    public UserSealBean userSeal;
    public String avatarUrl;
    public ActivityUserDetailBinding binding;
    public String userId;
    public PersonalAlbumAdapter albumAdapter2;
    public boolean isLoaded = false;
    public boolean aiUserFlag = false;
    public boolean canManageGroup = false;
    public boolean canFreeVideoCall = false;
    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    /**
     * During a bind, this holds the personality tag titles gathered from self_labels_i.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final List<GiftNewBean> giftList = new ArrayList<>();
    /**
     * This stays true until set otherwise, so the own-profile branches apply by default.
     */
    public boolean isOwnProfile = true;
    public final int pageSize;
    public DetailHandler handler;
    public ArrayList<Object> pendingItems; // 待处理的点击事件项

    public final void showIntimacySuggestionDialog(UserDetailsInfoBean bean) {
        YiQiBaseDialogFragment<?> fragment = intimacySuggestionDialog;
        // A new dialog is fetched only when none exists or the previous one has been released.
        // Otherwise the same instance is reused.
        if (fragment == null || fragment.isReleased()) {
            intimacySuggestionDialog = ActivityNavigator.getDialogFragment(this, "/user/intimacy_suggestion_dialog");
        }
        // The dialog is shown only when it is not already added, so a repeated call does not add
        // the same fragment a second time.
        if (!intimacySuggestionDialog.isAdded()) {
            new Intent().putExtra("pageFrom", 100);
            intimacySuggestionDialog.setData(bean);
            intimacySuggestionDialog.show(getSupportFragmentManager(), "intimacySuggestion");
        }
        // The dismiss listener is attached only if the fragment already holds a dialog. Right
        // after the first show() none may exist yet, so no listener is set on that call.
        if (intimacySuggestionDialog.getDialog() != null) {
            intimacySuggestionDialog.getDialog().setOnDismissListener(dialog -> onIntimacyDialogDismiss(dialog));
        }
    }

    // dp 转 px
    public final int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @SuppressLint("SetTextI18n")
    public final void bindUserDetail(UserDetailsInfoBean userDetailsInfoBean) {

        // The bind is skipped once the activity is finishing or destroyed, so a late response does
        // not touch released views.
        if (isFinishingOrDestroyed()) {
            return;
        }
        // A null bean only shows a toast. Views keep whatever an earlier bind put in them.
        if (userDetailsInfoBean == null) {
            showToast(getStringById(R.string.user_ino_load_error));
            return;
        }

        showFarmInfo(userDetailsInfoBean);
        // The gift tag is visible only when a gift image is present. A taken-down gift loads
        // plainly with the wish background. Otherwise it is cropped to a circle on the alternate
        // background.
        if (!TextUtils.isEmpty(userDetailsInfoBean.getGiftImg())) {
            binding.layoutUserInfo.giftTag.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.giftName.setText(userDetailsInfoBean.getGiftName());
            binding.layoutUserInfo.giftName.setTextColor(Color.parseColor("#000000"));
            if (userDetailsInfoBean.isTakeDown()) {
                GlideUtil.load(binding.layoutUserInfo.giftImage, userDetailsInfoBean.getGiftImg());
                binding.layoutUserInfo.giftTag.setBackground(getDrawable(R.drawable.bg_wish_tag));
            } else {
                // Transformations run in the listed order, so the image is center-cropped before
                // it is cut to a circle.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(
                                new CenterCrop(),
                                new CircleCrop()
                        );

                Glide.with(this)
                        .load(userDetailsInfoBean.getGiftImg())
                        .apply(requestOptions)
                        .into(binding.layoutUserInfo.giftImage);
                binding.layoutUserInfo.giftTag.setBackground(getDrawable(R.drawable.bg_wish_tag_no));
            }
        } else {
            // The own-profile placeholder is set here, but the tag is made GONE right after, so it
            // ends hidden either way.
            if (isOwnProfile) {
                binding.layoutUserInfo.giftImage.setImageResource(R.drawable.ic_add_wish);
                binding.layoutUserInfo.giftName.setText("设置心愿礼物");
                binding.layoutUserInfo.giftName.setTextColor(getResources().getColor(R.color.color_primary));
            }
            binding.layoutUserInfo.giftTag.setVisibility(View.GONE);
        }

        binding.layoutUserInfoBasic.medalIcons.setImageUrls(userDetailsInfoBean.getMedalIconArr());

        // A hide status of 1 shows the hidden hint and icon in place of the medal list. Any other
        // value shows the list.
        if (userDetailsInfoBean.getMedalHideStatus() == 1) {
            binding.layoutUserMedals.hiddenHint.setVisibility(View.VISIBLE);
            binding.layoutUserMedals.hiddenIcon.setVisibility(View.VISIBLE);
            binding.layoutUserMedals.medalList.setVisibility(View.GONE);
        } else {
            binding.layoutUserMedals.hiddenHint.setVisibility(View.GONE);
            binding.layoutUserMedals.hiddenIcon.setVisibility(View.GONE);
            binding.layoutUserMedals.medalList.setVisibility(View.VISIBLE);
            // With no max-medal list, three default entries are supplied so the medal list still
            // shows three slots.
            if (userDetailsInfoBean.getMedalIconMaxArr() == null) {
                List<MedalIconMaxBean> newData = new ArrayList<>();
                newData.add(new MedalIconMaxBean());
                newData.add(new MedalIconMaxBean());
                newData.add(new MedalIconMaxBean());
                medalsAdapter.setNewData(newData);
            } else {
                medalsAdapter.setNewData(userDetailsInfoBean.getMedalIconMaxArr());
            }

        }

        // 男性用户查看女性资料时，按配置的秒数延时发送消息
        if (LoginUserService.getInstance().isMale() && userDetailsInfoBean.getSex() == 2
                && AppConfigUtil.getUserDetailsAutoVideoTime(this) > 0) {
            // Seconds are converted to milliseconds as a long, so a large configured value cannot
            // overflow int. For example, 5 seconds becomes 5000 ms. The message is posted only
            // when a male viewer opens a profile with sex 2 and the configured time is positive.
            handler.sendEmptyMessageDelayed(101, AppConfigUtil.getUserDetailsAutoVideoTime(this) * 1000L);
        }

        // imageUrls collects the personality tag titles further down. It is cleared here so that
        // binding a second time does not repeat the tags.
        imageUrls.clear();

        updateUserInfo();

        // This is cleared before adding flag rows, so rows from an earlier bind are not kept. The
        // same applies to each container cleared below.
        binding.flagLayout.removeAllViews();

        // The WeChat row uses isSelf(userId) rather than isOwnProfile, so the two checks can
        // disagree if the fields are out of step.
        if (LoginUserService.getInstance().isSelf(this.userId)) {
            // 是否设置了微信
            if (userDetailsInfoBean.getIntimacyWeixinAuthStatus() == 1) {
                binding.layoutUserInfo.wechatStatus.setText("已设置");
            } else {
                binding.layoutUserInfo.wechatStatus.setText("点击设置");
            }

            binding.layoutUserInfo.wechatLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    triggerFollowUp(UserDetailActivity.this);
                }
            });

        } else {
            // 对方是否设置了微信
            if (userDetailsInfoBean.getIntimacyWeixinAuthStatus() == 1) {
                binding.layoutUserInfo.wechatStatus.setText("*********");

                binding.layoutUserInfo.wechatLock.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.wechatLock.setImageResource(R.drawable.ic_number_hide);

                binding.layoutUserInfo.wechatLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // 亲密度达到解锁所需的值
                        if (userDetailsInfoBean.getForIntimacy() >= userDetailsInfoBean.getIntimacyUnlockNumber()) {
                            openIntimacyWeixin(UserDetailActivity.this, userDetailsInfoBean.getIntimacyWeixinUrl());
                        } else {
                            bindUserInfo(UserDetailActivity.this, userDetailsInfoBean);
                        }
                    }
                });
            } else {
                binding.layoutUserInfo.wechatStatus.setText("点击邀请上传");
                binding.layoutUserInfo.wechatLock.setVisibility(View.GONE);

                binding.layoutUserInfo.wechatLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // The invite is sent only while a presenter is available. The request
                        // carries the logged-in user's id, the viewed user's id and code 1004.
                        if (getPresenterForGuard(UserDetailActivity.this) != null) {
                            // 邀请
                            ((UserInfoPresenter) getPresenterForInvite(UserDetailActivity.this)).updateInviteCode(LoginUserService.getInstance().getLoginUerInfo().id, getUserId(UserDetailActivity.this), 1004);
                        }

                    }
                });
            }
        }

        // 用户号
        if (!TextUtils.isEmpty(userDetailsInfoBean.getDisplayID())) {
            binding.layoutUserInfoBasic.userIdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfoBasic.userIdLayout.setVisibility(View.GONE);
        }

        // Flag rows are added only when both an icon URL and a non-empty name list exist. One row
        // is added per name, all sharing the same icon.
        if (userDetailsInfoBean.getFlag() != null && !TextUtils.isEmpty(userDetailsInfoBean.getFlag().getUrl())
                && userDetailsInfoBean.getFlag().getList() != null && userDetailsInfoBean.getFlag().getList().size() > 0) {

            List<String> flagList = userDetailsInfoBean.getFlag().getList();
            int sizeFlag = flagList.size();
            Logger.debug("==================================SIZE\uFF1A" + sizeFlag);


            for (int i = 0; i < sizeFlag; i++) {
                View accountView = LayoutInflater.from(this).inflate(R.layout.layout_user_flag, null);

                ImageView imageViewAccount = accountView.findViewById(R.id.ivFlagIcon);
                TextView textViewAccount = accountView.findViewById(R.id.tvFlagUser);

                GlideUtil.load(imageViewAccount, userDetailsInfoBean.getFlag().getUrl(), 0);
                textViewAccount.setText(flagList.get(i) + getStringById(R.string.user_de));
                binding.flagLayout.addView(accountView);
                Logger.debug("==================================addView");
            }


        }

        albumAdapter.setCountText(userDetailsInfoBean.getAlbum());


        if (userDetailsInfoBean.getSex() == 2) {
            binding.layoutUserInfoBasic.ageText.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBasic.ageText.setText(userDetailsInfoBean.getOld() + "");
            if (userDetailsInfoBean.getWechatStatus() == 1) {
                // 已上传微信并认证通过
                int stringRes = isOwnProfile ? R.string.wechat_auth_success_to_self : R.string.wechat_auth_success_to_other;
                binding.layoutUserInfoBasic.wechatAuthLabel.setText(stringRes);
                binding.layoutUserInfoBasic.wechatAuthButton.setText(R.string.view);
                binding.layoutUserInfoBasic.wechatAuthButton.setTextColor(getResources().getColor(R.color.selector_btn_text_primary));
                binding.layoutUserInfoBasic.wechatAuthButton.setBackgroundResource(R.drawable.selector_btn_bg_stroke_primary);
                binding.layoutUserInfoBasic.wechatAuthButton.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // When the page is active, the agreement page opens. Otherwise, with a
                        // presenter present, WeChat info is requested with code 307.
                        if (isPageActive(UserDetailActivity.this)) {
                            ActivityNavigator.openWeb(UserDetailActivity.this, CoreConstants.AgreementUrls.WECHAT_AUTH, "");
                        } else if (getPresenterForBind(UserDetailActivity.this) != null) {
                            ((UserInfoPresenter) getPresenterForRoom(UserDetailActivity.this)).loadWechatInfo(307, getUserId(UserDetailActivity.this));
                        }

                    }
                });
            } else {
                if (isOwnProfile) {
                    binding.layoutUserInfoBasic.wechatAuthLabel.setText(R.string.wechat_auth_none);
                    if (userDetailsInfoBean.getWechatStatus() == 0) {
                        // 审核中
                        binding.layoutUserInfoBasic.wechatAuthButton.setText(R.string.personal_detail_wait_review);
                        binding.layoutUserInfoBasic.wechatAuthButton.setTextColor(getResources().getColor(R.color.selector_btn_text_primary));
                        binding.layoutUserInfoBasic.wechatAuthButton.setBackgroundResource(R.drawable.selector_btn_bg_stroke_primary);
                        binding.layoutUserInfoBasic.wechatAuthButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EEE8F7")));
                    } else {
                        // 未设置
                        binding.layoutUserInfoBasic.wechatAuthButton.setText(R.string.dialog_go_verify);
                        binding.layoutUserInfoBasic.wechatAuthButton.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
                        binding.layoutUserInfoBasic.wechatAuthButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
                        binding.layoutUserInfoBasic.wechatAuthButton.setBackgroundTintList(null);
                    }
                    binding.layoutUserInfoBasic.wechatAuthButton.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            ActivityNavigator.openWeb(UserDetailActivity.this, CoreConstants.AgreementUrls.WECHAT_AUTH, "");
                        }
                    });

                    // The remind state is updated before the popup is built and shown.
                    if (LoginService.isShowWeChatAuthRemind(UserDetailActivity.this)) {
                        LoginService.updateWeChatAuthRemind(UserDetailActivity.this);
                        QuickPopupBuilder.with(UserDetailActivity.this)
                                .contentView(R.layout.popup_wechat_auth_remind)
                                .config(new QuickPopupConfig().
                                        gravity(Gravity.CENTER)
                                        .withClick(R.id.ivCancel, v -> onAvatarClick(v), true)
                                        .withClick(R.id.btnSetting, v -> openChatPage(v), true)
                                )
                                .show();
                    }

                } else {
                    binding.layoutUserInfoBasic.wechatAuthLayout.setVisibility(View.GONE);
                    binding.layoutUserInfoBasic.wechatAuthDivider.setVisibility(View.GONE);
                }
            }

        } else {
            binding.layoutUserInfoBasic.ageText.setVisibility(View.GONE);

            binding.layoutUserInfoBasic.wechatAuthLayout.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.wechatAuthDivider.setVisibility(View.GONE);
        }

        // This check must stay before avatarUrl is reassigned below, because it compares against
        // the previous avatar. If the first photo is that old avatar, it is dropped. Only index 0
        // is examined, so a matching URL further down the list stays.
        if (!TextUtils.isEmpty(avatarUrl) && photos != null && photos.size() > 0) {
            UserPhotoBean userPhotoBean = photos.get(0);
            if (TextUtils.equals(userPhotoBean.getUrl(), avatarUrl)) {
                photos.remove(userPhotoBean);
            }
        }

        avatarUrl = userDetailsInfoBean.getAvatar();

        // videoCovers is replaced only for a goddess level above 0 when isOnSH is false. Otherwise
        // it keeps whatever it held before this bind.
        if (userDetailsInfoBean.getGoddessLevel() > 0 && !AppConfigUtil.isOnSH(this)) {
            videoCovers = userDetailsInfoBean.getVideoShowList();
        }
        refreshVideoCovers(); // 即使为空也要刷新一次页面

        SpanUtils spanUtils = SpanUtils.with(binding.layoutUserInfoBasic.cityText);
        if (isOwnProfile) {
            // 查看自己资料页面，不显示城市
            binding.layoutUserInfoBasic.cityText.setVisibility(View.GONE);
        } else {
            // 如果是AI的话，不显示城市
            if (userDetailsInfoBean.isAiUser()) {
                binding.layoutUserInfoBasic.cityText.setVisibility(View.GONE);
            } else {
                binding.layoutUserInfoBasic.cityText.setVisibility(View.VISIBLE);
            }
            // The city is appended only when it is non-empty and hide_city equals 1.
            if (!TextUtils.isEmpty(userDetailsInfoBean.getCity()) && userDetailsInfoBean.getHide_city() == 1) {
                spanUtils.DcCcCd(" ").DcCcCd(userDetailsInfoBean.getCity()).DccC(Color.parseColor("#777777"));
            }
            spanUtils.DCdCCdC();
        }


        spanUtils.DCdCCdC();


        // The raw id is shown when the display ID is empty.
        binding.userIdText.setText(TextUtils.isEmpty(userDetailsInfoBean.getDisplayID()) ? userDetailsInfoBean.getId() : userDetailsInfoBean.getDisplayID());

        if (userDetailsInfoBean.getFeeds() != null) {

            // The title is built at size 16 in #333333, followed by the count in full-width
            // brackets at size 12 in #999999, for example （12）.
            SpannableStringBuilder titleBuilder = SDKTextUtils.setTextStyle(getStringById(R.string.nv_trends), 16, Color.parseColor("#333333"),
                    "（" + userDetailsInfoBean.getFeeds().getNums() + "）", 12, Color.parseColor("#999999"));

            binding.layoutUserInfoBasic.trendsTitle.getLeftTextView().setText(titleBuilder);

            if (userDetailsInfoBean.getFeeds().getList() != null && userDetailsInfoBean.getFeeds().getList().size() > 0) {

                List<String> imgList = userDetailsInfoBean.getFeeds().getList();

                if (isOwnProfile) {
                    // For the own profile, an empty entry is put first, ahead of the feed images.
                    imgList.add(0, "");
                }
                albumAdapter2.setImages(1, imgList);
            } else {
                // The own profile always gets a single empty entry. Other users with no feed
                // images have the whole trends section hidden.
                if (isOwnProfile) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(0, "");
                    albumAdapter2.setImages(1, imgList);
                } else {
                    binding.layoutUserInfoBasic.trendsTitle.setVisibility(View.GONE);
                    binding.layoutUserInfoBasic.trendsList.setVisibility(View.GONE);

                }
            }
        } else {
            binding.layoutUserInfoBasic.trendsTitle.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.trendsList.setVisibility(View.GONE);
        }


        if (userDetailsInfoBean.getTuHaoDetail() != null) {

            // This is hidden only when viewing another user who set the hide flag to 2. The charm
            // layout below follows the same rule.
            if (isOwnProfile || userDetailsInfoBean.getHide_tuhao_follows() != 2) {

                binding.layoutUserInfo.tuHaoLayout.setVisibility(View.VISIBLE);
            } else {
                // 不是自己，又隐藏了富豪级别，就隐藏吧
                binding.layoutUserInfo.tuHaoLayout.setVisibility(View.GONE);
            }

            // Levels up to 18 use the low style, 19 to 36 the middle style, and anything above 36
            // the high style. For example, 18 is low, 36 is middle and 37 is high. The same
            // thresholds apply to the charm level below.
            if (userDetailsInfoBean.getTuHaoDetail().getLevel() <= 18) {
                // 低等级
                binding.layoutUserInfo.tuHaoIcon.setBackgroundResource(R.drawable.icon_wealth_level_low);
                binding.layoutUserInfo.tuHaoLevelBg.setBackgroundResource(R.drawable.icon_level_bg_low);
                binding.layoutUserInfo.tuHaoText.setTextColor(Color.parseColor("#48BEAB"));
                binding.layoutUserInfo.tuHaoLevelText.setTextColor(Color.parseColor("#30A995"));
            } else if (userDetailsInfoBean.getTuHaoDetail().getLevel() <= 36) {
                // 中等级
                binding.layoutUserInfo.tuHaoIcon.setBackgroundResource(R.drawable.icon_wealth_level_middle);
                binding.layoutUserInfo.tuHaoLevelBg.setBackgroundResource(R.drawable.icon_level_bg_middle);
                binding.layoutUserInfo.tuHaoText.setTextColor(Color.parseColor("#EB962D"));
                binding.layoutUserInfo.tuHaoLevelText.setTextColor(Color.parseColor("#E6861A"));
            } else {
                // 高等级
                binding.layoutUserInfo.tuHaoIcon.setBackgroundResource(R.drawable.icon_wealth_level_height);
                binding.layoutUserInfo.tuHaoLevelBg.setBackgroundResource(R.drawable.icon_level_bg_height);
                binding.layoutUserInfo.tuHaoText.setTextColor(Color.parseColor("#BA6ECF"));
                binding.layoutUserInfo.tuHaoLevelText.setTextColor(Color.parseColor("#B25ACB"));
            }
            binding.layoutUserInfo.tuHaoText.setText(userDetailsInfoBean.getTuHaoDetail().getDesc());
            binding.layoutUserInfo.tuHaoText.setText(userDetailsInfoBean.getTuHaoDetail().getDesc());
            // Rule: the viewer sees the exact level if their own meili level reaches the config,
            // or on their own profile. Otherwise the text becomes "config+" and the highlighted
            // style is used once the level reaches that config. Below the config, the exact level
            // is written back. Example: config 20 and level 25 give "20+" in the light style,
            // while level 10 shows 10.
            if (LoginUserService.getInstance().getMeiliLevel() >= userDetailsInfoBean.getMeiliLevelConfig()) {
                binding.layoutUserInfo.tuHaoLevelText.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuHaoDetail().getLevel()));
            } else {
                if (isOwnProfile) {
                    binding.layoutUserInfo.tuHaoLevelText.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuHaoDetail().getLevel()));
                } else {
                    binding.layoutUserInfo.tuHaoLevelText.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuhaoLevelConfig() + "+"));
                    if (userDetailsInfoBean.getTuHaoDetail().getLevel() >= userDetailsInfoBean.getTuhaoLevelConfig()) {
                        // 达到
                        binding.layoutUserInfo.tuHaoIcon.setBackgroundResource(R.drawable.icon_wealth_level_height_light);
                        binding.layoutUserInfo.tuHaoLevelBg.setBackgroundResource(R.drawable.icon_level_bg_height_light);
                        binding.layoutUserInfo.tuHaoText.setTextColor(Color.parseColor("#A43DF5"));
                        binding.layoutUserInfo.tuHaoLevelText.setTextColor(Color.parseColor("#8822D8"));
                    } else {
                        binding.layoutUserInfo.tuHaoLevelText.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuHaoDetail().getLevel()));
                    }
                }

            }
        } else {
            binding.layoutUserInfo.tuHaoLayout.setVisibility(View.GONE);
        }


        if (userDetailsInfoBean.getCharmDetail() != null) {

            if (isOwnProfile || userDetailsInfoBean.getHide_meili_follows() != 2) {
                binding.layoutUserInfo.charmLayout.setVisibility(View.VISIBLE);
            } else {
                // 不是自己，又隐藏了魅力级别，就隐藏吧
                binding.layoutUserInfo.charmLayout.setVisibility(View.GONE);
            }

            if (userDetailsInfoBean.getCharmDetail().getLevel() <= 18) {
                // 低等级
                binding.layoutUserInfo.charmIcon.setBackgroundResource(R.drawable.icon_level_low);
                binding.layoutUserInfo.charmLevelBg.setBackgroundResource(R.drawable.icon_level_bg_low);
                binding.layoutUserInfo.charmText.setTextColor(Color.parseColor("#48BEAB"));
                binding.layoutUserInfo.charmLevelText.setTextColor(Color.parseColor("#30A995"));
            } else if (userDetailsInfoBean.getCharmDetail().getLevel() <= 36) {
                // 中等级
                binding.layoutUserInfo.charmIcon.setBackgroundResource(R.drawable.icon_level_middle);
                binding.layoutUserInfo.charmLevelBg.setBackgroundResource(R.drawable.icon_level_bg_middle);
                binding.layoutUserInfo.charmText.setTextColor(Color.parseColor("#EB962D"));
                binding.layoutUserInfo.charmLevelText.setTextColor(Color.parseColor("#E6861A"));
            } else {
                // 高等级
                binding.layoutUserInfo.charmIcon.setBackgroundResource(R.drawable.icon_level_height);
                binding.layoutUserInfo.charmLevelBg.setBackgroundResource(R.drawable.icon_level_bg_height);
                binding.layoutUserInfo.charmText.setTextColor(Color.parseColor("#BA6ECF"));
                binding.layoutUserInfo.charmLevelText.setTextColor(Color.parseColor("#B25ACB"));
            }
            binding.layoutUserInfo.charmText.setText(userDetailsInfoBean.getCharmDetail().getDesc());
            binding.layoutUserInfo.charmLevelText.setText(MessageFormat.format(getString(R.string.charm_level), userDetailsInfoBean.getCharmDetail().getLevel()));
        } else {
            binding.layoutUserInfo.charmLayout.setVisibility(View.GONE);
        }

        // The wrapper is shown when either level is visible to this viewer, but is still hidden
        // when both wealth and charm details are null.
        if ((isOwnProfile || userDetailsInfoBean.getHide_meili_follows() != 2 || userDetailsInfoBean.getHide_tuhao_follows() != 2)) {
            binding.layoutUserInfo.wealthCharmLayout.setVisibility(View.VISIBLE);

            if (userDetailsInfoBean.getTuHaoDetail() == null && userDetailsInfoBean.getCharmDetail() == null) {
                binding.layoutUserInfo.wealthCharmLayout.setVisibility(View.GONE);
            } else {
                binding.layoutUserInfo.wealthCharmLayout.setVisibility(View.VISIBLE);
            }

        } else {
            binding.layoutUserInfo.wealthCharmLayout.setVisibility(View.GONE);
        }

        binding.layoutUserInfo.tagContainer.removeAllViews();

        // Tag cells are one third of the screen width minus 16dp padding on each side and two 5dp
        // gaps, each 25dp high. Integer division truncates. Example at density 3 on a 1080px
        // screen: (1080 - 96 - 30) / 3 = 318px wide and 75px high.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams((QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(16) * 2 - QMUIDisplayHelper.dpToPx(5) * 2) / 3, QMUIDisplayHelper.dpToPx(25));

        // 是否居住类型
        if (userDetailsInfoBean.getJuzhu() != 0) {
            // A tag is added only for a non-zero code. The code is passed straight to the string
            // array lookup.
            TextView textView = createMoreButton();
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams(layoutParams);
            textView.setText(getStringArrayItem(R.array.mine_dwelling_state, userDetailsInfoBean.getJuzhu()));
            binding.layoutUserInfo.tagContainer.addView(textView);
        }
        // 是否购房类型
        if (userDetailsInfoBean.getGoufang() != 0) {
            TextView textView = createMoreButton();
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams(layoutParams);
            textView.setText(getStringArrayItem(R.array.mine_goufang_state, userDetailsInfoBean.getGoufang()));
            binding.layoutUserInfo.tagContainer.addView(textView);
        }
        // 是否购车类型
        if (userDetailsInfoBean.getGouche() != 0) {
            TextView textView = createMoreButton();
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams(layoutParams);
            textView.setText(getStringArrayItem(R.array.mine_gouche_state, userDetailsInfoBean.getGouche()));
            binding.layoutUserInfo.tagContainer.addView(textView);
        }

        // The "more info" task is shown only on the own profile when no living, house or car tag
        // was added.
        if (isOwnProfile && binding.layoutUserInfo.tagContainer.getChildCount() == 0) {
            binding.layoutUserInfo.taskMoreInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfo.taskMoreInfo.setVisibility(View.GONE);
        }

        // 车辆信息
        if (userDetailsInfoBean.getCar_info() != null && !TextUtils.isEmpty(userDetailsInfoBean.getCar_info().getImg())
                && !TextUtils.equals(userDetailsInfoBean.getCar_info().getCars_id(), "0")) {
            GlideUtil.load(this, userDetailsInfoBean.getCar_info().getImg(), binding.car, 0);
            binding.car.setVisibility(View.GONE);
        } else {
            if (isOwnProfile) {
                binding.car.setVisibility(View.GONE);
                binding.car.setBackgroundResource(R.drawable.icon_user_car);
            } else {
                binding.car.setVisibility(View.GONE);
            }
        }

        if (userDetailsInfoBean.getIsAnchorAuthentication() == 1) {
            binding.layoutUserInfoBasic.anchorIcon.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfoBasic.anchorIcon.setVisibility(View.GONE);
        }


        // Pre-summon applies only to other users. It also hides the online dot and last-active
        // text below.
        boolean isPremonition = !isOwnProfile && userDetailsInfoBean.isNeedSummon();

        // 预征召
        binding.layoutUserInfoBasic.summonText.setVisibility(isPremonition ? View.VISIBLE : View.GONE);

        // 最近在线，自己查看自己资料页的时候隐藏，或者隐藏了在线状态的时候隐藏
        if (isPremonition || isOwnProfile || userDetailsInfoBean.getHideOnlineStatus() == 1) {
            binding.layoutUserInfoBasic.onlineDot.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.lastActiveText.setVisibility(View.GONE);
        } else {
            if (userDetailsInfoBean.isOnline()) {
                // 在线
                binding.layoutUserInfoBasic.lastActiveText.setVisibility(View.VISIBLE);
                binding.layoutUserInfoBasic.lastActiveText.setVisibility(View.VISIBLE);
            } else {
                // 离线
                binding.layoutUserInfoBasic.onlineDot.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userDetailsInfoBean.getLastActiveAt())) {
                    binding.layoutUserInfoBasic.lastActiveText.setVisibility(View.VISIBLE);
                    binding.layoutUserInfoBasic.lastActiveText.setText(userDetailsInfoBean.getLastActiveAt());
                } else {
                    binding.layoutUserInfoBasic.lastActiveText.setVisibility(View.GONE);
                }
            }
        }

        // 有直播间信息时不显示最近在线
        if (userDetailsInfoBean.getProfileVPRoom() != null && !isOwnProfile) {
            binding.layoutUserInfoBasic.lastActiveText.setVisibility(View.GONE);
        }

        if (userDetailsInfoBean.isAiUser() == false) {
            // 实名认证信息
            if (userDetailsInfoBean.getReal_verify_status() == 3) {
                binding.layoutUserInfoBasic.realAuthIcon.setBackgroundResource(R.drawable.icon_auth_real);
            } else {
                binding.layoutUserInfoBasic.realAuthIcon.setBackgroundResource(R.drawable.icon_user_no_auth);
            }
        } else {
            binding.layoutUserInfoBasic.realAuthIcon.setVisibility(View.GONE);
        }

        // AI users lose the gift entry, the bottom actions and the medal add button. The WeChat
        // row set here is replaced by the stored-flag check that follows.
        if (userDetailsInfoBean.isAiUser()) {
            // 是 ai 用户
            binding.layoutUserInfoBasic.aiUserTag.setVisibility(View.VISIBLE);
            binding.navLayout.giftEntry.setVisibility(View.GONE);
            binding.bottomActionLayout.setVisibility(View.GONE);
            binding.layoutUserInfo.wechatLayout.setVisibility(View.GONE);
            binding.layoutUserMedals.medalAddButton.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfoBasic.aiUserTag.setVisibility(View.GONE);
            binding.navLayout.giftEntry.setVisibility(View.VISIBLE);
            binding.bottomActionLayout.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.wechatLayout.setVisibility(View.VISIBLE);
            binding.layoutUserMedals.medalAddButton.setVisibility(View.VISIBLE);
        }

        Boolean isLookSelfInfo = cCdDcDCCCD_2.DCdCCdC().CDDdCcDC("KEY_IS_LOOK", false);
        Boolean isWxShow = cCdDcDCCCD_2.DCdCCdC().CDDdCcDC("KEY_IS_SHOW_WECHAT", false);
        // This decides wechatLayout's final visibility. It overrides what the AI-user branch above
        // set. The layout shows only when the KEY_IS_LOOK value is false and the
        // KEY_IS_SHOW_WECHAT value is true.
        if (!isLookSelfInfo && isWxShow) {
            binding.layoutUserInfo.wechatLayout.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfo.wechatLayout.setVisibility(View.GONE);
        }

        // Only noble levels 1 to 6 set a color. Any other level leaves the nickname in whatever
        // color it already had.
        switch (userDetailsInfoBean.getNobleParams().getNobleLevel()) {
            // 贵族等级显示
            case 1:
                binding.layoutUserInfoBasic.nicknameText.setTextColor(Color.parseColor("#2F8BDD"));
                break;
            case 2:
                binding.layoutUserInfoBasic.nicknameText.setTextColor(Color.parseColor("#8D67D6"));
                break;
            case 3:
                binding.layoutUserInfoBasic.nicknameText.setTextColor(Color.parseColor("#E04BB2"));
                break;
            case 4:
                binding.layoutUserInfoBasic.nicknameText.setTextColor(Color.parseColor("#E6861A"));
                break;
            case 5:
                binding.layoutUserInfoBasic.nicknameText.setTextColor(Color.parseColor("#B463D5"));
                break;
            case 6:
                binding.layoutUserInfoBasic.nicknameText.setTextColor(Color.parseColor("#E05D5D"));
                break;
            default:
                break;
        }

        binding.layoutUserInfoBasic.nicknameText.setText(userDetailsInfoBean.getNickname());

        // The exalted tag needs both the viewer's meili level to reach the config and a non-empty
        // tag URL.
        if (LoginUserService.getInstance().getMeiliLevel() >= userDetailsInfoBean.getMeiliLevelConfig()) {
            if (!TextUtils.isEmpty(userDetailsInfoBean.getTimeExaltedTagUrl())) {
                binding.layoutUserInfoBasic.exaltedTag.setVisibility(View.VISIBLE);

                Glide.with(this)
                        .load(userDetailsInfoBean.getTimeExaltedTagUrl())
                        .into(binding.layoutUserInfoBasic.exaltedTag);
            } else {
                binding.layoutUserInfoBasic.exaltedTag.setVisibility(View.GONE);

            }
        } else {
            binding.layoutUserInfoBasic.exaltedTag.setVisibility(View.GONE);
        }


        binding.layoutUserInfo.infoFlow.removeAllViews();

        SpannableStringBuilder titleBuilder = SDKTextUtils.setTextStyle(getStringById(R.string.album), 16, Color.parseColor("#333333"),
                "（" + userDetailsInfoBean.getAlbum() + "）", 12, Color.parseColor("#999999"));

        binding.layoutUserInfoBasic.albumTitle.getLeftTextView().setText(titleBuilder);

        // The own profile takes task completion from the bean. Other users have every task marked
        // complete.
        if (isOwnProfile) {
            binding.bottomActionLayout.setEnabled(false);
            binding.layoutUserInfo.infoRow.getRightImage().setVisibility(View.GONE);
            binding.navLayout.getRoot().setVisibility(View.GONE);

            binding.layoutUserInfo.taskInfo.setTaskComplete(userDetailsInfoBean.getInformationTask() == 1);
            binding.layoutUserInfo.livingSituationLayout.setTaskComplete(userDetailsInfoBean.getInformationTask() == 1);
            binding.layoutUserInfo.taskMoreInfo.setTaskComplete(userDetailsInfoBean.getInformationMoreTask() == 1);
            binding.layoutUserInfo.hobbies.setTaskComplete(userDetailsInfoBean.getCompleteTagsAndHobbiesTask() == 1);

        } else {
            binding.navLayout.getRoot().setVisibility(View.VISIBLE);

            binding.layoutUserInfo.infoRow.getRightImage().setVisibility(View.GONE);

            binding.layoutUserInfo.taskInfo.setTaskComplete(true);
            binding.layoutUserInfo.livingSituationLayout.setTaskComplete(true);
            binding.layoutUserInfo.taskMoreInfo.setTaskComplete(true);
            binding.layoutUserInfo.hobbies.setTaskComplete(true);

        }
        // Each item view is created unconditionally but added only when its value is set. Height
        // and age need a value above 0. Weight, education and income need a non-zero value.
        EditItemView editHeight = createItemView(getString(R.string.personal_height));
        if (userDetailsInfoBean.getHeight() > 0) {
            editHeight.setValue(MessageFormat.format("{0}cm", userDetailsInfoBean.getHeight()));
            binding.layoutUserInfo.infoFlow.addView(editHeight);
        }

        binding.layoutUserInfo.infoFlow.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(11));
        binding.layoutUserInfo.infoFlow.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(5));

        EditItemView editWeight = createItemView(getString(R.string.personal_weight));
        if (userDetailsInfoBean.getWeight() != 0) {
            // 体重
            editWeight.setValue(MessageFormat.format("{0}kg", userDetailsInfoBean.getWeight()));
            binding.layoutUserInfo.infoFlow.addView(editWeight);
        }

        EditItemView editEducation = createItemView(getString(R.string.personal_edu));
        if (userDetailsInfoBean.getEducation() != 0) {
            // 学历
            editEducation.setValue(getStringArrayItem(R.array.mine_education, userDetailsInfoBean.getEducation()));
            binding.layoutUserInfo.infoFlow.addView(editEducation);

        }

        EditItemView editAge = createItemView(getString(R.string.personal_age));
        if (userDetailsInfoBean.getOld() > 0) {
            // 年龄
            editAge.setValue(String.valueOf(userDetailsInfoBean.getOld()));
            binding.layoutUserInfo.infoFlow.addView(editAge);
        }

        EditItemView editIncome = createItemView(getString(R.string.personal_annual_income));
        if (userDetailsInfoBean.getIncome() != 0) {
            // 年收入
            editIncome.setValue(getStringArrayItem(R.array.mine_income, userDetailsInfoBean.getIncome()));
            binding.layoutUserInfo.infoFlow.addView(editIncome);
        }


        EditItemView editPosition = createItemView(getString(R.string.personal_job));
        // professionV2 takes precedence over the legacy profession value. If it is non-null but
        // resolves to no bean, or to one without sub entries, nothing is added and the legacy
        // value is not used. Only the first sub entry's name is shown.
        if (userDetailsInfoBean.getProfessionV2() != null) {
            // 职业
            ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithIds(this, userDetailsInfoBean.getProfessionV2Str());
            if (professionTypeBean != null) {
                if (professionTypeBean.getSubDatas() == null || professionTypeBean.getSubDatas().size() == 0) {
                    // 职位为空
                } else {
                    editPosition.setValue(professionTypeBean.getSubDatas().get(0).getName());
                    binding.layoutUserInfo.infoFlow.addView(editPosition);
                }
            }
        } else if (userDetailsInfoBean.getProfession() > 0) {
            editPosition.setValue(getStringArrayItem(R.array.mine_position, userDetailsInfoBean.getProfession()));
            binding.layoutUserInfo.infoFlow.addView(editPosition);
        }


        // The section is shown if any one of the five fields is non-empty. Each field's own row is
        // then added only when that field is present.
        boolean isShowLivingSituation = false;// 是否显示现居情况，只要有字段就需要显示
        if (!TextUtils.isEmpty(userDetailsInfoBean.getLive_city()) || !TextUtils.isEmpty(userDetailsInfoBean.getHometown())
                || !TextUtils.isEmpty(userDetailsInfoBean.getSocial_expectancy()) || !TextUtils.isEmpty(userDetailsInfoBean.getEmotional_status()) ||
                !TextUtils.isEmpty(userDetailsInfoBean.getXingzuo())) {
            isShowLivingSituation = true;
        }
        binding.layoutUserInfo.livingSituationLayout.setVisibility(isShowLivingSituation ? View.VISIBLE : View.GONE);
        binding.layoutUserInfo.detailFlow.setVisibility(isShowLivingSituation ? View.VISIBLE : View.GONE);

        binding.layoutUserInfo.livingSituationLayout.setOnClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The editor opens with request code 304, and only while the page is active.
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                ActivityNavigator.openEditBasicInfo(UserDetailActivity.this, 304);
            }
        });

        binding.layoutUserInfo.detailFlow.removeAllViews();

        binding.layoutUserInfo.detailFlow.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(11));
        binding.layoutUserInfo.detailFlow.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(5));

        EditItemView livePlaceView = createItemView(getString(R.string.now_residence) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getLive_city())) {
            livePlaceView.setValue(userDetailsInfoBean.getLive_city());
            binding.layoutUserInfo.detailFlow.addView(livePlaceView);
        }

        EditItemView hometownView = createItemView(getString(R.string.hometown) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getHometown())) {
            hometownView.setValue(userDetailsInfoBean.getHometown());
            binding.layoutUserInfo.detailFlow.addView(hometownView);
        }

        EditItemView emotionalStateView = createItemView(getString(R.string.item_emotional_state) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getEmotional_status())) {
            emotionalStateView.setValue(userDetailsInfoBean.getEmotional_status());
            binding.layoutUserInfo.detailFlow.addView(emotionalStateView);
        }

        EditItemView constelaltionView = createItemView(getString(R.string.constellations) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getXingzuo())) {
            constelaltionView.setValue(userDetailsInfoBean.getXingzuo());
            binding.layoutUserInfo.detailFlow.addView(constelaltionView);
        }

        EditItemView expectationView = createItemView(getString(R.string.career_expectations) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getSocial_expectancy())) {
            expectationView.setValue(userDetailsInfoBean.getSocial_expectancy());
            binding.layoutUserInfo.detailFlow.addView(expectationView);
        }


        if (!TextUtils.isEmpty(userDetailsInfoBean.getIntro())) {
            binding.layoutUserInfo.introText.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.layoutUserInfo.introText).
                    DcCcCd(getString(R.string.friendship)).DcCcCd("：").DccC(Color.parseColor("#777777"))
                    .DcCcCd(userDetailsInfoBean.getIntro()).DccC(Color.parseColor("#333333"))
                    .DCdCCdC();
        } else {
            binding.layoutUserInfo.introText.setVisibility(View.GONE);
        }

        // Other users with no info items and no intro lose the section. On the own profile it
        // keeps its current visibility.
        if (binding.layoutUserInfo.infoFlow.getChildCount() > 0 || !TextUtils.isEmpty(userDetailsInfoBean.getIntro())) {
            binding.layoutUserInfo.taskInfo.setVisibility(View.VISIBLE);
        } else {
            if (!isOwnProfile) {
                binding.layoutUserInfo.taskInfo.setVisibility(View.GONE);
            }
        }


        binding.layoutUserInfo.labelFlow.removeAllViews();
        binding.layoutUserInfo.labelFlow.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(3));
        binding.layoutUserInfo.labelFlow.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(6));

        // Interest labels come from other_labels and personality labels from self_labels_i.
        // Entries with empty titles are skipped in both, and interest tags are added before
        // personality tags.
        List<String> lables = new ArrayList<>();

        if (userDetailsInfoBean.getOther_labels() != null && !userDetailsInfoBean.getOther_labels().isEmpty()) {
            for (LabelBean labelBean : userDetailsInfoBean.getOther_labels()) {
                if (!TextUtils.isEmpty(labelBean.getTitle())) {
                    lables.add(labelBean.getTitle());
                }
            }
        }

        if (userDetailsInfoBean.getSelf_labels_i() != null && !userDetailsInfoBean.getSelf_labels_i().isEmpty()) {
            for (LabelBean labelBean : userDetailsInfoBean.getSelf_labels_i()) {
                if (!TextUtils.isEmpty(labelBean.getTitle())) {
                    imageUrls.add(labelBean.getTitle());
                }
            }
        }

        if (lables.size() > 0) {
            // 爱好标签
            for (String lableText : lables) {
                TextView textView = createTagView(lableText, ContextCompat.getDrawable(this, R.drawable.shape_user_interest), Color.parseColor("#2DC9B1"));
                textView.getPaint().setFakeBoldText(true);
                binding.layoutUserInfo.labelFlow.addView(textView);
            }

        }


        if (imageUrls.size() > 0) {
            // 个性标签
            for (String lableText : imageUrls) {
                TextView textView = createTagView(lableText, ContextCompat.getDrawable(this, R.drawable.shape_user_personality), Color.parseColor("#CF73B7"));
                textView.getPaint().setFakeBoldText(true);
                binding.layoutUserInfo.labelFlow.addView(textView);
            }
        }

        // This is hidden only for other users with no labels. The own profile keeps its current
        // visibility.
        if (binding.layoutUserInfo.labelFlow.getChildCount() > 0) {
            binding.layoutUserInfo.hobbies.setVisibility(View.VISIBLE);
        } else {
            if (!isOwnProfile) {
                binding.layoutUserInfo.hobbies.setVisibility(View.GONE);
            }
        }

        binding.layoutUserInfo.medalFlow.removeAllViews();
        // The medal label shows only when at least one medal image was added. A null or empty list
        // leaves it hidden.
        if (userDetailsInfoBean.getMedals() != null) {
            // Each medal is 40dp square with a 10dp right margin, for example 120px and 30px at
            // density 3.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(this, 40.0F), DensityUtil2.dpToPx(this, 40.0F));
            imageLayoutParams.rightMargin = DensityUtil2.dpToPx(this, 10.0F);

            if (userDetailsInfoBean.getMedals().size() == 0) {
                binding.layoutUserInfo.medalLabel.getLeftTextView().setText(R.string.no_medal);
            }

            for (MedalBean MedalBeanPathBean :
                    userDetailsInfoBean.getMedals()) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.layoutUserInfo.medalFlow.addView(imageView);
                imageView.setLayoutParams(imageLayoutParams);
                GlideUtil.load(imageView, MedalBeanPathBean.getImg());
            }

            if (binding.layoutUserInfo.medalFlow.getChildCount() > 0) {
                binding.layoutUserInfo.medalLabel.setVisibility(View.VISIBLE);

            } else {
                binding.layoutUserInfo.medalLabel.setVisibility(View.GONE);
            }
        } else {
            binding.layoutUserInfo.medalLabel.setVisibility(View.GONE);
        }


        Drawable goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);

        // Config 1 picks the icon by viewer gender. Configs 0 and 2 always use the ndfw icon. Any
        // other value keeps the default ic_gold_small loaded above.
        int type = SpHelper.INSTANCE.getGoldConfig();

        if (type == 1) {
            if (LoginUserService.getInstance().isMale()) {
                goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw);
            } else {
                goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
            }
        } else if (type == 2 || type == 0) {
            goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw);
        }


        goldDrawable.setBounds(0, 0, goldDrawable.getIntrinsicWidth(), goldDrawable.getIntrinsicHeight());
        binding.receiveRewardText.setCompoundDrawablesRelativeWithIntrinsicBounds(goldDrawable, null, null, null);
        // For the viewer's own profile, the reward text is hidden only when all eight fields are
        // filled: voice, nickname, birthday, intro, and positive height, weight, education and
        // income.
        if (isOwnProfile) {
            // 处理我自己的资料
            if (!TextUtils.isEmpty(userDetailsInfoBean.getVoice())
                    && !TextUtils.isEmpty(userDetailsInfoBean.getNickname())
                    && !TextUtils.isEmpty(userDetailsInfoBean.getBirthday())
                    && !TextUtils.isEmpty(userDetailsInfoBean.getIntro())
                    && userDetailsInfoBean.getHeight() > 0
                    && userDetailsInfoBean.getWeight() > 0
                    && userDetailsInfoBean.getEducation() > 0
                    && userDetailsInfoBean.getIncome() > 0
            ) {
                // 完整了
                binding.receiveRewardText.setVisibility(View.GONE);
            } else {
                binding.receiveRewardText.setVisibility(View.VISIBLE);
                // This text is overwritten straight away. The final wording depends on the
                // viewer's gender, not on the profile's sex.
                binding.receiveRewardText.setText(userDetailsInfoBean.getSex() == 2 ? R.string.point_no_receive : R.string.gold_no_receive);
                if (LoginUserService.getInstance().isMale()) {
                    String text = getString(R.string.gold_receive);
                    binding.receiveRewardText.setText(text);
                } else {
                    String text = getString(R.string.money_receive);
                    binding.receiveRewardText.setText(text);
                }
            }

            binding.receiveRewardText.setOnClickListener(v -> onUserInfoClick(userDetailsInfoBean, v));
        }

        // 更新按钮状态
        updateLayoutStates();

        // The flash-chat tag shows only for status 1.
        if (userDetailsInfoBean.getFlashChatStatus() == 1) {
            binding.navLayout.flashChatTag.setVisibility(View.VISIBLE);
        } else {
            binding.navLayout.flashChatTag.setVisibility(View.GONE);
        }

    }
}
