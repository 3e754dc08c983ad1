/*
 * Maps about two thousand drawable names to fixed int values, held as public static final fields
 * of a final class that can never be instantiated. Callers only read the fields by name; the class
 * has no methods and no mutable state. Most fields are constants initialized on their own
 * declaration line. Twenty-two are declared without a value and get one in the static block at the
 * end, so they are set when the class is first initialized rather than folded into callers at
 * compile time. Every value shown starts with 0x7f08, so values differ only in their low 16 bits.
 */
package com.priratra.her.index;

/**
 * Java allows the dollar sign in a top-level class name, so source code that uses these fields
 * must spell the class as R$drawable. Being final with a private constructor, it can be neither
 * subclassed nor instantiated, and it acts purely as a namespace for int fields.
 */
public final class R$drawable {
  /**
   * Each field with an initializer on its declaration line is a constant variable under Java
   * rules. The compiler copies its literal value into every class that reads it, so a changed
   * value here only reaches callers after they too are recompiled. Reading such a field also does
   * not trigger initialization of this class, and such fields may appear in switch case labels and
   * annotation elements.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080133;
  
  public static final int abc_action_bar_item_background_material = 0x7f080134;
  
  public static final int abc_btn_borderless_material = 0x7f080135;
  
  public static final int abc_btn_check_material = 0x7f080136;
  
  public static final int abc_btn_check_material_anim = 0x7f080137;
  
  /**
   * The two abc_btn_check_to_on_mtrl entries hold the adjacent values 0x7f080138 and 0x7f080139.
   * The 000 and 015 suffixes are part of the names and are not offsets: the second value is the
   * first plus one, not plus fifteen.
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
   * The suffixes 00001 and 00012 are likewise only names. The values are 0x7f080140 and
   * 0x7f080141, one apart.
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
  
  /**
   * The scrubber pair shows the same pattern: suffix 000 maps to 0x7f080169 and suffix 005 maps to
   * 0x7f08016a, so the suffix does not predict the distance between values.
   */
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
  
  public static final int abc_vector_test = 0x7f080181;
  
  public static final int action_audio_selector = 0x7f080182;
  
  public static final int action_face_selector = 0x7f080183;
  
  public static final int action_gif_selector = 0x7f080184;
  
  public static final int action_more_selector = 0x7f080185;
  
  public static final int action_textinput_selector = 0x7f080186;
  
  public static final int action_top_switch_selector = 0x7f080187;
  
  public static final int ai_replay_unlock_overlay = 0x7f080188;
  
  public static final int alert_bg = 0x7f080189;
  
  public static final int arrow_right = 0x7f08018d;
  
  public static final int auto_login_btn_bg = 0x7f08018e;
  
  public static final int avd_hide_password = 0x7f08018f;
  
  public static final int avd_show_password = 0x7f080190;
  
  public static final int bg_admission_default = 0x7f080194;
  
  public static final int bg_ai_chat_tips = 0x7f080195;
  
  public static final int bg_ai_replay_text = 0x7f080196;
  
  public static final int bg_audio_cancel_record = 0x7f0801a5;
  
  public static final int bg_audio_progress_record = 0x7f0801a6;
  
  public static final int bg_audio_record = 0x7f0801a7;
  
  public static final int bg_aldenix_b = 0x7f0801ab;
  
  public static final int bg_aldenix_g = 0x7f0801ac;
  
  public static final int bg_aldenix_r = 0x7f0801ad;
  
  public static final int bg_blue_round_15 = 0x7f0801b0;
  
  public static final int bg_bt_fast_pay = 0x7f0801b2;
  
  public static final int bg_btn_theme = 0x7f0801b5;
  
  public static final int bg_btn_theme_stoke = 0x7f0801b6;
  
  public static final int bg_button_border = 0x7f0801b8;
  
  public static final int bg_call_end_reminder = 0x7f0801c2;
  
  public static final int bg_call_gender_boy = 0x7f0801c3;
  
  public static final int bg_call_gender_girl = 0x7f0801c4;
  
  public static final int bg_call_location = 0x7f0801c6;
  
  public static final int bg_cancel = 0x7f0801c7;
  
  public static final int bg_card_album_defaule = 0x7f0801c8;
  
  public static final int bg_chat_confir = 0x7f0801cc;
  
  public static final int bg_clec_r5 = 0x7f0801d5;
  
  public static final int bg_clff753a_clffbb67 = 0x7f0801d8;
  
  public static final int bg_clip_from_pop = 0x7f0801db;
  
  public static final int bg_common_gold = 0x7f0801e7;
  
  public static final int bg_common_gold_ndfw = 0x7f0801e8;
  
  public static final int bg_common_message = 0x7f0801e9;
  
  public static final int bg_common_video = 0x7f0801ea;
  
  public static final int bg_confirm_dialog = 0x7f0801ee;
  
  public static final int bg_control_square_selector = 0x7f0801f0;
  
  public static final int bg_conversation_sel_like = 0x7f0801f1;
  
  public static final int bg_convert_text = 0x7f0801f2;
  
  public static final int bg_coundown = 0x7f0801f3;
  
  public static final int bg_custom_toast = 0x7f0801f6;
  
  public static final int bg_date_mask = 0x7f0801f7;
  
  public static final int bg_dialog_btn_wish = 0x7f0801fe;
  
  public static final int bg_dialog_wish = 0x7f080202;
  
  public static final int bg_divider = 0x7f080203;
  
  public static final int bg_enable_able_bt = 0x7f080206;
  
  public static final int bg_f5f5f5_round_12 = 0x7f080209;
  
  public static final int bg_f5f5f5_round_20 = 0x7f08020a;
  
  public static final int bg_fast_pay_item_nor = 0x7f080213;
  
  public static final int bg_fast_pay_item_sel = 0x7f080214;
  
  public static final int bg_float_aduio_group_room = 0x7f080220;
  
  public static final int bg_float_audio_c2c = 0x7f080221;
  
  public static final int bg_float_video_c2c = 0x7f080222;
  
  public static final int bg_fzp = 0x7f080225;
  
  public static final int bg_game_dialog_btn_cancel = 0x7f080229;
  
  public static final int bg_game_dialog_white_24 = 0x7f08022b;
  
  public static final int bg_get_video_card = 0x7f080236;
  
  public static final int bg_girl_friend_tag = 0x7f08023c;
  
  public static final int bg_greeting = 0x7f08023f;
  
  public static final int bg_guardian_chat = 0x7f080247;
  
  public static final int bg_handsfree = 0x7f080250;
  
  public static final int bg_hot_chat_ok = 0x7f080253;
  
  public static final int bg_index_top_label = 0x7f080255;
  
  /**
   * Declared with no initializer, so this is a blank final, not a constant variable. Java requires
   * exactly one assignment to it in a static initializer, and it gets 0x7f080256 in the block at
   * the end. Because it is not a constant expression, callers read it at run time instead of
   * inlining it, and it cannot be used as a switch case label.
   */
  public static final int bg_index_user_like;
  
  /**
   * Also a blank final, assigned 0x7f080257 in the static block. With bg_index_user_like at
   * 0x7f080256, the two fill the slots between bg_index_top_label (0x7f080255) and
   * bg_index_user_send_gift (0x7f080258).
   */
  public static final int bg_index_user_select_like;
  
  public static final int bg_index_user_send_gift = 0x7f080258;
  
  public static final int bg_input = 0x7f080259;
  
  public static final int bg_islike_transparent = 0x7f080262;
  
  public static final int bg_item_clip_gift = 0x7f080263;
  
  public static final int bg_item_recharge_vip = 0x7f08026c;
  
  public static final int bg_live_debug_text = 0x7f08027e;
  
  public static final int bg_love_countdown = 0x7f08028a;
  
  public static final int bg_lv_admission_default = 0x7f08028b;
  
  public static final int bg_message_guardian = 0x7f08028e;
  
  public static final int bg_message_sex_man = 0x7f08028f;
  
  public static final int bg_message_sex_woman = 0x7f080290;
  
  public static final int bg_mini_more = 0x7f08029c;
  
  public static final int bg_msg_gift_img = 0x7f08029f;
  
  public static final int bg_msg_we_home = 0x7f0802a1;
  
  public static final int bg_mute_mic = 0x7f0802a2;
  
  public static final int bg_new_sign_dialog = 0x7f0802a7;
  
  public static final int bg_new_sing_vip_dialog = 0x7f0802a8;
  
  public static final int bg_pay_top = 0x7f0802b5;
  
  public static final int bg_pay_top_ndfw = 0x7f0802b6;
  
  public static final int bg_popup_resolution = 0x7f0802bd;
  
  public static final int bg_progressbar_horizontal = 0x7f0802bf;
  
  public static final int bg_progressbar_horizontal_ffdd5ff = 0x7f0802c0;
  
  public static final int bg_radio_left = 0x7f0802c2;
  
  public static final int bg_radio_left_check = 0x7f0802c3;
  
  public static final int bg_radio_left_selector = 0x7f0802c4;
  
  public static final int bg_radio_right = 0x7f0802c5;
  
  public static final int bg_radio_right_check = 0x7f0802c6;
  
  public static final int bg_radio_right_selector = 0x7f0802c7;
  
  public static final int bg_review = 0x7f0802cb;
  
  public static final int bg_search = 0x7f0802d0;
  
  public static final int bg_search_divider = 0x7f0802d1;
  
  public static final int bg_seek_bar = 0x7f0802d2;
  
  public static final int bg_shape_rect_theme = 0x7f0802d6;
  
  public static final int bg_stoke_a0_8 = 0x7f0802db;
  
  public static final int bg_stoke_cl8_r100 = 0x7f0802dc;
  
  public static final int bg_stoke_cl9 = 0x7f0802dd;
  
  public static final int bg_stoke_f9ffba = 0x7f0802e0;
  
  public static final int bg_stoke_white_r10 = 0x7f0802e1;
  
  public static final int bg_stoke_white_r100 = 0x7f0802e2;
  
  public static final int bg_switch = 0x7f0802e3;
  
  public static final int bg_transparent = 0x7f0802ea;
  
  public static final int bg_user_avatar_stroke = 0x7f0802f2;
  
  public static final int bg_user_banner = 0x7f0802f3;
  
  public static final int bg_video_card_btn = 0x7f0802fa;
  
  public static final int bg_video_card_item = 0x7f0802fb;
  
  public static final int bg_video_card_new_btn = 0x7f0802fd;
  
  /**
   * bg_wealth_level_tag_1 through bg_wealth_level_tag_7 take the consecutive values 0x7f080310 to
   * 0x7f080316. A caller that computed tag n as 0x7f080310 + (n - 1) would depend on that run
   * staying unbroken, so reading the named field is the robust choice.
   */
  public static final int bg_wealth_level_tag_1 = 0x7f080310;
  
  public static final int bg_wealth_level_tag_2 = 0x7f080311;
  
  public static final int bg_wealth_level_tag_3 = 0x7f080312;
  
  public static final int bg_wealth_level_tag_4 = 0x7f080313;
  
  public static final int bg_wealth_level_tag_5 = 0x7f080314;
  
  public static final int bg_wealth_level_tag_6 = 0x7f080315;
  
  public static final int bg_wealth_level_tag_7 = 0x7f080316;
  
  public static final int bg_white_oval = 0x7f080319;
  
  public static final int bg_white_radius_8 = 0x7f08031a;
  
  public static final int bg_white_round_10 = 0x7f08031d;
  
  public static final int bg_white_round_15 = 0x7f08031e;
  
  public static final int bg_white_round_20 = 0x7f08031f;
  
  public static final int bg_white_round_24 = 0x7f080320;
  
  public static final int bg_wish_tag = 0x7f080324;
  
  public static final int bg_wish_tag_no = 0x7f080325;
  
  public static final int bianliaobianwan = 0x7f080326;
  
  public static final int black_background = 0x7f080327;
  
  public static final int blue_btn_bg = 0x7f080328;
  
  public static final int bottom_action_border = 0x7f080329;
  
  public static final int brvah_sample_footer_loading = 0x7f08032a;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f08032b;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08032c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08032d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08032e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08032f;
  
  public static final int btn_radio_off_mtrl = 0x7f080335;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080336;
  
  public static final int btn_radio_on_mtrl = 0x7f080337;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080338;
  
  public static final int btn_record_submit = 0x7f080339;
  
  public static final int btn_record_voice = 0x7f08033a;
  
  /**
   * cartoon0 through cartoon9 hold ten consecutive values, 0x7f080342 to 0x7f08034b. cartoon5, for
   * example, is 0x7f080342 + 5 = 0x7f080347. Any index-based arithmetic over this run is valid
   * only while all ten values stay contiguous and in this order.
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
   * cartoon_n0 through cartoon_n9 continue directly after cartoon9. They run from 0x7f08034c to
   * 0x7f080355, so cartoon_n0 equals cartoon9 + 1.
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
  
  public static final int chat_bubble_myself = 0x7f080358;
  
  public static final int chat_bubble_myself_airdrop_luxury_normal = 0x7f080359;
  
  public static final int chat_bubble_myself_airdrop_luxury_open = 0x7f08035a;
  
  public static final int chat_bubble_myself_airdrop_super_normal = 0x7f08035b;
  
  public static final int chat_bubble_myself_airdrop_super_open = 0x7f08035c;
  
  public static final int chat_bubble_myself_gift = 0x7f08035d;
  
  public static final int chat_bubble_myself_gift_trans = 0x7f08035e;
  
  public static final int chat_bubble_myself_redpacked_normal = 0x7f08035f;
  
  public static final int chat_bubble_myself_redpacked_open = 0x7f080360;
  
  public static final int chat_bubble_other = 0x7f080361;
  
  public static final int chat_bubble_other_airdrop_luxury_normal = 0x7f080362;
  
  public static final int chat_bubble_other_airdrop_luxury_open = 0x7f080363;
  
  public static final int chat_bubble_other_airdrop_super_normal = 0x7f080364;
  
  public static final int chat_bubble_other_airdrop_super_open = 0x7f080365;
  
  public static final int chat_bubble_other_gift = 0x7f080366;
  
  public static final int chat_bubble_other_gift_trans = 0x7f080367;
  
  public static final int chat_bubble_other_redpacked_normal = 0x7f080368;
  
  public static final int chat_bubble_other_redpacked_open = 0x7f080369;
  
  public static final int chat_c2c = 0x7f08036a;
  
  public static final int chat_group = 0x7f08036b;
  
  public static final int chat_hot_bg = 0x7f08036e;
  
  public static final int chat_hot_remd = 0x7f08036f;
  
  public static final int chat_time_border = 0x7f080372;
  
  public static final int chat_tips_bubble = 0x7f080373;
  
  public static final int check_box_selected = 0x7f080374;
  
  public static final int check_box_unselected = 0x7f080375;
  
  public static final int checkbox_selector = 0x7f080376;
  
  public static final int conversation_chat_room = 0x7f08038e;
  
  public static final int conversation_more = 0x7f080390;
  
  public static final int conversation_next = 0x7f080391;
  
  public static final int conversation_recommend_label_bg = 0x7f080392;
  
  public static final int conversation_type_group_my = 0x7f080393;
  
  public static final int conversation_type_group_visitor = 0x7f080394;
  
  public static final int conversation_type_offical = 0x7f080395;
  
  public static final int conversation_unread_count_bg = 0x7f080396;
  
  public static final int conversation_unread_not_count_bg = 0x7f080397;
  
  public static final int conversation_unread_yellow_bg = 0x7f080398;
  
  public static final int conversation_who_see_me = 0x7f080399;
  
  public static final int core_icon_close = 0x7f08039a;
  
  public static final int core_loading = 0x7f08039b;
  
  public static final int cp_ad = 0x7f08039c;
  
  public static final int cp_ad_cn = 0x7f08039d;
  
  public static final int cp_bg_apk_pop_white = 0x7f08039e;
  
  public static final int cp_bg_banner_ad = 0x7f08039f;
  
  public static final int cp_bg_banner_clickbtn = 0x7f0803a0;
  
  public static final int cp_bg_banner_close = 0x7f0803a1;
  
  public static final int cp_bg_bottom_banner = 0x7f0803a2;
  
  public static final int cp_bg_bottom_cancel_confirm_btn = 0x7f0803a3;
  
  public static final int cp_bg_bottom_choice = 0x7f0803a4;
  
  public static final int cp_bg_bottom_clickbtn = 0x7f0803a5;
  
  public static final int cp_bg_bottom_download_confirm_btn = 0x7f0803a6;
  
  public static final int cp_bg_countdown = 0x7f0803a7;
  
  public static final int cp_bg_leftright_white = 0x7f0803a8;
  
  public static final int cp_bg_next_clickbtn = 0x7f0803a9;
  
  public static final int cp_btn_bg_pressed = 0x7f0803aa;
  
  public static final int cp_btn_close = 0x7f0803ab;
  
  public static final int cp_btn_close_pressed = 0x7f0803ac;
  
  public static final int cp_btn_skip_pressed = 0x7f0803ad;
  
  public static final int cp_btn_skip_zh_pressed = 0x7f0803ae;
  
  public static final int cp_core_icon_close = 0x7f0803af;
  
  public static final int cp_download_confirm_close = 0x7f0803b0;
  
  public static final int cp_loading = 0x7f0803b1;
  
  public static final int cp_video_close = 0x7f0803b2;
  
  public static final int cp_video_mute = 0x7f0803b3;
  
  public static final int cp_video_no_mute = 0x7f0803b4;
  
  /**
   * Blank final with no value on this line. The static block assigns it 0x7f0803b5, which sits
   * between cp_video_no_mute (0x7f0803b4) and default_user_icon (0x7f0803b6). As a non-constant
   * field it is fetched at run time and cannot appear in a case label or annotation value.
   */
  public static final int default_head;
  
