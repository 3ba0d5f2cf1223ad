package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for PinField: a digit entry of a fixed number of fields (android:maxLength, else 6,
 * the app's PIN length). When every field is filled the text goes to the OnTextCompleteListener;
 * a true answer ends the entry (focus is cleared).
 */
public class PinField extends AppCompatEditText {
    private int numberOfFields = 6;
    private OnTextCompleteListener onTextCompleteListener;

    public interface OnTextCompleteListener {
        boolean onTextComplete(String enteredText);
    }

    public PinField(Context context) {
        this(context, null);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field count comes from android:maxLength here. The real PinField reads it from its
        // noOfFields attribute, which this stub ignores.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) numberOfFields = ((InputFilter.LengthFilter) filter).getMax();
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == numberOfFields && onTextCompleteListener != null
                        && onTextCompleteListener.onTextComplete(s.toString())) {
                    clearFocus();
                }
            }
        });
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }
}
