package com.priratra.xiangxinbeauty.bean;

/**
 * A makeup look: its key, the combination bundle (null for no makeup) and its strength 0..1.
 */
public class MakeupCombinationBean {
    private final String key;
    private final String bundlePath;
    private final double intensity;

    public MakeupCombinationBean(String key, String bundlePath, double intensity) {
        this.key = key;
        this.bundlePath = bundlePath;
        this.intensity = intensity;
    }

    public String getKey() {
        return key;
    }

    public String getBundlePath() {
        return bundlePath;
    }

    public double getIntensity() {
        return intensity;
    }
}
