// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.controller;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.entity.FUFeaturesData;

/** Base of a controller that owns one bundle. */
public abstract class BaseSingleController {
    private FUBundleData bundle;
    private boolean enable;

    /** Applies featuresData (what loadControllerBundle runs). */
    public abstract void applyControllerBundle(FUFeaturesData featuresData);

    /** Takes bundle as this controller's bundle, switched on or off. */
    public void applyControllerBundleAction(FUBundleData bundle, boolean enable) {
        this.bundle = bundle;
        this.enable = enable;
    }
}
