// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.entity;

/** A bundle (model or effect file) by path; nothing is loaded from it. */
public class FUBundleData {
    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }
}
