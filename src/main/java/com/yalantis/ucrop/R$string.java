/*
 * Holds int identifiers that Android string lookups accept, grouped as constants of one
 * non-instantiable holder class. Most are compile-time constants, so callers get the value copied
 * in at compile time, while five ucrop entries are blank finals filled in by the static
 * initializer when the class is first initialized.
 */
package com.yalantis.ucrop;

public final class R$string
{

    /**
     * The private constructor leaves only the static fields usable, since no instance can be
     * created outside this class.
     */
    private R$string()
    {
    }

    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    public static final int search_menu_title = 2131888975;
    public static final int status_bar_notification_info_overflow = 2131889141;
    public static final int ucrop_crop = 2131889433;
    /**
     * Without an initializer this is not a constant variable, so each reference reads the field at
     * run time, and its first read triggers class initialization.
     */
    public static final int ucrop_error_input_data_is_absent;
    public static final int ucrop_gif_tag = 2131889435;
    public static final int ucrop_label_edit_photo;
    public static final int ucrop_label_original;
    public static final int ucrop_menu_crop = 2131889438;
    public static final int ucrop_mutate_exception_hint;
    public static final int ucrop_not_crop;
    public static final int ucrop_rotate = 2131889441;
    public static final int ucrop_scale = 2131889442;

    /**
     * This block runs once, at class initialization, and must assign each blank final exactly
     * once, or the class does not compile.
     */
    static
    {
        // The values keep the ascending run of the inline ucrop fields, for example 2131889433 for
        // ucrop_crop, then 2131889434 here, then 2131889435 for ucrop_gif_tag.
        ucrop_error_input_data_is_absent = 2131889434;
        ucrop_label_edit_photo = 2131889436;
        ucrop_label_original = 2131889437;
        ucrop_mutate_exception_hint = 2131889439;
        ucrop_not_crop = 2131889440;
    }
}
