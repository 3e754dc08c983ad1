package prefs;

/** Preference keys of the video-VIP prompts: when each was last shown or acted on (epoch ms). */
public final class VideoVipPrefKeys {

    public static final String VIDEO_VIP_SHOW_TIME = "video_vip_show_time";
    public static final String LAST_SHOW_TIME = "video_vip_last_show_time";
    public static final String lastShowTime = LAST_SHOW_TIME;
    public static final String FIRST_CALL_TIP_KEY = "video_vip_first_call_tip_time";
    public static final String LAST_OPERATED_CARD_TIME = "video_vip_last_operated_card_time";

    private VideoVipPrefKeys() {
    }
}
