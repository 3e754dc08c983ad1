/*
 * Maps string resource names to fixed int identifiers, so other code can name a string by symbol
 * instead of by a raw number. Every member is a public static final int set from a literal, which
 * makes it a compile-time constant: a class compiled against it copies the number into its own
 * bytecode, and no code in this class runs when an id is used. The 1697 fields form two runs, each
 * in ascending id order. The first runs from bailiang_1 to ziran_8, the second from
 * abc_action_bar_home_description to ysf_yesterday_str, so an id's numeric neighbours may be
 * declared in the other run. The class holds no mutable state.
 */
package com.priratra.her.xiangxinbeauty;

/**
 * Because every value is a constant variable, these ids can be used as switch case labels and as
 * annotation arguments. The cost is that changing a number here does not reach a class already
 * compiled against the old one. That class keeps its own copied literal until it is recompiled, so
 * it will then look up a different id from the one declared here.
 */
public final class R$string {

	/**
	 * bailiang_1 through bailiang_7 take consecutive ids 2131886337 to 2131886343, so in this
	 * series the id minus 2131886336 equals the suffix. That holds only for this series. Later
	 * series in this class break the pattern, so code should always name the field rather than
	 * compute an id from a suffix.
	 */
	public static final int bailiang_1 = 2131886337;

	public static final int bailiang_2 = 2131886338;

	public static final int bailiang_3 = 2131886339;

	public static final int bailiang_4 = 2131886340;

	public static final int bailiang_5 = 2131886341;

	public static final int bailiang_6 = 2131886342;

	public static final int bailiang_7 = 2131886343;

	/**
	 * The four beautify_ ids are consecutive, 2131886356 to 2131886359. The next field,
	 * beauty_box_cheek_narrow, is 2131886362, so 2131886360 and 2131886361 belong to no field in
	 * this class. A loop that steps through a numeric range of ids would reach values this class
	 * does not name.
	 */
	public static final int beautify_head_slim = 2131886356;

	public static final int beautify_hip_slim = 2131886357;

	public static final int beautify_leg_thin_slim = 2131886358;

	public static final int beautify_shoulder = 2131886359;

	/**
	 * After cheek_narrow at 2131886362, the next field is cheek_short at 2131886365, leaving
	 * 2131886363 and 2131886364 unnamed here. From cheek_short on, the beauty_box_ ids are
	 * consecutive up to beauty_box_tooth_whiten at 2131886382. The brow and eye fields that follow
	 * continue without a gap to beauty_eye_lid at 2131886387.
	 */
	public static final int beauty_box_cheek_narrow = 2131886362;

	public static final int beauty_box_cheek_short = 2131886365;

	public static final int beauty_box_cheek_small = 2131886366;

	public static final int beauty_box_cheek_thinning = 2131886367;

	public static final int beauty_box_cheek_v = 2131886368;

	public static final int beauty_box_cheekbones = 2131886369;

	public static final int beauty_box_color_level = 2131886370;

	public static final int beauty_box_eye_bright = 2131886371;

	public static final int beauty_box_eye_circle = 2131886372;

	public static final int beauty_box_eye_enlarge = 2131886373;

	public static final int beauty_box_heavy_blur_fine = 2131886374;

	public static final int beauty_box_intensity_chin = 2131886375;

	public static final int beauty_box_intensity_forehead = 2131886376;

	public static final int beauty_box_intensity_mouth = 2131886377;

	public static final int beauty_box_intensity_nose = 2131886378;

	public static final int beauty_box_lower_jaw = 2131886379;

	public static final int beauty_box_red_level = 2131886380;

	public static final int beauty_box_sharpen = 2131886381;

	public static final int beauty_box_tooth_whiten = 2131886382;

	public static final int beauty_brow_height = 2131886383;

	public static final int beauty_brow_space = 2131886384;

	public static final int beauty_brow_thick = 2131886385;

	public static final int beauty_eye_height = 2131886386;

	public static final int beauty_eye_lid = 2131886387;

	/**
	 * beauty_face_three is 2131886389, while 2131886388 belongs to beauty_face_style_none, which
	 * is declared much later in the second run. The order of declarations in this class is
	 * therefore not id order across the whole class, only within each run.
	 */
	public static final int beauty_face_three = 2131886389;

	public static final int beauty_lip_thick = 2131886390;

	public static final int beauty_micro_canthus = 2131886391;

	public static final int beauty_micro_eye_rotate = 2131886392;

	public static final int beauty_micro_eye_space = 2131886393;

	public static final int beauty_micro_long_nose = 2131886394;

	public static final int beauty_micro_nasolabial = 2131886395;

	public static final int beauty_micro_philtrum = 2131886396;

	public static final int beauty_micro_pouch = 2131886397;

	/**
	 * beauty_micro_smile at 2131886398 closes this group in the first run. The next ids,
	 * 2131886399 to 2131886401, belong to beauty_radio_face_shape, beauty_radio_filter and
	 * beauty_radio_skin_beauty, which are declared in the second run.
	 */
	public static final int beauty_micro_smile = 2131886398;

	/**
	 * face_beauty_function_tips is 2131887045. In the second run it falls between
	 * fab_transformation_sheet_behavior (2131887044) and family_guide (2131887048), so ids from
	 * both runs interleave here as well.
	 */
	public static final int face_beauty_function_tips = 2131887045;

	/**
	 * The fennen_ suffixes skip 4, but the ids do not: fennen_3 is 2131887062 and fennen_5 is
	 * 2131887063. Turning a suffix into an id with arithmetic would therefore land on the wrong
	 * field from fennen_5 onward, for example fennen_1 plus 4 gives fennen_6.
	 */
	public static final int fennen_1 = 2131887060;

	public static final int fennen_2 = 2131887061;

	public static final int fennen_3 = 2131887062;

	public static final int fennen_5 = 2131887063;

	public static final int fennen_6 = 2131887064;

	public static final int fennen_7 = 2131887065;

	public static final int fennen_8 = 2131887066;

	/**
	 * fu_base_debug (2131887161) and fu_base_is_tracking_text (2131887165) sit on either side of
	 * fu_base_incomplete_face_text, fu_base_input_type_double and fu_base_input_type_single
	 * (2131887162 to 2131887164), which are declared in the second run. fu_lm_koreaheart takes the
	 * next id, 2131887166.
	 */
	public static final int fu_base_debug = 2131887161;

	public static final int fu_base_is_tracking_text = 2131887165;

	/**
	 * The ids follow the character order of the names, not the numeric value of the suffix.
	 * gexing_1 is 2131887196, gexing_10 is 2131887197, gexing_11 is 2131887198 and gexing_2 is
	 * 2131887199. Sorting these fields by suffix number therefore gives a different order from
	 * sorting them by id.
	 */
	public static final int gexing_1 = 2131887196;

	public static final int gexing_10 = 2131887197;

	public static final int gexing_11 = 2131887198;

	public static final int gexing_2 = 2131887199;

	public static final int gexing_3 = 2131887200;

	public static final int gexing_4 = 2131887201;

	public static final int gexing_5 = 2131887202;

	public static final int gexing_7 = 2131887203;

	/**
	 * heibai_1 through heibai_4 take consecutive ids 2131887414 to 2131887417. hez_ztt_fu,
	 * declared later, is far off at 2131887720, so ids close in name are not always close in
	 * number.
	 */
	public static final int heibai_1 = 2131887414;

	public static final int heibai_2 = 2131887415;

	public static final int heibai_3 = 2131887416;

	public static final int heibai_4 = 2131887417;

	/**
	 * The lengsediao_ ids follow the same character order as the gexing_ ids: lengsediao_1 is
	 * 2131887934, lengsediao_11 is 2131887935 and lengsediao_2 is 2131887936. Suffixes 5, 6, 9 and
	 * 10 do not exist, yet the ids stay consecutive through lengsediao_8 at 2131887940. letsgopay,
	 * in the second run, follows at 2131887941.
	 */
	public static final int lengsediao_1 = 2131887934;

	public static final int lengsediao_11 = 2131887935;

	public static final int lengsediao_2 = 2131887936;

	public static final int lengsediao_3 = 2131887937;

	public static final int lengsediao_4 = 2131887938;

	public static final int lengsediao_7 = 2131887939;

	public static final int lengsediao_8 = 2131887940;

	/**
	 * long_legs is 2131888055. In the second run it falls two after long_click_record (2131888053)
	 * and before look_video (2131888059).
	 */
	public static final int long_legs = 2131888055;

	/**
	 * The makeup_combination_ fields are split across both runs. chaoa is 2131888071 here and
	 * chaomo is 2131888072 in the second run. Likewise dongling is 2131888077, dousha 2131888078
	 * and gangfeng 2131888079, and naicha at 2131888084 sits between jianling (2131888083) and
	 * neighbor (2131888085).
	 */
	public static final int makeup_combination_chaoa = 2131888071;

	public static final int makeup_combination_dousha = 2131888078;

	public static final int makeup_combination_naicha = 2131888084;

	/**
	 * makeup_radio_remove is 2131888145. It falls between makeup_radio_lipstick (2131888144) and
	 * makeup_radio_shadow (2131888146), both declared in the second run.
	 */
	public static final int makeup_radio_remove = 2131888145;

	/**
	 * mitao_1 through mitao_8 take consecutive ids 2131888256 to 2131888263. They are bracketed by
	 * minute (2131888253) and model_empty_tip (2131888264) in the second run.
	 */
	public static final int mitao_1 = 2131888256;

	public static final int mitao_2 = 2131888257;

	public static final int mitao_3 = 2131888258;

	public static final int mitao_4 = 2131888259;

	public static final int mitao_5 = 2131888260;

	public static final int mitao_6 = 2131888261;

	public static final int mitao_7 = 2131888262;

	public static final int mitao_8 = 2131888263;

	/**
	 * nuansediao_1 and nuansediao_2 are 2131888458 and 2131888459. nv_group, in the second run,
	 * continues at 2131888460.
	 */
	public static final int nuansediao_1 = 2131888458;

	public static final int nuansediao_2 = 2131888459;

	/**
	 * origin is 2131888512. The nearest later value in the class is other_gold_insufficient at
	 * 2131888516.
	 */
	public static final int origin = 2131888512;

	/**
	 * The save_ names are spread across both runs but their ids form one block: save_photo
	 * 2131888959, save_photo_success 2131888960, save_success 2131888961, save_video_failed
	 * 2131888962, save_video_success 2131888963, save_video_too_short 2131888964 and
	 * save_video_wait 2131888965. Four are declared here and three in the second run.
	 */
	public static final int save_photo_success = 2131888960;

	public static final int save_video_failed = 2131888962;

	public static final int save_video_success = 2131888963;

	public static final int save_video_too_short = 2131888964;

	/**
	 * slimming is 2131889094 and sms_benfuyiqi is 2131889096, so 2131889095 is held by no field in
	 * this class.
	 */
	public static final int slimming = 2131889094;

	/**
	 * thin_waist is 2131889225. The next value anywhere in the class is tip_dual_face at
	 * 2131889231.
	 */
	public static final int thin_waist = 2131889225;

	/**
	 * toast_not_detect_body and toast_not_detect_gesture are 2131889331 and 2131889332. They
	 * follow toast_delete_succeed (2131889330) and come just before today_has_times (2131889334),
	 * all declared in the second run.
	 */
	public static final int toast_not_detect_body = 2131889331;

	public static final int toast_not_detect_gesture = 2131889332;

	/**
	 * The xiaoqingxin_ suffixes 1, 3, 4 and 6 map to consecutive ids 2131889816 to 2131889819, so
	 * the missing suffixes 2 and 5 leave no numeric gap. xiaobianzi_zh_fu (2131889815) and
	 * xiaoxueshen_ztt_fu (2131889820) bracket them.
	 */
	public static final int xiaoqingxin_1 = 2131889816;

	public static final int xiaoqingxin_3 = 2131889817;

	public static final int xiaoqingxin_4 = 2131889818;

	public static final int xiaoqingxin_6 = 2131889819;

	/**
	 * zhiganhui_1 through zhiganhui_8 are 2131890323 to 2131890330, and the ziran_ fields continue
	 * from 2131890331. ysf_yesterday_str ends the second run at 2131890319, so 2131890320 to
	 * 2131890322 belong to no field here.
	 */
	public static final int zhiganhui_1 = 2131890323;

	public static final int zhiganhui_2 = 2131890324;

	public static final int zhiganhui_3 = 2131890325;

	public static final int zhiganhui_4 = 2131890326;

	public static final int zhiganhui_5 = 2131890327;

	public static final int zhiganhui_6 = 2131890328;

	public static final int zhiganhui_7 = 2131890329;

	public static final int zhiganhui_8 = 2131890330;

	public static final int ziran_1 = 2131890331;

	public static final int ziran_2 = 2131890332;

	public static final int ziran_3 = 2131890333;

	public static final int ziran_4 = 2131890334;

	public static final int ziran_5 = 2131890335;

	public static final int ziran_6 = 2131890336;

	public static final int ziran_7 = 2131890337;

	/**
	 * ziran_8, at 2131890338, is the largest value in the class and ends the first run.
	 */
	public static final int ziran_8 = 2131890338;

	/**
	 * The second run starts here. abc_action_bar_home_description, at 2131886082, is the smallest
	 * value in the class. The abc_ fields take 27 consecutive ids, from here to
	 * abc_toolbar_collapse_description at 2131886108. All values in the class lie between
	 * 2131886082 and 2131890338, a span of 4257, but only 1697 fields are declared. That leaves
	 * about 2560 values in the range that no field here names.
	 */
	public static final int abc_action_bar_home_description = 2131886082;

