/*
 * Maps string resource names to int ids, so code can refer to a text entry through a field instead
 * of a literal. The class has no methods and no instance state; every member is a public static
 * final int shared by all callers. Most fields have a literal initializer, which makes them
 * constant variables: javac copies the number into each caller's bytecode, so a caller compiled
 * against one value keeps it until it is recompiled. Fields without an initializer are not
 * inlined, and callers read them from this class after its static initialization has run.
 */
package com.priratra.her.user;

public final class R$string {
    // String resource identifiers. Constants declared here without an initializer
    // are assigned elsewhere in this class.
	public static final int i_also_want_to_send =2131887768;
	public static final int i_got_it =2131887769;
	public static final int icon_content_description =2131887771;
	public static final int id_card_number =2131887772;
	public static final int id_notnull =2131887773;
	public static final int idcard_input_digits =2131887774;
	public static final int ijkplayer_dummy =2131887776;
	public static final int image_file_does_not_exist =2131887778;
	public static final int image_sel_tips =2131887779;
	public static final int immediate_payment =2131887780;
	/**
	 * in_call has no initializer, so it is not a constant expression. It cannot be a case label in
	 * a switch, and each read fetches the field from this class instead of an inlined number. This
	 * line does not fix its value; the static block at the end sets it, between immediate_payment
	 * (2131887780) and in_voice (2131887783).
	 */
	public static final int in_call;
	public static final int in_voice =2131887783;
	public static final int income =2131887784;
	/**
	 * The index_ fields run from 2131887785 to 2131887802 and skip 2131887791 and 2131887797.
	 * Index_city_selector at 2131887787 is therefore not index_city plus a fixed offset that holds
	 * across the group.
	 */
	public static final int index_beckon_signal =2131887785;
	public static final int index_city =2131887786;
	public static final int index_city_selector =2131887787;
	public static final int index_fictiou_lover =2131887788;
	public static final int index_gold =2131887789;
	public static final int index_is_vip =2131887790;
	public static final int index_perfect_text =2131887792;
	public static final int index_random_arrangement =2131887793;
	public static final int index_screen =2131887794;
	public static final int index_see_city =2131887795;
	public static final int index_sele_type =2131887796;
	public static final int index_shut =2131887798;
	public static final int index_start =2131887799;
	public static final int index_start_match =2131887800;
	public static final int index_sweet_about =2131887801;
	public static final int index_weep_cp =2131887802;
	public static final int indonesia =2131887803;
	public static final int input_id =2131887806;
	public static final int input_report_content =2131887812;
	public static final int install_now =2131887815;
	public static final int integral_balance =2131887816;
	/**
	 * integral_balance_count, integral_detail and integral_price have no initializer and are
	 * interleaved with initialized neighbours. Only the initialized ones, such as
	 * integral_conversion at 2131887818 or integral_edit at 2131887820, can be case labels.
	 */
	public static final int integral_balance_count;
	public static final int integral_conversion =2131887818;
	public static final int integral_detail;
	public static final int integral_edit =2131887820;
	public static final int integral_price;
	public static final int integral_take_out_balance =2131887822;
	public static final int integral_text =2131887823;
	public static final int integral_titile_text =2131887824;
	public static final int interview_change =2131887825;
	public static final int interview_close =2131887826;
	public static final int interview_desc =2131887827;
	public static final int interview_use =2131887828;
	/**
	 * The intimacy ids are 2131887829, 2131887831, 2131887832 and 2131887834. Their spacing is
	 * uneven, so a neighbouring name says nothing about how far apart two ids are.
	 */
	public static final int intimacy =2131887829;
	public static final int intimacy_bubble =2131887831;
	public static final int intimacy_count_add_2 =2131887832;
	public static final int intimacy_value =2131887834;
	public static final int intro_time =2131887838;
	public static final int invita_voice_call =2131887839;
	public static final int invitation_code_tip =2131887840;
	public static final int invite_add_intro =2131887842;
	public static final int invite_coins =2131887844;
	public static final int invite_complete_hobby =2131887845;
	public static final int invite_complete_info =2131887846;
	public static final int invite_join_family =2131887849;
	public static final int invite_join_group =2131887850;
	public static final int invite_join_my_family =2131887851;
	public static final int invite_publish =2131887853;
	public static final int invite_real_identify =2131887854;
	public static final int invite_upload =2131887855;
	public static final int invite_video_call =2131887856;
	public static final int invite_voice_call =2131887857;
	public static final int invite_voice_identify =2131887858;
	/**
	 * is_newest_version, item_emotional_state, job, job_title and knowed are declared without a
	 * value and are read at run time, unlike every literal-valued field around them.
	 */
	public static final int is_newest_version;
	public static final int is_show_location_text =2131887860;
	public static final int item_emotional_state;
	public static final int item_view_role_description =2131887862;
	public static final int jet_mask =2131887863;
	public static final int jifen =2131887864;
	public static final int job;
	public static final int job_title;
	public static final int join_chat_room =2131887867;
	public static final int join_family =2131887868;
	public static final int join_family_tips =2131887869;
	public static final int join_family_tips_end =2131887870;
	public static final int joined_family =2131887874;
	public static final int just =2131887875;
	public static final int knowed;
	/**
	 * The ksad_ fields form one unbroken run. The forty names cover forty consecutive ids, from
	 * 2131887879 for ksad_ad_default_username_normal to 2131887918 for ksad_watch_continue, and
	 * each number is used once.
	 */
	public static final int ksad_ad_default_username_normal =2131887879;
	public static final int ksad_card_tips_interested =2131887880;
	public static final int ksad_card_tips_pre =2131887881;
	public static final int ksad_click_immediate =2131887882;
	public static final int ksad_data_error_toast =2131887883;
	/**
	 * Here the listing order and the numbers disagree. In strict alphabetical order "deep" sorts
	 * before "default" because 'e' precedes 'f'. So ksad_deep_link_dialog_content on the next line
	 * gets 2131887884 and this field gets 2131887885, even though this field is listed first.
	 * Moving either line would change nothing, because each value is bound by name and not by
	 * position.
	 */
	public static final int ksad_default_no_more_tip_or_toast_txt =2131887885;
	public static final int ksad_deep_link_dialog_content =2131887884;
	public static final int ksad_download_kwai_waiting =2131887886;
	public static final int ksad_half_page_loading_error_tip =2131887887;
	public static final int ksad_install_tips =2131887888;
	public static final int ksad_launch_tips =2131887889;
	public static final int ksad_leave_persist =2131887890;
	public static final int ksad_left_slide_to_next =2131887891;
	public static final int ksad_live_end =2131887892;
	public static final int ksad_network_error_toast =2131887893;
	public static final int ksad_no_title_common_dialog_negativebtn_title =2131887894;
	public static final int ksad_no_title_common_dialog_positivebtn_title =2131887895;
	public static final int ksad_page_load_no_more_tip =2131887896;
	public static final int ksad_page_loading_data_error_sub_title =2131887897;
	public static final int ksad_page_loading_data_error_title =2131887898;
	public static final int ksad_page_loading_error_retry =2131887899;
	public static final int ksad_page_loading_network_error_sub_title =2131887900;
	public static final int ksad_page_loading_network_error_title =2131887901;
	public static final int ksad_request_install_content =2131887902;
	public static final int ksad_request_install_nagative =2131887903;
	public static final int ksad_request_install_positive =2131887904;
	public static final int ksad_request_install_title =2131887905;
	public static final int ksad_reward_playable_load_error_toast =2131887906;
	public static final int ksad_reward_success_tip =2131887907;
	public static final int ksad_right_slide_to_return =2131887908;
	public static final int ksad_see_detail =2131887909;
	public static final int ksad_skip_text =2131887910;
	public static final int ksad_splash_preload_tips_text =2131887911;
	public static final int ksad_splash_rotate_combo_rotate_text =2131887912;
	public static final int ksad_splash_shake_combo_action_text =2131887913;
	public static final int ksad_splash_shake_combo_sub_text =2131887914;
	public static final int ksad_splash_slide_combo_guide_text =2131887915;
	public static final int ksad_splash_slide_combo_sub_text =2131887916;
	public static final int ksad_splash_slide_guide_text =2131887917;
	public static final int ksad_watch_continue =2131887918;
	/**
	 * kuaishuyinqi takes 2131887919, one past the last ksad_ id, and label takes 2131887920. There
	 * is no gap at the edge of the ksad_ block.
	 */
	public static final int kuaishuyinqi =2131887919;
	public static final int label =2131887920;
	/**
	 * label_auth through label_sports, and lack_guard and lady after them, all lack an
	 * initializer. In this stretch only label above and large_recharge_service below are
	 * compile-time constants.
	 */
	public static final int label_auth;
	public static final int label_book;
	public static final int label_food;
	public static final int label_foot_print;
	public static final int label_is_exists;
	public static final int label_movie;
	public static final int label_music;
	public static final int label_myself;
	public static final int label_sports;
	public static final int lack_guard;
	public static final int lady;
	/**
	 * large_recharge_service is 2131887932, twelve past label at 2131887920. The numbers
	 * 2131887921 to 2131887931 appear on no literal in this class; the static block at the end
	 * gives them to the eleven uninitialized fields declared between these two lines.
	 */
	public static final int large_recharge_service =2131887932;
	/**
	 * The lengsediao_ suffixes run 1, 11, 2, 3, 4, 7, 8, yet the ids are consecutive from
	 * 2131887934 to 2131887940. The order is the text sort, in which "11" comes before "2", so a
	 * suffix is not an offset. For example, lengsediao_7 is 2131887939, not 2131887934 plus six.
	 */
	public static final int lengsediao_1 =2131887934;
	public static final int lengsediao_11 =2131887935;
	public static final int lengsediao_2 =2131887936;
	public static final int lengsediao_3 =2131887937;
	public static final int lengsediao_4 =2131887938;
	public static final int lengsediao_7 =2131887939;
	public static final int lengsediao_8 =2131887940;
	public static final int letsgopay =2131887941;
	public static final int level =2131887942;
	/**
	 * level_does_not, live_close and several names below have no initializer. They can be passed
	 * around like any other id but cannot appear in a switch case.
	 */
	public static final int level_does_not;
	public static final int like =2131887945;
	public static final int like_num_text =2131887946;
	public static final int list_first =2131887947;
	/**
	 * After list_first at 2131887947, the next literal is live_in_loading at 2131887981, a jump of
	 * 34 with only live_close declared between them. The ids are not dense, so the highest id
	 * minus the lowest gives no count of fields.
	 */
	public static final int live_close;
	public static final int live_in_loading =2131887981;
	public static final int live_in_loading_failed =2131887982;
	/**
	 * live_photo__delete_all has a double underscore, and live_photo_btn_delete_ has a trailing
	 * one. Callers must spell them exactly. The double underscore is why this field sorts, and is
	 * numbered, before live_photo_back_not_save, since '_' orders before every lowercase letter.
	 */
	public static final int live_photo__delete_all =2131887991;
	public static final int live_photo_back_not_save =2131887992;
	public static final int live_photo_btn_cancel =2131887993;
	public static final int live_photo_btn_delete =2131887994;
	public static final int live_photo_btn_delete_ =2131887995;
	public static final int live_photo_delete_effect =2131887996;
	public static final int live_photo_empty_list_tip =2131887997;
	public static final int live_photo_save_succeed =2131887998;
	/**
	 * The three live_video_match_ fields, living_info and location are read from this class at run
	 * time. living_situation, at 2131888028, is the only literal in the stretch between them.
	 */
	public static final int live_video_match_no_privileges;
	public static final int live_video_match_privilege_desc;
	public static final int live_video_match_view_privilege;
	public static final int living_info;
	public static final int living_situation =2131888028;
	public static final int location;
	public static final int location_permission_refuse =2131888030;
	public static final int location_permission_tips =2131888031;
	public static final int location_system_setting =2131888032;
	public static final int location_tip =2131888033;
	public static final int login_by_wechat =2131888037;
	public static final int long_click_record =2131888053;
	public static final int long_click_video =2131888054;
	public static final int long_legs =2131888055;
	public static final int long_press_recording =2131888056;
	public static final int long_touch_record =2131888057;
	public static final int look_privilege =2131888058;
	public static final int look_video =2131888059;
	public static final int luhantongkuan_ztt_fu =2131888060;
	public static final int make_money_red_book;
	/**
	 * make_up at 2131888063 begins the longest contiguous run here. It ends with makeup_shadow_one
	 * at 2131888147: eighty-five names over eighty-five consecutive numbers, each used once.
	 */
	public static final int make_up =2131888063;
	public static final int makeup =2131888064;
	public static final int makeup_blusher_apple =2131888065;
	public static final int makeup_blusher_eye_corner =2131888066;
	public static final int makeup_blusher_fan =2131888067;
	public static final int makeup_blusher_slight_drunk =2131888068;
	public static final int makeup_boyfriend =2131888069;
	public static final int makeup_clear =2131888070;
	public static final int makeup_combination_chaoa =2131888071;
	public static final int makeup_combination_chaomo =2131888072;
	public static final int makeup_combination_charming =2131888073;
	public static final int makeup_combination_chuju =2131888074;
	public static final int makeup_combination_chuqiu =2131888075;
	public static final int makeup_combination_diadiatu =2131888076;
	public static final int makeup_combination_dongling =2131888077;
	public static final int makeup_combination_dousha =2131888078;
	public static final int makeup_combination_gangfeng =2131888079;
	public static final int makeup_combination_guofeng =2131888080;
	public static final int makeup_combination_hongfeng =2131888081;
	public static final int makeup_combination_hunxie =2131888082;
	public static final int makeup_combination_jianling =2131888083;
	public static final int makeup_combination_naicha =2131888084;
	public static final int makeup_combination_neighbor =2131888085;
	public static final int makeup_combination_nuandong =2131888086;
	public static final int makeup_combination_occident =2131888087;
	public static final int makeup_combination_qianzhihe =2131888088;
	public static final int makeup_combination_renyu =2131888089;
	public static final int makeup_combination_rose =2131888090;
	public static final int makeup_combination_sexy =2131888091;
	public static final int makeup_combination_shaonv =2131888092;
	public static final int makeup_combination_sweet =2131888093;
	public static final int makeup_combination_yanshimao =2131888094;
	public static final int makeup_combination_ziyun =2131888095;
	public static final int makeup_customize =2131888096;
	public static final int makeup_eye_linear_cat =2131888097;
	public static final int makeup_eye_linear_circular =2131888098;
	public static final int makeup_eye_linear_drooping =2131888099;
	public static final int makeup_eye_linear_long =2131888100;
	public static final int makeup_eye_linear_pull_close =2131888101;
	public static final int makeup_eye_linear_pull_open =2131888102;
	public static final int makeup_eye_shadow_double1 =2131888103;
	public static final int makeup_eye_shadow_double2 =2131888104;
	public static final int makeup_eye_shadow_double3 =2131888105;
	public static final int makeup_eye_shadow_single =2131888106;
	public static final int makeup_eye_shadow_triple1 =2131888107;
	public static final int makeup_eye_shadow_triple2 =2131888108;
	public static final int makeup_eyebrow_classical =2131888109;
	public static final int makeup_eyebrow_standard =2131888110;
	public static final int makeup_eyebrow_wild =2131888111;
	public static final int makeup_eyebrow_willow =2131888112;
	public static final int makeup_eyelash_exaggerate1 =2131888113;
	public static final int makeup_eyelash_exaggerate2 =2131888114;
	public static final int makeup_eyelash_natural1 =2131888115;
	public static final int makeup_eyelash_natural2 =2131888116;
	public static final int makeup_eyelash_thick1 =2131888117;
	public static final int makeup_eyelash_thick2 =2131888118;
	public static final int makeup_grapefruit =2131888119;
	public static final int makeup_highlight_one =2131888120;
	public static final int makeup_highlight_two =2131888121;
	public static final int makeup_lip_bitelip =2131888122;
	public static final int makeup_lip_fog =2131888123;
	public static final int makeup_lip_moist1 =2131888124;
	public static final int makeup_lip_moist2 =2131888125;
	public static final int makeup_lip_pearl =2131888126;
	public static final int makeup_peach_blossom =2131888127;
	/**
	 * makeup_pupil_1 to makeup_pupil_8 take 2131888128 to 2131888135. With single-digit suffixes
	 * the text sort matches numeric order, unlike lengsediao_ above, where "11" breaks it.
	 */
	public static final int makeup_pupil_1 =2131888128;
	public static final int makeup_pupil_2 =2131888129;
	public static final int makeup_pupil_3 =2131888130;
	public static final int makeup_pupil_4 =2131888131;
	public static final int makeup_pupil_5 =2131888132;
	public static final int makeup_pupil_6 =2131888133;
	public static final int makeup_pupil_7 =2131888134;
	public static final int makeup_pupil_8 =2131888135;
	/**
	 * The makeup_radio_ entries sort by the word after the prefix, from blusher to shadow, and
	 * take 2131888136 to 2131888146 with one id each. makeup_radio_contact_lens sits second only
	 * because "contact" sorts after "blusher".
	 */
	public static final int makeup_radio_blusher =2131888136;
	public static final int makeup_radio_contact_lens =2131888137;
	public static final int makeup_radio_eye_liner =2131888138;
	public static final int makeup_radio_eye_shadow =2131888139;
	public static final int makeup_radio_eyebrow =2131888140;
	public static final int makeup_radio_eyelash =2131888141;
	public static final int makeup_radio_foundation =2131888142;
	public static final int makeup_radio_highlight =2131888143;
	public static final int makeup_radio_lipstick =2131888144;
	public static final int makeup_radio_remove =2131888145;
	public static final int makeup_radio_shadow =2131888146;
	public static final int makeup_shadow_one =2131888147;
	/**
	 * man has no initializer, while manager right after it is 2131888150. Being adjacent in the
	 * listing ties neither value to the other.
	 */
	public static final int man;
	public static final int manager =2131888150;
	public static final int matching_content =2131888159;
	public static final int matching_title =2131888160;
	public static final int matching_user =2131888161;
	/**
	 * The material_ fields are twenty names on twenty consecutive ids, 2131888162 to 2131888181.
	 * The names of the material_motion_easing_ entries describe nothing about the type: each is
	 * still only an int id for a string entry.
	 */
	public static final int material_clock_display_divider =2131888162;
	public static final int material_clock_toggle_content_description =2131888163;
	public static final int material_hour_selection =2131888164;
	public static final int material_hour_suffix =2131888165;
	public static final int material_minute_selection =2131888166;
	public static final int material_minute_suffix =2131888167;
	public static final int material_motion_easing_accelerated =2131888168;
	public static final int material_motion_easing_decelerated =2131888169;
	public static final int material_motion_easing_emphasized =2131888170;
	public static final int material_motion_easing_linear =2131888171;
	public static final int material_motion_easing_standard =2131888172;
	public static final int material_slider_range_end =2131888173;
	public static final int material_slider_range_start =2131888174;
	public static final int material_timepicker_am =2131888175;
	public static final int material_timepicker_clock_mode_description =2131888176;
	public static final int material_timepicker_hour =2131888177;
	public static final int material_timepicker_minute =2131888178;
	public static final int material_timepicker_pm =2131888179;
	public static final int material_timepicker_select_time =2131888180;
	public static final int material_timepicker_text_input_mode_description =2131888181;
	public static final int medal_of_honor =2131888184;
	/**
	 * meili_grade and message_price below are runtime-read fields among the literal message_ ids,
	 * which run from 2131888186 with gaps after 2131888197 and 2131888199.
	 */
	public static final int meili_grade;
	public static final int message_card_check_detail =2131888186;
	public static final int message_card_city =2131888187;
	public static final int message_card_distance =2131888188;
	public static final int message_card_image =2131888189;
	public static final int message_card_invite_image =2131888190;
	public static final int message_card_invite_upload_image =2131888191;
	public static final int message_card_invite_verify =2131888192;
	public static final int message_card_is_verify =2131888193;
	public static final int message_card_more_detail =2131888194;
	public static final int message_card_not_verify =2131888195;
	public static final int message_card_tag =2131888196;
	public static final int message_compatibility =2131888197;
	public static final int message_party_tick =2131888199;
	public static final int message_price;
	public static final int message_reply_reward =2131888201;
	public static final int message_reply_timer =2131888202;
	public static final int message_topic =2131888205;
	public static final int min_front =2131888209;
	/**
	 * Thirteen mine_ fields, from mine_adornment to mine_signed, have no initializer. A switch
	 * over mine_ ids can use mine_auth or mine_setting as cases, but not mine_sign_in or
	 * mine_signed.
	 */
	public static final int mine_adornment;
	public static final int mine_auth =2131888211;
	public static final int mine_cash_coupon;
	public static final int mine_chat_setting =2131888213;
	public static final int mine_check_in_gold;
	public static final int mine_curr_day_get =2131888215;
	public static final int mine_detail_medal =2131888216;
	public static final int mine_get_gold;
	public static final int mine_get_gold_answer;
	public static final int mine_get_point =2131888219;
	public static final int mine_group_ranking =2131888220;
	public static final int mine_hint_seal =2131888221;
	public static final int mine_invite_get_gold;
	public static final int mine_invite_get_yl =2131888223;
	public static final int mine_invite_make_money =2131888224;
	public static final int mine_medals =2131888225;
	public static final int mine_my_black =2131888226;
	public static final int mine_my_visitor =2131888227;
	public static final int mine_noble_power;
	public static final int mine_privacy_setting =2131888229;
	public static final int mine_punish_publicity;
	public static final int mine_rechage_gold =2131888231;
	public static final int mine_report_list =2131888232;
	public static final int mine_report_new_list =2131888233;
	public static final int mine_resigned =2131888234;
	public static final int mine_service;
	public static final int mine_setting =2131888236;
	public static final int mine_sign_calendar_title;
	public static final int mine_sign_day;
	public static final int mine_sign_in;
	public static final int mine_sign_success_btn =2131888240;
	public static final int mine_sign_success_hint =2131888241;
	public static final int mine_sign_success_title =2131888242;
	public static final int mine_signed;
	public static final int mine_the_day =2131888244;
	public static final int mine_today =2131888245;
	public static final int mine_tomorrow_get =2131888246;
	public static final int mine_violation =2131888247;
	public static final int mine_vip_center =2131888248;
	public static final int mine_vip_privilege =2131888249;
	public static final int mine_voice_party =2131888250;
	public static final int minute =2131888253;
	/**
	 * The mitao_ suffixes 1 to 8 map onto 2131888256 to 2131888263 in order. Here each id equals
	 * 2131888255 plus its suffix, but that follows only from the sort, not from any rule in the
	 * class.
	 */
	public static final int mitao_1 =2131888256;
	public static final int mitao_2 =2131888257;
	public static final int mitao_3 =2131888258;
	public static final int mitao_4 =2131888259;
	public static final int mitao_5 =2131888260;
	public static final int mitao_6 =2131888261;
	public static final int mitao_7 =2131888262;
	public static final int mitao_8 =2131888263;
	public static final int model_empty_tip =2131888264;
	public static final int modify =2131888265;
	public static final int modify_avatar =2131888266;
	/**
	 * modify_login_phone, modify_sex_tips, money_count, money_receive and monologue are
	 * uninitialized, so modify_success at 2131888269 is the only case-usable id among those
	 * nearby.
	 */
	public static final int modify_login_phone;
	public static final int modify_sex_tips;
	public static final int modify_success =2131888269;
	public static final int money_count;
	public static final int money_receive;
	public static final int monologue;
	public static final int month =2131888273;
	public static final int more =2131888274;
	public static final int more_about_you =2131888275;
	public static final int more_friends_chat =2131888276;
	public static final int more_hookup =2131888277;
	public static final int more_info =2131888278;
	public static final int more_user_info =2131888279;
	public static final int more_visitor;
	public static final int most_add_eight;
	public static final int motion =2131888282;
	/**
	 * The msepay_ ids run from 2131888283 to 2131888288 in name order, from msepay_app_name to
	 * msepay_wx_not_installed, with no gaps.
	 */
	public static final int msepay_app_name =2131888283;
	public static final int msepay_common_error =2131888284;
	public static final int msepay_ok =2131888285;
	public static final int msepay_user_cancel =2131888286;
	public static final int msepay_wait_moment =2131888287;
	public static final int msepay_wx_not_installed =2131888288;
	public static final int msg_be_forbidden =2131888289;
	public static final int msg_be_forbidden_cancel =2131888290;
	public static final int msg_be_forbidden_forever =2131888291;
	/**
	 * msg_cancel_blacklist and msg_cancel_blacklist_title are both read at run time. Code that
	 * compares an id against them needs an if chain rather than switch cases.
	 */
	public static final int msg_cancel_blacklist;
	public static final int msg_cancel_blacklist_title;
	public static final int msg_create_group =2131888294;
	public static final int msg_gift_give =2131888298;
	public static final int msg_group_ait_you =2131888299;
	public static final int msg_invte_send_gift =2131888300;
	public static final int msg_near_info =2131888301;
	public static final int msg_no_reply =2131888302;
	public static final int msg_report =2131888304;
	public static final int msg_revoke =2131888305;
	public static final int msg_tips_news_feed =2131888306;
	public static final int msg_tips_update =2131888307;
	public static final int msg_type_airdrop =2131888308;
	public static final int msg_type_answer =2131888309;
	public static final int msg_type_audio =2131888310;
	public static final int msg_type_car =2131888311;
	/**
	 * The _from and _to variants get adjacent ids: msg_type_chatup_from is 2131888312 and
	 * msg_type_chatup_to is 2131888313, and the clip_ pair follows at 2131888314 and 2131888315.
	 * The pairing comes only from the names sorting together, so each must still be chosen by
	 * name.
	 */
	public static final int msg_type_chatup_from =2131888312;
	public static final int msg_type_chatup_to =2131888313;
	public static final int msg_type_clip_from =2131888314;
	public static final int msg_type_clip_to =2131888315;
	public static final int msg_type_commond =2131888316;
	/**
	 * msg_type_custom, at 2131888317, is the highest value in the class. The class declares no
	 * constructor, so Java supplies a public default one, although nothing here needs an instance
	 * because every member is static.
	 */
	public static final int msg_type_custom =2131888317;

