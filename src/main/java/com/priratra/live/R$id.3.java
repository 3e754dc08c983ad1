/*
 * Holds a flat table of public int constants, one per named id in the Android app's resources, for
 * code to pass to lookups such as findViewById or to compare against an id it is handed. There are
 * no methods and no state other than these constants. Each value is distinct, and the values rise
 * in the same order as the names sort, mostly by one from each entry to the next.
 */
package com.priratra.live;

/**
 * Every member is a static final int set from a literal, so Java treats each one as a compile-time
 * constant and copies its value into any class that uses it. If a number here changes and those
 * classes are not rebuilt, they keep the old value. The class is final, so no subclass can hide
 * these names with its own fields.
 */
public final class R$id {
  /**
   * The run starts at 0x7f0a154b. The next entry, yd_tv_brand, is 0x7f0a154c, one higher, and that
   * step of one holds through yd_wv_protocol at 0x7f0a1550. All values share the upper half 0x7f0a
   * and differ only in the low 16 bits. Their top byte 0x7f is below 0x80, so every value is a
   * positive Java int and cannot equal a negative id such as -1.
   */
  public static final int yd_rl_root = 0x7f0a154b;

  public static final int yd_tv_brand = 0x7f0a154c;

  public static final int yd_tv_navigation = 0x7f0a154d;

  public static final int yd_tv_privacy = 0x7f0a154e;

  public static final int yd_view_loading = 0x7f0a154f;

  public static final int yd_wv_protocol = 0x7f0a1550;

  /**
   * Between yd_wv_protocol at 0x7f0a1550 and year_pv at 0x7f0a1552, the value 0x7f0a1551 does not
   * appear in this table. Code must not treat these ids as an unbroken range or derive one id from
   * another by adding an offset; it should always name the constant it needs.
   */
  public static final int year_pv = 0x7f0a1552;

  public static final int yes = 0x7f0a1553;

  /**
   * From here on the names share one prefix, and the values continue one past yes at 0x7f0a1553,
   * so this entry is 0x7f0a1554. The step of one holds to the end of the table.
   */
  public static final int ysf_action_menu_container = 0x7f0a1554;

  public static final int ysf_action_menu_icon = 0x7f0a1555;

  public static final int ysf_action_menu_title = 0x7f0a1556;

  public static final int ysf_album_cover = 0x7f0a1557;

  public static final int ysf_album_media_count = 0x7f0a1558;

  public static final int ysf_album_name = 0x7f0a1559;

  public static final int ysf_amplitude_indicator = 0x7f0a155a;

  public static final int ysf_audio_amplitude_panel = 0x7f0a155b;

  public static final int ysf_audio_record_end_tip = 0x7f0a155c;

  public static final int ysf_audio_recording_animation_view = 0x7f0a155d;

  public static final int ysf_audio_recording_panel = 0x7f0a155e;

  public static final int ysf_bot_footer_layout = 0x7f0a155f;

  public static final int ysf_bot_footer_text = 0x7f0a1560;

  public static final int ysf_bot_list_close = 0x7f0a1561;

  public static final int ysf_bot_list_placeholder = 0x7f0a1562;

  public static final int ysf_bot_list_title = 0x7f0a1563;

  public static final int ysf_bottom_toolbar = 0x7f0a1564;

  public static final int ysf_btn_activity_action = 0x7f0a1565;

  public static final int ysf_btn_addbook = 0x7f0a1566;

  public static final int ysf_btn_evaluator_bubble_cancel = 0x7f0a1567;

  public static final int ysf_btn_evaluator_bubble_submit = 0x7f0a1568;

  public static final int ysf_btn_leave_msg_field_ok = 0x7f0a1569;

  public static final int ysf_btn_msg_event_base = 0x7f0a156a;

  public static final int ysf_btn_msl_fail_reload = 0x7f0a156b;

  public static final int ysf_btn_msl_no_network_reload = 0x7f0a156c;

