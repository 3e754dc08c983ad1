/*
 * Maps string resource names to the int IDs that Android resource lookups such as
 * Resources.getString(int) and Context.getString(int) accept. Each ID packs three parts: the top
 * byte 0x7f is the package ID Android gives an app's own resources, the next byte 0x13 is the type
 * ID shared by every entry here, and the low 16 bits are the entry index. The entries run without
 * gaps from index 0x0149 to 0x0301, in ASCII order of their names. The values must match the
 * resource table packaged with the app, or lookups return the wrong text or throw
 * Resources.NotFoundException.
 */
package com.priratra.her.chat;

/**
 * Holds nothing but public static final int constants, so it is never instantiated and has no
 * state or call order. Code reads a field directly, for example R$string.btn_confirm, and passes
 * it to a resource lookup. Because each field is a compile-time constant with a literal
 * initializer, the Java compiler copies the value into every class that uses it. Editing a number
 * here therefore does not change classes already compiled against the old value. Both sides must
 * be rebuilt together, along with the packaged resources.
 */
public final class R$string {

    /**
     * This is the lowest ID in this run. Worked example: 0x7f130149 splits into package 0x7f, type
     * 0x13 and entry 0x0149, which is 329 in decimal. Every later field adds exactly one to the
     * entry part. Inserting a new name therefore shifts the index of every name that sorts after
     * it. This is why IDs must never be hard-coded anywhere else as raw numbers.
     */
    public static final int bg_seg_green_background = 0x7f130149;
    public static final int bg_seg_green_beach = 0x7f13014a;
    public static final int bg_seg_green_classroom = 0x7f13014b;
    public static final int bg_seg_green_forest = 0x7f13014c;
    public static final int bg_seg_green_graphic = 0x7f13014d;
    public static final int bg_seg_green_ink = 0x7f13014e;
    public static final int bg_seg_green_key_color = 0x7f13014f;
    public static final int bg_seg_green_safe_area = 0x7f130150;
    public static final int bg_seg_green_science = 0x7f130151;
    public static final int bg_seg_green_similarity = 0x7f130152;
    public static final int bg_seg_green_smooth = 0x7f130153;
    /**
     * A new name prefix begins here, but the numbering simply continues from 0x7f130153 to
     * 0x7f130154. IDs follow the sorted order of the full names, not any grouping by prefix or by
     * screen. Names that look related only end up next to each other when they share leading
     * characters.
     */
    public static final int bind_phone_tips = 0x7f130154;
    public static final int birthday = 0x7f130155;
    public static final int birthday_tips = 0x7f130156;
    public static final int black_box_not_support_all = 0x7f130157;
    public static final int blacklist_time = 0x7f130158;
    public static final int book_and_animation = 0x7f130159;
    /**
     * The names sort by raw character code, and '_' (0x5F) comes before 's' (0x73). So
     * bottom_sheet_behavior gets 0x7f13015a, one below bottomsheet_action_expand_halfway at
     * 0x7f13015b, even though the letters match up to that point.
     */
    public static final int bottom_sheet_behavior = 0x7f13015a;
    public static final int bottomsheet_action_expand_halfway = 0x7f13015b;
    public static final int boy = 0x7f13015c;
    /**
     * The four brvah_ entries take consecutive indices 0x015d to 0x0160. Names that carry a
     * library-style prefix share one table and one numbering with the app's own strings. Each name
     * is still unique within the string type.
     */
    public static final int brvah_app_name = 0x7f13015d;
    public static final int brvah_load_end = 0x7f13015e;
    public static final int brvah_load_failed = 0x7f13015f;
    public static final int brvah_loading = 0x7f130160;
    public static final int btn_accosted_one_key = 0x7f130161;
    public static final int btn_cancel = 0x7f130162;
    public static final int btn_cancel_renew = 0x7f130163;
    public static final int btn_change = 0x7f130164;
    public static final int btn_clear = 0x7f130165;
    public static final int btn_complete = 0x7f130166;
    public static final int btn_config = 0x7f130167;
    public static final int btn_confirm = 0x7f130168;
    public static final int btn_create_voice_room = 0x7f130169;
    public static final int btn_delete = 0x7f13016a;
    public static final int btn_open_red = 0x7f13016b;
    public static final int btn_re_record = 0x7f13016c;
    public static final int btn_reconnect = 0x7f13016d;
    public static final int btn_return = 0x7f13016e;
    public static final int btn_save = 0x7f13016f;
    public static final int btn_search = 0x7f130170;
    public static final int btn_sign_today = 0x7f130171;
    public static final int btn_sign_today_calendar_hint = 0x7f130172;
    public static final int btn_sign_today_u = 0x7f130173;
    public static final int btn_upload = 0x7f130174;
    public static final int buy = 0x7f130175;
    /**
     * Uppercase letters sort before '_' in character order: 'C' is 0x43 and '_' is 0x5F. That
     * places buyCar at 0x7f130176 and buyHouse at 0x7f130177 ahead of buy_car at 0x7f130178.
     * buyCar and buy_car are separate resources with separate IDs, so they cannot be swapped for
     * each other.
     */
    public static final int buyCar = 0x7f130176;
    public static final int buyHouse = 0x7f130177;
    public static final int buy_car = 0x7f130178;
    /**
     * buy_car_too starts with all of buy_car, so the shorter name sorts first and this one takes
     * the next index, 0x0179. The same prefix rule explains every pair where one name extends
     * another.
     */
    public static final int buy_car_too = 0x7f130179;
    public static final int buy_guardian_text = 0x7f13017a;
    public static final int buy_guradian_message = 0x7f13017b;
    /**
     * Digits sort before letters, so c2c_conversation ('2' is 0x32) comes before call ('a' is
     * 0x61). It opens the 'c' names at 0x7f13017c.
     */
    public static final int c2c_conversation = 0x7f13017c;
    public static final int call = 0x7f13017d;
    public static final int call_answer = 0x7f13017e;
    public static final int call_busy = 0x7f13017f;
    public static final int call_cancel = 0x7f130180;
    public static final int call_charge = 0x7f130181;
    public static final int call_close = 0x7f130182;
    public static final int call_end = 0x7f130183;
    public static final int call_ended = 0x7f130184;
    public static final int call_hang_up = 0x7f130185;
    public static final int call_income = 0x7f130186;
    public static final int call_invite = 0x7f130187;
    public static final int call_refuse = 0x7f130188;
    public static final int call_speaker = 0x7f130189;
    public static final int call_time = 0x7f13018a;
    public static final int call_voice_match = 0x7f13018b;
    public static final int call_voice_match_up = 0x7f13018c;
    public static final int camera = 0x7f13018d;
    /**
     * The double underscore in camera_call__file_permission_tips is part of the resource name, and
     * code must use it exactly as written. Because '_' sorts after the letters of camera and
     * before camera_dialog's 'd', this name falls between camera at 0x18d and camera_dialog_back
     * at 0x18f.
     */
    public static final int camera_call__file_permission_tips = 0x7f13018e;
    public static final int camera_dialog_back = 0x7f13018f;
    public static final int camera_dialog_message = 0x7f130190;
    public static final int camera_dialog_open = 0x7f130191;
    public static final int camera_dialog_title = 0x7f130192;
    public static final int can_unlock = 0x7f130193;
    /**
     * cancel (0x7f130194) and btn_cancel (0x7f130162) are two distinct resources. Sorting alone
     * puts them 0x32 entries apart. Code that needs one of them must name that exact field,
     * because nothing links their values.
     */
    public static final int cancel = 0x7f130194;
    public static final int cancel_accounts = 0x7f130195;
    public static final int cancel_admin = 0x7f130196;
    public static final int cancel_admin_power = 0x7f130197;
    public static final int cancel_auto_renew = 0x7f130198;
    public static final int cancel_forbidden = 0x7f130199;
    public static final int cancel_free_video_call = 0x7f13019a;
    public static final int cancel_hiding = 0x7f13019b;
    public static final int car_details_privilege = 0x7f13019c;
    public static final int car_details_privilege_new = 0x7f13019d;
    public static final int car_not_support_all = 0x7f13019e;
    public static final int car_port = 0x7f13019f;
    public static final int car_price = 0x7f1301a0;
    public static final int car_privilege = 0x7f1301a1;
    public static final int car_time = 0x7f1301a2;
    public static final int career_expectations = 0x7f1301a3;
    public static final int cartoon_filter = 0x7f1301a4;
    public static final int case_number = 0x7f1301a5;
    public static final int certification_auth = 0x7f1301a6;
    public static final int certified_by_real_person = 0x7f1301a7;
    public static final int change_account = 0x7f1301a8;
    public static final int change_the_batch = 0x7f1301a9;
    /**
     * The three character_counter_ names take 0x01aa to 0x01ac. The content_description entries
     * sit in the same string type as visible labels. The resource system treats accessibility text
     * and display text alike, and only the name tells them apart.
     */
    public static final int character_counter_content_description = 0x7f1301aa;
    public static final int character_counter_overflowed_content_description = 0x7f1301ab;
    public static final int character_counter_pattern = 0x7f1301ac;
    public static final int characteristic_play = 0x7f1301ad;
    public static final int charge_give = 0x7f1301ae;
    public static final int charm = 0x7f1301af;
    public static final int charm_level = 0x7f1301b0;
    public static final int charm_part = 0x7f1301b1;
    public static final int charm_value = 0x7f1301b2;
    public static final int chat_again = 0x7f1301b3;
    public static final int chat_car_admission = 0x7f1301b4;
    public static final int chat_custom_admission = 0x7f1301b5;
    public static final int chat_custom_admission_car = 0x7f1301b6;
    public static final int chat_custom_admission_lv = 0x7f1301b7;
    public static final int chat_delete = 0x7f1301b8;
    public static final int chat_gold_deplete_num_text = 0x7f1301b9;
    public static final int chat_now = 0x7f1301ba;
    public static final int chat_recharge_tips = 0x7f1301bb;
    public static final int chat_red_envelope_tips = 0x7f1301bc;
    public static final int chat_rich_admission = 0x7f1301bd;
    public static final int chat_room = 0x7f1301be;
    public static final int chat_room_des = 0x7f1301bf;
    public static final int chat_room_hot = 0x7f1301c0;
    public static final int chat_room_online_num = 0x7f1301c1;
    public static final int chat_square = 0x7f1301c2;
    public static final int chat_text = 0x7f1301c3;
    public static final int chat_text_size_complete = 0x7f1301c4;
    public static final int chat_text_size_my_avatar = 0x7f1301c5;
    public static final int chat_text_size_official_avatar = 0x7f1301c6;
    public static final int chat_text_size_preview_mine = 0x7f1301c7;
    public static final int chat_text_size_preview_official = 0x7f1301c8;
    public static final int chat_text_size_preview_voice = 0x7f1301c9;
    public static final int chat_text_size_setting_entry = 0x7f1301ca;
    public static final int chat_text_size_setting_title = 0x7f1301cb;
    public static final int chat_text_size_standard = 0x7f1301cc;
    public static final int chat_to_top = 0x7f1301cd;
    public static final int chat_to_top_cancel = 0x7f1301ce;
    public static final int chat_top = 0x7f1301cf;
    public static final int chat_user_more_ait_user = 0x7f1301d0;
    public static final int chat_user_more_black_user = 0x7f1301d1;
    public static final int chat_user_more_black_user_cancel = 0x7f1301d2;
    public static final int chat_user_more_black_user_hint = 0x7f1301d3;
    public static final int chat_user_more_black_user_title = 0x7f1301d4;
    public static final int chat_user_more_cancel_follow = 0x7f1301d5;
    public static final int chat_user_more_cancel_forbidden = 0x7f1301d6;
    public static final int chat_user_more_choose_more = 0x7f1301d7;
    public static final int chat_user_more_clear_chat = 0x7f1301d8;
    public static final int chat_user_more_forbidden_words = 0x7f1301d9;
    /**
     * chat_user_more_forbidden_words_24 (0x1da) follows chat_user_more_forbidden_words (0x1d9)
     * because the shorter name is a prefix of it. It comes before _permanent because '2' sorts
     * before 'p'.
     */
    public static final int chat_user_more_forbidden_words_24 = 0x7f1301da;
    public static final int chat_user_more_forbidden_words_permanent = 0x7f1301db;
    public static final int chat_user_more_group_private_chat = 0x7f1301dc;
    public static final int chat_user_more_group_serving_as = 0x7f1301dd;
    public static final int chat_user_more_kick_group = 0x7f1301de;
    public static final int chat_user_more_private_chat = 0x7f1301df;
    public static final int chat_user_more_report = 0x7f1301e0;
    public static final int chat_user_more_report_user = 0x7f1301e1;
    public static final int chat_user_more_send_gifts = 0x7f1301e2;
    public static final int chat_user_more_share = 0x7f1301e3;
    public static final int chat_user_more_view_info = 0x7f1301e4;
    public static final int chat_vip_admission = 0x7f1301e5;
    public static final int chat_visitor_admission = 0x7f1301e6;
    /**
     * chatvip_ sorts after every chat_ name. This is because 'v' (0x76) comes after '_' (0x5F), so
     * these two entries come only after chat_visitor_admission at 0x1e6.
     */
    public static final int chatvip_subsidy = 0x7f1301e7;
    public static final int chatvip_subtitle = 0x7f1301e8;
    public static final int check = 0x7f1301e9;
    public static final int child_model = 0x7f1301ea;
    public static final int chinese = 0x7f1301eb;
    public static final int chip_text = 0x7f1301ec;
    public static final int cite = 0x7f1301ed;
    public static final int city_age = 0x7f1301ee;
    public static final int city_tips = 0x7f1301ef;
    public static final int clan_member = 0x7f1301f0;
    public static final int clan_notice = 0x7f1301f1;
    public static final int clap_hint = 0x7f1301f2;
    public static final int clear_list = 0x7f1301f3;
    public static final int clear_text_end_icon_content_description = 0x7f1301f4;
    public static final int click_add_gift_show = 0x7f1301f5;
    public static final int click_again_exit = 0x7f1301f6;
    public static final int click_auth = 0x7f1301f7;
    public static final int click_camera = 0x7f1301f8;
    public static final int click_edit_avatar = 0x7f1301f9;
    public static final int click_know = 0x7f1301fa;
    public static final int click_view = 0x7f1301fb;
    public static final int clip_gift_send_btn = 0x7f1301fc;
    public static final int clip_pop_complete_confirm = 0x7f1301fd;
    public static final int clip_pop_complete_hint = 0x7f1301fe;
    public static final int clip_pop_complete_title = 0x7f1301ff;
    public static final int clip_pop_content = 0x7f130200;
    public static final int clip_pop_float_content = 0x7f130201;
    public static final int clip_pop_get_content = 0x7f130202;
    public static final int clip_pop_get_title = 0x7f130203;
    public static final int clip_pop_title = 0x7f130204;
    public static final int close = 0x7f130205;
    public static final int close_camera = 0x7f130206;
    public static final int close_friends = 0x7f130207;
    public static final int close_room = 0x7f130208;
    public static final int close_tip = 0x7f130209;
    public static final int close_voice_match_popup = 0x7f13020a;
    public static final int closed = 0x7f13020b;
    public static final int cohabitation = 0x7f13020c;
    /**
     * coice_transmission (0x20d) sorts before coins_have_been_deposited_into_the_account (0x20e)
     * because 'c' comes before 'n' at the fourth character. The name is used exactly as spelled,
     * since lookups match characters rather than meaning.
     */
    public static final int coice_transmission = 0x7f13020d;
    public static final int coins_have_been_deposited_into_the_account = 0x7f13020e;
    public static final int combo = 0x7f13020f;
    public static final int coming = 0x7f130210;
    public static final int comment = 0x7f130211;
    public static final int comment_tip = 0x7f130212;
    /**
     * The common_google_play_services_ names fill a contiguous block from 0x213 to 0x221 inside
     * the same numbering as the app's own strings. Merged resources get no separate ID range, so
     * adding or removing any of them renumbers every later entry in this class.
     */
    public static final int common_google_play_services_enable_button = 0x7f130213;
    public static final int common_google_play_services_enable_text = 0x7f130214;
    public static final int common_google_play_services_enable_title = 0x7f130215;
    public static final int common_google_play_services_install_button = 0x7f130216;
    public static final int common_google_play_services_install_text = 0x7f130217;
    public static final int common_google_play_services_install_title = 0x7f130218;
    public static final int common_google_play_services_notification_channel_name = 0x7f130219;
    public static final int common_google_play_services_notification_ticker = 0x7f13021a;
    public static final int common_google_play_services_unknown_issue = 0x7f13021b;
    public static final int common_google_play_services_unsupported_text = 0x7f13021c;
    public static final int common_google_play_services_update_button = 0x7f13021d;
    public static final int common_google_play_services_update_text = 0x7f13021e;
    public static final int common_google_play_services_update_title = 0x7f13021f;
    public static final int common_google_play_services_updating_text = 0x7f130220;
    public static final int common_google_play_services_wear_update_text = 0x7f130221;
    /**
     * common_open_on_phone and the common_signin_ names continue the common_ prefix after the
     * google_play block, because 'o' and 's' both sort after 'g'. This shows again that a shared
     * prefix does not keep related names together.
     */
    public static final int common_open_on_phone = 0x7f130222;
    public static final int common_signin_button_text = 0x7f130223;
    public static final int common_signin_button_text_long = 0x7f130224;
    /**
     * common_word (0x225) and common_word_hint (0x226) come after common_signin_button_text_long.
     * This is because 'w' sorts after 's', even though the two names are otherwise unrelated by
     * sorting.
     */
    public static final int common_word = 0x7f130225;
    public static final int common_word_hint = 0x7f130226;
    public static final int complete_inconformity = 0x7f130227;
    public static final int complete_info = 0x7f130228;
    public static final int complete_info_btn = 0x7f130229;
    public static final int complete_info_pop_content = 0x7f13022a;
    public static final int complete_info_pop_title = 0x7f13022b;
    public static final int complete_info_tips = 0x7f13022c;
    public static final int complete_material = 0x7f13022d;
    public static final int complete_material_award_tips = 0x7f13022e;
    public static final int complete_pay = 0x7f13022f;
    public static final int complete_progress = 0x7f130230;
    public static final int complete_receive = 0x7f130231;
    public static final int complete_user_count = 0x7f130232;
    public static final int complete_user_info = 0x7f130233;
    public static final int completed = 0x7f130234;
    public static final int config_out_login = 0x7f130235;
    public static final int confirm = 0x7f130236;
    public static final int confirm_and_login = 0x7f130237;
    public static final int confirm_avatar = 0x7f130238;
    public static final int constellations = 0x7f130239;
    public static final int consult_customer = 0x7f13023a;
    public static final int contact_us = 0x7f13023b;
    public static final int content_cannot_empty = 0x7f13023c;
    public static final int content_collapse = 0x7f13023d;
    public static final int content_full_text = 0x7f13023e;
    public static final int content_no_null = 0x7f13023f;
    /**
     * continu_sign_in is a distinct name from the continue_ entries that follow it. 'continu'
     * followed by '_' sorts before 'continue' because '_' (0x5F) is lower than 'e' (0x65), which
     * gives it 0x240 ahead of continue_chat at 0x241.
     */
    public static final int continu_sign_in = 0x7f130240;
    public static final int continue_chat = 0x7f130241;
    public static final int continue_editing = 0x7f130242;
    public static final int continue_logout = 0x7f130243;
    public static final int continue_match = 0x7f130244;
    public static final int continue_matching = 0x7f130245;
    public static final int continue_send = 0x7f130246;
    public static final int continue_watch = 0x7f130247;
    public static final int conversation_close_friends = 0x7f130248;
    public static final int conversation_close_friends_desc = 0x7f130249;
    public static final int conversation_close_friends_hint = 0x7f13024a;
    public static final int conversation_remove_unread_hint = 0x7f13024b;
    public static final int conversation_send_back = 0x7f13024c;
    public static final int conversation_send_back_confirm = 0x7f13024d;
    public static final int conversation_send_back_hint = 0x7f13024e;
    public static final int conversation_send_back_message = 0x7f13024f;
    public static final int conversation_send_back_message_hint = 0x7f130250;
    public static final int convert_success = 0x7f130251;
    public static final int convert_text = 0x7f130252;
    public static final int convert_vi_text = 0x7f130253;
    public static final int convert_zh_text = 0x7f130254;
    public static final int cooking_level = 0x7f130255;
    public static final int copy = 0x7f130256;
    public static final int copy_email = 0x7f130257;
    public static final int copy_success = 0x7f130258;
    public static final int copyright = 0x7f130259;
    public static final int cost_effective = 0x7f13025a;
    /**
     * count_date_day (0x25b) and count_date_month (0x25c) differ only in their final word, and 'd'
     * orders before 'm'. Each is a separate lookup key with its own value.
     */
    public static final int count_date_day = 0x7f13025b;
    public static final int count_date_month = 0x7f13025c;
    public static final int country_code_title = 0x7f13025d;
    public static final int create_room = 0x7f13025e;
    public static final int crop_fail = 0x7f13025f;
    public static final int curr_accounts_delete = 0x7f130260;
    public static final int current_avatar = 0x7f130261;
    public static final int custom = 0x7f130262;
    public static final int custom_background = 0x7f130263;
    public static final int custom_common_words = 0x7f130264;
    public static final int custom_tips = 0x7f130265;
    public static final int custom_tips_null = 0x7f130266;
    public static final int customer_service_labor = 0x7f130267;
    public static final int dashan_set_success = 0x7f130268;
    public static final int dashan_tips = 0x7f130269;
    public static final int day = 0x7f13026a;
    public static final int day_front = 0x7f13026b;
    /**
     * The default_filedownloader_ pair at 0x26c and 0x26d sits between day_front and
     * default_user_man_sign. That is simply where 'f' falls between 'a' and 'u' after the shared
     * default_ prefix.
     */
    public static final int default_filedownloader_notification_content = 0x7f13026c;
    public static final int default_filedownloader_notification_title = 0x7f13026d;
    public static final int default_user_man_sign = 0x7f13026e;
    public static final int default_user_woman_sign = 0x7f13026f;
    public static final int delete = 0x7f130270;
    public static final int delete_avatar_model = 0x7f130271;
    public static final int delete_phone = 0x7f130272;
    public static final int delete_photo_tips = 0x7f130273;
    public static final int delete_photo_title = 0x7f130274;
    public static final int delete_trend_tips = 0x7f130275;
    public static final int delete_trend_title = 0x7f130276;
    public static final int delicious_food = 0x7f130277;
    public static final int deliver_ta = 0x7f130278;
    public static final int deposit_to_account = 0x7f130279;
    public static final int desc_real_name_auth = 0x7f13027a;
    public static final int desc_real_person_auth = 0x7f13027b;
    public static final int desc_str = 0x7f13027c;
    public static final int desc_verify_mobile = 0x7f13027d;
    public static final int desc_voice_auth = 0x7f13027e;
    public static final int description = 0x7f13027f;
    public static final int detail = 0x7f130280;
    public static final int detail_record = 0x7f130281;
    public static final int dialog_btn_confirm_call = 0x7f130282;
    public static final int dialog_btn_to_give_confirm = 0x7f130283;
    public static final int dialog_cancel_guard = 0x7f130284;
    public static final int dialog_cancel_guard_msg = 0x7f130285;
    public static final int dialog_cancel_register_reward = 0x7f130286;
    public static final int dialog_confirm_delete = 0x7f130287;
    public static final int dialog_confirm_goddess_active_invite_limit = 0x7f130288;
    public static final int dialog_confrim_register_reward = 0x7f130289;
    public static final int dialog_desc_free_video_call = 0x7f13028a;
    public static final int dialog_exit = 0x7f13028b;
    public static final int dialog_face_rotation_not_valid_re_shot = 0x7f13028c;
    public static final int dialog_face_rotation_not_valid_re_upload = 0x7f13028d;
    public static final int dialog_first_recharge = 0x7f13028e;
    public static final int dialog_free_gold_limit_free_cnt = 0x7f13028f;
    public static final int dialog_free_gold_limit_recharge_cnt = 0x7f130290;
    public static final int dialog_free_gold_limit_title = 0x7f130291;
    public static final int dialog_free_gold_limit_total_cnt = 0x7f130292;
    public static final int dialog_go_verify = 0x7f130293;
    public static final int dialog_got = 0x7f130294;
    public static final int dialog_guard_days = 0x7f130295;
    /**
     * dialog_guide_bg_seg_green shares its tail with the bg_seg_green_ block near the top, yet
     * sits at 0x296, far from those entries. Only the leading characters decide placement, so
     * searching by suffix will not find every related ID together.
     */
    public static final int dialog_guide_bg_seg_green = 0x7f130296;
    public static final int dialog_i_know = 0x7f130297;
    public static final int dialog_kick_guard_msg = 0x7f130298;
    public static final int dialog_leave = 0x7f130299;
    public static final int dialog_message_delete_chat_record = 0x7f13029a;
    public static final int dialog_message_goddess_active_invite_limit = 0x7f13029b;
    public static final int dialog_message_group_appoint = 0x7f13029c;
    public static final int dialog_message_group_appoint_cancel = 0x7f13029d;
    public static final int dialog_message_group_destroy = 0x7f13029e;
    public static final int dialog_message_group_withdraw = 0x7f13029f;
    public static final int dialog_message_reupload_video_show = 0x7f1302a0;
    public static final int dialog_message_under_age = 0x7f1302a1;
    public static final int dialog_message_upload_avatar = 0x7f1302a2;
    public static final int dialog_mobile_verify = 0x7f1302a3;
    public static final int dialog_modify_password = 0x7f1302a4;
    public static final int dialog_msg_cancel_manager = 0x7f1302a5;
    public static final int dialog_msg_knapsack_gift_use = 0x7f1302a6;
    public static final int dialog_msg_not_gold = 0x7f1302a7;
    public static final int dialog_msg_real_auth = 0x7f1302a8;
    public static final int dialog_msg_recharge_give_coin = 0x7f1302a9;
    public static final int dialog_msg_register_reward = 0x7f1302aa;
    public static final int dialog_msg_room_cancel_hide = 0x7f1302ab;
    public static final int dialog_msg_room_hide = 0x7f1302ac;
    public static final int dialog_msg_set_manager = 0x7f1302ad;
    public static final int dialog_msg_sex_one = 0x7f1302ae;
    public static final int dialog_msg_sex_two = 0x7f1302af;
    /**
     * The four dialog_no_ names run 0x2b0 to 0x2b3. dialog_no_incomplete_ comes before
     * dialog_no_track_ ('i' before 't'), and within each pair _re_shot comes before _re_upload
     * ('s' before 'u').
     */
    public static final int dialog_no_incomplete_face_re_shot = 0x7f1302b0;
    public static final int dialog_no_incomplete_face_re_upload = 0x7f1302b1;
    public static final int dialog_no_track_face_re_shot = 0x7f1302b2;
    public static final int dialog_no_track_face_re_upload = 0x7f1302b3;
    public static final int dialog_real_name_verify = 0x7f1302b4;
    public static final int dialog_reset_avatar_model = 0x7f1302b5;
    public static final int dialog_style_reset = 0x7f1302b6;
    public static final int dialog_tips_add_blacklist = 0x7f1302b7;
    public static final int dialog_tips_cancel_auto_renew = 0x7f1302b8;
    public static final int dialog_tips_cancel_vip = 0x7f1302b9;
    public static final int dialog_tips_garb = 0x7f1302ba;
    public static final int dialog_tips_mobile_verify_take_out = 0x7f1302bb;
    public static final int dialog_tips_quick_reply_verify = 0x7f1302bc;
    public static final int dialog_tips_real_name_verify_take_out = 0x7f1302bd;
    public static final int dialog_tips_real_verify_take_out = 0x7f1302be;
    public static final int dialog_tips_recording_voice = 0x7f1302bf;
    public static final int dialog_tips_to_give_vip = 0x7f1302c0;
    public static final int dialog_tips_trends_verify = 0x7f1302c1;
    public static final int dialog_tips_unlock_video_or_voice = 0x7f1302c2;
    public static final int dialog_tips_verify = 0x7f1302c3;
    public static final int dialog_title_accosted = 0x7f1302c4;
    public static final int dialog_title_add_blacklist = 0x7f1302c5;
    public static final int dialog_title_cancel_auto_renew = 0x7f1302c6;
    public static final int dialog_title_cancel_guard_q = 0x7f1302c7;
    public static final int dialog_title_cancel_vip = 0x7f1302c8;
    public static final int dialog_title_delete_chat_record = 0x7f1302c9;
    public static final int dialog_title_free_video_call = 0x7f1302ca;
    public static final int dialog_title_goddess_active_invite_limit = 0x7f1302cb;
    public static final int dialog_title_gold_not_enough = 0x7f1302cc;
    public static final int dialog_title_gold_not_sufficient_funds = 0x7f1302cd;
    public static final int dialog_title_group_serving = 0x7f1302ce;
    public static final int dialog_title_register_reward = 0x7f1302cf;
    public static final int dialog_title_reupload_video_show = 0x7f1302d0;
    public static final int dialog_title_room_cancel_hide = 0x7f1302d1;
    public static final int dialog_title_room_hide = 0x7f1302d2;
    public static final int dialog_title_to_give = 0x7f1302d3;
    public static final int dialog_title_under_age = 0x7f1302d4;
    public static final int dialog_title_unlock_tips = 0x7f1302d5;
    public static final int dialog_title_upload_avatar_one = 0x7f1302d6;
    public static final int dialog_title_upload_avatar_two = 0x7f1302d7;
    /**
     * dialog_vie_ranking (0x2d8) is the last dialog_ entry because 'v' sorts after 't' of the
     * dialog_title_ run. The next prefix, discount_recharge, takes 0x2d9.
     */
    public static final int dialog_vie_ranking = 0x7f1302d8;
    public static final int discount_recharge = 0x7f1302d9;
    public static final int do_not_repeat_selection = 0x7f1302da;
    public static final int do_search = 0x7f1302db;
    public static final int dont_drive = 0x7f1302dc;
    public static final int down_fail = 0x7f1302dd;
    public static final int download_beauty = 0x7f1302de;
    public static final int download_error = 0x7f1302df;
    public static final int download_load = 0x7f1302e0;
    public static final int downloaded = 0x7f1302e1;
    public static final int downloading = 0x7f1302e2;
    public static final int drag_here_to_delete = 0x7f1302e3;
    public static final int draw_coin_red_envelope = 0x7f1302e4;
    public static final int dress_up_text = 0x7f1302e5;
    public static final int dressup_use_success = 0x7f1302e6;
    public static final int drinking = 0x7f1302e7;
    public static final int drive = 0x7f1302e8;
    public static final int driving = 0x7f1302e9;
    /**
     * dummy_button and dummy_content take 0x2ea and 0x2eb like any other entry. Unreferenced names
     * still take indices, so removing them would shift every later ID by two.
     */
    public static final int dummy_button = 0x7f1302ea;
    public static final int dummy_content = 0x7f1302eb;
    public static final int duration_tips = 0x7f1302ec;
    public static final int ecommerce_recharge = 0x7f1302ed;
    public static final int edit = 0x7f1302ee;
    public static final int edit_avatar_model = 0x7f1302ef;
    public static final int edit_gold = 0x7f1302f0;
    public static final int edit_greeting = 0x7f1302f1;
    public static final int edit_greeting_img_hint = 0x7f1302f2;
    public static final int edit_greeting_in_call = 0x7f1302f3;
    public static final int edit_greeting_text_hint = 0x7f1302f4;
    public static final int edit_greeting_text_success = 0x7f1302f5;
    public static final int edit_greeting_tips = 0x7f1302f6;
    public static final int edit_greeting_voice_add_content = 0x7f1302f7;
    public static final int edit_greeting_voice_add_title = 0x7f1302f8;
    public static final int edit_greeting_voice_hint = 0x7f1302f9;
    public static final int edit_info_accept_gift = 0x7f1302fa;
    public static final int edit_info_add = 0x7f1302fb;
    public static final int edit_info_add_dynamic = 0x7f1302fc;
    public static final int edit_info_add_voice = 0x7f1302fd;
    public static final int edit_info_album_perfect = 0x7f1302fe;
    public static final int edit_info_auth_failure = 0x7f1302ff;
    public static final int edit_info_auth_pass = 0x7f130300;
    /**
     * This is the highest ID in this run. Worked example: the entry part is 0x0301 minus 0x0149,
     * which is 0x01b8 or 440. Adding one for the first entry gives 441 consecutive fields, one per
     * declared name with no gaps. Any name added that sorts before this one pushes it to
     * 0x7f130302.
     */
    public static final int edit_info_auth_pass_ing = 0x7f130301;
}
