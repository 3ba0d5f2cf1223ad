package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.galbenor.vehicle.provider.VehicleProvider;

import java.util.Map;

/**
 * Providers of the vehicle module, keyed by the interface they are looked up by.
 */
public class ARouter$$Providers$$vehicle implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("cn.zalvodex.arouter.provider.IVehicleProvider", RouteMeta.build(RouteType.PROVIDER, VehicleProvider.class, "/vehicle/provider", "vehicle", null, -1, -2147483648));
  }
}
