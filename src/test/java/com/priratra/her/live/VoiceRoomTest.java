package com.priratra.her.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.State;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.live.R;
import com.priratra.live.mvp.ui.activity.LiveRoomCloseActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomCreateActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomManagerSetActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomNoticeEditActivity;
import com.priratra.live.mvp.ui.activity.LiveSquareActivity;
import com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity;
import com.priratra.uikit.chat.layout.message.LiveMessageListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * Voice rooms (F1-F8): the phone is Leo's; Max has his own phone. A room's screen clears its gift cache in ObjectBox
 * when it opens, so the tests that enter a room run where ObjectBox loads (x86_64; ../shared/x86-emu on Arm).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VoiceRoomTest {
    static State.Account leo;
    static Start.Phone phone;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    /** Leo leaves the room the test left him in, as its exit does, so that the next test finds him in none. */
    @After
    public void leaveRoom() {
        for (android.app.Activity a : phone == null ? java.util.List.<android.app.Activity>of() : phone.shown) {
            if (a instanceof VoiceLiveRoomActivity && !a.isFinishing()) {
                ((VoiceLiveRoomActivity) a).leaveRoom(false);
            }
        }
    }

    /** Max's open room, created on his phone. */
    static String maxRoom(State.Account max, String topic) {
        return Live.api(max, "/spring/chat-room/vp/create_room", "{\"roomType\":\"SING\",\"topic\":\"" + topic + "\"}")
                .getAsJsonObject().get("roomId").getAsString();
    }

    /** The live square (Me -> voice party), its list pulled to refresh. */
    static Start.Phone square(Start.Phone phone) {
        VoiceRoomTest.phone = phone;
        Live.fromMe(phone, "scroll:optionVoiceParty;tap:optionVoiceParty");
        phone.until(() -> phone.activity instanceof LiveSquareActivity && ((LiveSquareActivity) phone.activity).findRoom != null);
        phone.step("wait:500");
        ((SmartRefreshLayout) phone.find("refreshLayout")).autoRefresh();
        phone.step("wait:1000");
        return phone;
    }

    /** F1: the square lists the open rooms under the room themes, and the rooms of the users Leo follows. */
    @Test
    public void squareListsRoomsAndFollowedRooms() {
        State.Account max = Live.other(1);
        maxRoom(max, "Max sings");
        Start.Phone phone = Live.boot(leo);
        // Leo followed Max earlier, on his profile
        Live.post("/user/follows", LoginUserService.getInstance().getToken(), "{\"to_user_id\":\"" + max.id + "\"}");
        square(phone);
        phone.until(() -> phone.texts().contains("Max sings"));
        assertTrue(phone.texts(), phone.texts().contains("唱歌"));
        assertEquals(View.VISIBLE, phone.activity.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(phone.texts(), phone.texts().contains(max.nickname));
    }

    /**
     * F2 (and the seat of F3): Leo creates a room from the square's toolbar; it opens with him on seat 1. Max joins it and
     * takes a seat, and Leo's room shows him on seat 2; from its more menu Leo opens his room's settings (F4), turns the
     * seat pattern off and on again, each time seen when he enters the room again from the square, and he
     * saves the notice from its popup, which shows it when opened again.
     */
    @Test
    public void createdRoomOpensAndAGuestTakesASeat() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = square(Live.boot(leo));
        phone.until(() -> phone.find(phone.activity.getString(R.string.room_create)) != null);
        phone.step("tap:" + phone.activity.getString(R.string.room_create));
        phone.until(() -> phone.activity instanceof LiveRoomCreateActivity);
        phone.step("type:editText=Night talk");
        phone.step("tap:checkBoxRule");
        phone.step("tap:btnCreate");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.texts().contains(leo.nickname));
        phone.step("tap:ivClose"); // the new room's share popup, then its guide, shown once on a phone
        if (phone.find("ll_guide") != null) {
            phone.step("tap:ll_guide");
        }

        State.Account max = Live.other(1);
        String room = ((VoiceLiveRoomActivity) phone.activity).roomId;
        Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}");
        JsonObject seat = Live.api(max, "/spring/chat-room/vp/seat_up_check", "{\"roomId\":\"" + room + "\"}").getAsJsonObject();
        assertEquals(2, seat.get("seatNum").getAsInt());
        phone.until(() -> phone.texts().contains(max.nickname));

        phone.step("tap:ivMore");
        phone.step("tap:btnSetting");
        assertTrue(phone.texts(), phone.find("checkBoxPattern") != null && phone.find("btnClear") != null);
        // F2: the seat pattern (on for FREE_MODE, a new room's) turned off, then on again, is saved each time; back
        // brings the one square forward, which lists the room, and entered again the popup shows the pattern
        for (boolean on : new boolean[] {false, true}) {
            phone.step("hold:checkBoxPattern=100");
            phone.step("wait:2000");
            assertEquals("success", ShadowToast.getTextOfLatestToast());
            phone.step("back");
            phone.step("wait:4000");
            phone.until(() -> phone.activity instanceof LiveSquareActivity && phone.texts().contains("\"Night talk\""));
            assertEquals(1, phone.shown.stream().filter(a -> a instanceof LiveSquareActivity && !a.isFinishing()).count());
            phone.step("tap:Night talk");
            phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.texts().contains(leo.nickname));
            phone.step("wait:2000");
            phone.step("tap:ivMore");
            phone.step("tap:btnSetting");
            assertEquals(on, ((CheckBox) phone.find("checkBoxPattern")).isChecked());
        }
        phone.step("tap:tvTitle"); // the settings popup's title closes it

        // the notice (F4): its popup's edit opens the notice screen; saved, the popup shows it when it opens again
        phone.step("tap:layoutRoomNotice");
        phone.step("tap:tvEdit");
        phone.until(() -> phone.activity instanceof LiveRoomNoticeEditActivity);
        phone.step("type:editText=Songs after ten");
        phone.step("tap:" + phone.activity.getString(R.string.btn_save));
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity);
        phone.step("wait:500");
        phone.step("tap:layoutRoomNotice");
        assertTrue(phone.texts(), phone.texts().contains("\"Songs after ten\""));
        // closed, as F4's test closes its own: Leo can own one open room at a time
        Live.post("/spring/chat-room/vp/close_room", LoginUserService.getInstance().getToken(), "{\"roomId\":\"" + room + "\"}");
    }

    /**
     * F3: Leo joins Max's room from the square, takes a seat and says hello with a face from the emoji panel; Max's
     * phone gets the chat.
     */
    @Test
    public void joinRoomTakeSeatAndChat() {
        assumeTrue(PhoneApp.objectBoxLoads());
        State.Account max = Live.other(1);
        String room = maxRoom(max, "Max talks");
        Start.Phone phone = square(Live.boot(leo));
        phone.until(() -> phone.texts().contains("Max talks"));
        phone.step("tap:Max talks");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.find("btnUpSeat") != null);
        phone.step("tap:btnUpSeat");
        phone.until(() -> phone.texts().contains(leo.nickname));
        JsonObject seats = Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}").getAsJsonObject();
        assertEquals(leo.id, seats.getAsJsonArray("seatList").get(0).getAsJsonObject().getAsJsonObject("user").get("userId").getAsString());
        assertEquals(2, seats.get("audienceCnt").getAsInt());

        List<String> heard = Live.imIn(max, room);
        Live.touch(phone.find("inputText"));
        phone.step("type:inputText=hello Max");
        phone.step("tap:btnEmoji");
        phone.step("wait:200");
        phone.step("tap:\uD83D\uDE00");
        phone.step("tap:btnSend");
        phone.until(() -> heard.contains("hello Max\uD83D\uDE00"));
        // his own text is a row of the room's list
        LiveMessageListAdapter rows = ((VoiceLiveRoomActivity) phone.activity).chatLayout.messageAdapter;
        phone.until(() -> rows.getData().stream().anyMatch(m -> "hello Max\uD83D\uDE00".equals(m.getExtra())));
    }

    /**
     * F4: in Leo's room, where Max sits in the audience, Leo enters it from the square, finds Max on the admin screen
     * (the settings popup's Managers) and makes him an admin, edits the notice from its popup, and after closing the
     * room (⋯, Exit, Close room) sees its summary.
     */
    @Test
    public void ownerSetsAnAdminAndTheNoticeAndClosesTheRoom() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Live.boot(leo);
        String token = LoginUserService.getInstance().getToken();
        String room = JsonParser.parseString(Live.post("/spring/chat-room/vp/create_room", token, "{\"roomType\":\"CHAT\",\"topic\":\"Leo talks\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("roomId").getAsString();
        State.Account max = Live.other(1);
        Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}");
        square(phone);
        phone.until(() -> phone.texts().contains("Leo talks"));
        phone.step("tap:Leo talks");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity && phone.find("ivMore") != null);

        phone.step("tap:ivMore");
        phone.step("tap:btnSetting");
        phone.step("tap:layoutManagers");
        phone.until(() -> phone.activity instanceof LiveRoomManagerSetActivity);
        phone.step("type:editText=" + max.id);
        ((EditText) phone.find("editText")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.until(() -> phone.texts().contains(max.nickname));
        phone.step("tap:btnSetting");
        phone.step("tap:btnConfirm");
        phone.until(() -> Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}").getAsJsonObject()
                .getAsJsonArray("adminList").toString().contains(max.id));
        phone.step("back");
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity);

        phone.step("tap:layoutRoomNotice");
        phone.step("tap:tvEdit");
        phone.until(() -> phone.activity instanceof LiveRoomNoticeEditActivity);
        phone.step("type:editText=Songs after ten");
        phone.step("tap:" + phone.activity.getString(R.string.btn_save));
        phone.until(() -> "Songs after ten".equals(Live.api(max, "/spring/chat-room/vp/join_room", "{\"roomId\":\"" + room + "\"}")
                .getAsJsonObject().get("notice").getAsString()));
        phone.until(() -> phone.activity instanceof VoiceLiveRoomActivity);

        phone.step("tap:ivMore");
        phone.step("tap:btnExit");
        phone.step("tap:btnConfirm");
        phone.until(() -> phone.activity instanceof LiveRoomCloseActivity && phone.texts().contains("2"));
    }
}
