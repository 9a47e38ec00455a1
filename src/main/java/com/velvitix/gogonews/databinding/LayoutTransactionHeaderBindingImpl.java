/*
 * Concrete header binding. mapBindings fills a seven-slot array with the AppBarLayout root in slot
 * 0 and the six id-tagged views in slots 1 to 6, and the constructor casts each slot to its field.
 * The layout has no includes, variables or observed fields, so executeBindings only clears the
 * dirty flags.
 */
package com.velvitix.gogonews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velvitix.gogonews.R;

public class LayoutTransactionHeaderBindingImpl extends LayoutTransactionHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The AppBarLayout root is kept private and only has its tag cleared.
     */
    private final AppBarLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.actionLayout, 4);
        sViewsWithIds.put(R.id.actionImage, 5);
        sViewsWithIds.put(R.id.top_separator, 6);
    }

    public LayoutTransactionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutTransactionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: with nothing observed, onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (FrameLayout) bindings[4], (LinearLayout) bindings[2], (Toolbar) bindings[1], (TextView) bindings[3], (View) bindings[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the binding dirty until executeBindings clears it;
            // ActivityMainBindingImpl also sets it through invalidateAll.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored and true is returned for every id.
        return true;
    }
}
