/*
 * Concrete activity_main binding. mapBindings fills a five-slot array from the view tree, placing
 * the root in slot 0, the included header's binding in slot 1 and the id-tagged views in slots 2
 * to 4, and the constructor casts each slot to its field. The header is the one observed local
 * field, so its changes mark this binding dirty, and every invalidate, pending check and execute
 * also reaches it.
 */
package com.velvitix.gogonews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitix.gogonews.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Inside the root view at slot 0, the included layout_transaction_header is placed at slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_transaction_header"}, new int[]{1}, new int[]{R.layout.layout_transaction_header});
        sViewsWithIds.put(R.id.ww_loading, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the progress bar is slot 2, the swipe container
        // 3 and the web view 4.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LayoutTransactionHeaderBinding) bindings[1], (SwipeRefreshLayout) bindings[3], (WebView) bindings[4], (ProgressBar) bindings[2]);
        this.mDirtyFlags = -1;
        this.allLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind; onChangeHeader sets bit value 1 instead.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; any other id is ignored.
                return onChangeHeader((LayoutTransactionHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(LayoutTransactionHeaderBinding LayoutTransactionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears the flags, then runs the header's pending bindings; this binding has nothing else
        // to execute.
        executeBindingsOn(this.header);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
