/*
 * Fills a TopicOrArticleDetailActivity's fields from the extras of the intent that started it. The
 * boolean and string fields keep their current values when their key is absent. The two object
 * fields are read with no fallback. The activity's routed fields hold their declared defaults
 * until inject runs on it.
 */
package com.galbenor.module_home.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicOrArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicOrArticleDetailActivity substitute = (TopicOrArticleDetailActivity)target;
    substitute.isTopic = substitute.getIntent().getBooleanExtra("isTopic", substitute.isTopic);
    // getExtras() is checked first because getString is called on the Bundle itself, so a missing
    // bundle leaves id unchanged instead of failing.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.topicName = substitute.getIntent().getExtras() == null ? substitute.topicName : substitute.getIntent().getExtras().getString("topicName", substitute.topicName);
    // A missing "topicBean" or "special" key makes getSerializableExtra return null, which
    // overwrites any existing value.
    substitute.topicBean = (com.zalvodex.lib_api.bean.TopicBean) substitute.getIntent().getSerializableExtra("topicBean");
    substitute.special = (com.galbenor.module_home.page.pojo.Special) substitute.getIntent().getSerializableExtra("special");
  }
}
