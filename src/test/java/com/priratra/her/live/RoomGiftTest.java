package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.LiveRoomGiftHistoryActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * F8: in Max's voice room, where Max sits on seat 1, Leo opens the gift panel, picks Max among the receivers and gives him a rose;
 * the room's gift notice tells of it, and the room's gift history (opened from the notice) lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RoomGiftTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    @Test
    public void aGiftToASeatedUserShowsInTheGiftHistory() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account max = Live.other(1);
        String room = VoiceRoomTest.maxRoom(max, "Max sings");
        Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}");
        Live.api(max, "/spring/chat-room/vp/seat_up_check", "{\"roomId\":\"" + room + "\"}");
        MessageRoutes.current().setGold(leo, 100);
        Start.Phone phone = VoiceRoomTest.square(Live.boot(leo));
        phone.until(() -> phone.texts().contains("Max sings"));
        phone.step("tap:Max sings");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.texts().contains(max.nickname));
        VoiceLiveRoomActivity screen = (VoiceLiveRoomActivity) phone.activity;

        phone.step("tap:btnGift");
        phone.step("wait:1000");
        phone.until(() -> screen.chatLayout.giftFragment != null && screen.chatLayout.giftFragment.giftAdapter != null
                && screen.chatLayout.giftFragment.giftAdapter.getItemCount() > 0);
        GiftV2Fragment panel = screen.chatLayout.giftFragment;
        // Max, the one on a seat, in the receivers' row; then the rose on the panel's second page, and its send button
        phone.until(() -> panel.seatUserAdapter.getItemCount() > 0 && panel.giftListView.findViewHolderForAdapterPosition(0) != null);
        phone.press(panel.giftListView.findViewHolderForAdapterPosition(0).itemView);
        panel.pageQmui.setCurrentItem(3); // the backpack tab, then the gifts'
        panel.pageQmui.setCurrentItem(1);
        phone.step("wait:300");
        RecyclerView page = null;
        for (int i = 0; i < panel.pageQmui.getChildCount(); i++) {
            if (panel.pageQmui.getChildAt(i) instanceof RecyclerView && ((RecyclerView) panel.pageQmui.getChildAt(i)).getAdapter() == panel.giftAdapter) {
                page = (RecyclerView) panel.pageQmui.getChildAt(i);
            }
        }
        View rose = page.findViewHolderForAdapterPosition(0).itemView;
        phone.press(rose);
        phone.step("wait:300");
        phone.press(rose.findViewById(R.id.ll_send_gift));
        phone.until(() -> screen.chatLayout.getNoticeView().getText().toString().contains(max.nickname));
        assertEquals(90, MessageRoutes.current().gold(leo));
        phone.press(panel.comboButton.sendView); // the panel's send gives the selected rose again
        phone.until(() -> MessageRoutes.current().gold(leo) == 80);

        phone.press(screen.chatLayout.getNoticeView());
        phone.until(() -> phone.activity instanceof LiveRoomGiftHistoryActivity);
        phone.until(() -> phone.texts().contains("玫瑰"));
        assertTrue(phone.texts(), phone.texts().contains(max.nickname));
    }
}
