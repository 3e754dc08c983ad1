package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;

import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.user.mvp.ui.activity.child.ChildModelInputPasswordActivity;
import com.priratra.her.user.mvp.ui.activity.child.ChildModelOpenStatusActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J11: teen mode: turned on with a guardian password set twice; only that password turns it off again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TeenModeTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void onWithPasswordOffOnlyWithIt() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionSetting;tap:optionSetting;wait:1000;tap:op_child_model;wait:500;tap:tv_open_child_mode;wait:500;"
                + "type:et_password=1234;tap:tv_ok;wait:500;type:et_password=1234;tap:tv_ok;wait:500");
        phone.until(() -> phone.activity instanceof ChildModelOpenStatusActivity);
        String key = me.id + "key_child_model_password";
        assertEquals("1234", SPUtils.getInstance().getString(key));

        MeTab.steps(phone, "tap:tv_out_child_mode;wait:500;type:et_password=9999;tap:tv_ok;wait:1000");
        phone.until(() -> phone.activity instanceof ChildModelInputPasswordActivity);
        assertEquals("1234", SPUtils.getInstance().getString(key));
        MeTab.steps(phone, "type:et_password=1234;tap:tv_ok;wait:500");
        assertTrue(phone.texts(), phone.activity instanceof MainActivity);
        assertEquals("", SPUtils.getInstance().getString(key));
    }
}
