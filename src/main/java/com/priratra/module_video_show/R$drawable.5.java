/*
 * Holds int identifiers for drawable entries as static fields on a class that cannot be
 * instantiated, so callers read them through the class name and pass the number on. All fields but
 * one are compile-time constants whose values climb by exactly one per field, from 2131235197 to
 * 2131235507 across 311 declarations in source order. The remaining field,
 * ic_select_video_show_upload, is declared blank and only gets its value, 2131233237, when the
 * static initializer at the end runs during class initialization. Nothing is computed beyond that
 * one assignment, and no field can change once set.
 */
package com.priratra.module_video_show;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside, and every member is a static field reached through the class name.
 */
public final class R$drawable {
  /**
   * Empty and private so that no code outside the class can create an instance; an instance would
   * carry no state, since every field is static.
   */
  private R$drawable() {}

  /**
   * Left without an initializer, so in Java terms it is not a constant variable. Callers read it
   * from the class at run time instead of copying the number into their own bytecode, and it
   * cannot be used as a case label in a switch statement. Reading it triggers class
   * initialization, which runs the static block at the end of the class and stores 2131233237
   * before the read completes.
   */
  public static final int ic_select_video_show_upload;

  /**
   * Starts the run of constant variables, where each later field is one higher than the one
   * before. A field's value is therefore 2131235197 plus its zero-based position in the run.
   * Because these are compile-time constants, the compiler copies the literal into every class
   * that uses them, so a number changed here reaches callers only after they are recompiled as
   * well.
   */
  public static final int ysf_default_shop_logo_dark1 = 2131235197;

  /**
   * Shows the position rule at position one: 2131235197 + 1 = 2131235198. Within the run, name
   * order by character code and value order agree, so the field just below a name sorts just after
   * it and holds the next integer.
   */
  public static final int ysf_default_shop_logo_light = 2131235198;

  public static final int ysf_dialog_bg = 2131235199;

  public static final int ysf_dialog_double_btn_left_bg_selector = 2131235200;

  public static final int ysf_dialog_double_btn_right_bg_selector = 2131235201;

  public static final int ysf_dialog_item_bottom_selector = 2131235202;

  public static final int ysf_dialog_item_middle_selector = 2131235203;

  public static final int ysf_dialog_item_single_selector = 2131235204;

  public static final int ysf_dialog_item_top_selector = 2131235205;

  public static final int ysf_emoji_ck_bg = 2131235206;

  public static final int ysf_emoji_del = 2131235207;

  public static final int ysf_emoji_icon = 2131235208;

  public static final int ysf_emoji_icon_inactive = 2131235209;

  public static final int ysf_emoji_item_selector = 2131235210;

  public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 2131235211;

  public static final int ysf_evaluation_button_bg = 2131235212;

  public static final int ysf_evaluation_common = 2131235213;

  public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 2131235214;

  public static final int ysf_evaluation_dialog_header = 2131235215;

  public static final int ysf_evaluation_dialog_select_text_bg = 2131235216;

  public static final int ysf_evaluation_dialog_select_text_bg_selector = 2131235217;

  public static final int ysf_evaluation_dissatisfied = 2131235218;

  public static final int ysf_evaluation_hand_down_select = 2131235219;

  public static final int ysf_evaluation_hand_down_unselect = 2131235220;

  public static final int ysf_evaluation_hand_up_select = 2131235221;

  public static final int ysf_evaluation_hand_up_unselect = 2131235222;

  public static final int ysf_evaluation_remark_border = 2131235223;

  public static final int ysf_evaluation_robot_tag_bg_selector = 2131235224;

  public static final int ysf_evaluation_satisfied = 2131235225;

  /**
   * This field and the one below share a prefix and differ only by a trailing digit, but they hold
   * adjacent distinct values, 2131235226 and 2131235227, at positions 29 and 30. Neither field
   * aliases the other, so substituting one for the other changes which entry a caller names.
   */
  public static final int ysf_evaluation_star_complete_dark = 2131235226;

  public static final int ysf_evaluation_star_complete_dark1 = 2131235227;

  public static final int ysf_evaluation_star_complete_light = 2131235228;

  public static final int ysf_evaluation_star_disabled_dark = 2131235229;

