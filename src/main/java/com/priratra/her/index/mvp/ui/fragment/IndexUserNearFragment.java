/*
 * Shows a pull-to-refresh, paged list of users for one of two list types, with banner rows placed
 * at configured positions. The refresh and load-more listeners call the presenter with the current
 * page, timeFlag and filter fields. Results come back through onDataResult as an int code plus a
 * payload; that method replaces or appends the adapter's users and then splices in banners. Item
 * clicks record clickedPosition, which the like and dislike result branches later read, so a click
 * must come before those results. Event-bus subscribers change filters, trigger refreshes, drop
 * disliked users or rebind rows.
 */
package com.priratra.her.index.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import contract.ContentView;

import app.component.AppComponent;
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

import router.ActivityNavigator;



import config.AppConfigUtil;

import app.dialog4.TipsCollapsibleDialog;

import app.inject.FragmentComponentImpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.LocationUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ClipChatUpResultBean;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.GreetingChangeEvent;
import com.priratra.her.expose.net.entity.ResponseArrayWrapBean;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.IndexBanner;
import com.priratra.her.index.mvp.model.entity.UserNearBean;
import com.priratra.her.index.mvp.presenter.IndexPresenter;
import com.priratra.her.index.mvp.ui.adapter.IndexUserNearAdapter;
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

/**
 * Registered under this ARouter path so other modules can open it by path. The presenter is typed
 * as IndexPresenter and comes from setupComponent.
 */
@Route(path = "/home/user_near")
public class IndexUserNearFragment extends YiQiBaseFragment<IndexPresenter> implements ContentView {

    /**
     * Result codes that onDataResult switches on. The codes 3, 256, 768, 1000, 5555 and 6666 are
     * passed into presenter calls in this class; the rest are only matched in the switch.
     */
    private static final int MSG_LOAD_SUCCESS = 0;
    private static final int MSG_LOAD_SUCCESS_MORE = 1;
    private static final int MSG_LOAD_OPEN_LOCATION_PERMISSION = 3;
    private static final int MSG_LOAD_NO_DATA = 4;
    public final int MSG_BANNER = 768;
    private static final int MSG_GREETING = 256;
    private static final int MSG_LIKE_SRC = 100;
    private static final int MSG_CHATUP = 1000;
    private static final int MSG_LIKE = 5555;
    private static final int MSG_LIKE_YES = 6666;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ExclusiveGreetingSimple greetingSimple;
    /**
     * Makes INDEX_NEAR_SHOW_REFRESH start the location permission check once; nothing in this
     * class sets it back to false.
     */
    public boolean refreshRequested = false;
    public TipsCollapsibleDialog popup;


    public int pendingCount = 0;
    /**
     * Last page reported by a successful response. A refresh resets it to 1, or to 0 for the non-1
     * type, and load-more asks for page + 1.
     */
    public int page = 1;
    /**
     * Sex value sent to both presenter loads. initData sets it to 2 when the logged-in user's sex
     * is 1 and to 1 otherwise; the sex filter event can later overwrite it.
     */
    public int sexFilter = 1;
    /**
     * List type read from the fragment arguments. 1 selects loadUserNearOrToken and the location
     * permission flow, and any other value selects loadNewUsers.
     */
    public int type = 1;
    /**
     * setFilter stores city and area here, but only minAge and maxAge are passed to a presenter
     * load in this class.
     */
    public String cityName = "";
    public String areaName = "";
    public int minAge = 18;
    public int maxAge = 60;
    /**
     * Banner config stored by the MSG_BANNER result; insertBannerAds does nothing while it is
     * null.
     */
    public IndexBanner banner;
    public int validateFilter = 0;

    public IndexUserNearAdapter adapter;
    /**
     * Reset to 0 on refresh, then copied from the first user of each non-empty response and sent
     * with the next loadUserNearOrToken request.
     */
    public long timeFlag = 0;
    /**
     * Adapter index of the last clicked row, -1 before any click. The MSG_LIKE_SRC, MSG_LIKE and
     * MSG_LIKE_YES branches use it as an index into the user list.
     */
    public int clickedPosition = -1;
    public IndexPlayVideoObserver playVideoObserver;

