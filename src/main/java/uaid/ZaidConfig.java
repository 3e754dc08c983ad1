/*
 * Immutable value that pairs a UaidConfig with a feature flag, with value-based equality, hashing
 * and a string form.
 */
package uaid;

import uaidsdk.UaidConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ZaidConfig {
    public final UaidConfig uaidConfig;

    public final boolean enableFeatureV2;

    public ZaidConfig() {
        // Mask 3 sets both bits, giving a freshly built default UaidConfig and false.
        this(null, false, 3);
    }

    public ZaidConfig(UaidConfig uaidConfig, boolean enableFeatureV2) {
        // Throws NullPointerException on a null uaidConfig, so a null is accepted only through the
        // masked constructor with bit 1 set.
        Intrinsics.checkNotNullParameter(uaidConfig, "uaidConfig");
        this.uaidConfig = uaidConfig;
        this.enableFeatureV2 = enableFeatureV2;
    }

    // Each set bit of mask makes the matching parameter take its default value.
    public ZaidConfig(UaidConfig uaidConfig, boolean enableFeatureV2, int mask) {
        // Example: mask 1 ignores the given config but keeps the flag; mask 2 keeps the config and
        // forces the flag to false.
        this((mask & 1) != 0 ? new UaidConfig(false, null, null, null, 15) : uaidConfig, (mask & 2) != 0 ? false : enableFeatureV2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZaidConfig)) {
            return false;
        }
        ZaidConfig zaidConfig = (ZaidConfig) obj;
        return Intrinsics.areEqual(this.uaidConfig, zaidConfig.uaidConfig) && this.enableFeatureV2 == zaidConfig.enableFeatureV2;
    }

    @Override
    public int hashCode() {
        UaidConfig uaidConfig = this.uaidConfig;
        // Example: a config hash of 10 and a true flag give 10 * 31 + 1 = 311.
        int hashCode = (uaidConfig != null ? uaidConfig.hashCode() : 0) * 31;
        boolean enabled = this.enableFeatureV2;
        int flag = enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return hashCode + flag;
    }

    @Override
    public String toString() {
        return "ZaidConfig(uaidConfig=" + this.uaidConfig + ", enableFeatureV2=" + this.enableFeatureV2 + ")";
    }
}
