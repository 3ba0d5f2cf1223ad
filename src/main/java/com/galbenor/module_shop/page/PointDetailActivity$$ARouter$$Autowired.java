/*
 * Fills PointDetailActivity.pointCount from the launching intent's "pointCount" string extra when
 * ARouter injects the activity.
 */
package com.galbenor.module_shop.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PointDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.galbenor.module_shop.page.PointDetailActivity substitute = (com.galbenor.module_shop.page.PointDetailActivity)target;
    // With no extras bundle, or no such key, the field keeps its current value, which starts as
    // null.
    substitute.pointCount = substitute.getIntent().getExtras() == null ? substitute.pointCount : substitute.getIntent().getExtras().getString("pointCount", substitute.pointCount);
  }
}
