/*
 * Holds one int field per drawable resource, so code can name a drawable by field instead of by a
 * raw number. Every value begins with 0x7f08 and only the low 16 bits differ. For example,
 * abc_ab_share_pack_mtrl_alpha is 0x7f080133, which is entry 0x0133, or 307. The values rise
 * strictly in the order the fields are listed, and that order is name order as text, but the
 * numbering skips in many places, so an id cannot be found by counting fields. Ten fields are
 * declared blank and get their values once, in the static initializer at the end, when the class
 * is first initialized.
 */
package com.priratra.her.expose;

/**
 * All members are static, and the only constructor is private, so the class is never instantiated
 * and exists only to group ids. Each field is public static final int: any class can read it, but
 * nothing can reassign it after class initialization. No two fields share a value, because every
 * value is strictly greater than the one listed before it.
 */
public final class R$drawable {
  /**
   * The abc_ fields form one unbroken run from 0x7f080133 to 0x7f080181. There are 79 fields, and
   * each entry number is one more than the last: 0x0181 minus 0x0133 is 0x4e, which is 78 steps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080133;
  
  public static final int abc_action_bar_item_background_material=0x7f080134;
  
  public static final int abc_btn_borderless_material=0x7f080135;
  
  public static final int abc_btn_check_material=0x7f080136;
  
  /**
   * Each _anim field is a separate id from its base field. For example, abc_btn_check_material is
   * 0x7f080136 and abc_btn_check_material_anim is 0x7f080137, so passing one where the other is
   * expected selects a different drawable.
   */
  public static final int abc_btn_check_material_anim=0x7f080137;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f080138;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f080139;
  
  public static final int abc_btn_colored_material=0x7f08013a;
  
  public static final int abc_btn_default_mtrl_shape=0x7f08013b;
  
  public static final int abc_btn_radio_material=0x7f08013c;
  
  public static final int abc_btn_radio_material_anim=0x7f08013d;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f08013e;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f08013f;
  
  /**
   * The digit suffixes in these names are part of the names, not of the values. _00001 and _00012
   * sit on consecutive entries 0x0140 and 0x0141.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080140;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080141;
  
  public static final int abc_cab_background_internal_bg=0x7f080142;
  
  public static final int abc_cab_background_top_material=0x7f080143;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080144;
  
  public static final int abc_control_background_material=0x7f080145;
  
  public static final int abc_dialog_material_background=0x7f080146;
  
  public static final int abc_edit_text_material=0x7f080147;
  
  public static final int abc_ic_ab_back_material=0x7f080148;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080149;
  
  public static final int abc_ic_clear_material=0x7f08014a;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08014b;
  
  public static final int abc_ic_go_search_api_material=0x7f08014c;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08014d;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08014e;
  
  public static final int abc_ic_menu_overflow_material=0x7f08014f;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080150;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080151;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080152;
  
  public static final int abc_ic_search_api_material=0x7f080153;
  
  public static final int abc_ic_voice_search_api_material=0x7f080154;
  
  /**
   * Names that differ only in a _dark or _light ending hold consecutive but different values, here
   * 0x7f080155 and 0x7f080156. A maintainer choosing by theme must read the matching field rather
   * than add one to the other.
   */
  public static final int abc_item_background_holo_dark=0x7f080155;
  
  public static final int abc_item_background_holo_light=0x7f080156;
  
  public static final int abc_list_divider_material=0x7f080157;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f080158;
  
  public static final int abc_list_focused_holo=0x7f080159;
  
  public static final int abc_list_longpressed_holo=0x7f08015a;
  
  public static final int abc_list_pressed_holo_dark=0x7f08015b;
  
  public static final int abc_list_pressed_holo_light=0x7f08015c;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f08015d;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f08015e;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f08015f;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f080160;
  
  public static final int abc_list_selector_holo_dark=0x7f080161;
  
  public static final int abc_list_selector_holo_light=0x7f080162;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080163;
  
  public static final int abc_popup_background_mtrl_mult=0x7f080164;
  
  public static final int abc_ratingbar_indicator_material=0x7f080165;
  
  public static final int abc_ratingbar_material=0x7f080166;
  
  public static final int abc_ratingbar_small_material=0x7f080167;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080168;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080169;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08016a;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08016b;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f08016c;
  
  public static final int abc_seekbar_thumb_material=0x7f08016d;
  
  public static final int abc_seekbar_tick_mark_material=0x7f08016e;
  
  public static final int abc_seekbar_track_material=0x7f08016f;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f080170;
  
  public static final int abc_spinner_textfield_background_material=0x7f080171;
  
  public static final int abc_star_black_48dp=0x7f080172;
  
  public static final int abc_star_half_black_48dp=0x7f080173;
  
  public static final int abc_switch_thumb_material=0x7f080174;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f080175;
  
  public static final int abc_tab_indicator_material=0x7f080176;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f080177;
  
  public static final int abc_text_cursor_material=0x7f080178;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f080179;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f08017a;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f08017b;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f08017c;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f08017d;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08017e;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08017f;
  
  public static final int abc_textfield_search_material=0x7f080180;
  
  /**
   * abc_vector_test at 0x7f080181 closes the abc_ run. The next listed value is 0x7f08018e, a step
   * of 13.
   */
  public static final int abc_vector_test=0x7f080181;
  
  /**
   * This is the first gap in the numbering, from entry 0x0181 to 0x018e. From here on, two
   * neighbouring fields cannot be assumed to differ by one.
   */
  public static final int auto_login_btn_bg=0x7f08018e;
  
  /**
   * The avd_ pair, 0x7f08018f and 0x7f080190, directly follows auto_login_btn_bg at 0x7f08018e, so
   * these three form a short unbroken run.
   */
  public static final int avd_hide_password=0x7f08018f;
  
  public static final int avd_show_password=0x7f080190;
  
  /**
   * The bg_ fields span 0x7f0801a5 to 0x7f080325 with many gaps. For example, bg_audio_record is
   * 0x7f0801a7 and the next field, bg_aldenix_b, is 0x7f0801ab.
   */
  public static final int bg_audio_cancel_record=0x7f0801a5;
  
  public static final int bg_audio_progress_record=0x7f0801a6;
  
  public static final int bg_audio_record=0x7f0801a7;
  
  /**
   * The three bg_aldenix_ fields hold consecutive entries 0x01ab, 0x01ac and 0x01ad, even though
   * their name endings, b, g and r, are not in value order by meaning. The order follows the
   * letters b, g, r as text.
   */
  public static final int bg_aldenix_b=0x7f0801ab;
  
  public static final int bg_aldenix_g=0x7f0801ac;
  
  public static final int bg_aldenix_r=0x7f0801ad;
  
  public static final int bg_blue_round_15=0x7f0801b0;
  
  public static final int bg_bt_fast_pay=0x7f0801b2;
  
  public static final int bg_btn_theme=0x7f0801b5;
  
  public static final int bg_btn_theme_stoke=0x7f0801b6;
  
  /**
   * The bg_call_ fields are not consecutive. bg_call_gender_girl is 0x7f0801c4 and
   * bg_call_location is 0x7f0801c6.
   */
  public static final int bg_call_end_reminder=0x7f0801c2;
  
  public static final int bg_call_gender_boy=0x7f0801c3;
  
  public static final int bg_call_gender_girl=0x7f0801c4;
  
  public static final int bg_call_location=0x7f0801c6;
  
  public static final int bg_cancel=0x7f0801c7;
  
  public static final int bg_chat_confir=0x7f0801cc;
  
  public static final int bg_clff753a_clffbb67=0x7f0801d8;
  
  public static final int bg_clip_from_pop=0x7f0801db;
  
  public static final int bg_common_gold=0x7f0801e7;
  
  public static final int bg_common_gold_ndfw=0x7f0801e8;
  
  public static final int bg_common_message=0x7f0801e9;
  
  public static final int bg_common_video=0x7f0801ea;
  
  public static final int bg_conversation_sel_like=0x7f0801f1;
  
  public static final int bg_coundown=0x7f0801f3;
  
  public static final int bg_custom_toast=0x7f0801f6;
  
  public static final int bg_dialog_btn_wish=0x7f0801fe;
  
  public static final int bg_dialog_wish=0x7f080202;
  
  public static final int bg_enable_able_bt=0x7f080206;
  
  /**
   * The number in each of these names does not appear in its value. bg_f5f5f5_round_12 is entry
   * 0x0209 and bg_f5f5f5_round_20 is entry 0x020a.
   */
  public static final int bg_f5f5f5_round_12=0x7f080209;
  
  public static final int bg_f5f5f5_round_20=0x7f08020a;
  
  /**
   * bg_fast_pay_item_nor and bg_fast_pay_item_sel are adjacent entries, 0x0213 and 0x0214. They
   * are still separate fields, each to be read by name.
   */
  public static final int bg_fast_pay_item_nor=0x7f080213;
  
  public static final int bg_fast_pay_item_sel=0x7f080214;
  
  public static final int bg_fzp=0x7f080225;
  
  public static final int bg_game_dialog_btn_cancel=0x7f080229;
  
  public static final int bg_game_dialog_white_24=0x7f08022b;
  
  public static final int bg_get_video_card=0x7f080236;
  
  public static final int bg_girl_friend_tag=0x7f08023c;
  
  public static final int bg_guardian_chat=0x7f080247;
  
  public static final int bg_hot_chat_ok=0x7f080253;
  
  public static final int bg_index_top_label=0x7f080255;
  
  public static final int bg_index_user_like=0x7f080256;
  
  public static final int bg_index_user_select_like=0x7f080257;
  
  public static final int bg_index_user_send_gift=0x7f080258;
  
  public static final int bg_input=0x7f080259;
  
  public static final int bg_islike_transparent=0x7f080262;
  
  public static final int bg_item_recharge_vip=0x7f08026c;
  
  /**
   * The two bg_message_sex_ fields are consecutive, man at 0x7f08028f and woman at 0x7f080290.
   */
  public static final int bg_message_sex_man=0x7f08028f;
  
  public static final int bg_message_sex_woman=0x7f080290;
  
  public static final int bg_mini_more=0x7f08029c;
  
  public static final int bg_msg_gift_img=0x7f08029f;
  
  public static final int bg_msg_we_home=0x7f0802a1;
  
  public static final int bg_new_sign_dialog=0x7f0802a7;
  
  public static final int bg_new_sing_vip_dialog=0x7f0802a8;
  
  /**
   * A name with the _ndfw ending is a separate field from the same name without it. bg_pay_top is
   * 0x7f0802b5 and bg_pay_top_ndfw is 0x7f0802b6.
   */
  public static final int bg_pay_top=0x7f0802b5;
  
  public static final int bg_pay_top_ndfw=0x7f0802b6;
  
  public static final int bg_progressbar_horizontal=0x7f0802bf;
  
  public static final int bg_progressbar_horizontal_ffdd5ff=0x7f0802c0;
  
  public static final int bg_review=0x7f0802cb;
  
  public static final int bg_search=0x7f0802d0;
  
  public static final int bg_stoke_a0_8=0x7f0802db;
  
  public static final int bg_stoke_cl9=0x7f0802dd;
  
  public static final int bg_stoke_f9ffba=0x7f0802e0;
  
  public static final int bg_stoke_white_r10=0x7f0802e1;
  
  public static final int bg_stoke_white_r100=0x7f0802e2;
  
  public static final int bg_switch=0x7f0802e3;
  
  public static final int bg_transparent=0x7f0802ea;
  
  public static final int bg_user_avatar_stroke=0x7f0802f2;
  
  public static final int bg_video_card_btn=0x7f0802fa;
  
  public static final int bg_video_card_item=0x7f0802fb;
  
  public static final int bg_video_card_new_btn=0x7f0802fd;
  
  /**
   * The seven bg_wealth_level_tag_ fields run unbroken from 0x7f080310 to 0x7f080316, so tag_n
   * holds 0x7f08030f plus n for n from 1 to 7. Nothing in this class keeps that run unbroken, so
   * each level should still be read through its own field.
   */
  public static final int bg_wealth_level_tag_1=0x7f080310;
  
  public static final int bg_wealth_level_tag_2=0x7f080311;
  
  public static final int bg_wealth_level_tag_3=0x7f080312;
  
  public static final int bg_wealth_level_tag_4=0x7f080313;
  
  public static final int bg_wealth_level_tag_5=0x7f080314;
  
  public static final int bg_wealth_level_tag_6=0x7f080315;
  
  public static final int bg_wealth_level_tag_7=0x7f080316;
  
  /**
   * After bg_wealth_level_tag_7 at 0x7f080316, the numbering skips to 0x7f080319 here.
   */
  public static final int bg_white_oval=0x7f080319;
  
  /**
   * The four bg_white_round_ fields take consecutive entries 0x031d to 0x0320, while their name
   * numbers are 10, 15, 20 and 24. Entry and name number are unrelated.
   */
  public static final int bg_white_round_10=0x7f08031d;
  
  public static final int bg_white_round_15=0x7f08031e;
  
  public static final int bg_white_round_20=0x7f08031f;
  
  public static final int bg_white_round_24=0x7f080320;
  
  /**
   * bg_wish_tag and bg_wish_tag_no are separate adjacent ids, 0x7f080324 and 0x7f080325.
   */
  public static final int bg_wish_tag=0x7f080324;
  
  public static final int bg_wish_tag_no=0x7f080325;
  
  /**
   * black_background is entry 0x0327, two past bg_wish_tag_no at 0x0325.
   */
  public static final int black_background=0x7f080327;
  
  /**
   * The two brvah_ fields are consecutive, 0x7f08032a and 0x7f08032b. The btn_ fields start
   * directly after at 0x7f08032c.
   */
  public static final int brvah_sample_footer_loading=0x7f08032a;
  
  public static final int brvah_sample_footer_loading_progress=0x7f08032b;
  
  /**
   * The four btn_checkbox_ fields run unbroken from 0x7f08032c to 0x7f08032f. The btn_radio_
   * fields then resume at 0x7f080335.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f08032c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08032d;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f08032e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08032f;
  
  /**
   * The four btn_radio_ fields and the two btn_record_ fields after them form one unbroken run,
   * 0x7f080335 to 0x7f08033a.
   */
  public static final int btn_radio_off_mtrl=0x7f080335;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080336;
  
  public static final int btn_radio_on_mtrl=0x7f080337;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080338;
  
  public static final int btn_record_submit=0x7f080339;
  
  public static final int btn_record_voice=0x7f08033a;
  
  /**
   * cartoonK holds 0x7f080342 plus K for K from 0 to 9. cartoon9 at 0x7f08034b is followed
   * directly by cartoon_n0 at 0x7f08034c, so these twenty fields make a single unbroken run.
   */
  public static final int cartoon0=0x7f080342;
  
  public static final int cartoon1=0x7f080343;
  
  public static final int cartoon2=0x7f080344;
  
  public static final int cartoon3=0x7f080345;
  
  public static final int cartoon4=0x7f080346;
  
  public static final int cartoon5=0x7f080347;
  
  public static final int cartoon6=0x7f080348;
  
  public static final int cartoon7=0x7f080349;
  
  public static final int cartoon8=0x7f08034a;
  
  public static final int cartoon9=0x7f08034b;
  
  /**
   * cartoon_nK holds 0x7f08034c plus K for K from 0 to 9. For example, cartoon_n5 is 0x7f08034c
   * plus 5, which is 0x7f080351.
   */
  public static final int cartoon_n0=0x7f08034c;
  
  public static final int cartoon_n1=0x7f08034d;
  
  public static final int cartoon_n2=0x7f08034e;
  
  public static final int cartoon_n3=0x7f08034f;
  
