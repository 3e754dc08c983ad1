/*
 * Maps named string entries to fixed 32-bit Android resource ids, so code can refer to a text
 * resource by an int constant instead of by its name. Every value has the form 0x7fTTEEEE: the top
 * byte 0x7f is the application package id, the next byte 0x12 is the type id shared by every entry
 * here, and the low 16 bits are the entry index. Names are laid out in ASCII order, and the index
 * rises by exactly one per field from 0x0000 to 0x0148, so the 329 ids are distinct and leave no
 * gaps. The class only holds constants and runs no logic.
 */
package com.priratra.her.chat;

/**
 * Has only static members, so it carries no state, and being final it cannot be subclassed. Each
 * field is a compile-time constant, so Java copies its literal value into every class that reads
 * it. Changing a value here therefore leaves callers that are already built with the old number
 * until they are rebuilt too. Constants like these can also serve as case labels in a switch
 * statement.
 */
public final class R$string {
  /**
   * First entry, at index 0: 0x7f120000 splits into package 0x7f, type 0x12 and entry 0x0000. It
   * sorts ahead of every lowercase name because 'L' is 0x4C in ASCII, below both '_' (0x5F) and
   * 'a' (0x61).
   */
  public static final int Leave = 0x7f120000;

  /**
   * Index 1. A name that starts with '_' lands between uppercase and lowercase names, because 0x5F
   * sits between 'Z' (0x5A) and 'a' (0x61). The name is used as it stands.
   */
  public static final int _0_200 = 0x7f120001;

  /**
   * Starts the run of abc_ entries at indices 0x02 through 0x1c. Names that share a prefix are
   * ordered by the first character that differs, so abc_action_bar_home_description (0x02) comes
   * before abc_action_bar_up_description (0x03) because 'h' is less than 'u'.
   */
  public static final int abc_action_bar_home_description = 0x7f120002;

  public static final int abc_action_bar_up_description = 0x7f120003;

  public static final int abc_action_menu_overflow_description = 0x7f120004;

  public static final int abc_action_mode_done = 0x7f120005;

  public static final int abc_activity_chooser_view_see_all = 0x7f120006;

  public static final int abc_activitychooserview_choose_application = 0x7f120007;

  public static final int abc_capital_off = 0x7f120008;

  public static final int abc_capital_on = 0x7f120009;

  /**
   * The abc_menu_*_shortcut_label entries run from 0x0a to 0x12 in the order alt, ctrl, delete,
   * enter, function, meta, shift, space, sym. That is plain letter order of the word that differs,
   * with no grouping by meaning.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f12000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000d;

  public static final int abc_menu_function_shortcut_label = 0x7f12000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f120010;

  public static final int abc_menu_space_shortcut_label = 0x7f120011;

  public static final int abc_menu_sym_shortcut_label = 0x7f120012;

  public static final int abc_prepend_shortcut_label = 0x7f120013;

  public static final int abc_search_hint = 0x7f120014;

  public static final int abc_searchview_description_clear = 0x7f120015;

  public static final int abc_searchview_description_query = 0x7f120016;

  public static final int abc_searchview_description_search = 0x7f120017;

  public static final int abc_searchview_description_submit = 0x7f120018;

  public static final int abc_searchview_description_voice = 0x7f120019;

  public static final int abc_shareactionprovider_share_with = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;

  public static final int abc_toolbar_collapse_description = 0x7f12001c;

  /**
   * Index 0x1d (29 decimal) follows the last abc_ entry at 0x1c with no gap, because "acc" sorts
   * after "abc" ('c' is greater than 'b').
   */
  public static final int accept_apply = 0x7f12001d;

  public static final int accept_appointment = 0x7f12001e;

  public static final int accept_date = 0x7f12001f;

  public static final int account_and_security = 0x7f120020;

  public static final int account_error = 0x7f120021;

  public static final int account_set_new_password = 0x7f120022;

  public static final int achievement_privilege = 0x7f120023;

  public static final int active_chat = 0x7f120024;

  public static final int activity_center_no_more = 0x7f120025;

  public static final int activity_center_recommend = 0x7f120026;

  public static final int activity_center_tab = 0x7f120027;

  public static final int activity_center_welfare = 0x7f120028;

  public static final int activity_content = 0x7f120029;

  public static final int activity_unlock = 0x7f12002a;

  public static final int ad_load_fail = 0x7f12002b;

  /**
   * The bare name add (0x2c) sits just before add_admin (0x2d). A name that is a full prefix of
   * another always sorts first, so the shorter key takes the lower index.
   */
  public static final int add = 0x7f12002c;

