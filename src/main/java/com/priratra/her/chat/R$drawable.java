package com.priratra.her.chat;

/**
 * Holds int ids for drawables, one public static final field per name. Each initializer is a
 * constant expression, so Java inlines the value into every class that reads the field. A changed
 * value only reaches callers once they are recompiled. The same rule lets these fields serve as
 * switch case labels. Making any of them non-constant would break every such switch at compile
 * time. Across this file the values form one unbroken ascending run, from 2131232163 to
 * 2131232560, with no gaps and no duplicates. If two fields shared a value, code that looks up a
 * field by id could not tell them apart.
 */
public final class R$drawable {
	/**
	 * Each field in this block carries its own value in its name, so name and value have to stay
	 * equal. Otherwise the name points at a different id than the one it holds. The block runs
	 * from 2131232163 to 2131232206: 2131232206 - 2131232163 + 1 = 44 fields, ending just before
	 * ic__album_add.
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
	public static final int drawableId2131232206 = 2131232206;
	/**
	 * The named entries continue the same run without a gap: 2131232206 + 1 = 2131232207. From
	 * here on, each id is one more than the one above. The names also ascend in character order,
	 * which is why "ic__" comes first: '_' (0x5F) sorts below 'a' (0x61). A field inserted out of
	 * that order would break the link between name order and id order seen in this file.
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
	public static final int ic_ai_text_loading_c = 2131232228;
	public static final int ic_airdrop_call_btn_bg = 2131232229;
	public static final int ic_ali_guardian_nor = 2131232230;
	public static final int ic_ali_guardian_sel = 2131232231;
	public static final int ic_ali_pay = 2131232232;
	public static final int ic_alipay = 2131232233;
	public static final int ic_alipay_huabei = 2131232234;
	public static final int ic_all_game_bg = 2131232235;
	public static final int ic_anchor_auth = 2131232236;
	/**
	 * These three numbered names sit on consecutive ids, 2131232237, 2131232238 and 2131232239,
	 * only because their names sort next to each other. Nothing in this file fixes the spacing
	 * between them.
	 */
	public static final int ic_anti_fraud1 = 2131232237;
	public static final int ic_anti_fraud2 = 2131232238;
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
	 * The numeric suffix is part of the name as it stands. It has no fixed relation to the id
	 * value.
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
	/**
	 * Like every other field, this one is a plain int. Nothing in the type ties it to a drawable,
	 * so passing it where some other kind of id is expected still compiles.
	 */
	public static final int ic_clock_black_24dp = 2131232326;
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
	public static final int ic_fangzhapian = 2131232426;
	/**
	 * These names sort by their full text, not by meaning, so related names can sit apart. Here
	 * ic_farm_my_picking comes before ic_farm_picking because 'm' sorts before 'p'.
	 */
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
	/**
	 * The numbered suffixes 1 to 3 map to consecutive ids, 2131232439 through 2131232441. As with
	 * the other numbered groups, that adjacency comes from name order alone.
	 */
	public static final int ic_fg_weiwang_top1 = 2131232439;
	public static final int ic_fg_weiwang_top2 = 2131232440;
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
	 * The last value is 2131232560. 2131232560 - 2131232163 = 397, so the file holds 398 fields,
	 * one per line. Every value is positive and well under Integer.MAX_VALUE (2147483647), leaving
	 * 2147483647 - 2131232560 = 16251087 before an id would overflow int.
	 */
	public static final int ic_group_role_man_elder = 2131232560;
}
