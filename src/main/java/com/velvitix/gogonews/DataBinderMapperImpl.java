/*
 * Resolves layout ids and view tags to binding classes for two layouts, activity_main and
 * layout_transaction_header. getDataBinder first maps a layout id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching
 * BindingImpl. getLayoutId goes the other way, from tag to layout id, and collectDependencies adds
 * the base-adapters mapper.
 */
package com.velvitix.gogonews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitix.gogonews.databinding.ActivityMainBindingImpl;
import com.velvitix.gogonews.databinding.LayoutTransactionHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_LAYOUTTRANSACTIONHEADER = 2;
    /**
     * Maps R.layout ids to the local numbers 1 and 2; SparseIntArray.get returns 0 for an unknown
     * id, which is why callers test for a value above zero.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    /**
     * The lookups sit in nested classes, so each is built only on first use.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/layout_transaction_header_0", R.layout.layout_transaction_header);
        }
    }

    public String convertBrIdToString(int id) {
        // Only id 0 has a name; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_header, LAYOUT_LAYOUTTRANSACTIONHEADER);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with an untagged root throws here; a wrong tag throws
            // IllegalArgumentException naming the received tag; an unknown layout id falls through
            // to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_LAYOUTTRANSACTIONHEADER:
                    if ("layout/layout_transaction_header_0".equals(tag)) {
                        return new LayoutTransactionHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_transaction_header is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout or a tagged first view; it
        // never builds a binding from an array and throws only when a known layout's first view
        // has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal != null) {
            return tmpVal;
        }
        return 0;
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
