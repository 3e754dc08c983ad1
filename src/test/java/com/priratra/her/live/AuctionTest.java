package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.widget.TextView;

import backend.State;

import com.google.gson.JsonObject;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.AuctionRecordActivity;
import com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity;
import com.priratra.live.mvp.presenter.MainPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * F5: in Max's auction room, where Max holds the host seat, Leo takes the guest seat and sets the auction up (what for,
 * days, gift); Mia bids, Max sells Leo to her, and Leo's auction record lists her. The room screen reaches ObjectBox
 * (x86_64; ../shared/x86-emu on Arm).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class AuctionTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    @Test
    public void guestSetsUpABidderWinsAndTheRecordShowsIt() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account max = Live.other(1);
        String room = Live.api(max, "/spring/chat-room/vp/create_room", "{\"roomType\":\"AUCTION\",\"topic\":\"Max auctions\"}")
                .getAsJsonObject().get("roomId").getAsString();
        String inRoom = "{\"roomId\":\"" + room + "\"}";
        Live.api(max, "/spring/chat-room/vp/join_room", inRoom);
        Live.api(max, "/spring/chat-room/vp/seat_up_check", "{\"roomId\":\"" + room + "\",\"seatType\":\"host\"}");

        Start.Phone phone = VoiceRoomTest.square(Live.boot(leo));
        phone.until(() -> phone.texts().contains("Max auctions"));
        phone.step("tap:Max auctions");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.find("ivGuestAvatar") != null);
        phone.step("tap:ivGuestAvatar");
        phone.step("wait:1000");
        phone.until(() -> phone.find("btnSetUp").isEnabled());
        phone.step("tap:btnSetUp");
        phone.until(() -> phone.find("recyclerViewContent") != null);
        phone.step("tap:btnConfirm");
        phone.step("wait:1000");
        phone.until(() -> "CP".equals(((TextView) phone.find("tvAuctionContent")).getText().toString()));

        State.Account mia = Live.other(2);
        JsonObject auction = Live.api(mia, "/spring/chat-room/vp/join_room", inRoom).getAsJsonObject().getAsJsonObject("auction");
        String session = "{\"roomId\":\"" + room + "\",\"sessionId\":\"" + auction.get("sessionId").getAsString() + "\"";
        assertEquals(3, Live.api(mia, "/spring/chat-room/vp/bid", session + ",\"cnt\":3}").getAsInt());
        phone.step("wait:1000");
        phone.until(() -> mia.nickname.equals(((TextView) phone.find("tvBidderOneNickname")).getText().toString()));
        Live.api(max, "/spring/chat-room/vp/auction_success", session + "}");
        phone.step("wait:1000");
        phone.until(() -> mia.nickname.equals(((TextView) phone.find("tvBuyerNickname")).getText().toString()));

        // his guest seat opens his card, whose Auction opens his auction record
        phone.step("tap:ivGuestAvatar");
        phone.step("wait:1000");
        phone.step("tap:layoutAuction");
        phone.until(() -> phone.activity instanceof AuctionRecordActivity);
        // its pull to refresh, as the refresh listener asks (no refresh header here, so autoRefresh pulls nothing)
        AuctionRecordActivity records = (AuctionRecordActivity) phone.activity;
        ((MainPresenter) records.presenter).loadAuctionRecord(0, records.userId, 0, 20);
        phone.step("wait:1000");
        phone.until(() -> phone.texts().contains(mia.nickname) && phone.texts().contains("\"CP\""));
    }
}
