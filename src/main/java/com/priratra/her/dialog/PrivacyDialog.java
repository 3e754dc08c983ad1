package com.priratra.her.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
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
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.mvp.presenter.MainPresenter;

import router.ActivityNavigator;

/**
 * The first-start consent sheet: the user agreement and privacy policy (opened as web pages
 * from their links), "agree" and "disagree". Agreeing closes it and tells the hosting activity
 * (a PrivacyAgreementListener); disagreeing closes the activity, so the app does not start.
 */
public class PrivacyDialog extends YiQiBaseDialogFragment<MainPresenter> {

    /** Implemented by the activity that shows the dialog. */
    public interface PrivacyAgreementListener {
        void onAgree();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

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
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        SpannableStringBuilder text = new SpannableStringBuilder("感谢您的使用！请您仔细阅读");
        appendLink(text, "《用户协议》", AppConfig.AgreementUrls.USER_AGREEMENT);
        text.append("和");
        appendLink(text, "《隐私政策》", AppConfig.AgreementUrls.PRIVACY_AGREEMENT);
        text.append("，点击“同意”即表示您已阅读并同意全部条款。");
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setPadding(0, padding, 0, padding);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        Button disagree = new Button(context);
        disagree.setText("不同意");
        disagree.setOnClickListener(v -> onDisagree());
        Button agree = new Button(context);
        agree.setText("同意");
        agree.setOnClickListener(v -> onAgreeClick());
        buttons.addView(disagree, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private void appendLink(SpannableStringBuilder text, String label, String url) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(widget.getContext(), url, label);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onAgreeClick() {
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        if (activity instanceof PrivacyAgreementListener) {
            ((PrivacyAgreementListener) activity).onAgree();
        }
    }

    private void onDisagree() {
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        if (activity != null) {
            activity.finish();
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
