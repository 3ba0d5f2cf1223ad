/*
 * Declares the views and bindable variables for the activity_me_collect layout, plus static
 * factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * id to ViewDataBinding. A concrete subclass supplies the three setters, and the getters return
 * whatever those setters stored.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.MeCollectActivity;
import com.galbenor.module_me.mvvm.viewmodel.MeCollectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class ActivityMeCollectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MeCollectActivity.ClickProxy mClick;
    @Bindable
    protected MultipleAdapter mAdapter;
    @Bindable
    protected MeCollectViewModel mMecollectviewmodel;

    /**
     * Called by the concrete subclass with the views it located; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityMeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, LinearLayout llRoot, SmartRefreshLayout refreshLayout, DRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.llRoot = llRoot;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public abstract void setClick(@Nullable MeCollectActivity.ClickProxy Click);

    public abstract void setAdapter(@Nullable MultipleAdapter Adapter);

    @Nullable
    public MeCollectActivity.ClickProxy getClick() {
        return mClick;
    }

    @Nullable
    public MultipleAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setMecollectviewmodel(@Nullable MeCollectViewModel Mecollectviewmodel);

    @Nullable
    public MeCollectViewModel getMecollectviewmodel() {
        return mMecollectviewmodel;
    }

    @NonNull
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityMeCollectBinding>inflateInternal(inflater, R.layout.activity_me_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is attached nowhere, so
        // the caller must add it, for example as the activity's content view.
        return ViewDataBinding.<ActivityMeCollectBinding>inflateInternal(inflater, R.layout.activity_me_collect, null, false, component);
    }

    public static ActivityMeCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_me_collect layout for the cast to succeed.
        return (ActivityMeCollectBinding)bind(component, view, R.layout.activity_me_collect);
    }

    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DRecyclerView rv;
}
