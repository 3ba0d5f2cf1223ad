/*
 * Binding for the activity_car_ask layout, exposing its recycler, search box and top bar as public
 * final view fields, plus three bindable variables: callback, vm and adapter. The variable setters
 * are abstract, so whether a value reaches the views is decided by the subclass. Every static
 * inflate and bind overload resolves to a ViewDataBinding helper with R.layout.activity_car_ask.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.state.AskViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.search.SearchView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityCarAskBinding extends ViewDataBinding {

    /**
     * Protected so the concrete setters can store into them; the getters below only return
     * whatever was last stored, null until a setter runs.
     */
    @Bindable
    protected SearchView.SearchCallback mCallback;
    @Bindable
    protected AskViewModel mVm;
    @Bindable
    protected MultipleAdapter mAdapter;

    @NonNull
    public final DRecyclerView rv;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TopBar topBar;

    /**
     * The views arrive already resolved from the bindings array built by the subclass;
     * _localFieldCount tells ViewDataBinding how many observable fields it must track.
     */
    protected ActivityCarAskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DRecyclerView rv, SearchView searchView, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.searchView = searchView;
        this.topBar = topBar;
    }

    /**
     * Storing and any rebind scheduling happen in the subclass; passing null is allowed.
     */
    public abstract void setCallback(@Nullable SearchView.SearchCallback callback);

    @Nullable
    public SearchView.SearchCallback getCallback() {
        return mCallback;
    }

    public abstract void setVm(@Nullable AskViewModel vm);

    @Nullable
    public AskViewModel getVm() {
        return mVm;
    }

    public abstract void setAdapter(@Nullable MultipleAdapter adapter);

    @Nullable
    public MultipleAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Works like LayoutInflater: with attachToRoot true the new layout is added to root, and root
     * also supplies layout params.
     */
    @NonNull
    public static ActivityCarAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarAskBinding>inflateInternal(inflater, R.layout.activity_car_ask, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: root is null and attachToRoot false, so the caller must add
     * binding.getRoot() to a view tree itself.
     */
    @NonNull
    public static ActivityCarAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCarAskBinding>inflateInternal(inflater, R.layout.activity_car_ask, null, false, component);
    }

    /**
     * For a view that is already inflated; the default component is supplied here.
     */
    public static ActivityCarAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarAskBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view has to come from
        // activity_car_ask for the cast to succeed.
        return (ActivityCarAskBinding)bind(component, view, R.layout.activity_car_ask);
    }
}
