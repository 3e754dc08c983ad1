/*
 * Holds int view-id constants, each tagged with the androidx @IdRes annotation so Android lint can
 * check that a value passed where a view id is expected comes from an id resource. The class has
 * no methods; other code reads the fields directly by name. Most fields get their value from an
 * inline constant expression. Eleven are declared blank final and are set once in the static
 * initializer at the end of the class, which changes how Java treats them. Across the whole class,
 * including those eleven, values rise strictly in declaration order, so no two fields share an id.
 */
package com.priratra.module_video_show;

import androidx.annotation.IdRes;

/**
 * Every member is static and there is no instance state, so the class is used only through its
 * fields; being final, it cannot be subclassed. Names run in alphabetical order and values rise
 * with them. A new field therefore needs a value no other field uses, and placing it in both
 * orders keeps a duplicate or a skipped assignment easy to spot.
 */
public final class R$id {
  @IdRes
  public static final int iv_aperture = 2131363296;

  @IdRes
  public static final int iv_app_icon = 2131363297;

  @IdRes
  public static final int iv_arrow = 2131363299;

  @IdRes
  public static final int iv_avatar = 2131363304;

  @IdRes
  public static final int iv_avatar_fg = 2131363305;

  /**
   * iv_avatar_left (2131363306) and iv_left_avatar further down (2131363468) are separate fields
   * with different ids. Swapping one name for the other makes a lookup target a different view,
   * with no compile error.
   */
  @IdRes
  public static final int iv_avatar_left = 2131363306;

  @IdRes
  public static final int iv_avatar_right = 2131363307;

  /**
   * This field has no initializer. As a blank static final it must be assigned exactly once before
   * class initialization finishes, and the static block does that. It is not a constant variable,
   * so it cannot serve as a switch case label or as an annotation element value. Each read loads
   * the field at run time, after this class has been initialized. By contrast, an initialized
   * field such as iv_avatar is a constant variable, resolved when the referring class is compiled.
   * A class built against an older value of iv_avatar keeps that value until it is rebuilt, while
   * a change to iv_back reaches readers at once.
   */
  @IdRes
  public static final int iv_back;

  @IdRes
  public static final int iv_banner_activity = 2131363311;

  @IdRes
  public static final int iv_banner_close = 2131363312;

  @IdRes
  public static final int iv_basic_info = 2131363314;

  @IdRes
  public static final int iv_beauty_recover = 2131363315;

  @IdRes
  public static final int iv_bg = 2131363316;

  @IdRes
  public static final int iv_bg_bttom = 2131363317;

  @IdRes
  public static final int iv_bg_top = 2131363319;

  @IdRes
  public static final int iv_blbw_btn = 2131363320;

  @IdRes
  public static final int iv_bottom_img = 2131363323;

  @IdRes
  public static final int iv_bsg_anchor_left = 2131363324;

  @IdRes
  public static final int iv_bsg_anchor_top = 2131363325;

  @IdRes
  public static final int iv_bsg_picked_color = 2131363326;

  @IdRes
  public static final int iv_bt = 2131363327;

  @IdRes
  public static final int iv_camera = 2131363331;

  @IdRes
  public static final int iv_camera_close = 2131363332;

  @IdRes
  public static final int iv_camera_crop = 2131363333;

  @IdRes
  public static final int iv_camera_flash = 2131363334;

  @IdRes
  public static final int iv_camera_result_cancel = 2131363336;

  @IdRes
  public static final int iv_camera_result_ok = 2131363337;

  @IdRes
  public static final int iv_camera_take = 2131363339;

  @IdRes
  public static final int iv_cancel = 2131363340;

  @IdRes
  public static final int iv_car = 2131363341;

  @IdRes
  public static final int iv_card = 2131363342;

  @IdRes
  public static final int iv_cb_other_side = 2131363343;

  @IdRes
  public static final int iv_cb_sys = 2131363344;

  @IdRes
  public static final int iv_chat_bg = 2131363348;

  @IdRes
  public static final int iv_chatup = 2131363349;

  @IdRes
  public static final int iv_chatvip = 2131363350;

  @IdRes
  public static final int iv_chatvip_state = 2131363351;

  @IdRes
  public static final int iv_cite_delete = 2131363353;

  @IdRes
  public static final int iv_clean = 2131363354;

  @IdRes
  public static final int iv_click_gift = 2131363356;

  @IdRes
  public static final int iv_click_video = 2131363357;

  /**
   * iv_clos (2131363358) and iv_close (2131363359) are two distinct fields one apart. Each names
   * its own id, so they cannot be used interchangeably.
   */
  @IdRes
  public static final int iv_clos = 2131363358;