  public static final int ysf_btn_robot_answer_ok = 0x7f0a156d;

  public static final int ysf_btn_submit = 0x7f0a156e;

  public static final int ysf_btn_work_sheet_append_fields = 0x7f0a156f;

  public static final int ysf_btn_work_sheet_field_ok = 0x7f0a1570;

  public static final int ysf_btn_work_sheet_ok = 0x7f0a1571;

  public static final int ysf_btn_work_sheet_urge = 0x7f0a1572;

  public static final int ysf_button_apply = 0x7f0a1573;

  public static final int ysf_button_back = 0x7f0a1574;

  public static final int ysf_button_preview = 0x7f0a1575;

  public static final int ysf_cancel_recording_text_view = 0x7f0a1576;

  public static final int ysf_card_detail_container = 0x7f0a1577;

  public static final int ysf_card_detail_divider = 0x7f0a1578;

  public static final int ysf_card_detail_group = 0x7f0a1579;

  public static final int ysf_card_detail_item = 0x7f0a157a;

  public static final int ysf_card_detail_placeholder = 0x7f0a157b;

  public static final int ysf_card_detail_space = 0x7f0a157c;

  public static final int ysf_card_float_button_tv = 0x7f0a157d;

  public static final int ysf_card_float_product_desc = 0x7f0a157e;

  public static final int ysf_card_float_product_iv = 0x7f0a157f;

  public static final int ysf_card_float_product_ll = 0x7f0a1580;

  public static final int ysf_card_float_product_price = 0x7f0a1581;

  public static final int ysf_card_float_product_title = 0x7f0a1582;

  public static final int ysf_card_float_send_button_tv = 0x7f0a1583;

  public static final int ysf_card_flow_item_change = 0x7f0a1584;

  public static final int ysf_card_flow_item_iv = 0x7f0a1585;

  public static final int ysf_card_flow_item_parent = 0x7f0a1586;

  public static final int ysf_card_flow_item_sub_tv = 0x7f0a1587;

  public static final int ysf_card_flow_item_sub_view = 0x7f0a1588;

  public static final int ysf_card_flow_item_tv = 0x7f0a1589;

  public static final int ysf_card_image = 0x7f0a158a;

  public static final int ysf_card_image_iv = 0x7f0a158b;

  public static final int ysf_card_image_parent = 0x7f0a158c;

  public static final int ysf_card_link_parent = 0x7f0a158d;

  public static final int ysf_card_link_tv = 0x7f0a158e;

  public static final int ysf_card_message_button_flow_layout = 0x7f0a158f;

  public static final int ysf_card_message_button_item_tv = 0x7f0a1590;

  public static final int ysf_card_message_button_parent = 0x7f0a1591;

  /**
   * Names that are a prefix of others sort first. This entry (0x7f0a1592) comes directly before
   * ysf_card_message_order_item_desc (0x7f0a1593), and its value is one lower. A lookup or switch
   * must match the exact constant, because neighbouring names can differ only by a suffix.
   */
  public static final int ysf_card_message_order_item = 0x7f0a1592;

  public static final int ysf_card_message_order_item_desc = 0x7f0a1593;

  public static final int ysf_card_message_order_item_id = 0x7f0a1594;

  public static final int ysf_card_message_order_item_iv = 0x7f0a1595;

  public static final int ysf_card_message_order_item_num = 0x7f0a1596;

  public static final int ysf_card_message_order_item_parent = 0x7f0a1597;

  public static final int ysf_card_message_order_item_price = 0x7f0a1598;

  public static final int ysf_card_message_order_item_sku = 0x7f0a1599;

  public static final int ysf_card_message_order_item_status = 0x7f0a159a;

  public static final int ysf_card_message_order_item_time = 0x7f0a159b;

  public static final int ysf_card_message_order_item_title = 0x7f0a159c;

  public static final int ysf_card_message_order_parent = 0x7f0a159d;

  public static final int ysf_card_message_parent = 0x7f0a159e;

