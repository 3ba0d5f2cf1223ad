/*
 * Concrete binding for item_action that keeps the cover image in step with an
 * ActionDataItem.Logic. setLogic stores the Logic and marks it dirty. executeBindings then reads
 * the Logic's placeholder and imageUrl ObservableFields, registers listeners on them in slots 0
 * and 1, and passes their current values to ImageViewAdapter.bindImgUrl. Later changes to either
 * field reach onFieldChange, which sets the matching bit in mDirtyFlags so that another
 * executeBindings follows.
 */
package com.galbenor.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ItemActionBindingImpl extends ItemActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the cover image, which an
        // expression binds and which is therefore found by its tag.
        sViewsWithIds.put(R.id.tv_action_status, 2);
        sViewsWithIds.put(R.id.iv_action_tag, 3);
        sViewsWithIds.put(R.id.tv_action_title, 4);
        sViewsWithIds.put(R.id.tv_action_sign_up, 5);
        sViewsWithIds.put(R.id.tv_action_time, 6);
        sViewsWithIds.put(R.id.tv_action_location, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the two listener slots that updateRegistration uses for placeholder
        // and imageUrl.
        super(bindingComponent, root, 2
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivActionCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the unmapped bit 0x8 is set, but it lies inside the 0xf mask, so a full
                // invalidation still rereads both fields and rebinds the cover.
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
        if (BR.logic == variableId) {
            setLogic((com.galbenor.module_home.page.item.ActionDataItem.Logic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogic(@Nullable com.galbenor.module_home.page.item.ActionDataItem.Logic Logic) {
        this.mLogic = Logic;
        synchronized(this) {
            // Bit 0x4 marks the Logic itself, and the rebind moves the listeners onto the new
            // Logic's fields. notifyPropertyChanged tells observers of this binding that BR.logic
            // changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.logic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 for
                // placeholder and 1 for imageUrl.
                return onChangeLogicPlaceholder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLogicImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogicPlaceholder(androidx.databinding.ObservableField<java.lang.Integer> LogicPlaceholder, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogicImageUrl(androidx.databinding.ObservableField<java.lang.String> LogicImageUrl, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer logicPlaceholderGet = null;
        com.galbenor.module_home.page.item.ActionDataItem.Logic logic = mLogic;
        androidx.databinding.ObservableField<java.lang.Integer> logicPlaceholder = null;
        java.lang.String logicImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> logicImageUrl = null;

        // Every bit lies within 0xf, so a change to either field or to the Logic rereads both
        // values. For example, a placeholder change sets 0x1, and 0x1 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (logic != null) {
                        // read logic.placeholder
                        logicPlaceholder = logic.getPlaceholder();
                        // read logic.imageUrl
                        logicImageUrl = logic.getImageUrl();
                    }
                    // Passing null when logic is null drops any listener left from a previous
                    // Logic, so later changes to its fields no longer trigger rebinds.
                    updateRegistration(0, logicPlaceholder);
                    updateRegistration(1, logicImageUrl);


                    if (logicPlaceholder != null) {
                        // read logic.placeholder.get()
                        logicPlaceholderGet = logicPlaceholder.get();
                    }
                    if (logicImageUrl != null) {
                        // read logic.imageUrl.get()
                        logicImageUrlGet = logicImageUrl.get();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The url and placeholder are always passed together, and the last argument is always
            // null. With no Logic, both values reach bindImgUrl as null.
            com.zalvodex.lib_common.binding.ImageViewAdapter.bindImgUrl(this.ivActionCover, logicImageUrlGet, logicPlaceholderGet, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logic.placeholder
        flag 1 (0x2L): logic.imageUrl
        flag 2 (0x4L): logic
        flag 3 (0x8L): null
    flag mapping end*/
}
