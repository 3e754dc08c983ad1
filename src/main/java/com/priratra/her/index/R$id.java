package com.priratra.her.index;

/**
 * Holds view ID numbers as public static final int fields, one per name, in a top-level final
 * class whose name contains a dollar sign, so Java code in this package refers to it as R$id.
 * Reading down the class, every value starts with 0x7f0a and is strictly larger than the one above
 * it, and that includes the fields whose values are assigned later in the static block. So no two
 * names share a number, and a lookup such as findViewById compares only that number, never the
 * name.
 */
public final class R$id {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte,
   * then a 16-bit entry index. Traced for this field, 0x7f0a032c splits into package 0x7f, type
   * 0x0a and entry 0x032c, which is 3*256 + 2*16 + 12 = 812. Because the field has a constant
   * initializer, it is a compile-time constant, and Java copies the number into every class that
   * reads it. Changing it here does not reach those classes until they are recompiled.
   */
  public static final int emoj_tab_view = 0x7f0a032c;
  public static final int emoj_tab_view_container = 0x7f0a032d;
  public static final int emojiLayout = 0x7f0a032e;
  public static final int emoji_button = 0x7f0a032f;
  public static final int emoticon_picker_view = 0x7f0a0330;
  public static final int emotion_icon_pager = 0x7f0a0331;
  public static final int empty_view = 0x7f0a0332;
  /**
   * The entries are not contiguous. empty_view above is 0x7f0a0332 and this field is 0x7f0a0334,
   * so an ID cannot be derived by adding one to a neighbour's value; always refer to the named
   * field.
   */
  public static final int end = 0x7f0a0334;
  public static final int endToStart = 0x7f0a0335;
  public static final int end_padder = 0x7f0a0336;
  public static final int et = 0x7f0a033c;
  /**
   * Declared blank final with no initializer, so it is not a compile-time constant. Its value,
   * 0x7f0a0340, is set in the static block at the bottom, and Java refuses to compile the class
   * unless that block assigns it exactly once. It is read at run time after class initialisation
   * and, unlike et above, cannot be used as a case label in a switch.
   */
  public static final int etFilterId;
  /**
   * etFilterId, set later to 0x7f0a0340, falls between et at 0x7f0a033c and this field at
   * 0x7f0a034c, so the ascending order holds across both declaration styles.
   */
  public static final int et_content = 0x7f0a034c;
  public static final int et_input = 0x7f0a0354;
  public static final int expand_activities_button = 0x7f0a0392;
  public static final int expanded_menu = 0x7f0a0393;
  public static final int face_btn = 0x7f0a0395;
  public static final int face_first_set = 0x7f0a0396;
  public static final int face_group_tab_icon = 0x7f0a0397;
  public static final int face_group_tab_text = 0x7f0a0398;
  public static final int face_image = 0x7f0a0399;
  public static final int face_indicator = 0x7f0a039a;
  public static final int face_text = 0x7f0a039c;
  public static final int face_viewPager = 0x7f0a039d;
  public static final int face_view_group = 0x7f0a039e;
  public static final int fade = 0x7f0a039f;
  public static final int feed_content_tv = 0x7f0a03a3;
  public static final int feed_iv = 0x7f0a03a4;
  public static final int feed_layout = 0x7f0a03a5;
  public static final int feed_time_tv = 0x7f0a03a6;
  public static final int feed_tips_tv = 0x7f0a03a7;
  public static final int file_icon_iv = 0x7f0a03a9;
  public static final int file_name_tv = 0x7f0a03aa;
  public static final int file_size_tv = 0x7f0a03ab;
  public static final int file_status_tv = 0x7f0a03ac;
  public static final int fill = 0x7f0a03ad;
  public static final int fillCenter = 0x7f0a03ae;
  public static final int fillEnd = 0x7f0a03af;
  public static final int fillStart = 0x7f0a03b0;
  public static final int filled = 0x7f0a03b3;
  public static final int firstItemLayout = 0x7f0a03b5;
  public static final int first_image = 0x7f0a03b6;
  /**
   * fitCenter (0x7f0a03b8) and fit_center (0x7f0a03bc, three lines down) differ only in spelling
   * yet carry separate values, as do fitEnd and fit_end, and fitStart and fit_start. Using the
   * other spelling still compiles but yields a different number.
   */
  public static final int fitCenter = 0x7f0a03b8;
  public static final int fitEnd = 0x7f0a03b9;
  public static final int fitStart = 0x7f0a03ba;
  public static final int fit_center = 0x7f0a03bc;
  public static final int fit_end = 0x7f0a03bd;
  public static final int fit_start = 0x7f0a03be;
  public static final int fit_xy = 0x7f0a03bf;
  public static final int fixed = 0x7f0a03c0;
  public static final int fl = 0x7f0a03c3;
  public static final int flContent = 0x7f0a03c5;
  public static final int flGiftIcon = 0x7f0a03c6;
  public static final int fl_ad_guide = 0x7f0a03d2;
  public static final int fl_box = 0x7f0a03d7;
  public static final int fl_camera_option = 0x7f0a03d8;
  public static final int fl_container = 0x7f0a03db;
  public static final int fl_content = 0x7f0a03dc;
  public static final int fl_gift = 0x7f0a03df;
  public static final int fl_loading = 0x7f0a03e4;
  public static final int fl_photo_capture_parent = 0x7f0a03e7;
  public static final int fl_root = 0x7f0a03ea;
  public static final int fl_zxing_container = 0x7f0a03f5;
  public static final int flex_end = 0x7f0a03f7;
  public static final int flex_start = 0x7f0a03f8;
  public static final int flip = 0x7f0a03fa;
  public static final int float_view_voice_match = 0x7f0a0400;
  public static final int float_view_voice_room = 0x7f0a0401;
  public static final int floating = 0x7f0a0402;
  public static final int flow_basic_info = 0x7f0a0403;
  public static final int focus = 0x7f0a0408;
  public static final int focus_view = 0x7f0a0409;
  public static final int folder_list = 0x7f0a040a;
  public static final int forever = 0x7f0a040b;
  /**
   * This name is separate from focus_view three lines up: 0x7f0a040c against 0x7f0a0409. Each must
   * be used exactly as spelled.
   */
  public static final int fouce_view = 0x7f0a040c;
  public static final int fragment_container = 0x7f0a040d;
  public static final int fragment_container_view_tag = 0x7f0a040f;
  public static final int frost = 0x7f0a0414;
  public static final int fsm_mgp_container_timeout = 0x7f0a0415;
  public static final int fsm_mgp_game_loading_progress = 0x7f0a0416;
  public static final int fsm_mgp_game_running_only_test = 0x7f0a0417;
  public static final int fsm_mgp_tv_continue_wait = 0x7f0a0418;
  public static final int fsm_mgp_tv_timeout_reload = 0x7f0a0419;
  public static final int fsm_mgp_tv_timeout_tip = 0x7f0a041a;
  public static final int fyt_bottom_view = 0x7f0a041c;
  public static final int fyt_root = 0x7f0a041d;
  public static final int ghost_view = 0x7f0a0420;
  public static final int ghost_view_holder = 0x7f0a0421;
  public static final int gif_btn = 0x7f0a0423;
  public static final int gif_rv = 0x7f0a0424;
  public static final int gif_text = 0x7f0a0425;
  public static final int gift_btn = 0x7f0a0428;
  public static final int gift_btn_unread = 0x7f0a0429;
  public static final int gl_surface = 0x7f0a042b;
  public static final int glide_custom_view_target_tag = 0x7f0a042c;
  public static final int gone = 0x7f0a042e;
  public static final int groupSeal = 0x7f0a0440;
  public static final int group_create_member_list = 0x7f0a0446;
  public static final int group_create_title_bar = 0x7f0a0447;
  public static final int group_divider = 0x7f0a0448;
  /**
   * A blank final whose value, 0x7f0a0452, comes from the static block. That value sits between
   * group_divider at 0x7f0a0448 and guideline at 0x7f0a045a.
   */
  public static final int group_tuhao;
  public static final int guideline = 0x7f0a045a;
  public static final int header_title = 0x7f0a0462;
  public static final int hold_image = 0x7f0a0465;
  public static final int home = 0x7f0a0466;
  public static final int homeAsUp = 0x7f0a0467;
  public static final int honorRequest = 0x7f0a0468;
  public static final int horizontal = 0x7f0a0469;
  public static final int horizontal_only = 0x7f0a046a;
  public static final int hour = 0x7f0a046b;
  public static final int hour_pv = 0x7f0a046c;
  public static final int hsv_gift = 0x7f0a046e;
  public static final int ic_custom = 0x7f0a0473;
  /**
   * A blank final, set to 0x7f0a0477 in the static block. The value lies between ic_custom at
   * 0x7f0a0473 and icon_group at 0x7f0a0483.
   */
  public static final int icon;
  public static final int icon_group = 0x7f0a0483;
  public static final int icon_tips = 0x7f0a0485;
  public static final int ifRoom = 0x7f0a0488;
  public static final int ignore = 0x7f0a0489;
  public static final int ignoreRequest = 0x7f0a048a;
  public static final int image = 0x7f0a048b;
  public static final int imageGif = 0x7f0a048c;
  public static final int imageView = 0x7f0a048d;
  public static final int imageViewPreview = 0x7f0a048e;
  public static final int image_flash = 0x7f0a048f;
  public static final int image_photo = 0x7f0a0491;
  public static final int image_switch = 0x7f0a0492;
  public static final int image_view_crop = 0x7f0a0493;
  public static final int image_view_logo = 0x7f0a0494;
  public static final int image_view_state_aspect_ratio = 0x7f0a0495;
  public static final int image_view_state_rotate = 0x7f0a0496;
  public static final int image_view_state_scale = 0x7f0a0497;
  /**
   * A blank final, set to 0x7f0a0498, the entry after image_view_state_scale at 0x7f0a0497.
   */
  public static final int imagelist_view;
  public static final int imgEmoji = 0x7f0a049a;
  public static final int img_crop = 0x7f0a049d;
  public static final int img_icon = 0x7f0a049e;
  public static final int img_line = 0x7f0a049f;
  public static final int immediateStop = 0x7f0a04a0;
  public static final int include_redbag = 0x7f0a04ac;
  public static final int included = 0x7f0a04b5;
  /**
   * indexPager and indexTab are both blank finals, assigned the adjacent values 0x7f0a04b6 and
   * 0x7f0a04b7. They fill the run between included at 0x7f0a04b5 and indicatorInside at
   * 0x7f0a04b8.
   */
  public static final int indexPager;
  public static final int indexTab;
  public static final int indicatorInside = 0x7f0a04b8;
  public static final int info = 0x7f0a04b9;
  public static final int info_tag_1 = 0x7f0a04ba;
  public static final int info_tag_2 = 0x7f0a04bb;
  public static final int info_tag_3 = 0x7f0a04bc;
  public static final int info_tag_4 = 0x7f0a04bd;
  public static final int info_tag_5 = 0x7f0a04be;
  public static final int input_extra_area = 0x7f0a04c1;
  public static final int invisible = 0x7f0a04d2;
  public static final int invite_code_text = 0x7f0a04d3;
  public static final int inward = 0x7f0a04d4;
  public static final int is_read_tv = 0x7f0a04d5;
  public static final int italic = 0x7f0a04d6;
  public static final int item_touch_helper_previous_elevation = 0x7f0a04f0;
  /**
   * The seven names iv, iv1, iv1father, iv2, iv2father, iv3 and iv3father take the consecutive
   * values 0x7f0a04f2 through 0x7f0a04f8. Only iv2father (0x7f0a04f6) carries its value inline, so
   * within this group it alone is a compile-time constant; the rest are set in the static block.
   */
  public static final int iv;
  public static final int iv1;
  public static final int iv1father;
  public static final int iv2;
  public static final int iv2father = 0x7f0a04f6;
  public static final int iv3;
  public static final int iv3father;
  public static final int ivAuction = 0x7f0a04fd;
  /**
   * The avatar names interleave the two declaration styles: ivAvatar 0x0501, ivAvatarAuth 0x0506,
   * ivAvatarFrame 0x0507, ivAvatarLeft 0x0508, ivAvatarOne 0x0509, ivAvatarRight 0x050a and
   * ivAvatarTwo 0x050b, each with the 0x7f0a prefix. Frame, Left and Right are blank finals like
   * this field, while Auth, One and Two have initializers.
   */
  public static final int ivAvatar;
  public static final int ivAvatarAuth = 0x7f0a0506;
  public static final int ivAvatarFrame;
  public static final int ivAvatarLeft;
  public static final int ivAvatarOne = 0x7f0a0509;
  public static final int ivAvatarRight;
  public static final int ivAvatarTwo = 0x7f0a050b;
  public static final int ivBottomClose;
  public static final int ivCancel = 0x7f0a0522;
  public static final int ivCardBg = 0x7f0a0524;
  public static final int ivCharmLevel = 0x7f0a0527;
  public static final int ivClose;
  public static final int ivDefaultCardBg = 0x7f0a052b;
  public static final int ivDropIcon = 0x7f0a052f;
  public static final int ivEditor = 0x7f0a0531;
  /**
   * A blank final set to 0x7f0a0532. It is distinct from iv_empty at 0x7f0a0639 and from
   * empty_view at 0x7f0a0332.
   */
  public static final int ivEmpty;
  public static final int ivFilter;
  public static final int ivGiftIcon;
  public static final int ivGoldGif;
  public static final int ivGoldOne = 0x7f0a0546;
  public static final int ivGoldThree = 0x7f0a0547;
  public static final int ivGoldTwo = 0x7f0a0548;
  public static final int ivGreetingEdit;
  public static final int ivGroupIcon = 0x7f0a054c;
  public static final int ivHead = 0x7f0a0556;
  public static final int ivIcon = 0x7f0a0563;
  public static final int ivImage = 0x7f0a0564;
  public static final int ivLiveClose = 0x7f0a056b;
  public static final int ivLiveIcon = 0x7f0a056c;
  public static final int ivMakerIcon = 0x7f0a0570;
  public static final int ivMedial = 0x7f0a057b;
  public static final int ivMoneyLabel;
  public static final int ivNobleLevel = 0x7f0a0584;
  public static final int ivNobleMedal;
  public static final int ivNoticeIcon = 0x7f0a0588;
  public static final int ivPhoto = 0x7f0a0598;
  public static final int ivPicture = 0x7f0a0599;
  public static final int ivPlay = 0x7f0a059a;
  public static final int ivReceiverAvatar = 0x7f0a05a3;
  public static final int ivRichLevel = 0x7f0a05ab;
  public static final int ivSealBg = 0x7f0a05b1;
  public static final int ivSealIcon = 0x7f0a05b3;
  public static final int ivSmallIcon = 0x7f0a05be;
  public static final int ivUserHead;
  public static final int ivVideoIcon = 0x7f0a05ca;
  public static final int ivWeChatLogin = 0x7f0a05d1;
  public static final int ivWebIcon = 0x7f0a05d2;
  /**
   * iv_accept and iv_accost are blank finals, set to 0x7f0a05d5 and 0x7f0a05d6. That places them
   * just before iv_admission_car at 0x7f0a05d9.
   */
  public static final int iv_accept;
  public static final int iv_accost;
  public static final int iv_admission_car = 0x7f0a05d9;
  public static final int iv_admission_common_car = 0x7f0a05da;
  public static final int iv_aperture = 0x7f0a05e0;
  public static final int iv_app_icon = 0x7f0a05e1;
  public static final int iv_back = 0x7f0a05ec;
  public static final int iv_basic_info = 0x7f0a05f2;
  public static final int iv_beauty_recover = 0x7f0a05f3;
  public static final int iv_bg = 0x7f0a05f4;
  public static final int iv_blbw_btn = 0x7f0a05f8;
  public static final int iv_bsg_anchor_left = 0x7f0a05fc;
  public static final int iv_bsg_anchor_top = 0x7f0a05fd;
  public static final int iv_bsg_picked_color = 0x7f0a05fe;
  public static final int iv_camera_close = 0x7f0a0604;
  public static final int iv_camera_crop = 0x7f0a0605;
  public static final int iv_camera_flash = 0x7f0a0606;
  public static final int iv_camera_result_cancel = 0x7f0a0608;
  public static final int iv_camera_result_ok = 0x7f0a0609;
  public static final int iv_camera_take = 0x7f0a060b;
  public static final int iv_cancel = 0x7f0a060c;
  public static final int iv_car = 0x7f0a060d;
  public static final int iv_card = 0x7f0a060e;
  public static final int iv_chat_bg = 0x7f0a0614;
  public static final int iv_chatvip = 0x7f0a0616;
  public static final int iv_chatvip_state = 0x7f0a0617;
  public static final int iv_cite_delete = 0x7f0a0619;
  public static final int iv_click_video = 0x7f0a061d;
  /**
   * This field (0x7f0a061f) is a constant and differs from the blank final ivClose (0x7f0a0528)
   * and from ivBottomClose (0x7f0a051d). Code that mixes these names up addresses different IDs.
   */
  public static final int iv_close = 0x7f0a061f;
  public static final int iv_close_banner_gift = 0x7f0a0620;
  public static final int iv_close_camera = 0x7f0a0621;
  public static final int iv_common_bg = 0x7f0a0624;
  public static final int iv_common_level_bg = 0x7f0a0625;
  public static final int iv_compare = 0x7f0a0626;
  public static final int iv_config_banner = 0x7f0a0628;
  public static final int iv_content = 0x7f0a0629;
  public static final int iv_control = 0x7f0a062a;
  public static final int iv_delete = 0x7f0a0631;
  public static final int iv_detail_back = 0x7f0a0633;
  public static final int iv_edit = 0x7f0a0638;
  public static final int iv_empty = 0x7f0a0639;
  public static final int iv_enter_windows = 0x7f0a063c;
  public static final int iv_enter_windows_left = 0x7f0a063d;
  /**
   * A blank final set to 0x7f0a0643, one below iv_flash_chat at 0x7f0a0644.
   */
  public static final int iv_first_recharge;
  public static final int iv_flash_chat = 0x7f0a0644;
  public static final int iv_fram_share = 0x7f0a0648;
  public static final int iv_from_head = 0x7f0a064d;
  /**
   * A blank final set to 0x7f0a0655. Its number differs from that of ivGiftIcon (0x7f0a053e),
   * gift_btn (0x7f0a0428) and iv_gift_desc (0x7f0a0657).
   */
  public static final int iv_gift;
  public static final int iv_gift_desc = 0x7f0a0657;
  public static final int iv_gift_detials;
  public static final int iv_gold = 0x7f0a065f;
  public static final int iv_gold_bg = 0x7f0a0660;
  public static final int iv_good_icon = 0x7f0a0665;
  public static final int iv_guardian = 0x7f0a066b;
  public static final int iv_has_video_card = 0x7f0a0670;
  /**
   * A blank final set to 0x7f0a0671, directly before iv_head1 to iv_head3 at 0x7f0a0672 to
   * 0x7f0a0674. ivHead (0x7f0a0556), ivUserHead (0x7f0a05c5) and iv_user_head (0x7f0a0732) are all
   * separate values.
   */
  public static final int iv_head;
  public static final int iv_head1 = 0x7f0a0672;
  public static final int iv_head2 = 0x7f0a0673;
  public static final int iv_head3 = 0x7f0a0674;
  public static final int iv_icon = 0x7f0a067c;
  public static final int iv_icon_chat = 0x7f0a067d;
  public static final int iv_image = 0x7f0a067e;
  public static final int iv_image_chat = 0x7f0a067f;
  public static final int iv_image_end = 0x7f0a0680;
  public static final int iv_image_start = 0x7f0a0682;
  public static final int iv_indicator = 0x7f0a0685;
  public static final int iv_left_avatar = 0x7f0a068c;
  public static final int iv_left_crown = 0x7f0a068d;
  public static final int iv_left_result = 0x7f0a068e;
  public static final int iv_like = 0x7f0a0693;
  public static final int iv_line = 0x7f0a0694;
  public static final int iv_loading = 0x7f0a0695;
  public static final int iv_logo = 0x7f0a0697;
  public static final int iv_look = 0x7f0a0698;
  public static final int iv_love_head1;
  public static final int iv_love_head2;
  public static final int iv_message_item_rich_pic = 0x7f0a069f;
  public static final int iv_more = 0x7f0a06a5;
  public static final int iv_new_icon = 0x7f0a06ab;
  public static final int iv_noble = 0x7f0a06af;
  public static final int iv_operate = 0x7f0a06b5;
  public static final int iv_oval_spot = 0x7f0a06ba;
  public static final int iv_pause = 0x7f0a06bc;
  public static final int iv_photo = 0x7f0a06bf;
  public static final int iv_pinned = 0x7f0a06c1;
  /**
   * A blank final set to 0x7f0a06c2. With iv_play_back, iv_play_fast and iv_play_video at 0x06c3
   * to 0x06c5, it forms a run of four consecutive entries.
   */
  public static final int iv_play;
  public static final int iv_play_back = 0x7f0a06c3;
  public static final int iv_play_fast = 0x7f0a06c4;
  public static final int iv_play_video = 0x7f0a06c5;
  public static final int iv_privacy_back = 0x7f0a06ca;
  public static final int iv_read = 0x7f0a06d1;
  public static final int iv_recharge;
  public static final int iv_record = 0x7f0a06d8;
  public static final int iv_red_dot = 0x7f0a06dc;
  public static final int iv_redbag = 0x7f0a06e0;
  public static final int iv_redpacket = 0x7f0a06e1;
  public static final int iv_reset = 0x7f0a06e3;
  public static final int iv_right_avatar = 0x7f0a06e7;
  public static final int iv_right_crown = 0x7f0a06e8;
  public static final int iv_right_result = 0x7f0a06e9;
  /**
   * iv_search and iv_select are blank finals set to 0x7f0a06ec and 0x7f0a06ef. They lie on either
   * side of iv_seconds_switch at 0x7f0a06ed.
   */
  public static final int iv_search;
  public static final int iv_seconds_switch = 0x7f0a06ed;
  public static final int iv_select;
  public static final int iv_sender = 0x7f0a06f6;
  public static final int iv_set_greet = 0x7f0a06fa;
  public static final int iv_set_greetings = 0x7f0a06fb;
  public static final int iv_settle_bg = 0x7f0a06fd;
  public static final int iv_spark = 0x7f0a0706;
  public static final int iv_stamp_logo = 0x7f0a0707;
  public static final int iv_star = 0x7f0a0708;
  public static final int iv_stop_download = 0x7f0a070e;
  public static final int iv_tips = 0x7f0a0717;
  public static final int iv_title_bg = 0x7f0a071d;
  public static final int iv_to_head = 0x7f0a071e;
  public static final int iv_top = 0x7f0a071f;
  public static final int iv_trans = 0x7f0a0723;
  public static final int iv_tuhao_icon;
  public static final int iv_upgrade = 0x7f0a072d;
  public static final int iv_user_head = 0x7f0a0732;
  public static final int iv_user_seal = 0x7f0a0734;
  public static final int iv_user_seal_bg = 0x7f0a0735;
  /**
   * A blank final set to 0x7f0a073a. iv_video_show at 0x7f0a073c and ivVideoIcon at 0x7f0a05ca are
   * unrelated numbers.
   */
  public static final int iv_video_close;
  public static final int iv_video_show = 0x7f0a073c;
  public static final int iv_vip;
  public static final int iv_voice_play_status = 0x7f0a0749;
  public static final int iv_ysf_message_item_text_reference = 0x7f0a0756;
  public static final int iv_ysf_message_product_template = 0x7f0a0757;
  public static final int jcameraview = 0x7f0a0758;
  public static final int jumpToEnd = 0x7f0a075a;
  public static final int jumpToStart = 0x7f0a075b;
  /**
   * From here to the last field, the entries run without a gap. There are 97 names from 0x7f0a075c
   * to 0x7f0a07bc, since 0x07bc - 0x075c = 0x60 = 96 steps. This is the longest unbroken stretch
   * in the class, but callers should still use the names rather than offsets.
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
  public static final int ksad_ad_image_left = 0x7f0a0772;
  public static final int ksad_ad_image_mid = 0x7f0a0773;
  public static final int ksad_ad_image_right = 0x7f0a0774;
  public static final int ksad_ad_info = 0x7f0a0775;
  public static final int ksad_ad_interstitial_logo = 0x7f0a0776;
  public static final int ksad_ad_label_play_bar = 0x7f0a0777;
  public static final int ksad_ad_land_page_native = 0x7f0a0778;
  public static final int ksad_ad_light_convert_btn = 0x7f0a0779;
  public static final int ksad_ad_normal_container = 0x7f0a077a;
  public static final int ksad_ad_normal_convert_btn = 0x7f0a077b;
  public static final int ksad_ad_normal_des = 0x7f0a077c;
  public static final int ksad_ad_normal_logo = 0x7f0a077d;
  public static final int ksad_ad_normal_title = 0x7f0a077e;
  public static final int ksad_ad_novel_container = 0x7f0a077f;
  public static final int ksad_ad_title = 0x7f0a0780;
  public static final int ksad_app_ad_desc = 0x7f0a0781;
  public static final int ksad_app_container = 0x7f0a0782;
  public static final int ksad_app_desc = 0x7f0a0783;
  public static final int ksad_app_download = 0x7f0a0784;
  public static final int ksad_app_download_btn = 0x7f0a0785;
  public static final int ksad_app_download_count = 0x7f0a0786;
  public static final int ksad_app_icon = 0x7f0a0787;
  public static final int ksad_app_introduce = 0x7f0a0788;
  public static final int ksad_app_name = 0x7f0a0789;
  public static final int ksad_app_score = 0x7f0a078a;
  public static final int ksad_app_title = 0x7f0a078b;
  public static final int ksad_author_animator = 0x7f0a078c;
  public static final int ksad_author_animator2 = 0x7f0a078d;
  public static final int ksad_author_arrow_down = 0x7f0a078e;
  public static final int ksad_author_btn_follow = 0x7f0a078f;
  public static final int ksad_author_icon = 0x7f0a0790;
  public static final int ksad_author_icon_frame = 0x7f0a0791;
  public static final int ksad_author_icon_layout = 0x7f0a0792;
  public static final int ksad_author_icon_outer = 0x7f0a0793;
  public static final int ksad_author_name_txt = 0x7f0a0794;
  public static final int ksad_author_name_txt_landscape = 0x7f0a0795;
  public static final int ksad_auto_close_btn = 0x7f0a0796;
  public static final int ksad_auto_close_text = 0x7f0a0797;
  public static final int ksad_back_icon = 0x7f0a0798;
  public static final int ksad_banner_base_content = 0x7f0a0799;
  public static final int ksad_banner_button_base = 0x7f0a079a;
  public static final int ksad_banner_item_button = 0x7f0a079b;
  public static final int ksad_banner_item_close = 0x7f0a079c;
  public static final int ksad_banner_item_content = 0x7f0a079d;
  public static final int ksad_banner_item_des = 0x7f0a079e;
  public static final int ksad_banner_item_image = 0x7f0a079f;
  public static final int ksad_banner_item_image_bg = 0x7f0a07a0;
  public static final int ksad_banner_item_info = 0x7f0a07a1;
  public static final int ksad_banner_item_title = 0x7f0a07a2;
  public static final int ksad_banner_logo = 0x7f0a07a3;
  public static final int ksad_blur_end_cover = 0x7f0a07a4;
  public static final int ksad_blur_video_cover = 0x7f0a07a5;
  public static final int ksad_card_ad_desc = 0x7f0a07a6;
  public static final int ksad_card_app_close = 0x7f0a07a7;
  public static final int ksad_card_app_container = 0x7f0a07a8;
  public static final int ksad_card_app_desc = 0x7f0a07a9;
  public static final int ksad_card_app_download_btn = 0x7f0a07aa;
  public static final int ksad_card_app_download_count = 0x7f0a07ab;
  public static final int ksad_card_app_icon = 0x7f0a07ac;
  public static final int ksad_card_app_name = 0x7f0a07ad;
  public static final int ksad_card_app_score = 0x7f0a07ae;
  public static final int ksad_card_app_score_container = 0x7f0a07af;
  public static final int ksad_card_close = 0x7f0a07b0;
  public static final int ksad_card_h5_container = 0x7f0a07b1;
  public static final int ksad_card_h5_open_btn = 0x7f0a07b2;
  public static final int ksad_card_logo = 0x7f0a07b3;
  public static final int ksad_card_tips_root = 0x7f0a07b4;
  public static final int ksad_card_tips_title = 0x7f0a07b5;
  public static final int ksad_card_tips_view = 0x7f0a07b6;
  public static final int ksad_center = 0x7f0a07b7;
  public static final int ksad_click_mask = 0x7f0a07b8;
  public static final int ksad_close_btn = 0x7f0a07b9;
  public static final int ksad_common_app_action = 0x7f0a07ba;
  public static final int ksad_common_app_card_land_stub = 0x7f0a07bb;
  /**
   * Last field and highest value, 0x7f0a07bc. Every number assigned in the static block is lower,
   * so this remains the maximum in the class.
   */
  public static final int ksad_common_app_card_root = 0x7f0a07bc;

