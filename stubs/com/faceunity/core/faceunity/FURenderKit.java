// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.bodyBeauty.BodyBeauty;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.makeup.SimpleMakeup;
import com.faceunity.core.model.prop.PropContainer;

/** Holds the beauty, makeup and props the app sets. Rendering passes the input texture through unchanged. */
public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private final FUAIController aiController = new FUAIController();
    private final PropContainer propContainer = new PropContainer();
    private FaceBeauty faceBeauty;
    private BodyBeauty bodyBeauty;
    private SimpleMakeup makeup;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FUAIController getFUAIController() {
        return aiController;
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public void setBodyBeauty(BodyBeauty bodyBeauty) {
        this.bodyBeauty = bodyBeauty;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setMakeup(SimpleMakeup makeup) {
        this.makeup = makeup;
    }

    /** Drops beauty, makeup, props and AI processors. */
    public void release() {
        faceBeauty = null;
        bodyBeauty = null;
        makeup = null;
        propContainer.removeAllProp();
        aiController.release();
    }

    /** The output is the input texture, unprocessed. */
    public FURenderOutputData renderWithInput(FURenderInputData input) {
        return new FURenderOutputData(input.getTexture() == null ? null
                : new FURenderOutputData.FUTexture(input.getTexture().getTexId()));
    }
}
