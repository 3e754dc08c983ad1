/*
 * Holds int constants that code passes as view identifiers, for example to View.findViewById or
 * when comparing against View.getId, so a layout element and the Java code that looks it up use
 * the same number. There are no methods and no mutable state: every field is public static final
 * and is read directly by name, with no instance needed. A field that has an int literal
 * initializer is a compile-time constant, so javac copies that number into every class that reads
 * it. Names fall into groups by prefix, and within the values shown a name that sorts later by
 * plain ASCII comparison always carries a larger number.
 */
package com.priratra.her.message;

/**
 * The class is final, so no subclass can add or hide identifiers. Callers reach each value as
 * R$id.name. Because the literal values are inlined into the classes that read them, changing a
 * number here only affects classes that are compiled again afterwards.
 */
public final class R$id {
    /**
     * At 2131364025, ksad_progress_bar has the smallest value in the class. Counting up from it,
     * ksad_progress_bg, ksad_push_ad_contaiber, ksad_recycler_container and this group's
     * recycler_view fill 2131364026 through 2131364029 in name order, although they are declared
     * far apart.
     */
    public static final int ksad_progress_bar = 2131364025;
    /**
     * Declaration order has no effect on the values. ksad_recycler_container is declared much
     * lower down but holds 2131364028, exactly one below this field's 2131364029, because
     * "container" sorts before "view".
     */
    public static final int ksad_recycler_view = 2131364029;
    /**
     * ksad_right_close at 2131364156 sits between ksad_right_area_webview_container (2131364155)
     * and ksad_root_container (2131364157, two lines down). Each value is fixed by its literal, so
     * moving a line inside the class changes nothing.
     */
    public static final int ksad_right_close = 2131364156;
    public static final int ksad_rotate_view = 2131364171;
    public static final int ksad_shake_combo_shake_icon = 2131364189;
    public static final int ksad_shake_combo_shake_main_text = 2131364190;
    public static final int ksad_slide_combo_round_bg = 2131364210;
    /**
     * ksad_root_container, ksad_root_live_container (2131364158) and ksad_splash_root_container
     * (2131364243) are distinct numbers. A lookup with one of them never matches a view tagged
     * with another; findViewById returns null when nothing in the hierarchy carries the requested
     * id.
     */
    public static final int ksad_root_container = 2131364157;
    public static final int ksad_splash_logo_container = 2131364239;

    /**
     * The layout-prefixed camelCase names start here. "layout" alone (2131364348) sorts before
     * "layoutAnswers", so layoutAnswers (2131364352) is larger, and layoutAuction (2131364353)
     * follows because "Au" comes after "An".
     */
    public static final int layoutAnswers = 2131364352;
    public static final int layoutAuction = 2131364353;
    public static final int layoutCondition;
    public static final int layoutC2CTitle;
    public static final int layoutFloatNotice;
    public static final int layoutJoinGroup;
    /**
     * layoutDownload (2131364365) is a prefix of layoutDownloadBeauty, so it sorts first and is
     * one below this field's 2131364366, even though it is declared on the next line.
     */
    public static final int layoutDownloadBeauty = 2131364366;
    public static final int layoutDownload = 2131364365;

    /**
     * Every underscore name in the layout group is larger than every camelCase one. Underscore is
     * ASCII 95 and uppercase letters are 65 to 90, so layoutVoiceCall (2131364444) comes before
     * layout_aspect_ratio (2131364451), which in turn comes before layout_game_settle
     * (2131364454).
     */
    public static final int layout_game_settle = 2131364454;
    public static final int layout_aspect_ratio = 2131364451;

    /**
     * layoutGift (2131364377), layoutGiftInfo (2131364379) and layoutGiftMicSeats (2131364380) are
     * separate ids. Code that finds the parent container by layoutGift still has to look up the
     * inner elements by their own constants.
     */
    public static final int layoutGift = 2131364377;
    public static final int layoutGiftInfo = 2131364379;
    public static final int layoutGiftMicSeats = 2131364380;

    public static final int layout_gold_pig;
    public static final int layoutGold;

