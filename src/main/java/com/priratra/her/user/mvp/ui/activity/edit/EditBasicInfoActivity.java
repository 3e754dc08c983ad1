/*
 * Lets the signed-in user edit profile fields. Each row opens a picker, popup or editor screen,
 * and its result is written into changedMap under the row's tag and uploaded through the
 * presenter. initData looks up the views, wires the click handlers and requests the user details;
 * the details reply rebinds every row, sets the row tags and refreshes the completion state. Every
 * upload reply triggers another details request, so the rows are redrawn from server values after
 * each save. Hometown edits carry extra state so that the row changes only after the upload reply,
 * and sex changes go through a verification popup and a separate presenter call.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import app.popup.SexChangeSuccessDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import app.dialog4.CommonConfirmDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.AreaBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GetJsonDataUtil;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.NumberProgressView;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.popup.ModifySexFailurePop;
import com.priratra.her.user.mvp.ui.popup.ModifySexVerifyPop;
import com.priratra.her.user.mvp.ui.popup.NoModifySexPop;
import com.priratra.her.user.mvp.ui.popup.UserInfoSelectPopup;
import com.priratra.her.user.mvp.ui.widget.EditItemView;
import com.priratra.her.user.mvp.ui.widget.ItemTitleView;

import kotlin.Unit;

import picker.RequestBuilder2;

import picker.ConfigBuilder;

import app.di.DaggerUserComponent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Screen for editing the basic profile. Each editable row is an EditItemView whose tag holds the
 * server field name; edits are collected in changedMap and uploaded through the presenter. Results
 * come back through onResult: 1 is user details, 8 is an upload result, 257 is a sex change
 * and 42 is a sex change failure.
 */
@Route(path = "/user/edit_basic_info")
public class EditBasicInfoActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener, View.OnClickListener {


    public TextView moneyText;

    public ImageView prevImage;

    public LinearLayout nextLayout;
    public ImageView backImage;

    public FrameLayout moreFrame;

    public TextView goldText;

    public TextView goldBottomText;

    public TextView materialText;

    public ItemTitleView itemBasicTitle;

    public EditItemView nicknameItem;

    public EditItemView sexItem;

    public EditItemView ageItem;

    public EditItemView heightItem;

    public EditItemView weightItem;

    public EditItemView hometownItem;

    public EditItemView jobItem;

    public EditItemView educationItem;

    public EditItemView incomeItem;

    public EditItemView liveCityItem;

    public EditItemView constellationItem;

    public EditItemView careerExpectationsItem;

    public EditItemView emotionalStateItem;

    public TextView editText;

    public TextView signText;

    public NumberProgressView progressView;

    /**
     * Details from the last result 1; null until then. Pickers that need its option lists request
     * a reload instead of opening.
     */
    public UserDetailsInfoBean userDetails;
    public boolean profileChanged = false;
    public boolean isComplete = false;
    /**
     * True from a hometown upload until its reply or failure. applyPendingHometown must read it
     * before handleHometownResponse clears it.
     */
    public boolean hometownPending = false;
    /**
     * City picked in the hometown picker, held until the upload reply and then shown on
     * hometownItem. It keeps the raw pick, including the one fixed label that is uploaded as an
     * empty string.
     */
    public String pendingHometown;
    // save changed data
    public final Map<String, Object> changedMap = new WeakHashMap<>();

    /**
     * This does nothing, so the showLoading(true) call in onResult has no effect.
     */
    @Override
    public void showLoading(boolean isShowChoatMessage) {

    }



    /**
     * Opens the editor prefilled from the row's tag, or empty when the row has no tag. The edited
     * text returns through onActivityResult with request 1001.
     */
    private void editNickname(View view) {
        String nickname = view.getTag() == null ? "" : view.getTag().toString();
        ActivityNavigator.openSimpleInfoEdit(this, 1001, getString(R.string.nickname),
                nickname, getString(R.string.hint_nickname), 9);
    }

    /**
     * Posted to the row, so the dialog opens on a later main-thread pass, after the popup's
     * confirm callback has returned.
     */
    private void postEmotionalStateDialog(String key, EditItemView EditItemView, String value) {
        showEmotionalStateDialog(key, EditItemView, value);
    }

    /**
     * Result code 257 comes back in onResult, which applies the new sex and shows
     * SexChangeSuccessDialog.
     */
    private Unit requestSexModification(int index) {
        presenter.modifySex3(257, index);
        return null;
    }

