/*
 * Holds integer ids for views and tags, one public static final int per name, which code passes to
 * calls such as findViewById or View.setTag(int, Object) to reach the matching element. There are
 * no methods and no mutable state: each value is fixed at compile time, and lookups go only from
 * name to number. Among the constants that have a value, the numbers rise strictly with the ASCII
 * order of their names, so neighbours in this list are also neighbours in number.
 */
package com.priratra.her.group;

/**
 * The class is final and holds only constants, so it is only ever read, as R$id.name. Each field
 * with an initializer is a compile-time constant, so javac copies its value into every class that
 * uses it. If a number here changes, those classes keep the old number until they are recompiled.
 */
public final class R$id {
  public static final int tv_ysf_message_product_send=0x7f0a145e;

  /**
   * A debugger or log prints 0x7f0a1460 as 2131367008: 0x7f000000 is 2130706432, 0x0a0000 adds
   * 655360 and 0x1460 adds 5216. All the values are positive ints because the top byte 0x7f is
   * below 0x80.
   */
  public static final int txt_load=0x7f0a1460;

  public static final int txt_tips=0x7f0a1461;

  /**
   * Because they are compile-time constants, type_circle (0x7f0a1463) and type_rect (0x7f0a1464)
   * can be case labels in a switch on View.getId(). Two different ids never share one label.
   */
  public static final int type_circle=0x7f0a1463;

  public static final int type_rect=0x7f0a1464;

  /**
   * The ucrop ids share a name prefix and have consecutive numbers, 0x7f0a1465 to 0x7f0a1468.
   * Nothing in this class links them beyond that, so refer to each one by name rather than by an
   * offset from ucrop.
   */
  public static final int ucrop=0x7f0a1465;

  public static final int ucrop_frame=0x7f0a1466;

  public static final int ucrop_multiple=0x7f0a1467;

  public static final int ucrop_photobox=0x7f0a1468;

  public static final int umeng_desc=0x7f0a1469;

  public static final int umeng_share_close=0x7f0a146a;

  /**
   * The umeng_share_menu_ ids run consecutively from copy at 0x7f0a146b to wxcircle at 0x7f0a1474,
   * ten values in name order. A loop that steps through them by adding 1 would depend on that
   * order, so refer to each entry by name.
   */
  public static final int umeng_share_menu_copy=0x7f0a146b;

  public static final int umeng_share_menu_friends=0x7f0a146c;

  public static final int umeng_share_menu_group=0x7f0a146d;

  public static final int umeng_share_menu_qq=0x7f0a146e;

  public static final int umeng_share_menu_qzone=0x7f0a146f;

  public static final int umeng_share_menu_save=0x7f0a1470;

  public static final int umeng_share_menu_sina=0x7f0a1471;

  public static final int umeng_share_menu_trend=0x7f0a1472;

  public static final int umeng_share_menu_wechat=0x7f0a1473;

  public static final int umeng_share_menu_wxcircle=0x7f0a1474;

  public static final int umeng_share_poster=0x7f0a1475;

  public static final int umeng_title=0x7f0a1476;

  /**
   * unchecked is an id number, not a check state or a boolean. Compare it against View.getId(),
   * never against a checked flag.
   */
  public static final int unchecked=0x7f0a1477;

  public static final int uniform=0x7f0a1478;

  public static final int unlabeled=0x7f0a1479;

  /**
   * Names in camelCase and in snake_case are sorted together by ASCII. unreadCount (0x7f0a147a)
   * comes before unread_text (0x7f0a147b) because 'C' is 0x43 and '_' is 0x5f.
   */
  public static final int unreadCount=0x7f0a147a;

  public static final int unread_text=0x7f0a147b;

  public static final int up=0x7f0a147c;

  /**
   * useLogo comes before user_city_text because 'L' (0x4c) is below 'r' (0x72), which gives
   * 0x7f0a147d and 0x7f0a1482.
   */
  public static final int useLogo=0x7f0a147d;

  /**
   * Each user_ id must be looked up in the hierarchy that contains it. findViewById searches only
   * the subtree of the view or window it is called on and returns null when the id is absent.
   */
  public static final int user_city_text=0x7f0a1482;

  public static final int user_detail=0x7f0a1483;

  public static final int user_gender_text=0x7f0a1484;

  public static final int user_group_ranking_icon=0x7f0a1485;

  public static final int user_group_role_icon=0x7f0a1486;

