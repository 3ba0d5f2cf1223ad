package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Android-PickerView's WheelView: a wheel of text items on the platform NumberPicker. */
public class WheelView extends NumberPicker {
    private int itemCount;
    private boolean cyclic;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker reports every value it passes during a scroll or fling, so this fires
        // several times per gesture. The library's WheelView reports only once the wheel comes to
        // rest.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal);
        });
    }

    /** Shows these items and selects the first. */
    public void setItems(List<String> items) {
        itemCount = items == null ? 0 : items.size();
        List<String> shown = itemCount == 0 ? new ArrayList<String>() : items;
        if (shown.isEmpty()) shown.add("");
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.size() - 1);
        setDisplayedValues(shown.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(cyclic);
    }

    public int getItemsCount() {
        return itemCount;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
