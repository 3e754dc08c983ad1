package com.priratra.her.home;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C5 for a woman: her task entry on Home opens her newcomer tasks, whose 50 golds read as 5 yuan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class NewcomerTasksWomanTest {

    @BeforeClass
    public static void earlierRun() {
        State.Account woman = Homes.woman("1997-07-07");
        SessionRestoreTest.passOnOthers(woman);
        Homes.loggedIn(woman, context -> { });
    }

    @Test
    public void herTasksShowTheirSumInYuan() {
        Start.Phone phone = Homes.home();
        phone.step("tap:tvNewcomerTask");
        phone.until(() -> phone.texts().contains("完成新手任务共可获得5元"));
    }
}
