// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class SuperProperties {
    /** Super properties. */
    public final JSONObject properties = new JSONObject();
}
