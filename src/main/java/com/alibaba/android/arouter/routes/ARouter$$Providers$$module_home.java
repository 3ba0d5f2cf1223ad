/*
 * Fills the provider index with one entry. The key is the interface's full name, which lives in a
 * different package from the implementing class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.galbenor.module_home.provider.HomeProvider;

import java.util.Map;

/**
 * Lets navigation(IHomeProvider.class) find HomeProvider by the interface's name.
 */
public class ARouter$$Providers$$module_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/home/provider" and group "home" match the provider route in ARouter$$Group$$home,
    // so both lookup styles reach the same class.
    providers.put("com.zalvodex.lib_common.arouter.IHomeProvider", RouteMeta.build(RouteType.PROVIDER, HomeProvider.class, "/home/provider", "home", null, -1, -2147483648));
  }
}
