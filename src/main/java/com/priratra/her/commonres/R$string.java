/*
 * Provides a fixed table of named int values, held as public static final fields of a class that
 * cannot be instantiated or subclassed. The class has no methods and no mutable state. Most fields
 * take their value in the declaration, which makes them compile-time constants that the Java
 * compiler copies into every class that reads them. Fourteen fields are declared without a value
 * and are set once in the static block near the end, so readers fetch those from this class at run
 * time, and the first such read runs class initialization. Declaration order does not fix the
 * numeric order of the values.
 */
package com.priratra.her.commonres;

/**
 * Final, with only a private constructor, so the class serves purely as a namespace. Every member
 * is a public static field read as R$string.name, and callers never hold an instance.
 */
public final class R$string {

    /**
     * The first 27 fields, through abc_toolbar_collapse_description, hold consecutive values from
     * 0x7F120002 to 0x7F12001C, one step per line. These are compile-time constants, so a class
     * that reads one stores the number itself. If a value here changes, that class keeps the old
     * number until it is recompiled too.
     */
    public final static int abc_action_bar_home_description = 0x7F120002;
    public final static int abc_action_bar_up_description = 0x7F120003;
    public final static int abc_action_menu_overflow_description = 0x7F120004;
    public final static int abc_action_mode_done = 0x7F120005;
    public final static int abc_activity_chooser_view_see_all = 0x7F120006;
    public final static int abc_activitychooserview_choose_application = 0x7F120007;
    public final static int abc_capital_off = 0x7F120008;
    public final static int abc_capital_on = 0x7F120009;
    public final static int abc_menu_alt_shortcut_label = 0x7F12000A;
    public final static int abc_menu_ctrl_shortcut_label = 0x7F12000B;
    public final static int abc_menu_delete_shortcut_label = 0x7F12000C;
    public final static int abc_menu_enter_shortcut_label = 0x7F12000D;
    public final static int abc_menu_function_shortcut_label = 0x7F12000E;
    public final static int abc_menu_meta_shortcut_label = 0x7F12000F;
    public final static int abc_menu_shift_shortcut_label = 0x7F120010;
    public final static int abc_menu_space_shortcut_label = 0x7F120011;
    public final static int abc_menu_sym_shortcut_label = 0x7F120012;
    public final static int abc_prepend_shortcut_label = 0x7F120013;
    public final static int abc_search_hint = 0x7F120014;
    public final static int abc_searchview_description_clear = 0x7F120015;
    public final static int abc_searchview_description_query = 0x7F120016;
    public final static int abc_searchview_description_search = 0x7F120017;
    public final static int abc_searchview_description_submit = 0x7F120018;
    public final static int abc_searchview_description_voice = 0x7F120019;
    public final static int abc_shareactionprovider_share_with = 0x7F12001A;
    public final static int abc_shareactionprovider_share_with_application = 0x7F12001B;
    public final static int abc_toolbar_collapse_description = 0x7F12001C;
    /**
     * Values are not contiguous across the table. The previous field ends at 0x7F12001C and this
     * one jumps to 0x7F120074, so no field in this class holds 0x7F12001D through 0x7F120073. Code
     * must not treat every number between the smallest and largest value as belonging to a field.
     */
    public final static int ai_free_chat_tips = 0x7F120074;
    public final static int album = 0x7F12008C;
    public final static int all = 0x7F120095;
    public final static int all_trends = 0x7F12009D;
    public final static int app_name = 0x7F1200A7;
    public final static int appbar_scrolling_view_behavior = 0x7F1200AC;
    public final static int auction_record = 0x7F1200C1;
    public final static int auth = 0x7F1200DE;
    /**
     * auth_failed (0x7F1200DF) and auth_failure (0x7F1200E0) are separate fields with adjacent
     * values, so a comparison against one never matches the other.
     */
    public final static int auth_failed = 0x7F1200DF;
    public final static int auth_failure = 0x7F1200E0;
    public final static int auth_ing = 0x7F1200E2;
    public final static int avatar_no_accord = 0x7F1200FA;
    /**
     * The ten basepopup_ fields hold consecutive values 0x7F120108 through 0x7F120111, each one
     * more than the line above.
     */
    public final static int basepopup_error_decorview = 0x7F120108;
    public final static int basepopup_error_destroyed = 0x7F120109;
    public final static int basepopup_error_non_act_context = 0x7F12010A;
    public final static int basepopup_error_thread = 0x7F12010B;
    public final static int basepopup_has_been_shown = 0x7F12010C;
    public final static int basepopup_host = 0x7F12010D;
    public final static int basepopup_host_destroyed = 0x7F12010E;
    public final static int basepopup_shown_successful = 0x7F12010F;
    public final static int basepopup_window_not_prepare = 0x7F120110;
    public final static int basepopup_window_prepared = 0x7F120111;
    public final static int begin_video_call = 0x7F120145;
    public final static int bottom_sheet_behavior = 0x7F12015A;
    public final static int bottomsheet_action_expand_halfway = 0x7F12015B;
    /**
     * The four brvah_ fields run without gaps from 0x7F12015D to 0x7F120160.
     */
    public final static int brvah_app_name = 0x7F12015D;
    public final static int brvah_load_end = 0x7F12015E;
    public final static int brvah_load_failed = 0x7F12015F;
    public final static int brvah_loading = 0x7F120160;
    public final static int btn_cancel = 0x7F120162;
    /**
     * Declared without an initializer, so this is a blank final that gets 0x7F120168 in the static
     * block. It therefore cannot be a switch case label, while btn_cancel above, a constant
     * 0x7F120162, can. Its value is also above the next field's 0x7F120166, so position in the
     * list does not give numeric order.
     */
    public final static int btn_confirm;
    public final static int btn_complete = 0x7F120166;
    public final static int btn_delete = 0x7F12016A;
    public final static int btn_open_red = 0x7F12016B;
    public final static int btn_reconnect = 0x7F12016D;
    public final static int btn_return = 0x7F12016E;
    public final static int btn_save = 0x7F12016F;
    public final static int btn_upload = 0x7F120174;
    public final static int buy_guardian_text = 0x7F12017A;
    public final static int buy_guradian_message = 0x7F12017B;
    public final static int call_answer = 0x7F12017E;
    public final static int call_charge = 0x7F120181;
    public final static int call_ended = 0x7F120184;
    public final static int call_income = 0x7F120186;
    public final static int call_voice_match = 0x7F12018B;
    public final static int call_voice_match_up = 0x7F12018C;
    public final static int cancel_free_video_call = 0x7F12019A;
    public final static int cancel_hiding = 0x7F12019B;
    public final static int certified_by_real_person = 0x7F1201A7;
    public final static int character_counter_content_description = 0x7F1201AA;
    public final static int character_counter_overflowed_content_description = 0x7F1201AB;
    public final static int character_counter_pattern = 0x7F1201AC;
    public final static int charm_level = 0x7F1201B0;
    public final static int chat_room_des = 0x7F1201BF;
    public final static int chat_room_hot = 0x7F1201C0;
    public final static int chat_text = 0x7F1201C3;
    /**
     * The 21 chat_user_more_ fields cover every value from 0x7F1201D0 to 0x7F1201E4. That range
     * includes 0x7F1201DC, which belongs to the blank final chat_user_more_group_private_chat and
     * is assigned only in the static block.
     */
    public final static int chat_user_more_ait_user = 0x7F1201D0;
    public final static int chat_user_more_black_user = 0x7F1201D1;
    public final static int chat_user_more_black_user_cancel = 0x7F1201D2;
    public final static int chat_user_more_black_user_hint = 0x7F1201D3;
    public final static int chat_user_more_black_user_title = 0x7F1201D4;
    public final static int chat_user_more_cancel_follow = 0x7F1201D5;
    public final static int chat_user_more_cancel_forbidden = 0x7F1201D6;
    public final static int chat_user_more_choose_more = 0x7F1201D7;
    public final static int chat_user_more_clear_chat = 0x7F1201D8;
    public final static int chat_user_more_forbidden_words = 0x7F1201D9;
    public final static int chat_user_more_forbidden_words_24 = 0x7F1201DA;
    public final static int chat_user_more_forbidden_words_permanent = 0x7F1201DB;
    /**
     * Blank final set to 0x7F1201DC during class initialization. A read of it from another class
     * forces this class to initialize first. Because it is not a constant variable, the compiler
     * will not fold it into constant expressions such as compile-time string concatenation.
     */
    public final static int chat_user_more_group_private_chat;
    public final static int chat_user_more_group_serving_as = 0x7F1201DD;
    public final static int chat_user_more_kick_group = 0x7F1201DE;
    public final static int chat_user_more_private_chat = 0x7F1201DF;
    public final static int chat_user_more_report = 0x7F1201E0;
    public final static int chat_user_more_report_user = 0x7F1201E1;
    public final static int chat_user_more_send_gifts = 0x7F1201E2;
    public final static int chat_user_more_share = 0x7F1201E3;
    public final static int chat_user_more_view_info = 0x7F1201E4;
    public final static int chip_text = 0x7F1201EC;
    public final static int clan_notice = 0x7F1201F1;
    public final static int clear_text_end_icon_content_description = 0x7F1201F4;
    public final static int close_voice_match_popup = 0x7F12020A;
    public final static int common_word_hint = 0x7F120226;
    public final static int consult_customer = 0x7F12023A;
    public final static int continue_matching = 0x7F120245;
    public final static int continue_watch = 0x7F120247;
    public final static int copy_email = 0x7F120257;
    public final static int copyright = 0x7F120259;
    public final static int customer_service_labor = 0x7F120267;
    /**
     * day (0x7F12026A) is a different field from unit_day (0x7F120D63), so code choosing between
     * them gets different numbers.
     */
    public final static int day = 0x7F12026A;
    public final static int default_user_man_sign = 0x7F12026E;
    public final static int default_user_woman_sign = 0x7F12026F;
    public final static int desc_str = 0x7F12027C;
    public final static int dialog_btn_confirm_call = 0x7F120282;
    public final static int dialog_desc_free_video_call = 0x7F12028A;
    /**
     * Blank final assigned 0x7F1202A2 in the static block, a value lying between
     * dialog_desc_free_video_call at 0x7F12028A and dialog_msg_recharge_give_coin at 0x7F1202A9.
     */
    public final static int dialog_message_upload_avatar;
    public final static int dialog_msg_recharge_give_coin = 0x7F1202A9;
    public final static int dialog_tips_quick_reply_verify = 0x7F1202BC;
    public final static int dialog_tips_trends_verify = 0x7F1202C1;
    public final static int dialog_tips_unlock_video_or_voice = 0x7F1202C2;
    public final static int dialog_tips_verify = 0x7F1202C3;
    public final static int dialog_title_free_video_call = 0x7F1202CA;
    public final static int dialog_title_unlock_tips = 0x7F1202D5;
    /**
     * These two blank finals get 0x7F1202D6 and 0x7F1202D7 in the static block, directly after
     * dialog_title_unlock_tips at 0x7F1202D5. Each must be assigned there exactly once, or the
     * class will not compile.
     */
    public final static int dialog_title_upload_avatar_one;
    public final static int dialog_title_upload_avatar_two;
    public final static int discount_recharge = 0x7F1202D9;
    public final static int download_beauty = 0x7F1202DE;
    public final static int email_complaint = 0x7F12032E;
    public final static int empty_reload = 0x7F12033A;
    public final static int error_choose_punish_reason = 0x7F120348;
    public final static int error_icon_content_description = 0x7F120357;
    public final static int error_invited = 0x7F12035B;
    public final static int error_join_chat_room = 0x7F12035C;
    public final static int error_permission_audio = 0x7F120363;
    public final static int error_permission_camera = 0x7F120365;
    public final static int error_permission_camera_recode_audio = 0x7F120366;
    public final static int error_permission_camera_two = 0x7F120367;
    public final static int error_permission_recode_audio = 0x7F12036C;
    public final static int error_permission_video = 0x7F12036D;
    public final static int error_search_user_null = 0x7F120373;
    public final static int error_upload_avatar_no_face = 0x7F120376;
    public final static int every_day_get_gold = 0x7F12037B;
    public final static int exposed_dropdown_menu_content_description = 0x7F1203C2;
    public final static int fab_transformation_scrim_behavior = 0x7F1203C3;
    public final static int fab_transformation_sheet_behavior = 0x7F1203C4;
    public final static int family_guide = 0x7F1203C8;
    public final static int finish_continue_receive = 0x7F1203DF;
    public final static int first_recharge_reward = 0x7F1203EB;
    public final static int forbidden_user_list = 0x7F1203FD;
    /**
     * The three forbidden_words_ fields hold 0x7F1203FE, 0x7F1203FF and 0x7F120400 in name order
     * (day, forever, hour), not in order of duration.
     */
    public final static int forbidden_words_day = 0x7F1203FE;
    public final static int forbidden_words_forever = 0x7F1203FF;
    public final static int forbidden_words_hour = 0x7F120400;
    public final static int fraud_prevention_confirm = 0x7F120404;
    public final static int fraud_prevention_content_first = 0x7F120405;
    /**
     * A blank final sits between two constants here. content_first is 0x7F120405 and the title is
     * 0x7F120407, while this field gets 0x7F120406 only at run time. A switch over these values
     * can list the neighbours as cases but not this one.
     */
    public final static int fraud_prevention_content_second;
    public final static int fraud_prevention_title = 0x7F120407;
    /**
     * Blank final assigned 0x7F120408, one above fraud_prevention_title. It would read as 0 only
     * if accessed during this class's own initialization before the static block, and nothing in
     * the class does that.
     */
    public final static int fraud_prevention_warning;
    public final static int free_chat = 0x7F12040A;
    public final static int free_chat_room = 0x7F12040B;
    public final static int friend_red_text = 0x7F120411;
    public final static int gender = 0x7F120456;
    public final static int get_more_take = 0x7F12045A;
    public final static int go_to_see = 0x7F120478;
    public final static int gold_count_s = 0x7F120486;
    public final static int goto_complete = 0x7F120491;
    public final static int group_default_apply_reason = 0x7F1204C4;
    public final static int group_incumbent_role = 0x7F1204E5;
    public final static int group_join_grade_charm = 0x7F1204EC;
    public final static int group_join_grade_rich = 0x7F1204ED;
    public final static int group_private_chat = 0x7F120506;
    public final static int group_ranking = 0x7F120507;
    public final static int group_role_elder = 0x7F12050A;
    public final static int group_role_member = 0x7F12050B;
    public final static int group_role_owner = 0x7F12050C;
    public final static int group_role_vice_patriarch = 0x7F12050D;
    public final static int group_role_visitor = 0x7F12050E;
    public final static int heart_beat = 0x7F120535;
    public final static int hide_bottom_view_on_scroll_behavior = 0x7F120669;
    public final static int hiding = 0x7F12066C;
    public final static int hint_code = 0x7F12066F;
    public final static int hint_forbidden_reason = 0x7F120676;
    public final static int hint_forbidden_reason2 = 0x7F120677;
    public final static int hint_mobile = 0x7F12067B;
    public final static int hint_password = 0x7F12067D;
    public final static int hint_search_by_id = 0x7F120683;
    public final static int i_also_want_to_send = 0x7F120698;
    public final static int icon_content_description = 0x7F12069B;
    public final static int in_voice = 0x7F1206A7;
    public final static int index_beckon_signal = 0x7F1206A9;
    public final static int index_city = 0x7F1206AA;
    public final static int index_city_selector = 0x7F1206AB;
    public final static int index_fictiou_lover = 0x7F1206AC;
    public final static int index_gold = 0x7F1206AD;
    public final static int index_is_vip = 0x7F1206AE;
    public final static int index_perfect_text = 0x7F1206B0;
    public final static int index_random_arrangement = 0x7F1206B1;
    public final static int index_screen = 0x7F1206B2;
    public final static int index_see_city = 0x7F1206B3;
    public final static int index_sele_type = 0x7F1206B4;
    public final static int index_shut = 0x7F1206B6;
    public final static int index_start = 0x7F1206B7;
    public final static int index_start_match = 0x7F1206B8;
    public final static int index_sweet_about = 0x7F1206B9;
    public final static int index_weep_cp = 0x7F1206BA;
    public final static int intimacy_count_add_2 = 0x7F1206D8;
    public final static int invita_voice_call = 0x7F1206DF;
    public final static int invite_coins = 0x7F1206E4;
    public final static int invite_video_call = 0x7F1206F0;
    public final static int invite_voice_call = 0x7F1206F1;
    public final static int item_view_role_description = 0x7F1206F6;
    public final static int join_chat_room = 0x7F1206FB;
    public final static int join_family_tips = 0x7F1206FD;
    public final static int join_family_tips_end = 0x7F1206FE;
    public final static int label_auth = 0x7F120731;
    public final static int lady = 0x7F12073B;
    public final static int letsgopay = 0x7F120745;
    public final static int like = 0x7F120749;
    public final static int live_close = 0x7F12076C;
    public final static int live_video_match_no_privileges = 0x7F120796;
    public final static int live_video_match_privilege_desc = 0x7F120797;
    public final static int live_video_match_view_privilege = 0x7F12079A;
    public final static int man = 0x7F120815;
    public final static int manager = 0x7F120816;
    /**
     * The 20 material_ fields take every value from 0x7F120822 to 0x7F120835 without gaps.
     */
    public final static int material_clock_display_divider = 0x7F120822;
    public final static int material_clock_toggle_content_description = 0x7F120823;
    public final static int material_hour_selection = 0x7F120824;
    public final static int material_hour_suffix = 0x7F120825;
    public final static int material_minute_selection = 0x7F120826;
    public final static int material_minute_suffix = 0x7F120827;
    public final static int material_motion_easing_accelerated = 0x7F120828;
    public final static int material_motion_easing_decelerated = 0x7F120829;
    public final static int material_motion_easing_emphasized = 0x7F12082A;
    public final static int material_motion_easing_linear = 0x7F12082B;
    public final static int material_motion_easing_standard = 0x7F12082C;
    public final static int material_slider_range_end = 0x7F12082D;
    public final static int material_slider_range_start = 0x7F12082E;
    public final static int material_timepicker_am = 0x7F12082F;
    public final static int material_timepicker_clock_mode_description = 0x7F120830;
    public final static int material_timepicker_hour = 0x7F120831;
    public final static int material_timepicker_minute = 0x7F120832;
    public final static int material_timepicker_pm = 0x7F120833;
    public final static int material_timepicker_select_time = 0x7F120834;
    public final static int material_timepicker_text_input_mode_description = 0x7F120835;
    /**
     * The mine_ values are not unbroken. They skip 0x7F120857 after mine_check_in_gold and skip
     * 0x7F12085C and 0x7F12085D after mine_get_point.
     */
    public final static int mine_cash_coupon = 0x7F120854;
    public final static int mine_chat_setting = 0x7F120855;
    public final static int mine_check_in_gold = 0x7F120856;
    public final static int mine_detail_medal = 0x7F120858;
    public final static int mine_get_gold = 0x7F120859;
    public final static int mine_get_gold_answer = 0x7F12085A;
    public final static int mine_get_point = 0x7F12085B;
    public final static int mine_invite_get_gold = 0x7F12085E;
    public final static int mine_invite_get_yl = 0x7F12085F;
    public final static int mine_invite_make_money = 0x7F120860;
    public final static int mine_medals = 0x7F120861;
    public final static int mine_noble_power = 0x7F120864;
    public final static int mine_privacy_setting = 0x7F120865;
    public final static int mine_rechage_gold = 0x7F120867;
    public final static int minute = 0x7F12087D;
    public final static int month = 0x7F120891;
    public final static int more = 0x7F120892;
    /**
     * The 35 mtrl_ fields run unbroken from 0x7F1208E1 to 0x7F120903.
     */
    public final static int mtrl_badge_numberless_content_description = 0x7F1208E1;
    public final static int mtrl_chip_close_icon_content_description = 0x7F1208E2;
    public final static int mtrl_exceed_max_badge_number_content_description = 0x7F1208E3;
    public final static int mtrl_exceed_max_badge_number_suffix = 0x7F1208E4;
    public final static int mtrl_picker_a11y_next_month = 0x7F1208E5;
    public final static int mtrl_picker_a11y_prev_month = 0x7F1208E6;
    public final static int mtrl_picker_announce_current_selection = 0x7F1208E7;
    public final static int mtrl_picker_cancel = 0x7F1208E8;
    public final static int mtrl_picker_confirm = 0x7F1208E9;
    public final static int mtrl_picker_date_header_selected = 0x7F1208EA;
    public final static int mtrl_picker_date_header_title = 0x7F1208EB;
    public final static int mtrl_picker_date_header_unselected = 0x7F1208EC;
    public final static int mtrl_picker_day_of_week_column_header = 0x7F1208ED;
    public final static int mtrl_picker_invalid_format = 0x7F1208EE;
    public final static int mtrl_picker_invalid_format_example = 0x7F1208EF;
    public final static int mtrl_picker_invalid_format_use = 0x7F1208F0;
    public final static int mtrl_picker_invalid_range = 0x7F1208F1;
    public final static int mtrl_picker_navigate_to_year_description = 0x7F1208F2;
    public final static int mtrl_picker_out_of_range = 0x7F1208F3;
    public final static int mtrl_picker_range_header_only_end_selected = 0x7F1208F4;
    public final static int mtrl_picker_range_header_only_start_selected = 0x7F1208F5;
    public final static int mtrl_picker_range_header_selected = 0x7F1208F6;
    public final static int mtrl_picker_range_header_title = 0x7F1208F7;
    public final static int mtrl_picker_range_header_unselected = 0x7F1208F8;
    public final static int mtrl_picker_save = 0x7F1208F9;
    public final static int mtrl_picker_text_input_date_hint = 0x7F1208FA;
    public final static int mtrl_picker_text_input_date_range_end_hint = 0x7F1208FB;
    public final static int mtrl_picker_text_input_date_range_start_hint = 0x7F1208FC;
    public final static int mtrl_picker_text_input_day_abbr = 0x7F1208FD;
    public final static int mtrl_picker_text_input_month_abbr = 0x7F1208FE;
    public final static int mtrl_picker_text_input_year_abbr = 0x7F1208FF;
    public final static int mtrl_picker_toggle_to_calendar_input_mode = 0x7F120900;
    public final static int mtrl_picker_toggle_to_day_selection = 0x7F120901;
    public final static int mtrl_picker_toggle_to_text_input_mode = 0x7F120902;
    public final static int mtrl_picker_toggle_to_year_selection = 0x7F120903;
    /**
     * After the mtrl_ group ends at 0x7F120903, the next value is 0x7F12091B, so no field here
     * holds the numbers between them.
     */
    public final static int new_call_income = 0x7F12091B;
    public final static int no_gold_insufficient = 0x7F12092F;
    public final static int no_longer_prompt = 0x7F120931;
    public final static int none = 0x7F12093B;
    public final static int not_auth = 0x7F12093C;
    public final static int nv_group = 0x7F12094C;
    public final static int nv_index = 0x7F12094D;
    public final static int nv_message = 0x7F12094E;
    public final static int nv_mine = 0x7F12094F;
    public final static int nv_party = 0x7F120950;
    public final static int nv_trends = 0x7F120951;
    public final static int nv_video_show = 0x7F120952;
    public final static int on_mic = 0x7F12095F;
    /**
     * Blank final given 0x7F12096C in the static block. Its neighbours on_mic (0x7F12095F) and
     * open_authority (0x7F12096F) are constants, so only reads of this field reach the class at
     * run time.
     */
    public final static int only_both_visible;
    public final static int open_authority = 0x7F12096F;
    public final static int open_calendar_remind = 0x7F120970;
    public final static int open_chat_room = 0x7F120971;
    public final static int open_free_video_call = 0x7F120972;
    public final static int open_notice_permission = 0x7F120975;
    public final static int open_red_detail = 0x7F120976;
    public final static int open_red_gold = 0x7F120977;
    public final static int open_red_gold_count = 0x7F120978;
    public final static int open_red_text = 0x7F120979;
    public final static int other_gold_insufficient = 0x7F120984;
    public final static int password_toggle_content_description = 0x7F12098E;
    public final static int path_password_eye = 0x7F12098F;
    public final static int path_password_eye_mask_strike_through = 0x7F120990;
    public final static int path_password_eye_mask_visible = 0x7F120991;
    public final static int path_password_strike_through = 0x7F120992;
    /**
     * Blank final given 0x7F120993, one past path_password_strike_through at 0x7F120992.
     */
    public final static int pattern_day_ranking;
    public final static int people = 0x7F1209A6;
    public final static int picture_lose = 0x7F1209FF;
    public final static int picture_photo_camera = 0x7F120A00;
    public final static int picture_photo_pictures = 0x7F120A01;
    public final static int picture_photo_recording = 0x7F120A02;
    public final static int picture_recording_time_is_short = 0x7F120A03;
    public final static int place_input_common_word = 0x7F120A05;
    public final static int popup_msg_black_user = 0x7F120A18;
    public final static int popup_msg_group_forbidden_words_day = 0x7F120A19;
    public final static int popup_msg_group_forbidden_words_forever = 0x7F120A1A;
    public final static int popup_msg_group_forbidden_words_hour = 0x7F120A1B;
    public final static int popup_msg_kick_group = 0x7F120A1C;
    public final static int popup_title_group_forbidden_words = 0x7F120A21;
    public final static int popup_title_kick_group = 0x7F120A22;
    public final static int popup_title_report = 0x7F120A23;
    /**
     * The 76 ps_ fields form the longest unbroken run in the class, covering every value from
     * 0x7F120A3B to 0x7F120A86, and all of them are compile-time constants.
     */
    public final static int ps_all_audio = 0x7F120A3B;
    public final static int ps_audio = 0x7F120A3C;
    public final static int ps_audio_empty = 0x7F120A3D;
    public final static int ps_audio_error = 0x7F120A3E;
    public final static int ps_camera = 0x7F120A3F;
    public final static int ps_camera_roll = 0x7F120A40;
    public final static int ps_camera_roll_num = 0x7F120A41;
    public final static int ps_cancel = 0x7F120A42;
    public final static int ps_choose_limit_seconds = 0x7F120A43;
    public final static int ps_choose_max_seconds = 0x7F120A44;
    public final static int ps_choose_min_seconds = 0x7F120A45;
    public final static int ps_completed = 0x7F120A46;
    public final static int ps_confirm = 0x7F120A47;
    public final static int ps_current_month = 0x7F120A48;
    public final static int ps_current_week = 0x7F120A49;
    public final static int ps_data_exception = 0x7F120A4A;
    public final static int ps_data_null = 0x7F120A4B;
    public final static int ps_default_original_image = 0x7F120A4C;
    public final static int ps_done = 0x7F120A4D;
    public final static int ps_done_front_num = 0x7F120A4E;
    public final static int ps_editor = 0x7F120A4F;
    public final static int ps_empty = 0x7F120A50;
    public final static int ps_empty_audio_title = 0x7F120A51;
    public final static int ps_empty_title = 0x7F120A52;
    public final static int ps_error = 0x7F120A53;
    public final static int ps_gif_tag = 0x7F120A54;
    public final static int ps_go_setting = 0x7F120A55;
    public final static int ps_jurisdiction = 0x7F120A56;
    public final static int ps_know = 0x7F120A57;
    public final static int ps_long_chart = 0x7F120A58;
    public final static int ps_message_audio_max_num = 0x7F120A59;
    public final static int ps_message_max_num = 0x7F120A5A;
    public final static int ps_message_video_max_num = 0x7F120A5B;
    public final static int ps_min_audio_num = 0x7F120A5C;
    public final static int ps_min_img_num = 0x7F120A5D;
    public final static int ps_min_video_num = 0x7F120A5E;
    public final static int ps_not_crop_data = 0x7F120A5F;
    public final static int ps_original_image = 0x7F120A60;
    public final static int ps_pause_audio = 0x7F120A61;
    public final static int ps_photograph = 0x7F120A62;
    public final static int ps_play_audio = 0x7F120A63;
    public final static int ps_please = 0x7F120A64;
    public final static int ps_please_select = 0x7F120A65;
    public final static int ps_preview = 0x7F120A66;
    public final static int ps_preview_image_num = 0x7F120A67;
    public final static int ps_preview_num = 0x7F120A68;
    public final static int ps_prompt = 0x7F120A69;
    public final static int ps_prompt_audio_content = 0x7F120A6A;
    public final static int ps_prompt_image_content = 0x7F120A6B;
    public final static int ps_prompt_video_content = 0x7F120A6C;
    public final static int ps_quit_audio = 0x7F120A6D;
    public final static int ps_record_video = 0x7F120A6E;
    public final static int ps_rule = 0x7F120A6F;
    public final static int ps_save_audio_error = 0x7F120A70;
    public final static int ps_save_image_error = 0x7F120A71;
    public final static int ps_save_success = 0x7F120A72;
    public final static int ps_save_video_error = 0x7F120A73;
    public final static int ps_select = 0x7F120A74;
    public final static int ps_select_audio_max_second = 0x7F120A75;
    public final static int ps_select_audio_min_second = 0x7F120A76;
    public final static int ps_select_max_size = 0x7F120A77;
    public final static int ps_select_min_size = 0x7F120A78;
    public final static int ps_select_no_support = 0x7F120A79;
    public final static int ps_select_video_max_second = 0x7F120A7A;
    public final static int ps_select_video_min_second = 0x7F120A7B;
    public final static int ps_send = 0x7F120A7C;
    public final static int ps_send_num = 0x7F120A7D;
    public final static int ps_stop_audio = 0x7F120A7E;
    public final static int ps_take_picture = 0x7F120A7F;
    public final static int ps_tape = 0x7F120A80;
    public final static int ps_use_camera = 0x7F120A81;
    public final static int ps_use_sound = 0x7F120A82;
    public final static int ps_video_error = 0x7F120A83;
    public final static int ps_video_toast = 0x7F120A84;
    public final static int ps_warning = 0x7F120A85;
    public final static int ps_webp_tag = 0x7F120A86;
    /**
     * Blank final given 0x7F120A9D, between ps_webp_tag at 0x7F120A86 and real_person_auth at
     * 0x7F120AA4.
     */
    public final static int re_upload;
    public final static int real_person_auth = 0x7F120AA4;
    public final static int real_person_authentication = 0x7F120AA6;
    public final static int real_person_head = 0x7F120AA7;
    public final static int receive_redbag = 0x7F120AAC;
    public final static int recent_visitor_group_desc = 0x7F120AB0;
    public final static int recharge = 0x7F120AB5;
    public final static int recharge_now = 0x7F120ABA;
    public final static int recharge_now_hint = 0x7F120ABB;
    public final static int recommendation_index = 0x7F120AC1;
    public final static int release_delete = 0x7F120AFA;
    public final static int release_end = 0x7F120AFB;
    /**
     * The report_ values skip 0x7F120B0E. report_illegal is 0x7F120B0D and report_pron is
     * 0x7F120B0F, so arithmetic on these values cannot step from one field to the next.
     */
    public final static int report = 0x7F120B09;
    public final static int report_abuse = 0x7F120B0A;
    public final static int report_advert = 0x7F120B0B;
    public final static int report_cheat = 0x7F120B0C;
    public final static int report_illegal = 0x7F120B0D;
    public final static int report_pron = 0x7F120B0F;
    public final static int report_reward = 0x7F120B10;
    public final static int save_photo = 0x7F120B3F;
    public final static int save_success = 0x7F120B41;
    public final static int search_menu_title = 0x7F120B4F;
    public final static int see_user = 0x7F120B57;
    public final static int select_all = 0x7F120B59;
    public final static int send = 0x7F120B69;
    public final static int send_gift = 0x7F120B6B;
    public final static int send_mine_video_show = 0x7F120B6E;
    public final static int set_hitchhike = 0x7F120B77;
    public final static int setting_user_help = 0x7F120BA6;
    /**
     * sex_lady (0x7F120BB0) and sex_man (0x7F120BB1) are separate from lady (0x7F12073B) and man
     * (0x7F120815), so code checking one pair will not match the other.
     */
    public final static int sex_lady = 0x7F120BB0;
    public final static int sex_man = 0x7F120BB1;
    public final static int share_content = 0x7F120BB3;
    public final static int sms_benfuyiqi = 0x7F120BC8;
    public final static int status_bar_notification_info_overflow = 0x7F120BF5;
    public final static int success_chat_up = 0x7F120C13;
    public final static int success_copy = 0x7F120C14;
    public final static int success_like = 0x7F120C19;
    public final static int success_save = 0x7F120C1C;
    public final static int suspend_authority = 0x7F120C27;
    public final static int tab_dating = 0x7F120C2C;
    public final static int tab_girl_friend = 0x7F120C2E;
    public final static int tab_near_user = 0x7F120C30;
    public final static int tab_new_user = 0x7F120C31;
    public final static int tab_news = 0x7F120C32;
    public final static int tab_online = 0x7F120C33;
    public final static int tab_recommend = 0x7F120C34;
    public final static int tab_same_city = 0x7F120C35;
    public final static int take_shot_tip = 0x7F120C36;
    public final static int take_shot_tips = 0x7F120C37;
    public final static int tips_applied_group = 0x7F120C51;
    public final static int tips_disconnect = 0x7F120C5E;
    public final static int tips_download_beauty_res = 0x7F120C60;
    public final static int tips_follow_failed = 0x7F120C69;
    public final static int tips_notice_permission = 0x7F120C79;
    public final static int tips_notice_with_man = 0x7F120C7A;
    public final static int tips_notice_with_woman = 0x7F120C7B;
    public final static int tips_privacy = 0x7F120C7F;
    public final static int tips_reminder = 0x7F120C89;
    public final static int tips_user_banned = 0x7F120C95;
    public final static int title_open_notice_man = 0x7F120C9F;
    public final static int title_open_notice_woman = 0x7F120CA0;
    public final static int title_open_permission = 0x7F120CA1;
    public final static int to_perfect = 0x7F120CAB;
    public final static int today_has_times = 0x7F120CB6;
    public final static int try_tips = 0x7F120CE2;
    public final static int two_after_is_chat = 0x7F120D14;
    public final static int two_after_is_chat_after = 0x7F120D15;
    /**
     * The ten ucrop_ fields run from 0x7F120D19 to 0x7F120D22 without gaps.
     */
    public final static int ucrop_crop = 0x7F120D19;
    public final static int ucrop_error_input_data_is_absent = 0x7F120D1A;
    public final static int ucrop_gif_tag = 0x7F120D1B;
    public final static int ucrop_label_edit_photo = 0x7F120D1C;
    public final static int ucrop_label_original = 0x7F120D1D;
    public final static int ucrop_menu_crop = 0x7F120D1E;
    public final static int ucrop_mutate_exception_hint = 0x7F120D1F;
    public final static int ucrop_not_crop = 0x7F120D20;
    public final static int ucrop_rotate = 0x7F120D21;
    public final static int ucrop_scale = 0x7F120D22;
    public final static int unit_day = 0x7F120D63;
    /**
     * Blank final given 0x7F120D68 in the static block, between the constants unit_day at
     * 0x7F120D63 and unit_second at 0x7F120D69.
     */
    public final static int unit_num;
    public final static int unit_second = 0x7F120D69;
    public final static int unlock_take_shot = 0x7F120D70;
    /**
     * Blank final given 0x7F120D7A, one below upload_header_text at 0x7F120D7B. The two fields
     * have adjacent values, but only upload_header_text is a compile-time constant.
     */
    public final static int upload_header;
    public final static int upload_header_text = 0x7F120D7B;
    public final static int use_voice_authority = 0x7F120D7F;
    public final static int user_abnormal = 0x7F120D81;
    public final static int user_accost = 0x7F120D82;
    public final static int user_clap = 0x7F120D87;
    public final static int user_ege = 0x7F120D8B;
    public final static int user_new = 0x7F120D9A;
    public final static int user_new_task = 0x7F120D9B;
    public final static int user_no_capping = 0x7F120D9C;
    public final static int user_private_chat = 0x7F120DA3;
    public final static int verify_mobile = 0x7F120DAF;
    public final static int video = 0x7F120DE5;
    public final static int video_call = 0x7F120DE6;
    public final static int video_call_free = 0x7F120DE8;
    public final static int video_call_hand_up = 0x7F120DE9;
    public final static int video_call_hands = 0x7F120DEA;
    public final static int video_call_mute = 0x7F120DEC;
    public final static int view = 0x7F120DF8;
    public final static int virtual_girlfriend = 0x7F120E16;
    public final static int voice_call = 0x7F120E23;
    public final static int voice_call_tips_invite = 0x7F120E24;
    public final static int voice_i_know = 0x7F120E29;
    public final static int voice_match_success_tip = 0x7F120E2F;
    public final static int voice_match_tips_invite = 0x7F120E30;
    public final static int voice_party_participation = 0x7F120E33;
    public final static int voice_popup_close = 0x7F120E34;
    public final static int voice_popup_message = 0x7F120E35;
    public final static int voice_popup_open = 0x7F120E36;
    public final static int voice_room_more_close_voice = 0x7F120E3E;
    /**
     * These two are blank finals set to 0x7F120E3F and 0x7F120E41 in the static block. close_voice
     * at 0x7F120E3E and leave_seat at 0x7F120E42 stay constants, so a switch in this group can
     * name only those as cases.
     */
    public final static int voice_room_more_down_seat;
    public final static int voice_room_more_invite_seat;
    public final static int voice_room_more_leave_seat = 0x7F120E42;
    public final static int voice_room_more_open_voice = 0x7F120E44;
    public final static int voice_room_tips_open_four = 0x7F120E4E;
    public final static int voice_speed = 0x7F120E5C;
    /**
     * The three voice_speed_bottom_tip fields hold consecutive values 0x7F120E5D to 0x7F120E5F, in
     * the same order as their numeric suffixes.
     */
    public final static int voice_speed_bottom_tip1 = 0x7F120E5D;
    public final static int voice_speed_bottom_tip2 = 0x7F120E5E;
    public final static int voice_speed_bottom_tip3 = 0x7F120E5F;
    public final static int voice_speed_in_man = 0x7F120E60;
    public final static int voice_speed_in_progress = 0x7F120E61;
    public final static int voice_speed_message = 0x7F120E62;
    public final static int voice_speed_rule = 0x7F120E63;
    public final static int wealth_level = 0x7F120E70;
    public final static int web_share_recommend = 0x7F120E7A;
    public final static int wechat_code = 0x7F120E82;
    public final static int woyaozhuanqian = 0x7F120E95;
    /**
     * Holds 0x7F120EA4, the largest value in the class. The smallest is
     * abc_action_bar_home_description at 0x7F120002, so every value here lies between those two.
     */
    public final static int year = 0x7F120EA4;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, when the class is first initialized, for example on the first read of
        // btn_confirm from another class. A read of a constant such as btn_cancel does not trigger
        // it, because the compiler has already placed 0x7F120162 in the reading class.
        btn_confirm = 0x7F120168;
        chat_user_more_group_private_chat = 0x7F1201DC;
        dialog_message_upload_avatar = 0x7F1202A2;
        dialog_title_upload_avatar_one = 0x7F1202D6;
        dialog_title_upload_avatar_two = 0x7F1202D7;
        fraud_prevention_content_second = 0x7F120406;
        // Assignment order in this block does not matter because nothing reads these fields here.
        // Each must be assigned exactly once, since a second or a missing assignment fails Java's
        // definite-assignment check at compile time.
        fraud_prevention_warning = 0x7F120408;
        only_both_visible = 0x7F12096C;
        pattern_day_ranking = 0x7F120993;
        re_upload = 0x7F120A9D;
        unit_num = 0x7F120D68;
        upload_header = 0x7F120D7A;
        voice_room_more_down_seat = 0x7F120E3F;
        // A field newly declared without a value needs its own line in this block. A value changed
        // here reaches callers without recompiling them, unlike a change to an initialized field
        // above.
        voice_room_more_invite_seat = 0x7F120E41;
    }

    /**
     * Private and empty, and nothing in the class calls it, so no instance is ever created.
     */
    private R$string() {}
}
