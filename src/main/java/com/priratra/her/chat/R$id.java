/*
 * Declares a table of int constants that give a symbolic name to each view identifier, so that
 * code can name a view instead of writing a raw number. Each constant is a public static final int
 * with a literal value. The class holds no state and has no methods, and callers read the fields
 * directly. Each initializer is a compile-time constant, so the compiler copies the value into
 * every class that reads it. That fixes the numbers at build time, and a change to any value needs
 * those classes recompiled.
 */
package com.priratra.her.chat;

/**
 * Marked final, so no subclass can add or hide fields. Every member is static, so nothing here
 * needs an instance. The $ is a legal Java identifier character and is part of the class name as
 * written, so any reference must use exactly R$id.
 */
public final class R$id {

  // ---------- a contiguous run of view resource identifiers ----------
  public static final int chat_input_gif_recyclerView = 2131362276;
  public static final int chat_input_gif_tips = 2131362277;
  public static final int chat_input_layout = 2131362278;
  public static final int chat_input_line = 2131362279;
  public static final int chat_input_view = 2131362280;
  public static final int chat_message_input = 2131362281;
  public static final int chat_message_layout = 2131362282;
  public static final int chat_more_float_layout = 2131362283;
  public static final int chat_notice_layout = 2131362284;
  public static final int chat_refresh_layout = 2131362285;
  public static final int chat_text_input = 2131362286;
  public static final int chat_text_quick_reply_input = 2131362287;
  public static final int chat_time_tv = 2131362288;
  public static final int chat_tips_tv = 2131362289;
  public static final int chat_top_function_layout = 2131362290;
  public static final int chat_voice_input = 2131362291;
  /**
   * Java names are case-sensitive, so checkBox here (2131362292) and checkbox further down
   * (2131362303) are two separate constants. Writing one where the other was meant still compiles,
   * but it yields a different id, and the mistake only shows at run time.
   */
  public static final int checkBox = 2131362292;
  public static final int checkBoxHat = 2131362293;
  public static final int checkBoxHide = 2131362294;
  public static final int checkBoxNotice = 2131362295;
  public static final int checkBoxPattern = 2131362296;
  public static final int checkBoxRule = 2131362297;
  public static final int checkImg = 2131362298;
  public static final int checkImg2 = 2131362299;
  public static final int checkIv = 2131362300;
  public static final int checkUpdateLayout = 2131362301;
  public static final int check_gift_edit = 2131362302;
  public static final int checkbox = 2131362303;
  public static final int checked = 2131362304;
  /**
   * Any field's place in the run follows from its value minus the first value. For chip,
   * 2131362305 − 2131362276 = 29, so it is the thirtieth field. The same subtraction checks that a
   * field has not moved or been given a new number.
   */
  public static final int chip = 2131362305;
  public static final int chip1 = 2131362306;
  public static final int chip2 = 2131362307;
  public static final int chip3 = 2131362308;
  public static final int chip_group = 2131362309;
  public static final int chronometer = 2131362310;
  public static final int circle = 2131362311;
  public static final int circleIndicator = 2131362312;
  public static final int circle_center = 2131362313;
  public static final int circle_progress = 2131362314;
  public static final int cl = 2131362315;
  public static final int clSeeMe = 2131362316;
  public static final int cl_Avatar = 2131362317;
  public static final int cl_a = 2131362318;
  public static final int cl_accept = 2131362319;
  public static final int cl_accept_no_camera = 2131362320;
  public static final int cl_b = 2131362321;
  public static final int cl_bad_result = 2131362322;
  public static final int cl_banner = 2131362323;
  public static final int cl_basic = 2131362324;
  public static final int cl_black_progressbar = 2131362325;
  public static final int cl_bottom = 2131362326;
  public static final int cl_bsg_anchor = 2131362327;
  public static final int cl_chat = 2131362328;
  public static final int cl_chatvip = 2131362329;
  public static final int cl_cite = 2131362330;
  public static final int cl_common = 2131362331;
  public static final int cl_content = 2131362332;
  public static final int cl_day = 2131362333;
  public static final int cl_error = 2131362334;
  public static final int cl_fast_pay = 2131362335;
  public static final int cl_free_gift = 2131362336;
  public static final int cl_free_video = 2131362337;
  public static final int cl_gift = 2131362338;
  public static final int cl_gift_desc = 2131362339;
  public static final int cl_girl_privilege = 2131362340;
  public static final int cl_gold = 2131362341;
  public static final int cl_good_result = 2131362342;
  public static final int cl_goold_commond_content = 2131362343;
  public static final int cl_greeting = 2131362344;
  public static final int cl_head = 2131362345;
  public static final int cl_hint = 2131362346;
  public static final int cl_home = 2131362347;
  public static final int cl_img = 2131362348;
  public static final int cl_info = 2131362349;
  public static final int cl_islike = 2131362350;
  public static final int cl_item = 2131362351;
  public static final int cl_join_condition = 2131362352;
  public static final int cl_left_avater = 2131362353;
  public static final int cl_level = 2131362354;
  public static final int cl_loading = 2131362355;
  public static final int cl_love = 2131362356;
  public static final int cl_lv = 2131362357;
  public static final int cl_mask = 2131362358;
  public static final int cl_message = 2131362359;
  public static final int cl_mf_gold = 2131362360;
  public static final int cl_middle = 2131362361;
  public static final int cl_new_gold_pay = 2131362362;
  public static final int cl_nomal = 2131362363;
  public static final int cl_preview = 2131362364;
  public static final int cl_progress = 2131362365;
  public static final int cl_record = 2131362366;
  public static final int cl_reply = 2131362367;
  public static final int cl_root = 2131362368;
  public static final int cl_rootView = 2131362369;
  public static final int cl_second = 2131362370;
  public static final int cl_select_like = 2131362371;
  public static final int cl_sign = 2131362372;
  public static final int cl_step1 = 2131362373;
  public static final int cl_step2 = 2131362374;
  public static final int cl_system_notification = 2131362375;
  public static final int cl_tab = 2131362376;
  public static final int cl_time = 2131362377;
  public static final int cl_title = 2131362378;
  public static final int cl_toggle = 2131362379;
  public static final int cl_top = 2131362380;
  public static final int cl_trend = 2131362381;
  public static final int cl_trick = 2131362382;
  public static final int cl_user_level = 2131362383;
  public static final int cl_video = 2131362384;
  public static final int cl_violations = 2131362385;
  public static final int cl_vip = 2131362386;
  public static final int cl_voice = 2131362387;
  public static final int cl_wealth_level = 2131362388;
  public static final int cl_web = 2131362389;
  public static final int cl_wish = 2131362390;
  public static final int cl_wish_desc = 2131362391;
  public static final int cl_wish_tag = 2131362392;
  public static final int cl_wx = 2131362393;
  public static final int clamp = 2131362394;
  public static final int clearCache = 2131362395;
  public static final int clear_text = 2131362396;
  /**
   * The numeric suffixes here match the offsets from click_tag_1. For example, click_tag_4 −
   * click_tag_1 = 2131362400 − 2131362397 = 3, and the six values run from 2131362397 to
   * 2131362402. Arithmetic on these ids holds only while the six stay adjacent and in this order.
   * A field placed between them would shift every later suffix by one.
   */
  public static final int click_tag_1 = 2131362397;
  public static final int click_tag_2 = 2131362398;
  public static final int click_tag_3 = 2131362399;
  public static final int click_tag_4 = 2131362400;
  public static final int click_tag_5 = 2131362401;
  public static final int click_tag_6 = 2131362402;
  public static final int clip_horizontal = 2131362403;
  public static final int clip_pop_bg = 2131362404;
  public static final int clip_pop_head = 2131362405;
  public static final int clip_vertical = 2131362406;
  public static final int clip_view = 2131362407;
  public static final int clock = 2131362408;
  public static final int clockwise = 2131362409;
  public static final int closeImageView = 2131362410;
  public static final int closest = 2131362411;
  public static final int codeTextView = 2131362412;
  /**
   * collapsingToolbar (2131362414) and collapsing_toolbar (2131362415) differ only by an
   * underscore, yet they are distinct ids. A lookup succeeds only with the one whose value matches
   * the id the view actually carries.
   */
  public static final int collapseActionView = 2131362413;
  public static final int collapsingToolbar = 2131362414;
  public static final int collapsing_toolbar = 2131362415;
  public static final int color = 2131362416;
  public static final int column = 2131362417;
  public static final int column_reverse = 2131362418;
  public static final int comboView = 2131362419;
  public static final int combo_progress = 2131362420;
  public static final int comment = 2131362421;
  public static final int compatible = 2131362422;
  public static final int conLayout_background = 2131362423;
  public static final int config_banner = 2131362424;
  public static final int config_banner2 = 2131362425;
  public static final int confirmTv = 2131362426;
  public static final int confirm_button = 2131362427;
  public static final int confirm_tv = 2131362428;
  public static final int constraint = 2131362429;
  public static final int constraintLayout = 2131362430;
  public static final int constraintLayoutSign = 2131362431;
  public static final int container = 2131362432;
  public static final int container_progress = 2131362433;
  public static final int content = 2131362434;
  public static final int contentLl = 2131362435;
  public static final int contentPanel = 2131362436;
  public static final int contentText = 2131362437;
  public static final int contentView = 2131362438;
  public static final int contentWrap = 2131362439;
  public static final int content_container = 2131362440;
  public static final int content_image_iv = 2131362441;
  public static final int content_text = 2131362442;
  public static final int contiguous = 2131362443;
  public static final int continuousVelocity = 2131362444;
  public static final int control_download_btn = 2131362445;
  public static final int controls_shadow = 2131362446;
  public static final int controls_wrapper = 2131362447;
  public static final int conversationListLayout = 2131362448;
  public static final int conversation_at_msg = 2131362449;
  public static final int conversation_avatar_frame = 2131362450;
  public static final int conversation_farm_status = 2131362451;
  public static final int conversation_frame = 2131362452;
  public static final int conversation_group_activity = 2131362453;
  public static final int conversation_icon = 2131362454;
  public static final int conversation_iv_formation = 2131362455;
  public static final int conversation_last_msg = 2131362456;
  public static final int conversation_medal = 2131362457;
  public static final int conversation_new_user = 2131362458;
  public static final int conversation_recommend_label = 2131362459;
  public static final int conversation_redbag = 2131362460;
  public static final int conversation_relation = 2131362461;
  public static final int conversation_roll_view = 2131362462;
  public static final int conversation_time = 2131362463;
  public static final int conversation_title = 2131362464;
  public static final int conversation_tv_level = 2131362465;
  public static final int conversation_type = 2131362466;
  public static final int conversation_unread = 2131362467;
  public static final int conversation_user_describe = 2131362468;
  public static final int coordinator = 2131362469;
  public static final int cos = 2131362470;
  public static final int countTv = 2131362471;
  public static final int counterclockwise = 2131362472;
  public static final int cover_preview = 2131362473;
  public static final int cover_preview_bg = 2131362474;
  public static final int cp_ad_choice_id = 2131362475;
  public static final int cp_ad_chose = 2131362476;
  public static final int cp_banner_ad = 2131362477;
  public static final int cp_banner_close = 2131362478;
  public static final int cp_banner_cta_btn = 2131362479;
  public static final int cp_banner_icon_image = 2131362480;
  public static final int cp_banner_main_image = 2131362481;
  public static final int cp_banner_text = 2131362482;
  public static final int cp_banner_title = 2131362483;
  public static final int cp_btn_click = 2131362484;
  public static final int cp_img_bg = 2131362485;
  public static final int cp_img_end = 2131362486;
  public static final int cp_img_icon = 2131362487;
  public static final int cp_img_tips = 2131362488;
  public static final int cp_layout_skip = 2131362489;
  public static final int cp_mopub_native_main_image = 2131362490;
  public static final int cp_native_cta_btn = 2131362491;
  public static final int cp_native_icon_image = 2131362492;
  public static final int cp_native_main_video = 2131362493;
  public static final int cp_native_text = 2131362494;
  public static final int cp_native_title = 2131362495;
  public static final int cp_rl_root = 2131362496;
  public static final int cp_title_bar = 2131362497;
  public static final int cp_tv_choice = 2131362498;
  public static final int cp_tv_desc = 2131362499;
  public static final int cp_tv_skip = 2131362500;
  public static final int cp_tv_title = 2131362501;
  public static final int cp_view_close = 2131362502;
  public static final int cp_view_countdown = 2131362503;
  public static final int cp_view_skip = 2131362504;
  public static final int creditTv = 2131362505;
  public static final int crop_image_view = 2131362506;
  public static final int currentState = 2131362507;
  public static final int custom = 2131362508;
  public static final int customPanel = 2131362509;
  public static final int custom_chat = 2131362510;
  public static final int custom_match = 2131362511;
  public static final int custom_recharge = 2131362512;
  public static final int custom_toast_container = 2131362513;
  public static final int custom_trend = 2131362514;
  public static final int cut = 2131362515;
  public static final int cv_bind = 2131362516;
  public static final int cv_icon_container = 2131362517;
  public static final int cvnEt = 2131362518;
  public static final int cvnLl = 2131362519;
  public static final int cyt_custom_view = 2131362520;
  /**
   * Every field is a constant expression, so any of them can serve as a case label in a switch on
   * an int. Because all values in the table are distinct, any mix of these fields in one switch
   * yields no duplicate-label compile error.
   */
  public static final int danmaku_broadcast = 2131362521;
  public static final int dark = 2131362522;
  public static final int dash = 2131362523;
  public static final int dashLine = 2131362524;
  public static final int dash_line = 2131362525;
  public static final int dateLine = 2131362526;
  public static final int date_picker_actions = 2131362527;
  public static final int day = 2131362528;
  public static final int day_pv = 2131362529;
  public static final int dcv_message_list_fragment_robot_evaluator = 2131362530;
  public static final int debitTv = 2131362531;
  public static final int decelerate = 2131362532;
  public static final int decelerateAndComplete = 2131362533;
  /**
   * These three adjacent names hold 2131362534, 2131362535 and 2131362536. Any two of them differ,
   * so they can be told apart by plain int comparison. Their numeric order matches their
   * declaration order.
   */
  public static final int decode = 2131362534;
  public static final int decode_failed = 2131362535;
  public static final int decode_succeeded = 2131362536;
  public static final int decor_content_parent = 2131362537;
  public static final int deduct = 2131362538;
  public static final int default_activity_button = 2131362539;
  public static final int delete_account_image = 2131362540;
  public static final int delete_tv = 2131362541;
  public static final int deltaRelative = 2131362542;
  public static final int dependency_ordering = 2131362543;
  public static final int desTv = 2131362544;
  public static final int descMobileAuth = 2131362545;
  public static final int descRealNameAuth = 2131362546;
  public static final int descRealPersonAuth = 2131362547;
  public static final int descTv = 2131362548;
  public static final int descVoiceAuth = 2131362549;
  public static final int desc_tv = 2131362550;
  public static final int desc_wechat_auth = 2131362551;
  public static final int design_bottom_sheet = 2131362552;
  public static final int design_menu_item_action_area = 2131362553;
  public static final int design_menu_item_action_area_stub = 2131362554;
  public static final int design_menu_item_text = 2131362555;
  public static final int design_navigation_view = 2131362556;
  public static final int detect_aura = 2131362557;
  public static final int dialog_button = 2131362558;
  public static final int dialog_cancel_btn = 2131362559;
  public static final int dialog_content = 2131362560;
  public static final int dialog_editor = 2131362561;
  public static final int dialog_sure_btn = 2131362562;
  public static final int dialog_title = 2131362563;
  public static final int dimensions = 2131362564;
  public static final int direct = 2131362565;
  public static final int disableHome = 2131362566;
  public static final int disableIntraAutoTransition = 2131362567;
  public static final int disablePostScroll = 2131362568;
  public static final int disableScroll = 2131362569;
  public static final int disjoint = 2131362570;
  public static final int doSearch = 2131362571;
  public static final int downloadProgressBackground = 2131362572;
  public static final int downloadProgressForeground = 2131362573;
  public static final int downloadProgressText = 2131362574;
  public static final int dpv_broadcast = 2131362575;
  /**
   * The eight drag fields span 2131362576 to 2131362583, which is 2131362583 − 2131362576 + 1 = 8
   * values. They are ordered by name, not by any geometric pattern. Code that maps a direction to
   * an id needs to name each constant rather than compute it.
   */
  public static final int dragAnticlockwise = 2131362576;
  public static final int dragClockwise = 2131362577;
  public static final int dragDown = 2131362578;
  public static final int dragEnd = 2131362579;
  public static final int dragLeft = 2131362580;
  public static final int dragRight = 2131362581;
  public static final int dragStart = 2131362582;
  public static final int dragUp = 2131362583;
  public static final int dropdown_menu = 2131362584;
  public static final int dual = 2131362585;
  /**
   * This value keeps the one-step sequence even though the name breaks the alphabetical order of
   * its neighbours. dual holds 2131362585, this field 2131362586, and easeIn resumes at
   * 2131362587. The table therefore keeps numeric order by declaration, whatever the names.
   */
  public static final int hashed_view_id = 2131362586;
  public static final int easeIn = 2131362587;
  public static final int easeInOut = 2131362588;
  public static final int easeOut = 2131362589;
  public static final int east = 2131362590;
  public static final int editText = 2131362591;
  public static final int editTextMessage = 2131362592;
  public static final int editTextSearch = 2131362593;
  public static final int edit_content = 2131362594;
  public static final int edit_id = 2131362595;
  public static final int edit_query = 2131362596;
  public static final int edt_code = 2131362597;
  public static final int edt_code_phone = 2131362598;
  public static final int edt_ids = 2131362599;
  public static final int edt_name = 2131362600;
  public static final int edt_phone = 2131362601;
  public static final int edt_pwd = 2131362602;
  public static final int elastic = 2131362603;
  public static final int emoj_tab_view = 2131362604;
  public static final int emoj_tab_view_container = 2131362605;
  public static final int emojiLayout = 2131362606;
  public static final int emoji_button = 2131362607;
  public static final int emoticon_picker_view = 2131362608;
  public static final int emotion_icon_pager = 2131362609;
  public static final int empty_view = 2131362610;
  public static final int enable_service_text = 2131362611;
  public static final int end = 2131362612;
  public static final int endToStart = 2131362613;
  public static final int end_padder = 2131362614;
  public static final int enterAlways = 2131362615;
  public static final int enterAlwaysCollapsed = 2131362616;
  public static final int entertainmentPager = 2131362617;
  public static final int entertainmentTab = 2131362618;
  public static final int error_layout = 2131362619;
  public static final int et = 2131362620;
  public static final int etCode = 2131362621;
  public static final int etComment = 2131362622;
  public static final int etCustomContent = 2131362623;
  public static final int etFilterId = 2131362624;
  public static final int etGroupIntro = 2131362625;
  public static final int etGroupName = 2131362626;
  public static final int etGroupVestOne = 2131362627;
  public static final int etGroupVestTwo = 2131362628;
  public static final int etIdCard = 2131362629;
  public static final int etInputFake = 2131362630;
  public static final int etInputReal = 2131362631;
  public static final int etPassword = 2131362632;
  public static final int etPhone = 2131362633;
  public static final int et_account = 2131362634;
  public static final int et_code = 2131362635;
  public static final int et_content = 2131362636;
  public static final int et_count = 2131362637;
  public static final int et_custom_name = 2131362638;
  public static final int et_custom_text = 2131362639;
  public static final int et_expiredTime = 2131362640;
  public static final int et_feedback = 2131362641;
  public static final int et_gold = 2131362642;
  public static final int et_gold_num = 2131362643;
  public static final int et_input = 2131362644;
  public static final int et_name = 2131362645;
  public static final int et_number = 2131362646;
  public static final int et_other_commond = 2131362647;
  public static final int et_password = 2131362648;
  public static final int et_phone = 2131362649;
  public static final int et_real_name = 2131362650;
  public static final int et_reason = 2131362651;
  public static final int et_room_name = 2131362652;
  public static final int et_search = 2131362653;
  public static final int etvContent = 2131362654;
  public static final int exListView = 2131362655;
  public static final int exitUntilCollapsed = 2131362656;
  /**
   * The exo_ names from here form a run of 49 consecutive values, 2131362657 through 2131362705
   * (2131362705 − 2131362657 + 1 = 49). Adding or removing a field inside this block would shift
   * the value of every field after it in the table.
   */
  public static final int exo_ad_overlay = 2131362657;
  public static final int exo_artwork = 2131362658;
  public static final int exo_audio_track = 2131362659;
  public static final int exo_basic_controls = 2131362660;
  public static final int exo_bottom_bar = 2131362661;
  public static final int exo_buffering = 2131362662;
  public static final int exo_center_controls = 2131362663;
  public static final int exo_check = 2131362664;
  public static final int exo_content_frame = 2131362665;
  public static final int exo_controller = 2131362666;
  public static final int exo_controller_placeholder = 2131362667;
  public static final int exo_controls_background = 2131362668;
  public static final int exo_duration = 2131362669;
  public static final int exo_error_message = 2131362670;
  public static final int exo_extra_controls = 2131362671;
  public static final int exo_extra_controls_scroll_view = 2131362672;
  public static final int exo_ffwd = 2131362673;
  public static final int exo_ffwd_with_amount = 2131362674;
  public static final int exo_fullscreen = 2131362675;
  public static final int exo_icon = 2131362676;
  public static final int exo_main_text = 2131362677;
  public static final int exo_minimal_controls = 2131362678;
  public static final int exo_minimal_fullscreen = 2131362679;
  public static final int exo_next = 2131362680;
  public static final int exo_overflow_hide = 2131362681;
  public static final int exo_overflow_show = 2131362682;
  public static final int exo_overlay = 2131362683;
  public static final int exo_pause = 2131362684;
  public static final int exo_play = 2131362685;
  public static final int exo_play_pause = 2131362686;
  public static final int exo_playback_speed = 2131362687;
  public static final int exo_position = 2131362688;
  public static final int exo_prev = 2131362689;
  public static final int exo_progress = 2131362690;
  public static final int exo_progress_placeholder = 2131362691;
  public static final int exo_repeat_toggle = 2131362692;
  public static final int exo_rew = 2131362693;
  public static final int exo_rew_with_amount = 2131362694;
  public static final int exo_settings = 2131362695;
  public static final int exo_settings_listview = 2131362696;
  public static final int exo_shuffle = 2131362697;
  public static final int exo_shutter = 2131362698;
  public static final int exo_sub_text = 2131362699;
  public static final int exo_subtitle = 2131362700;
  public static final int exo_subtitles = 2131362701;
  public static final int exo_text = 2131362702;
  public static final int exo_time = 2131362703;
  public static final int exo_track_selection_view = 2131362704;
  public static final int exo_vr = 2131362705;
  public static final int expand_activities_button = 2131362706;
  public static final int expanded_menu = 2131362707;
  public static final int expression_id = 2131362708;
  /**
   * The face_ fields take ten consecutive values, 2131362709 to 2131362718. Their order is
   * alphabetical, so face_image (2131362713) comes before face_text (2131362716) with
   * face_indicator and face_outline between them.
   */
  public static final int face_btn = 2131362709;
  public static final int face_first_set = 2131362710;
  public static final int face_group_tab_icon = 2131362711;
  public static final int face_group_tab_text = 2131362712;
  public static final int face_image = 2131362713;
  public static final int face_indicator = 2131362714;
  public static final int face_outline = 2131362715;
  public static final int face_text = 2131362716;
  public static final int face_viewPager = 2131362717;
  public static final int face_view_group = 2131362718;
  public static final int fade = 2131362719;
  public static final int father = 2131362720;
  public static final int father2 = 2131362721;
  public static final int feeTv = 2131362722;
  public static final int feed_content_tv = 2131362723;
  public static final int feed_iv = 2131362724;
  public static final int feed_layout = 2131362725;
  public static final int feed_time_tv = 2131362726;
  public static final int feed_tips_tv = 2131362727;
  public static final int feedbackLayout = 2131362728;
  public static final int file_icon_iv = 2131362729;
  public static final int file_name_tv = 2131362730;
  public static final int file_size_tv = 2131362731;
  public static final int file_status_tv = 2131362732;
  /**
   * Names that differ only by case style are separate ids. fitCenter holds 2131362744 and
   * fit_center holds 2131362748, and fitStart (2131362746) and fit_start (2131362750) follow the
   * same pattern. Each pair is four apart only because of the alphabetical placement between them.
   */
  public static final int fill = 2131362733;
  public static final int fillCenter = 2131362734;
  public static final int fillEnd = 2131362735;
  public static final int fillStart = 2131362736;
  public static final int fill_horizontal = 2131362737;
  public static final int fill_vertical = 2131362738;
  public static final int filled = 2131362739;
  public static final int firstBindTipsTv = 2131362740;
  public static final int firstItemLayout = 2131362741;
  public static final int first_image = 2131362742;
  public static final int fit = 2131362743;
  public static final int fitCenter = 2131362744;
  public static final int fitEnd = 2131362745;
  public static final int fitStart = 2131362746;
  public static final int fitToContents = 2131362747;
  public static final int fit_center = 2131362748;
  public static final int fit_end = 2131362749;
  public static final int fit_start = 2131362750;
  public static final int fit_xy = 2131362751;
  public static final int fixed = 2131362752;
  public static final int fixed_height = 2131362753;
  public static final int fixed_width = 2131362754;
  public static final int fl = 2131362755;
  public static final int flContainer = 2131362756;
  public static final int flContent = 2131362757;
  public static final int flGiftIcon = 2131362758;
  public static final int flHead = 2131362759;
  public static final int flImgDelete = 2131362760;
  /**
   * The seven day fields are declared in alphabetical order, so their values do not follow the day
   * number. flSignFifthDay comes first with 2131362761, flSignFirstDay holds 2131362762 and
   * flSignSecondDay holds 2131362764. Mapping a day index to an id therefore needs an explicit
   * list, because adding the index to a base value would pick the wrong field.
   */
  public static final int flSignFifthDay = 2131362761;
  public static final int flSignFirstDay = 2131362762;
  public static final int flSignFourthDay = 2131362763;
  public static final int flSignSecondDay = 2131362764;
  public static final int flSignSeventhDay = 2131362765;
  public static final int flSignSixthDay = 2131362766;
  public static final int flSignThirdDay = 2131362767;
  public static final int flVideo = 2131362768;
  public static final int fl_accept = 2131362769;
  public static final int fl_ad_guide = 2131362770;
  /**
   * This is the highest value in the table, 2131362771, which is 495 above the first field. The
   * constants are copied into reading classes at compile time. A reader built against a table with
   * other numbers keeps the values it saw then, not these, until it is recompiled.
   */
  public static final int fl_avatar = 2131362771;
}
