/*
 * Maps names to int view identifiers, one per field; the class has no methods, so its only
 * behaviour is setting these fields. Most fields get their value in the declaration and are
 * compile-time constants, which callers copy into their own code when compiled. The blank final
 * fields near the end get their values in the static block instead and are read from this class at
 * run time, after it has been initialized. Names that differ only in letter case or in an
 * underscore, such as webView and webview, hold different values, so callers must use the exact
 * spelling.
 */
package com.priratra.live;

/**
 * View resource identifier constants.
 * Fields without an initializer are assigned in a static initializer of this class.
 */
public final class R$id {

  /**
   * A constant initializer makes this a compile-time constant, so code that refers to tv_clip_hint
   * gets 2131366307 copied in when it is compiled. A changed value here reaches such callers only
   * after they are recompiled. Reading the field this way does not start this class's static
   * initialization.
   */
  public static final int tv_clip_hint = 2131366307;

  /**
   * Values are not dense: tv_clip_hint is 2131366307 and tv_clip_title is 2131366309, and no field
   * in this class holds 2131366308, so callers must not compute an id by adding an offset to a
   * neighbour.
   */
  public static final int tv_clip_title = 2131366309;

  public static final int tv_clip_title_hint = 2131366310;

  /**
   * The gap between tv_clip_to (2131366311) and tv_close_desc (2131366313) is filled by the blank
   * final tv_close, which the static block sets to 2131366312. Constant fields and blank final
   * fields therefore share one numbering.
   */
  public static final int tv_clip_to = 2131366311;

  public static final int tv_close_desc = 2131366313;

  public static final int tv_close_jubao = 2131366314;

  public static final int tv_close_voice = 2131366315;

  public static final int tv_common_level = 2131366322;

  public static final int tv_confirm = 2131366325;

  /**
   * tv_content gets 2131366327 in the static block, directly after tv_confirm_sel_question's
   * 2131366326. The next constant, tv_content_convert, is 2131366332, five values later.
   */
  public static final int tv_confirm_sel_question = 2131366326;

  public static final int tv_content_convert = 2131366332;

  public static final int tv_content_second = 2131366333;

  public static final int tv_control = 2131366335;

  public static final int tv_convert_error = 2131366336;

  public static final int tv_convert_state = 2131366337;

  public static final int tv_copy = 2131366338;

  /**
   * tv_cound (2131366340) and tv_count (2131366341) are separate fields with separate values. A
   * lookup with one does not find a view tagged with the other, so the spelling a layout uses
   * decides which constant matches.
   */
  public static final int tv_cound = 2131366340;

  public static final int tv_count = 2131366341;

  public static final int tv_current_data_time = 2131366348;

  public static final int tv_current_time = 2131366351;

  public static final int tv_danmu_text = 2131366353;

  public static final int tv_data_empty = 2131366354;

  public static final int tv_day = 2131366357;

  public static final int tv_debug = 2131366359;

  public static final int tv_del = 2131366360;

  public static final int tv_desc = 2131366362;

  public static final int tv_desc2 = 2131366364;

  public static final int tv_desc_guardian = 2131366367;

  public static final int tv_dev = 2131366372;

  public static final int tv_duration = 2131366380;

  public static final int tv_effect_description = 2131366391;

  /**
   * tv_error, a blank final, is 2131366394, between tv_empty's 2131366393 and tv_explanation's
   * 2131366396.
   */
  public static final int tv_empty = 2131366393;

  public static final int tv_explanation = 2131366396;

  public static final int tv_family_name = 2131366399;

  public static final int tv_fans = 2131366400;

  public static final int tv_feeling_lucky = 2131366403;

  public static final int tv_file_name = 2131366404;

  public static final int tv_file_size = 2131366405;

  public static final int tv_first = 2131366406;

  public static final int tv_folder_name = 2131366410;

  public static final int tv_forbidden = 2131366413;

  public static final int tv_fram_content = 2131366416;

  public static final int tv_free = 2131366418;

  public static final int tv_free_chat_tips = 2131366419;

