package com.priratra.her.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.component.AppComponent;

import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

/**
 * Asked when the user is about to leave the app ("/app/retain"): how many messages are still
 * unread, "read them" (closes this) or "leave" (closes the activity).
 */
public class UnReadDialog extends YiQiBaseDialogFragment<MainPresenter> {

    /** Uses no presenter, so nothing is injected. */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    /** Everything is built in initView. */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText("你还有" + V2ConversationManagerKit.getInstance().getUnreadTotal() + "条未读消息，确定要离开吗？");
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        Button leave = new Button(context);
        leave.setText("离开");
        leave.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            dismissAllowingStateLoss();
            if (activity != null) {
                activity.finish();
            }
        });
        Button read = new Button(context);
        read.setText("去看看");
        read.setOnClickListener(v -> dismissAllowingStateLoss());
        buttons.addView(leave, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(read, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
