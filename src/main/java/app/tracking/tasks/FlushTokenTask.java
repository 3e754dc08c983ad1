/*
 * Posts the SDK's current token to the save worker's handler as message 2. The task does nothing
 * when the SDK has no message handle.
 */
package app.tracking.tasks;

import android.os.Message;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.data.SaveMessageWorker;
import cn.thinkingdata.analytics.data.DataHandle;

public final class FlushTokenTask implements Runnable {
    public final ThinkingAnalyticsSDK sdk;

    public FlushTokenTask(ThinkingAnalyticsSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        DataHandle messages = sdk.mMessages;
        if (messages != null) {
            // The token is read when the task runs, not when it is built, so it matches the SDK's
            // state at that point.
            String token = sdk.getToken();
            SaveMessageWorker handlerHolder = messages.mSaveMessageWorker;
            // Message 2 carries the token to the handler.
            Message message = Message.obtain();
            message.what = 2;
            message.obj = token;
            handlerHolder.mHandler.sendMessage(message);
        }
    }
}
