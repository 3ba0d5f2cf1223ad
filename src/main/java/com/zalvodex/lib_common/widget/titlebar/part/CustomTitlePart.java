/*
 * Places an arbitrary view as the title bar's title, inside a FrameLayout container handed in
 * through inject. Callers inject the container, then call updatePart or update to swap the held
 * view into it. visible and setAlpha act on the container, and recycle drops both references.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.view.View;
import android.widget.FrameLayout;

import com.zalvodex.lib_common.utils.ObjectUtil;

public class CustomTitlePart extends TitlePart<FrameLayout>{

    private FrameLayout fraTitleContainer;
    private View customTitleView;

    protected CustomTitlePart(View customTitleView){
        this.customTitleView = customTitleView;
    }

    public void update(View customTitleView){
        this.customTitleView = customTitleView;
        updatePart();
    }

    @Override
    public void recycle() {
        fraTitleContainer = null;
        customTitleView = null;
    }

    @Override
    public void updatePart() {
        if (ObjectUtil.isNull(customTitleView)) {
            return;
        }

        // Clearing first makes each update replace the previous title view instead of stacking on
        // it. The container must already be injected, because it is not null-checked here.
        fraTitleContainer.removeAllViews();
        fraTitleContainer.addView(customTitleView);
    }

    @Override
    public TitlePart inject(FrameLayout targetView) {
        this.fraTitleContainer = targetView;
        return this;
    }

    @Override
    public void visible(boolean visible) {
        if (ObjectUtil.isNull(fraTitleContainer)) {
            return;
        }
        setVisible(fraTitleContainer, visible);
    }

    public void setAlpha(float alpha){
        if (ObjectUtil.isNull(fraTitleContainer)) {
            return;
        }

        fraTitleContainer.setAlpha(alpha);
    }
}
