/*
 * Layout resource IDs; msepay_lite_webview is the content view that LiteWebViewActivity inflates.
 */
package com.tencent.msepay.sdk;

public final class R$layout {
  public static final int msepay_circle_progess = 2131559563;
  
  public static final int msepay_common_dialog = 2131559564;
  
  public static final int msepay_lite_webview = 2131559565;
  
  public static final int msepay_webview = 2131559566;
  
  private R$layout() {}
}
