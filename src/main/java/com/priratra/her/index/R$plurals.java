/*
 * Holds ids of plural string resources, which are read through Resources.getQuantityString with a
 * count.
 */
package com.priratra.her.index;

public final class R$plurals {
    public static final int error_over_count = 0x7f100000;
    public static final int mtrl_badge_content_description = 0x7f100003;

    private R$plurals() {
    }
}
