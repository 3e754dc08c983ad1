/*
 * Maps drawable names to fixed int identifiers, so other code can refer to an image resource by a
 * constant instead of looking it up by name at run time. Each value follows the Android resource
 * id layout 0xPPTTEEEE: the package byte is 0x7f, the type byte is 0x08 for every field here, and
 * the low 16 bits are an entry index. The values rise strictly in the order the fields appear, so
 * no two fields share an id. The class has no state and no methods: callers only read the
 * constants, and the compiler copies each value into every class that uses it.
 */
package com.priratra.module_video_show;

/**
 * The class is final, so it cannot be subclassed. It holds only constant variables, and reading a
 * constant variable does not trigger class initialization, so nothing has to be set up before any
 * field is used.
 */
public final class R$drawable {
  /**
   * Worked split: 0x7f080654 gives package 0x7f, type 0x08 and entry 0x0654, which is 1620 in
   * decimal. This is the smallest value in the class, and every later field keeps the same top two
   * bytes.
   */
  public static final int ic_close_shadow=0x7f080654;

  public static final int ic_close_sign=0x7f080655;

  public static final int ic_close_tips_coll=0x7f080656;

  public static final int ic_close_white=0x7f080657;

  /**
   * Each initializer is a literal on a static final int, which makes these compile-time constants.
   * That lets them serve as switch case labels and annotation values, which a field assigned at
   * run time could not.
   */
  public static final int ic_coin=0x7f080658;

  public static final int ic_collapse_room=0x7f080659;

  public static final int ic_common_stamp_bg=0x7f08065a;

  /**
   * The value jumps from 0x7f08065a to 0x7f080660, from entry 1626 to 1632, so the ids are not
   * consecutive across the class. Code must not reach the next drawable by adding 1 to a field.
   */
  public static final int ic_complete_user_info=0x7f080660;

  /**
   * The normal and sel variants here differ by one (0x661 and 0x662). A toggle should still pick
   * one named constant or the other from its state flag rather than compute the second id from the
   * first.
   */
  public static final int ic_conversation_big_like_normal=0x7f080661;

  public static final int ic_conversation_big_like_sel=0x7f080662;

  public static final int ic_conversation_big_no_like=0x7f080663;

  public static final int ic_conversation_close_friends=0x7f080664;

  /**
   * The compiler inlines constants into the classes that read them. If a value here is edited
   * without recompiling those classes, they keep the old number and can load the wrong image.
   */
  public static final int ic_conversation_like_normal=0x7f080665;

  public static final int ic_conversation_like_sel=0x7f080666;

  public static final int ic_conversation_no_like=0x7f080667;

  public static final int ic_convert_edit_bg=0x7f080668;

  public static final int ic_convert_edit_bg_success=0x7f080669;

  public static final int ic_convert_to_text_bg=0x7f08066a;

  public static final int ic_convert_to_text_ok_bg=0x7f08066b;

  /**
   * The step from 0x66b to 0x66e skips three entries. This is another point where the order of the
   * fields tells nothing about the distance between their values.
   */
  public static final int ic_create_room=0x7f08066e;

  public static final int ic_credit=0x7f08066f;

  public static final int ic_credit_title=0x7f080670;

  public static final int ic_default_circle=0x7f080672;

  public static final int ic_default_circle_head=0x7f080673;

  public static final int ic_default_conner=0x7f080674;

  public static final int ic_default_middle=0x7f080675;

  public static final int ic_delete_recommend=0x7f080678;

  public static final int ic_detail_user_info_group=0x7f080679;

  /**
   * Entry part 0x067b is 1659 in decimal. Adding 0x7f080000 gives back the full id, because the
   * package and type bytes occupy the top sixteen bits.
   */
  public static final int ic_dialing=0x7f08067b;

  public static final int ic_dialog_cancel=0x7f08067c;

  public static final int ic_dialog_close=0x7f08067d;

  public static final int ic_dialog_common_img_close=0x7f08067e;

  public static final int ic_dialog_red_packet_default_bg=0x7f08067f;

  public static final int ic_dialog_red_packet_open_bg=0x7f080680;

  public static final int ic_dialog_redpacket_open_btn=0x7f080681;

  public static final int ic_dialog_warning=0x7f080683;

  public static final int ic_dialog_wish_close=0x7f080684;

  public static final int ic_dialog_wish_tips=0x7f080685;

  public static final int ic_doubt=0x7f080686;

