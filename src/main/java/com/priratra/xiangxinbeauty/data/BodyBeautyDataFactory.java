package com.priratra.xiangxinbeauty.data;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.bodyBeauty.BodyBeauty;

/**
 * The body beauty (slimming, long legs) of the camera.
 */
public class BodyBeautyDataFactory {

    /** The body beautification bundle. */
    public static final String BUNDLE_BODY_BEAUTY = "graphics/body_slim.bundle";

    private final BodyBeauty bodyBeauty = new BodyBeauty(new FUBundleData(BUNDLE_BODY_BEAUTY));

    /** Puts this body beauty into the render kit. */
    public void bindCurrentRenderer() {
        FURenderKit.getInstance().setBodyBeauty(bodyBeauty);
    }
}
