/*
 * Holds int constants, one per string resource, which Android code passes to lookups such as
 * Context.getString to fetch localized text. Each value follows the platform's resource id layout:
 * the top byte is the package, the next byte is the resource type, and the low 16 bits are the
 * entry, so every id here starts with 0x7f12. As static final ints with constant initializers,
 * they are inlined into callers at compile time, so changing a value requires recompiling the code
 * that reads it.
 */
package com.talvatia.pay.bank.lib;

/**
 * Being final, the class cannot be subclassed, so it acts purely as a namespace for the ids.
 */
public final class R$string
{

    /**
     * Within the abc_ run, the entry index rises by one per field, from 0x0002 to 0x001c.
     */
    public static final int abc_action_bar_home_description = 0x7f120002;
    public static final int abc_action_bar_up_description = 0x7f120003;
    public static final int abc_action_menu_overflow_description = 0x7f120004;
    public static final int abc_action_mode_done = 0x7f120005;
    public static final int abc_activity_chooser_view_see_all = 0x7f120006;
    public static final int abc_activitychooserview_choose_application = 0x7f120007;
    public static final int abc_capital_off = 0x7f120008;
    public static final int abc_capital_on = 0x7f120009;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000d;
    public static final int abc_menu_function_shortcut_label = 0x7f12000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f120010;
    public static final int abc_menu_space_shortcut_label = 0x7f120011;
    public static final int abc_menu_sym_shortcut_label = 0x7f120012;
    public static final int abc_prepend_shortcut_label = 0x7f120013;
    public static final int abc_search_hint = 0x7f120014;
    public static final int abc_searchview_description_clear = 0x7f120015;
    public static final int abc_searchview_description_query = 0x7f120016;
    public static final int abc_searchview_description_search = 0x7f120017;
    public static final int abc_searchview_description_submit = 0x7f120018;
    public static final int abc_searchview_description_voice = 0x7f120019;
    public static final int abc_shareactionprovider_share_with = 0x7f12001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;
    public static final int abc_toolbar_collapse_description = 0x7f12001c;
    /**
     * The package and type bytes match the rest of the file, so only the low 16 bits (0x00a7) set
     * this id apart.
     */
    public static final int app_name = 0x7f1200a7;
    /**
     * The talvatia_ ids run contiguously through entries 0x043f to 0x044b.
     */
    public static final int talvatia_dialog_text_cancel = 0x7f12043f;
    public static final int talvatia_dialog_text_confirm = 0x7f120440;
    public static final int talvatia_dialog_text_tips = 0x7f120441;
    public static final int talvatia_errcode_cancel = 0x7f120442;
    public static final int talvatia_errcode_deny = 0x7f120443;
    public static final int talvatia_errcode_success = 0x7f120444;
    public static final int talvatia_errcode_unknown = 0x7f120445;
    public static final int talvatia_errcode_unsupported = 0x7f120446;
    public static final int talvatia_install_tips = 0x7f120447;
    public static final int talvatia_quickpay_can_not_use_credit = 0x7f120448;
    public static final int talvatia_quickpay_can_not_use_debit = 0x7f120449;
    public static final int talvatia_quickpay_first_tips = 0x7f12044a;
    public static final int talvatia_quickpay_unknow_error = 0x7f12044b;
    /**
     * The msepay_ ids run contiguously through entries 0x089b to 0x08a0.
     */
    public static final int msepay_app_name = 0x7f12089b;
    public static final int msepay_common_error = 0x7f12089c;
    public static final int msepay_ok = 0x7f12089d;
    public static final int msepay_user_cancel = 0x7f12089e;
    public static final int msepay_wait_moment = 0x7f12089f;
    public static final int msepay_wx_not_installed = 0x7f1208a0;
    public static final int search_menu_title = 0x7f120b4f;
    public static final int status_bar_notification_info_overflow = 0x7f120bf5;

    /**
     * A private constructor prevents instantiation, so callers only read the static fields.
     */
    private R$string()
    {
    }
}
