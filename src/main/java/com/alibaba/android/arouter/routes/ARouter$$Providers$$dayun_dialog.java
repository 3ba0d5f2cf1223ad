/*
 * Adds one entry to the provider index. The key is the fully qualified IDialogProvider name, so a
 * lookup by that interface finds DialogProvider.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.dialog.provider.DialogProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of dayun_dialog, keyed by the interface they are looked up by.
 */
public class ARouter$$Providers$$dayun_dialog implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group match the entry in ARouter$$Group$$dialog. Looking up by interface or by
    // "/dialog/provider" therefore yields the same DialogProvider class.
    providers.put("cn.zalvodex.arouter.provider.IDialogProvider", RouteMeta.build(RouteType.PROVIDER, DialogProvider.class, "/dialog/provider", "dialog", null, -1, -2147483648));
  }
}
