/*
 * Copies the "isPublishAsk" boolean extra into PublishActivity.isPublishAsk when ARouter's
 * autowiring calls inject with that activity as the target.
 */
package com.galbenor.module_home.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PublishActivity substitute = (PublishActivity)target;
        // A missing extra leaves the field as it was, which is false unless it was set earlier.
        substitute.isPublishAsk = substitute.getIntent().getBooleanExtra("isPublishAsk", substitute.isPublishAsk);
    }
}
