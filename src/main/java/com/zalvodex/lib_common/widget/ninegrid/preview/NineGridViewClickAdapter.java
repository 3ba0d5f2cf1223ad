/*
 * Holds a nine-grid's picture list. When a picture is tapped, it writes each picture's on-screen
 * size and window position, taken from the grid's child views, into that picture's ImageInfo. It
 * then opens ImagePreviewActivity with the whole list, starting at the tapped index.
 */
package com.zalvodex.lib_common.widget.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvodex.lib_common.widget.ninegrid.ImageInfo;
import com.zalvodex.lib_common.widget.ninegrid.NineGridView;

import java.io.Serializable;
import java.util.List;

/**
 * 九宫格的数据；点击一张图时记下各图的位置，打开 {@link ImagePreviewActivity} 从这张开始预览。
 */
public class NineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(NineGridView nineGridView, int index) {
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);
            // Pictures beyond the grid's child views take the last child's bounds. For example, 12
            // pictures on 9 views give pictures 9 to 11 the bounds of view 8. The grid needs at
            // least one child.
            View imageView = i < nineGridView.getChildCount() ? nineGridView.getChildAt(i) : nineGridView.getChildAt(nineGridView.getChildCount() - 1);
            int[] points = new int[2];
            imageView.getLocationInWindow(points);
            info.setImageViewWidth(imageView.getWidth());
            info.setImageViewHeight(imageView.getHeight());
            info.setImageViewX(points[0]);
            info.setImageViewY(points[1]);
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The list must itself be Serializable, such as an ArrayList; any other List type fails
        // this cast.
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Passing 0, 0 turns off the default opening animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
