/*
 * Maps the user module's string resource names to the int ids that Android resource lookups take,
 * so code names a text by a constant instead of a bare number. Most ids are compile-time constants
 * declared with initializers. A second group gets its values from the static initializer when the
 * class is first initialized. The class holds no text, nothing in it changes after initialization,
 * and no instance is ever created, so all access goes through the static fields.
 */
package com.priratra.her.user;

/**
 * Declared final and given only static members, so it is never subclassed. Callers read the fields
 * as R$string.name, and the class has no behaviour of its own.
 */
public final class R$string {

	/**
	 * Each field with a constant initializer is a constant variable. javac copies its value into
	 * every class that reads it, so reading accept_date never triggers this class's
	 * initialization. A changed value reaches a caller only once that caller is recompiled. These
	 * fields can also serve as case labels in a switch.
	 */
	public static final int accept_date=2131886111;
	public static final int account_and_security=2131886112;
	
	/**
	 * Ids are not dense: account_and_security is 2131886112 and achievement_privilege is
	 * 2131886115, so the two values between them belong to no field here. An id therefore cannot
	 * be turned into an array index by subtracting the first one.
	 */
	public static final int achievement_privilege=2131886115;
	
	public static final int album = 2131886220;
	public static final int album_rule = 2131886221;
	public static final int album_rule_detail = 2131886222;
	
	public static final int all_permission_tips=2131886234;
	
	public static final int annual_income=2131886245;
	
	public static final int app_name=2131886247;
	
	public static final int auditing=2131886301;
	public static final int auth_failed=2131886303;
	
	public static final int auth_ing=2131886306;

	public static final int being_greeted_voice=2131886406;
	
	public static final int birthday=2131886421;
	
	public static final int blacklist_time = 2131886424;
	
	public static final int btn_cancel=2131886434;

	public static final int btn_complete=2131886438;
	
	public static final int btn_confirm=2131886440;
	
	public static final int btn_return=2131886446;

	public static final int btn_save=2131886447;
	
	public static final int buy_guardian_text = 2131886458;
	
	public static final int buy_guradian_message = 2131886459;

	/**
	 * cancel (2131886484) and btn_cancel (2131886434) are separate ids, so they can resolve to
	 * different texts. Code that compares ids must use the one it was handed and cannot treat the
	 * two as interchangeable.
	 */
	public static final int cancel=2131886484;
	
	public static final int cancel_free_video_call=2131886490;
	
	public static final int cancel_hiding=2131886491;
	
	public static final int career_expectations=2131886499;
	
	public static final int case_number=2131886501;
	
	public static final int charm_level = 2131886512;
	
	public static final int charm_part=2131886513;
	
	public static final int chat_text=2131886531;
	public static final int chat_text_size_setting_title=2131886539; 

	/**
	 * The two labels take consecutive ids, 2131886545 and 2131886546, but each is its own
	 * constant, and nothing in this class derives one from the other.
	 */
	public static final int chat_user_more_black_user=2131886545;
	public static final int chat_user_more_black_user_cancel=2131886546;
	

	public static final int chat_user_more_cancel_follow=2131886549;
	public static final int chat_user_more_forbidden_words=2131886553;
	public static final int chat_user_more_forbidden_words_24=2131886554;
	public static final int chat_user_more_forbidden_words_permanent=2131886555;
	public static final int chat_user_more_report_user=2131886561;
	
	public static final int city_tips = 2131886575;
	
	public static final int click_view =2131886587;
	
	public static final int confirm_avatar=2131886648;
	
	public static final int constellations=2131886649;
	
	public static final int contact_us = 2131886651;
	
	public static final int content_cannot_empty = 2131886652;
	
	public static final int cooking_level = 2131886677;
	
	public static final int copy_success=2131886680;
	
	public static final int delete_photo_tips=2131886707;
	
	public static final int delete_photo_title=2131886708;
	
	public static final int detail_record=2131886721;
	
	public static final int dialog_btn_confirm_call = 2131886722;
	
	public static final int dialog_desc_free_video_call = 2131886730;
	
	public static final int dialog_first_recharge = 2131886734;
	
	public static final int dialog_go_verify = 2131886739;

	public static final int dialog_message_under_age = 2131886753;
	