  public static final int user_group_role_layout=0x7f0a1487;

  public static final int user_group_role_text=0x7f0a1488;

  public static final int user_info_layout=0x7f0a1489;

  public static final int user_level_text=0x7f0a148a;

  public static final int user_medal_iv=0x7f0a148b;

  public static final int user_meili_level_text=0x7f0a148c;

  public static final int user_name_tv=0x7f0a148d;

  public static final int user_noble_medal_iv=0x7f0a148e;

  public static final int user_seal_bg_iv=0x7f0a148f;

  public static final int user_seal_iv=0x7f0a1490;

  public static final int user_seal_layout=0x7f0a1491;

  public static final int user_seal_tv=0x7f0a1492;

  public static final int user_tuhao_level_text=0x7f0a1493;

  public static final int user_verify_status=0x7f0a1494;

  /**
   * The four utv...IconView ids follow name order, Bottom, Left, Right, Top, from 0x7f0a1495 to
   * 0x7f0a1498. They are not in screen order, so don't derive a direction from the number.
   */
  public static final int utvBottomIconView=0x7f0a1495;

  public static final int utvLeftIconView=0x7f0a1496;

  public static final int utvRightIconView=0x7f0a1497;

  public static final int utvTopIconView=0x7f0a1498;

  public static final int v_bg_body=0x7f0a149b;

  public static final int v_center=0x7f0a149d;

  public static final int v_line=0x7f0a149f;

  public static final int v_online=0x7f0a14a0;

  public static final int v_transfer_divider=0x7f0a14a2;

  public static final int v_visitor_line=0x7f0a14a3;

  public static final int v_voice_control_holder=0x7f0a14a4;

  /**
   * vertical (0x7f0a14a8) and vertical_only are view ids, not orientation values.
   * LinearLayout.VERTICAL is 1, so passing one of these ids as an orientation would not select
   * vertical.
   */
  public static final int vertical=0x7f0a14a8;

  public static final int vertical_only=0x7f0a14a9;

  public static final int videoIcon=0x7f0a14ac;

  public static final int videoView=0x7f0a14ad;

  public static final int video_call_btn=0x7f0a14ae;

  public static final int video_call_desc=0x7f0a14af;

  public static final int video_cover=0x7f0a14b0;

  public static final int video_duration_tv=0x7f0a14b2;

  public static final int video_line=0x7f0a14b3;

  public static final int video_play_btn=0x7f0a14b4;

  public static final int video_play_preview=0x7f0a14b5;

  public static final int video_preview=0x7f0a14b6;

  public static final int video_protocol_agree_btn=0x7f0a14b7;

  public static final int video_protocol_deny_btn=0x7f0a14b8;

  public static final int video_protocol_tv=0x7f0a14b9;

  /**
   * A bare name like view is still unique among these constants. That uniqueness is what makes a
   * comparison between getId() and view exact.
   */
  public static final int view=0x7f0a14bc;

  public static final int viewBackground=0x7f0a14be;

  public static final int viewBorder=0x7f0a14bf;

  public static final int viewPager;

  public static final int viewStub;

  public static final int view_admission_car=0x7f0a14ca;

  public static final int view_admission_common=0x7f0a14cb;

  public static final int view_admission_rich=0x7f0a14cc;

  public static final int view_bg1=0x7f0a14cf;

  public static final int view_bg2=0x7f0a14d0;

  public static final int view_camera_crop_bottom=0x7f0a14d3;

  public static final int view_camera_crop_left=0x7f0a14d4;

  public static final int view_camera_crop_top=0x7f0a14d5;

  public static final int view_content=0x7f0a14d6;

  public static final int view_current_select=0x7f0a14d8;

  public static final int view_line;

  public static final int view_offset_helper=0x7f0a14e7;

  public static final int view_overlay=0x7f0a14e9;

  public static final int view_state=0x7f0a14f7;

  public static final int view_stub_action_bar=0x7f0a14fb;

  public static final int view_stub_action_bar_landscape=0x7f0a14fc;

  public static final int view_transition=0x7f0a14ff;

  /**
   * The four view_tree_ ids, 0x7f0a1500 to 0x7f0a1503, are valid keys for View.setTag(int,
   * Object). That call throws IllegalArgumentException for a key that is not a resource id, so tag
   * keys must come from constants like these, not from arbitrary ints such as 1 or 2.
   */
  public static final int view_tree_lifecycle_owner=0x7f0a1500;

  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0a1501;

