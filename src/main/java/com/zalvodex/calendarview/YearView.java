package com.zalvodex.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view of one year, whose months ScrollerYearViewClickListener reports.
 */
public class YearView extends View {
    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
