/*
 * Gives a fixed table of int constants, one per drawable name, which other code reads by field
 * name; nothing is computed at run time and no field ever changes. The class is final and its only
 * constructor is private, so it works purely as a namespace of static fields: it is never
 * subclassed and never needs an instance. Every field is a static final int set from a literal,
 * which makes it a compile-time constant. The Java compiler therefore copies the number into each
 * class that reads it, so a changed value here reaches callers only when they are recompiled too.
 * The fields are sorted by name, and the values rise strictly with that order, with gaps between
 * some neighbours.
 */
package com.priratra.her.commonres;

/**
 * The '$' is an ordinary identifier character in Java, so source code names this top-level class
 * exactly as written, R$drawable.
 */
public final class R$drawable {
  /**
   * Values are written in hex. This is the smallest one in the class, and each later field is
   * strictly larger, so no value appears twice and no two names can refer to the same drawable.
   * All values are below 0x80000000, so they are positive as Java ints and keep their order under
   * signed comparison.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080133;

  public static final int abc_action_bar_item_background_material = 0x7f080134;

  public static final int abc_btn_borderless_material = 0x7f080135;

  public static final int abc_btn_check_material = 0x7f080136;

  public static final int abc_btn_check_material_anim = 0x7f080137;

  /**
   * The numeric suffix is only part of the name and does not count anything. This field holds
   * 0x7f080138 and the _015 field below holds 0x7f080139, one higher, even though the suffixes
   * differ by fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080138;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080139;

  public static final int abc_btn_colored_material = 0x7f08013a;

  public static final int abc_btn_default_mtrl_shape = 0x7f08013b;

  public static final int abc_btn_radio_material = 0x7f08013c;

  public static final int abc_btn_radio_material_anim = 0x7f08013d;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08013e;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08013f;

  /**
   * Same as above: _00001 is 0x7f080140 and _00012 is 0x7f080141, so the values are consecutive
   * whatever the suffix digits say.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080140;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080141;

  public static final int abc_cab_background_internal_bg = 0x7f080142;

  public static final int abc_cab_background_top_material = 0x7f080143;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080144;

  public static final int abc_control_background_material = 0x7f080145;

  public static final int abc_dialog_material_background = 0x7f080146;

  public static final int abc_edit_text_material = 0x7f080147;

  public static final int abc_ic_ab_back_material = 0x7f080148;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080149;

  public static final int abc_ic_clear_material = 0x7f08014a;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014b;

  public static final int abc_ic_go_search_api_material = 0x7f08014c;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08014d;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08014e;

  public static final int abc_ic_menu_overflow_material = 0x7f08014f;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080150;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080151;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080152;

  public static final int abc_ic_search_api_material = 0x7f080153;

  public static final int abc_ic_voice_search_api_material = 0x7f080154;

  public static final int abc_item_background_holo_dark = 0x7f080155;

  public static final int abc_item_background_holo_light = 0x7f080156;

  public static final int abc_list_divider_material = 0x7f080157;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080158;

  public static final int abc_list_focused_holo = 0x7f080159;

  public static final int abc_list_longpressed_holo = 0x7f08015a;

  public static final int abc_list_pressed_holo_dark = 0x7f08015b;

  public static final int abc_list_pressed_holo_light = 0x7f08015c;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08015d;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08015e;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08015f;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080160;

  public static final int abc_list_selector_holo_dark = 0x7f080161;

  public static final int abc_list_selector_holo_light = 0x7f080162;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080163;

  public static final int abc_popup_background_mtrl_mult = 0x7f080164;

  public static final int abc_ratingbar_indicator_material = 0x7f080165;

  public static final int abc_ratingbar_material = 0x7f080166;

  public static final int abc_ratingbar_small_material = 0x7f080167;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080168;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080169;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08016a;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08016b;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08016c;

  public static final int abc_seekbar_thumb_material = 0x7f08016d;

  public static final int abc_seekbar_tick_mark_material = 0x7f08016e;

  public static final int abc_seekbar_track_material = 0x7f08016f;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080170;

  public static final int abc_spinner_textfield_background_material = 0x7f080171;

  public static final int abc_star_black_48dp = 0x7f080172;

  public static final int abc_star_half_black_48dp = 0x7f080173;

  public static final int abc_switch_thumb_material = 0x7f080174;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080175;

  public static final int abc_tab_indicator_material = 0x7f080176;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080177;

  public static final int abc_text_cursor_material = 0x7f080178;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080179;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08017a;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08017b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08017c;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08017d;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08017e;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08017f;

  public static final int abc_textfield_search_material = 0x7f080180;

  /**
   * This is the last name with the abc_ prefix. The next value, auto_login_btn_bg, jumps from
   * 0x7f080181 to 0x7f08018e, which is 13 higher. Values are therefore not a dense index over this
   * class's fields, and one field's value cannot be reliably worked out from another's by adding
   * an offset.
   */
  public static final int abc_vector_test = 0x7f080181;

  /**
   * The sort is by character code, which is why every abc_ name comes first: 'b' is above 'a' at
   * the second character, so auto_ follows abc_.
   */
  public static final int auto_login_btn_bg = 0x7f08018e;

  public static final int avd_hide_password = 0x7f08018f;

  public static final int avd_show_password = 0x7f080190;

  /**
   * The three bg_audio_ fields are 0x7f0801a5, 0x7f0801a6 and 0x7f0801a7, consecutive here only
   * because no other name sorts between them.
   */
  public static final int bg_audio_cancel_record = 0x7f0801a5;

  public static final int bg_audio_progress_record = 0x7f0801a6;

  public static final int bg_audio_record = 0x7f0801a7;

  public static final int bg_bt_fast_pay = 0x7f0801b2;

  public static final int bg_btn_theme = 0x7f0801b5;

  public static final int bg_btn_theme_stoke = 0x7f0801b6;

  public static final int bg_call_end_reminder = 0x7f0801c2;

  public static final int bg_call_gender_boy = 0x7f0801c3;

  public static final int bg_call_gender_girl = 0x7f0801c4;

  public static final int bg_call_location = 0x7f0801c6;

  public static final int bg_cancel = 0x7f0801c7;

  public static final int bg_chat_confir = 0x7f0801cc;

  public static final int bg_clip_from_pop = 0x7f0801db;

  public static final int bg_common_gold = 0x7f0801e7;

  public static final int bg_conversation_sel_like = 0x7f0801f1;

  public static final int bg_coundown = 0x7f0801f3;

  public static final int bg_dialog_btn_wish = 0x7f0801fe;

  public static final int bg_dialog_wish = 0x7f080202;