  /**
   * tv_game_name follows at 2131366426 and is set in the static block, one above this value.
   */
  public static final int tv_game_label = 2131366425;

  public static final int tv_gift = 2131366429;

  public static final int tv_gift_amount = 2131366430;

  public static final int tv_gift_count = 2131366431;

  public static final int tv_gift_count_preview = 2131366432;

  public static final int tv_gift_details = 2131366433;

  public static final int tv_gift_expire = 2131366434;

  public static final int tv_gift_expire_preview = 2131366435;

  public static final int tv_gift_name = 2131366438;

  public static final int tv_gift_name_preview = 2131366439;

  public static final int tv_gift_tips = 2131366440;

  public static final int tv_give = 2131366442;

  public static final int tv_give_count = 2131366443;

  /**
   * tv_give_up (2131366445) and tv_giveup (2131366446) differ only by an underscore but hold
   * different values. The static-block tv_gold takes 2131366447, the value right after them.
   */
  public static final int tv_give_up = 2131366445;

  public static final int tv_giveup = 2131366446;

  /**
   * tv_gold_content starts at 2131366449, two above tv_gold's 2131366447.
   */
  public static final int tv_gold_content = 2131366449;

  public static final int tv_gold_num = 2131366452;

  public static final int tv_gold_pig = 2131366454;

  public static final int tv_gold_pig_num = 2131366455;

  public static final int tv_gold_pig_title = 2131366456;

  public static final int tv_gold_preview = 2131366457;

  public static final int tv_gold_price = 2131366458;

  public static final int tv_gold_status = 2131366459;

  public static final int tv_gold_total = 2131366460;

  public static final int tv_good_desc = 2131366462;

  public static final int tv_good_title = 2131366463;

  public static final int tv_greeting_review = 2131366467;

  public static final int tv_group_private_chat = 2131366468;

  public static final int tv_guardian = 2131366470;

  public static final int tv_guide = 2131366472;

  public static final int tv_hands_free = 2131366473;

  public static final int tv_hint = 2131366477;

  public static final int tv_hot = 2131366479;

  public static final int tv_image = 2131366481;

  public static final int tv_image_hint = 2131366482;

  public static final int tv_img_review = 2131366483;

  public static final int tv_income = 2131366485;

  public static final int tv_info = 2131366489;

  public static final int tv_interaction = 2131366491;

  public static final int tv_interaction_num = 2131366492;

  public static final int tv_intimacy = 2131366494;

  public static final int tv_intimacy_num = 2131366495;

  public static final int tv_intimacy_num_media = 2131366496;

  public static final int tv_intimate = 2131366497;

  public static final int tv_invite_seat = 2131366500;

  public static final int tv_invite_upload_image = 2131366501;

  public static final int tv_invite_verify = 2131366502;

  public static final int tv_is_free_gift = 2131366503;

  public static final int tv_join_family_tips = 2131366506;

  public static final int tv_jubao = 2131366510;

  public static final int tv_kick_group = 2131366511;

  public static final int tv_know = 2131366512;

  public static final int tv_label = 2131366513;

  public static final int tv_leave_msg_field_item_name = 2131366515;

  public static final int tv_leave_seat = 2131366516;

  public static final int tv_level = 2131366517;

  public static final int tv_like = 2131366521;

  public static final int tv_like_num = 2131366522;

  public static final int tv_load_and_fail_message = 2131366524;

  /**
   * The name keeps its capital K. Its value 2131366525 lies between tv_load_and_fail_message
   * (2131366524) and tv_location (2131366526), so the capital letter changes only the spelling
   * callers must use.
   */
  public static final int tv_locK_lv = 2131366525;

  public static final int tv_location = 2131366526;

  public static final int tv_lock_replay_text = 2131366527;

  public static final int tv_match_answer = 2131366533;

  public static final int tv_match_price = 2131366534;

  public static final int tv_media_tag = 2131366537;

  public static final int tv_message = 2131366538;

  public static final int tv_message_content = 2131366540;

