/*
 * Maps drawable resource names to int IDs and holds nothing else: the class has only static int
 * fields and no methods. Most fields get a literal initializer, written in decimal in the upper
 * part and in hex from the tt_ entries onward. Both notations share the 0x7f08 upper half, so
 * 2131233834 is the same kind of value as 0x7f080c2a. The icon_level, icon_wealth_level and some
 * icon_user fields are blank finals whose values come from the static initializer at the end,
 * which runs once when the class is first initialized. Literal fields are compile-time constants
 * that get inlined into callers, while the static-block fields are read at run time.
 */
package com.priratra.her.user;

/**
 * Every member is static, so values are read as R$drawable.name without an instance, and final on
 * the class only stops subclassing. The source order of the fields does not follow the numeric
 * order of their IDs. Finding a name from a value means checking every field; position gives no
 * clue.
 */
public final class R$drawable {
    /**
     * To convert a decimal literal here to the hex form used lower down, subtract 0x7f080000,
     * which is 2131230720. For this field, 2131233834 minus 2131230720 is 3114, which is 0xc2a, so
     * the value is 0x7f080c2a.
     */
    public static final int icon_selector = 2131233834;
    /**
     * img and img_error are adjacent in value as well as in the source, at 2131233885 and
     * 2131233886.
     */
    public static final int img = 2131233885;
    public static final int img_error = 2131233886;
    public static final int icon_user_vip = 2131233869;
    /**
     * 2131233774 is 0x7f080bee. That is just below the icon_level values set in the static block,
     * which start at 0x7f080bf8, so the decimal and hex parts of this class share one numeric
     * range.
     */
    public static final int icon_hot_huati = 2131233774;
    public static final int icon_user_heart = 2131233862;

    public static final int icon_edit_black;

    /**
     * This is a blank final with no initializer here; the static block assigns it 0x7f080bfd,
     * which is 2131233789. Because it is not a constant variable, it cannot be a switch case label
     * and is not inlined into other classes. Each read goes through this class and triggers its
     * initialization first.
     */
    public static final int icon_level_low;

    /**
     * The three wealth background IDs are 2131233872 for height, 2131233873 for low and 2131233874
     * for middle. They are consecutive, but numerically they run height, low, middle rather than
     * in level order.
     */
    public static final int icon_user_wealth_low_bg = 2131233873;

    /**
     * The static block sets this to 0x7f080bfa, which is 2131233786. That is one above
     * icon_level_bg_height_light at 0x7f080bf9 and one below icon_level_bg_middle at 0x7f080bfb.
     */
    public static final int icon_level_bg_low;

    /**
     * The static block sets this to 0x7f080bfe, which is 2131233790. It is the highest of the
     * seven icon_level IDs, which cover 0x7f080bf8 to 0x7f080bfe with no gaps.
     */
    public static final int icon_level_middle;

    public static final int icon_user_wealth_middle_bg = 2131233874;

    /**
     * The static block sets this to 0x7f080bfb. It sits three below icon_level_middle at
     * 0x7f080bfe, the same offset as icon_level_bg_low at 0x7f080bfa has from icon_level_low at
     * 0x7f080bfd.
     */
    public static final int icon_level_bg_middle;

    /**
     * The static block sets this to 0x7f080bfc, which is 2131233788. It is four above
     * icon_level_bg_height at 0x7f080bf8 rather than three, because icon_level_bg_height_light
     * takes 0x7f080bf9 in between.
     */
    public static final int icon_level_height;

    /**
     * 2131233872 is the lowest of the three wealth background IDs, even though this field comes
     * last of them in the source.
     */
    public static final int icon_user_wealth_height_bg = 2131233872;

    /**
     * The static block sets this to 0x7f080bf8, which is 2131233784, the lowest icon_level ID.
     */
    public static final int icon_level_bg_height;

    /**
     * The static block sets this to 0x7f080bf9. Among the icon_level fields, only the height level
     * has a _light background variant, and its value is one above the plain variant.
     */
    public static final int icon_level_bg_height_light;

    /**
     * The static block sets this to 0x7f080c57, which is 2131233879, one above icon_voice_play at
     * 2131233878. Values assigned in the static block therefore fill slots inside the decimal
     * range.
     */
    public static final int icon_wealth_level_height;

    /**
     * The static block sets this to 0x7f080c58, which is 2131233880. As with the icon_level
     * backgrounds, only the height wealth level has a _light form.
     */
    public static final int icon_wealth_level_height_light;

    /**
     * The static block sets this to 0x7f080c59, which is 2131233881, between the height_light and
     * middle wealth-level IDs.
     */
    public static final int icon_wealth_level_low;

    /**
     * The static block sets this to 0x7f080c5a, which is 2131233882, directly below
     * icon_wechat_auth at 2131233883. The four wealth-level IDs therefore take 2131233879 to
     * 2131233882.
     */
    public static final int icon_wealth_level_middle;

    public static final int icon_wechat_auth = 2131233883;

    /**
     * icon_real_person_auth at 2131233828 and icon_real_name_auth at 2131233827 are adjacent in
     * value but appear in the reverse order in the source.
     */
    public static final int icon_real_person_auth = 2131233828;

    public static final int icon_real_name_auth = 2131233827;

    /**
     * 2131233825 is one above icon_pay_gold2 at 2131233824, which is declared much further down.
     */
    public static final int icon_photo_user_auth = 2131233825;

    public static final int icon_clip_from_pop = 2131233731;

    public static final int icon_user_photo_list = 2131233866;

    public static final int icon_trend_liked = 2131233855;

    public static final int icon_dialog_video_card = 2131233749;

    public static final int icon_dialog_gold = 2131233748;

    public static final int icon_close_black = 2131233732;

    public static final int icon_user_send_gift;

    /**
     * The static block sets this to 0x7f080c49, which is 2131233865, between icon_user_mute at
     * 2131233864 and icon_user_photo_list at 2131233866. It is a separate ID from
     * icon_trend_user_no_auth at 2131233857.
     */
    public static final int icon_user_no_auth;

    /**
     * 2131233867 is two above icon_user_no_auth at 0x7f080c49 (2131233865) and two below
     * icon_user_vip at 2131233869.
     */
    public static final int icon_user_recording = 2131233867;

    public static final int icon_video = 2131233876;

    /**
     * The static block sets this to 0x7f080c47, which is 2131233863, between icon_user_heart at
     * 2131233862 and icon_user_mute at 2131233864.
     */
    public static final int icon_user_more;

    /**
     * The static block sets this to 0x7f080c43, which is 2131233859, one above
     * icon_user_album_count at 2131233858.
     */
    public static final int icon_user_back;

    public static final int icon_user_car;

    public static final int icon_topbar_return_black;

    /**
     * The indicator_point pair takes adjacent values, 2131233893 for nomal and 2131233894 for
     * select. The names are spelled as they stand and must be referenced that way.
     */
    public static final int indicator_point_nomal = 2131233893;

    public static final int indicator_point_select = 2131233894;

    /**
     * indicator_selected_radius at 2131233897 and indicator_unselected_radius at 2131233899 are
     * two apart. The indicator_point pair at 893 and 894 and the indicator_drawable pair at 890
     * and 891 are adjacent.
     */
    public static final int indicator_selected_radius = 2131233897;

