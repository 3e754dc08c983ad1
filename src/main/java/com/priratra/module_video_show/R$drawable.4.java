/*
 * Holds one named int constant per drawable name, so other code can read each value by name
 * instead of writing the number out. No method reads or changes these fields. Each is a
 * compile-time constant, so javac copies its value into every class that refers to it, and a
 * changed value reaches those callers only after they are recompiled. Every value shares the upper
 * sixteen bits 0x7f08. Names and values rise together down the list, so it reads as a sorted table
 * from name to number.
 */
package com.priratra.module_video_show;

/**
 * Declared final, with only static constants as members, so it cannot be subclassed and carries no
 * per-instance state. Reading any field needs no instance.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. From here to the last entry the span is 0x7f08117c −
   * 0x7f080f4d = 0x22f, which is 559 steps or 560 possible values. Only 354 names are declared, so
   * many numbers in the range belong to no constant here.
   */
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
  /**
   * Here is one gap. shape_danmu_bg holds 0x7f080f57 and this holds 0x7f080f59, a step of 2, so no
   * constant in this class equals 0x7f080f58. Code must not find a neighbouring name's value by
   * adding or subtracting one.
   */
  public static final int shape_desc_bg=0x7f080f59;
  public static final int shape_devider_line=0x7f080f5a;
  public static final int shape_dialog_bg=0x7f080f5b;
  public static final int shape_dialog_bottom_bg=0x7f080f5c;
  public static final int shape_dialog_close_bg=0x7f080f5d;
  public static final int shape_dialog_r16_bg=0x7f080f5e;
  public static final int shape_dialog_r18_bg=0x7f080f5f;
  /**
   * A name that looks like a hex colour is still only an identifier; its value is the next number
   * in the sorted run. The step from 0x7f080f5f on the line above to 0x7f080f61 here skips one
   * number again.
   */
  public static final int shape_e2e2e2_bg=0x7f080f61;
  public static final int shape_ebebeb_bg=0x7f080f62;
  public static final int shape_edit_bg_multi_line=0x7f080f63;
  public static final int shape_edit_bg_single_line=0x7f080f64;
  public static final int shape_edit_context_convert=0x7f080f65;
  public static final int shape_edit_greeting_status=0x7f080f66;
  public static final int shape_expose_btn_invite_bg=0x7f080f6a;
  public static final int shape_farm_time=0x7f080f6b;
  public static final int shape_fram_level=0x7f080f6c;
  public static final int shape_fraud_prevention_button=0x7f080f6d;
  public static final int shape_full_mic_btn_bg=0x7f080f6e;
  public static final int shape_gift_bg=0x7f080f70;
  public static final int shape_gift_continue=0x7f080f71;
  public static final int shape_gift_mic_number_bg=0x7f080f72;
  public static final int shape_gift_mic_number_empty_bg=0x7f080f73;
  public static final int shape_gift_mic_selected_border=0x7f080f74;
  /**
   * The four gift_num names keep plain name order, not a pairing by meaning. shape_gift_num_bg,
   * the two dark names, and then shape_gift_num_selected take 0x7f080f75 through 0x7f080f78 in
   * turn, so shape_gift_num_selected is not next to shape_gift_num_bg.
   */
  public static final int shape_gift_num_bg=0x7f080f75;
  public static final int shape_gift_num_dark_bg=0x7f080f76;
  public static final int shape_gift_num_dark_selected=0x7f080f77;
  public static final int shape_gift_num_selected=0x7f080f78;
  public static final int shape_gift_return=0x7f080f79;
  public static final int shape_gift_single_receiver_bg=0x7f080f7a;
  public static final int shape_gradual_btn=0x7f080f7b;
  public static final int shape_graphic_bg=0x7f080f7c;
  public static final int shape_group_member_other=0x7f080f80;
  public static final int shape_group_member_owner=0x7f080f81;
  public static final int shape_group_tv_chatroom=0x7f080f84;
  public static final int shape_guide_highlight=0x7f080f88;
  public static final int shape_hall_owner_bg=0x7f080f89;
  public static final int shape_head_bg=0x7f080f8a;
  public static final int shape_image_head_stroke=0x7f080f8c;
  public static final int shape_income_bg=0x7f080f8d;
  public static final int shape_index_add_bg=0x7f080f8e;
  /**
   * This normal and selected pair sits at the consecutive values 0x7f080f95 and 0x7f080f96. That
   * adjacency follows only from the two names sorting next to each other, as the gift_num names
   * above show.
   */
  public static final int shape_indicator_normal=0x7f080f95;
  public static final int shape_indicator_selected=0x7f080f96;
  public static final int shape_input_view_bg=0x7f080f98;
  public static final int shape_item_recommend=0x7f080f99;
  public static final int shape_item_sign_bg=0x7f080f9a;
  public static final int shape_join_bg=0x7f080f9d;
  public static final int shape_level_bg=0x7f080f9e;
  /**
   * The widest step so far: 0x7f080faf − 0x7f080f9e = 0x11, which is 17, so sixteen numbers
   * between shape_level_bg and this entry match no constant here.
   */
  public static final int shape_match_explanation=0x7f080faf;
  public static final int shape_message_btn_set_bg=0x7f080fb0;
  public static final int shape_message_card_bg=0x7f080fb1;
  public static final int shape_message_notice_btn_bg=0x7f080fb2;
  public static final int shape_mine_bottom=0x7f080fb4;
  public static final int shape_mine_top=0x7f080fb6;
  public static final int shape_msg_call_bg=0x7f080fb7;
  public static final int shape_msg_charge_bg=0x7f080fb8;
  public static final int shape_msg_complete_task=0x7f080fb9;
  public static final int shape_msg_head_stroke=0x7f080fba;
  public static final int shape_msg_intimate_level=0x7f080fbb;
  public static final int shape_msg_red_dot=0x7f080fbc;
  public static final int shape_mt_sign_in_tag=0x7f080fbd;
  public static final int shape_online=0x7f080fbf;
  public static final int shape_other_recharge=0x7f080fc0;
  public static final int shape_peer_read_selected=0x7f080fc2;
  public static final int shape_peer_read_unselected=0x7f080fc3;
  public static final int shape_picture_btn_complete=0x7f080fc7;
  public static final int shape_pop_treasure_bg=0x7f080fc9;
  public static final int shape_pop_treasure_title_bg=0x7f080fca;
  public static final int shape_popup_bg=0x7f080fcb;
  public static final int shape_progress_back=0x7f080fcf;
  public static final int shape_progress_bg=0x7f080fd0;
  public static final int shape_recharge=0x7f080fd3;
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
  public static final int shape_round_f5f5f5=0x7f080feb;
  public static final int shape_round_theme_794df4=0x7f080fec;
  public static final int shape_round_white_30dp=0x7f080fef;
  public static final int shape_rule_popup_bg=0x7f080ff0;
  public static final int shape_rule_popup_bg_lb=0x7f080ff1;
  public static final int shape_rule_popup_bg_lt=0x7f080ff2;
  public static final int shape_rule_popup_bg_rb=0x7f080ff3;
  public static final int shape_rule_popup_bg_rt=0x7f080ff4;
  public static final int shape_search_bg=0x7f080ff5;
  public static final int shape_self_recharge=0x7f080ff8;
  public static final int shape_senior_sign_top_tips_bg=0x7f080ffa;
  public static final int shape_sex_age_bg=0x7f080ffc;
  public static final int shape_side_bar_bg=0x7f080ffe;
  /**
   * Here the values carry into the next hex digit. 0x7f080ffe on the line above is followed by
   * 0x7f081000, and numeric order still holds because 0x0ffe is 4094 and 0x1000 is 4096.
   */
  public static final int shape_sign_btn=0x7f081000;
  /**
   * The name is used exactly as spelled. A name that extends another with a suffix sorts straight
   * after it, so shape_sign_btn at 0x7f081000 is followed by this one at 0x7f081001.
   */
  public static final int shape_sign_btn_nomral=0x7f081001;
  public static final int shape_sign_item_bg=0x7f081002;
  public static final int shape_stroke_c16_tint=0x7f081014;
  public static final int shape_stroke_c8_tint=0x7f081016;
  public static final int shape_system_recommend=0x7f081017;
  public static final int shape_tips_bg=0x7f08101b;
  public static final int shape_top_12dp=0x7f08101c;
  public static final int shape_top_c12=0x7f08101d;
  public static final int shape_top_corner=0x7f08101e;
  public static final int shape_top_dialog_bg=0x7f08101f;
  public static final int shape_top_hot=0x7f081020;
  public static final int shape_toutiao_bg=0x7f081022;
  public static final int shape_trend_accoste=0x7f081023;
  public static final int shape_trend_boy_bg=0x7f081024;
  public static final int shape_trend_girl_bg=0x7f081027;
  public static final int shape_trend_start_bg=0x7f08102c;
  public static final int shape_tv_reddot_bg=0x7f081030;
  public static final int shape_under_review=0x7f081032;
  public static final int shape_unread_bg=0x7f081033;
  public static final int shape_user_accost_new_bg=0x7f081034;
  /**
   * Another wide step: 0x7f081043 − 0x7f081034 = 0xf, which is 15, so fourteen numbers after
   * shape_user_accost_new_bg match no constant here.
   */
  public static final int shape_user_card_select=0x7f081043;
  public static final int shape_user_detail_bg=0x7f081046;
  public static final int shape_user_info_card_ranking_charm_bg=0x7f081051;
  public static final int shape_user_info_card_ranking_rich_bg=0x7f081052;
  public static final int shape_user_voice_bg=0x7f081064;
  public static final int shape_user_voice_wave_bg=0x7f081065;
  public static final int shape_verify_bg=0x7f081067;
  public static final int shape_video_bg=0x7f081068;
  public static final int shape_video_fast_pay_bg=0x7f081069;
  public static final int shape_video_show_float=0x7f08106a;
  public static final int shape_vip_sign_btn=0x7f08106b;
  public static final int shape_voice_city_label_bg=0x7f08106c;
  public static final int shape_voice_match_float=0x7f08106d;
  public static final int shape_voice_play_bg=0x7f08106e;
  public static final int shape_voice_primary=0x7f08106f;
  public static final int shape_voice_room_barrage=0x7f081070;
  public static final int shape_voice_rule_bg=0x7f081071;
  public static final int shape_voice_text_bg=0x7f081072;
  public static final int shape_voice_window_bg=0x7f081073;
  public static final int shape_white_circle_bg=0x7f081075;
  public static final int shape_yesterday_star_top=0x7f081079;
  public static final int simple_item_shape_bg=0x7f08107a;
  public static final int stoke_circle_4a=0x7f081083;
  /**
   * The switch names follow name order, not a thumb-and-track pairing. The three thumb names take
   * 0x7f081084 to 0x7f081086, and the track names begin at 0x7f08108a, leaving three numbers
   * unused between them.
   */
  public static final int switch_thumb=0x7f081084;
  public static final int switch_thumb_blue=0x7f081085;
  public static final int switch_thumb_gray=0x7f081086;
  public static final int switch_track=0x7f08108a;
  public static final int switch_track_blue=0x7f08108b;
  public static final int switch_track_gray=0x7f08108c;
  public static final int tab_shape_10=0x7f081091;
  public static final int task_progress_bg=0x7f081092;
  public static final int test_custom_background=0x7f081093;
  public static final int test_level_drawable=0x7f081094;
  public static final int text_border=0x7f081095;
  public static final int title_bar_back=0x7f081098;
  public static final int toggle_button_off=0x7f081099;
  public static final int toggle_button_on=0x7f08109a;
  /**
   * The selector name sorts after toggle_button_off and toggle_button_on because "s" follows "o",
   * so it gets the highest of the three values, 0x7f08109b.
   */
  public static final int toggle_button_selector=0x7f08109b;
  public static final int tooltip_frame_dark=0x7f08109c;
  public static final int tooltip_frame_light=0x7f08109d;
  /**
   * From here the names share the prefix tp_. Ordering inside the prefix works as in the rest of
   * the list: tp_inner_ names come before tp_internative_ names because "inn" sorts before "int".
   */
  public static final int tp_ad=0x7f08109e;
  /**
   * The three tp_adx_close names take 0x7f08109f, 0x7f0810a0 and 0x7f0810a1 in the order of their
   * last segments, bg, n and p.
   */
  public static final int tp_adx_close_bg=0x7f08109f;
  public static final int tp_adx_close_n=0x7f0810a0;
  public static final int tp_adx_close_p=0x7f0810a1;
  public static final int tp_bg_bottom_clickbtn=0x7f0810a2;
  public static final int tp_bg_countdown=0x7f0810a3;
  public static final int tp_bg_inter_countdown=0x7f0810a4;
  public static final int tp_bg_internative_clickbtn=0x7f0810a5;
  public static final int tp_bg_internative_icon=0x7f0810a6;
  public static final int tp_bg_internative_image=0x7f0810a7;
  public static final int tp_bg_internative_layout=0x7f0810a8;
  public static final int tp_icon=0x7f0810a9;
  public static final int tp_img_cover=0x7f0810aa;
  public static final int tp_img_express_closed=0x7f0810ab;
  public static final int tp_img_express_white_closed=0x7f0810ac;
  public static final int tp_img_native_slide=0x7f0810ad;
  public static final int tp_img_slide=0x7f0810ae;
  public static final int tp_img_swing=0x7f0810af;
  public static final int tp_inner_ad_privacy=0x7f0810b0;
  public static final int tp_inner_ad_tips=0x7f0810b1;
  public static final int tp_inner_arrow=0x7f0810b2;
  public static final int tp_inner_bg_action=0x7f0810b3;
  public static final int tp_inner_bg_bottom_clickbtn=0x7f0810b4;
  public static final int tp_inner_bg_bottom_cta=0x7f0810b5;
  public static final int tp_inner_bg_bottom_download_confirm_btn=0x7f0810b6;
  public static final int tp_inner_bg_bottom_skip=0x7f0810b7;
  public static final int tp_inner_bg_countdown=0x7f0810b8;
  public static final int tp_inner_bg_fullscreen_cover=0x7f0810b9;
  public static final int tp_inner_bg_leftright_white=0x7f0810ba;
  public static final int tp_inner_bg_radius_white=0x7f0810bb;
  public static final int tp_inner_btn_bg_pressed=0x7f0810bc;
  public static final int tp_inner_btn_close_pressed=0x7f0810bd;
  public static final int tp_inner_btn_skip_pressed=0x7f0810be;
  public static final int tp_inner_btn_splash_jump=0x7f0810bf;
  public static final int tp_inner_download_confirm_close=0x7f0810c0;
  public static final int tp_inner_fullscreen_offsideclose=0x7f0810c1;
  public static final int tp_inner_fullscreen_outsideclose=0x7f0810c2;
  public static final int tp_inner_img_ad=0x7f0810c3;
  public static final int tp_inner_img_click=0x7f0810c4;
  public static final int tp_inner_img_fullscreen_slide=0x7f0810c5;
  public static final int tp_inner_ttd_black=0x7f0810c6;
  public static final int tp_inner_ttd_gray=0x7f0810c7;
  public static final int tp_inner_video_mute=0x7f0810c8;
  public static final int tp_inner_video_no_mute=0x7f0810c9;
  public static final int tp_inner_video_skip=0x7f0810ca;
  public static final int tp_internative_adchoice_ad=0x7f0810cb;
  public static final int tp_internative_icon_close=0x7f0810cc;
  public static final int trans_bg=0x7f0810cd;
  public static final int ts_ic_default_video_img=0x7f0810d0;
  /**
   * tt_ names come before the ttdownloader_ names that start at 0x7f0810d8. This matches
   * character-code order, where '_' (0x5f) is below 'd' (0x64), so these entries do not follow the
   * order of the words alone.
   */
  public static final int tt_appdownloader_action_bg=0x7f0810d1;
  public static final int tt_appdownloader_action_new_bg=0x7f0810d2;
  public static final int tt_appdownloader_ad_detail_download_progress=0x7f0810d3;
  public static final int tt_appdownloader_detail_download_success_bg=0x7f0810d4;
  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f0810d5;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f0810d6;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f0810d7;
  public static final int ttdownloader_bg_appinfo_btn=0x7f0810d8;
  public static final int ttdownloader_bg_appinfo_dialog=0x7f0810d9;
  public static final int ttdownloader_bg_button_blue_corner=0x7f0810da;
  public static final int ttdownloader_bg_kllk_btn1=0x7f0810db;
  public static final int ttdownloader_bg_kllk_btn2=0x7f0810dc;
  public static final int ttdownloader_bg_transparent=0x7f0810dd;
  public static final int ttdownloader_bg_white_corner=0x7f0810de;
  public static final int ttdownloader_dash_line=0x7f0810df;
  public static final int ttdownloader_icon_back_arrow=0x7f0810e0;
  public static final int ttdownloader_icon_download=0x7f0810e1;
  public static final int ttdownloader_icon_yes=0x7f0810e2;
  /**
   * From this entry through voice_msg_playing_3 the values rise by exactly one per line.
   * 0x7f081127 − 0x7f0810e5 = 0x42, which is 66 steps across 67 names. Just before this run,
   * 0x7f0810e3 and 0x7f0810e4 belong to no constant here.
   */
  public static final int ucrop_crop=0x7f0810e5;
  public static final int ucrop_gallery_bg=0x7f0810e6;
  public static final int ucrop_gallery_current=0x7f0810e7;
  public static final int ucrop_ic_angle=0x7f0810e8;
  public static final int ucrop_ic_crop=0x7f0810e9;
  public static final int ucrop_ic_crop_unselected=0x7f0810ea;
  public static final int ucrop_ic_cross=0x7f0810eb;
  public static final int ucrop_ic_done=0x7f0810ec;
  public static final int ucrop_ic_next=0x7f0810ed;
  public static final int ucrop_ic_reset=0x7f0810ee;
  public static final int ucrop_ic_rotate=0x7f0810ef;
  public static final int ucrop_ic_rotate_unselected=0x7f0810f0;
  public static final int ucrop_ic_scale=0x7f0810f1;
  public static final int ucrop_ic_scale_unselected=0x7f0810f2;
  public static final int ucrop_rotate=0x7f0810f3;
  public static final int ucrop_scale=0x7f0810f4;
  public static final int ucrop_shadow_upside=0x7f0810f5;
  public static final int ucrop_vector_ic_crop=0x7f0810f6;
  public static final int ucrop_vector_loader=0x7f0810f7;
  public static final int ucrop_vector_loader_animated=0x7f0810f8;
  public static final int ucrop_wrapper_controls_shape=0x7f0810f9;
  /**
   * The names with this prefix fill 0x7f0810fa to 0x7f08110d without a break: 0x10d − 0xfa = 0x13,
   * so the run holds twenty values for twenty names.
   */
  public static final int umcsdk_check_image=0x7f0810fa;
  public static final int umcsdk_dialog_loading=0x7f0810fb;
  public static final int umcsdk_exception_bg=0x7f0810fc;
  public static final int umcsdk_exception_icon=0x7f0810fd;
  public static final int umcsdk_get_smscode_btn_bg=0x7f0810fe;
  public static final int umcsdk_load_complete_w=0x7f0810ff;
  public static final int umcsdk_load_dot_white=0x7f081100;
  public static final int umcsdk_loading=0x7f081101;
  public static final int umcsdk_login_btn_bg=0x7f081102;
  /**
   * The three suffixed login_btn names take consecutive values in letter order: normal, then
   * press, then unable.
   */
  public static final int umcsdk_login_btn_normal=0x7f081103;
  public static final int umcsdk_login_btn_press=0x7f081104;
  public static final int umcsdk_login_btn_unable=0x7f081105;
  public static final int umcsdk_mobile_logo=0x7f081106;
  public static final int umcsdk_return_bg=0x7f081107;
  public static final int umcsdk_shape_input=0x7f081108;
  public static final int umcsdk_sms_normal=0x7f081109;
  public static final int umcsdk_sms_press=0x7f08110a;
  public static final int umcsdk_sms_unable=0x7f08110b;
  public static final int umcsdk_toast_bg=0x7f08110c;
  public static final int umcsdk_uncheck_image=0x7f08110d;
  /**
   * This prefix covers 0x7f08110e to 0x7f08111e, seventeen values for seventeen names, and it
   * continues the unbroken run begun at the ucrop entries.
   */
  public static final int umeng_socialize_close=0x7f08110e;
  public static final int umeng_socialize_copy=0x7f08110f;
  public static final int umeng_socialize_friends=0x7f081110;
  public static final int umeng_socialize_group=0x7f081111;
  public static final int umeng_socialize_qq=0x7f081112;
  public static final int umeng_socialize_qzone=0x7f081113;
  public static final int umeng_socialize_save=0x7f081114;
  public static final int umeng_socialize_share_dialog_bg=0x7f081115;
  public static final int umeng_socialize_share_poster=0x7f081116;
  public static final int umeng_socialize_share_poster_dialog_bg=0x7f081117;
  public static final int umeng_socialize_share_poster_shadow=0x7f081118;
  public static final int umeng_socialize_share_poster_text=0x7f081119;
  public static final int umeng_socialize_sina=0x7f08111a;
  public static final int umeng_socialize_trend=0x7f08111b;
  public static final int umeng_socialize_wechat=0x7f08111c;
  public static final int umeng_socialize_wxcircle=0x7f08111d;
  public static final int umeng_verify_wechat=0x7f08111e;
  public static final int username_border=0x7f08111f;
  public static final int utils_toast_bg=0x7f081120;
  public static final int vector_triangle=0x7f081121;
  public static final int view_original_image_border=0x7f081122;
  public static final int voice_btn_selector=0x7f081123;
  public static final int voice_msg_edit_greeting=0x7f081124;
  /**
   * The three playing names differ only by a last digit and take 0x7f081125 to 0x7f081127 in that
   * digit order. While each suffix is one character, character order and numeric order agree.
   */
  public static final int voice_msg_playing_1=0x7f081125;
  public static final int voice_msg_playing_2=0x7f081126;
  public static final int voice_msg_playing_3=0x7f081127;
  /**
   * The unbroken run ends here. wait_background holds 0x7f08112b after 0x7f081127, so the three
   * numbers between them match no constant in this class.
   */
  public static final int wait_background=0x7f08112b;
  public static final int weibosdk_common_shadow_top=0x7f08112c;
  public static final int weibosdk_empty_failed=0x7f08112d;
  public static final int white_radius=0x7f08112e;
  /**
   * This is the widest step in the class: white_radius holds 0x7f08112e and this entry holds
   * 0x7f08114d. 0x14d − 0x12e = 0x1f, which is 31, so thirty numbers in between belong to no
   * constant here. From this line to the end the values rise by one per line again: 0x17c − 0x14d
   * = 0x2f, which is 47 steps across 48 names.
   */
  public static final int yd_checkbox_checked=0x7f08114d;
  public static final int yd_checkbox_unchecked=0x7f08114e;
  public static final int yd_left=0x7f08114f;
  public static final int yd_loading_bg=0x7f081150;
  public static final int yd_login_btn_bg=0x7f081151;
  public static final int yd_login_btn_normal=0x7f081152;
  public static final int yd_login_btn_press=0x7f081153;
  public static final int yd_progress_anim=0x7f081154;
  /**
   * Names with this prefix run from 0x7f081155 to 0x7f08117c with no gap, forty values for forty
   * names.
   */
  public static final int ysf_action_bar_icon_transparent=0x7f081155;
  /**
   * The six numbered amplitude names take 0x7f081156 to 0x7f08115b, and ysf_amplitude_list follows
   * at 0x7f08115c. Digit characters (0x30 to 0x39) sort before lowercase letters, so "list" comes
   * after every digit suffix.
   */
  public static final int ysf_amplitude_1=0x7f081156;
  public static final int ysf_amplitude_2=0x7f081157;
  public static final int ysf_amplitude_3=0x7f081158;
  public static final int ysf_amplitude_4=0x7f081159;
  public static final int ysf_amplitude_5=0x7f08115a;
  public static final int ysf_amplitude_6=0x7f08115b;
  public static final int ysf_amplitude_list=0x7f08115c;
  /**
   * The bare name ysf_audio_animation_list_left comes before its suffixed forms, 0x7f08115d before
   * 0x7f08115e, because a name sorts ahead of any longer name that starts with it. The right-hand
   * names repeat the same pattern from 0x7f081161.
   */
  public static final int ysf_audio_animation_list_left=0x7f08115d;
  public static final int ysf_audio_animation_list_left_1=0x7f08115e;
  public static final int ysf_audio_animation_list_left_2=0x7f08115f;
  public static final int ysf_audio_animation_list_left_3=0x7f081160;
  public static final int ysf_audio_animation_list_right=0x7f081161;
  public static final int ysf_audio_animation_list_right_1=0x7f081162;
  public static final int ysf_audio_animation_list_right_2=0x7f081163;
  public static final int ysf_audio_animation_list_right_3=0x7f081164;
  public static final int ysf_audio_record_end=0x7f081165;
  public static final int ysf_back_evaluator_gradient=0x7f081166;
  public static final int ysf_back_evaluator_score_down_hand=0x7f081167;
  /**
   * The name is used exactly as spelled. ysf_back_evaluator_score_down_hand sorts just before it,
   * at 0x7f081167, because "score" and "sorce" first differ at their second letters, c and o.
   */
  public static final int ysf_back_evaluator_sorce_up_hand=0x7f081168;
  public static final int ysf_back_evaluator_star=0x7f081169;
  public static final int ysf_back_img_msg=0x7f08116a;
  public static final int ysf_back_new_message_label=0x7f08116b;
  public static final int ysf_bg_bot_dialog_cancel=0x7f08116c;
  public static final int ysf_bg_bot_evaluation_use=0x7f08116d;
  public static final int ysf_bg_bot_product_detail_dialog=0x7f08116e;
  public static final int ysf_bg_product_tag_item=0x7f08116f;
  public static final int ysf_btn_blue_bg_selector=0x7f081170;
  public static final int ysf_btn_circle_back=0x7f081171;
  public static final int ysf_btn_robot_bg_selector=0x7f081172;
  public static final int ysf_btn_unenable_back=0x7f081173;
  public static final int ysf_btn_white_blue_bg_selector=0x7f081174;
  public static final int ysf_btn_white_round_bg=0x7f081175;
  public static final int ysf_btn_white_round_top_bg=0x7f081176;
  public static final int ysf_card_message_flow_item_circle=0x7f081177;
  public static final int ysf_checkbox_square_selector=0x7f081178;
  public static final int ysf_circle_shape_bg=0x7f081179;
  public static final int ysf_def_avatar_staff=0x7f08117a;
  public static final int ysf_def_avatar_user=0x7f08117b;
  /**
   * This is the largest value in the class, 0x7f08117c, and it closes both the run of names with
   * this prefix and the unbroken run begun at the yd_ entries.
   */
  public static final int ysf_default_shop_logo_dark=0x7f08117c;
}
