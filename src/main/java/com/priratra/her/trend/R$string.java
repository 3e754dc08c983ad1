/*
 * Maps each string resource name of the com.priratra.her.trend package to the int identifier that
 * Android's Resources.getString, Context.getString and TextView.setText(int) take, so code refers
 * to text through a checked constant instead of a name string. The class holds nothing but these
 * constants and is reached only as R$string.<name>. Every field is a compile-time constant, so
 * javac copies the number into each class that reads it, and a changed value here reaches callers
 * only once they are recompiled. An identifier missing from the running package's resources makes
 * getString throw Resources.NotFoundException.
 */
package com.priratra.her.trend;

/**
 * Being final with a private constructor, the class can't be subclassed or instantiated from
 * outside, so it works as a namespace of constants. The dollar sign is part of the declared
 * top-level name, so source that imports or names it must write R$string exactly. Each field is
 * static final and initialised with an int literal, so each one can serve as a case label in a
 * switch over a resource ID or as an annotation element value.
 */
public final class R$string {
    /**
     * Leave is the only name here that begins with a capital letter, and it holds the smallest
     * value in the class, 2131886080. That matches ASCII order, where 'L' sorts before every
     * lowercase letter. The next field, abc_action_bar_home_description, is 2131886082, so no
     * field in this class holds 2131886081, and neighbouring names are not always one apart.
     */
    public static final int Leave = 2131886080;
    /**
     * The abc_ entries from here through abc_toolbar_collapse_description take the 27 consecutive
     * values 2131886082 to 2131886108 in name order; for example, abc_capital_off is 2131886088
     * and abc_capital_on is 2131886089. That run is a property of the current literals only, so
     * code should name each constant rather than reach one by adding an offset to another.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    /**
     * The shortcut labels alt, ctrl, delete, enter, function, meta, shift, space and sym occupy
     * 2131886090 to 2131886098 in alphabetical order, not in any key order. A lookup from a key to
     * its label therefore has to list each pair explicitly. abc_prepend_shortcut_label follows at
     * 2131886099.
     */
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
     * After abc_toolbar_collapse_description at 2131886108, the next value is 2131886123, a step
     * of 15, and ai_free_chat_tips then jumps a further 73 to 2131886196. An integer lying between
     * two fields' values is therefore not a string ID of this class, and iterating by adding one
     * would pass through numbers that name no field here.
     */
    public static final int ad_load_fail = 2131886123;
    public static final int ai_free_chat_tips = 2131886196;
    public static final int ai_replay = 2131886197;
    /**
     * The two airdrop_call_ fields hold 2131886199 and 2131886200, and the six airdrop_type_
     * fields hold 2131886212 to 2131886217 without a break. Because names sort as text,
     * airdrop_type_only_real_man and only_real_woman sit between only_real and only_woman. A type
     * chosen at runtime therefore needs an explicit case for each constant rather than an index
     * added to airdrop_type_normal.
     */
    public static final int airdrop_call_luxury = 2131886199;
    public static final int airdrop_call_super = 2131886200;
    public static final int airdrop_type_normal = 2131886212;
    public static final int airdrop_type_only_man = 2131886213;
    public static final int airdrop_type_only_real = 2131886214;
    public static final int airdrop_type_only_real_man = 2131886215;
    public static final int airdrop_type_only_real_woman = 2131886216;
    public static final int airdrop_type_only_woman = 2131886217;
    /**
     * album, all and all_trends hold 2131886220, 2131886229 and 2131886237, gaps of 9 and 8, which
     * again shows that alphabetical neighbours in this list are not numeric neighbours.
     */
    public static final int album = 2131886220;
    public static final int all = 2131886229;
    public static final int all_trends = 2131886237;
    public static final int animoji_filter = 2131886244;
    /**
     * Like every field, app_name is inlined wherever it is read. A class compiled against
     * 2131886247 keeps passing 2131886247 even if this line later holds another number, so this
     * class and its readers must be rebuilt together, or a stale caller can show a different
     * string with no error.
     */
    public static final int app_name = 2131886247;
    public static final int app_uninstall = 2131886250;
    public static final int appbar_scrolling_view_behavior = 2131886252;
    public static final int apply_verify = 2131886256;
    public static final int auction_record = 2131886273;
    /**
     * The audio_click_ and audio_record_ fields run from 2131886279 to 2131886299 with holes. For
     * example, audio_record_max_time at 2131886289 is followed by audio_record_release_cancel at
     * 2131886292. So the release_cancel, release_end and release_send trio (2131886292,
     * 2131886294, 2131886295) is not a contiguous block either.
     */
    public static final int audio_click_play = 2131886279;
    public static final int audio_click_stop = 2131886280;
    public static final int audio_extra = 2131886281;
    public static final int audio_record_again = 2131886282;
    public static final int audio_record_long_press = 2131886288;
    public static final int audio_record_max_time = 2131886289;
    public static final int audio_record_release_cancel = 2131886292;
    public static final int audio_record_release_end = 2131886294;
    public static final int audio_record_release_send = 2131886295;
    public static final int audio_transcoding = 2131886299;
    /**
     * audit_failed, auditing, auth, auth_failed, auth_failure and auth_ing hold 2131886300 to
     * 2131886306, with no field at 2131886305. auth_failed and auth_failure are separate constants
     * with the adjacent values 2131886303 and 2131886304, so swapping one for the other compiles
     * cleanly and changes which text is shown.
     */
    public static final int audit_failed = 2131886300;
    public static final int auditing = 2131886301;
    public static final int auth = 2131886302;
    public static final int auth_failed = 2131886303;
    public static final int auth_failure = 2131886304;
    public static final int auth_ing = 2131886306;
    /**
     * The 23 avatar_ fields take every value from 2131886313 to 2131886335 in name order. So
     * avatar_eye_height (2131886317) is followed by avatar_eye_position (2131886318) and
     * avatar_eye_width (2131886319), grouped by spelling alone. A screen that lists them in its
     * own order should map each item to its constant by name.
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
     * back (2131886336) is directly followed by the seven bailiang_ fields at 2131886337 through
     * 2131886343. With single-digit suffixes 1 to 7, bailiang_n currently equals 2131886336 plus
     * n, but nothing in this class keeps that sum true if a literal changes.
     */
    public static final int back = 2131886336;
    public static final int bailiang_1 = 2131886337;
    public static final int bailiang_2 = 2131886338;
    public static final int bailiang_3 = 2131886339;
    public static final int bailiang_4 = 2131886340;
    public static final int bailiang_5 = 2131886341;
    public static final int bailiang_6 = 2131886342;
    public static final int bailiang_7 = 2131886343;
    /**
     * The ten basepopup_ fields fill 2131886344 to 2131886353 with no holes.
     * basepopup_has_been_shown sits between basepopup_error_thread and basepopup_host because
     * names are compared character by character, and 'h','a' precedes 'h','o'.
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
     * From beautify_head_slim at 2131886356 to beauty_radio_skin_beauty at 2131886401, all 46
     * values are used in unbroken sequence across the beautify_, beauty_box_ and beauty_ names.
     * beautify_ sorts before beauty_ because 'i' comes before 'y', which is why the four beautify_
     * fields hold the lowest numbers of the block.
     */
    public static final int beautify_head_slim = 2131886356;
    public static final int beautify_hip_slim = 2131886357;
    public static final int beautify_leg_thin_slim = 2131886358;
    public static final int beautify_shoulder = 2131886359;
    /**
     * The beauty_box_cheek_ fields (2131886360 to 2131886368) are ordered goddess, long_face,
     * narrow, natural, round_face, short, small, thinning and v, by name only.
     * beauty_box_cheekbones follows at 2131886369 because "cheek_" and "cheekbones" first differ
     * at '_' versus 'b', and '_' sorts first.
     */
    public static final int beauty_box_cheek_goddess = 2131886360;
    public static final int beauty_box_cheek_long_face = 2131886361;
    public static final int beauty_box_cheek_narrow = 2131886362;
    public static final int beauty_box_cheek_natural = 2131886363;
    public static final int beauty_box_cheek_round_face = 2131886364;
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
    public static final int beauty_face_style_none = 2131886388;
    public static final int beauty_face_three = 2131886389;
    public static final int beauty_lip_thick = 2131886390;
    public static final int beauty_micro_canthus = 2131886391;
    /**
     * The eight beauty_micro_ fields hold 2131886391 to 2131886398, and the three beauty_radio_
     * fields hold 2131886399 to 2131886401, ending the 46-value block. begin_video_call comes next
     * at 2131886405, four higher, so the block's end shows only in the names.
     */
    public static final int beauty_micro_eye_rotate = 2131886392;
    public static final int beauty_micro_eye_space = 2131886393;
    public static final int beauty_micro_long_nose = 2131886394;
    public static final int beauty_micro_nasolabial = 2131886395;
    public static final int beauty_micro_philtrum = 2131886396;
    public static final int beauty_micro_pouch = 2131886397;
    public static final int beauty_micro_smile = 2131886398;
    public static final int beauty_radio_face_shape = 2131886399;
    public static final int beauty_radio_filter = 2131886400;
    public static final int beauty_radio_skin_beauty = 2131886401;
    public static final int begin_video_call = 2131886405;
    /**
     * The twelve bg_seg_green_ fields take 2131886408 to 2131886419 consecutively, alpha first and
     * smooth last. bind_phone_tips follows at 2131886420, one higher, so the numbers alone can't
     * tell where this group stops.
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
     * The brvah_ group is four adjacent values, 2131886429 to 2131886432, with brvah_app_name
     * first. The btn_ group that follows is sparse: it runs from btn_cancel at 2131886434 to
     * btn_upload at 2131886452, with only eleven fields across those nineteen values.
     */
    public static final int brvah_app_name = 2131886429;
    public static final int brvah_load_end = 2131886430;
    public static final int brvah_load_failed = 2131886431;
    public static final int brvah_loading = 2131886432;
    public static final int btn_cancel = 2131886434;
    public static final int btn_complete = 2131886438;
    public static final int btn_confirm = 2131886440;
    public static final int btn_delete = 2131886442;
    public static final int btn_open_red = 2131886443;
    public static final int btn_re_record = 2131886444;
    public static final int btn_reconnect = 2131886445;
    public static final int btn_return = 2131886446;
    public static final int btn_save = 2131886447;
    public static final int btn_sign_today_calendar_hint = 2131886450;
    public static final int btn_upload = 2131886452;
    public static final int buy_guardian_text = 2131886458;
    public static final int buy_guradian_message = 2131886459;
    /**
     * c2c_conversation (2131886460), call (2131886461) and the call_ fields up to call_time
     * (2131886474) are mostly one apart. Exceptions are call_charge at 2131886465 followed by
     * call_end at 2131886467, and call_refuse at 2131886472 followed by call_time at 2131886474.
     * call_end and call_ended are distinct constants with adjacent values, so choosing between
     * them decides which text appears.
     */
    public static final int c2c_conversation = 2131886460;
    public static final int call = 2131886461;
    public static final int call_answer = 2131886462;
    public static final int call_busy = 2131886463;
    public static final int call_cancel = 2131886464;
    public static final int call_charge = 2131886465;
    public static final int call_end = 2131886467;
    public static final int call_ended = 2131886468;
    public static final int call_hang_up = 2131886469;
    public static final int call_income = 2131886470;
    public static final int call_invite = 2131886471;
    public static final int call_refuse = 2131886472;
    public static final int call_time = 2131886474;
    public static final int call_voice_match = 2131886475;
    public static final int call_voice_match_up = 2131886476;
    /**
     * The four camera_dialog_ fields (back, message, open and title) hold 2131886479 to
     * 2131886482. Their order is alphabetical, so a value gives no hint of where in a dialog its
     * text is used.
     */
    public static final int camera_dialog_back = 2131886479;
    public static final int camera_dialog_message = 2131886480;
    public static final int camera_dialog_open = 2131886481;
    public static final int camera_dialog_title = 2131886482;
    public static final int cancel = 2131886484;
    public static final int cancel_free_video_call = 2131886490;
    public static final int cancel_hiding = 2131886491;
    public static final int cartoon_filter = 2131886500;
    public static final int certified_by_real_person = 2131886503;
    /**
     * character_counter_content_description, character_counter_overflowed_content_description and
     * character_counter_pattern sit at 2131886506 to 2131886508. The constants say nothing about
     * whether a text takes format arguments, so a caller passing arguments to getString must match
     * the resource text itself.
     */
    public static final int character_counter_content_description = 2131886506;
    public static final int character_counter_overflowed_content_description = 2131886507;
    public static final int character_counter_pattern = 2131886508;
    public static final int charm_level = 2131886512;
    public static final int chat_car_admission = 2131886516;
    public static final int chat_custom_admission = 2131886517;
    public static final int chat_custom_admission_car = 2131886518;
    public static final int chat_custom_admission_lv = 2131886519;
    public static final int chat_rich_admission = 2131886525;
    public static final int chat_room_des = 2131886527;
    public static final int chat_room_hot = 2131886528;
    public static final int chat_text = 2131886531;
    public static final int chat_to_top = 2131886541;
    public static final int chat_to_top_cancel = 2131886542;
    /**
     * The 21 chat_user_more_ fields fill 2131886544 to 2131886564 without holes.
     * chat_user_more_black_user is followed by three names that extend it (cancel, hint and
     * title), and chat_user_more_forbidden_words by its _24 and _permanent variants. A menu built
     * from these should reference each constant by name, since neither prefix nor number separates
     * the variants.
     */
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
     * chat_user_more_forbidden_words_24 ends in a number, yet its value 2131886554 is simply the
     * next integer after chat_user_more_forbidden_words. Every value in this class is a literal,
     * so digits inside a name never feed into a value.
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
    public static final int chat_vip_admission = 2131886565;
    public static final int chat_visitor_admission = 2131886566;
    public static final int chip_text = 2131886572;
    public static final int cite = 2131886573;
    public static final int clan_notice = 2131886577;
    /**
     * clear_text_end_icon_content_description (2131886580) sits far from the other
     * content_description fields, such as error_icon_content_description (2131886935) and
     * icon_content_description (2131887771), because order follows the whole name. Related strings
     * have to be found by name suffix, not by numeric range.
     */
    public static final int clear_text_end_icon_content_description = 2131886580;
    public static final int click_camera = 2131886584;
    /**
     * clip_pop_content (2131886592) and clip_pop_float_content (2131886593) are adjacent, while
     * clip_pop_title is 2131886596, three further on. So the clip_pop_ fields can't be enumerated
     * as a dense range.
     */
    public static final int clip_pop_content = 2131886592;
    public static final int clip_pop_float_content = 2131886593;
    public static final int clip_pop_title = 2131886596;
    public static final int close = 2131886597;
    public static final int close_tip = 2131886601;
    public static final int close_voice_match_popup = 2131886602;
    public static final int coice_transmission = 2131886605;
    public static final int coming = 2131886608;
    public static final int comment = 2131886609;
    public static final int comment_tip = 2131886610;
    public static final int common_word = 2131886629;
    public static final int common_word_hint = 2131886630;
    public static final int complete_material = 2131886637;
    public static final int complete_material_award_tips = 2131886638;
    public static final int confirm = 2131886646;
    public static final int consult_customer = 2131886650;
    public static final int content_cannot_empty = 2131886652;
    public static final int content_collapse = 2131886653;
    public static final int content_full_text = 2131886654;
    public static final int continue_editing = 2131886658;
    public static final int continue_matching = 2131886661;
    public static final int continue_send = 2131886662;
    public static final int continue_watch = 2131886663;
    /**
     * The four conversation_ fields hold 2131886664, 2131886666, 2131886668 and 2131886670, each
     * two above the last, and no field in this class holds 2131886665, 2131886667 or 2131886669.
     * The step pattern is a fact of these literals only and would change if any value were edited.
     */
    public static final int conversation_close_friends = 2131886664;
    public static final int conversation_close_friends_hint = 2131886666;
    public static final int conversation_send_back = 2131886668;
    public static final int conversation_send_back_hint = 2131886670;
    /**
     * convert_success, convert_text, convert_vi_text and convert_zh_text hold 2131886673 to
     * 2131886676. convert_vi_text and convert_zh_text differ only in vi versus zh, so code
     * choosing between them from a runtime value needs an explicit branch per constant. Building
     * the name as a string reaches neither field without reflection or a name lookup through
     * Resources.
     */
    public static final int convert_success = 2131886673;
    public static final int convert_text = 2131886674;
    public static final int convert_vi_text = 2131886675;
    public static final int convert_zh_text = 2131886676;
    public static final int copy = 2131886678;
    public static final int copy_email = 2131886679;
    public static final int copyright = 2131886681;
    public static final int crop_fail = 2131886687;
    public static final int customer_service_labor = 2131886695;
    public static final int dashan_tips = 2131886697;
    /**
     * day (2131886698) and day_front (2131886699) are adjacent, but the other time words are far
     * apart: hour_front is 2131887764, min_front 2131888209, minute 2131888253, month 2131888273
     * and year 2131889828. Choosing a unit therefore has to switch on each unit and return its own
     * constant.
     */
    public static final int day = 2131886698;
    public static final int day_front = 2131886699;
    /**
     * default_filedownloader_notification_content and _title hold 2131886700 and 2131886701.
     * default_user_man_sign and default_user_woman_sign follow at 2131886702 and 2131886703.
     * Choosing between the last two from a runtime value needs an explicit branch, because the
     * values carry no flag.
     */
    public static final int default_filedownloader_notification_content = 2131886700;
    public static final int default_filedownloader_notification_title = 2131886701;
    public static final int default_user_man_sign = 2131886702;
    public static final int default_user_woman_sign = 2131886703;
    public static final int delete = 2131886704;
    public static final int delete_avatar_model = 2131886705;
    /**
     * delete_trend_tips (2131886709) and delete_trend_title (2131886710) are separate constants. A
     * confirmation built from them must pass each to its own slot, because swapping the two still
     * compiles.
     */
    public static final int delete_trend_tips = 2131886709;
    public static final int delete_trend_title = 2131886710;
    public static final int deliver_ta = 2131886712;
    public static final int desc_str = 2131886716;
    /**
     * The dialog_ fields span 2131886722 to 2131886807 with many holes; for example,
     * dialog_btn_confirm_call at 2131886722 is followed by dialog_confirm_delete at 2131886727.
     * Paired names such as dialog_face_rotation_not_valid_re_shot and _re_upload (2131886732,
     * 2131886733) are adjacent, which helps when reading the list but not when computing IDs.
     */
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
    /**
     * dialog_no_incomplete_face_re_shot, its _re_upload twin, dialog_no_track_face_re_shot and its
     * _re_upload twin hold 2131886768 to 2131886771. Each re_shot value is one below its re_upload
     * twin, as in the face_rotation pair, but code should branch on the case and name both
     * constants rather than add 1.
     */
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
    /**
     * dialog_title_upload_avatar_one (2131886806) and _two (2131886807) are adjacent because "one"
     * sorts before "two" as letters. The words are not numbers to the sort, as the web_content_
     * fields show.
     */
    public static final int dialog_title_upload_avatar_one = 2131886806;
    public static final int dialog_title_upload_avatar_two = 2131886807;
    public static final int discount_recharge = 2131886809;
    public static final int do_not_repeat_selection = 2131886810;
    public static final int download_beauty = 2131886814;
    public static final int download_error = 2131886815;
    public static final int download_load = 2131886816;
    public static final int downloaded = 2131886817;
    public static final int downloading = 2131886818;
    public static final int drag_here_to_delete = 2131886819;
    public static final int dressup_use_success = 2131886822;
    public static final int dummy_button = 2131886826;
    public static final int dummy_content = 2131886827;
    public static final int edit_avatar_model = 2131886831;
    public static final int edit_info_mobile_auth_pass = 2131886867;
    public static final int email_complaint = 2131886894;
    public static final int empower = 2131886897;
    public static final int empty_follow_trend = 2131886899;
    public static final int empty_like_trend = 2131886902;
    public static final int empty_reload = 2131886906;
    /**
     * error_audio_play and error_audio_play_internet hold 2131886914 and 2131886915. The shorter
     * name comes first because a name that is a prefix of another sorts before it. The same
     * pattern repeats across the class, for example gold_count, gold_count_s and gold_count_str at
     * 2131887237 to 2131887239.
     */
    public static final int error_audio_play = 2131886914;
    public static final int error_audio_play_internet = 2131886915;
    public static final int error_audio_record_failed = 2131886916;
    public static final int error_audio_record_short = 2131886917;
    public static final int error_audio_reply = 2131886918;
    public static final int error_choose_punish_reason = 2131886920;
    public static final int error_data_parse = 2131886923;
    public static final int error_fail = 2131886924;
    /**
     * error_http_401, _403, _404 and _500 hold the consecutive values 2131886931 to 2131886934, so
     * a status number can't be turned into its ID by any formula. For a response code of 404, a
     * caller needs a case such as 404 mapped to R$string.error_http_404, and a code such as 502
     * has no field here at all.
     */
    public static final int error_http_401 = 2131886931;
    public static final int error_http_403 = 2131886932;
    public static final int error_http_404 = 2131886933;
    public static final int error_http_500 = 2131886934;
    public static final int error_icon_content_description = 2131886935;
    public static final int error_init_live_room = 2131886936;
    public static final int error_input_text_top_ait = 2131886937;
    public static final int error_input_text_top_private = 2131886938;
    public static final int error_invited = 2131886939;
    public static final int error_join_chat_room = 2131886940;
    public static final int error_live_room_busy_line = 2131886941;
    public static final int error_msg_send_gift_free_gold_limit = 2131886944;
    public static final int error_msg_send_top_free_gold_limit = 2131886945;
    public static final int error_mute_exception = 2131886946;
    /**
     * The error_permission_ fields run from 2131886947 to 2131886957 with no field at 2131886955;
     * error_permission_only_camera (2131886954) is followed by error_permission_recode_audio
     * (2131886956). Permissions reported together have to be mapped to one of these by explicit
     * rules, because the camera, audio and storage variants are spread out by name.
     */
    public static final int error_permission_audio = 2131886947;
    public static final int error_permission_audio_record = 2131886948;
    public static final int error_permission_camera = 2131886949;
    public static final int error_permission_camera_recode_audio = 2131886950;
    public static final int error_permission_camera_two = 2131886951;
    public static final int error_permission_external_storage = 2131886952;
    public static final int error_permission_microphone = 2131886953;
    public static final int error_permission_only_camera = 2131886954;
    public static final int error_permission_recode_audio = 2131886956;
    public static final int error_permission_video = 2131886957;
    /**
     * error_record_voice_time (2131886958) is followed by error_search_user_null at 2131886963.
     * error_socket_timeout and error_unknown_host (2131886964, 2131886965) are adjacent, so
     * passing one where the other was meant still compiles and shows the other text.
     */
    public static final int error_record_voice_time = 2131886958;
    public static final int error_search_user_null = 2131886963;
    public static final int error_socket_timeout = 2131886964;
    public static final int error_unknown_host = 2131886965;
    public static final int error_upload_avatar_no_face = 2131886966;
    public static final int error_video_play = 2131886967;
    public static final int error_voice_busy_line = 2131886968;
    public static final int every_day_get_gold = 2131886971;
    public static final int exclusive_greeting = 2131886978;
    public static final int exclusive_greeting_set = 2131886979;
    /**
     * exposed_dropdown_menu_content_description, at 2131887042, comes 63 after
     * exclusive_greeting_set (2131886979). The three fields after it,
     * fab_transformation_scrim_behavior, fab_transformation_sheet_behavior and
     * face_beauty_function_tips, are again one apart (2131887043 to 2131887045).
     */
    public static final int exposed_dropdown_menu_content_description = 2131887042;
    public static final int fab_transformation_scrim_behavior = 2131887043;
    public static final int fab_transformation_sheet_behavior = 2131887044;
    public static final int face_beauty_function_tips = 2131887045;
    public static final int family_guide = 2131887048;
    /**
     * The fennen_ fields take seven adjacent values, 2131887060 to 2131887066, for the suffixes 1,
     * 2, 3, 5, 6, 7 and 8; fennen_3 is 2131887062 and fennen_5 is 2131887063. Adding (suffix − 1)
     * to fennen_1 therefore goes astray from fennen_5 onward: 2131887060 + 4 = 2131887064, which
     * is fennen_6.
     */
    public static final int fennen_1 = 2131887060;
    public static final int fennen_2 = 2131887061;
    public static final int fennen_3 = 2131887062;
    public static final int fennen_5 = 2131887063;
    public static final int fennen_6 = 2131887064;
    public static final int fennen_7 = 2131887065;
    public static final int fennen_8 = 2131887066;
    /**
     * file (2131887067) and file_no_exists (2131887068) directly follow fennen_8, and
     * find_new_version (2131887070) skips a value. The numbers give no sign of where the fennen_
     * group ends, so its members are best listed by name.
     */
    public static final int file = 2131887067;
    public static final int file_no_exists = 2131887068;
    public static final int find_new_version = 2131887070;
    public static final int finish_continue_receive = 2131887071;
    public static final int first_great = 2131887080;
    public static final int first_recharge_reward = 2131887083;
    public static final int float_audio_calling = 2131887084;
    public static final int float_audio_matching = 2131887085;
    public static final int float_call_waiting = 2131887086;
    public static final int float_video_calling = 2131887087;
    public static final int float_video_matching = 2131887088;
    public static final int flowing_you = 2131887089;
    public static final int follow_chat_user = 2131887092;
    /**
     * forbidden_words_day, forbidden_words_forever and forbidden_words_hour hold 2131887102,
     * 2131887103 and 2131887104, in name order and not by length of time.
     * popup_msg_group_forbidden_words_day, _forever and _hour repeat the same order at 2131888665
     * to 2131888667. A selection among either set needs an explicit mapping to each constant.
     */
    public static final int forbidden_user_list = 2131887101;
    public static final int forbidden_words_day = 2131887102;
    public static final int forbidden_words_forever = 2131887103;
    public static final int forbidden_words_hour = 2131887104;
    /**
     * The five fraud_prevention_ fields hold 2131887108 to 2131887112. content_first and
     * content_second are consecutive at 2131887109 and 2131887110, with confirm before them and
     * title and warning after. Apart from that pair the numbers follow no first/second wording, so
     * each text slot must name its own constant.
     */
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
    public static final int from_are_the_one = 2131887132;
    public static final int from_backpack = 2131887133;
    public static final int from_black_box = 2131887134;
    public static final int from_city = 2131887135;
    public static final int from_privilege = 2131887136;
    public static final int from_seal = 2131887137;
    /**
     * The 23 fsm_mgp_ fields fill 2131887138 to 2131887160. The loadPackage names (2131887141 to
     * 2131887148) come before the load_core names (2131887149 to 2131887154) because capital 'P'
     * sorts before the underscore in ASCII. A capital inside a name thus shifts its place, and its
     * number, relative to lowercase neighbours.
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
    /**
     * fsm_mgp_loading_tip_fail and fsm_mgp_loading_tip_fail_upgrade are adjacent (2131887158,
     * 2131887159), with fsm_mgp_loading_tip_loading next at 2131887160. A caller that picks
     * between the two fail texts on a flag must name both constants.
     */
    public static final int fsm_mgp_loading_tip_fail = 2131887158;
    public static final int fsm_mgp_loading_tip_fail_upgrade = 2131887159;
    public static final int fsm_mgp_loading_tip_loading = 2131887160;
    /**
     * The fu_base_ fields hold 2131887161 to 2131887165, and fu_lm_koreaheart holds 2131887166.
     * fu_base_input_type_double and fu_base_input_type_single are adjacent, and a two-way choice
     * between them is best written as a conditional naming both, since only their names set their
     * order.
     */
    public static final int fu_base_debug = 2131887161;
    public static final int fu_base_incomplete_face_text = 2131887162;
    public static final int fu_base_input_type_double = 2131887163;
    public static final int fu_base_input_type_single = 2131887164;
    public static final int fu_base_is_tracking_text = 2131887165;
    public static final int fu_lm_koreaheart = 2131887166;
    /**
     * future_warrior (2131887181) comes 15 past fu_lm_koreaheart. gender, get_code and
     * get_code_again then run 2131887190 to 2131887192, with get_code again sorting right before
     * its own extension.
     */
    public static final int future_warrior = 2131887181;
    public static final int gender = 2131887190;
    public static final int get_code = 2131887191;
    public static final int get_code_again = 2131887192;
    public static final int get_more_take = 2131887194;
    /**
     * gexing_ suffixes sort as text, so gexing_1 (2131887196) is followed by gexing_10
     * (2131887197) and gexing_11 (2131887198) before gexing_2 (2131887199). The suffixes present
     * are 1, 10, 11, 2, 3, 4, 5 and 7. gexing_7 is 2131887203, not gexing_1 plus 6, which is
     * 2131887202, the value of gexing_5.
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
     * gift_gold_coin, gift_put_backpack and gift_send hold 2131887209, 2131887212 and 2131887214.
     * give_up_trend_tips (2131887219) and giveup_vip_rights (2131887220) differ by an underscore
     * and are adjacent, since '_' sorts before 'u'.
     */
    public static final int gift_gold_coin = 2131887209;
    public static final int gift_put_backpack = 2131887212;
    public static final int gift_send = 2131887214;
    public static final int give_up_trend_tips = 2131887219;
    public static final int giveup_vip_rights = 2131887220;
    public static final int go_see_recommend_trend = 2131887222;
    public static final int go_to_see = 2131887224;
    /**
     * gold (2131887226), gold_balance (2131887231), gold_count (2131887237), gold_count_s
     * (2131887238) and gold_count_str (2131887239) share a stem but not a range. Each is a
     * separate text, so which one a screen uses has to be settled by name.
     */
    public static final int gold = 2131887226;
    public static final int gold_balance = 2131887231;
    public static final int gold_count = 2131887237;
    public static final int gold_count_s = 2131887238;
    public static final int gold_count_str = 2131887239;
    public static final int goto_complete = 2131887249;
    public static final int goto_home_page = 2131887250;
    public static final int goto_xin_dong = 2131887251;
    public static final int grab_first_great = 2131887252;
    public static final int grab_top = 2131887253;
    public static final int great = 2131887259;
    /**
     * The group_ fields spread from group_apply_notice at 2131887275 to group_visitor_tips at
     * 2131887390, 115 apart, while the class declares only fourteen group_ fields. The prefix
     * marks a naming family, not a numeric block.
     */
    public static final int group_apply_notice = 2131887275;
    public static final int group_default_apply_reason = 2131887300;
    public static final int group_incumbent_role = 2131887333;
    public static final int group_join_grade_charm = 2131887340;
    public static final int group_join_grade_rich = 2131887341;
    public static final int group_new_conversation = 2131887359;
    public static final int group_private_chat = 2131887366;
    public static final int group_ranking = 2131887367;
    /**
     * group_role_elder, _member, _owner, _vice_patriarch and _visitor hold 2131887370 to
     * 2131887374, in alphabetical order only. A role code from elsewhere must map to these through
     * an explicit switch. Comparing two of these IDs with less-than or greater-than yields nothing
     * beyond name order.
     */
    public static final int group_role_elder = 2131887370;
    public static final int group_role_member = 2131887371;
    public static final int group_role_owner = 2131887372;
    public static final int group_role_vice_patriarch = 2131887373;
    public static final int group_role_visitor = 2131887374;
    public static final int group_visitor_tips = 2131887390;
    public static final int guide_real_person = 2131887401;
    public static final int hall_owner = 2131887402;
    public static final int has_read = 2131887405;
    public static final int he = 2131887410;
    public static final int heart_beat = 2131887413;
    /**
     * heibai_1 to heibai_4 hold 2131887414 to 2131887417. Then hez_ztt_fu jumps to 2131887720, a
     * step of 303, and hide_bottom_view_on_scroll_behavior resumes one after it at 2131887721.
     */
    public static final int heibai_1 = 2131887414;
    public static final int heibai_2 = 2131887415;
    public static final int heibai_3 = 2131887416;
    public static final int heibai_4 = 2131887417;
    public static final int hez_ztt_fu = 2131887720;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887721;
    public static final int hiding = 2131887724;
    public static final int hint_code = 2131887727;
    public static final int hint_comment = 2131887728;
    public static final int hint_forbidden_reason = 2131887734;
    /**
     * hint_forbidden_reason and hint_forbidden_reason2 are adjacent at 2131887734 and 2131887735,
     * and the trailing 2 belongs to the name only. The other hint_ fields sit at scattered values
     * between 2131887727 and 2131887750.
     */
    public static final int hint_forbidden_reason2 = 2131887735;
    public static final int hint_mobile = 2131887739;
    public static final int hint_password = 2131887741;
    public static final int hint_search_by_id = 2131887747;
    public static final int hint_top_message = 2131887749;
    public static final int hint_trends_publish = 2131887750;
    public static final int hour_front = 2131887764;
    public static final int i_also_want_to_send = 2131887768;
    public static final int icon_content_description = 2131887771;
    public static final int ijkplayer_dummy = 2131887776;
    public static final int image_file_does_not_exist = 2131887778;
    public static final int image_sel_tips = 2131887779;
    public static final int in_voice = 2131887783;
    /**
     * The index_ fields occupy 2131887785 to 2131887802, and no field here holds 2131887791 or
     * 2131887797; index_is_vip (2131887790) is followed by index_perfect_text (2131887792). Even
     * names that read like one screen's labels can't be walked through by incrementing an ID.
     */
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
    public static final int input_report_content = 2131887812;
    public static final int install_now = 2131887815;
    public static final int interview_change = 2131887825;
    public static final int interview_close = 2131887826;
    public static final int interview_desc = 2131887827;
    public static final int interview_use = 2131887828;
    public static final int intimacy_bubble = 2131887831;
    public static final int intimacy_count_add_2 = 2131887832;
    public static final int intro_time = 2131887838;
    /**
     * invita_voice_call (2131887839) sorts before invitation_code_tip (2131887840) because '_'
     * precedes 't'. Both sort before invite_coins, invite_video_call and invite_voice_call because
     * 'a' precedes 'e'. invita_voice_call and invite_voice_call (2131887857) are distinct
     * constants, so editing one never affects the other.
     */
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
     * The 40 ksad_ fields fill 2131887879 to 2131887918 without holes, and kuaishuyinqi follows at
     * 2131887919. Within the group, ksad_page_loading_data_error_sub_title and
     * ksad_page_loading_data_error_title come as 2131887897 and 2131887898, sub_title first
     * because 's' precedes 't'.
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
    /**
     * ksad_request_install_content, _nagative, _positive and _title hold 2131887902 to 2131887905.
     * The two button texts are adjacent only because of their names, so a dialog must bind each
     * button to its own constant.
     */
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
    public static final int kuaishuyinqi = 2131887919;
    public static final int label_auth = 2131887921;
    public static final int lady = 2131887931;
    /**
     * lengsediao_ sorts the same way as gexing_. lengsediao_1 is 2131887934, lengsediao_11 is
     * 2131887935 and lengsediao_2 is 2131887936, followed by _3, _4, _7 and _8 up to 2131887940.
     * Both the two-digit suffix and the jump from _4 to _7 shift the numbers: lengsediao_7
     * (2131887939) is lengsediao_1 plus 5, not plus 6.
     */
    public static final int lengsediao_1 = 2131887934;
    public static final int lengsediao_11 = 2131887935;
    public static final int lengsediao_2 = 2131887936;
    public static final int lengsediao_3 = 2131887937;
    public static final int lengsediao_4 = 2131887938;
    public static final int lengsediao_7 = 2131887939;
    public static final int lengsediao_8 = 2131887940;
    public static final int letsgopay = 2131887941;
    public static final int like = 2131887945;
    public static final int like_num_text = 2131887946;
    public static final int list_first = 2131887947;
    /**
     * live_close, live_in_loading and live_in_loading_failed hold 2131887980 to 2131887982. The
     * live_video_match_ fields sit at 2131888022, 2131888023 and 2131888026, so live_ is not one
     * block either.
     */
    public static final int live_close = 2131887980;
    public static final int live_in_loading = 2131887981;
    public static final int live_in_loading_failed = 2131887982;
    /**
     * live_photo__delete_all, with two underscores, holds 2131887991 and comes before
     * live_photo_back_not_save (2131887992), because '_' sorts before 'b'. live_photo_btn_delete
     * and live_photo_btn_delete_ (2131887994, 2131887995) differ only by a trailing underscore and
     * are separate constants, so a slip between them still compiles and shows the other text.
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
    public static final int location_permission_refuse = 2131888030;
    public static final int location_permission_tips = 2131888031;
    public static final int location_system_setting = 2131888032;
    public static final int location_tip = 2131888033;
    public static final int login_by_wechat = 2131888037;
    public static final int long_click_record = 2131888053;
    public static final int long_click_video = 2131888054;
    public static final int long_legs = 2131888055;
    public static final int long_press_recording = 2131888056;
    public static final int long_touch_record = 2131888057;
    public static final int look_video = 2131888059;
    public static final int luhantongkuan_ztt_fu = 2131888060;
    /**
     * make_up (2131888063) and makeup (2131888064) are distinct constants, and make_up comes first
     * since '_' sorts before 'u'. From there the makeup_ family runs without holes through
     * makeup_shadow_one at 2131888147, 85 values in all.
     */
    public static final int make_up = 2131888063;
    public static final int makeup = 2131888064;
    public static final int makeup_blusher_apple = 2131888065;
    public static final int makeup_blusher_eye_corner = 2131888066;
    public static final int makeup_blusher_fan = 2131888067;
    public static final int makeup_blusher_slight_drunk = 2131888068;
    public static final int makeup_boyfriend = 2131888069;
    public static final int makeup_clear = 2131888070;
    /**
     * The 25 makeup_combination_ fields hold 2131888071 to 2131888095 in name order. A picker that
     * shows them in another order, or selects one from a key, needs a table from each key to its
     * constant, because position and ID don't line up.
     */
    public static final int makeup_combination_chaoa = 2131888071;
    public static final int makeup_combination_chaomo = 2131888072;
    public static final int makeup_combination_charming = 2131888073;
    public static final int makeup_combination_chuju = 2131888074;
    public static final int makeup_combination_chuqiu = 2131888075;
    public static final int makeup_combination_diadiatu = 2131888076;
    public static final int makeup_combination_dongling = 2131888077;
    public static final int makeup_combination_dousha = 2131888078;
    public static final int makeup_combination_gangfeng = 2131888079;
    public static final int makeup_combination_guofeng = 2131888080;
    public static final int makeup_combination_hongfeng = 2131888081;
    public static final int makeup_combination_hunxie = 2131888082;
    public static final int makeup_combination_jianling = 2131888083;
    public static final int makeup_combination_naicha = 2131888084;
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
    /**
     * makeup_eye_shadow_double1 to _double3 (2131888103 to 2131888105), _single (2131888106), and
     * _triple1 and _triple2 (2131888107, 2131888108) attach digits to words. Within one stem the
     * digits follow value order, but single sits between the double and triple stems only because
     * of its letters.
     */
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
    /**
     * makeup_pupil_1 to makeup_pupil_8 take 2131888128 to 2131888135, with all eight single-digit
     * suffixes present, so pupil_n currently equals 2131888127 plus n. As gexing_ shows, that
     * stops holding once a suffix has two digits or a digit is skipped.
     */
    public static final int makeup_pupil_1 = 2131888128;
    public static final int makeup_pupil_2 = 2131888129;
    public static final int makeup_pupil_3 = 2131888130;
    public static final int makeup_pupil_4 = 2131888131;
    public static final int makeup_pupil_5 = 2131888132;
    public static final int makeup_pupil_6 = 2131888133;
    public static final int makeup_pupil_7 = 2131888134;
    public static final int makeup_pupil_8 = 2131888135;
    /**
     * The eleven makeup_radio_ fields hold 2131888136 to 2131888146 alphabetically, blusher first
     * and shadow last. Any tab order in a UI can't be recovered from the IDs.
     */
    public static final int makeup_radio_blusher = 2131888136;
    public static final int makeup_radio_contact_lens = 2131888137;
    public static final int makeup_radio_eye_liner = 2131888138;
    public static final int makeup_radio_eye_shadow = 2131888139;
    public static final int makeup_radio_eyebrow = 2131888140;
    public static final int makeup_radio_eyelash = 2131888141;
    public static final int makeup_radio_foundation = 2131888142;
    public static final int makeup_radio_highlight = 2131888143;
    public static final int makeup_radio_lipstick = 2131888144;
    public static final int makeup_radio_remove = 2131888145;
    public static final int makeup_radio_shadow = 2131888146;
    public static final int makeup_shadow_one = 2131888147;
    /**
     * man, at 2131888149, comes two after makeup_shadow_one (2131888147), ending the unbroken
     * makeup run. manager, matching_content, matching_title and matching_user follow at
     * 2131888150, 2131888159, 2131888160 and 2131888161.
     */
    public static final int man = 2131888149;
    public static final int manager = 2131888150;
    public static final int matching_content = 2131888159;
    public static final int matching_title = 2131888160;
    public static final int matching_user = 2131888161;
    /**
     * The twenty material_ fields fill 2131888162 to 2131888181. material_timepicker_am
     * (2131888175) and material_timepicker_pm (2131888179) are four apart, with hour,
     * clock_mode_description and minute between them. A flag choosing between am and pm should
     * name both constants rather than add 4.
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
    /**
     * The eleven message_card_ fields take 2131888186 to 2131888196 without holes.
     * message_card_is_verify (2131888193) and message_card_not_verify (2131888195) are two apart,
     * with message_card_more_detail between them, so a choice between the two has to pick each
     * constant by name.
     */
    public static final int message_card_check_detail = 2131888186;
    public static final int message_card_city = 2131888187;
    public static final int message_card_distance = 2131888188;
    public static final int message_card_image = 2131888189;
    public static final int message_card_invite_image = 2131888190;
    public static final int message_card_invite_upload_image = 2131888191;
    public static final int message_card_invite_verify = 2131888192;
    public static final int message_card_is_verify = 2131888193;
    public static final int message_card_more_detail = 2131888194;
    public static final int message_card_not_verify = 2131888195;
    public static final int message_card_tag = 2131888196;
    public static final int message_compatibility = 2131888197;
    public static final int message_party_tick = 2131888199;
    public static final int message_reply_reward = 2131888201;
    public static final int message_reply_timer = 2131888202;
    public static final int message_topic = 2131888205;
    public static final int min_front = 2131888209;
    /**
     * The mine_ fields range from mine_cash_coupon at 2131888212 to mine_service at 2131888235,
     * with gaps. Two examples are mine_check_in_gold (2131888214) followed by mine_detail_medal
     * (2131888216), and mine_get_point (2131888219) followed by mine_invite_get_gold (2131888222).
     */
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
    /**
     * The eight mitao_ fields take 2131888256 to 2131888263, one per suffix 1 to 8, in step.
     * model_empty_tip follows at 2131888264, one higher, so only the change of name marks the end
     * of the mitao_ set.
     */
    public static final int mitao_1 = 2131888256;
    public static final int mitao_2 = 2131888257;
    public static final int mitao_3 = 2131888258;
    public static final int mitao_4 = 2131888259;
    public static final int mitao_5 = 2131888260;
    public static final int mitao_6 = 2131888261;
    public static final int mitao_7 = 2131888262;
    public static final int mitao_8 = 2131888263;
    public static final int model_empty_tip = 2131888264;
    public static final int modify = 2131888265;
    public static final int month = 2131888273;
    public static final int more = 2131888274;
    public static final int more_hookup = 2131888277;
    /**
     * msg_be_forbidden, _cancel and _forever hold 2131888289 to 2131888291. They are separate from
     * the forbidden_words_ and popup_msg_group_forbidden_words_ sets, so moving a screen from one
     * family to another means replacing every reference.
     */
    public static final int msg_be_forbidden = 2131888289;
    public static final int msg_be_forbidden_cancel = 2131888290;
    public static final int msg_be_forbidden_forever = 2131888291;
    public static final int msg_create_group = 2131888294;
    public static final int msg_gift_give = 2131888298;
    public static final int msg_group_ait_you = 2131888299;
    public static final int msg_invte_send_gift = 2131888300;
    public static final int msg_near_info = 2131888301;
    public static final int msg_no_reply = 2131888302;
    public static final int msg_report = 2131888304;
    /**
     * From msg_revoke at 2131888305 through mtrl_picker_toggle_to_year_selection at 2131888387,
     * every value is used: 83 fields in a row, covering msg_tips_, the 44 msg_type_ fields,
     * msg_voice_call and the mtrl_ fields. Even this long run is only a fact of these literals.
     */
    public static final int msg_revoke = 2131888305;
    public static final int msg_tips_news_feed = 2131888306;
    public static final int msg_tips_update = 2131888307;
    /**
     * The msg_type_ names group the gift variants together (2131888322 to 2131888329) and the
     * trend variants together (2131888342 to 2131888348), purely by name. A message kind from
     * elsewhere has to be mapped through an explicit switch, where these constants can serve as
     * results or, being compile-time constants, as case labels.
     */
    public static final int msg_type_airdrop = 2131888308;
    public static final int msg_type_answer = 2131888309;
    public static final int msg_type_audio = 2131888310;
    public static final int msg_type_car = 2131888311;
    public static final int msg_type_chatup_from = 2131888312;
    public static final int msg_type_chatup_to = 2131888313;
    public static final int msg_type_clip_from = 2131888314;
    public static final int msg_type_clip_to = 2131888315;
    public static final int msg_type_commond = 2131888316;
    public static final int msg_type_custom = 2131888317;
    public static final int msg_type_custom_face = 2131888318;
    public static final int msg_type_dress_up = 2131888319;
    public static final int msg_type_file = 2131888320;
    public static final int msg_type_gif_image = 2131888321;
    public static final int msg_type_gift = 2131888322;
    public static final int msg_type_gift_get = 2131888323;
    public static final int msg_type_gift_send = 2131888324;
    public static final int msg_type_gift_trans_from_chat_room = 2131888325;
    public static final int msg_type_gift_trans_from_chat_vproom = 2131888326;
    public static final int msg_type_gift_trans_from_group = 2131888327;
    public static final int msg_type_gift_trans_get = 2131888328;
    public static final int msg_type_gift_trans_send = 2131888329;
    public static final int msg_type_group_top = 2131888330;
    public static final int msg_type_guard = 2131888331;
    public static final int msg_type_image = 2131888332;
    public static final int msg_type_like = 2131888333;
    public static final int msg_type_location = 2131888334;
    public static final int msg_type_merger = 2131888335;
    public static final int msg_type_news_trend = 2131888336;
    public static final int msg_type_news_voice_sign = 2131888337;
    public static final int msg_type_personalized_marketplace = 2131888338;
    public static final int msg_type_red_packet = 2131888339;
    public static final int msg_type_seal = 2131888340;
    public static final int msg_type_system = 2131888341;
    public static final int msg_type_trend_from_my = 2131888342;
    public static final int msg_type_trend_from_other = 2131888343;
    public static final int msg_type_trend_my_great = 2131888344;
    public static final int msg_type_trend_null = 2131888345;
    public static final int msg_type_trend_other_great = 2131888346;
    public static final int msg_type_trend_tips_from_my = 2131888347;
    public static final int msg_type_trend_tips_from_other = 2131888348;
    public static final int msg_type_video = 2131888349;
    public static final int msg_type_we_home_gift = 2131888350;
    public static final int msg_type_web = 2131888351;
    public static final int msg_voice_call = 2131888352;
    /**
     * The 35 mtrl_ fields take 2131888353 to 2131888387. mtrl_picker_text_input_day_abbr,
     * month_abbr and year_abbr are 2131888381 to 2131888383; they run day, month, year only
     * because that is also their alphabetical order.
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
    public static final int my_group = 2131888396;
    /**
     * new_avatar_model (2131888410) and new_call_income (2131888411) begin a sparse stretch:
     * next_unread is 2131888422 and no_common is 2131888428. no_flash through no_search_results
     * then run from 2131888429 to 2131888439, with no field at 2131888434, 2131888435 or
     * 2131888437.
     */
    public static final int new_avatar_model = 2131888410;
    public static final int new_call_income = 2131888411;
    public static final int next_unread = 2131888422;
    public static final int no_common = 2131888428;
    public static final int no_flash = 2131888429;
    public static final int no_gift = 2131888430;
    public static final int no_gold_insufficient = 2131888431;
    public static final int no_great = 2131888432;
    public static final int no_longer_prompt = 2131888433;
    public static final int no_more_notice = 2131888436;
    /**
     * no_request_permissions (2131888438) and ok_request_permissions (2131888477) pair by wording
     * but sit 39 apart. A permission prompt needs both constants named, and neither can be derived
     * from the other.
     */
    public static final int no_request_permissions = 2131888438;
    public static final int no_search_results = 2131888439;
    public static final int none = 2131888443;
    public static final int not_auth = 2131888444;
    public static final int not_update = 2131888449;
    /**
     * nuansediao_1 and nuansediao_2 hold 2131888458 and 2131888459. The seven nv_ fields that
     * follow take 2131888460 to 2131888466 in alphabetical order (group, index, message, mine,
     * party, trends, video_show), so a position in any tab list is not the offset from nv_group.
     */
    public static final int nuansediao_1 = 2131888458;
    public static final int nuansediao_2 = 2131888459;
    public static final int nv_group = 2131888460;
    public static final int nv_index = 2131888461;
    public static final int nv_message = 2131888462;
    public static final int nv_mine = 2131888463;
    public static final int nv_party = 2131888464;
    public static final int nv_trends = 2131888465;
    public static final int nv_video_show = 2131888466;
    public static final int objectbox_objectBrowserNotificationText = 2131888467;
    public static final int objectbox_objectBrowserNotificationTitle = 2131888468;
    public static final int offical = 2131888469;
    /**
     * The open_ fields, 2131888494 to 2131888505, are declared before ok_request_permissions,
     * on_mic and only_both_visible, although those three hold the lower values 2131888477,
     * 2131888479 and 2131888492. Declaration order here follows neither value nor alphabet, so
     * nothing should rely on a field's position in this list.
     */
    public static final int open = 2131888494;
    public static final int open_authority = 2131888495;
    public static final int open_calendar_remind = 2131888496;
    public static final int open_chat_room = 2131888497;
    public static final int open_free_video_call = 2131888498;
    public static final int open_location = 2131888499;
    public static final int open_notice_permission = 2131888501;
    public static final int open_red_detail = 2131888502;
    public static final int open_red_gold = 2131888503;
    public static final int open_red_gold_count = 2131888504;
    public static final int open_red_text = 2131888505;
    /**
     * ok_request_permissions, on_mic and only_both_visible sit between open_red_text (2131888505)
     * and origin (2131888512) in the text, yet their values are below open (2131888494). No two
     * fields in this stretch share a value, so each constant still names one string whatever the
     * declared order.
     */
    public static final int ok_request_permissions = 2131888477;
    public static final int on_mic = 2131888479;
    public static final int only_both_visible = 2131888492;
    public static final int origin = 2131888512;
    public static final int other = 2131888513;
    public static final int other_gold_insufficient = 2131888516;
    public static final int other_invite_voice_call = 2131888518;
    /**
     * password_toggle_content_description and the four path_password_ fields take 2131888526 to
     * 2131888530. path_password_eye comes before path_password_eye_mask_strike_through and
     * path_password_eye_mask_visible, then path_password_strike_through follows, all by the
     * prefix-first rule.
     */
    public static final int password_toggle_content_description = 2131888526;
    public static final int path_password_eye = 2131888527;
    public static final int path_password_eye_mask_strike_through = 2131888528;
    public static final int path_password_eye_mask_visible = 2131888529;
    public static final int path_password_strike_through = 2131888530;
    public static final int pattern_day_ranking = 2131888531;
    public static final int people = 2131888550;
    /**
     * The four permission_error_ fields (audio, camera, file and video) hold 2131888559 to
     * 2131888562, apart from the error_permission_ set at 2131886947 to 2131886957. The two
     * families are unrelated constants, so swapping one for the other changes the text shown even
     * where the names look alike.
     */
    public static final int permission_error_audio = 2131888559;
    public static final int permission_error_camera = 2131888560;
    public static final int permission_error_file = 2131888561;
    public static final int permission_error_video = 2131888562;
    public static final int permission_request = 2131888578;
    public static final int phonograph = 2131888623;
    public static final int photo = 2131888624;
    public static final int photo_album_tips = 2131888626;
    public static final int pic = 2131888629;
    public static final int picture_go_setting = 2131888638;
    public static final int picture_lose = 2131888639;
    public static final int picture_photo_camera = 2131888640;
    public static final int picture_photo_pictures = 2131888641;
    public static final int picture_photo_recording = 2131888642;
    public static final int picture_recording_time_is_short = 2131888643;
    public static final int place_input_common_word = 2131888645;
    /**
     * popup_msg_black_user (2131888664) begins a popup_ run that ends at popup_title_report
     * (2131888675), with no field at 2131888669 or 2131888670. popup_title_kick_group (2131888674)
     * and popup_msg_kick_group (2131888668) pair by wording but are six apart, so title and
     * message must be passed as two named constants.
     */
    public static final int popup_msg_black_user = 2131888664;
    public static final int popup_msg_group_forbidden_words_day = 2131888665;
    public static final int popup_msg_group_forbidden_words_forever = 2131888666;
    public static final int popup_msg_group_forbidden_words_hour = 2131888667;
    public static final int popup_msg_kick_group = 2131888668;
    public static final int popup_publish_image = 2131888671;
    public static final int popup_publish_video = 2131888672;
    public static final int popup_title_group_forbidden_words = 2131888673;
    public static final int popup_title_kick_group = 2131888674;
    public static final int popup_title_report = 2131888675;
    public static final int portrait_segment_mode1 = 2131888677;
    public static final int portrait_segment_mode2 = 2131888678;
    public static final int post = 2131888679;
    public static final int post_news = 2131888681;
    public static final int poster_change_face_error = 2131888684;
    public static final int poster_take_photo = 2131888685;
    public static final int poster_template_face_none = 2131888686;
    public static final int private_chat = 2131888691;
    public static final int privilege_arrive = 2131888693;
    public static final int provide_chat_list = 2131888697;
    public static final int provide_video_photo = 2131888698;
    /**
     * The 76 ps_ fields fill 2131888699 to 2131888774 without holes. Among them,
     * ps_choose_limit_seconds, ps_choose_max_seconds and ps_choose_min_seconds (2131888707 to
     * 2131888709), and ps_select_max_size and ps_select_min_size (2131888759, 2131888760), pair
     * max and min only by spelling. Each limit message must therefore be chosen by name.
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
    /**
     * ps_message_audio_max_num, ps_message_max_num and ps_message_video_max_num hold 2131888729 to
     * 2131888731, and ps_min_audio_num, ps_min_img_num and ps_min_video_num hold 2131888732 to
     * 2131888734. The media kind sits in a different position in the names of the two sets, so no
     * single rule builds both from a kind and a bound.
     */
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
    /**
     * pta_human_full_body and pta_human_half_body (2131888775, 2131888776) and the three publish
     * fields (2131888777 to 2131888779) continue the ps_ run without a break. That makes 81
     * adjacent values from ps_all_audio to publish_trends.
     */
    public static final int pta_human_full_body = 2131888775;
    public static final int pta_human_half_body = 2131888776;
    public static final int publish = 2131888777;
    public static final int publish_trend = 2131888778;
    public static final int publish_trends = 2131888779;
    public static final int push_hand = 2131888783;
    public static final int push_video_tips = 2131888784;
    public static final int qingqing_ztt_fu = 2131888785;
    public static final int quantity_ = 2131888786;
    /**
     * real_name_auth (2131888799) and the real_person_ fields (2131888804 to 2131888807) are five
     * apart at their nearest. real_person_auth, real_person_auth_tips and
     * real_person_authentication show the prefix rule again: auth, then auth_tips, then
     * authentication, since '_' sorts before 'e'.
     */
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
    public static final int record_life = 2131888834;
    public static final int record_play = 2131888835;
    public static final int recording = 2131888837;
    public static final int recover = 2131888838;
    /**
     * redpacket (2131888863) is followed by redpacket_default_title at 2131888866. Then
     * redpacket_lady through redpacket_type_only_woman fill 2131888867 to 2131888886 without
     * holes, including eight redpacket_tips_ fields and nine redpacket_type_ fields.
     */
    public static final int redpacket = 2131888863;
    public static final int redpacket_default_title = 2131888866;
    public static final int redpacket_lady = 2131888867;
    public static final int redpacket_man = 2131888868;
    public static final int redpacket_real = 2131888869;
    public static final int redpacket_tips_only_group = 2131888870;
    public static final int redpacket_tips_only_group_man = 2131888871;
    public static final int redpacket_tips_only_group_woman = 2131888872;
    public static final int redpacket_tips_only_man = 2131888873;
    public static final int redpacket_tips_only_real = 2131888874;
    public static final int redpacket_tips_only_real_man = 2131888875;
    public static final int redpacket_tips_only_real_woman = 2131888876;
    public static final int redpacket_tips_only_woman = 2131888877;
    /**
     * Each redpacket_tips_ name has a redpacket_type_ twin with the same suffix:
     * redpacket_type_only_man (2131888882) is redpacket_tips_only_man (2131888873) plus 9. The 9
     * comes from the eight tips fields plus redpacket_type_all, and a new name in either set would
     * change that distance, so twins should be paired by name.
     */
    public static final int redpacket_type_all = 2131888878;
    public static final int redpacket_type_only_group = 2131888879;
    public static final int redpacket_type_only_group_man = 2131888880;
    public static final int redpacket_type_only_group_woman = 2131888881;
    public static final int redpacket_type_only_man = 2131888882;
    public static final int redpacket_type_only_real = 2131888883;
    public static final int redpacket_type_only_real_man = 2131888884;
    public static final int redpacket_type_only_real_woman = 2131888885;
    public static final int redpacket_type_only_woman = 2131888886;
    public static final int refuse = 2131888888;
    public static final int release_delete = 2131888890;
    public static final int release_end = 2131888891;
    public static final int remove_intimate_friend = 2131888896;
    public static final int repeat_message = 2131888898;
    public static final int reply_get_redpacket = 2131888900;
    public static final int reply_msg_make_money = 2131888902;
    public static final int reply_msg_money = 2131888903;
    public static final int reply_msg_reward = 2131888904;
    /**
     * report (2131888905) and seven report_ reason fields at 2131888906 to 2131888912 are followed
     * by report_type at 2131888915. The reasons run abuse, advert, cheat, illegal, image, pron,
     * reward by name, so a reason code or list index has to be mapped per constant.
     */
    public static final int report = 2131888905;
    public static final int report_abuse = 2131888906;
    public static final int report_advert = 2131888907;
    public static final int report_cheat = 2131888908;
    public static final int report_illegal = 2131888909;
    public static final int report_image = 2131888910;
    public static final int report_pron = 2131888911;
    public static final int report_reward = 2131888912;
    public static final int report_type = 2131888915;
    public static final int request_voice_permissions = 2131888916;
    public static final int request_voice_permissions_title = 2131888917;
    public static final int rerecord = 2131888918;
    public static final int resend = 2131888919;
    public static final int rest_intimate_friend = 2131888921;
    public static final int return_send = 2131888923;
    public static final int revoke = 2131888925;
    public static final int safe_area_tips = 2131888958;
    /**
     * The seven save_ fields from 2131888959 to 2131888965 cover photo and video outcomes in name
     * order. The video ones, failed, success, too_short and wait, run 2131888962 to 2131888965, so
     * an outcome value must switch to each constant.
     */
    public static final int save_photo = 2131888959;
    public static final int save_photo_success = 2131888960;
    public static final int save_success = 2131888961;
    public static final int save_video_failed = 2131888962;
    public static final int save_video_success = 2131888963;
    public static final int save_video_too_short = 2131888964;
    public static final int save_video_wait = 2131888965;
    public static final int sdx2 = 2131888969;
    public static final int search_menu_title = 2131888975;
    public static final int see_mine_dress_up = 2131888982;
    public static final int see_user = 2131888983;
    public static final int select_all = 2131888985;
    public static final int select_data_photo = 2131888986;
    public static final int select_data_photo_or_video = 2131888987;
    public static final int select_data_title = 2131888988;
    public static final int select_data_video = 2131888989;
    public static final int select_pay_type = 2131888993;
    public static final int select_report_type = 2131888995;
    public static final int select_she = 2131888996;
    public static final int select_video_photo = 2131888998;
    /**
     * send (2131889001) begins a run through sending (2131889012) with holes. send_num at
     * 2131889009 is followed by sended at 2131889011, and send_gift and send_gift_success sit
     * together at 2131889003 and 2131889004.
     */
    public static final int send = 2131889001;
    public static final int send_gift = 2131889003;
    public static final int send_gift_success = 2131889004;
    public static final int send_image_notice = 2131889005;
    public static final int send_mine_video_show = 2131889006;
    public static final int send_msg_tips = 2131889007;
    public static final int send_num = 2131889009;
    public static final int sended = 2131889011;
    public static final int sending = 2131889012;
    public static final int set_hitchhike = 2131889015;
    /**
     * set_to_intimate and set_to_intimate_cancel (2131889020, 2131889021) form a pair, as do
     * chat_to_top and chat_to_top_cancel (2131886541, 2131886542). In both, the cancel text is one
     * higher, but that is a fact of the current values only.
     */
    public static final int set_to_intimate = 2131889020;
    public static final int set_to_intimate_cancel = 2131889021;
    public static final int setting_user_help = 2131889062;
    /**
     * sex_lady and sex_man (2131889072, 2131889073), like lady (2131887931) and man (2131888149),
     * are separate families. The same choice made in two places must use the constants of the
     * family each place reads.
     */
    public static final int sex_lady = 2131889072;
    public static final int sex_man = 2131889073;
    public static final int share_content = 2131889075;
    public static final int she = 2131889078;
    public static final int she_is_selected = 2131889079;
    public static final int sign_welfare = 2131889091;
    public static final int sign_welfare_arrive = 2131889092;
    public static final int slimming = 2131889094;
    public static final int sms_benfuyiqi = 2131889096;
    public static final int sorry_no_permission = 2131889100;
    public static final int speak_too_fast = 2131889104;
    public static final int square_chat_room = 2131889110;
    public static final int square_group = 2131889111;
    public static final int square_group_desc = 2131889112;
    /**
     * The seventeen srl_ fields fill 2131889113 to 2131889129. The footer and header sets share
     * words, but the distance between twins varies: footer_failed to header_failed is 7
     * (2131889115 to 2131889122), while footer_pulling to header_pulling is 6 (2131889119 to
     * 2131889125), because footer_nothing has no header twin.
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
    /**
     * state_expired, state_received and state_robbed hold 2131889138 to 2131889140. A state value
     * from elsewhere needs an explicit mapping to each.
     */
    public static final int state_expired = 2131889138;
    public static final int state_received = 2131889139;
    public static final int state_robbed = 2131889140;
    public static final int status_bar_notification_info_overflow = 2131889141;
    /**
     * The fifteen style_ fields fill 2131889143 to 2131889157, from style_alz to style_zyfz in
     * name order. A style list shown in any other order must carry its own mapping to these
     * constants.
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
    public static final int success_follow = 2131889173;
    public static final int success_like = 2131889177;
    public static final int success_report = 2131889179;
    public static final int success_save = 2131889180;
    public static final int sui = 2131889187;
    public static final int supplementary_Instructions = 2131889189;
    public static final int sure = 2131889190;
    public static final int suspend_authority = 2131889191;
    /**
     * The ten tab_ fields take 2131889196 to 2131889205 alphabetically, dating first and same_city
     * last, so a tab's position on screen is not its offset from tab_dating.
     */
    public static final int tab_dating = 2131889196;
    public static final int tab_follow = 2131889197;
    public static final int tab_girl_friend = 2131889198;
    public static final int tab_like = 2131889199;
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
    public static final int thin_waist = 2131889225;
    public static final int tip_dual_face = 2131889231;
    public static final int tips_applied_group = 2131889233;
    public static final int tips_audio_not_download = 2131889238;
    public static final int tips_disconnect = 2131889246;
    public static final int tips_download_beauty_res = 2131889248;
    public static final int tips_failed = 2131889256;
    public static final int tips_follow_failed = 2131889257;
    public static final int tips_loading = 2131889268;
    public static final int tips_location = 2131889269;
    public static final int tips_notice_permission = 2131889273;
    /**
     * tips_notice_with_man and tips_notice_with_woman (2131889274, 2131889275), like
     * title_open_notice_man and title_open_notice_woman (2131889311, 2131889312), put man before
     * woman by name. A branch choosing between them must still name both constants.
     */
    public static final int tips_notice_with_man = 2131889274;
    public static final int tips_notice_with_woman = 2131889275;
    public static final int tips_privacy = 2131889279;
    public static final int tips_reminder = 2131889289;
    public static final int tips_success = 2131889297;
    public static final int tips_trend_content_null = 2131889298;
    public static final int tips_user_banned = 2131889301;
    public static final int title_activity_inner_web_view = 2131889307;
    public static final int title_open_notice_man = 2131889311;
    public static final int title_open_notice_woman = 2131889312;
    public static final int title_open_permission = 2131889313;
    public static final int to_bind = 2131889320;
    public static final int to_give = 2131889322;
    public static final int to_perfect = 2131889323;
    /**
     * toast_delete_failed (2131889329) and toast_delete_succeed (2131889330) each carry one
     * outcome. Like toast_not_detect_body and toast_not_detect_gesture beside them, each must be
     * chosen by an explicit branch on the outcome.
     */
    public static final int toast_delete_failed = 2131889329;
    public static final int toast_delete_succeed = 2131889330;
    public static final int toast_not_detect_body = 2131889331;
    public static final int toast_not_detect_gesture = 2131889332;
    public static final int today_has_times = 2131889334;
    public static final int tomorrow_remind = 2131889338;
    public static final int touch_to_focus = 2131889340;
    /**
     * The tp_ fields hold 2131889344 to 2131889349. tp_close_video and tp_close_video1 are
     * adjacent distinct constants that differ only in the trailing 1, and that digit carries no
     * number into the value.
     */
    public static final int tp_ad = 2131889344;
    public static final int tp_close_video = 2131889345;
    public static final int tp_close_video1 = 2131889346;
    public static final int tp_keep_play = 2131889347;
    public static final int tp_lost_reward = 2131889348;
    public static final int tp_skip = 2131889349;
    public static final int trans_success = 2131889350;
    /**
     * From trend_deleted at 2131889359 to try_tips at 2131889378, all twenty values are used. The
     * three trend_label_ fields, love, marry and meet, sit at 2131889360 to 2131889362 in name
     * order, so any label code must map to them explicitly.
     */
    public static final int trend_deleted = 2131889359;
    public static final int trend_label_love = 2131889360;
    public static final int trend_label_marry = 2131889361;
    public static final int trend_label_meet = 2131889362;
    public static final int trend_love_publish = 2131889363;
    public static final int trend_love_publish_tips = 2131889364;
    public static final int trend_nearby = 2131889365;
    public static final int trend_notice = 2131889366;
    public static final int trend_post_tips = 2131889367;
    public static final int trend_recording = 2131889368;
    public static final int trend_send_gift = 2131889369;
    public static final int trend_send_hind = 2131889370;
    public static final int trend_tips = 2131889371;
    public static final int trend_trick = 2131889372;
    /**
     * trend_recording (2131889368) and trends_recording (2131889377) differ by one letter in the
     * name and by 9 in value. Every trend_ name sorts before every trends_ name because '_'
     * precedes 's', and the two are separate texts.
     */
    public static final int trends_follow_tips = 2131889373;
    public static final int trends_more_operate_delete_comment = 2131889374;
    public static final int trends_more_operate_report_comment = 2131889375;
    public static final int trends_publish_tips = 2131889376;
    public static final int trends_recording = 2131889377;
    public static final int try_tips = 2131889378;
    /**
     * The 49 tt_appdownloader_ fields fill 2131889379 to 2131889427 without holes. The three
     * duration_ fields, hours, minutes and seconds, at 2131889385 to 2131889387 follow name order,
     * which here also happens to put the largest unit first.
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
    /**
     * tt_appdownloader_notification_download_complete_open, _with_install and _without_install
     * (2131889394 to 2131889396) differ in a suffix. The with and without forms are adjacent
     * because "with_" sorts before "witho", so a boolean choosing between them must name both.
     */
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
    /**
     * two_after_is_chat, two_after_is_chat_after and typing (2131889428, 2131889429, 2131889432)
     * end the t names. The ucrop_ fields begin at 2131889433 with ucrop_crop and run without holes
     * to ucrop_scale at 2131889442.
     */
    public static final int two_after_is_chat = 2131889428;
    public static final int two_after_is_chat_after = 2131889429;
    public static final int typing = 2131889432;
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
     * The umcsdk_ fields run from 2131889443 to 2131889489, and no field here holds 2131889449:
     * umcsdk_capaids_text (2131889448) is followed by umcsdk_cmcc_wap (2131889450). The umeng_
     * fields then continue without a break from 2131889490 to 2131889503.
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
    /**
     * umcsdk_pref_item1, _item2, _value1 and _value2 hold 2131889478 to 2131889481, items before
     * values. So item n and value n are two apart, for example 2131889478 and 2131889480 for n =
     * 1, and that distance would change if a third item were named.
     */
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
    public static final int un_download = 2131889504;
    public static final int unanswer_content = 2131889505;
    public static final int unanswer_title = 2131889506;
    /**
     * unit_day (2131889507), unit_num (2131889512) and unit_second (2131889513) are the only unit_
     * fields here. Other time words, such as day, minute, month and year, have different names and
     * values, so unit formatting must name each constant it uses.
     */
    public static final int unit_day = 2131889507;
    public static final int unit_num = 2131889512;
    public static final int unit_second = 2131889513;
    public static final int unlock_take_shot = 2131889520;
    public static final int unread = 2131889521;
    public static final int unselect_picture = 2131889522;
    public static final int unselect_video = 2131889523;
    public static final int up_slide_cancel = 2131889526;
    public static final int up_stop_record = 2131889527;
    public static final int update_now = 2131889528;
    public static final int upload_header = 2131889530;
    public static final int upload_header_text = 2131889531;
    public static final int use_immediately = 2131889534;
    public static final int use_voice_authority = 2131889535;
    /**
     * user (2131889536) through user_private_chat (2131889571) have thirteen fields across 36
     * values. user_new (2131889562) and user_old (2131889565) are three apart, with user_new_task
     * and user_no_capping between them.
     */
    public static final int user = 2131889536;
    public static final int user_abnormal = 2131889537;
    public static final int user_accost = 2131889538;
    public static final int user_clap = 2131889543;
    public static final int user_ege = 2131889547;
    public static final int user_height = 2131889549;
    public static final int user_hometown = 2131889550;
    public static final int user_id = 2131889551;
    public static final int user_new = 2131889562;
    public static final int user_new_task = 2131889563;
    public static final int user_no_capping = 2131889564;
    public static final int user_old = 2131889565;
    public static final int user_private_chat = 2131889571;
    public static final int verify_mobile = 2131889583;
    /**
     * video (2131889637) and the video_ fields up to video_no_exists (2131889652) leave 2131889643
     * and 2131889645 to 2131889650 without a field. video_file_does_not_exist (2131889651) and
     * video_no_exists (2131889652) are adjacent but separate texts, as are
     * image_file_does_not_exist (2131887778) and file_no_exists (2131887068) elsewhere.
     */
    public static final int video = 2131889637;
    public static final int video_call = 2131889638;
    public static final int video_call_discount = 2131889639;
    public static final int video_call_free = 2131889640;
    public static final int video_call_hand_up = 2131889641;
    public static final int video_call_hands = 2131889642;
    public static final int video_call_mute = 2131889644;
    public static final int video_file_does_not_exist = 2131889651;
    public static final int video_no_exists = 2131889652;
    public static final int view = 2131889656;
    public static final int vip_useing = 2131889685;
    public static final int virtual_girlfriend = 2131889686;
    public static final int visitor_group = 2131889691;
    /**
     * voice_call (2131889699) through voiceing (2131889766) has 28 fields spread across 68 values,
     * so the voice_ prefix, like the others, is a naming family and not a numeric block.
     */
    public static final int voice_call = 2131889699;
    public static final int voice_call_tips_invite = 2131889700;
    public static final int voice_i_know = 2131889705;
    public static final int voice_input_hold_to_talk = 2131889706;
    public static final int voice_input_release_end = 2131889707;
    public static final int voice_match_success_tip = 2131889711;
    public static final int voice_match_tips_invite = 2131889712;
    public static final int voice_party_participation = 2131889715;
    public static final int voice_popup_close = 2131889716;
    public static final int voice_popup_message = 2131889717;
    public static final int voice_popup_open = 2131889718;
    public static final int voice_record = 2131889719;
    public static final int voice_record_invite = 2131889720;
    /**
     * voice_room_more_close_voice (2131889726) and voice_room_more_open_voice (2131889732) are six
     * apart, with down_seat, invite_seat and leave_seat between them and no field at 2131889728 or
     * 2131889731. A toggle between the two must name both constants.
     */
    public static final int voice_room_more_close_voice = 2131889726;
    public static final int voice_room_more_down_seat = 2131889727;
    public static final int voice_room_more_invite_seat = 2131889729;
    public static final int voice_room_more_leave_seat = 2131889730;
    public static final int voice_room_more_open_voice = 2131889732;
    public static final int voice_room_tips_open_four = 2131889742;
    /**
     * The eight voice_speed_ fields fill 2131889756 to 2131889763. voice_speed_bottom_tip1 to
     * _tip3 (2131889757 to 2131889759) are in step with their digits, while voice_speed_in_man and
     * voice_speed_in_progress follow by letters.
     */
    public static final int voice_speed = 2131889756;
    public static final int voice_speed_bottom_tip1 = 2131889757;
    public static final int voice_speed_bottom_tip2 = 2131889758;
    public static final int voice_speed_bottom_tip3 = 2131889759;
    public static final int voice_speed_in_man = 2131889760;
    public static final int voice_speed_in_progress = 2131889761;
    public static final int voice_speed_message = 2131889762;
    public static final int voice_speed_rule = 2131889763;
    public static final int voiceing = 2131889766;
    /**
     * we_in_love, we_marry, we_need_location and we_rushing hold 2131889772 to 2131889775.
     * wealth_level (2131889776) follows directly because "we_" sorts before "wea", '_' preceding
     * 'a'.
     */
    public static final int we_in_love = 2131889772;
    public static final int we_marry = 2131889773;
    public static final int we_need_location = 2131889774;
    public static final int we_rushing = 2131889775;
    public static final int wealth_level = 2131889776;
    /**
     * web_conten_one (2131889777) comes before web_content_three (2131889778) and web_content_two
     * (2131889779), because '_' sorts before 't' and the number words sort three before two.
     * web_title_one, web_title_three and web_title_two (2131889787 to 2131889789) repeat that
     * order, so one/two/three does not match value order, and each slot must name its constant.
     */
    public static final int web_conten_one = 2131889777;
    public static final int web_content_three = 2131889778;
    public static final int web_content_two = 2131889779;
    public static final int web_jump_wechat = 2131889782;
    public static final int web_share_recommend = 2131889786;
    public static final int web_title_one = 2131889787;
    public static final int web_title_three = 2131889788;
    public static final int web_title_two = 2131889789;
    public static final int wechat_code = 2131889794;
    /**
     * who_look_me (2131889805) and woyaozhuanqian (2131889813) are eight apart. xiaobianzi_zh_fu
     * follows at 2131889815, beginning a run without holes that ends at xiaoxueshen_ztt_fu
     * (2131889820).
     */
    public static final int who_look_me = 2131889805;
    public static final int woyaozhuanqian = 2131889813;
    public static final int xiaobianzi_zh_fu = 2131889815;
    /**
     * The four xiaoqingxin_ fields carry suffixes 1, 3, 4 and 6 and hold 2131889816 to 2131889819.
     * So xiaoqingxin_6 is xiaoqingxin_1 plus 3, not plus 5.
     */
    public static final int xiaoqingxin_1 = 2131889816;
    public static final int xiaoqingxin_3 = 2131889817;
    public static final int xiaoqingxin_4 = 2131889818;
    public static final int xiaoqingxin_6 = 2131889819;
    public static final int xiaoxueshen_ztt_fu = 2131889820;
    /**
     * yd_privacy_agree (2131889821), year (2131889828), yi_yuan_redpacket (2131889829),
     * yiqi_recharge_customer_service (2131889832) and you (2131889833) fill the stretch before
     * ysf_. yi_yuan_redpacket sorts before yiqi_ because '_' precedes 'q'.
     */
    public static final int yd_privacy_agree = 2131889821;
    public static final int year = 2131889828;
    public static final int yi_yuan_redpacket = 2131889829;
    public static final int yiqi_recharge_customer_service = 2131889832;
    public static final int you = 2131889833;
    /**
     * The ysf_ family is the largest block in the class: 481 fields filling every value from
     * ysf_abandon_edit at 2131889839 to ysf_yesterday_str at 2131890319. Inside it, as everywhere
     * here, the order is by name, so related texts such as the weekday names are scattered through
     * it.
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
    /**
     * ysf_audio_current_mode_is_earphone and _is_speaker (2131889858, 2131889859) are adjacent,
     * and ysf_audio_play_by_earphone and _play_by_speaker (2131889861, 2131889862) form another
     * pair. ysf_audio_switch_to_speaker (2131889870) stands alone, so a speaker/earphone toggle
     * has to name each constant it shows.
     */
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
    /**
     * ysf_before_yesterday_str (2131889878), ysf_today_str (2131890278) and ysf_yesterday_str
     * (2131890319) name consecutive days but sit hundreds apart. A relative-day label needs an
     * explicit case per constant: 0 days back maps to ysf_today_str, 1 to ysf_yesterday_str and 2
     * to ysf_before_yesterday_str.
     */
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
    /**
     * ysf_capture_video_size_in_kb and ysf_capture_video_size_in_mb (2131889900, 2131889901) are
     * adjacent. The size at which a caller switches from one to the other lives in calling code,
     * since these constants hold only IDs.
     */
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
    /**
     * The ysf_evaluation_ fields fill 2131889963 to 2131889994, and their rating words are
     * scattered by name: much_dissatisfied 2131889982, dissatisfied 2131889973, common 2131889968,
     * satisfied 2131889989 and much_satisfied 2131889983. A numeric rating would need a table,
     * such as 1 mapped to ysf_evaluation_much_dissatisfied and 5 to ysf_evaluation_much_satisfied,
     * never an offset.
     */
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
     * ysf_file_Cancel through ysf_file_UpOneLevel (2131889996 to 2131890007) begin with capitals,
     * so they sort before ysf_file_download (2131890008) and the other lowercase ysf_file_ names,
     * because every uppercase ASCII letter precedes every lowercase one. For the same reason,
     * ysf_file_LItem sits between ysf_file_FileSize and ysf_file_NotFoundBooks.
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
    /**
     * The weekday texts are spread by name: ysf_friday_str 2131890025, ysf_monday_str 2131890104,
     * ysf_saturday_str 2131890229, ysf_sunday_str 2131890274, ysf_thursday_str 2131890277,
     * ysf_tuesday_str 2131890280 and ysf_wednesday_str 2131890299. A day-of-week value must go
     * through a switch or array that lists all seven constants.
     */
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
    /**
     * ysf_level_1 to ysf_level_5 hold 2131890073 to 2131890077, one per single-digit suffix, so
     * level n is currently 2131890072 plus n. As with mitao_ and makeup_pupil_, that stays true
     * only while the suffixes remain single digits in an unbroken run.
     */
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
    /**
     * ysf_afternoon_str (2131889842), ysf_early_morning_str (2131889949), ysf_morning_str
     * (2131890105) and ysf_night_str (2131890138) also sit apart by name. A time-of-day label
     * needs its own mapping to each constant.
     */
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
    /**
     * The eleven ysf_ptr_ fields fill 2131890195 to 2131890205. ysf_ptr_pull_to_load and
     * ysf_ptr_pull_to_refresh are 2131890199 and 2131890200, and the release_to_ pair is
     * 2131890204 and 2131890205. So the load and refresh texts alternate by name rather than
     * forming two blocks.
     */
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
    /**
     * ysf_work_sheet_status (2131890310) is followed by _done, _ing, _turn_down and _un_process
     * (2131890311 to 2131890314), in name order only. A status code needs an explicit case per
     * constant.
     */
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
     * zan (2131890322) follows ysf_yesterday_str (2131890319) after a step of 3. The eight
     * zhiganhui_ fields then take 2131890323 to 2131890330, and the eight ziran_ fields take
     * 2131890331 to 2131890338.
     */
    public static final int zan = 2131890322;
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
     * ziran_8 holds 2131890338, the largest value in the class. The span from Leave's 2131886080
     * is 4258, covering 4259 integers, while only 2033 fields are declared. Every value is
     * positive and well inside the int range, and none is 0.
     */
    public static final int ziran_8 = 2131890338;

    /**
     * The empty private constructor blocks instantiation from outside. With no instance fields or
     * methods, an object of this class would carry nothing, so all access goes through the static
     * constants above.
     */
    private R$string() {
    }
}
