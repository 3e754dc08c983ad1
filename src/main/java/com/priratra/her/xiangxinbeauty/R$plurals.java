/*
 * Holds int identifiers for the app's plural string resources; final and cannot be instantiated.
 */
package com.priratra.her.xiangxinbeauty;

public final class R$plurals {
    public static final int error_over_count = 2131755008;
    public static final int mtrl_badge_content_description = 2131755011;

    private R$plurals() {
    }
}
