// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.SudGIPWrapper.decorator;

import org.json.JSONObject;

import java.util.Set;

import tech.sud.gip.core.ISudFSMMG;
import tech.sud.gip.core.ISudFSMStateHandle;

/** Receives the game's callbacks, records game and player states in the cache and forwards the rest to the listener. */
public class SudFSMMGDecorator implements ISudFSMMG {
    private static final String OK = "{\"ret_code\":0}";
    private final SudFSMMGCache cache = new SudFSMMGCache();
    private SudFSMMGListener listener;

    public void setSudFSMMGListener(SudFSMMGListener listener) {
        this.listener = listener;
    }

    public SudFSMMGCache getSudFSMMGCache() {
        return cache;
    }

    public void destroyMG() {
        cache.destroyMG();
        listener = null;
    }

    @Override
    public void onGameLog(String dataJson) {
        if (listener != null) {
            listener.onGameLog(dataJson);
        }
    }

    @Override
    public void onGameStarted() {
        if (listener != null) {
            listener.onGameStarted();
        }
    }

    @Override
    public void onGameDestroyed() {
        if (listener != null) {
            listener.onGameDestroyed();
        }
    }

    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) {
            listener.onExpireCode(handle, dataJson);
        }
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) {
            listener.onGetGameViewInfo(handle, dataJson);
        }
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) {
            listener.onGetGameCfg(handle, dataJson);
        }
    }

    /** mg_common_game_state carries gameState. */
    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        if ("mg_common_game_state".equals(state)) {
            cache.gameState = json(dataJson).optInt("gameState");
        }
        handle.success(OK);
    }

    /** mg_common_player_{captain,in,ready,playing} carry isCaptain, isIn, isReady, isPlaying. */
    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        JSONObject data = json(dataJson);
        switch (String.valueOf(state)) {
            case "mg_common_player_captain":
                if (data.optBoolean("isCaptain")) {
                    cache.captainUserId = userId;
                } else if (userId != null && userId.equals(cache.captainUserId)) {
                    cache.captainUserId = null;
                }
                break;
            case "mg_common_player_in":
                mark(cache.playersIn, userId, data.optBoolean("isIn"));
                break;
            case "mg_common_player_ready":
                mark(cache.playersReady, userId, data.optBoolean("isReady"));
                break;
            case "mg_common_player_playing":
                mark(cache.playersPlaying, userId, data.optBoolean("isPlaying"));
                break;
            default:
                break;
        }
        handle.success(OK);
    }

    private static void mark(Set<String> set, String userId, boolean on) {
        if (on) {
            set.add(userId);
        } else {
            set.remove(userId);
        }
    }

    private static JSONObject json(String dataJson) {
        try {
            return new JSONObject(dataJson == null ? "{}" : dataJson);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
