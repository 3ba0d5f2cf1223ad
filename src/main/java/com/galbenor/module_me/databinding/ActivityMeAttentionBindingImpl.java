/*
 * Attention-page binding that resolves six view slots, sets one click callback on an ImageView and
 * turns variable changes into bits in mDirtyFlags. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings takes and clears the bits, then runs only the branches they
 * select. The RecyclerView gets its adapter on a full invalidate or an adapter change; the click
 * listener is set on a full invalidate only. Clicks reach whichever click proxy is current through
 * _internalCallbackOnClick.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeAttentionBindingImpl extends ActivityMeAttentionBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are the views found by id. Slots 0 to 2 are the root llRoot, the ImageView
        // and rvCategoryList, which the constructor reads from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.ll_att_empty, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMeAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: llAttEmpty is slot 5
        // while llRoot is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the three views that have no entry in sViewsWithIds, then ties
        // this binding to the root view.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCategoryList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both branches in executeBindings test it, so the
                // first pass attaches the listener and sets the adapter.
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
        if (BR.meattentionviewmodel == variableId) {
            setMeattentionviewmodel((com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeattentionviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel Meattentionviewmodel) {
        this.mMeattentionviewmodel = Meattentionviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meattentionviewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is the setter bit that the 0xa mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Taking and resetting the flags under the lock means a setter that runs while views
            // are being updated marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel meattentionviewmodel = mMeattentionviewmodel;
        com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter adapter = mAdapter;
        com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy click = mClick;
        if ((dirtyFlags & 0x8L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
        }
        // 0xa is 0x8 | 0x2, meaning a full invalidate or a new adapter. Example: setAdapter alone
        // leaves 0x2, and 0x2 & 0xa is nonzero, so rvCategoryList gets the adapter. The 0x8
        // listener branch is skipped because 0x2 & 0x8 is 0.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rvCategoryList, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read when the tap happens, so a later setClick takes effect without
        // rebinding; when the proxy is null, the tap is ignored.
        com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy click = mClick;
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
        flag 0 (0x1L): meattentionviewmodel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
