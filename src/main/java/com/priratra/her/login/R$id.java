/*
 * Holds named int identifiers, one per view or layout element, which other code uses to refer to
 * an element by number; nothing here runs, so the class is shared read-only state. Every field
 * with a written value is a constant expression, so callers compile the number itself into their
 * own code, and a changed value reaches them only after they are rebuilt. The values form two
 * groups: a block whose names start with ksad and whose values are strictly consecutive, and a
 * lower, gappy run of shorter names. Lookups go by value, so source order has no effect, but every
 * value must stay distinct.
 */
package com.priratra.her.login;

/**
 * Final, with only static fields and no instance state, so there is nothing to construct or
 * extend; reads of the numbered fields don't even load the class, because the value is already in
 * the caller.
 */
public final class R$id {
    /**
     * Listed first but belongs beside hour further down: its value 2131362924 is exactly one above
     * hour's 2131362923. Moving this line changes nothing at run time, while changing the number
     * risks a clash, since the values around it are densely packed.
     */
    public static final int hour_pv = 2131362924;
    /**
     * Value 2131363027 falls between invisible (2131363026) and inward (2131363028) in the lower
     * group, so it is not part of the ksad block despite being listed next to it.
     */
    public static final int invite_code_text = 2131363027;
    /**
     * Also out of source order: 2131363056 lies between italic (2131363030) and ivAuction
     * (2131363069) in the lower group.
     */
    public static final int item_touch_helper_previous_elevation = 2131363056;
    /**
     * Opens the ksad block, whose names run in alphabetical order and whose values rise by exactly
     * one per line, from 2131363676 here to 2131363914 at ksad_land_page_logo. Check: 2131363914
     * minus 2131363676 is 238, and the block spans 239 fields, so no value is skipped or repeated.
     * A new field slotted inside the block by name would need a value that some existing field
     * already holds.
     */
    public static final int ksad_activity_apk_info_area_native = 2131363676;
    public static final int ksad_ad_biserial_info_container = 2131363677;
    /**
     * The sub-title and title buttons are one apart (2131363678, 2131363679) because sub_title
     * sorts before title; the values follow name order, not screen layout.
     */
    public static final int ksad_ad_btn_sub_title = 2131363678;
    public static final int ksad_ad_btn_title = 2131363679;
    public static final int ksad_ad_cover = 2131363680;
    public static final int ksad_ad_desc = 2131363681;
    public static final int ksad_ad_desc_layout = 2131363682;
    public static final int ksad_ad_developer_text = 2131363683;
    public static final int ksad_ad_dislike = 2131363684;
    public static final int ksad_ad_dislike_logo = 2131363685;
    public static final int ksad_ad_download_container = 2131363686;
    public static final int ksad_ad_endcard_appdesc = 2131363687;
    public static final int ksad_ad_endcard_appname = 2131363688;
    public static final int ksad_ad_endcard_appversion = 2131363689;
    public static final int ksad_ad_endcard_close_root = 2131363690;
    public static final int ksad_ad_endcard_icon = 2131363691;
    public static final int ksad_ad_endcard_line = 2131363692;
    public static final int ksad_ad_endcard_logo = 2131363693;
    public static final int ksad_ad_endcard_second = 2131363694;
    public static final int ksad_ad_endcard_title_view = 2131363695;
    public static final int ksad_ad_h5_container = 2131363696;
    public static final int ksad_ad_image = 2131363697;
    public static final int ksad_ad_image_left = 2131363698;
    public static final int ksad_ad_image_mid = 2131363699;
    public static final int ksad_ad_image_right = 2131363700;
    public static final int ksad_ad_info = 2131363701;
    public static final int ksad_ad_interstitial_logo = 2131363702;
    public static final int ksad_ad_label_play_bar = 2131363703;
    public static final int ksad_ad_land_page_native = 2131363704;
    public static final int ksad_ad_light_convert_btn = 2131363705;
    public static final int ksad_ad_normal_container = 2131363706;
    public static final int ksad_ad_normal_convert_btn = 2131363707;
    public static final int ksad_ad_normal_des = 2131363708;
    public static final int ksad_ad_normal_logo = 2131363709;
    public static final int ksad_ad_normal_title = 2131363710;
    public static final int ksad_ad_novel_container = 2131363711;
    public static final int ksad_ad_title = 2131363712;
    public static final int ksad_app_ad_desc = 2131363713;
    public static final int ksad_app_container = 2131363714;
    public static final int ksad_app_desc = 2131363715;
    public static final int ksad_app_download = 2131363716;
    public static final int ksad_app_download_btn = 2131363717;
    public static final int ksad_app_download_count = 2131363718;
    public static final int ksad_app_icon = 2131363719;
    public static final int ksad_app_introduce = 2131363720;
    public static final int ksad_app_name = 2131363721;
    public static final int ksad_app_score = 2131363722;
    public static final int ksad_app_title = 2131363723;
    /**
     * ksad_author_animator and ksad_author_animator2 are separate ids, one apart (2131363724,
     * 2131363725); the trailing digit makes a new constant, and the longer name sorts right after
     * its prefix.
     */
    public static final int ksad_author_animator = 2131363724;
    public static final int ksad_author_animator2 = 2131363725;
    public static final int ksad_author_arrow_down = 2131363726;
    public static final int ksad_author_btn_follow = 2131363727;
    public static final int ksad_author_icon = 2131363728;
    public static final int ksad_author_icon_frame = 2131363729;
    public static final int ksad_author_icon_layout = 2131363730;
    public static final int ksad_author_icon_outer = 2131363731;
    public static final int ksad_author_name_txt = 2131363732;
    public static final int ksad_author_name_txt_landscape = 2131363733;
    public static final int ksad_auto_close_btn = 2131363734;
    public static final int ksad_auto_close_text = 2131363735;
    public static final int ksad_back_icon = 2131363736;
    public static final int ksad_banner_base_content = 2131363737;
    public static final int ksad_banner_button_base = 2131363738;
    public static final int ksad_banner_item_button = 2131363739;
    public static final int ksad_banner_item_close = 2131363740;
    public static final int ksad_banner_item_content = 2131363741;
    public static final int ksad_banner_item_des = 2131363742;
    public static final int ksad_banner_item_image = 2131363743;
    public static final int ksad_banner_item_image_bg = 2131363744;
    public static final int ksad_banner_item_info = 2131363745;
    public static final int ksad_banner_item_title = 2131363746;
    public static final int ksad_banner_logo = 2131363747;
    /**
     * ksad_blur_end_cover (2131363748) precedes ksad_blur_video_cover (2131363749) only because
     * end sorts before video; the number says nothing about when either cover is shown.
     */
    public static final int ksad_blur_end_cover = 2131363748;
    public static final int ksad_blur_video_cover = 2131363749;
    public static final int ksad_card_ad_desc = 2131363750;
    public static final int ksad_card_app_close = 2131363751;
    public static final int ksad_card_app_container = 2131363752;
    public static final int ksad_card_app_desc = 2131363753;
    public static final int ksad_card_app_download_btn = 2131363754;
    public static final int ksad_card_app_download_count = 2131363755;
    public static final int ksad_card_app_icon = 2131363756;
    public static final int ksad_card_app_name = 2131363757;
    public static final int ksad_card_app_score = 2131363758;
    public static final int ksad_card_app_score_container = 2131363759;
    public static final int ksad_card_close = 2131363760;
    public static final int ksad_card_h5_container = 2131363761;
    public static final int ksad_card_h5_open_btn = 2131363762;
    public static final int ksad_card_logo = 2131363763;
    public static final int ksad_card_tips_root = 2131363764;
    public static final int ksad_card_tips_title = 2131363765;
    public static final int ksad_card_tips_view = 2131363766;
    public static final int ksad_center = 2131363767;
    public static final int ksad_click_mask = 2131363768;
    public static final int ksad_close_btn = 2131363769;
    public static final int ksad_common_app_action = 2131363770;
    /**
     * The land stub and plain stub are 2131363771 and 2131363773, with ksad_common_app_card_root
     * at 2131363772 between them, because card_land_stub, card_root and card_stub sort in that
     * order; related elements need not have adjacent values.
     */
    public static final int ksad_common_app_card_land_stub = 2131363771;
    public static final int ksad_common_app_card_root = 2131363772;
    public static final int ksad_common_app_card_stub = 2131363773;
    public static final int ksad_common_app_desc = 2131363774;
    public static final int ksad_common_app_desc2 = 2131363775;
    public static final int ksad_common_app_icon = 2131363776;
    public static final int ksad_common_app_install_container = 2131363777;
    public static final int ksad_common_app_logo = 2131363778;
    public static final int ksad_common_app_name = 2131363779;
    public static final int ksad_common_app_tags = 2131363780;
    public static final int ksad_compliance_left_view = 2131363781;
    public static final int ksad_compliance_right_view = 2131363782;
    public static final int ksad_compliance_splash_endcard = 2131363783;
    public static final int ksad_compliance_view = 2131363784;
    public static final int ksad_container = 2131363785;
    public static final int ksad_continue_btn = 2131363786;
    public static final int ksad_coupon_dialog_bg = 2131363787;
    public static final int ksad_coupon_dialog_btn_action = 2131363788;
    public static final int ksad_coupon_dialog_card = 2131363789;
    public static final int ksad_coupon_dialog_content = 2131363790;
    public static final int ksad_coupon_dialog_desc = 2131363791;
    public static final int ksad_coupon_dialog_title = 2131363792;
    public static final int ksad_data_flow_container = 2131363793;
    public static final int ksad_data_flow_play_btn = 2131363794;
    public static final int ksad_data_flow_play_tip = 2131363795;
    public static final int ksad_detail_call_btn = 2131363796;
    public static final int ksad_detail_close_btn = 2131363797;
    /**
     * deep_task_view and deep_task_view_playend are adjacent ids; a suffixed name sorts right
     * after its prefix, so pairs like this usually sit one apart.
     */
    public static final int ksad_detail_reward_deep_task_view = 2131363798;
    public static final int ksad_detail_reward_deep_task_view_playend = 2131363799;
    public static final int ksad_detail_reward_icon = 2131363800;
    public static final int ksad_download_bar = 2131363801;
    public static final int ksad_download_bar_cover = 2131363802;
    public static final int ksad_download_container = 2131363803;
    public static final int ksad_download_control_bg_image = 2131363804;
    public static final int ksad_download_control_btn = 2131363805;
    public static final int ksad_download_control_view = 2131363806;
    public static final int ksad_download_icon = 2131363807;
    public static final int ksad_download_install = 2131363808;
    public static final int ksad_download_name = 2131363809;
    public static final int ksad_download_percent_num = 2131363810;
    public static final int ksad_download_progress = 2131363811;
    public static final int ksad_download_progress_cover = 2131363812;
    public static final int ksad_download_size = 2131363813;
    public static final int ksad_download_status = 2131363814;
    public static final int ksad_download_tips_web_card_webView = 2131363815;
    public static final int ksad_download_title_view = 2131363816;
    public static final int ksad_draw_author_icon = 2131363817;
    public static final int ksad_draw_h5_logo = 2131363818;
    public static final int ksad_draw_live_base_stub = 2131363819;
    public static final int ksad_draw_live_card_bg = 2131363820;
    public static final int ksad_draw_live_end = 2131363821;
    public static final int ksad_draw_live_end_app_name = 2131363822;
    public static final int ksad_draw_live_end_text = 2131363823;
    public static final int ksad_draw_live_frame_bg = 2131363824;
    public static final int ksad_draw_live_kwai_logo = 2131363825;
    public static final int ksad_draw_live_shop_stub = 2131363826;
    /**
     * Only origin_live_base1 carries a digit, and there is no base2: stepping from this value by
     * one lands on ksad_draw_origin_live_relative (2131363828).
     */
    public static final int ksad_draw_origin_live_base1 = 2131363827;
    public static final int ksad_draw_origin_live_relative = 2131363828;
    public static final int ksad_draw_origin_live_root = 2131363829;
    public static final int ksad_draw_tailframe_logo = 2131363830;
    public static final int ksad_draw_tk_container = 2131363831;
    public static final int ksad_draw_video_container = 2131363832;
    /**
     * The end_* ids span 2131363833 to 2131363837, and name order puts the reward icon between the
     * two call buttons: left is 2131363834 and right is 2131363837, three apart, so one button
     * cannot be reached from the other by adding one.
     */
    public static final int ksad_end_close_btn = 2131363833;
    public static final int ksad_end_left_call_btn = 2131363834;
    public static final int ksad_end_reward_icon = 2131363835;
    public static final int ksad_end_reward_icon_layout = 2131363836;
    public static final int ksad_end_right_call_btn = 2131363837;
    public static final int ksad_exit_intercept_content = 2131363838;
    public static final int ksad_exit_intercept_content_layout = 2131363839;
    public static final int ksad_exit_intercept_dialog_layout = 2131363840;
    public static final int ksad_fans_count = 2131363841;
    public static final int ksad_fans_hot_icon = 2131363842;
    public static final int ksad_feed_ad_label = 2131363843;
    public static final int ksad_feed_ad_video_container = 2131363844;
    public static final int ksad_feed_biserial_image = 2131363845;
    public static final int ksad_feed_biserial_video = 2131363846;
    public static final int ksad_feed_bottombar_container = 2131363847;
    public static final int ksad_feed_logo = 2131363848;
    public static final int ksad_feed_novel_image = 2131363849;
    public static final int ksad_feed_novel_video = 2131363850;
    /**
     * shake_bg and shake_icon are adjacent (2131363851, 2131363852), as are the biserial and novel
     * image/video pairs just above.
     */
    public static final int ksad_feed_shake_bg = 2131363851;
    public static final int ksad_feed_shake_icon = 2131363852;
    public static final int ksad_feed_video_container = 2131363853;
    public static final int ksad_foreground_cover = 2131363854;
    public static final int ksad_h5_ad_desc = 2131363855;
    public static final int ksad_h5_container = 2131363856;
    public static final int ksad_h5_desc = 2131363857;
    public static final int ksad_h5_open = 2131363858;
    public static final int ksad_h5_open_btn = 2131363859;
    public static final int ksad_h5_open_cover = 2131363860;
    public static final int ksad_hand = 2131363861;
    public static final int ksad_hand_slide_hand = 2131363862;
    public static final int ksad_hand_slide_tail = 2131363863;
    public static final int ksad_image_container = 2131363864;
    public static final int ksad_info_container = 2131363865;
    public static final int ksad_inside_circle = 2131363866;
    public static final int ksad_install_cancel = 2131363867;
    public static final int ksad_install_tips_close = 2131363868;
    public static final int ksad_install_tips_content = 2131363869;
    public static final int ksad_install_tips_icon = 2131363870;
    public static final int ksad_install_tips_install = 2131363871;
    public static final int ksad_install_tv = 2131363872;
    /**
     * The interstitial run is the longest stretch sharing one prefix: 2131363873 to 2131363899,
     * twenty-seven ids in a row.
     */
    public static final int ksad_interstitial_aggregate_convert = 2131363873;
    public static final int ksad_interstitial_aggregate_cut = 2131363874;
    public static final int ksad_interstitial_aggregate_refresh = 2131363875;
    public static final int ksad_interstitial_auto_close = 2131363876;
    public static final int ksad_interstitial_close_outer = 2131363877;
    public static final int ksad_interstitial_count_down = 2131363878;
    public static final int ksad_interstitial_desc = 2131363879;
    public static final int ksad_interstitial_download_btn = 2131363880;
    public static final int ksad_interstitial_full_bg = 2131363881;
    public static final int ksad_interstitial_intercept_app_icon = 2131363882;
    public static final int ksad_interstitial_intercept_app_title = 2131363883;
    /**
     * The continue and deny buttons of the intercept dialog are 2131363884 and 2131363885; they
     * must stay distinct so the two buttons can be told apart by id.
     */
    public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131363884;
    public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131363885;
    public static final int ksad_interstitial_intercept_dialog_desc = 2131363886;
    public static final int ksad_interstitial_intercept_dialog_detail = 2131363887;
    public static final int ksad_interstitial_logo = 2131363888;
    public static final int ksad_interstitial_mute = 2131363889;
    public static final int ksad_interstitial_name = 2131363890;
    public static final int ksad_interstitial_native = 2131363891;
    public static final int ksad_interstitial_native_container = 2131363892;
    public static final int ksad_interstitial_native_video_container = 2131363893;
    public static final int ksad_interstitial_play_end = 2131363894;
    public static final int ksad_interstitial_playable_timer = 2131363895;
    public static final int ksad_interstitial_playing = 2131363896;
    public static final int ksad_interstitial_tail_frame = 2131363897;
    public static final int ksad_interstitial_toast_container = 2131363898;
    public static final int ksad_interstitial_video_blur = 2131363899;
    /**
     * The js_* ids are consecutive from 2131363900 to 2131363908, nine fields; reward_card and
     * reward_image_card sit one apart.
     */
    public static final int ksad_js_container = 2131363900;
    public static final int ksad_js_full_card = 2131363901;
    public static final int ksad_js_interact = 2131363902;
    public static final int ksad_js_live_card = 2131363903;
    public static final int ksad_js_reward_card = 2131363904;
    public static final int ksad_js_reward_image_card = 2131363905;
    public static final int ksad_js_task = 2131363906;
    public static final int ksad_js_tk_back_dialog = 2131363907;
    public static final int ksad_js_topfloor = 2131363908;
    /**
     * ksad_kwad_titlebar (2131363909) and ksad_kwad_web_title_bar (2131363913) are different ids
     * despite their similar names; using the wrong one refers to a different element.
     */
    public static final int ksad_kwad_titlebar = 2131363909;
    public static final int ksad_kwad_titlebar_title = 2131363910;
    public static final int ksad_kwad_web_navi_back = 2131363911;
    public static final int ksad_kwad_web_navi_close = 2131363912;
    public static final int ksad_kwad_web_title_bar = 2131363913;
    /**
     * Last of the ksad block at 2131363914. The highest value in the lower group is 2131363675 at
     * jumpToStart, so the two groups do not overlap.
     */
    public static final int ksad_land_page_logo = 2131363914;
    /**
     * Starts the lower group at 2131362864, the smallest value in the class. Unlike the ksad
     * block, this run has gaps: groupSeal is 2131362880, sixteen above goodsTv, so the numbers
     * cannot be used to count or index fields.
     */
    public static final int goodsTv = 2131362864;
    public static final int groupSeal = 2131362880;
    public static final int group_divider = 2131362888;
    public static final int guideline = 2131362906;
    public static final int header_title = 2131362914;
    /**
     * home, homeAsUp, honorRequest, horizontal and horizontal_only take the five values 2131362918
     * to 2131362922, and hour follows at 2131362923, so this stretch has no gaps.
     */
    public static final int home = 2131362918;
    public static final int homeAsUp = 2131362919;
    public static final int honorRequest = 2131362920;
    public static final int horizontal = 2131362921;
    public static final int horizontal_only = 2131362922;
    public static final int hour = 2131362923;
    public static final int htmlTv = 2131362928;
    /**
     * icon (2131362935), iconIv (2131362938) and icon_group (2131362947) are separate ids with
     * gaps between them; since the names differ only in suffix, a typo selects another element
     * without any error.
     */
    public static final int icon = 2131362935;
    public static final int iconIv = 2131362938;
    public static final int icon_group = 2131362947;
    public static final int icon_tips = 2131362949;
    /**
     * idCardEt, ifRoom, ignore, ignoreRequest and image run from 2131362951 to 2131362955 without
     * gaps, showing that mixed-case names sort in character-code order here.
     */
    public static final int idCardEt = 2131362951;
    public static final int ifRoom = 2131362952;
    public static final int ignore = 2131362953;
    public static final int ignoreRequest = 2131362954;
    public static final int image = 2131362955;
    public static final int imageView = 2131362957;
    public static final int imageViewPreview = 2131362958;
    public static final int image_flash = 2131362959;
    public static final int image_switch = 2131362962;
    /**
     * image_view_crop, image_view_logo and the three image_view_state_* ids run from 2131362963 to
     * 2131362967 with no gaps, with the state ids in aspect_ratio, rotate, scale order.
     */
    public static final int image_view_crop = 2131362963;
    public static final int image_view_logo = 2131362964;
    public static final int image_view_state_aspect_ratio = 2131362965;
    public static final int image_view_state_rotate = 2131362966;
    public static final int image_view_state_scale = 2131362967;
    public static final int img = 2131362969;
    public static final int imgEmoji = 2131362970;
    public static final int img_btn_close = 2131362972;
    public static final int img_crop = 2131362973;
    public static final int img_icon = 2131362974;
    public static final int immediateStop = 2131362976;
    public static final int included = 2131362997;
    public static final int indicatorInside = 2131363000;
    public static final int info = 2131363001;
    /**
     * info_tag_1 to info_tag_5 are the consecutive values 2131363002 to 2131363006, so for these
     * five fields info_tag_1 + (n - 1) equals info_tag_n; for example, info_tag_1 + 2 is
     * 2131363004, the value of info_tag_3. This holds only because these values are consecutive.
     */
    public static final int info_tag_1 = 2131363002;
    public static final int info_tag_2 = 2131363003;
    public static final int info_tag_3 = 2131363004;
    public static final int info_tag_4 = 2131363005;
    public static final int info_tag_5 = 2131363006;
    /**
     * The install* ids run without gaps from 2131363010 to 2131363025, sixteen fields; each Tv
     * field that has a TipsTv partner sits one above it, for example installAmtFeeTipsTv
     * 2131363010 and installAmtFeeTv 2131363011.
     */
    public static final int installAmtFeeTipsTv = 2131363010;
    public static final int installAmtFeeTv = 2131363011;
    public static final int installAmtTipsTv = 2131363012;
    public static final int installAmtTv = 2131363013;
    public static final int installGridView = 2131363014;
    public static final int installLl = 2131363015;
    public static final int installMchntFeeTipsTv = 2131363016;
    public static final int installMchntFeeTv = 2131363017;
    public static final int installModeTipsTv = 2131363018;
    public static final int installModeTv = 2131363019;
    public static final int installNumTipsTv = 2131363020;
    public static final int installNumTv = 2131363021;
    public static final int installRateTipsTv = 2131363022;
    public static final int installRateTv = 2131363023;
    public static final int installUserFeeTipsTv = 2131363024;
    public static final int installUserFeeTv = 2131363025;
    /**
     * invisible (2131363026) and inward (2131363028) leave 2131363027 between them, but that value
     * belongs to invite_code_text near the top of the class, so it is not free for a new field.
     */
    public static final int invisible = 2131363026;
    public static final int inward = 2131363028;
    public static final int italic = 2131363030;
    /**
     * iv has no initializer, so unlike the numbered fields it is not a constant expression: other
     * code reads its value from this class at run time and cannot use it as a switch case label.
     * The same holds for every later field written without a value.
     */
    public static final int iv;
    public static final int ivAccount;
    /**
     * The camel-case iv* ids start here at 2131363069 and end at 2131363281; the snake-case iv_*
     * ids start at 2131363285, because uppercase letters sort before the underscore, so the two
     * naming styles occupy separate ranges.
     */
    public static final int ivAuction = 2131363069;
    public static final int ivAvatar = 2131363073;
    public static final int ivAvatarAuth = 2131363078;
    public static final int ivAvatarFrame = 2131363079;
    /**
     * ivBack and iv_back (2131363308) are different fields, and only iv_back has a number in its declaration;
     * swapping one name for the other changes which element is meant.
     */
    public static final int ivBack;
    public static final int ivBottomClose = 2131363101;
    public static final int ivCancel = 2131363106;
    public static final int ivCardBg;
    /**
     * ivCharmLevel, ivNobleLevel and ivRichLevel are three separate ids (2131363111, 2131363204,
     * 2131363243), not one id reused for different content.
     */
    public static final int ivCharmLevel = 2131363111;
    public static final int ivClose = 2131363112;
    public static final int ivDefaultCardBg = 2131363115;
    public static final int ivDropIcon = 2131363119;
    public static final int ivEditor = 2131363121;
    public static final int ivEmpty = 2131363122;
    /**
     * ivGoldOne, ivGoldThree and ivGoldTwo are 2131363142, 2131363143 and 2131363144: alphabetical
     * order puts Three before Two, so the values do not follow the words' numeric meaning and
     * cannot serve as an ordered range.
     */
    public static final int ivGoldOne = 2131363142;
    public static final int ivGoldThree = 2131363143;
    public static final int ivGoldTwo = 2131363144;
    public static final int ivHead = 2131363158;
    public static final int ivImage = 2131363172;
    public static final int ivLogo;
    public static final int ivMedial = 2131363195;
    public static final int ivNobleLevel = 2131363204;
    public static final int ivNoticeIcon = 2131363208;
    public static final int ivPhoto = 2131363224;
    public static final int ivPicture = 2131363225;
    public static final int ivPlay = 2131363226;
    public static final int ivRichLevel = 2131363243;
    public static final int ivSealBg = 2131363249;
    public static final int ivSealIcon = 2131363251;
    public static final int ivSmallIcon = 2131363262;
    public static final int ivVideoIcon = 2131363274;
    /**
     * ivWeChatLogin (2131363281) and iv_wechat (2131363659) are distinct ids, so each element is
     * found only under its own constant.
     */
    public static final int ivWeChatLogin = 2131363281;
    public static final int iv_accept = 2131363285;
    public static final int iv_aperture = 2131363296;
    public static final int iv_app_icon = 2131363297;
    public static final int iv_auth;
    public static final int iv_auth_head;
    public static final int iv_auth_photo;
    public static final int iv_back = 2131363308;
    public static final int iv_bg = 2131363316;
    public static final int iv_camera_close = 2131363332;
    public static final int iv_camera_crop = 2131363333;
    public static final int iv_camera_flash = 2131363334;
    /**
     * The camera ids are not a contiguous range: no field here has 2131363335 or 2131363338, which
     * fall between iv_camera_flash, iv_camera_result_cancel and iv_camera_take.
     */
    public static final int iv_camera_result_cancel = 2131363336;
    public static final int iv_camera_result_ok = 2131363337;
    public static final int iv_camera_take = 2131363339;
    public static final int iv_cancel = 2131363340;
    public static final int iv_card = 2131363342;
    public static final int iv_check_prompt;
    public static final int iv_close = 2131363359;
    public static final int iv_code;
    public static final int iv_code_clear_phone;
    public static final int iv_content = 2131363369;
    public static final int iv_current;
    public static final int iv_delete = 2131363377;
    public static final int iv_desc;
    public static final int iv_detail_back = 2131363379;
    public static final int iv_empty = 2131363385;
    public static final int iv_eye;
    public static final int iv_from_head = 2131363405;
    public static final int iv_gift = 2131363413;
    public static final int iv_gold = 2131363423;
    public static final int iv_gold_bg = 2131363424;
    public static final int iv_head;
    /**
     * iv_head1 to iv_head3 are consecutive (2131363442 to 2131363444), while iv_head itself has no
     * initializer here, and iv_from_head and iv_to_head (2131363405, 2131363614) lie far from them.
     */
    public static final int iv_head1 = 2131363442;
    public static final int iv_head2 = 2131363443;
    public static final int iv_head3 = 2131363444;
    public static final int iv_icon = 2131363452;
    public static final int iv_image = 2131363454;
    public static final int iv_img_desc;
    public static final int iv_indicator = 2131363461;
    public static final int iv_last_login_tag;
    public static final int iv_like = 2131363475;
    public static final int iv_loading = 2131363477;
    public static final int iv_logo = 2131363479;
    public static final int iv_look = 2131363480;
    public static final int iv_man;
    public static final int iv_message_item_rich_pic = 2131363487;
    public static final int iv_new_head;
    public static final int iv_pause = 2131363516;
    public static final int iv_photo = 2131363519;
    public static final int iv_play = 2131363522;
    /**
     * iv_play_back, iv_play_fast and iv_play_video (2131363523 to 2131363525) follow iv_play at
     * 2131363522 with no gaps.
     */
    public static final int iv_play_back = 2131363523;
    public static final int iv_play_fast = 2131363524;
    public static final int iv_play_video = 2131363525;
    public static final int iv_privacy_back = 2131363530;
    public static final int iv_pwd_clear_phone;
    public static final int iv_pwd_clear_pwd;
    public static final int iv_record = 2131363544;
    public static final int iv_red_dot = 2131363548;
    public static final int iv_sample;
    public static final int iv_sender = 2131363574;
    public static final int iv_setting;
    public static final int iv_stamp_logo = 2131363591;
    public static final int iv_star = 2131363592;
    public static final int iv_stop_download = 2131363598;
    public static final int iv_tips = 2131363607;
    public static final int iv_title_bg = 2131363613;
    public static final int iv_to_head = 2131363614;
    public static final int iv_top = 2131363615;
    public static final int iv_upgrade = 2131363629;
    public static final int iv_user_head = 2131363634;
    /**
     * iv_user_seal and iv_user_seal_bg are one apart (2131363636, 2131363637); ivSealBg and
     * ivSealIcon (2131363249, 2131363251) are a separate pair with a gap between them, so the two
     * naming styles share no values.
     */
    public static final int iv_user_seal = 2131363636;
    public static final int iv_user_seal_bg = 2131363637;
    public static final int iv_voice = 2131363652;
    public static final int iv_voice_play_status = 2131363657;
    public static final int iv_wechat = 2131363659;
    public static final int iv_women;
    /**
     * The two iv_ysf ids, 2131363670 and 2131363671, are the highest values among the iv-prefixed
     * fields.
     */
    public static final int iv_ysf_message_item_text_reference = 2131363670;
    public static final int iv_ysf_message_product_template = 2131363671;
    /**
     * jump, jumpToEnd and jumpToStart take 2131363673 to 2131363675; jumpToStart is one below
     * ksad_activity_apk_info_area_native (2131363676), so the ksad block's numbering continues
     * directly from the top of this group.
     */
    public static final int jump = 2131363673;
    public static final int jumpToEnd = 2131363674;
    public static final int jumpToStart = 2131363675;
    /**
     * ic_girl_steps_layout, ic_wechat_login and include_input_number follow the jump* fields in
     * the source but have no initializer; the static block at the end places them in the
     * numbering, and like the other fields set there, their values are read at run time.
     */
    public static final int ic_girl_steps_layout;
    public static final int ic_wechat_login;
    public static final int include_input_number;

    static {
        iv = 2131363058;
        ivAccount = 2131363065;
        ivBack = 2131363086;
        ivCardBg = 2131363108;
        ivLogo = 2131363181;
        iv_auth = 2131363300;
        iv_auth_head = 2131363301;
        iv_auth_photo = 2131363303;
        iv_check_prompt = 2131363352;
        iv_code = 2131363362;
        iv_code_clear_phone = 2131363363;
        iv_current = 2131363376;
        iv_desc = 2131363378;
        iv_eye = 2131363392;
        iv_head = 2131363441;
        iv_img_desc = 2131363460;
        iv_last_login_tag = 2131363467;
        iv_man = 2131363484;
        iv_new_head = 2131363498;
        iv_pwd_clear_phone = 2131363533;
        iv_pwd_clear_pwd = 2131363534;
        iv_sample = 2131363563;
        iv_setting = 2131363580;
        iv_women = 2131363668;
        ic_girl_steps_layout = 2131362932;
        ic_wechat_login = 2131362934;
        include_input_number = 2131362983;
    }
}
