/*
 * Builds a content area with a title, body text and a cover image fetched by Glide. attach stores
 * the dialog, inflates layout 8, finds the three views and binds them from the config. The image
 * comes from config().getImagePath() and loads asynchronously, apart from the texts, which are set
 * at once.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 辅助器-内容区管理器
 */
public class L8ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private ImageView ivCover;
    private TextView tv_content;
    private LDialog mDialog;

    public L8ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.mDialog = dialog;
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_8);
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
        tvTitle = contentView.findViewById(R.id.tv_common_ui_dialog_content_1_title);
        ivCover = contentView.findViewById(R.id.iv_cover);
        tv_content = contentView.findViewById(R.id.tv_content);

    }

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(config.getTitle());
        tv_content.setText(config.getContent());
        // Glide.with(View) ties the request to the lifecycle of the view's host, so the load is
        // dropped when that host is destroyed.
        Glide.with(contentView)
                .load(config.getImagePath())
                .into(ivCover);
    }

}
