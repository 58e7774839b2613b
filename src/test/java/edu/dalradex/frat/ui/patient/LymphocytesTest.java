/*
 * Robolectric tests for one patient's lymphocyte sample screen, driven the way a user would drive
 * it. The floating button opens the "lymphocytes" dialog, and fill types the hours and the count
 * and presses the positive action. Each test then checks the toast, the list rows and the provider
 * tables. samples() and stamp() read the provider directly, so they show what was stored whatever
 * the list displays. Because the list loads asynchronously, every row check comes after
 * waitForRows.
 */
package edu.dalradex.frat.ui.patient;

import static edu.dalradex.frat.ui.Screens.dialog;
import static edu.dalradex.frat.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import edu.dalradex.frat.R;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteContentValues;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteCursor;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteSelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDataActivity;

public class LymphocytesTest extends PatientScreenTest {

    /**
     * openSamples sets screen and list, and every helper below reads them, so each test must call
     * openSamples first.
     */
    private LymphocyteDataActivity screen;
    private ListView list;

    /**
     * Starts the activity with the patient id, then blocks until the list shows exactly the given
     * number of data rows, not counting header views.
     */
    private void openSamples(int rows) throws Exception {
        screen = open(LymphocyteDataActivity.class).get();
        list = (ListView) screen.findViewById(R.id.sample_list);
        waitForRows(list, rows);
    }

    /**
     * Adapter positions include header views, so index 0 is the first sample. A new view is built
     * from the adapter's current data on each call.
     */
    private View row(int index) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    private EditText field(MaterialDialog dialog, int id) {
        return (EditText) dialog.findViewById(id);
    }

    /**
     * Finds the dialog tagged "lymphocytes" that is showing, replaces both fields and presses
     * save. The same helper serves adding and editing. It returns the dialog so the caller can
     * check whether it closed (input accepted) or stayed open with field errors.
     */
    private MaterialDialog fill(String hours, String count) {
        MaterialDialog dialog = dialog(screen, "lymphocytes");
        field(dialog, R.id.post_exposure_hours_textview).setText(hours);
        field(dialog, R.id.total_lymphocyte_textview).setText(count);
        press(dialog, DialogAction.POSITIVE);
        return dialog;
    }

    /**
     * Reads the patient's lymphocytes-updated time, which is null while it was never set or has
     * been cleared. The cursor is closed before the boxed value is returned.
     */
    private Long stamp() {
        PatientCursor patient = patient();
        Long stamp = patient.getLymphocytesUpdatedOn();
        patient.close();
        return stamp;
    }

    /**
     * Counts the samples stored for this patient straight from the provider.
     */
    private int samples() {
        LymphocyteCursor samples = new LymphocyteSelection().patientId(patientId).query(context.getContentResolver());
        int count = samples.getCount();
        samples.close();
        return count;
    }