  public static final int default_user_icon = 0x7f0803b6;
  
  public static final int del_group_member = 0x7f0803b7;
  
  public static final int design_fab_background = 0x7f0803b8;
  
  public static final int design_ic_visibility = 0x7f0803b9;
  
  public static final int design_ic_visibility_off = 0x7f0803ba;
  
  public static final int design_password_eye = 0x7f0803bb;
  
  public static final int design_snackbar_background = 0x7f0803bc;
  
  public static final int editor_border_gray = 0x7f0803be;
  
  public static final int emoji_default = 0x7f0803bf;
  
  public static final int face_delete = 0x7f08040f;
  
  /**
   * farm0 through farm9 are consecutive, 0x7f080410 to 0x7f080419. farm7, for example, is
   * 0x7f080410 + 7 = 0x7f080417.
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
  
  public static final int file_icon = 0x7f08041b;
  
  public static final int focus_failed = 0x7f08041c;
  
  public static final int focus_focused = 0x7f08041d;
  
  public static final int focus_focusing = 0x7f08041e;
  
  public static final int frame_anim_ai_text_loading = 0x7f08041f;
  
  public static final int fsm_mgp_game_continue_wait_btn = 0x7f080420;
  
  public static final int fsm_mgp_game_loading_bg = 0x7f080421;
  
  public static final int fsm_mgp_game_loading_progress = 0x7f080422;
  
  public static final int fsm_mgp_game_loading_progress_bg = 0x7f080423;
  
  public static final int fsm_mgp_game_loading_retry_btn = 0x7f080424;
  
  public static final int fsm_mgp_game_running_sud_test_logo = 0x7f080425;
  
  public static final int fsm_mgp_progress_indeterminate_horizontal = 0x7f080426;
  
  public static final int gdt_ic_express_pause = 0x7f08046a;
  
  public static final int gdt_ic_express_play = 0x7f08046b;
  
  public static final int gif_default_background = 0x7f08046c;
  
  public static final int gray_btn_bg = 0x7f08046f;
  
  public static final int gray_radius = 0x7f080470;
  
  public static final int group_black_list = 0x7f080475;
  
  public static final int group_common_list = 0x7f080476;
  
  public static final int group_icon = 0x7f080477;
  
  public static final int group_item_danmu = 0x7f080478;
  
  public static final int group_join_car_bg = 0x7f080479;
  
  public static final int group_join_rich_level_bg = 0x7f08047a;
  
  public static final int group_join_rich_name_bg = 0x7f08047b;
  
  public static final int group_join_vip_bg = 0x7f08047c;
  
  public static final int group_join_visitor_bg = 0x7f08047d;
  
  /**
   * group_level_1 through group_level_6 run from 0x7f08047e to 0x7f080483. Level n equals
   * 0x7f08047e + (n - 1) only while the run stays contiguous; for example, level 4 is 0x7f080481.
   */
  public static final int group_level_1 = 0x7f08047e;
  
  public static final int group_level_2 = 0x7f08047f;
  
  public static final int group_level_3 = 0x7f080480;
  
  public static final int group_level_4 = 0x7f080481;
  
  public static final int group_level_5 = 0x7f080482;
  
  public static final int group_level_6 = 0x7f080483;
  
  public static final int group_new_friend = 0x7f080484;
  
  public static final int group_role_elder_bg = 0x7f080485;
  
  public static final int group_role_man_elder = 0x7f080486;
  
  public static final int group_role_man_member = 0x7f080487;
  
  public static final int group_role_man_owner = 0x7f080488;
  
  public static final int group_role_man_vice_patriarch = 0x7f080489;
  
  public static final int group_role_man_visitor = 0x7f08048a;
  
  public static final int group_role_member_bg = 0x7f08048b;
  
  public static final int group_role_owner_bg = 0x7f08048c;
  
  public static final int group_role_vice_patriarch_bg = 0x7f08048d;
  
  public static final int group_role_visitor_bg = 0x7f08048e;
  
  public static final int group_role_woman_elder = 0x7f08048f;
  
  public static final int group_role_woman_member = 0x7f080490;
  
  public static final int group_role_woman_owner = 0x7f080491;
  
  public static final int group_role_woman_vice_patriarch = 0x7f080492;
  
  public static final int group_role_woman_visitor = 0x7f080493;
  
  /**
   * head_1 to head_3 are the three consecutive values 0x7f0804a0, 0x7f0804a1 and 0x7f0804a2.
   */
  public static final int head_1 = 0x7f0804a0;
  
  public static final int head_2 = 0x7f0804a1;
  
  public static final int head_3 = 0x7f0804a2;
  
  public static final int ic_accept = 0x7f0805d0;
  
  public static final int ic_accept_video_match = 0x7f0805d2;
  
  public static final int ic_accost_hint_bg = 0x7f0805d3;
  
  public static final int ic_activity_more = 0x7f0805d5;
  
  public static final int ic_add_contact = 0x7f0805d7;
  
  public static final int ic_add_recommend = 0x7f0805da;
  
  public static final int ic_add_wish = 0x7f0805db;
  
  public static final int ic_ai_bubble = 0x7f0805dd;
  
  public static final int ic_ai_edit_enable = 0x7f0805de;
  
  public static final int ic_ai_edit_not_enable = 0x7f0805df;
  
  public static final int ic_ai_replay_close = 0x7f0805e0;
  
  public static final int ic_ai_replay_open = 0x7f0805e1;
  
  /**
   * The three ic_ai_text_loading fields, suffixed a, b and c, hold 0x7f0805e2, 0x7f0805e3 and
   * 0x7f0805e4 in that order.
   */
  public static final int ic_ai_text_loading_a = 0x7f0805e2;
  
  public static final int ic_ai_text_loading_b = 0x7f0805e3;
  
  public static final int ic_ai_text_loading_c = 0x7f0805e4;
  
  public static final int ic_all_game_bg = 0x7f0805eb;
  
  public static final int ic_aperture = 0x7f0805f0;
  
  public static final int ic_app_top_bg = 0x7f0805f1;
  
  public static final int ic_arrow_down = 0x7f0805f2;
  
  public static final int ic_auction = 0x7f0805f4;
  
  public static final int ic_avatar = 0x7f0805fd;
  
  public static final int ic_back = 0x7f0805fe;
  
  public static final int ic_back_black_bold = 0x7f0805ff;
  
  public static final int ic_banner_gift = 0x7f080601;
  
  public static final int ic_basic_info = 0x7f080603;
  
  public static final int ic_before_video_match = 0x7f080604;
  
  public static final int ic_bg_activate_vip = 0x7f080605;
  
  public static final int ic_bg_userretention = 0x7f080606;
  
  public static final int ic_boy_white = 0x7f08060b;
  
  public static final int ic_btn_gift = 0x7f08060e;
  
  public static final int ic_c2c_has_video_card = 0x7f080614;
  
  public static final int ic_call_activity_close = 0x7f080617;
  
  public static final int ic_call_gender_boy = 0x7f080619;
  
  public static final int ic_call_gender_girl = 0x7f08061a;
  
  public static final int ic_call_location = 0x7f08061b;
  
  public static final int ic_camera = 0x7f08061f;
  
  public static final int ic_cf_lv = 0x7f08062b;
  
  public static final int ic_chat_ai_nor = 0x7f08062d;
  
  public static final int ic_chat_ai_sel = 0x7f08062e;
  
  public static final int ic_chat_hot_close = 0x7f080630;
  
  public static final int ic_chat_message_tag = 0x7f080631;
  
  public static final int ic_chat_play_icon = 0x7f080632;
  
  public static final int ic_chat_room_bg = 0x7f080633;
  
  public static final int ic_chatvip_open = 0x7f080638;
  
  public static final int ic_checkbox_checked = 0x7f08063b;
  
  public static final int ic_checkbox_normal = 0x7f08063c;
  
  public static final int ic_circle_no_select = 0x7f08063f;
  
  public static final int ic_circle_select = 0x7f080640;
  
  public static final int ic_cite_delete = 0x7f080641;
  
  public static final int ic_city = 0x7f080642;
  
  public static final int ic_clap_hint_bg = 0x7f080643;
  
  public static final int ic_clap_hint_islike_bg = 0x7f080644;
  
  public static final int ic_clock_black_24dp = 0x7f080646;
  
  public static final int ic_close = 0x7f080647;
  
  public static final int ic_close_banner = 0x7f080648;
  
  public static final int ic_close_gold = 0x7f08064d;
  
  public static final int ic_close_grey = 0x7f08064e;
  
  public static final int ic_close_menu = 0x7f080651;
  
  public static final int ic_close_shadow = 0x7f080654;
  
  public static final int ic_close_sign = 0x7f080655;
  
  public static final int ic_close_tips_coll = 0x7f080656;
  
  public static final int ic_close_white = 0x7f080657;
  
  public static final int ic_collapse_room = 0x7f080659;
  
  public static final int ic_common_stamp_bg = 0x7f08065a;
  
  public static final int ic_complete_user_info = 0x7f080660;
  
  public static final int ic_conversation_big_like_normal = 0x7f080661;
  
  public static final int ic_conversation_big_like_sel = 0x7f080662;
  
  public static final int ic_conversation_big_no_like = 0x7f080663;
  
  public static final int ic_conversation_like_normal = 0x7f080665;
  
  public static final int ic_conversation_like_sel = 0x7f080666;
  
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
  
  public static final int ic_detail_user_info_group = 0x7f080679;
  
  public static final int ic_dialing = 0x7f08067b;
  
  public static final int ic_dialog_cancel = 0x7f08067c;
  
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
  
  public static final int ic_emoji_empty = 0x7f080699;
  
  public static final int ic_empty_friends = 0x7f08069b;
  
  public static final int ic_empty_slot = 0x7f08069d;
  
  public static final int ic_entry = 0x7f08069f;
  
  public static final int ic_etiquette_division = 0x7f0806a0;
  
  public static final int ic_exit_game_room = 0x7f0806a5;
  
  public static final int ic_family_tips_bg = 0x7f0806a9;
  
  public static final int ic_fangzhapian = 0x7f0806aa;
  
  public static final int ic_farm_my_picking = 0x7f0806ab;
  
  public static final int ic_farm_picking = 0x7f0806ac;
  
  public static final int ic_farm_status = 0x7f0806ad;
  
  public static final int ic_feed_back = 0x7f0806b4;
  
  public static final int ic_feed_back_add = 0x7f0806b5;
  
  public static final int ic_feed_back_video = 0x7f0806b6;
  
  public static final int ic_first_recharge = 0x7f0806bd;
  
  public static final int ic_first_recharge_gift_pack = 0x7f0806c0;
  
  public static final int ic_flash_chat_tag = 0x7f0806c2;
  
  public static final int ic_flash_light = 0x7f0806c3;
  
  public static final int ic_float_audio_call = 0x7f0806c4;
  
  public static final int ic_float_audio_match = 0x7f0806c5;
  
  public static final int ic_float_close = 0x7f0806c6;
  
  public static final int ic_float_close_theme = 0x7f0806c7;
  
  public static final int ic_float_video = 0x7f0806cc;
  
  public static final int ic_fraud_prevention = 0x7f0806cf;
  
  public static final int ic_free_chat_tag = 0x7f0806d0;
  
  public static final int ic_free_video = 0x7f0806d3;
  
  public static final int ic_free_video_match = 0x7f0806d4;
  
  public static final int ic_game_over_msg = 0x7f0806df;
  
  public static final int ic_game_room_none_data = 0x7f0806e0;
  
  public static final int ic_game_room_setting = 0x7f0806e1;
  
  public static final int ic_get_point = 0x7f0806e8;
  
  public static final int ic_get_rd = 0x7f0806e9;
  
  public static final int ic_gift_in_desc = 0x7f0806f0;
  
  public static final int ic_girl = 0x7f0806f5;
  
  public static final int ic_girl_white = 0x7f0806f6;
  
  /**
   * Blank final, set to 0x7f0806fa by the static block. That falls between ic_girl_white
   * (0x7f0806f6) and ic_gold_back (0x7f0806fb). Callers therefore read the current value from this
   * class at run time rather than a compiled-in copy.
   */
  public static final int ic_gold;
  
  public static final int ic_gold_back = 0x7f0806fb;
  
  public static final int ic_gold_dark = 0x7f0806fd;
  
  /**
   * Blank final, assigned 0x7f0806fe in the static block, directly between ic_gold_dark
   * (0x7f0806fd) and ic_gold_more_ndfw_dark (0x7f0806ff).
   */
  public static final int ic_gold_more_ndfw;
  
  public static final int ic_gold_more_ndfw_dark = 0x7f0806ff;
  
  public static final int ic_gold_small = 0x7f080701;
  
  public static final int ic_gold_small_ndfw = 0x7f080702;
  
  public static final int ic_gold_splash = 0x7f080703;
  
  public static final int ic_good = 0x7f080706;
  
  public static final int ic_greet = 0x7f080707;
  
  public static final int ic_greet_more = 0x7f080708;
  
  public static final int ic_greet_set = 0x7f080709;
  
  public static final int ic_greet_use = 0x7f08070a;
  
  public static final int ic_group_chatroom_one = 0x7f08070f;
  
  public static final int ic_group_chatroom_two = 0x7f080710;
  
  public static final int ic_group_disturb = 0x7f080714;
  
  public static final int ic_group_info_join = 0x7f080726;
  
  public static final int ic_group_new_member = 0x7f08072a;
  
  public static final int ic_group_new_self = 0x7f08072b;
  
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
  
  public static final int ic_guide = 0x7f080745;
  
  public static final int ic_guide_background = 0x7f080746;
  
  public static final int ic_handsfree_disable = 0x7f080747;
  
  public static final int ic_handsfree_enable = 0x7f080748;
  
  public static final int ic_hangup = 0x7f080749;
  
  public static final int ic_head_airdrop = 0x7f08074b;
  
  public static final int ic_head_redpacket = 0x7f08074d;
  
  public static final int ic_her_fram_time = 0x7f080751;
  
  public static final int ic_home_reply = 0x7f080755;
  
  public static final int ic_huangguan_left = 0x7f080757;
  
  public static final int ic_huangguan_right = 0x7f080758;
  
  public static final int ic_im_chat_bg = 0x7f080759;
  
  public static final int ic_img_del = 0x7f08075b;
  
  /**
   * ic_index_back1 and ic_index_back2 are adjacent, 0x7f08075e and 0x7f08075f.
   */
  public static final int ic_index_back1 = 0x7f08075e;
  
  public static final int ic_index_back2 = 0x7f08075f;
  
  public static final int ic_index_btn_dating = 0x7f080760;
  
  public static final int ic_index_close = 0x7f080761;
  
  public static final int ic_index_dating_video = 0x7f080762;
  
  public static final int ic_index_empty = 0x7f080763;
  
  public static final int ic_index_fate_video = 0x7f080764;
  
  public static final int ic_index_filter_lady_checked = 0x7f080765;
  
  public static final int ic_index_filter_lady_normal = 0x7f080766;
  
  public static final int ic_index_filter_man_checked = 0x7f080767;
  
  public static final int ic_index_filter_man_normal = 0x7f080768;
  
  public static final int ic_index_free_video = 0x7f080769;
  
  public static final int ic_index_greeting_edit = 0x7f08076a;
  
  public static final int ic_index_headline_bg = 0x7f08076b;
  
  /**
   * Blank final, given 0x7f08076c in the static block. It is bracketed by ic_index_headline_bg
   * (0x7f08076b) and ic_index_headline_lock (0x7f08076d), so the three headline entries form one
   * run of three consecutive values.
   */
  public static final int ic_index_headline_default;
  
  public static final int ic_index_headline_lock = 0x7f08076d;
  
  public static final int ic_index_newuser = 0x7f08076e;
  
  public static final int ic_index_nor_clike_like = 0x7f08076f;
  
  /**
   * Blank final, assigned 0x7f080770, one above ic_index_nor_clike_like (0x7f08076f) and one below
   * ic_index_online (0x7f080771).
   */
  public static final int ic_index_nor_like_chat;
  
  public static final int ic_index_online = 0x7f080771;
  
  public static final int ic_index_partner_indicator = 0x7f080772;
  
  public static final int ic_index_recher = 0x7f080773;
  
  public static final int ic_index_red = 0x7f080774;
  
  public static final int ic_index_search = 0x7f080775;
  
  /**
   * Blank final, assigned 0x7f080776 in the static block, the value right after ic_index_search
   * (0x7f080775). It begins a run of title and user entries, several of which are also assigned in
   * that block.
   */
  public static final int ic_index_title_like_chat;
  
  /**
   * Blank final, assigned 0x7f080777, one past ic_index_title_like_chat.
   */
  public static final int ic_index_title_user_like;
  
  /**
   * Blank final, assigned 0x7f080778, one past ic_index_title_user_like.
   */
  public static final int ic_index_title_user_not_like;
  
  /**
   * Blank final, assigned 0x7f080779. The ic_index_title and ic_index_user fields from 0x7f080776
   * up to 0x7f08077d form one consecutive block, mixing blank finals with constants.
   */
  public static final int ic_index_user_like;
  
  /**
   * Blank final, assigned 0x7f08077a, just below the constant ic_index_user_no_like at 0x7f08077b.
   */
  public static final int ic_index_user_new;
  
  /**
   * A constant variable, unlike the blank finals on either side. It is inlined into callers and
   * may be used as a case label, which the surrounding ic_index_user entries cannot be.
   */
  public static final int ic_index_user_no_like = 0x7f08077b;
  
