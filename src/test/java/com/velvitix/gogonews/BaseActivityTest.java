/*
 * Checks BaseActivity through two small subclasses run under Robolectric: one whose layout carries
 * the toolbar views, and one without them. Each test gets a freshly set-up ToolbarActivity from
 * the field. It then reads the results of setup, the toolbar helpers, menu handling and
 * requestFailed back from views, shadows and the default shared preferences. Dialog checks rely on
 * ShadowDialog.getLatestDialog, so each report is dismissed, or the shadow reset, before the next
 * one is examined.
 */
package com.velvitix.gogonews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvitix.gogonews.networking.ApiService;
import com.velvitix.gogonews.utils.CustomDialog;

import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

import retrofit2.HttpException;
import retrofit2.Response;

/** Jobs 2 to 4: BaseActivity's setup, toolbar helpers and failed-request reports. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /** A subclass as the app writes them: activity_main as its layout, its toolbar as action bar. */
    public static class ToolbarActivity extends BaseActivity {
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // super.onCreate runs first so BaseActivity's own setup is done. The layout must be
            // set before findViewById, or the toolbar lookup returns null.
            setContentView(R.layout.activity_main);
            // The toolbar must be the action bar before setToolbarTitle runs, because the test
            // reads the title option back through getSupportActionBar.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        }
    }

    /** A subclass whose layout has no toolbar views. */
    public static class PlainActivity extends BaseActivity {
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A bare View leaves toolbar_title, space and actionImage absent, so the helpers
            // called on this activity find nothing. The test passes only if they throw nothing.
            setContentView(new View(this));
        }
    }

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity. setup()
     * drives create, start and resume, so onCreate has finished before any assertion.
     */
    private final ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();

    @Test
    public void onCreatePreparesOrientationWaitDialogPrefsAndApi() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        activity.progressDialog.show();
        ShadowProgressDialog wait = shadowOf(activity.progressDialog);
        assertEquals(activity.getString(R.string.all_please_wait), wait.getMessage().toString());
        // Writing through Prefs and reading from the default shared preferences only agree if
        // Prefs was initialised on that same file.
        Prefs.putString("saved", "value");
        assertEquals("value", PreferenceManager.getDefaultSharedPreferences(activity).getString("saved", null));
        assertTrue(activity.apiService instanceof ApiService);
        // Retrofit services are dynamic proxies, so isProxyClass tells a created service apart
        // from a hand-written ApiService implementation.
        assertTrue(Proxy.isProxyClass(activity.apiService.getClass()));
    }

    @Test
    public void toolbarHelpersAndMenuItems() throws Exception {
        activity.setToolbarTitle(R.string.app_name);
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The AND is 0 only when DISPLAY_SHOW_TITLE is cleared, so the title appears in
        // toolbar_title alone and not also as the action bar's own title.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);

        activity.setToolbarLeftIcon(R.drawable.icon_info);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.space).getVisibility());
        ImageView icon = activity.findViewById(R.id.actionImage);
        // Polls up to 100 times, 20 ms apart (about 2 s in all), idling the main looper each
        // round. The drawable may arrive only after setToolbarLeftIcon returns.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());

        // An id other than android.R.id.home is left unhandled: the call returns false and the
        // activity keeps running.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.toolbar)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());

        // The same helpers on an activity without toolbar views must not throw; reaching the end
        // of the test is the check.
        PlainActivity plain = Robolectric.buildActivity(PlainActivity.class).setup().get();
        plain.setToolbarTitle(R.string.app_name);
        plain.setToolbarLeftIcon(R.drawable.icon_info);
    }

    @Test
    public void requestFailedShowsTheDialogForEachKindOfError() {
        // A 500 response wrapped in HttpException stands for a server-side failure; the empty body
        // is not read by the assertions.
        Response<Object> serverError = Response.error(500, ResponseBody.create(null, ""));
        // Timeout, unknown host and refused connection all give the warning title and the
        // no-internet text, whatever message is passed.
        assertReport(new SocketTimeoutException(), "ignored", R.string.all_dialog_title_warning, activity.getString(R.string.all_no_internet));
        assertReport(new UnknownHostException(), null, R.string.all_dialog_title_warning, activity.getString(R.string.all_no_internet));
        assertReport(new ConnectException(), null, R.string.all_dialog_title_warning, activity.getString(R.string.all_no_internet));
        assertReport(new HttpException(serverError), "ignored", R.string.all_dialog_title_error, activity.getString(R.string.all_login_error_service_maintains));
        // For any other error a non-null message is shown as given. With null, the
        // error_connection text is used instead.
        assertReport(new IllegalStateException(), "Bad data", R.string.all_dialog_title_error, "Bad data");
        assertReport(new IllegalStateException(), null, R.string.all_dialog_title_error, activity.getString(R.string.error_connection));
    }

    @Test
    public void reportHandsOnTheDismissListenerAndShowsNothingWhileFinishing() {
        AtomicInteger dismissed = new AtomicInteger();
        // The counter proves the listener set on the activity reaches the dialog that
        // requestFailed shows.
        activity.resultDialogDismissListener = dialog -> dismissed.incrementAndGet();
        activity.requestFailed(new ConnectException(), null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_proceed_btn).performClick();
        // Idling runs work posted by the click, so the dismissal and the listener call have
        // happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());

        // Resetting clears the latest dialog, so a null result afterwards proves neither call
        // below showed anything.
        ShadowDialog.reset();
        // Once finish() is called the activity is finishing, and both requestFailed and showDialog
        // must then show nothing.
        activity.finish();
        activity.requestFailed(new ConnectException(), null);
        activity.showDialog("message", CustomDialog.TYPE_FAIL);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Reads the title and description of the newest dialog, then dismisses it so the next case
     * starts with none showing.
     */
    private void assertReport(Throwable error, String message, int titleId, String description) {
        activity.requestFailed(error, message);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(titleId), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(description, ((TextView) dialog.findViewById(R.id.dialog_description)).getText().toString());
        dialog.dismiss();
    }
}
