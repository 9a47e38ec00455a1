/*
 * Abstract binding for the activity_main layout. It exposes the root ConstraintLayout, the
 * included header's binding, the swipe-refresh container, the web view and a progress bar as final
 * fields set once in the constructor. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * with R.layout.activity_main.
 */
package com.velvitix.gogonews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitix.gogonews.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ConstraintLayout allLayout;
    /**
     * The included header is exposed as its own binding, not as a view, so its toolbar views are
     * reached through it.
     */
    public final LayoutTransactionHeaderBinding header;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;
    public final ProgressBar wwLoading;

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object obj) {
        // The result is cast to this type; the mapper in this package builds it only when the
        // view's tag is layout/activity_main_0.
        return (ActivityMainBinding) bind(obj, view, R.layout.activity_main);
    }

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout allLayout, LayoutTransactionHeaderBinding header, SwipeRefreshLayout swipeRefreshLayout, WebView webView, ProgressBar wwLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.header = header;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
        this.wwLoading = wwLoading;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
