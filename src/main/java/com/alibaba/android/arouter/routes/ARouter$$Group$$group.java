/*
 * Fills a caller-supplied route table with the "group" group's routes, pairing each path with an
 * activity or fragment class. Many screens come in two forms: an activity route and a separately
 * registered fragment route. Each form is reachable on its own path. Parameter maps give each name
 * an integer type code, and the shared names stay consistent: "group_id" and "role" carry 8
 * wherever they appear. loadInto holds no state and only adds entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.her.group.mvp.ui.activity.ChatRoomMembersActivity;
import com.priratra.her.group.mvp.ui.activity.ForbiddenRosterActivity;
import com.priratra.her.group.mvp.ui.activity.FreeGroupActivity;
import com.priratra.her.group.mvp.ui.activity.GroupAppointActivity;
import com.priratra.her.group.mvp.ui.activity.GroupCreateActivity;
import com.priratra.her.group.mvp.ui.activity.GroupEditInfoActivity;
import com.priratra.her.group.mvp.ui.activity.GroupIconRuleActivity;
import com.priratra.her.group.mvp.ui.activity.GroupIconUploadActivity;
import com.priratra.her.group.mvp.ui.activity.GroupInfoActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersAppointActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersManageActivity;
import com.priratra.her.group.mvp.ui.activity.GroupMembersSearchActivity;
import com.priratra.her.group.mvp.ui.activity.GroupRankingActivity;
import com.priratra.her.group.mvp.ui.activity.GroupVerifyApplyActivity;
import com.priratra.her.group.mvp.ui.activity.GroupVestActivity;
import com.priratra.her.group.mvp.ui.fragment.ChatRoomMembersFragment;
import com.priratra.her.group.mvp.ui.fragment.ForbiddenRosterFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupHistoryFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupHotFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupMembersManageFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupRankingFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupVisitorManageFragment;
import com.priratra.her.group.mvp.ui.fragment.PartyFragment;
import com.priratra.her.group.mvp.ui.fragment.VisitorFragment;
import com.priratra.her.group.mvp.ui.popup.GroupJoinFragmentDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Every entry here names "group" as its group and passes -1 and Integer.MIN_VALUE as the last two
 * arguments.
 */
