/*
 * Maps each name to one fixed int id through public static final fields, with no methods and no
 * mutable state, so callers read values directly in any order. Most fields are set from a literal,
 * which makes them constant variables that javac copies into every class that reads them. The ten
 * fields near the end are blank finals that the static block fills instead, so callers fetch them
 * at run time, after this class is initialized.
 */
package com.priratra.module_video_show;

/**
 * Generated view resource id constants.
 */
public final class R$id {
  /**
   * Because this initializer is a constant expression, a class that reads tp_btn_privacy gets
   * 2131365674 written into its own class file. Editing the number here changes nothing for such a
   * reader until it is compiled again. Such a read also never triggers initialization of this
   * class, and the value can serve as a switch case label.
   */
  public static final int tp_btn_privacy=2131365674;
  /**
   * tp_desc (2131365675) is one of several near-identical names with unrelated values: tvDesc is
   * 2131365876, tv_desc is 2131366362 and tp_tv_desc is 2131365757. A name must be copied exactly,
   * prefix and letter case included, to get the intended id.
   */
  public static final int tp_desc=2131365675;
  public static final int tp_drag_buttom=2131365676;
  public static final int tp_icon_close=2131365677;
  public static final int tp_img_blur=2131365678;
  public static final int tp_img_close=2131365679;
  public static final int tp_img_endcard=2131365680;
  public static final int tp_img_icon=2131365681;
  public static final int tp_img_mute=2131365682;
  /**
   * The three thirdpic ids run 2131365683, 2131365684, 2131365685 without a gap. That adjacency is
   * only a fact of these literals; nothing in the class ties a numbered name to its neighbour's
   * value.
   */
  public static final int tp_img_thirdpic1=2131365683;
  public static final int tp_img_thirdpic2=2131365684;
  public static final int tp_img_thirdpic3=2131365685;
  public static final int tp_inner_action=2131365686;
  public static final int tp_inner_activity_main=2131365687;
  public static final int tp_inner_activity_webview=2131365688;
  public static final int tp_inner_btn_endcard_close=2131365689;
  public static final int tp_inner_btn_endcard_get=2131365690;
  public static final int tp_inner_click_cover=2131365691;
  public static final int tp_inner_detail=2131365692;
  public static final int tp_inner_fullscreen_slide=2131365693;
  public static final int tp_inner_img_endcard_icon=2131365694;
  public static final int tp_inner_mediaview=2131365695;
  public static final int tp_inner_privacy_tips=2131365696;
  public static final int tp_inner_second_endcard=2131365697;
  public static final int tp_inner_skip=2131365698;
  public static final int tp_inner_time=2131365699;
  public static final int tp_inner_tv_endcard_desc=2131365700;
  public static final int tp_inner_tv_endcard_name=2131365701;
  public static final int tp_innerad_choices_container=2131365702;
  public static final int tp_innerlayout_ad=2131365703;
  public static final int tp_innerlayout_render=2131365704;
  public static final int tp_innerlayout_skip=2131365705;
  public static final int tp_innerll_ad_choices=2131365706;
  public static final int tp_innerll_nativebanner=2131365707;
  public static final int tp_innernative_ad_choice=2131365708;
  public static final int tp_innernative_cta_btn=2131365709;
  public static final int tp_innernative_icon_image=2131365710;
  public static final int tp_innernative_main_image=2131365711;
  public static final int tp_innernative_star=2131365712;
  public static final int tp_innernative_text=2131365713;
  /**
   * The inner and plain variants are separate ids that never compare equal with ==. For example,
   * tp_innernative_title is 2131365714 while tp_native_title is 2131365742, so a check written
   * against one will not match the other.
   */
  public static final int tp_innernative_title=2131365714;
  public static final int tp_innerstar_container=2131365715;
  public static final int tp_innerstar_score=2131365716;
  public static final int tp_innertv_countdown=2131365717;
  public static final int tp_innertv_skip=2131365718;
  public static final int tp_layout_action_jump=2131365719;
  public static final int tp_layout_action_slide=2131365720;
  public static final int tp_layout_ad=2131365721;
  public static final int tp_layout_close=2131365722;
  public static final int tp_layout_countdown=2131365723;
  public static final int tp_layout_info=2131365724;
  public static final int tp_layout_render=2131365725;
  public static final int tp_layout_skip=2131365726;
  public static final int tp_layout_slide=2131365727;
  public static final int tp_layout_swing=2131365728;
  public static final int tp_ll_ad=2131365729;
  public static final int tp_ll_ad_choices=2131365730;
  public static final int tp_ll_nativebanner=2131365731;
  public static final int tp_mediavideo_container_id=2131365732;
  public static final int tp_mediaview=2131365733;
  public static final int tp_mopub_native_main_image=2131365734;
  public static final int tp_native_ad_choice=2131365735;
  public static final int tp_native_ad_sponsored_label=2131365736;
  public static final int tp_native_cta_btn=2131365737;
  public static final int tp_native_icon_image=2131365738;
  public static final int tp_native_main_image=2131365739;
  public static final int tp_native_star=2131365740;
  public static final int tp_native_text=2131365741;
  public static final int tp_native_title=2131365742;
  public static final int tp_policy_agree_view=2131365743;
  public static final int tp_policy_content_view=2131365744;
  public static final int tp_policy_loading_view=2131365745;
  public static final int tp_policy_reject_view=2131365746;
  public static final int tp_policy_webview_area=2131365747;
  public static final int tp_resize_view=2131365748;
  public static final int tp_splash_container_id=2131365749;
  public static final int tp_star_container=2131365750;
  public static final int tp_star_score=2131365751;
  public static final int tp_subtitle=2131365752;
  public static final int tp_tips=2131365753;
  public static final int tp_title=2131365754;
  public static final int tp_tv_ad=2131365755;
  public static final int tp_tv_countdown=2131365756;
  public static final int tp_tv_desc=2131365757;
  public static final int tp_tv_dev=2131365758;
  public static final int tp_tv_name=2131365759;
  public static final int tp_tv_skip=2131365760;
  public static final int tp_tv_version=2131365761;
  public static final int tp_tx_appname=2131365762;
  public static final int tp_view_apk_confirm=2131365763;
  /**
   * tp_view_apk_confirm is 2131365763 and transition_current_scene is 2131365766, so no name here
   * holds 2131365764 or 2131365765. An id reached by adding an offset to another id may match no
   * constant at all.
   */
  public static final int transition_current_scene=2131365766;
  public static final int transition_layout_save=2131365767;
  public static final int transition_position=2131365768;
  public static final int transition_scene_layoutid_cache=2131365769;
  public static final int transition_transform=2131365770;
  /**
   * Names mix camelCase and underscore styles, yet the values keep rising down the list.
   * transition_transform is 2131365770, trendsBanner is 2131365771 and triangle is 2131365772, so
   * the style of a name says nothing about where its value falls.
   */
  public static final int trendsBanner=2131365771;
  public static final int triangle=2131365772;
  public static final int triple=2131365773;
  public static final int tt_appdownloader_action=2131365774;
  public static final int tt_appdownloader_desc=2131365775;
  public static final int tt_appdownloader_download_progress=2131365776;
  public static final int tt_appdownloader_download_progress_new=2131365777;
  public static final int tt_appdownloader_download_size=2131365778;
  public static final int tt_appdownloader_download_status=2131365779;
  public static final int tt_appdownloader_download_success=2131365780;
  public static final int tt_appdownloader_download_success_size=2131365781;
  public static final int tt_appdownloader_download_success_status=2131365782;
  public static final int tt_appdownloader_download_text=2131365783;
  public static final int tt_appdownloader_icon=2131365784;
  public static final int tt_appdownloader_root=2131365785;
  /**
   * tv1 to tv3 are 2131365787 to 2131365789, but tt_appdownloader_root just above is 2131365785.
   * The step from one field to the next is not always one.
   */
  public static final int tv1=2131365787;
  public static final int tv2=2131365788;
  public static final int tv3=2131365789;
  /**
   * tvAdd is 2131365794, five above tv3 at 2131365789, which is another place where neighbouring
   * fields are not consecutive numbers.
   */
  public static final int tvAdd=2131365794;
  public static final int tvAirdropCount=2131365795;
  public static final int tvAirdropState=2131365796;
  public static final int tvAirdropTime=2131365797;
  public static final int tvAirdropTitle=2131365798;
  public static final int tvAitUser=2131365799;
  public static final int tvAmount=2131365803;
  public static final int tvAnswer=2131365804;
  public static final int tvAnswerInteraction=2131365805;
  public static final int tvAnswerTitle=2131365806;
  public static final int tvAuctionNum=2131365812;
  public static final int tvAuctionTips=2131365816;
  public static final int tvAuth=2131365818;
  public static final int tvCallCancel=2131365836;
  public static final int tvCamera=2131365840;
  /**
   * tvCancel (2131365844), tv_cancel (2131366289) and tv_cancle (2131366291) are three different
   * ids. Of these, only tv_cancel is a blank final set in the static block, so it alone cannot be
   * used as a switch case label.
   */
  public static final int tvCancel=2131365844;
  public static final int tvCardiacName=2131365845;
  public static final int tvCharacteristicPlay=2131365847;
  public static final int tvChatUp=2131365852;
  public static final int tvCheck=2131365853;
  public static final int tvClickSkip=2131365856;
  public static final int tvCombo=2131365858;
  public static final int tvComboCount=2131365859;
  public static final int tvComboTips=2131365860;
  public static final int tvCondition=2131365863;
  public static final int tvConfirm=2131365864;
  public static final int tvContinueReceive=2131365867;
  public static final int tvCount=2131365868;
  public static final int tvDate=2131365871;
  public static final int tvDelete=2131365875;
  public static final int tvDesc=2131365876;
  public static final int tvEmpty=2131365881;
  public static final int tvError=2131365883;
  public static final int tvFollow=2131365888;
  public static final int tvFreeGold=2131365892;
  public static final int tvFreeGoldNum=2131365893;
  public static final int tvFullMic=2131365895;
  public static final int tvGender=2131365899;
  public static final int tvGenderOld=2131365900;
  public static final int tvGiftCoin=2131365902;
  /**
   * tvGiftCount (2131365903) and tvGiftCount_preview (2131365904) differ from the underscore forms
   * tv_gift_count (2131366431) and tv_gift_count_preview (2131366432). All four are distinct, so a
   * preview id never equals its plain counterpart.
   */
  public static final int tvGiftCount=2131365903;
  public static final int tvGiftCount_preview=2131365904;
  public static final int tvGiftDesc=2131365905;
  public static final int tvGiftFrom=2131365906;
  public static final int tvGiftMicTips=2131365907;
  public static final int tvGiftName=2131365908;
  public static final int tvGiftNum=2131365911;
  /**
   * The gift-number ids follow the spelling of the word, not the number it names. Four is
   * 2131365912, One 2131365913, Three 2131365914 and Two 2131365916, so One plus one gives Three's
   * value, not Two's.
   */
  public static final int tvGiftNumFour=2131365912;
  public static final int tvGiftNumOne=2131365913;
  public static final int tvGiftNumThree=2131365914;
  public static final int tvGiftNumTwo=2131365916;
  public static final int tvGiftText=2131365920;
  public static final int tvGiveOne=2131365921;
  public static final int tvGiveThree=2131365922;
  public static final int tvGiveTwo=2131365923;
  public static final int tvGold=2131365924;
  /**
   * The same spelling order holds here: tvGoldNumOne 2131365926, tvGoldNumThree 2131365927,
   * tvGoldNumTwo 2131365928. Indexing these by adding a count to the One id would swap Two and
   * Three.
   */
  public static final int tvGoldNum=2131365925;
  public static final int tvGoldNumOne=2131365926;
  public static final int tvGoldNumThree=2131365927;
  public static final int tvGoldNumTwo=2131365928;
  public static final int tvGroupName=2131365950;
  public static final int tvGroupPrivateChat=2131365958;
  public static final int tvIntimacy=2131365982;
  public static final int tvJoinGroup=2131365984;
  public static final int tvLabel=2131365986;
  public static final int tvLeftName=2131365990;
  public static final int tvLiveText=2131365994;
  public static final int tvLiveTime=2131365995;
  public static final int tvMedalDesc=2131366002;
  public static final int tvMedalName=2131366003;
  public static final int tvMessage=2131366007;
  /**
   * tvMoneyOne 2131366009, tvMoneyThree 2131366010 and tvMoneyTwo 2131366011 repeat that pattern,
   * so any mapping from a count to one of these ids has to name each constant explicitly.
   */
  public static final int tvMoneyOne=2131366009;
  public static final int tvMoneyThree=2131366010;
  public static final int tvMoneyTwo=2131366011;
  public static final int tvMsgBody=2131366012;
  public static final int tvMsgIncome=2131366014;
  public static final int tvMsgText=2131366015;
  public static final int tvMyGroupName=2131366016;
  public static final int tvMyGroupValue=2131366017;
  public static final int tvName=2131366018;
  public static final int tvNameVideo=2131366019;
  public static final int tvNewUserTab=2131366021;
  public static final int tvNickname=2131366023;
  public static final int tvNoticeMessage=2131366027;
  public static final int tvNoticeTitle=2131366030;
  public static final int tvOpen=2131366035;
  public static final int tvOpenNotice=2131366036;
  public static final int tvOpenRed=2131366037;
  /**
   * tvPKGroupName (2131366043) comes before tvPeople (2131366048) because an uppercase K sorts
   * below a lowercase e. The rising values follow that character order, not a case-blind one.
   */
  public static final int tvPKGroupName=2131366043;
  public static final int tvPKGroupNameLeft=2131366044;
  public static final int tvPKGroupNameRight=2131366045;
  public static final int tvPKGroupValue=2131366046;
  public static final int tvPKTime=2131366047;
  public static final int tvPeople=2131366048;
  public static final int tvPercentage=2131366049;
  public static final int tvPrice=2131366069;
  public static final int tvPrivateChat=2131366070;
  public static final int tvPunish=2131366073;
  public static final int tvQuestion=2131366074;
  public static final int tvQuickEntrance=2131366075;
  public static final int tvRankingCharm=2131366076;
  public static final int tvRankingRich=2131366077;
  public static final int tvReceiveNickname=2131366082;
  public static final int tvReceiverName=2131366083;
  public static final int tvRechargeGoldNum=2131366085;
  public static final int tvRecording=2131366090;
  public static final int tvRecordingSeconds=2131366091;
  public static final int tvRedDetail=2131366092;
  public static final int tvRedPacketFollowTips=2131366093;
  public static final int tvRedPacketFrom=2131366094;
  public static final int tvRedPacketGold=2131366095;
  public static final int tvRedPacketName=2131366096;
  public static final int tvRedPacketStateTips=2131366097;
  public static final int tvRedPacketTips=2131366098;
  public static final int tvRedPacketTitle=2131366099;
  public static final int tvRedPacketType=2131366100;
  public static final int tvRedPacketViewDetail=2131366101;
  public static final int tvReport=2131366106;
  public static final int tvResource=2131366108;
  public static final int tvReward=2131366110;
  public static final int tvRightName=2131366117;
  public static final int tvRole=2131366118;
  public static final int tvSaveAlbum=2131366137;
  public static final int tvSealFrom=2131366138;
  public static final int tvSealName=2131366139;
  public static final int tvSealPrice=2131366140;
  public static final int tvSealTime=2131366141;
  public static final int tvSealTitle=2131366142;
  public static final int tvSelectedText=2131366145;
  public static final int tvSelector=2131366146;
  public static final int tvSend=2131366149;
  public static final int tvSendGift=2131366150;
  public static final int tvSendNickname=2131366152;
  public static final int tvSendTips=2131366153;
  public static final int tvService=2131366155;
  public static final int tvSingleName=2131366163;
  public static final int tvState=2131366164;
  public static final int tvSysNoticeMessage=2131366168;
  public static final int tvSysNoticeTitle=2131366169;
  public static final int tvSysOpenNotice=2131366170;
  public static final int tvTaskTips=2131366171;
  public static final int tvTime=2131366173;
  public static final int tvTip=2131366176;
  public static final int tvTips=2131366177;
  public static final int tvTitle=2131366182;
  public static final int tvTopTips=2131366187;
  public static final int tvTotalGiftNum=2131366188;
  public static final int tvTotalGoldNum=2131366189;
  public static final int tvTutorials=2131366191;
  public static final int tvType=2131366192;
  public static final int tvUserDesc=2131366195;
  public static final int tvUserInfo=2131366198;
  public static final int tvUserName=2131366199;
  public static final int tvVideoCallCharge=2131366204;
  public static final int tvVideoCallChargeBegin=2131366205;
  public static final int tvVideoCallType=2131366206;
  public static final int tvVideoCallTypeBegin=2131366207;
  public static final int tvViewInfo=2131366208;
  public static final int tvVoiceCall=2131366209;
  public static final int tvVoiceCallCharge=2131366210;
  public static final int tvVoiceCallType=2131366211;
  public static final int tvVoiceGift=2131366212;
  public static final int tvVoiceMessage=2131366213;
  public static final int tvVoicePartyTips=2131366214;
  public static final int tvVoiceSilence=2131366215;
  public static final int tvVoiceSyn=2131366216;
  public static final int tvVoiceTime=2131366217;
  public static final int tvWebDesc=2131366224;
  public static final int tvWebTitle=2131366225;
  public static final int tvWifiHint=2131366226;
  /**
   * tv_a is 2131366229 and tv_b is 2131366271, 42 apart. Single-letter names that look like a pair
   * are not adjacent numbers.
   */
  public static final int tv_a=2131366229;
  public static final int tv_accept=2131366230;
  public static final int tv_active=2131366233;
  public static final int tv_admission_car=2131366238;
  public static final int tv_admission_nickname=2131366239;
  public static final int tv_admission_rich=2131366240;
  public static final int tv_admission_rich_level=2131366241;
  public static final int tv_admission_text=2131366242;
  public static final int tv_admission_vip=2131366243;
  public static final int tv_admission_visitor=2131366244;
  public static final int tv_age=2131366246;
  public static final int tv_ai_free_desc=2131366251;
  public static final int tv_airdrop_sponsor_name=2131366252;
  public static final int tv_all=2131366255;
  public static final int tv_all_num=2131366258;
  public static final int tv_anti_fraud=2131366260;
  public static final int tv_app_detail=2131366261;
  public static final int tv_app_developer=2131366262;
  public static final int tv_app_name=2131366263;
  public static final int tv_app_privacy=2131366264;
  public static final int tv_app_version=2131366266;
  public static final int tv_apply_wheat=2131366267;
  public static final int tv_at=2131366269;
  public static final int tv_audio_name=2131366270;
  public static final int tv_b=2131366271;
  public static final int tv_bad_title=2131366273;
  public static final int tv_beauty_recover=2131366275;
  public static final int tv_blbw=2131366277;
  public static final int tv_btn=2131366278;
  public static final int tv_call_airdrop_details=2131366281;
  public static final int tv_call_answer=2131366282;
  public static final int tv_call_hand_up=2131366283;
  public static final int tv_call_title=2131366284;
  /**
   * tv_cancle is kept exactly as spelled and holds 2131366291, two above the blank final tv_cancel
   * at 2131366289. Renaming either one changes which id the callers reference.
   */
  public static final int tv_cancle=2131366291;
  public static final int tv_charge_settings=2131366295;
  public static final int tv_chat_tips=2131366299;
  public static final int tv_check_detail=2131366302;
  public static final int tv_cite=2131366303;
  public static final int tv_city=2131366304;
  public static final int tv_clear_list=2131366305;
  public static final int tv_click_swindle=2131366306;
  public static final int tv_clip_hint=2131366307;
  public static final int tv_clip_title=2131366309;
  public static final int tv_clip_title_hint=2131366310;
  public static final int tv_clip_to=2131366311;
  public static final int tv_close=2131366312;
  public static final int tv_close_desc=2131366313;
  public static final int tv_close_jubao=2131366314;
  public static final int tv_close_voice=2131366315;
  public static final int tv_common_level=2131366322;
  public static final int tv_confirm=2131366325;
  public static final int tv_confirm_sel_question=2131366326;
  public static final int tv_content=2131366327;
  public static final int tv_content_convert=2131366332;
  public static final int tv_content_second=2131366333;
  public static final int tv_control=2131366335;
  public static final int tv_convert_error=2131366336;
  public static final int tv_convert_state=2131366337;
  public static final int tv_copy=2131366338;
  public static final int tv_cound=2131366340;
  public static final int tv_count=2131366341;
  public static final int tv_current_data_time=2131366348;
  public static final int tv_current_time=2131366351;
  public static final int tv_danmu_text=2131366353;
  public static final int tv_data_empty=2131366354;
  public static final int tv_day=2131366357;
  public static final int tv_debug=2131366359;
  /**
   * tv_del (2131366360) and the blank final tv_delete (2131366361) are adjacent values. tvDelete
   * (2131365875) is a third, unrelated id.
   */
  public static final int tv_del=2131366360;
  /**
   * tv_desc is 2131366362, the blank finals tv_desc1 to tv_desc4 take 2131366363 to 2131366366,
   * and tv_desc_guardian is 2131366367, so this run of six values has no gap.
   */
  public static final int tv_desc=2131366362;
  public static final int tv_desc_guardian=2131366367;
  public static final int tv_dev=2131366372;
  public static final int tv_duration=2131366380;
  public static final int tv_effect_description=2131366391;
  public static final int tv_empty=2131366393;
  public static final int tv_error=2131366394;
  public static final int tv_explanation=2131366396;
  public static final int tv_family_name=2131366399;
  public static final int tv_fans=2131366400;
  public static final int tv_file_name=2131366404;
  public static final int tv_file_size=2131366405;
  public static final int tv_first=2131366406;
  public static final int tv_folder_name=2131366410;
  public static final int tv_forbidden=2131366413;
  public static final int tv_fram_content=2131366416;
  public static final int tv_free=2131366418;
  public static final int tv_free_chat_tips=2131366419;
  public static final int tv_game_name=2131366426;
  public static final int tv_gift_amount=2131366430;
  public static final int tv_gift_count=2131366431;
  public static final int tv_gift_count_preview=2131366432;
  public static final int tv_gift_details=2131366433;
  public static final int tv_gift_expire=2131366434;
  public static final int tv_gift_expire_preview=2131366435;
  public static final int tv_gift_in_desc=2131366436;
  public static final int tv_gift_name=2131366438;
  public static final int tv_gift_name_preview=2131366439;
  public static final int tv_gift_tips=2131366440;
  public static final int tv_give=2131366442;
  public static final int tv_give_count=2131366443;
  public static final int tv_give_up=2131366445;
  public static final int tv_giveup=2131366446;
  public static final int tv_gold=2131366447;
  public static final int tv_gold_content=2131366449;
  public static final int tv_gold_num=2131366452;
  public static final int tv_gold_pig=2131366454;
  public static final int tv_gold_pig_num=2131366455;
  public static final int tv_gold_pig_title=2131366456;
  public static final int tv_gold_preview=2131366457;
  public static final int tv_gold_price=2131366458;
  public static final int tv_gold_status=2131366459;
  public static final int tv_gold_total=2131366460;
  public static final int tv_good_desc=2131366462;
  public static final int tv_good_title=2131366463;
  public static final int tv_greeting_review=2131366467;
  public static final int tv_group_private_chat=2131366468;
  public static final int tv_guardian=2131366470;
  public static final int tv_guide=2131366472;
  public static final int tv_hands_free=2131366473;
  public static final int tv_hint=2131366477;
  public static final int tv_hot=2131366479;
  public static final int tv_image=2131366481;
  public static final int tv_image_hint=2131366482;
  public static final int tv_img_review=2131366483;
  public static final int tv_income=2131366485;
  public static final int tv_info=2131366489;
  public static final int tv_interaction=2131366491;
  public static final int tv_interaction_num=2131366492;
  public static final int tv_intimacy=2131366494;
  public static final int tv_intimacy_num=2131366495;
  public static final int tv_intimacy_num_media=2131366496;
  public static final int tv_intimate=2131366497;
  public static final int tv_invite=2131366499;
  public static final int tv_invite_seat=2131366500;
  public static final int tv_invite_upload_image=2131366501;
  public static final int tv_invite_verify=2131366502;
  public static final int tv_is_free_gift=2131366503;
  public static final int tv_join_family_tips=2131366506;
  public static final int tv_jubao=2131366510;
  public static final int tv_kick_group=2131366511;
  public static final int tv_know=2131366512;
  public static final int tv_label=2131366513;
  public static final int tv_leave_msg_field_item_name=2131366515;
  public static final int tv_leave_seat=2131366516;
  public static final int tv_level=2131366517;
  public static final int tv_level_current=2131366518;
  public static final int tv_like_num=2131366522;
  public static final int tv_load_and_fail_message=2131366524;
  /**
   * tv_locK_lv keeps its mixed case. Its value 2131366525 sits between tv_load_and_fail_message
   * (2131366524) and tv_location (2131366526), because K sorts below a lowercase a.
   */
  public static final int tv_locK_lv=2131366525;
  public static final int tv_location=2131366526;
  public static final int tv_lock_replay_text=2131366527;
  public static final int tv_match_answer=2131366533;
  public static final int tv_match_price=2131366534;
  public static final int tv_media_tag=2131366537;
  /**
   * At 2131366538 this is the largest id in the class, above every value the static block assigns,
   * the highest of which is 2131366521 for tv_like.
   */
  public static final int tv_message=2131366538;

