/*
 * Holds a fixed int id for each named view, in the shape of an Android generated R.id table.
 * Callers pass these values to lookups such as findViewById or compare them with View.getId() to
 * tell views apart. Most ids are static final fields with int literals, so the compiler copies
 * their numbers into every class that reads them. A few are set in a static initializer and are
 * read from this class at run time instead. The class has no methods and no instances, and nothing
 * depends on the order the fields are declared in. Each value must stay paired with the id its
 * layout was built with; a lookup with a different number finds no view (findViewById returns
 * null) or a different one.
 */
package com.priratra.her.login;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically.
 */
public final class R$id {
  /**
   * Each field in this run is a constant variable, an int literal behind static final, so javac
   * inlines the number into each caller's bytecode, and reading it does not load or initialize
   * this class. Editing a number here changes only classes compiled afterward; callers built
   * earlier keep the old value until rebuilt. Because they are constants, these ids may also serve
   * as case labels in a switch over a clicked view's id.
   */
  public static final int cl_root = 2131362368;
  public static final int editText = 2131362591;
  public static final int checkbox = 2131362303;
  public static final int account_image = 2131361866;
  public static final int account_textview = 2131361867;
  public static final int ic_girl_steps_layout = 2131362932;
  /**
   * The step ids are not evenly spaced: ll_step1 is 2131364679, ll_step2 is 2131364680, and
   * ll_step3 is 2131364682, with 2131364681 skipped. Code must name each field rather than derive
   * a step's id as ll_step1 plus an index; step 3 computed as 2131364679 + 2 would give 2131364681
   * and miss by one.
   */
  public static final int ll_step1 = 2131364679;
  public static final int ll_step2 = 2131364680;
  public static final int ll_step3 = 2131364682;
  public static final int toolbar = 2131365641;
  public static final int login_placeholder = 2131364723;
  public static final int delete_account_image = 2131362540;
  public static final int tv_record_add = 2131366668;
  public static final int tv_name = 2131366561;
  public static final int tv_desc = 2131366362;
  public static final int tv_forget = 2131366414;
  public static final int edt_phone = 2131362601;
  public static final int tv_code_tips = 2131366318;
  /**
   * etPassword and edt_pwd are separate ids (2131362632 against 2131362602), as are etPhone and
   * edt_phone and etCode and edt_code. Looking one up in a layout that declares the other finds no
   * view, so the field used in code must match the layout being inflated.
   */
  public static final int etPassword = 2131362632;
  public static final int ivAccount = 2131363065;
  public static final int ivBack = 2131363086;
  public static final int etCode = 2131362621;
  public static final int testbtn = 2131365556;
  public static final int ivCardBg = 2131363108;
  public static final int tvTitle = 2131366182;
  public static final int tvTitleLoginInPwd = 2131366183;
  public static final int btn_continue = 2131362130;
  public static final int ivLogo = 2131363181;
  /**
   * The three textInputLayout ids are declared in the order Phone, Code, Password but hold
   * 2131365565, 2131365563 and 2131365564. Sorting or indexing them by value would not follow the
   * declaration order.
   */
  public static final int textInputLayoutPhone = 2131365565;
  public static final int etPhone = 2131362633;
  public static final int btnLogin = 2131362065;
  public static final int tv_index_name = 2131366488;
  public static final int ll_phone = 2131364651;
  public static final int cbAgree = 2131362235;
  public static final int tvAccount = 2131365792;
  /**
   * Neighbouring values such as line1's 2131364487 and line2's 2131364488 happen to be adjacent
   * here, but the step ids above show that no spacing is kept. Arithmetic between two ids is not a
   * reliable way to reach one from the other.
   */
  public static final int line1 = 2131364487;
  public static final int include_input_number = 2131362983;
  public static final int tv_other_number = 2131366609;
  public static final int tvCancel = 2131365844;
  public static final int tvConfirm = 2131365864;
  public static final int ll_wait = 2131364702;
  public static final int ll_mobile_login = 2131364636;
  public static final int btn_mobile_login = 2131362155;
  public static final int tv_age = 2131366246;
  public static final int tv_man_go = 2131366532;
  public static final int btn_reauth = 2131362169;
  public static final int ll_number = 2131364647;
  public static final int btn_confirm = 2131362129;
  public static final int ll_birthday_tips = 2131364553;
  public static final int ll = 2131364518;
  public static final int radioGroup = 2131365161;
  public static final int iv_setting = 2131363580;
  public static final int iv_auth = 2131363300;
  public static final int iv_sample = 2131363563;
  public static final int et_number = 2131362646;
  public static final int edt_code_phone = 2131362598;
  /**
   * radioGroupDebug is 2131365162, and radioGroupRelease, declared much lower, is 2131365164. The
   * rb ids scattered through the class run from rbDebug at 2131365171 to rbReleaseTencent at
   * 2131365178. A handler telling these buttons apart, for instance in a check-changed callback,
   * must compare against each exact field, since their spread-out declaration order carries no
   * grouping.
   */
  public static final int radioGroupDebug = 2131365162;
  public static final int rbDebugOther = 2131365172;
  public static final int iv_current = 2131363376;
  public static final int edt_code = 2131362597;
  public static final int codeTextView = 2131362412;
  public static final int edt_name = 2131362600;
  public static final int iv_man = 2131363484;
  public static final int iv_desc = 2131363378;
  public static final int tv_login_mode = 2131366528;
  public static final int line2 = 2131364488;
  public static final int cb_record_log = 2131362250;
  public static final int tv_modify = 2131366548;
  public static final int btn_next = 2131362158;
  public static final int ll_age = 2131364544;
  public static final int iv = 2131363058;
  public static final int iv_women = 2131363668;
  public static final int iv_auth_photo = 2131363303;
  public static final int ll_man = 2131364629;
  public static final int rv = 2131365316;
  public static final int btn_withdraw = 2131362197;
  public static final int select_listview = 2131365398;
  public static final int recyclerView = 2131365209;
  public static final int iv_img_desc = 2131363460;
  public static final int iv_head = 2131363441;
  public static final int tv_cancel = 2131366289;
  public static final int ll_get_code = 2131364593;
  public static final int btnConfirm = 2131362047;
  public static final int tv_fixInfo = 2131366408;
  public static final int tv_get_code = 2131366428;
  public static final int rbReleaseInland = 2131365176;
  public static final int tv_n_title = 2131366560;
  public static final int ll_star = 2131364676;
  public static final int bt_go_recharge = 2131362024;
  public static final int textInputLayoutCode = 2131365563;
  public static final int radioGroupRelease = 2131365164;
  public static final int tvForgetPassword = 2131365891;
  public static final int btnCancel = 2131362038;
  public static final int btn_auth = 2131362112;
  public static final int ll_code_not_input = 2131364571;
  public static final int ll_head = 2131364606;
  public static final int ll_wechat_login = 2131364705;
  public static final int iv_pwd_clear_phone = 2131363533;
  public static final int rbReleaseTencent = 2131365178;
  public static final int ll_code_input = 2131364570;
  public static final int iv_eye = 2131363392;
  public static final int tvMessage = 2131366007;
  public static final int tv_code = 2131366316;
  public static final int cl_wx = 2131362393;
  public static final int tvLoginTips = 2131365999;
  public static final int rbDebug = 2131365171;
  public static final int rbRelease = 2131365174;
  public static final int iv_new_head = 2131363498;
  public static final int rbReleaseOther = 2131365177;
  public static final int tvLoginOtherWay = 2131365998;
  public static final int ll_name = 2131364638;
  public static final int tv_setting = 2131366718;
  public static final int cb_away_show_sign = 2131362238;
  public static final int iv_pwd_clear_pwd = 2131363534;
  public static final int btn_pic = 2131362162;
  public static final int iv_last_login_tag = 2131363467;
  public static final int et_expiredTime = 2131362640;
  public static final int btn_reset = 2131362175;
  public static final int ll_login = 2131364622;
  public static final int cb_delete_conversation = 2131362240;
  public static final int iv_check_prompt = 2131363352;
  public static final int btn_refresh = 2131362174;
  public static final int rbDebugTest = 2131365173;
  public static final int tv_modify_sex = 2131366549;
  public static final int iv_auth_head = 2131363301;
  public static final int ll_login_pwd = 2131364625;
  public static final int ll_login_code = 2131364623;
  public static final int btn_add_host_error = 2131362110;
  public static final int tvLastLogin = 2131365987;
  public static final int cb_sc_upload = 2131362253;
  public static final int ll_index_avator = 2131364611;
  public static final int ll_index_name = 2131364612;
  public static final int tv_index_avator = 2131366487;
  public static final int btn_camera = 2131362115;
  public static final int iv_code = 2131363362;
  /**
   * zero_corner_chip's 2131367948 is one past 2131367947, the highest value among the ysf_ fields
   * below. No two fields in this class share a value, so a lookup by any one of them selects only
   * the view declared with that name.
   */
  public static final int zero_corner_chip = 2131367948;
  public static final int tv_man = 2131366531;
  public static final int tvWeChatLogin = 2131366222;
  public static final int ic_wechat_login = 2131362934;
  public static final int tvCountryCode = 2131365870;
  public static final int ll_women = 2131364706;
  public static final int tv_agreen_tips = 2131366249;
  public static final int tv_prefix = 2131366635;
  public static final int btn_clean_host_save = 2131362123;
  public static final int iv_code_clear_phone = 2131363363;
  public static final int ll_agree = 2131364545;
  public static final int btn_random = 2131362167;
  public static final int cardView = 2131362229;
  public static final int cb_developer_log = 2131362241;
  public static final int cb_remove_unread = 2131362251;
  public static final int edt_pwd = 2131362602;
  public static final int et_name = 2131362645;
  public static final int rbReleaseALi = 2131365175;
  public static final int textInputLayoutPassword = 2131365564;
  public static final int tvDesc = 2131365876;

