package com.priratra.xiangxinbeauty.bean;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/**
 * The face beauty (smoothing, whitening, face shape) the camera starts with.
 */
public class FaceBeautySource {

    /** The face beautification bundle. */
    public static final String BUNDLE_FACE_BEAUTIFICATION = "graphics/face_beautification.bundle";

    public static FaceBeauty getDefaultFaceBeauty() {
        return new FaceBeauty(new FUBundleData(BUNDLE_FACE_BEAUTIFICATION));
    }
}
