package cn.zalvodex.jpush;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding what a screen shows, for the outside parts' tests. */
public final class Shown {
    private Shown() {
    }

    /** The shown view that shows this text (or holds a text view that does), for a test to tap. */
    public static View showing(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found.isClickable() || !root.isClickable() ? found : root;
            }
        }
        return null;
    }
}
