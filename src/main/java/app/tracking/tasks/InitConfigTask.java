/*
 * Fills in a config's runtime helpers when run. It creates a new DNS service manager and a storage
 * plugin bound to the config's context and the given name, then fetches remote config unless
 * disableRConfig is set.
 */
package app.tracking.tasks;

import cn.thinkingdata.analytics.TDConfig;
import cn.thinkingdata.analytics.persistence.StoragePlugin;
import cn.thinkingdata.analytics.utils.DNSServiceManager;

public final class InitConfigTask implements Runnable {
    public final TDConfig config;
    public final String storageName;

    public InitConfigTask(TDConfig config, String storageName) {
        this.config = config;
        this.storageName = storageName;
    }

    @Override
    public void run() {
        config.mDnsServiceManager = new DNSServiceManager();
        //Initialize the config storage plugin.
        config.mConfigStoragePlugin = new StoragePlugin(config.mContext, storageName);
        // The fetch comes last, after both helpers are assigned on the config.
        if (!config.disableRConfig) config.getRemoteConfig();
    }

}
