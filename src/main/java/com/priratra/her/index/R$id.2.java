/*
 * Holds integer identifiers for view elements as public static final int fields of one final class
 * with no methods and no instance state. Most fields have a literal initializer, which makes them
 * compile-time constants that javac copies into each class that reads them. The rest are blank
 * finals that get their value only when the static initializer at the end runs, so reading one
 * triggers class initialization and gives a value that is not a constant expression. Names fall
 * into prefix groups, and within a group the values mostly rise with declaration order, though not
 * everywhere.
 */
package com.priratra.her.index;

/**
 * The dollar sign is legal in a top-level class name. Final blocks subclassing. With no
 * constructor declared, Java adds a public no-argument one, but an instance would carry nothing,
 * so fields are read through the class name.
 */
public final class R$id {
  /**
   * Fields with a literal initializer are constant variables, so a caller compiled against them
   * holds its own copy of the number. Editing a value here has no effect on such a caller until
   * that caller is recompiled too.
   */
  public static final int tag_window_insets_animation_callback = 2131365550;
  
  /**
   * The four test_ values run one apart from 2131365552 to 2131365555 in name order: checkbox
   * android, checkbox app, radiobutton android, radiobutton app.
   */
  public static final int test_checkbox_android_button_tint = 2131365552;
  
  public static final int test_checkbox_app_button_tint = 2131365553;
  
  public static final int test_radiobutton_android_button_tint = 2131365554;
  
  public static final int test_radiobutton_app_button_tint = 2131365555;
  
  /**
   * text, text1 and text2 are consecutive: 2131365557, 2131365558 and 2131365559. The suffix
   * number is not an offset, since text1 is text plus one rather than text plus zero.
   */
  public static final int text = 2131365557;
  
  public static final int textureView;
  
  public static final int text1 = 2131365558;
  
  public static final int text2 = 2131365559;
  
  /**
   * textMessageLayout and textPlus sit one apart, 2131365568 and 2131365569.
   */
  public static final int textMessageLayout = 2131365568;
  
  public static final int textPlus = 2131365569;
  
  public static final int textSpacerNoButtons = 2131365572;
  
  public static final int textSpacerNoTitle = 2131365573;
  
  public static final int textView = 2131365576;
  
  /**
   * The three text_input_ icons take 2131365581, 2131365582 and 2131365583 in name order: end,
   * error, start.
   */
  public static final int text_input_end_icon = 2131365581;
  
  public static final int text_input_error_icon = 2131365582;
  
  public static final int text_input_start_icon = 2131365583;
  
  /**
   * crop, rotate and scale run consecutively from 2131365585 to 2131365587.
   */
  public static final int text_view_crop = 2131365585;
  
  public static final int text_view_rotate = 2131365586;
  
  public static final int text_view_scale = 2131365587;
  
  /**
   * The six textinput_ fields run one apart from 2131365588 (counter) to 2131365593 (suffix_text).
   * They are separate from the text_input_ group above despite the similar prefix.
   */
  public static final int textinput_counter = 2131365588;
  
  public static final int textinput_error = 2131365589;
  
  public static final int textinput_helper_text = 2131365590;
  
  public static final int textinput_placeholder = 2131365591;
  
  public static final int textinput_prefix_text = 2131365592;
  
  public static final int textinput_suffix_text = 2131365593;
  
  /**
   * texture_view (2131365598) and the blank textureView (2131365595) are two separate identifiers
   * three apart. Code that compares against one will not match the other.
   */
  public static final int texture_view = 2131365598;
  
  /**
   * The six thinking_analytics_tag_view_ values run consecutively from 2131365602 to 2131365607 in
   * name order.
   */
  public static final int thinking_analytics_tag_view_fragment_name = 2131365602;
  
  public static final int thinking_analytics_tag_view_id = 2131365603;
  
  public static final int thinking_analytics_tag_view_ignored = 2131365604;
  
  public static final int thinking_analytics_tag_view_onclick_timestamp = 2131365605;
  
  public static final int thinking_analytics_tag_view_properties = 2131365606;
  
  public static final int thinking_analytics_tag_view_value = 2131365607;
  
  public static final int time = 2131365609;
  
  public static final int timepicker = 2131365611;
  
  public static final int tips = 2131365613;
  
  public static final int title = 2131365615;
  
  public static final int titleDividerNoCustom = 2131365625;
  
