/*
 * Fills a caller-supplied route table with the "home" group's routes. Every entry targets a
 * fragment class under the "/home" prefix. loadInto keeps no state and only adds entries keyed by
 * path. Only one route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.her.index.mvp.ui.fragment.ClipGiftDialogFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexContentFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexDatingFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexFragment;
import com.priratra.her.index.mvp.ui.fragment.IndexUserNearFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The router passes its shared route map to loadInto. This class writes five entries into it and
 * reads nothing back.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in this group with parameters. It declares four names, "user_id",
    // "name", "face_url" and "content", all with code 8.
    atlas.put("/home/clip_gift", RouteMeta.build(RouteType.FRAGMENT, ClipGiftDialogFragment.class, "/home/clip_gift", "home", new HashMap<String, Integer>() {{put("user_id", 8); put("name", 8); put("face_url", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/content", RouteMeta.build(RouteType.FRAGMENT, IndexContentFragment.class, "/home/content", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dating", RouteMeta.build(RouteType.FRAGMENT, IndexDatingFragment.class, "/home/dating", "home", null, -1, Integer.MIN_VALUE));
    // "/home/main" is distinct from "/app/main" and "/group/main" because the full path string is
    // the map key.
    atlas.put("/home/main", RouteMeta.build(RouteType.FRAGMENT, IndexFragment.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/user_near", RouteMeta.build(RouteType.FRAGMENT, IndexUserNearFragment.class, "/home/user_near", "home", null, -1, Integer.MIN_VALUE));
  }
}
