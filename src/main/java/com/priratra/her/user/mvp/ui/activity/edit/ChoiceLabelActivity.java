/*
 * Screen where the user types a free-text label and returns it to the caller. The toolbar title
 * comes from the title field, and initData binds the input view before any menu action can read
 * it. Choosing the save item returns the trimmed text as the "result" extra with RESULT_OK and
 * closes the screen. Blank input keeps the screen open.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import locator.ServiceLocator;

@Route(path = "/user/choice_label")
public class ChoiceLabelActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    @Autowired(name = "title")
    public String title;

    /**
     * Bound in setupTitle, so it stays null until initData has run; onOptionsItemSelected
     * dereferences it without a check.
     */
    public TextInputEditText hobbyInput;

    @Override
    public void setupActivityComponent(@NonNull AppComponent mAppComponent) {
        DaggerUserComponent.builder().appComponent(mAppComponent).view(this).build().injectChoiceLabel(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choice_label;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    /**
     * Sets up the toolbar with the default navigation icon and the given title, then binds the
     * label input field.
     */
    public final void setupTitle(String titleStr) {
        initToolbarWithDefaultIcon(true, titleStr);
        hobbyInput = findViewById(R.id.cet_add_hobby);
    }

    @Override
    public void showLoading(boolean showOrNot) {
        super.showLoading(showOrNot);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before setupTitle so that any injection done here happens before title is read for
        // the toolbar.
        ServiceLocator.getInstance().inject(this);
        setupTitle(title);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // Fails fast on a null message before it reaches the toast helper.
        Preconditions.requireNonNullRef(message);
        DensityUtil2.showText(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared "more" menu resource and relabels its single item as the save button.
        getMenuInflater().inflate(R.menu.menu_more, menu);
        MenuItem item = menu.findItem(R.id.menu_more);
        item.setTitle(R.string.btn_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Save path: input that is empty after trimming, for example "   ", is ignored and the
        // screen stays open; otherwise the text is returned and the activity finishes.
        if (menuItem.getItemId() == R.id.menu_more) {
            String hobby = hobbyInput.getText().toString().trim();
            if (!TextUtils.isEmpty(hobby)) {
                setResult(RESULT_OK, new Intent().putExtra("result", hobby));
                finish();
            }
        }
        // The superclass handler still runs for every item, including the save item after finish()
        // has been called.
        return super.onOptionsItemSelected(menuItem);
    }
}
