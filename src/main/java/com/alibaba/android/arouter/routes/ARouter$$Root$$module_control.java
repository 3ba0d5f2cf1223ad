/*
 * Maps the group name "control" to ARouter$$Group$$control. That class supplies the group's routes
 * when a path in "control" is first navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route groups of the module_control module.
 */
public class ARouter$$Root$$module_control implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("control", ARouter$$Group$$control.class);
  }
}
