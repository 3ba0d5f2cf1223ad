/*
 * Leaves the interceptor map unchanged. Only other modules' entries, such as priorities 3, 4 and
 * 6, make up the chain.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * Interceptors of dayun_dialog: it has none.
 */
public class ARouter$$Interceptors$$dayun_dialog implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
  }
}
