package com.priratra.live;

/**
 * Holds the integer ids used to look up string resources, for example through
 * Context.getString(int). The class is final and cannot be instantiated, so it is only a holder of
 * static ids. The ids rise in the same order as the names sort, across both the field declarations
 * and the static block.
 */
public final class R$string {
    /**
     * Each field here is a static final int with a constant initializer, so javac copies its value
     * into every class that reads it. If a value here changes, the callers keep the old number
     * until they are recompiled too. Every id in this class is distinct, so no two names resolve
     * to the same string.
     */
    public static final int active_chat = 2131886116;
    public static final int activity_center_tab = 2131886119;
    public static final int add_admin = 2131886125;
    public static final int all_seat = 2131886236;
    public static final int attention_user = 2131886260;
    public static final int auction_applied = 2131886261;
    public static final int auction_buyer_seat = 2131886263;
    public static final int auction_click_bid_seat = 2131886264;
    public static final int auction_content = 2131886265;
    public static final int auction_guest_seat = 2131886267;
    public static final int auction_join = 2131886269;
    public static final int auction_record = 2131886273;
    public static final int auction_set_reserve_price = 2131886276;
    public static final int auction_setting_reserve_price = 2131886277;
    public static final int black_box_not_support_all = 2131886423;
    public static final int btn_cancel = 2131886434;
    public static final int btn_reconnect = 2131886445;
    public static final int btn_save = 2131886447;
    public static final int cancel = 2131886484;
    public static final int cancel_admin = 2131886486;
    public static final int cancel_admin_power = 2131886487;
    public static final int car_not_support_all = 2131886494;
    public static final int charm_level = 2131886512;
    public static final int chat_again = 2131886515;
    public static final int chat_user_more_cancel_forbidden = 2131886550;
    public static final int chat_user_more_forbidden_words = 2131886553;
    public static final int chat_user_more_kick_group = 2131886558;
    public static final int close_room = 2131886600;
    public static final int continue_match = 2131886660;
    public static final int custom_tips_null = 2131886694;
    public static final int dialog_msg_cancel_manager = 2131886757;
    public static final int dialog_msg_room_cancel_hide = 2131886763;
    public static final int dialog_msg_room_hide = 2131886764;
    public static final int dialog_msg_set_manager = 2131886765;
    public static final int dialog_tips_garb = 2131886778;
    public static final int dialog_title_room_cancel_hide = 2131886801;
    public static final int dialog_title_room_hide = 2131886802;
    public static final int empty_no_more = 2131886903;
    public static final int empty_not_set_admin = 2131886904;
    public static final int empty_reload = 2131886906;
    public static final int entertainment_tab = 2131886911;
    public static final int error_msg_send_gift_free_gold_limit = 2131886944;
    public static final int error_permission_video = 2131886957;
    public static final int exit_confirm = 2131886982;
    public static final int fire_value = 2131887072;
    public static final int follow_live_room = 2131887096;
    public static final int forbidden_words_day = 2131887102;
    public static final int forbidden_words_hour = 2131887104;
    public static final int game_center_tab = 2131887182;
    /**
     * The ids for names ending in _format are read like any other id here. Whether the string
     * takes arguments depends on the resource text, not on this field.
     */
    public static final int game_room_audience_format = 2131887183;
    public static final int game_room_id_format = 2131887184;
    public static final int game_room_settings_admin_format = 2131887185;
    public static final int game_room_settings_blacklist_format = 2131887186;
    public static final int game_room_settings_title = 2131887189;
    public static final int gift = 2131887204;
    public static final int gold = 2131887226;
    public static final int hang_up = 2131887404;
    public static final int hat_rule_explain = 2131887406;
    public static final int hat_rule_tips = 2131887407;
    public static final int hat_tips_green = 2131887408;
    public static final int hat_tips_red = 2131887409;
    public static final int hint_chat = 2131887725;
    public static final int hint_forbidden_reason2 = 2131887735;
    public static final int host_seat_only_owner_or_admin = 2131887762;
    public static final int intimacy_add = 2131887830;
    public static final int invite = 2131887841;
    public static final int invite_friends_play = 2131887848;
    public static final int jifen = 2131887864;
    public static final int knapsack = 2131887877;
    public static final int live_audience_member = 2131887948;
    public static final int live_audio = 2131887949;
    public static final int live_call = 2131887956;
    public static final int live_call_c2c_call_invite_tips = 2131887959;
    public static final int live_call_c2c_call_wait_tips = 2131887960;
    public static final int live_call_c2c_match_tips = 2131887961;
    public static final int live_call_charge_tips = 2131887962;
    public static final int live_call_experience_time = 2131887965;
    public static final int live_call_experience_tips = 2131887966;
    public static final int live_call_hang_up = 2131887967;
    public static final int live_call_income = 2131887968;
    public static final int live_call_income_tips = 2131887969;
    public static final int live_call_insufficient_funds = 2131887970;
    public static final int live_call_more_than_one_munite = 2131887971;
    public static final int live_call_other_insufficient_funds = 2131887972;
    public static final int live_call_price = 2131887973;
    public static final int live_call_refuse = 2131887974;
    public static final int live_call_tips_second_answer = 2131887976;
    public static final int live_call_tips_stop_timer = 2131887978;
    public static final int live_match = 2131887983;
    public static final int live_match_answer_confirm = 2131887984;
    public static final int live_match_progress = 2131887986;
    public static final int live_match_refuse_confirm = 2131887987;
    public static final int live_room_admin = 2131888000;
    public static final int live_room_exit = 2131888004;
    public static final int live_room_seat_apply_num = 2131888011;
    public static final int live_update_video_show = 2131888014;
    public static final int live_video = 2131888015;
    public static final int live_video_date = 2131888017;
    public static final int live_video_match = 2131888018;
    public static final int live_video_match_auto_match_after = 2131888020;
    public static final int live_video_match_refuse_desc = 2131888024;
    public static final int live_video_match_refuse_tips = 2131888025;
    public static final int mike_seat_num = 2131888208;
    public static final int minute2 = 2131888254;
    public static final int msg_gift_give = 2131888298;
    public static final int msg_revoke = 2131888305;
    public static final int msg_type_airdrop = 2131888308;
    public static final int msg_type_audio = 2131888310;
    public static final int msg_type_car = 2131888311;
    public static final int msg_type_custom_face = 2131888318;
    public static final int msg_type_file = 2131888320;
    public static final int msg_type_gift = 2131888322;
    public static final int msg_type_image = 2131888332;
    public static final int msg_type_location = 2131888334;
    public static final int msg_type_merger = 2131888335;
    public static final int msg_type_red_packet = 2131888339;
    public static final int msg_type_video = 2131888349;
    public static final int mutual_relation_friend = 2131888391;
    public static final int my_num_of_auction = 2131888401;
    public static final int none = 2131888443;
    public static final int one_day = 2131888480;
    public static final int one_hour = 2131888481;
    public static final int online_number = 2131888490;
    public static final int online_users = 2131888491;
    public static final int only_exit_room = 2131888493;
    public static final int other = 2131888513;
    public static final int other_gold_insufficient = 2131888516;
    public static final int permission_error_audio = 2131888559;
    public static final int permission_error_video = 2131888562;
    public static final int popup_msg_room_forbidden_words_day = 2131888669;
    public static final int popup_msg_room_forbidden_words_hour = 2131888670;
    public static final int popup_title_room_forbidden_words = 2131888676;
    public static final int privilege = 2131888692;
    public static final int real_person_auth = 2131888804;
    public static final int report = 2131888905;
    public static final int report_abuse = 2131888906;
    public static final int report_advert = 2131888907;
    public static final int report_cheat = 2131888908;
    public static final int report_illegal, report_pron, room_admin, room_ban, room_closed, room_create,
        room_exit, room_gift, room_kick, room_manager_cancel, room_manager_set, room_my, room_notice,
        room_notice_edit, room_owner, room_participants_num, seal_not_support_all, seat_up, send_to,
        set_manager, success_apply, success_save, suspend_authority, tab_recommend, timer_tips,
        tips_add_admin, tips_auction_deal, tips_auction_not_bid, tips_auction_value,
        tips_can_not_give_self, tips_cancel_admin_power, tips_clear_fire_value, tips_close_room,
        tips_disconnect, tips_end_auction, tips_exit_room, tips_expression_content,
        tips_expression_fast_hint, tips_expression_title, tips_guest_seat_null,
        tips_guest_seat_null_owner_admin, tips_guest_seat_to_guest, tips_guest_seat_to_other,
        tips_host_seat_owner_admin, tips_kick_room, tips_live_room_real_name_auth,
        tips_no_gold_insufficient, tips_not_enough_gifts, tips_reminder, tips_room_close_other,
        tips_room_close_owner, tips_room_locked, tips_room_topic, tips_room_use_agreement,
        tips_select_give_some_one, unit_day, unit_duration, unit_gift_num, unit_member, unit_second,
        unset_manager, user_ege, vgr_action_add_admin, vgr_action_blacklist, vgr_action_cancel_admin,
        vgr_action_leave_mic, vgr_action_mute, vgr_action_report, vgr_action_view_profile,
        vgr_admin_power, vgr_already_blacklist, vgr_already_cancel_admin, vgr_already_on_mic,
        vgr_already_set_admin, vgr_apply_mic, vgr_apply_open_mic, vgr_approve_mic_enabled,
        vgr_blacklist_user, vgr_confirm_blacklist, vgr_confirm_cancel_admin, vgr_confirm_leave_mic,
        vgr_confirm_mute, vgr_confirm_switch_game, vgr_execute_action, vgr_free_mic_enabled,
        vgr_game_seats_full, vgr_game_title_billiard, vgr_game_title_gomoku, vgr_game_title_jump,
        vgr_game_title_match3, vgr_hint_enter_room_name, vgr_hint_select_game, vgr_leave_mic,
        vgr_mic_closed, vgr_mic_on_failed, vgr_mic_on_success, vgr_mic_opened,
        vgr_mic_permission_failed, vgr_mic_permission_tips, vgr_mute_op, vgr_op_success,
        vgr_open_mic_failed, vgr_open_mic_success, vgr_switch_game_mode, vgr_viewer_list,
        voice_bwbl_text, voice_i_know, voice_party, voice_room_more_close_voice,
        voice_room_more_invite_seat, voice_room_more_leave_seat, voice_room_more_open_voice,
        voice_room_warning, wait_guest_num, we_home, wealth_level, you;
    /**
     * The ids jump from report_cheat at 2131888908 to this one at 2131890216, a gap of 1308. The
     * names assigned in the static block sort between these two. Their ids run from 2131888909
     * (report_illegal) to 2131889833 (you), which lies inside that gap.
     */
    public static final int ysf_reminders_ing_str = 2131890216;
    public static final int ysf_request_fail_str = 2131890217;
    public static final int ysf_requesting_staff = 2131890218;
    public static final int ysf_require_field = 2131890219;
    public static final int ysf_retry_connect = 2131890220;
    public static final int ysf_robot_answer_useful = 2131890221;
    public static final int ysf_robot_answer_useless = 2131890222;
    public static final int ysf_robot_cannot_submit_form = 2131890223;
    public static final int ysf_robot_evaluate_disable = 2131890224;
    public static final int ysf_robot_message_str = 2131890225;
    public static final int ysf_robot_msg_invalid = 2131890226;
    public static final int ysf_robot_recent_content = 2131890227;
    public static final int ysf_robot_reply = 2131890228;
    public static final int ysf_saturday_str = 2131890229;
    public static final int ysf_save_str = 2131890230;
    public static final int ysf_save_to_device = 2131890231;
    public static final int ysf_search_failed = 2131890232;
    public static final int ysf_search_results_tab = 2131890233;
    public static final int ysf_see_complete_info = 2131890234;
    public static final int ysf_see_more = 2131890235;
    public static final int ysf_select_again_timeout = 2131890236;
    public static final int ysf_select_consultation_scope = 2131890237;
    public static final int ysf_select_date = 2131890238;
    public static final int ysf_select_date_time = 2131890239;
    public static final int ysf_select_file_str = 2131890240;
    public static final int ysf_select_question_is_resolve = 2131890241;
    public static final int ysf_selected_preview_activity_label = 2131890242;
    public static final int ysf_selected_tab = 2131890243;
    public static final int ysf_selection_limit = 2131890244;
    public static final int ysf_send = 2131890245;
    public static final int ysf_send_card_error = 2131890246;
    public static final int ysf_send_card_robot = 2131890247;
    public static final int ysf_send_fail_str = 2131890248;
    public static final int ysf_send_link = 2131890249;
    public static final int ysf_send_message_disallow_as_requesting = 2131890250;
    public static final int ysf_send_string = 2131890251;
    public static final int ysf_send_video_info = 2131890252;
    public static final int ysf_service_in_queue = 2131890253;
    public static final int ysf_service_in_queue_hide_length = 2131890254;
    public static final int ysf_service_product_invalid = 2131890255;
    public static final int ysf_service_quit_queue = 2131890256;
    public static final int ysf_service_source_title_notification = 2131890257;
    public static final int ysf_service_title_default = 2131890258;
    public static final int ysf_session_already_end = 2131890259;
    public static final int ysf_session_already_quit = 2131890260;
    public static final int ysf_session_close_cannot_evaluation = 2131890261;
    public static final int ysf_session_ing_and_end_again_request = 2131890262;
    public static final int ysf_some_error_happened = 2131890263;
    public static final int ysf_some_error_kickout = 2131890264;
    public static final int ysf_staff_assigned = 2131890265;
    public static final int ysf_staff_assigned_with_group = 2131890266;
    public static final int ysf_staff_name_group = 2131890267;
    public static final int ysf_staff_withdrawal_str = 2131890268;
    public static final int ysf_start_camera_to_record_failed = 2131890269;
    public static final int ysf_start_file_select_fail = 2131890270;
    public static final int ysf_state_cannot_evaluation = 2131890271;
    public static final int ysf_stop_fail_maybe_stopped = 2131890272;
    public static final int ysf_submit_ing_str = 2131890273;
    public static final int ysf_sunday_str = 2131890274;
    public static final int ysf_system_message_name = 2131890275;
    public static final int ysf_thanks_feedback = 2131890276;
    public static final int ysf_thursday_str = 2131890277;
    public static final int ysf_today_str = 2131890278;
    public static final int ysf_transfer_staff_error = 2131890279;
    public static final int ysf_tuesday_str = 2131890280;
    public static final int ysf_unknown_desc = 2131890281;
    public static final int ysf_unknown_title = 2131890282;
    public static final int ysf_unselect_str = 2131890283;
    public static final int ysf_update_time = 2131890284;
    public static final int ysf_user_work_sheet_activity_label = 2131890285;
    public static final int ysf_video_exception = 2131890286;
    public static final int ysf_video_play = 2131890287;
    public static final int ysf_video_record = 2131890288;
    public static final int ysf_video_record_begin = 2131890289;
    public static final int ysf_video_record_short = 2131890290;
    public static final int ysf_video_record_symbol = 2131890291;
    public static final int ysf_video_save_fail = 2131890292;
    public static final int ysf_video_save_success = 2131890293;
    public static final int ysf_video_save_to = 2131890294;
    public static final int ysf_video_save_to_local = 2131890295;
    public static final int ysf_video_send_by = 2131890296;
    public static final int ysf_video_size_str = 2131890297;
    public static final int ysf_watch_picture_activity_label = 2131890298;
    public static final int ysf_wednesday_str = 2131890299;
    public static final int ysf_work_sheet_attach_list_title = 2131890300;
    public static final int ysf_work_sheet_auth = 2131890301;
    public static final int ysf_work_sheet_detail_activity_label = 2131890302;
    public static final int ysf_work_sheet_info_str = 2131890303;
    public static final int ysf_work_sheet_input_type = 2131890304;
    public static final int ysf_work_sheet_label = 2131890305;
    public static final int ysf_work_sheet_list_count = 2131890306;
    public static final int ysf_work_sheet_record = 2131890307;
    public static final int ysf_work_sheet_reminders_str = 2131890308;
    public static final int ysf_work_sheet_session_change = 2131890309;
    public static final int ysf_work_sheet_status = 2131890310;
    public static final int ysf_work_sheet_status_done = 2131890311;
    public static final int ysf_work_sheet_status_ing = 2131890312;
    public static final int ysf_work_sheet_status_turn_down = 2131890313;
    public static final int ysf_work_sheet_status_un_process = 2131890314;
    public static final int ysf_work_sheet_tmp_id_empty = 2131890315;
    public static final int ysf_work_sheet_type_str = 2131890316;
    public static final int ysf_work_sheet_view_all_attachments = 2131890317;
    public static final int ysf_yes = 2131890318;
    public static final int ysf_yesterday_str = 2131890319;
    public static final int yuan = 2131890320;
    /**
     * The eight zhiganhui ids are consecutive, from 2131890323 to 2131890330, and ziran_1 follows
     * directly at 2131890331. The eight ziran ids are consecutive as well, up to 2131890338. Code
     * that reaches these entries by adding an index to the first id depends on this adjacency
     * staying intact. For example, zhiganhui_1 + 7 gives 2131890330, which is zhiganhui_8.
     */
    public static final int zhiganhui_1 = 2131890323;
    public static final int zhiganhui_2 = 2131890324;
    public static final int zhiganhui_3 = 2131890325;
    public static final int zhiganhui_4 = 2131890326;
    public static final int zhiganhui_5 = 2131890327;
    public static final int zhiganhui_6 = 2131890328;
    public static final int zhiganhui_7 = 2131890329;
    public static final int zhiganhui_8 = 2131890330;
    public static final int ziran_1 = 2131890331;
    public static final int ziran_2 = 2131890332;
    public static final int ziran_3 = 2131890333;
    public static final int ziran_4 = 2131890334;
    public static final int ziran_5 = 2131890335;
    public static final int ziran_6 = 2131890336;
    public static final int ziran_7 = 2131890337;
    public static final int ziran_8 = 2131890338;

