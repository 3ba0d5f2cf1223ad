package com.zalvodex.lib_common.widget.elinkagescroll;

import android.view.View;

/**
 * 子类滚动时的事件及联动操作
 */
public interface ChildLinkageEvent {
    //当滚动子类的位置为顶部时
    void onContentScrollToTop(View receiver);

    //当滚动子类的位置为非顶部时
    void onContentScroll(View receiver);

    //当滚动子类的位置为底部时
    void onContentScrollToBottom(View receiver);
}