  public static final int ysf_evaluation_star_disabled_light = 2131235230;

  public static final int ysf_evaluation_star_enabled_dark = 2131235231;

  public static final int ysf_evaluation_star_enabled_dark1 = 2131235232;

  public static final int ysf_evaluation_star_enabled_light = 2131235233;

  public static final int ysf_evaluation_star_level_list_dark = 2131235234;

  public static final int ysf_evaluation_star_level_list_light = 2131235235;

  public static final int ysf_evaluation_star_select = 2131235236;

  public static final int ysf_evaluation_star_unselect = 2131235237;

  public static final int ysf_evaluation_tag_bg_selector = 2131235238;

  public static final int ysf_evaluation_very_dissatisfied = 2131235239;

  public static final int ysf_evaluation_very_satisfied = 2131235240;

  public static final int ysf_evaluator_back_solve = 2131235241;

  public static final int ysf_evaluator_btn_first_bg = 2131235242;

  public static final int ysf_file_back_bg = 2131235243;

  public static final int ysf_file_btn_bg = 2131235244;

  public static final int ysf_file_download_progress_bar = 2131235245;

  public static final int ysf_file_emptyimg = 2131235246;

  public static final int ysf_file_folder_style_new = 2131235247;

  public static final int ysf_file_folder_style_yellow = 2131235248;

  public static final int ysf_file_style_blue = 2131235249;

  public static final int ysf_file_up = 2131235250;

  public static final int ysf_grey_button_shape = 2131235251;

  public static final int ysf_holder_event_btn_bg = 2131235252;

  public static final int ysf_holder_video_shadow = 2131235253;

  public static final int ysf_horizontal_refresh = 2131235254;

  public static final int ysf_human_service_dark1 = 2131235255;

  public static final int ysf_human_service_light = 2131235256;

  /**
   * Begins a stretch of 120 consecutive fields sharing one prefix, at positions 60 through 179,
   * with values 2131235257 through 2131235376. Because the values are sorted along with the names,
   * a name inserted into this stretch in sorted order would land between existing numbers only if
   * every later value in the run were shifted up by one.
   */
  public static final int ysf_ic_action_album = 2131235257;

  public static final int ysf_ic_action_camera = 2131235258;

  public static final int ysf_ic_action_evaluation = 2131235259;

  public static final int ysf_ic_action_item_border = 2131235260;

  public static final int ysf_ic_action_pick_file = 2131235261;

  public static final int ysf_ic_action_query_product = 2131235262;

  public static final int ysf_ic_action_quit = 2131235263;

  public static final int ysf_ic_action_select_video = 2131235264;

  public static final int ysf_ic_action_take_video = 2131235265;

  public static final int ysf_ic_add_white = 2131235266;

  public static final int ysf_ic_annex_icon = 2131235267;

  public static final int ysf_ic_announcement_icon = 2131235268;

  public static final int ysf_ic_arrow_drop_down_white_24dp = 2131235269;

  public static final int ysf_ic_arrow_right = 2131235270;

  public static final int ysf_ic_audio_close = 2131235271;

  public static final int ysf_ic_audio_open = 2131235272;

  public static final int ysf_ic_bot_address = 2131235273;

  public static final int ysf_ic_bot_logistic = 2131235274;

  public static final int ysf_ic_bot_logistic_selector = 2131235275;

  public static final int ysf_ic_bot_order = 2131235276;

  public static final int ysf_ic_bot_shop = 2131235277;

  public static final int ysf_ic_bot_status = 2131235278;

  public static final int ysf_ic_bot_status_fail = 2131235279;

  public static final int ysf_ic_bot_status_success = 2131235280;

  public static final int ysf_ic_cameras_select = 2131235281;

  public static final int ysf_ic_change = 2131235282;

  public static final int ysf_ic_check_white_18dp = 2131235283;

  public static final int ysf_ic_checkbox_checkmark = 2131235284;

  public static final int ysf_ic_checkbox_square_checked = 2131235285;

  public static final int ysf_ic_checkbox_square_unchecked = 2131235286;

  public static final int ysf_ic_close_orange_icon = 2131235287;

  public static final int ysf_ic_copy_query_product = 2131235288;

  public static final int ysf_ic_default_video_img = 2131235289;

