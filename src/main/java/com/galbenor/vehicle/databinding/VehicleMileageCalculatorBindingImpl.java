/*
 * Fills the abstract binding's fields by collecting every identified view into one array in a
 * single pass, and keeps a dirty-flag word that the data binding framework checks. The constructor
 * maps the hierarchy into that array, hands typed entries to the superclass, then marks the
 * binding dirty and requests a rebind. This layout declares no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings change no views. A rebind only clears the pending
 * flag.
 */
package com.galbenor.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.vehicle.R;

public class VehicleMileageCalculatorBindingImpl extends VehicleMileageCalculatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_type, 1);
        sViewsWithIds.put(R.id.line_view, 2);
        sViewsWithIds.put(R.id.tv_car_version, 3);
        sViewsWithIds.put(R.id.tv_temperature, 4);
        sViewsWithIds.put(R.id.rl_temp_control, 5);
        sViewsWithIds.put(R.id.iv_minus, 6);
        sViewsWithIds.put(R.id.tv_real_temperature, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.tv_air, 10);
        sViewsWithIds.put(R.id.rl_air_control, 11);
        sViewsWithIds.put(R.id.tv_air_open, 12);
        sViewsWithIds.put(R.id.line_view_2, 13);
        sViewsWithIds.put(R.id.tv_air_close, 14);
        sViewsWithIds.put(R.id.iv_open_air, 15);
        sViewsWithIds.put(R.id.ll_km, 16);
        sViewsWithIds.put(R.id.tv_km, 17);
    }
    /**
     * Bit set of pending changes; after construction only 0x1 is ever written, and every read and
     * write holds this object's lock.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public VehicleMileageCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus seventeen identified views. Example: the
        // view with id tv_car_type lands in slot 1 and reaches the superclass as tvCarType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VehicleMileageCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers; for
        // example, ivAdd comes from slot 8. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.galbenor.vehicle.widget.IndicatorSeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // -1 sets every bit at first; invalidateAll below narrows the flags to 0x1.
        this.mDirtyFlags = -1;
        // Slot 0 holds the root, here a NestedScrollView. setRootTag then records this binding on
        // the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Ignores both arguments and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means an invalidateAll from another
            // thread cannot slip in between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
