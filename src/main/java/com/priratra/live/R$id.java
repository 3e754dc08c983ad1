/*
 * Maps names to fixed int values through public static final fields, one field per name, with no
 * methods and no instance state. Most fields take an int literal where declared, so they are
 * compile-time constants. The rest are blank finals that the static block at the end fills in as
 * the class initializes. Code elsewhere reads a value by naming the field. Among the inline
 * initializers, values rise strictly in declaration order from 2131365617 to 2131366306, and the
 * static block's values drop into gaps in that run.
 */
package com.priratra.live;

/**
 * Declared final, so no subclass can add or shadow these names. All members are static, so every
 * reader sees one shared set of values. The two kinds of field behave differently at run time: a
 * literal-initialized field is inlined into its callers, while a field assigned in the static
 * block is read from this class and makes the JVM initialize it first.
 */
public final class R$id {
  /**
   * A blank final, so it is not a constant expression even though its value never changes. It gets
   * 2131365641 in the static block, which fills the gap between toggle_button (2131365640) and
   * toolbarImage (2131365642). Because it is not a compile-time constant, it cannot serve as a
   * switch case label, and reading it triggers class initialization.
   */
  public static final int toolbar;

  /**
   * Also a blank final, set to 2131365648 in the static block. That value lies between
   * toolbarRightIcon (2131365647) and toolbarUnreadView (2131365649), so the ordering holds once
   * initialization has run.
   */
  public static final int toolbarTitle;

  /**
   * Lowest inline value, 2131365617. As a compile-time constant, javac copies this literal into
   * any class that uses it. Changing it here leaves already-compiled callers holding the old
   * number until they are rebuilt.
   */
  public static final int titleBarGroupInfo = 2131365617;

  /**
   * This field and the next six rise by exactly one each, from 2131365618 to 2131365624, so
   * inserting a name inside this run would force renumbering everything after it.
   */
  public static final int titleBarGroupRanking = 2131365618;

  public static final int titleBarGroupRankingUser = 2131365619;

  public static final int titleBarReturnBtn = 2131365620;

  public static final int titleBarTiming = 2131365621;

  public static final int titleBarTitle = 2131365622;

  public static final int titleBarUnreadView = 2131365623;

  public static final int titleBarVoiceRoom = 2131365624;

  /**
   * After this value (2131365625) the next inline value is 2131365630 for titleTv. No initializer
   * in this class, inline or in the static block, hands out 2131365626 through 2131365629.
   */
  public static final int titleDividerNoCustom = 2131365625;

  public static final int titleTv = 2131365630;

  public static final int titleView = 2131365631;

  /**
   * Names that differ only by underscore or case are separate fields with separate values. For
   * example, title_bar is 2131365633, titleBarTitle is 2131365622, title_tv is 2131365637 and
   * titleTv is 2131365630, so mixing them up selects a different number.
   */
  public static final int title_bar = 2131365633;

  public static final int title_bar_line = 2131365634;

  public static final int title_template = 2131365635;

  public static final int title_text = 2131365636;

  public static final int title_tv = 2131365637;

  /**
   * With toggle_button at 2131365640 and toolbarImage at 2131365642, the missing 2131365641 is
   * supplied by the static block to toolbar. The same pattern repeats throughout the file: each
   * blank final assigned there takes a number skipped by its inline neighbours.
   */
  public static final int toggle_button = 2131365640;

  public static final int toolbarImage = 2131365642;

  public static final int toolbarLeftAvatarFrame = 2131365643;

  public static final int toolbarLeftIcon = 2131365644;

  public static final int toolbarLove = 2131365645;

  public static final int toolbarRightAvatarFrame = 2131365646;

  public static final int toolbarRightIcon = 2131365647;

  public static final int toolbarUnreadView = 2131365649;

  /**
   * Holds 2131365650, distinct from toolbarTitle's 2131365648 even though the two names differ
   * only in underscore and case.
   */
  public static final int toolbar_title = 2131365650;

  /**
   * Starts a run of eleven consecutive values, 2131365651 up to touch_tag at 2131365661, with no
   * gaps.
   */
  public static final int top = 2131365651;