	public static final int abc_action_bar_up_description = 2131886083;

	public static final int abc_action_menu_overflow_description = 2131886084;

	public static final int abc_action_mode_done = 2131886085;

	public static final int abc_activity_chooser_view_see_all = 2131886086;

	public static final int abc_activitychooserview_choose_application = 2131886087;

	public static final int abc_capital_off = 2131886088;

	public static final int abc_capital_on = 2131886089;

	public static final int abc_menu_alt_shortcut_label = 2131886090;

	public static final int abc_menu_ctrl_shortcut_label = 2131886091;

	public static final int abc_menu_delete_shortcut_label = 2131886092;

	public static final int abc_menu_enter_shortcut_label = 2131886093;

	public static final int abc_menu_function_shortcut_label = 2131886094;

	public static final int abc_menu_meta_shortcut_label = 2131886095;

	public static final int abc_menu_shift_shortcut_label = 2131886096;

	public static final int abc_menu_space_shortcut_label = 2131886097;

	public static final int abc_menu_sym_shortcut_label = 2131886098;

	public static final int abc_prepend_shortcut_label = 2131886099;

	public static final int abc_search_hint = 2131886100;

	public static final int abc_searchview_description_clear = 2131886101;

	public static final int abc_searchview_description_query = 2131886102;

	public static final int abc_searchview_description_search = 2131886103;

	public static final int abc_searchview_description_submit = 2131886104;

	public static final int abc_searchview_description_voice = 2131886105;

	public static final int abc_shareactionprovider_share_with = 2131886106;

	public static final int abc_shareactionprovider_share_with_application = 2131886107;

	public static final int abc_toolbar_collapse_description = 2131886108;

	/**
	 * ad_load_fail is 2131886123. Nothing in the class holds 2131886109 through 2131886122, the
	 * gap after the abc_ block.
	 */
	public static final int ad_load_fail = 2131886123;

	public static final int ai_free_chat_tips = 2131886196;

	public static final int album = 2131886220;

	public static final int all = 2131886229;

	public static final int all_trends = 2131886237;

	public static final int animoji_filter = 2131886244;

	public static final int app_name = 2131886247;

	public static final int app_uninstall = 2131886250;

	public static final int appbar_scrolling_view_behavior = 2131886252;

	public static final int auction_record = 2131886273;

	public static final int audio_click_play = 2131886279;

	public static final int audio_click_stop = 2131886280;

	public static final int audio_extra = 2131886281;

	public static final int audio_record_again = 2131886282;

	public static final int audio_record_long_press = 2131886288;

	public static final int audio_record_release_cancel = 2131886292;

	public static final int audio_record_release_end = 2131886294;

	public static final int audio_record_release_send = 2131886295;

	public static final int audio_transcoding = 2131886299;

	public static final int audit_failed = 2131886300;

	public static final int auditing = 2131886301;

	public static final int auth = 2131886302;

	public static final int auth_failed = 2131886303;

	public static final int auth_failure = 2131886304;

	public static final int auth_ing = 2131886306;

	/**
	 * The avatar_ fields take 23 consecutive ids, from avatar_chin_height at 2131886313 to
	 * avatar_up_lip_thickness at 2131886335. The next id goes to back.
	 */
	public static final int avatar_chin_height = 2131886313;

	public static final int avatar_chin_width = 2131886314;

	public static final int avatar_down_lip_thickness = 2131886315;

	public static final int avatar_eye_corner_height = 2131886316;

	public static final int avatar_eye_height = 2131886317;

	public static final int avatar_eye_position = 2131886318;

	public static final int avatar_eye_width = 2131886319;

	public static final int avatar_face_customize = 2131886320;

	public static final int avatar_face_eye = 2131886321;

	public static final int avatar_face_face = 2131886322;

	public static final int avatar_face_hair = 2131886323;

	public static final int avatar_face_length = 2131886324;

	public static final int avatar_face_lip = 2131886325;

	public static final int avatar_face_nose = 2131886326;

	public static final int avatar_face_width = 2131886327;

	public static final int avatar_lip_width = 2131886328;

	public static final int avatar_mouth_position = 2131886329;

	public static final int avatar_no_accord = 2131886330;

	public static final int avatar_nose_height = 2131886331;

	public static final int avatar_nose_position = 2131886332;

	public static final int avatar_nose_width = 2131886333;

	public static final int avatar_save_succeed = 2131886334;

	public static final int avatar_up_lip_thickness = 2131886335;

	/**
	 * back is 2131886336. The very next id, 2131886337, is bailiang_1 in the first run, so the two
	 * runs alternate even within a few consecutive numbers.
	 */
	public static final int back = 2131886336;

	/**
	 * The ten basepopup_ fields run consecutively from 2131886344 to 2131886353. They start one
	 * after bailiang_7 (2131886343) in the first run and end before beautify_head_slim
	 * (2131886356).
	 */
	public static final int basepopup_error_decorview = 2131886344;

	public static final int basepopup_error_destroyed = 2131886345;

	public static final int basepopup_error_non_act_context = 2131886346;

	public static final int basepopup_error_thread = 2131886347;

	public static final int basepopup_has_been_shown = 2131886348;

	public static final int basepopup_host = 2131886349;

	public static final int basepopup_host_destroyed = 2131886350;

	public static final int basepopup_shown_successful = 2131886351;

	public static final int basepopup_window_not_prepare = 2131886352;

	public static final int basepopup_window_prepared = 2131886353;

	/**
	 * beauty_face_style_none is 2131886388. That is the one id missing from the first run's
	 * beauty_ block, between beauty_eye_lid (2131886387) and beauty_face_three (2131886389).
	 */
	public static final int beauty_face_style_none = 2131886388;

	/**
	 * beauty_radio_face_shape, beauty_radio_filter and beauty_radio_skin_beauty take 2131886399 to
	 * 2131886401. These follow directly after beauty_micro_smile (2131886398) from the first run.
	 */
	public static final int beauty_radio_face_shape = 2131886399;

	public static final int beauty_radio_filter = 2131886400;

	public static final int beauty_radio_skin_beauty = 2131886401;

	public static final int begin_video_call = 2131886405;

	/**
	 * The twelve bg_seg_green_ fields run without a gap from 2131886408 to 2131886419.
	 */
	public static final int bg_seg_green_alpha = 2131886408;

	public static final int bg_seg_green_background = 2131886409;

	public static final int bg_seg_green_beach = 2131886410;

	public static final int bg_seg_green_classroom = 2131886411;

	public static final int bg_seg_green_forest = 2131886412;

	public static final int bg_seg_green_graphic = 2131886413;

	public static final int bg_seg_green_ink = 2131886414;

	public static final int bg_seg_green_key_color = 2131886415;

	public static final int bg_seg_green_safe_area = 2131886416;

	public static final int bg_seg_green_science = 2131886417;

	public static final int bg_seg_green_similarity = 2131886418;

	public static final int bg_seg_green_smooth = 2131886419;

	public static final int bind_phone_tips = 2131886420;

	public static final int bottom_sheet_behavior = 2131886426;

	public static final int bottomsheet_action_expand_halfway = 2131886427;

	/**
	 * The brvah_ fields take 2131886429 to 2131886432. btn_cancel starts two later, at 2131886434.
	 */
	public static final int brvah_app_name = 2131886429;

	public static final int brvah_load_end = 2131886430;

	public static final int brvah_load_failed = 2131886431;

	public static final int brvah_loading = 2131886432;

	/**
	 * The btn_ fields are not consecutive. btn_cancel is 2131886434, btn_complete 2131886438 and
	 * btn_confirm 2131886440, so the ids between them belong to no field in this class.
	 */
	public static final int btn_cancel = 2131886434;

	public static final int btn_complete = 2131886438;

	public static final int btn_confirm = 2131886440;

	public static final int btn_delete = 2131886442;

	public static final int btn_open_red = 2131886443;

	public static final int btn_reconnect = 2131886445;

	public static final int btn_return = 2131886446;

	public static final int btn_save = 2131886447;

	public static final int btn_sign_today_calendar_hint = 2131886450;

	public static final int btn_upload = 2131886452;

	public static final int buy_guardian_text = 2131886458;

	public static final int buy_guradian_message = 2131886459;

	public static final int call_answer = 2131886462;

	public static final int call_charge = 2131886465;

	public static final int call_ended = 2131886468;

	public static final int call_income = 2131886470;

	public static final int call_voice_match = 2131886475;

	public static final int call_voice_match_up = 2131886476;

	public static final int camera_dialog_back = 2131886479;

	public static final int camera_dialog_message = 2131886480;

	public static final int camera_dialog_open = 2131886481;

	public static final int camera_dialog_title = 2131886482;

	public static final int cancel = 2131886484;

	public static final int cancel_free_video_call = 2131886490;

	public static final int cancel_hiding = 2131886491;

	public static final int cartoon_filter = 2131886500;

	public static final int certified_by_real_person = 2131886503;

	public static final int character_counter_content_description = 2131886506;

	public static final int character_counter_overflowed_content_description = 2131886507;

	public static final int character_counter_pattern = 2131886508;

	public static final int charm_level = 2131886512;

	public static final int chat_room_des = 2131886527;

	public static final int chat_room_hot = 2131886528;

	public static final int chat_text = 2131886531;

	public static final int chat_user_more_ait_user = 2131886544;

	public static final int chat_user_more_black_user = 2131886545;

	public static final int chat_user_more_black_user_cancel = 2131886546;

	public static final int chat_user_more_black_user_hint = 2131886547;

	public static final int chat_user_more_black_user_title = 2131886548;

	public static final int chat_user_more_cancel_follow = 2131886549;

	public static final int chat_user_more_cancel_forbidden = 2131886550;

	public static final int chat_user_more_choose_more = 2131886551;

	public static final int chat_user_more_clear_chat = 2131886552;

	public static final int chat_user_more_forbidden_words = 2131886553;

	/**
	 * The 24 in this name is part of the identifier only. The id is 2131886554, one after
	 * chat_user_more_forbidden_words and one before chat_user_more_forbidden_words_permanent.
	 */
	public static final int chat_user_more_forbidden_words_24 = 2131886554;

	public static final int chat_user_more_forbidden_words_permanent = 2131886555;

	public static final int chat_user_more_group_private_chat = 2131886556;

	public static final int chat_user_more_group_serving_as = 2131886557;

	public static final int chat_user_more_kick_group = 2131886558;

	public static final int chat_user_more_private_chat = 2131886559;

	public static final int chat_user_more_report = 2131886560;

	public static final int chat_user_more_report_user = 2131886561;

	public static final int chat_user_more_send_gifts = 2131886562;

	public static final int chat_user_more_share = 2131886563;

	public static final int chat_user_more_view_info = 2131886564;

	public static final int chip_text = 2131886572;

	public static final int clan_notice = 2131886577;

	public static final int clear_text_end_icon_content_description = 2131886580;

	public static final int clip_pop_content = 2131886592;

	public static final int clip_pop_float_content = 2131886593;

	public static final int clip_pop_title = 2131886596;

	public static final int close = 2131886597;

	public static final int close_tip = 2131886601;

	public static final int close_voice_match_popup = 2131886602;

	public static final int common_word_hint = 2131886630;

	public static final int complete_material = 2131886637;

	public static final int complete_material_award_tips = 2131886638;

	public static final int confirm = 2131886646;

	public static final int consult_customer = 2131886650;

	public static final int content_collapse = 2131886653;

	public static final int content_full_text = 2131886654;

	public static final int continue_matching = 2131886661;

	public static final int continue_watch = 2131886663;

	public static final int copy_email = 2131886679;

	public static final int copyright = 2131886681;

	public static final int crop_fail = 2131886687;

	public static final int customer_service_labor = 2131886695;

	public static final int dashan_tips = 2131886697;

	public static final int day = 2131886698;

	public static final int day_front = 2131886699;

	public static final int default_filedownloader_notification_content = 2131886700;

	public static final int default_filedownloader_notification_title = 2131886701;

	public static final int default_user_man_sign = 2131886702;

	public static final int default_user_woman_sign = 2131886703;

	public static final int delete_avatar_model = 2131886705;

	public static final int deliver_ta = 2131886712;

	public static final int desc_str = 2131886716;

	public static final int dialog_btn_confirm_call = 2131886722;

	public static final int dialog_confirm_delete = 2131886727;

	public static final int dialog_confirm_goddess_active_invite_limit = 2131886728;

	public static final int dialog_desc_free_video_call = 2131886730;

	public static final int dialog_face_rotation_not_valid_re_shot = 2131886732;

	public static final int dialog_face_rotation_not_valid_re_upload = 2131886733;

	public static final int dialog_got = 2131886740;

	public static final int dialog_guide_bg_seg_green = 2131886742;

	public static final int dialog_i_know = 2131886743;

	public static final int dialog_message_goddess_active_invite_limit = 2131886747;

	public static final int dialog_message_upload_avatar = 2131886754;

	public static final int dialog_msg_not_gold = 2131886759;

	public static final int dialog_msg_real_auth = 2131886760;

	public static final int dialog_msg_recharge_give_coin = 2131886761;

	public static final int dialog_no_incomplete_face_re_shot = 2131886768;

	public static final int dialog_no_incomplete_face_re_upload = 2131886769;

	public static final int dialog_no_track_face_re_shot = 2131886770;

