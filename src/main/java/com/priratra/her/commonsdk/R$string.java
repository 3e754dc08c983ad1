/*
 * Holds 745 named int constants and nothing else, in a class that can't be instantiated or
 * extended, so callers read the numbers straight off the class name. The class has no methods, no
 * mutable state and no required call order. Read down the class, the values rise strictly from
 * 2131886082 to 2131889828, so no two names share a number. They follow the names sorted by
 * character code, and there are gaps between some neighbours. Code that uses these numbers should
 * treat each one as an opaque identifier, and should not do arithmetic or ordering tests on them.
 */
package com.priratra.her.commonsdk;

/**
 * Being final with only a private constructor, the class allows no subclass and no instance, so
 * every one of its 745 fields is reached as a static member. Each field is a static final int set
 * from a literal, which makes it a Java constant variable. Code that reads one compiles the number
 * itself into its own class, so changing a value here only reaches callers once they are rebuilt.
 * Because they are constants, the fields can also serve as case labels in a switch.
 */
public final class R$string {
    /**
     * This run of 27 abc_ names takes 27 consecutive values, 2131886082 through 2131886108, with
     * no gap. The difference between the last and the first is 26, which is one less than the
     * count. The pattern of a prefix filling one unbroken block holds for this group, but other
     * groups below break it.
     */
    public static final int abc_action_bar_home_description = 2131886082;

    public static final int abc_action_bar_up_description = 2131886083;

    public static final int abc_action_menu_overflow_description = 2131886084;

    public static final int abc_action_mode_done = 2131886085;

    /**
     * The sort is by character code, not by word. This name holds 2131886086, one below
     * abc_activitychooserview_choose_application at 2131886087, because after the shared
     * "activity" the underscore (code 95) comes before the letter c (code 99).
     */
    public static final int abc_activity_chooser_view_see_all = 2131886086;

    public static final int abc_activitychooserview_choose_application = 2131886087;

    /**
     * This name and abc_capital_on are neighbours one apart: 2131886088 plus 1 gives 2131886089.
     * Stepping from one identifier to the next by adding 1 happens to work here, but it fails
     * elsewhere, as the jump straight after this group shows.
     */
    public static final int abc_capital_off = 2131886088;

    public static final int abc_capital_on = 2131886089;

    public static final int abc_menu_alt_shortcut_label = 2131886090;

    public static final int abc_menu_ctrl_shortcut_label = 2131886091;

    public static final int abc_menu_delete_shortcut_label = 2131886092;

    public static final int abc_menu_enter_shortcut_label = 2131886093;

    public static final int abc_menu_function_shortcut_label = 2131886094;

    public static final int abc_menu_meta_shortcut_label = 2131886095;

    public static final int abc_menu_shift_shortcut_label = 2131886096;

    public static final int abc_menu_space_shortcut_label = 2131886097;

    public static final int abc_menu_sym_shortcut_label = 2131886098;

    public static final int abc_prepend_shortcut_label = 2131886099;

    public static final int abc_search_hint = 2131886100;

    public static final int abc_searchview_description_clear = 2131886101;

    public static final int abc_searchview_description_query = 2131886102;

    public static final int abc_searchview_description_search = 2131886103;

    public static final int abc_searchview_description_submit = 2131886104;

    public static final int abc_searchview_description_voice = 2131886105;

    public static final int abc_shareactionprovider_share_with = 2131886106;

    public static final int abc_shareactionprovider_share_with_application = 2131886107;

    public static final int abc_toolbar_collapse_description = 2131886108;

    /**
     * The value jumps by 15 here, from 2131886108 for abc_toolbar_collapse_description to
     * 2131886123. Adjacent names in this class are not adjacent numbers, so a loop that walks from
     * one constant to another by increments would land on numbers that no field in this class
     * names.
     */
    public static final int ad_load_fail = 2131886123;

    public static final int ai_free_chat_tips = 2131886196;

    public static final int album = 2131886220;

    public static final int all = 2131886229;

    public static final int all_trends = 2131886237;

    public static final int app_name = 2131886247;

    public static final int appbar_scrolling_view_behavior = 2131886252;

    public static final int auction_record = 2131886273;

    /**
     * The audio_ names run 2131886279, 2131886280 and 2131886281, then stop being consecutive. The
     * step from audio_record_again at 2131886282 to audio_record_long_press at 2131886288 is 6,
     * and further release_ entries follow at 2131886292, 2131886294 and 2131886295.
     */
    public static final int audio_click_play = 2131886279;

    public static final int audio_click_stop = 2131886280;

    public static final int audio_extra = 2131886281;

    public static final int audio_record_again = 2131886282;

    public static final int audio_record_long_press = 2131886288;

    public static final int audio_record_release_cancel = 2131886292;

    public static final int audio_record_release_end = 2131886294;

    public static final int audio_record_release_send = 2131886295;

    public static final int audio_transcoding = 2131886299;

    public static final int audit_failed = 2131886300;

    public static final int auditing = 2131886301;

    /**
     * The four auth names take 2131886302, 2131886303 and 2131886304, then skip to 2131886306 for
     * auth_ing. Similar-looking names such as auth_failed and auth_failure are separate constants
     * with distinct numbers, 2131886303 and 2131886304, so swapping one for the other changes
     * which identifier a caller gets.
     */
    public static final int auth = 2131886302;

    public static final int auth_failed = 2131886303;

    public static final int auth_failure = 2131886304;

    public static final int auth_ing = 2131886306;

    public static final int avatar_no_accord = 2131886330;

    /**
     * The ten basepopup_ names occupy the block 2131886344 to 2131886353 without a break. They sit
     * well apart from the avatar_no_accord value above (2131886330) and the begin_video_call value
     * below (2131886405), so the block's bounds can't be inferred from its neighbours.
     */
    public static final int basepopup_error_decorview = 2131886344;

    public static final int basepopup_error_destroyed = 2131886345;

    public static final int basepopup_error_non_act_context = 2131886346;

    public static final int basepopup_error_thread = 2131886347;

    public static final int basepopup_has_been_shown = 2131886348;

    public static final int basepopup_host = 2131886349;

    public static final int basepopup_host_destroyed = 2131886350;

    public static final int basepopup_shown_successful = 2131886351;

    public static final int basepopup_window_not_prepare = 2131886352;

