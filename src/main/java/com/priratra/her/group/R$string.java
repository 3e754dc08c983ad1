/*
 * Holds the string resource ids the app uses, one int constant per resource name, so code can look
 * up localized text by id instead of by name. Every field is a static final int with a constant
 * value, so Java copies the number into each class that reads it. A class compiled against an
 * older value keeps that old number until it is rebuilt. Values rise strictly in declaration
 * order, which also makes every id in this class unique. There are gaps between neighbours, so no
 * code should derive one id by adding to or subtracting from another.
 */
package com.priratra.her.group;

/**
 * Final, with only constants and a private constructor, so it is never subclassed or instantiated
 * and serves only as a namespace for the ids.
 */
public final class R$string {
  /**
   * The smallest id in the class; every later field is larger. Code that reads these ids only
   * needs them to be distinct, and the strictly rising order guarantees that.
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
   * The ids jump here from 2131886108 to 2131886123, a gap of 15. Neighbouring names therefore do
   * not imply neighbouring numbers, and no id can be computed from another.
   */
  public static final int ad_load_fail = 2131886123;
  
  public static final int ai_free_chat_tips = 2131886196;
  
  public static final int ai_replay = 2131886197;
  
  public static final int airdrop_call_luxury = 2131886199;
  
  public static final int airdrop_call_super = 2131886200;
  
  public static final int airdrop_type_normal = 2131886212;
  
  public static final int airdrop_type_only_man = 2131886213;
  
  public static final int airdrop_type_only_real = 2131886214;
  
  public static final int airdrop_type_only_real_man = 2131886215;
  
  public static final int airdrop_type_only_real_woman = 2131886216;
  
  public static final int airdrop_type_only_woman = 2131886217;
  
  public static final int album = 2131886220;
  
  public static final int all = 2131886229;
  
  public static final int all_trends = 2131886237;
  
  public static final int animoji_filter = 2131886244;
  
  public static final int app_name = 2131886247;
  
  public static final int app_uninstall = 2131886250;
  
  public static final int appbar_scrolling_view_behavior = 2131886252;
  
  public static final int apply_verify = 2131886256;
  
  public static final int auction_record = 2131886273;
  
  public static final int audio_click_play = 2131886279;
  
  public static final int audio_click_stop = 2131886280;
  
  public static final int audio_extra = 2131886281;
  
  public static final int audio_record_again = 2131886282;
  
  public static final int audio_record_long_press = 2131886288;
  
  public static final int audio_record_max_time = 2131886289;
  
  public static final int audio_record_release_cancel = 2131886292;
  
  public static final int audio_record_release_end = 2131886294;
  
  public static final int audio_record_release_send = 2131886295;
  
  public static final int audio_transcoding = 2131886299;
  
  public static final int audit_failed = 2131886300;
  
  public static final int auditing = 2131886301;
  
  public static final int auth = 2131886302;
  
  public static final int auth_failed = 2131886303;
  
  public static final int auth_failure = 2131886304;
  
  public static final int auth_ing = 2131886306;
  
  public static final int avatar_chin_height = 2131886313;
  
  public static final int avatar_chin_width = 2131886314;
  
  public static final int avatar_down_lip_thickness = 2131886315;
  
  public static final int avatar_eye_corner_height = 2131886316;
  
  public static final int avatar_eye_height = 2131886317;
  
  public static final int avatar_eye_position = 2131886318;
  
  public static final int avatar_eye_width = 2131886319;
  
  public static final int avatar_face_customize = 2131886320;
  
  public static final int avatar_face_eye = 2131886321;
  
  public static final int avatar_face_face = 2131886322;
  
  public static final int avatar_face_hair = 2131886323;
  
  public static final int avatar_face_length = 2131886324;
  
  public static final int avatar_face_lip = 2131886325;
  
  public static final int avatar_face_nose = 2131886326;
  
  public static final int avatar_face_width = 2131886327;
  
  public static final int avatar_lip_width = 2131886328;
  
  public static final int avatar_mouth_position = 2131886329;
  
  public static final int avatar_no_accord = 2131886330;
  
  public static final int avatar_nose_height = 2131886331;
  
  public static final int avatar_nose_position = 2131886332;
  
  public static final int avatar_nose_width = 2131886333;
  
  public static final int avatar_save_succeed = 2131886334;
  
  public static final int avatar_up_lip_thickness = 2131886335;
  
  public static final int back = 2131886336;
  
  public static final int bailiang_1 = 2131886337;
  
  public static final int bailiang_2 = 2131886338;
  
  public static final int bailiang_3 = 2131886339;
  
  public static final int bailiang_4 = 2131886340;
  
  public static final int bailiang_5 = 2131886341;
  
  public static final int bailiang_6 = 2131886342;
  
  public static final int bailiang_7 = 2131886343;
  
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
  
  public static final int beautify_head_slim = 2131886356;
  
  public static final int beautify_hip_slim = 2131886357;
  
  public static final int beautify_leg_thin_slim = 2131886358;
  
  public static final int beautify_shoulder = 2131886359;
  
  public static final int beauty_box_cheek_goddess = 2131886360;
  
  public static final int beauty_box_cheek_long_face = 2131886361;
  
  public static final int beauty_box_cheek_narrow = 2131886362;
  
  public static final int beauty_box_cheek_natural = 2131886363;
  
  public static final int beauty_box_cheek_round_face = 2131886364;
  
  public static final int beauty_box_cheek_short = 2131886365;
  
  public static final int beauty_box_cheek_small = 2131886366;
  
  public static final int beauty_box_cheek_thinning = 2131886367;
  
  public static final int beauty_box_cheek_v = 2131886368;
  
  public static final int beauty_box_cheekbones = 2131886369;
  
  public static final int beauty_box_color_level = 2131886370;
  
  public static final int beauty_box_eye_bright = 2131886371;
  
  public static final int beauty_box_eye_circle = 2131886372;
  
  public static final int beauty_box_eye_enlarge = 2131886373;
  
  public static final int beauty_box_heavy_blur_fine = 2131886374;
  
  public static final int beauty_box_intensity_chin = 2131886375;
  
  public static final int beauty_box_intensity_forehead = 2131886376;
  
  public static final int beauty_box_intensity_mouth = 2131886377;
  
  public static final int beauty_box_intensity_nose = 2131886378;
  
  public static final int beauty_box_lower_jaw = 2131886379;
  
  public static final int beauty_box_red_level = 2131886380;
  
  public static final int beauty_box_sharpen = 2131886381;
  
  public static final int beauty_box_tooth_whiten = 2131886382;
  
  public static final int beauty_brow_height = 2131886383;
  
  public static final int beauty_brow_space = 2131886384;
  
  public static final int beauty_brow_thick = 2131886385;
  
  public static final int beauty_eye_height = 2131886386;
  
  public static final int beauty_eye_lid = 2131886387;
  
  public static final int beauty_face_style_none = 2131886388;
  
  public static final int beauty_face_three = 2131886389;
  
  public static final int beauty_lip_thick = 2131886390;
  
  public static final int beauty_micro_canthus = 2131886391;
  
  public static final int beauty_micro_eye_rotate = 2131886392;
  
  public static final int beauty_micro_eye_space = 2131886393;
  
  public static final int beauty_micro_long_nose = 2131886394;
  
  public static final int beauty_micro_nasolabial = 2131886395;
  
  public static final int beauty_micro_philtrum = 2131886396;
  
  public static final int beauty_micro_pouch = 2131886397;
  
  public static final int beauty_micro_smile = 2131886398;
  
  public static final int beauty_radio_face_shape = 2131886399;
  
  public static final int beauty_radio_filter = 2131886400;
  
  public static final int beauty_radio_skin_beauty = 2131886401;
  
