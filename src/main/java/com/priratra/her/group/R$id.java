/*
 * Gives each name a fixed int ID that other code can pass wherever an int view or element ID is
 * taken, for example to look up a child element or to tell in a click handler which element fired.
 * Every field that has an initializer is a public static final int set to a literal, so it is a
 * compile-time constant. javac therefore copies the number into each class that reads it instead
 * of reading it from here at run time. The class has no methods and no changing state, so no call
 * order matters. The rule that ties the fields together is that each value is set once, differs
 * from every other value and never changes.
 */
package com.priratra.her.group;

/**
 * Declared final, so no subclass can add or shadow IDs. Fields appear in plain character-code
 * order of their names, not case-insensitive order. So every name that starts with an uppercase
 * letter, ALT through Translate, comes before every lowercase one, from accelerate on, because 'Z'
 * is 0x5A and 'a' is 0x61. Values rise in the same order as the names, so a new field should be
 * placed by its name and given a value that keeps that rise.
 */
public final class R$id {
  /**
   * The values start at 0x7f0a0000 and go up by exactly one per field through Translate at
   * 0x7f0a0025. All of them share the upper bits 0x7f0a, so only the low half tells two of these
   * IDs apart.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BLOCK = 0x7f0a0001;

  public static final int BOTH = 0x7f0a0002;

  public static final int BOTTOM = 0x7f0a0003;

  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  public static final int Backward = 0x7f0a0006;

  /**
   * Because this initializer is a constant expression, any class compiled against this field
   * stores the number 0x7f0a0007 itself. If the value is changed here, classes compiled earlier
   * keep using the old number until they are rebuilt.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0007;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0008;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0009;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000a;

  /**
   * Java names are case-sensitive, so BOTTOM (0x7f0a0003), Bottom (0x7f0a000b) and bottom
   * (0x7f0a00d2) are three separate constants with three different values. Typing the wrong
   * spelling still compiles but points at a different element.
   */
  public static final int Bottom = 0x7f0a000b;

  public static final int CTRL = 0x7f0a000c;

  public static final int Center = 0x7f0a000d;

  public static final int Clear = 0x7f0a000e;

  public static final int FUNCTION = 0x7f0a000f;

  public static final int FixedBehind = 0x7f0a0010;

  public static final int FixedFront = 0x7f0a0011;

  public static final int Forward = 0x7f0a0012;

  public static final int META = 0x7f0a0013;

  public static final int MatchLayout = 0x7f0a0014;

  public static final int NONE = 0x7f0a0015;

  public static final int NORMAL = 0x7f0a0016;

  /**
   * NORMAL sorts before NO_DEBUG because after the shared "NO" the next characters are 'R' (0x52)
   * and '_' (0x5F). Their values follow the same order, 0x7f0a0016 then 0x7f0a0017.
   */
  public static final int NO_DEBUG = 0x7f0a0017;

  public static final int SELECT = 0x7f0a0018;

  public static final int SHIFT = 0x7f0a0019;

  public static final int SHOW_ALL = 0x7f0a001a;

  public static final int SHOW_PATH = 0x7f0a001b;

  public static final int SHOW_PROGRESS = 0x7f0a001c;

  public static final int STROKE = 0x7f0a001d;

  public static final int SYM = 0x7f0a001e;

  public static final int Scale = 0x7f0a001f;

  public static final int TOP = 0x7f0a0020;

  public static final int TOP_END = 0x7f0a0021;

  public static final int TOP_START = 0x7f0a0022;

  public static final int TRIANGLE = 0x7f0a0023;

  public static final int Top = 0x7f0a0024;

  public static final int Translate = 0x7f0a0025;

  /**
   * From here on the values keep rising but are no longer contiguous. Translate is 0x7f0a0025 and
   * accelerate is 0x7f0a0027, and no field in the class holds 0x7f0a0026. Code must never derive
   * one ID by adding an offset to another.
   */
  public static final int accelerate = 0x7f0a0027;

  public static final int accessibility_action_clickable_span = 0x7f0a0028;