  /**
   * Blank final, assigned 0x7f08077c, between ic_index_user_no_like (0x7f08077b) and
   * ic_index_user_yse_like (0x7f08077d).
   */
  public static final int ic_index_user_not_like;
  
  public static final int ic_index_user_yse_like = 0x7f08077d;
  
  public static final int ic_input_button_airdrop = 0x7f080780;
  
  public static final int ic_input_button_album = 0x7f080781;
  
  public static final int ic_input_button_gift = 0x7f080782;
  
  public static final int ic_input_button_menu = 0x7f080783;
  
  public static final int ic_input_button_photo = 0x7f080784;
  
  public static final int ic_input_button_red = 0x7f080785;
  
  public static final int ic_input_button_voice_call = 0x7f080786;
  
  public static final int ic_input_chatvip = 0x7f080787;
  
  public static final int ic_input_face_normal = 0x7f080788;
  
  public static final int ic_input_gif_normal = 0x7f080789;
  
  public static final int ic_input_gif_pressed = 0x7f08078a;
  
  public static final int ic_input_keyboard_normal = 0x7f08078b;
  
  public static final int ic_input_more_normal = 0x7f08078d;
  
  public static final int ic_input_not_open = 0x7f080791;
  
  public static final int ic_input_opened = 0x7f080792;
  
  public static final int ic_input_top_checked = 0x7f080793;
  
  public static final int ic_input_top_normal = 0x7f080794;
  
  public static final int ic_input_voice_normal = 0x7f080795;
  
  public static final int ic_intimacy_love_zero = 0x7f0807a4;
  
  public static final int ic_intimacy_right = 0x7f0807a7;
  
  public static final int ic_invite_bg = 0x7f0807aa;
  
  public static final int ic_invite_close = 0x7f0807ab;
  
  public static final int ic_invite_normal = 0x7f0807ac;
  
  public static final int ic_invite_select = 0x7f0807ad;
  
  public static final int ic_item_play = 0x7f0807ae;
  
  public static final int ic_item_slide = 0x7f0807af;
  
  /**
   * ic_join_bg1 through ic_join_bg5 run from 0x7f0807b1 to 0x7f0807b5, so ic_join_bg3 is
   * 0x7f0807b3.
   */
  public static final int ic_join_bg1 = 0x7f0807b1;
  
  public static final int ic_join_bg2 = 0x7f0807b2;
  
  public static final int ic_join_bg3 = 0x7f0807b3;
  
  public static final int ic_join_bg4 = 0x7f0807b4;
  
  public static final int ic_join_bg5 = 0x7f0807b5;
  
  public static final int ic_jxgm = 0x7f0807b8;
  
  public static final int ic_keyboard_black_24dp = 0x7f0807b9;
  
  public static final int ic_label_auth_anchor = 0x7f0807bb;
  
  public static final int ic_label_auth_anchor_light = 0x7f0807bc;
  
  public static final int ic_label_auth_bg = 0x7f0807bd;
  
  /**
   * Blank final, set to 0x7f0807be in the static block, between ic_label_auth_bg (0x7f0807bd) and
   * ic_label_chatroom_bg (0x7f0807bf).
   */
  public static final int ic_label_auth_real;
  
  public static final int ic_label_chatroom_bg = 0x7f0807bf;
  
  public static final int ic_label_group_bg = 0x7f0807c0;
  
  public static final int ic_label_my_head_bg_without_trea = 0x7f0807c1;
  
  public static final int ic_label_sex_boy_bg = 0x7f0807c2;
  
  public static final int ic_label_sex_girl_bg = 0x7f0807c3;
  
  public static final int ic_label_vip = 0x7f0807c4;
  
  /**
   * ic_launcher_round and ic_launcher_round1 to ic_launcher_round3 form four consecutive values,
   * 0x7f0807ca to 0x7f0807cd. The unsuffixed name comes first.
   */
  public static final int ic_launcher_round = 0x7f0807ca;
  
  public static final int ic_launcher_round1 = 0x7f0807cb;
  
  public static final int ic_launcher_round2 = 0x7f0807cc;
  
  public static final int ic_launcher_round3 = 0x7f0807cd;
  
  public static final int ic_lazy_list = 0x7f0807ce;
  
  public static final int ic_left_chat_room_bg = 0x7f0807d0;
  
  /**
   * ic_level_bg1 through ic_level_bg5 run from 0x7f0807d1 to 0x7f0807d5.
   */
  public static final int ic_level_bg1 = 0x7f0807d1;
  
  public static final int ic_level_bg2 = 0x7f0807d2;
  
  public static final int ic_level_bg3 = 0x7f0807d3;
  
  public static final int ic_level_bg4 = 0x7f0807d4;
  
  public static final int ic_level_bg5 = 0x7f0807d5;
  
  public static final int ic_like_nor = 0x7f0807d6;
  
  public static final int ic_like_sel = 0x7f0807d7;
  
  public static final int ic_live_call_camera_turn_off_new = 0x7f0807e8;
  
  public static final int ic_live_call_camera_turn_on_new = 0x7f0807ea;
  
  public static final int ic_lose_game_bg = 0x7f080854;
  
  public static final int ic_lose_tag = 0x7f080855;
  
  public static final int ic_man_credit = 0x7f080858;
  
  public static final int ic_meili_lv = 0x7f080862;
  
  public static final int ic_menu_edit = 0x7f080863;
  
  public static final int ic_menu_edit_shadow = 0x7f080864;
  
  public static final int ic_menu_filter = 0x7f080865;
  
  public static final int ic_menu_more = 0x7f080866;
  
  public static final int ic_menu_more_shadow = 0x7f080867;
  
  public static final int ic_menu_more_white = 0x7f080868;
  
  public static final int ic_menu_selected = 0x7f080869;
  
  public static final int ic_message_man_white = 0x7f08086f;
  
  public static final int ic_message_no_read = 0x7f080871;
  
  public static final int ic_message_notifiy = 0x7f080872;
  
  public static final int ic_message_notifiy_ndfw = 0x7f080873;
  
  public static final int ic_message_read = 0x7f080874;
  
  public static final int ic_message_sign_tag = 0x7f080875;
  
  public static final int ic_message_video = 0x7f080878;
  
  public static final int ic_message_woman_white = 0x7f080879;
  
  public static final int ic_messgae_video = 0x7f08087a;
  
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
  
  public static final int ic_more_audio_call = 0x7f0808b8;
  
  public static final int ic_more_camera = 0x7f0808b9;
  
  public static final int ic_more_file = 0x7f0808ba;
  
  public static final int ic_more_picture = 0x7f0808bd;
  
  public static final int ic_more_text = 0x7f0808be;
  
  public static final int ic_more_video = 0x7f0808bf;
  
  public static final int ic_more_video_call = 0x7f0808c0;
  
  public static final int ic_msg_album = 0x7f0808c3;
  
  public static final int ic_msg_card_location = 0x7f0808c4;
  
  public static final int ic_msg_card_qinggan = 0x7f0808c5;
  
  public static final int ic_msg_card_shejiao = 0x7f0808c6;
  
  public static final int ic_msg_card_xingzuo = 0x7f0808c7;
  
  public static final int ic_msg_location = 0x7f0808cb;
  
  public static final int ic_msg_redbag_enable = 0x7f0808cd;
  
  public static final int ic_msg_send_txt = 0x7f0808ce;
  
  public static final int ic_mtrl_checked_circle = 0x7f0808d2;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0808d3;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0808d4;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0808d5;
  
  public static final int ic_mutemic_disable = 0x7f0808d7;
  
  public static final int ic_mutemic_enable = 0x7f0808d8;
  
  public static final int ic_my_fram_time = 0x7f0808da;
  
  public static final int ic_myself_share_room = 0x7f0808dd;
  
  public static final int ic_new_gold_pay_bg = 0x7f0808de;
  
  public static final int ic_new_gold_row = 0x7f0808df;
  
  public static final int ic_new_gold_wall = 0x7f0808e0;
  
  public static final int ic_new_gold_wall_text = 0x7f0808e1;
  
  public static final int ic_new_person_message = 0x7f0808e4;
  
  public static final int ic_new_person_video = 0x7f0808e5;
  
  public static final int ic_new_sing_close = 0x7f0808e6;
  
  public static final int ic_new_user_bonus = 0x7f0808e7;
  
  /**
   * Blank final, assigned 0x7f0808e8, one above ic_new_user_bonus (0x7f0808e7) and one below
   * ic_newcomer_task_float (0x7f0808e9).
   */
  public static final int ic_newcomer_task_boy;
  
  public static final int ic_newcomer_task_float = 0x7f0808e9;
  
  /**
   * Blank final, assigned 0x7f0808ea in the static block. Because ic_newcomer_task_float sits
   * between them, this value is two above ic_newcomer_task_boy, not one.
   */
  public static final int ic_newcomer_task_girl;
  
  public static final int ic_no_like_normal = 0x7f0808ef;
  
  public static final int ic_no_like_sel = 0x7f0808f0;
  
  public static final int ic_no_recommend = 0x7f0808f1;
  
  public static final int ic_no_satisfy_select = 0x7f0808f3;
  
  /**
   * ic_noble1 through ic_noble6 run from 0x7f0808f4 to 0x7f0808f9, and ic_noble_bg1 through
   * ic_noble_bg6 follow at 0x7f0808fa to 0x7f0808ff. So ic_noble_bgN equals ic_nobleN + 6 in the
   * values shown, but only the named fields are meant to be used.
   */
  public static final int ic_noble1 = 0x7f0808f4;
  
  public static final int ic_noble2 = 0x7f0808f5;
  
  public static final int ic_noble3 = 0x7f0808f6;
  
  public static final int ic_noble4 = 0x7f0808f7;
  
  public static final int ic_noble5 = 0x7f0808f8;
  
  public static final int ic_noble6 = 0x7f0808f9;
  
  public static final int ic_noble_bg1 = 0x7f0808fa;
  
  public static final int ic_noble_bg2 = 0x7f0808fb;
  
  public static final int ic_noble_bg3 = 0x7f0808fc;
  
  public static final int ic_noble_bg4 = 0x7f0808fd;
  
  public static final int ic_noble_bg5 = 0x7f0808fe;
  
  public static final int ic_noble_bg6 = 0x7f0808ff;
  
  public static final int ic_nongchang_item_bg = 0x7f080901;
  
  public static final int ic_notice_float_bg = 0x7f080904;
  
  public static final int ic_notice_float_close = 0x7f080905;
  
  public static final int ic_notvisitor = 0x7f080907;
  
  public static final int ic_nv_leave_rk = 0x7f08090f;
  
  public static final int ic_nv_leave_text = 0x7f080910;
  
  public static final int ic_online_avater2 = 0x7f08091e;
  
  public static final int ic_other_share_room = 0x7f080923;
  
  public static final int ic_palying_game_tag = 0x7f080926;
  
  public static final int ic_pause = 0x7f080928;
  
  public static final int ic_personal_member = 0x7f08093a;
  
  public static final int ic_photo = 0x7f080944;
  
  public static final int ic_photo_auth = 0x7f080945;
  
  public static final int ic_photo_auth_user_info = 0x7f080946;
  
  public static final int ic_photo_validation = 0x7f080947;
  
  public static final int ic_photo_validation_boy = 0x7f080948;
  
  public static final int ic_photo_validation_girl = 0x7f080949;
  
  public static final int ic_pluckable = 0x7f080953;
  
  public static final int ic_popup_close = 0x7f08095b;
  
  public static final int ic_popup_recharge_selected = 0x7f08095f;
  
  public static final int ic_press = 0x7f080962;
  
  public static final int ic_privilege_lock = 0x7f080964;
  
  public static final int ic_qr_code = 0x7f080965;
  
  public static final int ic_quick_match = 0x7f080967;
  
  public static final int ic_quick_video_match = 0x7f080968;
  
  public static final int ic_rb_normal = 0x7f080970;
  
  public static final int ic_rb_select = 0x7f080971;
  
  public static final int ic_real_people = 0x7f080972;
  
  public static final int ic_real_person = 0x7f080973;
  
  public static final int ic_rechaege_gold = 0x7f080978;
  
  public static final int ic_recharge_love = 0x7f08097d;
  
  public static final int ic_recharge_text = 0x7f080982;
  
  public static final int ic_recharge_video_pay_close = 0x7f080984;
  
  public static final int ic_recommend_star = 0x7f080986;
  
  public static final int ic_record_btn_cancle_bg = 0x7f08098b;
  
  public static final int ic_record_btn_cancle_ok_bg = 0x7f08098c;
  
  public static final int ic_recordagain = 0x7f080996;
  
  public static final int ic_recored_big = 0x7f080997;
  
  public static final int ic_red_dot = 0x7f08099a;
  
  public static final int ic_red_open = 0x7f08099b;
  
  public static final int ic_refresh_ai = 0x7f0809a4;
  
  public static final int ic_renzheng = 0x7f0809a7;
  
  public static final int ic_reply_message = 0x7f0809a8;
  
  public static final int ic_return = 0x7f0809ac;
  
  public static final int ic_return_shadow = 0x7f0809ae;
  
  public static final int ic_return_white = 0x7f0809af;
  
  public static final int ic_right_chat_room_bg = 0x7f0809b1;
  
  public static final int ic_right_rechage = 0x7f0809b2;
  
  public static final int ic_right_white = 0x7f0809b3;
  
  public static final int ic_rmb = 0x7f0809b4;
  
  public static final int ic_room_setting_right = 0x7f0809b8;
  
  public static final int ic_satisfy_select = 0x7f0809bc;
  
  public static final int ic_scan_face = 0x7f0809be;
  
  public static final int ic_search = 0x7f0809c1;
  
  public static final int ic_search_menu = 0x7f0809c2;
  
  public static final int ic_seconds_auto_answer = 0x7f0809c3;
  
  public static final int ic_seconds_close_video = 0x7f0809c4;
  
  public static final int ic_seconds_face_lose = 0x7f0809c5;
  
  public static final int ic_seconds_loading = 0x7f0809c6;
  
  public static final int ic_seconds_more_testimonials = 0x7f0809c7;
  
  public static final int ic_seconds_nomarl = 0x7f0809c8;
  
  public static final int ic_seconds_not_turned_on = 0x7f0809c9;
  
  public static final int ic_seconds_open = 0x7f0809ca;
  
  public static final int ic_select_game = 0x7f0809cd;
  
  public static final int ic_select_off = 0x7f0809d1;
  
  public static final int ic_select_on = 0x7f0809d2;
  
  public static final int ic_select_paly_game = 0x7f0809d3;
  
  public static final int ic_selected_game_tag = 0x7f0809d6;
  
  public static final int ic_senior_sign_yj = 0x7f0809d7;
  
  public static final int ic_senior_sign_yj_new = 0x7f0809d8;
  
  public static final int ic_service_wechat = 0x7f0809d9;
  
  public static final int ic_setting_chat_bg = 0x7f0809da;
  
  public static final int ic_setting_remark = 0x7f0809dc;
  
  public static final int ic_setting_xiangji = 0x7f0809dd;
  
  public static final int ic_shadow_bg = 0x7f0809de;
  
  public static final int ic_shoot_bg = 0x7f0809e1;
  
  public static final int ic_sign_alipay = 0x7f0809e5;
  
  public static final int ic_sign_in_rukou = 0x7f0809e9;
  
  public static final int ic_sign_in_rukou_ndfw = 0x7f0809ea;
  
  public static final int ic_sign_light = 0x7f0809eb;
  
  public static final int ic_sign_light_success = 0x7f0809ec;
  
  public static final int ic_sign_success = 0x7f0809ed;
  
  public static final int ic_sign_success_text = 0x7f0809ee;
  
  public static final int ic_sign_user_head_splash = 0x7f0809f3;
  
  public static final int ic_sign_wechat_pay = 0x7f0809f4;
  
  public static final int ic_slider = 0x7f0809f7;
  
  public static final int ic_small_read = 0x7f0809f8;
  
  public static final int ic_star = 0x7f0809fc;
  
  public static final int ic_suiji_game_name = 0x7f080a02;
  
  public static final int ic_summon = 0x7f080a03;
  
  public static final int ic_switch_close = 0x7f080a05;
  
  public static final int ic_switch_open = 0x7f080a06;
  
  public static final int ic_system_chat_up = 0x7f080a08;
  
  public static final int ic_system_tips = 0x7f080a0a;
  
  public static final int ic_tag = 0x7f080a0c;
  
  public static final int ic_take_shot = 0x7f080a0d;
  
  public static final int ic_text_setting = 0x7f080a0f;
  
  public static final int ic_tips_coll = 0x7f080a11;
  
  public static final int ic_tips_sh = 0x7f080a12;
  
  public static final int ic_top_video_card_recharge = 0x7f080a19;
  
  public static final int ic_top_video_card_recharged = 0x7f080a1a;
  
  public static final int ic_topic_delete = 0x7f080a1b;
  
  public static final int ic_toplay = 0x7f080a1c;
  
  public static final int ic_trans = 0x7f080a1d;
  
  public static final int ic_trend_big_like_sel = 0x7f080a22;
  
  public static final int ic_trend_big_no_like_sel = 0x7f080a23;
  
  public static final int ic_trend_head_default = 0x7f080a27;
  
  public static final int ic_trend_label_my_head_bg = 0x7f080a29;
  
  public static final int ic_trend_like_sel = 0x7f080a2a;
  
  public static final int ic_trend_no_like_sel = 0x7f080a2e;
  
  public static final int ic_trend_voice_select = 0x7f080a46;
  
  public static final int ic_trends_like_s = 0x7f080a52;
  
