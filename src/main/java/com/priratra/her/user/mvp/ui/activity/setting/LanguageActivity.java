/*
 * Shows four language options. A tap stores the chosen language code in preferences and restarts
 * the app at its main screen. Each option's listener puts its LanguageType code into the language
 * field and passes it to saveLanguage. saveLanguage writes the code under the "language" key,
 * finishes the activities AppManager tracks and opens the main activity. onResult does nothing for
 * any channel.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;

import app.component.AppComponent;

import app.config.PrefsStore;

import app.di.DaggerUserComponent;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.LanguageType;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.manager.AppManager;

import com.hjq.toast.Toaster;

@Route(path = "/user/setting_language")
public class LanguageActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    private OptionView chineseOption;
    private OptionView englishOption;
    private OptionView indonesiaOption;
    private OptionView arabicOption;

    /**
     * Holds the code of the option tapped last and stays null until the user chooses one.
     */
    private String language = null;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_privacy));

        initView();
    }

    @Override
    public void onResult(int channel, Object paramObject) {

    }

    private void initView(){
        chineseOption = findViewById(R.id.option_chinese);
        englishOption = findViewById(R.id.option_english);
        indonesiaOption = findViewById(R.id.option_indonesia);
        arabicOption = findViewById(R.id.option_arabic);

        // All four listeners follow the same pattern. Each picks one LanguageType code, keeps it
        // in language, then saves it and restarts.
        chineseOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                language = LanguageType.CHINESE.getLanguage();
                saveLanguage(language);
            }
        });

        englishOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                language = LanguageType.ENGLISH.getLanguage();
                saveLanguage(language);
            }
        });
        indonesiaOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                language = LanguageType.INDONESIA.getLanguage();
                saveLanguage(language);
            }
        });
        arabicOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                language = LanguageType.ARABIC.getLanguage();
                saveLanguage(language);
            }
        });

    }

    // Stores the chosen language and restarts the app from the main screen.
    private void saveLanguage(String language) {
        // The value is written first, so it is already stored when the activities are finished and
        // the main screen is opened.
        PrefsStore.putString(this, "language", language);

        // Finishes every activity AppManager tracks before openMainActivity is called with
        // argument 0. The main screen then starts without the old screens behind it.
        AppManager.getInstance().finishAllActivities();
        ActivityNavigator.openMainActivity(this, 0);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component for this activity and fills its injected members through
        // injectLanguage.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectLanguage(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a toast and still runs the base class handling afterwards.
        Toaster.show(message);
        super.showMessage(message);
    }

}
