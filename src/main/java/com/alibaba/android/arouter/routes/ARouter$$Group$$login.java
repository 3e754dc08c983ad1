/*
 * Registers the routes of the "login" group with the ARouter library: loadInto fills the router's
 * table with one RouteMeta per "/login/" path, naming the class to use, the group and the typed
 * extras each route accepts. All entries but one are activities; one registers a service
 * implementation that the router returns as an object. The class keeps no state between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.her.login.mvp.ui.activity.AuthResultActivity;
import com.priratra.her.login.mvp.ui.activity.CompleteInfoActivity;
import com.priratra.her.login.mvp.ui.activity.CountryCodeActivity;
import com.priratra.her.login.mvp.ui.activity.DeveloperSettingActivity;
import com.priratra.her.login.mvp.ui.activity.ForgetPasswordActivity;
import com.priratra.her.login.mvp.ui.activity.FriendshipSettingsActivity;
import com.priratra.her.login.mvp.ui.activity.GirlAuthNameIdActivity;
import com.priratra.her.login.mvp.ui.activity.GirlAuthPhoneActivity;
import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;
import com.priratra.her.login.mvp.ui.activity.MobileBindActivity;
import com.priratra.her.login.mvp.ui.activity.MobileLoginActivity;
import com.priratra.her.login.mvp.ui.activity.NewRealPersonActivity;
import com.priratra.her.login.mvp.ui.activity.PxOneActivity;
import com.priratra.her.login.mvp.ui.activity.SetNewPasswordActivity;
import com.priratra.her.login.mvp.ui.activity.SetPasswordActivity;
import com.priratra.her.login.mvp.ui.activity.SexErrorDialogActivity;
import com.priratra.her.login.mvp.ui.activity.SexVerifyModifyManDialogActivity;
import com.priratra.her.login.mvp.ui.activity.UserVertifyDialogActivity;
import com.priratra.her.login.service.impl.LoginProviderImpl;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
      /**
       * Uses put for each path, so repeated calls rewrite the same entries; as in every entry
       * here, -1 is the priority and Integer.MIN_VALUE the extra flags.
       */
      @Override
      public void loadInto(Map<String, RouteMeta> atlas) {
          atlas.put("/login/account_set_new_password", RouteMeta.build(RouteType.ACTIVITY, SetNewPasswordActivity.class, "/login/account_set_new_password", "login", null, -1, -2147483648));
          // phone and pwd are both strings (code 8).
          atlas.put("/login/complete_info", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivity.class, "/login/complete_info", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("pwd", 8); }}, -1, -2147483648));
          atlas.put("/login/country_code", RouteMeta.build(RouteType.ACTIVITY, CountryCodeActivity.class, "/login/country_code", "login", null, -1, -2147483648));
          atlas.put("/login/developer_setting", RouteMeta.build(RouteType.ACTIVITY, DeveloperSettingActivity.class, "/login/developer_setting", "login", null, -1, -2147483648));
          atlas.put("/login/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/login/forget_password", "login", null, -1, -2147483648));
          atlas.put("/login/friend_ship_setting", RouteMeta.build(RouteType.ACTIVITY, FriendshipSettingsActivity.class, "/login/friend_ship_setting", "login", null, -1, -2147483648));
          atlas.put("/login/girl_auth_nameId", RouteMeta.build(RouteType.ACTIVITY, GirlAuthNameIdActivity.class, "/login/girl_auth_nameid", "login", null, -1, -2147483648));
          atlas.put("/login/girl_auth_phone", RouteMeta.build(RouteType.ACTIVITY, GirlAuthPhoneActivity.class, "/login/girl_auth_phone", "login", null, -1, -2147483648));
          atlas.put("/login/girl_auth_result", RouteMeta.build(RouteType.ACTIVITY, AuthResultActivity.class, "/login/girl_auth_result", "login", null, -1, -2147483648));
          // flag is a boolean (code 0) and KEY_PAY_ENTRANCE a string, so a URI ending in
          // ?flag=true gives a boolean true rather than the text "true".
          atlas.put("/login/girl_upload_photo", RouteMeta.build(RouteType.ACTIVITY, GirlUpLoadAvatorActivity.class, "/login/girl_upload_photo", "login", new java.util.HashMap<String, Integer>(){{put("KEY_PAY_ENTRANCE", 8); put("flag", 0); }}, -1, -2147483648));
          atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, -2147483648));
          atlas.put("/login/login_mobile", RouteMeta.build(RouteType.ACTIVITY, MobileLoginActivity.class, "/login/login_mobile", "login", null, -1, -2147483648));
          atlas.put("/login/mobile_bind", RouteMeta.build(RouteType.ACTIVITY, MobileBindActivity.class, "/login/mobile_bind", "login", null, -1, -2147483648));
          // sex is an int (code 3) and close a boolean; /login/sex_error below also types sex as
          // an int, so both routes read it the same way.
          atlas.put("/login/modify_sex", RouteMeta.build(RouteType.ACTIVITY, SexVerifyModifyManDialogActivity.class, "/login/modify_sex", "login", new java.util.HashMap<String, Integer>(){{put("sex", 3); put("close", 0); }}, -1, -2147483648));
          atlas.put("/login/people_real_auth", RouteMeta.build(RouteType.ACTIVITY, NewRealPersonActivity.class, "/login/people_real_auth", "login", new java.util.HashMap<String, Integer>(){{put("KEY_PAY_ENTRANCE", 8); put("flag", 0); }}, -1, -2147483648));
          // A PROVIDER entry registers a service class: navigating to this path returns an
          // instance of LoginProviderImpl instead of starting a screen, and it declares no extras.
          atlas.put("/login/provider_login", RouteMeta.build(RouteType.PROVIDER, LoginProviderImpl.class, "/login/provider_login", "login", null, -1, -2147483648));
          atlas.put("/login/pxone", RouteMeta.build(RouteType.ACTIVITY, PxOneActivity.class, "/login/pxone", "login", null, -1, -2147483648));
          // phone is a string and is_real a boolean.
          atlas.put("/login/set_password", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/login/set_password", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("is_real", 0); }}, -1, -2147483648));
          atlas.put("/login/sex_error", RouteMeta.build(RouteType.ACTIVITY, SexErrorDialogActivity.class, "/login/sex_error", "login", new java.util.HashMap<String, Integer>(){{put("sex", 3); }}, -1, -2147483648));
          // Last entry of the group; a new login route added here must use "login" as its group
          // and a path starting with "/login/" to sit with the others.
          atlas.put("/login/user_vertify_dialog_activity", RouteMeta.build(RouteType.ACTIVITY, UserVertifyDialogActivity.class, "/login/user_vertify_dialog_activity", "login", null, -1, -2147483648));
      }
}
