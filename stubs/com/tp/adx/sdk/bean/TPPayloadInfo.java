// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TPPayloadInfo implements Serializable {
    /** The bid response of an ad request. This stand-in never receives one (no fill), so no instance carries data. */
    private Ext ext;
    /** Tracker urls by event (load, imp, click, video_25, ...). */
    private Map<String, List<String>> trackers;

    public Ext getExt() {
        return ext;
    }

    public List<String> getTrackers(String event) {
        return trackers == null || !trackers.containsKey(event) ? Collections.emptyList() : trackers.get(event);
    }

    public static class SeatBid implements Serializable {
        public static class BidCn implements Serializable {
            private int interact_type;
            private Ad ad;
            private Action action;
            private Downloadapp downloadapp;
            private Map<String, List<String>> trackers;

            public int getInteract_type() {
                return interact_type;
            }

            public Ad getAd() {
                return ad;
            }

            public Action getAction() {
                return action;
            }

            public Downloadapp getDownloadapp() {
                return downloadapp;
            }

            public List<String> getTrackers(String event) {
                return trackers == null || !trackers.containsKey(event) ? Collections.emptyList() : trackers.get(event);
            }

            public static class Ad implements Serializable {
                private int adtype;
                private String title;
                private String desc;
                private String cta;
                private Images icon;
                private Images logo;
                private List<Images> images;
                private Video video;

                public int getAdtype() {
                    return adtype;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getCta() {
                    return cta;
                }

                public Images getIcon() {
                    return icon;
                }

                public Images getLogo() {
                    return logo;
                }

                public List<Images> getImages() {
                    return images;
                }

                public Video getVideo() {
                    return video;
                }

                public static class Images implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
                }

                public static class Video implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
                }
            }

            public static class Action implements Serializable {
            private String landingpage_url;
            private String deeplink_url;
            private String app_download_url;
            private String quick_app_url;
            private String wxoid;
            private String wxp;

            public String getLandingpage_url() {
                return landingpage_url;
            }

            public String getDeeplink_url() {
                return deeplink_url;
            }

            public String getApp_download_url() {
                return app_download_url;
            }

            public String getQuick_app_url() {
                return quick_app_url;
            }

            public String getWxoid() {
                return wxoid;
            }

            public String getWxp() {
                return wxp;
            }
            }

            public static class Downloadapp implements Serializable {
            private String app_name;
            private String app_icon;
            private String app_intro;
            private String app_version;
            private String advertiser_name;
            private String permissions_url;
            private String privacy_agreement;

            public String getApp_name() {
                return app_name;
            }

            public String getApp_icon() {
                return app_icon;
            }

            public String getApp_intro() {
                return app_intro;
            }

            public String getApp_version() {
                return app_version;
            }

            public String getAdvertiser_name() {
                return advertiser_name;
            }

            public String getPermissions_url() {
                return permissions_url;
            }

            public String getPrivacy_agreement() {
                return privacy_agreement;
            }
            }
        }
    }

    public static class Ext implements Serializable {
        private CnSplashConfig cn_splash_config;
        private AppRenderStye render_style;

        public CnSplashConfig getCn_splash_config() {
            return cn_splash_config;
        }

        public AppRenderStye getRender_style() {
            return render_style;
        }

        public static class AppRenderStye implements Serializable {
            private int template_render_type;

            public int getTemplate_render_type() {
                return template_render_type;
            }
        }

        public static class CnSplashConfig implements Serializable {
            private int click_type;
            private int click_area;
            private int slide_up_distance;

            public int getClick_type() {
                return click_type;
            }

            public int getClick_area() {
                return click_area;
            }

            public int getSlide_up_distance() {
                return slide_up_distance;
            }
        }
    }
}