  @IdRes
  public static final int iv_close = 2131363359;

  @IdRes
  public static final int iv_close_banner_gift = 2131363360;

  /**
   * iv_close_camera (2131363361) and the earlier iv_camera_close (2131363332) likewise hold
   * different ids despite similar names.
   */
  @IdRes
  public static final int iv_close_camera = 2131363361;

  @IdRes
  public static final int iv_common_bg = 2131363364;

  @IdRes
  public static final int iv_common_level_bg = 2131363365;

  @IdRes
  public static final int iv_compare = 2131363366;

  @IdRes
  public static final int iv_config_banner = 2131363368;

  @IdRes
  public static final int iv_content = 2131363369;

  @IdRes
  public static final int iv_control = 2131363370;

  @IdRes
  public static final int iv_convert_state = 2131363371;

  /**
   * This is another blank final, set in the static block. Like iv_back, it cannot appear in a case
   * label or annotation value.
   */
  @IdRes
  public static final int iv_cover;

  @IdRes
  public static final int iv_delete = 2131363377;

  @IdRes
  public static final int iv_detail_back = 2131363379;

  @IdRes
  public static final int iv_doubt = 2131363381;

  @IdRes
  public static final int iv_drag = 2131363383;

  @IdRes
  public static final int iv_edit = 2131363384;

  @IdRes
  public static final int iv_empty = 2131363385;

  @IdRes
  public static final int iv_enter_windows = 2131363388;

  @IdRes
  public static final int iv_enter_windows_left = 2131363389;

  /**
   * This is a blank final, assigned in the static block, so it is read at run time rather than
   * fixed at compile time.
   */
  @IdRes
  public static final int iv_error;

  @IdRes
  public static final int iv_first = 2131363394;

  /**
   * This is a blank final, assigned in the static block. Its value slots between iv_first and
   * iv_fram_share.
   */
  @IdRes
  public static final int iv_flash_chat;

  @IdRes
  public static final int iv_fram_share = 2131363400;

  @IdRes
  public static final int iv_free_chat_tag = 2131363403;

  @IdRes
  public static final int iv_from_head = 2131363405;

  @IdRes
  public static final int iv_from_icon = 2131363406;

  @IdRes
  public static final int iv_game = 2131363407;

  /**
   * iv_gender (2131363411) and iv_sex (2131363582) are unrelated ids. Code that looks up one will
   * not find a view tagged with the other.
   */
  @IdRes
  public static final int iv_gender = 2131363411;

  /**
   * This is a blank final, assigned in the static block. Of the eleven blank fields, it is the
   * only one whose name is a prefix of neighbouring fields, such as iv_gift_desc.
   */
  @IdRes
  public static final int iv_gift;

  @IdRes
  public static final int iv_gift_desc = 2131363415;

  @IdRes
  public static final int iv_gift_img = 2131363417;

  @IdRes
  public static final int iv_gift_photo = 2131363420;

  @IdRes
  public static final int iv_gift_preview = 2131363421;

  @IdRes
  public static final int iv_gold = 2131363423;

  @IdRes
  public static final int iv_gold_bg = 2131363424;

  @IdRes
  public static final int iv_gold_preview = 2131363426;

  @IdRes
  public static final int iv_good_icon = 2131363429;

  @IdRes
  public static final int iv_group_airdrop = 2131363430;

  @IdRes
  public static final int iv_guardian = 2131363435;

  @IdRes
  public static final int iv_hands_free = 2131363439;

  @IdRes
  public static final int iv_has_video_card = 2131363440;

  @IdRes
  public static final int iv_head = 2131363441;

  /**
   * iv_head, iv_head1, iv_head2 and iv_head3 happen to be four consecutive ids, 2131363441 to
   * 2131363444. Elsewhere the gaps are uneven, for example iv_tips 2131363607 to iv_title
   * 2131363612. No rule in this class lets one id be derived from another by arithmetic, so each
   * must be named.
   */
  @IdRes
  public static final int iv_head1 = 2131363442;

  @IdRes
  public static final int iv_head2 = 2131363443;

  @IdRes
  public static final int iv_head3 = 2131363444;

  /**
   * This is a blank final, assigned in the static block. Its value falls in the gap between
   * iv_head3 and iv_icon.
   */
  @IdRes
  public static final int iv_help;

  @IdRes
  public static final int iv_icon = 2131363452;

  @IdRes
  public static final int iv_icon_chat = 2131363453;

  @IdRes
  public static final int iv_image = 2131363454;

  @IdRes
  public static final int iv_image_chat = 2131363455;

  @IdRes
  public static final int iv_image_end = 2131363456;

