package com.priratra.her.user.mvp.ui.fragment;

import CCCDddDD.DDcdcdCcc_2;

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

import app.component.DcCcCd_2;

import app.di.DaggerMineComponent;

import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.adapter.GoldIntegralDetailsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dCCdDCC.dDCddDCc_2;

import app.util2.DcdcDDddDD_2;
import app.util2.cccdCDdcC_2;

import java.util.ArrayList;

public class IntegralDetailFragment extends YiQiBaseFragment<MinePresenter> implements LiveCallback {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GoldIntegralDetailsAdapter intergralDetailsAdapter;
    public final int pageSize = 10;
    public int page = 1;
    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.include_recycler_list, container, false);

        ViewGroup.LayoutParams layoutParams = mainView.getLayoutParams();
        layoutParams.height =ViewGroup.LayoutParams.MATCH_PARENT;
        mainView.setLayoutParams(layoutParams);

        refreshLayout = mainView.findViewById(R.id.refreshLayout);
        recyclerView = mainView.findViewById(R.id.recyclerView);

        intergralDetailsAdapter = new GoldIntegralDetailsAdapter(2);
        recyclerView.setAdapter(intergralDetailsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        return refreshLayout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        intergralDetailsAdapter.setOnClickEventListener(new GoldIntegralDetailsAdapter.OnUserIdClickListener() {
            @Override
            public void onUserIdClick(String id) {
                ActivityNavigator.openUserInfo(getContext(),id,"","","integral_detail");
            }
        });
        refreshLayout.dDCdcdCD(new DDcdcdCcc_2() {
            @Override
            public void DDcdcdCcc(@NonNull dDCddDCc_2 refreshLayout) {
                if (dDCddDCc != null) {
                    dDCddDCc.loadIntegralFlowDetails(page + 1, pageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull dDCddDCc_2 refreshLayout) {
                if (dDCddDCc != null) {
                    page = 1;
                    dDCddDCc.loadIntegralFlowDetails(page, pageSize);
                }
            }
        });
        refreshLayout.ddcCd();
    }

    @Override
    public void handleMessage(int code,@Nullable Object data) {
        // 107: first page of details, 108: next page of details
        switch (code) {
            case 107: {
                ArrayList dataList = (ArrayList) data;
                intergralDetailsAdapter.replaceData(dataList);
                break;
            }
            case 108: {
                ArrayList dataList = (ArrayList) data;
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
    public void setupComponent(@NonNull DcCcCd_2 appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showToast(@NonNull String message) {
        cccdCDdcC_2.DcCcCd(message);
        DcdcDDddDD_2.CDcdCD(message);
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.DCCcCcCCD();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.cCDDdCCdC();
        }
    }
    @Override
    public void onEventReceived(@Nullable Object event) {

    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }
}
