/*
 * Maps each of 383 drawable resource names to a fixed int resource ID, with no methods, instances
 * or mutable state; callers read the fields directly. The values run without gaps from 0x7f080e7e
 * to 0x7f080ffc, one per field in the order declared, and the names are declared in ascending
 * character order, so numeric order and name order agree. Every field is a static final int set
 * from a literal, which makes it a compile-time constant: javac copies the number into any class
 * that reads it, so a changed value reaches a caller only when that caller is recompiled.
 */
package com.priratra.her.chat;

// Drawable resource identifier constants.
public final class R$drawable {
  /**
   * Read through the standard Android resource ID layout, the top byte 0x7f is the application
   * package, the next byte 0x08 is the resource type shared by every field here, and the low 16
   * bits, 0x0e7e or 3710, are the entry index. In decimal, as a log would print it, this value is
   * 2131234430. It is the lowest value in the class.
   */
  public static final int selector_btn_choice_tag=0x7f080e7e;

  /**
   * Each field is exactly one above the field before it, so a field's entry index is 3710 plus its
   * zero-based position in the class; here position 1 gives 3711, which is 0x0e7f.
   */
  public static final int selector_btn_gift_info=0x7f080e7f;

  /**
   * Going from 0x7f to 0x80 in the lowest byte changes only the entry index. Because the top byte
   * 0x7f leaves the sign bit clear, every value in the class is a positive int and none is zero.
   */
  public static final int selector_btn_main=0x7f080e80;

  public static final int selector_btn_post=0x7f080e81;

  public static final int selector_btn_redpacket_bg=0x7f080e82;

  public static final int selector_btn_set_bg=0x7f080e83;

  public static final int selector_btn_treasure_send_gift=0x7f080e84;

  public static final int selector_call_airdrop_rbt=0x7f080e85;

  public static final int selector_cardiac_success_select=0x7f080e86;

  /**
   * Position 9 gives 3710 + 9 = 3719, which is 0x0e87. Java forbids two fields with the same name
   * in one class, so each name here resolves to exactly one ID.
   */
  public static final int selector_checkbox=0x7f080e87;

  public static final int selector_circle_primary=0x7f080e88;

  public static final int selector_cycler_gender_bg=0x7f080e89;

  public static final int selector_detail_info_gift=0x7f080e8a;

  public static final int selector_empty_holder_btn_bg=0x7f080e8b;

  public static final int selector_face_text=0x7f080e8c;

  public static final int selector_full_mic_btn=0x7f080e8d;

  public static final int selector_gender_icon=0x7f080e8e;

  public static final int selector_gold_card_save=0x7f080e8f;

  public static final int selector_group_default_icon=0x7f080e90;

  public static final int selector_group_hot=0x7f080e91;

  public static final int selector_group_private_chat=0x7f080e92;

  public static final int selector_group_sign_state=0x7f080e93;

  public static final int selector_index_filter_bg=0x7f080e94;

  public static final int selector_index_filter_text=0x7f080e95;

  public static final int selector_index_search_bg=0x7f080e96;

  public static final int selector_index_sex_lady=0x7f080e97;

  public static final int selector_index_sex_man=0x7f080e98;

  /**
   * Because these fields are constant expressions, they may be used as case labels in a switch
   * over an int ID. Labels in one switch must differ, and that holds for any pair taken from here,
   * since all 383 values are distinct.
   */
  public static final int selector_indicator=0x7f080e99;

  public static final int selector_item_fast_pay=0x7f080e9a;

  public static final int selector_item_fast_pay_coundown_time=0x7f080e9b;

  public static final int selector_item_fast_pay_first=0x7f080e9c;

  public static final int selector_item_live_guide=0x7f080e9d;

  public static final int selector_item_recharge=0x7f080e9e;

  public static final int selector_item_sign=0x7f080e9f;

  public static final int selector_item_video_fast_pay=0x7f080ea0;

  public static final int selector_live_checkbox=0x7f080ea1;

  public static final int selector_login_btn_bg=0x7f080ea2;

  public static final int selector_login_code_text=0x7f080ea3;

  public static final int selector_male=0x7f080ea4;

  public static final int selector_man_women=0x7f080ea5;

  public static final int selector_message_switch_bg=0x7f080ea6;

