package app.tracking.tasks;

import android.os.Handler;
import android.os.Message;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.data.DataDescription;
import cn.thinkingdata.analytics.data.SaveMessageWorker;
import cn.thinkingdata.analytics.data.DataHandle;
import cn.thinkingdata.analytics.data.SendMessageWorker;
import cn.thinkingdata.core.router.provider.callback.ISensitivePropertiesCallBack;

import org.json.JSONObject;

/**
 * Routes a record to one of two handlers. The properties argument is not used; only the record is
 * forwarded.
 */
public final class TrackCallback implements ISensitivePropertiesCallBack {
    public final ThinkingAnalyticsSDK sdk;
    public final DataDescription record;

    public TrackCallback(ThinkingAnalyticsSDK sdk, DataDescription record) {
        this.sdk = sdk;
        this.record = record;
    }

    @Override
    public void onSuccess(JSONObject properties) {
        // Nothing is sent while sdk.mMessages is null.
        if (sdk.mMessages != null) {
            // Debug-only mode, debug mode, or a record whose isTrackDebugType is 2 goes as message 5.
            // Everything else goes as message 0.
            if (sdk.mConfig.isDebugOnly() || sdk.mConfig.isDebug() || record.isTrackDebugType == 2) {
                DataHandle messages = sdk.mMessages;
                // A record with mIsSaveOnly set is not sent in this branch. The message-0 branch has no
                // such check.
                if (!record.mIsSaveOnly) {
                    // Message 5 hands the record to the second handler.
                    SendMessageWorker handlerHolder = messages.mSendMessageWorker;
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = record;
                    if (!record.mIsSaveOnly) {
                        handlerHolder.mHandler.sendMessage(message);
                    }
                }
            } else {
                // Message 0 hands the record to the first handler, if present.
                SaveMessageWorker handlerHolder = sdk.mMessages.mSaveMessageWorker;
                Message message = Message.obtain();
                message.what = 0;
                message.obj = record;
                Handler handler = handlerHolder.mHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        }
    }
}
