/*
 * Registers the routes of the "live" group with the ARouter library. Each entry maps a path string
 * to a RouteMeta naming the activity or fragment class to open, its group, and the type of each
 * extra the route accepts. The router passes its route table to loadInto, which writes one entry
 * per path and keeps nothing itself, so the class has no state. Every path begins with "/live/"
 * and every entry names "live" as its group, the same as the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.live.mvp.ui.activity.AuctionRecordActivity;
import com.priratra.live.mvp.ui.activity.FollowLiveRoomActivity;
import com.priratra.live.mvp.ui.activity.GameRoomActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomCloseActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomCreateActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomGiftHistoryActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomInviteDialogActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomInviteSeatDialogActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomManagerSetActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomNoticeEditActivity;
import com.priratra.live.mvp.ui.activity.LiveRoomOnlineUserActivity;
import com.priratra.live.mvp.ui.activity.LiveSquareActivity;
import com.priratra.live.mvp.ui.activity.MainActivity;
import com.priratra.live.mvp.ui.activity.TransferActivity;
import com.priratra.live.mvp.ui.activity.VoiceLiveRoomActivity;
import com.priratra.live.mvp.ui.activity.VoicePartyActivity;
import com.priratra.live.mvp.ui.activity.c2c.BeforeVideoMatchActivity;
import com.priratra.live.mvp.ui.activity.c2c.C2CCallRoomActivity;
import com.priratra.live.mvp.ui.activity.c2c.CallEndReminderDialogActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchInviteActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoShowActivity;
import com.priratra.live.mvp.ui.activity.game.FriendsPlayingListActivity;
import com.priratra.live.mvp.ui.activity.game.GameRoomAdminListActivity;
import com.priratra.live.mvp.ui.activity.game.GameRoomBlacklistActivity;
import com.priratra.live.mvp.ui.activity.game.GameRoomViewerListActivity;
import com.priratra.live.mvp.ui.activity.game.MiniGameActivity;
import com.priratra.live.mvp.ui.dialog.game.ChangeRoomNameDialog;
import com.priratra.live.mvp.ui.dialog.game.CreateMiniGameRoomDialog;
import com.priratra.live.mvp.ui.dialog.game.ShareRoomDialog;
import com.priratra.live.mvp.ui.fragment.EntertainmentFragment;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.fragment.LiveRoomListFragment;
import com.priratra.live.mvp.ui.fragment.LiveSquareFragment;
import com.priratra.live.mvp.ui.fragment.game.MiniGameFragment;
import com.priratra.live.mvp.ui.popup.TruthorSayDialog;

import java.util.Map;

/**
 * Has no fields, so an instance can be created and used at any time; all data lives in the
 * literals passed to RouteMeta.build below.
 */
