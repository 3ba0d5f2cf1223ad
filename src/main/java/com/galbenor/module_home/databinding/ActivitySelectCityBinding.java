/*
 * Declares the select-city screen's binding type. It holds final references to ten views of
 * R.layout.activity_select_city and five bindable variables: a click proxy, a city list adapter, a
 * view model, a search callback and a search-result adapter. A subclass supplies the setters. The
 * static inflate and bind methods create a binding for that layout or attach one to an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take it.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.SelectCityActivity;
import com.galbenor.module_home.page.adapter.SearchCityListAdapter;
import com.galbenor.module_home.page.adapter.SelectCityAdapter;
import com.galbenor.module_home.page.state.SelectCityViewModel;
import com.zalvodex.lib_common.widget.LetterView;
import com.zalvodex.lib_common.widget.search.SearchView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    @NonNull
    public final LetterView letterView;
    @NonNull
    public final LinearLayout llCurrentCity;
    @NonNull
    public final RelativeLayout rlCityList;
    @NonNull
    public final RelativeLayout rlSearchList;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvSearchCity;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvLocationCity;
    @NonNull
    public final TextView tvTitleRight;

    /**
     * These fields are protected so the subclass setters can write them. Each getter returns the
     * last value set, which is null until its setter runs.
     */
    @Bindable
    protected SelectCityActivity.ClickProxy mClick;
    @Bindable
    protected SelectCityAdapter mAdapter;
    @Bindable
    protected SelectCityViewModel mVm;
    @Bindable
    protected SearchView.SearchCallback mCallback;
    @Bindable
    protected SearchCityListAdapter mSearchcityadapter;

    /**
     * The subclass passes the views in exactly this parameter order. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LetterView letterView, LinearLayout llCurrentCity, RelativeLayout rlCityList,
        RelativeLayout rlSearchList, RecyclerView rv, RecyclerView rvSearchCity,
        SearchView searchView, TopBar topBar, TextView tvLocationCity, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterView = letterView;
        this.llCurrentCity = llCurrentCity;
        this.rlCityList = rlCityList;
        this.rlSearchList = rlSearchList;
        this.rv = rv;
        this.rvSearchCity = rvSearchCity;
        this.searchView = searchView;
        this.topBar = topBar;
        this.tvLocationCity = tvLocationCity;
        this.tvTitleRight = tvTitleRight;
    }

    @Nullable
    public SelectCityActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Implementations are expected to store the value, mark it dirty and request a rebind rather
     * than only assigning the field.
     */
    public abstract void setClick(@Nullable SelectCityActivity.ClickProxy click);

    @Nullable
    public SelectCityAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable SelectCityAdapter adapter);

    @Nullable
    public SelectCityViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable SelectCityViewModel vm);

    @Nullable
    public SearchView.SearchCallback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable SearchView.SearchCallback callback);

    @Nullable
    public SearchCityListAdapter getSearchcityadapter() {
        return mSearchcityadapter;
    }

    public abstract void setSearchcityadapter(@Nullable SearchCityListAdapter searchcityadapter);

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. When it is false,
        // root may still be used to build layout parameters for the new views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to its hierarchy.
        return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
    }
    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the inherited bind is cast to this type, so the view should be the root of
        // activity_select_city.
        return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
    }
}
