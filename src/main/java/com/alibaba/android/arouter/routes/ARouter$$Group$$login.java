/*
 * Fills the atlas with the single route of group "login", which opens LoginActivity at
 * "/login/login" with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvodex.module_login.mvvm.view.LoginActivity;

import java.util.Map;

/**
 * Routes under "/login" (module_login).
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "login" must match the key used by ARouter$$Root$$module_login for this class to
    // be loaded.
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, -2147483648));
  }
}