  public static final int begin_video_call = 2131886405;
  
  public static final int bg_seg_green_alpha = 2131886408;
  
  public static final int bg_seg_green_background = 2131886409;
  
  public static final int bg_seg_green_beach = 2131886410;
  
  public static final int bg_seg_green_classroom = 2131886411;
  
  public static final int bg_seg_green_forest = 2131886412;
  
  public static final int bg_seg_green_graphic = 2131886413;
  
  public static final int bg_seg_green_ink = 2131886414;
  
  public static final int bg_seg_green_key_color = 2131886415;
  
  public static final int bg_seg_green_safe_area = 2131886416;
  
  public static final int bg_seg_green_science = 2131886417;
  
  public static final int bg_seg_green_similarity = 2131886418;
  
  public static final int bg_seg_green_smooth = 2131886419;
  
  public static final int bind_phone_tips = 2131886420;
  
  public static final int bottom_sheet_behavior = 2131886426;
  
  public static final int bottomsheet_action_expand_halfway = 2131886427;
  
  public static final int brvah_app_name = 2131886429;
  
  public static final int brvah_load_end = 2131886430;
  
  public static final int brvah_load_failed = 2131886431;
  
  public static final int brvah_loading = 2131886432;
  
  public static final int btn_cancel = 2131886434;
  
  public static final int btn_complete = 2131886438;
  
  public static final int btn_config = 2131886439;
  
  public static final int btn_confirm = 2131886440;
  
  public static final int btn_delete = 2131886442;
  
  public static final int btn_open_red = 2131886443;
  
  public static final int btn_reconnect = 2131886445;
  
  public static final int btn_return = 2131886446;
  
  public static final int btn_save = 2131886447;
  
  public static final int btn_search = 2131886448;
  
  public static final int btn_sign_today_calendar_hint = 2131886450;
  
  public static final int btn_upload = 2131886452;
  
  public static final int buy_guardian_text = 2131886458;
  
  public static final int buy_guradian_message = 2131886459;
  
  public static final int c2c_conversation = 2131886460;
  
  public static final int call = 2131886461;
  
  public static final int call_answer = 2131886462;
  
  public static final int call_busy = 2131886463;
  
  public static final int call_cancel = 2131886464;
  
  public static final int call_charge = 2131886465;
  
  public static final int call_end = 2131886467;
  
  public static final int call_ended = 2131886468;
  
  public static final int call_hang_up = 2131886469;
  
  public static final int call_income = 2131886470;
  
  public static final int call_invite = 2131886471;
  
  public static final int call_refuse = 2131886472;
  
  public static final int call_time = 2131886474;
  
  public static final int call_voice_match = 2131886475;
  
  public static final int call_voice_match_up = 2131886476;
  
  public static final int camera_dialog_back = 2131886479;
  
  public static final int camera_dialog_message = 2131886480;
  
  public static final int camera_dialog_open = 2131886481;
  
  public static final int camera_dialog_title = 2131886482;
  
  public static final int cancel = 2131886484;
  
  public static final int cancel_forbidden = 2131886489;
  
  public static final int cancel_free_video_call = 2131886490;
  
  public static final int cancel_hiding = 2131886491;
  
  public static final int cartoon_filter = 2131886500;
  
  public static final int certified_by_real_person = 2131886503;
  
  public static final int character_counter_content_description = 2131886506;
  
  public static final int character_counter_overflowed_content_description = 2131886507;
  
  public static final int character_counter_pattern = 2131886508;
  
  public static final int charm_level = 2131886512;
  
  public static final int chat_car_admission = 2131886516;
  
  public static final int chat_custom_admission = 2131886517;
  
  public static final int chat_custom_admission_car = 2131886518;
  
  public static final int chat_custom_admission_lv = 2131886519;
  
  public static final int chat_rich_admission = 2131886525;
  
  public static final int chat_room_des = 2131886527;
  
  public static final int chat_room_hot = 2131886528;
  
  public static final int chat_room_online_num = 2131886529;
  
  public static final int chat_square = 2131886530;
  
  public static final int chat_text = 2131886531;
  
  public static final int chat_to_top = 2131886541;
  
  public static final int chat_to_top_cancel = 2131886542;
  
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
  
  public static final int chat_vip_admission = 2131886565;
  
  public static final int chat_visitor_admission = 2131886566;
  
  public static final int chip_text = 2131886572;
  
  public static final int cite = 2131886573;
  
  public static final int clan_notice = 2131886577;
  
  public static final int clear_text_end_icon_content_description = 2131886580;
  
  public static final int click_camera = 2131886584;
  
  public static final int clip_pop_content = 2131886592;
  
  public static final int clip_pop_float_content = 2131886593;
  
  public static final int clip_pop_title = 2131886596;
  
  public static final int close = 2131886597;
  
  public static final int close_tip = 2131886601;
  
  public static final int close_voice_match_popup = 2131886602;
  
  public static final int coming = 2131886608;
  
  public static final int common_word = 2131886629;
  
  public static final int common_word_hint = 2131886630;
  
  public static final int complete_material = 2131886637;
  
  public static final int complete_material_award_tips = 2131886638;
  
  public static final int confirm = 2131886646;
  
  public static final int consult_customer = 2131886650;
  
  public static final int content_collapse = 2131886653;
  
  public static final int content_full_text = 2131886654;
  
  public static final int continue_matching = 2131886661;
  
  public static final int continue_send = 2131886662;
  
  public static final int continue_watch = 2131886663;
  
  public static final int conversation_close_friends = 2131886664;
  
  public static final int conversation_close_friends_hint = 2131886666;
  
  public static final int conversation_send_back = 2131886668;
  
  public static final int conversation_send_back_hint = 2131886670;
  
  public static final int convert_success = 2131886673;
  
  public static final int convert_text = 2131886674;
  
  public static final int convert_vi_text = 2131886675;
  
  public static final int convert_zh_text = 2131886676;
  
  public static final int copy = 2131886678;
  
  public static final int copy_email = 2131886679;
  
  public static final int copyright = 2131886681;
  
  public static final int crop_fail = 2131886687;
  
  public static final int customer_service_labor = 2131886695;
  
  public static final int dashan_tips = 2131886697;
  
  public static final int day = 2131886698;
  
  public static final int day_front = 2131886699;
  
  public static final int default_filedownloader_notification_content = 2131886700;
  
  public static final int default_filedownloader_notification_title = 2131886701;
  
  public static final int default_user_man_sign = 2131886702;
  
  public static final int default_user_woman_sign = 2131886703;
  
  public static final int delete = 2131886704;
  
  public static final int delete_avatar_model = 2131886705;
  
  public static final int deliver_ta = 2131886712;
  
  public static final int desc_str = 2131886716;
  
  public static final int dialog_btn_confirm_call = 2131886722;
  
  public static final int dialog_confirm_delete = 2131886727;
  
  public static final int dialog_confirm_goddess_active_invite_limit = 2131886728;
  
  public static final int dialog_desc_free_video_call = 2131886730;
  
  public static final int dialog_face_rotation_not_valid_re_shot = 2131886732;
  
  public static final int dialog_face_rotation_not_valid_re_upload = 2131886733;
  
  public static final int dialog_got = 2131886740;
  
  public static final int dialog_guide_bg_seg_green = 2131886742;
  
  public static final int dialog_i_know = 2131886743;
  
  public static final int dialog_message_goddess_active_invite_limit = 2131886747;
  
  public static final int dialog_message_group_appoint = 2131886748;
  
  public static final int dialog_message_group_appoint_cancel = 2131886749;
  
  public static final int dialog_message_group_destroy = 2131886750;
  
  public static final int dialog_message_group_withdraw = 2131886751;
  
  public static final int dialog_message_upload_avatar = 2131886754;
  