	public static final int dialog_no_track_face_re_upload = 2131886771;

	public static final int dialog_reset_avatar_model = 2131886773;

	public static final int dialog_style_reset = 2131886774;

	public static final int dialog_tips_quick_reply_verify = 2131886780;

	public static final int dialog_tips_recording_voice = 2131886783;

	public static final int dialog_tips_trends_verify = 2131886785;

	public static final int dialog_tips_unlock_video_or_voice = 2131886786;

	public static final int dialog_tips_verify = 2131886787;

	public static final int dialog_title_free_video_call = 2131886794;

	public static final int dialog_title_goddess_active_invite_limit = 2131886795;

	public static final int dialog_title_gold_not_enough = 2131886796;

	public static final int dialog_title_unlock_tips = 2131886805;

	public static final int dialog_title_upload_avatar_one = 2131886806;

	public static final int dialog_title_upload_avatar_two = 2131886807;

	public static final int discount_recharge = 2131886809;

	public static final int download_beauty = 2131886814;

	public static final int download_error = 2131886815;

	public static final int download_load = 2131886816;

	public static final int downloading = 2131886818;

	public static final int dressup_use_success = 2131886822;

	public static final int dummy_button = 2131886826;

	public static final int dummy_content = 2131886827;

	public static final int edit_avatar_model = 2131886831;

	public static final int edit_info_mobile_auth_pass = 2131886867;

	public static final int email_complaint = 2131886894;

	public static final int empty_reload = 2131886906;

	public static final int error_audio_play = 2131886914;

	public static final int error_audio_play_internet = 2131886915;

	public static final int error_audio_record_failed = 2131886916;

	public static final int error_audio_record_short = 2131886917;

	public static final int error_choose_punish_reason = 2131886920;

	public static final int error_data_parse = 2131886923;

	public static final int error_fail = 2131886924;

	/**
	 * The numbers in the error_http_ names do not appear in the ids. 401, 403, 404 and 500 map to
	 * consecutive ids 2131886931 to 2131886934, so the suffix cannot be used to compute or check
	 * an id.
	 */
	public static final int error_http_401 = 2131886931;

	public static final int error_http_403 = 2131886932;

	public static final int error_http_404 = 2131886933;

	public static final int error_http_500 = 2131886934;

	public static final int error_icon_content_description = 2131886935;

	public static final int error_init_live_room = 2131886936;

	public static final int error_invited = 2131886939;

	public static final int error_join_chat_room = 2131886940;

	public static final int error_live_room_busy_line = 2131886941;

	public static final int error_mute_exception = 2131886946;

	public static final int error_permission_audio = 2131886947;

	public static final int error_permission_audio_record = 2131886948;

	public static final int error_permission_camera = 2131886949;

	public static final int error_permission_camera_recode_audio = 2131886950;

	public static final int error_permission_camera_two = 2131886951;

	public static final int error_permission_external_storage = 2131886952;

	public static final int error_permission_microphone = 2131886953;

	public static final int error_permission_recode_audio = 2131886956;

	public static final int error_permission_video = 2131886957;

	public static final int error_record_voice_time = 2131886958;

	public static final int error_search_user_null = 2131886963;

	public static final int error_socket_timeout = 2131886964;

	public static final int error_unknown_host = 2131886965;

	public static final int error_upload_avatar_no_face = 2131886966;

	public static final int error_voice_busy_line = 2131886968;

	public static final int every_day_get_gold = 2131886971;

	public static final int exposed_dropdown_menu_content_description = 2131887042;

	public static final int fab_transformation_scrim_behavior = 2131887043;

	public static final int fab_transformation_sheet_behavior = 2131887044;

	public static final int family_guide = 2131887048;

	public static final int find_new_version = 2131887070;

	public static final int finish_continue_receive = 2131887071;

	public static final int first_recharge_reward = 2131887083;

	public static final int forbidden_user_list = 2131887101;

	public static final int forbidden_words_day = 2131887102;

	public static final int forbidden_words_forever = 2131887103;

	public static final int forbidden_words_hour = 2131887104;

	public static final int fraud_prevention_confirm = 2131887108;

	public static final int fraud_prevention_content_first = 2131887109;

	public static final int fraud_prevention_content_second = 2131887110;

	public static final int fraud_prevention_title = 2131887111;

	public static final int fraud_prevention_warning = 2131887112;

	public static final int free = 2131887113;

	public static final int free_chat = 2131887114;

	public static final int free_chat_room = 2131887115;

	public static final int free_gold = 2131887116;

	public static final int friend_red_text = 2131887121;

	public static final int friends_setting = 2131887129;

	/**
	 * The 23 fsm_mgp_ fields run without a gap from 2131887138 to 2131887160. fu_base_debug, in
	 * the first run, takes the next id, 2131887161.
	 */
	public static final int fsm_mgp_continue_wait = 2131887138;

	public static final int fsm_mgp_continue_wait_tip = 2131887139;

	public static final int fsm_mgp_game_loading_stage_get_mginfo = 2131887140;

	public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 2131887141;

	public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 2131887142;

	public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 2131887143;

	public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 2131887144;

	public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 2131887145;

	public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 2131887146;

	public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 2131887147;

	public static final int fsm_mgp_game_loading_stage_loadPackage_launch_game = 2131887148;

	public static final int fsm_mgp_game_loading_stage_load_core_download_fail = 2131887149;

	public static final int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 2131887150;

	public static final int fsm_mgp_game_loading_stage_load_core_download_finish = 2131887151;

	public static final int fsm_mgp_game_loading_stage_load_core_download_start = 2131887152;

	public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail = 2131887153;

	public static final int fsm_mgp_game_loading_stage_load_core_install_start = 2131887154;

	public static final int fsm_mgp_game_loading_view_download_update_progress = 2131887155;

	public static final int fsm_mgp_game_running_sud_test_tip = 2131887156;

	public static final int fsm_mgp_loading_reload_game = 2131887157;

	public static final int fsm_mgp_loading_tip_fail = 2131887158;

	public static final int fsm_mgp_loading_tip_fail_upgrade = 2131887159;

	public static final int fsm_mgp_loading_tip_loading = 2131887160;

	/**
	 * These three fu_base_ fields take 2131887162 to 2131887164. They fill the space between
	 * fu_base_debug and fu_base_is_tracking_text, which are declared in the first run.
	 */
	public static final int fu_base_incomplete_face_text = 2131887162;

	public static final int fu_base_input_type_double = 2131887163;

	public static final int fu_base_input_type_single = 2131887164;

	public static final int fu_lm_koreaheart = 2131887166;

	public static final int future_warrior = 2131887181;

	public static final int gender = 2131887190;

	public static final int get_code = 2131887191;

	public static final int get_code_again = 2131887192;

	public static final int get_more_take = 2131887194;

	public static final int gift_put_backpack = 2131887212;

	public static final int giveup_vip_rights = 2131887220;

	public static final int go_to_see = 2131887224;

	public static final int gold = 2131887226;

	public static final int gold_balance = 2131887231;

	public static final int gold_count = 2131887237;

	public static final int gold_count_s = 2131887238;

	public static final int gold_count_str = 2131887239;

	public static final int goto_complete = 2131887249;

	public static final int goto_home_page = 2131887250;

	public static final int goto_xin_dong = 2131887251;

	public static final int group_default_apply_reason = 2131887300;

	public static final int group_incumbent_role = 2131887333;

	public static final int group_join_grade_charm = 2131887340;

	public static final int group_join_grade_rich = 2131887341;

	public static final int group_private_chat = 2131887366;

	public static final int group_ranking = 2131887367;

	public static final int group_role_elder = 2131887370;

	public static final int group_role_member = 2131887371;

	public static final int group_role_owner = 2131887372;

	public static final int group_role_vice_patriarch = 2131887373;

	public static final int group_role_visitor = 2131887374;

	public static final int guide_real_person = 2131887401;

	public static final int heart_beat = 2131887413;

	public static final int hez_ztt_fu = 2131887720;

	public static final int hide_bottom_view_on_scroll_behavior = 2131887721;

	public static final int hiding = 2131887724;

	public static final int hint_code = 2131887727;

	public static final int hint_forbidden_reason = 2131887734;

	public static final int hint_forbidden_reason2 = 2131887735;

	public static final int hint_mobile = 2131887739;

	public static final int hint_password = 2131887741;

	public static final int hint_search_by_id = 2131887747;

	public static final int hour_front = 2131887764;

	public static final int i_also_want_to_send = 2131887768;

	public static final int icon_content_description = 2131887771;

	public static final int image_file_does_not_exist = 2131887778;

	public static final int in_voice = 2131887783;

	public static final int index_beckon_signal = 2131887785;

	public static final int index_city = 2131887786;

	public static final int index_city_selector = 2131887787;

	public static final int index_fictiou_lover = 2131887788;

	public static final int index_gold = 2131887789;

	public static final int index_is_vip = 2131887790;

	public static final int index_perfect_text = 2131887792;

	public static final int index_random_arrangement = 2131887793;

	public static final int index_screen = 2131887794;

	public static final int index_see_city = 2131887795;

	public static final int index_sele_type = 2131887796;

	public static final int index_shut = 2131887798;

	public static final int index_start = 2131887799;

	public static final int index_start_match = 2131887800;

	public static final int index_sweet_about = 2131887801;

	public static final int index_weep_cp = 2131887802;

	public static final int install_now = 2131887815;

	public static final int intimacy_count_add_2 = 2131887832;

	public static final int intro_time = 2131887838;

	public static final int invita_voice_call = 2131887839;

	public static final int invitation_code_tip = 2131887840;

	public static final int invite_coins = 2131887844;

	public static final int invite_video_call = 2131887856;

	public static final int invite_voice_call = 2131887857;

	public static final int item_view_role_description = 2131887862;

	public static final int jet_mask = 2131887863;

	public static final int join_chat_room = 2131887867;

	public static final int join_family_tips = 2131887869;

	public static final int join_family_tips_end = 2131887870;

	public static final int just = 2131887875;

	/**
	 * The 40 ksad_ fields are consecutive, from ksad_ad_default_username_normal at 2131887879 to
	 * ksad_watch_continue at 2131887918. Their names are kept as spelled, including
	 * ksad_request_install_nagative.
	 */
	public static final int ksad_ad_default_username_normal = 2131887879;

	public static final int ksad_card_tips_interested = 2131887880;

	public static final int ksad_card_tips_pre = 2131887881;

	public static final int ksad_click_immediate = 2131887882;

	public static final int ksad_data_error_toast = 2131887883;

	public static final int ksad_deep_link_dialog_content = 2131887884;

	public static final int ksad_default_no_more_tip_or_toast_txt = 2131887885;

	public static final int ksad_download_kwai_waiting = 2131887886;

	public static final int ksad_half_page_loading_error_tip = 2131887887;

	public static final int ksad_install_tips = 2131887888;

	public static final int ksad_launch_tips = 2131887889;

	public static final int ksad_leave_persist = 2131887890;

	public static final int ksad_left_slide_to_next = 2131887891;

	public static final int ksad_live_end = 2131887892;

	public static final int ksad_network_error_toast = 2131887893;

	public static final int ksad_no_title_common_dialog_negativebtn_title = 2131887894;

	public static final int ksad_no_title_common_dialog_positivebtn_title = 2131887895;

	public static final int ksad_page_load_no_more_tip = 2131887896;

	public static final int ksad_page_loading_data_error_sub_title = 2131887897;

	public static final int ksad_page_loading_data_error_title = 2131887898;

	public static final int ksad_page_loading_error_retry = 2131887899;

	public static final int ksad_page_loading_network_error_sub_title = 2131887900;

	public static final int ksad_page_loading_network_error_title = 2131887901;

	public static final int ksad_request_install_content = 2131887902;

	public static final int ksad_request_install_nagative = 2131887903;

	public static final int ksad_request_install_positive = 2131887904;

	public static final int ksad_request_install_title = 2131887905;

	public static final int ksad_reward_playable_load_error_toast = 2131887906;

	public static final int ksad_reward_success_tip = 2131887907;

	public static final int ksad_right_slide_to_return = 2131887908;

	public static final int ksad_see_detail = 2131887909;

	public static final int ksad_skip_text = 2131887910;

	public static final int ksad_splash_preload_tips_text = 2131887911;

	public static final int ksad_splash_rotate_combo_rotate_text = 2131887912;

	public static final int ksad_splash_shake_combo_action_text = 2131887913;

	public static final int ksad_splash_shake_combo_sub_text = 2131887914;

	public static final int ksad_splash_slide_combo_guide_text = 2131887915;

	public static final int ksad_splash_slide_combo_sub_text = 2131887916;

	public static final int ksad_splash_slide_guide_text = 2131887917;

	public static final int ksad_watch_continue = 2131887918;

	public static final int label_auth = 2131887921;

	public static final int lady = 2131887931;

	public static final int letsgopay = 2131887941;

	public static final int like = 2131887945;

	public static final int live_close = 2131887980;

	public static final int live_in_loading = 2131887981;

	public static final int live_in_loading_failed = 2131887982;

	/**
	 * live_photo__delete_all has a double underscore, and live_photo_btn_delete_ has a trailing
	 * one. The latter is a separate field from live_photo_btn_delete: 2131887995 against
	 * 2131887994. Choosing the wrong one by eye gives a different resource.
	 */
	public static final int live_photo__delete_all = 2131887991;

	public static final int live_photo_back_not_save = 2131887992;

