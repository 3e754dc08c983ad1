// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.entity;

public class FURenderOutputData {
    private final FUTexture texture;

    public FURenderOutputData(FUTexture texture) {
        this.texture = texture;
    }

    public FUTexture getTexture() {
        return texture;
    }

    public static class FUTexture {
        private final int texId;

        public FUTexture(int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }
}
