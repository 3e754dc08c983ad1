/*
 * Shows "match succeeded" scrolling entries on one of two registered DanMuView widgets. Views are
 * added in order through addView and held by weak references, so a destroyed view is not kept
 * alive. showMatchDanmu picks the first view for high flow and the second otherwise, and drops the
 * entry if that view is gone.
 */
package app.account;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.anbetter.danmuku.DanMuView;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.MatchUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MatchDanmuManager {
    public Context context;
    /**
     * Index 0 is the high-flow view and index 1 the other, so registration order decides which is
     * used.
     */
    public ArrayList<WeakReference<DanMuView>> views;

    public MatchDanmuManager(Context cx) {
        // The application context outlives any activity, so the styling calls do not keep a screen
        // in memory.
        context = cx.getApplicationContext();
        views = new ArrayList<>();
    }

    /*
        highFlow 为 true 时使用第一个弹幕视图,否则使用第二个
     */
    public void showMatchDanmu(MatchUser user, boolean highFlow) {
        if(views != null) {
            // At least one registered view is needed here, and two when highFlow is false.
            WeakReference<DanMuView> ref = views.get(0);
            if(!highFlow)
                ref = views.get(1);
            DanMuModel danmuModel = buildDanmuModel(user);
            // The reference is cleared once its view has been collected, and the built model is
            // then discarded.
            if(ref != null && ref.get() != null) {
                DanMuView container = ref.get();
                container.addDanMu(danmuModel);
            }
        }
    }

    /**
     * Sizes are converted from dp or sp to pixels by display density; for example, 30 dp at
     * density 2 gives a 60 px left margin.
     */
    public final DanMuModel buildDanmuModel(MatchUser user) {
        DanMuModel danmuModel = new DanMuModel();

        danmuModel.setDisplayType(1);

        danmuModel.setPriority(50);

        danmuModel.marginLeft = DimensionUtil.dpToPx(context, 30);

        // 文本大小

        danmuModel.textSize = DimensionUtil.spToPx(context, 14);

        // 文本颜色

        danmuModel.textColor = ContextCompat.getColor(context, R.color.white);

        // 头像距离文本的间距

        danmuModel.textMarginLeft = DimensionUtil.dpToPx(context, 5);

        // 文本内容

        danmuModel.text = user.getNameNick() + "和" + user.getToNameNick() + "速配成功";

        danmuModel.textBackground = ContextCompat.getDrawable(context, R.drawable.shape_danmu_bg);
        danmuModel.textBackgroundMarginLeft = DimensionUtil.dpToPx(context, 15);
        danmuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(context, 3);
        danmuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(context, 3);
        danmuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(context, 15);
        danmuModel.enableTouch(false);

        return danmuModel;
    }

    public void addView(DanMuView danMu) {
        // Clearing removes leftover entries; a null view is still appended, keeping the index
        // slots, and later lookups on it find nothing.
        if(danMu != null) danMu.clear();
        if(views != null) {
            views.add(new WeakReference<>(danMu));
        }
    }
}