  public static final int tv_message_item_read_status = 2131366541;

  public static final int tv_message_price = 2131366543;

  public static final int tv_message_status = 2131366545;

  public static final int tv_mic_index = 2131366547;

  public static final int tv_modify = 2131366548;

  public static final int tv_msg_redbag = 2131366556;

  public static final int tv_mute = 2131366557;

  public static final int tv_name1 = 2131366562;

  public static final int tv_name2 = 2131366563;

  public static final int tv_new_user = 2131366566;

  public static final int tv_new_user_num = 2131366567;

  public static final int tv_next = 2131366570;

  public static final int tv_next_time = 2131366573;

  /**
   * tv_nick_name (2131366574) and the blank final tv_nickname (2131366575) are different ids even
   * though they read alike.
   */
  public static final int tv_nick_name = 2131366574;

  public static final int tv_nim_message_item_thumb_button = 2131366576;

  public static final int tv_nim_message_item_url_button = 2131366577;

  public static final int tv_nim_message_item_url_line = 2131366578;

  /**
   * The static block sets tv_no to 2131366579, one below tv_no_data's 2131366580.
   */
  public static final int tv_no_data = 2131366580;

  public static final int tv_no_like = 2131366582;

  public static final int tv_no_pop = 2131366584;

  public static final int tv_no_pro = 2131366585;

  public static final int tv_no_rec = 2131366586;

  public static final int tv_no_rec_num = 2131366587;

  public static final int tv_no_submit = 2131366589;

  public static final int tv_notice = 2131366595;

  public static final int tv_num = 2131366596;

  public static final int tv_official = 2131366597;

  public static final int tv_ok = 2131366598;

  public static final int tv_online = 2131366601;

  public static final int tv_open_photo = 2131366603;

  public static final int tv_open_voice = 2131366607;

  public static final int tv_other_side = 2131366611;

  public static final int tv_page_num = 2131366614;

  public static final int tv_passive = 2131366615;

  public static final int tv_permission_description = 2131366630;

  public static final int tv_permission_title = 2131366631;

  public static final int tv_person = 2131366632;

  public static final int tv_points = 2131366634;

  public static final int tv_price = 2131366640;

  public static final int tv_private_chat = 2131366641;

  public static final int tv_progress = 2131366646;

  public static final int tv_progress_tips = 2131366648;

  public static final int tv_prompt = 2131366650;

  public static final int tv_quantity = 2131366654;

  public static final int tv_real_verify = 2131366656;

  public static final int tv_receive_time = 2131366658;

  public static final int tv_recent_chat_label = 2131366659;

  public static final int tv_recently_contact = 2131366660;

  public static final int tv_recevier = 2131366661;

  public static final int tv_recommend = 2131366665;

  public static final int tv_recommend_today = 2131366666;

  public static final int tv_recommended_num = 2131366667;

  public static final int tv_record_time = 2131366669;

  public static final int tv_red_packet_gold = 2131366670;

  public static final int tv_red_packet_gold_tips = 2131366671;

  public static final int tv_red_packet_name = 2131366672;

  public static final int tv_red_packet_price = 2131366673;

  public static final int tv_red_packet_purpose = 2131366674;

  public static final int tv_red_packet_text = 2131366675;

  public static final int tv_red_packet_unit = 2131366676;

  public static final int tv_refuse = 2131366677;

  public static final int tv_replace_question = 2131366682;

  public static final int tv_report = 2131366683;

  public static final int tv_rule = 2131366690;

  public static final int tv_seal_from_name = 2131366695;

  public static final int tv_seal_from_name_link = 2131366696;

  public static final int tv_seal_name = 2131366697;

  public static final int tv_select = 2131366706;

  public static final int tv_select_all = 2131366707;

  public static final int tv_select_gold = 2131366708;

  public static final int tv_select_tag = 2131366709;

  public static final int tv_send = 2131366710;

  public static final int tv_send_airdrop_name = 2131366711;

  public static final int tv_send_gift = 2131366712;

