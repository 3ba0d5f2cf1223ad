/*
 * An AppCompat activity whose creation only calls the superclass; it sets no layout of its own.
 */
package com.galbenor.android.hotfix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FixActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
