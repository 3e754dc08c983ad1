/*
 * Developer settings screen, opened through the router path on the class, that shows and edits
 * debug switches kept by DeveloperSettingUtils plus the host group kept by BackupHostUtils.
 * initData looks up the views and fills them once through loadSettings before any listener exists.
 * It then attaches listeners, so each later user change is written straight to the matching
 * setter. The reset button clears all stored settings and refills the widgets through
 * reloadSettings. Presenter injection happens in setupActivityComponent, and the LoginView
 * callbacks either defer to the base activity or do nothing here.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.login.di.DaggerLoginComponent;

import contract.LoginView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.utils.DeveloperSettingUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

import app.util2.AppSpConfig;

@Route(path = "/login/developer_setting")
public class DeveloperSettingActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Widget references stay null until initData assigns them; loadSettings dereferences every
     * one, so it must not run earlier.
     */
    public TextView fixInfoView;
    public CheckBox scUploadBox;
    public Button resetButton;
    public Button cleanHostSaveButton;
    public Button addHostErrorButton;
    public CheckBox developerLogBox;
    public CheckBox deleteConversationBox;
    public CheckBox awayShowSignBox;
    public CheckBox removeUnreadBox;
    public EditText expiredTimeEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login Dagger component from the shared app component, with this activity as
        // the view, and injects into this activity.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectDeveloperSetting(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_developer_setting; //设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        fixInfoView = findViewById(R.id.tv_fixInfo);
        developerLogBox = findViewById(R.id.cb_developer_log);
        deleteConversationBox = findViewById(R.id.cb_delete_conversation);
        awayShowSignBox = findViewById(R.id.cb_away_show_sign);
        removeUnreadBox = findViewById(R.id.cb_remove_unread);
        scUploadBox = findViewById(R.id.cb_sc_upload);
        expiredTimeEdit = findViewById(R.id.et_expiredTime);
        resetButton = findViewById(R.id.btn_reset);

        cleanHostSaveButton = findViewById(R.id.btn_clean_host_save);
        addHostErrorButton = findViewById(R.id.btn_add_host_error);

        // Runs before any listener is attached, so filling the widgets here writes nothing back to
        // storage.
        loadSettings();

        // Shows a fixed label when the base package is enabled, otherwise a label followed by the
        // stored fix version code.
        fixInfoView.setText(AppSpConfig.isBaseEnabled(getApplicationContext()) ? "基准包":"热更包:"+AppSpConfig.getFixVersionCode(getApplicationContext()));

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every stored setting and then refills the widgets. Listeners are attached
                // by now, so each box whose state changes, and the text field, fire their
                // listeners and pass the shown values to the setters again.
                DeveloperSettingUtils.cleanAllSetting();
                DeveloperSettingActivity.reloadSettings(DeveloperSettingActivity.this);
            }
        });

        developerLogBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeveloperSettingUtils.setConversationWithServer(isChecked);
            }
        });
        deleteConversationBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeveloperSettingUtils.setDeleteConversation(isChecked);
            }
        });
        awayShowSignBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeveloperSettingUtils.setAwayShowSign(isChecked);
            }
        });
        removeUnreadBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeveloperSettingUtils.setRemoveAllUnReadWithServer(isChecked);
            }
        });
        scUploadBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeveloperSettingUtils.setScUploadToast(isChecked);
            }
        });

        cleanHostSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null clears the saved current host group.
                BackupHostUtils.setCurrentHostGroup(null);
            }
        });

        addHostErrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the current host group with a fixed group of three hosts.
                BackupHostUtils.setCurrentHostGroup(new BackupHostUtils.HostGroup("www.baidu.com", "www.douban.com", "cdn.host.example"));
            }
        });

        expiredTimeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String expiredText = editable.toString();
                // Empty text stores 0 and "15" stores 15. Signs parse, so "-5" stores -5. Text
                // such as "abc", or "3000000000", which overflows int, throws and stores nothing.
                if (TextUtils.isEmpty(expiredText)) {
                    DeveloperSettingUtils.setIncomeShowExpired(0);
                } else {
                    try {
                        DeveloperSettingUtils.setIncomeShowExpired(Integer.valueOf(expiredText));
                    } catch (NumberFormatException e) {
                        // Not a storable int; the previously stored value is kept.
                    }
                }
            }
        });
    }

    /**
     * Static entry used by the reset listener; it only reruns loadSettings on the given activity,
     * which must already be past initData.
     */
    public static void reloadSettings(DeveloperSettingActivity activity) {
        activity.loadSettings();
    }

    /**
     * Copies each stored value into its widget. Once the watcher is attached, setText also reaches
     * afterTextChanged, so a stored 0 is shown as "0" and written back as 0.
     */
    public final void loadSettings() {
        developerLogBox.setChecked(DeveloperSettingUtils.getDeleteConversationWithServer());
        deleteConversationBox.setChecked(DeveloperSettingUtils.isDeleteConversation());
        awayShowSignBox.setChecked(DeveloperSettingUtils.isAwayShowSign());
        removeUnreadBox.setChecked(DeveloperSettingUtils.getRemoveAllUnReadWithServer());
        scUploadBox.setChecked(DeveloperSettingUtils.getSCUploadToast());
        expiredTimeEdit.setText(String.valueOf(DeveloperSettingUtils.getIncomeShowExpired()));
    }


    /**
     * Delegates straight to the base activity's dialog handling.
     */
    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void onCountdown(int progressRate) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public String getStringById(int stringId) {
        return super.getStringById(stringId);
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

}
