/*
 * Shows a paged, pull-to-refresh list of visitors and picks the request from the "type" argument
 * set by newInstance. loadData and onResult share two fields: loadData records whether the request
 * is a refresh and resets page, and onResult reads both fields when the presenter answers. From
 * them onResult closes the matching indicator and moves page forward only after a page that has
 * items. An empty first page shows the empty view, while an empty later page adds a single type-2
 * tip row and stops load-more.
 */
package com.priratra.her.user.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.LiveCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.VisitorData;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.activity.MyVisitorActivity;
import com.priratra.her.user.mvp.ui.adapter.VisitorAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MyVisitorFragment extends YiQiBaseFragment<MinePresenter> implements LiveCallback {
    public ImageView emptyImageView;
    public TextView emptyTextView;
    public TextView tipTextView;
    public View emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VisitorAdapter visitorAdapter;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1, and onResult raises it only
     * after a page that has items, so an empty result or event 100 makes the next load ask for the
     * same page again.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Tells onResult whether to close the refresh or the load-more indicator, and is passed on to
     * the adapter's update call.
     */
    public boolean isRefresh = true;
    /**
     * Read again from the "type" argument on every load. A value of 3 goes to loadMyVisitorRecord,
     * and any other value is passed unchanged to loadVisitorRecord.
     */
    public int visitorType = 1;

    public MyVisitorFragment() {
    }

    /**
     * The type goes into the arguments Bundle, which Android restores when it re-creates the
     * fragment. loadData reads it back and falls back to 1 when it is missing.
     */
    public static MyVisitorFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyVisitorFragment fragment = new MyVisitorFragment();
        fragment.setArguments(args);
        return fragment;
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
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor, container,false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder().setAppComponent(appComponent).setModule(this).build().injectMyVisitor(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        DensityUtil2.showText(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyImageView = view.findViewById(R.id.ivEmpty);
        emptyTextView = view.findViewById(R.id.tvEmpty);
        emptyView = view.findViewById(R.id.include_empty);
        tipTextView = view.findViewById(R.id.tvTip);
        // The empty view gets this screen's icon and text once here; after that, onResult only
        // changes whether it is visible.
        emptyImageView.setImageResource(R.drawable.ic_default_circle);
        emptyTextView.setText(R.string.no_visitor);
        // The adapter must exist before the first load, because onResult writes into
        // visitorAdapter.
        initAdapter();
        loadData(true);
    }

    public final void initAdapter() {
        visitorAdapter = new VisitorAdapter();
        recyclerView.setAdapter(visitorAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Pull-down starts again from page 1. Pull-up asks for the current value of page, which
        // onResult has already moved one past the last page that had items.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        visitorAdapter.setOnChildClickListener((view, visitorBean, position) -> {
            onItemChildClick(view, visitorBean, position);
        });

    }
    private void onItemChildClick(View view, VisitorData.VisitorBean visitorBean, int position) {
        // Only the btn_heartbeat child reacts. It opens a chat using the visitor's id, nickname
        // and avatar, with empty strings for the last two arguments.
        if (view.getId() == R.id.btn_heartbeat) {
            ActivityNavigator.openChatWithUser(this.requireActivity(), visitorBean.getId(), visitorBean.getNickname(), visitorBean.getAvatar(), "", "");
        }
    }
    public void loadData(boolean refresh) {
        // With no presenter, nothing is requested and neither isRefresh nor page changes.
        if (presenter == null) return;
        isRefresh = refresh;
        if (refresh) {
            page = 1;
        }
        visitorType = getArguments().getInt("type", 1);
        // Example: type 2 on refresh calls loadVisitorRecord(2, 1, 10), while type 3 calls
        // loadMyVisitorRecord(1, 1, 10), always with a fixed first argument of 1.
        if (visitorType == 3) {
            presenter.loadMyVisitorRecord(1, page, pageSize);
        } else{
            presenter.loadVisitorRecord(visitorType, page, pageSize);
        }
    }

    @Override
    public void onResult(int whatEvent, Object obj) {
        switch (whatEvent) {
            // Events 101 and 102 both carry a VisitorData and share this branch. The indicator
            // that matches the request is closed first.
            case 101:
            case 102:
                if (isRefresh) {
                    finishRefresh();
                } else {
                    finishLoadMore();
                }
                VisitorData data = (VisitorData) obj;
                visitorAdapter.setVisitorData(data);
                // The VIP flag from every response is copied into LoginUserService, whether or not
                // the list has items.
                LoginUserService.getInstance().setIsVip(data.getIsVip());
                List<VisitorData.VisitorBean> list = data.getList();
                if (list != null && list.size() != 0) {
                    // Only a page with items moves page forward and hides the empty view.
                    page++;
                    emptyView.setVisibility(View.GONE);
                    visitorAdapter.update(data, isRefresh);
                    // Only one tab count is set, and home takes priority over feed: with 3 unread
                    // home and 2 unread feed, only tab 0 gets 3. The host is cast to
                    // MyVisitorActivity.
                    if (data.getUnread_ask_home() > 0) {
                        ((MyVisitorActivity) requireActivity()).updateTabCount(0, data.getUnread_ask_home());
                    } else if (data.getUnread_ask_feed() > 0) {
                        ((MyVisitorActivity) requireActivity()).updateTabCount(1, data.getUnread_ask_feed());
                    }
                    ((MyVisitorActivity) requireActivity()).setPendingChatState(data.getIsVip(), data.getIsCompleteData());
                } else {
                    // An empty page 1 shows the empty view. On a later page the list gets one
                    // type-2 tip row instead, whose text depends on isVip: 1 gives
                    // one_month_visitor, any other value gives more_visitor.
                    if (page == 1 && (list == null || list.size() == 0)) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        if (data.getIsVip() == 1) {
                            VisitorData.VisitorBean visitorBean = new VisitorData.VisitorBean();
                            visitorBean.setType(2);
                            visitorBean.setTips(getString(R.string.one_month_visitor));
                            ArrayList<VisitorData.VisitorBean> list1 = new ArrayList<>();
                            list1.add(visitorBean);
                            data.setList(list1);
                        } else {
                            VisitorData.VisitorBean visitorBean = new VisitorData.VisitorBean();
                            visitorBean.setType(2);
                            visitorBean.setTips(getString(R.string.more_visitor));
                            ArrayList<VisitorData.VisitorBean> list1 = new ArrayList<>();
                            list1.add(visitorBean);
                            data.setList(list1);
                        }
                        // isRefresh is already false on this path, because a refresh resets page
                        // to 1 and an empty page 1 takes the branch above.
                        visitorAdapter.update(data, false);
                    }
                    // Both empty outcomes end paging through finishLoadMoreWithNoMoreData.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            // Event 103 carries a bare list rather than a VisitorData, so a local VisitorData is
            // built around it. Its tip row always uses one_month_visitor, and a list with items is
            // marked isVip 1.
            case 103:
                if (isRefresh) {
                    finishRefresh();
                } else {
                    finishLoadMore();
                }
                List<VisitorData.VisitorBean> vipList = (List<VisitorData.VisitorBean>) obj;
                VisitorData localData = new VisitorData();
                if (vipList == null || vipList.size() == 0) {
                    if (page == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        VisitorData.VisitorBean visitorBean = new VisitorData.VisitorBean();
                        visitorBean.setType(2);
                        visitorBean.setTips(getString(R.string.one_month_visitor));
                        ArrayList<VisitorData.VisitorBean> list1 = new ArrayList<>();
                        list1.add(visitorBean);
                        localData.setList(list1);
                        visitorAdapter.update(localData, false);
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    emptyView.setVisibility(View.GONE);
                    localData.setIsVip(1);
                    localData.setList(vipList);
                    visitorAdapter.update(localData, isRefresh);
                }
                break;
            // Event 100 only closes the active indicator. page stays the same, so the next
            // load-more asks for the same page.
            case 100:
                if (isRefresh) {
                    finishRefresh();
                } else {
                    finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finishLoadMore() {
        // refreshLayout is null until onViewCreated runs, so both finishers check it before use.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }
}
