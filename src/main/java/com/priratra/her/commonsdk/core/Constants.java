package com.priratra.her.commonsdk.core;

/** Web pages opened from the profile page; all under {@link AppConfig#H5}. */
public class Constants {

    public static class AgreementUrls {
        public static final String agreementUrl = AppConfig.H5 + "/agreement";
    }

    /** Pages shown in a web popup over the chat. */
    public static class WebUrl {
        public static final String CHAT_POPUP_PAGE = AppConfig.H5 + "/chat-popup";
    }

    /** Voice-room pages: the room's web panel and the room report page. */
    public static class Url {
        public static final String roomWebUrl = AppConfig.H5 + "/room";
        public static final String reportUrl = AppConfig.H5 + "/report";
    }
}