  public static final int cartoon_n4=0x7f080350;
  
  public static final int cartoon_n5=0x7f080351;
  
  public static final int cartoon_n6=0x7f080352;
  
  public static final int cartoon_n7=0x7f080353;
  
  public static final int cartoon_n8=0x7f080354;
  
  public static final int cartoon_n9=0x7f080355;
  
  /**
   * chat_hot_bg and chat_hot_remd are consecutive, 0x7f08036e and 0x7f08036f.
   */
  public static final int chat_hot_bg=0x7f08036e;
  
  public static final int chat_hot_remd=0x7f08036f;
  
  /**
   * conversation_chat_room at 0x7f08038e stands alone between two gaps.
   */
  public static final int conversation_chat_room=0x7f08038e;
  
  /**
   * core_icon_close (0x7f08039a) and cp_core_icon_close (0x7f0803af) are different fields with
   * different values, not aliases. core_loading (0x7f08039b) and cp_loading (0x7f0803b1) differ in
   * the same way.
   */
  public static final int core_icon_close=0x7f08039a;
  
  public static final int core_loading=0x7f08039b;
  
  /**
   * The cp_ fields run unbroken from 0x7f08039c to 0x7f0803b4. That is 25 fields, since 0x03b4
   * minus 0x039c is 0x18, which is 24 steps. The run continues straight on from core_loading at
   * 0x7f08039b.
   */
  public static final int cp_ad=0x7f08039c;
  
  public static final int cp_ad_cn=0x7f08039d;
  
  public static final int cp_bg_apk_pop_white=0x7f08039e;
  
  public static final int cp_bg_banner_ad=0x7f08039f;
  
  public static final int cp_bg_banner_clickbtn=0x7f0803a0;
  
  public static final int cp_bg_banner_close=0x7f0803a1;
  
  public static final int cp_bg_bottom_banner=0x7f0803a2;
  
  public static final int cp_bg_bottom_cancel_confirm_btn=0x7f0803a3;
  
  public static final int cp_bg_bottom_choice=0x7f0803a4;
  
  public static final int cp_bg_bottom_clickbtn=0x7f0803a5;
  
  public static final int cp_bg_bottom_download_confirm_btn=0x7f0803a6;
  
  public static final int cp_bg_countdown=0x7f0803a7;
  
  public static final int cp_bg_leftright_white=0x7f0803a8;
  
  public static final int cp_bg_next_clickbtn=0x7f0803a9;
  
  /**
   * The _pressed fields are ids of their own. cp_btn_close is 0x7f0803ab and cp_btn_close_pressed
   * is 0x7f0803ac.
   */
  public static final int cp_btn_bg_pressed=0x7f0803aa;
  
  public static final int cp_btn_close=0x7f0803ab;
  
  public static final int cp_btn_close_pressed=0x7f0803ac;
  
  public static final int cp_btn_skip_pressed=0x7f0803ad;
  
  public static final int cp_btn_skip_zh_pressed=0x7f0803ae;
  
  public static final int cp_core_icon_close=0x7f0803af;
  
  public static final int cp_download_confirm_close=0x7f0803b0;
  
  public static final int cp_loading=0x7f0803b1;
  
  public static final int cp_video_close=0x7f0803b2;
  
  /**
   * cp_video_mute and cp_video_no_mute are adjacent, 0x7f0803b3 and 0x7f0803b4, and each must be
   * read by name.
   */
  public static final int cp_video_mute=0x7f0803b3;
  
  public static final int cp_video_no_mute=0x7f0803b4;
  
  /**
   * The five design_ fields run unbroken from 0x7f0803b8 to 0x7f0803bc.
   */
  public static final int design_fab_background=0x7f0803b8;
  
  /**
   * design_ic_visibility and design_ic_visibility_off are two separate ids, 0x7f0803b9 and
   * 0x7f0803ba.
   */
  public static final int design_ic_visibility=0x7f0803b9;
  
  public static final int design_ic_visibility_off=0x7f0803ba;
  
  public static final int design_password_eye=0x7f0803bb;
  
  public static final int design_snackbar_background=0x7f0803bc;
  
  /**
   * farmK holds 0x7f080410 plus K for K from 0 to 9. For example, farm7 is 0x7f080417.
   */
  public static final int farm0=0x7f080410;
  
  public static final int farm1=0x7f080411;
  
  public static final int farm2=0x7f080412;
  
  public static final int farm3=0x7f080413;
  
  public static final int farm4=0x7f080414;
  
  public static final int farm5=0x7f080415;
  
  public static final int farm6=0x7f080416;
  
  public static final int farm7=0x7f080417;
  
  public static final int farm8=0x7f080418;
  
  public static final int farm9=0x7f080419;
  
  /**
   * The three focus_ fields run unbroken from 0x7f08041c to 0x7f08041e.
   */
  public static final int focus_failed=0x7f08041c;
  
  public static final int focus_focused=0x7f08041d;
  
  public static final int focus_focusing=0x7f08041e;
  
  /**
   * The seven fsm_mgp_ fields run unbroken from 0x7f080420 to 0x7f080426.
   */
  public static final int fsm_mgp_game_continue_wait_btn=0x7f080420;
  
  public static final int fsm_mgp_game_loading_bg=0x7f080421;
  
  public static final int fsm_mgp_game_loading_progress=0x7f080422;
  
  public static final int fsm_mgp_game_loading_progress_bg=0x7f080423;
  
  public static final int fsm_mgp_game_loading_retry_btn=0x7f080424;
  
  public static final int fsm_mgp_game_running_sud_test_logo=0x7f080425;
  
  public static final int fsm_mgp_progress_indeterminate_horizontal=0x7f080426;
  
  /**
   * The gdt_ pair is consecutive, 0x7f08046a for pause and 0x7f08046b for play.
   */
  public static final int gdt_ic_express_pause=0x7f08046a;
  
  public static final int gdt_ic_express_play=0x7f08046b;
  
  /**
   * gray_radius at 0x7f080470 and group_item_danmu at 0x7f080478 are separated by gaps on both
   * sides.
   */
  public static final int gray_radius=0x7f080470;
  
  public static final int group_item_danmu=0x7f080478;
  
  /**
   * group_level_n holds 0x7f08047d plus n for n from 1 to 6. For example, group_level_4 is
   * 0x7f080481. A level outside 1 to 6 has no field here.
   */
  public static final int group_level_1=0x7f08047e;
  
  public static final int group_level_2=0x7f08047f;
  
  public static final int group_level_3=0x7f080480;
  
  public static final int group_level_4=0x7f080481;
  
  public static final int group_level_5=0x7f080482;
  
  public static final int group_level_6=0x7f080483;
  
  /**
   * head_1 to head_3 hold 0x7f0804a0 to 0x7f0804a2. head_n is 0x7f08049f plus n.
   */
  public static final int head_1=0x7f0804a0;
  
  public static final int head_2=0x7f0804a1;
  
  public static final int head_3=0x7f0804a2;
  
  /**
   * The ic_ fields start here at 0x7f0805d0, a jump of 0x012e from head_3. They run to
   * ic_yongjiu_lock at 0x7f080b47 with many gaps. All ten fields that get their values in the
   * static initializer lie inside this run.
   */
  public static final int ic_accept=0x7f0805d0;
  
  public static final int ic_accept_video_match=0x7f0805d2;
  
  /**
   * ic_activity_more is 0x7f0805d5, three past ic_accept_video_match at 0x7f0805d2, so the run
   * already has gaps.
   */
  public static final int ic_activity_more=0x7f0805d5;
  
  public static final int ic_add_recommend=0x7f0805da;
  
  public static final int ic_add_wish=0x7f0805db;
  
  public static final int ic_all_game_bg=0x7f0805eb;
  
  public static final int ic_aperture=0x7f0805f0;
  
  public static final int ic_app_top_bg=0x7f0805f1;
  
  public static final int ic_arrow_down=0x7f0805f2;
  
  public static final int ic_auction=0x7f0805f4;
  
  public static final int ic_back_black_bold=0x7f0805ff;
  
  public static final int ic_before_video_match=0x7f080604;
  
  public static final int ic_bg_activate_vip=0x7f080605;
  
  public static final int ic_bg_userretention=0x7f080606;
  
  /**
   * ic_boy_white (0x7f08060b) and ic_girl_white (0x7f0806f6) are far apart in value because they
   * sort far apart by name.
   */
  public static final int ic_boy_white=0x7f08060b;
  
  public static final int ic_call_activity_close=0x7f080617;
  
  /**
   * ic_call_gender_boy and ic_call_gender_girl are consecutive, 0x7f080619 and 0x7f08061a. The
   * bg_call_gender_ pair sits at 0x7f0801c3 and 0x7f0801c4.
   */
  public static final int ic_call_gender_boy=0x7f080619;
  
  public static final int ic_call_gender_girl=0x7f08061a;
  
  public static final int ic_call_location=0x7f08061b;
  
  public static final int ic_cf_lv=0x7f08062b;
  
  public static final int ic_chat_hot_close=0x7f080630;
  
  public static final int ic_chat_message_tag=0x7f080631;
  
  public static final int ic_chat_room_bg=0x7f080633;
  
  public static final int ic_chatvip_open=0x7f080638;
  
  public static final int ic_checkbox_checked=0x7f08063b;
  
  public static final int ic_checkbox_normal=0x7f08063c;
  
  public static final int ic_circle_no_select=0x7f08063f;
  
  public static final int ic_circle_select=0x7f080640;
  
  public static final int ic_cite_delete=0x7f080641;
  
  public static final int ic_clap_hint_islike_bg=0x7f080644;
  
  public static final int ic_clock_black_24dp=0x7f080646;
  
  /**
   * Each ic_close variant is its own id: plain 0x7f080647, banner 0x7f080648, gold 0x7f08064d,
   * grey 0x7f08064e. Choosing by colour or place means picking the matching field.
   */
  public static final int ic_close=0x7f080647;
  
  public static final int ic_close_banner=0x7f080648;
  
  public static final int ic_close_gold=0x7f08064d;
  
  public static final int ic_close_grey=0x7f08064e;
  
  public static final int ic_close_menu=0x7f080651;
  
  public static final int ic_close_shadow=0x7f080654;
  
  public static final int ic_close_sign=0x7f080655;
  
  public static final int ic_close_tips_coll=0x7f080656;
  
  public static final int ic_close_white=0x7f080657;
  
  public static final int ic_collapse_room=0x7f080659;
  
  public static final int ic_common_stamp_bg=0x7f08065a;
  
  /**
   * This field is declared blank, with no initializer. Java requires exactly one assignment to a
   * blank static final before class initialization ends, and the static initializer gives it
   * 0x7f080660. That value sits between ic_common_stamp_bg at 0x7f08065a and the next field at
   * 0x7f080661.
   */
  public static final int ic_complete_user_info;
  
  /**
   * The four conversation like icons are not consecutive. Normal and no_like alternate with gaps:
   * 0x0661, 0x0663, 0x0665, 0x0667.
   */
  public static final int ic_conversation_big_like_normal=0x7f080661;
  
  public static final int ic_conversation_big_no_like=0x7f080663;
  
  public static final int ic_conversation_like_normal=0x7f080665;
  
  public static final int ic_conversation_no_like=0x7f080667;
  
  public static final int ic_convert_to_text_bg=0x7f08066a;
  
  public static final int ic_convert_to_text_ok_bg=0x7f08066b;
  
  public static final int ic_create_room=0x7f08066e;
  
  public static final int ic_credit=0x7f08066f;
  
  public static final int ic_credit_title=0x7f080670;
  
  /**
   * The four ic_default_ fields run unbroken from 0x7f080672 to 0x7f080675.
   */
  public static final int ic_default_circle=0x7f080672;
  
  public static final int ic_default_circle_head=0x7f080673;
  
  public static final int ic_default_conner=0x7f080674;
  
  public static final int ic_default_middle=0x7f080675;
  
  public static final int ic_delete_recommend=0x7f080678;
  
  public static final int ic_detail_user_info_group=0x7f080679;
  
  public static final int ic_dialog_cancel=0x7f08067c;
  
  public static final int ic_dialog_close=0x7f08067d;
  
  public static final int ic_dialog_wish_close=0x7f080684;
  
  public static final int ic_dialog_wish_tips=0x7f080685;
  
  /**
   * ic_drop_down, ic_drop_down_dark and ic_drop_up are consecutive, 0x7f08068a to 0x7f08068c, and
   * must be picked by name.
   */
  public static final int ic_drop_down=0x7f08068a;
  
  public static final int ic_drop_down_dark=0x7f08068b;
  
  public static final int ic_drop_up=0x7f08068c;
  
  /**
   * The ic_edit_ fields are not one run: clear 0x0692, empty 0x0693, gone 0x0694, visible 0x0697.
   */
  public static final int ic_edit_clear=0x7f080692;
  
  public static final int ic_edit_empty=0x7f080693;
  
  public static final int ic_edit_gone=0x7f080694;
  
  public static final int ic_edit_visible=0x7f080697;
  
  public static final int ic_emoji_empty=0x7f080699;
  
  public static final int ic_empty_friends=0x7f08069b;
  
  public static final int ic_empty_slot=0x7f08069d;
  
  public static final int ic_entry=0x7f08069f;
  
  public static final int ic_etiquette_division=0x7f0806a0;
  
  public static final int ic_exit_game_room=0x7f0806a5;
  
  public static final int ic_fangzhapian=0x7f0806aa;
  
  public static final int ic_farm_my_picking=0x7f0806ab;
  
  public static final int ic_farm_picking=0x7f0806ac;
  
  public static final int ic_farm_status=0x7f0806ad;
  
  /**
   * The three ic_feed_back_ fields are consecutive, 0x7f0806b4 to 0x7f0806b6.
   */
  public static final int ic_feed_back=0x7f0806b4;
  
  public static final int ic_feed_back_add=0x7f0806b5;
  
  public static final int ic_feed_back_video=0x7f0806b6;
  
  public static final int ic_flash_chat_tag=0x7f0806c2;
  
  public static final int ic_flash_light=0x7f0806c3;
  
  public static final int ic_float_close=0x7f0806c6;
  
  public static final int ic_fraud_prevention=0x7f0806cf;
  
  public static final int ic_free_chat_tag=0x7f0806d0;
  
  public static final int ic_free_video_match=0x7f0806d4;
  
  public static final int ic_game_room_none_data=0x7f0806e0;
  
  public static final int ic_game_room_setting=0x7f0806e1;
  
  public static final int ic_get_point=0x7f0806e8;
  
  public static final int ic_gift_in_desc=0x7f0806f0;
  
  public static final int ic_girl_white=0x7f0806f6;
  
  /**
   * The ic_gold_ fields differ in small ways, such as _dark or _ndfw, and each has its own value.
   * ic_gold is 0x7f0806fa and ic_gold_dark is 0x7f0806fd.
   */
  public static final int ic_gold=0x7f0806fa;
  
  public static final int ic_gold_back=0x7f0806fb;
  
  public static final int ic_gold_dark=0x7f0806fd;
  
  public static final int ic_gold_more_ndfw=0x7f0806fe;
  
  public static final int ic_gold_more_ndfw_dark=0x7f0806ff;
  
  public static final int ic_gold_small=0x7f080701;
  
  public static final int ic_gold_small_ndfw=0x7f080702;
  
  public static final int ic_gold_splash=0x7f080703;
  
  public static final int ic_good=0x7f080706;
  
  public static final int ic_group_chatroom_one=0x7f08070f;
  
  public static final int ic_group_chatroom_two=0x7f080710;
  
  public static final int ic_group_info_join=0x7f080726;
  
