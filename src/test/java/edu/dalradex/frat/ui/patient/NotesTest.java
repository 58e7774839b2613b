/*
 * Robolectric tests for a patient's notes screen. Notes are seeded through the provider or written
 * through the "note" dialog. They are then found in the list by body text, edited through the
 * row's edit button and deleted through the "remove" confirmation. After each change the test
 * checks the toast and the patient's notes-updated time. unstamp clears that time before each
 * step, so every later assertNotNull shows that this step set it again.
 */
package edu.dalradex.frat.ui.patient;

import static edu.dalradex.frat.ui.Screens.dialog;
import static edu.dalradex.frat.ui.Screens.settle;
import static edu.dalradex.frat.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import edu.dalradex.frat.R;
import edu.dalradex.frat.provider.note.NoteColumns;
import edu.dalradex.frat.provider.note.NoteContentValues;
import edu.dalradex.frat.provider.note.NoteCursor;
import edu.dalradex.frat.provider.note.NoteSelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.ui.patient.notes.NoteDataActivity;

public class NotesTest extends PatientScreenTest {

    /**
     * Set by openNotes and read by every helper below.
     */
    private NoteDataActivity screen;
    private ListView list;

    private void openNotes(int rows) throws Exception {
        screen = open(NoteDataActivity.class).get();
        list = (ListView) screen.findViewById(R.id.lv_list);
        waitForRows(list, rows);
    }

    /**
     * Walks every adapter position, building a new view each time, and returns the first row whose
     * body text equals the content. It returns null when no row matches, which settle uses to wait
     * for a reload.
     */
    private View row(String content) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (content.equals(text(row, R.id.et_body))) return row;
        }
        return null;
    }

    /**
     * Reads the patient's notes-updated time, null while unset or cleared, and closes the cursor
     * before returning it.
     */
    private Long stamp() {
        PatientCursor patient = patient();
        Long stamp = patient.getNotesUpdatedOn();
        patient.close();
        return stamp;
    }

    /**
     * Sets notes-updated-on to null for this patient only.
     */
    private void unstamp() {
        new PatientContentValues().putNotesUpdatedOnNull()
                .update(context.getContentResolver(), new PatientSelection().id(patientId));
    }

    /**
     * Types the body into the showing "note" dialog and presses save. It returns the dialog so the
     * caller can see whether it closed.
     */
    private MaterialDialog write(String content) {
        MaterialDialog dialog = dialog(screen, "note");
        ((EditText) dialog.findViewById(R.id.et_body)).setText(content);
        press(dialog, DialogAction.POSITIVE);
        return dialog;
    }

    /**
     * Uses the full projection so getContent and getCreatedOn can be read. The caller must close
     * the cursor.
     */
    private NoteCursor notes() {
        return new NoteSelection().patientId(patientId).query(context.getContentResolver(), NoteColumns.FULL_PROJECTION);
    }

    @Test
    public void notesAreListedAddedEditedAndDeleted() throws Exception {
        // The framework's clock, which relative times read, follows the app's clock here.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Two hours is 7,200,000 ms, so the seeded note's date label must start with "2 hours
        // ago".
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600 * 1000L;
        new NoteContentValues().putPatientId(patientId).putContent("Vomited twice")
                .putCreatedOn(twoHoursAgo).insert(context.getContentResolver());
        openNotes(1);
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
        assertTrue(text(row("Vomited twice"), R.id.tv_note_date).startsWith("2 hours ago"));

        screen.findViewById(R.id.fab_button).performClick();
        // A non-empty note closes the dialog, shows the "added" toast and stamps the patient.
        assertFalse(write("Headache since noon").isShowing());
        assertEquals(context.getString(R.string.confirm_note_added), ShadowToast.getTextOfLatestToast());
        assertNotNull(stamp());
        waitForRows(list, 2);

        unstamp();
        // The edit button on the seeded row opens the same "note" dialog, pre-filled with the
        // row's text.
        row("Vomited twice").findViewById(R.id.ib_abs_list_edit).performClick();
        MaterialDialog edit = dialog(screen, "note");
        assertEquals("Vomited twice", ((EditText) edit.findViewById(R.id.et_body)).getText().toString());
        write("Vomited three times");
        assertEquals(context.getString(R.string.confirm_note_updated), ShadowToast.getTextOfLatestToast());
        assertNotNull(stamp());
        // The list reloads asynchronously after the edit, so settle waits until a row shows the
        // new text.
        settle(() -> row("Vomited three times") != null);

        unstamp();
        row("Headache since noon").findViewById(R.id.ib_abs_list_delete).performClick();
        MaterialDialog confirm = dialog(screen, "remove");
        // The confirmation text and the toast after deletion are two different string resources.
        assertEquals(context.getString(R.string.confirm_deleted_note), confirm.getContentView().getText().toString());
        press(confirm, DialogAction.POSITIVE);
        assertEquals(context.getString(R.string.dialog_message_delete_note), ShadowToast.getTextOfLatestToast());
        assertNotNull(stamp());
        waitForRows(list, 1);
        // Checks the store itself, not just the list.
        NoteCursor cursor = notes();
        assertTrue(cursor.moveToFirst());
        assertEquals("Vomited three times", cursor.getContent());
        // The note left is the edited one, and its creation time is now later than the seeded
        // value, so saving an edit rewrote createdOn.
        assertTrue(cursor.getCreatedOn() > twoHoursAgo);
        cursor.close();
    }

    @Test
    public void anEmptyNoteShowsItsErrorAndIsNotSaved() throws Exception {
        openNotes(0);
        // With no notes the empty view shows and the list is INVISIBLE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.INVISIBLE, list.getVisibility());

        screen.findViewById(R.id.fab_button).performClick();
        // An empty body is rejected and the dialog stays open with an error on the body field.
        MaterialDialog dialog = write("");
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.error_content_data),
                ((EditText) dialog.findViewById(R.id.et_body)).getError());
        // The rejected note stored nothing and left the stamp null.
        NoteCursor cursor = notes();
        assertEquals(0, cursor.getCount());
        cursor.close();
        assertNull(stamp());
    }
}