  @IdRes
  public static final int iv_image_show = 2131363457;

  @IdRes
  public static final int iv_image_start = 2131363458;

  /**
   * This is a blank final, assigned in the static block. iv_img (2131363459) and iv_image
   * (2131363454) are distinct ids.
   */
  @IdRes
  public static final int iv_img;

  @IdRes
  public static final int iv_indicator = 2131363461;

  @IdRes
  public static final int iv_intimation = 2131363462;

  @IdRes
  public static final int iv_left_avatar = 2131363468;

  @IdRes
  public static final int iv_left_crown = 2131363469;

  @IdRes
  public static final int iv_left_result = 2131363470;

  @IdRes
  public static final int iv_light = 2131363474;

  @IdRes
  public static final int iv_like = 2131363475;

  @IdRes
  public static final int iv_line = 2131363476;

  @IdRes
  public static final int iv_loading = 2131363477;

  @IdRes
  public static final int iv_logo = 2131363479;

  @IdRes
  public static final int iv_look = 2131363480;

  @IdRes
  public static final int iv_mask = 2131363485;

  @IdRes
  public static final int iv_menu = 2131363486;

  @IdRes
  public static final int iv_message_item_rich_pic = 2131363487;

  @IdRes
  public static final int iv_message_sign = 2131363488;

  @IdRes
  public static final int iv_message_type = 2131363489;

  @IdRes
  public static final int iv_mine_avatar = 2131363492;

  @IdRes
  public static final int iv_more = 2131363493;

  /**
   * iv_msg_redbag (2131363494), iv_red_packet (2131363549), iv_redbag (2131363552) and
   * iv_redpacket (2131363553) are four separate ids. A lookup must use the exact field, because
   * each resolves to a different number.
   */
  @IdRes
  public static final int iv_msg_redbag = 2131363494;

  @IdRes
  public static final int iv_music = 2131363495;

  @IdRes
  public static final int iv_mute = 2131363496;

  @IdRes
  public static final int iv_new_icon = 2131363499;

  @IdRes
  public static final int iv_no_camera = 2131363501;

  @IdRes
  public static final int iv_no_like = 2131363502;

  @IdRes
  public static final int iv_noble = 2131363503;

  /**
   * This is a blank final, assigned in the static block. It is readable only after this class has
   * been initialized, which any first access triggers.
   */
  @IdRes
  public static final int iv_online;

  @IdRes
  public static final int iv_operate = 2131363509;

  @IdRes
  public static final int iv_orientation = 2131363510;

  @IdRes
  public static final int iv_other = 2131363511;

  @IdRes
  public static final int iv_outline = 2131363513;

  @IdRes
  public static final int iv_oval_spot = 2131363514;

  @IdRes
  public static final int iv_pause = 2131363516;

  @IdRes
  public static final int iv_person_checked = 2131363517;

  @IdRes
  public static final int iv_person_not_checked = 2131363518;

  @IdRes
  public static final int iv_photo = 2131363519;

  @IdRes
  public static final int iv_pinned = 2131363521;

  @IdRes
  public static final int iv_play = 2131363522;

  @IdRes
  public static final int iv_play_back = 2131363523;

  @IdRes
  public static final int iv_play_fast = 2131363524;

  @IdRes
  public static final int iv_play_video = 2131363525;

  @IdRes
  public static final int iv_privacy_back = 2131363530;

  @IdRes
  public static final int iv_privilege_lock = 2131363531;

  @IdRes
  public static final int iv_read = 2131363537;

  @IdRes
  public static final int iv_receive = 2131363541;

  @IdRes
  public static final int iv_record = 2131363544;

  @IdRes
  public static final int iv_recording = 2131363547;

  @IdRes
  public static final int iv_red_dot = 2131363548;

  @IdRes
  public static final int iv_red_packet = 2131363549;

  @IdRes
  public static final int iv_red_packet_close = 2131363550;

  @IdRes
  public static final int iv_red_packet_open = 2131363551;

  @IdRes
  public static final int iv_redbag = 2131363552;

  @IdRes
  public static final int iv_redpacket = 2131363553;

  @IdRes
  public static final int iv_report = 2131363554;

  @IdRes
  public static final int iv_reset = 2131363555;

  @IdRes
  public static final int iv_right_avatar = 2131363559;

  @IdRes
  public static final int iv_right_crown = 2131363560;

  @IdRes
  public static final int iv_right_result = 2131363561;

  @IdRes
  public static final int iv_seconds_switch = 2131363565;

  /**
   * This is a blank final, assigned in the static block. Its value lies between iv_seconds_switch
   * and iv_self.
   */
  @IdRes
  public static final int iv_select_photo;

