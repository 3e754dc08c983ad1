/*
 * Holds ids of raw resources, each packed as 0x7f11 plus an entry index. Resources.openRawResource
 * turns an id into an InputStream over the stored bytes.
 */
package com.priratra.her.index;

public final class R$raw {
    public static final int beep = 0x7f110001;
    public static final int keep = 0x7f110004;
    public static final int license = 0x7f110005;
    public static final int omid_validation_verification_script_v1 = 0x7f110006;
    public static final int omsdk_v1 = 0x7f110007;
    public static final int ps_click_music = 0x7f110008;
    public static final int ysf_audio_end_tip = 0x7f110009;
    public static final int zeus_keep_res_live = 0x7f11000a;

    private R$raw() {
    }
}