  public static final int view_tree_saved_state_registry_owner=0x7f0a1502;

  public static final int view_tree_view_model_store_owner=0x7f0a1503;

  public static final int view_unread=0x7f0a1505;

  public static final int view_white_bg=0x7f0a1507;

  public static final int view_ysf_message_item_activity_line=0x7f0a1508;

  public static final int view_ysf_message_item_reselect_line=0x7f0a1509;

  public static final int view_ysf_message_item_send_line=0x7f0a150a;

  public static final int view_ysf_message_item_text_reference=0x7f0a150b;

  public static final int viewfinder_view=0x7f0a150c;

  public static final int viewstub_other=0x7f0a150f;

  public static final int viewstub_self=0x7f0a1510;

  /**
   * visible is the id 0x7f0a1511, not View.VISIBLE, which is 0. Passing this constant to
   * setVisibility would not make a view visible.
   */
  public static final int visible=0x7f0a1511;

  /**
   * visible_removing_fragment_view_tag is another value usable as a setTag key. Reading it back
   * with getTag(int) returns whatever object was stored under it, or null if nothing was stored.
   */
  public static final int visible_removing_fragment_view_tag=0x7f0a1512;

  public static final int voice_call_btn=0x7f0a151a;

  public static final int voice_call_desc=0x7f0a151b;

  public static final int voice_input_switch=0x7f0a151c;

  public static final int voice_recording_view=0x7f0a151e;

  public static final int vs_end=0x7f0a1522;

  public static final int vs_start=0x7f0a1523;

  public static final int watch_picture_activity_layout=0x7f0a1525;

  public static final int waveView;

  public static final int webView=0x7f0a152c;

  public static final int west=0x7f0a152f;

  public static final int withText=0x7f0a1533;

  public static final int withinBounds=0x7f0a1534;

  public static final int wrap=0x7f0a1536;

  /**
   * wrap_content here is the id 0x7f0a1537, while ViewGroup.LayoutParams.WRAP_CONTENT is -2. Never
   * swap the two when setting layout sizes, or the width or height would be a very large positive
   * number.
   */
  public static final int wrap_content=0x7f0a1537;

  public static final int wrap_content_constrained=0x7f0a1538;

  public static final int wrap_reverse=0x7f0a1539;

  public static final int wrapper_controls=0x7f0a153a;

  public static final int wrapper_reset_rotate=0x7f0a153b;

  public static final int wrapper_rotate_by_angle=0x7f0a153c;

  public static final int wrapper_states=0x7f0a153d;

  public static final int x_left=0x7f0a153e;

  public static final int x_right=0x7f0a153f;

  /**
   * The yd_ ids run from 0x7f0a1540 to 0x7f0a1550, seventeen values in a row. Within the block
   * they sort by their second segment, so btn_ comes before cb_, et_, iv_, ll_, rl_, tv_, view_
   * and wv_.
   */
  public static final int yd_btn_oauth=0x7f0a1540;

  public static final int yd_cb_privacy=0x7f0a1541;

  public static final int yd_et_number=0x7f0a1542;

  public static final int yd_iv_logo=0x7f0a1543;

  public static final int yd_iv_navigation=0x7f0a1544;

  public static final int yd_ll_protocol=0x7f0a1545;

  public static final int yd_ll_root_detail=0x7f0a1546;

  public static final int yd_rl_body=0x7f0a1547;

  public static final int yd_rl_loading=0x7f0a1548;

  public static final int yd_rl_navigation=0x7f0a1549;

  public static final int yd_rl_privacy=0x7f0a154a;

  public static final int yd_rl_root=0x7f0a154b;

  public static final int yd_tv_brand=0x7f0a154c;

  public static final int yd_tv_navigation=0x7f0a154d;

  public static final int yd_tv_privacy=0x7f0a154e;

  public static final int yd_view_loading=0x7f0a154f;

  public static final int yd_wv_protocol=0x7f0a1550;

  public static final int year_pv=0x7f0a1552;

  public static final int yes=0x7f0a1553;

  /**
   * From here to the end every name starts with ysf_. The values keep rising, from 0x7f0a1554 here
   * to 0x7f0a1632 at the last field.
   */
  public static final int ysf_action_menu_container=0x7f0a1554;

  public static final int ysf_action_menu_icon=0x7f0a1555;

  public static final int ysf_action_menu_title=0x7f0a1556;