  public static final int ic_drop_down=0x7f08068a;

  public static final int ic_drop_down_dark=0x7f08068b;

  public static final int ic_drop_up=0x7f08068c;

  /**
   * 0x692 follows 0x68c, a gap of six entries, so ids from the drop-down group cannot be used to
   * reach the edit group by an offset.
   */
  public static final int ic_edit_clear=0x7f080692;

  public static final int ic_edit_empty=0x7f080693;

  public static final int ic_edit_gone=0x7f080694;

  public static final int ic_edit_greeting_img_add=0x7f080695;

  public static final int ic_edit_visible=0x7f080697;

  public static final int ic_emoji_empty=0x7f080699;

  public static final int ic_empty_friends=0x7f08069b;

  public static final int ic_empty_slot=0x7f08069d;

  public static final int ic_entry=0x7f08069f;

  public static final int ic_etiquette_division=0x7f0806a0;

  public static final int ic_eva_no_satisfy=0x7f0806a1;

  public static final int ic_eva_satisfy=0x7f0806a2;

  public static final int ic_evaluation_check=0x7f0806a3;

  public static final int ic_evaluation_normal=0x7f0806a4;

  public static final int ic_exit_game_room=0x7f0806a5;

  public static final int ic_family_tips_bg=0x7f0806a9;

  public static final int ic_fangzhapian=0x7f0806aa;

  public static final int ic_farm_my_picking=0x7f0806ab;

  public static final int ic_farm_picking=0x7f0806ac;

  public static final int ic_farm_status=0x7f0806ad;

  public static final int ic_fast_message=0x7f0806ae;

  public static final int ic_feed_back=0x7f0806b4;

  public static final int ic_feed_back_add=0x7f0806b5;

  public static final int ic_feed_back_video=0x7f0806b6;

  /**
   * The three top-rank drawables run consecutively, 0x6b7 to 0x6b9. A rank of 1 to 3 is still
   * better mapped by an explicit choice, because any rank outside that range would land on an
   * unrelated drawable.
   */
  public static final int ic_fg_weiwang_top1=0x7f0806b7;

  public static final int ic_fg_weiwang_top2=0x7f0806b8;

  public static final int ic_fg_weiwang_top3=0x7f0806b9;

  public static final int ic_flash_chat_tag=0x7f0806c2;

  public static final int ic_flash_light=0x7f0806c3;

  public static final int ic_float_audio_call=0x7f0806c4;

  public static final int ic_float_audio_match=0x7f0806c5;

  public static final int ic_float_close=0x7f0806c6;

  public static final int ic_float_close_theme=0x7f0806c7;

  public static final int ic_float_msg_notice=0x7f0806c8;

  public static final int ic_float_video=0x7f0806cc;

  public static final int ic_float_voice_call=0x7f0806cd;

  public static final int ic_fraud_prevention=0x7f0806cf;

  public static final int ic_free_chat_tag=0x7f0806d0;

  public static final int ic_free_gold_limit=0x7f0806d1;

  public static final int ic_free_video=0x7f0806d3;

  public static final int ic_free_video_match=0x7f0806d4;

  /**
   * The jump from 0x6d4 (1748) to 0x6df (1759) skips eleven entries.
   */
  public static final int ic_game_over_msg=0x7f0806df;

  public static final int ic_game_room_none_data=0x7f0806e0;

  public static final int ic_game_room_setting=0x7f0806e1;

  public static final int ic_get_point=0x7f0806e8;

  public static final int ic_gift=0x7f0806eb;

  public static final int ic_gift_add_receiver=0x7f0806ec;

  public static final int ic_gift_airdrop=0x7f0806ed;

  public static final int ic_gift_group_role=0x7f0806ef;

  public static final int ic_gift_in_desc=0x7f0806f0;

  public static final int ic_gift_match=0x7f0806f1;

  public static final int ic_gift_notify=0x7f0806f2;

  public static final int ic_gift_redpacket=0x7f0806f4;

  public static final int ic_girl=0x7f0806f5;

  public static final int ic_girl_white=0x7f0806f6;

  /**
   * This value sits in the same type range as the rest (0x08), so it resolves as a drawable and
   * not as a string, color or layout id.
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

  public static final int ic_greet=0x7f080707;

  public static final int ic_greet_more=0x7f080708;

  public static final int ic_greet_set=0x7f080709;

  public static final int ic_greet_use=0x7f08070a;

  public static final int ic_greeting=0x7f08070b;

  /**
   * one and two are adjacent, 0x70f and 0x710, but the next field jumps to 0x714. A two-way choice
   * between these two should name both constants.
   */
  public static final int ic_group_chatroom_one=0x7f08070f;

