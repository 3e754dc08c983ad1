/*
 * Maps each view name used by this package's screens to a fixed int, which code passes to a view
 * lookup to find that view in an inflated layout. Nothing here runs logic or keeps state that
 * changes. Most values are constant initializers, which Java copies into every class that reads
 * them at build time. The rest are set once in the static block when the class first initializes.
 * Either way a name's value is fixed while the program runs, and no call order is needed beyond
 * the JVM's own class initialization.
 */
package com.priratra.her.group;

public final class R$id {
    /**
     * The private constructor means no instance can be made, and the final class cannot be
     * subclassed. Every member is static, so callers read fields through the class name only.
     */
    private R$id() {}
    /**
     * Each field is a constant variable, a static final int with a constant initializer, so its
     * value is copied into callers when they are built. A caller built against an older value
     * keeps that old number until it is rebuilt. These fields may also serve as switch case
     * labels, since case labels require constant expressions.
     */
    public static final int bt_cancel = 2131362020;
    /**
     * bt_cancel, btnCancel and later btn_chat are separate names with separate values (2131362020,
     * 2131362038, 2131362121). Code that finds the view by one of them will not match a view
     * tagged with another.
     */
    public static final int btnCancel = 2131362038;
    public static final int btnConfirm = 2131362047;
    public static final int btnGroupJoin = 2131362060;
    public static final int btnPrimaryOperate = 2131362076;
    public static final int btnSave = 2131362087;
    public static final int btnStrokeOperate = 2131362096;
    public static final int btnUpload = 2131362102;
    public static final int btn_chat = 2131362121;
    public static final int btn_join = 2131362148;
    /**
     * checkBox and checkbox differ only in letter case, and Java names are case-sensitive, so
     * these are two ids (2131362292 and 2131362303). Using the wrong one makes the lookup miss the
     * intended view.
     */
    public static final int checkBox = 2131362292;
    public static final int checkbox = 2131362303;
    public static final int cl_content = 2131362332;
    /**
     * Across the constants above the static block, a name that sorts later by character code has a
     * larger value. For example, cl_content (2131362332) sorts before click_tag_1 (2131362397)
     * because '_' comes before 'i'. Java does not use this order; lookups compare only the value.
     */
    public static final int click_tag_1 = 2131362397;
    public static final int editText = 2131362591;
    public static final int editTextSearch = 2131362593;
    public static final int etGroupIntro = 2131362625;
    public static final int etGroupName = 2131362626;
    /**
     * etGroupVestOne and etGroupVestTwo sit next to each other (2131362627, 2131362628). Refer to
     * each by name rather than adding one to the other, because neighbouring values are not kept
     * together anywhere in this class.
     */
    public static final int etGroupVestOne = 2131362627;
    public static final int etGroupVestTwo = 2131362628;
    public static final int exListView = 2131362655;
    public static final int fl_loading = 2131362788;
    public static final int gridViewMembers = 2131362868;
    public static final int gridViewRooms = 2131362869;
    public static final int group_join_answer = 2131362891;
    public static final int group_member_icon = 2131362892;
    public static final int group_member_name = 2131362893;
    public static final int group_sign_text = 2131362897;
    public static final int gvDefault = 2131362910;
    public static final int gvError = 2131362911;
    public static final int gvExample = 2131362912;
    public static final int icon = 2131362935;
    public static final int ivAnim = 2131363066;
    /**
     * ivAvatar1 to ivAvatar4 run 2131363074 to 2131363077, but ivAvatarFrame is 2131363079, so
     * 2131363078 belongs to no name shown. A loop computing ivAvatar1 + i works only for i from 0
     * to 3. One step further reaches a value with no name here.
     */
    public static final int ivAvatar1 = 2131363074;
    public static final int ivAvatar2 = 2131363075;
    public static final int ivAvatar3 = 2131363076;
    public static final int ivAvatar4 = 2131363077;
    public static final int ivAvatarFrame = 2131363079;
    public static final int ivClose = 2131363112;
    public static final int ivGroupHead = 2131363147;
    public static final int ivGroupIcon = 2131363148;
    public static final int ivGroupSearch = 2131363150;
    public static final int ivGroupSigned = 2131363151;
    public static final int ivGroupTopBg = 2131363152;
    public static final int ivGroupVipTab = 2131363153;
    /**
     * The ivHot values follow name order, not the number in the name: ivHotFive 2131363166,
     * ivHotFour 2131363167, ivHotOne 2131363168, ivHotThree 2131363169, ivHotTwo 2131363170. So
     * ivHotOne + 1 gives ivHotThree, not ivHotTwo. Index these through an explicit list of names.
     */
    public static final int ivHotFive = 2131363166;
    public static final int ivHotFour = 2131363167;
    public static final int ivHotOne = 2131363168;
    public static final int ivHotThree = 2131363169;
    public static final int ivHotTwo = 2131363170;
    public static final int ivRoomAvatar = 2131363247;
    public static final int ivRoomReward = 2131363248;
    public static final int ivSealBg = 2131363249;
    public static final int ivSealIcon = 2131363251;
    public static final int ivSearch = 2131363253;
    /**
     * iv_amin (2131363294) and iv_animation (2131363295) are two ids with adjacent values. A
     * single-character slip in a lookup selects the other view without any error.
     */
    public static final int iv_amin = 2131363294;
    public static final int iv_animation = 2131363295;
    public static final int iv_cover = 2131363374;
    public static final int iv_group_avatar = 2131363431;
    public static final int iv_is_first = 2131363463;
    public static final int iv_voice_bg = 2131363653;
    public static final int layoutAvatar = 2131364354;
    public static final int layoutFloatRoom = 2131364371;
    public static final int layoutGroupChat = 2131364385;
    public static final int layoutGroupSign = 2131364388;
    public static final int layoutGroupVestTwo = 2131364389;
    public static final int layoutRoomType = 2131364431;
    public static final int layoutSeal = 2131364433;
    public static final int line = 2131364486;
    public static final int linearGroupCreate = 2131364499;
    public static final int loading = 2131364714;
    public static final int maskView = 2131364740;
    public static final int menu_more = 2131364772;
    public static final int menu_search = 2131364774;
    public static final int nestedScrollView = 2131364906;
    public static final int op_grade_charm = 2131364943;
    public static final int op_grade_rich = 2131364944;
    public static final int op_real_verify = 2131364946;
    public static final int optionGroupIntro = 2131364965;
    public static final int optionGroupManager = 2131364966;
    public static final int optionGroupVest = 2131364968;
    public static final int optionRooms = 2131364980;
    public static final int optionViewAttr = 2131364984;
    public static final int ovGroupMembersNum = 2131365027;
    public static final int pig_explode = 2131365089;
    /**
     * The radio button values 2131365156 to 2131365160 run in name order ManOne, ManTwo, NullOne,
     * WomanOne, WomanTwo. That order does not match the two groups. Which button belongs to
     * radioGroupOne (2131365163) or radioGroupTwo (2131365165) is not encoded in these numbers.
     */
    public static final int radioBtnManOne = 2131365156;
    public static final int radioBtnManTwo = 2131365157;
    public static final int radioBtnNullOne = 2131365158;
    public static final int radioBtnWomanOne = 2131365159;
    public static final int radioBtnWomanTwo = 2131365160;
    public static final int radioGroupOne = 2131365163;
    public static final int radioGroupTwo = 2131365165;
    public static final int recyclerView = 2131365209;
    public static final int refreshLayout = 2131365234;
    public static final int relativeGroupInfo = 2131365238;
    public static final int rl_free_chat_room = 2131365284;
    public static final int search_button = 2131365372;
    public static final int search_close_btn = 2131365373;
    public static final int search_src_text = 2131365378;
    public static final int smartRefresh = 2131365417;
    public static final int tabLayout = 2131365521;
    public static final int textInputLayout = 2131365562;
    public static final int textInputLayoutSearch = 2131365566;
    public static final int toolbar = 2131365641;
    public static final int toolbarTitle = 2131365648;
    public static final int tvAccelerateTips = 2131365790;
    public static final int tvClose = 2131365857;
    public static final int tvDefault = 2131365874;
    public static final int tvError = 2131365883;
    public static final int tvExample = 2131365885;
    public static final int tvForbidden = 2131365889;
    public static final int tvForbiddenTips = 2131365890;
    public static final int tvGift = 2131365901;
    /**
     * The tvGroup names from here to tvGroupTotalDedicate span 2131365930 to 2131365962 with gaps
     * at 2131365938, 2131365940, 2131365945, 2131365949 and 2131365958. tvGroupVest takes
     * 2131365963 in the static block, fitting after tvGroupTotalDedicate by name order.
     */
    public static final int tvGroupAccelerateHint = 2131365930;
    public static final int tvGroupActiveNum = 2131365931;
    public static final int tvGroupActiveTips = 2131365932;
    public static final int tvGroupApplyResult = 2131365933;
    public static final int tvGroupAppoint = 2131365934;
    public static final int tvGroupCreate = 2131365935;
    public static final int tvGroupDayDedicate = 2131365936;
    public static final int tvGroupDayDedicateTips = 2131365937;
    public static final int tvGroupHotRanking = 2131365939;
    public static final int tvGroupId = 2131365941;
    public static final int tvGroupInfo = 2131365942;
    public static final int tvGroupIntro = 2131365943;
    public static final int tvGroupMemberFrom = 2131365944;
    public static final int tvGroupMemberNum = 2131365946;
    public static final int tvGroupMemberSex = 2131365947;
    public static final int tvGroupMemberSexPercent = 2131365948;
    public static final int tvGroupName = 2131365950;
    public static final int tvGroupNote = 2131365951;
    public static final int tvGroupNotice = 2131365952;
    public static final int tvGroupOld = 2131365953;
    public static final int tvGroupOnlineTime = 2131365954;
    public static final int tvGroupOwnerNickname = 2131365955;
    public static final int tvGroupOwnerPrestige = 2131365956;
    public static final int tvGroupPrestige = 2131365957;
    public static final int tvGroupRole = 2131365959;
    public static final int tvGroupStar = 2131365960;
    public static final int tvGroupTips = 2131365961;
    public static final int tvGroupTotalDedicate = 2131365962;
    /**
     * tvKick (2131365985) is the highest of the consecutive constant run above. The next entries
     * jump to other ranges rather than continuing from it.
     */
    public static final int tvKick = 2131365985;

