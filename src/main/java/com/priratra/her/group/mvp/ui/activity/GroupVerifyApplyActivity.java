/*
 * Lists the pending join applications of one group and lets the user tick some or all of them,
 * then accept or refuse them in a batch. The group id arrives as a router-injected extra. A
 * refresh asks the presenter for the list, the reply fills the adapter through onResult, and the
 * button labels and select-all box are kept in step with the adapter's checked count. After a
 * batch operation the remaining count is published, the selection is cleared and the list is
 * reloaded.
 */
package com.priratra.her.group.mvp.ui.activity;

import ItemEvents.ItemClickListener;

import app.group.di.DaggerGroupComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupVerifyApplyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/group/verify_apply")
public class GroupVerifyApplyActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {
    @Autowired(name = "group_id")
    public String groupId;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CheckBox selectAllBox;
    public TextView strokeButton, primaryButton;
    public GroupVerifyApplyAdapter adapter;

    /**
     * Request codes passed to the presenter and matched in onResult: loading the list versus a
     * batch operation.
     */
    public final int loadRequestCode = 0;
    public final int operateRequestCode = 1;

    @Override
    public void onResult(int requestCode, Object data) {
        if (requestCode == loadRequestCode) {
            // A load reply replaces the adapter's members and resets the button labels.
            adapter.setMembers((List<GroupApplyMemberBean>) data);
            refreshButtons();
        } else if (requestCode == operateRequestCode) {
            // The remaining count is item count minus checked count, taken before clearChecked
            // resets the selection; with 5 applications and 2 ticked it sends 3, while clearing
            // first would report 5.
            com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit.getInstance()
                    .onApplied(adapter.getItemCount() - adapter.getCheckedCount());
            EventBus.getDefault()
                    .post(Integer.valueOf(adapter.getItemCount() - adapter.getCheckedCount()),
                            "apply_group_size");
            // setChecked here is not a press, so the select-all listener does not re-apply it to
            // every item.
            selectAllBox.setChecked(false);
            adapter.clearChecked();
            if(refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupVerifyApplyActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_verify_apply;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_verify_apply));
        initView();
    }

    public final void initView() {
        // Views are bound before initListener and setupRecyclerView use them.
        findViews();
        initListener();
        setupRecyclerView();
    }

    public final void findViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        selectAllBox = findViewById(R.id.checkbox);
        strokeButton = findViewById(R.id.btnStrokeOperate);
        primaryButton = findViewById(R.id.btnPrimaryOperate);
    }

    public final void initListener() {
        // Each refresh, including the automatic one started just below, reloads the application
        // list for groupId.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (presenter != null) {
                presenter.loadGroupApplyList(loadRequestCode, groupId);
            }
        });
        refreshLayout.autoRefresh();

        selectAllBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Only a user press applies to all items; programmatic setChecked calls from item
            // clicks and onResult are ignored, so individual selections are not overwritten.
            if (compoundButton.isPressed()) {
                adapter.setAllChecked(checked);
                refreshButtons();
            }
        });
        // Both buttons ignore taps with nothing ticked. The stroke button, labelled group_refuse,
        // sends operation 2 and the primary one, labelled group_pass, sends 3, each with the ids
        // from selectedIds.
        strokeButton.setOnClickListener(v -> {
            if(adapter.getCheckedCount() == 0) {
                return;
            }
            if (presenter != null) {
                presenter.batchPassGroupApply(operateRequestCode, groupId, 2, selectedIds());
            }
        });
        primaryButton.setOnClickListener(v -> {
            if(adapter.getCheckedCount() == 0) {
                return;
            }
            if (presenter != null) {
                presenter.batchPassGroupApply(operateRequestCode, groupId, 3, selectedIds());
            }
        });
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        adapter = new GroupVerifyApplyAdapter(this);
        // After any item click the labels are updated, and the select-all box is ticked only when
        // every item is checked.
        adapter.setOnItemViewClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int adapterPosition, Object data) {
                refreshButtons();

                if (adapter.getCheckedCount() == adapter.getItemCount()) {
                    selectAllBox.setChecked(true);
                } else {
                    selectAllBox.setChecked(false);
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets both labels to their plain text, then with a non-zero count appends it and the people
     * string; with 3 checked each label becomes its base text followed by (3) and the people text.
     */
    public final void refreshButtons() {
        strokeButton.setText(getStringById(R.string.group_refuse));
        primaryButton.setText(getStringById(R.string.group_pass));

        if (adapter.getCheckedCount() <= 0) {
            return;
        }
        String textInfo = "(" + adapter.getCheckedCount() + ")" + getStringById(R.string.people);
        strokeButton.setText(getStringById(R.string.group_refuse) + textInfo);
        primaryButton.setText(getStringById(R.string.group_pass) + textInfo);
    }

    /**
     * These contract callbacks stop the refresh and load-more indicators once the presenter has
     * finished.
     */
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void killMyself() {
        finish();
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
     * Joins the ids of checked members in list order, with a comma only between entries; checked
     * ids 5 and 9 with 7 unchecked give "5,9", and no checked member gives an empty string.
     */
    public final String selectedIds() {
        List<GroupApplyMemberBean> list = adapter.getMembers();

        StringBuilder sb = new StringBuilder();

        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            GroupApplyMemberBean bean = list.get(i);
            if (bean.isChecked()) {
                if (count > 0) {
                    sb.append(",");
                }

                sb.append(bean.getId());

                count++;
            }
        }

        return sb.toString();
    }
}
