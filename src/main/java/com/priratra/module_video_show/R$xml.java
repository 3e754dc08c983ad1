/*
 * Holds int IDs for nineteen XML resources in name order, from 0x7f150000 up to 0x7f150014. The 21
 * possible values in that span hold only 19 fields, so two values are left without a field.
 */
package com.priratra.module_video_show;

public final class R$xml {
  public static final int file_paths_public = 0x7f150000;

  public static final int filepaths = 0x7f150001;

  public static final int gdt_file_path = 0x7f150002;

  public static final int ksad_file_paths = 0x7f150003;

  public static final int network_security_config = 0x7f150004;

  public static final int pangle_file_paths = 0x7f150005;

  /**
   * ps_file_paths is 0x7f150007, so 0x7f150006 has no field here; 0x7f150009 is likewise skipped
   * just before standalone_badge.
   */
  public static final int ps_file_paths = 0x7f150007;

  public static final int searchable = 0x7f150008;

  public static final int standalone_badge = 0x7f15000a;

  /**
   * The four standalone_badge variants take consecutive IDs from 0x0b to 0x0e, right after
   * standalone_badge itself at 0x0a.
   */
  public static final int standalone_badge_gravity_bottom_end = 0x7f15000b;

  public static final int standalone_badge_gravity_bottom_start = 0x7f15000c;

  public static final int standalone_badge_gravity_top_start = 0x7f15000d;

  public static final int standalone_badge_offset = 0x7f15000e;

  public static final int tp_exchange_file_paths = 0x7f15000f;

  public static final int tp_network_security_config = 0x7f150010;

  public static final int tradplus_file_paths = 0x7f150011;

  public static final int umeng_file_paths = 0x7f150012;

  public static final int util_code_provider_paths = 0x7f150013;

  public static final int ysf_provider = 0x7f150014;

  private R$xml() {
  }
}
