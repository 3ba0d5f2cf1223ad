/*
 * Fills the simplest content area, a title and a body text. attach inflates layout 1, initView
 * finds the two TextViews, and bindView copies the config's title and content into them.
 * bindRootView adds the inflated view to the dialog's container, so it must follow attach, which
 * creates that view.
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
public class L1ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private TextView tvContent;

    public L1ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_1);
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
        tvTitle = findViewById(contentView, R.id.tv_common_ui_dialog_content_1_title);
        tvContent = findViewById(contentView, R.id.tv_common_ui_dialog_content_1_content);
    }

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(config.getTitle());
        tvContent.setText(config.getContent());
    }

}
