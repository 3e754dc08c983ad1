/*
 * Binds 471 names to distinct int constants, each public static final and set from a hexadecimal
 * literal, so callers can pass them to APIs that take an int id, such as Android's
 * View.findViewById. There are no methods and no mutable state, so nothing has to be called or
 * initialised in any order before a value is read. From each line to the next the value rises by
 * exactly one, running from 0x7f0a0a73 to 0x7f0a0c49. The values follow the order in which the
 * names sort by character code: digits come before uppercase letters, uppercase letters before the
 * underscore, and the underscore before lowercase letters.
 */
package com.priratra.her.chat;

/**
 * The class is final, so it cannot be extended, and it declares only static fields. Java still
 * supplies an implicit public no-argument constructor, but an instance carries no state. Each
 * field is a constant variable under the Java language rules, so javac copies its value into every
 * class that reads it. A class compiled against a different value keeps the old number until that
 * class is recompiled itself.
 */
public final class R$id {
    /**
     * The first value, 0x7f0a0a73, is 2131364467 in decimal. Its leading byte 0x7f is below 0x80,
     * so the sign bit is clear. This value, like every later one up to 0x7f0a0c49, is therefore a
     * positive int and never equals 0 or a negative value such as -1.
     */
    public static final int layout_user=0x7f0a0a73;
    public static final int layout_user_info=0x7f0a0a74;
    public static final int layout_user_info_basic=0x7f0a0a75;
    public static final int layout_user_medals=0x7f0a0a76;
    public static final int layout_user_trund=0x7f0a0a77;
    public static final int layout_welfare=0x7f0a0a78;
    public static final int lblVideoFileInfo=0x7f0a0a79;
    public static final int lblVideoTimes=0x7f0a0a7a;
    /**
     * left sorts before leftToRight and left_frame_icon because a name that is a prefix of another
     * comes first. After the shared prefix, uppercase T (84) precedes the underscore (95), so
     * leftToRight takes 0x7f0a0a7c ahead of left_frame_icon at 0x7f0a0a7d.
     */
    public static final int left=0x7f0a0a7b;
    public static final int leftToRight=0x7f0a0a7c;
    public static final int left_frame_icon=0x7f0a0a7d;
    public static final int left_icon=0x7f0a0a7e;
    public static final int left_user_avatar_frame=0x7f0a0a7f;
    public static final int legacy=0x7f0a0a80;
    public static final int light=0x7f0a0a81;
    public static final int lin_auth=0x7f0a0a82;
    public static final int lin_man=0x7f0a0a83;
    public static final int lin_photo=0x7f0a0a84;
    public static final int lin_woman=0x7f0a0a85;
    /**
     * line through line3 come before lineAuctionBidding because digits such as 1 (49) sort below
     * uppercase A (65). So line1 gets 0x7f0a0a87 and line3 gets 0x7f0a0a89 before the camel-case
     * names start at 0x7f0a0a8a.
     */
    public static final int line=0x7f0a0a86;
    public static final int line1=0x7f0a0a87;
    public static final int line2=0x7f0a0a88;
    public static final int line3=0x7f0a0a89;
    public static final int lineAuctionBidding=0x7f0a0a8a;
    public static final int lineAuctionWitnessRelationship=0x7f0a0a8b;
    public static final int lineQA=0x7f0a0a8c;
    public static final int lineTv=0x7f0a0a8d;
    public static final int lineTv2=0x7f0a0a8e;
    public static final int lineView=0x7f0a0a8f;
    public static final int line_charge=0x7f0a0a90;
    /**
     * linear comes after line_charge rather than next to line, because comparing line_ with linea
     * puts the underscore (95) before a (97). That is why linear takes 0x7f0a0a91, one above
     * line_charge at 0x7f0a0a90.
     */
    public static final int linear=0x7f0a0a91;
    public static final int linearFlag=0x7f0a0a92;
    public static final int linearGroupCreate=0x7f0a0a93;
    public static final int linearLayout=0x7f0a0a94;
    public static final int linearLock=0x7f0a0a95;
    public static final int linearReceiveGift=0x7f0a0a96;
    public static final int linearSign=0x7f0a0a97;
    public static final int linearWithdrawalAccount=0x7f0a0a98;
    public static final int linear_close_state=0x7f0a0a99;
    public static final int linear_condition_follow=0x7f0a0a9a;
    public static final int linear_condition_group=0x7f0a0a9b;
    public static final int linear_condition_real=0x7f0a0a9c;
    public static final int linear_condition_unlimited=0x7f0a0a9d;
    public static final int linear_is_person=0x7f0a0a9e;
    public static final int linear_open_state=0x7f0a0a9f;
    public static final int linear_send_text=0x7f0a0aa0;
    /**
     * listLl, listMode and listView precede list_item because uppercase L, M and V all sort below
     * the underscore. Code must refer to each constant by its exact spelling to get the matching
     * value.
     */
    public static final int listLl=0x7f0a0aa1;
    public static final int listMode=0x7f0a0aa2;
    public static final int listView=0x7f0a0aa3;
    public static final int list_item=0x7f0a0aa4;
    public static final int live_progress_cancel=0x7f0a0aa5;
    /**
     * ll and ll1 to ll4 are separate constants with consecutive values 0x7f0a0aa6 to 0x7f0a0aaa.
     * None of them is computed from another, so each value has to be used on its own.
     */
    public static final int ll=0x7f0a0aa6;
    public static final int ll1=0x7f0a0aa7;
    public static final int ll2=0x7f0a0aa8;
    public static final int ll3=0x7f0a0aa9;
    public static final int ll4=0x7f0a0aaa;
    /**
     * llContent (0x7f0a0aab) and ll_content further down (0x7f0a0ade) differ only in spelling
     * style, yet their values are 51 apart, the same as the distance between their positions.
     * Using one where the other is expected gives a different identifier, and View.findViewById
     * returns null when no view in the searched hierarchy carries that id.
     */
    public static final int llContent=0x7f0a0aab;
    public static final int llDetailInfoVerify=0x7f0a0aac;
    public static final int llFans=0x7f0a0aad;
    public static final int llFollow=0x7f0a0aae;
    public static final int llFriends=0x7f0a0aaf;
    public static final int llGroupName=0x7f0a0ab0;
    public static final int llGuards=0x7f0a0ab1;
    public static final int llHot=0x7f0a0ab2;
    public static final int llInvite=0x7f0a0ab3;
    public static final int llMedal=0x7f0a0ab4;
    public static final int llOtherLabel=0x7f0a0ab5;
    public static final int llSearchFilter=0x7f0a0ab6;
    public static final int llSignView=0x7f0a0ab7;
    public static final int llTrendChatUp=0x7f0a0ab8;
    public static final int llVoice=0x7f0a0ab9;
    public static final int llVoiceMatch=0x7f0a0aba;
    public static final int llVoiceUser=0x7f0a0abb;
    /**
     * ll_WhoseeMe sits before ll_actions because, after the shared ll_ prefix, uppercase W (87)
     * sorts below lowercase a (97). Its value 0x7f0a0abc is therefore one less than ll_actions at
     * 0x7f0a0abd.
     */
    public static final int ll_WhoseeMe=0x7f0a0abc;
    public static final int ll_actions=0x7f0a0abd;
    public static final int ll_admin=0x7f0a0abe;
    public static final int ll_admin_avatars=0x7f0a0abf;
    public static final int ll_age=0x7f0a0ac0;
    public static final int ll_agree=0x7f0a0ac1;
    public static final int ll_alert=0x7f0a0ac2;
    public static final int ll_ali=0x7f0a0ac3;
    public static final int ll_all=0x7f0a0ac4;
    public static final int ll_audio=0x7f0a0ac5;
    public static final int ll_auth=0x7f0a0ac6;
    public static final int ll_background=0x7f0a0ac7;
    public static final int ll_banner=0x7f0a0ac8;
    public static final int ll_birthday_tips=0x7f0a0ac9;
    public static final int ll_blacklist=0x7f0a0aca;
    public static final int ll_blacklist_avatars=0x7f0a0acb;
    public static final int ll_blbw=0x7f0a0acc;
    public static final int ll_btn=0x7f0a0acd;
    public static final int ll_buttom=0x7f0a0ace;
    public static final int ll_camera_camera_passive=0x7f0a0acf;
    public static final int ll_camera_crop_container=0x7f0a0ad0;
    public static final int ll_camera_option=0x7f0a0ad1;
    public static final int ll_camera_result=0x7f0a0ad2;
    public static final int ll_camera_self_initiative=0x7f0a0ad3;
    public static final int ll_card=0x7f0a0ad4;
    public static final int ll_card_num=0x7f0a0ad5;
    public static final int ll_chatvip=0x7f0a0ad6;
    public static final int ll_click=0x7f0a0ad7;
    public static final int ll_close_camera=0x7f0a0ad8;
    public static final int ll_code=0x7f0a0ad9;
    public static final int ll_code_input=0x7f0a0ada;
    public static final int ll_code_not_input=0x7f0a0adb;
    public static final int ll_cohabitation=0x7f0a0adc;
    public static final int ll_collapse=0x7f0a0add;
    public static final int ll_content=0x7f0a0ade;
    public static final int ll_content_desc=0x7f0a0adf;
    public static final int ll_control=0x7f0a0ae0;
    public static final int ll_coupon=0x7f0a0ae1;
    public static final int ll_coupon_card=0x7f0a0ae2;
    public static final int ll_current=0x7f0a0ae3;
    public static final int ll_current_price=0x7f0a0ae4;
    public static final int ll_dating=0x7f0a0ae5;
    public static final int ll_download=0x7f0a0ae6;
    public static final int ll_emoji_layout_bottom_parent=0x7f0a0ae7;
    public static final int ll_error=0x7f0a0ae8;
    public static final int ll_example=0x7f0a0ae9;
    public static final int ll_exit=0x7f0a0aea;
    public static final int ll_farm_level=0x7f0a0aeb;
    public static final int ll_fast_message=0x7f0a0aec;
    public static final int ll_fast_pay_item=0x7f0a0aed;
    public static final int ll_free_gift=0x7f0a0aee;
    public static final int ll_friends_ship=0x7f0a0aef;
    public static final int ll_gender_badge=0x7f0a0af0;
    public static final int ll_get_code=0x7f0a0af1;
    public static final int ll_gift=0x7f0a0af2;
    public static final int ll_gift_container=0x7f0a0af3;
    public static final int ll_gift_head=0x7f0a0af4;
    public static final int ll_gift_root=0x7f0a0af5;
    public static final int ll_girl_friend=0x7f0a0af6;
    public static final int ll_go_child_model=0x7f0a0af7;
    public static final int ll_great=0x7f0a0af8;
    public static final int ll_greeting_desc=0x7f0a0af9;
    public static final int ll_group_active=0x7f0a0afa;
    public static final int ll_group_member_from=0x7f0a0afb;
    public static final int ll_group_member_sex=0x7f0a0afc;
    public static final int ll_guide=0x7f0a0afd;
    public static final int ll_head=0x7f0a0afe;
    public static final int ll_heart=0x7f0a0aff;
    /**
     * The step from ll_heart at 0x7f0a0aff to ll_image at 0x7f0a0b00 is still a plain increment by
     * one. The low byte wraps from 0xff to 0x00 and carries one into the byte above it.
     */
    public static final int ll_image=0x7f0a0b00;
    public static final int ll_images=0x7f0a0b01;
    public static final int ll_income=0x7f0a0b02;
    public static final int ll_index_avator=0x7f0a0b03;
    public static final int ll_index_name=0x7f0a0b04;
    public static final int ll_info=0x7f0a0b05;
    public static final int ll_input_layout_top=0x7f0a0b06;
    public static final int ll_interaction=0x7f0a0b07;
    public static final int ll_intimacy=0x7f0a0b08;
    public static final int ll_jubao=0x7f0a0b09;
    public static final int ll_like=0x7f0a0b0a;
    public static final int ll_load_empty_parent=0x7f0a0b0b;
    public static final int ll_load_fail_parent=0x7f0a0b0c;
    public static final int ll_lock=0x7f0a0b0d;
    public static final int ll_login=0x7f0a0b0e;
    public static final int ll_login_code=0x7f0a0b0f;
    public static final int ll_login_out=0x7f0a0b10;
    public static final int ll_login_pwd=0x7f0a0b11;
    public static final int ll_long_click=0x7f0a0b12;
    public static final int ll_low_gift_container=0x7f0a0b13;
    public static final int ll_lv=0x7f0a0b14;
    public static final int ll_man=0x7f0a0b15;
    public static final int ll_medals=0x7f0a0b16;
    public static final int ll_message_card=0x7f0a0b17;
    public static final int ll_message_fragment_ad=0x7f0a0b18;
    public static final int ll_message_item_detail_parent=0x7f0a0b19;
    public static final int ll_middle_gift_container=0x7f0a0b1a;
    public static final int ll_mine_more_medal=0x7f0a0b1b;
    public static final int ll_mobile_login=0x7f0a0b1c;
    public static final int ll_more=0x7f0a0b1d;
    public static final int ll_name=0x7f0a0b1e;
    public static final int ll_navigate=0x7f0a0b1f;
    public static final int ll_new_user=0x7f0a0b20;
    public static final int ll_next=0x7f0a0b21;
    public static final int ll_nickname=0x7f0a0b22;
    public static final int ll_nim_message_item_text_parent=0x7f0a0b23;
    public static final int ll_no_rec=0x7f0a0b24;
    public static final int ll_no_satisfy=0x7f0a0b25;
    public static final int ll_num=0x7f0a0b26;
    public static final int ll_number=0x7f0a0b27;
    public static final int ll_other_account=0x7f0a0b28;
    public static final int ll_pay=0x7f0a0b29;
    public static final int ll_pay_result1=0x7f0a0b2a;
    public static final int ll_phone=0x7f0a0b2b;
    public static final int ll_picture_btn=0x7f0a0b2c;
    public static final int ll_play_menu=0x7f0a0b2d;
    public static final int ll_progress_msg=0x7f0a0b2e;
    public static final int ll_punish_publicity=0x7f0a0b2f;
    public static final int ll_quick_reply=0x7f0a0b30;
    public static final int ll_random=0x7f0a0b31;
    public static final int ll_recommend=0x7f0a0b32;
    public static final int ll_recommended=0x7f0a0b33;
    public static final int ll_red_packet_num=0x7f0a0b34;
    public static final int ll_refresh_ai=0x7f0a0b35;
    public static final int ll_result2=0x7f0a0b36;
    /**
     * ll_root and ll_root_like are separate constants that share a prefix: ll_root is 0x7f0a0b37
     * and ll_root_like is 0x7f0a0b38. Neither value encodes the other name.
     */
    public static final int ll_root=0x7f0a0b37;
    public static final int ll_root_like=0x7f0a0b38;
    public static final int ll_rule=0x7f0a0b39;
    public static final int ll_satisfy=0x7f0a0b3a;
    public static final int ll_select_question=0x7f0a0b3b;
    public static final int ll_select_result=0x7f0a0b3c;
    public static final int ll_send_gift=0x7f0a0b3d;
    public static final int ll_set_video=0x7f0a0b3e;
    public static final int ll_setting=0x7f0a0b3f;
    public static final int ll_sign_advanced=0x7f0a0b40;
    public static final int ll_sign_ordinary=0x7f0a0b41;
    public static final int ll_split_out_date=0x7f0a0b42;
    public static final int ll_stamp=0x7f0a0b43;
    public static final int ll_star=0x7f0a0b44;
    public static final int ll_status=0x7f0a0b45;
    public static final int ll_step=0x7f0a0b46;
    public static final int ll_step1=0x7f0a0b47;
    public static final int ll_step2=0x7f0a0b48;
    /**
     * ll_step2_content lands between ll_step2 and ll_step3. ll_step2 is its prefix and so comes
     * first, and at the seventh character 2 sorts below 3, so the content suffix never affects the
     * comparison. This gives the run ll_step2 0x7f0a0b48, ll_step2_content 0x7f0a0b49, ll_step3
     * 0x7f0a0b4a.
     */
    public static final int ll_step2_content=0x7f0a0b49;
    public static final int ll_step3=0x7f0a0b4a;
    public static final int ll_submit=0x7f0a0b4b;
    public static final int ll_tab=0x7f0a0b4c;
    public static final int ll_tabs_container=0x7f0a0b4d;
    public static final int ll_tag=0x7f0a0b4e;
    public static final int ll_tags=0x7f0a0b4f;
    public static final int ll_text=0x7f0a0b50;
    public static final int ll_tips_unlock=0x7f0a0b51;
    public static final int ll_user_info=0x7f0a0b52;
    public static final int ll_video_call_btn=0x7f0a0b53;
    /**
     * ll_video_car (0x7f0a0b54) and ly_video_car (0x7f0a0b7d) differ by one letter in the prefix,
     * and their values are 41 apart.
     */
    public static final int ll_video_car=0x7f0a0b54;
    public static final int ll_video_card=0x7f0a0b55;
    public static final int ll_video_close=0x7f0a0b56;
    public static final int ll_video_show=0x7f0a0b57;
    public static final int ll_violation=0x7f0a0b58;
    public static final int ll_voice=0x7f0a0b59;
    public static final int ll_voice_call_btn=0x7f0a0b5a;
    public static final int ll_voice_game_card=0x7f0a0b5b;
    public static final int ll_voice_room_control=0x7f0a0b5c;
    public static final int ll_waht_ai=0x7f0a0b5d;
    public static final int ll_wait=0x7f0a0b5e;
    public static final int ll_wechat=0x7f0a0b5f;
    public static final int ll_wechat_info=0x7f0a0b60;
    public static final int ll_wechat_login=0x7f0a0b61;
    public static final int ll_women=0x7f0a0b62;
    public static final int ll_ysf_message_item_text_reference=0x7f0a0b63;
    public static final int ll_ysf_message_product_top_parent=0x7f0a0b64;
    /**
     * llgiftcontent follows every ll_ name because lowercase g (103) sorts above the underscore
     * (95). This places it right after ll_ysf_message_product_top_parent at 0x7f0a0b64.
     */
    public static final int llgiftcontent=0x7f0a0b65;
    public static final int loPageTurningPoint=0x7f0a0b66;
    public static final int load_more_load_end_view=0x7f0a0b67;
    public static final int load_more_load_fail_view=0x7f0a0b68;
    public static final int load_more_loading_view=0x7f0a0b69;
    public static final int loading=0x7f0a0b6a;
    /**
     * loadingProgress (0x7f0a0b6b) and loading_progress (0x7f0a0b6f) are distinct constants four
     * values apart. Looking up a view with the one that the layout does not assign returns null,
     * not the other view.
     */
    public static final int loadingProgress=0x7f0a0b6b;
    public static final int loading_layout=0x7f0a0b6c;
    public static final int loading_panel=0x7f0a0b6d;
    public static final int loading_pic=0x7f0a0b6e;
    public static final int loading_progress=0x7f0a0b6f;
    public static final int loading_text=0x7f0a0b70;
    public static final int loading_tip=0x7f0a0b71;
    public static final int loading_tip_result=0x7f0a0b72;
    public static final int login_placeholder=0x7f0a0b73;
    public static final int ly_app_tips=0x7f0a0b74;
    public static final int ly_cite=0x7f0a0b75;
    public static final int ly_content=0x7f0a0b76;
    public static final int ly_eveydy_sign=0x7f0a0b77;
    public static final int ly_game=0x7f0a0b78;
    public static final int ly_gold=0x7f0a0b79;
    public static final int ly_recharge_tips=0x7f0a0b7a;
    public static final int ly_system_tip=0x7f0a0b7b;
    public static final int ly_topic=0x7f0a0b7c;
    public static final int ly_video_car=0x7f0a0b7d;
    public static final int lyt_beauty_recover=0x7f0a0b7e;
    public static final int lyt_photograph_light=0x7f0a0b7f;
    /**
     * mTvCancel comes before magical because, at the second character, uppercase T (84) sorts
     * below lowercase a (97). That gives it 0x7f0a0b80, the lowest value among the names starting
     * with m.
     */
    public static final int mTvCancel=0x7f0a0b80;
    public static final int magical=0x7f0a0b81;
    public static final int mail_view_content_layout=0x7f0a0b82;
    public static final int maskAvatarBottom=0x7f0a0b83;
    /**
     * maskView and maskview differ only in the case of one letter, and Java identifiers are
     * case-sensitive, so they are two fields: 0x7f0a0b84 and 0x7f0a0b88. maskViewFull,
     * maskViewSmall and masked fall between them because uppercase V (86) and lowercase e (101)
     * both sort below lowercase v (118).
     */
    public static final int maskView=0x7f0a0b84;
    public static final int maskViewFull=0x7f0a0b85;
    public static final int maskViewSmall=0x7f0a0b86;
    public static final int masked=0x7f0a0b87;
    public static final int maskview=0x7f0a0b88;
    public static final int match_constraint=0x7f0a0b89;
    /**
     * match_parent here is an identifier with value 0x7f0a0b8a, not the layout size
     * ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Passed as a width or height, this constant
     * would request 2131364746 pixels.
     */
    public static final int match_parent=0x7f0a0b8a;
    public static final int material_clock_display=0x7f0a0b8b;
    public static final int material_clock_face=0x7f0a0b8c;
    public static final int material_clock_hand=0x7f0a0b8d;
    public static final int material_clock_period_am_button=0x7f0a0b8e;
    public static final int material_clock_period_pm_button=0x7f0a0b8f;
    public static final int material_clock_period_toggle=0x7f0a0b90;
    public static final int material_hour_text_input=0x7f0a0b91;
    public static final int material_hour_tv=0x7f0a0b92;
    public static final int material_label=0x7f0a0b93;
    public static final int material_minute_text_input=0x7f0a0b94;
    public static final int material_minute_tv=0x7f0a0b95;
    public static final int material_textinput_timepicker=0x7f0a0b96;
    public static final int material_timepicker_cancel_button=0x7f0a0b97;
    public static final int material_timepicker_container=0x7f0a0b98;
    public static final int material_timepicker_edit_text=0x7f0a0b99;
    public static final int material_timepicker_mode_button=0x7f0a0b9a;
    public static final int material_timepicker_ok_button=0x7f0a0b9b;
    public static final int material_timepicker_view=0x7f0a0b9c;
    public static final int material_value_index=0x7f0a0b9d;
    public static final int matrix=0x7f0a0b9e;
    public static final int media_actions=0x7f0a0b9f;
    /**
     * Used as the key of View.setTag(int, Object), this value passes that method's check that the
     * key's top byte be at least 2, because the top byte here is 0x7f (127). A key with a top byte
     * below 2 makes setTag throw IllegalArgumentException.
     */
    public static final int media_controller_compat_view_tag=0x7f0a0ba0;
    public static final int memberList=0x7f0a0ba1;
    public static final int menu_crop=0x7f0a0ba2;
    public static final int menu_loader=0x7f0a0ba3;
    public static final int menu_more=0x7f0a0ba4;
    public static final int menu_norm=0x7f0a0ba5;
    public static final int menu_search=0x7f0a0ba6;
    public static final int message=0x7f0a0ba7;
    /**
     * message precedes messageActivityBottomLayout because it is a shorter prefix. The camel-case
     * message names, 0x7f0a0ba8 to 0x7f0a0baf, all come before message_activity_background at
     * 0x7f0a0bb0 because uppercase letters sort below the underscore.
     */
    public static final int messageActivityBottomLayout=0x7f0a0ba8;
    public static final int messageActivityLayout=0x7f0a0ba9;
    public static final int messageChargeLayout=0x7f0a0baa;
    public static final int messageChargeText=0x7f0a0bab;
    public static final int messageLayout=0x7f0a0bac;
    public static final int messageListView=0x7f0a0bad;
    public static final int messagePager=0x7f0a0bae;
    public static final int messageTab=0x7f0a0baf;
    public static final int message_activity_background=0x7f0a0bb0;
    public static final int message_activity_list_view_container=0x7f0a0bb1;
    public static final int message_fragment_container=0x7f0a0bb2;
    public static final int message_item_audio_container=0x7f0a0bb3;
    public static final int message_item_audio_duration=0x7f0a0bb4;
    public static final int message_item_audio_playing_animation=0x7f0a0bb5;
    public static final int message_item_audio_unread_indicator=0x7f0a0bb6;
    public static final int message_item_file_icon_image=0x7f0a0bb7;
    public static final int message_item_file_name_label=0x7f0a0bb8;
    public static final int message_item_file_status_label=0x7f0a0bb9;
    public static final int message_item_rich_gif=0x7f0a0bba;
    public static final int message_item_thumb_cover=0x7f0a0bbb;
    public static final int message_item_thumb_progress_bar=0x7f0a0bbc;
    public static final int message_item_thumb_progress_cover=0x7f0a0bbd;
    public static final int message_item_thumb_progress_text=0x7f0a0bbe;
    public static final int message_item_thumb_thumbnail=0x7f0a0bbf;
    public static final int message_item_unsupport_container=0x7f0a0bc0;
    public static final int message_item_unsupport_desc=0x7f0a0bc1;
    public static final int message_item_unsupport_image=0x7f0a0bc2;
    public static final int message_item_unsupport_title=0x7f0a0bc3;
    public static final int message_item_video_play=0x7f0a0bc4;
    public static final int message_sending_pb=0x7f0a0bc5;
    public static final int message_status_iv=0x7f0a0bc6;
    public static final int message_tips_label=0x7f0a0bc7;
    public static final int message_tv=0x7f0a0bc8;
    public static final int middle=0x7f0a0bc9;
    public static final int mikeSeatLayout=0x7f0a0bca;
    /**
     * min, mine_medal and mini show prefix-first ordering followed by letter order. min is a
     * prefix of both others, and e (101) sorts below i (105), giving 0x7f0a0bcb, 0x7f0a0bcc and
     * 0x7f0a0bcd.
     */
    public static final int min=0x7f0a0bcb;
    public static final int mine_medal=0x7f0a0bcc;
    public static final int mini=0x7f0a0bcd;
    public static final int minute_pv=0x7f0a0bce;
    public static final int mirror=0x7f0a0bcf;
    public static final int moneySignTv=0x7f0a0bd0;
    public static final int monospace=0x7f0a0bd1;
    public static final int month=0x7f0a0bd2;
    public static final int monthLayout=0x7f0a0bd3;
    public static final int month_grid=0x7f0a0bd4;
    public static final int month_navigation_bar=0x7f0a0bd5;
    public static final int month_navigation_fragment_toggle=0x7f0a0bd6;
    public static final int month_navigation_next=0x7f0a0bd7;
    public static final int month_navigation_previous=0x7f0a0bd8;
    public static final int month_pv=0x7f0a0bd9;
    public static final int month_title=0x7f0a0bda;
    /**
     * moreGroups (0x7f0a0bdb) and more_groups (0x7f0a0bde) are separate constants three apart,
     * with moreLl and more_btn between them. A view given one of them is found only through that
     * same constant.
     */
    public static final int moreGroups=0x7f0a0bdb;
    public static final int moreLl=0x7f0a0bdc;
    public static final int more_btn=0x7f0a0bdd;
    public static final int more_groups=0x7f0a0bde;
    public static final int motion_base=0x7f0a0bdf;
    /**
     * The msepay_lite names come before the msg_ names because e (101) sorts below g (103) at the
     * third character. Their four values run from 0x7f0a0be0 to 0x7f0a0be3 with no gap.
     */
    public static final int msepay_lite_back=0x7f0a0be0;
    public static final int msepay_lite_navigation_bar=0x7f0a0be1;
    public static final int msepay_lite_title=0x7f0a0be2;
    public static final int msepay_lite_webview=0x7f0a0be3;
    public static final int msg_body_tv=0x7f0a0be4;
    public static final int msg_content_fl=0x7f0a0be5;
    public static final int msg_cover_iv=0x7f0a0be6;
    public static final int msg_extra_ll=0x7f0a0be7;
    public static final int msg_extra_status_iv=0x7f0a0be8;
    public static final int msg_extra_status_iv_transla=0x7f0a0be9;
    public static final int msg_extra_status_tv=0x7f0a0bea;
    public static final int msg_extra_status_tv_transla=0x7f0a0beb;
    public static final int msg_extra_transla=0x7f0a0bec;
    public static final int msg_extra_tv=0x7f0a0bed;
    public static final int msg_extra_tv_transla=0x7f0a0bee;
    public static final int msg_game_bg_iv=0x7f0a0bef;
    public static final int msg_icon_tv=0x7f0a0bf0;
    public static final int msg_layout=0x7f0a0bf1;
    public static final int msg_play_iv=0x7f0a0bf2;
    public static final int msg_title_tv=0x7f0a0bf3;
    public static final int msl_empty_view=0x7f0a0bf4;
    public static final int msl_empty_view_tv=0x7f0a0bf5;
    public static final int mtrl_anchor_parent=0x7f0a0bf6;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a0bf7;
    public static final int mtrl_calendar_days_of_week=0x7f0a0bf8;
    public static final int mtrl_calendar_frame=0x7f0a0bf9;
    public static final int mtrl_calendar_main_pane=0x7f0a0bfa;
    public static final int mtrl_calendar_months=0x7f0a0bfb;
    public static final int mtrl_calendar_selection_frame=0x7f0a0bfc;
    public static final int mtrl_calendar_text_input_frame=0x7f0a0bfd;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a0bfe;
    public static final int mtrl_card_checked_layer_id=0x7f0a0bff;
    /**
     * Here the value crosses from 0x7f0a0bff to 0x7f0a0c00, the same carry seen at ll_image.
     * ll_image (0x7f0a0b00) and this constant both end in the byte 0x00 but differ in the byte
     * above it, so the low byte alone does not single out one constant.
     */
    public static final int mtrl_child_content_container=0x7f0a0c00;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0c01;
    public static final int mtrl_motion_snapshot_view=0x7f0a0c02;
    public static final int mtrl_picker_fullscreen=0x7f0a0c03;
    public static final int mtrl_picker_header=0x7f0a0c04;
    public static final int mtrl_picker_header_selection_text=0x7f0a0c05;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a0c06;
    public static final int mtrl_picker_header_toggle=0x7f0a0c07;
    public static final int mtrl_picker_text_input_date=0x7f0a0c08;
    public static final int mtrl_picker_text_input_range_end=0x7f0a0c09;
    public static final int mtrl_picker_text_input_range_start=0x7f0a0c0a;
    public static final int mtrl_picker_title_text=0x7f0a0c0b;
    /**
     * Like media_controller_compat_view_tag, mtrl_internal_children_alpha_tag (0x7f0a0c01) and
     * this constant (0x7f0a0c0c) pass the setTag key rule because their top byte is 0x7f. A small
     * int such as 1 would fail that rule.
     */
    public static final int mtrl_view_tag_bottom_padding=0x7f0a0c0c;
    public static final int mtvGoddessPrivilege=0x7f0a0c0d;
    public static final int mtvInvite=0x7f0a0c0e;
    public static final int mtv_punish_publicity=0x7f0a0c0f;
    public static final int mtv_violation=0x7f0a0c10;
    /**
     * multiImg precedes multi_page because uppercase I (73) sorts below the underscore. multiply
     * follows multi_page_scale because comparing multi_ with multip puts the underscore below p
     * (112).
     */
    public static final int multiImg=0x7f0a0c11;
    public static final int multi_page=0x7f0a0c12;
    public static final int multi_page_overlap=0x7f0a0c13;
    public static final int multi_page_scale=0x7f0a0c14;
    public static final int multiply=0x7f0a0c15;
    public static final int music_seek_bar=0x7f0a0c16;
    public static final int my_wall_title=0x7f0a0c17;
    /**
     * name, nameEt and nameTv are three separate constants with values 0x7f0a0c18 to 0x7f0a0c1a.
     * name sorts first because it is a prefix of the other two.
     */
    public static final int name=0x7f0a0c18;
    public static final int nameEt=0x7f0a0c19;
    public static final int nameTv=0x7f0a0c1a;
    public static final int native_main_image=0x7f0a0c1b;
    public static final int native_outer_view=0x7f0a0c1c;
    public static final int nav_chat=0x7f0a0c1d;
    public static final int nav_layout=0x7f0a0c1e;
    public static final int nav_pickup=0x7f0a0c1f;
    public static final int nav_voice_call=0x7f0a0c20;
    /**
     * navigationBar (0x7f0a0c21) and navigation_bar (0x7f0a0c23) are two constants, with
     * navigationText between them because uppercase T sorts below the underscore. Picking the
     * wrong spelling gives an id two away.
     */
    public static final int navigationBar=0x7f0a0c21;
    public static final int navigationText=0x7f0a0c22;
    public static final int navigation_bar=0x7f0a0c23;
    public static final int navigation_bar_item_icon_view=0x7f0a0c24;
    public static final int navigation_bar_item_labels_group=0x7f0a0c25;
    public static final int navigation_bar_item_large_label_view=0x7f0a0c26;
    public static final int navigation_bar_item_small_label_view=0x7f0a0c27;
    public static final int navigation_header_container=0x7f0a0c28;
    /**
     * nest_scrollview sorts before nestedScrollView because at the fifth character the underscore
     * (95) is below e (101). Their values, 0x7f0a0c29 and 0x7f0a0c2a, are consecutive, but one is
     * not derived from the other.
     */
    public static final int nest_scrollview=0x7f0a0c29;
    public static final int nestedScrollView=0x7f0a0c2a;
    public static final int never=0x7f0a0c2b;
    public static final int neverCompleteToEnd=0x7f0a0c2c;
    public static final int neverCompleteToStart=0x7f0a0c2d;
    public static final int new_message_tip_layout=0x7f0a0c2e;
    public static final int new_message_tip_text_view=0x7f0a0c2f;
    public static final int nextBtn=0x7f0a0c30;
    public static final int next_level_diff=0x7f0a0c31;
    public static final int nim_message_emoticon_container=0x7f0a0c32;
    public static final int nim_message_item_text_body=0x7f0a0c33;
    /**
     * no starts a run where the prefix and case rules meet. First come no, then noScroll and
     * noState, because uppercase S sorts below lowercase letters. Then none, normal and north
     * follow in letter order, covering 0x7f0a0c34 to 0x7f0a0c39.
     */
    public static final int no=0x7f0a0c34;
    public static final int noScroll=0x7f0a0c35;
    public static final int noState=0x7f0a0c36;
    public static final int none=0x7f0a0c37;
    public static final int normal=0x7f0a0c38;
    public static final int north=0x7f0a0c39;
    public static final int notice_content=0x7f0a0c3a;
    public static final int notice_content_extra=0x7f0a0c3b;
    public static final int notificationMessageLayout=0x7f0a0c3c;
    public static final int notification_background=0x7f0a0c3d;
    public static final int notification_main_column=0x7f0a0c3e;
    public static final int notification_main_column_container=0x7f0a0c3f;
    public static final int nowrap=0x7f0a0c40;
    /**
     * nowrap precedes np_numberProgressBar, nsv and numIndicator because their second characters
     * o, p, s and u sort in that order. numIndicator comes before numIndicatorInside as its
     * prefix, and both come before number because uppercase I (73) sorts below b (98).
     */
    public static final int np_numberProgressBar=0x7f0a0c41;
    public static final int nsv=0x7f0a0c42;
    public static final int numIndicator=0x7f0a0c43;
    public static final int numIndicatorInside=0x7f0a0c44;
    public static final int number=0x7f0a0c45;
    public static final int off=0x7f0a0c46;
    /**
     * on is followed by onInterceptTouchReturnSwipe and then one, because after the shared prefix
     * on, uppercase I (73) sorts below lowercase e (101).
     */
    public static final int on=0x7f0a0c47;
    public static final int onInterceptTouchReturnSwipe=0x7f0a0c48;
    /**
     * one, at 0x7f0a0c49 or 2131364937, is the highest value here. 0x0c49 minus 0x0a73 is 470, so
     * the 471 constants from layout_user onward fill that range with no gap and no repeated value.
     */
    public static final int one=0x7f0a0c49;
}
