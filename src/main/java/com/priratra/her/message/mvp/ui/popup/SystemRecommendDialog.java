package com.priratra.her.message.mvp.ui.popup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSocialApi;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.adapter.SystemRecommendAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import router.ActivityNavigator;

/**
 * 推荐语: the system's (and the user's own) suggested opening lines. Tapping one posts its text
 * under the tag "system_recommend", which the open chat sends, and closes the list; the last row
 * adds an own line through the add-recommend dialog.
 */
@Route(path = "/message/system_recommend")
public class SystemRecommendDialog extends YiQiBaseDialogFragment<MessagePresenter> implements UserSocialApi {
    public static final int CODE_LOAD = 1;
    /** The presenter answers an added line under its type, 1001. */
    public static final int CODE_ADD = 1001;

    public RecyclerView recyclerView;
    public SystemRecommendAdapter adapter;
    public final List<MultiItemEntity> items = new ArrayList<>();
    public YiQiBaseDialogFragment<?> addDialog;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_text_select, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectSystemRecommendDialog(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The opener's intent travels as the "object" argument.
        if (getArguments() != null && getArguments().getParcelable("object") instanceof Intent) {
            setIntent(getArguments().getParcelable("object"));
        }
        adapter = new SystemRecommendAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            MultiItemEntity item = items.get(position);
            if (item.getItemType() == SystemRecommendBean.ADD_RECOMMEND_TYPE) {
                showAddDialog();
            } else if (item instanceof SystemRecommendBean
                    && !TextUtils.isEmpty(((SystemRecommendBean) item).getMessage())) {
                EventBus.getDefault().post(((SystemRecommendBean) item).getMessage(), "system_recommend");
                dismiss();
            }
        });
        if (presenter != null) {
            presenter.loadSystemRecommend(CODE_LOAD);
        }
    }

    public void showAddDialog() {
        if (addDialog == null) {
            addDialog = ActivityNavigator.showAddCommendDialog(getContext());
        }
        if (addDialog == null || addDialog.isAdded()) {
            return;
        }
        addDialog.show(getChildFragmentManager(), "addRecommendDialog");
        if (addDialog instanceof AddRecommendDialogFragment) {
            ((AddRecommendDialogFragment) addDialog).setOnSendClick(v -> {
                TextView input = (TextView) v;
                if (TextUtils.isEmpty(input.getText())) {
                    showToast("请输入文字消息");
                    return;
                }
                if (presenter != null) {
                    presenter.addCommendMessage(CODE_ADD, input.getText().toString(), 0);
                }
                input.setText("");
                addDialog.dismiss();
            });
        }
    }

    /**
     * CODE_LOAD brings the whole list (only its rows are kept, followed by the add row); CODE_ADD
     * brings the line just added, placed before the add row.
     */
    @Override
    public void onResult(int code, Object data) {
        if (code == CODE_LOAD && data instanceof List) {
            items.clear();
            for (Object o : (List<?>) data) {
                if (o instanceof MultiItemEntity) {
                    items.add((MultiItemEntity) o);
                }
            }
            items.add(new SystemRecommendBean(SystemRecommendBean.ADD_RECOMMEND_TYPE));
            adapter.notifyDataSetChanged();
        } else if (code == CODE_ADD && data instanceof SystemRecommendBean) {
            items.add(Math.max(items.size() - 1, 0), (SystemRecommendBean) data);
            adapter.notifyDataSetChanged();
        }
    }
}
