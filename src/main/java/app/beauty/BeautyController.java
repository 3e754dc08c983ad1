/*
 * Keeps four beauty features (face, prop, makeup, body) working together on the shared render kit
 * and AI processor singletons. switchMode binds the feature for the current mode and marks it as
 * bound. It then re-applies every other feature that was bound before, so effects chosen earlier
 * stay stacked. Last, it picks the AI processor and the face limit for the mode. Callers set mode
 * first and then call switchMode.
 */
package app.beauty;

import keyfinder.AiProcessorManager;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.priratra.xiangxinbeauty.bean.FaceBeautyDataFactory;
import com.priratra.xiangxinbeauty.data.BodyBeautyDataFactory;

public class BeautyController {
    public FURenderKit renderKit;
    public AiProcessorManager aiProcessor;

    public FaceBeautyDataFactory faceFactory;
    public BodyBeautyDataFactory bodyFactory;
    public MakeupRenderer makeupController;
    public PropRenderer propController;

    public int mode; // 0=美颜,1=道具,2=美妆,3=美体

    /**
     * These flags mean "bound at least once"; nothing shown ever clears them, so once a feature is
     * bound it is re-applied on every later switch.
     */
    public boolean faceNeedsBind = false;
    public boolean bodyNeedsBind = false;
    public boolean makeupNeedsBind = false;
    public boolean propNeedsBind = false;

    public BeautyController(int initialMode) {
        renderKit = FURenderKit.getInstance();
        aiProcessor = AiProcessorManager.getInstance();

        this.mode = initialMode;

        // Both listener callbacks are empty, so enable and filter events from the factory are
        // ignored here.
        faceFactory = new FaceBeautyDataFactory(new FaceBeautyDataFactory.FaceBeautyListener() {
            @Override public void onFaceBeautyEnable(boolean enable) {}
            @Override public void onFilterSelected(int position) {}
        });
        bodyFactory = new BodyBeautyDataFactory();
        makeupController = new MakeupRenderer(0);
        propController = new PropRenderer(0);

    }



    public void switchMode() {
        // 绑定当前模式，并记录该模式已绑定过
        switch (mode) {
            case 0: faceFactory.bindCurrentRenderer();faceNeedsBind = true; break;
            case 1: propController.applyProp();propNeedsBind = true; break;
            case 2: makeupController.applyMakeup();makeupNeedsBind = true; break;
            case 3: bodyFactory.bindCurrentRenderer();bodyNeedsBind = true; break;
        }

        // The mode check skips the feature the switch above just bound, so it is not bound twice
        // in one call.
        if (faceNeedsBind && mode != 0) {
            faceFactory.bindCurrentRenderer();
        }

        if (propNeedsBind && mode != 1) {
            propController.applyProp();
        }

        if (makeupNeedsBind && mode != 2) {
            makeupController.applyMakeup();
        }

        if (bodyNeedsBind && mode != 3) {
            bodyFactory.bindCurrentRenderer();
        }

        // Body mode (3) tracks one face with the human processor. Every other value, including one
        // outside 0–3 that bound nothing above, tracks up to four faces with the face processor.
        if (mode == 3) {
            renderKit.getFUAIController().setMaxFaces(1);
            aiProcessor.setProcessor(FUAIProcessorEnum.HUMAN_PROCESSOR);
        } else {
            renderKit.getFUAIController().setMaxFaces(4);
            aiProcessor.setProcessor(FUAIProcessorEnum.FACE_PROCESSOR);
        }

    }


}
