package com.priratra.her.commonsdk.core;

import android.content.Context;

import config.AppConfigUtil;

/**
 * App-wide configuration: the API base URL chosen at start (AppApplication.initBaseUrl sets
 * baseUrl and testEnv from the developer switch in RuntimeConfigStore), the web pages the app
 * opens, SDK keys, and process-wide state flags of calls and voice matching.
 * Hosts are placeholders (*.example.invalid): the real ones are not part of the source.
 */
public class AppConfig {

    /** API base URLs. */
    public static String baseUrl = DefaultApiUrl.RELEASE;
    public static String apiUrl = DefaultApiUrl.RELEASE;
    public static String serverUrl = DefaultApiUrl.RELEASE;

    /** Whether a test environment was picked with the developer switch (negative config). */
    public static boolean testEnv;
    public static boolean isDebug;
    public static boolean isDebugEnv;
    public static boolean isPresetEnv;

    /** Call, voice room and voice match state of this process. */
    public static boolean isInCall;
    public static boolean isInRoom;
    public static boolean inVoiceCall;
    public static boolean inVideoCall;
    public static boolean inVoiceMatch;
    public static boolean isCallActive;
    public static boolean isCallOngoing;
    public static boolean isVoiceRoomActive;
    public static boolean isVoiceMatching;
    public static boolean isMatchPopupShown;
    public static boolean voiceMatchAccepted;
    public static boolean voiceMatchEnabled;
    public static boolean voiceMatchJoined;
    public static boolean voiceMatchActive;
    public static boolean voiceMatching;
    public static boolean voiceRoomLoggedIn;
    public static boolean voiceRoomJoined;

    /** Login session checks, cleared on logout. */
    public static boolean sessionStateFlag;
    public static boolean sessionPromptFlag;
    public static boolean sessionCheckFlag;

    /** The release API host. */
    public static class DefaultApiUrl {
        public static final String RELEASE = "https://api.example.invalid";
        public static final String DEFAULT_URL = RELEASE;
        public static final String OFFICIAL = RELEASE;
    }

    /** Host of the app's web (H5) pages. */
    public static final String H5 = "https://h5.example.invalid";