  @IdRes
  public static final int iv_self = 2131363572;

  @IdRes
  public static final int iv_sender = 2131363574;

  /**
   * iv_set_greet (2131363578) and iv_set_greetings (2131363579) are adjacent but separate ids.
   */
  @IdRes
  public static final int iv_set_greet = 2131363578;

  @IdRes
  public static final int iv_set_greetings = 2131363579;

  @IdRes
  public static final int iv_settle_bg = 2131363581;

  @IdRes
  public static final int iv_sex = 2131363582;

  /**
   * This is a blank final, assigned in the static block. It is not a constant variable, so a
   * switch over view ids must test it with an if rather than a case label.
   */
  @IdRes
  public static final int iv_shape_loading;

  @IdRes
  public static final int iv_six = 2131363588;

  @IdRes
  public static final int iv_six_gift = 2131363589;

  @IdRes
  public static final int iv_spark = 2131363590;

  @IdRes
  public static final int iv_stamp_logo = 2131363591;

  @IdRes
  public static final int iv_star = 2131363592;

  @IdRes
  public static final int iv_stop = 2131363595;

  @IdRes
  public static final int iv_stop1_eva_no_satisfy = 2131363596;

  @IdRes
  public static final int iv_stop1_eva_satisfy = 2131363597;

  @IdRes
  public static final int iv_stop_download = 2131363598;

  @IdRes
  public static final int iv_system_notification = 2131363602;

  @IdRes
  public static final int iv_target_avatar = 2131363603;

  @IdRes
  public static final int iv_three = 2131363605;

  @IdRes
  public static final int iv_three_gift = 2131363606;

  @IdRes
  public static final int iv_tips = 2131363607;

  @IdRes
  public static final int iv_title = 2131363612;

  @IdRes
  public static final int iv_title_bg = 2131363613;

  @IdRes
  public static final int iv_to_head = 2131363614;

  @IdRes
  public static final int iv_top = 2131363615;

  @IdRes
  public static final int iv_trans = 2131363619;

  @IdRes
  public static final int iv_treasure_first = 2131363621;

  @IdRes
  public static final int iv_treasure_second = 2131363622;

  @IdRes
  public static final int iv_treasure_third = 2131363623;

  /**
   * This is a blank final, assigned in the static block. iv_up_video_show (2131363627) and
   * iv_video_show (2131363644) are different ids.
   */
  @IdRes
  public static final int iv_up_video_show;

  @IdRes
  public static final int iv_upgrade = 2131363629;

  @IdRes
  public static final int iv_user_head = 2131363634;

  @IdRes
  public static final int iv_user_seal = 2131363636;

  @IdRes
  public static final int iv_user_seal_bg = 2131363637;

  @IdRes
  public static final int iv_video_close = 2131363642;

  @IdRes
  public static final int iv_video_show = 2131363644;

  @IdRes
  public static final int iv_vip = 2131363646;

  @IdRes
  public static final int iv_vip_label = 2131363650;

  @IdRes
  public static final int iv_voice_play_status = 2131363657;

  @IdRes
  public static final int iv_wish_gift = 2131363665;

  @IdRes
  public static final int iv_ysf_message_item_text_reference = 2131363670;

  @IdRes
  public static final int iv_ysf_message_product_template = 2131363671;

  /**
   * From here on the naming pattern changes, but values keep rising. jcameraview is 2131363672 and
   * jumpToEnd 2131363674, leaving a one-value gap.
   */
  @IdRes
  public static final int jcameraview = 2131363672;

  @IdRes
  public static final int jumpToEnd = 2131363674;

  /**
   * jumpToStart (2131363675) begins an unbroken run. Every later field is exactly one more than
   * the field before it, through the last field in the class.
   */
  @IdRes
  public static final int jumpToStart = 2131363675;

  /**
   * The ksad_ fields start at 2131363676 and end at 2131363894 with no gaps, so the run holds
   * 2131363894 - 2131363676 + 1 = 219 fields. Inserting a field inside this run without
   * renumbering the rest would collide with an existing value.
   */
  @IdRes
  public static final int ksad_activity_apk_info_area_native = 2131363676;

  @IdRes
  public static final int ksad_ad_biserial_info_container = 2131363677;

  @IdRes
  public static final int ksad_ad_btn_sub_title = 2131363678;

  @IdRes
  public static final int ksad_ad_btn_title = 2131363679;

  @IdRes
  public static final int ksad_ad_cover = 2131363680;

  @IdRes
  public static final int ksad_ad_desc = 2131363681;

  @IdRes
  public static final int ksad_ad_desc_layout = 2131363682;