  public static final int ysf_card_message_product_item_desc = 0x7f0a159f;

  public static final int ysf_card_message_product_item_iv = 0x7f0a15a0;

  public static final int ysf_card_message_product_item_price = 0x7f0a15a1;

  public static final int ysf_card_message_product_item_title = 0x7f0a15a2;

  public static final int ysf_card_message_send_button_tv = 0x7f0a15a3;

  public static final int ysf_card_order_item_change = 0x7f0a15a4;

  public static final int ysf_card_order_item_divider = 0x7f0a15a5;

  public static final int ysf_card_popup_progress = 0x7f0a15a6;

  public static final int ysf_card_rich_tv = 0x7f0a15a7;

  public static final int ysf_card_subtitle_iv = 0x7f0a15a8;

  public static final int ysf_card_subtitle_parent = 0x7f0a15a9;

  public static final int ysf_card_subtitle_sub_tv = 0x7f0a15aa;

  public static final int ysf_card_subtitle_tv = 0x7f0a15ab;

  public static final int ysf_card_title_iv = 0x7f0a15ac;

  public static final int ysf_card_title_parent = 0x7f0a15ad;

  public static final int ysf_card_title_tv = 0x7f0a15ae;

  public static final int ysf_category_dialog_clickable_item_text = 0x7f0a15af;

  public static final int ysf_category_dialog_clickable_item_text_line = 0x7f0a15b0;

  public static final int ysf_cb_choose = 0x7f0a15b1;

  public static final int ysf_check_view = 0x7f0a15b2;

  public static final int ysf_clickable_item_staff_children = 0x7f0a15b3;

  public static final int ysf_clickable_item_text = 0x7f0a15b4;

  public static final int ysf_clickable_list_category = 0x7f0a15b5;

  public static final int ysf_clickable_list_change_text = 0x7f0a15b6;

  public static final int ysf_clickable_list_container = 0x7f0a15b7;

  public static final int ysf_clickable_list_content = 0x7f0a15b8;

  public static final int ysf_clickable_list_footer = 0x7f0a15b9;

  public static final int ysf_clickable_list_footer_divider = 0x7f0a15ba;

  public static final int ysf_clickable_list_footer_text = 0x7f0a15bb;

  public static final int ysf_clickable_list_header = 0x7f0a15bc;

  public static final int ysf_clickable_list_header_category = 0x7f0a15bd;

  public static final int ysf_clickable_list_header_divider = 0x7f0a15be;

  public static final int ysf_clickable_list_header_more_linear = 0x7f0a15bf;

  public static final int ysf_clickable_list_header_text = 0x7f0a15c0;

  public static final int ysf_clickable_list_normal = 0x7f0a15c1;

  public static final int ysf_consultancy_item_checkbox_bg = 0x7f0a15c2;

  public static final int ysf_consultancy_item_checkbox_check = 0x7f0a15c3;

  public static final int ysf_consultancy_item_name = 0x7f0a15c4;

  public static final int ysf_consultation_scope_cancel = 0x7f0a15c5;

  public static final int ysf_consultation_scope_close = 0x7f0a15c6;

  public static final int ysf_consultation_scope_confirm = 0x7f0a15c7;

  public static final int ysf_consultation_scope_empty = 0x7f0a15c8;

  public static final int ysf_consultation_scope_list = 0x7f0a15c9;

  public static final int ysf_consultation_scope_search = 0x7f0a15ca;

  public static final int ysf_consultation_scope_title = 0x7f0a15cb;

  /**
   * These three names end in the digits 1, 2 and 3. Here they happen to take the consecutive
   * values 0x7f0a15cc, 0x7f0a15cd and 0x7f0a15ce. Code that handles all three should list the
   * three constants rather than count up from the first, since the gap after yd_wv_protocol shows
   * the sequence can skip a value.
   */
  public static final int ysf_consultation_scope_view1 = 0x7f0a15cc;

