/*
 * Holds a set of named integer constants and nothing else: no methods, and no state beyond these
 * fields. Each field is a static final int set from a literal, so javac copies the number straight
 * into any class that reads it. Changing a value here therefore reaches a caller only when that
 * caller is recompiled. No two fields share a value, so any of them can serve as case labels
 * together in one switch.
 */
package com.priratra.her.index;

/**
 * Final, so no subclass can add entries under this type; with the private constructor, the class
 * acts only as a namespace for the static fields below.
 */
public final class R$id {
    /**
     * Private and empty so code outside the class can't create instances; every member is static,
     * so an instance would carry nothing.
     */
    private R$id () {
    }

    /**
     * Values from here through v_online rise in order but with irregular gaps; for example, banner
     * at 2131361957 and cl_islike at 2131362350 are 393 apart.
     */
    public static final int banner = 2131361957;
    public static final int cl_islike = 2131362350;
    /**
     * iv, iv1 and iv2 hold 2131363058, 2131363059 and 2131363061; 2131363060 belongs to iv1father
     * and 2131363063 to iv3, both declared much further down, so numeric neighbours are not always
     * neighbours in the text.
     */
    public static final int iv = 2131363058;
    public static final int iv1 = 2131363059;
    public static final int iv2 = 2131363061;
    public static final int iv_vip = 2131363646;
    public static final int linearLock = 2131364501;
    public static final int ll_gift = 2131364594;
    public static final int ll_image = 2131364608;
    public static final int optionCity = 2131364959;
    /**
     * recyclerview_photo (2131365230) differs from the later recyclerView (2131365209) and
     * recyclerViewHead (2131365219) in letter case as well as suffix, and Java treats case as part
     * of the name, so each spelling reaches its own value.
     */
    public static final int recyclerview_photo = 2131365230;
    public static final int rl_clip_gift_item = 2131365280;
    public static final int tvLockTime = 2131365997;
    /**
     * tvName (2131366018), tv_name (2131366561, declared later) and ysf_tv_name (2131367838) are
     * three separate constants; picking the wrong spelling still compiles but yields a different
     * number.
     */
    public static final int tvName = 2131366018;
    public static final int tv_age = 2131366246;
    /**
     * tv_city is 2131366304 while tvCity, declared further down, is 2131365854, so the two names
     * are not interchangeable.
     */
    public static final int tv_city = 2131366304;
    public static final int tv_gift_name = 2131366438;
    /**
     * tv_gold (2131366447) and the later tvGold (2131365924) likewise hold different values
     * despite their similar names.
     */
    public static final int tv_gold = 2131366447;
    public static final int v_online = 2131367072;
    /**
     * From here through zero_corner_chip the values form one unbroken run: each is exactly one
     * more than the line above, from 2131367770 to 2131367948, a span of 178 across 179 constants.
     */
    public static final int ysf_tv_dialog_product_list_tab4 = 2131367770;
    public static final int ysf_tv_dialog_product_list_title = 2131367771;
    public static final int ysf_tv_dialog_query_product_tab = 2131367772;
    public static final int ysf_tv_dialog_query_product_title = 2131367773;
    public static final int ysf_tv_dialog_title = 2131367774;
    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131367775;
    public static final int ysf_tv_evaluator_bubble_select_score = 2131367776;
    public static final int ysf_tv_evaluator_bubble_solve = 2131367777;
    public static final int ysf_tv_evaluator_bubble_solve_status_label = 2131367778;
    public static final int ysf_tv_evaluator_bubble_title = 2131367779;
    public static final int ysf_tv_evaluator_bubble_unsolve = 2131367780;
    public static final int ysf_tv_evaluator_problem = 2131367781;
    public static final int ysf_tv_evaluator_remark_word_count = 2131367782;
    public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131367783;
    public static final int ysf_tv_evaluator_select_score = 2131367784;
    public static final int ysf_tv_evaluator_solve = 2131367785;
    public static final int ysf_tv_evaluator_unsolve = 2131367786;
    public static final int ysf_tv_faq_list_item = 2131367787;
    public static final int ysf_tv_file_pick_back = 2131367788;
    public static final int ysf_tv_goods_count = 2131367789;
    public static final int ysf_tv_goods_name = 2131367790;
    public static final int ysf_tv_goods_price = 2131367791;
    public static final int ysf_tv_goods_sku = 2131367792;
    public static final int ysf_tv_goods_state = 2131367793;
    public static final int ysf_tv_holder_bubble_list_empty = 2131367794;
    public static final int ysf_tv_holder_bubble_list_more = 2131367795;
    public static final int ysf_tv_holder_bubble_list_title = 2131367796;
    public static final int ysf_tv_holder_bubble_node_desc = 2131367797;
    public static final int ysf_tv_holder_bubble_node_more = 2131367798;
    public static final int ysf_tv_holder_bubble_node_title = 2131367799;
    public static final int ysf_tv_holder_drawer_list = 2131367800;
    public static final int ysf_tv_holder_product_item_reselect = 2131367801;
    public static final int ysf_tv_holder_video_shadow = 2131367802;
    public static final int ysf_tv_inquiry_form_annex_label = 2131367803;
    public static final int ysf_tv_inquiry_form_item_multiline_count = 2131367804;
    public static final int ysf_tv_inquiry_form_tip = 2131367805;
    public static final int ysf_tv_item_bot_product_shop_name = 2131367806;
    public static final int ysf_tv_item_bot_product_sub_title = 2131367807;
    public static final int ysf_tv_item_inquiry_form_label = 2131367808;
    public static final int ysf_tv_item_node_desc = 2131367809;
    public static final int ysf_tv_item_node_icon = 2131367810;
    public static final int ysf_tv_item_node_line = 2131367811;
    public static final int ysf_tv_item_node_title = 2131367812;
    public static final int ysf_tv_item_recommend_attr1 = 2131367813;
    public static final int ysf_tv_item_recommend_attr2 = 2131367814;
    public static final int ysf_tv_item_recommend_title = 2131367815;
    public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131367816;
    public static final int ysf_tv_item_work_sheet_label = 2131367817;
    public static final int ysf_tv_leave_msg_field_close = 2131367818;
    public static final int ysf_tv_leave_msg_field_title = 2131367819;
    public static final int ysf_tv_leave_msg_hint = 2131367820;
    public static final int ysf_tv_leave_msg_info_label = 2131367821;
    public static final int ysf_tv_leave_msg_info_value = 2131367822;
    public static final int ysf_tv_leave_msg_local_label = 2131367823;
    public static final int ysf_tv_logistic_label = 2131367824;
    public static final int ysf_tv_logistic_title = 2131367825;
    public static final int ysf_tv_logistic_transport_message = 2131367826;
    public static final int ysf_tv_logistic_transport_time = 2131367827;
    public static final int ysf_tv_message_item_bot = 2131367828;
    public static final int ysf_tv_message_item_bot_more_linear = 2131367829;
    public static final int ysf_tv_message_item_bot_more_linear_rich = 2131367830;
    public static final int ysf_tv_message_item_bot_rich = 2131367831;
    public static final int ysf_tv_mix_reply_label = 2131367832;
    public static final int ysf_tv_msg_event_base_title = 2131367833;
    public static final int ysf_tv_msg_item_withdrawal_text = 2131367834;
    public static final int ysf_tv_msl_default_loading = 2131367835;
    public static final int ysf_tv_msl_error_info = 2131367836;
    public static final int ysf_tv_msl_network_error = 2131367837;
    /**
     * Same tail as tvName and tv_name but a separate value inside the consecutive run, so a
     * reference must carry the full prefix to reach it.
     */
    public static final int ysf_tv_name = 2131367838;
    public static final int ysf_tv_network_error_pic = 2131367839;
    public static final int ysf_tv_order_detail_address = 2131367840;
    public static final int ysf_tv_order_detail_label = 2131367841;
    public static final int ysf_tv_order_detail_order = 2131367842;
    public static final int ysf_tv_order_detail_person = 2131367843;
    public static final int ysf_tv_order_detail_status = 2131367844;
    public static final int ysf_tv_order_shop_name = 2131367845;
    public static final int ysf_tv_order_state = 2131367846;
    public static final int ysf_tv_order_status_label = 2131367847;
    public static final int ysf_tv_popup_menu_type_text = 2131367848;
    public static final int ysf_tv_product_activity = 2131367849;
    public static final int ysf_tv_product_count = 2131367850;
    public static final int ysf_tv_product_number = 2131367851;
    public static final int ysf_tv_product_pay_money = 2131367852;
    public static final int ysf_tv_product_tags_text = 2131367853;
    public static final int ysf_tv_product_time = 2131367854;
    public static final int ysf_tv_query_product_item_content_des = 2131367855;
    public static final int ysf_tv_query_product_item_content_sku = 2131367856;
    public static final int ysf_tv_query_product_item_content_status = 2131367857;
    public static final int ysf_tv_query_product_item_content_tile = 2131367858;
    public static final int ysf_tv_query_product_item_count = 2131367859;
    public static final int ysf_tv_query_product_item_divider = 2131367860;
    public static final int ysf_tv_query_product_item_price = 2131367861;
    public static final int ysf_tv_query_product_item_time = 2131367862;
    public static final int ysf_tv_query_product_item_title = 2131367863;
    public static final int ysf_tv_radio_btn_title = 2131367864;
    public static final int ysf_tv_refund_label = 2131367865;
    public static final int ysf_tv_refund_state = 2131367866;
    public static final int ysf_tv_robot_quick_tab_title = 2131367867;
    public static final int ysf_tv_tab_title = 2131367868;
    public static final int ysf_tv_title_bar_avatar = 2131367869;
    public static final int ysf_tv_title_bar_right_btn = 2131367870;
    public static final int ysf_tv_video_progress_second = 2131367871;
    public static final int ysf_tv_watch_video_save = 2131367872;
    public static final int ysf_tv_watch_video_save_cancel = 2131367873;
    public static final int ysf_tv_work_sheet_annex = 2131367874;
    public static final int ysf_tv_work_sheet_annex_empty = 2131367875;
    public static final int ysf_tv_work_sheet_annex_label = 2131367876;
    public static final int ysf_tv_work_sheet_annex_label_other = 2131367877;
    public static final int ysf_tv_work_sheet_category_summary = 2131367878;
    public static final int ysf_tv_work_sheet_content = 2131367879;
    public static final int ysf_tv_work_sheet_creator = 2131367880;
    public static final int ysf_tv_work_sheet_detail_custom_annex_field = 2131367881;
    public static final int ysf_tv_work_sheet_detail_custom_field = 2131367882;
    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131367883;
    public static final int ysf_tv_work_sheet_detail_id = 2131367884;
    public static final int ysf_tv_work_sheet_detail_id_tag = 2131367885;
    public static final int ysf_tv_work_sheet_detail_info_title = 2131367886;
    public static final int ysf_tv_work_sheet_detail_record_append = 2131367887;
    public static final int ysf_tv_work_sheet_detail_record_operator = 2131367888;
    public static final int ysf_tv_work_sheet_detail_record_people = 2131367889;
    public static final int ysf_tv_work_sheet_detail_record_time = 2131367890;
    public static final int ysf_tv_work_sheet_detail_record_title = 2131367891;
    public static final int ysf_tv_work_sheet_detail_type = 2131367892;
    public static final int ysf_tv_work_sheet_detail_type_divide = 2131367893;
    public static final int ysf_tv_work_sheet_detail_type_tag = 2131367894;
    public static final int ysf_tv_work_sheet_empty = 2131367895;
    public static final int ysf_tv_work_sheet_field_close = 2131367896;
    public static final int ysf_tv_work_sheet_field_title = 2131367897;
    public static final int ysf_tv_work_sheet_item_divider = 2131367898;
    public static final int ysf_tv_work_sheet_item_multiline_count = 2131367899;
    public static final int ysf_tv_work_sheet_item_name = 2131367900;
    public static final int ysf_tv_work_sheet_list_empty = 2131367901;
    public static final int ysf_tv_work_sheet_list_total = 2131367902;
    public static final int ysf_tv_work_sheet_sort = 2131367903;
    public static final int ysf_tv_work_sheet_state = 2131367904;
    public static final int ysf_tv_work_sheet_status = 2131367905;
    public static final int ysf_tv_work_sheet_submit_success_divide = 2131367906;
    public static final int ysf_tv_work_sheet_submit_success_label = 2131367907;
    public static final int ysf_tv_work_sheet_time = 2131367908;
    public static final int ysf_tv_work_sheet_tip = 2131367909;
    public static final int ysf_tv_work_sheet_title = 2131367910;
    public static final int ysf_unsupport_download_btn = 2131367911;
    public static final int ysf_unsupport_file_name = 2131367912;
    public static final int ysf_unsupport_preview_image = 2131367913;
    public static final int ysf_v_order_list_goods_divider = 2131367914;
    public static final int ysf_vh_leave_msg_local_divide = 2131367915;
    public static final int ysf_vh_leave_msg_local_parent = 2131367916;
    public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131367917;
    public static final int ysf_video_duration = 2131367918;
    public static final int ysf_video_play_button = 2131367919;
    public static final int ysf_view_evaluator_shadow = 2131367920;
    public static final int ysf_view_product_order_line = 2131367921;
    /**
     * This constant (2131367922) and the next (2131367923) differ only in word order and a doubled
     * underscore, yet hold different values; a reference gets whichever spelling it writes
     * exactly.
     */
    public static final int ysf_view_robot_quick_tab_title_line = 2131367922;
    public static final int ysf_view_tab_robot_quick__title_line = 2131367923;
    public static final int ysf_view_tab_title_line = 2131367924;
    public static final int ysf_view_work_sheet_detail_id_divide = 2131367925;
    public static final int ysf_vp_dialog_product_list = 2131367926;
    public static final int ysf_vp_dialog_query_product = 2131367927;
    public static final int ysf_vp_watch_img = 2131367928;
    public static final int ysf_vp_work_sheet_attach_preview = 2131367929;
    public static final int ysf_watch_pic_and_video_imageView = 2131367930;
    public static final int ysf_watch_picture_view_pager = 2131367931;
    public static final int ysf_watch_video_download_parent = 2131367932;
    public static final int ysf_work_sheet_attach_list = 2131367933;
    public static final int ysf_work_sheet_attach_list_name = 2131367934;
    public static final int ysf_work_sheet_attach_list_thumb = 2131367935;
    public static final int ysf_work_sheet_category_close = 2131367936;
    public static final int ysf_work_sheet_category_info = 2131367937;
    public static final int ysf_work_sheet_close = 2131367938;
    public static final int ysf_work_sheet_content_attach = 2131367939;
    public static final int ysf_work_sheet_content_body = 2131367940;
    public static final int ysf_work_sheet_customize_field_layout = 2131367941;
    public static final int ysf_work_sheet_detail_custom_divider = 2131367942;
    public static final int ysf_work_sheet_divider = 2131367943;
    public static final int ysf_work_sheet_done = 2131367944;
    public static final int ysf_work_sheet_info = 2131367945;
    public static final int ysf_work_sheet_info_fl = 2131367946;
    public static final int ysf_ysf_work_sheet_info_parent = 2131367947;
    public static final int zero_corner_chip = 2131367948;
    /**
     * From here to the end, declaration order and numeric order part ways: rbSignalStart at
     * 2131365180 is followed by tv_user_like at 2131366934 and then ivFilter at 2131363123. The
     * order has no effect on any value, and none of these entries repeats a value from the block
     * above.
     */
    public static final int rbSignalStart = 2131365180;
    public static final int tv_user_like = 2131366934;
    public static final int tv_user_not_like = 2131366935;
    public static final int ivFilter = 2131363123;
    public static final int etFilterId = 2131362624;
    public static final int tv_tips = 2131366896;
    public static final int iv_recharge = 2131363543;
    /**
     * ivAvatar at 2131363073 sits six below ivAvatarFrame, declared near the end, so the shared
     * prefix says nothing about adjacency.
     */
    public static final int ivAvatar = 2131363073;
    /**
     * rb_gender_man is one higher than rb_gender_lady (2131365184 against 2131365183), the reverse
     * of their order in the text, so comparing these values will not follow the order written
     * here.
     */
    public static final int rb_gender_man = 2131365184;
    public static final int rb_gender_lady = 2131365183;
    /**
     * rb_real_all and rb_real_auth hold 2131365187 and 2131365188, while rg_gender and rg_real,
     * declared later, sit at the adjacent values 2131365252 and 2131365253.
     */
    public static final int rb_real_all = 2131365187;
    public static final int rb_real_auth = 2131365188;
    public static final int tv_cancel = 2131366289;
    public static final int iv_accost = 2131363286;
    public static final int iv_accept = 2131363285;
    public static final int tv_refuse = 2131366677;
    public static final int tvNewcomerTask = 2131366022;
    public static final int tvEarning = 2131365878;
    public static final int ivMoneyLabel = 2131363198;
    public static final int tvGold = 2131365924;
    public static final int tv_hint = 2131366477;
    public static final int iv_play = 2131363522;
    public static final int waveView = 2131367206;
    /**
     * indexTab (2131362999) is one above indexPager (2131362998), though it is declared first.
     */
    public static final int indexTab = 2131362999;
    public static final int indexPager = 2131362998;
    /**
     * iv1father at 2131363060 fills the gap between iv1 and iv2 above, and iv3father at 2131363064
     * sits one past iv3, which appears later at 2131363063; no field here holds 2131363062.
     */
    public static final int iv1father = 2131363060;
    public static final int iv3father = 2131363064;
    public static final int view_bg1 = 2131367119;
    public static final int tv_clip_hint_islike = 2131366308;
    public static final int group_tuhao = 2131362898;
    public static final int tv_tuhao = 2131366919;
    public static final int iv_gift = 2131363413;
    public static final int ivNobleMedal = 2131363205;
    public static final int ivGoldGif = 2131363141;
    public static final int tvAuth = 2131365818;
    /**
     * tv_nickname (2131366575) and tv_nick_name (2131366574) are adjacent numbers under nearly
     * identical names; one underscore decides which value a reference gets.
     */
    public static final int tv_nickname = 2131366575;
    public static final int tv_old = 2131366599;
    public static final int sb_range_age = 2131365354;
    public static final int iv3 = 2131363063;
    public static final int view_bg2 = 2131367120;
    /**
     * tv_search is 2131366698 while iv_search, declared further down, is 2131363564, so the
     * leading letter is part of what sets a constant apart.
     */
    public static final int tv_search = 2131366698;
    public static final int viewMask = 2131367106;
    public static final int recyclerViewHead = 2131365219;
    public static final int tvCountTime = 2131365869;
    public static final int iv_select = 2131363567;
    public static final int imagelist_view = 2131362968;
    public static final int tv_nick_name = 2131366574;
    /**
     * ivEmpty (2131363122) is one below ivFilter (2131363123) from the top of this block, while
     * btnEmpty further down is 2131362054, so names sharing a word may sit far apart numerically.
     */
    public static final int ivEmpty = 2131363122;
    public static final int textureView = 2131365595;
    public static final int iv_video_close = 2131363642;
    public static final int tvMessage = 2131366007;
    public static final int rg_gender = 2131365252;
    public static final int viewOut = 2131367107;
    public static final int tvTitle = 2131366182;
    public static final int iv_search = 2131363564;
    public static final int btnEmpty = 2131362054;
    public static final int btnComplete = 2131362046;
    /**
     * recyclerView at 2131365209 is ten below recyclerViewHead above and 21 below
     * recyclerview_photo in the first block; all three must be named exactly, case included.
     */
    public static final int recyclerView = 2131365209;
    public static final int refreshLayout = 2131365234;
    public static final int iv_head = 2131363441;
    /**
     * tvOnlineTime (2131366034) is one above tvOnline (2131366033), which is declared later; tvNun
     * at 2131366031 is close to both numerically but has no tie to them in the code.
     */
    public static final int tvOnlineTime = 2131366034;
    public static final int starLevelView = 2131365460;
    public static final int line = 2131364486;
    public static final int tv_name = 2131366561;
    public static final int tv_sex_age = 2131366720;
    public static final int tv_info = 2131366489;
    public static final int tv_confirm = 2131366325;
    public static final int click_tag_1 = 2131362397;
    public static final int ll_girl_friend = 2131364598;
    public static final int iv_love_head1 = 2131363482;
    public static final int tvCity = 2131365854;
    public static final int iv_first_recharge = 2131363395;
    public static final int ivClose = 2131363112;
    public static final int btGoTo = 2131362015;
    public static final int ivGiftIcon = 2131363134;
    public static final int tvUserName = 2131366199;
    public static final int iv_love_head2 = 2131363483;
    public static final int tvDesc = 2131365876;
    public static final int view_privilege = 2131367151;
    public static final int iv_tuhao_icon = 2131363625;
    public static final int tvOnline = 2131366033;
    public static final int btn_join_voice = 2131362149;
    public static final int cl_love = 2131362356;
    public static final int llSearchFilter = 2131364534;
    public static final int tvRoomState = 2131366130;
    public static final int iv_gift_detials = 2131363416;
    public static final int btn_privilege = 2131362166;
    public static final int collapsing_toolbar = 2131362415;
    public static final int ivUserHead = 2131363269;
    public static final int viewFlipper = 2131367105;
    public static final int ivBottomClose = 2131363101;
    public static final int btn_send = 2131362179;
    public static final int doSearch = 2131362571;
    public static final int icon = 2131362935;
    /**
     * ivAvatarFrame, ivAvatarLeft and ivAvatarRight are 2131363079, 2131363080 and 2131363082; no
     * field here holds 2131363081, so stepping through this group by adding one would reach a
     * value no name carries.
     */
    public static final int ivAvatarFrame = 2131363079;
    public static final int ivAvatarLeft = 2131363080;
    public static final int ivAvatarRight = 2131363082;
    public static final int ivGreetingEdit = 2131363145;
    public static final int llTrendChatUp = 2131364536;
    public static final int loading_progress = 2131364719;
    public static final int relativeInvite = 2131365239;
    public static final int rg_real = 2131365253;
    public static final int tab_layout = 2131365524;
    public static final int tvAccost = 2131365791;
    public static final int tvChatUp = 2131365852;
    public static final int tvNun = 2131366031;
    /**
     * Last entry. Every value in the class is distinct, and a new field that repeated one would
     * make two names yield the same number and could not share a switch with it, because Java
     * rejects duplicate case labels at compile time.
     */
    public static final int tvSign = 2131366157;
}