  public static final int topBg = 2131365652;

  public static final int topIv = 2131365653;

  public static final int topPanel = 2131365654;

  public static final int topTipsTv = 2131365655;

  public static final int topTitleTv = 2131365656;

  public static final int top_divider_line = 2131365657;

  public static final int top_line = 2131365658;

  public static final int top_status_bar = 2131365659;

  public static final int touch_outside = 2131365660;

  public static final int touch_tag = 2131365661;

  /**
   * First of the tp_ prefixed fields. Their inline values climb in steps of one from 2131365662
   * here to tp_view_apk_confirm at 2131365763, with no gaps and no blank finals inside the run.
   */
  public static final int tp_ad = 2131365662;

  public static final int tp_ad_choices_container = 2131365663;

  public static final int tp_ad_container = 2131365664;

  public static final int tp_ad_container_half = 2131365665;

  public static final int tp_ad_container_half_landscape = 2131365666;

  public static final int tp_ad_customimage = 2131365667;

  public static final int tp_ad_layout_ly = 2131365668;

  public static final int tp_btn_close = 2131365669;

  public static final int tp_btn_cta = 2131365670;

  public static final int tp_btn_download = 2131365671;

  public static final int tp_btn_jump = 2131365672;

  public static final int tp_btn_permission = 2131365673;

  public static final int tp_btn_privacy = 2131365674;

  public static final int tp_desc = 2131365675;

  public static final int tp_drag_buttom = 2131365676;

  public static final int tp_icon_close = 2131365677;

  public static final int tp_img_blur = 2131365678;

  public static final int tp_img_close = 2131365679;

  public static final int tp_img_endcard = 2131365680;

  public static final int tp_img_icon = 2131365681;

  public static final int tp_img_mute = 2131365682;

  public static final int tp_img_thirdpic1 = 2131365683;

  public static final int tp_img_thirdpic2 = 2131365684;

  public static final int tp_img_thirdpic3 = 2131365685;

  public static final int tp_inner_action = 2131365686;

  public static final int tp_inner_activity_main = 2131365687;

  public static final int tp_inner_activity_webview = 2131365688;

  public static final int tp_inner_btn_endcard_close = 2131365689;

  public static final int tp_inner_btn_endcard_get = 2131365690;

  public static final int tp_inner_click_cover = 2131365691;

  public static final int tp_inner_detail = 2131365692;

  public static final int tp_inner_fullscreen_slide = 2131365693;

  public static final int tp_inner_img_endcard_icon = 2131365694;

  public static final int tp_inner_mediaview = 2131365695;

  public static final int tp_inner_privacy_tips = 2131365696;

  public static final int tp_inner_second_endcard = 2131365697;

  public static final int tp_inner_skip = 2131365698;

  public static final int tp_inner_time = 2131365699;

  public static final int tp_inner_tv_endcard_desc = 2131365700;

  public static final int tp_inner_tv_endcard_name = 2131365701;

  public static final int tp_innerad_choices_container = 2131365702;

  public static final int tp_innerlayout_ad = 2131365703;

  public static final int tp_innerlayout_render = 2131365704;

  public static final int tp_innerlayout_skip = 2131365705;

  public static final int tp_innerll_ad_choices = 2131365706;

  public static final int tp_innerll_nativebanner = 2131365707;

  public static final int tp_innernative_ad_choice = 2131365708;

  public static final int tp_innernative_cta_btn = 2131365709;

  public static final int tp_innernative_icon_image = 2131365710;

  public static final int tp_innernative_main_image = 2131365711;

  public static final int tp_innernative_star = 2131365712;

  public static final int tp_innernative_text = 2131365713;

  public static final int tp_innernative_title = 2131365714;

  public static final int tp_innerstar_container = 2131365715;

  public static final int tp_innerstar_score = 2131365716;

  public static final int tp_innertv_countdown = 2131365717;

  public static final int tp_innertv_skip = 2131365718;

  public static final int tp_layout_action_jump = 2131365719;

  public static final int tp_layout_action_slide = 2131365720;