  @IdRes
  public static final int ksad_ad_developer_text = 2131363683;

  @IdRes
  public static final int ksad_ad_dislike = 2131363684;

  @IdRes
  public static final int ksad_ad_dislike_logo = 2131363685;

  @IdRes
  public static final int ksad_ad_download_container = 2131363686;

  @IdRes
  public static final int ksad_ad_endcard_appdesc = 2131363687;

  @IdRes
  public static final int ksad_ad_endcard_appname = 2131363688;

  @IdRes
  public static final int ksad_ad_endcard_appversion = 2131363689;

  @IdRes
  public static final int ksad_ad_endcard_close_root = 2131363690;

  @IdRes
  public static final int ksad_ad_endcard_icon = 2131363691;

  @IdRes
  public static final int ksad_ad_endcard_line = 2131363692;

  @IdRes
  public static final int ksad_ad_endcard_logo = 2131363693;

  @IdRes
  public static final int ksad_ad_endcard_second = 2131363694;

  @IdRes
  public static final int ksad_ad_endcard_title_view = 2131363695;

  @IdRes
  public static final int ksad_ad_h5_container = 2131363696;

  @IdRes
  public static final int ksad_ad_image = 2131363697;

  @IdRes
  public static final int ksad_ad_image_left = 2131363698;

  @IdRes
  public static final int ksad_ad_image_mid = 2131363699;

  @IdRes
  public static final int ksad_ad_image_right = 2131363700;

  @IdRes
  public static final int ksad_ad_info = 2131363701;

  @IdRes
  public static final int ksad_ad_interstitial_logo = 2131363702;

  @IdRes
  public static final int ksad_ad_label_play_bar = 2131363703;

  @IdRes
  public static final int ksad_ad_land_page_native = 2131363704;

  @IdRes
  public static final int ksad_ad_light_convert_btn = 2131363705;

  @IdRes
  public static final int ksad_ad_normal_container = 2131363706;

  @IdRes
  public static final int ksad_ad_normal_convert_btn = 2131363707;

  @IdRes
  public static final int ksad_ad_normal_des = 2131363708;

  @IdRes
  public static final int ksad_ad_normal_logo = 2131363709;

  @IdRes
  public static final int ksad_ad_normal_title = 2131363710;

  @IdRes
  public static final int ksad_ad_novel_container = 2131363711;

  @IdRes
  public static final int ksad_ad_title = 2131363712;

  @IdRes
  public static final int ksad_app_ad_desc = 2131363713;

  @IdRes
  public static final int ksad_app_container = 2131363714;

  @IdRes
  public static final int ksad_app_desc = 2131363715;

  @IdRes
  public static final int ksad_app_download = 2131363716;

  @IdRes
  public static final int ksad_app_download_btn = 2131363717;

  @IdRes
  public static final int ksad_app_download_count = 2131363718;

  @IdRes
  public static final int ksad_app_icon = 2131363719;

  @IdRes
  public static final int ksad_app_introduce = 2131363720;

  @IdRes
  public static final int ksad_app_name = 2131363721;

  @IdRes
  public static final int ksad_app_score = 2131363722;

  @IdRes
  public static final int ksad_app_title = 2131363723;

  @IdRes
  public static final int ksad_author_animator = 2131363724;

  @IdRes
  public static final int ksad_author_animator2 = 2131363725;

  @IdRes
  public static final int ksad_author_arrow_down = 2131363726;

  @IdRes
  public static final int ksad_author_btn_follow = 2131363727;

  @IdRes
  public static final int ksad_author_icon = 2131363728;

  @IdRes
  public static final int ksad_author_icon_frame = 2131363729;

  @IdRes
  public static final int ksad_author_icon_layout = 2131363730;

  @IdRes
  public static final int ksad_author_icon_outer = 2131363731;

  @IdRes
  public static final int ksad_author_name_txt = 2131363732;

  @IdRes
  public static final int ksad_author_name_txt_landscape = 2131363733;

  @IdRes
  public static final int ksad_auto_close_btn = 2131363734;

  @IdRes
  public static final int ksad_auto_close_text = 2131363735;

  @IdRes
  public static final int ksad_back_icon = 2131363736;

  @IdRes
  public static final int ksad_banner_base_content = 2131363737;

  @IdRes
  public static final int ksad_banner_button_base = 2131363738;

  @IdRes
  public static final int ksad_banner_item_button = 2131363739;

  @IdRes
  public static final int ksad_banner_item_close = 2131363740;

  @IdRes
  public static final int ksad_banner_item_content = 2131363741;

  @IdRes
  public static final int ksad_banner_item_des = 2131363742;

