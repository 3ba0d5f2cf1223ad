package com.alibaba.android.arouter.routes;

import cn.zalvodex.arouter.interceptor.HomeInterceptor;
import cn.zalvodex.arouter.interceptor.LoginInterceptorImpl;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * Interceptors keyed by priority: the login check (3) runs before the home detail redirect (4).
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(3, LoginInterceptorImpl.class);
    interceptors.put(4, HomeInterceptor.class);
  }
}