  /**
   * The ten ic_group_role_ fields run unbroken. man_ roles take 0x7f080730 to 0x7f080734 and
   * woman_ roles take 0x7f080735 to 0x7f080739, in the same role order. So each woman_ field
   * equals its man_ field plus 5: for owner, 0x7f080732 plus 5 is 0x7f080737.
   */
  public static final int ic_group_role_man_elder=0x7f080730;
  
  public static final int ic_group_role_man_member=0x7f080731;
  
  public static final int ic_group_role_man_owner=0x7f080732;
  
  public static final int ic_group_role_man_vice_patriarch=0x7f080733;
  
  public static final int ic_group_role_man_visitor=0x7f080734;
  
  public static final int ic_group_role_woman_elder=0x7f080735;
  
  public static final int ic_group_role_woman_member=0x7f080736;
  
  public static final int ic_group_role_woman_owner=0x7f080737;
  
  public static final int ic_group_role_woman_vice_patriarch=0x7f080738;
  
  public static final int ic_group_role_woman_visitor=0x7f080739;
  
  public static final int ic_guardian_success=0x7f080742;
  
  public static final int ic_guardian_tag=0x7f080743;
  
  public static final int ic_guide=0x7f080745;
  
  public static final int ic_guide_background=0x7f080746;
  
  /**
   * Blank field, assigned 0x7f08074b in the static initializer. It sits between
   * ic_guide_background at 0x7f080746 and ic_head_redpacket.
   */
  public static final int ic_head_airdrop;
  
  /**
   * Blank field, assigned 0x7f08074d in the static initializer. That is two past ic_head_airdrop,
   * not one, and below ic_her_fram_time at 0x7f080751.
   */
  public static final int ic_head_redpacket;
  
  public static final int ic_her_fram_time=0x7f080751;
  
  /**
   * Blank field, assigned 0x7f080755 in the static initializer. It sits between ic_her_fram_time
   * at 0x7f080751 and ic_im_chat_bg at 0x7f080759.
   */
  public static final int ic_home_reply;
  
  public static final int ic_im_chat_bg=0x7f080759;
  
  public static final int ic_img_del=0x7f08075b;
  
  /**
   * The ic_index_ fields run from 0x7f080763 to 0x7f08077d with gaps. ic_index_user_like to
   * ic_index_user_yse_like, 0x0779 to 0x077d, form an unbroken five.
   */
  public static final int ic_index_empty=0x7f080763;
  
  public static final int ic_index_nor_clike_like=0x7f08076f;
  
  public static final int ic_index_nor_like_chat=0x7f080770;
  
  public static final int ic_index_partner_indicator=0x7f080772;
  
  public static final int ic_index_title_like_chat=0x7f080776;
  
  public static final int ic_index_title_user_like=0x7f080777;
  
  public static final int ic_index_title_user_not_like=0x7f080778;
  
  public static final int ic_index_user_like=0x7f080779;
  
  public static final int ic_index_user_new=0x7f08077a;
  
  public static final int ic_index_user_no_like=0x7f08077b;
  
  public static final int ic_index_user_not_like=0x7f08077c;
  
  public static final int ic_index_user_yse_like=0x7f08077d;
  
  public static final int ic_intimacy_right=0x7f0807a7;
  
  public static final int ic_invite_bg=0x7f0807aa;
  
  public static final int ic_invite_close=0x7f0807ab;
  
  public static final int ic_item_slide=0x7f0807af;
  
  public static final int ic_jxgm=0x7f0807b8;
  
  public static final int ic_keyboard_black_24dp=0x7f0807b9;
  
  /**
   * The ten ic_label_ fields run unbroken from 0x7f0807bb to 0x7f0807c4.
   */
  public static final int ic_label_auth_anchor=0x7f0807bb;
  
  public static final int ic_label_auth_anchor_light=0x7f0807bc;
  
  public static final int ic_label_auth_bg=0x7f0807bd;
  
  public static final int ic_label_auth_real=0x7f0807be;
  
  public static final int ic_label_chatroom_bg=0x7f0807bf;
  
  public static final int ic_label_group_bg=0x7f0807c0;
  
  public static final int ic_label_my_head_bg_without_trea=0x7f0807c1;
  
  public static final int ic_label_sex_boy_bg=0x7f0807c2;
  
  public static final int ic_label_sex_girl_bg=0x7f0807c3;
  
  public static final int ic_label_vip=0x7f0807c4;
  
  /**
   * ic_launcher_round1 to ic_launcher_round3 hold 0x7f0807cb to 0x7f0807cd, and ic_launcher_roundn
   * is 0x7f0807ca plus n.
   */
  public static final int ic_launcher_round1=0x7f0807cb;
  
  public static final int ic_launcher_round2=0x7f0807cc;
  
  public static final int ic_launcher_round3=0x7f0807cd;
  
  public static final int ic_lazy_list=0x7f0807ce;
  
  public static final int ic_left_chat_room_bg=0x7f0807d0;
  
  /**
   * The two ic_live_call_camera_ fields are not adjacent. turn_off_new is 0x7f0807e8 and
   * turn_on_new is 0x7f0807ea.
   */
  public static final int ic_live_call_camera_turn_off_new=0x7f0807e8;
  
  public static final int ic_live_call_camera_turn_on_new=0x7f0807ea;
  
  public static final int ic_man_credit=0x7f080858;
  
  public static final int ic_meili_lv=0x7f080862;
  
  /**
   * The seven ic_menu_ fields run unbroken from 0x7f080863 to 0x7f080869. The _shadow and _white
   * forms are separate ids from their plain form.
   */
  public static final int ic_menu_edit=0x7f080863;
  
  public static final int ic_menu_edit_shadow=0x7f080864;
  
  public static final int ic_menu_filter=0x7f080865;
  
  public static final int ic_menu_more=0x7f080866;
  
  public static final int ic_menu_more_shadow=0x7f080867;
  
  public static final int ic_menu_more_white=0x7f080868;
  
  public static final int ic_menu_selected=0x7f080869;
  
  public static final int ic_message_man_white=0x7f08086f;
  
  public static final int ic_message_sign_tag=0x7f080875;
  
  public static final int ic_message_video=0x7f080878;
  
  public static final int ic_message_woman_white=0x7f080879;
  
  /**
   * The ic_mf_gold fields run unbroken from 0x7f08087b to 0x7f08087d, and the _ndfw one is its own
   * id.
   */
  public static final int ic_mf_gold=0x7f08087b;
  
  public static final int ic_mf_gold_ndfw=0x7f08087c;
  
  public static final int ic_mf_gold_text=0x7f08087d;
  
  public static final int ic_mine_auth_non_tag=0x7f080882;
  
  public static final int ic_mine_auth_tag=0x7f080883;
  
  public static final int ic_mine_chat_setting=0x7f080886;
  
  public static final int ic_mine_check_update=0x7f080888;
  
  public static final int ic_mine_clear_cache=0x7f080889;
  
  public static final int ic_mine_copy=0x7f08088a;
  
  public static final int ic_mine_income_new=0x7f080899;
  
  public static final int ic_mine_medals=0x7f08089c;
  
  public static final int ic_mine_my_black=0x7f08089d;
  
  public static final int ic_mine_my_trend=0x7f08089e;
  
  public static final int ic_mine_nv_rechage_gold=0x7f0808a0;
  
  public static final int ic_mine_privacy_setting=0x7f0808a1;
  
  public static final int ic_mine_who_see_me=0x7f0808b5;
  
  public static final int ic_mini_game_right=0x7f0808b6;
  
  public static final int ic_msg_location=0x7f0808cb;
  
  /**
   * These ic_mtrl_ fields, 0x7f0808d2 to 0x7f0808d5, are separate from the mtrl_ fields, which
   * start at 0x7f080d94.
   */
  public static final int ic_mtrl_checked_circle=0x7f0808d2;
  
  public static final int ic_mtrl_chip_checked_black=0x7f0808d3;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f0808d4;
  
  public static final int ic_mtrl_chip_close_circle=0x7f0808d5;
  
  public static final int ic_my_fram_time=0x7f0808da;
  
  public static final int ic_myself_share_room=0x7f0808dd;
  
  /**
   * The four ic_new_gold_ fields run unbroken from 0x7f0808de to 0x7f0808e1.
   */
  public static final int ic_new_gold_pay_bg=0x7f0808de;
  
  public static final int ic_new_gold_row=0x7f0808df;
  
  public static final int ic_new_gold_wall=0x7f0808e0;
  
  public static final int ic_new_gold_wall_text=0x7f0808e1;
  
  public static final int ic_new_person_message=0x7f0808e4;
  
  public static final int ic_new_person_video=0x7f0808e5;
  
  public static final int ic_new_sing_close=0x7f0808e6;
  
  public static final int ic_no_recommend=0x7f0808f1;
  
  public static final int ic_no_satisfy_select=0x7f0808f3;
  
  public static final int ic_nongchang_item_bg=0x7f080901;
  
  public static final int ic_notice_float_bg=0x7f080904;
  
  public static final int ic_notice_float_close=0x7f080905;
  
  public static final int ic_nv_leave_rk=0x7f08090f;
  
  public static final int ic_nv_leave_text=0x7f080910;
  
  public static final int ic_online_avater2=0x7f08091e;
  
  public static final int ic_other_share_room=0x7f080923;
  
  public static final int ic_palying_game_tag=0x7f080926;
  
  public static final int ic_pause=0x7f080928;
  
  /**
   * The five ic_photo_ fields run unbroken from 0x7f080945 to 0x7f080949. The _boy and _girl forms
   * are distinct ids.
   */
  public static final int ic_photo_auth=0x7f080945;
  
  public static final int ic_photo_auth_user_info=0x7f080946;
  
  public static final int ic_photo_validation=0x7f080947;
  
  public static final int ic_photo_validation_boy=0x7f080948;
  
  public static final int ic_photo_validation_girl=0x7f080949;
  
  public static final int ic_pluckable=0x7f080953;
  
  public static final int ic_popup_close=0x7f08095b;
  
  public static final int ic_popup_recharge_selected=0x7f08095f;
  
  public static final int ic_press=0x7f080962;
  
  public static final int ic_privilege_lock=0x7f080964;
  
  public static final int ic_qr_code=0x7f080965;
  
  public static final int ic_quick_match=0x7f080967;
  
  /**
   * ic_rb_normal and ic_rb_select are consecutive, 0x7f080970 and 0x7f080971. The next field,
   * ic_real_people, continues the run at 0x7f080972.
   */
  public static final int ic_rb_normal=0x7f080970;
  
  public static final int ic_rb_select=0x7f080971;
  
  public static final int ic_real_people=0x7f080972;
  
  /**
   * Blank field, assigned 0x7f080973 in the static initializer. That is directly after
   * ic_real_people at 0x7f080972, and the two are separate ids despite their close names.
   */
  public static final int ic_real_person;
  
  public static final int ic_rechaege_gold=0x7f080978;
  
  public static final int ic_recharge_love=0x7f08097d;
  
  public static final int ic_recharge_text=0x7f080982;
  
  public static final int ic_recharge_video_pay_close=0x7f080984;
  
  public static final int ic_recommend_star=0x7f080986;
  
  public static final int ic_record_btn_cancle_bg=0x7f08098b;
  
  public static final int ic_record_btn_cancle_ok_bg=0x7f08098c;
  
  public static final int ic_recordagain=0x7f080996;
  
  public static final int ic_recored_big=0x7f080997;
  
  public static final int ic_red_dot=0x7f08099a;
  
  public static final int ic_red_open=0x7f08099b;
  
  /**
   * Blank field, assigned 0x7f0809a8 in the static initializer. It sits between ic_red_open at
   * 0x7f08099b and ic_return at 0x7f0809ac.
   */
  public static final int ic_reply_message;
  
  /**
   * The three ic_return fields are not one run: plain 0x09ac, shadow 0x09ae, white 0x09af.
   */
  public static final int ic_return=0x7f0809ac;
  
  public static final int ic_return_shadow=0x7f0809ae;
  
  public static final int ic_return_white=0x7f0809af;
  
  public static final int ic_right_chat_room_bg=0x7f0809b1;
  
  public static final int ic_right_rechage=0x7f0809b2;
  
  public static final int ic_right_white=0x7f0809b3;
  
  /**
   * Blank field, assigned 0x7f0809b4 in the static initializer. That is directly after
   * ic_right_white at 0x7f0809b3 and below ic_room_setting_right at 0x7f0809b8.
   */
  public static final int ic_rmb;
  
  public static final int ic_room_setting_right=0x7f0809b8;
  
  public static final int ic_satisfy_select=0x7f0809bc;
  
  public static final int ic_scan_face=0x7f0809be;
  
  public static final int ic_search=0x7f0809c1;
  
  public static final int ic_search_menu=0x7f0809c2;
  
  /**
   * The ic_seconds_ fields span 0x7f0809c3 to 0x7f0809ca, and only 0x09c4 is skipped.
   */
  public static final int ic_seconds_auto_answer=0x7f0809c3;
  
  public static final int ic_seconds_face_lose=0x7f0809c5;
  
  public static final int ic_seconds_loading=0x7f0809c6;
  
  public static final int ic_seconds_more_testimonials=0x7f0809c7;
  
  public static final int ic_seconds_nomarl=0x7f0809c8;
  
  public static final int ic_seconds_not_turned_on=0x7f0809c9;
  
  public static final int ic_seconds_open=0x7f0809ca;
  
  public static final int ic_select_game=0x7f0809cd;
  
  public static final int ic_select_paly_game=0x7f0809d3;
  
  public static final int ic_selected_game_tag=0x7f0809d6;
  
  public static final int ic_senior_sign_yj=0x7f0809d7;
  
  public static final int ic_senior_sign_yj_new=0x7f0809d8;
  
  /**
   * Blank field, assigned 0x7f0809d9 in the static initializer. It sits between
   * ic_senior_sign_yj_new at 0x7f0809d8 and ic_setting_chat_bg at 0x7f0809da, so together they
   * form an unbroken three.
   */
  public static final int ic_service_wechat;
  
  public static final int ic_setting_chat_bg=0x7f0809da;
  
  public static final int ic_setting_remark=0x7f0809dc;
  
  public static final int ic_setting_xiangji=0x7f0809dd;
  
  public static final int ic_shadow_bg=0x7f0809de;
  
  public static final int ic_sign_alipay=0x7f0809e5;
  
  public static final int ic_sign_in_rukou=0x7f0809e9;
  
  public static final int ic_sign_in_rukou_ndfw=0x7f0809ea;
  
  /**
   * The four ic_sign_light and ic_sign_success fields run unbroken from 0x7f0809eb to 0x7f0809ee.
   */
  public static final int ic_sign_light=0x7f0809eb;
  
  public static final int ic_sign_light_success=0x7f0809ec;
  
  public static final int ic_sign_success=0x7f0809ed;
  
  public static final int ic_sign_success_text=0x7f0809ee;
  
  public static final int ic_sign_user_head_splash=0x7f0809f3;
  
  public static final int ic_sign_wechat_pay=0x7f0809f4;
  
  public static final int ic_star=0x7f0809fc;
  
  public static final int ic_suiji_game_name=0x7f080a02;
  
  public static final int ic_summon=0x7f080a03;
  
  /**
   * ic_switch_close and ic_switch_open are consecutive, 0x7f080a05 and 0x7f080a06.
   */
  public static final int ic_switch_close=0x7f080a05;
  
  public static final int ic_switch_open=0x7f080a06;
  
  public static final int ic_system_tips=0x7f080a0a;
  
  public static final int ic_take_shot=0x7f080a0d;
  