  public static final int titleView = 2131365631;
  
  public static final int title_bar = 2131365633;
  
  public static final int title_bar_line = 2131365634;
  
  public static final int title_template = 2131365635;
  
  public static final int title_text = 2131365636;
  
  public static final int title_tv = 2131365637;
  
  /**
   * toolbar, toolbarTitle and toolbar_title carry three distinct values, 2131365641, 2131365648
   * and 2131365650, so the two title spellings are not aliases.
   */
  public static final int toolbar = 2131365641;
  
  public static final int toolbarTitle = 2131365648;
  
  public static final int toolbar_title = 2131365650;
  
  public static final int top = 2131365651;
  
  public static final int topPanel = 2131365654;
  
  public static final int top_divider_line = 2131365657;
  
  public static final int top_line = 2131365658;
  
  public static final int top_status_bar = 2131365659;
  
  public static final int touch_outside = 2131365660;
  
  public static final int touch_tag = 2131365661;
  
  /**
   * The tp_ group has 102 fields whose values run one apart, from 2131365662 here to 2131365763
   * for tp_view_apk_confirm. Declaration order matches value order across the whole run, so for
   * example tp_inner_action is 2131365662 plus 24, which is 2131365686.
   */
  public static final int tp_ad = 2131365662;
  
  public static final int tp_ad_choices_container = 2131365663;
  
  public static final int tp_ad_container = 2131365664;
  
  public static final int tp_ad_container_half = 2131365665;
  
  public static final int tp_ad_container_half_landscape = 2131365666;
  
  public static final int tp_ad_customimage = 2131365667;
  
  public static final int tp_ad_layout_ly = 2131365668;
  
  public static final int tp_btn_close = 2131365669;
  
  public static final int tp_btn_cta = 2131365670;
  
  public static final int tp_btn_download = 2131365671;
  
  public static final int tp_btn_jump = 2131365672;
  
  public static final int tp_btn_permission = 2131365673;
  
  public static final int tp_btn_privacy = 2131365674;
  
  public static final int tp_desc = 2131365675;
  
  public static final int tp_drag_buttom = 2131365676;
  
  public static final int tp_icon_close = 2131365677;
  
  public static final int tp_img_blur = 2131365678;
  
  public static final int tp_img_close = 2131365679;
  
  public static final int tp_img_endcard = 2131365680;
  
  public static final int tp_img_icon = 2131365681;
  
  public static final int tp_img_mute = 2131365682;
  
  public static final int tp_img_thirdpic1 = 2131365683;
  
  public static final int tp_img_thirdpic2 = 2131365684;
  
  public static final int tp_img_thirdpic3 = 2131365685;
  
  /**
   * The tp_inner prefixed fields continue the same run without a gap, from 2131365686 to
   * 2131365718, before the plain tp_layout_ entries resume at 2131365719.
   */
  public static final int tp_inner_action = 2131365686;
  
  public static final int tp_inner_activity_main = 2131365687;
  
  public static final int tp_inner_activity_webview = 2131365688;
  
  public static final int tp_inner_btn_endcard_close = 2131365689;
  
  public static final int tp_inner_btn_endcard_get = 2131365690;
  
  public static final int tp_inner_click_cover = 2131365691;
  
  public static final int tp_inner_detail = 2131365692;
  
  public static final int tp_inner_fullscreen_slide = 2131365693;
  
  public static final int tp_inner_img_endcard_icon = 2131365694;
  
  public static final int tp_inner_mediaview = 2131365695;
  
  public static final int tp_inner_privacy_tips = 2131365696;
  
  public static final int tp_inner_second_endcard = 2131365697;
  
  public static final int tp_inner_skip = 2131365698;
  
  public static final int tp_inner_time = 2131365699;
  
  public static final int tp_inner_tv_endcard_desc = 2131365700;
  
  public static final int tp_inner_tv_endcard_name = 2131365701;
  
  public static final int tp_innerad_choices_container = 2131365702;
  
  public static final int tp_innerlayout_ad = 2131365703;
  
  public static final int tp_innerlayout_render = 2131365704;
  
  public static final int tp_innerlayout_skip = 2131365705;
  
  public static final int tp_innerll_ad_choices = 2131365706;
  
  public static final int tp_innerll_nativebanner = 2131365707;
  
  public static final int tp_innernative_ad_choice = 2131365708;
  
