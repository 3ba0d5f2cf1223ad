/*
 * Copies the "goodsId" string extra into ShopCommentActivity.goodsId when ARouter injects the
 * activity.
 */
package com.galbenor.module_shop.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.galbenor.module_shop.page.ShopCommentActivity substitute = (com.galbenor.module_shop.page.ShopCommentActivity)target;
    // When extras are absent or lack the key, goodsId keeps its empty default, and every request
    // the activity sends then carries that empty id.
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
  }
}
