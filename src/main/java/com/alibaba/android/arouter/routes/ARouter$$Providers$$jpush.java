/*
 * Adds one entry to the provider index. The key is the IPushProvider interface's full name, and
 * the value points at JPushProvider.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.jpush.JPushProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Providers of the jpush module, found by interface name.
 */
public class ARouter$$Providers$$jpush implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/jpush/provider" and group "jpush" match ARouter$$Group$$jpush, so both lookup
    // styles resolve to JPushProvider.
    providers.put("cn.zalvodex.arouter.provider.IPushProvider", RouteMeta.build(RouteType.PROVIDER, JPushProvider.class, "/jpush/provider", "jpush", null, -1, -2147483648));
  }
}