  public static final int tp_layout_ad = 2131365721;

  public static final int tp_layout_close = 2131365722;

  public static final int tp_layout_countdown = 2131365723;

  public static final int tp_layout_info = 2131365724;

  public static final int tp_layout_render = 2131365725;

  public static final int tp_layout_skip = 2131365726;

  public static final int tp_layout_slide = 2131365727;

  public static final int tp_layout_swing = 2131365728;

  public static final int tp_ll_ad = 2131365729;

  public static final int tp_ll_ad_choices = 2131365730;

  public static final int tp_ll_nativebanner = 2131365731;

  public static final int tp_mediavideo_container_id = 2131365732;

  public static final int tp_mediaview = 2131365733;

  public static final int tp_mopub_native_main_image = 2131365734;

  public static final int tp_native_ad_choice = 2131365735;

  public static final int tp_native_ad_sponsored_label = 2131365736;

  public static final int tp_native_cta_btn = 2131365737;

  public static final int tp_native_icon_image = 2131365738;

  public static final int tp_native_main_image = 2131365739;

  public static final int tp_native_star = 2131365740;

  public static final int tp_native_text = 2131365741;

  public static final int tp_native_title = 2131365742;

  public static final int tp_policy_agree_view = 2131365743;

  public static final int tp_policy_content_view = 2131365744;

  public static final int tp_policy_loading_view = 2131365745;

  public static final int tp_policy_reject_view = 2131365746;

  public static final int tp_policy_webview_area = 2131365747;

  public static final int tp_resize_view = 2131365748;

  public static final int tp_splash_container_id = 2131365749;

  public static final int tp_star_container = 2131365750;

  public static final int tp_star_score = 2131365751;

  public static final int tp_subtitle = 2131365752;

  public static final int tp_tips = 2131365753;

  public static final int tp_title = 2131365754;

  public static final int tp_tv_ad = 2131365755;

  public static final int tp_tv_countdown = 2131365756;

  public static final int tp_tv_desc = 2131365757;

  public static final int tp_tv_dev = 2131365758;

  public static final int tp_tv_name = 2131365759;

  public static final int tp_tv_skip = 2131365760;

  public static final int tp_tv_version = 2131365761;

  public static final int tp_tx_appname = 2131365762;

  public static final int tp_view_apk_confirm = 2131365763;

  /**
   * The five transition_ fields take 2131365766 to 2131365770. The two values just after
   * tp_view_apk_confirm, 2131365764 and 2131365765, are not used by any initializer here.
   */
  public static final int transition_current_scene = 2131365766;

  public static final int transition_layout_save = 2131365767;

  public static final int transition_position = 2131365768;

  public static final int transition_scene_layoutid_cache = 2131365769;

  public static final int transition_transform = 2131365770;

  public static final int trendsBanner = 2131365771;

  public static final int triangle = 2131365772;

  public static final int triple = 2131365773;

  /**
   * The twelve tt_appdownloader_ fields are consecutive, 2131365774 to 2131365785. The run
   * directly follows triple at 2131365773.
   */
  public static final int tt_appdownloader_action = 2131365774;

  public static final int tt_appdownloader_desc = 2131365775;

  public static final int tt_appdownloader_download_progress = 2131365776;

  public static final int tt_appdownloader_download_progress_new = 2131365777;

  public static final int tt_appdownloader_download_size = 2131365778;

  public static final int tt_appdownloader_download_status = 2131365779;

  public static final int tt_appdownloader_download_success = 2131365780;

  public static final int tt_appdownloader_download_success_size = 2131365781;

  public static final int tt_appdownloader_download_success_status = 2131365782;

  public static final int tt_appdownloader_download_text = 2131365783;

  public static final int tt_appdownloader_icon = 2131365784;

  public static final int tt_appdownloader_root = 2131365785;

  /**
   * tv1, tv2 and tv3 take 2131365787, 2131365788 and 2131365789. 2131365786 is skipped between
   * this run and the tt_appdownloader_ block.
   */
  public static final int tv1 = 2131365787;

  public static final int tv2 = 2131365788;

