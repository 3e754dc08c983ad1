/*
 * Defines named int constants and has no behaviour of its own. Most fields are compile-time
 * constants set inline, and javac copies their values into every class that refers to them. A
 * smaller set is declared blank final and filled in by the static initializer at the end, so
 * callers read those from the class at run time once it has been initialized. The final modifier
 * and the private constructor leave static field access as the only way to use the class.
 */
package com.priratra.her.login;

/**
 * Final with a private constructor, so it is never subclassed or instantiated, and every member is
 * reached as R$string.name. Nothing here ties one value to another beyond the numbers themselves,
 * so take each ID by name rather than computing it from a neighbour. For example, abc_search_hint
 * 2131886100 plus 1 equals abc_searchview_description_clear 2131886101, but
 * abc_toolbar_collapse_description 2131886108 is followed by a field set to 2131886114.
 */
public final class R$string {
  /**
   * A field set inline from a literal, as here, is a compile-time constant. javac copies
   * 2131886082 into each class that names it, so editing the number here does not reach callers
   * compiled earlier until they are rebuilt. Constants like this can also appear as switch case
   * labels and as annotation arguments.
   */
  public static final int abc_action_bar_home_description = 2131886082;

  public static final int abc_action_bar_up_description = 2131886083;

  public static final int abc_action_menu_overflow_description = 2131886084;

  public static final int abc_action_mode_done = 2131886085;

  public static final int abc_activity_chooser_view_see_all = 2131886086;

  public static final int abc_activitychooserview_choose_application = 2131886087;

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
   * Blank final that gets 2131886114 from the static block. It is not a constant expression, so
   * callers load it at run time after class initialization, and it cannot serve as a switch case
   * label. Its value falls between abc_toolbar_collapse_description (2131886108) and ad_load_fail
   * (2131886123).
   */
  public static final int account_set_new_password;

  public static final int ad_load_fail = 2131886123;

  public static final int ai_free_chat_tips = 2131886196;

  public static final int album = 2131886220;

  public static final int alipay_standard_sdk_loading = 2131886226;

  public static final int alipay_standard_sdk_loading_go_auth = 2131886227;

  public static final int alipay_standard_sdk_loading_go_pay = 2131886228;

  public static final int all = 2131886229;

  public static final int all_trends = 2131886237;

  public static final int app_name = 2131886247;

  public static final int app_uninstall = 2131886250;

  public static final int appbar_scrolling_view_behavior = 2131886252;

  public static final int auction_record = 2131886273;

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

  public static final int auth = 2131886302;

  public static final int auth_failed = 2131886303;

  /**
   * Set to 2131886304 in the static block. That is one above auth_failed (2131886303) and one
   * below auth_finish_wait_review, so auth_failed, auth_failure, auth_finish_wait_review and
   * auth_ing cover 2131886303 to 2131886306 with no gap.
   */
  public static final int auth_failure;

  /**
   * Gets 2131886305 in the static block, filling the slot between auth_failure (2131886304) and
   * auth_ing (2131886306). A case label written against this field fails to compile, while one
   * written against auth_ing compiles.
   */
  public static final int auth_finish_wait_review;

  public static final int auth_ing = 2131886306;

  public static final int avatar_no_accord = 2131886330;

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

  public static final int bind_phone_tips = 2131886420;

  public static final int birthday_tips = 2131886422;

  public static final int bottom_sheet_behavior = 2131886426;

  public static final int bottomsheet_action_expand_halfway = 2131886427;

  public static final int boy = 2131886428;

  public static final int brvah_app_name = 2131886429;

  public static final int brvah_load_end = 2131886430;

  public static final int brvah_load_failed = 2131886431;

  public static final int brvah_loading = 2131886432;

  /**
   * Blank final that receives 2131886434 in the static block. It sits between brvah_loading
   * (2131886432) and btn_complete (2131886438), and it is the second-to-last assignment there.
   */
  public static final int btn_cancel;

  public static final int btn_complete = 2131886438;

  /**
   * Assigned last in the static block, with 2131886440. That value lies between btn_complete
   * (2131886438) and btn_delete (2131886442), so the btn_ fields do not hold consecutive numbers.
   */
  public static final int btn_confirm;

  public static final int btn_delete = 2131886442;

  public static final int btn_open_red = 2131886443;

  public static final int btn_reconnect = 2131886445;

  public static final int btn_return = 2131886446;

  public static final int btn_save = 2131886447;

  public static final int btn_sign_today_calendar_hint = 2131886450;

  public static final int btn_upload = 2131886452;

  public static final int buy_guardian_text = 2131886458;

  public static final int buy_guradian_message = 2131886459;

  public static final int call_answer = 2131886462;

  public static final int call_charge = 2131886465;

  public static final int call_ended = 2131886468;

  public static final int call_income = 2131886470;

  public static final int call_voice_match = 2131886475;

  public static final int call_voice_match_up = 2131886476;

  /**
   * Receives 2131886478 in the static block. It falls between call_voice_match_up (2131886476) and
   * cancel_free_video_call (2131886490). The double underscore in the name must be kept exactly as
   * written wherever the field is referenced.
   */
  public static final int camera_call__file_permission_tips;

  public static final int cancel_free_video_call = 2131886490;

  public static final int cancel_hiding = 2131886491;

  public static final int certification_auth = 2131886502;

  public static final int certified_by_real_person = 2131886503;

  public static final int character_counter_content_description = 2131886506;

  public static final int character_counter_overflowed_content_description = 2131886507;

  public static final int character_counter_pattern = 2131886508;

  public static final int charm_level = 2131886512;

  public static final int chat_room_des = 2131886527;

  public static final int chat_room_hot = 2131886528;

  public static final int chat_text = 2131886531;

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

  /**
   * Gets 2131886582 from the static block, between clear_text_end_icon_content_description
   * (2131886580) and clip_pop_content (2131886592). Being a blank final, its value is fixed only
   * when the class initializer runs.
   */
  public static final int click_again_exit;

  public static final int clip_pop_content = 2131886592;

  public static final int clip_pop_float_content = 2131886593;

  public static final int clip_pop_title = 2131886596;

  public static final int close_voice_match_popup = 2131886602;

  public static final int common_word_hint = 2131886630;

  public static final int complete_inconformity = 2131886631;

  public static final int complete_info = 2131886632;

  public static final int complete_info_tips = 2131886636;

  public static final int complete_material = 2131886637;

  public static final int complete_material_award_tips = 2131886638;

  public static final int confirm_and_login = 2131886647;

  public static final int consult_customer = 2131886650;

  public static final int content_collapse = 2131886653;

  public static final int content_full_text = 2131886654;

  public static final int continue_logout = 2131886659;

  public static final int continue_matching = 2131886661;

  public static final int continue_watch = 2131886663;

  public static final int copy_email = 2131886679;

  public static final int copyright = 2131886681;

  public static final int country_code_title;

  public static final int crop_fail = 2131886687;

  public static final int customer_service_labor = 2131886695;

  public static final int dashan_tips = 2131886697;

  public static final int day = 2131886698;

  public static final int day_front = 2131886699;

  public static final int default_filedownloader_notification_content = 2131886700;

  public static final int default_filedownloader_notification_title = 2131886701;

  public static final int default_user_man_sign = 2131886702;

  public static final int default_user_woman_sign = 2131886703;

  public static final int delete_phone = 2131886706;

  public static final int deliver_ta = 2131886712;

  public static final int desc_str = 2131886716;

  public static final int dialog_btn_confirm_call = 2131886722;

  public static final int dialog_cancel_register_reward = 2131886726;

  public static final int dialog_confirm_goddess_active_invite_limit = 2131886728;

  public static final int dialog_confrim_register_reward = 2131886729;

  public static final int dialog_desc_free_video_call = 2131886730;

  public static final int dialog_message_goddess_active_invite_limit = 2131886747;

  public static final int dialog_message_upload_avatar = 2131886754;

  public static final int dialog_msg_not_gold = 2131886759;

  public static final int dialog_msg_real_auth = 2131886760;

  public static final int dialog_msg_recharge_give_coin = 2131886761;

  /**
   * Blank final set to 2131886762 in the static block. That is one above
   * dialog_msg_recharge_give_coin (2131886761) and below dialog_msg_sex_one (2131886766).
   */
  public static final int dialog_msg_register_reward;