  public static final int tp_innernative_cta_btn = 2131365709;
  
  public static final int tp_innernative_icon_image = 2131365710;
  
  public static final int tp_innernative_main_image = 2131365711;
  
  public static final int tp_innernative_star = 2131365712;
  
  public static final int tp_innernative_text = 2131365713;
  
  public static final int tp_innernative_title = 2131365714;
  
  public static final int tp_innerstar_container = 2131365715;
  
  public static final int tp_innerstar_score = 2131365716;
  
  public static final int tp_innertv_countdown = 2131365717;
  
  public static final int tp_innertv_skip = 2131365718;
  
  public static final int tp_layout_action_jump = 2131365719;
  
  public static final int tp_layout_action_slide = 2131365720;
  
  public static final int tp_layout_ad = 2131365721;
  
  public static final int tp_layout_close = 2131365722;
  
  public static final int tp_layout_countdown = 2131365723;
  
  public static final int tp_layout_info = 2131365724;
  
  public static final int tp_layout_render = 2131365725;
  
  public static final int tp_layout_skip = 2131365726;
  
  public static final int tp_layout_slide = 2131365727;
  
  public static final int tp_layout_swing = 2131365728;
  
  public static final int tp_ll_ad = 2131365729;
  
  public static final int tp_ll_ad_choices = 2131365730;
  
  public static final int tp_ll_nativebanner = 2131365731;
  
  public static final int tp_mediavideo_container_id = 2131365732;
  
  public static final int tp_mediaview = 2131365733;
  
  public static final int tp_mopub_native_main_image = 2131365734;
  
  public static final int tp_native_ad_choice = 2131365735;
  
  public static final int tp_native_ad_sponsored_label = 2131365736;
  
  public static final int tp_native_cta_btn = 2131365737;
  
  public static final int tp_native_icon_image = 2131365738;
  
  public static final int tp_native_main_image = 2131365739;
  
  public static final int tp_native_star = 2131365740;
  
  public static final int tp_native_text = 2131365741;
  
  public static final int tp_native_title = 2131365742;
  
  public static final int tp_policy_agree_view = 2131365743;
  
  public static final int tp_policy_content_view = 2131365744;
  
  public static final int tp_policy_loading_view = 2131365745;
  
  public static final int tp_policy_reject_view = 2131365746;
  
  public static final int tp_policy_webview_area = 2131365747;
  
  public static final int tp_resize_view = 2131365748;
  
  public static final int tp_splash_container_id = 2131365749;
  
  public static final int tp_star_container = 2131365750;
  
  public static final int tp_star_score = 2131365751;
  
  public static final int tp_subtitle = 2131365752;
  
  public static final int tp_tips = 2131365753;
  
  public static final int tp_title = 2131365754;
  
  public static final int tp_tv_ad = 2131365755;
  
  public static final int tp_tv_countdown = 2131365756;
  
  public static final int tp_tv_desc = 2131365757;
  
  public static final int tp_tv_dev = 2131365758;
  
  public static final int tp_tv_name = 2131365759;
  
  public static final int tp_tv_skip = 2131365760;
  
  public static final int tp_tv_version = 2131365761;
  
  public static final int tp_tx_appname = 2131365762;
  
  public static final int tp_view_apk_confirm = 2131365763;
  
  /**
   * The five transition_ values run consecutively from 2131365766 to 2131365770.
   */
  public static final int transition_current_scene = 2131365766;
  
  public static final int transition_layout_save = 2131365767;
  
  public static final int transition_position = 2131365768;
  
  public static final int transition_scene_layoutid_cache = 2131365769;
  
  public static final int transition_transform = 2131365770;
  
  public static final int trendsBanner = 2131365771;
  
  public static final int triangle = 2131365772;
  
  public static final int triple = 2131365773;
  
  /**
   * The twelve tt_appdownloader_ fields take 2131365774 through 2131365785, one apart in name
   * order.
   */
  public static final int tt_appdownloader_action = 2131365774;
  
  public static final int tt_appdownloader_desc = 2131365775;
  
  public static final int tt_appdownloader_download_progress = 2131365776;
  
  public static final int tt_appdownloader_download_progress_new = 2131365777;
  
  public static final int tt_appdownloader_download_size = 2131365778;
  
  public static final int tt_appdownloader_download_status = 2131365779;
  
  public static final int tt_appdownloader_download_success = 2131365780;
  
