/*
 * Holds a flat table of named int constants that other code reads by name instead of writing raw
 * numbers. Every value here shares the high bits 0x7f0a, and the low half rises by one from each
 * field to the next. That makes position in the list fix the value: the field n places after
 * ivSealLogo equals 0x7f0a05b4 + n. Names run in ASCII order, so capitalised camelCase names come
 * before underscore names, and digits come before underscores. The class holds no mutable state
 * and needs no calls in any order; it is only read.
 */
package com.priratra.her.chat;

/**
 * Declared final with only static members and no explicit constructor, so Java supplies a public
 * no-argument constructor, but an instance would carry no data; fields are read through the class
 * name. Each field is a static final int set from a literal, so Java treats it as a constant
 * expression. Its value is copied into every class that reads it, and such a class keeps the old
 * number until it is rebuilt. These constants may also serve as case labels in a switch.
 */
public final class R$id {
    /**
     * First value of the run, 0x7f0a05b4. Every later field follows value = 0x7f0a05b4 + its
     * offset from this one. For example, ivShare is seven fields further down, so it is 0x7f0a05b4
     * + 7 = 0x7f0a05bb. The top byte 0x7f stays below 0x80, so each value is a positive int; a top
     * byte of 0x80 or more would make it read as negative in Java.
     */
    public static final int ivSealLogo = 0x7f0a05b4;
    /**
     * ivSearch (0x7f0a05b5) and iv_search further down (0x7f0a06ec) are separate identifiers,
     * because Java names are case- and underscore-sensitive. Using one in place of the other
     * compiles without error but yields a number 0x137 apart.
     */
    public static final int ivSearch = 0x7f0a05b5;
    public static final int ivSecondAnswerRule = 0x7f0a05b6;
    public static final int ivSelectIcon = 0x7f0a05b7;
    public static final int ivSellerAvatar = 0x7f0a05b8;
    public static final int ivSendGift = 0x7f0a05b9;
    public static final int ivSenderAvatar = 0x7f0a05ba;
    public static final int ivShare = 0x7f0a05bb;
    /**
     * ivSign, 0x7f0a05bc, is likewise distinct from iv_sign, 0x7f0a0701. The pairs ivVip/iv_vip
     * and ivVoice/iv_voice repeat the pattern, so searching by lower-case text alone can land on
     * the wrong field.
     */
    public static final int ivSign = 0x7f0a05bc;
    public static final int ivSingleAvatar = 0x7f0a05bd;
    public static final int ivSmallIcon = 0x7f0a05be;
    public static final int ivSysClose = 0x7f0a05bf;
    public static final int ivTitleHelp = 0x7f0a05c0;
    /**
     * ivTitleHelp2 sorts right after ivTitleHelp because a name that is a prefix of another comes
     * first, so it takes the next value up, 0x7f0a05c1.
     */
    public static final int ivTitleHelp2 = 0x7f0a05c1;
    public static final int ivTitleShare = 0x7f0a05c2;
    public static final int ivTitleShare2 = 0x7f0a05c3;
    public static final int ivUserAvatar = 0x7f0a05c4;
    public static final int ivUserHead = 0x7f0a05c5;
    public static final int ivUserRealAuth = 0x7f0a05c6;
    public static final int ivVector = 0x7f0a05c7;
    public static final int ivVideo = 0x7f0a05c8;
    public static final int ivVideoCover = 0x7f0a05c9;
    public static final int ivVideoIcon = 0x7f0a05ca;
    public static final int ivVideoPlayState = 0x7f0a05cb;
    public static final int ivVip = 0x7f0a05cc;
    public static final int ivVipLabel = 0x7f0a05cd;
    public static final int ivVipTab = 0x7f0a05ce;
    public static final int ivVoice = 0x7f0a05cf;
    public static final int ivVpIcon = 0x7f0a05d0;
    public static final int ivWeChatLogin = 0x7f0a05d1;
    public static final int ivWebIcon = 0x7f0a05d2;
    public static final int ivWindow = 0x7f0a05d3;
    /**
     * ivWithdrawalType, 0x7f0a05d4, closes the camelCase run, and iv_accept takes 0x7f0a05d5. The
     * underscore '_' (0x5F) sorts after every capital letter (0x41 to 0x5A) but before lower case,
     * so ivWithdrawalType precedes iv_accept even though W comes after a.
     */
    public static final int ivWithdrawalType = 0x7f0a05d4;
    public static final int iv_accept = 0x7f0a05d5;
    public static final int iv_accost = 0x7f0a05d6;
    public static final int iv_action = 0x7f0a05d7;
    public static final int iv_activity_banner = 0x7f0a05d8;
    public static final int iv_admission_car = 0x7f0a05d9;
    public static final int iv_admission_common_car = 0x7f0a05da;
    public static final int iv_airdrop_sponsor = 0x7f0a05db;
    public static final int iv_album = 0x7f0a05dc;
    public static final int iv_ali = 0x7f0a05dd;
    public static final int iv_amin = 0x7f0a05de;
    public static final int iv_animation = 0x7f0a05df;
    public static final int iv_aperture = 0x7f0a05e0;
    public static final int iv_app_icon = 0x7f0a05e1;
    public static final int iv_app_logo = 0x7f0a05e2;
    public static final int iv_arrow = 0x7f0a05e3;
    public static final int iv_auth = 0x7f0a05e4;
    public static final int iv_auth_head = 0x7f0a05e5;
    public static final int iv_auth_icon = 0x7f0a05e6;
    public static final int iv_auth_photo = 0x7f0a05e7;
    /**
     * iv_avatar, 0x7f0a05e8, heads the cluster iv_avatar_fg, iv_avatar_left and iv_avatar_right.
     * The underscore suffixes place them directly after the bare name, and f < l < r orders them,
     * giving 0x7f0a05e9 to 0x7f0a05eb.
     */
    public static final int iv_avatar = 0x7f0a05e8;
    public static final int iv_avatar_fg = 0x7f0a05e9;
    public static final int iv_avatar_left = 0x7f0a05ea;
    public static final int iv_avatar_right = 0x7f0a05eb;
    public static final int iv_back = 0x7f0a05ec;
    public static final int iv_background = 0x7f0a05ed;
    public static final int iv_banner = 0x7f0a05ee;
    public static final int iv_banner_activity = 0x7f0a05ef;
    public static final int iv_banner_close = 0x7f0a05f0;
    public static final int iv_banner_guardian_bg = 0x7f0a05f1;
    public static final int iv_basic_info = 0x7f0a05f2;
    public static final int iv_beauty_recover = 0x7f0a05f3;
    /**
     * iv_bg (0x7f0a05f4) precedes iv_bg_bttom, iv_bg_day and iv_bg_top. The suffix letters b, d, t
     * set both their order and their values, 0x7f0a05f5 to 0x7f0a05f7.
     */
    public static final int iv_bg = 0x7f0a05f4;
    public static final int iv_bg_bttom = 0x7f0a05f5;
    public static final int iv_bg_day = 0x7f0a05f6;
    public static final int iv_bg_top = 0x7f0a05f7;
    public static final int iv_blbw_btn = 0x7f0a05f8;
    public static final int iv_bottom = 0x7f0a05f9;
    public static final int iv_bottom_complete = 0x7f0a05fa;
    public static final int iv_bottom_img = 0x7f0a05fb;
    public static final int iv_bsg_anchor_left = 0x7f0a05fc;
    public static final int iv_bsg_anchor_top = 0x7f0a05fd;
    public static final int iv_bsg_picked_color = 0x7f0a05fe;
    public static final int iv_bt = 0x7f0a05ff;
    /**
     * iv_btn, 0x7f0a0600, follows iv_bt at 0x7f0a05ff. Here the low byte wraps from 0xff to 0x00
     * while the byte above steps from 0x05 to 0x06, so code that compares or ranges over these
     * constants has to treat them as whole ints, not single bytes.
     */
    public static final int iv_btn = 0x7f0a0600;
    public static final int iv_c2c = 0x7f0a0601;
    public static final int iv_call_type = 0x7f0a0602;
    public static final int iv_camera = 0x7f0a0603;
    public static final int iv_camera_close = 0x7f0a0604;
    public static final int iv_camera_crop = 0x7f0a0605;
    public static final int iv_camera_flash = 0x7f0a0606;
    public static final int iv_camera_passive = 0x7f0a0607;
    public static final int iv_camera_result_cancel = 0x7f0a0608;
    public static final int iv_camera_result_ok = 0x7f0a0609;
    public static final int iv_camera_self_initiative = 0x7f0a060a;
    public static final int iv_camera_take = 0x7f0a060b;
    public static final int iv_cancel = 0x7f0a060c;
    public static final int iv_car = 0x7f0a060d;
    public static final int iv_card = 0x7f0a060e;
    public static final int iv_cb_other_side = 0x7f0a060f;
    public static final int iv_cb_sys = 0x7f0a0610;
    public static final int iv_certification_state = 0x7f0a0611;
    public static final int iv_changliao = 0x7f0a0612;
    public static final int iv_charge_tag = 0x7f0a0613;
    public static final int iv_chat_bg = 0x7f0a0614;
    public static final int iv_chatup = 0x7f0a0615;
    public static final int iv_chatvip = 0x7f0a0616;
    public static final int iv_chatvip_state = 0x7f0a0617;
    public static final int iv_check_prompt = 0x7f0a0618;
    public static final int iv_cite_delete = 0x7f0a0619;
    public static final int iv_clean = 0x7f0a061a;
    public static final int iv_clear = 0x7f0a061b;
    public static final int iv_click_gift = 0x7f0a061c;
    public static final int iv_click_video = 0x7f0a061d;
    /**
     * iv_clos (0x7f0a061e) and iv_close (0x7f0a061f) are two separate fields one value apart; the
     * shorter name sorts first because it is a prefix of the longer.
     */
    public static final int iv_clos = 0x7f0a061e;
    public static final int iv_close = 0x7f0a061f;
    public static final int iv_close_banner_gift = 0x7f0a0620;
    public static final int iv_close_camera = 0x7f0a0621;
    public static final int iv_code = 0x7f0a0622;
    public static final int iv_code_clear_phone = 0x7f0a0623;
    public static final int iv_common_bg = 0x7f0a0624;
    public static final int iv_common_level_bg = 0x7f0a0625;
    public static final int iv_compare = 0x7f0a0626;
    public static final int iv_complete = 0x7f0a0627;
    public static final int iv_config_banner = 0x7f0a0628;
    public static final int iv_content = 0x7f0a0629;
    public static final int iv_control = 0x7f0a062a;
    public static final int iv_convert_state = 0x7f0a062b;
    public static final int iv_copy = 0x7f0a062c;
    public static final int iv_coupon_what = 0x7f0a062d;
    public static final int iv_cover = 0x7f0a062e;
    public static final int iv_crown = 0x7f0a062f;
    public static final int iv_current = 0x7f0a0630;
    public static final int iv_delete = 0x7f0a0631;
    public static final int iv_desc = 0x7f0a0632;
    public static final int iv_detail_back = 0x7f0a0633;
    public static final int iv_dialog_bg = 0x7f0a0634;
    public static final int iv_doubt = 0x7f0a0635;
    public static final int iv_download = 0x7f0a0636;
    public static final int iv_drag = 0x7f0a0637;
    public static final int iv_edit = 0x7f0a0638;
    public static final int iv_empty = 0x7f0a0639;
    public static final int iv_end = 0x7f0a063a;
    public static final int iv_enter = 0x7f0a063b;
    public static final int iv_enter_windows = 0x7f0a063c;
    public static final int iv_enter_windows_left = 0x7f0a063d;
    public static final int iv_error = 0x7f0a063e;
    public static final int iv_example = 0x7f0a063f;
    public static final int iv_eye = 0x7f0a0640;
    public static final int iv_fans_circle = 0x7f0a0641;
    public static final int iv_first = 0x7f0a0642;
    public static final int iv_first_recharge = 0x7f0a0643;
    public static final int iv_flash_chat = 0x7f0a0644;
    public static final int iv_follow = 0x7f0a0645;
    public static final int iv_follow_circle = 0x7f0a0646;
    public static final int iv_formation = 0x7f0a0647;
    public static final int iv_fram_share = 0x7f0a0648;
    public static final int iv_fram_status = 0x7f0a0649;
    public static final int iv_fram_time = 0x7f0a064a;
    public static final int iv_free_chat_tag = 0x7f0a064b;
    public static final int iv_friends_circle = 0x7f0a064c;
    public static final int iv_from_head = 0x7f0a064d;
    public static final int iv_from_icon = 0x7f0a064e;
    public static final int iv_game = 0x7f0a064f;
    public static final int iv_game_icon = 0x7f0a0650;
    public static final int iv_game_left = 0x7f0a0651;
    public static final int iv_game_right = 0x7f0a0652;
    public static final int iv_gender = 0x7f0a0653;
    public static final int iv_gender_icon = 0x7f0a0654;
    /**
     * iv_gift opens a run of ten iv_gift names, from 0x7f0a0655 through iv_gift_your at
     * 0x7f0a065e. iv_gold then starts at 0x7f0a065f because 'o' follows 'i'.
     */
    public static final int iv_gift = 0x7f0a0655;
    public static final int iv_gift_close = 0x7f0a0656;
    public static final int iv_gift_desc = 0x7f0a0657;
    public static final int iv_gift_detials = 0x7f0a0658;
    public static final int iv_gift_img = 0x7f0a0659;
    public static final int iv_gift_mine = 0x7f0a065a;
    public static final int iv_gift_more = 0x7f0a065b;
    public static final int iv_gift_photo = 0x7f0a065c;
    public static final int iv_gift_preview = 0x7f0a065d;
    public static final int iv_gift_your = 0x7f0a065e;
    public static final int iv_gold = 0x7f0a065f;
    public static final int iv_gold_bg = 0x7f0a0660;
    public static final int iv_gold_bottom = 0x7f0a0661;
    public static final int iv_gold_preview = 0x7f0a0662;
    public static final int iv_gold_tag = 0x7f0a0663;
    public static final int iv_gold_welfare = 0x7f0a0664;
    public static final int iv_good_icon = 0x7f0a0665;
    public static final int iv_group_airdrop = 0x7f0a0666;
    public static final int iv_group_avatar = 0x7f0a0667;
    public static final int iv_guard = 0x7f0a0668;
    public static final int iv_guard_avatar = 0x7f0a0669;
    public static final int iv_guard_bg = 0x7f0a066a;
    public static final int iv_guardian = 0x7f0a066b;
    public static final int iv_guardian_avatar_frame = 0x7f0a066c;
    public static final int iv_guardian_head = 0x7f0a066d;
    public static final int iv_guards_circle = 0x7f0a066e;
    public static final int iv_hands_free = 0x7f0a066f;
    public static final int iv_has_video_card = 0x7f0a0670;
    public static final int iv_head = 0x7f0a0671;
    /**
     * iv_head1 to iv_head3 (0x7f0a0672 to 0x7f0a0674) sit between iv_head and iv_head_frame,
     * because the digit '1' (0x31) sorts before '_' (0x5F). The underscore in turn sorts before
     * 'e', which puts iv_header after iv_head_frame.
     */
    public static final int iv_head1 = 0x7f0a0672;
    public static final int iv_head2 = 0x7f0a0673;
    public static final int iv_head3 = 0x7f0a0674;
    public static final int iv_head_frame = 0x7f0a0675;
    public static final int iv_header = 0x7f0a0676;
    public static final int iv_header_bg = 0x7f0a0677;
    public static final int iv_help = 0x7f0a0678;
    public static final int iv_hide_medels = 0x7f0a0679;
    public static final int iv_hint = 0x7f0a067a;
    public static final int iv_ic = 0x7f0a067b;
    public static final int iv_icon = 0x7f0a067c;
    public static final int iv_icon_chat = 0x7f0a067d;
    public static final int iv_image = 0x7f0a067e;
    public static final int iv_image_chat = 0x7f0a067f;
    public static final int iv_image_end = 0x7f0a0680;
    public static final int iv_image_show = 0x7f0a0681;
    public static final int iv_image_start = 0x7f0a0682;
    public static final int iv_img = 0x7f0a0683;
    public static final int iv_img_desc = 0x7f0a0684;
    public static final int iv_indicator = 0x7f0a0685;
    public static final int iv_intimation = 0x7f0a0686;
    public static final int iv_is_first = 0x7f0a0687;
    public static final int iv_isselect = 0x7f0a0688;
    public static final int iv_item_game_bg = 0x7f0a0689;
    public static final int iv_last = 0x7f0a068a;
    public static final int iv_last_login_tag = 0x7f0a068b;
    public static final int iv_left_avatar = 0x7f0a068c;
    public static final int iv_left_crown = 0x7f0a068d;
    public static final int iv_left_result = 0x7f0a068e;
    public static final int iv_level = 0x7f0a068f;
    public static final int iv_level_bg = 0x7f0a0690;
    public static final int iv_license = 0x7f0a0691;
    public static final int iv_light = 0x7f0a0692;
    public static final int iv_like = 0x7f0a0693;
    public static final int iv_line = 0x7f0a0694;
    public static final int iv_loading = 0x7f0a0695;
    public static final int iv_lock = 0x7f0a0696;
    public static final int iv_logo = 0x7f0a0697;
    public static final int iv_look = 0x7f0a0698;
    public static final int iv_love = 0x7f0a0699;
    public static final int iv_love_head1 = 0x7f0a069a;
    public static final int iv_love_head2 = 0x7f0a069b;
    public static final int iv_man = 0x7f0a069c;
    public static final int iv_mask = 0x7f0a069d;
    public static final int iv_menu = 0x7f0a069e;
    public static final int iv_message_item_rich_pic = 0x7f0a069f;
    public static final int iv_message_sign = 0x7f0a06a0;
    public static final int iv_message_type = 0x7f0a06a1;
    public static final int iv_mf_gold_tag = 0x7f0a06a2;
    public static final int iv_mf_gold_text = 0x7f0a06a3;
    public static final int iv_mine_avatar = 0x7f0a06a4;
    public static final int iv_more = 0x7f0a06a5;
    public static final int iv_msg_redbag = 0x7f0a06a6;
    public static final int iv_music = 0x7f0a06a7;
    public static final int iv_mute = 0x7f0a06a8;
    public static final int iv_my_avatar = 0x7f0a06a9;
    public static final int iv_new_head = 0x7f0a06aa;
    public static final int iv_new_icon = 0x7f0a06ab;
    public static final int iv_next = 0x7f0a06ac;
    public static final int iv_no_camera = 0x7f0a06ad;
    public static final int iv_no_like = 0x7f0a06ae;
    public static final int iv_noble = 0x7f0a06af;
    public static final int iv_notice = 0x7f0a06b0;
    public static final int iv_official_avatar = 0x7f0a06b1;
    public static final int iv_official_voice_avatar = 0x7f0a06b2;
    public static final int iv_online = 0x7f0a06b3;
    public static final int iv_open = 0x7f0a06b4;
    public static final int iv_operate = 0x7f0a06b5;
    public static final int iv_orientation = 0x7f0a06b6;
    public static final int iv_other = 0x7f0a06b7;
    public static final int iv_other_avatar = 0x7f0a06b8;
    public static final int iv_outline = 0x7f0a06b9;
    public static final int iv_oval_spot = 0x7f0a06ba;
    public static final int iv_overdue = 0x7f0a06bb;
    public static final int iv_pause = 0x7f0a06bc;
    public static final int iv_person_checked = 0x7f0a06bd;
    public static final int iv_person_not_checked = 0x7f0a06be;
    public static final int iv_photo = 0x7f0a06bf;
    public static final int iv_photo_album = 0x7f0a06c0;
    public static final int iv_pinned = 0x7f0a06c1;
    public static final int iv_play = 0x7f0a06c2;
    public static final int iv_play_back = 0x7f0a06c3;
    public static final int iv_play_fast = 0x7f0a06c4;
    public static final int iv_play_video = 0x7f0a06c5;
    public static final int iv_pluckable = 0x7f0a06c6;
    public static final int iv_praise = 0x7f0a06c7;
    public static final int iv_pre = 0x7f0a06c8;
    public static final int iv_preview_voice_icon = 0x7f0a06c9;
    public static final int iv_privacy_back = 0x7f0a06ca;
    public static final int iv_privilege_lock = 0x7f0a06cb;
    public static final int iv_privilege_logo = 0x7f0a06cc;
    public static final int iv_pwd_clear_phone = 0x7f0a06cd;
    public static final int iv_pwd_clear_pwd = 0x7f0a06ce;
    public static final int iv_qu = 0x7f0a06cf;
    public static final int iv_question_mark = 0x7f0a06d0;
    public static final int iv_read = 0x7f0a06d1;
    /**
     * iv_realVerify (0x7f0a06d2) sorts after iv_read because 'l' follows 'd'. It sorts before
     * iv_real_name_auth because capital 'V' (0x56) comes before '_' (0x5F).
     */
    public static final int iv_realVerify = 0x7f0a06d2;
    public static final int iv_real_name_auth = 0x7f0a06d3;
    public static final int iv_real_person_auth = 0x7f0a06d4;
    public static final int iv_receive = 0x7f0a06d5;
    public static final int iv_rechage_text = 0x7f0a06d6;
    public static final int iv_recharge = 0x7f0a06d7;
    public static final int iv_record = 0x7f0a06d8;
    public static final int iv_record_again = 0x7f0a06d9;
    public static final int iv_record_play = 0x7f0a06da;
    /**
     * iv_recording (0x7f0a06db) comes after iv_record_again and iv_record_play, because 'i' (0x69)
     * follows '_' (0x5F) once the shared stem iv_record ends.
     */
    public static final int iv_recording = 0x7f0a06db;
    public static final int iv_red_dot = 0x7f0a06dc;
    public static final int iv_red_packet = 0x7f0a06dd;
    public static final int iv_red_packet_close = 0x7f0a06de;
    public static final int iv_red_packet_open = 0x7f0a06df;
    public static final int iv_redbag = 0x7f0a06e0;
    public static final int iv_redpacket = 0x7f0a06e1;
    public static final int iv_report = 0x7f0a06e2;
    public static final int iv_reset = 0x7f0a06e3;
    public static final int iv_result2_img = 0x7f0a06e4;
    public static final int iv_result_img = 0x7f0a06e5;
    public static final int iv_reward_text = 0x7f0a06e6;
    public static final int iv_right_avatar = 0x7f0a06e7;
    public static final int iv_right_crown = 0x7f0a06e8;
    public static final int iv_right_result = 0x7f0a06e9;
    public static final int iv_room_avatar = 0x7f0a06ea;
    public static final int iv_sample = 0x7f0a06eb;
    public static final int iv_search = 0x7f0a06ec;
    public static final int iv_seconds_switch = 0x7f0a06ed;
    public static final int iv_see_me = 0x7f0a06ee;
    public static final int iv_select = 0x7f0a06ef;
    public static final int iv_select_day = 0x7f0a06f0;
    public static final int iv_select_label = 0x7f0a06f1;
    public static final int iv_select_photo = 0x7f0a06f2;
    public static final int iv_selected_check = 0x7f0a06f3;
    public static final int iv_self = 0x7f0a06f4;
    public static final int iv_self_avatar = 0x7f0a06f5;
    public static final int iv_sender = 0x7f0a06f6;
    public static final int iv_sender_head = 0x7f0a06f7;
    public static final int iv_senior_sign_yj = 0x7f0a06f8;
    public static final int iv_service = 0x7f0a06f9;
    public static final int iv_set_greet = 0x7f0a06fa;
    public static final int iv_set_greetings = 0x7f0a06fb;
    public static final int iv_setting = 0x7f0a06fc;
    public static final int iv_settle_bg = 0x7f0a06fd;
    public static final int iv_sex = 0x7f0a06fe;
    public static final int iv_shadow = 0x7f0a06ff;
    public static final int iv_shape_loading = 0x7f0a0700;
    public static final int iv_sign = 0x7f0a0701;
    public static final int iv_sign_gold = 0x7f0a0702;
    public static final int iv_sign_title = 0x7f0a0703;
    public static final int iv_six = 0x7f0a0704;
    public static final int iv_six_gift = 0x7f0a0705;
    public static final int iv_spark = 0x7f0a0706;
    public static final int iv_stamp_logo = 0x7f0a0707;
    public static final int iv_star = 0x7f0a0708;
    public static final int iv_start = 0x7f0a0709;
    public static final int iv_status_bg = 0x7f0a070a;
    public static final int iv_stop = 0x7f0a070b;
    /**
     * iv_stop1_eva_no_satisfy and iv_stop1_eva_satisfy (0x7f0a070c and 0x7f0a070d) come after
     * iv_stop and before iv_stop_download, since the digit '1' sorts before '_'.
     */
    public static final int iv_stop1_eva_no_satisfy = 0x7f0a070c;
    public static final int iv_stop1_eva_satisfy = 0x7f0a070d;
    public static final int iv_stop_download = 0x7f0a070e;
    public static final int iv_super_discount = 0x7f0a070f;
    public static final int iv_switch = 0x7f0a0710;
    public static final int iv_switch_time = 0x7f0a0711;
    public static final int iv_system_notification = 0x7f0a0712;
    public static final int iv_target_avatar = 0x7f0a0713;
    public static final int iv_task_gold = 0x7f0a0714;
    public static final int iv_three = 0x7f0a0715;
    public static final int iv_three_gift = 0x7f0a0716;
    /**
     * iv_tips through iv_tips4 take five consecutive values, 0x7f0a0717 to 0x7f0a071b. iv_title
     * follows them because, after 'iv_ti', 't' (0x74) outranks 'p' (0x70).
     */
    public static final int iv_tips = 0x7f0a0717;
    public static final int iv_tips1 = 0x7f0a0718;
    public static final int iv_tips2 = 0x7f0a0719;
    public static final int iv_tips3 = 0x7f0a071a;
    public static final int iv_tips4 = 0x7f0a071b;
    public static final int iv_title = 0x7f0a071c;
    public static final int iv_title_bg = 0x7f0a071d;
    public static final int iv_to_head = 0x7f0a071e;
    public static final int iv_top = 0x7f0a071f;
    public static final int iv_top_bg = 0x7f0a0720;
    public static final int iv_top_complete = 0x7f0a0721;
    public static final int iv_topic_right = 0x7f0a0722;
    public static final int iv_trans = 0x7f0a0723;
    public static final int iv_trans_friends_ship = 0x7f0a0724;
    /**
     * iv_treasure_first, _second and _third take 0x7f0a0725 to 0x7f0a0727. Their order comes from
     * the spelling f, s, t, not from the ordinal meaning.
     */
    public static final int iv_treasure_first = 0x7f0a0725;
    public static final int iv_treasure_second = 0x7f0a0726;
    public static final int iv_treasure_third = 0x7f0a0727;
    public static final int iv_trick = 0x7f0a0728;
    public static final int iv_tuhao_icon = 0x7f0a0729;
    public static final int iv_unuser_gold = 0x7f0a072a;
    public static final int iv_up_video_show = 0x7f0a072b;
    public static final int iv_update = 0x7f0a072c;
    public static final int iv_upgrade = 0x7f0a072d;
    /**
     * iv_userHead1 to iv_userHead3 (0x7f0a072e to 0x7f0a0730) precede iv_user_full because capital
     * 'H' (0x48) sorts before '_' (0x5F).
     */
    public static final int iv_userHead1 = 0x7f0a072e;
    public static final int iv_userHead2 = 0x7f0a072f;
    public static final int iv_userHead3 = 0x7f0a0730;
    public static final int iv_user_full = 0x7f0a0731;
    public static final int iv_user_head = 0x7f0a0732;
    public static final int iv_user_level = 0x7f0a0733;
    public static final int iv_user_seal = 0x7f0a0734;
    public static final int iv_user_seal_bg = 0x7f0a0735;
    public static final int iv_user_small = 0x7f0a0736;
    public static final int iv_video = 0x7f0a0737;
    public static final int iv_video_card = 0x7f0a0738;
    public static final int iv_video_card_bg = 0x7f0a0739;
    public static final int iv_video_close = 0x7f0a073a;
    public static final int iv_video_more = 0x7f0a073b;
    public static final int iv_video_show = 0x7f0a073c;
    public static final int iv_video_what = 0x7f0a073d;
    /**
     * iv_vip is 0x7f0a073e, while ivVip near the top is 0x7f0a05cc, a gap of 0x172 between two
     * names that differ only in case and underscore.
     */
    public static final int iv_vip = 0x7f0a073e;
    public static final int iv_vip_badge = 0x7f0a073f;
    public static final int iv_vip_gold = 0x7f0a0740;
    public static final int iv_vip_icon = 0x7f0a0741;
    public static final int iv_vip_label = 0x7f0a0742;
    public static final int iv_visitor_avatar = 0x7f0a0743;
    public static final int iv_voice = 0x7f0a0744;
    public static final int iv_voice_bg = 0x7f0a0745;
    public static final int iv_voice_del = 0x7f0a0746;
    public static final int iv_voice_game_what = 0x7f0a0747;
    public static final int iv_voice_play = 0x7f0a0748;
    public static final int iv_voice_play_status = 0x7f0a0749;
    public static final int iv_wealth_bg = 0x7f0a074a;
    public static final int iv_wechat = 0x7f0a074b;
    public static final int iv_what = 0x7f0a074c;
    public static final int iv_who_see_me = 0x7f0a074d;
    public static final int iv_who_see_me_one = 0x7f0a074e;
    public static final int iv_wings = 0x7f0a074f;
    public static final int iv_wish = 0x7f0a0750;
    public static final int iv_wish_gift = 0x7f0a0751;
    public static final int iv_wish_tag_love = 0x7f0a0752;
    /**
     * iv_woman (0x7f0a0753) precedes iv_women (0x7f0a0754) because 'a' sorts before 'e'. The names
     * differ by one letter and map to adjacent, distinct values.
     */
    public static final int iv_woman = 0x7f0a0753;
    public static final int iv_women = 0x7f0a0754;
    public static final int iv_wx = 0x7f0a0755;
    /**
     * iv_ysf_message_item_text_reference (0x7f0a0756) and iv_ysf_message_product_template
     * (0x7f0a0757) end the iv_ names. After the shared stem, 'i' before 'p' decides their order.
     */
    public static final int iv_ysf_message_item_text_reference = 0x7f0a0756;
    public static final int iv_ysf_message_product_template = 0x7f0a0757;
    /**
     * jcameraview, 0x7f0a0758, is the first name past the iv prefix because 'j' follows 'i'. Every
     * iv and iv_ field therefore lies below this value, and that group spans 0x7f0a05b4 to
     * 0x7f0a0757, which is 420 values.
     */
    public static final int jcameraview = 0x7f0a0758;
    /**
     * jump, jumpToEnd and jumpToStart hold 0x7f0a0759 to 0x7f0a075b. The bare prefix sorts first,
     * then 'E' comes before 'S'.
     */
    public static final int jump = 0x7f0a0759;
    public static final int jumpToEnd = 0x7f0a075a;
    public static final int jumpToStart = 0x7f0a075b;
    /**
     * The ksad_ group starts here at 0x7f0a075c and runs to the end of the class. This name leads
     * the group because 'c' in 'ac' sorts before 'd' in 'ad'.
     */
    public static final int ksad_activity_apk_info_area_native = 0x7f0a075c;
    public static final int ksad_ad_biserial_info_container = 0x7f0a075d;
    public static final int ksad_ad_btn_sub_title = 0x7f0a075e;
    public static final int ksad_ad_btn_title = 0x7f0a075f;
    public static final int ksad_ad_cover = 0x7f0a0760;
    public static final int ksad_ad_desc = 0x7f0a0761;
    public static final int ksad_ad_desc_layout = 0x7f0a0762;
    public static final int ksad_ad_developer_text = 0x7f0a0763;
    public static final int ksad_ad_dislike = 0x7f0a0764;
    public static final int ksad_ad_dislike_logo = 0x7f0a0765;
    public static final int ksad_ad_download_container = 0x7f0a0766;
    public static final int ksad_ad_endcard_appdesc = 0x7f0a0767;
    public static final int ksad_ad_endcard_appname = 0x7f0a0768;
    public static final int ksad_ad_endcard_appversion = 0x7f0a0769;
    public static final int ksad_ad_endcard_close_root = 0x7f0a076a;
    public static final int ksad_ad_endcard_icon = 0x7f0a076b;
    public static final int ksad_ad_endcard_line = 0x7f0a076c;
    public static final int ksad_ad_endcard_logo = 0x7f0a076d;
    public static final int ksad_ad_endcard_second = 0x7f0a076e;
    public static final int ksad_ad_endcard_title_view = 0x7f0a076f;
    public static final int ksad_ad_h5_container = 0x7f0a0770;
    public static final int ksad_ad_image = 0x7f0a0771;
    /**
     * ksad_ad_image_left, _mid and _right (0x7f0a0772 to 0x7f0a0774) are ordered by the first
     * letter of each suffix, l < m < r.
     */
    public static final int ksad_ad_image_left = 0x7f0a0772;
    public static final int ksad_ad_image_mid = 0x7f0a0773;
    public static final int ksad_ad_image_right = 0x7f0a0774;
    public static final int ksad_ad_info = 0x7f0a0775;
    public static final int ksad_ad_interstitial_logo = 0x7f0a0776;
    public static final int ksad_ad_label_play_bar = 0x7f0a0777;
    public static final int ksad_ad_land_page_native = 0x7f0a0778;
    public static final int ksad_ad_light_convert_btn = 0x7f0a0779;
    /**
     * ksad_ad_normal_container sorts before ksad_ad_normal_convert_btn at the letter after 'con',
     * where 't' (0x74) beats 'v' (0x76).
     */
    public static final int ksad_ad_normal_container = 0x7f0a077a;
    public static final int ksad_ad_normal_convert_btn = 0x7f0a077b;
    public static final int ksad_ad_normal_des = 0x7f0a077c;
    public static final int ksad_ad_normal_logo = 0x7f0a077d;
    public static final int ksad_ad_normal_title = 0x7f0a077e;
    public static final int ksad_ad_novel_container = 0x7f0a077f;
    public static final int ksad_ad_title = 0x7f0a0780;
    /**
     * ksad_app_ad_desc (0x7f0a0781) follows ksad_ad_title because, after 'ksad_a', the letter 'p'
     * outranks 'd'.
     */
    public static final int ksad_app_ad_desc = 0x7f0a0781;
    /**
     * Last constant, 0x7f0a0782. From ivSealLogo at 0x7f0a05b4 the span is 0x1ce, or 462 steps,
     * which matches the 463 fields declared at one step per field.
     */
    public static final int ksad_app_container = 0x7f0a0782;
}
