/*
 * Gives each named element a fixed int identifier, so that code can refer to it by a symbolic
 * constant instead of a raw number. There are no methods and no mutable state, only 458 constants.
 * Their values run upward by one in the ASCII order of the names, from 0x7f0a138c at the top to
 * 0x7f0a1555 at the bottom, and all of them share the same upper 16 bits, 0x7f0a. The values
 * follow the packed Android resource identifier layout: the top byte is the package, the next byte
 * is the type, and the low 16 bits are the entry index.
 */
package com.priratra.her.chat;

/**
 * The class is final and holds only static fields, so it is used purely as a namespace and is
 * never instantiated. Each field is a static final int with a literal initializer, which makes it
 * a compile-time constant: javac copies the number into every class that reads it. Those classes
 * keep the old number until they are recompiled, so a change to a value here has no effect on them
 * before then. Because the top byte 0x7f is below 0x80, every value here is a positive int.
 */
public final class R$id {
  /**
   * This is the first entry. Its low 16 bits are 0x138c, which is 4096 + 768 + 140 = 5004 in
   * decimal. Every field below adds one to the field before it.
   */
  public static final int tv_text_greeting=0x7f0a138c;

  public static final int tv_text_grzepn=0x7f0a138d;

  public static final int tv_text_gwamfz=0x7f0a138e;

  public static final int tv_text_gyncya=0x7f0a138f;

  public static final int tv_text_gzyvug=0x7f0a1390;

  public static final int tv_text_hbyqrj=0x7f0a1391;

  public static final int tv_text_hibkvu=0x7f0a1392;

  public static final int tv_text_hmeyou=0x7f0a1393;

  public static final int tv_text_hnripu=0x7f0a1394;

  public static final int tv_text_idqgfw=0x7f0a1395;

  public static final int tv_text_ijdcqw=0x7f0a1396;

  public static final int tv_text_ioghrf=0x7f0a1397;

  public static final int tv_text_ipaulv=0x7f0a1398;

  public static final int tv_text_ivslai=0x7f0a1399;

  public static final int tv_text_jsstpz=0x7f0a139a;

  public static final int tv_text_jwokdz=0x7f0a139b;

  public static final int tv_text_kcfsjs=0x7f0a139c;

  public static final int tv_text_kejmyt=0x7f0a139d;

  public static final int tv_text_kgfidr=0x7f0a139e;

  public static final int tv_text_kgltqe=0x7f0a139f;

  public static final int tv_text_kigvdz=0x7f0a13a0;

  public static final int tv_text_kipbva=0x7f0a13a1;

  public static final int tv_text_kjlols=0x7f0a13a2;

  public static final int tv_text_losckz=0x7f0a13a3;

  public static final int tv_text_lztmsk=0x7f0a13a4;

  public static final int tv_text_mjljia=0x7f0a13a5;

  public static final int tv_text_mntepn=0x7f0a13a6;

  public static final int tv_text_msgnuq=0x7f0a13a7;

  public static final int tv_text_mtwalp=0x7f0a13a8;

  public static final int tv_text_mwlicx=0x7f0a13a9;

  public static final int tv_text_necdej=0x7f0a13aa;

  public static final int tv_text_njahum=0x7f0a13ab;

  /**
   * This name sorts after tv_text_njahum and before tv_text_nooodo. The order is decided at the
   * third letter of the suffix: 'j' (0x6a) is lower than '_' (0x5f)? No, the suffixes first differ
   * at their second letter, where 'j' (0x6a) comes before 'o' (0x6f). Then tv_text_no_greeting and
   * tv_text_nooodo differ at their third letter, where '_' (0x5f) comes before 'o' (0x6f). This
   * shows that names are ordered by raw character code, not by words.
   */
  public static final int tv_text_no_greeting=0x7f0a13ac;

  public static final int tv_text_nooodo=0x7f0a13ad;

  public static final int tv_text_nrthau=0x7f0a13ae;

  public static final int tv_text_nsmegu=0x7f0a13af;

  public static final int tv_text_obvxhw=0x7f0a13b0;

  public static final int tv_text_olrnws=0x7f0a13b1;

  public static final int tv_text_omcrlb=0x7f0a13b2;

  public static final int tv_text_oprnda=0x7f0a13b3;

  public static final int tv_text_ormltv=0x7f0a13b4;

  public static final int tv_text_otrnyi=0x7f0a13b5;