    /**
     * btEnterChatRoom comes after tvKick in the file, but its value 2131362014 is below
     * bt_cancel's 2131362020. That matches its name sorting before bt_cancel, since 'E' precedes
     * '_'. Declaration order in this class has no effect on any lookup.
     */
    public static final int btEnterChatRoom = 2131362014;

    /**
     * The ysf_ names run one apart from 2131367804 to 2131367948 (zero_corner_chip), 145 values
     * with no gaps. Each value still stands for its own name alone.
     */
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
     * ysf_view_robot_quick_tab_title_line and the next name, ysf_view_tab_robot_quick__title_line
     * with its double underscore, are different identifiers with values 2131367922 and 2131367923.
     * Any lookup must spell the chosen one exactly.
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
    /**
     * The repeated ysf_ysf_ prefix is part of the identifier as written. Callers must use it
     * unchanged for the lookup to compile.
     */
    public static final int ysf_ysf_work_sheet_info_parent = 2131367947;
    /**
     * zero_corner_chip (2131367948) is the largest value in the class. It closes the contiguous
     * run that began at 2131367804.
     */
    public static final int zero_corner_chip = 2131367948;
    public static final int tvGroupVest, tvNewMemberTab, tvNewUserTab, tvPhotoAlbum, tvRoomCreate,
            tvRoomDesc, tvRoomName, tvRoomNum, tvRoomOnlineNum, tvRoomType, tvSealName, tv_error,
            tv_in_speech, tv_join_group_issue, tv_join_red_package, tv_join_tips, tv_province,
            tv_sex, tv_title, tv_user_info, user_meili_level_text, user_tuhao_level_text,
            user_verify_status, v_visitor_line, viewPager, viewStub, view_line, waveView;

