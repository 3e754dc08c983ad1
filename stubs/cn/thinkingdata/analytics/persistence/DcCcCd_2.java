// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
// The obfuscated names are the SDK's own, as the app's app/tracking/tasks call them.
package cn.thinkingdata.analytics.persistence;

public class DcCcCd_2 {
    /** The storage manager: its lock and its storage. */
    public final Object DCdCCdC = new Object();
    public final StoragePlugin DcCcCd = new StoragePlugin();
}