    public static final int basepopup_window_prepared = 2131886353;

    public static final int begin_video_call = 2131886405;

    public static final int bottom_sheet_behavior = 2131886426;

    public static final int bottomsheet_action_expand_halfway = 2131886427;

    /**
     * These four brvah_ names fill 2131886429 through 2131886432, one apart in the order app_name,
     * load_end, load_failed, loading. That order is alphabetical, so a higher number here does not
     * mean a later loading state.
     */
    public static final int brvah_app_name = 2131886429;

    public static final int brvah_load_end = 2131886430;

    public static final int brvah_load_failed = 2131886431;

    public static final int brvah_loading = 2131886432;

    /**
     * Nine btn_ names are spread over the 19 numbers from 2131886434 to 2131886452. The steps
     * between them are 4, 2, 2, 1, 2, 1, 1 and 5. Code must not expect the button names to form a
     * dense block, or expect one button's identifier to follow from another's.
     */
    public static final int btn_cancel = 2131886434;

    public static final int btn_complete = 2131886438;

    public static final int btn_confirm = 2131886440;

    public static final int btn_delete = 2131886442;

    public static final int btn_open_red = 2131886443;

    public static final int btn_reconnect = 2131886445;

    public static final int btn_return = 2131886446;

    public static final int btn_save = 2131886447;

    public static final int btn_upload = 2131886452;

    public static final int buy_guardian_text = 2131886458;

    public static final int buy_guradian_message = 2131886459;

    public static final int call_answer = 2131886462;

    public static final int call_charge = 2131886465;

    public static final int call_ended = 2131886468;

    public static final int call_income = 2131886470;

    public static final int call_voice_match = 2131886475;

    public static final int call_voice_match_up = 2131886476;

    public static final int cancel_free_video_call = 2131886490;

    public static final int cancel_hiding = 2131886491;

    public static final int certified_by_real_person = 2131886503;

    public static final int character_counter_content_description = 2131886506;

    public static final int character_counter_overflowed_content_description = 2131886507;

    public static final int character_counter_pattern = 2131886508;

    public static final int charm_level = 2131886512;

    public static final int chat_room_des = 2131886527;

    public static final int chat_room_hot = 2131886528;

    public static final int chat_text = 2131886531;

    /**
     * The 21 chat_user_more_ names take the 21 consecutive values 2131886544 to 2131886564. The
     * numeric order is the alphabetical order of their suffixes, from ait_user to view_info, not
     * any order in which entries might appear on screen.
     */
    public static final int chat_user_more_ait_user = 2131886544;

    public static final int chat_user_more_black_user = 2131886545;

    public static final int chat_user_more_black_user_cancel = 2131886546;

    public static final int chat_user_more_black_user_hint = 2131886547;

    public static final int chat_user_more_black_user_title = 2131886548;

    public static final int chat_user_more_cancel_follow = 2131886549;

    public static final int chat_user_more_cancel_forbidden = 2131886550;

    public static final int chat_user_more_choose_more = 2131886551;

    public static final int chat_user_more_clear_chat = 2131886552;

    public static final int chat_user_more_forbidden_words = 2131886553;

    /**
     * The trailing 24 in this name is not reflected in its value of 2131886554. The number only
     * places the name between chat_user_more_forbidden_words at 2131886553 and the _permanent
     * variant at 2131886555.
     */
    public static final int chat_user_more_forbidden_words_24 = 2131886554;

    public static final int chat_user_more_forbidden_words_permanent = 2131886555;

    public static final int chat_user_more_group_private_chat = 2131886556;

    public static final int chat_user_more_group_serving_as = 2131886557;

    public static final int chat_user_more_kick_group = 2131886558;

    public static final int chat_user_more_private_chat = 2131886559;

    public static final int chat_user_more_report = 2131886560;

    public static final int chat_user_more_report_user = 2131886561;

    public static final int chat_user_more_send_gifts = 2131886562;

    public static final int chat_user_more_share = 2131886563;

    public static final int chat_user_more_view_info = 2131886564;

    public static final int chip_text = 2131886572;

    public static final int clan_notice = 2131886577;

    public static final int clear_text_end_icon_content_description = 2131886580;

    public static final int close_voice_match_popup = 2131886602;

    public static final int common_word_hint = 2131886630;

    public static final int consult_customer = 2131886650;

    public static final int content_collapse = 2131886653;

    public static final int content_full_text = 2131886654;

    public static final int continue_matching = 2131886661;

    public static final int continue_watch = 2131886663;

    public static final int copy_email = 2131886679;

    public static final int copyright = 2131886681;

    public static final int customer_service_labor = 2131886695;

    /**
     * The time-unit names do not get larger numbers for longer spans: day is 2131886698,
     * hour_front is 2131887764, min_front is 2131888209, minute is 2131888253, month is 2131888273
     * and year is 2131889828. Minute therefore has a larger identifier than day, and comparing
     * these numbers says nothing about the length of the unit.
     */
    public static final int day = 2131886698;

    public static final int day_front = 2131886699;

    public static final int default_filedownloader_notification_content = 2131886700;

    public static final int default_filedownloader_notification_title = 2131886701;

    public static final int default_user_man_sign = 2131886702;

    public static final int default_user_woman_sign = 2131886703;

    public static final int desc_str = 2131886716;

    public static final int dialog_btn_confirm_call = 2131886722;

    public static final int dialog_desc_free_video_call = 2131886730;

    public static final int dialog_message_upload_avatar = 2131886754;

    public static final int dialog_msg_recharge_give_coin = 2131886761;

    public static final int dialog_tips_quick_reply_verify = 2131886780;

    public static final int dialog_tips_recording_voice = 2131886783;

    public static final int dialog_tips_trends_verify = 2131886785;

    public static final int dialog_tips_unlock_video_or_voice = 2131886786;

    public static final int dialog_tips_verify = 2131886787;

    public static final int dialog_title_free_video_call = 2131886794;

    public static final int dialog_title_unlock_tips = 2131886805;

    public static final int dialog_title_upload_avatar_one = 2131886806;

    public static final int dialog_title_upload_avatar_two = 2131886807;

    public static final int discount_recharge = 2131886809;

    public static final int download_beauty = 2131886814;

    public static final int dummy_button = 2131886826;

