/*
 * Shows the daily check-in page: initView finds the views, sends users without an id to login, and
 * otherwise loads the avatar and asks the presenter for check-in info. The presenter answers
 * through showResult: type 1 stores the data in signData and bindSignData builds seven day cells,
 * and type 2, after sign2 succeeds, makes updateAfterSign restyle the cell for today. signData is
 * shared, so a type 1 result must arrive before type 2, because updateAfterSign reads it.
 */
package com.priratra.her.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.service.ThreadSupport;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.priratra.her.R;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.mvp.presenter.MainPresenter;

import app.util2.Preconditions;

import injection.DaggerAppComponent;

import java.text.MessageFormat;
import java.util.List;

/**
 * 签到页
 */
@Route(path = "/app/sign_in")
public class SignActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {

    /**
     * Shows the total check-in count, which updateAfterSign raises by one locally after a
     * successful check-in.
     */
    public TextView historyNumText;
    public TextView rewardTipText;
    /**
     * Each of the seven containers receives one inflated day cell from bindSignData, in order.
     */
    public FrameLayout day1Container;
    public FrameLayout day2Container;
    public FrameLayout day3Container;
    public FrameLayout day4Container;
    public FrameLayout day5Container;
    public FrameLayout day6Container;
    public FrameLayout day7Container;
    public Button signButton;

