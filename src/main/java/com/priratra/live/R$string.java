/*
 * Holds int identifiers for string resources as static final fields of a final class that cannot
 * be instantiated, so other code refers to a string by field name instead of by number. The fields
 * fall into two runs: the first gives every value as a hex literal in its declaration, and the
 * second uses decimal literals. Inside the second run, one comma-separated declaration leaves over
 * a hundred names blank, and the static initializer at the end assigns them when the class is
 * initialized. Within each run, values rise strictly in declaration order with no value repeated.
 * The class has no methods beyond its private constructor.
 */
package com.priratra.live;

/**
 * String resource identifiers.
 */
public final class R$string {
    /**
     * Each field here has a constant initializer, so it is a compile-time constant. Java copies
     * the value into any class that reads it when that class is compiled, so editing a value here
     * has no effect on already compiled readers until they are rebuilt. Values rise in declaration
     * order but are not contiguous. A field's value comes only from its own literal, never from
     * its position among the other fields.
     */
    public static final int dialog_free_gold_limit_recharge_cnt = 0x7f130290;
    public static final int dialog_free_gold_limit_title = 0x7f130291;
    public static final int dialog_free_gold_limit_total_cnt = 0x7f130292;
    /**
     * The values skip 0x7f130293 between dialog_free_gold_limit_total_cnt (0x7f130292) and this
     * field. Adding a field does not renumber its neighbours, and the literal chosen for it must
     * not repeat an existing value. If two names shared one int, any lookup or comparison by value
     * could not tell them apart.
     */
    public static final int dialog_got = 0x7f130294;
    public static final int dialog_guide_bg_seg_green = 0x7f130296;
    public static final int dialog_i_know = 0x7f130297;
    public static final int dialog_message_delete_chat_record = 0x7f13029a;
    public static final int dialog_message_goddess_active_invite_limit = 0x7f13029b;
    public static final int dialog_message_upload_avatar = 0x7f1302a2;
    public static final int dialog_msg_knapsack_gift_use = 0x7f1302a6;
    public static final int dialog_msg_not_gold = 0x7f1302a7;
    public static final int dialog_msg_real_auth = 0x7f1302a8;
    public static final int dialog_msg_recharge_give_coin = 0x7f1302a9;
    /**
     * The four face-retry fields take consecutive values 0x7f1302b0 to 0x7f1302b3. Even so, a
     * caller should select one by name, not by adding an offset to the first value. An offset
     * works only while the run stays unbroken, and the same run then skips 0x7f1302b4 before
     * dialog_reset_avatar_model.
     */
    public static final int dialog_no_incomplete_face_re_shot = 0x7f1302b0;
    public static final int dialog_no_incomplete_face_re_upload = 0x7f1302b1;
    public static final int dialog_no_track_face_re_shot = 0x7f1302b2;
    public static final int dialog_no_track_face_re_upload = 0x7f1302b3;
    public static final int dialog_reset_avatar_model = 0x7f1302b5;
    public static final int dialog_style_reset = 0x7f1302b6;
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
    public static final int dialog_title_unlock_tips = 0x7f1302d5;
    public static final int dialog_title_upload_avatar_one = 0x7f1302d6;
    public static final int dialog_title_upload_avatar_two = 0x7f1302d7;
    /**
     * The value 0x7f1302d9 follows 0x7f1302d7, so the run skips a value where the dialog_ names
     * end. Fields with unrelated prefixes sit in one ascending sequence, and the numbers carry no
     * marker of where one prefix group stops and the next begins.
     */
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
    public static final int empty_tips = 0x7f13033b;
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
     * The ints here are resource identifiers, not the status numbers that appear in the names.
     * error_http_401 holds 0x7f130353, not 401. Code that picks a message from a numeric status
     * must map each status to its field explicitly and cannot pass the status itself where an id
     * is expected.
     */
    public static final int error_http_401 = 0x7f130353;
    public static final int error_http_403 = 0x7f130354;
    public static final int error_http_404 = 0x7f130355;
    public static final int error_http_500 = 0x7f130356;
    public static final int error_icon_content_description = 0x7f130357;
    public static final int error_init_live_room = 0x7f130358;
    public static final int error_input_text_top_ait = 0x7f130359;
    public static final int error_input_text_top_private = 0x7f13035a;
    public static final int error_invited = 0x7f13035b;
    public static final int error_join_chat_room = 0x7f13035c;
    public static final int error_live_room_busy_line = 0x7f13035d;
    public static final int error_logout_retry = 0x7f13035f;
    public static final int error_msg_send_top_free_gold_limit = 0x7f130361;
    public static final int error_mute_exception = 0x7f130362;
    /**
     * The permission-related error fields run from 0x7f130363 to 0x7f13036a, skip 0x7f13036b, and
     * continue at 0x7f13036c with error_permission_recode_audio. Their order follows the names,
     * not any grouping by the permission involved.
     */
    public static final int error_permission_audio = 0x7f130363;
    public static final int error_permission_audio_record = 0x7f130364;
    public static final int error_permission_camera = 0x7f130365;
    public static final int error_permission_camera_recode_audio = 0x7f130366;
    public static final int error_permission_camera_two = 0x7f130367;
    public static final int error_permission_external_storage = 0x7f130368;
    public static final int error_permission_microphone = 0x7f130369;
    public static final int error_permission_only_camera = 0x7f13036a;
    public static final int error_permission_recode_audio = 0x7f13036c;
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
    /**
     * The value 0x7f13037b follows error_weiwang_ranking_null at 0x7f130379. Between exit_match
     * (0x7f130388) and exposed_dropdown_menu_content_description (0x7f1303c2) the sequence jumps
     * by 0x3a. Gaps of any size are allowed, because every reader uses the literal stored in the
     * field.
     */
    public static final int every_day_get_gold = 0x7f13037b;
    public static final int exclusive_call_tips = 0x7f130381;
    public static final int exclusive_greeting = 0x7f130382;
    public static final int exclusive_greeting_set = 0x7f130383;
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
     * The fennen_ values are consecutive from 0x7f1303d4 to 0x7f1303da, yet the suffixes skip 4.
     * The suffix is therefore not an offset from fennen_1: fennen_5 is 0x7f1303d7, not 0x7f1303d4
     * plus 4. A numbered variant has to be chosen by naming its field.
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
    public static final int follow_user_room = 0x7f1303f9;
    public static final int followed = 0x7f1303fa;
    public static final int forbidden_user_list = 0x7f1303fd;
    public static final int forbidden_words_forever = 0x7f1303ff;
    /**
     * The five fraud_prevention_ fields take consecutive values 0x7f130404 to 0x7f130408. Within
     * that stretch the names sort as confirm, content_first, content_second, title, warning, so
     * the ascending values follow the character order of the names, not the order the strings
     * might appear on screen.
     */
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
    public static final int fsm_mgp_game_loading_stage_get_mginfo = 0x7f130424;
    /**
     * Long names are ordinary identifiers with no length limit that matters here. Each of these
     * fields still holds a single consecutive value from 0x7f130425 upward, and the stage names
     * carry no numeric meaning of their own.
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
    /**
     * The talvatia_ values continue straight on from the preceding field: fu_lm_koreaheart is
     * 0x7f13043e and talvatia_dialog_text_cancel is 0x7f13043f. The run ends at 0x7f13044b with
     * talvatia_quickpay_unknow_error.
     */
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
    /**
     * The value 0x7f13044d skips 0x7f13044c after the talvatia_ run. The next field,
     * game_room_settings_free_mic, jumps again to 0x7f130453.
     */
    public static final int future_warrior = 0x7f13044d;
    public static final int game_room_settings_free_mic = 0x7f130453;
    public static final int game_room_settings_free_mic_desc = 0x7f130454;
    public static final int gender = 0x7f130456;
    public static final int get_code = 0x7f130457;
    public static final int get_code_again = 0x7f130458;
    public static final int get_more_take = 0x7f13045a;
    /**
     * The ids follow character order of the full name, and in that order "10" and "11" sort before
     * "2". So gexing_10 is 0x7f13045d and gexing_2 is 0x7f13045f. Treating the suffix as a number
     * to compute an id, or iterating the fields by numeric suffix, gives the wrong field. gexing_6
     * and gexing_8 and later are not declared, while gexing_5 (0x7f130462) and gexing_7
     * (0x7f130463) are adjacent.
     */
    public static final int gexing_1 = 0x7f13045c;
    public static final int gexing_10 = 0x7f13045d;
    public static final int gexing_11 = 0x7f13045e;
    public static final int gexing_2 = 0x7f13045f;
    public static final int gexing_3 = 0x7f130460;
    public static final int gexing_4 = 0x7f130461;
    public static final int gexing_5 = 0x7f130462;
    public static final int gexing_7 = 0x7f130463;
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
    /**
     * This name uses camel case among snake-case neighbours. Java resolves the field by its exact
     * spelling, so a reference must read goldPigRedName as written. Its value 0x7f13047b still
     * falls in ascending order between go_to_see and gold_balance.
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
    /**
     * The five group_role_ fields take consecutive values 0x7f13050a to 0x7f13050e in name order:
     * elder, member, owner, vice_patriarch, visitor. Any ranking of roles is absent from the
     * numbers, so code that compares roles must not compare these ids.
     */
    public static final int group_role_elder = 0x7f13050a;
    public static final int group_role_member = 0x7f13050b;
    public static final int group_role_owner = 0x7f13050c;
    public static final int group_role_vice_patriarch = 0x7f13050d;
    public static final int group_role_visitor = 0x7f13050e;
    public static final int group_visitor_tips = 0x7f13051e;
    public static final int guide_real_person = 0x7f130529;
    public static final int hall_owner = 0x7f13052a;
    public static final int hands_free = 0x7f13052b;
    public static final int has_read = 0x7f13052d;
    public static final int he = 0x7f130532;
    public static final int heart_beat = 0x7f130535;
    public static final int heibai_1 = 0x7f130536;
    public static final int heibai_2 = 0x7f130537;
    public static final int heibai_3 = 0x7f130538;
    public static final int heibai_4 = 0x7f130539;
    public static final int hello_blank_fragment = 0x7f13053b;
    /**
     * The value jumps from 0x7f13053b to 0x7f130668 here, the largest step in the hex run.
     * Everything after it keeps rising from the new starting point.
     */
    public static final int hez_ztt_fu = 0x7f130668;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130669;
    public static final int hide_room = 0x7f13066a;
    public static final int hide_room_intro = 0x7f13066b;
    public static final int hiding = 0x7f13066c;
    public static final int hint_click_input = 0x7f13066e;
    public static final int hint_code = 0x7f13066f;
    public static final int hint_forbidden_reason = 0x7f130676;
    public static final int hint_give_gift_user = 0x7f130678;
    public static final int hint_mobile = 0x7f13067b;
    public static final int hint_password = 0x7f13067d;
    public static final int hint_red_packet_num = 0x7f13067e;
    public static final int hint_red_total_gold = 0x7f13067f;
    public static final int hint_room_topic = 0x7f130681;
    public static final int hint_search_by_id = 0x7f130683;
    public static final int hint_top_message = 0x7f130685;
    /**
     * The hms_ fields are consecutive from 0x7f130687 to 0x7f13068d and form an unbroken prefix
     * group. They are read only through their names like every other field, and their values
     * follow the same single ascending sequence as the rest.
     */
    public static final int hms_apk_not_installed_hints = 0x7f130687;
    public static final int hms_bindfaildlg_message = 0x7f130688;
    public static final int hms_bindfaildlg_title = 0x7f130689;
    public static final int hms_confirm = 0x7f13068a;
    public static final int hms_is_spoof = 0x7f13068b;
    public static final int hms_push_channel = 0x7f13068c;
    public static final int hms_spoof_hints = 0x7f13068d;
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
    /**
     * The index_ values are not consecutive: 0x7f1306ae (index_is_vip) is followed by 0x7f1306b0,
     * and 0x7f1306b4 by 0x7f1306b6.
     */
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
    public static final int invite_coins = 0x7f1306e4;
    public static final int invite_friends = 0x7f1306e7;
    public static final int invite_video_call = 0x7f1306f0;
    public static final int invite_voice_call = 0x7f1306f1;
    public static final int item_view_role_description = 0x7f1306f6;
    public static final int jet_mask = 0x7f1306f7;
    public static final int join_chat_room = 0x7f1306fb;
    public static final int join_family_tips = 0x7f1306fd;
    public static final int join_family_tips_end = 0x7f1306fe;
    public static final int join_match_setting = 0x7f1306ff;
    public static final int join_success = 0x7f130700;
    public static final int join_voice_match = 0x7f130701;
    public static final int just = 0x7f130703;
    /**
     * The ksad_ fields continue consecutively from 0x7f130707. The step from just (0x7f130703) to
     * here skips three values.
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
    /**
     * This is the last and highest hex literal, 0x7f130718. Every value in the hex run is below
     * 0x7fffffff, so each one is a positive int with no sign issues.
     */
    public static final int ksad_page_load_no_more_tip = 0x7f130718;