  @IdRes
  public static final int ksad_banner_item_image = 2131363743;

  @IdRes
  public static final int ksad_banner_item_image_bg = 2131363744;

  @IdRes
  public static final int ksad_banner_item_info = 2131363745;

  @IdRes
  public static final int ksad_banner_item_title = 2131363746;

  @IdRes
  public static final int ksad_banner_logo = 2131363747;

  @IdRes
  public static final int ksad_blur_end_cover = 2131363748;

  @IdRes
  public static final int ksad_blur_video_cover = 2131363749;

  @IdRes
  public static final int ksad_card_ad_desc = 2131363750;

  @IdRes
  public static final int ksad_card_app_close = 2131363751;

  @IdRes
  public static final int ksad_card_app_container = 2131363752;

  @IdRes
  public static final int ksad_card_app_desc = 2131363753;

  @IdRes
  public static final int ksad_card_app_download_btn = 2131363754;

  @IdRes
  public static final int ksad_card_app_download_count = 2131363755;

  @IdRes
  public static final int ksad_card_app_icon = 2131363756;

  @IdRes
  public static final int ksad_card_app_name = 2131363757;

  @IdRes
  public static final int ksad_card_app_score = 2131363758;

  @IdRes
  public static final int ksad_card_app_score_container = 2131363759;

  @IdRes
  public static final int ksad_card_close = 2131363760;

  @IdRes
  public static final int ksad_card_h5_container = 2131363761;

  @IdRes
  public static final int ksad_card_h5_open_btn = 2131363762;

  @IdRes
  public static final int ksad_card_logo = 2131363763;

  @IdRes
  public static final int ksad_card_tips_root = 2131363764;

  @IdRes
  public static final int ksad_card_tips_title = 2131363765;

  @IdRes
  public static final int ksad_card_tips_view = 2131363766;

  @IdRes
  public static final int ksad_center = 2131363767;

  @IdRes
  public static final int ksad_click_mask = 2131363768;

  @IdRes
  public static final int ksad_close_btn = 2131363769;

  @IdRes
  public static final int ksad_common_app_action = 2131363770;

  @IdRes
  public static final int ksad_common_app_card_land_stub = 2131363771;

  @IdRes
  public static final int ksad_common_app_card_root = 2131363772;

  @IdRes
  public static final int ksad_common_app_card_stub = 2131363773;

  @IdRes
  public static final int ksad_common_app_desc = 2131363774;

  @IdRes
  public static final int ksad_common_app_desc2 = 2131363775;

  @IdRes
  public static final int ksad_common_app_icon = 2131363776;

  @IdRes
  public static final int ksad_common_app_install_container = 2131363777;

  @IdRes
  public static final int ksad_common_app_logo = 2131363778;

  @IdRes
  public static final int ksad_common_app_name = 2131363779;

  @IdRes
  public static final int ksad_common_app_tags = 2131363780;

  @IdRes
  public static final int ksad_compliance_left_view = 2131363781;

  @IdRes
  public static final int ksad_compliance_right_view = 2131363782;

  @IdRes
  public static final int ksad_compliance_splash_endcard = 2131363783;

  @IdRes
  public static final int ksad_compliance_view = 2131363784;

  @IdRes
  public static final int ksad_container = 2131363785;

  @IdRes
  public static final int ksad_continue_btn = 2131363786;

  @IdRes
  public static final int ksad_coupon_dialog_bg = 2131363787;

  @IdRes
  public static final int ksad_coupon_dialog_btn_action = 2131363788;

  @IdRes
  public static final int ksad_coupon_dialog_card = 2131363789;

  @IdRes
  public static final int ksad_coupon_dialog_content = 2131363790;

  @IdRes
  public static final int ksad_coupon_dialog_desc = 2131363791;

  @IdRes
  public static final int ksad_coupon_dialog_title = 2131363792;

  @IdRes
  public static final int ksad_data_flow_container = 2131363793;

  @IdRes
  public static final int ksad_data_flow_play_btn = 2131363794;

  @IdRes
  public static final int ksad_data_flow_play_tip = 2131363795;

  @IdRes
  public static final int ksad_detail_call_btn = 2131363796;

  @IdRes
  public static final int ksad_detail_close_btn = 2131363797;

  @IdRes
  public static final int ksad_detail_reward_deep_task_view = 2131363798;

  @IdRes
  public static final int ksad_detail_reward_deep_task_view_playend = 2131363799;

  @IdRes
  public static final int ksad_detail_reward_icon = 2131363800;

  @IdRes
  public static final int ksad_download_bar = 2131363801;

  @IdRes
  public static final int ksad_download_bar_cover = 2131363802;