	public static final int live_photo_btn_cancel = 2131887993;

	public static final int live_photo_btn_delete = 2131887994;

	public static final int live_photo_btn_delete_ = 2131887995;

	public static final int live_photo_delete_effect = 2131887996;

	public static final int live_photo_empty_list_tip = 2131887997;

	public static final int live_photo_save_succeed = 2131887998;

	public static final int live_video_match_no_privileges = 2131888022;

	public static final int live_video_match_privilege_desc = 2131888023;

	public static final int live_video_match_view_privilege = 2131888026;

	public static final int login_by_wechat = 2131888037;

	public static final int long_click_record = 2131888053;

	public static final int look_video = 2131888059;

	public static final int luhantongkuan_ztt_fu = 2131888060;

	/**
	 * make_up (2131888063) and makeup (2131888064) are distinct fields with distinct ids, even
	 * though the names differ only by an underscore.
	 */
	public static final int make_up = 2131888063;

	public static final int makeup = 2131888064;

	/**
	 * The makeup_ block here runs from makeup_blusher_apple at 2131888065 to makeup_shadow_one at
	 * 2131888147. The first-run fields makeup_combination_chaoa, makeup_combination_dousha,
	 * makeup_combination_naicha and makeup_radio_remove fill four ids inside it.
	 */
	public static final int makeup_blusher_apple = 2131888065;

	public static final int makeup_blusher_eye_corner = 2131888066;

	public static final int makeup_blusher_fan = 2131888067;

	public static final int makeup_blusher_slight_drunk = 2131888068;

	public static final int makeup_boyfriend = 2131888069;

	public static final int makeup_clear = 2131888070;

	public static final int makeup_combination_chaomo = 2131888072;

	public static final int makeup_combination_charming = 2131888073;

	public static final int makeup_combination_chuju = 2131888074;

	public static final int makeup_combination_chuqiu = 2131888075;

	public static final int makeup_combination_diadiatu = 2131888076;

	public static final int makeup_combination_dongling = 2131888077;

	public static final int makeup_combination_gangfeng = 2131888079;

	public static final int makeup_combination_guofeng = 2131888080;

	public static final int makeup_combination_hongfeng = 2131888081;

	public static final int makeup_combination_hunxie = 2131888082;

	public static final int makeup_combination_jianling = 2131888083;

	public static final int makeup_combination_neighbor = 2131888085;

	public static final int makeup_combination_nuandong = 2131888086;

	public static final int makeup_combination_occident = 2131888087;

	public static final int makeup_combination_qianzhihe = 2131888088;

	public static final int makeup_combination_renyu = 2131888089;

	public static final int makeup_combination_rose = 2131888090;

	public static final int makeup_combination_sexy = 2131888091;

	public static final int makeup_combination_shaonv = 2131888092;

	public static final int makeup_combination_sweet = 2131888093;

	public static final int makeup_combination_yanshimao = 2131888094;

	public static final int makeup_combination_ziyun = 2131888095;

	public static final int makeup_customize = 2131888096;

	public static final int makeup_eye_linear_cat = 2131888097;

	public static final int makeup_eye_linear_circular = 2131888098;

	public static final int makeup_eye_linear_drooping = 2131888099;

	public static final int makeup_eye_linear_long = 2131888100;

	public static final int makeup_eye_linear_pull_close = 2131888101;

	public static final int makeup_eye_linear_pull_open = 2131888102;

	public static final int makeup_eye_shadow_double1 = 2131888103;

	public static final int makeup_eye_shadow_double2 = 2131888104;

	public static final int makeup_eye_shadow_double3 = 2131888105;

	public static final int makeup_eye_shadow_single = 2131888106;

	public static final int makeup_eye_shadow_triple1 = 2131888107;

	public static final int makeup_eye_shadow_triple2 = 2131888108;

	public static final int makeup_eyebrow_classical = 2131888109;

	public static final int makeup_eyebrow_standard = 2131888110;

	public static final int makeup_eyebrow_wild = 2131888111;

	public static final int makeup_eyebrow_willow = 2131888112;

	public static final int makeup_eyelash_exaggerate1 = 2131888113;

	public static final int makeup_eyelash_exaggerate2 = 2131888114;

	public static final int makeup_eyelash_natural1 = 2131888115;

	public static final int makeup_eyelash_natural2 = 2131888116;

	public static final int makeup_eyelash_thick1 = 2131888117;

	public static final int makeup_eyelash_thick2 = 2131888118;

	public static final int makeup_grapefruit = 2131888119;

	public static final int makeup_highlight_one = 2131888120;

	public static final int makeup_highlight_two = 2131888121;

	public static final int makeup_lip_bitelip = 2131888122;

	public static final int makeup_lip_fog = 2131888123;

	public static final int makeup_lip_moist1 = 2131888124;

	public static final int makeup_lip_moist2 = 2131888125;

	public static final int makeup_lip_pearl = 2131888126;

	public static final int makeup_peach_blossom = 2131888127;

	public static final int makeup_pupil_1 = 2131888128;

	public static final int makeup_pupil_2 = 2131888129;

	public static final int makeup_pupil_3 = 2131888130;

	public static final int makeup_pupil_4 = 2131888131;

	public static final int makeup_pupil_5 = 2131888132;

	public static final int makeup_pupil_6 = 2131888133;

	public static final int makeup_pupil_7 = 2131888134;

	public static final int makeup_pupil_8 = 2131888135;

	public static final int makeup_radio_blusher = 2131888136;

	public static final int makeup_radio_contact_lens = 2131888137;

	public static final int makeup_radio_eye_liner = 2131888138;

	public static final int makeup_radio_eye_shadow = 2131888139;

	public static final int makeup_radio_eyebrow = 2131888140;

	public static final int makeup_radio_eyelash = 2131888141;

	public static final int makeup_radio_foundation = 2131888142;

	public static final int makeup_radio_highlight = 2131888143;

	public static final int makeup_radio_lipstick = 2131888144;

	public static final int makeup_radio_shadow = 2131888146;

	public static final int makeup_shadow_one = 2131888147;

	public static final int man = 2131888149;

	public static final int manager = 2131888150;

	/**
	 * The twenty material_ fields are consecutive, from 2131888162 to 2131888181.
	 */
	public static final int material_clock_display_divider = 2131888162;

	public static final int material_clock_toggle_content_description = 2131888163;

	public static final int material_hour_selection = 2131888164;

	public static final int material_hour_suffix = 2131888165;

	public static final int material_minute_selection = 2131888166;

	public static final int material_minute_suffix = 2131888167;

	public static final int material_motion_easing_accelerated = 2131888168;

	public static final int material_motion_easing_decelerated = 2131888169;

	public static final int material_motion_easing_emphasized = 2131888170;

	public static final int material_motion_easing_linear = 2131888171;

	public static final int material_motion_easing_standard = 2131888172;

	public static final int material_slider_range_end = 2131888173;

	public static final int material_slider_range_start = 2131888174;

	public static final int material_timepicker_am = 2131888175;

	public static final int material_timepicker_clock_mode_description = 2131888176;

	public static final int material_timepicker_hour = 2131888177;

	public static final int material_timepicker_minute = 2131888178;

	public static final int material_timepicker_pm = 2131888179;

	public static final int material_timepicker_select_time = 2131888180;

	public static final int material_timepicker_text_input_mode_description = 2131888181;

	public static final int min_front = 2131888209;

	public static final int mine_cash_coupon = 2131888212;

	public static final int mine_chat_setting = 2131888213;

	public static final int mine_check_in_gold = 2131888214;

	public static final int mine_detail_medal = 2131888216;

	public static final int mine_get_gold = 2131888217;

	public static final int mine_get_gold_answer = 2131888218;

	public static final int mine_get_point = 2131888219;

	public static final int mine_invite_get_gold = 2131888222;

	public static final int mine_invite_get_yl = 2131888223;

	public static final int mine_invite_make_money = 2131888224;

	public static final int mine_medals = 2131888225;

	public static final int mine_noble_power = 2131888228;

	public static final int mine_privacy_setting = 2131888229;

	public static final int mine_rechage_gold = 2131888231;

	public static final int mine_service = 2131888235;

	public static final int minute = 2131888253;

	public static final int model_empty_tip = 2131888264;

	public static final int month = 2131888273;

	public static final int more = 2131888274;

	public static final int more_hookup = 2131888277;

	public static final int msg_no_reply = 2131888302;

	/**
	 * The 35 mtrl_ fields run without a gap from 2131888353 to 2131888387.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131888353;

	public static final int mtrl_chip_close_icon_content_description = 2131888354;

	public static final int mtrl_exceed_max_badge_number_content_description = 2131888355;

	public static final int mtrl_exceed_max_badge_number_suffix = 2131888356;

	public static final int mtrl_picker_a11y_next_month = 2131888357;

	public static final int mtrl_picker_a11y_prev_month = 2131888358;

	public static final int mtrl_picker_announce_current_selection = 2131888359;

	public static final int mtrl_picker_cancel = 2131888360;

	public static final int mtrl_picker_confirm = 2131888361;

	public static final int mtrl_picker_date_header_selected = 2131888362;

	public static final int mtrl_picker_date_header_title = 2131888363;

	public static final int mtrl_picker_date_header_unselected = 2131888364;

	public static final int mtrl_picker_day_of_week_column_header = 2131888365;

	public static final int mtrl_picker_invalid_format = 2131888366;

	public static final int mtrl_picker_invalid_format_example = 2131888367;

	public static final int mtrl_picker_invalid_format_use = 2131888368;

	public static final int mtrl_picker_invalid_range = 2131888369;

	public static final int mtrl_picker_navigate_to_year_description = 2131888370;

	public static final int mtrl_picker_out_of_range = 2131888371;

	public static final int mtrl_picker_range_header_only_end_selected = 2131888372;

	public static final int mtrl_picker_range_header_only_start_selected = 2131888373;

	public static final int mtrl_picker_range_header_selected = 2131888374;

	public static final int mtrl_picker_range_header_title = 2131888375;

	public static final int mtrl_picker_range_header_unselected = 2131888376;

	public static final int mtrl_picker_save = 2131888377;

	public static final int mtrl_picker_text_input_date_hint = 2131888378;

	public static final int mtrl_picker_text_input_date_range_end_hint = 2131888379;

	public static final int mtrl_picker_text_input_date_range_start_hint = 2131888380;

	public static final int mtrl_picker_text_input_day_abbr = 2131888381;

	public static final int mtrl_picker_text_input_month_abbr = 2131888382;

	public static final int mtrl_picker_text_input_year_abbr = 2131888383;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888384;

	public static final int mtrl_picker_toggle_to_day_selection = 2131888385;

	public static final int mtrl_picker_toggle_to_text_input_mode = 2131888386;

	public static final int mtrl_picker_toggle_to_year_selection = 2131888387;

	public static final int new_avatar_model = 2131888410;

	public static final int new_call_income = 2131888411;

	public static final int no_flash = 2131888429;

	public static final int no_gold_insufficient = 2131888431;

	public static final int no_longer_prompt = 2131888433;

	public static final int no_request_permissions = 2131888438;

	public static final int none = 2131888443;

	public static final int not_auth = 2131888444;

	public static final int not_update = 2131888449;

	/**
	 * nv_group through nv_video_show take 2131888460 to 2131888466. They continue directly after
	 * nuansediao_2 (2131888459) from the first run.
	 */
	public static final int nv_group = 2131888460;

	public static final int nv_index = 2131888461;

	public static final int nv_message = 2131888462;

	public static final int nv_mine = 2131888463;

	public static final int nv_party = 2131888464;

	public static final int nv_trends = 2131888465;

	public static final int nv_video_show = 2131888466;

	public static final int objectbox_objectBrowserNotificationText = 2131888467;

	public static final int objectbox_objectBrowserNotificationTitle = 2131888468;

	public static final int ok_request_permissions = 2131888477;

	public static final int on_mic = 2131888479;

	public static final int only_both_visible = 2131888492;

	public static final int open = 2131888494;

	public static final int open_authority = 2131888495;

	public static final int open_calendar_remind = 2131888496;

	public static final int open_chat_room = 2131888497;

	public static final int open_free_video_call = 2131888498;

	public static final int open_notice_permission = 2131888501;

	public static final int open_red_detail = 2131888502;

	public static final int open_red_gold = 2131888503;

	public static final int open_red_gold_count = 2131888504;

	public static final int open_red_text = 2131888505;

	public static final int other_gold_insufficient = 2131888516;

	public static final int password_toggle_content_description = 2131888526;

	public static final int path_password_eye = 2131888527;

	public static final int path_password_eye_mask_strike_through = 2131888528;

	public static final int path_password_eye_mask_visible = 2131888529;

	public static final int path_password_strike_through = 2131888530;

	public static final int pattern_day_ranking = 2131888531;

	public static final int people = 2131888550;

	public static final int picture_go_setting = 2131888638;

	public static final int picture_lose = 2131888639;

	public static final int picture_photo_camera = 2131888640;

	public static final int picture_photo_pictures = 2131888641;

	public static final int picture_photo_recording = 2131888642;

	public static final int picture_recording_time_is_short = 2131888643;

	public static final int place_input_common_word = 2131888645;

	public static final int popup_msg_black_user = 2131888664;

	public static final int popup_msg_group_forbidden_words_day = 2131888665;

	public static final int popup_msg_group_forbidden_words_forever = 2131888666;

	public static final int popup_msg_group_forbidden_words_hour = 2131888667;

