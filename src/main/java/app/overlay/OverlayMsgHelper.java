package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.tuikit.widget.MessageNoticeView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Shows new-message notices while the app is in the background, in a system overlay window at the
 * top of the screen (MessageNoticeHelper does it in-app while in the foreground). Without overlay
 * permission nothing is shown. The one notice view is added once and hides itself after a while.
 */
public final class OverlayMsgHelper {

    private static MessageNoticeView noticeView;

    private OverlayMsgHelper() {
    }

    public static synchronized void show(MessageInfo msgInfo, V2TIMMessage timMessage) {
        Context context = BaseApplication.app;
        if (context == null || !Settings.canDrawOverlays(context)) {
            return;
        }
        if (noticeView == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            params.y = InviteCallOverlay.getStatusBarHeight();
            MessageNoticeView view = new MessageNoticeView(context);
            windowManager.addView(view, params);
            noticeView = view;
        }
        noticeView.bindMessage(msgInfo, timMessage);
    }
}
