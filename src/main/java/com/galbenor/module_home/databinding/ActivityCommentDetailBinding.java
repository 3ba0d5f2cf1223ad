/*
 * Binding for the activity_comment_detail layout. It exposes a bottom RelativeLayout, a recycler,
 * a top bar and a comment TextView as public final fields, and declares three bindable variables:
 * click, adapter and vm. The variable setters are abstract, so how a stored value reaches the
 * views is left to the subclass. All inflate and bind overloads resolve to ViewDataBinding helpers
 * with R.layout.activity_comment_detail. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.CommentDetailActivity;
import com.galbenor.module_home.page.state.CommentDetailViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {

    /**
     * Stored by the subclass setters and returned unchanged by the getters; each one is null until
     * its setter runs.
     */
    @Bindable
    protected CommentDetailActivity.ClickProxy mClick;
    @Bindable
    protected MultipleAdapter mAdapter;
    @Bindable
    protected CommentDetailViewModel mVm;

    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final DRecyclerView rv;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvComment;

    /**
     * The subclass builds a bindings array from the layout and passes each view in here, and this
     * constructor stores them; _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlBottom, DRecyclerView rv, TopBar topBar, TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBottom = rlBottom;
        this.rv = rv;
        this.topBar = topBar;
        this.tvComment = tvComment;
    }

    /**
     * Any of the three setters may be given null; storing the value and scheduling a rebind are up
     * to the subclass.
     */
    public abstract void setClick(@Nullable CommentDetailActivity.ClickProxy click);

    @Nullable
    public CommentDetailActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setAdapter(@Nullable MultipleAdapter adapter);

    @Nullable
    public MultipleAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable CommentDetailViewModel vm);

    @Nullable
    public CommentDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Follows LayoutInflater rules: root supplies layout params, and the new layout is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller has to add getRoot() to a
     * view tree.
     */
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed straight to inflateInternal; the overload above sets it to the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
    }

    /**
     * Binds a view that was inflated elsewhere, using the default component.
     */
    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast, so the view must come from activity_comment_detail.
        return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
    }
}
