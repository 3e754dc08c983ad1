/*
 * Holds push registration values and caller-defined extras, and returns each one either raw or
 * URL-encoded as UTF-8, chosen by the getter's boolean argument. isConfigured requires a context
 * plus non-empty regId, token and appKey, so those must be set before it returns true; pushToken,
 * pushAlias, extra and sessionId are not checked. clone gives the copy its own extras map while
 * every other field is shared.
 */
package app.push.config;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushSettings implements Cloneable {
    public Context context;
    public String regId = "";
    public String pushToken = "";
    public String token = "";
    public String appKey = "";

    public String pushAlias = "";
    public String extra = "";
    public String sessionId = "";

    /**
     * toExtrasJson turns each entry here into one string member of a JSON object.
     */
    public HashMap<String, String> extras = new HashMap<>();

    public String getRegId(boolean encode) {
        return encode ? urlEncode(this.regId) : this.regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Returns an empty string for an empty map or if any put fails, so callers get either all
     * extras or none. Example: extras {k=v} gives {"k":"v"}, which encodes as
     * %7B%22k%22%3A%22v%22%7D.
     */
    public String toExtrasJson(boolean encode) {
        if (extras.isEmpty())
            return "";

        JSONObject json = new JSONObject();
        Iterator<Map.Entry<String, String>> iterator = this.extras.entrySet().iterator();
        Map.Entry<String, String> entry = null;

        while (iterator.hasNext()) {
            entry = iterator.next();
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                return "";
            }
        }

        return encode ? urlEncode(json.toString()) : json.toString();
    }

    public String getToken(boolean encode) {
        return encode ? urlEncode(this.token) : this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExtra(boolean encode) {
        return encode ? urlEncode(this.extra) : this.extra;
    }

    /**
     * Uses form encoding, so spaces become plus signs: "a b&c" gives "a+b%26c". If the charset
     * were unsupported, the method would return an empty string instead of throwing.
     */
    public final String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            return "";
        }
    }

    public void setContext(Context context) {
        // Keeps the application context so this object does not hold on to a shorter-lived
        // component. A null argument throws NullPointerException.
        this.context = context.getApplicationContext();
    }

    public boolean isConfigured() {
        return this.context != null
                && !TextUtils.isEmpty(this.regId)
                && !TextUtils.isEmpty(this.token)
                && !TextUtils.isEmpty(this.appKey);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey(boolean encode) {
        return encode ? urlEncode(this.appKey) : this.appKey;
    }

    public String getPushToken(boolean encode) {
        return encode ? urlEncode(this.pushToken) : this.pushToken;
    }

    public String getPushAlias(boolean encode) {
        return encode ? urlEncode(this.pushAlias) : this.pushAlias;
    }

    @Override
    public Object clone() {
        try {
            PushSettings ss = (PushSettings) super.clone();
            // copy the extras so the clone does not share the map
            HashMap<String, String> param = new HashMap<>();
            Iterator<Map.Entry<String, String>> iterator = ss.extras.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                param.put(entry.getKey(), entry.getValue());
            }
            ss.extras = param;
            return ss;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable, because Object.clone only throws
            // for classes that do not.
            return null;
        }
    }
}