public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The ranking fragment declares one parameter, "type", with code 8, while its activity
    // counterpart "/group/ranking" declares none.
    atlas.put("/group/RANKING_LIST", RouteMeta.build(RouteType.FRAGMENT, GroupRankingFragment.class, "/group/ranking_list", "group", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // "role" and "group_id" both use code 8, and every route below that declares either name
    // repeats that code.
    atlas.put("/group/appoint", RouteMeta.build(RouteType.ACTIVITY, GroupAppointActivity.class, "/group/appoint", "group", new HashMap<String, Integer>() {{put("role", 8); put("group_id", 8); }}, -1, Integer.MIN_VALUE));
    // The member list is registered twice: this fragment route, and the activity route on the next
    // line under a different path. Callers choose the form by path.
    atlas.put("/group/chat_room_member_list", RouteMeta.build(RouteType.FRAGMENT, ChatRoomMembersFragment.class, "/group/chat_room_member_list", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/chat_room_members", RouteMeta.build(RouteType.ACTIVITY, ChatRoomMembersActivity.class, "/group/chat_room_members", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/create", RouteMeta.build(RouteType.ACTIVITY, GroupCreateActivity.class, "/group/create", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/edit_info", RouteMeta.build(RouteType.ACTIVITY, GroupEditInfoActivity.class, "/group/edit_info", "group", null, -1, Integer.MIN_VALUE));
    // The forbidden-roster activity takes "group_id", while its fragment route
    // "/group/forbidden_roster_list" declares nothing.
    atlas.put("/group/forbidden_roster", RouteMeta.build(RouteType.ACTIVITY, ForbiddenRosterActivity.class, "/group/forbidden_roster", "group", new HashMap<String, Integer>() {{put("group_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/group/forbidden_roster_list", RouteMeta.build(RouteType.FRAGMENT, ForbiddenRosterFragment.class, "/group/forbidden_roster_list", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/free_chat_room", RouteMeta.build(RouteType.ACTIVITY, FreeGroupActivity.class, "/group/free_chat_room", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/group_history", RouteMeta.build(RouteType.FRAGMENT, GroupHistoryFragment.class, "/group/group_history", "group", null, -1, Integer.MIN_VALUE));
    // GroupJoinFragmentDialog is a popup class, yet it is registered as FRAGMENT and takes the
    // group id like the activity routes.
    atlas.put("/group/group_join", RouteMeta.build(RouteType.FRAGMENT, GroupJoinFragmentDialog.class, "/group/group_join", "group", new HashMap<String, Integer>() {{put("group_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/group/hot_group", RouteMeta.build(RouteType.FRAGMENT, GroupHotFragment.class, "/group/hot_group", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/icon_rule", RouteMeta.build(RouteType.ACTIVITY, GroupIconRuleActivity.class, "/group/icon_rule", "group", null, -1, Integer.MIN_VALUE));
    // The info screen takes three parameters, "group_id", "name" and "face_url", all with code 8.
    atlas.put("/group/info", RouteMeta.build(RouteType.ACTIVITY, GroupInfoActivity.class, "/group/info", "group", new HashMap<String, Integer>() {{put("group_id", 8); put("name", 8); put("face_url", 8); }}, -1, Integer.MIN_VALUE));
    // "/group/main" differs from "/app/main" only in its prefix. Because the map is keyed by the
    // full path, both entries can sit in the same table without replacing each other.
    atlas.put("/group/main", RouteMeta.build(RouteType.FRAGMENT, GroupFragment.class, "/group/main", "group", null, -1, Integer.MIN_VALUE));
    // "type" here uses code 8, the same code it carries on the ranking fragment route.
    atlas.put("/group/members", RouteMeta.build(RouteType.ACTIVITY, GroupMembersActivity.class, "/group/members", "group", new HashMap<String, Integer>() {{put("group_id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/group/members_appoint", RouteMeta.build(RouteType.ACTIVITY, GroupMembersAppointActivity.class, "/group/members_appoint", "group", new HashMap<String, Integer>() {{put("role", 8); put("group_id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // At five parameters, this route declares the most in this file. "role", "group_id" and "id"
    // use code 8, and "action" and "position" use code 3.
    atlas.put("/group/members_manage", RouteMeta.build(RouteType.ACTIVITY, GroupMembersManageActivity.class, "/group/members_manage", "group", new HashMap<String, Integer>() {{put("role", 8); put("group_id", 8); put("action", 3); put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/group/members_manage_fragment", RouteMeta.build(RouteType.FRAGMENT, GroupMembersManageFragment.class, "/group/members_manage_fragment", "group", null, -1, Integer.MIN_VALUE));
    // The member search takes the same "role" and "group_id" as the other member routes, plus a
    // "text" parameter with code 8.
    atlas.put("/group/members_search", RouteMeta.build(RouteType.ACTIVITY, GroupMembersSearchActivity.class, "/group/members_search", "group", new HashMap<String, Integer>() {{put("role", 8); put("group_id", 8); put("text", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/group/party_square", RouteMeta.build(RouteType.FRAGMENT, PartyFragment.class, "/group/party_square", "group", null, -1, Integer.MIN_VALUE));
    // The ranking activity declares no parameters. Only its fragment counterpart takes "type".
    atlas.put("/group/ranking", RouteMeta.build(RouteType.ACTIVITY, GroupRankingActivity.class, "/group/ranking", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/upload_icon", RouteMeta.build(RouteType.ACTIVITY, GroupIconUploadActivity.class, "/group/upload_icon", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/verify_apply", RouteMeta.build(RouteType.ACTIVITY, GroupVerifyApplyActivity.class, "/group/verify_apply", "group", new HashMap<String, Integer>() {{put("group_id", 8); }}, -1, Integer.MIN_VALUE));
    // The vest screen takes only "name", with the same code 8 used for "name" on "/group/info".
    atlas.put("/group/vest", RouteMeta.build(RouteType.ACTIVITY, GroupVestActivity.class, "/group/vest", "group", new HashMap<String, Integer>() {{put("name", 8); }}, -1, Integer.MIN_VALUE));
    // The visitor fragments on this line and the next declare no parameters, so nothing is
    // injected into them by name.
    atlas.put("/group/visitor_list", RouteMeta.build(RouteType.FRAGMENT, VisitorFragment.class, "/group/visitor_list", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/group/visitor_manage_fragment", RouteMeta.build(RouteType.FRAGMENT, GroupVisitorManageFragment.class, "/group/visitor_manage_fragment", "group", null, -1, Integer.MIN_VALUE));
  }
}
