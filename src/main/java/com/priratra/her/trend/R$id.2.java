/*
 * Holds integer view-id constants so that other code can name views in its layouts instead of
 * writing the raw numbers. None of it runs logic. Most values are literal compile-time constants;
 * the rest are set once by the static initializer when the class is first initialized. Callers
 * only read these values. The class is final and has a private constructor, so it serves purely as
 * a namespace of ids and is never instantiated.
 */
package com.priratra.her.trend;

/**
 * Every member is static, so readers refer to an id as R$id.name. Marking the class final stops a
 * subclass from declaring the same name with a different number and shadowing it.
 */
public final class R$id {

    /**
     * Private and empty, so no code outside the class can create an instance. The class keeps no
     * per-object state, so an instance would add nothing.
     */
    private R$id() {
    }

    public static final int tvNoticeName;
    public static final int tvNoticeTime;
    public static final int tvPhonographDesc;
    public static final int tvRecordTips;
    public static final int tvSaveAlbum;
    public static final int tvSubjectLove;
    public static final int tvTime;
    public static final int tvTimeCity;
    public static final int tvTip;
    public static final int tvTitle;
    public static final int tvType;
    public static final int tvUserInfo;
    public static final int tvUserName;
    public static final int tv_accost;
    public static final int tv_chat;
    public static final int tv_chat_tips;
    public static final int tv_comment_hint;
    public static final int tv_content;
    public static final int tv_count;
    public static final int tv_desc;
    public static final int tv_grab;
    public static final int tv_grab_top;
    public static final int tv_intro_time;
    public static final int tv_like;
    public static final int tv_long_touch;
    public static final int tv_nick_name;
    public static final int tv_num;
    public static final int tv_online;
    public static final int tv_sel_like;
    public static final int tv_sel_no_like;
    public static final int tv_tag;
    public static final int tv_time;
    public static final int tv_tips;
    public static final int tv_title;
    public static final int tv_topic;
    public static final int tv_topic_tips;
    public static final int tv_topic_title;
    public static final int tv_trend;
    public static final int tv_voice;
    public static final int viewPager;
    public static final int voicePlayView;

    static {
        // This block runs exactly once, when the class is initialized on its first active use, and
        // before any reader can see these names through the class. Values assigned in a static
        // block are not compile-time constants. Readers therefore load them from this class at run
        // time instead of having the numbers copied into their own bytecode, unlike the
        // literal-initialized fields further down.
        tvNoticeName = 2131366028;
        // Values here rise with the names in sorted order. For example, tvNoticeName is 2131366028
        // and tvNoticeTime is 2131366029, exactly one apart. tvNoticeComment (2131366025) and
        // tvNoticeCount (2131366026), declared much further down, slot in just below them. A
        // number that breaks this order stands out when compared with its neighbours.
        tvNoticeTime = 2131366029;
        tvPhonographDesc = 2131366067;
        tvRecordTips = 2131366089;
        tvSaveAlbum = 2131366137;
        tvSubjectLove = 2131366166;
        tvTime = 2131366173;
        tvTimeCity = 2131366174;
        tvTip = 2131366176;
        tvTitle = 2131366182;
        tvType = 2131366192;
        tvUserInfo = 2131366198;
        tvUserName = 2131366199;
        // Snake-case and camel-case spellings are separate ids, not aliases: tv_accost is
        // 2131366231 while tvAccost is 2131365791. Binding code must use the exact spelling of the
        // view it wants, because the other spelling points at a different view.
        tv_accost = 2131366231;
        tv_chat = 2131366298;
        tv_chat_tips = 2131366299;
        tv_comment_hint = 2131366320;
        tv_content = 2131366327;
        tv_count = 2131366341;
        // tv_desc (2131366362) and tvDesc (2131365876) differ only in spelling. Like the other
        // pairs, they carry different numbers and name different views.
        tv_desc = 2131366362;
        tv_grab = 2131366465;
        tv_grab_top = 2131366466;
        tv_intro_time = 2131366498;
        tv_like = 2131366521;
        tv_long_touch = 2131366529;
        tv_nick_name = 2131366574;
        tv_num = 2131366596;
        tv_online = 2131366601;
        tv_sel_like = 2131366704;
        tv_sel_no_like = 2131366705;
        tv_tag = 2131366754;
        // tv_time (2131366888) and tvTime (2131366173) are another such pair. Reading the wrong
        // one quietly yields a different id rather than a compile error.
        tv_time = 2131366888;
        tv_tips = 2131366896;
        tv_title = 2131366899;
        tv_topic = 2131366909;
        tv_topic_tips = 2131366910;
        tv_topic_title = 2131366911;
        tv_trend = 2131366917;
        tv_voice = 2131366969;
        // This is the last assignment in the static block. The literal-initialized fields below do
        // not depend on this block having run, because constant fields are set before any static
        // initializer code runs.
        viewPager = 2131367109;
        voicePlayView = 2131367190;
    }

