/*
 * Adds one entry to the provider index. The key is the IMessageProvider interface's full name, and
 * the value points at MessageProvider.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.message.provider.MessageProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of dayun_message, keyed by the interface they are looked up by.
 */
public class ARouter$$Providers$$dayun_message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "message" is the key that ARouter$$Root$$dayun_message uses, so the path and the
    // interface name lead to the same class.
    providers.put("cn.zalvodex.arouter.provider.IMessageProvider", RouteMeta.build(RouteType.PROVIDER, MessageProvider.class, "/message/provider", "message", null, -1, -2147483648));
  }
}