  public static final int tt_appdownloader_download_success_size = 2131365781;
  
  public static final int tt_appdownloader_download_success_status = 2131365782;
  
  public static final int tt_appdownloader_download_text = 2131365783;
  
  public static final int tt_appdownloader_icon = 2131365784;
  
  public static final int tt_appdownloader_root = 2131365785;
  
  public static final int tvAccost;
  
  public static final int tvAirdropState = 2131365796;
  
  public static final int tvAirdropTitle = 2131365798;
  
  public static final int tvAitUser = 2131365799;
  
  public static final int tvAnswer = 2131365804;
  
  public static final int tvAuctionNum = 2131365812;
  
  public static final int tvAuctionTips = 2131365816;
  
  public static final int tvAuth;
  
  public static final int tvCallCancel = 2131365836;
  
  public static final int tvCamera = 2131365840;
  
  /**
   * tvCancel (2131365844), tv_cancel (2131366289) and tv_cancle (2131366291) are three distinct
   * identifiers, so choosing the wrong spelling points at a different element.
   */
  public static final int tvCancel = 2131365844;
  
  public static final int tvCardiacName = 2131365845;
  
  public static final int tvChatUp;
  
  public static final int tvCheck = 2131365853;
  
  public static final int tvCity;
  
  public static final int tvConfirm = 2131365864;
  
  public static final int tvCount = 2131365868;
  
  public static final int tvCountTime;
  
  public static final int tvDesc;
  
  public static final int tvEarning;
  
  public static final int tvEmpty = 2131365881;
  
  public static final int tvFreeGold = 2131365892;
  
  public static final int tvGenderOld = 2131365900;
  
  public static final int tvGiftCoin = 2131365902;
  
  public static final int tvGiftFrom = 2131365906;
  
  public static final int tvGiftName = 2131365908;
  
  public static final int tvGiftNum = 2131365911;
  
  /**
   * Alphabetical declaration puts Three before Two, so the values do not follow numeric word
   * order: tvGiveOne is 2131365921, tvGiveThree 2131365922 and tvGiveTwo 2131365923. Adding 1 to
   * the One value gives Three, not Two.
   */
  public static final int tvGiveOne = 2131365921;
  
  public static final int tvGiveThree = 2131365922;
  
  public static final int tvGiveTwo = 2131365923;
  
  public static final int tvGold;
  
  /**
   * The same name-order pattern holds here: One is 2131365926, Three 2131365927 and Two
   * 2131365928. The blank tvGold, 2131365924, is a separate value two below One.
   */
  public static final int tvGoldNumOne = 2131365926;
  
  public static final int tvGoldNumThree = 2131365927;
  
  public static final int tvGoldNumTwo = 2131365928;
  
  public static final int tvGroupPrivateChat = 2131365958;
  
  public static final int tvLabel = 2131365986;
  
  public static final int tvLiveText = 2131365994;
  
  public static final int tvLiveTime = 2131365995;
  
  public static final int tvLockTime;
  
  public static final int tvMessage;
  
  /**
   * tvMoneyOne, tvMoneyThree and tvMoneyTwo take 2131366009, 2131366010 and 2131366011, again in
   * name order rather than numeric order.
   */
  public static final int tvMoneyOne = 2131366009;
  
  public static final int tvMoneyThree = 2131366010;
  
  public static final int tvMoneyTwo = 2131366011;
  
  public static final int tvMsgBody = 2131366012;
  
  public static final int tvMsgIncome = 2131366014;
  
  public static final int tvName;
  
  public static final int tvNewcomerTask;
  
  public static final int tvNickname = 2131366023;
  
  public static final int tvNun;
  
  public static final int tvOnline;
  
  public static final int tvOnlineTime;
  
  public static final int tvOpen = 2131366035;
  
  public static final int tvPeople = 2131366048;
  
  public static final int tvPrivateChat = 2131366070;
  
  public static final int tvQuestion = 2131366074;
  
  public static final int tvRankingCharm = 2131366076;
  
  public static final int tvRankingRich = 2131366077;
  
  public static final int tvReceiverName = 2131366083;
  
  /**
   * tvRecording and tvRecordingSeconds are consecutive, 2131366090 and 2131366091.
   */
  public static final int tvRecording = 2131366090;
  
  public static final int tvRecordingSeconds = 2131366091;
  
