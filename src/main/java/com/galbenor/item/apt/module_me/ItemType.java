/*
 * Fills a caller-supplied map with six type keys for the account module's list items, such as
 * feedback, growth, VIP equity and coupon entries; groupType only prints a line and adds nothing.
 */
package com.galbenor.item.apt.module_me;

import com.galbenor.module_me.item.GrowthItemList;
import com.galbenor.module_me.item.ItemFeedback;
import com.galbenor.module_me.item.ItemFeedbackHistory;
import com.galbenor.module_me.item.ItemGrowth;
import com.galbenor.module_me.item.ItemVipEquity;
import com.galbenor.module_me.mvvm.coupon.item.MeCouponListItem;

import java.util.HashMap;

public final class ItemType {

    public static void cacheType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @ItemAuto annotation!");
        cache.put("/me/feedback", ItemFeedback.class);
        cache.put("/me/feedback/history", ItemFeedbackHistory.class);
        cache.put("/me/vip/growth/list", GrowthItemList.class);
        // This key has no leading slash, unlike "/me/vip/growth/list", and a lookup must match it
        // exactly.
        cache.put("me/vip/growth", ItemGrowth.class);
        cache.put("/me/vip/equity", ItemVipEquity.class);
        cache.put("me_coupon_list_item", MeCouponListItem.class);
    }

    public static void groupType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @GroupAuto annotation!");
    }
}