  public static final int selector_mike_state=0x7f080ea7;

  public static final int selector_mine_delete=0x7f080ea8;

  public static final int selector_mobile_login_btn_bg=0x7f080ea9;

  public static final int selector_msg_btn_bg=0x7f080eaa;

  public static final int selector_newcomer_task_btn_bg=0x7f080eab;

  public static final int selector_newcomer_task_text_color=0x7f080eac;

  public static final int selector_nv_game_pay=0x7f080ead;

  public static final int selector_nv_group=0x7f080eae;

  /**
   * A name ending in _dark comes right after its base name, so selector_nv_group, 0x7f080eae, and
   * this field, 0x7f080eaf, differ by one. Nothing in the class links the two beyond that, so look
   * each one up by its own name rather than adding one to the other.
   */
  public static final int selector_nv_group_dark=0x7f080eaf;

  public static final int selector_nv_index=0x7f080eb0;

  public static final int selector_nv_index_dark=0x7f080eb1;

  public static final int selector_nv_message=0x7f080eb2;

  public static final int selector_nv_message_dark=0x7f080eb3;

  public static final int selector_nv_mine=0x7f080eb4;

  public static final int selector_nv_mine_dark=0x7f080eb5;

  public static final int selector_nv_trends=0x7f080eb6;

  /**
   * The _dark pairs for index, message, mine and trends follow the same one-apart pattern, running
   * from 0x7f080eb0 up to this 0x7f080eb7.
   */
  public static final int selector_nv_trends_dark=0x7f080eb7;

  public static final int selector_nv_video_show=0x7f080eb8;

  public static final int selector_pay_count_down=0x7f080eb9;

  public static final int selector_pay_result_item_recharge=0x7f080eba;

  public static final int selector_phonograph_like=0x7f080ebb;

  public static final int selector_pickerview_btn=0x7f080ebc;

  public static final int selector_progress_redbag=0x7f080ebd;

  public static final int selector_rb_female=0x7f080ebe;

  public static final int selector_recharge_normal=0x7f080ebf;

  public static final int selector_recharge_select=0x7f080ec0;

  public static final int selector_recharge_text_normal=0x7f080ec1;

  /**
   * Two similar names under the selector_recharge_ prefix map to different values:
   * selector_recharge_select is 0x7f080ec0 and this field is 0x7f080ec2. Using one in place of the
   * other still compiles and gives a different drawable.
   */
  public static final int selector_recharge_text_selectl=0x7f080ec2;

  public static final int selector_recharge_type=0x7f080ec3;

  public static final int selector_rectangle_gender_bg=0x7f080ec4;

  public static final int selector_red_packet_set_sex_bg=0x7f080ec5;

  public static final int selector_red_packet_set_text=0x7f080ec6;

  public static final int selector_red_packet_set_tips_text=0x7f080ec7;

  public static final int selector_red_packet_set_title_text=0x7f080ec8;

  public static final int selector_red_packet_set_type_bg=0x7f080ec9;

  public static final int selector_redbag_txt_bg=0x7f080eca;

  public static final int selector_redpacket_rbt=0x7f080ecb;

  /**
   * This name and selector_red_packet_set_tips_text are separate fields, at 0x7f080ecc and
   * 0x7f080ec7. They are not aliases, and a reference to the wrong one compiles without any error.
   */
  public static final int selector_redpakcet_set_tips_text=0x7f080ecc;

  public static final int selector_resign_mine_bg=0x7f080ecd;

  public static final int selector_seat_num_bg=0x7f080ece;

  public static final int selector_sex_boy_icon=0x7f080ecf;

  public static final int selector_sex_boy_line=0x7f080ed0;

  public static final int selector_sex_girl_icon=0x7f080ed1;

  public static final int selector_sex_girl_line=0x7f080ed2;

  public static final int selector_sign_item_bg=0x7f080ed3;

  public static final int selector_sign_mine_bg=0x7f080ed4;

  public static final int selector_switch=0x7f080ed5;

  public static final int selector_switch_thumb_v2=0x7f080ed6;

  /**
   * Thumb and track are adjacent, 0x7f080ed6 then 0x7f080ed7, as their names sort.
   */
  public static final int selector_switch_track_v2=0x7f080ed7;

