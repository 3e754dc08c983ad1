// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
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

    /** Sets the most faces (or bodies) to track. */
    public void setMaxFaces(int max) {
        maxFaces = max;
    }

    /** Hand gestures tracked in the last frame. */
    public int handProcessorGetNumResults() {
        return 0;
    }

    /** Bodies tracked in the last frame. */
    public int humanProcessorGetNumResults() {
        return 0;
    }

    /** Faces tracked in the last frame. */
    public int isTracking() {
        return 0;
    }

    synchronized void release() {
        processors.clear();
    }
}