  public static final int ic_group_chatroom_two=0x7f080710;

  public static final int ic_group_disturb=0x7f080714;

  /**
   * From 0x714 (1812) to 0x721 (1825) is a gap of thirteen entries, the widest in this part of the
   * file.
   */
  public static final int ic_group_info=0x7f080721;

  public static final int ic_group_info_join=0x7f080726;

  public static final int ic_group_member=0x7f080727;

  public static final int ic_group_new_member=0x7f08072a;

  public static final int ic_group_new_self=0x7f08072b;

  public static final int ic_group_ranking_first_bg=0x7f08072e;

  /**
   * The five man roles take 0x730 to 0x734 and the matching woman roles take 0x735 to 0x739, five
   * apart. That offset is true only for these literal values, so selecting by gender and role with
   * explicit constants stays correct if either set changes.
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

  public static final int ic_group_special_msg_notice=0x7f08073d;

  public static final int ic_guardian_success=0x7f080742;

  public static final int ic_guardian_tag=0x7f080743;

  public static final int ic_guid_bg=0x7f080744;

  public static final int ic_guide=0x7f080745;

  public static final int ic_guide_background=0x7f080746;

  public static final int ic_handsfree_disable=0x7f080747;

  public static final int ic_handsfree_enable=0x7f080748;

  /**
   * Like every field here it is public, static and final, so any class can read it but none can
   * reassign it at run time.
   */
  public static final int ic_hangup=0x7f080749;

  public static final int ic_head_airdrop=0x7f08074b;

  public static final int ic_head_bg=0x7f08074c;

  public static final int ic_head_redpacket=0x7f08074d;

  public static final int ic_her_fram_time=0x7f080751;

  public static final int ic_home_reply=0x7f080755;

  public static final int ic_hot_button_back=0x7f080756;

  public static final int ic_huangguan_left=0x7f080757;

  public static final int ic_huangguan_right=0x7f080758;

  public static final int ic_im_chat_bg=0x7f080759;

  public static final int ic_img_del=0x7f08075b;

  public static final int ic_in_hands_free=0x7f08075c;

  public static final int ic_in_mute=0x7f08075d;

  public static final int ic_index_empty=0x7f080763;

  public static final int ic_index_greeting_edit=0x7f08076a;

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

  /**
   * lock and unlock sit side by side at 0x77e and 0x77f. A lock state should be mapped to one of
   * the two names, since their closeness is only a property of the current values.
   */
  public static final int ic_initmacy_lock=0x7f08077e;

  public static final int ic_initmacy_unlock=0x7f08077f;

  public static final int ic_input_button_airdrop=0x7f080780;

  public static final int ic_input_button_album=0x7f080781;

  public static final int ic_input_button_gift=0x7f080782;

  public static final int ic_input_button_menu=0x7f080783;

  public static final int ic_input_button_photo=0x7f080784;

  public static final int ic_input_button_red=0x7f080785;

  public static final int ic_input_button_voice_call=0x7f080786;

  public static final int ic_input_chatvip=0x7f080787;

  public static final int ic_input_face_normal=0x7f080788;

  public static final int ic_input_gif_normal=0x7f080789;

  public static final int ic_input_gif_pressed=0x7f08078a;

  public static final int ic_input_keyboard_normal=0x7f08078b;

  public static final int ic_input_more_forbidden=0x7f08078c;

  public static final int ic_input_more_normal=0x7f08078d;

  public static final int ic_input_more_private_msg=0x7f08078e;

  public static final int ic_input_more_quick_reply=0x7f08078f;

  public static final int ic_input_more_special=0x7f080790;

  public static final int ic_input_not_open=0x7f080791;

  public static final int ic_input_opened=0x7f080792;

  public static final int ic_input_top_checked=0x7f080793;

  public static final int ic_input_top_normal=0x7f080794;

  public static final int ic_input_voice_normal=0x7f080795;

  /**
   * ic_intimacy_0 through ic_intimacy_6 run without a gap from 0x7f080798 to 0x7f08079e. Today
   * ic_intimacy_0 + 3 equals ic_intimacy_3, but a level above 6 would produce 0x7f08079f, which is
   * ic_intimacy_back.
   */
  public static final int ic_intimacy_0=0x7f080798;