  /**
   * Worked position example: this is the field at position 93 in the run, so its value is
   * 2131235197 + 93 = 2131235290. The three fields after it occupy positions 94 to 96 and hold
   * 2131235291 to 2131235293.
   */
  public static final int ysf_ic_delete = 2131235290;

  public static final int ysf_ic_delete_edit = 2131235291;

  public static final int ysf_ic_delete_red = 2131235292;

  public static final int ysf_ic_delete_right_icon = 2131235293;

  public static final int ysf_ic_dialog_close = 2131235294;

  public static final int ysf_ic_empty = 2131235295;

  public static final int ysf_ic_evaluator_down_hand_select = 2131235296;

  public static final int ysf_ic_evaluator_down_hand_unselect = 2131235297;

  public static final int ysf_ic_evaluator_star_select = 2131235298;

  public static final int ysf_ic_evaluator_star_unselect = 2131235299;

  public static final int ysf_ic_evaluator_up_hand_select = 2131235300;

  public static final int ysf_ic_evaluator_up_hand_unselect = 2131235301;

  public static final int ysf_ic_failed = 2131235302;

  public static final int ysf_ic_file_download_stop = 2131235303;

  public static final int ysf_ic_gif = 2131235304;

  public static final int ysf_ic_img_msg_back = 2131235305;

  public static final int ysf_ic_input_bottom_add = 2131235306;

  public static final int ysf_ic_input_bottom_img_and_video = 2131235307;

  public static final int ysf_ic_input_emoji_back = 2131235308;

  public static final int ysf_ic_input_keyboard_back = 2131235309;

  public static final int ysf_ic_input_voice_back = 2131235310;

  public static final int ysf_ic_leave_message_arrow = 2131235311;

  public static final int ysf_ic_leave_msg_success = 2131235312;

  public static final int ysf_ic_menu_close_dark = 2131235313;

  public static final int ysf_ic_menu_close_dark1 = 2131235314;

  public static final int ysf_ic_menu_close_dark_disabled = 2131235315;

  public static final int ysf_ic_menu_close_dark_selector = 2131235316;

  public static final int ysf_ic_menu_close_light = 2131235317;

  public static final int ysf_ic_menu_close_light_disabled = 2131235318;

  public static final int ysf_ic_menu_close_light_selector = 2131235319;

  public static final int ysf_ic_menu_more_dark = 2131235320;

  public static final int ysf_ic_menu_more_light = 2131235321;

  public static final int ysf_ic_network_error = 2131235322;

  public static final int ysf_ic_photo_camera_white_24dp = 2131235323;

  public static final int ysf_ic_play_circle_outline_white_48dp = 2131235324;

  public static final int ysf_ic_popup_video_back = 2131235325;

  public static final int ysf_ic_preview_radio_off = 2131235326;

  public static final int ysf_ic_preview_radio_on = 2131235327;

  public static final int ysf_ic_progress_grey = 2131235328;

  public static final int ysf_ic_progress_white = 2131235329;

  public static final int ysf_ic_robot_arrow_right = 2131235330;

  public static final int ysf_ic_robot_check_parent_back = 2131235331;

  public static final int ysf_ic_robot_query_product_empty = 2131235332;

  public static final int ysf_ic_robot_quick_entry_balance = 2131235333;

  public static final int ysf_ic_robot_quick_entry_bill = 2131235334;

  public static final int ysf_ic_robot_quick_entry_content = 2131235335;

  public static final int ysf_ic_robot_quick_entry_exange = 2131235336;

  public static final int ysf_ic_robot_quick_entry_fence = 2131235337;

  public static final int ysf_ic_robot_quick_entry_figure = 2131235338;

  public static final int ysf_ic_robot_quick_entry_fire = 2131235339;

  public static final int ysf_ic_robot_quick_entry_gift = 2131235340;

  public static final int ysf_ic_robot_quick_entry_infrom = 2131235341;

  public static final int ysf_ic_robot_quick_entry_location = 2131235342;

  public static final int ysf_ic_robot_quick_entry_member = 2131235343;

  public static final int ysf_ic_robot_quick_entry_message = 2131235344;

  public static final int ysf_ic_robot_quick_entry_price = 2131235345;

  public static final int ysf_ic_robot_quick_entry_recommend = 2131235346;

