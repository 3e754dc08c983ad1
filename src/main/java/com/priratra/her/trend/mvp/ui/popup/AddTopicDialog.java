/*
 * Shows a bottom-anchored list of topics for the user to pick from. initData asks the presenter
 * for topics, and onResult fills the adapter when the result arrives under code 12. Tapping a row
 * posts the chosen topic on the EventBus with tag "event_topic_id" and closes the dialog. The
 * content slides up from below the screen when its view is built, and onStart sizes the window to
 * full width and content height.
 */
package com.priratra.her.trend.mvp.ui.popup;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;
import com.priratra.her.trend.mvp.ui.adapter.AddTopicAdapter;

import app.trend.api.PhonographBaseApi;

import di.CallStateManager;

import util.DensityUtil;

import app.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/trend/add_topic_dialog")
public class AddTopicDialog extends YiQiBaseDialogFragment<TrendPresenter> implements PhonographBaseApi {

    /**
     * recyclerView and adapter are created in initView, so they are null until the view exists,
     * and onResult needs them set before it runs.
     */
    public RecyclerView recyclerView;
    public AddTopicAdapter adapter;

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_add_topic, container, false);
        recyclerView = v.findViewById(R.id.rv_topic);
        adapter = new AddTopicAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The animation starts the content one full screen height below its final place and brings
        // translationY back to 0 over 500 ms, so it enters from the bottom edge; on a
        // 2000-pixel-tall screen it starts 2000 px down.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationY", DensityUtil.getScreenHeight(getContext()), 0);
        objectAnimator.setDuration(500);
        objectAnimator.start();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field, and its data list must hold
                // TopicSubjectBean items or this cast fails. A new bean built from only the id,
                // title and sub title is posted rather than the list item itself, so subscribers
                // get just those three values.
                TopicSubjectBean subjectBean = (TopicSubjectBean) adapter.getData().get(position);
                EventBus.getDefault().post(new TopicSubjectBean(subjectBean.getId(), subjectBean.getTitle(), subjectBean.getSub_title()), "event_topic_id");
                dismiss();
            }
        });
        return v;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 12 is both the value passed here and the only case onResult handles, so the two must
        // stay in step.
        presenter.loadTopics(12);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onResult(int msgWhat, Object data) {
        switch (msgWhat) {
            case 12:
                // A null result leaves whatever the adapter already shows; otherwise setNewData
                // replaces the whole list with the unchecked cast of the result.
                if (data != null) {
                    List<TopicSubjectBean> topicSubjectBeanList = (List<TopicSubjectBean>) data;
                    adapter.setNewData(topicSubjectBeanList);
                }
                break;
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects this dialog.
        CallStateManager.getInstance().appComponent(appComponent).fragment(this).build().inject(this);
    }

    @Override
    public void showLoading(boolean userVisibleHint) {
        throw null;
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the DialogFragment builds its dialog, for the
        // untitled FragmentDialog theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both outside taps and the back key cancel the dialog. These settings are applied in
        // onStart, when the dialog and its window exist, and the 0.6 dim darkens what lies behind.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setDimAmount(0.6f);// 背景透明度
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AlphaDialog_Animation);
                window.setBackgroundDrawableResource(R.color.transparent);
                // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity makes the dialog
                // a full-width sheet whose height follows the list.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
