/*
 * Renders each camera frame through the FURenderKit singleton and reports processor results and
 * frame rate to an AiProcessorListener. The frame thread calls processFrame for every frame. It
 * first runs tick, which updates the 20-frame rate window and reports any change in the current
 * processor result. Once attachListener or prepare has run, and while enabled is true, it builds
 * an FURenderInputData from the inherited config fields and renders it. Facing changes go through
 * setCameraFacing and setFrontCamera, which update the orientation and matrices that later frames
 * read.
 */
package keyfinder;

import ai.processor.AiProcessorListener;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FURenderKit;

import java.io.File;
import java.util.HashMap;

public class AiProcessorManager extends AiProcessorConfig {
    /**
     * Only attachListener sets this, and processFrame skips rendering while it is false. It is
     * volatile so a change made on another thread is seen by the frame thread.
     */
    public volatile boolean hasListener;
    public FURenderKit renderKit;
    public AiProcessorListener listener;
    public Long timestamp;
    public long lastFpsTime;
    public long renderTimeSum;
    public int frameCounter;
    public FUAIProcessorEnum processorType;
    /**
     * Starts at -1 and setProcessor puts it back to -1. The first result checked afterwards is
     * reported whenever it differs from -1.
     */
    public int lastProcessorValue;
    public static volatile AiProcessorManager instance;
    public String faceBundlePath;
    public String humanBundlePath;
    public boolean fpsEnabled;
    public HashMap<CameraFacingEnum, Integer> cameraOrientations;
    /** While false, processFrame hands frames back unprocessed. */
    public volatile boolean enabled = true;

    /**
     * Uses double-checked locking on the class, with a volatile field, so only one manager is
     * created. The render kit singleton is attached inside the lock right after construction.
     */
    public static AiProcessorManager getInstance() {
        if (instance == null) {
            synchronized (AiProcessorManager.class) {
                if (instance == null) {
                    instance = new AiProcessorManager();
                    instance.renderKit = FURenderKit.getInstance();
                }
            }
        }
        return instance;
    }

    public AiProcessorManager() {
        this.faceBundlePath = "model" + File.separator + "ai_face_processor.bundle";
        this.humanBundlePath = "model" + File.separator + "ai_human_processor.bundle";
        this.cameraOrientations = new HashMap<>();
        this.timestamp = 0L;
        this.hasListener = false;
        this.processorType = FUAIProcessorEnum.FACE_PROCESSOR;
        this.lastProcessorValue = -1;
        this.fpsEnabled = false;
    }