  public static final int tvRedPacketTitle = 2131366099;
  
  public static final int tvRedPacketType = 2131366100;
  
  public static final int tvReport = 2131366106;
  
  public static final int tvResource = 2131366108;
  
  public static final int tvRole = 2131366118;
  
  public static final int tvRoomState;
  
  public static final int tvSaveAlbum = 2131366137;
  
  public static final int tvSealFrom = 2131366138;
  
  public static final int tvSealName = 2131366139;
  
  public static final int tvSelectedText = 2131366145;
  
  public static final int tvSend = 2131366149;
  
  public static final int tvSendGift = 2131366150;
  
  public static final int tvSign;
  
  public static final int tvTime = 2131366173;
  
  /**
   * tvTip (2131366176) and tvTips (2131366177) are different identifiers one apart.
   */
  public static final int tvTip = 2131366176;
  
  public static final int tvTips = 2131366177;
  
  public static final int tvTitle;
  
  public static final int tvTutorials = 2131366191;
  
  public static final int tvUserName;
  
  /**
   * The four video call fields run from 2131366204 to 2131366207 in name order: Charge,
   * ChargeBegin, Type, TypeBegin.
   */
  public static final int tvVideoCallCharge = 2131366204;
  
  public static final int tvVideoCallChargeBegin = 2131366205;
  
  public static final int tvVideoCallType = 2131366206;
  
  public static final int tvVideoCallTypeBegin = 2131366207;
  
  public static final int tvViewInfo = 2131366208;
  
  public static final int tvVoiceCallCharge = 2131366210;
  
  public static final int tvVoiceCallType = 2131366211;
  
  public static final int tvWebDesc = 2131366224;
  
  public static final int tvWebTitle = 2131366225;
  
  public static final int tvWifiHint = 2131366226;
  
  /**
   * From here the snake_case tv_ names start, and their values all lie above the camelCase tv
   * ones. Look-alike pairs therefore differ, for example tvTitle is 2131366182 and tv_title is
   * 2131366899.
   */
  public static final int tv_accept = 2131366230;
  
  public static final int tv_admission_car = 2131366238;
  
  public static final int tv_admission_nickname = 2131366239;
  
  public static final int tv_admission_rich = 2131366240;
  
  public static final int tv_admission_rich_level = 2131366241;
  
  public static final int tv_admission_text = 2131366242;
  
  public static final int tv_admission_vip = 2131366243;
  
  public static final int tv_admission_visitor = 2131366244;
  
  public static final int tv_age;
  
  public static final int tv_ai_free_desc = 2131366251;
  
  public static final int tv_app_detail = 2131366261;
  
  public static final int tv_app_developer = 2131366262;
  
  public static final int tv_app_name = 2131366263;
  
  public static final int tv_app_privacy = 2131366264;
  
  public static final int tv_app_version = 2131366266;
  
  public static final int tv_at = 2131366269;
  
  public static final int tv_audio_name = 2131366270;
  
  public static final int tv_beauty_recover = 2131366275;
  
  public static final int tv_blbw = 2131366277;
  
  public static final int tv_cancel;
  
  /**
   * Distinct from the blank tv_cancel just above, which is 2131366289; this spelling is
   * 2131366291.
   */
  public static final int tv_cancle = 2131366291;
  
  public static final int tv_chat_tips = 2131366299;
  
  public static final int tv_check_detail = 2131366302;
  
  public static final int tv_cite = 2131366303;
  
  public static final int tv_city;
  
  public static final int tv_clip_hint = 2131366307;
  
  public static final int tv_clip_hint_islike;
  
  public static final int tv_clip_title = 2131366309;
  
  public static final int tv_clip_title_hint = 2131366310;
  
  public static final int tv_clip_to = 2131366311;
  
  public static final int tv_close_desc = 2131366313;
  
  public static final int tv_close_voice = 2131366315;
  
  public static final int tv_common_level = 2131366322;
  
  public static final int tv_confirm;
  
  public static final int tv_content = 2131366327;
  
  public static final int tv_content_second = 2131366333;
  
  public static final int tv_control = 2131366335;
  
  public static final int tv_copy = 2131366338;
  
  public static final int tv_count = 2131366341;
  
  public static final int tv_current_data_time = 2131366348;
  
  public static final int tv_current_time = 2131366351;
  
  public static final int tv_danmu_text = 2131366353;
  