  public static final int ic_intimacy_1=0x7f080799;

  public static final int ic_intimacy_2=0x7f08079a;

  public static final int ic_intimacy_3=0x7f08079b;

  public static final int ic_intimacy_4=0x7f08079c;

  public static final int ic_intimacy_5=0x7f08079d;

  public static final int ic_intimacy_6=0x7f08079e;

  public static final int ic_intimacy_back=0x7f08079f;

  public static final int ic_intimacy_full=0x7f0807a0;

  public static final int ic_intimacy_high=0x7f0807a1;

  public static final int ic_intimacy_love_full=0x7f0807a2;

  public static final int ic_intimacy_love_not_full=0x7f0807a3;

  public static final int ic_intimacy_love_zero=0x7f0807a4;

  public static final int ic_intimacy_low=0x7f0807a5;

  public static final int ic_intimacy_not_full=0x7f0807a6;

  public static final int ic_intimacy_right=0x7f0807a7;

  public static final int ic_intimacy_turn=0x7f0807a8;

  public static final int ic_intimacy_zero=0x7f0807a9;

  public static final int ic_invite_bg=0x7f0807aa;

  public static final int ic_invite_close=0x7f0807ab;

  public static final int ic_item_slide=0x7f0807af;

  /**
   * The five join backgrounds run from 0x7b1 to 0x7b5. An index of 1 to 5 covers them exactly, and
   * 0 or 6 would land on 0x7b0 or on ic_join_group_invite_btn_bg at 0x7b6.
   */
  public static final int ic_join_bg1=0x7f0807b1;

  public static final int ic_join_bg2=0x7f0807b2;

  public static final int ic_join_bg3=0x7f0807b3;

  public static final int ic_join_bg4=0x7f0807b4;

  public static final int ic_join_bg5=0x7f0807b5;

  public static final int ic_join_group_invite_btn_bg=0x7f0807b6;

  public static final int ic_join_group_invite_dialog_bg=0x7f0807b7;

  public static final int ic_jxgm=0x7f0807b8;

  public static final int ic_keyboard_black_24dp=0x7f0807b9;

  public static final int ic_knapsack_expire_bg=0x7f0807ba;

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
   * The four launcher round ids take 0x7ca to 0x7cd in the order round, round1, round2, round3.
   * The first has no digit, so a numbered lookup must treat it on its own.
   */
  public static final int ic_launcher_round=0x7f0807ca;

  public static final int ic_launcher_round1=0x7f0807cb;

  public static final int ic_launcher_round2=0x7f0807cc;

  public static final int ic_launcher_round3=0x7f0807cd;

  public static final int ic_lazy_list=0x7f0807ce;

  public static final int ic_left_chat_room_bg=0x7f0807d0;

  /**
   * For level n, ic_level_bg1 + n - 1 gives 0x7d1 at n = 1 and 0x7d5 at n = 5. At n = 6 the same
   * sum reaches ic_like_nor at 0x7d6, so the range must be checked first.
   */
  public static final int ic_level_bg1=0x7f0807d1;

  public static final int ic_level_bg2=0x7f0807d2;

  public static final int ic_level_bg3=0x7f0807d3;

  public static final int ic_level_bg4=0x7f0807d4;

  public static final int ic_level_bg5=0x7f0807d5;

  public static final int ic_like_nor=0x7f0807d6;

  public static final int ic_like_sel=0x7f0807d7;

  /**
   * The camera off and on ids are two apart, 0x7e8 and 0x7ea, not one. Paired states are not
   * always adjacent, which is one more reason to name each constant directly.
   */
  public static final int ic_live_call_camera_turn_off_new=0x7f0807e8;

  public static final int ic_live_call_camera_turn_on_new=0x7f0807ea;

  public static final int ic_live_call_close=0x7f0807eb;

  /**
   * From this field at 0x7fe (2046) to ic_live_warning at 0x84c (2124) is the largest gap in the
   * class, 78 entries.
   */
  public static final int ic_live_call_window=0x7f0807fe;

  public static final int ic_live_warning=0x7f08084c;

  public static final int ic_load_error=0x7f08084d;

  public static final int ic_lose_game_bg=0x7f080854;

  public static final int ic_lose_tag=0x7f080855;

  public static final int ic_love=0x7f080856;

  public static final int ic_man_credit=0x7f080858;

  public static final int ic_mask_home=0x7f080859;

  public static final int ic_match_gold=0x7f08085b;

