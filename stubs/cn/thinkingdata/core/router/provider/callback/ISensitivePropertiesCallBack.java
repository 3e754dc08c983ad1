// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.core.router.provider.callback;

import org.json.JSONObject;

public interface ISensitivePropertiesCallBack {
    void onSuccess(JSONObject properties);
}