    public static final int dummy_content = 2131886827;

    public static final int email_complaint = 2131886894;

    public static final int empty_reload = 2131886906;

    public static final int error_audio_play = 2131886914;

    public static final int error_audio_play_internet = 2131886915;

    public static final int error_audio_record_failed = 2131886916;

    public static final int error_audio_record_short = 2131886917;

    public static final int error_choose_punish_reason = 2131886920;

    public static final int error_data_parse = 2131886923;

    public static final int error_fail = 2131886924;

    /**
     * The HTTP status digits in these four names play no part in their values. error_http_401 is
     * 2131886931 and error_http_404 is 2131886933, so a gap of 3 between the codes becomes a gap
     * of 2 between the identifiers. error_http_500 follows at 2131886934. Mapping a status code to
     * an identifier needs an explicit lookup, such as a switch over these constants, not
     * arithmetic on the code.
     */
    public static final int error_http_401 = 2131886931;

    public static final int error_http_403 = 2131886932;

    public static final int error_http_404 = 2131886933;

    public static final int error_http_500 = 2131886934;

    public static final int error_icon_content_description = 2131886935;

    public static final int error_invited = 2131886939;

    public static final int error_join_chat_room = 2131886940;

    public static final int error_mute_exception = 2131886946;

    /**
     * The error_permission_ names run 2131886947 through 2131886953, then skip two numbers to
     * 2131886956 for recode_audio and 2131886957 for video. A range test such as "value between
     * the first and last permission identifier" would accept 2131886954 and 2131886955, which no
     * field in this class names.
     */
    public static final int error_permission_audio = 2131886947;

    public static final int error_permission_audio_record = 2131886948;

    public static final int error_permission_camera = 2131886949;

    public static final int error_permission_camera_recode_audio = 2131886950;

    public static final int error_permission_camera_two = 2131886951;

    public static final int error_permission_external_storage = 2131886952;

    public static final int error_permission_microphone = 2131886953;

    public static final int error_permission_recode_audio = 2131886956;

    public static final int error_permission_video = 2131886957;

    public static final int error_record_voice_time = 2131886958;

    public static final int error_search_user_null = 2131886963;

    public static final int error_socket_timeout = 2131886964;

    public static final int error_unknown_host = 2131886965;

    public static final int error_upload_avatar_no_face = 2131886966;

    public static final int every_day_get_gold = 2131886971;

    public static final int exposed_dropdown_menu_content_description = 2131887042;

    public static final int fab_transformation_scrim_behavior = 2131887043;

    public static final int fab_transformation_sheet_behavior = 2131887044;

    public static final int family_guide = 2131887048;

    public static final int finish_continue_receive = 2131887071;

    public static final int first_recharge_reward = 2131887083;

    public static final int forbidden_user_list = 2131887101;

    /**
     * These three hold 2131887102, 2131887103 and 2131887104 in the order day, forever, hour. That
     * is alphabetical, so forever sits between the two finite spans. The
     * popup_msg_group_forbidden_words_ trio further down repeats this order at 2131888665 to
     * 2131888667. Neither trio's numbers rank the durations they name.
     */
    public static final int forbidden_words_day = 2131887102;

    public static final int forbidden_words_forever = 2131887103;

    public static final int forbidden_words_hour = 2131887104;

    public static final int fraud_prevention_confirm = 2131887108;

    public static final int fraud_prevention_content_first = 2131887109;

    public static final int fraud_prevention_content_second = 2131887110;

    public static final int fraud_prevention_title = 2131887111;

    public static final int fraud_prevention_warning = 2131887112;

    public static final int free_chat = 2131887114;

    public static final int free_chat_room = 2131887115;

    public static final int friend_red_text = 2131887121;

    /**
     * The 23 fsm_mgp_ names take the 23 consecutive values 2131887138 to 2131887160. Within them,
     * the loadPackage names come before the load_core names, because an uppercase P (code 80)
     * sorts ahead of an underscore (code 95).
     */
    public static final int fsm_mgp_continue_wait = 2131887138;

    public static final int fsm_mgp_continue_wait_tip = 2131887139;

    public static final int fsm_mgp_game_loading_stage_get_mginfo = 2131887140;

    public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 2131887141;

    public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 2131887142;

    public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 2131887143;

    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 2131887144;

    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 2131887145;

    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 2131887146;

    public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 2131887147;

    public static final int fsm_mgp_game_loading_stage_loadPackage_launch_game = 2131887148;

    /**
     * This value, 2131887149, follows straight after
     * fsm_mgp_game_loading_stage_loadPackage_launch_game at 2131887148. That confirms the
     * character-code order, under which load_core sorts after every loadPackage name even though a
     * dictionary order ignoring case would reverse them.
     */
    public static final int fsm_mgp_game_loading_stage_load_core_download_fail = 2131887149;

    public static final int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 2131887150;

    public static final int fsm_mgp_game_loading_stage_load_core_download_finish = 2131887151;

    public static final int fsm_mgp_game_loading_stage_load_core_download_start = 2131887152;

    public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail = 2131887153;

    public static final int fsm_mgp_game_loading_stage_load_core_install_start = 2131887154;

    public static final int fsm_mgp_game_loading_view_download_update_progress = 2131887155;

    public static final int fsm_mgp_game_running_sud_test_tip = 2131887156;

    public static final int fsm_mgp_loading_reload_game = 2131887157;

    public static final int fsm_mgp_loading_tip_fail = 2131887158;

    public static final int fsm_mgp_loading_tip_fail_upgrade = 2131887159;

    public static final int fsm_mgp_loading_tip_loading = 2131887160;

    public static final int gender = 2131887190;

    public static final int get_code = 2131887191;

    public static final int get_code_again = 2131887192;

    public static final int get_more_take = 2131887194;

    public static final int go_to_see = 2131887224;

    public static final int gold_count_s = 2131887238;

    public static final int goto_complete = 2131887249;

    public static final int group_default_apply_reason = 2131887300;

    public static final int group_incumbent_role = 2131887333;

    public static final int group_join_grade_charm = 2131887340;

    public static final int group_join_grade_rich = 2131887341;

    public static final int group_private_chat = 2131887366;

    public static final int group_ranking = 2131887367;