  public static final int ic_text_setting=0x7f080a0f;
  
  public static final int ic_tips_coll=0x7f080a11;
  
  public static final int ic_tips_sh=0x7f080a12;
  
  /**
   * Blank field, assigned 0x7f080a19 in the static initializer. It is a different id from
   * ic_video_card_recharge, which is 0x7f080ad3 despite the similar name.
   */
  public static final int ic_top_video_card_recharge;
  
  /**
   * Blank field, assigned 0x7f080a1a in the static initializer. That is one past
   * ic_top_video_card_recharge and one below ic_topic_delete at 0x7f080a1b. It is separate from
   * ic_video_card_recharged at 0x7f080ad4.
   */
  public static final int ic_top_video_card_recharged;
  
  public static final int ic_topic_delete=0x7f080a1b;
  
  public static final int ic_toplay=0x7f080a1c;
  
  /**
   * The like and no_like ic_trend_ fields are scattered: 0x0a22, 0x0a23, 0x0a2a, 0x0a2e. Each
   * state must be read through its own field.
   */
  public static final int ic_trend_big_like_sel=0x7f080a22;
  
  public static final int ic_trend_big_no_like_sel=0x7f080a23;
  
  public static final int ic_trend_label_my_head_bg=0x7f080a29;
  
  public static final int ic_trend_like_sel=0x7f080a2a;
  
  public static final int ic_trend_no_like_sel=0x7f080a2e;
  
  public static final int ic_trend_voice_select=0x7f080a46;
  
  public static final int ic_trends_like_s=0x7f080a52;
  
  public static final int ic_tx_etiquette_division=0x7f080a6a;
  
  public static final int ic_up=0x7f080a6c;
  
  public static final int ic_up_video_show_tag=0x7f080a6d;
  
  public static final int ic_up_video_show_text=0x7f080a6e;
  
  public static final int ic_update_top_bg=0x7f080a6f;
  
  public static final int ic_user_accost=0x7f080a71;
  
  public static final int ic_user_accost_null=0x7f080a72;
  
  public static final int ic_user_chat=0x7f080a7f;
  
  public static final int ic_user_desc=0x7f080a82;
  
  public static final int ic_user_index_clap=0x7f080a9e;
  
  public static final int ic_user_info_card_ranking_charm=0x7f080a9f;
  
  public static final int ic_user_info_card_ranking_rich=0x7f080aa0;
  
  public static final int ic_user_intimacy=0x7f080aa2;
  
  public static final int ic_user_match_loading=0x7f080aa5;
  
  /**
   * ic_video_card_recharge and ic_video_card_recharged, 0x7f080ad3 and 0x7f080ad4, are not the
   * same ids as the ic_top_video_card_ pair at 0x7f080a19 and 0x7f080a1a.
   */
  public static final int ic_video_card_recharge=0x7f080ad3;
  
  public static final int ic_video_card_recharged=0x7f080ad4;
  
  public static final int ic_video_card_vip=0x7f080ad5;
  
  public static final int ic_video_more=0x7f080ae9;
  
  public static final int ic_video_report_tips=0x7f080aed;
  
  public static final int ic_video_vip=0x7f080af7;
  
  public static final int ic_vip_rights=0x7f080b00;
  
  public static final int ic_vip_tag=0x7f080b01;
  
  public static final int ic_vip_upgrade=0x7f080b02;
  
  public static final int ic_voice_like_no=0x7f080b0b;
  
  public static final int ic_voice_liked=0x7f080b0c;
  
  /**
   * ic_voice_pause and ic_voice_play, 0x7f080b19 and 0x7f080b1a, are separate from
   * icon_voice_pause and icon_voice_play at 0x7f080c55 and 0x7f080c56.
   */
  public static final int ic_voice_pause=0x7f080b19;
  
  public static final int ic_voice_play=0x7f080b1a;
  
  public static final int ic_voice_record=0x7f080b1b;
  
  public static final int ic_voice_state=0x7f080b1f;
  
  public static final int ic_voice_volume=0x7f080b20;
  
  public static final int ic_web_back=0x7f080b31;
  
  public static final int ic_web_close=0x7f080b32;
  
  public static final int ic_wechat_auth=0x7f080b36;
  
  public static final int ic_wechat_non_auth=0x7f080b3b;
  
  public static final int ic_wechat_ruth=0x7f080b3d;
  
  public static final int ic_wings=0x7f080b43;
  
  public static final int ic_wish_gift_bg=0x7f080b44;
  
  public static final int ic_wish_love=0x7f080b45;
  
  /**
   * ic_yongjiu_lock at 0x7f080b47 closes the ic_ run. The icon_ fields begin at 0x7f080bbc, after
   * a step of 0x75.
   */
  public static final int ic_yongjiu_lock=0x7f080b47;
  
  /**
   * The icon_ fields span 0x7f080bbc to 0x7f080c5a with gaps, and they are a separate set from the
   * ic_ fields.
   */
  public static final int icon_btn_vedio_show=0x7f080bbc;
  
  public static final int icon_clip_from_pop=0x7f080bc3;
  
  public static final int icon_close_black=0x7f080bc4;
  
  public static final int icon_dialog_gold=0x7f080bd4;
  
  public static final int icon_dialog_video_card=0x7f080bd5;
  
  public static final int icon_fast_pay_gold=0x7f080bde;
  
  public static final int icon_follows_error=0x7f080be2;
  
  public static final int icon_gender_female=0x7f080be3;
  
  public static final int icon_gender_male=0x7f080be4;
  
  /**
   * The seven icon_level_ fields run unbroken from 0x7f080bf8 to 0x7f080bfe. The _bg_ forms come
   * first because they sort first by name.
   */
  public static final int icon_level_bg_height=0x7f080bf8;
  
  public static final int icon_level_bg_height_light=0x7f080bf9;
  
  public static final int icon_level_bg_low=0x7f080bfa;
  
  public static final int icon_level_bg_middle=0x7f080bfb;
  
  public static final int icon_level_height=0x7f080bfc;
  
  public static final int icon_level_low=0x7f080bfd;
  
  public static final int icon_level_middle=0x7f080bfe;
  
  /**
   * icon_new_message_hint at 0x7f080c16 stands between gaps, after icon_level_middle at
   * 0x7f080bfe.
   */
  public static final int icon_new_message_hint=0x7f080c16;
  
  public static final int icon_pay_gold2=0x7f080c20;
  
  public static final int icon_real_name_auth=0x7f080c23;
  
  public static final int icon_real_person_auth=0x7f080c24;
  
  public static final int icon_sign_num=0x7f080c2c;
  
  public static final int icon_topbar_return=0x7f080c31;
  
  public static final int icon_trend_blue_praise=0x7f080c39;
  
  public static final int icon_trend_red_praise=0x7f080c40;
  
  public static final int icon_user_back=0x7f080c43;
  
  public static final int icon_user_edit=0x7f080c45;
  
  public static final int icon_user_more=0x7f080c47;
  
  public static final int icon_user_no_auth=0x7f080c49;
  
  public static final int icon_user_recording=0x7f080c4b;
  
  public static final int icon_user_zan=0x7f080c53;
  
  public static final int icon_voice_pause=0x7f080c55;
  
  public static final int icon_voice_play=0x7f080c56;
  
  /**
   * The four icon_wealth_level_ fields run unbroken from 0x7f080c57 to 0x7f080c5a. They are
   * separate from the bg_wealth_level_tag_ run at 0x7f080310.
   */
  public static final int icon_wealth_level_height=0x7f080c57;
  
  public static final int icon_wealth_level_height_light=0x7f080c58;
  
  public static final int icon_wealth_level_low=0x7f080c59;
  
  public static final int icon_wealth_level_middle=0x7f080c5a;
  
  /**
   * img is a field name of its own and holds 0x7f080c5d.
   */
  public static final int img=0x7f080c5d;
  
  /**
   * The indicator_ fields are not one run: 0x0c62, 0x0c63, 0x0c69, 0x0c6b.
   */
  public static final int indicator_drawable_selected=0x7f080c62;
  
  public static final int indicator_drawable_unselected=0x7f080c63;
  
  public static final int indicator_selected_radius=0x7f080c69;
  
  public static final int indicator_unselected_radius=0x7f080c6b;
  
  /**
   * The ksad_ fields run unbroken from 0x7f080c75 to 0x7f080d69. That is 245 fields, since 0x0d69
   * minus 0x0c75 is 0xf4, which is 244 steps.
   */
  public static final int ksad_ad_dislike_bottom=0x7f080c75;
  
  public static final int ksad_ad_dislike_gray=0x7f080c76;
  
  public static final int ksad_ad_hand=0x7f080c77;
  
  public static final int ksad_ad_icon=0x7f080c78;
  
  public static final int ksad_ad_live_end=0x7f080c79;
  
  public static final int ksad_api_default_app_icon=0x7f080c7a;
  
  public static final int ksad_arrow_left=0x7f080c7b;
  
  public static final int ksad_author_circle=0x7f080c7c;
  
  public static final int ksad_author_icon_bg=0x7f080c7d;
  
  public static final int ksad_button_bg=0x7f080c7e;
  
  public static final int ksad_click_wave_bg=0x7f080c7f;
  
  public static final int ksad_close_bg=0x7f080c80;
  
  public static final int ksad_compliance_view_bg=0x7f080c81;
  
  public static final int ksad_compliance_white_bg=0x7f080c82;
  
  public static final int ksad_coupon_dialog_action_btn_bg=0x7f080c83;
  
  public static final int ksad_coupon_dialog_bg=0x7f080c84;
  
  public static final int ksad_default_app_icon=0x7f080c85;
  
  public static final int ksad_download_progress_mask_bg=0x7f080c86;
  
  public static final int ksad_draw_bottom_bg=0x7f080c87;
  
  public static final int ksad_draw_card_close=0x7f080c88;
  
  public static final int ksad_draw_card_white_bg=0x7f080c89;
  
  public static final int ksad_draw_concert_light_bg=0x7f080c8a;
  
  public static final int ksad_draw_convert_light_press=0x7f080c8b;
  
  public static final int ksad_draw_convert_light_unpress=0x7f080c8c;
  
  public static final int ksad_draw_convert_normal_bg=0x7f080c8d;
  
  public static final int ksad_draw_download_progress=0x7f080c8e;
  
  public static final int ksad_draw_follow_arrow_down=0x7f080c8f;
  
  public static final int ksad_draw_follow_btn_bg=0x7f080c90;
  
  public static final int ksad_draw_live_actionbar_shop_bg=0x7f080c91;
  
  public static final int ksad_draw_live_bottom_base_bg=0x7f080c92;
  
  public static final int ksad_draw_live_button_bg=0x7f080c93;
  
  public static final int ksad_feed_actionbar_before_bg=0x7f080c94;
  
  public static final int ksad_feed_actionbar_cover_bg=0x7f080c95;
  
  public static final int ksad_feed_actionbar_cover_normal=0x7f080c96;
  
  public static final int ksad_feed_actionbar_cover_pressed=0x7f080c97;
  
  public static final int ksad_feed_actionbar_h5_cover=0x7f080c98;
  
  public static final int ksad_feed_app_download_before_bg=0x7f080c99;
  
  public static final int ksad_feed_app_h5_before_bg=0x7f080c9a;
  
  public static final int ksad_feed_biserial_bg=0x7f080c9b;
  
  public static final int ksad_feed_download_progress=0x7f080c9c;
  
  public static final int ksad_feed_download_progress_novel=0x7f080c9d;
  
  public static final int ksad_feed_immerse_image_bg=0x7f080c9e;
  
  public static final int ksad_feed_immerse_video_bg=0x7f080c9f;
  
  public static final int ksad_feed_novel_bg=0x7f080ca0;
  
  public static final int ksad_feed_novel_bottom_bg=0x7f080ca1;
  
  public static final int ksad_feed_shake_bg=0x7f080ca2;
  
  public static final int ksad_feed_webview_bg=0x7f080ca3;
  
  public static final int ksad_ic_arrow_right=0x7f080ca4;
  
  public static final int ksad_ic_arrow_right_main_color=0x7f080ca5;
  
  public static final int ksad_ic_clock=0x7f080ca6;
  
  public static final int ksad_ic_clock_grey=0x7f080ca7;
  
  public static final int ksad_ic_default_user_avatar=0x7f080ca8;
  
  public static final int ksad_ic_fire=0x7f080ca9;
  
  public static final int ksad_ic_reflux_recommend=0x7f080caa;
  
  public static final int ksad_ic_rotate_line=0x7f080cab;
  
  public static final int ksad_ic_rotate_phone=0x7f080cac;
  
  public static final int ksad_ic_shake_combo_hand=0x7f080cad;
  
  public static final int ksad_ic_shake_hand=0x7f080cae;
  
  public static final int ksad_ic_shake_phone=0x7f080caf;
  
  public static final int ksad_icon_auto_close=0x7f080cb0;
  
  public static final int ksad_image_player_sweep1=0x7f080cb1;
  
  public static final int ksad_image_player_sweep2=0x7f080cb2;
  
  public static final int ksad_install_dialog_bg=0x7f080cb3;
  
  public static final int ksad_install_tips_bg=0x7f080cb4;
  
  public static final int ksad_install_tips_bottom_bg=0x7f080cb5;
  
  public static final int ksad_install_tips_btn_install_bg=0x7f080cb6;
  
  public static final int ksad_install_tips_btn_install_bottom_bg=0x7f080cb7;
  
  public static final int ksad_install_tips_ic_close=0x7f080cb8;
  
  public static final int ksad_interstitial_actionbar_app_progress=0x7f080cb9;
  
  public static final int ksad_interstitial_btn_bg=0x7f080cba;
  
  public static final int ksad_interstitial_btn_voice=0x7f080cbb;
  
  public static final int ksad_interstitial_btn_watch_continue_bg=0x7f080cbc;
  
  public static final int ksad_interstitial_close=0x7f080cbd;
  
  public static final int ksad_interstitial_intercept_dialog_bg=0x7f080cbe;
  
  public static final int ksad_interstitial_left_arrow=0x7f080cbf;
  
  public static final int ksad_interstitial_left_slide_bg=0x7f080cc0;
  
  public static final int ksad_interstitial_mute=0x7f080cc1;
  
  public static final int ksad_interstitial_playable_timer_bg=0x7f080cc2;
  
  public static final int ksad_interstitial_right_arrow=0x7f080cc3;
  
  public static final int ksad_interstitial_right_slide_bg=0x7f080cc4;
  
  public static final int ksad_interstitial_toast_bg=0x7f080cc5;
  
  public static final int ksad_interstitial_toast_logo=0x7f080cc6;
  
  public static final int ksad_interstitial_unmute=0x7f080cc7;
  
  public static final int ksad_interstitial_video_play=0x7f080cc8;
  
  public static final int ksad_jinniu_light_sweep=0x7f080cc9;
  
  /**
   * The repeated prefix is part of these names as written. They still sit inside the unbroken
   * ksad_ run, starting at 0x7f080cca.
   */
  public static final int ksad_ksad_reward_btn_blue_bg=0x7f080cca;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f080ccb;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f080ccc;
  
  public static final int ksad_live_icon_corner_badge_bg=0x7f080ccd;
  
  public static final int ksad_live_top_back=0x7f080cce;
  
  public static final int ksad_logo_bg_big_radius=0x7f080ccf;
  
  public static final int ksad_logo_gray=0x7f080cd0;
  
  public static final int ksad_logo_white=0x7f080cd1;
  
  public static final int ksad_main_color_card_bg=0x7f080cd2;
  
  public static final int ksad_message_toast_2_bg=0x7f080cd3;
  