    /**
     * iv_gold_more, iv_mine_gold_more and iv_redbag_unenable take the consecutive values
     * 2131233904 to 2131233906.
     */
    public static final int iv_gold_more = 2131233904;

    public static final int iv_mine_gold_more = 2131233905;

    public static final int iv_redbag_unenable = 2131233906;

    public static final int icon_pay_gold2 = 2131233824;

    /**
     * icon_rechar_shadow at 2131233829 and icon_recharge_tips at 2131233830 are consecutive. Their
     * name stems differ, so a search on one stem will not find both.
     */
    public static final int icon_rechar_shadow = 2131233829;

    public static final int icon_recharge_tips = 2131233830;

    public static final int item_buy_guardian_price = 2131233902;

    public static final int icon_money = 2131233805;

    /**
     * icon_intimate, icon_intimate_empty and icon_intimate_full take 2131233775 to 2131233777, and
     * icon_invite_join_family follows at 2131233778.
     */
    public static final int icon_invite_join_family = 2131233778;

    public static final int icon_intimate = 2131233775;

    public static final int icon_intimate_empty = 2131233776;

    public static final int icon_intimate_full = 2131233777;

    public static final int icon_control_recover = 2131233735;

    public static final int icon_follows_error = 2131233762;

    public static final int icon_trend_download = 2131233850;

    /**
     * icon_trend_like at 2131233854 and icon_trend_liked at 2131233855, which is declared above,
     * differ by one. A one-letter slip in the name picks the other drawable without a compile
     * error.
     */
    public static final int icon_trend_like = 2131233854;

    public static final int icon_trend_red_praise = 2131233856;

    /**
     * icon_trend_blue_praise at 2131233849 is the lowest icon_trend ID shown, and
     * icon_trend_red_praise at 2131233856 is higher even though it is declared first.
     */
    public static final int icon_trend_blue_praise = 2131233849;

    /**
     * The eight icon_fast_pay fields, these two and the six below, cover 2131233754 to 2131233761
     * without gaps. Ali is at 754 and wx is at the top, 761.
     */
    public static final int icon_fast_pay_ali = 2131233754;

    public static final int icon_fast_pay_wx = 2131233761;

    /**
     * The verify and unverify card icons are adjacent, with icon_message_detail_card_unverify one
     * lower at 2131233803.
     */
    public static final int icon_message_detail_card_verify = 2131233804;

    public static final int icon_message_detail_card_unverify = 2131233803;

    /**
     * The icon_trend_hint fields are 2131233851 for boy, 2131233852 for girl and 2131233853 for
     * rad_package, consecutive in that numeric order.
     */
    public static final int icon_trend_hint_for_girl = 2131233852;

    public static final int icon_trend_hint_for_boy = 2131233851;

    public static final int icon_trend_user_no_auth = 2131233857;

    public static final int icon_trend_hint_rad_package = 2131233853;

    /**
     * These are two distinct IDs whose names differ only by an underscore. icon_user_voiceing is
     * 2131233871 and icon_user_voice_ing is 2131233870, and using one for the other compiles but
     * shows a different drawable.
     */
    public static final int icon_user_voiceing = 2131233871;

    public static final int icon_user_voice_ing = 2131233870;

    /**
     * The static block sets this to 0x7f080c45, which is 2131233861, two above icon_user_back at
     * 2131233859.
     */
    public static final int icon_user_edit;

    public static final int icon_user_zan = 2131233875;

    public static final int icon_user_mute = 2131233864;

    public static final int icon_user_album_count = 2131233858;

    public static final int icon_text_repaly_tips = 2131233840;

    public static final int icon_topbar_return = 2131233841;

    /**
     * icon_voice_pause at 2131233877 and icon_voice_play at 2131233878 are adjacent, and the
     * wealth-level IDs from the static block continue right after them.
     */
    public static final int icon_voice_pause = 2131233877;

    public static final int icon_voice_play = 2131233878;

    public static final int icon_party_result = 2131233823;

    public static final int indicator_drawable_unselected = 2131233891;

    public static final int indicator_drawable_selected = 2131233890;

    public static final int indicator_unselected_radius = 2131233899;

    /**
     * The icon_conversation IDs shown cover 2131233736 to 2131233741, which are add, airdrop,
     * clap, earnings, matching and pig. Red is at 745, unanswer at 746, and icon_conversaton_star
     * follows at 747.
     */
    public static final int icon_conversation_unanswer = 2131233746;

    public static final int icon_conversation_add = 2131233736;

    public static final int icon_conversation_airdrop = 2131233737;

    public static final int icon_bsg_transparent = 2131233721;

    /**
     * Together with icon_fast_pay_ali and icon_fast_pay_wx above, these six fields fill 2131233755
     * to 2131233760: cancel 755, first_ali 756, first_wx 757, gold 758, relation 759 and
     * relation_first 760.
     */
    public static final int icon_fast_pay_first_wx = 2131233757;

    public static final int icon_fast_pay_relation_first = 2131233760;

    public static final int icon_fast_pay_relation = 2131233759;

    public static final int icon_fast_pay_first_ali = 2131233756;

    public static final int icon_fast_pay_gold = 2131233758;

    public static final int icon_fast_pay_cancel = 2131233755;

    /**
     * The gender icons are adjacent, with female at 2131233763 and male at 2131233764.
     */
    public static final int icon_gender_female = 2131233763;

    public static final int icon_gender_male = 2131233764;

    public static final int icon_btn_vedio_show = 2131233724;

    public static final int icon_click_video = 2131233730;

    public static final int icon_conversaton_star = 2131233747;

    public static final int icon_more_black;

    /**
     * The four icon_bsg fields cover 2131233718 to 2131233721: anchor, pick_color,
     * pick_color_transparent, and icon_bsg_transparent declared above.
     */
    public static final int icon_bsg_pick_color_transparent = 2131233720;

    public static final int icon_bsg_anchor = 2131233718;

    public static final int icon_bsg_pick_color = 2131233719;

    /**
     * The sign and greetings icons are 2131233833 for reissue, 2131233835 for set_greetings,
     * 2131233836 for sign_num and 2131233837 for sign_success.
     */
    public static final int icon_sign_success = 2131233837;

    public static final int icon_sign_num = 2131233836;

    public static final int icon_set_greetings = 2131233835;

    public static final int icon_reissue = 2131233833;

    /**
     * The message icons shown are 2131233807 for icome, 808 for normal, 810 for redbag, 811 for
     * selected and 814 for new_message_hint.
     */
    public static final int icon_new_message_hint = 2131233814;

    public static final int icon_msg_redbag = 2131233810;

    public static final int icon_msg_selected = 2131233811;

    public static final int icon_msg_normal = 2131233808;

    public static final int icon_msg_icome = 2131233807;

    /**
     * The seven icon_message_card fields cover 2131233794 to 2131233800 without gaps, from check
     * at 794 up to tag at 800.
     */
    public static final int icon_message_card_invite = 2131233797;

    public static final int icon_message_card_next_gray = 2131233799;

    public static final int icon_message_card_next = 2131233798;

    public static final int icon_message_card_tag = 2131233800;

