/*
 * Runs the loading of one game through the SudGIP SDK and answers the game's requests. switchGame
 * unloads any current game, then login fetches a code through the subclass, initSdk starts the SDK
 * and loadGame creates the game view and passes it to onAddGameView. A failure at the code, init
 * or loadMG step schedules a new login after five seconds through delayLoadGame. Every
 * asynchronous step compares its gameId with playingGameId, so results for a game that has since
 * been switched or destroyed are dropped. Requests from the game arrive through sudFSMMGDecorator
 * as SudFSMMGListener calls and are answered through their handle as JSON.
 */
package com.priratra.her.commonsdk.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import tech.sud.gip.SudGIPWrapper.decorator.SudFSMMGCache;
import tech.sud.gip.SudGIPWrapper.decorator.SudFSMMGDecorator;
import tech.sud.gip.SudGIPWrapper.decorator.SudFSMMGListener;
import tech.sud.gip.SudGIPWrapper.decorator.SudFSTAPPDecorator;
import tech.sud.gip.SudGIPWrapper.model.GameConfigModel;
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel;
import tech.sud.gip.SudGIPWrapper.state.MGStateResponse;
import tech.sud.gip.SudGIPWrapper.utils.SudJsonUtils;
import tech.sud.gip.core.ISudAiAgent;
import tech.sud.gip.core.ISudFSMStateHandle;
import tech.sud.gip.core.ISudFSTAPP;
import tech.sud.gip.core.ISudListenerInitSDK;
import tech.sud.gip.core.SudGIP;
import tech.sud.gip.core.SudInitSDKParamModel;
import tech.sud.gip.core.SudLoadMGParamModel;

/**
 * 游戏基类，开发者可继承该类处理接入游戏SDK的流程
 */
public abstract class BaseGameViewModel implements SudFSMMGListener {

    /**
     * 当前正在玩的gameId（MGID），用于判断当前场景是否可以登录或使用游戏SDK资源
     */
    private long playingGameId;
    /**
     * 游戏房间id， 开发者自定义的id，不同的房间可以对应不同的mgId，也可以相同的mgId
     */
    private String gameRoomId;
    /**
     * 游戏View对象
     */
    public View gameView;
    /**
     * 包装ISudFSTAPP
     */
    public final SudFSTAPPDecorator sudFSTAPPDecorator = new SudFSTAPPDecorator();
    /**
     * 包装游戏状态回调，转发给本类
     */
    private final SudFSMMGDecorator sudFSMMGDecorator = new SudFSMMGDecorator();
    /**
     * Serialized as-is whenever the game asks for its config, so changes made before that request
     * are what the game sees.
     */
    public GameConfigModel gameConfigModel = new GameConfigModel();
    /**
     * Bound to the main looper, so delayed retries run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The retry most recently posted by delayLoadGame, removed again in destroyMG.
     */
    private Runnable delayLoadRunnable;

    /**
     * 切换游戏，游戏SDK使用SudGIP
     *
     * @param activity    接入SDK的activity
     * @param gameRoomId  游戏房间id， 开发者自定义的id，不同的房间可以对应不同的mgId，也可以相同的mgId
     * @param gameId 游戏ID
     */
    public void switchGame(Activity activity, String gameRoomId, long gameId) {
        // The trace runs before validation, so rejected calls are logged too.
        traceMsg("call switchGame gameRoomId:" + gameRoomId + " gameId:" + gameId);
        if (TextUtils.isEmpty(gameRoomId)) {
            traceMsg("switchGame gameRoomId can not be empty");
            Toast.makeText(activity, "gameRoomId can not be empty", Toast.LENGTH_LONG).show();
            return;
        }
        // Repeating the same pair is a no-op: switchGame(a, "r1", 5) twice loads once, while
        // switchGame(a, "r2", 5) reloads game 5 in the new room.
        if (playingGameId == gameId && gameRoomId.equals(this.gameRoomId)) {
            traceMsg("switchGame Repeated loading gameId:" + gameId + " gameRoomId:" + gameRoomId);
            return;
        }
        // Runs before the fields change, because destroyMG only acts while playingGameId is above
        // 0 and then resets it and gameRoomId.
        destroyMG();
        this.gameRoomId = gameRoomId;
        playingGameId = gameId;
        // A gameId of 0 or below only unloads: switchGame(a, "r1", 0) destroys the current game
        // and stops here.
        if (playingGameId <= 0) {
            traceMsg("switchGame end gameId:" + gameId);
            return;
        }
        login(activity, gameId);
    }

