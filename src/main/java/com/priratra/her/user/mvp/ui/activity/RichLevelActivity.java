/*
 * Shows a user's wealth level screen. Route parameters supply the nickname, user id, wealth value
 * and the amount still needed. A UserCache delivered through the TaskListener callback supplies
 * the level and avatar. initData binds the views first, then calls the presenter's muteUser with
 * the user id read from the launching intent. When onResult receives a UserCache under type 4,
 * refreshLevelInfo fills the texts, loads the rounded avatar and sizes the progress bar from
 * wealth plus the remainder.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import locator.ServiceLocator;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.BigDecimalExtKt;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

/**
 * 土豪等级
 */

@Route(path = "/user/rich_level")
public class RichLevelActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    @Autowired(name = "nickname")
    public String nickname;

    @Autowired(name = "user_id")
    public String userId;

    /**
     * Raw wealth value as a string, shown unchanged in the text and parsed as an int for the
     * progress bar, so the bar only updates when it holds a whole number.
     */
    @Autowired(name = "tuhao")
    public String wealth;

    /**
     * Amount still needed for the next level, formatted into the next_level_difference string and
     * added to wealth to get the bar maximum.
     */
    @Autowired(name = "tuhao_remain")
    public String wealthRemain;

    public ImageView avatarImage;
    public ProgressBar progressBar;
    public TextView richValueText;
    public TextView richLevelText;
    public TextView nextLevelDiff;
    public TextView currentLevelText;
    public TextView nextLevelText;
    public TextView levelText;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectRichLevel(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tofflevel;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().inject(this);
        initView();
        // Reads user_id from the intent extras directly rather than from the injected userId
        // field.
        String user_id = getIntent().getStringExtra("user_id");
        if (presenter != null)
            presenter.muteUser(user_id);
    }

    @Override
    public void onResult(int type, Object object) {
        // Only a UserCache arriving with type 4 refreshes the screen; other types or payloads are
        // ignored.
        if (object instanceof UserCache && type == 4) {
            UserCache userInfoBean = (UserCache) object;
            refreshLevelInfo(userInfoBean);
        }
    }

    public final void refreshLevelInfo(UserCache userInfoBean) {
        richValueText.setText(wealth);
        // With level 7 the texts become "7", "LV7", next level "LV8" and "LV.7".
        richLevelText.setText(String.valueOf(userInfoBean.getTuhaov_level()));
        currentLevelText.setText("LV" + userInfoBean.getTuhaov_level());
        nextLevelText.setText("LV" + (userInfoBean.getTuhaov_level() + 1));
        nextLevelDiff.setText(String.format(getStringById(R.string.next_level_difference), wealthRemain));
        levelText.setText("LV." + userInfoBean.getTuhaov_level());

        GlideUtil.loadRoundImage(userInfoBean.getAvatar(), avatarImage, DensityUtil2.dp2px(this, 12f));
        // Example: wealth "300" and remainder "200": if the sum string parses as 500, the max
        // becomes 500 and the progress 300, so the bar shows 60%.
        String total = BigDecimalExtKt.bigPlus(wealth, wealthRemain);
        try {
            int max = Integer.parseInt(total);
            progressBar.setMax(max);
            int pro = Integer.parseInt(wealth);
            progressBar.setProgress(pro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    public final void initView() {
        avatarImage = findViewById(R.id.iv_avatar);
        progressBar = findViewById(R.id.progressBar);
        richValueText = findViewById(R.id.tv_rich_value);
        richLevelText = findViewById(R.id.tv_rich_level);
        nextLevelDiff = findViewById(R.id.next_level_diff);
        currentLevelText = findViewById(R.id.tv_current_level);
        nextLevelText = findViewById(R.id.tv_next_level);
        levelText = findViewById(R.id.tv_level);
        // Sets the toolbar title to the my_rich_level string with the default back icon; this runs
        // after every view field is bound.
        initToolbarWithDefaultIcon(true, getStringById(R.string.my_rich_level));
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