    @Test
    public void samplesAreListedAddedEditedAndRemoved() throws Exception {
        // With no samples the empty view shows and the list is INVISIBLE, not GONE.
        openSamples(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.INVISIBLE, list.getVisibility());

        screen.findViewById(R.id.fab_button).performClick();
        // A valid add closes the dialog at once, shows the "added" toast and stamps the patient.
        assertFalse(fill("24", "1.25").isShowing());
        assertEquals(context.getString(R.string.lymphocyte_sample_added), ShadowToast.getTextOfLatestToast());
        assertNotNull(stamp());
        screen.findViewById(R.id.fab_button).performClick();
        fill("4.5", "2");
        waitForRows(list, 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
        // Row 0 is the 4.5 h sample even though it was added second.
        assertEquals("4.5", text(row(0), R.id.post_exposure_hours_textview));
        // The count typed as "2" is shown as "2.0", while the hours "24" in the next row show with
        // no decimal point.
        assertEquals("2.0", text(row(0), R.id.total_lymphocyte_textview));
        assertEquals("24", text(row(1), R.id.post_exposure_hours_textview));

        // Tap the 24 h row: the dialog opens with its values, and the count is changed.
        list.performItemClick(row(1), list.getHeaderViewsCount() + 1, 0);
        // Adding and editing use the same dialog tag, and on edit the fields are pre-filled with
        // the stored values.
        MaterialDialog edit = dialog(screen, "lymphocytes");
        assertEquals("24", field(edit, R.id.post_exposure_hours_textview).getText().toString());
        assertEquals("1.25", field(edit, R.id.total_lymphocyte_textview).getText().toString());
        // Saving with the same hours changes the tapped row in place, so the stored count stays 2.
        fill("24", "0.75");
        assertEquals(context.getString(R.string.lymphocyte_sample_updated), ShadowToast.getTextOfLatestToast());
        assertEquals(2, samples());

        // Remove the 4.5 h row after confirming.
        new PatientContentValues().putLymphocytesUpdatedOnNull()
                .update(context.getContentResolver(), new PatientSelection().id(patientId));
        // The stamp was cleared just above, so the assertNotNull after the deletion shows that the
        // removal itself sets it again.
        row(0).findViewById(R.id.remove_item_button).performClick();
        MaterialDialog confirm = dialog(screen, "remove");
        assertEquals(context.getString(R.string.lymphocyte_delete_message), confirm.getContentView().getText().toString());
        press(confirm, DialogAction.POSITIVE);
        assertEquals(context.getString(R.string.lymphocyte_sample_deleted), ShadowToast.getTextOfLatestToast());
        assertNotNull(stamp());
        // Only the edited 24 h sample is left, now with count 0.75.
        waitForRows(list, 1);
        assertEquals("24", text(row(0), R.id.post_exposure_hours_textview));
        assertEquals("0.75", text(row(0), R.id.total_lymphocyte_textview));
    }

    @Test
    public void invalidSamplesShowTheirErrorsAndKeepTheDialogOpen() throws Exception {
        openSamples(0);
        screen.findViewById(R.id.fab_button).performClick();
        // "abc" is not a number and an empty count is rejected. Each field gets its own error and
        // the dialog stays open.
        MaterialDialog dialog = fill("abc", "");
        EditText hours = field(dialog, R.id.post_exposure_hours_textview);
        EditText count = field(dialog, R.id.total_lymphocyte_textview);
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.lymphocyte_error_hours_invalid), hours.getError());
        assertEquals(context.getString(R.string.lymphocyte_error_count), count.getError());

        // fill looks up the same open dialog again, so the new errors land on the hours and count
        // fields held above. 264.5 hours and a count of -0.5 are both out of range.
        fill("264.5", "-0.5");
        assertEquals(context.getString(R.string.lymphocyte_error_hours_range), hours.getError());
        assertEquals(context.getString(R.string.lymphocyte_error_count), count.getError());
        // Negative hours are out of range as well, while a count of 3 raises no error here.
        fill("-1", "3");
        assertEquals(context.getString(R.string.lymphocyte_error_hours_range), hours.getError());
        assertTrue(dialog.isShowing());
        // None of the rejected submissions stored a row or stamped the patient.
        assertEquals(0, samples());
        assertNull(stamp());

        // The edge values 264 hours and a count of 0 are accepted: the dialog closes and one row
        // appears.
        fill("264", "0");
        assertFalse(dialog.isShowing());
        waitForRows(list, 1);
    }

    @Test
    public void cancellingTheRemovalKeepsTheSample() throws Exception {
        // Seeds a 12 h sample through the provider, bypassing the dialog, so the patient stamp
        // stays null.
        new LymphocyteContentValues().putPatientId(patientId).putHoursPostExposure(12d)
                .putLymphocyteCount(1.5d).insert(context.getContentResolver());
        openSamples(1);
        row(0).findViewById(R.id.remove_item_button).performClick();
        // The negative action on the "remove" dialog leaves both the row and the null stamp as
        // they were.
        press(dialog(screen, "remove"), DialogAction.NEGATIVE);
        assertEquals(1, samples());
        assertNull(stamp());
    }
}