  /**
   * Digits sort below letters in this order, so bg_f5f5f5_round_12 (0x7f080209) comes before
   * bg_f5f5f5_round_20 (0x7f08020a). This is plain character order, not numeric order.
   */
  public static final int bg_f5f5f5_round_12 = 0x7f080209;

  public static final int bg_f5f5f5_round_20 = 0x7f08020a;

  public static final int bg_fast_pay_item_nor = 0x7f080213;

  public static final int bg_fast_pay_item_sel = 0x7f080214;

  public static final int bg_game_dialog_btn_cancel = 0x7f080229;

  public static final int bg_game_dialog_white_24 = 0x7f08022b;

  public static final int bg_girl_friend_tag = 0x7f08023c;

  public static final int bg_guardian_chat = 0x7f080247;

  public static final int bg_hot_chat_ok = 0x7f080253;

  public static final int bg_index_user_like = 0x7f080256;

  public static final int bg_index_user_select_like = 0x7f080257;

  public static final int bg_index_user_send_gift = 0x7f080258;

  public static final int bg_input = 0x7f080259;

  public static final int bg_islike_transparent = 0x7f080262;

  public static final int bg_item_recharge_vip = 0x7f08026c;

  public static final int bg_message_sex_man = 0x7f08028f;

  public static final int bg_message_sex_woman = 0x7f080290;

  public static final int bg_mini_more = 0x7f08029c;

  public static final int bg_msg_gift_img = 0x7f08029f;

  public static final int bg_msg_we_home = 0x7f0802a1;

  public static final int bg_new_sign_dialog = 0x7f0802a7;

  public static final int bg_new_sing_vip_dialog = 0x7f0802a8;

  public static final int bg_progressbar_horizontal = 0x7f0802bf;

  public static final int bg_progressbar_horizontal_ffdd5ff = 0x7f0802c0;

  public static final int bg_review = 0x7f0802cb;

  public static final int bg_search = 0x7f0802d0;

  public static final int bg_stoke_a0_8 = 0x7f0802db;

  public static final int bg_stoke_cl9 = 0x7f0802dd;

  public static final int bg_stoke_f9ffba = 0x7f0802e0;

  /**
   * A name that is a prefix of another sorts first. Here bg_stoke_white_r10 is 0x7f0802e1 and
   * bg_stoke_white_r100 is 0x7f0802e2, the next value up.
   */
  public static final int bg_stoke_white_r10 = 0x7f0802e1;

  public static final int bg_stoke_white_r100 = 0x7f0802e2;

  public static final int bg_switch = 0x7f0802e3;

  public static final int bg_user_avatar_stroke = 0x7f0802f2;

  public static final int bg_video_card_btn = 0x7f0802fa;

  public static final int bg_video_card_new_btn = 0x7f0802fd;

  /**
   * bg_wealth_level_tag_1 through _7 run consecutively from 0x7f080310 to 0x7f080316. A caller
   * that maps a level number to one of them can index an array built from these seven fields with
   * level - 1. For level 3 that is index 2, which holds 0x7f080312. Using the fields keeps such a
   * lookup correct even if the values move apart.
   */
  public static final int bg_wealth_level_tag_1 = 0x7f080310;

  public static final int bg_wealth_level_tag_2 = 0x7f080311;

  public static final int bg_wealth_level_tag_3 = 0x7f080312;

  public static final int bg_wealth_level_tag_4 = 0x7f080313;

  public static final int bg_wealth_level_tag_5 = 0x7f080314;

  public static final int bg_wealth_level_tag_6 = 0x7f080315;

  public static final int bg_wealth_level_tag_7 = 0x7f080316;

  /**
   * bg_white_oval (0x7f080319) sorts before bg_white_round_10 (0x7f08031d) because 'o' is below
   * 'r'. The gap of four shows that values between these entries are not assigned to any field
   * here.
   */
  public static final int bg_white_oval = 0x7f080319;

  public static final int bg_white_round_10 = 0x7f08031d;

  public static final int bg_white_round_20 = 0x7f08031f;

  public static final int bg_white_round_24 = 0x7f080320;

  public static final int bg_wish_tag = 0x7f080324;

  public static final int bg_wish_tag_no = 0x7f080325;

  /**
   * black_background follows every bg_ name because 'g' is below 'l' at the second character.
   */
  public static final int black_background = 0x7f080327;

  public static final int brvah_sample_footer_loading = 0x7f08032a;

  public static final int brvah_sample_footer_loading_progress = 0x7f08032b;

  /**
   * These four btn_checkbox_ fields hold 0x7f08032c to 0x7f08032f. The btn_radio_ fields that
   * follow start at 0x7f080335, so there is a gap of five values between the two runs.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08032c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08032d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08032e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08032f;

  public static final int btn_radio_off_mtrl = 0x7f080335;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080336;

  public static final int btn_radio_on_mtrl = 0x7f080337;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080338;

  /**
   * cartoon0 through cartoon9 hold 0x7f080342 to 0x7f08034b, ten consecutive values. Digits sort
   * below '_', so this run comes before the cartoon_n names. A digit d maps to 0x7f080342 + d
   * here; for d = 7 that gives 0x7f080349, which is cartoon7.
   */
  public static final int cartoon0 = 0x7f080342;

  public static final int cartoon1 = 0x7f080343;

  public static final int cartoon2 = 0x7f080344;

  public static final int cartoon3 = 0x7f080345;

  public static final int cartoon4 = 0x7f080346;

  public static final int cartoon5 = 0x7f080347;

  public static final int cartoon6 = 0x7f080348;

  public static final int cartoon7 = 0x7f080349;

  public static final int cartoon8 = 0x7f08034a;

  public static final int cartoon9 = 0x7f08034b;

  /**
   * cartoon_n0 through cartoon_n9 follow straight on, from 0x7f08034c to 0x7f080355. That makes
   * cartoon9 + 1 equal to cartoon_n0 in the current values, though nothing in the class keeps the
   * two runs adjacent.
   */
  public static final int cartoon_n0 = 0x7f08034c;

  public static final int cartoon_n1 = 0x7f08034d;

  public static final int cartoon_n2 = 0x7f08034e;

  public static final int cartoon_n3 = 0x7f08034f;

  public static final int cartoon_n4 = 0x7f080350;

  public static final int cartoon_n5 = 0x7f080351;

  public static final int cartoon_n6 = 0x7f080352;

  public static final int cartoon_n7 = 0x7f080353;

  public static final int cartoon_n8 = 0x7f080354;

  public static final int cartoon_n9 = 0x7f080355;

  /**
   * After cartoon_n9 the next value is 0x7f08036e, a gap of 25.
   */
  public static final int chat_hot_bg = 0x7f08036e;

  public static final int chat_hot_remd = 0x7f08036f;

