/*
 * Enumerates page statuses, each carrying a fixed type string.
 */
package com.galbenor.module_home.page.pojo

enum class Status(val type:String) {
    /**
     * Names and strings differ, for example SLIDE carries banner and ITEMS carries dynamic.
     */
    SLIDE("banner"),
    SPECIAL("aggregation"),
    ITEMS("dynamic"),
    TOPIC("topic"),
    HALL_COUNT("joinHall"),
    ASKS("ask"),
    NEWS("news"),
    ACTIONS("action"),
    EMPTY("empty"),
    HEAD("head"),
    COMMENT("comment"),
    SELECT("select"),
    OFFICIAL_TOPIC("official_topic")
}