  public static final int ysf_ic_robot_quick_entry_return = 2131235347;

  public static final int ysf_ic_robot_quick_entry_search = 2131235348;

  public static final int ysf_ic_robot_quick_entry_setting = 2131235349;

  public static final int ysf_ic_robot_quick_entry_tier = 2131235350;

  public static final int ysf_ic_robot_quick_entry_time = 2131235351;

  public static final int ysf_ic_robot_quick_entry_tool = 2131235352;

  /**
   * Together with the next five fields, this one forms two groups of three adjacent values,
   * 2131235353 to 2131235355 and 2131235356 to 2131235358. Callers that choose one member of a
   * group by state must name the field directly, because nothing here maps one member to another.
   */
  public static final int ysf_ic_robot_useful = 2131235353;

  public static final int ysf_ic_robot_useful_selected = 2131235354;

  public static final int ysf_ic_robot_useful_selector = 2131235355;

  public static final int ysf_ic_robot_useless = 2131235356;

  public static final int ysf_ic_robot_useless_selected = 2131235357;

  public static final int ysf_ic_robot_useless_selector = 2131235358;

  public static final int ysf_ic_search_icon = 2131235359;

  public static final int ysf_ic_selected = 2131235360;

  public static final int ysf_ic_supplement = 2131235361;

  public static final int ysf_ic_supplement_en = 2131235362;

  public static final int ysf_ic_tigger_btn_transparent = 2131235363;

  public static final int ysf_ic_urge_back = 2131235364;

  public static final int ysf_ic_urge_back_en = 2131235365;

  public static final int ysf_ic_video_pause_btn_back = 2131235366;

  public static final int ysf_ic_video_record_back = 2131235367;

  public static final int ysf_ic_video_record_send = 2131235368;

  public static final int ysf_ic_video_record_start = 2131235369;

  public static final int ysf_ic_video_record_stop = 2131235370;

  public static final int ysf_ic_video_start_back = 2131235371;

  public static final int ysf_ic_video_start_btn_back = 2131235372;

  public static final int ysf_ic_watch_video_finish_back = 2131235373;

  public static final int ysf_ic_work_sheet_append = 2131235374;

  public static final int ysf_ic_work_sheet_detail_fold = 2131235375;

  public static final int ysf_ic_work_sheet_detail_unfold = 2131235376;

  public static final int ysf_icon_download_pause = 2131235377;

  public static final int ysf_icon_download_resume = 2131235378;

  public static final int ysf_image_placeholder_fail = 2131235379;

  public static final int ysf_image_placeholder_grey = 2131235380;

  public static final int ysf_image_placeholder_loading = 2131235381;

  public static final int ysf_input_bg = 2131235382;

  public static final int ysf_input_bottom_add_blue = 2131235383;

  public static final int ysf_item_bg_selector = 2131235384;

  public static final int ysf_item_black_popup_window_arrow_down = 2131235385;

  public static final int ysf_item_black_popup_window_arrow_up = 2131235386;

  public static final int ysf_item_black_popup_window_bg = 2131235387;

  public static final int ysf_item_product_reselect_back = 2131235388;

  public static final int ysf_leave_msg_add_back = 2131235389;

  public static final int ysf_leave_msg_bg_gray = 2131235390;

  public static final int ysf_leave_msg_item_back = 2131235391;

  public static final int ysf_leave_msg_select_photo_default_back = 2131235392;

  public static final int ysf_left_circle_rectangle = 2131235393;

  public static final int ysf_list_selector = 2131235394;

  public static final int ysf_list_transparent_selector = 2131235395;

  public static final int ysf_menu_panel_background = 2131235396;

  /**
   * Starts twelve fields at positions 212 minus twelve through 211, holding 2131235397 through
   * 2131235408. The group that follows starts at 2131235409, so the two groups share no value even
   * where their names end in the same suffix.
   */
  public static final int ysf_message_file_icon_doc = 2131235397;

  public static final int ysf_message_file_icon_jpg = 2131235398;

  public static final int ysf_message_file_icon_key = 2131235399;

  public static final int ysf_message_file_icon_mp3 = 2131235400;

  public static final int ysf_message_file_icon_mp4 = 2131235401;

  public static final int ysf_message_file_icon_pdf = 2131235402;

