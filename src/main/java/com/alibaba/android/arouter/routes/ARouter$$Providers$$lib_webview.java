/*
 * Adds one entry to the provider index. It maps the full name of IWebProvider to WebProvider, so a
 * lookup by that interface finds the implementation.
 */
package com.alibaba.android.arouter.routes;

import com.zalvodex.lib_webview.provider.WebProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Providers of the lib_webview module, found by interface name.
 */
public class ARouter$$Providers$$lib_webview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "H5Web" keeps its mixed case. It must equal the key in ARouter$$Root$$lib_webview
    // exactly for the path lookup to reach this provider.
    providers.put("cn.zalvodex.arouter.provider.IWebProvider", RouteMeta.build(RouteType.PROVIDER, WebProvider.class, "/H5Web/provider", "H5Web", null, -1, -2147483648));
  }
}
