// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.prop.expression;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.model.prop.Prop;

public class ExpressionRecognition extends Prop {
    private FUAITypeEnum landmarksType;

    public ExpressionRecognition(FUBundleData controlBundle) {
        super(controlBundle);
    }

    public void setLandmarksType(FUAITypeEnum landmarksType) {
        this.landmarksType = landmarksType;
    }
}