	public static final int popup_msg_kick_group = 2131888668;

	public static final int popup_title_group_forbidden_words = 2131888673;

	public static final int popup_title_kick_group = 2131888674;

	public static final int popup_title_report = 2131888675;

	public static final int portrait_segment_mode1 = 2131888677;

	public static final int portrait_segment_mode2 = 2131888678;

	public static final int poster_change_face_error = 2131888684;

	public static final int poster_take_photo = 2131888685;

	public static final int poster_template_face_none = 2131888686;

	public static final int privilege_arrive = 2131888693;

	/**
	 * The 76 ps_ fields are consecutive, from ps_all_audio at 2131888699 to ps_webp_tag at
	 * 2131888774. pta_human_full_body follows at 2131888775.
	 */
	public static final int ps_all_audio = 2131888699;

	public static final int ps_audio = 2131888700;

	public static final int ps_audio_empty = 2131888701;

	public static final int ps_audio_error = 2131888702;

	public static final int ps_camera = 2131888703;

	public static final int ps_camera_roll = 2131888704;

	public static final int ps_camera_roll_num = 2131888705;

	public static final int ps_cancel = 2131888706;

	public static final int ps_choose_limit_seconds = 2131888707;

	public static final int ps_choose_max_seconds = 2131888708;

	public static final int ps_choose_min_seconds = 2131888709;

	public static final int ps_completed = 2131888710;

	public static final int ps_confirm = 2131888711;

	public static final int ps_current_month = 2131888712;

	public static final int ps_current_week = 2131888713;

	public static final int ps_data_exception = 2131888714;

	public static final int ps_data_null = 2131888715;

	public static final int ps_default_original_image = 2131888716;

	public static final int ps_done = 2131888717;

	public static final int ps_done_front_num = 2131888718;

	public static final int ps_editor = 2131888719;

	public static final int ps_empty = 2131888720;

	public static final int ps_empty_audio_title = 2131888721;

	public static final int ps_empty_title = 2131888722;

	public static final int ps_error = 2131888723;

	public static final int ps_gif_tag = 2131888724;

	public static final int ps_go_setting = 2131888725;

	public static final int ps_jurisdiction = 2131888726;

	public static final int ps_know = 2131888727;

	public static final int ps_long_chart = 2131888728;

	public static final int ps_message_audio_max_num = 2131888729;

	public static final int ps_message_max_num = 2131888730;

	public static final int ps_message_video_max_num = 2131888731;

	public static final int ps_min_audio_num = 2131888732;

	public static final int ps_min_img_num = 2131888733;

	public static final int ps_min_video_num = 2131888734;

	public static final int ps_not_crop_data = 2131888735;

	public static final int ps_original_image = 2131888736;

	public static final int ps_pause_audio = 2131888737;

	public static final int ps_photograph = 2131888738;

	public static final int ps_play_audio = 2131888739;

	public static final int ps_please = 2131888740;

	public static final int ps_please_select = 2131888741;

	public static final int ps_preview = 2131888742;

	public static final int ps_preview_image_num = 2131888743;

	public static final int ps_preview_num = 2131888744;

	public static final int ps_prompt = 2131888745;

	public static final int ps_prompt_audio_content = 2131888746;

	public static final int ps_prompt_image_content = 2131888747;

	public static final int ps_prompt_video_content = 2131888748;

	public static final int ps_quit_audio = 2131888749;

	public static final int ps_record_video = 2131888750;

	public static final int ps_rule = 2131888751;

	public static final int ps_save_audio_error = 2131888752;

	public static final int ps_save_image_error = 2131888753;

	public static final int ps_save_success = 2131888754;

	public static final int ps_save_video_error = 2131888755;

	public static final int ps_select = 2131888756;

	public static final int ps_select_audio_max_second = 2131888757;

	public static final int ps_select_audio_min_second = 2131888758;

	public static final int ps_select_max_size = 2131888759;

	public static final int ps_select_min_size = 2131888760;

	public static final int ps_select_no_support = 2131888761;

	public static final int ps_select_video_max_second = 2131888762;

	public static final int ps_select_video_min_second = 2131888763;

	public static final int ps_send = 2131888764;

	public static final int ps_send_num = 2131888765;

	public static final int ps_stop_audio = 2131888766;

	public static final int ps_take_picture = 2131888767;

	public static final int ps_tape = 2131888768;

	public static final int ps_use_camera = 2131888769;

	public static final int ps_use_sound = 2131888770;

	public static final int ps_video_error = 2131888771;

	public static final int ps_video_toast = 2131888772;

	public static final int ps_warning = 2131888773;

	public static final int ps_webp_tag = 2131888774;

	public static final int pta_human_full_body = 2131888775;

	public static final int pta_human_half_body = 2131888776;

	public static final int push_hand = 2131888783;

	public static final int push_video_tips = 2131888784;

	public static final int qingqing_ztt_fu = 2131888785;

	/**
	 * quantity_ keeps its trailing underscore as part of the name. Its id is 2131888786.
	 */
	public static final int quantity_ = 2131888786;

	public static final int re_upload = 2131888797;

	public static final int real_name_auth = 2131888799;

	public static final int real_person_auth = 2131888804;

	public static final int real_person_auth_tips = 2131888805;

	public static final int real_person_authentication = 2131888806;

	public static final int real_person_head = 2131888807;

	public static final int receive_more_gold = 2131888811;

	public static final int receive_redbag = 2131888812;

	public static final int recent_visitor_group_desc = 2131888816;

	public static final int recharge = 2131888821;

	public static final int recharge_gold = 2131888824;

	public static final int recharge_now = 2131888826;

	public static final int recharge_now_hint = 2131888827;

	public static final int recommendation_index = 2131888833;

	public static final int recording = 2131888837;

	public static final int recover = 2131888838;

	public static final int refuse = 2131888888;

	public static final int release_delete = 2131888890;

	public static final int release_end = 2131888891;

	public static final int reply_get_redpacket = 2131888900;

	public static final int reply_msg_make_money = 2131888902;

	public static final int reply_msg_money = 2131888903;

	public static final int report = 2131888905;

	public static final int report_abuse = 2131888906;

	public static final int report_advert = 2131888907;

	public static final int report_cheat = 2131888908;

	public static final int report_illegal = 2131888909;

	public static final int report_pron = 2131888911;

	public static final int report_reward = 2131888912;

	public static final int request_voice_permissions = 2131888916;

	public static final int request_voice_permissions_title = 2131888917;

	public static final int rerecord = 2131888918;

	public static final int safe_area_tips = 2131888958;

	public static final int save_photo = 2131888959;

	public static final int save_success = 2131888961;

	public static final int save_video_wait = 2131888965;

	public static final int sdx2 = 2131888969;

	public static final int search_menu_title = 2131888975;

	public static final int see_user = 2131888983;

	public static final int select_all = 2131888985;

	public static final int select_data_photo = 2131888986;

	public static final int select_data_photo_or_video = 2131888987;

	public static final int select_data_title = 2131888988;

	public static final int select_data_video = 2131888989;

	public static final int select_pay_type = 2131888993;

	public static final int send = 2131889001;

	public static final int send_gift = 2131889003;

	public static final int send_mine_video_show = 2131889006;

	public static final int sending = 2131889012;

	public static final int set_hitchhike = 2131889015;

	public static final int setting_user_help = 2131889062;

	public static final int sex_lady = 2131889072;

	public static final int sex_man = 2131889073;

	public static final int share_content = 2131889075;

	public static final int sign_welfare = 2131889091;

	public static final int sign_welfare_arrive = 2131889092;

	public static final int sms_benfuyiqi = 2131889096;

	public static final int sorry_no_permission = 2131889100;

	/**
	 * The seventeen srl_ fields run from 2131889113 to 2131889129 with no gap. ssd_thread_cute
	 * follows at 2131889130.
	 */
	public static final int srl_component_falsify = 2131889113;

	public static final int srl_content_empty = 2131889114;

	public static final int srl_footer_failed = 2131889115;

	public static final int srl_footer_finish = 2131889116;

	public static final int srl_footer_loading = 2131889117;

	public static final int srl_footer_nothing = 2131889118;

	public static final int srl_footer_pulling = 2131889119;

	public static final int srl_footer_refreshing = 2131889120;

	public static final int srl_footer_release = 2131889121;

	public static final int srl_header_failed = 2131889122;

	public static final int srl_header_finish = 2131889123;

	public static final int srl_header_loading = 2131889124;

	public static final int srl_header_pulling = 2131889125;

	public static final int srl_header_refreshing = 2131889126;

	public static final int srl_header_release = 2131889127;

	public static final int srl_header_secondary = 2131889128;

	public static final int srl_header_update = 2131889129;

	public static final int ssd_thread_cute = 2131889130;

	public static final int ssd_thread_six = 2131889131;

	public static final int star_matching = 2131889132;

	public static final int status_bar_notification_info_overflow = 2131889141;

	/**
	 * The fifteen style_ fields take 2131889143 to 2131889157 in a row. Names such as
	 * style_milk_feroucious and style_natura are kept exactly as spelled, since callers must match
	 * them character for character.
	 */
	public static final int style_alz = 2131889143;

	public static final int style_classic = 2131889144;

	public static final int style_goddess = 2131889145;

	public static final int style_handsome = 2131889146;

	public static final int style_korean_schoolgirls = 2131889147;

	public static final int style_male_deity = 2131889148;

	public static final int style_milk_feroucious = 2131889149;

	public static final int style_natura = 2131889150;

	public static final int style_pale_complexion = 2131889151;

	public static final int style_primitive = 2131889152;

	public static final int style_pure_desire = 2131889153;

	public static final int style_senior_sister = 2131889154;

	public static final int style_temperament = 2131889155;

	public static final int style_texture = 2131889156;

	public static final int style_zyfz = 2131889157;

	public static final int submit = 2131889165;

	public static final int success_chat_up = 2131889171;

	public static final int success_copy = 2131889172;

	public static final int success_like = 2131889177;

	public static final int success_save = 2131889180;

	public static final int suspend_authority = 2131889191;

	public static final int tab_dating = 2131889196;

	public static final int tab_girl_friend = 2131889198;

	public static final int tab_near_user = 2131889200;

	public static final int tab_new_user = 2131889201;

	public static final int tab_news = 2131889202;

	public static final int tab_online = 2131889203;

	public static final int tab_recommend = 2131889204;

	public static final int tab_same_city = 2131889205;

	public static final int take_shot_tip = 2131889206;

	public static final int take_shot_tips = 2131889207;

	public static final int task_person = 2131889211;

	public static final int task_progress = 2131889212;

	public static final int tip_dual_face = 2131889231;

	public static final int tips_applied_group = 2131889233;

	public static final int tips_disconnect = 2131889246;

	public static final int tips_download_beauty_res = 2131889248;

	public static final int tips_failed = 2131889256;

	public static final int tips_follow_failed = 2131889257;

	public static final int tips_loading = 2131889268;

	public static final int tips_notice_permission = 2131889273;

	public static final int tips_notice_with_man = 2131889274;

	public static final int tips_notice_with_woman = 2131889275;

	public static final int tips_privacy = 2131889279;

	public static final int tips_reminder = 2131889289;

	public static final int tips_success = 2131889297;

	public static final int tips_user_banned = 2131889301;

	public static final int title_activity_inner_web_view = 2131889307;

	public static final int title_open_notice_man = 2131889311;

	public static final int title_open_notice_woman = 2131889312;

	public static final int title_open_permission = 2131889313;

	public static final int to_bind = 2131889320;

	public static final int to_give = 2131889322;

	public static final int to_perfect = 2131889323;

	public static final int toast_delete_failed = 2131889329;

	public static final int toast_delete_succeed = 2131889330;

	public static final int today_has_times = 2131889334;

	public static final int tomorrow_remind = 2131889338;

	public static final int touch_to_focus = 2131889340;

	public static final int tp_ad = 2131889344;

	public static final int tp_close_video = 2131889345;

	public static final int tp_close_video1 = 2131889346;

	public static final int tp_keep_play = 2131889347;

	public static final int tp_lost_reward = 2131889348;

	public static final int tp_skip = 2131889349;

	public static final int try_tips = 2131889378;

	/**
	 * The 49 tt_appdownloader_ fields are consecutive, from 2131889379 to 2131889427.
	 * two_after_is_chat follows at 2131889428.
	 */
	public static final int tt_appdownloader_button_cancel_download = 2131889379;

	public static final int tt_appdownloader_button_queue_for_wifi = 2131889380;

	public static final int tt_appdownloader_button_start_now = 2131889381;

	public static final int tt_appdownloader_download_percent = 2131889382;

	public static final int tt_appdownloader_download_remaining = 2131889383;

	public static final int tt_appdownloader_download_unknown_title = 2131889384;

	public static final int tt_appdownloader_duration_hours = 2131889385;

	public static final int tt_appdownloader_duration_minutes = 2131889386;

	public static final int tt_appdownloader_duration_seconds = 2131889387;

	public static final int tt_appdownloader_jump_unknown_source = 2131889388;

	public static final int tt_appdownloader_label_cancel = 2131889389;

	public static final int tt_appdownloader_label_cancel_directly = 2131889390;

	public static final int tt_appdownloader_label_ok = 2131889391;

	public static final int tt_appdownloader_label_reserve_wifi = 2131889392;

	public static final int tt_appdownloader_notification_download = 2131889393;

	public static final int tt_appdownloader_notification_download_complete_open = 2131889394;

