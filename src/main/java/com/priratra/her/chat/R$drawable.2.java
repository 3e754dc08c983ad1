package com.priratra.her.chat;

/**
 * Maps each drawable resource name to the int ID that Resources.getDrawable and the view setters
 * take. The values are fixed at build time and are only guaranteed for this one build. A value
 * saved to preferences, a database or a server may point at a different drawable after an update,
 * or make the lookup throw Resources.NotFoundException. Persist the resource name instead and
 * resolve it with Resources.getIdentifier when it is read back.
 */
public final class R$drawable {
    /**
     * IDs use the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. For
     * 0x7f080a36 that gives package 0x7f (the app's own resources, where framework resources use
     * 0x01), type 0x08 (the drawable table in this build) and entry 0x0a36, which is 2614. The
     * entry index grows by one per field in the order shown.
     */
    public static final int ic_trend_record_complete = 0x7f080a36;
    public static final int ic_trend_record_operate = 0x7f080a37;
    public static final int ic_trend_record_play = 0x7f080a38;
    public static final int ic_trend_recording_bg = 0x7f080a39;
    public static final int ic_trend_trans_blue = 0x7f080a3a;
    public static final int ic_trend_type_love = 0x7f080a3b;
    public static final int ic_trend_type_love_bg = 0x7f080a3c;
    public static final int ic_trend_type_love_top_bg = 0x7f080a3d;
    public static final int ic_trend_type_marry = 0x7f080a3e;
    public static final int ic_trend_type_marry_bg = 0x7f080a3f;
    public static final int ic_trend_type_marry_top_bg = 0x7f080a40;
    public static final int ic_trend_type_meet = 0x7f080a41;
    public static final int ic_trend_type_meet_bg = 0x7f080a42;
    public static final int ic_trend_type_meet_top_bg = 0x7f080a43;
    /**
     * All fields are static final int compile-time constants, so javac copies their values into
     * every class that reads them. A class compiled against a different build of this table keeps
     * the old numbers until it is recompiled.
     */
    public static final int ic_trend_video_play = 0x7f080a44;
    public static final int ic_trend_voice_grid = 0x7f080a45;
    public static final int ic_trend_voice_select = 0x7f080a46;
    public static final int ic_trend_voice_unselect = 0x7f080a47;
    /**
     * The ic_trends_ prefix starts here. It sorts after every ic_trend_ name because 's' follows
     * '_' only when compared at the same position: "ic_trend_" has '_' where "ic_trends" has 's',
     * and '_' (0x5F) is lower than 's' (0x73).
     */
    public static final int ic_trends_comment = 0x7f080a48;
    public static final int ic_trends_del = 0x7f080a49;
    /**
     * ic_trends_del and ic_trends_delete are distinct entries, as are ic_trend_ and ic_trends_
     * fields with similar names elsewhere in the list. The compiler cannot catch a mix-up between
     * them, because every field is a plain int.
     */
    public static final int ic_trends_delete = 0x7f080a4a;
    public static final int ic_trends_delete_close = 0x7f080a4b;
    public static final int ic_trends_delete_open = 0x7f080a4c;
    public static final int ic_trends_float = 0x7f080a4d;
    public static final int ic_trends_float2 = 0x7f080a4e;
    public static final int ic_trends_gift = 0x7f080a4f;
    public static final int ic_trends_gift_n = 0x7f080a50;
    public static final int ic_trends_like_n = 0x7f080a51;
    public static final int ic_trends_like_s = 0x7f080a52;
    public static final int ic_trends_location = 0x7f080a53;
    public static final int ic_trends_location_cancel = 0x7f080a54;
    public static final int ic_trends_location_n = 0x7f080a55;
    public static final int ic_trends_location_s = 0x7f080a56;
    public static final int ic_trends_more = 0x7f080a57;
    public static final int ic_trends_popup_cancel_bg = 0x7f080a58;
    public static final int ic_trends_popup_publish_bg = 0x7f080a59;
    public static final int ic_trends_popup_publish_cancel_bg = 0x7f080a5a;
    public static final int ic_trends_publish_add = 0x7f080a5b;
    public static final int ic_trends_record_btn_bg = 0x7f080a5c;
    public static final int ic_trends_record_n = 0x7f080a5d;
    public static final int ic_trends_record_p = 0x7f080a5e;
    public static final int ic_trends_share = 0x7f080a5f;
    public static final int ic_trends_voice = 0x7f080a60;
    public static final int ic_trends_voice_bg = 0x7f080a61;
    public static final int ic_trends_voice_pause = 0x7f080a62;
    public static final int ic_trends_voice_play = 0x7f080a63;
    public static final int ic_trends_voice_record = 0x7f080a64;
    public static final int ic_trends_voice_record_bg = 0x7f080a65;
    /**
     * Sorts after every ic_trends_ entry because '_' (0x5F) is lower than 'l' (0x6C). The shown
     * IDs follow byte-wise name order, not word order, so a field's position here says nothing
     * about how it relates to its neighbours.
     */
    public static final int ic_trendslike = 0x7f080a66;
    public static final int ic_truthor_say_close = 0x7f080a67;
    public static final int ic_tuikit_group_chat_join = 0x7f080a68;
    public static final int ic_turn_over = 0x7f080a69;
    public static final int ic_tx_etiquette_division = 0x7f080a6a;
    public static final int ic_uncheck = 0x7f080a6b;
    public static final int ic_up = 0x7f080a6c;
    public static final int ic_up_video_show_tag = 0x7f080a6d;
    public static final int ic_up_video_show_text = 0x7f080a6e;
    public static final int ic_update_top_bg = 0x7f080a6f;
    public static final int ic_update_version = 0x7f080a70;
    public static final int ic_user_accost = 0x7f080a71;
    public static final int ic_user_accost_null = 0x7f080a72;
    public static final int ic_user_album_add = 0x7f080a73;
    public static final int ic_user_application = 0x7f080a74;
    public static final int ic_user_auth_bg = 0x7f080a75;
    public static final int ic_user_auth_failed = 0x7f080a76;
    public static final int ic_user_auth_success = 0x7f080a77;
    public static final int ic_user_back = 0x7f080a78;
    public static final int ic_user_backview_photo = 0x7f080a79;
    public static final int ic_user_backview_photo_man = 0x7f080a7a;
    public static final int ic_user_btn_fellow = 0x7f080a7b;
    public static final int ic_user_btn_gift = 0x7f080a7c;
    public static final int ic_user_cer_complete = 0x7f080a7d;
    public static final int ic_user_certification = 0x7f080a7e;
    public static final int ic_user_chat = 0x7f080a7f;
    public static final int ic_user_chat_up = 0x7f080a80;
    public static final int ic_user_copy = 0x7f080a81;
    public static final int ic_user_desc = 0x7f080a82;
    public static final int ic_user_detail_bottom_bg = 0x7f080a83;
    public static final int ic_user_detail_bottom_circle_bg = 0x7f080a84;
    public static final int ic_user_detail_chat = 0x7f080a85;
    public static final int ic_user_detail_chat_bg = 0x7f080a86;
    public static final int ic_user_detail_pickup = 0x7f080a87;
    public static final int ic_user_detail_play = 0x7f080a88;
    public static final int ic_user_detail_top_bg = 0x7f080a89;
    public static final int ic_user_detail_voice_call = 0x7f080a8a;
    public static final int ic_user_diamond_card = 0x7f080a8b;
    public static final int ic_user_diamond_card_bg = 0x7f080a8c;
    public static final int ic_user_diamond_shadow = 0x7f080a8d;
    public static final int ic_user_edit = 0x7f080a8e;
    public static final int ic_user_edit_cer = 0x7f080a8f;
    public static final int ic_user_edit_complete = 0x7f080a90;
    public static final int ic_user_enter = 0x7f080a91;
    public static final int ic_user_follow = 0x7f080a92;
    public static final int ic_user_front_photo = 0x7f080a93;
    public static final int ic_user_front_photo_man = 0x7f080a94;
    public static final int ic_user_get_jifen = 0x7f080a95;
    public static final int ic_user_girl = 0x7f080a96;
    public static final int ic_user_gold = 0x7f080a97;
    public static final int ic_user_gold_card = 0x7f080a98;
    public static final int ic_user_gold_card_bg = 0x7f080a99;
    public static final int ic_user_goldcard_shadow = 0x7f080a9a;
    public static final int ic_user_guard = 0x7f080a9b;
    public static final int ic_user_hidden = 0x7f080a9c;
    public static final int ic_user_id = 0x7f080a9d;
    public static final int ic_user_index_clap = 0x7f080a9e;
    public static final int ic_user_info_card_ranking_charm = 0x7f080a9f;
    public static final int ic_user_info_card_ranking_rich = 0x7f080aa0;
    public static final int ic_user_info_gold = 0x7f080aa1;
    public static final int ic_user_intimacy = 0x7f080aa2;
    public static final int ic_user_life_photo = 0x7f080aa3;
    public static final int ic_user_life_photo_man = 0x7f080aa4;
    public static final int ic_user_match_loading = 0x7f080aa5;
    public static final int ic_user_mic = 0x7f080aa6;
    public static final int ic_user_month_card = 0x7f080aa7;
    public static final int ic_user_next = 0x7f080aa8;
    public static final int ic_user_next_bg = 0x7f080aa9;
    public static final int ic_user_not_certified = 0x7f080aaa;
    public static final int ic_user_not_zan = 0x7f080aab;
    public static final int ic_user_other_photo = 0x7f080aac;
    /**
     * These IDs are plain ints with no null state. Code that keeps an optional drawable often uses
     * 0 to mean "none", and the Android resource system never assigns 0 as a valid resource ID.
     */
    public static final int ic_user_photo_default = 0x7f080aad;
    public static final int ic_user_pre = 0x7f080aae;
    public static final int ic_user_pull_black = 0x7f080aaf;
    public static final int ic_user_question = 0x7f080ab0;
    public static final int ic_user_receive_gold = 0x7f080ab1;
    public static final int ic_user_receive_gold_girl = 0x7f080ab2;
    public static final int ic_user_receive_gold_ndfw = 0x7f080ab3;
    public static final int ic_user_receive_gold_ndfw_girl = 0x7f080ab4;
    public static final int ic_user_recommend = 0x7f080ab5;
    public static final int ic_user_relation_attention = 0x7f080ab6;
    public static final int ic_user_relation_fans = 0x7f080ab7;
    public static final int ic_user_relation_friend = 0x7f080ab8;
    public static final int ic_user_report = 0x7f080ab9;
    public static final int ic_user_side_photo = 0x7f080aba;
    public static final int ic_user_side_photo_man = 0x7f080abb;
    public static final int ic_user_sign_complete = 0x7f080abc;
    public static final int ic_user_sign_gold = 0x7f080abd;
    public static final int ic_user_sign_nomal = 0x7f080abe;
    public static final int ic_user_trend_add = 0x7f080abf;
    public static final int ic_user_video_call = 0x7f080ac0;
    public static final int ic_user_video_play = 0x7f080ac1;
    public static final int ic_user_vip = 0x7f080ac2;
    public static final int ic_user_visitor_bg = 0x7f080ac3;
    public static final int ic_user_voice_play = 0x7f080ac4;
    public static final int ic_user_voice_stop = 0x7f080ac5;
    public static final int ic_user_zan = 0x7f080ac6;
    public static final int ic_verified = 0x7f080ac7;
    public static final int ic_video_audio_close = 0x7f080ac8;
    public static final int ic_video_audio_open = 0x7f080ac9;
    public static final int ic_video_call = 0x7f080aca;
    public static final int ic_video_camera = 0x7f080acb;
    public static final int ic_video_card = 0x7f080acc;
    public static final int ic_video_card_ali_normal = 0x7f080acd;
    public static final int ic_video_card_ali_select = 0x7f080ace;
    public static final int ic_video_card_close = 0x7f080acf;
    public static final int ic_video_card_crown = 0x7f080ad0;
    public static final int ic_video_card_match = 0x7f080ad1;
    public static final int ic_video_card_more = 0x7f080ad2;
    public static final int ic_video_card_recharge = 0x7f080ad3;
    public static final int ic_video_card_recharged = 0x7f080ad4;
    public static final int ic_video_card_vip = 0x7f080ad5;
    public static final int ic_video_card_wechat_normal = 0x7f080ad6;
    public static final int ic_video_card_wechat_select = 0x7f080ad7;
    public static final int ic_video_chat_card = 0x7f080ad8;
    public static final int ic_video_chatup_normal = 0x7f080ad9;
    public static final int ic_video_chatup_select = 0x7f080ada;
    public static final int ic_video_common = 0x7f080adb;
    public static final int ic_video_follow_normal = 0x7f080adc;
    public static final int ic_video_follow_select = 0x7f080add;
    public static final int ic_video_gift = 0x7f080ade;
    public static final int ic_video_good = 0x7f080adf;
    public static final int ic_video_helper = 0x7f080ae0;
    public static final int ic_video_like_normal = 0x7f080ae1;
    public static final int ic_video_like_select = 0x7f080ae2;
    public static final int ic_video_match_bg = 0x7f080ae3;
    public static final int ic_video_match_normal = 0x7f080ae4;
    public static final int ic_video_match_select = 0x7f080ae5;
    public static final int ic_video_match_up = 0x7f080ae6;
    public static final int ic_video_mine = 0x7f080ae7;
    public static final int ic_video_mine_more = 0x7f080ae8;
    public static final int ic_video_more = 0x7f080ae9;
    public static final int ic_video_no_date = 0x7f080aea;
    /**
     * Every field is an int and the compiler does not check which resource type an ID belongs to.
     * Passing a drawable ID to a method that expects a string or layout fails only at runtime,
     * usually with Resources.NotFoundException.
     */
    public static final int ic_video_pause = 0x7f080aeb;
    public static final int ic_video_question = 0x7f080aec;
    public static final int ic_video_report_tips = 0x7f080aed;
    public static final int ic_video_show_call = 0x7f080aee;
    public static final int ic_video_show_commd = 0x7f080aef;
    public static final int ic_video_show_gift = 0x7f080af0;
    public static final int ic_video_show_help_white = 0x7f080af1;
    public static final int ic_video_show_love = 0x7f080af2;
    public static final int ic_video_show_normal = 0x7f080af3;
    public static final int ic_video_show_select = 0x7f080af4;
    public static final int ic_video_show_video = 0x7f080af5;
    public static final int ic_video_tishi = 0x7f080af6;
    public static final int ic_video_vip = 0x7f080af7;
    public static final int ic_videos = 0x7f080af8;
    /**
     * Digits sort before '_', so ic_vip2 through ic_vip7 come before ic_vip_frame. As with the
     * volume frames, the numbered fields are not guaranteed to stay contiguous across resource
     * changes.
     */
    public static final int ic_vip2 = 0x7f080af9;
    public static final int ic_vip4 = 0x7f080afa;
    public static final int ic_vip5 = 0x7f080afb;
    public static final int ic_vip6 = 0x7f080afc;
    public static final int ic_vip7 = 0x7f080afd;
    public static final int ic_vip_frame = 0x7f080afe;
    public static final int ic_vip_power = 0x7f080aff;
    public static final int ic_vip_rights = 0x7f080b00;
    public static final int ic_vip_tag = 0x7f080b01;
    public static final int ic_vip_upgrade = 0x7f080b02;
    public static final int ic_voice_area = 0x7f080b03;
    public static final int ic_voice_bg = 0x7f080b04;
    public static final int ic_voice_call = 0x7f080b05;
    public static final int ic_voice_call_bg = 0x7f080b06;
    public static final int ic_voice_call_lock = 0x7f080b07;
    public static final int ic_voice_call_window = 0x7f080b08;
    public static final int ic_voice_check_close = 0x7f080b09;
    public static final int ic_voice_check_open = 0x7f080b0a;
    public static final int ic_voice_like_no = 0x7f080b0b;
    public static final int ic_voice_liked = 0x7f080b0c;
    public static final int ic_voice_match = 0x7f080b0d;
    public static final int ic_voice_match_call = 0x7f080b0e;
    public static final int ic_voice_match_close = 0x7f080b0f;
    public static final int ic_voice_match_gift = 0x7f080b10;
    public static final int ic_voice_match_left = 0x7f080b11;
    public static final int ic_voice_match_open = 0x7f080b12;
    public static final int ic_voice_match_right = 0x7f080b13;
    public static final int ic_voice_match_silence = 0x7f080b14;
    public static final int ic_voice_match_silence_open = 0x7f080b15;
    public static final int ic_voice_match_synchronized = 0x7f080b16;
    public static final int ic_voice_match_synchronized_open = 0x7f080b17;
    public static final int ic_voice_matching_back = 0x7f080b18;
    public static final int ic_voice_pause = 0x7f080b19;
    public static final int ic_voice_play = 0x7f080b1a;
    public static final int ic_voice_record = 0x7f080b1b;
    public static final int ic_voice_room_close = 0x7f080b1c;
    public static final int ic_voice_room_open = 0x7f080b1d;
    public static final int ic_voice_room_waite = 0x7f080b1e;
    public static final int ic_voice_state = 0x7f080b1f;
    public static final int ic_voice_volume = 0x7f080b20;
    /**
     * The eight volume frames have consecutive IDs, 0x7f080b21 through 0x7f080b28, only because
     * their names sort next to each other. A new ic_volume_10 would sort between ic_volume_1 and
     * ic_volume_2 and shift every later frame by one. So ic_volume_1 + level only picks the right
     * frame while that ordering holds. An explicit array of these fields does not depend on it.
     */
    public static final int ic_volume_1 = 0x7f080b21;
    public static final int ic_volume_2 = 0x7f080b22;
    public static final int ic_volume_3 = 0x7f080b23;
    public static final int ic_volume_4 = 0x7f080b24;
    public static final int ic_volume_5 = 0x7f080b25;
    public static final int ic_volume_6 = 0x7f080b26;
    public static final int ic_volume_7 = 0x7f080b27;
    public static final int ic_volume_8 = 0x7f080b28;
    public static final int ic_volume_dialog_bg = 0x7f080b29;
    public static final int ic_volume_dialog_cancel = 0x7f080b2a;
    public static final int ic_volume_dialog_length_short = 0x7f080b2b;
    public static final int ic_vshow_nolike_nor = 0x7f080b2c;
    public static final int ic_vshow_nolike_sel = 0x7f080b2d;
    public static final int ic_vshow_nor = 0x7f080b2e;
    public static final int ic_vshow_sel = 0x7f080b2f;
    public static final int ic_watch_video = 0x7f080b30;
    public static final int ic_web_back = 0x7f080b31;
    public static final int ic_web_close = 0x7f080b32;
    public static final int ic_web_help = 0x7f080b33;
    public static final int ic_web_share = 0x7f080b34;
    public static final int ic_wechat = 0x7f080b35;
    public static final int ic_wechat_auth = 0x7f080b36;
    public static final int ic_wechat_code = 0x7f080b37;
    public static final int ic_wechat_guardian_nor = 0x7f080b38;
    public static final int ic_wechat_guardian_sel = 0x7f080b39;
    public static final int ic_wechat_login = 0x7f080b3a;
    public static final int ic_wechat_non_auth = 0x7f080b3b;
    public static final int ic_wechat_pay = 0x7f080b3c;
    public static final int ic_wechat_ruth = 0x7f080b3d;
    /**
     * ic_wechatpay and ic_wechat_pay are separate resources with separate IDs, 0x7f080b3e and
     * 0x7f080b3c. Swapping one for the other compiles without error and only shows up as a
     * different image at runtime.
     */
    public static final int ic_wechatpay = 0x7f080b3e;
    public static final int ic_what = 0x7f080b3f;
    public static final int ic_what_ai = 0x7f080b40;
    public static final int ic_winer_game_bg = 0x7f080b41;
    public static final int ic_winer_tag = 0x7f080b42;
    public static final int ic_wings = 0x7f080b43;
    public static final int ic_wish_gift_bg = 0x7f080b44;
    public static final int ic_wish_love = 0x7f080b45;
    public static final int ic_yiqi_watermark_text = 0x7f080b46;
    public static final int ic_yongjiu_lock = 0x7f080b47;
    public static final int ic_zl = 0x7f080b48;
    /**
     * The icon_ prefix begins after all ic_ entries because 'o' sorts after '_'. The two prefixes
     * share one entry sequence, so this value continues directly from ic_zl at 0x7f080b48.
     */
    public static final int icon_animal_give = 0x7f080b49;
    public static final int icon_animal_ticket = 0x7f080b4a;
    public static final int icon_answer = 0x7f080b4b;
    public static final int icon_arrow = 0x7f080b4c;
    public static final int icon_audio_again = 0x7f080b4d;
    public static final int icon_audio_complete = 0x7f080b4e;
    public static final int icon_audio_mark = 0x7f080b4f;
    public static final int icon_audio_pause = 0x7f080b50;
    public static final int icon_audio_play = 0x7f080b51;
    public static final int icon_audio_record = 0x7f080b52;
    public static final int icon_auth_real = 0x7f080b53;
    public static final int icon_back_black = 0x7f080b54;
    public static final int icon_banner_first = 0x7f080b55;
    public static final int icon_beauty_face_contrast = 0x7f080b56;
    /**
     * Each beauty option has a close and an open selector, and the close entry always sits exactly
     * one below its open entry. That offset comes only from alphabetical order, so deriving one ID
     * from the other by adding or subtracting one breaks as soon as a name changes. Reference both
     * fields directly.
     */
    public static final int icon_beauty_shape_angle_close_selector = 0x7f080b57;
    public static final int icon_beauty_shape_angle_open_selector = 0x7f080b58;
    public static final int icon_beauty_shape_brow_height_close_selector = 0x7f080b59;
    public static final int icon_beauty_shape_brow_height_open_selector = 0x7f080b5a;
    public static final int icon_beauty_shape_brow_space_close_selector = 0x7f080b5b;
    public static final int icon_beauty_shape_brow_space_open_selector = 0x7f080b5c;
    public static final int icon_beauty_shape_brow_thick_close_selector = 0x7f080b5d;
    public static final int icon_beauty_shape_brow_thick_open_selector = 0x7f080b5e;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f080b5f;
    public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f080b60;
    public static final int icon_beauty_shape_chin_close_selector = 0x7f080b61;
    public static final int icon_beauty_shape_chin_open_selector = 0x7f080b62;
    public static final int icon_beauty_shape_distance_close_selector = 0x7f080b63;
    public static final int icon_beauty_shape_distance_open_selector = 0x7f080b64;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f080b65;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f080b66;
    public static final int icon_beauty_shape_eye_height_close_selector = 0x7f080b67;
    public static final int icon_beauty_shape_eye_height_open_selector = 0x7f080b68;
    public static final int icon_beauty_shape_eye_lid_close_selector = 0x7f080b69;
    public static final int icon_beauty_shape_eye_lid_open_selector = 0x7f080b6a;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f080b6b;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f080b6c;
    public static final int icon_beauty_shape_face_goddess_close_selector = 0x7f080b6d;
    public static final int icon_beauty_shape_face_goddess_open_selector = 0x7f080b6e;
    public static final int icon_beauty_shape_face_little_close_selector = 0x7f080b6f;
    public static final int icon_beauty_shape_face_little_open_selector = 0x7f080b70;
    public static final int icon_beauty_shape_face_long_close_selector = 0x7f080b71;
    public static final int icon_beauty_shape_face_long_open_selector = 0x7f080b72;
    public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f080b73;
    public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f080b74;
    public static final int icon_beauty_shape_face_natural_close_selector = 0x7f080b75;
    public static final int icon_beauty_shape_face_natural_open_selector = 0x7f080b76;
    public static final int icon_beauty_shape_face_round_close_selector = 0x7f080b77;
    public static final int icon_beauty_shape_face_round_open_selector = 0x7f080b78;
    public static final int icon_beauty_shape_face_shape_close_selector = 0x7f080b79;
    public static final int icon_beauty_shape_face_shape_open_selector = 0x7f080b7a;
    public static final int icon_beauty_shape_face_short_close_selector = 0x7f080b7b;
    public static final int icon_beauty_shape_face_short_open_selector = 0x7f080b7c;
    public static final int icon_beauty_shape_face_v_close_selector = 0x7f080b7d;
    public static final int icon_beauty_shape_face_v_open_selector = 0x7f080b7e;
    public static final int icon_beauty_shape_forehead_close_selector = 0x7f080b7f;
    public static final int icon_beauty_shape_forehead_open_selector = 0x7f080b80;
    public static final int icon_beauty_shape_lip_thick_close_selector = 0x7f080b81;
    public static final int icon_beauty_shape_lip_thick_open_selector = 0x7f080b82;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f080b83;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f080b84;
    public static final int icon_beauty_shape_mouth_close_selector = 0x7f080b85;
    public static final int icon_beauty_shape_mouth_open_selector = 0x7f080b86;
    public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f080b87;
    public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f080b88;
    public static final int icon_beauty_shape_proboscis_close_selector = 0x7f080b89;
    public static final int icon_beauty_shape_proboscis_open_selector = 0x7f080b8a;
    public static final int icon_beauty_shape_round_eye_close_selector = 0x7f080b8b;
    public static final int icon_beauty_shape_round_eye_open_selector = 0x7f080b8c;
    public static final int icon_beauty_shape_shrinking_close_selector = 0x7f080b8d;
    public static final int icon_beauty_shape_shrinking_open_selector = 0x7f080b8e;
    public static final int icon_beauty_shape_smile_close_selector = 0x7f080b8f;
    public static final int icon_beauty_shape_smile_open_selector = 0x7f080b90;
    public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f080b91;
    public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f080b92;
    /**
     * The skin selectors keep the same close and open pairing as the shape selectors above. An
     * option found in only one of the two states would shift every later pair by one entry.
     */
    public static final int icon_beauty_skin_buffing_close_selector = 0x7f080b93;
    public static final int icon_beauty_skin_buffing_open_selector = 0x7f080b94;
    public static final int icon_beauty_skin_color_close_selector = 0x7f080b95;
    public static final int icon_beauty_skin_color_open_selector = 0x7f080b96;
    public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f080b97;
    public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f080b98;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f080b99;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f080b9a;
    public static final int icon_beauty_skin_face_three_close_selector = 0x7f080b9b;
    public static final int icon_beauty_skin_face_three_open_selector = 0x7f080b9c;
    public static final int icon_beauty_skin_red_close_selector = 0x7f080b9d;
    public static final int icon_beauty_skin_red_open_selector = 0x7f080b9e;
    public static final int icon_beauty_skin_sharpen_close_selector = 0x7f080b9f;
    /**
     * Highest entry shown is 0x0ba0, which is 2976. Entry indices are 16 bits, so the drawable
     * table holds at most 65536 entries under this layout.
     */
    public static final int icon_beauty_skin_sharpen_open_selector = 0x7f080ba0;
}
