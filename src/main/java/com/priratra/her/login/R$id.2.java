/*
 * Holds Android view identifiers as int constants, one per name, for code that looks up views or
 * checks which view an event came from. Every value shares the upper half 0x7f0a, and the lower
 * halves rise one at a time from 0x1613 to 0x1767 in field order. That order follows the character
 * codes of the names. Nothing here holds state or needs a call order. Because the fields are
 * static final primitives set from constants, javac copies each value into every class that reads
 * it, so a changed value only reaches those classes once they are recompiled.
 */
package com.priratra.her.login;

/**
 * Final and made only of static constants, so an instance would carry no data; callers read the
 * fields directly and never construct it.
 */
public final class R$id {
  /**
   * Android resource identifiers pack a package byte, a type byte and a 16-bit entry index, so
   * 0x7f0a1613 splits into 0x7f, 0x0a and 0x1613. Every field here keeps the same first two bytes
   * and differs only in the entry index. This one, 0x1613 or 5651 in decimal, is the lowest in the
   * class.
   */
  public static final int ysf_image_preview_progress = 0x7f0a1613;

  /**
   * One above the previous field (0x1613 + 1 = 0x1614). The class keeps that step of one with no
   * gaps, so the field at position n counting from zero holds 0x7f0a1613 + n; this field is n = 1.
   */
  public static final int ysf_image_preview_view_pager = 0x7f0a1614;

  public static final int ysf_image_view = 0x7f0a1615;

  public static final int ysf_include_divider2 = 0x7f0a1616;

  public static final int ysf_inquiry_form_close = 0x7f0a1617;

  public static final int ysf_inquiry_form_done = 0x7f0a1618;

  public static final int ysf_inquiry_form_title = 0x7f0a1619;

  public static final int ysf_inquiry_form_title_parent = 0x7f0a161a;

  public static final int ysf_item_bot_product_info_parent = 0x7f0a161b;

  /**
   * The capital P puts this name between ysf_item_bot_product_info_parent and ysf_iv_activity_img.
   * Ordering is by character code, and 'P' (0x50) comes before every lowercase letter, so
   * ysf_iv_Photo takes 0x161c ahead of ysf_iv_activity_img at 0x161d.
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

  /**
   * The two numbered status names differ only in their final digit and get adjacent values. In hex
   * the entry steps from 0x1649 to 0x164a, which is 5705 to 5706 in decimal, so the name's digit
   * and the value's last digit do not line up.
   */
  public static final int ysf_iv_work_sheet_status1 = 0x7f0a1649;

  public static final int ysf_iv_work_sheet_status2 = 0x7f0a164a;

  public static final int ysf_iv_work_sheet_tv_text_switch = 0x7f0a164b;

  /**
   * The first name after the ysf_iv_ run: ysf_iv_work_sheet_tv_text_switch ends that run at
   * 0x164b, and 'l' sorts after 'i', so this name takes 0x164c.
   */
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

  /**
   * The ysf_ll_ names form one unbroken run from 0x1656 to 0x168e, 57 values (0x168e - 0x1656 =
   * 0x38 = 56, plus one), because a shared prefix keeps names together in character order.
   * ysf_leave_message_title sits just before at 0x1655, since 'e' comes before 'l'.
   */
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

  public static final int ysf_message_item_nickname = 0x7f0a16b0;

  public static final int ysf_message_item_notification_label = 0x7f0a16b1;

  public static final int ysf_message_item_portrait_left = 0x7f0a16b2;

  public static final int ysf_message_item_portrait_right = 0x7f0a16b3;

  public static final int ysf_message_item_progress = 0x7f0a16b4;

  public static final int ysf_message_item_reedit_tv = 0x7f0a16b5;

  public static final int ysf_message_item_separator_text = 0x7f0a16b6;

  /**
   * As a plain int, this constant is not tied by the type system to any kind of view. Passing a
   * neighbouring constant, such as ysf_message_item_separator_text at 0x16b6 in place of this
   * 0x16b7, compiles just as well.
   */
  public static final int ysf_message_item_time = 0x7f0a16b7;

  public static final int ysf_message_item_trash_icon = 0x7f0a16b8;

  public static final int ysf_message_item_trash_tips = 0x7f0a16b9;

  public static final int ysf_message_item_withdrawal_ll = 0x7f0a16ba;

  public static final int ysf_message_item_withdrawal_tv = 0x7f0a16bb;

  public static final int ysf_message_mix_container = 0x7f0a16bc;

  public static final int ysf_message_more_close = 0x7f0a16bd;

  public static final int ysf_message_more_scroll = 0x7f0a16be;

  public static final int ysf_message_more_text = 0x7f0a16bf;

  public static final int ysf_message_quick_entry_container = 0x7f0a16c0;

