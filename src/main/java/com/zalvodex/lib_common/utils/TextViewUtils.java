/*
 * Turns a string resource into TextView text in which one range is clickable and can be resized
 * and coloured. setSpan builds a SpannableString and attaches a ClickableSpan that forwards clicks
 * to the listener. It then installs LinkMovementMethod so touches reach the span, and sp2px
 * converts the requested sp size into pixels for the size span.
 */
package com.zalvodex.lib_common.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class TextViewUtils {


    public static void setSpan(TextView tv, @StringRes int strId, final boolean underLine,
                               @ColorRes final int color, int start, int end, int textSize, final View.OnClickListener listener) {
        final Context context = tv.getContext();
        tv.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮

        String str = context.getString(strId);
        SpannableString info = new SpannableString(str);

        //设置部分文字点击事件
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            //修改样式
            @Override
            public void updateDrawState(TextPaint ds) {
                // -1 表示使用默认蓝色，否则按颜色资源解析
                int textColor = color == -1 ? Color.BLUE : ContextCompat.getColor(context, color);
                // updateDrawState runs when the span is drawn, so the colour resource is resolved
                // at draw time.
                ds.setColor(textColor); //设置文字颜色
                ds.setUnderlineText(underLine); //是否显示下划线
            }
        };

        // A negative start or end falls back to the string's start or end, so passing -1 for both
        // styles the whole text.
        if (start <= -1) {
            start = 0;
        }
        if (end <= -1) {
            end = str.length();
        }
        // A textSize of zero or below leaves the size unchanged.
        if (textSize > 0) {
            AbsoluteSizeSpan spanText = new AbsoluteSizeSpan(sp2px(context, textSize));
            info.setSpan(spanText, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        info.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(info);
        // Without this movement method the ClickableSpan never receives clicks.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 14 sp at a scaledDensity of
        // 2.75 gives 38.5 + 0.5, which truncates to 39 px.
        return (int) (spValue * fontScale + 0.5f);
    }


}
