package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for PinField's square-boxed variant; it behaves as PinField. */
public class SquarePinField extends PinField {
    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