  /**
   * The 32 accessibility_custom_action_N fields run without gaps from 0x7f0a0029 to 0x7f0a0048.
   * They are in text order, not numeric order: _1 is followed by _10 through _19, and _2 only
   * comes after that. So the number in the name cannot be turned into an ID by arithmetic. For
   * example _2 is 0x7f0a0035, not 0x7f0a0029 + 2 = 0x7f0a002b, which belongs to _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0029;

  public static final int accessibility_custom_action_1 = 0x7f0a002a;

  public static final int accessibility_custom_action_10 = 0x7f0a002b;

  public static final int accessibility_custom_action_11 = 0x7f0a002c;

  public static final int accessibility_custom_action_12 = 0x7f0a002d;

  public static final int accessibility_custom_action_13 = 0x7f0a002e;

  public static final int accessibility_custom_action_14 = 0x7f0a002f;

  public static final int accessibility_custom_action_15 = 0x7f0a0030;

  public static final int accessibility_custom_action_16 = 0x7f0a0031;

  public static final int accessibility_custom_action_17 = 0x7f0a0032;

  public static final int accessibility_custom_action_18 = 0x7f0a0033;

  public static final int accessibility_custom_action_19 = 0x7f0a0034;

  public static final int accessibility_custom_action_2 = 0x7f0a0035;

  public static final int accessibility_custom_action_20 = 0x7f0a0036;

  public static final int accessibility_custom_action_21 = 0x7f0a0037;

  public static final int accessibility_custom_action_22 = 0x7f0a0038;

  public static final int accessibility_custom_action_23 = 0x7f0a0039;

  public static final int accessibility_custom_action_24 = 0x7f0a003a;

  public static final int accessibility_custom_action_25 = 0x7f0a003b;

  public static final int accessibility_custom_action_26 = 0x7f0a003c;

  public static final int accessibility_custom_action_27 = 0x7f0a003d;

  public static final int accessibility_custom_action_28 = 0x7f0a003e;

  public static final int accessibility_custom_action_29 = 0x7f0a003f;

  public static final int accessibility_custom_action_3 = 0x7f0a0040;

  public static final int accessibility_custom_action_30 = 0x7f0a0041;

  public static final int accessibility_custom_action_31 = 0x7f0a0042;

  public static final int accessibility_custom_action_4 = 0x7f0a0043;

  public static final int accessibility_custom_action_5 = 0x7f0a0044;

  public static final int accessibility_custom_action_6 = 0x7f0a0045;

  public static final int accessibility_custom_action_7 = 0x7f0a0046;

  public static final int accessibility_custom_action_8 = 0x7f0a0047;

  public static final int accessibility_custom_action_9 = 0x7f0a0048;

  /**
   * action0, actionDown, actionDownUp and actionUp all sort before action_bar. That is because '0'
   * (0x30), 'D' (0x44) and 'U' (0x55) are each below '_' (0x5F), and their values 0x7f0a004c
   * through 0x7f0a004f follow that order.
   */
  public static final int action0 = 0x7f0a004c;

  public static final int actionDown = 0x7f0a004d;

  public static final int actionDownUp = 0x7f0a004e;

  public static final int actionUp = 0x7f0a004f;

  public static final int action_bar = 0x7f0a0050;

  public static final int action_bar_activity_content = 0x7f0a0051;

  public static final int action_bar_container = 0x7f0a0052;

  public static final int action_bar_right_clickable_text = 0x7f0a0053;

  public static final int action_bar_root = 0x7f0a0054;

  public static final int action_bar_spinner = 0x7f0a0055;

  public static final int action_bar_subtitle = 0x7f0a0056;

  public static final int action_bar_title = 0x7f0a0057;

  public static final int action_container = 0x7f0a0058;

  public static final int action_context_bar = 0x7f0a0059;

  public static final int action_divider = 0x7f0a005a;

  public static final int action_image = 0x7f0a005b;

  public static final int action_list_trigger_button = 0x7f0a005c;

  public static final int action_menu_divider = 0x7f0a005d;

  public static final int action_menu_presenter = 0x7f0a005e;

  public static final int action_mode_bar = 0x7f0a005f;

  public static final int action_mode_bar_stub = 0x7f0a0060;

  public static final int action_mode_close_button = 0x7f0a0061;

  public static final int action_text = 0x7f0a0062;

