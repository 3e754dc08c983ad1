/*
 * Full-screen comment box for one trend. The caller passes the trend with setTrend, and optionally
 * a CommentListener, before showing; the send button passes the typed text and trend fields to
 * presenter.addComment, and the result comes back through onResult under code 4. On success the
 * same trend object is updated in place, the listener is told and the trend detail screen opens;
 * on any code-4 result the keyboard is hidden and the dialog closes 200 ms later. Showing the
 * keyboard is deferred from onResume, and dismiss hides it first.
 */
package com.priratra.her.trend.mvp.ui.popup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;

import app.trend.api.PhonographBaseApi;

import util.DensityUtil;

import app.context.AppContextHolder;

import di.CallStateManager;

import app.component.AppComponent;

public class TrendCommendFragmentDialog extends YiQiBaseDialogFragment<TrendPresenter> implements PhonographBaseApi {
    public Button sendButton;
    public TextInputEditText commentInput;
    public View rootView;
    /**
     * Shared with the caller, not copied: onResult increments its counts directly, so whoever
     * passed it in sees the new values.
     */
    public TrendsBean trend;
    public CommentListener listener;
    public TextView hintText;

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_trend_comment, container, false);
        sendButton = v.findViewById(R.id.btnComment);
        commentInput = v.findViewById(R.id.etComment);
        hintText = v.findViewById(R.id.tv_comment_hint);
        rootView = v.findViewById(R.id.fl_root);
        commentInput.requestFocus();
        commentInput.setFocusable(true);
        commentInput.setFocusableInTouchMode(true);
        commentInput.setHint(R.string.hint_comment);
        sendButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                DensityUtil.showSoftInput(getActivity(), commentInput);
                String content = commentInput.getText().toString();
                // Only a zero-length field sends nothing; text made only of spaces is not empty
                // and is sent.
                if (TextUtils.isEmpty(content))
                    return;
                // Nothing is sent without a trend or a presenter; the request carries the text
                // with the trend's id, getU_id, getC_type twice and its images.
                if (presenter != null && trend != null) {
                    presenter.addComment(trend.getId(), content, "", trend.getU_id(), trend.getC_type(), trend.getC_type(), trend.getImgs());
                }
            }
        });
        // Clicks on the fl_root view dismiss the dialog, and the overridden dismiss hides the
        // keyboard as well.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The hint shows only when isMale() is false, the trend's sex is "1", it is not banned and
        // replyCount is 0; a null trend hides it. initData repeats the same check.
        if (trend != null) {
            if (!LoginUserService.getInstance().isMale() && TextUtils.equals(trend.getSex(), "1") && !trend.isBannedPost() && trend.replyCount == 0) {
                hintText.setVisibility(View.VISIBLE);
            } else {
                hintText.setVisibility(View.GONE);
            }
        } else {
            hintText.setVisibility(View.GONE);
        }
        return v;
    }

    public void setTrend(TrendsBean trend) {
        this.trend = trend;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (trend != null) {
            // After one successful comment replyCount becomes 1, so the next time this check runs
            // the hint is hidden.
            if (!LoginUserService.getInstance().isMale() && TextUtils.equals(trend.getSex(), "1") && !trend.isBannedPost() && trend.replyCount == 0) {
                hintText.setVisibility(View.VISIBLE);
            } else {
                hintText.setVisibility(View.GONE);
            }
        } else {
            hintText.setVisibility(View.GONE);
        }
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResult(int msgWhat, Object obj) {
        switch (msgWhat) {
            // The trend is used here without a check, so a code-4 result needs setTrend to have
            // been called.
            case 4:
                if (obj != null) {
                    // The input is cleared and both the comment count and replyCount go up by one
                    // before the listener is called, so it receives the updated trend.
                    commentInput.setText("");
                    trend.setComments(trend.getComments() + 1);
                    trend.replyCount += 1;
                    if (listener != null) {
                        listener.onCommentSent(trend);
                    }
                    ActivityNavigator.openTrendDetailSimple(getActivity(), trend.getId());
                }
                // Runs whether or not the result was null, so a null result also closes the
                // dialog.
                DensityUtil.hideSoftInput(getActivity(), commentInput);
                // Dismissal waits 200 ms after hiding the keyboard and is skipped if the activity
                // is gone or destroyed, so it never acts on a dead host.
                commentInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            dismiss();
                        }
                    }
                }, 200);
                break;
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        CallStateManager.getInstance().appComponent(appComponent).fragment(this).build().inject(this);
    }

    @Override
    public void showLoading(boolean userVisibleHint) {
        throw null;
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden with the application context, which outlives the activity, before
        // the fragment is removed.
        if (AppContextHolder.getApplication() != null) {
            DensityUtil.hideSoftInput(AppContextHolder.getApplication(), commentInput);
        }
        // 忽略状态保存后 dismiss 抛出的异常
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 200 ms post runs the call after onResume has returned, with the application context
        // as in dismiss.
        commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppContextHolder.getApplication() != null) {
                    DensityUtil.showSoftInput(AppContextHolder.getApplication(), commentInput);
                }
            }
        }, 200);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        if (getDialog() != null) {
            window = getDialog().getWindow();
            if (window != null) {
                // Dim is 0 and the window fills the screen, so the color_66000000 background
                // darkens what lies behind instead of the dialog dim.
                window.setDimAmount(0f);// 背景透明度
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);
                window.setBackgroundDrawableResource(R.color.color_66000000);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public interface CommentListener {
        void onCommentSent(TrendsBean trends);
    }
}