  public static final int dialog_msg_not_gold = 2131886759;
  
  public static final int dialog_msg_real_auth = 2131886760;
  
  public static final int dialog_msg_recharge_give_coin = 2131886761;
  
  public static final int dialog_no_incomplete_face_re_shot = 2131886768;
  
  public static final int dialog_no_incomplete_face_re_upload = 2131886769;
  
  public static final int dialog_no_track_face_re_shot = 2131886770;
  
  public static final int dialog_no_track_face_re_upload = 2131886771;
  
  public static final int dialog_reset_avatar_model = 2131886773;
  
  public static final int dialog_style_reset = 2131886774;
  
  public static final int dialog_tips_quick_reply_verify = 2131886780;
  
  public static final int dialog_tips_recording_voice = 2131886783;
  
  public static final int dialog_tips_trends_verify = 2131886785;
  
  public static final int dialog_tips_unlock_video_or_voice = 2131886786;
  
  public static final int dialog_tips_verify = 2131886787;
  
  public static final int dialog_title_free_video_call = 2131886794;
  
  public static final int dialog_title_goddess_active_invite_limit = 2131886795;
  
  public static final int dialog_title_gold_not_enough = 2131886796;
  
  public static final int dialog_title_unlock_tips = 2131886805;
  
  public static final int dialog_title_upload_avatar_one = 2131886806;
  
  public static final int dialog_title_upload_avatar_two = 2131886807;
  
  public static final int discount_recharge = 2131886809;
  
  public static final int do_not_repeat_selection = 2131886810;
  
  public static final int download_beauty = 2131886814;
  
  public static final int download_error = 2131886815;
  
  public static final int download_load = 2131886816;
  
  public static final int downloaded = 2131886817;
  
  public static final int downloading = 2131886818;
  
  public static final int dressup_use_success = 2131886822;
  
  public static final int dummy_button = 2131886826;
  
  public static final int dummy_content = 2131886827;
  
  public static final int edit_avatar_model = 2131886831;
  
  public static final int edit_info_mobile_auth_pass = 2131886867;
  
  public static final int email_complaint = 2131886894;
  
  public static final int empty_reload = 2131886906;
  
  public static final int enter_chat_room = 2131886910;
  
  public static final int error_audio_play = 2131886914;
  
  public static final int error_audio_play_internet = 2131886915;
  
  public static final int error_audio_record_failed = 2131886916;
  
  public static final int error_audio_record_short = 2131886917;
  
  public static final int error_choose_punish_reason = 2131886920;
  
  public static final int error_data_parse = 2131886923;
  
  public static final int error_fail = 2131886924;
  
  public static final int error_group_appoint = 2131886925;
  
  public static final int error_group_created = 2131886926;
  
  public static final int error_group_icon_default = 2131886927;
  
  public static final int error_group_icon_null = 2131886928;
  
  public static final int error_group_kick_forbidden = 2131886929;
  
  public static final int error_http_401 = 2131886931;
  
  public static final int error_http_403 = 2131886932;
  
  public static final int error_http_404 = 2131886933;
  
  public static final int error_http_500 = 2131886934;
  
  public static final int error_icon_content_description = 2131886935;
  
  public static final int error_init_live_room = 2131886936;
  
  public static final int error_input_text_top_ait = 2131886937;
  
  public static final int error_input_text_top_private = 2131886938;
  
  public static final int error_invited = 2131886939;
  
  public static final int error_join_chat_room = 2131886940;
  
  public static final int error_live_room_busy_line = 2131886941;
  
  public static final int error_msg_send_gift_free_gold_limit = 2131886944;
  
  public static final int error_msg_send_top_free_gold_limit = 2131886945;
  
  public static final int error_mute_exception = 2131886946;
  
  public static final int error_permission_audio = 2131886947;
  
  public static final int error_permission_audio_record = 2131886948;
  
  public static final int error_permission_camera = 2131886949;
  
  public static final int error_permission_camera_recode_audio = 2131886950;
  
  public static final int error_permission_camera_two = 2131886951;
  
  public static final int error_permission_external_storage = 2131886952;
  
  public static final int error_permission_microphone = 2131886953;
  
  public static final int error_permission_only_camera = 2131886954;
  
  public static final int error_permission_recode_audio = 2131886956;
  
  public static final int error_permission_video = 2131886957;
  
  public static final int error_record_voice_time = 2131886958;
  
  public static final int error_search_user_null = 2131886963;
  
  public static final int error_socket_timeout = 2131886964;
  
  public static final int error_unknown_host = 2131886965;
  
  public static final int error_upload_avatar_no_face = 2131886966;
  
  public static final int error_voice_busy_line = 2131886968;
  
  public static final int every_day_get_gold = 2131886971;
  
  public static final int exclusive_greeting = 2131886978;
  
  public static final int exclusive_greeting_set = 2131886979;
  
  public static final int exposed_dropdown_menu_content_description = 2131887042;
  
  public static final int fab_transformation_scrim_behavior = 2131887043;
  
  public static final int fab_transformation_sheet_behavior = 2131887044;
  
  public static final int face_beauty_function_tips = 2131887045;
  
  public static final int family_guide = 2131887048;
  
  public static final int fennen_1 = 2131887060;
  
  public static final int fennen_2 = 2131887061;
  
  public static final int fennen_3 = 2131887062;
  
  public static final int fennen_5 = 2131887063;
  
  public static final int fennen_6 = 2131887064;
  
  public static final int fennen_7 = 2131887065;
  
  public static final int fennen_8 = 2131887066;
  
  public static final int file = 2131887067;
  
  public static final int find_new_version = 2131887070;
  
  public static final int finish_continue_receive = 2131887071;
  
  public static final int first_recharge_reward = 2131887083;
  
  public static final int float_audio_calling = 2131887084;
  
  public static final int float_audio_matching = 2131887085;
  
  public static final int float_call_waiting = 2131887086;
  
  public static final int float_video_calling = 2131887087;
  
  public static final int float_video_matching = 2131887088;
  
  public static final int flowing_you = 2131887089;
  
  public static final int forbidden_tips_forever = 2131887099;
  
  public static final int forbidden_tips_one_day = 2131887100;
  
  public static final int forbidden_user_list = 2131887101;
  
  public static final int forbidden_words_day = 2131887102;
  
  public static final int forbidden_words_forever = 2131887103;
  
  public static final int forbidden_words_hour = 2131887104;
  
  public static final int forever = 2131887105;
  
  public static final int fraud_prevention_confirm = 2131887108;
  
  public static final int fraud_prevention_content_first = 2131887109;
  
  public static final int fraud_prevention_content_second = 2131887110;
  
  public static final int fraud_prevention_title = 2131887111;
  
  public static final int fraud_prevention_warning = 2131887112;
  
  public static final int free = 2131887113;
  
  public static final int free_chat = 2131887114;
  
  public static final int free_chat_room = 2131887115;
  
  public static final int free_gold = 2131887116;
  
  public static final int free_group_chat = 2131887117;
  
  public static final int friend_red_text = 2131887121;
  
  public static final int friends_setting = 2131887129;
  
  public static final int from_are_the_one = 2131887132;
  
  public static final int from_backpack = 2131887133;
  
  public static final int from_black_box = 2131887134;
  
  public static final int from_city = 2131887135;
  
  public static final int from_privilege = 2131887136;
  
  public static final int from_seal = 2131887137;
  
  public static final int fsm_mgp_continue_wait = 2131887138;
  
  public static final int fsm_mgp_continue_wait_tip = 2131887139;
  
  public static final int fsm_mgp_game_loading_stage_get_mginfo = 2131887140;
  
