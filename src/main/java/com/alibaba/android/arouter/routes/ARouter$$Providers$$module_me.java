/*
 * Adds one entry to the provider index. It maps the full name of IMeProvider to MeProvider, so a
 * lookup by that interface finds the implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.galbenor.module_me.provider.MeProvider;

import java.util.Map;

/**
 * Providers of module_me, keyed by the interface they are looked up by.
 */
public class ARouter$$Providers$$module_me implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This entry carries the path "/me/provider" and the group "me", so the provider can also be
    // reached by path once that group is loaded.
    providers.put("cn.zalvodex.arouter.provider.IMeProvider", RouteMeta.build(RouteType.PROVIDER, MeProvider.class, "/me/provider", "me", null, -1, -2147483648));
  }
}
