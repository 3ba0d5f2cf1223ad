/*
 * Shows a content area with body text only. attach inflates layout 9, finds its single TextView by
 * an id shared with layout 3, and sets it from config().getContent(). bindRootView adds the
 * inflated view to the dialog's container, so attach must come first.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 辅助器-内容区管理器
 */
public class L9ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvContent;

    public L9ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_9);
        initView();
        bindView();
    }

    /**
     * No listeners or resources are held, so there is nothing to undo.
     */
    @Override
    public void detach() {

    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(contentView);
    }

    private void initView() {
        tvContent = findViewById(contentView,R.id.tv_common_ui_dialog_content_3_content);
    }

    private void bindView() {
        ContentConfig config = config();
        tvContent.setText(config.getContent());
    }

}
