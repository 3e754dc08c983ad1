/*
 * Holds named int constants, one per drawable, that other code reads instead of literal numbers;
 * the class has no behaviour beyond holding them. Most fields get their value in their own
 * declaration. That makes them compile-time constants, which Java copies into each class that
 * reads them, so an edited value here does not reach already compiled callers until those are
 * recompiled. Nine fields are instead left blank and assigned once in the static initializer at
 * the end, so reads of them go through this class at run time. In declaration order the values
 * always increase, but with gaps.
 */
package com.priratra.her.message;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated. Every member is static and is reached as R$drawable plus the field name.
 */
public final class R$drawable {
    /**
     * The three audio record backgrounds take the consecutive values 2131231141, 2131231142 and
     * 2131231143, yet the next field jumps to 2131231163. Each ID therefore has to be read from
     * its own field and never computed from a neighbour by adding or subtracting.
     */
    public static final int bg_audio_cancel_record = 2131231141;
    public static final int bg_audio_progress_record = 2131231142;
    public static final int bg_audio_record = 2131231143;
    public static final int bg_c2c_tips = 2131231163;
    public static final int bg_c2c_top = 2131231164;
    public static final int bg_clf2f2f2_round6 = 2131231190;
    public static final int bg_color34_top_left_r14 = 2131231200;
    public static final int bg_color34_top_right_r14 = 2131231201;
    public static final int bg_combo_button = 2131231204;
    public static final int bg_combo_button_send = 2131231206;
    public static final int bg_dialog_btn_wish = 2131231230;
    /**
     * The three flexbox item values 2131231261, 2131231262 and 2131231263 are adjacent, but
     * bg_gift_panel_selected after them is 2131231290, so the run ends at stoke_white.
     */
    public static final int bg_flexbox_item_bad = 2131231261;
    public static final int bg_flexbox_item_good = 2131231262;
    public static final int bg_flexbox_item_stoke_white = 2131231263;
    public static final int bg_gift_panel_selected = 2131231290;
    public static final int bg_label_visitor_group = 2131231346;
    /**
     * The man and woman message backgrounds sit next to each other, 2131231375 and 2131231376.
     * Code that picks one by a flag should still name both fields rather than add the flag to the
     * first.
     */
    public static final int bg_message_sex_man = 2131231375;
    public static final int bg_message_sex_woman = 2131231376;
    public static final int bg_pink_round6 = 2131231416;
    public static final int bg_white_round_20 = 2131231519;
    public static final int default_head = 2131231669;
    /**
     * The five group_role_man fields run from 2131231878 to 2131231882, and the five
     * group_role_woman fields run from 2131231887 to 2131231891 in the same role order. Each woman
     * value is therefore its man value plus 9; for example, owner 2131231880 pairs with
     * 2131231889. That offset is only a property of the current numbers, so a choice between the
     * two sets should reference both fields directly.
     */
    public static final int group_role_man_elder = 2131231878;
    public static final int group_role_man_member = 2131231879;
    public static final int group_role_man_owner = 2131231880;
    public static final int group_role_man_vice_patriarch = 2131231881;
    public static final int group_role_man_visitor = 2131231882;
    public static final int group_role_woman_elder = 2131231887;
    public static final int group_role_woman_member = 2131231888;
    public static final int group_role_woman_owner = 2131231889;
    public static final int group_role_woman_vice_patriarch = 2131231890;
    public static final int group_role_woman_visitor = 2131231891;
    /**
     * The ic_ group starts here at 2131232277, well above the shape and bg values before it, and
     * keeps increasing through ic_voice_area at 2131233539.
     */
    public static final int ic_c2c_video_call_float = 2131232277;
    public static final int ic_chat_task_redpacket = 2131232309;
    public static final int ic_chat_tips_has_guard = 2131232310;
    public static final int ic_chat_tips_has_no_guard = 2131232311;
    public static final int ic_close_grey = 2131232334;
    public static final int ic_convert_to_text_bg = 2131232362;
    public static final int ic_convert_to_text_ok_bg = 2131232363;
    public static final int ic_default_conner = 2131232372;
    public static final int ic_drop_down = 2131232394;
    public static final int ic_drop_down_dark = 2131232395;
    public static final int ic_empty_friends = 2131232411;
    public static final int ic_fg_weiwang_top2 = 2131232440;
    public static final int ic_fg_weiwang_top3 = 2131232441;
    /**
     * The three gift icons 2131232493, 2131232495 and 2131232500 are not consecutive even though
     * they are declared next to each other.
     */
    public static final int ic_gift_airdrop = 2131232493;
    public static final int ic_gift_group_role = 2131232495;
    public static final int ic_gift_redpacket = 2131232500;
    public static final int ic_girl = 2131232501;
    public static final int ic_gold = 2131232506;
    public static final int ic_gold_more_ndfw = 2131232510;
    public static final int ic_gold_small_ndfw = 2131232514;
    public static final int ic_group_info = 2131232545;
    public static final int ic_group_member = 2131232551;
    public static final int ic_im_chat_bg = 2131232601;
    public static final int ic_in_hands_free = 2131232604;
    public static final int ic_in_mute = 2131232605;
    public static final int ic_initmacy_lock = 2131232638;
    public static final int ic_initmacy_unlock = 2131232639;
    public static final int ic_input_more_forbidden = 2131232652;
    public static final int ic_input_more_quick_reply = 2131232655;
    public static final int ic_input_more_special = 2131232656;
    /**
     * ic_intimacy_0 through ic_intimacy_6 are the consecutive values 2131232664 to 2131232670, so
     * level n maps to 2131232664 + n only for n from 0 to 6. Level 7 would give 2131232671, which
     * no field here holds, and ic_intimacy_high is 2131232673, not the next value.
     */
    public static final int ic_intimacy_0 = 2131232664;
    public static final int ic_intimacy_1 = 2131232665;
    public static final int ic_intimacy_2 = 2131232666;
    public static final int ic_intimacy_3 = 2131232667;
    public static final int ic_intimacy_4 = 2131232668;
    public static final int ic_intimacy_5 = 2131232669;
    public static final int ic_intimacy_6 = 2131232670;
    /**
     * ic_intimacy_high at 2131232673 comes before ic_intimacy_low at 2131232677 because the values
     * follow the name order, not any low-to-high meaning.
     */
    public static final int ic_intimacy_high = 2131232673;
    public static final int ic_intimacy_low = 2131232677;
    /**
     * The boy and girl label backgrounds are the adjacent pair 2131232706 and 2131232707.
     */
    public static final int ic_label_sex_boy_bg = 2131232706;
    public static final int ic_label_sex_girl_bg = 2131232707;
    public static final int ic_menu_more = 2131232870;
    public static final int ic_message_all_member = 2131232875;
    public static final int ic_message_back = 2131232877;
    public static final int ic_message_man_white = 2131232879;
    public static final int ic_message_many_member = 2131232880;
    /**
     * The two message type icons are 2131232886 and 2131232887. The white woman icon two lines
     * below is 2131232889, not 2131232888.
     */
    public static final int ic_message_type_ait = 2131232886;
    public static final int ic_message_type_private = 2131232887;
    public static final int ic_message_woman_white = 2131232889;
    public static final int ic_messgae_video = 2131232890;
    public static final int ic_no_recommend = 2131233009;
    /**
     * The record cancel background and its ok variant are adjacent at 2131233163 and 2131233164,
     * while ic_record_converting jumps to 2131233173.
     */
    public static final int ic_record_btn_cancle_bg = 2131233163;
    public static final int ic_record_btn_cancle_ok_bg = 2131233164;
    public static final int ic_record_converting = 2131233173;
    public static final int ic_red_packet_open_bg = 2131233184;
    public static final int ic_red_packet_open_bg_ndfw = 2131233185;
    public static final int ic_redpacket_chatvip = 2131233187;
    public static final int ic_return_white = 2131233199;
    public static final int ic_setting_chat_bg = 2131233242;
    public static final int ic_setting_remark = 2131233244;
    public static final int ic_treasure_title = 2131233311;
    public static final int ic_treasure_title_group = 2131233312;
    public static final int ic_trend_label_my_head_bg = 2131233321;
    public static final int ic_voice_area = 2131233539;
    /**
     * The icon_ group continues the ascending order after the ic_ group: icon_boy at 2131233717 is
     * larger than ic_voice_area at 2131233539.
     */
    public static final int icon_boy = 2131233717;
    public static final int icon_c2c_black_user = 2131233725;
    public static final int icon_c2c_follow = 2131233726;
    public static final int icon_c2c_report_user = 2131233728;
    /**
     * The three conversation popup icons form the run 2131233742 to 2131233744, and
     * icon_conversaton_star follows at 2131233747.
     */
    public static final int icon_conversation_pop_delete = 2131233742;
    public static final int icon_conversation_pop_intimate = 2131233743;
    public static final int icon_conversation_pop_top = 2131233744;
    public static final int icon_conversaton_star = 2131233747;
    public static final int icon_follows_error = 2131233762;
    public static final int icon_group_gold_pig = 2131233768;
    public static final int icon_hands_free = 2131233770;
    public static final int icon_music_stop = 2131233812;
    public static final int icon_mute = 2131233813;
    public static final int icon_play_music = 2131233826;
    public static final int icon_treasure_bg = 2131233843;
    public static final int icon_treasure_explosion = 2131233844;
    public static final int icon_treasure_fg = 2131233845;
    public static final int icon_user_no_auth = 2131233865;
    /**
     * The remaining fields with inline values, msg_editor_border through shape_chat_img, continue
     * upward from 2131234189 to 2131234631.
     */
    public static final int msg_editor_border = 2131234189;
    public static final int selector_btn_bg_primary = 2131234425;
    public static final int selector_btn_bg_stroke_grey = 2131234426;
    public static final int selector_group_private_chat = 2131234450;
    public static final int shape_btn_receive = 2131234602;
    public static final int shape_c16_stroke = 2131234616;
    public static final int shape_chat_img = 2131234631;
    /**
     * Declared without an initializer. Java requires a blank static final to be assigned exactly
     * once in a static initializer, which the block at the end does, so dropping its assignment
     * there stops the class from compiling. Because these nine are not constant variables, they
     * cannot be used as switch case labels, unlike the fields with inline values.
     */
    public static final int shape_chat_img2;
    public static final int shape_circle_red_8;
    public static final int shape_danmu_bg;
    public static final int shape_dialog_bottom_bg;
    public static final int shape_gift_mic_number_bg;
    public static final int shape_gift_mic_number_empty_bg;
    public static final int shape_top_12dp;
    public static final int shape_video_bg;
    public static final int voice_msg_playing_3;
    /**
     * The 156 ysf_ fields from here to the end of the list hold every value from 2131235352 to
     * 2131235507 with no gaps, one per field in declaration order. That is the only fully
     * contiguous run in the class.
     */
    public static final int ysf_ic_robot_quick_entry_tool = 2131235352;
    public static final int ysf_ic_robot_useful = 2131235353;
    public static final int ysf_ic_robot_useful_selected = 2131235354;
    public static final int ysf_ic_robot_useful_selector = 2131235355;
    public static final int ysf_ic_robot_useless = 2131235356;
    public static final int ysf_ic_robot_useless_selected = 2131235357;
    /**
     * Each useful and useless entry comes as a triple of plain, selected and selector at
     * consecutive values, for example 2131235356, 2131235357 and 2131235358 for useless.
     */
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
     * The twelve ysf_message_file_icon fields take 2131235397 to 2131235408, including
     * unknown_preview between unknown and xls. The eight new_icon fields follow at 2131235409 to
     * 2131235416 and have a different set of suffixes, such as word in place of doc.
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
    public static final int ysf_message_file_new_icon_jpg = 2131235409;
    public static final int ysf_message_file_new_icon_mp3 = 2131235410;
    public static final int ysf_message_file_new_icon_mp4 = 2131235411;
    public static final int ysf_message_file_new_icon_pdf = 2131235412;
    public static final int ysf_message_file_new_icon_ppt = 2131235413;
    public static final int ysf_message_file_new_icon_unknown = 2131235414;
    public static final int ysf_message_file_new_icon_word = 2131235415;
    public static final int ysf_message_file_new_icon_xls = 2131235416;
    /**
     * The left and right image covers alternate with their pressed variants, 2131235417 to
     * 2131235420, so left pressed lies between left and right.
     */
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
    /**
     * The normal and pressed voice input values 2131235431 and 2131235432 come after the record
     * selector at 2131235430 rather than before it.
     */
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
    /**
     * The earphone and speaker audio mode icons are the adjacent pair 2131235468 and 2131235469.
     */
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
    /**
     * The urgent and very urgent priority values are 2131235505 and 2131235506. The unread
     * indicator at 2131235507 is the largest value in the class.
     */
    public static final int ysf_work_sheet_priority_urgent = 2131235505;
    public static final int ysf_work_sheet_priority_very_urgent = 2131235506;
    public static final int ysf_work_sheet_unread_indicator = 2131235507;

    /**
     * Private and empty, so no code outside the class can create an instance. None is needed,
     * because every field is static.
     */
    private R$drawable() {}

    static {
        // Runs once, when the class is first initialized, and assigns the nine blank finals in
        // declaration order. Until it completes, these fields hold the int default 0, which shows
        // only if something reads them during this class's own initialization.
        shape_chat_img2 = 2131234632;
        shape_circle_red_8 = 2131234636;
        shape_danmu_bg = 2131234647;
        shape_dialog_bottom_bg = 2131234652;
        shape_gift_mic_number_bg = 2131234674;
        shape_gift_mic_number_empty_bg = 2131234675;
        shape_top_12dp = 2131234844;
        shape_video_bg = 2131234920;
        // voice_msg_playing_3 receives 2131235111, which lies between shape_video_bg at 2131234920
        // and the first ysf_ value at 2131235352, so the ascending order holds across the block.
        voice_msg_playing_3 = 2131235111;
    }
}
