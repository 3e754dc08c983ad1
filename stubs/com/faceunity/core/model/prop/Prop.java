// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.prop;

import com.faceunity.core.entity.FUBundleData;

public class Prop {
    private final FUBundleData controlBundle;

    public Prop(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }
}
