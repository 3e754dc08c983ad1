// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.bodyBeauty;

import com.faceunity.core.entity.FUBundleData;

public class BodyBeauty {
    private final FUBundleData controlBundle;

    public BodyBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }
}
