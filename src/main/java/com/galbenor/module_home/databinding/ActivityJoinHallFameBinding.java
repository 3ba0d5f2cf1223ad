/*
 * Declares the binding for the join-hall-of-fame layout. It holds the top bar and join views and
 * the bindable click proxy and view model, and leaves the setters to a subclass. Every static
 * inflate and bind method loads R.layout.activity_join_hall_fame, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class ActivityJoinHallFameBinding extends ViewDataBinding {


    // variables
    @Bindable protected com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy mClick;
    /**
     * Both variables stay null until their setters run; the getters return them as they stand.
     */
    @Bindable protected com.galbenor.module_home.page.state.JoinHallFameViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already located in the inflated layout.
     */
    protected ActivityJoinHallFameBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull com.zalvodex.lib_common.widget.titlebar.TopBar topBar
        ,@NonNull android.widget.TextView tvJoin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvJoin = tvJoin;
    }
    //getters
    @Nullable
    public com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy getClick() {
        return mClick;
    }
    @Nullable
    public com.galbenor.module_home.page.state.JoinHallFameViewModel getVm() {
        return mVm;
    }
    //setters
    public abstract void setClick(@Nullable com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy Click);
    public abstract void setVm(@Nullable com.galbenor.module_home.page.state.JoinHallFameViewModel Vm);
    // Static Methods
    @NonNull
    public static ActivityJoinHallFameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates with the default binding component; when attachToParent is true, the root is
        // added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinHallFameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityJoinHallFameBinding>inflateInternal(inflater, R.layout.activity_join_hall_fame, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityJoinHallFameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinHallFameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ActivityJoinHallFameBinding>inflateInternal(inflater, R.layout.activity_join_hall_fame, null, false, component);
    }
    public static ActivityJoinHallFameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinHallFameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // R.layout.activity_join_hall_fame.
        return (ActivityJoinHallFameBinding)bind(component, view, R.layout.activity_join_hall_fame);
    }

    @NonNull
    public final com.zalvodex.lib_common.widget.titlebar.TopBar topBar;
    @NonNull
    public final android.widget.TextView tvJoin;
}
