/*
 * Implements the camera layout binding. It resolves the camera view, capture layout, cover image,
 * video view and root from the inflated hierarchy, plus an unnamed image view kept privately, and
 * wires that image view's taps to the click proxy. A dirty bit mask records what changed. Only the
 * full-refresh flag set by invalidateAll causes the throttled click listener to be installed, and
 * taps are forwarded to whichever proxy is stored at the time.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids for views with no binding expressions map to slots 2 to 5; slot 0 is the root and slot 1
    // is the image view that receives the listener.
    sViewsWithIds.put(R.id.camera, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.video, 4);
    sViewsWithIds.put(R.id.capture, 5);
  }
  @NonNull
  private final android.widget.ImageView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[2]
        , (com.galbenor.module_home.widget.camera.CaptureLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.galbenor.module_home.widget.CustomerVideoView) bindings[4]
        );
    // Slot 1 has no id entry in the map above, so this class keeps its own reference to that image
    // view.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rlRoot.setTag(null);
    setRootTag(root);
    mCallback4 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; the constructor relies on it so the first pass attaches the
        // listener.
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
      if (BR.vm == variableId) {
          setVm((com.galbenor.module_home.page.state.CameraViewModel) variable);
      }
      else if (BR.click == variableId) {
          setClick((com.galbenor.module_home.page.CameraActivity.ClickProxy) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.galbenor.module_home.page.state.CameraViewModel Vm) {

    // The view model is only stored; no flag is raised because executeBindings uses nothing from
    // it.
    this.mVm = Vm;
  }
  @Override
  public void setClick(@Nullable com.galbenor.module_home.page.CameraActivity.ClickProxy Click) {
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
      mDirtyFlags = 0;
    }
    com.galbenor.module_home.page.CameraActivity.ClickProxy click = mClick;
    // setClick raises only 0x2, which this test ignores; the listener reads mClick on each tap, so
    // it need not be reinstalled when the proxy changes.
    if ((dirtyFlags & 0x4L) != 0) {
      com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.galbenor.module_home.page.CameraActivity.ClickProxy click = mClick;


    // With no proxy set, a tap on the image view is ignored rather than throwing.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {


      click.changeMode();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
