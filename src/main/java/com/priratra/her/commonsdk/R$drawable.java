/*
 * Declares one int constant for each drawable resource name, 1150 fields in all, each set by a
 * literal. No code computes or changes them. Values rise down the list from 2131231027 to
 * 2131235118 in runs of consecutive numbers broken by gaps, and names mostly follow the same
 * order. Every field is a constant variable, so code compiled against this class keeps the number
 * itself rather than a reference, and a renumbered value only reaches that code once it is
 * compiled again.
 */
package com.priratra.her.commonsdk;

/**
 * Being final, the class cannot be subclassed, and with every member static the fields are reached
 * as R$drawable.name with no instance needed. The $ is an ordinary identifier character in Java,
 * so source refers to the class by exactly this name. Each value is a compile-time constant, so it
 * can serve as a switch case label or an annotation argument. Two fields sharing a value would
 * make such a switch fail to compile, and the list as shown has no duplicates because its values
 * strictly rise.
 */
public final class R$drawable {
    /**
     * The 79 abc_ fields from here to abc_vector_test take every value from 2131231027 to
     * 2131231105. There are 79 fields and 1105 - 1027 + 1 = 79 values, strictly rising, so each
     * step is exactly 1. Within this run, abc_ab_share_pack_mtrl_alpha + n equals the field n
     * places further down. For n = 78 that gives 2131231105, the value of abc_vector_test.
     * Inserting or dropping a value inside the run would shift that relation for every later field
     * in it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231027;
    public static final int abc_action_bar_item_background_material = 2131231028;
    public static final int abc_btn_borderless_material = 2131231029;
    public static final int abc_btn_check_material = 2131231030;
    public static final int abc_btn_check_material_anim = 2131231031;
    /**
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 sit one apart, at 2131231032
     * and 2131231033. The radio pair at 2131231038 and 2131231039 and the switch pair at
     * 2131231040 and 2131231041 do the same. The trailing digits belong to the names only and do
     * not match the spacing of the values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231032;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231033;
    public static final int abc_btn_colored_material = 2131231034;
    public static final int abc_btn_default_mtrl_shape = 2131231035;
    public static final int abc_btn_radio_material = 2131231036;
    public static final int abc_btn_radio_material_anim = 2131231037;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231038;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231039;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231040;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231041;
    public static final int abc_cab_background_internal_bg = 2131231042;
    public static final int abc_cab_background_top_material = 2131231043;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231044;
    public static final int abc_control_background_material = 2131231045;
    public static final int abc_dialog_material_background = 2131231046;
    public static final int abc_edit_text_material = 2131231047;
    public static final int abc_ic_ab_back_material = 2131231048;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231049;
    public static final int abc_ic_clear_material = 2131231050;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231051;
    public static final int abc_ic_go_search_api_material = 2131231052;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231053;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231054;
    public static final int abc_ic_menu_overflow_material = 2131231055;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231056;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231057;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231058;
    public static final int abc_ic_search_api_material = 2131231059;
    public static final int abc_ic_voice_search_api_material = 2131231060;
    public static final int abc_item_background_holo_dark = 2131231061;
    public static final int abc_item_background_holo_light = 2131231062;
    public static final int abc_list_divider_material = 2131231063;
    public static final int abc_list_divider_mtrl_alpha = 2131231064;
    public static final int abc_list_focused_holo = 2131231065;
    public static final int abc_list_longpressed_holo = 2131231066;
    public static final int abc_list_pressed_holo_dark = 2131231067;
    public static final int abc_list_pressed_holo_light = 2131231068;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231069;
    public static final int abc_list_selector_background_transition_holo_light = 2131231070;
    public static final int abc_list_selector_disabled_holo_dark = 2131231071;
    public static final int abc_list_selector_disabled_holo_light = 2131231072;
    public static final int abc_list_selector_holo_dark = 2131231073;
    public static final int abc_list_selector_holo_light = 2131231074;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231075;
    public static final int abc_popup_background_mtrl_mult = 2131231076;
    public static final int abc_ratingbar_indicator_material = 2131231077;
    public static final int abc_ratingbar_material = 2131231078;
    public static final int abc_ratingbar_small_material = 2131231079;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231080;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231081;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231082;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231083;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231084;
    public static final int abc_seekbar_thumb_material = 2131231085;
    public static final int abc_seekbar_tick_mark_material = 2131231086;
    public static final int abc_seekbar_track_material = 2131231087;
    public static final int abc_spinner_mtrl_am_alpha = 2131231088;
    public static final int abc_spinner_textfield_background_material = 2131231089;
    public static final int abc_star_black_48dp = 2131231090;
    public static final int abc_star_half_black_48dp = 2131231091;
    public static final int abc_switch_thumb_material = 2131231092;
    public static final int abc_switch_track_mtrl_alpha = 2131231093;
    public static final int abc_tab_indicator_material = 2131231094;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231095;
    public static final int abc_text_cursor_material = 2131231096;
    public static final int abc_text_select_handle_left_mtrl = 2131231097;
    public static final int abc_text_select_handle_middle_mtrl = 2131231098;
    public static final int abc_text_select_handle_right_mtrl = 2131231099;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231100;
    public static final int abc_textfield_default_mtrl_alpha = 2131231101;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231102;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231103;
    public static final int abc_textfield_search_material = 2131231104;
    /**
     * abc_vector_test ends the first consecutive run. The next value, 2131231118 for
     * auto_login_btn_bg, is 13 higher, so no field here holds 2131231106 through 2131231117.
     * Stepping from this id with + 1 therefore lands on a number this class does not declare.
     */
    public static final int abc_vector_test = 2131231105;
    /**
     * auto_login_btn_bg, avd_hide_password and avd_show_password fill 2131231118 to 2131231120
     * consecutively, so the hide and show pair differ by exactly 1.
     */
    public static final int auto_login_btn_bg = 2131231118;
    public static final int avd_hide_password = 2131231119;
    public static final int avd_show_password = 2131231120;
    /**
     * The 74 bg_ fields from here to bg_wish_tag_no span 2131231141 to 2131231525, which is 385
     * possible values. That leaves 311 numbers in the span held by no field here, so bg_ ids are
     * only reliable by name, not by position. The first three, ending in _cancel_record,
     * _progress_record and _record, are consecutive at 2131231141 to 2131231143.
     */
    public static final int bg_audio_cancel_record = 2131231141;
    public static final int bg_audio_progress_record = 2131231142;
    public static final int bg_audio_record = 2131231143;
    /**
     * bg_aldenix_b, bg_aldenix_g and bg_aldenix_r come after bg_audio_record even though "aldenix"
     * sorts before "audio" character by character. Their values, 2131231147 to 2131231149, are
     * higher. The list is ordered by value, so a search for a field by name should not rely on
     * strict alphabetical placement.
     */
    public static final int bg_aldenix_b = 2131231147;
    public static final int bg_aldenix_g = 2131231148;
    public static final int bg_aldenix_r = 2131231149;
    /**
     * bg_blue_round_15 at 2131231152 and bg_bt_fast_pay at 2131231154 skip 2131231153. Small gaps
     * like this recur throughout the bg_ run, alongside larger ones such as the jump of 12 from
     * bg_btn_theme_stoke at 2131231158 to bg_call_end_reminder at 2131231170.
     */
    public static final int bg_blue_round_15 = 2131231152;
    public static final int bg_bt_fast_pay = 2131231154;
    public static final int bg_btn_theme = 2131231157;
    public static final int bg_btn_theme_stoke = 2131231158;
    /**
     * bg_call_end_reminder and the two bg_call_gender_ fields are consecutive at 2131231170 to
     * 2131231172. bg_call_location then skips to 2131231174, leaving 2131231173 held by no field
     * here.
     */
    public static final int bg_call_end_reminder = 2131231170;
    public static final int bg_call_gender_boy = 2131231171;
    public static final int bg_call_gender_girl = 2131231172;
    public static final int bg_call_location = 2131231174;
    public static final int bg_cancel = 2131231175;
    public static final int bg_chat_confir = 2131231180;
    public static final int bg_clff753a_clffbb67 = 2131231192;
    public static final int bg_clip_from_pop = 2131231195;
    public static final int bg_common_gold = 2131231207;
    public static final int bg_conversation_sel_like = 2131231217;
    public static final int bg_coundown = 2131231219;
    public static final int bg_dialog_btn_wish = 2131231230;
    public static final int bg_dialog_wish = 2131231234;
    public static final int bg_enable_able_bt = 2131231238;
    public static final int bg_f5f5f5_round_12 = 2131231241;
    public static final int bg_f5f5f5_round_20 = 2131231242;
    /**
     * bg_fast_pay_item_nor is 2131231251 and bg_fast_pay_item_sel is 2131231252, so the nor value
     * + 1 equals the sel value. This holds only while the two stay adjacent.
     */
    public static final int bg_fast_pay_item_nor = 2131231251;
    public static final int bg_fast_pay_item_sel = 2131231252;
    public static final int bg_game_dialog_btn_cancel = 2131231273;
    public static final int bg_game_dialog_white_24 = 2131231275;
    public static final int bg_girl_friend_tag = 2131231292;
    public static final int bg_guardian_chat = 2131231303;
    public static final int bg_hot_chat_ok = 2131231315;
    public static final int bg_index_user_like = 2131231318;
    public static final int bg_index_user_select_like = 2131231319;
    public static final int bg_index_user_send_gift = 2131231320;
    public static final int bg_input = 2131231321;
    public static final int bg_islike_transparent = 2131231330;
    public static final int bg_item_recharge_vip = 2131231340;
    /**
     * bg_message_sex_man at 2131231375 and bg_message_sex_woman at 2131231376 likewise sit one
     * apart.
     */
    public static final int bg_message_sex_man = 2131231375;
    public static final int bg_message_sex_woman = 2131231376;
    public static final int bg_mini_more = 2131231388;
    public static final int bg_msg_gift_img = 2131231391;
    public static final int bg_msg_we_home = 2131231393;
    public static final int bg_new_sign_dialog = 2131231399;
    public static final int bg_new_sing_vip_dialog = 2131231400;
    /**
     * bg_progressbar_horizontal and its _ffdd5ff variant are adjacent at 2131231423 and
     * 2131231424.
     */
    public static final int bg_progressbar_horizontal = 2131231423;
    public static final int bg_progressbar_horizontal_ffdd5ff = 2131231424;
    public static final int bg_review = 2131231435;
    public static final int bg_search = 2131231440;
    public static final int bg_stoke_a0_8 = 2131231451;
    public static final int bg_stoke_cl9 = 2131231453;
    public static final int bg_stoke_f9ffba = 2131231456;
    public static final int bg_stoke_white_r10 = 2131231457;
    public static final int bg_stoke_white_r100 = 2131231458;
    public static final int bg_switch = 2131231459;
    public static final int bg_transparent = 2131231466;
    public static final int bg_user_avatar_stroke = 2131231474;
    public static final int bg_video_card_btn = 2131231482;
    public static final int bg_video_card_new_btn = 2131231485;
    /**
     * The seven bg_wealth_level_tag_ fields run consecutively from 2131231504 for _1 to 2131231510
     * for _7. So bg_wealth_level_tag_1 + (n - 1) gives the field for n from 1 to 7. For n = 5 that
     * is 2131231504 + 4 = 2131231508, the value of bg_wealth_level_tag_5. For n = 0 or n = 8 the
     * sum is 2131231503 or 2131231511, and no field here holds either.
     */
    public static final int bg_wealth_level_tag_1 = 2131231504;
    public static final int bg_wealth_level_tag_2 = 2131231505;
    public static final int bg_wealth_level_tag_3 = 2131231506;
    public static final int bg_wealth_level_tag_4 = 2131231507;
    public static final int bg_wealth_level_tag_5 = 2131231508;
    public static final int bg_wealth_level_tag_6 = 2131231509;
    public static final int bg_wealth_level_tag_7 = 2131231510;
    /**
     * bg_white_oval sits at 2131231513, and the four bg_white_round_ fields for 10, 15, 20 and 24
     * sit at 2131231517 to 2131231520. The number in each round name is not an offset, since the
     * four step by one value each.
     */
    public static final int bg_white_oval = 2131231513;
    public static final int bg_white_round_10 = 2131231517;
    public static final int bg_white_round_15 = 2131231518;
    public static final int bg_white_round_20 = 2131231519;
    public static final int bg_white_round_24 = 2131231520;
    /**
     * bg_wish_tag and bg_wish_tag_no, at 2131231524 and 2131231525, close the bg_ run.
     * black_background follows at 2131231527.
     */
    public static final int bg_wish_tag = 2131231524;
    public static final int bg_wish_tag_no = 2131231525;
    public static final int black_background = 2131231527;
    /**
     * The two footer_loading fields here are adjacent at 2131231530 and 2131231531, and
     * btn_checkbox_checked_mtrl follows directly at 2131231532.
     */
    public static final int brvah_sample_footer_loading = 2131231530;
    public static final int brvah_sample_footer_loading_progress = 2131231531;
    /**
     * The four btn_checkbox_ fields (2131231532 to 2131231535) and the four btn_radio_ fields
     * (2131231541 to 2131231544) are each consecutive. Five values no field holds lie between the
     * two runs. btn_record_submit and btn_record_voice continue the radio run at 2131231545 and
     * 2131231546.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231532;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231533;
    public static final int btn_checkbox_unchecked_mtrl = 2131231534;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231535;
    public static final int btn_radio_off_mtrl = 2131231541;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231542;
    public static final int btn_radio_on_mtrl = 2131231543;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231544;
    public static final int btn_record_submit = 2131231545;
    public static final int btn_record_voice = 2131231546;
    /**
     * cartoon0 to cartoon9 hold 2131231554 to 2131231563 in order, one apart. So cartoon0 + d
     * gives the field for digit d, and for d = 7 that is 2131231561, the value of cartoon7. Such
     * sums stay far below Integer.MAX_VALUE (2147483647), so small offsets cannot overflow.
     */
    public static final int cartoon0 = 2131231554;
    public static final int cartoon1 = 2131231555;
    public static final int cartoon2 = 2131231556;
    public static final int cartoon3 = 2131231557;
    public static final int cartoon4 = 2131231558;
    public static final int cartoon5 = 2131231559;
    public static final int cartoon6 = 2131231560;
    public static final int cartoon7 = 2131231561;
    public static final int cartoon8 = 2131231562;
    public static final int cartoon9 = 2131231563;
    /**
     * cartoon_n0 to cartoon_n9 continue the same run at 2131231564 to 2131231573, so cartoon_n0
     * equals cartoon0 + 10 and the twenty cartoon fields form one block. An offset of 10 or more
     * from cartoon0 therefore does not leave the block. For example, cartoon0 + 12 gives
     * 2131231566, the value of cartoon_n2, rather than a number no field holds.
     */
    public static final int cartoon_n0 = 2131231564;
    public static final int cartoon_n1 = 2131231565;
    public static final int cartoon_n2 = 2131231566;
    public static final int cartoon_n3 = 2131231567;
    public static final int cartoon_n4 = 2131231568;
    public static final int cartoon_n5 = 2131231569;
    public static final int cartoon_n6 = 2131231570;
    public static final int cartoon_n7 = 2131231571;
    public static final int cartoon_n8 = 2131231572;
    public static final int cartoon_n9 = 2131231573;
    /**
     * chat_hot_bg and chat_hot_remd are adjacent at 2131231598 and 2131231599. They follow
     * cartoon_n9 after 24 values that no field here holds.
     */
    public static final int chat_hot_bg = 2131231598;
    public static final int chat_hot_remd = 2131231599;
    public static final int conversation_chat_room = 2131231630;
    /**
     * The 27 fields from core_icon_close at 2131231642 through cp_video_no_mute at 2131231668 take
     * every value with no gap, since 1668 - 1642 + 1 = 27.
     */
    public static final int core_icon_close = 2131231642;
    public static final int core_loading = 2131231643;
    /**
     * Several cp_ fields come in adjacent pairs: cp_ad and cp_ad_cn at 2131231644 and 2131231645,
     * cp_btn_close and cp_btn_close_pressed at 2131231659 and 2131231660, and cp_video_mute and
     * cp_video_no_mute at 2131231667 and 2131231668.
     */
    public static final int cp_ad = 2131231644;
    public static final int cp_ad_cn = 2131231645;
    public static final int cp_bg_apk_pop_white = 2131231646;
    public static final int cp_bg_banner_ad = 2131231647;
    public static final int cp_bg_banner_clickbtn = 2131231648;
    public static final int cp_bg_banner_close = 2131231649;
    public static final int cp_bg_bottom_banner = 2131231650;
    public static final int cp_bg_bottom_cancel_confirm_btn = 2131231651;
    public static final int cp_bg_bottom_choice = 2131231652;
    public static final int cp_bg_bottom_clickbtn = 2131231653;
    public static final int cp_bg_bottom_download_confirm_btn = 2131231654;
    public static final int cp_bg_countdown = 2131231655;
    public static final int cp_bg_leftright_white = 2131231656;
    public static final int cp_bg_next_clickbtn = 2131231657;
    public static final int cp_btn_bg_pressed = 2131231658;
    public static final int cp_btn_close = 2131231659;
    public static final int cp_btn_close_pressed = 2131231660;
    public static final int cp_btn_skip_pressed = 2131231661;
    public static final int cp_btn_skip_zh_pressed = 2131231662;
    public static final int cp_core_icon_close = 2131231663;
    public static final int cp_download_confirm_close = 2131231664;
    public static final int cp_loading = 2131231665;
    public static final int cp_video_close = 2131231666;
    public static final int cp_video_mute = 2131231667;
    public static final int cp_video_no_mute = 2131231668;
    /**
     * The five design_ fields are consecutive at 2131231672 to 2131231676, so design_ic_visibility
     * and design_ic_visibility_off are one apart.
     */
    public static final int design_fab_background = 2131231672;
    public static final int design_ic_visibility = 2131231673;
    public static final int design_ic_visibility_off = 2131231674;
    public static final int design_password_eye = 2131231675;
    public static final int design_snackbar_background = 2131231676;
    /**
     * farm0 to farm9 hold 2131231760 to 2131231769 consecutively, so farm0 + d gives the field for
     * digit d. farm0 + 10 gives 2131231770, which no field here holds, because the next field,
     * focus_failed, is 2131231772. The step up from design_snackbar_background to farm0 is 84.
     */
    public static final int farm0 = 2131231760;
    public static final int farm1 = 2131231761;
    public static final int farm2 = 2131231762;
    public static final int farm3 = 2131231763;
    public static final int farm4 = 2131231764;
    public static final int farm5 = 2131231765;
    public static final int farm6 = 2131231766;
    public static final int farm7 = 2131231767;
    public static final int farm8 = 2131231768;
    public static final int farm9 = 2131231769;
    /**
     * The three focus_ fields fill 2131231772 to 2131231774 and the seven fsm_mgp_ fields fill
     * 2131231776 to 2131231782. Each run is consecutive, with 2131231775 between them held by no
     * field here.
     */
    public static final int focus_failed = 2131231772;
    public static final int focus_focused = 2131231773;
    public static final int focus_focusing = 2131231774;
    public static final int fsm_mgp_game_continue_wait_btn = 2131231776;
    public static final int fsm_mgp_game_loading_bg = 2131231777;
    public static final int fsm_mgp_game_loading_progress = 2131231778;
    public static final int fsm_mgp_game_loading_progress_bg = 2131231779;
    public static final int fsm_mgp_game_loading_retry_btn = 2131231780;
    public static final int fsm_mgp_game_running_sud_test_logo = 2131231781;
    public static final int fsm_mgp_progress_indeterminate_horizontal = 2131231782;
    /**
     * The pause and play pair here are adjacent at 2131231850 and 2131231851. The gap from the
     * last fsm_mgp_ field at 2131231782 is 68.
     */
    public static final int gdt_ic_express_pause = 2131231850;
    public static final int gdt_ic_express_play = 2131231851;
    public static final int gray_radius = 2131231856;
    public static final int group_item_danmu = 2131231864;
    /**
     * group_level_1 to group_level_6 are consecutive at 2131231870 to 2131231875, so group_level_1
     * + (n - 1) gives level n for n from 1 to 6. Level 4 is 2131231870 + 3 = 2131231873. The
     * numbering starts at 1, unlike cartoon0 and farm0, so adding the level number without the - 1
     * lands one field too far.
     */
    public static final int group_level_1 = 2131231870;
    public static final int group_level_2 = 2131231871;
    public static final int group_level_3 = 2131231872;
    public static final int group_level_4 = 2131231873;
    public static final int group_level_5 = 2131231874;
    public static final int group_level_6 = 2131231875;
    /**
     * head_1 to head_3 take 2131231904 to 2131231906. The ic_ fields then begin at 2131232208, 302
     * higher. That is the widest jump between neighbouring fields in this class.
     */
    public static final int head_1 = 2131231904;
    public static final int head_2 = 2131231905;
    public static final int head_3 = 2131231906;
    /**
     * The 307 ic_ fields from here to ic_yongjiu_lock spread over 2131232208 to 2131233607, which
     * is 1400 possible values. Only short stretches of them are consecutive, so each ic_ id should
     * be used by name.
     */
    public static final int ic_accept = 2131232208;
    public static final int ic_accept_video_match = 2131232210;
    public static final int ic_activity_more = 2131232213;
    public static final int ic_add_recommend = 2131232218;
    public static final int ic_add_wish = 2131232219;
    public static final int ic_all_game_bg = 2131232235;
    public static final int ic_aperture = 2131232240;
    public static final int ic_app_top_bg = 2131232241;
    public static final int ic_auction = 2131232244;
    public static final int ic_back_black_bold = 2131232255;
    public static final int ic_before_video_match = 2131232260;
    public static final int ic_bg_activate_vip = 2131232261;
    public static final int ic_bg_userretention = 2131232262;
    public static final int ic_boy_white = 2131232267;
    public static final int ic_call_activity_close = 2131232279;
    /**
     * ic_call_gender_boy, ic_call_gender_girl and ic_call_location are consecutive at 2131232281
     * to 2131232283. No fixed offset links them to the bg_call_ fields. bg_call_gender_boy sits
     * 1110 below its icon, while bg_call_location, at 2131231174, sits 1109 below
     * ic_call_location.
     */
    public static final int ic_call_gender_boy = 2131232281;
    public static final int ic_call_gender_girl = 2131232282;
    public static final int ic_call_location = 2131232283;
    public static final int ic_cf_lv = 2131232299;
    public static final int ic_chat_hot_close = 2131232304;
    public static final int ic_chat_message_tag = 2131232305;
    public static final int ic_chat_room_bg = 2131232307;
    /**
     * ic_checkbox_checked and ic_checkbox_normal are adjacent at 2131232315 and 2131232316, and
     * ic_circle_no_select and ic_circle_select are adjacent at 2131232319 and 2131232320.
     */
    public static final int ic_checkbox_checked = 2131232315;
    public static final int ic_checkbox_normal = 2131232316;
    public static final int ic_circle_no_select = 2131232319;
    public static final int ic_circle_select = 2131232320;
    public static final int ic_cite_delete = 2131232321;
    public static final int ic_clap_hint_islike_bg = 2131232324;
    public static final int ic_clock_black_24dp = 2131232326;
    public static final int ic_close = 2131232327;
    public static final int ic_close_banner = 2131232328;
    public static final int ic_close_grey = 2131232334;
    public static final int ic_close_menu = 2131232337;
    public static final int ic_close_shadow = 2131232340;
    public static final int ic_close_tips_coll = 2131232342;
    public static final int ic_close_white = 2131232343;
    public static final int ic_collapse_room = 2131232345;
    public static final int ic_common_stamp_bg = 2131232346;
    /**
     * The four conversation like fields are spaced two apart: big_like_normal at 2131232353,
     * big_no_like at 2131232355, like_normal at 2131232357 and no_like at 2131232359. A + 1 step
     * from any of them reaches a number no field here holds, not the next icon.
     */
    public static final int ic_conversation_big_like_normal = 2131232353;
    public static final int ic_conversation_big_no_like = 2131232355;
    public static final int ic_conversation_like_normal = 2131232357;
    public static final int ic_conversation_no_like = 2131232359;
    public static final int ic_convert_to_text_bg = 2131232362;
    public static final int ic_convert_to_text_ok_bg = 2131232363;
    public static final int ic_create_room = 2131232366;
    public static final int ic_credit = 2131232367;
    public static final int ic_credit_title = 2131232368;
    /**
     * ic_default_circle, ic_default_circle_head, ic_default_conner and ic_default_middle fill
     * 2131232370 to 2131232373 consecutively.
     */
    public static final int ic_default_circle = 2131232370;
    public static final int ic_default_circle_head = 2131232371;
    public static final int ic_default_conner = 2131232372;
    public static final int ic_default_middle = 2131232373;
    public static final int ic_delete_recommend = 2131232376;
    public static final int ic_detail_user_info_group = 2131232377;
    public static final int ic_dialog_close = 2131232381;
    public static final int ic_dialog_wish_close = 2131232388;
    public static final int ic_dialog_wish_tips = 2131232389;
    /**
     * ic_drop_down, ic_drop_down_dark and ic_drop_up take 2131232394 to 2131232396 consecutively.
     */
    public static final int ic_drop_down = 2131232394;
    public static final int ic_drop_down_dark = 2131232395;
    public static final int ic_drop_up = 2131232396;
    public static final int ic_edit_clear = 2131232402;
    public static final int ic_edit_empty = 2131232403;
    public static final int ic_edit_gone = 2131232404;
    public static final int ic_edit_visible = 2131232407;
    public static final int ic_empty_friends = 2131232411;
    public static final int ic_empty_slot = 2131232413;
    public static final int ic_entry = 2131232415;
    public static final int ic_etiquette_division = 2131232416;
    public static final int ic_exit_game_room = 2131232421;
    public static final int ic_fangzhapian = 2131232426;
    public static final int ic_farm_my_picking = 2131232427;
    public static final int ic_farm_picking = 2131232428;
    public static final int ic_farm_status = 2131232429;
    public static final int ic_feed_back = 2131232436;
    public static final int ic_flash_chat_tag = 2131232450;
    public static final int ic_flash_light = 2131232451;
    public static final int ic_float_close = 2131232454;
    public static final int ic_fraud_prevention = 2131232463;
    public static final int ic_free_chat_tag = 2131232464;
    public static final int ic_free_video_match = 2131232468;
    public static final int ic_game_room_none_data = 2131232480;
    public static final int ic_game_room_setting = 2131232481;
    public static final int ic_get_point = 2131232488;
    public static final int ic_gift_in_desc = 2131232496;
    public static final int ic_girl_white = 2131232502;
    /**
     * The ic_gold_ family is not one run. ic_gold and ic_gold_back are adjacent at 2131232506 and
     * 2131232507. Then 2131232508 is skipped before ic_gold_dark at 2131232509, and 2131232512 is
     * skipped before ic_gold_small at 2131232513.
     */
    public static final int ic_gold = 2131232506;
    public static final int ic_gold_back = 2131232507;
    public static final int ic_gold_dark = 2131232509;
    public static final int ic_gold_more_ndfw = 2131232510;
    public static final int ic_gold_more_ndfw_dark = 2131232511;
    public static final int ic_gold_small = 2131232513;
    public static final int ic_gold_small_ndfw = 2131232514;
    public static final int ic_gold_splash = 2131232515;
    public static final int ic_good = 2131232518;
    public static final int ic_group_chatroom_one = 2131232527;
    public static final int ic_group_chatroom_two = 2131232528;
    public static final int ic_group_info_join = 2131232550;
    /**
     * The ten ic_group_role_ fields are consecutive at 2131232560 to 2131232569. The five man_
     * roles come first and the five woman_ roles after, in the same order of elder, member, owner,
     * vice_patriarch and visitor. So each woman_ id equals its man_ counterpart + 5. For example,
     * ic_group_role_man_owner at 2131232562 + 5 gives 2131232567, the value of
     * ic_group_role_woman_owner.
     */
    public static final int ic_group_role_man_elder = 2131232560;
    public static final int ic_group_role_man_member = 2131232561;
    public static final int ic_group_role_man_owner = 2131232562;
    public static final int ic_group_role_man_vice_patriarch = 2131232563;
    public static final int ic_group_role_man_visitor = 2131232564;
    public static final int ic_group_role_woman_elder = 2131232565;
    public static final int ic_group_role_woman_member = 2131232566;
    public static final int ic_group_role_woman_owner = 2131232567;
    public static final int ic_group_role_woman_vice_patriarch = 2131232568;
    public static final int ic_group_role_woman_visitor = 2131232569;
    public static final int ic_guardian_success = 2131232578;
    public static final int ic_guardian_tag = 2131232579;
    public static final int ic_guide_background = 2131232582;
    public static final int ic_her_fram_time = 2131232593;
    public static final int ic_im_chat_bg = 2131232601;
    /**
     * Of the ic_index_ fields, the eight from ic_index_title_like_chat through
     * ic_index_user_yse_like are consecutive at 2131232630 to 2131232637. The first three sit at
     * 2131232623, 2131232624 and 2131232626, with a gap after the second.
     */
    public static final int ic_index_nor_clike_like = 2131232623;
    public static final int ic_index_nor_like_chat = 2131232624;
    public static final int ic_index_partner_indicator = 2131232626;
    public static final int ic_index_title_like_chat = 2131232630;
    public static final int ic_index_title_user_like = 2131232631;
    public static final int ic_index_title_user_not_like = 2131232632;
    public static final int ic_index_user_like = 2131232633;
    public static final int ic_index_user_new = 2131232634;
    public static final int ic_index_user_no_like = 2131232635;
    public static final int ic_index_user_not_like = 2131232636;
    public static final int ic_index_user_yse_like = 2131232637;
    public static final int ic_intimacy_right = 2131232679;
    public static final int ic_invite_close = 2131232683;
    public static final int ic_keyboard_black_24dp = 2131232697;
    /**
     * The ten ic_label_ fields take 2131232699 to 2131232708 without a gap, from
     * ic_label_auth_anchor to ic_label_vip. The value just before them, 2131232698, is held by no
     * field here, since ic_keyboard_black_24dp sits at 2131232697.
     */
    public static final int ic_label_auth_anchor = 2131232699;
    public static final int ic_label_auth_anchor_light = 2131232700;
    public static final int ic_label_auth_bg = 2131232701;
    public static final int ic_label_auth_real = 2131232702;
    public static final int ic_label_chatroom_bg = 2131232703;
    public static final int ic_label_group_bg = 2131232704;
    public static final int ic_label_my_head_bg_without_trea = 2131232705;
    public static final int ic_label_sex_boy_bg = 2131232706;
    public static final int ic_label_sex_girl_bg = 2131232707;
    public static final int ic_label_vip = 2131232708;
    /**
     * ic_launcher_round1 to ic_launcher_round3 sit at 2131232715 to 2131232717, so round1 + (k -
     * 1) gives roundk for k from 1 to 3. ic_lazy_list follows directly at 2131232718, so k = 4
     * yields that field rather than an unused number.
     */
    public static final int ic_launcher_round1 = 2131232715;
    public static final int ic_launcher_round2 = 2131232716;
    public static final int ic_launcher_round3 = 2131232717;
    public static final int ic_lazy_list = 2131232718;
    public static final int ic_left_chat_room_bg = 2131232720;
    /**
     * The camera off and on fields here are two apart, at 2131232744 and 2131232746. The next
     * field, ic_man_credit at 2131232856, is 110 higher.
     */
    public static final int ic_live_call_camera_turn_off_new = 2131232744;
    public static final int ic_live_call_camera_turn_on_new = 2131232746;
    public static final int ic_man_credit = 2131232856;
    public static final int ic_meili_lv = 2131232866;
    /**
     * ic_meili_lv at 2131232866 and the six ic_menu_ fields at 2131232867 to 2131232872 form one
     * consecutive run of seven.
     */
    public static final int ic_menu_edit = 2131232867;
    public static final int ic_menu_edit_shadow = 2131232868;
    public static final int ic_menu_filter = 2131232869;
    public static final int ic_menu_more = 2131232870;
    public static final int ic_menu_more_shadow = 2131232871;
    public static final int ic_menu_more_white = 2131232872;
    public static final int ic_message_man_white = 2131232879;
    public static final int ic_message_sign_tag = 2131232885;
    public static final int ic_message_video = 2131232888;
    public static final int ic_message_woman_white = 2131232889;
    public static final int ic_mf_gold = 2131232891;
    public static final int ic_mf_gold_ndfw = 2131232892;
    public static final int ic_mf_gold_text = 2131232893;
    /**
     * ic_mine_auth_non_tag and ic_mine_auth_tag are adjacent at 2131232898 and 2131232899. The
     * other ic_mine_ fields spread out to ic_mine_who_see_me at 2131232949, which
     * ic_mini_game_right follows directly at 2131232950.
     */
    public static final int ic_mine_auth_non_tag = 2131232898;
    public static final int ic_mine_auth_tag = 2131232899;
    public static final int ic_mine_chat_setting = 2131232902;
    public static final int ic_mine_check_update = 2131232904;
    public static final int ic_mine_clear_cache = 2131232905;
    public static final int ic_mine_copy = 2131232906;
    public static final int ic_mine_income_new = 2131232921;
    public static final int ic_mine_medals = 2131232924;
    public static final int ic_mine_my_black = 2131232925;
    public static final int ic_mine_my_trend = 2131232926;
    public static final int ic_mine_nv_rechage_gold = 2131232928;
    public static final int ic_mine_privacy_setting = 2131232929;
    public static final int ic_mine_who_see_me = 2131232949;
    public static final int ic_mini_game_right = 2131232950;
    public static final int ic_msg_location = 2131232971;
    /**
     * The four ic_mtrl_ fields are consecutive at 2131232978 to 2131232981.
     */
    public static final int ic_mtrl_checked_circle = 2131232978;
    public static final int ic_mtrl_chip_checked_black = 2131232979;
    public static final int ic_mtrl_chip_checked_circle = 2131232980;
    public static final int ic_mtrl_chip_close_circle = 2131232981;
    public static final int ic_my_fram_time = 2131232986;
    public static final int ic_myself_share_room = 2131232989;
    /**
     * ic_myself_share_room at 2131232989 is followed without a gap by the four ic_new_gold_ fields
     * at 2131232990 to 2131232993. The two ic_new_person_ fields and ic_new_sing_close follow at
     * 2131232996 to 2131232998.
     */
    public static final int ic_new_gold_pay_bg = 2131232990;
    public static final int ic_new_gold_row = 2131232991;
    public static final int ic_new_gold_wall = 2131232992;
    public static final int ic_new_gold_wall_text = 2131232993;
    public static final int ic_new_person_message = 2131232996;
    public static final int ic_new_person_video = 2131232997;
    public static final int ic_new_sing_close = 2131232998;
    public static final int ic_no_recommend = 2131233009;
    public static final int ic_no_satisfy_select = 2131233011;
    public static final int ic_nongchang_item_bg = 2131233025;
    public static final int ic_notice_float_bg = 2131233028;
    public static final int ic_notice_float_close = 2131233029;
    public static final int ic_nv_leave_rk = 2131233039;
    public static final int ic_nv_leave_text = 2131233040;
    public static final int ic_online_avater2 = 2131233054;
    public static final int ic_other_share_room = 2131233059;
    public static final int ic_palying_game_tag = 2131233062;
    public static final int ic_pause = 2131233064;
    /**
     * ic_photo_auth, ic_photo_auth_user_info and the three ic_photo_validation_ fields form one
     * run of five from 2131233093 to 2131233097. So the boy and girl variants are one and two
     * above ic_photo_validation.
     */
    public static final int ic_photo_auth = 2131233093;
    public static final int ic_photo_auth_user_info = 2131233094;
    public static final int ic_photo_validation = 2131233095;
    public static final int ic_photo_validation_boy = 2131233096;
    public static final int ic_photo_validation_girl = 2131233097;
    public static final int ic_pluckable = 2131233107;
    public static final int ic_popup_close = 2131233115;
    public static final int ic_press = 2131233122;
    public static final int ic_privilege_lock = 2131233124;
    public static final int ic_qr_code = 2131233125;
    public static final int ic_quick_match = 2131233127;
    /**
     * ic_rb_normal and ic_rb_select are adjacent at 2131233136 and 2131233137, and ic_real_people
     * follows directly at 2131233138.
     */
    public static final int ic_rb_normal = 2131233136;
    public static final int ic_rb_select = 2131233137;
    public static final int ic_real_people = 2131233138;
    public static final int ic_rechaege_gold = 2131233144;
    public static final int ic_recharge_love = 2131233149;
    public static final int ic_recharge_text = 2131233154;
    public static final int ic_recharge_video_pay_close = 2131233156;
    public static final int ic_recommend_star = 2131233158;
    /**
     * The two record cancel backgrounds are adjacent at 2131233163 and 2131233164.
     */
    public static final int ic_record_btn_cancle_bg = 2131233163;
    public static final int ic_record_btn_cancle_ok_bg = 2131233164;
    public static final int ic_recordagain = 2131233174;
    public static final int ic_recored_big = 2131233175;
    public static final int ic_red_dot = 2131233178;
    public static final int ic_red_open = 2131233179;
    public static final int ic_return = 2131233196;
    public static final int ic_return_shadow = 2131233198;
    public static final int ic_return_white = 2131233199;
    public static final int ic_right_chat_room_bg = 2131233201;
    public static final int ic_right_rechage = 2131233202;
    public static final int ic_right_white = 2131233203;
    public static final int ic_room_setting_right = 2131233208;
    public static final int ic_satisfy_select = 2131233212;
    public static final int ic_scan_face = 2131233214;
    public static final int ic_search = 2131233217;
    public static final int ic_search_menu = 2131233218;
    /**
     * ic_search and ic_search_menu at 2131233217 and 2131233218 lead straight into
     * ic_seconds_auto_answer at 2131233219. Then 2131233220 is skipped, and the remaining six
     * ic_seconds_ fields are consecutive from 2131233221 to 2131233226.
     */
    public static final int ic_seconds_auto_answer = 2131233219;
    public static final int ic_seconds_face_lose = 2131233221;
    public static final int ic_seconds_loading = 2131233222;
    public static final int ic_seconds_more_testimonials = 2131233223;
    public static final int ic_seconds_nomarl = 2131233224;
    public static final int ic_seconds_not_turned_on = 2131233225;
    public static final int ic_seconds_open = 2131233226;
    public static final int ic_select_game = 2131233229;
    public static final int ic_select_paly_game = 2131233235;
    public static final int ic_selected_game_tag = 2131233238;
    public static final int ic_senior_sign_yj = 2131233239;
    public static final int ic_senior_sign_yj_new = 2131233240;
    public static final int ic_setting_chat_bg = 2131233242;
    public static final int ic_setting_remark = 2131233244;
    public static final int ic_setting_xiangji = 2131233245;
    public static final int ic_shadow_bg = 2131233246;
    public static final int ic_sign_alipay = 2131233253;
    /**
     * The two ic_sign_in_rukou fields and the four ic_sign_light and ic_sign_success fields form
     * one run from 2131233257 to 2131233262.
     */
    public static final int ic_sign_in_rukou = 2131233257;
    public static final int ic_sign_in_rukou_ndfw = 2131233258;
    public static final int ic_sign_light = 2131233259;
    public static final int ic_sign_light_success = 2131233260;
    public static final int ic_sign_success = 2131233261;
    public static final int ic_sign_success_text = 2131233262;
    public static final int ic_sign_user_head_splash = 2131233267;
    public static final int ic_sign_wechat_pay = 2131233268;
    public static final int ic_star = 2131233276;
    public static final int ic_suiji_game_name = 2131233282;
    public static final int ic_summon = 2131233283;
    /**
     * ic_switch_close is 2131233285 and ic_switch_open is 2131233286, so ic_switch_close + 1
     * equals ic_switch_open.
     */
    public static final int ic_switch_close = 2131233285;
    public static final int ic_switch_open = 2131233286;
    public static final int ic_system_tips = 2131233290;
    public static final int ic_take_shot = 2131233293;
    public static final int ic_text_setting = 2131233295;
    public static final int ic_tips_coll = 2131233297;
    public static final int ic_tips_sh = 2131233298;
    public static final int ic_topic_delete = 2131233307;
    public static final int ic_toplay = 2131233308;
    /**
     * ic_trend_big_like_sel and ic_trend_big_no_like_sel are adjacent at 2131233314 and
     * 2131233315. ic_trend_like_sel at 2131233322 and ic_trend_no_like_sel at 2131233326 are four
     * apart, so the big and small pairs do not share one spacing.
     */
    public static final int ic_trend_big_like_sel = 2131233314;
    public static final int ic_trend_big_no_like_sel = 2131233315;
    public static final int ic_trend_label_my_head_bg = 2131233321;
    public static final int ic_trend_like_sel = 2131233322;
    public static final int ic_trend_no_like_sel = 2131233326;
    public static final int ic_trend_voice_select = 2131233350;
    public static final int ic_trends_like_s = 2131233362;
    public static final int ic_tx_etiquette_division = 2131233386;
    public static final int ic_up_video_show_tag = 2131233389;
    public static final int ic_up_video_show_text = 2131233390;
    public static final int ic_user_accost = 2131233393;
    public static final int ic_user_accost_null = 2131233394;
    public static final int ic_user_chat = 2131233407;
    public static final int ic_user_desc = 2131233410;
    /**
     * ic_user_index_clap and the two ic_user_info_card_ranking_ fields are consecutive at
     * 2131233438 to 2131233440.
     */
    public static final int ic_user_index_clap = 2131233438;
    public static final int ic_user_info_card_ranking_charm = 2131233439;
    public static final int ic_user_info_card_ranking_rich = 2131233440;
    public static final int ic_user_intimacy = 2131233442;
    public static final int ic_user_match_loading = 2131233445;
    public static final int ic_video_card_vip = 2131233493;
    public static final int ic_video_more = 2131233513;
    public static final int ic_video_report_tips = 2131233517;
    public static final int ic_video_vip = 2131233527;
    public static final int ic_vip_tag = 2131233537;
    /**
     * ic_voice_like_no and ic_voice_liked are adjacent at 2131233547 and 2131233548.
     * ic_voice_pause, ic_voice_play and ic_voice_record fill 2131233561 to 2131233563, and
     * ic_voice_state and ic_voice_volume sit at 2131233567 and 2131233568.
     */
    public static final int ic_voice_like_no = 2131233547;
    public static final int ic_voice_liked = 2131233548;
    public static final int ic_voice_pause = 2131233561;
    public static final int ic_voice_play = 2131233562;
    public static final int ic_voice_record = 2131233563;
    public static final int ic_voice_state = 2131233567;
    public static final int ic_voice_volume = 2131233568;
    public static final int ic_wechat_auth = 2131233590;
    public static final int ic_wechat_non_auth = 2131233595;
    public static final int ic_wechat_ruth = 2131233597;
    /**
     * ic_wings, ic_wish_gift_bg and ic_wish_love take 2131233603 to 2131233605. Then
     * ic_yongjiu_lock at 2131233607 ends the ic_ fields, and the first icon_ field comes 117
     * higher.
     */
    public static final int ic_wings = 2131233603;
    public static final int ic_wish_gift_bg = 2131233604;
    public static final int ic_wish_love = 2131233605;
    public static final int ic_yongjiu_lock = 2131233607;
    /**
     * The 30 icon_ fields span 2131233724 to 2131233882, all above every ic_ value. That matches
     * name order, since '_' (95) sorts before 'o' (111).
     */
    public static final int icon_btn_vedio_show = 2131233724;
    public static final int icon_clip_from_pop = 2131233731;
    public static final int icon_dialog_gold = 2131233748;
    public static final int icon_dialog_video_card = 2131233749;
    public static final int icon_fast_pay_gold = 2131233758;
    public static final int icon_follows_error = 2131233762;
    /**
     * icon_follows_error, icon_gender_female and icon_gender_male are consecutive at 2131233762 to
     * 2131233764.
     */
    public static final int icon_gender_female = 2131233763;
    public static final int icon_gender_male = 2131233764;
    /**
     * The seven icon_level_ fields fill 2131233784 to 2131233790. The four icon_level_bg_ fields
     * come first, then icon_level_height, icon_level_low and icon_level_middle. icon_level_height
     * minus icon_level_bg_height is 4, but icon_level_low minus icon_level_bg_low is 2131233789 -
     * 2131233786 = 3. So no single offset maps a background to its level icon.
     */
    public static final int icon_level_bg_height = 2131233784;
    public static final int icon_level_bg_height_light = 2131233785;
    public static final int icon_level_bg_low = 2131233786;
    public static final int icon_level_bg_middle = 2131233787;
    public static final int icon_level_height = 2131233788;
    public static final int icon_level_low = 2131233789;
    public static final int icon_level_middle = 2131233790;
    public static final int icon_new_message_hint = 2131233814;
    public static final int icon_pay_gold2 = 2131233824;
    public static final int icon_real_name_auth = 2131233827;
    public static final int icon_real_person_auth = 2131233828;
    public static final int icon_sign_num = 2131233836;
    public static final int icon_topbar_return = 2131233841;
    public static final int icon_user_no_auth = 2131233865;
    public static final int icon_user_recording = 2131233867;
    public static final int icon_user_zan = 2131233875;
    /**
     * icon_voice_pause and icon_voice_play at 2131233877 and 2131233878 run straight into the four
     * icon_wealth_level_ fields at 2131233879 to 2131233882, six consecutive values in all.
     */
    public static final int icon_voice_pause = 2131233877;
    public static final int icon_voice_play = 2131233878;
    public static final int icon_wealth_level_height = 2131233879;
    public static final int icon_wealth_level_height_light = 2131233880;
    public static final int icon_wealth_level_low = 2131233881;
    public static final int icon_wealth_level_middle = 2131233882;
    public static final int img = 2131233885;
    /**
     * indicator_selected_radius at 2131233897 and indicator_unselected_radius at 2131233899 are
     * two apart. img sits just before them at 2131233885.
     */
    public static final int indicator_selected_radius = 2131233897;
    public static final int indicator_unselected_radius = 2131233899;
    /**
     * The 245 fields sharing this prefix, from here on, occupy every value from 2131233909 to
     * 2131234153, since 4153 - 3909 + 1 = 245. This is the longest unbroken run in this class. So
     * the first of them + 244 equals the last, 2131234153, and each field's value is the first
     * value plus its position in the run.
     */
    public static final int ksad_ad_dislike_bottom = 2131233909;
    public static final int ksad_ad_dislike_gray = 2131233910;
    public static final int ksad_ad_hand = 2131233911;
    public static final int ksad_ad_icon = 2131233912;
    public static final int ksad_ad_live_end = 2131233913;
    public static final int ksad_api_default_app_icon = 2131233914;
    public static final int ksad_arrow_left = 2131233915;
    public static final int ksad_author_circle = 2131233916;
    public static final int ksad_author_icon_bg = 2131233917;
    public static final int ksad_button_bg = 2131233918;
    public static final int ksad_click_wave_bg = 2131233919;
    public static final int ksad_close_bg = 2131233920;
    public static final int ksad_compliance_view_bg = 2131233921;
    public static final int ksad_compliance_white_bg = 2131233922;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131233923;
    public static final int ksad_coupon_dialog_bg = 2131233924;
    public static final int ksad_default_app_icon = 2131233925;
    public static final int ksad_download_progress_mask_bg = 2131233926;
    public static final int ksad_draw_bottom_bg = 2131233927;
    public static final int ksad_draw_card_close = 2131233928;
    public static final int ksad_draw_card_white_bg = 2131233929;
    public static final int ksad_draw_concert_light_bg = 2131233930;
    public static final int ksad_draw_convert_light_press = 2131233931;
    public static final int ksad_draw_convert_light_unpress = 2131233932;
    public static final int ksad_draw_convert_normal_bg = 2131233933;
    public static final int ksad_draw_download_progress = 2131233934;
    public static final int ksad_draw_follow_arrow_down = 2131233935;
    public static final int ksad_draw_follow_btn_bg = 2131233936;
    public static final int ksad_draw_live_actionbar_shop_bg = 2131233937;
    public static final int ksad_draw_live_bottom_base_bg = 2131233938;
    public static final int ksad_draw_live_button_bg = 2131233939;
    public static final int ksad_feed_actionbar_before_bg = 2131233940;
    public static final int ksad_feed_actionbar_cover_bg = 2131233941;
    public static final int ksad_feed_actionbar_cover_normal = 2131233942;
    public static final int ksad_feed_actionbar_cover_pressed = 2131233943;
    public static final int ksad_feed_actionbar_h5_cover = 2131233944;
    public static final int ksad_feed_app_download_before_bg = 2131233945;
    public static final int ksad_feed_app_h5_before_bg = 2131233946;
    public static final int ksad_feed_biserial_bg = 2131233947;
    public static final int ksad_feed_download_progress = 2131233948;
    public static final int ksad_feed_download_progress_novel = 2131233949;
    public static final int ksad_feed_immerse_image_bg = 2131233950;
    public static final int ksad_feed_immerse_video_bg = 2131233951;
    public static final int ksad_feed_novel_bg = 2131233952;
    public static final int ksad_feed_novel_bottom_bg = 2131233953;
    public static final int ksad_feed_shake_bg = 2131233954;
    public static final int ksad_feed_webview_bg = 2131233955;
    public static final int ksad_ic_arrow_right = 2131233956;
    public static final int ksad_ic_arrow_right_main_color = 2131233957;
    public static final int ksad_ic_clock = 2131233958;
    public static final int ksad_ic_clock_grey = 2131233959;
    public static final int ksad_ic_default_user_avatar = 2131233960;
    public static final int ksad_ic_fire = 2131233961;
    public static final int ksad_ic_reflux_recommend = 2131233962;
    public static final int ksad_ic_rotate_line = 2131233963;
    public static final int ksad_ic_rotate_phone = 2131233964;
    public static final int ksad_ic_shake_combo_hand = 2131233965;
    public static final int ksad_ic_shake_hand = 2131233966;
    public static final int ksad_ic_shake_phone = 2131233967;
    public static final int ksad_icon_auto_close = 2131233968;
    public static final int ksad_image_player_sweep1 = 2131233969;
    public static final int ksad_image_player_sweep2 = 2131233970;
    public static final int ksad_install_dialog_bg = 2131233971;
    public static final int ksad_install_tips_bg = 2131233972;
    public static final int ksad_install_tips_bottom_bg = 2131233973;
    public static final int ksad_install_tips_btn_install_bg = 2131233974;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131233975;
    public static final int ksad_install_tips_ic_close = 2131233976;
    public static final int ksad_interstitial_actionbar_app_progress = 2131233977;
    public static final int ksad_interstitial_btn_bg = 2131233978;
    public static final int ksad_interstitial_btn_voice = 2131233979;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131233980;
    public static final int ksad_interstitial_close = 2131233981;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131233982;
    public static final int ksad_interstitial_left_arrow = 2131233983;
    public static final int ksad_interstitial_left_slide_bg = 2131233984;
    public static final int ksad_interstitial_mute = 2131233985;
    public static final int ksad_interstitial_playable_timer_bg = 2131233986;
    public static final int ksad_interstitial_right_arrow = 2131233987;
    public static final int ksad_interstitial_right_slide_bg = 2131233988;
    public static final int ksad_interstitial_toast_bg = 2131233989;
    public static final int ksad_interstitial_toast_logo = 2131233990;
    public static final int ksad_interstitial_unmute = 2131233991;
    public static final int ksad_interstitial_video_play = 2131233992;
    public static final int ksad_jinniu_light_sweep = 2131233993;
    public static final int ksad_ksad_reward_btn_blue_bg = 2131233994;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131233995;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131233996;
    public static final int ksad_live_icon_corner_badge_bg = 2131233997;
    public static final int ksad_live_top_back = 2131233998;
    public static final int ksad_logo_bg_big_radius = 2131233999;
    public static final int ksad_logo_gray = 2131234000;
    public static final int ksad_logo_white = 2131234001;
    public static final int ksad_main_color_card_bg = 2131234002;
    public static final int ksad_message_toast_2_bg = 2131234003;
    public static final int ksad_message_toast_bg = 2131234004;
    public static final int ksad_native_rotate_alpha_phone = 2131234005;
    public static final int ksad_native_rotate_circle = 2131234006;
    public static final int ksad_native_rotate_line = 2131234007;
    public static final int ksad_native_rotate_phone = 2131234008;
    public static final int ksad_native_video_duration_bg = 2131234009;
    public static final int ksad_navi_back_selector = 2131234010;
    public static final int ksad_navi_close_selector = 2131234011;
    /**
     * Inside that unbroken run, ksad_navigation_back is 103 places after the first field. It holds
     * 2131233909 + 103 = 2131234012, and its _pressed and close variants take the next three
     * values.
     */
    public static final int ksad_navigation_back = 2131234012;
    public static final int ksad_navigation_back_pressed = 2131234013;
    public static final int ksad_navigation_close = 2131234014;
    public static final int ksad_navigation_close_pressed = 2131234015;
    public static final int ksad_notification_control_btn_bg_checked = 2131234016;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131234017;
    public static final int ksad_notification_default_icon = 2131234018;
    public static final int ksad_notification_install_bg = 2131234019;
    public static final int ksad_notification_progress = 2131234020;
    public static final int ksad_notification_small_icon = 2131234021;
    public static final int ksad_page_close = 2131234022;
    public static final int ksad_photo_video_play_icon_2 = 2131234023;
    public static final int ksad_play_again_dialog_img = 2131234024;
    public static final int ksad_play_again_dialog_img_bg = 2131234025;
    public static final int ksad_playable_pre_tips_bg = 2131234026;
    public static final int ksad_reward_apk_stars_divider = 2131234027;
    public static final int ksad_reward_apk_tags_divider = 2131234028;
    public static final int ksad_reward_call_bg = 2131234029;
    public static final int ksad_reward_card_bg = 2131234030;
    public static final int ksad_reward_card_close = 2131234031;
    public static final int ksad_reward_card_tag_bg = 2131234032;
    public static final int ksad_reward_card_tag_white_bg = 2131234033;
    public static final int ksad_reward_deep_task_icon_bg = 2131234034;
    public static final int ksad_reward_deep_task_view_bg = 2131234035;
    public static final int ksad_reward_follow_add = 2131234036;
    public static final int ksad_reward_follow_arrow_down = 2131234037;
    public static final int ksad_reward_gift = 2131234038;
    public static final int ksad_reward_install_btn_bg = 2131234039;
    public static final int ksad_reward_jinniu_close = 2131234040;
    public static final int ksad_reward_live_action_bottom_bg = 2131234041;
    public static final int ksad_reward_live_app_download_bg = 2131234042;
    public static final int ksad_reward_live_download_progress = 2131234043;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131234044;
    public static final int ksad_reward_live_end_bottom_bg = 2131234045;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131234046;
    public static final int ksad_reward_open_land_page_time_bg = 2131234047;
    public static final int ksad_reward_order_card_coupon_divider = 2131234048;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131234049;
    public static final int ksad_reward_origrin_live_button_bg = 2131234050;
    public static final int ksad_reward_preview_bottom_bg = 2131234051;
    public static final int ksad_reward_preview_close = 2131234052;
    public static final int ksad_reward_preview_top_gift = 2131234053;
    public static final int ksad_reward_preview_topbar_progress = 2131234054;
    public static final int ksad_reward_red_right_arrow = 2131234055;
    public static final int ksad_reward_reflux_recommand = 2131234056;
    public static final int ksad_reward_reflux_title_close = 2131234057;
    public static final int ksad_reward_step_big_icon_forground = 2131234058;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131234059;
    public static final int ksad_reward_step_icon_checked = 2131234060;
    public static final int ksad_reward_task_dialog_bg = 2131234061;
    public static final int ksad_sdk_logo = 2131234062;
    public static final int ksad_seconed_confirm_bg = 2131234063;
    public static final int ksad_seekbar_btn_slider = 2131234064;
    public static final int ksad_seekbar_btn_slider_gray = 2131234065;
    public static final int ksad_shake_center_bg = 2131234066;
    public static final int ksad_shake_layout_bg = 2131234067;
    public static final int ksad_shake_tips_bg = 2131234068;
    public static final int ksad_shake_tips_icon_bg = 2131234069;
    public static final int ksad_skip_view_bg = 2131234070;
    public static final int ksad_slide_hand = 2131234071;
    public static final int ksad_slide_hand_bg = 2131234072;
    public static final int ksad_slide_square_bg_shape = 2131234073;
    public static final int ksad_splash_actionbar_bg = 2131234074;
    public static final int ksad_splash_base_arrows = 2131234075;
    public static final int ksad_splash_bg_slide = 2131234076;
    public static final int ksad_splash_default_bgimg = 2131234077;
    public static final int ksad_splash_default_icon = 2131234078;
    public static final int ksad_splash_down_highlight_arrow = 2131234079;
    public static final int ksad_splash_endcard_btn_bg = 2131234080;
    public static final int ksad_splash_endcard_close = 2131234081;
    public static final int ksad_splash_endcard_close_bg = 2131234082;
    public static final int ksad_splash_endcard_giftbox = 2131234083;
    public static final int ksad_splash_endcard_title = 2131234084;
    public static final int ksad_splash_float_white_bg = 2131234085;
    public static final int ksad_splash_hand = 2131234086;
    public static final int ksad_splash_hand_lb = 2131234087;
    public static final int ksad_splash_hand_lt = 2131234088;
    public static final int ksad_splash_hand_rb = 2131234089;
    public static final int ksad_splash_hand_rt = 2131234090;
    public static final int ksad_splash_left_highlight_arrow = 2131234091;
    public static final int ksad_splash_logo = 2131234092;
    public static final int ksad_splash_logo_bg = 2131234093;
    public static final int ksad_splash_mute = 2131234094;
    public static final int ksad_splash_mute_pressed = 2131234095;
    public static final int ksad_splash_right_highlight_arrow = 2131234096;
    public static final int ksad_splash_rotate_combo_left_arrow = 2131234097;
    public static final int ksad_splash_rotate_combo_phone = 2131234098;
    public static final int ksad_splash_rotate_combo_right_arrow = 2131234099;
    public static final int ksad_splash_rotate_type_two = 2131234100;
    public static final int ksad_splash_shake_combo_border = 2131234101;
    public static final int ksad_splash_shake_combo_button = 2131234102;
    public static final int ksad_splash_side_bg = 2131234103;
    public static final int ksad_splash_slide_animation_hand = 2131234104;
    public static final int ksad_splash_slide_round_bg = 2131234105;
    public static final int ksad_splash_slide_round_white_bg = 2131234106;
    public static final int ksad_splash_slide_square_bg = 2131234107;
    public static final int ksad_splash_slide_tag = 2131234108;
    public static final int ksad_splash_sound_selector = 2131234109;
    public static final int ksad_splash_unmute = 2131234110;
    public static final int ksad_splash_unmute_pressed = 2131234111;
    public static final int ksad_splash_up_highlight_arrow = 2131234112;
    public static final int ksad_splash_vplus_close = 2131234113;
    public static final int ksad_split_mini_video_close_btn = 2131234114;
    public static final int ksad_star_checked = 2131234115;
    public static final int ksad_star_half = 2131234116;
    public static final int ksad_star_unchecked = 2131234117;
    public static final int ksad_tips_card_bg = 2131234118;
    public static final int ksad_toast_corner_bg = 2131234119;
    public static final int ksad_toast_text = 2131234120;
    public static final int ksad_video_actionbar_app_progress = 2131234121;
    public static final int ksad_video_actionbar_cover_bg = 2131234122;
    public static final int ksad_video_actionbar_cover_normal = 2131234123;
    public static final int ksad_video_actionbar_cover_pressed = 2131234124;
    public static final int ksad_video_actionbar_h5_bg = 2131234125;
    public static final int ksad_video_app_12_bg = 2131234126;
    public static final int ksad_video_app_16_bg = 2131234127;
    public static final int ksad_video_app_20_bg = 2131234128;
    public static final int ksad_video_btn_bg = 2131234129;
    public static final int ksad_video_closedialog_bg = 2131234130;
    public static final int ksad_video_install_bg = 2131234131;
    public static final int ksad_video_play_165 = 2131234132;
    public static final int ksad_video_play_176 = 2131234133;
    public static final int ksad_video_player_back_btn = 2131234134;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131234135;
    public static final int ksad_video_player_fullscreen_btn = 2131234136;
    public static final int ksad_video_player_pause_btn = 2131234137;
    public static final int ksad_video_player_pause_center = 2131234138;
    public static final int ksad_video_player_play_btn = 2131234139;
    public static final int ksad_video_progress = 2131234140;
    public static final int ksad_video_progress_normal = 2131234141;
    public static final int ksad_video_reward_deep_task_icon = 2131234142;
    public static final int ksad_video_reward_icon = 2131234143;
    public static final int ksad_video_skip_icon = 2131234144;
    public static final int ksad_video_sound_close = 2131234145;
    public static final int ksad_video_sound_open = 2131234146;
    public static final int ksad_video_sound_selector = 2131234147;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131234148;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131234149;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131234150;
    public static final int ksad_web_reward_task_img = 2131234151;
    public static final int ksad_web_reward_task_text_bg = 2131234152;
    public static final int ksad_web_tip_bar_close_button = 2131234153;
    /**
     * 2131234154 is held by no field here. The two label_bg_new_tab fields and the two
     * live_loading_ fields then take 2131234155 to 2131234158 consecutively.
     */
    public static final int label_bg_new_tab = 2131234155;
    public static final int label_bg_new_tab_new = 2131234156;
    public static final int live_loading_anim = 2131234157;
    public static final int live_loading_background = 2131234158;
    /**
     * The ten material_ fields are consecutive at 2131234167 to 2131234176. They follow eight
     * values, 2131234159 to 2131234166, that no field here holds.
     */
    public static final int material_cursor_drawable = 2131234167;
    public static final int material_ic_calendar_black_24dp = 2131234168;
    public static final int material_ic_clear_black_24dp = 2131234169;
    public static final int material_ic_edit_black_24dp = 2131234170;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131234171;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131234172;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131234173;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131234174;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131234175;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131234176;
    /**
     * The ten mtrl_ fields at 2131234196 to 2131234205 and multiimageview_item_stroke_bg at
     * 2131234206 form one run of eleven. 2131234207 is then skipped before navigation_empty_icon.
     */
    public static final int mtrl_dialog_background = 2131234196;
    public static final int mtrl_dropdown_arrow = 2131234197;
    public static final int mtrl_ic_arrow_drop_down = 2131234198;
    public static final int mtrl_ic_arrow_drop_up = 2131234199;
    public static final int mtrl_ic_cancel = 2131234200;
    public static final int mtrl_ic_error = 2131234201;
    public static final int mtrl_navigation_bar_item_background = 2131234202;
    public static final int mtrl_popupmenu_background = 2131234203;
    public static final int mtrl_popupmenu_background_dark = 2131234204;
    public static final int mtrl_tabs_default_indicator = 2131234205;
    public static final int multiimageview_item_stroke_bg = 2131234206;
    /**
     * The 17 fields from navigation_empty_icon at 2131234208 through the pair ending at 2131234224
     * take every value with no gap. That includes the twelve notification_ fields at 2131234211 to
     * 2131234222.
     */
    public static final int navigation_empty_icon = 2131234208;
    public static final int new_shape_senior_sign_top_tips_bg = 2131234209;
    public static final int no_banner = 2131234210;
    public static final int notification_action_background = 2131234211;
    public static final int notification_bg = 2131234212;
    public static final int notification_bg_low = 2131234213;
    public static final int notification_bg_low_normal = 2131234214;
    public static final int notification_bg_low_pressed = 2131234215;
    public static final int notification_bg_normal = 2131234216;
    public static final int notification_bg_normal_pressed = 2131234217;
    public static final int notification_icon_background = 2131234218;
    public static final int notification_template_icon_bg = 2131234219;
    public static final int notification_template_icon_low_bg = 2131234220;
    public static final int notification_tile_bg = 2131234221;
    public static final int notify_panel_notification_icon_bg = 2131234222;
    /**
     * This pair sits at 2131234223 and 2131234224 and ends that run. The picture_ fields start 38
     * higher.
     */
    public static final int objectbox_notification = 2131234223;
    public static final int objectbox_stop = 2131234224;
    /**
     * The five picture_ fields are consecutive at 2131234262 to 2131234266, with the three flash
     * fields at 2131234263 to 2131234265.
     */
    public static final int picture_ic_camera = 2131234262;
    public static final int picture_ic_flash_auto = 2131234263;
    public static final int picture_ic_flash_off = 2131234264;
    public static final int picture_ic_flash_on = 2131234265;
    public static final int picture_icon_placeholder = 2131234266;
    /**
     * The 63 ps_ fields and the five public_ fields after them take every value from 2131234280 to
     * 2131234347, 68 fields for 68 values. So ps_album_bg + 67 equals public_success.
     */
    public static final int ps_album_bg = 2131234280;
    public static final int ps_anim_progress = 2131234281;
    public static final int ps_audio_placeholder = 2131234282;
    public static final int ps_btn_left_bottom_selector = 2131234283;
    public static final int ps_btn_left_normal = 2131234284;
    public static final int ps_btn_left_select = 2131234285;
    public static final int ps_btn_right_bottom_selector = 2131234286;
    public static final int ps_btn_right_normal = 2131234287;
    public static final int ps_btn_right_select = 2131234288;
    public static final int ps_btn_selector = 2131234289;
    public static final int ps_cancel_default_bg = 2131234290;
    public static final int ps_checkbox_selector = 2131234291;
    public static final int ps_default_num_oval_normal = 2131234292;
    public static final int ps_default_num_oval_selected = 2131234293;
    public static final int ps_default_num_selector = 2131234294;
    public static final int ps_demo_permission_desc_bg = 2131234295;
    public static final int ps_dialog_loading_bg = 2131234296;
    public static final int ps_dialog_shadow = 2131234297;
    public static final int ps_gif_tag = 2131234298;
    public static final int ps_ic_audio = 2131234299;
    public static final int ps_ic_audio_placeholder = 2131234300;
    public static final int ps_ic_audio_play = 2131234301;
    public static final int ps_ic_audio_play_cover = 2131234302;
    public static final int ps_ic_audio_stop = 2131234303;
    public static final int ps_ic_back = 2131234304;
    public static final int ps_ic_black_back = 2131234305;
    public static final int ps_ic_camera = 2131234306;
    public static final int ps_ic_default_arrow = 2131234307;
    public static final int ps_ic_delete = 2131234308;
    public static final int ps_ic_editor = 2131234309;
    public static final int ps_ic_fast_play = 2131234310;
    public static final int ps_ic_grey_arrow = 2131234311;
    public static final int ps_ic_no_data = 2131234312;
    public static final int ps_ic_normal = 2131234313;
    public static final int ps_ic_normal_back = 2131234314;
    public static final int ps_ic_placeholder = 2131234315;
    public static final int ps_ic_preview_selected = 2131234316;
    public static final int ps_ic_progress = 2131234317;
    public static final int ps_ic_seek_bar_thumb = 2131234318;
    public static final int ps_ic_selected = 2131234319;
    public static final int ps_ic_shadow_bg = 2131234320;
    public static final int ps_ic_slow_audio = 2131234321;
    public static final int ps_ic_trans_1px = 2131234322;
    public static final int ps_ic_video = 2131234323;
    public static final int ps_ic_video_play = 2131234324;
    public static final int ps_image_placeholder = 2131234325;
    public static final int ps_item_select_bg = 2131234326;
    public static final int ps_layer_progress = 2131234327;
    public static final int ps_num_oval = 2131234328;
    public static final int ps_orange_oval = 2131234329;
    public static final int ps_original_checkbox = 2131234330;
    public static final int ps_original_wechat_normal = 2131234331;
    public static final int ps_original_wechat_selected = 2131234332;
    public static final int ps_preview_checkbox_selector = 2131234333;
    public static final int ps_preview_gallery_bg = 2131234334;
    public static final int ps_preview_gallery_frame = 2131234335;
    /**
     * ps_seek_bar_thumb_normal and ps_seek_bar_thumb_pressed are adjacent at 2131234336 and
     * 2131234337, as are ps_view_normal and ps_view_press at 2131234341 and 2131234342.
     */
    public static final int ps_seek_bar_thumb_normal = 2131234336;
    public static final int ps_seek_bar_thumb_pressed = 2131234337;
    public static final int ps_select_complete_bg = 2131234338;
    public static final int ps_select_complete_normal_bg = 2131234339;
    public static final int ps_transparent_space = 2131234340;
    public static final int ps_view_normal = 2131234341;
    public static final int ps_view_press = 2131234342;
    public static final int public_dialog_background = 2131234343;
    public static final int public_failed = 2131234344;
    public static final int public_loading = 2131234345;
    public static final int public_loading_anim = 2131234346;
    public static final int public_success = 2131234347;
    /**
     * 2131234348 is skipped, and the three notify icon fields here are consecutive at 2131234349
     * to 2131234351.
     */
    public static final int qmui_icon_notify_done = 2131234349;
    public static final int qmui_icon_notify_error = 2131234350;
    public static final int qmui_icon_notify_info = 2131234351;
    /**
     * rsb_default_thumb at 2131234360 and seconds_loading_anim at 2131234362 stand alone, each
     * with no field at the value on either side.
     */
    public static final int rsb_default_thumb = 2131234360;
    public static final int seconds_loading_anim = 2131234362;
    /**
     * sel_bg_conversation_like and sel_bg_set_video_show are adjacent at 2131234365 and
     * 2131234366. The four sel_ic_trend_ fields are consecutive at 2131234373 to 2131234376, and
     * none of them shares a value with the ic_trend_ fields above.
     */
    public static final int sel_bg_conversation_like = 2131234365;
    public static final int sel_bg_set_video_show = 2131234366;
    public static final int sel_ic_trend_big_like = 2131234373;
    public static final int sel_ic_trend_big_no_like = 2131234374;
    public static final int sel_ic_trend_lik = 2131234375;
    public static final int sel_ic_trend_no_like = 2131234376;
    /**
     * select_cb at 2131234392 and select_stoke_9b_r28 at 2131234405 come before the selector_
     * fields, matching name order, since '_' (95) sorts below 'o' (111).
     */
    public static final int select_cb = 2131234392;
    public static final int select_stoke_9b_r28 = 2131234405;
    /**
     * The 24 selector_ fields span 2131234419 to 2131234559 with frequent gaps. Only short
     * stretches are consecutive, such as the four fields from selector_switch to
     * selector_toggle_password at 2131234517 to 2131234520.
     */
    public static final int selector_bg_ai_tips = 2131234419;
    public static final int selector_btn_bg_grey = 2131234422;
    public static final int selector_btn_bg_minor = 2131234423;
    public static final int selector_btn_bg_primary = 2131234425;
    public static final int selector_btn_bg_stroke_grey = 2131234426;
    public static final int selector_btn_bg_stroke_primary = 2131234427;
    public static final int selector_checkbox = 2131234439;
    public static final int selector_circle_primary = 2131234440;
    public static final int selector_cycler_gender_bg = 2131234441;
    public static final int selector_gender_icon = 2131234446;
    public static final int selector_group_sign_state = 2131234451;
    public static final int selector_item_sign = 2131234463;
    public static final int selector_rectangle_gender_bg = 2131234500;
    public static final int selector_sign_item_bg = 2131234515;
    public static final int selector_switch = 2131234517;
    public static final int selector_switch_thumb_v2 = 2131234518;
    public static final int selector_switch_track_v2 = 2131234519;
    public static final int selector_toggle_password = 2131234520;
    /**
     * The user_accost and user_index pairs share one offset. selector_user_index_cha_icon minus
     * selector_user_accost_cha_icon is 2131234546 - 2131234541 = 5, and the two _chat_bg fields
     * also differ by 5.
     */
    public static final int selector_user_accost_cha_icon = 2131234541;
    public static final int selector_user_accost_chat_bg = 2131234542;
    public static final int selector_user_index_cha_icon = 2131234546;
    public static final int selector_user_index_chat_bg = 2131234547;
    public static final int selector_voice_like = 2131234558;
    public static final int selector_wechat_login_btn_bg = 2131234559;
    /**
     * The 62 shape_ fields cover 2131234576 to 2131234929, which is 354 possible values, so most
     * numbers in that span are held by no field here.
     */
    public static final int shape_back_corner = 2131234576;
    public static final int shape_btn_bg_disable = 2131234590;
    public static final int shape_btn_bg_white = 2131234591;
    public static final int shape_btn_close = 2131234595;
    public static final int shape_btn_confirm = 2131234596;
    public static final int shape_btn_transp_bg_white = 2131234603;
    public static final int shape_btn_try = 2131234604;
    public static final int shape_btn_video = 2131234606;
    public static final int shape_btn_white_r12 = 2131234607;
    /**
     * shape_c20_tint at 2131234619 comes before shape_c4_f8f8f8, shape_c6_bg and shape_c8_tint at
     * 2131234622 to 2131234624. Character order puts '2' before '4', which matches the value
     * order.
     */
    public static final int shape_c20_tint = 2131234619;
    public static final int shape_c4_f8f8f8 = 2131234622;
    public static final int shape_c6_bg = 2131234623;
    public static final int shape_c8_tint = 2131234624;
    public static final int shape_clip_pop_bg = 2131234638;
    public static final int shape_desc_bg = 2131234649;
    public static final int shape_devider_line = 2131234650;
    /**
     * shape_dialog_bg sits at 2131234651, then 2131234652 is skipped. shape_dialog_close_bg,
     * shape_dialog_r16_bg and shape_dialog_r18_bg follow consecutively at 2131234653 to
     * 2131234655.
     */
    public static final int shape_dialog_bg = 2131234651;
    public static final int shape_dialog_close_bg = 2131234653;
    public static final int shape_dialog_r16_bg = 2131234654;
    public static final int shape_dialog_r18_bg = 2131234655;
    /**
     * shape_e2e2e2_bg, shape_ebebeb_bg and the two shape_edit_bg_ fields form one run from
     * 2131234657 to 2131234660.
     */
    public static final int shape_e2e2e2_bg = 2131234657;
    public static final int shape_ebebeb_bg = 2131234658;
    public static final int shape_edit_bg_multi_line = 2131234659;
    public static final int shape_edit_bg_single_line = 2131234660;
    public static final int shape_farm_time = 2131234667;
    public static final int shape_fram_level = 2131234668;
    public static final int shape_fraud_prevention_button = 2131234669;
    public static final int shape_gift_bg = 2131234672;
    public static final int shape_gradual_btn = 2131234683;
    public static final int shape_graphic_bg = 2131234684;
    public static final int shape_group_member_other = 2131234688;
    public static final int shape_group_member_owner = 2131234689;
    public static final int shape_group_tv_chatroom = 2131234692;
    public static final int shape_index_add_bg = 2131234702;
    public static final int shape_item_sign_bg = 2131234714;
    public static final int shape_msg_red_dot = 2131234748;
    public static final int shape_online = 2131234751;
    public static final int shape_picture_btn_complete = 2131234759;
    public static final int shape_popup_bg = 2131234763;
    public static final int shape_round_theme_794df4 = 2131234796;
    /**
     * shape_rule_popup_bg at 2131234800 and its _lb, _lt, _rb and _rt variants at 2131234801 to
     * 2131234804 are consecutive. So shape_rule_popup_bg + 1 to + 4 give those four in that order.
     * shape_search_bg follows at 2131234805, so + 5 yields that field.
     */
    public static final int shape_rule_popup_bg = 2131234800;
    public static final int shape_rule_popup_bg_lb = 2131234801;
    public static final int shape_rule_popup_bg_lt = 2131234802;
    public static final int shape_rule_popup_bg_rb = 2131234803;
    public static final int shape_rule_popup_bg_rt = 2131234804;
    public static final int shape_search_bg = 2131234805;
    public static final int shape_senior_sign_top_tips_bg = 2131234810;
    public static final int shape_tips_bg = 2131234843;
    public static final int shape_top_corner = 2131234846;
    public static final int shape_top_dialog_bg = 2131234847;
    public static final int shape_top_hot = 2131234848;
    public static final int shape_trend_accoste = 2131234851;
    public static final int shape_user_accost_new_bg = 2131234868;
    /**
     * The two ranking backgrounds at 2131234897 and 2131234898 are adjacent, and each sits exactly
     * 1458 above its ic_user_info_card_ranking_ counterpart at 2131233439 and 2131233440.
     */
    public static final int shape_user_info_card_ranking_charm_bg = 2131234897;
    public static final int shape_user_info_card_ranking_rich_bg = 2131234898;
    /**
     * The final shape_ fields come in adjacent pairs: voice bg and wave at 2131234916 and
     * 2131234917, video bg and fast pay at 2131234920 and 2131234921, and voice play and primary
     * at 2131234926 and 2131234927. shape_voice_rule_bg ends the run at 2131234929.
     */
    public static final int shape_user_voice_bg = 2131234916;
    public static final int shape_user_voice_wave_bg = 2131234917;
    public static final int shape_video_bg = 2131234920;
    public static final int shape_video_fast_pay_bg = 2131234921;
    public static final int shape_voice_play_bg = 2131234926;
    public static final int shape_voice_primary = 2131234927;
    public static final int shape_voice_rule_bg = 2131234929;
    /**
     * stoke_circle_4a at 2131234947 and tab_shape_10 at 2131234961 stand alone. The two test_
     * fields are adjacent at 2131234963 and 2131234964.
     */
    public static final int stoke_circle_4a = 2131234947;
    public static final int tab_shape_10 = 2131234961;
    public static final int test_custom_background = 2131234963;
    public static final int test_level_drawable = 2131234964;
    /**
     * The two tooltip_frame_ fields at 2131234972 and 2131234973 and the 47 tp_ fields after them
     * take every value up to 2131235020, 49 in all. So tooltip_frame_dark + 48 equals the last tp_
     * value.
     */
    public static final int tooltip_frame_dark = 2131234972;
    public static final int tooltip_frame_light = 2131234973;
    public static final int tp_ad = 2131234974;
    public static final int tp_adx_close_bg = 2131234975;
    /**
     * tp_adx_close_n and tp_adx_close_p are adjacent at 2131234976 and 2131234977. Later,
     * tp_inner_video_mute and tp_inner_video_no_mute sit at 2131235016 and 2131235017.
     */
    public static final int tp_adx_close_n = 2131234976;
    public static final int tp_adx_close_p = 2131234977;
    public static final int tp_bg_bottom_clickbtn = 2131234978;
    public static final int tp_bg_countdown = 2131234979;
    public static final int tp_bg_inter_countdown = 2131234980;
    public static final int tp_bg_internative_clickbtn = 2131234981;
    public static final int tp_bg_internative_icon = 2131234982;
    public static final int tp_bg_internative_image = 2131234983;
    public static final int tp_bg_internative_layout = 2131234984;
    public static final int tp_icon = 2131234985;
    public static final int tp_img_cover = 2131234986;
    public static final int tp_img_express_closed = 2131234987;
    public static final int tp_img_express_white_closed = 2131234988;
    public static final int tp_img_native_slide = 2131234989;
    public static final int tp_img_slide = 2131234990;
    public static final int tp_img_swing = 2131234991;
    public static final int tp_inner_ad_privacy = 2131234992;
    public static final int tp_inner_ad_tips = 2131234993;
    public static final int tp_inner_arrow = 2131234994;
    public static final int tp_inner_bg_action = 2131234995;
    public static final int tp_inner_bg_bottom_clickbtn = 2131234996;
    public static final int tp_inner_bg_bottom_cta = 2131234997;
    public static final int tp_inner_bg_bottom_download_confirm_btn = 2131234998;
    public static final int tp_inner_bg_bottom_skip = 2131234999;
    public static final int tp_inner_bg_countdown = 2131235000;
    public static final int tp_inner_bg_fullscreen_cover = 2131235001;
    public static final int tp_inner_bg_leftright_white = 2131235002;
    public static final int tp_inner_bg_radius_white = 2131235003;
    public static final int tp_inner_btn_bg_pressed = 2131235004;
    public static final int tp_inner_btn_close_pressed = 2131235005;
    public static final int tp_inner_btn_skip_pressed = 2131235006;
    public static final int tp_inner_btn_splash_jump = 2131235007;
    public static final int tp_inner_download_confirm_close = 2131235008;
    public static final int tp_inner_fullscreen_offsideclose = 2131235009;
    public static final int tp_inner_fullscreen_outsideclose = 2131235010;
    public static final int tp_inner_img_ad = 2131235011;
    public static final int tp_inner_img_click = 2131235012;
    public static final int tp_inner_img_fullscreen_slide = 2131235013;
    public static final int tp_inner_ttd_black = 2131235014;
    public static final int tp_inner_ttd_gray = 2131235015;
    public static final int tp_inner_video_mute = 2131235016;
    public static final int tp_inner_video_no_mute = 2131235017;
    public static final int tp_inner_video_skip = 2131235018;
    public static final int tp_internative_adchoice_ad = 2131235019;
    public static final int tp_internative_icon_close = 2131235020;
    /**
     * Four values, 2131235021 to 2131235024, are held by no field here. Then the seven
     * tt_appdownloader_ fields and the eleven ttdownloader_ fields take every value from
     * 2131235025 to 2131235042. The tt_ names come first because '_' sorts before 'd', matching
     * value order.
     */
    public static final int tt_appdownloader_action_bg = 2131235025;
    public static final int tt_appdownloader_action_new_bg = 2131235026;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131235027;
    public static final int tt_appdownloader_detail_download_success_bg = 2131235028;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131235029;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131235030;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131235031;
    public static final int ttdownloader_bg_appinfo_btn = 2131235032;
    public static final int ttdownloader_bg_appinfo_dialog = 2131235033;
    public static final int ttdownloader_bg_button_blue_corner = 2131235034;
    public static final int ttdownloader_bg_kllk_btn1 = 2131235035;
    public static final int ttdownloader_bg_kllk_btn2 = 2131235036;
    public static final int ttdownloader_bg_transparent = 2131235037;
    public static final int ttdownloader_bg_white_corner = 2131235038;
    public static final int ttdownloader_dash_line = 2131235039;
    public static final int ttdownloader_icon_back_arrow = 2131235040;
    public static final int ttdownloader_icon_download = 2131235041;
    public static final int ttdownloader_icon_yes = 2131235042;
    /**
     * The 21 fields with this prefix take 2131235045 to 2131235065 consecutively. The _ic_crop,
     * _ic_rotate and _ic_scale fields each sit one below their _unselected variants, at
     * 2131235049, 2131235055 and 2131235057.
     */
    public static final int ucrop_crop = 2131235045;
    public static final int ucrop_gallery_bg = 2131235046;
    public static final int ucrop_gallery_current = 2131235047;
    public static final int ucrop_ic_angle = 2131235048;
    public static final int ucrop_ic_crop = 2131235049;
    public static final int ucrop_ic_crop_unselected = 2131235050;
    public static final int ucrop_ic_cross = 2131235051;
    public static final int ucrop_ic_done = 2131235052;
    public static final int ucrop_ic_next = 2131235053;
    public static final int ucrop_ic_reset = 2131235054;
    public static final int ucrop_ic_rotate = 2131235055;
    public static final int ucrop_ic_rotate_unselected = 2131235056;
    public static final int ucrop_ic_scale = 2131235057;
    public static final int ucrop_ic_scale_unselected = 2131235058;
    public static final int ucrop_rotate = 2131235059;
    public static final int ucrop_scale = 2131235060;
    public static final int ucrop_shadow_upside = 2131235061;
    public static final int ucrop_vector_ic_crop = 2131235062;
    public static final int ucrop_vector_loader = 2131235063;
    public static final int ucrop_vector_loader_animated = 2131235064;
    public static final int ucrop_wrapper_controls_shape = 2131235065;
    /**
     * utils_toast_bg at 2131235104, 39 above the previous field, and white_radius at 2131235118
     * end the list. white_radius holds the largest value here, 2147483647 - 2131235118 = 16248529
     * below Integer.MAX_VALUE.
     */
    public static final int utils_toast_bg = 2131235104;
    public static final int white_radius = 2131235118;

    /**
     * The empty private constructor means only code inside this class could create an instance,
     * and none does. Every field is static, so an instance would carry nothing. Without it, Java
     * would supply a public no-argument constructor and any code could write new R$drawable().
     */
    private R$drawable() {
    }
}