  /**
   * The design_ fields are five consecutive values, 0x7f0803b8 to 0x7f0803bc.
   */
  public static final int design_fab_background = 0x7f0803b8;

  public static final int design_ic_visibility = 0x7f0803b9;

  public static final int design_ic_visibility_off = 0x7f0803ba;

  public static final int design_password_eye = 0x7f0803bb;

  public static final int design_snackbar_background = 0x7f0803bc;

  /**
   * farm0 through farm9 hold ten consecutive values, 0x7f080410 to 0x7f080419. For digit d the
   * value is 0x7f080410 + d; for d = 4 that is 0x7f080414, which is farm4.
   */
  public static final int farm0 = 0x7f080410;

  public static final int farm1 = 0x7f080411;

  public static final int farm2 = 0x7f080412;

  public static final int farm3 = 0x7f080413;

  public static final int farm4 = 0x7f080414;

  public static final int farm5 = 0x7f080415;

  public static final int farm6 = 0x7f080416;

  public static final int farm7 = 0x7f080417;

  public static final int farm8 = 0x7f080418;

  public static final int farm9 = 0x7f080419;

  /**
   * The three focus_ fields are consecutive, 0x7f08041c to 0x7f08041e, and are ordered by name
   * rather than by any sequence of states.
   */
  public static final int focus_failed = 0x7f08041c;

  public static final int focus_focused = 0x7f08041d;

  public static final int focus_focusing = 0x7f08041e;

  public static final int gray_radius = 0x7f080470;

  /**
   * group_level_1 through group_level_6 run from 0x7f08047e to 0x7f080483. Level n is 0x7f08047d +
   * n for n from 1 to 6, so level 6 is 0x7f080483. Any value outside that range does not belong to
   * this run.
   */
  public static final int group_level_1 = 0x7f08047e;

  public static final int group_level_2 = 0x7f08047f;

  public static final int group_level_3 = 0x7f080480;

  public static final int group_level_4 = 0x7f080481;

  public static final int group_level_5 = 0x7f080482;

  public static final int group_level_6 = 0x7f080483;

  /**
   * head_1 to head_3 are the three consecutive values 0x7f0804a0 to 0x7f0804a2.
   */
  public static final int head_1 = 0x7f0804a0;

  public static final int head_2 = 0x7f0804a1;

  public static final int head_3 = 0x7f0804a2;

  /**
   * The ic_ names form the largest block in the class, running from 0x7f0805d0 up to 0x7f080b47
   * with many gaps along the way.
   */
  public static final int ic_accept = 0x7f0805d0;

  public static final int ic_accept_video_match = 0x7f0805d2;

  public static final int ic_activity_more = 0x7f0805d5;

  public static final int ic_add_recommend = 0x7f0805da;

  public static final int ic_add_wish = 0x7f0805db;

  public static final int ic_all_game_bg = 0x7f0805eb;

  public static final int ic_app_top_bg = 0x7f0805f1;

  public static final int ic_auction = 0x7f0805f4;

  public static final int ic_back_black_bold = 0x7f0805ff;

  public static final int ic_before_video_match = 0x7f080604;

  public static final int ic_bg_activate_vip = 0x7f080605;

  public static final int ic_bg_userretention = 0x7f080606;

  public static final int ic_boy_white = 0x7f08060b;

  public static final int ic_call_activity_close = 0x7f080617;

  public static final int ic_call_gender_boy = 0x7f080619;

  public static final int ic_call_gender_girl = 0x7f08061a;

  public static final int ic_call_location = 0x7f08061b;

  public static final int ic_cf_lv = 0x7f08062b;

  public static final int ic_chat_hot_close = 0x7f080630;

  public static final int ic_chat_message_tag = 0x7f080631;

  public static final int ic_checkbox_checked = 0x7f08063b;

  public static final int ic_checkbox_normal = 0x7f08063c;

  public static final int ic_circle_no_select = 0x7f08063f;

  public static final int ic_circle_select = 0x7f080640;

  public static final int ic_cite_delete = 0x7f080641;

  public static final int ic_clap_hint_islike_bg = 0x7f080644;

  public static final int ic_clock_black_24dp = 0x7f080646;

  public static final int ic_close = 0x7f080647;

  public static final int ic_close_banner = 0x7f080648;

  public static final int ic_close_grey = 0x7f08064e;

  public static final int ic_close_menu = 0x7f080651;

  public static final int ic_close_shadow = 0x7f080654;

  public static final int ic_close_tips_coll = 0x7f080656;

  public static final int ic_collapse_room = 0x7f080659;

  public static final int ic_common_stamp_bg = 0x7f08065a;

  public static final int ic_conversation_big_like_normal = 0x7f080661;

  public static final int ic_conversation_big_no_like = 0x7f080663;

  public static final int ic_conversation_like_normal = 0x7f080665;

  public static final int ic_conversation_no_like = 0x7f080667;

  public static final int ic_convert_to_text_bg = 0x7f08066a;

  public static final int ic_convert_to_text_ok_bg = 0x7f08066b;

  public static final int ic_create_room = 0x7f08066e;

  public static final int ic_credit = 0x7f08066f;

  public static final int ic_credit_title = 0x7f080670;

  public static final int ic_default_circle = 0x7f080672;

  public static final int ic_default_circle_head = 0x7f080673;

  public static final int ic_default_conner = 0x7f080674;

  public static final int ic_default_middle = 0x7f080675;

  public static final int ic_delete_recommend = 0x7f080678;

  public static final int ic_dialog_close = 0x7f08067d;

  public static final int ic_dialog_wish_close = 0x7f080684;

  public static final int ic_dialog_wish_tips = 0x7f080685;

  public static final int ic_drop_down = 0x7f08068a;

  public static final int ic_drop_down_dark = 0x7f08068b;

  public static final int ic_drop_up = 0x7f08068c;

  public static final int ic_edit_clear = 0x7f080692;

  public static final int ic_edit_empty = 0x7f080693;

  public static final int ic_edit_gone = 0x7f080694;

  public static final int ic_edit_visible = 0x7f080697;

  public static final int ic_empty_friends = 0x7f08069b;

  public static final int ic_empty_slot = 0x7f08069d;

  public static final int ic_entry = 0x7f08069f;

  public static final int ic_etiquette_division = 0x7f0806a0;

  public static final int ic_exit_game_room = 0x7f0806a5;

  public static final int ic_fangzhapian = 0x7f0806aa;

  public static final int ic_farm_my_picking = 0x7f0806ab;

  public static final int ic_farm_picking = 0x7f0806ac;

  public static final int ic_farm_status = 0x7f0806ad;

  public static final int ic_feed_back = 0x7f0806b4;

