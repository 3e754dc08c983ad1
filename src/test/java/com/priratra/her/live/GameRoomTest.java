package com.priratra.her.live;

import static org.junit.Assert.assertEquals;


import backend.HomeRoutes;
import backend.State;

import com.google.gson.JsonObject;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.live.mvp.ui.activity.GameRoomActivity;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Game rooms and the activity and game centres (E1-E3), from Main's third tab; the phone is Leo's, Max has his own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class GameRoomTest {
    static State.Account leo;

    @BeforeClass
    public static void earlierRun() {
        leo = Live.phoneUser(1);
    }

    static Start.Phone phone;

    /** Leo leaves the game room a test left him in, as its exit does, so that the next test finds him in none. */
    @After
    public void leaveRoom() {
        for (android.app.Activity a : phone == null ? List.<android.app.Activity>of() : phone.shown) {
            if (a instanceof GameRoomActivity && !a.isFinishing()) {
                ((GameRoomActivity) a).exitRoomAndCleanup();
            }
        }
    }

    static String maxRoom(State.Account max, String title) {
        return Live.api(max, "/spring/chat-room/vgr/create_room", "{\"roomTitle\":\"" + title + "\",\"gameType\":\"JUMP\"}")
                .getAsJsonObject().get("roomId").getAsString();
    }

    static Start.Phone party() {
        Start.Phone phone = Live.boot(leo);
        GameRoomTest.phone = phone;
        phone.step("tap:娱乐");
        phone.step("wait:500");
        return phone;
    }

    /** E1: the tab lists Max's room; Leo creates his own, which opens with his title and the game he picked, and texts in it. */
    @Test
    public void findAndCreateGameRooms() {
        maxRoom(Live.other(1), "Max jumps");
        Start.Phone phone = party();
        phone.until(() -> phone.texts().contains("Max jumps"));
        phone.step("tap:btn_create_room");
        phone.until(() -> phone.texts().contains("五子棋"));
        phone.step("type:et_room_name=Leo plays");
        phone.step("tap:btn_start");
        phone.until(() -> phone.activity instanceof GameRoomActivity && phone.texts().contains("Leo plays"));
        GameRoomActivity room = (GameRoomActivity) phone.activity;
        assertEquals(leo.id, room.ownerId);
        assertEquals("五子棋", room.roomInfo.getGameName());

        // his text to the room shows as a row of its list
        phone.step("tap:etInputFake");
        phone.step("type:etInputReal=hello all");
        phone.step("tap:btnSendReal");
        phone.until(() -> phone.texts().contains(leo.nickname + ": hello all"));
    }

    /**
     * E2: Leo enters Max's room from the list and takes a mic; Max sees him seated and makes him an admin, and Leo's
     * footer shows the admin tools.
     */
    @Test
    public void playInAGameRoom() {
        State.Account max = Live.other(1);
        String room = maxRoom(max, "Max jumps");
        Start.Phone phone = party();
        phone.until(() -> phone.texts().contains("Max jumps"));
        phone.step("tap:Max jumps");
        phone.until(() -> phone.activity instanceof GameRoomActivity && phone.find("btnMicApply") != null);
        phone.step("tap:btnMicApply");
        phone.step("wait:500");
        JsonObject info = Live.api(max, "/spring/chat-room/vgr/join_room", "{\"roomId\":\"" + room + "\"}").getAsJsonObject();
        assertEquals(leo.id, info.getAsJsonArray("seatList").get(0).getAsJsonObject().getAsJsonObject("user").get("userId").getAsString());

        Live.api(max, "/spring/chat-room/vgr/add_room_admin", "{\"roomId\":\"" + room + "\",\"toUserId\":\"" + leo.id + "\"}");
        phone.until(() -> phone.find("layoutUser") != null);
    }

    /** E3: the activity centre and the game centre list their adverts; a game opens its page. */
    @Test
    public void activityAndGameCentres() {
        HomeRoutes.Home home = HomeRoutes.of(PhoneApp.server().state());
        home.adverts.put(21, List.of(advert("31", "Summer festival")));
        home.adverts.put(22, List.of(advert("32", "Jump king")));
        Start.Phone phone = party();
        phone.step("tap:Activity center tab");
        phone.until(() -> phone.texts().contains("Summer festival"));
        phone.step("tap:Game center tab");
        phone.step("tap:iv_game");
        phone.until(() -> "https://h5.example.invalid/32".equals(phone.activity.getIntent().getStringExtra("url")));
    }

    static JsonObject advert(String id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("url", "https://h5.example.invalid/" + id);
        o.addProperty("img", "https://cos.backend.invalid/advert/" + id + ".png");
        o.addProperty("type", "1");
        return o;
    }
}
