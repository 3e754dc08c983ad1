/*
 * Holds integer identifiers for views as public static final int fields of a class that is never
 * instantiated, so other code can name a view by field. The constants are kept in two ways. The
 * first 67 fields are blank finals that get their values in the static initializer at the bottom.
 * The rest, most with the ysf_ prefix, are set inline with literal values. This matters to
 * callers: javac copies the inline literals into every class that reads them, while the blank
 * finals are read from this class at run time, which first triggers its static initialization. No
 * value changes after initialization, and there are no methods to call.
 */
package com.priratra.module_video_show;

/**
 * The class is final, so it cannot be subclassed, and the constructor at the end is private, so it
 * is used only through its static fields. The order in which fields are declared is not the order
 * in which the static block assigns them, so neither order tells you anything about the numbers.
 */
public final class R$id {
    /**
     * Blank final with no initializer here, so its value exists only after the static block below
     * runs. That makes it not a constant expression, so it cannot be a case label in a switch
     * statement, unlike the inline-initialized fields further down. The same holds for every field
     * from here through viewpager2.
     */
    public static final int bt;
    public static final int bt_ok;
    public static final int card_video;
    public static final int cl_error;
    public static final int error_layout;
    /**
     * Assigned 2131362782 in the static block, two below fl_head's 2131362784, although it is
     * declared earlier. Any link between the two values exists only in the literals written below.
     */
    public static final int fl_fragment_container;
    public static final int fl_head;
    public static final int fl_vap_contain;
    public static final int fl_video;
    public static final int iv;
    public static final int iv_back;
    public static final int iv_chatup;
    public static final int iv_cover;
    public static final int iv_error;
    public static final int iv_flash_chat;
    public static final int iv_gift;
    public static final int iv_head;
    public static final int iv_help;
    public static final int iv_img;
    public static final int iv_like;
    public static final int iv_more;
    public static final int iv_no_like;
    public static final int iv_online;
    public static final int iv_play;
    public static final int iv_select_photo;
    public static final int iv_shape_loading;
    public static final int iv_up_video_show;
    public static final int layout_no_date;
    public static final int ll_audio;
    public static final int ll_control;
    public static final int ll_root;
    public static final int ll_set_video;
    public static final int loading_progress;
    public static final int maskview;
    public static final int recycler;
    public static final int refreshLayout;
    public static final int svgaAvatar;
    public static final int svgaImage;
    public static final int tablayout;
    /**
     * The name is used exactly as written. Renaming it means changing its assignment in the static
     * block, where it is set to 2131365594, and every caller that reads it.
     */
    public static final int textture;
    public static final int toolbar;
    public static final int toolbarTitle;
    public static final int tv_cancel;
    public static final int tv_chatup;
    public static final int tv_delete;
    /**
     * Worked example: tv_desc1 through tv_desc4 are assigned 2131366363, 2131366364, 2131366365
     * and 2131366366 below, one apart. Nothing in this class enforces that spacing, though. Each
     * value is written out on its own line, so changing one leaves the other three as they were.
     */
    public static final int tv_desc1;
    public static final int tv_desc2;
    public static final int tv_desc3;
    public static final int tv_desc4;
    public static final int tv_dismiss;
    public static final int tv_gift;
    public static final int tv_like;
    public static final int tv_no_friends_tips;
    public static final int tv_no_like;
    public static final int tv_pay_gold;
    public static final int tv_preview;
    public static final int tv_retry;
    public static final int tv_see;
    /**
     * tv_tip1, tv_tip2 and tv_tips are assigned 2131366894, 2131366895 and 2131366896, while
     * tv_title jumps to 2131366899. Names that look alike do not mean neighbouring values in this
     * group.
     */
    public static final int tv_tip1;
    public static final int tv_tip2;
    public static final int tv_tips;
    public static final int tv_title;
    public static final int tv_upload;
    public static final int tv_video_show_card;
    public static final int video_view;
    /**
     * viewpager and viewpager2 are separate fields with the adjacent values 2131367181 and
     * 2131367182. They are distinct ints, so a lookup must use the one that matches the view it
     * wants.
     */
    public static final int viewpager;
    /**
     * Last blank final. Its value, 2131367182, is the largest among the blank finals, and the
     * smallest is bt's 2131362013. So every blank-final value lies below 2131367685, where the
     * inline-initialized run begins, and the two groups never share a number.
     */
    public static final int viewpager2;
    /**
     * First of the inline-initialized fields. A literal initializer makes it a constant variable
     * in the Java sense: the compiler puts 2131367685 directly into any class that references it.
     * Changing the value here therefore has no effect on callers already compiled until they are
     * rebuilt. Unlike the blank finals above, these fields can be switch case labels.
     */
    public static final int ysf_recording_cancel_indicator = 2131367685;
    public static final int ysf_recording_count_down_label = 2131367686;
    public static final int ysf_recording_view_mic = 2131367687;
    public static final int ysf_rl_evaluator_bubble_btn_parent = 2131367688;
    public static final int ysf_rl_item_inquiry_form_input = 2131367689;
    public static final int ysf_rl_item_work_sheet_input = 2131367690;
    public static final int ysf_robot_evaluate_layout = 2131367691;
    public static final int ysf_robot_evaluate_parent = 2131367692;
    public static final int ysf_robot_evaluate_useful = 2131367693;
    public static final int ysf_robot_evaluate_useful_text = 2131367694;
    public static final int ysf_robot_evaluate_useless = 2131367695;
    public static final int ysf_robot_evaluate_useless_text = 2131367696;
    public static final int ysf_robot_evaluation_content = 2131367697;
    public static final int ysf_robot_evaluation_submit = 2131367698;
    public static final int ysf_robot_evaluation_tag_layout = 2131367699;
    public static final int ysf_robot_evaluation_tag_ll = 2131367700;
    public static final int ysf_robot_quick_group_list = 2131367701;
    public static final int ysf_robot_quick_group_ll = 2131367702;
    public static final int ysf_robot_quick_group_tab_layout = 2131367703;
    public static final int ysf_robot_start_answer_loading_text = 2131367704;
    public static final int ysf_robot_start_answer_progress = 2131367705;
    public static final int ysf_robot_stream_answer_text = 2131367706;
    public static final int ysf_robot_stream_bg = 2131367707;
    public static final int ysf_robot_stream_content = 2131367708;
    public static final int ysf_robot_stream_layout = 2131367709;
    public static final int ysf_robot_stream_progress = 2131367710;
    public static final int ysf_robot_stream_progress_layout = 2131367711;
    public static final int ysf_robot_stream_progress_loading_text = 2131367712;
    /**
     * Worked example of the spacing: values rise by exactly one per line through this group.
     * ysf_robot_stream_root, at 2131367713, is 28 above ysf_recording_cancel_indicator at
     * 2131367685, which matches its distance of 28 declarations. Inserting a field in the middle
     * without renumbering the ones after it would break that pattern.
     */
    public static final int ysf_robot_stream_root = 2131367713;
    public static final int ysf_robot_stream_submit = 2131367714;
    public static final int ysf_robot_stream_tag_layout = 2131367715;
    public static final int ysf_robot_stream_tag_ll = 2131367716;
    public static final int ysf_robot_stream_useful = 2131367717;
    public static final int ysf_robot_stream_useful_text = 2131367718;
    public static final int ysf_robot_stream_useless = 2131367719;
    public static final int ysf_robot_stream_useless_text = 2131367720;
    public static final int ysf_robot_tab_layout = 2131367721;
    public static final int ysf_robot_tag_text = 2131367722;
    public static final int ysf_robot_useful_divider = 2131367723;
    public static final int ysf_selected_album = 2131367724;
    public static final int ysf_selected_item_delete = 2131367725;
    public static final int ysf_selected_item_name = 2131367726;
    public static final int ysf_session_list_entrance = 2131367727;
    public static final int ysf_size = 2131367728;
    public static final int ysf_sl_evaluator_dialog_parent = 2131367729;
    public static final int ysf_sl_inquiry_form_list_parent = 2131367730;
    public static final int ysf_sl_work_sheet_list_parent = 2131367731;
    public static final int ysf_sv_work_sheet_detail_parent = 2131367732;
    public static final int ysf_sv_work_sheet_detail_parent_ll = 2131367733;
    public static final int ysf_tab_search_results = 2131367734;
    public static final int ysf_tab_search_results_indicator = 2131367735;
    public static final int ysf_tab_search_results_text = 2131367736;
    public static final int ysf_tab_selected = 2131367737;
    public static final int ysf_tab_selected_indicator = 2131367738;
    public static final int ysf_tab_selected_text = 2131367739;
    public static final int ysf_tab_session = 2131367740;
    public static final int ysf_tag_text = 2131367741;
    public static final int ysf_title_bar = 2131367742;
    public static final int ysf_title_bar_actions_layout = 2131367743;
    public static final int ysf_title_bar_back_area = 2131367744;
    public static final int ysf_title_bar_back_view = 2131367745;
    public static final int ysf_title_bar_title = 2131367746;
    public static final int ysf_toolbar = 2131367747;
    public static final int ysf_top_toolbar = 2131367748;
    public static final int ysf_translate_cancel_button = 2131367749;
    public static final int ysf_translated_text = 2131367750;
    public static final int ysf_tv_action_list_label = 2131367751;
    public static final int ysf_tv_activity_label = 2131367752;
    public static final int ysf_tv_announcement_text = 2131367753;
    public static final int ysf_tv_bot_list_title = 2131367754;
    public static final int ysf_tv_bot_product_detail_info = 2131367755;
    public static final int ysf_tv_bot_product_detail_money = 2131367756;
    public static final int ysf_tv_bot_product_detail_sku = 2131367757;
    public static final int ysf_tv_bot_product_detail_status = 2131367758;
    public static final int ysf_tv_bot_product_detail_title = 2131367759;
    public static final int ysf_tv_bot_product_list_empty = 2131367760;
    public static final int ysf_tv_detail = 2131367761;
    public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131367762;
    public static final int ysf_tv_dialog_bot_product_detail_done = 2131367763;
    public static final int ysf_tv_dialog_card_content_title = 2131367764;
    public static final int ysf_tv_dialog_message = 2131367765;
    public static final int ysf_tv_dialog_product_list_empty = 2131367766;
    /**
     * ysf_tv_dialog_product_list_tab1 through tab4 are declared one after another and so hold the
     * consecutive values 2131367767 to 2131367770. They are still four independent literals, each
     * of which must be edited on its own.
     */
    public static final int ysf_tv_dialog_product_list_tab1 = 2131367767;
    public static final int ysf_tv_dialog_product_list_tab2 = 2131367768;
    public static final int ysf_tv_dialog_product_list_tab3 = 2131367769;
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
    /**
     * Checking the same rule further on: this field is 128 declarations after the first inline
     * field, and 2131367685 plus 128 gives its value, 2131367813.
     */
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
    public static final int ysf_view_robot_quick_tab_title_line = 2131367922;
    /**
     * The doubled underscore in the name is kept exactly as declared. This is a different field
     * from ysf_view_robot_quick_tab_title_line just above, holding 2131367923 against 2131367922,
     * so confusing the two would target a different identifier.
     */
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
    /**
     * The name repeats the ysf_ prefix and is used as written. Its value, 2131367947, follows
     * ysf_work_sheet_info_fl's 2131367946, like every other step in the run.
     */
    public static final int ysf_ysf_work_sheet_info_parent = 2131367947;
    /**
     * zero_corner_chip and zoom lack the ysf_ prefix but continue the same run with 2131367948 and
     * 2131367949. The inline group ends at zoom, 264 above its first value, which spans 265
     * declarations.
     */
    public static final int zero_corner_chip = 2131367948;
    public static final int zoom = 2131367949;

