/*
 * Fills a caller-supplied route table with every route in the "app" group, keyed by path string.
 * loadInto puts one RouteMeta per path. Each entry pairs a route kind (activity, fragment or
 * provider) with its target class, repeats the path and names the group "app". The class keeps no
 * state, so a second call only overwrites the same keys with equal entries. A lookup must match a
 * key exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.her.dialog.PrivacyDialog;
import com.priratra.her.dialog.SayHelloPromptDialog;
import com.priratra.her.dialog.UnReadDialog;
import com.priratra.her.mvp.ui.activity.FemaleGuidanceActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.ShortcutTargetActivity;
import com.priratra.her.mvp.ui.activity.ShortcutUninstallActivity;
import com.priratra.her.mvp.ui.activity.SignActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.priratra.her.mvp.ui.fragment.WebPopFragment;
import com.priratra.her.provider.UiProviderImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The router calls loadInto with its shared route map. This class only adds entries to that map
 * and never reads or removes them.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null fifth argument declares no parameters for the target. Every entry in this file passes
    // -1 and Integer.MIN_VALUE as the last two arguments.
    atlas.put("/app/female_guide", RouteMeta.build(RouteType.ACTIVITY, FemaleGuidanceActivity.class, "/app/female_guide", "app", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap maps each parameter name of the target to an integer type code. Here
    // "action" gets 3 and "object" gets 8, so one route can declare names with different codes.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("action", 3); put("object", 8); }}, -1, Integer.MIN_VALUE));
    // FRAGMENT entries point at dialog and fragment classes such as PrivacyDialog, so the same
    // table serves UI that is not an activity.
    atlas.put("/app/privacy", RouteMeta.build(RouteType.FRAGMENT, PrivacyDialog.class, "/app/privacy", "app", null, -1, Integer.MIN_VALUE));
    // UiProviderImpl is the only PROVIDER route in this file; every other entry is an activity or
    // a fragment.
    atlas.put("/app/provider_ui", RouteMeta.build(RouteType.PROVIDER, UiProviderImpl.class, "/app/provider_ui", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/reply_message", RouteMeta.build(RouteType.FRAGMENT, SayHelloPromptDialog.class, "/app/reply_message", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/retain", RouteMeta.build(RouteType.FRAGMENT, UnReadDialog.class, "/app/retain", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/short_cut_targetactivity", RouteMeta.build(RouteType.ACTIVITY, ShortcutTargetActivity.class, "/app/short_cut_targetactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/short_cut_uninstallactivity ", RouteMeta.build(RouteType.ACTIVITY, ShortcutUninstallActivity.class, "/app/short_cut_uninstallactivity ", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/sign_in", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/app/sign_in", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
    // The web screen declares six parameters: "r", "g" and "b" share code 3, while the other three
    // names share code 0.
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", new HashMap<String, Integer>() {{put("r", 3); put("b", 3); put("PARAM_NO_ACTION_BAR", 0); put("g", 3); put("isWhite", 0); put("isImmersion", 0); }}, -1, Integer.MIN_VALUE));
    // "object" carries code 10 here but 8 on "/app/main", so the same name need not carry the same
    // code across routes.
    atlas.put("/app/web_dialog", RouteMeta.build(RouteType.FRAGMENT, WebPopFragment.class, "/app/web_dialog", "app", new HashMap<String, Integer>() {{put("object", 10); }}, -1, Integer.MIN_VALUE));
  }
}