  public static final int tv_text_pabcfp=0x7f0a13b6;

  public static final int tv_text_phdflm=0x7f0a13b7;

  public static final int tv_text_pmoiuc=0x7f0a13b8;

  public static final int tv_text_pnbkpq=0x7f0a13b9;

  public static final int tv_text_qebyag=0x7f0a13ba;

  public static final int tv_text_qjfyek=0x7f0a13bb;

  public static final int tv_text_qrchqg=0x7f0a13bc;

  public static final int tv_text_rhdxfu=0x7f0a13bd;

  public static final int tv_text_rqixgz=0x7f0a13be;

  public static final int tv_text_rvweyk=0x7f0a13bf;

  public static final int tv_text_sazeuc=0x7f0a13c0;

  public static final int tv_text_sekpof=0x7f0a13c1;

  public static final int tv_text_sgoroi=0x7f0a13c2;

  /**
   * The three size names sit between sgoroi and snjidc because "si" sorts after "sg" and before
   * "sn". Their values 0x13c3, 0x13c4 and 0x13c5 are still consecutive, even though the
   * surrounding names look unrelated.
   */
  public static final int tv_text_size_large=0x7f0a13c3;

  public static final int tv_text_size_small=0x7f0a13c4;

  public static final int tv_text_size_standard=0x7f0a13c5;

  public static final int tv_text_snjidc=0x7f0a13c6;

  public static final int tv_text_svvdlh=0x7f0a13c7;

  public static final int tv_text_tirjiw=0x7f0a13c8;

  public static final int tv_text_tqboxw=0x7f0a13c9;

  public static final int tv_text_trpbti=0x7f0a13ca;

  public static final int tv_text_uhkgzz=0x7f0a13cb;

  public static final int tv_text_ulhuun=0x7f0a13cc;

  public static final int tv_text_uuagvf=0x7f0a13cd;

  public static final int tv_text_vbtwkh=0x7f0a13ce;

  public static final int tv_text_vgbmpe=0x7f0a13cf;

  public static final int tv_text_vhkvtg=0x7f0a13d0;

  public static final int tv_text_vhpoek=0x7f0a13d1;

  public static final int tv_text_vkkrbv=0x7f0a13d2;

  public static final int tv_text_vkxjgd=0x7f0a13d3;

  public static final int tv_text_vvhbsi=0x7f0a13d4;

  public static final int tv_text_wagpvt=0x7f0a13d5;

  public static final int tv_text_wcgoou=0x7f0a13d6;

  public static final int tv_text_wdzxvc=0x7f0a13d7;

  public static final int tv_text_wepdtj=0x7f0a13d8;

  public static final int tv_text_wgflsi=0x7f0a13d9;

  public static final int tv_text_wmvzgh=0x7f0a13da;

  public static final int tv_text_wrhckm=0x7f0a13db;

  public static final int tv_text_xatxxu=0x7f0a13dc;

  public static final int tv_text_xnfgbl=0x7f0a13dd;

  public static final int tv_text_xoevbs=0x7f0a13de;

  public static final int tv_text_xudxyt=0x7f0a13df;

  public static final int tv_text_xukgvl=0x7f0a13e0;

  public static final int tv_text_ybleqd=0x7f0a13e1;

  public static final int tv_text_yctvnr=0x7f0a13e2;

  public static final int tv_text_ytvzay=0x7f0a13e3;

  public static final int tv_text_zfuuxk=0x7f0a13e4;

  public static final int tv_text_zodpka=0x7f0a13e5;

  public static final int tv_text_zsujky=0x7f0a13e6;

  public static final int tv_text_zyjgmy=0x7f0a13e7;

  /**
   * This is a worked offset. tv_time lies 92 fields after the first entry, so its entry index is
   * 5004 + 92 = 5096, which is 0x13e8 and matches the literal.
   */
  public static final int tv_time=0x7f0a13e8;

  public static final int tv_time_end=0x7f0a13e9;

  public static final int tv_time_start=0x7f0a13ea;

  public static final int tv_time_video_card=0x7f0a13eb;

  public static final int tv_timer=0x7f0a13ec;

  public static final int tv_tip=0x7f0a13ed;

  public static final int tv_tip1=0x7f0a13ee;

  public static final int tv_tip2=0x7f0a13ef;

  public static final int tv_tips=0x7f0a13f0;

