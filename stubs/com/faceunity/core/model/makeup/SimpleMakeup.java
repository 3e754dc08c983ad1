// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.makeup;

import com.faceunity.core.entity.FUBundleData;

public class SimpleMakeup {
    private final FUBundleData controlBundle;
    private FUBundleData combinedConfig;
    private double makeupIntensity = 1.0;

    public SimpleMakeup(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public void setCombinedConfig(FUBundleData combinedConfig) {
        this.combinedConfig = combinedConfig;
    }

    public void setMakeupIntensity(double makeupIntensity) {
        this.makeupIntensity = makeupIntensity;
    }
}