	public static final int dialog_mobile_verify = 2131886755;
	public static final int dialog_msg_recharge_give_coin = 2131886761;
	public static final int dialog_real_name_verify = 2131886772;
	/**
	 * Values don't follow declaration order: dialog_tips_unlock_video_or_voice is 2131886786 yet
	 * sits before dialog_tips_add_blacklist at 2131886775. A field's position in this class says
	 * nothing about its id.
	 */
	public static final int dialog_tips_unlock_video_or_voice=2131886786;
	public static final int dialog_tips_add_blacklist = 2131886775;
	public static final int dialog_tips_mobile_verify_take_out = 2131886779;
	public static final int dialog_tips_real_name_verify_take_out = 2131886781;
	
	public static final int dialog_tips_real_verify_take_out = 2131886782;
	public static final int dialog_title_add_blacklist = 2131886789;
	public static final int dialog_title_free_video_call = 2131886794;
	
	public static final int dialog_title_under_age=2131886804;
	public static final int dialog_title_unlock_tips = 2131886805;
	public static final int discount_recharge = 2131886809;
	public static final int dont_drive = 2131886812;
	public static final int drag_here_to_delete = 2131886819;
	public static final int drinking = 2131886823;
	public static final int drive = 2131886824;
	public static final int edit = 2131886830;
	public static final int edit_gold = 2131886832;
	
	//edit info
	public static final int edit_info_add = 2131886843;
	public static final int edit_info_auth_failure=2131886847;
	public static final int edit_info_auth_pass_ing = 2131886849;
	public static final int edit_info_mobile_auth_pass=2131886867;
	
	public static final int edit_info_secrecy = 2131886877;
	public static final int edit_info_tag = 2131886879;
	public static final int edit_info_tag_message=2131886880;
	
	public static final int edit_info_unauth=2131886884;
	
	public static final int edit_photo_album = 2131886889;
	
	public static final int edu=2131886892;
	public static final int emotional_info = 2131886895;
	
	public static final int emotional_state_confirm_message=2131886896;
	
	public static final int empty_reload = 2131886906;
	public static final int end_time_ = 2131886908;
	
	public static final int error_audio_play = 2131886914;
	public static final int error_auth=2131886919;
	public static final int error_choose_punish_reason=2131886920;
	public static final int error_init_live_room=2131886936;
	public static final int error_invited=2131886939;
	
	public static final int error_live_room_busy_line = 2131886941;
	
	public static final int error_permission_audio = 2131886947;
	
	/**
	 * The error_permission_ ids run from 2131886947 to 2131886957 with gaps, and each is a
	 * standalone constant rather than an offset from another.
	 */
	public static final int error_permission_camera_recode_audio = 2131886950;
	public static final int error_permission_camera_two = 2131886951;
	public static final int error_permission_external_storage = 2131886952;
	public static final int error_permission_recode_audio=2131886956;
	public static final int error_permission_video = 2131886957;
	
	public static final int error_upload_avatar_no_face=2131886966;
	
	public static final int error_withdraw_rmb_real_auth=2131886970;
	
	public static final int exchange_gold = 2131886973;
	
	public static final int exchange_integral_element = 2131886974;
	public static final int exchange_integral_gold = 2131886975;
	
	public static final int exchange_money=2131886976;
	/**
	 * expire_date jumps to 2131887041 from exchange_money at 2131886976, a gap of 65 ids, and
	 * hiding later jumps from 2131887418 to 2131887724. Ids still ascend within these stretches,
	 * apart from the exception noted above.
	 */
	public static final int expire_date = 2131887041;
	
	public static final int follow=2131887090;
	
	public static final int four_sheets=2131887107;
	
	public static final int free=2131887113;

	public static final int friends_voice = 2131887130;
	public static final int friendship = 2131887131;
	public static final int gender = 2131887190;
	public static final int gold=2131887226;
	
	public static final int gold_card = 2131887232;
	public static final int gold_card_agreen_desc=2131887233;
	public static final int gold_coin_introduction = 2131887235;
	public static final int gold_coin_introduction_desc=2131887236;
	
	public static final int gold_count=2131887237;
	public static final int gold_details=2131887240;
	public static final int gold_no_receive = 2131887243;
	public static final int gold_receive = 2131887244;
	
	public static final int group_chat_call_set = 2131887288;
	
	public static final int heart_beat=2131887413;

	public static final int height = 2131887418;
	
	public static final int hiding = 2131887724;
	
	public static final int hint_entry_alipay_account=2131887730;
	public static final int hint_entry_card_no = 2131887731;
	public static final int hint_entry_real_name = 2131887732;
	public static final int hint_feedback=2131887733;
	public static final int hint_forbidden_reason=2131887734;
	
	public static final int hint_nickname=2131887740;
	
	public static final int hint_report=2131887744;
	
