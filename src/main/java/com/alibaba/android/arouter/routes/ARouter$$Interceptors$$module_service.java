package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.galbenor.module_service.route.VehicleWaitOrderInterceptor;

import java.util.Map;

/**
 * Interceptors of module_service keyed by priority: the unpaid car-order check (6). The
 * ReleaseV1Interceptor carries no @Interceptor annotation, so it is not in the table.
 */
public class ARouter$$Interceptors$$module_service implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(6, VehicleWaitOrderInterceptor.class);
  }
}