  public static final int ysf_album_cover=0x7f0a1557;

  public static final int ysf_album_media_count=0x7f0a1558;

  public static final int ysf_album_name=0x7f0a1559;

  public static final int ysf_amplitude_indicator=0x7f0a155a;

  public static final int ysf_audio_amplitude_panel=0x7f0a155b;

  public static final int ysf_audio_record_end_tip=0x7f0a155c;

  public static final int ysf_audio_recording_animation_view=0x7f0a155d;

  public static final int ysf_audio_recording_panel=0x7f0a155e;

  public static final int ysf_bot_footer_layout=0x7f0a155f;

  public static final int ysf_bot_footer_text=0x7f0a1560;

  public static final int ysf_bot_list_close=0x7f0a1561;

  public static final int ysf_bot_list_placeholder=0x7f0a1562;

  public static final int ysf_bot_list_title=0x7f0a1563;

  public static final int ysf_bottom_toolbar=0x7f0a1564;

  /**
   * One click listener can serve several ysf_btn_ ids by switching on getId(). That works only
   * because these fields are final constants, not values set at run time.
   */
  public static final int ysf_btn_activity_action=0x7f0a1565;

  public static final int ysf_btn_addbook=0x7f0a1566;

  public static final int ysf_btn_evaluator_bubble_cancel=0x7f0a1567;

  public static final int ysf_btn_evaluator_bubble_submit=0x7f0a1568;

  public static final int ysf_btn_leave_msg_field_ok=0x7f0a1569;

  public static final int ysf_btn_msg_event_base=0x7f0a156a;

  public static final int ysf_btn_msl_fail_reload=0x7f0a156b;

  public static final int ysf_btn_msl_no_network_reload=0x7f0a156c;

  public static final int ysf_btn_robot_answer_ok=0x7f0a156d;

  public static final int ysf_btn_submit=0x7f0a156e;

  public static final int ysf_btn_work_sheet_append_fields=0x7f0a156f;

  public static final int ysf_btn_work_sheet_field_ok=0x7f0a1570;

  public static final int ysf_btn_work_sheet_ok=0x7f0a1571;

  public static final int ysf_btn_work_sheet_urge=0x7f0a1572;

  public static final int ysf_button_apply=0x7f0a1573;

  public static final int ysf_button_back=0x7f0a1574;

  public static final int ysf_button_preview=0x7f0a1575;

  public static final int ysf_cancel_recording_text_view=0x7f0a1576;

  public static final int ysf_card_detail_container=0x7f0a1577;

  public static final int ysf_card_detail_divider=0x7f0a1578;

  public static final int ysf_card_detail_group=0x7f0a1579;

  public static final int ysf_card_detail_item=0x7f0a157a;

  public static final int ysf_card_detail_placeholder=0x7f0a157b;

  public static final int ysf_card_detail_space=0x7f0a157c;

  public static final int ysf_card_float_button_tv=0x7f0a157d;

  public static final int ysf_card_float_product_desc=0x7f0a157e;

  public static final int ysf_card_float_product_iv=0x7f0a157f;

  public static final int ysf_card_float_product_ll=0x7f0a1580;

  public static final int ysf_card_float_product_price=0x7f0a1581;

  public static final int ysf_card_float_product_title=0x7f0a1582;

  public static final int ysf_card_float_send_button_tv=0x7f0a1583;

  public static final int ysf_card_flow_item_change=0x7f0a1584;

  public static final int ysf_card_flow_item_iv=0x7f0a1585;

  public static final int ysf_card_flow_item_parent=0x7f0a1586;

  public static final int ysf_card_flow_item_sub_tv=0x7f0a1587;

  public static final int ysf_card_flow_item_sub_view=0x7f0a1588;

  public static final int ysf_card_flow_item_tv=0x7f0a1589;

  public static final int ysf_card_image=0x7f0a158a;

  public static final int ysf_card_image_iv=0x7f0a158b;

  public static final int ysf_card_image_parent=0x7f0a158c;

  public static final int ysf_card_link_parent=0x7f0a158d;

  public static final int ysf_card_link_tv=0x7f0a158e;

  /**
   * The ysf_card_message_order_item_ ids name parts of a single item. When that item is inflated
   * several times, every copy carries the same ids. Start lookups from that item's root view:
   * findViewById returns the first match it finds, which from the activity may belong to another
   * item.
   */
  public static final int ysf_card_message_button_flow_layout=0x7f0a158f;