	public static final int hometown=2131887760;
	public static final int hometown_modify_success = 2131887761;
	public static final int in_call = 2131887781;
	
	public static final int integral_balance_count = 2131887817;

	public static final int integral_detail=2131887819;
	public static final int integral_price = 2131887821;
	
	public static final int is_newest_version=2131887859;
	
	
	public static final int item_emotional_state = 2131887861;

	/**
	 * The ysf_ ids are consecutive, 2131890317 to 2131890319, and yuan follows directly at
	 * 2131890320.
	 */
	public static final int ysf_work_sheet_view_all_attachments=2131890317;
	public static final int ysf_yes=2131890318;
	public static final int ysf_yesterday_str=2131890319;
	
	public static final int yuan=2131890320;
	public static final int yuan_symbol = 2131890321;
	
	public static final int zan=2131890322;
	
	/**
	 * zhiganhui_1 through zhiganhui_8 take the consecutive ids 2131890323 to 2131890330. So
	 * zhiganhui_1 + 3 equals zhiganhui_4 (2131890326), and since all are constant variables, that
	 * sum is itself a compile-time constant.
	 */
	public static final int zhiganhui_1=2131890323;
	public static final int zhiganhui_2=2131890324;
	public static final int zhiganhui_3=2131890325;
	public static final int zhiganhui_4=2131890326;
	public static final int zhiganhui_5=2131890327;
	public static final int zhiganhui_6=2131890328;
	public static final int zhiganhui_7=2131890329;
	public static final int zhiganhui_8=2131890330;
	
