// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

public class FaceBeauty {
    private final FUBundleData controlBundle;

    public FaceBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }
}