    /** Web pages: agreements, rules, wallet, VIP and activity pages. */
    public static class AgreementUrls {
        public static final String
                ACCOUNT_CANCELLATION = H5 + "/account-cancellation",
                AGREEMENT_URL = H5 + "/agreement",
                AI_CHAT_TIPS_URL = H5 + "/ai-chat-tips",
                ALIPAY_PAGE = H5 + "/alipay-page",
                ANTI_FRAUD_NOTICE = H5 + "/anti-fraud-notice",
                AUTH_URL = H5 + "/auth",
                BEAUTY_PAGE_URL = H5 + "/beauty-page",
                BIRTHDAY_TIPS = H5 + "/birthday-tips",
                C2C_CHAT_URL = H5 + "/c2c-chat",
                CALL_CHARGE_RULE = H5 + "/call-charge-rule",
                CASH_COUPON_URL = H5 + "/cash-coupon",
                CHANGE_ACCOUNT_URL = H5 + "/change-account",
                CHAT_DETAIL_URL = H5 + "/chat-detail",
                CHAT_VIP = H5 + "/chat-vip",
                CHAT_VIP_URL = H5 + "/chat-vip",
                COMPLAINT_URL = H5 + "/complaint",
                DEFAULT_WEB_URL = H5 + "/default-web",
                EVALUATION_PAGE_URL = H5 + "/evaluation-page",
                FARM_URL = H5 + "/farm?userId=",
                FATE_MATCH_AGREEMENT = H5 + "/fate-match-agreement",
                FEMALE_GUIDANCE_RULE = H5 + "/female-guidance-rule",
                GIFT_URL = H5 + "/gift",
                GREET_SETTING_URL = H5 + "/greet-setting",
                GROUP_PAGE_URL = H5 + "/group-page",
                GUARD_CARD_URL = H5 + "/guard-card",
                INVITE_URL = H5 + "/invite",
                LIVE_ROOM_RULE = H5 + "/live-room-rule",
                LOTTO_URL = H5 + "/lotto",
                LUCK_DRAW_URL = H5 + "/luck-draw",
                MAKE_MONEY_GUIDE_URL = H5 + "/make-money-guide",
                MANAGER_URL = H5 + "/manager",
                MEDAL_WALL = H5 + "/medal-wall?userId=",
                MESSAGE_MENU_URL = H5 + "/message-menu",
                NON_CANCELABLE_PAGE = H5 + "/non-cancelable-page",
                PRIVACY_AGREEMENT = H5 + "/privacy-agreement",
                PRIVACY_POLICY = H5 + "/privacy-policy",
                PROHIBITION_RULES = H5 + "/prohibition-rules",
                PUNISH_RULES_URL = H5 + "/punish-rules",
                REAL_AUTH_URL = H5 + "/real-auth",
                REAL_NAME_AUTH = H5 + "/real-name-auth",
                REAL_NAME_AUTH_URL = H5 + "/real-name-auth",
                RECHARGE_URL = H5 + "/recharge",
                SECRET_URL = H5 + "/secret",
                SHARE_URL = H5 + "/share",
                STAR_CHALLENGE_URL = H5 + "/star-challenge",
                THIRTY_DATA_SHARE_URL = H5 + "/thirty-data-share",
                TOKEN_PAGE_URL = H5 + "/token-page",
                USER_AGREEMENT = H5 + "/user-agreement",
                USER_HELP_URL = H5 + "/user-help",
                USER_INFO_COLLECT_URL = H5 + "/user-info-collect",
                USER_PAGE = H5 + "/user-page?userId=",
                USER_PAGE_URL = H5 + "/user-page?userId=",
                USER_PROFILE_URL = H5 + "/user-profile",
                USER_PROTOCOL = H5 + "/user-protocol",
                VERIFY_URL = H5 + "/verify",
                VIDEO_CARD_AGREEMENT = H5 + "/video-card-agreement",
                VIDEO_VIP = H5 + "/video-vip",
                VIDEO_VIP_URL = H5 + "/video-vip",
                VIP_BUY_URL = H5 + "/vip-buy",
                VIP_DIALOG_URL = H5 + "/vip-dialog",
                VIP_INVITE_URL = H5 + "/vip-invite",
                WECHAT_AUTH_URL = H5 + "/wechat-auth",
                WEIXIN_AUTH = H5 + "/weixin-auth",
                antiFraudNoticeUrl = H5 + "/anti-fraud-notice",
                baseUrl = H5 + "/index",
                cacheKey = H5 + "/cache-key",
                chatGuideUrl = H5 + "/chat-guide",
                chatPageUrl = H5 + "/chat-page",
                chatUrl = H5 + "/chat",
                chatVipUrl = H5 + "/chat-vip",
                clickableUrl = H5 + "/clickable",
                defaultInviteUrl = H5 + "/default-invite",
                descText = H5 + "/desc-text",
                fraudNotice = H5 + "/fraud-notice",
                giftPageUrl = H5 + "/gift-page",
                goldUrl = H5 + "/gold",
                goldVipUrl = H5 + "/gold-vip",
                groupRulesUrl = H5 + "/group-rules",
                guardianUrl = H5 + "/guardian",
                hasJoined = H5 + "/has-joined",
                helpUrl = H5 + "/help",
                homeDialogUrl = H5 + "/home-dialog",
                imageTarget = H5 + "/image-target",
                inviteUrl = H5 + "/invite",
                menuBarUrlA = H5 + "/menu-bar-a",
                menuBarUrlB = H5 + "/menu-bar-b",
                menuBarUrlC = H5 + "/menu-bar-c",
                menuBarUrlD = H5 + "/menu-bar-d",
                platformRulesUrl = H5 + "/platform-rules",
                popupUrl = H5 + "/popup",
                privacyPolicy = H5 + "/privacy-policy",
                privacyPolicyUrl = H5 + "/privacy-policy",
                registerUrl = H5 + "/register",
                rewardRuleUrl = H5 + "/reward-rule",
                unlockRulesUrl = H5 + "/unlock-rules",
                urlAchievement = H5 + "/achievement",
                urlAdornment = H5 + "/adornment",
                urlAntiFraud = H5 + "/anti-fraud",
                urlBlacklist = H5 + "/blacklist",
                urlCashCoupon = H5 + "/cash-coupon",
                urlCheckIn = H5 + "/check-in",
                urlCredit = H5 + "/credit",
                urlFirstRecharge = H5 + "/first-recharge",
                urlGetGold = H5 + "/get-gold",
                urlGoldAnswer = H5 + "/gold-answer",
                urlGuardianList = H5 + "/guardian-list",
                urlHelp = H5 + "/help",
                urlIntegral = H5 + "/integral",
                urlInvite = H5 + "/invite",
                urlMaleGuard = H5 + "/male-guard",
                urlMedal = H5 + "/medal",
                urlNoble = H5 + "/noble",
                urlPoints = H5 + "/points",
                urlPunish = H5 + "/punish",
                urlRechargeWallet = H5 + "/recharge-wallet",
                urlReport = H5 + "/report",
                urlSecret = H5 + "/secret",
                urlSettingWeb = H5 + "/setting-web",
                urlSignFail = H5 + "/sign-fail",
                userAgreement = H5 + "/user-agreement",
                userAgreementUrl = H5 + "/user-agreement",
                userHelpUrl = H5 + "/user-help",
                userUrl = H5 + "/user?userId=",
                videoCardUrl = H5 + "/video-card",
                videoVipUrl = H5 + "/video-vip",
                vipAgreementUrl = H5 + "/vip-agreement",
                vipPageUrl = H5 + "/vip-page",
                vipRechargeUrl = H5 + "/vip-recharge";
    }

    /** Whether ads may be shown, from the server config saved on this device. */
    public static boolean isEnableAd(Context context) {
        return AppConfigUtil.isEnableAd(context);
    }

    public static class WebUrl {
        public static final String AD_LOTTO = H5 + "/ad-lotto";
        public static final String VIDEO_VIP_DIALOG_URL = H5 + "/video-vip?isDialog=1";
    }

    public static class Url {
        public static final String VIDEO_CARD_AGREEMENT = AgreementUrls.VIDEO_CARD_AGREEMENT;
    }

    public static class Web {
        public static final String pageUrl = H5 + "/page";
    }

    /** Tencent IM SDK app id (placeholder). */
    public static class Im {
        public static final int sdkAppId = 0;
    }

    public static class IM {
        public static final int SDK_APP_ID = Im.sdkAppId;
    }

    public static class DialogType {
        public static final int DEFAULT = Im.sdkAppId;
    }

    /** Object storage bucket for uploads (placeholder). */
    public static class Oss {
        public static final String BUCKET = "app-bucket";
    }

    /** ZEGO RTC app credentials (placeholders). */
    public static class ZegoConfig {
        public static final long APP_ID = 0L;
        public static final String APP_SIGN = "";
    }
}