  public static final int ysf_message_quote_close = 0x7f0a16c1;

  public static final int ysf_message_quote_iv = 0x7f0a16c2;

  public static final int ysf_message_quote_layout = 0x7f0a16c3;

  public static final int ysf_message_quote_line = 0x7f0a16c4;

  public static final int ysf_message_quote_text = 0x7f0a16c5;

  public static final int ysf_msl_inquiry_form_parent = 0x7f0a16c6;

  public static final int ysf_msl_leave_msg_parent = 0x7f0a16c7;

  public static final int ysf_msl_work_sheet_parent = 0x7f0a16c8;

  public static final int ysf_open_audio = 0x7f0a16c9;

  public static final int ysf_order_list_header_divider = 0x7f0a16ca;

  public static final int ysf_order_list_order_header_content = 0x7f0a16cb;

  public static final int ysf_order_status_action_container = 0x7f0a16cc;

  /**
   * A name that is a prefix of another sorts first, so ysf_original takes 0x16cd and
   * ysf_originalLayout the next value, 0x16ce. ysf_order_status_action_container precedes both at
   * 0x16cc because 'd' comes before 'i'.
   */
  public static final int ysf_original = 0x7f0a16cd;

  public static final int ysf_originalLayout = 0x7f0a16ce;

  public static final int ysf_pager = 0x7f0a16cf;

  public static final int ysf_pb_msl_default_loading = 0x7f0a16d0;

  public static final int ysf_pb_video_progress_bar = 0x7f0a16d1;

  public static final int ysf_permission_request_message = 0x7f0a16d2;

  public static final int ysf_permission_request_title = 0x7f0a16d3;

  public static final int ysf_pick_album_more = 0x7f0a16d4;

  public static final int ysf_pick_album_more_add = 0x7f0a16d5;

  public static final int ysf_pick_album_more_text = 0x7f0a16d6;

  public static final int ysf_pick_more = 0x7f0a16d7;

  public static final int ysf_pick_more_add = 0x7f0a16d8;

  public static final int ysf_pick_more_text = 0x7f0a16d9;

  public static final int ysf_pl_work_sheet_list = 0x7f0a16da;

  public static final int ysf_play_audio_mode_tip_close = 0x7f0a16db;

  public static final int ysf_plv_bot_product_list_body = 0x7f0a16dc;

  public static final int ysf_popup_item_arrow_bottom_left = 0x7f0a16dd;

  public static final int ysf_popup_item_arrow_bottom_right = 0x7f0a16de;

  public static final int ysf_popup_item_arrow_top = 0x7f0a16df;

  public static final int ysf_popup_item_container = 0x7f0a16e0;

  public static final int ysf_popup_item_tv = 0x7f0a16e1;

  public static final int ysf_popup_menu_layout = 0x7f0a16e2;

  public static final int ysf_product_content = 0x7f0a16e3;

  public static final int ysf_product_description = 0x7f0a16e4;

  public static final int ysf_product_image = 0x7f0a16e5;

  public static final int ysf_product_note = 0x7f0a16e6;

  public static final int ysf_product_order_status = 0x7f0a16e7;

  public static final int ysf_product_price = 0x7f0a16e8;

  public static final int ysf_product_sku = 0x7f0a16e9;

  public static final int ysf_product_tags = 0x7f0a16ea;

  public static final int ysf_product_tags_scroller = 0x7f0a16eb;

  public static final int ysf_product_title = 0x7f0a16ec;

  public static final int ysf_progress_btn = 0x7f0a16ed;

  public static final int ysf_progress_dialog_message = 0x7f0a16ee;

  public static final int ysf_progress_dialog_parent = 0x7f0a16ef;

  public static final int ysf_progress_dialog_progress = 0x7f0a16f0;

  public static final int ysf_ptl_bot_product_list_parent = 0x7f0a16f1;

  public static final int ysf_ptl_work_sheet_list_parent = 0x7f0a16f2;

  public static final int ysf_ptr_footer = 0x7f0a16f3;

  public static final int ysf_ptr_footer_loading_icon = 0x7f0a16f4;

  public static final int ysf_ptr_footer_pull_icon = 0x7f0a16f5;

  public static final int ysf_ptr_footer_state_hint = 0x7f0a16f6;

  public static final int ysf_ptr_header = 0x7f0a16f7;

  public static final int ysf_ptr_header_pull_icon = 0x7f0a16f8;

  public static final int ysf_ptr_header_refreshing_icon = 0x7f0a16f9;

  public static final int ysf_ptr_header_state_hint = 0x7f0a16fa;

  public static final int ysf_ptr_layout_bot_list = 0x7f0a16fb;

  public static final int ysf_query_product_list_body = 0x7f0a16fc;

  public static final int ysf_query_product_list_empty = 0x7f0a16fd;