  /**
   * Names are ordered by character code, so the capital P in loadPackage (0x50) sorts before the
   * underscore in load_core (0x5F). That is why these entries come before the load_core ones and
   * hold smaller ids.
   */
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
  
  public static final int fu_base_debug = 2131887161;
  
  public static final int fu_base_incomplete_face_text = 2131887162;
  
  public static final int fu_base_input_type_double = 2131887163;
  
  public static final int fu_base_input_type_single = 2131887164;
  
  public static final int fu_base_is_tracking_text = 2131887165;
  
  public static final int fu_lm_koreaheart = 2131887166;
  
  public static final int future_warrior = 2131887181;
  
  public static final int gender = 2131887190;
  
  public static final int get_code = 2131887191;
  
  public static final int get_code_again = 2131887192;
  
  public static final int get_more_take = 2131887194;
  
  public static final int gexing_1 = 2131887196;
  
  public static final int gexing_10 = 2131887197;
  
  public static final int gexing_11 = 2131887198;
  
  public static final int gexing_2 = 2131887199;
  
  public static final int gexing_3 = 2131887200;
  
  public static final int gexing_4 = 2131887201;
  
  public static final int gexing_5 = 2131887202;
  
  public static final int gexing_7 = 2131887203;
  
  public static final int gift_gold_coin = 2131887209;
  
  public static final int gift_put_backpack = 2131887212;
  
  public static final int gift_send = 2131887214;
  
  public static final int giveup_vip_rights = 2131887220;
  
  public static final int go_to_see = 2131887224;
  
  public static final int goddess = 2131887225;
  
  public static final int gold = 2131887226;
  
  public static final int gold_balance = 2131887231;
  
  public static final int gold_count = 2131887237;
  
  public static final int gold_count_s = 2131887238;
  
  public static final int gold_count_str = 2131887239;
  
  public static final int goto_complete = 2131887249;
  
  public static final int goto_home_page = 2131887250;
  
  public static final int goto_xin_dong = 2131887251;
  
  public static final int great = 2131887259;
  
  public static final int group_accelerate_tips = 2131887264;
  
  public static final int group_add_elder = 2131887266;
  
  public static final int group_add_vice_patriarch = 2131887267;
  
  public static final int group_administration_notice = 2131887268;
  
  public static final int group_administration_notice_title = 2131887269;
  
  public static final int group_apply_join = 2131887270;
  
  public static final int group_apply_join_pop_title = 2131887271;
  
  public static final int group_apply_join_question_default = 2131887272;
  
  public static final int group_apply_join_red_package = 2131887273;
  
  public static final int group_apply_meili = 2131887274;
  
  public static final int group_apply_notice = 2131887275;
  
  public static final int group_apply_reason = 2131887276;
  
  public static final int group_apply_result_tips = 2131887277;
  
  public static final int group_apply_submit = 2131887278;
  
  public static final int group_apply_tuhao = 2131887279;
  
  public static final int group_appoint = 2131887280;
  
  public static final int group_attr = 2131887281;
  
  public static final int group_auto_destroy_tips = 2131887282;
  
  public static final int group_change_icon = 2131887284;
  
  public static final int group_change_name = 2131887285;
  
  public static final int group_char_room_tips = 2131887286;
  
  public static final int group_chat = 2131887287;
  
  public static final int group_chat_room_members = 2131887289;
  
  public static final int group_click_change_icon = 2131887290;
  
  public static final int group_create = 2131887291;
  
  public static final int group_create_notice = 2131887292;
  
  public static final int group_create_notice2 = 2131887293;
  
  public static final int group_create_tips = 2131887294;
  
  public static final int group_dedicate = 2131887295;
  
  public static final int group_dedicate_day = 2131887296;
  
  public static final int group_dedicate_day_ranking = 2131887297;
  
  public static final int group_dedicate_total = 2131887298;
  
  public static final int group_dedicate_week = 2131887299;
  
  public static final int group_default_apply_reason = 2131887300;
  
  public static final int group_destroy = 2131887301;
  
  public static final int group_edit_info = 2131887302;
  
  public static final int group_edit_info_null = 2131887303;
  
  public static final int group_edit_notice = 2131887304;
  
  public static final int group_forbidden = 2131887305;
  
  public static final int group_forbidden_all = 2131887306;
  
  public static final int group_forbidden_no_disturb = 2131887307;
  
  public static final int group_forbidden_remark = 2131887308;
  
  public static final int group_forbidden_roster = 2131887309;
  
  public static final int group_hint_accelerate = 2131887312;
  
  public static final int group_hint_icon = 2131887313;
  
  public static final int group_hint_intro = 2131887314;
  
  public static final int group_hint_name = 2131887315;
  
  public static final int group_hint_rule = 2131887316;
  
  public static final int group_hint_vest = 2131887317;
  
  public static final int group_hint_vest_nickname = 2131887318;
  
  public static final int group_hint_vest_tips = 2131887319;
  
  public static final int group_history = 2131887320;
  
  public static final int group_hot = 2131887321;
  
  public static final int group_hot_recommend = 2131887322;
  
  public static final int group_hot_tips = 2131887323;
  
  public static final int group_icon_default = 2131887324;
  
  public static final int group_icon_error = 2131887325;
  
  public static final int group_icon_example = 2131887326;
  
  public static final int group_icon_rule = 2131887327;
  
  public static final int group_icon_rule_tips_one = 2131887328;
  
  public static final int group_icon_rule_tips_three = 2131887329;
  
  public static final int group_icon_rule_tips_two = 2131887330;
  
  public static final int group_icon_upload = 2131887331;
  
  public static final int group_in_speech = 2131887332;
  
  public static final int group_incumbent_role = 2131887333;
  
  public static final int group_intro = 2131887334;
  
  public static final int group_invite_join = 2131887336;
  
  public static final int group_join = 2131887337;
  
  public static final int group_join_answer_hint = 2131887338;
  
  public static final int group_join_chat = 2131887339;
  
  public static final int group_join_grade_charm = 2131887340;
  
  public static final int group_join_grade_rich = 2131887341;
  
  public static final int group_join_tuhao_limit = 2131887343;
  
  public static final int group_kick = 2131887344;
  
  public static final int group_manager = 2131887345;
  
  public static final int group_member_all = 2131887346;
  
  public static final int group_member_num = 2131887347;
  
  public static final int group_member_room = 2131887348;
  
  public static final int group_members = 2131887349;
  
  public static final int group_members_manage = 2131887350;
  
  public static final int group_members_more_from = 2131887351;
  
  public static final int group_members_num = 2131887352;
  
  public static final int group_members_sex_female = 2131887353;
  
  public static final int group_members_sex_female_percent = 2131887354;
  
  public static final int group_members_sex_male = 2131887355;
  
  public static final int group_members_sex_male_percent = 2131887356;
  
  public static final int group_name = 2131887357;
  
  public static final int group_name_tips = 2131887358;
  
  public static final int group_new_conversation = 2131887359;
  
  public static final int group_not_found = 2131887360;
  
  public static final int group_notes = 2131887361;
  
  public static final int group_notice = 2131887362;
  
  public static final int group_owner = 2131887363;
  
  public static final int group_pass = 2131887364;
  
  public static final int group_pig_explode = 2131887365;
  
  public static final int group_private_chat = 2131887366;
  
  public static final int group_ranking = 2131887367;
  
  public static final int group_refuse = 2131887369;
  
  public static final int group_role_elder = 2131887370;
  
  public static final int group_role_member = 2131887371;
  
  public static final int group_role_owner = 2131887372;
  
  public static final int group_role_vice_patriarch = 2131887373;
  
  public static final int group_role_visitor = 2131887374;
  
  public static final int group_room = 2131887375;
  
  public static final int group_rule = 2131887376;
  
  public static final int group_sign_in = 2131887377;
  