    // Assigns ids of fields declared elsewhere in this class
    static {
        // These assignments run once, when the class is initialized. Because the values are not
        // set in the declarations, the fields are not compile-time constants. Callers therefore
        // read them at run time instead of inlining them, and none of them can be used as a switch
        // case label. Reading any one of them for the first time triggers this block, so every
        // field below holds its assigned id before any of them can be read.
        report_illegal = 2131888909;
        report_pron = 2131888911;
        room_admin = 2131888930;
        room_ban = 2131888932;
        room_closed = 2131888934;
        room_create = 2131888935;
        room_exit = 2131888936;
        room_gift = 2131888937;
        room_kick = 2131888941;
        room_manager_cancel = 2131888943;
        room_manager_set = 2131888945;
        room_my = 2131888947;
        room_notice = 2131888948;
        room_notice_edit = 2131888949;
        room_owner = 2131888951;
        room_participants_num = 2131888952;
        seal_not_support_all = 2131888972;
        seat_up = 2131888976;
        send_to = 2131889010;
        set_manager = 2131889016;
        success_apply = 2131889169;
        success_save = 2131889180;
        suspend_authority = 2131889191;
        tab_recommend = 2131889204;
        timer_tips = 2131889230;
        tips_add_admin = 2131889232;
        tips_auction_deal = 2131889234;
        tips_auction_not_bid = 2131889235;
        tips_auction_value = 2131889237;
        tips_can_not_give_self = 2131889239;
        tips_cancel_admin_power = 2131889240;
        tips_clear_fire_value = 2131889242;
        tips_close_room = 2131889243;
        tips_disconnect = 2131889246;
        tips_end_auction = 2131889249;
        tips_exit_room = 2131889252;
        tips_expression_content = 2131889253;
        tips_expression_fast_hint = 2131889254;
        tips_expression_title = 2131889255;
        tips_guest_seat_null = 2131889259;
        tips_guest_seat_null_owner_admin = 2131889260;
        tips_guest_seat_to_guest = 2131889261;
        tips_guest_seat_to_other = 2131889262;
        tips_host_seat_owner_admin = 2131889263;
        tips_kick_room = 2131889265;
        tips_live_room_real_name_auth = 2131889267;
        tips_no_gold_insufficient = 2131889271;
        tips_not_enough_gifts = 2131889272;
        tips_reminder = 2131889289;
        tips_room_close_other = 2131889290;
        tips_room_close_owner = 2131889291;
        tips_room_locked = 2131889292;
        tips_room_topic = 2131889293;
        tips_room_use_agreement = 2131889294;
        tips_select_give_some_one = 2131889295;
        unit_day = 2131889507;
        unit_duration = 2131889508;
        unit_gift_num = 2131889510;
        unit_member = 2131889511;
        unit_second = 2131889513;
        unset_manager = 2131889525;
        user_ege = 2131889547;
        vgr_action_add_admin = 2131889588;
        vgr_action_blacklist = 2131889589;
        vgr_action_cancel_admin = 2131889590;
        vgr_action_leave_mic = 2131889591;
        vgr_action_mute = 2131889592;
        vgr_action_report = 2131889593;
        vgr_action_view_profile = 2131889594;
        vgr_admin_power = 2131889595;
        vgr_already_blacklist = 2131889596;
        vgr_already_cancel_admin = 2131889597;
        vgr_already_on_mic = 2131889598;
        vgr_already_set_admin = 2131889599;
        vgr_apply_mic = 2131889601;
        vgr_apply_open_mic = 2131889602;
        vgr_approve_mic_enabled = 2131889603;
        vgr_blacklist_user = 2131889604;
        vgr_confirm_blacklist = 2131889607;
        vgr_confirm_cancel_admin = 2131889608;
        vgr_confirm_leave_mic = 2131889609;
        vgr_confirm_mute = 2131889610;
        vgr_confirm_switch_game = 2131889611;
        vgr_execute_action = 2131889612;
        vgr_free_mic_enabled = 2131889613;
        vgr_game_seats_full = 2131889614;
        vgr_game_title_billiard = 2131889615;
        vgr_game_title_gomoku = 2131889616;
        vgr_game_title_jump = 2131889617;
        vgr_game_title_match3 = 2131889618;
        vgr_hint_enter_room_name = 2131889619;
        vgr_hint_select_game = 2131889620;
        vgr_leave_mic = 2131889621;
        vgr_mic_closed = 2131889622;
        vgr_mic_on_failed = 2131889623;
        vgr_mic_on_success = 2131889624;
        vgr_mic_opened = 2131889625;
        vgr_mic_permission_failed = 2131889626;
        vgr_mic_permission_tips = 2131889627;
        vgr_mute_op = 2131889628;
        vgr_op_success = 2131889629;
        vgr_open_mic_failed = 2131889630;
        vgr_open_mic_success = 2131889631;
        vgr_switch_game_mode = 2131889633;
        vgr_viewer_list = 2131889636;
        voice_bwbl_text = 2131889698;
        voice_i_know = 2131889705;
        voice_party = 2131889714;
        voice_room_more_close_voice = 2131889726;
        voice_room_more_invite_seat = 2131889729;
        voice_room_more_leave_seat = 2131889730;
        voice_room_more_open_voice = 2131889732;
        voice_room_warning = 2131889748;
        wait_guest_num = 2131889768;
        we_home = 2131889771;
        wealth_level = 2131889776;
        you = 2131889833;
    }

    /**
     * Private so that no instance of this id holder can be created; every member is static.
     */
    private R$string() {}
}