  public static final int ic_tuikit_group_chat_join = 0x7f080a68;
  
  public static final int ic_tx_etiquette_division = 0x7f080a6a;
  
  public static final int ic_up = 0x7f080a6c;
  
  public static final int ic_up_video_show_tag = 0x7f080a6d;
  
  public static final int ic_up_video_show_text = 0x7f080a6e;
  
  public static final int ic_update_top_bg = 0x7f080a6f;
  
  public static final int ic_user_accost = 0x7f080a71;
  
  public static final int ic_user_accost_null = 0x7f080a72;
  
  public static final int ic_user_chat = 0x7f080a7f;
  
  public static final int ic_user_chat_up = 0x7f080a80;
  
  public static final int ic_user_desc = 0x7f080a82;
  
  public static final int ic_user_index_clap = 0x7f080a9e;
  
  public static final int ic_user_info_card_ranking_charm = 0x7f080a9f;
  
  public static final int ic_user_info_card_ranking_rich = 0x7f080aa0;
  
  public static final int ic_user_intimacy = 0x7f080aa2;
  
  public static final int ic_user_match_loading = 0x7f080aa5;
  
  public static final int ic_video_call = 0x7f080aca;
  
  public static final int ic_video_card_recharge = 0x7f080ad3;
  
  public static final int ic_video_card_recharged = 0x7f080ad4;
  
  public static final int ic_video_card_vip = 0x7f080ad5;
  
  public static final int ic_video_more = 0x7f080ae9;
  
  public static final int ic_video_report_tips = 0x7f080aed;
  
  public static final int ic_video_vip = 0x7f080af7;
  
  public static final int ic_vip_rights = 0x7f080b00;
  
  public static final int ic_vip_tag = 0x7f080b01;
  
  public static final int ic_vip_upgrade = 0x7f080b02;
  
  public static final int ic_voice_call = 0x7f080b05;
  
  public static final int ic_voice_like_no = 0x7f080b0b;
  
  public static final int ic_voice_liked = 0x7f080b0c;
  
  public static final int ic_voice_pause = 0x7f080b19;
  
  public static final int ic_voice_play = 0x7f080b1a;
  
  public static final int ic_voice_record = 0x7f080b1b;
  
  public static final int ic_voice_state = 0x7f080b1f;
  
  public static final int ic_voice_volume = 0x7f080b20;
  
  /**
   * ic_volume_1 through ic_volume_8 take eight consecutive values, 0x7f080b21 to 0x7f080b28. Level
   * n equals 0x7f080b21 + (n - 1); for example, level 8 is 0x7f080b28.
   */
  public static final int ic_volume_1 = 0x7f080b21;
  
  public static final int ic_volume_2 = 0x7f080b22;
  
  public static final int ic_volume_3 = 0x7f080b23;
  
  public static final int ic_volume_4 = 0x7f080b24;
  
  public static final int ic_volume_5 = 0x7f080b25;
  
  public static final int ic_volume_6 = 0x7f080b26;
  
  public static final int ic_volume_7 = 0x7f080b27;
  
  public static final int ic_volume_8 = 0x7f080b28;
  
  public static final int ic_volume_dialog_bg = 0x7f080b29;
  
  public static final int ic_volume_dialog_cancel = 0x7f080b2a;
  
  public static final int ic_volume_dialog_length_short = 0x7f080b2b;
  
  public static final int ic_watch_video = 0x7f080b30;
  
  public static final int ic_web_back = 0x7f080b31;
  
  public static final int ic_web_close = 0x7f080b32;
  
  public static final int ic_wechat_auth = 0x7f080b36;
  
  public static final int ic_wechat_non_auth = 0x7f080b3b;
  
  public static final int ic_wechat_ruth = 0x7f080b3d;
  
  public static final int ic_what_ai = 0x7f080b40;
  
  public static final int ic_winer_game_bg = 0x7f080b41;
  
  public static final int ic_winer_tag = 0x7f080b42;
  
  public static final int ic_wings = 0x7f080b43;
  
  public static final int ic_wish_gift_bg = 0x7f080b44;
  
  public static final int ic_wish_love = 0x7f080b45;
  
  public static final int ic_yongjiu_lock = 0x7f080b47;
  
  public static final int icon_animal_ticket = 0x7f080b4a;
  
  public static final int icon_beauty_face_contrast = 0x7f080b56;
  
  /**
   * From here through icon_beauty_skin_wrinkle, entries come in close and open pairs whose open
   * value is the close value plus one. The first pair is 0x7f080b57 and 0x7f080b58, and the last
   * is 0x7f080ba3 and 0x7f080ba4. Code that derives one member of a pair by adding or subtracting
   * one relies on this pairing holding.
   */
  public static final int icon_beauty_shape_angle_close_selector = 0x7f080b57;
  
  public static final int icon_beauty_shape_angle_open_selector = 0x7f080b58;
  
  public static final int icon_beauty_shape_brow_height_close_selector = 0x7f080b59;
  
  public static final int icon_beauty_shape_brow_height_open_selector = 0x7f080b5a;
  
  public static final int icon_beauty_shape_brow_space_close_selector = 0x7f080b5b;
  
  public static final int icon_beauty_shape_brow_space_open_selector = 0x7f080b5c;
  
  public static final int icon_beauty_shape_brow_thick_close_selector = 0x7f080b5d;
  
  public static final int icon_beauty_shape_brow_thick_open_selector = 0x7f080b5e;
  
  public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f080b5f;
  
  public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f080b60;
  
  public static final int icon_beauty_shape_chin_close_selector = 0x7f080b61;
  
  public static final int icon_beauty_shape_chin_open_selector = 0x7f080b62;
  
  public static final int icon_beauty_shape_distance_close_selector = 0x7f080b63;
  
  public static final int icon_beauty_shape_distance_open_selector = 0x7f080b64;
  
  public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f080b65;
  
  public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f080b66;
  
  public static final int icon_beauty_shape_eye_height_close_selector = 0x7f080b67;
  
  public static final int icon_beauty_shape_eye_height_open_selector = 0x7f080b68;
  
  public static final int icon_beauty_shape_eye_lid_close_selector = 0x7f080b69;
  
  public static final int icon_beauty_shape_eye_lid_open_selector = 0x7f080b6a;
  
  public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f080b6b;
  
  public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f080b6c;
  
  public static final int icon_beauty_shape_face_goddess_close_selector = 0x7f080b6d;
  
  public static final int icon_beauty_shape_face_goddess_open_selector = 0x7f080b6e;
  
  public static final int icon_beauty_shape_face_little_close_selector = 0x7f080b6f;
  
  public static final int icon_beauty_shape_face_little_open_selector = 0x7f080b70;
  
  public static final int icon_beauty_shape_face_long_close_selector = 0x7f080b71;
  
  public static final int icon_beauty_shape_face_long_open_selector = 0x7f080b72;
  
  public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f080b73;
  
  public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f080b74;
  
  public static final int icon_beauty_shape_face_natural_close_selector = 0x7f080b75;
  
  public static final int icon_beauty_shape_face_natural_open_selector = 0x7f080b76;
  
  public static final int icon_beauty_shape_face_round_close_selector = 0x7f080b77;
  
  public static final int icon_beauty_shape_face_round_open_selector = 0x7f080b78;
  
  public static final int icon_beauty_shape_face_shape_close_selector = 0x7f080b79;
  
  public static final int icon_beauty_shape_face_shape_open_selector = 0x7f080b7a;
  
  public static final int icon_beauty_shape_face_short_close_selector = 0x7f080b7b;
  
  public static final int icon_beauty_shape_face_short_open_selector = 0x7f080b7c;
  
  public static final int icon_beauty_shape_face_v_close_selector = 0x7f080b7d;
  
  public static final int icon_beauty_shape_face_v_open_selector = 0x7f080b7e;
  
  public static final int icon_beauty_shape_forehead_close_selector = 0x7f080b7f;
  
  public static final int icon_beauty_shape_forehead_open_selector = 0x7f080b80;
  
  public static final int icon_beauty_shape_lip_thick_close_selector = 0x7f080b81;
  
  public static final int icon_beauty_shape_lip_thick_open_selector = 0x7f080b82;
  
  public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f080b83;
  
  public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f080b84;
  
  public static final int icon_beauty_shape_mouth_close_selector = 0x7f080b85;
  
  public static final int icon_beauty_shape_mouth_open_selector = 0x7f080b86;
  
  public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f080b87;
  
  public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f080b88;
  
  public static final int icon_beauty_shape_proboscis_close_selector = 0x7f080b89;
  
  public static final int icon_beauty_shape_proboscis_open_selector = 0x7f080b8a;
  
  public static final int icon_beauty_shape_round_eye_close_selector = 0x7f080b8b;
  
  public static final int icon_beauty_shape_round_eye_open_selector = 0x7f080b8c;
  
  public static final int icon_beauty_shape_shrinking_close_selector = 0x7f080b8d;
  
  public static final int icon_beauty_shape_shrinking_open_selector = 0x7f080b8e;
  
  public static final int icon_beauty_shape_smile_close_selector = 0x7f080b8f;
  
  public static final int icon_beauty_shape_smile_open_selector = 0x7f080b90;
  
  public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f080b91;
  
  public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f080b92;
  
  /**
   * The skin pairs keep the same close-then-open order. buffing is 0x7f080b93 and 0x7f080b94, and
   * wrinkle ends the run at 0x7f080ba3 and 0x7f080ba4.
   */
  public static final int icon_beauty_skin_buffing_close_selector = 0x7f080b93;
  
  public static final int icon_beauty_skin_buffing_open_selector = 0x7f080b94;
  
  public static final int icon_beauty_skin_color_close_selector = 0x7f080b95;
  
  public static final int icon_beauty_skin_color_open_selector = 0x7f080b96;
  
  public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f080b97;
  
  public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f080b98;
  
  public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f080b99;
  
  public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f080b9a;
  
  public static final int icon_beauty_skin_face_three_close_selector = 0x7f080b9b;
  
  public static final int icon_beauty_skin_face_three_open_selector = 0x7f080b9c;
  
  public static final int icon_beauty_skin_red_close_selector = 0x7f080b9d;
  
  public static final int icon_beauty_skin_red_open_selector = 0x7f080b9e;
  
  public static final int icon_beauty_skin_sharpen_close_selector = 0x7f080b9f;
  
  public static final int icon_beauty_skin_sharpen_open_selector = 0x7f080ba0;
  
  public static final int icon_beauty_skin_teeth_close_selector = 0x7f080ba1;
  
  public static final int icon_beauty_skin_teeth_open_selector = 0x7f080ba2;
  
  public static final int icon_beauty_skin_wrinkle_close_selector = 0x7f080ba3;
  
  public static final int icon_beauty_skin_wrinkle_open_selector = 0x7f080ba4;
  
  public static final int icon_beauty_style_none_selector = 0x7f080ba5;
  
  public static final int icon_blue_dot = 0x7f080ba6;
  
  /**
   * The icon_body pairs repeat the pattern from 0x7f080ba7 and 0x7f080ba8 (hip) through 0x7f080bb3
   * and 0x7f080bb4 (waist), with open always one above close among those shown.
   */
  public static final int icon_body_hip_close_selector = 0x7f080ba7;
  
  public static final int icon_body_hip_open_selector = 0x7f080ba8;
  
  public static final int icon_body_little_head_close_selector = 0x7f080ba9;
  
  public static final int icon_body_little_head_open_selector = 0x7f080baa;
  
  public static final int icon_body_shoulder_close_selector = 0x7f080bab;
  
  public static final int icon_body_shoulder_open_selector = 0x7f080bac;
  
  public static final int icon_body_slimming_close_selector = 0x7f080bad;
  
  public static final int icon_body_slimming_open_selector = 0x7f080bae;
  
  public static final int icon_body_stovepipe_close_selector = 0x7f080baf;
  
  public static final int icon_body_stovepipe_open_selector = 0x7f080bb0;
  
  public static final int icon_body_thin_leg_close_selector = 0x7f080bb1;
  
  public static final int icon_body_thin_leg_open_selector = 0x7f080bb2;
  
  public static final int icon_body_waist_close_selector = 0x7f080bb3;
  
  public static final int icon_body_waist_open_selector = 0x7f080bb4;
  
  public static final int icon_boy = 0x7f080bb5;
  
  public static final int icon_bsg_anchor = 0x7f080bb6;
  
  public static final int icon_bsg_pick_color = 0x7f080bb7;
  
  public static final int icon_bsg_pick_color_transparent = 0x7f080bb8;
  
  public static final int icon_bsg_transparent = 0x7f080bb9;
  
  public static final int icon_btn_vedio_show = 0x7f080bbc;
  
  public static final int icon_click_video = 0x7f080bc2;
  
  public static final int icon_clip_from_pop = 0x7f080bc3;
  
  public static final int icon_close_black = 0x7f080bc4;
  
  public static final int icon_control_recover = 0x7f080bc7;
  
  public static final int icon_conversation_add = 0x7f080bc8;
  
  public static final int icon_conversation_airdrop = 0x7f080bc9;
  
  public static final int icon_conversation_clap = 0x7f080bca;
  
  public static final int icon_conversation_earnings = 0x7f080bcb;
  
  public static final int icon_conversation_matching = 0x7f080bcc;
  
  public static final int icon_conversation_pig = 0x7f080bcd;
  
  public static final int icon_conversation_red = 0x7f080bd1;
  
  public static final int icon_conversation_unanswer = 0x7f080bd2;
  
  public static final int icon_conversaton_star = 0x7f080bd3;
  
  public static final int icon_dialog_gold = 0x7f080bd4;
  
  public static final int icon_dialog_video_card = 0x7f080bd5;
  
  public static final int icon_fast_pay_gold = 0x7f080bde;
  
  public static final int icon_follows_error = 0x7f080be2;
  
  public static final int icon_gender_female = 0x7f080be3;
  
  public static final int icon_gender_male = 0x7f080be4;
  
  public static final int icon_hot_huati = 0x7f080bee;
  
  public static final int icon_intimate = 0x7f080bef;
  
  public static final int icon_intimate_empty = 0x7f080bf0;
  
  public static final int icon_intimate_full = 0x7f080bf1;
  
  public static final int icon_level_bg_height = 0x7f080bf8;
  
  public static final int icon_level_bg_height_light = 0x7f080bf9;
  
  public static final int icon_level_bg_low = 0x7f080bfa;
  
  public static final int icon_level_bg_middle = 0x7f080bfb;
  
  public static final int icon_level_height = 0x7f080bfc;
  
  public static final int icon_level_low = 0x7f080bfd;
  
  public static final int icon_level_middle = 0x7f080bfe;
  
  public static final int icon_message_card_check = 0x7f080c02;
  
  public static final int icon_message_card_city = 0x7f080c03;
  
  public static final int icon_message_card_image = 0x7f080c04;
  
  public static final int icon_message_card_invite = 0x7f080c05;
  
  public static final int icon_message_card_next = 0x7f080c06;
  
  public static final int icon_message_card_next_gray = 0x7f080c07;
  
  public static final int icon_message_card_tag = 0x7f080c08;
  
  public static final int icon_message_detail_card_unverify = 0x7f080c0b;
  
  public static final int icon_message_detail_card_verify = 0x7f080c0c;
  
  public static final int icon_money = 0x7f080c0d;
  
  public static final int icon_msg_icome = 0x7f080c0f;
  
  public static final int icon_msg_normal = 0x7f080c10;
  
  public static final int icon_msg_redbag = 0x7f080c12;
  
  public static final int icon_msg_selected = 0x7f080c13;
  
  public static final int icon_new_message_hint = 0x7f080c16;
  
  public static final int icon_notice = 0x7f080c1e;
  
  public static final int icon_pay_gold2 = 0x7f080c20;
  
  public static final int icon_real_name_auth = 0x7f080c23;
  
  public static final int icon_real_person_auth = 0x7f080c24;
  
  public static final int icon_selector = 0x7f080c2a;
  
  public static final int icon_set_greetings = 0x7f080c2b;
  
  public static final int icon_sign_num = 0x7f080c2c;
  
  public static final int icon_text_repaly_tips = 0x7f080c30;
  
  public static final int icon_topbar_return = 0x7f080c31;
  
  public static final int icon_trend_blue_praise = 0x7f080c39;
  
  public static final int icon_trend_red_praise = 0x7f080c40;
  
  public static final int icon_user_back = 0x7f080c43;
  
  public static final int icon_user_edit = 0x7f080c45;
  
  public static final int icon_user_more = 0x7f080c47;
  
  /**
   * Blank final, assigned 0x7f080c49 in the static block, between icon_user_more (0x7f080c47) and
   * icon_user_recording (0x7f080c4b).
   */
  public static final int icon_user_no_auth;
  
  public static final int icon_user_recording = 0x7f080c4b;
  
  public static final int icon_user_zan = 0x7f080c53;
  
  public static final int icon_video = 0x7f080c54;
  
  public static final int icon_voice_pause = 0x7f080c55;
  
  public static final int icon_voice_play = 0x7f080c56;
  
  public static final int icon_wealth_level_height = 0x7f080c57;
  
  public static final int icon_wealth_level_height_light = 0x7f080c58;
  
  public static final int icon_wealth_level_low = 0x7f080c59;
  
  public static final int icon_wealth_level_middle = 0x7f080c5a;
  
  public static final int img = 0x7f080c5d;
  
  public static final int img_error = 0x7f080c5e;
  
  public static final int index_account_first = 0x7f080c5f;
  
  public static final int index_city_bg = 0x7f080c60;
  
  public static final int indicator_drawable_selected = 0x7f080c62;
  
