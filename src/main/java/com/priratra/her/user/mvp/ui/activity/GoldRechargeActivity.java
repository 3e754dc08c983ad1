package com.priratra.her.user.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;
import app.component.AppComponent;
import app.di.DaggerUserComponent;
import locator.ServiceLocator;
import router.ActivityNavigator;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import java.util.List;

/**
 * Gold recharge ("/user/recharge_golds"): the gold packages on offer; tapping one opens the pay
 * way picker for it. Extras: goldId, the package to highlight, and KEY_PAY_ENTRANCE
 * (payEntrance), where the purchase was started.
 */
public class GoldRechargeActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    private static final int TOKEN_RECHARGE_DATA = 1;
    private static final int REQUEST_PAY = 101;

    public String payEntrance;
    public int goldId;

    private LinearLayout packageList;

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build().injectGoldRecharge(this);
    }

    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().inject(this);
        ScrollView scrollView = new ScrollView(this);
        packageList = new LinearLayout(this);
        packageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(packageList);
        setContentView(scrollView);
        return 0;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        if (getPresenter() != null) {
            getPresenter().loadRechargeData(TOKEN_RECHARGE_DATA, false);
        }
    }

    public void onResult(int token, Object result) {
        if (token == TOKEN_RECHARGE_DATA && result instanceof RechargeData) {
            showPackages(((RechargeData) result).getCommonTopUp());
        }
    }

    private void showPackages(List<RechargeData.CommonTopUp> packages) {
        packageList.removeAllViews();
        if (packages == null) {
            return;
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (RechargeData.CommonTopUp item : packages) {
            TextView row = new TextView(this);
            row.setText(item.getGolds() + " 金币    ¥" + item.getPrice());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            if (item.getId() == goldId) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            row.setOnClickListener(v -> ActivityNavigator.openPayTypeSelect(this, REQUEST_PAY,
                    getString(R.string.select_pay_type), R.drawable.ic_rmb, getString(R.string.gold_balance),
                    item.getPrice(), "goldPay", String.valueOf(item.getId()), 1, ""));
            packageList.addView(row);
        }
    }
}
