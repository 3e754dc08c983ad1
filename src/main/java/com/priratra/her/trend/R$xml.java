/*
 * Gives int identifiers for XML resources, which Android can read by identifier through
 * Resources.getXml. As compile-time constants they are copied into the classes that read them, so
 * callers must be recompiled after a change. The values rise in name order but skip some numbers,
 * for example from 2132082693 to 2132082695 between pangle_file_paths and ps_file_paths.
 */
package com.priratra.her.trend;

public final class R$xml {
    private R$xml() {
    }

    public static final int file_paths_public = 2132082688;

    public static final int filepaths = 2132082689;

    public static final int gdt_file_path = 2132082690;

    public static final int ksad_file_paths = 2132082691;

    public static final int network_security_config = 2132082692;

    public static final int pangle_file_paths = 2132082693;

    public static final int ps_file_paths = 2132082695;

    public static final int searchable = 2132082696;

    /**
     * The five standalone_badge names sit one step apart, from 2132082698 to 2132082702.
     * searchable, just before them, is 2132082696, so the value between the two belongs to no
     * field in this list.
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
}
