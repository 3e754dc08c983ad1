/*
 * Payment dialog anchored to the bottom of the screen, opened at /user/red_pack_pay_dialog with
 * routed "id" and "price" arguments. initView inflates the binding, and initData shows the price
 * and wires two pay buttons and an agreement link. onStart then sizes the window to full width
 * along the bottom. Either pay button calls startPayment, which creates the ZhifuAdapter lazily,
 * picks the payment type, places a preorder for payId and dismisses the dialog at once. On success
 * the callback finishes the hosting activity.
 */
package com.priratra.her.user.mvp.ui.dialog;

import app.api.TaskListener;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.DialogRedPackPayDialogBinding;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.pay.ZhifuAdapter;

import callback.PayCallback;

@Route(path = "/user/red_pack_pay_dialog")
public class RedPackPayDialog extends YiQiBaseDialogFragment<UserInfoPresenter> implements TaskListener {


    /**
     * Set in initView, which must run before initData reads the price and button views.
     */
    public DialogRedPackPayDialogBinding binding;

    @Autowired(name = "id")
    public int payId;

    @Autowired(name = "price")
    public String price;

    /**
     * Created on the first startPayment call and reused after that, so its callback keeps the host
     * captured at that first call.
     */
    public ZhifuAdapter payAdapter;


    /**
     * 启动支付流程
     *
     * @param payId       支付项目的唯一标识
     * @param isAliment 是否使用支付宝支付（true=支付宝，false=微信）
     */
    public final void startPayment(int payId, boolean isAliment) {
        if (payAdapter == null) {
            // The host is captured up front because the dialog is dismissed right after the
            // preorder. Once the fragment detaches, getActivity() returns null, but the callback
            // may fire later.
            final Activity host = getActivity();
            payAdapter = new ZhifuAdapter(host, new PayCallback() {
                @Override
                public void paySuccess(String orderId) {
                    // Closes the hosting activity only if it exists and is not already finishing
                    // or destroyed.
                    if (host != null && !host.isDestroyed() && !host.isFinishing()) {
                        host.finish();
                    }
                }

                @Override
                public void payFail(String message, String code) {
                    // Failure shows the message as a toast only when it is non-empty, and the code
                    // is ignored. Cancel does nothing.
                    if (!TextUtils.isEmpty(message)) {
                        Toaster.show(message);
                    }
                }

                @Override
                public void payCancel() {

                }
            });
        }

        // isAliment true keeps TYPE.ALI and false switches to TYPE.WECHAT. For example, the second
        // button passes false, so it pays with WECHAT.
        ZhifuAdapter.TYPE type = ZhifuAdapter.TYPE.ALI;
        if (!isAliment) {
            type = ZhifuAdapter.TYPE.WECHAT;
        }
        // payId goes in as a string (15 becomes "15"), followed by the literals 2, "goldPay" and
        // 1, the logged-in user id, and fixed empty or zero values.
        payAdapter.configure(type, false)
                .createPreorder(payId + "", 2, "goldPay", 1, LoginUserService.getInstance().getId(), "", null, 0, 0);

        // Dismisses as soon as the order is started, not when it ends, so the result is handled
        // only by the callback above.
        dismiss();

    }


    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRedPackPayDialogBinding.inflate(inflater);
        // A tap outside the content cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        return binding.getRoot();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showToast(@NonNull String message) {
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }


    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        // The price is shown as received after a yuan sign, so "6.6" becomes "¥6.6".
        binding.tvPrice.setText("¥" + price);
        binding.btnAlipay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                startPayment(payId, true);
            }
        });

        binding.btnWechatPay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                startPayment(payId, false);
            }
        });

        binding.tvAgreement.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the fixed agreement address from AppConfig in a web page, with an empty
                // third argument.
                String agreementUrl = AppConfig.AgreementUrls.AGREEMENT_URL;
                ActivityNavigator.openWeb(getActivity(), agreementUrl, "");
            }
        });

    }


    @Override
    public void showDialog() {
        super.showDialog();
    }


    @Override
    public void onStart() {
        // Window settings go after super.onStart(), once the dialog window exists, so they replace
        // the default dialog layout.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                // Dims the content behind to half, anchors the window to the bottom and uses the
                // AlphaDialog animation.
                window.setDimAmount(0.5f);

                window.setGravity(Gravity.BOTTOM);

                window.setWindowAnimations(R.style.AlphaDialog_Animation);

                WindowManager.LayoutParams params = window.getAttributes();
                // Full screen width, with the height fitted to the content.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setAttributes(params);
            }
        }
    }
}