  public static final int selector_toggle_password=0x7f080ed8;

  public static final int selector_trend_accost_chat_bg=0x7f080ed9;

  public static final int selector_trend_accosted=0x7f080eda;

  public static final int selector_trend_like=0x7f080edb;

  public static final int selector_trend_like_text=0x7f080edc;

  public static final int selector_trend_switch_bg=0x7f080edd;

  public static final int selector_trend_tag_bg=0x7f080ede;

  public static final int selector_trend_voice=0x7f080edf;

  public static final int selector_trend_zan=0x7f080ee0;

  public static final int selector_trends_accosted_text=0x7f080ee1;

  public static final int selector_trends_delete=0x7f080ee2;

  public static final int selector_trends_location=0x7f080ee3;

  public static final int selector_trends_location_bg=0x7f080ee4;

  public static final int selector_trends_location_text=0x7f080ee5;

  public static final int selector_trends_record=0x7f080ee6;

  public static final int selector_trends_record_bg=0x7f080ee7;

  public static final int selector_trends_record_text=0x7f080ee8;

  public static final int selector_trends_voice_paly=0x7f080ee9;

  public static final int selector_truthor_say_left=0x7f080eea;

  public static final int selector_truthor_say_right=0x7f080eeb;

  public static final int selector_truthor_say_select=0x7f080eec;

  public static final int selector_user_accost_cha_icon=0x7f080eed;

  public static final int selector_user_accost_chat_bg=0x7f080eee;

  public static final int selector_user_auth=0x7f080eef;

  public static final int selector_user_back_view=0x7f080ef0;

  public static final int selector_user_front=0x7f080ef1;

  public static final int selector_user_index_cha_icon=0x7f080ef2;

  public static final int selector_user_index_chat_bg=0x7f080ef3;

  public static final int selector_user_life=0x7f080ef4;

  public static final int selector_user_live_bg=0x7f080ef5;

  public static final int selector_user_new_sign=0x7f080ef6;

  public static final int selector_user_pay_select=0x7f080ef7;

  public static final int selector_user_side=0x7f080ef8;

  public static final int selector_user_sign=0x7f080ef9;

  public static final int selector_user_voice_play=0x7f080efa;

  public static final int selector_user_zan=0x7f080efb;

  public static final int selector_video_card_save=0x7f080efc;

  public static final int selector_voice_check=0x7f080efd;

  public static final int selector_voice_like=0x7f080efe;

  /**
   * Last name with the selector_ prefix, at 0x7f080eff, entry index 3839.
   */
  public static final int selector_wechat_login_btn_bg=0x7f080eff;

  /**
   * This single field sits between the selector_ and shape_ groups because "sen" sorts after "sel"
   * and before "sha". At position 130 its value is 3710 + 130 = 3840, or 0x0f00.
   */
  public static final int send_img_notice_icon=0x7f080f00;

  /**
   * Digits sort before letters in character order, so shape_20dp_topic_bg and shape_99_stroke come
   * before shape_accost. Since '2' is below '9', this field is first in the shape_ group.
   */
  public static final int shape_20dp_topic_bg=0x7f080f01;

  public static final int shape_99_stroke=0x7f080f02;

  public static final int shape_accost=0x7f080f03;

  public static final int shape_airdrop_gift_btn_bg=0x7f080f04;

  public static final int shape_airdrop_real_selected=0x7f080f05;

  public static final int shape_airdrop_red_dot=0x7f080f06;

  public static final int shape_airdrop_set_sex_selected=0x7f080f07;

  public static final int shape_airdrop_time=0x7f080f08;

  public static final int shape_ali_pay=0x7f080f09;

  public static final int shape_alipay_bg=0x7f080f0a;

  public static final int shape_apply_wheat=0x7f080f0b;

  public static final int shape_audio_play_bg=0x7f080f0c;

  public static final int shape_audio_record_btn_alpha_bg=0x7f080f0d;

  public static final int shape_audio_record_btn_bg=0x7f080f0e;

  public static final int shape_auth_edit=0x7f080f0f;

  public static final int shape_back_corner=0x7f080f10;

  public static final int shape_before_match=0x7f080f11;

  public static final int shape_bg_car=0x7f080f12;

