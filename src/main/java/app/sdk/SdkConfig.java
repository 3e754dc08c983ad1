package app.sdk;

import app.config2.AppConfig.NodeConfig;

/** The remote SDK settings (AppConfig.sdkConfigUrl): master switch, per-node settings and the refresh interval. */
public final class SdkConfig {
    public final boolean enable;
    public final NodeConfig oaid;
    public final NodeConfig androidId;
    public final NodeConfig installReferrer;
    public final int interval;

    public SdkConfig(boolean enable, NodeConfig oaid, NodeConfig androidId, NodeConfig installReferrer, int interval) {
        this.enable = enable;
        this.oaid = oaid;
        this.androidId = androidId;
        this.installReferrer = installReferrer;
        this.interval = interval;
    }
}