  public static final int group_signed = 2131887378;
  
  public static final int group_star = 2131887379;
  
  public static final int group_tips = 2131887380;
  
  public static final int group_tips_vest_name = 2131887381;
  
  public static final int group_today_active_num = 2131887382;
  
  public static final int group_today_dedicate = 2131887383;
  
  public static final int group_today_member_from = 2131887384;
  
  public static final int group_today_member_sex = 2131887385;
  
  public static final int group_verify_apply = 2131887386;
  
  public static final int group_vest = 2131887387;
  
  public static final int group_vest_none = 2131887388;
  
  public static final int group_visitor_mode = 2131887389;
  
  public static final int group_visitor_tips = 2131887390;
  
  public static final int group_visitor_view_members_tips = 2131887391;
  
  public static final int group_withdraw = 2131887392;
  
  public static final int guide_real_person = 2131887401;
  
  public static final int hall_owner = 2131887402;
  
  public static final int has_read = 2131887405;
  
  public static final int he = 2131887410;
  
  public static final int heart_beat = 2131887413;
  
  public static final int heibai_1 = 2131887414;
  
  public static final int heibai_2 = 2131887415;
  
  public static final int heibai_3 = 2131887416;
  
  public static final int heibai_4 = 2131887417;
  
  /**
   * The largest gap in the class falls here, from 2131887417 to 2131887720, a difference of 303.
   * It shows again that the ids are sparse.
   */
  public static final int hez_ztt_fu = 2131887720;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131887721;
  
  public static final int hiding = 2131887724;
  
  public static final int hint_code = 2131887727;
  
  public static final int hint_forbidden_reason = 2131887734;
  
  public static final int hint_forbidden_reason2 = 2131887735;
  
  public static final int hint_group_search = 2131887737;
  
  public static final int hint_group_vest = 2131887738;
  
  public static final int hint_mobile = 2131887739;
  
  public static final int hint_password = 2131887741;
  
  public static final int hint_search_by_id = 2131887747;
  
  public static final int hint_search_group = 2131887748;
  
  public static final int hint_top_message = 2131887749;
  
  public static final int hour_front = 2131887764;
  
  public static final int i_also_want_to_send = 2131887768;
  
  public static final int icon_content_description = 2131887771;
  
  public static final int ijkplayer_dummy = 2131887776;
  
  public static final int image_file_does_not_exist = 2131887778;
  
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
  
  public static final int install_now = 2131887815;
  
  public static final int intimacy_bubble = 2131887831;
  
  public static final int intimacy_count_add_2 = 2131887832;
  
  public static final int intro_time = 2131887838;
  
  public static final int invita_voice_call = 2131887839;
  
  public static final int invitation_code_tip = 2131887840;
  
  public static final int invite_coins = 2131887844;
  
  public static final int invite_video_call = 2131887856;
  
  public static final int invite_voice_call = 2131887857;
  
  public static final int item_view_role_description = 2131887862;
  
  public static final int jet_mask = 2131887863;
  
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
  
  public static final int lengsediao_1 = 2131887934;
  
  public static final int lengsediao_11 = 2131887935;
  
  public static final int lengsediao_2 = 2131887936;
  
  public static final int lengsediao_3 = 2131887937;
  
  public static final int lengsediao_4 = 2131887938;
  
  public static final int lengsediao_7 = 2131887939;
  
  public static final int lengsediao_8 = 2131887940;
  
  public static final int letsgopay = 2131887941;
  
  public static final int like = 2131887945;
  
  public static final int live_close = 2131887980;
  
  public static final int live_in_loading = 2131887981;
  
  public static final int live_in_loading_failed = 2131887982;
  
  /**
   * The double underscore is part of the name as it stands. Since '_' (0x5F) is lower than 'b'
   * (0x62), this entry sorts, and is numbered, before live_photo_back_not_save.
   */
  public static final int live_photo__delete_all = 2131887991;
  
  public static final int live_photo_back_not_save = 2131887992;
  
  public static final int live_photo_btn_cancel = 2131887993;
  
  public static final int live_photo_btn_delete = 2131887994;
  
  /**
   * The trailing underscore makes this a separate resource from live_photo_btn_delete just above,
   * with its own id (2131887995 against 2131887994). Swapping one name for the other points at a
   * different string.
   */
  public static final int live_photo_btn_delete_ = 2131887995;
  
  public static final int live_photo_delete_effect = 2131887996;
  
  public static final int live_photo_empty_list_tip = 2131887997;
  
  public static final int live_photo_save_succeed = 2131887998;
  
  public static final int live_video_match_no_privileges = 2131888022;
  
  public static final int live_video_match_privilege_desc = 2131888023;
  
  public static final int live_video_match_view_privilege = 2131888026;
  
  public static final int login_by_wechat = 2131888037;
  
  public static final int long_click_record = 2131888053;
  
  public static final int long_click_video = 2131888054;
  
  public static final int long_legs = 2131888055;
  
  public static final int look_video = 2131888059;
  
  public static final int luhantongkuan_ztt_fu = 2131888060;
  
  public static final int make_up = 2131888063;
  
  public static final int makeup = 2131888064;
  
  public static final int makeup_blusher_apple = 2131888065;
  
  public static final int makeup_blusher_eye_corner = 2131888066;
  
  public static final int makeup_blusher_fan = 2131888067;
  
  public static final int makeup_blusher_slight_drunk = 2131888068;
  
  public static final int makeup_boyfriend = 2131888069;
  
  public static final int makeup_clear = 2131888070;
  
  public static final int makeup_combination_chaoa = 2131888071;
  
  public static final int makeup_combination_chaomo = 2131888072;
  
  public static final int makeup_combination_charming = 2131888073;
  
  public static final int makeup_combination_chuju = 2131888074;
  
  public static final int makeup_combination_chuqiu = 2131888075;
  
  public static final int makeup_combination_diadiatu = 2131888076;
  
  public static final int makeup_combination_dongling = 2131888077;
  
  public static final int makeup_combination_dousha = 2131888078;
  
  public static final int makeup_combination_gangfeng = 2131888079;
  
  public static final int makeup_combination_guofeng = 2131888080;
  
  public static final int makeup_combination_hongfeng = 2131888081;
  
  public static final int makeup_combination_hunxie = 2131888082;
  
  public static final int makeup_combination_jianling = 2131888083;
  
  public static final int makeup_combination_naicha = 2131888084;
  
  public static final int makeup_combination_neighbor = 2131888085;
  
  public static final int makeup_combination_nuandong = 2131888086;
  
  public static final int makeup_combination_occident = 2131888087;
  
  public static final int makeup_combination_qianzhihe = 2131888088;
  
  public static final int makeup_combination_renyu = 2131888089;
  
  public static final int makeup_combination_rose = 2131888090;
  
  public static final int makeup_combination_sexy = 2131888091;
  
  public static final int makeup_combination_shaonv = 2131888092;
  
  public static final int makeup_combination_sweet = 2131888093;
  
  public static final int makeup_combination_yanshimao = 2131888094;
  
  public static final int makeup_combination_ziyun = 2131888095;
  
  public static final int makeup_customize = 2131888096;
  
  public static final int makeup_eye_linear_cat = 2131888097;
  
  public static final int makeup_eye_linear_circular = 2131888098;
  
  public static final int makeup_eye_linear_drooping = 2131888099;
  
  public static final int makeup_eye_linear_long = 2131888100;
  
  public static final int makeup_eye_linear_pull_close = 2131888101;
  
  public static final int makeup_eye_linear_pull_open = 2131888102;
  
  public static final int makeup_eye_shadow_double1 = 2131888103;
  
  public static final int makeup_eye_shadow_double2 = 2131888104;
  
  public static final int makeup_eye_shadow_double3 = 2131888105;
  