  public static final int ysf_consultation_scope_view2 = 0x7f0a15cd;

  public static final int ysf_consultation_scope_view3 = 0x7f0a15ce;

  public static final int ysf_container = 0x7f0a15cf;

  /**
   * Because these are constant expressions, they can serve as case labels in a switch over an int
   * id. For example, a switch can tell this entry (0x7f0a15d0) from ysf_dialog_btn_right
   * (0x7f0a15d1) even though the two differ by one. Two case labels with the same value would not
   * compile, and the distinct values here rule that out.
   */
  public static final int ysf_dialog_btn_left = 0x7f0a15d0;

  public static final int ysf_dialog_btn_right = 0x7f0a15d1;

  public static final int ysf_dialog_category_close = 0x7f0a15d2;

  public static final int ysf_dialog_category_item_container = 0x7f0a15d3;

  public static final int ysf_dialog_category_item_divider = 0x7f0a15d4;

  public static final int ysf_dialog_category_item_img = 0x7f0a15d5;

  public static final int ysf_dialog_category_item_ll = 0x7f0a15d6;

  public static final int ysf_dialog_category_item_name = 0x7f0a15d7;

  public static final int ysf_dialog_category_item_parent = 0x7f0a15d8;

  public static final int ysf_dialog_category_title = 0x7f0a15d9;

  public static final int ysf_dialog_category_title_layout = 0x7f0a15da;

  public static final int ysf_dialog_category_title_line = 0x7f0a15db;

  public static final int ysf_dialog_content = 0x7f0a15dc;

  public static final int ysf_dialog_input_close = 0x7f0a15dd;

  public static final int ysf_dialog_input_edit = 0x7f0a15de;

  public static final int ysf_dialog_input_submit = 0x7f0a15df;

  public static final int ysf_divider_evaluation_event_line = 0x7f0a15e0;

  public static final int ysf_empty_view = 0x7f0a15e1;

  public static final int ysf_empty_view_content = 0x7f0a15e2;

  public static final int ysf_et_dialog_query_product_search = 0x7f0a15e3;

  public static final int ysf_et_inquiry_form_item_content = 0x7f0a15e4;

  public static final int ysf_et_inquiry_form_item_multiline = 0x7f0a15e5;

  public static final int ysf_et_leave_msg_item_content = 0x7f0a15e6;

  public static final int ysf_et_leave_msg_message = 0x7f0a15e7;

  public static final int ysf_et_work_sheet_item_content = 0x7f0a15e8;

  public static final int ysf_et_work_sheet_item_multiline = 0x7f0a15e9;

  public static final int ysf_et_work_sheet_search = 0x7f0a15ea;

  public static final int ysf_evaluation_again_dialog_cancel = 0x7f0a15eb;

  public static final int ysf_evaluation_again_dialog_ok = 0x7f0a15ec;

  public static final int ysf_evaluation_again_dialog_text = 0x7f0a15ed;

  public static final int ysf_evaluation_bubble_et_remark = 0x7f0a15ee;

  public static final int ysf_evaluation_bubble_radio_group = 0x7f0a15ef;

  public static final int ysf_evaluation_bubble_remark_close = 0x7f0a15f0;

  public static final int ysf_evaluation_bubble_remark_submit = 0x7f0a15f1;

  public static final int ysf_evaluation_bubble_remark_title = 0x7f0a15f2;

  public static final int ysf_evaluation_bubble_tag_layout = 0x7f0a15f3;

  public static final int ysf_evaluation_dialog_close = 0x7f0a15f4;

  public static final int ysf_evaluation_dialog_et_remark = 0x7f0a15f5;

  public static final int ysf_evaluation_dialog_radio_group = 0x7f0a15f6;

  public static final int ysf_evaluation_tag_layout = 0x7f0a15f7;

  public static final int ysf_evaluation_title = 0x7f0a15f8;

  public static final int ysf_file_pick_layout_path = 0x7f0a15f9;

