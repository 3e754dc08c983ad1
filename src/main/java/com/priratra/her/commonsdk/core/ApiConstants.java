package com.priratra.her.commonsdk.core;

/**
 * Network constants for the Retrofit client. BASE_URL is read when this class is first used,
 * which is after AppApplication.initBaseUrl chose AppConfig.baseUrl.
 */
public class ApiConstants {

    public static final String BASE_URL = AppConfig.baseUrl;

    /** Web pages opened from the web view bridge; WEB_BASE_URL prefixes relative page paths. */
    public static class AgreementUrls {
        public static final String WEB_BASE_URL = AppConfig.H5 + "/";
        public static final String GROUP_URL = AppConfig.H5 + "/group";
        public static final String BEAUTY_URL = AppConfig.H5 + "/beauty";
        public static final String SHARE_URL = AppConfig.H5 + "/share";
        public static final String SHARE_URL_DEFAULT = SHARE_URL + "/default";
        public static final String SHARE_ITERATION_URL = AppConfig.H5 + "/share/";
        public static final String DATA_SHARE_URL = AppConfig.H5 + "/data-share";
        public static final String SERVICE_AGREEMENT_URL = AppConfig.H5 + "/service-agreement";
    }
}
