/*
 * Shows a user's charm level. initData binds the views, then calls the presenter's muteUser with
 * the user_id extra. A UserCache reply tagged 4 fills the level labels, the avatar and a progress
 * bar. The autowired fields are filled by the generated injector, but what is displayed comes from
 * the presenter reply.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.BigDecimalExtKt;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.di.DaggerUserComponent;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

@Route(path = "/user/charm_level")
public class CharmLevelActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    /**
     * Filled from route extras by the generated Autowired class; initData still reads user_id
     * straight from the intent.
     */
    @Autowired(name = "nickname")
    public String nickname;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "meili")
    public String meili;
    @Autowired(name = "meili_remain")
    public String meiliRemain;

    // 头像
    public ImageView avatarImage;
    // 等级
    public TextView levelText;
    // 经验值
    public TextView charmValueText;
    // 当前等级文字
    public TextView charmLevelText;
    // 进度条
    public ProgressBar progressBar;
    // 经验差值文字
    public TextView nextLevelDiffText;
    // 当前等级
    public TextView currentLevelText;
    // 下一等级
    public TextView nextLevelText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCharmLevel(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charmlevel;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean useTheme) {
        super.showLoading(useTheme);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();

        // Read directly from the intent; this is null if absent and is passed on as-is.
        String suitableUserId = getIntent().getStringExtra("user_id");

        if (presenter != null) {
            presenter.muteUser(suitableUserId);
        }
    }

    public void onRefresh() {

    }

    public void onLoadMore() {

    }

    public final void initView() {
        avatarImage = findViewById(R.id.iv_avatar);
        levelText = findViewById(R.id.tv_level);
        charmValueText = findViewById(R.id.tv_charm_value);
        charmLevelText = findViewById(R.id.tv_charm_level);
        progressBar = findViewById(R.id.progressBar);
        nextLevelDiffText = findViewById(R.id.tv_next_level_diff);
        currentLevelText = findViewById(R.id.tv_current_level);
        nextLevelText = findViewById(R.id.tv_next_level);
        initToolbarWithDefaultIcon(true, getStringById(R.string.my_charm_level));
    }

    @Override
    public void onResult(int what, Object message) {
        // A reply is used only if it is a UserCache and also carries tag 4; anything else is
        // ignored.
        if (message instanceof UserCache) {

            if (what == 4) {
                UserCache payload = (UserCache) message;
                bindCharmInfo(payload);
                return;
            }
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    public final void bindCharmInfo(UserCache data) {
        charmValueText.setText(data.getMeili());
        charmLevelText.setText(String.valueOf(data.getMeili_level()));
        // The next level is always current plus one, e.g. level 3 shows "LV3" and "LV4".
        currentLevelText.setText("LV" + data.getMeili_level());
        nextLevelText.setText("LV" + (data.getMeili_level() + 1));
        // The remaining charm needed is inserted into the next_level_difference string resource
        // through String.format.
        nextLevelDiffText.setText(String.format(getStringById(R.string.next_level_difference), data.getMeiliRemain()));
        levelText.setText("LV." + data.getMeili_level());
        // The avatar's corner radius of 12 dp is converted to pixels for this screen.
        GlideUtil.loadRoundImage(data.getAvatar(), avatarImage, DensityUtil2.dip2px(this, 12.0f));
        String meili = data.getMeili();
        String meili_remain = data.getMeiliRemain();
        // The bar's maximum is meili plus meili_remain. For example, "120" and "80" give a max of
        // 200 and a progress of 120, so the bar is 60% full.
        String currentMeili = BigDecimalExtKt.bigPlus(meili, meili_remain);

        try {
            // 进度条
            int max = (int) Float.parseFloat(currentMeili);
            progressBar.setMax(max);
            // 当前进度
            int progress = (int) Float.parseFloat(meili);
            progressBar.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
