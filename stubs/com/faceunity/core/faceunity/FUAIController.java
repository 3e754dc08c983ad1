// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
// The obfuscated names are the ones the app calls.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

import java.util.HashMap;
import java.util.Map;

/** The AI processors loaded on the render kit. No frame is ever analysed, so nothing is tracked. */
public class FUAIController {
    private final Map<FUAITypeEnum, String> processors = new HashMap<>();
    private int maxFaces = 4;

    FUAIController() {
    }

    public synchronized void loadAIProcessor(String path, FUAITypeEnum type) {
        processors.put(type, path);
    }

    /** = loadAIProcessor */
    public void ddcCd(String path, FUAITypeEnum type) {
        loadAIProcessor(path, type);
    }

    /** Sets the most faces (or bodies) to track. */
    public void cCCccC(int max) {
        maxFaces = max;
    }

    /** Hand gestures tracked in the last frame. */
    public int DDcdcdCcc() {
        return 0;
    }

    /** Bodies tracked in the last frame. */
    public int cdCdcC() {
        return 0;
    }

    /** Faces tracked in the last frame. */
    public int dcdC() {
        return 0;
    }

    synchronized void release() {
        processors.clear();
    }
}
