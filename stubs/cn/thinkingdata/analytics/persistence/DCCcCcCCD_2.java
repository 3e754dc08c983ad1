// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
// The obfuscated names are the SDK's own, as the app's app/tracking/tasks call them.
package cn.thinkingdata.analytics.persistence;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class DCCcCcCCD_2 {
    /** Stored JSON values by key, kept in memory only. */
    private final Map<Integer, JSONObject> values = new HashMap<>();

    public DCCcCcCCD_2() {
    }

    public DCCcCcCCD_2(Context context, String name) {
    }

    public synchronized JSONObject get(int key, JSONObject defaultValue) {
        JSONObject value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public synchronized void save(int key, JSONObject value) {
        values.put(key, value);
    }
}
