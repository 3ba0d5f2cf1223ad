/*
 * A linkage-scroll child backed by a plain LinearLayout, whose handler reports that its own
 * content cannot scroll. Its scroll metrics describe content exactly as tall as the view and fully
 * visible, and every content-scroll request does nothing.
 */
package com.zalvodex.lib_common.widget.elinkagescroll.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvodex.lib_common.widget.elinkagescroll.ChildLinkageEvent;
import com.zalvodex.lib_common.widget.elinkagescroll.ILinkageScroll;
import com.zalvodex.lib_common.widget.elinkagescroll.LinkageScrollHandler;

/**
 * A linkage-scroll child that does not scroll its own content: the parent moves it as one block.
 */
public class LLinearLayout extends LinearLayout implements ILinkageScroll {

    public LLinearLayout(Context context) {
        super(context);
    }

    public LLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChildLinkageEvent(ChildLinkageEvent childLinkageEvent) {
    }

    @Override
    public LinkageScrollHandler provideScrollHandler() {
        // Each call creates a new handler. The handler reads getHeight at the time of each query,
        // so it follows later size changes.
        return new LinkageScrollHandler() {
            @Override
            public boolean isScrollable() {
                return false;
            }

            @Override
            public boolean canScrollVertically(int direction) {
                return false;
            }

            @Override
            public void scrollContentToTop() {
            }

            @Override
            public void scrollContentToBottom() {
            }

            @Override
            public void flingContent(View receiver, int velocity) {
            }

            @Override
            public void stopContentScroll(View receiver) {
            }

            @Override
            public int getVerticalScrollRange() {
                // Range and extent both equal the view height and the offset is 0. A 400 px view
                // therefore reports range 400, extent 400 and offset 0, meaning nothing is hidden
                // above or below.
                return getHeight();
            }

            @Override
            public int getVerticalScrollOffset() {
                return 0;
            }

            @Override
            public int getVerticalScrollExtent() {
                return getHeight();
            }
        };
    }
}
