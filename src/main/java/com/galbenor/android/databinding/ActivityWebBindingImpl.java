/*
 * Binding implementation for the web page. The constructor maps six view slots and creates two
 * click listeners, with source ids 1 and 2, before marking a full rebind. That rebind is when
 * executeBindings attaches those listeners. A tap then comes back through
 * _internalCallbackOnClick, which reads the proxy at that moment. The view model and proxy setters
 * only store their value.
 */
package com.galbenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.BR;
import com.galbenor.android.R;
import com.galbenor.android.generated.callback.OnClickListener;
import com.galbenor.android.page.WebActivity;
import com.galbenor.android.page.state.WebViewModel;

/**
 * The back image (binding_1) calls proxy.back and the share text (binding_2) calls proxy.share;
 * the other views are found by id.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the views reached by id are listed; slots 1 and 2 are bound through their layout tags,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_web_title, 3);
    sViewsWithIds.put(R.id.layout_web_models, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, the two tagged clickable views and the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WebView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // The share text is a tagged view like mboundView1, so its tag is cleared too.
    this.tvWebShare.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit executeBindings tests before attaching listeners; the setters set no bit,
        // so only this path attaches them.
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
      // Two variables are accepted; any other id returns false.
      if (BR.viewModel == variableId) {
        setViewModel((WebViewModel) variable);
      }
      else if (BR.proxy == variableId) {
        setProxy((WebActivity.ClickProxy) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewModel ViewModel) {
    // Only stored: no expression reads the view model, so no rebind is requested.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setProxy(@Nullable WebActivity.ClickProxy Proxy) {
    // No rebind is needed, because a later setProxy takes effect on the next tap.
    this.mProxy = Proxy;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners read mProxy at click time, so they are set once, on the full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
        this.tvWebShare.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Any source id other than 1 or 2 is ignored.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            WebActivity.ClickProxy proxy = mProxy;
            // A null proxy makes the tap a no-op instead of throwing.
            if ((proxy) != (null)) {
                proxy.back();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            WebActivity.ClickProxy proxy = mProxy;
            if ((proxy) != (null)) {
                proxy.share();
            }
            break;
        }
    }
  }
}
