/*
 * Holds integer identifiers for animation resources, each a public static final int that code
 * hands to Android's animation-loading calls in place of a file name. Every value shares the high
 * byte 0x7f and the type byte 0x01, so the low four hex digits pick the entry within this type:
 * abc_fade_in is 0x7f010000 and abc_tooltip_exit is 0x7f01000b. The class is only read and never
 * instantiated, so there is no shared state and no call order to keep.
 */
package com.priratra.her.commonres;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it, and a changed number reaches callers only after they are recompiled too. The
 * values are unique but neither contiguous nor in listing order. After abc_tooltip_exit at
 * 0x7f01000b the next value is 0x7f010017. enter_bottom at 0x7f010049 is followed by
 * focusview_show at 0x7f01004f and then exit_bottom at 0x7f01004b. An identifier therefore cannot
 * be computed by adding an offset to another, and a name group such as the ps_anim_ entries does
 * not mark out a numeric range.
 */
public final class R$anim {
    /**
     * fade_in
     */
    public static final int abc_fade_in = 0x7f010000;
    /**
     * fade_out
     */
    public static final int abc_fade_out = 0x7f010001;
    /**
     * grow_fade_in_from_bottom
     */
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    /**
     * popup_enter
     */
    public static final int abc_popup_enter = 0x7f010003;
    /**
     * popup_exit
     */
    public static final int abc_popup_exit = 0x7f010004;
    /**
     * shrink_fade_out_from_bottom
     */
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    /**
     * slide_in_bottom
     */
    public static final int abc_slide_in_bottom = 0x7f010006;
    /**
     * slide_in_top
     */
    public static final int abc_slide_in_top = 0x7f010007;
    /**
     * slide_out_bottom
     */
    public static final int abc_slide_out_bottom = 0x7f010008;
    /**
     * slide_out_top
     */
    public static final int abc_slide_out_top = 0x7f010009;
    /**
     * tooltip_enter
     */
    public static final int abc_tooltip_enter = 0x7f01000a;
    /**
     * tooltip_exit
     */
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * btn_checkbox_to_checked_box_inner_merged_animation
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010017;
    /**
     * btn_checkbox_to_checked_box_outer_merged_animation
     */
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010018;
    /**
     * btn_checkbox_to_checked_icon_null_animation
     */
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010019;
    /**
     * btn_checkbox_to_unchecked_box_inner_merged_animation
     */
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001a;
    /**
     * btn_checkbox_to_unchecked_check_path_merged_animation
     */
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001b;
    /**
     * btn_checkbox_to_unchecked_icon_null_animation
     */
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001c;
    /**
     * btn_radio_to_off_mtrl_dot_group_animation
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001d;
    /**
     * btn_radio_to_off_mtrl_ring_outer_animation
     */
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001e;
    /**
     * btn_radio_to_off_mtrl_ring_outer_path_animation
     */
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001f;
    /**
     * btn_radio_to_on_mtrl_dot_group_animation
     */
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010020;
    /**
     * btn_radio_to_on_mtrl_ring_outer_animation
     */
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010021;
    /**
     * btn_radio_to_on_mtrl_ring_outer_path_animation
     */
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010022;
    /**
     * design_bottom_sheet_slide_in
     */
    public static final int design_bottom_sheet_slide_in = 0x7f010032;
    /**
     * design_bottom_sheet_slide_out
     */
    public static final int design_bottom_sheet_slide_out = 0x7f010033;
    /**
     * design_snackbar_in
     */
    public static final int design_snackbar_in = 0x7f010034;
    /**
     * design_snackbar_out
     */
    public static final int design_snackbar_out = 0x7f010035;
    /**
     * 进入底部
     */
    public static final int enter_bottom = 0x7f010049;
    /**
     * focusview_show
     */
    public static final int focusview_show = 0x7f01004f;
    /**
     * 退出底部
     */
    public static final int exit_bottom = 0x7f01004b;
    /**
     * 淡入
     */
    public static final int fade_in = 0x7f01004d;
    /**
     * 淡出
     */
    public static final int fade_out = 0x7f01004e;
    /**
     * fragment_fast_out_extra_slow_in
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7f010050;
    /**
     * mtrl_bottom_sheet_slide_in
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010055;
    /**
     * mtrl_bottom_sheet_slide_out
     */
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010056;
    /**
     * mtrl_card_lowers_interpolator
     */
    public static final int mtrl_card_lowers_interpolator = 0x7f010057;
    /**
     * ps_anim_album_dismiss
     */
    public static final int ps_anim_album_dismiss = 0x7f010063;
    /**
     * ps_anim_album_show
     */
    public static final int ps_anim_album_show = 0x7f010064;
    /**
     * ps_anim_alpha_enter
     */
    public static final int ps_anim_alpha_enter = 0x7f010065;
    /**
     * ps_anim_alpha_exit
     */
    public static final int ps_anim_alpha_exit = 0x7f010066;
    /**
     * ps_anim_anticipate_interpolator
     */
    public static final int ps_anim_anticipate_interpolator = 0x7f010067;
    /**
     * ps_anim_down_out
     */
    public static final int ps_anim_down_out = 0x7f010068;
    /**
     * ps_anim_enter
     */
    public static final int ps_anim_enter = 0x7f010069;
    /**
     * ps_anim_exit
     */
    public static final int ps_anim_exit = 0x7f01006a;
    /**
     * ps_anim_fade_in
     */
    public static final int ps_anim_fade_in = 0x7f01006b;
    /**
     * ps_anim_fade_out
     */
    public static final int ps_anim_fade_out = 0x7f01006c;
    /**
     * ps_anim_fall_enter
     */
    public static final int ps_anim_fall_enter = 0x7f01006d;
    /**
     * ps_anim_layout_fall_enter
     */
    public static final int ps_anim_layout_fall_enter = 0x7f01006e;
    /**
     * ps_anim_modal_in
     */
    public static final int ps_anim_modal_in = 0x7f01006f;
    /**
     * ps_anim_modal_out
     */
    public static final int ps_anim_modal_out = 0x7f010070;
    /**
     * ps_anim_overshoot_interpolator
     */
    public static final int ps_anim_overshoot_interpolator = 0x7f010071;
    /**
     * ps_anim_up_in
     */
    public static final int ps_anim_up_in = 0x7f010072;
    /**
     * scale_popup_in
     */
    public static final int scale_popup_in = 0x7f010078;
    /**
     * scale_popup_out
     */
    public static final int scale_popup_out = 0x7f010079;
    /**
     * scale_sign_btn
     */
    public static final int scale_sign_btn = 0x7f01007a;
    /**
     * slide_in_left
     */
    public static final int slide_in_left = 0x7f01007d;
    /**
     * slide_out_left
     */
    public static final int slide_out_left = 0x7f01007e;
    /**
     * translate_dialog_bottom_in
     */
    public static final int translate_dialog_bottom_in = 0x7f010081;
    /**
     * translate_dialog_bottom_out
     */
    public static final int translate_dialog_bottom_out = 0x7f010082;
    /**
     * ucrop_item_animation_fall_down
     */
    public static final int ucrop_item_animation_fall_down = 0x7f010083;
    /**
     * ucrop_layout_animation_fall_down
     */
    public static final int ucrop_layout_animation_fall_down = 0x7f010084;
    /**
     * ucrop_loader_circle_path
     */
    public static final int ucrop_loader_circle_path = 0x7f010085;
    /**
     * ucrop_loader_circle_scale
     */
    public static final int ucrop_loader_circle_scale = 0x7f010086;

    /**
     * The private constructor keeps the class from being instantiated, so it acts only as a
     * namespace for the constants. A new animation identifier follows the same 0x7f01 pattern and
     * needs an entry number not already taken here, because a duplicate would make two names
     * resolve to the same resource.
     */
    private R$anim() {}
}
