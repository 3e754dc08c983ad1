/*
 * Shows a group's members in a pull-to-refresh list that loads twenty at a time, can be filtered
 * by a day or total dedication type, and can be searched by keyword. The refresh, load-more and
 * search listeners call the presenter's loadGroupMembers with a mode code. The presenter answers
 * through onResult, which uses that code to decide how the adapter and the cached members list
 * change. Views must be bound before the listeners and the adapter are set up.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.component.AppComponent;
import app.common.config.TextConfig;
import app.group.api.GroupServiceContract;
import app.group.di.DaggerGroupComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.Preconditions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupMemberAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/group/members")
public class GroupMembersActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * Filled from the group_id extra and passed unchanged into every member load.
     */
    @Autowired(name = "group_id")
    public String groupId;

    /**
     * Filled from the type extra; initData replaces an empty or null value with Visitor.
     */
    @Autowired(name = "type")
    public String memberType;

    public GroupMemberAdapter memberAdapter;
    public SmartRefreshLayout refreshLayout;
    public TextInputEditText searchInput;
    public RecyclerView memberRecyclerView;
    // Result modes passed to onLoadResult
    public final int modeRefresh = 0;
    public final int modeLoadMore = 1;
    public final int modeSearch = 2;
    public final int modeOther = 3;
    /**
     * Last page merged into members. Refresh resets it to 1 and each load-more result raises it by
     * one. From 1, load-more asks for page 2, and once that answer arrives the counter is 2, so
     * the next request is for page 3.
     */
    public int pageIndex = 1;
    /**
     * Dedication filter sent with each load, either day or all, and handed to the adapter with
     * refresh and search results.
     */
    public String dedicateType = "day";
    /**
     * Cache of loaded members that is replaced on refresh and extended on load-more; search
     * results never touch it.
     */
    public List<GroupMemberBean> members = new ArrayList<>();

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupMembersActivity(this);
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
    public void onResult(int mode, Object data) {
        // mode is the same code the listener passed to loadGroupMembers. Null data leaves both the
        // adapter and the cache unchanged. modeOther and unknown codes are ignored.
        switch (mode) {
            case modeRefresh:
                if (data != null) {
                    List<GroupMemberBean> list = (List<GroupMemberBean>) data;
                    memberAdapter.refreshData(dedicateType, list);
                    members.clear();
                    members.addAll(list);
                }
                break;
            case modeLoadMore:
                // The counter advances whenever a load-more result arrives, even when data is
                // null.
                pageIndex++;
                if (data != null) {
                    List<GroupMemberBean> list = (List<GroupMemberBean>) data;
                    memberAdapter.addMembers(list);
                    members.addAll(list);
                }
                break;
            case modeSearch:
                if (data != null) {
                    List<GroupMemberBean> list = (List<GroupMemberBean>) data;
                    // Search hits replace only what the adapter shows, so members still holds the
                    // full list for restoring later.
                    memberAdapter.refreshData(dedicateType, list);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    /**
     * Offers day and total in a single-choice popup. A pick sets dedicateType to day or all, then
     * reloads through the refresh listener, which starts again from page 1.
     */
    public final void showDedicateDialog() {
        List<TextConfig> textConfigs = new ArrayList<>();
        textConfigs.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.group_dedicate_day)).build());
        textConfigs.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.group_dedicate_total)).build());
        ListSingleChoosePopup popup = new ListSingleChoosePopup(this, textConfigs);
        popup.setTitleVisible(true);
        popup.setOnItemClickListener(item -> {
            popup.dismiss();
            // The choice is matched by its displayed text against the same string resources used
            // to build the list. If neither matches, dedicateType stays unchanged, but autoRefresh still
            // runs.
            if (TextUtils.equals(item, GroupMembersActivity.this.getStringById(R.string.group_dedicate_day))) {
                dedicateType = "day";
            } else if (TextUtils.equals(item, GroupMembersActivity.this.getStringById(R.string.group_dedicate_total))) {
                dedicateType = "all";
            }
            refreshLayout.autoRefresh();
        });
        popup.showPopupWindow();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_members;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_members));
        if (TextUtils.isEmpty(memberType)) {
            memberType = "Visitor";
        }
        // bindViews must run first because initListener and setupRecyclerView dereference
        // searchInput, refreshLayout and memberRecyclerView, which are null until then.
        bindViews();
        initListener();
        setupRecyclerView();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    public final void bindViews() {
        searchInput = findViewById(R.id.editTextSearch);
        refreshLayout = findViewById(R.id.refreshLayout);
        memberRecyclerView = findViewById(R.id.recyclerView);
        // The search field's enclosing layout is hidden here, although initListener still attaches
        // its listeners.
        findViewById(R.id.textInputLayoutSearch).setVisibility(View.GONE);
    }

    public final void setupRecyclerView() {
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberRecyclerView.setHasFixedSize(true);
        memberAdapter = new GroupMemberAdapter(this);
        memberAdapter.setOnItemViewClickListener(this::onMemberItemClick);
        memberRecyclerView.setAdapter(memberAdapter);
    }

    private void onMemberItemClick(View view, int position, int type, Object data) {
        GroupMemberBean member = (GroupMemberBean) data;
        // Opens the tapped member's profile with their user id and avatar, an empty third argument
        // and the group_members string.
        ActivityNavigator.openUserInfo(this, member.getUser_id(), member.getAvatar(), "", "group_members");
    }

    public final void initListener() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty query consumes the action
                // without loading, and other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = searchInput.getText().toString();
                    DensityUtil.hideKeyboard(GroupMembersActivity.this, searchInput);
                    if (TextUtils.isEmpty(key)) {
                        return true;
                    }
                    if (presenter != null) {
                        // Clears any no-more-data state left by earlier paging before the new
                        // result set arrives.
                        refreshLayout.resetNoMoreData();
                        // Asks for the first page of matches, 20 to a page.
                        presenter.loadGroupMembers(modeSearch, true, groupId, dedicateType, 1, 20, key);
                    }
                    return true;
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restore the full member list once the search text is cleared
                if (TextUtils.isEmpty(s.toString())) {
                    memberAdapter.refreshData(dedicateType, members);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Requests the page after pageIndex; pageIndex itself moves only when onResult
                    // receives the modeLoadMore answer.
                    presenter.loadGroupMembers(modeLoadMore, false, groupId, dedicateType, pageIndex + 1, 20, "");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the refreshed page counts as page 1 and later
                // load-more calls start at page 2.
                pageIndex = 1;
                if (presenter != null) {
                    presenter.loadGroupMembers(modeRefresh, true, groupId, dedicateType, pageIndex, 20, "");
                }
            }
        });
        // Starts the first load through the refresh listener, so it must follow
        // setOnRefreshLoadMoreListener.
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_more);
        menuItem.setIcon(R.drawable.ic_menu_filter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            showDedicateDialog();
        }
        // The filter popup opens for the more item, and the event is still passed to the base
        // class.
        return super.onOptionsItemSelected(item);
    }

}