  public static final int tv_data_empty = 2131366354;
  
  public static final int tv_day = 2131366357;
  
  public static final int tv_debug = 2131366359;
  
  public static final int tv_del = 2131366360;
  
  public static final int tv_desc = 2131366362;
  
  public static final int tv_desc2 = 2131366364;
  
  public static final int tv_desc_guardian = 2131366367;
  
  public static final int tv_dev = 2131366372;
  
  public static final int tv_duration = 2131366380;
  
  public static final int tv_effect_description = 2131366391;
  
  public static final int tv_empty = 2131366393;
  
  public static final int tv_error = 2131366394;
  
  public static final int tv_family_name = 2131366399;
  
  public static final int tv_file_name = 2131366404;
  
  public static final int tv_file_size = 2131366405;
  
  public static final int tv_folder_name = 2131366410;
  
  public static final int tv_forbidden = 2131366413;
  
  public static final int tv_fram_content = 2131366416;
  
  public static final int tv_gift_in_desc = 2131366436;
  
  public static final int tv_gift_name;
  
  public static final int tv_give = 2131366442;
  
  public static final int tv_give_up = 2131366445;
  
  public static final int tv_giveup = 2131366446;
  
  public static final int tv_gold;
  
  public static final int tv_gold_content = 2131366449;
  
  public static final int tv_gold_price = 2131366458;
  
  public static final int tv_gold_status = 2131366459;
  
  public static final int tv_good_desc = 2131366462;
  
  public static final int tv_group_private_chat = 2131366468;
  
  public static final int tv_guardian = 2131366470;
  
  public static final int tv_guide = 2131366472;
  
  public static final int tv_hint;
  
  public static final int tv_image_hint = 2131366482;
  
  public static final int tv_info;
  
  public static final int tv_intimacy = 2131366494;
  
  public static final int tv_intimacy_num = 2131366495;
  
  public static final int tv_intimacy_num_media = 2131366496;
  
  public static final int tv_invite_seat = 2131366500;
  
  public static final int tv_invite_upload_image = 2131366501;
  
  public static final int tv_invite_verify = 2131366502;
  
  public static final int tv_is_free_gift = 2131366503;
  
  public static final int tv_join_family_tips = 2131366506;
  
  public static final int tv_kick_group = 2131366511;
  
  public static final int tv_know = 2131366512;
  
  public static final int tv_leave_msg_field_item_name = 2131366515;
  
  public static final int tv_leave_seat = 2131366516;
  
  public static final int tv_like = 2131366521;
  
  public static final int tv_load_and_fail_message = 2131366524;
  
  public static final int tv_location = 2131366526;
  
  public static final int tv_lock_replay_text = 2131366527;
  
  public static final int tv_media_tag = 2131366537;
  
  public static final int tv_message = 2131366538;
  
  public static final int tv_message_content = 2131366540;
  
  public static final int tv_message_item_read_status = 2131366541;
  
  public static final int tv_message_price = 2131366543;
  
  public static final int tv_message_status = 2131366545;
  
  public static final int tv_modify = 2131366548;
  
  public static final int tv_name;
  
  /**
   * tv_name1 and tv_name2 follow the blank tv_name directly: 2131366561, 2131366562, 2131366563.
   */
  public static final int tv_name1 = 2131366562;
  
  public static final int tv_name2 = 2131366563;
  
  /**
   * tv_nick_name (2131366574) and tv_nickname (2131366575) are both blank finals with different
   * values, and both differ from tvNickname (2131366023).
   */
  public static final int tv_nick_name;
  
  public static final int tv_nickname;
  
  public static final int tv_nim_message_item_thumb_button = 2131366576;
  
  public static final int tv_nim_message_item_url_button = 2131366577;
  
  public static final int tv_nim_message_item_url_line = 2131366578;
  
  public static final int tv_no_like = 2131366582;
  
  public static final int tv_no_pop = 2131366584;
  
  public static final int tv_num = 2131366596;
  
  public static final int tv_ok = 2131366598;
  
  public static final int tv_old;
  
  public static final int tv_open_photo = 2131366603;
  
  public static final int tv_open_voice = 2131366607;
  
  public static final int tv_page_num = 2131366614;
  
  public static final int tv_permission_description = 2131366630;
  
  public static final int tv_permission_title = 2131366631;
  
  public static final int tv_points = 2131366634;
  
