package com.priratra.her.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.GroupRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.group.mvp.ui.activity.GroupRankingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** I1: from Me, a man without a group finds the groups in the ranking, the one with more members first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class FindGroupsTest {

    @BeforeClass
    public static void earlierRun() throws Exception {
        GroupRoutes.Groups groups = GroupRoutes.of(PhoneApp.server().state());
        groups.create(SessionRestoreTest.registeredWoman(), "Small", "https://cos.backend.invalid/g/s.png", "");
        GroupRoutes.Group big = groups.create(SessionRestoreTest.registeredWoman(), "Big", "https://cos.backend.invalid/g/b.png", "");
        big.members.put(SessionRestoreTest.registeredWoman().id, "Member");
        State.Account man = SessionRestoreTest.registeredWoman();
        man.sex = 1;
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
    }

    @Test
    public void rankingListsTheGroups() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.closeArrivalPopups();
        GroupUsers.openRanking(phone);
        assertEquals(GroupRankingActivity.class, phone.activity.getClass());
        assertEquals(0, position(phone.find("Big")));
        RecyclerView list = (RecyclerView) row(phone.find("Big")).getParent();
        list.scrollToPosition(1); // his swipe down the list
        phone.step("wait:300");
        assertEquals(phone.texts(), 1, position(phone.find("Small")));
        assertTrue(phone.find("linearGroupCreate").isShown());
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static int position(View v) {
        View row = row(v);
        return ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
    }
}