  public static final int ksad_message_toast_bg=0x7f080cd4;
  
  public static final int ksad_native_rotate_alpha_phone=0x7f080cd5;
  
  public static final int ksad_native_rotate_circle=0x7f080cd6;
  
  public static final int ksad_native_rotate_line=0x7f080cd7;
  
  public static final int ksad_native_rotate_phone=0x7f080cd8;
  
  public static final int ksad_native_video_duration_bg=0x7f080cd9;
  
  public static final int ksad_navi_back_selector=0x7f080cda;
  
  public static final int ksad_navi_close_selector=0x7f080cdb;
  
  /**
   * Each ksad_navigation_ field and its _pressed partner are adjacent, from 0x7f080cdc to
   * 0x7f080cdf, and each is read by name.
   */
  public static final int ksad_navigation_back=0x7f080cdc;
  
  public static final int ksad_navigation_back_pressed=0x7f080cdd;
  
  public static final int ksad_navigation_close=0x7f080cde;
  
  public static final int ksad_navigation_close_pressed=0x7f080cdf;
  
  public static final int ksad_notification_control_btn_bg_checked=0x7f080ce0;
  
  public static final int ksad_notification_control_btn_bg_unchecked=0x7f080ce1;
  
  public static final int ksad_notification_default_icon=0x7f080ce2;
  
  public static final int ksad_notification_install_bg=0x7f080ce3;
  
  public static final int ksad_notification_progress=0x7f080ce4;
  
  public static final int ksad_notification_small_icon=0x7f080ce5;
  
  public static final int ksad_page_close=0x7f080ce6;
  
  public static final int ksad_photo_video_play_icon_2=0x7f080ce7;
  
  public static final int ksad_play_again_dialog_img=0x7f080ce8;
  
  public static final int ksad_play_again_dialog_img_bg=0x7f080ce9;
  
  public static final int ksad_playable_pre_tips_bg=0x7f080cea;
  
  public static final int ksad_reward_apk_stars_divider=0x7f080ceb;
  
  public static final int ksad_reward_apk_tags_divider=0x7f080cec;
  
  public static final int ksad_reward_call_bg=0x7f080ced;
  
  public static final int ksad_reward_card_bg=0x7f080cee;
  
  public static final int ksad_reward_card_close=0x7f080cef;
  
  public static final int ksad_reward_card_tag_bg=0x7f080cf0;
  
  public static final int ksad_reward_card_tag_white_bg=0x7f080cf1;
  
  public static final int ksad_reward_deep_task_icon_bg=0x7f080cf2;
  
  public static final int ksad_reward_deep_task_view_bg=0x7f080cf3;
  
  public static final int ksad_reward_follow_add=0x7f080cf4;
  
  public static final int ksad_reward_follow_arrow_down=0x7f080cf5;
  
  public static final int ksad_reward_gift=0x7f080cf6;
  
  public static final int ksad_reward_install_btn_bg=0x7f080cf7;
  
  public static final int ksad_reward_jinniu_close=0x7f080cf8;
  
  public static final int ksad_reward_live_action_bottom_bg=0x7f080cf9;
  
  public static final int ksad_reward_live_app_download_bg=0x7f080cfa;
  
  public static final int ksad_reward_live_download_progress=0x7f080cfb;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f080cfc;
  
  public static final int ksad_reward_live_end_bottom_bg=0x7f080cfd;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f080cfe;
  
  public static final int ksad_reward_open_land_page_time_bg=0x7f080cff;
  
  public static final int ksad_reward_order_card_coupon_divider=0x7f080d00;
  
  public static final int ksad_reward_origrin_live_actionbar_bg=0x7f080d01;
  
  public static final int ksad_reward_origrin_live_button_bg=0x7f080d02;
  
  public static final int ksad_reward_preview_bottom_bg=0x7f080d03;
  
  public static final int ksad_reward_preview_close=0x7f080d04;
  
  public static final int ksad_reward_preview_top_gift=0x7f080d05;
  
  public static final int ksad_reward_preview_topbar_progress=0x7f080d06;
  
  public static final int ksad_reward_red_right_arrow=0x7f080d07;
  
  public static final int ksad_reward_reflux_recommand=0x7f080d08;
  
  public static final int ksad_reward_reflux_title_close=0x7f080d09;
  
  public static final int ksad_reward_step_big_icon_forground=0x7f080d0a;
  
  public static final int ksad_reward_step_icon_bg_unchecked=0x7f080d0b;
  
  public static final int ksad_reward_step_icon_checked=0x7f080d0c;
  
  public static final int ksad_reward_task_dialog_bg=0x7f080d0d;
  
  public static final int ksad_sdk_logo=0x7f080d0e;
  
  public static final int ksad_seconed_confirm_bg=0x7f080d0f;
  
  public static final int ksad_seekbar_btn_slider=0x7f080d10;
  
  public static final int ksad_seekbar_btn_slider_gray=0x7f080d11;
  
  public static final int ksad_shake_center_bg=0x7f080d12;
  
  public static final int ksad_shake_layout_bg=0x7f080d13;
  
  public static final int ksad_shake_tips_bg=0x7f080d14;
  
  public static final int ksad_shake_tips_icon_bg=0x7f080d15;
  
  public static final int ksad_skip_view_bg=0x7f080d16;
  
  public static final int ksad_slide_hand=0x7f080d17;
  
  public static final int ksad_slide_hand_bg=0x7f080d18;
  
  public static final int ksad_slide_square_bg_shape=0x7f080d19;
  
  public static final int ksad_splash_actionbar_bg=0x7f080d1a;
  
  public static final int ksad_splash_base_arrows=0x7f080d1b;
  
  public static final int ksad_splash_bg_slide=0x7f080d1c;
  
  public static final int ksad_splash_default_bgimg=0x7f080d1d;
  
  public static final int ksad_splash_default_icon=0x7f080d1e;
  
  public static final int ksad_splash_down_highlight_arrow=0x7f080d1f;
  
  public static final int ksad_splash_endcard_btn_bg=0x7f080d20;
  
  public static final int ksad_splash_endcard_close=0x7f080d21;
  
  public static final int ksad_splash_endcard_close_bg=0x7f080d22;
  
  public static final int ksad_splash_endcard_giftbox=0x7f080d23;
  
  public static final int ksad_splash_endcard_title=0x7f080d24;
  
  public static final int ksad_splash_float_white_bg=0x7f080d25;
  
  public static final int ksad_splash_hand=0x7f080d26;
  
  /**
   * The four ksad_splash_hand_ corner fields run unbroken from 0x7f080d27 to 0x7f080d2a, in the
   * name order lb, lt, rb, rt.
   */
  public static final int ksad_splash_hand_lb=0x7f080d27;
  
  public static final int ksad_splash_hand_lt=0x7f080d28;
  
  public static final int ksad_splash_hand_rb=0x7f080d29;
  
  public static final int ksad_splash_hand_rt=0x7f080d2a;
  
  public static final int ksad_splash_left_highlight_arrow=0x7f080d2b;
  
  public static final int ksad_splash_logo=0x7f080d2c;
  
  public static final int ksad_splash_logo_bg=0x7f080d2d;
  
  public static final int ksad_splash_mute=0x7f080d2e;
  
  public static final int ksad_splash_mute_pressed=0x7f080d2f;
  
  public static final int ksad_splash_right_highlight_arrow=0x7f080d30;
  
  public static final int ksad_splash_rotate_combo_left_arrow=0x7f080d31;
  
  public static final int ksad_splash_rotate_combo_phone=0x7f080d32;
  
  public static final int ksad_splash_rotate_combo_right_arrow=0x7f080d33;
  
  public static final int ksad_splash_rotate_type_two=0x7f080d34;
  
  public static final int ksad_splash_shake_combo_border=0x7f080d35;
  
  public static final int ksad_splash_shake_combo_button=0x7f080d36;
  
  public static final int ksad_splash_side_bg=0x7f080d37;
  
  public static final int ksad_splash_slide_animation_hand=0x7f080d38;
  
  public static final int ksad_splash_slide_round_bg=0x7f080d39;
  
  public static final int ksad_splash_slide_round_white_bg=0x7f080d3a;
  
  public static final int ksad_splash_slide_square_bg=0x7f080d3b;
  
  public static final int ksad_splash_slide_tag=0x7f080d3c;
  
  public static final int ksad_splash_sound_selector=0x7f080d3d;
  
  public static final int ksad_splash_unmute=0x7f080d3e;
  
  public static final int ksad_splash_unmute_pressed=0x7f080d3f;
  
  public static final int ksad_splash_up_highlight_arrow=0x7f080d40;
  
  public static final int ksad_splash_vplus_close=0x7f080d41;
  
  public static final int ksad_split_mini_video_close_btn=0x7f080d42;
  
  public static final int ksad_star_checked=0x7f080d43;
  
  public static final int ksad_star_half=0x7f080d44;
  
  public static final int ksad_star_unchecked=0x7f080d45;
  
  public static final int ksad_tips_card_bg=0x7f080d46;
  
  public static final int ksad_toast_corner_bg=0x7f080d47;
  
  public static final int ksad_toast_text=0x7f080d48;
  
  public static final int ksad_video_actionbar_app_progress=0x7f080d49;
  
  public static final int ksad_video_actionbar_cover_bg=0x7f080d4a;
  
  public static final int ksad_video_actionbar_cover_normal=0x7f080d4b;
  
  public static final int ksad_video_actionbar_cover_pressed=0x7f080d4c;
  
  public static final int ksad_video_actionbar_h5_bg=0x7f080d4d;
  
  /**
   * The numbers in these three names do not match their values. _12_, _16_ and _20_ take
   * consecutive entries 0x0d4e, 0x0d4f and 0x0d50.
   */
  public static final int ksad_video_app_12_bg=0x7f080d4e;
  
  public static final int ksad_video_app_16_bg=0x7f080d4f;
  
  public static final int ksad_video_app_20_bg=0x7f080d50;
  
  public static final int ksad_video_btn_bg=0x7f080d51;
  
  public static final int ksad_video_closedialog_bg=0x7f080d52;
  
  public static final int ksad_video_install_bg=0x7f080d53;
  
  public static final int ksad_video_play_165=0x7f080d54;
  
  public static final int ksad_video_play_176=0x7f080d55;
  
  public static final int ksad_video_player_back_btn=0x7f080d56;
  
  public static final int ksad_video_player_exit_fullscreen_btn=0x7f080d57;
  
  public static final int ksad_video_player_fullscreen_btn=0x7f080d58;
  
  public static final int ksad_video_player_pause_btn=0x7f080d59;
  
  public static final int ksad_video_player_pause_center=0x7f080d5a;
  
  public static final int ksad_video_player_play_btn=0x7f080d5b;
  
  public static final int ksad_video_progress=0x7f080d5c;
  
  public static final int ksad_video_progress_normal=0x7f080d5d;
  
  public static final int ksad_video_reward_deep_task_icon=0x7f080d5e;
  
  public static final int ksad_video_reward_icon=0x7f080d5f;
  
  public static final int ksad_video_skip_icon=0x7f080d60;
  
  public static final int ksad_video_sound_close=0x7f080d61;
  
  public static final int ksad_video_sound_open=0x7f080d62;
  
  public static final int ksad_video_sound_selector=0x7f080d63;
  
  public static final int ksad_web_exit_intercept_dialog_bg=0x7f080d64;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f080d65;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f080d66;
  
  public static final int ksad_web_reward_task_img=0x7f080d67;
  
  public static final int ksad_web_reward_task_text_bg=0x7f080d68;
  
  public static final int ksad_web_tip_bar_close_button=0x7f080d69;
  
  /**
   * ksw_md_thumb at 0x7f080d6a comes directly after the last ksad_ field at 0x7f080d69.
   */
  public static final int ksw_md_thumb=0x7f080d6a;
  
  /**
   * The two label_bg_ fields and the two live_loading_ fields run unbroken from 0x7f080d6b to
   * 0x7f080d6e.
   */
  public static final int label_bg_new_tab=0x7f080d6b;
  
  public static final int label_bg_new_tab_new=0x7f080d6c;
  
  public static final int live_loading_anim=0x7f080d6d;
  
  public static final int live_loading_background=0x7f080d6e;
  
  /**
   * The ten material_ fields run unbroken from 0x7f080d77 to 0x7f080d80.
   */
  public static final int material_cursor_drawable=0x7f080d77;
  
  public static final int material_ic_calendar_black_24dp=0x7f080d78;
  
  public static final int material_ic_clear_black_24dp=0x7f080d79;
  
  public static final int material_ic_edit_black_24dp=0x7f080d7a;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080d7b;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080d7c;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080d7d;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080d7e;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080d7f;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080d80;
  
  /**
   * The ten mtrl_ fields run unbroken from 0x7f080d94 to 0x7f080d9d. They are separate from the
   * ic_mtrl_ fields at 0x7f0808d2.
   */
  public static final int mtrl_dialog_background=0x7f080d94;
  
  public static final int mtrl_dropdown_arrow=0x7f080d95;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f080d96;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f080d97;
  
  public static final int mtrl_ic_cancel=0x7f080d98;
  
  public static final int mtrl_ic_error=0x7f080d99;
  
  public static final int mtrl_navigation_bar_item_background=0x7f080d9a;
  
  public static final int mtrl_popupmenu_background=0x7f080d9b;
  
  public static final int mtrl_popupmenu_background_dark=0x7f080d9c;
  
  public static final int mtrl_tabs_default_indicator=0x7f080d9d;
  
  public static final int multiimageview_item_stroke_bg=0x7f080d9e;
  
  /**
   * From navigation_empty_icon at 0x7f080da0 to objectbox_stop at 0x7f080db0, seventeen fields run
   * unbroken, even across different name prefixes.
   */
  public static final int navigation_empty_icon=0x7f080da0;
  
  public static final int new_shape_senior_sign_top_tips_bg=0x7f080da1;
  
  public static final int no_banner=0x7f080da2;
  
  /**
   * The eleven notification_ fields take 0x7f080da3 to 0x7f080dad.
   * notify_panel_notification_icon_bg follows at 0x7f080dae.
   */
  public static final int notification_action_background=0x7f080da3;
  
  public static final int notification_bg=0x7f080da4;
  
  public static final int notification_bg_low=0x7f080da5;
  
  public static final int notification_bg_low_normal=0x7f080da6;
  
  public static final int notification_bg_low_pressed=0x7f080da7;
  
  public static final int notification_bg_normal=0x7f080da8;
  
  public static final int notification_bg_normal_pressed=0x7f080da9;
  
  public static final int notification_icon_background=0x7f080daa;
  
  public static final int notification_template_icon_bg=0x7f080dab;
  
  public static final int notification_template_icon_low_bg=0x7f080dac;
  
  public static final int notification_tile_bg=0x7f080dad;
  
  public static final int notify_panel_notification_icon_bg=0x7f080dae;
  
  public static final int objectbox_notification=0x7f080daf;
  
  public static final int objectbox_stop=0x7f080db0;
  
  /**
   * pg_toff is the field name as written. It holds 0x7f080db5, between gaps.
   */
  public static final int pg_toff=0x7f080db5;
  
  /**
   * The five picture_ fields run unbroken from 0x7f080dd6 to 0x7f080dda.
   */
  public static final int picture_ic_camera=0x7f080dd6;
  
  public static final int picture_ic_flash_auto=0x7f080dd7;
  
  public static final int picture_ic_flash_off=0x7f080dd8;
  
  public static final int picture_ic_flash_on=0x7f080dd9;
  
  public static final int picture_icon_placeholder=0x7f080dda;
  
  public static final int poster_qrcode_bg=0x7f080ddf;
  
