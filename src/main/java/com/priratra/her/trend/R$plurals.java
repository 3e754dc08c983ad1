/*
 * Holds identifiers of plural string resources for quantity-aware lookups such as
 * getQuantityString.
 */
package com.priratra.her.trend;

public final class R$plurals {
    private R$plurals() {
    }

    public static final int error_over_count = 2131755008;

    public static final int mtrl_badge_content_description = 2131755011;
}
