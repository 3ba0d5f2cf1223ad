/*
 * Declares the binding for the nearby-location layout. It has five views, among them a search
 * view, a frame layout and two recycler views. It also has four bindable variables: a search
 * callback, a location view model, and two LocationAdapter instances kept apart as adapter and
 * searchAdapter. The setters are abstract and left to a subclass. Every static inflate and bind
 * method loads R.layout.activity_location_near, and the short forms pass DataBindingUtil's default
 * component.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class ActivityLocationNearBinding extends ViewDataBinding {


    // variables
    @Bindable protected com.zalvodex.lib_common.widget.search.SearchView.SearchCallback mCallback;
    /**
     * These variables are protected so the subclass setters can write them; each stays null until
     * set, and its getter returns it unchanged.
     */
    @Bindable protected com.galbenor.module_home.page.state.LocationViewModel mVm;
    /**
     * searchAdapter and adapter share a type but are separate variables, so each can be set or
     * left null on its own.
     */
    @Bindable protected com.galbenor.module_home.page.adapter.LocationAdapter mSearchAdapter;
    @Bindable protected com.galbenor.module_home.page.adapter.LocationAdapter mAdapter;

    /**
     * The views come in already located in the inflated layout and are stored in public final
     * fields. _localFieldCount tells the base class how many observable fields the subclass
     * watches.
     */
    protected ActivityLocationNearBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull android.widget.FrameLayout flSearchContent
        ,@NonNull com.zalvodex.lib_common.recyclerview.DRecyclerView recyclerView
        ,@NonNull androidx.recyclerview.widget.RecyclerView rv
        ,@NonNull com.zalvodex.lib_common.widget.search.SearchView searchView
        ,@NonNull com.zalvodex.lib_common.widget.titlebar.TopBar topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearchContent = flSearchContent;
        this.recyclerView = recyclerView;
        this.rv = rv;
        this.searchView = searchView;
        this.topBar = topBar;
    }
    //getters
    @Nullable
    public com.zalvodex.lib_common.widget.search.SearchView.SearchCallback getCallback() {
        return mCallback;
    }
    @Nullable
    public com.galbenor.module_home.page.state.LocationViewModel getVm() {
        return mVm;
    }
    @Nullable
    public com.galbenor.module_home.page.adapter.LocationAdapter getSearchAdapter() {
        return mSearchAdapter;
    }
    @Nullable
    public com.galbenor.module_home.page.adapter.LocationAdapter getAdapter() {
        return mAdapter;
    }
    //setters
    public abstract void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback);
    public abstract void setVm(@Nullable com.galbenor.module_home.page.state.LocationViewModel Vm);
    public abstract void setSearchAdapter(@Nullable com.galbenor.module_home.page.adapter.LocationAdapter SearchAdapter);
    public abstract void setAdapter(@Nullable com.galbenor.module_home.page.adapter.LocationAdapter Adapter);
    // Static Methods
    @NonNull
    public static ActivityLocationNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the caller adds
        // the root itself.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocationNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLocationNearBinding>inflateInternal(inflater, R.layout.activity_location_near, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityLocationNearBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocationNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view.
        return androidx.databinding.ViewDataBinding.<ActivityLocationNearBinding>inflateInternal(inflater, R.layout.activity_location_near, null, false, component);
    }
    public static ActivityLocationNearBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationNearBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only for a view already inflated from activity_location_near; the cast assumes the
        // layout matches.
        return (ActivityLocationNearBinding)bind(component, view, R.layout.activity_location_near);
    }

    /**
     * Each view field is assigned once in the constructor and is read directly by callers, with no
     * further lookup.
     */
    @NonNull
    public final android.widget.FrameLayout flSearchContent;
    @NonNull
    public final com.zalvodex.lib_common.recyclerview.DRecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.zalvodex.lib_common.widget.search.SearchView searchView;
    @NonNull
    public final com.zalvodex.lib_common.widget.titlebar.TopBar topBar;
}
