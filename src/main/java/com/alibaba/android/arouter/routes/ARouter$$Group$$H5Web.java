/*
 * loadInto registers the web provider under "/H5Web/provider" when ARouter first loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.zalvodex.lib_webview.provider.WebProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes under "/H5Web".
 */
public class ARouter$$Group$$H5Web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a provider route it carries no extras, so its params map is null; the key repeats the
    // stored path.
    atlas.put("/H5Web/provider", RouteMeta.build(RouteType.PROVIDER, WebProvider.class, "/H5Web/provider", "H5Web", null, -1, -2147483648));
  }
}
