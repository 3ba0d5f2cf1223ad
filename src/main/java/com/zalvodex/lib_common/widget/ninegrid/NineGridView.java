/*
 * Lays out up to nine image views in a three-column grid of equal squares with a gap between them.
 * setAdapter rebuilds the children from the adapter's ImageInfo list and loads each image with
 * Glide. onMeasure and onLayout both get the cell size from cellSize, so they agree on every
 * position. A tap on a cell goes back to the adapter with that cell's index.
 */
package com.zalvodex.lib_common.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvodex.lib_common.widget.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/**
 * 九宫格图片：最多 9 张，每行 3 张正方形，间距 4dp。点击一张交给 adapter 处理（打开预览）。
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private final int spacing;
    private NineGridViewClickAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to pixels, for example 8 px at density 2.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public NineGridViewClickAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        // Existing views are always removed first, so passing null leaves an empty grid that
        // measures to zero height.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        List<ImageInfo> infos = adapter.getImageInfo();
        // Only the first nine images are shown.
        int count = Math.min(infos.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured index equals the image's position in the adapter's list,
                    // because children are added in list order.
                    NineGridView.this.adapter.onImageItemClick(NineGridView.this, index);
                }
            });
            addView(imageView);
            ImageInfo info = infos.get(i);
            // Prefers the thumbnail and falls back to the big image URL.
            String url = info.getThumbnailUrl() != null ? info.getThumbnailUrl() : info.getBigImageUrl();
            Glide.with(getContext()).load(url).into(imageView);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // The width minus padding and the two gaps, split three ways. With 300 px, no padding and
        // 8 px spacing, this gives (300 - 16) / 3 = 94.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds up, so 4 images need 2 rows. With a 94 px cell and 8 px spacing, the height is 2
        // * 94 + 8 = 196 plus the vertical padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 falls in column 1, row 1. With a 94 px cell and 8 px spacing, its top-left
            // corner is at (102, 102) plus padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
