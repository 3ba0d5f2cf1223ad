/*
 * Builds a title-and-body content area whose two strings are parsed as HTML, so tags in the config
 * turn into styled text. attach inflates layout 2, looks up its two TextViews, and binds them at
 * once. bindRootView can then add the view to the dialog's container.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.text.Html;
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
public class L2ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private TextView tvContent;

    public L2ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_2);
        initView();
        bindView();
    }

    @Override
    public void detach() {

    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(contentView);
    }

    private void initView() {
        tvTitle = findViewById(contentView,R.id.tv_common_ui_dialog_content_2_title);
        tvContent = findViewById(contentView,R.id.tv_common_ui_dialog_content_2_content);
    }

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(Html.fromHtml(config.getTitle()));
        // The content is turned into a String first, so any spans it already carries are dropped
        // and only HTML tags in its text count.
        tvContent.setText(Html.fromHtml(config.getContent().toString()));
    }

}
