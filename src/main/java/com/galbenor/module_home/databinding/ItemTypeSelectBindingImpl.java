/*
 * Connects a two-button list item to a ClickProxy held in mClick: tapping one text view calls
 * requestNow and tapping the other calls requestAttention. The constructor maps the inflated views
 * into four slots and creates two OnClickListener callbacks with ids 1 and 2. It then marks the
 * binding dirty so the first executeBindings pass attaches those callbacks. Each callback reads
 * mClick only when tapped, so a proxy set later through setClick or setVariable takes effect
 * without re-attaching listeners, and a null proxy makes taps do nothing. All reads and writes of
 * mDirtyFlags happen while synchronized on this.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ItemTypeSelectBindingImpl extends ItemTypeSelectBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view_space id is placed in slot 3 of the four-slot array that mapBindings fills;
        // slots 0 to 2 hold the root and the two text views.
        sViewsWithIds.put(R.id.view_space, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which is why slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the views were located by once mapping is done.
        this.mboundView0.setTag(null);
        this.tvAttention.setTag(null);
        this.tvNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick; mCallback5 (id 1) goes to
        // tvNow and mCallback6 (id 2) to tvAttention in executeBindings.
        mCallback6 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        // Must follow creation of both callbacks, because the rebind it requests is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2, the one bit executeBindings
                // acts on; the initial all-ones value becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setClick alone (0x1) this reports true even though
            // executeBindings would change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click id is recognised; other ids return false, and a non-ClickProxy object
        // passed for this id fails at the cast.
        if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.item.TypeSelectDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.item.TypeSelectDataItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the change, but no view needs updating for it since the callbacks
            // fetch mClick when tapped.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and reset under the lock, so a setClick racing with this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.galbenor.module_home.page.item.TypeSelectDataItem.ClickProxy click = mClick;

        // Listeners are attached only after a full invalidation: a dirty value of 0x3 or 0x2
        // attaches them, while 0x1 alone leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvAttention, mCallback6);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvNow, mCallback5);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_home.page.item.TypeSelectDataItem.ClickProxy click = mClick;


        // mClick was copied into a local once, so a concurrent setClick cannot turn it null
        // between this check and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.requestNow();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_home.page.item.TypeSelectDataItem.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.requestAttention();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int flag, final android.view.View view) {
        // Values 1 and 2 match the ids given to the callbacks in the constructor; any other value
        // is ignored.
        switch(flag) {
            case 1: {
                _internalCallbackOnClick0(flag, view);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(flag, view);
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