    static {
        // Static initializer, which Java runs once when the class is first initialized, for
        // example on the first read of any blank final above. The compiler requires each blank
        // final to be assigned exactly once here. Adding a field to the first group without a line
        // here, or assigning one twice, fails to compile. The 67 assignments below match the 67
        // blank finals declared.
        viewpager = 2131367181;
        viewpager2 = 2131367182;
        // These assignments follow neither the declaration order nor numeric order. The order
        // among them has no effect, because no line reads another field and each simply stores a
        // literal.
        tablayout = 2131365525;
        ll_root = 2131364663;
        ll_set_video = 2131364670;
        card_video = 2131362231;
        video_view = 2131367099;
        iv_help = 2131363448;
        iv_online = 2131363507;
        tv_tip1 = 2131366894;
        tv_tip2 = 2131366895;
        iv_select_photo = 2131363570;
        tv_preview = 2131366636;
        iv_up_video_show = 2131363627;
        error_layout = 2131362619;
        tv_title = 2131366899;
        iv_error = 2131363390;
        cl_error = 2131362334;
        tv_retry = 2131366684;
        tv_upload = 2131366925;
        iv = 2131363058;
        textture = 2131365594;
        iv_play = 2131363522;
        loading_progress = 2131364719;
        maskview = 2131364744;
        layout_no_date = 2131364459;
        ll_control = 2131364576;
        tv_see = 2131366699;
        iv_shape_loading = 2131363584;
        tv_desc1 = 2131366363;
        tv_desc2 = 2131366364;
        tv_desc3 = 2131366365;
        tv_desc4 = 2131366366;
        // toolbar and toolbarTitle take 2131365641 and 2131365648, which are not adjacent. The
        // numbers in this block are not spaced one per line the way the inline group's are.
        toolbar = 2131365641;
        toolbarTitle = 2131365648;
        iv_back = 2131363308;
        iv_flash_chat = 2131363396;
        iv_chatup = 2131363349;
        iv_gift = 2131363413;
        tv_like = 2131366521;
        tv_gift = 2131366429;
        tv_chatup = 2131366300;
        iv_no_like = 2131363502;
        tv_no_like = 2131366582;
        fl_vap_contain = 2131362802;
        svgaImage = 2131365502;
        svgaAvatar = 2131365500;
        fl_head = 2131362784;
        iv_more = 2131363493;
        iv_img = 2131363459;
        iv_cover = 2131363374;
        iv_head = 2131363441;
        refreshLayout = 2131365234;
        recycler = 2131365207;
        // bt receives 2131362013, the smallest value in this block and in the whole class.
        bt = 2131362013;
        ll_audio = 2131364549;
        tv_delete = 2131366361;
        tv_no_friends_tips = 2131366581;
        bt_ok = 2131362027;
        tv_cancel = 2131366289;
        tv_video_show_card = 2131366953;
        tv_dismiss = 2131366375;
        tv_pay_gold = 2131366619;
        iv_like = 2131363475;
        fl_video = 2131362803;
        tv_tips = 2131366896;
        // Last assignment. After this line, every field in the class holds its final value, and
        // none can change again because all are final.
        fl_fragment_container = 2131362782;
    }

    /**
     * Private constructor. No code outside can create an instance, and nothing inside creates one,
     * so the class serves only as a holder for its static fields.
     */
    private R$id() {
    }
}
