/*
 * Gives each drawable name an Android resource id, so code can refer to a drawable through a field
 * instead of a raw number. Every field is a public static final int, and all but four are given
 * literal values, which makes them compile-time constants copied into any class that reads them.
 * The other four (shape_c4_f8f8f8, shape_c6_bg, shape_call_activity and shape_call_activity_bg)
 * are blank finals that get their values only when the static initializer at the end runs. Fields
 * are listed in name order and their values rise with that order, but the values skip numbers in
 * several places, so no id can be computed from its neighbour. No state here can change after
 * class initialization, and any read of the four late fields from another class first triggers
 * that initialization.
 */
package com.priratra.live;

/**
 * Holds only int ids and declares no methods. Every value starts with the bytes 0x7f and 0x08.
 * Android packs a resource id as a package byte, a type byte and a 16-bit entry index, so every
 * field here has the same package and type and differs only in the low 16 bits. For example,
 * my_cursor = 0x7f080d9f has entry index 0x0d9f.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the listing. navigation_empty_icon follows at exactly one higher,
   * 0x7f080da0. That adjacency happens here but is not a rule the listing keeps throughout, so
   * code must not assume the next name has the next number.
   */
  public static final int my_cursor = 0x7f080d9f;

  public static final int navigation_empty_icon = 0x7f080da0;

  public static final int new_shape_senior_sign_top_tips_bg = 0x7f080da1;

  public static final int no_banner = 0x7f080da2;

  /**
   * Starts a group of notification_ ids. They rise by one each, from 0x7f080da3 through 0x7f080dae
   * when notify_panel_notification_icon_bg is counted, because no other name sorts between them.
   */
  public static final int notification_action_background = 0x7f080da3;

  public static final int notification_bg = 0x7f080da4;

  public static final int notification_bg_low = 0x7f080da5;

  public static final int notification_bg_low_normal = 0x7f080da6;

  public static final int notification_bg_low_pressed = 0x7f080da7;

  public static final int notification_bg_normal = 0x7f080da8;

  public static final int notification_bg_normal_pressed = 0x7f080da9;

  public static final int notification_icon_background = 0x7f080daa;

  public static final int notification_template_icon_bg = 0x7f080dab;

  public static final int notification_template_icon_low_bg = 0x7f080dac;

  public static final int notification_tile_bg = 0x7f080dad;

  public static final int notify_panel_notification_icon_bg = 0x7f080dae;

  /**
   * objectbox_notification and objectbox_stop sit at 0x7f080daf and 0x7f080db0. The next field,
   * page_selected, jumps to 0x7f080db3.
   */
  public static final int objectbox_notification = 0x7f080daf;

  public static final int objectbox_stop = 0x7f080db0;

  /**
   * The jump from 0x7f080db0 to 0x7f080db3 leaves 0x7f080db1 and 0x7f080db2 without a field here.
   * Code that walks ids by adding one to a known field would land on values this class gives no
   * name to.
   */
  public static final int page_selected = 0x7f080db3;

  public static final int page_unselected = 0x7f080db4;

  public static final int pg_toff = 0x7f080db5;

  public static final int pic_aggrement_close = 0x7f080db6;

  public static final int pic_ali_icon = 0x7f080db7;

  public static final int pic_bank_next = 0x7f080db8;

  /**
   * Begins a run of sixteen pic_bg_ fields whose values are contiguous. They start at 0x7f080db9
   * and end at 0x7f080dc8 on pic_bg_zhongxin, and 0xdc8 - 0xdb9 = 15 steps gives sixteen entries.
   * Their order matches their names, so the run can be indexed by position only as long as these
   * sixteen values stay as written.
   */
  public static final int pic_bg_beijing = 0x7f080db9;

  public static final int pic_bg_gongshang = 0x7f080dba;

  public static final int pic_bg_guangda = 0x7f080dbb;

  public static final int pic_bg_guangfa = 0x7f080dbc;

  public static final int pic_bg_huaxia = 0x7f080dbd;

  public static final int pic_bg_jianshe = 0x7f080dbe;

  public static final int pic_bg_jiaotong = 0x7f080dbf;

  public static final int pic_bg_minsheng = 0x7f080dc0;

  public static final int pic_bg_nongye = 0x7f080dc1;

  public static final int pic_bg_pingan = 0x7f080dc2;

  public static final int pic_bg_pufa = 0x7f080dc3;

  public static final int pic_bg_xingye = 0x7f080dc4;

  public static final int pic_bg_youzheng = 0x7f080dc5;

  public static final int pic_bg_zhaoshang = 0x7f080dc6;

  public static final int pic_bg_zhongguo = 0x7f080dc7;

  public static final int pic_bg_zhongxin = 0x7f080dc8;

  /**
   * pic_close continues straight on from the pic_bg_ run at 0x7f080dc9, one past pic_bg_zhongxin.
   * The pic_ and picture_ names then keep counting by one up to picture_icon_placeholder at
   * 0x7f080dda.
   */
  public static final int pic_close = 0x7f080dc9;

  public static final int pic_icon_add = 0x7f080dca;

  public static final int pic_icon_bank = 0x7f080dcb;

  public static final int pic_icon_dp = 0x7f080dcc;

  public static final int pic_icon_install = 0x7f080dcd;

  public static final int pic_icon_light = 0x7f080dce;

  public static final int pic_icon_loading = 0x7f080dcf;

  public static final int pic_icon_next = 0x7f080dd0;

  public static final int pic_icon_unionpay = 0x7f080dd1;

  public static final int pic_icon_yellow = 0x7f080dd2;

  public static final int pic_pay_fail = 0x7f080dd3;

  public static final int pic_pay_suc = 0x7f080dd4;

  public static final int pic_xline = 0x7f080dd5;

  public static final int picture_ic_camera = 0x7f080dd6;

  public static final int picture_ic_flash_auto = 0x7f080dd7;

  public static final int picture_ic_flash_off = 0x7f080dd8;

  public static final int picture_ic_flash_on = 0x7f080dd9;

  public static final int picture_icon_placeholder = 0x7f080dda;

  /**
   * Skips from picture_icon_placeholder at 0x7f080dda to 0x7f080ddc, so the one value 0x7f080ddb
   * has no field in the listing.
   */
  public static final int play_voice_message = 0x7f080ddc;

  public static final int popu_dialog_bg = 0x7f080ddd;

  public static final int popup_member_group_bg = 0x7f080dde;

  public static final int poster_qrcode_bg = 0x7f080ddf;

  /**
   * progress_bar_download is 0x7f080de0, but the next field, progress_redbag_bg, is 0x7f080de3.
   * That gap leaves out two values, 0xde1 and 0xde2.
   */
  public static final int progress_bar_download = 0x7f080de0;

  public static final int progress_redbag_bg = 0x7f080de3;

  /**
   * Another gap: progress_redbag_bg is 0x7f080de3 and this field is 0x7f080de5, so one value is
   * skipped between them.
   */
  public static final int progressbar_gift_panel_gold_pig = 0x7f080de5;

  public static final int progressbar_gift_panel_rich = 0x7f080de6;

  public static final int progressbar_pk_bg = 0x7f080de7;

  /**
   * Starts the largest unbroken run in the listing. It has sixty-three ps_ fields, from 0x7f080de8
   * here to ps_view_press at 0x7f080e26; 0xe26 - 0xde8 = 0x3e = 62 steps plus one gives 63. Every
   * field between them follows its neighbour by exactly one.
   */
  public static final int ps_album_bg = 0x7f080de8;

  public static final int ps_anim_progress = 0x7f080de9;

  public static final int ps_audio_placeholder = 0x7f080dea;

  public static final int ps_btn_left_bottom_selector = 0x7f080deb;

  public static final int ps_btn_left_normal = 0x7f080dec;

  public static final int ps_btn_left_select = 0x7f080ded;

  public static final int ps_btn_right_bottom_selector = 0x7f080dee;

  public static final int ps_btn_right_normal = 0x7f080def;

  public static final int ps_btn_right_select = 0x7f080df0;

  public static final int ps_btn_selector = 0x7f080df1;

  public static final int ps_cancel_default_bg = 0x7f080df2;

  public static final int ps_checkbox_selector = 0x7f080df3;

  public static final int ps_default_num_oval_normal = 0x7f080df4;

  public static final int ps_default_num_oval_selected = 0x7f080df5;

  public static final int ps_default_num_selector = 0x7f080df6;

  public static final int ps_demo_permission_desc_bg = 0x7f080df7;

  public static final int ps_dialog_loading_bg = 0x7f080df8;

  public static final int ps_dialog_shadow = 0x7f080df9;

  public static final int ps_gif_tag = 0x7f080dfa;

  public static final int ps_ic_audio = 0x7f080dfb;

  public static final int ps_ic_audio_placeholder = 0x7f080dfc;

  public static final int ps_ic_audio_play = 0x7f080dfd;

  public static final int ps_ic_audio_play_cover = 0x7f080dfe;

  public static final int ps_ic_audio_stop = 0x7f080dff;

  /**
   * Here the low 16 bits pass from 0x0dff (ps_ic_audio_stop) to 0x0e00. The third hex digit of the
   * full id changes, but it is still the same entry-index field, not a new type.
   */
  public static final int ps_ic_back = 0x7f080e00;

  public static final int ps_ic_black_back = 0x7f080e01;

  public static final int ps_ic_camera = 0x7f080e02;

  public static final int ps_ic_default_arrow = 0x7f080e03;

  public static final int ps_ic_delete = 0x7f080e04;

  public static final int ps_ic_editor = 0x7f080e05;

  public static final int ps_ic_fast_play = 0x7f080e06;

  public static final int ps_ic_grey_arrow = 0x7f080e07;

  public static final int ps_ic_no_data = 0x7f080e08;

  public static final int ps_ic_normal = 0x7f080e09;

  public static final int ps_ic_normal_back = 0x7f080e0a;

  public static final int ps_ic_placeholder = 0x7f080e0b;

  public static final int ps_ic_preview_selected = 0x7f080e0c;

  public static final int ps_ic_progress = 0x7f080e0d;

  public static final int ps_ic_seek_bar_thumb = 0x7f080e0e;

  public static final int ps_ic_selected = 0x7f080e0f;

  public static final int ps_ic_shadow_bg = 0x7f080e10;

  public static final int ps_ic_slow_audio = 0x7f080e11;

  public static final int ps_ic_trans_1px = 0x7f080e12;

  public static final int ps_ic_video = 0x7f080e13;

  public static final int ps_ic_video_play = 0x7f080e14;

  public static final int ps_image_placeholder = 0x7f080e15;

  public static final int ps_item_select_bg = 0x7f080e16;

  public static final int ps_layer_progress = 0x7f080e17;

  public static final int ps_num_oval = 0x7f080e18;

  public static final int ps_orange_oval = 0x7f080e19;

  public static final int ps_original_checkbox = 0x7f080e1a;

  public static final int ps_original_wechat_normal = 0x7f080e1b;

  public static final int ps_original_wechat_selected = 0x7f080e1c;

  public static final int ps_preview_checkbox_selector = 0x7f080e1d;

  public static final int ps_preview_gallery_bg = 0x7f080e1e;

  public static final int ps_preview_gallery_frame = 0x7f080e1f;

  public static final int ps_seek_bar_thumb_normal = 0x7f080e20;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080e21;

  public static final int ps_select_complete_bg = 0x7f080e22;

  public static final int ps_select_complete_normal_bg = 0x7f080e23;

  public static final int ps_transparent_space = 0x7f080e24;

  public static final int ps_view_normal = 0x7f080e25;

  public static final int ps_view_press = 0x7f080e26;

  /**
   * Starts five public_ fields at consecutive values, 0x7f080e27 through 0x7f080e2b. They directly
   * follow ps_view_press at 0x7f080e26.
   */
  public static final int public_dialog_background = 0x7f080e27;

  public static final int public_failed = 0x7f080e28;

  public static final int public_loading = 0x7f080e29;

  public static final int public_loading_anim = 0x7f080e2a;

  public static final int public_success = 0x7f080e2b;

  /**
   * Skips one value: public_success is 0x7f080e2b and this is 0x7f080e2d. The three qmui_ ids that
   * follow then rise by one to 0x7f080e2f.
   */
  public static final int qmui_icon_notify_done = 0x7f080e2d;

  public static final int qmui_icon_notify_error = 0x7f080e2e;

  public static final int qmui_icon_notify_info = 0x7f080e2f;

  /**
   * Jumps from 0x7f080e2f to 0x7f080e32, leaving two values without a field. The ids then run on
   * by one to seconds_loading_anim at 0x7f080e3a.
   */
  public static final int recording_volume = 0x7f080e32;

  public static final int red_packet_first_bg = 0x7f080e33;

  public static final int retry_btn_default = 0x7f080e34;

  public static final int retry_btn_press = 0x7f080e35;

  public static final int retry_btn_selector = 0x7f080e36;

  public static final int room_gift_stroke_bg = 0x7f080e37;

  public static final int rsb_default_thumb = 0x7f080e38;

  public static final int scan_light = 0x7f080e39;

  public static final int seconds_loading_anim = 0x7f080e3a;

  /**
   * Jumps from 0x7f080e3a to 0x7f080e3d, so sel_ ids do not follow seconds_loading_anim directly.
   */
  public static final int sel_bg_conversation_like = 0x7f080e3d;

  public static final int sel_bg_set_video_show = 0x7f080e3e;

  /**
   * The sel_ group has small gaps inside it: 0x7f080e3e to 0x7f080e40 here, and later 0x7f080e4a
   * to 0x7f080e4c and 0x7f080e4f to 0x7f080e51. Position within the group therefore does not
   * predict the value.
   */
  public static final int sel_game_samll_same_seltag = 0x7f080e40;

  public static final int sel_game_small = 0x7f080e41;

  public static final int sel_ic_conversation_big_like = 0x7f080e42;

  public static final int sel_ic_conversation_lik = 0x7f080e43;

  public static final int sel_ic_recharge_video_card = 0x7f080e44;

  public static final int sel_ic_trend_big_like = 0x7f080e45;

  public static final int sel_ic_trend_big_no_like = 0x7f080e46;

  public static final int sel_ic_trend_lik = 0x7f080e47;

  public static final int sel_ic_trend_no_like = 0x7f080e48;

  public static final int sel_invite_like = 0x7f080e49;

  public static final int sel_invite_no_like = 0x7f080e4a;

  public static final int sel_like_ic = 0x7f080e4c;

  public static final int sel_message_like = 0x7f080e4d;

  public static final int sel_msg_chat_ai = 0x7f080e4e;

  public static final int sel_msg_chat_ai_enable = 0x7f080e4f;

  public static final int sel_no_like_ic = 0x7f080e51;

  public static final int sel_no_message_like = 0x7f080e52;

  /**
   * The change of prefix from sel_ to select_ also jumps the value, from 0x7f080e52 to 0x7f080e58,
   * so five values between them carry no name.
   */
  public static final int select_cb = 0x7f080e58;

  public static final int select_cb_video_match_camera = 0x7f080e5b;

  public static final int select_evaluation_check = 0x7f080e5c;

  public static final int select_ic_no_satisfy = 0x7f080e5f;

  public static final int select_ic_satisfy = 0x7f080e61;

  public static final int select_none_truthor_say = 0x7f080e63;

  /**
   * The select_ fields keep skipping values, for example 0x7f080e63 then 0x7f080e65 here, and
   * 0x7f080e67 then 0x7f080e6c at select_yes_truthor_say.
   */
  public static final int select_stoke_9b_r28 = 0x7f080e65;

  public static final int select_system_recommend = 0x7f080e66;

  public static final int select_top_round_sel_34_nor_tra = 0x7f080e67;

  public static final int select_yes_truthor_say = 0x7f080e6c;

  /**
   * From selector_airdrop_gift_item at 0x7f080e6d, the selector_ group climbs by one through
   * 0x7f080e74. It then skips 0x7f080e75 before selector_btn_bg_grey.
   */
  public static final int selector_airdrop_gift_item = 0x7f080e6d;

  public static final int selector_airdrop_real_text = 0x7f080e6e;

  public static final int selector_airdrop_set_real_bg = 0x7f080e6f;

  public static final int selector_airdrop_set_sex_bg = 0x7f080e70;

  public static final int selector_airdrop_set_tips_text = 0x7f080e71;

  public static final int selector_airdrop_set_title_text = 0x7f080e72;

  public static final int selector_bg_ai_tips = 0x7f080e73;

  public static final int selector_btn_antifraud = 0x7f080e74;

  public static final int selector_btn_bg_grey = 0x7f080e76;

  public static final int selector_btn_bg_minor = 0x7f080e77;

  public static final int selector_btn_bg_notice = 0x7f080e78;

  public static final int selector_btn_bg_primary = 0x7f080e79;

  public static final int selector_btn_bg_stroke_grey = 0x7f080e7a;

  public static final int selector_btn_bg_stroke_primary = 0x7f080e7b;

  /**
   * Jumps from selector_btn_bg_stroke_primary at 0x7f080e7b to 0x7f080e82, skipping six values.
   */
  public static final int selector_btn_redpacket_bg = 0x7f080e82;

  public static final int selector_btn_treasure_send_gift = 0x7f080e84;

  public static final int selector_call_airdrop_rbt = 0x7f080e85;

  public static final int selector_cardiac_success_select = 0x7f080e86;

  public static final int selector_checkbox = 0x7f080e87;

  public static final int selector_circle_primary = 0x7f080e88;

  public static final int selector_cycler_gender_bg = 0x7f080e89;

  public static final int selector_face_text = 0x7f080e8c;

  public static final int selector_full_mic_btn = 0x7f080e8d;

  public static final int selector_gender_icon = 0x7f080e8e;

  public static final int selector_group_private_chat = 0x7f080e92;

  public static final int selector_group_sign_state = 0x7f080e93;

  public static final int selector_index_filter_bg = 0x7f080e94;

  public static final int selector_index_filter_text = 0x7f080e95;

  public static final int selector_index_search_bg = 0x7f080e96;

  public static final int selector_indicator = 0x7f080e99;

  public static final int selector_item_live_guide = 0x7f080e9d;

  public static final int selector_item_sign = 0x7f080e9f;

  public static final int selector_live_checkbox = 0x7f080ea1;

  public static final int selector_message_switch_bg = 0x7f080ea6;

  public static final int selector_mike_state = 0x7f080ea7;

  public static final int selector_msg_btn_bg = 0x7f080eaa;

  /**
   * This is the widest gap in the listing. selector_msg_btn_bg is 0x7f080eaa and this field is
   * 0x7f080ebd; 0xebd - 0xeaa = 0x13, which leaves eighteen values in between with no field.
   */
  public static final int selector_progress_redbag = 0x7f080ebd;

  public static final int selector_recharge_type = 0x7f080ec3;

  public static final int selector_rectangle_gender_bg = 0x7f080ec4;

  /**
   * The selector_red_packet_ and selector_redbag_ fields run by one from 0x7f080ec4 through
   * 0x7f080ecc. selector_seat_num_bg then skips to 0x7f080ece.
   */
  public static final int selector_red_packet_set_sex_bg = 0x7f080ec5;

  public static final int selector_red_packet_set_text = 0x7f080ec6;

  public static final int selector_red_packet_set_tips_text = 0x7f080ec7;

  public static final int selector_red_packet_set_title_text = 0x7f080ec8;

  public static final int selector_red_packet_set_type_bg = 0x7f080ec9;

  public static final int selector_redbag_txt_bg = 0x7f080eca;

  public static final int selector_redpacket_rbt = 0x7f080ecb;

  public static final int selector_redpakcet_set_tips_text = 0x7f080ecc;

  public static final int selector_seat_num_bg = 0x7f080ece;

  public static final int selector_sign_item_bg = 0x7f080ed3;

  public static final int selector_switch = 0x7f080ed5;

  public static final int selector_switch_thumb_v2 = 0x7f080ed6;

  public static final int selector_switch_track_v2 = 0x7f080ed7;

  public static final int selector_toggle_password = 0x7f080ed8;

  /**
   * Another wide jump: selector_toggle_password is 0x7f080ed8 and this is 0x7f080eea. That is 0x12
   * steps, so seventeen values between them have no name.
   */
  public static final int selector_truthor_say_left = 0x7f080eea;

  public static final int selector_truthor_say_right = 0x7f080eeb;

  public static final int selector_truthor_say_select = 0x7f080eec;

  public static final int selector_user_accost_cha_icon = 0x7f080eed;

  public static final int selector_user_accost_chat_bg = 0x7f080eee;

  public static final int selector_user_index_cha_icon = 0x7f080ef2;

  public static final int selector_user_index_chat_bg = 0x7f080ef3;

  /**
   * Skips from selector_user_index_chat_bg at 0x7f080ef3 to 0x7f080efd. The last few selector_ and
   * send_ ids then run by one to 0x7f080f00.
   */
  public static final int selector_voice_check = 0x7f080efd;

  public static final int selector_voice_like = 0x7f080efe;

  public static final int selector_wechat_login_btn_bg = 0x7f080eff;

  public static final int send_img_notice_icon = 0x7f080f00;

  /**
   * Starts the shape_ fields at 0x7f080f02. They run to the end of the listing and keep the same
   * rise-with-name order, gaps included.
   */
  public static final int shape_99_stroke = 0x7f080f02;

  public static final int shape_airdrop_gift_btn_bg = 0x7f080f04;

  public static final int shape_airdrop_real_selected = 0x7f080f05;

  public static final int shape_airdrop_red_dot = 0x7f080f06;

  public static final int shape_airdrop_set_sex_selected = 0x7f080f07;

  public static final int shape_airdrop_time = 0x7f080f08;

  public static final int shape_apply_wheat = 0x7f080f0b;

  public static final int shape_back_corner = 0x7f080f10;

  public static final int shape_before_match = 0x7f080f11;

  public static final int shape_bg_voice_live_room_float = 0x7f080f17;

  public static final int shape_bg_voice_room = 0x7f080f18;

  public static final int shape_bg_voice_room_seat = 0x7f080f19;

  public static final int shape_blbw_popup_bg = 0x7f080f1a;

  public static final int shape_bottom_dialog_bg = 0x7f080f1c;

  public static final int shape_btn_background = 0x7f080f1d;

  public static final int shape_btn_bg_disable = 0x7f080f1e;

  public static final int shape_btn_bg_white = 0x7f080f1f;

  public static final int shape_btn_blue = 0x7f080f20;

  public static final int shape_btn_buy_bg = 0x7f080f21;

  public static final int shape_btn_close = 0x7f080f23;

  public static final int shape_btn_confirm = 0x7f080f24;

  public static final int shape_btn_dating = 0x7f080f25;

  public static final int shape_btn_gift_panel_gold_pig = 0x7f080f26;

  public static final int shape_btn_open_red = 0x7f080f28;

  public static final int shape_btn_realauth = 0x7f080f29;

  public static final int shape_btn_receive = 0x7f080f2a;

  public static final int shape_btn_transp_bg_white = 0x7f080f2b;

  public static final int shape_btn_try = 0x7f080f2c;

  public static final int shape_btn_video = 0x7f080f2e;

  public static final int shape_btn_white_r12 = 0x7f080f2f;

  /**
   * shape_c100_ffffff begins the shape_c fields. They run by one from 0x7f080f30 to shape_c20_tint
   * at 0x7f080f3b, and the next two names take their values in the static initializer.
   */
  public static final int shape_c100_ffffff = 0x7f080f30;

  public static final int shape_c10_cccccc = 0x7f080f31;

  public static final int shape_c10_stroke = 0x7f080f32;

  public static final int shape_c10_tint = 0x7f080f33;

  public static final int shape_c12_stroke = 0x7f080f34;

  public static final int shape_c12_tint = 0x7f080f35;

  public static final int shape_c14_tint = 0x7f080f36;

  public static final int shape_c15_stroke_bg = 0x7f080f37;

  public static final int shape_c16_stroke = 0x7f080f38;

  public static final int shape_c16_tint = 0x7f080f39;

  public static final int shape_c18_tint = 0x7f080f3a;

  public static final int shape_c20_tint = 0x7f080f3b;

  /**
   * This field is declared without a value, so it is not a constant variable. The compiler will
   * not inline it into other classes, and it cannot be used as a switch case label or annotation
   * value. It receives 0x7f080f3e in the static initializer, and a read from another class first
   * triggers that initialization.
   */
  public static final int shape_c4_f8f8f8;

  /**
   * This is a blank final under the same rule as shape_c4_f8f8f8, and it receives 0x7f080f3f in
   * the static initializer. That value is one above shape_c4_f8f8f8 and one below shape_c8_tint at
   * 0x7f080f40.
   */
  public static final int shape_c6_bg;

  public static final int shape_c8_tint = 0x7f080f40;

  /**
   * This is a blank final assigned 0x7f080f42 in the static initializer, one above the skipped
   * 0x7f080f41. A switch over drawable ids cannot name it in a case label, so such code must
   * compare it at run time instead.
   */
  public static final int shape_call_activity;

  /**
   * This is a blank final assigned 0x7f080f43 in the static initializer, one above
   * shape_call_activity and one below shape_call_tips at 0x7f080f44.
   */
  public static final int shape_call_activity_bg;

  public static final int shape_call_tips = 0x7f080f44;

  /**
   * shape_call_tips is 0x7f080f44 but this is 0x7f080f47, so two values are skipped between the
   * call_ and chat_ shapes.
   */
  public static final int shape_chat_img = 0x7f080f47;

  public static final int shape_chat_img2 = 0x7f080f48;

  public static final int shape_chat_input_bg = 0x7f080f49;

  public static final int shape_chat_progress = 0x7f080f4a;

  public static final int shape_chatvip_open_bg = 0x7f080f4b;

  public static final int shape_circle_red_8 = 0x7f080f4c;

  public static final int shape_city_bg = 0x7f080f4d;

  public static final int shape_clip_pop_bg = 0x7f080f4e;

  public static final int shape_close_bg = 0x7f080f4f;

  public static final int shape_close_tips_bg = 0x7f080f50;

  public static final int shape_common_message_top = 0x7f080f51;

  public static final int shape_conversation_voice_wave_bg = 0x7f080f52;

  public static final int shape_convert_edit_bg = 0x7f080f53;

  public static final int shape_corners = 0x7f080f54;

  public static final int shape_corners_video_match = 0x7f080f55;

  public static final int shape_corners_video_match2 = 0x7f080f56;

  public static final int shape_danmu_bg = 0x7f080f57;

  public static final int shape_desc_bg = 0x7f080f59;

  public static final int shape_devider_line = 0x7f080f5a;

  public static final int shape_dialog_bg = 0x7f080f5b;

  public static final int shape_dialog_bottom_bg = 0x7f080f5c;

  public static final int shape_dialog_close_bg = 0x7f080f5d;

  public static final int shape_dialog_r16_bg = 0x7f080f5e;

  public static final int shape_dialog_r18_bg = 0x7f080f5f;

  /**
   * Skips from shape_dialog_r18_bg at 0x7f080f5f to 0x7f080f61. The values then climb by one
   * through shape_edit_greeting_status at 0x7f080f66 before jumping again to 0x7f080f6a.
   */
  public static final int shape_e2e2e2_bg = 0x7f080f61;

  public static final int shape_ebebeb_bg = 0x7f080f62;

  public static final int shape_edit_bg_multi_line = 0x7f080f63;

  public static final int shape_edit_bg_single_line = 0x7f080f64;

  public static final int shape_edit_context_convert = 0x7f080f65;

  public static final int shape_edit_greeting_status = 0x7f080f66;

  public static final int shape_expose_btn_invite_bg = 0x7f080f6a;

  public static final int shape_farm_time = 0x7f080f6b;

  public static final int shape_fram_level = 0x7f080f6c;

  public static final int shape_fraud_prevention_button = 0x7f080f6d;

  public static final int shape_full_mic_btn_bg = 0x7f080f6e;

  public static final int shape_game_gift_anim_bg = 0x7f080f6f;

  public static final int shape_gift_bg = 0x7f080f70;

  public static final int shape_gift_continue = 0x7f080f71;

  public static final int shape_gift_mic_number_bg = 0x7f080f72;

  public static final int shape_gift_mic_number_empty_bg = 0x7f080f73;

  public static final int shape_gift_mic_selected_border = 0x7f080f74;

  public static final int shape_gift_num_bg = 0x7f080f75;

  public static final int shape_gift_num_dark_bg = 0x7f080f76;

  public static final int shape_gift_num_dark_selected = 0x7f080f77;

  public static final int shape_gift_num_selected = 0x7f080f78;

  public static final int shape_gift_return = 0x7f080f79;

  public static final int shape_gift_single_receiver_bg = 0x7f080f7a;

  public static final int shape_gradual_btn = 0x7f080f7b;

  public static final int shape_graphic_bg = 0x7f080f7c;

  /**
   * Jumps from shape_graphic_bg at 0x7f080f7c to 0x7f080f80, then to 0x7f080f84 and 0x7f080f88
   * over the next fields. The shape_ ids in this stretch are far from contiguous.
   */
  public static final int shape_group_member_other = 0x7f080f80;

  public static final int shape_group_member_owner = 0x7f080f81;

  public static final int shape_group_tv_chatroom = 0x7f080f84;

  public static final int shape_guide_highlight = 0x7f080f88;

  public static final int shape_hall_owner_bg = 0x7f080f89;

  public static final int shape_head_bg = 0x7f080f8a;

  public static final int shape_image_head_stroke = 0x7f080f8c;

  public static final int shape_income_bg = 0x7f080f8d;

  public static final int shape_index_add_bg = 0x7f080f8e;

  /**
   * shape_index_add_bg is 0x7f080f8e and this is 0x7f080f95, a gap of six values before the
   * indicator shapes.
   */
  public static final int shape_indicator_normal = 0x7f080f95;

  public static final int shape_indicator_selected = 0x7f080f96;

  public static final int shape_input_view_bg = 0x7f080f98;

  public static final int shape_item_recommend = 0x7f080f99;

  public static final int shape_item_sign_bg = 0x7f080f9a;

  public static final int shape_join_bg = 0x7f080f9d;

  public static final int shape_level_bg = 0x7f080f9e;

  public static final int shape_live_btn_rebate = 0x7f080fa3;

  public static final int shape_live_guide_share_bg = 0x7f080fa4;

  public static final int shape_live_red_bg = 0x7f080fa5;

  public static final int shape_live_redbag_bg = 0x7f080fa6;

  /**
   * Jumps from shape_live_redbag_bg at 0x7f080fa6 to 0x7f080faf, leaving eight values without a
   * field.
   */
  public static final int shape_match_explanation = 0x7f080faf;

  public static final int shape_message_btn_set_bg = 0x7f080fb0;

  public static final int shape_message_card_bg = 0x7f080fb1;

  public static final int shape_message_notice_btn_bg = 0x7f080fb2;

  public static final int shape_mine_bottom = 0x7f080fb4;

  public static final int shape_mine_top = 0x7f080fb6;

  public static final int shape_msg_call_bg = 0x7f080fb7;

  public static final int shape_msg_charge_bg = 0x7f080fb8;

  public static final int shape_msg_complete_task = 0x7f080fb9;

  public static final int shape_msg_head_stroke = 0x7f080fba;

  public static final int shape_msg_intimate_level = 0x7f080fbb;

  public static final int shape_msg_red_dot = 0x7f080fbc;

  public static final int shape_mt_sign_in_tag = 0x7f080fbd;

  public static final int shape_online = 0x7f080fbf;

  public static final int shape_other_recharge = 0x7f080fc0;

  public static final int shape_peer_read_selected = 0x7f080fc2;

  public static final int shape_peer_read_unselected = 0x7f080fc3;

  public static final int shape_picture_btn_complete = 0x7f080fc7;

  public static final int shape_pop_treasure_bg = 0x7f080fc9;

  public static final int shape_pop_treasure_title_bg = 0x7f080fca;

  public static final int shape_popup_bg = 0x7f080fcb;

  public static final int shape_progress_back = 0x7f080fcf;

  public static final int shape_progress_bg = 0x7f080fd0;

  /**
   * The recharge shapes are spread out: 0x7f080fd2 and 0x7f080fd3 here, then 0x7f080fd9 for
   * shape_recharge_tips_bg. Neighbouring names here do not mean neighbouring values.
   */
  public static final int shape_recharg_tips = 0x7f080fd2;

  public static final int shape_recharge = 0x7f080fd3;

  public static final int shape_recharge_tips_bg = 0x7f080fd9;

  public static final int shape_record_audio_bg = 0x7f080fdb;

  public static final int shape_record_bg = 0x7f080fdc;

  public static final int shape_record_btn_bg = 0x7f080fdd;

  public static final int shape_record_btn_red_bg = 0x7f080fde;

  public static final int shape_record_btn_white_bg = 0x7f080fdf;

  public static final int shape_red_packet_edit_bg = 0x7f080fe0;

  public static final int shape_red_packet_set_sex_normal = 0x7f080fe1;

  public static final int shape_red_packet_set_sex_selected = 0x7f080fe2;

  public static final int shape_red_packet_set_type_normal = 0x7f080fe3;

  public static final int shape_red_packet_set_type_selected = 0x7f080fe4;

  public static final int shape_redbag_bg = 0x7f080fe5;

  public static final int shape_reply_common_more_bg = 0x7f080fe6;

  public static final int shape_room_list_btn = 0x7f080fe7;

  /**
   * shape_room_list_btn is 0x7f080fe7 and shape_round_f5f5f5 is 0x7f080feb, skipping three values.
   * The shape_round_ fields then skip again, from 0x7f080fec to 0x7f080fef.
   */
  public static final int shape_round_f5f5f5 = 0x7f080feb;

  public static final int shape_round_theme_794df4 = 0x7f080fec;

  public static final int shape_round_white_30dp = 0x7f080fef;

  public static final int shape_rule_popup_bg = 0x7f080ff0;

  public static final int shape_rule_popup_bg_lb = 0x7f080ff1;

  public static final int shape_rule_popup_bg_lt = 0x7f080ff2;

  public static final int shape_rule_popup_bg_rb = 0x7f080ff3;

  public static final int shape_rule_popup_bg_rt = 0x7f080ff4;

  public static final int shape_search_bg = 0x7f080ff5;

  public static final int shape_self_recharge = 0x7f080ff8;

  public static final int shape_senior_sign_top_tips_bg = 0x7f080ffa;

  public static final int shape_sex_age_bg = 0x7f080ffc;

  /**
   * shape_side_bar_bg at 0x7f080ffe is the last value whose entry index starts 0x0f. The next
   * field goes past 0x0fff.
   */
  public static final int shape_side_bar_bg = 0x7f080ffe;

  /**
   * The entry index rolls from 0x0ffe to 0x1000, so the full id reads 0x7f081000 instead of
   * 0x7f080fff + 1. Code that matches ids by the hex prefix 0x7f080 would miss this field and the
   * two after it, while the type byte is still 0x08.
   */
  public static final int shape_sign_btn = 0x7f081000;

  public static final int shape_sign_btn_nomral = 0x7f081001;

  /**
   * This is the highest value in the listing, 0x7f081002, one above shape_sign_btn_nomral at
   * 0x7f081001.
   */
  public static final int shape_sign_item_bg = 0x7f081002;

  static {
    // Runs once during class initialization and assigns the four blank finals in declaration
    // order. A blank static final must be definitely assigned here, so removing any one of these
    // lines stops the class from compiling. Each value fits the rising sequence around it; for
    // example, 0x7f080f3e sits between shape_c20_tint at 0x7f080f3b and shape_c6_bg at 0x7f080f3f.
    shape_c4_f8f8f8 = 0x7f080f3e;
    shape_c6_bg = 0x7f080f3f;
    // These two lines set shape_call_activity and shape_call_activity_bg to the adjacent values
    // 0x7f080f42 and 0x7f080f43, just below shape_call_tips at 0x7f080f44. Both must be assigned
    // before the class finishes initializing, because other classes read these fields only after
    // that.
    shape_call_activity = 0x7f080f42;
    shape_call_activity_bg = 0x7f080f43;
  }
}