   /**
    * Declared static final with a literal, so this field and every similar one below is a
    * compile-time constant. javac copies the number into each class that reads it. A changed value
    * is therefore seen by a reader only after that reader is recompiled as well.
    */
   public static final int tvLocation = 2131365996;
   public static final int image = 2131362955;
	 public static final int iv_logo            = 2131363479;
   public static final int rl_bottom_bar = 2131365278;
   /**
    * ivNotice (2131363206), ivNoticeAvatar (2131363207) and ivNoticeTrend (2131363209) share a
    * prefix and sit next to each other numerically. Their near-identical names make them easy to
    * mix up when binding views, and a mix-up still compiles.
    */
   public static final int ivNotice = 2131363206;
   public static final int etComment = 2131362622;
   public static final int fl_root = 2131362794;
   public static final int cardview = 2131362232;
   /**
    * iv_back (2131363308) and ivBack (2131363086, declared below) are distinct ids, so the two
    * spellings are not interchangeable.
    */
   public static final int iv_back = 2131363308;
   public static final int menu_more = 2131364772;
   public static final int toolbarTitle = 2131365648;
   public static final int switch_button       = 2131365516;
   public static final int iv_topic_right = 2131363618;
   public static final int opt_chat = 2131364950;
   public static final int iv_pause            = 2131363516;
		public static final int ivBack              = 2131363086;
		public static final int ivAvatar = 2131363073;
		public static final int tvNickname = 2131366023;
	 public static final int tvGenderOld = 2131365900;
	 public static final int ivNoticeAvatar      = 2131363207;
	 public static final int tvNoticeComment     = 2131366025;
		public static final int ivNoticeTrend       = 2131363209;
    /**
     * Declaration order in this section does not follow the numbers: tvDesc (2131365876) comes
     * after ivNoticeTrend (2131363209) but before imagelist_view (2131362968). Each field carries
     * its own literal, so reordering the lines changes no value.
     */
    public static final int tvDesc = 2131365876;
    public static final int imagelist_view = 2131362968;
	 public static final int ly_topic = 2131364732;
	 public static final int ivMoneyLabel = 2131363198;
	 public static final int ivCancel            = 2131363106;
	 public static final int iv_download = 2131363382;
	 public static final int qmuiProgressBar = 2131365149;