  public static final int dialog_msg_sex_one = 2131886766;

  public static final int dialog_msg_sex_two = 2131886767;

  public static final int dialog_tips_quick_reply_verify = 2131886780;

  public static final int dialog_tips_recording_voice = 2131886783;

  public static final int dialog_tips_trends_verify = 2131886785;

  public static final int dialog_tips_unlock_video_or_voice = 2131886786;

  public static final int dialog_tips_verify = 2131886787;

  public static final int dialog_title_free_video_call = 2131886794;

  public static final int dialog_title_goddess_active_invite_limit = 2131886795;

  public static final int dialog_title_gold_not_enough = 2131886796;

  public static final int dialog_title_register_reward = 2131886799;

  public static final int dialog_title_unlock_tips = 2131886805;

  public static final int dialog_title_upload_avatar_one = 2131886806;

  public static final int dialog_title_upload_avatar_two = 2131886807;

  public static final int discount_recharge = 2131886809;

  public static final int download_beauty = 2131886814;

  public static final int download_load = 2131886816;

  public static final int downloading = 2131886818;

  public static final int dressup_use_success = 2131886822;

  public static final int dummy_button = 2131886826;

  public static final int dummy_content = 2131886827;

  public static final int edit_info_mobile_auth_pass = 2131886867;

  public static final int email_complaint = 2131886894;

  public static final int empty_reload = 2131886906;

  public static final int error_audio_play = 2131886914;

  public static final int error_audio_play_internet = 2131886915;

  public static final int error_audio_record_failed = 2131886916;

  public static final int error_audio_record_short = 2131886917;

  public static final int error_choose_punish_reason = 2131886920;

  /**
   * Assigned 2131886921 in the static block. Together with the next field and its inline
   * neighbours it forms the run 2131886920 (error_choose_punish_reason), 921, 922 and 2131886923
   * (error_data_parse).
   */
  public static final int error_complete_info_avatar_null;

  /**
   * Static-block value 2131886922, one above the avatar variant just before it. Callers that
   * switch on IDs must use an if chain for this field, because it is not a constant expression.
   */
  public static final int error_complete_info_nickname_null;

  public static final int error_data_parse = 2131886923;

  public static final int error_fail = 2131886924;

  /**
   * The digits in this name play no part in the value. The field holds 2131886931, not 401, and
   * likewise error_http_403 to error_http_500 hold 2131886932 to 2131886934. Code that needs the
   * status number itself cannot read it from these fields.
   */
  public static final int error_http_401 = 2131886931;

  public static final int error_http_403 = 2131886932;

  public static final int error_http_404 = 2131886933;

  public static final int error_http_500 = 2131886934;

  public static final int error_icon_content_description = 2131886935;

  public static final int error_init_live_room = 2131886936;

  public static final int error_invited = 2131886939;

  public static final int error_join_chat_room = 2131886940;

  public static final int error_live_room_busy_line = 2131886941;

  /**
   * Receives 2131886942 in the static block, between error_live_room_busy_line (2131886941) and
   * error_mute_exception (2131886946).
   */
  public static final int error_login_agree_agreement;

  public static final int error_mute_exception = 2131886946;

  public static final int error_permission_audio = 2131886947;

  public static final int error_permission_audio_record = 2131886948;

  /**
   * Blank final with static-block value 2131886949. It falls between error_permission_audio_record
   * (2131886948) and error_permission_camera_recode_audio (2131886950), so the error_permission_
   * run stays consecutive when read by value.
   */
  public static final int error_permission_camera;

  public static final int error_permission_camera_recode_audio = 2131886950;

  public static final int error_permission_camera_two = 2131886951;

  /**
   * Static-block value 2131886952, between error_permission_camera_two (2131886951) and
   * error_permission_microphone (2131886953). As with every blank final here, reading it before
   * R$string has initialized is not possible from outside the class, because the first static
   * access triggers initialization.
   */
  public static final int error_permission_external_storage;

  public static final int error_permission_microphone = 2131886953;

  public static final int error_permission_read_phone_state = 2131886955;

  public static final int error_permission_recode_audio = 2131886956;

  public static final int error_permission_video = 2131886957;

  public static final int error_record_voice_time = 2131886958;

  public static final int error_search_user_null = 2131886963;

  public static final int error_socket_timeout = 2131886964;

  /**
   * Gets 2131886965 from the static block. That is one above error_socket_timeout (2131886964) and
   * one below error_upload_avatar_no_face (2131886966).
   */
  public static final int error_unknown_host;

  public static final int error_upload_avatar_no_face = 2131886966;

  public static final int error_voice_busy_line = 2131886968;

  public static final int every_day_get_gold = 2131886971;

  /**
   * Set to 2131886980 in the static block. The next inline value, on
   * exposed_dropdown_menu_content_description, jumps to 2131887042, with exit_register and
   * exit_register_go_login_view taking 2131886985 and 2131886986 in between.
   */
  public static final int exit;

  /**
   * Static-block value 2131886985, one below exit_register_go_login_view (2131886986).
   */
  public static final int exit_register;

  /**
   * Receives 2131886986 in the static block. The assignment there sits after set_password, so the
   * block's order does not follow declaration order; that is harmless because no assignment reads
   * another field.
   */
  public static final int exit_register_go_login_view;

  public static final int exposed_dropdown_menu_content_description = 2131887042;

  public static final int fab_transformation_scrim_behavior = 2131887043;

  public static final int fab_transformation_sheet_behavior = 2131887044;

  public static final int family_guide = 2131887048;

  public static final int find_new_version = 2131887070;

  public static final int finish_continue_receive = 2131887071;

  public static final int firend_setting_desc_gold = 2131887074;

  /**
   * Blank final set to 2131887075. It lies between firend_setting_desc_gold (2131887074) and
   * firend_setting_title_gold (2131887076), so a declared order by name and an order by value
   * differ for these neighbours.
   */
  public static final int firend_setting_title_chat;

  public static final int firend_setting_title_gold = 2131887076;

  /**
   * Static-block value 2131887077, one above firend_setting_title_gold (2131887076).
   */
  public static final int firends_click_set;

  /**
   * Gets 2131887078 in the static block. The next inline value, first_recharge_reward, is
   * 2131887083.
   */
  public static final int firends_seted;

  public static final int first_recharge_reward = 2131887083;

  public static final int forbidden_user_list = 2131887101;

  public static final int forbidden_words_day = 2131887102;

  public static final int forbidden_words_forever = 2131887103;

  public static final int forbidden_words_hour = 2131887104;

  /**
   * Assigned 2131887106 in the static block, between forbidden_words_hour (2131887104) and
   * fraud_prevention_confirm (2131887108).
   */
  public static final int forget_password;

  public static final int fraud_prevention_confirm = 2131887108;

  public static final int fraud_prevention_content_first = 2131887109;

  public static final int fraud_prevention_content_second = 2131887110;

  public static final int fraud_prevention_title = 2131887111;

  public static final int fraud_prevention_warning = 2131887112;

  public static final int free = 2131887113;

  public static final int free_chat = 2131887114;

  public static final int free_chat_room = 2131887115;

  public static final int free_gold = 2131887116;

  public static final int friend_red_text = 2131887121;

  /**
   * Static-block value 2131887122. It begins the run of friend_ blank finals from 2131887122 to
   * 2131887126, just above friend_red_text (2131887121).
   */
  public static final int friend_setting_desc_chat;

  /**
   * Gets 2131887123 in the static block, one above friend_setting_desc_chat.
   */
  public static final int friend_setting_desc_photo;

  /**
   * Receives 2131887124. By value it comes before friend_setting_title_photo (2131887125),
   * although by name it is declared earlier.
   */
  public static final int friend_setting_desc_video_show;

  /**
   * Static-block value 2131887125, which sits between the two desc/title video_show values
   * 2131887124 and 2131887126.
   */
  public static final int friend_setting_title_photo;

  /**
   * Set to 2131887126 in the static block, the top of the 2131887122 to 2131887126 run.
   */
  public static final int friend_setting_title_video_show;

  /**
   * Blank final that receives 2131887129. The next inline value, fsm_mgp_continue_wait, is
   * 2131887138.
   */
  public static final int friends_setting;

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

  /**
   * By value the talvatia_ fields run from 2131887167 to 2131887179. That places them between the
   * fsm_mgp_ fields (ending at 2131887160) and gender (2131887190), even though their names sort
   * later.
   */
  public static final int talvatia_dialog_text_cancel = 2131887167;

