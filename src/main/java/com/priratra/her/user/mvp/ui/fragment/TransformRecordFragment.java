/*
 * Shows a single, unpaged list of conversion records in a pull-to-refresh layout. initView
 * inflates the list layout, attaches the adapter and keeps refreshLayout. initData then binds the
 * refresh listener and triggers an automatic refresh, which asks the presenter for the records
 * through refreshData. The presenter answers through onResult with event 109 and an ArrayList,
 * which replaces everything the adapter shows.
 */
package com.priratra.her.user.mvp.ui.fragment;

import app.api.LiveCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.IntegralTransRecordBean;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.text.MessageFormat;
import java.util.ArrayList;

public class TransformRecordFragment extends YiQiBaseFragment<MinePresenter> implements LiveCallback {
    public SmartRefreshLayout refreshLayout;
    /**
     * Each row fills string resources with MessageFormat so the value goes into their
     * placeholders. Type 1 shows the price through exchange_money in one colour, and any other
     * type shows gold through exchange_gold in another. Every row also shows the point through
     * reduce_integral and created_at as it stands.
     */
    public BaseQuickAdapter<IntegralTransRecordBean, BaseViewHolder> adapter = new BaseQuickAdapter<IntegralTransRecordBean, BaseViewHolder>(R.layout.item_integral_trans_record) {

        @Override
        public void convert(@NonNull BaseViewHolder holder, IntegralTransRecordBean item) {
            TextView tv_content = holder.getView(R.id.tv_content);
            TextView tv_gold = holder.getView(R.id.tv_flow);
            TextView tv_time = holder.getView(R.id.tv_time);
            boolean isExchangeMoney = item.getType() == 1;

            if (isExchangeMoney) {
                tv_content.setText(MessageFormat.format(TransformRecordFragment.this.getContext().getString(R.string.exchange_money), item.getPrice()));
                tv_content.setTextColor(Color.parseColor("#E8A703"));
            } else {
                tv_content.setText(MessageFormat.format(TransformRecordFragment.this.getContext().getString(R.string.exchange_gold), item.getGold()));
                tv_content.setTextColor(Color.parseColor("#794DF4"));
            }
            tv_gold.setText(MessageFormat.format(TransformRecordFragment.this.getContext().getString(R.string.reduce_integral), item.getPoint()));
            tv_time.setText(item.getCreated_at());
        }
    };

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
        View view = inflater.inflate(R.layout.include_recycler_list, container,false);
        // Height is forced to MATCH_PARENT on the layout params that inflate set from container,
        // so the list fills the page whatever height the layout file declares.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // refreshLayout is returned as the fragment's view instead of the inflated root. It is
        // assigned here because initData and finishLoadMore use it.
        return refreshLayout;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The listener is bound before autoRefresh is called.
        refreshLayout.setOnRefreshListener(this::refreshData);
        // autoRefresh shows the indicator and fires the refresh listener, so the first load also
        // goes through refreshData.
        refreshLayout.autoRefresh();

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder().setAppComponent(appComponent).setModule(this).build().injectTransformRecord(this);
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
    public void onResult(int whatEvent, Object data) {
        switch (whatEvent) {
            case 109:

                // A null or empty result returns early and leaves the old rows in place. A list
                // with items replaces every row, since this screen has no paging.
                if (((ArrayList<IntegralTransRecordBean>) data) == null ||
                        ((ArrayList<IntegralTransRecordBean>) data).size() <= 0)
                    return;
                adapter.replaceData((ArrayList<IntegralTransRecordBean>) data);
                break;
        }
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // Nothing is requested while presenter is null, and the request takes no page or size
        // arguments.
        if (presenter != null) {
            presenter.loadIntegralTransRecord();
        }
    }
}