    public static final int groupDefault        = 2131362871;
    public static final int groupInterview = 2131362873;
    public static final int rv_topic = 2131365342;
    public static final int cl_trick = 2131362382;
    /**
     * The icon ids follow name order: iconLeft (2131362939), then iconRecord (2131362943),
     * iconRight (2131362944) and iconSpeaker (2131362945), even though they are declared in
     * different places in the file.
     */
    public static final int iconLeft            = 2131362939;
	 public static final int tvInterviewText     = 2131365981;
	 public static final int tvInterviewChange   = 2131365978;
	 public static final int tvInterviewClose    = 2131365979;
	 public static final int btnUseInterview     = 2131362104;
	 public static final int view = 2131367100;
	 public static final int iconRight           = 2131362944;
	 public static final int multiImg            = 2131364881;
	 public static final int maskview = 2131364744;
	 public static final int ll_tag           = 2131364686;
	 public static final int tvLinkDesc          = 2131365992;
	 public static final int tvLinkTitle         = 2131365993;
	 public static final int layoutLink          = 2131364400;
	 public static final int ivLinkImg           = 2131363178;
	 public static final int recyclerView        = 2131365209;
	 public static final int tvAuth              = 2131365818;
	 public static final int ivVipTab            = 2131363278;
	 public static final int ivAvatarFrame       = 2131363079;
	 public static final int ivNobleMedal = 2131363205;
	 /**
	  * tvNoticeCount (2131366026) sits between tvNoticeComment (2131366025) and tvNoticeName
	  * (2131366028), which is where its name sorts among the tvNotice ids.
	  */
	 public static final int tvNoticeCount       = 2131366026;

    /**
     * The ysf_ entries form one unbroken run from 2131367811 here to 2131367947 at
     * ysf_ysf_work_sheet_info_parent. That is 137 names, each exactly one more than the one before
     * and in name order. An entry whose value breaks the step of one is out of line with its
     * neighbours.
     */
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

    public static final int ysf_view_robot_quick_tab_title_line = 2131367922;

    /**
     * The doubled underscore in this name is part of the identifier and must be written exactly as
     * shown. It is a different name from ysf_view_tab_title_line below.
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
     * The repeated ysf_ prefix is part of the identifier as declared. Readers must use it
     * verbatim, or the name will not resolve.
     */
    public static final int ysf_ysf_work_sheet_info_parent = 2131367947;

    /**
     * zero_corner_chip is 2131367948, one past the last ysf_ value, so the consecutive run
     * continues through this entry. It is the largest value in the class.
     */
    public static final int zero_corner_chip = 2131367948;

    /**
     * A second sorted run starts here at 2131361926, the smallest value in the class, and climbs
     * through tvMessage. Unlike the ysf_ run, its steps vary: appBarLayout to audioRecordView is 8
     * (2131361934 minus 2131361926), while audioRecordView to audioWaveView is 1.
     */
    public static final int appBarLayout = 2131361926;

    public static final int audioRecordView = 2131361934;

    public static final int audioWaveView = 2131361935;

    public static final int btGoTo = 2131362015;

    public static final int btSave = 2131362017;

    public static final int btnComment = 2131362045;

    public static final int btnEmpty = 2131362054;

    public static final int btnPublish = 2131362077;

    public static final int btn_cancel = 2131362117;

    public static final int btn_confirm = 2131362129;

    public static final int btn_post = 2131362164;

    public static final int cardOffical = 2131362228;

    public static final int card_submit = 2131362230;

    public static final int cl_select_like = 2131362371;

    public static final int edit_content = 2131362594;

    public static final int etvContent = 2131362654;

    public static final int flImgDelete = 2131362760;

    public static final int flVideo = 2131362768;

    public static final int fl_content = 2131362780;

    public static final int fl_like = 2131362787;

    public static final int fl_tag = 2131362796;

    public static final int fl_vap_contain = 2131362802;

    public static final int flow_report_type = 2131362821;

    public static final int group_complete = 2131362884;

    public static final int group_empty = 2131362889;

    public static final int group_record = 2131362895;

    public static final int group_recording = 2131362896;

    public static final int group_voice = 2131362899;

    public static final int iconRecord = 2131362943;

    public static final int iconSpeaker = 2131362945;

    public static final int include_empty = 2131362980;

    public static final int include_link = 2131362984;

    public static final int ivBottomClose = 2131363101;

    public static final int ivEmpty = 2131363122;

    public static final int ivFloatTrend = 2131363127;

    public static final int ivHead = 2131363158;

    public static final int ivLabel = 2131363175;

    public static final int ivLoveLabelIcon = 2131363183;

    public static final int ivMedal = 2131363188;

    public static final int ivMore = 2131363199;

    public static final int ivRecord = 2131363236;

