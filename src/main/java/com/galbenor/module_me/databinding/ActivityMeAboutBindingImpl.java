/*
 * Concrete binding for the about screen that turns five tappable views into calls on the click
 * proxy. Each callback wraps this binding with a source id from 1 to 5. The views receive the
 * callbacks only on a full refresh. A tap comes back through _internalCallbackOnClick, which reads
 * the current proxy and calls the method for that id. The setters store their value, set a bit in
 * mDirtyFlags under the object lock and request a rebind, and executeBindings takes and clears the
 * mask before acting.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeAboutBindingImpl extends ActivityMeAboutBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The version text, the new-version marker and the publish-address text are found by id in
        // slots 6 to 8. Slots 0 to 5 are the root and the five tapped views reached by binding
        // tags, so mapBindings is given 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.view_new_version, 7);
        sViewsWithIds.put(R.id.publish_net_address, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMeAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMeAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes publish address (8), version text (6) and new-version
        // marker (7), which is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags on the six captured views are cleared first, and only then does the root get this
        // binding as its tag.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 5);
        // Must follow the callback assignments, because the first rebind passes these callbacks to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with only the full-refresh bit (0x4), which
                // is the bit executeBindings tests.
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
        // Accepts the view model and the click proxy. Any other id returns false and changes
        // nothing.
        if (BR.meaboutviewmodel == variableId) {
            setMeaboutviewmodel((com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeaboutviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel Meaboutviewmodel) {
        this.mMeaboutviewmodel = Meaboutviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meaboutviewmodel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only flags the click bit (0x2). executeBindings attaches no view for this bit,
            // because taps read mClick when they happen.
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
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel meaboutviewmodel = mMeaboutviewmodel;
        com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy click = mClick;
        // Only a full refresh attaches the handlers. For example, setClick alone leaves 0x2, and
        // 0x2 & 0x4 is 0, so no view is touched. After invalidateAll the mask is 0x4, and all five
        // views get their callbacks.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView3, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView4, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView5, mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per tap, so a proxy set after binding is used without a rebind. With no proxy
        // set, the tap is ignored.
        com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        // An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.checkUpdate();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.openPublishNet();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.openPrivacyAgreement();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.openPlatformServiceAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meaboutviewmodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