  public static final int tv_send_msg_tips = 2131366713;

  public static final int tv_sender = 2131366714;

  public static final int tv_sender_tips = 2131366715;

  public static final int tv_serving_as = 2131366717;

  public static final int tv_sex_age = 2131366720;

  public static final int tv_sex_lady = 2131366721;

  public static final int tv_sex_man = 2131366722;

  public static final int tv_sex_unlimited = 2131366723;

  public static final int tv_shock_setting = 2131366724;

  public static final int tv_shock_tips = 2131366725;

  public static final int tv_sign_register_day = 2131366730;

  public static final int tv_spark = 2131366736;

  public static final int tv_step1_title = 2131366739;

  public static final int tv_step2_title = 2131366740;

  public static final int tv_stop1_eva_no_satisfy = 2131366741;

  public static final int tv_stop1_eva_satisfy = 2131366742;

  public static final int tv_sub_title = 2131366743;

  public static final int tv_submit = 2131366744;

  public static final int tv_submit_desc = 2131366745;

  public static final int tv_submit_title = 2131366746;

  public static final int tv_sys = 2131366749;

  public static final int tv_sys_tips = 2131366750;

  public static final int tv_system_notification_unread = 2131366751;

  public static final int tv_tab_red_dot = 2131366752;

  public static final int tv_tab_title = 2131366753;

  public static final int tv_tag = 2131366754;

  public static final int tv_tag_a = 2131366755;

  public static final int tv_tag_b = 2131366756;

  public static final int tv_tag_hint = 2131366757;

  public static final int tv_takeover_tips = 2131366758;

  /**
   * tv_text_greeting (2131366796) and tv_text_no_greeting (2131366828) are 32 apart. The blank
   * final tv_text, at 2131366762, comes before both.
   */
  public static final int tv_text_greeting = 2131366796;

  public static final int tv_text_no_greeting = 2131366828;

  /**
   * tv_timer, tv_tips, tv_tips_name and tv_title fall between tv_time's 2131366888 and
   * tv_title_end's 2131366900, at 2131366892, 2131366896, 2131366898 and 2131366899.
   */
  public static final int tv_time = 2131366888;

  public static final int tv_time_end = 2131366889;

  public static final int tv_time_start = 2131366890;

  public static final int tv_title_end = 2131366900;

  public static final int tv_title_game = 2131366901;

  public static final int tv_title_setting = 2131366902;

  public static final int tv_title_start = 2131366903;

  public static final int tv_today_income = 2131366905;

  public static final int tv_today_relationship = 2131366906;

  public static final int tv_total_duration = 2131366912;

  public static final int tv_tracking = 2131366914;

  public static final int tv_treasure_contribution = 2131366915;

  public static final int tv_treasure_hint = 2131366916;

  public static final int tv_trend = 2131366917;

  public static final int tv_unlock_desc = 2131366922;

  public static final int tv_unlock_title = 2131366923;

  public static final int tv_unread = 2131366924;

  public static final int tv_user = 2131366926;

  public static final int tv_user_seal = 2131366936;

  public static final int tv_version = 2131366939;

  public static final int tv_video = 2131366942;

  public static final int tv_video_call_price = 2131366944;

  public static final int tv_video_content = 2131366949;

  public static final int tv_video_price = 2131366951;

  public static final int tv_video_show_title = 2131366954;

  public static final int tv_video_status = 2131366955;

  public static final int tv_video_tips = 2131366956;

  public static final int tv_view_info = 2131366959;

  public static final int tv_voice_add = 2131366970;

  public static final int tv_voice_call_price = 2131366971;

  public static final int tv_voice_duration = 2131366972;

  public static final int tv_voice_game_call_price = 2131366973;

  public static final int tv_voice_review = 2131366976;

  public static final int tv_voice_room_tips = 2131366977;

  public static final int tv_voice_setting = 2131366978;

  public static final int tv_voice_show = 2131366979;

  public static final int tv_voice_time = 2131366980;

  public static final int tv_voice_tips = 2131366981;

