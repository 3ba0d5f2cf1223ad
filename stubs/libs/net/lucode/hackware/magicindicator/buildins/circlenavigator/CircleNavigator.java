/*
 * The follow-touch switch, start interpolator and stroke width setter of MagicIndicator's
 * CircleNavigator are absent here, so the filled circle always slides linearly with the scroll and
 * the stroke stays at 1 dp.
 */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Stand-in for MagicIndicator's CircleNavigator: a centred row of circleCount outlined circles,
 * the current page's filled, following the pager's scroll; a tap on a circle goes to the
 * circle click listener with its index.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    private int circleCount;
    private int circleColor = 0xFF888888;
    private int radius;
    private int circleSpacing;
    private float indicatorX;
    private int current;
    private OnCircleClickListener circleClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public CircleNavigator(Context context) {
        super(context);
        radius = (int) (3 * context.getResources().getDisplayMetrics().density);
        circleSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public int getCircleCount() { return circleCount; }
    public void setCircleCount(int count) { circleCount = count; invalidate(); }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; invalidate(); }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; invalidate(); }
    public void setCircleSpacing(int spacing) { circleSpacing = spacing; invalidate(); }
    public void setCircleClickListener(OnCircleClickListener listener) { circleClickListener = listener; }

    private float centerX(int i) {
        float total = circleCount * 2f * radius + Math.max(circleCount - 1, 0) * circleSpacing;
        return (getWidth() - total) / 2f + radius + i * (2f * radius + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = circleCount * 2 * radius + Math.max(circleCount - 1, 0) * circleSpacing + getPaddingLeft() + getPaddingRight() + 2;
        int h = 2 * radius + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < circleCount; i++) canvas.drawCircle(centerX(i), cy, radius, paint);
        if (circleCount > 0) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(indicatorX == 0 ? centerX(current) : indicatorX, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (circleCount == 0) return;
        int next = Math.min(position + 1, circleCount - 1);
        indicatorX = centerX(position) + (centerX(next) - centerX(position)) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        indicatorX = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return circleClickListener != null;
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null) {
            for (int i = 0; i < circleCount; i++) {
                if (Math.abs(event.getX() - centerX(i)) <= radius + circleSpacing / 2f) {
                    circleClickListener.onClick(i);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
