/*
 * Implements the search layout binding: it watches the proxy's isShowEditRemove observable to show
 * or hide the clear icon, and it routes clicks on the clear icon and the cancel text back to the
 * proxy. Each change sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. setProxy, the
 * observable's change callback and invalidateAll are the three sources of dirty bits, matching the
 * flag map at the end of the class.
 */
package com.zalvodex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.BR;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.binding.CommonBindingAdapter;
import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;
import com.zalvodex.lib_common.generated.callback.OnClickListener;
import com.zalvodex.lib_common.widget.search.SearchView;

public class SearchViewLayoutBindingImpl extends SearchViewLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions are found by ID and stored at these binding
        // indices; the three tagged views take indices 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.iv_search_icon, 4);
        sViewsWithIds.put(R.id.tv_search_title, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public SearchViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with one entry per view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables the binding can watch at once; here that is the
        // isShowEditRemove field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            );
        // Clearing the tags that mapBindings read to locate these views leaves the tags free for
        // other use.
        this.ivEditRemove.setTag(null);
        this.rlSearchEdit.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries a source ID, 1 for the clear icon and 2 for the cancel text, and
        // _internalCallbackOnClick switches on that ID.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit forces every block in executeBindings to run, because
                // both masks include it; the click listeners are reattached only on this bit.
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
        if (BR.proxy == variableId) {
            setProxy((SearchView.SearchProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(@Nullable SearchView.SearchProxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProxyIsShowEditRemove((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0x1; returning true tells the base class
     * that the binding is now stale.
     */
    private boolean onChangeProxyIsShowEditRemove(ObservableField<Boolean> ProxyIsShowEditRemove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean proxyIsShowEditRemoveGet = null;
        ObservableField<Boolean> proxyIsShowEditRemove = null;
        SearchView.SearchProxy proxy = mProxy;
        boolean proxyIsShowEditRemoveGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (proxy != null) {
                    // read proxy.isShowEditRemove()
                    proxyIsShowEditRemove = proxy.isShowEditRemove();
                }
                // Re-registering slot 0 on every pass makes the binding follow whichever
                // observable the current proxy returns, so swapping the proxy stops updates from
                // the old one.
                updateRegistration(0, proxyIsShowEditRemove);


                if (proxyIsShowEditRemove != null) {
                    // read proxy.isShowEditRemove().get()
                    proxyIsShowEditRemoveGet = proxyIsShowEditRemove.get();
                }


                // null unboxes to false
                proxyIsShowEditRemoveGetBoolean = ViewDataBinding.safeUnbox(proxyIsShowEditRemoveGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callbacks read mProxy at click time, so they need attaching only once. For
            // example, setProxy sets 0x2, which matches 0x7 so visibility is recomputed, but 0x4
            // is clear so the listeners stay as they are.
            ViewThrottleBindingAdapter.setViewOnClick(this.ivEditRemove, mCallback1);
            ViewThrottleBindingAdapter.setViewOnClick(this.tvCancel, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CommonBindingAdapter.visible(this.ivEditRemove, proxyIsShowEditRemoveGetBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchView.SearchProxy proxy = mProxy;
        // proxy != null
        boolean proxyJavaLangObjectNull = false;



        // In either case, a click with no proxy set does nothing.
        switch(sourceId) {
            case 1: {
                // proxy.clearEdit()
                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    proxy.clearEdit();
                }
                break;
            }
            case 2: {
                // proxy.cancel()
                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    proxy.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxy.isShowEditRemove()
        flag 1 (0x2L): proxy
        flag 2 (0x4L): null
    flag mapping end*/
}