	/**
	 * ziran_1 starts at 2131890331, one past zhiganhui_8. The sixteen fields from zhiganhui_1 to
	 * ziran_8 form one unbroken run ending at 2131890338, the highest id in this class.
	 */
	public static final int ziran_1=2131890331;
	public static final int ziran_2=2131890332;
	public static final int ziran_3=2131890333;
	public static final int ziran_4=2131890334;
	public static final int ziran_5=2131890335;
	public static final int ziran_6=2131890336;
	public static final int ziran_7=2131890337;
	public static final int ziran_8=2131890338;
	public static final int job;
	public static final int job_title;
	public static final int knowed;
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
	public static final int level_does_not;
	public static final int live_close;
	public static final int live_video_match_no_privileges;
	public static final int live_video_match_privilege_desc;
	public static final int live_video_match_view_privilege;
	public static final int living_info;
	public static final int location;
	public static final int make_money_red_book;
	public static final int man;
	public static final int meili_grade;
	public static final int message_price;
	public static final int mine_adornment;
	public static final int mine_cash_coupon;
	public static final int mine_check_in_gold;
	public static final int mine_get_gold;
	public static final int mine_get_gold_answer;
	public static final int mine_invite_get_gold;
	public static final int mine_noble_power;
	public static final int mine_punish_publicity;
	public static final int mine_service;
	public static final int mine_sign_calendar_title;
	public static final int mine_sign_day;
	public static final int mine_sign_in;
	public static final int mine_signed;
	public static final int modify_login_phone;
	public static final int modify_sex_tips;
	public static final int money_count;
	public static final int money_receive;
	public static final int monologue;
	public static final int more_visitor;
	public static final int most_add_eight;
	public static final int msg_cancel_blacklist;
	public static final int msg_cancel_blacklist_title;
	public static final int my_charm_level;
	public static final int my_income;
	public static final int my_photo_album;
	public static final int my_rich_level;
	public static final int my_visitor;
	public static final int need_upload;
	public static final int next_level_difference;
	public static final int nickname;
	public static final int no_auth;
	public static final int no_medal;
	public static final int no_visitor;
	public static final int not_identify_photo;
	public static final int not_record;
	public static final int now_residence;
	public static final int nv_trends;
	public static final int ok_cancel_hiding;
	public static final int ok_hiding;
	public static final int old_tips;
	public static final int one_month_visitor;
	public static final int open_calendar_remind;
	public static final int open_free_video_call;
	public static final int other_gold_insufficient;
	public static final int out_of_date_;
	public static final int pay_cancel;
	public static final int pay_failure;
	public static final int pay_failure_hint;
	public static final int pay_network_error;
	public static final int pay_processing;
	public static final int pay_repeat_request;
	public static final int pay_success;
	public static final int pay_success_hint;
	public static final int permission_calendar_desc;
	public static final int permission_calendar_title;
	public static final int permission_camera_desc;
	public static final int permission_camera_title;
	public static final int permission_install_desc;
	public static final int permission_install_title;
	public static final int permission_locaiton_desc;
	public static final int permission_locaiton_title;
	public static final int permission_notice_desc;
	public static final int permission_notice_title;
	public static final int permission_phone_desc;
	public static final int permission_phone_title;
	public static final int permission_quick_set;
	public static final int permission_record_desc;
	public static final int permission_record_title;
	public static final int permission_seted;
	public static final int permission_storage_desc;
	public static final int permission_storage_title;
	public static final int permission_style_tips;
	public static final int person_certification;
	public static final int personal_age;
	public static final int personal_annual_income;
	public static final int personal_detail_empty;
	public static final int personal_detail_record_voice;
	public static final int personal_detail_wait_review;
	public static final int personal_edu;
	public static final int personal_height;
	public static final int personal_info;
	public static final int personal_job;
	public static final int personal_weight;
	public static final int personality_and_interest;
	public static final int phonograph;
	public static final int picture_send;
	public static final int please_real_person_auth;
	public static final int please_retry;
	public static final int please_upload_yourself_photo;
	public static final int point_no_receive;
	public static final int popup_msg_group_forbidden_words_day;
	public static final int popup_msg_group_forbidden_words_forever;
	public static final int popup_title_group_forbidden_words;
	public static final int post_auth;
	public static final int premarital_cohabitation;
	public static final int provide_video_photo;
	public static final int real_name_auth;
	public static final int real_people_avatar_auth;
	public static final int real_person_auth;
	public static final int real_person_authentication;
	public static final int rechare_pop_content;
	public static final int rechare_pop_title;
	public static final int recharge_coin;
	public static final int reduce_integral;
	public static final int release_delete;
	public static final int report_reward_rule;
	public static final int report_reward_tips;
	public static final int save_photo_success;
	public static final int sele_recharge_meal;
	public static final int select_give_some_one;
	public static final int select_video_photo;
	public static final int send_gift;
	public static final int setting;
	public static final int setting_about_yiqi;
	public static final int setting_blacklist;
	public static final int setting_cancellation;
	public static final int setting_case_number;
	public static final int setting_charge;
	public static final int setting_clearCache;
	public static final int setting_clearCache_andIM;
	public static final int setting_clearCache_and_clean_im;
	public static final int setting_clearCache_message;
	public static final int setting_clear_success;
	public static final int setting_feedback;
	public static final int setting_license;
	public static final int setting_no_clear;
	public static final int setting_notify_new_message;
	public static final int setting_per_title;
	public static final int setting_per_title_app_name;
	public static final int setting_privacy;
	public static final int setting_public_account;
	public static final int setting_secret;
	public static final int setting_user_help;
	public static final int setting_version_name;
	public static final int setting_version_time;
	public static final int sex;
	public static final int share_content;
	public static final int smoking;
	public static final int sms_benfuyiqi;
	public static final int sort_classic;
	public static final int sort_plush;
	public static final int sort_private;
	public static final int starting_price;
	public static final int submit_success_tips;
	public static final int success_auth;
	public static final int success_copy;
	public static final int success_operation;
	public static final int success_report;
	public static final int success_save;
	public static final int success_submit;
	public static final int success_take_oup_tips;
	public static final int success_take_out;
	public static final int success_trans;
	public static final int success_upload;
	public static final int text_gold_balance;
	public static final int text_id;
	public static final int text_integral_balance;
	public static final int thirty_data_share;
	public static final int tips_donot_finish_auth;
	public static final int tips_reminder;
	public static final int tips_update_new_version;
	public static final int today_give;
	public static final int transform_record;
	public static final int unset;
	public static final int upload_photo_MAX;
	public static final int user_accost;
	public static final int user_city;
	public static final int user_contact_unlock_rule;
	public static final int user_de;
	public static final int user_detail_info_colon;
	public static final int user_ege;
	public static final int user_guarding;
	public static final int user_info_collect;
	public static final int user_info_error;
	public static final int user_ino_load_error;
	public static final int user_intro_voice;
	public static final int user_old;
	public static final int user_recharge_agreement_required;
	public static final int user_summon_cancel;
	public static final int user_summon_confirm;
	public static final int user_summon_message;
	public static final int user_summon_success;
	public static final int user_summon_title;
	public static final int user_summoned_recently;
	public static final int video_call;
	public static final int video_call_tips_one;
	public static final int video_call_tips_two;
	public static final int video_card;
	public static final int video_card_agreen;
	public static final int video_card_agreen_desc;
	public static final int video_price;
	public static final int view;
	public static final int visited_me;
	public static final int visited_my_trends;
	public static final int visited_who;
	public static final int voice_call;
	public static final int voice_give_succ;
	public static final int voice_i_know;
	public static final int wealth_level;
	public static final int web_share_recommend;
	public static final int wechat_auth_none;
	public static final int wechat_auth_success_to_other;
	public static final int wechat_auth_success_to_self;
	public static final int wechat_lock_rule;
	public static final int wechat_lock_rule_agree;
	public static final int weight;
	public static final int whose_photo_album;
	public static final int withdrawal_account;
	public static final int yiqi_recharge_customer_service;
	public static final int yourself_photo;