    public static final int icon_message_card_city = 2131233795;

    public static final int icon_message_card_image = 2131233796;

    public static final int icon_message_card_check = 2131233794;

    public static final int icon_conversation_red = 2131233745;

    /**
     * The noble icons are declared from 6 down to 1, and each value is 2131233815 plus the level.
     * For example, icon_noble_6 is 2131233815 plus 6, which is 2131233821, and icon_notice follows
     * at 2131233822.
     */
    public static final int icon_noble_6 = 2131233821;

    public static final int icon_noble_5 = 2131233820;

    public static final int icon_noble_4 = 2131233819;

    public static final int icon_noble_3 = 2131233818;

    public static final int icon_noble_2 = 2131233817;

    public static final int icon_noble_1 = 2131233816;

    public static final int icon_notice = 2131233822;

    public static final int icon_conversation_pig = 2131233741;

    public static final int icon_conversation_matching = 2131233740;

    public static final int icon_conversation_clap = 2131233738;

    public static final int icon_blue_dot = 2131233702;

    public static final int icon_conversation_earnings = 2131233739;

    /**
     * Each body option has an open and a close selector, and the open value is always the close
     * value plus one; for example, waist is 2131233716 open and 2131233715 close. The fourteen
     * fields cover 2131233703 to 2131233716 without gaps and are declared in descending order.
     */
    public static final int icon_body_waist_open_selector = 2131233716;
    public static final int icon_body_waist_close_selector = 2131233715;
    public static final int icon_body_thin_leg_open_selector = 2131233714;
    public static final int icon_body_thin_leg_close_selector = 2131233713;
    public static final int icon_body_stovepipe_open_selector = 2131233712;
    public static final int icon_body_stovepipe_close_selector = 2131233711;
    public static final int icon_body_slimming_open_selector = 2131233710;
    public static final int icon_body_slimming_close_selector = 2131233709;
    public static final int icon_body_shoulder_open_selector = 2131233708;
    public static final int icon_body_shoulder_close_selector = 2131233707;
    public static final int icon_body_little_head_open_selector = 2131233706;
    public static final int icon_body_little_head_close_selector = 2131233705;
    public static final int icon_body_hip_open_selector = 2131233704;
    public static final int icon_body_hip_close_selector = 2131233703;

    /**
     * icon_beauty_style_none_selector at 2131233701 sits above the beauty pairs. Each pair again
     * has open equal to close plus one, for example wrinkle at 2131233700 open and 2131233699
     * close. The twenty pairs fill 2131233661 to 2131233700.
     */
    public static final int icon_beauty_style_none_selector = 2131233701;
    public static final int icon_beauty_skin_wrinkle_open_selector = 2131233700;
    public static final int icon_beauty_skin_wrinkle_close_selector = 2131233699;
    public static final int icon_beauty_skin_teeth_open_selector = 2131233698;
    public static final int icon_beauty_skin_teeth_close_selector = 2131233697;
    public static final int icon_beauty_skin_sharpen_open_selector = 2131233696;
    public static final int icon_beauty_skin_sharpen_close_selector = 2131233695;
    public static final int icon_beauty_skin_red_open_selector = 2131233694;
    public static final int icon_beauty_skin_red_close_selector = 2131233693;
    public static final int icon_beauty_skin_face_three_open_selector = 2131233692;
    public static final int icon_beauty_skin_face_three_close_selector = 2131233691;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 2131233690;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 2131233689;
    public static final int icon_beauty_skin_dark_circles_open_selector = 2131233688;
    public static final int icon_beauty_skin_dark_circles_close_selector = 2131233687;
    public static final int icon_beauty_skin_color_open_selector = 2131233686;
    public static final int icon_beauty_skin_color_close_selector = 2131233685;
    public static final int icon_beauty_skin_buffing_open_selector = 2131233684;
    public static final int icon_beauty_skin_buffing_close_selector = 2131233683;
    /**
     * The shape pairs cover 2131233661 to 2131233682, from face_v close up to thin_nose open. The
     * skin pairs above cover 2131233683 to 2131233700.
     */
    public static final int icon_beauty_shape_thin_nose_open_selector = 2131233682;
    public static final int icon_beauty_shape_thin_nose_close_selector = 2131233681;
    public static final int icon_beauty_shape_smile_open_selector = 2131233680;
    public static final int icon_beauty_shape_smile_close_selector = 2131233679;
    public static final int icon_beauty_shape_shrinking_open_selector = 2131233678;
    public static final int icon_beauty_shape_shrinking_close_selector = 2131233677;
    public static final int icon_beauty_shape_round_eye_open_selector = 2131233676;
    public static final int icon_beauty_shape_round_eye_close_selector = 2131233675;
    public static final int icon_beauty_shape_proboscis_open_selector = 2131233674;
    public static final int icon_beauty_shape_proboscis_close_selector = 2131233673;
    public static final int icon_beauty_shape_open_eyes_open_selector = 2131233672;
    public static final int icon_beauty_shape_open_eyes_close_selector = 2131233671;
    public static final int icon_beauty_shape_mouth_open_selector = 2131233670;
    public static final int icon_beauty_shape_mouth_close_selector = 2131233669;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 2131233668;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 2131233667;
    public static final int icon_beauty_shape_lip_thick_open_selector = 2131233666;
    public static final int icon_beauty_shape_lip_thick_close_selector = 2131233665;
    public static final int icon_beauty_shape_forehead_open_selector = 2131233664;
    public static final int icon_beauty_shape_forehead_close_selector = 2131233663;
    public static final int icon_beauty_shape_face_v_open_selector = 2131233662;
    public static final int icon_beauty_shape_face_v_close_selector = 2131233661;

