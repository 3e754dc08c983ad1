/*
 * String resource IDs with the msepay_ prefix: an app name, an error message, an OK label, a
 * cancel notice, a wait prompt and a not-installed notice.
 */
package com.tencent.msepay.sdk;

public final class R$string {
  public static final int msepay_app_name = 2131888283;
  
  public static final int msepay_common_error = 2131888284;
  
  public static final int msepay_ok = 2131888285;
  
  public static final int msepay_user_cancel = 2131888286;
  
  public static final int msepay_wait_moment = 2131888287;
  
  public static final int msepay_wx_not_installed = 2131888288;
  
  private R$string() {}
}
