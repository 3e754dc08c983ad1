/*
 * Holds integer view identifiers, one public static final int per view name, meant for Android
 * view lookups such as findViewById; the class has no methods, no state and no instances. Each
 * field is a compile-time constant, so any class that reads one gets the number copied into its
 * own bytecode, and that class must be recompiled if a value here changes. The values climb by
 * exactly one per line in the same alphabetical order as the names, from 0x7f0a07cb to 0x7f0a0916.
 * They must stay unique, or one lookup can return a view meant for another name.
 */
package com.priratra.her.group;

/**
 *  View identifiers of the R$id constant class with the ksad prefix.
 */
public final class R$id {
	
	
	    /**
	     * The first constant of the block. The five coupon dialog ids fill 0x7f0a07cb through
	     * 0x7f0a07d0 with no gaps. Inserting a new name above the end by hand would shift every
	     * later value, and any class compiled against the old numbers would then keep using them.
	     */
	    public static final int ksad_coupon_dialog_bg = 0x7f0a07cb;
	    public static final int ksad_coupon_dialog_btn_action = 0x7f0a07cc;
	    public static final int ksad_coupon_dialog_card = 0x7f0a07cd;
	    public static final int ksad_coupon_dialog_content = 0x7f0a07ce;
	    public static final int ksad_coupon_dialog_desc = 0x7f0a07cf;
	    public static final int ksad_coupon_dialog_title = 0x7f0a07d0;
	    /**
	     * The data flow container, play button and play tip ids take 0x7f0a07d1 to 0x7f0a07d3,
	     * directly after the coupon title at 0x7f0a07d0. Nothing in this class groups or checks
	     * neighbours; the unbroken sequence is the only link between them.
	     */
	    public static final int ksad_data_flow_container = 0x7f0a07d1;
	    public static final int ksad_data_flow_play_btn = 0x7f0a07d2;
	    public static final int ksad_data_flow_play_tip = 0x7f0a07d3;
	    public static final int ksad_detail_call_btn = 0x7f0a07d4;
	    public static final int ksad_detail_close_btn = 0x7f0a07d5;
	    /**
	     * The deep task view and its playend form are two separate ids one apart, 0x7f0a07d6 and
	     * 0x7f0a07d7. Code needing both must use both names, because the offset of one between
	     * them holds only while the two names stay adjacent in sorted order.
	     */
	    public static final int ksad_detail_reward_deep_task_view = 0x7f0a07d6;
	    public static final int ksad_detail_reward_deep_task_view_playend = 0x7f0a07d7;
	    public static final int ksad_detail_reward_icon = 0x7f0a07d8;
	    /**
	     * The download group, from ksad_download_bar through ksad_download_title_view, spans
	     * 0x7f0a07d9 to 0x7f0a07e8. Check: 0x7e8 minus 0x7d9 is 15, and adding one for the first
	     * entry gives 16, matching the sixteen download constants.
	     */
	    public static final int ksad_download_bar = 0x7f0a07d9;
	    public static final int ksad_download_bar_cover = 0x7f0a07da;
	    public static final int ksad_download_container = 0x7f0a07db;
	    public static final int ksad_download_control_bg_image = 0x7f0a07dc;
	    public static final int ksad_download_control_btn = 0x7f0a07dd;
	    public static final int ksad_download_control_view = 0x7f0a07de;
	    public static final int ksad_download_icon = 0x7f0a07df;
	    public static final int ksad_download_install = 0x7f0a07e0;
	    public static final int ksad_download_name = 0x7f0a07e1;
	    public static final int ksad_download_percent_num = 0x7f0a07e2;
	    public static final int ksad_download_progress = 0x7f0a07e3;
	    public static final int ksad_download_progress_cover = 0x7f0a07e4;
	    public static final int ksad_download_size = 0x7f0a07e5;
	    public static final int ksad_download_status = 0x7f0a07e6;
	    public static final int ksad_download_tips_web_card_webView = 0x7f0a07e7;
	    public static final int ksad_download_title_view = 0x7f0a07e8;
	    public static final int ksad_draw_author_icon = 0x7f0a07e9;
	    public static final int ksad_draw_h5_logo = 0x7f0a07ea;
	    /**
	     * A name ending in _stub, like ksad_draw_live_shop_stub a few lines down, is still a plain
	     * int like every other field. Whether the matching view is a ViewStub or something else is
	     * decided only where the id is used, since the constant carries no type.
	     */
	    public static final int ksad_draw_live_base_stub = 0x7f0a07eb;
	    public static final int ksad_draw_live_card_bg = 0x7f0a07ec;
	    public static final int ksad_draw_live_end = 0x7f0a07ed;
	    public static final int ksad_draw_live_end_app_name = 0x7f0a07ee;
	    public static final int ksad_draw_live_end_text = 0x7f0a07ef;
	    public static final int ksad_draw_live_frame_bg = 0x7f0a07f0;
	    public static final int ksad_draw_live_kwai_logo = 0x7f0a07f1;
	    public static final int ksad_draw_live_shop_stub = 0x7f0a07f2;
	    /**
	     * The trailing digit in ksad_draw_origin_live_base1 is part of the field name. Java
	     * references must spell it exactly, so a rename here without the matching rename at every
	     * use fails at compile time rather than at run time.
	     */
	    public static final int ksad_draw_origin_live_base1 = 0x7f0a07f3;
	    public static final int ksad_draw_origin_live_relative = 0x7f0a07f4;
	    public static final int ksad_draw_origin_live_root = 0x7f0a07f5;
	    public static final int ksad_draw_tailframe_logo = 0x7f0a07f6;
	    public static final int ksad_draw_tk_container = 0x7f0a07f7;
	    public static final int ksad_draw_video_container = 0x7f0a07f8;
	    /**
	     * The end-screen ids cover a close button, left and right call buttons, and a reward icon
	     * with its layout, at 0x7f0a07f9 to 0x7f0a07fd. The left and right buttons are not
	     * adjacent because the reward icon names sort between them.
	     */
	    public static final int ksad_end_close_btn = 0x7f0a07f9;
	    public static final int ksad_end_left_call_btn = 0x7f0a07fa;
	    public static final int ksad_end_reward_icon = 0x7f0a07fb;
	    public static final int ksad_end_reward_icon_layout = 0x7f0a07fc;
	    public static final int ksad_end_right_call_btn = 0x7f0a07fd;
	    /**
	     * The three exit intercept ids straddle a carry in the low half: 0x7f0a07fe and 0x7f0a07ff
	     * are followed by 0x7f0a0800. That is still the previous value plus one, so the ascending
	     * rule holds across the byte boundary.
	     */
	    public static final int ksad_exit_intercept_content = 0x7f0a07fe;
	    public static final int ksad_exit_intercept_content_layout = 0x7f0a07ff;
	    public static final int ksad_exit_intercept_dialog_layout = 0x7f0a0800;
	    public static final int ksad_fans_count = 0x7f0a0801;
	    public static final int ksad_fans_hot_icon = 0x7f0a0802;
	    /**
	     * The feed group runs from ksad_feed_ad_label at 0x7f0a0803 to ksad_feed_video_container
	     * at 0x7f0a080d, eleven ids. The image and video forms of biserial and novel are separate
	     * ids, so each variant must be looked up under its own name.
	     */
	    public static final int ksad_feed_ad_label = 0x7f0a0803;
	    public static final int ksad_feed_ad_video_container = 0x7f0a0804;
	    public static final int ksad_feed_biserial_image = 0x7f0a0805;
	    public static final int ksad_feed_biserial_video = 0x7f0a0806;
	    public static final int ksad_feed_bottombar_container = 0x7f0a0807;
	    public static final int ksad_feed_logo = 0x7f0a0808;
	    public static final int ksad_feed_novel_image = 0x7f0a0809;
	    public static final int ksad_feed_novel_video = 0x7f0a080a;
	    public static final int ksad_feed_shake_bg = 0x7f0a080b;
	    public static final int ksad_feed_shake_icon = 0x7f0a080c;
	    public static final int ksad_feed_video_container = 0x7f0a080d;
	    public static final int ksad_foreground_cover = 0x7f0a080e;
	    /**
	     * The h5 ids include both ksad_h5_ad_desc and ksad_h5_desc, and both ksad_h5_open and
	     * ksad_h5_open_btn. Each pair holds distinct values, 0x7f0a080f against 0x7f0a0811 and
	     * 0x7f0a0812 against 0x7f0a0813, so a lookup by one name never finds a view tagged with
	     * the other.
	     */
	    public static final int ksad_h5_ad_desc = 0x7f0a080f;
	    public static final int ksad_h5_container = 0x7f0a0810;
	    public static final int ksad_h5_desc = 0x7f0a0811;
	    public static final int ksad_h5_open = 0x7f0a0812;
	    public static final int ksad_h5_open_btn = 0x7f0a0813;
	    public static final int ksad_h5_open_cover = 0x7f0a0814;
	    public static final int ksad_hand = 0x7f0a0815;
	    public static final int ksad_hand_slide_hand = 0x7f0a0816;
	    public static final int ksad_hand_slide_tail = 0x7f0a0817;
	    public static final int ksad_image_container = 0x7f0a0818;
	    public static final int ksad_info_container = 0x7f0a0819;
	    /**
	     * Related names need not sit together. ksad_inside_circle is 0x7f0a081a and
	     * ksad_outside_circle further down is 0x7f0a0892, 120 apart, because position follows the
	     * alphabetical order of the full name rather than meaning.
	     */
	    public static final int ksad_inside_circle = 0x7f0a081a;
	    public static final int ksad_install_cancel = 0x7f0a081b;
	    public static final int ksad_install_tips_close = 0x7f0a081c;
	    public static final int ksad_install_tips_content = 0x7f0a081d;
	    public static final int ksad_install_tips_icon = 0x7f0a081e;
	    public static final int ksad_install_tips_install = 0x7f0a081f;
	    public static final int ksad_install_tv = 0x7f0a0820;
	    /**
	     * The interstitial group reaches from 0x7f0a0821 to ksad_interstitial_video_blur at
	     * 0x7f0a083b. That is 0x83b minus 0x821, which is 26, plus one, giving 27 ids, one per
	     * interstitial constant, with the intercept dialog entries sorted into the middle of the
	     * run.
	     */
	    public static final int ksad_interstitial_aggregate_convert = 0x7f0a0821;
	    public static final int ksad_interstitial_aggregate_cut = 0x7f0a0822;
	    public static final int ksad_interstitial_aggregate_refresh = 0x7f0a0823;
	    public static final int ksad_interstitial_auto_close = 0x7f0a0824;
	    public static final int ksad_interstitial_close_outer = 0x7f0a0825;
	    public static final int ksad_interstitial_count_down = 0x7f0a0826;
	    public static final int ksad_interstitial_desc = 0x7f0a0827;
	    public static final int ksad_interstitial_download_btn = 0x7f0a0828;
	    public static final int ksad_interstitial_full_bg = 0x7f0a0829;
	    /**
	     * The intercept dialog ids for app icon, app title, continue, deny, description and detail
	     * are six consecutive values, 0x7f0a082a to 0x7f0a082f. They sort by the text after
	     * ksad_interstitial_intercept_, not by their order on screen.
	     */
	    public static final int ksad_interstitial_intercept_app_icon = 0x7f0a082a;
	    public static final int ksad_interstitial_intercept_app_title = 0x7f0a082b;
	    public static final int ksad_interstitial_intercept_dialog_btn_continue = 0x7f0a082c;
	    public static final int ksad_interstitial_intercept_dialog_btn_deny = 0x7f0a082d;
	    public static final int ksad_interstitial_intercept_dialog_desc = 0x7f0a082e;
	    public static final int ksad_interstitial_intercept_dialog_detail = 0x7f0a082f;
	    public static final int ksad_interstitial_logo = 0x7f0a0830;
	    public static final int ksad_interstitial_mute = 0x7f0a0831;
	    public static final int ksad_interstitial_name = 0x7f0a0832;
	    public static final int ksad_interstitial_native = 0x7f0a0833;
	    public static final int ksad_interstitial_native_container = 0x7f0a0834;
	    public static final int ksad_interstitial_native_video_container = 0x7f0a0835;
	    public static final int ksad_interstitial_play_end = 0x7f0a0836;
	    public static final int ksad_interstitial_playable_timer = 0x7f0a0837;
	    public static final int ksad_interstitial_playing = 0x7f0a0838;
	    public static final int ksad_interstitial_tail_frame = 0x7f0a0839;
	    public static final int ksad_interstitial_toast_container = 0x7f0a083a;
	    public static final int ksad_interstitial_video_blur = 0x7f0a083b;
	    /**
	     * The js ids, from ksad_js_container to ksad_js_topfloor, fill 0x7f0a083c to 0x7f0a0844.
	     * Each is an independent identifier; nothing here ties a container id to the card ids that
	     * follow it.
	     */
	    public static final int ksad_js_container = 0x7f0a083c;
	    public static final int ksad_js_full_card = 0x7f0a083d;
	    public static final int ksad_js_interact = 0x7f0a083e;
	    public static final int ksad_js_live_card = 0x7f0a083f;
	    public static final int ksad_js_reward_card = 0x7f0a0840;
	    public static final int ksad_js_reward_image_card = 0x7f0a0841;
	    public static final int ksad_js_task = 0x7f0a0842;
	    public static final int ksad_js_tk_back_dialog = 0x7f0a0843;
	    public static final int ksad_js_topfloor = 0x7f0a0844;
	    public static final int ksad_kwad_titlebar = 0x7f0a0845;
	    public static final int ksad_kwad_titlebar_title = 0x7f0a0846;
	    public static final int ksad_kwad_web_navi_back = 0x7f0a0847;
	    public static final int ksad_kwad_web_navi_close = 0x7f0a0848;
	    public static final int ksad_kwad_web_title_bar = 0x7f0a0849;
	    /**
	     * ksad_land_page_root at 0x7f0a084b and ksad_landing_page_root at 0x7f0a084d are different
	     * identifiers despite the similar names. A view tagged with one is not found by a lookup
	     * with the other.
	     */
	    public static final int ksad_land_page_logo = 0x7f0a084a;
	    public static final int ksad_land_page_root = 0x7f0a084b;
	    public static final int ksad_landing_page_container = 0x7f0a084c;
	    public static final int ksad_landing_page_root = 0x7f0a084d;
	    public static final int ksad_landing_page_webview = 0x7f0a084e;
	    public static final int ksad_live_actionbar_btn = 0x7f0a084f;
	    public static final int ksad_live_author_icon = 0x7f0a0850;
	    public static final int ksad_live_bg_img = 0x7f0a0851;
	    public static final int ksad_live_container = 0x7f0a0852;
	    /**
	     * Through ksad_live_end_txt_landscape, most live end names come in pairs whose _landscape
	     * form is the portrait value plus one, for example 0x7f0a0854 and 0x7f0a0855. That pairing
	     * only follows from sorting. Entries such as ksad_live_end_page_close_btn and
	     * ksad_live_end_text have no landscape partner.
	     */
	    public static final int ksad_live_end_bg_mantle = 0x7f0a0853;
	    public static final int ksad_live_end_bottom_action_btn = 0x7f0a0854;
	    public static final int ksad_live_end_bottom_action_btn_landscape = 0x7f0a0855;
	    public static final int ksad_live_end_bottom_des_btn = 0x7f0a0856;
	    public static final int ksad_live_end_bottom_des_btn_landscape = 0x7f0a0857;
	    public static final int ksad_live_end_bottom_divider = 0x7f0a0858;
	    public static final int ksad_live_end_bottom_divider_landscape = 0x7f0a0859;
	    public static final int ksad_live_end_bottom_title = 0x7f0a085a;
	    public static final int ksad_live_end_bottom_title_landscape = 0x7f0a085b;
	    public static final int ksad_live_end_detail_layout = 0x7f0a085c;
	    public static final int ksad_live_end_detail_layout_landscape = 0x7f0a085d;
	    public static final int ksad_live_end_detail_like_person_count = 0x7f0a085e;
	    public static final int ksad_live_end_detail_like_person_count_landscape = 0x7f0a085f;
	    public static final int ksad_live_end_detail_watch_person_count = 0x7f0a0860;
	    public static final int ksad_live_end_detail_watch_person_count_landscape = 0x7f0a0861;
	    public static final int ksad_live_end_detail_watch_time = 0x7f0a0862;
	    public static final int ksad_live_end_detail_watch_time_landscape = 0x7f0a0863;
	    public static final int ksad_live_end_page_author_icon = 0x7f0a0864;
	    public static final int ksad_live_end_page_author_icon_landscape = 0x7f0a0865;
	    public static final int ksad_live_end_page_bg = 0x7f0a0866;
	    public static final int ksad_live_end_page_bg_landscape = 0x7f0a0867;
	    public static final int ksad_live_end_page_close_btn = 0x7f0a0868;
	    public static final int ksad_live_end_page_layout_root = 0x7f0a0869;
	    public static final int ksad_live_end_page_layout_root_landscape = 0x7f0a086a;
	    public static final int ksad_live_end_text = 0x7f0a086b;
	    public static final int ksad_live_end_top_divider = 0x7f0a086c;
	    public static final int ksad_live_end_top_divider_landscape = 0x7f0a086d;
	    public static final int ksad_live_end_txt = 0x7f0a086e;
	    public static final int ksad_live_end_txt_landscape = 0x7f0a086f;
	    /**
	     * The live subscribe dialog ids occupy 0x7f0a0870 to 0x7f0a0877.
	     * ksad_live_subscribe_dialog_vide_detail must be referenced with exactly that spelling,
	     * because the field name is the only handle Java code has on the value.
	     */
	    public static final int ksad_live_subscribe_dialog_btn_close = 0x7f0a0870;
	    public static final int ksad_live_subscribe_dialog_btn_continue = 0x7f0a0871;
	    public static final int ksad_live_subscribe_dialog_btn_deny = 0x7f0a0872;
	    public static final int ksad_live_subscribe_dialog_content = 0x7f0a0873;
	    public static final int ksad_live_subscribe_dialog_content_txt = 0x7f0a0874;
	    public static final int ksad_live_subscribe_dialog_icon = 0x7f0a0875;
	    public static final int ksad_live_subscribe_dialog_title = 0x7f0a0876;
	    public static final int ksad_live_subscribe_dialog_vide_detail = 0x7f0a0877;
	    /**
	     * The subscribe end ids form a separate run, 0x7f0a0878 to 0x7f0a087e, after the dialog
	     * run. A screen that uses both dialog and end views needs ids from both runs, not a single
	     * contiguous range.
	     */
	    public static final int ksad_live_subscribe_end_btn_close = 0x7f0a0878;
	    public static final int ksad_live_subscribe_end_btn_subscribe = 0x7f0a0879;
	    public static final int ksad_live_subscribe_end_icon = 0x7f0a087a;
	    public static final int ksad_live_subscribe_end_root = 0x7f0a087b;
	    public static final int ksad_live_subscribe_end_start_time = 0x7f0a087c;
	    public static final int ksad_live_subscribe_end_subscribe_count = 0x7f0a087d;
	    public static final int ksad_live_subscribe_end_title = 0x7f0a087e;
	    public static final int ksad_live_video_container = 0x7f0a087f;
	    public static final int ksad_logo_container = 0x7f0a0880;
	    public static final int ksad_logo_icon = 0x7f0a0881;
	    public static final int ksad_logo_text = 0x7f0a0882;
	    public static final int ksad_manual_tips_view = 0x7f0a0883;
	    public static final int ksad_message_toast_txt = 0x7f0a0884;
	    public static final int ksad_middle_end_card = 0x7f0a0885;
	    public static final int ksad_middle_end_card_webview_container = 0x7f0a0886;
	    public static final int ksad_multi_ad_container = 0x7f0a0887;
	    public static final int ksad_multi_ad_indicator = 0x7f0a0888;
	    public static final int ksad_native_container_stub = 0x7f0a0889;
	    /**
	     * The no-title common dialog ids take 0x7f0a088a to 0x7f0a088e. The negative and positive
	     * buttons are one apart, 0x7f0a088d and 0x7f0a088e, as a result of alphabetical order
	     * only.
	     */
	    public static final int ksad_no_title_common_content_layout = 0x7f0a088a;
	    public static final int ksad_no_title_common_content_text = 0x7f0a088b;
	    public static final int ksad_no_title_common_dialog_layout = 0x7f0a088c;
	    public static final int ksad_no_title_common_negative_btn = 0x7f0a088d;
	    public static final int ksad_no_title_common_positive_btn = 0x7f0a088e;
	    public static final int ksad_normal_text = 0x7f0a088f;
	    public static final int ksad_origin_live_bottom_layout = 0x7f0a0890;
	    public static final int ksad_origin_live_bottom_text = 0x7f0a0891;
	    public static final int ksad_outside_circle = 0x7f0a0892;
	    public static final int ksad_play_detail_top_toolbar = 0x7f0a0893;
	    public static final int ksad_play_end_top_toolbar = 0x7f0a0894;
	    public static final int ksad_play_end_web_card_container = 0x7f0a0895;
	    public static final int ksad_play_right_area = 0x7f0a0896;
	    public static final int ksad_play_right_area_bg_img = 0x7f0a0897;
	    public static final int ksad_play_right_area_container = 0x7f0a0898;
	    public static final int ksad_play_web_card_webView = 0x7f0a0899;
	    /**
	     * The ksad_playabale_, ksad_playabel_ and ksad_playable_ prefixes are three distinct
	     * prefixes that sort into separate runs: 0x7f0a089a to 0x7f0a08a4, then 0x7f0a08a5 and
	     * 0x7f0a08a6, then 0x7f0a08a7 to 0x7f0a08ac. References must use the exact prefix, since a
	     * similar-looking constant names a different view.
	     */
	    public static final int ksad_playabale_end_blur_img = 0x7f0a089a;
	    public static final int ksad_playabale_end_btn_action = 0x7f0a089b;
	    public static final int ksad_playabale_end_btn_container = 0x7f0a089c;
	    public static final int ksad_playabale_end_card = 0x7f0a089d;
	    public static final int ksad_playabale_end_content = 0x7f0a089e;
	    public static final int ksad_playabale_end_desc = 0x7f0a089f;
	    public static final int ksad_playabale_end_icon = 0x7f0a08a0;
	    public static final int ksad_playabale_end_title = 0x7f0a08a1;
	    public static final int ksad_playabale_logo = 0x7f0a08a2;
	    public static final int ksad_playabale_middle_divider = 0x7f0a08a3;
	    public static final int ksad_playabale_try = 0x7f0a08a4;
	    public static final int ksad_playabel_pre_tips_icon = 0x7f0a08a5;
	    public static final int ksad_playabel_pre_tips_text = 0x7f0a08a6;
	    public static final int ksad_playable_activity_root = 0x7f0a08a7;
	    public static final int ksad_playable_end_stub = 0x7f0a08a8;
	    public static final int ksad_playable_end_tags = 0x7f0a08a9;
	    public static final int ksad_playable_pre_tips_root = 0x7f0a08aa;
	    public static final int ksad_playable_pre_tips_stub = 0x7f0a08ab;
	    public static final int ksad_playable_webview = 0x7f0a08ac;
	    public static final int ksad_playend_native_container = 0x7f0a08ad;
	    public static final int ksad_playend_native_jinniu = 0x7f0a08ae;
	    public static final int ksad_pre_form_card = 0x7f0a08af;
	    public static final int ksad_preload_left_container = 0x7f0a08b0;
	    public static final int ksad_preload_right_container = 0x7f0a08b1;
	    /**
	     * The preview topbar ids for close, progress, reward count, gift icon and tips run
	     * 0x7f0a08b2 to 0x7f0a08b6. The webview container that follows at 0x7f0a08b7 shares only
	     * the ksad_preview_ prefix, not the topbar group.
	     */
	    public static final int ksad_preview_topbar_close = 0x7f0a08b2;
	    public static final int ksad_preview_topbar_progress = 0x7f0a08b3;
	    public static final int ksad_preview_topbar_reward_count = 0x7f0a08b4;
	    public static final int ksad_preview_topbar_reward_gift_icon = 0x7f0a08b5;
	    public static final int ksad_preview_topbar_reward_tips = 0x7f0a08b6;
	    public static final int ksad_preview_webview_container = 0x7f0a08b7;
	    public static final int ksad_product_price = 0x7f0a08b8;
	    public static final int ksad_progress_bar = 0x7f0a08b9;
	    public static final int ksad_progress_bg = 0x7f0a08ba;
	    public static final int ksad_push_ad_contaiber = 0x7f0a08bb;
	    public static final int ksad_recycler_container = 0x7f0a08bc;
	    public static final int ksad_recycler_view = 0x7f0a08bd;
	    /**
	     * The reward apk info group covers 0x7f0a08be to 0x7f0a08ca. That is 0xca minus 0xbe,
	     * which is 12, plus one, giving 13 ids. ksad_reward_apk_info_desc and
	     * ksad_reward_apk_info_desc_2 are neighbours at 0x7f0a08c1 and 0x7f0a08c2, and each names
	     * its own view.
	     */
	    public static final int ksad_reward_apk_info_card_h5 = 0x7f0a08be;
	    public static final int ksad_reward_apk_info_card_native_container = 0x7f0a08bf;
	    public static final int ksad_reward_apk_info_card_root = 0x7f0a08c0;
	    public static final int ksad_reward_apk_info_desc = 0x7f0a08c1;
	    public static final int ksad_reward_apk_info_desc_2 = 0x7f0a08c2;
	    public static final int ksad_reward_apk_info_icon = 0x7f0a08c3;
	    public static final int ksad_reward_apk_info_install_action = 0x7f0a08c4;
	    public static final int ksad_reward_apk_info_install_container = 0x7f0a08c5;
	    public static final int ksad_reward_apk_info_install_start = 0x7f0a08c6;
	    public static final int ksad_reward_apk_info_name = 0x7f0a08c7;
	    public static final int ksad_reward_apk_info_score = 0x7f0a08c8;
	    public static final int ksad_reward_apk_info_stub = 0x7f0a08c9;
	    public static final int ksad_reward_apk_info_tags = 0x7f0a08ca;
	    public static final int ksad_reward_app_download_btn = 0x7f0a08cb;
	    public static final int ksad_reward_btn_for_live_cover = 0x7f0a08cc;
	    public static final int ksad_reward_close_extend_dialog_btn_continue = 0x7f0a08cd;
	    public static final int ksad_reward_close_extend_dialog_btn_deny = 0x7f0a08ce;
	    public static final int ksad_reward_close_extend_dialog_gift = 0x7f0a08cf;
	    public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x7f0a08d0;
	    public static final int ksad_reward_deep_task_count_down = 0x7f0a08d1;
	    public static final int ksad_reward_deep_task_count_down_playend = 0x7f0a08d2;
	    public static final int ksad_reward_deep_task_sound_switch = 0x7f0a08d3;
	    /**
	     * The jinniu group, from ksad_reward_jinniu_btn_buy at 0x7f0a08d4 to
	     * ksad_reward_jinniu_title at 0x7f0a08f1, is the longest single-prefix run: 0x1d, which is
	     * 29, plus one gives 30 ids. Dialog and end card entries sort into the middle, splitting
	     * the card's own ids into two stretches.
	     */
	    public static final int ksad_reward_jinniu_btn_buy = 0x7f0a08d4;
	    public static final int ksad_reward_jinniu_card = 0x7f0a08d5;
	    public static final int ksad_reward_jinniu_coupon = 0x7f0a08d6;
	    public static final int ksad_reward_jinniu_coupon_layout = 0x7f0a08d7;
	    public static final int ksad_reward_jinniu_coupon_prefix = 0x7f0a08d8;
	    public static final int ksad_reward_jinniu_desc = 0x7f0a08d9;
	    public static final int ksad_reward_jinniu_dialog_btn_close = 0x7f0a08da;
	    public static final int ksad_reward_jinniu_dialog_btn_continue = 0x7f0a08db;
	    public static final int ksad_reward_jinniu_dialog_btn_deny = 0x7f0a08dc;
	    public static final int ksad_reward_jinniu_dialog_desc = 0x7f0a08dd;
	    public static final int ksad_reward_jinniu_dialog_detail = 0x7f0a08de;
	    public static final int ksad_reward_jinniu_dialog_icon = 0x7f0a08df;
	    public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x7f0a08e0;
	    public static final int ksad_reward_jinniu_dialog_title = 0x7f0a08e1;
	    public static final int ksad_reward_jinniu_end_btn_buy = 0x7f0a08e2;
	    public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x7f0a08e3;
	    public static final int ksad_reward_jinniu_end_card = 0x7f0a08e4;
	    public static final int ksad_reward_jinniu_end_card_root = 0x7f0a08e5;
	    public static final int ksad_reward_jinniu_end_desc = 0x7f0a08e6;
	    public static final int ksad_reward_jinniu_end_icon = 0x7f0a08e7;
	    public static final int ksad_reward_jinniu_end_price = 0x7f0a08e8;
	    public static final int ksad_reward_jinniu_end_title = 0x7f0a08e9;
	    public static final int ksad_reward_jinniu_icon = 0x7f0a08ea;
	    public static final int ksad_reward_jinniu_light_sweep = 0x7f0a08eb;
	    public static final int ksad_reward_jinniu_price = 0x7f0a08ec;
	    public static final int ksad_reward_jinniu_price_layout = 0x7f0a08ed;
	    public static final int ksad_reward_jinniu_right_label = 0x7f0a08ee;
	    public static final int ksad_reward_jinniu_root = 0x7f0a08ef;
	    public static final int ksad_reward_jinniu_text_area = 0x7f0a08f0;
	    public static final int ksad_reward_jinniu_title = 0x7f0a08f1;
	    /**
	     * The colon, minute and second ids are 0x7f0a08f2, 0x7f0a08f4 and 0x7f0a08f5, with the
	     * desc id at 0x7f0a08f3 between them. Order follows the names, not the on-screen
	     * left-to-right order of the time display.
	     */
	    public static final int ksad_reward_land_page_open_colon = 0x7f0a08f2;
	    public static final int ksad_reward_land_page_open_desc = 0x7f0a08f3;
	    public static final int ksad_reward_land_page_open_minute = 0x7f0a08f4;
	    public static final int ksad_reward_land_page_open_second = 0x7f0a08f5;
	    public static final int ksad_reward_land_page_open_tip = 0x7f0a08f6;
	    public static final int ksad_reward_live_kwai_logo = 0x7f0a08f7;
	    public static final int ksad_reward_live_subscribe_badge = 0x7f0a08f8;
	    public static final int ksad_reward_live_subscribe_btn_follow = 0x7f0a08f9;
	    public static final int ksad_reward_live_subscribe_count = 0x7f0a08fa;
	    public static final int ksad_reward_live_subscribe_desc = 0x7f0a08fb;
	    public static final int ksad_reward_live_subscribe_follower_area = 0x7f0a08fc;
	    /**
	     * The three follower icon ids are consecutive, 0x7f0a08fd to 0x7f0a08ff, so icon1 plus 0,
	     * 1 or 2 matches them only while no new name sorts between them. Referencing each named
	     * constant keeps code independent of that layout.
	     */
	    public static final int ksad_reward_live_subscribe_follower_icon1 = 0x7f0a08fd;
	    public static final int ksad_reward_live_subscribe_follower_icon2 = 0x7f0a08fe;
	    public static final int ksad_reward_live_subscribe_follower_icon3 = 0x7f0a08ff;
	    /**
	     * The value 0x7f0a0900 follows 0x7f0a08ff, another carry in the low byte. It is still
	     * exactly one more than the previous constant, so the sequence stays unbroken.
	     */
	    public static final int ksad_reward_live_subscribe_icon = 0x7f0a0900;
	    public static final int ksad_reward_live_subscribe_kwai_logo = 0x7f0a0901;
	    public static final int ksad_reward_live_subscribe_name = 0x7f0a0902;
	    public static final int ksad_reward_live_subscribe_right = 0x7f0a0903;
	    public static final int ksad_reward_live_subscribe_root = 0x7f0a0904;
	    public static final int ksad_reward_live_subscribe_stub = 0x7f0a0905;
	    /**
	     * The order group fills 0x7f0a0906 to 0x7f0a0916, 17 ids. Like the jinniu group, its
	     * dialog and end card entries interleave by name. The order dialog has close, deny and
	     * view detail buttons but no continue button id.
	     */
	    public static final int ksad_reward_order_btn_buy = 0x7f0a0906;
	    public static final int ksad_reward_order_card = 0x7f0a0907;
	    public static final int ksad_reward_order_coupon = 0x7f0a0908;
	    public static final int ksad_reward_order_coupon_list = 0x7f0a0909;
	    public static final int ksad_reward_order_dialog_btn_close = 0x7f0a090a;
	    public static final int ksad_reward_order_dialog_btn_deny = 0x7f0a090b;
	    public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0a090c;
	    public static final int ksad_reward_order_dialog_desc = 0x7f0a090d;
	    public static final int ksad_reward_order_dialog_icon = 0x7f0a090e;
	    public static final int ksad_reward_order_end_btn_buy = 0x7f0a090f;
	    public static final int ksad_reward_order_end_btn_close = 0x7f0a0910;
	    public static final int ksad_reward_order_end_card = 0x7f0a0911;
	    public static final int ksad_reward_order_end_card_root = 0x7f0a0912;
	    public static final int ksad_reward_order_end_desc = 0x7f0a0913;
	    public static final int ksad_reward_order_end_icon = 0x7f0a0914;
	    public static final int ksad_reward_order_end_price = 0x7f0a0915;
	    /**
	     * This is the last constant, 0x7f0a0916. With the first at 0x7f0a07cb, the block spans
	     * 0x916 minus 0x7cb, which is 331, plus one, giving 332 ids. That is exactly one per
	     * constant line, so the range has no holes and no repeats.
	     */
	    public static final int ksad_reward_order_end_title = 0x7f0a0916;

}
