package com.priratra.her.user;

/**
 * Drawable resource IDs.
 */
public final class R$drawable {
    /**
     * Each value packs three fields as 0xPPTTEEEE. For example, 0x7f0810d5 is package byte 0x7f,
     * type byte 0x08 and entry index 0x10d5. Every constant in this class shares the 0x7f08
     * prefix, so only the entry index tells them apart. These are static final int fields
     * initialised with literals, which makes them compile-time constants. Java copies such values
     * into every class that reads them when that class is compiled, so changing a number here has
     * no effect on callers until they are recompiled too.
     */
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0810d5;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0810d6;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0810d7;
    /**
     * The names run in ascending character order, and the IDs rise with them. This entry follows
     * tt_appdownloader_* because '_' sorts before 'd'. Giving a new name an ID that breaks this
     * order would make the list disagree with its own numbering.
     */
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
    public static final int turn_left = 0x7f0810e3;
    public static final int turn_right = 0x7f0810e4;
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
    public static final int umcsdk_check_image = 0x7f0810fa;
    public static final int umcsdk_dialog_loading = 0x7f0810fb;
    public static final int umcsdk_exception_bg = 0x7f0810fc;
    public static final int umcsdk_exception_icon = 0x7f0810fd;
    public static final int umcsdk_get_smscode_btn_bg = 0x7f0810fe;
    public static final int umcsdk_load_complete_w = 0x7f0810ff;
    /**
     * The entry index carries from 0x10ff to 0x1100 here: 0x7f0810ff + 1 = 0x7f081100. The carry
     * stays inside the low 16 bits, so the type byte is still 0x08. The entry index can reach
     * 0xffff before it would spill into the type byte.
     */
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
     * The entry index jumps from 0x1120 to 0x1122. Consecutive names therefore do not always have
     * consecutive IDs, and no code should reach one drawable by adding an offset to another.
     */
    public static final int view_original_image_border = 0x7f081122;
    public static final int voice_btn_selector = 0x7f081123;
    /**
     * The entry index jumps from 0x1123 to 0x1125, a second break in the sequence within a few
     * lines.
     */
    public static final int voice_msg_playing_1 = 0x7f081125;
    public static final int voice_msg_playing_2 = 0x7f081126;
    public static final int voice_msg_playing_3 = 0x7f081127;
    public static final int voice_playing_1 = 0x7f081128;
    public static final int voice_playing_2 = 0x7f081129;
    public static final int voice_playing_3 = 0x7f08112a;
    public static final int wait_background = 0x7f08112b;
    public static final int weibosdk_common_shadow_top = 0x7f08112c;
    public static final int weibosdk_empty_failed = 0x7f08112d;
    public static final int white_radius = 0x7f08112e;
    /**
     * The entry index jumps from 0x112e to 0x114d, so the 29 values from 0x7f08112f to 0x7f08114c
     * belong to none of the names in this class. Anything that iterates over IDs as a numeric
     * range would pass through values that match no name here.
     */
    public static final int yd_checkbox_checked = 0x7f08114d;
    public static final int yd_checkbox_unchecked = 0x7f08114e;
    public static final int yd_left = 0x7f08114f;
    public static final int yd_loading_bg = 0x7f081150;
    public static final int yd_login_btn_bg = 0x7f081151;
    public static final int yd_login_btn_normal = 0x7f081152;
    public static final int yd_login_btn_press = 0x7f081153;
    public static final int yd_progress_anim = 0x7f081154;
    public static final int ysf_action_bar_icon_transparent = 0x7f081155;
    /**
     * ysf_amplitude_1 to ysf_amplitude_6 take consecutive IDs, 0x7f081156 to 0x7f08115b, followed
     * by ysf_amplitude_list at 0x7f08115c. That run happens to be contiguous, but the gaps above
     * show this is not guaranteed, so each frame should still be referenced by its own name.
     */
    public static final int ysf_amplitude_1 = 0x7f081156;
    public static final int ysf_amplitude_2 = 0x7f081157;
    public static final int ysf_amplitude_3 = 0x7f081158;
    public static final int ysf_amplitude_4 = 0x7f081159;
    public static final int ysf_amplitude_5 = 0x7f08115a;
    public static final int ysf_amplitude_6 = 0x7f08115b;
    public static final int ysf_amplitude_list = 0x7f08115c;
    /**
     * The _left and _right groups list the base name first and then the numbered suffixes. This
     * follows from the ordering rule, because a shorter name sorts before any name that extends
     * it: 0x7f08115d for the base, then 0x7f08115e to 0x7f081160 for _1 to _3.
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
    /**
     * Names ending in a digit, such as _dark1, sort directly after their unsuffixed form and
     * before _light. This keeps variants of one drawable next to each other in ID order.
     */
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
     * This is the highest ID in the class, 0x7f081235, which is entry index 0x1235 under type
     * 0x08.
     */
    public static final int ysf_image_placeholder_loading = 0x7f081235;
}
