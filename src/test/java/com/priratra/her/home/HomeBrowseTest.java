package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * C1: a man sees the women the backend holds on Home's new-user page, from the top of the screen, filters them by age, then by
 * sex, and on the nearby page picks a city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class HomeBrowseTest {
    static State.Account young;
    static State.Account older;
    static State.Account ben;

    @BeforeClass
    public static void earlierRun() {
        young = Homes.woman("2000-06-01");
        older = Homes.woman("1980-03-01");
        ben = Homes.man();
        ben.birthday = "1980-05-01";
        State.Account man = Homes.man();
        man.profile.videoCardDays.add(30); // a paid VIP order: the city filter is for VIPs
        Homes.loggedIn(man, context -> { });
    }

    @Test
    public void newUsersAreListedAndFilteredByAgeAndSex() {
        assumeTrue(PhoneApp.objectBoxLoads()); // each row checks the accost list kept in ObjectBox
        Start.Phone phone = Homes.home();
        Homes.page(phone, 0);
        assertEquals(List.of(older.nickname, young.nickname), Homes.listed(phone));
        View row = phone.find(older.nickname);   // her row starts on screen, above the tab bar
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        int[] top = new int[2];
        int[] tabs = new int[2];
        row.getLocationOnScreen(top);
        phone.find("首页").getLocationOnScreen(tabs);
        assertTrue(phone.texts(), top[1] > 0 && top[1] < tabs[1]);

        phone.step("tap:tab_layout");
        ((RangeSeekBar) phone.find("sb_range_age")).setProgress(30);
        phone.step("wait:500"); // as on the phone, the list's last refresh has closed before the next starts
        phone.step("tap:tv_confirm");
        phone.step("wait:1000");
        assertEquals(List.of(older.nickname), Homes.listed(phone));

        phone.step("tap:tab_layout"); // the confirm closed the panel
        phone.step("tap:rb_gender_lady"); // the panel opens with his own sex ticked
        phone.step("wait:500");
        phone.step("tap:rb_gender_man");
        phone.step("wait:1000");
        assertEquals(List.of(ben.nickname), Homes.listed(phone).stream().distinct().toList()); // the new-user and nearby lists

        phone.step("tap:tv_confirm"); // the panel closes; the filter offers the city on the other pages, not on the new users'
        phone.step("tap:Tab near user");
        phone.step("wait:1000");
        phone.step("tap:授权"); // the nearby page asks for the location first
        phone.step("tap:tab_layout");
        phone.step("tap:optionCity");
        phone.step("tap:广东省");
        phone.step("tap:深圳市");
        assertEquals("深圳市", ((OptionView) phone.find("optionCity")).getRightText().getText().toString());
    }
}