  public static final int shape_bg_gray=0x7f080f13;

  public static final int shape_bg_info_reward=0x7f080f14;

  public static final int shape_bg_maincolor2=0x7f080f15;

  public static final int shape_bg_mine_first_pay=0x7f080f16;

  public static final int shape_bg_voice_live_room_float=0x7f080f17;

  public static final int shape_bg_voice_room=0x7f080f18;

  public static final int shape_bg_voice_room_seat=0x7f080f19;

  public static final int shape_blbw_popup_bg=0x7f080f1a;

  public static final int shape_bottom_8dp_6000=0x7f080f1b;

  public static final int shape_bottom_dialog_bg=0x7f080f1c;

  public static final int shape_btn_background=0x7f080f1d;

  public static final int shape_btn_bg_disable=0x7f080f1e;

  public static final int shape_btn_bg_white=0x7f080f1f;

  public static final int shape_btn_blue=0x7f080f20;

  public static final int shape_btn_buy_bg=0x7f080f21;

  public static final int shape_btn_cancel=0x7f080f22;

  public static final int shape_btn_close=0x7f080f23;

  public static final int shape_btn_confirm=0x7f080f24;

  public static final int shape_btn_dating=0x7f080f25;

  public static final int shape_btn_gift_panel_gold_pig=0x7f080f26;

  public static final int shape_btn_grab_bg=0x7f080f27;

  public static final int shape_btn_open_red=0x7f080f28;

  public static final int shape_btn_realauth=0x7f080f29;

  public static final int shape_btn_receive=0x7f080f2a;

  public static final int shape_btn_transp_bg_white=0x7f080f2b;

  public static final int shape_btn_try=0x7f080f2c;

  public static final int shape_btn_un=0x7f080f2d;

  public static final int shape_btn_video=0x7f080f2e;

  public static final int shape_btn_white_r12=0x7f080f2f;

  /**
   * Ordering is character by character, not by numeric value. "c100" comes before "c10_" because
   * '0' (0x30) is below '_' (0x5F), so shape_c100_ffffff gets 0x7f080f30 and shape_c10_cccccc gets
   * 0x7f080f31.
   */
  public static final int shape_c100_ffffff=0x7f080f30;

  public static final int shape_c10_cccccc=0x7f080f31;

  public static final int shape_c10_stroke=0x7f080f32;

  public static final int shape_c10_tint=0x7f080f33;

  public static final int shape_c12_stroke=0x7f080f34;

  public static final int shape_c12_tint=0x7f080f35;

  public static final int shape_c14_tint=0x7f080f36;

  public static final int shape_c15_stroke_bg=0x7f080f37;

  public static final int shape_c16_stroke=0x7f080f38;

  public static final int shape_c16_tint=0x7f080f39;

  public static final int shape_c18_tint=0x7f080f3a;

  public static final int shape_c20_tint=0x7f080f3b;

  public static final int shape_c24_tint=0x7f080f3c;

  public static final int shape_c34_tint=0x7f080f3d;

  /**
   * By the same rule shape_c34_tint precedes shape_c4_f8f8f8, because '3' sorts before '4' even
   * though 34 is larger than 4. shape_c6_bg and shape_c8_tint follow for the same reason.
   */
  public static final int shape_c4_f8f8f8=0x7f080f3e;

  public static final int shape_c6_bg=0x7f080f3f;

  public static final int shape_c8_tint=0x7f080f40;

  public static final int shape_c8_white_stroke_cccccc=0x7f080f41;

  public static final int shape_call_activity=0x7f080f42;

  public static final int shape_call_activity_bg=0x7f080f43;

  public static final int shape_call_tips=0x7f080f44;

  public static final int shape_card_bg=0x7f080f45;

  /**
   * A name that is a prefix of another sorts first, so shape_chat, shape_chat_img and
   * shape_chat_img2 take three consecutive values, 0x7f080f46 to 0x7f080f48.
   */
  public static final int shape_chat=0x7f080f46;

  public static final int shape_chat_img=0x7f080f47;

  public static final int shape_chat_img2=0x7f080f48;

  public static final int shape_chat_input_bg=0x7f080f49;

  public static final int shape_chat_progress=0x7f080f4a;

