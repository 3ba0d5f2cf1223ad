package com.galbenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galbenor.android.BR;
import com.galbenor.android.generated.callback.OnClickListener;
import com.galbenor.android.page.DisplayAdActivity;
import com.galbenor.android.page.state.DisplayAdViewModel;
import com.zalvodex.lib_common.binding.ImageViewAdapter;
import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;

public class ActivityDisplayAdBindingImpl extends ActivityDisplayAdBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDisplayAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of views collected into the bindings array, at indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDisplayAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, one per watched ObservableField: 0 for vm.url and 1 for vm.taskTime.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Sets 0x10 so the first executeBindings refreshes every view and attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the 0x15, 0x16 and 0x10 masks in executeBindings all
        // include 0x10, so this bit alone selects every update branch.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including 0x8 from setClick, which changes no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id returns false, so the caller can tell that this layout has no such variable.
      if (BR.vm == variableId) {
        setVm((DisplayAdViewModel) variable);
      }
      else if (BR.click == variableId) {
        setClick((DisplayAdActivity.ClickProxy) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DisplayAdViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 lies in both the 0x15 and 0x16 masks, so a new view model re-reads url and taskTime
      // and re-registers both observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable DisplayAdActivity.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x8 falls in none of executeBindings' update masks, because the listeners read mClick at
      // click time and no view needs redrawing.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // These ids match the slots passed to updateRegistration: 0 for url and 1 for taskTime.
      case 0 :
        return onChangeVmUrl((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeVmTaskTime((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUrl(ObservableField<String> VmUrl, int fieldId) {
    // ObservableField reports set() as a change of BR._all. Any other field id returns false, so
    // no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskTime(ObservableField<String> VmTaskTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that a bit set by another thread during the view
      // updates survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmUrlGet = null;
    String vmTaskTimeGet = null;
    DisplayAdViewModel vm = mVm;

    ObservableField<String> vmTaskTime = null;
    ObservableField<String> vmUrl = null;
    DisplayAdActivity.ClickProxy mClick = this.mClick;

    // 0x17 covers every bit except 0x8, so a click-proxy change on its own skips reading the view
    // model.
    if ((dirtyFlags & 0x17L) != 0) {
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.url
                vmUrl = vm.getUrl();
            }
            // Runs even when vmUrl is null, so that the field of a replaced or removed view model
            // stops being observed.
            updateRegistration(0, vmUrl);


            if (vmUrl != null) {
                // read vm.url.get()
                vmUrlGet = vmUrl.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.taskTime
                vmTaskTime = vm.getTaskTime();
            }
            updateRegistration(1, vmTaskTime);


            if (vmTaskTime != null) {
                // read vm.taskTime.get()
                vmTaskTimeGet = vmTaskTime.get();
            }
        }
    }
    // Example: after setVm alone the flags are 0x4. Both 0x4 & 0x15 and 0x4 & 0x16 are nonzero, so
    // the image and the text update, but the listeners are not reattached because 0x4 & 0x10 is 0.
    if ((dirtyFlags & 0x15L) != 0) {
        ImageViewAdapter.bindImgAdUrl(this.mboundView1, vmUrlGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listeners are set only on a full refresh because the listener objects never change;
        // the proxy they call is fetched on each click.
        ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
        ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback2);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, vmTaskTimeGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            DisplayAdActivity.ClickProxy clickProxy = mClick;
            boolean clickProxyJavaLangObjectNull = false;

            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {
                clickProxy.toLink();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            DisplayAdActivity.ClickProxy clickProxy = mClick;
            boolean clickProxyJavaLangObjectNull = false;

            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {
                clickProxy.toHome();
            }
            break;
        }
    }
  }
}
