// Stand-in for the Pangle / GroMore SDK (com.bytedance), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final MediationAdSlot mediationAdSlot;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;

    AdSlot(Builder b) {
        codeId = b.codeId;
        mediationAdSlot = b.mediationAdSlot;
        imgAcceptedWidth = b.width;
        imgAcceptedHeight = b.height;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private MediationAdSlot mediationAdSlot;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