    /**
     * This is declared first among the ksad_ fields, yet its value 2131233947 falls between
     * ksad_feed_app_h5_before_bg at 2131233946 and ksad_feed_download_progress at 2131233948
     * further down.
     */
    public static final int ksad_feed_biserial_bg = 2131233947;
    /**
     * sweep2 at 2131233970 is one above sweep1 at 2131233969, even though sweep2 is declared
     * first.
     */
    public static final int ksad_image_player_sweep2 = 2131233970;
    public static final int ksad_image_player_sweep1 = 2131233969;
    /**
     * These fourteen interstitial fields, plus intercept_dialog_bg at 982 and toast_logo at 990
     * declared later, fill 2131233977 to 2131233992 without gaps. The top value, 992, is
     * video_play.
     */
    public static final int ksad_interstitial_video_play = 2131233992;
    public static final int ksad_interstitial_playable_timer_bg = 2131233986;
    public static final int ksad_interstitial_unmute = 2131233991;
    public static final int ksad_interstitial_mute = 2131233985;
    public static final int ksad_interstitial_left_slide_bg = 2131233984;
    public static final int ksad_interstitial_left_arrow = 2131233983;
    public static final int ksad_interstitial_close = 2131233981;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131233980;
    public static final int ksad_interstitial_btn_voice = 2131233979;
    public static final int ksad_interstitial_btn_bg = 2131233978;
    public static final int ksad_interstitial_actionbar_app_progress = 2131233977;
    public static final int ksad_interstitial_right_slide_bg = 2131233988;
    public static final int ksad_interstitial_right_arrow = 2131233987;
    public static final int ksad_interstitial_toast_bg = 2131233989;
    /**
     * ksad_navigation_back at 2131234012 and ksad_navigation_close at 2131234014 are two apart.
     * Their _pressed variants, declared later, take 2131234013 and 2131234015.
     */
    public static final int ksad_navigation_back = 2131234012;
    public static final int ksad_navigation_close = 2131234014;
    /**
     * These four notification fields take 2131234018 to 2131234021, and the control_btn pair
     * declared later takes 2131234016 and 2131234017.
     */
    public static final int ksad_notification_install_bg = 2131234019;
    public static final int ksad_notification_small_icon = 2131234021;
    public static final int ksad_notification_default_icon = 2131234018;
    public static final int ksad_notification_progress = 2131234020;
    /**
     * The ksad_reward fields in this run take values from 2131234029 to 2131234060, but not in
     * source order. The apk_stars and apk_tags dividers declared later sit just below, at
     * 2131234027 and 2131234028.
     */
    public static final int ksad_reward_call_bg = 2131234029;
    public static final int ksad_reward_jinniu_close = 2131234040;
    public static final int ksad_reward_live_end_bottom_bg = 2131234045;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131234044;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131234046;
    public static final int ksad_reward_live_download_progress = 2131234043;
    public static final int ksad_reward_live_app_download_bg = 2131234042;
    public static final int ksad_reward_preview_topbar_progress = 2131234054;
    public static final int ksad_reward_preview_bottom_bg = 2131234051;
    public static final int ksad_reward_red_right_arrow = 2131234055;
    public static final int ksad_reward_step_icon_checked = 2131234060;
    public static final int ksad_reward_reflux_recommand = 2131234056;
    public static final int ksad_reward_follow_add = 2131234036;
    public static final int ksad_reward_card_tag_white_bg = 2131234033;
    public static final int ksad_reward_card_tag_bg = 2131234032;
    public static final int ksad_reward_gift = 2131234038;
    public static final int ksad_reward_card_bg = 2131234030;
    public static final int ksad_reward_card_close = 2131234031;
    public static final int ksad_reward_deep_task_view_bg = 2131234035;
    public static final int ksad_reward_deep_task_icon_bg = 2131234034;
    public static final int ksad_reward_follow_arrow_down = 2131234037;
    public static final int ksad_reward_preview_top_gift = 2131234053;
    public static final int ksad_reward_install_btn_bg = 2131234039;
    public static final int ksad_reward_order_card_coupon_divider = 2131234048;
    public static final int ksad_reward_open_land_page_time_bg = 2131234047;
    public static final int ksad_reward_origrin_live_button_bg = 2131234050;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131234049;
    public static final int ksad_reward_reflux_title_close = 2131234057;
    public static final int ksad_reward_preview_close = 2131234052;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131234059;
    public static final int ksad_reward_live_action_bottom_bg = 2131234041;
    public static final int ksad_reward_step_big_icon_forground = 2131234058;
    /**
     * From here to ksad_reward_apk_tags_divider, each value is higher than the one before,
     * skipping values used by fields declared above. For example, 2131233976 is followed by
     * 2131233982, because 977 to 981 belong to interstitial fields declared earlier.
     */
    public static final int ksad_ad_dislike_bottom = 2131233909;
    public static final int ksad_ad_dislike_gray = 2131233910;
    public static final int ksad_ad_hand = 2131233911;
    public static final int ksad_ad_icon = 2131233912;
    public static final int ksad_ad_live_end = 2131233913;
    public static final int ksad_api_default_app_icon = 2131233914;
    public static final int ksad_arrow_left = 2131233915;
    public static final int ksad_author_circle = 2131233916;
    public static final int ksad_author_icon_bg = 2131233917;
    public static final int ksad_button_bg = 2131233918;
    public static final int ksad_click_wave_bg = 2131233919;
    public static final int ksad_close_bg = 2131233920;
    public static final int ksad_compliance_view_bg = 2131233921;
    public static final int ksad_compliance_white_bg = 2131233922;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131233923;
    public static final int ksad_coupon_dialog_bg = 2131233924;
    public static final int ksad_default_app_icon = 2131233925;
    public static final int ksad_download_progress_mask_bg = 2131233926;
    public static final int ksad_draw_bottom_bg = 2131233927;
    public static final int ksad_draw_card_close = 2131233928;
    public static final int ksad_draw_card_white_bg = 2131233929;
    public static final int ksad_draw_concert_light_bg = 2131233930;
    public static final int ksad_draw_convert_light_press = 2131233931;
    public static final int ksad_draw_convert_light_unpress = 2131233932;
    public static final int ksad_draw_convert_normal_bg = 2131233933;
    public static final int ksad_draw_download_progress = 2131233934;
    public static final int ksad_draw_follow_arrow_down = 2131233935;
    public static final int ksad_draw_follow_btn_bg = 2131233936;
    public static final int ksad_draw_live_actionbar_shop_bg = 2131233937;
    public static final int ksad_draw_live_bottom_base_bg = 2131233938;
    public static final int ksad_draw_live_button_bg = 2131233939;
    public static final int ksad_feed_actionbar_before_bg = 2131233940;
    public static final int ksad_feed_actionbar_cover_bg = 2131233941;
    public static final int ksad_feed_actionbar_cover_normal = 2131233942;
    public static final int ksad_feed_actionbar_cover_pressed = 2131233943;
    public static final int ksad_feed_actionbar_h5_cover = 2131233944;
    public static final int ksad_feed_app_download_before_bg = 2131233945;
    public static final int ksad_feed_app_h5_before_bg = 2131233946;
    public static final int ksad_feed_download_progress = 2131233948;
    public static final int ksad_feed_download_progress_novel = 2131233949;
    public static final int ksad_feed_immerse_image_bg = 2131233950;
    public static final int ksad_feed_immerse_video_bg = 2131233951;
    public static final int ksad_feed_novel_bg = 2131233952;
    public static final int ksad_feed_novel_bottom_bg = 2131233953;
    public static final int ksad_feed_shake_bg = 2131233954;
    public static final int ksad_feed_webview_bg = 2131233955;
    public static final int ksad_ic_arrow_right = 2131233956;
    public static final int ksad_ic_arrow_right_main_color = 2131233957;
    public static final int ksad_ic_clock = 2131233958;
    public static final int ksad_ic_clock_grey = 2131233959;
    public static final int ksad_ic_default_user_avatar = 2131233960;
    public static final int ksad_ic_fire = 2131233961;
    public static final int ksad_ic_reflux_recommend = 2131233962;
    public static final int ksad_ic_rotate_line = 2131233963;
    public static final int ksad_ic_rotate_phone = 2131233964;
    public static final int ksad_ic_shake_combo_hand = 2131233965;
    public static final int ksad_ic_shake_hand = 2131233966;
    public static final int ksad_ic_shake_phone = 2131233967;
    public static final int ksad_icon_auto_close = 2131233968;
    public static final int ksad_install_dialog_bg = 2131233971;
    public static final int ksad_install_tips_bg = 2131233972;
    public static final int ksad_install_tips_bottom_bg = 2131233973;
    public static final int ksad_install_tips_btn_install_bg = 2131233974;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131233975;
    public static final int ksad_install_tips_ic_close = 2131233976;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131233982;
    public static final int ksad_interstitial_toast_logo = 2131233990;
    public static final int ksad_jinniu_light_sweep = 2131233993;
    /**
     * The doubled ksad_ksad_ prefix must be referenced exactly as written. These three fields are
     * consecutive, at 2131233994 to 2131233996.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 2131233994;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131233995;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131233996;
    public static final int ksad_live_icon_corner_badge_bg = 2131233997;
    public static final int ksad_live_top_back = 2131233998;
    public static final int ksad_logo_bg_big_radius = 2131233999;
    public static final int ksad_logo_gray = 2131234000;
    public static final int ksad_logo_white = 2131234001;
    public static final int ksad_main_color_card_bg = 2131234002;
    public static final int ksad_message_toast_2_bg = 2131234003;
    public static final int ksad_message_toast_bg = 2131234004;
    public static final int ksad_native_rotate_alpha_phone = 2131234005;
    public static final int ksad_native_rotate_circle = 2131234006;
    public static final int ksad_native_rotate_line = 2131234007;
    public static final int ksad_native_rotate_phone = 2131234008;
    public static final int ksad_native_video_duration_bg = 2131234009;
    public static final int ksad_navi_back_selector = 2131234010;
    public static final int ksad_navi_close_selector = 2131234011;
    /**
     * The pressed variants take 2131234013 and 2131234015, each one above its plain navigation ID.
     */
    public static final int ksad_navigation_back_pressed = 2131234013;
    public static final int ksad_navigation_close_pressed = 2131234015;
    public static final int ksad_notification_control_btn_bg_checked = 2131234016;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131234017;
    public static final int ksad_page_close = 2131234022;
    public static final int ksad_photo_video_play_icon_2 = 2131234023;
    public static final int ksad_play_again_dialog_img = 2131234024;
    public static final int ksad_play_again_dialog_img_bg = 2131234025;
    public static final int ksad_playable_pre_tips_bg = 2131234026;
    public static final int ksad_reward_apk_stars_divider = 2131234027;
    public static final int ksad_reward_apk_tags_divider = 2131234028;

