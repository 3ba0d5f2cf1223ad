package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's hook that wires a custom picker layout's own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
