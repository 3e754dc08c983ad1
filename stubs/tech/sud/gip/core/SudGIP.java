// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
// No game runs: a loaded game is an empty view that reports its start and end and keeps the states the app sends it.
package tech.sud.gip.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import tech.sud.base.utils.Utils;

public class SudGIP {
    static final int ERR_PARAM = -1;
    private static boolean initialized;

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Succeeds when the context, app id and app key are given. */
    public static void initSDK(SudInitSDKParamModel model, ISudListenerInitSDK listener) {
        boolean ok = model != null && model.context != null && !TextUtils.isEmpty(model.appId) && !TextUtils.isEmpty(model.appKey);
        if (ok) {
            Utils.init(model.context);
            initialized = true;
        }
        post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure(ERR_PARAM, "invalid init parameters");
            }
        });
    }

    /** Null when the SDK is not initialised or a parameter is missing, as the SDK does. */
    public static ISudFSTAPP loadMG(SudLoadMGParamModel model, ISudFSMMG listener) {
        if (!initialized || model == null || model.activity == null || listener == null || model.mgId <= 0
                || TextUtils.isEmpty(model.userId) || TextUtils.isEmpty(model.roomId) || TextUtils.isEmpty(model.code)) {
            return null;
        }
        Game game = new Game(model.activity, listener);
        post(listener::onGameStarted);
        return game;
    }

    private static final class Game implements ISudFSTAPP {
        private final View view;
        private final ISudFSMMG listener;
        /** The last data the app sent for each state. */
        private final Map<String, String> states = new LinkedHashMap<>();
        private boolean paused;
        private boolean destroyed;

        Game(Activity activity, ISudFSMMG listener) {
            this.view = new FrameLayout(activity);
            this.listener = listener;
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public ISudAiAgent getAiAgent() {
            return null;
        }

        @Override
        public void pauseMG() {
            paused = true;
        }

        @Override
        public void playMG() {
            paused = false;
        }

        @Override
        public void destroyMG() {
            if (!destroyed) {
                destroyed = true;
                post(listener::onGameDestroyed);
            }
        }

        @Override
        public void updateCode(String code, ISudListenerNotifyStateChange l) {
            reply(l);
        }

        @Override
        public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange l) {
            if (!destroyed) {
                states.put(state, dataJson);
            }
            reply(l);
        }

        private void reply(ISudListenerNotifyStateChange l) {
            if (l != null) {
                post(() -> {
                    if (destroyed) {
                        l.onFailure(ERR_PARAM, "game destroyed");
                    } else {
                        l.onSuccess("{\"ret_code\":0}");
                    }
                });
            }
        }
    }
}
