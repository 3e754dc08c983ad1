/*
 * Maps string names to fixed int identifiers, so code can name a string resource by a constant
 * instead of a bare number, for example when passing it to Android's Resources.getString(int).
 * Every field is a public static final int with a constant initializer, so the class keeps no
 * mutable state and needs no instance or call order; callers simply read the fields. Values rise
 * by exactly one from each line to the next, following the sorted order of the names: 471 entries
 * run from 0x7f1209ee for phone_permission to 0x7f120bc4 for sign_welfare_arrive, and 0xbc4 minus
 * 0x9ee is 470, plus one.
 */
package com.priratra.her.chat;

/**
 * String resource ID constants.
 */
public final class R$string {


	/**
	 * The initializer is a constant expression, so javac copies 0x7f1209ee straight into every
	 * class that reads phone_permission. Changing the number here alone leaves already compiled
	 * callers on the old value, so they must be rebuilt with it.
	 */
	public static final int phone_permission = 0x7f1209ee;
	public static final int phonograph = 0x7f1209ef;
	public static final int photo = 0x7f1209f0;
	public static final int photo_album = 0x7f1209f1;
	public static final int photo_album_tips = 0x7f1209f2;
	public static final int photo_auth_tips = 0x7f1209f3;
	/**
	 * photos_was_thumb_up comes after photo_auth_tips because the names are compared character by
	 * character. At the sixth character, '_' (0x5F) in photo_ is lower than 's' (0x73) in photos,
	 * so every photo_ name gets a smaller value.
	 */
	public static final int photos_was_thumb_up = 0x7f1209f4;
	public static final int pic = 0x7f1209f5;
	/**
	 * The eight pickerview_ names, from pickerview_cancel through pickerview_year, hold the
	 * consecutive values 0x7f1209f6 to 0x7f1209fd. They sit together only because they share a
	 * prefix in the sorted order.
	 */
	public static final int pickerview_cancel = 0x7f1209f6;
	public static final int pickerview_day = 0x7f1209f7;
	public static final int pickerview_hours = 0x7f1209f8;
	public static final int pickerview_minutes = 0x7f1209f9;
	public static final int pickerview_month = 0x7f1209fa;
	public static final int pickerview_seconds = 0x7f1209fb;
	public static final int pickerview_submit = 0x7f1209fc;
	public static final int pickerview_year = 0x7f1209fd;
	public static final int picture_go_setting = 0x7f1209fe;
	/**
	 * Going from 0x7f1209ff here to 0x7f120a00 on the next line is still a step of one. The low
	 * byte wraps from ff to 00 and the carry moves into the next digit, so the sequence has no gap
	 * at that boundary.
	 */
	public static final int picture_lose = 0x7f1209ff;
	public static final int picture_photo_camera = 0x7f120a00;
	public static final int picture_photo_pictures = 0x7f120a01;
	public static final int picture_photo_recording = 0x7f120a02;
	public static final int picture_recording_time_is_short = 0x7f120a03;
	public static final int picture_send = 0x7f120a04;
	public static final int place_input_common_word = 0x7f120a05;
	public static final int placeholder_gold = 0x7f120a06;
	public static final int placeholder_gold_rise = 0x7f120a07;
	public static final int play_desc = 0x7f120a08;
	public static final int please_complete_firend_set = 0x7f120a09;
	public static final int please_input_id_card_number = 0x7f120a0a;
	public static final int please_input_name = 0x7f120a0b;
	public static final int please_real_person_auth = 0x7f120a0c;
	public static final int please_retry = 0x7f120a0d;
	public static final int please_see_agreen = 0x7f120a0e;
	public static final int please_upload_yourself_photo = 0x7f120a0f;
	/**
	 * Every value in the class is distinct, so each int maps back to exactly one name. Because
	 * each field is also a compile-time constant, any of them can serve as a case label in a
	 * switch without duplicate-label errors.
	 */
	public static final int point_no_receive = 0x7f120a10;
	public static final int pop_clean_clean = 0x7f120a11;
	public static final int pop_clean_message = 0x7f120a12;
	public static final int pop_clean_one_tap_clean = 0x7f120a13;
	public static final int pop_give_btn = 0x7f120a14;
	public static final int pop_give_content = 0x7f120a15;
	public static final int pop_give_hint = 0x7f120a16;
	public static final int pop_give_title = 0x7f120a17;
	public static final int popup_msg_black_user = 0x7f120a18;
	public static final int popup_msg_group_forbidden_words_day = 0x7f120a19;
	public static final int popup_msg_group_forbidden_words_forever = 0x7f120a1a;
	public static final int popup_msg_group_forbidden_words_hour = 0x7f120a1b;
	public static final int popup_msg_kick_group = 0x7f120a1c;
	public static final int popup_msg_room_forbidden_words_day = 0x7f120a1d;
	public static final int popup_msg_room_forbidden_words_hour = 0x7f120a1e;
	public static final int popup_publish_image = 0x7f120a1f;
	public static final int popup_publish_video = 0x7f120a20;
	public static final int popup_title_group_forbidden_words = 0x7f120a21;
	public static final int popup_title_kick_group = 0x7f120a22;
	public static final int popup_title_report = 0x7f120a23;
	public static final int popup_title_room_forbidden_words = 0x7f120a24;
	public static final int portrait_segment_mode1 = 0x7f120a25;
	public static final int portrait_segment_mode2 = 0x7f120a26;
	public static final int post = 0x7f120a27;
	public static final int post_auth = 0x7f120a28;
	public static final int post_news = 0x7f120a29;
	public static final int post_trends = 0x7f120a2a;
	public static final int post_was_thumb_up_or_comment = 0x7f120a2b;
	public static final int poster_change_face_error = 0x7f120a2c;
	public static final int poster_take_photo = 0x7f120a2d;
	public static final int poster_template_face_none = 0x7f120a2e;
	public static final int premarital_cohabitation = 0x7f120a2f;
	public static final int preview = 0x7f120a30;
	public static final int privacy_notice = 0x7f120a31;
	public static final int privacy_policy = 0x7f120a32;
	public static final int private_chat = 0x7f120a33;
	public static final int privilege = 0x7f120a34;
	public static final int privilege_arrive = 0x7f120a35;
	public static final int privilege_gift_send_tips = 0x7f120a36;
	public static final int privilege_lock_tips = 0x7f120a37;
	public static final int promote_reply_tips = 0x7f120a38;
	public static final int provide_chat_list = 0x7f120a39;
	public static final int provide_video_photo = 0x7f120a3a;
	/**
	 * The ps_ names form one sorted run of 76 entries, from ps_all_audio at 0x7f120a3b to
	 * ps_webp_tag at 0x7f120a86. 0xa86 minus 0xa3b is 0x4b, or 75, plus one gives the 76 lines.
	 */
	public static final int ps_all_audio = 0x7f120a3b;
	public static final int ps_audio = 0x7f120a3c;
	public static final int ps_audio_empty = 0x7f120a3d;
	public static final int ps_audio_error = 0x7f120a3e;
	public static final int ps_camera = 0x7f120a3f;
	public static final int ps_camera_roll = 0x7f120a40;
	public static final int ps_camera_roll_num = 0x7f120a41;
	/**
	 * ps_cancel and ps_confirm are separate ints with no numeric link between them. Code that
	 * tells them apart must compare against the named constants, not assume any offset between
	 * related names.
	 */
	public static final int ps_cancel = 0x7f120a42;
	public static final int ps_choose_limit_seconds = 0x7f120a43;
	public static final int ps_choose_max_seconds = 0x7f120a44;
	public static final int ps_choose_min_seconds = 0x7f120a45;
	public static final int ps_completed = 0x7f120a46;
	public static final int ps_confirm = 0x7f120a47;
	public static final int ps_current_month = 0x7f120a48;
	public static final int ps_current_week = 0x7f120a49;
	public static final int ps_data_exception = 0x7f120a4a;
	public static final int ps_data_null = 0x7f120a4b;
	public static final int ps_default_original_image = 0x7f120a4c;
	public static final int ps_done = 0x7f120a4d;
	public static final int ps_done_front_num = 0x7f120a4e;
	public static final int ps_editor = 0x7f120a4f;
	public static final int ps_empty = 0x7f120a50;
	public static final int ps_empty_audio_title = 0x7f120a51;
	public static final int ps_empty_title = 0x7f120a52;
	public static final int ps_error = 0x7f120a53;
	public static final int ps_gif_tag = 0x7f120a54;
	public static final int ps_go_setting = 0x7f120a55;
	public static final int ps_jurisdiction = 0x7f120a56;
	public static final int ps_know = 0x7f120a57;
	public static final int ps_long_chart = 0x7f120a58;
	public static final int ps_message_audio_max_num = 0x7f120a59;
	public static final int ps_message_max_num = 0x7f120a5a;
	public static final int ps_message_video_max_num = 0x7f120a5b;
	public static final int ps_min_audio_num = 0x7f120a5c;
	public static final int ps_min_img_num = 0x7f120a5d;
	public static final int ps_min_video_num = 0x7f120a5e;
	public static final int ps_not_crop_data = 0x7f120a5f;
	public static final int ps_original_image = 0x7f120a60;
	public static final int ps_pause_audio = 0x7f120a61;
	public static final int ps_photograph = 0x7f120a62;
	public static final int ps_play_audio = 0x7f120a63;
	public static final int ps_please = 0x7f120a64;
	public static final int ps_please_select = 0x7f120a65;
	public static final int ps_preview = 0x7f120a66;
	public static final int ps_preview_image_num = 0x7f120a67;
	public static final int ps_preview_num = 0x7f120a68;
	public static final int ps_prompt = 0x7f120a69;
	public static final int ps_prompt_audio_content = 0x7f120a6a;
	public static final int ps_prompt_image_content = 0x7f120a6b;
	public static final int ps_prompt_video_content = 0x7f120a6c;
	public static final int ps_quit_audio = 0x7f120a6d;
	public static final int ps_record_video = 0x7f120a6e;
	public static final int ps_rule = 0x7f120a6f;
	public static final int ps_save_audio_error = 0x7f120a70;
	/**
	 * ps_save_success falls between ps_save_image_error and ps_save_video_error because, after
	 * ps_save_, the letter 's' sorts between 'i' and 'v'. Neighbours in value are neighbours in
	 * spelling, not in meaning.
	 */
	public static final int ps_save_image_error = 0x7f120a71;
	public static final int ps_save_success = 0x7f120a72;
	public static final int ps_save_video_error = 0x7f120a73;
	public static final int ps_select = 0x7f120a74;
	public static final int ps_select_audio_max_second = 0x7f120a75;
	public static final int ps_select_audio_min_second = 0x7f120a76;
	public static final int ps_select_max_size = 0x7f120a77;
	public static final int ps_select_min_size = 0x7f120a78;
	public static final int ps_select_no_support = 0x7f120a79;
	public static final int ps_select_video_max_second = 0x7f120a7a;
	public static final int ps_select_video_min_second = 0x7f120a7b;
	public static final int ps_send = 0x7f120a7c;
	public static final int ps_send_num = 0x7f120a7d;
	public static final int ps_stop_audio = 0x7f120a7e;
	public static final int ps_take_picture = 0x7f120a7f;
	public static final int ps_tape = 0x7f120a80;
	public static final int ps_use_camera = 0x7f120a81;
	public static final int ps_use_sound = 0x7f120a82;
	public static final int ps_video_error = 0x7f120a83;
	public static final int ps_video_toast = 0x7f120a84;
	public static final int ps_warning = 0x7f120a85;
	public static final int ps_webp_tag = 0x7f120a86;
	public static final int pta_human_full_body = 0x7f120a87;
	public static final int pta_human_half_body = 0x7f120a88;
	public static final int publish = 0x7f120a89;
	public static final int publish_trend = 0x7f120a8a;
	public static final int publish_trends = 0x7f120a8b;
	public static final int pull_black = 0x7f120a8c;
	public static final int push_cat_body = 0x7f120a8d;
	public static final int push_cat_head = 0x7f120a8e;
	public static final int push_hand = 0x7f120a8f;
	public static final int push_video_tips = 0x7f120a90;
	public static final int qingqing_ztt_fu = 0x7f120a91;
	/**
	 * quantity_ is an ordinary int field like the others. The trailing underscore is part of its
	 * identifier and must be written exactly so.
	 */
	public static final int quantity_ = 0x7f120a92;
	public static final int question_answer_my = 0x7f120a93;
	public static final int question_answer_ta = 0x7f120a94;
	public static final int quick_entrance = 0x7f120a95;
	public static final int quick_reply = 0x7f120a96;
	public static final int quit_chat_top = 0x7f120a97;
	public static final int random_red_envelope = 0x7f120a98;
	public static final int ranking_all = 0x7f120a99;
	public static final int ranking_day = 0x7f120a9a;
	public static final int ranking_new = 0x7f120a9b;
	public static final int ranking_week = 0x7f120a9c;
	public static final int re_upload = 0x7f120a9d;
	public static final int real_name = 0x7f120a9e;
	public static final int real_name_auth = 0x7f120a9f;
	public static final int real_people_auth_lose = 0x7f120aa0;
	public static final int real_people_avatar_auth = 0x7f120aa1;
	public static final int real_people_tips_1 = 0x7f120aa2;
	public static final int real_person = 0x7f120aa3;
	public static final int real_person_auth = 0x7f120aa4;
	public static final int real_person_auth_tips = 0x7f120aa5;
	public static final int real_person_authentication = 0x7f120aa6;
	public static final int real_person_head = 0x7f120aa7;
	public static final int rebate_gift = 0x7f120aa8;
	public static final int receive = 0x7f120aa9;
	public static final int receive_award = 0x7f120aaa;
	public static final int receive_more_gold = 0x7f120aab;
	public static final int receive_redbag = 0x7f120aac;
	public static final int receive_the_gift = 0x7f120aad;
	public static final int received = 0x7f120aae;
	public static final int recent_send = 0x7f120aaf;
	public static final int recent_visitor_group_desc = 0x7f120ab0;
	public static final int recently = 0x7f120ab1;
	public static final int rechare_hint = 0x7f120ab2;
	public static final int rechare_pop_content = 0x7f120ab3;
	public static final int rechare_pop_title = 0x7f120ab4;
	public static final int recharge = 0x7f120ab5;
	public static final int recharge_coin = 0x7f120ab6;
	public static final int recharge_first = 0x7f120ab7;
	public static final int recharge_gold = 0x7f120ab8;
	public static final int recharge_mode = 0x7f120ab9;
	public static final int recharge_now = 0x7f120aba;
	public static final int recharge_now_hint = 0x7f120abb;
	public static final int recharge_remarks = 0x7f120abc;
	public static final int recom_gif = 0x7f120abd;
	public static final int recommend_every_day = 0x7f120abe;
	public static final int recommend_friend = 0x7f120abf;
	public static final int recommend_today = 0x7f120ac0;
	public static final int recommendation_index = 0x7f120ac1;
	public static final int record_life = 0x7f120ac2;
	public static final int record_play = 0x7f120ac3;
	public static final int record_voice = 0x7f120ac4;
	public static final int recording = 0x7f120ac5;
	public static final int recover = 0x7f120ac6;
	/**
	 * redPacket_btn (0x7f120ac7) comes before red_packet (0x7f120aca) because the comparison is
	 * case-sensitive. Uppercase 'P' (0x50) is lower than '_' (0x5F), so the mixed-case redPacket_
	 * names take the three smaller values.
	 */
	public static final int redPacket_btn = 0x7f120ac7;
	public static final int redPacket_chat = 0x7f120ac8;
	public static final int redPacket_content = 0x7f120ac9;
	public static final int red_packet = 0x7f120aca;
	public static final int red_packet_condition_setting = 0x7f120acb;
	public static final int red_packet_create = 0x7f120acc;
	public static final int red_packet_default_title = 0x7f120acd;
	public static final int red_packet_detail = 0x7f120ace;
	public static final int red_packet_first = 0x7f120acf;
	public static final int red_packet_follow = 0x7f120ad0;
	public static final int red_packet_follow_tips = 0x7f120ad1;
	public static final int red_packet_group = 0x7f120ad2;
	public static final int red_packet_group_tips = 0x7f120ad3;
	public static final int red_packet_num = 0x7f120ad4;
	public static final int red_packet_real = 0x7f120ad5;
	public static final int red_packet_real_tips = 0x7f120ad6;
	public static final int red_packet_rule = 0x7f120ad7;
	public static final int red_packet_rule_detail = 0x7f120ad8;
	public static final int red_packet_setting = 0x7f120ad9;
	public static final int red_packet_sex_setting = 0x7f120ada;
	public static final int red_packet_someone = 0x7f120adb;
	public static final int red_packet_status_unReceive = 0x7f120adc;
	public static final int red_packet_unlimited_tips = 0x7f120add;
	public static final int red_packet_view_detail = 0x7f120ade;
	/**
	 * redpacket, at 0x7f120adf, follows every red_packet_ name because lowercase 'p' (0x70) is
	 * higher than '_' (0x5F). The two spellings are separate fields with separate values, and one
	 * cannot stand in for the other.
	 */
	public static final int redpacket = 0x7f120adf;
	public static final int redpacket_center = 0x7f120ae0;
	public static final int redpacket_create_tips = 0x7f120ae1;
	public static final int redpacket_default_title = 0x7f120ae2;
	public static final int redpacket_lady = 0x7f120ae3;
	public static final int redpacket_man = 0x7f120ae4;
	public static final int redpacket_real = 0x7f120ae5;
	public static final int redpacket_tips_only_group = 0x7f120ae6;
	public static final int redpacket_tips_only_group_man = 0x7f120ae7;
	public static final int redpacket_tips_only_group_woman = 0x7f120ae8;
	public static final int redpacket_tips_only_man = 0x7f120ae9;
	public static final int redpacket_tips_only_real = 0x7f120aea;
	public static final int redpacket_tips_only_real_man = 0x7f120aeb;
	public static final int redpacket_tips_only_real_woman = 0x7f120aec;
	public static final int redpacket_tips_only_woman = 0x7f120aed;
	/**
	 * The redpacket_type_ names parallel the redpacket_tips_ names above with the same suffixes,
	 * but their values are unrelated by any fixed offset. redpacket_tips_only_man is 0x7f120ae9
	 * while redpacket_type_only_man is 0x7f120af2, so code cannot derive one from the other
	 * arithmetically.
	 */
	public static final int redpacket_type_all = 0x7f120aee;
	public static final int redpacket_type_only_group = 0x7f120aef;
	public static final int redpacket_type_only_group_man = 0x7f120af0;
	public static final int redpacket_type_only_group_woman = 0x7f120af1;
	public static final int redpacket_type_only_man = 0x7f120af2;
	public static final int redpacket_type_only_real = 0x7f120af3;
	public static final int redpacket_type_only_real_man = 0x7f120af4;
	public static final int redpacket_type_only_real_woman = 0x7f120af5;
	public static final int redpacket_type_only_woman = 0x7f120af6;
	public static final int reduce_integral = 0x7f120af7;
	public static final int refuse = 0x7f120af8;
	public static final int refuse_call_tips = 0x7f120af9;
	public static final int release_delete = 0x7f120afa;
	public static final int release_end = 0x7f120afb;
	public static final int relieve_guard = 0x7f120afc;
	public static final int relieve_guarder_succes = 0x7f120afd;
	public static final int remove = 0x7f120afe;
	public static final int remove_forbidden_roster = 0x7f120aff;
	public static final int remove_intimate_friend = 0x7f120b00;
	public static final int renew = 0x7f120b01;
	public static final int repeat_message = 0x7f120b02;
	public static final int replay = 0x7f120b03;
	public static final int reply_get_redpacket = 0x7f120b04;
	public static final int reply_income_rule = 0x7f120b05;
	public static final int reply_msg_make_money = 0x7f120b06;
	public static final int reply_msg_money = 0x7f120b07;
	public static final int reply_msg_reward = 0x7f120b08;
	public static final int report = 0x7f120b09;
	public static final int report_abuse = 0x7f120b0a;
	public static final int report_advert = 0x7f120b0b;
	public static final int report_cheat = 0x7f120b0c;
	public static final int report_illegal = 0x7f120b0d;
	public static final int report_image = 0x7f120b0e;
	public static final int report_pron = 0x7f120b0f;
	public static final int report_reward = 0x7f120b10;
	public static final int report_reward_rule = 0x7f120b11;
	public static final int report_reward_tips = 0x7f120b12;
	public static final int report_type = 0x7f120b13;
	public static final int request_voice_permissions = 0x7f120b14;
	public static final int request_voice_permissions_title = 0x7f120b15;
	public static final int rerecord = 0x7f120b16;
	public static final int resend = 0x7f120b17;
	public static final int reserve_price_gift = 0x7f120b18;
	public static final int rest_intimate_friend = 0x7f120b19;
	public static final int resume_register = 0x7f120b1a;
	public static final int return_send = 0x7f120b1b;
	public static final int reupload = 0x7f120b1c;
	public static final int revoke = 0x7f120b1d;
	public static final int right_now_grab = 0x7f120b1e;
	public static final int rights_reminder = 0x7f120b1f;
	public static final int rights_reminder_desc = 0x7f120b20;
	public static final int rise = 0x7f120b21;
	public static final int room_admin = 0x7f120b22;
	public static final int room_background = 0x7f120b23;
	public static final int room_ban = 0x7f120b24;
	public static final int room_chat_duration = 0x7f120b25;
	public static final int room_closed = 0x7f120b26;
	public static final int room_create = 0x7f120b27;
	public static final int room_exit = 0x7f120b28;
	public static final int room_gift = 0x7f120b29;
	public static final int room_hat = 0x7f120b2a;
	public static final int room_hat_intro = 0x7f120b2b;
	public static final int room_info = 0x7f120b2c;
	public static final int room_kick = 0x7f120b2d;
	public static final int room_manager = 0x7f120b2e;
	public static final int room_manager_cancel = 0x7f120b2f;
	public static final int room_manager_intro = 0x7f120b30;
	public static final int room_manager_set = 0x7f120b31;
	public static final int room_members_num = 0x7f120b32;
	public static final int room_my = 0x7f120b33;
	public static final int room_notice = 0x7f120b34;
	public static final int room_notice_edit = 0x7f120b35;
	public static final int room_notice_null = 0x7f120b36;
	public static final int room_owner = 0x7f120b37;
	public static final int room_participants_num = 0x7f120b38;
	public static final int room_received_gifts = 0x7f120b39;
	public static final int room_setting = 0x7f120b3a;
	public static final int room_topic = 0x7f120b3b;
	public static final int room_use_agreement = 0x7f120b3c;
	/**
	 * rule (0x7f120b3d) and red_packet_rule (0x7f120ad7) are unrelated constants. A shared word in
	 * two names gives no shared or nearby value.
	 */
	public static final int rule = 0x7f120b3d;
	public static final int safe_area_tips = 0x7f120b3e;
	public static final int save_photo = 0x7f120b3f;
	public static final int save_photo_success = 0x7f120b40;
	public static final int save_success = 0x7f120b41;
	public static final int save_video_failed = 0x7f120b42;
	public static final int save_video_success = 0x7f120b43;
	public static final int save_video_too_short = 0x7f120b44;
	public static final int save_video_wait = 0x7f120b45;
	public static final int say_to_you = 0x7f120b46;
	public static final int score_meli = 0x7f120b47;
	public static final int score_rich = 0x7f120b48;
	public static final int sdx2 = 0x7f120b49;
	public static final int seal = 0x7f120b4a;
	public static final int seal_grab_price_tips = 0x7f120b4b;
	public static final int seal_not_support_all = 0x7f120b4c;
	public static final int seal_rule = 0x7f120b4d;
	public static final int seal_ta = 0x7f120b4e;
	public static final int search_menu_title = 0x7f120b4f;
	public static final int seat_up = 0x7f120b50;
	public static final int seat_up_pattern_intro = 0x7f120b51;
	public static final int secret_notice = 0x7f120b52;
	/**
	 * see_3_visitor is placed before see_all_visitor because the digit '3' (0x33) sorts below the
	 * letter 'a' (0x61). Digits in names take part in the ordering like any other character.
	 */
	public static final int see_3_visitor = 0x7f120b53;
	public static final int see_all_visitor = 0x7f120b54;
	public static final int see_me = 0x7f120b55;
	public static final int see_mine_dress_up = 0x7f120b56;
	public static final int see_user = 0x7f120b57;
	public static final int sele_recharge_meal = 0x7f120b58;
	public static final int select_all = 0x7f120b59;
	public static final int select_data_photo = 0x7f120b5a;
	public static final int select_data_photo_or_video = 0x7f120b5b;
	public static final int select_data_title = 0x7f120b5c;
	public static final int select_data_video = 0x7f120b5d;
	public static final int select_give_some_one = 0x7f120b5e;
	public static final int select_language = 0x7f120b5f;
	public static final int select_location = 0x7f120b60;
	public static final int select_pay_type = 0x7f120b61;
	public static final int select_remove_forbidden_some_one = 0x7f120b62;
	public static final int select_report_type = 0x7f120b63;
	public static final int select_she = 0x7f120b64;
	public static final int select_to_give_car = 0x7f120b65;
	public static final int select_video_photo = 0x7f120b66;
	public static final int selected_nums_chat_history = 0x7f120b67;
	public static final int selected_nums_receiver = 0x7f120b68;
	public static final int send = 0x7f120b69;
	public static final int send_content = 0x7f120b6a;
	public static final int send_gift = 0x7f120b6b;
	public static final int send_gift_success = 0x7f120b6c;
	public static final int send_image_notice = 0x7f120b6d;
	public static final int send_mine_video_show = 0x7f120b6e;
	public static final int send_msg_tips = 0x7f120b6f;
	public static final int send_notice = 0x7f120b70;
	public static final int send_num = 0x7f120b71;
	public static final int send_to = 0x7f120b72;
	public static final int sended = 0x7f120b73;
	public static final int sending = 0x7f120b74;
	public static final int service_data_error = 0x7f120b75;
	public static final int set_exclusive_call = 0x7f120b76;
	public static final int set_hitchhike = 0x7f120b77;
	public static final int set_manager = 0x7f120b78;
	public static final int set_manager_way = 0x7f120b79;
	public static final int set_now = 0x7f120b7a;
	public static final int set_password = 0x7f120b7b;
	public static final int set_to_intimate = 0x7f120b7c;
	public static final int set_to_intimate_cancel = 0x7f120b7d;
	public static final int setting = 0x7f120b7e;
	public static final int setting_about_yiqi = 0x7f120b7f;
	public static final int setting_beauty = 0x7f120b80;
	public static final int setting_blacklist = 0x7f120b81;
	public static final int setting_cancellation = 0x7f120b82;
	public static final int setting_case_number = 0x7f120b83;
	public static final int setting_charge = 0x7f120b84;
	public static final int setting_charge_tips = 0x7f120b85;
	public static final int setting_check_update = 0x7f120b86;
	/**
	 * setting_clearCache is followed by setting_clearCache_andIM, then
	 * setting_clearCache_and_clean_im, then setting_clearCache_message, and only then
	 * setting_clear_success. A shorter prefix sorts first. Uppercase 'C' and 'I' sort below '_',
	 * while lowercase 'm' and 's' sort above it.
	 */
	public static final int setting_clearCache = 0x7f120b87;
	public static final int setting_clearCache_andIM = 0x7f120b88;
	public static final int setting_clearCache_and_clean_im = 0x7f120b89;
	public static final int setting_clearCache_message = 0x7f120b8a;
	public static final int setting_clear_success = 0x7f120b8b;
	public static final int setting_fate_match = 0x7f120b8c;
	public static final int setting_fate_match_tips = 0x7f120b8d;
	public static final int setting_feedback = 0x7f120b8e;
	public static final int setting_license = 0x7f120b8f;
	public static final int setting_login_out = 0x7f120b90;
	public static final int setting_message_price = 0x7f120b91;
	public static final int setting_no_clear = 0x7f120b92;
	public static final int setting_notify_new_message = 0x7f120b93;
	public static final int setting_notify_new_message_tips = 0x7f120b94;
	public static final int setting_notify_receive_new_message = 0x7f120b95;
	public static final int setting_notify_show_details_new_msg = 0x7f120b96;
	public static final int setting_notify_show_details_new_msg_tips = 0x7f120b97;
	public static final int setting_notify_vibration = 0x7f120b98;
	public static final int setting_notify_vibration_tips = 0x7f120b99;
	public static final int setting_notify_voice = 0x7f120b9a;
	public static final int setting_notify_voice_tips = 0x7f120b9b;
	public static final int setting_notify_voice_vibration_tips = 0x7f120b9c;
	public static final int setting_per_title = 0x7f120b9d;
	public static final int setting_per_title_app_name = 0x7f120b9e;
	public static final int setting_permission = 0x7f120b9f;
	public static final int setting_privacy = 0x7f120ba0;
	public static final int setting_privacy_hide_gift = 0x7f120ba1;
	public static final int setting_privacy_hide_rich_charm_fan = 0x7f120ba2;
	public static final int setting_public_account = 0x7f120ba3;
	public static final int setting_secret = 0x7f120ba4;
	public static final int setting_user_agreement = 0x7f120ba5;
	public static final int setting_user_help = 0x7f120ba6;
	public static final int setting_user_privacy_policy = 0x7f120ba7;
	public static final int setting_version_name = 0x7f120ba8;
	public static final int setting_version_time = 0x7f120ba9;
	public static final int setting_video_phone_price = 0x7f120baa;
	public static final int setting_voice_phone_price = 0x7f120bab;
	public static final int setting_wechat_public_account = 0x7f120bac;
	/**
	 * settting_video_phone and settting_voice_phone sort after setting_wechat_public_account
	 * because their fifth character is 't', not 'i'. They are distinct from
	 * setting_video_phone_price and setting_voice_phone_price, so code must use the spelling
	 * exactly as declared.
	 */
	public static final int settting_video_phone = 0x7f120bad;
	public static final int settting_voice_phone = 0x7f120bae;
	/**
	 * sex, sex_lady and sex_man run 0x7f120baf to 0x7f120bb1. As with every prefix here, the bare
	 * word gets the lowest value in its group because a name that ends sooner sorts first.
	 */
	public static final int sex = 0x7f120baf;
	public static final int sex_lady = 0x7f120bb0;
	public static final int sex_man = 0x7f120bb1;
	public static final int sex_modify = 0x7f120bb2;
	public static final int share_content = 0x7f120bb3;
	public static final int share_group_content = 0x7f120bb4;
	public static final int share_group_title = 0x7f120bb5;
	public static final int she = 0x7f120bb6;
	public static final int she_is_selected = 0x7f120bb7;
	public static final int shock_notify = 0x7f120bb8;
	public static final int shock_tips = 0x7f120bb9;
	public static final int shortcust_clean_cache = 0x7f120bba;
	public static final int shortcust_gold = 0x7f120bbb;
	public static final int shortcust_uninstall = 0x7f120bbc;
	/**
	 * The sign_ names run from sign_gift at 0x7f120bbd to sign_welfare_arrive at 0x7f120bc4, eight
	 * consecutive values in sorted order.
	 */
	public static final int sign_gift = 0x7f120bbd;
	public static final int sign_the_day = 0x7f120bbe;
	public static final int sign_today_award = 0x7f120bbf;
	public static final int sign_today_tip = 0x7f120bc0;
	public static final int sign_tomorrow_award = 0x7f120bc1;
	public static final int sign_upgrade = 0x7f120bc2;
	public static final int sign_welfare = 0x7f120bc3;
	/**
	 * sign_welfare_arrive holds 0x7f120bc4, the highest value in the class. Keeping the one-step
	 * sorted pattern would give a name sorting after it 0x7f120bc5. A name inserted anywhere
	 * earlier would push every later value up by one, so all callers would then need recompiling.
	 */
	public static final int sign_welfare_arrive = 0x7f120bc4;
}
