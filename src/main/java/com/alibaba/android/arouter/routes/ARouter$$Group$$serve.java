/*
 * Registers the two routes of group "serve": a fragment and a vehicle-manual activity whose one
 * parameter, isManual, has code 0.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_serve.mvvm.view.ServeFragment;
import com.galbenor.module_serve.mvvm.view.VehicleManualActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$serve implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/serve/ServeMian" is mixed-case while the stored path is "/serve/servemian", so
    // callers must use the exact key.
    atlas.put("/serve/ServeMian", RouteMeta.build(RouteType.FRAGMENT, ServeFragment.class, "/serve/servemian", "serve", null, -1, -2147483648));
    atlas.put("/serve/vehicle/manual", RouteMeta.build(RouteType.ACTIVITY, VehicleManualActivity.class, "/serve/vehicle/manual", "serve", new HashMap<String, Integer>() {{put("isManual", 0); }}, -1, -2147483648));
  }
}
