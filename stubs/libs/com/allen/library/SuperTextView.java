package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SuperTextView: a row with a left text, a middle part (an edit box once asked for),
 * a right text and a right icon. XML sets them with app:sLeftTextString, app:sRightTextString and
 * app:sRightIconRes; a click on the row goes to the OnSuperTextViewClickListener.
 */
public class SuperTextView extends LinearLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;
    private final ImageView rightIconIV;
    private final FrameLayout centerView;
    private EditText editText;

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = new TextView(context);
        centerView = new FrameLayout(context);
        rightTextView = new TextView(context);
        rightIconIV = new ImageView(context);
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIconIV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            String pkg = context.getPackageName();
            int[] ids = {
                    getResources().getIdentifier("sLeftTextString", "attr", pkg),
                    getResources().getIdentifier("sRightTextString", "attr", pkg),
                    getResources().getIdentifier("sRightIconRes", "attr", pkg)};
            // The three attributes are read only when all three resolve to ids in the app's
            // package, and no other attribute is read. The library's many other row attributes,
            // such as text colours and sizes, are ignored here.
            if (ids[0] != 0 && ids[1] != 0 && ids[2] != 0) {
                // obtainStyledAttributes wants the attribute ids in ascending order
                int[] sorted = ids.clone();
                java.util.Arrays.sort(sorted);
                TypedArray a = context.obtainStyledAttributes(attrs, sorted);
                leftTextView.setText(a.getString(java.util.Arrays.binarySearch(sorted, ids[0])));
                rightTextView.setText(a.getString(java.util.Arrays.binarySearch(sorted, ids[1])));
                int icon = a.getResourceId(java.util.Arrays.binarySearch(sorted, ids[2]), 0);
                if (icon != 0) rightIconIV.setImageResource(icon);
                a.recycle();
            }
        }
    }

    public String getLeftString() {
        return leftTextView.getText().toString();
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    /** The middle edit box, created on first use. */
    public EditText getEditText() {
        if (editText == null) {
            editText = new EditText(getContext());
            editText.setBackground(null);
            centerView.addView(editText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return editText;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(SuperTextView.this));
        return this;
    }
}