  public static final int tv_private_chat = 2131366641;
  
  public static final int tv_progress = 2131366646;
  
  public static final int tv_prompt = 2131366650;
  
  public static final int tv_quantity = 2131366654;
  
  public static final int tv_real_verify = 2131366656;
  
  public static final int tv_recevier = 2131366661;
  
  public static final int tv_recommend = 2131366665;
  
  public static final int tv_refuse;
  
  public static final int tv_seal_from_name = 2131366695;
  
  public static final int tv_seal_from_name_link = 2131366696;
  
  public static final int tv_seal_name = 2131366697;
  
  public static final int tv_search;
  
  public static final int tv_select = 2131366706;
  
  public static final int tv_select_all = 2131366707;
  
  public static final int tv_select_tag = 2131366709;
  
  public static final int tv_send = 2131366710;
  
  public static final int tv_send_gift = 2131366712;
  
  public static final int tv_send_msg_tips = 2131366713;
  
  public static final int tv_sender = 2131366714;
  
  public static final int tv_sender_tips = 2131366715;
  
  public static final int tv_serving_as = 2131366717;
  
  public static final int tv_sex_age;
  
  public static final int tv_spark = 2131366736;
  
  public static final int tv_status = 2131366737;
  
  public static final int tv_sub_title = 2131366743;
  
  public static final int tv_submit_title = 2131366746;
  
  public static final int tv_sys_tips = 2131366750;
  
  public static final int tv_tab_red_dot = 2131366752;
  
  public static final int tv_tab_title = 2131366753;
  
  public static final int tv_tag = 2131366754;
  
  public static final int tv_tag_hint = 2131366757;
  
  public static final int tv_takeover_tips = 2131366758;
  
  public static final int tv_text = 2131366762;
  
  public static final int tv_time = 2131366888;
  
  /**
   * Name order puts end before start, so tv_time_end is 2131366889 and tv_time_start is
   * 2131366890. The title pair also has end first, at 2131366900, with start at 2131366903.
   */
  public static final int tv_time_end = 2131366889;
  
  public static final int tv_time_start = 2131366890;
  
  public static final int tv_timer = 2131366892;
  
  public static final int tv_tips;
  
  public static final int tv_title = 2131366899;
  
  public static final int tv_title_end = 2131366900;
  
  public static final int tv_title_start = 2131366903;
  
  public static final int tv_total_duration = 2131366912;
  
  public static final int tv_tracking = 2131366914;
  
  public static final int tv_trend = 2131366917;
  
  public static final int tv_tuhao;

  static {
    // Runs once, when the class is first initialized. Reading a literal constant does not trigger
    // it, because that value is already inlined, but reading any field assigned here does. No
    // assignment reads another field, so the order of these statements does not change any value.
    textureView = 2131365595;
    tvAccost = 2131365791;
    tvAuth = 2131365818;
    tvChatUp = 2131365852;
    tvCity = 2131365854;
    tvCountTime = 2131365869;
    tvDesc = 2131365876;
    tvEarning = 2131365878;
    tvGold = 2131365924;
    tvLockTime = 2131365997;
    tvMessage = 2131366007;
    tvName = 2131366018;
    tvNewcomerTask = 2131366022;
    tvNun = 2131366031;
    tvOnline = 2131366033;
    tvOnlineTime = 2131366034;
    tvRoomState = 2131366130;
    tvSign = 2131366157;
    tvTitle = 2131366182;
    tvUserName = 2131366199;
    // The snake_case blank finals get their values here in the same name order as their
    // declarations, from tv_age (2131366246) up to tv_tuhao.
    tv_age = 2131366246;
    tv_cancel = 2131366289;
    tv_city = 2131366304;
    tv_clip_hint_islike = 2131366308;
    tv_confirm = 2131366325;
    tv_gift_name = 2131366438;
    tv_gold = 2131366447;
    tv_hint = 2131366477;
    tv_info = 2131366489;
    tv_name = 2131366561;
    tv_nick_name = 2131366574;
    tv_nickname = 2131366575;
    tv_old = 2131366599;
    tv_refuse = 2131366677;
    tv_search = 2131366698;
    tv_sex_age = 2131366720;
    tv_tips = 2131366896;
    // Removing this or any other assignment in the block leaves a blank final unassigned, which is
    // a compile error. Assigning one twice is also rejected.
    tv_tuhao = 2131366919;
  }
}