  /**
   * The ysf_ fields that follow are separated by blank lines and listed in no numeric order, with
   * values from 2131367784 (ysf_tv_evaluator_select_score) up to 2131367947 (this field). They are
   * constant variables like those above, so the same inlining and switch-label rules apply.
   * ysf_ysf_work_sheet_info_parent is used exactly as named.
   */
  public static final int ysf_ysf_work_sheet_info_parent = 2131367947;

  public static final int ysf_video_play_button = 2131367919;

  public static final int ysf_tv_watch_video_save = 2131367872;

  public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131367917;

  public static final int ysf_tv_watch_video_save_cancel = 2131367873;

  public static final int ysf_work_sheet_category_info = 2131367937;

  public static final int ysf_tv_mix_reply_label = 2131367832;

  public static final int ysf_tv_tab_title = 2131367868;

  public static final int ysf_view_product_order_line = 2131367921;

  /**
   * ysf_tv_name (2131367838) is distinct from tv_name (2131366561) declared earlier. The prefix is
   * part of the id's name, so a lookup must use the exact field and not one with a matching
   * suffix.
   */
  public static final int ysf_tv_name = 2131367838;

  public static final int ysf_view_tab_title_line = 2131367924;

  public static final int ysf_tv_video_progress_second = 2131367871;