  public static final int tv_voice_verify_status = 2131366982;

  public static final int tv_wait = 2131366983;

  public static final int tv_weiwang = 2131366991;

  public static final int tv_wish_title = 2131366996;

  public static final int tv_ysf_item_message_duration = 2131367001;

  public static final int tv_ysf_item_message_goods_reselect = 2131367002;

  public static final int tv_ysf_item_message_size = 2131367003;

  public static final int tv_ysf_message_item_text_reference = 2131367004;

  public static final int tv_ysf_message_product_reselect = 2131367005;

  public static final int tv_ysf_message_product_send = 2131367006;

  public static final int txt_load = 2131367008;

  public static final int txt_tips = 2131367009;

  /**
   * typeTv (2131367010) sits next to type_circle (2131367011) despite the different naming style.
   * Both are plain int constants and no value depends on the style of a name.
   */
  public static final int typeTv = 2131367010;

  public static final int type_circle = 2131367011;

  public static final int type_rect = 2131367012;

  public static final int ucrop = 2131367013;

  public static final int ucrop_frame = 2131367014;

  public static final int ucrop_multiple = 2131367015;

  public static final int ucrop_photobox = 2131367016;

  public static final int umeng_desc = 2131367017;

  public static final int umeng_share_close = 2131367018;

  public static final int umeng_share_menu_copy = 2131367019;

  public static final int umeng_share_menu_friends = 2131367020;

  public static final int umeng_share_menu_group = 2131367021;

  public static final int umeng_share_menu_qq = 2131367022;

  public static final int umeng_share_menu_qzone = 2131367023;

  public static final int umeng_share_menu_save = 2131367024;

  public static final int umeng_share_menu_sina = 2131367025;

  public static final int umeng_share_menu_trend = 2131367026;

  public static final int umeng_share_menu_wechat = 2131367027;

  public static final int umeng_share_menu_wxcircle = 2131367028;

  public static final int umeng_share_poster = 2131367029;

  public static final int umeng_title = 2131367030;

  public static final int unchecked = 2131367031;

  public static final int uniform = 2131367032;

  public static final int unlabeled = 2131367033;

  /**
   * unreadCount (2131367034) and unread_text (2131367035) are two consecutive, unrelated ids.
   */
  public static final int unreadCount = 2131367034;

  public static final int unread_text = 2131367035;

  public static final int up = 2131367036;

  public static final int useLogo = 2131367037;

  public static final int user_city_text = 2131367042;

  public static final int user_detail = 2131367043;

  public static final int user_gender_text = 2131367044;

  public static final int user_group_ranking_icon = 2131367045;

  public static final int user_group_role_icon = 2131367046;

  public static final int user_group_role_layout = 2131367047;

  public static final int user_group_role_text = 2131367048;

  public static final int user_info_layout = 2131367049;

  public static final int user_level_text = 2131367050;

  public static final int user_medal_iv = 2131367051;

  public static final int user_name_tv = 2131367053;

  public static final int user_noble_medal_iv = 2131367054;

  public static final int user_seal_bg_iv = 2131367055;

  public static final int user_seal_iv = 2131367056;

  public static final int user_seal_layout = 2131367057;

  public static final int user_seal_tv = 2131367058;

  public static final int utvBottomIconView = 2131367061;

  public static final int utvLeftIconView = 2131367062;

  public static final int utvRightIconView = 2131367063;

  public static final int utvTopIconView = 2131367064;

  /**
   * v_background_mask (2131367065) and v_bg (2131367066) come just before v_bg_body's 2131367067
   * but are set in the static block, so they are not compile-time constants like this one.
   */
  public static final int v_bg_body = 2131367067;

  public static final int v_center = 2131367069;

  public static final int v_line = 2131367071;

  public static final int v_online = 2131367072;

  public static final int v_pop_bg = 2131367073;

  public static final int v_transfer_divider = 2131367074;

  public static final int v_voice_control_holder = 2131367076;

  public static final int vailDateEt = 2131367077;

  public static final int vailDateLl = 2131367078;