  public static final int tv3 = 2131365789;

  public static final int tvAdd = 2131365794;

  public static final int tvAirdropCount = 2131365795;

  public static final int tvAirdropState = 2131365796;

  public static final int tvAirdropTime = 2131365797;

  public static final int tvAirdropTitle = 2131365798;

  public static final int tvAitUser = 2131365799;

  public static final int tvAmount = 2131365803;

  /**
   * A blank final, assigned 2131365804 in the static block. That value sits between tvAmount
   * (2131365803) and tvAnswerInteraction (2131365805).
   */
  public static final int tvAnswer;

  public static final int tvAnswerInteraction = 2131365805;

  public static final int tvAnswerTitle = 2131365806;

  public static final int tvApplyType;

  public static final int tvAuctionBidding;

  public static final int tvAuctionContent;

  public static final int tvAuctionDays;

  public static final int tvAuctionNotice;

  public static final int tvAuctionNum = 2131365812;

  public static final int tvAuctionPreparing;

  public static final int tvAuctionPrice;

  public static final int tvAuctionPriceTips = 2131365815;

  public static final int tvAuctionTips = 2131365816;

  public static final int tvAuctionWitnessRelationship;

  public static final int tvAuth = 2131365818;

  public static final int tvAutoMatchTips;

  public static final int tvBidNotice;

  public static final int tvBidderFirst;

  public static final int tvBidderFirstState;

  public static final int tvBidderOneMarkup;

  public static final int tvBidderOneNickname;

  public static final int tvBidderSecond;

  public static final int tvBidderSecondState;

  public static final int tvBidderThird;

  public static final int tvBidderThirdState;

  public static final int tvBidderThreeMarkup;

  public static final int tvBidderThreeNickname;

  public static final int tvBidderTwoMarkup;

  public static final int tvBidderTwoNickname;

  public static final int tvBuyerNickname;

  public static final int tvC2CVoiceGameTitle = 2131365835;

  public static final int tvCallCancel = 2131365836;

  public static final int tvCallCouponDuration;

  public static final int tvCallCouponText;

  public static final int tvCamera = 2131365840;

  public static final int tvCameraOffTipsOther;

  public static final int tvCameraOffTipsSelf;

  public static final int tvCameraOffTipsSmall = 2131365843;

  /**
   * tvCancel is 2131365844, whereas tv_cancel is 2131366289 and tv_cancle is 2131366291. These are
   * three distinct values, so each name must be used as spelled.
   */
  public static final int tvCancel = 2131365844;

  public static final int tvCardiacName = 2131365845;

  public static final int tvCharacteristicPlay = 2131365847;

  public static final int tvCharge;

  public static final int tvChatNum;

  public static final int tvChatUp = 2131365852;

  public static final int tvCheck = 2131365853;

  public static final int tvClear;

  public static final int tvClickSkip = 2131365856;

  public static final int tvCombo = 2131365858;

  /**
   * A blank final that receives 2131365859 in the static block, exactly between tvCombo
   * (2131365858) and tvComboTips (2131365860).
   */
  public static final int tvComboCount;

  public static final int tvComboTips = 2131365860;

  public static final int tvCondition = 2131365863;

  public static final int tvConfirm = 2131365864;

  public static final int tvContent;

  public static final int tvContinueReceive = 2131365867;

  public static final int tvCount;

  public static final int tvDate = 2131365871;

  public static final int tvDealGiftNum;

  public static final int tvDealPrice;

  public static final int tvDelete = 2131365875;

  public static final int tvDesc;

  public static final int tvEdit;

  public static final int tvEmpty;

  public static final int tvEndTime;

  public static final int tvError = 2131365883;

  public static final int tvErrorOther;

  public static final int tvFollow;

  public static final int tvFreeGold = 2131365892;

  public static final int tvFreeGoldNum = 2131365893;

  public static final int tvFullMic;

  public static final int tvGameCallCloseGame;

  public static final int tvGameCallTimer;

  public static final int tvGameName;

  public static final int tvGender;

  public static final int tvGenderOld = 2131365900;

  public static final int tvGift;

