package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's option picker: up to three wheels (ids options1..3), either
 * linked (setPicker: the second and third lists follow the first choice) or independent
 * (setNPicker). returnData reports the chosen positions.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, new String[]{"options1", "options2", "options3"});
        for (int i = 0; i < 3; i++) {
            wheels[i] = wheel("options" + (i + 1));
            if (wheels[i] != null) wheels[i].setCyclic(options.cyclic[i]);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0, options1);
        if (options2 == null) fill(1, null);
        if (options3 == null) fill(2, null);
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(i -> linkFrom(1));
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(i -> linkFrom(2));
        if (wheels[2] != null) wheels[2].setOnItemSelectedListener(null);
        setSelectOptions(options.selectOptions);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        items2 = null;
        items3 = null;
        fill(0, options1);
        fill(1, options2);
        fill(2, options3);
        for (WheelView w : wheels) if (w != null) w.setOnItemSelectedListener(null);
        setSelectOptions(options.selectOptions);
    }

    public void setSelectOptions(int... selected) {
        for (int i = 0; i < 3; i++) {
            int at = i < selected.length ? selected[i] : 0;
            if (items2 != null && i > 0) linkFrom(i);
            if (wheels[i] != null) wheels[i].setCurrentItem(at);
        }
    }

    private void linkFrom(int level) {
        int c1 = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
        if (level <= 1 && items2 != null) fill(1, c1 < items2.size() ? items2.get(c1) : null);
        if (items3 != null) {
            int c2 = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
            List<List<T>> forFirst = c1 < items3.size() ? items3.get(c1) : null;
            fill(2, forFirst != null && c2 < forFirst.size() ? forFirst.get(c2) : null);
        }
    }

    private void fill(int index, List<T> items) {
        WheelView wheel = wheels[index];
        if (wheel == null) return;
        if (items == null && (index == 0 || (index == 1 && items2 == null) || (index == 2 && items3 == null))) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        List<String> labels = new ArrayList<>();
        if (items != null) for (T item : items) labels.add(String.valueOf(item));
        wheel.setItems(labels);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener == null) return;
        int[] at = new int[3];
        for (int i = 0; i < 3; i++) at[i] = wheels[i] == null || wheels[i].getVisibility() != View.VISIBLE ? 0 : wheels[i].getCurrentItem();
        options.optionsSelectListener.onOptionsSelect(at[0], at[1], at[2], contentView);
    }
}