  public static final int shape_chatvip_open_bg=0x7f080f4b;

  public static final int shape_circle_red_8=0x7f080f4c;

  public static final int shape_city_bg=0x7f080f4d;

  public static final int shape_clip_pop_bg=0x7f080f4e;

  public static final int shape_close_bg=0x7f080f4f;

  public static final int shape_close_tips_bg=0x7f080f50;

  public static final int shape_common_message_top=0x7f080f51;

  public static final int shape_conversation_voice_wave_bg=0x7f080f52;

  public static final int shape_convert_edit_bg=0x7f080f53;

  public static final int shape_corners=0x7f080f54;

  public static final int shape_corners_video_match=0x7f080f55;

  public static final int shape_corners_video_match2=0x7f080f56;

  public static final int shape_danmu_bg=0x7f080f57;

  public static final int shape_dashan=0x7f080f58;

  public static final int shape_desc_bg=0x7f080f59;

  public static final int shape_devider_line=0x7f080f5a;

  public static final int shape_dialog_bg=0x7f080f5b;

  public static final int shape_dialog_bottom_bg=0x7f080f5c;

  public static final int shape_dialog_close_bg=0x7f080f5d;

  public static final int shape_dialog_r16_bg=0x7f080f5e;

  /**
   * shape_dialog_r16_bg and this field differ by one, 0x7f080f5e and 0x7f080f5f, since '6' sorts
   * below '8'.
   */
  public static final int shape_dialog_r18_bg=0x7f080f5f;

  public static final int shape_dot_bg=0x7f080f60;

  /**
   * A name made of letters and digits still sorts as plain text, so "e2e2e2" falls after "dot" and
   * before "ebebeb", giving 0x7f080f61 between its neighbours.
   */
  public static final int shape_e2e2e2_bg=0x7f080f61;

  public static final int shape_ebebeb_bg=0x7f080f62;

  public static final int shape_edit_bg_multi_line=0x7f080f63;

  public static final int shape_edit_bg_single_line=0x7f080f64;

  public static final int shape_edit_context_convert=0x7f080f65;

  public static final int shape_edit_greeting_status=0x7f080f66;

  public static final int shape_edit_uncer=0x7f080f67;

  public static final int shape_empty_nothing=0x7f080f68;

  public static final int shape_exit_dialog_bg=0x7f080f69;

  public static final int shape_expose_btn_invite_bg=0x7f080f6a;

  public static final int shape_farm_time=0x7f080f6b;

  public static final int shape_fram_level=0x7f080f6c;

  public static final int shape_fraud_prevention_button=0x7f080f6d;

  public static final int shape_full_mic_btn_bg=0x7f080f6e;

  public static final int shape_game_gift_anim_bg=0x7f080f6f;

  public static final int shape_gift_bg=0x7f080f70;

  public static final int shape_gift_continue=0x7f080f71;

  public static final int shape_gift_mic_number_bg=0x7f080f72;

  public static final int shape_gift_mic_number_empty_bg=0x7f080f73;

  public static final int shape_gift_mic_selected_border=0x7f080f74;

  public static final int shape_gift_num_bg=0x7f080f75;

  public static final int shape_gift_num_dark_bg=0x7f080f76;

  public static final int shape_gift_num_dark_selected=0x7f080f77;

  public static final int shape_gift_num_selected=0x7f080f78;

  public static final int shape_gift_return=0x7f080f79;

  public static final int shape_gift_single_receiver_bg=0x7f080f7a;

  public static final int shape_gradual_btn=0x7f080f7b;

  public static final int shape_graphic_bg=0x7f080f7c;

  public static final int shape_group_id_bg=0x7f080f7d;

  public static final int shape_group_item_bg=0x7f080f7e;

  public static final int shape_group_item_tag_bg=0x7f080f7f;

  public static final int shape_group_member_other=0x7f080f80;

  public static final int shape_group_member_owner=0x7f080f81;

  public static final int shape_group_search_bg=0x7f080f82;

  public static final int shape_group_tag_bg=0x7f080f83;

  public static final int shape_group_tv_chatroom=0x7f080f84;

  public static final int shape_group_voice_bg=0x7f080f85;

  public static final int shape_group_voice_status=0x7f080f86;