  public static final int tv_tips_ali=0x7f0a13f1;

  public static final int tv_tips_name=0x7f0a13f2;

  public static final int tv_title=0x7f0a13f3;

  public static final int tv_title_end=0x7f0a13f4;

  public static final int tv_title_game=0x7f0a13f5;

  public static final int tv_title_setting=0x7f0a13f6;

  public static final int tv_title_start=0x7f0a13f7;

  public static final int tv_title_tips=0x7f0a13f8;

  public static final int tv_today_income=0x7f0a13f9;

  public static final int tv_today_relationship=0x7f0a13fa;

  public static final int tv_tomorrow_tag=0x7f0a13fb;

  public static final int tv_top_tips=0x7f0a13fc;

  public static final int tv_topic=0x7f0a13fd;

  public static final int tv_topic_tips=0x7f0a13fe;

  public static final int tv_topic_title=0x7f0a13ff;

  public static final int tv_total_duration=0x7f0a1400;

  public static final int tv_toutiao=0x7f0a1401;

  public static final int tv_tracking=0x7f0a1402;

  public static final int tv_treasure_contribution=0x7f0a1403;

  public static final int tv_treasure_hint=0x7f0a1404;

  public static final int tv_trend=0x7f0a1405;

  public static final int tv_trend_trick=0x7f0a1406;

  public static final int tv_tuhao=0x7f0a1407;

  /**
   * This field comes before tv_uninstall because uppercase 'R' (0x52) is lower than lowercase 'n'
   * (0x6e). The sort is case-sensitive, so camel-case names can land before lowercase ones that a
   * reader might expect to come first.
   */
  public static final int tv_unReadNum=0x7f0a1408;

  public static final int tv_uninstall=0x7f0a1409;

  public static final int tv_unlock_desc=0x7f0a140a;

  public static final int tv_unlock_title=0x7f0a140b;

  public static final int tv_unread=0x7f0a140c;

  public static final int tv_upload=0x7f0a140d;

  public static final int tv_user=0x7f0a140e;

  public static final int tv_user_detail_icon=0x7f0a140f;

  public static final int tv_user_detail_id=0x7f0a1410;

  public static final int tv_user_id=0x7f0a1411;

  public static final int tv_user_info=0x7f0a1412;

  public static final int tv_user_info_user_name=0x7f0a1413;

  public static final int tv_user_level=0x7f0a1414;

  public static final int tv_user_level_desc=0x7f0a1415;

  public static final int tv_user_like=0x7f0a1416;

  public static final int tv_user_not_like=0x7f0a1417;

  public static final int tv_user_seal=0x7f0a1418;

  public static final int tv_user_seal_name=0x7f0a1419;

  public static final int tv_value=0x7f0a141a;

  public static final int tv_version=0x7f0a141b;

  public static final int tv_version_name=0x7f0a141c;

  public static final int tv_version_time=0x7f0a141d;

  public static final int tv_video=0x7f0a141e;

  public static final int tv_video_call_free=0x7f0a141f;

  public static final int tv_video_call_price=0x7f0a1420;

  public static final int tv_video_card=0x7f0a1421;

  public static final int tv_video_card_content=0x7f0a1422;

  public static final int tv_video_card_count=0x7f0a1423;

  public static final int tv_video_card_time=0x7f0a1424;

  public static final int tv_video_content=0x7f0a1425;

  public static final int tv_video_match_video_card=0x7f0a1426;

  public static final int tv_video_price=0x7f0a1427;

  public static final int tv_video_same_day=0x7f0a1428;

  public static final int tv_video_show_card=0x7f0a1429;

  public static final int tv_video_show_title=0x7f0a142a;

  public static final int tv_video_status=0x7f0a142b;

  public static final int tv_video_tips=0x7f0a142c;

  public static final int tv_video_violations_tips=0x7f0a142d;

  public static final int tv_vie_ranking=0x7f0a142e;

  public static final int tv_view_info=0x7f0a142f;

  public static final int tv_vip=0x7f0a1430;

  public static final int tv_vip_desc=0x7f0a1431;

  public static final int tv_vip_gold_num=0x7f0a1432;

  public static final int tv_vip_message_num=0x7f0a1433;

  public static final int tv_vip_n_price=0x7f0a1434;

  public static final int tv_vip_o_price=0x7f0a1435;

  public static final int tv_vip_tab=0x7f0a1436;

