/*
 * Holds a string-to-string parameter map, built either as a copy of another map or from a Bundle's
 * keys, and prints its time and interface_name entries.
 */
package com.tencent.open.data;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

public class BaseData implements Serializable {
    public final HashMap<String, String> params;

    public BaseData(HashMap<String, String> hashMap) {
        // Copies the given map, so later changes to the caller's map do not reach params.
        this.params = new HashMap<>(hashMap);
    }

    public String toString() {
        return "BaseData{time=" + this.params.get("time") + ", name=" + this.params.get("interface_name") + '}';
    }

    public BaseData(Bundle bundle) {
        this.params = new HashMap<>();
        if (bundle != null) {
            for (String next : bundle.keySet()) {
                // Bundle.getString yields null for a key whose value is not a String, so such keys
                // are kept with a null value.
                this.params.put(next, bundle.getString(next));
            }
        }
    }
}
