package com.priratra.her.message;

/**
 * Holds one int identifier per name, as static fields only. The class is final and has no instance
 * state, so callers read values such as R$id.btnConfirm directly and never build an object. Every
 * field is filled by the static block, so the first read of any field runs the whole block once
 * and sets all of them together.
 */
public final class R$id {
    /**
     * Private and empty, so no code outside the class can create an instance. With the class also
     * final, the static fields are the only part of it that anything can use.
     */
    private R$id() {
    }

    /**
     * Each field is a blank static final: it has no initializer here and gets its value exactly
     * once in the static block. Java therefore does not treat these as constant expressions. They
     * cannot serve as case labels in a switch, so callers must compare them with == in if/else
     * chains. Callers also read the current value at run time instead of inlining it, so a changed
     * value here reaches them without recompiling them.
     */
    public static final int airdropSvgaImage;
    public static final int audio_play_iv;
    public static final int autoTextView;
    public static final int avatarFrameView;
    /**
     * The block assigns banner = 2131361957 and barrier = 2131361967, ten apart even though the
     * two names are adjacent. Values are not consecutive, so no caller should derive one
     * identifier from another by adding an offset.
     */
    public static final int banner;
    public static final int barrier;
    public static final int beautyLayout;
    /**
     * btRecharge and btnRecharge are separate names with separate values, 2131362016 and
     * 2131362080. Code that means one but types the other still compiles, and it resolves to a
     * different identifier.
     */
    public static final int btRecharge;
    public static final int bt_back;
    public static final int bt_cancel;
    public static final int bt_get_airdrop;
    public static final int bt_refresh;
    /**
     * The camel-case btn names run from btnAllSeat to btnViewDetail. All of them hold smaller
     * values than every btn_ name, because uppercase letters sort before the underscore.
     */
    public static final int btnAllSeat;
    public static final int btnCancel;
    public static final int btnCardiacConfirm;
    public static final int btnClose;
    public static final int btnConfirm;
    public static final int btnRecharge;
    public static final int btnRedPacketGrab;
    public static final int btnSeal;
    public static final int btnSendGift;
    public static final int btnUpload;
    public static final int btnUse;
    public static final int btnViewDetail;
    public static final int btn_buy;
    public static final int btn_call_airdrop;
    public static final int btn_cancel_convert;
    public static final int btn_cancel_record;
    public static final int btn_certification;
    public static final int btn_complete;
    public static final int btn_confirm;
    public static final int btn_continue;
    public static final int btn_convert_text;
    public static final int btn_create_red_packet;
    public static final int btn_dating;
    public static final int btn_dismiss;
    public static final int btn_exit;
    public static final int btn_hang_up;
    public static final int btn_join;
    public static final int btn_join_voice;
    public static final int btn_know;
    public static final int btn_realperson_auth;
    public static final int btn_receive_gold;
    public static final int btn_see;
    public static final int btn_send;
    public static final int btn_send_audio;
    public static final int btn_send_gift;
    public static final int btn_send_wish;
    public static final int btn_set;
    public static final int button;
    public static final int car_add_more;
    public static final int chatLayout;
    public static final int chat_admission_layout;
    /**
     * checkBox, checkBoxPattern and checkbox are three distinct identifiers. Java names are
     * case-sensitive, so checkBox (2131362292) and checkbox (2131362303) are not interchangeable,
     * although a one-letter slip between them compiles without complaint.
     */
    public static final int checkBox;
    public static final int checkBoxPattern;
    public static final int checkbox;
    public static final int cl_a;
    public static final int cl_accept;
    public static final int cl_accept_no_camera;
    public static final int cl_b;
    public static final int cl_bad_result;
    public static final int cl_banner;
    public static final int cl_content;
    public static final int cl_gift;
    public static final int cl_gift_desc;
    public static final int cl_gold;
    public static final int cl_good_result;
    public static final int cl_goold_commond_content;
    public static final int cl_greeting;
    public static final int cl_head;
    public static final int cl_hint;
    public static final int cl_home;
    public static final int cl_love;
    public static final int cl_mask;
    public static final int cl_record;
    public static final int cl_root;
    public static final int cl_step1;
    public static final int cl_step2;
    public static final int cl_system_notification;
    public static final int cl_toggle;
    public static final int cl_top;
    public static final int cl_wish;
    public static final int cl_wish_desc;
    public static final int click_tag_1;
    public static final int comboView;
    public static final int combo_progress;
    public static final int config_banner;
    public static final int container;
    public static final int conversationListLayout;
    public static final int conversation_at_msg;
    public static final int conversation_last_msg;
    public static final int conversation_recommend_label;
    public static final int conversation_time;
    public static final int conversation_unread;
    public static final int danmaku_broadcast;
    public static final int editText;
    public static final int et_content;
    public static final int et_custom_name;
    public static final int et_custom_text;
    public static final int et_gold;
    public static final int et_gold_num;
    public static final int et_other_commond;
    /**
     * father and father2 differ only by a trailing digit. They hold neighbouring values,
     * 2131362720 and 2131362721, because a name sorts directly before its longer extensions.
     */
    public static final int father;
    public static final int father2;
    /**
     * flHead gets a smaller value than every fl_ name for the same reason the btn names split. 'H'
     * (72) sorts before '_' (95), so flHead = 2131362759 precedes fl_accept = 2131362769.
     */
    public static final int flHead;
    public static final int fl_accept;
    public static final int fl_container;
    public static final int fl_match;
    public static final int fl_root;
    public static final int fl_title;
    public static final int fl_vap_contain;
    public static final int flex_box_layout;
    public static final int flexbox_good;
    public static final int fragment_container_intimacy;
    public static final int frameLayout;
    public static final int frame_convert_error;
    public static final int frame_record_progress;
    public static final int frame_recording;
    public static final int giftComboButtonLayout;
    public static final int giftComboLayout;
    public static final int gift_rv;
    public static final int groupBanner;
    public static final int groupFloatTask;
    public static final int groupPKAnimView;
    public static final int groupPKProgress;
    public static final int groupSend;
    public static final int group_chat_toggle;
    public static final int group_convert_text;
    public static final int group_recording;
    /**
     * hsv_home, ic_redpacket and imagelist_view fall between the group names and the include
     * names. Their order follows the character sort of the names rather than any grouping by
     * prefix meaning.
     */
    public static final int hsv_home;
    public static final int ic_redpacket;
    public static final int imagelist_view;
    public static final int inc_loading;
    public static final int include_head_other;
    public static final int include_head_self;
    public static final int include_rule1;
    public static final int include_rule2;
    public static final int include_rule3;
    public static final int include_rule4;
    /**
     * The item_gift fields are adjacent in the sort and also hold consecutive values, 2131363039
     * through 2131363044. Other runs in this class have gaps, so this adjacency is not something
     * callers can rely on elsewhere.
     */
    public static final int item_gift_content;
    public static final int item_gift_iv_gift;
    public static final int item_gift_iv_header;
    public static final int item_gift_tv_combo_num;
    public static final int item_gift_tv_info;
    public static final int item_gift_tv_nickname;
    public static final int iv;
    public static final int ivAuth;
    public static final int ivAvatar;
    public static final int ivAvatarVideo;
    public static final int ivBannerClose;
    public static final int ivCancel;
    public static final int ivClose;
    public static final int ivDetailAvatarLeft;
    /**
     * Declarations here run alphabetically in the same order the static block uses. Keeping both
     * lists in the same order makes it easy to check that each name is assigned exactly once,
     * which Java requires of every blank static final.
     */
    public static final int ivDetailAvatarRight;