  public static final int ysf_file_pick_tv_path = 0x7f0a15fa;

  /**
   * Names sort by character code, so an uppercase letter comes before any lowercase one. 'P' is
   * 0x50 and 'a' is 0x61, so ysf_fl_Photo (0x7f0a15fb) comes before ysf_fl_announcement_parent
   * (0x7f0a15fc). Java names are case-sensitive, so this constant is not the same as a lowercase
   * spelling of it.
   */
  public static final int ysf_fl_Photo = 0x7f0a15fb;

  public static final int ysf_fl_announcement_parent = 0x7f0a15fc;

  public static final int ysf_fl_check_robot_answer_tag = 0x7f0a15fd;

  public static final int ysf_fl_edit_and_emoji_parent = 0x7f0a15fe;

  public static final int ysf_gif = 0x7f0a15ff;

  public static final int ysf_goods_content = 0x7f0a1600;

  public static final int ysf_gv_annex_list = 0x7f0a1601;

  public static final int ysf_gv_inquiry_form_annex_list = 0x7f0a1602;

  public static final int ysf_gv_work_sheet_annex_list = 0x7f0a1603;

  public static final int ysf_gv_work_sheet_annex_list_other = 0x7f0a1604;

  public static final int ysf_hint = 0x7f0a1605;

  public static final int ysf_holder_bubble_list_line = 0x7f0a1606;

  public static final int ysf_holder_bubble_node_line = 0x7f0a1607;

  public static final int ysf_holder_bubble_node_title_line = 0x7f0a1608;

  public static final int ysf_holder_card_container = 0x7f0a1609;

  public static final int ysf_holder_card_divider = 0x7f0a160a;

  public static final int ysf_holder_card_layout = 0x7f0a160b;

  public static final int ysf_holder_product_item_content = 0x7f0a160c;

  public static final int ysf_holder_product_list_line = 0x7f0a160d;

  public static final int ysf_hs_quick_scroller = 0x7f0a160e;

  public static final int ysf_hsl_recommend = 0x7f0a160f;

  public static final int ysf_im_dialog_product_list_line = 0x7f0a1610;

  public static final int ysf_im_dialog_query_product_line = 0x7f0a1611;

  public static final int ysf_image_preview_image = 0x7f0a1612;

  public static final int ysf_image_preview_progress = 0x7f0a1613;

  public static final int ysf_image_preview_view_pager = 0x7f0a1614;

  public static final int ysf_image_view = 0x7f0a1615;

  public static final int ysf_include_divider2 = 0x7f0a1616;

  public static final int ysf_inquiry_form_close = 0x7f0a1617;

  public static final int ysf_inquiry_form_done = 0x7f0a1618;

  public static final int ysf_inquiry_form_title = 0x7f0a1619;

  public static final int ysf_inquiry_form_title_parent = 0x7f0a161a;

  public static final int ysf_item_bot_product_info_parent = 0x7f0a161b;

  /**
   * The same character-code ordering puts ysf_iv_Photo at 0x7f0a161c, ahead of ysf_iv_activity_img
   * at 0x7f0a161d. This name and ysf_fl_Photo differ only in their middle part, and their values
   * are far apart (0x7f0a15fb against 0x7f0a161c), so the two are unrelated ids.
   */
  public static final int ysf_iv_Photo = 0x7f0a161c;

  public static final int ysf_iv_activity_img = 0x7f0a161d;

  public static final int ysf_iv_bot_product_detail_img = 0x7f0a161e;

  public static final int ysf_iv_capture_cancel = 0x7f0a161f;

  public static final int ysf_iv_capture_send = 0x7f0a1620;

  public static final int ysf_iv_capture_video_finish = 0x7f0a1621;

  public static final int ysf_iv_close_announcement = 0x7f0a1622;

  public static final int ysf_iv_delete = 0x7f0a1623;

  public static final int ysf_iv_dialog_card_content_close = 0x7f0a1624;

