/*
 * Copies the "goodId" and "selectSku" string extras from the launching intent onto the
 * ShopDetailActivity passed to inject, keeping each field's current value when the intent has no
 * extras at all.
 */
package com.galbenor.module_shop.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.galbenor.module_shop.page.ShopDetailActivity substitute = (com.galbenor.module_shop.page.ShopDetailActivity)target;
    // A missing key falls back to the field's own value, so goodId keeps its empty default and
    // selectSku stays null.
    substitute.goodId = substitute.getIntent().getExtras() == null ? substitute.goodId : substitute.getIntent().getExtras().getString("goodId", substitute.goodId);
    substitute.selectSku = substitute.getIntent().getExtras() == null ? substitute.selectSku : substitute.getIntent().getExtras().getString("selectSku", substitute.selectSku);
  }
}