  public static final int tvGiftCoin = 2131365902;

  /**
   * tvGiftCount (2131365903) and tvGiftCount_preview (2131365904) are adjacent but separate
   * values.
   */
  public static final int tvGiftCount = 2131365903;

  public static final int tvGiftCount_preview = 2131365904;

  public static final int tvGiftDesc;

  public static final int tvGiftFrom = 2131365906;

  public static final int tvGiftMicTips = 2131365907;

  public static final int tvGiftName;

  public static final int tvGiftNameCount;

  public static final int tvGiftNotice;

  /**
   * A blank final set to 2131365911 in the static block, one below tvGiftNumFour at 2131365912.
   */
  public static final int tvGiftNum;

  /**
   * The four fields from here follow the alphabetical order of their names, not the number word in
   * them. Four is 2131365912, One 2131365913, Three 2131365914, Tips 2131365915 and Two
   * 2131365916. tvGoldNumOne/Three/Two (2131365926 to 2131365928) and tvMoneyOne/Three/Two
   * (2131366009 to 2131366011) show the same ordering.
   */
  public static final int tvGiftNumFour = 2131365912;

  public static final int tvGiftNumOne = 2131365913;

  public static final int tvGiftNumThree = 2131365914;

  public static final int tvGiftNumTips = 2131365915;

  public static final int tvGiftNumTwo = 2131365916;

  public static final int tvGiftPrice;

  public static final int tvGiftReceiverName;

  public static final int tvGiftSender;

  public static final int tvGiftText = 2131365920;

  public static final int tvGiveOne = 2131365921;

  public static final int tvGiveThree = 2131365922;

  public static final int tvGiveTwo = 2131365923;

  public static final int tvGold = 2131365924;

  public static final int tvGoldNum;

  public static final int tvGoldNumOne = 2131365926;

  public static final int tvGoldNumThree = 2131365927;

  public static final int tvGoldNumTwo = 2131365928;

  /**
   * Receives 2131365950 from the static block, inside the wide gap between tvGoldNumTwo
   * (2131365928) and tvGroupPrivateChat (2131365958).
   */
  public static final int tvGroupName;

  public static final int tvGroupPrivateChat = 2131365958;

  public static final int tvGuestNickname;

  public static final int tvGuestState;

  public static final int tvHostNickname;

  public static final int tvHostNotice;

  public static final int tvHotValue;

  public static final int tvId;

  public static final int tvIncomeDesc;

  public static final int tvIncomeText;

  public static final int tvInfo;

  public static final int tvIntimacy = 2131365982;

  public static final int tvInviteTips = 2131365983;

  public static final int tvJoinGroup = 2131365984;

  public static final int tvLabel;

  public static final int tvLeftName = 2131365990;

  public static final int tvLiveText = 2131365994;

  public static final int tvLiveTime = 2131365995;

  public static final int tvMedalDesc = 2131366002;

  public static final int tvMedalName = 2131366003;

  public static final int tvMemberNum;

  public static final int tvMenuNum;

  public static final int tvMessage;

  public static final int tvMessageBadge;

  public static final int tvMoneyOne = 2131366009;

  public static final int tvMoneyThree = 2131366010;

  public static final int tvMoneyTwo = 2131366011;

  public static final int tvMsgBody;

  public static final int tvMsgContent;

  public static final int tvMsgIncome = 2131366014;

  public static final int tvMsgText = 2131366015;

  public static final int tvMyGroupName = 2131366016;

  public static final int tvMyGroupValue = 2131366017;

  /**
   * tvName (2131366018) and tvNameVideo (2131366019) are adjacent but distinct.
   */
  public static final int tvName = 2131366018;

  public static final int tvNameVideo = 2131366019;

  public static final int tvNewUserTab;

  public static final int tvNickname;

  public static final int tvNotice;

  public static final int tvNoticeMessage = 2131366027;

  public static final int tvNoticeTitle = 2131366030;

  public static final int tvOffLineTips;

  public static final int tvOnline;

  public static final int tvOpen = 2131366035;

  public static final int tvOpenNotice = 2131366036;

