/*
 * Builds a title-and-body content area whose body scrolls. attach inflates layout 5, finds the two
 * TextViews by ids shared with layout 1, and copies the config's title and content into them. The
 * scrolling movement method on the body lets text taller than the view be dragged into sight
 * instead of staying clipped.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 可滚动文本内容
 */
public class L5ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private TextView tvContent;

    public L5ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_5);
        initView();
        bindView();
    }

    @Override
    public void detach() {
        // Only logs; nothing is released here.
        Log.e("onlike","detach");
    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(contentView);
    }

    private void initView() {
        tvTitle = findViewById(contentView, R.id.tv_common_ui_dialog_content_1_title);
        tvContent = findViewById(contentView, R.id.tv_common_ui_dialog_content_1_content);
        // Set before bindView supplies the text, so the body can scroll from its first display.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(config.getTitle());
        tvContent.setText(config.getContent());
    }

}