  public static final int ysf_tv_leave_msg_hint = 2131367820;

  public static final int ysf_view_robot_quick_tab_title_line = 2131367922;

  public static final int ysf_tv_work_sheet_title = 2131367910;

  public static final int ysf_tv_work_sheet_submit_success_divide = 2131367906;

  public static final int ysf_watch_picture_view_pager = 2131367931;

  public static final int ysf_vp_dialog_query_product = 2131367927;

  public static final int ysf_video_duration = 2131367918;

  public static final int ysf_unsupport_preview_image = 2131367913;

  /**
   * Declared far apart, ysf_tv_goods_count's 2131367789 still sits between ysf_tv_file_pick_back's
   * 2131367788 and ysf_tv_goods_name's 2131367790. This shows that position in the file and
   * numeric position are unrelated.
   */
  public static final int ysf_tv_goods_count = 2131367789;

  public static final int ysf_tv_leave_msg_field_title = 2131367819;

  public static final int ysf_tv_file_pick_back = 2131367788;

  public static final int ysf_watch_video_download_parent = 2131367932;

  public static final int ysf_work_sheet_customize_field_layout = 2131367941;

  public static final int ysf_tv_faq_list_item = 2131367787;

  public static final int ysf_tv_work_sheet_tip = 2131367909;

