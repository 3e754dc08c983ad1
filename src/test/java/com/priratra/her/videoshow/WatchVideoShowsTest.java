package com.priratra.her.videoshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.module_video_show.mvp.ui.fragment.MaleVideoShowFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** L1: a man watches the recommended video shows: each woman's card, one page each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class WatchVideoShowsTest {

    @BeforeClass
    public static void earlierRun() {
        State state = PhoneApp.server().state();
        for (int i = 0; i < 2; i++) {
            State.Account woman = SessionRestoreTest.registeredWoman();
            state.addVideoShow(woman, "https://cos.backend.invalid/video/" + woman.id + ".mp4", "https://cos.backend.invalid/video/" + woman.id + ".png");
        }
        SessionRestoreTest.registeredWoman(); // no video show: not listed
        State.Account man = Start.Phone.registered("13900000001", "abc123");
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
    }

    @Test
    public void recommendedShowsArePaged() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = VideoShows.openFromHome();
        phone.step("wait:1000");
        assertTrue(((FragmentActivity) phone.activity).getSupportFragmentManager().getFragments().get(0)
                instanceof MaleVideoShowFragment);
        VideoShows.pullToRefresh(phone);
        phone.until(() -> ((ViewPager2) phone.find("viewpager2")).getAdapter() != null);
        assertEquals(2, ((ViewPager2) phone.find("viewpager2")).getAdapter().getItemCount());
        assertTrue(phone.texts(), phone.texts().contains("搭讪"));
    }
}
