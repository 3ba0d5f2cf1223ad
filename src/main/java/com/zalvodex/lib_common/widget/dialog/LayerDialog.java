/*
 * Dialog that keeps its own lists of show and dismiss callbacks and fires each callback at most
 * once. show and dismiss swallow exceptions from the platform calls, and they notify the matching
 * list only when that call succeeded. dismiss then drops both lists, so a listener that is needed
 * again must be added again before the next show.
 */
package com.zalvodex.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public class LayerDialog extends Dialog {
    /**
     * Created on the first add and set back to null by clear, so null means no pending listeners.
     */
    private ArrayList<IDialogActionInterface.OnShowListener> mShowList;
    private ArrayList<IDialogActionInterface.OnDismissListener> mDismissList;

    public LayerDialog(@NonNull Context context) {
        super(context);
    }

    public LayerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LayerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent and then routed through setContentView(View), so both overloads
        // end in the same call.
        View viewChild = getLayoutInflater().inflate(layoutResID, null);
        setContentView(viewChild);
    }

    @Override
    public void show() {
        try {
            super.show();
            // Reached only when super.show returns normally; any exception is printed and
            // swallowed, so the caller gets no failure signal.
            notifyShow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            notifyDismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so both lists are emptied even when dismiss fails, and show
        // listeners that never fired are dropped too.
        clear();
    }

    public void addOnShowListener(IDialogActionInterface.OnShowListener listener) {
        if (listener == null) {
            return;
        }
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        }
        mShowList.add(listener);
    }

    public void addOnDismissListener(IDialogActionInterface.OnDismissListener listener) {
        if (listener == null) {
            return;
        }
        if (mDismissList == null) {
            mDismissList = new ArrayList<>();
        }
        mDismissList.add(listener);
    }

    // 每个监听只回调一次，回调后移除
    private void notifyShow() {
        if (mShowList != null) {
            Iterator<IDialogActionInterface.OnShowListener> iterator = mShowList.iterator();
            while (iterator.hasNext()) {
                IDialogActionInterface.OnShowListener listener = iterator.next();
                listener.onShow(this);
                // Removed only after its callback returns; if a callback throws, that listener and
                // all later ones stay in the list until the next show.
                iterator.remove();
            }
        }
    }

    private void notifyDismiss() {
        if (mDismissList != null) {
            Iterator<IDialogActionInterface.OnDismissListener> iterator = mDismissList.iterator();
            while (iterator.hasNext()) {
                IDialogActionInterface.OnDismissListener listener = iterator.next();
                // Same one-shot removal as notifyShow, though dismiss calls clear right after
                // anyway.
                listener.onDismiss(this);
                iterator.remove();
            }
        }

    }

    private void clear() {
        if (mDismissList != null) {
            mDismissList.clear();
            mDismissList = null;
        }

        if (mShowList != null) {
            mShowList.clear();
            mShowList = null;
        }
    }

    private String dialogTag;

    public String getDialogTag() {
        return dialogTag;
    }

    public void setDialogTag(String dialogTag) {
        this.dialogTag = dialogTag;
    }
}
