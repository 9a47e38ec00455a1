/*
 * Abstract binding for the layout_transaction_header toolbar layout. It exposes the toolbar, its
 * title text, the action image and its frame, a spacer and a top separator as final fields set
 * once in the constructor. BaseActivity finds the title, action image and spacer by the same ids
 * that fill toolbarTitle, actionImage and space. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.velvitix.gogonews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitix.gogonews.R;

public abstract class LayoutTransactionHeaderBinding extends ViewDataBinding {
    public final ImageView actionImage;
    public final FrameLayout actionLayout;
    /**
     * Declared as a LinearLayout; BaseActivity only toggles its visibility, so its helper does not
     * depend on that type.
     */
    public final LinearLayout space;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final View topSeparator;

    @Deprecated
    public static LayoutTransactionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutTransactionHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction_header, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutTransactionHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutTransactionHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction_header, null, false, component);
    }

    @Deprecated
    public static LayoutTransactionHeaderBinding bind(View view, Object obj) {
        // The view must be the header layout's root; the result is cast to this type.
        return (LayoutTransactionHeaderBinding) bind(obj, view, R.layout.layout_transaction_header);
    }

    /**
     * Subclasses supply views already cast from the mapped binding slots, in parameter order.
     */
    protected LayoutTransactionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImage, FrameLayout actionLayout, LinearLayout space, Toolbar toolbar, TextView toolbarTitle, View topSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.actionLayout = actionLayout;
        this.space = space;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topSeparator = topSeparator;
    }

    public static LayoutTransactionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTransactionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTransactionHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