    static {
        // The assignments rise strictly in value, matching the ASCII order of the names. Uppercase
        // letters (65 to 90) sort before '_' (95), which sorts before lowercase letters (97 to
        // 122). That is why airdropSvgaImage = 2131361909 comes first and webView = 2131367212
        // comes last. Since the values strictly rise, no two names in the block share a value.
        airdropSvgaImage = 2131361909;
        audio_play_iv = 2131361937;
        autoTextView = 2131361944;
        avatarFrameView = 2131361946;
        banner = 2131361957;
        barrier = 2131361967;
        beautyLayout = 2131361979;
        // btRecharge = 2131362016 precedes bt_back = 2131362019 because 'R' (82) sorts before '_'
        // (95). Compare btnRecharge further down, which is a different identifier 64 higher.
        btRecharge = 2131362016;
        bt_back = 2131362019;
        bt_cancel = 2131362020;
        bt_get_airdrop = 2131362023;
        bt_refresh = 2131362029;
        btnAllSeat = 2131362034;
        btnCancel = 2131362038;
        btnCardiacConfirm = 2131362040;
        btnClose = 2131362044;
        btnConfirm = 2131362047;
        // btnRecharge = 2131362080 sits 33 above btnConfirm = 2131362047 with no name assigned in
        // between. This shows how large the gaps between neighbouring entries can be.
        btnRecharge = 2131362080;
        btnRedPacketGrab = 2131362081;
        btnSeal = 2131362088;
        btnSendGift = 2131362091;
        btnUpload = 2131362102;
        btnUse = 2131362103;
        btnViewDetail = 2131362105;
        // btn_buy = 2131362113 is the first underscore form after the camel-case btn run. It ends
        // with btnViewDetail = 2131362105, eight lower.
        btn_buy = 2131362113;
        btn_call_airdrop = 2131362114;
        btn_cancel_convert = 2131362118;
        btn_cancel_record = 2131362119;
        btn_certification = 2131362120;
        btn_complete = 2131362128;
        btn_confirm = 2131362129;
        btn_continue = 2131362130;
        btn_convert_text = 2131362131;
        btn_create_red_packet = 2131362132;
        btn_dating = 2131362134;
        btn_dismiss = 2131362137;
        btn_exit = 2131362139;
        btn_hang_up = 2131362145;
        btn_join = 2131362148;
        btn_join_voice = 2131362149;
        btn_know = 2131362152;
        btn_realperson_auth = 2131362168;
        btn_receive_gold = 2131362171;
        btn_see = 2131362178;
        btn_send = 2131362179;
        btn_send_audio = 2131362180;
        btn_send_gift = 2131362181;
        btn_send_wish = 2131362182;
        btn_set = 2131362183;
        button = 2131362200;
        car_add_more = 2131362226;
        chatLayout = 2131362272;
        chat_admission_layout = 2131362274;
        checkBox = 2131362292;
        checkBoxPattern = 2131362296;
        // checkbox = 2131362303 is 11 above checkBox = 2131362292. The lowercase 'b' (98) sorts
        // after 'B' (66), and checkBoxPattern = 2131362296 lands between the two.
        checkbox = 2131362303;
        cl_a = 2131362318;
        cl_accept = 2131362319;
        cl_accept_no_camera = 2131362320;
        cl_b = 2131362321;
        cl_bad_result = 2131362322;
        cl_banner = 2131362323;
        cl_content = 2131362332;
        cl_gift = 2131362338;
        cl_gift_desc = 2131362339;
        cl_gold = 2131362341;
        cl_good_result = 2131362342;
        // cl_goold_commond_content is assigned under exactly that spelling. Every reference must
        // match it letter for letter, or the reference fails to compile.
        cl_goold_commond_content = 2131362343;
        cl_greeting = 2131362344;
        cl_head = 2131362345;
        cl_hint = 2131362346;
        cl_home = 2131362347;
        cl_love = 2131362356;
        cl_mask = 2131362358;
        cl_record = 2131362366;
        cl_root = 2131362368;
        cl_step1 = 2131362373;
        cl_step2 = 2131362374;
        cl_system_notification = 2131362375;
        cl_toggle = 2131362379;
        cl_top = 2131362380;
        cl_wish = 2131362390;
        cl_wish_desc = 2131362391;
        click_tag_1 = 2131362397;
        comboView = 2131362419;
        combo_progress = 2131362420;
        config_banner = 2131362424;
        container = 2131362432;
        conversationListLayout = 2131362448;
        conversation_at_msg = 2131362449;
        conversation_last_msg = 2131362456;
        conversation_recommend_label = 2131362459;
        conversation_time = 2131362463;
        conversation_unread = 2131362467;
        danmaku_broadcast = 2131362521;
        editText = 2131362591;
        et_content = 2131362636;
        et_custom_name = 2131362638;
        et_custom_text = 2131362639;
        et_gold = 2131362642;
        et_gold_num = 2131362643;
        et_other_commond = 2131362647;
        // father = 2131362720 and father2 = 2131362721 show that a name sorts before its own
        // extensions. The shorter name gets the smaller value.
        father = 2131362720;
        father2 = 2131362721;
        flHead = 2131362759;
        // fl_accept = 2131362769 follows flHead = 2131362759. Further on, flex_box_layout =
        // 2131362806 precedes flexbox_good = 2131362809 because '_' sorts before 'b'.
        fl_accept = 2131362769;
        fl_container = 2131362779;
        fl_match = 2131362789;
        fl_root = 2131362794;
        fl_title = 2131362797;
        fl_vap_contain = 2131362802;
        flex_box_layout = 2131362806;
        flexbox_good = 2131362809;
        fragment_container_intimacy = 2131362830;
        frameLayout = 2131362832;
        frame_convert_error = 2131362833;
        frame_record_progress = 2131362834;
        frame_recording = 2131362835;
        giftComboButtonLayout = 2131362854;
        giftComboLayout = 2131362855;
        gift_rv = 2131362858;
        groupBanner = 2131362870;
        groupFloatTask = 2131362872;
        groupPKAnimView = 2131362878;
        groupPKProgress = 2131362879;
        groupSend = 2131362881;
        group_chat_toggle = 2131362883;
        group_convert_text = 2131362885;
        group_recording = 2131362896;
        hsv_home = 2131362927;
        ic_redpacket = 2131362933;
        imagelist_view = 2131362968;
        inc_loading = 2131362977;
        include_head_other = 2131362981;
        include_head_self = 2131362982;
        include_rule1 = 2131362989;
        include_rule2 = 2131362990;
        include_rule3 = 2131362991;
        include_rule4 = 2131362992;
        item_gift_content = 2131363039;
        item_gift_iv_gift = 2131363040;
        item_gift_iv_header = 2131363041;
        item_gift_tv_combo_num = 2131363042;
        item_gift_tv_info = 2131363043;
        item_gift_tv_nickname = 2131363044;
        iv = 2131363058;
        ivAuth = 2131363072;
        ivAvatar = 2131363073;
        ivAvatarVideo = 2131363084;
        ivBannerClose = 2131363090;
        ivCancel = 2131363106;
        ivClose = 2131363112;
        ivDetailAvatarLeft = 2131363116;
        ivDetailAvatarRight = 2131363117;
        ivDetailCancel = 2131363118;
        ivGift = 2131363132;
        ivGiftFloat = 2131363133;
        ivGiftIconFour = 2131363135;
        ivGiftIconOne = 2131363136;
        ivGiftIconThree = 2131363137;
        ivGiftIconTwo = 2131363138;
        ivGold = 2131363140;
        ivGroupRole = 2131363149;
        ivGroupVipTab = 2131363153;
        ivHead = 2131363158;
        ivHeadLeft = 2131363159;
        ivHeadRight = 2131363160;
        ivIcon = 2131363171;
        ivMedalClose = 2131363190;
        ivMedalImg = 2131363191;
        ivMyGroupIcon = 2131363202;
        ivOpenAvatarLeft = 2131363210;
        ivOpenAvatarRight = 2131363211;
        ivOpenCancel = 2131363212;
        ivPK = 2131363216;
        ivPKDecorateLeft = 2131363217;
        ivPKDecorateRight = 2131363218;
        ivPKGroupIcon = 2131363219;
        ivPKGroupIconLeft = 2131363220;
        ivPKGroupIconRight = 2131363221;
        ivPKSideswayLeft = 2131363222;
        ivPKSideswayRight = 2131363223;
        ivRealAuth = 2131363233;
        ivReceiverAvatar = 2131363235;
        ivRedPacketBg = 2131363237;
        ivRedPacketHead = 2131363238;
        ivSealBg = 2131363249;
        ivSealLogo = 2131363252;
        ivSysClose = 2131363263;
        ivUserAvatar = 2131363268;
        // iv_accept = 2131363285 is the first underscore iv name. It follows the last camel-case
        // one, ivUserAvatar = 2131363268.
        iv_accept = 2131363285;
        iv_airdrop_sponsor = 2131363291;
        iv_avatar = 2131363304;
        iv_avatar_fg = 2131363305;
        iv_back = 2131363308;
        iv_banner_activity = 2131363311;
        iv_bg = 2131363316;
        iv_bg_top = 2131363319;
        iv_bottom_img = 2131363323;
        iv_bt = 2131363327;
        iv_cancel = 2131363340;
        iv_cb_other_side = 2131363343;
        iv_cb_sys = 2131363344;
        iv_chat_bg = 2131363348;
        iv_clean = 2131363354;
        iv_clos = 2131363358;
        iv_close = 2131363359;
        iv_config_banner = 2131363368;
        iv_convert_state = 2131363371;
        iv_delete = 2131363377;
        iv_doubt = 2131363381;
        iv_drag = 2131363383;
        iv_first = 2131363394;
        iv_free_chat_tag = 2131363403;
        iv_from_head = 2131363405;
        iv_from_icon = 2131363406;
        iv_game = 2131363407;
        iv_gender = 2131363411;
        iv_gift = 2131363413;
        iv_gift_photo = 2131363420;
        iv_gold = 2131363423;
        iv_good_icon = 2131363429;
        iv_group_airdrop = 2131363430;
        iv_hands_free = 2131363439;
        iv_head = 2131363441;
        // iv_head = 2131363441 is followed directly by iv_head1, iv_head2 and iv_head3 at
        // 2131363442 to 2131363444. The numbered names extend iv_head and sort right after it.
        iv_head1 = 2131363442;
        iv_head2 = 2131363443;
        iv_head3 = 2131363444;
        iv_image_show = 2131363457;
        iv_img = 2131363459;
        iv_intimation = 2131363462;
        iv_light = 2131363474;
        iv_logo = 2131363479;
        iv_menu = 2131363486;
        iv_message_sign = 2131363488;
        iv_message_type = 2131363489;
        iv_mine_avatar = 2131363492;
        iv_more = 2131363493;
        iv_msg_redbag = 2131363494;
        iv_music = 2131363495;
        iv_mute = 2131363496;
        iv_orientation = 2131363510;
        iv_outline = 2131363513;
        iv_person_checked = 2131363517;
        iv_person_not_checked = 2131363518;
        iv_pinned = 2131363521;
        iv_privilege_lock = 2131363531;
        iv_receive = 2131363541;
        iv_recording = 2131363547;
        iv_red_packet = 2131363549;
        iv_red_packet_close = 2131363550;
        iv_red_packet_open = 2131363551;
        iv_redbag = 2131363552;
        iv_report = 2131363554;
        iv_sex = 2131363582;
        iv_spark = 2131363590;
        iv_stamp_logo = 2131363591;
        iv_stop = 2131363595;
        iv_stop1_eva_no_satisfy = 2131363596;
        iv_stop1_eva_satisfy = 2131363597;
        iv_system_notification = 2131363602;
        iv_target_avatar = 2131363603;
        iv_tips = 2131363607;
        iv_title = 2131363612;
        iv_to_head = 2131363614;
        iv_treasure_first = 2131363621;
        iv_treasure_second = 2131363622;
        iv_treasure_third = 2131363623;
        iv_video_close = 2131363642;
        iv_vip = 2131363646;
        iv_vip_label = 2131363650;
        iv_wish_gift = 2131363665;
        // layoutC2CTitle = 2131364355 jumps 690 above the previous assignment, iv_wish_gift =
        // 2131363665. Values say nothing about how close two names are in meaning.
        layoutC2CTitle = 2131364355;
        layoutCondition = 2131364363;
        layoutFloatNotice = 2131364370;
        layoutGender = 2131364376;
        layoutGold = 2131364383;
        layoutJoinGroup = 2131364398;
        layoutPanel = 2131364409;
        layoutReceiver = 2131364424;
        layoutRich = 2131364427;
        layout_gold_pig = 2131364456;
        // lin_auth = 2131364482 precedes line = 2131364486 because '_' (95) sorts before 'e'
        // (101). For the same reason, linearLayout = 2131364500 precedes every linear_ name.
        lin_auth = 2131364482;
        line = 2131364486;
        linearLayout = 2131364500;
        linear_close_state = 2131364505;
        linear_condition_follow = 2131364506;
        linear_condition_group = 2131364507;
        linear_condition_real = 2131364508;
        linear_condition_unlimited = 2131364509;
        linear_is_person = 2131364510;
        linear_open_state = 2131364511;
        linear_send_text = 2131364512;
        ll = 2131364518;
        ll_all = 2131364548;
        ll_background = 2131364551;
        ll_content = 2131364574;
        ll_content_desc = 2131364575;
        ll_fast_message = 2131364588;
        ll_greeting_desc = 2131364601;
        ll_income = 2131364610;
        ll_interaction = 2131364615;
        ll_intimacy = 2131364616;
        ll_jubao = 2131364617;
        ll_like = 2131364618;
        ll_login_out = 2131364624;
        ll_new_user = 2131364640;
        ll_next = 2131364641;
        ll_no_rec = 2131364644;
        ll_no_satisfy = 2131364645;
        ll_num = 2131364646;
        ll_recommended = 2131364659;
        ll_red_packet_num = 2131364660;
        ll_satisfy = 2131364666;
        ll_select_question = 2131364667;
        ll_select_result = 2131364668;
        ll_send_gift = 2131364669;
        ll_stamp = 2131364675;
        ll_step2_content = 2131364681;
        ll_submit = 2131364683;
        ll_tips_unlock = 2131364689;
        ll_video_card = 2131364693;
        ll_video_close = 2131364694;
        ll_voice = 2131364697;
        ll_wait = 2131364702;
        loading = 2131364714;
        // maskView = 2131364740 and maskview = 2131364744 differ only in the case of one letter.
        // They are two separate identifiers, not aliases.
        maskView = 2131364740;
        maskview = 2131364744;
        menu_more = 2131364772;
        messageLayout = 2131364780;
        messagePager = 2131364782;
        messageTab = 2131364783;
        nsv = 2131364930;
        pb_time = 2131365050;
        photo_view = 2131365062;
        photo_view_back = 2131365063;
        progressBar = 2131365115;
        progressBarGoldPig = 2131365118;
        progressBarPK = 2131365119;
        progressBarRich = 2131365120;
        progressBarTask = 2131365121;
        qmuiProgressBar = 2131365149;
        rb_in_time = 2131365185;
        rb_time_end = 2131365191;
        recordAudioView = 2131365198;
        // recyclerView and its camel-case extensions take values from 2131365209 to 2131365223.
        // The lowercase recyclerview = 2131365227 and recyclerview_call = 2131365229 come after
        // them as separate identifiers.
        recyclerView = 2131365209;
        recyclerViewFeature = 2131365216;
        recyclerViewQuick = 2131365220;
        recyclerViewReceiver = 2131365221;
        recyclerViewTitle = 2131365223;
        recyclerview = 2131365227;
        recyclerview_call = 2131365229;
        refreshLayout = 2131365234;
        rgTime = 2131365250;
        riv_avatar = 2131365261;
        riv_gift = 2131365262;
        riv_gift_select = 2131365264;
        rl_match_notification = 2131365290;
        rootView = 2131365301;
        rv_game_list = 2131365326;
        rv_gift_content = 2131365328;
        rv_recently_contact = 2131365334;
        rv_recommend = 2131365335;
        sb_match = 2131365353;
        sb_shock = 2131365356;
        sb_voice_setting = 2131365358;
        smartRefreshLayout = 2131365418;
        svgaImage = 2131365502;
        svgaImageTask = 2131365503;
        // svgaIv = 2131365505 and svgaiv = 2131365510 are distinct. svgaToutiao and svga_home_page
        // fall between them because 'T' (84) and '_' (95) both sort between 'I' (73) and 'i'
        // (105).
        svgaIv = 2131365505;
        svgaToutiao = 2131365506;
        svga_home_page = 2131365507;
        svgaiv = 2131365510;
        svtoolbarLeftIcon = 2131365511;
        svtoolbarRightIcon = 2131365512;
        // tabLayout = 2131365521, tabSegment = 2131365523 and tablayout = 2131365525 follow the
        // same case rule. The uppercase forms come first, and tabLayout and tablayout remain
        // different identifiers.
        tabLayout = 2131365521;
        tabSegment = 2131365523;
        tablayout = 2131365525;
        text = 2131365557;
        textureView = 2131365595;
        titleBarGroupInfo = 2131365617;
        titleBarGroupRanking = 2131365618;
        titleBarGroupRankingUser = 2131365619;
        titleBarReturnBtn = 2131365620;
        titleBarTiming = 2131365621;
        titleBarTitle = 2131365622;
        titleBarUnreadView = 2131365623;
        titleBarVoiceRoom = 2131365624;
        toggle_button = 2131365640;
        toolbar = 2131365641;
        toolbarImage = 2131365642;
        toolbarLeftAvatarFrame = 2131365643;
        toolbarLeftIcon = 2131365644;
        toolbarLove = 2131365645;
        toolbarRightAvatarFrame = 2131365646;
        toolbarRightIcon = 2131365647;
        toolbarTitle = 2131365648;
        toolbarUnreadView = 2131365649;
        touch_tag = 2131365661;
        // The camel-case tv names begin here with tvAirdropCount = 2131365795 and end at
        // tvVoicePartyTips = 2131366214. All of them come before tv_a = 2131366229.
        tvAirdropCount = 2131365795;
        tvAirdropTime = 2131365797;
        tvAmount = 2131365803;
        tvAnswer = 2131365804;
        tvAnswerInteraction = 2131365805;
        tvAnswerTitle = 2131365806;
        tvAuth = 2131365818;
        tvCancel = 2131365844;
        tvCharacteristicPlay = 2131365847;
        tvComboCount = 2131365859;
        tvComboTips = 2131365860;
        tvCondition = 2131365863;
        tvConfirm = 2131365864;
        tvCount = 2131365868;
        tvDate = 2131365871;
        tvDelete = 2131365875;
        tvDesc = 2131365876;
        tvError = 2131365883;
        tvFollow = 2131365888;
        tvFreeGoldNum = 2131365893;
        tvGender = 2131365899;
        tvGenderOld = 2131365900;
        tvGiftCount = 2131365903;
        tvGiftDesc = 2131365905;
        tvGiftNum = 2131365911;
        tvGiftNumFour = 2131365912;
        tvGiftNumOne = 2131365913;
        tvGiftNumThree = 2131365914;
        // tvGiftNumTwo = 2131365916 follows tvGiftNumThree = 2131365914 because "Tw" sorts after
        // "Th". The numeric order of the words plays no part in the values.
        tvGiftNumTwo = 2131365916;
        tvGold = 2131365924;
        tvGoldNum = 2131365925;
        tvGroupName = 2131365950;
        tvIntimacy = 2131365982;
        tvJoinGroup = 2131365984;
        tvMedalDesc = 2131366002;
        tvMedalName = 2131366003;
        tvMessage = 2131366007;
        tvMsgText = 2131366015;
        tvMyGroupName = 2131366016;
        tvMyGroupValue = 2131366017;
        tvName = 2131366018;
        tvNewUserTab = 2131366021;
        tvNickname = 2131366023;
        tvNoticeMessage = 2131366027;
        tvNoticeTitle = 2131366030;
        tvOpenNotice = 2131366036;
        tvOpenRed = 2131366037;
        tvPKGroupName = 2131366043;
        tvPKGroupNameLeft = 2131366044;
        tvPKGroupNameRight = 2131366045;
        tvPKGroupValue = 2131366046;
        tvPKTime = 2131366047;
        tvPercentage = 2131366049;
        tvPrice = 2131366069;
        tvPunish = 2131366073;
        tvQuickEntrance = 2131366075;
        tvReceiverName = 2131366083;
        tvRechargeGoldNum = 2131366085;
        tvRedDetail = 2131366092;
        tvRedPacketFollowTips = 2131366093;
        tvRedPacketFrom = 2131366094;
        tvRedPacketGold = 2131366095;
        tvRedPacketName = 2131366096;
        tvRedPacketStateTips = 2131366097;
        tvRedPacketTips = 2131366098;
        tvRedPacketType = 2131366100;
        tvRedPacketViewDetail = 2131366101;
        tvReward = 2131366110;
        tvSaveAlbum = 2131366137;
        tvSealPrice = 2131366140;
        tvSealTime = 2131366141;
        tvSealTitle = 2131366142;
        tvSelector = 2131366146;
        tvSend = 2131366149;
        tvSendTips = 2131366153;
        tvService = 2131366155;
        tvSysNoticeMessage = 2131366168;
        tvSysNoticeTitle = 2131366169;
        tvSysOpenNotice = 2131366170;
        tvTaskTips = 2131366171;
        tvTime = 2131366173;
        tvTips = 2131366177;
        tvTitle = 2131366182;
        tvTotalGiftNum = 2131366188;
        tvTotalGoldNum = 2131366189;
        tvType = 2131366192;
        tvUserDesc = 2131366195;
        tvUserInfo = 2131366198;
        tvUserName = 2131366199;
        tvVoiceMessage = 2131366213;
        tvVoicePartyTips = 2131366214;
        tv_a = 2131366229;
        tv_accept = 2131366230;
        tv_active = 2131366233;
        tv_age = 2131366246;
        tv_airdrop_sponsor_name = 2131366252;
        tv_all = 2131366255;
        tv_all_num = 2131366258;
        tv_b = 2131366271;
        tv_bad_title = 2131366273;
        tv_btn = 2131366278;
        tv_call_airdrop_details = 2131366281;
        tv_call_answer = 2131366282;
        tv_call_hand_up = 2131366283;
        tv_cancel = 2131366289;
        tv_charge_settings = 2131366295;
        tv_city = 2131366304;
        tv_click_swindle = 2131366306;
        tv_close = 2131366312;
        tv_close_jubao = 2131366314;
        tv_confirm_sel_question = 2131366326;
        tv_content = 2131366327;
        tv_content_convert = 2131366332;
        tv_convert_error = 2131366336;
        tv_convert_state = 2131366337;
        tv_cound = 2131366340;
        tv_count = 2131366341;
        tv_desc = 2131366362;
        tv_error = 2131366394;
        tv_explanation = 2131366396;
        tv_family_name = 2131366399;
        tv_fans = 2131366400;
        tv_first = 2131366406;
        tv_free = 2131366418;
        tv_free_chat_tips = 2131366419;
        tv_game_name = 2131366426;
        tv_gift = 2131366429;
        tv_gift_details = 2131366433;
        tv_gift_expire = 2131366434;
        tv_gift_name = 2131366438;
        tv_gift_tips = 2131366440;
        tv_give_count = 2131366443;
        tv_giveup = 2131366446;
        tv_gold = 2131366447;
        tv_gold_num = 2131366452;
        tv_gold_pig = 2131366454;
        tv_gold_pig_num = 2131366455;
        tv_gold_pig_title = 2131366456;
        tv_gold_total = 2131366460;
        tv_good_desc = 2131366462;
        tv_good_title = 2131366463;
        tv_greeting_review = 2131366467;
        tv_hint = 2131366477;
        tv_image = 2131366481;
        tv_img_review = 2131366483;
        tv_income = 2131366485;
        tv_info = 2131366489;
        tv_interaction = 2131366491;
        tv_interaction_num = 2131366492;
        tv_intimacy = 2131366494;
        tv_intimacy_num = 2131366495;
        tv_intimate = 2131366497;
        tv_invite = 2131366499;
        tv_jubao = 2131366510;
        tv_label = 2131366513;
        tv_level = 2131366517;
        tv_level_current = 2131366518;
        tv_like = 2131366521;
        tv_like_num = 2131366522;
        tv_locK_lv = 2131366525;
        tv_match_answer = 2131366533;
        tv_match_price = 2131366534;
        tv_mic_index = 2131366547;
        tv_msg_redbag = 2131366556;
        tv_name = 2131366561;
        tv_name1 = 2131366562;
        tv_name2 = 2131366563;
        tv_new_user = 2131366566;
        tv_new_user_num = 2131366567;
        tv_next = 2131366570;
        tv_next_time = 2131366573;
        tv_nick_name = 2131366574;
        tv_nickname = 2131366575;
        tv_no = 2131366579;
        tv_no_data = 2131366580;
        tv_no_like = 2131366582;
        tv_no_rec = 2131366586;
        tv_no_rec_num = 2131366587;
        tv_no_submit = 2131366589;
        tv_num = 2131366596;
        tv_ok = 2131366598;
        tv_online = 2131366601;
        tv_other_side = 2131366611;
        tv_passive = 2131366615;
        tv_price = 2131366640;
        tv_quantity = 2131366654;
        tv_receive_time = 2131366658;
        tv_recently_contact = 2131366660;
        tv_recommend_today = 2131366666;
        tv_recommended_num = 2131366667;
        tv_record_time = 2131366669;
        tv_red_packet_gold = 2131366670;
        tv_red_packet_gold_tips = 2131366671;
        tv_red_packet_name = 2131366672;
        tv_red_packet_price = 2131366673;
        tv_red_packet_purpose = 2131366674;
        tv_red_packet_text = 2131366675;
        tv_red_packet_unit = 2131366676;
        tv_refuse = 2131366677;
        tv_replace_question = 2131366682;
        tv_report = 2131366683;
        tv_rule = 2131366690;
        tv_seal_name = 2131366697;
        tv_select_gold = 2131366708;
        tv_send = 2131366710;
        tv_send_airdrop_name = 2131366711;
        tv_send_gift = 2131366712;
        tv_sender_tips = 2131366715;
        tv_sex_age = 2131366720;
        tv_sex_lady = 2131366721;
        tv_sex_man = 2131366722;
        tv_sex_unlimited = 2131366723;
        tv_spark = 2131366736;
        tv_status = 2131366737;
        tv_step1_title = 2131366739;
        tv_step2_title = 2131366740;
        tv_stop1_eva_no_satisfy = 2131366741;
        tv_stop1_eva_satisfy = 2131366742;
        tv_sub_title = 2131366743;
        tv_submit = 2131366744;
        tv_submit_desc = 2131366745;
        tv_sys = 2131366749;
        tv_system_notification_unread = 2131366751;
        tv_tag_a = 2131366755;
        tv_tag_b = 2131366756;
        tv_takeover_tips = 2131366758;
        tv_text = 2131366762;
        tv_text_greeting = 2131366796;
        tv_text_no_greeting = 2131366828;
        // tv_time = 2131366888 is 60 above tv_text_no_greeting = 2131366828. Large gaps also occur
        // inside a single prefix family.
        tv_time = 2131366888;
        tv_tips = 2131366896;
        tv_title = 2131366899;
        tv_today_income = 2131366905;
        tv_today_relationship = 2131366906;
        tv_toutiao = 2131366913;
        tv_treasure_contribution = 2131366915;
        tv_treasure_hint = 2131366916;
        tv_unlock_desc = 2131366922;
        tv_unlock_title = 2131366923;
        tv_unread = 2131366924;
        tv_user = 2131366926;
        tv_video = 2131366942;
        tv_voice_add = 2131366970;
        tv_voice_review = 2131366976;
        tv_voice_show = 2131366979;
        // tv_voice_time = 2131366980 precedes tv_voice_tips = 2131366981 because 'm' (109) sorts
        // before 'p' (112).
        tv_voice_time = 2131366980;
        tv_voice_tips = 2131366981;
        tv_wait = 2131366983;
        tv_weiwang = 2131366991;
        tv_wish_desc = 2131366993;
        tv_wish_lock = 2131366994;
        unreadCount = 2131367034;
        // v_online = 2131367072 precedes video_play_btn = 2131367092 because '_' (95) sorts before
        // 'i' (105). A shorter prefix followed by an underscore sorts ahead of longer words.
        v_online = 2131367072;
        video_play_btn = 2131367092;
        video_show_float_view = 2131367098;
        viewClick = 2131367104;
        viewMask = 2131367106;
        // viewPager = 2131367109 and viewpager = 2131367181 are distinct identifiers, 72 apart.
        // The view_ names assigned between them sort after the uppercase 'P' and before the
        // lowercase 'p'.
        viewPager = 2131367109;
        viewSwitcher = 2131367112;
        view_bad_bg_area = 2131367117;
        view_bg1 = 2131367119;
        view_bg2 = 2131367120;
        view_border = 2131367122;
        view_gift = 2131367134;
        view_hands_free = 2131367136;
        view_line = 2131367140;
        view_mute = 2131367141;
        view_original_btn = 2131367144;
        view_status = 2131367160;
        view_step1_round = 2131367162;
        viewpager = 2131367181;
        vp_main = 2131367199;
        vs_chat_guide = 2131367200;
        vs_chat_reward = 2131367201;
        waveView = 2131367206;
        // webView = 2131367212 is the largest value assigned, 16116435 below Integer.MAX_VALUE
        // (2147483647). Every value is therefore a positive int, and comparisons or storage as int
        // never see a sign change.
        webView = 2131367212;
    }
}
