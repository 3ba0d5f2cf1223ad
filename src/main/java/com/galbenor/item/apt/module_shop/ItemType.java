/*
 * Registers the shop module's list item classes under string keys in a caller-supplied map,
 * letting a type string from data be resolved to the item class. cacheType writes twenty-one fixed
 * pairs, and groupType only prints a line without changing the map.
 */
package com.galbenor.item.apt.module_shop;

import com.galbenor.module_shop.items.AspectImageItem;
import com.galbenor.module_shop.items.BannerItem;
import com.galbenor.module_shop.items.ClassifyItem;
import com.galbenor.module_shop.items.CommentItem;
import com.galbenor.module_shop.items.CommentTagItem;
import com.galbenor.module_shop.items.CommentTypeItem;
import com.galbenor.module_shop.items.DealerItem;
import com.galbenor.module_shop.items.DetailBannerItem;
import com.galbenor.module_shop.items.GalleryItem;
import com.galbenor.module_shop.items.GalleryTypeItem;
import com.galbenor.module_shop.items.GoodsCarItem;
import com.galbenor.module_shop.items.ItemImage;
import com.galbenor.module_shop.items.ItemSku;
import com.galbenor.module_shop.items.MissionCenterItem;
import com.galbenor.module_shop.items.NewsShopItem;
import com.galbenor.module_shop.items.PointAvailableItem;
import com.galbenor.module_shop.items.PointCountItem;
import com.galbenor.module_shop.items.ShopCommentItem;
import com.galbenor.module_shop.items.ShopItem;
import com.galbenor.module_shop.items.SpecificationsItem;
import com.galbenor.module_shop.items.TypeMoreItem;

import java.util.HashMap;

public final class ItemType {

    /**
     * Most keys start with "/shop/", but "shop/item" and "item/dealer" have no leading slash and
     * "item_point_detail" is an underscore name, so lookups must use each key exactly as written.
     */
    public static void cacheType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @ItemAuto annotation!");
        cache.put("/shop/typeMore", TypeMoreItem.class);
        cache.put("/shop/comment/list", CommentItem.class);
        cache.put("/item/comment/image", ItemImage.class);
        cache.put("/shop/point/zone", PointCountItem.class);
        cache.put("/shop/classify", ClassifyItem.class);
        cache.put("/shop/detail/banner", DetailBannerItem.class);
        cache.put("/shop/cars", GoodsCarItem.class);
        cache.put("/shop/detail/gallery/type", GalleryTypeItem.class);
        cache.put("/shop/detail/comment/type", CommentTypeItem.class);
        cache.put("item_point_detail", PointAvailableItem.class);
        // This AspectImageItem is the shop package's class; the order module registers a
        // same-named class under "/item/after/image", and the distinct keys keep both entries if
        // one map receives both registrations.
        cache.put("/item/aspect/image", AspectImageItem.class);
        cache.put("/mission/center", MissionCenterItem.class);
        cache.put("/shop/comment", ShopCommentItem.class);
        cache.put("/shop/news", NewsShopItem.class);
        cache.put("/shop/detail/gallery", GalleryItem.class);
        cache.put("/shop/comment/tag", CommentTagItem.class);
        cache.put("shop/item", ShopItem.class);
        cache.put("/shop/detail/specification", SpecificationsItem.class);
        cache.put("/shop/item/sku", ItemSku.class);
        cache.put("/shop/banner", BannerItem.class);
        // If this method runs twice on one map, each put overwrites its own earlier entry, so the
        // shop entries stay at twenty-one.
        cache.put("item/dealer", DealerItem.class);
    }

    public static void groupType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @GroupAuto annotation!");
    }
}