  public static final int vertical = 2131367080;

  public static final int vertical_only = 2131367081;

  public static final int videoIcon = 2131367084;

  public static final int videoView = 2131367085;

  public static final int video_call_btn = 2131367086;

  public static final int video_call_desc = 2131367087;

  public static final int video_cover = 2131367088;

  public static final int video_duration_tv = 2131367090;

  public static final int video_line = 2131367091;

  public static final int video_play_btn = 2131367092;

  public static final int video_play_preview = 2131367093;

  public static final int video_preview = 2131367094;

  public static final int video_protocol_agree_btn = 2131367095;

  public static final int video_protocol_deny_btn = 2131367096;

  public static final int video_protocol_tv = 2131367097;

  public static final int video_show_float_view = 2131367098;

  /**
   * The single-word name view is an ordinary constant, 2131367100. It is only an int and does not
   * refer to any view object.
   */
  public static final int view = 2131367100;

  public static final int viewBackground = 2131367102;

  public static final int viewBorder = 2131367103;

  public static final int viewClick = 2131367104;

  /**
   * viewPager, viewStub, viewSwitcher and viewTips take 2131367109, 2131367111, 2131367112 and
   * 2131367113 from the static block. Together with view_admission_car at 2131367114, they fill
   * the values after viewMask's 2131367106.
   */
  public static final int viewMask = 2131367106;

  public static final int view_admission_car = 2131367114;

  public static final int view_admission_common = 2131367115;

  public static final int view_admission_rich = 2131367116;

  public static final int view_bad_bg_area = 2131367117;

  public static final int view_bg = 2131367118;

  public static final int view_bg1 = 2131367119;

  public static final int view_bg2 = 2131367120;

  public static final int view_bg_mid = 2131367121;

  public static final int view_border = 2131367122;

  public static final int view_camera_crop_bottom = 2131367123;

  public static final int view_camera_crop_left = 2131367124;

  public static final int view_camera_crop_top = 2131367125;

  public static final int view_content = 2131367126;

  public static final int view_current_select = 2131367128;

  public static final int view_divider = 2131367130;

  public static final int view_gift = 2131367134;

  public static final int view_hands_free = 2131367136;

  public static final int view_head = 2131367137;

  public static final int view_line = 2131367140;

  public static final int view_mute = 2131367141;

  public static final int view_offset_helper = 2131367143;

  public static final int view_original_btn = 2131367144;

  public static final int view_overlay = 2131367145;

  public static final int view_sex_age = 2131367156;

  public static final int view_space = 2131367157;

  public static final int view_status = 2131367160;

  public static final int view_step1_round = 2131367162;

  public static final int view_stub_action_bar = 2131367163;

  public static final int view_stub_action_bar_landscape = 2131367164;

  public static final int view_texture_view = 2131367165;

  public static final int view_transition = 2131367167;

  /**
   * view_tree_lifecycle_owner and the three fields after it are consecutive, 2131367168 to
   * 2131367171. Like every other field here, each is a bare int whose only meaning comes from the
   * code that passes it.
   */
  public static final int view_tree_lifecycle_owner = 2131367168;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367169;

  public static final int view_tree_saved_state_registry_owner = 2131367170;

  public static final int view_tree_view_model_store_owner = 2131367171;

  public static final int view_unread = 2131367173;

  public static final int view_white_bg = 2131367175;

  public static final int view_ysf_message_item_activity_line = 2131367176;

  public static final int view_ysf_message_item_reselect_line = 2131367177;

  public static final int view_ysf_message_item_send_line = 2131367178;

  public static final int view_ysf_message_item_text_reference = 2131367179;

  public static final int viewfinder_view = 2131367180;

  /**
   * viewpager (2131367181) is a different id from the blank final viewPager (2131367109). Only
   * case separates the two names.
   */
  public static final int viewpager = 2131367181;

  public static final int viewstub_other = 2131367183;

  public static final int viewstub_self = 2131367184;

  public static final int visible = 2131367185;