  public static final int ic_medal_back=0x7f08085c;

  public static final int ic_medal_name_back=0x7f08085e;

  public static final int ic_medal_text=0x7f080860;

  public static final int ic_meili_lv=0x7f080862;

  public static final int ic_menu_edit=0x7f080863;

  public static final int ic_menu_edit_shadow=0x7f080864;

  public static final int ic_menu_filter=0x7f080865;

  public static final int ic_menu_more=0x7f080866;

  public static final int ic_menu_more_shadow=0x7f080867;

  public static final int ic_menu_more_white=0x7f080868;

  public static final int ic_menu_selected=0x7f080869;

  public static final int ic_message_all_member=0x7f08086b;

  public static final int ic_message_back=0x7f08086d;

  public static final int ic_message_clean=0x7f08086e;

  public static final int ic_message_man_white=0x7f08086f;

  public static final int ic_message_many_member=0x7f080870;

  public static final int ic_message_no_read=0x7f080871;

  public static final int ic_message_notifiy=0x7f080872;

  public static final int ic_message_notifiy_ndfw=0x7f080873;

  public static final int ic_message_read=0x7f080874;

  public static final int ic_message_sign_tag=0x7f080875;

  public static final int ic_message_type_ait=0x7f080876;

  public static final int ic_message_type_private=0x7f080877;

  public static final int ic_message_video=0x7f080878;

  public static final int ic_message_woman_white=0x7f080879;

  public static final int ic_messgae_video=0x7f08087a;

  public static final int ic_mf_gold=0x7f08087b;

  public static final int ic_mf_gold_ndfw=0x7f08087c;

  public static final int ic_mf_gold_text=0x7f08087d;

  public static final int ic_mine_auth_non_tag=0x7f080882;

  public static final int ic_mine_auth_tag=0x7f080883;

  public static final int ic_mine_chat_setting=0x7f080886;

  public static final int ic_mine_check_update=0x7f080888;

  public static final int ic_mine_clear_cache=0x7f080889;

  public static final int ic_mine_copy=0x7f08088a;

  /**
   * 0x899 (2201) follows 0x88a (2186), a gap of fifteen entries.
   */
  public static final int ic_mine_income_new=0x7f080899;

  public static final int ic_mine_medals=0x7f08089c;

  public static final int ic_mine_my_black=0x7f08089d;

  public static final int ic_mine_my_trend=0x7f08089e;

  public static final int ic_mine_nv_rechage_gold=0x7f0808a0;

  public static final int ic_mine_privacy_setting=0x7f0808a1;

  public static final int ic_mine_who_see_me=0x7f0808b5;

  public static final int ic_mini_game_right=0x7f0808b6;

  public static final int ic_money=0x7f0808b7;

  public static final int ic_more_audio_call=0x7f0808b8;

  public static final int ic_more_camera=0x7f0808b9;

  public static final int ic_more_file=0x7f0808ba;

  public static final int ic_more_gift=0x7f0808bb;

  public static final int ic_more_picture=0x7f0808bd;

  public static final int ic_more_text=0x7f0808be;

  public static final int ic_more_video=0x7f0808bf;

  public static final int ic_more_video_call=0x7f0808c0;

  public static final int ic_more_white=0x7f0808c1;

  public static final int ic_msg_album=0x7f0808c3;

  public static final int ic_msg_card_location=0x7f0808c4;

  public static final int ic_msg_card_qinggan=0x7f0808c5;

  public static final int ic_msg_card_shejiao=0x7f0808c6;

  public static final int ic_msg_card_xingzuo=0x7f0808c7;

  public static final int ic_msg_congratulations=0x7f0808c8;

  public static final int ic_msg_intimate_popup=0x7f0808c9;

  public static final int ic_msg_kf=0x7f0808ca;

  public static final int ic_msg_location=0x7f0808cb;

  public static final int ic_msg_make_money=0x7f0808cc;

  public static final int ic_msg_redbag_enable=0x7f0808cd;

  public static final int ic_msg_send_txt=0x7f0808ce;

  public static final int ic_msg_set=0x7f0808cf;

  public static final int ic_msg_star_incline=0x7f0808d0;

  public static final int ic_msg_top_star=0x7f0808d1;

  /**
   * These four share the type byte 0x08 with everything else here, so they are drawable ids as
   * well, and they run consecutively from 0x8d2 to 0x8d5.
   */
  public static final int ic_mtrl_checked_circle=0x7f0808d2;

