/*
 * Each row's text carries its field's label. Android-PickerView draws the label only once, beside
 * the chosen row, unless its center-label option is turned off.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's time picker: wheels year, month, day, hour, min, second (shown
 * as the type flags say), limited to the range, starting at the given date. returnData reports the
 * chosen moment.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] lowest = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options, IDS);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int level = i;
            wheels[i].setOnItemSelectedListener(x -> refreshFrom(level + 1));
        }
        for (int i = 0; i < 6; i++) {
            refreshFrom(i);
            if (wheels[i] != null) {
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                wheels[i].setCurrentItem(value - lowest[i]);
            }
        }
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    private int value(int level) {
        if (wheels[level] == null) return level == 1 || level == 2 ? 1 : 0;
        return lowest[level] + wheels[level].getCurrentItem();
    }

    /** Refills the wheels from this level on so they stay within the range. */
    private void refreshFrom(int level) {
        for (int i = level; i < 6; i++) {
            if (wheels[i] == null) continue;
            int min, max;
            int y = i > 0 ? value(0) : 0, m = i > 1 ? value(1) : 0;
            switch (i) {
                case 0: min = start.get(Calendar.YEAR); max = end.get(Calendar.YEAR); break;
                case 1:
                    min = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
                    max = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
                    break;
                case 2:
                    Calendar c = at(y, m - 1, 1);
                    min = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
                    max = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
                            ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            int keep = value(i);
            lowest[i] = min;
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) labels.add(v + options.labels[i]);
            wheels[i].setItems(labels);
            wheels[i].setCyclic(options.cyclic[0]);
            wheels[i].setCurrentItem(Math.max(min, Math.min(keep, max)) - min);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = at(value(0), value(1) - 1, value(2));
        c.set(Calendar.HOUR_OF_DAY, value(3));
        c.set(Calendar.MINUTE, value(4));
        c.set(Calendar.SECOND, value(5));
        options.timeSelectListener.onTimeSelect(c.getTime(), contentView);
    }
}