  public static final int tvOpenRed = 2131366037;

  public static final int tvOtherGender;

  public static final int tvOtherLocation;

  public static final int tvOtherNickname;

  public static final int tvPKGroupName = 2131366043;

  public static final int tvPKGroupNameLeft = 2131366044;

  public static final int tvPKGroupNameRight = 2131366045;

  public static final int tvPKGroupValue = 2131366046;

  public static final int tvPKTime = 2131366047;

  public static final int tvPeople = 2131366048;

  public static final int tvPercentage = 2131366049;

  /**
   * A blank final set to 2131366069, one below tvPrivateChat's 2131366070.
   */
  public static final int tvPrice;

  public static final int tvPrivateChat = 2131366070;

  public static final int tvPunish = 2131366073;

  public static final int tvQuestion = 2131366074;

  public static final int tvQuickEntrance = 2131366075;

  /**
   * tvRankingCharm (2131366076) and the next field, tvRankingRich (2131366077), are both assigned
   * in the static block. They sit consecutively between tvQuickEntrance (2131366075) and
   * tvReceiveNickname (2131366082).
   */
  public static final int tvRankingCharm;

  public static final int tvRankingRich;

  /**
   * tvReceiveNickname is 2131366082 and tvReceiverName is 2131366083. The names differ by one
   * letter, so a typo silently picks the neighbouring value.
   */
  public static final int tvReceiveNickname = 2131366082;

  public static final int tvReceiverName;

  public static final int tvRecharge;

  public static final int tvRechargeGoldNum = 2131366085;

  public static final int tvRechargeTimer;

  public static final int tvRechargeTips;

  public static final int tvRecipientInfo;

  public static final int tvRecording = 2131366090;

  public static final int tvRecordingSeconds = 2131366091;

  /**
   * The ten tvRed fields from here run without gaps from 2131366092 to 2131366101.
   */
  public static final int tvRedDetail = 2131366092;

  public static final int tvRedPacketFollowTips = 2131366093;

  public static final int tvRedPacketFrom = 2131366094;

  public static final int tvRedPacketGold = 2131366095;

  public static final int tvRedPacketName = 2131366096;

  public static final int tvRedPacketStateTips = 2131366097;

  public static final int tvRedPacketTips = 2131366098;

  public static final int tvRedPacketTitle = 2131366099;

  public static final int tvRedPacketType = 2131366100;

  public static final int tvRedPacketViewDetail = 2131366101;

  public static final int tvRefuse;

  public static final int tvRelation;

  public static final int tvRemaining;

  public static final int tvReport = 2131366106;

  public static final int tvResource = 2131366108;

  public static final int tvResult;

  public static final int tvReward = 2131366110;

  public static final int tvRichLevel;

  public static final int tvRightName = 2131366117;

  public static final int tvRole = 2131366118;

  public static final int tvRoomDuration;

  public static final int tvRoomDurationTips = 2131366122;

  public static final int tvRoomId;

  public static final int tvRoomName;

  public static final int tvRoomNickname;

  public static final int tvRoomNum;

  public static final int tvRoomNumTips = 2131366127;

  public static final int tvRoomOnlineCnt;

  public static final int tvRoomTheme;

  public static final int tvRoomTips = 2131366132;

  public static final int tvRoomTopic;

  public static final int tvRoomType;

  public static final int tvRule;

  public static final int tvSave;

  public static final int tvSaveAlbum = 2131366137;

  /**
   * The five tvSeal fields take consecutive values 2131366138 to 2131366142.
   */
  public static final int tvSealFrom = 2131366138;

  public static final int tvSealName = 2131366139;

  public static final int tvSealPrice = 2131366140;

  public static final int tvSealTime = 2131366141;

  public static final int tvSealTitle = 2131366142;

  public static final int tvSeatNum;

  public static final int tvSelectedText = 2131366145;

  public static final int tvSelector = 2131366146;

  public static final int tvSellContent;

  public static final int tvSellerNickname;

  public static final int tvSend = 2131366149;

  public static final int tvSendGift = 2131366150;

  public static final int tvSendNickname = 2131366152;

