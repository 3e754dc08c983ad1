/*
 * Holds two int constants, 2131755008 and 2131755011, in name order.
 */
package com.priratra.her.message;

public final class R$plurals {
  public static final int error_over_count = 2131755008;

  public static final int mtrl_badge_content_description = 2131755011;

  private R$plurals() {}
}
