/*
 * loadInto adds no entry, so lookups by interface name never resolve to a class from this module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of dayun_dealership: it has none.
 */
public class ARouter$$Providers$$dayun_dealership implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
