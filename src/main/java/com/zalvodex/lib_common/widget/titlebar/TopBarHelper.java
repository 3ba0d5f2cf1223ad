/*
 * Collects one part per TopBar region through chained setters and pushes them into the bar when
 * assemble() is called. The bar reads the parts back through the protected accessors. recycle()
 * recycles every non-null part, clears the fields and drops the bar reference, so a recycled
 * helper can no longer assemble anything. TopBar calls recycle on its previous helper when a
 * different helper is assembled. The visible* methods forward to a part only when one is set.
 */
package com.zalvodex.lib_common.widget.titlebar;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_common.widget.titlebar.part.IPart;
import com.zalvodex.lib_common.widget.titlebar.part.ImagePart;
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory;
import com.zalvodex.lib_common.widget.titlebar.part.TitlePart;

public class TopBarHelper {
    private TopBar mTopBar;
    private IPart leftPart;
    private IPart rightPart;
    private IPart right2Part;
    private IPart right2ToLeft;
    private TitlePart titlePart;

    /**
     * Instances come only from create, which ties each helper to one bar for its lifetime.
     */
    private TopBarHelper(TopBar topbar) {
        this.mTopBar = topbar;
    }

    public static TopBarHelper create(TopBar bar) {
        return new TopBarHelper(bar);
    }

    /**
     * Does nothing when the bar is null, which includes every call made after recycle.
     */
    public void assemble() {
        if (ObjectUtil.isNotNull(mTopBar)) {
            this.mTopBar.invokeHelp(this);
        }
    }

    /**
     * 回收各部件并解除与TopBar的关联
     */
    public void recycle() {
        // Each part is recycled once and then nulled, so a second recycle call finds nothing left
        // to recycle.
        if (ObjectUtil.isNotNull(leftPart)) {
            leftPart.recycle();
            leftPart = null;
        }

        if (ObjectUtil.isNotNull(titlePart)) {
            titlePart.recycle();
            titlePart = null;
        }

        if (ObjectUtil.isNotNull(rightPart)) {
            rightPart.recycle();
            rightPart = null;
        }

        if (ObjectUtil.isNotNull(right2Part)) {
            right2Part.recycle();
            right2Part = null;
        }

        if (ObjectUtil.isNotNull(right2ToLeft)) {
            right2ToLeft.recycle();
            right2ToLeft = null;
        }

        mTopBar = null;
    }

    /**
     * The setters only store a part; nothing reaches the bar until assemble() runs.
     */
    public TopBarHelper setLeftPart(IPart leftPart) {
        this.leftPart = leftPart;
        return this;
    }

    public TopBarHelper setTitlePart(TitlePart titlePart) {
        this.titlePart = titlePart;
        return this;
    }

    public TopBarHelper setRightPart(IPart rightPart) {
        this.rightPart = rightPart;
        return this;
    }

    public TopBarHelper setRight2Part(IPart right2Part) {
        this.right2Part = right2Part;
        return this;
    }

    public TopBarHelper setRight2ToLeftPart(IPart right2ToLeft) {
        this.right2ToLeft = right2ToLeft;
        return this;
    }

    /**
     * Builds an image part from the left-arrow drawable with the given listener and replaces any
     * left part already set.
     */
    public TopBarHelper defaultLeft(OnPartClickListener l) {
        ImagePart part = PartFactory
                .image(R.drawable.res_icon_arrow_left)
                .listener(l)
                .create();

        return setLeftPart(part);
    }

    /**
     * Same as defaultLeft, but uses the right-arrow drawable for the right 1 region.
     */
    public TopBarHelper defaultRight(OnPartClickListener l) {
        ImagePart part = PartFactory
                .image(R.drawable.res_icon_right_arrow)
                .listener(l)
                .create();

        return setRightPart(part);
    }

    /**
     * Delegates to the part's own visible method without re-assembling, and is a no-op when no
     * left part is set.
     */
    public void visibleLeft(boolean visible) {
        if (ObjectUtil.isNotNull(left())) {
            left().visible(visible);
        }
    }

    public void visibleRight(boolean visible) {
        if (ObjectUtil.isNotNull(right())) {
            right().visible(visible);
        }
    }

    public void visibleRight2(boolean visible) {
        if (ObjectUtil.isNotNull(right2())) {
            right2().visible(visible);
        }
    }

    public void visibleTitle(boolean visible) {
        if (ObjectUtil.isNotNull(title())) {
            title().visible(visible);
        }
    }

    /**
     * Public read access covers only the left, right and right 2 parts; the title and right2ToLeft
     * parts are reachable only through the protected accessors.
     */
    public IPart getLeftPart() {
        return left();
    }

    public IPart getRightPart() {
        return right();
    }

    public IPart getRight2Part() {
        return right2();
    }

    /**
     * These protected accessors are what TopBar.assemble reads, in the order left, right, right 2,
     * right2ToLeft, title.
     */
    protected IPart left() {
        return this.leftPart;
    }

    protected TitlePart title() {
        return this.titlePart;
    }

    protected IPart right() {
        return this.rightPart;
    }

    protected IPart right2() {
        return this.right2Part;
    }

    protected IPart right2ToLeft() {
        return this.right2ToLeft;
    }
}