  public static final int add_admin = 0x7f12002d;

  public static final int add_friend_voice = 0x7f12002e;

  public static final int add_photo = 0x7f12002f;

  public static final int add_quick_reply = 0x7f120030;

  public static final int add_reply_tips = 0x7f120031;

  public static final int address_book = 0x7f120032;

  public static final int again_login = 0x7f120033;

  public static final int again_see = 0x7f120034;

  /**
   * First of 59 agc_ entries, at indices 0x35 through 0x6f (0x6f - 0x35 + 1 = 59). Their suffixes
   * are compared character by character, with digits (0x30 to 0x39) ordered before uppercase
   * letters (0x41 onward). That is why the suffix starting with 0 comes first and the one starting
   * with F comes last.
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f120035;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f120036;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f120037;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f120038;

  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f120039;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12003a;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f12003b;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f12003c;

  public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f12003d;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f12003e;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f12003f;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f120040;

  public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f120041;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f120042;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120043;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f120044;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f120045;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f120046;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120047;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f120048;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f120049;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f12004a;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f12004b;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f12004c;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f12004d;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f12004e;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f12004f;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f120050;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f120051;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f120052;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f120053;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f120054;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f120055;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f120056;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f120057;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f120058;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f120059;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f12005a;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f12005b;

  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f12005c;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f12005d;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f12005e;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f12005f;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f120060;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f120061;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f120062;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f120063;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f120064;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f120065;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f120066;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f120067;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f120068;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f120069;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f12006a;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f12006b;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f12006c;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f12006d;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f12006e;

  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f12006f;

  /**
   * Continues at 0x70, right after the last agc_ entry at 0x6f, because "age" sorts after "agc"
   * ('e' is greater than 'c').
   */
  public static final int age_range = 0x7f120070;

  public static final int agree = 0x7f120071;

  public static final int agree_and_request_authority = 0x7f120072;

  public static final int agreement_and_secret = 0x7f120073;

  public static final int ai_free_chat_tips = 0x7f120074;

  public static final int ai_replay = 0x7f120075;

  public static final int airdrop_call = 0x7f120076;

  public static final int airdrop_call_luxury = 0x7f120077;

  public static final int airdrop_call_super = 0x7f120078;

  public static final int airdrop_condition = 0x7f120079;

  public static final int airdrop_details = 0x7f12007a;

  public static final int airdrop_grab = 0x7f12007b;

  public static final int airdrop_grab_all = 0x7f12007c;

  public static final int airdrop_grab_time_on_time = 0x7f12007d;

  public static final int airdrop_grab_time_right_now = 0x7f12007e;

  public static final int airdrop_in_the_sky = 0x7f12007f;

  public static final int airdrop_ontime_will_grab = 0x7f120080;

  public static final int airdrop_rule = 0x7f120081;

  public static final int airdrop_rule_detail = 0x7f120082;

  /**
   * The bare airdrop_type (0x83) comes before its variants at 0x84 to 0x8a. Among them, only_man
   * (0x85) precedes only_real (0x86) because 'm' is less than 'r', and only_real (0x86) precedes
   * only_real_man (0x87) as a prefix.
   */
  public static final int airdrop_type = 0x7f120083;

  public static final int airdrop_type_normal = 0x7f120084;

  public static final int airdrop_type_only_man = 0x7f120085;

  public static final int airdrop_type_only_real = 0x7f120086;

  public static final int airdrop_type_only_real_man = 0x7f120087;

  public static final int airdrop_type_only_real_woman = 0x7f120088;

  public static final int airdrop_type_only_woman = 0x7f120089;

  public static final int airdrop_type_unlinited = 0x7f12008a;

  public static final int airdrop_will_arrive = 0x7f12008b;

  public static final int album = 0x7f12008c;

  public static final int album_rule = 0x7f12008d;

  public static final int album_rule_detail = 0x7f12008e;

  public static final int album_upload_rule = 0x7f12008f;

  public static final int ali_payment = 0x7f120090;

  public static final int alipay_account = 0x7f120091;

  public static final int alipay_standard_sdk_loading = 0x7f120092;

  public static final int alipay_standard_sdk_loading_go_auth = 0x7f120093;

  public static final int alipay_standard_sdk_loading_go_pay = 0x7f120094;

  /**
   * The bare all (0x95) precedes all_clear and the other all_ names. The same prefix rule as add
   * and add_admin applies.
   */
  public static final int all = 0x7f120095;

  public static final int all_clear = 0x7f120096;