  public static final int tvSendTips;

  public static final int tvSenderName;

  public static final int tvService = 2131366155;

  public static final int tvSingleName;

  public static final int tvState = 2131366164;

  public static final int tvStateDesc;

  public static final int tvSysNoticeMessage = 2131366168;

  public static final int tvSysNoticeTitle = 2131366169;

  public static final int tvSysOpenNotice = 2131366170;

  public static final int tvTaskTips = 2131366171;

  public static final int tvTime;

  public static final int tvTimer;

  public static final int tvTip = 2131366176;

  public static final int tvTips;

  public static final int tvTipsSecondAnswer;

  public static final int tvTipsTopic;

  public static final int tvTitle;

  public static final int tvTopTips = 2131366187;

  public static final int tvTotalGiftNum = 2131366188;

  public static final int tvTotalGoldNum = 2131366189;

  public static final int tvTutorials = 2131366191;

  public static final int tvType = 2131366192;

  public static final int tvUserBadge;

  public static final int tvUserCount;

  public static final int tvUserDesc = 2131366195;

  public static final int tvUserGender;

  public static final int tvUserInfo = 2131366198;

  public static final int tvUserName;

  public static final int tvUserRelation;

  public static final int tvUserRole;

  public static final int tvVerifyNum;

  /**
   * The four tvVideoCall fields are consecutive, 2131366204 to 2131366207. The tvVoice fields
   * after tvViewInfo continue the run from 2131366209 to 2131366217.
   */
  public static final int tvVideoCallCharge = 2131366204;

  public static final int tvVideoCallChargeBegin = 2131366205;

  public static final int tvVideoCallType = 2131366206;

  public static final int tvVideoCallTypeBegin = 2131366207;

  public static final int tvViewInfo = 2131366208;

  public static final int tvVoiceCall = 2131366209;

  public static final int tvVoiceCallCharge = 2131366210;

  public static final int tvVoiceCallType = 2131366211;

  public static final int tvVoiceGift = 2131366212;

  public static final int tvVoiceMessage = 2131366213;

  public static final int tvVoicePartyTips = 2131366214;

  public static final int tvVoiceSilence = 2131366215;

  public static final int tvVoiceSyn = 2131366216;

  public static final int tvVoiceTime = 2131366217;

  public static final int tvWaitGuestNum;

  public static final int tvWaitTips;

  public static final int tvWebDesc = 2131366224;

  public static final int tvWebTitle = 2131366225;

  public static final int tvWifiHint = 2131366226;

  /**
   * First of the tv_ prefixed fields at 2131366229. Every tv_ value shown lies above the highest
   * camel-case tv value, tvWifiHint at 2131366226.
   */
  public static final int tv_a = 2131366229;

  public static final int tv_accept = 2131366230;

  public static final int tv_action_btn;

  public static final int tv_active = 2131366233;

  public static final int tv_activity_title;

  public static final int tv_admin_title;

  public static final int tv_admission_car = 2131366238;

  public static final int tv_admission_nickname = 2131366239;

  public static final int tv_admission_rich = 2131366240;

  public static final int tv_admission_rich_level = 2131366241;

  public static final int tv_admission_text = 2131366242;

  public static final int tv_admission_vip = 2131366243;

  public static final int tv_admission_visitor = 2131366244;

  /**
   * A blank final set to 2131366246 in the static block, between tv_admission_visitor (2131366244)
   * and tv_ai_free_desc (2131366251).
   */
  public static final int tv_age;

  public static final int tv_ai_free_desc = 2131366251;

  public static final int tv_airdrop_sponsor_name = 2131366252;

  public static final int tv_all = 2131366255;

  public static final int tv_all_friends;

  public static final int tv_all_num = 2131366258;

  public static final int tv_anti_fraud = 2131366260;

  public static final int tv_app_detail = 2131366261;

  public static final int tv_app_developer = 2131366262;

  public static final int tv_app_name = 2131366263;

  public static final int tv_app_privacy = 2131366264;

  public static final int tv_app_tips;

  public static final int tv_app_version = 2131366266;