	// Ids of the string fields declared elsewhere in this class
	static {
		// Runs once, when the class is first initialized, for example on the first read of one of
		// these fields from another class. These fields get their values here rather than from an
		// initializer, so they are not constant variables. Callers read them at run time instead
		// of inlining them, and they cannot serve as switch case labels. A read made before
		// initialization completes, such as through a cycle of static initializers, would see 0.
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
		my_charm_level = 2131888394;
		my_income = 2131888400;
		my_photo_album = 2131888402;
		my_rich_level = 2131888404;
		my_visitor = 2131888407;
		need_upload = 2131888409;
		next_level_difference = 2131888420;
		nickname = 2131888423;
		no_auth = 2131888425;
		no_medal = 2131888435;
		no_visitor = 2131888440;
		not_identify_photo = 2131888445;
		not_record = 2131888446;
		now_residence = 2131888457;
		nv_trends = 2131888465;
		ok_cancel_hiding = 2131888475;
		ok_hiding = 2131888476;
		old_tips = 2131888478;
		one_month_visitor = 2131888486;
		open_calendar_remind = 2131888496;
		open_free_video_call = 2131888498;
		other_gold_insufficient = 2131888516;
		// out_of_date_ keeps the trailing underscore as part of its name, as end_time_ does above,
		// so every reference must spell it exactly that way.
		out_of_date_ = 2131888524;
		pay_cancel = 2131888535;
		pay_failure = 2131888536;
		pay_failure_hint = 2131888537;
		pay_network_error = 2131888542;
		pay_processing = 2131888543;
		pay_repeat_request = 2131888544;
		pay_success = 2131888545;
		pay_success_hint = 2131888546;
		permission_calendar_desc = 2131888554;
		permission_calendar_title = 2131888555;
		permission_camera_desc = 2131888556;
		permission_camera_title = 2131888557;
		permission_install_desc = 2131888565;
		permission_install_title = 2131888566;
		permission_locaiton_desc = 2131888567;
		permission_locaiton_title = 2131888568;
		permission_notice_desc = 2131888569;
		permission_notice_title = 2131888570;
		permission_phone_desc = 2131888573;
		permission_phone_title = 2131888574;
		permission_quick_set = 2131888575;
		permission_record_desc = 2131888576;
		permission_record_title = 2131888577;
		permission_seted = 2131888579;
		permission_storage_desc = 2131888580;
		permission_storage_title = 2131888581;
		permission_style_tips = 2131888582;
		person_certification = 2131888587;
		personal_age = 2131888590;
		personal_annual_income = 2131888591;
		personal_detail_empty = 2131888596;
		personal_detail_record_voice = 2131888601;
		personal_detail_wait_review = 2131888602;
		personal_edu = 2131888604;
		personal_height = 2131888606;
		personal_info = 2131888608;
		personal_job = 2131888609;
		personal_weight = 2131888618;
		personality_and_interest = 2131888619;
		phonograph = 2131888623;
		picture_send = 2131888644;
		please_real_person_auth = 2131888652;
		please_retry = 2131888653;
		please_upload_yourself_photo = 2131888655;
		point_no_receive = 2131888656;
		popup_msg_group_forbidden_words_day = 2131888665;
		popup_msg_group_forbidden_words_forever = 2131888666;
		popup_title_group_forbidden_words = 2131888673;
		post_auth = 2131888680;
		premarital_cohabitation = 2131888687;
		provide_video_photo = 2131888698;
		real_name_auth = 2131888799;
		real_people_avatar_auth = 2131888801;
		real_person_auth = 2131888804;
		real_person_authentication = 2131888806;
		rechare_pop_content = 2131888819;
		rechare_pop_title = 2131888820;
		recharge_coin = 2131888822;
		reduce_integral = 2131888887;
		release_delete = 2131888890;
		report_reward_rule = 2131888913;
		report_reward_tips = 2131888914;
		save_photo_success = 2131888960;
		sele_recharge_meal = 2131888984;
		select_give_some_one = 2131888990;
		select_video_photo = 2131888998;
		send_gift = 2131889003;
		setting = 2131889022;
		setting_about_yiqi = 2131889023;
		setting_blacklist = 2131889025;
		setting_cancellation = 2131889026;
		setting_case_number = 2131889027;
		setting_charge = 2131889028;
		setting_clearCache = 2131889031;
		setting_clearCache_andIM = 2131889032;
		setting_clearCache_and_clean_im = 2131889033;
		setting_clearCache_message = 2131889034;
		setting_clear_success = 2131889035;
		setting_feedback = 2131889038;
		setting_license = 2131889039;
		setting_no_clear = 2131889042;
		setting_notify_new_message = 2131889043;
		setting_per_title = 2131889053;
		setting_per_title_app_name = 2131889054;
		setting_privacy = 2131889056;
		setting_public_account = 2131889059;
		setting_secret = 2131889060;
		setting_user_help = 2131889062;
		setting_version_name = 2131889064;
		setting_version_time = 2131889065;
		sex = 2131889071;
		share_content = 2131889075;
		smoking = 2131889095;
		sms_benfuyiqi = 2131889096;
		sort_classic = 2131889101;
		sort_plush = 2131889102;
		sort_private = 2131889103;
		starting_price = 2131889137;
		submit_success_tips = 2131889168;
		success_auth = 2131889170;
		success_copy = 2131889172;
		success_operation = 2131889178;
		success_report = 2131889179;
		success_save = 2131889180;
		success_submit = 2131889182;
		success_take_oup_tips = 2131889183;
		success_take_out = 2131889184;
		success_trans = 2131889185;
		success_upload = 2131889186;
		text_gold_balance = 2131889222;
		text_id = 2131889223;
		text_integral_balance = 2131889224;
		thirty_data_share = 2131889227;
		tips_donot_finish_auth = 2131889247;
		tips_reminder = 2131889289;
		tips_update_new_version = 2131889300;
		today_give = 2131889333;
		transform_record = 2131889351;
		unset = 2131889524;
		upload_photo_MAX = 2131889533;
		user_accost = 2131889538;
		user_city = 2131889542;
		user_contact_unlock_rule = 2131889544;
		user_de = 2131889545;
		user_detail_info_colon = 2131889546;
		user_ege = 2131889547;
		user_guarding = 2131889548;
		user_info_collect = 2131889555;
		user_info_error = 2131889556;
		user_ino_load_error = 2131889557;
		user_intro_voice = 2131889558;
		user_old = 2131889565;
		user_recharge_agreement_required = 2131889573;
		user_summon_cancel = 2131889577;
		user_summon_confirm = 2131889578;
		user_summon_message = 2131889579;
		user_summon_success = 2131889580;
		user_summon_title = 2131889581;
		user_summoned_recently = 2131889582;
		// yiqi_recharge_customer_service gets 2131889832, far above its neighbours around
		// 2131889577 and 2131889638. So within this block, too, the order of assignments is not
		// the order of ids, and lookups depend only on the value.
		yiqi_recharge_customer_service = 2131889832;
		video_call = 2131889638;
		video_call_tips_one = 2131889645;
		video_call_tips_two = 2131889646;
		video_card = 2131889647;
		video_card_agreen = 2131889648;
		video_card_agreen_desc = 2131889649;
		video_price = 2131889653;
		view = 2131889656;
		visited_me = 2131889687;
		visited_my_trends = 2131889688;
		visited_who = 2131889689;
		voice_call = 2131889699;
		voice_give_succ = 2131889704;
		voice_i_know = 2131889705;
		wealth_level = 2131889776;
		web_share_recommend = 2131889786;
		wechat_auth_none = 2131889791;
		wechat_auth_success_to_other = 2131889792;
		wechat_auth_success_to_self = 2131889793;
		wechat_lock_rule = 2131889796;
		wechat_lock_rule_agree = 2131889797;
		weight = 2131889802;
		whose_photo_album = 2131889807;
		withdrawal_account = 2131889809;
		// yourself_photo, at 2131889838, is the largest id assigned in this block, still below the
		// zhiganhui_ and ziran_ constants declared above.
		yourself_photo = 2131889838;
	}

	/**
	 * The private constructor keeps other classes from creating an instance, which would carry no
	 * state because every field is static.
	 */
	private R$string() {}
	
}