    /**
     * The last type 1 result, read by bindSignData and updateAfterSign.
     */
    public SignDataBean signData;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstance) {
        return R.layout.activity_sign;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent).module(this).build().injectSignActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstance) {
        // View lookup and the first data request both happen here, inside initData.
        initView();
    }

    @Override
    public void showResult(int resultType, Object result) {
        // Type 1 carries the check-in info and type 2 confirms a check-in; any other type is
        // ignored.
        switch (resultType){
            case 1:
                signData = (SignDataBean) result;
                bindSignData();
                break;
            case 2:
                updateAfterSign();
                break;
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showMessage(@NonNull String text) {
        // Rejects a null message before it is shown as a toast.
        Preconditions.requireNonNullRef(text);
        showToast(text);
    }

    /**
     * 初始化views
     */
    public final void initView(){
        initToolbarWithDefaultIcon(true,getStringById(R.string.daily_check_in));
        ImageView imgUser = findViewById(R.id.img_user);
        historyNumText = findViewById(R.id.txt_sign_num);
        rewardTipText = findViewById(2131366160);
        day1Container = findViewById(R.id.day1_container);
        day2Container = findViewById(R.id.day2_container);
        day3Container = findViewById(R.id.day3_container);
        day4Container = findViewById(R.id.day4_container);
        day5Container = findViewById(R.id.day5_container);
        day6Container = findViewById(R.id.day6_container);
        day7Container = findViewById(R.id.day7_container);
        signButton = findViewById(R.id.btn_sign);

        // Without a user id the page opens login and returns before loading the avatar or data, so
        // the day cells stay empty.
        if (TextUtils.isEmpty(LoginUserService.getInstance().getId())){
            //去登录页
            ActivityNavigator.openLoginAndRegisterMobile(this);
            return;
        }
        //加载头像，签到天数，奖励提示
        GlideUtil.loadCircleImage(LoginUserService.getInstance().getAvatar(),imgUser);
        if (null != presenter){
            presenter.loadSignInfo();
        }


    }

    /**
     * 绑定签到数据到view
     */
    public final void bindSignData(){
        // Requires signData to be set; it is called only after a type 1 result.
        historyNumText.setText(String.valueOf(signData.getHistoryNum()));
        int tmp;
        List<SignDataBean.ConfigBean> list = signData.getConfig();
        int days;
        // A status of 1 means checked in today, so signDay is used; any other status uses days.
        if (signData.getStatus() == 1) {
            days = signData.getSignDay();
        } else {
            days = signData.getDays();
        }
        // Only status 0 counts as not yet checked in; every other status takes the checked-in
        // branch.
        if (signData.getStatus() == 0) {
            //今日未签到
            signButton.setText(R.string.check_in_2);
            signButton.setEnabled(true);
            // days is used as a 0-based index, so it points at the next reward; for example, days
            // = 2 reads the third config entry.
            String s = signData.getConfig().get(signData.getDays()).getTitle();
            rewardTipText.setText(String.format("%s%s",getString(R.string.sign_tip1),s));
        }else{
            //已签到
            signButton.setEnabled(false);
            signButton.setText(R.string.checked_in);
            signButton.setTextColor(Color.parseColor("#999999"));
            String s;
            // After a full week (days = 7), the tip wraps to the first reward.
            if (signData.getDays() == 7){
                s = signData.getConfig().get(0).getTitle();
            }else{
                s = signData.getConfig().get(signData.getDays()).getTitle();
            }
            rewardTipText.setText(String.format("%s%s",getString(R.string.sign_tip2),s));

        }

        for (int i=0;i<7;i++) {
            // Past day 7 the cells show the second week: for example, days = 9 gives i = 0 showing
            // list entry 7, so config then needs 14 entries.
            if (days > 7) {
                tmp = i + 7;
            } else {
                tmp = i;
            }
            SignDataBean.ConfigBean configBean = list.get(tmp);
            // Inflated with no parent, so each cell gets its layout parameters when it is added to
            // its container.
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_day, null);
            ImageView imgUser = view.findViewById(R.id.img_bg);
            TextView tipText = view.findViewById(R.id.txt_tip);
            TextView giftTitleText = view.findViewById(R.id.tv_gift);
            view.setBackgroundResource(R.drawable.a_me_softbg);
            giftTitleText.setText(configBean.getTitle());
            // Entries whose day is at or below days appear as checked in; for example, with days =
            // 3, entries for days 1 to 3 are marked.
            if (configBean.getDay() <= days) {
                //已签到
                view.setSelected(true);
                imgUser.setImageResource(R.drawable.signed_in);
                giftTitleText.getPaint().setFakeBoldText(false);
                giftTitleText.setTextColor(Color.parseColor("#EBF7BB"));
                tipText.setTextColor(Color.parseColor("#FFFFFF"));
                tipText.setText(R.string.checked_2);
                tipText.getPaint().setFakeBoldText(true);
            } else {
                view.setSelected(false);
                Glide.with(this).load(configBean.getImg()).into(imgUser);
                giftTitleText.getPaint().setFakeBoldText(true);
                giftTitleText.setTextColor(Color.parseColor("#895210"));
                tipText.setTextColor(Color.parseColor("#8C5318"));
                // The label number is day - days, the days remaining. Example: days = 2, day = 5
                // gives 3.
                int ix = configBean.getDay() - days;
                tipText.setText(MessageFormat.format(getStringById(R.string.day_unchecked), ix));
                tipText.getPaint().setFakeBoldText(false);
            }
            // Cell i goes into container i + 1, matching the index used in updateAfterSign.
            switch (i) {
                case 0:
                    day1Container.addView(view);
                    break;
                case 1:
                    day2Container.addView(view);
                    break;
                case 2:
                    day3Container.addView(view);
                    break;
                case 3:
                    day4Container.addView(view);
                    break;
                case 4:
                    day5Container.addView(view);
                    break;
                case 5:
                    day6Container.addView(view);
                    break;
                case 6:
                    day7Container.addView(view);
                    break;
            }
        }
        // SingleClickListener handles the click, and a successful sign2 returns as result type 2.
        signButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if(presenter != null){
                    presenter.sign2();
                }
            }
        });
    }

    /**
     * 签到后的view处理
     */
    public void updateAfterSign(){
        signButton.setEnabled(false);
        signButton.setTextColor(Color.parseColor("#999999"));
        signButton.setText(R.string.checked_in);
        // The count is raised from the cached value rather than reloaded.
        historyNumText.setText(String.valueOf(signData.getHistoryNum()+1));

        int s;
        // Uses the same status rule as bindSignData, so s is the 0-based index of the cell checked
        // in just now.
        if (signData.getStatus() == 1){
            s = signData.getSignDay();
        }else{
            s = signData.getDays();
        }
        // s and s + 7 map to the same cell; for example, 2 and 9 both restyle the third day, and
        // values outside 0 to 13 match no case.
        switch (s){
            case 0:
            case 7:
                // Selects the container, then restyles the cell inside it the way bindSignData
                // styles checked-in days.
                day1Container.setSelected(true);
                markDaySigned(day1Container);
                break;
            case 1:
            case 8:
                day2Container.setSelected(true);
                markDaySigned(day2Container);
                break;
            case 2:
            case 9:
                day3Container.setSelected(true);
                markDaySigned(day3Container);
                break;
            case 3:
            case 10:
                day4Container.setSelected(true);
                markDaySigned(day4Container);
                break;
            case 4:
            case 11:
                day5Container.setSelected(true);
                markDaySigned(day5Container);
                break;
            case 5:
            case 12:
                day6Container.setSelected(true);
                markDaySigned(day6Container);
                break;
            case 6:
            case 13:
                day7Container.setSelected(true);
                markDaySigned(day7Container);
                break;
        }
    }

    /**
     * 标记当天签到日样式
     */
    public final void markDaySigned(FrameLayout day){
        ((ImageView) day.findViewById(R.id.img_bg)).setImageResource(R.drawable.signed_in);
        ((TextView)day.findViewById(R.id.tv_gift)).getPaint().setFakeBoldText(false);
        ((TextView)day.findViewById(R.id.tv_gift)).setTextColor(Color.parseColor("#EBF7BB"));
        ((TextView)day.findViewById(R.id.txt_tip)).setTextColor(Color.parseColor("#FFFFFF"));
        ((TextView)day.findViewById(R.id.txt_tip)).setText(R.string.checked_2);
        ((TextView)day.findViewById(R.id.txt_tip)).getPaint().setFakeBoldText(true);

    }
}