    public static final int ivReturn = 2131363240;

    public static final int ivVideo = 2131363272;

    public static final int ivVideoIcon = 2131363274;

    public static final int ivVideoPlayState = 2131363275;

    /**
     * iv_album (2131363292) and iv_photo_album (2131363520) are separate ids. A shared word in two
     * names does not make them the same view.
     */
    public static final int iv_album = 2131363292;

    public static final int iv_bg = 2131363316;

    public static final int iv_camera = 2131363331;

    public static final int iv_complete = 2131363367;

    public static final int iv_delete = 2131363377;

    public static final int iv_gift = 2131363413;

    public static final int iv_head = 2131363441;

    public static final int iv_hint = 2131363450;

    public static final int iv_icon = 2131363452;

    public static final int iv_online = 2131363507;

    public static final int iv_photo_album = 2131363520;

    public static final int iv_praise = 2131363527;

    public static final int iv_record = 2131363544;

    public static final int iv_record_again = 2131363545;

    public static final int iv_record_play = 2131363546;

    public static final int iv_sender_head = 2131363575;

    public static final int iv_sign = 2131363585;

    public static final int iv_tips = 2131363607;

    public static final int iv_title_bg = 2131363613;

    public static final int iv_trans = 2131363619;

    public static final int iv_trans_friends_ship = 2131363620;

    public static final int iv_vip = 2131363646;

    public static final int iv_voice = 2131363652;

    public static final int iv_voice_del = 2131363654;

    public static final int iv_voice_play = 2131363656;

    public static final int layoutInterviewDesk = 2131364397;

    public static final int layoutLabelLove = 2131364399;

    public static final int layoutWave = 2131364447;

    public static final int lin_photo = 2131364484;

    public static final int llTrendChatUp = 2131364536;

    public static final int ll_friends_ship = 2131364591;

    public static final int ll_great = 2131364600;

    public static final int loadingProgress = 2131364715;

    /**
     * maskView (2131364740) and maskview (2131364744, declared above) differ only in the case of
     * one letter. Java names are case-sensitive, so both fields exist, and typing the wrong case
     * silently selects the other id.
     */
    public static final int maskView = 2131364740;

    public static final int phonographView = 2131365061;

    public static final int playProgress = 2131365091;

    public static final int progressBar = 2131365115;

    public static final int refreshLayout = 2131365234;

    public static final int rlTrendNotice = 2131365272;

    public static final int svgaImage = 2131365502;

    public static final int tabLayout = 2131365521;

    public static final int textDuration = 2131365560;

    public static final int textLeft = 2131365567;

    public static final int textRecord = 2131365570;

    public static final int textRight = 2131365571;

    public static final int textureView = 2131365595;

    /**
     * toolbar (2131365641) and toolbarTitle (2131365648) are different ids. A reader wanting the
     * title view must use the longer name.
     */
    public static final int toolbar = 2131365641;

    public static final int trendsBanner = 2131365771;

    public static final int tvAccost = 2131365791;

    public static final int tvCancel = 2131365844;

    public static final int tvComment = 2131365861;

    public static final int tvCommentTip = 2131365862;

    public static final int tvEmpty = 2131365881;

    public static final int tvFollow = 2131365888;

    public static final int tvGift = 2131365901;

    public static final int tvGroupName = 2131365950;

    public static final int tvImgDelete = 2131365974;

    public static final int tvInterviewDesc = 2131365980;

    /**
     * tvLike (2131365991) is immediately followed by tvLinkDesc (2131365992) and tvLinkTitle
     * (2131365993), declared earlier, because "tvLike" sorts just before "tvLink". tv_like
     * (2131366521) is a separate, unrelated value.
     */
    public static final int tvLike = 2131365991;

    public static final int tvLoveLabelTitle = 2131366001;

    /**
     * Although tvMessage is the last field in the file, 2131366007 is neither the largest value
     * nor the end of any sequence. Position in the source has no effect on any constant here.
     */
    public static final int tvMessage = 2131366007;
}
