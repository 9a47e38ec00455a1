// Stand-in for the Android data-binding runtime (androidx.databinding), which no reachable
// registry serves: the base of generated bindings. It maps a layout's views into binding slots,
// binds included layouts, and runs executeBindings on each rebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public View getRoot() {
        return mRoot;
    }

    /** No layout here observes LiveData, so there is nothing to tie to the owner's lifecycle. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** An included layout's binding rebinds through the binding that includes it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** The stand-in keeps no view-to-binding registry: nothing here looks a binding up by its root. */
    protected void setRootTag(View view) {
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * Slot 0 is the root; a view whose id is in viewsWithIds goes to its slot; the root of an
     * included layout, known by its "layout/<name>_0" tag among the includes of its parent's slot,
     * is bound and its binding goes to the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view, int slot, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(bindingComponent, child, slot, bindings, includes)) {
                int childSlot = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
                if (childSlot >= 0) {
                    bindings[childSlot] = child;
                }
                mapChildren(bindingComponent, child, childSlot, bindings, includes, viewsWithIds);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, int slot, Object[] bindings, IncludedLayouts includes) {
        Object tag = child.getTag();
        if (includes == null || slot < 0 || includes.layouts[slot] == null || !(tag instanceof String)
                || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        for (int i = 0; i < includes.layouts[slot].length; i++) {
            if (includes.layouts[slot][i].equals(name)) {
                bindings[includes.indexes[slot][i]] = bind(bindingComponent, child, includes.layoutIds[slot][i]);
                return true;
            }
        }
        return false;
    }

    /** For each slot, the layouts it includes: their names, binding slots and layout ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