  public static final int ysf_iv_dialog_product_list_close = 0x7f0a1625;

  public static final int ysf_iv_dialog_query_product_close = 0x7f0a1626;

  public static final int ysf_iv_dialog_query_product_search_cancel = 0x7f0a1627;

  public static final int ysf_iv_dialog_query_product_search_delete = 0x7f0a1628;

  public static final int ysf_iv_dialog_query_product_search_icon = 0x7f0a1629;

  public static final int ysf_iv_file_icon = 0x7f0a162a;

  public static final int ysf_iv_goods_img = 0x7f0a162b;

  public static final int ysf_iv_high_light_view = 0x7f0a162c;

  public static final int ysf_iv_inquiry_form_info_arrow = 0x7f0a162d;

  public static final int ysf_iv_item_bot_product_shop_img = 0x7f0a162e;

  public static final int ysf_iv_item_recommend_empty = 0x7f0a162f;

  public static final int ysf_iv_item_recommend_img = 0x7f0a1630;

  public static final int ysf_iv_item_work_sheet_list_supplement = 0x7f0a1631;

  public static final int ysf_iv_item_work_sheet_list_urge = 0x7f0a1632;

  public static final int ysf_iv_leave_msg_info_arrow = 0x7f0a1633;

  public static final int ysf_iv_leave_msg_video_tag = 0x7f0a1634;

  public static final int ysf_iv_logistic_icon = 0x7f0a1635;

  public static final int ysf_iv_media_selection = 0x7f0a1636;

  public static final int ysf_iv_popup_menu_type_divide = 0x7f0a1637;

  public static final int ysf_iv_popup_menu_type_selected = 0x7f0a1638;

  public static final int ysf_iv_query_product_item_image = 0x7f0a1639;

  public static final int ysf_iv_refresh_loading_anim = 0x7f0a163a;

  public static final int ysf_iv_refund_state_icon = 0x7f0a163b;

  public static final int ysf_iv_select = 0x7f0a163c;

  public static final int ysf_iv_title_bar_avatar = 0x7f0a163d;

  public static final int ysf_iv_title_bar_right_btn = 0x7f0a163e;

  public static final int ysf_iv_type = 0x7f0a163f;

  public static final int ysf_iv_video_progress_btn = 0x7f0a1640;

  public static final int ysf_iv_video_select = 0x7f0a1641;

  public static final int ysf_iv_watch_pic_and_video_start = 0x7f0a1642;

  public static final int ysf_iv_watch_video_finish = 0x7f0a1643;

  public static final int ysf_iv_work_sheet_empty = 0x7f0a1644;

  public static final int ysf_iv_work_sheet_info_arrow = 0x7f0a1645;

  public static final int ysf_iv_work_sheet_search_cancel = 0x7f0a1646;

  public static final int ysf_iv_work_sheet_search_delete = 0x7f0a1647;

  public static final int ysf_iv_work_sheet_search_icon = 0x7f0a1648;

  public static final int ysf_iv_work_sheet_status1 = 0x7f0a1649;

  public static final int ysf_iv_work_sheet_status2 = 0x7f0a164a;

  public static final int ysf_iv_work_sheet_tv_text_switch = 0x7f0a164b;

  public static final int ysf_layout_info = 0x7f0a164c;

  public static final int ysf_layout_item_root = 0x7f0a164d;

  public static final int ysf_leave_message_close = 0x7f0a164e;

  public static final int ysf_leave_message_done = 0x7f0a164f;

  public static final int ysf_leave_message_parent = 0x7f0a1650;

  public static final int ysf_leave_message_success_close = 0x7f0a1651;

  public static final int ysf_leave_message_success_content = 0x7f0a1652;

  public static final int ysf_leave_message_success_title = 0x7f0a1653;

  public static final int ysf_leave_message_text = 0x7f0a1654;

  public static final int ysf_leave_message_title = 0x7f0a1655;

  public static final int ysf_ll_action_list_action_container = 0x7f0a1656;

