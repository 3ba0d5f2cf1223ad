/*
 * Clips the image to a circle or rounded rectangle chosen by shapeMode, then draws an optional
 * stroke around the shape. On every draw, onDraw builds the clip path from the current size, draws
 * the image inside it, restores the canvas and then calls drawStroke without the clip, so the clip
 * never cuts the stroke. With MODE_NONE the image is drawn unclipped and gets a square-cornered
 * stroke.
 */
package com.zalvodex.lib_common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvodex.lib_common.R;

/**
 * 可裁成圆角矩形或圆形的 ImageView（{@link ImageType}），可带描边。
 * 布局属性：shape_mode（none/round_rect/circle）、round_radius、stroke_width、stroke_color。
 */
public class ShapedImageView extends AppCompatImageView {

    @ImageType
    private int shapeMode = ImageType.MODE_NONE;
    /**
     * Corner radius in pixels, used only by the rounded-rectangle clip and stroke.
     */
    private float radius;
    private float strokeWidth;
    /**
     * Defaults to 0, which is fully transparent.
     */
    private int strokeColor;
    /**
     * The path, rect and paint are reused between draws so onDraw allocates nothing. The rect is
     * shared by onDraw and drawStroke.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            shapeMode = a.getInt(R.styleable.ShapedImageView_shape_mode, ImageType.MODE_NONE);
            radius = a.getDimension(R.styleable.ShapedImageView_round_radius, 0);
            strokeWidth = a.getDimension(R.styleable.ShapedImageView_stroke_width, 0);
            strokeColor = a.getColor(R.styleable.ShapedImageView_stroke_color, 0);
            a.recycle();
        }
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeMode == ImageType.MODE_NONE) {
            super.onDraw(canvas);
            drawStroke(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (shapeMode == ImageType.MODE_CIRCLE) {
            // The circle is centred with a radius of half the shorter side. A 200x100 view gets a
            // radius of 50, and the image beyond the circle on the left and right is cut off.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // save and restoreToCount limit the clip to the image drawing only.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawStroke(canvas);
    }

    private void drawStroke(Canvas canvas) {
        // A width of 0, the default, draws no stroke.
        if (strokeWidth <= 0) {
            return;
        }
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so the outline is inset by half the stroke width to
        // stay inside the view. A 4 px stroke is drawn on a rect inset by 2 px, and the circle
        // radius shrinks by 2.
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (shapeMode == ImageType.MODE_CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - half, strokePaint);
        } else if (shapeMode == ImageType.MODE_ROUND_RECT) {
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        } else {
            canvas.drawRect(rect, strokePaint);
        }
    }
}
