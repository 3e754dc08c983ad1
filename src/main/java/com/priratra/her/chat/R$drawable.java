/*
 * Maps 761 drawable names to fixed int ids, each a public compile-time constant; with no methods
 * and no mutable state, callers read a field by name and no call order applies. The ids form two
 * rising blocks, 398 written in decimal and then 363 in hex from 0x7f080a36 to 0x7f080ba0, each
 * stepping by one per field. In both blocks the names sort by character code in the same order as
 * their ids, with the underscore (code 95) ranking below every lowercase letter. Reading a field
 * does not initialize this class, because a constant reference is resolved when the caller
 * compiles.
 */
package com.priratra.her.chat;

/**
 * Holds int ids for drawables, one public static final field per name. Each initializer is a
 * constant expression, so Java inlines the value into every class that reads the field. A changed
 * value only reaches callers once they are recompiled. The same rule lets these fields serve as
 * switch case labels. Making any of them non-constant would break every such switch at compile
 * time. Across the first 398 fields the values form one unbroken ascending run, from 2131232163 to
 * 2131232560, with no gaps and no duplicates. If two fields shared a value, code that looks up a
 * field by id could not tell them apart.
 */
public final class R$drawable {
	/**
	 * Each name in this first stretch spells out its own value, so drawableId2131232163 holds
	 * 2131232163. If the value changed and the name stayed, the name would show a number the field
	 * no longer holds, and a reader going by the name would pick the wrong id. Renaming the field
	 * instead breaks every source file that uses the old spelling, because the name is the only
	 * handle callers have on a field.
	 */
	public static final int drawableId2131232163 = 2131232163;
	public static final int drawableId2131232164 = 2131232164;
	public static final int drawableId2131232165 = 2131232165;
	public static final int drawableId2131232166 = 2131232166;
	public static final int drawableId2131232167 = 2131232167;
	public static final int drawableId2131232168 = 2131232168;
	public static final int drawableId2131232169 = 2131232169;
	public static final int drawableId2131232170 = 2131232170;
	public static final int drawableId2131232171 = 2131232171;
	public static final int drawableId2131232172 = 2131232172;
	public static final int drawableId2131232173 = 2131232173;
	public static final int drawableId2131232174 = 2131232174;
	public static final int drawableId2131232175 = 2131232175;
	public static final int drawableId2131232176 = 2131232176;
	public static final int drawableId2131232177 = 2131232177;
	public static final int drawableId2131232178 = 2131232178;
	public static final int drawableId2131232179 = 2131232179;
	public static final int drawableId2131232180 = 2131232180;
	public static final int drawableId2131232181 = 2131232181;
	public static final int drawableId2131232182 = 2131232182;
	public static final int drawableId2131232183 = 2131232183;
	public static final int drawableId2131232184 = 2131232184;
	public static final int drawableId2131232185 = 2131232185;
	public static final int drawableId2131232186 = 2131232186;
	public static final int drawableId2131232187 = 2131232187;
	public static final int drawableId2131232188 = 2131232188;
	public static final int drawableId2131232189 = 2131232189;
	public static final int drawableId2131232190 = 2131232190;
	public static final int drawableId2131232191 = 2131232191;
	public static final int drawableId2131232192 = 2131232192;
	public static final int drawableId2131232193 = 2131232193;
	public static final int drawableId2131232194 = 2131232194;
	public static final int drawableId2131232195 = 2131232195;
	public static final int drawableId2131232196 = 2131232196;
	public static final int drawableId2131232197 = 2131232197;
	public static final int drawableId2131232198 = 2131232198;
	public static final int drawableId2131232199 = 2131232199;
	public static final int drawableId2131232200 = 2131232200;
	public static final int drawableId2131232201 = 2131232201;
	public static final int drawableId2131232202 = 2131232202;
	public static final int drawableId2131232203 = 2131232203;
	public static final int drawableId2131232204 = 2131232204;
	public static final int drawableId2131232205 = 2131232205;
	/**
	 * drawableId2131232206 closes the self-named stretch: 2131232206 - 2131232163 = 43, so that
	 * stretch holds 44 fields. The next field switches to ic_ names but takes 2131232207, just one
	 * higher. The change in naming style therefore leaves no break in the id sequence, and a range
	 * check from 2131232163 to 2131232560 still covers both styles.
	 */
	public static final int drawableId2131232206 = 2131232206;
	/**
	 * The double underscore puts this name ahead of ic_accept because '_' is character 95 and 'a'
	 * is 97, which matches the ids 2131232207 and 2131232208. Inserting a new field here while
	 * keeping the names sorted and the ids contiguous would mean raising the value of every field
	 * after it by one.
	 */
	public static final int ic__album_add = 2131232207;
	public static final int ic_accept = 2131232208;
	public static final int ic_accept_call = 2131232209;
	public static final int ic_accept_video_match = 2131232210;
	public static final int ic_accost_hint_bg = 2131232211;
	public static final int ic_account_safety = 2131232212;
	public static final int ic_activity_more = 2131232213;
	public static final int ic_add = 2131232214;
	public static final int ic_add_contact = 2131232215;
	public static final int ic_add_hobby = 2131232216;
	public static final int ic_add_mic = 2131232217;
	public static final int ic_add_recommend = 2131232218;
	public static final int ic_add_wish = 2131232219;
	public static final int ic_address_book = 2131232220;
	public static final int ic_ai_bubble = 2131232221;
	public static final int ic_ai_edit_enable = 2131232222;
	public static final int ic_ai_edit_not_enable = 2131232223;
	public static final int ic_ai_replay_close = 2131232224;
	public static final int ic_ai_replay_open = 2131232225;
	public static final int ic_ai_text_loading_a = 2131232226;
	public static final int ic_ai_text_loading_b = 2131232227;
	/**
	 * The three loading fields hold 2131232226, 2131232227 and 2131232228. An expression such as
	 * ic_ai_text_loading_a + 2 yields the value of ic_ai_text_loading_c only while the three stay
	 * side by side. Reading each field by name keeps working after a renumbering, while an offset
	 * from another field quietly points at whatever id lands there.
	 */
	public static final int ic_ai_text_loading_c = 2131232228;
	public static final int ic_airdrop_call_btn_bg = 2131232229;
	public static final int ic_ali_guardian_nor = 2131232230;
	public static final int ic_ali_guardian_sel = 2131232231;
	public static final int ic_ali_pay = 2131232232;
	/**
	 * ic_ali_pay (2131232232) and ic_alipay (2131232233) differ only by an underscore, yet they
	 * are separate fields with separate ids, and ic_alipay_huabei follows at 2131232234. Mixing up
	 * the two spellings still compiles, since both names exist, so the mistake shows only as the
	 * other id being used.
	 */
	public static final int ic_alipay = 2131232233;
	public static final int ic_alipay_huabei = 2131232234;
	public static final int ic_all_game_bg = 2131232235;
	public static final int ic_anchor_auth = 2131232236;
	public static final int ic_anti_fraud1 = 2131232237;
	public static final int ic_anti_fraud2 = 2131232238;
	/**
	 * ic_anti_fraud1 to ic_anti_fraud3 hold 2131232237, 2131232238 and 2131232239, so the digit n
	 * in the name maps to ic_anti_fraud1 + (n - 1); for n = 3 that gives 2131232237 + 2 =
	 * 2131232239. This mapping comes from sorting and is not a rule the code keeps, so any field
	 * whose name sorts between them would break it.
	 */
	public static final int ic_anti_fraud3 = 2131232239;
	public static final int ic_aperture = 2131232240;
	public static final int ic_app_top_bg = 2131232241;
	public static final int ic_arrow_down = 2131232242;
	public static final int ic_arrow_right = 2131232243;
	public static final int ic_auction = 2131232244;
	public static final int ic_auth_adopt = 2131232245;
	public static final int ic_auth_man = 2131232246;
	public static final int ic_auth_mobile = 2131232247;
	public static final int ic_auth_real_name = 2131232248;
	public static final int ic_auth_real_person = 2131232249;
	public static final int ic_auth_tips = 2131232250;
	public static final int ic_auth_top_bg = 2131232251;
	public static final int ic_auth_voice = 2131232252;
	public static final int ic_avatar = 2131232253;
	public static final int ic_back = 2131232254;
	public static final int ic_back_black_bold = 2131232255;
	public static final int ic_back_white = 2131232256;
	public static final int ic_banner_gift = 2131232257;
	public static final int ic_banner_home = 2131232258;
	public static final int ic_basic_info = 2131232259;
	public static final int ic_before_video_match = 2131232260;
	public static final int ic_bg_activate_vip = 2131232261;
	public static final int ic_bg_userretention = 2131232262;
	public static final int ic_birthday_month = 2131232263;
	public static final int ic_birthday_more = 2131232264;
	public static final int ic_booksandcartoons = 2131232265;
	public static final int ic_bottom_room_msg = 2131232266;
	public static final int ic_boy_white = 2131232267;
	public static final int ic_bsz = 2131232268;
	public static final int ic_btn_big = 2131232269;
	public static final int ic_btn_gift = 2131232270;
	public static final int ic_btn_main_c = 2131232271;
	public static final int ic_btn_main_r = 2131232272;
	public static final int ic_btn_r15_common_bg = 2131232273;
	public static final int ic_buy_card_close = 2131232274;
	public static final int ic_bx = 2131232275;
	public static final int ic_c2c_has_video_card = 2131232276;
	public static final int ic_c2c_video_call_float = 2131232277;
	public static final int ic_call = 2131232278;
	public static final int ic_call_activity_close = 2131232279;
	public static final int ic_call_end_reminder = 2131232280;
	public static final int ic_call_gender_boy = 2131232281;
	public static final int ic_call_gender_girl = 2131232282;
	public static final int ic_call_location = 2131232283;
	public static final int ic_call_stop = 2131232284;
	public static final int ic_call_type_audio = 2131232285;
	public static final int ic_call_type_video = 2131232286;
	public static final int ic_camera = 2131232287;
	/**
	 * ic_car_01 (2131232288) sorts before ic_carbottom (2131232289) because '_' (95) ranks below
	 * 'b' (98). The 01 is just part of the name: nothing here reads it as a number, and the field
	 * holds 2131232288 whatever digits the name ends in.
	 */
	public static final int ic_car_01 = 2131232288;
	public static final int ic_carbottom = 2131232289;
	public static final int ic_carbottom_detail = 2131232290;
	public static final int ic_cardiac_success_bg = 2131232291;
	public static final int ic_cardiac_success_normal = 2131232292;
	public static final int ic_cardiac_success_selected = 2131232293;
	public static final int ic_cartitle = 2131232294;
	public static final int ic_cb_normal_coupon = 2131232295;
	public static final int ic_cb_normal_video_card = 2131232296;
	/**
	 * ic_cb_normal_coupon is 2131232295, while this counterpart is 2131232297, two higher, because
	 * ic_cb_normal_video_card sorts between them and takes 2131232296. A normal and a selected
	 * variant therefore have no fixed id gap, and adding 1 to ic_cb_normal_coupon gives
	 * ic_cb_normal_video_card, not this field.
	 */
	public static final int ic_cb_sel_coupon = 2131232297;
	public static final int ic_cb_select_video_card = 2131232298;
	public static final int ic_cf_lv = 2131232299;
	public static final int ic_change = 2131232300;
	public static final int ic_chat_ai_nor = 2131232301;
	public static final int ic_chat_ai_sel = 2131232302;
	public static final int ic_chat_gold = 2131232303;
	public static final int ic_chat_hot_close = 2131232304;
	public static final int ic_chat_message_tag = 2131232305;
	public static final int ic_chat_play_icon = 2131232306;
	public static final int ic_chat_room_bg = 2131232307;
	public static final int ic_chat_smar = 2131232308;
	public static final int ic_chat_task_redpacket = 2131232309;
	public static final int ic_chat_tips_has_guard = 2131232310;
	public static final int ic_chat_tips_has_no_guard = 2131232311;
	public static final int ic_chatvip_open = 2131232312;
	public static final int ic_check_failure = 2131232313;
	public static final int ic_check_prompt = 2131232314;
	public static final int ic_checkbox_checked = 2131232315;
	public static final int ic_checkbox_normal = 2131232316;
	public static final int ic_checking = 2131232317;
	public static final int ic_chiild_model = 2131232318;
	public static final int ic_circle_no_select = 2131232319;
	public static final int ic_circle_select = 2131232320;
	public static final int ic_cite_delete = 2131232321;
	public static final int ic_city = 2131232322;
	public static final int ic_clap_hint_bg = 2131232323;
	public static final int ic_clap_hint_islike_bg = 2131232324;
	public static final int ic_clear_apply_wheat = 2131232325;
	public static final int ic_clock_black_24dp = 2131232326;
	/**
	 * ic_close starts a run of 17 names that begin with ic_close, holding 2131232327 through
	 * 2131232343 (ic_close_white), since 2131232327 + 16 = 2131232343. Other close names such as
	 * ic_dialog_close (2131232381) and ic_float_close (2131232454) sit elsewhere because they sort
	 * by their leading word. Grouping fields by the word close in their names therefore does not
	 * give one contiguous id range.
	 */
	public static final int ic_close = 2131232327;
	public static final int ic_close_banner = 2131232328;
	public static final int ic_close_black = 2131232329;
	public static final int ic_close_dialog_recharge_video_card = 2131232330;
	public static final int ic_close_game_small = 2131232331;
	public static final int ic_close_gift = 2131232332;
	public static final int ic_close_gold = 2131232333;
	public static final int ic_close_grey = 2131232334;
	public static final int ic_close_grey_stoke_white = 2131232335;
	public static final int ic_close_invite_call = 2131232336;
	public static final int ic_close_menu = 2131232337;
	public static final int ic_close_mic = 2131232338;
	public static final int ic_close_pre = 2131232339;
	public static final int ic_close_shadow = 2131232340;
	public static final int ic_close_sign = 2131232341;
	public static final int ic_close_tips_coll = 2131232342;
	public static final int ic_close_white = 2131232343;
	public static final int ic_coin = 2131232344;
	public static final int ic_collapse_room = 2131232345;
	public static final int ic_common_stamp_bg = 2131232346;
	public static final int ic_complete_camera = 2131232347;
	public static final int ic_complete_sex_boy_normal = 2131232348;
	public static final int ic_complete_sex_boy_select = 2131232349;
	public static final int ic_complete_sex_girl_normal = 2131232350;
	public static final int ic_complete_sex_girl_select = 2131232351;
	public static final int ic_complete_user_info = 2131232352;
	public static final int ic_conversation_big_like_normal = 2131232353;
	public static final int ic_conversation_big_like_sel = 2131232354;
	public static final int ic_conversation_big_no_like = 2131232355;
	public static final int ic_conversation_close_friends = 2131232356;
	public static final int ic_conversation_like_normal = 2131232357;
	/**
	 * A switch with both case ic_conversation_like_normal and case ic_conversation_like_sel
	 * compiles only because their values, 2131232357 and 2131232358, differ, since Java rejects
	 * duplicate case labels. Giving any two fields the same value would break, at the second
	 * label, every switch that names both of them.
	 */
	public static final int ic_conversation_like_sel = 2131232358;
	public static final int ic_conversation_no_like = 2131232359;
	public static final int ic_convert_edit_bg = 2131232360;
	public static final int ic_convert_edit_bg_success = 2131232361;
	public static final int ic_convert_to_text_bg = 2131232362;
	public static final int ic_convert_to_text_ok_bg = 2131232363;
	public static final int ic_coundown_time = 2131232364;
	public static final int ic_country_code_arrow = 2131232365;
	public static final int ic_create_room = 2131232366;
	public static final int ic_credit = 2131232367;
	public static final int ic_credit_title = 2131232368;
	public static final int ic_crown = 2131232369;
	public static final int ic_default_circle = 2131232370;
	public static final int ic_default_circle_head = 2131232371;
	public static final int ic_default_conner = 2131232372;
	public static final int ic_default_middle = 2131232373;
	public static final int ic_default_phonograph = 2131232374;
	public static final int ic_delete_input = 2131232375;
	public static final int ic_delete_recommend = 2131232376;
	public static final int ic_detail_user_info_group = 2131232377;
	public static final int ic_detail_user_info_seal = 2131232378;
	public static final int ic_dialing = 2131232379;
	public static final int ic_dialog_cancel = 2131232380;
	public static final int ic_dialog_close = 2131232381;
	public static final int ic_dialog_common_img_close = 2131232382;
	public static final int ic_dialog_red_packet_default_bg = 2131232383;
	public static final int ic_dialog_red_packet_open_bg = 2131232384;
	/**
	 * ic_dialog_red_packet_open_bg (2131232384) and ic_dialog_redpacket_open_btn (2131232385)
	 * differ in two places, an underscore and the last word, and they are adjacent only because
	 * 'red_' sorts before 'redp'. ic_dialog_red_packet_default_bg at 2131232383 sits before both,
	 * because 'd' (100) ranks below 'o' (111).
	 */
	public static final int ic_dialog_redpacket_open_btn = 2131232385;
	public static final int ic_dialog_title_bg = 2131232386;
	public static final int ic_dialog_warning = 2131232387;
	public static final int ic_dialog_wish_close = 2131232388;
	public static final int ic_dialog_wish_tips = 2131232389;
	public static final int ic_doubt = 2131232390;
	public static final int ic_download_01 = 2131232391;
	public static final int ic_download_ios = 2131232392;
	public static final int ic_dress_up = 2131232393;
	public static final int ic_drop_down = 2131232394;
	public static final int ic_drop_down_dark = 2131232395;
	public static final int ic_drop_up = 2131232396;
	public static final int ic_ear1 = 2131232397;
	public static final int ic_ear2 = 2131232398;
	/**
	 * ic_ear1 to ic_ear3 take 2131232397 to 2131232399, and ic_edit_back follows at 2131232400,
	 * because 'a' ranks below 'd' and so every ic_ea name comes before every ic_ed name.
	 */
	public static final int ic_ear3 = 2131232399;
	public static final int ic_edit_back = 2131232400;
	public static final int ic_edit_bottom_bg = 2131232401;
	public static final int ic_edit_clear = 2131232402;
	public static final int ic_edit_empty = 2131232403;
	public static final int ic_edit_gone = 2131232404;
	public static final int ic_edit_greeting_img_add = 2131232405;
	public static final int ic_edit_label_bg = 2131232406;
	public static final int ic_edit_visible = 2131232407;
	public static final int ic_edit_wechat = 2131232408;
	public static final int ic_emoji_empty = 2131232409;
	public static final int ic_empty_comment = 2131232410;
	public static final int ic_empty_friends = 2131232411;
	public static final int ic_empty_live_room = 2131232412;
	public static final int ic_empty_slot = 2131232413;
	public static final int ic_empty_trend = 2131232414;
	public static final int ic_entry = 2131232415;
	public static final int ic_etiquette_division = 2131232416;
	public static final int ic_eva_no_satisfy = 2131232417;
	public static final int ic_eva_satisfy = 2131232418;
	public static final int ic_evaluation_check = 2131232419;
	public static final int ic_evaluation_normal = 2131232420;
	public static final int ic_exit_game_room = 2131232421;
	public static final int ic_extract = 2131232422;
	public static final int ic_eye_close = 2131232423;
	public static final int ic_eye_open = 2131232424;
	public static final int ic_family_tips_bg = 2131232425;
	/**
	 * ic_fangzhapian (2131232426), ic_fraud_prevention (2131232463) and the three ic_anti_fraud
	 * fields are unrelated constants as far as this class goes. No field is defined from another,
	 * so changing one value leaves the rest unchanged, and each caller gets exactly the id of the
	 * name it spells.
	 */
	public static final int ic_fangzhapian = 2131232426;
	public static final int ic_farm_my_picking = 2131232427;
	public static final int ic_farm_picking = 2131232428;
	public static final int ic_farm_status = 2131232429;
	public static final int ic_fast_message = 2131232430;
	public static final int ic_fast_pay_tag = 2131232431;
	public static final int ic_fast_pay_tag_first = 2131232432;
	public static final int ic_fast_pay_tag_last = 2131232433;
	public static final int ic_fcwr_dialog_boy_bg = 2131232434;
	public static final int ic_fcwr_dialog_girl_bg = 2131232435;
	public static final int ic_feed_back = 2131232436;
	public static final int ic_feed_back_add = 2131232437;
	public static final int ic_feed_back_video = 2131232438;
	public static final int ic_fg_weiwang_top1 = 2131232439;
	public static final int ic_fg_weiwang_top2 = 2131232440;
	/**
	 * ic_fg_weiwang_top1 to top3 hold 2131232439, 2131232440 and 2131232441, and the next field,
	 * ic_finefood, takes 2131232442. Because 'g' (103) sorts below 'i' (105), the fg names come
	 * before every fi name.
	 */
	public static final int ic_fg_weiwang_top3 = 2131232441;
	public static final int ic_finefood = 2131232442;
	public static final int ic_first_gift = 2131232443;
	public static final int ic_first_pay_dialog_close = 2131232444;
	public static final int ic_first_recharge = 2131232445;
	public static final int ic_first_recharge_ali = 2131232446;
	public static final int ic_first_recharge_bg = 2131232447;
	public static final int ic_first_recharge_gift_pack = 2131232448;
	public static final int ic_first_recharge_wx = 2131232449;
	public static final int ic_flash_chat_tag = 2131232450;
	public static final int ic_flash_light = 2131232451;
	public static final int ic_float_audio_call = 2131232452;
	public static final int ic_float_audio_match = 2131232453;
	public static final int ic_float_close = 2131232454;
	public static final int ic_float_close_theme = 2131232455;
	public static final int ic_float_msg_notice = 2131232456;
	public static final int ic_float_per_guide = 2131232457;
	public static final int ic_float_phonograph_publish = 2131232458;
	public static final int ic_float_trends_publish = 2131232459;
	public static final int ic_float_video = 2131232460;
	public static final int ic_float_voice_call = 2131232461;
	public static final int ic_footprint = 2131232462;
	public static final int ic_fraud_prevention = 2131232463;
	public static final int ic_free_chat_tag = 2131232464;
	public static final int ic_free_gold_limit = 2131232465;
	public static final int ic_free_group = 2131232466;
	public static final int ic_free_video = 2131232467;
	public static final int ic_free_video_match = 2131232468;
	public static final int ic_friend_chat = 2131232469;
	public static final int ic_friend_gold = 2131232470;
	public static final int ic_friend_photo = 2131232471;
	public static final int ic_friend_video_show = 2131232472;
	public static final int ic_friends_setting = 2131232473;
	public static final int ic_game_call_voice_end = 2131232474;
	public static final int ic_game_list_left = 2131232475;
	public static final int ic_game_list_right = 2131232476;
	public static final int ic_game_mic_close = 2131232477;
	public static final int ic_game_mic_open = 2131232478;
	public static final int ic_game_over_msg = 2131232479;
	public static final int ic_game_room_none_data = 2131232480;
	public static final int ic_game_room_setting = 2131232481;
	public static final int ic_game_room_volume_mute = 2131232482;
	public static final int ic_game_turn_close = 2131232483;
	public static final int ic_game_turn_open = 2131232484;
	public static final int ic_game_user_chat = 2131232485;
	public static final int ic_game_user_guanzhu = 2131232486;
	public static final int ic_game_user_yiguanzhu = 2131232487;
	public static final int ic_get_point = 2131232488;
	public static final int ic_get_rd = 2131232489;
	public static final int ic_get_video_card = 2131232490;
	public static final int ic_gift = 2131232491;
	public static final int ic_gift_add_receiver = 2131232492;
	public static final int ic_gift_airdrop = 2131232493;
	public static final int ic_gift_delete = 2131232494;
	public static final int ic_gift_group_role = 2131232495;
	public static final int ic_gift_in_desc = 2131232496;
	public static final int ic_gift_match = 2131232497;
	public static final int ic_gift_notify = 2131232498;
	public static final int ic_gift_null_cry = 2131232499;
	public static final int ic_gift_redpacket = 2131232500;
	public static final int ic_girl = 2131232501;
	public static final int ic_girl_white = 2131232502;
	public static final int ic_glove = 2131232503;
	public static final int ic_go_pay = 2131232504;
	public static final int ic_go_pay_select = 2131232505;
	/**
	 * ic_gold heads the 12 names that begin with ic_gold, running from 2131232506 up to
	 * ic_gold_whit_stroke at 2131232517, since 2131232506 + 11 = 2131232517. ic_go_pay_select sits
	 * just before it at 2131232505 because, after the shared ic_go, '_' (95) ranks below 'l'
	 * (108).
	 */
	public static final int ic_gold = 2131232506;
	public static final int ic_gold_back = 2131232507;
	public static final int ic_gold_bg = 2131232508;
	public static final int ic_gold_dark = 2131232509;
	public static final int ic_gold_more_ndfw = 2131232510;
	public static final int ic_gold_more_ndfw_dark = 2131232511;
	public static final int ic_gold_recharge = 2131232512;
	public static final int ic_gold_small = 2131232513;
	public static final int ic_gold_small_ndfw = 2131232514;
	public static final int ic_gold_splash = 2131232515;
	public static final int ic_gold_welfare = 2131232516;
	public static final int ic_gold_whit_stroke = 2131232517;
	public static final int ic_good = 2131232518;
	public static final int ic_greet = 2131232519;
	public static final int ic_greet_more = 2131232520;
	public static final int ic_greet_set = 2131232521;
	public static final int ic_greet_use = 2131232522;
	public static final int ic_greeting = 2131232523;
	public static final int ic_group_accelerate_bg = 2131232524;
	public static final int ic_group_appoint = 2131232525;
	public static final int ic_group_chat = 2131232526;
	public static final int ic_group_chatroom_one = 2131232527;
	public static final int ic_group_chatroom_two = 2131232528;
	public static final int ic_group_create = 2131232529;
	public static final int ic_group_create_bg = 2131232530;
	public static final int ic_group_display_label = 2131232531;
	public static final int ic_group_disturb = 2131232532;
	public static final int ic_group_first_yesterday = 2131232533;
	public static final int ic_group_function_manage = 2131232534;
	public static final int ic_group_function_vest = 2131232535;
	public static final int ic_group_head_bg = 2131232536;
	public static final int ic_group_hot_dark = 2131232537;
	public static final int ic_group_hot_first = 2131232538;
	public static final int ic_group_hot_light = 2131232539;
	/**
	 * ic_group_hot_first (2131232538), ic_group_hot_second (2131232540) and ic_group_hot_third
	 * (2131232541) are not evenly spaced, because ic_group_hot_light sorts between first and
	 * second and takes 2131232539. Ids follow the spelling of names, not the order their words
	 * suggest, so ic_group_hot_first + 1 yields ic_group_hot_light.
	 */
	public static final int ic_group_hot_second = 2131232540;
	public static final int ic_group_hot_third = 2131232541;
	public static final int ic_group_icon_normal = 2131232542;
	public static final int ic_group_icon_selected = 2131232543;
	public static final int ic_group_icon_upload = 2131232544;
	public static final int ic_group_info = 2131232545;
	public static final int ic_group_info_active = 2131232546;
	public static final int ic_group_info_bottom_bg = 2131232547;
	public static final int ic_group_info_dedicate = 2131232548;
	public static final int ic_group_info_doubt = 2131232549;
	public static final int ic_group_info_join = 2131232550;
	public static final int ic_group_member = 2131232551;
	public static final int ic_group_member_invite = 2131232552;
	public static final int ic_group_member_signed = 2131232553;
	public static final int ic_group_new_member = 2131232554;
	public static final int ic_group_new_self = 2131232555;
	public static final int ic_group_photo_bg = 2131232556;
	public static final int ic_group_pig_explode = 2131232557;
	public static final int ic_group_ranking_first_bg = 2131232558;
	public static final int ic_group_ranking_member = 2131232559;
	/**
	 * The last value is 2131232560. 2131232560 - 2131232163 = 397, so this run holds 398 fields,
	 * one per line. Every value is positive and well under Integer.MAX_VALUE (2147483647), leaving
	 * 2147483647 - 2131232560 = 16251087 before an id would overflow int.
	 */
	public static final int ic_group_role_man_elder = 2131232560;