  /**
   * actions (0x7f0a0063) comes after action_text (0x7f0a0062) because '_' (0x5F) sorts below 's'
   * (0x73). actionsLayoutRl comes before actions_page_indicator because 'L' (0x4C) is below '_'.
   */
  public static final int actions = 0x7f0a0063;

  public static final int actionsLayout = 0x7f0a0064;

  public static final int actionsLayoutRl = 0x7f0a0065;

  public static final int actions_page_indicator = 0x7f0a0066;

  public static final int activity_chooser_view_content = 0x7f0a0067;

  public static final int activity_work_sheet_image = 0x7f0a0068;

  public static final int ad_add_tx_id1 = 0x7f0a0069;

  public static final int add = 0x7f0a006a;

  public static final int airdrop_btn = 0x7f0a0076;

  public static final int aireplay_layout = 0x7f0a0077;

  public static final int alertTitle = 0x7f0a0078;

  public static final int aligned = 0x7f0a0079;

  public static final int allStates = 0x7f0a007b;

  public static final int always = 0x7f0a007c;

  public static final int alwaysHide = 0x7f0a007d;

  public static final int alwaysShow = 0x7f0a007e;

  public static final int alwaysShowAfterTouch = 0x7f0a007f;

  public static final int animateToEnd = 0x7f0a0082;

  public static final int animateToStart = 0x7f0a0083;

  public static final int antiClockwise = 0x7f0a0084;

  public static final int anticipate = 0x7f0a0085;

  public static final int arc = 0x7f0a0087;

  public static final int asConfigured = 0x7f0a0088;

  public static final int async = 0x7f0a008a;

  public static final int audioRecord = 0x7f0a008d;

  public static final int audioWaveView = 0x7f0a008f;

  public static final int audio_content_ll = 0x7f0a0090;

  public static final int audio_play_iv = 0x7f0a0091;

  public static final int audio_time_tv = 0x7f0a0092;

  public static final int audio_unread = 0x7f0a0093;

  public static final int auto = 0x7f0a0094;

  public static final int autoComplete = 0x7f0a0095;

  public static final int autoCompleteToEnd = 0x7f0a0096;

  public static final int autoCompleteToStart = 0x7f0a0097;

  public static final int auto_focus = 0x7f0a0099;

  public static final int banner = 0x7f0a00a5;

  public static final int bannerContainer = 0x7f0a00a6;

  public static final int bannerDefaultImage = 0x7f0a00a7;

  public static final int bannerTitle = 0x7f0a00a8;

  public static final int bannerViewPager = 0x7f0a00a9;

  public static final int banner_full_tk_card_view = 0x7f0a00aa;

  public static final int banner_input = 0x7f0a00ac;

  public static final int banner_outer_view = 0x7f0a00ad;

  public static final int barrier = 0x7f0a00af;

  public static final int barrierBottom = 0x7f0a00b0;

  public static final int barrierLabel = 0x7f0a00b1;

  public static final int barrierMore = 0x7f0a00b2;

  public static final int barrier_text_end = 0x7f0a00b5;

  public static final int barrier_top = 0x7f0a00b6;

  public static final int base_popup_content_root = 0x7f0a00b9;

  public static final int baseline = 0x7f0a00ba;

  public static final int beauty_radio_face_shape = 0x7f0a00bd;

  public static final int beauty_radio_filter = 0x7f0a00be;

  public static final int beauty_radio_group = 0x7f0a00bf;

  public static final int beauty_radio_skin_beauty = 0x7f0a00c0;

  public static final int beauty_seek_bar = 0x7f0a00c1;

  public static final int beginning = 0x7f0a00c3;

  public static final int bestChoice = 0x7f0a00c4;

  public static final int bg = 0x7f0a00c5;

  public static final int big_loading_pic = 0x7f0a00cd;

  public static final int blocking = 0x7f0a00cf;

  public static final int bold = 0x7f0a00d1;

  public static final int bottom = 0x7f0a00d2;

  public static final int bottomLine = 0x7f0a00d3;

  public static final int bottom_ai = 0x7f0a00d4;

  public static final int bottom_divider_line = 0x7f0a00d5;

  public static final int bottom_line = 0x7f0a00d6;

  public static final int bottom_more_groups = 0x7f0a00d7;