  public static final int ic_flash_chat_tag = 0x7f0806c2;

  public static final int ic_float_close = 0x7f0806c6;

  public static final int ic_fraud_prevention = 0x7f0806cf;

  public static final int ic_free_chat_tag = 0x7f0806d0;

  public static final int ic_free_video_match = 0x7f0806d4;

  public static final int ic_game_room_none_data = 0x7f0806e0;

  public static final int ic_game_room_setting = 0x7f0806e1;

  public static final int ic_get_point = 0x7f0806e8;

  public static final int ic_gift_in_desc = 0x7f0806f0;

  public static final int ic_girl_white = 0x7f0806f6;

  public static final int ic_gold = 0x7f0806fa;

  public static final int ic_gold_dark = 0x7f0806fd;

  public static final int ic_gold_more_ndfw = 0x7f0806fe;

  public static final int ic_gold_more_ndfw_dark = 0x7f0806ff;

  public static final int ic_gold_small = 0x7f080701;

  public static final int ic_gold_small_ndfw = 0x7f080702;

  public static final int ic_gold_splash = 0x7f080703;

  public static final int ic_good = 0x7f080706;

  public static final int ic_group_chatroom_one = 0x7f08070f;

  public static final int ic_group_chatroom_two = 0x7f080710;

  public static final int ic_group_info_join = 0x7f080726;

  /**
   * The five man roles run from 0x7f080730 to 0x7f080734, and the five woman roles from 0x7f080735
   * to 0x7f080739, with their suffixes in the same order. The matching woman role is therefore the
   * man role's value plus 5: owner is 0x7f080732 for man and 0x7f080737 for woman. The suffixes
   * sort alphabetically, which is why elder comes first and visitor last.
   */
  public static final int ic_group_role_man_elder = 0x7f080730;

  public static final int ic_group_role_man_member = 0x7f080731;

  public static final int ic_group_role_man_owner = 0x7f080732;

  public static final int ic_group_role_man_vice_patriarch = 0x7f080733;

  public static final int ic_group_role_man_visitor = 0x7f080734;

  public static final int ic_group_role_woman_elder = 0x7f080735;

  public static final int ic_group_role_woman_member = 0x7f080736;

  public static final int ic_group_role_woman_owner = 0x7f080737;

  public static final int ic_group_role_woman_vice_patriarch = 0x7f080738;

  public static final int ic_group_role_woman_visitor = 0x7f080739;

  public static final int ic_guardian_success = 0x7f080742;

  public static final int ic_guardian_tag = 0x7f080743;

  public static final int ic_guide_background = 0x7f080746;

  public static final int ic_her_fram_time = 0x7f080751;

  public static final int ic_im_chat_bg = 0x7f080759;

  public static final int ic_index_nor_clike_like = 0x7f08076f;

  public static final int ic_index_nor_like_chat = 0x7f080770;

  public static final int ic_index_partner_indicator = 0x7f080772;

  public static final int ic_index_title_like_chat = 0x7f080776;

  public static final int ic_index_title_user_like = 0x7f080777;

  public static final int ic_index_title_user_not_like = 0x7f080778;

  public static final int ic_index_user_like = 0x7f080779;

  public static final int ic_index_user_new = 0x7f08077a;

  public static final int ic_index_user_no_like = 0x7f08077b;

  public static final int ic_index_user_not_like = 0x7f08077c;

  public static final int ic_index_user_yse_like = 0x7f08077d;

  public static final int ic_intimacy_right = 0x7f0807a7;

  public static final int ic_invite_close = 0x7f0807ab;

  public static final int ic_keyboard_black_24dp = 0x7f0807b9;

  public static final int ic_label_auth_anchor = 0x7f0807bb;

  public static final int ic_label_auth_anchor_light = 0x7f0807bc;

  public static final int ic_label_auth_bg = 0x7f0807bd;

  public static final int ic_label_auth_real = 0x7f0807be;

  public static final int ic_label_chatroom_bg = 0x7f0807bf;

  public static final int ic_label_group_bg = 0x7f0807c0;

  public static final int ic_label_my_head_bg_without_trea = 0x7f0807c1;

  public static final int ic_label_sex_boy_bg = 0x7f0807c2;

  public static final int ic_label_sex_girl_bg = 0x7f0807c3;

  public static final int ic_label_vip = 0x7f0807c4;

  /**
   * ic_launcher_round1 to round3 are consecutive, 0x7f0807cb to 0x7f0807cd.
   */
  public static final int ic_launcher_round1 = 0x7f0807cb;

  public static final int ic_launcher_round2 = 0x7f0807cc;

  public static final int ic_launcher_round3 = 0x7f0807cd;

  /**
   * The camera turn_off and turn_on fields are 0x7f0807e8 and 0x7f0807ea, two apart rather than
   * adjacent.
   */
  public static final int ic_live_call_camera_turn_off_new = 0x7f0807e8;

  public static final int ic_live_call_camera_turn_on_new = 0x7f0807ea;

  public static final int ic_man_credit = 0x7f080858;

  public static final int ic_meili_lv = 0x7f080862;

  public static final int ic_menu_edit = 0x7f080863;

  public static final int ic_menu_edit_shadow = 0x7f080864;

  public static final int ic_menu_filter = 0x7f080865;

  public static final int ic_menu_more = 0x7f080866;

  public static final int ic_menu_more_shadow = 0x7f080867;

  public static final int ic_menu_more_white = 0x7f080868;

  public static final int ic_message_man_white = 0x7f08086f;

  public static final int ic_message_sign_tag = 0x7f080875;

  public static final int ic_message_woman_white = 0x7f080879;

  public static final int ic_mf_gold = 0x7f08087b;

  public static final int ic_mf_gold_ndfw = 0x7f08087c;

  public static final int ic_mf_gold_text = 0x7f08087d;

  public static final int ic_mine_auth_non_tag = 0x7f080882;

  public static final int ic_mine_auth_tag = 0x7f080883;

  public static final int ic_mine_chat_setting = 0x7f080886;

  public static final int ic_mine_check_update = 0x7f080888;

  public static final int ic_mine_clear_cache = 0x7f080889;

  public static final int ic_mine_copy = 0x7f08088a;

  public static final int ic_mine_income_new = 0x7f080899;

  public static final int ic_mine_medals = 0x7f08089c;

  public static final int ic_mine_my_black = 0x7f08089d;

  public static final int ic_mine_my_trend = 0x7f08089e;

  public static final int ic_mine_nv_rechage_gold = 0x7f0808a0;

  public static final int ic_mine_privacy_setting = 0x7f0808a1;

  public static final int ic_mine_who_see_me = 0x7f0808b5;

  public static final int ic_mini_game_right = 0x7f0808b6;