  public static final int tv_vip_title=0x7f0a1437;

  public static final int tv_vip_video_num=0x7f0a1438;

  public static final int tv_voice=0x7f0a1439;

  public static final int tv_voice_add=0x7f0a143a;

  public static final int tv_voice_call_price=0x7f0a143b;

  public static final int tv_voice_duration=0x7f0a143c;

  public static final int tv_voice_game_call_price=0x7f0a143d;

  public static final int tv_voice_game_card=0x7f0a143e;

  public static final int tv_voice_game_same_day=0x7f0a143f;

  public static final int tv_voice_review=0x7f0a1440;

  public static final int tv_voice_room_tips=0x7f0a1441;

  public static final int tv_voice_setting=0x7f0a1442;

  public static final int tv_voice_show=0x7f0a1443;

  public static final int tv_voice_time=0x7f0a1444;

  public static final int tv_voice_tips=0x7f0a1445;

  public static final int tv_voice_verify_status=0x7f0a1446;

  public static final int tv_wait=0x7f0a1447;

  public static final int tv_wait_tip=0x7f0a1448;

  public static final int tv_warn=0x7f0a1449;

  public static final int tv_wealth_level=0x7f0a144a;

  /**
   * tv_wecaht and tv_wechat on the next line are two separate constants, 0x144b and 0x144c. Code
   * that uses one of them will not match an element that was tagged with the other.
   */
  public static final int tv_wecaht=0x7f0a144b;

  public static final int tv_wechat=0x7f0a144c;

  public static final int tv_wechat_auth=0x7f0a144d;

  public static final int tv_wechat_desc=0x7f0a144e;

  public static final int tv_weiwang=0x7f0a144f;

  public static final int tv_wish=0x7f0a1450;

  public static final int tv_wish_desc=0x7f0a1451;

  public static final int tv_wish_lock=0x7f0a1452;

  public static final int tv_wish_tag=0x7f0a1453;

  public static final int tv_wish_title=0x7f0a1454;

  public static final int tv_women=0x7f0a1455;

  public static final int tv_write=0x7f0a1456;

  public static final int tv_wx=0x7f0a1457;

  public static final int tv_yingfu=0x7f0a1458;

  public static final int tv_ysf_item_message_duration=0x7f0a1459;

  public static final int tv_ysf_item_message_goods_reselect=0x7f0a145a;

  public static final int tv_ysf_item_message_size=0x7f0a145b;

  public static final int tv_ysf_message_item_text_reference=0x7f0a145c;

  public static final int tv_ysf_message_product_reselect=0x7f0a145d;

  public static final int tv_ysf_message_product_send=0x7f0a145e;

  public static final int tvdesc=0x7f0a145f;

  public static final int txt_load=0x7f0a1460;

  public static final int txt_tips=0x7f0a1461;

  /**
   * typeTv comes before type_circle because 'T' (0x54) is lower than '_' (0x5f).
   */
  public static final int typeTv=0x7f0a1462;

  public static final int type_circle=0x7f0a1463;

  public static final int type_rect=0x7f0a1464;

  public static final int ucrop=0x7f0a1465;

  public static final int ucrop_frame=0x7f0a1466;

  public static final int ucrop_multiple=0x7f0a1467;

  public static final int ucrop_photobox=0x7f0a1468;

  public static final int umeng_desc=0x7f0a1469;

  public static final int umeng_share_close=0x7f0a146a;

  public static final int umeng_share_menu_copy=0x7f0a146b;

  public static final int umeng_share_menu_friends=0x7f0a146c;

  public static final int umeng_share_menu_group=0x7f0a146d;

  public static final int umeng_share_menu_qq=0x7f0a146e;

  public static final int umeng_share_menu_qzone=0x7f0a146f;

  public static final int umeng_share_menu_save=0x7f0a1470;

  public static final int umeng_share_menu_sina=0x7f0a1471;

  public static final int umeng_share_menu_trend=0x7f0a1472;

  public static final int umeng_share_menu_wechat=0x7f0a1473;

  public static final int umeng_share_menu_wxcircle=0x7f0a1474;

  public static final int umeng_share_poster=0x7f0a1475;

  public static final int umeng_title=0x7f0a1476;

  public static final int unchecked=0x7f0a1477;

  public static final int uniform=0x7f0a1478;

  public static final int unlabeled=0x7f0a1479;

