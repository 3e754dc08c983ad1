// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.SudGIPWrapper.decorator;

import org.json.JSONException;
import org.json.JSONObject;

import tech.sud.gip.core.ISudAiAgent;
import tech.sud.gip.core.ISudFSTAPP;
import tech.sud.gip.core.ISudListenerNotifyStateChange;

/** Sends the app's states to the loaded game; without a game every call is dropped. */
public class SudFSTAPPDecorator {
    private ISudFSTAPP app;

    public void setISudFSTAPP(ISudFSTAPP app) {
        this.app = app;
    }

    public ISudAiAgent getAiAgent() {
        return app == null ? null : app.getAiAgent();
    }

    public void destroyMG() {
        if (app != null) {
            app.destroyMG();
            app = null;
        }
    }

    public void pauseMG() {
        if (app != null) {
            app.pauseMG();
        }
    }

    public void playMG() {
        if (app != null) {
            app.playMG();
        }
    }

    public void updateCode(String code, ISudListenerNotifyStateChange listener) {
        if (app != null) {
            app.updateCode(code, listener);
        }
    }

    public void notifyStateChange(String state, String dataJson) {
        if (app != null) {
            app.notifyStateChange(state, dataJson, null);
        }
    }

    public void notifyAPPCommonSelfReady(boolean isReady) {
        notify("app_common_self_ready", "isReady", isReady, null, null);
    }

    public void notifyAPPCommonSelfPlaying(boolean isPlaying, String reportGameInfoExtras, String reportGameInfoKey) {
        notify("app_common_self_playing", "isPlaying", isPlaying, reportGameInfoExtras, reportGameInfoKey);
    }

    private void notify(String state, String flag, boolean value, String extras, String key) {
        try {
            notifyStateChange(state, new JSONObject().put(flag, value)
                    .putOpt("reportGameInfoExtras", extras).putOpt("reportGameInfoKey", key).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