    public void setListener(AiProcessorListener aiProcessorListener) {
        this.listener = aiProcessorListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Starts rendering with the given listener, or with the one set through setListener when it is
     * null; the listener's onPrepare runs at once.
     */
    public void prepare(AiProcessorListener listener) {
        attachListener(listener != null ? listener : this.listener);
    }

    /**
     * 设置监听并开启渲染
     *
     * @param listener AiProcessorListener 监听
     */
    public void attachListener(AiProcessorListener listener) {
        this.listener = listener;
        // Rendering is switched on even when listener is null. Frames are then rendered but no
        // callbacks fire.
        this.hasListener = true;

        if (listener != null) {
            listener.onPrepare();
        }

    }

    /**
     * 切换AI处理器类型，并重置上次的结果
     *
     * @param processorType FUAIProcessorEnum 处理器类型
     */
    public void setProcessor(FUAIProcessorEnum processorType) {
        this.processorType = processorType;
        // Makes the next checkProcessorResult report the new processor's result even if it equals
        // the old one.
        lastProcessorValue = -1;
    }

    @Override
    public void setCameraFacing(CameraFacingEnum cameraFacingEnum) {
        super.setCameraFacing(cameraFacingEnum);
        // A facing with no entry in cameraOrientations leaves inputOrientation as it was.
        Integer orientation = this.cameraOrientations.get(cameraFacingEnum);
        if (null != orientation) {
            this.setInputOrientation(orientation);
        }

    }

    /**
     * Runs on every processFrame call, including frames that are not rendered. Frame-rate and
     * processor events therefore keep coming while disabled or before a listener is attached.
     */
    public final void tick() {
        this.updateFps();
        this.checkProcessorResult();
    }

    public final void updateFps() {
        // Frames are counted in windows of 20. fps divides one second by the mean frame time: 20
        // frames over 0.5 s give 1e9 / (5e8 / 20) = 40. renderTime is renderTimeSum averaged over
        // the 20 frames and converted from nanoseconds to milliseconds.
        if (fpsEnabled) {
            ++this.frameCounter;
            if (this.frameCounter == 20) {
                long now = System.nanoTime();
                double fps = 1.0E9D / ((double) (now - this.lastFpsTime) / 20.0D);
                double renderTime = (double) this.renderTimeSum / 20.0D / 1000000.0D;
                this.lastFpsTime = now;
                this.renderTimeSum = 0L;
                this.frameCounter = 0;
                new StringBuilder().append("fps: ").append(fps).append(",renderTime: ").append(renderTime);
                if (this.listener != null) {
                    this.listener.onLocationUpdate(fps, renderTime);
                }

            }
        }
    }

    /**
     * Front camera: both input matrices flip vertically and the output is not flipped. Back
     * camera: the inputs are not flipped and the output flips vertically. Facing is set first so
     * that any stored orientation for it is applied.
     */
    public void setFrontCamera(boolean isFront) {
        this.setCameraFacing(isFront ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK);
        this.setInputTextureMatrix(isFront ? FUTransformMatrixEnum.CCROT0_FLIPVERTICAL : FUTransformMatrixEnum.CCROT0);
        this.setInputBufferMatrix(isFront ? FUTransformMatrixEnum.CCROT0_FLIPVERTICAL : FUTransformMatrixEnum.CCROT0);
        this.setOutputMatrix(isFront ? FUTransformMatrixEnum.CCROT0 : FUTransformMatrixEnum.CCROT0_FLIPVERTICAL);
    }

    /**
     * Hand and human processors report their result counts, and every other type uses the tracking
     * query. The listener is told only about changes, so a steady value produces one event rather
     * than one per frame.
     */
    public final void checkProcessorResult() {
        int result;
        if (this.processorType == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
            result = this.renderKit.getFUAIController().handProcessorGetNumResults();
        } else if (this.processorType == FUAIProcessorEnum.HUMAN_PROCESSOR) {
            result = this.renderKit.getFUAIController().humanProcessorGetNumResults();
        } else {
            result = this.renderKit.getFUAIController().isTracking();
        }

        if (result != this.lastProcessorValue) {
            this.lastProcessorValue = result;
            if (this.listener != null) {
                this.listener.onProcessorEvent(this.processorType, result);
            }
        }

    }

    public int processFrame(byte[] imageNV21, int textureId, int width, int height) {
        this.tick();
        // Frames that are not rendered hand the caller's texture id back unchanged.
        if (!this.hasListener || !this.enabled) {
            return textureId;
        } else {
            FURenderInputData renderInputData = new FURenderInputData(width, height);
            renderInputData.setTexture(new FURenderInputData.FUTexture(this.inputTexture, textureId));
            FURenderInputData.FURenderConfig config = renderInputData.getRenderConfig();
            // The settings are read from the fields on each call, so a setter change applies from
            // the next frame on.
            config.setExternalInputType(this.externalInputType);
            config.setInputOrientation(this.inputOrientation);
            config.setDeviceOrientation(this.deviceOrientation);
            config.setInputBufferMatrix(this.inputBufferMatrix);
            config.setInputTextureMatrix(this.inputTextureMatrix);
            config.setOutputMatrix(this.outputMatrix);
            config.setCameraFacing(this.cameraFacing);
            FURenderOutputData output = this.renderKit.renderWithInput(renderInputData);
            // Falls back to the input texture when the kit returns no texture or an id of 0 or
            // less.
            return output.getTexture() != null && output.getTexture().getTexId() > 0 ? output.getTexture().getTexId() : textureId;
        }
    }
}