  public static final int unreadCount=0x7f0a147a;

  public static final int unread_text=0x7f0a147b;

  public static final int up=0x7f0a147c;

  public static final int useLogo=0x7f0a147d;

  public static final int userAgreementLayout=0x7f0a147e;

  public static final int userHelperLayout=0x7f0a147f;

  public static final int userLayout=0x7f0a1480;

  public static final int userPrivacyPolicyLayout=0x7f0a1481;

  public static final int user_city_text=0x7f0a1482;

  public static final int user_detail=0x7f0a1483;

  public static final int user_gender_text=0x7f0a1484;

  public static final int user_group_ranking_icon=0x7f0a1485;

  public static final int user_group_role_icon=0x7f0a1486;

  public static final int user_group_role_layout=0x7f0a1487;

  public static final int user_group_role_text=0x7f0a1488;

  public static final int user_info_layout=0x7f0a1489;

  public static final int user_level_text=0x7f0a148a;

  public static final int user_medal_iv=0x7f0a148b;

  public static final int user_meili_level_text=0x7f0a148c;

  public static final int user_name_tv=0x7f0a148d;

  public static final int user_noble_medal_iv=0x7f0a148e;

  public static final int user_seal_bg_iv=0x7f0a148f;

  public static final int user_seal_iv=0x7f0a1490;

  public static final int user_seal_layout=0x7f0a1491;

  public static final int user_seal_tv=0x7f0a1492;

  public static final int user_tuhao_level_text=0x7f0a1493;

  public static final int user_verify_status=0x7f0a1494;

  public static final int utvBottomIconView=0x7f0a1495;

  public static final int utvLeftIconView=0x7f0a1496;

  public static final int utvRightIconView=0x7f0a1497;

  public static final int utvTopIconView=0x7f0a1498;

  public static final int v_background_mask=0x7f0a1499;

  public static final int v_bg=0x7f0a149a;

  public static final int v_bg_body=0x7f0a149b;

  public static final int v_bottom_space=0x7f0a149c;

  public static final int v_center=0x7f0a149d;

  public static final int v_drag=0x7f0a149e;

  public static final int v_line=0x7f0a149f;

  public static final int v_online=0x7f0a14a0;

  public static final int v_pop_bg=0x7f0a14a1;

  public static final int v_transfer_divider=0x7f0a14a2;

  public static final int v_visitor_line=0x7f0a14a3;

  public static final int v_voice_control_holder=0x7f0a14a4;

  public static final int vailDateEt=0x7f0a14a5;

  public static final int vailDateLl=0x7f0a14a6;

  public static final int vapContainer=0x7f0a14a7;

  public static final int vertical=0x7f0a14a8;

  public static final int vertical_only=0x7f0a14a9;

  public static final int videoChargeLayout=0x7f0a14aa;

  public static final int videoChargeText=0x7f0a14ab;

  public static final int videoIcon=0x7f0a14ac;

  public static final int videoView=0x7f0a14ad;

  public static final int video_call_btn=0x7f0a14ae;

  public static final int video_call_desc=0x7f0a14af;

  public static final int video_cover=0x7f0a14b0;

  public static final int video_decoder_gl_surface_view=0x7f0a14b1;

  public static final int video_duration_tv=0x7f0a14b2;

  public static final int video_line=0x7f0a14b3;

  public static final int video_play_btn=0x7f0a14b4;

  public static final int video_play_preview=0x7f0a14b5;

  public static final int video_preview=0x7f0a14b6;

  public static final int video_protocol_agree_btn=0x7f0a14b7;

  public static final int video_protocol_deny_btn=0x7f0a14b8;

  public static final int video_protocol_tv=0x7f0a14b9;

  public static final int video_show_float_view=0x7f0a14ba;

  public static final int video_view=0x7f0a14bb;

  public static final int view=0x7f0a14bc;

  public static final int view2=0x7f0a14bd;

  public static final int viewBackground=0x7f0a14be;

  public static final int viewBorder=0x7f0a14bf;

  public static final int viewClick=0x7f0a14c0;

  public static final int viewFlipper=0x7f0a14c1;

  public static final int viewMask=0x7f0a14c2;

  public static final int viewOut=0x7f0a14c3;

  public static final int viewPage=0x7f0a14c4;

  public static final int viewPager=0x7f0a14c5;

  public static final int viewPaySpace=0x7f0a14c6;

