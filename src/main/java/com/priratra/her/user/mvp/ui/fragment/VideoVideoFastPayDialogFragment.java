/*
 * Shows a full-screen, bottom-anchored dialog that offers coin top-up packages during a video call
 * and starts an Alipay or WeChat preorder for the chosen one. onStart asks the presenter for
 * packages with tag 101, and onResult fills the horizontal list and preselects the first item.
 * Each selection goes through updatePayOptions, which decides which pay buttons appear. Every
 * close path sends a CallRoomEvent on the "event_c2ccallroom" topic, and when a package is
 * selected it first goes through showGiveUpDialog. An optional countdown runs only if setData
 * supplied a positive "param_time" before initView.
 */
package com.priratra.her.user.mvp.ui.fragment;

import app.analytics.callback.EventBroadcaster;

import app.api.LiveCallback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SDKTimerUtils;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.FastPayData;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.adapter.VideoFastPayAdapter;
import com.priratra.pay.ZhifuAdapter;

import dialog.ConfirmDialog;

import event.CallRoomEvent;

import callback.PayCallback;

import util.DensityUtil;

import app.di.DaggerMineComponent;

import app.component.AppComponent;

import org.simple.eventbus.EventBus;

@Route(path = "/user/video_fast_pay")
public class VideoVideoFastPayDialogFragment extends YiQiBaseDialogFragment<MinePresenter> implements LiveCallback {
    /**
     * These three fields are filled by the generated syringe from the fragment arguments under the
     * same keys.
     */
    @Autowired(name = "param_video_matching")
    public boolean videoMatching;
    @Autowired(name = "other_avatar")
    public String otherAvatar;
    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payEntrance;

    public ImageView womanAvatar;
    public ImageView manAvatar;
    public TextView timeText;
    public TextView tipsText;
    public ImageView closeButton;
    public ConstraintLayout loadingLayout;
    public ProgressBar loadingBar;
    public TextView errorText;
    public LinearLayout aliLayout;
    public LinearLayout wechatLayout;
    public RecyclerView recyclerView;
    public VideoFastPayAdapter payAdapter;
    public View spaceView;
    public ZhifuAdapter zhifuAdapter;
    /**
     * Stays null until onResult delivers a non-empty list. While it is null, pay taps only close
     * the dialog, and close taps skip the give-up prompt.
     */
    public FastPayData.NewAllTopUpDTO selectedTopUp;
    public FastPayData fastPayData;
    public int pageFrom;
    public String comboType;
    public String subTitle;
    public long duration;
    /**
     * Remaining seconds. tickCountdown lowers it by one and CountdownTask shows or hides the
     * labels from it.
     */
    public long countdownSeconds;
    /**
     * Null whenever no countdown is running, because stopCountdown always resets it.
     */
    public SDKTimerUtils countdownTimer = null;