    /**
     * The five group_role_ names take 2131887370 to 2131887374 in the order elder, member, owner,
     * vice_patriarch, visitor. Since that order is alphabetical, code that ranks roles must not
     * compare these identifiers, or owner would rank between member and vice_patriarch.
     */
    public static final int group_role_elder = 2131887370;

    public static final int group_role_member = 2131887371;

    public static final int group_role_owner = 2131887372;

    public static final int group_role_vice_patriarch = 2131887373;

    public static final int group_role_visitor = 2131887374;

    public static final int heart_beat = 2131887413;

    public static final int hide_bottom_view_on_scroll_behavior = 2131887721;

    public static final int hiding = 2131887724;

    public static final int hint_code = 2131887727;

    public static final int hint_forbidden_reason = 2131887734;

    /**
     * A name that only adds a trailing digit sorts right after the shorter one.
     * hint_forbidden_reason is 2131887734 and this one is 2131887735, because the shorter string
     * sorts first when one name is a prefix of the other.
     */
    public static final int hint_forbidden_reason2 = 2131887735;

    public static final int hint_mobile = 2131887739;

    public static final int hint_password = 2131887741;

    public static final int hint_search_by_id = 2131887747;

    public static final int hour_front = 2131887764;

    public static final int i_also_want_to_send = 2131887768;

    public static final int icon_content_description = 2131887771;

    public static final int in_voice = 2131887783;

    /**
     * The 16 index_ names spread over the 18 numbers from 2131887785 to 2131887802. The values
     * 2131887791 and 2131887797 are missing, so the count of names is not the width of their
     * range.
     */
    public static final int index_beckon_signal = 2131887785;

    public static final int index_city = 2131887786;

    public static final int index_city_selector = 2131887787;

    public static final int index_fictiou_lover = 2131887788;

    public static final int index_gold = 2131887789;

    public static final int index_is_vip = 2131887790;

    public static final int index_perfect_text = 2131887792;

    public static final int index_random_arrangement = 2131887793;

    public static final int index_screen = 2131887794;

    public static final int index_see_city = 2131887795;

    public static final int index_sele_type = 2131887796;

    public static final int index_shut = 2131887798;

    public static final int index_start = 2131887799;

    public static final int index_start_match = 2131887800;

    public static final int index_sweet_about = 2131887801;

    public static final int index_weep_cp = 2131887802;

    public static final int intimacy_count_add_2 = 2131887832;

    public static final int invita_voice_call = 2131887839;

    public static final int invite_coins = 2131887844;

    public static final int invite_video_call = 2131887856;

    public static final int invite_voice_call = 2131887857;

    public static final int item_view_role_description = 2131887862;

    public static final int join_chat_room = 2131887867;

    public static final int join_family_tips = 2131887869;

    public static final int join_family_tips_end = 2131887870;

    public static final int just = 2131887875;

    /**
     * The 40 ksad_ names fill 2131887879 through 2131887918 with no gap: 2131887918 minus
     * 2131887879 is 39, one less than the count. label_auth follows at 2131887921, so the block
     * ends two numbers before the next name in this class.
     */
    public static final int ksad_ad_default_username_normal = 2131887879;

    public static final int ksad_card_tips_interested = 2131887880;

    public static final int ksad_card_tips_pre = 2131887881;

    public static final int ksad_click_immediate = 2131887882;

    public static final int ksad_data_error_toast = 2131887883;

    public static final int ksad_deep_link_dialog_content = 2131887884;

    public static final int ksad_default_no_more_tip_or_toast_txt = 2131887885;

    public static final int ksad_download_kwai_waiting = 2131887886;

    public static final int ksad_half_page_loading_error_tip = 2131887887;

    public static final int ksad_install_tips = 2131887888;

    public static final int ksad_launch_tips = 2131887889;

    public static final int ksad_leave_persist = 2131887890;

    public static final int ksad_left_slide_to_next = 2131887891;

    public static final int ksad_live_end = 2131887892;

    public static final int ksad_network_error_toast = 2131887893;

    public static final int ksad_no_title_common_dialog_negativebtn_title = 2131887894;

    public static final int ksad_no_title_common_dialog_positivebtn_title = 2131887895;

    public static final int ksad_page_load_no_more_tip = 2131887896;

    public static final int ksad_page_loading_data_error_sub_title = 2131887897;

    public static final int ksad_page_loading_data_error_title = 2131887898;

    public static final int ksad_page_loading_error_retry = 2131887899;

    public static final int ksad_page_loading_network_error_sub_title = 2131887900;

    public static final int ksad_page_loading_network_error_title = 2131887901;

    public static final int ksad_request_install_content = 2131887902;

    public static final int ksad_request_install_nagative = 2131887903;

    public static final int ksad_request_install_positive = 2131887904;

    public static final int ksad_request_install_title = 2131887905;

    public static final int ksad_reward_playable_load_error_toast = 2131887906;

    public static final int ksad_reward_success_tip = 2131887907;

    public static final int ksad_right_slide_to_return = 2131887908;

    public static final int ksad_see_detail = 2131887909;

    public static final int ksad_skip_text = 2131887910;

    public static final int ksad_splash_preload_tips_text = 2131887911;

    public static final int ksad_splash_rotate_combo_rotate_text = 2131887912;

    public static final int ksad_splash_shake_combo_action_text = 2131887913;

    public static final int ksad_splash_shake_combo_sub_text = 2131887914;

    public static final int ksad_splash_slide_combo_guide_text = 2131887915;

    public static final int ksad_splash_slide_combo_sub_text = 2131887916;

    public static final int ksad_splash_slide_guide_text = 2131887917;

    public static final int ksad_watch_continue = 2131887918;

    public static final int label_auth = 2131887921;

    public static final int lady = 2131887931;

    public static final int letsgopay = 2131887941;

    public static final int like = 2131887945;

    public static final int live_close = 2131887980;

    public static final int live_in_loading = 2131887981;

    public static final int live_in_loading_failed = 2131887982;

    public static final int live_video_match_no_privileges = 2131888022;

    public static final int live_video_match_privilege_desc = 2131888023;

    public static final int live_video_match_view_privilege = 2131888026;

    public static final int long_click_record = 2131888053;

    public static final int man = 2131888149;

    public static final int manager = 2131888150;