    /**
     * Drawable resource IDs.
     */
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0810d5;
    /**
     * 0x7f0810d6 is 2131235030. The hex section starts at 0x7f0810d5, which is 2131235029, above
     * every decimal literal in this class; the highest of those is 2131234060, for
     * ksad_reward_step_icon_checked.
     */
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0810d6;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0810d7;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0810d8;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0810d9;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0810da;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0810db;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0810dc;
    public static final int ttdownloader_bg_transparent = 0x7f0810dd;
    public static final int ttdownloader_bg_white_corner = 0x7f0810de;
    public static final int ttdownloader_dash_line = 0x7f0810df;
    public static final int ttdownloader_icon_back_arrow = 0x7f0810e0;
    public static final int ttdownloader_icon_download = 0x7f0810e1;
    public static final int ttdownloader_icon_yes = 0x7f0810e2;
    /**
     * turn_left at 0x7f0810e3 and turn_right at 0x7f0810e4 follow the last ttdownloader ID,
     * 0x7f0810e2, without a gap.
     */
    public static final int turn_left = 0x7f0810e3;
    public static final int turn_right = 0x7f0810e4;
    /**
     * The ucrop_ fields run from 0x7f0810e5 to 0x7f0810f9 in steps of one. That is 0x15, or 21,
     * consecutive values.
     */
    public static final int ucrop_crop = 0x7f0810e5;
    public static final int ucrop_gallery_bg = 0x7f0810e6;
    public static final int ucrop_gallery_current = 0x7f0810e7;
    public static final int ucrop_ic_angle = 0x7f0810e8;
    public static final int ucrop_ic_crop = 0x7f0810e9;
    public static final int ucrop_ic_crop_unselected = 0x7f0810ea;
    public static final int ucrop_ic_cross = 0x7f0810eb;
    public static final int ucrop_ic_done = 0x7f0810ec;
    public static final int ucrop_ic_next = 0x7f0810ed;
    public static final int ucrop_ic_reset = 0x7f0810ee;
    public static final int ucrop_ic_rotate = 0x7f0810ef;
    public static final int ucrop_ic_rotate_unselected = 0x7f0810f0;
    public static final int ucrop_ic_scale = 0x7f0810f1;
    public static final int ucrop_ic_scale_unselected = 0x7f0810f2;
    public static final int ucrop_rotate = 0x7f0810f3;
    public static final int ucrop_scale = 0x7f0810f4;
    public static final int ucrop_shadow_upside = 0x7f0810f5;
    public static final int ucrop_vector_ic_crop = 0x7f0810f6;
    public static final int ucrop_vector_loader = 0x7f0810f7;
    public static final int ucrop_vector_loader_animated = 0x7f0810f8;
    public static final int ucrop_wrapper_controls_shape = 0x7f0810f9;
    /**
     * The umcsdk_ fields continue the sequence from 0x7f0810fa to 0x7f08110d. Crossing from
     * 0x7f0810ff to 0x7f081100 is an ordinary carry, not a gap.
     */
    public static final int umcsdk_check_image = 0x7f0810fa;
    public static final int umcsdk_dialog_loading = 0x7f0810fb;
    public static final int umcsdk_exception_bg = 0x7f0810fc;
    public static final int umcsdk_exception_icon = 0x7f0810fd;
    public static final int umcsdk_get_smscode_btn_bg = 0x7f0810fe;
    public static final int umcsdk_load_complete_w = 0x7f0810ff;
    public static final int umcsdk_load_dot_white = 0x7f081100;
    public static final int umcsdk_loading = 0x7f081101;
    public static final int umcsdk_login_btn_bg = 0x7f081102;
    public static final int umcsdk_login_btn_normal = 0x7f081103;
    public static final int umcsdk_login_btn_press = 0x7f081104;
    public static final int umcsdk_login_btn_unable = 0x7f081105;
    public static final int umcsdk_mobile_logo = 0x7f081106;
    public static final int umcsdk_return_bg = 0x7f081107;
    public static final int umcsdk_shape_input = 0x7f081108;
    public static final int umcsdk_sms_normal = 0x7f081109;
    public static final int umcsdk_sms_press = 0x7f08110a;
    public static final int umcsdk_sms_unable = 0x7f08110b;
    public static final int umcsdk_toast_bg = 0x7f08110c;
    public static final int umcsdk_uncheck_image = 0x7f08110d;
    /**
     * The umeng_socialize fields take 0x7f08110e to 0x7f08111d, and umeng_verify_wechat follows at
     * 0x7f08111e.
     */
    public static final int umeng_socialize_close = 0x7f08110e;
    public static final int umeng_socialize_copy = 0x7f08110f;
    public static final int umeng_socialize_friends = 0x7f081110;
    public static final int umeng_socialize_group = 0x7f081111;
    public static final int umeng_socialize_qq = 0x7f081112;
    public static final int umeng_socialize_qzone = 0x7f081113;
    public static final int umeng_socialize_save = 0x7f081114;
    public static final int umeng_socialize_share_dialog_bg = 0x7f081115;
    public static final int umeng_socialize_share_poster = 0x7f081116;
    public static final int umeng_socialize_share_poster_dialog_bg = 0x7f081117;
    public static final int umeng_socialize_share_poster_shadow = 0x7f081118;
    public static final int umeng_socialize_share_poster_text = 0x7f081119;
    public static final int umeng_socialize_sina = 0x7f08111a;
    public static final int umeng_socialize_trend = 0x7f08111b;
    public static final int umeng_socialize_wechat = 0x7f08111c;
    public static final int umeng_socialize_wxcircle = 0x7f08111d;
    public static final int umeng_verify_wechat = 0x7f08111e;
    public static final int username_border = 0x7f08111f;
    public static final int utils_toast_bg = 0x7f081120;
    /**
     * This value skips 0x7f081121 after utils_toast_bg at 0x7f081120, so no field here holds
     * 0x7f081121.
     */
    public static final int view_original_image_border = 0x7f081122;
    public static final int voice_btn_selector = 0x7f081123;
    /**
     * voice_msg_playing_1 at 0x7f081125 skips 0x7f081124 after voice_btn_selector at 0x7f081123.
     * The three frames then rise by one each, up to 0x7f081127.
     */
    public static final int voice_msg_playing_1 = 0x7f081125;
    public static final int voice_msg_playing_2 = 0x7f081126;
    public static final int voice_msg_playing_3 = 0x7f081127;
    /**
     * voice_playing_1 to voice_playing_3 take 0x7f081128 to 0x7f08112a, directly after the
     * voice_msg_playing frames.
     */
    public static final int voice_playing_1 = 0x7f081128;
    public static final int voice_playing_2 = 0x7f081129;
    public static final int voice_playing_3 = 0x7f08112a;
    public static final int wait_background = 0x7f08112b;
    public static final int weibosdk_common_shadow_top = 0x7f08112c;
    public static final int weibosdk_empty_failed = 0x7f08112d;
    public static final int white_radius = 0x7f08112e;
    /**
     * There is a jump from white_radius at 0x7f08112e to 0x7f08114d. No field in this class holds
     * any of the 30 values from 0x7f08112f to 0x7f08114c.
     */
    public static final int yd_checkbox_checked = 0x7f08114d;
    public static final int yd_checkbox_unchecked = 0x7f08114e;
    public static final int yd_left = 0x7f08114f;
    public static final int yd_loading_bg = 0x7f081150;
    public static final int yd_login_btn_bg = 0x7f081151;
    public static final int yd_login_btn_normal = 0x7f081152;
    public static final int yd_login_btn_press = 0x7f081153;
    public static final int yd_progress_anim = 0x7f081154;
    /**
     * The ysf_ fields run from 0x7f081155 to 0x7f081235 in steps of one, which is 0xe1, or 225,
     * values. They continue straight on from yd_progress_anim at 0x7f081154.
     */
    public static final int ysf_action_bar_icon_transparent = 0x7f081155;
    /**
     * The amplitude frames take 0x7f081155 plus n for ysf_amplitude_n. For example,
     * ysf_amplitude_6 is 0x7f08115b, and ysf_amplitude_list follows at 0x7f08115c.
     */
    public static final int ysf_amplitude_1 = 0x7f081156;
    public static final int ysf_amplitude_2 = 0x7f081157;
    public static final int ysf_amplitude_3 = 0x7f081158;
    public static final int ysf_amplitude_4 = 0x7f081159;
    public static final int ysf_amplitude_5 = 0x7f08115a;
    public static final int ysf_amplitude_6 = 0x7f08115b;
    public static final int ysf_amplitude_list = 0x7f08115c;
    /**
     * Each audio animation list is followed by its three frames. The left list is at 0x7f08115d
     * with frames at 0x7f08115e to 0x7f081160, and the right list is at 0x7f081161 with frames at
     * 0x7f081162 to 0x7f081164.
     */
    public static final int ysf_audio_animation_list_left = 0x7f08115d;
    public static final int ysf_audio_animation_list_left_1 = 0x7f08115e;
    public static final int ysf_audio_animation_list_left_2 = 0x7f08115f;
    public static final int ysf_audio_animation_list_left_3 = 0x7f081160;
    public static final int ysf_audio_animation_list_right = 0x7f081161;
    public static final int ysf_audio_animation_list_right_1 = 0x7f081162;
    public static final int ysf_audio_animation_list_right_2 = 0x7f081163;
    public static final int ysf_audio_animation_list_right_3 = 0x7f081164;
    public static final int ysf_audio_record_end = 0x7f081165;
    public static final int ysf_back_evaluator_gradient = 0x7f081166;
    public static final int ysf_back_evaluator_score_down_hand = 0x7f081167;
    public static final int ysf_back_evaluator_sorce_up_hand = 0x7f081168;
    public static final int ysf_back_evaluator_star = 0x7f081169;
    public static final int ysf_back_img_msg = 0x7f08116a;
    public static final int ysf_back_new_message_label = 0x7f08116b;
    public static final int ysf_bg_bot_dialog_cancel = 0x7f08116c;
    public static final int ysf_bg_bot_evaluation_use = 0x7f08116d;
    public static final int ysf_bg_bot_product_detail_dialog = 0x7f08116e;
    public static final int ysf_bg_product_tag_item = 0x7f08116f;
    public static final int ysf_btn_blue_bg_selector = 0x7f081170;
    public static final int ysf_btn_circle_back = 0x7f081171;
    public static final int ysf_btn_robot_bg_selector = 0x7f081172;
    public static final int ysf_btn_unenable_back = 0x7f081173;
    public static final int ysf_btn_white_blue_bg_selector = 0x7f081174;
    public static final int ysf_btn_white_round_bg = 0x7f081175;
    public static final int ysf_btn_white_round_top_bg = 0x7f081176;
    public static final int ysf_card_message_flow_item_circle = 0x7f081177;
    public static final int ysf_checkbox_square_selector = 0x7f081178;
    public static final int ysf_circle_shape_bg = 0x7f081179;
    public static final int ysf_def_avatar_staff = 0x7f08117a;
    public static final int ysf_def_avatar_user = 0x7f08117b;
    public static final int ysf_default_shop_logo_dark = 0x7f08117c;
    public static final int ysf_default_shop_logo_dark1 = 0x7f08117d;
    public static final int ysf_default_shop_logo_light = 0x7f08117e;
    public static final int ysf_dialog_bg = 0x7f08117f;
    public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f081180;
    public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f081181;
    public static final int ysf_dialog_item_bottom_selector = 0x7f081182;
    public static final int ysf_dialog_item_middle_selector = 0x7f081183;
    public static final int ysf_dialog_item_single_selector = 0x7f081184;
    public static final int ysf_dialog_item_top_selector = 0x7f081185;
    public static final int ysf_emoji_ck_bg = 0x7f081186;
    public static final int ysf_emoji_del = 0x7f081187;
    public static final int ysf_emoji_icon = 0x7f081188;
    public static final int ysf_emoji_icon_inactive = 0x7f081189;
    public static final int ysf_emoji_item_selector = 0x7f08118a;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f08118b;
    public static final int ysf_evaluation_button_bg = 0x7f08118c;
    public static final int ysf_evaluation_common = 0x7f08118d;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f08118e;
    public static final int ysf_evaluation_dialog_header = 0x7f08118f;
    public static final int ysf_evaluation_dialog_select_text_bg = 0x7f081190;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f081191;
    public static final int ysf_evaluation_dissatisfied = 0x7f081192;
    public static final int ysf_evaluation_hand_down_select = 0x7f081193;
    public static final int ysf_evaluation_hand_down_unselect = 0x7f081194;
    public static final int ysf_evaluation_hand_up_select = 0x7f081195;
    public static final int ysf_evaluation_hand_up_unselect = 0x7f081196;
    public static final int ysf_evaluation_remark_border = 0x7f081197;
    public static final int ysf_evaluation_robot_tag_bg_selector = 0x7f081198;
    public static final int ysf_evaluation_satisfied = 0x7f081199;
    /**
     * The star drawables come in dark, dark1 and light variants. For example, complete_dark is
     * 0x7f08119a, complete_dark1 is 0x7f08119b and complete_light is 0x7f08119c.
     */
    public static final int ysf_evaluation_star_complete_dark = 0x7f08119a;
    public static final int ysf_evaluation_star_complete_dark1 = 0x7f08119b;
    public static final int ysf_evaluation_star_complete_light = 0x7f08119c;
    public static final int ysf_evaluation_star_disabled_dark = 0x7f08119d;
    public static final int ysf_evaluation_star_disabled_light = 0x7f08119e;
    public static final int ysf_evaluation_star_enabled_dark = 0x7f08119f;
    public static final int ysf_evaluation_star_enabled_dark1 = 0x7f0811a0;
    public static final int ysf_evaluation_star_enabled_light = 0x7f0811a1;
    public static final int ysf_evaluation_star_level_list_dark = 0x7f0811a2;
    public static final int ysf_evaluation_star_level_list_light = 0x7f0811a3;
    public static final int ysf_evaluation_star_select = 0x7f0811a4;
    public static final int ysf_evaluation_star_unselect = 0x7f0811a5;
    public static final int ysf_evaluation_tag_bg_selector = 0x7f0811a6;
    public static final int ysf_evaluation_very_dissatisfied = 0x7f0811a7;
    public static final int ysf_evaluation_very_satisfied = 0x7f0811a8;
    public static final int ysf_evaluator_back_solve = 0x7f0811a9;
    public static final int ysf_evaluator_btn_first_bg = 0x7f0811aa;
    public static final int ysf_file_back_bg = 0x7f0811ab;
    public static final int ysf_file_btn_bg = 0x7f0811ac;
    public static final int ysf_file_download_progress_bar = 0x7f0811ad;
    public static final int ysf_file_emptyimg = 0x7f0811ae;
    public static final int ysf_file_folder_style_new = 0x7f0811af;
    public static final int ysf_file_folder_style_yellow = 0x7f0811b0;
    public static final int ysf_file_style_blue = 0x7f0811b1;
    public static final int ysf_file_up = 0x7f0811b2;
    public static final int ysf_grey_button_shape = 0x7f0811b3;
    public static final int ysf_holder_event_btn_bg = 0x7f0811b4;
    public static final int ysf_holder_video_shadow = 0x7f0811b5;
    public static final int ysf_horizontal_refresh = 0x7f0811b6;
    public static final int ysf_human_service_dark1 = 0x7f0811b7;
    public static final int ysf_human_service_light = 0x7f0811b8;
    public static final int ysf_ic_action_album = 0x7f0811b9;
    public static final int ysf_ic_action_camera = 0x7f0811ba;
    public static final int ysf_ic_action_evaluation = 0x7f0811bb;
    public static final int ysf_ic_action_item_border = 0x7f0811bc;
    public static final int ysf_ic_action_pick_file = 0x7f0811bd;
    public static final int ysf_ic_action_query_product = 0x7f0811be;
    public static final int ysf_ic_action_quit = 0x7f0811bf;
    public static final int ysf_ic_action_select_video = 0x7f0811c0;
    public static final int ysf_ic_action_take_video = 0x7f0811c1;
    public static final int ysf_ic_add_white = 0x7f0811c2;
    public static final int ysf_ic_annex_icon = 0x7f0811c3;
    public static final int ysf_ic_announcement_icon = 0x7f0811c4;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f0811c5;
    public static final int ysf_ic_arrow_right = 0x7f0811c6;
    public static final int ysf_ic_audio_close = 0x7f0811c7;
    public static final int ysf_ic_audio_open = 0x7f0811c8;
    public static final int ysf_ic_bot_address = 0x7f0811c9;
    public static final int ysf_ic_bot_logistic = 0x7f0811ca;
    public static final int ysf_ic_bot_logistic_selector = 0x7f0811cb;
    public static final int ysf_ic_bot_order = 0x7f0811cc;
    public static final int ysf_ic_bot_shop = 0x7f0811cd;
    public static final int ysf_ic_bot_status = 0x7f0811ce;
    public static final int ysf_ic_bot_status_fail = 0x7f0811cf;
    public static final int ysf_ic_bot_status_success = 0x7f0811d0;
    public static final int ysf_ic_cameras_select = 0x7f0811d1;
    public static final int ysf_ic_change = 0x7f0811d2;
    public static final int ysf_ic_check_white_18dp = 0x7f0811d3;
    public static final int ysf_ic_checkbox_checkmark = 0x7f0811d4;
    public static final int ysf_ic_checkbox_square_checked = 0x7f0811d5;
    public static final int ysf_ic_checkbox_square_unchecked = 0x7f0811d6;
    public static final int ysf_ic_close_orange_icon = 0x7f0811d7;
    public static final int ysf_ic_copy_query_product = 0x7f0811d8;
    public static final int ysf_ic_default_video_img = 0x7f0811d9;
    public static final int ysf_ic_delete = 0x7f0811da;
    public static final int ysf_ic_delete_edit = 0x7f0811db;
    public static final int ysf_ic_delete_red = 0x7f0811dc;
    public static final int ysf_ic_delete_right_icon = 0x7f0811dd;
    public static final int ysf_ic_dialog_close = 0x7f0811de;
    public static final int ysf_ic_empty = 0x7f0811df;
    public static final int ysf_ic_evaluator_down_hand_select = 0x7f0811e0;
    public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f0811e1;
    public static final int ysf_ic_evaluator_star_select = 0x7f0811e2;
    public static final int ysf_ic_evaluator_star_unselect = 0x7f0811e3;
    public static final int ysf_ic_evaluator_up_hand_select = 0x7f0811e4;
    public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f0811e5;
    public static final int ysf_ic_failed = 0x7f0811e6;
    public static final int ysf_ic_file_download_stop = 0x7f0811e7;
    public static final int ysf_ic_gif = 0x7f0811e8;
    public static final int ysf_ic_img_msg_back = 0x7f0811e9;
    public static final int ysf_ic_input_bottom_add = 0x7f0811ea;
    public static final int ysf_ic_input_bottom_img_and_video = 0x7f0811eb;
    public static final int ysf_ic_input_emoji_back = 0x7f0811ec;
    public static final int ysf_ic_input_keyboard_back = 0x7f0811ed;
    public static final int ysf_ic_input_voice_back = 0x7f0811ee;
    public static final int ysf_ic_leave_message_arrow = 0x7f0811ef;
    public static final int ysf_ic_leave_msg_success = 0x7f0811f0;
    public static final int ysf_ic_menu_close_dark = 0x7f0811f1;
    public static final int ysf_ic_menu_close_dark1 = 0x7f0811f2;
    public static final int ysf_ic_menu_close_dark_disabled = 0x7f0811f3;
    public static final int ysf_ic_menu_close_dark_selector = 0x7f0811f4;
    public static final int ysf_ic_menu_close_light = 0x7f0811f5;
    public static final int ysf_ic_menu_close_light_disabled = 0x7f0811f6;
    public static final int ysf_ic_menu_close_light_selector = 0x7f0811f7;
    public static final int ysf_ic_menu_more_dark = 0x7f0811f8;
    public static final int ysf_ic_menu_more_light = 0x7f0811f9;
    public static final int ysf_ic_network_error = 0x7f0811fa;
    public static final int ysf_ic_photo_camera_white_24dp = 0x7f0811fb;
    public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f0811fc;
    public static final int ysf_ic_popup_video_back = 0x7f0811fd;
    public static final int ysf_ic_preview_radio_off = 0x7f0811fe;
    public static final int ysf_ic_preview_radio_on = 0x7f0811ff;
    public static final int ysf_ic_progress_grey = 0x7f081200;
    public static final int ysf_ic_progress_white = 0x7f081201;
    public static final int ysf_ic_robot_arrow_right = 0x7f081202;
    public static final int ysf_ic_robot_check_parent_back = 0x7f081203;
    public static final int ysf_ic_robot_query_product_empty = 0x7f081204;
    /**
     * The robot quick-entry icons take 0x7f081205 to 0x7f081218, which is twenty consecutive
     * values from balance to tool. Names such as exange and infrom must be referenced as written.
     */
    public static final int ysf_ic_robot_quick_entry_balance = 0x7f081205;
    public static final int ysf_ic_robot_quick_entry_bill = 0x7f081206;
    public static final int ysf_ic_robot_quick_entry_content = 0x7f081207;
    public static final int ysf_ic_robot_quick_entry_exange = 0x7f081208;
    public static final int ysf_ic_robot_quick_entry_fence = 0x7f081209;
    public static final int ysf_ic_robot_quick_entry_figure = 0x7f08120a;
    public static final int ysf_ic_robot_quick_entry_fire = 0x7f08120b;
    public static final int ysf_ic_robot_quick_entry_gift = 0x7f08120c;
    public static final int ysf_ic_robot_quick_entry_infrom = 0x7f08120d;
    public static final int ysf_ic_robot_quick_entry_location = 0x7f08120e;
    public static final int ysf_ic_robot_quick_entry_member = 0x7f08120f;
    public static final int ysf_ic_robot_quick_entry_message = 0x7f081210;
    public static final int ysf_ic_robot_quick_entry_price = 0x7f081211;
    public static final int ysf_ic_robot_quick_entry_recommend = 0x7f081212;
    public static final int ysf_ic_robot_quick_entry_return = 0x7f081213;
    public static final int ysf_ic_robot_quick_entry_search = 0x7f081214;
    public static final int ysf_ic_robot_quick_entry_setting = 0x7f081215;
    public static final int ysf_ic_robot_quick_entry_tier = 0x7f081216;
    public static final int ysf_ic_robot_quick_entry_time = 0x7f081217;
    public static final int ysf_ic_robot_quick_entry_tool = 0x7f081218;
    public static final int ysf_ic_robot_useful = 0x7f081219;
    public static final int ysf_ic_robot_useful_selected = 0x7f08121a;
    public static final int ysf_ic_robot_useful_selector = 0x7f08121b;
    public static final int ysf_ic_robot_useless = 0x7f08121c;
    public static final int ysf_ic_robot_useless_selected = 0x7f08121d;
    public static final int ysf_ic_robot_useless_selector = 0x7f08121e;
    public static final int ysf_ic_search_icon = 0x7f08121f;
    public static final int ysf_ic_selected = 0x7f081220;
    public static final int ysf_ic_supplement = 0x7f081221;
    public static final int ysf_ic_supplement_en = 0x7f081222;
    public static final int ysf_ic_tigger_btn_transparent = 0x7f081223;
    public static final int ysf_ic_urge_back = 0x7f081224;
    public static final int ysf_ic_urge_back_en = 0x7f081225;
    public static final int ysf_ic_video_pause_btn_back = 0x7f081226;
    public static final int ysf_ic_video_record_back = 0x7f081227;
    public static final int ysf_ic_video_record_send = 0x7f081228;
    public static final int ysf_ic_video_record_start = 0x7f081229;
    public static final int ysf_ic_video_record_stop = 0x7f08122a;
    public static final int ysf_ic_video_start_back = 0x7f08122b;
    public static final int ysf_ic_video_start_btn_back = 0x7f08122c;
    public static final int ysf_ic_watch_video_finish_back = 0x7f08122d;
    public static final int ysf_ic_work_sheet_append = 0x7f08122e;
    public static final int ysf_ic_work_sheet_detail_fold = 0x7f08122f;
    public static final int ysf_ic_work_sheet_detail_unfold = 0x7f081230;
    public static final int ysf_icon_download_pause = 0x7f081231;
    public static final int ysf_icon_download_resume = 0x7f081232;
    public static final int ysf_image_placeholder_fail = 0x7f081233;
    public static final int ysf_image_placeholder_grey = 0x7f081234;
    /**
     * 0x7f081235 is 2131235381, the highest value in this class.
     */
    public static final int ysf_image_placeholder_loading = 0x7f081235;

