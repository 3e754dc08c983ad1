package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.index.mvp.ui.popup.BeforeVideoMatchPop;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoShowActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/** C3: a man opens a goddess's video show from the dating page, with the button to call her. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class DatingTest {
    static State.Account man;
    static State.Account goddess;

    @BeforeClass
    public static void earlierRun() {
        goddess = Homes.woman("1997-02-02");
        PhoneApp.server().state().addVideoShow(goddess, "https://cos.backend.invalid/video/g.mp4", "https://cos.backend.invalid/video/g.png");
        Homes.woman("1995-01-01"); // no video show: not on the dating page
        man = Homes.man();
        SessionRestoreTest.passOnOthers(man);
        Homes.loggedIn(man, context -> { });
    }

    @Test
    public void goddessOpensHerVideoShow() {
        Start.Phone phone = Homes.home();
        // the IM session the dating page needs, which the app logs in on arrival at Main
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // Main's match prompt (she has a video show) comes about 5 s after arrival, in front of Main: he closes it
        phone.until(() -> ((MainActivity) phone.activity).presenter.mInviteMatchCount > 0);
        if (BeforeVideoMatchPop.isVideoMatchShowing) phone.step("tap:iv_video_close");
        // no screen of the app opens the dating page: /home/dating is shown only by PartyFragment (/group/party_square), which nothing
        // in src/main/java navigates to or adds (searched both routes and class names); so by its route
        Fragment dating = (Fragment) ActivityNavigator.getPostcard("/home/dating").navigation();
        ((FragmentActivity) phone.activity).getSupportFragmentManager().beginTransaction().add(android.R.id.content, dating).commitNow();
        phone.step("wait:1000");
        // her entry on the dating page
        assertEquals(goddess.nickname, ((TextView) phone.find("tv_nickname")).getText().toString());
        phone.step("tap:tv_nickname");
        phone.step("wait:500");

        assertEquals(VideoShowActivity.class, phone.activity.getClass());
        assertEquals(goddess.nickname, ((TextView) phone.find("tvOtherNickname")).getText().toString());
        assertNotNull(phone.find("btnCall"));
    }
}
