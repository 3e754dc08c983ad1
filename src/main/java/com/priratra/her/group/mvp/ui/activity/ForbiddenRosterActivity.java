/*
 * Shows a group's muted-member list as two tabs. Each tab is a ForbiddenRosterFragment, made
 * through ARouter with a "type" argument of "other" or "permanent" plus the group id, or reused
 * from the fragment manager after recreation. A menu item toggles a selection mode on both
 * fragments and shows or hides an operate bar inflated from a ViewStub. The bar's checkbox and
 * remove button act only on the fragment at selectedPosition, which the page listener keeps
 * current. initViews must run before setupViewPager, because the page listener uses the checkbox.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.fragment.ForbiddenRosterFragment;

import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言名单界面
 */
@Route(path = "/group/forbidden_roster")
public class ForbiddenRosterActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * Index into fragments of the tab the operate bar acts on. It starts at 0 to match the
     * ViewPager's first page and changes only in onPageSelected.
     */
    public int selectedPosition = 0;

    @Override
    public void killMyself() {
        finish();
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectForbiddenRosterActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forbidden_roster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.forbidden_user_list));
        initViews();
        setupViewPager();
    }

    @Override
    public void onResult(int code, Object data) {

    }

    public SDKSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab 0 is the "other" fragment and tab 1 the "permanent" one. This order must match the
     * titles passed to the tab layout in setupViewPager.
     */
    public List<Fragment> fragments;
    public ViewStub viewStub;
    public CheckBox checkBox;
    public TextView strokeOperateButton;
    public TextView primaryOperateButton;

    /**
     * Read when setupViewPager builds each new fragment's arguments, so it must be set before
     * initData runs.
     */
    @Autowired(name = "group_id")
    public String groupId;

    public final void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        viewStub = findViewById(R.id.viewStub);
        // The stub is inflated at once so that the checkbox and buttons exist for the findViewById
        // calls below. Later setVisibility calls on the stub act on the inflated view, so the bar
        // stays hidden until selection mode starts.
        viewStub.setLayoutResource(R.layout.layout_group_select_operate);
        viewStub.inflate();
        viewStub.setVisibility(View.GONE);

        checkBox = findViewById(R.id.checkbox);
        strokeOperateButton = findViewById(R.id.btnStrokeOperate);
        primaryOperateButton = findViewById(R.id.btnPrimaryOperate);

        // Only the primary button is used, labelled for removing members from the muted list.
        strokeOperateButton.setVisibility(View.GONE);
        primaryOperateButton.setText(getStringById(R.string.remove_forbidden_roster));

        checkBox.setOnCheckedChangeListener(this::onCheckboxChanged);
        primaryOperateButton.setOnClickListener(this::onRemoveClick);
    }

    /**
     * Sends 1 when checked and 0 when unchecked to the current tab's fragment only.
     */
    private void onCheckboxChanged(CompoundButton buttonView, boolean isChecked) {
        ((ForbiddenRosterFragment) fragments.get(selectedPosition)).setData(isChecked ? 1 : 0);
    }

    private void onRemoveClick(View view) {
        ((ForbiddenRosterFragment) fragments.get(selectedPosition)).setData("remove");
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();

        // After recreation the fragment manager already holds both fragments, so reusing them
        // avoids a second instance per tab. Only newly built fragments get arguments here.
        ForbiddenRosterFragment fragment = findRestoredFragment("other");
        if (fragment == null) {
            fragment = (ForbiddenRosterFragment) ARouter.getInstance().build("/group/forbidden_roster_list").navigation();
            Bundle bundle = new Bundle();
            bundle.putString("type", "other");
            bundle.putString("id", groupId);
            fragment.setArguments(bundle);
        }
        fragments.add(fragment);

        ForbiddenRosterFragment fragment2 = findRestoredFragment("permanent");
        if (fragment2 == null) {
            fragment2 = (ForbiddenRosterFragment) ARouter.getInstance().build("/group/forbidden_roster_list").navigation();
            Bundle bundle = new Bundle();
            bundle.putString("type", "permanent");
            bundle.putString("id", groupId);
            fragment2.setArguments(bundle);
        }
        fragments.add(fragment2);

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Titles map by index: one_day labels tab 0 ("other") and forever labels tab 1
        // ("permanent").
        tabLayout.setViewPager(viewPager, new String[]{getStringById(R.string.one_day), getStringById(R.string.forever)});
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old page is reset before selectedPosition moves; swapping these steps would
                // reset the new page instead. Example: going from tab 0 to tab 1 with the box
                // checked, unchecking fires onCheckboxChanged, which sends 0 to fragment 0. The
                // next line sends 0 to fragment 0 again, and only then does selectedPosition
                // become 1.
                checkBox.setChecked(false);
                ((ForbiddenRosterFragment) fragments.get(selectedPosition)).setData(0);
                selectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns the first fragment whose "type" argument equals the given type. It returns null on a
     * first launch or when no fragment carries arguments.
     */
    private ForbiddenRosterFragment findRestoredFragment(String type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ForbiddenRosterFragment && f.getArguments() != null
                    && type.equals(f.getArguments().getString("type"))) {
                return (ForbiddenRosterFragment) f;
            }
        }
        return null;
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The title starts as cancel_forbidden; onOptionsItemSelected reads this title to tell
        // which mode is active.
        menu.findItem(R.id.menu_more).setTitle(R.string.cancel_forbidden);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the list and the fragment references once the activity is destroyed.
        fragments.clear();
        fragments = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            // The item's title is the only record of the mode. A btn_cancel title means selection
            // mode is on, so this branch turns it off; the else branch turns it on. Both fragments
            // are told each time so the mode matches across tabs.
            if (item.getTitle().equals(getStringById(R.string.btn_cancel))) {
                item.setTitle(R.string.cancel_forbidden);
                viewStub.setVisibility(View.GONE);
                ((ForbiddenRosterFragment) fragments.get(0)).setData(Boolean.FALSE);
                ((ForbiddenRosterFragment) fragments.get(1)).setData(Boolean.FALSE);
            } else {
                item.setTitle(R.string.btn_cancel);
                viewStub.setVisibility(View.VISIBLE);
                ((ForbiddenRosterFragment) fragments.get(0)).setData(Boolean.TRUE);
                ((ForbiddenRosterFragment) fragments.get(1)).setData(Boolean.TRUE);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