    /**
     * 获取授权码，成功后初始化SDK
     *
     * @param gameId 游戏ID
     */
    private void login(final Activity activity, final long gameId) {
        traceMsg("call login");
        // Also reached from delayed retries, which is why the activity is checked again here.
        if (activity.isDestroyed() || gameId <= 0) {
            traceMsg("call login fail activity.isDestroyed:" + activity.isDestroyed() + " gameId:" + gameId);
            return;
        }
        traceMsg("call getCode");
        getCode(activity, getUserId(), getAppId(), new GameGetCodeListener() {
            @Override
            public void onSuccess(final String code) {
                traceMsg("call getCode onSuccess");
                // If switchGame moved to another game while the code was being fetched, this code
                // belongs to the old game and is dropped.
                if (gameId != playingGameId) {
                    traceMsg("call getCode onSuccess by gameId diff gameId：" + gameId + " playingGameId:" + playingGameId);
                    return;
                }
                initSdk(activity, gameId, code);
            }

            @Override
            public void onFailed() {
                traceMsg("call getCode onFailed");
                // Retries the whole login after five seconds; the retry repeats only while gameId
                // is still the playing game.
                delayLoadGame(activity, gameId);
            }
        });
    }

    /**
     * 加载游戏
     *
     * @param activity    接入SDK的activity
     * @param code        游戏授权码
     * @param gameId 游戏ID
     */
    private void loadGame(final Activity activity, String code, final long gameId) {
        traceMsg("call loadGame");
        // Checked again because initSDK finishes asynchronously and the game may have been
        // switched in between.
        if (activity.isDestroyed() || gameId != playingGameId) {
            traceMsg("call loadGame return activity.isDestroyed:" + activity.isDestroyed() + " gameId:" + gameId + " playingGameId:" + playingGameId);
            return;
        }
        // Set before loadMG so the game's callbacks reach this object through the decorator.
        sudFSMMGDecorator.setSudFSMMGListener(this);
        SudLoadMGParamModel loadMGParamModel = new SudLoadMGParamModel();
        loadMGParamModel.activity = activity;
        loadMGParamModel.userId = getUserId();
        loadMGParamModel.roomId = gameRoomId;
        loadMGParamModel.code = code;
        loadMGParamModel.mgId = gameId;
        loadMGParamModel.language = getLanguageCode();
        ISudFSTAPP app = SudGIP.loadMG(loadMGParamModel, sudFSMMGDecorator);
        // loadMG返回null表示参数错误
        if (app != null) {
            //传入ISudFSTAPP对象
            sudFSTAPPDecorator.setISudFSTAPP(app);
            //游戏画面View对象
            gameView = app.getGameView();
            traceMsg("call onAddGameView");
            //开发者加载游戏View
            onAddGameView(gameView);
        } else {
            traceMsg("loadMG params error");
            //弹出提示信息，通知请求参数错误
            Toast.makeText(activity, "loadMG params error", Toast.LENGTH_LONG).show();
            // A null result also starts the five-second retry, which goes back through getCode and
            // initSdk.
            delayLoadGame(activity, gameId);
        }
    }

    public void destroyMG() {
        //当前没有游戏时直接跳过
        if (playingGameId > 0) {
            traceMsg("call destroyMG playingGameId:" + playingGameId);
            // Cancels the last scheduled retry; any retry that still runs checks its gameId
            // against playingGameId, which becomes 0 below.
            if (delayLoadRunnable != null) {
                handler.removeCallbacks(delayLoadRunnable);
                delayLoadRunnable = null;
            }
            //销毁SudFSTAPPDecorator对象
            sudFSTAPPDecorator.destroyMG();
            // Both decorators are released before the fields reset and before the subclass removes
            // the view.
            sudFSMMGDecorator.destroyMG();
            //gameId置0
            gameRoomId = null;
            playingGameId = 0;
            gameView = null;
            //开发者移除游戏View
            onRemoveGameView();
        }
    }

    public long getPlayingGameId() {
        return playingGameId;
    }

    public String getGameRoomId() {
        return gameRoomId;
    }

    /**
     * 获取AI功能操作对象
     *
     * @return ISudAiAgent
     */
    public ISudAiAgent getAiAgent() {
        return sudFSTAPPDecorator.getAiAgent();
    }

