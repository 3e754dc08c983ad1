package com.priratra.her.commonsdk.core;

/** Web pages opened from navigation, the home page and the gift panel; all under {@link AppConfig#H5}. */
public class CoreConstants {

    public static class AgreementUrls {
        public static final String
                ABOUT_WEB_URL = AppConfig.H5 + "/about",
                AGREEMENT_SERVICE = AppConfig.H5 + "/agreement-service",
                CHAT_PROTOCOL = AppConfig.H5 + "/chat-protocol",
                COMMON_WEB_URL = AppConfig.H5 + "/",
                DEFAULT_WEB_URL = AppConfig.H5 + "/",
                STAR_LEVEL_URL = AppConfig.H5 + "/star-level",
                STORED_WEB_URL = AppConfig.H5 + "/stored",
                USER_WEB_URL = AppConfig.H5 + "/user",
                VIP_INFO = AppConfig.H5 + "/vip-info",
                WECHAT_AUTH = AppConfig.H5 + "/wechat-auth";
    }

    public static class WebUrls {
        public static final String
                ANTI_FRAUD_NOTICE = AppConfig.AgreementUrls.ANTI_FRAUD_NOTICE,
                PLATFORM_RULES = AppConfig.H5 + "/platform-rules";
    }
}