    /**
     * Values switch from decimal to hex literals here; the base is only notation, and both forms
     * give the same kind of int constant. 0x7f080a36 is 0x7f080000 + 0xa36 = 2131230720 + 2614 =
     * 2131233334, which is 774 above ic_group_role_man_elder (2131232560). No field of this class
     * holds any of the 773 values from 2131232561 to 2131233333, so the decimal block could grow
     * upward by up to 773 ids before meeting this one.
     */
    public static final int ic_trend_record_complete = 0x7f080a36;
    public static final int ic_trend_record_operate = 0x7f080a37;
    public static final int ic_trend_record_play = 0x7f080a38;
    public static final int ic_trend_recording_bg = 0x7f080a39;
    public static final int ic_trend_trans_blue = 0x7f080a3a;
    public static final int ic_trend_type_love = 0x7f080a3b;
    public static final int ic_trend_type_love_bg = 0x7f080a3c;
    public static final int ic_trend_type_love_top_bg = 0x7f080a3d;
    public static final int ic_trend_type_marry = 0x7f080a3e;
    public static final int ic_trend_type_marry_bg = 0x7f080a3f;
    public static final int ic_trend_type_marry_top_bg = 0x7f080a40;
    public static final int ic_trend_type_meet = 0x7f080a41;
    public static final int ic_trend_type_meet_bg = 0x7f080a42;
    public static final int ic_trend_type_meet_top_bg = 0x7f080a43;
    public static final int ic_trend_video_play = 0x7f080a44;
    public static final int ic_trend_voice_grid = 0x7f080a45;
    public static final int ic_trend_voice_select = 0x7f080a46;
    public static final int ic_trend_voice_unselect = 0x7f080a47;
    /**
     * ic_trends_comment (0x7f080a48) follows ic_trend_voice_unselect (0x7f080a47) because
     * 'ic_trend_' sorts before 'ic_trends', with '_' (95) ranking below 's' (115), so all 18
     * ic_trend_ fields come first. Starting from 0x7f080a36, those 18 fields end at 0xa36 + 17 =
     * 0xa47, which puts this one at 0xa48.
     */
    public static final int ic_trends_comment = 0x7f080a48;
    public static final int ic_trends_del = 0x7f080a49;
    /**
     * ic_trends_del (0x7f080a49) and ic_trends_delete (0x7f080a4a) are separate constants one
     * apart. A shorter name sorts before any longer name it prefixes, so ic_trends_del comes
     * first, and ic_trends_delete_close and ic_trends_delete_open follow at 0x7f080a4b and
     * 0x7f080a4c.
     */
    public static final int ic_trends_delete = 0x7f080a4a;
    public static final int ic_trends_delete_close = 0x7f080a4b;
    public static final int ic_trends_delete_open = 0x7f080a4c;
    public static final int ic_trends_float = 0x7f080a4d;
    public static final int ic_trends_float2 = 0x7f080a4e;
    public static final int ic_trends_gift = 0x7f080a4f;
    public static final int ic_trends_gift_n = 0x7f080a50;
    public static final int ic_trends_like_n = 0x7f080a51;
    public static final int ic_trends_like_s = 0x7f080a52;
    public static final int ic_trends_location = 0x7f080a53;
    public static final int ic_trends_location_cancel = 0x7f080a54;
    public static final int ic_trends_location_n = 0x7f080a55;
    public static final int ic_trends_location_s = 0x7f080a56;
    public static final int ic_trends_more = 0x7f080a57;
    public static final int ic_trends_popup_cancel_bg = 0x7f080a58;
    public static final int ic_trends_popup_publish_bg = 0x7f080a59;
    public static final int ic_trends_popup_publish_cancel_bg = 0x7f080a5a;
    public static final int ic_trends_publish_add = 0x7f080a5b;
    public static final int ic_trends_record_btn_bg = 0x7f080a5c;
    public static final int ic_trends_record_n = 0x7f080a5d;
    public static final int ic_trends_record_p = 0x7f080a5e;
    public static final int ic_trends_share = 0x7f080a5f;
    public static final int ic_trends_voice = 0x7f080a60;
    public static final int ic_trends_voice_bg = 0x7f080a61;
    public static final int ic_trends_voice_pause = 0x7f080a62;
    public static final int ic_trends_voice_play = 0x7f080a63;
    public static final int ic_trends_voice_record = 0x7f080a64;
    public static final int ic_trends_voice_record_bg = 0x7f080a65;
    /**
     * ic_trendslike (0x7f080a66) comes after every ic_trends_ name because 'l' (108) ranks above
     * '_' (95). It is a separate constant from ic_trends_like_n (0x7f080a51) and ic_trends_like_s
     * (0x7f080a52), and it sits 0xa66 - 0xa51 = 0x15 = 21 ids above ic_trends_like_n.
     */
    public static final int ic_trendslike = 0x7f080a66;
    public static final int ic_truthor_say_close = 0x7f080a67;
    public static final int ic_tuikit_group_chat_join = 0x7f080a68;
    public static final int ic_turn_over = 0x7f080a69;
    public static final int ic_tx_etiquette_division = 0x7f080a6a;
    public static final int ic_uncheck = 0x7f080a6b;
    public static final int ic_up = 0x7f080a6c;
    public static final int ic_up_video_show_tag = 0x7f080a6d;
    public static final int ic_up_video_show_text = 0x7f080a6e;
    public static final int ic_update_top_bg = 0x7f080a6f;
    public static final int ic_update_version = 0x7f080a70;
    public static final int ic_user_accost = 0x7f080a71;
    public static final int ic_user_accost_null = 0x7f080a72;
    public static final int ic_user_album_add = 0x7f080a73;
    public static final int ic_user_application = 0x7f080a74;
    public static final int ic_user_auth_bg = 0x7f080a75;
    public static final int ic_user_auth_failed = 0x7f080a76;
    public static final int ic_user_auth_success = 0x7f080a77;
    public static final int ic_user_back = 0x7f080a78;
    public static final int ic_user_backview_photo = 0x7f080a79;
    public static final int ic_user_backview_photo_man = 0x7f080a7a;
    public static final int ic_user_btn_fellow = 0x7f080a7b;
    public static final int ic_user_btn_gift = 0x7f080a7c;
    public static final int ic_user_cer_complete = 0x7f080a7d;
    public static final int ic_user_certification = 0x7f080a7e;
    public static final int ic_user_chat = 0x7f080a7f;
    public static final int ic_user_chat_up = 0x7f080a80;
    public static final int ic_user_copy = 0x7f080a81;
    public static final int ic_user_desc = 0x7f080a82;
    public static final int ic_user_detail_bottom_bg = 0x7f080a83;
    public static final int ic_user_detail_bottom_circle_bg = 0x7f080a84;
    public static final int ic_user_detail_chat = 0x7f080a85;
    public static final int ic_user_detail_chat_bg = 0x7f080a86;
    public static final int ic_user_detail_pickup = 0x7f080a87;
    /**
     * 0x7f080a88 is 2131230720 + 2696 = 2131233416. The same number follows from the block's
     * start: 0xa88 - 0xa36 = 0x52 = 82, and 2131233334 + 82 = 2131233416, so this is the 83rd hex
     * field. Printing the field shows 2131233416, not the hex form.
     */
    public static final int ic_user_detail_play = 0x7f080a88;
    public static final int ic_user_detail_top_bg = 0x7f080a89;
    public static final int ic_user_detail_voice_call = 0x7f080a8a;
    public static final int ic_user_diamond_card = 0x7f080a8b;
    public static final int ic_user_diamond_card_bg = 0x7f080a8c;
    public static final int ic_user_diamond_shadow = 0x7f080a8d;
    public static final int ic_user_edit = 0x7f080a8e;
    public static final int ic_user_edit_cer = 0x7f080a8f;
    public static final int ic_user_edit_complete = 0x7f080a90;
    public static final int ic_user_enter = 0x7f080a91;
    public static final int ic_user_follow = 0x7f080a92;
    public static final int ic_user_front_photo = 0x7f080a93;
    public static final int ic_user_front_photo_man = 0x7f080a94;
    public static final int ic_user_get_jifen = 0x7f080a95;
    public static final int ic_user_girl = 0x7f080a96;
    public static final int ic_user_gold = 0x7f080a97;
    public static final int ic_user_gold_card = 0x7f080a98;
    public static final int ic_user_gold_card_bg = 0x7f080a99;
    public static final int ic_user_goldcard_shadow = 0x7f080a9a;
    public static final int ic_user_guard = 0x7f080a9b;
    public static final int ic_user_hidden = 0x7f080a9c;
    public static final int ic_user_id = 0x7f080a9d;
    public static final int ic_user_index_clap = 0x7f080a9e;
    public static final int ic_user_info_card_ranking_charm = 0x7f080a9f;
    public static final int ic_user_info_card_ranking_rich = 0x7f080aa0;
    public static final int ic_user_info_gold = 0x7f080aa1;
    public static final int ic_user_intimacy = 0x7f080aa2;
    public static final int ic_user_life_photo = 0x7f080aa3;
    public static final int ic_user_life_photo_man = 0x7f080aa4;
    public static final int ic_user_match_loading = 0x7f080aa5;
    public static final int ic_user_mic = 0x7f080aa6;
    public static final int ic_user_month_card = 0x7f080aa7;
    public static final int ic_user_next = 0x7f080aa8;
    public static final int ic_user_next_bg = 0x7f080aa9;
    public static final int ic_user_not_certified = 0x7f080aaa;
    public static final int ic_user_not_zan = 0x7f080aab;
    public static final int ic_user_other_photo = 0x7f080aac;
    public static final int ic_user_photo_default = 0x7f080aad;
    public static final int ic_user_pre = 0x7f080aae;
    public static final int ic_user_pull_black = 0x7f080aaf;
    public static final int ic_user_question = 0x7f080ab0;
    /**
     * The four receive_gold fields run from 0x7f080ab1 to 0x7f080ab4 in the order plain, _girl,
     * _ndfw, _ndfw_girl. That order holds because 'g' (103) sorts below 'n' (110) and a name
     * always precedes the longer names it prefixes. 0x7f080ab1 is 2131230720 + 2737 = 2131233457.
     */
    public static final int ic_user_receive_gold = 0x7f080ab1;
    public static final int ic_user_receive_gold_girl = 0x7f080ab2;
    public static final int ic_user_receive_gold_ndfw = 0x7f080ab3;
    public static final int ic_user_receive_gold_ndfw_girl = 0x7f080ab4;
    public static final int ic_user_recommend = 0x7f080ab5;
    public static final int ic_user_relation_attention = 0x7f080ab6;
    public static final int ic_user_relation_fans = 0x7f080ab7;
    public static final int ic_user_relation_friend = 0x7f080ab8;
    public static final int ic_user_report = 0x7f080ab9;
    public static final int ic_user_side_photo = 0x7f080aba;
    public static final int ic_user_side_photo_man = 0x7f080abb;
    public static final int ic_user_sign_complete = 0x7f080abc;
    public static final int ic_user_sign_gold = 0x7f080abd;
    public static final int ic_user_sign_nomal = 0x7f080abe;
    public static final int ic_user_trend_add = 0x7f080abf;
    public static final int ic_user_video_call = 0x7f080ac0;
    public static final int ic_user_video_play = 0x7f080ac1;
    public static final int ic_user_vip = 0x7f080ac2;
    public static final int ic_user_visitor_bg = 0x7f080ac3;
    public static final int ic_user_voice_play = 0x7f080ac4;
    public static final int ic_user_voice_stop = 0x7f080ac5;
    public static final int ic_user_zan = 0x7f080ac6;
    public static final int ic_verified = 0x7f080ac7;
    public static final int ic_video_audio_close = 0x7f080ac8;
    public static final int ic_video_audio_open = 0x7f080ac9;
    public static final int ic_video_call = 0x7f080aca;
    public static final int ic_video_camera = 0x7f080acb;
    public static final int ic_video_card = 0x7f080acc;
    public static final int ic_video_card_ali_normal = 0x7f080acd;
    public static final int ic_video_card_ali_select = 0x7f080ace;
    public static final int ic_video_card_close = 0x7f080acf;
    public static final int ic_video_card_crown = 0x7f080ad0;
    public static final int ic_video_card_match = 0x7f080ad1;
    public static final int ic_video_card_more = 0x7f080ad2;
    public static final int ic_video_card_recharge = 0x7f080ad3;
    public static final int ic_video_card_recharged = 0x7f080ad4;
    public static final int ic_video_card_vip = 0x7f080ad5;
    public static final int ic_video_card_wechat_normal = 0x7f080ad6;
    public static final int ic_video_card_wechat_select = 0x7f080ad7;
    public static final int ic_video_chat_card = 0x7f080ad8;
    public static final int ic_video_chatup_normal = 0x7f080ad9;
    public static final int ic_video_chatup_select = 0x7f080ada;
    public static final int ic_video_common = 0x7f080adb;
    public static final int ic_video_follow_normal = 0x7f080adc;
    public static final int ic_video_follow_select = 0x7f080add;
    public static final int ic_video_gift = 0x7f080ade;
    public static final int ic_video_good = 0x7f080adf;
    public static final int ic_video_helper = 0x7f080ae0;
    public static final int ic_video_like_normal = 0x7f080ae1;
    public static final int ic_video_like_select = 0x7f080ae2;
    public static final int ic_video_match_bg = 0x7f080ae3;
    public static final int ic_video_match_normal = 0x7f080ae4;
    public static final int ic_video_match_select = 0x7f080ae5;
    public static final int ic_video_match_up = 0x7f080ae6;
    public static final int ic_video_mine = 0x7f080ae7;
    public static final int ic_video_mine_more = 0x7f080ae8;
    public static final int ic_video_more = 0x7f080ae9;
    public static final int ic_video_no_date = 0x7f080aea;
    public static final int ic_video_pause = 0x7f080aeb;
    public static final int ic_video_question = 0x7f080aec;
    public static final int ic_video_report_tips = 0x7f080aed;
    public static final int ic_video_show_call = 0x7f080aee;
    public static final int ic_video_show_commd = 0x7f080aef;
    public static final int ic_video_show_gift = 0x7f080af0;
    public static final int ic_video_show_help_white = 0x7f080af1;
    public static final int ic_video_show_love = 0x7f080af2;
    public static final int ic_video_show_normal = 0x7f080af3;
    public static final int ic_video_show_select = 0x7f080af4;
    public static final int ic_video_show_video = 0x7f080af5;
    public static final int ic_video_tishi = 0x7f080af6;
    public static final int ic_video_vip = 0x7f080af7;
    public static final int ic_videos = 0x7f080af8;
    /**
     * ic_vip2 (0x7f080af9) and ic_vip4 (0x7f080afa) are adjacent ids, so the digit in these names
     * is not an offset: ic_vip2 + 2 gives 0x7f080afb, which is ic_vip5. Digits (codes 48 to 57)
     * sort below '_', so ic_vip7 at 0x7f080afd comes before ic_vip_frame at 0x7f080afe.
     */
    public static final int ic_vip2 = 0x7f080af9;
    public static final int ic_vip4 = 0x7f080afa;
    public static final int ic_vip5 = 0x7f080afb;
    public static final int ic_vip6 = 0x7f080afc;
    public static final int ic_vip7 = 0x7f080afd;
    public static final int ic_vip_frame = 0x7f080afe;
    public static final int ic_vip_power = 0x7f080aff;
    /**
     * The low hex digits roll over from 0xaff in ic_vip_power to 0xb00 here, yet the int rises by
     * only one, from 2131233535 to 2131233536. Comparing the values as ints, not digit by digit,
     * shows that the block has no break at this point.
     */
    public static final int ic_vip_rights = 0x7f080b00;
    public static final int ic_vip_tag = 0x7f080b01;
    public static final int ic_vip_upgrade = 0x7f080b02;
    public static final int ic_voice_area = 0x7f080b03;
    public static final int ic_voice_bg = 0x7f080b04;
    public static final int ic_voice_call = 0x7f080b05;
    public static final int ic_voice_call_bg = 0x7f080b06;
    public static final int ic_voice_call_lock = 0x7f080b07;
    public static final int ic_voice_call_window = 0x7f080b08;
    public static final int ic_voice_check_close = 0x7f080b09;
    public static final int ic_voice_check_open = 0x7f080b0a;
    public static final int ic_voice_like_no = 0x7f080b0b;
    public static final int ic_voice_liked = 0x7f080b0c;
    public static final int ic_voice_match = 0x7f080b0d;
    public static final int ic_voice_match_call = 0x7f080b0e;
    public static final int ic_voice_match_close = 0x7f080b0f;
    public static final int ic_voice_match_gift = 0x7f080b10;
    public static final int ic_voice_match_left = 0x7f080b11;
    public static final int ic_voice_match_open = 0x7f080b12;
    public static final int ic_voice_match_right = 0x7f080b13;
    public static final int ic_voice_match_silence = 0x7f080b14;
    public static final int ic_voice_match_silence_open = 0x7f080b15;
    public static final int ic_voice_match_synchronized = 0x7f080b16;
    public static final int ic_voice_match_synchronized_open = 0x7f080b17;
    public static final int ic_voice_matching_back = 0x7f080b18;
    public static final int ic_voice_pause = 0x7f080b19;
    public static final int ic_voice_play = 0x7f080b1a;
    public static final int ic_voice_record = 0x7f080b1b;
    public static final int ic_voice_room_close = 0x7f080b1c;
    public static final int ic_voice_room_open = 0x7f080b1d;
    public static final int ic_voice_room_waite = 0x7f080b1e;
    public static final int ic_voice_state = 0x7f080b1f;
    public static final int ic_voice_volume = 0x7f080b20;
    /**
     * ic_volume_1 to ic_volume_8 hold 0x7f080b21 to 0x7f080b28, which is 2131233569 to 2131233576
     * in decimal, so the field for level k is ic_volume_1 + (k - 1); for k = 8 that gives
     * 2131233569 + 7 = 2131233576. Only single digits appear here, so string order and numeric
     * order agree. A field named ic_volume_10 would sort between ic_volume_1 and ic_volume_2 and
     * shift that mapping.
     */
    public static final int ic_volume_1 = 0x7f080b21;
    public static final int ic_volume_2 = 0x7f080b22;
    public static final int ic_volume_3 = 0x7f080b23;
    public static final int ic_volume_4 = 0x7f080b24;
    public static final int ic_volume_5 = 0x7f080b25;
    public static final int ic_volume_6 = 0x7f080b26;
    public static final int ic_volume_7 = 0x7f080b27;
    public static final int ic_volume_8 = 0x7f080b28;
    public static final int ic_volume_dialog_bg = 0x7f080b29;
    public static final int ic_volume_dialog_cancel = 0x7f080b2a;
    public static final int ic_volume_dialog_length_short = 0x7f080b2b;
    public static final int ic_vshow_nolike_nor = 0x7f080b2c;
    public static final int ic_vshow_nolike_sel = 0x7f080b2d;
    public static final int ic_vshow_nor = 0x7f080b2e;
    public static final int ic_vshow_sel = 0x7f080b2f;
    public static final int ic_watch_video = 0x7f080b30;
    public static final int ic_web_back = 0x7f080b31;
    public static final int ic_web_close = 0x7f080b32;
    public static final int ic_web_help = 0x7f080b33;
    public static final int ic_web_share = 0x7f080b34;
    public static final int ic_wechat = 0x7f080b35;
    public static final int ic_wechat_auth = 0x7f080b36;
    public static final int ic_wechat_code = 0x7f080b37;
    public static final int ic_wechat_guardian_nor = 0x7f080b38;
    public static final int ic_wechat_guardian_sel = 0x7f080b39;
    public static final int ic_wechat_login = 0x7f080b3a;
    public static final int ic_wechat_non_auth = 0x7f080b3b;
    public static final int ic_wechat_pay = 0x7f080b3c;
    public static final int ic_wechat_ruth = 0x7f080b3d;
    /**
     * ic_wechat_pay (0x7f080b3c) and ic_wechatpay (0x7f080b3e) are two apart, with ic_wechat_ruth
     * between them at 0x7f080b3d. Every ic_wechat_ name sorts before ic_wechatpay because '_' (95)
     * ranks below 'p' (112).
     */
    public static final int ic_wechatpay = 0x7f080b3e;
    public static final int ic_what = 0x7f080b3f;
    public static final int ic_what_ai = 0x7f080b40;
    public static final int ic_winer_game_bg = 0x7f080b41;
    public static final int ic_winer_tag = 0x7f080b42;
    public static final int ic_wings = 0x7f080b43;
    public static final int ic_wish_gift_bg = 0x7f080b44;
    public static final int ic_wish_love = 0x7f080b45;
    public static final int ic_yiqi_watermark_text = 0x7f080b46;
    public static final int ic_yongjiu_lock = 0x7f080b47;
    public static final int ic_zl = 0x7f080b48;
    /**
     * icon_animal_give (0x7f080b49) follows ic_zl (0x7f080b48) because 'ic_' sorts before 'ico',
     * with '_' (95) ranking below 'o' (111). So every ic_ name comes before every icon_ name, and
     * the two prefixes form two back-to-back id ranges rather than interleaved ones.
     */
    public static final int icon_animal_give = 0x7f080b49;
    public static final int icon_animal_ticket = 0x7f080b4a;
    public static final int icon_answer = 0x7f080b4b;
    public static final int icon_arrow = 0x7f080b4c;
    public static final int icon_audio_again = 0x7f080b4d;
    public static final int icon_audio_complete = 0x7f080b4e;
    public static final int icon_audio_mark = 0x7f080b4f;
    public static final int icon_audio_pause = 0x7f080b50;
    public static final int icon_audio_play = 0x7f080b51;
    public static final int icon_audio_record = 0x7f080b52;
    public static final int icon_auth_real = 0x7f080b53;
    public static final int icon_back_black = 0x7f080b54;
    public static final int icon_banner_first = 0x7f080b55;
    /**
     * icon_beauty_face_contrast (0x7f080b56) has no close or open twin, so the paired block below
     * starts at the next id, 0x7f080b57. That start value is odd, which fixes the parity of every
     * pair after it.
     */
    public static final int icon_beauty_face_contrast = 0x7f080b56;
    /**
     * From here on, each _close_selector name is followed by its _open_selector twin exactly one
     * id higher, for example 0x7f080b57 and 0x7f080b58, because 'c' (99) sorts below 'o' (111).
     * The block holds 37 such pairs, 30 for shape and 7 for skin, running to 0x7f080ba0. Every
     * close value is odd and every open value even, so open = close + 1 holds for each pair. That
     * rule depends on no other field sorting between a pair of twins.
     */
    public static final int icon_beauty_shape_angle_close_selector = 0x7f080b57;
    public static final int icon_beauty_shape_angle_open_selector = 0x7f080b58;
    public static final int icon_beauty_shape_brow_height_close_selector = 0x7f080b59;
    public static final int icon_beauty_shape_brow_height_open_selector = 0x7f080b5a;
    public static final int icon_beauty_shape_brow_space_close_selector = 0x7f080b5b;
    public static final int icon_beauty_shape_brow_space_open_selector = 0x7f080b5c;
    public static final int icon_beauty_shape_brow_thick_close_selector = 0x7f080b5d;
    public static final int icon_beauty_shape_brow_thick_open_selector = 0x7f080b5e;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f080b5f;
    public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f080b60;
    public static final int icon_beauty_shape_chin_close_selector = 0x7f080b61;
    public static final int icon_beauty_shape_chin_open_selector = 0x7f080b62;
    public static final int icon_beauty_shape_distance_close_selector = 0x7f080b63;
    public static final int icon_beauty_shape_distance_open_selector = 0x7f080b64;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f080b65;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f080b66;
    public static final int icon_beauty_shape_eye_height_close_selector = 0x7f080b67;
    public static final int icon_beauty_shape_eye_height_open_selector = 0x7f080b68;
    public static final int icon_beauty_shape_eye_lid_close_selector = 0x7f080b69;
    public static final int icon_beauty_shape_eye_lid_open_selector = 0x7f080b6a;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f080b6b;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f080b6c;
    public static final int icon_beauty_shape_face_goddess_close_selector = 0x7f080b6d;
    public static final int icon_beauty_shape_face_goddess_open_selector = 0x7f080b6e;
    public static final int icon_beauty_shape_face_little_close_selector = 0x7f080b6f;
    public static final int icon_beauty_shape_face_little_open_selector = 0x7f080b70;
    public static final int icon_beauty_shape_face_long_close_selector = 0x7f080b71;
    public static final int icon_beauty_shape_face_long_open_selector = 0x7f080b72;
    public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f080b73;
    public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f080b74;
    public static final int icon_beauty_shape_face_natural_close_selector = 0x7f080b75;
    public static final int icon_beauty_shape_face_natural_open_selector = 0x7f080b76;
    public static final int icon_beauty_shape_face_round_close_selector = 0x7f080b77;
    public static final int icon_beauty_shape_face_round_open_selector = 0x7f080b78;
    public static final int icon_beauty_shape_face_shape_close_selector = 0x7f080b79;
    public static final int icon_beauty_shape_face_shape_open_selector = 0x7f080b7a;
    public static final int icon_beauty_shape_face_short_close_selector = 0x7f080b7b;
    public static final int icon_beauty_shape_face_short_open_selector = 0x7f080b7c;
    public static final int icon_beauty_shape_face_v_close_selector = 0x7f080b7d;
    public static final int icon_beauty_shape_face_v_open_selector = 0x7f080b7e;
    public static final int icon_beauty_shape_forehead_close_selector = 0x7f080b7f;
    public static final int icon_beauty_shape_forehead_open_selector = 0x7f080b80;
    public static final int icon_beauty_shape_lip_thick_close_selector = 0x7f080b81;
    public static final int icon_beauty_shape_lip_thick_open_selector = 0x7f080b82;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f080b83;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f080b84;
    public static final int icon_beauty_shape_mouth_close_selector = 0x7f080b85;
    public static final int icon_beauty_shape_mouth_open_selector = 0x7f080b86;
    public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f080b87;
    public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f080b88;
    public static final int icon_beauty_shape_proboscis_close_selector = 0x7f080b89;
    public static final int icon_beauty_shape_proboscis_open_selector = 0x7f080b8a;
    public static final int icon_beauty_shape_round_eye_close_selector = 0x7f080b8b;
    public static final int icon_beauty_shape_round_eye_open_selector = 0x7f080b8c;
    public static final int icon_beauty_shape_shrinking_close_selector = 0x7f080b8d;
    public static final int icon_beauty_shape_shrinking_open_selector = 0x7f080b8e;
    public static final int icon_beauty_shape_smile_close_selector = 0x7f080b8f;
    public static final int icon_beauty_shape_smile_open_selector = 0x7f080b90;
    public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f080b91;
    public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f080b92;
    /**
     * The skin pairs start at 0x7f080b93, right after icon_beauty_shape_thin_nose_open_selector at
     * 0x7f080b92, because 'shape' sorts below 'skin' ('h' 104 before 'k' 107). Seven pairs take 14
     * ids, so 0xb93 + 13 = 0xba0.
     */
    public static final int icon_beauty_skin_buffing_close_selector = 0x7f080b93;
    public static final int icon_beauty_skin_buffing_open_selector = 0x7f080b94;
    public static final int icon_beauty_skin_color_close_selector = 0x7f080b95;
    public static final int icon_beauty_skin_color_open_selector = 0x7f080b96;
    public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f080b97;
    public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f080b98;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f080b99;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f080b9a;
    public static final int icon_beauty_skin_face_three_close_selector = 0x7f080b9b;
    public static final int icon_beauty_skin_face_three_open_selector = 0x7f080b9c;
    public static final int icon_beauty_skin_red_close_selector = 0x7f080b9d;
    public static final int icon_beauty_skin_red_open_selector = 0x7f080b9e;
    public static final int icon_beauty_skin_sharpen_close_selector = 0x7f080b9f;
    /**
     * 0x7f080ba0 is 2131230720 + 2976 = 2131233696. The hex block spans 2131233334 to 2131233696,
     * a difference of 362, so it holds 363 fields, and with the 398 decimal ones the class has
     * 761. Both blocks rise strictly and the whole hex block lies above the decimal one, so no two
     * values are equal. Integer.MAX_VALUE leaves 2147483647 - 2131233696 = 16249951 ids of room.
     * Past 0x7fffffff a hex literal still compiles but turns negative (0x80000000 is -2147483648).
     */
    public static final int icon_beauty_skin_sharpen_open_selector = 0x7f080ba0;
}