  public static final int all_gift = 0x7f120097;

  public static final int all_medal = 0x7f120098;

  public static final int all_member = 0x7f120099;

  public static final int all_permission_tips = 0x7f12009a;

  public static final int all_photo = 0x7f12009b;

  public static final int all_seat = 0x7f12009c;

  public static final int all_trends = 0x7f12009d;

  public static final int amount_of_money = 0x7f12009e;

  public static final int anchor_auth = 0x7f12009f;

  public static final int android_startup = 0x7f1200a0;

  public static final int android_startup_provider_config = 0x7f1200a1;

  public static final int androidx_camera_default_config_provider = 0x7f1200a2;

  public static final int androidx_startup = 0x7f1200a3;

  public static final int animoji_filter = 0x7f1200a4;

  public static final int annual_income = 0x7f1200a5;

  public static final int answer_now = 0x7f1200a6;

  /**
   * Index 0xa7 (167 decimal). Any code that reads this field gets the literal 0x7f1200a7, not the
   * text itself; the text has to be fetched by passing this id to the resource system.
   */
  public static final int app_name = 0x7f1200a7;

  public static final int app_privacy_policy = 0x7f1200a8;

  public static final int app_privacy_policy_b = 0x7f1200a9;

  public static final int app_uninstall = 0x7f1200aa;

  public static final int app_user_agreement = 0x7f1200ab;

  public static final int appbar_scrolling_view_behavior = 0x7f1200ac;

  public static final int apply_cancel = 0x7f1200ad;

  public static final int apply_join_group = 0x7f1200ae;

  public static final int apply_join_group_reason = 0x7f1200af;

  public static final int apply_verify = 0x7f1200b0;

  public static final int apply_wheat = 0x7f1200b1;

  /**
   * arabic (0xb2) comes before arrow_left (0xb3). The first two characters tie, and the third
   * character decides, since 'a' is less than 'r'.
   */
  public static final int arabic = 0x7f1200b2;

  public static final int arrow_left = 0x7f1200b3;

  public static final int attention_user = 0x7f1200b4;

  public static final int auction_applied = 0x7f1200b5;

  public static final int auction_bidding = 0x7f1200b6;

  public static final int auction_buyer_seat = 0x7f1200b7;

  public static final int auction_click_bid_seat = 0x7f1200b8;

  public static final int auction_content = 0x7f1200b9;

  public static final int auction_end = 0x7f1200ba;

  public static final int auction_guest_seat = 0x7f1200bb;

  public static final int auction_host = 0x7f1200bc;

  public static final int auction_join = 0x7f1200bd;

  public static final int auction_next_step = 0x7f1200be;

  public static final int auction_notice = 0x7f1200bf;

  public static final int auction_preparing = 0x7f1200c0;

  public static final int auction_record = 0x7f1200c1;

  public static final int auction_record_tips = 0x7f1200c2;

  public static final int auction_reserve_price = 0x7f1200c3;

  public static final int auction_set_reserve_price = 0x7f1200c4;

  public static final int auction_setting_reserve_price = 0x7f1200c5;

  public static final int auction_witness_relationship = 0x7f1200c6;

  /**
   * Starts the audio_ run, 0xc7 through 0xdb. The audio_record_release_* group inside it follows
   * cancel, convert_text, end, send, stop order. audio_transcoding (0xdb) closes the run because
   * 't' sorts after 'r'.
   */
  public static final int audio_click_play = 0x7f1200c7;

  public static final int audio_click_stop = 0x7f1200c8;

  public static final int audio_extra = 0x7f1200c9;

  public static final int audio_record_again = 0x7f1200ca;

  public static final int audio_record_cancel_send = 0x7f1200cb;

  public static final int audio_record_check_netword = 0x7f1200cc;

  public static final int audio_record_convert_failed = 0x7f1200cd;

  public static final int audio_record_converting = 0x7f1200ce;

  public static final int audio_record_failed = 0x7f1200cf;

  public static final int audio_record_long_press = 0x7f1200d0;

  public static final int audio_record_max_time = 0x7f1200d1;

  public static final int audio_record_not_text = 0x7f1200d2;

  public static final int audio_record_reconvert = 0x7f1200d3;

  public static final int audio_record_release_cancel = 0x7f1200d4;

  public static final int audio_record_release_convert_text = 0x7f1200d5;

  public static final int audio_record_release_end = 0x7f1200d6;

  public static final int audio_record_release_send = 0x7f1200d7;

  public static final int audio_record_release_stop = 0x7f1200d8;

