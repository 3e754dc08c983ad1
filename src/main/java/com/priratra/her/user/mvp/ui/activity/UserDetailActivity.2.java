package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import applyGiftImage.PresenterBinding;
import router.ActivityNavigator;

import config.AppSettings;
import app.config.PrefsStore;

import app.dialog4.CommonConfirmDialog;
import app.dialog4.TipsCollapsibleDialog;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.wdget.popup.SingleGiftPopup;
import com.priratra.her.trend.mvp.ui.activity.GreatActivity;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.trend.mvp.ui.popup.TrendCommendFragmentDialog;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.UserMedalsAdapter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import razerdp.widget.QuickPopup;

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public boolean isLoaded = false;

    public String campLink;
    public boolean canFreeVideoCall = false;
    public int currentPosition2;

    public TipsCollapsibleDialog collectTipsPopup;
    public boolean isOwnProfile = true;

    public int giftTrendPosition;

    public int lastTapIndex;
    public String lastKeyword;
    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();

    public LinearLayoutManager layoutManager;
    public ActivityUserDetailBinding binding;
    public UserDetailsInfoBean userDetails;

    public PresenterBinding bottomBar;

    public int pageIndex;
    public final List<GiftNewBean> giftList = new ArrayList<>();

    public TrendCommendFragmentDialog commentDialog;

    public ArrayList<AdvertBean> adverts2;
    public int isRefreshing = 0;
    public Integer distanceValue;

    public String avatarUrl;

    public UserMedalsAdapter medalsAdapter;
    public ArrayList<Object> pendingItems;

    public boolean isSelf;

    public ActivityHandler handler;

    public TrendsAdapter trendsAdapter;
    public String userId;

    public static void closePopup(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
    }

    /**
     * The image is loaded into the popup's imageView, so the content layout must contain that id.
     */
    public static void loadPopupImage(QuickPopup msgPopup, String v) {
        GlideUtil.loadCenterImage((ImageView) msgPopup.getContentView().findViewById(R.id.imageView), v);
    }

    /**
     * This matches on the author's user id, not the trend id, so every trend by that user gets the
     * new status. The whole list is then redrawn.
     */
    public final void updateLikeStatus(String id, String status) {
        for (int i = 0; i < this.pendingItems.size(); i++) {
            if (this.pendingItems.get(i) instanceof TrendsBean) {
                TrendsBean trend = (TrendsBean) this.pendingItems.get(i);
                if (TextUtils.equals(trend.getU_id(), id)) {
                    trend.setLikeStatus(status);
                }
            }
        }
        this.trendsAdapter.notifyDataSetChanged();
    }


    private void openWebPage(View v) {
        ActivityNavigator.openWeb(this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.userAgreement, "");
    }

    public final void showSummonDialog() {
        final UserDetailsInfoBean details = this.userDetails;
        // Nothing happens until profile details have loaded. A user already summoned gets a toast
        // instead of the dialog.
        if (details == null) {
            return;
        } else {
            if (details.isSummoned()) {
                Toaster.show(getString(R.string.user_summoned_recently));
            } else {
                new CommonConfirmDialog.Builder(this)
                        .setTitle(getString(R.string.user_summon_title))
                        .setContent(getString(R.string.user_summon_message))
                        .setConfirmText(getString(R.string.user_summon_confirm, details.getSummonPrice()))
                        .setCancelText(getString(R.string.user_summon_cancel))
                        .setCancelListener(dialog -> confirmUnblock(dialog))
                        .setConfirmListener(Dialog::dismiss)
                        .show();
            }
        }
    }

    private void onDialogDismissFinish(DialogInterface dialogInterface) {
        finish();
    }

    private void onPopupGiftConfirm(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
        selectGiftTab(0);
    }

    private void onPopupConfirm(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
        ActivityNavigator.openVideoShowUpload(this, null);
    }

    private void dismissAndProceed(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
        proceedAfterPopup();
    }

    private void selectFirstPage() {
        // The field is read once into a local before the null check.
        PresenterBinding pageListener = this.bottomBar;
        if (pageListener != null) {
            pageListener.onPageSelected(0);
        }
    }

    private void confirmAddBlacklist(MessagePopup msgPopup, View v) {
        // The popup stays open when there is no presenter, because the dismiss happens only after
        // the request.
        if (mPresenter != null) {
            mPresenter.addToBlacklist(userId);
            msgPopup.dismiss();
        }
    }

    private void sendGift(GiftItem giftItem, SingleGiftPopup popup, int giftCount, String source) {
        mPresenter.bestowGift(1013, 1014, popup, giftCount, source, userId, 1, giftItem.getId(), giftItem);
    }

    private void onTrendChildClick(View v, int type, Object data, int position) {
        if (v.getId() == com.priratra.her.trend.R.id.iv_trans || v.getId() == com.priratra.her.trend.R.id.iv_trans_friends_ship) {
            TrendsBean trendToTranslate = (TrendsBean) this.pendingItems.get(position);
            // A translation request is sent only when the row's flag is already set. Otherwise the
            // row is just redrawn, with no request.
            if (!trendToTranslate.isShowTransText()) {
                this.trendsAdapter.notifyItemChanged(position);
                return;
            }
            mPresenter.translateTrend(106,
                    trendToTranslate.getU_id(), CCccdCdD_2.DDCD(trendToTranslate.getContent()),

                    CCccdCdD_2.DDCD(trendToTranslate.getTopicsTitle()),
                    position,
                    trendToTranslate);
        } else if (v.getId() == R.id.tv_sel_like) {
            TrendsBean selectedTrend = (TrendsBean) this.pendingItems.get(position);
            // A like status of "1" opens the chat directly. Any other status sends a like (1) for
            // this row.
            if (TextUtils.equals(selectedTrend.getLikeStatus(), "1")) {
                ActivityNavigator.openChatWithUser(this, selectedTrend.getU_id(), selectedTrend.getNickname(), selectedTrend.getAvatar(), "", selectedTrend.getImMaxBackgroundImg());
            } else {
                this.mPresenter.likeOrDislikeTrend(101010, selectedTrend.getU_id(), 1, position);
            }

        } else if (v.getId() == R.id.tv_sel_no_like) {
            TrendsBean selectedTrendNoLike = (TrendsBean) this.pendingItems.get(position);
            // Once this preference is true, the tips dialog is skipped and the dislike (0) is sent
            // at once.
            if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {

                if (this.mPresenter != null) {
                    this.mPresenter.likeOrDislikeTrend(101010, selectedTrendNoLike.getU_id(), 0, position);
                }
                return;
            }

            if (collectTipsPopup == null) {
                collectTipsPopup = new TipsCollapsibleDialog(this);
            }
            // The dialog instance is reused, but its listener is replaced on every tap. That way
            // the dislike on dismiss uses this tap's trend and position, not an earlier one.
            collectTipsPopup.setListener(new TipsCollapsibleDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mPresenter != null) {
                        mPresenter.likeOrDislikeTrend(101010, selectedTrendNoLike.getU_id(), 0, position);
                    }
                }
            });
            collectTipsPopup.show();

        } else {
            // Rows that are not TrendsBean are ignored before the cast below. The translate, like
            // and no-like branches above cast without this check.
            if (!(this.pendingItems.get(position) instanceof TrendsBean)) {
                return;
            }
            // The page and row are recorded before dispatching, so every branch below sees the
            // tapped position.
            this.lastTapIndex = this.pageIndex;
            this.currentPosition2 = position;
            TrendsBean clickedTrend = (TrendsBean) this.pendingItems.get(position);
            if (v.getId() == com.priratra.her.trend.R.id.ivHead || v.getId() == com.priratra.her.trend.R.id.tvNickname
                    || v.getId() == com.priratra.her.trend.R.id.ivMore) {
                // No action for these views here.
            } else if (v.getId() == com.priratra.her.trend.R.id.tvGift) {
                // The tapped position is kept so the gift tab knows which trend the gift belongs
                // to.
                this.giftTrendPosition = position;

                selectGiftTab(0);

            } else if (v.getId() == com.priratra.her.trend.R.id.ll_great) {
                // GreatActivity receives 0 when the trend has no likes and 1 otherwise, plus the
                // whole trend serialized as JSON.
                GreatActivity.start(this, position, clickedTrend.getLikes() == 0 ? 0 : 1,
                        new Gson().toJson(clickedTrend));
            } else if (v.getId() == com.priratra.her.trend.R.id.tvLike) {
                if (this.mPresenter != null) {
                    mPresenter.likeTrend(
                            position,
                            clickedTrend.getId(),
                            clickedTrend.getU_id(),
                            true,
                            clickedTrend.getC_type(),
                            clickedTrend.getSubject(),
                            clickedTrend.getImgs()
                    );
                }
            } else if (v.getId() == com.priratra.her.trend.R.id.tvAccost) {
                if (!this.isSelf && this.mPresenter != null) {
                    // Male users go through chatUpAndShowGift with source "dynamic". Everyone else
                    // goes through chatUpGirl with the row position.
                    if (LoginUserService.getInstance().isMale()) {
                        this.mPresenter.chatUpAndShowGift(clickedTrend.getU_id(), "dynamic", clickedTrend.getId(), clickedTrend.getAvatar(), clickedTrend.getNickname());
                    } else if (!LoginUserService.getInstance().isMale()) {
                        this.mPresenter.chatUpGirl(1000, clickedTrend.getU_id(), clickedTrend.getAvatar(), clickedTrend.getNickname(), position);
                    } else {
                        ActivityNavigator.openChatWithUser(this, clickedTrend.getU_id(), clickedTrend.getNickname(), clickedTrend.getAvatar(), "", clickedTrend.getImMaxBackgroundImg());
                    }
                }

            } else if (v.getId() == com.priratra.her.trend.R.id.flVideo) {
                if (this.mPresenter != null) {
                    this.mPresenter.trendsClick(2, clickedTrend.getId());
                }
                // The click is recorded only when a presenter exists, but the video opens either
                // way.
                ActivityNavigator.openTrendVideo(this, clickedTrend.getVideo().getUrl());
            } else if (v.getId() == com.priratra.her.trend.R.id.etvContent) {
                if (this.mPresenter != null) {
                    this.mPresenter.trendsClick(8, clickedTrend.getId());
                }

            } else if (v.getId() == com.priratra.her.trend.R.id.voicePlayView) {
                if (this.mPresenter != null) {
                    this.mPresenter.trendsClick(3, clickedTrend.getId());
                }
            } else if (v.getId() == com.priratra.her.trend.R.id.tvComment) {
                if (this.commentDialog == null) {
                    this.commentDialog = new TrendCommendFragmentDialog();
                    // The listener is set only when the dialog is first created, so later taps
                    // reuse it.
                    this.commentDialog.setListener(trend -> {
                        refreshTrends(trend);
                    });
                }
                // isAdded() keeps the same fragment from being shown twice. The reply-hint flag is
                // stored and the list refreshed before the dialog opens.
                if (!this.commentDialog.isAdded()) {
                    PrefsStore.putBoolean2(this, "spKeyTrendsReplyHint", true);
                    this.trendsAdapter.notifyDataSetChanged();
                    this.commentDialog.setTrend(clickedTrend);
                    this.commentDialog.show(getSupportFragmentManager(), "commendPop");
                }
            } else if (v.getId() == com.priratra.her.trend.R.id.layoutLabelLove) {
                ActivityNavigator.openTrendsLove(this, clickedTrend.getSubject_tabs().getId(), null);
            } else if (v.getId() == com.priratra.her.trend.R.id.tv_chat) {
                ActivityNavigator.openChatWithUser(this, clickedTrend.getU_id(), clickedTrend.getNickname(), clickedTrend.getAvatar(), "", clickedTrend.getImMaxBackgroundImg());
            } else {
                PrefsStore.putBoolean2(this, "spKeyTrendsReplyHint", true);
                ActivityNavigator.openTrendDetail(this, 9528, clickedTrend.getId(), 0, clickedTrend.getGroupName());
            }
        }
    }

    private void refreshTrends(TrendsBean trend) {
        if (this.trendsAdapter != null) {
            this.trendsAdapter.notifyDataSetChanged();
        }
    }

    private void onMenuItemClick(View v) {
        if (v.getId() == R.id.tv_follow) {
            if (this.mPresenter == null) {
                return;
            }
            // An is_follows value of 2 leads to unfollow. Every other value leads to follow.
            if (this.userDetails.getIs_follows() == 2) {
                this.mPresenter.unfollowUser(this.userId);
            } else {
                this.mPresenter.followUser(this.userId);
            }
        } else if (v.getId() == R.id.tv_mute) {
            if (this.userDetails == null) {
                return;
            }
            showForbiddenWordsPopup(LoginUserService.getInstance().getGroupId(), this.userDetails.getId(), this.userDetails.getNickname());
        } else if (v.getId() == R.id.tv_report) {
            openChatWithUser();
        } else {
            if (v.getId() == R.id.tv_recommend) {
                String recommendTitle = MessageFormat.format(getStringById(R.string.web_share_recommend), this.userDetails.getNickname());
                String recommendContent = getStringById(R.string.share_content);
                String shareBaseUrl = AppSettings.getShareBaseUrl(getApplicationContext());

                // An empty share base URL falls back to the default invite URL. The user's unique
                // code is appended as the invite_code query value.
                String shareUrl = (TextUtils.isEmpty(shareBaseUrl) ? com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.defaultInviteUrl : shareBaseUrl)
                        + "?invite_code=" + this.userDetails.getUnique();

                ShareBoardPopup.ShareBoardPopupBuilder.newBuilder()
                        .withWebShare(recommendTitle, recommendContent, userDetails.getAvatar(), shareUrl).withDescription("").build2().
                        showSharePopup(this);


            } else if (v.getId() == R.id.tv_pull_black) {
                if (this.userDetails.getIsBlack() == 1) {
                    if (this.mPresenter != null) {
                        this.mPresenter.cancelBlacklist(this.userId);
                    }
                } else {
                    showAddBlacklistPopup();
                }
            } else if (v.getId() == R.id.tv_video_call_free) {
                if (this.mPresenter != null) {
                    // This sends the opposite of the current flag: 1 when free calls are off, 0
                    // when they are on.
                    this.mPresenter.setFreeVideoCallState(404, !this.canFreeVideoCall ? 1 : 0, this.userId);
                }
            } else if (v.getId() == R.id.tv_remark) {
                ActivityNavigator.openRemark(this.userId);
            } else if (v.getId() == R.id.tv_hiding) {
                // A status of 0 sends 0, and any nonzero status sends 1.
                if (this.userDetails.getHidingStatus() == 0) {
                    mPresenter.hideUser(userDetails.getId(), 0);
                } else {
                    mPresenter.hideUser(userDetails.getId(), 1);
                }
            } else if (v.getId() == R.id.tv_no_recommend) {
                if (mPresenter != null) {
                    // Only a non-null distance other than 1 or 2 sends 1. A null distance, 1 or 2
                    // all send 0.
                    if (distanceValue != null && 2 != distanceValue && 1 != distanceValue) {
                        mPresenter.likeOrDislikeUser(1008, userId, 1);
                    } else {
                        mPresenter.likeOrDislikeUser(1008, userId, 0);
                    }
                }
            }
        }
    }

    public static void closePopupOnly(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
    }

    public static void dismissPopup(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
    }

    private void onScrollChanged(int fadeHeight, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Toolbar opacity grows linearly over the first fadeHeight pixels of scroll and is capped
        // at 255 beyond that. For example, with fadeHeight 300 and scrollY 150, alpha is 127.
        // Integer division means fadeHeight must not be zero.
        int alpha = ((scrollY * 255) / fadeHeight);
        binding.toolbar.getBackground().setAlpha(Math.min(alpha, 255));
        //设置标题颜色
        Logger.d("Testalpha" + alpha);
        // At 160 the background is mostly opaque, so the title and dark icons are shown. With
        // fadeHeight 300 this first happens at scrollY 189 (189 * 255 / 300 = 160); at 188 the
        // result is 159.
        if (alpha >= 160) {
            if (userDetails != null) {
                binding.toolbarTitle.setText(userDetails.getNickname());
            }

            binding.toolbarTitle.setAlpha(1.0f);
            binding.back.setBackgroundResource(R.drawable.icon_back_black);
            binding.more.setBackgroundResource(isOwnProfile ? R.drawable.icon_edit_black : R.drawable.icon_more_black);
        } else {
            binding.toolbarTitle.setText("");
            binding.toolbarTitle.setAlpha(0f);
            binding.back.setBackgroundResource(R.drawable.icon_user_back);
            binding.more.setBackgroundResource(isOwnProfile ? R.drawable.icon_user_edit : R.drawable.icon_user_more);
        }
    }
}
