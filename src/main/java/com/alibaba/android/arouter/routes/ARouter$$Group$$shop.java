/*
 * Registers the ten routes of group "shop", nine activities and one fragment, into the caller's
 * atlas. Only the fragment route passes null; every activity declares parameters. These use codes
 * 0, 3, 8 and 9, and the parameters are built in a new anonymous HashMap on each call. Because
 * HashMap does not keep insertion order, the order in which the parameters are listed carries no
 * meaning.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_shop.page.ClassifyShopActivity;
import com.galbenor.module_shop.page.CommentShopActivity;
import com.galbenor.module_shop.page.OTAAgreementActivity;
import com.galbenor.module_shop.page.OrderSuccessActivity;
import com.galbenor.module_shop.page.ShopCommentActivity;
import com.galbenor.module_shop.page.ShopDetailActivity;
import com.galbenor.module_shop.page.ShopFragment;
import com.galbenor.module_shop.page.ShopPlaceOrderActivity;
import com.galbenor.module_shop.page.ShopRecognizeMoneyActivity;
import com.galbenor.module_shop.page.ShopStoreActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Four parameters with three distinct codes: isChannel 0, title and type 8, channelBean 9.
    // Code 9 appears only on the bean and sku keys in this group.
    atlas.put("/shop/classify/shop", RouteMeta.build(RouteType.ACTIVITY, ClassifyShopActivity.class, "/shop/classify/shop", "shop", new HashMap<String, Integer>() {{put("isChannel", 0); put("title", 8); put("type", 8); put("channelBean", 9); }}, -1, -2147483648));
    atlas.put("/shop/comment", RouteMeta.build(RouteType.ACTIVITY, ShopCommentActivity.class, "/shop/comment", "shop", new HashMap<String, Integer>() {{put("goodsId", 8); }}, -1, -2147483648));
    atlas.put("/shop/detail", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/shop/detail", "shop", new HashMap<String, Integer>() {{put("selectSku", 8); put("goodId", 8); }}, -1, -2147483648));
    // The one FRAGMENT route in this group, with no parameters.
    atlas.put("/shop/entry", RouteMeta.build(RouteType.FRAGMENT, ShopFragment.class, "/shop/entry", "shop", null, -1, -2147483648));
    atlas.put("/shop/order/success", RouteMeta.build(RouteType.ACTIVITY, OrderSuccessActivity.class, "/shop/order/success", "shop", new HashMap<String, Integer>() {{put("orderId", 8); put("isOrderCome", 0); put("deliveryType", 8); put("goodsName", 8); put("goodsType", 8); }}, -1, -2147483648));
    // Six parameters: the three is-prefixed flags use 0, while orderId, goodsId and orderStatus
    // use 8.
    atlas.put("/shop/ota/agreement", RouteMeta.build(RouteType.ACTIVITY, OTAAgreementActivity.class, "/shop/ota/agreement", "shop", new HashMap<String, Integer>() {{put("isJumpGoods", 0); put("isGoodsOrderDetail", 0); put("orderId", 8); put("goodsId", 8); put("orderStatus", 8); put("isJumpDetail", 0); }}, -1, -2147483648));
    // The sku parameter takes code 9, the same as channelBean and the comment beans.
    atlas.put("/shop/place/order", RouteMeta.build(RouteType.ACTIVITY, ShopPlaceOrderActivity.class, "/shop/place/order", "shop", new HashMap<String, Integer>() {{put("sku", 9); }}, -1, -2147483648));
    // The largest parameter set in this group, with twelve keys. Every key uses 8 except count,
    // which uses 3, so count is the only value here converted with that type.
    atlas.put("/shop/recognize", RouteMeta.build(RouteType.ACTIVITY, ShopRecognizeMoneyActivity.class, "/shop/recognize", "shop", new HashMap<String, Integer>() {{put("coverImgUrl", 8); put("orderIntegral", 8); put("payeeBankName", 8); put("orderId", 8); put("payeeAccountName", 8); put("count", 3); put("carInfo", 8); put("payeeAccount", 8); put("paymentAmount", 8); put("goodsName", 8); put("specStr", 8); put("goodsType", 8); }}, -1, -2147483648));
    atlas.put("/shop/store", RouteMeta.build(RouteType.ACTIVITY, ShopStoreActivity.class, "/shop/store", "shop", new HashMap<String, Integer>() {{put("selectId", 8); put("isSelect", 0); put("id", 8); }}, -1, -2147483648));
    // bean and beanDetail share code 9, and isDetail uses 0.
    atlas.put("/shop/write/comment", RouteMeta.build(RouteType.ACTIVITY, CommentShopActivity.class, "/shop/write/comment", "shop", new HashMap<String, Integer>() {{put("beanDetail", 9); put("isDetail", 0); put("bean", 9); }}, -1, -2147483648));
  }
}
