/*
 * Fills the atlas with the single route of group "jpush", which maps "/jpush/provider" to
 * JPushProvider as a provider.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.jpush.JPushProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes under "/jpush": the push provider.
 */
public class ARouter$$Group$$jpush implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$jpush indexes this same class by interface name, so the path lookup and
    // the interface lookup lead to one class.
    atlas.put("/jpush/provider", RouteMeta.build(RouteType.PROVIDER, JPushProvider.class, "/jpush/provider", "jpush", null, -1, -2147483648));
  }
}
