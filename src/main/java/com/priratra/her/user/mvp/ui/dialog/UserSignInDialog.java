/*
 * Shows a daily sign-in panel as a full-screen dialog fragment, with reward cards in a four-column
 * grid, a sign-in button, an optional paid "senior" sign-in button and a switch for a daily system
 * alarm reminder. initView builds the views and restores the alarm switch, and initData asks the
 * presenter for sign data. onResult then applies that data for task code 1111, or handles a
 * claimed reward for task code 2222 by recording the date, posting an event and reloading. The
 * alarm choice is persisted under "is_sign_alarm", and the clock app's alarm is created or
 * dismissed through AlarmClock intents labelled with rewardTitle.
 */
package com.priratra.her.user.mvp.ui.dialog;

import app.api.TaskListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.kyleduo.switchbutton.SwitchButton;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.adapter.UserSignAdapter;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import locator.ServiceLocator;

import app.manager.AppManager;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.Calendar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * signVipId and signVipPrice hold values from the last 1111 result and are handed to the senior
 * sign-in dialog when its button is clicked.
 */
@Route(path = "/user/user_sign")
public class UserSignInDialog extends YiQiBaseDialogFragment<UserInfoPresenter> implements TaskListener {

    public Button btnClose;
    public RecyclerView rvSign;
    public TextView tvSignDay;
    public TextView btnSign;
    public Button btnVipSign;
    public ImageView ivLock;
    public SwitchButton sbSign;
    public UserSignAdapter signAdapter;
    /**
     * Zero means no senior sign-in is offered: every onResult branch with signVipId == 0 hides the
     * VIP button and lock icon.
     */
    public int signVipId;
    public String signVipPrice;
    /**
     * Mirrors the persisted "is_sign_alarm" flag; the switch listener uses it to send a dismiss
     * intent only when an alarm was previously on.
     */
    public boolean alarmEnabled;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.dialog_fragment_user_sign, container, false);
        btnClose = contentView.findViewById(R.id.btn_close);
        rvSign = contentView.findViewById(R.id.rv_sign);
        tvSignDay = contentView.findViewById(R.id.tv_sign_day);
        btnSign = contentView.findViewById(R.id.btn_sign);
        btnVipSign = contentView.findViewById(R.id.btn_vip_sign);
        ivLock = contentView.findViewById(R.id.iv_lock);
        // Glide plays the lock drawable as an animated GIF rather than a static image.
        Glide.with(this).asGif().load(R.drawable.ic_yongjiu_lock).into(ivLock);
        sbSign = contentView.findViewById(R.id.sb_sign);
        btnClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                UserSignInDialog.this.dismiss();
            }
        });

        btnVipSign.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // A new pay dialog is built on every click from the current signVipId and
                // signVipPrice, so it reflects the most recent onResult.
                payDialog = ActivityNavigator.showSeniorSignDialog(getContext(), signVipId, signVipPrice);
                // Any fragment still registered under "userPaySign" is removed first, so showing
                // the new one under the same tag does not leave two copies in the manager.
                Fragment signPayDlgFragment = getParentFragmentManager().findFragmentByTag("userPaySign");
                if (signPayDlgFragment != null) {
                    getParentFragmentManager().beginTransaction().remove(signPayDlgFragment).commit();
                }
                payDialog.show(getParentFragmentManager(), "userPaySign");
            }
        });

        btnSign.setVisibility(View.VISIBLE);
        btnSign.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Signing in goes through loadUserSign2, while the first load and every refresh
                // use loadUserSign.
                presenter.loadUserSign2();
            }
        });
        // The key's absence from the "config" preferences means the user never chose, so the
        // global default is taken, saved, and an alarm is created once if it is on.
        SharedPreferences sf = requireContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        if (sf.contains("is_sign_alarm")) {
            alarmEnabled = SPHelper.getBooleanSF(getContext(), "is_sign_alarm", false);
        } else {
            //首次默认 查看全局默认值
            alarmEnabled = AppConfigUtil.isSignAlarmOn(getContext());
            SPHelper.setBooleanSF(getContext(), "is_sign_alarm", alarmEnabled);
            if (alarmEnabled) {
                setSystemAlarm(rewardTitle);
            }
        }
        // The checked state is set before the listener is attached, so restoring it does not fire
        // the listener and launch a second alarm intent.
        sbSign.setChecked(alarmEnabled);
        sbSign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Toaster.show("已设置闹钟");
                    setSystemAlarm(rewardTitle);
                    SPHelper.setBooleanSF(getContext(), "is_sign_alarm", true);
                    alarmEnabled = true;
                } else {
                    // Dismissing only when the flag was on avoids asking the clock app to remove
                    // an alarm this screen never set.
                    if (alarmEnabled) {
                        dismissAlarm(getContext(), rewardTitle);
                    }
                    SPHelper.setBooleanSF(getContext(), "is_sign_alarm", false);
                    alarmEnabled = false;
                }
            }
        });
        signAdapter = new UserSignAdapter();
        // The span count of 4 must match the column count passed to GridDivItemDecoration, or the
        // spacing is computed for the wrong columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        rvSign.addItemDecoration(new GridDivItemDecoration(4, DensityUtil2.dp2px(getContext(), 13), DensityUtil2.dp2px(getContext(), 3), DensityUtil2.dp2px(getContext(), 6), DensityUtil2.dp2px(getContext(), 6)));
        rvSign.setLayoutManager(gridLayoutManager);
        rvSign.setAdapter(signAdapter);

        return contentView;
    }

    /**
     * Asks the clock app to dismiss alarms matched by label, using message as the label; with an
     * empty message no label is sent. NEW_TASK lets a non-Activity context start it, and the
     * resolveActivity check skips the call when no app handles the intent, instead of throwing.
     */
    public static void dismissAlarm(Context context, String message) {
        Intent intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
        intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_LABEL);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(AlarmClock.EXTRA_MESSAGE, message);
            LogUtils.d(message);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Turns an "H:mm" string into {hour, minute}, falling back to {12, 5} for empty input, fewer
     * than two parts, non-numbers or out-of-range values. For example, "07:30" gives {7, 30},
     * "8:00:00" uses the first two parts and gives {8, 0}, "7:75" gives {12, 5}, and "8 : 00" also
     * gives {12, 5} because parseInt rejects the inner spaces.
     */
    public final int[] parseAlarmTime(String settingTime) {
        // 不论什么原因都要保证有闹钟
        if (TextUtils.isEmpty(settingTime)) {
            return new int[]{12, 5};
        }
        String[] split = settingTime.trim().split(":");
        if (split.length < 2) {
            return new int[]{12, 5};
        }
        try {
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                return new int[]{12, 5};
            }
            return new int[]{hour, minute};
        } catch (NumberFormatException e) {
            return new int[]{12, 5};
        }
    }

    /**
     * Read from the application context when the fragment is constructed. The same text labels the
     * alarm when it is set and when it is dismissed, so changing it stops dismissAlarm from
     * matching alarms created earlier.
     */
    public String rewardTitle = "领取" + BaseApplication.appContext.getResources().getString(R.string.app_name) + "每日签到奖励";

    /**
     * Creates a daily repeating, vibrating alarm at the configured time without opening the clock
     * app's UI. requireContext throws if the fragment is detached. The intent is started from the
     * current Activity held by AppManager, not from the fragment.
     */
    public final void setSystemAlarm(String message) {
        String setTime = AppConfigUtil.getSignAlarmTime(requireContext());
        int[] times = parseAlarmTime(setTime);
        int hour = times[0];
        int minute = times[1];
        // Listing all seven days makes the alarm repeat every day.
        ArrayList<Integer> weekDays = new ArrayList<>();
        weekDays.add(Calendar.MONDAY);
        weekDays.add(Calendar.TUESDAY);
        weekDays.add(Calendar.WEDNESDAY);
        weekDays.add(Calendar.THURSDAY);
        weekDays.add(Calendar.FRIDAY);
        weekDays.add(Calendar.SATURDAY);
        weekDays.add(Calendar.SUNDAY);
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, minute);
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, message);
        intent.putExtra(AlarmClock.EXTRA_VIBRATE, true);
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        intent.putExtra(AlarmClock.EXTRA_DAYS, weekDays);
        Activity activity = AppManager.getInstance().getCurrentActivity();
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the user component around this fragment and injects its fields, including
        // the presenter.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectUserSignIn(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            // The presenter may be absent if injection did not run, so loading is skipped rather
            // than crashing.
            presenter.loadUserSign();
        }
    }

    public void onEvent(@Nullable Object event) {

    }

    @Override
    public void onResult(int taskCode, Object result) {
        // 1111 carries a UserSignBean to render, and 2222 signals a claimed reward; any other code
        // is ignored.
        switch (taskCode) {
            case 1111:
                if (result != null) {
                    // A non-null result for 1111 must be a UserSignBean, or this cast throws
                    // ClassCastException.
                    UserSignBean userSignBean = (UserSignBean) result;
                    signVipId = userSignBean.getSignVipId();
                    signVipPrice = userSignBean.getSignVipPrice();
                    signAdapter.setSignedDays(userSignBean.getSignIndex());
                    signAdapter.setSignedToday(userSignBean.isIsCurrentDayGet());
                    signAdapter.setNewData(userSignBean.getList());
                    tvSignDay.setText(buildSignText(
                            String.valueOf(userSignBean.getRegisterDays()),
                            userSignBean.getSignInDays()));
                    btnVipSign.setText(userSignBean.getBtnSignText());
                    // Button layout matrix. If the user has signed today and either signVipId is 0
                    // or isSignVip is true, the button is a wide 162dp one with no VIP option. If
                    // signed and neither holds, it is 88dp with the lock icon and VIP button
                    // showing. The not-signed branch follows the same rule.
                    if (userSignBean.isIsCurrentDayGet()) {
                        btnSign.setBackground(getContext().getDrawable(R.drawable.shape_sign_btn_nomral));
                        btnSign.setEnabled(false);
                        btnSign.setText("已签到");

                        btnSign.setTextColor(Color.parseColor("#FFFFFF"));
                        if (signVipId == 0) {
                            // Size changes are posted to run after the current UI pass. That is
                            // when getLayoutParams is set, and it also means later posts override
                            // earlier ones.
                            btnSign.post(() -> {
                                ViewGroup.LayoutParams lp = btnSign.getLayoutParams();
                                lp.width = DensityUtil.dp2px( getContext(), 162);
                                lp.height = DensityUtil.dp2px( getContext(), 46);
                                btnSign.setLayoutParams(lp);
                            });
                            ivLock.setVisibility(View.GONE);
                            btnVipSign.setVisibility(View.GONE);
                        } else if (userSignBean.isSignVip()) {
                            btnSign.post(() -> {
                                ViewGroup.LayoutParams lp = btnSign.getLayoutParams();
                                lp.width = DensityUtil.dp2px( getContext(), 162);
                                lp.height = DensityUtil.dp2px( getContext(), 46);
                                btnSign.setLayoutParams(lp);
                            });
                            ivLock.setVisibility(View.GONE);
                            btnVipSign.setVisibility(View.GONE);
                        } else {
                            btnSign.post(() -> {
                                ViewGroup.LayoutParams lp = btnSign.getLayoutParams();
                                lp.width = DensityUtil.dp2px( getContext(), 88);
                                lp.height = DensityUtil.dp2px( getContext(), 46);
                                btnSign.setLayoutParams(lp);
                            });
                            ivLock.setVisibility(View.VISIBLE);
                            btnVipSign.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Starts from the wide 162dp layout with the VIP option hidden; only the
                        // non-VIP senior case below narrows it again.
                        btnSign.setEnabled(true);
                        btnSign.setBackground(getContext().getDrawable(R.drawable.shape_vip_sign_btn));
                        btnSign.post(() -> {
                            ViewGroup.LayoutParams lp = btnSign.getLayoutParams();
                            lp.width = DensityUtil.dp2px( getContext(), 162);
                            lp.height = DensityUtil.dp2px( getContext(), 46);
                            btnSign.setLayoutParams(lp);
                        });
                        //没有签到按钮变大
                        ivLock.setVisibility(View.GONE);
                        btnVipSign.setVisibility(View.GONE);

                        btnSign.setTextColor(Color.parseColor("#FFFFFF"));

                        if (signVipId == 0) {
                            btnSign.setText("立即签到");
                        } else {
                            if (userSignBean.isSignVip()) {
                                btnSign.setText("高级签到");
                            } else {
                                btnSign.setBackground(getContext().getDrawable(R.drawable.shape_sign_btn));
                                // Runs after the 162dp post queued above, so this case ends up
                                // 88dp wide with orange text beside the VIP button.
                                btnSign.post(() -> {
                                    ViewGroup.LayoutParams lp = btnSign.getLayoutParams();
                                    lp.width = DensityUtil.dp2px( getContext(), 88);
                                    lp.height = DensityUtil.dp2px( getContext(), 46);
                                    btnSign.setLayoutParams(lp);
                                });
                                btnSign.setText("立即签到");
                                ivLock.setVisibility(View.VISIBLE);
                                btnVipSign.setVisibility(View.VISIBLE);
                                btnSign.setTextColor(Color.parseColor("#FF8A00"));
                            }

                        }
                    }


                }
                break;
            case 2222:
                // Stores today's date under "sp_sign_in_date_show", posts "event_sign_in_data" for
                // other screens, then reloads so the grid shows the claimed day.
                Toaster.show("领取奖励成功");
                String dateYMd = LoginService.getDateYMd();
                SPUtils.getInstance().put("sp_sign_in_date_show", dateYMd);
                EventBus.getDefault().post("content", "event_sign_in_data");
                if (presenter != null) {
                    presenter.loadUserSign();
                }
                break;
        }
    }

    /**
     * Colours only the signDay digits. Example with day "5" and signDay "3": head has 14
     * characters and the full text has 16, so the span covers index 14 to 15, which is just "3"
     * and not the trailing 天. An empty signDay makes the span empty.
     */
    public final SpannableStringBuilder buildSignText(String day, String signDay) {
        String head = "你来到平台第" + day + "天,已连续签到";
        String fooder = "你来到平台第" + day + "天,已连续签到" + signDay + "天";
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fooder);
        int start = head.length();
        int end;
        end = fooder.length() - 1;
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.read_dot_bg)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * The overrides from here to dismissDialog only delegate to the base class.
     */
    @Override
    public void showLoading(boolean pull) {
        super.showLoading(pull);
    }

    @Override
    public void showDialog() {
        super.showDialog();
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
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Reloads sign data whenever an event tagged EVENT_UPDATE_SIGN is delivered to this
     * subscriber.
     */
    @Subscriber(tag = "EVENT_UPDATE_SIGN")
    public void paySuccess(String event) {
        if (presenter != null) {
            presenter.loadUserSign();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator.getInstance().inject(this);
        // The dialog has no title bar and uses the FragmentDialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    public YiQiBaseDialogFragment<?> payDialog;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so there is no window to
        // style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (null != window) {
            // System dimming is turned off because the semi-transparent background colour on the
            // full-screen window provides the shade, with the content anchored at the bottom.
            window.setDimAmount(0.0f);
            window.setGravity(Gravity.BOTTOM);
            //设置窗口进入和退出动画
            window.setWindowAnimations(R.style.AlphaDialog_Animation);
            //全屏背景
            window.setBackgroundDrawableResource(R.color.color_66000000);
            //设置dialog宽高
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