    /**
     * From here the literals are decimal, with the same int type and the same
     * compile-time-constant behaviour as above. The base is only notation: 2131886116 and
     * 0x7f120024 are the same int. Convert before comparing a value here with one written in hex.
     * Within this run the values again rise in declaration order and none repeats.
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
    /**
     * btn_cancel (2131886434) and cancel (2131886484) are separate fields with separate values
     * even though the names overlap. Referring to one instead of the other selects a different
     * resource.
     */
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
    /**
     * The dialog_ fields in this run hold values near 2131886757. That is well below the dialog_
     * fields of the hex run, whose 0x7f1302xx values start at 2131952272. The shared prefix gives
     * no guide to the magnitude of a field's value.
     */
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
    /**
     * forbidden_words_day is 2131887102 and forbidden_words_hour is 2131887104. The ordering
     * reflects the names only; no duration is encoded in either value.
     */
    public static final int forbidden_words_day = 2131887102;
    public static final int forbidden_words_hour = 2131887104;
    public static final int game_center_tab = 2131887182;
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
    /**
     * The live_call_ fields span 2131887956 to 2131887978 with several holes, such as 2131887957,
     * 2131887958, 2131887963 and 2131887964. A caller must not assume two live_call_ ids differ by
     * their distance in the listing.
     */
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
    /**
     * The msg_type_ values are sparse (2131888308, 2131888310, 2131888311, 2131888318 and so on).
     * A message-type code therefore cannot be turned into one of these ids by arithmetic; each
     * type needs an explicit mapping to its field.
     */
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
    /**
     * report_ through report_cheat run from 2131888905 to 2131888908. The next report_ names
     * continue in the blank declaration that follows.
     */
    public static final int report = 2131888905;
    public static final int report_abuse = 2131888906;
    public static final int report_advert = 2131888907;
    public static final int report_cheat = 2131888908;
    /**
     * All of these names are blank finals: declared without a value and given one in the static
     * initializer. Because their initializers are not in the declaration, they are not
     * compile-time constants. Readers load the current value at run time after class
     * initialization rather than having it inlined, and they cannot serve as case labels in a
     * switch. Any name added to this list must be assigned exactly once in the static block, or
     * the class fails to compile.
     */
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
     * The ysf_ values resume at 2131890216, above the largest value the static block assigns (you
     * = 2131889833). The ascending order therefore holds across the blank-final group as well.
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
    /**
     * These ids follow the names, not the week. Saturday is 2131890229, Sunday 2131890274,
     * Thursday 2131890277, Tuesday 2131890280 and Wednesday 2131890299. Code that needs weekday
     * order has to arrange the fields itself, not sort by value.
     */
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
    /**
     * The ysf_session_ fields run from 2131890259 to 2131890262 in name order: already_end,
     * already_quit, close_cannot_evaluation, ing_and_end_again_request. No session state is
     * encoded in their order.
     */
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
    /**
     * The four status suffixes (done, ing, turn_down, un_process) hold 2131890311 to 2131890314 in
     * alphabetical order, not in any processing sequence. Code that tracks work-sheet status must
     * map each status to its field, not compare these values.
     */
    public static final int ysf_work_sheet_status_done = 2131890311;
    public static final int ysf_work_sheet_status_ing = 2131890312;
    public static final int ysf_work_sheet_status_turn_down = 2131890313;
    public static final int ysf_work_sheet_status_un_process = 2131890314;
    public static final int ysf_work_sheet_tmp_id_empty = 2131890315;
    public static final int ysf_work_sheet_type_str = 2131890316;
    public static final int ysf_work_sheet_view_all_attachments = 2131890317;
    public static final int ysf_yes = 2131890318;
    public static final int ysf_yesterday_str = 2131890319;
    /**
     * yuan is 2131890320, and zhiganhui_1 follows at 2131890323, so 2131890321 and 2131890322 are
     * skipped.
     */
    public static final int yuan = 2131890320;
    /**
     * zhiganhui_1 to zhiganhui_8 take consecutive values 2131890323 to 2131890330, and ziran_1
     * continues immediately at 2131890331. The two prefix groups touch with no gap, so a range
     * check on these ints cannot separate them by value alone; the field name is the only reliable
     * distinction.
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
    /**
     * ziran_8 holds 2131890338, the highest value given in any declaration. No value assigned in
     * the static block is larger.
     */
    public static final int ziran_8 = 2131890338;

