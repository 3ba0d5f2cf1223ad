/*
 * Binding for the activity_comment_pop layout. It exposes a bottom ConstraintLayout, a recycler,
 * two TextViews and a RelativeLayout as public final fields, and declares three bindable
 * variables: click, vm and adapter. The variable setters are abstract, so how a stored value
 * reaches the views is decided by the subclass. All inflate and bind overloads go through
 * ViewDataBinding helpers with R.layout.activity_comment_pop. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.CommentPopActivity;
import com.galbenor.module_home.page.state.CommenPopViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class ActivityCommentPopBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters and read back by the getters; each is null until set.
     */
    @Bindable
    protected CommentPopActivity.ClickProxy mClick;
    @Bindable
    protected CommenPopViewModel mVm;
    @Bindable
    protected MultipleAdapter mAdapter;

    @NonNull
    public final ConstraintLayout rlBottom;
    @NonNull
    public final DRecyclerView rv;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvLike;
    /**
     * Typed RelativeLayout, not TextView, so only ViewGroup calls are available on it.
     */
    @NonNull
    public final RelativeLayout tvTitle;

    /**
     * The views are passed in from the subclass, which takes them from its bindings array;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityCommentPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rlBottom, DRecyclerView rv, TextView tvComment, TextView tvLike
        , RelativeLayout tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBottom = rlBottom;
        this.rv = rv;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted by all three setters; the subclass implementation decides whether a stored
     * value causes a rebind.
     */
    public abstract void setClick(@Nullable CommentPopActivity.ClickProxy click);

    @Nullable
    public CommentPopActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable CommenPopViewModel vm);

    @Nullable
    public CommenPopViewModel getVm() {
        return mVm;
    }

    public abstract void setAdapter(@Nullable MultipleAdapter adapter);

    @Nullable
    public MultipleAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * LayoutInflater semantics: root gives layout params, and attachToRoot decides whether the
     * layout is added to root.
     */
    @NonNull
    public static ActivityCommentPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentPopBinding>inflateInternal(inflater, R.layout.activity_comment_pop, root, attachToRoot, component);
    }

    /**
     * Uses a null root and attachToRoot false, so the returned root must be added to a view tree
     * by the caller.
     */
    @NonNull
    public static ActivityCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, root layout params from the XML are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<ActivityCommentPopBinding>inflateInternal(inflater, R.layout.activity_comment_pop, null, false, component);
    }

    /**
     * Binds a view inflated elsewhere, using the default component.
     */
    public static ActivityCommentPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding.bind result is cast here, so a view from any other layout fails the
        // cast.
        return (ActivityCommentPopBinding)bind(component, view, R.layout.activity_comment_pop);
    }
}