    /**
     * The 20 material_ names take the unbroken run 2131888162 to 2131888181. The values climb with
     * the suffix alphabet, from clock_display_divider to timepicker_text_input_mode_description.
     */
    public static final int material_clock_display_divider = 2131888162;

    public static final int material_clock_toggle_content_description = 2131888163;

    public static final int material_hour_selection = 2131888164;

    public static final int material_hour_suffix = 2131888165;

    public static final int material_minute_selection = 2131888166;

    public static final int material_minute_suffix = 2131888167;

    public static final int material_motion_easing_accelerated = 2131888168;

    public static final int material_motion_easing_decelerated = 2131888169;

    public static final int material_motion_easing_emphasized = 2131888170;

    public static final int material_motion_easing_linear = 2131888171;

    public static final int material_motion_easing_standard = 2131888172;

    public static final int material_slider_range_end = 2131888173;

    public static final int material_slider_range_start = 2131888174;

    public static final int material_timepicker_am = 2131888175;

    public static final int material_timepicker_clock_mode_description = 2131888176;

    public static final int material_timepicker_hour = 2131888177;

    public static final int material_timepicker_minute = 2131888178;

    public static final int material_timepicker_pm = 2131888179;

    public static final int material_timepicker_select_time = 2131888180;

    public static final int material_timepicker_text_input_mode_description = 2131888181;

    public static final int min_front = 2131888209;

    public static final int mine_cash_coupon = 2131888212;

    public static final int mine_chat_setting = 2131888213;

    public static final int mine_check_in_gold = 2131888214;

    public static final int mine_detail_medal = 2131888216;

    public static final int mine_get_gold = 2131888217;

    public static final int mine_get_gold_answer = 2131888218;

    public static final int mine_get_point = 2131888219;

    public static final int mine_invite_get_gold = 2131888222;

    public static final int mine_invite_get_yl = 2131888223;

    public static final int mine_invite_make_money = 2131888224;

    public static final int mine_medals = 2131888225;

    public static final int mine_noble_power = 2131888228;

    public static final int mine_privacy_setting = 2131888229;

    public static final int mine_rechage_gold = 2131888231;

    public static final int minute = 2131888253;

    public static final int month = 2131888273;

    public static final int more = 2131888274;

    /**
     * The 35 mtrl_ names fill 2131888353 through 2131888387 with every number used. The next name,
     * new_call_income, jumps to 2131888411.
     */
    public static final int mtrl_badge_numberless_content_description = 2131888353;

    public static final int mtrl_chip_close_icon_content_description = 2131888354;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131888355;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131888356;

    public static final int mtrl_picker_a11y_next_month = 2131888357;

    public static final int mtrl_picker_a11y_prev_month = 2131888358;

    public static final int mtrl_picker_announce_current_selection = 2131888359;

    public static final int mtrl_picker_cancel = 2131888360;

    public static final int mtrl_picker_confirm = 2131888361;

    public static final int mtrl_picker_date_header_selected = 2131888362;

    public static final int mtrl_picker_date_header_title = 2131888363;

    public static final int mtrl_picker_date_header_unselected = 2131888364;

    public static final int mtrl_picker_day_of_week_column_header = 2131888365;

    public static final int mtrl_picker_invalid_format = 2131888366;

    public static final int mtrl_picker_invalid_format_example = 2131888367;

    public static final int mtrl_picker_invalid_format_use = 2131888368;

    public static final int mtrl_picker_invalid_range = 2131888369;

    public static final int mtrl_picker_navigate_to_year_description = 2131888370;

    public static final int mtrl_picker_out_of_range = 2131888371;

    public static final int mtrl_picker_range_header_only_end_selected = 2131888372;

    public static final int mtrl_picker_range_header_only_start_selected = 2131888373;

    public static final int mtrl_picker_range_header_selected = 2131888374;

    public static final int mtrl_picker_range_header_title = 2131888375;

    public static final int mtrl_picker_range_header_unselected = 2131888376;

    public static final int mtrl_picker_save = 2131888377;

    public static final int mtrl_picker_text_input_date_hint = 2131888378;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131888379;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131888380;

    public static final int mtrl_picker_text_input_day_abbr = 2131888381;

    public static final int mtrl_picker_text_input_month_abbr = 2131888382;

    public static final int mtrl_picker_text_input_year_abbr = 2131888383;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888384;

    public static final int mtrl_picker_toggle_to_day_selection = 2131888385;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131888386;

    public static final int mtrl_picker_toggle_to_year_selection = 2131888387;

    public static final int new_call_income = 2131888411;

    public static final int no_gold_insufficient = 2131888431;

    public static final int no_longer_prompt = 2131888433;

    public static final int none = 2131888443;

    public static final int not_auth = 2131888444;

    /**
     * The seven nv_ names hold 2131888460 to 2131888466 in alphabetical order, group through
     * video_show. Any order these might be shown in must come from other code, not from the
     * identifiers.
     */
    public static final int nv_group = 2131888460;

    public static final int nv_index = 2131888461;

    public static final int nv_message = 2131888462;

    public static final int nv_mine = 2131888463;

    public static final int nv_party = 2131888464;

    public static final int nv_trends = 2131888465;

    public static final int nv_video_show = 2131888466;

    public static final int objectbox_objectBrowserNotificationText = 2131888467;

    public static final int objectbox_objectBrowserNotificationTitle = 2131888468;

    public static final int on_mic = 2131888479;

    public static final int only_both_visible = 2131888492;

    public static final int open_authority = 2131888495;

    public static final int open_calendar_remind = 2131888496;

    public static final int open_chat_room = 2131888497;

    public static final int open_free_video_call = 2131888498;

    public static final int open_notice_permission = 2131888501;

    public static final int open_red_detail = 2131888502;

    public static final int open_red_gold = 2131888503;

    public static final int open_red_gold_count = 2131888504;

    public static final int open_red_text = 2131888505;

    public static final int other_gold_insufficient = 2131888516;

    /**
     * Six consecutive values, 2131888526 to 2131888531, cross three different prefixes:
     * password_toggle_content_description, the four path_password_ names, and pattern_day_ranking.
     * An unbroken run of numbers is therefore no sign that the names share a prefix.
     */
    public static final int password_toggle_content_description = 2131888526;

    public static final int path_password_eye = 2131888527;

    public static final int path_password_eye_mask_strike_through = 2131888528;