    // Assigned here, declared with the other ids of this class.
    static {
        // Values assigned in this block are not constant expressions, so callers read them from
        // the class at run time instead of keeping a copy. Because of that they cannot be switch
        // case labels, unlike the initialized constants above. Reading any of them first triggers
        // class initialization, and the JVM finishes this block before the value is returned.
        // tvGroupVest is 2131365963, between tvGroupTotalDedicate and tvKick.
        tvGroupVest = 2131365963;
        // tvNewMemberTab and tvNewUserTab are consecutive (2131366020, 2131366021). They are
        // separate ids and should be looked up by name, not derived from each other.
        tvNewMemberTab = 2131366020;
        tvNewUserTab = 2131366021;
        tvPhotoAlbum = 2131366068;
        tvRoomCreate = 2131366119;
        // The tvRoom values here (2131366119 to 2131366134) have gaps between names, for example
        // tvRoomName 2131366124 then tvRoomNum 2131366126. Arithmetic between them does not land
        // on another name in this class.
        tvRoomDesc = 2131366120;
        tvRoomName = 2131366124;
        tvRoomNum = 2131366126;
        tvRoomOnlineNum = 2131366129;
        tvRoomType = 2131366134;
        tvSealName = 2131366139;
        // tv_error (2131366394) differs from tvError (2131365883) declared above. The underscore
        // form and the camel-case form point at different views.
        tv_error = 2131366394;
        tv_in_speech = 2131366484;
        // tv_join_group_issue, tv_join_red_package and tv_join_tips take three consecutive values,
        // 2131366507 to 2131366509.
        tv_join_group_issue = 2131366507;
        tv_join_red_package = 2131366508;
        tv_join_tips = 2131366509;
        tv_province = 2131366651;
        tv_sex = 2131366719;
        // tv_title (2131366899) is separate from toolbarTitle (2131365648). Lookups for a title
        // must pick whichever of the two the layout actually uses.
        tv_title = 2131366899;
        tv_user_info = 2131366930;
        // user_meili_level_text (2131367052) and user_tuhao_level_text (2131367059) are seven
        // apart. user_verify_status follows directly at 2131367060.
        user_meili_level_text = 2131367052;
        user_tuhao_level_text = 2131367059;
        user_verify_status = 2131367060;
        v_visitor_line = 2131367075;
        // viewPager (2131367109) and viewStub (2131367111) are two apart. view_line below
        // (2131367140) is distinct from line (2131364486) and v_visitor_line (2131367075).
        viewPager = 2131367109;
        viewStub = 2131367111;
        view_line = 2131367140;
        // waveView (2131367206) is the last and largest value set in this block. The values
        // assigned here rise in the order written, like the initialized constants.
        waveView = 2131367206;
    }
}
