package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.MyVisitorActivity;
import com.priratra.her.user.mvp.ui.fragment.MyVisitorFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J6: a visit to the user's profile page shows as a new visitor on the Me tab, and in the visitor list, which reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VisitorsTest {
    static State.Account me;
    static State.Account her;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
        her = SessionRestoreTest.registeredWoman();
        // she opens his profile page on her phone
        MeTab.asUser(her, "/user/home-page", "{\"toUserId\":\"" + me.id + "\"}");
    }

    @Test
    public void newVisitorIsListed() {
        Start.Phone phone = MeTab.open();
        assertTrue(phone.texts(), phone.texts().contains("\"1\" at ") && phone.texts().contains("(tv_new_visitor_count)"));

        MeTab.steps(phone, "scroll:optionMyVisitor;tap:optionMyVisitor;wait:1000");
        phone.until(() -> phone.activity instanceof MyVisitorActivity);
        assertTrue(phone.texts(), phone.texts().contains("\"" + her.nickname + "\""));

        // ten more visit: a page holds ten, so after a refresh she, the earliest, comes with the second page
        State.Account last = null;
        for (int i = 0; i < 10; i++) {
            last = SessionRestoreTest.registeredWoman();
            MeTab.asUser(last, "/user/home-page", "{\"toUserId\":\"" + me.id + "\"}");
        }
        MyVisitorFragment visitors = (MyVisitorFragment) ((MyVisitorActivity) phone.activity).fragments.get(0);
        MeTab.pullToRefresh(phone, "refreshLayout", "\"" + last.nickname + "\"");
        visitors.loadData(false); // the list's load more, as its pull-up calls it (its layout here has no footer to pull)
        MeTab.steps(phone, "wait:1000");
        visitors.recyclerView.scrollToPosition(visitors.visitorAdapter.getItemCount() - 1); // swiped to the list's end
        MeTab.steps(phone, "wait:500");
        assertTrue(phone.texts(), phone.texts().contains("\"" + her.nickname + "\""));
        assertEquals(0, MeTab.asUser(me, "/user/unread-asklog", "{}").getAsJsonObject().get("unreadAskHome").getAsInt());
    }
}
