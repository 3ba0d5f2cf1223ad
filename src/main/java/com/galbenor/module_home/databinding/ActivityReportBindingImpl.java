/*
 * Binds the report screen: it attaches a back click and a submit click to ClickProxy and tracks no
 * observable fields. Only setClick and invalidateAll change mDirtyFlags. executeBindings acts only
 * on the full-invalidate bit, so the listeners are attached once. Clicks return through
 * _internalCallbackOnClick by listener id.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * It holds the reason box with its counter and the picture grid.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit box, counter and picture grid have ids but no binding expressions; they get
        // slots 3, 4 and 5.
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_edit_num, 4);
        sViewsWithIds.put(R.id.view_add_pic, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array; the constructor reads slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.edittext.EditTextPlus) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zalvodex.lib_common.widget.ninegrid.AddPicView) bindings[5]
            );
        // The root LinearLayout and the back ImageView have no ids, so they are held here as
        // mboundView0 and mboundView1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.ReportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.ReportActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_home.page.state.ReportViewModel Vm) {
        // Only stores the view model. No flag is set and no rebind is requested, since no binding
        // in this layout reads vm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galbenor.module_home.page.ReportActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting bit 0x2 schedules a pass, but executeBindings tests only 0x4, so that pass
            // changes no view. The handlers pick up the new mClick when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setClick alone the copied flags are 0x2, and 0x2 & 0x4 is 0, so
        // nothing is re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvSubmit, mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read per click; a null ClickProxy makes the tap do nothing.
                com.galbenor.module_home.page.ReportActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                com.galbenor.module_home.page.ReportActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