  /**
   * Declared without an initializer, so Java requires the static block below to assign it exactly
   * once; removing that assignment or adding a second one fails to compile. The value 2131366289
   * is not a constant expression to callers, so each read goes through the field at run time
   * instead of being copied into their code.
   */
  public static final int tv_cancel;

  /**
   * tv_chatup gets 2131366300, while tvChatUp above is 2131365852. The two names differ only in
   * case and underscore but never hold the same id.
   */
  public static final int tv_chatup;

  /**
   * Assigned 2131366361 below, one above tv_del. Like the other blank finals, it cannot appear as
   * a case label, so code that compares against it needs an if chain instead of a switch.
   */
  public static final int tv_delete;

  /**
   * tv_desc1 to tv_desc4 are assigned 2131366363 to 2131366366 in order below. Code that steps
   * through them by adding one to tv_desc1 relies on those four literals staying consecutive.
   */
  public static final int tv_desc1;

  public static final int tv_desc2;

  public static final int tv_desc3;

  public static final int tv_desc4;

  /**
   * tv_dismiss gets 2131366375, between tv_dev (2131366372) and tv_duration (2131366380), so it
   * shares no value with any literal field.
   */
  public static final int tv_dismiss;

  /**
   * tv_gift gets 2131366429, one below tv_gift_amount (2131366430) and distinct from every
   * camelCase gift id such as tvGiftText (2131365920).
   */
  public static final int tv_gift;

  /**
   * tv_like gets 2131366521, one below tv_like_num (2131366522). The two are separate ids despite
   * the shared prefix.
   */
  public static final int tv_like;

  static {
    // This block runs once, during class initialization, which the first read of any of the ten
    // blank finals triggers. Java finishes it before such a read returns, so an outside reader
    // sees the assigned number rather than the default 0. Reading only literal fields does not run
    // it.
    tv_cancel = 2131366289;
    tv_chatup = 2131366300;
    tv_delete = 2131366361;
    tv_desc1 = 2131366363;
    tv_desc2 = 2131366364;
    tv_desc3 = 2131366365;
    tv_desc4 = 2131366366;
    tv_dismiss = 2131366375;
    tv_gift = 2131366429;
    // This is the last of the ten assignments. Any further blank final added to the class needs
    // its own assignment in this block, or the class will not compile.
    tv_like = 2131366521;
  }
}
