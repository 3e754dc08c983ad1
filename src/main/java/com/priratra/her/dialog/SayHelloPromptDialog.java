package com.priratra.her.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.mvp.presenter.MainPresenter;

/**
 * "/app/reply_message" (ActivityNavigator.showReplyMessage): prompts the user to reply to the
 * people who said hello; tapping it closes the prompt.
 */
public class SayHelloPromptDialog extends YiQiBaseDialogFragment<MainPresenter> {

    /** Uses no presenter, so nothing is injected. */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText("有人向你打招呼，快去回复吧");
        root.addView(message);
        root.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