  public static final int ysf_message_file_icon_ppt = 2131235403;

  public static final int ysf_message_file_icon_txt = 2131235404;

  public static final int ysf_message_file_icon_unknown = 2131235405;

  public static final int ysf_message_file_icon_unknown_preview = 2131235406;

  public static final int ysf_message_file_icon_xls = 2131235407;

  public static final int ysf_message_file_icon_zip = 2131235408;

  /**
   * Starts eight fields, positions 212 through 219, holding 2131235409 through 2131235416. They
   * are separate identifiers from the earlier group with similar suffixes, so a caller picking an
   * icon by file kind gets a different number from each group for the same suffix.
   */
  public static final int ysf_message_file_new_icon_jpg = 2131235409;

  public static final int ysf_message_file_new_icon_mp3 = 2131235410;

  public static final int ysf_message_file_new_icon_mp4 = 2131235411;

  public static final int ysf_message_file_new_icon_pdf = 2131235412;

  public static final int ysf_message_file_new_icon_ppt = 2131235413;

  public static final int ysf_message_file_new_icon_unknown = 2131235414;

  public static final int ysf_message_file_new_icon_word = 2131235415;

  public static final int ysf_message_file_new_icon_xls = 2131235416;

  public static final int ysf_message_image_cover_left = 2131235417;

  public static final int ysf_message_image_cover_left_pressed = 2131235418;

  public static final int ysf_message_image_cover_right = 2131235419;

  public static final int ysf_message_image_cover_right_pressed = 2131235420;

  public static final int ysf_message_input_edit_text = 2131235421;

  public static final int ysf_message_input_edit_text_default = 2131235422;

  public static final int ysf_message_input_edit_text_disabled = 2131235423;

  public static final int ysf_message_input_emotion = 2131235424;

  public static final int ysf_message_input_emotion_pressed = 2131235425;

  public static final int ysf_message_input_keyboard = 2131235426;

  public static final int ysf_message_input_keyboard_pressed = 2131235427;

  public static final int ysf_message_input_plus = 2131235428;

  public static final int ysf_message_input_plus_pressed = 2131235429;

  public static final int ysf_message_input_record_selector = 2131235430;

  public static final int ysf_message_input_voice_normal = 2131235431;

  public static final int ysf_message_input_voice_pressed = 2131235432;

  public static final int ysf_message_item_clickable_item_bottom_arrow = 2131235433;

  public static final int ysf_message_item_clickable_item_indicator = 2131235434;

  public static final int ysf_message_item_clickable_item_right_arrow = 2131235435;

  public static final int ysf_message_item_round_bg = 2131235436;

  public static final int ysf_message_left_bg_no_padding_selector = 2131235437;

  public static final int ysf_message_notification_bg = 2131235438;

  public static final int ysf_message_plus_photo_normal = 2131235439;

  public static final int ysf_message_plus_photo_pressed = 2131235440;

  public static final int ysf_message_plus_photo_selector = 2131235441;

  public static final int ysf_message_quick_entry_item_bg = 2131235442;

  public static final int ysf_message_right_bg_no_padding_selector = 2131235443;

  public static final int ysf_message_robot_answer_evaluation_bg = 2131235444;

  public static final int ysf_message_separator_left = 2131235445;

  public static final int ysf_message_separator_right = 2131235446;

  public static final int ysf_message_unread_news_icon_normal = 2131235447;

  public static final int ysf_message_unread_news_icon_pressed = 2131235448;

  public static final int ysf_message_unread_news_icon_selector = 2131235449;

  public static final int ysf_message_view_bottom = 2131235450;

  public static final int ysf_moon_page_selected = 2131235451;

  public static final int ysf_moon_page_unselected = 2131235452;

  public static final int ysf_msg_back_left_selector = 2131235453;

  public static final int ysf_msg_blue_back_right = 2131235454;

  public static final int ysf_msg_blue_back_right_press = 2131235455;

  /**
   * Lies at position 259, giving 2131235197 + 259 = 2131235456, one above the field before it and
   * one below the field after it. Its name sorts after the two fields above it because the fourth
   * letter differs, which keeps the run's name order and value order aligned.
   */
  public static final int ysf_msg_blue_back_rigth_selector = 2131235456;

