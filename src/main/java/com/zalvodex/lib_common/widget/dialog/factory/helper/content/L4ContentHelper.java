/*
 * Builds a content area with a title, a scrollable body, a thumbnail and a download progress
 * display. After attach inflates and binds the views, a config whose extra map holds "url"
 * registers a ProgressListener with ProgressManager under that URL string. Progress callbacks swap
 * the body text for the bar and percentage label, and errors swap them back. detach unregisters
 * the listener under the same key and clears every view field, and the listener checks that it is
 * still the current one, so callbacks arriving later do nothing.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvodex.lib_api.progressmanager.ProgressListener;
import com.zalvodex.lib_api.progressmanager.ProgressManager;
import com.zalvodex.lib_api.progressmanager.body.ProgressInfo;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.DisplayUtil;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 辅助器-内容区管理器
 */
public class L4ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView imgThumbnail;
    private TextView tvProgress;
    private ProgressBar pb;
    private ProgressListener progressListener;

    public L4ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_4);
        initView();
        bindView();
    }

    @Override
    public void detach() {
        if (progressListener != null) {
            // The key is rebuilt the same way as at registration, String.valueOf of the "url"
            // entry, so removal finds the same listener.
            ProgressManager.getInstance().removeResponseListener(String.valueOf(config().getExtra().get("url")), progressListener);
        }
        // Clearing the field is what makes late callbacks from this listener return early.
        progressListener = null;
        contentView = null;
        tvTitle = null;
        tvContent = null;
        imgThumbnail = null;
        tvProgress = null;
        pb = null;
    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(contentView);
    }

    private void initView() {
        tvTitle = findViewById(contentView, R.id.tv_common_ui_dialog_content_4_title);
        tvContent = findViewById(contentView, R.id.tv_common_ui_dialog_content_4_content);
        imgThumbnail = findViewById(contentView, R.id.img_common_ui_dialog_content_4_thumbnail);
        tvProgress = findViewById(contentView, R.id.tv_common_ui_dialog_content_4_progress);
        pb = findViewById(contentView, R.id.progress_bar_common_ui_dialog_content_4_progress);
        // Caps the body at 100dp tall; with the scrolling movement method, longer text scrolls
        // inside that height.
        tvContent.setMaxHeight(DisplayUtil.dp2px(contentView.getContext(),100));
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(config.getTitle());
        tvContent.setText(config.getContent());
        imgThumbnail.setImageResource(config.getImageRes());

        if(config.getExtra() != null && !config.getExtra().isEmpty() && config.getExtra().containsKey("url")) {
            ProgressManager.getInstance().addResponseListener(String.valueOf(config.getExtra().get("url")), progressListener = new ProgressListener() {
                @Override
                public void onProgress(ProgressInfo progressInfo) {
                    // Skips the update once detach has cleared the field or another listener has
                    // replaced it.
                    if (progressListener != this) return;
                    //加载文本时,如果进行下载动作的时候屏蔽文本直接显示进度
                    tvContent.setVisibility(View.GONE);
                    int progress = progressInfo.getPercent();
                    pb.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.VISIBLE);
                    pb.setProgress(progress);
                    // Example: a percent of 42 fills the bar to 42 and shows 更新进度 42%.
                    tvProgress.setText("更新进度 " + progress + "%");
                }

                @Override
                public void onError(long id, Exception e) {
                    // 出错时恢复显示文本并隐藏进度
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Inside the lambda, this is still the anonymous listener. The check is
                        // repeated here because detach may run between the post and its execution.
                        if (progressListener != this) return;
                        tvContent.setVisibility(View.VISIBLE);
                        // Resetting to 0 means a later download starts from an empty bar.
                        pb.setProgress(0);
                        pb.setVisibility(View.GONE);
                        tvProgress.setVisibility(View.GONE);
                    });

                }
            });
        }

    }

}
