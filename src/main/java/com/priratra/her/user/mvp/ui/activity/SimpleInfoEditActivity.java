/*
 * Lets the user edit one line of text and hand it back to the caller. The starting Intent supplies
 * the title, the current text, a hint and an optional length cap. Tapping the save menu item
 * returns the trimmed text under "result" with RESULT_OK and finishes. Blank input is ignored and
 * the screen stays open.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.util2.Preconditions;

@Route(path = "/user/simple_info_edit")
public class SimpleInfoEditActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public EditText editText;
    public ImageView clearIcon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_simple_info_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Views are looked up and filled from the Intent only after the status bar is set up;
        // initView must run before any menu action reads editText.
        initView();
    }

    public final void initView() {
        editText = findViewById(R.id.editText);
        clearIcon = findViewById(R.id.iv_clear);
        String title = getIntent().getStringExtra("title");
        String oldText = getIntent().getStringExtra("text");
        String hintText = getIntent().getStringExtra("hint_text");
        // Without a "size" extra this is -1, and any value of zero or less skips the filter,
        // leaving input unlimited. With a size of 20, typing or pasting stops at 20 characters.
        int size = getIntent().getIntExtra("size", -1);
        if (size > 0){
            // setFilters replaces the whole filter array, so any filters from the layout are
            // dropped and this LengthFilter is the only one.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
        }
        editText.setMaxLines(1);
        // A null or empty extra leaves the layout's own text or hint in place.
        if (!TextUtils.isEmpty(oldText)){
            editText.setText(oldText);
        }
        if (!TextUtils.isEmpty(hintText)){
            editText.setHint(hintText);
        }
        initToolbarWithDefaultIcon(true, title);
        // Clearing only empties the field; it neither closes the screen nor sets a result.
        clearIcon.setOnClickListener(this::clearText);

    }

    private void clearText(View view) {
        editText.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // Reuses the generic menu resource and relabels its menu_more item as the save button,
        // which is the id onOptionsItemSelected checks.
        menu.findItem(R.id.menu_more).setTitle(R.string.btn_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            // The text is trimmed before the check, so "  Bob " is returned as "Bob" and an entry
            // of only spaces counts as empty.
            String s = editText.getText().toString().trim();
            if (TextUtils.isEmpty(s)){
                // On empty input no result is set and finish is not called, so the user stays on
                // the screen.
                return super.onOptionsItemSelected(item);
            }
            // The caller reads the edited value from the "result" extra of the returned Intent.
            setResult(Activity.RESULT_OK, new Intent().putExtra("result", s));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Fails fast on a null message before handing it to the base toast.
        Preconditions.requireNonNull(message);
        super.showToast(message);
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
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
}
