/*
 * Copies intent extras into PersonalHomeActivity's fields. inject casts the target, then reads
 * userId, userBean and isAttention. userId and isAttention fall back to the field's current value,
 * while userBean becomes null when absent.
 */
package com.galbenor.module_home.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvodex.lib_api.moudel.comm.entity.Customer;

public class PersonalHomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PersonalHomeActivity substitute = (PersonalHomeActivity)target;
        // userId keeps its existing value when the intent has no extras bundle or no "userId" key.
        substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
        substitute.userBean = (Customer) substitute.getIntent().getSerializableExtra("userBean");
        substitute.isAttention = (java.lang.Boolean) substitute.getIntent().getBooleanExtra("isAttention", substitute.isAttention);
    }
}