    /**
     * layout_rotate_wheel (2131364462) and ksad_rotate_view (2131364171) share a word but nothing
     * else. Matching happens on the int value only, so a similar name never makes two ids
     * interchangeable.
     */
    public static final int layout_rotate_wheel = 2131364462;
    public static final int layout_scale_wheel = 2131364463;
    public static final int layout_scr_bottom = 2131364464;

    /**
     * A field named layout shows why references are written as R$id.layout. The qualified form
     * keeps it apart from any local variable or field named layout in the calling class. Its
     * value, 2131364348, is just below layoutAnswers because a shorter prefix sorts first.
     */
    public static final int layout = 2131364348;
    public static final int layout_settle_center = 2131364465;
    /**
     * layout_user (2131364467) and layoutUser (2131364440) differ only in an underscore and the
     * case of one letter, yet are 27 apart. Choosing the wrong one silently finds a different
     * view, or returns null.
     */
    public static final int layout_user = 2131364467;
    public static final int layoutUser = 2131364440;
    public static final int layoutReceiver;
    /**
     * launch_product_query (2131364347) falls between lastItemLayout (2131364346) and layout
     * (2131364348), since "las" < "lau" < "lay". Here name order again fixes the relative position
     * of the values.
     */
    public static final int launch_product_query = 2131364347;
    public static final int layoutRoot = 2131364432;
    public static final int layoutSelect = 2131364435;
    public static final int layoutSingleReceiver = 2131364436;
    public static final int layoutSquare = 2131364438;
    public static final int layoutVideoCallBegin = 2131364443;
    public static final int layoutVideoCall = 2131364442;
    public static final int layoutGender;
    public static final int layoutVoiceCall = 2131364444;
    public static final int layoutPanel;
    public static final int layoutRich;
    public static final int lastItemLayout = 2131364346;
    /**
     * leftToRight (2131364476) follows left (2131364475) because the shorter name sorts first.
     * left_frame_icon (2131364477) comes next because "T" (84) sorts before "_" (95).
     */
    public static final int leftToRight = 2131364476;
    public static final int left = 2131364475;
    public static final int left_frame_icon = 2131364477;
    public static final int left_user_avatar_frame = 2131364479;
    public static final int left_icon = 2131364478;
    public static final int light = 2131364481;
    public static final int lin_auth;
    /**
     * line3 (2131364489) is two above line1 (2131364487). Only ids defined in the shown class can
     * be passed as constants from it; there is no line2 here.
     */
    public static final int line3 = 2131364489;
    public static final int linearLayout;
    public static final int linear_send_text;
    public static final int linear_condition_group;
    public static final int linear_condition_real;
    public static final int linear_condition_unlimited;
    public static final int linear_condition_follow;
    public static final int linear_is_person;
    public static final int linear_open_state;
    public static final int linear_close_state;
    /**
     * lineTv2 is declared before lineTv but holds the larger value, 2131364494 against 2131364493.
     * Trailing digits extend the name, so they sort after the bare name.
     */
    public static final int lineTv2 = 2131364494;
    public static final int lineTv = 2131364493;
    public static final int lineView = 2131364495;
    public static final int line;
    public static final int line1 = 2131364487;
    public static final int linear = 2131364497;
    /**
     * listLl (2131364513), listMode (2131364514) and listView (2131364515) ascend as "L" (76) <
     * "M" (77) < "V" (86). listView is the largest value in the class.
     */
    public static final int listLl = 2131364513;
    public static final int listView = 2131364515;
    public static final int listMode = 2131364514;
    /**
     * labeled (2131364345) is the smallest of the l-prefixed values, since "lab" sorts before
     * "las". lblVideoTimes (2131364474) and lblVideoFileInfo (2131364473) are declared in the
     * reverse of their numeric order.
     */
    public static final int labeled = 2131364345;
    public static final int lblVideoTimes = 2131364474;
    public static final int lblVideoFileInfo = 2131364473;