  public static final int talvatia_dialog_text_confirm = 2131887168;

  public static final int talvatia_dialog_text_tips = 2131887169;

  public static final int talvatia_errcode_cancel = 2131887170;

  public static final int talvatia_errcode_deny = 2131887171;

  public static final int talvatia_errcode_success = 2131887172;

  public static final int talvatia_errcode_unknown = 2131887173;

  public static final int talvatia_errcode_unsupported = 2131887174;

  public static final int talvatia_install_tips = 2131887175;

  public static final int talvatia_quickpay_can_not_use_credit = 2131887176;

  public static final int talvatia_quickpay_can_not_use_debit = 2131887177;

  public static final int talvatia_quickpay_first_tips = 2131887178;

  public static final int talvatia_quickpay_unknow_error = 2131887179;

  public static final int gender = 2131887190;

  public static final int get_code = 2131887191;

  public static final int get_code_again = 2131887192;

  public static final int get_more_take = 2131887194;

  public static final int gift_put_backpack = 2131887212;

  public static final int girl = 2131887216;

  public static final int giveup_vip_rights = 2131887220;

  public static final int go_to_see = 2131887224;

  public static final int gold = 2131887226;

  public static final int gold_balance = 2131887231;

  public static final int gold_count = 2131887237;

  public static final int gold_count_s = 2131887238;

  public static final int gold_count_str = 2131887239;

  public static final int goto_complete = 2131887249;

  public static final int goto_home_page = 2131887250;

  public static final int goto_xin_dong = 2131887251;

  public static final int group_default_apply_reason = 2131887300;

  public static final int group_incumbent_role = 2131887333;

  public static final int group_join_grade_charm = 2131887340;

  public static final int group_join_grade_rich = 2131887341;

  public static final int group_private_chat = 2131887366;

  public static final int group_ranking = 2131887367;

  public static final int group_role_elder = 2131887370;

  public static final int group_role_member = 2131887371;

  public static final int group_role_owner = 2131887372;

  public static final int group_role_vice_patriarch = 2131887373;

  public static final int group_role_visitor = 2131887374;

  /**
   * Gets 2131887401 in the static block, between group_role_visitor (2131887374) and heart_beat
   * (2131887413).
   */
  public static final int guide_real_person;

  public static final int heart_beat = 2131887413;

  public static final int hide_bottom_view_on_scroll_behavior = 2131887721;

  public static final int hiding = 2131887724;

  public static final int hint_code = 2131887727;

  public static final int hint_forbidden_reason = 2131887734;

  public static final int hint_forbidden_reason2 = 2131887735;

  public static final int hint_mobile = 2131887739;

  public static final int hint_nickname = 2131887740;

  public static final int hint_password = 2131887741;

  public static final int hint_search_by_id = 2131887747;

  public static final int hour_front = 2131887764;

  public static final int i_also_want_to_send = 2131887768;

  /**
   * Static-block value 2131887770. It falls between i_also_want_to_send (2131887768) and
   * icon_content_description (2131887771).
   */
  public static final int i_see_agreen;

  public static final int icon_content_description = 2131887771;

  public static final int in_voice = 2131887783;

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

  /**
   * Assigned 2131887805 in the static block. It comes after index_weep_cp (2131887802) and before
   * input_new_password (2131887809).
   */
  public static final int input_get_verify_code;

  /**
   * Receives 2131887809 from the static block, two below input_password (2131887811).
   */
  public static final int input_new_password;

  public static final int input_password = 2131887811;

  public static final int input_verify_code = 2131887813;

  /**
   * Set to 2131887814 in the static block. That is one above input_verify_code (2131887813) and
   * one below install_now (2131887815).
   */
  public static final int input_verify_code_sendSuccess;

  public static final int install_now = 2131887815;

  public static final int intimacy_count_add_2 = 2131887832;

  public static final int intro_time = 2131887838;

  public static final int invita_voice_call = 2131887839;

  public static final int invitation_code_tip = 2131887840;

  public static final int invite_code_tips = 2131887843;

  public static final int invite_coins = 2131887844;

  public static final int invite_video_call = 2131887856;

  public static final int invite_voice_call = 2131887857;

  public static final int item_view_role_description = 2131887862;

  public static final int join_chat_room = 2131887867;

  public static final int join_family_tips = 2131887869;

  public static final int join_family_tips_end = 2131887870;

  public static final int just = 2131887875;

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

  public static final int last_login = 2131887933;

  public static final int letsgopay = 2131887941;

  public static final int like = 2131887945;

  public static final int live_close = 2131887980;

  public static final int live_in_loading = 2131887981;

  public static final int live_in_loading_failed = 2131887982;

  public static final int live_video_match_no_privileges = 2131888022;

  public static final int live_video_match_privilege_desc = 2131888023;

  public static final int live_video_match_view_privilege = 2131888026;

  public static final int login = 2131888034;

  public static final int login_agree_default_tips = 2131888035;

  /**
   * Blank final with static-block value 2131888036. It sits between login_agree_default_tips
   * (2131888035) and login_by_wechat (2131888037), so the login_ run from 2131888035 upward mixes
   * inline and static-block fields.
   */
  public static final int login_agree_tips;

  public static final int login_by_wechat = 2131888037;

  /**
   * Gets 2131888038 in the static block, directly after login_by_wechat (2131888037).
   */
  public static final int login_failed;

  /**
   * Static-block value 2131888039, one above login_failed.
   */
  public static final int login_in_password;

  /**
   * Receives 2131888040. The next inline value is login_mobile at 2131888042.
   */
  public static final int login_in_sns;

  public static final int login_mobile = 2131888042;

  public static final int login_or_register = 2131888043;

  /**
   * Assigned 2131888044 in the static block, between login_or_register (2131888043) and
   * login_privacy_agreement_without_french_quotes (2131888045).
   */
  public static final int login_privacy_agreement;

  public static final int login_privacy_agreement_without_french_quotes = 2131888045;

  /**
   * Static-block value 2131888046. It falls between the privacy variant without quotes
   * (2131888045) and login_user_agreement_and (2131888047).
   */
  public static final int login_user_agreement;

  public static final int login_user_agreement_and = 2131888047;

  public static final int login_user_agreement_link = 2131888048;

  public static final int login_user_agreement_title = 2131888049;

  public static final int login_user_agreement_title_small = 2131888050;

  public static final int login_user_agreement_without_french_quotes = 2131888051;

  public static final int logout_tips = 2131888052;

  public static final int long_click_record = 2131888053;

  public static final int look_video = 2131888059;

  public static final int man = 2131888149;

  public static final int manager = 2131888150;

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

  public static final int mine_service = 2131888235;

  public static final int minute = 2131888253;

  public static final int month = 2131888273;

  public static final int more = 2131888274;

  public static final int more_hookup = 2131888277;

  public static final int msepay_app_name = 2131888283;

  public static final int msepay_common_error = 2131888284;

  public static final int msepay_ok = 2131888285;

  public static final int msepay_user_cancel = 2131888286;

  public static final int msepay_wait_moment = 2131888287;

  public static final int msepay_wx_not_installed = 2131888288;

  public static final int msg_no_reply = 2131888302;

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

  public static final int my_accounts = 2131888392;

  public static final int new_call_income = 2131888411;

  public static final int next = 2131888419;

  public static final int nickname_tips = 2131888424;

  public static final int no_flash = 2131888429;

  public static final int no_gold_insufficient = 2131888431;

  public static final int no_longer_prompt = 2131888433;

  public static final int no_request_permissions = 2131888438;

  public static final int none = 2131888443;

  public static final int not_auth = 2131888444;

  public static final int not_update = 2131888449;

  public static final int nv_group = 2131888460;

  public static final int nv_index = 2131888461;

  public static final int nv_message = 2131888462;

  public static final int nv_mine = 2131888463;

  public static final int nv_party = 2131888464;

  public static final int nv_trends = 2131888465;

  public static final int nv_video_show = 2131888466;

  public static final int objectbox_objectBrowserNotificationText = 2131888467;

  public static final int objectbox_objectBrowserNotificationTitle = 2131888468;

  public static final int ok_request_permissions = 2131888477;

  public static final int on_mic = 2131888479;