  public static final int indicator_drawable_unselected = 0x7f080c63;
  
  public static final int indicator_point_nomal = 0x7f080c65;
  
  public static final int indicator_point_select = 0x7f080c66;
  
  public static final int indicator_selected_radius = 0x7f080c69;
  
  public static final int indicator_unselected_radius = 0x7f080c6b;
  
  public static final int iv_redbag_unenable = 0x7f080c72;
  
  public static final int ksad_ad_dislike_bottom = 0x7f080c75;
  
  public static final int ksad_ad_dislike_gray = 0x7f080c76;
  
  public static final int ksad_ad_hand = 0x7f080c77;
  
  public static final int ksad_ad_icon = 0x7f080c78;
  
  public static final int ksad_ad_live_end = 0x7f080c79;
  
  public static final int ksad_api_default_app_icon = 0x7f080c7a;
  
  public static final int ksad_arrow_left = 0x7f080c7b;
  
  public static final int ksad_author_circle = 0x7f080c7c;
  
  public static final int ksad_author_icon_bg = 0x7f080c7d;
  
  public static final int ksad_button_bg = 0x7f080c7e;
  
  public static final int ksad_click_wave_bg = 0x7f080c7f;
  
  public static final int ksad_close_bg = 0x7f080c80;
  
  public static final int ksad_compliance_view_bg = 0x7f080c81;
  
  public static final int ksad_compliance_white_bg = 0x7f080c82;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080c83;
  
  public static final int ksad_coupon_dialog_bg = 0x7f080c84;
  
  public static final int ksad_default_app_icon = 0x7f080c85;
  
  public static final int ksad_download_progress_mask_bg = 0x7f080c86;
  
  public static final int ksad_draw_bottom_bg = 0x7f080c87;
  
  public static final int ksad_draw_card_close = 0x7f080c88;
  
  public static final int ksad_draw_card_white_bg = 0x7f080c89;
  
  public static final int ksad_draw_concert_light_bg = 0x7f080c8a;
  
  public static final int ksad_draw_convert_light_press = 0x7f080c8b;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f080c8c;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f080c8d;
  
  public static final int ksad_draw_download_progress = 0x7f080c8e;
  
  public static final int ksad_draw_follow_arrow_down = 0x7f080c8f;
  
  public static final int ksad_draw_follow_btn_bg = 0x7f080c90;
  
  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f080c91;
  
  public static final int ksad_draw_live_bottom_base_bg = 0x7f080c92;
  
  public static final int ksad_draw_live_button_bg = 0x7f080c93;
  
  public static final int ksad_feed_actionbar_before_bg = 0x7f080c94;
  
  public static final int ksad_feed_actionbar_cover_bg = 0x7f080c95;
  
  public static final int ksad_feed_actionbar_cover_normal = 0x7f080c96;
  
  public static final int ksad_feed_actionbar_cover_pressed = 0x7f080c97;
  
  public static final int ksad_feed_actionbar_h5_cover = 0x7f080c98;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f080c99;
  
  public static final int ksad_feed_app_h5_before_bg = 0x7f080c9a;
  
  public static final int ksad_feed_biserial_bg = 0x7f080c9b;
  
  public static final int ksad_feed_download_progress = 0x7f080c9c;
  
  public static final int ksad_feed_download_progress_novel = 0x7f080c9d;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f080c9e;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f080c9f;
  
  public static final int ksad_feed_novel_bg = 0x7f080ca0;
  
  public static final int ksad_feed_novel_bottom_bg = 0x7f080ca1;
  
  public static final int ksad_feed_shake_bg = 0x7f080ca2;
  
  public static final int ksad_feed_webview_bg = 0x7f080ca3;
  
  public static final int ksad_ic_arrow_right = 0x7f080ca4;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f080ca5;
  
  public static final int ksad_ic_clock = 0x7f080ca6;
  
  public static final int ksad_ic_clock_grey = 0x7f080ca7;
  
  public static final int ksad_ic_default_user_avatar = 0x7f080ca8;
  
  public static final int ksad_ic_fire = 0x7f080ca9;
  
  public static final int ksad_ic_reflux_recommend = 0x7f080caa;
  
  public static final int ksad_ic_rotate_line = 0x7f080cab;
  
  public static final int ksad_ic_rotate_phone = 0x7f080cac;
  
  public static final int ksad_ic_shake_combo_hand = 0x7f080cad;
  
  public static final int ksad_ic_shake_hand = 0x7f080cae;
  
  public static final int ksad_ic_shake_phone = 0x7f080caf;
  
  public static final int ksad_icon_auto_close = 0x7f080cb0;
  
  public static final int ksad_image_player_sweep1 = 0x7f080cb1;
  
  public static final int ksad_image_player_sweep2 = 0x7f080cb2;
  
  public static final int ksad_install_dialog_bg = 0x7f080cb3;
  
  public static final int ksad_install_tips_bg = 0x7f080cb4;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f080cb5;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f080cb6;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080cb7;
  
  public static final int ksad_install_tips_ic_close = 0x7f080cb8;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080cb9;
  
  public static final int ksad_interstitial_btn_bg = 0x7f080cba;
  
  public static final int ksad_interstitial_btn_voice = 0x7f080cbb;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080cbc;
  
  public static final int ksad_interstitial_close = 0x7f080cbd;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080cbe;
  
  public static final int ksad_interstitial_left_arrow = 0x7f080cbf;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f080cc0;
  
  public static final int ksad_interstitial_mute = 0x7f080cc1;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f080cc2;
  
  public static final int ksad_interstitial_right_arrow = 0x7f080cc3;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f080cc4;
  
  public static final int ksad_interstitial_toast_bg = 0x7f080cc5;
  
  public static final int ksad_interstitial_toast_logo = 0x7f080cc6;
  
  public static final int ksad_interstitial_unmute = 0x7f080cc7;
  
  public static final int ksad_interstitial_video_play = 0x7f080cc8;
  
  public static final int ksad_jinniu_light_sweep = 0x7f080cc9;
  
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080cca;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080ccb;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080ccc;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f080ccd;
  
  public static final int ksad_live_top_back = 0x7f080cce;
  
  public static final int ksad_logo_bg_big_radius = 0x7f080ccf;
  
  public static final int ksad_logo_gray = 0x7f080cd0;
  
  public static final int ksad_logo_white = 0x7f080cd1;
  
  public static final int ksad_main_color_card_bg = 0x7f080cd2;
  
  public static final int ksad_message_toast_2_bg = 0x7f080cd3;
  
  public static final int ksad_message_toast_bg = 0x7f080cd4;
  
  public static final int ksad_native_rotate_alpha_phone = 0x7f080cd5;
  
  public static final int ksad_native_rotate_circle = 0x7f080cd6;
  
  public static final int ksad_native_rotate_line = 0x7f080cd7;
  
  public static final int ksad_native_rotate_phone = 0x7f080cd8;
  
  public static final int ksad_native_video_duration_bg = 0x7f080cd9;
  
  public static final int ksad_navi_back_selector = 0x7f080cda;
  
  public static final int ksad_navi_close_selector = 0x7f080cdb;
  
  public static final int ksad_navigation_back = 0x7f080cdc;
  
  public static final int ksad_navigation_back_pressed = 0x7f080cdd;
  
  public static final int ksad_navigation_close = 0x7f080cde;
  
  public static final int ksad_navigation_close_pressed = 0x7f080cdf;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f080ce0;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080ce1;
  
  public static final int ksad_notification_default_icon = 0x7f080ce2;
  
  public static final int ksad_notification_install_bg = 0x7f080ce3;
  
  public static final int ksad_notification_progress = 0x7f080ce4;
  
  public static final int ksad_notification_small_icon = 0x7f080ce5;
  
  public static final int ksad_page_close = 0x7f080ce6;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f080ce7;
  
  public static final int ksad_play_again_dialog_img = 0x7f080ce8;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f080ce9;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f080cea;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f080ceb;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f080cec;
  
  public static final int ksad_reward_call_bg = 0x7f080ced;
  
  public static final int ksad_reward_card_bg = 0x7f080cee;
  
  public static final int ksad_reward_card_close = 0x7f080cef;
  
  public static final int ksad_reward_card_tag_bg = 0x7f080cf0;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f080cf1;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f080cf2;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f080cf3;
  
  public static final int ksad_reward_follow_add = 0x7f080cf4;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f080cf5;
  
  public static final int ksad_reward_gift = 0x7f080cf6;
  
  public static final int ksad_reward_install_btn_bg = 0x7f080cf7;
  
  public static final int ksad_reward_jinniu_close = 0x7f080cf8;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f080cf9;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f080cfa;
  
  public static final int ksad_reward_live_download_progress = 0x7f080cfb;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080cfc;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f080cfd;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080cfe;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f080cff;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f080d00;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080d01;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f080d02;
  
  public static final int ksad_reward_preview_bottom_bg = 0x7f080d03;
  
  public static final int ksad_reward_preview_close = 0x7f080d04;
  
  public static final int ksad_reward_preview_top_gift = 0x7f080d05;
  
  public static final int ksad_reward_preview_topbar_progress = 0x7f080d06;
  
  public static final int ksad_reward_red_right_arrow = 0x7f080d07;
  
  public static final int ksad_reward_reflux_recommand = 0x7f080d08;
  
  public static final int ksad_reward_reflux_title_close = 0x7f080d09;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f080d0a;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080d0b;
  
  public static final int ksad_reward_step_icon_checked = 0x7f080d0c;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f080d0d;
  
  public static final int ksad_sdk_logo = 0x7f080d0e;
  
  public static final int ksad_seconed_confirm_bg = 0x7f080d0f;
  
  public static final int ksad_seekbar_btn_slider = 0x7f080d10;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f080d11;
  
  public static final int ksad_shake_center_bg = 0x7f080d12;
  
  public static final int ksad_shake_layout_bg = 0x7f080d13;
  
  public static final int ksad_shake_tips_bg = 0x7f080d14;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f080d15;
  
  public static final int ksad_skip_view_bg = 0x7f080d16;
  
  public static final int ksad_slide_hand = 0x7f080d17;
  
  public static final int ksad_slide_hand_bg = 0x7f080d18;
  
  public static final int ksad_slide_square_bg_shape = 0x7f080d19;
  
  public static final int ksad_splash_actionbar_bg = 0x7f080d1a;
  
  public static final int ksad_splash_base_arrows = 0x7f080d1b;
  
  public static final int ksad_splash_bg_slide = 0x7f080d1c;
  
  public static final int ksad_splash_default_bgimg = 0x7f080d1d;
  
  public static final int ksad_splash_default_icon = 0x7f080d1e;
  
  public static final int ksad_splash_down_highlight_arrow = 0x7f080d1f;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f080d20;
  
  public static final int ksad_splash_endcard_close = 0x7f080d21;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f080d22;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f080d23;
  
  public static final int ksad_splash_endcard_title = 0x7f080d24;
  
  public static final int ksad_splash_float_white_bg = 0x7f080d25;
  
  public static final int ksad_splash_hand = 0x7f080d26;
  
  public static final int ksad_splash_hand_lb = 0x7f080d27;
  
  public static final int ksad_splash_hand_lt = 0x7f080d28;
  
  public static final int ksad_splash_hand_rb = 0x7f080d29;
  
  public static final int ksad_splash_hand_rt = 0x7f080d2a;
  
  public static final int ksad_splash_left_highlight_arrow = 0x7f080d2b;
  
  public static final int ksad_splash_logo = 0x7f080d2c;
  
  public static final int ksad_splash_logo_bg = 0x7f080d2d;
  
  public static final int ksad_splash_mute = 0x7f080d2e;
  
  public static final int ksad_splash_mute_pressed = 0x7f080d2f;
  
  public static final int ksad_splash_right_highlight_arrow = 0x7f080d30;
  
  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080d31;
  
  public static final int ksad_splash_rotate_combo_phone = 0x7f080d32;
  
  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f080d33;
  
  public static final int ksad_splash_rotate_type_two = 0x7f080d34;
  
  public static final int ksad_splash_shake_combo_border = 0x7f080d35;
  
  public static final int ksad_splash_shake_combo_button = 0x7f080d36;
  
  public static final int ksad_splash_side_bg = 0x7f080d37;
  
  public static final int ksad_splash_slide_animation_hand = 0x7f080d38;
  
  public static final int ksad_splash_slide_round_bg = 0x7f080d39;
  
  public static final int ksad_splash_slide_round_white_bg = 0x7f080d3a;
  
  public static final int ksad_splash_slide_square_bg = 0x7f080d3b;
  
  public static final int ksad_splash_slide_tag = 0x7f080d3c;
  
  public static final int ksad_splash_sound_selector = 0x7f080d3d;
  
  public static final int ksad_splash_unmute = 0x7f080d3e;
  
  public static final int ksad_splash_unmute_pressed = 0x7f080d3f;
  
  public static final int ksad_splash_up_highlight_arrow = 0x7f080d40;
  
  public static final int ksad_splash_vplus_close = 0x7f080d41;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f080d42;
  
  public static final int ksad_star_checked = 0x7f080d43;
  
  public static final int ksad_star_half = 0x7f080d44;
  
  public static final int ksad_star_unchecked = 0x7f080d45;
  
  public static final int ksad_tips_card_bg = 0x7f080d46;
  
  public static final int ksad_toast_corner_bg = 0x7f080d47;
  
  public static final int ksad_toast_text = 0x7f080d48;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f080d49;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f080d4a;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f080d4b;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f080d4c;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f080d4d;
  
  public static final int ksad_video_app_12_bg = 0x7f080d4e;
  
  public static final int ksad_video_app_16_bg = 0x7f080d4f;
  
  public static final int ksad_video_app_20_bg = 0x7f080d50;
  
  public static final int ksad_video_btn_bg = 0x7f080d51;
  
  public static final int ksad_video_closedialog_bg = 0x7f080d52;
  
  public static final int ksad_video_install_bg = 0x7f080d53;
  
  public static final int ksad_video_play_165 = 0x7f080d54;
  
  public static final int ksad_video_play_176 = 0x7f080d55;
  
  public static final int ksad_video_player_back_btn = 0x7f080d56;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080d57;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f080d58;
  
  public static final int ksad_video_player_pause_btn = 0x7f080d59;
  
  public static final int ksad_video_player_pause_center = 0x7f080d5a;
  
  public static final int ksad_video_player_play_btn = 0x7f080d5b;
  
  public static final int ksad_video_progress = 0x7f080d5c;
  
  public static final int ksad_video_progress_normal = 0x7f080d5d;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f080d5e;
  
  public static final int ksad_video_reward_icon = 0x7f080d5f;
  
  public static final int ksad_video_skip_icon = 0x7f080d60;
  
  public static final int ksad_video_sound_close = 0x7f080d61;
  
  public static final int ksad_video_sound_open = 0x7f080d62;
  
  public static final int ksad_video_sound_selector = 0x7f080d63;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080d64;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080d65;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080d66;
  
  public static final int ksad_web_reward_task_img = 0x7f080d67;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f080d68;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f080d69;
  
  public static final int ksw_md_thumb = 0x7f080d6a;
  
  public static final int label_bg_new_tab = 0x7f080d6b;
  
  public static final int label_bg_new_tab_new = 0x7f080d6c;
  
  public static final int live_loading_anim = 0x7f080d6d;
  
  public static final int live_loading_background = 0x7f080d6e;
  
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
  
  public static final int message_send_border = 0x7f080d81;
  
  public static final int message_send_fail = 0x7f080d82;
  
  public static final int msg_audio_convert_success = 0x7f080d88;
  
  public static final int msg_audio_converting = 0x7f080d89;
  
  public static final int msg_call = 0x7f080d8a;
  
  public static final int msg_custom_video = 0x7f080d8b;
  
  public static final int msg_custom_voice = 0x7f080d8c;
  
  public static final int msg_editor_border = 0x7f080d8d;
  
  public static final int msg_gift_from_label_other_bg = 0x7f080d8e;
  
  public static final int msg_gift_from_label_self_bg = 0x7f080d8f;
  
  public static final int msg_maker_private_myself = 0x7f080d90;
  
  public static final int msg_maker_private_other = 0x7f080d91;
  
  public static final int msg_maker_top_myself = 0x7f080d92;
  
  public static final int msg_maker_top_other = 0x7f080d93;
  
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
  
  public static final int multiimageview_item_stroke_bg = 0x7f080d9e;
  
  public static final int my_cursor = 0x7f080d9f;
  
  public static final int navigation_empty_icon = 0x7f080da0;
  
  public static final int new_shape_senior_sign_top_tips_bg = 0x7f080da1;
  
  public static final int no_banner = 0x7f080da2;
  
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
  
  public static final int objectbox_notification = 0x7f080daf;
  
  public static final int objectbox_stop = 0x7f080db0;
  
  public static final int page_selected = 0x7f080db3;
  
  public static final int page_unselected = 0x7f080db4;
  
  public static final int pg_toff = 0x7f080db5;
  
  public static final int picture_ic_camera = 0x7f080dd6;
  
  public static final int picture_ic_flash_auto = 0x7f080dd7;
  
  public static final int picture_ic_flash_off = 0x7f080dd8;
  
  public static final int picture_ic_flash_on = 0x7f080dd9;
  
  public static final int picture_icon_placeholder = 0x7f080dda;
  
  public static final int play_voice_message = 0x7f080ddc;
  
  public static final int popu_dialog_bg = 0x7f080ddd;
  
  public static final int poster_qrcode_bg = 0x7f080ddf;
  
  public static final int progress_bar_download = 0x7f080de0;
  
  public static final int progress_bg = 0x7f080de2;
  
