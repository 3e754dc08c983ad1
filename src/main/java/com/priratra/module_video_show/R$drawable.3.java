/*
 * Maps names to fixed int identifiers for drawable resources, so code can refer to an image or
 * selector by a checked name instead of a raw number. There are no methods and no mutable state:
 * every member is a public static final int that callers read directly. The values rise in the
 * same order as the sorted names, and because they strictly rise, no two names share a value.
 * Android APIs that take a drawable resource ID, such as Resources.getDrawable or
 * ImageView.setImageResource, accept these values and resolve them against the packaged resources.
 */
package com.priratra.module_video_show;

// Drawable resource ID constants for icons, indicators and Kuaishou SDK (ksad) assets.
public final class R$drawable {

    /**
     * 0x7f080ba9 is 2131233705 in decimal, which is the form a debugger or log usually prints. Its
     * top byte 0x7f is below 0x80, so this value and every later value here is a positive int. A
     * check such as id > 0 therefore never rejects one of them.
     */
    public static final int icon_body_little_head_close_selector = 0x7f080ba9;
    /**
     * Each _open_selector in this body group sits exactly one above its _close_selector partner,
     * for example 0x7f080ba9 then 0x7f080baa, and this holds for all six pairs. Elsewhere in the
     * class neighbours differ by more than one, so adding 1 to a close ID is not a general way to
     * find its open form; look each one up by name.
     */
    public static final int icon_body_little_head_open_selector = 0x7f080baa;
    public static final int icon_body_shoulder_close_selector = 0x7f080bab;
    public static final int icon_body_shoulder_open_selector = 0x7f080bac;
    public static final int icon_body_slimming_close_selector = 0x7f080bad;
    public static final int icon_body_slimming_open_selector = 0x7f080bae;
    public static final int icon_body_stovepipe_close_selector = 0x7f080baf;
    public static final int icon_body_stovepipe_open_selector = 0x7f080bb0;
    public static final int icon_body_thin_leg_close_selector = 0x7f080bb1;
    public static final int icon_body_thin_leg_open_selector = 0x7f080bb2;
    public static final int icon_body_waist_close_selector = 0x7f080bb3;
    public static final int icon_body_waist_open_selector = 0x7f080bb4;
    /**
     * Like every field here, this is a compile-time constant initialised by a literal. Java copies
     * 0x7f080bb5 into each class that reads icon_boy, so a class compiled against an older value
     * keeps that old number until it is itself recompiled.
     */
    public static final int icon_boy = 0x7f080bb5;
    public static final int icon_bsg_anchor = 0x7f080bb6;
    public static final int icon_bsg_pick_color = 0x7f080bb7;
    public static final int icon_bsg_pick_color_transparent = 0x7f080bb8;
    public static final int icon_bsg_transparent = 0x7f080bb9;
    public static final int icon_btn_cancel = 0x7f080bba;
    public static final int icon_btn_confirm = 0x7f080bbb;
    public static final int icon_btn_vedio_show = 0x7f080bbc;
    public static final int icon_c2c_black_user = 0x7f080bbd;
    public static final int icon_c2c_follow = 0x7f080bbe;
    public static final int icon_c2c_intimate = 0x7f080bbf;
    public static final int icon_c2c_report_user = 0x7f080bc0;
    public static final int icon_city = 0x7f080bc1;
    public static final int icon_click_video = 0x7f080bc2;
    public static final int icon_clip_from_pop = 0x7f080bc3;
    public static final int icon_close_black = 0x7f080bc4;
    public static final int icon_close_video_invite = 0x7f080bc5;
    /**
     * The step from icon_close_video_invite (0x7f080bc5) to this constant (0x7f080bc7) is 2, not
     * 1. The values follow name order but are not contiguous, so stepping an ID up by one from a
     * listed constant does not reliably reach the next listed constant.
     */
    public static final int icon_control_recover = 0x7f080bc7;
    public static final int icon_conversation_add = 0x7f080bc8;
    public static final int icon_conversation_airdrop = 0x7f080bc9;
    public static final int icon_conversation_clap = 0x7f080bca;
    public static final int icon_conversation_earnings = 0x7f080bcb;
    public static final int icon_conversation_matching = 0x7f080bcc;
    public static final int icon_conversation_pig = 0x7f080bcd;
    public static final int icon_conversation_pop_delete = 0x7f080bce;
    public static final int icon_conversation_pop_intimate = 0x7f080bcf;
    public static final int icon_conversation_pop_top = 0x7f080bd0;
    public static final int icon_conversation_red = 0x7f080bd1;
    public static final int icon_conversation_unanswer = 0x7f080bd2;
    /**
     * This name differs by one letter from the icon_conversation_ prefix above. It still sorts
     * after icon_conversation_unanswer because 'i' precedes 'o', which matches its higher value
     * 0x7f080bd3. Callers bind to the field name as written, so renaming it changes every
     * reference.
     */
    public static final int icon_conversaton_star = 0x7f080bd3;
    public static final int icon_dialog_gold = 0x7f080bd4;
    public static final int icon_dialog_video_card = 0x7f080bd5;
    public static final int icon_edit_greeting_hint_icon = 0x7f080bd7;
    public static final int icon_edit_greeting_text_hint = 0x7f080bd8;
    public static final int icon_edit_greeting_voice_hint = 0x7f080bd9;
    /**
     * The value jumps by 5 here, from 0x7f080bd9 on the line above to 0x7f080bde. This is another
     * case where neighbouring names are not neighbouring numbers.
     */
    public static final int icon_fast_pay_gold = 0x7f080bde;
    public static final int icon_follows_error = 0x7f080be2;
    /**
     * The female and male constants are adjacent (0x7f080be3 and 0x7f080be4). Both are plain ints,
     * so the compiler accepts either one where the other is meant, and only the field name tells
     * them apart. Nothing in the type separates a drawable ID from any other int either.
     */
    public static final int icon_gender_female = 0x7f080be3;
    public static final int icon_gender_male = 0x7f080be4;
    public static final int icon_gift = 0x7f080be5;
    public static final int icon_gift_first = 0x7f080be6;
    public static final int icon_group_gold_pig = 0x7f080be8;
    public static final int icon_hands_free = 0x7f080bea;
    public static final int icon_hangup = 0x7f080beb;
    public static final int icon_heart = 0x7f080bed;
    public static final int icon_hot_huati = 0x7f080bee;
    public static final int icon_intimate = 0x7f080bef;
    public static final int icon_intimate_empty = 0x7f080bf0;
    public static final int icon_intimate_full = 0x7f080bf1;
    /**
     * The level and wealth_level families each list height, low and middle in alphabetical order,
     * not in rank order. Sorting them by value gives height, low, middle, so code that maps a rank
     * to one of these images must choose each constant explicitly by name.
     */
    public static final int icon_level_bg_height = 0x7f080bf8;
    public static final int icon_level_bg_height_light = 0x7f080bf9;
    public static final int icon_level_bg_low = 0x7f080bfa;
    public static final int icon_level_bg_middle = 0x7f080bfb;
    public static final int icon_level_height = 0x7f080bfc;
    public static final int icon_level_low = 0x7f080bfd;
    public static final int icon_level_middle = 0x7f080bfe;
    public static final int icon_message_call_tips = 0x7f080c01;
    public static final int icon_message_card_check = 0x7f080c02;
    public static final int icon_message_card_city = 0x7f080c03;
    public static final int icon_message_card_image = 0x7f080c04;
    public static final int icon_message_card_invite = 0x7f080c05;
    public static final int icon_message_card_next = 0x7f080c06;
    public static final int icon_message_card_next_gray = 0x7f080c07;
    public static final int icon_message_card_tag = 0x7f080c08;
    public static final int icon_message_close = 0x7f080c09;
    public static final int icon_message_delete = 0x7f080c0a;
    public static final int icon_message_detail_card_unverify = 0x7f080c0b;
    public static final int icon_message_detail_card_verify = 0x7f080c0c;
    public static final int icon_money = 0x7f080c0d;
    public static final int icon_msg_icome = 0x7f080c0f;
    public static final int icon_msg_normal = 0x7f080c10;
    public static final int icon_msg_red = 0x7f080c11;
    public static final int icon_msg_redbag = 0x7f080c12;
    public static final int icon_msg_selected = 0x7f080c13;
    public static final int icon_music_stop = 0x7f080c14;
    public static final int icon_mute = 0x7f080c15;
    public static final int icon_new_message_hint = 0x7f080c16;
    public static final int icon_next = 0x7f080c17;
    /**
     * icon_next is 0x7f080c17 and icon_notice is 0x7f080c1e, a step of 7 between consecutive
     * names.
     */
    public static final int icon_notice = 0x7f080c1e;
    public static final int icon_pay_gold2 = 0x7f080c20;
    public static final int icon_play_music = 0x7f080c22;
    public static final int icon_real_name_auth = 0x7f080c23;
    public static final int icon_real_person_auth = 0x7f080c24;
    public static final int icon_red_gold_package = 0x7f080c27;
    public static final int icon_red_packet_detail_shenhao = 0x7f080c28;
    public static final int icon_selector = 0x7f080c2a;
    public static final int icon_set_greetings = 0x7f080c2b;
    public static final int icon_sign_num = 0x7f080c2c;
    public static final int icon_stop_music = 0x7f080c2f;
    public static final int icon_text_repaly_tips = 0x7f080c30;
    public static final int icon_topbar_return = 0x7f080c31;
    public static final int icon_treasure_bg = 0x7f080c33;
    public static final int icon_treasure_explosion = 0x7f080c34;
    public static final int icon_treasure_fg = 0x7f080c35;
    public static final int icon_treasure_first = 0x7f080c36;
    public static final int icon_treasure_second = 0x7f080c37;
    public static final int icon_treasure_third = 0x7f080c38;
    public static final int icon_trend_blue_praise = 0x7f080c39;
    /**
     * The value jumps from 0x7f080c39 for icon_trend_blue_praise to 0x7f080c40 here, a step of 7,
     * while the two names stay adjacent in sorted order.
     */
    public static final int icon_trend_red_praise = 0x7f080c40;
    public static final int icon_user_back = 0x7f080c43;
    public static final int icon_user_edit = 0x7f080c45;
    public static final int icon_user_more = 0x7f080c47;
    public static final int icon_user_no_auth = 0x7f080c49;
    public static final int icon_user_recording = 0x7f080c4b;
    /**
     * The step here is 8, from icon_user_recording at 0x7f080c4b up to 0x7f080c53.
     */
    public static final int icon_user_zan = 0x7f080c53;
    /**
     * These are compile-time constants with distinct values, so any of them can appear together as
     * case labels in one switch statement without a duplicate-label error.
     */
    public static final int icon_video = 0x7f080c54;
    public static final int icon_voice_pause = 0x7f080c55;
    public static final int icon_voice_play = 0x7f080c56;
    public static final int icon_wealth_level_height = 0x7f080c57;
    public static final int icon_wealth_level_height_light = 0x7f080c58;
    public static final int icon_wealth_level_low = 0x7f080c59;
    public static final int icon_wealth_level_middle = 0x7f080c5a;
    /**
     * img (0x7f080c5d) and img_error (0x7f080c5e) are consecutive. img sorts first because a
     * string sorts before any longer string that begins with it.
     */
    public static final int img = 0x7f080c5d;
    public static final int img_error = 0x7f080c5e;
    /**
     * The bare name indicator sorts before every indicator_ name by the same prefix rule. That is
     * why it holds the lowest value of the group, 0x7f080c61, and indicator_unselected_radius
     * holds the highest, 0x7f080c6b.
     */
    public static final int indicator = 0x7f080c61;
    public static final int indicator_drawable_selected = 0x7f080c62;
    public static final int indicator_drawable_unselected = 0x7f080c63;
    public static final int indicator_normal = 0x7f080c64;
    /**
     * Use indicator_point_nomal exactly as spelled, because callers bind to that field name. It
     * pairs by name with indicator_point_select on the next line, which is one value higher.
     */
    public static final int indicator_point_nomal = 0x7f080c65;
    public static final int indicator_point_select = 0x7f080c66;
    public static final int indicator_redpack_selected = 0x7f080c67;
    public static final int indicator_redpack_unselected = 0x7f080c68;
    public static final int indicator_selected_radius = 0x7f080c69;
    public static final int indicator_selector = 0x7f080c6a;
    public static final int indicator_unselected_radius = 0x7f080c6b;
    public static final int iv_close_invite_pop = 0x7f080c6f;
    public static final int iv_redbag_unenable = 0x7f080c72;
    public static final int iv_video_show_play = 0x7f080c73;
    public static final int iv_voice_report = 0x7f080c74;
    /**
     * Every name from here to the end of the class starts with ksad_. The 204 values run from
     * 0x7f080c75 to 0x7f080d40, a span of 203, and since they strictly rise, each step in this
     * block is exactly 1.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f080c75;
    public static final int ksad_ad_dislike_gray = 0x7f080c76;
    public static final int ksad_ad_hand = 0x7f080c77;
    public static final int ksad_ad_icon = 0x7f080c78;
    public static final int ksad_ad_live_end = 0x7f080c79;
    public static final int ksad_api_default_app_icon = 0x7f080c7a;
    public static final int ksad_arrow_left = 0x7f080c7b;
    public static final int ksad_author_circle = 0x7f080c7c;
    public static final int ksad_author_icon_bg = 0x7f080c7d;
    public static final int ksad_button_bg = 0x7f080c7e;
    public static final int ksad_click_wave_bg = 0x7f080c7f;
    public static final int ksad_close_bg = 0x7f080c80;
    public static final int ksad_compliance_view_bg = 0x7f080c81;
    public static final int ksad_compliance_white_bg = 0x7f080c82;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080c83;
    public static final int ksad_coupon_dialog_bg = 0x7f080c84;
    public static final int ksad_default_app_icon = 0x7f080c85;
    public static final int ksad_download_progress_mask_bg = 0x7f080c86;
    public static final int ksad_draw_bottom_bg = 0x7f080c87;
    public static final int ksad_draw_card_close = 0x7f080c88;
    public static final int ksad_draw_card_white_bg = 0x7f080c89;
    public static final int ksad_draw_concert_light_bg = 0x7f080c8a;
    public static final int ksad_draw_convert_light_press = 0x7f080c8b;
    public static final int ksad_draw_convert_light_unpress = 0x7f080c8c;
    public static final int ksad_draw_convert_normal_bg = 0x7f080c8d;
    public static final int ksad_draw_download_progress = 0x7f080c8e;
    public static final int ksad_draw_follow_arrow_down = 0x7f080c8f;
    public static final int ksad_draw_follow_btn_bg = 0x7f080c90;
    public static final int ksad_draw_live_actionbar_shop_bg = 0x7f080c91;
    public static final int ksad_draw_live_bottom_base_bg = 0x7f080c92;
    public static final int ksad_draw_live_button_bg = 0x7f080c93;
    public static final int ksad_feed_actionbar_before_bg = 0x7f080c94;
    public static final int ksad_feed_actionbar_cover_bg = 0x7f080c95;
    public static final int ksad_feed_actionbar_cover_normal = 0x7f080c96;
    public static final int ksad_feed_actionbar_cover_pressed = 0x7f080c97;
    public static final int ksad_feed_actionbar_h5_cover = 0x7f080c98;
    public static final int ksad_feed_app_download_before_bg = 0x7f080c99;
    public static final int ksad_feed_app_h5_before_bg = 0x7f080c9a;
    public static final int ksad_feed_biserial_bg = 0x7f080c9b;
    public static final int ksad_feed_download_progress = 0x7f080c9c;
    public static final int ksad_feed_download_progress_novel = 0x7f080c9d;
    public static final int ksad_feed_immerse_image_bg = 0x7f080c9e;
    public static final int ksad_feed_immerse_video_bg = 0x7f080c9f;
    public static final int ksad_feed_novel_bg = 0x7f080ca0;
    public static final int ksad_feed_novel_bottom_bg = 0x7f080ca1;
    public static final int ksad_feed_shake_bg = 0x7f080ca2;
    public static final int ksad_feed_webview_bg = 0x7f080ca3;
    /**
     * ksad_ic_ names sort before ksad_icon_auto_close because '_' (0x5F) precedes 'o' (0x6F) in
     * character order. So the ksad_ic_ group runs from 0x7f080ca4 through 0x7f080caf before
     * ksad_icon_auto_close at 0x7f080cb0.
     */
    public static final int ksad_ic_arrow_right = 0x7f080ca4;
    public static final int ksad_ic_arrow_right_main_color = 0x7f080ca5;
    public static final int ksad_ic_clock = 0x7f080ca6;
    public static final int ksad_ic_clock_grey = 0x7f080ca7;
    public static final int ksad_ic_default_user_avatar = 0x7f080ca8;
    public static final int ksad_ic_fire = 0x7f080ca9;
    public static final int ksad_ic_reflux_recommend = 0x7f080caa;
    public static final int ksad_ic_rotate_line = 0x7f080cab;
    public static final int ksad_ic_rotate_phone = 0x7f080cac;
    public static final int ksad_ic_shake_combo_hand = 0x7f080cad;
    public static final int ksad_ic_shake_hand = 0x7f080cae;
    public static final int ksad_ic_shake_phone = 0x7f080caf;
    public static final int ksad_icon_auto_close = 0x7f080cb0;
    public static final int ksad_image_player_sweep1 = 0x7f080cb1;
    public static final int ksad_image_player_sweep2 = 0x7f080cb2;
    public static final int ksad_install_dialog_bg = 0x7f080cb3;
    public static final int ksad_install_tips_bg = 0x7f080cb4;
    public static final int ksad_install_tips_bottom_bg = 0x7f080cb5;
    public static final int ksad_install_tips_btn_install_bg = 0x7f080cb6;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080cb7;
    public static final int ksad_install_tips_ic_close = 0x7f080cb8;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f080cb9;
    public static final int ksad_interstitial_btn_bg = 0x7f080cba;
    public static final int ksad_interstitial_btn_voice = 0x7f080cbb;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080cbc;
    public static final int ksad_interstitial_close = 0x7f080cbd;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080cbe;
    public static final int ksad_interstitial_left_arrow = 0x7f080cbf;
    public static final int ksad_interstitial_left_slide_bg = 0x7f080cc0;
    public static final int ksad_interstitial_mute = 0x7f080cc1;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f080cc2;
    public static final int ksad_interstitial_right_arrow = 0x7f080cc3;
    public static final int ksad_interstitial_right_slide_bg = 0x7f080cc4;
    public static final int ksad_interstitial_toast_bg = 0x7f080cc5;
    public static final int ksad_interstitial_toast_logo = 0x7f080cc6;
    public static final int ksad_interstitial_unmute = 0x7f080cc7;
    public static final int ksad_interstitial_video_play = 0x7f080cc8;
    public static final int ksad_jinniu_light_sweep = 0x7f080cc9;
    /**
     * The doubled ksad_ksad_ prefix is part of the name as it stands. It places these three
     * constants after ksad_jinniu_light_sweep, because 'k' follows 'j', which matches their values
     * 0x7f080cca to 0x7f080ccc.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080cca;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080ccb;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080ccc;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f080ccd;
    public static final int ksad_live_top_back = 0x7f080cce;
    public static final int ksad_logo_bg_big_radius = 0x7f080ccf;
    public static final int ksad_logo_gray = 0x7f080cd0;
    public static final int ksad_logo_white = 0x7f080cd1;
    public static final int ksad_main_color_card_bg = 0x7f080cd2;
    public static final int ksad_message_toast_2_bg = 0x7f080cd3;
    public static final int ksad_message_toast_bg = 0x7f080cd4;
    public static final int ksad_native_rotate_alpha_phone = 0x7f080cd5;
    public static final int ksad_native_rotate_circle = 0x7f080cd6;
    public static final int ksad_native_rotate_line = 0x7f080cd7;
    public static final int ksad_native_rotate_phone = 0x7f080cd8;
    public static final int ksad_native_video_duration_bg = 0x7f080cd9;
    /**
     * The two selector names sort ahead of the plain and pressed navigation images they are named
     * after. They take 0x7f080cda and 0x7f080cdb, and the back, back_pressed, close and
     * close_pressed entries follow at 0x7f080cdc through 0x7f080cdf.
     */
    public static final int ksad_navi_back_selector = 0x7f080cda;
    public static final int ksad_navi_close_selector = 0x7f080cdb;
    public static final int ksad_navigation_back = 0x7f080cdc;
    public static final int ksad_navigation_back_pressed = 0x7f080cdd;
    public static final int ksad_navigation_close = 0x7f080cde;
    public static final int ksad_navigation_close_pressed = 0x7f080cdf;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f080ce0;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080ce1;
    public static final int ksad_notification_default_icon = 0x7f080ce2;
    public static final int ksad_notification_install_bg = 0x7f080ce3;
    public static final int ksad_notification_progress = 0x7f080ce4;
    public static final int ksad_notification_small_icon = 0x7f080ce5;
    public static final int ksad_page_close = 0x7f080ce6;
    public static final int ksad_photo_video_play_icon_2 = 0x7f080ce7;
    public static final int ksad_play_again_dialog_img = 0x7f080ce8;
    public static final int ksad_play_again_dialog_img_bg = 0x7f080ce9;
    public static final int ksad_playable_pre_tips_bg = 0x7f080cea;
    public static final int ksad_reward_apk_stars_divider = 0x7f080ceb;
    public static final int ksad_reward_apk_tags_divider = 0x7f080cec;
    public static final int ksad_reward_call_bg = 0x7f080ced;
    public static final int ksad_reward_card_bg = 0x7f080cee;
    public static final int ksad_reward_card_close = 0x7f080cef;
    public static final int ksad_reward_card_tag_bg = 0x7f080cf0;
    public static final int ksad_reward_card_tag_white_bg = 0x7f080cf1;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f080cf2;
    public static final int ksad_reward_deep_task_view_bg = 0x7f080cf3;
    public static final int ksad_reward_follow_add = 0x7f080cf4;
    public static final int ksad_reward_follow_arrow_down = 0x7f080cf5;
    public static final int ksad_reward_gift = 0x7f080cf6;
    public static final int ksad_reward_install_btn_bg = 0x7f080cf7;
    public static final int ksad_reward_jinniu_close = 0x7f080cf8;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f080cf9;
    public static final int ksad_reward_live_app_download_bg = 0x7f080cfa;
    public static final int ksad_reward_live_download_progress = 0x7f080cfb;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080cfc;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f080cfd;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080cfe;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f080cff;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f080d00;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080d01;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f080d02;
    public static final int ksad_reward_preview_bottom_bg = 0x7f080d03;
    public static final int ksad_reward_preview_close = 0x7f080d04;
    public static final int ksad_reward_preview_top_gift = 0x7f080d05;
    public static final int ksad_reward_preview_topbar_progress = 0x7f080d06;
    public static final int ksad_reward_red_right_arrow = 0x7f080d07;
    public static final int ksad_reward_reflux_recommand = 0x7f080d08;
    public static final int ksad_reward_reflux_title_close = 0x7f080d09;
    public static final int ksad_reward_step_big_icon_forground = 0x7f080d0a;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080d0b;
    public static final int ksad_reward_step_icon_checked = 0x7f080d0c;
    public static final int ksad_reward_task_dialog_bg = 0x7f080d0d;
    public static final int ksad_sdk_logo = 0x7f080d0e;
    public static final int ksad_seconed_confirm_bg = 0x7f080d0f;
    public static final int ksad_seekbar_btn_slider = 0x7f080d10;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f080d11;
    public static final int ksad_shake_center_bg = 0x7f080d12;
    public static final int ksad_shake_layout_bg = 0x7f080d13;
    public static final int ksad_shake_tips_bg = 0x7f080d14;
    public static final int ksad_shake_tips_icon_bg = 0x7f080d15;
    public static final int ksad_skip_view_bg = 0x7f080d16;
    public static final int ksad_slide_hand = 0x7f080d17;
    public static final int ksad_slide_hand_bg = 0x7f080d18;
    public static final int ksad_slide_square_bg_shape = 0x7f080d19;
    public static final int ksad_splash_actionbar_bg = 0x7f080d1a;
    public static final int ksad_splash_base_arrows = 0x7f080d1b;
    public static final int ksad_splash_bg_slide = 0x7f080d1c;
    public static final int ksad_splash_default_bgimg = 0x7f080d1d;
    public static final int ksad_splash_default_icon = 0x7f080d1e;
    /**
     * The four splash highlight arrows (down, left, right, up) are spread across the block at
     * 0x7f080d1f, 0x7f080d2b, 0x7f080d30 and 0x7f080d40. This is because ordering goes by the
     * whole name, not by the shared suffix, so code that needs all four must list each constant by
     * name.
     */
    public static final int ksad_splash_down_highlight_arrow = 0x7f080d1f;
    public static final int ksad_splash_endcard_btn_bg = 0x7f080d20;
    public static final int ksad_splash_endcard_close = 0x7f080d21;
    public static final int ksad_splash_endcard_close_bg = 0x7f080d22;
    public static final int ksad_splash_endcard_giftbox = 0x7f080d23;
    public static final int ksad_splash_endcard_title = 0x7f080d24;
    public static final int ksad_splash_float_white_bg = 0x7f080d25;
    public static final int ksad_splash_hand = 0x7f080d26;
    /**
     * The four ksad_splash_hand_ corner variants are consecutive (0x7f080d27 to 0x7f080d2a) and
     * follow the bare ksad_splash_hand at 0x7f080d26. The shorter name takes the lower value.
     */
    public static final int ksad_splash_hand_lb = 0x7f080d27;
    public static final int ksad_splash_hand_lt = 0x7f080d28;
    public static final int ksad_splash_hand_rb = 0x7f080d29;
    public static final int ksad_splash_hand_rt = 0x7f080d2a;
    public static final int ksad_splash_left_highlight_arrow = 0x7f080d2b;
    public static final int ksad_splash_logo = 0x7f080d2c;
    public static final int ksad_splash_logo_bg = 0x7f080d2d;
    /**
     * mute and mute_pressed (0x7f080d2e and 0x7f080d2f) are one apart, and so are unmute and
     * unmute_pressed further down. These pairs are adjacent only because no other name sorts
     * between them.
     */
    public static final int ksad_splash_mute = 0x7f080d2e;
    public static final int ksad_splash_mute_pressed = 0x7f080d2f;
    public static final int ksad_splash_right_highlight_arrow = 0x7f080d30;
    public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080d31;
    public static final int ksad_splash_rotate_combo_phone = 0x7f080d32;
    public static final int ksad_splash_rotate_combo_right_arrow = 0x7f080d33;
    public static final int ksad_splash_rotate_type_two = 0x7f080d34;
    public static final int ksad_splash_shake_combo_border = 0x7f080d35;
    public static final int ksad_splash_shake_combo_button = 0x7f080d36;
    public static final int ksad_splash_side_bg = 0x7f080d37;
    public static final int ksad_splash_slide_animation_hand = 0x7f080d38;
    public static final int ksad_splash_slide_round_bg = 0x7f080d39;
    public static final int ksad_splash_slide_round_white_bg = 0x7f080d3a;
    public static final int ksad_splash_slide_square_bg = 0x7f080d3b;
    public static final int ksad_splash_slide_tag = 0x7f080d3c;
    public static final int ksad_splash_sound_selector = 0x7f080d3d;
    public static final int ksad_splash_unmute = 0x7f080d3e;
    public static final int ksad_splash_unmute_pressed = 0x7f080d3f;
    /**
     * 0x7f080d40 is 2131234112 in decimal, the highest value in the class, 407 above the first
     * constant 0x7f080ba9. It closes the contiguous ksad_ run 203 steps after 0x7f080c75.
     */
    public static final int ksad_splash_up_highlight_arrow = 0x7f080d40;
}
