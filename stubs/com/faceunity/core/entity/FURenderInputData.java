// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public class FURenderInputData {
    private FUTexture texture;
    private final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) {
    }

    public FUTexture getTexture() {
        return texture;
    }

    public void setTexture(FUTexture texture) {
        this.texture = texture;
    }

    public FURenderConfig getRenderConfig() {
        return renderConfig;
    }

    public static class FUTexture {
        private final int texId;

        public FUTexture(FUInputTextureEnum inputTextureType, int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }

    /** Orientation and matrices for the renderer; no frame is processed, so they have no effect. */
    public static class FURenderConfig {
        public void setExternalInputType(FUExternalInputEnum externalInputType) {
        }

        public void setInputOrientation(int inputOrientation) {
        }

        public void setDeviceOrientation(int deviceOrientation) {
        }

        public void setInputBufferMatrix(FUTransformMatrixEnum matrix) {
        }

        public void setInputTextureMatrix(FUTransformMatrixEnum matrix) {
        }

        public void setOutputMatrix(FUTransformMatrixEnum matrix) {
        }

        public void setCameraFacing(CameraFacingEnum cameraFacing) {
        }
    }
}
