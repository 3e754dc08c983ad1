/*
 * A screen for searching a group's members and kicking or muting the ones the user selects.
 * initData binds the views, attaches the listeners and builds the adapter in that order. A
 * keyboard search asks the presenter for a page of members, and the presenter answers through
 * onResult with the same event tag, which either fills the adapter or, after a kick or mute,
 * clears the input and the list. Selection state lives in the adapter: updateTitles and
 * collectSelectedMembers read it to label the buttons and to build the id and name strings for the
 * confirm popups.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MultilayerSelectPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupMemberManageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.config.TextConfig;

import util.DensityUtil;
import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/group/members_search")
public class GroupMembersSearchActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * Event tags 1, 2 and 3 go to the presenter with each request and come back to onResult, which
     * switches on them, so they must stay distinct.
     */
    public final int SEARCH_EVENT = 1;
    public final int FORBID_EVENT = SEARCH_EVENT + 1;
    public final int KICK_EVENT = FORBID_EVENT + 1;

    /**
     * These three fields are filled by the generated ARouter injector from the intent extras named
     * in each annotation.
     */
    @Autowired(name = "group_id")
    public String groupId;
    @Autowired(name = "role")
    public String role;
    @Autowired(name = "text")
    public String searchText;

    public TextInputEditText searchInput;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView memberRecyclerView;
    public TextView kickButton;
    public TextView forbidButton;
    public GroupMemberManageAdapter memberAdapter;
    /**
     * The page number and the "visitor" role filter are passed with every search request, and
     * filterRole also goes to the adapter.
     */
    public int page = 1;
    public String filterRole = "visitor";
    /**
     * The list the adapter is reset to when the search box is emptied; it is cleared after a
     * successful kick or mute.
     */
    public List<GroupMemberBean> members = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the group Dagger component from the app component, with this activity as the
        // view, and injects into this activity.
        DaggerGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupMembersSearchActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_members_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_members_manage));

        // bindViews must run first because initListener attaches listeners to the views it looks
        // up.
        bindViews();
        initListener();
        initRecyclerView();
    }

    /**
     * 查找界面控件，只有群主和副群主可以看到踢人按钮
     */
    public final void bindViews() {
        searchInput = (TextInputEditText) findViewById(R.id.editTextSearch);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        memberRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        kickButton = (TextView) findViewById(R.id.tvKick);
        forbidButton = (TextView) findViewById(R.id.tvForbidden);
        // The kick button is shown only for the roles "Owner" and "VicePatriarch". Any other
        // value, including a null role, hides it, while the mute button stays visible.
        if (!TextUtils.equals(role, "Owner") && !TextUtils.equals(role, "VicePatriarch")) {
            kickButton.setVisibility(View.GONE);
        } else {
            kickButton.setVisibility(View.VISIBLE);
        }
    }

    public final void initListener() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = searchInput.getText().toString();
                    DensityUtil.hideSoftInput(GroupMembersSearchActivity.this, searchInput);
                    // An empty query still hides the keyboard but sends no request.
                    if (TextUtils.isEmpty(text)) {
                        return true;
                    }
                    if (presenter != null) {
                        // Asks for a page of 20 members that match the typed text.
                        presenter.loadGroupMemberPage(SEARCH_EVENT, groupId, filterRole, page, 20, text);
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
                String text = s.toString();
                // Typing text does not search by itself; only clearing the box does something
                // here, and that resets the adapter to members.
                if (TextUtils.isEmpty(text)) {
                    memberAdapter.setData(role, filterRole, members);
                    updateTitles();
                }
            }
        });

        // Pull-to-refresh and load-more are turned off, so only the current search results are
        // ever shown.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        kickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no member is selected.
                if (memberAdapter.getSelectedCount() == 0) return;
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                collectSelectedMembers(ids, names);
                showKickPopup(ids.toString(), names.toString());
            }
        });

        forbidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberAdapter.getSelectedCount() == 0) return;
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                collectSelectedMembers(ids, names);
                // 86400 is one day in seconds, so the popup shows the per-day message rather than
                // the permanent one used for -1.
                showForbidPopup(ids.toString(), names.toString(), 86400);
            }
        });
    }

    public final void initRecyclerView() {
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberRecyclerView.setHasFixedSize(true);
        memberAdapter = new GroupMemberManageAdapter(this, false);
        // Item events from the adapter come back to onMemberItemClick.
        memberAdapter.setOnItemViewClickListener((v, position, event, member) -> onMemberItemClick(v, position, event, member));
        memberRecyclerView.setAdapter(memberAdapter);
    }

    private void onMemberItemClick(View v, int position, int event, GroupMemberBean member) {
        // event 1: this member may not be kicked
        if (event == 1) {
            showToast(getStringById(R.string.error_group_kick_forbidden));
        } else {
            // Any other event is handled as a change in selection, so the button counts are
            // refreshed.
            updateTitles();
        }
    }

    public final void showKickPopup(String ids, String names) {
        // Skips the popup while the activity is finishing so nothing is shown on a closing window.
        if (this.isFinishing()) return;
        MessagePopup confirmPopup = new MessagePopup(this);
        confirmPopup.getTitleView().setText(R.string.popup_title_kick_group);
        confirmPopup.getMessageView().setText(MessageFormat.format(getStringById(R.string.popup_msg_kick_group), names));
        TextView cancelText = confirmPopup.getCancelButton();
        cancelText.setText(R.string.btn_cancel);
        TextView confirmText = confirmPopup.getConfirmButton();
        confirmText.setText(R.string.btn_confirm);
        cancelText.setOnClickListener(v -> confirmPopup.dismiss());
        confirmText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                confirmPopup.dismiss();
                if (presenter != null) {
                    // ids is the comma-separated user id string built by collectSelectedMembers.
                    presenter.deleteGroupMember(KICK_EVENT, groupId, ids);
                }
            }
        });
        confirmPopup.showPopupWindow();
    }

    public final void showForbidPopup(String ids, String names, int forbiddenTimes) {
        // Each entry of the punish_reason array becomes one selectable option in the popup.
        String[] punishReason = getResources().getStringArray(R.array.punish_reason);
        List<TextConfig> config = new ArrayList<>();
        for (String reasonStr : punishReason) {
            TextConfig textConfig = TextConfig.Builder.newBuilder().setText(reasonStr).build();
            config.add(textConfig);
        }
        MultilayerSelectPopup multilayerPopup = new MultilayerSelectPopup(getWindow().getDecorView(), this, config);
        multilayerPopup.getTitleText().setText(R.string.popup_title_group_forbidden_words);
        // forbiddenTimes -1 selects the permanent-mute message; any other value selects the
        // per-day one.
        multilayerPopup.getMessageText().setText(MessageFormat.format(getStringById(forbiddenTimes == -1 ? R.string.popup_msg_group_forbidden_words_forever : R.string.popup_msg_group_forbidden_words_day), names));
        multilayerPopup.getSelectedText().setHint(R.string.hint_forbidden_reason);
        multilayerPopup.getCancelText().setText(R.string.btn_cancel);
        multilayerPopup.getConfirmText().setText(R.string.chat_user_more_forbidden_words);
        multilayerPopup.getCancelText().setOnClickListener(v -> multilayerPopup.dismiss());
        multilayerPopup.getConfirmText().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String text = multilayerPopup.getSelectedText().getText().toString();
                // A reason is required: with none chosen, a toast is shown and the popup stays
                // open.
                if (TextUtils.isEmpty(text)) {
                    showToast(getString(R.string.error_choose_punish_reason));
                    return;
                }

                multilayerPopup.dismiss();
                if (presenter != null) {
                    // Sends the duration, the "group" scope and the chosen reason along with the
                    // selected ids.
                    presenter.forbidGroupMember(FORBID_EVENT, groupId, ids, forbiddenTimes, "group", text);
                }
            }
        });
        multilayerPopup.showPopupWindow();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void onResult(int tag, Object data) {
        switch (tag) {
            case SEARCH_EVENT:
                if (null != data) {
                    // The presenter must deliver a List of GroupMemberBean for this tag. The
                    // results go to the adapter but are not stored in members, so clearing the
                    // query afterwards shows members, not these results.
                    List<GroupMemberBean> items = (List<GroupMemberBean>) data;
                    memberAdapter.setData(role, filterRole, items);
                    updateTitles();
                }
                break;

            case FORBID_EVENT:
            case KICK_EVENT:
                // setText("") triggers the text watcher, which hands members to the adapter first;
                // only then is members emptied and the adapter notified.
                if (null != memberAdapter) {
                    searchInput.setText("");
                    members.clear();
                    memberAdapter.notifyDataSetChanged();
                    updateTitles();
                }
                break;
        }
    }

    /**
     * 根据被选中的用户数量更新界面元素文字
     */
    public final void updateTitles() {
        // The base labels are set again before the count is appended, so repeated calls do not
        // pile up counts.
        kickButton.setText(getStringById(R.string.group_kick));
        forbidButton.setText(getStringById(R.string.popup_title_group_forbidden_words));

        if (memberAdapter.getSelectedCount() <= 0) {
            return;
        }
        // With 3 members selected, "（3）" plus the people string is appended to both labels.
        String append = "（" + memberAdapter.getSelectedCount() + "）" + getStringById(R.string.people);
        kickButton.append(append);
        forbidButton.append(append);
    }

    /**
     * 收集被选择的成员，方便后面使用
     *
     * @param ids   成员ID集合
     * @param names 成员昵称集合
     */
    public final void collectSelectedMembers(StringBuilder ids, StringBuilder names) {
        // Ids are joined with an ASCII comma for the request, and names with a full-width comma
        // for display.
        final String showSimplifyString = "，";
        final String symbol = ",";
        // Names are capped at indices 0 to max, so at most four appear. For five selected members
        // A to E, ids becomes "A,B,C,D,E" and names lists A to D followed by "等5人". With exactly
        // four selected, the suffix "等4人" is still added.
        int index = 0, max = 3;
        List<GroupMemberBean> data = memberAdapter.getMembers();
        for (int i = 0; i < data.size(); i++) {
            GroupMemberBean memberBean = data.get(i);
            if (memberBean.isSelected()) {
                if (index != 0) {
                    ids.append(symbol);
                    if (index <= max) {
                        names.append(showSimplifyString);
                    }
                }
                // Every selected id is added, no matter how many names were cut off.
                ids.append(memberBean.getUser_id());
                if (index <= max) {
                    names.append(memberBean.getNickname());
                    if (index == max) {
                        names.append("等").append(memberAdapter.getSelectedCount()).append("人");
                    }
                }
                index++;
            }
        }
    }

    @Override
    public void killMyself() {
        // Closing the screen is how the presenter's killMyself request is carried out.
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

    @SuppressWarnings("CheckResult")
    @Override
    public void showToast(@NonNull String message) {
        // Checks that message is not null before passing it to the base class toast.
        Preconditions.requireNonNullRef(message);

        super.showToast(message);

    }
}
