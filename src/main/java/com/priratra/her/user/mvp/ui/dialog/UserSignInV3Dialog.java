/*
 * Shows a full-screen daily sign-in dialog with a weekly reward grid, a normal and an advanced
 * tab, sign buttons, an extra-reward line for today and a toggle for a daily system alarm
 * reminder. The injected presenter loads the data and reports back through onResult. A 1112 result
 * fills the grid, texts and buttons. A 2223 result follows a sign-in: it may show a success popup,
 * stores today's date, posts an event and reloads. The shared fields vipSelected and signBean
 * drive switchTab and updateSignButtonState. The ordinary button copies the bottom button, so it
 * must be refreshed after the bottom button is styled.
 */
package com.priratra.her.user.mvp.ui.dialog;

import app.api.TaskListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import config.AppConfigUtil;

import popup.SignSuccessDialog;

import listener.SingleClickListener;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.kyleduo.switchbutton.SwitchButton;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.UserSignV3Adapter;

import app.manager.AppManager;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.Calendar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 签到Dialog V3版本
 */
@Route(path = "/user/user_sign_v3")
public class UserSignInV3Dialog extends YiQiBaseDialogFragment<UserInfoPresenter> implements TaskListener {

    public View signLayout;
    public Button closeButton;
    public RecyclerView signRecyclerView;
    public TextView signDayText;
    public TextView registerDayText;
    public TextView signButton;
    public View ordinarySignLayout;
    public TextView ordinarySignButton;
    public View advancedSignLayout;
    public TextView advancedSignButton;
    public TextView todayRewardText;
    public TextView normalTab;
    public TextView vipTab;
    public TextView vipDescText;
    public View vipTabLayout;
    public Group alarmGroup;
    public ImageView vipBadge;
    public ImageView bgImage;
    public SwitchButton signAlarmSwitch;
    /**
     * Mirrors the stored switch state, so that turning the switch off sends a dismiss request only
     * when this dialog had set or migrated an alarm as enabled.
     */
    public boolean alarmEnabled;

    /**
     * Tracks which tab is shown. The click handlers, switchTab and updateSignButtonState all read
     * it, and updateSignButtonState forces it to true once the user already has advanced sign-in.
     */
    public boolean vipSelected = false;

    /**
     * Copied from each 1112 result and passed with signVipPrice to the advanced purchase dialog.
     */
    public int signVipId;

    public String signVipPrice;

    /**
     * Built once from the app name. createAlarm uses it as the alarm label and dismissAlarm
     * searches by the same label, so both must see the same text.
     */
    public String alarmTitle = "领取" + BaseApplication.appContext.getResources().getString(R.string.app_name) + "每日签到奖励";

    public UserSignV3Adapter adapter;
    /**
     * Stays null until the first 1112 result. Code that reads it treats null as "not advanced" or
     * skips the refresh.
     */
    public UserSignBean signBean;
    public LinearLayout tabsContainer;

