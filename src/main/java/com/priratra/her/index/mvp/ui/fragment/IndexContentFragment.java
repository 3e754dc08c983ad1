/*
 * Shows a paged list of user cards, with advert banner rows mixed in, inside a pull-to-refresh
 * layout, and acts on taps on those cards. initView must run before initData, which builds the
 * adapter over the shared contentList, wires the scroll, click and refresh listeners, and calls
 * autoRefresh to fire the first page request. Requests go out through the presenter with the
 * current filters and location, and results come back into onDataResult keyed by an integer code:
 * code 0 replaces the list, code 1 appends a page, and other codes handle banners, greetings,
 * chat-ups, likes and dislikes. pageNumber, loadingMore and clickedPosition are shared between the
 * listeners and onDataResult, and event-bus subscribers change filters or rows in between.
 */
package com.priratra.her.index.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import contract.ContentView;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import config.AppConfigUtil;
import app.dialog4.TipsCollapsibleDialog;
import app.inject.FragmentComponentImpl;
import router.ActivityNavigator;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LocationInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.ClipChatUpResultBean;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.GreetingChangeEvent;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.IndexBanner;
import com.priratra.her.index.mvp.model.entity.IndexContentBean;
import com.priratra.her.index.mvp.model.entity.UserCacheProvide;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.presenter.IndexPresenter;
import com.priratra.her.index.mvp.ui.adapter.IndexUserAdapter;
import com.priratra.her.index.mvp.ui.adapter.IndexUserHolder;
import com.priratra.her.index.util.IndexPlayVideoObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.manager.AppManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/home/content")
public class IndexContentFragment extends YiQiBaseFragment<IndexPresenter> implements ContentView {
    public SmartRefreshLayout refreshLayout;
    public IndexUserAdapter userAdapter;
    /**
     * Read from the "type" argument in initData, defaulting to 1. The value equal to defaultSource
     * stops cached recommend users from being shown.
     */
    public int contentType;
    /**
     * Last page that was appended. Every load-more request asks for pageNumber + 1, onRefresh
     * resets it to 1, and only a non-empty code 1 result raises it.
     */
    public int pageNumber = 1;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter gets this same instance in initData, so every change here is what the list shows
     * once the adapter is notified.
     */
    public ArrayList<IndexContentBean> contentList = new ArrayList<>();
    public ArrayList<ChatRoomBean> chatRoomList = new ArrayList<>();
    public RecyclerView recyclerView;
    //Banner
    public IndexBanner banner;
    /**
     * 视频播放Observer
     */
    public IndexPlayVideoObserver playVideoObserver;
    //首页性别过滤：1：只显示男生 2：只显示女生
    public int filterSex = 1;
    //实名认证过滤
    public int validateFilter = 0;
    //独白
    public ExclusiveGreetingSimple exclusiveGreeting;
    public boolean chatRoomEnabled;
    /**
     * Filters changed by applyFilter and passed unchanged to every page request. countryCode here
     * is separate from the "countryCode" fragment argument, which is also sent.
     */
    public String countryCode = ""; // 国家过滤
    public String tagFilter = "";   // 标签过滤
    public int filterTypeId;
    public int sortMode;            // 排序

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment host adds the returned view.
        View view = inflater.inflate(R.layout.include_recycler_list, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the fragment component with this fragment as the view and injects into it.
        FragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectIndexContent(this);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    /**
     * Adapter position of the last clicked row, -1 until a row is clicked. Events 100 and
     * 3333 act on it.
     */
    public int clickedPosition = -1;
    /**
     * contentType value for which loadRecommendUsers does nothing.
     */
    public final int defaultSource = 6;
    /**
     * Same code that initData passes to loadIndexBanner, so the banner result lands in this
     * onDataResult case.
     */
    public final int bannerEventCode = 768;

    /**
     * Replaces the list with users cached as JSON. Any exception, including a parse failure, is
     * caught and printed, and a parse failure leaves the current rows as they were.
     */
    public final void loadRecommendUsers() {
        if (contentType == defaultSource) {
            return;
        }
        try {
            String recommendUsers = UserCacheProvide.getRecommendUsers(getContext());
            if (TextUtils.isEmpty(recommendUsers)) {
                return;
            }
            // The anonymous TypeToken subclass carries the generic List<UserInfoBean> type, which
            // Gson cannot see from a class literal.
            List<UserInfoBean> recommendList = new Gson().fromJson(recommendUsers, new TypeToken<List<UserInfoBean>>() {
            }.getType());
            // An empty cached list keeps the current rows rather than blanking the screen.
            if (recommendList.size() > 0) {
                contentList.clear();
                for (UserInfoBean item : recommendList) {
                    IndexContentBean bean = new IndexContentBean(item);
                    contentList.add(bean);
                }

                userAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用筛选条件
     */
    public void applyFilter(String countryCode, String tagFilter, int filterTypeId, int sortMode) {
        this.countryCode = countryCode;
        this.tagFilter = tagFilter;
        this.filterTypeId = filterTypeId;
        this.sortMode = sortMode;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        // Clearing this flag is what lets the next scroll prefetch or pull-up send a request.
        // Nothing else in this class sets it back to false, so if this is not called, no further
        // pages load.
        loadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    //滚动到顶部并刷新数据
    public void scrollToTopAndRefresh() {
        // With an empty list, this neither scrolls nor refreshes.
        if (refreshLayout != null && contentList.size() > 0) {
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 首页发起搭讪提示
     */
    public final void showClipHint() {
        // The hint is written onto the first row, and only for a non-male user. A
        // "clip_hint_doing" value of -1 shows the take_tips text. A value of 1 together with a
        // complete profile shows the clap hint. Any other value changes nothing. The method
        // assumes at least one row exists, which the code 0 branch checks before calling it.
        int value = SPHelper.getIntergerSF(getContext(), "clip_hint_doing");
        boolean showTips = LoginUserService.getInstance().getIsComplete();
        //只给女生显示
        if (!LoginUserService.getInstance().isMale()) {
            // A banner row has no user info, so the hint is skipped when row 0 is a banner.
            if (userAdapter.getItem(0).userInfoBean == null) {
                return;
            }
            if (value == -1) {
                //显示发起搭讪
                userAdapter.getItem(0).userInfoBean.setHintTips(getStringById(R.string.take_tips));
                userAdapter.getItem(0).userInfoBean.setShowHint(true);
                userAdapter.notifyItemChanged(0);

            } else if (value == 1 && showTips) {
                //显示完成引导拍手
                if (AppConfigUtil.getHandTotal(getContext()) > 0) {
                    // The configured hand total is formatted into the clap_hint pattern as a
                    // string. When the total is 0 or less, "3" is used instead.
                    userAdapter.getItem(0).userInfoBean.setHintTips(MessageFormat.format(getStringById(R.string.clap_hint), AppConfigUtil.getHandTotal(getContext()) + ""));
                } else {
                    userAdapter.getItem(0).userInfoBean.setHintTips(MessageFormat.format(getStringById(R.string.clap_hint), "3"));
                }

                userAdapter.getItem(0).userInfoBean.setShowHint(true);
                userAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * 是否处于加载更多中
     */
    public boolean loadingMore = false;

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
    }

    @Override
    public void onLazyLoadData(boolean isVisibleToUser) {
        super.onLazyLoadData(isVisibleToUser);
        // Posting to the view's queue runs the reload after this callback returns, on the UI
        // thread.
        refreshLayout.post(() -> scrollTopAndReload(isVisibleToUser));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, the type defaults to 1 and the argument country code to "". With
        // arguments, Bundle.getString returns null when the key is absent.
        contentType = getArguments() != null ? getArguments().getInt("type") : 1;
        final String argumentCountryCode = getArguments() != null ? getArguments().getString("countryCode") : "";
        //实名认证过滤
        validateFilter = AppConfigUtil.getCertificationEnabled(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        //视频播放
        playVideoObserver = new IndexPlayVideoObserver();
        // The adapter shares both the observer and the contentList instance with this fragment.
        userAdapter = new IndexUserAdapter(playVideoObserver, contentList);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rcview, int dx, int dy) {
                super.onScrolled(rcview, dx, dy);

                //第一个可见项为5时通知父页面
                if (layoutManager.findFirstVisibleItemPosition() == 5) {
                    if (LoginUserService.getInstance().isMale()) {
                        if (getParentFragment() != null) {
                            IndexFragment parent = (IndexFragment) getParentFragment();
                            parent.showParentHint();
                        }
                    }
                }

                if (userAdapter.getInfos().size() == 0) {
                    return;
                }
                //剩余不足20项时预加载
                if (userAdapter.getItemCount() - layoutManager.findLastVisibleItemPosition() < 20) {
                    Logger.debug("================= 预加载 " + layoutManager.findLastVisibleItemPosition());

                    //避免重复请求
                    if (loadingMore) {
                        return;
                    }

                    // Location saved as JSON under KEY_LOCATION_INFO wins. When none is saved, the
                    // login user's coordinates are used.
                    String locationInfo = SPUtils.getInstance().getString("KEY_LOCATION_INFO");
                    LocationInfo info = null;
                    if (!TextUtils.isEmpty(locationInfo)) {
                        info = new Gson().fromJson(locationInfo, LocationInfo.class);
                    }
                    String longitude = "";
                    String latitude = "";
                    if (info != null) {
                        longitude = String.valueOf(info.getLongitude());
                        latitude = String.valueOf(info.getLatitude());
                    } else {
                        longitude = String.valueOf(LoginUserService.getInstance().getLongitude());
                        latitude = String.valueOf(LoginUserService.getInstance().getLatitude());
                    }

                    // lastUpdateTime is always sent empty. updateVpTime comes from the last row
                    // that has user info, walking backwards so that trailing banner rows are
                    // skipped.
                    String lastUpdateTime = "";
                    String updateVpTime = "";
                    if (contentList != null && contentList.size() > 0) {
                        for (int i = contentList.size() - 1; i >= 0; i--) {
                            if (contentList.get(i).userInfoBean != null) {
                                updateVpTime = contentList.get(i).userInfoBean.getTime();
                                break;
                            }
                        }
                    }

                    if (presenter != null) {
                        loadingMore = true;
                        // Same arguments as onLoadMore: not a refresh, current row count, next
                        // page, the fixed 30, and all filters. Keep both call sites in step when
                        // this call changes.
                        presenter.loadVpRecommendOrToken(false, contentList == null ? 0 : contentList.size(), contentType, pageNumber + 1, 30, longitude, latitude, "", filterSex, lastUpdateTime, validateFilter, updateVpTime, argumentCountryCode, tagFilter, IndexContentFragment.this.countryCode, filterTypeId, sortMode);
                    }
                }

                //滚动时更新需要播放视频
                if (playVideoObserver != null) {
                    // Reached only on callbacks that did not return early above, for an empty
                    // adapter or a load already in flight near the end.
                    playVideoObserver.onScrolled(rcview);
                }
            }
        });

        userAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            clickedPosition = position;

            // A male user sends an accord chat-up. Any other user sends the girl chat-up with code
            // 1000 and the row position, which come back in the code 1000 case.
            if (view.getId() == R.id.tvAccost) {
                HTProtectHelper.trackView(view, "");
                if (presenter != null && data.userInfoBean != null) {
                    if (LoginUserService.getInstance().isMale()) {
                        presenter.sendAccordChatUp(data.userInfoBean.getU_id(), data.userInfoBean.getAvatar(), data.userInfoBean.getNickname(), "homePage");
                    } else if (!LoginUserService.getInstance().isMale()) {
                        // 女生发起搭讪
                        presenter.sendGirlChatUp(1000, data.userInfoBean.getU_id(), data.userInfoBean.getAvatar(), data.userInfoBean.getNickname(), position);
                    } else {
                        ActivityNavigator.openChatWithUser(requireContext(),
                                data.userInfoBean.getU_id(),
                                data.userInfoBean.getNickname(),
                                data.userInfoBean.getAvatar(),
                                "",
                                data.userInfoBean.getImMaxBackgroundImg());
                    }
                    //提示点赞
                    int value = SPHelper.getIntergerSF(getContext(), "clip_hint_doing");
                    // "clip_hint_doing" steps from -1 to 1 on the first chat-up and from 1 to 2 on
                    // the next. Each step posts msg_update_clip, which onUpdateClip below uses to
                    // hide the row 0 hint.
                    if (value == -1) {
                        SPHelper.setIntergerSF(getContext(), "clip_hint", 1);

                        //刷新
                        EventBus.getDefault().post("", "msg_update_clip");

                        //显示点赞
                        SPHelper.setIntergerSF(getContext(), "clip_hint_doing", 1);
                    } else if (value == 1) {
                        //显示成功
                        EventBus.getDefault().post("", "msg_update_clip");

                        SPHelper.setIntergerSF(getContext(), "clip_hint_doing", 2);

                    }

                }

            } else if (view.getId() == R.id.tv_user_like) {
                //点赞
                if (presenter != null && data.userInfoBean != null) {
                    // Only a male user's like sends anything. The request is the same one the
                    // chat-up button sends for a male user.
                    if (LoginUserService.getInstance().isMale()) {
                        presenter.sendAccordChatUp(data.userInfoBean.getU_id(), data.userInfoBean.getAvatar(), data.userInfoBean.getNickname(), "homePage");

                    }

                }

            } else if (view.getId() == R.id.tv_user_not_like) {
                // Once the user picks the no-pop option in the dislike dialog, the flag is stored
                // and later dislikes go straight to likeOrDislike with code 4444.
                boolean isShow = SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false);
                //不喜欢
                if (isShow) {
                    if (presenter != null) {
                        presenter.likeOrDislike(4444, data.userInfoBean.getU_id(), 0);
                    }
                } else {
                    showUnlikeDialog(data.userInfoBean.getU_id());
                }

            } else if (data instanceof IndexContentBean && data.userInfoBean != null && !TextUtils.isEmpty(data.userInfoBean.getRoomId())) {

                ActivityNavigator.openLiveRoomFull(getContext(), 1, data.userInfoBean.getRoomId(), "", "", "");

            } else if (data instanceof IndexContentBean && data.userInfoBean != null && view.getId() == R.id.ivAvatarFrame && !TextUtils.isEmpty(data.userInfoBean.getVpRoomId())) {

                ActivityNavigator.openLiveRoomFull(getContext(), 1, data.userInfoBean.getVpRoomId(), "", "", "");

            } else if (data instanceof IndexContentBean && data.userInfoBean != null && TextUtils.equals(data.userInfoBean.getU_id(), "100005")) {

                ActivityNavigator.openFreeChatRoom(getContext());
            } else if (data instanceof IndexContentBean && data.userInfoBean != null) {
                ActivityNavigator.openUserInfoWithAction(getContext(), data.userInfoBean.getU_id(), data.userInfoBean.getAvatar(), "", "homePage", "indexOnline");
            }
        });
        refreshLayout.setEnableLoadMore(true);
        recyclerView.setAdapter(userAdapter);
        chatRoomEnabled = ConfigService.isEnableChatRoom(getContext());

        //过滤逻辑: 男生---显示女生 女生---显示男生
        filterSex = LoginUserService.getInstance().getSex() == 1 ? 2 : 1;

        //下拉刷新上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                //避免重复请求
                if (loadingMore) {
                    return;
                }

                if (presenter != null) {

                    String locationInfo = SPUtils.getInstance().getString("KEY_LOCATION_INFO");
                    LocationInfo info = null;
                    if (!TextUtils.isEmpty(locationInfo)) {
                        info = new Gson().fromJson(locationInfo, LocationInfo.class);
                    }
                    String longitude = "";
                    String latitude = "";
                    if (info != null) {
                        longitude = String.valueOf(info.getLongitude());
                        latitude = String.valueOf(info.getLatitude());
                    } else {
                        longitude = String.valueOf(LoginUserService.getInstance().getLongitude());
                        latitude = String.valueOf(LoginUserService.getInstance().getLatitude());
                    }

                    String lastUpdateTime = "";
                    String updateVpTime = "";
                    if (contentList != null && contentList.size() > 0) {
                        for (int i = contentList.size() - 1; i >= 0; i--) {
                            if (contentList.get(i).userInfoBean != null) {
                                updateVpTime = contentList.get(i).userInfoBean.getTime();
                                break;
                            }
                        }
                    }

                    // The flag is set before the request so that scroll callbacks arriving
                    // meanwhile see it.
                    loadingMore = true;
                    presenter.loadVpRecommendOrToken(false, contentList != null ? contentList.size() : 0, contentType, pageNumber + 1, 30, longitude, latitude, "", filterSex, lastUpdateTime, validateFilter, updateVpTime, argumentCountryCode, tagFilter, IndexContentFragment.this.countryCode, filterTypeId, sortMode);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh does not check or set loadingMore. It always asks for page 1 with
                // offset 0, empty time markers and true as the first argument, then resets
                // pageNumber before building the request.
                if (presenter != null) {
                    // Also asks any banner listener to reload, using the
                    // event_refresh_index_banner tag.
                    EventBus.getDefault().post(new Byte[1], "event_refresh_index_banner");
                    pageNumber = 1;

                    String locationInfo = SPUtils.getInstance().getString("KEY_LOCATION_INFO");
                    LocationInfo info = null;
                    if (!TextUtils.isEmpty(locationInfo)) {
                        info = new Gson().fromJson(locationInfo, LocationInfo.class);
                    }
                    String longitude = "";
                    String latitude = "";
                    if (info != null) {
                        longitude = String.valueOf(info.getLongitude());
                        latitude = String.valueOf(info.getLatitude());
                    } else {
                        longitude = String.valueOf(LoginUserService.getInstance().getLongitude());
                        latitude = String.valueOf(LoginUserService.getInstance().getLatitude());
                    }

                    presenter.loadVpRecommendOrToken(true, 0, contentType, pageNumber, 30, longitude, latitude, "", filterSex, "", validateFilter, "", argumentCountryCode, tagFilter, IndexContentFragment.this.countryCode, filterTypeId, sortMode);
                }

            }
        });

        if (presenter != null) {
            // Codes 256 and 768 are the onDataResult cases that store the greeting and the banner.
            presenter.loadExclusiveGreeting(256);
            presenter.loadIndexBanner(768);

        }
        // The video observer follows the fragment lifecycle. It is added before the first refresh
        // fills the list.
        getLifecycle().addObserver(playVideoObserver);
        // Starts the refresh animation and fires the onRefresh listener above, which sends the
        // first page request.
        refreshLayout.autoRefresh();
    }

    /**
     * 显示不喜欢提示
     */
    public final void showUnlikeDialog(String uid) {
        // The dialog is created once and reused. It is attached to the main activity when that is
        // open, otherwise to the current activity.
        if (popupDialog == null) {
            Activity activity = AppManager.getAppManager().findActivity(ActivityNavigator.getUiProvider().getMainActivityClass());
            if (activity == null) {
                activity = AppManager.getAppManager().getCurrentActivity();
            }
            popupDialog = new TipsCollapsibleDialog(activity);
        }
        // The listener is replaced on every call, so its callbacks act on the uid passed this
        // time.
        popupDialog.setListener(new TipsCollapsibleDialog.TipsListener() {
            @Override
            public void close() {

            }

            @Override
            public void onNoPop() {
                // Stores the flag that makes later dislikes skip this dialog. The dislike is then
                // sent just as onKnow sends it.
                SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
                if (presenter != null) {
                    presenter.likeOrDislike(4444, uid, 0);
                }
            }

            @Override
            public void onKnow() {

                if (presenter != null) {
                    presenter.likeOrDislike(4444, uid, 0);
                }
            }
        });
        popupDialog.show();
    }

    public TipsCollapsibleDialog popupDialog;

    @Override
    public void onDataResult(int event, Object data) {
        switch (event) {
            case 0:
                // Code 0 replaces all rows. A null result keeps the old list.
                if (data == null) {
                    return;
                }
                contentList.clear();
                ArrayList<IndexContentBean> contentData = (ArrayList<IndexContentBean>) data;
                contentList.addAll(contentData);
                userAdapter.notifyDataSetChanged();

                if (contentList.size() > 0) {
                    // Scroll back to the top and show the first-row hint only when the new list
                    // has rows.
                    recyclerView.smoothScrollToPosition(0);

                    //发起搭讪提示
                    showClipHint();
                }

                //下拉刷新插入BANNER
                insertBanners(0, contentList);

                break;
            case 1:
                ArrayList<IndexContentBean> listData = (ArrayList<IndexContentBean>) data;
                // An empty page returns before pageNumber is raised, so the next request asks for
                // the same page again.
                if (data == null || listData.size() == 0) {
                    return;
                }
                // Index where the new page starts. For example, 30 existing rows and a 30-row page
                // give position 30, raise pageNumber from 1 to 2, and a banner at position 40 goes
                // in at index 39.
                int position = contentList.size();
                pageNumber++;
                contentList.addAll(listData);

                //加载更多也插入BANNER
                insertBanners(position, contentList);

                userAdapter.notifyItemRangeInserted(position, listData.size());
                break;

            case bannerEventCode:
                //Banner
                banner = (IndexBanner) data;
                if (userAdapter != null) {
                    // Inserts into the rows already shown, starting from position 0.
                    insertBanners(0, userAdapter.getInfos());
                }
                break;
            case 100:
                // Relies on clickedPosition having been set by a row tap. The instanceof test only
                // rejects a null entry.
                if (!(contentList.get(clickedPosition) instanceof IndexContentBean)) {
                    return;
                }
                if (!LoginUserService.getInstance().isMale()) {
                    // For a non-male user, the visible row is marked as accosted right away. An
                    // off-screen row has no holder and is skipped.
                    IndexUserHolder holder = (IndexUserHolder) recyclerView.findViewHolderForAdapterPosition(clickedPosition);
                    if (holder != null) {
                        holder.setAccosted();
                    }
                }
                // The like is sent with code 3333, and the result comes back in the 3333 case.
                presenter.likeOrDislike(3333, contentList.get(clickedPosition).userInfoBean.getU_id(), 1);

                break;
            case 512:
                Toaster.showShort(R.string.dashan_set_success);
                break;
            case 256:
                if (data instanceof ExclusiveGreetingSimple) {
                    // A result of any other type leaves the previous greeting in place.
                    exclusiveGreeting = (ExclusiveGreetingSimple) data;
                }
                break;
            case 1000: {
                //女性发送发起搭讪成功通知
                ClipChatUpResultBean result = (ClipChatUpResultBean) data;
                // The position travels in the result from the sendGirlChatUp call made on tap.
                IndexUserHolder holder = (IndexUserHolder) recyclerView.findViewHolderForAdapterPosition(result.position);
                if (holder != null) {
                    holder.setAccosted();
                }
                //修改model
                if (userAdapter.getItemCount() > result.position) {
                    if (userAdapter.getItem(result.position).userInfoBean != null) {
                        userAdapter.getItem(result.position).userInfoBean.setIs_accost(1);
                    }
                }
            }
            break;
            case 3333:
                if (!(contentList.get(clickedPosition) instanceof IndexContentBean)) {
                    return;
                }
                // Marks the clicked row liked when it is visible, then rebinds every row.
                IndexUserHolder holder = (IndexUserHolder) recyclerView.findViewHolderForAdapterPosition(clickedPosition);
                if (userAdapter != null && userAdapter.getItemCount() > 0) {
                    if (holder != null) {
                        holder.markLiked();
                    }
                    userAdapter.notifyDataSetChanged();
                }
                break;
            // Result code of likeOrDislike(4444, ...). The removed rows are those whose user id
            // matches uid; uid is also used for the conversation update.
            case 4444: {
                if (data == null) {
                    return;
                }

                String uid = (String) data;
                //移除会话列表
                V2ConversationManagerKit.getInstance().updateUseSigleFold(uid);

                //移除点击的项
                if (userAdapter != null && userAdapter.getItemCount() > 0) {
                    // Walks backwards so that removing a row does not shift the rows still to be
                    // checked. Every row of that user is removed, not only the clicked one.
                    for (int i = contentList.size() - 1; i >= 0; i--) {
                        if (contentList.get(i).userInfoBean != null && uid.equals(contentList.get(i).userInfoBean.getU_id())) {
                            contentList.remove(i);
                        }
                    }
                    userAdapter.notifyDataSetChanged();
                }

            }
            break;
        }

    }

    /**
     * 插入Banner
     *
     * @param startPos 本次数据在列表中的起始位置
     * @param dataList 插入目标列表
     */
    public final void insertBanners(int startPos, List<IndexContentBean> dataList) {
        if (banner == null || dataList == null) {
            return;
        }

        List<List<AdvertBean>> bannerList = banner.getBannerList();
        if (bannerList == null || bannerList.size() == 0) {
            return;
        }
        int bannerSize = bannerList.size();

        for (int i = 0; i < bannerSize; i++) {

            // Without a position list, no banner is inserted.
            if (banner.getBannerPosition() == null) {
                break;
            }

            //防止越界
            if (i < banner.getBannerPosition().size()) {

                if (banner.getBannerPosition().get(i) == 0) {
                    //位置为0不插入
                    continue;
                }

                if (bannerList.get(i) == null || bannerList.get(i).size() == 0) {
                    //广告列表为空
                    continue;
                }

                //banner位置落在本次数据范围内时插入
                if (dataList.size() > banner.getBannerPosition().get(i) && startPos < banner.getBannerPosition().get(i)) {
                    // Each insert grows dataList, so later groups are checked against the larger
                    // size.
                    dataList.add(banner.getBannerPosition().get(i) - 1, new IndexContentBean(bannerList.get(i)));

                    userAdapter.notifyItemInserted(banner.getBannerPosition().get(i) - 1);
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscriber(tag = "event_update_like_yes")
    public void onUpdateLikes(String uid) {
        // Rebinds every row so that like state is redrawn.
        userAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "event_update_like_no")
    public void onUpdateNoLikes(String uid) {
        for (int i = 0; i < contentList.size(); i++) {
            // Removes every row of that user. The i-- re-checks the row that moved into the freed
            // index.
            if (contentList.get(i).userInfoBean != null && contentList.get(i).userInfoBean.getU_id().equals(uid)) {
                contentList.remove(i);
                i--;
                userAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscriber(tag = "msg_update_clip")
    public void onUpdateClip(Object object) {
        SPHelper.getIntergerSF(requireContext(), "clip_hint_doing");
        // Hides the hint on the first row after a chat-up, if that row has user info.
        if (userAdapter.getItemCount() > 0 && userAdapter.getItem(0).userInfoBean != null) {
            userAdapter.getItem(0).userInfoBean.setShowHint(false);
            userAdapter.notifyItemChanged(0);
        }
    }

    private void scrollTopAndReload(boolean isVisibleToUser) {

        // Only when the fragment becomes visible: show the cached recommend users, then jump to
        // the top without animation.
        if ((isVisibleToUser)) {

            // 读取缓存的推荐用户
            loadRecommendUsers();

            if (recyclerView != null && userAdapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Subscriber(tag = "show_index_accord_popup")
    public void showTrendPopup(List<String> listId) {

        if (userAdapter != null) {
            // Rebinds the first row.
            userAdapter.notifyItemChanged(0);
        }
    }

    /**
     * 性别过滤
     * 1：只显示男生  2：只显示女生
     */
    @Subscriber(tag = "index_user_filter_sex")
    public void onReceiveSexFilterEvent(int sex) {
        // Only stored. It takes effect on the next refresh or page request, which reads filterSex.
        this.filterSex = sex;
    }

    /**
     * 实名认证过滤
     */
    @Subscriber(tag = "index_user_filter_validate")
    public void onReceiveValidateFilterEvent(int validate) {
        // Read by the next page request, just like filterSex.
        validateFilter = validate;
    }

    @Subscriber(tag = "EVENT_CHATUP_NUMS")
    public void refreshChatup(Object object) {
        // Rebinds the first row when there is one.
        if (userAdapter != null && userAdapter.getItemCount() > 0) {
            userAdapter.notifyItemChanged(0);
        }
    }

    /**
     * 独白更新事件
     *
     * @param event 数据
     */
    @Subscriber(tag = "GreetingChangeEvent")
    public void greetingChange(GreetingChangeEvent event) {
        if (presenter != null) {
            // Reloads with code 256, so the result replaces exclusiveGreeting in onDataResult.
            presenter.loadExclusiveGreeting(256);
        }
    }
}
