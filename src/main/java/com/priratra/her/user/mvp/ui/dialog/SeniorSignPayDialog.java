/*
 * Payment dialog anchored to the bottom of the screen, opened at /user/senior_sign_dialog with
 * routed "id" and "price" arguments. Layout, price display, pay buttons and window styling follow
 * the same path as RedPackPayDialog, with two differences. First, initData switches artwork and
 * tip styling on a stored preference flag. Second, the dialog stays open after a preorder is
 * placed. It closes when an EVENT_UPDATE_SIGN event reaches paySuccess, or when the user taps
 * outside it; the adapter's own success callback takes no action.
 */
package com.priratra.her.user.mvp.ui.dialog;

import app.api.TaskListener;

import android.app.Dialog;
import android.graphics.Color;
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

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.DialogSeniorPaySignDialogBinding;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.pay.ZhifuAdapter;

import callback.PayCallback;

import org.simple.eventbus.Subscriber;

@Route(path = "/user/senior_sign_dialog")
public class SeniorSignPayDialog extends YiQiBaseDialogFragment<UserInfoPresenter> implements TaskListener {


    /**
     * Assigned in initView and needed by initData for the price, the buttons and the styled views.
     */
    public DialogSeniorPaySignDialogBinding binding;

    @Autowired(name = "id")
    public int payId;

    @Autowired(name = "price")
    public String price;

    /**
     * Built on the first payment request and reused for later taps.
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
            // getActivity() is read once, at the first payment request, and stays bound to this
            // adapter.
            payAdapter = new ZhifuAdapter(getActivity(), new PayCallback() {
                @Override
                public void paySuccess(String orderId) {

                }

                @Override
                public void payFail(String message, String code) {
                    // Only a non-empty failure message is shown as a toast.
                    if (!TextUtils.isEmpty(message)) {
                        Toaster.show(message);
                    }
                }

                @Override
                public void payCancel() {

                }
            });
        }

        // true selects TYPE.ALI and false selects TYPE.WECHAT.
        ZhifuAdapter.TYPE type = ZhifuAdapter.TYPE.ALI;
        if (!isAliment) {
            type = ZhifuAdapter.TYPE.WECHAT;
        }
        // Unlike the other pay dialog, this passes 1 and "vipPay" in place of 2 and "goldPay", and
        // a final 1 in place of 0. No dismiss follows, so the dialog stays visible while payment
        // runs.
        payAdapter.configure(type, false)
                .createPreorder(payId+"",1,"vipPay",1,LoginUserService.getInstance().getId(),"",null,0,1);

    }


    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSeniorPaySignDialogBinding.inflate(inflater);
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
        // Shows the price after a yuan sign, so "30" becomes "¥30".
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

        // 获取是否显示新版 dialog
        int isNewDialog = SPUtils.getInstance().getInt("sp_is_new_sign_dialog");
        // Only the stored value 1 selects the new style, and any other value, including an unset
        // key, falls back to the original style.
        if(isNewDialog == 1){
            // 显示新版 dialog
            binding.ivSeniorSignYj.setImageResource(R.drawable.ic_senior_sign_yj_new);
            // Image, tips background and tips text color are switched together so that the top
            // tips always match one style.
            binding.tvTopTips.setBackgroundResource(R.drawable.new_shape_senior_sign_top_tips_bg);
            binding.tvTopTips.setTextColor(Color.parseColor("#FF790D"));

        }else {
            binding.ivSeniorSignYj.setImageResource(R.drawable.ic_senior_sign_yj);
            binding.tvTopTips.setBackgroundResource(R.drawable.shape_senior_sign_top_tips_bg);
            binding.tvTopTips.setTextColor(Color.parseColor("#7853FA"));
        }

    }


    @Override
    public void showDialog() {
        super.showDialog();
    }


    @Override
    public void onStart() {
        // Window changes follow super.onStart() so they apply to the created dialog window and
        // override its default layout.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                // Half dim behind the dialog, bottom gravity and the AlphaDialog animation.
                window.setDimAmount(0.5f);

                window.setGravity(Gravity.BOTTOM);

                window.setWindowAnimations(R.style.AlphaDialog_Animation);

                WindowManager.LayoutParams params = window.getAttributes();
                // Spans the full width and wraps the content in height.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setAttributes(params);
            }
        }
    }


    /**
     * 支付成功
     */
    @Subscriber(tag = "EVENT_UPDATE_SIGN")
    public void paySuccess(String rmb) {
        // Closes the dialog when an event tagged EVENT_UPDATE_SIGN arrives with a String payload,
        // which is not used. The tag must match the posting side exactly for this to run.
        dismiss();
    }
}
