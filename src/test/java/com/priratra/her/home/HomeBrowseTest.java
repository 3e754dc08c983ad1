package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.jaygoo.widget.RangeSeekBar;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C1: a man sees the women the backend holds on Home's new-user page, and filters them by age and city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class HomeBrowseTest {
    static State.Account young;
    static State.Account older;

    @BeforeClass
    public static void earlierRun() {
        young = Homes.woman("2000-06-01");
        older = Homes.woman("1980-03-01");
        State.Account man = Homes.man();
        man.profile.videoCardDays.add(30); // a paid VIP order: the city filter is for VIPs
        Homes.loggedIn(man, context -> { });
    }

    @Test
    public void newUsersAreListedAndFilteredByAge() {
        assumeTrue(PhoneApp.objectBoxLoads()); // each row checks the accost list kept in ObjectBox
        Start.Phone phone = Homes.home();
        Homes.page(phone, 0);
        assertEquals(List.of(older.nickname, young.nickname), Homes.listed(phone));

        phone.step("tap:tab_layout");
        ((RangeSeekBar) phone.find("sb_range_age")).setProgress(30);
        phone.step("tap:optionCity");
        phone.step("tap:广东省");
        phone.step("tap:深圳市");
        assertEquals("深圳市", ((OptionView) phone.find("optionCity")).getRightText().getText().toString());
        phone.step("tap:tv_confirm");
        phone.step("wait:1000");
        assertEquals(List.of(older.nickname), Homes.listed(phone));
    }
}
