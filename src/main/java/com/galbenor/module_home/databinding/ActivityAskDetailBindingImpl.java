/*
 * Implements the ask detail binding by tracking which variables changed in a bit mask and applying
 * only the affected view updates when the framework runs executeBindings. Setting the adapter or
 * the click proxy raises a flag and requests a rebind. The next pass pushes the adapter into the
 * recycler view, and the first full pass attaches a throttled click listener to the comment text
 * view. That listener calls back into this object, which forwards the tap to whichever click proxy
 * is current at that moment.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityAskDetailBindingImpl extends ActivityAskDetailBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids without binding expressions to slots 3 to 5 of the six-slot array from
    // mapBindings; slots 0 to 2 hold the root, rv and tvComment.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.rl_bottom, 4);
    sViewsWithIds.put(R.id.tv_comment_num, 5);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public ActivityAskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[1]
        , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rlRoot.setTag(null);
    this.rv.setTag(null);
    this.tvComment.setTag(null);
    setRootTag(root);
    // Callback id 1 comes back as sourceId on a tap; only one callback exists here, so the handler
    // ignores it.
    mCallback9 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh flag so the first executeBindings installs both the adapter and the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (BR.vm == variableId) {
          setVm((com.galbenor.module_home.page.state.AskDetailViewModel) variable);
      }
      else if (BR.adapter == variableId) {
          setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
      }
      else if (BR.click == variableId) {
          setClick((com.galbenor.module_home.page.AskDetailActivity.ClickProxy) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the view model without setting a flag or requesting a rebind; executeBindings reads
   * nothing from it.
   */
  public void setVm(@Nullable com.galbenor.module_home.page.state.AskDetailViewModel Vm) {
    this.mVm = Vm;
  }
  public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  public void setClick(@Nullable com.galbenor.module_home.page.AskDetailActivity.ClickProxy Click) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
    com.galbenor.module_home.page.AskDetailActivity.ClickProxy click = mClick;
    // 0xa is adapter 0x2 plus full refresh 0x8. After setAdapter alone, 0x2 & 0xa = 0x2, so the
    // adapter is set, while 0x2 & 0x8 = 0 leaves the listener alone.
    if ((dirtyFlags & 0xaL) != 0) {
      com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvComment, mCallback9);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.galbenor.module_home.page.AskDetailActivity.ClickProxy click = mClick;



    // mClick is read at tap time, so a click proxy set after binding still receives taps, and a
    // null proxy makes the tap do nothing.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




      click.toReply();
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
