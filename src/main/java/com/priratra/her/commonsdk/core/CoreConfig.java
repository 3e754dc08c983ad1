package com.priratra.her.commonsdk.core;

/** Web pages opened from the pay result and chat screens; all under {@link AppConfig#H5}. */
public class CoreConfig {

    public static class AgreementUrls {
        public static final String
                autoRenewAgreement = AppConfig.H5 + "/auto-renew-agreement",
                valueAddedServiceAgreement = AppConfig.H5 + "/value-added-service-agreement",
                AI_REPLY_LOCK = AppConfig.H5 + "/ai-reply-lock",
                SHARE_APP = AppConfig.H5 + "/share-app",
                CHAT_VIP_MALE = AppConfig.H5 + "/chat-vip-male",
                CHAT_VIP_FEMALE = AppConfig.H5 + "/chat-vip-female";
    }
}