  public static final int ysf_msg_white_back_left = 2131235457;

  public static final int ysf_msg_white_back_left_press = 2131235458;

  public static final int ysf_msg_white_back_no_padding_left = 2131235459;

  public static final int ysf_msg_white_back_no_padding_left_press = 2131235460;

  public static final int ysf_msg_white_back_no_padding_right = 2131235461;

  public static final int ysf_msg_white_back_no_padding_right_press = 2131235462;

  public static final int ysf_msg_white_back_right = 2131235463;

  public static final int ysf_msg_white_back_right_press = 2131235464;

  public static final int ysf_msg_white_back_right_selector = 2131235465;

  public static final int ysf_new_message_notify = 2131235466;

  public static final int ysf_photograph_close = 2131235467;

  public static final int ysf_play_audio_mode_earphone1 = 2131235468;

  public static final int ysf_play_audio_mode_speaker1 = 2131235469;

  public static final int ysf_progress_bar_grey = 2131235470;

  public static final int ysf_progress_bar_white = 2131235471;

  public static final int ysf_progress_dialog_bg = 2131235472;

  public static final int ysf_ptr_arrow_down = 2131235473;

  public static final int ysf_ptr_arrow_up = 2131235474;

  public static final int ysf_record_start = 2131235475;

  public static final int ysf_record_video = 2131235476;

  public static final int ysf_recording_alert = 2131235477;

  public static final int ysf_recording_background = 2131235478;

  public static final int ysf_recording_cancel = 2131235479;

  public static final int ysf_recording_mic = 2131235480;

  public static final int ysf_scrollbar_handle_holo_dark = 2131235481;

  public static final int ysf_session_list_entrance_left = 2131235482;

  public static final int ysf_session_list_entrance_right = 2131235483;

  public static final int ysf_shape_high_light_view_back = 2131235484;

  public static final int ysf_sticker_button_background_normal_layer_list = 2131235485;

  public static final int ysf_sticker_button_background_pressed_layer_list = 2131235486;

  public static final int ysf_tab_select_back = 2131235487;

  public static final int ysf_theme_button_shape = 2131235488;

  public static final int ysf_title_bar_back_icon = 2131235489;

  public static final int ysf_title_bar_back_icon_white = 2131235490;

  public static final int ysf_title_bar_back_selector = 2131235491;

  public static final int ysf_title_bar_bg = 2131235492;

  public static final int ysf_title_bar_bg_black = 2131235493;

  /**
   * Position 297 in the run: 2131235197 + 297 = 2131235494. Like every constant in the run, it can
   * appear as a switch case label alongside the others without a duplicate-label error, since no
   * two run values are equal.
   */
  public static final int ysf_unsupport_mime_type = 2131235494;

  public static final int ysf_video_capture_start_btn = 2131235495;

  public static final int ysf_video_capture_stop_btn = 2131235496;

  public static final int ysf_video_play_icon = 2131235497;

  public static final int ysf_video_play_icon_pressed = 2131235498;

  public static final int ysf_video_play_icon_selector = 2131235499;

  public static final int ysf_video_progress_back = 2131235500;

  public static final int ysf_view_holder_faq_list_item_bg = 2131235501;

  public static final int ysf_view_pager_indicator_selector = 2131235502;

  public static final int ysf_watch_video_download_progress_background = 2131235503;

  public static final int ysf_watch_video_download_progress_foreground = 2131235504;

  public static final int ysf_work_sheet_priority_urgent = 2131235505;

  public static final int ysf_work_sheet_priority_very_urgent = 2131235506;

  /**
   * Ends the run at position 310 with 2131235197 + 310 = 2131235507. The run therefore holds 311
   * values with no gaps and no repeats, and every one is a compile-time constant inlined wherever
   * it is used.
   */
  public static final int ysf_work_sheet_unread_indicator = 2131235507;

  static {
    // Runs once, when the class is initialized. That happens on first access to
    // ic_select_video_show_upload, not on reads of the run's fields, because those are inlined by
    // the compiler and do not touch the class. The value is 1960 below the run's start (2131235197
    // − 2131233237 = 1960), so it collides with none of the other 311 values. It also sits outside
    // the run's consecutive numbering even though its field is declared first.
    ic_select_video_show_upload = 2131233237;
  }
}