  public static final int tv_apply_wheat = 2131366267;

  public static final int tv_at = 2131366269;

  public static final int tv_audio_name = 2131366270;

  public static final int tv_b = 2131366271;

  public static final int tv_bad_title = 2131366273;

  public static final int tv_banner_title;

  public static final int tv_beauty_recover = 2131366275;

  public static final int tv_blacklist_title;

  public static final int tv_blbw = 2131366277;

  public static final int tv_btn = 2131366278;

  public static final int tv_call_airdrop_details = 2131366281;

  public static final int tv_call_answer = 2131366282;

  public static final int tv_call_hand_up = 2131366283;

  public static final int tv_call_title = 2131366284;

  public static final int tv_camera;

  public static final int tv_camera_passive_status;

  public static final int tv_camera_status;

  public static final int tv_camera_switch;

  public static final int tv_cancel = 2131366289;

  /**
   * tv_cancle (2131366291) is a separate field from tv_cancel (2131366289), two apart.
   */
  public static final int tv_cancle = 2131366291;

  public static final int tv_charge_settings = 2131366295;

  /**
   * Assigned 2131366298 in the static block, between tv_charge_settings (2131366295) and
   * tv_chat_tips (2131366299).
   */
  public static final int tv_chat;

  public static final int tv_chat_tips = 2131366299;

  public static final int tv_chatvip;

  public static final int tv_check_detail = 2131366302;

  public static final int tv_cite = 2131366303;

  public static final int tv_city = 2131366304;

  public static final int tv_clear_list = 2131366305;

  /**
   * Highest inline value in the class, 2131366306. A new inline field appended after it would have
   * to take a larger number to keep the ascending order.
   */
  public static final int tv_click_swindle = 2131366306;

  static {
    // The static block runs once, when the class is first initialized, and assigns in textual
    // order. Its values also ascend, from 2131365641 here to 2131366298 at the end. Each one was
    // checked against the inline values on both sides, and none of them repeats an inline value.
    toolbar = 2131365641;
    toolbarTitle = 2131365648;
    // 2131365804 falls between the inline neighbours 2131365803 and 2131365805. The rest of this
    // block follows the same gap-filling pattern, for example tvComboCount's 2131365859 between
    // 2131365858 and 2131365860.
    tvAnswer = 2131365804;
    tvComboCount = 2131365859;
    tvCount = 2131365868;
    tvDesc = 2131365876;
    tvEmpty = 2131365881;
    tvFollow = 2131365888;
    tvFullMic = 2131365895;
    tvGender = 2131365899;
    tvGift = 2131365901;
    tvGiftDesc = 2131365905;
    tvGiftName = 2131365908;
    tvGiftNum = 2131365911;
    tvGoldNum = 2131365925;
    // 2131365950 is the only value in the block that lands in the stretch from 2131365929 to
    // 2131365957, none of which is used inline.
    tvGroupName = 2131365950;
    tvLabel = 2131365986;
    tvMessage = 2131366007;
    tvMsgBody = 2131366012;
    tvNewUserTab = 2131366021;
    tvNickname = 2131366023;
    tvOnline = 2131366033;
    tvPrice = 2131366069;
    // These two adjacent assignments, 2131366076 and 2131366077, together fill the first two of
    // the six numbers skipped between 2131366075 and 2131366082. Inline tvReceiveNickname is
    // 2131366082, and 2131366083 goes to tvReceiverName two lines below.
    tvRankingCharm = 2131366076;
    tvRankingRich = 2131366077;
    tvReceiverName = 2131366083;
    tvRoomName = 2131366124;
    tvRoomNum = 2131366126;
    tvRoomType = 2131366134;
    tvSendTips = 2131366153;
    tvSingleName = 2131366163;
    tvTime = 2131366173;
    tvTips = 2131366177;
    tvTitle = 2131366182;
    tvUserName = 2131366199;
    tv_age = 2131366246;
    // The last assignment and the largest value set in this block, 2131366298. It is still below
    // the top inline value, 2131366306, so the overall maximum in the class comes from an inline
    // field.
    tv_chat = 2131366298;
  }
}