    /**
     * Routes a choice from UserInfoSelectPopup by the row's label. Sex and emotional state return
     * early without saving: sex waits for verification and emotional state waits for its confirm
     * dialog. If the chosen sex index equals the current sex, the first test fails and the chain
     * falls through to the last branch, which stores the index as for any ordinal field.
     */
    private void onOptionConfirmed(String key, EditItemView EditItemView, String tag, String name, int option1) {
        if (key.equals(getString(R.string.sex)) && LoginUserService.getInstance().getSex() != option1) {
            new ModifySexVerifyPop(option1, this, () -> requestSexModification(option1)).showPopupWindow();
            return;
        } else if (key.equals(getString(R.string.item_emotional_state))) {
            EditItemView.post(() -> postEmotionalStateDialog(tag, EditItemView, name));
            return;
        } else if (key.equals(getString(R.string.height)) || key.equals(getString(R.string.weight))) {
            // Strips the two-character unit added by buildRangeOptions, e.g. "170cm" becomes
            // "170", which is both stored and shown.
            String value = name.substring(0, name.length() - 2);
            changedMap.put(tag, value);
            EditItemView.setValue(value);
        } else if (key.equals(getString(R.string.constellations)) || key.equals(getString(R.string.career_expectations))) {
            changedMap.put(tag, name);
            EditItemView.setValueText(name);
        } else {
            // Ordinal fields store the picked index, not its label; the label only goes to the
            // row.
            changedMap.put(tag, option1);
            EditItemView.setValue(name);
        }
        // Uploads right away, so each confirmed choice is a separate save.
        saveUserInfoSilently();
    }

    private void onHometownPicked(List options2Items, String tag, int option1, int option2, int option3, View v) {
        // options2Items is indexed by province and then by city, matching the picker's two wheels;
        // option1 2 with option2 0 is the first city of the third province.
        String city = (String) ((List) options2Items.get(option1)).get(option2);
        // One fixed label is uploaded as an empty string, while pendingHometown keeps the label
        // itself for display.
        String value = TextUtils.equals(city, "暂不选择") ? "" : city;
        changedMap.put(tag, value);
        pendingHometown = city;
        // true marks this as a hometown upload, so the row is updated only by the result-8 handler
        // and the map entry is dropped in onFailed.
        saveUserInfo(true);
    }

    private void onBirthdayPicked(List options1Items, String tag, EditItemView EditItemView, int pos, int option2, int option3, View v) {
        // options1Items holds ages 18 to 60, so options1Items.get(pos) equals pos + 18 as shown
        // below. With pos 7 the age is 25, and the stored birthday is January 1 of the current
        // year minus 25.
        int old = Calendar.getInstance().get(Calendar.YEAR) - (int) options1Items.get(pos);
        String date = old + "-01-01";
        changedMap.put(tag, date);
        EditItemView.setValue(MessageFormat.format("{0}{1}", pos + 18, EditItemView.getContext().getString(R.string.user_ege)));
        saveUserInfoSilently();
    }

    /**
     * Runs only from the confirm button of showEmotionalStateDialog; cancelling leaves changedMap
     * and the row untouched.
     */
    private void onEmotionalStateConfirmed(String tag, String name, EditItemView EditItemView, CommonConfirmDialog dialog) {
        changedMap.put(tag, name);
        EditItemView.setValueText(name);
        dialog.dismiss();
        saveUserInfoSilently();
    }

    /**
     * Unlike hometown, the live city is stored and shown at once and saved without the hometown
     * bookkeeping.
     */
    private void onLiveCityPicked(String tag, List options2Items, EditItemView EditItemView, int option1, int option2, int option3, View v) {
        changedMap.put(tag, ((List) options2Items.get(option1)).get(option2));
        EditItemView.setValue((String) ((List) options2Items.get(option1)).get(option2));
        saveUserInfoSilently();
    }

