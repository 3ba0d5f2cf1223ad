/*
 * Copies the "id" extra of the launching intent into AskDetailActivity.id when ARouter's
 * autowiring calls inject with that activity as the target.
 */
package com.galbenor.module_home.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AskDetailActivity substitute = (AskDetailActivity)target;
        // If there are no extras, no "id" key or a null value, id keeps whatever it held before.
        substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    }
}
