/*
 * Launches MainActivity the way the launcher would, from the manifest's launch intent. It then
 * drives the WebViewClient callbacks and a simulated pull by hand. The ShadowWebView records the
 * loaded URL and the number of reloads, so the loading view and refresh state are checked after
 * each step.
 */
package com.velvitix.gogonews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Job 1: the launcher shows the app's name and the news page, with loading bar and pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsNewsPageAndReloadsOnPull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity is resolved from the manifest's launcher entry, so changing that entry
        // fails this assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertEquals(Constants.NEWS_URL, web.getLastLoadedUrl());
        View loading = activity.findViewById(R.id.ww_loading);
        // No client callback has run yet, so this visibility comes from the layout itself.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The callbacks are invoked directly on the client MainActivity registered, standing in
        // for a real page load.
        web.getWebViewClient().onPageFinished(webView, Constants.NEWS_URL);
        assertEquals(View.GONE, loading.getVisibility());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        pullDown(swipe);
        // The gesture sets refreshing, and the listener the app set caused exactly one reload.
        assertTrue(swipe.isRefreshing());
        assertEquals(1, web.getReloadInvocations());
        // A reload starts the page again, which shows the loading view once more.
        web.getWebViewClient().onPageStarted(webView, Constants.NEWS_URL, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        web.getWebViewClient().onPageFinished(webView, Constants.NEWS_URL);
        // Finishing the page clears both the spinner and the loading view.
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, loading.getVisibility());
    }

    /**
     * Drags the layout down. Robolectric draws no frames, so the spinner's animation that would
     * hand the refresh to the app's listener never ends: the listener is called here instead.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // Every event shares one down time; each move's event time advances with y, e.g. y = 200
        // at time + 200.
        long time = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        // 50 moves from y = 20 to 1000 in 20-pixel steps, a long drag meant to pass the layout's
        // trigger distance.
        for (int y = 20; y <= 1000; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // Only called when the gesture started a refresh; otherwise the caller's isRefreshing
        // assertion fails on its own.
        if (swipe.isRefreshing()) {
            // Reflection depends on the library's private field name, and a rename would throw
            // NoSuchFieldException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        }
    }
}
