/*
 * Lets the user record and publish an audio message, optionally paired with an interview prompt.
 * initData binds the views and wires their listeners through initView, then asks the presenter for
 * topics under event id 1. onResult passes the returned topics to the horizontal topic list and
 * the description text. "Use interview" swaps the default group for the interview group and shows
 * the selected topic's first prompt on a desk tinted with that prompt's color; "change" steps
 * through the prompts and "close" restores the default. A finished recording is sent under event
 * id 2, with the topic title only while interview mode is visible, and that result closes the
 * screen after one second.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.PhonographTopicAdapter;
import com.priratra.her.trend.mvp.ui.widget.AudioRecordView;

import app.trend.api.TrendBaseApi;

import app.di2.TrendActivityComponent;

import util.DensityUtil;
import app.util2.Preconditions;

/**
 * Other screens navigate here through this ARouter path string rather than by class.
 */
@Route(path = "/trend/phonograph_publish")
public class PhonographPublishActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ConstraintLayout interviewDeskLayout;
    public Group defaultGroup;
    public TextView interviewDescView;
    public Button useInterviewButton;
    public Group interviewGroup;
    public TextView interviewTextView;
    public TextView closeInterviewView;
    public TextView changeInterviewView;
    public TextView phonographDescView;

    public PhonographTopicAdapter topicAdapter;
    public AudioRecordView audioRecordView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the trend activity component from the app-wide component and injects this
        // activity through it.
        TrendActivityComponent.builder().appComponent(appComponent).activity(this).build().injectPhonographPublish(this);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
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
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The dark status bar mode is set here as a side effect of supplying the layout id.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_phonograph_publish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView has to run before the topic request, because the result writes into
        // topicAdapter and phonographDescView, which initView creates.
        initView();
        //request topic
        if (null != presenter) {
            // Event id 1 is what onResult uses to treat the result as a PhonographTopic.
            presenter.loadPhonographTopic(1);
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void onResult(int evenId, Object result) {
        // Event ids match the calls in this class: 1 comes from loadPhonographTopic and is
        // cast to PhonographTopic, and 2 comes from sendPhonographMessage.
        if (evenId == 1) {
            PhonographTopic phonographTopic = (PhonographTopic) result;
            showTopic(phonographTopic);
        } else if (evenId == 2) {
            showLoading(true);
            // new Handler() binds to the calling thread's looper, so finishActivity runs on that
            // thread about 1000 ms after the send succeeds.
            new Handler().postDelayed(this::finishActivity, 1000);
        }
    }

    /**
     * Named method so it can be passed as a Runnable reference to postDelayed.
     */
    public void finishActivity() {
        finish();
    }

    public final void showTopic(PhonographTopic phonographTopic) {
        // Replaces the adapter's topics and the description; a null phonographTopic would throw
        // here.
        topicAdapter.setTopics(phonographTopic.getList());
        phonographDescView.setText(phonographTopic.getDesc());
    }

    public final void initView() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        interviewDeskLayout = findViewById(R.id.layoutInterviewDesk);
        defaultGroup = findViewById(R.id.groupDefault);
        interviewDescView = findViewById(R.id.tvInterviewDesc);
        useInterviewButton = findViewById(R.id.btnUseInterview);
        interviewGroup = findViewById(R.id.groupInterview);
        interviewTextView = findViewById(R.id.tvInterviewText);
        closeInterviewView = findViewById(R.id.tvInterviewClose);
        changeInterviewView = findViewById(R.id.tvInterviewChange);
        phonographDescView = findViewById(R.id.tvPhonographDesc);
        audioRecordView = findViewById(R.id.audioRecordView);

        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationIcon(R.drawable.ic_return_white);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Topics scroll sideways, and the divider spacing is 10dp converted to pixels for this
        // screen's density.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalDivItemDecoration(true, DensityUtil.dpToPx(this, 10.0F)));
        topicAdapter = new PhonographTopicAdapter();
        // Tapping a topic changes the prompt only while interview mode is on; see
        // showDefaultTopic.
        topicAdapter.setOnItemClickListener( this::showDefaultTopic);
        recyclerView.setAdapter(topicAdapter);
        useInterviewButton.setOnClickListener(this::startInterview);
        closeInterviewView.setOnClickListener(this::closeInterview);
        changeInterviewView.setOnClickListener(this::changeInterviewTopic);
        //audio listener
        audioRecordView.setOnRecordAudioListener(new AudioRecordView.OnRecordAudioListener() {
            @Override
            public void onRecordFinished( String audioFile4MPath,
                                          int duration) {
                // The title is only read while the interview group is visible, which
                // startInterview allows only after a topic was selected; otherwise an empty topic
                // string is sent.
                String topic = interviewGroup.getVisibility() == View.VISIBLE
                        ? topicAdapter.getSelectedTopic().getTitle() : "";
                if (null != presenter)
                    presenter.sendPhonographMessage(2, audioFile4MPath, duration, topic);
            }
        });
    }

    /**
     * Advances to the prompt after the one currently shown, wrapping to the first. It finds the
     * shown text's index, keeping the last match on duplicates. With three prompts, a match at 0
     * gives 1; a match at 2 fails currentIndex + 1 < 3 and falls back to 0; no match leaves -1 and
     * also gives 0. An empty content list makes get(0) throw.
     */
    private void changeInterviewTopic(View view) {
        PhonographTopic.TopicDTO topicDTO = topicAdapter.getSelectedTopic();
        if (null != topicDTO) {
            int currentIndex = -1, tempIndex = 0;
            for (int i = 0, len = topicDTO.getContent().size(); i < len; i++) {
                PhonographTopic.TopicDTO.ContentDTO contentDTO = topicDTO.getContent().get(i);
                if (TextUtils.equals(contentDTO.getText(), interviewTextView.getText().toString())) {
                    currentIndex = i;
                }
            }
            if (currentIndex + 1 < topicDTO.getContent().size() && currentIndex >= 0) {
                tempIndex = currentIndex + 1;
            }
            PhonographTopic.TopicDTO.ContentDTO contentDTO = topicDTO.getContent().get(tempIndex);
            tintBackground(interviewDeskLayout, contentDTO.getColor());
            interviewTextView.setText(contentDTO.getText());
        }
    }

    private void closeInterview(View view) {
        // Restores the default desk color and clears the prompt text so the next recording's
        // visibility check sees default mode.
        tintBackground(interviewDeskLayout, "#282548");
        defaultGroup.setVisibility(View.VISIBLE);
        interviewGroup.setVisibility(View.GONE);
        interviewTextView.setText("");
    }

    /**
     * Does nothing if no topic is selected; otherwise it enters interview mode on the topic's
     * first prompt, which must exist.
     */
    private void startInterview(View view) {
        PhonographTopic.TopicDTO topicDTO = topicAdapter.getSelectedTopic();
        if (null != topicDTO) {
            defaultGroup.setVisibility(View.GONE);
            interviewGroup.setVisibility(View.VISIBLE);
            PhonographTopic.TopicDTO.ContentDTO contentDTO = topicDTO.getContent().get(0);
            tintBackground(interviewDeskLayout, contentDTO.getColor());
            interviewTextView.setText(contentDTO.getText());
        }
    }

    private void onNavigationClick(View view) {
        // The toolbar's back arrow behaves the same as the system back action.
        onBackPressed();
    }

    /**
     * Both the pressed and enabled states get the same color, so the tint does not change when
     * pressed. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public final void tintBackground(View view, String color) {
// 设置不同状态时的颜色变化
        int[] colors = new int[] { Color.parseColor(color), Color.parseColor(color) };

// 定义状态数组，表示不同状态下的颜色
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_enabled }
        };

// 创建ColorStateList对象
        ColorStateList colorStateList = new ColorStateList(states, colors);

        // The tint is applied over the view's existing background rather than replacing it.
        view.setBackgroundTintList(colorStateList);
    }

    private void showDefaultTopic(PhonographTopic.TopicDTO topicDTO) {
        // The default group is GONE only in interview mode, so taps outside that mode just change
        // the selection. In interview mode the desk switches to the tapped topic's first prompt
        // and its color.
        if (defaultGroup.getVisibility() == View.GONE) {
            PhonographTopic.TopicDTO.ContentDTO contentDTO = topicDTO.getContent().get(0);
            tintBackground(interviewDeskLayout, contentDTO.getColor());
            interviewTextView.setText(contentDTO.getText());
        }
    }
}