  public static final int bottom_nar_bar = 0x7f0a00d8;

  public static final int bounce = 0x7f0a00d9;

  public static final int btEnterChatRoom;

  /**
   * Fields with a literal initializer, like this one, are constant expressions, so they may be
   * used as case labels in a switch on an int ID. No two initialized values in the class are
   * equal, so two such labels never clash at compile time.
   */
  public static final int btGoTo = 0x7f0a00df;

  public static final int btSave = 0x7f0a00e1;

  public static final int bt_cancel;

  public static final int bt_close = 0x7f0a00e5;

  public static final int bt_complete = 0x7f0a00e6;

  public static final int bt_know = 0x7f0a00ea;

  public static final int btnCancel;

  public static final int btnCheck = 0x7f0a00fa;

  public static final int btnConfirm;

  public static final int btnConfirmFirst = 0x7f0a0100;

  public static final int btnConfirmSecond = 0x7f0a0101;

  public static final int btnDelete = 0x7f0a0103;

  public static final int btnEmpty = 0x7f0a0106;

  public static final int btnGroupJoin;

  public static final int btnLeft = 0x7f0a0110;

  public static final int btnMore = 0x7f0a0118;

  public static final int btnOk = 0x7f0a011b;

  public static final int btnPrimaryOperate;

  public static final int btnRecharge = 0x7f0a0120;

  public static final int btnRight = 0x7f0a0126;

  public static final int btnSave;

  public static final int btnSeat = 0x7f0a0129;

  public static final int btnStrokeOperate;

  public static final int btnSwitch = 0x7f0a0132;

  public static final int btnUpload;

  public static final int btn_about = 0x7f0a013d;

  public static final int btn_buy = 0x7f0a0141;

  public static final int btn_camera_change = 0x7f0a0144;

  /**
   * Similar names do not share a value. btn_cancel is 0x7f0a0145, cancel_action is 0x7f0a01ae,
   * cancel_button is 0x7f0a01af and cancel_tv is 0x7f0a01b0. Code that checks for one of them will
   * not match an element tagged with another.
   */
  public static final int btn_cancel = 0x7f0a0145;

  public static final int btn_chat;

  /**
   * btn_close (0x7f0a014c) is separate from bt_close (0x7f0a00e5), cp_banner_close and
   * cp_view_close. Each is its own value, even though the names overlap.
   */
  public static final int btn_close = 0x7f0a014c;

  public static final int btn_close_splash = 0x7f0a014d;

  public static final int btn_closevideo = 0x7f0a014e;

  public static final int btn_commit = 0x7f0a014f;

  public static final int btn_complete = 0x7f0a0150;

  public static final int btn_confirm = 0x7f0a0151;

  public static final int btn_debug = 0x7f0a0157;

  public static final int btn_download = 0x7f0a015a;

  public static final int btn_extinguish = 0x7f0a015c;

  public static final int btn_guide = 0x7f0a0160;

  public static final int btn_invite = 0x7f0a0163;

  public static final int btn_join = 0x7f0a0164;

  public static final int btn_join_voice = 0x7f0a0165;

  public static final int btn_jump = 0x7f0a0166;

  public static final int btn_keepplay = 0x7f0a0167;

  public static final int btn_load_fail_reload = 0x7f0a0169;

  public static final int btn_login = 0x7f0a016a;

  public static final int btn_more = 0x7f0a016c;

  public static final int btn_neg = 0x7f0a016d;

  public static final int btn_permission = 0x7f0a0171;

  public static final int btn_pos = 0x7f0a0173;

  public static final int btn_privacy = 0x7f0a0175;

  public static final int btn_recharge = 0x7f0a017c;

  public static final int btn_retry = 0x7f0a0180;

  public static final int btn_send = 0x7f0a0183;

  public static final int btn_take_pic = 0x7f0a018d;

  public static final int btn_try = 0x7f0a018f;

  public static final int btn_video = 0x7f0a0190;

  public static final int bullettinview = 0x7f0a0196;

  public static final int buttom = 0x7f0a0197;

  public static final int buttonAudioMessage = 0x7f0a0199;

  public static final int buttonPanel = 0x7f0a019a;

  public static final int buttonSend = 0x7f0a019b;