  public static final int makeup_eye_shadow_single = 2131888106;
  
  public static final int makeup_eye_shadow_triple1 = 2131888107;
  
  public static final int makeup_eye_shadow_triple2 = 2131888108;
  
  public static final int makeup_eyebrow_classical = 2131888109;
  
  public static final int makeup_eyebrow_standard = 2131888110;
  
  public static final int makeup_eyebrow_wild = 2131888111;
  
  public static final int makeup_eyebrow_willow = 2131888112;
  
  public static final int makeup_eyelash_exaggerate1 = 2131888113;
  
  public static final int makeup_eyelash_exaggerate2 = 2131888114;
  
  public static final int makeup_eyelash_natural1 = 2131888115;
  
  public static final int makeup_eyelash_natural2 = 2131888116;
  
  public static final int makeup_eyelash_thick1 = 2131888117;
  
  public static final int makeup_eyelash_thick2 = 2131888118;
  
  public static final int makeup_grapefruit = 2131888119;
  
  public static final int makeup_highlight_one = 2131888120;
  
  public static final int makeup_highlight_two = 2131888121;
  
  public static final int makeup_lip_bitelip = 2131888122;
  
  public static final int makeup_lip_fog = 2131888123;
  
  public static final int makeup_lip_moist1 = 2131888124;
  
  public static final int makeup_lip_moist2 = 2131888125;
  
  public static final int makeup_lip_pearl = 2131888126;
  
  public static final int makeup_peach_blossom = 2131888127;
  
  public static final int makeup_pupil_1 = 2131888128;
  
  public static final int makeup_pupil_2 = 2131888129;
  
  public static final int makeup_pupil_3 = 2131888130;
  
  public static final int makeup_pupil_4 = 2131888131;
  
  public static final int makeup_pupil_5 = 2131888132;
  
  public static final int makeup_pupil_6 = 2131888133;
  
  public static final int makeup_pupil_7 = 2131888134;
  
  public static final int makeup_pupil_8 = 2131888135;
  
  public static final int makeup_radio_blusher = 2131888136;
  
  public static final int makeup_radio_contact_lens = 2131888137;
  
  public static final int makeup_radio_eye_liner = 2131888138;
  
  public static final int makeup_radio_eye_shadow = 2131888139;
  
  public static final int makeup_radio_eyebrow = 2131888140;
  
  public static final int makeup_radio_eyelash = 2131888141;
  
  public static final int makeup_radio_foundation = 2131888142;
  
  public static final int makeup_radio_highlight = 2131888143;
  
  public static final int makeup_radio_lipstick = 2131888144;
  
  public static final int makeup_radio_remove = 2131888145;
  
  public static final int makeup_radio_shadow = 2131888146;
  
  public static final int makeup_shadow_one = 2131888147;
  
  public static final int male_god = 2131888148;
  
  public static final int man = 2131888149;
  
  public static final int manager = 2131888150;
  
  public static final int matching_content = 2131888159;
  
  public static final int matching_title = 2131888160;
  
  public static final int matching_user = 2131888161;
  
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
  
  public static final int message_card_check_detail = 2131888186;
  
  public static final int message_card_city = 2131888187;
  
  public static final int message_card_distance = 2131888188;
  
  public static final int message_card_image = 2131888189;
  
  public static final int message_card_invite_image = 2131888190;
  
  public static final int message_card_invite_upload_image = 2131888191;
  
  public static final int message_card_invite_verify = 2131888192;
  
  public static final int message_card_is_verify = 2131888193;
  
  public static final int message_card_more_detail = 2131888194;
  
  public static final int message_card_not_verify = 2131888195;
  
  public static final int message_card_tag = 2131888196;
  
  public static final int message_compatibility = 2131888197;
  
  public static final int message_content = 2131888198;
  
  public static final int message_party_tick = 2131888199;
  
  public static final int message_reply_reward = 2131888201;
  
  public static final int message_reply_timer = 2131888202;
  
  public static final int message_title_tips = 2131888204;
  
  public static final int message_topic = 2131888205;
  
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
  
  public static final int mitao_1 = 2131888256;
  
  public static final int mitao_2 = 2131888257;
  
  public static final int mitao_3 = 2131888258;
  
  public static final int mitao_4 = 2131888259;
  
  public static final int mitao_5 = 2131888260;
  
  public static final int mitao_6 = 2131888261;
  
  public static final int mitao_7 = 2131888262;
  
  public static final int mitao_8 = 2131888263;
  
  public static final int model_empty_tip = 2131888264;
  
  public static final int modify = 2131888265;
  
  public static final int month = 2131888273;
  
  public static final int more = 2131888274;
  
  public static final int more_hookup = 2131888277;
  
  public static final int msg_be_forbidden = 2131888289;
  
  public static final int msg_be_forbidden_cancel = 2131888290;
  
  public static final int msg_be_forbidden_forever = 2131888291;
  
  public static final int msg_create_group = 2131888294;
  
  public static final int msg_gift_give = 2131888298;
  
  public static final int msg_group_ait_you = 2131888299;
  
  public static final int msg_invte_send_gift = 2131888300;
  
  public static final int msg_near_info = 2131888301;
  
  public static final int msg_no_reply = 2131888302;
  
  public static final int msg_report = 2131888304;
  
  public static final int msg_revoke = 2131888305;
  
  public static final int msg_tips_news_feed = 2131888306;
  
  public static final int msg_tips_update = 2131888307;
  
  public static final int msg_type_airdrop = 2131888308;
  
  public static final int msg_type_answer = 2131888309;
  
  public static final int msg_type_audio = 2131888310;
  
  public static final int msg_type_car = 2131888311;
  
  public static final int msg_type_chatup_from = 2131888312;
  
  public static final int msg_type_chatup_to = 2131888313;
  
  public static final int msg_type_clip_from = 2131888314;
  
  public static final int msg_type_clip_to = 2131888315;
  
  public static final int msg_type_commond = 2131888316;
  
  public static final int msg_type_custom = 2131888317;
  
  public static final int msg_type_custom_face = 2131888318;
  
  public static final int msg_type_dress_up = 2131888319;
  
  public static final int msg_type_file = 2131888320;
  
  public static final int msg_type_gif_image = 2131888321;
  
  public static final int msg_type_gift = 2131888322;
  
  public static final int msg_type_gift_get = 2131888323;
  
  public static final int msg_type_gift_send = 2131888324;
  
  public static final int msg_type_gift_trans_from_chat_room = 2131888325;
  
  public static final int msg_type_gift_trans_from_chat_vproom = 2131888326;
  
  public static final int msg_type_gift_trans_from_group = 2131888327;
  
  public static final int msg_type_gift_trans_get = 2131888328;
  
  public static final int msg_type_gift_trans_send = 2131888329;
  
  public static final int msg_type_group_top = 2131888330;
  
  public static final int msg_type_guard = 2131888331;
  
  public static final int msg_type_image = 2131888332;
  
  public static final int msg_type_like = 2131888333;
  
  public static final int msg_type_location = 2131888334;
  
  public static final int msg_type_merger = 2131888335;
  
  public static final int msg_type_news_trend = 2131888336;
  
  public static final int msg_type_news_voice_sign = 2131888337;
  
  public static final int msg_type_personalized_marketplace = 2131888338;
  
  public static final int msg_type_red_packet = 2131888339;
  
  public static final int msg_type_seal = 2131888340;
  
  public static final int msg_type_system = 2131888341;
  
  public static final int msg_type_trend_from_my = 2131888342;
  
  public static final int msg_type_trend_from_other = 2131888343;
  
  public static final int msg_type_trend_my_great = 2131888344;
  
  public static final int msg_type_trend_null = 2131888345;
  
