/*
 * Base for the title slot of a title bar. A subclass is bound to its view by inject and refreshed
 * by updatePart, with no click handling.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.view.View;

public abstract class TitlePart<T extends View> {

    protected void setVisible(View view, boolean visible){
        int ivisible;
        if (visible) {
            ivisible = View.VISIBLE;
        } else {
            ivisible = View.GONE;
        }

        if (view.getVisibility() != ivisible) {
            view.setVisibility(ivisible);
        }
    }

    public abstract TitlePart inject(T targetView);

    public abstract void recycle();

    public abstract void updatePart();

    public abstract void visible(boolean visible);
}