    static {
        // These assignments run once during class initialization, in source order, and give each
        // blank final its only value. Another assignment to one of these fields, here or
        // elsewhere, would not compile because they are final.
        icon_level_low = 0x7f080bfd;
        icon_level_bg_low = 0x7f080bfa;
        icon_level_middle = 0x7f080bfe;
        icon_level_bg_middle = 0x7f080bfb;
        // Within the static block, the icon_level values are set in the order low, bg_low, middle,
        // bg_middle, height, bg_height, bg_height_light. Their values are not in that order,
        // because the values do not follow declaration order.
        icon_level_height = 0x7f080bfc;
        icon_level_bg_height = 0x7f080bf8;
        icon_level_bg_height_light = 0x7f080bf9;
        // The four wealth-level assignments from here take 0x7f080c57 to 0x7f080c5a in order:
        // height, height_light, low, middle.
        icon_wealth_level_height = 0x7f080c57;
        icon_wealth_level_height_light = 0x7f080c58;
        icon_wealth_level_low = 0x7f080c59;
        icon_wealth_level_middle = 0x7f080c5a;
        // The icon_user assignments from here place their IDs among the decimal icon_user
        // literals. The values are 0x7f080c49 (2131233865) for no_auth, 0x7f080c47 (2131233863)
        // for more, 0x7f080c43 (2131233859) for back and 0x7f080c45 (2131233861) for edit.
        icon_user_no_auth = 0x7f080c49;
        icon_user_more = 0x7f080c47;
        icon_user_back = 0x7f080c43;
        icon_user_edit = 0x7f080c45;
    }
}
