/*
 * Shows a vertically paged, one-item-per-screen feed of users' show videos and lets the viewer
 * start a paid video call from it. The first item comes from intent extras, and later pages arrive
 * from the presenter through onResult, which is keyed by result type: 0 user info, 1 list page, 2
 * call room, 4 user base info, 5 call gold. Snap and scroll listeners update currentPosition and
 * call playVideo, which binds the shared MediaPlayerController background player to that item's
 * view. Autoplay waits until loadState reaches 2, and the requesting flag lets only one list load
 * run at a time.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import app.analytics.callback.EventBroadcaster;
import app.component.AppComponent;
import app.injection.LiveAppComponent;
import app.live.callback.LoginCallback;
import app.live.room.MediaPlayerController;
import app.live.room.RoomManager;
import app.remote.api2.ExtraGiftApi;
import app.router.DensityUtil;
import router.ActivityNavigator;
import app.account.CallManager;
import app.chat.guard.SvgaLoader;
import com.opensource.svgaplayer.SVGADrawable;
import prefs.VideoVipPrefKeys;
import app.util2.Preconditions;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.manager.AppManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.c2c.LiveUserCallInfo;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.VideoShowAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@Route(path = "/live/video_show")
public class VideoShowActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Created in initView and nulled in onDestroy, so a delayed playVideo that runs after
     * destruction returns early.
     */
    public LinearLayoutManager layoutManager;
    public VideoShowAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Built lazily by showPayDialog and reused until it reports isReleased.
     */
    public YiQiBaseDialogFragment<?> payDialog;
    /**
     * Set while a list load is in flight so overlapping loads are dropped. Only finishRefresh
     * clears it.
     */
    public boolean requesting = false;
    /** 是否刷新 */
    public boolean isRefreshing = false;
    /**
     * Next page number sent to loadDatingList. It is incremented only when a type 1 result adds at
     * least one new bean, so a page made only of duplicates is requested again.
     */
    public int    page     = 1;
    /**
     * Adapter index of the item that should play. It is changed by the snap helper on fling and by
     * the idle scroll check, and compared with mergeItem's result in type 0.
     */
    public int    currentPosition = 0;
    /**
     * Starts as the intent's "videoShow" extra and is overwritten by playVideo with the playing
     * item's URL. onResume replays whatever it holds.
     */
    public String videoUrl = "";
    /**
     * Read once from ConfigService in initView and never cleared here.
     */
    public boolean showGuide = true;
    public DatingBean currentBean;
    /** 列表和会员状态都就绪后为 2，此时开始自动播放 */
    public int loadState = 0;

    /**
     * -1 means unknown, and 1 means chat VIP. It is set directly for VIP males in initData, or
     * from the type 4 result otherwise.
     */
    public int vipStatus = -1;
    /**
     * Intent extra that picks the call source label in type 5 and is passed on to analytics and
     * the call room.
     */
    public String pageFrom;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_show;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        initView();

        MediaPlayerController.getInstance().setBackgroundLoop(-1);

        Intent arg = getIntent();
        String user_id;
        String nickname;
        String showCover;
        String age;
        String city;
        String price;
        String labelText;
        boolean online = false;
        int flashChatStatus;
        // Without extras the method returns before any list load, so the feed stays empty.
        if (arg != null && arg.getExtras() != null) {
            Bundle bundle = arg.getExtras();
            user_id = bundle.getString("user_id");
            nickname = bundle.getString("nickname");
            showCover = bundle.getString("showCover");
            age = bundle.getString("age");
            city = bundle.getString("city");
            videoUrl = bundle.getString("videoShow");
            price = bundle.getString("price");
            labelText = bundle.getString("labelText");
            // getInt yields 0 and getBooleanExtra yields false when these extras are absent.
            flashChatStatus = bundle.getInt("flashChatStatus");
            online = arg.getBooleanExtra("online", false);
            pageFrom = bundle.getString("pageFrom");
        } else {
            return;
        }
        DatingBean datingBean = new DatingBean();
        datingBean.setNickname(nickname);
        datingBean.setAge(age);
        datingBean.setCity(city);
        datingBean.setOnline(online);
        datingBean.setPrice(price);
        datingBean.setUserId(user_id);
        datingBean.setVideo(videoUrl);
        datingBean.setVideoCover(showCover);
        datingBean.setLabelText(labelText);
        datingBean.setFlashChatStatus(flashChatStatus);

        // The intent user sits at index 0, and later pages are appended after it. Type 1 filters
        // out beans the list already contains, so this user is not shown twice.
        adapter.getDatingList().add(datingBean);

        requestNextPage();

        // Only a non-VIP male has to wait for vip status. The type 4 result and the first list
        // page each move loadState one step, 0 to 1 to 2, in either order. Females and chat-VIP
        // males start at 2, so the first list page alone triggers autoplay.
        if (LoginUserService.getInstance().isMale()) {
            if (LoginUserService.getInstance().getLoginUerInfo().isChatVip()) {
                loadState = 2;
                vipStatus = 1;
            } else {
                if (presenter != null) {
                    presenter.loadUserBaseInfo(4, LoginUserService.getInstance().getId());
                }
            }
        } else {
            loadState = 2;
        }
    }

    public final void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        SVGAImageView svgaImageView = findViewById(R.id.svgaImageView);
        showGuide = ConfigService.isShowVideoShowGuid(this);
        // The guide animation is decoded asynchronously, and it starts only in onComplete. A
        // decode error leaves the view empty.
        if (showGuide) {
            svgaImageView.setLoops(0);
            svgaImageView.setClearsAfterDetached(true);
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {

                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }
            };
            SvgaLoader.getInstance().decodeFromNetwork("video_show_guide.svga", parseCompletion);
        }

        // Pull-to-refresh and automatic load-more are off, so only a manual pull-up reaches
        // onPullRefresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this::onPullRefresh);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Once the user has settled past the first item, the guide is hidden in
                        // config and its animation stopped.
                        if (lastCompletelyVisibleItemPosition > 0 && VideoShowActivity.isGuideShowing(VideoShowActivity.this)) {
                            ConfigService.hideVideoShowGuid(VideoShowActivity.this);
                            svgaImageView.stopAnimation(true);
                        }
                        // A plain drag settles without calling findTargetSnapPosition, which runs
                        // on fling. This check catches those settles and plays the newly snapped
                        // item.
                        int snappedPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (snappedPosition != RecyclerView.NO_POSITION
                            && snappedPosition != VideoShowActivity.getCurrentPosition(VideoShowActivity.this)) {
                            VideoShowActivity.setCurrentPosition(VideoShowActivity.this, snappedPosition);
                            VideoShowActivity.startPlay(VideoShowActivity.this, true);
                        }
                        // Settling on the last item asks for the next page, and requestNextPage
                        // drops the call if a load is already running.
                        if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                            VideoShowActivity.loadNextPage(VideoShowActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Makes the list page one item at a time. On a fling it switches playback as soon as the
        // target is known, before scrolling ends.
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // 调用系统的方法，查询当前应该居中的item
                int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (VideoShowActivity.getCurrentPosition(VideoShowActivity.this) != targetSnapPosition) {
                    VideoShowActivity.setCurrentPosition(VideoShowActivity.this, targetSnapPosition);
                    VideoShowActivity.startPlay(VideoShowActivity.this, true);
                }
                return targetSnapPosition;
            }
        }.attachToRecyclerView(recyclerView);

        // The adapter is attached last, after the layout manager and listeners are in place.
        adapter = new VideoShowAdapter();
        adapter.setOnItemViewClickListener(this::onAdapterItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 列表item点击事件
     */
    private void onAdapterItemClick(@NonNull View view, int position, int subPosition, @Nullable DatingBean bean) {
        // If the card is the viewer's own, tapping call opens video upload. If
        // DensityUtil.from(this).isBusy() reports true, a busy toast is shown. Otherwise the chain
        // is: record permission, then CallPermissionCallback, then loadCallGold, then type 5
        // (callUser5), then type 2 (room login).
        if (view.getId() == R.id.btnCall) {
            if (LoginUserService.getInstance().isSelf(bean.getUserId())) {
                ActivityNavigator.openVideoShowUpload(this, null);
            } else if (DensityUtil.from(this).isBusy()) {
                Toaster.show(com.priratra.her.expose.R.string.error_live_room_busy_line);
            } else {
                if (presenter != null) {
                    presenter.requestRecordPermissions(this, new VideoShowActivity$CallPermissionCallback(this, bean));
                }
            }
        } else if (view.getId() == R.id.ivClose) {
            killMyself();
        } else if (view.getId() == R.id.tv_chatvip) {
            // The chat-VIP agreement page opens in a WebPopup with isDialog=1 appended to the URL.
            String url = AppConfig.AgreementUrls.CHAT_VIP_URL + "?isDialog=1";
            WebPopup popup = new WebPopup(this, url, 0.6f);
            popup.showPopupWindow();
        }
    }

    /**
     * Unlike requestNextPage, this sets isRefreshing, so the type 1 result scrolls to the first
     * new item. The flag is set even when the load is dropped because one is already running.
     */
    private void onPullRefresh(RefreshLayout refresh) {
        isRefreshing = true;
        if (!requesting) {
            if (presenter != null) {
                requesting = true;
                presenter.loadDatingList(1, page);
            }
        }
    }

    /**
     * Clears isRefreshing so loads started by scrolling to the end do not scroll the list again.
     */
    public final void requestNextPage() {
        if (requesting) {
            return;
        }
        requesting = true;
        isRefreshing = false;
        if (presenter != null) {
            presenter.loadDatingList(1, page);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }

    /**
     * Stops both the refresh and load-more spinners, because pull-up loads go through onLoadMore.
     */
    @Override
    public void finishRefresh() {
        requesting = false;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live component around the app component and this view, then injects this
        // activity.
        LiveAppComponent.newBuilder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectVideoShowActivity(this);
    }

    @Override
    public void onResult(int type, Object obj) {
        // Type 0 is the detail for one user. The rebuilt bean is merged into the adapter, and
        // mergeItem returns its index. If that is the playing item, playback restarts after 100 ms
        // with loadInfo false, so playVideo does not ask again for info it just got once the item
        // has a price.
        if (type == 0) {
            int position = 0;
            LiveUserCallInfo info = (LiveUserCallInfo) obj;
            DatingBean bean = new DatingBean();
            bean.setUserId(info.getToUserId());
            bean.setLabelText(info.getLabelText());
            bean.setVideoCover(info.getVideoCover());
            bean.setVideo(info.getVideoUrl());
            bean.setPrice(info.getPrice());
            bean.setOnline(info.isOnline());
            bean.setAge(info.getAge());
            bean.setCity(info.getCity());
            bean.setNickname(info.getNickname());
            bean.setNewUserPrice(info.getNewUserPrice());
            bean.setFlashChatStatus(info.getFlashChatStatus());

            position = adapter.mergeItem(bean);
            if (position == currentPosition) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VideoShowActivity.startPlay(VideoShowActivity.this, false);
                    }
                }, 100);
            }
        } else if (type == 1) {
            // Type 1 is a list page. Beans already in the adapter (by contains/equals) are
            // dropped. For example, list [A,B] and page [B,C,D] give source [C,D], oldCount 2,
            // page+1, and a pull-up scrolls to index 2, which is C.
            List<DatingBean> beans = (List<DatingBean>) obj;
            List<DatingBean> source = new ArrayList<>();

            List<DatingBean> currentList = adapter.getDatingList();
            for (DatingBean data : beans) {
                if (!currentList.contains(data)) {
                    source.add(data);
                }
            }
            // Returns before page++ and before loadState advances, so an all-duplicate page
            // neither advances paging nor triggers autoplay.
            if (source.isEmpty()) {
                return;
            }
            page++;
            int oldCount = currentList.size();
            // Clickability is applied to new items only once vip status is known.
            if (vipStatus != -1) {
                adapter.setClickable(vipStatus == 1 ? true : false);
            }
            adapter.addItems(source);

            if (isRefreshing) {
                recyclerView.smoothScrollToPosition(oldCount);
            }

            // 0 becomes 1 and 1 becomes 2, while 2 stays 2. Every later page therefore also
            // schedules autoPlay on the current item.
            loadState = loadState == 0 ? 1 : 2;
            if (loadState == 2) {
                recyclerView.postDelayed(() -> autoPlay(), 100);
            }
        } else if (type == 5) {
            // Type 5 is the call-gold check. The call source is "Dating" unless pageFrom names one
            // of the two IM entry points.
            CallChargeData calldata = (CallChargeData) obj;
            String source = "Dating";
            if ("ImWindowsDating".equals(pageFrom)) {
                source = "ImWindows";
            } else if ("ImMsgInvite".equals(pageFrom)) {
                source = "Invite";
            }
            // A free or a paid call is allowed, so the call is placed with callUser5 and its room
            // comes back as type 2. Without a currentBean set by the permission callback, nothing
            // happens.
            if (calldata.isCanFreeVideoCall() || calldata.isCanVideoCall()) {
                if (currentBean == null) {
                    return;
                }
                presenter.callUser5(2, 3, currentBean.getUserId(), "video", "c2c_call", source);
            } else {
                if (LoginUserService.getInstance().isMale()) {
                    // 同一天内或已是视频会员则弹出支付框，否则打开网页弹窗
                    // 获取当前时间戳
                    long current = System.currentTimeMillis();
                    // 获取当前设备时区
                    TimeZone timeZone = TimeZone.getDefault();
                    // 获取存储的时间戳
                    Long longSF = SPHelper.getLongSF(BaseApplication.appContext, VideoVipPrefKeys.VIDEO_VIP_SHOW_TIME);
                    // 判断两个时间戳是否为同一天
                    if (DataTimeUtils.isSameDay(longSF, current, timeZone) || LoginUserService.getInstance().getLoginUerInfo()
                        .beVideoVip()) {
                        showPayDialog(102, "", "");
                    } else {
                        // Any open web dialog activity is closed first, then the video-VIP page
                        // opens as a web dialog on the current top activity, and a shortage toast
                        // is shown.
                        AppManager.getAppManager().killActivity(ActivityNavigator.getInstance().getWebDialogClass());

                        Intent intent = new Intent();
                        intent.putExtra("url", AppConfig.AgreementUrls.VIDEO_VIP_URL);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("btnBack", false);
                        intent.putExtra("btnClose", false);
                        intent.putExtra("closeOnClickOverlay", true);
                        intent.putExtra("height", 65);
                        intent.putExtra("isLoadFinishAlpha", true);
                        ActivityNavigator.navigate(AppManager.getAppManager().getTopActivity(), "/app/web_dialog", intent);
                        Toaster.show("金币/视频卡数量不足");
                    }
                } else {
                    // Female users only get an insufficient-gold toast.
                    String messafe = getStringById(com.priratra.live.R.string.other_gold_insufficient);//直播 女 弹出不足
                    showToast(messafe);
                }
            }
        } else if (type == 2) {
            // Type 2 is the call room returned by callUser5. It logs into the room as a "video"
            // "c2c_call" with the viewer's own id and nickname.
            CallRoomInfo callRoomInfo = (CallRoomInfo) obj;

            LoginParams params = new LoginParams(
                callRoomInfo.getRoomId(),
                callRoomInfo.getRoomToken(),
                "video",
                "c2c_call",
                LoginUserService.getInstance().getId(),
                LoginUserService.getInstance().getNickname());

            RoomManager.getInstance().loginRoom(params, callRoomInfo.isAnswer(), new LoginCallback() {
                @Override
                @SuppressLint("WrongConstant")
                public void loginSuccess(String roomId) {
                    // Room info is set to "waiting" before the call room screen opens. The call
                    // timer and ringtone start, and then this activity finishes.
                    RoomManager.getInstance().setRoomInfo(roomId, callRoomInfo.getCallType(), callRoomInfo.getCallMode(), "waiting", "",
                        callRoomInfo);
                    // 开启呼叫超时计时和铃声
                    CallManager.getInstance().startCallingTimer();
                    CallManager.getInstance().playRingtone(getApplicationContext());
                    //打开视频或者音频聊天界面
                    ActivityNavigator.openC2cCallRoomSimple(VideoShowActivity.this, "waiting",
                        VideoShowActivity.getPageFrom(VideoShowActivity.this), callRoomInfo);
                    killMyself();
                }

                @Override
                public void loginFailed(int statusCode, String message) {
                    // On login failure the server message is shown and the user stays on the feed.
                    showToast(message);
                }
            });
        } else if (type == 4) {
            // Type 4 is the viewer's base info, and only a UserCache payload is used.
            // notifyItemChanged(0) rebinds the intent item so its clickability matches the new vip
            // status.
            if (obj instanceof UserCache) {
                int vipStatus = ((UserCache) obj).getIsChatVip();
                this.vipStatus = vipStatus;
                if (adapter != null) {
                    adapter.setClickable(vipStatus == 1 ? true : false);
                }
                adapter.notifyItemChanged(0);
                // Same two-step readiness as type 1. Whichever result arrives second triggers
                // autoplay 100 ms later.
                loadState = loadState == 0 ? 1 : 2;
                if (loadState == 2) {
                    recyclerView.postDelayed(() -> autoPlayOnScroll(), 100);
                }
            }
        }
    }

    /**
     * Autoplay path used when the list page completes readiness.
     */
    private void autoPlay() {
        playVideo(true);
    }

    /**
     * Autoplay path used when the vip status completes readiness. It behaves the same as autoPlay.
     */
    private void autoPlayOnScroll() {
        playVideo(true);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getStringById(int str_resId) {
        return super.getStringById(str_resId);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * The dialog is reused unless missing or released, so otherDesc only applies when a new dialog
     * is built. A shown instance and any fragment tagged "payDialog" are removed before showing
     * again. executePendingTransactions makes the add take effect at once, so the next call sees
     * isAdded.
     */
    public final void showPayDialog(int fromPage, String otherAvatar, String otherDesc) {
        if (payDialog == null || payDialog.isReleased()) {
            payDialog = ActivityNavigator.showFastPayDialog(this, otherDesc);
        }
        if (payDialog.isAdded()) {
            payDialog.dismiss();
        }
        Fragment prev = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (prev != null) {
            getSupportFragmentManager().beginTransaction().remove(prev).commit();
        }
        Intent intent = new Intent()
            .putExtra("pageFrom", fromPage)
            .putExtra("other_avatar", otherAvatar);
        payDialog.setIntentData(intent);
        payDialog.show(getSupportFragmentManager(), "payDialog");
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void onDestroy() {
        // The shared player controller outlives this activity. Releasing players and clearing the
        // listeners drops the callbacks that hold this activity's views.
        super.onDestroy();
        layoutManager = null;
        MediaPlayerController.getInstance().releaseAllPlayers();
        MediaPlayerController.getInstance().setBackgroundPlayerListener(null);
        MediaPlayerController.getInstance().setBackgroundBufferListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared background player while the activity is not visible.
        MediaPlayerController.getInstance().stopBackground();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last played URL, or the intent video before anything has played.
        if (!TextUtils.isEmpty(videoUrl)) {
            MediaPlayerController.getInstance().setBackgroundVolume(100);
            if (!TextUtils.isEmpty(videoUrl)) {
                MediaPlayerController.getInstance().loadBackgroundAndPlay(videoUrl);
            }
        }
    }

    /**
     * Returns early when the layout manager is gone or the item is not laid out yet. An item
     * without a price only requests its info (type 0) and does not play, and the type 0 result
     * then replays it. An item with a price requests info when loadIfo is true, rebinds the player
     * to its texture view, and plays its video.
     */
    public final void playVideo(boolean loadIfo) {
        if (layoutManager == null) {
            return;
        }
        View view = layoutManager.findViewByPosition(currentPosition);
        if (null == view) {
            return;
        }
        View textureView = view.findViewById(R.id.textureView);
        View loadingProgress = view.findViewById(R.id.loading_progress);

        DatingBean bean = adapter.getItem(currentPosition);
        // Records the item's user id with pageFrom through EventBroadcaster each time an item is
        // played.
        EventBroadcaster.setKeyValue(this, bean.getUserId(), pageFrom);
        if (TextUtils.isEmpty(bean.getPrice())) {
            if (presenter != null) {
                presenter.loadVideoCallUserInfo(0, bean.getUserId());
            }
        } else {
            if (presenter != null && loadIfo) {
                presenter.loadVideoCallUserInfo(0, bean.getUserId());
            }

            videoUrl = bean.getVideo();
            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().bindBackgroundCanvas(textureView);
            MediaPlayerController.getInstance().setBackgroundVolume(100);
            MediaPlayerController.getInstance().setBackgroundCanvas(textureView);

            // The listeners are set again on each call and close over this item's loadingProgress,
            // so the spinner tracks only the item currently bound.
            MediaPlayerController.getInstance().setBackgroundBufferListener(new MediaPlayerController.BufferEventListener() {
                @Override
                public void onBufferBegin() {
                    loadingProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBufferEnded() {
                    loadingProgress.setVisibility(View.GONE);
                }

                @Override
                public void onPlayError() {

                }
            });

            MediaPlayerController.getInstance().setBackgroundPlayerListener(new MediaPlayerController.PlayerEventListener() {
                @Override
                public void onFirstFrame() {
                    loadingProgress.setVisibility(View.GONE);
                }

                @Override
                public void onBufferEnded() {

                }

                @Override
                public void onPlayError() {

                }

                @Override
                public void onPlayEnded() {

                }
            });
            // An empty video URL hides the spinner and leaves the player stopped.
            if (!TextUtils.isEmpty(videoUrl)) {
                loadingProgress.setVisibility(View.VISIBLE);
                MediaPlayerController.getInstance().loadBackgroundAndPlay(videoUrl);
            } else {
                loadingProgress.setVisibility(View.GONE);
            }
        }
    }

    // 供内部类和权限回调访问
    public static void startPlay(VideoShowActivity activity, boolean loadInfo) {
        activity.playVideo(loadInfo);
    }

    public static boolean isGuideShowing(VideoShowActivity activity) {
        return activity.showGuide;
    }

    /**
     * Used as a null check before presenterOf is cast to MainPresenter.
     */
    public static IPresenter obtainPresenter(VideoShowActivity activity) {
        return activity.presenter;
    }

    /**
     * Stores the bean that a later type 5 result calls, and returns the same bean.
     */
    public static DatingBean setCurrentBean(VideoShowActivity activity, DatingBean bean) {
        activity.currentBean = bean;
        return bean;
    }

    public static IPresenter presenterOf(VideoShowActivity activity) {
        return activity.presenter;
    }

    public static void loadNextPage(VideoShowActivity activity) {
        activity.requestNextPage();
    }

    /**
     * Returns the stored position so callers can chain it.
     */
    public static int setCurrentPosition(VideoShowActivity activity, int targetSnapPosition) {
        activity.currentPosition = targetSnapPosition;
        return targetSnapPosition;
    }

    public static String getPageFrom(VideoShowActivity activity) {
        return activity.pageFrom;
    }

    public static int getCurrentPosition(VideoShowActivity activity) {
        return activity.currentPosition;
    }
}
