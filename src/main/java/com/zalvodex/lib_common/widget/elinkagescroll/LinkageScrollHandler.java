/*
 * Methods a scrollable child exposes so its scroll state can be queried and driven: whether it can
 * scroll, jumping to top or bottom, flinging or stopping, and vertical range, offset and extent.
 */
package com.zalvodex.lib_common.widget.elinkagescroll;

import android.view.View;

public interface LinkageScrollHandler {

    //判断内容是否可滚动
    boolean isScrollable();

    //判断内容是否可以上下滚动
    boolean canScrollVertically(int direction);

    //滚动内容到顶部
    void scrollContentToTop();

    //滚动内容到底部
    void scrollContentToBottom();

    //惯性滚动
    void flingContent(View receiver, int velocity);

    //停止滚动
    void stopContentScroll(View receiver);

    //获取垂直滚动范围
    int getVerticalScrollRange();

    //获取垂直滚动偏移量
    int getVerticalScrollOffset();

    //获取垂直方向可见内容的大小
    int getVerticalScrollExtent();
}
