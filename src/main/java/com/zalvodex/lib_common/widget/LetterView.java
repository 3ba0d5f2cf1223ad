/*
 * Draws a vertical index bar of strings in equal-height rows and turns a touch position into the
 * row under the finger. The chosen row is drawn highlighted and reported to the listener each time
 * the finger moves into a different row; lifting the finger clears the highlight. LetterList is
 * static, so initList replaces the list for every LetterView at once, and both drawing and touch
 * mapping divide the height by its current length.
 */
package com.zalvodex.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.DisplayUtil;

public class LetterView extends View {

    /**
     * Public and static, so the list is shared by all instances; the default has 27 rows.
     */
    public static String[] LetterList = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", ""};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private int choose = -1;// 选中
    private boolean isShowSearchIcon = true;// 是否显示搜索icon
    private int mDefaultColor = Color.parseColor("#378D93");
    private int mDefaultColor_night = Color.parseColor("#cccccc");
    private int mSelectColor = Color.parseColor("#3399ff");// 选中颜色
    private Paint paint = new Paint();
    /**
     * Field initializers run after the View constructor, so resources are already available here.
     */
    private float textSize = getResources().getDimension(R.dimen.sp_14);
    private Context context;
    private boolean isNightMode = false;

    public LetterView(Context context) {
        super(context);
        this.context = context;
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void initList(String[] strings) {
        LetterList = strings;
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Example: height 540 with 27 entries, touch at y = 100 gives 100 / 540 * 27 = 5, so row 5
        // ("F"); touches above the top or below the bottom give an index outside the range and are
        // ignored below.
        final int c = (int) (y / getHeight() * LetterList.length);// 点击y坐标所占总高度的比例*letterList.length
        // 就是点击字母的位置

        if (oldChoose != c && event != null) {
            if (c >= 0 && c < LetterList.length) {
                {
                    choose = c;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LetterList[c]);
                    }
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Resetting to -1 lets the next touch on the same row fire the listener again.
            choose = -1;
            invalidate();

        }
        // Every event is consumed, so this view keeps the whole gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = DisplayUtil.dp2px(context, 20);
        // Text is centred in a strip 20dp wide from the left edge, not across the full view width.
        int width = paddingLeft;
        int height = getHeight(); // 获取对应高度
        // Integer division; with height 540 and 27 entries each row is 20px and row i has its
        // baseline at 20 * (i + 1); any remainder is left empty at the bottom.
        int singleHeight = height / LetterList.length;// 获取每一个字母的高度
        int allHeight = LetterList.length;
        for (int i = 0; i < LetterList.length; i++) {
            // The colour and size are set again on every pass because paint.reset at the end of
            // the loop clears them; night mode picks the grey colour.
            if (isNightMode) {
                paint.setColor(mDefaultColor_night);
            } else {
                paint.setColor(mDefaultColor);
            }
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // 选中的状态
            if (i == choose) {
                paint.setColor(mSelectColor);
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float yPos = singleHeight * i + singleHeight;// 字母绘制的y坐标
            // Example: a 20dp strip of 60px and text 30px wide give x = 60 / 2 - 30 / 2 = 15.
            float xPos = width / 2 - paint.measureText(LetterList[i]) / 2;
            canvas.drawText(LetterList[i], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }
    }

    protected void setDefaultColor(int defaultColor) {
        // Takes effect only at the next redraw, since no invalidate is requested here.
        this.mDefaultColor = defaultColor;
    }

    /**
     * 向外公开的方法
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    protected void setSelectColor(int selectColor) {
        this.mSelectColor = selectColor;
    }

    public void setShowSearchIcon(boolean showSearchIcon) {
        isShowSearchIcon = showSearchIcon;
    }

    /**
     * 接口
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

}