  public static final int viewStub=0x7f0a14c7;

  public static final int viewSwitcher=0x7f0a14c8;

  public static final int viewTips=0x7f0a14c9;

  public static final int view_admission_car=0x7f0a14ca;

  public static final int view_admission_common=0x7f0a14cb;

  public static final int view_admission_rich=0x7f0a14cc;

  public static final int view_bad_bg_area=0x7f0a14cd;

  public static final int view_bg=0x7f0a14ce;

  public static final int view_bg1=0x7f0a14cf;

  public static final int view_bg2=0x7f0a14d0;

  public static final int view_bg_mid=0x7f0a14d1;

  public static final int view_border=0x7f0a14d2;

  public static final int view_camera_crop_bottom=0x7f0a14d3;

  public static final int view_camera_crop_left=0x7f0a14d4;

  public static final int view_camera_crop_top=0x7f0a14d5;

  public static final int view_content=0x7f0a14d6;

  public static final int view_coupon=0x7f0a14d7;

  public static final int view_current_select=0x7f0a14d8;

  public static final int view_delete=0x7f0a14d9;

  public static final int view_divider=0x7f0a14da;

  public static final int view_empty=0x7f0a14db;

  public static final int view_follow=0x7f0a14dc;

  public static final int view_footer=0x7f0a14dd;

  public static final int view_gift=0x7f0a14de;

  public static final int view_guide=0x7f0a14df;

  public static final int view_hands_free=0x7f0a14e0;

  public static final int view_head=0x7f0a14e1;

  public static final int view_hiding=0x7f0a14e2;

  public static final int view_info_bg=0x7f0a14e3;

  public static final int view_line=0x7f0a14e4;

  public static final int view_mute=0x7f0a14e5;

  public static final int view_no_recommend=0x7f0a14e6;

  public static final int view_offset_helper=0x7f0a14e7;

  public static final int view_original_btn=0x7f0a14e8;

  public static final int view_overlay=0x7f0a14e9;

  public static final int view_page_gift=0x7f0a14ea;

  public static final int view_pager=0x7f0a14eb;

  public static final int view_pannel=0x7f0a14ec;

  public static final int view_pay_space=0x7f0a14ed;

  public static final int view_play=0x7f0a14ee;

  public static final int view_privilege=0x7f0a14ef;

  public static final int view_recommend=0x7f0a14f0;

  public static final int view_record=0x7f0a14f1;

  public static final int view_remark=0x7f0a14f2;

  public static final int view_report=0x7f0a14f3;

  public static final int view_sex_age=0x7f0a14f4;

  public static final int view_space=0x7f0a14f5;

  public static final int view_spance=0x7f0a14f6;

  public static final int view_state=0x7f0a14f7;

  public static final int view_status=0x7f0a14f8;

  public static final int view_status_bar=0x7f0a14f9;

  public static final int view_step1_round=0x7f0a14fa;

  public static final int view_stub_action_bar=0x7f0a14fb;

  public static final int view_stub_action_bar_landscape=0x7f0a14fc;

  public static final int view_texture_view=0x7f0a14fd;

  public static final int view_tip_background=0x7f0a14fe;

  public static final int view_transition=0x7f0a14ff;

  /**
   * These four view_tree names hold the consecutive values 0x1500 through 0x1503. The entry index
   * 0x1500 is 5376, which is 372 fields after the first entry.
   */
  public static final int view_tree_lifecycle_owner=0x7f0a1500;

  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0a1501;

  public static final int view_tree_saved_state_registry_owner=0x7f0a1502;

  public static final int view_tree_view_model_store_owner=0x7f0a1503;

  public static final int view_triangle=0x7f0a1504;

  public static final int view_unread=0x7f0a1505;

  public static final int view_video_call_free=0x7f0a1506;

  public static final int view_white_bg=0x7f0a1507;

  public static final int view_ysf_message_item_activity_line=0x7f0a1508;

  public static final int view_ysf_message_item_reselect_line=0x7f0a1509;

  public static final int view_ysf_message_item_send_line=0x7f0a150a;

  public static final int view_ysf_message_item_text_reference=0x7f0a150b;

  public static final int viewfinder_view=0x7f0a150c;

  public static final int viewpager=0x7f0a150d;

  public static final int viewpager2=0x7f0a150e;

  public static final int viewstub_other=0x7f0a150f;