    public static final int ksad_progress_bg = 2131364026;
    /**
     * The spelling ksad_push_ad_contaiber is the identifier itself. Code must use it exactly as
     * written to get 2131364027.
     */
    public static final int ksad_push_ad_contaiber = 2131364027;
    public static final int ksad_recycler_container = 2131364028;
    /**
     * The ksad_reward_apk_info entries run without a gap from 2131364030 (card_h5) to 2131364041
     * (stub), twelve consecutive values in name order. Only the name ties a value to its element,
     * so nothing should rely on a value's position in this run.
     */
    public static final int ksad_reward_apk_info_card_h5 = 2131364030;
    public static final int ksad_reward_apk_info_card_native_container = 2131364031;
    public static final int ksad_reward_apk_info_card_root = 2131364032;
    public static final int ksad_reward_apk_info_desc = 2131364033;
    public static final int ksad_reward_apk_info_desc_2 = 2131364034;
    public static final int ksad_reward_apk_info_icon = 2131364035;
    public static final int ksad_reward_apk_info_install_action = 2131364036;
    public static final int ksad_reward_apk_info_install_container = 2131364037;
    public static final int ksad_reward_apk_info_install_start = 2131364038;
    public static final int ksad_reward_apk_info_name = 2131364039;
    public static final int ksad_reward_apk_info_score = 2131364040;
    public static final int ksad_reward_apk_info_stub = 2131364041;
    public static final int ksad_reward_apk_info_tags = 2131364042;
    public static final int ksad_reward_app_download_btn = 2131364043;
    public static final int ksad_reward_btn_for_live_cover = 2131364044;
    public static final int ksad_reward_close_extend_dialog_btn_continue = 2131364045;
    public static final int ksad_reward_close_extend_dialog_btn_deny = 2131364046;
    public static final int ksad_reward_close_extend_dialog_gift = 2131364047;
    public static final int ksad_reward_close_extend_dialog_play_time_tips = 2131364048;
    public static final int ksad_reward_deep_task_count_down = 2131364049;
    public static final int ksad_reward_deep_task_count_down_playend = 2131364050;
    public static final int ksad_reward_deep_task_sound_switch = 2131364051;
    /**
     * The ksad_reward_jinniu entries cover 2131364052 to 2131364081. dialog_btn_close,
     * dialog_btn_continue and dialog_btn_deny are consecutive (2131364058 to 2131364060), so a
     * click handler that switches on getId needs one case for each.
     */
    public static final int ksad_reward_jinniu_btn_buy = 2131364052;
    public static final int ksad_reward_jinniu_card = 2131364053;
    public static final int ksad_reward_jinniu_coupon = 2131364054;
    public static final int ksad_reward_jinniu_coupon_layout = 2131364055;
    public static final int ksad_reward_jinniu_coupon_prefix = 2131364056;
    public static final int ksad_reward_jinniu_desc = 2131364057;
    public static final int ksad_reward_jinniu_dialog_btn_close = 2131364058;
    public static final int ksad_reward_jinniu_dialog_btn_continue = 2131364059;
    public static final int ksad_reward_jinniu_dialog_btn_deny = 2131364060;
    public static final int ksad_reward_jinniu_dialog_desc = 2131364061;
    public static final int ksad_reward_jinniu_dialog_detail = 2131364062;
    public static final int ksad_reward_jinniu_dialog_icon = 2131364063;
    public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131364064;
    public static final int ksad_reward_jinniu_dialog_title = 2131364065;
    public static final int ksad_reward_jinniu_end_btn_buy = 2131364066;
    public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131364067;
    public static final int ksad_reward_jinniu_end_card = 2131364068;
    public static final int ksad_reward_jinniu_end_card_root = 2131364069;
    public static final int ksad_reward_jinniu_end_desc = 2131364070;
    public static final int ksad_reward_jinniu_end_icon = 2131364071;
    public static final int ksad_reward_jinniu_end_price = 2131364072;
    public static final int ksad_reward_jinniu_end_title = 2131364073;
    public static final int ksad_reward_jinniu_icon = 2131364074;
    public static final int ksad_reward_jinniu_light_sweep = 2131364075;
    public static final int ksad_reward_jinniu_price = 2131364076;
    public static final int ksad_reward_jinniu_price_layout = 2131364077;
    public static final int ksad_reward_jinniu_right_label = 2131364078;
    public static final int ksad_reward_jinniu_root = 2131364079;
    public static final int ksad_reward_jinniu_text_area = 2131364080;
    public static final int ksad_reward_jinniu_title = 2131364081;
    /**
     * The land_page_open entries spell out parts of a countdown display. colon, desc, minute,
     * second and tip are 2131364082 to 2131364086 purely by alphabetical order, not by where each
     * element appears on screen.
     */
    public static final int ksad_reward_land_page_open_colon = 2131364082;
    public static final int ksad_reward_land_page_open_desc = 2131364083;
    public static final int ksad_reward_land_page_open_minute = 2131364084;
    public static final int ksad_reward_land_page_open_second = 2131364085;
    public static final int ksad_reward_land_page_open_tip = 2131364086;
    public static final int ksad_reward_live_kwai_logo = 2131364087;
    public static final int ksad_reward_live_subscribe_badge = 2131364088;
    public static final int ksad_reward_live_subscribe_btn_follow = 2131364089;
    public static final int ksad_reward_live_subscribe_count = 2131364090;
    public static final int ksad_reward_live_subscribe_desc = 2131364091;
    public static final int ksad_reward_live_subscribe_follower_area = 2131364092;
    public static final int ksad_reward_live_subscribe_follower_icon1 = 2131364093;
    public static final int ksad_reward_live_subscribe_follower_icon2 = 2131364094;
    public static final int ksad_reward_live_subscribe_follower_icon3 = 2131364095;
    public static final int ksad_reward_live_subscribe_icon = 2131364096;
    public static final int ksad_reward_live_subscribe_kwai_logo = 2131364097;
    public static final int ksad_reward_live_subscribe_name = 2131364098;
    public static final int ksad_reward_live_subscribe_right = 2131364099;
    public static final int ksad_reward_live_subscribe_root = 2131364100;
    public static final int ksad_reward_live_subscribe_stub = 2131364101;
    public static final int ksad_reward_order_btn_buy = 2131364102;
    public static final int ksad_reward_order_card = 2131364103;
    public static final int ksad_reward_order_coupon = 2131364104;
    public static final int ksad_reward_order_coupon_list = 2131364105;
    public static final int ksad_reward_order_dialog_btn_close = 2131364106;
    public static final int ksad_reward_order_dialog_btn_deny = 2131364107;
    public static final int ksad_reward_order_dialog_btn_view_detail = 2131364108;
    public static final int ksad_reward_order_dialog_desc = 2131364109;
    public static final int ksad_reward_order_dialog_icon = 2131364110;
    public static final int ksad_reward_order_end_btn_buy = 2131364111;
    public static final int ksad_reward_order_end_btn_close = 2131364112;
    public static final int ksad_reward_order_end_card = 2131364113;
    public static final int ksad_reward_order_end_card_root = 2131364114;
    public static final int ksad_reward_order_end_desc = 2131364115;
    public static final int ksad_reward_order_end_icon = 2131364116;
    public static final int ksad_reward_order_end_price = 2131364117;
    public static final int ksad_reward_order_end_title = 2131364118;
    public static final int ksad_reward_order_icon = 2131364119;
    public static final int ksad_reward_order_kwai_logo = 2131364120;
    public static final int ksad_reward_order_price = 2131364121;
    public static final int ksad_reward_order_root = 2131364122;
    public static final int ksad_reward_order_text_area = 2131364123;
    public static final int ksad_reward_order_title = 2131364124;
    /**
     * ksad_reward_origin_live_base1 (2131364125) comes before base_stub (2131364126) because "1"
     * (49) sorts before "_" (95).
     */
    public static final int ksad_reward_origin_live_base1 = 2131364125;
    public static final int ksad_reward_origin_live_base_stub = 2131364126;
    public static final int ksad_reward_origin_live_end_page_stub = 2131364127;
    public static final int ksad_reward_origin_live_end_page_stub_landscape = 2131364128;
    public static final int ksad_reward_origin_live_relative = 2131364129;
    public static final int ksad_reward_origin_live_root = 2131364130;
    public static final int ksad_reward_origin_live_shop_stub = 2131364131;
    public static final int ksad_reward_play_layout = 2131364132;
    public static final int ksad_reward_preview_hand_slide = 2131364133;
    public static final int ksad_reward_preview_hand_slide_container = 2131364134;
    public static final int ksad_reward_preview_logo = 2131364135;
    public static final int ksad_reward_preview_topbar = 2131364136;
    public static final int ksad_reward_right_arrow = 2131364137;
    public static final int ksad_reward_task_dialog_abandon = 2131364138;
    public static final int ksad_reward_task_dialog_continue = 2131364139;
    public static final int ksad_reward_task_dialog_icon = 2131364140;
    public static final int ksad_reward_task_dialog_steps = 2131364141;
    public static final int ksad_reward_task_dialog_title = 2131364142;
    public static final int ksad_reward_task_step_item_icon = 2131364143;
    public static final int ksad_reward_task_step_item_icon_text = 2131364144;
    public static final int ksad_reward_task_step_item_text = 2131364145;
    /**
     * ksad_reward_text_aera holds 2131364146 under that exact spelling. No corrected spelling
     * exists as a separate constant in this class.
     */
    public static final int ksad_reward_text_aera = 2131364146;
    public static final int ksad_reward_time_close_dialog_btn_continue = 2131364147;
    public static final int ksad_reward_time_close_dialog_btn_deny = 2131364148;
    public static final int ksad_reward_time_close_dialog_desc = 2131364149;
    public static final int ksad_reward_time_close_dialog_detail = 2131364150;
    public static final int ksad_reward_time_close_dialog_icon = 2131364151;
    public static final int ksad_reward_time_close_dialog_play_time_tips = 2131364152;
    public static final int ksad_reward_time_close_dialog_title = 2131364153;
    public static final int ksad_right_area_webview = 2131364154;
    public static final int ksad_right_area_webview_container = 2131364155;
    public static final int ksad_root_live_container = 2131364158;
    public static final int ksad_rotate_action = 2131364159;
    public static final int ksad_rotate_combo_action_text = 2131364160;
    public static final int ksad_rotate_combo_layout = 2131364161;
    public static final int ksad_rotate_combo_root = 2131364162;
    public static final int ksad_rotate_combo_rotate_view = 2131364163;
    public static final int ksad_rotate_combo_slide_action_text = 2131364164;
    public static final int ksad_rotate_combo_slide_arrow_bottom = 2131364165;
    public static final int ksad_rotate_combo_slide_arrow_top = 2131364166;
    public static final int ksad_rotate_combo_slide_round_img = 2131364167;
    public static final int ksad_rotate_layout = 2131364168;
    public static final int ksad_rotate_root = 2131364169;
    public static final int ksad_rotate_text = 2131364170;
    /**
     * ksad_score_fifth (2131364172) is numerically below ksad_score_fourth (2131364173). The
     * numbers follow the spelling, not the counting order.
     */
    public static final int ksad_score_fifth = 2131364172;
    public static final int ksad_score_fourth = 2131364173;
    /**
     * ksad_second_confirm_cancle is spelled this way in the identifier. It and the ensure button
     * (2131364176) are separate ids inside the root view (2131364177).
     */
    public static final int ksad_second_confirm_cancle = 2131364174;
    public static final int ksad_second_confirm_content_view = 2131364175;
    public static final int ksad_second_confirm_ensure = 2131364176;
    public static final int ksad_second_confirm_root_view = 2131364177;
    public static final int ksad_shake_action = 2131364178;
    public static final int ksad_shake_center_circle_area = 2131364179;
    public static final int ksad_shake_center_circle_area_bg = 2131364180;
    public static final int ksad_shake_center_icon = 2131364181;
    public static final int ksad_shake_center_root = 2131364182;
    public static final int ksad_shake_center_sub_title = 2131364183;
    public static final int ksad_shake_center_title = 2131364184;
    public static final int ksad_shake_combo_button_background = 2131364185;
    public static final int ksad_shake_combo_button_spread = 2131364186;
    public static final int ksad_shake_combo_layout = 2131364187;
    public static final int ksad_shake_combo_root = 2131364188;
    /**
     * The shake_combo run is split across the class. shake_icon (2131364189) and main_text
     * (2131364190) are declared near the top, and slide_action_text continues at 2131364191 after
     * button_spread (2131364186), layout and root.
     */
    public static final int ksad_shake_combo_slide_action_text = 2131364191;
    public static final int ksad_shake_combo_slide_arrow_bottom = 2131364192;
    public static final int ksad_shake_combo_slide_arrow_top = 2131364193;
    public static final int ksad_shake_combo_slide_popup_view = 2131364194;
    public static final int ksad_shake_combo_sub_text = 2131364195;
    public static final int ksad_shake_layout = 2131364196;
    public static final int ksad_shake_root = 2131364197;
    public static final int ksad_shake_text = 2131364198;
    public static final int ksad_shake_tips_label = 2131364199;
    public static final int ksad_shake_view = 2131364200;
    public static final int ksad_skip_icon = 2131364201;
    public static final int ksad_skip_view_area = 2131364202;
    public static final int ksad_skip_view_divider = 2131364203;
    public static final int ksad_skip_view_skip = 2131364204;
    public static final int ksad_skip_view_timer = 2131364205;