    public static final int path_password_eye_mask_visible = 2131888529;

    public static final int path_password_strike_through = 2131888530;

    public static final int pattern_day_ranking = 2131888531;

    public static final int people = 2131888550;

    public static final int picture_go_setting = 2131888638;

    public static final int picture_lose = 2131888639;

    public static final int picture_photo_camera = 2131888640;

    public static final int picture_photo_pictures = 2131888641;

    public static final int picture_photo_recording = 2131888642;

    public static final int picture_recording_time_is_short = 2131888643;

    public static final int place_input_common_word = 2131888645;

    public static final int popup_msg_black_user = 2131888664;

    public static final int popup_msg_group_forbidden_words_day = 2131888665;

    public static final int popup_msg_group_forbidden_words_forever = 2131888666;

    public static final int popup_msg_group_forbidden_words_hour = 2131888667;

    public static final int popup_msg_kick_group = 2131888668;

    public static final int popup_title_group_forbidden_words = 2131888673;

    public static final int popup_title_kick_group = 2131888674;

    public static final int popup_title_report = 2131888675;

    /**
     * The 76 ps_ names take the 76 consecutive values 2131888699 to 2131888774. This is the
     * largest unbroken prefix group in the class, and the next name, re_upload, resumes at
     * 2131888797.
     */
    public static final int ps_all_audio = 2131888699;

    public static final int ps_audio = 2131888700;

    public static final int ps_audio_empty = 2131888701;

    public static final int ps_audio_error = 2131888702;

    public static final int ps_camera = 2131888703;

    public static final int ps_camera_roll = 2131888704;

    public static final int ps_camera_roll_num = 2131888705;

    public static final int ps_cancel = 2131888706;

    public static final int ps_choose_limit_seconds = 2131888707;

    public static final int ps_choose_max_seconds = 2131888708;

    public static final int ps_choose_min_seconds = 2131888709;

    public static final int ps_completed = 2131888710;

    public static final int ps_confirm = 2131888711;

    public static final int ps_current_month = 2131888712;

    public static final int ps_current_week = 2131888713;

    public static final int ps_data_exception = 2131888714;

    public static final int ps_data_null = 2131888715;

    public static final int ps_default_original_image = 2131888716;

    public static final int ps_done = 2131888717;

    public static final int ps_done_front_num = 2131888718;

    public static final int ps_editor = 2131888719;

    public static final int ps_empty = 2131888720;

    public static final int ps_empty_audio_title = 2131888721;

    public static final int ps_empty_title = 2131888722;

    public static final int ps_error = 2131888723;

    public static final int ps_gif_tag = 2131888724;

    public static final int ps_go_setting = 2131888725;

    public static final int ps_jurisdiction = 2131888726;

    public static final int ps_know = 2131888727;

    public static final int ps_long_chart = 2131888728;

    public static final int ps_message_audio_max_num = 2131888729;

    public static final int ps_message_max_num = 2131888730;

    public static final int ps_message_video_max_num = 2131888731;

    public static final int ps_min_audio_num = 2131888732;

    public static final int ps_min_img_num = 2131888733;

    public static final int ps_min_video_num = 2131888734;

    public static final int ps_not_crop_data = 2131888735;

    public static final int ps_original_image = 2131888736;

    public static final int ps_pause_audio = 2131888737;

    public static final int ps_photograph = 2131888738;

    public static final int ps_play_audio = 2131888739;

    public static final int ps_please = 2131888740;

    public static final int ps_please_select = 2131888741;

    public static final int ps_preview = 2131888742;

    public static final int ps_preview_image_num = 2131888743;

    public static final int ps_preview_num = 2131888744;

    public static final int ps_prompt = 2131888745;

    public static final int ps_prompt_audio_content = 2131888746;

    public static final int ps_prompt_image_content = 2131888747;

    public static final int ps_prompt_video_content = 2131888748;

    public static final int ps_quit_audio = 2131888749;

    public static final int ps_record_video = 2131888750;

    public static final int ps_rule = 2131888751;

    public static final int ps_save_audio_error = 2131888752;

    public static final int ps_save_image_error = 2131888753;

    public static final int ps_save_success = 2131888754;

    public static final int ps_save_video_error = 2131888755;

    public static final int ps_select = 2131888756;

    public static final int ps_select_audio_max_second = 2131888757;

    public static final int ps_select_audio_min_second = 2131888758;

    public static final int ps_select_max_size = 2131888759;

    public static final int ps_select_min_size = 2131888760;

    public static final int ps_select_no_support = 2131888761;

    public static final int ps_select_video_max_second = 2131888762;

    public static final int ps_select_video_min_second = 2131888763;

    public static final int ps_send = 2131888764;

    public static final int ps_send_num = 2131888765;

    public static final int ps_stop_audio = 2131888766;

    public static final int ps_take_picture = 2131888767;

    public static final int ps_tape = 2131888768;

    public static final int ps_use_camera = 2131888769;

    public static final int ps_use_sound = 2131888770;

    public static final int ps_video_error = 2131888771;

    public static final int ps_video_toast = 2131888772;

    public static final int ps_warning = 2131888773;

    public static final int ps_webp_tag = 2131888774;

    public static final int re_upload = 2131888797;

    public static final int real_person_auth = 2131888804;

    public static final int real_person_authentication = 2131888806;

    public static final int real_person_head = 2131888807;

    public static final int receive_redbag = 2131888812;

    public static final int recent_visitor_group_desc = 2131888816;

    public static final int recharge = 2131888821;

    public static final int recharge_now = 2131888826;

    public static final int recharge_now_hint = 2131888827;

    public static final int recommendation_index = 2131888833;

    public static final int recording = 2131888837;

    public static final int release_delete = 2131888890;

    public static final int release_end = 2131888891;

    public static final int report = 2131888905;

    public static final int report_abuse = 2131888906;

    public static final int report_advert = 2131888907;

    public static final int report_cheat = 2131888908;

    public static final int report_illegal = 2131888909;

    public static final int report_pron = 2131888911;

    public static final int report_reward = 2131888912;

    public static final int rerecord = 2131888918;

    public static final int save_photo = 2131888959;

    public static final int save_success = 2131888961;

    public static final int search_menu_title = 2131888975;

    public static final int see_user = 2131888983;

