/*
 * Registers the one route of the "beauty" group, mapping "/beauty/video_beauty_set" to
 * FaceBeautyActivity as an activity with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.xiangxinbeauty.activity.FaceBeautyActivity;

import java.util.Map;

public class ARouter$$Group$$beauty implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string, and the group argument equals the path's
    // first segment.
    atlas.put("/beauty/video_beauty_set", RouteMeta.build(RouteType.ACTIVITY, FaceBeautyActivity.class, "/beauty/video_beauty_set", "beauty", null, -1, Integer.MIN_VALUE));
  }
}
