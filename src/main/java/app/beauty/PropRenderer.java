/*
 * Loads sticker props from the prop source list into the render kit's prop container. applyProp
 * loads the prop at index through loadProp, which either swaps the previous sticker for a new one
 * or clears the container.
 */
package app.beauty;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.model.prop.sticker.Sticker;
import com.priratra.xiangxinbeauty.bean.PropBean;
import com.priratra.xiangxinbeauty.bean.PropSource;

import java.util.ArrayList;

import beautybase.PropRendererBase;

public class PropRenderer extends PropRendererBase {
    public final FURenderKit renderKit;
    public Prop currentProp;
    public int index;
    public final ArrayList<PropBean> props;

    public PropRenderer(int defaultIndex) {
        renderKit = FURenderKit.getInstance();
        this.index = defaultIndex;
        props = PropSource.buildPropBeans();
    }

    /** 将指定道具送入 RenderKit，路径为空时移除全部道具 */
    public void loadProp(PropBean propBean) {
        String path = propBean.getPath();
        // A null, empty or whitespace-only path clears the container and forgets the current prop.
        if (path == null || path.trim().length() == 0) {
            renderKit.getPropContainer().removeAllProp();
            currentProp = null;
            return;
        }
        Sticker sticker = new Sticker(new FUBundleData(path));
        // On the first load currentProp is null, so the container is asked to replace null with
        // the new sticker.
        renderKit.getPropContainer().replaceProp(currentProp, sticker);
        currentProp = sticker;
    }

    /** 将当前索引的道具送入 RenderKit */
    public void applyProp() {
        // An index outside the props list throws IndexOutOfBoundsException.
        loadProp(props.get(index));
    }
}
