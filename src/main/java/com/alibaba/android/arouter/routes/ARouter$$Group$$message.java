/*
 * Registers the four routes of group "message" (three activities and one provider) by putting one
 * RouteMeta per path into the caller's atlas, with parameter type codes where a route declares
 * them.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.message.centre.MessageCenterActivity;
import cn.zalvodex.dayun.message.details.DetailsMessageTextActivity;
import cn.zalvodex.dayun.message.list.MessageListActivity;
import cn.zalvodex.dayun.message.provider.MessageProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/message/CenterList" is mixed-case but the stored path is lowercase, so only the
    // exact key finds this entry.
    atlas.put("/message/CenterList", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/centerlist", "message", null, -1, -2147483648));
    // Both typeName and typeId use code 8. The stored path "/message/list" also differs in case
    // from the key.
    atlas.put("/message/List", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/message/list", "message", new HashMap<String, Integer>() {{put("typeName", 8); put("typeId", 8); }}, -1, -2147483648));
    atlas.put("/message/detail", RouteMeta.build(RouteType.ACTIVITY, DetailsMessageTextActivity.class, "/message/detail", "message", new HashMap<String, Integer>() {{put("title", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/message/provider", RouteMeta.build(RouteType.PROVIDER, MessageProvider.class, "/message/provider", "message", null, -1, -2147483648));
  }
}
