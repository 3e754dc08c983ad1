// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.entity;

public class FUFeaturesData {
    private final FUBundleData bundle;
    private final boolean enable;

    public FUFeaturesData(FUBundleData bundle, boolean enable) {
        this.bundle = bundle;
        this.enable = enable;
    }

    public FUBundleData getBundle() {
        return bundle;
    }

    public boolean getEnable() {
        return enable;
    }
}
