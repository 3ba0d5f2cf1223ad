/*
 * The interceptor map passed in is left as it is, because this module registers no interceptor at
 * any priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * Interceptors of dayun_dealership: it has none.
 */
public class ARouter$$Interceptors$$dayun_dealership implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
  }
}
