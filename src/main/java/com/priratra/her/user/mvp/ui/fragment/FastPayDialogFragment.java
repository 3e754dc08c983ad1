/*
 * Shows a bottom-anchored dialog that lists gold top-up packages and starts a payment for the
 * chosen one. onCreate sets firstRecharge, which picks the layout in initView. onStart styles the
 * window and asks the presenter for package data (type 101) and, for male users, video-card
 * details (type 103); both come back through onResult. Tapping a row replaces selectedTopUp and
 * refreshes the pay buttons and price. A pay click goes through onPayClick either to a time-limit
 * offer dialog or to launchPay, and both end in a ZhifuAdapter preorder. Cancel paths post
 * RESULT_CANCEL and a successful payment posts RESULT_SUCCESS, both on the "event_c2ccallroom"
 * tag.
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

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.user.mvp.ui.dialog.TimeLimitSpecialDialog;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.FastPayFooterBinding;
import com.priratra.her.user.mvp.model.entity.FastPayData;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.adapter.FastPayAdapter;
import com.priratra.pay.ZhifuAdapter;

import dialog.ConfirmDialog;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import callback.PayCallback;

import event.CallRoomEvent;

import org.simple.eventbus.EventBus;

@Route(path = "/user/fast_pay")
public class FastPayDialogFragment extends YiQiBaseDialogFragment<MinePresenter> implements LiveCallback {
    /**
     * pageFrom, comboType and subTitle come only from an Intent passed to setData, not from the
     * arguments Bundle; without one, pageFrom stays 0 and the strings stay null.
     */
    public int pageFrom;
    public String comboType;
    public RecyclerView recyclerView;
    public TextView descView;
    public ImageView closeButton;

    /**
     * The spinner, error text and their container are switched together by onResult and by the
     * retry handler.
     */
    public ProgressBar loadingView;
    public TextView errorView;
    public ConstraintLayout loadingLayout;
    public FastPayAdapter adapter;
    public LinearLayout aliLayout;
    public LinearLayout wechatLayout;
    public TextView payMoneyView;
    public TextView payTipsView;
    public FastPayData fastPayData;
    public ImageView videoCardIcon;
    public View spaceView;
    /**
     * The package that will be paid for. It is set to the first item when data arrives and
     * replaced on each row tap. While it is null, both pay rows just dismiss.
     */
    public FastPayData.NewAllTopUpDTO selectedTopUp;
    /**
     * Kept so that a new offer dialog can close a showing one, and so that dismiss() can close it
     * together with this fragment.
     */
    public TimeLimitSpecialDialog timeLimitDialog;
    public String subTitle;
    /**
     * Set here and again in onCreate from the negated isFirshRecharge flag. initView uses it to
     * choose the layout, and onResult uses it to decide on the footer.
     */
    public boolean firstRecharge = !LoginUserService.getInstance().getLoginUerInfo().isFirshRecharge();

    @Autowired(name = "param_video_matching")
    public boolean videoMatching;
    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payNameKey;

    @Autowired(name = "KEY_IS_NO_SHOW_INFO")
    public boolean isNoShowInfo;


    @Override
    public void setData(@Nullable Object extra) {
        if (extra instanceof Intent) {
            Intent intent = (Intent) extra;
            // A missing "pageFrom" extra gives 100, which falls into the default branch of
            // initView's tips logic.
            pageFrom = intent.getIntExtra("pageFrom", 100);
            comboType = intent.getStringExtra("comboType");
            subTitle = intent.getStringExtra("subTitle");
        }
    }


    /**
     * When the selected package's price equals the time-limit offer's price, the offer dialog
     * appears first; otherwise payment starts at once. For example, a selected price of "6"
     * against an offer price of "6" opens the dialog.
     */
    public final void onPayClick(boolean isAli) {
        if (selectedTopUp == null) {
            dismiss();
            return;
        }
        // fastPayData stays null until the first successful type-101 load, so no offer can match
        // before then.
        RechargeData.TimeLimitDialog timeLimitDialog = fastPayData == null ? null : fastPayData.getTimeLimitDialog();

        if (isTimeLimitMatched(timeLimitDialog)) {
            showTimeLimitDialog(timeLimitDialog, isAli);
        } else {
            launchPay(isAli);
        }
    }

    /**
     * Prices are compared as strings through TextUtils.equals, so "6" and "6.0" do not match. A
     * missing offer or selection gives false.
     */
    public final boolean isTimeLimitMatched(@Nullable RechargeData.TimeLimitDialog timeLimitDialog) {
        if (timeLimitDialog == null || selectedTopUp == null) {
            return false;
        }
        if (TextUtils.equals(selectedTopUp.getPrice(), timeLimitDialog.getPrice())) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing while detached from an activity. The offer dialog gets two callbacks: one pays
     * for the offer's item, the other pays for the selected package through launchPay.
     */
    public final void showTimeLimitDialog(@NonNull RechargeData.TimeLimitDialog timeLimitDialog, boolean isAli) {
        if (getActivity() == null) {
            return;
        }
        if (this.timeLimitDialog != null && this.timeLimitDialog.isShowing()) {
            this.timeLimitDialog.dismiss();
        }
        this.timeLimitDialog = new TimeLimitSpecialDialog(getActivity(), timeLimitDialog, () -> payFromTimeLimit(timeLimitDialog, isAli), () -> launchPay(isAli));
        this.timeLimitDialog.show();
    }


    /**
     * Needs selectedTopUp to be non-null; every caller reaches it after onPayClick has checked
     * that. It records an analytics event, creates the payment adapter if needed, and places a
     * preorder for the selected package id. The argument after the null is 1 when isAutoRenew() is
     * true and 0 otherwise. The dialog is dismissed straight away, so the payment result arrives
     * through the PayCallback rather than here.
     */
    public final void launchPay(boolean isAli) {
        EventBroadcaster.recordDetailedEvent(getContext(), String.valueOf(selectedTopUp.getPrice()), String.valueOf(selectedTopUp.getGolds()), "", payNameKey, isAli ? "支付宝" : "微信", "充值金币");
        initZhifuAdapter();
        ZhifuAdapter.TYPE type = isAli ? ZhifuAdapter.TYPE.ALI : ZhifuAdapter.TYPE.WECHAT;
        zhifuAdapter.configure(type,videoMatching)
                .createSimplePreorder(String.valueOf(selectedTopUp.getId()),2, "goldPay",
                        1, LoginUserService.getInstance().getId(),
                        "",null, selectedTopUp.isAutoRenew() ? 1 : 0,"",false,0);

        dismiss();
    }

    /**
     * An offer item id of zero or below means there is no separate item, so the code falls back to
     * paying for the selected package. Otherwise the preorder uses the offer's item id and always
     * passes 0 where launchPay passes the auto-renew value.
     */
    public final void payFromTimeLimit(@NonNull RechargeData.TimeLimitDialog timeLimitDialog, boolean isAli) {
        if (timeLimitDialog.getItemId() <= 0) {
            launchPay(isAli);
            return;
        }
        initZhifuAdapter();

        ZhifuAdapter.TYPE type = isAli ? ZhifuAdapter.TYPE.ALI : ZhifuAdapter.TYPE.WECHAT;
        zhifuAdapter.configure(type,videoMatching)
                .createSimplePreorder(String.valueOf(timeLimitDialog.getItemId()),2, "goldPay",
                        1, LoginUserService.getInstance().getId(),
                        "",null, 0,"",false,0);

        dismiss();
    }

    public ZhifuAdapter zhifuAdapter;

    /**
     * The first-recharge layout also marks the login user via setIndexFirshRecharge(true). Both
     * layouts must provide every id looked up below, because each lookup is used without a null
     * check.
     */
    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        if (firstRecharge) {
            rootView = inflater.inflate(R.layout.fragment_fast_pay_first_dialog, container, false);
            LoginUserService.getInstance().getLoginUerInfo().setIndexFirshRecharge(true);
        } else {
            rootView = inflater.inflate(R.layout.fragment_fast_pay_dialog, container, false);
        }
        loadingLayout = rootView.findViewById(R.id.cl_loading);
        descView = rootView.findViewById(R.id.tv_desc);
        loadingView = rootView.findViewById(R.id.loading);
        errorView = rootView.findViewById(R.id.tv_error);
        payTipsView = rootView.findViewById(R.id.tv_pay_tips);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        aliLayout = rootView.findViewById(R.id.ll_ali);
        wechatLayout = rootView.findViewById(R.id.ll_wechat);
        payMoneyView = rootView.findViewById(R.id.tv_pay_money);
        videoCardIcon = rootView.findViewById(R.id.iv_video_card);

        View flRoot = rootView.findViewById(R.id.fl_root);
        View llContent = rootView.findViewById(R.id.ll_content);
        spaceView = rootView.findViewById(R.id.view_spance);

        closeButton = rootView.findViewById(R.id.iv_close);
        // One shared listener serves all five views below, and ButtonClickListener tells them
        // apart by view id.
        closeButton.setOnClickListener(clickListener);
        aliLayout.setOnClickListener(clickListener);
        wechatLayout.setOnClickListener(clickListener);

        // Taps on fl_root can close the dialog, while taps on ll_content fall into an empty
        // branch. This keeps a tap inside the sheet from counting as a tap outside it.
        flRoot.setOnClickListener(clickListener);
        llContent.setOnClickListener(clickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows arrive in onResult through setNewData.
        adapter = new FastPayAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one row can be selected: all rows are cleared before the tapped one is
                // marked. The full redraw then shows the change.
                for (FastPayData.NewAllTopUpDTO dto : FastPayDialogFragment.this.adapter.getData()) {
                    dto.setSelect(false);
                }
                FastPayData.NewAllTopUpDTO dto = FastPayDialogFragment.this.adapter.getItem(position);
                dto.setSelect(true);

                selectedTopUp = dto;
                updatePayOptions();
                updatePriceText();
                FastPayDialogFragment.this.adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        // With change animations off, the notifyDataSetChanged after each selection does not
        // cross-fade every row.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }


        // pageFrom 101, 102 and any value other than 107 show the tips line. 107 shows it only
        // with a non-empty subTitle; otherwise it is made INVISIBLE, which keeps its space.
        // onStart can still hide it when isNoShowInfo is set.
        if (pageFrom == 102 || pageFrom == 101) {
            payTipsView.setVisibility(View.VISIBLE);

        } else if (pageFrom == 107) {
            if (!TextUtils.isEmpty(subTitle)) {
                payTipsView.setText(subTitle);
                payTipsView.setVisibility(View.VISIBLE);
            } else {
                payTipsView.setVisibility(View.INVISIBLE);
            }
        } else {
            payTipsView.setVisibility(View.VISIBLE);
        }

        /**
         * 攔截物理返回
         */
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (showDiscountDialog()) return true;

                    dismiss();
                    EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                    return false;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Returns true only when attached to an activity with a package selected, and in that case
     * shows a retention prompt. Type 2 packages get a longer message than the others. "Continue"
     * closes only the prompt and leaves this dialog open. "Give up" closes both and posts a cancel
     * event. Callers skip their own close whenever this returns true.
     */
    public final boolean showDiscountDialog() {
        if (getActivity() != null) {
            final boolean[] result = {false};
            if (selectedTopUp != null) {
                if (selectedTopUp.getType() == 2) {
                    ConfirmDialog dialog = new ConfirmDialog(getActivity());
                    dialog.getTitleView().setVisibility(View.GONE);
                    dialog.getContentView().setVisibility(View.VISIBLE);
                    dialog.getContentView().setTypeface(Typeface.DEFAULT_BOLD);
                    dialog.getContentView().setText("首充立享额外赠送福利，错过这次优惠，可能就错过TA了~");
                    dialog.getPrimaryButton().setVisibility(View.VISIBLE);
                    dialog.getSecondaryButton().setVisibility(View.VISIBLE);
                    dialog.getPrimaryButton().setText("继续充值");
                    dialog.getPrimaryButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });

                    dialog.getSecondaryButton().setText("放弃优惠");
                    dialog.getSecondaryButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                            closeAndNotify();
                        }
                    });
                    dialog.show();
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(getActivity());
                    dialog.getTitleView().setVisibility(View.GONE);
                    dialog.getContentView().setVisibility(View.VISIBLE);
                    dialog.getContentView().setTypeface(Typeface.DEFAULT_BOLD);
                    dialog.getContentView().setText("错过这次优惠，可能就错过TA了~");
                    dialog.getPrimaryButton().setVisibility(View.VISIBLE);
                    dialog.getSecondaryButton().setVisibility(View.VISIBLE);
                    dialog.getPrimaryButton().setText("继续充值");
                    dialog.getSecondaryButton().setText("放弃优惠");
                    dialog.getPrimaryButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.getSecondaryButton().setText("放弃优惠");
                    dialog.getSecondaryButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                            closeAndNotify();
                        }
                    });
                    dialog.show();
                }
                result[0] = true;
            }
            return result[0];
        }

        return false;
    }

    public FastPayFooterBinding footerBinding;

    /**
     * A fresh footer is inflated on each call, and existing footers are removed first, so repeated
     * loads leave exactly one. Tapping it opens the full recharge page with source
     * "fastPayDialog", then closes this dialog with a cancel event.
     */
    public final void addFooterView() {
        footerBinding = FastPayFooterBinding.inflate(getLayoutInflater(), null, false);
        footerBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGoldsSimple(getActivity(), "fastPayDialog");
                closeAndNotify();
            }
        });
        adapter.removeAllFooterView();
        adapter.addFooterView(footerBinding.getRoot());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes this page's label to the analytics broadcaster once the data setup runs.
        EventBroadcaster.setUserId(getContext(), "半屏充值页面");
    }

    public final void updatePriceText() {
        if (selectedTopUp == null) {
            return;
        }
        // The raw price gets a currency sign with no formatting, so a price of "6" shows as ￥6.
        payMoneyView.setText("￥" + selectedTopUp.getPrice());
    }

    /**
     * Each row's visibility comes from a stored preference that defaults to true, and the spacer
     * shows only when both rows show. A package flagged isAlipay hides the WECHAT row, but only
     * when the ALI row is visible. With both preferences true and isAlipay set, only the ALI row
     * remains. With the ALI preference false, the WECHAT row stays.
     */
    public final void updatePayOptions() {
        boolean showAli = SPUtils.getInstance().getBoolean("key_ali_pay_show", true);
        boolean showWechatPay = SPUtils.getInstance().getBoolean("key_wechat_pay_show", true);
        spaceView.setVisibility(View.VISIBLE);
        if (showAli) {
            aliLayout.setVisibility(View.VISIBLE);
        } else {
            aliLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        }
        if (showWechatPay) {
            wechatLayout.setVisibility(View.VISIBLE);
        } else {
            wechatLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        }

        if (selectedTopUp != null && selectedTopUp.isAlipay()) {
            if (aliLayout.getVisibility() == View.VISIBLE) {
                wechatLayout.setVisibility(View.GONE);
                spaceView.setVisibility(View.GONE);
                aliLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading(boolean showLoading) {
        throw null;
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment and injects into this
        // fragment. onStart and the retry handler still check presenter for null before using it.
        DaggerMineComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectFastPayDialog(this);
    }

    /**
     * The payment adapter is created once and reused, and none is created while detached. Cancel
     * and failure post RESULT_CANCEL, and failure also shows desID as a toast when it is
     * non-empty. Success posts RESULT_SUCCESS and dismisses.
     */
    public final void initZhifuAdapter() {
        if (zhifuAdapter == null && getActivity() != null) {
            zhifuAdapter = new ZhifuAdapter(getActivity(), new PayCallback() {
                @Override
                public void payCancel() {
                    EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                }

                @Override
                public void payFail(String desID, String errorDesc) {
                    EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
                    if (!TextUtils.isEmpty(desID))
                        Toaster.show(desID);
                }

                @Override
                public void paySuccess(String s) {
                    EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_SUCCESS), "event_c2ccallroom");
                    dismiss();
                }
            });
        }
    }


    /**
     * Shared close path for the "give up" button and the footer: it dismisses first, then posts
     * the cancel result on the call-room tag.
     */
    public void closeAndNotify() {
        dismiss();
        EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Any showing offer dialog is closed first so it does not stay up after this fragment goes.
     * The base class's dismissListener runs on every call, including the second call that comes
     * when paySuccess follows launchPay.
     */
    @Override
    public void dismiss() {
        if (timeLimitDialog != null && timeLimitDialog.isShowing()) {
            timeLimitDialog.dismiss();
        }

        super.dismiss();
        YiQiBaseDialogFragment.DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Type 101 carries FastPayData, or null when loading failed; type 103 carries a
     * VideoCardDetailBean. Other types are ignored.
     */
    @Override
    public void onResult(int type, Object data) {
        //充值金额
        if (type == 101) {
            if (data != null) {
                loadingView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                fastPayData = (FastPayData) data;
                // If the package list is null or empty, the loading views are hidden, nothing is
                // selected and the list stays empty.
                if (fastPayData.getNewAllTopUp() != null && fastPayData.getNewAllTopUp().size() > 0) {
                    selectedTopUp = fastPayData.getNewAllTopUp().get(0);
                    selectedTopUp.setSelect(true);
                    updatePayOptions();
                    updatePriceText();

                    // First-recharge users get the footer only with one or two packages, so 2
                    // packages add it and 3 remove it. Other users always get it.
                    if (firstRecharge) {
                        if (fastPayData.getNewAllTopUp() != null && fastPayData.getNewAllTopUp().size() > 0 && fastPayData.getNewAllTopUp().size() <= 2) {
                            addFooterView();
                        } else {
                            adapter.removeAllFooterView();
                        }
                    } else {
                        addFooterView();
                    }


                    // The first item is flagged selected before setNewData runs, so the first draw
                    // already shows it highlighted.
                    adapter.setNewData(fastPayData.getNewAllTopUp());
                }

            } else {
                // On failure the error text also works as a retry button. It requests type 101
                // again and swaps back to the spinner; the answer comes back through onResult.
                loadingView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(R.string.empty_reload);
                errorView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (presenter != null) {
                            presenter.loadFastPayData(101, false);
                            loadingLayout.setVisibility(View.VISIBLE);
                            errorView.setVisibility(View.GONE);
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        } else if (type == 103) {
            VideoCardDetailBean videoCardDetailBean = (VideoCardDetailBean) data;
            // The card icon shows only when there is at least one video-card day entry and
            // isFirshCharge() is false.
            if (videoCardDetailBean.getVideoCardDays() == null || videoCardDetailBean.getVideoCardDays().size() <= 0 || videoCardDetailBean.isFirshCharge()) {
                videoCardIcon.setVisibility(View.GONE);
            } else {
                videoCardIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public View.OnClickListener clickListener = new ButtonClickListener();

    /**
     * A pay row dismisses without paying when nothing is selected. fl_root and the close button
     * first try the discount prompt; if it does not open, they dismiss and post a cancel event.
     */
    public class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_ali) {
                if (selectedTopUp == null) {
                    dismiss();
                    return;
                }
                onPayClick(true);
            } else if (view.getId() == R.id.ll_content) {
            } else if (view.getId() == R.id.ll_wechat) {
                if (selectedTopUp == null) {
                    dismiss();
                    return;
                }
                onPayClick(false);
            } else if (view.getId() == R.id.fl_root || view.getId() == R.id.iv_close) {
                if (showDiscountDialog()) return;
                dismiss();
                EventBus.getDefault().post(new CallRoomEvent(CallRoomEvent.RESULT_CANCEL), "event_c2ccallroom");
            }

        }
    }

    public boolean isCancelable2() {
        return true;
    }

    public boolean isDialogCancelable() {
        return true;
    }

    /**
     * setStyle runs here because DialogFragment reads the style when it creates the dialog.
     * firstRecharge is read again so that initView sees the current login state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
        firstRecharge = !LoginUserService.getInstance().getLoginUerInfo().isFirshRecharge();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window is restyled on each start: dimmed to half, anchored at the bottom, full width
        // and wrap-content height.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setDimAmount(0.5f);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
        if (getDialog() != null) {
            // This listener replaces the one DialogFragment sets on its dialog, so it forwards to
            // super.onDismiss to keep the fragment's own dismiss handling.
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FastPayDialogFragment.super.onDismiss(dialog);
                }
            });
        }

        // Data is requested on every start, so returning to the screen reloads the packages.
        // Results arrive in onResult, and video-card details are fetched only for male users.
        if (presenter != null) {
            presenter.loadUserBaseInfo(LoginUserService.getInstance().getId());
            presenter.loadFastPayData(101, false);
            if (LoginUserService.getInstance().isMale()) {
                presenter.loadVideoCardDetail(103);
            }
        }

        // This runs after initView chose the tips visibility, so isNoShowInfo overrides that
        // choice.
        if (isNoShowInfo) {
            payTipsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Nothing happens when the manager is destroyed. Before showing, this instance is removed if
     * already added; otherwise any fragment under the same tag is removed. Any exception is
     * printed, and the dialog is then not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager.isDestroyed()) return;
        try {
            if (this.isAdded()) {
                manager.beginTransaction().remove(this).commit();
            } else {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit();
                }
            }
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