  /**
   * Gets 2131888482 in the static block. It follows on_mic (2131888479) and, with one_login_fail
   * (2131888483) and one_login_other (2131888484), forms a consecutive run.
   */
  public static final int one_login_click;

  /**
   * Receives 2131888483 in the static block, one below the inline one_login_other (2131888484).
   */
  public static final int one_login_fail;

  public static final int one_login_other = 2131888484;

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

  public static final int optional = 2131888511;

  public static final int other_gold_insufficient = 2131888516;

  public static final int password_toggle_content_description = 2131888526;

  public static final int path_password_eye = 2131888527;

  public static final int path_password_eye_mask_strike_through = 2131888528;

  public static final int path_password_eye_mask_visible = 2131888529;

  public static final int path_password_strike_through = 2131888530;

  public static final int pattern_day_ranking = 2131888531;

  public static final int pay_cancel = 2131888535;

  public static final int pay_failure = 2131888536;

  public static final int pay_network_error = 2131888542;

  public static final int pay_processing = 2131888543;

  public static final int pay_repeat_request = 2131888544;

  public static final int pay_success = 2131888545;

  public static final int people = 2131888550;

  public static final int phone_login = 2131888621;

  public static final int pickerview_cancel = 2131888630;

  public static final int pickerview_day = 2131888631;

  public static final int pickerview_hours = 2131888632;

  public static final int pickerview_minutes = 2131888633;

  public static final int pickerview_month = 2131888634;

  public static final int pickerview_seconds = 2131888635;

  public static final int pickerview_submit = 2131888636;

  public static final int pickerview_year = 2131888637;

  public static final int picture_go_setting = 2131888638;

  public static final int picture_lose = 2131888639;

  public static final int picture_photo_camera = 2131888640;

  public static final int picture_photo_pictures = 2131888641;

  public static final int picture_photo_recording = 2131888642;

  public static final int picture_recording_time_is_short = 2131888643;

  public static final int place_input_common_word = 2131888645;

  /**
   * Static-block value 2131888649. It starts the please_ blank finals, which follow
   * place_input_common_word (2131888645).
   */
  public static final int please_complete_firend_set;

  /**
   * Set to 2131888650, one below please_input_name. By value it comes before please_input_name,
   * which is also the order in which the two are declared.
   */
  public static final int please_input_id_card_number;

  /**
   * Gets 2131888651 in the static block.
   */
  public static final int please_input_name;

  /**
   * Blank final with static-block value 2131888654. The next inline value, popup_msg_black_user,
   * is 2131888664.
   */
  public static final int please_see_agreen;

  public static final int popup_msg_black_user = 2131888664;

  public static final int popup_msg_group_forbidden_words_day = 2131888665;

  public static final int popup_msg_group_forbidden_words_forever = 2131888666;

  public static final int popup_msg_group_forbidden_words_hour = 2131888667;

  public static final int popup_msg_kick_group = 2131888668;

  public static final int popup_title_group_forbidden_words = 2131888673;

  public static final int popup_title_kick_group = 2131888674;

  public static final int popup_title_report = 2131888675;

  public static final int privilege_arrive = 2131888693;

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

  public static final int quantity_ = 2131888786;

  public static final int re_upload = 2131888797;

  public static final int real_name_auth = 2131888799;

  /**
   * Receives 2131888800, one above real_name_auth (2131888799) and below real_person_auth
   * (2131888804).
   */
  public static final int real_people_auth_lose;

  public static final int real_person_auth = 2131888804;

  public static final int real_person_auth_tips = 2131888805;

  public static final int real_person_authentication = 2131888806;

  public static final int real_person_head = 2131888807;

  public static final int receive_more_gold = 2131888811;

  public static final int receive_redbag = 2131888812;

  public static final int recent_visitor_group_desc = 2131888816;

  public static final int recharge = 2131888821;

  public static final int recharge_gold = 2131888824;

  public static final int recharge_now = 2131888826;

  public static final int recharge_now_hint = 2131888827;

  public static final int recommendation_index = 2131888833;

  public static final int recording = 2131888837;

  public static final int refuse = 2131888888;

  public static final int release_delete = 2131888890;

  public static final int release_end = 2131888891;

  public static final int reply_get_redpacket = 2131888900;

  public static final int reply_msg_make_money = 2131888902;

  public static final int reply_msg_money = 2131888903;

  public static final int report = 2131888905;

  public static final int report_abuse = 2131888906;

  public static final int report_advert = 2131888907;

  public static final int report_cheat = 2131888908;

  public static final int report_illegal = 2131888909;

  public static final int report_pron = 2131888911;

  public static final int report_reward = 2131888912;

  public static final int request_voice_permissions = 2131888916;

  public static final int request_voice_permissions_title = 2131888917;

  public static final int rerecord = 2131888918;

  /**
   * Static-block value 2131888922. It falls between rerecord (2131888918) and save_photo
   * (2131888959).
   */
  public static final int resume_register;

  public static final int save_photo = 2131888959;

  /**
   * Gets 2131888960 in the static block. That is exactly between save_photo (2131888959) and
   * save_success (2131888961).
   */
  public static final int save_photo_success;

  public static final int save_success = 2131888961;

  public static final int search_menu_title = 2131888975;

  public static final int see_user = 2131888983;

  public static final int select_all = 2131888985;

  public static final int select_pay_type = 2131888993;

  public static final int send = 2131889001;

  public static final int send_gift = 2131889003;

  public static final int send_mine_video_show = 2131889006;

  public static final int sending = 2131889012;

  public static final int set_hitchhike = 2131889015;

  /**
   * Assigned 2131889019 in the static block, between set_hitchhike (2131889015) and
   * setting_user_help (2131889062).
   */
  public static final int set_password;

  public static final int setting_user_help = 2131889062;

  public static final int sex_lady = 2131889072;

  public static final int sex_man = 2131889073;

  public static final int share_content = 2131889075;

  public static final int sign_welfare = 2131889091;

  public static final int sign_welfare_arrive = 2131889092;

  /**
   * Static-block value 2131889096. It lies between sign_welfare_arrive (2131889092) and
   * srl_component_falsify (2131889113).
   */
  public static final int sms_benfuyiqi;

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

  public static final int star_matching = 2131889132;

  public static final int start_friend = 2131889134;

  public static final int start_friend_desc = 2131889135;

  public static final int status_bar_notification_info_overflow = 2131889141;

  public static final int submit = 2131889165;

  public static final int success_chat_up = 2131889171;

  public static final int success_copy = 2131889172;

  public static final int success_like = 2131889177;

  public static final int success_save = 2131889180;

  /**
   * Receives 2131889181, one above success_save (2131889180) and below suspend_authority
   * (2131889191).
   */
  public static final int success_set;

  public static final int suspend_authority = 2131889191;

  /**
   * Set to 2131889193 in the static block. It falls between suspend_authority (2131889191) and
   * tab_dating (2131889196).
   */
  public static final int system_fate_match_agreement;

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

  public static final int task_person = 2131889211;

  public static final int task_progress = 2131889212;

  public static final int tips_applied_group = 2131889233;

  public static final int tips_disconnect = 2131889246;

  public static final int tips_download_beauty_res = 2131889248;

  public static final int tips_failed = 2131889256;

  public static final int tips_follow_failed = 2131889257;

  public static final int tips_loading = 2131889268;

  public static final int tips_notice_permission = 2131889273;

  public static final int tips_notice_with_man = 2131889274;

  public static final int tips_notice_with_woman = 2131889275;

  public static final int tips_please_select = 2131889278;

  public static final int tips_privacy = 2131889279;

  public static final int tips_reminder = 2131889289;

  public static final int tips_success = 2131889297;

  public static final int tips_user_banned = 2131889301;

  public static final int title_activity_inner_web_view = 2131889307;

  public static final int title_open_notice_man = 2131889311;

  public static final int title_open_notice_woman = 2131889312;

  public static final int title_open_permission = 2131889313;

  public static final int to_bind = 2131889320;

  public static final int to_give = 2131889322;

  public static final int to_perfect = 2131889323;

  public static final int today_has_times = 2131889334;

  public static final int tomorrow_remind = 2131889338;

  public static final int touch_to_focus = 2131889340;

  public static final int tp_ad = 2131889344;

  public static final int tp_close_video = 2131889345;

  public static final int tp_close_video1 = 2131889346;

  public static final int tp_keep_play = 2131889347;