	public static final int tt_appdownloader_notification_download_complete_with_install = 2131889395;

	public static final int tt_appdownloader_notification_download_complete_without_install = 2131889396;

	public static final int tt_appdownloader_notification_download_continue = 2131889397;

	public static final int tt_appdownloader_notification_download_delete = 2131889398;

	public static final int tt_appdownloader_notification_download_failed = 2131889399;

	public static final int tt_appdownloader_notification_download_install = 2131889400;

	public static final int tt_appdownloader_notification_download_open = 2131889401;

	public static final int tt_appdownloader_notification_download_pause = 2131889402;

	public static final int tt_appdownloader_notification_download_restart = 2131889403;

	public static final int tt_appdownloader_notification_download_resume = 2131889404;

	public static final int tt_appdownloader_notification_download_space_failed = 2131889405;

	public static final int tt_appdownloader_notification_download_waiting_net = 2131889406;

	public static final int tt_appdownloader_notification_download_waiting_wifi = 2131889407;

	public static final int tt_appdownloader_notification_downloading = 2131889408;

	public static final int tt_appdownloader_notification_install_finished_open = 2131889409;

	public static final int tt_appdownloader_notification_insufficient_space_error = 2131889410;

	public static final int tt_appdownloader_notification_need_wifi_for_size = 2131889411;

	public static final int tt_appdownloader_notification_no_internet_error = 2131889412;

	public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131889413;

	public static final int tt_appdownloader_notification_paused_in_background = 2131889414;

	public static final int tt_appdownloader_notification_pausing = 2131889415;

	public static final int tt_appdownloader_notification_prepare = 2131889416;

	public static final int tt_appdownloader_notification_request_btn_no = 2131889417;

	public static final int tt_appdownloader_notification_request_btn_yes = 2131889418;

	public static final int tt_appdownloader_notification_request_message = 2131889419;

	public static final int tt_appdownloader_notification_request_title = 2131889420;

	public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131889421;

	public static final int tt_appdownloader_resume_in_wifi = 2131889422;

	public static final int tt_appdownloader_tip = 2131889423;

	public static final int tt_appdownloader_wifi_recommended_body = 2131889424;

	public static final int tt_appdownloader_wifi_recommended_title = 2131889425;

	public static final int tt_appdownloader_wifi_required_body = 2131889426;

	public static final int tt_appdownloader_wifi_required_title = 2131889427;

	public static final int two_after_is_chat = 2131889428;

	public static final int two_after_is_chat_after = 2131889429;

	/**
	 * The ten ucrop_ fields run from 2131889433 to 2131889442.
	 */
	public static final int ucrop_crop = 2131889433;

	public static final int ucrop_error_input_data_is_absent = 2131889434;

	public static final int ucrop_gif_tag = 2131889435;

	public static final int ucrop_label_edit_photo = 2131889436;

	public static final int ucrop_label_original = 2131889437;

	public static final int ucrop_menu_crop = 2131889438;

	public static final int ucrop_mutate_exception_hint = 2131889439;

	public static final int ucrop_not_crop = 2131889440;

	public static final int ucrop_rotate = 2131889441;

	public static final int ucrop_scale = 2131889442;

	/**
	 * The 46 umcsdk_ fields cover 2131889443 to 2131889489 with one hole. umcsdk_capaids_text is
	 * 2131889448 and umcsdk_cmcc_wap is 2131889450, so 2131889449 belongs to no field here.
	 */
	public static final int umcsdk_account_login = 2131889443;

	public static final int umcsdk_account_name = 2131889444;

	public static final int umcsdk_auto_login = 2131889445;

	public static final int umcsdk_auto_login_ing = 2131889446;

	public static final int umcsdk_capability = 2131889447;

	public static final int umcsdk_capaids_text = 2131889448;

	public static final int umcsdk_cmcc_wap = 2131889450;

	public static final int umcsdk_cmcc_wifi = 2131889451;

	public static final int umcsdk_get = 2131889452;

	public static final int umcsdk_get_sms_code = 2131889453;

	public static final int umcsdk_getphonenumber_timeout = 2131889454;

	public static final int umcsdk_getsmscode_failure = 2131889455;

	public static final int umcsdk_hint_passwd = 2131889456;

	public static final int umcsdk_hint_username = 2131889457;

	public static final int umcsdk_local_mobile = 2131889458;

	public static final int umcsdk_login = 2131889459;

	public static final int umcsdk_login_account_info_expire = 2131889460;

	public static final int umcsdk_login_failure = 2131889461;

	public static final int umcsdk_login_ing = 2131889462;

	public static final int umcsdk_login_limit = 2131889463;

	public static final int umcsdk_login_other_number = 2131889464;

	public static final int umcsdk_login_owner_number = 2131889465;

	public static final int umcsdk_login_success = 2131889466;

	public static final int umcsdk_network_error = 2131889467;

	public static final int umcsdk_oauth_version_name = 2131889468;

	public static final int umcsdk_openapi_error = 2131889469;

	public static final int umcsdk_other_wap = 2131889470;

	public static final int umcsdk_other_wifi = 2131889471;

	public static final int umcsdk_permission = 2131889472;

	public static final int umcsdk_permission_no = 2131889473;

	public static final int umcsdk_permission_ok = 2131889474;

	public static final int umcsdk_permission_tips = 2131889475;

	public static final int umcsdk_phonenumber_failure = 2131889476;

	public static final int umcsdk_pref_about = 2131889477;

	public static final int umcsdk_pref_item1 = 2131889478;

	public static final int umcsdk_pref_item2 = 2131889479;

	public static final int umcsdk_pref_value1 = 2131889480;

	public static final int umcsdk_pref_value2 = 2131889481;

	public static final int umcsdk_sms_login = 2131889482;

	public static final int umcsdk_smscode_error = 2131889483;

	public static final int umcsdk_smscode_wait_time = 2131889484;

	public static final int umcsdk_smslogin_failure = 2131889485;

	public static final int umcsdk_sure = 2131889486;

	public static final int umcsdk_switch_account = 2131889487;

	public static final int umcsdk_verify_identity = 2131889488;

	public static final int umcsdk_version_name = 2131889489;

	/**
	 * The fourteen umeng_ fields take 2131889490 to 2131889503, directly after umcsdk_version_name
	 * at 2131889489.
	 */
	public static final int umeng_copy_success = 2131889490;

	public static final int umeng_share_tips = 2131889491;

	public static final int umeng_socialize_menu_copy = 2131889492;

	public static final int umeng_socialize_menu_qq = 2131889493;

	public static final int umeng_socialize_menu_qzone = 2131889494;

	public static final int umeng_socialize_menu_save = 2131889495;

	public static final int umeng_socialize_menu_sina = 2131889496;

	public static final int umeng_socialize_menu_wechat = 2131889497;

	public static final int umeng_socialize_menu_wxcircle = 2131889498;

	public static final int umeng_socialize_share_desc = 2131889499;

	public static final int umeng_socialize_share_friends = 2131889500;

	public static final int umeng_socialize_share_group = 2131889501;

	public static final int umeng_socialize_share_title = 2131889502;

	public static final int umeng_socialize_share_trend = 2131889503;

	public static final int unit_day = 2131889507;

	public static final int unit_num = 2131889512;

	public static final int unit_second = 2131889513;

	public static final int unlock_take_shot = 2131889520;

	public static final int update_now = 2131889528;

	public static final int upload_header = 2131889530;

	public static final int upload_header_text = 2131889531;

	public static final int use_immediately = 2131889534;

	public static final int use_voice_authority = 2131889535;

	public static final int user = 2131889536;

	public static final int user_abnormal = 2131889537;

	public static final int user_accost = 2131889538;

	public static final int user_clap = 2131889543;

	public static final int user_ege = 2131889547;

	public static final int user_new = 2131889562;

	public static final int user_new_task = 2131889563;

	public static final int user_no_capping = 2131889564;

	public static final int user_private_chat = 2131889571;

	public static final int verify_mobile = 2131889583;

	public static final int video = 2131889637;

	public static final int video_call = 2131889638;

	public static final int video_call_discount = 2131889639;

	public static final int video_call_free = 2131889640;

	public static final int video_call_hand_up = 2131889641;

	public static final int video_call_hands = 2131889642;

	public static final int video_call_mute = 2131889644;

	public static final int video_file_does_not_exist = 2131889651;

	public static final int view = 2131889656;

	public static final int vip_useing = 2131889685;

	public static final int virtual_girlfriend = 2131889686;

	public static final int voice_call = 2131889699;

	public static final int voice_call_tips_invite = 2131889700;

	public static final int voice_i_know = 2131889705;

	public static final int voice_match_success_tip = 2131889711;

	public static final int voice_match_tips_invite = 2131889712;

	public static final int voice_party_participation = 2131889715;

	public static final int voice_popup_close = 2131889716;

	public static final int voice_popup_message = 2131889717;

	public static final int voice_popup_open = 2131889718;

	public static final int voice_record = 2131889719;

	public static final int voice_record_invite = 2131889720;

	public static final int voice_room_more_close_voice = 2131889726;

	public static final int voice_room_more_down_seat = 2131889727;

	public static final int voice_room_more_invite_seat = 2131889729;

	public static final int voice_room_more_leave_seat = 2131889730;

	public static final int voice_room_more_open_voice = 2131889732;

	public static final int voice_room_tips_open_four = 2131889742;

	public static final int voice_speed = 2131889756;

	public static final int voice_speed_bottom_tip1 = 2131889757;

	public static final int voice_speed_bottom_tip2 = 2131889758;

	public static final int voice_speed_bottom_tip3 = 2131889759;

	public static final int voice_speed_in_man = 2131889760;

	public static final int voice_speed_in_progress = 2131889761;

	public static final int voice_speed_message = 2131889762;

	public static final int voice_speed_rule = 2131889763;

	public static final int voiceing = 2131889766;

	public static final int wealth_level = 2131889776;

	public static final int web_conten_one = 2131889777;

	public static final int web_content_three = 2131889778;

	public static final int web_content_two = 2131889779;

	public static final int web_jump_wechat = 2131889782;

	public static final int web_share_recommend = 2131889786;

	public static final int web_title_one = 2131889787;

	public static final int web_title_three = 2131889788;

	public static final int web_title_two = 2131889789;

	public static final int wechat_code = 2131889794;

	public static final int woyaozhuanqian = 2131889813;

	public static final int xiaobianzi_zh_fu = 2131889815;

	public static final int xiaoxueshen_ztt_fu = 2131889820;

	public static final int yd_privacy_agree = 2131889821;

	public static final int year = 2131889828;

	public static final int yi_yuan_redpacket = 2131889829;

	public static final int yiqi_recharge_customer_service = 2131889832;

	/**
	 * The 481 ysf_ fields fill every id from 2131889839 (ysf_abandon_edit) to 2131890319
	 * (ysf_yesterday_str). That makes this the largest gap-free block in the class.
	 */
	public static final int ysf_abandon_edit = 2131889839;

	public static final int ysf_activity_file_download = 2131889840;

	public static final int ysf_activity_leave_message_detail = 2131889841;

	public static final int ysf_afternoon_str = 2131889842;

	public static final int ysf_again_evaluation = 2131889843;

	public static final int ysf_again_select = 2131889844;

	public static final int ysf_album_activity_label = 2131889845;

	public static final int ysf_album_name_all = 2131889846;

	public static final int ysf_already_cancel = 2131889847;

	public static final int ysf_already_evaluation = 2131889848;

	public static final int ysf_already_evaluation_str = 2131889849;

	public static final int ysf_already_input_info = 2131889850;

	public static final int ysf_already_quit_advisory = 2131889851;

	public static final int ysf_already_quit_session = 2131889852;

	public static final int ysf_already_reminders = 2131889853;

	public static final int ysf_annex_str = 2131889854;

	public static final int ysf_app_name = 2131889855;

	public static final int ysf_append_file = 2131889856;

	public static final int ysf_append_file_info = 2131889857;

	public static final int ysf_audio_current_mode_is_earphone = 2131889858;

	public static final int ysf_audio_current_mode_is_speaker = 2131889859;

	public static final int ysf_audio_is_playing_by_earphone = 2131889860;

	public static final int ysf_audio_play_by_earphone = 2131889861;

	public static final int ysf_audio_play_by_speaker = 2131889862;

	public static final int ysf_audio_record_alert = 2131889863;

	public static final int ysf_audio_record_cancel_tip = 2131889864;

	public static final int ysf_audio_record_move_up_to_cancel = 2131889865;

	public static final int ysf_audio_record_sdcard_not_exist_error = 2131889866;

	public static final int ysf_audio_record_time_is_up_tips = 2131889867;

	public static final int ysf_audio_record_touch_to_record = 2131889868;

	public static final int ysf_audio_record_up_to_complete = 2131889869;

	public static final int ysf_audio_switch_to_speaker = 2131889870;

	public static final int ysf_audio_translate = 2131889871;

	public static final int ysf_audio_translate_failed = 2131889872;

	public static final int ysf_audio_translate_to_text_failed = 2131889873;

	public static final int ysf_audio_under_translating = 2131889874;

	public static final int ysf_back_close_session = 2131889875;

	public static final int ysf_back_evaluation_and_close = 2131889876;

	public static final int ysf_back_leave = 2131889877;

	public static final int ysf_before_yesterday_str = 2131889878;

	public static final int ysf_bot_form_can_not_empty = 2131889879;

	public static final int ysf_bot_form_disabled = 2131889880;