  public static final int ysf_ll_bot_product_shop_parent = 0x7f0a1657;

  public static final int ysf_ll_btn_parent = 0x7f0a1658;

  public static final int ysf_ll_check_robot_answer_parent = 0x7f0a1659;

  public static final int ysf_ll_clickable_list_category = 0x7f0a165a;

  public static final int ysf_ll_dialog_card_content_list = 0x7f0a165b;

  public static final int ysf_ll_dialog_product_list_content = 0x7f0a165c;

  public static final int ysf_ll_dialog_product_list_tab_parent = 0x7f0a165d;

  public static final int ysf_ll_dialog_query_product_content = 0x7f0a165e;

  public static final int ysf_ll_dialog_query_product_search = 0x7f0a165f;

  public static final int ysf_ll_dialog_query_product_tab_parent = 0x7f0a1660;

  public static final int ysf_ll_evaluation_bubble_remark_parent = 0x7f0a1661;

  public static final int ysf_ll_evaluation_dialog_remark_parent = 0x7f0a1662;

  public static final int ysf_ll_evaluator_bubble_solve_parent = 0x7f0a1663;

  public static final int ysf_ll_evaluator_dialog_solve_parent = 0x7f0a1664;

  public static final int ysf_ll_file_download_container = 0x7f0a1665;

  public static final int ysf_ll_holder_bubble_list_parent = 0x7f0a1666;

  public static final int ysf_ll_holder_bubble_node_parent = 0x7f0a1667;

  public static final int ysf_ll_inquiry_form_item_multiline_parent = 0x7f0a1668;

  public static final int ysf_ll_inquiry_form_item_parent = 0x7f0a1669;

  public static final int ysf_ll_inquiry_form_parent = 0x7f0a166a;

  public static final int ysf_ll_leave_msg_field_parent = 0x7f0a166b;

  public static final int ysf_ll_leave_msg_item_parent = 0x7f0a166c;

  public static final int ysf_ll_message_item_body_parent = 0x7f0a166d;

  public static final int ysf_ll_message_item_quick_container = 0x7f0a166e;

  public static final int ysf_ll_message_item_quick_container_tab = 0x7f0a166f;

  public static final int ysf_ll_mix_reply_question_container = 0x7f0a1670;

  public static final int ysf_ll_msg_event_base_btn_parent = 0x7f0a1671;

  public static final int ysf_ll_order_detail_order_container = 0x7f0a1672;

  public static final int ysf_ll_order_detail_order_item_container = 0x7f0a1673;

  public static final int ysf_ll_query_product_item_count = 0x7f0a1674;

  public static final int ysf_ll_query_product_item_parent = 0x7f0a1675;

  public static final int ysf_ll_recommend_parent = 0x7f0a1676;

  public static final int ysf_ll_refund_item_container = 0x7f0a1677;

  public static final int ysf_ll_robot_category_change_text = 0x7f0a1678;

  public static final int ysf_ll_robot_category_content = 0x7f0a1679;

  public static final int ysf_ll_robot_quick_tab_title = 0x7f0a167a;

  public static final int ysf_ll_title_bar_avatar = 0x7f0a167b;

  public static final int ysf_ll_vh_leave_msg_parent = 0x7f0a167c;

  public static final int ysf_ll_work_sheet_annex_item_parent = 0x7f0a167d;

  public static final int ysf_ll_work_sheet_annex_item_title = 0x7f0a167e;

  public static final int ysf_ll_work_sheet_annex_parent = 0x7f0a167f;

  public static final int ysf_ll_work_sheet_category = 0x7f0a1680;

  public static final int ysf_ll_work_sheet_custom_field_parent = 0x7f0a1681;

  public static final int ysf_ll_work_sheet_field_btn_parent = 0x7f0a1682;

