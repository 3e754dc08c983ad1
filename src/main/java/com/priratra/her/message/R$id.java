/*
 * Maps symbolic view-identifier names to fixed int values, so Java code can refer to ids declared
 * in resource XML, for example through findViewById or as case labels in a switch over a view's
 * id. Every field is a public static final int, so there is no instance state and no required call
 * order; callers read the constants directly. Each field that has an initializer is a compile-time
 * constant, and the Java compiler copies its value into every class that uses it. A changed value
 * therefore takes effect only in classes recompiled against this one. Names are kept in sorted
 * string order, and their values rise with that order.
 */
package com.priratra.her.message;

/**
 * Final, with only static members, so it cannot be subclassed and an instance would carry nothing.
 * Ids are resolved by field name when callers compile, not looked up through this class at run
 * time.
 */
public final class R$id {
    /**
     * Lowest value in the table. Logs and debuggers often print ids in decimal: 0x7f0a0000 is 0x7f
     * * 16777216 + 0x0a * 65536 = 2130706432 + 655360 = 2131361792. Every field shown shares that
     * upper half, so its decimal form is 2131361792 plus its low 16 bits.
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * The first entries step by exactly one (ALT 0x0000, BLOCK 0x0001, BOTH 0x0002 in the low
     * half), but that step does not hold across the whole table, as later entries show.
     */
    public static final int BLOCK = 0x7f0a0001;
    public static final int BOTH = 0x7f0a0002;
    /**
     * Field names are case-sensitive, so BOTTOM, Bottom and bottom are three separate ids:
     * 0x7f0a0003 here, 0x7f0a000b for Bottom and 0x7f0a00d2 for bottom. Passing the wrong one to a
     * lookup finds a different view or none.
     */
    public static final int BOTTOM = 0x7f0a0003;
    public static final int BOTTOM_END = 0x7f0a0004;
    public static final int BOTTOM_START = 0x7f0a0005;
    /**
     * Backward follows BOTTOM_START because names are compared by character code. The second
     * letters compare as 'O' (79) before 'a' (97), and the same ordering puts every capitalized
     * name ahead of accelerate.
     */
    public static final int Backward = 0x7f0a0006;
    /**
     * The four BaseQuickAdapter_ ids take the consecutive values 0x7f0a0007 through 0x7f0a000a.
     * Each is still an independent constant, and none is defined in terms of another.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0007;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0008;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0009;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000a;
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
    /**
     * NONE, NORMAL and the other upper-case names are plain int constants like the view ids around
     * them. Comparing an id against one of them is a simple integer equality test, with no special
     * handling anywhere in this class.
     */
    public static final int NONE = 0x7f0a0015;
    public static final int NORMAL = 0x7f0a0016;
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
     * The step from Translate (0x7f0a0025) to accelerate (0x7f0a0027) is two, not one, so the
     * values are not contiguous. Code that walks ids by incrementing an int, or stores one id as
     * another plus an offset, can land on a number that no field here names.
     */
    public static final int accelerate = 0x7f0a0027;
    public static final int accessibility_action_clickable_span = 0x7f0a0028;
    /**
     * The numbered actions follow string order, not numeric order. _0 is 0x7f0a0029 and _1 is
     * 0x7f0a002a, then _10 through _19 take 0x7f0a002b to 0x7f0a0034 before _2 gets 0x7f0a0035.
     * Mapping an index n to an id therefore needs a lookup table rather than _0 + n.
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
    /**
     * Worked case of the ordering above: with _0 at 0x29 in the low half, _0 + 2 gives 0x2b, which
     * is _10, while _2 actually sits at 0x35.
     */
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
    /**
     * Ends the numbered run at 0x7f0a0048. Since 0x48 - 0x29 = 31, the run covers indices 0
     * through 31, one distinct value each, with no duplicates.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0048;
    /**
     * action0 is not part of the accessibility run. Its value, 0x7f0a004c, is four above _9 at
     * 0x7f0a0048, another place where neighbouring names do not have adjacent values.
     */
    public static final int action0 = 0x7f0a004c;
    /**
     * actionDown (0x4d) precedes actionDownUp (0x4e) because, in a string sort, a name comes
     * before any longer name that extends it.
     */
    public static final int actionDown = 0x7f0a004d;
    public static final int actionDownUp = 0x7f0a004e;
    public static final int actionUp = 0x7f0a004f;
    /**
     * Underscore (95) sorts after upper-case letters (65 to 90), so actionUp precedes action_bar.
     * camelCase and snake_case names that share a stem therefore land in separate stretches of the
     * table.
     */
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
    public static final int actions = 0x7f0a0063;
    public static final int actionsLayout = 0x7f0a0064;
    public static final int actionsLayoutRl = 0x7f0a0065;
    public static final int actions_page_indicator = 0x7f0a0066;
    public static final int activity_chooser_view_content = 0x7f0a0067;
    public static final int activity_work_sheet_image = 0x7f0a0068;
    public static final int ad_add_tx_id1 = 0x7f0a0069;
    public static final int add = 0x7f0a006a;
    public static final int addBankRl = 0x7f0a006b;
    public static final int addNameTv = 0x7f0a006c;
    public static final int adjust_height = 0x7f0a006d;
    public static final int adjust_width = 0x7f0a006e;
    public static final int agreeImg = 0x7f0a0070;
    public static final int agreePickTv = 0x7f0a0071;
    public static final int agreementIv = 0x7f0a0072;
    public static final int agreementTv = 0x7f0a0073;
    public static final int airdropSvgaImage;
    public static final int airdrop_btn = 0x7f0a0076;
    public static final int aireplay_layout = 0x7f0a0077;
    public static final int alertTitle = 0x7f0a0078;
    public static final int aligned = 0x7f0a0079;
    public static final int allStates = 0x7f0a007b;
    public static final int always = 0x7f0a007c;
    public static final int alwaysHide = 0x7f0a007d;
    public static final int alwaysShow = 0x7f0a007e;
    public static final int alwaysShowAfterTouch = 0x7f0a007f;
    /**
     * amtEt (0x80 in the low half) and amtTv (0x81) differ only in their suffix, yet each has its
     * own value, so a lookup with one never returns the view declared with the other.
     */
    public static final int amtEt = 0x7f0a0080;
    public static final int amtTv = 0x7f0a0081;
    public static final int animateToEnd = 0x7f0a0082;
    public static final int animateToStart = 0x7f0a0083;
    public static final int antiClockwise = 0x7f0a0084;
    public static final int anticipate = 0x7f0a0085;
    public static final int arc = 0x7f0a0087;
    public static final int asConfigured = 0x7f0a0088;
    public static final int async = 0x7f0a008a;
    public static final int audioRecord = 0x7f0a008d;
    public static final int audioWaveView = 0x7f0a008f;
    /**
     * The audio_ names group together only because of their shared prefix. Their values, such as
     * 0x7f0a0090 here and 0x7f0a0092 for audio_time_tv, say nothing about any relationship between
     * the views.
     */
    public static final int audio_content_ll = 0x7f0a0090;
    public static final int audio_play_iv = 0x7f0a0091;
    public static final int audio_time_tv = 0x7f0a0092;
    public static final int audio_unread = 0x7f0a0093;
    public static final int auto = 0x7f0a0094;
    public static final int autoComplete = 0x7f0a0095;
    public static final int autoCompleteToEnd = 0x7f0a0096;
    public static final int autoCompleteToStart = 0x7f0a0097;
    public static final int autoTextView = 0x7f0a0098;
    public static final int auto_focus = 0x7f0a0099;
    public static final int avatarFrameView = 0x7f0a009a;
    public static final int back = 0x7f0a009b;
    public static final int backIv = 0x7f0a009c;
    public static final int backRl = 0x7f0a009d;
    public static final int bankAgreementTv = 0x7f0a009e;
    public static final int bankBgLl = 0x7f0a009f;
    public static final int bankCardEt = 0x7f0a00a0;
    public static final int bankCardLl = 0x7f0a00a1;
    public static final int bankIv = 0x7f0a00a2;
    public static final int bankNameTv = 0x7f0a00a3;
    public static final int bankXykLl = 0x7f0a00a4;
    public static final int banner = 0x7f0a00a5;
    /**
     * The bannerX names come before the banner_X names because upper-case letters (65 to 90) sort
     * ahead of the underscore (95): bannerViewPager ends at 0x7f0a00a9, before
     * banner_full_tk_card_view at 0x7f0a00aa.
     */
    public static final int bannerContainer = 0x7f0a00a6;
    public static final int bannerDefaultImage = 0x7f0a00a7;
    public static final int bannerTitle = 0x7f0a00a8;
    public static final int bannerViewPager = 0x7f0a00a9;
    public static final int banner_full_tk_card_view = 0x7f0a00aa;
    public static final int banner_input = 0x7f0a00ac;
    public static final int banner_outer_view = 0x7f0a00ad;
    public static final int barrier;
    public static final int barrierBottom = 0x7f0a00b0;
    public static final int barrierLabel = 0x7f0a00b1;
    public static final int barrierMore = 0x7f0a00b2;
    public static final int barrier_text_end = 0x7f0a00b5;
    public static final int barrier_top = 0x7f0a00b6;
    public static final int barrier_toutiao = 0x7f0a00b7;
    public static final int base_popup_content_root = 0x7f0a00b9;
    public static final int baseline = 0x7f0a00ba;
    public static final int beautyLayout;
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
    /**
     * bottom (0x7f0a00d2) is the lower-case counterpart of BOTTOM and Bottom. The three are
     * unrelated numbers that happen to share letters.
     */
    public static final int bottom = 0x7f0a00d2;
    public static final int bottomLine = 0x7f0a00d3;
    public static final int bottom_ai = 0x7f0a00d4;
    public static final int bottom_divider_line = 0x7f0a00d5;
    public static final int bottom_line = 0x7f0a00d6;
    public static final int bottom_more_groups = 0x7f0a00d7;
    public static final int bottom_nar_bar = 0x7f0a00d8;
    public static final int bounce = 0x7f0a00d9;
    public static final int btGoTo = 0x7f0a00df;
    public static final int btRecharge = 0x7f0a00e0;
    public static final int btSave = 0x7f0a00e1;
    public static final int bt_back;
    public static final int bt_cancel;
    /**
     * bt_close (0x7f0a00e5) and btn_close (0x7f0a014c) are different ids. A layout that declares
     * one cannot be reached through the other, even though the names read alike.
     */
    public static final int bt_close = 0x7f0a00e5;
    public static final int bt_complete = 0x7f0a00e6;
    public static final int bt_get_airdrop;
    public static final int bt_know = 0x7f0a00ea;
    public static final int bt_refresh;
    public static final int btnAllSeat;
    public static final int btnCancel;
    public static final int btnCardiacConfirm;
    public static final int btnCheck = 0x7f0a00fa;
    public static final int btnClose;
    public static final int btnConfirm;
    public static final int btnConfirmFirst = 0x7f0a0100;
    public static final int btnConfirmSecond = 0x7f0a0101;
    public static final int btnDelete = 0x7f0a0103;
    public static final int btnEmpty = 0x7f0a0106;
    public static final int btnLeft = 0x7f0a0110;
    public static final int btnMore = 0x7f0a0118;
    public static final int btnOk = 0x7f0a011b;
    public static final int btnRecharge;
    public static final int btnRedPacketGrab;
    public static final int btnRight = 0x7f0a0126;
    public static final int btnSeal;
    public static final int btnSeat = 0x7f0a0129;
    public static final int btnSendGift;
    public static final int btnSwitch = 0x7f0a0132;
    public static final int btnUpload;
    public static final int btnUse;
    public static final int btnViewDetail;
    public static final int btn_about = 0x7f0a013d;
    public static final int btn_buy;
    public static final int btn_call_airdrop;
    public static final int btn_camera_change = 0x7f0a0144;
    public static final int btn_cancel = 0x7f0a0145;
    public static final int btn_cancel_convert;
    public static final int btn_cancel_record;
    public static final int btn_certification;
    public static final int btn_close = 0x7f0a014c;
    public static final int btn_close_splash = 0x7f0a014d;
    public static final int btn_closevideo = 0x7f0a014e;
    public static final int btn_commit = 0x7f0a014f;
    public static final int btn_complete;
    public static final int btn_confirm;
    public static final int btn_continue;
    public static final int btn_convert_text;
    public static final int btn_create_red_packet;
    public static final int btn_dating;
    public static final int btn_debug = 0x7f0a0157;
    public static final int btn_dismiss;
    public static final int btn_download = 0x7f0a015a;
    public static final int btn_exit;
    public static final int btn_extinguish = 0x7f0a015c;
    public static final int btn_guide = 0x7f0a0160;
    public static final int btn_hang_up;
    public static final int btn_invite = 0x7f0a0163;
    public static final int btn_join;
    public static final int btn_join_voice;
    public static final int btn_jump = 0x7f0a0166;
    public static final int btn_keepplay = 0x7f0a0167;
    public static final int btn_know;
    public static final int btn_load_fail_reload = 0x7f0a0169;
    public static final int btn_login = 0x7f0a016a;
    public static final int btn_more = 0x7f0a016c;
    public static final int btn_neg = 0x7f0a016d;
    public static final int btn_permission = 0x7f0a0171;
    public static final int btn_pos = 0x7f0a0173;
    public static final int btn_privacy = 0x7f0a0175;
    public static final int btn_realperson_auth;
    public static final int btn_receive_gold;
    public static final int btn_recharge = 0x7f0a017c;
    public static final int btn_retry = 0x7f0a0180;
    public static final int btn_see;
    public static final int btn_send;
    public static final int btn_send_audio;
    public static final int btn_send_gift;
    public static final int btn_send_wish;
    public static final int btn_set;
    public static final int btn_take_pic = 0x7f0a018d;
    public static final int btn_try = 0x7f0a018f;
    public static final int btn_video = 0x7f0a0190;
    public static final int bullettinview = 0x7f0a0196;
    public static final int button;
    public static final int buttonAudioMessage = 0x7f0a0199;
    public static final int buttonPanel = 0x7f0a019a;
    public static final int buttonSend = 0x7f0a019b;
    public static final int buttonTextMessage = 0x7f0a019c;
    /**
     * button_cancel (0x7f0a019d) and cancel_button (0x7f0a01af) reverse the same words but are
     * distinct constants 18 apart, so swapping them in a lookup targets a different view.
     */
    public static final int button_cancel = 0x7f0a019d;
    public static final int button_confirm = 0x7f0a019e;
    public static final int button_send_gifts = 0x7f0a019f;
    public static final int bvp_layout_indicator = 0x7f0a01a0;
    public static final int callMeasure = 0x7f0a01a4;
    public static final int call_btn = 0x7f0a01a7;
    public static final int cameraPreviewView = 0x7f0a01aa;
    public static final int camera_preview = 0x7f0a01ab;
    public static final int cancel = 0x7f0a01ac;
    public static final int cancelTv = 0x7f0a01ad;
    public static final int cancel_action = 0x7f0a01ae;
    public static final int cancel_button = 0x7f0a01af;
    public static final int cancel_tv = 0x7f0a01b0;
    public static final int capture_layout = 0x7f0a01b1;
    public static final int car_add_more;
    public static final int cardNoEt = 0x7f0a01b3;
    public static final int carryVelocity = 0x7f0a01b9;
    public static final int cb_open_calendar = 0x7f0a01c7;
    public static final int cb_original = 0x7f0a01c8;
    /**
     * center (0x7f0a01d3) is unrelated to Center (0x7f0a000d). The lower-case name sits much later
     * because every lower-case name sorts after all capitalized ones.
     */
    public static final int center = 0x7f0a01d3;
    public static final int centerTv = 0x7f0a01d4;
    public static final int center_crop = 0x7f0a01d5;
    public static final int center_inside = 0x7f0a01d7;
    public static final int center_vertical = 0x7f0a01d8;
    public static final int chain = 0x7f0a01da;
    public static final int chain2 = 0x7f0a01db;
    public static final int changeOtherType = 0x7f0a01dd;
    public static final int chart_face_gv = 0x7f0a01df;
    public static final int chatLayout;
    public static final int chat_admission_layout;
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
    public static final int checkBoxPattern;
    public static final int checkImg = 0x7f0a01fa;
    public static final int checkImg2 = 0x7f0a01fb;
    public static final int checkIv = 0x7f0a01fc;
    public static final int checkbox;
    public static final int checked = 0x7f0a0200;
    public static final int chip = 0x7f0a0201;
    /**
     * chip, chip1, chip2, chip3 and chip_group run from 0x7f0a0201 to 0x7f0a0205. Digits (48 to
     * 57) sort before the underscore (95), which is why chip_group follows chip3.
     */
    public static final int chip1 = 0x7f0a0202;
    public static final int chip2 = 0x7f0a0203;
    public static final int chip3 = 0x7f0a0204;
    public static final int chip_group = 0x7f0a0205;
    public static final int chronometer = 0x7f0a0206;
    public static final int circle = 0x7f0a0207;
    public static final int circleIndicator = 0x7f0a0208;
    public static final int circle_center = 0x7f0a0209;
    /**
     * cl_Avatar keeps a capital A. Because 'A' (65) sorts before every lower-case letter, it leads
     * the cl_ group at 0x7f0a020d, and the exact spelling, including case, must match at each use.
     */
    public static final int cl_Avatar = 0x7f0a020d;
    public static final int cl_a;
    public static final int cl_accept;
    public static final int cl_accept_no_camera;
    public static final int cl_b;
    public static final int cl_bad_result;
    public static final int cl_banner;
    public static final int cl_bsg_anchor = 0x7f0a0217;
    public static final int cl_chat = 0x7f0a0218;
    public static final int cl_chatvip = 0x7f0a0219;
    public static final int cl_cite = 0x7f0a021a;
    public static final int cl_common = 0x7f0a021b;
    public static final int cl_content;
    public static final int cl_day = 0x7f0a021d;
    public static final int cl_fast_pay = 0x7f0a021f;
    public static final int cl_free_gift = 0x7f0a0220;
    public static final int cl_free_video = 0x7f0a0221;
    public static final int cl_gift;
    public static final int cl_gift_desc;
    public static final int cl_gold;
    public static final int cl_good_result;
    public static final int cl_goold_commond_content;
    public static final int cl_greeting;
    public static final int cl_head;
    public static final int cl_hint;
    public static final int cl_home;
    public static final int cl_img = 0x7f0a022c;
    public static final int cl_info = 0x7f0a022d;
    public static final int cl_left_avater = 0x7f0a0231;
    public static final int cl_level = 0x7f0a0232;
    public static final int cl_loading = 0x7f0a0233;
    public static final int cl_love;
    public static final int cl_mask;
    public static final int cl_message = 0x7f0a0237;
    public static final int cl_preview = 0x7f0a023c;
    public static final int cl_record;
    public static final int cl_root;
    public static final int cl_second = 0x7f0a0242;
    public static final int cl_step1;
    public static final int cl_step2;
    public static final int cl_system_notification;
    public static final int cl_title = 0x7f0a024a;
    public static final int cl_toggle;
    public static final int cl_top;
    public static final int cl_trend = 0x7f0a024d;
    public static final int cl_video = 0x7f0a0250;
    public static final int cl_web = 0x7f0a0255;
    public static final int cl_wish;
    public static final int cl_wish_desc;
    public static final int clamp = 0x7f0a025a;
    public static final int clear_text = 0x7f0a025c;
    public static final int click_tag_1;
    /**
     * click_tag_2 through click_tag_6 take five consecutive values, 0x7f0a025e to 0x7f0a0262. That
     * run is local, and the table as a whole does not guarantee consecutive numbering.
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
    public static final int closeImageView = 0x7f0a026a;
    public static final int closest = 0x7f0a026b;
    public static final int collapseActionView = 0x7f0a026d;
    public static final int color = 0x7f0a0270;
    public static final int column = 0x7f0a0271;
    public static final int column_reverse = 0x7f0a0272;
    public static final int comboView;
    public static final int combo_progress;
    public static final int compatible = 0x7f0a0276;
    public static final int config_banner;
    public static final int config_banner2 = 0x7f0a0279;
    public static final int confirmTv = 0x7f0a027a;
    public static final int confirm_button = 0x7f0a027b;
    public static final int confirm_tv = 0x7f0a027c;
    public static final int constraint = 0x7f0a027d;
    public static final int container;
    public static final int container_progress = 0x7f0a0281;
    /**
     * content is this table's own id, 0x7f0a0282. It is not the platform's android.R.id.content,
     * whose values carry a different high byte, so the two are never interchangeable.
     */
    public static final int content = 0x7f0a0282;
    public static final int contentLl = 0x7f0a0283;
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
    public static final int conversationListLayout;
    public static final int conversation_at_msg;
    public static final int conversation_avatar_frame = 0x7f0a0292;
    public static final int conversation_farm_status = 0x7f0a0293;
    public static final int conversation_frame = 0x7f0a0294;
    public static final int conversation_group_activity = 0x7f0a0295;
    public static final int conversation_icon = 0x7f0a0296;
    public static final int conversation_iv_formation = 0x7f0a0297;
    public static final int conversation_last_msg;
    public static final int conversation_medal = 0x7f0a0299;
    public static final int conversation_new_user = 0x7f0a029a;
    public static final int conversation_recommend_label;
    public static final int conversation_redbag = 0x7f0a029c;
    public static final int conversation_relation = 0x7f0a029d;
    public static final int conversation_roll_view = 0x7f0a029e;
    public static final int conversation_time;
    public static final int conversation_title = 0x7f0a02a0;
    public static final int conversation_tv_level = 0x7f0a02a1;
    public static final int conversation_type = 0x7f0a02a2;
    public static final int conversation_unread;
    public static final int conversation_user_describe = 0x7f0a02a4;
    public static final int coordinator = 0x7f0a02a5;
    public static final int cos = 0x7f0a02a6;
    public static final int counterclockwise = 0x7f0a02a8;
    public static final int cover_preview = 0x7f0a02a9;
    public static final int cover_preview_bg = 0x7f0a02aa;
    /**
     * The cp_ names form one unbroken run from 0x7f0a02ab to 0x7f0a02c8: 0x2c8 - 0x2ab + 1 = 712 -
     * 683 + 1 = 30 ids, ordered by the text after the prefix.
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
    /**
     * cp_view_close, cp_view_countdown and cp_view_skip close the cp_ run in alphabetical order of
     * their last word, at 0x7f0a02c6, 0x7f0a02c7 and 0x7f0a02c8.
     */
    public static final int cp_view_close = 0x7f0a02c6;
    public static final int cp_view_countdown = 0x7f0a02c7;
    public static final int cp_view_skip = 0x7f0a02c8;
    public static final int creditTv = 0x7f0a02c9;
    public static final int crop_image_view = 0x7f0a02ca;
    /**
     * currentState (0x7f0a02cb) and custom (0x7f0a02cc) are adjacent because "cur" sorts before
     * "cus". Any renamed field would move to its new sorted position with a different value.
     */
    public static final int currentState = 0x7f0a02cb;
    public static final int custom = 0x7f0a02cc;
    public static final int customPanel = 0x7f0a02cd;
    public static final int custom_toast_container = 0x7f0a02d1;
    public static final int custom_trend = 0x7f0a02d2;
    public static final int cut = 0x7f0a02d3;
    public static final int cv_bind = 0x7f0a02d4;
    public static final int cvnEt = 0x7f0a02d6;
    public static final int cvnLl = 0x7f0a02d7;
    public static final int cyt_custom_view = 0x7f0a02d8;
    public static final int danmaku_broadcast;
    public static final int dark = 0x7f0a02da;
    public static final int dash = 0x7f0a02db;
    public static final int dash_line = 0x7f0a02dd;
    public static final int dateLine = 0x7f0a02de;
    public static final int date_picker_actions = 0x7f0a02df;
    public static final int day_pv = 0x7f0a02e1;
    /**
     * Long names such as this one are ordinary identifiers. Their length has no effect on the
     * value, which comes only from the name's position in the sorted list.
     */
    public static final int dcv_message_list_fragment_robot_evaluator = 0x7f0a02e2;
    public static final int debitTv = 0x7f0a02e3;
    public static final int decelerate = 0x7f0a02e4;
    public static final int decelerateAndComplete = 0x7f0a02e5;
    /**
     * decode, decode_failed and decode_succeeded take 0x7f0a02e6, 0x7f0a02e7 and 0x7f0a02e8. The
     * bare prefix sorts first because it is shorter than the names that extend it.
     */
    public static final int decode = 0x7f0a02e6;
    public static final int decode_failed = 0x7f0a02e7;
    /**
     * Last and highest value in the table: 0x7f0a02e8 is 2131361792 + 744 = 2131362536 in decimal,
     * the form that log output usually shows when matching a view id back to a name here.
     */
    public static final int decode_succeeded = 0x7f0a02e8;

