/*
 * Shows the logged-in user's living-situation choices and a personality and interest summary, and
 * saves each choice as soon as it is tapped. initData builds the views, wires the clicks and asks
 * the presenter for user details, hobbies and label tags. The results come back through onResult,
 * keyed by task type. Details feed bindLivingSituation, which rebuilds three option groups from
 * string arrays and updates the completion bar. Hobbies and tags feed refreshMoreInfo, which does
 * nothing until both have arrived. A tap stores the option's 1-based index in formParams and
 * uploads the whole map with uploadUserInfo2.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.NumberProgressView;
import com.priratra.her.commonsdk.widget.viewpager.QMUIFloatLayout;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.widget.ItemTitleView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The presenter is injected in setupActivityComponent, and every presenter call in this class
 * first checks it for null.
 */
@Route(path = "/user/edit_more")
public class EditUserMoreActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public TextView moneyText;
    public TextView goldText;
    public FrameLayout moreLayout;
    public TextView giftImageView;
    public ImageView hasJoined;
    public ImageView backButton;
    public ItemTitleView itemMoreInfo;
    public TextView livingSituationText;
    public QMUIFloatLayout livingSituationLayout;
    public TextView cohabitationText;
    public QMUIFloatLayout cohabitationLayout;
    public TextView datingText;
    public QMUIFloatLayout datingLayout;
    public NumberProgressView progressView;
    public LinearLayout nextLayout;

    /**
     * Set from the task-8 JSON in handleShootResult and copied into the login user's shoot flag
     * there.
     */
    public boolean isComplete = false;
    /**
     * Collects option picks across taps under the field keys goufang, juzhu and gouche, plus type.
     * Each upload sends the whole map, so earlier picks are sent again with every later one.
     */
    public final Map<String, Object> formParams = new WeakHashMap<>();
    public final int editRequestCode = 0x00000100;
    public boolean pending = false;

    public HobbiesBean hobbies;
    public LabelTagBean labelTag;
    /**
     * Holds the user details from the task-1 result and is null until that result arrives.
     */
    public UserDetailsInfoBean roomAdmins;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectEditUserMore(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_more_userinfo;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Subscriber(tag = "edit_red_bag")
    public void onEdit(Map<String, String> map) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initListener();
        // The three loads are independent. Their results come back through onResult in any
        // order.
        if (null != presenter) {
            presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
            presenter.loadHobbies();
            presenter.loadLabelTags();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        moneyText = findViewById(R.id.tv_money);
        hasJoined = findViewById(R.id.iv_pre);
        backButton = findViewById(R.id.iv_back);
        nextLayout = findViewById(R.id.ll_next);
        giftImageView = findViewById(R.id.tv_more);
        moreLayout = findViewById(R.id.fl_more);
        goldText = findViewById(R.id.tv_gold_bottom);
        ImageView ivGlod = findViewById(R.id.iv_gold_bottom);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
        // For config 1 the icon depends on gender, and configs 2 and 0 use the ndfw icon. Any
        // other value keeps the ic_gold_small default loaded above.
        int type = SpHelper.INSTANCE.getGoldConfig();
        if (type == 1) {
            drawable = LoginUserService.getInstance().isMale() ?
                    ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw) :
                    ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
        } else if (type == 2 || type == 0) {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw);
        }
        ivGlod.setImageDrawable(drawable);

        itemMoreInfo = findViewById(R.id.item_more_info);

        livingSituationText = findViewById(R.id.tv_living_situation);
        livingSituationLayout = findViewById(R.id.flow_living_situation);

        cohabitationText = findViewById(R.id.tv_cohabitation);
        cohabitationLayout = findViewById(R.id.ll_cohabitation);

        datingText = findViewById(R.id.tv_dating);
        datingLayout = findViewById(R.id.ll_dating);

        progressView = findViewById(R.id.np_numberProgressBar);


        // Male users see the gold label and "1". Other users see no label and the currency symbol
        // joined with the double 0.3, which prints as "0.3".
        if (LoginUserService.getInstance().isMale()) {
            goldText.setText(getString(R.string.gold));
            moneyText.setText("1");
        } else {
            goldText.setText("");
            moneyText.setText(getString(R.string.yuan_symbol) + 0.3);
        }
        itemMoreInfo.setGold(5);
    }

    public final void initListener() {
        // Unlike the back button below, this path sets RESULT_OK and posts update_user_info before
        // finishing.
        hasJoined.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                killMyself();
            }
        });

        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Closes through the event bus instead of killMyself. onComplete here finishes
                // without setting RESULT_OK or posting update_user_info.
                EventBus.getDefault().post("", "edit_complete");
            }
        });

        nextLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // This request code makes onActivityResult reload hobbies and tags; moreLayout
                // opens the same page with it too.
                ActivityNavigator.openHobbyEditorPage(EditUserMoreActivity.this, editRequestCode);
            }
        });

        moreLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openHobbyEditorPage(EditUserMoreActivity.this, editRequestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: only a successful return from the hobby editor reloads. The user
        // details are then reloaded by the task 35 and 36 branches of onResult.
        if (RESULT_OK == resultCode && requestCode == editRequestCode) {
            if (null != presenter) {
                presenter.loadHobbies();
                presenter.loadLabelTags();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // killMyself sets the result before finishing, so the caller still receives RESULT_OK when
        // super.onBackPressed runs afterwards.
        killMyself();
        super.onBackPressed();
    }

    @Override
    public void killMyself() {
        EventBus.getDefault().post("", "update_user_info");
        // setResult must come before finish, or the result does not reach the caller.
        setResult(RESULT_OK);
        finish();
    }

    // 监听退出事件
    @Subscriber(tag = "edit_complete")
    public void onComplete(String s) {
        finish();
    }

    @Override
    public void showToast(@NonNull String message) {
    }

    /**
     * Each group pairs a string array with a layout and a form key. The goufang array fills
     * cohabitationLayout, and the gouche array fills datingLayout. The current value is turned
     * into display text so that fillOptions can mark the matching row as selected.
     */
    public final void bindLivingSituation() {
        int goufangState = R.array.mine_goufang_state;
        fillOptions(goufangState, cohabitationLayout, roomAdmins != null ? getOptionText(goufangState, roomAdmins.getGoufang()) : "", "goufang");
        int juzhuState = R.array.mine_dwelling_state;
        fillOptions(juzhuState, livingSituationLayout, roomAdmins != null ? getOptionText(juzhuState, roomAdmins.getJuzhu()) : "", "juzhu");
        int goucheState = R.array.mine_gouche_state;
        fillOptions(goucheState, datingLayout, roomAdmins != null ? getOptionText(goucheState, roomAdmins.getGouche()) : "", "gouche");
        updateCompletion();
    }

    /**
     * Rebuilds the group from scratch with one inflated row per array entry. Each row's tag is its
     * 1-based index, so the second entry is tagged 2, which matches the value-1 lookup in
     * getOptionText.
     */
    public final void fillOptions(int dictonaryId, final ViewGroup parent, String currentText, final String key) {
        parent.removeAllViews();
        String[] dictionary = getResources().getStringArray(dictonaryId);
        // One listener is shared by all rows of a group and captures that group's parent and key.
        View.OnClickListener optionClick = view -> selectOption(parent, key, view);
        for (int index = 0; index < dictionary.length; index++) {
            String text = dictionary[index];
            View item = LayoutInflater.from(this).inflate(R.layout.item_user_live_state, null);
            TextView textView = item.findViewById(R.id.rbtn_value);
            textView.setTag(index + 1);
            textView.setText(text);
            textView.setSelected(text.equals(currentText));
            textView.setOnClickListener(optionClick);
            parent.addView(item);
        }
    }

    private void selectOption(ViewGroup parent, String key, View selectedView) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            // Clears every row first so that only the tapped option stays selected, as in a radio
            // group.
            parent.getChildAt(index).findViewById(R.id.rbtn_value).setSelected(false);
        }
        selectedView.setSelected(true);
        // The stored value is the Integer tag, that is, the position in the array plus one.
        formParams.put(key, selectedView.getTag());
        submitChanges();
    }

    public final void submitChanges() {
        // Nothing is uploaded without a presenter or before any pick has been stored.
        if (null == presenter || formParams.size() <= 0) return;
        // Nothing in this class puts a birthday key, so the toast appears only if the map already
        // holds one starting with those year prefixes. The upload still goes ahead.
        if (formParams.containsKey("birthday")) {
            String bd = formParams.get("birthday").toString();
            if (bd.startsWith("1960") || bd.startsWith("2003")) {
                Toaster.show("真实的年龄更有助于找到合适的TA哦");
            }
        }
        // The type entry is added after the size check, so it alone never starts an upload.
        formParams.put("type", 2);
        presenter.uploadUserInfo2(formParams);
    }

    public final String getOptionText(int dictionaryId, int value) {
        String[] dictonary = getResources().getStringArray(dictionaryId);
        // The value must lie in 1..length. For example, value 3 on a four-entry array returns
        // dictonary[2], while 0 or 5 returns the personal_detail_empty string.
        return value > 0 && value <= dictonary.length ? dictonary[value - 1] : getStringById(R.string.personal_detail_empty);
    }

    @Override
    public void onResult(int taskType, Object data) {
        // Task 1 carries user details, 35 hobbies, 36 label tags and 8 the shoot state. Other
        // types are ignored.
        switch (taskType) {
            case 1:
                if (data instanceof UserDetailsInfoBean) {
                    roomAdmins = (UserDetailsInfoBean) data;
                    bindLivingSituation();
                }
                break;
            case 35:
                // Unlike case 1, there is no type check here, so data must be a HobbiesBean or the
                // cast throws.
                hobbies = (HobbiesBean) data;
                refreshMoreInfo();
                if (null != presenter) {
                    // Reloading details after each of these results means one initData leads to
                    // three detail loads. Each load rebuilds all option groups through
                    // bindLivingSituation.
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                }
                break;
            case 36:
                labelTag = (LabelTagBean) data;
                refreshMoreInfo();
                if (null != presenter) {
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                }
                break;
            case 8:
                handleShootResult(data);
                if (null != presenter) {
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                }
                break;
            default:
                break;
        }
    }

    public final void handleShootResult(Object data) {
        try {
            // The data is parsed from its toString form. If parsing fails, isComplete keeps its
            // previous value, and that value is still written to the login user below.
            JSONObject jsonObject = new JSONObject(data.toString());
            isComplete = jsonObject.optBoolean("isComplete");
            jsonObject.optInt("isFinish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoginUserService.getInstance().getLoginUerInfo().setShoot(isComplete);
        // Saves the login user info after its shoot flag has been updated.
        LoginUserService.getInstance().setLoginUserInfo();
    }

    public final void refreshMoreInfo() {
        // Whichever of task 35 or task 36 arrives first returns here; the second one does the
        // work.
        if (null == labelTag || null == hobbies) {
            return;
        }

        HobbiesBean.CommonBean xuanji = findSelected(hobbies.getSport());
        HobbiesBean.CommonBean zuochendianxi = findSelected(hobbies.getMusic());
        HobbiesBean.CommonBean vid = findSelected(hobbies.getFood());
        HobbiesBean.CommonBean movie = findSelected(hobbies.getMovie());
        HobbiesBean.CommonBean noval = findSelected(hobbies.getBookAndAnime());
        HobbiesBean.CommonBean dreamcity = findSelected(hobbies.getTravelCity());
        HobbiesBean.CommonBean character = findSelected(labelTag.getSystem());

        // The entry is shown only when each of the seven lists has a selected item. A single
        // missing selection hides it.
        if (xuanji == null || zuochendianxi == null || vid == null || movie == null || noval == null || dreamcity == null || character == null) {
            moreLayout.setVisibility(View.GONE);
        } else {
            moreLayout.setVisibility(View.VISIBLE);
            giftImageView.setText(R.string.personality_and_interest);
        }
    }

    public final HobbiesBean.CommonBean findSelected(List<HobbiesBean.CommonBean> list) {
        // Returns the first item whose selected field is exactly 1. An empty list, or one with no
        // such item, gives null.
        for (HobbiesBean.CommonBean bean : list) {
            if (bean.getSelected() == 1) {
                return bean;
            }
        }
        return null;
    }

    public final void updateCompletion() {
        progressView.setProgress(roomAdmins.getCompleteProgress());
        // Complete when tongju, juzhu and yuehui are all above zero, or when goufang, juzhu and
        // gouche are all above zero. For example, goufang 1, juzhu 2, gouche 0 and tongju 0 gives
        // false.
        if ((roomAdmins.getTongju() > 0 && roomAdmins.getJuzhu() > 0 && roomAdmins.getYuehui() > 0) ||
                (roomAdmins.getGoufang() > 0 && roomAdmins.getJuzhu() > 0 && roomAdmins.getGouche() > 0)) {

            itemMoreInfo.setComplete(true);
        } else {
            itemMoreInfo.setComplete(false);
        }
    }
}
