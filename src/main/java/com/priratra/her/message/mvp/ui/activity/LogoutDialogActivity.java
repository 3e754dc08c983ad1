/*
 * Shows the prompt for an ended session or a voluntary logout, with the int type from the intent
 * choosing the texts. For every type except logoutType (2), the prompt clears user data and leaves
 * the room as soon as it opens. It also cannot be dismissed by an outside touch or by back, and
 * confirm opens phone login. For type 2 the prompt is dismissable, and confirm leaves the room and
 * then calls logout2. Each step in initData reads type, so it must already be set when initData
 * runs.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import app.account.AccountLogoutManager;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.di.message.MessageComponentImpl;

import app.util2.Preconditions;

import app.live.room.RoomManager;

import locator.ServiceLocator;

/**
 * 登出设备（被踢下线）
 */
@Route(path = "/message/login_out")
public class LogoutDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * When the intent has no "type" extra, the field stays at its Java default of 0, which is
     * otherLoginType.
     */
    @Autowired(name = "type")
    public int type;
    public TextView titleText;
    public TextView messageText;
    public TextView confirmText;
    public LinearLayout loginOutLayout;
    /**
     * Values compared against type. A value outside 0 to 3 keeps the layout's default texts, but
     * it is still treated like a forced logout: data is cleared, the room is left, and back is
     * ignored.
     */
    public final int otherLoginType = 0,loginInvalidType = 1,logoutType = 2,cancelAccountType = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectLogoutDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_fragment_login_out;
    }

    @Override
    public String getStringById(int resid) {
        return super.getStringById(resid);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection runs before initView and before any read of type, because every branch below
        // depends on that field.
        ServiceLocator.getInstance().inject(this);
        // The four view fields must be bound here before the branches write text into them.
        initView();
        final int l = this.type;
        if (l == otherLoginType) {
            titleText.setText(getStringById(R.string.offline_notification));
            messageText.setText(getStringById(R.string.other_phone_login));
            confirmText.setText(getStringById(R.string.again_login));
        }else if(l == loginInvalidType){
            titleText.setText(getStringById(R.string.offline_notification));
            messageText.setText(getStringById(R.string.login_invalid));
            confirmText.setText(getStringById(R.string.again_login));
        } else if (l == logoutType) {
            titleText.setText(getStringById(R.string.config_out_login));
            messageText.setText(getStringById(R.string.out_accounts));
            confirmText.setText(getStringById(R.string.out_login));
        }else if (l == cancelAccountType) {
            titleText.setText(getStringById(R.string.cancel_accounts));
            messageText.setText(getStringById(R.string.curr_accounts_delete));
            // For a cancelled account, confirm still opens phone login, because only type 2 is
            // handled differently in the click listener.
            confirmText.setText(R.string.i_got_it);
        }

        // For forced cases, the data is cleared when the prompt is shown, not when the user
        // confirms, so the session is gone even if the user never taps.
        if(type != logoutType) {
            setFinishOnTouchOutside(false);
            AccountLogoutManager.INSTANCE.clearUserData(this);
        }else {
            setFinishOnTouchOutside(true);
        }
        // Taps on this layout close the prompt only for a voluntary logout. Other types ignore
        // them, which leaves confirm as the only way out.
        loginOutLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (type == logoutType) {
                    finish();
                }
            }
        });
        confirmText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (type == logoutType) { //退出登录
                    // The room is left before logout2 runs, in this order, on confirm.
                    RoomManager.getInstance().logoutRoom();
                    AccountLogoutManager.INSTANCE.logout2(LogoutDialogActivity.this);
                } else { //重新登录
                    // The prompt is not finished here; only the login screen is opened.
                    ActivityNavigator.openPhoneLogin(LogoutDialogActivity.this);
                }
            }
        });
        // Runs for every type except a voluntary logout, which leaves the room only on confirm.
        if (type != logoutType) {
            RoomManager.getInstance().logoutRoom();
        }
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
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    public void initView(){
        titleText = findViewById(R.id.tvTitle);
        messageText = findViewById(R.id.tvMessage);
        confirmText = findViewById(R.id.tvConfirm);
        loginOutLayout = findViewById(R.id.ll_login_out);
    }
    @Override
    public void onBackPressed() {
        // The switch has no default branch, so for any type other than 2, including unknown
        // values, back is swallowed.
        switch (type){
            case otherLoginType://其他设备登录
            case loginInvalidType://登录失效
            case cancelAccountType://账号注销
                break;
            case logoutType://退出登录
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageNoticeHelper.getInstance().hide();//关闭所有消息通知
        GlobalNoticeHelper.getInstance().hide();//关闭所有全局通告通知
    }
}