  public static final int msg_type_trend_other_great = 2131888346;
  
  public static final int msg_type_trend_tips_from_my = 2131888347;
  
  public static final int msg_type_trend_tips_from_other = 2131888348;
  
  public static final int msg_type_video = 2131888349;
  
  public static final int msg_type_we_home_gift = 2131888350;
  
  public static final int msg_type_web = 2131888351;
  
  public static final int msg_voice_call = 2131888352;
  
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
  
  public static final int my_group = 2131888396;
  
  public static final int new_avatar_model = 2131888410;
  
  public static final int new_call_income = 2131888411;
  
  public static final int next_unread = 2131888422;
  
  public static final int no_flash = 2131888429;
  
  public static final int no_gold_insufficient = 2131888431;
  
  public static final int no_longer_prompt = 2131888433;
  
  public static final int no_request_permissions = 2131888438;
  
  public static final int no_search_results = 2131888439;
  
  public static final int none = 2131888443;
  
  public static final int not_auth = 2131888444;
  
  public static final int not_update = 2131888449;
  
  public static final int nuansediao_1 = 2131888458;
  
  public static final int nuansediao_2 = 2131888459;
  
  public static final int nv_group = 2131888460;
  
  public static final int nv_index = 2131888461;
  
  public static final int nv_message = 2131888462;
  
  public static final int nv_mine = 2131888463;
  
  public static final int nv_party = 2131888464;
  
  public static final int nv_trends = 2131888465;
  
  public static final int nv_video_show = 2131888466;
  
  public static final int objectbox_objectBrowserNotificationText = 2131888467;
  
  public static final int objectbox_objectBrowserNotificationTitle = 2131888468;
  
  public static final int offical = 2131888469;
  
  public static final int ok_request_permissions = 2131888477;
  
  public static final int on_mic = 2131888479;
  
  public static final int one_day = 2131888480;
  
  public static final int only_both_visible = 2131888492;
  
  public static final int open = 2131888494;
  
  public static final int open_authority = 2131888495;
  
  public static final int open_calendar_remind = 2131888496;
  
  public static final int open_chat_room = 2131888497;
  
  public static final int open_free_video_call = 2131888498;
  
  public static final int open_notice_permission = 2131888501;
  
  public static final int open_red_detail = 2131888502;
  
  public static final int open_red_gold = 2131888503;
  
  public static final int open_red_gold_count = 2131888504;
  
  public static final int open_red_text = 2131888505;
  
  public static final int origin = 2131888512;
  
  public static final int other = 2131888513;
  
  public static final int other_gold_insufficient = 2131888516;
  
  public static final int other_invite_voice_call = 2131888518;
  
  public static final int password_toggle_content_description = 2131888526;
  
  public static final int path_password_eye = 2131888527;
  
  public static final int path_password_eye_mask_strike_through = 2131888528;
  
  public static final int path_password_eye_mask_visible = 2131888529;
  
  public static final int path_password_strike_through = 2131888530;
  
  public static final int pattern_day_ranking = 2131888531;
  
  public static final int people = 2131888550;
  
  public static final int permission_error_audio = 2131888559;
  
  public static final int permission_error_camera = 2131888560;
  
  public static final int permission_error_file = 2131888561;
  
  public static final int permission_error_video = 2131888562;
  
  public static final int photo = 2131888624;
  
  public static final int photo_album = 2131888625;
  
  public static final int pic = 2131888629;
  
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
  
  public static final int portrait_segment_mode1 = 2131888677;
  
  public static final int portrait_segment_mode2 = 2131888678;
  
  public static final int poster_change_face_error = 2131888684;
  
  public static final int poster_take_photo = 2131888685;
  
  public static final int poster_template_face_none = 2131888686;
  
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
  
  public static final int pta_human_full_body = 2131888775;
  
  public static final int pta_human_half_body = 2131888776;
  
  public static final int push_hand = 2131888783;
  
  public static final int push_video_tips = 2131888784;
  
  public static final int qingqing_ztt_fu = 2131888785;
  
  /**
   * The trailing underscore is part of the field name, so a reference must spell it exactly or it
   * will not compile.
   */
  public static final int quantity_ = 2131888786;
  
  public static final int ranking_all = 2131888793;
  
  public static final int ranking_day = 2131888794;
  
  public static final int ranking_new = 2131888795;
  
  public static final int ranking_week = 2131888796;
  
  public static final int re_upload = 2131888797;
  
  public static final int real_name_auth = 2131888799;
  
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
  
  public static final int recover = 2131888838;
  
  public static final int redpacket = 2131888863;
  
  public static final int redpacket_default_title = 2131888866;
  
  public static final int redpacket_lady = 2131888867;
  
  public static final int redpacket_man = 2131888868;
  
  public static final int redpacket_real = 2131888869;
  
  public static final int redpacket_tips_only_group = 2131888870;
  
  public static final int redpacket_tips_only_group_man = 2131888871;
  
  public static final int redpacket_tips_only_group_woman = 2131888872;
  
  public static final int redpacket_tips_only_man = 2131888873;
  
  public static final int redpacket_tips_only_real = 2131888874;
  
  public static final int redpacket_tips_only_real_man = 2131888875;
  
  public static final int redpacket_tips_only_real_woman = 2131888876;
  
  public static final int redpacket_tips_only_woman = 2131888877;
  
  public static final int redpacket_type_all = 2131888878;
  
  public static final int redpacket_type_only_group = 2131888879;
  
  public static final int redpacket_type_only_group_man = 2131888880;
  
  public static final int redpacket_type_only_group_woman = 2131888881;
  
  public static final int redpacket_type_only_man = 2131888882;
  
  public static final int redpacket_type_only_real = 2131888883;
  
  public static final int redpacket_type_only_real_man = 2131888884;
  
  public static final int redpacket_type_only_real_woman = 2131888885;
  
  public static final int redpacket_type_only_woman = 2131888886;
  
  public static final int refuse = 2131888888;
  
  public static final int release_delete = 2131888890;
  
  public static final int release_end = 2131888891;
  
  public static final int remove_forbidden_roster = 2131888895;
  
  public static final int remove_intimate_friend = 2131888896;
  
  public static final int repeat_message = 2131888898;
  
  public static final int reply_get_redpacket = 2131888900;
  
  public static final int reply_msg_make_money = 2131888902;
  
  public static final int reply_msg_money = 2131888903;
  
  public static final int reply_msg_reward = 2131888904;
  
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
  
  public static final int resend = 2131888919;
  
  public static final int rest_intimate_friend = 2131888921;
  
  public static final int return_send = 2131888923;
  
  public static final int revoke = 2131888925;
  
  public static final int room_create = 2131888935;
  
  public static final int room_my = 2131888947;
  
  public static final int safe_area_tips = 2131888958;
  
  public static final int save_photo = 2131888959;
  
  public static final int save_photo_success = 2131888960;
  
  public static final int save_success = 2131888961;
  
  public static final int save_video_failed = 2131888962;
  
  public static final int save_video_success = 2131888963;
  
  public static final int save_video_too_short = 2131888964;
  
  public static final int save_video_wait = 2131888965;
  
  public static final int sdx2 = 2131888969;
  
  public static final int search_menu_title = 2131888975;
  
  public static final int see_mine_dress_up = 2131888982;
  
  public static final int see_user = 2131888983;
  
  public static final int select_all = 2131888985;
  
  public static final int select_data_photo = 2131888986;
  
  public static final int select_data_photo_or_video = 2131888987;
  
  public static final int select_data_title = 2131888988;
  
  public static final int select_data_video = 2131888989;
  
  public static final int select_give_some_one = 2131888990;
  
  public static final int select_pay_type = 2131888993;
  
  public static final int select_remove_forbidden_some_one = 2131888994;
  
