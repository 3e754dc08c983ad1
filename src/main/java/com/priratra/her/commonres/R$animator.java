/*
 * Holds integer identifiers for property-animator resources, the kind Android's AnimatorInflater
 * and state-list animator attributes consume, as distinct from the view animations in R$anim. All
 * values share the 0x7f02 prefix and run without gaps from 0x7f020000 for
 * design_appbar_state_list_animator to 0x7f02001a for scale_with_alpha, one per field in listing
 * order.
 */
package com.priratra.her.commonres;

/**
 * The unbroken run holds only for the current values. The constants are inlined into callers at
 * compile time, so code that derived one identifier from another by offset would silently point at
 * a different animator once entries were added or reordered. Each field should therefore be
 * referenced by name.
 */
public final class R$animator {
    /**
     * design_appbar_state_list_animator
     */
    public static final int design_appbar_state_list_animator = 0x7f020000;
    /**
     * design_fab_hide_motion_spec
     */
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    /**
     * design_fab_show_motion_spec
     */
    public static final int design_fab_show_motion_spec = 0x7f020002;
    /**
     * fragment_close_enter
     */
    public static final int fragment_close_enter = 0x7f020003;
    /**
     * fragment_close_exit
     */
    public static final int fragment_close_exit = 0x7f020004;
    /**
     * fragment_fade_enter
     */
    public static final int fragment_fade_enter = 0x7f020005;
    /**
     * fragment_fade_exit
     */
    public static final int fragment_fade_exit = 0x7f020006;
    /**
     * fragment_open_enter
     */
    public static final int fragment_open_enter = 0x7f020007;
    /**
     * fragment_open_exit
     */
    public static final int fragment_open_exit = 0x7f020008;
    /**
     * linear_indeterminate_line1_head_interpolator
     */
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;
    /**
     * linear_indeterminate_line1_tail_interpolator
     */
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;
    /**
     * linear_indeterminate_line2_head_interpolator
     */
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;
    /**
     * linear_indeterminate_line2_tail_interpolator
     */
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;
    /**
     * mtrl_btn_state_list_anim
     */
    public static final int mtrl_btn_state_list_anim = 0x7f02000d;
    /**
     * mtrl_btn_unelevated_state_list_anim
     */
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;
    /**
     * mtrl_card_state_list_anim
     */
    public static final int mtrl_card_state_list_anim = 0x7f02000f;
    /**
     * mtrl_chip_state_list_anim
     */
    public static final int mtrl_chip_state_list_anim = 0x7f020010;
    /**
     * mtrl_extended_fab_change_size_collapse_motion_spec
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;
    /**
     * mtrl_extended_fab_change_size_expand_motion_spec
     */
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;
    /**
     * mtrl_extended_fab_hide_motion_spec
     */
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;
    /**
     * mtrl_extended_fab_show_motion_spec
     */
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;
    /**
     * mtrl_extended_fab_state_list_animator
     */
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;
    /**
     * mtrl_fab_hide_motion_spec
     */
    public static final int mtrl_fab_hide_motion_spec = 0x7f020016;
    /**
     * mtrl_fab_show_motion_spec
     */
    public static final int mtrl_fab_show_motion_spec = 0x7f020017;
    /**
     * mtrl_fab_transformation_sheet_collapse_spec
     */
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;
    /**
     * mtrl_fab_transformation_sheet_expand_spec
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;
    /**
     * scale_with_alpha
     */
    public static final int scale_with_alpha = 0x7f02001a;

    /**
     * The private constructor means this holder of constants is never instantiated.
     */
    private R$animator() {}
}
