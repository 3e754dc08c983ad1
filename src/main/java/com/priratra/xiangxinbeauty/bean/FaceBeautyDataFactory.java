package com.priratra.xiangxinbeauty.bean;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/**
 * The face beauty being edited (starting from FaceBeautySource's default) and who hears about
 * changes to it.
 */
public class FaceBeautyDataFactory {

    /** Told when face beauty is switched on or off and when a filter is picked. */
    public interface FaceBeautyListener {
        void onFaceBeautyEnable(boolean enable);

        void onFilterSelected(int position);
    }

    private final FaceBeauty faceBeauty = FaceBeautySource.getDefaultFaceBeauty();
    private final FaceBeautyListener listener;

    public FaceBeautyDataFactory() {
        this(null);
    }

    public FaceBeautyDataFactory(FaceBeautyListener listener) {
        this.listener = listener;
    }

    /** Puts this face beauty into the render kit. */
    public void bindCurrentRenderer() {
        FURenderKit.getInstance().setFaceBeauty(faceBeauty);
        if (listener != null) {
            listener.onFaceBeautyEnable(true);
        }
    }
}
