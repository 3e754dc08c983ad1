/*
 * Maps drawable names to fixed int identifiers so that calling code can refer to a drawable by a
 * readable constant and not a raw number. The class holds nothing but these constants and has no
 * methods or changing state. Callers read the fields statically and pass the numbers wherever a
 * drawable resource ID is expected. Names rise in alphabetical order and the values rise with
 * them, but the values are not evenly spaced, so a maintainer must treat each constant as an
 * opaque key and never derive one from another unless the values shown prove the spacing.
 */
package com.priratra.live;

/**
 * Declared final, with only static final fields and a private constructor, so the class can be
 * neither subclassed nor instantiated and works purely as a namespace for the constants. Because
 * every field is a static final int with a literal initializer, each one is a compile-time
 * constant: the Java compiler copies its value into any class that reads it. Changing a number
 * here therefore has no effect on already compiled callers until they are rebuilt as well.
 */
public final class R$drawable {
   /**
    * Values here are not consecutive: this one is 2131231135 and the next is 2131231137, so no
    * field holds 2131231136. Code that loops over IDs by adding one, or stores IDs as offsets from
    * a base, would land on numbers that match no constant. Being compile-time constants, these
    * fields may also serve as case labels in a switch statement, which plain int variables could
    * not.
    */
   public static final int bg_auction_set_btn = 2131231135;
   public static final int bg_auction_setting_gift_selected = 2131231137;
   public static final int bg_auction_setting_normal = 2131231138;
   public static final int bg_auction_setting_selected = 2131231139;
   /**
    * The two call-gender backgrounds sit one apart (2131231171 and 2131231172), and the two
    * backgrounds that follow are also one apart (2131231284 and 2131231285). The gap of 113
    * between the pairs shows that spacing inside a pair says nothing about spacing between pairs,
    * so a choice between the two variants should name both constants directly.
    */
   public static final int bg_call_gender_boy = 2131231171;
   public static final int bg_call_gender_girl = 2131231172;
   public static final int bg_gender_female = 2131231284;
   public static final int bg_gender_male = 2131231285;
   public static final int bg_item_friend_playing = 2131231337;
   public static final int bg_item_friend_playing_nc = 2131231338;
   public static final int bg_live_call_video_match_label = 2131231354;
   public static final int bg_live_calling_avatar = 2131231355;
   public static final int bg_live_room_manager = 2131231363;
   public static final int bg_live_room_owner = 2131231364;
   public static final int bg_voice_party_intimacy_grey = 2131231499;
   public static final int bg_voice_party_intimacy_red = 2131231500;
   public static final int bubble_message = 2131231549;
   /**
    * Values jump here from 2131231549 on the previous line to 2131232210, a gap of 661. Only the
    * order of the names, not any arithmetic, links neighbouring constants across such jumps.
    */
   public static final int ic_accept_video_match = 2131232210;
   public static final int ic_boy_white = 2131232267;
   public static final int ic_call_activity_close = 2131232279;
   public static final int ic_call_end_reminder = 2131232280;
   public static final int ic_call_gender_boy = 2131232281;
   public static final int ic_call_gender_girl = 2131232282;
   public static final int ic_call_type_audio = 2131232285;
   public static final int ic_call_type_video = 2131232286;
   /**
    * This constant and ic_open_mic further down read as a pair, yet sorting by name puts them far
    * apart: 2131232338 here against 2131233055, a difference of 717. Toggling between them has to
    * pick one constant or the other by name; there is no fixed offset between the two.
    */
   public static final int ic_close_mic = 2131232338;
   public static final int ic_default_circle = 2131232370;
   public static final int ic_empty_live_room = 2131232412;
   public static final int ic_free_video_match = 2131232468;
   /**
    * These two game mic constants are adjacent (2131232477 and 2131232478), as are the two game
    * turn constants below (2131232483 and 2131232484). The one-apart spacing holds only within
    * each shown pair and is not a rule the class guarantees.
    */
   public static final int ic_game_mic_close = 2131232477;
   public static final int ic_game_mic_open = 2131232478;
   public static final int ic_game_turn_close = 2131232483;
   public static final int ic_game_turn_open = 2131232484;
   public static final int ic_game_user_guanzhu = 2131232486;
   public static final int ic_game_user_yiguanzhu = 2131232487;
   public static final int ic_girl_white = 2131232502;
   public static final int ic_gold = 2131232506;
   public static final int ic_gold_more_ndfw = 2131232510;
   /**
    * The two auction raise constants differ by one, 2131232734 and 2131232735, so each can be
    * checked against the other by equality but neither should be computed from the other.
    */
   public static final int ic_live_auction_raise_one = 2131232734;
   public static final int ic_live_auction_raise_ten = 2131232735;
   public static final int ic_live_call_answer_video = 2131232738;
   public static final int ic_live_call_answer_voice = 2131232739;
   /**
    * The camera constants are unevenly spaced: 2131232740 and 2131232741 differ by one, while the
    * turn_off and turn_on pair on the lines below are 2131232743 and 2131232745, two apart. Adding
    * one to the turn_off value gives 2131232744, which matches none of the shown constants.
    */
   public static final int ic_live_call_camera_off = 2131232740;
   public static final int ic_live_call_camera_on = 2131232741;
   public static final int ic_live_call_camera_turn_off = 2131232743;
   public static final int ic_live_call_camera_turn_on = 2131232745;
   /**
    * Loudspeaker and mic pairs each differ by one (2131232752 and 2131232753, then 2131232755 and
    * 2131232756), but the gap between the two pairs is three, so the pairs cannot be addressed as
    * one evenly spaced block.
    */
   public static final int ic_live_call_loudspeaker_off = 2131232752;
   public static final int ic_live_call_loudspeaker_open = 2131232753;
   public static final int ic_live_call_mic_off = 2131232755;
   public static final int ic_live_call_mic_on = 2131232756;
   public static final int ic_live_call_video_coupon = 2131232762;
   public static final int ic_live_call_voice_coupon = 2131232764;
   public static final int ic_live_call_voice_end = 2131232765;
   public static final int ic_live_chat = 2131232768;
   /**
    * The two numbered guide constants are consecutive, 2131232770 and 2131232771, so guide N here
    * equals 2131232770 plus N minus one for N of 1 or 2. No value exists for a third entry in this
    * run: the next constant, 2131232772, has an unrelated name.
    */
   public static final int ic_live_guide_1 = 2131232770;
   public static final int ic_live_guide_2 = 2131232771;
   public static final int ic_live_invite = 2131232772;
   public static final int ic_live_room_auction_bidder_default = 2131232780;
   public static final int ic_live_room_auction_guest_default = 2131232782;
   public static final int ic_live_room_auction_host_default = 2131232783;
   public static final int ic_live_room_bg_add = 2131232787;
   public static final int ic_live_room_empty_admin = 2131232798;
   public static final int ic_live_room_gender_boy = 2131232801;
   public static final int ic_live_room_gender_girl = 2131232802;
   /**
    * The first, second and third hot constants step by two, not one: 2131232808, 2131232810 and
    * 2131232812. Indexing them as base plus position would give 2131232809 for the second, which
    * is no constant here; a lookup by rank needs an explicit table or a switch over these three
    * names.
    */
   public static final int ic_live_room_hot_first_default = 2131232808;
   public static final int ic_live_room_hot_second_default = 2131232810;
   public static final int ic_live_room_hot_third_default = 2131232812;
   public static final int ic_live_room_seat_add = 2131232823;
   /**
    * The emoji and keyboard switch constants are consecutive (2131232827 and 2131232828), and the
    * mute and open volume constants two lines below are consecutive too (2131232831 and
    * 2131232832); each pair should still be selected by name.
    */
   public static final int ic_live_room_switch_emoji = 2131232827;
   public static final int ic_live_room_switch_keyboard = 2131232828;
   public static final int ic_live_room_volume_mute = 2131232831;
   public static final int ic_live_room_volume_open = 2131232832;
   public static final int ic_live_squar_room_bg = 2131232834;
   public static final int ic_live_square_airdrop = 2131232835;
   public static final int ic_live_square_follow_room_anim = 2131232836;
   public static final int ic_live_square_redpacket = 2131232837;
   public static final int ic_live_square_room_anim = 2131232838;
   public static final int ic_live_warning = 2131232844;
   public static final int ic_nongchang_item_bg = 2131233025;
   public static final int ic_open_mic = 2131233055;
   public static final int ic_return = 2131233196;
   public static final int ic_return_white = 2131233199;
   public static final int ic_select_paly_game = 2131233235;
   public static final int ic_selected_game_tag = 2131233238;
   /**
    * The seven level constants run without gaps from 2131233784 to 2131233790, one per line. Their
    * order follows the names alphabetically (height, height_light, low, middle, then height, low,
    * middle again), not any ranking, so code that maps a level to a drawable must choose by name
    * and not by position in this block.
    */
   public static final int icon_level_bg_height = 2131233784;
   public static final int icon_level_bg_height_light = 2131233785;
   public static final int icon_level_bg_low = 2131233786;
   public static final int icon_level_bg_middle = 2131233787;
   public static final int icon_level_height = 2131233788;
   public static final int icon_level_low = 2131233789;
   public static final int icon_level_middle = 2131233790;
   /**
    * The four wealth level constants run from 2131233879 to 2131233882 without gaps, again in
    * alphabetical name order. They sit 95 above the end of the previous block, so the two families
    * cannot be reached with one shared offset.
    */
   public static final int icon_wealth_level_height = 2131233879;
   public static final int icon_wealth_level_height_light = 2131233880;
   public static final int icon_wealth_level_low = 2131233881;
   public static final int icon_wealth_level_middle = 2131233882;
   public static final int input_edit_dark_bg = 2131233900;
   public static final int input_edit_light_bg = 2131233901;
   public static final int live_room_theme_bg_unselect = 2131234161;
   public static final int selector_btn_bg_primary = 2131234425;
   public static final int selector_btn_bg_stroke_grey = 2131234426;
   public static final int shape_c10_stroke = 2131234610;
   public static final int shape_c10_tint = 2131234611;
   public static final int shape_c16_tint = 2131234617;
   public static final int shape_c4_f8f8f8 = 2131234622;
   public static final int shape_c6_bg = 2131234623;
   public static final int shape_call_activity = 2131234626;
   public static final int shape_call_activity_bg = 2131234627;
   public static final int shape_top_12dp = 2131234844;
   /**
    * The six numbered room backgrounds are consecutive, from 2131234940 to 2131234945, so bgN
    * equals 2131234940 plus N minus one for N from 1 to 6; for example bg4 is 2131234940 plus 3,
    * which is 2131234943. Any N outside 1 to 6 gives a number that no constant here holds.
    */
   public static final int square_room_bg1 = 2131234940;
   public static final int square_room_bg2 = 2131234941;
   public static final int square_room_bg3 = 2131234942;
   public static final int square_room_bg4 = 2131234943;
   public static final int square_room_bg5 = 2131234944;
   public static final int square_room_bg6 = 2131234945;
   /**
    * From here to the last field the values rise by exactly one per line, from 2131235318 to
    * 2131235507, which is 190 constants in a single unbroken run. Even so, the run follows
    * alphabetical order of the names, so related entries such as a normal and a pressed variant
    * are adjacent only when their names sort together.
    */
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
    * The twelve file icon constants run from 2131235397 to 2131235408 in alphabetical order of
    * their suffixes. Mapping a file type to an icon must name each constant, because the order
    * reflects spelling, not any grouping by kind of file.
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
    * The eight new file icon constants run from 2131235409 to 2131235416 and do not match the
    * earlier file icon set one for one: the earlier set has doc, key, txt and zip entries while
    * this set has word but none of those. Code that switches between the two sets needs its own
    * fallback for any type that appears in only one of them.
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
   /**
    * The record selector, the normal voice constant and the pressed voice constant are three
    * consecutive values, 2131235430 to 2131235432; none of the shown values is zero, so zero can
    * never be mistaken for one of these constants.
    */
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
   public static final int ysf_work_sheet_unread_indicator = 2131235507;

   /**
    * Private and empty, so no code outside the class can create an instance; all access goes
    * through the static fields.
    */
   private R$drawable() {
   }
}