  public static final int shape_group_voice_wave_bg=0x7f080f87;

  public static final int shape_guide_highlight=0x7f080f88;

  public static final int shape_hall_owner_bg=0x7f080f89;

  public static final int shape_head_bg=0x7f080f8a;

  public static final int shape_header_bg=0x7f080f8b;

  public static final int shape_image_head_stroke=0x7f080f8c;

  public static final int shape_income_bg=0x7f080f8d;

  public static final int shape_index_add_bg=0x7f080f8e;

  public static final int shape_index_auth=0x7f080f8f;

  public static final int shape_index_auth_gray=0x7f080f90;

  public static final int shape_index_btn_send=0x7f080f91;

  public static final int shape_index_father_auth=0x7f080f92;

  public static final int shape_index_headline_bg=0x7f080f93;

  public static final int shape_index_privilege_bg=0x7f080f94;

  public static final int shape_indicator_normal=0x7f080f95;

  public static final int shape_indicator_selected=0x7f080f96;

  public static final int shape_input_feedback=0x7f080f97;

  public static final int shape_input_view_bg=0x7f080f98;

  public static final int shape_item_recommend=0x7f080f99;

  public static final int shape_item_sign_bg=0x7f080f9a;

  public static final int shape_jifen_gold=0x7f080f9b;

  public static final int shape_jifen_rmb=0x7f080f9c;

  public static final int shape_join_bg=0x7f080f9d;

  /**
   * The underscore, 0x5F, sorts below every lowercase letter. So shape_level_bg, at position 288
   * with value 3710 + 288 = 3998 or 0x0f9e, comes before shape_levelleft and shape_levelright.
   */
  public static final int shape_level_bg=0x7f080f9e;

  public static final int shape_levelleft=0x7f080f9f;

  public static final int shape_levelright=0x7f080fa0;

  public static final int shape_line_auth=0x7f080fa1;

  public static final int shape_line_gray=0x7f080fa2;

  public static final int shape_live_btn_rebate=0x7f080fa3;

  public static final int shape_live_guide_share_bg=0x7f080fa4;

  public static final int shape_live_red_bg=0x7f080fa5;

  public static final int shape_live_redbag_bg=0x7f080fa6;

  public static final int shape_login_btn_withdraw=0x7f080fa7;

  public static final int shape_login_input=0x7f080fa8;

  public static final int shape_login_spanner_bg=0x7f080fa9;

  public static final int shape_main_btn_see=0x7f080faa;

  public static final int shape_main_privilege_bg=0x7f080fab;

  public static final int shape_man_women_input=0x7f080fac;

  public static final int shape_man_women_select=0x7f080fad;

  public static final int shape_man_women_unselect=0x7f080fae;

  public static final int shape_match_explanation=0x7f080faf;

  public static final int shape_message_btn_set_bg=0x7f080fb0;

  public static final int shape_message_card_bg=0x7f080fb1;

  public static final int shape_message_notice_btn_bg=0x7f080fb2;

  public static final int shape_mine_avatar=0x7f080fb3;

  public static final int shape_mine_bottom=0x7f080fb4;

  public static final int shape_mine_home_tag=0x7f080fb5;

  public static final int shape_mine_top=0x7f080fb6;

  public static final int shape_msg_call_bg=0x7f080fb7;

  public static final int shape_msg_charge_bg=0x7f080fb8;

  public static final int shape_msg_complete_task=0x7f080fb9;

  public static final int shape_msg_head_stroke=0x7f080fba;

  public static final int shape_msg_intimate_level=0x7f080fbb;

  public static final int shape_msg_red_dot=0x7f080fbc;

  public static final int shape_mt_sign_in_tag=0x7f080fbd;

  public static final int shape_newcomer_task_top_bg=0x7f080fbe;

  public static final int shape_online=0x7f080fbf;

  public static final int shape_other_recharge=0x7f080fc0;

  public static final int shape_party_group_info_bg=0x7f080fc1;

  public static final int shape_peer_read_selected=0x7f080fc2;

  public static final int shape_peer_read_unselected=0x7f080fc3;

  public static final int shape_phonograph_bg=0x7f080fc4;

  public static final int shape_phonograph_mask=0x7f080fc5;

  public static final int shape_phonograph_topic_bg=0x7f080fc6;

