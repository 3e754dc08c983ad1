/*
 * Shows a popup that cannot be closed by outside taps, with up to three circular video covers
 * parsed from a JSON array and one highlighted user's nickname and age/height, cycling through the
 * list on a timer until the user accepts or closes it. The constructor parses the JSON, wires the
 * views and starts rotateTask on the handler; dismiss stops that task and drops both references. A
 * "stop" event on the "video_match" tag is posted when the popup is built and a "start" event when
 * it is dismissed, and the static isVideoMatchShowing flag tracks the same span for other code to
 * read.
 */
package com.priratra.her.index.mvp.ui.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import log.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.index.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class BeforeVideoMatchPop extends BasePopupWindow {

    public ImageView avatar1, avatar2, avatar3;
    public TextView nameText, infoText;
    /**
     * Static, so it is shared by every instance of this popup; set true in the constructor and
     * false in dismiss.
     */
    public static boolean isVideoMatchShowing = false;

    /**
     * Incremented before each rotation, so the first run already shows offset 1 rather than the
     * order initViews loaded.
     */
    public int index = 0;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the popup; the
     * override only forwards to super.
     */
    public Handler handler = new Handler() {
        @Override
        public boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    };
    // Rotates the shown covers and the highlighted user every two seconds
    public Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            index++;
            if (datingList != null && !datingList.isEmpty()) {
                // Worked case with 4 entries: index 1 gives a=1, so the covers are entries 1, 2, 3
                // and the middle one (entry 2) supplies name and info; index 2 gives 2, 3, 0.
                int a = index % datingList.size();
                Logger.log("a" + a);
                if (datingList.size() >= 3) {
                    GlideUtil.loadCircleImage(datingList.get(a).getVideoCover(), avatar1);
                    GlideUtil.loadCircleImage(datingList.get((a + 1) % datingList.size()).getVideoCover(), avatar2);
                    DatingBean b = datingList.get((a + 1) % datingList.size());
                    nameText.setText(b.getNickname());
                    if (TextUtils.isEmpty(b.getHeight())) {
                        infoText.setText(b.getAge() + "岁");
                    } else {
                        infoText.setText(b.getAge() + "岁|" + b.getHeight() + "cm");
                    }
                    GlideUtil.loadCircleImage(datingList.get((a + 2) % datingList.size()).getVideoCover(), avatar3);
                } else if (datingList.size() == 1) {
                    GlideUtil.loadCircleImage(datingList.get(a % datingList.size()).getVideoCover(), avatar2);
                    DatingBean b = datingList.get(0);
                    nameText.setText(b.getNickname());
                    if (TextUtils.isEmpty(b.getHeight())) {
                        infoText.setText(b.getAge() + "岁");
                    } else {
                        infoText.setText(b.getAge() + "岁|" + b.getHeight() + "cm");
                    }
                }
            }
            // Reposts itself unconditionally; only dismiss removing the callback ends the loop.
            handler.postDelayed(this, 2000);
        }
    };

    /**
     * Null when Gson is given no JSON content, which initViews and rotateTask both check.
     */
    public ArrayList<DatingBean> datingList;

    public BeforeVideoMatchPop(Context context, String dataJson) {
        super(context);
        // Content must be set before initViews, whose findViewById calls search this layout.
        setContentView(createPopupById(R.layout.pop_before_video_match));
        Gson gson = new Gson();
        datingList = gson.fromJson(dataJson, new TypeToken<List<DatingBean>>() {
        }.getType());
        Logger.log("TEST," + datingList);

        // Together these keep taps outside the popup from closing it, so it ends only through the
        // accept or close buttons.
        setOutSideDismiss(false);
        setOutSideTouchable(false);

        initViews();
        EventBus.getDefault().post("stop", "video_match");
        isVideoMatchShowing = true;
    }

    public final void initViews() {
        avatar1 = findViewById(R.id.iv1);
        avatar2 = findViewById(R.id.iv2);
        avatar3 = findViewById(R.id.iv3);
        nameText = findViewById(R.id.tv_name);
        infoText = findViewById(R.id.tv_info);
        if (datingList != null) {
            if (datingList.size() >= 3) {
                GlideUtil.loadCircleImage(datingList.get(0).getVideoCover(), avatar1);
                GlideUtil.loadCircleImage(datingList.get(1).getVideoCover(), avatar2);
                GlideUtil.loadCircleImage(datingList.get(2).getVideoCover(), avatar3);
            } else if (datingList.size() == 1 || datingList.size() == 2) {
                findViewById(R.id.iv1father).setVisibility(View.INVISIBLE);
                findViewById(R.id.iv3father).setVisibility(View.INVISIBLE);
                GlideUtil.loadCircleImage(datingList.get(0).getVideoCover(), avatar2);
                nameText.setText(datingList.get(0).getNickname());
            }
        }
        // Posted, not run inline, so the first rotation happens on the next handler turn after
        // construction.
        handler.post(rotateTask);

        findViewById(R.id.iv_accept).setOnClickListener(v -> {
            ActivityNavigator.startVideoMatch(findViewById(R.id.iv_accept).getContext(), 0, "", "视频呼叫");
            // Dismissing after navigation also posts the "start" event and clears the showing
            // flag.
            dismiss();
        });
        findViewById(R.id.iv_video_close).setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check lets dismiss run more than once: a second call skips the callback removal
        // but still posts "start" and clears the flag.
        if (handler != null) {
            handler.removeCallbacks(rotateTask);
            handler = null;
            rotateTask = null;
        }
        EventBus.getDefault().post("start", "video_match");
        isVideoMatchShowing = false;
    }
}
