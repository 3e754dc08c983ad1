/*
 * Registers the one route of the "detection" group, mapping "/detection/living_detection_activity"
 * to DetectionActivity as an activity that declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.living_person.DetectionActivity;

import java.util.Map;

public class ARouter$$Group$$detection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "detection" matches the first path segment, so this entry lands in the
    // group this class loads.
    atlas.put("/detection/living_detection_activity", RouteMeta.build(RouteType.ACTIVITY, DetectionActivity.class, "/detection/living_detection_activity", "detection", null, -1, Integer.MIN_VALUE));
  }
}