  public static final int visible_removing_fragment_view_tag = 2131367186;

  public static final int voiceCheckBox = 2131367189;

  public static final int voice_call_btn = 2131367194;

  public static final int voice_call_desc = 2131367195;

  public static final int voice_input_switch = 2131367196;

  public static final int voice_recording_view = 2131367198;

  public static final int vp_main = 2131367199;

  public static final int vs_chat_guide = 2131367200;

  public static final int vs_chat_reward = 2131367201;

  public static final int vs_end = 2131367202;

  public static final int vs_start = 2131367203;

  /**
   * The blank finals waveView through waveViewHost occupy 2131367206 to 2131367211, directly after
   * watch_picture_activity_layout's 2131367205.
   */
  public static final int warnIv = 2131367204;

  public static final int watch_picture_activity_layout = 2131367205;

  /**
   * webView (2131367212) and webview (2131367214) differ only in case and are two values apart.
   */
  public static final int webView = 2131367212;

  public static final int webview = 2131367214;

  public static final int west = 2131367215;

  public static final int wide = 2131367218;

  public static final int withText = 2131367219;

  public static final int withinBounds = 2131367220;

  public static final int worm = 2131367221;

  public static final int wrap = 2131367222;

  public static final int wrap_content = 2131367223;

  public static final int wrap_content_constrained = 2131367224;

  public static final int wrap_reverse = 2131367225;

  public static final int wrapper_controls = 2131367226;

  public static final int wrapper_reset_rotate = 2131367227;

  public static final int wrapper_rotate_by_angle = 2131367228;

  public static final int wrapper_states = 2131367229;

  public static final int x_left = 2131367230;

  public static final int x_right = 2131367231;

  /**
   * The eleven yd_ fields from here to yd_rl_privacy are consecutive, 2131367232 to 2131367242,
   * with no gaps.
   */
  public static final int yd_btn_oauth = 2131367232;

  public static final int yd_cb_privacy = 2131367233;

  public static final int yd_et_number = 2131367234;

  public static final int yd_iv_logo = 2131367235;

  public static final int yd_iv_navigation = 2131367236;

  public static final int yd_ll_protocol = 2131367237;

  public static final int yd_ll_root_detail = 2131367238;

  public static final int yd_rl_body = 2131367239;

  public static final int yd_rl_loading = 2131367240;

  public static final int yd_rl_navigation = 2131367241;

  public static final int yd_rl_privacy = 2131367242;

  /**
   * As a blank final static field, tv_close is not a constant expression. It cannot be a case
   * label in a switch, and every read goes to this class at run time, initializing it first if
   * needed. The static block sets it to 2131366312.
   */
  public static final int tv_close;

  /**
   * tv_content is set to 2131366327 in the static block. Its value sits between constants written
   * in declarations, but it does not behave like them at compile time.
   */
  public static final int tv_content;

  public static final int tv_discount_Charge;

  public static final int tv_error;

  public static final int tv_farm_level;

  public static final int tv_follow;

  public static final int tv_full_mic;

  public static final int tv_game_name;

  public static final int tv_gift_in_desc;

  public static final int tv_gold;

  public static final int tv_invite;

  public static final int tv_level_current;

  public static final int tv_level_desc;

  public static final int tv_level_title;

  public static final int tv_loudspeaker;

  public static final int tv_mic;

  /**
   * tv_name gets 2131366561 from the static block. A caller that copied an older value into its
   * own code is not affected, because reads of this field always come from this class when the
   * program runs.
   */
  public static final int tv_name;

  public static final int tv_no;

  public static final int tv_nickname;

  public static final int tv_origin_price;

  public static final int tv_q;

  public static final int tv_recharge;

  public static final int tv_recharge_timer;

  public static final int tv_role;

  public static final int tv_room_title;

  public static final int tv_room_type;

  public static final int tv_small_mic;

  public static final int tv_status;

  public static final int tv_status_text;

  public static final int tv_text;

  public static final int tv_tips;

  public static final int tv_tips_name;

  public static final int tv_timer;

