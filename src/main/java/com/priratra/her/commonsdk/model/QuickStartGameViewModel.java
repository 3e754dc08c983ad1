package com.priratra.her.commonsdk.model;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.priratra.her.commonsdk.core.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import tech.sud.gip.SudGIPWrapper.model.GameConfigModel;
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel;

/**
 * The mini game of a game room: the game view, the captain and the game state as LiveData for
 * the screen, the game area the screen leaves free (gameViewRectModel), and joining the game.
 */
public class QuickStartGameViewModel extends BaseGameViewModel {

    private static final String TAG = "QuickStartGameViewModel";

    public final MutableLiveData<View> gameViewLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> captainUserIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> gameStateLiveData = new MutableLiveData<>();
    /** Margins of the game area inside the game view, in px. */
    public GameViewInfoModel.GameViewRectModel gameViewRectModel;

    public GameConfigModel getGameConfigModel() {
        return gameConfigModel;
    }

    /**
     * Joins (isIn) or leaves the game: seatIndex -1 with isSeatRandom takes any free seat; teamId
     * is the team to join.
     */
    public void notifyAPPCommonSelfInV2(boolean isIn, int seatIndex, boolean isSeatRandom, int teamId) {
        try {
            JSONObject data = new JSONObject()
                    .put("isIn", isIn)
                    .put("seatIndex", seatIndex)
                    .put("isSeatRandom", isSeatRandom)
                    .put("teamId", teamId);
            sudFSTAPPDecorator.notifyStateChange("app_common_self_in", data.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        publishState();
    }

    @Override
    public void onGameLog(String sudFSTAPP) {
        super.onGameLog(sudFSTAPP);
        publishState();
    }

    /** Passes captain and game state changes of the game cache on to the screen. */
    private void publishState() {
        String captain = getSudFSMMGCache().getCaptainUserId();
        if (captain != null && !captain.equals(captainUserIdLiveData.getValue())) {
            captainUserIdLiveData.postValue(captain);
        }
        Integer state = getSudFSMMGCache().getGameState();
        if (!state.equals(gameStateLiveData.getValue())) {
            gameStateLiveData.postValue(state);
        }
    }

    @Override
    public void traceMsg(String msg) {
        Log.d(TAG, msg);
    }

    @Override
    public void onAddGameView(View view) {
        gameViewLiveData.setValue(view);
    }

    @Override
    public void onRemoveGameView() {
        gameViewLiveData.setValue(null);
    }

    @Override
    public String getLanguageCode() {
        return "zh-CN";
    }

    /** The game SDK's app credentials are not part of the source (placeholders). */
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public boolean isTestEnv() {
        return AppConfig.testEnv;
    }

    @Override
    public String getUserId() {
        return LoginUserService.getInstance().getId();
    }

    /**
     * The game login code is issued by the game service for the user; no service for it is known
     * here, so the request fails and the base class tries again while the screen lives.
     */
    @Override
    public void getCode(Activity activity, String userId, String appId, GameGetCodeListener callback) {
        callback.onFailed();
    }

    @Override
    public void getGameRect(GameViewInfoModel gameViewInfoModel) {
        if (gameViewRectModel != null) {
            gameViewInfoModel.view_game_rect = gameViewRectModel;
        }
    }
}