  public static final int ysf_query_product_list_parent = 0x7f0a16fe;

  public static final int ysf_quick_entry_icon = 0x7f0a16ff;

  /**
   * The low byte wraps here. ysf_quick_entry_icon holds 0x7f0a16ff, and adding one carries into
   * the next byte, giving 0x7f0a1700. The carry stays inside the 16-bit entry index, so the shared
   * 0x7f0a prefix is unchanged.
   */
  public static final int ysf_quick_entry_iv = 0x7f0a1700;

  public static final int ysf_quick_entry_ll = 0x7f0a1701;

  public static final int ysf_quick_entry_text = 0x7f0a1702;

  public static final int ysf_quick_entry_tv = 0x7f0a1703;

  public static final int ysf_quick_reply_list_view = 0x7f0a1704;

  public static final int ysf_recording_cancel_indicator = 0x7f0a1705;

  public static final int ysf_recording_count_down_label = 0x7f0a1706;

  public static final int ysf_recording_view_mic = 0x7f0a1707;

  public static final int ysf_rl_evaluator_bubble_btn_parent = 0x7f0a1708;

  public static final int ysf_rl_item_inquiry_form_input = 0x7f0a1709;

  public static final int ysf_rl_item_work_sheet_input = 0x7f0a170a;

  public static final int ysf_robot_evaluate_layout = 0x7f0a170b;

  public static final int ysf_robot_evaluate_parent = 0x7f0a170c;

  public static final int ysf_robot_evaluate_useful = 0x7f0a170d;

  public static final int ysf_robot_evaluate_useful_text = 0x7f0a170e;

  public static final int ysf_robot_evaluate_useless = 0x7f0a170f;

  public static final int ysf_robot_evaluate_useless_text = 0x7f0a1710;

  public static final int ysf_robot_evaluation_content = 0x7f0a1711;

  public static final int ysf_robot_evaluation_submit = 0x7f0a1712;

  public static final int ysf_robot_evaluation_tag_layout = 0x7f0a1713;

  public static final int ysf_robot_evaluation_tag_ll = 0x7f0a1714;

  public static final int ysf_robot_quick_group_list = 0x7f0a1715;

  public static final int ysf_robot_quick_group_ll = 0x7f0a1716;

  public static final int ysf_robot_quick_group_tab_layout = 0x7f0a1717;

  public static final int ysf_robot_start_answer_loading_text = 0x7f0a1718;

  public static final int ysf_robot_start_answer_progress = 0x7f0a1719;

  /**
   * Fifteen names share the ysf_robot_stream prefix and fill the unbroken run 0x171a through
   * 0x1728 (0x1728 - 0x171a = 14, plus one). The ysf_robot_evaluate and ysf_robot_evaluation names
   * just above are grouped the same way by their common start.
   */
  public static final int ysf_robot_stream_answer_text = 0x7f0a171a;

  public static final int ysf_robot_stream_bg = 0x7f0a171b;

  public static final int ysf_robot_stream_content = 0x7f0a171c;

  public static final int ysf_robot_stream_layout = 0x7f0a171d;

  public static final int ysf_robot_stream_progress = 0x7f0a171e;

  public static final int ysf_robot_stream_progress_layout = 0x7f0a171f;

  public static final int ysf_robot_stream_progress_loading_text = 0x7f0a1720;

  public static final int ysf_robot_stream_root = 0x7f0a1721;

  public static final int ysf_robot_stream_submit = 0x7f0a1722;

  public static final int ysf_robot_stream_tag_layout = 0x7f0a1723;

  public static final int ysf_robot_stream_tag_ll = 0x7f0a1724;

  public static final int ysf_robot_stream_useful = 0x7f0a1725;

  public static final int ysf_robot_stream_useful_text = 0x7f0a1726;

  public static final int ysf_robot_stream_useless = 0x7f0a1727;

  public static final int ysf_robot_stream_useless_text = 0x7f0a1728;

  public static final int ysf_robot_tab_layout = 0x7f0a1729;

  public static final int ysf_robot_tag_text = 0x7f0a172a;

  public static final int ysf_robot_useful_divider = 0x7f0a172b;

  public static final int ysf_selected_album = 0x7f0a172c;

  public static final int ysf_selected_item_delete = 0x7f0a172d;

  public static final int ysf_selected_item_name = 0x7f0a172e;

  public static final int ysf_session_list_entrance = 0x7f0a172f;

  public static final int ysf_size = 0x7f0a1730;

  public static final int ysf_sl_evaluator_dialog_parent = 0x7f0a1731;

  public static final int ysf_sl_inquiry_form_list_parent = 0x7f0a1732;

  public static final int ysf_sl_work_sheet_list_parent = 0x7f0a1733;

