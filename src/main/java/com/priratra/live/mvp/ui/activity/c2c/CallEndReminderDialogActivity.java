/*
 * Full-screen reminder shown when a call ends, built from an optional icon URL and message taken
 * from the route extras. initData loads the icon and the message. Tapping the outer area or
 * pressing confirm finishes the activity. onResume hides the message and global notice overlays
 * each time the screen comes back.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import toast.ToastUtil;

@Route(path = "/live/call_end_reminder")
public class CallEndReminderDialogActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Image URL for the reminder; when it is empty, the layout's own icon is kept.
     */
    @Autowired(name = "icon")
    public String icon;

    /**
     * Message to show; when it is empty, the layout's own text is kept.
     */
    @Autowired(name = "text")
    public String text;

    /** 构建 Activity 所有的Component
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCallEndReminderDialogActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_call_end_reminder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stretches the window to the full screen so the outer view can catch taps around the
        // dialog body.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout parentView = findViewById(R.id.parentView);
        LinearLayout rootView = findViewById(R.id.rootView);

        ImageView ivIcon = findViewById(R.id.ivIcon);
        TextView tvMessage = findViewById(R.id.tvMessage);
        Button btnConfirm = findViewById(R.id.btnConfirm);

        // Taps on the outer area close the reminder.
        parentView.setOnClickListener(v -> onParentClicked(v));
        rootView.setOnClickListener(v -> onRootClicked(v));

        if (!TextUtils.isEmpty(icon)) {
            // The reminder drawable stands in while loading, on load errors and when the model is
            // null. fitCenter scales the image to fit inside the view.
            Glide.with(CallEndReminderDialogActivity.this)
                    .load(icon)
                    .apply(new RequestOptions().fitCenter()
                            .error(R.drawable.ic_call_end_reminder)
                            .fallback(R.drawable.ic_call_end_reminder)
                            .placeholder(R.drawable.ic_call_end_reminder))
                    .into(ivIcon);
        }

        if (!TextUtils.isEmpty(text)) {
            tvMessage.setText(text);
        }

        btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so banners that appeared while this screen was
        // hidden are dismissed again.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    /**
     * 关闭
     */
    private void onConfirmClicked(View v) {
        killMyself();
    }

    // Consumes clicks on the dialog body so they do not reach the outer view
    public static void onRootClicked(View v) {

    }

    private void onParentClicked(View v) {
        killMyself();
    }

    /**
     * This activity makes no presenter requests, so results are ignored.
     */
    @Override
    public void onResult(int type, Object data) {
    }

    /**
     * 显示信息
     */
    @Override
    public void showToast(@NonNull String message) {
        // Shown through ToastUtil and also handed to the base class.
        ToastUtil.show(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(boolean showDialog) {
        super.showLoading(showDialog);
    }

    /**
     * 停止加载
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int string) {
        return super.getStringById(string);
    }
}
