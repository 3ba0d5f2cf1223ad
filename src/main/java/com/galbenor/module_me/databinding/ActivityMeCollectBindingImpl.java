/*
 * Collect-page binding that resolves five view slots, sets one click callback on an ImageView and
 * pushes a MultipleAdapter into the RecyclerView rv. All of this is driven by bits in mDirtyFlags.
 * The bit order differs from the attention binding: click is 0x1, adapter 0x2, view model 0x4 and
 * full rebind 0x8. Setters record their bit and request a rebind. executeBindings takes the bits
 * under a lock and applies the selected branches. Clicks go to whichever click proxy is current at
 * tap time.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeCollectBindingImpl extends ActivityMeCollectBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // refreshLayout goes to slot 3 and ll_empty to slot 4. rv, the ImageView and the root are
        // not listed, so they are found by tag into slots 2, 1 and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMeCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order: slot 4 (the ll_empty LinearLayout), slot 0 as llRoot, slot 3
        // as the SmartRefreshLayout, then slot 2 as rv.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[2]
            );
        // Clears the lookup tags on the three tag-located views before tying this binding to the
        // root view.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Both branches of executeBindings test it, so the first pass
                // sets the listener and the adapter.
                mDirtyFlags = 0x8L;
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
        if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeCollectActivity.ClickProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.mecollectviewmodel == variableId) {
            setMecollectviewmodel((com.galbenor.module_me.mvvm.viewmodel.MeCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeCollectActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 only; the callback reads mClick at tap time, so no listener has to be
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is the bit that the 0xa mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setMecollectviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeCollectViewModel Mecollectviewmodel) {
        this.mMecollectviewmodel = Mecollectviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mecollectviewmodel);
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
            // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.view.MeCollectActivity.ClickProxy click = mClick;
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        com.galbenor.module_me.mvvm.viewmodel.MeCollectViewModel mecollectviewmodel = mMecollectviewmodel;
        if ((dirtyFlags & 0x8L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
        }
        // 0xa = 0x8 | 0x2. Example: setAdapter alone leaves 0x2, so rv gets the new adapter.
        // setClick alone leaves 0x1, and 0x1 & 0xa is 0, so nothing is rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no proxy set, a tap on the ImageView is ignored; otherwise sourceId 1 calls back().
        com.galbenor.module_me.mvvm.view.MeCollectActivity.ClickProxy click = mClick;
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
        flag 0 (0x1L): click
        flag 1 (0x2L): adapter
        flag 2 (0x4L): mecollectviewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