  public static final int progress_redbag_bg = 0x7f080de3;
  
  public static final int progress_thumb = 0x7f080de4;
  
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
  
  public static final int ps_demo_permission_desc_bg = 0x7f080df7;
  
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
  
  public static final int public_dialog_background = 0x7f080e27;
  
  public static final int public_failed = 0x7f080e28;
  
  public static final int public_loading = 0x7f080e29;
  
  public static final int public_loading_anim = 0x7f080e2a;
  
  public static final int public_success = 0x7f080e2b;
  
  public static final int qmui_icon_notify_done = 0x7f080e2d;
  
  public static final int qmui_icon_notify_error = 0x7f080e2e;
  
  public static final int qmui_icon_notify_info = 0x7f080e2f;
  
  public static final int recording_volume = 0x7f080e32;
  
  public static final int retry_btn_default = 0x7f080e34;
  
  public static final int retry_btn_press = 0x7f080e35;
  
  public static final int retry_btn_selector = 0x7f080e36;
  
  public static final int rsb_default_thumb = 0x7f080e38;
  
  public static final int scan_light = 0x7f080e39;
  
  public static final int seconds_loading_anim = 0x7f080e3a;
  
  public static final int sel_bg_conversation_like = 0x7f080e3d;
  
  public static final int sel_bg_set_video_show = 0x7f080e3e;
  
  public static final int sel_ic_conversation_big_like = 0x7f080e42;
  
  public static final int sel_ic_conversation_lik = 0x7f080e43;
  
  public static final int sel_ic_recharge_video_card = 0x7f080e44;
  
  public static final int sel_ic_trend_big_like = 0x7f080e45;
  
  public static final int sel_ic_trend_big_no_like = 0x7f080e46;
  
  public static final int sel_ic_trend_lik = 0x7f080e47;
  
  public static final int sel_ic_trend_no_like = 0x7f080e48;
  
  public static final int sel_like_ic = 0x7f080e4c;
  
  public static final int sel_message_like = 0x7f080e4d;
  
  public static final int sel_msg_chat_ai = 0x7f080e4e;
  
  public static final int sel_msg_chat_ai_enable = 0x7f080e4f;
  
  public static final int sel_no_like_ic = 0x7f080e51;
  
  public static final int sel_no_message_like = 0x7f080e52;
  
  public static final int select_cb = 0x7f080e58;
  
  public static final int select_rb_bg = 0x7f080e64;
  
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
  
  public static final int selector_face_text = 0x7f080e8c;
  
  public static final int selector_gender_icon = 0x7f080e8e;
  
  public static final int selector_group_sign_state = 0x7f080e93;
  
  public static final int selector_index_filter_bg = 0x7f080e94;
  
  public static final int selector_index_filter_text = 0x7f080e95;
  
  public static final int selector_index_search_bg = 0x7f080e96;
  
  public static final int selector_index_sex_lady = 0x7f080e97;
  
  public static final int selector_index_sex_man = 0x7f080e98;
  
  public static final int selector_item_sign = 0x7f080e9f;
  
  public static final int selector_male = 0x7f080ea4;
  
  public static final int selector_msg_btn_bg = 0x7f080eaa;
  
  public static final int selector_newcomer_task_btn_bg = 0x7f080eab;
  
  public static final int selector_newcomer_task_text_color = 0x7f080eac;
  
  public static final int selector_pickerview_btn = 0x7f080ebc;
  
  public static final int selector_progress_redbag = 0x7f080ebd;
  
  public static final int selector_rb_female = 0x7f080ebe;
  
  public static final int selector_recharge_type = 0x7f080ec3;
  
  public static final int selector_rectangle_gender_bg = 0x7f080ec4;
  
  public static final int selector_redbag_txt_bg = 0x7f080eca;
  
  public static final int selector_sign_item_bg = 0x7f080ed3;
  
  public static final int selector_switch = 0x7f080ed5;
  
  public static final int selector_switch_thumb_v2 = 0x7f080ed6;
  
  public static final int selector_switch_track_v2 = 0x7f080ed7;
  
  public static final int selector_toggle_password = 0x7f080ed8;
  
  /**
   * Blank final, assigned 0x7f080eed. The next two fields follow at 0x7f080eee and 0x7f080ef2, and
   * the constant selector_user_index_chat_bg is 0x7f080ef3.
   */
  public static final int selector_user_accost_cha_icon;
  
  /**
   * Blank final, assigned 0x7f080eee, one above selector_user_accost_cha_icon.
   */
  public static final int selector_user_accost_chat_bg;
  
  /**
   * Blank final, assigned 0x7f080ef2, immediately below the constant selector_user_index_chat_bg
   * at 0x7f080ef3.
   */
  public static final int selector_user_index_cha_icon;
  
  public static final int selector_user_index_chat_bg = 0x7f080ef3;
  
  public static final int selector_voice_like = 0x7f080efe;
  
  public static final int selector_wechat_login_btn_bg = 0x7f080eff;
  
  public static final int send_img_notice_icon = 0x7f080f00;
  
  public static final int shape_99_stroke = 0x7f080f02;
  
  public static final int shape_apply_wheat = 0x7f080f0b;
  
  public static final int shape_back_corner = 0x7f080f10;
  
  public static final int shape_bg_voice_live_room_float = 0x7f080f17;
  
  public static final int shape_bg_voice_room = 0x7f080f18;
  
  public static final int shape_bg_voice_room_seat = 0x7f080f19;
  
  public static final int shape_bottom_dialog_bg = 0x7f080f1c;
  
  public static final int shape_btn_bg_disable = 0x7f080f1e;
  
  public static final int shape_btn_bg_white = 0x7f080f1f;
  
  public static final int shape_btn_blue = 0x7f080f20;
  
  public static final int shape_btn_buy_bg = 0x7f080f21;
  
  public static final int shape_btn_close = 0x7f080f23;
  
  public static final int shape_btn_confirm = 0x7f080f24;
  
  public static final int shape_btn_transp_bg_white = 0x7f080f2b;
  
  public static final int shape_btn_try = 0x7f080f2c;
  
  public static final int shape_btn_video = 0x7f080f2e;
  
  public static final int shape_btn_white_r12 = 0x7f080f2f;
  
  public static final int shape_c10_stroke = 0x7f080f32;
  
  public static final int shape_c10_tint = 0x7f080f33;
  
  public static final int shape_c12_tint = 0x7f080f35;
  
  public static final int shape_c14_tint = 0x7f080f36;
  
  public static final int shape_c16_stroke = 0x7f080f38;
  
  public static final int shape_c16_tint = 0x7f080f39;
  
  public static final int shape_c20_tint = 0x7f080f3b;
  
  public static final int shape_c4_f8f8f8 = 0x7f080f3e;
  
  public static final int shape_c6_bg = 0x7f080f3f;
  
  public static final int shape_c8_tint = 0x7f080f40;
  
  public static final int shape_chat_input_bg = 0x7f080f49;
  
  public static final int shape_chat_progress = 0x7f080f4a;
  
  public static final int shape_circle_red_8 = 0x7f080f4c;
  
  public static final int shape_city_bg = 0x7f080f4d;
  
  public static final int shape_clip_pop_bg = 0x7f080f4e;
  
  public static final int shape_close_tips_bg = 0x7f080f50;
  
  public static final int shape_common_message_top = 0x7f080f51;
  
  public static final int shape_conversation_voice_wave_bg = 0x7f080f52;
  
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
  
  public static final int shape_expose_btn_invite_bg = 0x7f080f6a;
  
  public static final int shape_farm_time = 0x7f080f6b;
  
  public static final int shape_fram_level = 0x7f080f6c;
  
  public static final int shape_fraud_prevention_button = 0x7f080f6d;
  
  public static final int shape_gift_bg = 0x7f080f70;
  
  public static final int shape_gift_continue = 0x7f080f71;
  
  public static final int shape_gift_return = 0x7f080f79;
  
  public static final int shape_gradual_btn = 0x7f080f7b;
  
  public static final int shape_graphic_bg = 0x7f080f7c;
  
  public static final int shape_group_member_other = 0x7f080f80;
  
  public static final int shape_group_member_owner = 0x7f080f81;
  
  public static final int shape_group_tv_chatroom = 0x7f080f84;
  
  public static final int shape_hall_owner_bg = 0x7f080f89;
  
  public static final int shape_image_head_stroke = 0x7f080f8c;
  
  public static final int shape_index_add_bg = 0x7f080f8e;
  
  public static final int shape_index_btn_send = 0x7f080f91;
  
  public static final int shape_index_headline_bg = 0x7f080f93;
  
  public static final int shape_index_privilege_bg = 0x7f080f94;
  
  public static final int shape_input_view_bg = 0x7f080f98;
  
  public static final int shape_item_sign_bg = 0x7f080f9a;
  
  public static final int shape_join_bg = 0x7f080f9d;
  
  public static final int shape_message_card_bg = 0x7f080fb1;
  
  public static final int shape_mine_bottom = 0x7f080fb4;
  
  public static final int shape_mine_top = 0x7f080fb6;
  
  public static final int shape_msg_charge_bg = 0x7f080fb8;
  
  public static final int shape_msg_red_dot = 0x7f080fbc;
  
  public static final int shape_mt_sign_in_tag = 0x7f080fbd;
  
  public static final int shape_newcomer_task_top_bg = 0x7f080fbe;
  
  public static final int shape_online = 0x7f080fbf;
  
  public static final int shape_other_recharge = 0x7f080fc0;
  
  public static final int shape_peer_read_selected = 0x7f080fc2;
  
  public static final int shape_peer_read_unselected = 0x7f080fc3;
  
  public static final int shape_picture_btn_complete = 0x7f080fc7;
  
  public static final int shape_popup_bg = 0x7f080fcb;
  
  public static final int shape_privacy_chat = 0x7f080fce;
  
  public static final int shape_reply_common_more_bg = 0x7f080fe6;
  
  public static final int shape_round_f5f5f5 = 0x7f080feb;
  
  public static final int shape_round_theme_794df4 = 0x7f080fec;
  
  public static final int shape_rule_popup_bg = 0x7f080ff0;
  
  public static final int shape_rule_popup_bg_lb = 0x7f080ff1;
  
  public static final int shape_rule_popup_bg_lt = 0x7f080ff2;
  
  public static final int shape_rule_popup_bg_rb = 0x7f080ff3;
  
  public static final int shape_rule_popup_bg_rt = 0x7f080ff4;
  
  public static final int shape_search_bg = 0x7f080ff5;
  
  public static final int shape_search_edit = 0x7f080ff6;
  
  public static final int shape_self_recharge = 0x7f080ff8;
  
  public static final int shape_senior_sign_top_tips_bg = 0x7f080ffa;
  
  public static final int shape_sex_bg = 0x7f080ffd;
  
  public static final int shape_side_bar_bg = 0x7f080ffe;
  
  public static final int shape_sign_btn = 0x7f081000;
  
  public static final int shape_sign_btn_nomral = 0x7f081001;
  
  public static final int shape_sign_item_bg = 0x7f081002;
  
  public static final int shape_stroke_c16_tint = 0x7f081014;
  
  public static final int shape_stroke_c8_tint = 0x7f081016;
  
  public static final int shape_tips_bg = 0x7f08101b;
  
  public static final int shape_top_corner = 0x7f08101e;
  
  public static final int shape_top_dialog_bg = 0x7f08101f;
  
  public static final int shape_top_hot = 0x7f081020;
  
  /**
   * Blank final, assigned 0x7f081023, between shape_top_hot (0x7f081020) and shape_trend_boy_bg
   * (0x7f081024).
   */
  public static final int shape_trend_accoste;
  
  public static final int shape_trend_boy_bg = 0x7f081024;
  
  public static final int shape_trend_girl_bg = 0x7f081027;
  
  public static final int shape_trend_start_bg = 0x7f08102c;
  
  public static final int shape_tv_reddot_bg = 0x7f081030;
  
  public static final int shape_unread_bg = 0x7f081033;
  
  /**
   * Blank final, assigned 0x7f081034, one above shape_unread_bg (0x7f081033) and below
   * shape_user_card_select (0x7f081043).
   */
  public static final int shape_user_accost_new_bg;
  
  public static final int shape_user_card_select = 0x7f081043;
  
  public static final int shape_user_detail_bg = 0x7f081046;
  
  public static final int shape_user_info_card_ranking_charm_bg = 0x7f081051;
  
  public static final int shape_user_info_card_ranking_rich_bg = 0x7f081052;
  
  public static final int shape_user_voice_bg = 0x7f081064;
  
  public static final int shape_user_voice_wave_bg = 0x7f081065;
  
  public static final int shape_verify_bg = 0x7f081067;
  
  public static final int shape_video_bg = 0x7f081068;
  
  public static final int shape_video_fast_pay_bg = 0x7f081069;
  
  public static final int shape_vip_sign_btn = 0x7f08106b;
  
  public static final int shape_voice_match_float = 0x7f08106d;
  
  public static final int shape_voice_play_bg = 0x7f08106e;
  
  public static final int shape_voice_primary = 0x7f08106f;
  
  public static final int shape_voice_room_barrage = 0x7f081070;
  
  public static final int shape_voice_rule_bg = 0x7f081071;
  
  public static final int shape_voice_window_bg = 0x7f081073;
  
  public static final int shape_white_circle_bg = 0x7f081075;
  
  public static final int simple_item_shape_bg = 0x7f08107a;
  
  public static final int stoke_circle_4a = 0x7f081083;
  
  public static final int switch_thumb = 0x7f081084;
  
  public static final int switch_thumb_blue = 0x7f081085;
  
  public static final int switch_thumb_gray = 0x7f081086;
  
  public static final int switch_track = 0x7f08108a;
  
  public static final int switch_track_blue = 0x7f08108b;
  
  public static final int switch_track_gray = 0x7f08108c;
  
  public static final int tab_shape_10 = 0x7f081091;
  
  public static final int test_custom_background = 0x7f081093;
  
  public static final int test_level_drawable = 0x7f081094;
  
  public static final int text_border = 0x7f081095;
  
  public static final int title_bar_back = 0x7f081098;
  
  public static final int tooltip_frame_dark = 0x7f08109c;
  
  public static final int tooltip_frame_light = 0x7f08109d;
  
  public static final int tp_ad = 0x7f08109e;
  
  public static final int tp_adx_close_bg = 0x7f08109f;
  
  public static final int tp_adx_close_n = 0x7f0810a0;
  
  public static final int tp_adx_close_p = 0x7f0810a1;
  
  public static final int tp_bg_bottom_clickbtn = 0x7f0810a2;
  
  public static final int tp_bg_countdown = 0x7f0810a3;
  
  public static final int tp_bg_inter_countdown = 0x7f0810a4;
  
  public static final int tp_bg_internative_clickbtn = 0x7f0810a5;
  
  public static final int tp_bg_internative_icon = 0x7f0810a6;
  
  public static final int tp_bg_internative_image = 0x7f0810a7;
  
  public static final int tp_bg_internative_layout = 0x7f0810a8;
  
  public static final int tp_icon = 0x7f0810a9;
  
  public static final int tp_img_cover = 0x7f0810aa;
  
  public static final int tp_img_express_closed = 0x7f0810ab;
  
  public static final int tp_img_express_white_closed = 0x7f0810ac;
  
  public static final int tp_img_native_slide = 0x7f0810ad;
  
  public static final int tp_img_slide = 0x7f0810ae;
  
  public static final int tp_img_swing = 0x7f0810af;
  
  public static final int tp_inner_ad_privacy = 0x7f0810b0;
  
  public static final int tp_inner_ad_tips = 0x7f0810b1;
  
  public static final int tp_inner_arrow = 0x7f0810b2;
  
  public static final int tp_inner_bg_action = 0x7f0810b3;
  
  public static final int tp_inner_bg_bottom_clickbtn = 0x7f0810b4;
  
  public static final int tp_inner_bg_bottom_cta = 0x7f0810b5;
  
  public static final int tp_inner_bg_bottom_download_confirm_btn = 0x7f0810b6;
  
  public static final int tp_inner_bg_bottom_skip = 0x7f0810b7;
  
  public static final int tp_inner_bg_countdown = 0x7f0810b8;
  
  public static final int tp_inner_bg_fullscreen_cover = 0x7f0810b9;
  
  public static final int tp_inner_bg_leftright_white = 0x7f0810ba;
  
  public static final int tp_inner_bg_radius_white = 0x7f0810bb;
  
  public static final int tp_inner_btn_bg_pressed = 0x7f0810bc;
  
  public static final int tp_inner_btn_close_pressed = 0x7f0810bd;
  
  public static final int tp_inner_btn_skip_pressed = 0x7f0810be;
  
  public static final int tp_inner_btn_splash_jump = 0x7f0810bf;
  
  public static final int tp_inner_download_confirm_close = 0x7f0810c0;
  
  public static final int tp_inner_fullscreen_offsideclose = 0x7f0810c1;
  
  public static final int tp_inner_fullscreen_outsideclose = 0x7f0810c2;
  
  public static final int tp_inner_img_ad = 0x7f0810c3;
  
  public static final int tp_inner_img_click = 0x7f0810c4;
  
  public static final int tp_inner_img_fullscreen_slide = 0x7f0810c5;
  
  public static final int tp_inner_ttd_black = 0x7f0810c6;
  
  public static final int tp_inner_ttd_gray = 0x7f0810c7;
  
  public static final int tp_inner_video_mute = 0x7f0810c8;
  
  public static final int tp_inner_video_no_mute = 0x7f0810c9;
  
  public static final int tp_inner_video_skip = 0x7f0810ca;
  