  public static final int tp_lost_reward = 2131889348;

  public static final int tp_skip = 2131889349;

  public static final int try_tips = 2131889378;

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

  public static final int umcsdk_account_login = 2131889443;

  public static final int umcsdk_account_name = 2131889444;

  public static final int umcsdk_auto_login = 2131889445;

  public static final int umcsdk_auto_login_ing = 2131889446;

  public static final int umcsdk_capability = 2131889447;

  public static final int umcsdk_capaids_text = 2131889448;

  public static final int umcsdk_cmcc_wap = 2131889450;

  public static final int umcsdk_cmcc_wifi = 2131889451;

  public static final int umcsdk_get = 2131889452;

  public static final int umcsdk_get_sms_code = 2131889453;

  public static final int umcsdk_getphonenumber_timeout = 2131889454;

  public static final int umcsdk_getsmscode_failure = 2131889455;

  public static final int umcsdk_hint_passwd = 2131889456;

  public static final int umcsdk_hint_username = 2131889457;

  public static final int umcsdk_local_mobile = 2131889458;

  public static final int umcsdk_login = 2131889459;

  public static final int umcsdk_login_account_info_expire = 2131889460;

  public static final int umcsdk_login_failure = 2131889461;

  public static final int umcsdk_login_ing = 2131889462;

  public static final int umcsdk_login_limit = 2131889463;

  public static final int umcsdk_login_other_number = 2131889464;

  public static final int umcsdk_login_owner_number = 2131889465;

  public static final int umcsdk_login_success = 2131889466;

  public static final int umcsdk_network_error = 2131889467;

  public static final int umcsdk_oauth_version_name = 2131889468;

  public static final int umcsdk_openapi_error = 2131889469;

  public static final int umcsdk_other_wap = 2131889470;

  public static final int umcsdk_other_wifi = 2131889471;

  public static final int umcsdk_permission = 2131889472;

  public static final int umcsdk_permission_no = 2131889473;

  public static final int umcsdk_permission_ok = 2131889474;

  public static final int umcsdk_permission_tips = 2131889475;

  public static final int umcsdk_phonenumber_failure = 2131889476;

  public static final int umcsdk_pref_about = 2131889477;

  public static final int umcsdk_pref_item1 = 2131889478;

  public static final int umcsdk_pref_item2 = 2131889479;

  public static final int umcsdk_pref_value1 = 2131889480;

  public static final int umcsdk_pref_value2 = 2131889481;

  public static final int umcsdk_sms_login = 2131889482;

  public static final int umcsdk_smscode_error = 2131889483;

  public static final int umcsdk_smscode_wait_time = 2131889484;

  public static final int umcsdk_smslogin_failure = 2131889485;

  public static final int umcsdk_sure = 2131889486;

  public static final int umcsdk_switch_account = 2131889487;

  public static final int umcsdk_verify_identity = 2131889488;

  public static final int umcsdk_version_name = 2131889489;

  public static final int umeng_copy_success = 2131889490;

  public static final int umeng_share_tips = 2131889491;

  public static final int umeng_socialize_menu_copy = 2131889492;

  public static final int umeng_socialize_menu_qq = 2131889493;

  public static final int umeng_socialize_menu_qzone = 2131889494;

  public static final int umeng_socialize_menu_save = 2131889495;

  public static final int umeng_socialize_menu_sina = 2131889496;

  public static final int umeng_socialize_menu_wechat = 2131889497;

  public static final int umeng_socialize_menu_wxcircle = 2131889498;

  public static final int umeng_socialize_share_desc = 2131889499;

  public static final int umeng_socialize_share_friends = 2131889500;

  public static final int umeng_socialize_share_group = 2131889501;

  public static final int umeng_socialize_share_title = 2131889502;

  public static final int umeng_socialize_share_trend = 2131889503;

  public static final int unit_day = 2131889507;

  public static final int unit_num = 2131889512;

  public static final int unit_second = 2131889513;

  public static final int unlock_take_shot = 2131889520;

  public static final int update_now = 2131889528;

  public static final int upload_header = 2131889530;

  public static final int upload_header_text = 2131889531;

  public static final int use_immediately = 2131889534;

  public static final int use_voice_authority = 2131889535;

  public static final int user = 2131889536;

  public static final int user_abnormal = 2131889537;

  public static final int user_accost = 2131889538;

  public static final int user_clap = 2131889543;

  public static final int user_ege = 2131889547;

  public static final int user_new = 2131889562;

  public static final int user_new_task = 2131889563;

  public static final int user_no_capping = 2131889564;

  public static final int user_private_chat = 2131889571;

  /**
   * Static-block value 2131889575. It falls between user_private_chat (2131889571) and
   * verify_mobile (2131889583).
   */
  public static final int user_register_agreement;

  public static final int verify_mobile = 2131889583;

  /**
   * Gets 2131889584 in the static block, one above verify_mobile (2131889583) and one below the
   * inline verify_mobile_tips (2131889585).
   */
  public static final int verify_mobile_success;

  public static final int verify_mobile_tips = 2131889585;

  /**
   * Receives 2131889586, one above verify_mobile_tips. The next inline value, video, is
   * 2131889637.
   */
  public static final int verify_mobile_title;

  public static final int video = 2131889637;

  public static final int video_call = 2131889638;

  public static final int video_call_discount = 2131889639;

  public static final int video_call_free = 2131889640;

  public static final int video_call_hand_up = 2131889641;

  public static final int video_call_hands = 2131889642;

  public static final int video_call_mute = 2131889644;

  public static final int view = 2131889656;

  public static final int vip_useing = 2131889685;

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

  public static final int voice_room_more_close_voice = 2131889726;

  public static final int voice_room_more_down_seat = 2131889727;

  public static final int voice_room_more_invite_seat = 2131889729;

  public static final int voice_room_more_leave_seat = 2131889730;

  public static final int voice_room_more_open_voice = 2131889732;

  public static final int voice_room_tips_open_four = 2131889742;

  public static final int voice_speed = 2131889756;

  public static final int voice_speed_bottom_tip1 = 2131889757;

  public static final int voice_speed_bottom_tip2 = 2131889758;

  public static final int voice_speed_bottom_tip3 = 2131889759;

  public static final int voice_speed_in_man = 2131889760;

  public static final int voice_speed_in_progress = 2131889761;

  public static final int voice_speed_message = 2131889762;

  public static final int voice_speed_rule = 2131889763;

  public static final int voiceing = 2131889766;

  public static final int wealth_level = 2131889776;

  public static final int web_conten_one = 2131889777;

  public static final int web_content_three = 2131889778;

  public static final int web_content_two = 2131889779;

  public static final int web_jump_wechat = 2131889782;

  public static final int web_share_recommend = 2131889786;

  public static final int web_title_one = 2131889787;

  public static final int web_title_three = 2131889788;

  public static final int web_title_two = 2131889789;

  public static final int wechat_code = 2131889794;

  public static final int wechat_login = 2131889798;

  public static final int withdraw_logout = 2131889808;

  public static final int woyaozhuanqian = 2131889813;

  public static final int yd_privacy_agree = 2131889821;

  public static final int yd_tip_close = 2131889822;

  public static final int yd_tip_init_timeout = 2131889823;

  public static final int yd_tip_load_failed = 2131889824;

  public static final int yd_tip_loading = 2131889825;

  public static final int yd_tip_no_network = 2131889826;

  public static final int yd_tip_validate_timeout = 2131889827;

  public static final int year = 2131889828;

  public static final int yi_yuan_redpacket = 2131889829;

  public static final int yiqi_recharge_customer_service = 2131889832;

  public static final int ysf_abandon_edit = 2131889839;

  public static final int ysf_activity_file_download = 2131889840;

  public static final int ysf_activity_leave_message_detail = 2131889841;

  public static final int ysf_afternoon_str = 2131889842;

  public static final int ysf_again_evaluation = 2131889843;

  public static final int ysf_again_select = 2131889844;

  public static final int ysf_album_activity_label = 2131889845;

  public static final int ysf_album_name_all = 2131889846;

  public static final int ysf_already_cancel = 2131889847;

  public static final int ysf_already_evaluation = 2131889848;

  public static final int ysf_already_evaluation_str = 2131889849;

  public static final int ysf_already_input_info = 2131889850;

  public static final int ysf_already_quit_advisory = 2131889851;