public class ARouter$$Group$$live implements IRouteGroup {
      /**
       * Fills atlas with put, so an entry already stored under one of these paths is replaced and
       * entries for other paths are left as they are; atlas must not be null, and calling this
       * twice leaves the same contents.
       */
      @Override
      public void loadInto(Map<String, RouteMeta> atlas) {
          // Arguments of build, in order: target kind, class to create, the path again, group, a
          // map from extra name to type code, then priority -1 and extra flags Integer.MIN_VALUE,
          // the same two numbers on every entry here. Type codes follow the order of the library's
          // kinds: 0 boolean, 3 int, 8 string, 9 serializable, 11 other object, so user_id here is
          // a string.
          atlas.put("/live/auction_record", RouteMeta.build(RouteType.ACTIVITY, AuctionRecordActivity.class, "/live/auction_record", "live", new java.util.HashMap<String, Integer>(){{put("user_id", 8); }}, -1, -2147483648));
          // A null map declares no typed extras; query values in a URI opened to this path get
          // converted to a type only for names listed in such a map.
          atlas.put("/live/before_video_match_invite", RouteMeta.build(RouteType.ACTIVITY, BeforeVideoMatchActivity.class, "/live/before_video_match_invite", "live", null, -1, -2147483648));
          atlas.put("/live/call_end_reminder", RouteMeta.build(RouteType.ACTIVITY, CallEndReminderDialogActivity.class, "/live/call_end_reminder", "live", new java.util.HashMap<String, Integer>(){{put("icon", 8); put("text", 8); }}, -1, -2147483648));
          // A FRAGMENT entry is created as an object and returned to the caller rather than
          // started. gameType is code 3 and the other two are strings, so a URI ending in
          // ?gameType=2&roomId=7 yields an int 2 and a string "7".
          atlas.put("/live/change_room_name_dialog", RouteMeta.build(RouteType.FRAGMENT, ChangeRoomNameDialog.class, "/live/change_room_name_dialog", "live", new java.util.HashMap<String, Integer>(){{put("gameType", 3); put("name", 8); put("roomId", 8); }}, -1, -2147483648));
          atlas.put("/live/create_mini_game_room_dialog", RouteMeta.build(RouteType.FRAGMENT, CreateMiniGameRoomDialog.class, "/live/create_mini_game_room_dialog", "live", null, -1, -2147483648));
          atlas.put("/live/entertainment_fragment", RouteMeta.build(RouteType.FRAGMENT, EntertainmentFragment.class, "/live/entertainment_fragment", "live", null, -1, -2147483648));
          atlas.put("/live/follow_live_room", RouteMeta.build(RouteType.ACTIVITY, FollowLiveRoomActivity.class, "/live/follow_live_room", "live", null, -1, -2147483648));
          atlas.put("/live/friends_playing_list", RouteMeta.build(RouteType.ACTIVITY, FriendsPlayingListActivity.class, "/live/friends_playing_list", "live", null, -1, -2147483648));
          // The id extra is a string (code 8) here and on the admin list, blacklist and gift
          // history routes, so callers should pass a string, not a number, for these paths.
          atlas.put("/live/game_room", RouteMeta.build(RouteType.ACTIVITY, GameRoomActivity.class, "/live/game_room", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
          atlas.put("/live/game_room_admin_list", RouteMeta.build(RouteType.ACTIVITY, GameRoomAdminListActivity.class, "/live/game_room_admin_list", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
          atlas.put("/live/game_room_blacklist", RouteMeta.build(RouteType.ACTIVITY, GameRoomBlacklistActivity.class, "/live/game_room_blacklist", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
          atlas.put("/live/game_room_viewer_list", RouteMeta.build(RouteType.ACTIVITY, GameRoomViewerListActivity.class, "/live/game_room_viewer_list", "live", null, -1, -2147483648));
          // Ten typed extras: five booleans (code 0: isDarkMode, enableGiftCombo, isOnlyGift,
          // isSingleGift, hideSendGift), two ints (action, type) and three strings (name, id,
          // face_url). A key put twice in one of these maps would keep only its last code.
          atlas.put("/live/gift_input", RouteMeta.build(RouteType.FRAGMENT, GiftV2Fragment.class, "/live/gift_input", "live", new java.util.HashMap<String, Integer>(){{put("name", 8); put("isDarkMode", 0); put("action", 3); put("enableGiftCombo", 0); put("isOnlyGift", 0); put("isSingleGift", 0); put("id", 8); put("type", 3); put("hideSendGift", 0); put("face_url", 8); }}, -1, -2147483648));
          // object is code 9, a serializable value, while action is a string here although it is
          // an int on /live/gift_input; the type of an extra is set per route, not per name.
          atlas.put("/live/live_c2c_call_room", RouteMeta.build(RouteType.ACTIVITY, C2CCallRoomActivity.class, "/live/live_c2c_call_room", "live", new java.util.HashMap<String, Integer>(){{put("param_video_matching", 0); put("is_float_room_view", 0); put("action", 8); put("pageFrom", 8); put("is_seconds_from", 0); put("object", 9); }}, -1, -2147483648));
          atlas.put("/live/live_room", RouteMeta.build(RouteType.ACTIVITY, VoiceLiveRoomActivity.class, "/live/live_room", "live", new java.util.HashMap<String, Integer>(){{put("giftId", 8); put("user_id", 8); put("id", 8); put("text", 8); put("type", 3); put("face_url", 8); }}, -1, -2147483648));
          atlas.put("/live/live_room_close", RouteMeta.build(RouteType.ACTIVITY, LiveRoomCloseActivity.class, "/live/live_room_close", "live", new java.util.HashMap<String, Integer>(){{put("user_id", 8); put("nickname", 8); put("id", 8); put("face_url", 8); }}, -1, -2147483648));
          // list is code 11, a general object, which the library carries by converting it through
          // its serialization service rather than as a plain intent extra.
          atlas.put("/live/live_room_create", RouteMeta.build(RouteType.ACTIVITY, LiveRoomCreateActivity.class, "/live/live_room_create", "live", new java.util.HashMap<String, Integer>(){{put("list", 11); }}, -1, -2147483648));
          atlas.put("/live/live_room_gift_history", RouteMeta.build(RouteType.ACTIVITY, LiveRoomGiftHistoryActivity.class, "/live/live_room_gift_history", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
          atlas.put("/live/live_room_invite", RouteMeta.build(RouteType.ACTIVITY, LiveRoomInviteDialogActivity.class, "/live/live_room_invite", "live", new java.util.HashMap<String, Integer>(){{put("number", 3); put("user_id", 8); put("id", 8); put("text", 8); put("title", 8); put("face_url", 8); }}, -1, -2147483648));
          // type is a string (code 8) on this route but an int (code 3) on /live/live_room; index
          // is an int.
          atlas.put("/live/live_room_invite_seat", RouteMeta.build(RouteType.ACTIVITY, LiveRoomInviteSeatDialogActivity.class, "/live/live_room_invite_seat", "live", new java.util.HashMap<String, Integer>(){{put("user_id", 8); put("nickname", 8); put("index", 3); put("id", 8); put("type", 8); put("face_url", 8); }}, -1, -2147483648));
          atlas.put("/live/live_room_list", RouteMeta.build(RouteType.FRAGMENT, LiveRoomListFragment.class, "/live/live_room_list", "live", null, -1, -2147483648));
          // Here list is code 9, serializable, unlike code 11 on /live/live_room_create, so the
          // same value may need to be passed differently on the two paths.
          atlas.put("/live/live_room_manager_set", RouteMeta.build(RouteType.ACTIVITY, LiveRoomManagerSetActivity.class, "/live/live_room_manager_set", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); put("list", 9); }}, -1, -2147483648));
          atlas.put("/live/live_room_notice_edit", RouteMeta.build(RouteType.ACTIVITY, LiveRoomNoticeEditActivity.class, "/live/live_room_notice_edit", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); put("text", 8); }}, -1, -2147483648));
          atlas.put("/live/live_room_online_user", RouteMeta.build(RouteType.ACTIVITY, LiveRoomOnlineUserActivity.class, "/live/live_room_online_user", "live", new java.util.HashMap<String, Integer>(){{put("action", 3); put("id", 8); }}, -1, -2147483648));
          atlas.put("/live/live_square", RouteMeta.build(RouteType.ACTIVITY, LiveSquareActivity.class, "/live/live_square", "live", null, -1, -2147483648));
          atlas.put("/live/live_square_fragment", RouteMeta.build(RouteType.FRAGMENT, LiveSquareFragment.class, "/live/live_square_fragment", "live", null, -1, -2147483648));
          // The path keeps its group prefix even for a main screen, so lookups must use
          // "/live/main" in full.
          atlas.put("/live/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/live/main", "live", null, -1, -2147483648));
          atlas.put("/live/mini_game", RouteMeta.build(RouteType.ACTIVITY, MiniGameActivity.class, "/live/mini_game", "live", null, -1, -2147483648));
          atlas.put("/live/mini_game_fragment", RouteMeta.build(RouteType.FRAGMENT, MiniGameFragment.class, "/live/mini_game_fragment", "live", null, -1, -2147483648));
          atlas.put("/live/share_room_dialog", RouteMeta.build(RouteType.FRAGMENT, ShareRoomDialog.class, "/live/share_room_dialog", "live", new java.util.HashMap<String, Integer>(){{put("roomId", 8); }}, -1, -2147483648));
          atlas.put("/live/transfer", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/live/transfer", "live", new java.util.HashMap<String, Integer>(){{put("object", 9); }}, -1, -2147483648));
          atlas.put("/live/truthor_say", RouteMeta.build(RouteType.FRAGMENT, TruthorSayDialog.class, "/live/truthor_say", "live", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
          // action is an int here while pageFrom and KEY_PAY_ENTRANCE are strings, the same codes
          // as on /live/live_c2c_call_room for pageFrom.
          atlas.put("/live/video_match", RouteMeta.build(RouteType.ACTIVITY, VideoMatchActivity.class, "/live/video_match", "live", new java.util.HashMap<String, Integer>(){{put("KEY_PAY_ENTRANCE", 8); put("action", 3); put("pageFrom", 8); }}, -1, -2147483648));
          atlas.put("/live/video_match_invite", RouteMeta.build(RouteType.ACTIVITY, VideoMatchInviteActivity.class, "/live/video_match_invite", "live", new java.util.HashMap<String, Integer>(){{put("object", 9); }}, -1, -2147483648));
          atlas.put("/live/video_show", RouteMeta.build(RouteType.ACTIVITY, VideoShowActivity.class, "/live/video_show", "live", null, -1, -2147483648));
          // Entries are written in path order, but atlas is a map, so their order has no effect on
          // lookup.
          atlas.put("/live/voice_party", RouteMeta.build(RouteType.ACTIVITY, VoicePartyActivity.class, "/live/voice_party", "live", null, -1, -2147483648));
      }
}
