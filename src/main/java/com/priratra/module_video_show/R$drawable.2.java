/*
 * Declares int constants that name drawable resources, so Java code can refer to images by field
 * name instead of by a raw number. Each value is an Android resource ID that callers pass to
 * framework methods such as ImageView.setImageResource or Resources.getDrawable, which look up the
 * matching drawable at runtime. There are no methods, no instance state and no required call
 * order: a caller reads a field and hands the int on. Names run in alphabetical order and the
 * values rise with them throughout this listing.
 */
package com.priratra.module_video_show;

/**
 * The class holds only static final int fields and is never instantiated by the shown code, so it
 * works purely as a namespace read by qualified name, for example R$drawable.ic_pk. Every field is
 * a compile-time constant set from a literal, so Java copies the value into each class that reads
 * it when that class is compiled. A changed value therefore reaches a caller only after that
 * caller is recompiled as well.
 */
public final class R$drawable {
  /**
   * Each value follows Android's packed resource ID layout 0xPPTTEEEE: a package byte, a type
   * byte, then a 16-bit entry index. Tracing this field, 0x7f080949 splits into package 0x7f, type
   * 0x08 and entry 0x0949. Every field in this class shares the 0x7f08 prefix, so two IDs here
   * differ only in their low 16 bits.
   */
  public static final int ic_photo_validation_girl=0x7f080949;
  /**
   * The values are not contiguous: 0x7f080949 above is followed by 0x7f08094b here, skipping
   * 0x7f08094a. Reach an ID through its field name only. Adding or subtracting from one ID to get
   * a neighbour can land on an entry that no field in this class names.
   */
  public static final int ic_pk=0x7f08094b;
  public static final int ic_pk_anim=0x7f08094c;
  public static final int ic_pk_anim_decorate_left=0x7f08094d;
  public static final int ic_pk_anim_decorate_right=0x7f08094e;
  public static final int ic_pk_anim_sidesway_left=0x7f08094f;
  public static final int ic_pk_anim_sidesway_right=0x7f080950;
  public static final int ic_pk_time_bg=0x7f080951;
  /**
   * Names that look like a pair are not always neighbours by value, because values follow
   * alphabetical order. This field is 0x7f080952, while ic_stop_music further down is 0x7f080a01.
   * Code that switches between the two must name both fields rather than derive one from the
   * other.
   */
  public static final int ic_play_music=0x7f080952;
  public static final int ic_pluckable=0x7f080953;
  public static final int ic_pop_close=0x7f080954;
  /**
   * Some pairs do sit side by side: ic_pop_like_nor is 0x7f080955 and ic_pop_like_sel is
   * 0x7f080956, a difference of one. That adjacency comes only from the alphabetical order of the
   * two names. Renaming either field would move its value relative to the other.
   */
  public static final int ic_pop_like_nor=0x7f080955;
  public static final int ic_pop_like_sel=0x7f080956;
  public static final int ic_pop_no_like_nor=0x7f080957;
  public static final int ic_pop_no_like_sel=0x7f080958;
  public static final int ic_pop_video_card=0x7f080959;
  public static final int ic_pop_video_next=0x7f08095a;
  public static final int ic_popup_close=0x7f08095b;
  public static final int ic_popup_hot=0x7f08095c;
  /**
   * Another gap: ic_popup_hot is 0x7f08095c and this field is 0x7f08095e, so 0x7f08095d has no
   * field here. Any loop or range check over these IDs must allow for such holes.
   */
  public static final int ic_popup_knapsack_gift_use_intimacy=0x7f08095e;
  public static final int ic_popup_recharge_selected=0x7f08095f;
  public static final int ic_press=0x7f080962;
  public static final int ic_privilege_gift_lock=0x7f080963;
  public static final int ic_privilege_lock=0x7f080964;
  public static final int ic_qr_code=0x7f080965;
  public static final int ic_quick_match=0x7f080967;
  /**
   * Every field is a plain int, so the Java type system accepts any int where one of these is
   * expected. Passing a drawable ID where another kind of resource is needed, or passing an
   * arbitrary int, is caught only at runtime, when the framework lookup fails with
   * Resources.NotFoundException.
   */
  public static final int ic_radio_button_airdrop_normal=0x7f080969;
  public static final int ic_radio_button_airdrop_selector=0x7f08096a;
  public static final int ic_radio_button_redpacket_normal=0x7f08096b;
  public static final int ic_radio_button_redpacket_selector=0x7f08096c;
  /**
   * The step from ic_radio_button_redpacket_selector at 0x7f08096c to this field at 0x7f080970
   * skips three entries. This shows again that the entry index of a field cannot be worked out
   * from its place in the list.
   */
  public static final int ic_rb_normal=0x7f080970;
  public static final int ic_rb_select=0x7f080971;
  public static final int ic_real_people=0x7f080972;
  public static final int ic_real_person=0x7f080973;
  public static final int ic_rechaege_gold=0x7f080978;
  public static final int ic_recharge_love=0x7f08097d;
  public static final int ic_recharge_redpaket_bg=0x7f08097e;
  public static final int ic_recharge_redpaket_btn=0x7f08097f;
  public static final int ic_recharge_text=0x7f080982;
  public static final int ic_recharge_video_pay_close=0x7f080984;
  public static final int ic_recommend_star=0x7f080986;
  public static final int ic_record_audio=0x7f080988;
  public static final int ic_record_audio_normal=0x7f080989;
  public static final int ic_record_audio_pressed=0x7f08098a;
  /**
   * Every value in this class is nonzero, with the 0x7f08 prefix always set. Android treats an ID
   * of 0 as meaning no resource, so callers that use 0 as an "unset" marker cannot mistake it for
   * any field here.
   */
  public static final int ic_record_btn_cancle_bg=0x7f08098b;
  public static final int ic_record_btn_cancle_ok_bg=0x7f08098c;
  public static final int ic_record_cancel=0x7f08098d;
  public static final int ic_record_convert_failed=0x7f08098e;
  public static final int ic_record_convert_mask=0x7f08098f;
  public static final int ic_record_convert_notice=0x7f080990;
  public static final int ic_record_convert_reconvert=0x7f080991;
  public static final int ic_record_convert_send=0x7f080992;
  public static final int ic_record_convert_text_normal=0x7f080993;
  public static final int ic_record_convert_text_pressed=0x7f080994;
  public static final int ic_record_converting=0x7f080995;
  public static final int ic_recordagain=0x7f080996;
  public static final int ic_recored_big=0x7f080997;
  /**
   * ic_red_detail_back1 (0x7f080998) and ic_red_detail_back2 (0x7f080999) differ by one only
   * because their names sort next to each other. Adding a field whose name sorts between them
   * would break that spacing.
   */
  public static final int ic_red_detail_back1=0x7f080998;
  public static final int ic_red_detail_back2=0x7f080999;
  public static final int ic_red_dot=0x7f08099a;
  public static final int ic_red_open=0x7f08099b;
  public static final int ic_red_packet_close=0x7f08099c;
  public static final int ic_red_packet_close_bg=0x7f08099d;
  public static final int ic_red_packet_detail_top_bg=0x7f08099e;
  public static final int ic_red_packet_open=0x7f08099f;
  public static final int ic_red_packet_open_bg=0x7f0809a0;
  public static final int ic_red_packet_open_bg_ndfw=0x7f0809a1;
  public static final int ic_redbag_auth=0x7f0809a2;
  public static final int ic_redpacket_chatvip=0x7f0809a3;
  public static final int ic_refresh_ai=0x7f0809a4;
  public static final int ic_renzheng=0x7f0809a7;
  public static final int ic_reply_message=0x7f0809a8;
  public static final int ic_return=0x7f0809ac;
  public static final int ic_return_shadow=0x7f0809ae;
  public static final int ic_return_white=0x7f0809af;
  public static final int ic_right_chat_room_bg=0x7f0809b1;
  public static final int ic_right_rechage=0x7f0809b2;
  public static final int ic_right_white=0x7f0809b3;
  public static final int ic_rmb=0x7f0809b4;
  public static final int ic_room_setting_right=0x7f0809b8;
  public static final int ic_satisfy_normal=0x7f0809bb;
  public static final int ic_satisfy_select=0x7f0809bc;
  public static final int ic_scan_face=0x7f0809be;
  public static final int ic_seal_cancel_popup=0x7f0809bf;
  public static final int ic_seal_popup_bg=0x7f0809c0;
  public static final int ic_search=0x7f0809c1;
  public static final int ic_search_menu=0x7f0809c2;
  public static final int ic_seconds_auto_answer=0x7f0809c3;
  public static final int ic_seconds_close_video=0x7f0809c4;
  public static final int ic_seconds_face_lose=0x7f0809c5;
  public static final int ic_seconds_loading=0x7f0809c6;
  public static final int ic_seconds_more_testimonials=0x7f0809c7;
  public static final int ic_seconds_nomarl=0x7f0809c8;
  public static final int ic_seconds_not_turned_on=0x7f0809c9;
  public static final int ic_seconds_open=0x7f0809ca;
  public static final int ic_select_game=0x7f0809cd;
  public static final int ic_select_new_people_gift=0x7f0809ce;
  public static final int ic_select_off=0x7f0809d1;
  public static final int ic_select_on=0x7f0809d2;
  public static final int ic_select_paly_game=0x7f0809d3;
  public static final int ic_select_video_show=0x7f0809d4;
  public static final int ic_select_video_show_upload=0x7f0809d5;
  public static final int ic_selected_game_tag=0x7f0809d6;
  public static final int ic_senior_sign_yj=0x7f0809d7;
  public static final int ic_senior_sign_yj_new=0x7f0809d8;
  public static final int ic_service_wechat=0x7f0809d9;
  public static final int ic_setting_chat_bg=0x7f0809da;
  public static final int ic_setting_open=0x7f0809db;
  public static final int ic_setting_remark=0x7f0809dc;
  public static final int ic_setting_xiangji=0x7f0809dd;
  public static final int ic_shadow_bg=0x7f0809de;
  public static final int ic_sign_alipay=0x7f0809e5;
  public static final int ic_sign_in_rukou=0x7f0809e9;
  public static final int ic_sign_in_rukou_ndfw=0x7f0809ea;
  public static final int ic_sign_light=0x7f0809eb;
  public static final int ic_sign_light_success=0x7f0809ec;
  public static final int ic_sign_success=0x7f0809ed;
  public static final int ic_sign_success_text=0x7f0809ee;
  public static final int ic_sign_user_head_splash=0x7f0809f3;
  public static final int ic_sign_wechat_pay=0x7f0809f4;
  public static final int ic_small_read=0x7f0809f8;
  public static final int ic_star=0x7f0809fc;
  public static final int ic_stop_music=0x7f080a01;
  public static final int ic_suiji_game_name=0x7f080a02;
  public static final int ic_summon=0x7f080a03;
  /**
   * ic_switch_close is 0x7f080a05 and ic_switch_open is 0x7f080a06. Code that flips between the
   * two should pick the field by name rather than add one to the other, since the spacing follows
   * the names and not any rule in the code.
   */
  public static final int ic_switch_close=0x7f080a05;
  public static final int ic_switch_open=0x7f080a06;
  public static final int ic_system_chat_up=0x7f080a08;
  public static final int ic_system_message_notification=0x7f080a09;
  public static final int ic_system_tips=0x7f080a0a;
  public static final int ic_tab_more=0x7f080a0b;
  public static final int ic_tag=0x7f080a0c;
  public static final int ic_take_shot=0x7f080a0d;
  public static final int ic_temporary_join=0x7f080a0e;
  public static final int ic_text_setting=0x7f080a0f;
  public static final int ic_tips_coll=0x7f080a11;
  public static final int ic_tips_sh=0x7f080a12;
  public static final int ic_top_video_card_recharge=0x7f080a19;
  public static final int ic_top_video_card_recharged=0x7f080a1a;
  public static final int ic_topic_delete=0x7f080a1b;
  public static final int ic_toplay=0x7f080a1c;
  public static final int ic_trans=0x7f080a1d;
  public static final int ic_treasure_title=0x7f080a1f;
  public static final int ic_treasure_title_group=0x7f080a20;
  /**
   * Gaps widen in this stretch: ic_treasure_title_group is 0x7f080a20, then this field is
   * 0x7f080a22, and ic_trend_like_sel at 0x7f080a2a is followed by ic_trend_no_like_sel at
   * 0x7f080a2e.
   */
  public static final int ic_trend_big_like_sel=0x7f080a22;
  public static final int ic_trend_big_no_like_sel=0x7f080a23;
  public static final int ic_trend_head_default=0x7f080a27;
  public static final int ic_trend_label_my_head_bg=0x7f080a29;
  public static final int ic_trend_like_sel=0x7f080a2a;
  public static final int ic_trend_no_like_sel=0x7f080a2e;
  public static final int ic_trend_voice_select=0x7f080a46;
  public static final int ic_trends_like_s=0x7f080a52;
  public static final int ic_tuikit_group_chat_join=0x7f080a68;
  public static final int ic_turn_over=0x7f080a69;
  public static final int ic_tx_etiquette_division=0x7f080a6a;
  public static final int ic_up=0x7f080a6c;
  public static final int ic_up_video_show_tag=0x7f080a6d;
  public static final int ic_up_video_show_text=0x7f080a6e;
  public static final int ic_update_top_bg=0x7f080a6f;
  public static final int ic_user_accost=0x7f080a71;
  public static final int ic_user_accost_null=0x7f080a72;
  public static final int ic_user_chat=0x7f080a7f;
  public static final int ic_user_chat_up=0x7f080a80;
  public static final int ic_user_desc=0x7f080a82;
  public static final int ic_user_index_clap=0x7f080a9e;
  public static final int ic_user_info_card_ranking_charm=0x7f080a9f;
  public static final int ic_user_info_card_ranking_rich=0x7f080aa0;
  public static final int ic_user_intimacy=0x7f080aa2;
  public static final int ic_user_match_loading=0x7f080aa5;
  /**
   * ic_user_match_loading ends at 0x7f080aa5 and this field starts at 0x7f080ac8, a jump of 0x23,
   * or 35 entries. This is the widest step in this listing. It shows that the entry spacing
   * between two fields says nothing about how closely their drawables are related.
   */
  public static final int ic_video_audio_close=0x7f080ac8;
  public static final int ic_video_audio_open=0x7f080ac9;
  public static final int ic_video_call=0x7f080aca;
  public static final int ic_video_camera=0x7f080acb;
  public static final int ic_video_card=0x7f080acc;
  public static final int ic_video_card_match=0x7f080ad1;
  public static final int ic_video_card_recharge=0x7f080ad3;
  public static final int ic_video_card_recharged=0x7f080ad4;
  public static final int ic_video_card_vip=0x7f080ad5;
  public static final int ic_video_chatup_normal=0x7f080ad9;
  public static final int ic_video_chatup_select=0x7f080ada;
  public static final int ic_video_common=0x7f080adb;
  public static final int ic_video_follow_normal=0x7f080adc;
  public static final int ic_video_follow_select=0x7f080add;
  public static final int ic_video_gift=0x7f080ade;
  public static final int ic_video_good=0x7f080adf;
  public static final int ic_video_helper=0x7f080ae0;
  public static final int ic_video_like_normal=0x7f080ae1;
  public static final int ic_video_like_select=0x7f080ae2;
  public static final int ic_video_match_up=0x7f080ae6;
  public static final int ic_video_more=0x7f080ae9;
  public static final int ic_video_no_date=0x7f080aea;
  public static final int ic_video_report_tips=0x7f080aed;
  public static final int ic_video_show_call=0x7f080aee;
  public static final int ic_video_show_commd=0x7f080aef;
  public static final int ic_video_show_gift=0x7f080af0;
  public static final int ic_video_show_help_white=0x7f080af1;
  public static final int ic_video_show_love=0x7f080af2;
  public static final int ic_video_show_video=0x7f080af5;
  public static final int ic_video_tishi=0x7f080af6;
  public static final int ic_video_vip=0x7f080af7;
  public static final int ic_videos=0x7f080af8;
  public static final int ic_vip_rights=0x7f080b00;
  public static final int ic_vip_tag=0x7f080b01;
  public static final int ic_vip_upgrade=0x7f080b02;
  public static final int ic_voice_area=0x7f080b03;
  public static final int ic_voice_bg=0x7f080b04;
  public static final int ic_voice_call=0x7f080b05;
  public static final int ic_voice_call_bg=0x7f080b06;
  public static final int ic_voice_call_lock=0x7f080b07;
  public static final int ic_voice_call_window=0x7f080b08;
  public static final int ic_voice_check_close=0x7f080b09;
  public static final int ic_voice_check_open=0x7f080b0a;
  public static final int ic_voice_like_no=0x7f080b0b;
  public static final int ic_voice_liked=0x7f080b0c;
  public static final int ic_voice_match=0x7f080b0d;
  public static final int ic_voice_match_call=0x7f080b0e;
  public static final int ic_voice_match_close=0x7f080b0f;
  public static final int ic_voice_match_gift=0x7f080b10;
  public static final int ic_voice_match_left=0x7f080b11;
  public static final int ic_voice_match_open=0x7f080b12;
  public static final int ic_voice_match_right=0x7f080b13;
  public static final int ic_voice_match_silence=0x7f080b14;
  public static final int ic_voice_match_silence_open=0x7f080b15;
  public static final int ic_voice_match_synchronized=0x7f080b16;
  public static final int ic_voice_match_synchronized_open=0x7f080b17;
  public static final int ic_voice_matching_back=0x7f080b18;
  public static final int ic_voice_pause=0x7f080b19;
  public static final int ic_voice_play=0x7f080b1a;
  public static final int ic_voice_record=0x7f080b1b;
  public static final int ic_voice_room_close=0x7f080b1c;
  public static final int ic_voice_room_open=0x7f080b1d;
  public static final int ic_voice_room_waite=0x7f080b1e;
  public static final int ic_voice_state=0x7f080b1f;
  public static final int ic_voice_volume=0x7f080b20;
  /**
   * ic_volume_1 through ic_volume_8 are consecutive, 0x7f080b21 up to 0x7f080b28, so in this
   * listing ic_volume_n equals 0x7f080b20 plus n for n from 1 to 8. For example, n = 5 gives
   * 0x7f080b25, which matches ic_volume_5. Any code that indexes these by arithmetic depends on
   * that run having no holes.
   */
  public static final int ic_volume_1=0x7f080b21;
  public static final int ic_volume_2=0x7f080b22;
  public static final int ic_volume_3=0x7f080b23;
  public static final int ic_volume_4=0x7f080b24;
  public static final int ic_volume_5=0x7f080b25;
  public static final int ic_volume_6=0x7f080b26;
  public static final int ic_volume_7=0x7f080b27;
  public static final int ic_volume_8=0x7f080b28;
  public static final int ic_volume_dialog_bg=0x7f080b29;
  public static final int ic_volume_dialog_cancel=0x7f080b2a;
  public static final int ic_volume_dialog_length_short=0x7f080b2b;
  public static final int ic_vshow_nolike_nor=0x7f080b2c;
  public static final int ic_vshow_nolike_sel=0x7f080b2d;
  public static final int ic_vshow_nor=0x7f080b2e;
  public static final int ic_vshow_sel=0x7f080b2f;
  public static final int ic_web_back=0x7f080b31;
  public static final int ic_web_close=0x7f080b32;
  public static final int ic_wechat_auth=0x7f080b36;
  public static final int ic_wechat_non_auth=0x7f080b3b;
  public static final int ic_wechat_ruth=0x7f080b3d;
  public static final int ic_what_ai=0x7f080b40;
  public static final int ic_winer_game_bg=0x7f080b41;
  public static final int ic_winer_tag=0x7f080b42;
  public static final int ic_wings=0x7f080b43;
  public static final int ic_wish_gift_bg=0x7f080b44;
  public static final int ic_wish_love=0x7f080b45;
  public static final int ic_yongjiu_lock=0x7f080b47;
  /**
   * The icon_ names begin here, right after ic_yongjiu_lock. They sort after every ic_ name
   * because the underscore (0x5F) comes before the letter o (0x6F). The values keep rising across
   * the boundary, from 0x7f080b47 to 0x7f080b49.
   */
  public static final int icon_animal_give=0x7f080b49;
  public static final int icon_animal_ticket=0x7f080b4a;
  public static final int icon_answer=0x7f080b4b;
  public static final int icon_arrow=0x7f080b4c;
  public static final int icon_banner_first=0x7f080b55;
  public static final int icon_beauty_face_contrast=0x7f080b56;
  /**
   * From here through icon_beauty_skin_wrinkle_open_selector, each _close_selector field is
   * immediately followed by its matching _open_selector field, whose value is exactly one higher.
   * For example, this angle pair is 0x7f080b57 and 0x7f080b58, and the chin pair is 0x7f080b61 and
   * 0x7f080b62. Inserting a field whose name sorts inside a pair would break this spacing.
   */
  public static final int icon_beauty_shape_angle_close_selector=0x7f080b57;
  public static final int icon_beauty_shape_angle_open_selector=0x7f080b58;
  public static final int icon_beauty_shape_brow_height_close_selector=0x7f080b59;
  public static final int icon_beauty_shape_brow_height_open_selector=0x7f080b5a;
  public static final int icon_beauty_shape_brow_space_close_selector=0x7f080b5b;
  public static final int icon_beauty_shape_brow_space_open_selector=0x7f080b5c;
  public static final int icon_beauty_shape_brow_thick_close_selector=0x7f080b5d;
  public static final int icon_beauty_shape_brow_thick_open_selector=0x7f080b5e;
  public static final int icon_beauty_shape_cheek_bones_close_selector=0x7f080b5f;
  public static final int icon_beauty_shape_cheek_bones_open_selector=0x7f080b60;
  public static final int icon_beauty_shape_chin_close_selector=0x7f080b61;
  public static final int icon_beauty_shape_chin_open_selector=0x7f080b62;
  public static final int icon_beauty_shape_distance_close_selector=0x7f080b63;
  public static final int icon_beauty_shape_distance_open_selector=0x7f080b64;
  public static final int icon_beauty_shape_enlarge_eye_close_selector=0x7f080b65;
  public static final int icon_beauty_shape_enlarge_eye_open_selector=0x7f080b66;
  public static final int icon_beauty_shape_eye_height_close_selector=0x7f080b67;
  public static final int icon_beauty_shape_eye_height_open_selector=0x7f080b68;
  public static final int icon_beauty_shape_eye_lid_close_selector=0x7f080b69;
  public static final int icon_beauty_shape_eye_lid_open_selector=0x7f080b6a;
  public static final int icon_beauty_shape_face_cheekthin_close_selector=0x7f080b6b;
  public static final int icon_beauty_shape_face_cheekthin_open_selector=0x7f080b6c;
  public static final int icon_beauty_shape_face_goddess_close_selector=0x7f080b6d;
  public static final int icon_beauty_shape_face_goddess_open_selector=0x7f080b6e;
  public static final int icon_beauty_shape_face_little_close_selector=0x7f080b6f;
  public static final int icon_beauty_shape_face_little_open_selector=0x7f080b70;
  public static final int icon_beauty_shape_face_long_close_selector=0x7f080b71;
  public static final int icon_beauty_shape_face_long_open_selector=0x7f080b72;
  public static final int icon_beauty_shape_face_narrow_close_selector=0x7f080b73;
  public static final int icon_beauty_shape_face_narrow_open_selector=0x7f080b74;
  public static final int icon_beauty_shape_face_natural_close_selector=0x7f080b75;
  public static final int icon_beauty_shape_face_natural_open_selector=0x7f080b76;
  public static final int icon_beauty_shape_face_round_close_selector=0x7f080b77;
  public static final int icon_beauty_shape_face_round_open_selector=0x7f080b78;
  public static final int icon_beauty_shape_face_shape_close_selector=0x7f080b79;
  public static final int icon_beauty_shape_face_shape_open_selector=0x7f080b7a;
  public static final int icon_beauty_shape_face_short_close_selector=0x7f080b7b;
  public static final int icon_beauty_shape_face_short_open_selector=0x7f080b7c;
  public static final int icon_beauty_shape_face_v_close_selector=0x7f080b7d;
  public static final int icon_beauty_shape_face_v_open_selector=0x7f080b7e;
  public static final int icon_beauty_shape_forehead_close_selector=0x7f080b7f;
  public static final int icon_beauty_shape_forehead_open_selector=0x7f080b80;
  public static final int icon_beauty_shape_lip_thick_close_selector=0x7f080b81;
  public static final int icon_beauty_shape_lip_thick_open_selector=0x7f080b82;
  public static final int icon_beauty_shape_lower_jaw_close_selector=0x7f080b83;
  public static final int icon_beauty_shape_lower_jaw_open_selector=0x7f080b84;
  public static final int icon_beauty_shape_mouth_close_selector=0x7f080b85;
  public static final int icon_beauty_shape_mouth_open_selector=0x7f080b86;
  public static final int icon_beauty_shape_open_eyes_close_selector=0x7f080b87;
  public static final int icon_beauty_shape_open_eyes_open_selector=0x7f080b88;
  public static final int icon_beauty_shape_proboscis_close_selector=0x7f080b89;
  public static final int icon_beauty_shape_proboscis_open_selector=0x7f080b8a;
  public static final int icon_beauty_shape_round_eye_close_selector=0x7f080b8b;
  public static final int icon_beauty_shape_round_eye_open_selector=0x7f080b8c;
  public static final int icon_beauty_shape_shrinking_close_selector=0x7f080b8d;
  public static final int icon_beauty_shape_shrinking_open_selector=0x7f080b8e;
  public static final int icon_beauty_shape_smile_close_selector=0x7f080b8f;
  public static final int icon_beauty_shape_smile_open_selector=0x7f080b90;
  public static final int icon_beauty_shape_thin_nose_close_selector=0x7f080b91;
  public static final int icon_beauty_shape_thin_nose_open_selector=0x7f080b92;
  /**
   * The icon_beauty_skin_ pairs continue the same close-then-open pattern without a gap, from
   * 0x7f080b93 and 0x7f080b94 here up to 0x7f080ba3 and 0x7f080ba4 for the wrinkle pair. That
   * makes nine pairs, or eighteen values in a row.
   */
  public static final int icon_beauty_skin_buffing_close_selector=0x7f080b93;
  public static final int icon_beauty_skin_buffing_open_selector=0x7f080b94;
  public static final int icon_beauty_skin_color_close_selector=0x7f080b95;
  public static final int icon_beauty_skin_color_open_selector=0x7f080b96;
  public static final int icon_beauty_skin_dark_circles_close_selector=0x7f080b97;
  public static final int icon_beauty_skin_dark_circles_open_selector=0x7f080b98;
  public static final int icon_beauty_skin_eyes_bright_close_selector=0x7f080b99;
  public static final int icon_beauty_skin_eyes_bright_open_selector=0x7f080b9a;
  public static final int icon_beauty_skin_face_three_close_selector=0x7f080b9b;
  public static final int icon_beauty_skin_face_three_open_selector=0x7f080b9c;
  public static final int icon_beauty_skin_red_close_selector=0x7f080b9d;
  public static final int icon_beauty_skin_red_open_selector=0x7f080b9e;
  public static final int icon_beauty_skin_sharpen_close_selector=0x7f080b9f;
  public static final int icon_beauty_skin_sharpen_open_selector=0x7f080ba0;
  public static final int icon_beauty_skin_teeth_close_selector=0x7f080ba1;
  public static final int icon_beauty_skin_teeth_open_selector=0x7f080ba2;
  public static final int icon_beauty_skin_wrinkle_close_selector=0x7f080ba3;
  public static final int icon_beauty_skin_wrinkle_open_selector=0x7f080ba4;
  /**
   * Unlike its neighbours, this field has no close or open partner. It takes the single entry
   * 0x7f080ba5 between the last skin pair and icon_blue_dot.
   */
  public static final int icon_beauty_style_none_selector=0x7f080ba5;
  public static final int icon_blue_dot=0x7f080ba6;
  /**
   * icon_body_hip_close_selector (0x7f080ba7) and icon_body_hip_open_selector (0x7f080ba8) again
   * differ by one. The open field holds the highest value in this class.
   */
  public static final int icon_body_hip_close_selector=0x7f080ba7;
  public static final int icon_body_hip_open_selector=0x7f080ba8;
}