  public static final int ysf_tv_leave_msg_field_close = 2131367818;

  public static final int ysf_work_sheet_content_body = 2131367940;

  public static final int ysf_work_sheet_category_close = 2131367936;

  public static final int ysf_unsupport_download_btn = 2131367911;

  public static final int ysf_work_sheet_divider = 2131367943;

  public static final int ysf_tv_msg_item_withdrawal_text = 2131367834;

  public static final int ysf_tv_work_sheet_sort = 2131367903;

  public static final int ysf_tv_work_sheet_annex_label_other = 2131367877;

  public static final int ysf_tv_goods_state = 2131367793;

  public static final int ysf_vp_dialog_product_list = 2131367926;

  public static final int ysf_tv_work_sheet_field_title = 2131367897;

  public static final int ysf_tv_work_sheet_status = 2131367905;

  public static final int ysf_tv_work_sheet_submit_success_label = 2131367907;

  public static final int ysf_tv_work_sheet_category_summary = 2131367878;

  /**
   * ysf_tv_holder_bubble_node_more, declared near the top of this block, takes 2131367798. That
   * falls between ysf_tv_holder_bubble_node_desc (2131367797) and ysf_tv_holder_bubble_node_title
   * (2131367799). Its early position changes nothing, since only the number reaches the view
   * lookup.
   */
  public static final int ysf_tv_holder_bubble_node_more = 2131367798;

  public static final int ysf_work_sheet_attach_list = 2131367933;

  public static final int ysf_work_sheet_content_attach = 2131367939;

  public static final int ysf_tv_leave_msg_info_label = 2131367821;

  public static final int ysf_tv_message_item_bot = 2131367828;

  public static final int ysf_unsupport_file_name = 2131367912;

  public static final int ysf_watch_pic_and_video_imageView = 2131367930;

  public static final int ysf_tv_evaluator_select_score = 2131367784;

  public static final int ysf_tv_evaluator_solve = 2131367785;

  public static final int ysf_tv_evaluator_unsolve = 2131367786;

  public static final int ysf_tv_goods_name = 2131367790;

  public static final int ysf_tv_goods_price = 2131367791;

  public static final int ysf_tv_goods_sku = 2131367792;

  public static final int ysf_tv_holder_bubble_list_empty = 2131367794;

  public static final int ysf_tv_holder_bubble_list_more = 2131367795;

  public static final int ysf_tv_holder_bubble_list_title = 2131367796;

  public static final int ysf_tv_holder_bubble_node_desc = 2131367797;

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

  public static final int ysf_tv_leave_msg_info_value = 2131367822;

  public static final int ysf_tv_leave_msg_local_label = 2131367823;

  public static final int ysf_tv_logistic_label = 2131367824;

  public static final int ysf_tv_logistic_title = 2131367825;

  public static final int ysf_tv_logistic_transport_message = 2131367826;

  public static final int ysf_tv_logistic_transport_time = 2131367827;

  public static final int ysf_tv_message_item_bot_more_linear = 2131367829;

  public static final int ysf_tv_message_item_bot_more_linear_rich = 2131367830;

  public static final int ysf_tv_message_item_bot_rich = 2131367831;

  public static final int ysf_tv_msg_event_base_title = 2131367833;

  public static final int ysf_tv_msl_default_loading = 2131367835;

