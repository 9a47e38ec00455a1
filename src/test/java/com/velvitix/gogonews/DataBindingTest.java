/*
 * Checks the generated bindings against the inflated view tree, and the app's DataBinderMapperImpl
 * directly. assertSame requires each binding field to hold the very view found by its id.
 */
package com.velvitix.gogonews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.velvitix.gogonews.databinding.ActivityMainBinding;
import com.velvitix.gogonews.databinding.LayoutTransactionHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the bindings of activity_main and layout_transaction_header, and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void inflateHandsBackEveryViewWithTheHeaderAsItsOwnBinding() {
        // With no parent, inflate goes through DataBindingUtil's mapper list, so the app mapper
        // must recognise activity_main.
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(activity));
        View root = binding.getRoot();
        // allLayout is slot 0, the root itself.
        assertSame(root, binding.allLayout);
        assertSame(root.findViewById(R.id.swipe_refresh_layout), binding.swipeRefreshLayout);
        assertSame(root.findViewById(R.id.web_view), binding.webView);
        assertSame(root.findViewById(R.id.ww_loading), binding.wwLoading);
        // The included header gets its own binding from its layout tag. Its views, looked up from
        // the outer root, must still be the same objects.
        LayoutTransactionHeaderBinding header = binding.header;
        assertSame(root.findViewById(R.id.header), header.getRoot());
        assertSame(root.findViewById(R.id.toolbar), header.toolbar);
        assertSame(root.findViewById(R.id.space), header.space);
        assertSame(root.findViewById(R.id.toolbar_title), header.toolbarTitle);
        assertSame(root.findViewById(R.id.actionLayout), header.actionLayout);
        assertSame(root.findViewById(R.id.actionImage), header.actionImage);
        assertSame(root.findViewById(R.id.top_separator), header.topSeparator);
    }

    @Test
    public void mapperChecksRootTagsAndLeavesUnknownLayoutsToDependencies() {
        View wrongTag = new View(activity);
        wrongTag.setTag("layout/layout_transaction_header_0");
        // A root tagged for the header layout is refused by activity_main's bind with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ActivityMainBinding.bind(wrongTag));
        // An untagged view is also refused when binding the header.
        assertThrows(RuntimeException.class, () -> LayoutTransactionHeaderBinding.bind(new View(activity)));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Binding activity_main from an array of views is rejected rather than returning a
        // binding.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{new View(activity)}, R.layout.activity_main));
        // For custom_dialog this mapper returns null and id 0, which lets DataBindingUtil go on to
        // the next mapper.
        assertNull(mapper.getDataBinder(null, new View(activity), R.layout.custom_dialog));
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(0, mapper.getLayoutId("layout/custom_dialog_0"));
        // The first dependency is the base-adapters mapper, which is asked after the app's mapper.
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, mapper.collectDependencies().get(0).getClass());
    }
}
