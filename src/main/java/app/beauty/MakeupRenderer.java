/*
 * Builds the makeup combinations from the makeup source and turns each one into a SimpleMakeup on
 * demand, caching it by combination key. The constructor loads the default combination into
 * currentMakeup. applyMakeup pushes that object to the render kit.
 */
package app.beauty;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.makeup.SimpleMakeup;
import com.priratra.xiangxinbeauty.bean.MakeupCombinationBean;
import com.priratra.xiangxinbeauty.bean.MakeupSource;

import java.util.ArrayList;
import java.util.HashMap;

import beautybase.MakeupRendererBase;

public class MakeupRenderer extends MakeupRendererBase {
    public FURenderKit renderKit;
    public int index;
    public SimpleMakeup currentMakeup;
    public ArrayList<MakeupCombinationBean> combinations;
    // 按组合 key 缓存已创建的 SimpleMakeup 实例
    public HashMap<String, SimpleMakeup> makeupCache = new HashMap<>();

    public MakeupRenderer(int defaultIndex) {
        renderKit = FURenderKit.getInstance();
        this.combinations = MakeupSource.buildCombinations();
        this.index = defaultIndex;
        // An out-of-range defaultIndex throws IndexOutOfBoundsException. A default combination
        // with no bundle path leaves currentMakeup null, and applyMakeup then passes null.
        currentMakeup = loadMakeup(combinations.get(defaultIndex));
    }

    /** 按组合创建 SimpleMakeup（带缓存），不设入 RenderKit */
    public final SimpleMakeup loadMakeup(MakeupCombinationBean combo) {
        // Combinations without a bundle path yield null and are never cached, so they are checked
        // again on each call.
        if (combo.getBundlePath() == null) return null;
        String cacheKey = combo.getKey();
        // A cache hit returns the first instance built for that key. A later combo with the same
        // key but a different intensity does not change it.
        if (makeupCache.containsKey(cacheKey)) {
            return makeupCache.get(cacheKey);
        }
        // Every makeup is built on the same face-makeup base bundle; the combination's own bundle
        // is applied as its combined config.
        SimpleMakeup makeup = new SimpleMakeup(new FUBundleData(MakeupSource.BUNDLE_FACE_MAKEUP));
        makeup.setCombinedConfig(new FUBundleData(combo.getBundlePath()));
        makeup.setMakeupIntensity(combo.getIntensity());
        makeupCache.put(cacheKey, makeup);
        return makeup;
    }

    /** 将当前妆容送入 RenderKit */
    public void applyMakeup() {
        renderKit.setMakeup(currentMakeup);
    }

}
