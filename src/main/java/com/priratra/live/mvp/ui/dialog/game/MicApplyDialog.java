/*
 * Shows a bottom sheet listing pending requests to join the mic in a room, where the host can
 * agree to or refuse each one. The room id goes into the fragment arguments in newInstance, and
 * initData reads it back, binds the views, builds the list and asks the presenter for the
 * requests. The presenter answers through onResult with action 1010, which fills the adapter. Each
 * load and each agree or refuse posts the number of remaining requests on EventBus under the tag
 * VGR_MIC_APPLY_COUNT.
 */
package com.priratra.live.mvp.ui.dialog.game;

import app.component.AppComponent;
import app.remote.api2.ExtraGiftApi;
import app.injection.LiveAppComponent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.VGRMicApplyBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.MicApplyAdapter;

import app.util2.DensityUtil2;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 上麦申请
 */
public class MicApplyDialog extends YiQiBaseDialogFragment<MainPresenter> implements ExtraGiftApi {

    public RecyclerView recyclerView;
    public MicApplyAdapter adapter;
    public String roomId;

    /**
     * The room id is kept in the arguments bundle, which Android restores when the fragment is
     * recreated, and initData reads it back under the same "roomId" key.
     */
    public static MicApplyDialog newInstance(String roomId) {
        MicApplyDialog dialog = new MicApplyDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_mic_apply, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog has started, and the null checks skip all styling
        // if there is none.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Content is laid out inside the system bars, and the navigation bar is drawn in
            // white. The status bar is switched to light mode.
            WindowCompat.setDecorFitsSystemWindows(window, true);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(android.graphics.Color.WHITE);
            BarUtils.setStatusBarLightMode(window, true);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The sheet is pinned to the bottom at full width with a fixed 445 dp height,
            // converted to pixels for the screen density.
            layoutParams.height = DensityUtil2.dpToPx(context, 445.0F);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public final void initViews() {
        // Returns early if the view has not been inflated yet, leaving recyclerView unset.
        if (getView()==null)return;
        recyclerView = getView().findViewById(R.id.recyclerView);
        getView().findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MicApplyAdapter();
        // Each row's agree or refuse button sends the decision to the presenter with the
        // requester's id and type, 1 for agree and 2 for refuse. The row is then dropped locally
        // without waiting for the server's answer.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's parameter named adapter shadows the field, so the field is reached
            // through MicApplyDialog.this.
            VGRMicApplyBean item = MicApplyDialog.this.adapter.getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.btnAgree) {
                presenter.applyVgrHandle(roomId, item.getUserId(), 1,item.getType());
                // The row is removed before the post so the count leaves out the handled request.
                // For example, with three rows, agreeing to one posts 2.
                MicApplyDialog.this.adapter.remove(position);
                EventBus.getDefault().post(MicApplyDialog.this.adapter.getData().size(), "VGR_MIC_APPLY_COUNT");
            } else if (view.getId() == R.id.btnRefuse) {
                presenter.applyVgrHandle(roomId, item.getUserId(), 2,item.getType());
                MicApplyDialog.this.adapter.remove(position);
                EventBus.getDefault().post(MicApplyDialog.this.adapter.getData().size(), "VGR_MIC_APPLY_COUNT");
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectMicApplyDialog(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
        initViews();
        initRecyclerView();

        // Loading is skipped if injection supplied no presenter or no room id was passed, and the
        // list then stays empty.
        if (presenter!=null && roomId!=null){
            presenter.loadVGRMicApplyList(roomId);
        }
    }

    @Override
    public void setData(@Nullable Object msg) {
    }

    @Override
    public void onResult(int action, Object obj) {
        // Only action 1010 with a List payload is handled. The whole list replaces the adapter
        // data, and its size is posted as the new count. The cast is unchecked, so the elements
        // are taken to be VGRMicApplyBean.
        if (action == 1010) {
            if (obj instanceof List) {
                List<VGRMicApplyBean> microApplyBeans = (List<VGRMicApplyBean>) obj;
                adapter.setNewData(microApplyBeans);
                EventBus.getDefault().post(microApplyBeans.size(), "VGR_MIC_APPLY_COUNT");
            }
        }
    }

    /**
     * Returns an empty string instead of failing when the dialog has no context.
     */
    public String getResString(int resId) {
        return context != null ? context.getString(resId) : "";
    }

    @Override
    public void showLoading() {
        ExtraGiftApi.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ExtraGiftApi.super.hideLoading();
    }

    public void updateState(boolean state) {
        // No open/closed state is kept here, so there is nothing to update.
    }

    @Override
    public void showMessage(@NonNull String message) {
        ExtraGiftApi.super.showMessage(message);
    }

    /**
     * Closing requested through the view contract dismisses the dialog the same way the close icon
     * does.
     */
    @Override
    public void killMyself() {
        dismiss();
    }

}