  public static final int progress_bar_download=0x7f080de0;
  
  /**
   * The ps_ fields run unbroken from 0x7f080de8 to 0x7f080e26. That is 63 fields, since 0x0e26
   * minus 0x0de8 is 0x3e, which is 62 steps.
   */
  public static final int ps_album_bg=0x7f080de8;
  
  public static final int ps_anim_progress=0x7f080de9;
  
  public static final int ps_audio_placeholder=0x7f080dea;
  
  public static final int ps_btn_left_bottom_selector=0x7f080deb;
  
  public static final int ps_btn_left_normal=0x7f080dec;
  
  public static final int ps_btn_left_select=0x7f080ded;
  
  public static final int ps_btn_right_bottom_selector=0x7f080dee;
  
  public static final int ps_btn_right_normal=0x7f080def;
  
  public static final int ps_btn_right_select=0x7f080df0;
  
  public static final int ps_btn_selector=0x7f080df1;
  
  public static final int ps_cancel_default_bg=0x7f080df2;
  
  public static final int ps_checkbox_selector=0x7f080df3;
  
  public static final int ps_default_num_oval_normal=0x7f080df4;
  
  public static final int ps_default_num_oval_selected=0x7f080df5;
  
  public static final int ps_default_num_selector=0x7f080df6;
  
  public static final int ps_demo_permission_desc_bg=0x7f080df7;
  
  public static final int ps_dialog_loading_bg=0x7f080df8;
  
  public static final int ps_dialog_shadow=0x7f080df9;
  
  public static final int ps_gif_tag=0x7f080dfa;
  
  public static final int ps_ic_audio=0x7f080dfb;
  
  public static final int ps_ic_audio_placeholder=0x7f080dfc;
  
  public static final int ps_ic_audio_play=0x7f080dfd;
  
  public static final int ps_ic_audio_play_cover=0x7f080dfe;
  
  public static final int ps_ic_audio_stop=0x7f080dff;
  
  /**
   * ps_ic_back (0x7f080e00), ps_ic_black_back (0x7f080e01) and ps_ic_normal_back (0x7f080e0a) are
   * three distinct ids.
   */
  public static final int ps_ic_back=0x7f080e00;
  
  public static final int ps_ic_black_back=0x7f080e01;
  
  public static final int ps_ic_camera=0x7f080e02;
  
  public static final int ps_ic_default_arrow=0x7f080e03;
  
  public static final int ps_ic_delete=0x7f080e04;
  
  public static final int ps_ic_editor=0x7f080e05;
  
  public static final int ps_ic_fast_play=0x7f080e06;
  
  public static final int ps_ic_grey_arrow=0x7f080e07;
  
  public static final int ps_ic_no_data=0x7f080e08;
  
  public static final int ps_ic_normal=0x7f080e09;
  
  public static final int ps_ic_normal_back=0x7f080e0a;
  
  public static final int ps_ic_placeholder=0x7f080e0b;
  
  public static final int ps_ic_preview_selected=0x7f080e0c;
  
  public static final int ps_ic_progress=0x7f080e0d;
  
  public static final int ps_ic_seek_bar_thumb=0x7f080e0e;
  
  public static final int ps_ic_selected=0x7f080e0f;
  
  public static final int ps_ic_shadow_bg=0x7f080e10;
  
  public static final int ps_ic_slow_audio=0x7f080e11;
  
  public static final int ps_ic_trans_1px=0x7f080e12;
  
  public static final int ps_ic_video=0x7f080e13;
  
  public static final int ps_ic_video_play=0x7f080e14;
  
  public static final int ps_image_placeholder=0x7f080e15;
  
  public static final int ps_item_select_bg=0x7f080e16;
  
  public static final int ps_layer_progress=0x7f080e17;
  
  public static final int ps_num_oval=0x7f080e18;
  
  public static final int ps_orange_oval=0x7f080e19;
  
  public static final int ps_original_checkbox=0x7f080e1a;
  
  public static final int ps_original_wechat_normal=0x7f080e1b;
  
  public static final int ps_original_wechat_selected=0x7f080e1c;
  
  public static final int ps_preview_checkbox_selector=0x7f080e1d;
  
  public static final int ps_preview_gallery_bg=0x7f080e1e;
  
  public static final int ps_preview_gallery_frame=0x7f080e1f;
  
  public static final int ps_seek_bar_thumb_normal=0x7f080e20;
  
  public static final int ps_seek_bar_thumb_pressed=0x7f080e21;
  
  public static final int ps_select_complete_bg=0x7f080e22;
  
  public static final int ps_select_complete_normal_bg=0x7f080e23;
  
  public static final int ps_transparent_space=0x7f080e24;
  
  public static final int ps_view_normal=0x7f080e25;
  
  public static final int ps_view_press=0x7f080e26;
  
  /**
   * The five public_ fields, 0x7f080e27 to 0x7f080e2b, continue straight on from ps_view_press at
   * 0x7f080e26.
   */
  public static final int public_dialog_background=0x7f080e27;
  
  public static final int public_failed=0x7f080e28;
  
  public static final int public_loading=0x7f080e29;
  
  public static final int public_loading_anim=0x7f080e2a;
  
  public static final int public_success=0x7f080e2b;
  
  /**
   * The three qmui_ fields run unbroken from 0x7f080e2d to 0x7f080e2f.
   */
  public static final int qmui_icon_notify_done=0x7f080e2d;
  
  public static final int qmui_icon_notify_error=0x7f080e2e;
  
  public static final int qmui_icon_notify_info=0x7f080e2f;
  
  /**
   * The three retry_btn_ fields run unbroken from 0x7f080e34 to 0x7f080e36. retry_btn_selector is
   * an id of its own, not the default or press field.
   */
  public static final int retry_btn_default=0x7f080e34;
  
  public static final int retry_btn_press=0x7f080e35;
  
  public static final int retry_btn_selector=0x7f080e36;
  
  /**
   * rsb_default_thumb at 0x7f080e38, scan_light at 0x7f080e39 and seconds_loading_anim at
   * 0x7f080e3a are consecutive.
   */
  public static final int rsb_default_thumb=0x7f080e38;
  
  public static final int scan_light=0x7f080e39;
  
  public static final int seconds_loading_anim=0x7f080e3a;
  
  /**
   * The sel_ fields skip from 0x7f080e3e to 0x7f080e44. The four sel_ic_trend_ fields then run
   * unbroken from 0x7f080e45 to 0x7f080e48.
   */
  public static final int sel_bg_conversation_like=0x7f080e3d;
  
  public static final int sel_bg_set_video_show=0x7f080e3e;
  
  public static final int sel_ic_recharge_video_card=0x7f080e44;
  
  public static final int sel_ic_trend_big_like=0x7f080e45;
  
  public static final int sel_ic_trend_big_no_like=0x7f080e46;
  
  public static final int sel_ic_trend_lik=0x7f080e47;
  
  public static final int sel_ic_trend_no_like=0x7f080e48;
  
  /**
   * select_cb (0x7f080e58) and select_stoke_9b_r28 (0x7f080e65) are separate from the selector_
   * fields that follow from 0x7f080e73.
   */
  public static final int select_cb=0x7f080e58;
  
  public static final int select_stoke_9b_r28=0x7f080e65;
  
  /**
   * The selector_ fields span 0x7f080e73 to 0x7f080eff with gaps. selector_switch,
   * selector_switch_thumb_v2, selector_switch_track_v2 and selector_toggle_password are an
   * unbroken four from 0x0ed4 to 0x0ed7.
   */
  public static final int selector_bg_ai_tips=0x7f080e73;
  
  public static final int selector_btn_bg_grey=0x7f080e76;
  
  public static final int selector_btn_bg_minor=0x7f080e77;
  
  public static final int selector_btn_bg_primary=0x7f080e79;
  
  public static final int selector_btn_bg_stroke_grey=0x7f080e7a;
  
  public static final int selector_btn_bg_stroke_primary=0x7f080e7b;
  
  public static final int selector_checkbox=0x7f080e87;
  
  public static final int selector_circle_primary=0x7f080e88;
  
  public static final int selector_cycler_gender_bg=0x7f080e89;
  
  public static final int selector_gender_icon=0x7f080e8e;
  
  public static final int selector_group_sign_state=0x7f080e93;
  
  public static final int selector_index_filter_bg=0x7f080e94;
  
  public static final int selector_index_filter_text=0x7f080e95;
  
  public static final int selector_index_search_bg=0x7f080e96;
  
  public static final int selector_item_sign=0x7f080e9f;
  
  public static final int selector_recharge_type=0x7f080ec3;
  
  public static final int selector_rectangle_gender_bg=0x7f080ec4;
  
  public static final int selector_sign_item_bg=0x7f080ed3;
  
  public static final int selector_switch=0x7f080ed4;
  
  public static final int selector_switch_thumb_v2=0x7f080ed5;
  
  public static final int selector_switch_track_v2=0x7f080ed6;
  
  public static final int selector_toggle_password=0x7f080ed7;
  
  /**
   * The selector_user_accost_ pair (0x0eed, 0x0eee) and the selector_user_index_ pair (0x0ef2,
   * 0x0ef3) are separate ids despite their matching name tails.
   */
  public static final int selector_user_accost_cha_icon=0x7f080eed;
  
  public static final int selector_user_accost_chat_bg=0x7f080eee;
  
  public static final int selector_user_index_cha_icon=0x7f080ef2;
  
  public static final int selector_user_index_chat_bg=0x7f080ef3;
  
  public static final int selector_voice_like=0x7f080efe;
  
  public static final int selector_wechat_login_btn_bg=0x7f080eff;
  
  /**
   * The shape_ fields span 0x7f080f10 to 0x7f081071 with gaps.
   */
  public static final int shape_back_corner=0x7f080f10;
  
  public static final int shape_bottom_dialog_bg=0x7f080f1c;
  
  public static final int shape_btn_bg_disable=0x7f080f1e;
  
  public static final int shape_btn_bg_white=0x7f080f1f;
  
  public static final int shape_btn_blue=0x7f080f20;
  
  public static final int shape_btn_buy_bg=0x7f080f21;
  
  public static final int shape_btn_close=0x7f080f23;
  
  public static final int shape_btn_confirm=0x7f080f24;
  
  public static final int shape_btn_transp_bg_white=0x7f080f2b;
  
  public static final int shape_btn_try=0x7f080f2c;
  
  public static final int shape_btn_video=0x7f080f2e;
  
  public static final int shape_btn_white_r12=0x7f080f2f;
  
  /**
   * These fields follow name order as text, not by number. shape_c10, c12, c14, c16 and c20 hold
   * 0x0f33, 0x0f35, 0x0f36, 0x0f39 and 0x0f3b, and shape_c4, c6 and c8 come after them at 0x0f3e
   * to 0x0f40, because "c4" sorts after "c20".
   */
  public static final int shape_c10_tint=0x7f080f33;
  
  public static final int shape_c12_tint=0x7f080f35;
  
  public static final int shape_c14_tint=0x7f080f36;
  
  public static final int shape_c16_tint=0x7f080f39;
  
  public static final int shape_c20_tint=0x7f080f3b;
  
  public static final int shape_c4_f8f8f8=0x7f080f3e;
  
  public static final int shape_c6_bg=0x7f080f3f;
  
  public static final int shape_c8_tint=0x7f080f40;
  
  public static final int shape_circle_red_8=0x7f080f4c;
  
  public static final int shape_clip_pop_bg=0x7f080f4e;
  
  public static final int shape_close_tips_bg=0x7f080f50;
  
  public static final int shape_common_message_top=0x7f080f51;
  
  public static final int shape_desc_bg=0x7f080f59;
  
  public static final int shape_devider_line=0x7f080f5a;
  
  public static final int shape_dialog_bg=0x7f080f5b;
  
  public static final int shape_dialog_close_bg=0x7f080f5d;
  
  public static final int shape_dialog_r16_bg=0x7f080f5e;
  
  public static final int shape_dialog_r18_bg=0x7f080f5f;
  
  public static final int shape_e2e2e2_bg=0x7f080f61;
  
  public static final int shape_ebebeb_bg=0x7f080f62;
  
  public static final int shape_edit_bg_multi_line=0x7f080f63;
  
  public static final int shape_edit_bg_single_line=0x7f080f64;
  
  public static final int shape_expose_btn_invite_bg=0x7f080f6a;
  
  public static final int shape_farm_time=0x7f080f6b;
  
  public static final int shape_fram_level=0x7f080f6c;
  
  public static final int shape_fraud_prevention_button=0x7f080f6d;
  
  public static final int shape_gift_bg=0x7f080f70;
  
  public static final int shape_gradual_btn=0x7f080f7b;
  
  public static final int shape_graphic_bg=0x7f080f7c;
  
  public static final int shape_group_member_other=0x7f080f80;
  
  public static final int shape_group_member_owner=0x7f080f81;
  
  public static final int shape_group_tv_chatroom=0x7f080f84;
  
  public static final int shape_index_add_bg=0x7f080f8e;
  
  public static final int shape_item_sign_bg=0x7f080f9a;
  
  public static final int shape_mine_bottom=0x7f080fb4;
  
  public static final int shape_mine_top=0x7f080fb6;
  
  public static final int shape_msg_red_dot=0x7f080fbc;
  
  public static final int shape_mt_sign_in_tag=0x7f080fbd;
  
  public static final int shape_online=0x7f080fbf;
  
  public static final int shape_picture_btn_complete=0x7f080fc7;
  
  public static final int shape_popup_bg=0x7f080fcb;
  
  public static final int shape_round_theme_794df4=0x7f080fec;
  
  public static final int shape_rule_popup_bg=0x7f080ff0;
  
  /**
   * The four corner forms of shape_rule_popup_bg run unbroken from 0x7f080ff1 to 0x7f080ff4,
   * directly after the plain form at 0x7f080ff0.
   */
  public static final int shape_rule_popup_bg_lb=0x7f080ff1;
  
  public static final int shape_rule_popup_bg_lt=0x7f080ff2;
  
  public static final int shape_rule_popup_bg_rb=0x7f080ff3;
  
  public static final int shape_rule_popup_bg_rt=0x7f080ff4;
  
  public static final int shape_search_bg=0x7f080ff5;
  
  public static final int shape_senior_sign_top_tips_bg=0x7f080ffa;
  
  /**
   * shape_sign_btn, shape_sign_btn_nomral and shape_sign_item_bg are consecutive, 0x7f081000 to
   * 0x7f081002. shape_sign_item_bg is separate from shape_item_sign_bg at 0x7f080f9a.
   */
  public static final int shape_sign_btn=0x7f081000;
  
  public static final int shape_sign_btn_nomral=0x7f081001;
  
  public static final int shape_sign_item_bg=0x7f081002;
  
  public static final int shape_stroke_c16_tint=0x7f081014;
  
  public static final int shape_stroke_c8_tint=0x7f081016;
  
  public static final int shape_tips_bg=0x7f08101b;
  
  public static final int shape_top_corner=0x7f08101e;
  
  public static final int shape_top_dialog_bg=0x7f08101f;
  
  public static final int shape_top_hot=0x7f081020;
  
  public static final int shape_trend_accoste=0x7f081023;
  
  public static final int shape_trend_boy_bg=0x7f081024;
  
  public static final int shape_trend_girl_bg=0x7f081027;
  
  public static final int shape_user_accost_new_bg=0x7f081034;
  
  /**
   * The two shape_user_info_card_ranking_ fields are consecutive, 0x7f081051 and 0x7f081052. They
   * are separate from the ic_user_info_card_ranking_ pair at 0x7f080a9f.
   */
  public static final int shape_user_info_card_ranking_charm_bg=0x7f081051;
  