  public static final int ic_msg_location = 0x7f0808cb;

  /**
   * The four ic_mtrl_ fields are consecutive, 0x7f0808d2 to 0x7f0808d5.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0808d2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0808d3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0808d4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0808d5;

  public static final int ic_my_fram_time = 0x7f0808da;

  public static final int ic_myself_share_room = 0x7f0808dd;

  public static final int ic_new_gold_pay_bg = 0x7f0808de;

  public static final int ic_new_gold_row = 0x7f0808df;

  public static final int ic_new_gold_wall = 0x7f0808e0;

  public static final int ic_new_gold_wall_text = 0x7f0808e1;

  public static final int ic_new_person_message = 0x7f0808e4;

  public static final int ic_new_person_video = 0x7f0808e5;

  public static final int ic_new_sing_close = 0x7f0808e6;

  public static final int ic_no_recommend = 0x7f0808f1;

  public static final int ic_no_satisfy_select = 0x7f0808f3;

  public static final int ic_nongchang_item_bg = 0x7f080901;

  public static final int ic_notice_float_bg = 0x7f080904;

  public static final int ic_notice_float_close = 0x7f080905;

  public static final int ic_nv_leave_rk = 0x7f08090f;

  public static final int ic_nv_leave_text = 0x7f080910;

  public static final int ic_online_avater2 = 0x7f08091e;

  public static final int ic_other_share_room = 0x7f080923;

  public static final int ic_palying_game_tag = 0x7f080926;

  public static final int ic_photo_validation = 0x7f080947;

  public static final int ic_photo_validation_boy = 0x7f080948;

  public static final int ic_photo_validation_girl = 0x7f080949;

  public static final int ic_pluckable = 0x7f080953;

  public static final int ic_popup_close = 0x7f08095b;

  public static final int ic_privilege_lock = 0x7f080964;

  public static final int ic_qr_code = 0x7f080965;

  public static final int ic_quick_match = 0x7f080967;

  public static final int ic_rb_normal = 0x7f080970;

  public static final int ic_rb_select = 0x7f080971;

  public static final int ic_real_people = 0x7f080972;

  public static final int ic_rechaege_gold = 0x7f080978;

  public static final int ic_recharge_love = 0x7f08097d;

  public static final int ic_recharge_text = 0x7f080982;

  public static final int ic_recharge_video_pay_close = 0x7f080984;

  public static final int ic_recommend_star = 0x7f080986;

  public static final int ic_record_btn_cancle_bg = 0x7f08098b;

  public static final int ic_record_btn_cancle_ok_bg = 0x7f08098c;

  public static final int ic_red_dot = 0x7f08099a;

  public static final int ic_red_open = 0x7f08099b;

  public static final int ic_return_shadow = 0x7f0809ae;

  public static final int ic_right_rechage = 0x7f0809b2;

  public static final int ic_room_setting_right = 0x7f0809b8;

  public static final int ic_satisfy_select = 0x7f0809bc;

  public static final int ic_scan_face = 0x7f0809be;

  public static final int ic_search = 0x7f0809c1;

  public static final int ic_search_menu = 0x7f0809c2;

  /**
   * The ic_seconds_ names run from 0x7f0809c3 to 0x7f0809ca in name order. Only one value,
   * 0x7f0809c4, between them is not assigned to a field here.
   */
  public static final int ic_seconds_auto_answer = 0x7f0809c3;

  public static final int ic_seconds_face_lose = 0x7f0809c5;

  public static final int ic_seconds_loading = 0x7f0809c6;

  public static final int ic_seconds_more_testimonials = 0x7f0809c7;

  public static final int ic_seconds_nomarl = 0x7f0809c8;

  public static final int ic_seconds_not_turned_on = 0x7f0809c9;

  public static final int ic_seconds_open = 0x7f0809ca;

  public static final int ic_select_game = 0x7f0809cd;

  public static final int ic_select_paly_game = 0x7f0809d3;

  public static final int ic_selected_game_tag = 0x7f0809d6;

  public static final int ic_senior_sign_yj = 0x7f0809d7;

  public static final int ic_senior_sign_yj_new = 0x7f0809d8;

  public static final int ic_setting_chat_bg = 0x7f0809da;

  public static final int ic_setting_remark = 0x7f0809dc;

  public static final int ic_setting_xiangji = 0x7f0809dd;

  public static final int ic_shadow_bg = 0x7f0809de;

  public static final int ic_sign_alipay = 0x7f0809e5;

  public static final int ic_sign_in_rukou = 0x7f0809e9;

  public static final int ic_sign_in_rukou_ndfw = 0x7f0809ea;

  public static final int ic_sign_light = 0x7f0809eb;

  public static final int ic_sign_light_success = 0x7f0809ec;

  public static final int ic_sign_success = 0x7f0809ed;

  public static final int ic_sign_success_text = 0x7f0809ee;

  public static final int ic_sign_user_head_splash = 0x7f0809f3;

  public static final int ic_sign_wechat_pay = 0x7f0809f4;

  public static final int ic_suiji_game_name = 0x7f080a02;

  public static final int ic_summon = 0x7f080a03;

  public static final int ic_switch_close = 0x7f080a05;

  public static final int ic_switch_open = 0x7f080a06;

  public static final int ic_system_tips = 0x7f080a0a;

  public static final int ic_take_shot = 0x7f080a0d;

  public static final int ic_text_setting = 0x7f080a0f;

  public static final int ic_tips_coll = 0x7f080a11;

  public static final int ic_tips_sh = 0x7f080a12;

  public static final int ic_topic_delete = 0x7f080a1b;

  public static final int ic_trend_big_like_sel = 0x7f080a22;

  public static final int ic_trend_big_no_like_sel = 0x7f080a23;

  public static final int ic_trend_label_my_head_bg = 0x7f080a29;

  public static final int ic_trend_like_sel = 0x7f080a2a;

  public static final int ic_trend_no_like_sel = 0x7f080a2e;

  public static final int ic_trends_like_s = 0x7f080a52;

  public static final int ic_tx_etiquette_division = 0x7f080a6a;

  public static final int ic_up_video_show_tag = 0x7f080a6d;

  public static final int ic_up_video_show_text = 0x7f080a6e;

  public static final int ic_user_accost = 0x7f080a71;

  public static final int ic_user_accost_null = 0x7f080a72;

  public static final int ic_user_chat = 0x7f080a7f;

  public static final int ic_user_desc = 0x7f080a82;

  public static final int ic_user_index_clap = 0x7f080a9e;

  public static final int ic_user_info_card_ranking_charm = 0x7f080a9f;

  public static final int ic_user_info_card_ranking_rich = 0x7f080aa0;