  public static final int viewstub_self=0x7f0a1510;

  public static final int visible=0x7f0a1511;

  public static final int visible_removing_fragment_view_tag=0x7f0a1512;

  public static final int voiceChargeLayout=0x7f0a1513;

  public static final int voiceChargeText=0x7f0a1514;

  public static final int voiceCheckBox=0x7f0a1515;

  public static final int voicePlayView=0x7f0a1516;

  public static final int voicePlayViewCall=0x7f0a1517;

  public static final int voicePlayViewUser=0x7f0a1518;

  public static final int voiceWaveView=0x7f0a1519;

  public static final int voice_call_btn=0x7f0a151a;

  public static final int voice_call_desc=0x7f0a151b;

  public static final int voice_input_switch=0x7f0a151c;

  public static final int voice_play_view=0x7f0a151d;

  public static final int voice_recording_view=0x7f0a151e;

  public static final int vp_main=0x7f0a151f;

  public static final int vs_chat_guide=0x7f0a1520;

  public static final int vs_chat_reward=0x7f0a1521;

  public static final int vs_end=0x7f0a1522;

  public static final int vs_start=0x7f0a1523;

  public static final int warnIv=0x7f0a1524;

  public static final int watch_picture_activity_layout=0x7f0a1525;

  public static final int waveView=0x7f0a1526;

  public static final int waveViewBidderOne=0x7f0a1527;

  public static final int waveViewBidderThree=0x7f0a1528;

  public static final int waveViewBidderTwo=0x7f0a1529;

  public static final int waveViewGuest=0x7f0a152a;

  public static final int waveViewHost=0x7f0a152b;

  /**
   * webView, web_view and webview are three distinct constants with the values 0x152c, 0x152d and
   * 0x152e. The names differ only in case and underscore, so picking the wrong spelling gives a
   * number that refers to a different element.
   */
  public static final int webView=0x7f0a152c;

  public static final int web_view=0x7f0a152d;

  public static final int webview=0x7f0a152e;

  public static final int west=0x7f0a152f;

  public static final int wheelView=0x7f0a1530;

  public static final int when_playing=0x7f0a1531;

  public static final int wide=0x7f0a1532;

  public static final int withText=0x7f0a1533;

  public static final int withinBounds=0x7f0a1534;

  public static final int worm=0x7f0a1535;

  public static final int wrap=0x7f0a1536;

  public static final int wrap_content=0x7f0a1537;

  public static final int wrap_content_constrained=0x7f0a1538;

  public static final int wrap_reverse=0x7f0a1539;

  public static final int wrapper_controls=0x7f0a153a;

  public static final int wrapper_reset_rotate=0x7f0a153b;

  public static final int wrapper_rotate_by_angle=0x7f0a153c;

  public static final int wrapper_states=0x7f0a153d;

  public static final int x_left=0x7f0a153e;

  public static final int x_right=0x7f0a153f;

  public static final int yd_btn_oauth=0x7f0a1540;

  public static final int yd_cb_privacy=0x7f0a1541;

  public static final int yd_et_number=0x7f0a1542;

  public static final int yd_iv_logo=0x7f0a1543;

  public static final int yd_iv_navigation=0x7f0a1544;

  public static final int yd_ll_protocol=0x7f0a1545;

  public static final int yd_ll_root_detail=0x7f0a1546;

  public static final int yd_rl_body=0x7f0a1547;

  public static final int yd_rl_loading=0x7f0a1548;

  public static final int yd_rl_navigation=0x7f0a1549;

  public static final int yd_rl_privacy=0x7f0a154a;

  public static final int yd_rl_root=0x7f0a154b;

  public static final int yd_tv_brand=0x7f0a154c;

  public static final int yd_tv_navigation=0x7f0a154d;

  public static final int yd_tv_privacy=0x7f0a154e;

  public static final int yd_view_loading=0x7f0a154f;

  public static final int yd_wv_protocol=0x7f0a1550;

  public static final int year=0x7f0a1551;

  public static final int year_pv=0x7f0a1552;

  public static final int yes=0x7f0a1553;

  public static final int ysf_action_menu_container=0x7f0a1554;

  /**
   * This is the last entry. Its low 16 bits are 0x1555, which is 5461 in decimal, and 5461 − 5004
   * + 1 = 458 matches the number of fields in the class.
   */
  public static final int ysf_action_menu_icon=0x7f0a1555;
}