  public static final int tp_internative_adchoice_ad = 0x7f0810cb;
  
  public static final int tp_internative_icon_close = 0x7f0810cc;
  
  public static final int trans_bg = 0x7f0810cd;
  
  public static final int ts_ic_default_video_img = 0x7f0810d0;
  
  public static final int tt_appdownloader_action_bg = 0x7f0810d1;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0810d2;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0810d3;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0810d4;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0810d5;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0810d6;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0810d7;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0810d8;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0810d9;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0810da;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0810db;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0810dc;
  
  public static final int ttdownloader_bg_transparent = 0x7f0810dd;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0810de;
  
  public static final int ttdownloader_dash_line = 0x7f0810df;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0810e0;
  
  public static final int ttdownloader_icon_download = 0x7f0810e1;
  
  public static final int ttdownloader_icon_yes = 0x7f0810e2;
  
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
  
  public static final int umcsdk_check_image = 0x7f0810fa;
  
  public static final int umcsdk_dialog_loading = 0x7f0810fb;
  
  public static final int umcsdk_exception_bg = 0x7f0810fc;
  
  public static final int umcsdk_exception_icon = 0x7f0810fd;
  
  public static final int umcsdk_get_smscode_btn_bg = 0x7f0810fe;
  
  public static final int umcsdk_load_complete_w = 0x7f0810ff;
  
  public static final int umcsdk_load_dot_white = 0x7f081100;
  
  public static final int umcsdk_loading = 0x7f081101;
  
  public static final int umcsdk_login_btn_bg = 0x7f081102;
  
  public static final int umcsdk_login_btn_normal = 0x7f081103;
  
  public static final int umcsdk_login_btn_press = 0x7f081104;
  
  public static final int umcsdk_login_btn_unable = 0x7f081105;
  
  public static final int umcsdk_mobile_logo = 0x7f081106;
  
  public static final int umcsdk_return_bg = 0x7f081107;
  
  public static final int umcsdk_shape_input = 0x7f081108;
  
  public static final int umcsdk_sms_normal = 0x7f081109;
  
  public static final int umcsdk_sms_press = 0x7f08110a;
  
  public static final int umcsdk_sms_unable = 0x7f08110b;
  
  public static final int umcsdk_toast_bg = 0x7f08110c;
  
  public static final int umcsdk_uncheck_image = 0x7f08110d;
  
  public static final int umeng_socialize_close = 0x7f08110e;
  
  public static final int umeng_socialize_copy = 0x7f08110f;
  
  public static final int umeng_socialize_friends = 0x7f081110;
  
  public static final int umeng_socialize_group = 0x7f081111;
  
  public static final int umeng_socialize_qq = 0x7f081112;
  
  public static final int umeng_socialize_qzone = 0x7f081113;
  
  public static final int umeng_socialize_save = 0x7f081114;
  
  public static final int umeng_socialize_share_dialog_bg = 0x7f081115;
  
  public static final int umeng_socialize_share_poster = 0x7f081116;
  
  public static final int umeng_socialize_share_poster_dialog_bg = 0x7f081117;
  
  public static final int umeng_socialize_share_poster_shadow = 0x7f081118;
  
  public static final int umeng_socialize_share_poster_text = 0x7f081119;
  
  public static final int umeng_socialize_sina = 0x7f08111a;
  
  public static final int umeng_socialize_trend = 0x7f08111b;
  
  public static final int umeng_socialize_wechat = 0x7f08111c;
  
  public static final int umeng_socialize_wxcircle = 0x7f08111d;
  
  public static final int umeng_verify_wechat = 0x7f08111e;
  
  public static final int username_border = 0x7f08111f;
  
  public static final int utils_toast_bg = 0x7f081120;
  
  public static final int view_original_image_border = 0x7f081122;
  
  public static final int voice_btn_selector = 0x7f081123;
  
  /**
   * voice_msg_playing_1 to voice_msg_playing_3 are consecutive, 0x7f081125 to 0x7f081127.
   */
  public static final int voice_msg_playing_1 = 0x7f081125;
  
  public static final int voice_msg_playing_2 = 0x7f081126;
  
  public static final int voice_msg_playing_3 = 0x7f081127;
  
  public static final int wait_background = 0x7f08112b;
  
  public static final int weibosdk_common_shadow_top = 0x7f08112c;
  
  public static final int weibosdk_empty_failed = 0x7f08112d;
  
  public static final int white_radius = 0x7f08112e;
  
  public static final int yd_checkbox_checked = 0x7f08114d;
  
  public static final int yd_checkbox_unchecked = 0x7f08114e;
  
  public static final int yd_left = 0x7f08114f;
  
  public static final int yd_loading_bg = 0x7f081150;
  
  public static final int yd_login_btn_bg = 0x7f081151;
  
  public static final int yd_login_btn_normal = 0x7f081152;
  
  public static final int yd_login_btn_press = 0x7f081153;
  
  public static final int yd_progress_anim = 0x7f081154;
  
  public static final int ysf_action_bar_icon_transparent = 0x7f081155;
  
  /**
   * ysf_amplitude_1 through ysf_amplitude_6 run from 0x7f081156 to 0x7f08115b, followed directly
   * by ysf_amplitude_list at 0x7f08115c.
   */
  public static final int ysf_amplitude_1 = 0x7f081156;
  
  public static final int ysf_amplitude_2 = 0x7f081157;
  
  public static final int ysf_amplitude_3 = 0x7f081158;
  
  public static final int ysf_amplitude_4 = 0x7f081159;
  
  public static final int ysf_amplitude_5 = 0x7f08115a;
  
  public static final int ysf_amplitude_6 = 0x7f08115b;
  
  public static final int ysf_amplitude_list = 0x7f08115c;
  
  /**
   * Each ysf_audio_animation_list entry without a number is followed by its _1 to _3 entries at
   * the next three values. For left, that is 0x7f08115d, then 0x7f08115e to 0x7f081160; right then
   * starts at 0x7f081161.
   */
  public static final int ysf_audio_animation_list_left = 0x7f08115d;
  
  public static final int ysf_audio_animation_list_left_1 = 0x7f08115e;
  
  public static final int ysf_audio_animation_list_left_2 = 0x7f08115f;
  
  public static final int ysf_audio_animation_list_left_3 = 0x7f081160;
  
  public static final int ysf_audio_animation_list_right = 0x7f081161;
  
  public static final int ysf_audio_animation_list_right_1 = 0x7f081162;
  
  public static final int ysf_audio_animation_list_right_2 = 0x7f081163;
  
  public static final int ysf_audio_animation_list_right_3 = 0x7f081164;
  
  public static final int ysf_audio_record_end = 0x7f081165;
  
  public static final int ysf_back_evaluator_gradient = 0x7f081166;
  
  public static final int ysf_back_evaluator_score_down_hand = 0x7f081167;
  
  public static final int ysf_back_evaluator_sorce_up_hand = 0x7f081168;
  
  public static final int ysf_back_evaluator_star = 0x7f081169;
  
  public static final int ysf_back_img_msg = 0x7f08116a;
  
  public static final int ysf_back_new_message_label = 0x7f08116b;
  
  public static final int ysf_bg_bot_dialog_cancel = 0x7f08116c;
  
  public static final int ysf_bg_bot_evaluation_use = 0x7f08116d;
  
  public static final int ysf_bg_bot_product_detail_dialog = 0x7f08116e;
  
  public static final int ysf_bg_product_tag_item = 0x7f08116f;
  
  public static final int ysf_btn_blue_bg_selector = 0x7f081170;
  
  public static final int ysf_btn_circle_back = 0x7f081171;
  
  public static final int ysf_btn_robot_bg_selector = 0x7f081172;
  
  public static final int ysf_btn_unenable_back = 0x7f081173;
  
  public static final int ysf_btn_white_blue_bg_selector = 0x7f081174;
  
  public static final int ysf_btn_white_round_bg = 0x7f081175;
  
  public static final int ysf_btn_white_round_top_bg = 0x7f081176;
  
  public static final int ysf_card_message_flow_item_circle = 0x7f081177;
  
  public static final int ysf_checkbox_square_selector = 0x7f081178;
  
  public static final int ysf_circle_shape_bg = 0x7f081179;
  
  public static final int ysf_def_avatar_staff = 0x7f08117a;
  
  public static final int ysf_def_avatar_user = 0x7f08117b;
  
  public static final int ysf_default_shop_logo_dark = 0x7f08117c;
  
  public static final int ysf_default_shop_logo_dark1 = 0x7f08117d;
  
  public static final int ysf_default_shop_logo_light = 0x7f08117e;
  
  public static final int ysf_dialog_bg = 0x7f08117f;
  
  public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f081180;
  
  public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f081181;
  
  public static final int ysf_dialog_item_bottom_selector = 0x7f081182;
  
  public static final int ysf_dialog_item_middle_selector = 0x7f081183;
  
  public static final int ysf_dialog_item_single_selector = 0x7f081184;
  
  public static final int ysf_dialog_item_top_selector = 0x7f081185;
  
  public static final int ysf_emoji_ck_bg = 0x7f081186;
  
  public static final int ysf_emoji_del = 0x7f081187;
  
  public static final int ysf_emoji_icon = 0x7f081188;
  
  public static final int ysf_emoji_icon_inactive = 0x7f081189;
  
  public static final int ysf_emoji_item_selector = 0x7f08118a;
  
  public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f08118b;
  
  public static final int ysf_evaluation_button_bg = 0x7f08118c;
  
  public static final int ysf_evaluation_common = 0x7f08118d;
  
  public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f08118e;
  
  public static final int ysf_evaluation_dialog_header = 0x7f08118f;
  
  public static final int ysf_evaluation_dialog_select_text_bg = 0x7f081190;
  
  public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f081191;
  
  public static final int ysf_evaluation_dissatisfied = 0x7f081192;
  
  public static final int ysf_evaluation_hand_down_select = 0x7f081193;
  
  public static final int ysf_evaluation_hand_down_unselect = 0x7f081194;
  
  public static final int ysf_evaluation_hand_up_select = 0x7f081195;
  
  public static final int ysf_evaluation_hand_up_unselect = 0x7f081196;
  
  public static final int ysf_evaluation_remark_border = 0x7f081197;
  
  public static final int ysf_evaluation_robot_tag_bg_selector = 0x7f081198;
  
  public static final int ysf_evaluation_satisfied = 0x7f081199;
  
  public static final int ysf_evaluation_star_complete_dark = 0x7f08119a;
  
  public static final int ysf_evaluation_star_complete_dark1 = 0x7f08119b;
  
  public static final int ysf_evaluation_star_complete_light = 0x7f08119c;
  
  public static final int ysf_evaluation_star_disabled_dark = 0x7f08119d;
  
  public static final int ysf_evaluation_star_disabled_light = 0x7f08119e;
  
  public static final int ysf_evaluation_star_enabled_dark = 0x7f08119f;
  
  public static final int ysf_evaluation_star_enabled_dark1 = 0x7f0811a0;
  
  public static final int ysf_evaluation_star_enabled_light = 0x7f0811a1;
  
  public static final int ysf_evaluation_star_level_list_dark = 0x7f0811a2;
  
  public static final int ysf_evaluation_star_level_list_light = 0x7f0811a3;
  
  public static final int ysf_evaluation_star_select = 0x7f0811a4;
  
  public static final int ysf_evaluation_star_unselect = 0x7f0811a5;
  
  public static final int ysf_evaluation_tag_bg_selector = 0x7f0811a6;
  
  public static final int ysf_evaluation_very_dissatisfied = 0x7f0811a7;
  
  public static final int ysf_evaluation_very_satisfied = 0x7f0811a8;
  
  public static final int ysf_evaluator_back_solve = 0x7f0811a9;
  
  public static final int ysf_evaluator_btn_first_bg = 0x7f0811aa;
  
  public static final int ysf_file_back_bg = 0x7f0811ab;
  
  public static final int ysf_file_btn_bg = 0x7f0811ac;
  
  public static final int ysf_file_download_progress_bar = 0x7f0811ad;
  
  public static final int ysf_file_emptyimg = 0x7f0811ae;
  
  public static final int ysf_file_folder_style_new = 0x7f0811af;
  
  public static final int ysf_file_folder_style_yellow = 0x7f0811b0;
  
  public static final int ysf_file_style_blue = 0x7f0811b1;
  
  public static final int ysf_file_up = 0x7f0811b2;
  
  public static final int ysf_grey_button_shape = 0x7f0811b3;
  
  public static final int ysf_holder_event_btn_bg = 0x7f0811b4;
  
  public static final int ysf_holder_video_shadow = 0x7f0811b5;
  
  public static final int ysf_horizontal_refresh = 0x7f0811b6;
  
  public static final int ysf_human_service_dark1 = 0x7f0811b7;
  
  public static final int ysf_human_service_light = 0x7f0811b8;
  
  public static final int ysf_ic_action_album = 0x7f0811b9;
  
  public static final int ysf_ic_action_camera = 0x7f0811ba;
  
  public static final int ysf_ic_action_evaluation = 0x7f0811bb;
  
  public static final int ysf_ic_action_item_border = 0x7f0811bc;
  
  public static final int ysf_ic_action_pick_file = 0x7f0811bd;
  
  public static final int ysf_ic_action_query_product = 0x7f0811be;
  
  public static final int ysf_ic_action_quit = 0x7f0811bf;
  
  public static final int ysf_ic_action_select_video = 0x7f0811c0;
  
  public static final int ysf_ic_action_take_video = 0x7f0811c1;
  
  public static final int ysf_ic_add_white = 0x7f0811c2;
  
  public static final int ysf_ic_annex_icon = 0x7f0811c3;
  
  public static final int ysf_ic_announcement_icon = 0x7f0811c4;
  
  public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f0811c5;
  
  public static final int ysf_ic_arrow_right = 0x7f0811c6;
  
  public static final int ysf_ic_audio_close = 0x7f0811c7;
  
  public static final int ysf_ic_audio_open = 0x7f0811c8;
  
  public static final int ysf_ic_bot_address = 0x7f0811c9;
  
  public static final int ysf_ic_bot_logistic = 0x7f0811ca;
  
  public static final int ysf_ic_bot_logistic_selector = 0x7f0811cb;
  
  public static final int ysf_ic_bot_order = 0x7f0811cc;
  
  public static final int ysf_ic_bot_shop = 0x7f0811cd;
  
  public static final int ysf_ic_bot_status = 0x7f0811ce;
  
  public static final int ysf_ic_bot_status_fail = 0x7f0811cf;
  
  public static final int ysf_ic_bot_status_success = 0x7f0811d0;
  
  public static final int ysf_ic_cameras_select = 0x7f0811d1;
  
  public static final int ysf_ic_change = 0x7f0811d2;
  
  public static final int ysf_ic_check_white_18dp = 0x7f0811d3;
  
  public static final int ysf_ic_checkbox_checkmark = 0x7f0811d4;
  
  public static final int ysf_ic_checkbox_square_checked = 0x7f0811d5;
  
  public static final int ysf_ic_checkbox_square_unchecked = 0x7f0811d6;
  
  public static final int ysf_ic_close_orange_icon = 0x7f0811d7;
  
  public static final int ysf_ic_copy_query_product = 0x7f0811d8;
  
  public static final int ysf_ic_default_video_img = 0x7f0811d9;
  
  public static final int ysf_ic_delete = 0x7f0811da;
  
  public static final int ysf_ic_delete_edit = 0x7f0811db;
  
  public static final int ysf_ic_delete_red = 0x7f0811dc;
  
  public static final int ysf_ic_delete_right_icon = 0x7f0811dd;
  
  public static final int ysf_ic_dialog_close = 0x7f0811de;
  
  public static final int ysf_ic_empty = 0x7f0811df;
  
  public static final int ysf_ic_evaluator_down_hand_select = 0x7f0811e0;
  
  public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f0811e1;
  
  public static final int ysf_ic_evaluator_star_select = 0x7f0811e2;
  
  public static final int ysf_ic_evaluator_star_unselect = 0x7f0811e3;
  
  public static final int ysf_ic_evaluator_up_hand_select = 0x7f0811e4;
  
  public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f0811e5;
  
  public static final int ysf_ic_failed = 0x7f0811e6;
  
  public static final int ysf_ic_file_download_stop = 0x7f0811e7;
  
  public static final int ysf_ic_gif = 0x7f0811e8;
  
  public static final int ysf_ic_img_msg_back = 0x7f0811e9;
  
  public static final int ysf_ic_input_bottom_add = 0x7f0811ea;
  
  public static final int ysf_ic_input_bottom_img_and_video = 0x7f0811eb;
  
  public static final int ysf_ic_input_emoji_back = 0x7f0811ec;
  
  public static final int ysf_ic_input_keyboard_back = 0x7f0811ed;
  
  public static final int ysf_ic_input_voice_back = 0x7f0811ee;
  
  public static final int ysf_ic_leave_message_arrow = 0x7f0811ef;
  
  public static final int ysf_ic_leave_msg_success = 0x7f0811f0;
  
  public static final int ysf_ic_menu_close_dark = 0x7f0811f1;
  
  public static final int ysf_ic_menu_close_dark1 = 0x7f0811f2;
  
  public static final int ysf_ic_menu_close_dark_disabled = 0x7f0811f3;
  
  public static final int ysf_ic_menu_close_dark_selector = 0x7f0811f4;
  
  public static final int ysf_ic_menu_close_light = 0x7f0811f5;
  
  public static final int ysf_ic_menu_close_light_disabled = 0x7f0811f6;
  
  public static final int ysf_ic_menu_close_light_selector = 0x7f0811f7;
  
