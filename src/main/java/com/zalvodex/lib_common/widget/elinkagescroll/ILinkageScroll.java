package com.zalvodex.lib_common.widget.elinkagescroll;

/**
 * 实现接口的自定义子类控件将获得自定义滚动能力
 */
public interface ILinkageScroll {
    //设置子类滚动事件
    void setChildLinkageEvent(ChildLinkageEvent childLinkageEvent);

    //提供事件处理
    LinkageScrollHandler provideScrollHandler();
}