    public static final int select_all = 2131888985;

    public static final int send = 2131889001;

    public static final int send_gift = 2131889003;

    public static final int send_mine_video_show = 2131889006;

    public static final int sending = 2131889012;

    public static final int set_hitchhike = 2131889015;

    public static final int setting_user_help = 2131889062;

    /**
     * The same words appear under different names with different numbers. sex_lady is 2131889072
     * and sex_man is 2131889073, while lady is 2131887931 and man is 2131888149. A check against
     * one of these constants will not match the other.
     */
    public static final int sex_lady = 2131889072;

    public static final int sex_man = 2131889073;

    public static final int share_content = 2131889075;

    public static final int sms_benfuyiqi = 2131889096;

    /**
     * The 17 srl_ names fill 2131889113 through 2131889129 without a gap. The footer names come
     * before the header names only because f sorts before h.
     */
    public static final int srl_component_falsify = 2131889113;

    public static final int srl_content_empty = 2131889114;

    public static final int srl_footer_failed = 2131889115;

    public static final int srl_footer_finish = 2131889116;

    public static final int srl_footer_loading = 2131889117;

    public static final int srl_footer_nothing = 2131889118;

    public static final int srl_footer_pulling = 2131889119;

    public static final int srl_footer_refreshing = 2131889120;

    public static final int srl_footer_release = 2131889121;

    public static final int srl_header_failed = 2131889122;

    public static final int srl_header_finish = 2131889123;

    public static final int srl_header_loading = 2131889124;

    public static final int srl_header_pulling = 2131889125;

    public static final int srl_header_refreshing = 2131889126;

    public static final int srl_header_release = 2131889127;

    public static final int srl_header_secondary = 2131889128;

    public static final int srl_header_update = 2131889129;

    public static final int status_bar_notification_info_overflow = 2131889141;

    public static final int submit = 2131889165;

    public static final int success_chat_up = 2131889171;

    public static final int success_copy = 2131889172;

    public static final int success_like = 2131889177;

    public static final int success_save = 2131889180;

    public static final int suspend_authority = 2131889191;

    /**
     * The eight tab_ names are spread over 2131889196 to 2131889205 with 2131889197 and 2131889199
     * missing. Treating these as positions in a tab list, for example by subtracting tab_dating,
     * would give 0, 2, 4, 5 and so on rather than 0 to 7.
     */
    public static final int tab_dating = 2131889196;

    public static final int tab_girl_friend = 2131889198;

    public static final int tab_near_user = 2131889200;

    public static final int tab_new_user = 2131889201;

    public static final int tab_news = 2131889202;

    public static final int tab_online = 2131889203;

    public static final int tab_recommend = 2131889204;

    public static final int tab_same_city = 2131889205;

    public static final int take_shot_tip = 2131889206;

    public static final int take_shot_tips = 2131889207;

    public static final int tips_applied_group = 2131889233;

    public static final int tips_disconnect = 2131889246;

    public static final int tips_download_beauty_res = 2131889248;

    public static final int tips_failed = 2131889256;

    public static final int tips_follow_failed = 2131889257;

    public static final int tips_loading = 2131889268;

    public static final int tips_notice_permission = 2131889273;

    public static final int tips_notice_with_man = 2131889274;

    public static final int tips_notice_with_woman = 2131889275;

    public static final int tips_privacy = 2131889279;

    public static final int tips_reminder = 2131889289;

    public static final int tips_success = 2131889297;

    public static final int tips_user_banned = 2131889301;

    public static final int title_activity_inner_web_view = 2131889307;

    public static final int title_open_notice_man = 2131889311;

    public static final int title_open_notice_woman = 2131889312;

    public static final int title_open_permission = 2131889313;

    public static final int to_give = 2131889322;

    public static final int to_perfect = 2131889323;

    public static final int today_has_times = 2131889334;

    /**
     * The six tp_ names take 2131889344 to 2131889349. tp_close_video is 2131889345 and
     * tp_close_video1 is 2131889346, so the trailing 1 places that name right after its shorter
     * form without carrying any numeric meaning.
     */
    public static final int tp_ad = 2131889344;

    public static final int tp_close_video = 2131889345;

    public static final int tp_close_video1 = 2131889346;

    public static final int tp_keep_play = 2131889347;

    public static final int tp_lost_reward = 2131889348;

    public static final int tp_skip = 2131889349;

    public static final int try_tips = 2131889378;

