package com.priratra.live;

/**
 * String resource identifiers.
 */
public final class R$string {
    /**
     * Every value in this class is a compile-time constant, so javac copies the number into each
     * class that reads it. Editing a value here does not change callers that are already compiled.
     * Those callers must be rebuilt together with this class. Being constants, the values also
     * work as switch case labels. All shown values share the upper 16 bits 0x7f13. Under the
     * platform's resource ID layout, 0x7f is the application package and the next byte is the
     * resource type, common to every string here. The low 16 bits number the entry within that
     * type.
     */
    public static final int dialog_free_gold_limit_recharge_cnt = 0x7f130290;
    public static final int dialog_free_gold_limit_title = 0x7f130291;
    public static final int dialog_free_gold_limit_total_cnt = 0x7f130292;
    public static final int dialog_got = 0x7f130294;
    public static final int dialog_guide_bg_seg_green = 0x7f130296;
    public static final int dialog_i_know = 0x7f130297;
    public static final int dialog_message_delete_chat_record = 0x7f13029a;
    public static final int dialog_message_goddess_active_invite_limit = 0x7f13029b;
    public static final int dialog_message_upload_avatar = 0x7f1302a2;
    public static final int dialog_msg_cancel_manager;
    public static final int dialog_msg_knapsack_gift_use = 0x7f1302a6;
    public static final int dialog_msg_not_gold = 0x7f1302a7;
    public static final int dialog_msg_real_auth = 0x7f1302a8;
    public static final int dialog_msg_recharge_give_coin = 0x7f1302a9;
    public static final int dialog_msg_room_cancel_hide;
    public static final int dialog_msg_room_hide;
    public static final int dialog_msg_set_manager;
    public static final int dialog_no_incomplete_face_re_shot = 0x7f1302b0;
    public static final int dialog_no_incomplete_face_re_upload = 0x7f1302b1;
    public static final int dialog_no_track_face_re_shot = 0x7f1302b2;
    public static final int dialog_no_track_face_re_upload = 0x7f1302b3;
    public static final int dialog_reset_avatar_model = 0x7f1302b5;
    public static final int dialog_style_reset = 0x7f1302b6;
    public static final int dialog_tips_garb;
    public static final int dialog_tips_quick_reply_verify = 0x7f1302bc;
    public static final int dialog_tips_recording_voice = 0x7f1302bf;
    public static final int dialog_tips_trends_verify = 0x7f1302c1;
    public static final int dialog_tips_unlock_video_or_voice = 0x7f1302c2;
    public static final int dialog_tips_verify = 0x7f1302c3;
    public static final int dialog_title_delete_chat_record = 0x7f1302c9;
    public static final int dialog_title_free_video_call = 0x7f1302ca;
    public static final int dialog_title_goddess_active_invite_limit = 0x7f1302cb;
    public static final int dialog_title_gold_not_enough = 0x7f1302cc;
    public static final int dialog_title_gold_not_sufficient_funds = 0x7f1302cd;
    public static final int dialog_title_group_serving = 0x7f1302ce;
    public static final int dialog_title_room_cancel_hide;
    public static final int dialog_title_room_hide;
    public static final int dialog_title_unlock_tips = 0x7f1302d5;
    public static final int dialog_title_upload_avatar_one = 0x7f1302d6;
    public static final int dialog_title_upload_avatar_two = 0x7f1302d7;
    public static final int discount_recharge = 0x7f1302d9;
    public static final int do_not_repeat_selection = 0x7f1302da;
    public static final int down_fail = 0x7f1302dd;
    public static final int download_beauty = 0x7f1302de;
    public static final int download_error = 0x7f1302df;
    public static final int download_load = 0x7f1302e0;
    public static final int downloaded = 0x7f1302e1;
    public static final int downloading = 0x7f1302e2;
    public static final int draw_coin_red_envelope = 0x7f1302e4;
    public static final int dressup_use_success = 0x7f1302e6;
    public static final int dummy_button = 0x7f1302ea;
    public static final int dummy_content = 0x7f1302eb;
    public static final int duration_tips = 0x7f1302ec;
    public static final int edit_avatar_model = 0x7f1302ef;
    public static final int edit_greeting = 0x7f1302f1;
    public static final int edit_greeting_img_hint = 0x7f1302f2;
    public static final int edit_greeting_in_call = 0x7f1302f3;
    public static final int edit_greeting_text_hint = 0x7f1302f4;
    public static final int edit_greeting_text_success = 0x7f1302f5;
    public static final int edit_greeting_tips = 0x7f1302f6;
    public static final int edit_greeting_voice_add_content = 0x7f1302f7;
    public static final int edit_greeting_voice_add_title = 0x7f1302f8;
    public static final int edit_greeting_voice_hint = 0x7f1302f9;
    public static final int edit_info_mobile_auth_pass = 0x7f130313;
    public static final int effect_tips = 0x7f13032d;
    public static final int email_complaint = 0x7f13032e;
    public static final int empty_fans = 0x7f130332;
    public static final int empty_friends = 0x7f130334;
    public static final int empty_intimate = 0x7f130335;
    public static final int empty_no_more;
    public static final int empty_not_set_admin;
    public static final int empty_reload;
    public static final int empty_tips = 0x7f13033b;
    public static final int entertainment_tab;
    public static final int err_welcome_new_member = 0x7f130340;
    public static final int err_welcome_visitor = 0x7f130341;
    public static final int error_audio_play = 0x7f130342;
    public static final int error_audio_play_internet = 0x7f130343;
    public static final int error_audio_record_failed = 0x7f130344;
    public static final int error_audio_record_short = 0x7f130345;
    public static final int error_choose_punish_reason = 0x7f130348;
    public static final int error_data_parse = 0x7f13034b;
    public static final int error_fail = 0x7f13034c;
    /**
     * The digits in these names are HTTP status codes, but the field values are resource ids, not
     * status codes. A caller holding status 404 must select error_http_404 explicitly. Here the
     * four ids are consecutive, 0x7f130353 to 0x7f130356, while the status codes 401, 403, 404 and
     * 500 are not.
     */
    public static final int error_http_401 = 0x7f130353;
    public static final int error_http_403 = 0x7f130354;
    public static final int error_http_404 = 0x7f130355;
    public static final int error_http_500 = 0x7f130356;
    public static final int error_icon_content_description = 0x7f130357;
    public static final int error_init_live_room = 0x7f130358;
    public static final int error_input_text_top_ait = 0x7f130359;
    /**
     * error_input_text_top_ait and error_input_text_top_private differ only after the shared
     * prefix. "a" sorts before "p", which gives ait the lower id, 0x7f130359 against 0x7f13035a.
     */
    public static final int error_input_text_top_private = 0x7f13035a;
    public static final int error_invited = 0x7f13035b;
    public static final int error_join_chat_room = 0x7f13035c;
    public static final int error_live_room_busy_line = 0x7f13035d;
    public static final int error_logout_retry = 0x7f13035f;
    /**
     * In this stretch of error_ names, an entry with a declared value takes an id above every
     * declared entry that sorts before it. error_msg_send_top_free_gold_limit (0x7f130361) follows
     * error_logout_retry (0x7f13035f), and error_mute_exception takes the next id, 0x7f130362.
     */
    public static final int error_msg_send_gift_free_gold_limit = 0x7f130360;
    public static final int error_msg_send_top_free_gold_limit = 0x7f130361;
    public static final int error_mute_exception = 0x7f130362;
    public static final int error_permission_audio = 0x7f130363;
    public static final int error_permission_audio_record = 0x7f130364;
    public static final int error_permission_camera = 0x7f130365;
    public static final int error_permission_camera_recode_audio = 0x7f130366;
    public static final int error_permission_camera_two = 0x7f130367;
    public static final int error_permission_external_storage = 0x7f130368;
    public static final int error_permission_microphone = 0x7f130369;
    public static final int error_permission_only_camera = 0x7f13036a;
    public static final int error_permission_recode_audio = 0x7f13036c;
    public static final int error_permission_video = 0x7f13036d;
    public static final int error_record_voice_time = 0x7f13036e;
    public static final int error_red_packet_amount_min = 0x7f13036f;
    public static final int error_red_packet_group = 0x7f130370;
    public static final int error_red_packet_number_max = 0x7f130371;
    public static final int error_red_packet_number_min = 0x7f130372;
    public static final int error_search_user_null = 0x7f130373;
    public static final int error_socket_timeout = 0x7f130374;
    public static final int error_unknown_host = 0x7f130375;
    public static final int error_upload_avatar_no_face = 0x7f130376;
    public static final int error_voice_busy_line = 0x7f130378;
    public static final int error_weiwang_ranking_null = 0x7f130379;
    public static final int every_day_get_gold = 0x7f13037b;
    public static final int exclusive_call_tips = 0x7f130381;
    /**
     * exclusive_greeting and exclusive_greeting_set get adjacent ids, 0x7f130382 and 0x7f130383. A
     * name that is a prefix of another always sorts first, so the shorter name holds the lower id.
     */
    public static final int exclusive_greeting = 0x7f130382;
    public static final int exclusive_greeting_set = 0x7f130383;
    public static final int exit_confirm;
    public static final int exit_match = 0x7f130388;
    public static final int exposed_dropdown_menu_content_description = 0x7f1303c2;
    public static final int fab_transformation_scrim_behavior = 0x7f1303c3;
    public static final int fab_transformation_sheet_behavior = 0x7f1303c4;
    public static final int face_beauty_function_tips = 0x7f1303c5;
    public static final int family = 0x7f1303c6;
    public static final int family_group_chat_tips = 0x7f1303c7;
    public static final int family_guide = 0x7f1303c8;
    public static final int fans = 0x7f1303c9;
    public static final int fanzha_tips = 0x7f1303ca;
    public static final int fanzha_title = 0x7f1303cb;
    public static final int fate_match_desc = 0x7f1303ce;
    public static final int fcm_fallback_notification_channel_label = 0x7f1303cf;
    /**
     * The numeric suffixes are part of each name only. The ids here run without a break from
     * 0x7f1303d4 to 0x7f1303da while the suffixes go 1, 2, 3, 5, 6, 7, 8. So suffix n cannot be
     * turned into an id by adding n to a base value.
     */
    public static final int fennen_1 = 0x7f1303d4;
    public static final int fennen_2 = 0x7f1303d5;
    public static final int fennen_3 = 0x7f1303d6;
    public static final int fennen_5 = 0x7f1303d7;
    public static final int fennen_6 = 0x7f1303d8;
    public static final int fennen_7 = 0x7f1303d9;
    public static final int fennen_8 = 0x7f1303da;
    public static final int file = 0x7f1303db;
    public static final int find_new_version = 0x7f1303de;
    public static final int finish_continue_receive = 0x7f1303df;
    public static final int fire_value = 0x7f1303e0;
    public static final int fire_value_clear = 0x7f1303e1;
    public static final int first_recharge = 0x7f1303e9;
    public static final int first_recharge_reward = 0x7f1303eb;
    public static final int float_audio_calling = 0x7f1303ec;
    public static final int float_audio_matching = 0x7f1303ed;
    public static final int float_call_waiting = 0x7f1303ee;
    public static final int float_video_calling = 0x7f1303ef;
    public static final int float_video_matching = 0x7f1303f0;
    public static final int flowing_you = 0x7f1303f1;
    public static final int follow = 0x7f1303f2;
    public static final int follow_cancel = 0x7f1303f3;
    public static final int follow_each = 0x7f1303f5;
    public static final int follow_error_btn = 0x7f1303f6;
    public static final int follow_error_title = 0x7f1303f7;
    public static final int follow_live_room;
    public static final int follow_user_room = 0x7f1303f9;
    public static final int followed = 0x7f1303fa;
    public static final int forbidden_user_list = 0x7f1303fd;
    public static final int forbidden_words_day;
    public static final int forbidden_words_forever = 0x7f1303ff;
    public static final int forbidden_words_hour;
    public static final int fraud_prevention_confirm = 0x7f130404;
    public static final int fraud_prevention_content_first = 0x7f130405;
    public static final int fraud_prevention_content_second = 0x7f130406;
    public static final int fraud_prevention_title = 0x7f130407;
    public static final int fraud_prevention_warning = 0x7f130408;
    public static final int free = 0x7f130409;
    public static final int free_chat = 0x7f13040a;
    public static final int free_chat_room = 0x7f13040b;
    public static final int free_gold = 0x7f13040c;
    public static final int free_send = 0x7f13040e;
    public static final int free_time_limit = 0x7f13040f;
    public static final int friend_red_text = 0x7f130411;
    public static final int friends = 0x7f130417;
    public static final int friends_playing = 0x7f130418;
    public static final int friends_setting = 0x7f130419;
    public static final int from_are_the_one = 0x7f13041c;
    public static final int from_backpack = 0x7f13041d;
    public static final int from_black_box = 0x7f13041e;
    public static final int from_city = 0x7f13041f;
    public static final int from_privilege = 0x7f130420;
    public static final int from_seal = 0x7f130421;
    public static final int fsm_mgp_continue_wait = 0x7f130422;
    public static final int fsm_mgp_continue_wait_tip = 0x7f130423;
    /**
     * The fsm_mgp_ entries hold consecutive ids from 0x7f130422 to 0x7f130438 in name order.
     * Within them, the _download_fail, _download_finish and _download_start suffixes sort
     * alphabetically, not in the order the stages run. Code that picks a message by stage must
     * name each field and not step through the ids.
     */
    public static final int fsm_mgp_game_loading_stage_get_mginfo = 0x7f130424;
    /**
     * Ordering is by character code, not by word or by the case-insensitive name. 'P' (0x50) sorts
     * before '_' (0x5f). So every loadPackage entry (0x7f130425 to 0x7f13042c) comes before
     * load_core (0x7f13042d onward), though "load_core" would come first if case were ignored.
     */
    public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 0x7f130425;
    public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 0x7f130426;
    public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 0x7f130427;
    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 0x7f130428;
    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 0x7f130429;
    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 0x7f13042a;
    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 0x7f13042b;
    public static final int fsm_mgp_game_loading_stage_loadPackage_launch_game = 0x7f13042c;
    public static final int fsm_mgp_game_loading_stage_load_core_download_fail = 0x7f13042d;
    public static final int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 0x7f13042e;
    public static final int fsm_mgp_game_loading_stage_load_core_download_finish = 0x7f13042f;
    public static final int fsm_mgp_game_loading_stage_load_core_download_start = 0x7f130430;
    public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail = 0x7f130431;
    public static final int fsm_mgp_game_loading_stage_load_core_install_start = 0x7f130432;
    public static final int fsm_mgp_game_loading_view_download_update_progress = 0x7f130433;
    public static final int fsm_mgp_game_running_sud_test_tip = 0x7f130434;
    public static final int fsm_mgp_loading_reload_game = 0x7f130435;
    public static final int fsm_mgp_loading_tip_fail = 0x7f130436;
    public static final int fsm_mgp_loading_tip_fail_upgrade = 0x7f130437;
    public static final int fsm_mgp_loading_tip_loading = 0x7f130438;
    public static final int fu_base_debug = 0x7f130439;
    public static final int fu_base_incomplete_face_text = 0x7f13043a;
    public static final int fu_base_input_type_double = 0x7f13043b;
    public static final int fu_base_input_type_single = 0x7f13043c;
    public static final int fu_base_is_tracking_text = 0x7f13043d;
    /**
     * Fields from different name prefixes sit side by side in one block here: fu_, talvatia_,
     * future_. Their order comes only from the character ordering of the full name, so ids say
     * nothing about which entries belong together. Matching must use the field name, never a
     * numeric range.
     */
    public static final int fu_lm_koreaheart = 0x7f13043e;
    public static final int talvatia_dialog_text_cancel = 0x7f13043f;
    public static final int talvatia_dialog_text_confirm = 0x7f130440;
    public static final int talvatia_dialog_text_tips = 0x7f130441;
    public static final int talvatia_errcode_cancel = 0x7f130442;
    public static final int talvatia_errcode_deny = 0x7f130443;
    public static final int talvatia_errcode_success = 0x7f130444;
    public static final int talvatia_errcode_unknown = 0x7f130445;
    public static final int talvatia_errcode_unsupported = 0x7f130446;
    public static final int talvatia_install_tips = 0x7f130447;
    public static final int talvatia_quickpay_can_not_use_credit = 0x7f130448;
    public static final int talvatia_quickpay_can_not_use_debit = 0x7f130449;
    public static final int talvatia_quickpay_first_tips = 0x7f13044a;
    public static final int talvatia_quickpay_unknow_error = 0x7f13044b;
    public static final int future_warrior = 0x7f13044d;
    public static final int game_center_tab = 0x7f13044e;
    public static final int game_room_audience_format = 0x7f13044f;
    public static final int game_room_id_format = 0x7f130450;
    public static final int game_room_settings_admin_format = 0x7f130451;
    public static final int game_room_settings_blacklist_format = 0x7f130452;
    public static final int game_room_settings_free_mic = 0x7f130453;
    public static final int game_room_settings_free_mic_desc = 0x7f130454;
    public static final int game_room_settings_title = 0x7f130455;
    public static final int gender = 0x7f130456;
    public static final int get_code = 0x7f130457;
    public static final int get_code_again = 0x7f130458;
    public static final int get_more_take = 0x7f13045a;
    /**
     * Digits in names compare as text, not as numbers. gexing_1 is 0x7f13045c, then gexing_10 at
     * 0x7f13045d and gexing_11 at 0x7f13045e, and only then gexing_2 at 0x7f13045f. A loop that
     * walks these ids expecting 1, 2, 3 order would meet 10 and 11 second and third.
     */
    public static final int gexing_1 = 0x7f13045c;
    public static final int gexing_10 = 0x7f13045d;
    public static final int gexing_11 = 0x7f13045e;
    public static final int gexing_2 = 0x7f13045f;
    public static final int gexing_3 = 0x7f130460;
    public static final int gexing_4 = 0x7f130461;
    public static final int gexing_5 = 0x7f130462;
    public static final int gexing_7 = 0x7f130463;
    public static final int gift;
    public static final int gift_count = 0x7f130467;
    public static final int gift_gold_coin = 0x7f130469;
    public static final int gift_income = 0x7f13046a;
    public static final int gift_party = 0x7f13046b;
    public static final int gift_put_backpack = 0x7f13046c;
    public static final int gift_receiver = 0x7f13046d;
    public static final int gift_send = 0x7f13046e;
    public static final int give = 0x7f130472;
    public static final int giveup_vip_rights = 0x7f130474;
    public static final int go_chat = 0x7f130475;
    public static final int go_to_receive = 0x7f130477;
    public static final int go_to_see = 0x7f130478;
    public static final int gold;
    /**
     * An uppercase letter inside a name sorts before the underscore. goldPigRedName (0x7f13047b)
     * therefore comes ahead of gold_balance (0x7f13047f), even though "gold_" looks like the
     * shorter prefix.
     */
    public static final int goldPigRedName = 0x7f13047b;
    public static final int gold_balance = 0x7f13047f;
    public static final int gold_coin_insufficient = 0x7f130482;
    public static final int gold_count = 0x7f130485;
    public static final int gold_count_s = 0x7f130486;
    public static final int gold_count_str = 0x7f130487;
    public static final int gold_inadequate = 0x7f130489;
    public static final int gold_red_packet = 0x7f13048d;
    public static final int good_impression = 0x7f13048e;
    public static final int goto_auth = 0x7f13048f;
    public static final int goto_chat = 0x7f130490;
    public static final int goto_complete = 0x7f130491;
    public static final int goto_home_page = 0x7f130492;
    public static final int goto_xin_dong = 0x7f130493;
    public static final int great = 0x7f13049b;
    public static final int greet_users = 0x7f13049c;
    public static final int group_active_time = 0x7f1304a1;
    public static final int group_apply_notice = 0x7f1304ab;
    public static final int group_dedicate_day = 0x7f1304c0;
    public static final int group_dedicate_day_ranking = 0x7f1304c1;
    public static final int group_dedicate_total = 0x7f1304c2;
    public static final int group_dedicate_week = 0x7f1304c3;
    public static final int group_default_apply_reason = 0x7f1304c4;
    public static final int group_gold_pig_btn = 0x7f1304ce;
    public static final int group_gold_pig_title = 0x7f1304cf;
    public static final int group_incumbent_role = 0x7f1304e5;
    public static final int group_invite = 0x7f1304e7;
    public static final int group_join_grade_charm = 0x7f1304ec;
    public static final int group_join_grade_rich = 0x7f1304ed;
    public static final int group_join_refuse = 0x7f1304ee;
    public static final int group_new_conversation = 0x7f1304ff;
    public static final int group_private_chat = 0x7f130506;
    public static final int group_ranking = 0x7f130507;
    public static final int group_redpack_tips = 0x7f130508;
    public static final int group_role_elder = 0x7f13050a;
    public static final int group_role_member = 0x7f13050b;
    public static final int group_role_owner = 0x7f13050c;
    public static final int group_role_vice_patriarch = 0x7f13050d;
    public static final int group_role_visitor = 0x7f13050e;
    public static final int group_visitor_tips = 0x7f13051e;
    public static final int guide_real_person = 0x7f130529;
    public static final int hall_owner = 0x7f13052a;
    public static final int hands_free = 0x7f13052b;
    public static final int hang_up = 0x7f13052c;
    public static final int has_read = 0x7f13052d;
    public static final int hat_rule_explain = 0x7f13052e;
    public static final int hat_rule_tips = 0x7f13052f;
    public static final int hat_tips_green = 0x7f130530;
    public static final int hat_tips_red = 0x7f130531;
    public static final int he = 0x7f130532;
    public static final int heart_beat = 0x7f130535;
    public static final int heibai_1 = 0x7f130536;
    public static final int heibai_2 = 0x7f130537;
    public static final int heibai_3 = 0x7f130538;
    public static final int heibai_4 = 0x7f130539;
    public static final int hello_blank_fragment = 0x7f13053b;
    public static final int hez_ztt_fu = 0x7f130668;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130669;
    public static final int hide_room = 0x7f13066a;
    public static final int hide_room_intro = 0x7f13066b;
    public static final int hiding = 0x7f13066c;
    public static final int hint_chat;
    public static final int hint_click_input = 0x7f13066e;
    public static final int hint_code = 0x7f13066f;
    public static final int hint_forbidden_reason = 0x7f130676;
    public static final int hint_forbidden_reason2;
    public static final int hint_give_gift_user = 0x7f130678;
    public static final int hint_mobile = 0x7f13067b;
    public static final int hint_password = 0x7f13067d;
    public static final int hint_red_packet_num = 0x7f13067e;
    public static final int hint_red_total_gold = 0x7f13067f;
    public static final int hint_room_topic = 0x7f130681;
    public static final int hint_search_by_id = 0x7f130683;
    public static final int hint_top_message = 0x7f130685;
    public static final int hms_apk_not_installed_hints = 0x7f130687;
    public static final int hms_bindfaildlg_message = 0x7f130688;
    public static final int hms_bindfaildlg_title = 0x7f130689;
    public static final int hms_confirm = 0x7f13068a;
    public static final int hms_is_spoof = 0x7f13068b;
    public static final int hms_push_channel = 0x7f13068c;
    public static final int hms_spoof_hints = 0x7f13068d;
    public static final int host_seat_only_owner_or_admin;
    public static final int hot_gif = 0x7f130693;
    public static final int hour_front = 0x7f130694;
    public static final int how_set_manager = 0x7f130695;
    public static final int i_also_want_to_send = 0x7f130698;
    public static final int i_got_it = 0x7f130699;
    public static final int icon_content_description = 0x7f13069b;
    public static final int ijkplayer_dummy = 0x7f1306a0;
    public static final int image = 0x7f1306a1;
    public static final int image_file_does_not_exist = 0x7f1306a2;
    public static final int in_match = 0x7f1306a6;
    public static final int in_voice = 0x7f1306a7;
    public static final int index_beckon_signal = 0x7f1306a9;
    public static final int index_city = 0x7f1306aa;
    public static final int index_city_selector = 0x7f1306ab;
    public static final int index_fictiou_lover = 0x7f1306ac;
    public static final int index_gold = 0x7f1306ad;
    public static final int index_is_vip = 0x7f1306ae;
    public static final int index_perfect_text = 0x7f1306b0;
    public static final int index_random_arrangement = 0x7f1306b1;
    public static final int index_screen = 0x7f1306b2;
    public static final int index_see_city = 0x7f1306b3;
    public static final int index_sele_type = 0x7f1306b4;
    public static final int index_shut = 0x7f1306b6;
    public static final int index_start = 0x7f1306b7;
    public static final int index_start_match = 0x7f1306b8;
    public static final int index_sweet_about = 0x7f1306b9;
    public static final int index_weep_cp = 0x7f1306ba;
    public static final int input_activity_content = 0x7f1306bc;
    public static final int input_more_action_ait_private = 0x7f1306bf;
    public static final int input_more_action_text_reply = 0x7f1306c0;
    public static final int input_participate_people = 0x7f1306c2;
    public static final int install_now = 0x7f1306c7;
    public static final int integral_edit = 0x7f1306cc;
    public static final int intimacy_add;
    public static final int intimacy_bubble = 0x7f1306d7;
    public static final int intimacy_count_add_2 = 0x7f1306d8;
    public static final int intimacy_rule = 0x7f1306d9;
    public static final int intimacy_value = 0x7f1306da;
    public static final int intimacy_value_current = 0x7f1306db;
    public static final int intimate = 0x7f1306dc;
    public static final int intimate_str = 0x7f1306dd;
    public static final int intro_time = 0x7f1306de;
    public static final int invita_voice_call = 0x7f1306df;
    public static final int invitation_code_tip = 0x7f1306e0;
    public static final int invite;
    public static final int invite_coins = 0x7f1306e4;
    public static final int invite_friends = 0x7f1306e7;
    public static final int invite_friends_play;
    public static final int invite_video_call = 0x7f1306f0;
    public static final int invite_voice_call = 0x7f1306f1;
    public static final int item_view_role_description = 0x7f1306f6;
    public static final int jet_mask = 0x7f1306f7;
    public static final int jifen;
    public static final int join_chat_room = 0x7f1306fb;
    public static final int join_family_tips = 0x7f1306fd;
    public static final int join_family_tips_end = 0x7f1306fe;
    public static final int join_match_setting = 0x7f1306ff;
    public static final int join_success = 0x7f130700;
    public static final int join_voice_match = 0x7f130701;
    public static final int just = 0x7f130703;
    public static final int knapsack;
    /**
     * The ksad_ entries run without a break from 0x7f130707 to 0x7f130718, one id per name. Their
     * position still depends on every name that sorts before them. Adding any entry earlier in the
     * alphabet moves this whole run up by one.
     */
    public static final int ksad_ad_default_username_normal = 0x7f130707;
    public static final int ksad_card_tips_interested = 0x7f130708;
    public static final int ksad_card_tips_pre = 0x7f130709;
    public static final int ksad_click_immediate = 0x7f13070a;
    public static final int ksad_data_error_toast = 0x7f13070b;
    public static final int ksad_deep_link_dialog_content = 0x7f13070c;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f13070d;
    public static final int ksad_download_kwai_waiting = 0x7f13070e;
    public static final int ksad_half_page_loading_error_tip = 0x7f13070f;
    public static final int ksad_install_tips = 0x7f130710;
    public static final int ksad_launch_tips = 0x7f130711;
    public static final int ksad_leave_persist = 0x7f130712;
    public static final int ksad_left_slide_to_next = 0x7f130713;
    public static final int ksad_live_end = 0x7f130714;
    public static final int ksad_network_error_toast = 0x7f130715;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f130716;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f130717;
    public static final int ksad_page_load_no_more_tip = 0x7f130718;
}