  public static final int ic_user_intimacy = 0x7f080aa2;

  public static final int ic_user_match_loading = 0x7f080aa5;

  public static final int ic_video_card_vip = 0x7f080ad5;

  public static final int ic_video_more = 0x7f080ae9;

  public static final int ic_video_report_tips = 0x7f080aed;

  public static final int ic_video_vip = 0x7f080af7;

  public static final int ic_vip_tag = 0x7f080b01;

  public static final int ic_voice_state = 0x7f080b1f;

  public static final int ic_wechat_auth = 0x7f080b36;

  public static final int ic_wechat_non_auth = 0x7f080b3b;

  public static final int ic_wechat_ruth = 0x7f080b3d;

  public static final int ic_wings = 0x7f080b43;

  public static final int ic_wish_gift_bg = 0x7f080b44;

  public static final int ic_wish_love = 0x7f080b45;

  /**
   * ic_yongjiu_lock (0x7f080b47) ends the ic_ block. icon_ names come next because '_' is below
   * 'o' in character code, so the ic_ prefix sorts before icon.
   */
  public static final int ic_yongjiu_lock = 0x7f080b47;

  public static final int icon_btn_vedio_show = 0x7f080bbc;

  public static final int icon_clip_from_pop = 0x7f080bc3;

  public static final int icon_dialog_gold = 0x7f080bd4;

  public static final int icon_dialog_video_card = 0x7f080bd5;

  public static final int icon_fast_pay_gold = 0x7f080bde;

  public static final int icon_follows_error = 0x7f080be2;

  public static final int icon_gender_female = 0x7f080be3;

  public static final int icon_gender_male = 0x7f080be4;

  /**
   * The order in this group is bg_height, bg_height_light, bg_low, bg_middle, which is
   * alphabetical and not low, middle, high. Because of that, comparing these values tells nothing
   * about which level ranks higher.
   */
  public static final int icon_level_bg_height = 0x7f080bf8;

  public static final int icon_level_bg_height_light = 0x7f080bf9;

  public static final int icon_level_bg_low = 0x7f080bfa;

  public static final int icon_level_bg_middle = 0x7f080bfb;

  /**
   * The same holds for these three: height is 0x7f080bfc, low 0x7f080bfd and middle 0x7f080bfe.
   */
  public static final int icon_level_height = 0x7f080bfc;

  public static final int icon_level_low = 0x7f080bfd;

  public static final int icon_level_middle = 0x7f080bfe;

  public static final int icon_new_message_hint = 0x7f080c16;

  public static final int icon_pay_gold2 = 0x7f080c20;

  public static final int icon_real_name_auth = 0x7f080c23;

  public static final int icon_real_person_auth = 0x7f080c24;

  public static final int icon_topbar_return = 0x7f080c31;

  public static final int icon_user_no_auth = 0x7f080c49;

  public static final int icon_user_zan = 0x7f080c53;

  /**
   * The wealth-level icons follow the same alphabetical pattern: height and height_light come
   * first at 0x7f080c57 and 0x7f080c58, then low at 0x7f080c59 and middle at 0x7f080c5a.
   */
  public static final int icon_wealth_level_height = 0x7f080c57;

  public static final int icon_wealth_level_height_light = 0x7f080c58;

  public static final int icon_wealth_level_low = 0x7f080c59;

  public static final int icon_wealth_level_middle = 0x7f080c5a;

  /**
   * img sorts after every icon_ name because 'g' is below 'm' at the second character.
   */
  public static final int img = 0x7f080c5d;

  public static final int indicator_selected_radius = 0x7f080c69;

  public static final int indicator_unselected_radius = 0x7f080c6b;

  /**
   * label_bg_new_tab (0x7f080d6b) comes directly before label_bg_new_tab_new (0x7f080d6c), since a
   * name sorts ahead of any longer name it begins.
   */
  public static final int label_bg_new_tab = 0x7f080d6b;

  public static final int label_bg_new_tab_new = 0x7f080d6c;

  /**
   * The material_ fields run from 0x7f080d77 to 0x7f080d80, ten consecutive values.
   */
  public static final int material_cursor_drawable = 0x7f080d77;

  public static final int material_ic_calendar_black_24dp = 0x7f080d78;

  public static final int material_ic_clear_black_24dp = 0x7f080d79;

  public static final int material_ic_edit_black_24dp = 0x7f080d7a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080d7b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080d7c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080d7d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080d7e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080d7f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080d80;

  /**
   * The mtrl_ fields are ten consecutive values, 0x7f080d94 to 0x7f080d9d.
   */
  public static final int mtrl_dialog_background = 0x7f080d94;

  public static final int mtrl_dropdown_arrow = 0x7f080d95;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080d96;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080d97;

  public static final int mtrl_ic_cancel = 0x7f080d98;

  public static final int mtrl_ic_error = 0x7f080d99;

  public static final int mtrl_navigation_bar_item_background = 0x7f080d9a;

  public static final int mtrl_popupmenu_background = 0x7f080d9b;

  public static final int mtrl_popupmenu_background_dark = 0x7f080d9c;

  public static final int mtrl_tabs_default_indicator = 0x7f080d9d;

  public static final int navigation_empty_icon = 0x7f080da0;

  public static final int new_shape_senior_sign_top_tips_bg = 0x7f080da1;

  public static final int no_banner = 0x7f080da2;

  /**
   * The notification_ and notify_ names continue as one consecutive run from 0x7f080da3 to
   * 0x7f080dae, because notification sorts before notify ('c' is below 'f' after "noti").
   */
  public static final int notification_action_background = 0x7f080da3;

  public static final int notification_bg = 0x7f080da4;

  public static final int notification_bg_low = 0x7f080da5;

  public static final int notification_bg_low_normal = 0x7f080da6;

  public static final int notification_bg_low_pressed = 0x7f080da7;

  public static final int notification_bg_normal = 0x7f080da8;

  public static final int notification_bg_normal_pressed = 0x7f080da9;

  public static final int notification_icon_background = 0x7f080daa;

  public static final int notification_template_icon_bg = 0x7f080dab;

  public static final int notification_template_icon_low_bg = 0x7f080dac;

  public static final int notification_tile_bg = 0x7f080dad;

  public static final int notify_panel_notification_icon_bg = 0x7f080dae;

  /**
   * The four picture_ic_ fields are consecutive, 0x7f080dd6 to 0x7f080dd9.
   */
  public static final int picture_ic_camera = 0x7f080dd6;

  public static final int picture_ic_flash_auto = 0x7f080dd7;

  public static final int picture_ic_flash_off = 0x7f080dd8;

  public static final int picture_ic_flash_on = 0x7f080dd9;