    // Assigns ids of fields declared elsewhere in this class
    static {
        // Each assignment gives a blank final from the multi-name declaration its only value. Java
        // runs these when the class is first initialized, so code reading the fields through
        // normal access always sees the assigned ints. The values rise in the same order the names
        // are listed. The first one here, 2131888909, comes straight after report_cheat
        // (2131888908) and the last stays below ysf_reminders_ing_str (2131890216), keeping the
        // whole decimal run in one sequence.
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
        // The value jumps from set_manager (2131889016) to success_apply (2131889169). Like the
        // other gaps, this leaves no hidden relation between neighbours; each name just receives
        // its own literal.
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
        // unit_day is 2131889507 and unit_duration 2131889508, but unit_gift_num is 2131889510,
        // skipping 2131889509. Only the literal assigned to each name counts.
        unit_day = 2131889507;
        unit_duration = 2131889508;
        unit_gift_num = 2131889510;
        unit_member = 2131889511;
        unit_second = 2131889513;
        unset_manager = 2131889525;
        user_ege = 2131889547;
        // The vgr_ assignments climb from 2131889588 with holes, for example 2131889600,
        // 2131889605 and 2131889606. The skipped values do not belong to any name in this class.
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
        // This is the final assignment. Every name in the blank declaration has exactly one
        // assignment in this block, which the compiler requires of each blank static final.
        you = 2131889833;
    }

    /**
     * The private constructor stops any other class from creating an instance. Since all fields
     * are static, nothing needs an object; every reader refers to the fields through the class
     * name.
     */
    private R$string() {}
}
