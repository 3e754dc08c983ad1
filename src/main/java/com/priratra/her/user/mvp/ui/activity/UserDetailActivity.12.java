package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import app.chat.GiftQueuePlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.mvp.model.entity.ViewBigImage;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import log.Logger;
import com.youth.banner.Banner;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Event-bus handlers below run only when this activity is registered with the bus.
 */
@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener{

    public String userId, albumType;
    public ArrayList<AdvertBean> adverts2;
    public ActivityUserDetailBinding binding;
    public GiftQueuePlayer giftHelper;

    public VapUtil vapUtil;

    public boolean aiUserFlag = false;

    public boolean isOwnProfile = true;


    @Override
    public void onResume() {
        super.onResume();
        // Lets gift animations play while the screen is resumed; onStop clears it again.
        aiUserFlag = true;
        if (presenter != null) {
            presenter.loadUserSeal(userId);
            presenter.requestUserItems(userId, 100);
            presenter.requestAlbum(userId, albumType);
            presenter.requestAdverts(1012, 6, userId);
        }
        if (!isOwnProfile && LoginUserService.getInstance().isMale()) {
            // Only when viewing someone else's profile as a male user, message 100 asks for one
            // refresh 5000 ms later.
            handler.sendEmptyMessageDelayed(100, 5000L);
        }
        if (presenter != null)
            presenter.requestPageData(1009, userId);
        updateStatus();
        updateViews();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag and removing message 100 stops gifts and the delayed refresh from
        // running after the screen is stopped.
        aiUserFlag = false;
        handler.removeMessages(100);
        Banner banner = binding.bannerGuardian;
        if (banner != null)
            banner.dddDD();
    }



    /**
     * Static and holds only a weak reference, so a delayed message does not keep the activity
     * alive.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<UserDetailActivity> activityRef;

        public ActivityHandler(UserDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The activity may already be collected when the message arrives; the message is then
            // dropped.
            UserDetailActivity activity = activityRef == null ? null : activityRef.get();
            if (activity != null) {
                // Skips the refresh whenever isRefreshSuspended reports true.
                if (isRefreshSuspended(activity)) return;
                activity.refreshOnTimer();
            }
        }
    }

    @Subscriber(tag = "hide_gift_fragment")
    public void receiveHideGiftFragment(boolean event) {
        findViewById(R.id.maskView).setVisibility(View.GONE);
    }

    @Subscriber(tag = "seal")
    public void receiveSeal(String seal) {
        if (presenter != null )
            presenter.loadUserSeal(userId);
    }

    //监听点击播放礼物event
    @Subscriber(tag = "show_gift_anim")
    public void showSVGA(String json) {
        // Gift events that arrive while the screen is stopped are dropped, not queued.
        if (!aiUserFlag) {
            return;
        }
        // Malformed JSON is only printed, so that gift is skipped.
        try {
            JSONObject data = new JSONObject(json);
            // This one URL decides the player: SVGA goes to giftHelper, MP4 goes to vapUtil.
            String giftSvgaUrl = data.optString("giftSvgaUrl");
            //svga播放
            if (StringUtils.isSvga(giftSvgaUrl)) {
                if (giftHelper != null) {
                    giftHelper.enqueueGift(data.optString("url"),
                            giftSvgaUrl,
                            data.optInt("giftPlayNum"),
                            data.optString("nums"));
                }
            }
            //vap(mp4)播放
            if (StringUtils.isMp4(giftSvgaUrl)) {
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(data.optString("giftSvgaUrl")),
                        data.optString("vap_md5"),data.optString("giftSvgaUrl"),data.optInt("giftPlayNum"),data.optInt("nums")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查看朋友圈大图
    public int bigImagePosition, lastTapIndex, currentPosition2;
    public int pageIndex;
    public ArrayList<Object> pendingItems;

    @Subscriber(tag = "trends_view_big_image")
    public void viewBigImage(ViewBigImage viewBigImage) {
        Logger.log("========================viewBigImage"+viewBigImage.getPage_type());
        // Only events for this page's pageIndex with subject 0 are handled.
        if (viewBigImage.getPage_type() != pageIndex || viewBigImage.getSubject() != 0)
            return;
        bigImagePosition = viewBigImage.getTrendsPosition();
        lastTapIndex = viewBigImage.getPage_type();
        currentPosition2 = viewBigImage.getTrendsPosition();
        int trendsPosition = viewBigImage.getTrendsPosition();
        // trendsPosition indexes pendingItems; entries that are not TrendsBean are ignored.
        if (pendingItems.get(trendsPosition) instanceof TrendsBean) {
            if (presenter != null)
                presenter.trendsClick(1, viewBigImage.getTrendId());
            TrendsBean trendsBean = (TrendsBean) pendingItems.get(trendsPosition);
            // 查看全屏大图
            ActivityNavigator.openBigImage(this,
                    9527,
                    trendsBean.getId(),
                    trendsBean.getU_id(),
                    trendsBean.getNickname(),
                    trendsBean.getAvatar(),
                    viewBigImage.getUrls(),
                    viewBigImage.getIndex(),
                    trendsBean.getIs_like() == 2);
        }
    }

    public ActivityHandler handler;

    public static void onMoreClick(View view) {
    }

    public static void onAvatarClick(View view) {
    }

    public static void onFollowClick(View view) {
    }

    @Override
    public void onDataRefresh() {

    }

}