  public static final int ysf_already_quit_session = 2131889852;

  public static final int ysf_already_reminders = 2131889853;

  public static final int ysf_annex_str = 2131889854;

  public static final int ysf_app_name = 2131889855;

  public static final int ysf_append_file = 2131889856;

  public static final int ysf_append_file_info = 2131889857;

  public static final int ysf_audio_current_mode_is_earphone = 2131889858;

  public static final int ysf_audio_current_mode_is_speaker = 2131889859;

  public static final int ysf_audio_is_playing_by_earphone = 2131889860;

  public static final int ysf_audio_play_by_earphone = 2131889861;

  public static final int ysf_audio_play_by_speaker = 2131889862;

  public static final int ysf_audio_record_alert = 2131889863;

  public static final int ysf_audio_record_cancel_tip = 2131889864;

  public static final int ysf_audio_record_move_up_to_cancel = 2131889865;

  public static final int ysf_audio_record_sdcard_not_exist_error = 2131889866;

  public static final int ysf_audio_record_time_is_up_tips = 2131889867;

  public static final int ysf_audio_record_touch_to_record = 2131889868;

  public static final int ysf_audio_record_up_to_complete = 2131889869;

  public static final int ysf_audio_switch_to_speaker = 2131889870;

  public static final int ysf_audio_translate = 2131889871;

  public static final int ysf_audio_translate_failed = 2131889872;

  public static final int ysf_audio_translate_to_text_failed = 2131889873;

  public static final int ysf_audio_under_translating = 2131889874;

  public static final int ysf_back_close_session = 2131889875;

  public static final int ysf_back_evaluation_and_close = 2131889876;

  public static final int ysf_back_leave = 2131889877;

  public static final int ysf_before_yesterday_str = 2131889878;

  public static final int ysf_bot_form_can_not_empty = 2131889879;

  public static final int ysf_bot_form_disabled = 2131889880;

  public static final int ysf_bot_form_input = 2131889881;

  public static final int ysf_bot_form_upload_image = 2131889882;

  public static final int ysf_bot_form_upload_image_failed = 2131889883;

  public static final int ysf_bot_form_uploading_image = 2131889884;

  public static final int ysf_bot_load_more_disabled = 2131889885;

  public static final int ysf_bot_order_list_title = 2131889886;

  public static final int ysf_bot_send_product_fail = 2131889887;

  public static final int ysf_button_apply = 2131889888;

  public static final int ysf_button_apply_default = 2131889889;

  public static final int ysf_button_back = 2131889890;

  public static final int ysf_button_ok = 2131889891;

  public static final int ysf_button_original = 2131889892;

  public static final int ysf_button_preview = 2131889893;

  public static final int ysf_button_sure = 2131889894;

  public static final int ysf_button_sure_default = 2131889895;

  public static final int ysf_call_str = 2131889896;

  public static final int ysf_cancel = 2131889897;

  public static final int ysf_cancel_give_up = 2131889898;

  public static final int ysf_cancel_in_queue = 2131889899;

  public static final int ysf_capture_video_size_in_kb = 2131889900;

  public static final int ysf_capture_video_size_in_mb = 2131889901;

  public static final int ysf_change = 2131889902;

  public static final int ysf_change_batch = 2131889903;

  public static final int ysf_choose_video = 2131889904;

  public static final int ysf_close = 2131889905;

  public static final int ysf_close_session_fail = 2131889906;

  public static final int ysf_concise = 2131889907;

  public static final int ysf_confirm_send = 2131889908;

  public static final int ysf_confirm_send_file = 2131889909;

  public static final int ysf_connect_unable_message = 2131889910;

  public static final int ysf_connect_vedio_device_fail = 2131889911;

  public static final int ysf_consultation_scope = 2131889912;

  public static final int ysf_consultation_scope_count = 2131889913;

  public static final int ysf_consultation_scope_no_result = 2131889914;

  public static final int ysf_consultation_scope_no_search = 2131889915;

  public static final int ysf_consultation_scope_no_selected = 2131889916;

  public static final int ysf_consultation_scope_search_placeholder = 2131889917;

  public static final int ysf_contact_merchant_service = 2131889918;

  public static final int ysf_copy_file_exception = 2131889919;

  public static final int ysf_copy_has_blank = 2131889920;

  public static final int ysf_copy_phone_error_str = 2131889921;

  public static final int ysf_copy_phone_str = 2131889922;

  public static final int ysf_copy_phone_success_str = 2131889923;

  public static final int ysf_copy_select_text = 2131889924;

  public static final int ysf_corp_emoji_list_empty = 2131889925;

  public static final int ysf_create_text_message_fail = 2131889926;

  public static final int ysf_creation_time = 2131889927;

  public static final int ysf_current_state_cannot_get_worksheet_list = 2131889928;

  public static final int ysf_custom_evaluation_page = 2131889929;

  public static final int ysf_custom_field = 2131889930;

  public static final int ysf_data_empty = 2131889931;

  public static final int ysf_data_error = 2131889932;

  public static final int ysf_data_timeout = 2131889933;

  public static final int ysf_delete_has_blank = 2131889934;

  public static final int ysf_detailed = 2131889935;

  public static final int ysf_dialog_close_form = 2131889936;

  public static final int ysf_dialog_close_session = 2131889937;

  public static final int ysf_dialog_message_queue = 2131889938;

  public static final int ysf_dialog_quit_queue = 2131889939;

  public static final int ysf_done = 2131889940;

  public static final int ysf_download_for_other_app = 2131889941;

  public static final int ysf_download_progress_description = 2131889942;

  public static final int ysf_download_tips_message = 2131889943;

  public static final int ysf_download_tips_sure = 2131889944;

  public static final int ysf_download_tips_title = 2131889945;

  public static final int ysf_download_video = 2131889946;

  public static final int ysf_download_video_fail = 2131889947;

  public static final int ysf_downloaded = 2131889948;

  public static final int ysf_early_morning_str = 2131889949;

  public static final int ysf_empty_text = 2131889950;

  public static final int ysf_enter_store = 2131889951;

  public static final int ysf_entry_request_staff = 2131889952;

  public static final int ysf_error_file_type = 2131889953;

  public static final int ysf_error_gif = 2131889954;

  public static final int ysf_error_no_video_activity = 2131889955;

  public static final int ysf_error_over_count = 2131889956;

  public static final int ysf_error_over_count_default = 2131889957;

  public static final int ysf_error_over_original_count = 2131889958;

  public static final int ysf_error_over_original_size = 2131889959;

  public static final int ysf_error_over_quality = 2131889960;

  public static final int ysf_error_type_conflict = 2131889961;

  public static final int ysf_error_under_quality = 2131889962;

  public static final int ysf_evaluation = 2131889963;

  public static final int ysf_evaluation_btn_submit = 2131889964;

  public static final int ysf_evaluation_btn_submitting = 2131889965;

  public static final int ysf_evaluation_bubble_btn_submit = 2131889966;

  public static final int ysf_evaluation_bubble_remark_tips = 2131889967;

  public static final int ysf_evaluation_common = 2131889968;

  public static final int ysf_evaluation_complete = 2131889969;

  public static final int ysf_evaluation_dialog_et_hint_remark = 2131889970;

  public static final int ysf_evaluation_dialog_message = 2131889971;

  public static final int ysf_evaluation_dialog_message_multi = 2131889972;

  public static final int ysf_evaluation_dissatisfied = 2131889973;

  public static final int ysf_evaluation_empty_label = 2131889974;

  public static final int ysf_evaluation_empty_remark = 2131889975;

  public static final int ysf_evaluation_error = 2131889976;

  public static final int ysf_evaluation_limit = 2131889977;

  public static final int ysf_evaluation_message_item_btn = 2131889978;

  public static final int ysf_evaluation_message_item_text = 2131889979;

  public static final int ysf_evaluation_modify = 2131889980;

  public static final int ysf_evaluation_msg_result_tip = 2131889981;

  public static final int ysf_evaluation_much_dissatisfied = 2131889982;

  public static final int ysf_evaluation_much_satisfied = 2131889983;

  public static final int ysf_evaluation_remark_done = 2131889984;

  public static final int ysf_evaluation_resolve_status_label = 2131889985;

  public static final int ysf_evaluation_resolved = 2131889986;

  public static final int ysf_evaluation_result_default_prefix = 2131889987;

