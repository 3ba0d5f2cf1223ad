/*
 * Registers the home page's list item classes under string type keys in a map the caller passes
 * in, so a type string can later be resolved to the item class to use. cacheType writes twenty-six
 * fixed key/class pairs with no key repeated, while groupType prints a message and adds no entries
 * for this module. Both methods print a line to standard output before touching the map.
 */
package com.galbenor.item.apt.module_home;

import com.galbenor.module_home.page.item.ActionDataItem;
import com.galbenor.module_home.page.item.AggregationDataItem;
import com.galbenor.module_home.page.item.AnswerDataItem;
import com.galbenor.module_home.page.item.ArticleChildDataItem;
import com.galbenor.module_home.page.item.AskDataItem;
import com.galbenor.module_home.page.item.AskDetailDataItem;
import com.galbenor.module_home.page.item.BannerDataItem;
import com.galbenor.module_home.page.item.CommentDataItem;
import com.galbenor.module_home.page.item.CommonEmptyDataItem;
import com.galbenor.module_home.page.item.DayunnumContentDataItem;
import com.galbenor.module_home.page.item.DynamicDataItem;
import com.galbenor.module_home.page.item.DynamicDetailDataItem;
import com.galbenor.module_home.page.item.HeadTypeDataItem;
import com.galbenor.module_home.page.item.ImageDataItem;
import com.galbenor.module_home.page.item.ImageRoundDataItem;
import com.galbenor.module_home.page.item.JoinHallFameDataItem;
import com.galbenor.module_home.page.item.OfficialTopicDataItem;
import com.galbenor.module_home.page.item.SearchActionDataItem;
import com.galbenor.module_home.page.item.SearchAskDataItem;
import com.galbenor.module_home.page.item.SearchDynamicDataItem;
import com.galbenor.module_home.page.item.SearchInfoDataItem;
import com.galbenor.module_home.page.item.SearchUserDataItem;
import com.galbenor.module_home.page.item.TextDataItem;
import com.galbenor.module_home.page.item.TopicChildDataItem;
import com.galbenor.module_home.page.item.TopicDataItem;
import com.galbenor.module_home.page.item.TypeSelectDataItem;

import java.util.HashMap;

public final class ItemType {

    /**
     * The map matches keys exactly, so a type string must use the same spelling and case, such as
     * "dynamicDetail" in camel case next to "topic_child" with an underscore. Because HashMap.put
     * replaces an existing value, a key already present, for instance from another module's
     * registration, ends up mapped to the class put here.
     */
    public static void cacheType(HashMap<String, Class> cache) {
        // The message is printed before any put, so it still appears when cache is null and the
        // first put then throws a NullPointerException.
        System.out.println("Hello, ItemType auto process @ItemAuto annotation!");
        cache.put("dynamicDetail", DynamicDetailDataItem.class);
        cache.put("aggregation", AggregationDataItem.class);
        cache.put("banner", BannerDataItem.class);
        cache.put("official_topic", OfficialTopicDataItem.class);
        cache.put("topic", TopicDataItem.class);
        cache.put("topic_child", TopicChildDataItem.class);
        cache.put("search_user", SearchUserDataItem.class);
        cache.put("search_ask", SearchAskDataItem.class);
        cache.put("ask", AskDataItem.class);
        cache.put("head", HeadTypeDataItem.class);
        cache.put("dynamic", DynamicDataItem.class);
        cache.put("search_dynamic", SearchDynamicDataItem.class);
        cache.put("action", ActionDataItem.class);
        cache.put("search_info", SearchInfoDataItem.class);
        cache.put("select", TypeSelectDataItem.class);
        cache.put("image", ImageDataItem.class);
        cache.put("joinHall", JoinHallFameDataItem.class);
        cache.put("empty", CommonEmptyDataItem.class);
        // The key "news" maps to DayunnumContentDataItem, so a lookup cannot rely on the key
        // matching the class name.
        cache.put("news", DayunnumContentDataItem.class);
        cache.put("search_action", SearchActionDataItem.class);
        cache.put("comment", CommentDataItem.class);
        cache.put("article_child", ArticleChildDataItem.class);
        cache.put("image_round", ImageRoundDataItem.class);
        cache.put("search_text", TextDataItem.class);
        cache.put("ask_detail", AskDetailDataItem.class);
        cache.put("answer", AnswerDataItem.class);
    }

    /**
     * Takes the same kind of map as cacheType but leaves it unchanged, so calling it after
     * cacheType keeps the twenty-six item entries as they were.
     */
    public static void groupType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @GroupAuto annotation!");
    }
}
