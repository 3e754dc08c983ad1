package app.tracking.tasks;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.persistence.CommonStorageManager;

import org.json.JSONObject;

public final class RemovePersistentPropertyTask implements Runnable {
    public final ThinkingAnalyticsSDK sdk;
    public final String key;

    public RemovePersistentPropertyTask(String key, ThinkingAnalyticsSDK sdk) {
        this.sdk = sdk;
        this.key = key;
    }

    @Override
    public void run() {
        CommonStorageManager storage = sdk.mStorageManager;
        // A null key does nothing and writes nothing.
        if (key != null) {
            try {
                // Holding storage.mSuperProperties makes the read, remove and save one step, so edits made
                // under the same lock aren't lost.
                synchronized (storage.mSuperProperties) {
                    // Remove the key from the JSON object stored under slot 10.
                    JSONObject properties = storage.storagePlugin.get(10, new JSONObject());
                    properties.remove(key);
                    // If slot 10 held nothing, the empty default is saved back.
                    storage.storagePlugin.save(10, properties);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
