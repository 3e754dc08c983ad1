/*
 * Holds the render settings that AiProcessorManager copies into each frame's render config: camera
 * facing and orientations, the input and output transform matrices, and the input texture and
 * buffer formats. The fields are public and can be set directly or through the setters, and none
 * of them is validated.
 */
package keyfinder;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public abstract class AiProcessorConfig {
    public FUTransformMatrixEnum inputTextureMatrix;
    public FUTransformMatrixEnum inputBufferMatrix;
    public FUTransformMatrixEnum outputMatrix;
    public FUExternalInputEnum externalInputType;
    public FUInputTextureEnum inputTexture;
    public FUInputBufferEnum inputBufferType;
    public CameraFacingEnum cameraFacing;
    public int inputOrientation;
    public int deviceOrientation;

    public void setInputBufferMatrix(FUTransformMatrixEnum fUTransformMatrixEnum) {
        this.inputBufferMatrix = fUTransformMatrixEnum;
    }

    public void setInputOrientation(int n) {
        this.inputOrientation = n;
    }

    public void setInputTextureMatrix(FUTransformMatrixEnum fUTransformMatrixEnum) {
        this.inputTextureMatrix = fUTransformMatrixEnum;
    }

    public void setOutputMatrix(FUTransformMatrixEnum fUTransformMatrixEnum) {
        this.outputMatrix = fUTransformMatrixEnum;
    }

    public void setCameraFacing(CameraFacingEnum cameraFacingEnum) {
        this.cameraFacing = cameraFacingEnum;
    }

    /**
     * The defaults describe a front camera on video input. Both input matrices flip vertically,
     * the output matrix applies no flip, device orientation starts at 90 and input orientation at
     * 0. A back camera therefore needs setFrontCamera(false) or the matching setters.
     */
    public AiProcessorConfig() {
        this.externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_VIDEO;
        this.inputTexture = FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE;
        this.inputBufferType = FUInputBufferEnum.FU_FORMAT_RGBA_BUFFER;
        this.inputOrientation = 0;
        this.deviceOrientation = 90;
        this.cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        this.inputBufferMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
        this.inputTextureMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
        this.outputMatrix = FUTransformMatrixEnum.CCROT0;
    }
}