  public static final int buttonTextMessage = 0x7f0a019c;

  public static final int button_send_gifts = 0x7f0a019f;

  public static final int callMeasure = 0x7f0a01a4;

  public static final int call_btn = 0x7f0a01a7;

  public static final int cameraPreviewView = 0x7f0a01aa;

  public static final int camera_preview = 0x7f0a01ab;

  public static final int cancel_action = 0x7f0a01ae;

  public static final int cancel_button = 0x7f0a01af;

  public static final int cancel_tv = 0x7f0a01b0;

  public static final int capture_layout = 0x7f0a01b1;

  public static final int carryVelocity = 0x7f0a01b9;

  public static final int cb_open_calendar = 0x7f0a01c7;

  public static final int cb_original = 0x7f0a01c8;

  /**
   * center (0x7f0a01d3) differs from Center (0x7f0a000d) only in case, yet the values are far
   * apart. center_crop and center_inside skip 0x7f0a01d4 and 0x7f0a01d6, so this run is not
   * contiguous either.
   */
  public static final int center = 0x7f0a01d3;

  public static final int center_crop = 0x7f0a01d5;

  public static final int center_inside = 0x7f0a01d7;

  public static final int center_vertical = 0x7f0a01d8;

  /**
   * chain sorts before chain2 because a name that is a prefix of another comes first. Their
   * values, 0x7f0a01da and 0x7f0a01db, follow that order.
   */
  public static final int chain = 0x7f0a01da;

  public static final int chain2 = 0x7f0a01db;

  public static final int chart_face_gv = 0x7f0a01df;

  public static final int chat_gif_input = 0x7f0a01e3;

  public static final int chat_input_gif_recyclerView = 0x7f0a01e4;

  public static final int chat_input_gif_tips = 0x7f0a01e5;

  public static final int chat_input_layout = 0x7f0a01e6;

  public static final int chat_input_line = 0x7f0a01e7;

  public static final int chat_input_view = 0x7f0a01e8;

  public static final int chat_message_input = 0x7f0a01e9;

  public static final int chat_message_layout = 0x7f0a01ea;

  public static final int chat_more_float_layout = 0x7f0a01eb;

  public static final int chat_notice_layout = 0x7f0a01ec;

  public static final int chat_refresh_layout = 0x7f0a01ed;

  public static final int chat_text_input = 0x7f0a01ee;

  public static final int chat_text_quick_reply_input = 0x7f0a01ef;

  public static final int chat_time_tv = 0x7f0a01f0;

  public static final int chat_tips_tv = 0x7f0a01f1;

  public static final int chat_top_function_layout = 0x7f0a01f2;

  public static final int chat_voice_input = 0x7f0a01f3;

  public static final int checkBox;

  public static final int checkbox;

  public static final int checked = 0x7f0a0200;

  /**
   * chip sorts before chip1 as its prefix. chip1 through chip3 take the consecutive values
   * 0x7f0a0202 to 0x7f0a0204, and chip_group follows at 0x7f0a0205 because '_' sorts above every
   * digit.
   */
  public static final int chip = 0x7f0a0201;

  public static final int chip1 = 0x7f0a0202;

  public static final int chip2 = 0x7f0a0203;

  public static final int chip3 = 0x7f0a0204;

  public static final int chip_group = 0x7f0a0205;

  public static final int chronometer = 0x7f0a0206;

  public static final int circle = 0x7f0a0207;

  public static final int circleIndicator = 0x7f0a0208;

  public static final int circle_center = 0x7f0a0209;

  public static final int cl_bsg_anchor = 0x7f0a0217;

  public static final int cl_chat = 0x7f0a0218;

  public static final int cl_chatvip = 0x7f0a0219;

  public static final int cl_cite = 0x7f0a021a;

  public static final int cl_common = 0x7f0a021b;

  public static final int cl_content = 0x7f0a021c;

  public static final int cl_day = 0x7f0a021d;

  public static final int cl_free_gift = 0x7f0a0220;

  public static final int cl_free_video = 0x7f0a0221;

  public static final int cl_gold = 0x7f0a0225;

  public static final int cl_img = 0x7f0a022c;

  public static final int cl_info = 0x7f0a022d;

