/*
 * Names raw resource files by int identifier so they can be opened as streams through
 * Resources.openRawResource. The values are compile-time constants, copied into the classes that
 * read them, and they skip some numbers, for example from beep at 2131820545 to keep at
 * 2131820548.
 */
package com.priratra.her.trend;

public final class R$raw {
    private R$raw() {
    }

    public static final int beep = 2131820545;

    public static final int keep = 2131820548;

    public static final int license = 2131820549;

    public static final int omid_validation_verification_script_v1 = 2131820550;

    public static final int omsdk_v1 = 2131820551;

    public static final int ps_click_music = 2131820552;

    public static final int ysf_audio_end_tip = 2131820553;

    public static final int zeus_keep_res_live = 2131820554;
}