    /**
     * The slide_combo run is also split. round_bg, declared near the top at 2131364210, fills the
     * gap between slide_combo_root (2131364209) and slide_hand (2131364211).
     */
    public static final int ksad_slide_combo_action_sub_text = 2131364206;
    public static final int ksad_slide_combo_action_text = 2131364207;
    public static final int ksad_slide_combo_layout = 2131364208;
    public static final int ksad_slide_combo_root = 2131364209;
    public static final int ksad_slide_combo_slide_hand = 2131364211;
    public static final int ksad_slide_layout = 2131364212;
    public static final int ksad_space = 2131364213;
    public static final int ksad_splash_actionbar_full_screen = 2131364214;
    public static final int ksad_splash_actionbar_native = 2131364215;
    public static final int ksad_splash_actionbar_native_root = 2131364216;
    public static final int ksad_splash_actionbar_native_stub = 2131364217;
    public static final int ksad_splash_actionbar_text = 2131364218;
    public static final int ksad_splash_background = 2131364219;
    public static final int ksad_splash_circle_skip_left_view = 2131364220;
    public static final int ksad_splash_circle_skip_right_view = 2131364221;
    public static final int ksad_splash_default_desc = 2131364222;
    public static final int ksad_splash_default_icon = 2131364223;
    public static final int ksad_splash_default_image_view = 2131364224;
    public static final int ksad_splash_default_image_view_container = 2131364225;
    public static final int ksad_splash_default_img = 2131364226;
    public static final int ksad_splash_default_tips = 2131364227;
    public static final int ksad_splash_default_title = 2131364228;
    public static final int ksad_splash_end_card_giftbox_view = 2131364229;
    public static final int ksad_splash_end_card_native_bg = 2131364230;
    public static final int ksad_splash_end_card_native_dialog_root = 2131364231;
    public static final int ksad_splash_end_card_native_root = 2131364232;
    public static final int ksad_splash_end_card_native_view = 2131364233;
    public static final int ksad_splash_endcard_actionbar = 2131364234;
    public static final int ksad_splash_endcard_close_img = 2131364235;
    public static final int ksad_splash_endcard_view_stub = 2131364236;
    public static final int ksad_splash_foreground = 2131364237;
    public static final int ksad_splash_left_top_root = 2131364238;
    /**
     * ksad_splash_logo_container (2131364239, declared near the top) sits between
     * splash_left_top_root (2131364238) and this field's 2131364240.
     */
    public static final int ksad_splash_preload_left_tips = 2131364240;
    public static final int ksad_splash_preload_right_tips = 2131364241;
    public static final int ksad_splash_right_top_root = 2131364242;
    public static final int ksad_splash_root_container = 2131364243;
    public static final int ksad_splash_skip_left_view = 2131364244;
    public static final int ksad_splash_skip_right_view = 2131364245;
    /**
     * slideTouchView (2131364246) and slideView (2131364247) come before slide_actiontext
     * (2131364248), because uppercase "T" and "V" sort before underscore.
     */
    public static final int ksad_splash_slideTouchView = 2131364246;
    public static final int ksad_splash_slideView = 2131364247;
    public static final int ksad_splash_slide_actiontext = 2131364248;
    public static final int ksad_splash_slide_title = 2131364249;
    public static final int ksad_splash_slideview_root = 2131364250;
    public static final int ksad_splash_sound = 2131364251;
    public static final int ksad_splash_video_player = 2131364252;
    public static final int ksad_splash_webview_container = 2131364253;
    /**
     * ksad_status_tv (2131364257) comes right after ksad_split_texture (2131364256), which is
     * declared near the end of the class.
     */
    public static final int ksad_status_tv = 2131364257;
    public static final int ksad_title = 2131364260;
    public static final int ksad_tk_dialog_container = 2131364261;
    public static final int ksad_tk_root_container = 2131364262;
    public static final int ksad_tk_view = 2131364263;
    public static final int ksad_toast_view = 2131364264;
    public static final int ksad_top_flag_layout = 2131364265;
    public static final int ksad_top_layout = 2131364266;
    public static final int ksad_top_left = 2131364267;
    public static final int ksad_top_toolbar_close_tip = 2131364268;
    public static final int ksad_total_count_down_text = 2131364269;
    public static final int ksad_video_blur_bg = 2131364271;
    public static final int ksad_video_complete_app_container = 2131364272;
    public static final int ksad_video_complete_app_icon = 2131364273;
    public static final int ksad_video_complete_h5_container = 2131364274;
    public static final int ksad_video_container = 2131364275;
    public static final int ksad_video_control_button = 2131364276;
    public static final int ksad_video_control_container = 2131364277;
    public static final int ksad_video_control_fullscreen = 2131364278;
    public static final int ksad_video_control_fullscreen_container = 2131364279;
    public static final int ksad_video_control_fullscreen_title = 2131364280;
    public static final int ksad_video_control_play_button = 2131364281;
    public static final int ksad_video_control_play_duration = 2131364282;
    public static final int ksad_video_control_play_status = 2131364283;
    public static final int ksad_video_control_play_total = 2131364284;
    public static final int ksad_video_count_down = 2131364285;
    public static final int ksad_video_cover_image = 2131364287;
    public static final int ksad_video_error_container = 2131364288;
    public static final int ksad_video_network_unavailable = 2131364295;
    public static final int ksad_video_play_bar_app_landscape = 2131364296;
    public static final int ksad_video_play_bar_app_portrait = 2131364297;
    public static final int ksad_video_play_bar_h5 = 2131364298;
    public static final int ksad_video_player = 2131364299;
    public static final int ksad_video_progress = 2131364300;
    public static final int ksad_video_root_container = 2131364301;
    public static final int ksad_video_sound_switch = 2131364302;
    public static final int ksad_video_text_below = 2131364305;
    public static final int ksad_video_text_below_action_bar = 2131364306;
    public static final int ksad_video_text_below_action_icon = 2131364307;
    public static final int ksad_video_text_below_action_icon_layout = 2131364308;
    public static final int ksad_video_text_below_action_title = 2131364309;
    /**
     * The bottom_card_webView, card_webView and default_bottom_card_webView ids (2131364319,
     * 2131364322, 2131364323) are all distinct, so each web view is found only by its own
     * constant.
     */
    public static final int ksad_web_bottom_card_webView = 2131364319;
    public static final int ksad_web_card_container = 2131364320;
    public static final int ksad_web_card_frame = 2131364321;
    public static final int ksad_web_card_webView = 2131364322;
    public static final int ksad_web_default_bottom_card_webView = 2131364323;
    public static final int ksad_web_download_container = 2131364324;
    public static final int ksad_web_download_progress = 2131364325;
    public static final int ksad_web_exit_intercept_negative_btn = 2131364326;
    public static final int ksad_web_exit_intercept_positive_btn = 2131364327;
    public static final int ksad_web_reward_task_layout = 2131364328;
    public static final int ksad_web_reward_task_text = 2131364329;
    public static final int ksad_web_tip_bar = 2131364330;
    public static final int ksad_web_tip_bar_textview = 2131364331;
    public static final int ksad_web_tip_close_btn = 2131364332;
    public static final int ksad_web_video_seek_bar = 2131364333;
    /**
     * The kwad_ prefix continues the number sequence directly after the last ksad_ value:
     * ksad_web_video_seek_bar is 2131364333 and kwad_actionbar_des_text is 2131364334.
     */
    public static final int kwad_actionbar_des_text = 2131364334;
    public static final int kwad_actionbar_title = 2131364335;
    /**
     * From here the ksad_video and split values are declared out of numeric order.
     * ksad_video_tf_logo (2131364310) is lower than the kwad_ values just above it.
     */
    public static final int ksad_video_tf_logo = 2131364310;
    public static final int ksad_video_thumb_container = 2131364311;
    public static final int ksad_video_thumb_image = 2131364312;
    public static final int ksad_video_thumb_img = 2131364313;
    public static final int ksad_video_thumb_left = 2131364314;
    public static final int ksad_video_thumb_mid = 2131364315;
    public static final int ksad_video_thumb_right = 2131364316;
    public static final int ksad_video_tail_frame = 2131364303;
    public static final int ksad_video_tail_frame_container = 2131364304;
    /**
     * ksad_video_webView (2131364317) and ksad_video_webview (2131364318) differ only in the case
     * of one letter. Java names are case-sensitive, so they are two constants, and the uppercase
     * "V" (86) sorts before "v" (118).
     */
    public static final int ksad_video_webView = 2131364317;
    public static final int ksad_video_webview = 2131364318;
    /**
     * This block is declared roughly in descending value order, from 2131364291 down to
     * ksad_video_app_tail_frame at 2131364270. Reordering it would change nothing.
     */
    public static final int ksad_video_first_frame_container = 2131364291;
    public static final int ksad_video_immerse_text_container = 2131364294;
    public static final int ksad_video_immerse_text = 2131364293;
    public static final int ksad_video_h5_tail_frame = 2131364292;
    public static final int ksad_video_first_frame = 2131364290;
    public static final int ksad_video_fail_tip = 2131364289;
    public static final int ksad_video_cover = 2131364286;
    public static final int ksad_video_app_tail_frame = 2131364270;
    /**
     * The final entries descend from 2131364259 to ksad_split_land_ad_feed_video at 2131364254.
     * That last value is the one just below ksad_split_mini_close_btn, because "l" sorts before
     * "m".
     */
    public static final int ksad_tf_h5_open_btn = 2131364259;
    public static final int ksad_tf_h5_ad_desc = 2131364258;
    public static final int ksad_split_texture = 2131364256;
    public static final int ksad_split_mini_close_btn = 2131364255;
    public static final int ksad_split_land_ad_feed_video = 2131364254;

    static {
        layoutCondition = 2131364363;
        layoutC2CTitle = 2131364355;
        layoutFloatNotice = 2131364370;
        layoutJoinGroup = 2131364398;
        layout_gold_pig = 2131364456;
        layoutGold = 2131364383;
        layoutReceiver = 2131364424;
        layoutGender = 2131364376;
        layoutPanel = 2131364409;
        layoutRich = 2131364427;
        lin_auth = 2131364482;
        linearLayout = 2131364500;
        linear_send_text = 2131364512;
        linear_condition_group = 2131364507;
        linear_condition_real = 2131364508;
        linear_condition_unlimited = 2131364509;
        linear_condition_follow = 2131364506;
        linear_is_person = 2131364510;
        linear_open_state = 2131364511;
        linear_close_state = 2131364505;
        line = 2131364486;
    }
}
