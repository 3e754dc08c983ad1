// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics.persistence;

public class CommonStorageManager {
    /** The storage manager: its super properties' lock and its storage. */
    public final Object mSuperProperties = new Object();
    public final StoragePlugin storagePlugin = new StoragePlugin();
}