	static {
		in_call = 2131887781;
		integral_balance_count = 2131887817;
		integral_detail = 2131887819;
		integral_price = 2131887821;
		is_newest_version = 2131887859;
		item_emotional_state = 2131887861;
		job = 2131887865;
		job_title = 2131887866;
		knowed = 2131887878;
		label_auth = 2131887921;
		label_book = 2131887922;
		label_food = 2131887923;
		label_foot_print = 2131887924;
		label_is_exists = 2131887925;
		label_movie = 2131887926;
		label_music = 2131887927;
		label_myself = 2131887928;
		label_sports = 2131887929;
		lack_guard = 2131887930;
		lady = 2131887931;
		level_does_not = 2131887943;
		live_close = 2131887980;
		live_video_match_no_privileges = 2131888022;
		live_video_match_privilege_desc = 2131888023;
		live_video_match_view_privilege = 2131888026;
		living_info = 2131888027;
		location = 2131888029;
		make_money_red_book = 2131888062;
		man = 2131888149;
		meili_grade = 2131888185;
		message_price = 2131888200;
		mine_adornment = 2131888210;
		mine_cash_coupon = 2131888212;
		mine_check_in_gold = 2131888214;
		mine_get_gold = 2131888217;
		mine_get_gold_answer = 2131888218;
		mine_invite_get_gold = 2131888222;
		mine_noble_power = 2131888228;
		mine_punish_publicity = 2131888230;
		mine_service = 2131888235;
		mine_sign_calendar_title = 2131888237;
		mine_sign_day = 2131888238;
		mine_sign_in = 2131888239;
		mine_signed = 2131888243;
		modify_login_phone = 2131888267;
		modify_sex_tips = 2131888268;
		money_count = 2131888270;
		money_receive = 2131888271;
		monologue = 2131888272;
		more_visitor = 2131888280;
		most_add_eight = 2131888281;
		msg_cancel_blacklist = 2131888292;
		msg_cancel_blacklist_title = 2131888293;
	}
}
