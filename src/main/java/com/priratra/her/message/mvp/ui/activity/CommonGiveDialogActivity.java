/*
 * Shows a dialog-style screen with a count prefixed by X and a message, both read from the
 * launching Intent, and closes it when either the close text or the confirm button is tapped.
 * initData first looks up the views in initView, then reads the extras and hands them to
 * bindContent; this order matters because bindContent writes to the fields that initView assigns.
 * Dependency injection goes through the message component in setupActivityComponent, and the other
 * overrides only forward to the base class.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

import app.util2.Preconditions;

@Route(path = "/message/give")
public class CommonGiveDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * These view fields are filled only by initView and hold null until it runs.
     */
    public TextView tv_close;
    public TextView titleView;
    public TextView tv_give_count;

    public TextView messageView;
    public TextView tv_hint;

    public Button confirmButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCommonGiveDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_give;
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    /**
     * Writes the count after an X, so a count of 3 shows as X3, puts the text into the message
     * view and makes the confirm button finish the activity. It dereferences tv_give_count,
     * messageView and confirmButton, so initView must have run first.
     */
    public final void bindContent(int giveCount, String text){
        tv_give_count.setText("X"+giveCount);
        messageView.setText(text);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        Intent intent = getIntent();
        // A missing "object" extra gives the default count of 0, shown as X0, and a missing "text"
        // extra gives null.
        int number =  intent.getIntExtra("object", 0);
        String text =  intent.getStringExtra("text");
        bindContent(number, text);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }



    public final void initView(){
        tv_close = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.tvTitle);
        tv_give_count = (TextView) findViewById(R.id.tv_give_count);
        messageView = (TextView) findViewById(R.id.tvMessage);
        tv_hint = findViewById(R.id.tv_hint);
        confirmButton = (Button) findViewById(R.id.btnConfirm);
        // The close text and the confirm button both end the screen through killMyself, which
        // calls finish.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both notice overlays are hidden every time the dialog returns to the foreground, not only when
        // it is first shown.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    /**
     * Results delivered through this UserSocialApi callback are discarded.
     */
    @Override
    public void onResult(int code, Object data) {}
}
