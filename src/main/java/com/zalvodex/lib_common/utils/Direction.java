/*
 * Enumerates four directions, each running from one edge to the opposite edge.
 */
package com.zalvodex.lib_common.utils;

public enum Direction {
    /**
     * 从左到右
     */
    LEFT_TO_RIGHT,
    /**
     * 从上到下
     */
    TOP_TO_BOTTOM,
    /**
     * 从右到左
     */
    RIGHT_TO_LEFT,
    /**
     * 从下到上
     */
    BOTTOM_TO_TOP
}