    static {
        airdropSvgaImage = 0x7f0a0075;
        barrier = 0x7f0a00af;
        beautyLayout = 0x7f0a00bb;
        bt_back = 0x7f0a00e3;
        bt_cancel = 0x7f0a00e4;
        bt_get_airdrop = 0x7f0a00e7;
        bt_refresh = 0x7f0a00ed;
        btnAllSeat = 0x7f0a00f2;
        btnCancel = 0x7f0a00f6;
        btnCardiacConfirm = 0x7f0a00f8;
        btnClose = 0x7f0a00fc;
        btnConfirm = 0x7f0a00ff;
        btnRecharge = 0x7f0a0120;
        btnRedPacketGrab = 0x7f0a0121;
        btnSeal = 0x7f0a0128;
        btnSendGift = 0x7f0a012b;
        btnUpload = 0x7f0a0136;
        btnUse = 0x7f0a0137;
        btnViewDetail = 0x7f0a0139;
        btn_buy = 0x7f0a0141;
        btn_call_airdrop = 0x7f0a0142;
        btn_cancel_convert = 0x7f0a0146;
        btn_cancel_record = 0x7f0a0147;
        btn_certification = 0x7f0a0148;
        btn_complete = 0x7f0a0150;
        btn_confirm = 0x7f0a0151;
        btn_continue = 0x7f0a0152;
        btn_convert_text = 0x7f0a0153;
        btn_create_red_packet = 0x7f0a0154;
        btn_dating = 0x7f0a0156;
        btn_dismiss = 0x7f0a0159;
        btn_exit = 0x7f0a015b;
        btn_hang_up = 0x7f0a0161;
        btn_join = 0x7f0a0164;
        btn_join_voice = 0x7f0a0165;
        btn_know = 0x7f0a0168;
        btn_realperson_auth = 0x7f0a0178;
        btn_receive_gold = 0x7f0a017b;
        btn_see = 0x7f0a0182;
        btn_send = 0x7f0a0183;
        btn_send_audio = 0x7f0a0184;
        btn_send_gift = 0x7f0a0185;
        btn_send_wish = 0x7f0a0186;
        btn_set = 0x7f0a0187;
        button = 0x7f0a0198;
        car_add_more = 0x7f0a01b2;
        chatLayout = 0x7f0a01e0;
        chat_admission_layout = 0x7f0a01e2;
        checkBox = 0x7f0a01f4;
        checkBoxPattern = 0x7f0a01f8;
        checkbox = 0x7f0a01ff;
        cl_a = 0x7f0a020e;
        cl_accept = 0x7f0a020f;
        cl_accept_no_camera = 0x7f0a0210;
        cl_b = 0x7f0a0211;
        cl_bad_result = 0x7f0a0212;
        cl_banner = 0x7f0a0213;
        cl_content = 0x7f0a021c;
        cl_gift = 0x7f0a0222;
        cl_gift_desc = 0x7f0a0223;
        cl_gold = 0x7f0a0225;
        cl_good_result = 0x7f0a0226;
        cl_goold_commond_content = 0x7f0a0227;
        cl_greeting = 0x7f0a0228;
        cl_head = 0x7f0a0229;
        cl_hint = 0x7f0a022a;
        cl_home = 0x7f0a022b;
        cl_love = 0x7f0a0234;
        cl_mask = 0x7f0a0236;
        cl_record = 0x7f0a023e;
        cl_root = 0x7f0a0240;
        cl_step1 = 0x7f0a0245;
        cl_step2 = 0x7f0a0246;
        cl_system_notification = 0x7f0a0247;
        cl_toggle = 0x7f0a024b;
        cl_top = 0x7f0a024c;
        cl_wish = 0x7f0a0256;
        cl_wish_desc = 0x7f0a0257;
        click_tag_1 = 0x7f0a025d;
        comboView = 0x7f0a0273;
        combo_progress = 0x7f0a0274;
        config_banner = 0x7f0a0278;
        container = 0x7f0a0280;
        conversationListLayout = 0x7f0a0290;
        conversation_at_msg = 0x7f0a0291;
        conversation_last_msg = 0x7f0a0298;
        conversation_recommend_label = 0x7f0a029b;
        conversation_time = 0x7f0a029f;
        conversation_unread = 0x7f0a02a3;
        danmaku_broadcast = 0x7f0a02d9;
    }
}
