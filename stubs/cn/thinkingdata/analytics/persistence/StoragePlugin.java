// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics.persistence;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class StoragePlugin {
    /** Stored JSON values by key, kept in memory only. */
    private final Map<Integer, JSONObject> values = new HashMap<>();

    public StoragePlugin() {
    }

    public StoragePlugin(Context context, String name) {
    }

    public synchronized JSONObject get(int key, JSONObject defaultValue) {
        JSONObject value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public synchronized void save(int key, JSONObject value) {
        values.put(key, value);
    }
}
