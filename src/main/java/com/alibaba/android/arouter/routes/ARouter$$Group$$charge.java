package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_serve.mvvm.view.NearSpaceActivity;

import java.util.Map;

/**
 * The "charge" group: the nearby food / scenic spots / charging stations map. Its "type" extra is
 * read from the intent, so the route declares no params.
 */
public class ARouter$$Group$$charge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/charge/map", RouteMeta.build(RouteType.ACTIVITY, NearSpaceActivity.class, "/charge/map", "charge", null, -1, -2147483648));
  }
}
