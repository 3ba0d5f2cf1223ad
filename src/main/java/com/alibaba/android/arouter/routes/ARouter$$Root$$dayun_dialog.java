package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Groups of dayun_dialog: each group's routes are loaded from its ARouter$$Group class on first use.
 */
public class ARouter$$Root$$dayun_dialog implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("dialog", ARouter$$Group$$dialog.class);
  }
}