  public static final int shape_user_info_card_ranking_rich_bg=0x7f081052;
  
  public static final int shape_user_voice_bg=0x7f081064;
  
  public static final int shape_user_voice_wave_bg=0x7f081065;
  
  public static final int shape_video_bg=0x7f081068;
  
  public static final int shape_video_fast_pay_bg=0x7f081069;
  
  public static final int shape_vip_sign_btn=0x7f08106b;
  
  public static final int shape_voice_play_bg=0x7f08106e;
  
  public static final int shape_voice_primary=0x7f08106f;
  
  public static final int shape_voice_rule_bg=0x7f081071;
  
  /**
   * stoke_circle_4a at 0x7f081083 follows a gap after the last shape_ field at 0x7f081071.
   */
  public static final int stoke_circle_4a=0x7f081083;
  
  public static final int tab_shape_10=0x7f081091;
  
  public static final int test_custom_background=0x7f081093;
  
  public static final int test_level_drawable=0x7f081094;
  
  /**
   * The two tooltip_frame_ fields, 0x7f08109c and 0x7f08109d, lead straight into the tp_ run.
   */
  public static final int tooltip_frame_dark=0x7f08109c;
  
  public static final int tooltip_frame_light=0x7f08109d;
  
  /**
   * The tp_ fields run unbroken from 0x7f08109e to 0x7f0810cc. That is 47 fields, since 0x10cc
   * minus 0x109e is 0x2e, which is 46 steps.
   */
  public static final int tp_ad=0x7f08109e;
  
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
  
  /**
   * tp_inner_fullscreen_offsideclose and tp_inner_fullscreen_outsideclose are two different ids,
   * 0x7f0810c1 and 0x7f0810c2, even though their names differ by one word.
   */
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
  
  /**
   * From ts_ic_default_video_img at 0x7f0810d0, the tt_appdownloader_ fields (0x10d1 to 0x10d7)
   * and the ttdownloader_ fields (0x10d8 to 0x10e2) form one unbroken run of 19.
   */
  public static final int ts_ic_default_video_img=0x7f0810d0;
  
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
   * From the first ucrop_ field at 0x7f0810e5 to umeng_verify_wechat at 0x7f08111e, 58 fields run
   * unbroken: 21 ucrop_, 20 umcsdk_, 16 umeng_socialize_ and one umeng_verify_.
   */
  public static final int ucrop_crop=0x7f0810e5;
  
  public static final int ucrop_gallery_bg=0x7f0810e6;
  
  public static final int ucrop_gallery_current=0x7f0810e7;
  
  public static final int ucrop_ic_angle=0x7f0810e8;
  
  public static final int ucrop_ic_crop=0x7f0810e9;
  
  /**
   * Each ucrop_ic_ action icon and its _unselected partner are adjacent ids. For example, crop is
   * 0x7f0810e9 and crop_unselected is 0x7f0810ea.
   */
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
   * The umcsdk_ fields take 0x7f0810fa to 0x7f08110d, with no gap from the ucrop_ fields before
   * them.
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
   * The umeng_socialize_ fields take 0x7f08110e to 0x7f08111d, and umeng_verify_wechat follows at
   * 0x7f08111e.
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
  
  /**
   * utils_toast_bg at 0x7f081120 and the weibosdk_ pair at 0x7f08112c and 0x7f08112d are separated
   * by gaps. white_radius continues at 0x7f08112e.
   */
  public static final int utils_toast_bg=0x7f081120;
  
  public static final int weibosdk_common_shadow_top=0x7f08112c;
  
  public static final int weibosdk_empty_failed=0x7f08112d;
  
  public static final int white_radius=0x7f08112e;
  
  /**
   * The eight yd_ fields run unbroken from 0x7f08114d to 0x7f081154. The ysf_ run starts at the
   * very next value.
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
   * The ysf_ fields run unbroken from 0x7f081155 to 0x7f0812b3, the last value listed. That is 351
   * fields, since 0x12b3 minus 0x1155 is 0x15e, which is 350 steps.
   */
  public static final int ysf_action_bar_icon_transparent=0x7f081155;
  
  /**
   * ysf_amplitude_n holds 0x7f081155 plus n for n from 1 to 6. ysf_amplitude_list follows at
   * 0x7f08115c and is not part of that numbering.
   */
  public static final int ysf_amplitude_1=0x7f081156;
  
  public static final int ysf_amplitude_2=0x7f081157;
  
  public static final int ysf_amplitude_3=0x7f081158;
  
  public static final int ysf_amplitude_4=0x7f081159;
  
  public static final int ysf_amplitude_5=0x7f08115a;
  
  public static final int ysf_amplitude_6=0x7f08115b;
  
  public static final int ysf_amplitude_list=0x7f08115c;
  
  /**
   * The left and right audio animation groups line up. Each _right field equals its _left partner
   * plus 4: left_1 is 0x7f08115e and right_1 is 0x7f081162.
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
   * The _dark, _dark1 and _light forms are three separate ids, 0x7f08117c, 0x7f08117d and
   * 0x7f08117e, and each must be chosen by name.
   */
  public static final int ysf_default_shop_logo_dark=0x7f08117c;
  
  public static final int ysf_default_shop_logo_dark1=0x7f08117d;
  
  public static final int ysf_default_shop_logo_light=0x7f08117e;
  
  public static final int ysf_dialog_bg=0x7f08117f;
  
  public static final int ysf_dialog_double_btn_left_bg_selector=0x7f081180;
  
  public static final int ysf_dialog_double_btn_right_bg_selector=0x7f081181;
  
  public static final int ysf_dialog_item_bottom_selector=0x7f081182;
  
  public static final int ysf_dialog_item_middle_selector=0x7f081183;
  
  public static final int ysf_dialog_item_single_selector=0x7f081184;
  
  public static final int ysf_dialog_item_top_selector=0x7f081185;
  
  public static final int ysf_emoji_ck_bg=0x7f081186;
  
  public static final int ysf_emoji_del=0x7f081187;
  
  public static final int ysf_emoji_icon=0x7f081188;
  
  public static final int ysf_emoji_icon_inactive=0x7f081189;
  
  public static final int ysf_emoji_item_selector=0x7f08118a;
  
  public static final int ysf_evaluation_bubble_btn_submit_bg_selector=0x7f08118b;
  
  public static final int ysf_evaluation_button_bg=0x7f08118c;
  
  public static final int ysf_evaluation_common=0x7f08118d;
  
  public static final int ysf_evaluation_dialog_btn_submit_bg_selector=0x7f08118e;
  
  public static final int ysf_evaluation_dialog_header=0x7f08118f;
  
  public static final int ysf_evaluation_dialog_select_text_bg=0x7f081190;
  
  public static final int ysf_evaluation_dialog_select_text_bg_selector=0x7f081191;
  
  public static final int ysf_evaluation_dissatisfied=0x7f081192;
  
  public static final int ysf_evaluation_hand_down_select=0x7f081193;
  
  public static final int ysf_evaluation_hand_down_unselect=0x7f081194;
  
  public static final int ysf_evaluation_hand_up_select=0x7f081195;
  
  public static final int ysf_evaluation_hand_up_unselect=0x7f081196;
  
  public static final int ysf_evaluation_remark_border=0x7f081197;
  
  public static final int ysf_evaluation_robot_tag_bg_selector=0x7f081198;
  
  public static final int ysf_evaluation_satisfied=0x7f081199;
  
  /**
   * The ysf_evaluation_star_ fields come in several forms, with _dark1 beside _dark. complete_dark
   * is 0x7f08119a and complete_dark1 is 0x7f08119b, so the forms are separate ids.
   */
  public static final int ysf_evaluation_star_complete_dark=0x7f08119a;
  
  public static final int ysf_evaluation_star_complete_dark1=0x7f08119b;
  
  public static final int ysf_evaluation_star_complete_light=0x7f08119c;
  
  public static final int ysf_evaluation_star_disabled_dark=0x7f08119d;
  
  public static final int ysf_evaluation_star_disabled_light=0x7f08119e;
  
  public static final int ysf_evaluation_star_enabled_dark=0x7f08119f;
  
  public static final int ysf_evaluation_star_enabled_dark1=0x7f0811a0;
  
  public static final int ysf_evaluation_star_enabled_light=0x7f0811a1;
  
  public static final int ysf_evaluation_star_level_list_dark=0x7f0811a2;
  
  public static final int ysf_evaluation_star_level_list_light=0x7f0811a3;
  
  public static final int ysf_evaluation_star_select=0x7f0811a4;
  
  public static final int ysf_evaluation_star_unselect=0x7f0811a5;
  
  public static final int ysf_evaluation_tag_bg_selector=0x7f0811a6;
  
  public static final int ysf_evaluation_very_dissatisfied=0x7f0811a7;
  
  public static final int ysf_evaluation_very_satisfied=0x7f0811a8;
  
  public static final int ysf_evaluator_back_solve=0x7f0811a9;
  
  public static final int ysf_evaluator_btn_first_bg=0x7f0811aa;
  
  public static final int ysf_file_back_bg=0x7f0811ab;
  
  public static final int ysf_file_btn_bg=0x7f0811ac;
  
  public static final int ysf_file_download_progress_bar=0x7f0811ad;
  
  public static final int ysf_file_emptyimg=0x7f0811ae;
  
  public static final int ysf_file_folder_style_new=0x7f0811af;
  
  public static final int ysf_file_folder_style_yellow=0x7f0811b0;
  
  public static final int ysf_file_style_blue=0x7f0811b1;
  
  public static final int ysf_file_up=0x7f0811b2;
  
  public static final int ysf_grey_button_shape=0x7f0811b3;
  
  public static final int ysf_holder_event_btn_bg=0x7f0811b4;
  
  public static final int ysf_holder_video_shadow=0x7f0811b5;
  
  public static final int ysf_horizontal_refresh=0x7f0811b6;
  
  public static final int ysf_human_service_dark1=0x7f0811b7;
  
  public static final int ysf_human_service_light=0x7f0811b8;
  
  public static final int ysf_ic_action_album=0x7f0811b9;
  
  public static final int ysf_ic_action_camera=0x7f0811ba;
  
  public static final int ysf_ic_action_evaluation=0x7f0811bb;
  
  public static final int ysf_ic_action_item_border=0x7f0811bc;
  
  public static final int ysf_ic_action_pick_file=0x7f0811bd;
  
  public static final int ysf_ic_action_query_product=0x7f0811be;
  
  public static final int ysf_ic_action_quit=0x7f0811bf;
  
  public static final int ysf_ic_action_select_video=0x7f0811c0;
  
  public static final int ysf_ic_action_take_video=0x7f0811c1;
  
  public static final int ysf_ic_add_white=0x7f0811c2;
  
  public static final int ysf_ic_annex_icon=0x7f0811c3;
  
  public static final int ysf_ic_announcement_icon=0x7f0811c4;
  
  public static final int ysf_ic_arrow_drop_down_white_24dp=0x7f0811c5;
  
  public static final int ysf_ic_arrow_right=0x7f0811c6;
  
  public static final int ysf_ic_audio_close=0x7f0811c7;
  
  public static final int ysf_ic_audio_open=0x7f0811c8;
  
  public static final int ysf_ic_bot_address=0x7f0811c9;
  
  public static final int ysf_ic_bot_logistic=0x7f0811ca;
  
  public static final int ysf_ic_bot_logistic_selector=0x7f0811cb;
  
  public static final int ysf_ic_bot_order=0x7f0811cc;
  
  public static final int ysf_ic_bot_shop=0x7f0811cd;
  
  public static final int ysf_ic_bot_status=0x7f0811ce;
  
  public static final int ysf_ic_bot_status_fail=0x7f0811cf;
  
  public static final int ysf_ic_bot_status_success=0x7f0811d0;
  
  public static final int ysf_ic_cameras_select=0x7f0811d1;
  
  public static final int ysf_ic_change=0x7f0811d2;
  
  public static final int ysf_ic_check_white_18dp=0x7f0811d3;
  
  public static final int ysf_ic_checkbox_checkmark=0x7f0811d4;
  
  public static final int ysf_ic_checkbox_square_checked=0x7f0811d5;
  
  public static final int ysf_ic_checkbox_square_unchecked=0x7f0811d6;
  
  public static final int ysf_ic_close_orange_icon=0x7f0811d7;
  
  public static final int ysf_ic_copy_query_product=0x7f0811d8;
  
  public static final int ysf_ic_default_video_img=0x7f0811d9;
  
  public static final int ysf_ic_delete=0x7f0811da;
  
  public static final int ysf_ic_delete_edit=0x7f0811db;
  
  public static final int ysf_ic_delete_red=0x7f0811dc;
  
  public static final int ysf_ic_delete_right_icon=0x7f0811dd;
  
  public static final int ysf_ic_dialog_close=0x7f0811de;
  
  public static final int ysf_ic_empty=0x7f0811df;
  
  public static final int ysf_ic_evaluator_down_hand_select=0x7f0811e0;
  
  public static final int ysf_ic_evaluator_down_hand_unselect=0x7f0811e1;
  
  public static final int ysf_ic_evaluator_star_select=0x7f0811e2;
  
  public static final int ysf_ic_evaluator_star_unselect=0x7f0811e3;
  
  public static final int ysf_ic_evaluator_up_hand_select=0x7f0811e4;
  
  public static final int ysf_ic_evaluator_up_hand_unselect=0x7f0811e5;
  
  public static final int ysf_ic_failed=0x7f0811e6;
  
  public static final int ysf_ic_file_download_stop=0x7f0811e7;
  
  public static final int ysf_ic_gif=0x7f0811e8;
  
  public static final int ysf_ic_img_msg_back=0x7f0811e9;
  
  public static final int ysf_ic_input_bottom_add=0x7f0811ea;
  
  public static final int ysf_ic_input_bottom_img_and_video=0x7f0811eb;
  
  public static final int ysf_ic_input_emoji_back=0x7f0811ec;
  
  public static final int ysf_ic_input_keyboard_back=0x7f0811ed;
  
  public static final int ysf_ic_input_voice_back=0x7f0811ee;
  
  public static final int ysf_ic_leave_message_arrow=0x7f0811ef;
  
  public static final int ysf_ic_leave_msg_success=0x7f0811f0;
  
  public static final int ysf_ic_menu_close_dark=0x7f0811f1;
  
  public static final int ysf_ic_menu_close_dark1=0x7f0811f2;
  
  public static final int ysf_ic_menu_close_dark_disabled=0x7f0811f3;
  
  public static final int ysf_ic_menu_close_dark_selector=0x7f0811f4;
  
  public static final int ysf_ic_menu_close_light=0x7f0811f5;
  
  public static final int ysf_ic_menu_close_light_disabled=0x7f0811f6;
  
  public static final int ysf_ic_menu_close_light_selector=0x7f0811f7;
  
  public static final int ysf_ic_menu_more_dark=0x7f0811f8;
  
  public static final int ysf_ic_menu_more_light=0x7f0811f9;
  
  public static final int ysf_ic_network_error=0x7f0811fa;
  
  public static final int ysf_ic_photo_camera_white_24dp=0x7f0811fb;
  
  public static final int ysf_ic_play_circle_outline_white_48dp=0x7f0811fc;
  
  public static final int ysf_ic_popup_video_back=0x7f0811fd;
  
  public static final int ysf_ic_preview_radio_off=0x7f0811fe;
  
  public static final int ysf_ic_preview_radio_on=0x7f0811ff;
  
  public static final int ysf_ic_progress_grey=0x7f081200;
  
  public static final int ysf_ic_progress_white=0x7f081201;
  
