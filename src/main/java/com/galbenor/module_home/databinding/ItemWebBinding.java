/*
 * Holds the X5WebView from the item_web layout and provides static factories that inflate or bind
 * that layout. Overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads pass R.layout.item_web to
 * ViewDataBinding.inflateInternal, or to bind for an existing view.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ItemWebBinding extends ViewDataBinding {
    @NonNull
    public final X5WebView webView;
    protected ItemWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , X5WebView webView) {
        // The local field count goes to ViewDataBinding unchanged; the web view is then kept in a
        // final field for callers.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWebBinding>inflateInternal(inflater, R.layout.item_web, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the layout params
        // declared on the layout's root.
        return ViewDataBinding.<ItemWebBinding>inflateInternal(inflater, R.layout.item_web, null, false, component);
    }
    public static ItemWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view must come from item_web.
        return (ItemWebBinding)bind(component, view, R.layout.item_web);
    }
}
