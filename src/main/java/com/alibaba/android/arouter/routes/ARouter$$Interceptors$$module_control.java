/*
 * The interceptor map is left untouched, so this module contributes no interception step and
 * claims no priority number that could clash with another module's.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Interceptors of the module_control module: it has none.
 */
public class ARouter$$Interceptors$$module_control implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
  }
}
