/*
 * Holds int IDs for four plural string resources, numbered without a gap from 0x7f100000 to
 * 0x7f100003 in name order.
 */
package com.priratra.module_video_show;

public final class R$plurals {
  public static final int error_over_count = 0x7f100000;

  public static final int exo_controls_fastforward_by_amount_description = 0x7f100001;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100002;

  public static final int mtrl_badge_content_description = 0x7f100003;

  private R$plurals() {
  }
}