  /**
   * The ps_ block starts here. It runs in consecutive values to 0x7f080e26, except for one skipped
   * value, 0x7f080df7, between ps_default_num_selector and ps_dialog_loading_bg.
   */
  public static final int ps_album_bg = 0x7f080de8;

  public static final int ps_anim_progress = 0x7f080de9;

  public static final int ps_audio_placeholder = 0x7f080dea;

  public static final int ps_btn_left_bottom_selector = 0x7f080deb;

  public static final int ps_btn_left_normal = 0x7f080dec;

  public static final int ps_btn_left_select = 0x7f080ded;

  public static final int ps_btn_right_bottom_selector = 0x7f080dee;

  public static final int ps_btn_right_normal = 0x7f080def;

  public static final int ps_btn_right_select = 0x7f080df0;

  public static final int ps_btn_selector = 0x7f080df1;

  public static final int ps_cancel_default_bg = 0x7f080df2;

  public static final int ps_checkbox_selector = 0x7f080df3;

  public static final int ps_default_num_oval_normal = 0x7f080df4;

  public static final int ps_default_num_oval_selected = 0x7f080df5;

  public static final int ps_default_num_selector = 0x7f080df6;

  public static final int ps_dialog_loading_bg = 0x7f080df8;

  public static final int ps_dialog_shadow = 0x7f080df9;

  public static final int ps_gif_tag = 0x7f080dfa;

  public static final int ps_ic_audio = 0x7f080dfb;

  public static final int ps_ic_audio_placeholder = 0x7f080dfc;

  public static final int ps_ic_audio_play = 0x7f080dfd;

  public static final int ps_ic_audio_play_cover = 0x7f080dfe;

  public static final int ps_ic_audio_stop = 0x7f080dff;

  public static final int ps_ic_back = 0x7f080e00;

  public static final int ps_ic_black_back = 0x7f080e01;

  public static final int ps_ic_camera = 0x7f080e02;

  public static final int ps_ic_default_arrow = 0x7f080e03;

  public static final int ps_ic_delete = 0x7f080e04;

  public static final int ps_ic_editor = 0x7f080e05;

  public static final int ps_ic_fast_play = 0x7f080e06;

  public static final int ps_ic_grey_arrow = 0x7f080e07;

  public static final int ps_ic_no_data = 0x7f080e08;

  public static final int ps_ic_normal = 0x7f080e09;

  public static final int ps_ic_normal_back = 0x7f080e0a;

  public static final int ps_ic_placeholder = 0x7f080e0b;

  public static final int ps_ic_preview_selected = 0x7f080e0c;

  public static final int ps_ic_progress = 0x7f080e0d;

  public static final int ps_ic_seek_bar_thumb = 0x7f080e0e;

  public static final int ps_ic_selected = 0x7f080e0f;

  public static final int ps_ic_shadow_bg = 0x7f080e10;

  public static final int ps_ic_slow_audio = 0x7f080e11;

  /**
   * ps_ic_trans_1px sorts before ps_ic_video because 't' is below 'v'. The digit inside the name
   * has no effect on the value.
   */
  public static final int ps_ic_trans_1px = 0x7f080e12;

  public static final int ps_ic_video = 0x7f080e13;

  public static final int ps_ic_video_play = 0x7f080e14;

  public static final int ps_image_placeholder = 0x7f080e15;

  public static final int ps_item_select_bg = 0x7f080e16;

  public static final int ps_layer_progress = 0x7f080e17;

  public static final int ps_num_oval = 0x7f080e18;

  public static final int ps_orange_oval = 0x7f080e19;

  public static final int ps_original_checkbox = 0x7f080e1a;

  public static final int ps_original_wechat_normal = 0x7f080e1b;

  public static final int ps_original_wechat_selected = 0x7f080e1c;

  public static final int ps_preview_checkbox_selector = 0x7f080e1d;

  public static final int ps_preview_gallery_bg = 0x7f080e1e;

  public static final int ps_preview_gallery_frame = 0x7f080e1f;

  public static final int ps_seek_bar_thumb_normal = 0x7f080e20;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080e21;

  public static final int ps_select_complete_bg = 0x7f080e22;

  public static final int ps_select_complete_normal_bg = 0x7f080e23;

  public static final int ps_transparent_space = 0x7f080e24;

  public static final int ps_view_normal = 0x7f080e25;

  public static final int ps_view_press = 0x7f080e26;

  /**
   * sel_ names come before select_ names because '_' is below 'e'. select_ names in turn come
   * before selector_ names because '_' is below 'o'.
   */
  public static final int sel_bg_conversation_like = 0x7f080e3d;

  public static final int sel_bg_set_video_show = 0x7f080e3e;

  public static final int sel_ic_trend_big_like = 0x7f080e45;

  public static final int sel_ic_trend_big_no_like = 0x7f080e46;

  public static final int sel_ic_trend_lik = 0x7f080e47;

  public static final int sel_ic_trend_no_like = 0x7f080e48;

  /**
   * select_cb (0x7f080e58) and select_stoke_9b_r28 (0x7f080e65) are 13 apart, even though nothing
   * here sorts between them.
   */
  public static final int select_cb = 0x7f080e58;

  public static final int select_stoke_9b_r28 = 0x7f080e65;

  public static final int selector_bg_ai_tips = 0x7f080e73;

  public static final int selector_btn_bg_grey = 0x7f080e76;

  public static final int selector_btn_bg_minor = 0x7f080e77;

  public static final int selector_btn_bg_primary = 0x7f080e79;

  public static final int selector_btn_bg_stroke_grey = 0x7f080e7a;

  public static final int selector_btn_bg_stroke_primary = 0x7f080e7b;

  public static final int selector_checkbox = 0x7f080e87;

  public static final int selector_circle_primary = 0x7f080e88;

  public static final int selector_cycler_gender_bg = 0x7f080e89;

  public static final int selector_gender_icon = 0x7f080e8e;

  public static final int selector_group_sign_state = 0x7f080e93;

  public static final int selector_rectangle_gender_bg = 0x7f080ec4;

  public static final int selector_sign_item_bg = 0x7f080ed3;

  public static final int selector_switch = 0x7f080ed5;

  public static final int selector_switch_thumb_v2 = 0x7f080ed6;

  public static final int selector_switch_track_v2 = 0x7f080ed7;

  public static final int selector_toggle_password = 0x7f080ed8;

  public static final int selector_user_accost_cha_icon = 0x7f080eed;

  public static final int selector_user_accost_chat_bg = 0x7f080eee;

  public static final int selector_user_index_cha_icon = 0x7f080ef2;

  public static final int selector_user_index_chat_bg = 0x7f080ef3;

  public static final int selector_wechat_login_btn_bg = 0x7f080eff;

