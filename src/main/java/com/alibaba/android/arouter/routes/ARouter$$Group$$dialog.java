/*
 * Fills the atlas with the single route of group "dialog", which maps the path "/dialog/provider"
 * to DialogProvider as a provider.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.dialog.provider.DialogProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes under "/dialog": the dialog provider.
 */
public class ARouter$$Group$$dialog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This entry serves lookups by path, while ARouter$$Providers$$dayun_dialog indexes the same
    // class by its interface name.
    atlas.put("/dialog/provider", RouteMeta.build(RouteType.PROVIDER, DialogProvider.class, "/dialog/provider", "dialog", null, -1, -2147483648));
  }
}