  public static final int cl_join_condition = 0x7f0a0230;

  public static final int cl_loading = 0x7f0a0233;

  public static final int cl_message = 0x7f0a0237;

  public static final int cl_root = 0x7f0a0240;

  public static final int cl_second = 0x7f0a0242;

  public static final int cl_top = 0x7f0a024c;

  public static final int cl_trend = 0x7f0a024d;

  public static final int cl_video = 0x7f0a0250;

  public static final int clamp = 0x7f0a025a;

  public static final int clear_text = 0x7f0a025c;

  public static final int click_tag_1 = 0x7f0a025d;

  /**
   * click_tag_2 through click_tag_6 take the consecutive values 0x7f0a025e to 0x7f0a0262. They
   * fall in numeric order here only because every suffix is a single digit, unlike the
   * accessibility group.
   */
  public static final int click_tag_2 = 0x7f0a025e;

  public static final int click_tag_3 = 0x7f0a025f;

  public static final int click_tag_4 = 0x7f0a0260;

  public static final int click_tag_5 = 0x7f0a0261;

  public static final int click_tag_6 = 0x7f0a0262;

  public static final int clip_pop_bg = 0x7f0a0264;

  public static final int clip_pop_head = 0x7f0a0265;

  public static final int clip_view = 0x7f0a0267;

  public static final int clockwise = 0x7f0a0269;

  public static final int closest = 0x7f0a026b;

  public static final int collapseActionView = 0x7f0a026d;

  public static final int column = 0x7f0a0271;

  public static final int column_reverse = 0x7f0a0272;

  public static final int compatible = 0x7f0a0276;

  public static final int config_banner2 = 0x7f0a0279;

  public static final int confirm_button = 0x7f0a027b;

  public static final int confirm_tv = 0x7f0a027c;

  public static final int constraint = 0x7f0a027d;

  public static final int container = 0x7f0a0280;

  public static final int container_progress = 0x7f0a0281;

  public static final int content = 0x7f0a0282;

  public static final int contentPanel = 0x7f0a0284;

  public static final int contentText = 0x7f0a0285;

  public static final int contentWrap = 0x7f0a0287;

  public static final int content_image_iv = 0x7f0a0289;

  public static final int content_text = 0x7f0a028a;

  public static final int contiguous = 0x7f0a028b;

  public static final int continuousVelocity = 0x7f0a028c;

  public static final int control_download_btn = 0x7f0a028d;

  public static final int controls_shadow = 0x7f0a028e;

  public static final int controls_wrapper = 0x7f0a028f;

  /**
   * The twenty conversation_ fields fill 0x7f0a0291 to 0x7f0a02a4 with no gap, in name order from
   * conversation_at_msg to conversation_user_describe. A new name inserted in the middle by hand
   * with a spare number would break the rising order kept across the class.
   */
  public static final int conversation_at_msg = 0x7f0a0291;

  public static final int conversation_avatar_frame = 0x7f0a0292;

  public static final int conversation_farm_status = 0x7f0a0293;

  public static final int conversation_frame = 0x7f0a0294;

  public static final int conversation_group_activity = 0x7f0a0295;

  public static final int conversation_icon = 0x7f0a0296;

  public static final int conversation_iv_formation = 0x7f0a0297;

  public static final int conversation_last_msg = 0x7f0a0298;

  public static final int conversation_medal = 0x7f0a0299;

  public static final int conversation_new_user = 0x7f0a029a;

  public static final int conversation_recommend_label = 0x7f0a029b;

  public static final int conversation_redbag = 0x7f0a029c;

  public static final int conversation_relation = 0x7f0a029d;

  public static final int conversation_roll_view = 0x7f0a029e;

  public static final int conversation_time = 0x7f0a029f;

  public static final int conversation_title = 0x7f0a02a0;

  public static final int conversation_tv_level = 0x7f0a02a1;

  public static final int conversation_type = 0x7f0a02a2;

  public static final int conversation_unread = 0x7f0a02a3;

  public static final int conversation_user_describe = 0x7f0a02a4;

  public static final int coordinator = 0x7f0a02a5;

  public static final int cos = 0x7f0a02a6;

  public static final int countTv = 0x7f0a02a7;

