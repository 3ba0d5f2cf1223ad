/*
 * loadInto leaves the provider index as it is, so no interface name resolves to a module_control
 * class through this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Providers of the module_control module: it has none.
 */
public class ARouter$$Providers$$module_control implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