    /**
     * The 49 tt_appdownloader_ names run unbroken from 2131889379 to 2131889427. The numbering
     * then carries on with two_after_is_chat at 2131889428 and two_after_is_chat_after at
     * 2131889429, so the block's end is not marked by a gap.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131889379;

    public static final int tt_appdownloader_button_queue_for_wifi = 2131889380;

    public static final int tt_appdownloader_button_start_now = 2131889381;

    public static final int tt_appdownloader_download_percent = 2131889382;

    public static final int tt_appdownloader_download_remaining = 2131889383;

    public static final int tt_appdownloader_download_unknown_title = 2131889384;

    public static final int tt_appdownloader_duration_hours = 2131889385;

    public static final int tt_appdownloader_duration_minutes = 2131889386;

    public static final int tt_appdownloader_duration_seconds = 2131889387;

    public static final int tt_appdownloader_jump_unknown_source = 2131889388;

    public static final int tt_appdownloader_label_cancel = 2131889389;

    public static final int tt_appdownloader_label_cancel_directly = 2131889390;

    public static final int tt_appdownloader_label_ok = 2131889391;

    public static final int tt_appdownloader_label_reserve_wifi = 2131889392;

    public static final int tt_appdownloader_notification_download = 2131889393;

    public static final int tt_appdownloader_notification_download_complete_open = 2131889394;

    public static final int tt_appdownloader_notification_download_complete_with_install = 2131889395;

    public static final int tt_appdownloader_notification_download_complete_without_install = 2131889396;

    public static final int tt_appdownloader_notification_download_continue = 2131889397;

    public static final int tt_appdownloader_notification_download_delete = 2131889398;

    public static final int tt_appdownloader_notification_download_failed = 2131889399;

    public static final int tt_appdownloader_notification_download_install = 2131889400;

    public static final int tt_appdownloader_notification_download_open = 2131889401;

    public static final int tt_appdownloader_notification_download_pause = 2131889402;

    public static final int tt_appdownloader_notification_download_restart = 2131889403;

    public static final int tt_appdownloader_notification_download_resume = 2131889404;

    public static final int tt_appdownloader_notification_download_space_failed = 2131889405;

    public static final int tt_appdownloader_notification_download_waiting_net = 2131889406;

    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131889407;

    public static final int tt_appdownloader_notification_downloading = 2131889408;

    public static final int tt_appdownloader_notification_install_finished_open = 2131889409;

    public static final int tt_appdownloader_notification_insufficient_space_error = 2131889410;

    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131889411;

    public static final int tt_appdownloader_notification_no_internet_error = 2131889412;

    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131889413;

    public static final int tt_appdownloader_notification_paused_in_background = 2131889414;

    public static final int tt_appdownloader_notification_pausing = 2131889415;

    public static final int tt_appdownloader_notification_prepare = 2131889416;

    public static final int tt_appdownloader_notification_request_btn_no = 2131889417;

    public static final int tt_appdownloader_notification_request_btn_yes = 2131889418;

    public static final int tt_appdownloader_notification_request_message = 2131889419;

    public static final int tt_appdownloader_notification_request_title = 2131889420;

    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131889421;

    public static final int tt_appdownloader_resume_in_wifi = 2131889422;

    public static final int tt_appdownloader_tip = 2131889423;

    public static final int tt_appdownloader_wifi_recommended_body = 2131889424;

    public static final int tt_appdownloader_wifi_recommended_title = 2131889425;

    public static final int tt_appdownloader_wifi_required_body = 2131889426;

    public static final int tt_appdownloader_wifi_required_title = 2131889427;

    public static final int two_after_is_chat = 2131889428;

    public static final int two_after_is_chat_after = 2131889429;

    /**
     * The ten ucrop_ names take 2131889433 to 2131889442 in order. A gap of 64 then separates this
     * block from unit_day at 2131889507.
     */
    public static final int ucrop_crop = 2131889433;

    public static final int ucrop_error_input_data_is_absent = 2131889434;

    public static final int ucrop_gif_tag = 2131889435;

    public static final int ucrop_label_edit_photo = 2131889436;

    public static final int ucrop_label_original = 2131889437;

    public static final int ucrop_menu_crop = 2131889438;

    public static final int ucrop_mutate_exception_hint = 2131889439;

    public static final int ucrop_not_crop = 2131889440;

    public static final int ucrop_rotate = 2131889441;

    public static final int ucrop_scale = 2131889442;

    public static final int unit_day = 2131889507;

    public static final int unit_num = 2131889512;

    public static final int unit_second = 2131889513;

    public static final int unlock_take_shot = 2131889520;

    public static final int upload_header = 2131889530;

    public static final int upload_header_text = 2131889531;

    public static final int use_voice_authority = 2131889535;

    public static final int user_abnormal = 2131889537;

    public static final int user_accost = 2131889538;

    public static final int user_clap = 2131889543;

    public static final int user_ege = 2131889547;

    public static final int user_new = 2131889562;

    public static final int user_new_task = 2131889563;

    public static final int user_no_capping = 2131889564;

    public static final int user_private_chat = 2131889571;

    public static final int verify_mobile = 2131889583;

    public static final int video = 2131889637;

    public static final int video_call = 2131889638;

    public static final int video_call_free = 2131889640;

    public static final int video_call_hand_up = 2131889641;

    public static final int video_call_hands = 2131889642;

    public static final int video_call_mute = 2131889644;

    public static final int view = 2131889656;

    public static final int virtual_girlfriend = 2131889686;

    public static final int voice_call = 2131889699;

    public static final int voice_call_tips_invite = 2131889700;

    public static final int voice_i_know = 2131889705;

    public static final int voice_match_success_tip = 2131889711;

    public static final int voice_match_tips_invite = 2131889712;

    public static final int voice_party_participation = 2131889715;

    public static final int voice_popup_close = 2131889716;

    public static final int voice_popup_message = 2131889717;

    public static final int voice_popup_open = 2131889718;

    public static final int voice_record = 2131889719;

    public static final int voice_record_invite = 2131889720;

    /**
     * The five voice_room_more_ names sit at 2131889726, 2131889727, 2131889729, 2131889730 and
     * 2131889732. The numbers 2131889728 and 2131889731 between them belong to no field in this
     * class.
     */
    public static final int voice_room_more_close_voice = 2131889726;

    public static final int voice_room_more_down_seat = 2131889727;

    public static final int voice_room_more_invite_seat = 2131889729;

    public static final int voice_room_more_leave_seat = 2131889730;

    public static final int voice_room_more_open_voice = 2131889732;

    public static final int voice_room_tips_open_four = 2131889742;

    /**
     * The eight voice_speed names take 2131889756 to 2131889763. The bottom_tip names numbered 1
     * to 3 sit at 2131889757, 2131889758 and 2131889759, so the name digit plus 2131889756 matches
     * here, but that is a feature of this block and not a rule elsewhere.
     */
    public static final int voice_speed = 2131889756;

    public static final int voice_speed_bottom_tip1 = 2131889757;

    public static final int voice_speed_bottom_tip2 = 2131889758;

    public static final int voice_speed_bottom_tip3 = 2131889759;

    public static final int voice_speed_in_man = 2131889760;

    public static final int voice_speed_in_progress = 2131889761;

    public static final int voice_speed_message = 2131889762;

    public static final int voice_speed_rule = 2131889763;

    public static final int wealth_level = 2131889776;

    public static final int web_share_recommend = 2131889786;

    public static final int wechat_code = 2131889794;

    public static final int woyaozhuanqian = 2131889813;

    /**
     * This is the largest value, 2131889828, and abc_action_bar_home_description holds the
     * smallest, 2131886082. The span of 3746 gives 3747 possible numbers, of which the 745 fields
     * here name only a fraction. Every value is positive and well below Integer.MAX_VALUE,
     * 2147483647, and none is 0, so 0 never matches any of these constants.
     */
    public static final int year = 2131889828;

    /**
     * The empty private constructor is the only constructor, so the implicit public one is never
     * created and no code outside the class can write new R$string(). Since the class holds only
     * static constants, an instance would carry no state of its own.
     */
    private R$string() {
    }
}