    /**
     * Returns early before initView has bound the views. It scrolls only when users exist, and
     * autoRefresh then runs the onRefresh listener, which resets page and timeFlag.
     */
    public void scrollToTopAndRefresh() {
        if (refreshLayout == null) {
            return;
        }
        if (recyclerView != null && adapter.getUserCount() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the two views that initData configures, so initData must run after this.
        View view = inflater.inflate(R.layout.include_recycler_list, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here. A missing "type" key gives 0, which takes the
        // non-1 branches.
        type = getArguments().getInt("type");
        validateFilter = AppConfigUtil.getCertificationEnabled(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll callback while position 5 is the first visible row, so the
                // parent hint can be requested many times. The cast requires the parent fragment
                // to be an IndexFragment.
                if (layoutManager.findFirstVisibleItemPosition() == 5) {
                    if (getParentFragment() != null) {
                        ((IndexFragment) getParentFragment()).showParentHint();
                    }
                }

                if (playVideoObserver != null) {
                    playVideoObserver.onScrolled(recyclerView);
                }
            }
        });

        // The observer gets lifecycle callbacks, scroll callbacks from the listener above, and is
        // shared with the adapter built next.
        playVideoObserver = new IndexPlayVideoObserver();
        getLifecycle().addObserver(playVideoObserver);

        adapter = new IndexUserNearAdapter(playVideoObserver);
        adapter.setOnItemClickListener((view, position, viewType, item) -> onItemChildClick(view, position, viewType, item));
        recyclerView.setAdapter(adapter);
        // Example: if the logged-in user's sex is 1, sexFilter becomes 2; any other value gives 1.
        sexFilter = LoginUserService.getInstance().getSex() == 1 ? 2 : 1;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only when more than one user is shown; otherwise it just
                // stops the footer. page changes only when the response reaches
                // MSG_LOAD_SUCCESS_MORE, not here.
                if (adapter != null && adapter.getUserCount() > 1) {
                    if (presenter != null) {
                        if (type == 1) {
                            presenter.loadUserNearOrToken(false, page + 1, 20, sexFilter, validateFilter, timeFlag);
                        } else {
                            presenter.loadNewUsers(false, minAge, maxAge, 0, sexFilter, page + 1, 20);
                        }
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Posts on the index banner refresh tag so the banner is refreshed alongside
                    // the list.
                    EventBus.getDefault().post(new Byte[1], "event_refresh_index_banner");
                    page = 1;
                    timeFlag = 0;
                    if (type == 1) {
                        presenter.loadUserNearOrToken(true, page, 20, sexFilter, validateFilter, timeFlag);
                    } else {
                        // The non-1 type starts from page 0, so its first load-more asks for page
                        // + 1 based on whatever page the response reported.
                        page = 0;
                        presenter.loadNewUsers(true, minAge, maxAge, 0, sexFilter, page, 20);
                    }
                }
            }
        });
        // Loads the greeting once at init; greetingChange reloads it later.
        if (presenter != null) {
            presenter.loadExclusiveGreeting(MSG_GREETING);
        }
    }

    private void onItemChildClick(View v, int position, int viewType, Object item) {
        // Stored for every click, including on the empty row, before any branch runs.
        clickedPosition = position;
        if (viewType == 0) {//空数据页
            if (v.getId() == R.id.btnEmpty) {
                if (presenter != null) {
                    if (type == 1) {
                        // Only the type 1 list reacts to the empty-page button, by checking
                        // location permission with result code 3.
                        presenter.checkLocationPermission(MSG_LOAD_OPEN_LOCATION_PERMISSION, this);
                    }
                }
            }
        } else {
            if (v.getId() == R.id.tvAccost) {
                HTProtectHelper.trackView(v, "");
                if (presenter == null) {
                    return;
                }
                // Males send accord chat-up; everyone else goes through sendGirlChatUp with
                // MSG_CHATUP and the row position, which comes back in
                // ClipChatUpResultBean.position.
                if (LoginUserService.getInstance().isMale()) {
                    presenter.sendAccordChatUp(((UserNearBean) item).getUserID(), ((UserNearBean) item).getAvatar(), ((UserNearBean) item).getNickname(), "homePage");
                } else if (!LoginUserService.getInstance().isMale()) {
                    presenter.sendGirlChatUp(MSG_CHATUP, ((UserNearBean) item).getUserID(), ((UserNearBean) item).getAvatar(), ((UserNearBean) item).getNickname(), position);
                } else {
                    ActivityNavigator.openChatWithUser(requireContext(), ((UserNearBean) item).getUserID(), ((UserNearBean) item).getNickname(), ((UserNearBean) item).getAvatar(), "", ((UserNearBean) item).getImMaxBackgroundImg());
                }
                // Steps the stored hint state on each accost click. From -1 it sets clip_hint to
                // 1, posts msg_update_clip and moves to 1. From 1 it posts and moves to 2, and any
                // other value does nothing.
                int clipFlag = SPHelper.getIntergerSF(IndexUserNearFragment.this.getContext(), "clip_hint_doing");
                if (clipFlag == -1) {
                    SPHelper.setIntergerSF(IndexUserNearFragment.this.getContext(), "clip_hint", 1);
                    EventBus.getDefault().post("", "msg_update_clip");
                    SPHelper.setIntergerSF(IndexUserNearFragment.this.getContext(), "clip_hint_doing", 1);
                } else if (clipFlag == 1) {
                    EventBus.getDefault().post("", "msg_update_clip");
                    SPHelper.setIntergerSF(IndexUserNearFragment.this.getContext(), "clip_hint_doing", 2);
                }
            } else if (v.getId() == R.id.tv_user_like) {
                if (presenter == null) {
                    return;
                }
                // Only male users act on the like button; for others the click does nothing.
                if (LoginUserService.getInstance().isMale()) {
                    presenter.sendAccordChatUp(((UserNearBean) item).getUserID(), ((UserNearBean) item).getAvatar(), ((UserNearBean) item).getNickname(), "homePage");
                }
            } else if (v.getId() == R.id.tv_user_not_like) {
                // Once the user has chosen not to see the tip again, the dislike (value 0, code
                // MSG_LIKE) goes out at once; otherwise the confirm dialog asks first.
                if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {
                    if (presenter != null) {
                        String userId = ((UserNearBean) item).getUserID();
                        presenter.likeOrDislike(MSG_LIKE, userId, 0);
                    }
                } else {
                    String userId = ((UserNearBean) item).getUserID();
                    showLikeConfirmPopup(userId);
                }
            } else {
                // This one user ID opens the free chat room instead of a profile page.
                if (TextUtils.equals(((UserNearBean) item).getUserID(), "100005")) {
                    ActivityNavigator.openFreeChatRoom(getContext());
                } else {
                    ActivityNavigator.openUserInfoWithAction(getContext(), ((UserNearBean) item).getUserID(), ((UserNearBean) item).getAvatar(), "", "homePage", "indexNear");
                }
            }
        }
    }

    public final void showLikeConfirmPopup( final String userId) {
        // The dialog is built once and reused. It is attached to the main activity when found, or
        // else to the top activity.
        if (popup == null) {
            Activity activity = AppManager.getAppManager().findActivity(ActivityNavigator.getUiProvider().getMainActivityClass());
            if (activity == null) {
                activity = AppManager.getAppManager().getTopActivity();
            }
            popup = new TipsCollapsibleDialog(activity);
        }
        // The listener is replaced on every call, so the callbacks always use the latest userId.
        popup.setListener(new TipsCollapsibleDialog.TipsListener() {
            @Override
            public void onKnow() {
                if (presenter != null) {
                    presenter.likeOrDislike(MSG_LIKE, userId, 0);
                }
            }

            @Override
            public void onNoPop() {
                // Saving this flag makes later dislike clicks skip the dialog. Both onKnow and
                // onNoPop send the dislike, while close sends nothing.
                SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
                if (presenter != null) {
                    presenter.likeOrDislike(MSG_LIKE, userId, 0);
                }
            }

            @Override
            public void close() {

            }
        });
        popup.show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view and injects this
        // fragment's fields.
        FragmentComponentImpl.builder()
                .appComponent(appComponent).view(this)
                .build().injectIndexUserNear(this);
    }

    @Override
    public void onDataResult(int type, Object obj) {
        // The parameter named type shadows the list-type field, so inside this switch it is the
        // result code.
        switch (type) {
            case MSG_LIKE_SRC:
                // An entry that is not a UserNearBean, including null, ends the branch.
                if (!(adapter.getUsers().get(clickedPosition) instanceof UserNearBean)) {
                    return;
                }
                if (!LoginUserService.getInstance().isMale()) {
                    // findViewHolderForAdapterPosition returns null for rows not laid out, so the
                    // reset is skipped off-screen. Males instead send a like with value 1 and
                    // result code MSG_LIKE_YES.
                    IndexUserNearAdapter.UserNearHolder holder = (IndexUserNearAdapter.UserNearHolder) recyclerView.findViewHolderForAdapterPosition(clickedPosition);
                    if (holder != null) {
                        holder.resetAccostButton();
                    }
                } else {
                    //喜欢
                    presenter.likeOrDislike(MSG_LIKE_YES, adapter.getUsers().get(clickedPosition).getUserID(), 1);
                }
                break;
            case MSG_CHATUP:
                ClipChatUpResultBean bean = (ClipChatUpResultBean) obj;

                // Uses the position echoed back in the result rather than clickedPosition, so a
                // later click cannot retarget the reset.
                IndexUserNearAdapter.UserNearHolder holder = (IndexUserNearAdapter.UserNearHolder) recyclerView.findViewHolderForAdapterPosition(bean.position);
                if (holder != null) {
                    holder.resetAccostButton();
                }
                if (adapter.getItemCount() > bean.position) {
                    UserNearBean userBean = adapter.getUsers().get(bean.position);
                    if (userBean != null) {
                        // Marking the bean keeps the accost state when the row is rebound later.
                        userBean.setAccost(true);
                    }
                }
                break;
            case MSG_LIKE:
                if (obj != null) {
                    String userId = (String) obj;
                    // obj is the disliked user ID. The conversation fold is updated by ID, but the
                    // list entry is removed by clickedPosition.
                    V2ConversationManagerKit.getInstance().updateUseSigleFold(userId);
                    if (adapter != null && adapter.getItemCount() > 0) {
                        adapter.getUsers().remove(clickedPosition);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case MSG_LIKE_YES:
                // May be null for an off-screen row; notifyDataSetChanged still rebinds every row
                // either way.
                IndexUserNearAdapter.UserNearHolder likeHolder = (IndexUserNearAdapter.UserNearHolder) recyclerView.findViewHolderForAdapterPosition(clickedPosition);
                if (adapter != null && adapter.getItemCount() > 0) {
                    if (likeHolder != null) {
                        likeHolder.markLiked();
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case MSG_LOAD_SUCCESS:
                ResponseArrayWrapBean<ArrayList<UserNearBean>> info = (ResponseArrayWrapBean<ArrayList<UserNearBean>>) obj;
                // A null or empty page leaves the current list and page unchanged.
                if (info.getData() == null || info.getData().size() <= 0) {
                } else {
                    page = info.getPage();
                    timeFlag = info.getData().get(0).getTimeFlag();
                    // Replaces the list. The clip hint then goes on item 0 for non-male users, and
                    // banners are inserted in place into the adapter's list with offset 0.
                    adapter.setUsers(info.getData());
                    //更新精彩小贴士
                    if (!LoginUserService.getInstance().isMale()) {
                        updateClipHint();
                    }
                    insertBannerAds(0, adapter.getUsers());
                }
                break;
            case MSG_LOAD_SUCCESS_MORE:
                ResponseArrayWrapBean<ArrayList<UserNearBean>> infos = (ResponseArrayWrapBean<ArrayList<UserNearBean>>) obj;
                if (infos.getData() == null || infos.getData().size() <= 0) {
                } else {
                    page = infos.getPage();
                    timeFlag = infos.getData().get(0).getTimeFlag();
                    int count = adapter.getUserCount();
                    List<UserNearBean> datas = infos.getData();
                    ArrayList<UserNearBean> tempDatas = new ArrayList<>();
                    // Keeps only new users whose ID is not among the first count existing users.
                    // Example: 20 shown, and a page of 20 with 2 repeats appends 18.
                    for (int i = 0; i < datas.size(); i++) {
                        boolean isHave = false;
                        for (int j = 0; j < count; j++) {
                            if (TextUtils.equals(datas.get(i).getUserID(), adapter.getUsers().get(j).getUserID())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            tempDatas.add(datas.get(i));
                        }
                    }
                    // Runs against the new page before it is appended, with the old user count as
                    // the offset.
                    insertBannerAds(count, tempDatas);
                    if (tempDatas.size() > 0) {
                        adapter.addUsers(tempDatas);
                    }
                }
                break;
            case MSG_LOAD_OPEN_LOCATION_PERMISSION:
                // Permission granted: enables the empty view, refresh and load-more, starts a
                // refresh and location, and loads banners with result code MSG_BANNER.
                adapter.setEmptyEnabled(true);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.autoRefresh();
                LocationUtil.getDefault().startLocation();
                presenter.loadIndexBanner(MSG_BANNER);
                break;
            case MSG_LOAD_NO_DATA:
                adapter.setEmptyEnabled(false);
                break;
            case MSG_GREETING:
                // Payloads of any other class are ignored, so the previous greeting stays.
                if (obj instanceof ExclusiveGreetingSimple) {
                    greetingSimple = (ExclusiveGreetingSimple) obj;
                }
                break;
            case MSG_BANNER:
                // Inserts into the list already shown with offset 0.
                banner = (IndexBanner) obj;
                if (adapter != null) {
                    insertBannerAds(0, adapter.getUsers());
                }
                break;
            default:
                break;
        }
    }

    public final void updateClipHint() {
        // State -1 shows the take_tips hint on item 0. State 1 shows clap_hint only when the
        // profile is complete. Item 0 must exist, which holds when this is called after a
        // non-empty setUsers.
        int clipFlag = SPHelper.getIntergerSF(IndexUserNearFragment.this.getContext(), "clip_hint_doing");
        boolean isComplete = LoginUserService.getInstance().getIsComplete();
        if (clipFlag == -1) {
            adapter.getUsers().get(0).setShowHint(true);
            adapter.getUsers().get(0).setHintTips(getStringById(R.string.take_tips));
            adapter.notifyItemChanged(0);
        } else if (clipFlag == 1 && isComplete) {
            // Example: a hand total of 5 puts "5" into clap_hint; a total of 0 or less puts "3".
            if (AppConfigUtil.getHandTotal(getContext()) > 0) {
                adapter.getUsers().get(0).setHintTips(MessageFormat.format(getStringById(R.string.clap_hint), "" + AppConfigUtil.getHandTotal(IndexUserNearFragment.this.getContext())));
            } else {
                adapter.getUsers().get(0).setHintTips(MessageFormat.format(getStringById(R.string.clap_hint), 3 + ""));
            }
            adapter.getUsers().get(0).setShowHint(true);
            adapter.notifyItemChanged(0);
        }
    }

    public void setFilter(String city, String district, int minAge, int maxAge) {
        this.cityName = city;
        this.areaName = district;
        this.minAge = minAge;
        this.maxAge = maxAge;
        // Before the view exists the values are only stored and take effect on the next refresh.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showLoading(boolean value) {
        super.showLoading(value);
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void finishRefresh() {
        // Guarded because the refresh view may not be bound yet.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    // 展示推荐bannder
    public final void insertBannerAds(int listSize, List<UserNearBean> userNearBeans) {
        // bannerList and getBannerPosition() are parallel lists. Each position is a 1-based slot
        // across the whole list, and listSize is how many users come before userNearBeans.
        if (banner == null || userNearBeans == null) {
            return;
        }
        List<List<AdvertBean>> bannerList = banner.getBannerList();
        if (bannerList == null || bannerList.size() == 0) {
            return;
        }
        int bannerCount = bannerList.size();
        for (int i = 0; i < bannerCount; i++) {
            if (banner.getBannerPosition() == null) {
                continue;
            }
            if (i >= banner.getBannerPosition().size()) {
                continue;
            }
            // A position of 0, or a missing or empty banner group, skips that index.
            if (banner.getBannerPosition().get(i) != 0 && bannerList.get(i) != null && bannerList.get(i).size() != 0) {
                // A banner is placed only when its slot falls inside this page: listSize < pos <
                // listSize + size. Each insert grows the list, so later checks in the loop see the
                // larger size.
                if (userNearBeans.size() + listSize > banner.getBannerPosition().get(i)
                        && listSize < banner.getBannerPosition().get(i)) {
                    UserNearBean userInfo = new UserNearBean();
                    userInfo.setAdvertBeanList(bannerList.get(i));
                    // Example: listSize 20, 20 new users and position 25 give 40 > 25 and 20 < 25,
                    // so the banner goes in at index 4 of the page, which becomes index 24 after
                    // appending.
                    userNearBeans.add(banner.getBannerPosition().get(i) - 1 - listSize, userInfo);
                }
            }
        }
    }

    @Override
    public void onLazyLoadData(boolean isVisibleOfUser) {
        super.onLazyLoadData(isVisibleOfUser);
        // The type 1 list does not refresh here; it waits for INDEX_NEAR_SHOW_REFRESH and the
        // permission result.
        if (isVisibleOfUser && type != 1) {
            refreshLayout.autoRefresh();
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

    /**
     * 性别筛选
     */
    @Subscriber(tag = "index_user_filter_sex")
    public void onReceiveSexFilterEvent(int sex) {
        // Both loads use this value; the refresh resets page and timeFlag before requesting again.
        this.sexFilter = sex;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 有无认证筛选
     */
    @Subscriber(tag = "index_user_filter_validate")
    public void onReceiveValidateFilterEvent(int validate) {
        // Only loadUserNearOrToken uses this value.
        this.validateFilter = validate;
        refreshLayout.autoRefresh();
    }

    @Subscriber(tag = "INDEX_NEAR_SHOW_REFRESH")
    public void refreshEvent(Byte[] objs) {
        // Non-1 types ignore this event, and type 1 acts only on the first one.
        if (type == 1) {
            if (refreshRequested) {
                return;
            }
            refreshRequested = true;
            presenter.checkLocationPermission(MSG_LOAD_OPEN_LOCATION_PERMISSION, this);
        }
    }

    @Subscriber(tag = "msg_update_clip")
    public void onUpdateClip(Object data) {
        // This class posts msg_update_clip from accost clicks before or after stepping the stored
        // state.
        int clipFlag = SPHelper.getIntergerSF(requireContext(), "clip_hint_doing");
        // States 1 and 2 hide the hint on item 0. This reads item 0 only when the list is not empty.
        if (adapter.getUsers().isEmpty()) {
            return;
        }
        if (clipFlag == 1) {
            adapter.getUsers().get(0).setShowHint(false);
            adapter.notifyItemChanged(0);
        } else if (clipFlag == 2) {
            adapter.getUsers().get(0).setShowHint(false);
            adapter.notifyItemChanged(0);
        }
    }

    @Subscriber(tag = "event_update_like_yes")
    public void onUpdateLikes(String data) {
        // Rebinds every row so like markers redraw.
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "event_update_like_no")
    public void onUpdateNoLikes(String data) {
        // Removes every entry with the given ID, and i-- re-checks the element shifted into slot
        // i. Example: IDs [a, b, b, c] with data b removes both b entries.
        for (int i = 0; i < adapter.getUsers().size(); i++) {
            String userId = adapter.getUsers().get(i).getUserID();
            if (userId != null && userId.equals(data)) {
                adapter.getUsers().remove(i);
                adapter.notifyItemRemoved(i);
                adapter.notifyItemChanged(i);
                i--;
            }
        }
    }

    @Subscriber(tag = "GreetingChangeEvent")
    public void greetingChange(GreetingChangeEvent event) {
        if (presenter != null) {
            presenter.loadExclusiveGreeting(MSG_GREETING);
        }
    }

    @Subscriber(tag = "EVENT_CHATUP_NUMS")
    public void refreshChatup(Object data) {
        if (adapter != null && adapter.getItemCount() > 0) {
            // Only row 0 is rebound, and only when the adapter has rows.
            adapter.notifyItemChanged(0);
        }
    }

    @Subscriber(tag = "show_index_accord_popup")
    public void showTrendPopup(List<String> accostUserIds) {
       // The ID list is not read; only row 0 is rebound.
       if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

}