  @IdRes
  public static final int ksad_download_container = 2131363803;

  @IdRes
  public static final int ksad_download_control_bg_image = 2131363804;

  @IdRes
  public static final int ksad_download_control_btn = 2131363805;

  @IdRes
  public static final int ksad_download_control_view = 2131363806;

  @IdRes
  public static final int ksad_download_icon = 2131363807;

  @IdRes
  public static final int ksad_download_install = 2131363808;

  @IdRes
  public static final int ksad_download_name = 2131363809;

  @IdRes
  public static final int ksad_download_percent_num = 2131363810;

  @IdRes
  public static final int ksad_download_progress = 2131363811;

  @IdRes
  public static final int ksad_download_progress_cover = 2131363812;

  @IdRes
  public static final int ksad_download_size = 2131363813;

  @IdRes
  public static final int ksad_download_status = 2131363814;

  @IdRes
  public static final int ksad_download_tips_web_card_webView = 2131363815;

  @IdRes
  public static final int ksad_download_title_view = 2131363816;

  /**
   * As in the rest of the run, this value is its predecessor plus one: ksad_download_title_view is
   * 2131363816, so this is 2131363817.
   */
  @IdRes
  public static final int ksad_draw_author_icon = 2131363817;

  @IdRes
  public static final int ksad_draw_h5_logo = 2131363818;

  @IdRes
  public static final int ksad_draw_live_base_stub = 2131363819;

  @IdRes
  public static final int ksad_draw_live_card_bg = 2131363820;

  @IdRes
  public static final int ksad_draw_live_end = 2131363821;

  @IdRes
  public static final int ksad_draw_live_end_app_name = 2131363822;

  @IdRes
  public static final int ksad_draw_live_end_text = 2131363823;

  @IdRes
  public static final int ksad_draw_live_frame_bg = 2131363824;

  @IdRes
  public static final int ksad_draw_live_kwai_logo = 2131363825;

  @IdRes
  public static final int ksad_draw_live_shop_stub = 2131363826;

  @IdRes
  public static final int ksad_draw_origin_live_base1 = 2131363827;

  @IdRes
  public static final int ksad_draw_origin_live_relative = 2131363828;

  @IdRes
  public static final int ksad_draw_origin_live_root = 2131363829;

  @IdRes
  public static final int ksad_draw_tailframe_logo = 2131363830;

  @IdRes
  public static final int ksad_draw_tk_container = 2131363831;

  @IdRes
  public static final int ksad_draw_video_container = 2131363832;

  @IdRes
  public static final int ksad_end_close_btn = 2131363833;

  @IdRes
  public static final int ksad_end_left_call_btn = 2131363834;

  @IdRes
  public static final int ksad_end_reward_icon = 2131363835;

  @IdRes
  public static final int ksad_end_reward_icon_layout = 2131363836;

  @IdRes
  public static final int ksad_end_right_call_btn = 2131363837;

  @IdRes
  public static final int ksad_exit_intercept_content = 2131363838;

  @IdRes
  public static final int ksad_exit_intercept_content_layout = 2131363839;

  @IdRes
  public static final int ksad_exit_intercept_dialog_layout = 2131363840;

  @IdRes
  public static final int ksad_fans_count = 2131363841;

  @IdRes
  public static final int ksad_fans_hot_icon = 2131363842;

  @IdRes
  public static final int ksad_feed_ad_label = 2131363843;

  @IdRes
  public static final int ksad_feed_ad_video_container = 2131363844;

  @IdRes
  public static final int ksad_feed_biserial_image = 2131363845;

  @IdRes
  public static final int ksad_feed_biserial_video = 2131363846;

  @IdRes
  public static final int ksad_feed_bottombar_container = 2131363847;

  @IdRes
  public static final int ksad_feed_logo = 2131363848;

  @IdRes
  public static final int ksad_feed_novel_image = 2131363849;

  @IdRes
  public static final int ksad_feed_novel_video = 2131363850;

  @IdRes
  public static final int ksad_feed_shake_bg = 2131363851;

  @IdRes
  public static final int ksad_feed_shake_icon = 2131363852;

  @IdRes
  public static final int ksad_feed_video_container = 2131363853;

  @IdRes
  public static final int ksad_foreground_cover = 2131363854;

  @IdRes
  public static final int ksad_h5_ad_desc = 2131363855;

  @IdRes
  public static final int ksad_h5_container = 2131363856;

  @IdRes
  public static final int ksad_h5_desc = 2131363857;

  @IdRes
  public static final int ksad_h5_open = 2131363858;

  @IdRes
  public static final int ksad_h5_open_btn = 2131363859;