  public static final int counterclockwise = 0x7f0a02a8;

  public static final int cover_preview = 0x7f0a02a9;

  public static final int cover_preview_bg = 0x7f0a02aa;

  /**
   * The thirty cp_ fields fill 0x7f0a02ab to 0x7f0a02c8 with no gap. Names sharing the cp_banner_,
   * cp_native_ and cp_tv_ stems stay next to each other only because they sort together, not
   * because of any grouping in the values.
   */
  public static final int cp_ad_choice_id = 0x7f0a02ab;

  public static final int cp_ad_chose = 0x7f0a02ac;

  public static final int cp_banner_ad = 0x7f0a02ad;

  public static final int cp_banner_close = 0x7f0a02ae;

  public static final int cp_banner_cta_btn = 0x7f0a02af;

  public static final int cp_banner_icon_image = 0x7f0a02b0;

  public static final int cp_banner_main_image = 0x7f0a02b1;

  public static final int cp_banner_text = 0x7f0a02b2;

  public static final int cp_banner_title = 0x7f0a02b3;

  public static final int cp_btn_click = 0x7f0a02b4;

  public static final int cp_img_bg = 0x7f0a02b5;

  public static final int cp_img_end = 0x7f0a02b6;

  public static final int cp_img_icon = 0x7f0a02b7;

  public static final int cp_img_tips = 0x7f0a02b8;

  public static final int cp_layout_skip = 0x7f0a02b9;

  public static final int cp_mopub_native_main_image = 0x7f0a02ba;

  public static final int cp_native_cta_btn = 0x7f0a02bb;

  public static final int cp_native_icon_image = 0x7f0a02bc;

  public static final int cp_native_main_video = 0x7f0a02bd;

  public static final int cp_native_text = 0x7f0a02be;

  public static final int cp_native_title = 0x7f0a02bf;

  public static final int cp_rl_root = 0x7f0a02c0;

  public static final int cp_title_bar = 0x7f0a02c1;

  public static final int cp_tv_choice = 0x7f0a02c2;

  public static final int cp_tv_desc = 0x7f0a02c3;

  public static final int cp_tv_skip = 0x7f0a02c4;

  public static final int cp_tv_title = 0x7f0a02c5;

  public static final int cp_view_close = 0x7f0a02c6;

  public static final int cp_view_countdown = 0x7f0a02c7;

  public static final int cp_view_skip = 0x7f0a02c8;

  public static final int crop_image_view = 0x7f0a02ca;

  public static final int currentState = 0x7f0a02cb;

  public static final int custom = 0x7f0a02cc;

  public static final int customPanel = 0x7f0a02cd;

  public static final int custom_toast_container = 0x7f0a02d1;

  public static final int custom_trend = 0x7f0a02d2;

  public static final int cut = 0x7f0a02d3;

  public static final int cv_bind = 0x7f0a02d4;

  public static final int cyt_custom_view = 0x7f0a02d8;

  public static final int dash_line = 0x7f0a02dd;

  public static final int date_picker_actions = 0x7f0a02df;

  public static final int day_pv = 0x7f0a02e1;

  public static final int dcv_message_list_fragment_robot_evaluator = 0x7f0a02e2;

  public static final int decelerate = 0x7f0a02e4;

  public static final int decelerateAndComplete = 0x7f0a02e5;

  /**
   * decode, decode_failed and decode_succeeded take 0x7f0a02e6 to 0x7f0a02e8. The two suffixed
   * names are ordered by 'f' coming before 's'.
   */
  public static final int decode = 0x7f0a02e6;

  public static final int decode_failed = 0x7f0a02e7;

  public static final int decode_succeeded = 0x7f0a02e8;

  public static final int decor_content_parent = 0x7f0a02e9;

  public static final int deduct = 0x7f0a02ea;

  public static final int default_activity_button = 0x7f0a02eb;

  public static final int delete_tv = 0x7f0a02ed;

  public static final int deltaRelative = 0x7f0a02ee;

  public static final int desc_tv = 0x7f0a02f6;

  public static final int design_bottom_sheet = 0x7f0a02f8;

  public static final int design_menu_item_action_area = 0x7f0a02f9;

