/*
 * Binds the article editor: five click targets (back, publish, image, video, topic) go to
 * ClickProxy, and the hall row's visibility follows the view model's isVisibleHall field. Setters
 * and field changes set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits under the lock and applies only the matching bindings. Clicks return through
 * _internalCallbackOnClick by listener id, and are ignored while no ClickProxy is set.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds the article editor: the tool-bar buttons to ClickProxy and the hall switch row to vm.isVisibleHall.
 */
public class ActivityPublishInfoBindingImpl extends ActivityPublishInfoBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-only view gets a fixed slot in the bindings array that the constructor casts
        // from, for example the web view in slot 6 and the hall switch in slot 10.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_hall, 9);
        sViewsWithIds.put(R.id.switch_hall, 10);
        sViewsWithIds.put(R.id.rl_keybord_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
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

    public ActivityPublishInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array; the constructor reads slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPublishInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: isVisibleHall, in local slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.zalvodex.lib_webview.X5WebView) bindings[6]
            );
        // The back ImageView in slot 2 has no id, so it is kept here and not in the base class. It
        // is the target for listener 1.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlHall.setTag(null);
        this.rlRoot.setTag(null);
        this.tvImage.setTag(null);
        this.tvPublish.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is in both masks, 0xd and 0x8, so it rebinds
                // everything.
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
            setClick((com.galbenor.module_home.page.PublishInfoActivity.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.PublishInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galbenor.module_home.page.PublishInfoActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests the click bit 0x2, because the handlers read mClick when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setVm(@Nullable com.galbenor.module_home.page.state.PublishInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x4 is in mask 0xd, so a new vm re-reads isVisibleHall and re-registers
            // its listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisibleHall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVisibleHall(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVisibleHall, int fieldId) {
        // Only whole-value changes (BR._all) set the isVisibleHall bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.state.PublishInfoViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVisibleHall = null;
        java.lang.Boolean vmIsVisibleHallGet = null;
        // 0xd is isVisibleHall (0x1) plus vm (0x4) plus full invalidate (0x8). A click-only
        // change, 0x2, skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isVisibleHall
                    vmIsVisibleHall = vm.isVisibleHall();
                }
                // Re-points listener slot 0 at the current vm's field; it gets null when vm is
                // null.
                updateRegistration(0, vmIsVisibleHall);

                if (vmIsVisibleHall != null) {
                    // read vm.isVisibleHall.get()
                    vmIsVisibleHallGet = vmIsVisibleHall.get();
                }
        }
        // The five throttled click listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvPublish, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvImage, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvVideo, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvTopic, mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false. When vm, the field or its value is null,
            // visible receives false for the hall row.
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.rlHall, androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleHallGet));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read per click; with no ClickProxy set the tap is ignored. Cases 2 to
                // 5 follow the same pattern.
                com.galbenor.module_home.page.PublishInfoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                com.galbenor.module_home.page.PublishInfoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.publish();
                }
                break;
            }
            case 3: {
                com.galbenor.module_home.page.PublishInfoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectImg();
                }
                break;
            }
            case 4: {
                com.galbenor.module_home.page.PublishInfoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectVideo();
                }
                break;
            }
            case 5: {
                com.galbenor.module_home.page.PublishInfoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectTopic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVisibleHall
        flag 1 (0x2L): click
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
