/*
 * Lets the user edit their nickname as a fixed prefix (presetName, from the route argument "name")
 * followed by a part they type. initData sets up the toolbar and calls bindViews, which shows the
 * prefix, limits the input so prefix plus input fit in 9 characters, and prefills the input with
 * the stored nickname minus the prefix. The save menu item sends prefix plus trimmed input to the
 * presenter. When onResult reports request code 1, the prefix and the input as it reads then are
 * stored locally, and the screen closes.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;

import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

@Route(path = "/group/vest")
public class GroupVestActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * Filled by the route injector from the "name" extra; a null or empty value means no prefix.
     */
    @Autowired(name = "name")
    public String presetName;

    public TextView vestView;
    public TextInputEditText inputEditText;
    public TextInputLayout inputLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerGroupComponent
                .builder()
                .appComponent(component)
                .view(this)
                .build()
                .injectGroupVestActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_vest;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_vest));
        // The views exist only once the layout from getLayoutId is in place.
        bindViews();
    }

    public final void bindViews() {
        vestView = findViewById(R.id.tvGroupVest);
        inputLayout = findViewById(R.id.textInputLayout);
        inputEditText = findViewById(R.id.editText);
        // Stays 0 when there is no prefix, so the input then allows the full 9 characters.
        int presetLength = 0;
        if (TextUtils.isEmpty(presetName)) {
            vestView.setVisibility(View.GONE);
        } else {
            vestView.setVisibility(View.VISIBLE);
            vestView.setText(presetName);
            presetLength = presetName.length();
        }
        // For example, prefix "VIP" (3 characters) leaves 6 for the input, so the saved name is at
        // most 9 characters.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9 - presetLength)});
        String userNickName = LoginUserService.getInstance().getNickname();
        // String.replace removes every occurrence of the prefix, not only a leading one; e.g.
        // nickname "ABtomAB" with prefix "AB" becomes "tom". The null check keeps contains from
        // receiving null.
        if (!TextUtils.isEmpty(userNickName) && presetName != null && userNickName.contains(presetName)) {
            userNickName = userNickName.replace(presetName, "");
        }
        // The length filter was set before this, and TextView applies filters to setText as well,
        // so a long prefilled nickname is cut to the same limit.
        inputEditText.setText(userNickName);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            // Matches the title set in onCreateOptionsMenu; with no presenter nothing is sent, but
            // the event still reaches the superclass.
            if (item.getTitle().equals(getStringById(R.string.btn_save)) && presenter != null) {
                final String name = inputEditText.getText().toString().trim();
                // Empty or whitespace-only input shows a tip and returns false without calling the
                // superclass.
                if (TextUtils.isEmpty(name)) {
                    showToast(getStringById(R.string.group_tips));
                    return false;
                }
                // A null prefix counts as "", so only the typed part is sent; the outcome comes
                // back through onResult.
                presenter.updateUserNickname((presetName == null ? "" : presetName) + name);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResult(int requestCode, Object result) {
        // Only request code 1 is handled; any other result is ignored.
        if (requestCode == 1) {
            // The name is rebuilt from the input as it reads now, using the same null-prefix rule
            // as the save path.
            LoginUserService.getInstance().setNickname((presetName == null ? "" : presetName) + inputEditText.getText().toString().trim());
            killMyself();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showToast(@NonNull String msg) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The save handler in onOptionsItemSelected depends on this title to recognise the item.
        menu.findItem(R.id.menu_more).setTitle(R.string.btn_save);
        return super.onCreateOptionsMenu(menu);
    }
}