  public static final int audio_record_send = 0x7f1200d9;

  public static final int audio_record_too_short = 0x7f1200da;

  public static final int audio_transcoding = 0x7f1200db;

  public static final int audit_failed = 0x7f1200dc;

  public static final int auditing = 0x7f1200dd;

  /**
   * The bare auth (0xde) leads auth_failed (0xdf) and auth_failure (0xe0). After the shared
   * "auth_fail", the next characters are 'e' and 'u', and 'e' (0x65) is less than 'u' (0x75).
   */
  public static final int auth = 0x7f1200de;

  public static final int auth_failed = 0x7f1200df;

  public static final int auth_failure = 0x7f1200e0;

  public static final int auth_finish_wait_review = 0x7f1200e1;

  public static final int auth_ing = 0x7f1200e2;

  public static final int auth_pass = 0x7f1200e3;

  public static final int auth_photo = 0x7f1200e4;

  public static final int auth_rule = 0x7f1200e5;

  public static final int auth_rule_details = 0x7f1200e6;

  public static final int authority_content = 0x7f1200e7;

  public static final int authority_get_success = 0x7f1200e8;

  /**
   * Starts the avatar_ run, which fills 0xe9 through 0xff. The last of these,
   * avatar_up_lip_thickness, takes the highest index that fits in one low byte.
   */
  public static final int avatar_chin_height = 0x7f1200e9;

  public static final int avatar_chin_width = 0x7f1200ea;

  public static final int avatar_down_lip_thickness = 0x7f1200eb;

  public static final int avatar_eye_corner_height = 0x7f1200ec;

  public static final int avatar_eye_height = 0x7f1200ed;

  public static final int avatar_eye_position = 0x7f1200ee;

  public static final int avatar_eye_width = 0x7f1200ef;

  public static final int avatar_face_customize = 0x7f1200f0;

  public static final int avatar_face_eye = 0x7f1200f1;

  public static final int avatar_face_face = 0x7f1200f2;

  public static final int avatar_face_hair = 0x7f1200f3;

  public static final int avatar_face_length = 0x7f1200f4;

  public static final int avatar_face_lip = 0x7f1200f5;

  public static final int avatar_face_nose = 0x7f1200f6;

  public static final int avatar_face_width = 0x7f1200f7;

  public static final int avatar_lip_width = 0x7f1200f8;

  public static final int avatar_mouth_position = 0x7f1200f9;

  public static final int avatar_no_accord = 0x7f1200fa;

  public static final int avatar_nose_height = 0x7f1200fb;

  public static final int avatar_nose_position = 0x7f1200fc;

  public static final int avatar_nose_width = 0x7f1200fd;

  public static final int avatar_save_succeed = 0x7f1200fe;

  public static final int avatar_up_lip_thickness = 0x7f1200ff;

  /**
   * Index 0x100 (256 decimal). The entry index is 16 bits wide, so moving past 0xff carries into
   * the third byte of the id and leaves the 0x12 type byte unchanged.
   */
  public static final int back = 0x7f120100;

  /**
   * bailiang_1 through bailiang_7 take 0x101 through 0x107, in ascending order of the trailing
   * digit. The names are used as they stand.
   */
  public static final int bailiang_1 = 0x7f120101;

  public static final int bailiang_2 = 0x7f120102;

  public static final int bailiang_3 = 0x7f120103;

  public static final int bailiang_4 = 0x7f120104;

  public static final int bailiang_5 = 0x7f120105;

  public static final int bailiang_6 = 0x7f120106;

  public static final int bailiang_7 = 0x7f120107;

  /**
   * Starts the basepopup_ run, 0x108 through 0x111. basepopup_error_* entries come before
   * basepopup_has_been_shown because 'e' is less than 'h'.
   */
  public static final int basepopup_error_decorview = 0x7f120108;

  public static final int basepopup_error_destroyed = 0x7f120109;

  public static final int basepopup_error_non_act_context = 0x7f12010a;

  public static final int basepopup_error_thread = 0x7f12010b;

  public static final int basepopup_has_been_shown = 0x7f12010c;

  public static final int basepopup_host = 0x7f12010d;

  public static final int basepopup_host_destroyed = 0x7f12010e;

  public static final int basepopup_shown_successful = 0x7f12010f;

  public static final int basepopup_window_not_prepare = 0x7f120110;

  public static final int basepopup_window_prepared = 0x7f120111;

  public static final int basic_material1 = 0x7f120112;

  public static final int basic_material2 = 0x7f120113;

