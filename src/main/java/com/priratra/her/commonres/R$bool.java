/*
 * Integer identifiers for boolean resources, read through Android's Resources.getBoolean, all
 * sharing the 0x7f05 prefix.
 */
package com.priratra.her.commonres;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    /**
     * Whether button texts should be displayed in ALL CAPS or not.
     */
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050002;

    private R$bool() {}
}
