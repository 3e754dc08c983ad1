/*
 * Initializes a face-beauty SDK and runs camera textures through a shared AI processor. initialize
 * starts SDK authentication. On code 200, assets load on an IO thread, and the static initialized
 * flag is set only when that load completes. Other failures are retried through the same callback
 * until retryCount runs out. setupRenderer wires the shared processor and must run before
 * processFrame, which uses the renderer field without a null check.
 */
package camera;

import auth.AuthCallback;
import app.beauty.BeautyController;
import keyfinder.AiProcessorManager;
import keyfinder.BeautyConfig;
import keyfinder.KeyFinder;
import log.AppLogger;
import ai.processor.AiProcessorListener;
import sdk.BeautySdk;
import sdk.FaceStatusProvider;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.expression.ExpressionRecognition;
import com.jess.arms.base.BaseApplication;
import com.priratra.xiangxinbeauty.bean.FaceBeautySource;

public class BeautyManager {

    /**
     * Double-checked singleton: volatile makes the fully constructed object visible to threads
     * that skip the synchronized block.
     */
    public static volatile BeautyManager instance;

    public static byte[] lock = new byte[0];

    /**
     * Process-wide flag that turns true only after the background asset load finishes without
     * throwing; onFail resets it to false once retries are used up.
     */
    public static boolean initialized = false;
    /**
     * Retries left after authentication failures. Every InitCallback of this instance shares it
     * and nothing restores it, so its whole life allows at most 20 retries, or 21 init calls.
     */
    private int retryCount = 20;

    public static BeautyManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BeautyManager();
                }
            }
        }
        return instance;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private AiProcessorManager renderer;

    private boolean enabled = true;

    private BeautyController faceBeauty;

    /**
     * Sends the flag straight to the renderer and does nothing before setupRenderer. The enabled
     * field is not changed here, so setupRenderer applies the field's initial true.
     */
    public void setEnabled(boolean enabled) {
        if (renderer == null) {
            return;
        }
        renderer.setEnabled(enabled);
    }

    public int processFrame(int textureId, int width, int height) {
        return renderer.processFrame(null, textureId, width, height);
    }


    public interface InitListener {
        void onResult(int code, String message);

        void onFailed(int code, String message);
    }

    /**
     * Each call, including retries from InitCallback.onFail, starts a fresh SDK init with a new
     * InitCallback wrapping the same listener.
     */
    public void initialize(InitListener listener) {
        AppLogger.i("initXiangxin 准备初始化initXiangxin");
        BeautySdk.init(BaseApplication.appContext,
                KeyFinder.buildKeyBytes(), new InitCallback(listener));
    }

    public void setupRenderer() {
        renderer = AiProcessorManager.getInstance();
        renderer.setEnabled(enabled);
        renderer.setListener(new AiProcessorListener() {
            @Override
            public void onPrepare() {
                faceBeauty.switchMode();
            }

            @Override
            public void onProcessorEvent(FUAIProcessorEnum processorEnum, int code) {

            }

            @Override
            public void onLocationUpdate(double latitude, double longitude) {

            }
        });
        // Created before prepare so the controller is already set when prepare leads to onPrepare
        // calling switchMode.
        faceBeauty = new BeautyController(0);

        renderer.prepare(null);
    }




    public class InitCallback implements AuthCallback {

        private InitListener listener;

        public InitCallback(InitListener listener) {
            this.listener = listener;
        }

        /**
         * listener.onResult fires for every code, so for a code other than 200 the listener gets
         * onResult and then onFailed with the same code and message.
         */
        @Override
        public void onSuccess(int code, @NonNull String msg) {
            AppLogger.i("美颜初始化成功----onSuccess");
            Log.e("美颜初始化", "美颜初始化成功:" + code + "-----msg:" + msg);
            if (listener != null) {
                listener.onResult(code, msg);
            }
            if (code == 200) {
                AppLogger.i("美颜初始化成功---鉴权成，");
                // The asset load runs on an IO thread, and its outcome is reported only through
                // the SimpleTask callbacks below.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Integer, String>>() {
                    @Override
                    public Pair<Integer, String> doInBackground() throws Throwable {
                        AppLogger.i("美颜初始化成功---开启线程加载美颜");
                        FURenderKit.getInstance().getFUAIController().loadAIProcessor(BeautyConfig.faceProcessorBundle, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);

                        FaceBeauty faceBeauty = FaceBeautySource.getDefaultFaceBeauty();
                        FURenderKit.getInstance().setFaceBeauty(faceBeauty);

                        FaceStatusProvider.getInstance().setMode(4);

                        // Added only when configured, after the beauty setup, using the 239-point
                        // landmark type.
                        if (BeautyConfig.expressionEnabled) {
                            ExpressionRecognition expressionRecognition = new ExpressionRecognition(new FUBundleData(BeautyConfig.expressionBundle));
                            expressionRecognition.setLandmarksType(FUAITypeEnum.FUAITYPE_FACELANDMARKS239);
                            FURenderKit.getInstance().getPropContainer().addProp(expressionRecognition);
                        }

                        return new Pair<Integer, String>(code, msg);
                    }

                    @Override
                    public void onSuccess(Pair<Integer, String> pair) {
                        // Set only after doInBackground returns normally. If it throws, onFail runs
                        // and initialized stays false.
                        initialized = true;
                        AppLogger.i("美颜初始化成功---加载资源完成");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A throw from any step in doInBackground ends up here and is reported
                        // with the original auth code.
                        AppLogger.i("美颜初始化失败---加载资源失败:" + t);
                        if (listener != null) {
                            listener.onFailed(code, String.valueOf(t));
                        }
                    }
                });


            } else {
                AppLogger.i("美颜初始化失败---鉴权失败");
                if (listener != null) {
                    listener.onFailed(code, msg);
                }
            }
        }

        @Override
        public void onFail(int errCode, @NonNull String errorMessage) {
            Log.e("美颜初始化", "美颜初始化失败:" + errCode + "-----msg:" + errorMessage);
            // For error code 10001 this callback does nothing: no retry, no flag change and no
            // listener call.
            if (errCode != 10001) {
                if (retryCount > 0) {
                    retryCount--;
                    AppLogger.i("美颜初始化失败，准备重新初始化美颜");
                    // Retries immediately with the same listener; the new callback decrements the
                    // same shared counter.
                    BeautyManager.this.initialize(listener);
                } else {
                    initialized = false;
                    AppLogger.i("美颜初始化失败，不再初始化");

                    if (listener != null) {
                        listener.onFailed(errCode, errorMessage);
                    }
                }
            }
        }
    }
}
