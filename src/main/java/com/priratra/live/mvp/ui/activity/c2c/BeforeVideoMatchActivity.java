/*
 * Full-screen invitation shown before video matching. It displays up to three circular covers from
 * a DatingBean list passed in the intent under "object" and rotates them on a timer. initView
 * fills the first frame and schedules rotateTask, which advances a shared index and re-posts
 * itself every two seconds until onDestroy removes it. Accepting opens the video match screen, and
 * declining stores a per-user, per-day flag. Creation and destruction post "stop" and "start"
 * under the "video_match" tag on EventBus.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.config.PrefsStore;

import log.Logger;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.simple.eventbus.EventBus;

@Route(path = "/live/before_video_match_invite")
public class BeforeVideoMatchActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    /**
     * Prefix of the preference key written when the user declines; onNoClicked appends the date
     * and the user id to it.
     */
    public static String SP_VIDEO_MATCH_KEY = "sp_video_match_open";
    public ArrayList<DatingBean> matchList;
    /**
     * Rotation counter, incremented before use, so the first tick starts the slots from the list's
     * second entry.
     */
    public int index = 0;

    public ImageView ivFirst;
    public ImageView ivSecond;
    public ImageView ivThird;
    public TextView nameView;

    /**
     * Bound to the looper of the thread that creates the activity; the override only delegates to
     * the base method.
     */
    public Handler handler = new Handler() {
        @Override
        public boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBeforeVideoMatchActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_before_video_match;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of the serializable extra. It is null when the intent lacks "object", and
        // initView and rotateTask both check for that.
        matchList = (ArrayList<DatingBean>) getIntent().getSerializableExtra("object");

        Logger.d("TEST,"+matchList);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();

        // Touches outside the window close the activity.
        setFinishOnTouchOutside(true);
    }

    public final void initView(){
        findViewById(R.id.tv_no).setOnClickListener(v -> onNoClicked(v));
        ivFirst = (ImageView) findViewById(R.id.iv1);
        ivSecond = (ImageView) findViewById(R.id.iv2);
        ivThird = (ImageView) findViewById(R.id.iv3);
        nameView = (TextView) findViewById(R.id.tv_name);

        // Three or more entries fill all three slots from index 0. A single entry hides the outer
        // slots and shows that entry, with its nickname, in the middle. Any other size, including
        // two or empty, leaves the views as the layout defines them.
        if (matchList != null) {
            if (matchList.size() >= 3) {
                GlideUtil.loadCircleImage(matchList.get(0).getVideoCover(), ivFirst);
                GlideUtil.loadCircleImage(matchList.get(1).getVideoCover(), ivSecond);
                GlideUtil.loadCircleImage(matchList.get(2).getVideoCover(), ivThird);
            } else if (matchList.size() == 1) {
                findViewById(R.id.iv1father).setVisibility(View.INVISIBLE);
                findViewById(R.id.iv3father).setVisibility(View.INVISIBLE);
                GlideUtil.loadCircleImage(matchList.get(0).getVideoCover(), ivSecond);
                nameView.setText(matchList.get(0).getNickname());
            }
        }

        // The first rotation runs one second after the initial frame; rotateTask then re-posts
        // itself every two seconds.
        handler.postDelayed(rotateTask, 1000);

        findViewById(R.id.iv_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openVideoMatchChecked(BeforeVideoMatchActivity.this, 0, "");
                // Closes this screen once the match screen has been launched.
                onBackPressed();
            }
        });
        findViewById(R.id.iv_video_close).setOnClickListener(v -> onBackPressed());

        ImageView acceptIv = findViewById(R.id.iv_accept);
        // A positive video card count swaps the accept button to the free-match icon.
        boolean freeflag = LoginUserService.getInstance().getLoginUerInfo().getVideoCard() > 0;
        if (freeflag) {
            acceptIv.setImageResource(R.drawable.ic_free_video_match);
        } else {
            acceptIv.setImageResource(R.drawable.ic_accept_video_match);
        }
    }

    private void onNoClicked(View v){
        onBackPressed();

        // Adding the day/month/year date makes the key daily. For user 42, the key is the prefix,
        // then "_", today's date, "_42", and it is stored as false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());
        PrefsStore.putBoolean(this, SP_VIDEO_MATCH_KEY + "_" + date + "_" + LoginUserService.getInstance().getId(), false);
    }

    public Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            index = index + 1;
            if (matchList != null && !matchList.isEmpty()) {
                // Example with five entries: when index reaches 4, indexReady is 4, so the slots
                // show entries 4, 0 and 1. The name comes from entry 0, the middle slot.
                int indexReady = index % matchList.size();
                Logger.d("a" + indexReady);
                if (matchList.size() >= 3) {
                    GlideUtil.loadCircleImage(matchList.get(indexReady).getVideoCover(), ivFirst);
                    GlideUtil.loadCircleImage(matchList.get((indexReady + 1) % matchList.size()).getVideoCover(), ivSecond);
                    nameView.setText(matchList.get((indexReady + 1) % matchList.size()).getNickname());
                    GlideUtil.loadCircleImage(matchList.get((indexReady + 2) % matchList.size()).getVideoCover(), ivThird);
                } else if (matchList.size() == 1) {
                    // With one entry, indexReady is always 0, so the same cover is reloaded on
                    // each tick.
                    GlideUtil.loadCircleImage(matchList.get((indexReady) % matchList.size()).getVideoCover(), ivSecond);
                    nameView.setText(matchList.get(0).getNickname());
                }
            }
            // Re-posted unconditionally, so the loop lasts until onDestroy removes the callback.
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tells subscribers to the "video_match" tag to stop while this screen is open; onDestroy
        // posts the matching "start".
        EventBus.getDefault().post("stop", "video_match");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the callback before dropping the references keeps a pending tick from
            // running after destruction.
            handler.removeCallbacks(rotateTask);
            handler = null;
            rotateTask = null;
        }
        EventBus.getDefault().post("start", "video_match");
    }
}