  public static final int ysf_card_message_button_item_tv=0x7f0a1590;

  public static final int ysf_card_message_button_parent=0x7f0a1591;

  public static final int ysf_card_message_order_item=0x7f0a1592;

  public static final int ysf_card_message_order_item_desc=0x7f0a1593;

  public static final int ysf_card_message_order_item_id=0x7f0a1594;

  public static final int ysf_card_message_order_item_iv=0x7f0a1595;

  public static final int ysf_card_message_order_item_num=0x7f0a1596;

  public static final int ysf_card_message_order_item_parent=0x7f0a1597;

  public static final int ysf_card_message_order_item_price=0x7f0a1598;

  public static final int ysf_card_message_order_item_sku=0x7f0a1599;

  public static final int ysf_card_message_order_item_status=0x7f0a159a;

  public static final int ysf_card_message_order_item_time=0x7f0a159b;

  public static final int ysf_card_message_order_item_title=0x7f0a159c;

  public static final int ysf_card_message_order_parent=0x7f0a159d;

  public static final int ysf_card_message_parent=0x7f0a159e;

  public static final int ysf_card_message_product_item_desc=0x7f0a159f;

  public static final int ysf_card_message_product_item_iv=0x7f0a15a0;

  public static final int ysf_card_message_product_item_price=0x7f0a15a1;

  public static final int ysf_card_message_product_item_title=0x7f0a15a2;

  public static final int ysf_card_message_send_button_tv=0x7f0a15a3;

  public static final int ysf_card_order_item_change=0x7f0a15a4;

  public static final int ysf_card_order_item_divider=0x7f0a15a5;

  public static final int ysf_card_popup_progress=0x7f0a15a6;

  public static final int ysf_card_rich_tv=0x7f0a15a7;

  public static final int ysf_card_subtitle_iv=0x7f0a15a8;

  public static final int ysf_card_subtitle_parent=0x7f0a15a9;

  public static final int ysf_card_subtitle_sub_tv=0x7f0a15aa;

  public static final int ysf_card_subtitle_tv=0x7f0a15ab;

  public static final int ysf_card_title_iv=0x7f0a15ac;

  public static final int ysf_card_title_parent=0x7f0a15ad;

  public static final int ysf_card_title_tv=0x7f0a15ae;

  public static final int ysf_category_dialog_clickable_item_text=0x7f0a15af;

  public static final int ysf_category_dialog_clickable_item_text_line=0x7f0a15b0;

  public static final int ysf_cb_choose=0x7f0a15b1;

  public static final int ysf_check_view=0x7f0a15b2;

  public static final int ysf_clickable_item_staff_children=0x7f0a15b3;

  public static final int ysf_clickable_item_text=0x7f0a15b4;

  public static final int ysf_clickable_list_category=0x7f0a15b5;

  public static final int ysf_clickable_list_change_text=0x7f0a15b6;

  public static final int ysf_clickable_list_container=0x7f0a15b7;

  public static final int ysf_clickable_list_content=0x7f0a15b8;

  public static final int ysf_clickable_list_footer=0x7f0a15b9;

  public static final int ysf_clickable_list_footer_divider=0x7f0a15ba;

  public static final int ysf_clickable_list_footer_text=0x7f0a15bb;

  public static final int ysf_clickable_list_header=0x7f0a15bc;

  public static final int ysf_clickable_list_header_category=0x7f0a15bd;

  public static final int ysf_clickable_list_header_divider=0x7f0a15be;

  public static final int ysf_clickable_list_header_more_linear=0x7f0a15bf;

  public static final int ysf_clickable_list_header_text=0x7f0a15c0;

  public static final int ysf_clickable_list_normal=0x7f0a15c1;

  public static final int ysf_consultancy_item_checkbox_bg=0x7f0a15c2;

  public static final int ysf_consultancy_item_checkbox_check=0x7f0a15c3;

  public static final int ysf_consultancy_item_name=0x7f0a15c4;

  public static final int ysf_consultation_scope_cancel=0x7f0a15c5;

  public static final int ysf_consultation_scope_close=0x7f0a15c6;

  public static final int ysf_consultation_scope_confirm=0x7f0a15c7;

  public static final int ysf_consultation_scope_empty=0x7f0a15c8;

  public static final int ysf_consultation_scope_list=0x7f0a15c9;

  public static final int ysf_consultation_scope_search=0x7f0a15ca;

