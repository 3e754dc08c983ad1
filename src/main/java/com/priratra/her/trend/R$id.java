/*
 * Declares one final class that holds a flat table of int constants naming view and layout element
 * IDs, so other code can pass a name such as ksad_video_player to a view lookup instead of a raw
 * number. The class has no methods and no instance state. Every constant that has an initializer
 * shares the 0x7f0a high half and differs only in its low 16 bits. Entries are sorted by name in
 * character-code order, and the values rise in that same order, so a name's neighbours in the
 * table also hold the neighbouring values.
 */
package com.priratra.her.trend;

/**
 * Generated resource identifiers for views and layout elements.
 */
public final class R$id {
    /**
     * The ksad_reward_order group rises by exactly one per entry, from 0x7f0a090e here to
     * 0x7f0a091c for ksad_reward_order_title: 0x91c minus 0x90e is 14, which gives fifteen names.
     * That continuity holds inside this run but not across the table as a whole, so code should
     * never derive one ID by adding an offset to another. Always reference each constant by its
     * own name.
     */
    public static final int ksad_reward_order_dialog_icon = 0x7f0a090e;
    public static final int ksad_reward_order_end_btn_buy = 0x7f0a090f;
    public static final int ksad_reward_order_end_btn_close = 0x7f0a0910;
    public static final int ksad_reward_order_end_card = 0x7f0a0911;
    public static final int ksad_reward_order_end_card_root = 0x7f0a0912;
    public static final int ksad_reward_order_end_desc = 0x7f0a0913;
    public static final int ksad_reward_order_end_icon = 0x7f0a0914;
    public static final int ksad_reward_order_end_price = 0x7f0a0915;
    public static final int ksad_reward_order_end_title = 0x7f0a0916;
    public static final int ksad_reward_order_icon = 0x7f0a0917;
    public static final int ksad_reward_order_kwai_logo = 0x7f0a0918;
    public static final int ksad_reward_order_price = 0x7f0a0919;
    public static final int ksad_reward_order_root = 0x7f0a091a;
    public static final int ksad_reward_order_text_area = 0x7f0a091b;
    public static final int ksad_reward_order_title = 0x7f0a091c;
    /**
     * Underscores sort by character code, which explains this order: ksad_reward_origin_live_base1
     * (0x7f0a091d) comes before ksad_reward_origin_live_base_stub (0x7f0a091e) because the digit
     * '1' is code 0x31 and '_' is 0x5F. Digits therefore place a name ahead of any sibling that
     * continues with an underscore.
     */
    public static final int ksad_reward_origin_live_base1 = 0x7f0a091d;
    public static final int ksad_reward_origin_live_base_stub = 0x7f0a091e;
    /**
     * When one name is a prefix of another, the shorter name takes the lower value.
     * ksad_reward_origin_live_end_page_stub is 0x7f0a091f, and the same name with _landscape
     * appended is 0x7f0a0920. The two are separate IDs, so code that handles both orientations has
     * to look each one up on its own.
     */
    public static final int ksad_reward_origin_live_end_page_stub = 0x7f0a091f;
    public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x7f0a0920;
    public static final int ksad_reward_origin_live_relative = 0x7f0a0921;
    public static final int ksad_reward_origin_live_root = 0x7f0a0922;
    public static final int ksad_reward_origin_live_shop_stub = 0x7f0a0923;
    public static final int ksad_reward_play_layout = 0x7f0a0924;
    public static final int ksad_reward_preview_hand_slide = 0x7f0a0925;
    public static final int ksad_reward_preview_hand_slide_container = 0x7f0a0926;
    public static final int ksad_reward_preview_logo = 0x7f0a0927;
    public static final int ksad_reward_preview_topbar = 0x7f0a0928;
    public static final int ksad_reward_right_arrow = 0x7f0a0929;
    public static final int ksad_reward_task_dialog_abandon = 0x7f0a092a;
    public static final int ksad_reward_task_dialog_continue = 0x7f0a092b;
    public static final int ksad_reward_task_dialog_icon = 0x7f0a092c;
    public static final int ksad_reward_task_dialog_steps = 0x7f0a092d;
    public static final int ksad_reward_task_dialog_title = 0x7f0a092e;
    public static final int ksad_reward_task_step_item_icon = 0x7f0a092f;
    public static final int ksad_reward_task_step_item_icon_text = 0x7f0a0930;
    public static final int ksad_reward_task_step_item_text = 0x7f0a0931;
    /**
     * Reference this constant exactly as it is spelled here. Java identifiers must match character
     * for character, and a different spelling would name a constant that this class does not
     * declare.
     */
    public static final int ksad_reward_text_aera = 0x7f0a0932;
    public static final int ksad_reward_time_close_dialog_btn_continue = 0x7f0a0933;
    public static final int ksad_reward_time_close_dialog_btn_deny = 0x7f0a0934;
    public static final int ksad_reward_time_close_dialog_desc = 0x7f0a0935;
    public static final int ksad_reward_time_close_dialog_detail = 0x7f0a0936;
    public static final int ksad_reward_time_close_dialog_icon = 0x7f0a0937;
    public static final int ksad_reward_time_close_dialog_play_time_tips = 0x7f0a0938;
    public static final int ksad_reward_time_close_dialog_title = 0x7f0a0939;
    public static final int ksad_right_area_webview = 0x7f0a093a;
    public static final int ksad_right_area_webview_container = 0x7f0a093b;
    public static final int ksad_right_close = 0x7f0a093c;
    public static final int ksad_root_container = 0x7f0a093d;
    public static final int ksad_root_live_container = 0x7f0a093e;
    public static final int ksad_rotate_action = 0x7f0a093f;
    public static final int ksad_rotate_combo_action_text = 0x7f0a0940;
    public static final int ksad_rotate_combo_layout = 0x7f0a0941;
    public static final int ksad_rotate_combo_root = 0x7f0a0942;
    public static final int ksad_rotate_combo_rotate_view = 0x7f0a0943;
    public static final int ksad_rotate_combo_slide_action_text = 0x7f0a0944;
    public static final int ksad_rotate_combo_slide_arrow_bottom = 0x7f0a0945;
    public static final int ksad_rotate_combo_slide_arrow_top = 0x7f0a0946;
    public static final int ksad_rotate_combo_slide_round_img = 0x7f0a0947;
    public static final int ksad_rotate_layout = 0x7f0a0948;
    public static final int ksad_rotate_root = 0x7f0a0949;
    public static final int ksad_rotate_text = 0x7f0a094a;
    public static final int ksad_rotate_view = 0x7f0a094b;
    /**
     * The order follows spelling, not meaning. ksad_score_fifth (0x7f0a094c) comes before
     * ksad_score_fourth (0x7f0a094d) because 'i' sorts before 'o'. Code must not assume that these
     * values run in any numeric or ranked sequence.
     */
    public static final int ksad_score_fifth = 0x7f0a094c;
    public static final int ksad_score_fourth = 0x7f0a094d;
    public static final int ksad_second_confirm_cancle = 0x7f0a094e;
    public static final int ksad_second_confirm_content_view = 0x7f0a094f;
    public static final int ksad_second_confirm_ensure = 0x7f0a0950;
    public static final int ksad_second_confirm_root_view = 0x7f0a0951;
    public static final int ksad_shake_action = 0x7f0a0952;
    public static final int ksad_shake_center_circle_area = 0x7f0a0953;
    public static final int ksad_shake_center_circle_area_bg = 0x7f0a0954;
    public static final int ksad_shake_center_icon = 0x7f0a0955;
    public static final int ksad_shake_center_root = 0x7f0a0956;
    public static final int ksad_shake_center_sub_title = 0x7f0a0957;
    public static final int ksad_shake_center_title = 0x7f0a0958;
    public static final int ksad_shake_combo_button_background = 0x7f0a0959;
    public static final int ksad_shake_combo_button_spread = 0x7f0a095a;
    public static final int ksad_shake_combo_layout = 0x7f0a095b;
    public static final int ksad_shake_combo_root = 0x7f0a095c;
    public static final int ksad_shake_combo_shake_icon = 0x7f0a095d;
    public static final int ksad_shake_combo_shake_main_text = 0x7f0a095e;
    public static final int ksad_shake_combo_slide_action_text = 0x7f0a095f;
    public static final int ksad_shake_combo_slide_arrow_bottom = 0x7f0a0960;
    public static final int ksad_shake_combo_slide_arrow_top = 0x7f0a0961;
    public static final int ksad_shake_combo_slide_popup_view = 0x7f0a0962;
    public static final int ksad_shake_combo_sub_text = 0x7f0a0963;
    public static final int ksad_shake_layout = 0x7f0a0964;
    public static final int ksad_shake_root = 0x7f0a0965;
    public static final int ksad_shake_text = 0x7f0a0966;
    public static final int ksad_shake_tips_label = 0x7f0a0967;
    public static final int ksad_shake_view = 0x7f0a0968;
    /**
     * The ksad_skip_view group occupies four consecutive values, from 0x7f0a096a for _area through
     * 0x7f0a096d for _timer. The ksad_skip_icon entry just above takes 0x7f0a0969 because "icon"
     * sorts before "view".
     */
    public static final int ksad_skip_icon = 0x7f0a0969;
    public static final int ksad_skip_view_area = 0x7f0a096a;
    public static final int ksad_skip_view_divider = 0x7f0a096b;
    public static final int ksad_skip_view_skip = 0x7f0a096c;
    public static final int ksad_skip_view_timer = 0x7f0a096d;
    public static final int ksad_slide_combo_action_sub_text = 0x7f0a096e;
    public static final int ksad_slide_combo_action_text = 0x7f0a096f;
    public static final int ksad_slide_combo_layout = 0x7f0a0970;
    public static final int ksad_slide_combo_root = 0x7f0a0971;
    public static final int ksad_slide_combo_round_bg = 0x7f0a0972;
    public static final int ksad_slide_combo_slide_hand = 0x7f0a0973;
    public static final int ksad_slide_layout = 0x7f0a0974;
    public static final int ksad_space = 0x7f0a0975;
    public static final int ksad_splash_actionbar_full_screen = 0x7f0a0976;
    public static final int ksad_splash_actionbar_native = 0x7f0a0977;
    public static final int ksad_splash_actionbar_native_root = 0x7f0a0978;
    public static final int ksad_splash_actionbar_native_stub = 0x7f0a0979;
    public static final int ksad_splash_actionbar_text = 0x7f0a097a;
    public static final int ksad_splash_background = 0x7f0a097b;
    public static final int ksad_splash_circle_skip_left_view = 0x7f0a097c;
    public static final int ksad_splash_circle_skip_right_view = 0x7f0a097d;
    public static final int ksad_splash_default_desc = 0x7f0a097e;
    public static final int ksad_splash_default_icon = 0x7f0a097f;
    public static final int ksad_splash_default_image_view = 0x7f0a0980;
    public static final int ksad_splash_default_image_view_container = 0x7f0a0981;
    public static final int ksad_splash_default_img = 0x7f0a0982;
    public static final int ksad_splash_default_tips = 0x7f0a0983;
    public static final int ksad_splash_default_title = 0x7f0a0984;
    public static final int ksad_splash_end_card_giftbox_view = 0x7f0a0985;
    public static final int ksad_splash_end_card_native_bg = 0x7f0a0986;
    public static final int ksad_splash_end_card_native_dialog_root = 0x7f0a0987;
    public static final int ksad_splash_end_card_native_root = 0x7f0a0988;
    public static final int ksad_splash_end_card_native_view = 0x7f0a0989;
    public static final int ksad_splash_endcard_actionbar = 0x7f0a098a;
    public static final int ksad_splash_endcard_close_img = 0x7f0a098b;
    public static final int ksad_splash_endcard_view_stub = 0x7f0a098c;
    public static final int ksad_splash_foreground = 0x7f0a098d;
    public static final int ksad_splash_left_top_root = 0x7f0a098e;
    public static final int ksad_splash_logo_container = 0x7f0a098f;
    public static final int ksad_splash_preload_left_tips = 0x7f0a0990;
    public static final int ksad_splash_preload_right_tips = 0x7f0a0991;
    public static final int ksad_splash_right_top_root = 0x7f0a0992;
    public static final int ksad_splash_root_container = 0x7f0a0993;
    public static final int ksad_splash_skip_left_view = 0x7f0a0994;
    public static final int ksad_splash_skip_right_view = 0x7f0a0995;
    /**
     * Upper-case letters sort before the underscore. ksad_splash_slideTouchView is 0x7f0a0996,
     * ksad_splash_slideView is 0x7f0a0997 and ksad_splash_slide_actiontext is 0x7f0a0998, because
     * 'T' (0x54) is lower than 'V' (0x56), which is lower than '_' (0x5F). camelCase and
     * snake_case names that share a stem therefore interleave in this way throughout the class.
     */
    public static final int ksad_splash_slideTouchView = 0x7f0a0996;
    public static final int ksad_splash_slideView = 0x7f0a0997;
    public static final int ksad_splash_slide_actiontext = 0x7f0a0998;
    public static final int ksad_splash_slide_title = 0x7f0a0999;
    public static final int ksad_splash_slideview_root = 0x7f0a099a;
    public static final int ksad_splash_sound = 0x7f0a099b;
    public static final int ksad_splash_video_player = 0x7f0a099c;
    public static final int ksad_splash_webview_container = 0x7f0a099d;
    public static final int ksad_split_land_ad_feed_video = 0x7f0a099e;
    public static final int ksad_split_mini_close_btn = 0x7f0a099f;
    public static final int ksad_split_texture = 0x7f0a09a0;
    public static final int ksad_status_tv = 0x7f0a09a1;
    public static final int ksad_tf_h5_ad_desc = 0x7f0a09a2;
    public static final int ksad_tf_h5_open_btn = 0x7f0a09a3;
    public static final int ksad_title = 0x7f0a09a4;
    public static final int ksad_tk_dialog_container = 0x7f0a09a5;
    public static final int ksad_tk_root_container = 0x7f0a09a6;
    public static final int ksad_tk_view = 0x7f0a09a7;
    public static final int ksad_toast_view = 0x7f0a09a8;
    public static final int ksad_top_flag_layout = 0x7f0a09a9;
    public static final int ksad_top_layout = 0x7f0a09aa;
    public static final int ksad_top_left = 0x7f0a09ab;
    public static final int ksad_top_toolbar_close_tip = 0x7f0a09ac;
    public static final int ksad_total_count_down_text = 0x7f0a09ad;
    public static final int ksad_video_app_tail_frame = 0x7f0a09ae;
    public static final int ksad_video_blur_bg = 0x7f0a09af;
    public static final int ksad_video_complete_app_container = 0x7f0a09b0;
    public static final int ksad_video_complete_app_icon = 0x7f0a09b1;
    public static final int ksad_video_complete_h5_container = 0x7f0a09b2;
    public static final int ksad_video_container = 0x7f0a09b3;
    /**
     * Each initialized field is a static final int with a constant initializer, so it is a Java
     * constant variable. That means it can serve as a case label when a switch runs over a clicked
     * view's ID. Two case labels with equal values would not compile. Every initialized value in
     * this class is distinct, so any set of these names can share one switch.
     */
    public static final int ksad_video_control_button = 0x7f0a09b4;
    public static final int ksad_video_control_container = 0x7f0a09b5;
    public static final int ksad_video_control_fullscreen = 0x7f0a09b6;
    public static final int ksad_video_control_fullscreen_container = 0x7f0a09b7;
    public static final int ksad_video_control_fullscreen_title = 0x7f0a09b8;
    public static final int ksad_video_control_play_button = 0x7f0a09b9;
    public static final int ksad_video_control_play_duration = 0x7f0a09ba;
    public static final int ksad_video_control_play_status = 0x7f0a09bb;
    public static final int ksad_video_control_play_total = 0x7f0a09bc;
    public static final int ksad_video_count_down = 0x7f0a09bd;
    public static final int ksad_video_cover = 0x7f0a09be;
    public static final int ksad_video_cover_image = 0x7f0a09bf;
    public static final int ksad_video_error_container = 0x7f0a09c0;
    public static final int ksad_video_fail_tip = 0x7f0a09c1;
    public static final int ksad_video_first_frame = 0x7f0a09c2;
    public static final int ksad_video_first_frame_container = 0x7f0a09c3;
    public static final int ksad_video_h5_tail_frame = 0x7f0a09c4;
    public static final int ksad_video_immerse_text = 0x7f0a09c5;
    public static final int ksad_video_immerse_text_container = 0x7f0a09c6;
    public static final int ksad_video_network_unavailable = 0x7f0a09c7;
    public static final int ksad_video_play_bar_app_landscape = 0x7f0a09c8;
    public static final int ksad_video_play_bar_app_portrait = 0x7f0a09c9;
    public static final int ksad_video_play_bar_h5 = 0x7f0a09ca;
    /**
     * The compiler copies constant variables such as this one into each class that reads them. If
     * a value here changes, callers compiled earlier keep the old number until they are
     * recompiled, and they would then look up a view under an ID that no longer matches its name.
     */
    public static final int ksad_video_player = 0x7f0a09cb;
    public static final int ksad_video_progress = 0x7f0a09cc;
    public static final int ksad_video_root_container = 0x7f0a09cd;
    public static final int ksad_video_sound_switch = 0x7f0a09ce;
    public static final int ksad_video_tail_frame = 0x7f0a09cf;
    public static final int ksad_video_tail_frame_container = 0x7f0a09d0;
    public static final int ksad_video_text_below = 0x7f0a09d1;
    public static final int ksad_video_text_below_action_bar = 0x7f0a09d2;
    public static final int ksad_video_text_below_action_icon = 0x7f0a09d3;
    public static final int ksad_video_text_below_action_icon_layout = 0x7f0a09d4;
    public static final int ksad_video_text_below_action_title = 0x7f0a09d5;
    public static final int ksad_video_tf_logo = 0x7f0a09d6;
    public static final int ksad_video_thumb_container = 0x7f0a09d7;
    public static final int ksad_video_thumb_image = 0x7f0a09d8;
    public static final int ksad_video_thumb_img = 0x7f0a09d9;
    public static final int ksad_video_thumb_left = 0x7f0a09da;
    public static final int ksad_video_thumb_mid = 0x7f0a09db;
    public static final int ksad_video_thumb_right = 0x7f0a09dc;
    /**
     * ksad_video_webView (0x7f0a09dd) and ksad_video_webview on the next line (0x7f0a09de) differ
     * only in the case of one letter. Java treats them as two separate constants, and 'V' (0x56)
     * sorts before 'v' (0x76). Using the wrong one still compiles but targets the other ID, so any
     * view that the lookup returns is a different one.
     */
    public static final int ksad_video_webView = 0x7f0a09dd;
    public static final int ksad_video_webview = 0x7f0a09de;
    public static final int ksad_web_bottom_card_webView = 0x7f0a09df;
    public static final int ksad_web_card_container = 0x7f0a09e0;
    public static final int ksad_web_card_frame = 0x7f0a09e1;
    public static final int ksad_web_card_webView = 0x7f0a09e2;
    public static final int ksad_web_default_bottom_card_webView = 0x7f0a09e3;
    public static final int ksad_web_download_container = 0x7f0a09e4;
    public static final int ksad_web_download_progress = 0x7f0a09e5;
    public static final int ksad_web_exit_intercept_negative_btn = 0x7f0a09e6;
    public static final int ksad_web_exit_intercept_positive_btn = 0x7f0a09e7;
    public static final int ksad_web_reward_task_layout = 0x7f0a09e8;
    public static final int ksad_web_reward_task_text = 0x7f0a09e9;
    public static final int ksad_web_tip_bar = 0x7f0a09ea;
    public static final int ksad_web_tip_bar_textview = 0x7f0a09eb;
    public static final int ksad_web_tip_close_btn = 0x7f0a09ec;
    public static final int ksad_web_video_seek_bar = 0x7f0a09ed;
    /**
     * The kwad_ names follow every ksad_ name because 'w' sorts after 's'. Within this pair,
     * kwad_actionbar_des_text takes 0x7f0a09ee and kwad_actionbar_title takes 0x7f0a09ef, because
     * "d" sorts before "t".
     */
    public static final int kwad_actionbar_des_text = 0x7f0a09ee;
    public static final int kwad_actionbar_title = 0x7f0a09ef;
    /**
     * The values are not contiguous at this point: kwad_actionbar_title is 0x7f0a09ef and labeled
     * is 0x7f0a09f9, a step of 10. Ordering by name still holds, but the numbers cannot be used to
     * count entries or to step from one ID to the next.
     */
    public static final int labeled = 0x7f0a09f9;
    public static final int lastItemLayout = 0x7f0a09fa;
    public static final int launch_product_query = 0x7f0a09fb;
    public static final int layout = 0x7f0a09fc;
    /**
     * The camelCase layout names run from layoutAnswers at 0x7f0a0a00 up to layoutVoiceCall at
     * 0x7f0a0a5c. After them, layout_aspect_ratio starts the snake_case group at 0x7f0a0a63. The
     * bare name layout (0x7f0a09fc) sorts ahead of both groups because it is a prefix of all of
     * them.
     */
    public static final int layoutAnswers = 0x7f0a0a00;
    public static final int layoutAuction = 0x7f0a0a01;
    public static final int layoutDownload = 0x7f0a0a0d;
    public static final int layoutDownloadBeauty = 0x7f0a0a0e;
    public static final int layoutGift = 0x7f0a0a19;
    public static final int layoutGiftInfo = 0x7f0a0a1b;
    public static final int layoutInterviewDesk;
    public static final int layoutLabelLove;
    public static final int layoutLink;
    public static final int layoutRoot = 0x7f0a0a50;
    public static final int layoutSelect = 0x7f0a0a53;
    public static final int layoutSquare = 0x7f0a0a56;
    public static final int layoutVideoCall = 0x7f0a0a5a;
    public static final int layoutVideoCallBegin = 0x7f0a0a5b;
    public static final int layoutVoiceCall = 0x7f0a0a5c;
    public static final int layoutWave;
    public static final int layout_aspect_ratio = 0x7f0a0a63;
    public static final int layout_game_settle = 0x7f0a0a66;
    public static final int layout_rotate_wheel = 0x7f0a0a6e;
    public static final int layout_scale_wheel = 0x7f0a0a6f;
    public static final int layout_scr_bottom = 0x7f0a0a70;
    public static final int layout_settle_center = 0x7f0a0a71;
    public static final int lblVideoFileInfo = 0x7f0a0a79;
    public static final int lblVideoTimes = 0x7f0a0a7a;
    /**
     * The same rule applies here: left is 0x7f0a0a7b, leftToRight is 0x7f0a0a7c and
     * left_frame_icon is 0x7f0a0a7d. The bare stem comes first, then the upper-case continuation,
     * then the underscore continuation.
     */
    public static final int left = 0x7f0a0a7b;
    public static final int leftToRight = 0x7f0a0a7c;
    public static final int left_frame_icon = 0x7f0a0a7d;
    public static final int left_icon = 0x7f0a0a7e;
    public static final int left_user_avatar_frame = 0x7f0a0a7f;
    public static final int lin_photo;
    public static final int line = 0x7f0a0a86;
    public static final int line1 = 0x7f0a0a87;
    public static final int line3 = 0x7f0a0a89;
    public static final int linear = 0x7f0a0a91;
    public static final int listMode = 0x7f0a0aa2;
    public static final int list_item = 0x7f0a0aa4;
    public static final int live_progress_cancel = 0x7f0a0aa5;
    /**
     * ll1 through ll4 hold four consecutive values, 0x7f0a0aa7 to 0x7f0a0aaa. llContent follows at
     * 0x7f0a0aab because digits (0x30 to 0x39) sort before upper-case letters. Code that walks
     * these four rows should still name each one rather than adding 1 to ll1, because that
     * continuity is not guaranteed elsewhere in the table.
     */
    public static final int ll1 = 0x7f0a0aa7;
    public static final int ll2 = 0x7f0a0aa8;
    public static final int ll3 = 0x7f0a0aa9;
    public static final int ll4 = 0x7f0a0aaa;
    public static final int llContent = 0x7f0a0aab;
    public static final int llTrendChatUp;
    public static final int llVoice = 0x7f0a0ab9;
    public static final int llVoiceMatch = 0x7f0a0aba;
    public static final int ll_alert = 0x7f0a0ac2;
    public static final int ll_background = 0x7f0a0ac7;
    public static final int ll_banner = 0x7f0a0ac8;
    public static final int ll_blbw = 0x7f0a0acc;
    public static final int ll_btn = 0x7f0a0acd;
    public static final int ll_buttom = 0x7f0a0ace;
    public static final int ll_camera_crop_container = 0x7f0a0ad0;
    public static final int ll_camera_option = 0x7f0a0ad1;
    public static final int ll_camera_result = 0x7f0a0ad2;
    public static final int ll_card = 0x7f0a0ad4;
    public static final int ll_chatvip = 0x7f0a0ad6;
    public static final int ll_content = 0x7f0a0ade;
    public static final int ll_control = 0x7f0a0ae0;
    public static final int ll_download = 0x7f0a0ae6;
    public static final int ll_emoji_layout_bottom_parent = 0x7f0a0ae7;
    public static final int ll_error = 0x7f0a0ae8;
    public static final int ll_free_gift = 0x7f0a0aee;
    public static final int ll_friends_ship;
    public static final int ll_girl_friend = 0x7f0a0af6;
    public static final int ll_great;
    public static final int ll_images = 0x7f0a0b01;
    public static final int ll_info = 0x7f0a0b05;
    public static final int ll_input_layout_top = 0x7f0a0b06;
    public static final int ll_like = 0x7f0a0b0a;
    public static final int ll_load_empty_parent = 0x7f0a0b0b;
    public static final int ll_load_fail_parent = 0x7f0a0b0c;
    public static final int ll_lock = 0x7f0a0b0d;
    public static final int ll_long_click = 0x7f0a0b12;
    public static final int ll_low_gift_container = 0x7f0a0b13;
    public static final int ll_message_fragment_ad = 0x7f0a0b18;
    public static final int ll_message_item_detail_parent = 0x7f0a0b19;
    public static final int ll_middle_gift_container = 0x7f0a0b1a;
    public static final int ll_nim_message_item_text_parent = 0x7f0a0b23;
    public static final int ll_picture_btn = 0x7f0a0b2c;
    public static final int ll_play_menu = 0x7f0a0b2d;
    public static final int ll_progress_msg = 0x7f0a0b2e;
    public static final int ll_quick_reply = 0x7f0a0b30;
    public static final int ll_recommend = 0x7f0a0b32;
    public static final int ll_refresh_ai = 0x7f0a0b35;
    public static final int ll_root = 0x7f0a0b37;
    public static final int ll_send_gift = 0x7f0a0b3d;
    public static final int ll_stamp = 0x7f0a0b43;
    public static final int ll_submit = 0x7f0a0b4b;
    public static final int ll_tag;
    public static final int ll_video_call_btn = 0x7f0a0b53;
    public static final int ll_video_show = 0x7f0a0b57;
    public static final int ll_voice_call_btn = 0x7f0a0b5a;
    public static final int ll_voice_room_control = 0x7f0a0b5c;
    public static final int ll_waht_ai = 0x7f0a0b5d;
    public static final int ll_ysf_message_item_text_reference = 0x7f0a0b63;
    public static final int ll_ysf_message_product_top_parent = 0x7f0a0b64;
    public static final int load_more_load_end_view = 0x7f0a0b67;
    public static final int load_more_load_fail_view = 0x7f0a0b68;
    public static final int load_more_loading_view = 0x7f0a0b69;
    /**
     * loading is 0x7f0a0b6a, and the next initialized snake_case name, loading_layout, is
     * 0x7f0a0b6c. The gap of 2 is another reason to treat every value as opaque and not as an
     * index.
     */
    public static final int loading = 0x7f0a0b6a;
    public static final int loadingProgress = 0x7f0a0b6b;
    public static final int loading_layout = 0x7f0a0b6c;
    public static final int loading_panel = 0x7f0a0b6d;
    public static final int loading_pic = 0x7f0a0b6e;
    public static final int loading_progress = 0x7f0a0b6f;
    public static final int loading_text = 0x7f0a0b70;
    public static final int loading_tip = 0x7f0a0b71;
    public static final int loading_tip_result = 0x7f0a0b72;
    public static final int ly_cite = 0x7f0a0b75;
    public static final int ly_topic;
    public static final int lyt_beauty_recover = 0x7f0a0b7e;
    public static final int lyt_photograph_light = 0x7f0a0b7f;
    public static final int magical = 0x7f0a0b81;
    public static final int mail_view_content_layout = 0x7f0a0b82;
    public static final int maskView;
    public static final int masked = 0x7f0a0b87;
    public static final int maskview;
    public static final int match_constraint = 0x7f0a0b89;
    public static final int match_parent = 0x7f0a0b8a;
    /**
     * The material_clock, material_hour, material_minute and material_timepicker names form one
     * unbroken run of nineteen values, from 0x7f0a0b8b here to material_value_index at 0x7f0a0b9d:
     * 0x9d minus 0x8b is 18, which gives nineteen entries. matrix (0x7f0a0b9e) follows them
     * because "mate" sorts before "matr".
     */
    public static final int material_clock_display = 0x7f0a0b8b;
    public static final int material_clock_face = 0x7f0a0b8c;
    public static final int material_clock_hand = 0x7f0a0b8d;
    public static final int material_clock_period_am_button = 0x7f0a0b8e;
    public static final int material_clock_period_pm_button = 0x7f0a0b8f;
    public static final int material_clock_period_toggle = 0x7f0a0b90;
    public static final int material_hour_text_input = 0x7f0a0b91;
    public static final int material_hour_tv = 0x7f0a0b92;
    public static final int material_label = 0x7f0a0b93;
    public static final int material_minute_text_input = 0x7f0a0b94;
    public static final int material_minute_tv = 0x7f0a0b95;
    public static final int material_textinput_timepicker = 0x7f0a0b96;
    public static final int material_timepicker_cancel_button = 0x7f0a0b97;
    public static final int material_timepicker_container = 0x7f0a0b98;
    public static final int material_timepicker_edit_text = 0x7f0a0b99;
    public static final int material_timepicker_mode_button = 0x7f0a0b9a;
    public static final int material_timepicker_ok_button = 0x7f0a0b9b;
    public static final int material_timepicker_view = 0x7f0a0b9c;
    public static final int material_value_index = 0x7f0a0b9d;
    public static final int matrix = 0x7f0a0b9e;
    public static final int media_actions = 0x7f0a0b9f;
    public static final int menu_crop = 0x7f0a0ba2;
    public static final int menu_loader = 0x7f0a0ba3;
    public static final int menu_more;
    public static final int menu_search = 0x7f0a0ba6;
    /**
     * message is 0x7f0a0ba7. messageActivityBottomLayout (0x7f0a0ba8) comes before
     * messageActivityLayout (0x7f0a0ba9) because 'B' sorts before 'L', and both come before the
     * snake_case message_ names that start at 0x7f0a0bb0.
     */
    public static final int message = 0x7f0a0ba7;
    public static final int messageActivityBottomLayout = 0x7f0a0ba8;
    public static final int messageActivityLayout = 0x7f0a0ba9;
    public static final int messageListView = 0x7f0a0bad;
    public static final int message_activity_background = 0x7f0a0bb0;
    public static final int message_activity_list_view_container = 0x7f0a0bb1;
    public static final int message_fragment_container = 0x7f0a0bb2;
    /**
     * The message_item_audio entries take 0x7f0a0bb3 to 0x7f0a0bb5, the highest values in the
     * class. Every value here is below 0x80000000, so each one is a positive int. None can equal
     * 0, and none can equal the -1 that Android uses to mean a view with no ID, so a comparison
     * against either one never matches these constants.
     */
    public static final int message_item_audio_container = 0x7f0a0bb3;
    public static final int message_item_audio_duration = 0x7f0a0bb4;
    public static final int message_item_audio_playing_animation = 0x7f0a0bb5;

    static {
        layoutInterviewDesk = 0x7f0a0a2d;
        layoutLabelLove = 0x7f0a0a2f;
        layoutLink = 0x7f0a0a30;
        layoutWave = 0x7f0a0a5f;
        lin_photo = 0x7f0a0a84;
        llTrendChatUp = 0x7f0a0ab8;
        ll_friends_ship = 0x7f0a0aef;
        ll_great = 0x7f0a0af8;
        ll_tag = 0x7f0a0b4e;
        ly_topic = 0x7f0a0b7c;
        maskView = 0x7f0a0b84;
        maskview = 0x7f0a0b88;
        menu_more = 0x7f0a0ba4;
    }
}
