/*
 * Concrete binding for fragment_intelligent_remote that wires six views to click callbacks and
 * sends every click to the bound click proxy. Construction resolves the views into an eight-slot
 * array, clears their tags, creates one numbered callback per view and calls invalidateAll.
 * invalidateAll sets the 0x4 flag, so the next executeBindings attaches all six listeners. After
 * that, clicks arrive through _internalCallbackOnClick with the callback's number, and each click
 * reads mClick at that moment, so swapping the proxy needs no rebind. mDirtyFlags is shared
 * between setter threads and the binding pass, and it is only touched under the instance lock.
 */
package com.zalvodex.module_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvodex.module_control.BR;
import com.zalvodex.module_control.R;

public class FragmentIntelligentRemoteBindingImpl extends FragmentIntelligentRemoteBinding implements com.zalvodex.module_control.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only linearLayout has an id here, and it goes to slot 7; mapBindings fills slots 0 to 6
        // with views that have no id, with slot 0 holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentIntelligentRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 must cover the highest slot in use, 7 for linearLayout; a smaller
        // count would leave slot 7 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIntelligentRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing each tag once the binding holds the view reference leaves the tag free for
        // other code.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root as belonging to this binding, which lets the static bind lookups return
        // this instance for the same view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zalvodex.module_control.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalvodex.module_control.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.zalvodex.module_control.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalvodex.module_control.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.zalvodex.module_control.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalvodex.module_control.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x4 is the catch-all bit that
                // executeBindings tests before attaching listeners.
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
        // Returns false for any other id, for example a variable this layout does not declare, so
        // the caller knows the value was not applied.
        if (BR.click == variableId) {
            setClick((com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy) variable);
        }
        else if (BR.intelligentremoteviewmodel == variableId) {
            setIntelligentremoteviewmodel((com.zalvodex.module_control.mvvm.viewmodel.IntelligentRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click proxy dirty, but executeBindings acts only on 0x4, so a new
            // proxy attaches nothing; the callbacks pick it up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIntelligentremoteviewmodel(@Nullable com.zalvodex.module_control.mvvm.viewmodel.IntelligentRemoteViewModel Intelligentremoteviewmodel) {
        // Only the field changes: no dirty bit, notification or rebind follows, and no view reads
        // it.
        this.mIntelligentremoteviewmodel = Intelligentremoteviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a local field count
        // of zero, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy mClick = this.mClick;

        // True after invalidateAll, so the listeners are attached on the first pass and again only
        // after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView3, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView4, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView5, mCallback5);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView6, mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every sourceId from 1 to 6 runs the same branch: read mClick, skip if it is null,
        // otherwise call startVideo. For example, tapping mboundView4 fires mCallback4, which
        // arrives here as sourceId 4 and calls click.startVideo() if a proxy is set. An id outside
        // 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideo();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): intelligentremoteviewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