  public static final int select_she = 2131888996;
  
  public static final int send = 2131889001;
  
  public static final int send_gift = 2131889003;
  
  public static final int send_image_notice = 2131889005;
  
  public static final int send_mine_video_show = 2131889006;
  
  public static final int send_msg_tips = 2131889007;
  
  public static final int sended = 2131889011;
  
  public static final int sending = 2131889012;
  
  public static final int set_hitchhike = 2131889015;
  
  public static final int set_to_intimate = 2131889020;
  
  public static final int set_to_intimate_cancel = 2131889021;
  
  public static final int setting_user_help = 2131889062;
  
  public static final int sex_lady = 2131889072;
  
  public static final int sex_man = 2131889073;
  
  public static final int share_content = 2131889075;
  
  public static final int share_group_content = 2131889076;
  
  public static final int share_group_title = 2131889077;
  
  public static final int she = 2131889078;
  
  public static final int she_is_selected = 2131889079;
  
  public static final int sign_welfare = 2131889091;
  
  public static final int sign_welfare_arrive = 2131889092;
  
  public static final int slimming = 2131889094;
  
  public static final int sms_benfuyiqi = 2131889096;
  
  public static final int sorry_no_permission = 2131889100;
  
  public static final int speak_too_fast = 2131889104;
  
  public static final int square_chat_room = 2131889110;
  
  public static final int square_group = 2131889111;
  
  public static final int square_group_desc = 2131889112;
  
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
  
  public static final int ssd_thread_cute = 2131889130;
  
  public static final int ssd_thread_six = 2131889131;
  
  public static final int star_matching = 2131889132;
  
  public static final int state_expired = 2131889138;
  
  public static final int state_received = 2131889139;
  
  public static final int state_robbed = 2131889140;
  
  public static final int status_bar_notification_info_overflow = 2131889141;
  
  public static final int style_alz = 2131889143;
  
  public static final int style_classic = 2131889144;
  
  public static final int style_goddess = 2131889145;
  
  public static final int style_handsome = 2131889146;
  
  public static final int style_korean_schoolgirls = 2131889147;
  
  public static final int style_male_deity = 2131889148;
  
  public static final int style_milk_feroucious = 2131889149;
  
  public static final int style_natura = 2131889150;
  
  public static final int style_pale_complexion = 2131889151;
  
  public static final int style_primitive = 2131889152;
  
  public static final int style_pure_desire = 2131889153;
  
  public static final int style_senior_sister = 2131889154;
  
  public static final int style_temperament = 2131889155;
  
  public static final int style_texture = 2131889156;
  
  public static final int style_zyfz = 2131889157;
  
  public static final int submit = 2131889165;
  
  public static final int success_chat_up = 2131889171;
  
  public static final int success_copy = 2131889172;
  
  public static final int success_forbidden = 2131889174;
  
  public static final int success_group_apply_join = 2131889176;
  
  public static final int success_like = 2131889177;
  
  public static final int success_save = 2131889180;
  
  public static final int sui = 2131889187;
  
  public static final int sure = 2131889190;
  
  public static final int suspend_authority = 2131889191;
  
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
  
  public static final int text_chat_room = 2131889221;
  
  public static final int thin_waist = 2131889225;
  
  public static final int tip_dual_face = 2131889231;
  
  public static final int tips_applied_group = 2131889233;
  
  public static final int tips_audio_not_download = 2131889238;
  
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
  
  public static final int to_bind = 2131889320;
  
  public static final int to_give = 2131889322;
  
  public static final int to_perfect = 2131889323;
  
  public static final int toast_delete_failed = 2131889329;
  
  public static final int toast_delete_succeed = 2131889330;
  
  public static final int toast_not_detect_body = 2131889331;
  
  public static final int toast_not_detect_gesture = 2131889332;
  
  public static final int today_has_times = 2131889334;
  
  public static final int today_new_member = 2131889336;
  
  public static final int tomorrow_remind = 2131889338;
  
  public static final int touch_to_focus = 2131889340;
  
  public static final int tourist_notice = 2131889342;
  
  public static final int tourist_notice_title = 2131889343;
  
  public static final int tp_ad = 2131889344;
  
  public static final int tp_close_video = 2131889345;
  
  public static final int tp_close_video1 = 2131889346;
  
  public static final int tp_keep_play = 2131889347;
  
  public static final int tp_lost_reward = 2131889348;
  
  public static final int tp_skip = 2131889349;
  
  public static final int trans_success = 2131889350;
  
  public static final int trend_deleted = 2131889359;
  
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
  
  public static final int typing = 2131889432;
  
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
  
  public static final int un_download = 2131889504;
  
  public static final int unanswer_content = 2131889505;
  
  public static final int unanswer_title = 2131889506;
  
  public static final int unit_day = 2131889507;
  
  public static final int unit_num = 2131889512;
  
  public static final int unit_second = 2131889513;
  
  public static final int unlock_take_shot = 2131889520;
  
  public static final int unread = 2131889521;
  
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
  
  public static final int user_height = 2131889549;
  
  public static final int user_hometown = 2131889550;
  
  public static final int user_id = 2131889551;
  
  public static final int user_new = 2131889562;
  
  public static final int user_new_task = 2131889563;
  
  public static final int user_no_capping = 2131889564;
  
  public static final int user_old = 2131889565;
  
  public static final int user_private_chat = 2131889571;
  
  public static final int verify_mobile = 2131889583;
  
  public static final int video = 2131889637;
  
  public static final int video_call = 2131889638;
  
  public static final int video_call_discount = 2131889639;
  
  public static final int video_call_free = 2131889640;
  
  public static final int video_call_hand_up = 2131889641;
  
  public static final int video_call_hands = 2131889642;
  
  public static final int video_call_mute = 2131889644;
  
  public static final int video_file_does_not_exist = 2131889651;
  
  public static final int view = 2131889656;
  
  public static final int vip_useing = 2131889685;
  
  public static final int virtual_girlfriend = 2131889686;
  
  public static final int visitor_group = 2131889691;
  
  public static final int voice_call = 2131889699;
  
  public static final int voice_call_tips_invite = 2131889700;
  
  public static final int voice_i_know = 2131889705;
  
  public static final int voice_input_hold_to_talk = 2131889706;
  
  public static final int voice_input_release_end = 2131889707;
  
  public static final int voice_match_success_tip = 2131889711;
  
  public static final int voice_match_tips_invite = 2131889712;
  
  public static final int voice_party = 2131889714;
  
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
  
  public static final int who_look_me = 2131889805;
  
  public static final int woyaozhuanqian = 2131889813;
  
  public static final int xiaobianzi_zh_fu = 2131889815;
  
  public static final int xiaoqingxin_1 = 2131889816;
  
  public static final int xiaoqingxin_3 = 2131889817;
  
  public static final int xiaoqingxin_4 = 2131889818;
  
  public static final int xiaoqingxin_6 = 2131889819;
  
  public static final int xiaoxueshen_ztt_fu = 2131889820;
  
  public static final int yd_privacy_agree = 2131889821;
  
  public static final int year = 2131889828;
  
  public static final int yi_yuan_redpacket = 2131889829;
  
  public static final int yiqi_recharge_customer_service = 2131889832;
  
  public static final int you = 2131889833;
  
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
  
  /**
   * Capitalised suffixes such as Cancel, ChooseTip and Detail sort before lowercase ones like
   * download, because uppercase letters have lower character codes. This keeps the ids rising in
   * declaration order within the ysf_file_ group.
   */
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
  
  public static final int ysf_yesterday_str = 2131890319;
  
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
  
  /**
   * Private, so no code outside this class can create an instance; the fields are read only
   * through the class name.
   */
  private R$string() {}
}