	public static final int ysf_bot_form_input = 2131889881;

	public static final int ysf_bot_form_upload_image = 2131889882;

	public static final int ysf_bot_form_upload_image_failed = 2131889883;

	public static final int ysf_bot_form_uploading_image = 2131889884;

	public static final int ysf_bot_load_more_disabled = 2131889885;

	public static final int ysf_bot_order_list_title = 2131889886;

	public static final int ysf_bot_send_product_fail = 2131889887;

	public static final int ysf_button_apply = 2131889888;

	public static final int ysf_button_apply_default = 2131889889;

	public static final int ysf_button_back = 2131889890;

	public static final int ysf_button_ok = 2131889891;

	public static final int ysf_button_original = 2131889892;

	public static final int ysf_button_preview = 2131889893;

	public static final int ysf_button_sure = 2131889894;

	public static final int ysf_button_sure_default = 2131889895;

	public static final int ysf_call_str = 2131889896;

	public static final int ysf_cancel = 2131889897;

	public static final int ysf_cancel_give_up = 2131889898;

	public static final int ysf_cancel_in_queue = 2131889899;

	public static final int ysf_capture_video_size_in_kb = 2131889900;

	public static final int ysf_capture_video_size_in_mb = 2131889901;

	public static final int ysf_change = 2131889902;

	public static final int ysf_change_batch = 2131889903;

	public static final int ysf_choose_video = 2131889904;

	public static final int ysf_close = 2131889905;

	public static final int ysf_close_session_fail = 2131889906;

	public static final int ysf_concise = 2131889907;

	public static final int ysf_confirm_send = 2131889908;

	public static final int ysf_confirm_send_file = 2131889909;

	public static final int ysf_connect_unable_message = 2131889910;

	public static final int ysf_connect_vedio_device_fail = 2131889911;

	public static final int ysf_consultation_scope = 2131889912;

	public static final int ysf_consultation_scope_count = 2131889913;

	public static final int ysf_consultation_scope_no_result = 2131889914;

	public static final int ysf_consultation_scope_no_search = 2131889915;

	public static final int ysf_consultation_scope_no_selected = 2131889916;

	public static final int ysf_consultation_scope_search_placeholder = 2131889917;

	public static final int ysf_contact_merchant_service = 2131889918;

	public static final int ysf_copy_file_exception = 2131889919;

	public static final int ysf_copy_has_blank = 2131889920;

	public static final int ysf_copy_phone_error_str = 2131889921;

	public static final int ysf_copy_phone_str = 2131889922;

	public static final int ysf_copy_phone_success_str = 2131889923;

	public static final int ysf_copy_select_text = 2131889924;

	public static final int ysf_corp_emoji_list_empty = 2131889925;

	public static final int ysf_create_text_message_fail = 2131889926;

	public static final int ysf_creation_time = 2131889927;

	public static final int ysf_current_state_cannot_get_worksheet_list = 2131889928;

	public static final int ysf_custom_evaluation_page = 2131889929;

	public static final int ysf_custom_field = 2131889930;

	public static final int ysf_data_empty = 2131889931;

	public static final int ysf_data_error = 2131889932;

	public static final int ysf_data_timeout = 2131889933;

	public static final int ysf_delete_has_blank = 2131889934;

	public static final int ysf_detailed = 2131889935;

	public static final int ysf_dialog_close_form = 2131889936;

	public static final int ysf_dialog_close_session = 2131889937;

	public static final int ysf_dialog_message_queue = 2131889938;

	public static final int ysf_dialog_quit_queue = 2131889939;

	public static final int ysf_done = 2131889940;

	public static final int ysf_download_for_other_app = 2131889941;

	public static final int ysf_download_progress_description = 2131889942;

	public static final int ysf_download_tips_message = 2131889943;

	public static final int ysf_download_tips_sure = 2131889944;

	public static final int ysf_download_tips_title = 2131889945;

	public static final int ysf_download_video = 2131889946;

	public static final int ysf_download_video_fail = 2131889947;

	public static final int ysf_downloaded = 2131889948;

	public static final int ysf_early_morning_str = 2131889949;

	public static final int ysf_empty_text = 2131889950;

	public static final int ysf_enter_store = 2131889951;

	public static final int ysf_entry_request_staff = 2131889952;

	public static final int ysf_error_file_type = 2131889953;

	public static final int ysf_error_gif = 2131889954;

	public static final int ysf_error_no_video_activity = 2131889955;

	public static final int ysf_error_over_count = 2131889956;

	public static final int ysf_error_over_count_default = 2131889957;

	public static final int ysf_error_over_original_count = 2131889958;

	public static final int ysf_error_over_original_size = 2131889959;

	public static final int ysf_error_over_quality = 2131889960;

	public static final int ysf_error_type_conflict = 2131889961;

	public static final int ysf_error_under_quality = 2131889962;

	public static final int ysf_evaluation = 2131889963;

	public static final int ysf_evaluation_btn_submit = 2131889964;

	public static final int ysf_evaluation_btn_submitting = 2131889965;

	public static final int ysf_evaluation_bubble_btn_submit = 2131889966;

	public static final int ysf_evaluation_bubble_remark_tips = 2131889967;

	public static final int ysf_evaluation_common = 2131889968;

	public static final int ysf_evaluation_complete = 2131889969;

	public static final int ysf_evaluation_dialog_et_hint_remark = 2131889970;

	public static final int ysf_evaluation_dialog_message = 2131889971;

	public static final int ysf_evaluation_dialog_message_multi = 2131889972;

	public static final int ysf_evaluation_dissatisfied = 2131889973;

	public static final int ysf_evaluation_empty_label = 2131889974;

	public static final int ysf_evaluation_empty_remark = 2131889975;

	public static final int ysf_evaluation_error = 2131889976;

	public static final int ysf_evaluation_limit = 2131889977;

	public static final int ysf_evaluation_message_item_btn = 2131889978;

	public static final int ysf_evaluation_message_item_text = 2131889979;

	public static final int ysf_evaluation_modify = 2131889980;

	public static final int ysf_evaluation_msg_result_tip = 2131889981;

	public static final int ysf_evaluation_much_dissatisfied = 2131889982;

	public static final int ysf_evaluation_much_satisfied = 2131889983;

	public static final int ysf_evaluation_remark_done = 2131889984;

	public static final int ysf_evaluation_resolve_status_label = 2131889985;

	public static final int ysf_evaluation_resolved = 2131889986;

	public static final int ysf_evaluation_result_default_prefix = 2131889987;

	public static final int ysf_evaluation_result_suffix = 2131889988;

	public static final int ysf_evaluation_satisfied = 2131889989;

	public static final int ysf_evaluation_success = 2131889990;

	public static final int ysf_evaluation_time_out = 2131889991;

	public static final int ysf_evaluation_timeout = 2131889992;

	public static final int ysf_evaluation_tips = 2131889993;

	public static final int ysf_evaluation_unresolve = 2131889994;

	public static final int ysf_exceed_limit_str = 2131889995;

	/**
	 * Field names are case-sensitive, so ysf_file_OK (2131890003) and ysf_ok (2131890152) are
	 * different ids. The capitalised ysf_file_ names sort ahead of the lower-case ysf_file_ ones,
	 * which is why ysf_file_UpOneLevel (2131890007) comes before ysf_file_download (2131890008).
	 */
	public static final int ysf_file_Cancel = 2131889996;

	public static final int ysf_file_ChooseTip = 2131889997;

	public static final int ysf_file_Detail = 2131889998;

	public static final int ysf_file_FileSize = 2131889999;

	public static final int ysf_file_LItem = 2131890000;

	public static final int ysf_file_NotFoundBooks = 2131890001;

	public static final int ysf_file_NotFoundPath = 2131890002;

	public static final int ysf_file_OK = 2131890003;

	public static final int ysf_file_OutSize = 2131890004;

	public static final int ysf_file_SelectAll = 2131890005;

	public static final int ysf_file_Selected = 2131890006;

	public static final int ysf_file_UpOneLevel = 2131890007;

	public static final int ysf_file_download = 2131890008;

	public static final int ysf_file_download_fail = 2131890009;

	public static final int ysf_file_download_file_size = 2131890010;

	public static final int ysf_file_download_progress = 2131890011;

	public static final int ysf_file_invalid = 2131890012;

	public static final int ysf_file_limit_str = 2131890013;

	public static final int ysf_file_open = 2131890014;

	public static final int ysf_file_open_fail = 2131890015;

	public static final int ysf_file_open_tips = 2131890016;

	public static final int ysf_file_out_limit = 2131890017;

	public static final int ysf_file_out_of_date = 2131890018;

	public static final int ysf_file_pick_param_error = 2131890019;

	public static final int ysf_file_str = 2131890020;

	public static final int ysf_file_unsupport_tips = 2131890021;

	public static final int ysf_first_download_video = 2131890022;

	public static final int ysf_follow_append_file_info = 2131890023;

	public static final int ysf_form_is_expired = 2131890024;

	public static final int ysf_friday_str = 2131890025;

	public static final int ysf_from_to_platform = 2131890026;

	public static final int ysf_get_work_sheet_fail_data = 2131890027;

	public static final int ysf_get_worksheet_info_fail = 2131890028;

	public static final int ysf_get_worksheet_list_fail = 2131890029;

	public static final int ysf_go_call_error = 2131890030;

	public static final int ysf_group_status_toast = 2131890031;

	public static final int ysf_guess_want_ask = 2131890032;

	public static final int ysf_i_want_to_remind = 2131890033;

	public static final int ysf_im_choose_video = 2131890034;

	public static final int ysf_im_choose_video_file_size_too_large = 2131890035;

	public static final int ysf_image_download_failed = 2131890036;

	public static final int ysf_image_out_of_memory = 2131890037;

	public static final int ysf_image_retake = 2131890038;

	public static final int ysf_image_show_error = 2131890039;

	public static final int ysf_immediately_evaluation = 2131890040;

	public static final int ysf_in_download_str = 2131890041;

	public static final int ysf_info_already_submit = 2131890042;

	public static final int ysf_input_info_str = 2131890043;

	public static final int ysf_input_panel_photo = 2131890044;

	public static final int ysf_input_panel_select_video = 2131890045;

	public static final int ysf_input_panel_take = 2131890046;

	public static final int ysf_input_panel_take_video = 2131890047;

	public static final int ysf_input_question_label = 2131890048;

	public static final int ysf_input_work_sheet = 2131890049;

	public static final int ysf_inputing_title = 2131890050;

	public static final int ysf_is_send_video = 2131890051;

	public static final int ysf_know_str = 2131890052;

	public static final int ysf_last_message_history = 2131890053;

	public static final int ysf_leave_activity_label = 2131890054;

	public static final int ysf_leave_custom_field_commit_success = 2131890055;

	public static final int ysf_leave_menu_activity_label = 2131890056;

	public static final int ysf_leave_message = 2131890057;

	public static final int ysf_leave_message_out_time = 2131890058;

	public static final int ysf_leave_message_require_label = 2131890059;

	public static final int ysf_leave_msg_annex_toast = 2131890060;

	public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 2131890061;

	public static final int ysf_leave_msg_delete_prompt = 2131890062;

	public static final int ysf_leave_msg_empty = 2131890063;

	public static final int ysf_leave_msg_input_hint = 2131890064;

	public static final int ysf_leave_msg_menu_item_all = 2131890065;

	public static final int ysf_leave_msg_menu_required_tips = 2131890066;

	public static final int ysf_leave_msg_my_leave_msg = 2131890067;

	public static final int ysf_leave_msg_null_tip = 2131890068;

	public static final int ysf_leave_msg_process_hint = 2131890069;

	public static final int ysf_leave_msg_success_str = 2131890070;

	public static final int ysf_leave_msg_sure = 2131890071;

	public static final int ysf_leave_msg_title = 2131890072;

	public static final int ysf_level_1 = 2131890073;

	public static final int ysf_level_2 = 2131890074;

	public static final int ysf_level_3 = 2131890075;

	public static final int ysf_level_4 = 2131890076;

	public static final int ysf_level_5 = 2131890077;

	public static final int ysf_line_up_for_me = 2131890078;

	public static final int ysf_loading = 2131890079;

	public static final int ysf_loading_str = 2131890080;

	public static final int ysf_logging_im = 2131890081;

	public static final int ysf_login_nim_sdk = 2131890082;

	public static final int ysf_look_video = 2131890083;

	public static final int ysf_look_video_fail = 2131890084;

	public static final int ysf_look_video_fail_try_again = 2131890085;

	public static final int ysf_matiss_activity_label = 2131890086;

	public static final int ysf_media_exception = 2131890087;

	public static final int ysf_menu_close_session = 2131890088;

	public static final int ysf_menu_request_staff = 2131890089;

	public static final int ysf_menu_request_vip_staff = 2131890090;

	public static final int ysf_menu_shop_name = 2131890091;

	public static final int ysf_message_expired_and_input_message_use_service = 2131890092;

	public static final int ysf_message_new_message_tips = 2131890093;

	public static final int ysf_message_read = 2131890094;

	public static final int ysf_message_recall = 2131890095;

	public static final int ysf_message_recalled = 2131890096;

	public static final int ysf_message_reedit = 2131890097;

	public static final int ysf_message_reference = 2131890098;

	public static final int ysf_message_robot_evaluation_guide = 2131890099;

	public static final int ysf_message_robot_evaluation_hint = 2131890100;

	public static final int ysf_message_text_trash_word = 2131890101;

