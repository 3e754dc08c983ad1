// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics;

import android.content.Context;
import cn.thinkingdata.analytics.persistence.StoragePlugin;
import cn.thinkingdata.analytics.utils.DNSServiceManager;
import java.util.List;

public class TDConfig {
    public Context mContext;
    public boolean mEnableDNS;
    public List<?> mDNSServiceList;
    public DNSServiceManager mDnsServiceManager;
    public StoragePlugin mConfigStoragePlugin;
    public boolean disableRConfig;
    private boolean debug;
    private boolean debugOnly;

    /** There is no ThinkingData server to fetch a remote config from. */
    public void getRemoteConfig() {
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugOnly() {
        return debugOnly;
    }
}