  public static final int ysf_evaluation_result_suffix = 2131889988;

  public static final int ysf_evaluation_satisfied = 2131889989;

  public static final int ysf_evaluation_success = 2131889990;

  public static final int ysf_evaluation_time_out = 2131889991;

  public static final int ysf_evaluation_timeout = 2131889992;

  public static final int ysf_evaluation_tips = 2131889993;

  public static final int ysf_evaluation_unresolve = 2131889994;

  public static final int ysf_exceed_limit_str = 2131889995;

  public static final int ysf_file_Cancel = 2131889996;

  public static final int ysf_file_ChooseTip = 2131889997;

  public static final int ysf_file_Detail = 2131889998;

  public static final int ysf_file_FileSize = 2131889999;

  public static final int ysf_file_LItem = 2131890000;

  public static final int ysf_file_NotFoundBooks = 2131890001;

  public static final int ysf_file_NotFoundPath = 2131890002;

  public static final int ysf_file_OK = 2131890003;

  public static final int ysf_file_OutSize = 2131890004;

  public static final int ysf_file_SelectAll = 2131890005;

  public static final int ysf_file_Selected = 2131890006;

  public static final int ysf_file_UpOneLevel = 2131890007;

  public static final int ysf_file_download = 2131890008;

  public static final int ysf_file_download_fail = 2131890009;

  public static final int ysf_file_download_file_size = 2131890010;

  public static final int ysf_file_download_progress = 2131890011;

  public static final int ysf_file_invalid = 2131890012;

  public static final int ysf_file_limit_str = 2131890013;

  public static final int ysf_file_open = 2131890014;

  public static final int ysf_file_open_fail = 2131890015;

  public static final int ysf_file_open_tips = 2131890016;

  public static final int ysf_file_out_limit = 2131890017;

  public static final int ysf_file_out_of_date = 2131890018;

  public static final int ysf_file_pick_param_error = 2131890019;

  public static final int ysf_file_str = 2131890020;

  public static final int ysf_file_unsupport_tips = 2131890021;

  public static final int ysf_first_download_video = 2131890022;

  public static final int ysf_follow_append_file_info = 2131890023;

  public static final int ysf_form_is_expired = 2131890024;

  public static final int ysf_friday_str = 2131890025;

  public static final int ysf_from_to_platform = 2131890026;

  public static final int ysf_get_work_sheet_fail_data = 2131890027;

  public static final int ysf_get_worksheet_info_fail = 2131890028;

  public static final int ysf_get_worksheet_list_fail = 2131890029;

  public static final int ysf_go_call_error = 2131890030;

  public static final int ysf_group_status_toast = 2131890031;

  public static final int ysf_guess_want_ask = 2131890032;

  public static final int ysf_i_want_to_remind = 2131890033;

  public static final int ysf_im_choose_video = 2131890034;

  public static final int ysf_im_choose_video_file_size_too_large = 2131890035;

  public static final int ysf_image_download_failed = 2131890036;

  public static final int ysf_image_out_of_memory = 2131890037;

  public static final int ysf_image_retake = 2131890038;

  public static final int ysf_image_show_error = 2131890039;

  public static final int ysf_immediately_evaluation = 2131890040;

  public static final int ysf_in_download_str = 2131890041;

  public static final int ysf_info_already_submit = 2131890042;

  public static final int ysf_input_info_str = 2131890043;

  public static final int ysf_input_panel_photo = 2131890044;

  public static final int ysf_input_panel_select_video = 2131890045;

  public static final int ysf_input_panel_take = 2131890046;

  public static final int ysf_input_panel_take_video = 2131890047;

  public static final int ysf_input_question_label = 2131890048;

  public static final int ysf_input_work_sheet = 2131890049;

  public static final int ysf_inputing_title = 2131890050;

  public static final int ysf_is_send_video = 2131890051;

  public static final int ysf_know_str = 2131890052;

  public static final int ysf_last_message_history = 2131890053;

  public static final int ysf_leave_activity_label = 2131890054;

  public static final int ysf_leave_custom_field_commit_success = 2131890055;

  public static final int ysf_leave_menu_activity_label = 2131890056;

  public static final int ysf_leave_message = 2131890057;

  public static final int ysf_leave_message_out_time = 2131890058;

  public static final int ysf_leave_message_require_label = 2131890059;

  public static final int ysf_leave_msg_annex_toast = 2131890060;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 2131890061;

  public static final int ysf_leave_msg_delete_prompt = 2131890062;

  public static final int ysf_leave_msg_empty = 2131890063;

  public static final int ysf_leave_msg_input_hint = 2131890064;

  public static final int ysf_leave_msg_menu_item_all = 2131890065;

  public static final int ysf_leave_msg_menu_required_tips = 2131890066;

  public static final int ysf_leave_msg_my_leave_msg = 2131890067;

  public static final int ysf_leave_msg_null_tip = 2131890068;

  public static final int ysf_leave_msg_process_hint = 2131890069;

  public static final int ysf_leave_msg_success_str = 2131890070;

  public static final int ysf_leave_msg_sure = 2131890071;

  public static final int ysf_leave_msg_title = 2131890072;

  public static final int ysf_level_1 = 2131890073;

  public static final int ysf_level_2 = 2131890074;

  public static final int ysf_level_3 = 2131890075;

  public static final int ysf_level_4 = 2131890076;

  public static final int ysf_level_5 = 2131890077;

  public static final int ysf_line_up_for_me = 2131890078;

  public static final int ysf_loading = 2131890079;

  public static final int ysf_loading_str = 2131890080;

  public static final int ysf_logging_im = 2131890081;

  public static final int ysf_login_nim_sdk = 2131890082;

  public static final int ysf_look_video = 2131890083;

  public static final int ysf_look_video_fail = 2131890084;

  public static final int ysf_look_video_fail_try_again = 2131890085;

  public static final int ysf_matiss_activity_label = 2131890086;

  public static final int ysf_media_exception = 2131890087;

  public static final int ysf_menu_close_session = 2131890088;

  public static final int ysf_menu_request_staff = 2131890089;

  public static final int ysf_menu_request_vip_staff = 2131890090;

  public static final int ysf_menu_shop_name = 2131890091;

  public static final int ysf_message_expired_and_input_message_use_service = 2131890092;

  public static final int ysf_message_new_message_tips = 2131890093;

  public static final int ysf_message_read = 2131890094;

  public static final int ysf_message_recall = 2131890095;

  public static final int ysf_message_recalled = 2131890096;

  public static final int ysf_message_reedit = 2131890097;

  public static final int ysf_message_reference = 2131890098;

  public static final int ysf_message_robot_evaluation_guide = 2131890099;

  public static final int ysf_message_robot_evaluation_hint = 2131890100;

  public static final int ysf_message_text_trash_word = 2131890101;

  public static final int ysf_message_text_yidun_tips = 2131890102;

  public static final int ysf_message_unread = 2131890103;

  public static final int ysf_monday_str = 2131890104;

  public static final int ysf_morning_str = 2131890105;

  public static final int ysf_msg_file_downloaded = 2131890106;

  public static final int ysf_msg_file_expired = 2131890107;

  public static final int ysf_msg_file_not_downloaded = 2131890108;

  public static final int ysf_msg_notify_audio = 2131890109;

  public static final int ysf_msg_notify_card = 2131890110;

  public static final int ysf_msg_notify_custom_default = 2131890111;

  public static final int ysf_msg_notify_custom_send = 2131890112;

  public static final int ysf_msg_notify_default_title = 2131890113;

  public static final int ysf_msg_notify_file = 2131890114;

  public static final int ysf_msg_notify_hide = 2131890115;

  public static final int ysf_msg_notify_image = 2131890116;

  public static final int ysf_msg_notify_label = 2131890117;

  public static final int ysf_msg_notify_leave = 2131890118;

  public static final int ysf_msg_notify_location = 2131890119;

  public static final int ysf_msg_notify_multi_person = 2131890120;

  public static final int ysf_msg_notify_notification = 2131890121;

  public static final int ysf_msg_notify_order = 2131890122;

  public static final int ysf_msg_notify_ticker_text = 2131890123;

  public static final int ysf_msg_notify_tip = 2131890124;

  public static final int ysf_msg_notify_video = 2131890125;

  public static final int ysf_msg_quit_queue_failed = 2131890126;

  public static final int ysf_msg_quit_session_failed = 2131890127;

