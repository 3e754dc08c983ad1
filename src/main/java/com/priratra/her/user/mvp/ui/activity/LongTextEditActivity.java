/*
 * Lets the user edit a length-limited text with a live "length/max" counter and returns the result
 * to the caller. The caller passes "size", "title" and "text" extras, which initData reads before
 * building the views. The save menu item normally returns the trimmed text at once as the activity
 * result. When the title is the friends voice string, it instead uploads the text as the monologue
 * through the presenter and waits for onResult before returning.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kyleduo.switchbutton.SwitchButton;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.EInfo;
import com.priratra.her.user.di.module.entity.EditUserInfoData;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.util2.Preconditions;

@Route(path = "/user/long_text_edit")
public class LongTextEditActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public TextView countText;
    public EditText editText;
    public TextWatcher textWatcher;
    public SwitchButton switchButton;
    /**
     * The fallback limit used when the intent has no "size" extra.
     */
    public int maxLength = 36;
    public String title = "";
    public String initialText = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectLongTextEdit(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_long_text_edit;
    }

    @Override
    public String getStringById(int messageId) {
        return super.getStringById(messageId);
    }

    @Override
    public void showLoading(boolean fullScreen) {
        super.showLoading(fullScreen);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        maxLength = getIntent().getIntExtra("size", maxLength);
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        // The toolbar and the comparison in saveContent then receive null.
        title = getIntent().getStringExtra("title");
        initialText = getIntent().getStringExtra("text");
        initView();
    }

    @Override
    public void onResult(int messageId, Object data) {
        switch (messageId) {
            // Message id 8 returns the edited text and closes the screen. The friends voice path
            // in saveContent never calls submitResult itself, so it relies on a callback arriving
            // here.
            case 8:
                submitResult();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    /**
     * 提交结果
     */
    public final void submitResult() {
        // The returned text is trimmed, so leading and trailing spaces never reach the caller; for
        // example, "  hi " comes back as "hi".
        String content = editText.getText().toString().trim();
        Intent intent = new Intent().putExtra("result", content);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void initView() {
        initToolbarWithDefaultIcon(true, title);
        editText = findViewById(R.id.editText);
        countText = findViewById(R.id.tv_count);
        switchButton = findViewById(R.id.switch_button);
        // The length filter also applies to the setText below, so an initial text longer than
        // maxLength is cut to its first maxLength characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filters);
        if (initialText != null) {
            editText.setText(initialText);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countText.setText(s.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watcher is attached after setText, so the initial text does not fire it, and the
        // counter is filled by hand here. For example, "hello" with maxLength 36 shows "5/36".
        // When the initial text is empty, the counter keeps its layout value. Counts use the
        // untrimmed length.
        if (editText.getText().toString().length() > 0) {
            countText.setText(editText.getText().toString().length() + "/" + maxLength);
        }
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The shared "more" menu item is reused as the save button by changing its title.
        menu.findItem(R.id.menu_more).setTitle(R.string.btn_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // editText is null if initView never ran. Otherwise this detaches the watcher that writes
        // to countText before the views go away.
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            String content = editText.getText().toString().trim();
            // Saving blank or whitespace-only text is ignored, and the screen stays open.
            if (!content.isEmpty()) {
                saveContent(content);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void saveContent(String content) {
        // Compared against the localized string, so this mode depends on the caller passing that
        // same string as the title.
        if (TextUtils.equals(title, getString(R.string.friends_voice))) {
            // With no presenter, nothing is uploaded and the screen stays open.
            if (presenter != null) {
                EditUserInfoData upload = new EditUserInfoData();
                upload.update(EInfo.MONOLOGUE, content);
                presenter.uploadUserInfoInActivity(upload.getChangedMap(), this);
                // The switch only matters in this mode: when it is on, the same text is also
                // published as a text trend after the upload request is made.
                if (switchButton.isChecked()) {
                    presenter.publishTextTrend(content, this);
                }
            }
        } else {
            submitResult();
        }
    }

    public void onTaskStart() {
    }

    public void onTaskComplete() {
    }

}
