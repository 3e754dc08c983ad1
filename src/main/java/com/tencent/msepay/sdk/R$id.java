/*
 * View ID constants for the msepay views. LiteWebViewActivity looks up msepay_lite_webview,
 * msepay_lite_title and msepay_lite_back in the layout it inflates, and its click handler compares
 * the clicked view against msepay_lite_back.
 */
package com.tencent.msepay.sdk;

public final class R$id {
  public static final int back = 2131361947;
  
  public static final int button_cancel = 2131362205;
  
  public static final int button_confirm = 2131362206;
  
  public static final int msepay_lite_back = 2131364832;
  
  public static final int msepay_lite_navigation_bar = 2131364833;
  
  public static final int msepay_lite_title = 2131364834;
  
  public static final int msepay_lite_webview = 2131364835;
  
  public static final int navigation_bar = 2131364899;
  
  public static final int tenpay_progress_txt = 2131365551;
  
  public static final int text_msg = 2131365584;
  
  public static final int title = 2131365615;
  
  public static final int webview = 2131367214;
  
  private R$id() {}
}
