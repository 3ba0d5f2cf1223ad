/*
 * Copies the "id" string extra into RaffleActivity.id when ARouter injects the activity.
 */
package com.galbenor.module_shop.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RaffleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.galbenor.module_shop.page.RaffleActivity substitute = (com.galbenor.module_shop.page.RaffleActivity)target;
    // A missing extras bundle or key leaves id at its default empty string, because getString
    // returns that default rather than null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