  public static final int ic_mtrl_chip_checked_black=0x7f0808d3;

  public static final int ic_mtrl_chip_checked_circle=0x7f0808d4;

  public static final int ic_mtrl_chip_close_circle=0x7f0808d5;

  /**
   * The disable variant comes first at 0x8d7 and enable follows at 0x8d8. A boolean mute flag
   * should be tested explicitly, because the order of the ids does not match true or false.
   */
  public static final int ic_mutemic_disable=0x7f0808d7;

  public static final int ic_mutemic_enable=0x7f0808d8;

  public static final int ic_my_answer=0x7f0808d9;

  public static final int ic_my_fram_time=0x7f0808da;

  public static final int ic_myself_share_room=0x7f0808dd;

  public static final int ic_new_gold_pay_bg=0x7f0808de;

  public static final int ic_new_gold_row=0x7f0808df;

  public static final int ic_new_gold_wall=0x7f0808e0;

  public static final int ic_new_gold_wall_text=0x7f0808e1;

  public static final int ic_new_people_bg=0x7f0808e2;

  public static final int ic_new_people_gift_bg=0x7f0808e3;

  public static final int ic_new_person_message=0x7f0808e4;

  public static final int ic_new_person_video=0x7f0808e5;

  public static final int ic_new_sing_close=0x7f0808e6;

  public static final int ic_no_camera=0x7f0808ec;

  public static final int ic_no_data=0x7f0808ed;

  public static final int ic_no_like_normal=0x7f0808ef;

  public static final int ic_no_like_sel=0x7f0808f0;

  public static final int ic_no_recommend=0x7f0808f1;

  public static final int ic_no_satisfy_normal=0x7f0808f2;

  public static final int ic_no_satisfy_select=0x7f0808f3;

  /**
   * ic_noble1 to ic_noble6 run from 0x8f4 to 0x8f9, and ic_noble_bg1 to ic_noble_bg6 continue from
   * 0x8fa to 0x8ff. For these values each background is its badge plus six, but a table of paired
   * constants keeps the pairing correct if either set changes.
   */
  public static final int ic_noble1=0x7f0808f4;

  public static final int ic_noble2=0x7f0808f5;

  public static final int ic_noble3=0x7f0808f6;

  public static final int ic_noble4=0x7f0808f7;

  public static final int ic_noble5=0x7f0808f8;

  public static final int ic_noble6=0x7f0808f9;

  public static final int ic_noble_bg1=0x7f0808fa;

  public static final int ic_noble_bg2=0x7f0808fb;

  public static final int ic_noble_bg3=0x7f0808fc;

  public static final int ic_noble_bg4=0x7f0808fd;

  public static final int ic_noble_bg5=0x7f0808fe;

  public static final int ic_noble_bg6=0x7f0808ff;

  public static final int ic_nongchang_item_bg=0x7f080901;

  public static final int ic_notice_family_joined=0x7f080903;

  public static final int ic_notice_float_bg=0x7f080904;

  public static final int ic_notice_float_close=0x7f080905;

  public static final int ic_notvisitor=0x7f080907;

  public static final int ic_nv_leave_rk=0x7f08090f;

  public static final int ic_nv_leave_text=0x7f080910;

  /**
   * The suffix 2 stands alone: only this variant appears, at 0x91e, so no numbered series can be
   * built from it.
   */
  public static final int ic_online_avater2=0x7f08091e;

  public static final int ic_open_now=0x7f080920;

  public static final int ic_open_red_back1=0x7f080921;

  public static final int ic_open_red_back2=0x7f080922;

  public static final int ic_other_share_room=0x7f080923;

  public static final int ic_our_home_back=0x7f080924;

  public static final int ic_palying_game_tag=0x7f080926;

  public static final int ic_pause=0x7f080928;

  public static final int ic_person_checked=0x7f080938;

  public static final int ic_person_normal=0x7f080939;

  public static final int ic_personal_member=0x7f08093a;

  public static final int ic_photo=0x7f080944;

  public static final int ic_photo_auth=0x7f080945;

  public static final int ic_photo_auth_user_info=0x7f080946;

  public static final int ic_photo_validation=0x7f080947;

  /**
   * This is the largest value, 0x7f080948, entry 2376. All entries in the class lie between 1620
   * and 2376 and every value is distinct, so any of these constants can serve as a unique key, for
   * example in a map from id to drawable.
   */
  public static final int ic_photo_validation_boy=0x7f080948;
}
