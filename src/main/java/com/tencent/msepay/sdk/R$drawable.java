/*
 * Drawable resource IDs with the msepay_ prefix, for an arrow, loading graphics and a rounded
 * white background.
 */
package com.tencent.msepay.sdk;

public final class R$drawable {
  public static final int msepay_arrow = 2131234179;
  
  public static final int msepay_loading = 2131234180;
  
  public static final int msepay_loading_back_bg = 2131234181;
  
  public static final int msepay_loading_snapshot = 2131234182;
  
  public static final int msepay_rounded_rect_white_bg = 2131234183;
  
  private R$drawable() {}
}
