// Stand-in for the Pangle / GroMore SDK (com.bytedance), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private final boolean muted;
    private final float volume;

    MediationAdSlot(boolean muted, float volume) {
        this.muted = muted;
        this.volume = volume;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getVolume() {
        return volume;
    }

    public static class Builder {
        private boolean muted;
        private float volume = 1f;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(muted, volume);
        }
    }
}