  public static final int ysf_ic_robot_arrow_right=0x7f081202;
  
  public static final int ysf_ic_robot_check_parent_back=0x7f081203;
  
  public static final int ysf_ic_robot_query_product_empty=0x7f081204;
  
  /**
   * The nineteen ysf_ic_robot_quick_entry_ fields run unbroken from 0x7f081205 to 0x7f081217, in
   * name order.
   */
  public static final int ysf_ic_robot_quick_entry_balance=0x7f081205;
  
  public static final int ysf_ic_robot_quick_entry_bill=0x7f081206;
  
  public static final int ysf_ic_robot_quick_entry_content=0x7f081207;
  
  public static final int ysf_ic_robot_quick_entry_exange=0x7f081208;
  
  public static final int ysf_ic_robot_quick_entry_fence=0x7f081209;
  
  public static final int ysf_ic_robot_quick_entry_figure=0x7f08120a;
  
  public static final int ysf_ic_robot_quick_entry_fire=0x7f08120b;
  
  public static final int ysf_ic_robot_quick_entry_gift=0x7f08120c;
  
  public static final int ysf_ic_robot_quick_entry_infrom=0x7f08120d;
  
  public static final int ysf_ic_robot_quick_entry_location=0x7f08120e;
  
  public static final int ysf_ic_robot_quick_entry_member=0x7f08120f;
  
  public static final int ysf_ic_robot_quick_entry_message=0x7f081210;
  
  public static final int ysf_ic_robot_quick_entry_price=0x7f081211;
  
  public static final int ysf_ic_robot_quick_entry_recommend=0x7f081212;
  
  public static final int ysf_ic_robot_quick_entry_return=0x7f081213;
  
  public static final int ysf_ic_robot_quick_entry_search=0x7f081214;
  
  public static final int ysf_ic_robot_quick_entry_setting=0x7f081215;
  
  public static final int ysf_ic_robot_quick_entry_tier=0x7f081216;
  
  public static final int ysf_ic_robot_quick_entry_time=0x7f081217;
  
  public static final int ysf_ic_robot_quick_entry_tool=0x7f081218;
  
  public static final int ysf_ic_robot_useful=0x7f081219;
  
  public static final int ysf_ic_robot_useful_selected=0x7f08121a;
  
  public static final int ysf_ic_robot_useful_selector=0x7f08121b;
  
  public static final int ysf_ic_robot_useless=0x7f08121c;
  
  public static final int ysf_ic_robot_useless_selected=0x7f08121d;
  
  public static final int ysf_ic_robot_useless_selector=0x7f08121e;
  
  public static final int ysf_ic_search_icon=0x7f08121f;
  
  public static final int ysf_ic_selected=0x7f081220;
  
  public static final int ysf_ic_supplement=0x7f081221;
  
  public static final int ysf_ic_supplement_en=0x7f081222;
  
  public static final int ysf_ic_tigger_btn_transparent=0x7f081223;
  
  public static final int ysf_ic_urge_back=0x7f081224;
  
  public static final int ysf_ic_urge_back_en=0x7f081225;
  
  public static final int ysf_ic_video_pause_btn_back=0x7f081226;
  
  public static final int ysf_ic_video_record_back=0x7f081227;
  
  public static final int ysf_ic_video_record_send=0x7f081228;
  
  public static final int ysf_ic_video_record_start=0x7f081229;
  
  public static final int ysf_ic_video_record_stop=0x7f08122a;
  
  public static final int ysf_ic_video_start_back=0x7f08122b;
  
  public static final int ysf_ic_video_start_btn_back=0x7f08122c;
  
  public static final int ysf_ic_watch_video_finish_back=0x7f08122d;
  
  public static final int ysf_ic_work_sheet_append=0x7f08122e;
  
  public static final int ysf_ic_work_sheet_detail_fold=0x7f08122f;
  
  public static final int ysf_ic_work_sheet_detail_unfold=0x7f081230;
  
  public static final int ysf_icon_download_pause=0x7f081231;
  
  public static final int ysf_icon_download_resume=0x7f081232;
  
  public static final int ysf_image_placeholder_fail=0x7f081233;
  
  public static final int ysf_image_placeholder_grey=0x7f081234;
  
  public static final int ysf_image_placeholder_loading=0x7f081235;
  
  public static final int ysf_input_bg=0x7f081236;
  
  public static final int ysf_input_bottom_add_blue=0x7f081237;
  
  public static final int ysf_item_bg_selector=0x7f081238;
  
  public static final int ysf_item_black_popup_window_arrow_down=0x7f081239;
  
  public static final int ysf_item_black_popup_window_arrow_up=0x7f08123a;
  
  public static final int ysf_item_black_popup_window_bg=0x7f08123b;
  
  public static final int ysf_item_product_reselect_back=0x7f08123c;
  
  public static final int ysf_leave_msg_add_back=0x7f08123d;
  
  public static final int ysf_leave_msg_bg_gray=0x7f08123e;
  
  public static final int ysf_leave_msg_item_back=0x7f08123f;
  
  public static final int ysf_leave_msg_select_photo_default_back=0x7f081240;
  
  public static final int ysf_left_circle_rectangle=0x7f081241;
  
  public static final int ysf_list_selector=0x7f081242;
  
  public static final int ysf_list_transparent_selector=0x7f081243;
  
  public static final int ysf_menu_panel_background=0x7f081244;
  
  /**
   * The twelve ysf_message_file_icon_ fields take 0x7f081245 to 0x7f081250. The eight
   * ysf_message_file_new_icon_ fields take 0x7f081251 to 0x7f081258. The sets do not pair one to
   * one: the new_icon set has word but no doc, key, txt or zip.
   */
  public static final int ysf_message_file_icon_doc=0x7f081245;
  
  public static final int ysf_message_file_icon_jpg=0x7f081246;
  
  public static final int ysf_message_file_icon_key=0x7f081247;
  
  public static final int ysf_message_file_icon_mp3=0x7f081248;
  
  public static final int ysf_message_file_icon_mp4=0x7f081249;
  
  public static final int ysf_message_file_icon_pdf=0x7f08124a;
  
  public static final int ysf_message_file_icon_ppt=0x7f08124b;
  
  public static final int ysf_message_file_icon_txt=0x7f08124c;
  
  public static final int ysf_message_file_icon_unknown=0x7f08124d;
  
  public static final int ysf_message_file_icon_unknown_preview=0x7f08124e;
  
  public static final int ysf_message_file_icon_xls=0x7f08124f;
  
  public static final int ysf_message_file_icon_zip=0x7f081250;
  
  public static final int ysf_message_file_new_icon_jpg=0x7f081251;
  
  public static final int ysf_message_file_new_icon_mp3=0x7f081252;
  
  public static final int ysf_message_file_new_icon_mp4=0x7f081253;
  
  public static final int ysf_message_file_new_icon_pdf=0x7f081254;
  
  public static final int ysf_message_file_new_icon_ppt=0x7f081255;
  
  public static final int ysf_message_file_new_icon_unknown=0x7f081256;
  
  public static final int ysf_message_file_new_icon_word=0x7f081257;
  
  public static final int ysf_message_file_new_icon_xls=0x7f081258;
  
  public static final int ysf_message_image_cover_left=0x7f081259;
  
  public static final int ysf_message_image_cover_left_pressed=0x7f08125a;
  
  public static final int ysf_message_image_cover_right=0x7f08125b;
  
  public static final int ysf_message_image_cover_right_pressed=0x7f08125c;
  
  public static final int ysf_message_input_edit_text=0x7f08125d;
  
  public static final int ysf_message_input_edit_text_default=0x7f08125e;
  
  public static final int ysf_message_input_edit_text_disabled=0x7f08125f;
  
  public static final int ysf_message_input_emotion=0x7f081260;
  
  public static final int ysf_message_input_emotion_pressed=0x7f081261;
  
  public static final int ysf_message_input_keyboard=0x7f081262;
  
  public static final int ysf_message_input_keyboard_pressed=0x7f081263;
  
  public static final int ysf_message_input_plus=0x7f081264;
  
  public static final int ysf_message_input_plus_pressed=0x7f081265;
  
  public static final int ysf_message_input_record_selector=0x7f081266;
  
  public static final int ysf_message_input_voice_normal=0x7f081267;
  
  public static final int ysf_message_input_voice_pressed=0x7f081268;
  
  public static final int ysf_message_item_clickable_item_bottom_arrow=0x7f081269;
  
  public static final int ysf_message_item_clickable_item_indicator=0x7f08126a;
  
  public static final int ysf_message_item_clickable_item_right_arrow=0x7f08126b;
  
  public static final int ysf_message_item_round_bg=0x7f08126c;
  
  public static final int ysf_message_left_bg_no_padding_selector=0x7f08126d;
  
  public static final int ysf_message_notification_bg=0x7f08126e;
  
  public static final int ysf_message_plus_photo_normal=0x7f08126f;
  
  public static final int ysf_message_plus_photo_pressed=0x7f081270;
  
  public static final int ysf_message_plus_photo_selector=0x7f081271;
  
  public static final int ysf_message_quick_entry_item_bg=0x7f081272;
  
  public static final int ysf_message_right_bg_no_padding_selector=0x7f081273;
  
  public static final int ysf_message_robot_answer_evaluation_bg=0x7f081274;
  
  public static final int ysf_message_separator_left=0x7f081275;
  
  public static final int ysf_message_separator_right=0x7f081276;
  
  public static final int ysf_message_unread_news_icon_normal=0x7f081277;
  
  public static final int ysf_message_unread_news_icon_pressed=0x7f081278;
  
  public static final int ysf_message_unread_news_icon_selector=0x7f081279;
  
  public static final int ysf_message_view_bottom=0x7f08127a;
  
  public static final int ysf_moon_page_selected=0x7f08127b;
  
  public static final int ysf_moon_page_unselected=0x7f08127c;
  
  public static final int ysf_msg_back_left_selector=0x7f08127d;
  
  /**
   * The white and blue message background fields each come with separate _press ids.
   * ysf_msg_white_back_left is 0x7f081281 and its _press partner is 0x7f081282.
   */
  public static final int ysf_msg_blue_back_right=0x7f08127e;
  
  public static final int ysf_msg_blue_back_right_press=0x7f08127f;
  
  public static final int ysf_msg_blue_back_rigth_selector=0x7f081280;
  
  public static final int ysf_msg_white_back_left=0x7f081281;
  
  public static final int ysf_msg_white_back_left_press=0x7f081282;
  
  public static final int ysf_msg_white_back_no_padding_left=0x7f081283;
  
  public static final int ysf_msg_white_back_no_padding_left_press=0x7f081284;
  
  public static final int ysf_msg_white_back_no_padding_right=0x7f081285;
  
  public static final int ysf_msg_white_back_no_padding_right_press=0x7f081286;
  
  public static final int ysf_msg_white_back_right=0x7f081287;
  
  public static final int ysf_msg_white_back_right_press=0x7f081288;
  
  public static final int ysf_msg_white_back_right_selector=0x7f081289;
  
  public static final int ysf_new_message_notify=0x7f08128a;
  
  public static final int ysf_photograph_close=0x7f08128b;
  
  public static final int ysf_play_audio_mode_earphone1=0x7f08128c;
  
  public static final int ysf_play_audio_mode_speaker1=0x7f08128d;
  
  public static final int ysf_progress_bar_grey=0x7f08128e;
  
  public static final int ysf_progress_bar_white=0x7f08128f;
  
  public static final int ysf_progress_dialog_bg=0x7f081290;
  
  public static final int ysf_ptr_arrow_down=0x7f081291;
  
  public static final int ysf_ptr_arrow_up=0x7f081292;
  
  public static final int ysf_record_start=0x7f081293;
  
  public static final int ysf_record_video=0x7f081294;
  
  public static final int ysf_recording_alert=0x7f081295;
  
  public static final int ysf_recording_background=0x7f081296;
  
  public static final int ysf_recording_cancel=0x7f081297;
  
  public static final int ysf_recording_mic=0x7f081298;
  
  public static final int ysf_scrollbar_handle_holo_dark=0x7f081299;
  
  public static final int ysf_session_list_entrance_left=0x7f08129a;
  
  public static final int ysf_session_list_entrance_right=0x7f08129b;
  
  public static final int ysf_shape_high_light_view_back=0x7f08129c;
  
  public static final int ysf_sticker_button_background_normal_layer_list=0x7f08129d;
  
  public static final int ysf_sticker_button_background_pressed_layer_list=0x7f08129e;
  
  public static final int ysf_tab_select_back=0x7f08129f;
  
  public static final int ysf_theme_button_shape=0x7f0812a0;
  
  public static final int ysf_title_bar_back_icon=0x7f0812a1;
  
  public static final int ysf_title_bar_back_icon_white=0x7f0812a2;
  
  public static final int ysf_title_bar_back_selector=0x7f0812a3;
  
  public static final int ysf_title_bar_bg=0x7f0812a4;
  
  public static final int ysf_title_bar_bg_black=0x7f0812a5;
  
  public static final int ysf_unsupport_mime_type=0x7f0812a6;
  
  public static final int ysf_video_capture_start_btn=0x7f0812a7;
  
  public static final int ysf_video_capture_stop_btn=0x7f0812a8;
  
  public static final int ysf_video_play_icon=0x7f0812a9;
  
  public static final int ysf_video_play_icon_pressed=0x7f0812aa;
  
  public static final int ysf_video_play_icon_selector=0x7f0812ab;
  
  public static final int ysf_video_progress_back=0x7f0812ac;
  
  public static final int ysf_view_holder_faq_list_item_bg=0x7f0812ad;
  
  public static final int ysf_view_pager_indicator_selector=0x7f0812ae;
  
  public static final int ysf_watch_video_download_progress_background=0x7f0812af;
  
  public static final int ysf_watch_video_download_progress_foreground=0x7f0812b0;
  
  public static final int ysf_work_sheet_priority_urgent=0x7f0812b1;
  
  public static final int ysf_work_sheet_priority_very_urgent=0x7f0812b2;
  
  /**
   * ysf_work_sheet_unread_indicator at 0x7f0812b3 holds the highest value in the class and closes
   * the ysf_ run.
   */
  public static final int ysf_work_sheet_unread_indicator=0x7f0812b3;
  
  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // Each of the ten blank finals gets exactly one assignment here; leaving one out or assigning
    // one twice stops the class from compiling. Because these are not constant variables, reading
    // any of them starts initialization of this class. None of them can be a switch case label or
    // an annotation element value.
    ic_complete_user_info=0x7f080660;
    // 0x7f08074b and 0x7f08074d are two apart. Each fits between its listed neighbours, so the
    // order by value still matches the order by name.
    ic_head_airdrop=0x7f08074b;
    ic_head_redpacket=0x7f08074d;
    ic_home_reply=0x7f080755;
    // 0x7f080973 is one past ic_real_people's 0x7f080972.
    ic_real_person=0x7f080973;
    // 0x7f0809a8, 0x7f0809b4 and 0x7f0809d9 each fall between the values of their listed
    // neighbours, keeping the class in ascending order.
    ic_reply_message=0x7f0809a8;
    ic_rmb=0x7f0809b4;
    ic_service_wechat=0x7f0809d9;
    // These two values are consecutive, 0x7f080a19 and 0x7f080a1a, and are followed by
    // ic_topic_delete at 0x7f080a1b.
    ic_top_video_card_recharge=0x7f080a19;
    ic_top_video_card_recharged=0x7f080a1a;
  }
  
  /**
   * The constructor is private and empty, so no code outside this class can create an instance;
   * since every field is static, an instance would hold nothing.
   */
  private R$drawable() {}
}