  public static final int shape_picture_btn_complete=0x7f080fc7;

  public static final int shape_point_gray=0x7f080fc8;

  public static final int shape_pop_treasure_bg=0x7f080fc9;

  public static final int shape_pop_treasure_title_bg=0x7f080fca;

  public static final int shape_popup_bg=0x7f080fcb;

  public static final int shape_popup_bottom_bg=0x7f080fcc;

  public static final int shape_price_discount=0x7f080fcd;

  public static final int shape_privacy_chat=0x7f080fce;

  public static final int shape_progress_back=0x7f080fcf;

  public static final int shape_progress_bg=0x7f080fd0;

  public static final int shape_real_auth_tips=0x7f080fd1;

  /**
   * The same underscore rule puts shape_recharg_tips, 0x7f080fd2 at position 340, directly ahead
   * of shape_recharge, 0x7f080fd3, because '_' is below 'e'.
   */
  public static final int shape_recharg_tips=0x7f080fd2;

  public static final int shape_recharge=0x7f080fd3;

  public static final int shape_recharge_bg=0x7f080fd4;

  public static final int shape_recharge_dialog=0x7f080fd5;

  public static final int shape_recharge_money=0x7f080fd6;

  public static final int shape_recharge_new_label_bg=0x7f080fd7;

  public static final int shape_recharge_tag=0x7f080fd8;

  public static final int shape_recharge_tips_bg=0x7f080fd9;

  public static final int shape_recharge_top_bg=0x7f080fda;

  public static final int shape_record_audio_bg=0x7f080fdb;

  public static final int shape_record_bg=0x7f080fdc;

  public static final int shape_record_btn_bg=0x7f080fdd;

  public static final int shape_record_btn_red_bg=0x7f080fde;

  public static final int shape_record_btn_white_bg=0x7f080fdf;

  public static final int shape_red_packet_edit_bg=0x7f080fe0;

  public static final int shape_red_packet_set_sex_normal=0x7f080fe1;

  public static final int shape_red_packet_set_sex_selected=0x7f080fe2;

  public static final int shape_red_packet_set_type_normal=0x7f080fe3;

  public static final int shape_red_packet_set_type_selected=0x7f080fe4;

  public static final int shape_redbag_bg=0x7f080fe5;

  public static final int shape_reply_common_more_bg=0x7f080fe6;

  public static final int shape_room_list_btn=0x7f080fe7;

  public static final int shape_round_794df4=0x7f080fe8;

  public static final int shape_round_d8d8d8=0x7f080fe9;

  public static final int shape_round_f0eff2=0x7f080fea;

  public static final int shape_round_f5f5f5=0x7f080feb;

  public static final int shape_round_theme_794df4=0x7f080fec;

  public static final int shape_round_theme_c5b2f8=0x7f080fed;

  public static final int shape_round_tint=0x7f080fee;

  public static final int shape_round_white_30dp=0x7f080fef;

  public static final int shape_rule_popup_bg=0x7f080ff0;

  /**
   * The four suffixes _lb, _lt, _rb and _rt follow the base shape_rule_popup_bg in plain character
   * order, taking 0x7f080ff1 through 0x7f080ff4.
   */
  public static final int shape_rule_popup_bg_lb=0x7f080ff1;

  public static final int shape_rule_popup_bg_lt=0x7f080ff2;

  public static final int shape_rule_popup_bg_rb=0x7f080ff3;

  public static final int shape_rule_popup_bg_rt=0x7f080ff4;

  public static final int shape_search_bg=0x7f080ff5;

  public static final int shape_search_edit=0x7f080ff6;

  public static final int shape_select_sign_day=0x7f080ff7;

  public static final int shape_self_recharge=0x7f080ff8;

  public static final int shape_senior_sign_bg=0x7f080ff9;

  public static final int shape_senior_sign_top_tips_bg=0x7f080ffa;

  public static final int shape_setting_head=0x7f080ffb;

  /**
   * Highest value in the class, 0x7f080ffc, entry index 4092. Since 4092 - 3710 = 382, and the 383
   * fields have positions 0 to 382, the sequence has no gaps or repeats.
   */
  public static final int shape_sex_age_bg=0x7f080ffc;

}
