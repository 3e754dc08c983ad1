/*
 * Holds one int constant per named Android view identifier, so code in this package can refer to
 * each named element by a fixed number. The values form a single unbroken run that starts at
 * 0x7f0a16b5 and rises by exactly one per field down to 0x7f0a180d, with the names in sorted
 * order, so no two of the 345 fields share a number. The class holds only these static fields and
 * a private constructor, so callers read the fields directly and never create an instance.
 */
package com.priratra.her.chat;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$id is the whole class name as
 * written. Being final, the class cannot be subclassed, and all its state is the constant table
 * below.
 */
public final class R$id {
  /**
   * Each field is a static final int with a constant initializer, so it is a compile-time constant
   * that Java copies into every class that reads it; a changed number only reaches callers once
   * they are rebuilt. Worked value: 0x7f0a16b5 is 0x7f0a0000 (2131361792) plus 0x16b5 (5813),
   * which gives 2131367605, the decimal form a log or debugger shows for this field.
   */
  public static final int ysf_message_item_reedit_tv = 0x7f0a16b5;
  public static final int ysf_message_item_separator_text = 0x7f0a16b6;
  public static final int ysf_message_item_time = 0x7f0a16b7;
  public static final int ysf_message_item_trash_icon = 0x7f0a16b8;
  public static final int ysf_message_item_trash_tips = 0x7f0a16b9;
  public static final int ysf_message_item_withdrawal_ll = 0x7f0a16ba;
  public static final int ysf_message_item_withdrawal_tv = 0x7f0a16bb;
  /**
   * Values go up by one per line, so this field's 0x7f0a16bc is the first field's 0x7f0a16b5 plus
   * 7, matching its place as the eighth constant.
   */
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
  /**
   * Names sort character by character, so every ysf_message_ entry comes before ysf_msl_, because
   * 'e' sorts before 's' after the shared "m".
   */
  public static final int ysf_msl_inquiry_form_parent = 0x7f0a16c6;
  public static final int ysf_msl_leave_msg_parent = 0x7f0a16c7;
  public static final int ysf_msl_work_sheet_parent = 0x7f0a16c8;
  public static final int ysf_open_audio = 0x7f0a16c9;
  public static final int ysf_order_list_header_divider = 0x7f0a16ca;
  public static final int ysf_order_list_order_header_content = 0x7f0a16cb;
  public static final int ysf_order_status_action_container = 0x7f0a16cc;
  /**
   * A name that is a prefix of another sorts first, so ysf_original (0x7f0a16cd) comes just before
   * ysf_originalLayout (0x7f0a16ce). The capital L only matters when it is compared against a
   * character in the same position of another name.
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
  /**
   * Sorting puts ysf_pl_ before ysf_play_ and ysf_plv_, since '_' (0x5f) is lower than the letters
   * 'a' and 'v' that follow "pl" in those names.
   */
  public static final int ysf_pl_work_sheet_list = 0x7f0a16da;
  public static final int ysf_play_audio_mode_tip_close = 0x7f0a16db;
  public static final int ysf_plv_bot_product_list_body = 0x7f0a16dc;
  public static final int ysf_popup_item_arrow_bottom_left = 0x7f0a16dd;
  public static final int ysf_popup_item_arrow_bottom_right = 0x7f0a16de;
  public static final int ysf_popup_item_arrow_top = 0x7f0a16df;
  /**
   * The three popup arrow entries above and this container run 0x7f0a16dd to 0x7f0a16e0. They are
   * separate constants, so code must match each one by its own name rather than by an offset from
   * another.
   */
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
  /**
   * Sorting puts ysf_ptl_ entries before ysf_ptr_, because 'l' is lower than 'r'. The footer and
   * header groups then follow in name order, each value one above the one before.
   */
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
   * The low hex digits carry over here, from 0x7f0a16ff on the line above to 0x7f0a1700. The run
   * stays one step per field across the carry, so the numbering does not restart for each name
   * group.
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
  public static final int ysf_robot_stream_answer_text = 0x7f0a171a;
  public static final int ysf_robot_stream_bg = 0x7f0a171b;
  public static final int ysf_robot_stream_content = 0x7f0a171c;
  /**
   * Values here continue the same single sequence as every other group. No group of names gets its
   * own block of numbers, so the numbers alone do not tell which group a field belongs to.
   */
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
  /**
   * ysf_size sorts between ysf_session_list_entrance and ysf_sl_..., since "si" falls after "se"
   * and before "sl". Its value, 0x7f0a1730, is one above its neighbour's.
   */
  public static final int ysf_size = 0x7f0a1730;
  public static final int ysf_sl_evaluator_dialog_parent = 0x7f0a1731;
  public static final int ysf_sl_inquiry_form_list_parent = 0x7f0a1732;
  public static final int ysf_sl_work_sheet_list_parent = 0x7f0a1733;
  public static final int ysf_sv_work_sheet_detail_parent = 0x7f0a1734;
  public static final int ysf_sv_work_sheet_detail_parent_ll = 0x7f0a1735;
  public static final int ysf_tab_search_results = 0x7f0a1736;
  public static final int ysf_tab_search_results_indicator = 0x7f0a1737;
  public static final int ysf_tab_search_results_text = 0x7f0a1738;
  /**
   * Sorting puts ysf_tab_search_results before ysf_tab_selected, because "sea" is lower than
   * "sel". ysf_tab_session then follows, because "ses" is higher than "sel".
   */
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
   * All ysf_tv_ names sort after ysf_translate_ and ysf_translated_, since 'v' is higher than 'r'
   * after the shared "t". That is why this block starts only after the two translate entries.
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
   * The four numbered tab fields take 0x7f0a1757 through 0x7f0a175a in order, since "tab1" to
   * "tab4" sort by their final digit.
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
  public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x7f0a1767;
  public static final int ysf_tv_evaluator_select_score = 0x7f0a1768;
  public static final int ysf_tv_evaluator_solve = 0x7f0a1769;
  public static final int ysf_tv_evaluator_unsolve = 0x7f0a176a;
  public static final int ysf_tv_faq_list_item = 0x7f0a176b;
  public static final int ysf_tv_file_pick_back = 0x7f0a176c;
  public static final int ysf_tv_goods_count = 0x7f0a176d;
  public static final int ysf_tv_goods_name = 0x7f0a176e;
  public static final int ysf_tv_goods_price = 0x7f0a176f;
  public static final int ysf_tv_goods_sku = 0x7f0a1770;
  public static final int ysf_tv_goods_state = 0x7f0a1771;
  public static final int ysf_tv_holder_bubble_list_empty = 0x7f0a1772;
  public static final int ysf_tv_holder_bubble_list_more = 0x7f0a1773;
  public static final int ysf_tv_holder_bubble_list_title = 0x7f0a1774;
  public static final int ysf_tv_holder_bubble_node_desc = 0x7f0a1775;
  public static final int ysf_tv_holder_bubble_node_more = 0x7f0a1776;
  public static final int ysf_tv_holder_bubble_node_title = 0x7f0a1777;
  /**
   * Values stay unique across the whole class, so any switch statement over these constants
   * compiles with distinct case labels. Two fields with the same number would make such a switch
   * fail to compile.
   */
  public static final int ysf_tv_holder_drawer_list = 0x7f0a1778;
  public static final int ysf_tv_holder_product_item_reselect = 0x7f0a1779;
  public static final int ysf_tv_holder_video_shadow = 0x7f0a177a;
  public static final int ysf_tv_inquiry_form_annex_label = 0x7f0a177b;
  public static final int ysf_tv_inquiry_form_item_multiline_count = 0x7f0a177c;
  public static final int ysf_tv_inquiry_form_tip = 0x7f0a177d;
  public static final int ysf_tv_item_bot_product_shop_name = 0x7f0a177e;
  public static final int ysf_tv_item_bot_product_sub_title = 0x7f0a177f;
  public static final int ysf_tv_item_inquiry_form_label = 0x7f0a1780;
  public static final int ysf_tv_item_node_desc = 0x7f0a1781;
  public static final int ysf_tv_item_node_icon = 0x7f0a1782;
  public static final int ysf_tv_item_node_line = 0x7f0a1783;
  public static final int ysf_tv_item_node_title = 0x7f0a1784;
  public static final int ysf_tv_item_recommend_attr1 = 0x7f0a1785;
  public static final int ysf_tv_item_recommend_attr2 = 0x7f0a1786;
  public static final int ysf_tv_item_recommend_title = 0x7f0a1787;
  public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x7f0a1788;
  public static final int ysf_tv_item_work_sheet_label = 0x7f0a1789;
  public static final int ysf_tv_leave_msg_field_close = 0x7f0a178a;
  public static final int ysf_tv_leave_msg_field_title = 0x7f0a178b;
  public static final int ysf_tv_leave_msg_hint = 0x7f0a178c;
  public static final int ysf_tv_leave_msg_info_label = 0x7f0a178d;
  public static final int ysf_tv_leave_msg_info_value = 0x7f0a178e;
  public static final int ysf_tv_leave_msg_local_label = 0x7f0a178f;
  public static final int ysf_tv_logistic_label = 0x7f0a1790;
  public static final int ysf_tv_logistic_title = 0x7f0a1791;
  public static final int ysf_tv_logistic_transport_message = 0x7f0a1792;
  public static final int ysf_tv_logistic_transport_time = 0x7f0a1793;
  public static final int ysf_tv_message_item_bot = 0x7f0a1794;
  public static final int ysf_tv_message_item_bot_more_linear = 0x7f0a1795;
  public static final int ysf_tv_message_item_bot_more_linear_rich = 0x7f0a1796;
  public static final int ysf_tv_message_item_bot_rich = 0x7f0a1797;
  public static final int ysf_tv_mix_reply_label = 0x7f0a1798;
  public static final int ysf_tv_msg_event_base_title = 0x7f0a1799;
  public static final int ysf_tv_msg_item_withdrawal_text = 0x7f0a179a;
  public static final int ysf_tv_msl_default_loading = 0x7f0a179b;
  public static final int ysf_tv_msl_error_info = 0x7f0a179c;
  public static final int ysf_tv_msl_network_error = 0x7f0a179d;
  public static final int ysf_tv_name = 0x7f0a179e;
  public static final int ysf_tv_network_error_pic = 0x7f0a179f;
  /**
   * The order detail group spans 0x7f0a17a0 to 0x7f0a17a4. Each name maps to exactly one number,
   * so adding a field in the middle would move every later value by one.
   */
  public static final int ysf_tv_order_detail_address = 0x7f0a17a0;
  public static final int ysf_tv_order_detail_label = 0x7f0a17a1;
  public static final int ysf_tv_order_detail_order = 0x7f0a17a2;
  public static final int ysf_tv_order_detail_person = 0x7f0a17a3;
  public static final int ysf_tv_order_detail_status = 0x7f0a17a4;
  public static final int ysf_tv_order_shop_name = 0x7f0a17a5;
  public static final int ysf_tv_order_state = 0x7f0a17a6;
  public static final int ysf_tv_order_status_label = 0x7f0a17a7;
  public static final int ysf_tv_popup_menu_type_text = 0x7f0a17a8;
  public static final int ysf_tv_product_activity = 0x7f0a17a9;
  public static final int ysf_tv_product_count = 0x7f0a17aa;
  public static final int ysf_tv_product_number = 0x7f0a17ab;
  public static final int ysf_tv_product_pay_money = 0x7f0a17ac;
  public static final int ysf_tv_product_tags_text = 0x7f0a17ad;
  public static final int ysf_tv_product_time = 0x7f0a17ae;
  public static final int ysf_tv_query_product_item_content_des = 0x7f0a17af;
  public static final int ysf_tv_query_product_item_content_sku = 0x7f0a17b0;
  public static final int ysf_tv_query_product_item_content_status = 0x7f0a17b1;
  public static final int ysf_tv_query_product_item_content_tile = 0x7f0a17b2;
  public static final int ysf_tv_query_product_item_count = 0x7f0a17b3;
  public static final int ysf_tv_query_product_item_divider = 0x7f0a17b4;
  public static final int ysf_tv_query_product_item_price = 0x7f0a17b5;
  public static final int ysf_tv_query_product_item_time = 0x7f0a17b6;
  public static final int ysf_tv_query_product_item_title = 0x7f0a17b7;
  /**
   * Each value in this stretch is 0x7f0a17b8 plus its offset from this line. Worked number:
   * ysf_tv_tab_title, four lines further down, is 0x7f0a17bc.
   */
  public static final int ysf_tv_radio_btn_title = 0x7f0a17b8;
  public static final int ysf_tv_refund_label = 0x7f0a17b9;
  public static final int ysf_tv_refund_state = 0x7f0a17ba;
  public static final int ysf_tv_robot_quick_tab_title = 0x7f0a17bb;
  public static final int ysf_tv_tab_title = 0x7f0a17bc;
  public static final int ysf_tv_title_bar_avatar = 0x7f0a17bd;
  public static final int ysf_tv_title_bar_right_btn = 0x7f0a17be;
  public static final int ysf_tv_video_progress_second = 0x7f0a17bf;
  public static final int ysf_tv_watch_video_save = 0x7f0a17c0;
  public static final int ysf_tv_watch_video_save_cancel = 0x7f0a17c1;
  public static final int ysf_tv_work_sheet_annex = 0x7f0a17c2;
  public static final int ysf_tv_work_sheet_annex_empty = 0x7f0a17c3;
  public static final int ysf_tv_work_sheet_annex_label = 0x7f0a17c4;
  public static final int ysf_tv_work_sheet_annex_label_other = 0x7f0a17c5;
  public static final int ysf_tv_work_sheet_category_summary = 0x7f0a17c6;
  public static final int ysf_tv_work_sheet_content = 0x7f0a17c7;
  public static final int ysf_tv_work_sheet_creator = 0x7f0a17c8;
  /**
   * Sorting puts ysf_tv_work_sheet_detail_custom_annex_field before
   * ysf_tv_work_sheet_detail_custom_field, because 'a' is lower than 'f'. The _tag variant comes
   * right after the bare name, since a prefix sorts first.
   */
  public static final int ysf_tv_work_sheet_detail_custom_annex_field = 0x7f0a17c9;
  public static final int ysf_tv_work_sheet_detail_custom_field = 0x7f0a17ca;
  public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x7f0a17cb;
  public static final int ysf_tv_work_sheet_detail_id = 0x7f0a17cc;
  public static final int ysf_tv_work_sheet_detail_id_tag = 0x7f0a17cd;
  public static final int ysf_tv_work_sheet_detail_info_title = 0x7f0a17ce;
  public static final int ysf_tv_work_sheet_detail_record_append = 0x7f0a17cf;
  public static final int ysf_tv_work_sheet_detail_record_operator = 0x7f0a17d0;
  public static final int ysf_tv_work_sheet_detail_record_people = 0x7f0a17d1;
  public static final int ysf_tv_work_sheet_detail_record_time = 0x7f0a17d2;
  public static final int ysf_tv_work_sheet_detail_record_title = 0x7f0a17d3;
  public static final int ysf_tv_work_sheet_detail_type = 0x7f0a17d4;
  public static final int ysf_tv_work_sheet_detail_type_divide = 0x7f0a17d5;
  public static final int ysf_tv_work_sheet_detail_type_tag = 0x7f0a17d6;
  public static final int ysf_tv_work_sheet_empty = 0x7f0a17d7;
  public static final int ysf_tv_work_sheet_field_close = 0x7f0a17d8;
  public static final int ysf_tv_work_sheet_field_title = 0x7f0a17d9;
  public static final int ysf_tv_work_sheet_item_divider = 0x7f0a17da;
  public static final int ysf_tv_work_sheet_item_multiline_count = 0x7f0a17db;
  public static final int ysf_tv_work_sheet_item_name = 0x7f0a17dc;
  public static final int ysf_tv_work_sheet_list_empty = 0x7f0a17dd;
  public static final int ysf_tv_work_sheet_list_total = 0x7f0a17de;
  public static final int ysf_tv_work_sheet_sort = 0x7f0a17df;
  public static final int ysf_tv_work_sheet_state = 0x7f0a17e0;
  public static final int ysf_tv_work_sheet_status = 0x7f0a17e1;
  public static final int ysf_tv_work_sheet_submit_success_divide = 0x7f0a17e2;
  public static final int ysf_tv_work_sheet_submit_success_label = 0x7f0a17e3;
  public static final int ysf_tv_work_sheet_time = 0x7f0a17e4;
  public static final int ysf_tv_work_sheet_tip = 0x7f0a17e5;
  public static final int ysf_tv_work_sheet_title = 0x7f0a17e6;
  public static final int ysf_unsupport_download_btn = 0x7f0a17e7;
  public static final int ysf_unsupport_file_name = 0x7f0a17e8;
  public static final int ysf_unsupport_preview_image = 0x7f0a17e9;
  /**
   * Sorting puts ysf_v_order_... before ysf_vh_..., since '_' is lower than 'h'. ysf_video_
   * entries then come before ysf_view_ entries, because "vid" sorts before "vie".
   */
  public static final int ysf_v_order_list_goods_divider = 0x7f0a17ea;
  public static final int ysf_vh_leave_msg_local_divide = 0x7f0a17eb;
  public static final int ysf_vh_leave_msg_local_parent = 0x7f0a17ec;
  public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x7f0a17ed;
  public static final int ysf_video_duration = 0x7f0a17ee;
  public static final int ysf_video_play_button = 0x7f0a17ef;
  public static final int ysf_view_evaluator_shadow = 0x7f0a17f0;
  public static final int ysf_view_product_order_line = 0x7f0a17f1;
  public static final int ysf_view_robot_quick_tab_title_line = 0x7f0a17f2;
  /**
   * The name is spelled with two underscores between "quick" and "title", and code must use it
   * exactly as written. It holds its own value, 0x7f0a17f3, apart from the single-underscore field
   * just above.
   */
  public static final int ysf_view_tab_robot_quick__title_line = 0x7f0a17f3;
  public static final int ysf_view_tab_title_line = 0x7f0a17f4;
  public static final int ysf_view_work_sheet_detail_id_divide = 0x7f0a17f5;
  public static final int ysf_vp_dialog_product_list = 0x7f0a17f6;
  public static final int ysf_vp_dialog_query_product = 0x7f0a17f7;
  public static final int ysf_vp_watch_img = 0x7f0a17f8;
  public static final int ysf_vp_work_sheet_attach_preview = 0x7f0a17f9;
  public static final int ysf_watch_pic_and_video_imageView = 0x7f0a17fa;
  public static final int ysf_watch_picture_view_pager = 0x7f0a17fb;
  public static final int ysf_watch_video_download_parent = 0x7f0a17fc;
  public static final int ysf_work_sheet_attach_list = 0x7f0a17fd;
  public static final int ysf_work_sheet_attach_list_name = 0x7f0a17fe;
  public static final int ysf_work_sheet_attach_list_thumb = 0x7f0a17ff;
  /**
   * A second carry happens here, from 0x7f0a17ff on the line above to 0x7f0a1800, and the one-step
   * rise continues across it as at 0x7f0a1700.
   */
  public static final int ysf_work_sheet_category_close = 0x7f0a1800;
  public static final int ysf_work_sheet_category_info = 0x7f0a1801;
  public static final int ysf_work_sheet_close = 0x7f0a1802;
  public static final int ysf_work_sheet_content_attach = 0x7f0a1803;
  public static final int ysf_work_sheet_content_body = 0x7f0a1804;
  public static final int ysf_work_sheet_customize_field_layout = 0x7f0a1805;
  public static final int ysf_work_sheet_detail_custom_divider = 0x7f0a1806;
  public static final int ysf_work_sheet_divider = 0x7f0a1807;
  public static final int ysf_work_sheet_done = 0x7f0a1808;
  public static final int ysf_work_sheet_info = 0x7f0a1809;
  public static final int ysf_work_sheet_info_fl = 0x7f0a180a;
  /**
   * This name repeats its prefix, so it sorts after every ysf_work_sheet_ entry, since "ysf_y" is
   * higher than "ysf_w". That makes it the last entry with the prefix.
   */
  public static final int ysf_ysf_work_sheet_info_parent = 0x7f0a180b;
  /**
   * Names without the ysf_ prefix sort after every ysf_ name, since 'z' is higher than 'y'. That
   * is why these two fields close the table.
   */
  public static final int zero_corner_chip = 0x7f0a180c;
  /**
   * The last value is 0x7f0a180d. Since 0x180d minus 0x16b5 is 0x158, or 344, the run holds 345
   * numbers, which matches the 345 fields listed, one value each with no gaps.
   */
  public static final int zoom = 0x7f0a180d;

  /**
   * The private constructor keeps other classes from creating an R$id, so the fields are only ever
   * reached statically.
   */
  private R$id() {}
}