  public static final int ysf_ic_menu_more_dark = 0x7f0811f8;
  
  public static final int ysf_ic_menu_more_light = 0x7f0811f9;
  
  public static final int ysf_ic_network_error = 0x7f0811fa;
  
  public static final int ysf_ic_photo_camera_white_24dp = 0x7f0811fb;
  
  public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f0811fc;
  
  public static final int ysf_ic_popup_video_back = 0x7f0811fd;
  
  public static final int ysf_ic_preview_radio_off = 0x7f0811fe;
  
  public static final int ysf_ic_preview_radio_on = 0x7f0811ff;
  
  public static final int ysf_ic_progress_grey = 0x7f081200;
  
  public static final int ysf_ic_progress_white = 0x7f081201;
  
  public static final int ysf_ic_robot_arrow_right = 0x7f081202;
  
  public static final int ysf_ic_robot_check_parent_back = 0x7f081203;
  
  public static final int ysf_ic_robot_query_product_empty = 0x7f081204;
  
  public static final int ysf_ic_robot_quick_entry_balance = 0x7f081205;
  
  public static final int ysf_ic_robot_quick_entry_bill = 0x7f081206;
  
  public static final int ysf_ic_robot_quick_entry_content = 0x7f081207;
  
  public static final int ysf_ic_robot_quick_entry_exange = 0x7f081208;
  
  public static final int ysf_ic_robot_quick_entry_fence = 0x7f081209;
  
  public static final int ysf_ic_robot_quick_entry_figure = 0x7f08120a;
  
  public static final int ysf_ic_robot_quick_entry_fire = 0x7f08120b;
  
  public static final int ysf_ic_robot_quick_entry_gift = 0x7f08120c;
  
  public static final int ysf_ic_robot_quick_entry_infrom = 0x7f08120d;
  
  public static final int ysf_ic_robot_quick_entry_location = 0x7f08120e;
  
  public static final int ysf_ic_robot_quick_entry_member = 0x7f08120f;
  
  public static final int ysf_ic_robot_quick_entry_message = 0x7f081210;
  
  public static final int ysf_ic_robot_quick_entry_price = 0x7f081211;
  
  public static final int ysf_ic_robot_quick_entry_recommend = 0x7f081212;
  
  public static final int ysf_ic_robot_quick_entry_return = 0x7f081213;
  
  public static final int ysf_ic_robot_quick_entry_search = 0x7f081214;
  
  public static final int ysf_ic_robot_quick_entry_setting = 0x7f081215;
  
  public static final int ysf_ic_robot_quick_entry_tier = 0x7f081216;
  
  public static final int ysf_ic_robot_quick_entry_time = 0x7f081217;
  
  public static final int ysf_ic_robot_quick_entry_tool = 0x7f081218;
  
  public static final int ysf_ic_robot_useful = 0x7f081219;
  
  public static final int ysf_ic_robot_useful_selected = 0x7f08121a;
  
  public static final int ysf_ic_robot_useful_selector = 0x7f08121b;
  
  public static final int ysf_ic_robot_useless = 0x7f08121c;
  
  public static final int ysf_ic_robot_useless_selected = 0x7f08121d;
  
  public static final int ysf_ic_robot_useless_selector = 0x7f08121e;
  
  public static final int ysf_ic_search_icon = 0x7f08121f;
  
  public static final int ysf_ic_selected = 0x7f081220;
  
  public static final int ysf_ic_supplement = 0x7f081221;
  
  public static final int ysf_ic_supplement_en = 0x7f081222;
  
  public static final int ysf_ic_tigger_btn_transparent = 0x7f081223;
  
  public static final int ysf_ic_urge_back = 0x7f081224;
  
  public static final int ysf_ic_urge_back_en = 0x7f081225;
  
  public static final int ysf_ic_video_pause_btn_back = 0x7f081226;
  
  public static final int ysf_ic_video_record_back = 0x7f081227;
  
  public static final int ysf_ic_video_record_send = 0x7f081228;
  
  public static final int ysf_ic_video_record_start = 0x7f081229;
  
  public static final int ysf_ic_video_record_stop = 0x7f08122a;
  
  public static final int ysf_ic_video_start_back = 0x7f08122b;
  
  public static final int ysf_ic_video_start_btn_back = 0x7f08122c;
  
  public static final int ysf_ic_watch_video_finish_back = 0x7f08122d;
  
  public static final int ysf_ic_work_sheet_append = 0x7f08122e;
  
  public static final int ysf_ic_work_sheet_detail_fold = 0x7f08122f;
  
  public static final int ysf_ic_work_sheet_detail_unfold = 0x7f081230;
  
  public static final int ysf_icon_download_pause = 0x7f081231;
  
  public static final int ysf_icon_download_resume = 0x7f081232;
  
  public static final int ysf_image_placeholder_fail = 0x7f081233;
  
  public static final int ysf_image_placeholder_grey = 0x7f081234;
  
  public static final int ysf_image_placeholder_loading = 0x7f081235;
  
  public static final int ysf_input_bg = 0x7f081236;
  
  public static final int ysf_input_bottom_add_blue = 0x7f081237;
  
  public static final int ysf_item_bg_selector = 0x7f081238;
  
  public static final int ysf_item_black_popup_window_arrow_down = 0x7f081239;
  
  public static final int ysf_item_black_popup_window_arrow_up = 0x7f08123a;
  
  public static final int ysf_item_black_popup_window_bg = 0x7f08123b;
  
  public static final int ysf_item_product_reselect_back = 0x7f08123c;
  
  public static final int ysf_leave_msg_add_back = 0x7f08123d;
  
  public static final int ysf_leave_msg_bg_gray = 0x7f08123e;
  
  public static final int ysf_leave_msg_item_back = 0x7f08123f;
  
  public static final int ysf_leave_msg_select_photo_default_back = 0x7f081240;
  
  public static final int ysf_left_circle_rectangle = 0x7f081241;
  
  public static final int ysf_list_selector = 0x7f081242;
  
  public static final int ysf_list_transparent_selector = 0x7f081243;
  
  public static final int ysf_menu_panel_background = 0x7f081244;
  
  public static final int ysf_message_file_icon_doc = 0x7f081245;
  
  public static final int ysf_message_file_icon_jpg = 0x7f081246;
  
  public static final int ysf_message_file_icon_key = 0x7f081247;
  
  public static final int ysf_message_file_icon_mp3 = 0x7f081248;
  
  public static final int ysf_message_file_icon_mp4 = 0x7f081249;
  
  public static final int ysf_message_file_icon_pdf = 0x7f08124a;
  
  public static final int ysf_message_file_icon_ppt = 0x7f08124b;
  
  public static final int ysf_message_file_icon_txt = 0x7f08124c;
  
  public static final int ysf_message_file_icon_unknown = 0x7f08124d;
  
  public static final int ysf_message_file_icon_unknown_preview = 0x7f08124e;
  
  public static final int ysf_message_file_icon_xls = 0x7f08124f;
  
  public static final int ysf_message_file_icon_zip = 0x7f081250;
  
  public static final int ysf_message_file_new_icon_jpg = 0x7f081251;
  
  public static final int ysf_message_file_new_icon_mp3 = 0x7f081252;
  
  public static final int ysf_message_file_new_icon_mp4 = 0x7f081253;
  
  public static final int ysf_message_file_new_icon_pdf = 0x7f081254;
  
  public static final int ysf_message_file_new_icon_ppt = 0x7f081255;
  
  public static final int ysf_message_file_new_icon_unknown = 0x7f081256;
  
  public static final int ysf_message_file_new_icon_word = 0x7f081257;
  
  public static final int ysf_message_file_new_icon_xls = 0x7f081258;
  
  public static final int ysf_message_image_cover_left = 0x7f081259;
  
  public static final int ysf_message_image_cover_left_pressed = 0x7f08125a;
  
  public static final int ysf_message_image_cover_right = 0x7f08125b;
  
  public static final int ysf_message_image_cover_right_pressed = 0x7f08125c;
  
  public static final int ysf_message_input_edit_text = 0x7f08125d;
  
  public static final int ysf_message_input_edit_text_default = 0x7f08125e;
  
  public static final int ysf_message_input_edit_text_disabled = 0x7f08125f;
  
  public static final int ysf_message_input_emotion = 0x7f081260;
  
  public static final int ysf_message_input_emotion_pressed = 0x7f081261;
  
  public static final int ysf_message_input_keyboard = 0x7f081262;
  
  public static final int ysf_message_input_keyboard_pressed = 0x7f081263;
  
  public static final int ysf_message_input_plus = 0x7f081264;
  
  public static final int ysf_message_input_plus_pressed = 0x7f081265;
  
  public static final int ysf_message_input_record_selector = 0x7f081266;
  
  public static final int ysf_message_input_voice_normal = 0x7f081267;
  
  public static final int ysf_message_input_voice_pressed = 0x7f081268;
  
  public static final int ysf_message_item_clickable_item_bottom_arrow = 0x7f081269;
  
  public static final int ysf_message_item_clickable_item_indicator = 0x7f08126a;
  
  public static final int ysf_message_item_clickable_item_right_arrow = 0x7f08126b;
  
  public static final int ysf_message_item_round_bg = 0x7f08126c;
  
  public static final int ysf_message_left_bg_no_padding_selector = 0x7f08126d;
  
  public static final int ysf_message_notification_bg = 0x7f08126e;
  
  public static final int ysf_message_plus_photo_normal = 0x7f08126f;
  
  public static final int ysf_message_plus_photo_pressed = 0x7f081270;
  
  public static final int ysf_message_plus_photo_selector = 0x7f081271;
  
  public static final int ysf_message_quick_entry_item_bg = 0x7f081272;
  
  public static final int ysf_message_right_bg_no_padding_selector = 0x7f081273;
  
  public static final int ysf_message_robot_answer_evaluation_bg = 0x7f081274;
  
  public static final int ysf_message_separator_left = 0x7f081275;
  
  public static final int ysf_message_separator_right = 0x7f081276;
  
  public static final int ysf_message_unread_news_icon_normal = 0x7f081277;
  
  public static final int ysf_message_unread_news_icon_pressed = 0x7f081278;
  
  public static final int ysf_message_unread_news_icon_selector = 0x7f081279;
  
  public static final int ysf_message_view_bottom = 0x7f08127a;
  
  public static final int ysf_moon_page_selected = 0x7f08127b;
  
  public static final int ysf_moon_page_unselected = 0x7f08127c;
  
  public static final int ysf_msg_back_left_selector = 0x7f08127d;
  
  public static final int ysf_msg_blue_back_right = 0x7f08127e;
  
  public static final int ysf_msg_blue_back_right_press = 0x7f08127f;
  
  public static final int ysf_msg_blue_back_rigth_selector = 0x7f081280;
  
  public static final int ysf_msg_white_back_left = 0x7f081281;
  
  public static final int ysf_msg_white_back_left_press = 0x7f081282;
  
  public static final int ysf_msg_white_back_no_padding_left = 0x7f081283;
  
  public static final int ysf_msg_white_back_no_padding_left_press = 0x7f081284;
  
  public static final int ysf_msg_white_back_no_padding_right = 0x7f081285;
  
  public static final int ysf_msg_white_back_no_padding_right_press = 0x7f081286;
  
  public static final int ysf_msg_white_back_right = 0x7f081287;
  
  public static final int ysf_msg_white_back_right_press = 0x7f081288;
  
  public static final int ysf_msg_white_back_right_selector = 0x7f081289;
  
  public static final int ysf_new_message_notify = 0x7f08128a;
  
  public static final int ysf_photograph_close = 0x7f08128b;
  
  public static final int ysf_play_audio_mode_earphone1 = 0x7f08128c;
  
  public static final int ysf_play_audio_mode_speaker1 = 0x7f08128d;
  
  public static final int ysf_progress_bar_grey = 0x7f08128e;
  
  public static final int ysf_progress_bar_white = 0x7f08128f;
  
  public static final int ysf_progress_dialog_bg = 0x7f081290;
  
  public static final int ysf_ptr_arrow_down = 0x7f081291;
  
  public static final int ysf_ptr_arrow_up = 0x7f081292;
  
  public static final int ysf_record_start = 0x7f081293;
  
  public static final int ysf_record_video = 0x7f081294;
  
  public static final int ysf_recording_alert = 0x7f081295;
  
  public static final int ysf_recording_background = 0x7f081296;
  
  public static final int ysf_recording_cancel = 0x7f081297;
  
  public static final int ysf_recording_mic = 0x7f081298;
  
  public static final int ysf_scrollbar_handle_holo_dark = 0x7f081299;
  
  public static final int ysf_session_list_entrance_left = 0x7f08129a;
  
  public static final int ysf_session_list_entrance_right = 0x7f08129b;
  
  public static final int ysf_shape_high_light_view_back = 0x7f08129c;
  
  public static final int ysf_sticker_button_background_normal_layer_list = 0x7f08129d;
  
  public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f08129e;
  
  public static final int ysf_tab_select_back = 0x7f08129f;
  
  public static final int ysf_theme_button_shape = 0x7f0812a0;
  
  public static final int ysf_title_bar_back_icon = 0x7f0812a1;
  
  public static final int ysf_title_bar_back_icon_white = 0x7f0812a2;
  
  public static final int ysf_title_bar_back_selector = 0x7f0812a3;
  
  public static final int ysf_title_bar_bg = 0x7f0812a4;
  
  public static final int ysf_title_bar_bg_black = 0x7f0812a5;
  
  public static final int ysf_unsupport_mime_type = 0x7f0812a6;
  
  public static final int ysf_video_capture_start_btn = 0x7f0812a7;
  
  public static final int ysf_video_capture_stop_btn = 0x7f0812a8;
  
  public static final int ysf_video_play_icon = 0x7f0812a9;
  
  public static final int ysf_video_play_icon_pressed = 0x7f0812aa;
  
  public static final int ysf_video_play_icon_selector = 0x7f0812ab;
  
  public static final int ysf_video_progress_back = 0x7f0812ac;
  
  public static final int ysf_view_holder_faq_list_item_bg = 0x7f0812ad;
  
  public static final int ysf_view_pager_indicator_selector = 0x7f0812ae;
  
  public static final int ysf_watch_video_download_progress_background = 0x7f0812af;
  
  public static final int ysf_watch_video_download_progress_foreground = 0x7f0812b0;
  
  public static final int ysf_work_sheet_priority_urgent = 0x7f0812b1;
  
  public static final int ysf_work_sheet_priority_very_urgent = 0x7f0812b2;
  
  public static final int ysf_work_sheet_unread_indicator = 0x7f0812b3;
  
  static {
    // The static initializer runs once, when the class is first initialized, which happens on the
    // first run-time read of one of these blank finals. Java requires exactly one assignment here
    // for each of the twenty-two fields declared without a value, so removing a line or assigning
    // one twice fails compilation. For example, bg_index_user_like gets 0x7f080256, one above
    // bg_index_top_label's 0x7f080255.
    bg_index_user_like = 0x7f080256;
    // 0x7f080257, one below bg_index_user_send_gift (0x7f080258).
    bg_index_user_select_like = 0x7f080257;
    // 0x7f0803b5, between cp_video_no_mute and default_user_icon.
    default_head = 0x7f0803b5;
    // 0x7f0806fa, one below ic_gold_back (0x7f0806fb).
    ic_gold = 0x7f0806fa;
    // 0x7f0806fe, between ic_gold_dark (0x7f0806fd) and ic_gold_more_ndfw_dark (0x7f0806ff).
    ic_gold_more_ndfw = 0x7f0806fe;
    // 0x7f08076c, between the headline bg and lock constants.
    ic_index_headline_default = 0x7f08076c;
    // 0x7f080770, between ic_index_nor_clike_like and ic_index_online.
    ic_index_nor_like_chat = 0x7f080770;
    // These six ic_index assignments, with the constant ic_index_user_no_like, fill 0x7f080776 to
    // 0x7f08077c without a gap.
    ic_index_title_like_chat = 0x7f080776;
    ic_index_title_user_like = 0x7f080777;
    ic_index_title_user_not_like = 0x7f080778;
    ic_index_user_like = 0x7f080779;
    ic_index_user_new = 0x7f08077a;
    // 0x7f08077c, one above the constant ic_index_user_no_like (0x7f08077b).
    ic_index_user_not_like = 0x7f08077c;
    // 0x7f0807be, between ic_label_auth_bg and ic_label_chatroom_bg.
    ic_label_auth_real = 0x7f0807be;
    // 0x7f0808e8 and, on the next line, 0x7f0808ea. ic_newcomer_task_float holds 0x7f0808e9
    // between them.
    ic_newcomer_task_boy = 0x7f0808e8;
    ic_newcomer_task_girl = 0x7f0808ea;
    // 0x7f080c49, between icon_user_more (0x7f080c47) and icon_user_recording (0x7f080c4b).
    icon_user_no_auth = 0x7f080c49;
    // Three selector values: 0x7f080eed and 0x7f080eee are adjacent, and 0x7f080ef2 is one below
    // selector_user_index_chat_bg (0x7f080ef3).
    selector_user_accost_cha_icon = 0x7f080eed;
    selector_user_accost_chat_bg = 0x7f080eee;
    selector_user_index_cha_icon = 0x7f080ef2;
    // 0x7f081023, one below shape_trend_boy_bg (0x7f081024).
    shape_trend_accoste = 0x7f081023;
    // 0x7f081034, one above shape_unread_bg (0x7f081033).
    shape_user_accost_new_bg = 0x7f081034;
  }
  
  /**
   * The private constructor keeps other classes from creating instances; together with final, this
   * leaves the static fields as the only usable members.
   */
  private R$drawable() {}
}