  @IdRes
  public static final int ksad_h5_open_cover = 2131363860;

  @IdRes
  public static final int ksad_hand = 2131363861;

  @IdRes
  public static final int ksad_hand_slide_hand = 2131363862;

  @IdRes
  public static final int ksad_hand_slide_tail = 2131363863;

  @IdRes
  public static final int ksad_image_container = 2131363864;

  @IdRes
  public static final int ksad_info_container = 2131363865;

  @IdRes
  public static final int ksad_inside_circle = 2131363866;

  @IdRes
  public static final int ksad_install_cancel = 2131363867;

  @IdRes
  public static final int ksad_install_tips_close = 2131363868;

  @IdRes
  public static final int ksad_install_tips_content = 2131363869;

  @IdRes
  public static final int ksad_install_tips_icon = 2131363870;

  @IdRes
  public static final int ksad_install_tips_install = 2131363871;

  @IdRes
  public static final int ksad_install_tv = 2131363872;

  @IdRes
  public static final int ksad_interstitial_aggregate_convert = 2131363873;

  @IdRes
  public static final int ksad_interstitial_aggregate_cut = 2131363874;

  @IdRes
  public static final int ksad_interstitial_aggregate_refresh = 2131363875;

  @IdRes
  public static final int ksad_interstitial_auto_close = 2131363876;

  @IdRes
  public static final int ksad_interstitial_close_outer = 2131363877;

  @IdRes
  public static final int ksad_interstitial_count_down = 2131363878;

  @IdRes
  public static final int ksad_interstitial_desc = 2131363879;

  @IdRes
  public static final int ksad_interstitial_download_btn = 2131363880;

  @IdRes
  public static final int ksad_interstitial_full_bg = 2131363881;

  @IdRes
  public static final int ksad_interstitial_intercept_app_icon = 2131363882;

  @IdRes
  public static final int ksad_interstitial_intercept_app_title = 2131363883;

  @IdRes
  public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131363884;

  @IdRes
  public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131363885;

  @IdRes
  public static final int ksad_interstitial_intercept_dialog_desc = 2131363886;

  @IdRes
  public static final int ksad_interstitial_intercept_dialog_detail = 2131363887;

  @IdRes
  public static final int ksad_interstitial_logo = 2131363888;

  @IdRes
  public static final int ksad_interstitial_mute = 2131363889;

  @IdRes
  public static final int ksad_interstitial_name = 2131363890;

  @IdRes
  public static final int ksad_interstitial_native = 2131363891;

  @IdRes
  public static final int ksad_interstitial_native_container = 2131363892;

  @IdRes
  public static final int ksad_interstitial_native_video_container = 2131363893;

  /**
   * This is the last and largest value in the class. Any value above 2131363894 is free of
   * collisions with fields declared here.
   */
  @IdRes
  public static final int ksad_interstitial_play_end = 2131363894;

  static {
    // The static initializer runs once, when the class is initialized. It must assign each of the
    // eleven blank finals exactly once, and omitting one or assigning one twice is a compile-time
    // error. Assignment order here does not matter, since no assignment reads another field.
    // 2131363308 falls between iv_avatar_right (2131363307) and iv_banner_activity (2131363311),
    // keeping the class-wide ascending order.
    iv_back = 2131363308;
    // 2131363374 lies between iv_convert_state (2131363371) and iv_delete (2131363377).
    iv_cover = 2131363374;
    // 2131363390 lies between iv_enter_windows_left (2131363389) and iv_first (2131363394).
    iv_error = 2131363390;
    // 2131363396 lies between iv_first (2131363394) and iv_fram_share (2131363400).
    iv_flash_chat = 2131363396;
    // 2131363413 lies between iv_gender (2131363411) and iv_gift_desc (2131363415).
    iv_gift = 2131363413;
    // 2131363448 lies between iv_head3 (2131363444) and iv_icon (2131363452).
    iv_help = 2131363448;
    // 2131363459 lies between iv_image_start (2131363458) and iv_indicator (2131363461).
    iv_img = 2131363459;
    // 2131363507 lies between iv_noble (2131363503) and iv_operate (2131363509).
    iv_online = 2131363507;
    // 2131363570 lies between iv_seconds_switch (2131363565) and iv_self (2131363572).
    iv_select_photo = 2131363570;
    // 2131363584 lies between iv_sex (2131363582) and iv_six (2131363588).
    iv_shape_loading = 2131363584;
    // 2131363627 lies between iv_treasure_third (2131363623) and iv_upgrade (2131363629), so all
    // eleven assigned values keep the strict ascending order.
    iv_up_video_show = 2131363627;
  }
}
