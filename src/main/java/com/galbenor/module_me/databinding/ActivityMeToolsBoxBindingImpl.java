/*
 * Implements the tools box binding. Construction gathers five views into an array, keeps the root
 * and the back image, passes the three rows to the parent, and creates one click listener. Setters
 * mark dirty bits and schedule a rebind. executeBindings reads and clears those bits and, after a
 * full invalidation, installs the back listener on the image. Clicks go to
 * _internalCallbackOnClick, which uses whichever click proxy is set at that moment.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeToolsBoxBindingImpl extends ActivityMeToolsBoxBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The rows take slots 2 to 4 after the root and image at 0 and 1, so mapBindings fills a
        // 5-entry array: user info 2, oper 3, maintian 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_btn_user_info, 2);
        sViewsWithIds.put(R.id.rv_btn_vehicle_oper, 3);
        sViewsWithIds.put(R.id.rv_btn_vehicle_maintian, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMeToolsBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeToolsBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order: bindings[2] user info, [4] maintian,
        // [3] oper. A field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 pending and schedules the first pass, which installs the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the only bit executeBindings acts on.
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
        // Returns false for any id besides metoolsboxviewmodel or click. A value of the wrong
        // class fails the cast.
        if (BR.metoolsboxviewmodel == variableId) {
            setMetoolsboxviewmodel((com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetoolsboxviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel Metoolsboxviewmodel) {
        this.mMetoolsboxviewmodel = Metoolsboxviewmodel;
        // Uses the same monitor as executeBindings, so this OR cannot race with the
        // read-and-clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for this variable before the rebind is scheduled.
        notifyPropertyChanged(BR.metoolsboxviewmodel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so a setter running during the pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel metoolsboxviewmodel = mMetoolsboxviewmodel;
        com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy click = mClick;
        // Only a full invalidation installs the listener. View model and click changes need no
        // view work, since the proxy is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy click = mClick;
        // If no proxy is set, the click is ignored rather than throwing.
        boolean clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metoolsboxviewmodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
