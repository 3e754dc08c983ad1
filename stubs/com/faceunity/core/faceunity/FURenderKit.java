// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
// The obfuscated names are the ones the app calls; where the app also calls the plain name, both exist.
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

    /** = getInstance */
    public static FURenderKit DDcdcdCcc() {
        return INSTANCE;
    }

    public FUAIController getFUAIController() {
        return aiController;
    }

    /** = getFUAIController */
    public FUAIController dDCddDCc() {
        return aiController;
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    /** = getPropContainer */
    public PropContainer DccC() {
        return propContainer;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public void setBodyBeauty(BodyBeauty bodyBeauty) {
        this.bodyBeauty = bodyBeauty;
    }

    /** = setFaceBeauty */
    public void cCDDdCCdC(FaceBeauty faceBeauty) {
        setFaceBeauty(faceBeauty);
    }

    /** = getFaceBeauty */
    public FaceBeauty dCCC() {
        return faceBeauty;
    }

    /** = setMakeup */
    public void dDcDCdD(SimpleMakeup makeup) {
        this.makeup = makeup;
    }

    /** = release: drops beauty, makeup, props and AI processors. */
    public void ddcCd() {
        faceBeauty = null;
        bodyBeauty = null;
        makeup = null;
        propContainer.removeAllProp();
        aiController.release();
    }

    /** = renderWithInput: the output is the input texture, unprocessed. */
    public FURenderOutputData DDCdCdCcd(FURenderInputData input) {
        return new FURenderOutputData(input.getTexture() == null ? null
                : new FURenderOutputData.FUTexture(input.getTexture().getTexId()));
    }
}