  public static final int ysf_consultation_scope_title=0x7f0a15cb;

  public static final int ysf_consultation_scope_view1=0x7f0a15cc;

  public static final int ysf_consultation_scope_view2=0x7f0a15cd;

  public static final int ysf_consultation_scope_view3=0x7f0a15ce;

  public static final int ysf_container=0x7f0a15cf;

  public static final int ysf_dialog_btn_left=0x7f0a15d0;

  public static final int ysf_dialog_btn_right=0x7f0a15d1;

  public static final int ysf_dialog_category_close=0x7f0a15d2;

  public static final int ysf_dialog_category_item_container=0x7f0a15d3;

  public static final int ysf_dialog_category_item_divider=0x7f0a15d4;

  public static final int ysf_dialog_category_item_img=0x7f0a15d5;

  public static final int ysf_dialog_category_item_ll=0x7f0a15d6;

  public static final int ysf_dialog_category_item_name=0x7f0a15d7;

  public static final int ysf_dialog_category_item_parent=0x7f0a15d8;

  public static final int ysf_dialog_category_title=0x7f0a15d9;

  public static final int ysf_dialog_category_title_layout=0x7f0a15da;

  public static final int ysf_dialog_category_title_line=0x7f0a15db;

  public static final int ysf_dialog_content=0x7f0a15dc;

  public static final int ysf_dialog_input_close=0x7f0a15dd;

  public static final int ysf_dialog_input_edit=0x7f0a15de;

  public static final int ysf_dialog_input_submit=0x7f0a15df;

  public static final int ysf_divider_evaluation_event_line=0x7f0a15e0;

  public static final int ysf_empty_view=0x7f0a15e1;

  public static final int ysf_empty_view_content=0x7f0a15e2;

  public static final int ysf_et_dialog_query_product_search=0x7f0a15e3;

  public static final int ysf_et_inquiry_form_item_content=0x7f0a15e4;

  public static final int ysf_et_inquiry_form_item_multiline=0x7f0a15e5;

  public static final int ysf_et_leave_msg_item_content=0x7f0a15e6;

  public static final int ysf_et_leave_msg_message=0x7f0a15e7;

  public static final int ysf_et_work_sheet_item_content=0x7f0a15e8;

  public static final int ysf_et_work_sheet_item_multiline=0x7f0a15e9;

  public static final int ysf_et_work_sheet_search=0x7f0a15ea;

  public static final int ysf_evaluation_again_dialog_cancel=0x7f0a15eb;

  public static final int ysf_evaluation_again_dialog_ok=0x7f0a15ec;

  public static final int ysf_evaluation_again_dialog_text=0x7f0a15ed;

  public static final int ysf_evaluation_bubble_et_remark=0x7f0a15ee;

  public static final int ysf_evaluation_bubble_radio_group=0x7f0a15ef;

  public static final int ysf_evaluation_bubble_remark_close=0x7f0a15f0;

  public static final int ysf_evaluation_bubble_remark_submit=0x7f0a15f1;

  public static final int ysf_evaluation_bubble_remark_title=0x7f0a15f2;

  public static final int ysf_evaluation_bubble_tag_layout=0x7f0a15f3;

  public static final int ysf_evaluation_dialog_close=0x7f0a15f4;

  public static final int ysf_evaluation_dialog_et_remark=0x7f0a15f5;

  public static final int ysf_evaluation_dialog_radio_group=0x7f0a15f6;

  public static final int ysf_evaluation_tag_layout=0x7f0a15f7;

  public static final int ysf_evaluation_title=0x7f0a15f8;

  public static final int ysf_file_pick_layout_path=0x7f0a15f9;

  public static final int ysf_file_pick_tv_path=0x7f0a15fa;

  /**
   * ysf_fl_Photo comes before ysf_fl_announcement_parent because uppercase 'P' (0x50) is below 'a'
   * (0x61). The same rule puts ysf_iv_Photo, 0x7f0a161c, before ysf_iv_activity_img.
   */
  public static final int ysf_fl_Photo=0x7f0a15fb;

  public static final int ysf_fl_announcement_parent=0x7f0a15fc;

  public static final int ysf_fl_check_robot_answer_tag=0x7f0a15fd;

  public static final int ysf_fl_edit_and_emoji_parent=0x7f0a15fe;

  public static final int ysf_gif=0x7f0a15ff;

  public static final int ysf_goods_content=0x7f0a1600;