  static {
    // This block runs once, during class initialisation. A read of any of these blank finals from
    // another class triggers it first, so the caller receives the assigned value and never the int
    // default of 0. The assignments follow the order in which the fields are declared above.
    etFilterId = 0x7f0a0340;
    group_tuhao = 0x7f0a0452;
    icon = 0x7f0a0477;
    imagelist_view = 0x7f0a0498;
    indexPager = 0x7f0a04b6;
    indexTab = 0x7f0a04b7;
    // The iv run is assigned 0x04f2, 0x04f3, 0x04f4, 0x04f5, 0x04f7 and 0x04f8, skipping
    // 0x7f0a04f6. That value belongs to iv2father, which is declared with its initializer.
    iv = 0x7f0a04f2;
    iv1 = 0x7f0a04f3;
    iv1father = 0x7f0a04f4;
    iv2 = 0x7f0a04f5;
    iv3 = 0x7f0a04f7;
    iv3father = 0x7f0a04f8;
    // The four avatar assignments use 0x0501, 0x0507, 0x0508 and 0x050a. The values between them
    // belong to the avatar fields that already have initializers.
    ivAvatar = 0x7f0a0501;
    ivAvatarFrame = 0x7f0a0507;
    ivAvatarLeft = 0x7f0a0508;
    ivAvatarRight = 0x7f0a050a;
    ivBottomClose = 0x7f0a051d;
    ivClose = 0x7f0a0528;
    ivEmpty = 0x7f0a0532;
    ivFilter = 0x7f0a0533;
    ivGiftIcon = 0x7f0a053e;
    ivGoldGif = 0x7f0a0545;
    ivGreetingEdit = 0x7f0a0549;
    ivMoneyLabel = 0x7f0a057e;
    ivNobleMedal = 0x7f0a0585;
    ivUserHead = 0x7f0a05c5;
    // From here the names use underscores, and their values continue above those of the camel-case
    // names assigned earlier. This matches where each field sits in the declaration list.
    iv_accept = 0x7f0a05d5;
    iv_accost = 0x7f0a05d6;
    iv_first_recharge = 0x7f0a0643;
    iv_gift = 0x7f0a0655;
    iv_gift_detials = 0x7f0a0658;
    iv_head = 0x7f0a0671;
    iv_love_head1 = 0x7f0a069a;
    iv_love_head2 = 0x7f0a069b;
    iv_play = 0x7f0a06c2;
    iv_recharge = 0x7f0a06d7;
    iv_search = 0x7f0a06ec;
    iv_select = 0x7f0a06ef;
    iv_tuhao_icon = 0x7f0a0729;
    iv_video_close = 0x7f0a073a;
    // This is the final assignment; every blank final declared above is now set. Adding a blank
    // final field without a matching assignment here, or assigning one twice, stops the class from
    // compiling.
    iv_vip = 0x7f0a073e;
  }
}
