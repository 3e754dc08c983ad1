package com.priratra.her.videoshow;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import backend.State;


import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import org.robolectric.shadows.ShadowToast;

/** The users the video show tests start from. */
final class VideoShows {
    private VideoShows() {
    }

    /** A woman whose session this phone keeps, with her friendship setup done. */
    static State.Account womanWithSetupDone() {
        State.Account woman = SessionRestoreTest.registeredWoman();
        woman.callSetting = woman.videoShowSetting = woman.albumSetting = true;
        PhoneApp.earlierRun = context -> {
            SessionRestoreTest.restoreOffHome(context, woman);
            SPHelper.setStringSF(context, "sp_user_model", "{\"isSetting\":true}"); // her earlier login stored the setup
        };
        return woman;
    }

    /**
     * Starts the app and opens the video shows from Home's head card that the operator set to open them (an advert of
     * place 17, a jump to videoShow), Main's arrival popups and a man's match prompt closed first.
     */
    static Start.Phone openFromHome() {
        PhoneApp.homeHeadCard(0, "videoShow", "https://cos.backend.invalid/advert/show.png");
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        // a man's Main prompts him to match with a woman who has a video show, in front of the sign-in
        if (com.priratra.her.commonsdk.model.LoginUserService.getInstance().isMale()) phone.step("tap:iv_video_close");
        phone.closeArrivalPopups();
        phone.until(() -> phone.find("iv") != null);
        phone.step("tap:iv");
        return phone;
    }

    /** The text of the last toast, also of one shown with its own view (blankj ToastUtils). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        return view != null && view.findViewById(android.R.id.message) instanceof TextView
                ? ((TextView) view.findViewById(android.R.id.message)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Pulls the list down to refresh it. The screens also start a refresh on their own (autoRefresh before their view
     * is attached, which SmartRefreshLayout delays by 400 ms), but under Robolectric that delayed start never runs, so
     * the list stays empty until pulled.
     */
    static void pullToRefresh(Start.Phone phone) {
        phone.step("wait:1000");
        ((SmartRefreshLayout) phone.find("refreshLayout")).autoRefresh();
        phone.step("wait:1000");
    }
}
