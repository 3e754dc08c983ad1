package router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.expose.router.provider.LiveRoomProvider;
import com.priratra.her.expose.router.provider.LogoutProvider;
import com.priratra.her.expose.router.provider.VideoCardProvider;

/**
 * The service providers other modules register with the router, looked up by their route path.
 * Each call returns the router's single instance of that provider.
 */
public final class ProviderManager {

    private ProviderManager() {
    }

    public static IMProvider getIMProvider(Context context) {
        return (IMProvider) ARouter.getInstance().build("/message/provider_im").navigation(context);
    }

    public static VideoCardProvider getVideoCardProvider(Context context) {
        return (VideoCardProvider) ARouter.getInstance().build("/user/provider_video_card").navigation(context);
    }

    /** The account provider: logging out of the IM session and the account. */
    public static LogoutProvider getLoginProvider(Context context) {
        return (LogoutProvider) ARouter.getInstance().build("/message/login_out_provider").navigation(context);
    }

    public static LiveRoomProvider getLiveProvider(Context context) {
        return (LiveRoomProvider) ARouter.getInstance().build("/message/live_room_provider").navigation(context);
    }
}
