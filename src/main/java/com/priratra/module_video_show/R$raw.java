/*
 * Holds int IDs for ten raw resource files, numbered without a gap from 0x7f110001 to 0x7f11000a
 * in name order; no field takes the value ending in 0000.
 */
package com.priratra.module_video_show;

public final class R$raw {
  public static final int beep = 0x7f110001;

  public static final int call = 0x7f110002;

  public static final int gold_voice = 0x7f110003;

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
