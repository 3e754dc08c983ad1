package com.priratra.her.user.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import applyGiftImage.PresenterBinding;
import ui.banner.BannerViewCreator;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonres.popup.LeftRightButtonPop;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MessageThreeButtonPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.widget.BannerHolder;
import config.AppState;
import contract.UserInfoView;
import helper.PageHelper;
import java.util.ArrayList;
import java.util.List;
import listener.SingleClickListener;
import app.live.room.MediaPlayerController;
import router.ActivityNavigator;

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements UserInfoView {


    public String userId;
    public String albumType;
    public boolean aiUserFlag = false;
    public YiQiBaseDialogFragment<?> applyGiftDialog;
    public YiQiBaseDialogFragment<?> chatHelper;

    public PageHelper pageHelper;
    public String extraText;
    public UserDetailsInfoBean userDetails;
    public PresenterBinding bottomBar;

    public ActivityUserDetailBinding binding;

    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public int currentPosition;

    public List<String> blockedWords;
    public ArrayList<Object> pendingItems;



    /**
     * Shows the WeChat-ID popup for the current userDetails. Status 0 or 3 gets the two-button
     * popup; any other status gets the three-button one with a delete option.
     */
    public final void showWeixinAuthPopup() {
        UserDetailsInfoBean userInfo = userDetails;

        // With no details loaded, this only requests them and shows nothing, so the user has to
        // trigger the popup again after the load.
        if (userInfo == null) {
            // No user info yet: request it
            mPresenter.loadUserDetails(userId, albumType);
            return;
        }

        if (userInfo.getIntimacyWeixinAuthStatus() == 0 || userInfo.getIntimacyWeixinAuthStatus() == 3) {
            //微信认证
            MessagePopup messagePopup = new MessagePopup(this);

            messagePopup.getTitleView().setText("我的微信号");
            // The unlock threshold is spliced into the text, e.g. 520 gives
            // "亲密度达到520以上的好友可以查看你的微信号".
            messagePopup.getMessageView().setText("认证微信号之后，15天内不能更换/删除，亲密度达到" + userInfo.getIntimacyUnlockNumber() + "以上的好友可以查看你的微信号");
            messagePopup.getConfirmButton().setText("去认证微信号");
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // The status is read again when the button is clicked, not taken from
                    // userInfo. If the status has become 2 since the popup opened, this shows a
                    // toast and the popup stays open.
                    if (getUserInfo(UserDetailActivity.this).getIntimacyWeixinAuthStatus() == 2) {
                        showToast("正在审核，请勿重复提交");
                    } else {
                        ActivityNavigator.openWeb(UserDetailActivity.this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.WEIXIN_AUTH, "");
                        messagePopup.dismiss();
                    }

                }
            });
            messagePopup.getCancelButton().setText("取消");
            messagePopup.getCancelButton().setTypeface(null, Typeface.NORMAL);
            messagePopup.getCancelButton().setBackground(getDrawable(R.drawable.bg_stoke_cl9));
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            messagePopup.showPopupWindow();
        } else {
            MessageThreeButtonPopup messagePopup = new MessageThreeButtonPopup(this);

            messagePopup.getTitleView().setText("我的微信号");
            messagePopup.getMessageView().setText("认证微信号之后，15天内不能更换/删除，亲密度达到" + userInfo.getIntimacyUnlockNumber() + "以上的好友可以查看你的微信号");
            messagePopup.getConfirmButton().setText("更换微信号");
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // As with the two-button popup, the status is read at click time, so a pending
                    // audit blocks re-submission.
                    if (getUserInfo(UserDetailActivity.this).getIntimacyWeixinAuthStatus() == 2) {
                        showToast("正在审核，请勿重复提交");
                    } else {
                        ActivityNavigator.openWeb(UserDetailActivity.this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.WEIXIN_AUTH, "");
                        messagePopup.dismiss();
                    }
                }
            });
            messagePopup.getCancelButton().setText("取消");
            messagePopup.getCancelButton().setTypeface(null, Typeface.NORMAL);
            messagePopup.getCancelButton().setBackground(getDrawable(R.drawable.bg_stoke_cl9));
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            messagePopup.getDeleteButton().setText("删除微信号");
            messagePopup.getDeleteButton().setTypeface(null, Typeface.NORMAL);
            messagePopup.getDeleteButton().setBackground(getDrawable(R.drawable.bg_stoke_color_theme));
            messagePopup.getDeleteButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // This opens a second confirmation before anything is deleted. 1007 is passed
                    // through to the presenter unchanged.
                    LeftRightButtonPop dialog = new LeftRightButtonPop(UserDetailActivity.this);
                    dialog.getTitleView().setText("确定删除微信号吗？");
                    dialog.getMessageView().setText("1、删除微信号之后，别人不能再看到你资料页的微信号：\n2、删除微信号之后，15天内不能再次申请认证：\n3、如果你只想更换微信号，只需在本页面重新提交微信认证图片即可");
                    dialog.getMessageView().setGravity(Gravity.START);
                    dialog.getConfirmButton().setText("删除微信号");
                    dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            ((UserInfoPresenter) getPresenterForWechat(UserDetailActivity.this)).deleteWechatBinding(1007);
                            dialog.dismiss();
                        }
                    });
                    dialog.getCancelButton().setText("取消");
                    dialog.getCancelButton().setBackground(getDrawable(R.drawable.bg_stoke_cl9));
                    dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });
                    // The three-button popup is dismissed before the confirmation is shown, so
                    // only one popup is ever on screen. Cancelling the confirmation does not bring
                    // it back.
                    messagePopup.dismiss();
                    dialog.showPopupWindow();
                }
            });

            // Status 2 can only reach this branch, because 0 and 3 take the other one. The delete
            // button is hidden while that status holds.
            if (userInfo.getIntimacyWeixinAuthStatus() == 2) {
                // Pending audit - hide delete button
                messagePopup.getDeleteButton().setVisibility(View.GONE);
            } else {
                messagePopup.getDeleteButton().setVisibility(View.VISIBLE);
            }

            messagePopup.showPopupWindow();
        }
    }


    /**
     * Binds imageList to the carousel and installs the page listener. The items are read by index,
     * so imageList must cover every page position the carousel reports.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initBanner() {
        binding.carousel.ddcCd(new BannerViewCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_video_image;
            }

            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }
        }, imageList);
        binding.carousel.CDcdCD(position -> playVideoAt(position));
        bottomBar = new PresenterBinding() {
            @Override
            public void onPageSelected(int position) {
                DDCdCdCcd_2.CDcdCD("UserDetailActivity", "轮播图onPageSelected：" + position);
                // The adapter may not exist yet, so the highlight sync is skipped when it is null.
                if (getUserImageAdapter(UserDetailActivity.this) != null) {
                    getUserImageAdapter(UserDetailActivity.this).setSelectedPosition(position);
                }
                // When AppState.isOnSH is true, the whole video and audio handling below is
                // skipped. Only the highlight above still happens.
                if (!AppState.isOnSH(UserDetailActivity.this)) {
                    // An empty or null video URL means the page is a plain image.
                    if (!TextUtils.isEmpty(((VideoConverUrl) getImageList(UserDetailActivity.this).get(position)).getVideoUrl())) {

                        // This assumes the carousel's first child is a RecyclerView with a
                        // LinearLayoutManager. Otherwise the casts throw.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) binding.carousel.getChildAt(0)).getLayoutManager();
                        // This is null when the page has not been laid out yet, and
                        // playBannerVideo receives it as is.
                        View childView = layoutManager.findViewByPosition(position);
                        playBannerVideo(UserDetailActivity.this, ((VideoConverUrl) getImageList(UserDetailActivity.this).get(position)).getVideoUrl(), childView);

                        binding.carousel.cCCccC();
                    } else {
                        //停止音乐播放
                        MediaPlayerController.getInstance().stopMain();
                        // Image pages stop the main media player first, then hand 3000L to the
                        // carousel.
                        binding.carousel.DDCdCdCcd(3000L);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        };

        // The listener has to be created before this call, because the carousel keeps the
        // reference stored in bottomBar.
        binding.carousel.DccC(bottomBar);
    }


    /**
     * Types 0 through 8 map to their own drawable. 9 and every other value, including negatives
     * and values above 9, fall through to farm9.
     */
    public final int getFarmImageRes(int FarmType) {
        switch (FarmType) {
            case 0:
                return com.priratra.her.commonres.R.drawable.farm0;
            case 1:
                return com.priratra.her.commonres.R.drawable.farm1;
            case 2:
                return com.priratra.her.commonres.R.drawable.farm2;
            case 3:
                return com.priratra.her.commonres.R.drawable.farm3;
            case 4:
                return com.priratra.her.commonres.R.drawable.farm4;
            case 5:
                return com.priratra.her.commonres.R.drawable.farm5;
            case 6:
                return com.priratra.her.commonres.R.drawable.farm6;
            case 7:
                return com.priratra.her.commonres.R.drawable.farm7;
            case 8:
                return com.priratra.her.commonres.R.drawable.farm8;
            case 9:
            default:
                return com.priratra.her.commonres.R.drawable.farm9;
        }
    }
}