    /**
     * 获取SudFSMMGCache缓存对象
     *
     * @return SudFSMMGCache
     */
    public SudFSMMGCache getSudFSMMGCache() {
        return sudFSMMGDecorator.getSudFSMMGCache();
    }

    /**
     * 发送游戏状态消息给游戏内
     *
     * @param stateCode 状态码
     * @param dataModel 数据对象，转为JSON后发送
     */
    public void notifyStateChange(String stateCode, Object dataModel) {
        sudFSTAPPDecorator.notifyStateChange(stateCode, SudJsonUtils.toJson(dataModel));
    }

    /**
     * 发送游戏状态消息给游戏内
     *
     * @param stateCode 状态码
     * @param dataJsonString JSON字符串
     */
    public void notifyStateChange(String stateCode, String dataJsonString) {
        sudFSTAPPDecorator.notifyStateChange(stateCode, dataJsonString);
    }

    /**
     * 授权码过期时回调，重新获取授权码
     *
     * @param handle  回调接口实例，回调游戏是否成功
     */
    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String sudFSTAPP) {
        processOnExpireCode(sudFSTAPPDecorator, handle);
    }

    public void processOnExpireCode(final SudFSTAPPDecorator sudFSTAPPDecorator, final ISudFSMStateHandle handle) {
        traceMsg("call processOnExpireCode");
        // Passes a null activity, so subclass getCode implementations must cope with null here.
        getCode(null, getUserId(), getAppId(), new GameGetCodeListener() {

            @Override
            public void onSuccess(final String code) {
                traceMsg("call processOnExpireCode getCode onSuccess");
                // If the game was destroyed while the code was fetched, this returns without
                // calling success or failure on handle.
                if (playingGameId <= 0) {
                    traceMsg("call processOnExpireCode getCode onSuccess return playingGameId:" + playingGameId);
                    return;
                }
                MGStateResponse stateResponse = new MGStateResponse();
                // 0 reports success to the game; the failure branch sends -1.
                stateResponse.ret_code = 0;
                //更新游戏的授权码code
                sudFSTAPPDecorator.updateCode(code, null);
                handle.success(SudJsonUtils.toJson(stateResponse));
            }

            @Override
            public void onFailed() {
                traceMsg("call processOnExpireCode getCode onFailed");
                MGStateResponse stateResponse = new MGStateResponse();
                stateResponse.ret_code = -1;
                handle.failure(SudJsonUtils.toJson(stateResponse));
            }
        });
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String sudFSTAPP) {
        processOnGetGameCfg(handle, sudFSTAPP);
    }

    /**
     * 处理onGetGameCfg请求
     *
     * @param handle  回调接口实例，回调游戏是否成功
     * @param sudFSTAPP 游戏传入的参数
     */
    public void processOnGetGameCfg(ISudFSMStateHandle handle, String sudFSTAPP) {
        // The reply is the JSON of gameConfigModel at the moment of the request.
        handle.success(SudJsonUtils.toJson(gameConfigModel));
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String sudFSTAPP) {
        // Uses the current gameView field, which is set in loadGame and cleared in destroyMG.
        processOnGetGameViewInfo(gameView, handle);
    }

    /**
     * 处理onGetGameViewInfo请求
     *
     * @param gameView GameView对象
     * @param handle   回调接口实例，回调游戏是否成功
     */
    public void processOnGetGameViewInfo(final View gameView, final ISudFSMStateHandle handle) {
        int width = gameView.getMeasuredWidth();
        int height = gameView.getMeasuredHeight();
        // A view already laid out is answered at once; one still at 0 by 0 waits for the next
        // global layout.
        if (width > 0 && height > 0) {
            notifyGameViewInfo(handle, width, height);
            return;
        }
        gameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the game gets exactly one reply for this
                // request.
                gameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = gameView.getMeasuredWidth();
                int height = gameView.getMeasuredHeight();
                // Sends whatever size is measured after that layout, without checking it for zero
                // again.
                notifyGameViewInfo(handle, width, height);
            }
        });
    }

    @Override
    public void onGameLog(String sudFSTAPP) {
        // Forwards to the interface's default onGameLog.
        SudFSMMGListener.super.onGameLog(sudFSTAPP);
    }

    /**
     * Empty hook; subclasses may override it to react to the game start.
     */
    @Override
    public void onGameStarted() {

    }

    @Override
    public void onGameDestroyed() {

    }

    private void delayLoadGame(final Activity activity, final long gameId) {
        // Overwrites the field, so destroyMG can cancel only the most recently posted retry.
        delayLoadRunnable = new Runnable() {
            @Override
            public void run() {
                // Skips the login if the game was switched or destroyed during the wait.
                if (gameId == playingGameId) {
                    login(activity, gameId);
                }
            }
        };
        // 1000 * 5 gives a delay of 5000 ms.
        handler.postDelayed(delayLoadRunnable, 1000 * 5);
    }

    private void initSdk(final Activity activity, final long gameId, final String code) {
        traceMsg("call initSdk");
        String appId = getAppId();
        String appKey = getAppKey();
        // The SDK init is built anew on every attempt, retries included, with the subclass's
        // current appId, appKey, test flag and user id.
        SudInitSDKParamModel sudInitSDKParamModel = new SudInitSDKParamModel();
        sudInitSDKParamModel.context = activity;
        sudInitSDKParamModel.appId = appId;
        sudInitSDKParamModel.appKey = appKey;
        sudInitSDKParamModel.isTestEnv = isTestEnv();
        sudInitSDKParamModel.userId = getUserId();
        SudGIP.initSDK(sudInitSDKParamModel, new ISudListenerInitSDK() {
            @Override
            public void onSuccess() {
                traceMsg("initSDK onSuccess");
                loadGame(activity, code, gameId);
            }

            @Override
            public void onFailure(int error, String s) {
                // The toast only appears in the test environment; the trace and the retry happen
                // in both.
                if (isTestEnv()) {
                    Toast.makeText(activity, "initSDK onFailure:" + s + "(" + error + ")", Toast.LENGTH_LONG).show();
                }
                traceMsg("initSDK onFailure:" + s + "(" + error + ")");
                delayLoadGame(activity, gameId);
            }
        });
    }

    private void notifyGameViewInfo(ISudFSMStateHandle handle, int width, int height) {
        GameViewInfoModel gameViewInfoModel = new GameViewInfoModel();
        gameViewInfoModel.ret_code = 0;
        // view_size belongs to the model and is filled in place rather than replaced.
        GameViewInfoModel.GameViewSizeModel view_size = gameViewInfoModel.view_size;
        //GameView宽，单位px
        view_size.width = width;
        //GameView高，单位px
        view_size.height = height;
        //由子类设置游戏区域
        getGameRect(gameViewInfoModel);
        // Serialized after getGameRect so changes the subclass makes to the model are part of the
        // reply.
        handle.success(SudJsonUtils.toJson(gameViewInfoModel));
    }

    public void onPause() {
        traceMsg("onPause");
        //暂停游戏
        sudFSTAPPDecorator.pauseMG();
    }

    public void onResume() {
        traceMsg("onResume");
        //播放游戏
        sudFSTAPPDecorator.playMG();
    }

    /**
     * 接入方需要实现Log显示，开发中查看Log日志对调试BUG有帮助
     *
     * @param msg Log日志
     */
    public abstract void traceMsg(String msg);

    /**
     * 添加游戏View
     *
     * @param view 游戏View
     */
    public abstract void onAddGameView(View view);

    /**
     * 移除游戏View
     */
    public abstract void onRemoveGameView();

    /**
     * 获取语言code
     */
    public abstract String getLanguageCode();

    /**
     * 获取appId
     *
     * @return appId
     */
    public abstract String getAppId();

    /**
     * 获取appKey
     *
     * @return appKey
     */
    public abstract String getAppKey();

    /**
     * 是否是测试环境
     *
     * @return 测试环境返回true，生产环境返回false
     */
    public abstract boolean isTestEnv();

    /**
     * 获取当前玩家ID
     *
     * @return 当前玩家ID
     */
    public abstract String getUserId();

    /**
     * 获取游戏的授权码
     *
     * @param activity 当前activity，可能为null
     * @param userId   当前玩家ID
     * @param appId    appId
     * @param callback 回调接口 {@link GameGetCodeListener}
     */
    public abstract void getCode(Activity activity, String userId, String appId, GameGetCodeListener callback);

    /**
     * 设置游戏区域
     *
     * @param gameViewInfoModel {@link GameViewInfoModel}
     */
    public abstract void getGameRect(GameViewInfoModel gameViewInfoModel);

    /**
     * Implemented by the caller of getCode; one of its two methods reports the outcome of the code
     * request.
     */
    public interface GameGetCodeListener {

        /**
         * 请求授权码成功
         *
         * @param code 游戏授权码
         */
        void onSuccess(String code);

        /**
         * 请求授权码失败
         */
        void onFailed();
    }
}