  /**
   * tv_title is 2131366899, one below the constant tv_title_end at 2131366900.
   */
  public static final int tv_title;

  public static final int tv_toutiao;

  public static final int tv_user_level;

  public static final int tv_user_level_desc;

  public static final int tv_video_card_time;

  public static final int tv_video_match_video_card;

  public static final int tv_video_violations_tips;

  public static final int tv_wealth_level;

  public static final int tv_wish_desc;

  public static final int tv_wish_lock;

  public static final int v_background_mask;

  public static final int v_bg;

  public static final int v_bottom_space;

  public static final int v_drag;

  public static final int vapContainer;

  /**
   * viewPager, set to 2131367109, is distinct from the constant viewpager at 2131367181.
   */
  public static final int viewPager;

  public static final int viewStub;

  public static final int viewSwitcher;

  public static final int viewTips;

  public static final int view_pannel;

  public static final int voiceWaveView;

  public static final int waveView;

  /**
   * The three bidder fields are numbered by spelling, not by the number word: One is 2131367207,
   * Three is 2131367208 and Two is 2131367209. A caller must not assume Two comes before Three.
   */
  public static final int waveViewBidderOne;

  public static final int waveViewBidderThree;

  public static final int waveViewBidderTwo;

  public static final int waveViewGuest;

  /**
   * waveViewHost, 2131367211, closes the run of wave view ids that starts with waveView at
   * 2131367206.
   */
  public static final int waveViewHost;

  static {
    // The static block runs once, when the class is first initialized. Its assignments finish
    // before any other code can see these fields' values. Java lets a blank final static field be
    // assigned only once, and that assignment happens here.
    tv_close = 2131366312;
    tv_content = 2131366327;
    tv_error = 2131366394;
    tv_game_name = 2131366426;
    tv_gift_in_desc = 2131366436;
    tv_gold = 2131366447;
    tv_invite = 2131366499;
    tv_level_current = 2131366518;
    tv_name = 2131366561;
    // Statements here are not in value order: tv_no gets 2131366579 before tv_nickname gets
    // 2131366575. Order does not matter because no statement reads another field.
    tv_no = 2131366579;
    tv_nickname = 2131366575;
    tv_status = 2131366737;
    tv_text = 2131366762;
    tv_tips = 2131366896;
    tv_tips_name = 2131366898;
    // tv_timer (2131366892) is assigned after tv_tips_name (2131366898), another place where
    // statement order differs from numeric order without effect.
    tv_timer = 2131366892;
    tv_title = 2131366899;
    tv_toutiao = 2131366913;
    tv_user_level = 2131366932;
    tv_user_level_desc = 2131366933;
    tv_video_card_time = 2131366948;
    tv_video_match_video_card = 2131366950;
    tv_video_violations_tips = 2131366957;
    tv_wealth_level = 2131366986;
    tv_wish_desc = 2131366993;
    tv_wish_lock = 2131366994;
    // v_background_mask, v_bg, v_bottom_space and v_drag take 2131367065, 2131367066, 2131367068
    // and 2131367070. They interleave with the constants v_bg_body (2131367067) and v_center
    // (2131367069).
    v_background_mask = 2131367065;
    v_bg = 2131367066;
    v_bottom_space = 2131367068;
    v_drag = 2131367070;
    vapContainer = 2131367079;
    // viewPager is set to 2131367109 here, while the lowercase viewpager constant holds
    // 2131367181.
    viewPager = 2131367109;
    viewStub = 2131367111;
    viewSwitcher = 2131367112;
    viewTips = 2131367113;
    view_pannel = 2131367148;
    voiceWaveView = 2131367193;
    // From here to the end, the six wave fields get consecutive values 2131367206 to 2131367211,
    // matching the alphabetical order of their names.
    waveView = 2131367206;
    waveViewBidderOne = 2131367207;
    waveViewBidderThree = 2131367208;
    waveViewBidderTwo = 2131367209;
    waveViewGuest = 2131367210;
    waveViewHost = 2131367211;
  }
}