  public static final int ysf_msg_quit_session_tips = 2131890128;

  public static final int ysf_mute_label = 2131890129;

  public static final int ysf_my_worksheet_submit_success = 2131890130;

  public static final int ysf_need_append_file_info = 2131890131;

  public static final int ysf_network_broken = 2131890132;

  public static final int ysf_network_cannot_use = 2131890133;

  public static final int ysf_network_error = 2131890134;

  public static final int ysf_network_unable = 2131890135;

  public static final int ysf_new_message = 2131890136;

  public static final int ysf_next_consultation = 2131890137;

  public static final int ysf_night_str = 2131890138;

  public static final int ysf_no = 2131890139;

  public static final int ysf_no_permission_audio_error = 2131890140;

  public static final int ysf_no_permission_camera = 2131890141;

  public static final int ysf_no_permission_file = 2131890142;

  public static final int ysf_no_permission_photo = 2131890143;

  public static final int ysf_no_permission_save_image = 2131890144;

  public static final int ysf_no_permission_save_video = 2131890145;

  public static final int ysf_no_permission_send_audio = 2131890146;

  public static final int ysf_no_permission_video = 2131890147;

  public static final int ysf_no_post_notifications = 2131890148;

  public static final int ysf_no_staff = 2131890149;

  public static final int ysf_no_staff_disabled = 2131890150;

  public static final int ysf_no_submit_record = 2131890151;

  public static final int ysf_ok = 2131890152;

  public static final int ysf_ok_check = 2131890153;

  public static final int ysf_order_id = 2131890154;

  public static final int ysf_order_time = 2131890155;

  public static final int ysf_permission_partial_add = 2131890156;

  public static final int ysf_permission_partial_authorization = 2131890157;

  public static final int ysf_permission_request_camera_message = 2131890158;

  public static final int ysf_permission_request_camera_message_video = 2131890159;

  public static final int ysf_permission_request_camera_title = 2131890160;

  public static final int ysf_permission_request_microphone_message = 2131890161;

  public static final int ysf_permission_request_microphone_message_video = 2131890162;

  public static final int ysf_permission_request_microphone_title = 2131890163;

  public static final int ysf_permission_request_notifications_message = 2131890164;

  public static final int ysf_permission_request_notifications_title = 2131890165;

  public static final int ysf_permission_request_storage_message = 2131890166;

  public static final int ysf_permission_request_storage_title = 2131890167;

  public static final int ysf_phone_number_less = 2131890168;

  public static final int ysf_photo_grid_capture = 2131890169;

  public static final int ysf_pick_file_activity_label = 2131890170;

  public static final int ysf_pick_video_record = 2131890171;

  public static final int ysf_picker_image_album_empty = 2131890172;

  public static final int ysf_picker_image_album_loading = 2131890173;

  public static final int ysf_picker_image_choose_from_photo_album = 2131890174;

  public static final int ysf_picker_image_error = 2131890175;

  public static final int ysf_picker_image_exceed_max_image_select = 2131890176;

  public static final int ysf_picker_image_folder = 2131890177;

  public static final int ysf_picker_image_folder_info = 2131890178;

  public static final int ysf_picker_image_preview = 2131890179;

  public static final int ysf_picker_image_preview_original = 2131890180;

  public static final int ysf_picker_image_preview_original_select = 2131890181;

  public static final int ysf_picker_image_sdcard_not_enough_error = 2131890182;

  public static final int ysf_picker_image_send_select = 2131890183;

  public static final int ysf_picker_video_from_photo_album = 2131890184;

  public static final int ysf_picture_label = 2131890185;

  public static final int ysf_picture_save_fail = 2131890186;

  public static final int ysf_picture_save_to = 2131890187;

  public static final int ysf_platform_to_corp = 2131890188;

  public static final int ysf_platform_to_corp_expired = 2131890189;

  public static final int ysf_please_choose_str = 2131890190;

  public static final int ysf_please_clink_btn_input_info = 2131890191;

  public static final int ysf_please_input_str = 2131890192;

  public static final int ysf_please_tell_us_reason = 2131890193;

  public static final int ysf_product_id = 2131890194;

  public static final int ysf_ptr_load_completed = 2131890195;

  public static final int ysf_ptr_load_failed = 2131890196;

  public static final int ysf_ptr_load_succeed = 2131890197;

  public static final int ysf_ptr_loading = 2131890198;

  public static final int ysf_ptr_pull_to_load = 2131890199;

  public static final int ysf_ptr_pull_to_refresh = 2131890200;

  public static final int ysf_ptr_refresh_failed = 2131890201;

  public static final int ysf_ptr_refresh_succeed = 2131890202;

  public static final int ysf_ptr_refreshing = 2131890203;

  public static final int ysf_ptr_release_to_load = 2131890204;

  public static final int ysf_ptr_release_to_refresh = 2131890205;

  public static final int ysf_query_product = 2131890206;

  public static final int ysf_queue_ing_and_end_again_request = 2131890207;

  public static final int ysf_quote_reply = 2131890208;

  public static final int ysf_re_download_message = 2131890209;

  public static final int ysf_re_send_has_blank = 2131890210;

  public static final int ysf_re_send_message = 2131890211;

  public static final int ysf_refresh_str = 2131890212;

  public static final int ysf_reload_data = 2131890213;

  public static final int ysf_remind_fail = 2131890214;

  public static final int ysf_remind_success = 2131890215;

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

  /**
   * At 2131890319, this is the largest value in the class, leaving 15593328 below
   * Integer.MAX_VALUE (2147483647). Arithmetic on these IDs can therefore overflow: adding
   * 15593329 to this value wraps to a negative int.
   */
  public static final int ysf_yesterday_str = 2131890319;

  static {
    // Runs once when the class is initialized and gives each of the 55 blank finals declared above
    // its single value. javac rejects the class if a blank final static is left unassigned or
    // assigned twice, so adding such a field means adding exactly one line here. No assignment
    // reads another field, so the order of these lines does not affect the results.
    auth_failure = 2131886304;
    auth_finish_wait_review = 2131886305;
    dialog_msg_register_reward = 2131886762;
    camera_call__file_permission_tips = 2131886478;
    error_login_agree_agreement = 2131886942;
    guide_real_person = 2131887401;
    i_see_agreen = 2131887770;
    please_see_agreen = 2131888654;
    user_register_agreement = 2131889575;
    firends_click_set = 2131887077;
    firends_seted = 2131887078;
    system_fate_match_agreement = 2131889193;
    country_code_title = 2131886685;
    exit = 2131886980;
    firend_setting_title_chat = 2131887075;
    friend_setting_desc_chat = 2131887122;
    friend_setting_title_video_show = 2131887126;
    friend_setting_desc_video_show = 2131887124;
    friend_setting_title_photo = 2131887125;
    friend_setting_desc_photo = 2131887123;
    resume_register = 2131888922;
    exit_register = 2131886985;
    set_password = 2131889019;
    exit_register_go_login_view = 2131886986;
    please_complete_firend_set = 2131888649;
    friends_setting = 2131887129;
    please_input_name = 2131888651;
    please_input_id_card_number = 2131888650;
    real_people_auth_lose = 2131888800;
    success_set = 2131889181;
    error_complete_info_nickname_null = 2131886922;
    error_complete_info_avatar_null = 2131886921;
    account_set_new_password = 2131886114;
    forget_password = 2131887106;
    input_new_password = 2131887809;
    input_verify_code_sendSuccess = 2131887814;
    input_get_verify_code = 2131887805;
    verify_mobile_title = 2131889586;
    verify_mobile_success = 2131889584;
    sms_benfuyiqi = 2131889096;
    save_photo_success = 2131888960;
    one_login_fail = 2131888483;
    login_privacy_agreement = 2131888044;
    login_user_agreement = 2131888046;
    one_login_click = 2131888482;
    error_unknown_host = 2131886965;
    login_failed = 2131888038;
    error_permission_camera = 2131886949;
    click_again_exit = 2131886582;
    login_in_password = 2131888039;
    login_in_sns = 2131888040;
    login_agree_tips = 2131888036;
    error_permission_external_storage = 2131886952;
    btn_cancel = 2131886434;
    btn_confirm = 2131886440;
  }

  /**
   * Private and empty, so no instance can be created outside the class; all use goes through the
   * static fields.
   */
  private R$string() {}
}