	public static final int ysf_message_text_yidun_tips = 2131890102;

	public static final int ysf_message_unread = 2131890103;

	public static final int ysf_monday_str = 2131890104;

	public static final int ysf_morning_str = 2131890105;

	public static final int ysf_msg_file_downloaded = 2131890106;

	public static final int ysf_msg_file_expired = 2131890107;

	public static final int ysf_msg_file_not_downloaded = 2131890108;

	public static final int ysf_msg_notify_audio = 2131890109;

	public static final int ysf_msg_notify_card = 2131890110;

	public static final int ysf_msg_notify_custom_default = 2131890111;

	public static final int ysf_msg_notify_custom_send = 2131890112;

	public static final int ysf_msg_notify_default_title = 2131890113;

	public static final int ysf_msg_notify_file = 2131890114;

	public static final int ysf_msg_notify_hide = 2131890115;

	public static final int ysf_msg_notify_image = 2131890116;

	public static final int ysf_msg_notify_label = 2131890117;

	public static final int ysf_msg_notify_leave = 2131890118;

	public static final int ysf_msg_notify_location = 2131890119;

	public static final int ysf_msg_notify_multi_person = 2131890120;

	public static final int ysf_msg_notify_notification = 2131890121;

	public static final int ysf_msg_notify_order = 2131890122;

	public static final int ysf_msg_notify_ticker_text = 2131890123;

	public static final int ysf_msg_notify_tip = 2131890124;

	public static final int ysf_msg_notify_video = 2131890125;

	public static final int ysf_msg_quit_queue_failed = 2131890126;

	public static final int ysf_msg_quit_session_failed = 2131890127;

	public static final int ysf_msg_quit_session_tips = 2131890128;

	public static final int ysf_mute_label = 2131890129;

	public static final int ysf_my_worksheet_submit_success = 2131890130;

	public static final int ysf_need_append_file_info = 2131890131;

	public static final int ysf_network_broken = 2131890132;

	public static final int ysf_network_cannot_use = 2131890133;

	public static final int ysf_network_error = 2131890134;

	public static final int ysf_network_unable = 2131890135;

	public static final int ysf_new_message = 2131890136;

	public static final int ysf_next_consultation = 2131890137;

	public static final int ysf_night_str = 2131890138;

	/**
	 * ysf_no (2131890139) and ysf_yes (2131890318) are far apart because ids follow name order.
	 * Code that pairs them must name both fields rather than rely on neighbouring values.
	 */
	public static final int ysf_no = 2131890139;

	public static final int ysf_no_permission_audio_error = 2131890140;

	public static final int ysf_no_permission_camera = 2131890141;

	public static final int ysf_no_permission_file = 2131890142;

	public static final int ysf_no_permission_photo = 2131890143;

	public static final int ysf_no_permission_save_image = 2131890144;

	public static final int ysf_no_permission_save_video = 2131890145;

	public static final int ysf_no_permission_send_audio = 2131890146;

	public static final int ysf_no_permission_video = 2131890147;

	public static final int ysf_no_post_notifications = 2131890148;

	public static final int ysf_no_staff = 2131890149;

	public static final int ysf_no_staff_disabled = 2131890150;

	public static final int ysf_no_submit_record = 2131890151;

	public static final int ysf_ok = 2131890152;

	public static final int ysf_ok_check = 2131890153;

	public static final int ysf_order_id = 2131890154;

	public static final int ysf_order_time = 2131890155;

	public static final int ysf_permission_partial_add = 2131890156;

	public static final int ysf_permission_partial_authorization = 2131890157;

	public static final int ysf_permission_request_camera_message = 2131890158;

	public static final int ysf_permission_request_camera_message_video = 2131890159;

	public static final int ysf_permission_request_camera_title = 2131890160;

	public static final int ysf_permission_request_microphone_message = 2131890161;

	public static final int ysf_permission_request_microphone_message_video = 2131890162;

	public static final int ysf_permission_request_microphone_title = 2131890163;

	public static final int ysf_permission_request_notifications_message = 2131890164;

	public static final int ysf_permission_request_notifications_title = 2131890165;

	public static final int ysf_permission_request_storage_message = 2131890166;

	public static final int ysf_permission_request_storage_title = 2131890167;

	public static final int ysf_phone_number_less = 2131890168;

	public static final int ysf_photo_grid_capture = 2131890169;

	public static final int ysf_pick_file_activity_label = 2131890170;

	public static final int ysf_pick_video_record = 2131890171;

	public static final int ysf_picker_image_album_empty = 2131890172;

	public static final int ysf_picker_image_album_loading = 2131890173;

	public static final int ysf_picker_image_choose_from_photo_album = 2131890174;

	public static final int ysf_picker_image_error = 2131890175;

	public static final int ysf_picker_image_exceed_max_image_select = 2131890176;

	public static final int ysf_picker_image_folder = 2131890177;

	public static final int ysf_picker_image_folder_info = 2131890178;

	public static final int ysf_picker_image_preview = 2131890179;

	public static final int ysf_picker_image_preview_original = 2131890180;

	public static final int ysf_picker_image_preview_original_select = 2131890181;

	public static final int ysf_picker_image_sdcard_not_enough_error = 2131890182;

	public static final int ysf_picker_image_send_select = 2131890183;

	public static final int ysf_picker_video_from_photo_album = 2131890184;

	public static final int ysf_picture_label = 2131890185;

	public static final int ysf_picture_save_fail = 2131890186;

	public static final int ysf_picture_save_to = 2131890187;

	public static final int ysf_platform_to_corp = 2131890188;

	public static final int ysf_platform_to_corp_expired = 2131890189;

	public static final int ysf_please_choose_str = 2131890190;

	public static final int ysf_please_clink_btn_input_info = 2131890191;

	public static final int ysf_please_input_str = 2131890192;

	public static final int ysf_please_tell_us_reason = 2131890193;

	public static final int ysf_product_id = 2131890194;

	public static final int ysf_ptr_load_completed = 2131890195;

	public static final int ysf_ptr_load_failed = 2131890196;

	public static final int ysf_ptr_load_succeed = 2131890197;

	public static final int ysf_ptr_loading = 2131890198;

	public static final int ysf_ptr_pull_to_load = 2131890199;

	public static final int ysf_ptr_pull_to_refresh = 2131890200;

	public static final int ysf_ptr_refresh_failed = 2131890201;

	public static final int ysf_ptr_refresh_succeed = 2131890202;

	public static final int ysf_ptr_refreshing = 2131890203;

	public static final int ysf_ptr_release_to_load = 2131890204;

	public static final int ysf_ptr_release_to_refresh = 2131890205;

	public static final int ysf_query_product = 2131890206;

	public static final int ysf_queue_ing_and_end_again_request = 2131890207;

	public static final int ysf_quote_reply = 2131890208;

	public static final int ysf_re_download_message = 2131890209;

	public static final int ysf_re_send_has_blank = 2131890210;

	public static final int ysf_re_send_message = 2131890211;

	public static final int ysf_refresh_str = 2131890212;

	public static final int ysf_reload_data = 2131890213;

	public static final int ysf_remind_fail = 2131890214;

	public static final int ysf_remind_success = 2131890215;

	public static final int ysf_reminders_ing_str = 2131890216;

	public static final int ysf_request_fail_str = 2131890217;

	public static final int ysf_requesting_staff = 2131890218;

	public static final int ysf_require_field = 2131890219;

	public static final int ysf_retry_connect = 2131890220;

	public static final int ysf_robot_answer_useful = 2131890221;

	public static final int ysf_robot_answer_useless = 2131890222;

	public static final int ysf_robot_cannot_submit_form = 2131890223;

	public static final int ysf_robot_evaluate_disable = 2131890224;

	public static final int ysf_robot_message_str = 2131890225;

	public static final int ysf_robot_msg_invalid = 2131890226;

	public static final int ysf_robot_recent_content = 2131890227;

	public static final int ysf_robot_reply = 2131890228;

	public static final int ysf_saturday_str = 2131890229;

	public static final int ysf_save_str = 2131890230;

	public static final int ysf_save_to_device = 2131890231;

	public static final int ysf_search_failed = 2131890232;

	public static final int ysf_search_results_tab = 2131890233;

	public static final int ysf_see_complete_info = 2131890234;

	public static final int ysf_see_more = 2131890235;

	public static final int ysf_select_again_timeout = 2131890236;

	public static final int ysf_select_consultation_scope = 2131890237;

	public static final int ysf_select_date = 2131890238;

	public static final int ysf_select_date_time = 2131890239;

	public static final int ysf_select_file_str = 2131890240;

	public static final int ysf_select_question_is_resolve = 2131890241;

	public static final int ysf_selected_preview_activity_label = 2131890242;

	public static final int ysf_selected_tab = 2131890243;

	public static final int ysf_selection_limit = 2131890244;

	public static final int ysf_send = 2131890245;

	public static final int ysf_send_card_error = 2131890246;

	public static final int ysf_send_card_robot = 2131890247;

	public static final int ysf_send_fail_str = 2131890248;

	public static final int ysf_send_link = 2131890249;

	public static final int ysf_send_message_disallow_as_requesting = 2131890250;

	public static final int ysf_send_string = 2131890251;

	public static final int ysf_send_video_info = 2131890252;

	public static final int ysf_service_in_queue = 2131890253;

	public static final int ysf_service_in_queue_hide_length = 2131890254;

	public static final int ysf_service_product_invalid = 2131890255;

	public static final int ysf_service_quit_queue = 2131890256;

	public static final int ysf_service_source_title_notification = 2131890257;

	public static final int ysf_service_title_default = 2131890258;

	public static final int ysf_session_already_end = 2131890259;

	public static final int ysf_session_already_quit = 2131890260;

	public static final int ysf_session_close_cannot_evaluation = 2131890261;

	public static final int ysf_session_ing_and_end_again_request = 2131890262;

	public static final int ysf_some_error_happened = 2131890263;

	public static final int ysf_some_error_kickout = 2131890264;

	public static final int ysf_staff_assigned = 2131890265;

	public static final int ysf_staff_assigned_with_group = 2131890266;

	public static final int ysf_staff_name_group = 2131890267;

	public static final int ysf_staff_withdrawal_str = 2131890268;

	public static final int ysf_start_camera_to_record_failed = 2131890269;

	public static final int ysf_start_file_select_fail = 2131890270;

	public static final int ysf_state_cannot_evaluation = 2131890271;

	public static final int ysf_stop_fail_maybe_stopped = 2131890272;

	public static final int ysf_submit_ing_str = 2131890273;

	public static final int ysf_sunday_str = 2131890274;

	public static final int ysf_system_message_name = 2131890275;

	public static final int ysf_thanks_feedback = 2131890276;

	public static final int ysf_thursday_str = 2131890277;

	public static final int ysf_today_str = 2131890278;

	public static final int ysf_transfer_staff_error = 2131890279;

	public static final int ysf_tuesday_str = 2131890280;

	public static final int ysf_unknown_desc = 2131890281;

	public static final int ysf_unknown_title = 2131890282;

	public static final int ysf_unselect_str = 2131890283;

	public static final int ysf_update_time = 2131890284;

	public static final int ysf_user_work_sheet_activity_label = 2131890285;

	public static final int ysf_video_exception = 2131890286;

	public static final int ysf_video_play = 2131890287;

	public static final int ysf_video_record = 2131890288;

	public static final int ysf_video_record_begin = 2131890289;

	public static final int ysf_video_record_short = 2131890290;

	public static final int ysf_video_record_symbol = 2131890291;

	public static final int ysf_video_save_fail = 2131890292;

	public static final int ysf_video_save_success = 2131890293;

	public static final int ysf_video_save_to = 2131890294;

	public static final int ysf_video_save_to_local = 2131890295;

	public static final int ysf_video_send_by = 2131890296;

	public static final int ysf_video_size_str = 2131890297;

	public static final int ysf_watch_picture_activity_label = 2131890298;

	public static final int ysf_wednesday_str = 2131890299;

	public static final int ysf_work_sheet_attach_list_title = 2131890300;

	public static final int ysf_work_sheet_auth = 2131890301;

	public static final int ysf_work_sheet_detail_activity_label = 2131890302;

	public static final int ysf_work_sheet_info_str = 2131890303;

	public static final int ysf_work_sheet_input_type = 2131890304;

	public static final int ysf_work_sheet_label = 2131890305;

	public static final int ysf_work_sheet_list_count = 2131890306;

	public static final int ysf_work_sheet_record = 2131890307;

	public static final int ysf_work_sheet_reminders_str = 2131890308;

	public static final int ysf_work_sheet_session_change = 2131890309;

	public static final int ysf_work_sheet_status = 2131890310;

	public static final int ysf_work_sheet_status_done = 2131890311;

	public static final int ysf_work_sheet_status_ing = 2131890312;

	public static final int ysf_work_sheet_status_turn_down = 2131890313;

	public static final int ysf_work_sheet_status_un_process = 2131890314;

	public static final int ysf_work_sheet_tmp_id_empty = 2131890315;

	public static final int ysf_work_sheet_type_str = 2131890316;

	public static final int ysf_work_sheet_view_all_attachments = 2131890317;

	public static final int ysf_yes = 2131890318;

	public static final int ysf_yesterday_str = 2131890319;

	/**
	 * The private constructor, together with the final class modifier, leaves no way to create or
	 * subclass this class. Every field is therefore reached only through the class name, and no
	 * instance state can exist.
	 */
	private R$string() {}

}
