/*
 * Fills the third-account row from one CustomerThird value. It sets the account name and a logo
 * chosen by source. A second text shows the nickname in gray when bindStatus is true, or the
 * unbindThird string in text_color when it is false. Setting the value only marks a dirty bit and
 * requests a rebind; executeBindings takes the bits, derives the text and color, and writes all
 * four view properties together. Nothing is observed, so changes made inside the same
 * CustomerThird appear only after it is set again or the binding is invalidated.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ItemMeBindthirdBindingImpl extends ItemMeBindthirdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow is the only view looked up by id, at slot 3; slots 0 to 2 hold the tagged root
        // and the two texts.
        sViewsWithIds.put(R.id.arrow_1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMeBindthirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeBindthirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local observable fields, so there is no registration for onFieldChange to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThirdName.setTag(null);
        this.tvThirdUsername.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which lies inside mask 0x3, so the first pass writes every view even
        // before a value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only customrThird is accepted; any other id returns false.
        if (BR.customrThird == variableId) {
            setCustomrThird((com.zalvodex.lib_api.moudel.comm.entity.CustomerThird) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomrThird(@Nullable com.zalvodex.lib_api.moudel.comm.entity.CustomerThird CustomrThird) {
        this.mCustomrThird = CustomrThird;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so any new value, including the same object or null,
            // rewrites all four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customrThird);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this layout registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs meanwhile leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean customrThirdBindStatus = false;
        java.lang.String customrThirdThirdName = null;
        int tvThirdUsernameAndroidColorGrayTvThirdUsernameAndroidColorTextColor = 0;
        int customrThirdSource = 0;
        java.lang.String customrThirdNickName = null;
        java.lang.String customrThirdBindStatusCustomrThirdNickNameTvThirdUsernameAndroidStringUnbindThird = null;
        com.zalvodex.lib_api.moudel.comm.entity.CustomerThird customrThird = mCustomrThird;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null value the defaults stay: bindStatus false, name null, source 0. The
                // row then shows unbindThird in text_color, and thirdBindLogo receives source 0.
                if (customrThird != null) {
                    // read customrThird.bindStatus
                    customrThirdBindStatus = customrThird.getBindStatus();
                    // read customrThird.thirdName
                    customrThirdThirdName = customrThird.getThirdName();
                    // read customrThird.source
                    customrThirdSource = customrThird.getSource();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits are added only to the local copy; 0x20 marks the bound case and
                // gates the nickname read below.
                if(customrThirdBindStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read customrThird.bindStatus ? R.color.gray : R.color.text_color
                tvThirdUsernameAndroidColorGrayTvThirdUsernameAndroidColorTextColor = customrThirdBindStatus ? getColorFromResource(tvThirdUsername, R.color.gray) : getColorFromResource(tvThirdUsername, R.color.text_color);
        }
        // Example: bindStatus true sets 0x8 and 0x20, so nickName is read and shown in gray.
        // bindStatus false sets 0x4 and 0x10, the nickname is never read, and unbindThird appears
        // in text_color.
        if ((dirtyFlags & 0x20L) != 0) {



                if (customrThird != null) {
                    // read customrThird.nickName
                    customrThirdNickName = customrThird.getNickName();
                }
        }
        // When bindStatus is true and the nickname is null, the text stays null; the fallback
        // string applies only when bindStatus is false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read customrThird.bindStatus ? customrThird.nickName : R.string.unbindThird
                customrThirdBindStatusCustomrThirdNickNameTvThirdUsernameAndroidStringUnbindThird = customrThirdBindStatus ? customrThirdNickName : tvThirdUsername.getResources().getString(R.string.unbindThird);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // thirdBindLogo receives the source number and runs before the name text is set.
            com.zalvodex.lib_common.binding.TextviewBindingAdapter.thirdBindLogo(this.tvThirdName, customrThirdSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdName, customrThirdThirdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdUsername, customrThirdBindStatusCustomrThirdNickNameTvThirdUsernameAndroidStringUnbindThird);
            this.tvThirdUsername.setTextColor(tvThirdUsernameAndroidColorGrayTvThirdUsernameAndroidColorTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customrThird
        flag 1 (0x2L): null
        flag 2 (0x4L): customrThird.bindStatus ? R.color.gray : R.color.text_color
        flag 3 (0x8L): customrThird.bindStatus ? R.color.gray : R.color.text_color
        flag 4 (0x10L): customrThird.bindStatus ? customrThird.nickName : R.string.unbindThird
        flag 5 (0x20L): customrThird.bindStatus ? customrThird.nickName : R.string.unbindThird
    flag mapping end*/
}
