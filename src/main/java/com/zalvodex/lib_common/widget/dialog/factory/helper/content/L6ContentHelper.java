/*
 * Builds a content area with a title, body text and a Lottie animation. attach inflates layout 6
 * and finds the views; the two TextViews use ids named after layout 4. bindView then fills the
 * text and starts the animation, which is loaded from the asset path in the config.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 辅助器-内容区管理器
 */
public class L6ContentHelper extends IContentHelper {

	private static final String TAG = "L6ContentHelper";
	private View contentView;
    private TextView tvTitle;
    private TextView tvContent;
	private LottieAnimationView imgThumbnail;

    public L6ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_6);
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
        tvTitle = findViewById(contentView,R.id.tv_common_ui_dialog_content_4_title);
        tvContent = findViewById(contentView,R.id.tv_common_ui_dialog_content_4_content);
		imgThumbnail = findViewById(contentView, R.id.img_common_ui_dialog_content_6_thumbnail);
	}

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(config.getTitle());
        tvContent.setText(config.getContent());
		// setAnimation with a String loads the JSON animation of that name from the app's assets,
		// so getAssetsJsonPath must name a file there.
		imgThumbnail.setAnimation(config.getAssetsJsonPath());
		imgThumbnail.playAnimation();
    }

}