  public static final int ysf_tv_msl_error_info = 2131367836;

  public static final int ysf_tv_msl_network_error = 2131367837;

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

  public static final int ysf_tv_title_bar_avatar = 2131367869;

  public static final int ysf_tv_title_bar_right_btn = 2131367870;

  /**
   * ysf_tv_work_sheet_annex, ysf_tv_work_sheet_annex_empty, ysf_tv_work_sheet_annex_label and
   * ysf_tv_work_sheet_annex_label_other take 2131367874 through 2131367877. Each names its own
   * view, so showing or hiding one by id leaves the others untouched.
   */
  public static final int ysf_tv_work_sheet_annex = 2131367874;

  public static final int ysf_tv_work_sheet_annex_empty = 2131367875;

  public static final int ysf_tv_work_sheet_annex_label = 2131367876;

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

  public static final int ysf_tv_work_sheet_item_divider = 2131367898;

  public static final int ysf_tv_work_sheet_item_multiline_count = 2131367899;

  public static final int ysf_tv_work_sheet_item_name = 2131367900;

  public static final int ysf_tv_work_sheet_list_empty = 2131367901;

  public static final int ysf_tv_work_sheet_list_total = 2131367902;

  public static final int ysf_tv_work_sheet_state = 2131367904;

  public static final int ysf_tv_work_sheet_time = 2131367908;

  public static final int ysf_v_order_list_goods_divider = 2131367914;

  public static final int ysf_vh_leave_msg_local_divide = 2131367915;

  public static final int ysf_vh_leave_msg_local_parent = 2131367916;

  public static final int ysf_view_evaluator_shadow = 2131367920;

  /**
   * The double underscore is part of this name. Its value, 2131367923, differs from
   * ysf_view_robot_quick_tab_title_line (2131367922) and from ysf_view_tab_title_line
   * (2131367924). These near-identical names are not interchangeable, and each must be used where
   * its own layout declares it.
   */
  public static final int ysf_view_tab_robot_quick__title_line = 2131367923;

  public static final int ysf_view_work_sheet_detail_id_divide = 2131367925;

  public static final int ysf_vp_watch_img = 2131367928;

  public static final int ysf_vp_work_sheet_attach_preview = 2131367929;

  public static final int ysf_work_sheet_attach_list_name = 2131367934;

  public static final int ysf_work_sheet_attach_list_thumb = 2131367935;

  public static final int ysf_work_sheet_close = 2131367938;

  public static final int ysf_work_sheet_detail_custom_divider = 2131367942;

  public static final int ysf_work_sheet_done = 2131367944;

  public static final int ysf_work_sheet_info = 2131367945;

  public static final int ysf_work_sheet_info_fl = 2131367946;

  public static final int tv_tip;
  public static final int tv_tips;
  public static final int tv_title;
  public static final int tv_wait_tip;
  public static final int tv_wechat_desc;
  public static final int tv_women;
  public static final int viewStub;
  public static final int viewSwitcher;
  public static final int yd_btn_oauth;

  // Ids whose fields are declared elsewhere in this class.
  static {
    // Runs once, when the class is first initialized, for example on the first read of tv_tip.
    // Unlike the literal-initialized fields, values set here are not constant variables, so
    // callers read them through this class at run time instead of inlining them. For the same
    // reason they cannot be used as switch case labels; an if chain comparing against them is
    // needed instead.
    tv_tip = 2131366893;
    tv_tips = 2131366896;
    tv_title = 2131366899;
    tv_wait_tip = 2131366984;
    tv_wechat_desc = 2131366990;
    // tv_women (2131366997) is a separate id from iv_women (2131363668) and ll_women (2131364706).
    // A layout holding all three has one view per id, and each field selects only its own.
    tv_women = 2131366997;
    viewStub = 2131367111;
    viewSwitcher = 2131367112;
    yd_btn_oauth = 2131367232;
  }

  /**
   * Private and empty, so no instance is ever created; all access to the ids goes through the
   * static fields.
   */
  private R$id() {}
}