  /**
   * shape_ is the next largest block, running from 0x7f080f10 to 0x7f081071 with gaps.
   */
  public static final int shape_back_corner = 0x7f080f10;

  public static final int shape_btn_bg_disable = 0x7f080f1e;

  public static final int shape_btn_bg_white = 0x7f080f1f;

  public static final int shape_btn_close = 0x7f080f23;

  public static final int shape_btn_confirm = 0x7f080f24;

  public static final int shape_btn_transp_bg_white = 0x7f080f2b;

  public static final int shape_btn_try = 0x7f080f2c;

  public static final int shape_btn_video = 0x7f080f2e;

  public static final int shape_c20_tint = 0x7f080f3b;

  public static final int shape_c4_f8f8f8 = 0x7f080f3e;

  public static final int shape_c8_tint = 0x7f080f40;

  public static final int shape_clip_pop_bg = 0x7f080f4e;

  public static final int shape_desc_bg = 0x7f080f59;

  public static final int shape_devider_line = 0x7f080f5a;

  public static final int shape_dialog_bg = 0x7f080f5b;

  public static final int shape_dialog_close_bg = 0x7f080f5d;

  public static final int shape_dialog_r16_bg = 0x7f080f5e;

  public static final int shape_dialog_r18_bg = 0x7f080f5f;

  public static final int shape_e2e2e2_bg = 0x7f080f61;

  public static final int shape_ebebeb_bg = 0x7f080f62;

  public static final int shape_edit_bg_multi_line = 0x7f080f63;

  public static final int shape_edit_bg_single_line = 0x7f080f64;

  public static final int shape_farm_time = 0x7f080f6b;

  public static final int shape_fram_level = 0x7f080f6c;

  public static final int shape_fraud_prevention_button = 0x7f080f6d;

  public static final int shape_graphic_bg = 0x7f080f7c;

  public static final int shape_group_tv_chatroom = 0x7f080f84;

  public static final int shape_index_add_bg = 0x7f080f8e;

  public static final int shape_msg_red_dot = 0x7f080fbc;

  public static final int shape_online = 0x7f080fbf;

  public static final int shape_popup_bg = 0x7f080fcb;

  /**
   * shape_rule_popup_bg and its four suffixed forms are five consecutive values, 0x7f080ff0 to
   * 0x7f080ff4. The base name comes first because a name sorts ahead of its longer forms. The
   * suffixes then follow in letter order: lb, lt, rb, rt.
   */
  public static final int shape_rule_popup_bg = 0x7f080ff0;

  public static final int shape_rule_popup_bg_lb = 0x7f080ff1;

  public static final int shape_rule_popup_bg_lt = 0x7f080ff2;

  public static final int shape_rule_popup_bg_rb = 0x7f080ff3;

  public static final int shape_rule_popup_bg_rt = 0x7f080ff4;

  public static final int shape_search_bg = 0x7f080ff5;

  public static final int shape_senior_sign_top_tips_bg = 0x7f080ffa;

  public static final int shape_tips_bg = 0x7f08101b;

  public static final int shape_top_corner = 0x7f08101e;

  public static final int shape_top_dialog_bg = 0x7f08101f;

  public static final int shape_top_hot = 0x7f081020;

  public static final int shape_trend_accoste = 0x7f081023;

  public static final int shape_user_accost_new_bg = 0x7f081034;

  public static final int shape_user_info_card_ranking_charm_bg = 0x7f081051;

  public static final int shape_user_info_card_ranking_rich_bg = 0x7f081052;

  public static final int shape_video_bg = 0x7f081068;

  public static final int shape_video_fast_pay_bg = 0x7f081069;

  public static final int shape_voice_primary = 0x7f08106f;

  public static final int shape_voice_rule_bg = 0x7f081071;

  /**
   * stoke_circle_4a follows the shape_ names because 't' is above 'h' at the second character.
   */
  public static final int stoke_circle_4a = 0x7f081083;

  public static final int tab_shape_10 = 0x7f081091;

  /**
   * Both test_ fields are ordinary constants like every other field here and are consecutive,
   * 0x7f081093 and 0x7f081094.
   */
  public static final int test_custom_background = 0x7f081093;

  public static final int test_level_drawable = 0x7f081094;

  /**
   * The two tooltip_frame_ fields are consecutive, dark at 0x7f08109c and light at 0x7f08109d.
   */
  public static final int tooltip_frame_dark = 0x7f08109c;

  public static final int tooltip_frame_light = 0x7f08109d;

  /**
   * The ucrop_ names form one consecutive run of 21 values, from 0x7f0810e5 here to 0x7f0810f9 at
   * ucrop_wrapper_controls_shape, with no gaps.
   */
  public static final int ucrop_crop = 0x7f0810e5;

  public static final int ucrop_gallery_bg = 0x7f0810e6;

  public static final int ucrop_gallery_current = 0x7f0810e7;

  public static final int ucrop_ic_angle = 0x7f0810e8;

  public static final int ucrop_ic_crop = 0x7f0810e9;

  public static final int ucrop_ic_crop_unselected = 0x7f0810ea;

  public static final int ucrop_ic_cross = 0x7f0810eb;

  public static final int ucrop_ic_done = 0x7f0810ec;

  public static final int ucrop_ic_next = 0x7f0810ed;

  public static final int ucrop_ic_reset = 0x7f0810ee;

  public static final int ucrop_ic_rotate = 0x7f0810ef;

  public static final int ucrop_ic_rotate_unselected = 0x7f0810f0;

  public static final int ucrop_ic_scale = 0x7f0810f1;

  public static final int ucrop_ic_scale_unselected = 0x7f0810f2;

  public static final int ucrop_rotate = 0x7f0810f3;

  public static final int ucrop_scale = 0x7f0810f4;

  public static final int ucrop_shadow_upside = 0x7f0810f5;

  public static final int ucrop_vector_ic_crop = 0x7f0810f6;

  public static final int ucrop_vector_loader = 0x7f0810f7;

  public static final int ucrop_vector_loader_animated = 0x7f0810f8;

  public static final int ucrop_wrapper_controls_shape = 0x7f0810f9;

  /**
   * utils_toast_bg (0x7f081120) follows the ucrop_ run after a gap of 39.
   */
  public static final int utils_toast_bg = 0x7f081120;

  /**
   * This is the largest value in the class, 0x7f08112e. A value above it does not correspond to
   * any field declared here.
   */
  public static final int white_radius = 0x7f08112e;

  /**
   * The constructor is empty and private, so code outside this class cannot create an instance,
   * and there is no other constructor. Every field is static, so none of them needs an object to
   * be read.
   */
  private R$drawable() {}
}
