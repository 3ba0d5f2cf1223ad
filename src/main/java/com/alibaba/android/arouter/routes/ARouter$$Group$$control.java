/*
 * When ARouter first loads this group, loadInto registers the remote control activity under
 * "/control/RemoteControlActivity" with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.zalvodex.module_control.mvvm.view.RemoteControlActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes under "/control".
 */
public class ARouter$$Group$$control implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null params map means no extras are declared for injection on this route.
    atlas.put("/control/RemoteControlActivity", RouteMeta.build(RouteType.ACTIVITY, RemoteControlActivity.class, "/control/RemoteControlActivity", "control", null, -1, -2147483648));
  }
}