  public static final int ysf_sv_work_sheet_detail_parent = 0x7f0a1734;

  public static final int ysf_sv_work_sheet_detail_parent_ll = 0x7f0a1735;

  public static final int ysf_tab_search_results = 0x7f0a1736;

  public static final int ysf_tab_search_results_indicator = 0x7f0a1737;

  public static final int ysf_tab_search_results_text = 0x7f0a1738;

  public static final int ysf_tab_selected = 0x7f0a1739;

  public static final int ysf_tab_selected_indicator = 0x7f0a173a;

  public static final int ysf_tab_selected_text = 0x7f0a173b;

  public static final int ysf_tab_session = 0x7f0a173c;

  public static final int ysf_tag_text = 0x7f0a173d;

  public static final int ysf_title_bar = 0x7f0a173e;

  public static final int ysf_title_bar_actions_layout = 0x7f0a173f;

  public static final int ysf_title_bar_back_area = 0x7f0a1740;

  public static final int ysf_title_bar_back_view = 0x7f0a1741;

  public static final int ysf_title_bar_title = 0x7f0a1742;

  public static final int ysf_toolbar = 0x7f0a1743;

  public static final int ysf_top_toolbar = 0x7f0a1744;

  public static final int ysf_translate_cancel_button = 0x7f0a1745;

  public static final int ysf_translated_text = 0x7f0a1746;

  /**
   * The ysf_tv_ names start at 0x1747 and run to the last field, 33 values in all.
   * ysf_translated_text sits just before at 0x1746, since 'r' comes before 'v'.
   */
  public static final int ysf_tv_action_list_label = 0x7f0a1747;

  public static final int ysf_tv_activity_label = 0x7f0a1748;

  public static final int ysf_tv_announcement_text = 0x7f0a1749;

  public static final int ysf_tv_bot_list_title = 0x7f0a174a;

  public static final int ysf_tv_bot_product_detail_info = 0x7f0a174b;

  public static final int ysf_tv_bot_product_detail_money = 0x7f0a174c;

  public static final int ysf_tv_bot_product_detail_sku = 0x7f0a174d;

  public static final int ysf_tv_bot_product_detail_status = 0x7f0a174e;

  public static final int ysf_tv_bot_product_detail_title = 0x7f0a174f;

  public static final int ysf_tv_bot_product_list_empty = 0x7f0a1750;

  public static final int ysf_tv_detail = 0x7f0a1751;

  public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x7f0a1752;

  public static final int ysf_tv_dialog_bot_product_detail_done = 0x7f0a1753;

  public static final int ysf_tv_dialog_card_content_title = 0x7f0a1754;

  public static final int ysf_tv_dialog_message = 0x7f0a1755;

  public static final int ysf_tv_dialog_product_list_empty = 0x7f0a1756;

  /**
   * The four numbered tab names take four consecutive values, 0x1757 to 0x175a, so tab k holds
   * 0x7f0a1756 + k for k from 1 to 4. That arithmetic holds only while no other name sorts between
   * ysf_tv_dialog_product_list_empty and ysf_tv_dialog_product_list_title.
   */
  public static final int ysf_tv_dialog_product_list_tab1 = 0x7f0a1757;

  public static final int ysf_tv_dialog_product_list_tab2 = 0x7f0a1758;

  public static final int ysf_tv_dialog_product_list_tab3 = 0x7f0a1759;

  public static final int ysf_tv_dialog_product_list_tab4 = 0x7f0a175a;

  public static final int ysf_tv_dialog_product_list_title = 0x7f0a175b;

  public static final int ysf_tv_dialog_query_product_tab = 0x7f0a175c;

  public static final int ysf_tv_dialog_query_product_title = 0x7f0a175d;

  public static final int ysf_tv_dialog_title = 0x7f0a175e;

  public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x7f0a175f;

  public static final int ysf_tv_evaluator_bubble_select_score = 0x7f0a1760;

  public static final int ysf_tv_evaluator_bubble_solve = 0x7f0a1761;

  public static final int ysf_tv_evaluator_bubble_solve_status_label = 0x7f0a1762;

  public static final int ysf_tv_evaluator_bubble_title = 0x7f0a1763;

  public static final int ysf_tv_evaluator_bubble_unsolve = 0x7f0a1764;

  public static final int ysf_tv_evaluator_problem = 0x7f0a1765;

  public static final int ysf_tv_evaluator_remark_word_count = 0x7f0a1766;

  /**
   * The last and highest field. The entry 0x1767 minus the first entry 0x1613 is 0x154, or 340, so
   * the class defines 341 identifiers, one for every value in that range, with none repeated.
   * Distinct values matter to a caller that switches on a view id, because Java rejects two case
   * labels with the same constant.
   */
  public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x7f0a1767;
}
