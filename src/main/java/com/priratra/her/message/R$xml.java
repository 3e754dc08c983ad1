/*
 * Holds int constants in name order, each a compile-time constant copied into any reader when it
 * compiles. Values rise with the names but skip 2132082694 and 2132082697.
 */
package com.priratra.her.message;

public final class R$xml {
  public static final int file_paths_public = 2132082688;

  public static final int filepaths = 2132082689;

  public static final int gdt_file_path = 2132082690;

  public static final int ksad_file_paths = 2132082691;

  public static final int network_security_config = 2132082692;

  public static final int pangle_file_paths = 2132082693;

  /**
   * ps_file_paths is 2132082695, two above the previous constant's 2132082693, so no name here
   * holds 2132082694.
   */
  public static final int ps_file_paths = 2132082695;

  public static final int searchable = 2132082696;

  /**
   * standalone_badge is 2132082698 and its suffixed variants follow in name order, up to
   * standalone_badge_offset at 2132082702.
   */
  public static final int standalone_badge = 2132082698;

  public static final int standalone_badge_gravity_bottom_end = 2132082699;

  public static final int standalone_badge_gravity_bottom_start = 2132082700;

  public static final int standalone_badge_gravity_top_start = 2132082701;

  public static final int standalone_badge_offset = 2132082702;

  public static final int tp_exchange_file_paths = 2132082703;

  public static final int tp_network_security_config = 2132082704;

  public static final int tradplus_file_paths = 2132082705;

  public static final int umeng_file_paths = 2132082706;

  public static final int util_code_provider_paths = 2132082707;

  public static final int ysf_provider = 2132082708;

  private R$xml() {}
}
