/*
 * Checks CustomDialog in two forms. Result dialogs are built from a message alone and show a
 * type's icon, title and colour with a single OK button. Confirmation dialogs are built with a
 * DialogButtonClickListener and show a Yes button, plus Cancel for most types. Each dialog is
 * found through ShadowDialog.getLatestDialog right after showDialog. The shared calls list records
 * listener callbacks across a whole test, in order.
 */
package com.velvitix.gogonews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvitix.gogonews.utils.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5 and 6: result dialogs and confirmation dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    /**
     * A plain Activity is enough to give the dialogs a window; no app activity is involved.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Keeps growing across one test's dialogs, so later checks include earlier entries: after the
     * second dialog it holds ["proceed", "cancel"].
     */
    private final List<String> calls = new ArrayList<>();
    private final CustomDialog.DialogButtonClickListener listener = new CustomDialog.DialogButtonClickListener() {
        public void onProceed() {
            calls.add("proceed");
        }

        public void onCancel() {
            calls.add("cancel");
        }
    };

    @Test
    public void resultDialogsShowTheirTypeWithOneOkButton() {
        // Each row holds the type constant, the expected icon, the title string and the title
        // colour, read as type[0] to type[3].
        int[][] types = {
                {CustomDialog.TYPE_SUCCESS, R.drawable.icon_success, R.string.all_dialog_title_success, R.color.color_dialog_success},
                {CustomDialog.TYPE_FAIL, R.drawable.icon_fail, R.string.all_dialog_title_error, R.color.color_dialog_fail},
                {CustomDialog.TYPE_WARNING, R.drawable.icon_warning, R.string.all_dialog_title_warning, R.color.color_dialog_warning},
                {CustomDialog.TYPE_INFO, R.drawable.icon_info, R.string.all_dialog_title_info, R.color.color_dialog_info},
        };
        for (int[] type : types) {
            new CustomDialog(activity, "Saved").showDialog(type[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getCreatedFromResId compares where the drawable came from, since Drawable instances
            // have no useful equality.
            assertEquals(type[1], shadowOf(((ImageView) dialog.findViewById(R.id.dialog_icon)).getDrawable()).getCreatedFromResId());
            TextView title = dialog.findViewById(R.id.dialog_title);
            assertEquals(activity.getString(type[2]), title.getText().toString());
            assertEquals(ContextCompat.getColor(activity, type[3]), title.getCurrentTextColor());
            assertEquals("Saved", ((TextView) dialog.findViewById(R.id.dialog_description)).getText().toString());
            // Result dialogs hide Cancel entirely, using GONE rather than INVISIBLE, which leaves
            // the OK button alone.
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel_btn).getVisibility());
            TextView ok = dialog.findViewById(R.id.dialog_proceed_btn);
            assertEquals(activity.getString(R.string.all_button_text_ok), ok.getText().toString());
            // OK closes the dialog by itself; no listener is involved here.
            ok.performClick();
            assertFalse(dialog.isShowing());
        }

        // An empty message hides the description view instead of showing a blank line.
        new CustomDialog(activity, "").showDialog(CustomDialog.TYPE_SUCCESS);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_description).getVisibility());

        // With a null message the dialog still shows, yet it contains no view with the
        // dialog_title id.
        CustomDialog empty = new CustomDialog(activity, null);
        empty.showDialog(CustomDialog.TYPE_INFO);
        assertTrue(empty.isShowing());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title));
    }

    @Test
    public void confirmationDialogsCallTheListenerThenClose() {
        List<String> dismissed = new ArrayList<>();
        // The message-plus-listener constructor makes a confirmation dialog, which gets Yes and
        // Cancel buttons.
        CustomDialog warning = new CustomDialog(activity, "Leave?", listener);
        warning.setOnDismissListener(d -> dismissed.add("dismissed"));
        Dialog dialog = show(warning, CustomDialog.TYPE_WARNING, true);
        dialog.findViewById(R.id.dialog_proceed_btn).performClick();
        // Idling runs work posted by the click, so the dismiss listener has fired before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());
        assertEquals(List.of("proceed"), calls);
        assertEquals(List.of("dismissed"), dismissed);

        // The four-argument form takes both the title text and the description text.
        dialog = show(new CustomDialog(activity, "Delete item", "Old note", listener), CustomDialog.TYPE_DELETE, true);
        assertEquals("Delete item", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Old note", ((TextView) dialog.findViewById(R.id.dialog_description)).getText().toString());
        // Cancel calls onCancel and closes the dialog, just as Yes calls onProceed.
        dialog.findViewById(R.id.dialog_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("proceed", "cancel"), calls);

        // The false argument hides the title, while TYPE_PROCEED still shows Cancel.
        dialog = show(new CustomDialog(activity, "Go on?", false, listener), CustomDialog.TYPE_PROCEED, true);
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_title).getVisibility());
        // This type shows Yes without Cancel, even though a listener is given.
        show(new CustomDialog(activity, "Must go on", listener), CustomDialog.TYPE_WARNING_WITHOUT_CANCEL_BUTTON, false);
    }

    /**
     * Shows the dialog and asserts it is open, labelled Yes, with the expected Cancel visibility.
     * It returns the dialog so callers can make further checks.
     */
    private Dialog show(CustomDialog customDialog, int type, boolean withCancel) {
        customDialog.showDialog(type);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.all_button_text_yes), ((TextView) dialog.findViewById(R.id.dialog_proceed_btn)).getText().toString());
        assertEquals(withCancel ? View.VISIBLE : View.GONE, dialog.findViewById(R.id.dialog_cancel_btn).getVisibility());
        return dialog;
    }
}