    /**
     * One instance handles the close icon, the backdrop, the content area and both pay buttons,
     * and tells them apart by view id.
     */
    public class PayOptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_ali) {
                // Without a selection there is nothing to buy, so the dialog closes without
                // posting an event.
                if (selectedTopUp == null) {
                    dismiss();
                    return;
                }
                // Logs the purchase attempt with the package price, gold amount, entrance and
                // channel label before the preorder starts.
                EventBroadcaster.recordDetailedEvent(getContext(), selectedTopUp.getPrice() + "", selectedTopUp.getGolds() + "",
                        "", payEntrance,"支付宝","充值金币"
                );

                // The pay adapter is built lazily on the first pay tap and then reused by both
                // channels, so the callback created on that first tap handles all later results.
                // Success posts RESULT_SUCCESS and dismisses. Cancel and failure both post
                // RESULT_CANCEL, and failure also toasts any non-empty message.
                if (zhifuAdapter == null) {
                    zhifuAdapter = new ZhifuAdapter(getActivity(), new PayCallback() {
                        @Override
                        public void paySuccess(String msg) {
                            EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_SUCCESS), "event_c2ccallroom");
                            dismiss();
                        }

                        @Override
                        public void payCancel() {
                            EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                        }

                        @Override
                        public void payFail(String msg, String identify) {
                            EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                            if (!TextUtils.isEmpty(msg)) {
                                Toaster.show(msg);
                            }
                        }
                    });
                }

                // configure picks the channel and passes videoMatching. The preorder gets the
                // package id as a string and the user id, and the autoRenew flag is mapped to 1 or
                // 0.
                zhifuAdapter
                        .configure(ZhifuAdapter.TYPE.ALI, videoMatching)
                        .createSimplePreorder(selectedTopUp.getId() + "", 2, "goldPay",
                                1, LoginUserService.getInstance().getId(), "", null, selectedTopUp.isAutoRenew() ? 1 : 0, "", false, 0);
                // The dialog closes as soon as the preorder is requested. The payment outcome
                // arrives later through the callback above.
                dismiss();
            } else if (v.getId() == R.id.ll_wechat) {
                if (selectedTopUp == null) {
                    dismiss();
                    return;
                }
                EventBroadcaster.recordDetailedEvent(getContext(), selectedTopUp.getPrice() + "", selectedTopUp.getGolds() + "",
                        "", payEntrance,"微信","充值金币"
                );
                // Same flow as the Alipay branch, except for the channel label and the WECHAT
                // type.
                if (zhifuAdapter == null) {
                    zhifuAdapter = new ZhifuAdapter(getActivity(), new PayCallback() {
                        @Override
                        public void paySuccess(String msg) {
                            EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_SUCCESS), "event_c2ccallroom");
                            dismiss();
                        }

                        @Override
                        public void payCancel() {
                            EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                        }

                        @Override
                        public void payFail(String msg, String identify) {
                            EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                            if (!TextUtils.isEmpty(msg)) {
                                Toaster.show(msg);
                            }
                        }
                    });
                }

                zhifuAdapter
                        .configure(ZhifuAdapter.TYPE.WECHAT, videoMatching)
                        .createSimplePreorder(selectedTopUp.getId() + "", 2, "goldPay",
                                1, LoginUserService.getInstance().getId(), "", null, selectedTopUp.isAutoRenew() ? 1 : 0, "", false, 0);
                dismiss();
            } else if (v.getId() == R.id.fl_root || v.getId() == R.id.iv_close) {
                if (showGiveUpDialog()) {
                    return;
                }
                dismiss();
                EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
            } else if (v.getId() == R.id.ll_content) {
                // 点击内容区域不关闭弹窗
            }
        }
    }

    public View.OnClickListener clickListener = new PayOptionClickListener();

    /**
     * Binds the views, routes all clicks to clickListener, sets up the package list, loads both
     * avatars and starts the countdown when duration is positive.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_fast_pay_dialog, container, false);
        loadingLayout = view.findViewById(R.id.cl_loading);
        loadingBar = view.findViewById(R.id.loading);
        errorText = view.findViewById(R.id.tv_error);
        recyclerView = view.findViewById(R.id.recyclerview);
        timeText = view.findViewById(R.id.tv_time);
        tipsText = view.findViewById(R.id.tv_tips);
        aliLayout = view.findViewById(R.id.ll_ali);
        wechatLayout = view.findViewById(R.id.ll_wechat);
        womanAvatar = view.findViewById(R.id.iv_woman);
        manAvatar = view.findViewById(R.id.iv_man);
        View flRoot = view.findViewById(R.id.fl_root);
        View llContent = view.findViewById(R.id.ll_content);
        spaceView = view.findViewById(R.id.view_spance);

        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(clickListener);
        aliLayout.setOnClickListener(clickListener);
        wechatLayout.setOnClickListener(clickListener);
        flRoot.setOnClickListener(clickListener);
        llContent.setOnClickListener(clickListener);

        // The list is horizontal with 10dp gaps. The adapter starts with no data and is filled
        // later by onResult.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalDivItemDecoration(false, DensityUtil.dp2px(getContext(), 10.0F)));
        payAdapter = new VideoFastPayAdapter(null);
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection by clearing every item and then marking the tapped one.
                // The pay buttons are recomputed for the new package, and the full refresh redraws
                // every item's selected state.
                for (FastPayData.NewAllTopUpDTO data : payAdapter.getData()) {
                    data.setSelect(false);
                }
                FastPayData.NewAllTopUpDTO selected = payAdapter.getItem(position);
                selected.setSelect(true);
                selectedTopUp = selected;
                updatePayOptions();
                onPlaceholder();
                payAdapter.notifyDataSetChanged();
            }
        });

        // The user's own avatar goes in the man slot and the other party's routed avatar in the
        // woman slot.
        GlideUtil.loadCircleImage(LoginUserService.getInstance().getAvatar(), manAvatar);

        GlideUtil.loadCircleImage(otherAvatar, womanAvatar);

        // duration comes from "param_time" in setData, in seconds, and defaults to 0. With
        // no positive value the time labels keep their layout visibility and no timer starts.
        if (duration > 0) {
            timeText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.VISIBLE);
            // The label is formatted in milliseconds, so a duration of 90 is passed as 90000. The
            // first tick then shows 89.
            timeText.setText(DateTimeUtil.formatDurationTime(duration * 1000));
            startCountdown(duration);
        }

        recyclerView.setAdapter(payAdapter);

        // Turning off change animations stops the full notifyDataSetChanged after each selection
        // from cross-fading every item.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Only the key-up of back is handled, so a single press acts once. Returning true when the
        // prompt is shown keeps the dialog open. Otherwise the dialog closes, posts RESULT_CANCEL
        // and the method returns false.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (showGiveUpDialog()) {
                        return true;
                    }

                    dismiss();
                    EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Sets the seconds before creating the timer, because every timer callback runs tickCountdown,
     * which reads and lowers countdownSeconds.
     */
    public void startCountdown(long seconds) {
        this.countdownSeconds = seconds;
        countdownTimer = new SDKTimerUtils();
        countdownTimer.startTimer(() -> tickCountdown());
    }

    /**
     * Static runnable that holds the fragment explicitly and updates the labels from the current
     * countdownSeconds. It is posted from tickCountdown.
     */
    public static class CountdownTask implements Runnable {

        private final VideoVideoFastPayDialogFragment fragment;

        public CountdownTask(VideoVideoFastPayDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            VideoVideoFastPayDialogFragment fragment = this.fragment;
            if (fragment.countdownSeconds > 0) {
                fragment.timeText.setVisibility(View.VISIBLE);
                fragment.tipsText.setVisibility(View.VISIBLE);
                String remaining = DateTimeUtil.formatDurationTime(fragment.countdownSeconds * 1000);
                fragment.timeText.setText(remaining);
            }

            // At zero or below the timer stops and both labels hide. For example, a duration of 3
            // shows 2, then 1, then hides on the third tick.
            if (fragment.countdownSeconds <= 0) {
                fragment.stopCountdown();

                fragment.timeText.setVisibility(View.GONE);
                fragment.tipsText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decrements before posting, so the label shown by initView is replaced with one less on the
     * first tick. Posting through tipsText runs the label update on the UI thread.
     */
    private void tickCountdown() {
        countdownSeconds -= 1;
        tipsText.post(new CountdownTask(this));

    }

    /**
     * Called from CountdownTask when the count reaches zero and from onDestroyView. A second call
     * only finds null and sets null again.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.stopTimer();
        }
        countdownTimer = null;
    }

    /**
     * Returns true only when it showed a confirm prompt, which needs an attached activity and a
     * selected package. Callers then stop and leave the dialog open. A package of type 2 gets
     * different message text, and both variants behave the same otherwise. Confirm closes only the
     * prompt, while cancel closes the prompt and runs dismissAndNotify. A false return means the
     * caller must close the dialog itself.
     */
    public final boolean showGiveUpDialog() {
        if (getActivity() != null && selectedTopUp != null) {
            if (selectedTopUp.getType() == 2) {
                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.getTitleView().setVisibility(View.GONE);
                dialog.getContentView().setVisibility(View.VISIBLE);
                dialog.getContentView().setTypeface(Typeface.DEFAULT_BOLD);
                dialog.getContentView().setText("首充立享额外赠送福利，错过这次优惠，可能就错过TA了~");
                dialog.getConfirmButton().setVisibility(View.VISIBLE);
                dialog.getCancelButton().setVisibility(View.VISIBLE);
                dialog.getConfirmButton().setText("继续充值");
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setText("放弃优惠");
                dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                        dismissAndNotify();
                    }
                });
                dialog.show();
                return true;
            } else {
                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.getTitleView().setVisibility(View.GONE);
                dialog.getContentView().setVisibility(View.VISIBLE);
                dialog.getContentView().setTypeface(Typeface.DEFAULT_BOLD);
                dialog.getContentView().setText("错过这次优惠，可能就错过TA了~");
                dialog.getConfirmButton().setVisibility(View.VISIBLE);
                dialog.getCancelButton().setVisibility(View.VISIBLE);
                dialog.getConfirmButton().setText("继续充值");
                dialog.getCancelButton().setText("放弃优惠");
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setText("放弃优惠");
                dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                        dismissAndNotify();
                    }
                });
                dialog.show();
                return true;
            }
        }

        return false;
    }

    public final void onPlaceholder() {
    }





    /**
     * Tag 101 matches the loadFastPayData requests. Non-null data hides the loading views. A null
     * or empty package list leaves the list empty and the pay buttons as laid out. A null result
     * instead shows a reload text, and tapping it requests again and brings back the spinner.
     */
    @Override
    public void onResult(int tag, Object data) {
        if (tag == 101) {
            if (data != null) {
                loadingBar.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                fastPayData = (FastPayData) data;
                if (fastPayData.getNewAllTopUp() != null && fastPayData.getNewAllTopUp().size() > 0) {
                    // The first package is marked selected before setNewData, so the adapter draws
                    // it selected from the start. The pay buttons are computed for it too, just as
                    // a manual tap would do.
                    selectedTopUp = fastPayData.getNewAllTopUp().get(0);
                    selectedTopUp.setSelect(true);
                    updatePayOptions();
                    onPlaceholder();
                    payAdapter.setNewData(fastPayData.getNewAllTopUp());
                }
            } else {
                loadingBar.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(R.string.empty_reload);
                errorText.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (presenter != null) {
                            presenter.loadFastPayData(101, true);
                            loadingLayout.setVisibility(View.VISIBLE);
                            errorText.setVisibility(View.GONE);
                            loadingBar.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Both flags default to true when unset. The spacer stays visible only while both buttons are
     * visible. A selected package marked isAlipay then hides WeChat, but only if Alipay is
     * showing. For example, with both flags true an isAlipay package shows Alipay alone, and any
     * other package shows both buttons with the spacer. With the Alipay flag false, isAlipay has
     * no effect.
     */
    public final void updatePayOptions() {
        boolean opt1 = SPUtils.getInstance().getBoolean("key_ali_pay_show", true);
        boolean opt2 = SPUtils.getInstance().getBoolean("key_wechat_pay_show", true);

        spaceView.setVisibility(View.VISIBLE);

        if (opt1) {
            aliLayout.setVisibility(View.VISIBLE);
        } else {
            aliLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        }

        if (opt2) {
            wechatLayout.setVisibility(View.VISIBLE);
        } else {
            wechatLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        }

        if (selectedTopUp != null) {
            if (selectedTopUp.isAlipay() && aliLayout.getVisibility() == View.VISIBLE) {

                wechatLayout.setVisibility(View.GONE);
                spaceView.setVisibility(View.GONE);
                aliLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Used by the give-up prompt's cancel button. It closes the dialog and reports RESULT_CANCEL,
     * just like the close paths.
     */
    public void dismissAndNotify() {
        dismiss();
        EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
    }

    @Override
    public void showLoading(boolean show) {
        throw null;
    }

    /**
     * Only an Intent is read, and any other object leaves the fields unchanged. pageFrom defaults
     * to 100 and duration to 0. Only initView starts the countdown, so duration must be set before
     * the view is created to have any effect.
     */
    @Override
    public void setData(@Nullable Object obj) {
        if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            this.pageFrom = intent.getIntExtra("pageFrom", 100);
            this.comboType = intent.getStringExtra("comboType");
            this.subTitle = intent.getStringExtra("subTitle");
            this.duration = intent.getLongExtra("param_time", 0);
        }
    }

    public boolean isFullScreen() {
        return true;
    }

    public boolean isDialogCancelable() {
        return true;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes this page's label to the analytics helper.
        EventBroadcaster.setUserId(getContext(), "半屏充值页面");
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    /**
     * Every dismissal in this class comes through here, so the base class's dismissListener is
     * notified each time, before the dialog itself is removed.
     */
    @Override
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the no-title style with the FragmentDialog theme, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps ticks from posting label updates to views that have been
        // released.
        stopCountdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Makes the window full screen and bottom-anchored with no dim, using a translucent color
     * background instead. It then reloads user info and packages on every start, so each return
     * re-requests tag 101, and onResult again selects the first package.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setDimAmount(0f);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AlphaDialog_Animation);
                window.setBackgroundDrawableResource(R.color.color_66000000);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        if (getDialog() != null) {
            // Setting a listener on the dialog replaces DialogFragment's own one, so this listener
            // forwards to the fragment's onDismiss to keep its normal teardown.
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    VideoVideoFastPayDialogFragment.super.onDismiss(dialog);
                }
            });
        }

        if (presenter != null) {
            presenter.loadUserBaseInfo(LoginUserService.getInstance().getId());

            presenter.loadFastPayData(101, true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds the Dagger component with this fragment as its module and injects the fragment, which
     * is how presenter gets set.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectVideoVideoFastPayDialog(this);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Returns silently if the manager is destroyed. If this fragment is already added, it is
     * removed first. Otherwise any fragment already holding the same tag is removed. Any exception
     * is printed instead of being thrown to the caller.
     */
    @Override
    public void show(@NonNull FragmentManager fm, @Nullable String tag) {
        if (fm.isDestroyed()) {
            return;
        }
        try {
            // 先检查是否已经添加
            if (isAdded()) {
                fm.beginTransaction().remove(this).commit();
            } else {
                // 移除已存在的同名 fragment
                Fragment existingFragment = fm.findFragmentByTag(tag);
                if (existingFragment != null) {
                    fm.beginTransaction().remove(existingFragment).commit();
                }
            }

            super.show(fm, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
