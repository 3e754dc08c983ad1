/*
 * Sets a shared config to use DNS when run, and replaces its service list with a new list holding
 * the given entries.
 */
package app.tracking.tasks;

import cn.thinkingdata.analytics.TDConfig;

import java.util.ArrayList;
import java.util.List;

public final class EnableDnsTask implements Runnable {

    public final TDConfig config;
    public final List dnsServices;

    public EnableDnsTask(TDConfig config, List dnsServices) {
        this.config = config;
        this.dnsServices = dnsServices;
    }

    @Override
    public void run() {
        config.mEnableDNS = true;
        // Copying the list keeps later changes to the caller's list out of the config.
        config.mDNSServiceList = new ArrayList<>(dnsServices);
    }
}
