package com.priratra.her.user.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import app.api.TaskListener;

import app.dialog3.ReminderDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.router.ProviderFactory;
import router.ActivityNavigator;
import app.router.JumpRouter;
import util.DensityUtil;

import listener.SingleClickListener;
import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.expose.wdget.popup.SingleGiftPopup;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.youth.banner.loader.ImageLoader;

import app.live.room.MediaPlayerController;
import app.common.config.TextConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {


    public UserDetailsInfoBean userDetails;
    public boolean isLoaded = false;
    public boolean aiUserFlag = false;
    public boolean canFreeVideoCall = false;
    public boolean isOwnProfile = true; // 个人主页的类型（本人 or 别人）
    public ActivityUserDetailBinding binding;
    public ArrayList<VideoConverUrl> videoCovers;
    public ArrayList<AdvertBean> adverts2;
    public GuardBean guardBean;

    public String lastKeyword;
    public int actionCallVideo;
    public int pageIndex;

    public YiQiBaseDialogFragment<?> currentDialog;   //守护弹窗
    public YiQiBaseDialogFragment<?> activeDialog;
    public YiQiBaseDialogFragment<?> giftDialog;   //微信码弹窗
    public YiQiBaseDialogFragment<?> dialogFragment;  //通话支付的弹窗
    public String chatRoomId;
    public String userId;
    public String campLink;
    public TipsCollapsibleDialog collectTipsPopup;
    public ReminderDialog chatHelper;
    public String avatarUrl;
    public IMProvider imProvider;
    public String albumType;
    public UserSealBean sealBean;

    /**
     * 显示微信码弹窗
     */
    public final void showWechatCode(final String s) {
        // The cached dialog is reused unless it was never created or reports itself released. Only
        // then is a new one built from the router path.
        if (this.giftDialog == null || this.giftDialog.isReleased()) {
            this.giftDialog = ActivityNavigator.showDialogByPath(this, "/user/show_wechat_cod_dialog");
        }
        // Showing only when not already added keeps the same fragment from being added twice. The
        // "action" extra is refreshed only on that path.
        if ( !this.giftDialog.isAdded()) {
            this.giftDialog.setIntentData(new Intent().putExtra("action", s));
            this.giftDialog.show(this.getSupportFragmentManager(), "showWechatCode");
        }
        // getDialog() stays null until the fragment has built its dialog, so the dismiss listener
        // is attached only if the dialog already exists at this point.
        if (this.giftDialog.getDialog() != null) {
            this.giftDialog.getDialog().setOnDismissListener(UserDetailActivity.this::onDialogDismissed);
        }
    }

    @Override
    public String getStringById(int resID) {
        return getString(resID);
    }

    public final void updateUserInfo() {
        if (userDetails == null && sealBean==null ) return;

        // The nav layout shows only for sex 1 combined with a new user. Every other case hides it,
        // so each refresh resets the state.
        if (userDetails.getSex()==1 && userDetails.isNewUser()) {
            binding.layoutUserInfoBasic.navLayout.setVisibility(View.VISIBLE);
        }else{
            binding.layoutUserInfoBasic.navLayout.setVisibility(View.GONE);
        }
        // The level badge appears only for sex 1 with a non-null wealth level; in every other case
        // it is hidden.
        if (userDetails.getSex()==1) {
            if (userDetails.getWealthLevel() != null) {
                binding.layoutUserInfoBasic.hasJoined.setVisibility(View.VISIBLE);
                // 美丽等级大于等于等级配置
                if (LoginUserService.getInstance().getMeiliLevel() >= userDetails.getMeiliLevelConfig()) {
                    setGradientBackground(userDetails.getTuHaoDetail().getLeftcolor(), userDetails.getTuHaoDetail().getColor());
                    binding.layoutUserInfoBasic.hasJoined.setText("Lv." + userDetails.getWealthLevel());
                } else {
                    // 财富等级大于等于土豪
                    if (userDetails.getWealthLevel() >= userDetails.getTuhaoLevelConfig()) {
                        setGradientBackground(userDetails.getTuhaoHideLeftColor(), userDetails.getTuhaoHiderightColor());
                        // The owner, matched by logged-in id, sees the capped level without the
                        // "+".
                        if (TextUtils.equals(LoginUserService.getInstance().getId(), userDetails.getId())) {
                            binding.layoutUserInfoBasic.hasJoined.setText("Lv." + userDetails.getTuhaoLevelConfig());
                        } else {
                            binding.layoutUserInfoBasic.hasJoined.setText("Lv." + userDetails.getTuhaoLevelConfig() + "+");
                        }
                    } else {
                        // Below the tuhao config the real level is shown with the detail colours.
                        setGradientBackground(userDetails.getTuHaoDetail().getLeftcolor(), userDetails.getTuHaoDetail().getColor());
                        binding.layoutUserInfoBasic.hasJoined.setText("Lv."+userDetails.getWealthLevel());

                    }
                }
            } else {
                binding.layoutUserInfoBasic.hasJoined.setVisibility(View.GONE);
            }
        }else{
            binding.layoutUserInfoBasic.hasJoined.setVisibility(View.GONE);
        }

        // 动态设置勋章图标
        if (!TextUtils.isEmpty(userDetails.getMedalIcon())) {
            binding.layoutUserInfoBasic.medalView.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBasic.medalView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (TextUtils.equals( getUserInfo(UserDetailActivity.this).getCampLinkType(),"1")) {
                        ActivityNavigator.openWeb(UserDetailActivity.this, getUserInfo(UserDetailActivity.this).getCampLink(), "");
                    } else if (TextUtils.equals( getUserInfo(UserDetailActivity.this).getCampLinkType(), "2")) {
                        JumpRouter.dispatchJump(UserDetailActivity.this, getUserInfo(UserDetailActivity.this).getCampLink(), "", "userDetail");
                    }
                }
            });
            // A failed icon load is only logged, so the refresh still reaches the VIP colour step.
            try {
                GlideUtil.load(binding.layoutUserInfoBasic.medalView, userDetails.getMedalIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.layoutUserInfoBasic.medalView.setVisibility(View.GONE);
        }
        // VIP用户使用VIP文字颜色
        if( userDetails != null &&  userDetails.getIs_vip() == 1) {
            binding.layoutUserInfoBasic.moneyText.setTextColor(getResources().getColor(R.color.color_VIP));
        } else {
            binding.layoutUserInfoBasic.moneyText.setTextColor(getResources().getColor(R.color.color_333333));
        }

    }

    public final TextView createMoreButton() {
        TextView more = new TextView(this);
        more.setGravity(Gravity.CENTER);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        more.setTextColor(Color.parseColor("#777777"));
        more.setBackgroundResource(R.drawable.shape_user_item_more_bg);
        return more;
    }

    public final void showGiftPopup(@Nullable GiftItem gift) {
        // Missing user details are reported even when no gift is passed; a null gift then returns
        // silently.
        if (userDetails == null) {
            this.showToast(this.getStringById(R.string.user_info_error));
            return;
        }
        if (gift == null) {
            return;
        }

        SingleGiftPopup singleGiftPopup = new SingleGiftPopup(this);
        GlideUtil.load(singleGiftPopup.getGiftIcon(), gift.getImg());

        singleGiftPopup.setGiftName(gift.getTitle())
                       .setBaseGold(String.valueOf(gift.getPrice()))
                       .setOnSendListener((quantitySingleGiftPopup, quantity, giftName) -> {
                           // The popup's chosen quantity and name are forwarded together with the
                           // original gift item.
                           sendGift(gift, quantitySingleGiftPopup, quantity, giftName);
                       })
                       .showPopupWindow();
    }


    public final void continueAfterGoldCheck() {
        // The pay dialog is rebuilt only when missing or released, and the keyword toast appears
        // only in that case.
        if (this.dialogFragment == null || this.dialogFragment.isReleased()) {
            this.showToast(this.lastKeyword);
            this.dialogFragment = ActivityNavigator.showFastPayDialog(this, this.lastKeyword);
        }
        // An already added dialog is dismissed first, so show() below re-adds it instead of adding
        // it twice.
        if (this.dialogFragment.isAdded()) {
            this.dialogFragment.dismiss();
        }
        final Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag("payDialog");
        if (fragmentByTag != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragmentByTag);
        }
        this.dialogFragment.setIntentData(new Intent().putExtra("pageFrom", 100)
                                                      .putExtra("other_avatar", userDetails.getAvatar()));
        // The tag "payDialog" here is the same tag looked up above.
        this.dialogFragment.show(this.getSupportFragmentManager(), "payDialog");
    }



    public final void showCollectTips(String str) {
        // One tips popup is reused across calls. Its listener is replaced each time so the
        // callbacks report the latest str.
        if (this.collectTipsPopup == null) {
            this.collectTipsPopup = new TipsCollapsibleDialog(this);
        }
        this.collectTipsPopup.setListener(new TipsCollapsibleDialog.TipsListener() {
            @Override
            public void onKnow() {
                if ( getCollectPresenter(UserDetailActivity.this) != null) {
                    ((UserInfoPresenter) getCollectTipPresenter(UserDetailActivity.this)).reportCollectTip(1010, str, 0 );
                }
            }

            @Override
            public void onNoPop() {
                // The no-pop choice is stored before reporting, so it persists even without a
                // presenter.
                SPUtils.getInstance().put( "sp_no_pop_coll_tips", true);
                if (getPresenterForBlock(UserDetailActivity.this) != null) {
                    ((UserInfoPresenter) getPresenterForUnblock(UserDetailActivity.this)).reportCollectTip(1010, str, 0);
                }
            }

            @Override
            public void close() {

            }
        });
        this.collectTipsPopup.show();
    }


    public final void showWechatPopup(String str) {
        // Gravity 80 equals Gravity.BOTTOM, so the popup sits at the bottom of the window.
        QuickPopup quickPopup = QuickPopupBuilder.with(UserDetailActivity.this).contentView(R.layout.popup_wechat_view).config(new QuickPopupConfig().withClick(R.id.imageView, view -> {
                    UserDetailActivity.onFollowClick(view);
                }, true).gravity(80)).build();
        // The image is loaded only once the popup reports it is shown.
        quickPopup.setOnPopupWindowShowListener(() -> {
            loadPopupImage(quickPopup, str);
        });
        quickPopup.showPopupWindow();
    }


    public final void showAddBlacklistPopup() {
        final MessagePopup messagePopup = new MessagePopup(this);
        messagePopup.getTitleView().setText(R.string.dialog_title_add_blacklist);
        messagePopup.getMessageView().setText(R.string.dialog_tips_add_blacklist);
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_mine_add_blacklist);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first. The
        // width is padded 4 px past the minimum width.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() + 4, drawable.getMinimumHeight());
        messagePopup.getTitleView().setCompoundDrawables(drawable, null, null, null);
        messagePopup.getCancelButton().setText(R.string.btn_cancel);
        messagePopup.getConfirmButton().setText(R.string.btn_confirm);
        messagePopup.getCancelButton().setOnClickListener(view -> closePopupOnly(messagePopup, view));
        messagePopup.getConfirmButton().setOnClickListener(view -> confirmBlacklist(messagePopup, view));
        messagePopup.showPopupWindow();
    }


    public final void setGradientBackground(String leftColor, String rightColor) {
        // With either colour null the badge keeps its previous background. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if (leftColor == null || rightColor == null) return;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); // 渐变方向：左到右
        gradientDrawable.setColors(new int[]{Color.parseColor(leftColor), Color.parseColor(rightColor)});  //横向渐变
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The 9 dp radius is converted to pixels for the current density.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(this, 9.0F));
        binding.layoutUserInfoBasic.hasJoined.setBackground(gradientDrawable);
    }

    public final void showForbiddenWordsPopup(String targetId, String targetRegionId, String targetAuthCode) {
        // No popup is shown on an activity that is finishing.
        if (isFinishing()) return;
        // The 24-hour option comes first and the permanent one second. The listener value is
        // passed on unchanged with the target ids.
        List<TextConfig> data = new ArrayList<>();
        TextConfig item = TextConfig.Builder.newBuilder().setText(getStringById(R.string.chat_user_more_forbidden_words_24)).build();
        data.add(item);
        TextConfig itemPermanent = TextConfig.Builder.newBuilder().setText(getStringById(R.string.chat_user_more_forbidden_words_permanent)).build();
        data.add(itemPermanent);
        ListSingleChoosePopup listSingleChoosePopup = new ListSingleChoosePopup(this, data);
        listSingleChoosePopup.setTitleVisible(true);
        listSingleChoosePopup.setOnItemClickListener(durationInSeconds -> {
            onMuteDurationChosen(listSingleChoosePopup, targetId, targetRegionId, targetAuthCode, durationInSeconds);
        });
        listSingleChoosePopup.showPopupWindow();
    }

    public final void showGuardianDialog() {
        // This follows the same reuse pattern as the pay dialog. The avatar and name fall back to
        // "" when details are not loaded yet.
        if (this.currentDialog == null || this.currentDialog.isReleased()) {
            this.currentDialog = ActivityNavigator.showBuyGuardianDialog(this);
        }
        if (this.currentDialog.isAdded()) {
            this.currentDialog.dismiss();
        }
        final Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag("guardianDialog");
        if (fragmentByTag != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragmentByTag);
        }
        this.currentDialog.setIntentData(new Intent().putExtra("user_id", this.userId)
                                                     .putExtra("other_avatar", userDetails == null ? "" : userDetails.getAvatar())
                                                     .putExtra("param_other_name", userDetails != null ? userDetails.getNickname() : ""));
        this.currentDialog.show(this.getSupportFragmentManager(), "guardianDialog");
        // Runs the pending show at once, so the dialog is attached before this method returns.
        this.getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.chatRoomId = this.getIntent().getStringExtra("id");
        this.userId = this.getIntent().getStringExtra("user_id");
        this.albumType = this.getIntent().getStringExtra("action");
        final String stringExtra = this.getIntent().getStringExtra("pageFrom");

        MediaPlayerController.getInstance().setMainLoop(-1);

        // A missing or empty user_id means the logged-in user's own profile. Falling back to that
        // id keeps every load below supplied with an id.
        if (TextUtils.isEmpty(this.userId)) {
            isOwnProfile = true;
            this.userId = LoginUserService.getInstance().getId();
        } else {
            // The profile counts as the viewer's own only when the passed id matches the logged-in
            // id.
            isOwnProfile = TextUtils.equals(this.userId, LoginUserService.getInstance().getId());
        }

        // 初始化视图控件
        this.initView();
        // 初始化监听事件
        this.initListener();

        if (presenter != null) {
            presenter.loadBanner(1015);
            presenter.loadWishGift(actionCallVideo, userId);
            presenter.loadUserHomePage(406, this.userId);
            presenter.loadUserCount(302, this.userId);
            // Call charges are requested only when viewing someone else.
            if (!this.isOwnProfile) {//自己不看自己的付费设置
                presenter.loadCallCharge(405, 400, this.userId, 18);
            }
        }


        EventBroadcaster.setCredentials(this.getApplicationContext(), this.userId, stringExtra);

        this.imProvider = ProviderFactory.createImProvider(this);
        boolean showFraudTips = showFraudPreventionTip();
        //提示完善资料弹窗
        if (!showFraudTips && !isOwnProfile && LoginUserService.getInstance().getCompleteProgress() != 100) {
            if (LoginUserService.getInstance().isMale()) {
                //用户每天进来都弹出，进来后点击继续进入不在弹出，
                if(!DataTimeUtils.isSameDay( SPHelper.getLongSF(this, "showCompleteTipsDialogTime" ), System.currentTimeMillis(), TimeZone.getDefault()) &&
                        !SPHelper.getBooleanSF(this, "showCompleteTipsDialog", false) )  {
                    showCompleteTipsDialog();
                }
            } else {//非男性用户直接显示
                showCompleteTipsDialog();
            }
        }

        EventBroadcaster.setUserId(UserDetailActivity.this, "个人主页");

        if (presenter != null) presenter.loadIntimacy(1006);

        // The medal title switches between the viewer's own wording and the wording for another
        // user.
        if (isOwnProfile) {
            binding.layoutUserMedals.titleText.setText("我的勋章");
        } else {
            binding.layoutUserMedals.titleText.setText("TA的勋章");
        }
        presenter.loadTrends(true, 0, this.userId, "", this.pageIndex, 1, 10);
    }




    public final boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }


    public final void updateGuardView() {
        if( userDetails == null) return;
        // AI users never show any guard views, so every guard view is hidden before returning.
        if (userDetails.isAiUser()) {
            binding.bannerGuardianBg.setVisibility(View.GONE);
            binding.bannerGuardian.setVisibility(View.GONE);
            binding.guardianHead.setVisibility(View.GONE);
            binding.guardianAvatarFrame.setVisibility(View.GONE);
            return;
        }
        // The guard section shows for a male viewer of a sex-2 user, or for a sex-2 user's own
        // profile.
        if ((LoginUserService.getInstance().isMale() && userDetails != null && userDetails.getSex() == 2 )|| (userDetails.getSex() == 2 && isOwnProfile)) {
            // 浏览对象为女性或本人为女性时, 展示"守护该用户"项
            binding.bannerGuardian.setVisibility(View.VISIBLE);
            binding.bannerGuardianBg.setVisibility(View.VISIBLE);
            binding.bannerGuardian.setBannerStyle(0);
            // The banner pages advance every 2500 ms.
            binding.bannerGuardian.setDelayTime(2500);
            binding.bannerGuardian.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide.with throws on a view of a destroyed activity, so loads stop once this
                    // activity is gone.
                    if (isActivityDestroyed(UserDetailActivity.this)) return;
                    String url = (String) path;
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(imageView).load(url).into(imageView);
                    }
                }
            });
            binding.bannerGuardian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // With no guard avatar, the promotional banner takes the place of the avatar.
            if (TextUtils.isEmpty(userDetails.getGuardAvatar())) {
                binding.guardianAvatarFrame.clear();
                binding.guardianAvatarFrame.reset();
                binding.guardianAvatarFrame.setVisibility(View.GONE);
                binding.guardianHead.setVisibility(View.GONE);

                binding.bannerGuardian.setVisibility(View.VISIBLE);
                binding.bannerGuardianBg.setVisibility(View.VISIBLE);

                // The outer condition guarantees at least one of the two branches below adds
                // images, so the list is never empty. An owner gets two images and a male viewer
                // gets three.
                ArrayList<String> lists = new ArrayList<>();
                if (userDetails.getSex() == 2 && isOwnProfile){
                    lists.add("https://cdn.bzxd.tv/banner/guardian5.png");
                    lists.add("https://cdn.bzxd.tv/banner/guardian6.png");
                }
                if (LoginUserService.getInstance().isMale() && userDetails != null && userDetails.getSex() == 2) {
                    lists.add("https://cdn.bzxd.tv/banner/guardian1.png");
                    lists.add("https://cdn.bzxd.tv/banner/guardian2.png");
                    lists.add("https://cdn.bzxd.tv/banner/guardian3.png");
                }
                //设置数据
                binding.bannerGuardian.update(lists);
                // A tapped banner position is passed straight to the video chat request.
                binding.bannerGuardian.setOnBannerListener(position -> {
                    requestVideoChat(position);
                });

                binding.bannerGuardian.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }else {
                //守护头像加载
                GlideUtil.loadCircleImage(userDetails.getGuardAvatar(),  binding.guardianHead);
                binding.guardianAvatarFrame.setVisibility(View.VISIBLE);
                binding.guardianHead.setVisibility(View.VISIBLE);

                binding.bannerGuardian.setVisibility(View.GONE);
                binding.bannerGuardianBg.setVisibility(View.GONE);

                binding.guardianAvatarFrame.setOnClickListener(this::onVideoCallClick);
                loadGuardAvatarFrame();
            }
        } else {
            // 其余状况都不展示
            binding.bannerGuardian.setVisibility(View.GONE);
            binding.bannerGuardianBg.setVisibility(View.GONE);
        }
    }

}
