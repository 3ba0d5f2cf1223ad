/*
 * Adds one entry to the provider index. The key is the fully qualified IAgreementProvider name, so
 * an interface-based lookup finds AgreementProvider.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.agreement.provider.AgreementProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of dayun_agreement, keyed by the interface they are looked up by.
 */
public class ARouter$$Providers$$dayun_agreement implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "Agreement" is capitalized. It must match the key in
    // ARouter$$Root$$dayun_agreement exactly, because the map keys compare case-sensitively.
    providers.put("cn.zalvodex.arouter.provider.IAgreementProvider", RouteMeta.build(RouteType.PROVIDER, AgreementProvider.class, "/Agreement/provider", "Agreement", null, -1, -2147483648));
  }
}