  public static final int ysf_gv_annex_list=0x7f0a1601;

  public static final int ysf_gv_inquiry_form_annex_list=0x7f0a1602;

  public static final int ysf_gv_work_sheet_annex_list=0x7f0a1603;

  public static final int ysf_gv_work_sheet_annex_list_other=0x7f0a1604;

  public static final int ysf_hint=0x7f0a1605;

  public static final int ysf_holder_bubble_list_line=0x7f0a1606;

  public static final int ysf_holder_bubble_node_line=0x7f0a1607;

  public static final int ysf_holder_bubble_node_title_line=0x7f0a1608;

  public static final int ysf_holder_card_container=0x7f0a1609;

  public static final int ysf_holder_card_divider=0x7f0a160a;

  public static final int ysf_holder_card_layout=0x7f0a160b;

  public static final int ysf_holder_product_item_content=0x7f0a160c;

  public static final int ysf_holder_product_list_line=0x7f0a160d;

  public static final int ysf_hs_quick_scroller=0x7f0a160e;

  public static final int ysf_hsl_recommend=0x7f0a160f;

  public static final int ysf_im_dialog_product_list_line=0x7f0a1610;

  public static final int ysf_im_dialog_query_product_line=0x7f0a1611;

  public static final int ysf_image_preview_image=0x7f0a1612;

  public static final int ysf_image_preview_progress=0x7f0a1613;

  public static final int ysf_image_preview_view_pager=0x7f0a1614;

  public static final int ysf_image_view=0x7f0a1615;

  public static final int ysf_include_divider2=0x7f0a1616;

  public static final int ysf_inquiry_form_close=0x7f0a1617;

  public static final int ysf_inquiry_form_done=0x7f0a1618;

  public static final int ysf_inquiry_form_title=0x7f0a1619;

  public static final int ysf_inquiry_form_title_parent=0x7f0a161a;

  public static final int ysf_item_bot_product_info_parent=0x7f0a161b;

  /**
   * ysf_iv_Photo and ysf_fl_Photo have different numbers, 0x7f0a161c and 0x7f0a15fb. Looking up
   * one when the other is meant returns a different view, or null if that id is absent from the
   * searched tree.
   */
  public static final int ysf_iv_Photo=0x7f0a161c;

  public static final int ysf_iv_activity_img=0x7f0a161d;

  public static final int ysf_iv_bot_product_detail_img=0x7f0a161e;

  public static final int ysf_iv_capture_cancel=0x7f0a161f;

  public static final int ysf_iv_capture_send=0x7f0a1620;

  public static final int ysf_iv_capture_video_finish=0x7f0a1621;

  public static final int ysf_iv_close_announcement=0x7f0a1622;

  public static final int ysf_iv_delete=0x7f0a1623;

  public static final int ysf_iv_dialog_card_content_close=0x7f0a1624;

  public static final int ysf_iv_dialog_product_list_close=0x7f0a1625;

  public static final int ysf_iv_dialog_query_product_close=0x7f0a1626;

  public static final int ysf_iv_dialog_query_product_search_cancel=0x7f0a1627;

  public static final int ysf_iv_dialog_query_product_search_delete=0x7f0a1628;

  public static final int ysf_iv_dialog_query_product_search_icon=0x7f0a1629;

  public static final int ysf_iv_file_icon=0x7f0a162a;

  public static final int ysf_iv_goods_img=0x7f0a162b;

  public static final int ysf_iv_high_light_view=0x7f0a162c;

  public static final int ysf_iv_inquiry_form_info_arrow=0x7f0a162d;

  public static final int ysf_iv_item_bot_product_shop_img=0x7f0a162e;

  public static final int ysf_iv_item_recommend_empty=0x7f0a162f;

  public static final int ysf_iv_item_recommend_img=0x7f0a1630;

  public static final int ysf_iv_item_work_sheet_list_supplement=0x7f0a1631;

  /**
   * ysf_iv_item_work_sheet_list_urge, 0x7f0a1632, is the largest value among these fields. Code
   * should still compare ids only through the constant names, because the numbers follow name
   * order rather than any fixed link to a single element.
   */
  public static final int ysf_iv_item_work_sheet_list_urge=0x7f0a1632;


  static {
    viewPager = 0x7f0a14c5;
    viewStub = 0x7f0a14c7;
    view_line = 0x7f0a14e4;
    waveView = 0x7f0a1526;
  }
}
