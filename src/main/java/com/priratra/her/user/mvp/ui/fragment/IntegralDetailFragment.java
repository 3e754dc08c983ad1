/*
 * Shows a paged list of integral flow detail rows inside a pull-to-refresh layout. initView builds
 * the list and its adapter. initData wires row taps to the user page and the refresh and load-more
 * gestures to the presenter, then starts an automatic refresh. The presenter answers through
 * onResult, where code 107 replaces the rows with the first page and code 108 appends the next
 * page and advances page, and it ends the spinners through finishRefresh and finishLoadMore.
 */
package com.priratra.her.user.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.LiveCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.adapter.GoldIntegralDetailsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import java.util.ArrayList;

public class IntegralDetailFragment extends YiQiBaseFragment<MinePresenter> implements LiveCallback {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GoldIntegralDetailsAdapter intergralDetailsAdapter;
    /**
     * Each request asks for ten rows.
     */
    public final int pageSize = 10;
    /**
     * The last page loaded successfully. It advances only when a 108 result arrives, so a failed
     * load-more asks for the same page again.
     */
    public int page = 1;
    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.include_recycler_list, container, false);

        // Relies on a non-null container, because without one the inflated root has no layout
        // params to change.
        ViewGroup.LayoutParams layoutParams = mainView.getLayoutParams();
        layoutParams.height =ViewGroup.LayoutParams.MATCH_PARENT;
        mainView.setLayoutParams(layoutParams);

        refreshLayout = mainView.findViewById(R.id.refreshLayout);
        recyclerView = mainView.findViewById(R.id.recyclerView);

        intergralDetailsAdapter = new GoldIntegralDetailsAdapter(2);
        recyclerView.setAdapter(intergralDetailsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Returns the refresh layout found inside the inflated view, not the inflated root itself.
        return refreshLayout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tapping a user id in a row opens that user's page, with integral_detail passed as the
        // last argument.
        intergralDetailsAdapter.setOnClickEventListener(new GoldIntegralDetailsAdapter.OnUserIdClickListener() {
            @Override
            public void onUserIdClick(String id) {
                ActivityNavigator.openUserInfo(getContext(),id,"","","integral_detail");
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Asks for page + 1 without changing page. For example, after page 2 has
                    // loaded, load-more requests page 3, and page becomes 3 only when the 108
                    // result comes back.
                    presenter.loadIntegralFlowDetails(page + 1, pageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Reset before the request, so the next load-more after a refresh asks for
                    // page 2.
                    page = 1;
                    presenter.loadIntegralFlowDetails(page, pageSize);
                }
            }
        });
        // autoRefresh fires onRefresh, which fetches the first page without any user gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResult(int code,@Nullable Object data) {
        // 107: first page of details, 108: next page of details
        switch (code) {
            case 107: {
                // Both cases cast unchecked to ArrayList, so the presenter must pass one; other
                // codes are ignored.
                ArrayList dataList = (ArrayList) data;
                intergralDetailsAdapter.replaceData(dataList);
                break;
            }
            case 108: {
                ArrayList dataList = (ArrayList) data;
                // Incremented before the rows are added, matching the page + 1 that onLoadMore
                // requested.
                page++;
                intergralDetailsAdapter.addData(dataList);
                break;
            }
            default: {

                break;
            }
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectIntegralDetail(this);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message fails here, before it reaches the base toast.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void finishRefresh() {
        // The null check covers calls that arrive before initView has set the layout.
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
    public void onEventReceived(@Nullable Object event) {

    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }
}
