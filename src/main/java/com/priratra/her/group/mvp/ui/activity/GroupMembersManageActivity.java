/*
 * Group member management screen with two pager tabs, members and visitors. Each tab is a fragment
 * built from a route, and both receive the same intent-derived arguments. When action is 0, a
 * bottom bar with kick and forbid buttons is inflated. Each button pulls the selected ids and
 * names from the current tab's fragment through collectInput, asks for confirmation in a popup,
 * then calls the presenter. onResult with type 1 reloads the current tab, and the toolbar filter
 * menu sends a ranking type to the member fragment.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.api.GroupServiceContract;
import app.group.di.DaggerGroupComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import callback.ItemClickCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MultilayerSelectPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.fragment.GroupMembersManageFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupVisitorManageFragment;

import app.common.config.TextConfig;

import app.util2.Preconditions;

import locator.ServiceLocator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 群成员管理
 */

@Route(path = "/group/members_manage")
public class GroupMembersManageActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * Tab indices; they must match the order fragments are added in initTabs and the titles in
     * tabArray.
     */
    public final int MODE_MEMBER = 0;
    public final int MODE_VISITOR = 1;

    /**
     * Only 0 enables the search icon and the kick/forbid bar; any other value leaves kickButton
     * and forbiddenButton null.
     */
    @Autowired(name = "action")
    public int action;

    @Autowired(name = "group_id")
    public String groupId;
    @Autowired(name = "role")
    public String role;

    /**
     * Forwarded to both fragments under the key "id".
     */
    @Autowired(name = "id")
    public String targetUserId;
    @Autowired(name = "position")
    public int position;

    /**
     * Written only by updateKickCount; while it is 0, kick and forbid clicks return without
     * opening a dialog.
     */
    public int selectedCount = 0;

    public ImageView searchImage;
    public TextView kickButton;
    public TextView forbiddenButton;

    public Toolbar toolbar;
    public SDKSlidingTabLayout tabLayout;
    public QMUIViewPager viewPager;
    /**
     * Index 0 holds the member fragment and index 1 the visitor fragment; the casts in
     * collectInput, onResult and showDedicatePopup rely on this order.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_members_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run before initListener, which dereferences the searchImage it assigns.
        initViews();
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_members_manage));
        initListener();
        initTabs();
    }

    public final void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        searchImage = findViewById(R.id.ivSearch);
        // For any other action the stub stays uninflated, so the bar buttons are never looked up
        // and stay null.
        if (action == 0) {
            searchImage.setVisibility(View.VISIBLE);
            ViewStub viewStub = findViewById(R.id.viewStub);
            viewStub.setLayoutResource(R.layout.layout_group_kick_forbidden);
            viewStub.inflate();
            kickButton = findViewById(R.id.tvKick);
            forbiddenButton = findViewById(R.id.tvForbidden);
            // Kick is shown only for the roles "Owner" and "VicePatriarch"; the forbid button's
            // visibility is left as the inflated layout sets it.
            if (TextUtils.equals(role, "Owner") || TextUtils.equals(role, "VicePatriarch")) {
                kickButton.setVisibility(View.VISIBLE);
            } else {
                kickButton.setVisibility(View.GONE);
            }
            kickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedCount == 0) return;
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    // Fills both builders from whichever tab is current when the button is tapped.
                    collectInput(ids, names);
                    showKickDialog(ids.toString(), names.toString());
                }
            });
            forbiddenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedCount == 0) return;
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    collectInput(ids, names);
                    // forbid for one day (in seconds)
                    showForbidDialog(ids.toString(), names.toString(), 86400);
                }
            });
        } else {
            searchImage.setVisibility(View.GONE);
        }
    }

    public final void initTabs() {
        fragments = new ArrayList<>();
        // One bundle is shared by both fragments, so they receive identical arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("group_id", groupId);
        bundle.putString("id", targetUserId);
        bundle.putString("role", role);
        bundle.putInt("position", position);
        Fragment memberFragment = (Fragment) ServiceLocator.getInstance().build("/group/members_manage_fragment").navigation();
        memberFragment.setArguments(bundle);
        // What restoredOr returns, not necessarily memberFragment, is what the pager shows and
        // what later casts operate on.
        fragments.add(ChatRoomMembersActivity.restoredOr(getSupportFragmentManager(), memberFragment));
        Fragment visitorFragment = (Fragment) ServiceLocator.getInstance().build("/group/visitor_manage_fragment").navigation();
        visitorFragment.setArguments(bundle);
        fragments.add(ChatRoomMembersActivity.restoredOr(getSupportFragmentManager(), visitorFragment));
        MyFragmentPagerAdapter tabPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(tabPagerAdapter);
        // Titles are listed in the same order as the fragments, so tab 0 is members and tab 1 is
        // visitors.
        String[] tabArray = new String[]{getStringById(R.string.group_role_member), getStringById(R.string.group_role_visitor)};
        tabLayout.setViewPager(viewPager, tabArray);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs resets the bar labels and selectedCount to 0, so a selection
                // count from the previous tab is not shown.
                updateKickCount(0);
                if (position == MODE_MEMBER) {
                    // The filter menu appears only on the member tab, because showDedicatePopup
                    // always targets fragments.get(0).
                    toolbar.getMenu().findItem(R.id.menu_more).setVisible(true);
                } else {
                    toolbar.getMenu().findItem(R.id.menu_more).setVisible(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void initListener() {
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMembersSearch(GroupMembersManageActivity.this, groupId, role);
            }
        });
    }

    /**
     * Writes into the caller's builders; the fragments decide the text format. A tab index other
     * than 0 or 1 leaves both builders empty.
     */
    public final void collectInput(StringBuilder id, StringBuilder name) {
        int currentTab = tabLayout.getCurrentTab();
        if (currentTab == MODE_MEMBER) {
            GroupMembersManageFragment memberFragment = (GroupMembersManageFragment) fragments.get(currentTab);
            memberFragment.buildSelectedMembers(id, name);
        } else if (currentTab == MODE_VISITOR) {
            GroupVisitorManageFragment visitorFragment = (GroupVisitorManageFragment) fragments.get(currentTab);
            visitorFragment.buildSelectedIdsAndNames(id, name);
        }
    }

    /**
     * Returns early unless action is 0, because only then do the bar buttons exist. For example,
     * count 3 sets the kick label to group_kick followed by "（3）" and the people string; a count
     * of 0 or less leaves only the plain labels.
     */
    public void updateKickCount(int count) {
        if (action != 0) {
            return;
        }
        selectedCount = count;
        kickButton.setText(getStringById(R.string.group_kick));
        // The plain forbid label uses the popup title string, while the counted label below uses
        // group_forbidden.
        forbiddenButton.setText(getStringById(R.string.popup_title_group_forbidden_words));
        if (selectedCount <= 0) {
            return;
        }
        String members = "（" + count + "）" + getStringById(R.string.people);
        kickButton.setText(MessageFormat.format("{0}{1}", getStringById(R.string.group_kick), members));
        forbiddenButton.setText(MessageFormat.format("{0}{1}", getStringById(R.string.group_forbidden), members));
    }

    public final void showKickDialog(String ids, String names) {
        // Skips the popup while the activity is finishing.
        if (isFinishing()) return;
        MessagePopup confirmPopup = new MessagePopup(this);
        confirmPopup.getTitleView().setText(R.string.popup_title_kick_group);
        String tip = MessageFormat.format(getStringById(R.string.popup_msg_kick_group), names);
        confirmPopup.getMessageView().setText(tip);
        confirmPopup.getCancelButton().setText(R.string.btn_cancel);
        confirmPopup.getConfirmButton().setText(R.string.btn_confirm);
        confirmPopup.getCancelButton().setOnClickListener(v -> confirmPopup.dismiss());
        // Confirm dismisses first, then sends the collected ids string unchanged with type 1. If
        // presenter is null, nothing is sent.
        confirmPopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                confirmPopup.dismiss();
                if (presenter != null) {
                    presenter.deleteGroupMember(1, groupId, ids);
                }
            }
        });
        confirmPopup.showPopupWindow();
    }

    /**
     * The duration is in seconds, and -1 selects the "forever" message. The only caller here
     * passes 86400, so the day message is used. userId may carry several collected ids.
     */
    public final void showForbidDialog(String userId, String userName, int duration) {
        String[] punishReason = getResources().getStringArray(R.array.punish_reason);
        List<TextConfig> configs = new ArrayList<>();
        // Each string in the punish_reason array becomes one selectable option in the popup.
        for (String item : punishReason) {
            configs.add(TextConfig.Builder.newBuilder().setText(item).build());
        }
        MultilayerSelectPopup confirmPopup = new MultilayerSelectPopup(getWindow().getDecorView(), GroupMembersManageActivity.this, configs);
        confirmPopup.getTitleText().setText(R.string.popup_title_group_forbidden_words);
        String tip;
        if (duration == -1) {
            tip = getStringById(R.string.popup_msg_group_forbidden_words_forever);
        } else {
            tip = getStringById(R.string.popup_msg_group_forbidden_words_day);
        }
        String forbiddenMsg = MessageFormat.format(tip, userName);
        confirmPopup.getMessageText().setText(forbiddenMsg);
        confirmPopup.getSelectedText().setHint(R.string.hint_forbidden_reason);
        confirmPopup.getCancelText().setText(R.string.btn_cancel);
        confirmPopup.getConfirmText().setText(R.string.chat_user_more_forbidden_words);
        confirmPopup.getCancelText().setOnClickListener(v -> confirmPopup.dismiss());
        confirmPopup.getConfirmText().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The reason is the text of the selected field. If it is empty, a toast is shown
                // and the popup stays open so a reason can be picked.
                String reason = confirmPopup.getSelectedText().getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    showToast(getString(R.string.error_choose_punish_reason));
                    return;
                }
                confirmPopup.dismiss();
                if (presenter != null) {
                    // Sends type 0, the "group" scope and the chosen reason along with the ids and
                    // duration.
                    presenter.forbidGroupMember(0, groupId, userId, duration, "group", reason);
                }
            }
        });
        confirmPopup.showPopupWindow();
    }

    @Override
    public void onResult(int type, Object data) {
        // Only type 1 is handled, by reloading the current tab's list; any other type is ignored.
        if (type == 1) {
            int currentTab = tabLayout.getCurrentTab();
            if (currentTab == MODE_MEMBER) {
                GroupMembersManageFragment memberFragment = (GroupMembersManageFragment) fragments.get(currentTab);
                memberFragment.refreshMembers();
            } else if (currentTab == MODE_VISITOR) {
                GroupVisitorManageFragment visitorFragment = (GroupVisitorManageFragment) fragments.get(currentTab);
                visitorFragment.reloadData();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // Replaces the icon from the menu resource with the filter icon.
        menu.findItem(R.id.menu_more).setIcon(R.drawable.ic_menu_filter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            showDedicatePopup();
        }
        // Returns whatever super returns, even after handling menu_more.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Offers two options. The tapped text is compared against their strings: the "total" entry
     * maps to "all", and anything else, including the "day" entry, yields "day".
     */
    public final void showDedicatePopup() {
        List<TextConfig> configs = new ArrayList<>();
        configs.add(TextConfig.Builder.newBuilder()
                .setText(getStringById(R.string.group_dedicate_day))
                .build());
        configs.add(TextConfig.Builder.newBuilder()
                .setText(getStringById(R.string.group_dedicate_total))
                .build());
        ListSingleChoosePopup popup = new ListSingleChoosePopup(this, configs);
        popup.setTitleVisible(true);
        popup.setOnItemClickListener(new ItemClickCallback<String>() {
            @Override
            public void onItemClick(String s) {
                popup.dismiss();
                String type = "day";
                if (!TextUtils.equals(s, getStringById(R.string.group_dedicate_day))) {
                    if (TextUtils.equals(s, getStringById(R.string.group_dedicate_total))) {
                        type = "all";
                    }
                }
                ((YiQiBaseFragment) fragments.get(0)).setData(type);
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the group component with this activity as its view and injects it, which supplies
        // the presenter used by the dialogs.
        DaggerGroupComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupMembersManageActivity(this);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before delegating to the base toast.
        Preconditions.requireNonNullRef(message);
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
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment references after the base teardown; fragments is null from then on.
        if (fragments != null) {
            fragments.clear();
        }
        fragments = null;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void killMyself() {
        // The presenter-facing close request simply finishes this activity.
        finish();
    }
}