  public static final int design_menu_item_action_area_stub = 0x7f0a02fa;

  public static final int design_menu_item_text = 0x7f0a02fb;

  public static final int design_navigation_view = 0x7f0a02fc;

  public static final int dialog_button = 0x7f0a02fe;

  public static final int dialog_cancel_btn = 0x7f0a02ff;

  public static final int dialog_content = 0x7f0a0300;

  public static final int dialog_editor = 0x7f0a0301;

  public static final int dialog_sure_btn = 0x7f0a0302;

  public static final int dialog_title = 0x7f0a0303;

  public static final int disableHome = 0x7f0a0306;

  public static final int disjoint = 0x7f0a030a;

  public static final int downloadProgressBackground = 0x7f0a030c;

  public static final int downloadProgressForeground = 0x7f0a030d;

  public static final int downloadProgressText = 0x7f0a030e;

  /**
   * The eight drag fields take 0x7f0a0310 to 0x7f0a0317, in the order of their first letter after
   * "drag": A, C, D, E, L, R, S, U.
   */
  public static final int dragAnticlockwise = 0x7f0a0310;

  public static final int dragClockwise = 0x7f0a0311;

  public static final int dragDown = 0x7f0a0312;

  public static final int dragEnd = 0x7f0a0313;

  public static final int dragLeft = 0x7f0a0314;

  public static final int dragRight = 0x7f0a0315;

  public static final int dragStart = 0x7f0a0316;

  public static final int dragUp = 0x7f0a0317;

  public static final int dropdown_menu = 0x7f0a0318;

  public static final int dual = 0x7f0a0319;

  public static final int easeIn = 0x7f0a031b;

  public static final int easeInOut = 0x7f0a031c;

  public static final int easeOut = 0x7f0a031d;

  public static final int east = 0x7f0a031e;

  public static final int editText = 0x7f0a031f;

  public static final int editTextMessage = 0x7f0a0320;

  public static final int editTextSearch;

  public static final int edit_query = 0x7f0a0324;

  public static final int elastic = 0x7f0a032b;

  /**
   * emoj_tab_view sorts before emojiLayout because '_' (0x5F) is below 'i' (0x69). emojiLayout in
   * turn comes before emoji_button because 'L' is below '_'.
   */
  public static final int emoj_tab_view = 0x7f0a032c;

  public static final int emoj_tab_view_container = 0x7f0a032d;

  public static final int emojiLayout = 0x7f0a032e;

  public static final int emoji_button = 0x7f0a032f;

  public static final int emoticon_picker_view = 0x7f0a0330;

  public static final int emotion_icon_pager = 0x7f0a0331;

  public static final int empty_view = 0x7f0a0332;

  /**
   * end, endToStart and end_padder take 0x7f0a0334 to 0x7f0a0336. endToStart comes before
   * end_padder because 'T' (0x54) is below '_' (0x5F).
   */
  public static final int end = 0x7f0a0334;

  public static final int endToStart = 0x7f0a0335;

  public static final int end_padder = 0x7f0a0336;

  /**
   * 0x7f0a033c is the largest value given to any field in the class. So every other initialized ID
   * here is smaller, and a comparison against it cannot match another field.
   */
  public static final int et = 0x7f0a033c;

  public static final int etGroupIntro;

  public static final int etGroupName;

  public static final int etGroupVestOne;

  public static final int etGroupVestTwo;

  static {
    btEnterChatRoom = 0x7f0a00de;
    bt_cancel = 0x7f0a00e4;
    btnCancel = 0x7f0a00f6;
    btnConfirm = 0x7f0a00ff;
    btnGroupJoin = 0x7f0a010c;
    btnPrimaryOperate = 0x7f0a011c;
    btnSave = 0x7f0a0127;
    btnStrokeOperate = 0x7f0a0130;
    btnUpload = 0x7f0a0136;
    btn_chat = 0x7f0a0149;
    checkBox = 0x7f0a01f4;
    checkbox = 0x7f0a01ff;
    editTextSearch = 0x7f0a0321;
    etGroupIntro = 0x7f0a0341;
    etGroupName = 0x7f0a0342;
    etGroupVestOne = 0x7f0a0343;
    etGroupVestTwo = 0x7f0a0344;
  }
}