    public YiQiBaseDialogFragment<?> payDialog;

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * Builds the Dagger user component with this dialog as its view and injects the presenter into
     * this instance.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserSignInV3(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Dispatches presenter callbacks by type code. The 1112 branch casts data to UserSignBean and
     * the 2223 branch casts it to NewSignSuccessBean, so each code must carry that type or null.
     */
    @Override
    public void onResult(int type, Object data) {
        if (type == 1112) {
            if (data != null) {
                UserSignBean bean = (UserSignBean) data;
                signBean = bean;
                signVipId = bean.getSignVipId();
                signVipPrice = bean.getSignVipPrice();
                // A blank day count is parsed as 0. Any other value must be plain integer text for
                // Integer.parseInt to accept it.
                adapter.setCurrentDay(Integer.parseInt(TextUtils.isEmpty(bean.getSignInDays()) ? "0" : bean.getSignInDays()));
                adapter.setSignable(bean.isIsCurrentDayGet());
                adapter.setShowTagsForVip(bean.isSignVip());
                adapter.setNewData(bean.getList());
                registerDayText.setText("你已经来到平台第" + bean.getRegisterDays() + "天");
                String html = "已连续签到：" + bean.getSignInDays() + "天";
                SpannableStringBuilder ssb = new SpannableStringBuilder(html);
                // The label "已连续签到：" is six characters, so 0–6 is the black label and 6 to the end
                // is the pink count. For example, "已连续签到：3天" has length 8, so "3天" is pink, and
                // the whole string is bold.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4477")), 6, html.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, html.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                signDayText.setText(ssb);
                if (!TextUtils.isEmpty(bean.getSignHighTips())) {
                    // An empty tip keeps whatever image the badge already had instead of clearing
                    // it.
                    GlideUtil.load(vipBadge, bean.getSignHighTips()); // 顶部徽章
                }
                if (!TextUtils.isEmpty(bean.getOpenSignVipTips())) {
                    vipDescText.setText(bean.getOpenSignVipTips());
                }
                // Buttons and the reward line are restyled before the layout is revealed, so the
                // first frame never shows default button text.
                updateSignButtonState(bean);
                updateTodayReward(bean);
                // The sign layout and the close button become visible only here, once data has
                // arrived.
                signLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
            }
        } else if (type == 2223) {
            if (data != null) {
                NewSignSuccessBean bean = (NewSignSuccessBean) data;
                // The success popup needs status 1. The date write, event post and reload below
                // run for every 2223 result, including a null one.
                if (bean.getStatus() == 1) {
                    SignSuccessDialog successDialog = new SignSuccessDialog(getActivity(), bean);
                    successDialog.show();
                }
            }
            String dateYMd = LoginService.getDateYMd();
            // Records today's date under sp_sign_in_date_show.
            SPUtils.getInstance().put("sp_sign_in_date_show", dateYMd);
            // Posts the string "content" under the tag event_sign_in_data for other subscribers to
            // refresh.
            EventBus.getDefault().post("content", "event_sign_in_data");
            if (presenter != null) {
                // Reloads with the logged-in user's sign type rather than the tab currently
                // selected.
                presenter.loadUserSign(LoginUserService.getInstance().getLoginUerInfo().getSignVipType());
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_user_sign_v3, container, false);

        signLayout = view.findViewById(R.id.cl_sign);
        closeButton = view.findViewById(R.id.btn_close);
        signRecyclerView = view.findViewById(R.id.rv_sign);
        signDayText = view.findViewById(R.id.tv_sign_day);
        registerDayText = view.findViewById(R.id.tv_sign_register_day);
        signButton = view.findViewById(R.id.btn_sign);
        ordinarySignLayout = view.findViewById(R.id.ll_sign_ordinary);
        ordinarySignButton = view.findViewById(R.id.btn_sign_ordinary);
        advancedSignLayout = view.findViewById(R.id.ll_sign_advanced);
        advancedSignButton = view.findViewById(R.id.btn_sign_advanced);
        todayRewardText = view.findViewById(R.id.tv_get_canclaim);
        tabsContainer = view.findViewById(R.id.ll_tabs_container);
        normalTab = view.findViewById(R.id.tv_normal_tab);
        vipTabLayout = view.findViewById(R.id.rl_vip_tab);
        vipTab = view.findViewById(R.id.tv_vip_tab);
        vipBadge = view.findViewById(R.id.iv_vip_badge);
        bgImage = view.findViewById(R.id.iv_bg);
        alarmGroup = view.findViewById(R.id.group_alarm);
        vipDescText = view.findViewById(R.id.tv_vip_desc);
        signAlarmSwitch = view.findViewById(R.id.sb_sign);
        // SingleClickListener wraps every handler in this dialog.
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        // Tab 切换
        normalTab.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Each click reloads type 1 data. The restyle runs only when the tab actually
                // changes, because switchTab also returns early when nothing changes.
                if (presenter != null) {
                    presenter.loadUserSign(1);
                }
                if(vipSelected){
                    switchTab(false);
                }
            }
        });
        vipTabLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 切换到高级签到 Tab
                if (presenter != null) {
                    // Type 2 is loaded for the advanced tab, matching paySuccess and the advanced
                    // layout click.
                    presenter.loadUserSign(2);
                }
                if(!vipSelected){
                    switchTab(true);
                }
            }
        });
        // 底部签到按钮：由文案/颜色区分普通/高级
        signButton.setVisibility(View.VISIBLE);
        signButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // With no data yet signVip is false, so on the advanced tab a click opens the
                // purchase dialog.
                boolean signVip = signBean != null && signBean.isSignVip();
                if (vipSelected && !signVip) {
                    // 未开通高级签到：弹出开通弹窗
                    payDialog = ActivityNavigator.showSeniorSignDialog(getContext(), signVipId, signVipPrice);
                    // Any fragment already tagged userPaySign is removed first, so only one
                    // purchase dialog is attached under that tag.
                    Fragment oldDialog1 = getParentFragmentManager().findFragmentByTag("userPaySign");
                    if (oldDialog1 != null) {
                        getParentFragmentManager().beginTransaction().remove(oldDialog1).commit();
                    }
                    payDialog.show(getParentFragmentManager(), "userPaySign");
                } else {
                    // 普通签到或高级已签到
                    presenter.signIn();
                }
            }
        });
        ordinarySignButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Same decision as the bottom button, with a presenter null check before signing
                // in.
                boolean signVip = signBean != null && signBean.isSignVip();
                if (vipSelected && !signVip) {
                    payDialog = ActivityNavigator.showSeniorSignDialog(getContext(), signVipId, signVipPrice);
                    Fragment oldDialog1 = getParentFragmentManager().findFragmentByTag("userPaySign");
                    if (oldDialog1 != null) {
                        getParentFragmentManager().beginTransaction().remove(oldDialog1).commit();
                    }
                    payDialog.show(getParentFragmentManager(), "userPaySign");
                } else {
                    if (presenter != null) {
                        presenter.signIn();
                    }
                }
            }
        });
        // Acts as a shortcut to the advanced tab, with the same reload and switch as the vip tab.
        advancedSignLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    presenter.loadUserSign(2);
                }
                if(!vipSelected){
                    switchTab(true);
                }
            }
        });

        // 闹钟开关：优先读取新key；若不存在，则从旧配置读取并写入新key
        SharedPreferences prefs = requireContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Whether is_sign_alarm exists in the "config" preferences decides between the stored
        // value and the legacy setting read through AppConfigUtil.
        boolean hasNewKey = prefs.contains("is_sign_alarm");
        boolean enabled = hasNewKey ? SPHelper.getBooleanSF(getContext(), "is_sign_alarm", false) : AppConfigUtil.isSignAlarmOn(getContext());
        if (!hasNewKey) {
            // 旧 -> 新 迁移，开启时同时设置闹钟
            SPHelper.setBooleanSF(getContext(), "is_sign_alarm", enabled);
            if (enabled) {
                // During migration an enabled legacy setting sends a set-alarm intent right away,
                // so opening the dialog can start the clock app.
                createAlarm(alarmTitle);
            }
        }
        // The checked state is set before the listener is attached, so restoring it triggers no
        // toast or alarm request.
        signAlarmSwitch.setChecked(enabled);
        alarmEnabled = enabled;
        // 保存开关状态
        signAlarmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Toaster.show("已设置闹钟");
                // Every switch-on sends a new set-alarm request, even if an alarm with this label
                // already exists.
                createAlarm(alarmTitle);
                SPHelper.setBooleanSF(getContext(), "is_sign_alarm", true);
                alarmEnabled = true;
            } else {
                // Skips the dismiss request when no alarm was recorded as enabled.
                if (alarmEnabled) {
                    // 触发取消闹钟
                    dismissAlarm(getContext(), alarmTitle);
                }
                SPHelper.setBooleanSF(getContext(), "is_sign_alarm", false);
                alarmEnabled = false;
            }
        });

        adapter = new UserSignV3Adapter();

        // Seven columns give one week per row. The decoration gets the same span count and four
        // spacing values converted from dp to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 7);
        signRecyclerView.addItemDecoration(new GridDivItemDecoration(
                7,
                DensityUtil2.dp2px(getContext(), 0f),
                DensityUtil2.dp2px(getContext(), 0f),
                DensityUtil2.dp2px(getContext(), 5f),
                DensityUtil2.dp2px(getContext(), 5f)
        ));
        signRecyclerView.setLayoutManager(layoutManager);
        signRecyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Returns early when the tab is unchanged, so callers that need the styling applied must first
     * set vipSelected to the opposite value, as initData does.
     */
    public final void switchTab(boolean toVip) {
        if (vipSelected == toVip) return;
        vipSelected = toVip;
        if (toVip) {
            // 高级选中
            vipTab.setTextColor(Color.parseColor("#FF7700"));
            vipTab.setTypeface(null, Typeface.BOLD);
            vipTab.setBackground(getContext().getDrawable(R.drawable.shape_sign_v3_tab_selected));
            normalTab.setTextColor(Color.parseColor("#999999"));
            normalTab.setTypeface(null, Typeface.NORMAL);
            normalTab.setBackground(null);
            // 隐藏闹钟设置，显示高级说明
            alarmGroup.setVisibility(View.GONE);
            vipDescText.setVisibility(View.VISIBLE);
        } else {
            // 普通选中
            normalTab.setTextColor(Color.parseColor("#333333"));
            normalTab.setTypeface(null, Typeface.BOLD);
            normalTab.setBackground(getContext().getDrawable(R.drawable.shape_sign_v3_tab_selected));
            vipTab.setTextColor(Color.parseColor("#999999"));
            vipTab.setTypeface(null, Typeface.NORMAL);
            vipTab.setBackground(null);
            // 显示闹钟设置，隐藏高级说明
            alarmGroup.setVisibility(View.VISIBLE);
            vipDescText.setVisibility(View.GONE);
        }
        // 同步适配器配色模式
        adapter.setVip(vipSelected);
        // 同步签到按钮/普通按钮的显隐
        updateSignLayouts();
        // 重新刷新按钮状态/文案/颜色（仅在已有数据时）
        if (signBean != null) {
            updateSignButtonState(signBean);
        }
    }

    /**
     * Exactly one of the ordinary layout and the bottom sign button is visible: ordinary on the
     * normal tab, bottom on the advanced tab.
     */
    public final void updateSignLayouts() {
        // 普通底部按钮：仅在普通Tab下显示
        if (ordinarySignLayout != null) {
            ordinarySignLayout.setVisibility(vipSelected ? View.GONE : View.VISIBLE);
        }
        // 底部签到按钮：仅在高级 Tab 时显示
        if (signButton != null) {
            signButton.setVisibility(vipSelected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Chooses the bottom button's state from three flags. Advanced tab without advanced sign gives
     * "立即开通". Advanced and not signed today gives "高级签到". Advanced and signed gives a dimmed
     * "已签到". Anything else is normal sign-in, enabled only when today is unclaimed. Example:
     * normal tab, not advanced, already signed gives a disabled "已签到" in #FFCBA6. The ordinary and
     * advanced buttons and the layout visibility are then synced from the result.
     */
    public final void updateSignButtonState(UserSignBean bean) {
        boolean isCurrentDayGet = bean.isIsCurrentDayGet();
        boolean signVip = bean.isSignVip();
        // Users without advanced sign see the tabs and badge. Users with it lose the tabs, and
        // vipSelected is forced to true; nothing in this method sets it back.
        if(!signVip){
            tabsContainer.setVisibility(View.VISIBLE);
            vipBadge.setVisibility(View.VISIBLE);
            bgImage.setImageResource(R.drawable.bg_new_sign_dialog);
        }else {
            tabsContainer.setVisibility(View.GONE);
            vipBadge.setVisibility(View.GONE);
            bgImage.setImageResource(R.drawable.bg_new_sing_vip_dialog);
            vipSelected = true;
        }
        // 同步适配器配色
        adapter.setVip(vipSelected);

        // 先保证按钮状态与展示
        signButton.setVisibility(View.VISIBLE);

        if (vipSelected && !signVip) {
            // 高级 Tab 且当前不是高级：显示“立即开通”
            signButton.setEnabled(true);
            signButton.setText("立即开通");
            signButton.setTextColor(Color.WHITE);
            if (getContext() != null) {
                signButton.setBackground(getContext().getDrawable(R.drawable.shape_sign_v3_vip_btn_gradient));
            }
            // 隐藏闹钟设置，显示高级说明
            alarmGroup.setVisibility(View.GONE);
            vipDescText.setVisibility(View.VISIBLE);
        } else if (signVip && !isCurrentDayGet) {
            // 已是高级且今日未签：显示“高级签到”（无论在哪个 Tab）
            signButton.setEnabled(true);
            signButton.setText("高级签到");
            signButton.setTextColor(Color.WHITE);
            if (getContext() != null) {
                signButton.setBackground(getContext().getDrawable(R.drawable.shape_sign_v3_vip_btn_gradient));
            }
            // 显示闹钟设置，隐藏高级说明
            alarmGroup.setVisibility(View.VISIBLE);
            vipDescText.setVisibility(View.GONE);
        } else if (signVip && isCurrentDayGet) {
            // 高级已签：显示“已签到”并压暗
            signButton.setEnabled(false);
            signButton.setText("已签到");
            signButton.setTextColor(Color.parseColor("#B3FFFFFF"));
            if (getContext() != null) {
                Drawable bg = getContext().getDrawable(R.drawable.shape_sign_v3_vip_btn_gradient);
                if (bg != null) {
                    // mutate gives this button its own drawable state, so the half alpha (128 of
                    // 255) does not dim other users of the same gradient resource.
                    Drawable mutateBg = bg.mutate();
                    mutateBg.setAlpha(128);
                    signButton.setBackground(mutateBg);
                }
            }
            // 显示闹钟设置，隐藏高级说明
            alarmGroup.setVisibility(View.VISIBLE);
            vipDescText.setVisibility(View.GONE);
        } else {
            // 普通签到
            signButton.setEnabled(!isCurrentDayGet);
            if (isCurrentDayGet) {
                signButton.setText("已签到");
                signButton.setTextColor(Color.parseColor("#FFCBA6"));
                if (getContext() != null) {
                    signButton.setBackground(getContext().getDrawable(R.drawable.shape_sign_v3_btn_signed));
                }
            } else {
                signButton.setText("立即签到");
                signButton.setTextColor(Color.parseColor("#FF7700"));
                if (getContext() != null) {
                    signButton.setBackground(getContext().getDrawable(R.drawable.shape_sign_v3_btn));
                }
            }
            // 显示闹钟设置，隐藏高级说明
            alarmGroup.setVisibility(View.VISIBLE);
            vipDescText.setVisibility(View.GONE);
        }

        // 普通签到按钮：镜像底部按钮状态
        updateOrdinarySignButton();
        updateSignLayouts();
        // 高级签到按钮文案
        updateAdvancedButton();
    }

    public final void updateOrdinarySignButton() {
        // Either view may still be null if the layout was not inflated, so the copy is skipped.
        if (ordinarySignButton == null || signButton == null) return;
        ordinarySignButton.setEnabled(signButton.isEnabled());
        ordinarySignButton.setText(signButton.getText());
        ordinarySignButton.setTextColor(signButton.getTextColors());
        Drawable bg = signButton.getBackground();
        if (bg != null) {
            // The copy is built from the constant state (or a mutate fallback) so that the two
            // views do not share one Drawable instance.
            Drawable clone = bg.getConstantState() != null ? bg.getConstantState().newDrawable().mutate() : bg.mutate();
            ordinarySignButton.setBackground(clone);
        } else {
            ordinarySignButton.setBackground(null);
        }
    }

    /**
     * Falls back to "高级签到" when the server text is empty. With no data yet, the existing text is
     * left as it is.
     */
    public final void updateAdvancedButton() {
        if (advancedSignButton == null) return;
        // 后端未下发文案时使用“高级签到”
        if (signBean != null) {
            String text = TextUtils.isEmpty(signBean.getBtnSignText()) ? "高级签到" : signBean.getBtnSignText();
            advancedSignButton.setText(text);
        }
    }

    /**
     * Clears and hides the line first, so each path that returns early leaves nothing from a
     * previous result.
     */
    public final void updateTodayReward(UserSignBean signBean) {
        if (todayRewardText == null || signBean == null) return;
        UserSignBean.ListBean todayInfo = signBean.getTodayInfo();
        // Reset visible state; will enable only when valid info exists
        todayRewardText.setText(null);
        todayRewardText.setVisibility(View.GONE);
        if (todayInfo == null) return;

        // Type 2 is shown only when days is above 0, but the text shows num as the day count.
        if (todayInfo.getType() == 2) {
            // 今日头像框，日数大于0时展示（days字段）
            if (todayInfo.getDays() > 0) {
                todayRewardText.setText("今日多领头像框" + todayInfo.getNum() + "天");
                todayRewardText.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Any type other than 1 or 2 leaves the line hidden.
        if (todayInfo.getType() != 1) {
            // 非金币类型不展示
            return;
        }

        // 仅多领金币
        String digits = extractDigits(todayInfo.getNum());
        if (TextUtils.isEmpty(digits)) return;
        // 目标文本：今日多领   300（中间有三个空格）
        String template = "今日多领   " + digits;
        SpannableStringBuilder ssb = new SpannableStringBuilder(template);

        // 在“领”和数字之间插入一个金币图标
        Drawable goldDy = getContext() != null ? getContext().getDrawable(R.drawable.ic_gold_small_ndfw) : null;
        if (goldDy != null) {
            // ImageSpan draws using the drawable's bounds, so a 12dp square is set before the span
            // is created.
            int iconSize = DensityUtil2.dp2px(getContext(), 12f);
            goldDy.setBounds(0, 0, iconSize, iconSize);
            // 图标占用索引5处的空格
            ssb.setSpan(new CenteredImageSpan(goldDy), 5, 6, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        todayRewardText.setText(ssb);
        todayRewardText.setVisibility(View.VISIBLE);
    }

    /**
     * Centres an image on the text's vertical midpoint instead of ALIGN_BOTTOM's bottom alignment,
     * in both layout metrics and drawing.
     */
    public static class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(@NonNull Drawable drawable) {
            super(drawable, ALIGN_BOTTOM);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom,
                         @NonNull Paint paint) {
            Drawable b = getDrawable();
            if (b == null) return;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // ascent is negative, so this is the baseline moved up to the midpoint between ascent
            // and descent. Example: ascent -30 and descent 8 give y-11, and a 12px icon then
            // starts at y-17.
            int textCenter = y + (fm.ascent + fm.descent) / 2;
            int drawableTop = textCenter - b.getBounds().height() / 2;
            // Save and restore keep the translation from affecting later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(x, drawableTop);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            // Without a drawable, the default ImageSpan sizing is used.
            if (d == null) return super.getSize(paint, text, start, end, fm);
            // Widens the line metrics to the icon's height around the text centre. Example: ascent
            // -30, descent 8 and a 36px icon give a centre of -11, so ascent becomes -29 and
            // descent 7.
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int textHeight = pfm.descent - pfm.ascent;
                int imgHeight = d.getBounds().height();
                int textCenter = pfm.ascent + textHeight / 2;
                int imgHalf = imgHeight / 2;
                fm.ascent = textCenter - imgHalf;
                fm.descent = textCenter + imgHalf;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            // The width is taken from the bounds' right edge, which equals the icon width when the
            // bounds start at 0.
            return d.getBounds().right;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 默认选中普通签到态
        vipSelected = true;
        switchTab(false);
        if (presenter != null) {
            // The first load uses the logged-in user's sign type, not the tab just selected.
            presenter.loadUserSign(LoginUserService.getInstance().getLoginUerInfo().getSignVipType());
        }
    }
    /**
     * Keeps only the text after the first '*', then strips every non-digit. Example: "×*1,200"
     * gives "1200", and "300枚" gives "300".
     */
    public final String extractDigits(String str) {
        if (TextUtils.isEmpty(str)) return "";
        int starIndex = str.indexOf("*");
        // A '*' at the last position does not cut the string, so "300*" still gives "300".
        if (starIndex >= 0 && starIndex < str.length() - 1) {
            str = str.substring(starIndex + 1);
        }
        // 提取出纯数字字符串
        return str.replaceAll("[^0-9]", "");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with ServiceLocator as soon as the fragment is created.
        ServiceLocator.getInstance().register(this);
        // Sets the window style and theme here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog);
    }
    @Override
    public void onStart() {
        super.onStart();
        // The window is configured in onStart because the dialog and its window exist by then. The
        // dim is turned off and the background colour resource is used instead.
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setDimAmount(0F);
                //底部弹出
                window.setGravity(Gravity.BOTTOM);
                //窗口动画切换效果
                window.setWindowAnimations(R.style.AlphaDialog_Animation);
                //背景色
                window.setBackgroundDrawableResource(R.color.color_66000000);
                // Width and height set to MATCH_PARENT make the dialog fill the screen, with its
                // content aligned to the bottom.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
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
    public void showLoading(boolean dialog) {
        super.showLoading(dialog);
    }

    /**
     * 创建一个每天 hour:minutes 响起的闹钟
     */
    public final void createAlarm(String title) {
        // Reads the configured time text and falls back through parseAlarmTime to 12:05 when that
        // text is missing or invalid.
        int[] hm = parseAlarmTime(AppConfigUtil.getSignAlarmTime(requireContext()));
        int hour = hm[0];
        int minutes = hm[1];
        //闹钟每周生效的日子
        ArrayList<Integer> daysList = new ArrayList<>();
        daysList.add(Calendar.MONDAY);
        daysList.add(Calendar.TUESDAY);
        daysList.add(Calendar.WEDNESDAY);
        daysList.add(Calendar.THURSDAY);
        daysList.add(Calendar.FRIDAY);
        daysList.add(Calendar.SATURDAY);
        daysList.add(Calendar.SUNDAY);

        //添加一个闹钟
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                //闹钟的小时
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                //闹钟的分钟
                .putExtra(AlarmClock.EXTRA_MINUTES, minutes)
                //闹钟响起的时候系统闹钟app显示的内容
                .putExtra(AlarmClock.EXTRA_MESSAGE, title)
                //闹钟响起震动
                .putExtra(AlarmClock.EXTRA_VIBRATE, true)
                //隐藏闹钟app的界面
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                //在哪几天响起
                .putExtra(AlarmClock.EXTRA_DAYS, daysList);
        // The intent is started from the top activity, not from this fragment. It is started only
        // when some installed app resolves ACTION_SET_ALARM.
        Activity activity = AppManager.getInstance().getTopActivity();
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Returns {hour, minute} from "H:M" text. Empty text, fewer than two parts, non-numeric parts
     * or values out of range give {12, 5}. Examples: " 08:30 " gives {8, 30}, "8:30:00" gives {8,
     * 30} because extra parts are ignored, and "25:00" gives {12, 5}.
     */
    public final int[] parseAlarmTime(String timeRaw) {
        if (TextUtils.isEmpty(timeRaw)) {
            return new int[]{12, 5};
        }
        String[] parts = timeRaw.trim().split(":");
        if (parts.length < 2) {
            return new int[]{12, 5};
        }
        try {
            int h = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            if (h < 0 || h > 23 || m < 0 || m > 59) {
                return new int[]{12, 5};
            }
            return new int[]{h, m};
        } catch (NumberFormatException ignored) {
        }
        return new int[]{12, 5};
    }

    /**
     * Asks the clock app to dismiss alarms matched by label. The label must equal the one used in
     * createAlarm.
     */
    public static void dismissAlarm(Context context, String message) {
        Intent dismissIntent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
        dismissIntent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_LABEL); // 或者使用ALARM_SEARCH_MODE_ALL
        // With an empty message no label is sent, so the label search has nothing to match
        // against.
        if (!TextUtils.isEmpty(message)) {
            // 按标签匹配要取消的闹钟
            dismissIntent.putExtra(AlarmClock.EXTRA_MESSAGE, message);
            LogUtils.d(message);
        }
        // 在新任务中启动
        dismissIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (dismissIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(dismissIntent);
        }
    }

    /**
     * Runs when the event bus delivers the EVENT_UPDATE_SIGN tag. It refreshes the user details
     * and reloads the advanced (type 2) sign data.
     */
    @Subscriber(tag = "EVENT_UPDATE_SIGN")
    public void paySuccess(String result) {
        if (presenter != null) {
            // 刷新用户基础信息&签到列表
            presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
            presenter.loadUserSign(2);
        }
    }
}