    /**
     * Chooses the editor by the row's display label. Birthday, job, hometown, residence, nickname
     * and monologue open their own picker or screen and return; every other matched label builds
     * an option array and a start index for UserInfoSelectPopup. Labels are compared with
     * localized strings, so the row names must match those resources.
     */
    public void onItemClicked(String tag, EditItemView EditItemView, String key, String value) {
        if (key.equals(getString(R.string.birthday))) {
            showAgePicker(EditItemView, tag);
        } else {
            String[] array = {""};
            int selectedIndex = 1;
            if (key.equals(getString(R.string.job))) {
                ActivityNavigator.openEditProfession(this, 1009, EditItemView.getValue());
                return;
            }
            if (key.equals(getString(R.string.hometown))) {
                showHometownPicker(EditItemView, tag);
                return;
            }
            if (key.equals(getString(R.string.now_residence))) {
                showLiveCityPicker(EditItemView, tag);
                return;
            }
            if (key.equals(getString(R.string.nickname))) {
                ActivityNavigator.openSimpleInfoEdit(this, 1001, getString(R.string.nickname), value, getString(R.string.hint_nickname), 9);
                return;
            } else if (key.equals(getString(R.string.monologue))) {
                // Placeholder texts are cleared so the long-text editor opens empty instead of
                // showing them as content.
                if (value.equals(getString(R.string.unset)) || value.equals(getString(R.string.personal_detail_empty))) {
                    value = "";
                }
                ActivityNavigator.openLongTextEdit(this, 1003, getString(R.string.monologue), value, 36);
                return;
            } else if (key.equals(getString(R.string.height))) {
                // 81 options from "140cm" to "220cm". The start is index 20 ("160cm") when
                // getSex() is 2, otherwise index 30 ("170cm").
                array = buildRangeOptions(140, 220, "cm");
                selectedIndex = LoginUserService.getInstance().getSex() == 2 ? 20 : 30;
            } else if (key.equals(getString(R.string.weight))) {
                // 71 options from "30kg" to "100kg". The start is index 15 ("45kg") when getSex()
                // is 2, otherwise index 25 ("55kg").
                array = buildRangeOptions(30, 100, "kg");
                selectedIndex = LoginUserService.getInstance().getSex() == 2 ? 15 : 25;
            } else if (key.equals(getString(R.string.edu))) {
                array = getResources().getStringArray(R.array.mine_education);
                selectedIndex = 1;
            } else if (key.equals(getString(R.string.annual_income))) {
                array = getResources().getStringArray(R.array.mine_income);
                selectedIndex = 1;
            } else if (key.equals(getString(R.string.living_info))) {
                array = getResources().getStringArray(R.array.mine_dwelling_state);
                selectedIndex = 1;
            } else if (key.equals(getString(R.string.premarital_cohabitation))) {
                array = getResources().getStringArray(R.array.mine_premarital_cohabitation);
                selectedIndex = 1;
            } else if (key.equals(getString(R.string.accept_date))) {
                array = getResources().getStringArray(R.array.mine_appointments);
                selectedIndex = 1;
            } else if (key.equals(getString(R.string.sex))) {
                array = getResources().getStringArray(R.array.mine_sex);
                selectedIndex = 0;
            } else if (key.equals(getStringById(R.string.constellations))) {
                array = getResources().getStringArray(R.array.xingzuo);
                // Starts the wheel in the middle of the list, e.g. at index 6 for a 12-entry
                // array.
                selectedIndex = array.length / 2;
            } else if (key.equals(getStringById(R.string.career_expectations))) {
                // The option list comes from the server details. If it is not loaded yet, a reload
                // is requested and nothing opens, so the user must tap again after result 1
                // rebinds.
                if (userDetails != null && userDetails.getSocialExpectationsOption() != null) {
                    array = userDetails.getSocialExpectationsOption().toArray(new String[0]);
                    selectedIndex = 0;
                } else {
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                    return;
                }
            } else if (key.equals(getStringById(R.string.item_emotional_state))) {
                if (userDetails != null && userDetails.getEmotionalStatusOption() != null) {
                    array = userDetails.getEmotionalStatusOption().toArray(new String[0]);
                    selectedIndex = 0;
                } else {
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                    return;
                }
            }
            UserInfoSelectPopup editNickNamePopup = new UserInfoSelectPopup(this, array, selectedIndex);
            if (key.equals(getString(R.string.sex))) {
                // The popup is already built, but when the details forbid editing sex,
                // NoModifySexPop is shown instead and the built popup is never displayed.
                if (userDetails != null && !userDetails.isEditSex()) {
                    new NoModifySexPop(this).showPopupWindow();
                    return;
                }
                editNickNamePopup.getConfirmButton().setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                editNickNamePopup.getTitleView().setText(getStringById(R.string.modify_sex_tips));
                editNickNamePopup.getLineView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary));
            }
            editNickNamePopup.showPopupWindow();
            // The confirm listener hands the picked label and index to onOptionConfirmed along
            // with this row's key and tag.
            editNickNamePopup.setOnConfirmClickListener((name, option1) -> onOptionConfirmed(key, EditItemView, tag, name, option1));
        }
    }



    /**
     * Offers ages rather than dates; onBirthdayPicked turns the chosen age into a January-1
     * birthday.
     */
    public final void showAgePicker(EditItemView EditItemView, String tag) {
        List<Integer> options1Items = new ArrayList<>();
        // i < 61 gives 43 entries, ages 18 through 60. These two ends are the ages that trigger
        // the hint toast in saveUserInfo.
        for (int i = 18; i < 61; i++) {
            options1Items.add(i);
        }

        RequestBuilder2 pvTime = new ConfigBuilder(this, (options1, option2, option3, v) -> {
            onBirthdayPicked(options1Items, tag, EditItemView, options1, option2, option3, v);
        })

                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setDividerColor(Color.parseColor("#E6E6E6")).setContentTextSize(20).setButtonTextSize(18)
                .setBackgroundColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setTitleSize(12)
                .setTitleColor(getResources().getColor(R.color.color_999999))
                .setCancelText(getString(R.string.btn_cancel))
                .setTitleText(getString(R.string.old_tips))
                .setTitleColor(Color.parseColor("#FF0000"))
                .setTitleSize((12)).setSubmitText(getString(R.string.btn_confirm)).setSubmitColor(getResources().getColor(R.color.color_4872FF)).setLabels(EditItemView.getContext().getString(R.string.user_ege), "", "").build();

        // 默认选中第 8 项（25岁）
        pvTime.setSelectedIndex(7);
        pvTime.setPicker(options1Items);

        pvTime.show();
    }

    /**
     * Parses the bundled city.json with Gson into parallel lists. options1Items holds province
     * names, and options2Items at the same index holds that province's city names; the picker
     * shows them as two linked wheels.
     */
    public final void showHometownPicker(EditItemView EditItemView, String tag) {
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();

        String JsonData = new GetJsonDataUtil().getJson(this, "city.json");//获取json文件数据

        Gson gson = new Gson();
        ArrayList<AreaBean> mflist = gson.fromJson(JsonData, new TypeToken<ArrayList<AreaBean>>() {
        }.getType());

        for (int i = 0; i < mflist.size(); i++) {//遍历省份
            AreaBean bean = mflist.get(i);
            options1Items.add(bean.getName());
            List<AreaBean.CityBean> cityList = bean.getCityList();
            List<String> cityStringList = new ArrayList<>();
            for (AreaBean.CityBean city : cityList) {
                cityStringList.add(city.getName());
            }
            options2Items.add(cityStringList);
        }

        RequestBuilder2 pvTime = new ConfigBuilder(this, (options1, option2, option3, v) -> onHometownPicked(options2Items, tag, options1, option2, option3, v))
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setDividerColor(Color.parseColor("#E6E6E6")).setContentTextSize(20).setButtonTextSize(18)
                .setBackgroundColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setTitleText(getString(R.string.city_tips))
                .setTitleColor(Color.parseColor("#FF0000"))
                .setCancelText(getString(R.string.btn_cancel))
                .setSubmitText(getString(R.string.btn_confirm)).setSubmitColor(getResources().getColor(R.color.color_4872FF))
                .build();

        // On confirm only the city from the second wheel is used; the province wheel just narrows
        // the choice.
        pvTime.setPicker(options1Items, options2Items);
        pvTime.show();
    }


    public final int requestCodeAlbum = 0x100;
    public final int requestCodeSex = 0x101;


    /**
     * Builds end - start + 1 labels with both ends included: (140, 220, "cm") gives 81 entries
     * from "140cm" to "220cm". The suffix length matters because onOptionConfirmed strips the last
     * two characters.
     */
    public final String[] buildRangeOptions(int start, int end, String suffix) {
        String[] values = new String[end - start + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (i + start) + suffix;
        }
        return values;
    }

    public static TextView getSignView(EditBasicInfoActivity activity) {
        return activity.signText;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which supplies the presenter used
        // throughout.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectEditBasicInfo(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_basicinfo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run first because initListener attaches handlers to the views it looks up.
        // The details request then fills those views through result 1.
        initView();
        initListener();
        if (presenter != null)
            presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
    }

    @Override
    public void onResult(int event, Object data) {
        switch (event) {
            case 1:
                // Any other payload type for event 1 is ignored, and the rows stay as they were.
                if (data instanceof UserDetailsInfoBean) {
                    userDetails = (UserDetailsInfoBean) data;
                    bindUserInfo();
                }
                break;
            case 8:
                // Must run before handleHometownResponse, which clears hometownPending; in the
                // other order the picked hometown would never be shown.
                applyPendingHometown();
                handleHometownResponse(data);
                showLoading(true);
                // Reads the completion flag from the same reply and stores it in the login user
                // info.
                handleCompleteResponse(data);
                // Reloading after each upload makes result 1 rebind all rows from server values,
                // replacing the values set locally.
                if (presenter != null)
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                break;
            case 257:
                // data is the new sex value: 1 selects the first label and any other value the
                // second.
                int sex = (int) data;

                LoginUserService.getInstance().getLoginUerInfo().setEditSexFlag(true);
                sexItem.setValue(sex == 1 ? "男" : "女");

                // The first label comes from isMale() before setSex runs, so the dialog shows the
                // previous sex next to the new one.
                new SexChangeSuccessDialog(LoginUserService.getInstance().isMale() ? "男" : "女", sex == 1 ? "男" : "女", this).show();
                LoginUserService.getInstance().setSex(sex);
                break;
            case 42:
                String message = (String) data;
                new ModifySexFailurePop(message, this).showPopupWindow();
                return;
        }
    }

    @Override
    public void killMyself() {
        // Announces the change under the "update_user_info" tag, then reports RESULT_OK to the
        // caller before finishing.
        EventBus.getDefault().post("", "update_user_info");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Sends the whole of changedMap, plus a type entry of 1, through the presenter. Nothing is
     * sent without a presenter or when the map is empty, and in that case hometownPending keeps
     * its old value.
     */
    public final void saveUserInfo(boolean isUploadHometown) {
        if (presenter == null) return;
        if (changedMap.size() > 0) {
            hometownPending = isUploadHometown;
            // The birthday is stored as "YYYY-01-01", so its first four characters give the year,
            // and the age is the current year minus that year. Ages 18 and 60, the picker's two
            // ends, show a hint toast, but the upload still goes ahead.
            if (changedMap.containsKey("birthday")) {
                String birthday = changedMap.get("birthday").toString();
                int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
                if (age == 18 || age == 60) {
                    Toaster.show("真实的年龄更有助于找到合适的TA哦");
                }
            }
            profileChanged = true;
            // type is put into the map itself, so it stays in changedMap after the call.
            changedMap.put("type", 1);
            presenter.uploadUserInfo2(changedMap);
        }
    }

    @Override
    public void showToast(@NonNull String text) {
    }

    /**
     * Acts only for a hometown upload. It clears pendingHometown once shown, so a later reply does
     * not show it again.
     */
    public final void applyPendingHometown() {
        if (hometownPending && pendingHometown != null) {
            hometownItem.setValue(pendingHometown);
            pendingHometown = null;
        }
    }

    /**
     * Parses the upload reply as JSON text. If parsing fails, isComplete keeps its previous value,
     * and that value is still written to the login user info and saved.
     */
    public final void handleCompleteResponse(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            isComplete = jsonObject.optBoolean("isComplete");
            int isFinish = jsonObject.optInt("isFinish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoginUserService.getInstance().getLoginUerInfo().setShoot(isComplete);
        LoginUserService.getInstance().setLoginUserInfo();
    }

    /**
     * Reads and clears hometownPending before any other check, so it is reset even when the reply
     * is null or not JSON.
     */
    public final void handleHometownResponse(Object response) {
        boolean shouldNotify = hometownPending;
        hometownPending = false;
        if (!shouldNotify || response == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // -1 when the field is missing. The toast appears only for 0, 1 or 2: a count of 2
            // shows the message with 2, while 5 or a missing field shows nothing.
            int remaining = jsonObject.optInt("hometown_remaining_count", -1);

            if (remaining >= 0 && remaining < 3) {
                Toaster.show(getString(R.string.hometown_modify_success,remaining));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onFailed() {
        if (!hometownPending) {
            return;
        }
        hometownPending = false;
        pendingHometown = null;
        changedMap.remove("hometown");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        String nickname = data.getStringExtra("result");
                        nicknameItem.setValue(nickname);
                        // The row shows the text as returned, while the uploaded nickname has line
                        // breaks removed, e.g. "ab\ncd" is sent as "abcd".
                        if (nickname != null && !TextUtils.isEmpty(nickname)) {
                            nickname = nickname.replaceAll("\n", "").replace("\r", "");
                        }
                        changedMap.put("nickname", nickname);
                        saveUserInfoSilently();
                    }
                    break;
                case 1009:
                    if (data != null) {
                        String professionV2Str = data.getStringExtra("result");
                        // The returned string is resolved with ProfessionTypeUtils and uploaded
                        // unchanged as professionV2. The row shows the first sub-entry's name, and
                        // nothing is stored or saved when the lookup has no sub-entries.
                        ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithIds(EditBasicInfoActivity.this, professionV2Str);
                        if (professionTypeBean != null && professionTypeBean.getSubDatas() != null
                                && professionTypeBean.getSubDatas().size() != 0) {
                            jobItem.setValue(professionTypeBean.getSubDatas().get(0).getName());
                            changedMap.put("professionV2", professionV2Str);
                            saveUserInfoSilently();
                        }
                    }
                    break;
                case 1003:
                    if (data != null) {
                        String text = data.getStringExtra("result");
                        signText.setText(text);
                        // The long text is uploaded under "emotion". The completion check that
                        // follows reads signText, so it must run after the text is set.
                        changedMap.put("emotion", text);
                    }
                    // Runs even when no data came back; saveUserInfo then sends only if the map
                    // already has entries.
                    updateCompletionState();
                    saveUserInfoSilently();
                    break;
                // 256 is requestCodeAlbum, used by the "next" button and moreFrame.
                case 256:
                    if (presenter != null) {
                        presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                    }
                    break;
            }
        }
    }

    /**
     * Saves without flagging a hometown upload, so the reply skips the hometown handling.
     */
    public final void saveUserInfoSilently() {
        saveUserInfo(false);
    }

    @Override
    public void onBackPressed() {
        // killMyself already calls finish and sets the result; the default back handling runs
        // after it.
        killMyself();
        super.onBackPressed();
    }

    /**
     * Builds the same two-level list as showHometownPicker, but from city1.json and without a
     * title. The pick is applied directly in onLiveCityPicked.
     */
    public final void showLiveCityPicker(EditItemView EditItemView, String tag) {
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        String JsonData = new GetJsonDataUtil().getJson(this, "city1.json");
        Gson gson = new Gson();
        ArrayList<AreaBean> mflist = gson.fromJson(JsonData, new TypeToken<ArrayList<AreaBean>>() {
        }.getType());
        for (int i = 0; i < mflist.size(); i++) {//遍历省份
            AreaBean bean = mflist.get(i);
            options1Items.add(bean.getName());
            List<AreaBean.CityBean> cityList = bean.getCityList();
            List<String> cityStringList = new ArrayList<>();
            for (AreaBean.CityBean city : cityList) {
                cityStringList.add(city.getName());
            }
            options2Items.add(cityStringList);
        }
        RequestBuilder2 pvTime = new ConfigBuilder(this, (options1, option2, option3, v) -> onLiveCityPicked(tag, options2Items, EditItemView, options1, option2, option3, v))
   .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setDividerColor(Color.parseColor("#E6E6E6")).setContentTextSize(20).setButtonTextSize(18)
                .setBackgroundColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setCancelText(getString(R.string.btn_cancel))
                .setSubmitText(getString(R.string.btn_confirm)).setSubmitColor(getResources().getColor(R.color.color_4872FF))
                .build();

        pvTime.setPicker(options1Items, options2Items);
        pvTime.show();
    }

    /**
     * 修改情感状态前的确认弹窗
     */
    public final void showEmotionalStateDialog(String tag, EditItemView EditItemView, String name) {
        new CommonConfirmDialog.Builder(this)
                .setTitle(getString(R.string.tips_reminder))
                .setContent(getString(R.string.emotional_state_confirm_message))
                .setBoldContent(true)
                .setCancelText(getString(R.string.btn_cancel))
                .setConfirmText(getString(R.string.btn_confirm))
                .setConfirmListener(dlg -> onEmotionalStateConfirmed(tag, name, EditItemView, dlg))
                .setCancelListener(Dialog::dismiss)
                .show();
    }

    /**
     * Marks the basic section complete only when all nine checks pass. The checks read userDetails
     * and two on-screen values, the job row text and signText, so this must run after those views
     * are updated. Does nothing before the details load.
     */
    public final void updateCompletionState() {
        if (userDetails != null) {
            boolean isComplete = !TextUtils.isEmpty(userDetails.getNickname()) &&
                    userDetails.getOld() > 0 &&
                    userDetails.getHeight() > 0 &&
                    userDetails.getWeight() > 0 &&
                    !TextUtils.isEmpty(userDetails.getHometown()) &&
                    userDetails.getIncome() > 0 &&
                    userDetails.getEducation() > 0 &&
                    !TextUtils.equals(jobItem.getValue(), getString(R.string.unset)) &&
                    !TextUtils.isEmpty(signText.getText());
            itemBasicTitle.setComplete(isComplete);

            // moreFrame is shown only when tongju, juzhu and yuehui are all positive, and hidden
            // otherwise.
            boolean isEmotionalComplete = userDetails.getTongju() > 0 && userDetails.getJuzhu() > 0 && userDetails.getYuehui() > 0;
            if (isEmotionalComplete) {
                moreFrame.setVisibility(View.VISIBLE);
            } else {
                moreFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies userDetails into every row and sets each row's tag to the field name that
     * onItemClicked later uses as the changedMap key. Missing values show the unset or empty
     * placeholder text.
     */
    public final void bindUserInfo() {
        if (userDetails == null) return;
        nicknameItem.setValue(userDetails.getNickname());
        if (!TextUtils.isEmpty(userDetails.getIntro())) {
            signText.setText(userDetails.getIntro());
        }

        // 性别
        String sex;
        // 1, 2 and 3 map to three labels; any other value shows the empty placeholder.
        if (userDetails.getSex() == 1) {
            sex = getStringById(R.string.man);
        } else if (userDetails.getSex() == 2) {
            sex = getStringById(R.string.lady);
        } else if (userDetails.getSex() == 3) {
            sex = getStringById(R.string.edit_info_secrecy);
        } else {
            sex = getStringById(R.string.personal_detail_empty);
        }

        sexItem.setValue(sex);
        // Setting the tag here is what lets onClick route this row to onItemClicked.
        sexItem.setTag("sex");
        sexItem.setClickable(true);

        // 年龄
        if (userDetails.getOld() > 0) {
            int age = userDetails.getOld();
            ageItem.setValue(MessageFormat.format(getStringById(R.string.user_old), age + ""));
        } else {
            ageItem.setValue(getStringById(R.string.personal_detail_empty));
        }
        // 生日
        ageItem.setTag("birthday");

        // 身高
        if (userDetails.getHeight() == 0) {
            heightItem.setValue(getStringById(R.string.unset));
        } else {
            int height = userDetails.getHeight();
            heightItem.setValue(MessageFormat.format("{0}cm", height));
        }
        heightItem.setTag("height");

        // 体重
        if (userDetails.getWeight() == 0) {
            weightItem.setValue(getStringById(R.string.unset));
        } else {
            int weight = userDetails.getWeight();
            weightItem.setValue(MessageFormat.format("{0}kg", weight));
        }
        weightItem.setTag("weight");
        if (TextUtils.isEmpty(userDetails.getHometown())) {
            hometownItem.setValue(getStringById(R.string.unset));
        } else {
            hometownItem.setValue(userDetails.getHometown());
        }
        hometownItem.setTag("hometown");
        if (userDetails.getEducation() == 0) {
            educationItem.setValue(getStringById(R.string.unset));
        } else {
            int edu = userDetails.getEducation();
            // Education is a 1-based index into mine_education through getArrayOption, e.g. 3
            // shows the third entry.
            educationItem.setValue(getArrayOption(R.array.mine_education, edu));
        }
        educationItem.setTag("education");
        // professionV2 takes priority; the legacy profession index on mine_position is used only
        // when professionV2 is null.
        if (userDetails.getProfessionV2() != null) {
            ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithIds(EditBasicInfoActivity.this, userDetails.getProfessionV2Str());
            if (professionTypeBean == null || professionTypeBean.getSubDatas() == null || professionTypeBean.getSubDatas().size() == 0) {
                jobItem.setValue(getStringById(R.string.unset));
            } else {
                jobItem.setValue(professionTypeBean.getSubDatas().get(0).getName());
            }
        } else {
            if (userDetails.getProfession() == 0) {
                jobItem.setValue(getStringById(R.string.unset));
            } else {
                int professionIndex = userDetails.getProfession();
                jobItem.setValue(getArrayOption(R.array.mine_position, professionIndex));
            }
        }

        // The tag is professionV2 in both cases, matching the key onActivityResult stores for
        // request 1009.
        jobItem.setTag("professionV2");
        if (userDetails.getIncome() == 0) {
            incomeItem.setValue(getStringById(R.string.unset));
        } else {
            int incomIndex = userDetails.getIncome();
            incomeItem.setValue(getArrayOption(R.array.mine_income, incomIndex));
        }
        incomeItem.setTag("income");
        progressView.setProgress(userDetails.getCompleteProgress());

        if(TextUtils.isEmpty(userDetails.getLive_city())){
            liveCityItem.setValue(getStringById(R.string.unset));
        }else{
            liveCityItem.setValue(userDetails.getLive_city());
        }
        liveCityItem.setTag("live_city");

        if(TextUtils.isEmpty(userDetails.getXingzuo())){
            constellationItem.setValue(getStringById(R.string.unset));
        }else{
            constellationItem.setValue(userDetails.getXingzuo());
        }
        constellationItem.setTag("xingzuo");
        if(TextUtils.isEmpty(userDetails.getSocial_expectancy())){
            careerExpectationsItem.setValue(getStringById(R.string.unset));
        }else{
            careerExpectationsItem.setValue(userDetails.getSocial_expectancy());
        }
        careerExpectationsItem.setTag("social_expectancy");
        if(TextUtils.isEmpty(userDetails.getEmotional_status())){
            emotionalStateItem.setValue(getStringById(R.string.unset));
        }else{
            emotionalStateItem.setValue(userDetails.getEmotional_status());
        }
        emotionalStateItem.setTag("emotional_status");
        // Runs last so the completion check sees the job row text set above.
        updateCompletionState();
    }

    /**
     * Treats selectedValue as 1-based. With a 5-entry array, 1 returns index 0 and 5 returns index
     * 4, while 0, a negative value or 6 returns the unset text.
     */
    public final String getArrayOption(int arrayRes, int selectedValue) {
        String[] array = getResources().getStringArray(arrayRes);
        if (selectedValue > 0 && selectedValue <= array.length) {
            return array[selectedValue - 1];
        }
        return getStringById(R.string.unset);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    public final void initListener() {
        // 返回上一级
        backImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Posts "edit_complete" instead of finishing directly. onComplete below subscribes
                // to that tag and finishes, and no result is set on this path.
                EventBus.getDefault().post("", "edit_complete");
            }
        });
        prevImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                killMyself(); // 完善基础详情 页面返回事件
            }
        });
        // 修改昵称
        nicknameItem.setOnClickListener(this::editNickname);
        // 编辑内心独白
        editText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Uses the same request 1003 as the monologue row, but with a different title
                // string and prefilled with the current sign text.
                ActivityNavigator.openLongTextEdit(EditBasicInfoActivity.this, 1003, getString(R.string.friends_voice), signText.getText().toString(), 36);
            }
        });
        // 下一步
        nextLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openEditMore(EditBasicInfoActivity.this, requestCodeAlbum);
            }
        });

        moreFrame.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Uses requestCodeAlbum like the "next" button, so case 256 reloads the details.
                ActivityNavigator.openEditMore(EditBasicInfoActivity.this, requestCodeAlbum);
            }
        });

        // These rows go through onClick, which reads each row's tag and label; nicknameItem uses
        // editNickname instead.
        heightItem.setOnClickListener(this);
        weightItem.setOnClickListener(this);
        hometownItem.setOnClickListener(this);
        educationItem.setOnClickListener(this);
        incomeItem.setOnClickListener(this);
        jobItem.setOnClickListener(this);
        ageItem.setOnClickListener(this);
        sexItem.setOnClickListener(this);
        liveCityItem.setOnClickListener(this);
        constellationItem.setOnClickListener(this);
        careerExpectationsItem.setOnClickListener(this);
        emotionalStateItem.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        moneyText = findViewById(R.id.tv_money);
        prevImage = findViewById(R.id.iv_pre);
        nextLayout = findViewById(R.id.ll_next);
        backImage = findViewById(R.id.iv_back);
        moreFrame = findViewById(R.id.fl_more);
        goldText = findViewById(R.id.tv_gold);
        goldBottomText = findViewById(R.id.tv_gold_bottom);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
        // goldConfig 1 picks the icon by sex, 0 and 2 use the ndfw icon, and any other value keeps
        // the default ic_gold_small.
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();
        if (goldConfig == 1) {
            drawable = LoginUserService.getInstance().isMale() ? ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw) : ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
        } else if(goldConfig == 2 || goldConfig == 0) {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw);
        }
        ((ImageView) findViewById(R.id.iv_gold_bottom)).setImageDrawable(drawable);
        itemBasicTitle = findViewById(R.id.item_basic);
        materialText = findViewById(R.id.tv_material);
        nicknameItem = findViewById(R.id.item_nickname);
        sexItem = findViewById(R.id.item_sex);
        ageItem = findViewById(R.id.item_age);
        heightItem = findViewById(R.id.item_height);
        weightItem = findViewById(R.id.item_weight);
        hometownItem = findViewById(R.id.item_hometown);
        jobItem = findViewById(R.id.item_job);
        educationItem = findViewById(R.id.item_education);
        incomeItem = findViewById(R.id.item_income);
        liveCityItem = findViewById(R.id.item_now_residence);
        constellationItem = findViewById(R.id.item_constellations);
        careerExpectationsItem = findViewById(R.id.item_career_expectations);
        emotionalStateItem = findViewById(R.id.item_emotional_state);
        editText = findViewById(R.id.tv_edit);
        signText = findViewById(R.id.tv_sign);
        progressView = findViewById(R.id.np_numberProgressBar);
        // Male users see "1" with the gold label; others see the yuan symbol string followed by
        // 0.3 and an empty label.
        if (LoginUserService.getInstance().isMale()) {
            goldBottomText.setText(getString(R.string.gold));
            moneyText.setText("1");
        } else {
            goldBottomText.setText("");
            moneyText.setText(getString(R.string.yuan_symbol) + 0.3);
        }
        itemBasicTitle.setGold(4);
    }

    @Subscriber(tag = "edit_complete")
    public void onComplete(String s) {
        finish();
    }

    @Subscriber(tag = "edit_red_bag")
    public void onEdit(Map<String, String> map) {

    }

    @Override
    public void onClick(View v) {
        // Every row registered with this listener is an EditItemView, so the cast holds. The tag
        // is the field name from bindUserInfo and the row name selects the editor; a row without a
        // tag does nothing.
        EditItemView EditItemView = (EditItemView) v;
        String tag = EditItemView.getTag() == null ? null : EditItemView.getTag().toString();
        if (tag != null) {
            onItemClicked(tag, EditItemView, EditItemView.getName(), EditItemView.getValue());
        }
    }
}