  public static final int beautify_head_slim = 0x7f120114;

  public static final int beautify_hip_slim = 0x7f120115;

  public static final int beautify_leg_thin_slim = 0x7f120116;

  public static final int beautify_shoulder = 0x7f120117;

  /**
   * Starts the beauty_box_cheek_* entries, 0x118 through 0x120, ordered goddess, long_face,
   * narrow, natural, round_face, short, small, thinning, v. narrow precedes natural because, after
   * the shared "na", 'r' is less than 't'.
   */
  public static final int beauty_box_cheek_goddess = 0x7f120118;

  public static final int beauty_box_cheek_long_face = 0x7f120119;

  public static final int beauty_box_cheek_narrow = 0x7f12011a;

  public static final int beauty_box_cheek_natural = 0x7f12011b;

  public static final int beauty_box_cheek_round_face = 0x7f12011c;

  public static final int beauty_box_cheek_short = 0x7f12011d;

  public static final int beauty_box_cheek_small = 0x7f12011e;

  public static final int beauty_box_cheek_thinning = 0x7f12011f;

  public static final int beauty_box_cheek_v = 0x7f120120;

  /**
   * beauty_box_cheekbones (0x121) comes after beauty_box_cheek_v (0x120). Where the names first
   * differ, '_' (0x5F) is less than 'b' (0x62), so every cheek_ name is placed first.
   */
  public static final int beauty_box_cheekbones = 0x7f120121;

  public static final int beauty_box_color_level = 0x7f120122;

  public static final int beauty_box_eye_bright = 0x7f120123;

  public static final int beauty_box_eye_circle = 0x7f120124;

  public static final int beauty_box_eye_enlarge = 0x7f120125;

  public static final int beauty_box_heavy_blur_fine = 0x7f120126;

  public static final int beauty_box_intensity_chin = 0x7f120127;

  public static final int beauty_box_intensity_forehead = 0x7f120128;

  public static final int beauty_box_intensity_mouth = 0x7f120129;

  public static final int beauty_box_intensity_nose = 0x7f12012a;

  public static final int beauty_box_lower_jaw = 0x7f12012b;

  public static final int beauty_box_red_level = 0x7f12012c;

  public static final int beauty_box_sharpen = 0x7f12012d;

  public static final int beauty_box_tooth_whiten = 0x7f12012e;

  /**
   * beauty_brow_height (0x12f) follows beauty_box_tooth_whiten (0x12e). After the shared
   * "beauty_b", 'o' is less than 'r', so every beauty_box_ name precedes every beauty_brow_ name.
   */
  public static final int beauty_brow_height = 0x7f12012f;

  public static final int beauty_brow_space = 0x7f120130;

  public static final int beauty_brow_thick = 0x7f120131;

  public static final int beauty_eye_height = 0x7f120132;

  public static final int beauty_eye_lid = 0x7f120133;

  public static final int beauty_face_style_none = 0x7f120134;

  public static final int beauty_face_three = 0x7f120135;

  public static final int beauty_lip_thick = 0x7f120136;

  public static final int beauty_micro_canthus = 0x7f120137;

  public static final int beauty_micro_eye_rotate = 0x7f120138;

  public static final int beauty_micro_eye_space = 0x7f120139;

  public static final int beauty_micro_long_nose = 0x7f12013a;

  public static final int beauty_micro_nasolabial = 0x7f12013b;

  public static final int beauty_micro_philtrum = 0x7f12013c;

  public static final int beauty_micro_pouch = 0x7f12013d;

  public static final int beauty_micro_smile = 0x7f12013e;

  public static final int beauty_radio_face_shape = 0x7f12013f;

  public static final int beauty_radio_filter = 0x7f120140;

  public static final int beauty_radio_skin_beauty = 0x7f120141;

  /**
   * The bare become_vip (0x142) precedes become_vip_tips_2 (0x143) and become_vip_view_details
   * (0x144), again by the prefix rule.
   */
  public static final int become_vip = 0x7f120142;

  public static final int become_vip_tips_2 = 0x7f120143;

  public static final int become_vip_view_details = 0x7f120144;

  public static final int begin_video_call = 0x7f120145;

  public static final int being_greeted_voice = 0x7f120146;

  public static final int best_sellers = 0x7f120147;

  /**
   * Last entry, at index 0x148 (328 decimal), so the class holds 329 ids from 0x7f120000 to
   * 0x7f120148. This class names no id with type byte 0x12 above 0x7f120148.
   */
  public static final int bg_seg_green_alpha = 0x7f120148;
}
