/*
 * Connects the activity_topic_detail views to the adapter and click variables through a long of
 * dirty bits. Each setter records its bit and asks for a rebind; executeBindings later takes and
 * clears the bits under the object's lock and does only the view work those bits select. Bit 0x8
 * marks a full bind and is set by invalidateAll from the constructor. A full bind installs the
 * image's click listener, and the adapter is handed to the list whenever bit 0x2 or bit 0x8 is
 * set. Clicks arrive in _internalCallbackOnClick, which forwards to whatever ClickProxy is stored
 * at that moment.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * It holds the refreshable list under a top bar that fades in while scrolling.
 */
public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the views that are reached only by id to their slot in the bindings array:
        // refresh_layout goes to 1 and ll_top to 3. The list (slot 2) and the image (slot 4) are
        // absent because they carry binding expressions and are located by tag.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.ll_top, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4: the root RelativeLayout, the refresh layout, the list, the
        // top layout and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange never has anything to handle. The casts
        // follow the slot numbers from the map above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        // Clears the tags on the root and on the views with expressions once they have been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so that the first executeBindings installs the listener and pushes the
        // adapter even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any bits already pending. 0x8 alone selects both
                // view updates in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts here, including 0x1 for vm, which no setter in this class
            // sets.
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
            setVm((com.galbenor.module_home.page.state.TopicDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.TopicOrArticleDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_home.page.state.TopicDetailViewModel Vm) {
        // Only stores the value. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: with the flags at 0, this leaves 0x2. Since 0x2 & 0xa is nonzero, the next
            // executeBindings hands the new adapter to the list, and the click branch (0x8) is
            // skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_home.page.TopicOrArticleDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 selects no branch in executeBindings, so this rebind does no view work. The
            // new proxy still takes effect, because the click handler reads mClick at the moment
            // of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock means a setter that runs during the
            // view updates leaves fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x8L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView4, mCallback1);
        }
        // 0xa is 0x2 | 0x8, so this runs after setAdapter or after a full invalidate. A null
        // adapter is passed through unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one, matching mCallback1.
        switch(sourceId) {
            case 1: {
                com.galbenor.module_home.page.TopicOrArticleDetailActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With a null proxy the click does nothing, so clicks that happen before setClick
                // are ignored.
                clickJavaLangObjectNull = (click) != (null);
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
