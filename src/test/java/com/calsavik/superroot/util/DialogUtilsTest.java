/*
 * Shows a dialog through DialogUtils.showDialog and checks its title, message, and OK and Cancel
 * texts, and that each button reaches its own listener, positive first.
 */
package com.calsavik.superroot.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void showsTitleMessageAndBothButtons() {
        // A plain Activity is enough, since the dialog needs only a window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicked = new ArrayList<>();
        // The listeners append to a list, so the final check covers the order as well as the
        // calls.
        DialogUtils.showDialog(activity, "Update", "A new version is out",
                (dialog, which) -> clicked.add("ok"), (dialog, which) -> clicked.add("cancel"));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", shadowOf(dialog).getTitle().toString());
        assertEquals("A new version is out", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks as messages on the main looper, so both clicks are
        // queued before either runs, and idle runs them in order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ok, cancel]", clicked.toString());
    }
}