  /**
   * This entry (0x7f0a1683) is followed by ysf_ll_work_sheet_field_parent_fl (0x7f0a1684), the
   * same name plus a suffix. Renaming either one alters where it sorts, so the numeric order
   * should not be relied on when reading the table.
   */
  public static final int ysf_ll_work_sheet_field_parent = 0x7f0a1683;

  public static final int ysf_ll_work_sheet_field_parent_fl = 0x7f0a1684;

  public static final int ysf_ll_work_sheet_info = 0x7f0a1685;

  public static final int ysf_ll_work_sheet_item_parent = 0x7f0a1686;

  public static final int ysf_ll_work_sheet_list_parent = 0x7f0a1687;

  public static final int ysf_ll_work_sheet_record_parent = 0x7f0a1688;

  public static final int ysf_ll_work_sheet_sort = 0x7f0a1689;

  public static final int ysf_ll_work_sheet_state = 0x7f0a168a;

  public static final int ysf_ll_work_sheet_status = 0x7f0a168b;

  public static final int ysf_ll_work_sheet_submit_success_parent = 0x7f0a168c;

  public static final int ysf_ll_work_sheet_title_parent = 0x7f0a168d;

  public static final int ysf_ll_work_sheet_work_item_multiline_parent = 0x7f0a168e;

  public static final int ysf_logistic_line = 0x7f0a168f;

  public static final int ysf_logistic_more_layout = 0x7f0a1690;

  public static final int ysf_logistic_more_text = 0x7f0a1691;

  public static final int ysf_logistic_transport_info = 0x7f0a1692;

  public static final int ysf_lv_bot_list = 0x7f0a1693;

  public static final int ysf_lv_leave_msg_field_select = 0x7f0a1694;

  public static final int ysf_lv_pick_file_list = 0x7f0a1695;

  public static final int ysf_lv_work_sheet_field_select = 0x7f0a1696;

  public static final int ysf_lv_work_sheet_select = 0x7f0a1697;

  public static final int ysf_media_thumbnail = 0x7f0a1698;

  public static final int ysf_message_form_expand = 0x7f0a1699;

  public static final int ysf_message_form_item_error = 0x7f0a169a;

  public static final int ysf_message_form_item_image_delete = 0x7f0a169b;

  public static final int ysf_message_form_item_image_layout = 0x7f0a169c;

  public static final int ysf_message_form_item_image_name = 0x7f0a169d;

  public static final int ysf_message_form_item_image_select = 0x7f0a169e;

  public static final int ysf_message_form_item_image_size = 0x7f0a169f;

  public static final int ysf_message_form_item_input_edit = 0x7f0a16a0;

  public static final int ysf_message_form_item_label = 0x7f0a16a1;

  public static final int ysf_message_form_item_required = 0x7f0a16a2;

  public static final int ysf_message_form_item_text_value = 0x7f0a16a3;

  public static final int ysf_message_form_request_container = 0x7f0a16a4;

  public static final int ysf_message_form_title = 0x7f0a16a5;

  public static final int ysf_message_form_window_close = 0x7f0a16a6;

  public static final int ysf_message_form_window_item_container = 0x7f0a16a7;

  public static final int ysf_message_form_window_placeholder = 0x7f0a16a8;

  public static final int ysf_message_form_window_submit = 0x7f0a16a9;

  public static final int ysf_message_form_window_title = 0x7f0a16aa;

  public static final int ysf_message_include_divider = 0x7f0a16ab;

  public static final int ysf_message_item_alert = 0x7f0a16ac;

  public static final int ysf_message_item_body = 0x7f0a16ad;

  public static final int ysf_message_item_content = 0x7f0a16ae;

  public static final int ysf_message_item_left_name = 0x7f0a16af;

  /**
   * This last entry closes the table at 0x7f0a16b0. From 0x7f0a154b to here is 0x165, or 357,
   * which gives 358 possible values. Leaving out the one unused value 0x7f0a1551 leaves 357
   * constants, exactly one per field in the class.
   */
  public static final int ysf_message_item_nickname = 0x7f0a16b0;
}
