/*
 * Reads the "sku" extra from the launching intent and stores it, cast to Sku, in
 * ShopPlaceOrderActivity.sku.
 */
package com.galbenor.module_shop.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopPlaceOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.galbenor.module_shop.page.ShopPlaceOrderActivity substitute = (com.galbenor.module_shop.page.ShopPlaceOrderActivity)target;
    // Unlike the string fields of the other pages, no default applies: a missing extra leaves sku
    // null, and a value of another type fails the cast.
    substitute.sku = (com.galbenor.module_service.state.Sku) substitute.getIntent().getSerializableExtra("sku");
  }
}
