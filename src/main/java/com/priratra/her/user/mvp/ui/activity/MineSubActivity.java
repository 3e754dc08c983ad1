/*
 * Shows the user's subscription screen, where each of three option rows asks the presenter about
 * one membership subscription (message, video or gold) by passing a type code and a key, and
 * onResult branches on that same code. For codes 1 to 3, a true result opens an info popup. Its
 * cancel button leads to a confirmation popup, and confirming there asks the presenter to unsign
 * the agreement with the matching cancel code, 4 to 6. For codes 4 to 6, onResult only toasts
 * success or failure. The presenter is injected in setupActivityComponent, and the rows are bound
 * in initView, which initData calls.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.popup.LeftRightButtonPop;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;


/**
 * 我的订阅
 */
@Route(path = "/user/mine_sub")
public class MineSubActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Codes 1 to 3 tag status queries and 4 to 6 tag cancellations, and each cancel code is its
     * query code plus 3 (message 1 and 4, video 2 and 5, gold 3 and 6). onResult tells replies
     * apart only by these values, so all six must stay distinct.
     */
    public final int messageType = 1;
    public final int videoType = 2;
    public final int goldType = 3;
    public final int cancelMessageType = 4;
    public final int cancelVideoType = 5;
    public final int cancelGoldType = 6;
    /**
     * These three fields are assigned only in initView and stay null until it runs.
     */
    public OptionView cancellationOption;
    public OptionView mobileVerifyOption;
    public OptionView modifyPasswordOption;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the presenter field that every click handler below calls, so it has to happen
        // before any of them can fire.
        DaggerUserComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_sub;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView is the only place where the option fields and their click handlers are set up.
        initView();
    }

    @Override
    public void onResult(int what, Object result) {
        // The three query branches differ only in title, subscription name, cancel code and key. A
        // null result is ignored, false shows a toast saying the subscription is not active, and
        // true builds the two-step popup flow.
        if (messageType == what) {
            if (result == null) {
                return;
            }
            // The result is unboxed as a Boolean here. For example, what = 1 with Boolean.FALSE
            // only shows the toast and returns, so no popup appears.
            if (!(boolean) result) {
                Toaster.show("你暂未开通该订阅");
                return;
            }
            MessagePopup messagePopup = new MessagePopup(this);
            messagePopup.getTitleView().setVisibility(View.VISIBLE);
            messagePopup.getTitleView().setText("消息会员订阅");
            messagePopup.getMessageView().setVisibility(View.VISIBLE);
            messagePopup.getMessageView().setGravity(Gravity.START);
            // The text says auto-renewal is active and can be cancelled at any time, and that
            // cancelling takes effect from the next billing cycle while the period already paid
            // stays usable.
            messagePopup.getMessageView().setText("1、您已开通【消息会员】自动续订服务，可随时取消;\n" +
                    "2、取消自动续费将不再享受会员权益：下一扣费周期生效，已购买的有效期内可继续享受会员权益;");
            messagePopup.getCancelButton().setVisibility(View.VISIBLE);
            messagePopup.getCancelButton().setText("取消自动续订");
            messagePopup.getConfirmButton().setVisibility(View.VISIBLE);
            messagePopup.getConfirmButton().setText("我知道了");
            // This button does not cancel directly. It closes the info popup and opens a
            // confirmation popup, so a cancellation takes two taps.
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                    LeftRightButtonPop leftRightButtonPop = new LeftRightButtonPop(MineSubActivity.this);
                    leftRightButtonPop.getTitleView().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getTitleView().setText("消息会员订阅");
                    leftRightButtonPop.getMessageView().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getMessageView().setText("确定要取消订阅吗？");
                    leftRightButtonPop.getCancelButton().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getCancelButton().setText("不取消");
                    // Declining only closes the confirmation popup, and no presenter call is made.
                    leftRightButtonPop.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            leftRightButtonPop.dismiss();
                        }
                    });
                    leftRightButtonPop.getConfirmButton().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            leftRightButtonPop.dismiss();
                            // Sends cancel code 4 with key message and true as the last argument,
                            // whereas the queries in initView pass false. onResult handles code 4
                            // in its last branch.
                            presenter.unsignUserAgreement(cancelMessageType, "message", true);
                        }
                    });
                    leftRightButtonPop.getConfirmButton().setText("确定取消");
                    leftRightButtonPop.showPopupWindow();
                }
            });
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            messagePopup.showPopupWindow();
        } else if (goldType == what) {
            if (result == null) {
                return;
            }
            if (!(boolean) result) {
                Toaster.show("你暂未开通该订阅");
                return;
            }
            MessagePopup messagePopup = new MessagePopup(this);
            messagePopup.getTitleView().setVisibility(View.VISIBLE);
            messagePopup.getTitleView().setText("金币会员订阅");
            messagePopup.getMessageView().setVisibility(View.VISIBLE);
            messagePopup.getMessageView().setGravity(Gravity.START);
            messagePopup.getMessageView().setText("1、您已开通【金币会员】自动续订服务，可随时取消;\n" +
                    "2、取消自动续费将不再享受会员权益：下一扣费周期生效，已购买的有效期内可继续享受会员权益;");
            messagePopup.getCancelButton().setVisibility(View.VISIBLE);
            messagePopup.getCancelButton().setText("取消自动续订");
            messagePopup.getConfirmButton().setVisibility(View.VISIBLE);
            messagePopup.getConfirmButton().setText("我知道了");
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                    LeftRightButtonPop leftRightButtonPop = new LeftRightButtonPop(MineSubActivity.this);
                    leftRightButtonPop.getTitleView().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getTitleView().setText("金币会员订阅");
                    leftRightButtonPop.getMessageView().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getMessageView().setText("确定要取消订阅吗？");
                    leftRightButtonPop.getCancelButton().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getCancelButton().setText("不取消");
                    leftRightButtonPop.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            leftRightButtonPop.dismiss();
                        }
                    });
                    leftRightButtonPop.getConfirmButton().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            leftRightButtonPop.dismiss();
                            // Gold cancellation uses code 6 and key gold, which pairs with query
                            // code 3.
                            presenter.unsignUserAgreement(cancelGoldType, "gold", true);
                        }
                    });
                    leftRightButtonPop.getConfirmButton().setText("确定取消");
                    leftRightButtonPop.showPopupWindow();
                }
            });
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            messagePopup.showPopupWindow();
        } else if (videoType == what) {
            if (result == null) {
                return;
            }
            if (!(boolean) result) {
                Toaster.show("你暂未开通该订阅");
                return;
            }
            MessagePopup messagePopup = new MessagePopup(this);
            messagePopup.getTitleView().setVisibility(View.VISIBLE);
            messagePopup.getTitleView().setText("视频会员订阅");
            messagePopup.getMessageView().setVisibility(View.VISIBLE);
            messagePopup.getMessageView().setGravity(Gravity.START);
            messagePopup.getMessageView().setText("1、您已开通【视频会员】自动续订服务，可随时取消;\n" +
                    "2、取消自动续费将不再享受会员权益：下一扣费周期生效，已购买的有效期内可继续享受会员权益;");
            messagePopup.getCancelButton().setVisibility(View.VISIBLE);
            messagePopup.getCancelButton().setText("取消自动续订");
            messagePopup.getConfirmButton().setVisibility(View.VISIBLE);
            messagePopup.getConfirmButton().setText("我知道了");
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                    LeftRightButtonPop leftRightButtonPop = new LeftRightButtonPop(MineSubActivity.this);
                    leftRightButtonPop.getTitleView().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getTitleView().setText("视频会员订阅");
                    leftRightButtonPop.getMessageView().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getMessageView().setText("确定要取消订阅吗？");
                    leftRightButtonPop.getCancelButton().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getCancelButton().setText("不取消");
                    leftRightButtonPop.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            leftRightButtonPop.dismiss();
                        }
                    });
                    leftRightButtonPop.getConfirmButton().setVisibility(View.VISIBLE);
                    leftRightButtonPop.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            leftRightButtonPop.dismiss();
                            // Video cancellation uses code 5 and key video, which pairs with query
                            // code 2.
                            presenter.unsignUserAgreement(cancelVideoType, "video", true);
                        }
                    });
                    leftRightButtonPop.getConfirmButton().setText("确定取消");
                    leftRightButtonPop.showPopupWindow();
                }
            });
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            messagePopup.showPopupWindow();
        } else if (cancelMessageType == what || cancelGoldType == what || cancelVideoType == what) {
            if ((boolean) result) {
                Toaster.show("取消订阅成功");
            } else {
                Toaster.show("取消订阅失败");
            }
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The text is shown through Toaster and is then also passed to the base class.
        Toaster.show(message);
        super.showMessage(message);
    }

    public final void initView() {
        cancellationOption = findViewById(R.id.ov_cancellation);
        mobileVerifyOption = findViewById(R.id.ov_mobile_verify);
        modifyPasswordOption = findViewById(R.id.ov_modify_password);
        // Sets the toolbar with the default icon and the title "My subscriptions".
        initToolbarWithDefaultIcon(true, "我的订阅");
        // Rows map to subscriptions by the click handler, not by field name. modifyPasswordOption
        // queries message (code 1), cancellationOption queries video (code 2) and
        // mobileVerifyOption queries gold (code 3).
        modifyPasswordOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                presenter.updateAgreementSign(messageType, "message", false);
            }
        });
        // cancellationOption and mobileVerifyOption use plain click listeners. Only
        // modifyPasswordOption goes through SingleClickListener.
        cancellationOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateAgreementSign(videoType, "video", false);
            }
        });
        mobileVerifyOption.setOnClickListener(v -> queryGoldSubscription(v));
    }

    /**
     * Gold status query, passing false as the last argument like the other two queries.
     */
    private void queryGoldSubscription(View v) {
        presenter.updateAgreementSign(goldType, "gold", false);
    }

    /**
     * Only defers to the base class. Nothing here re-queries subscriptions when the screen
     * returns, so status is fetched only when a row is tapped.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
