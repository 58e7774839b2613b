/*
 * Tests the home screen's patient list and the dialogs that create, edit, inspect, clear and
 * remove patients, checking both what is shown and what the content provider stores. openHome sets
 * up a new HomeActivity through the Started rule and waits until the list adapter has a cursor.
 * Tests call it again whenever the list must be rebuilt from stored rows. Dialogs are looked up by
 * tag through Screens.dialog, row menus open from each row's patient_at view, and rows counts
 * child rows by patient_id to show what each action deletes or keeps.
 */
package edu.dalradex.frat.ui.home;

import static edu.dalradex.frat.ui.Screens.dialog;
import static edu.dalradex.frat.ui.Screens.row;
import static edu.dalradex.frat.ui.Screens.settle;
import static edu.dalradex.frat.ui.Screens.tapPopupItem;
import static edu.dalradex.frat.ui.Screens.tapRow;
import static edu.dalradex.frat.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.provider.contamination.ContaminationColumns;
import edu.dalradex.frat.provider.dosimetry.DosimetryColumns;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteColumns;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteContentValues;
import edu.dalradex.frat.provider.note.NoteColumns;
import edu.dalradex.frat.provider.note.NoteContentValues;
import edu.dalradex.frat.provider.patient.PatientColumns;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.provider.symptom.SymptomColumns;
import edu.dalradex.frat.provider.symptom.SymptomContentValues;
import edu.dalradex.frat.provider.symptom.SymptomCursor;
import edu.dalradex.frat.provider.symptom.SymptomSelection;
import edu.dalradex.frat.ui.Started;
import edu.dalradex.frat.ui.patient.PatientHubActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final long DAY = DateUtils.DAY_IN_MILLIS;

    @Rule
    public final Started started = new Started();
    private ContentResolver mResolver;
    /**
     * Both fields are replaced on each openHome call, so they always refer to the newest screen.
     */
    private HomeActivity mHome;
    private ListView mList;

    @Before
    public void setUp() throws Exception {
        TestDatabase.reset();
        mResolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private void openHome() throws InterruptedException {
        mHome = started.setup(Robolectric.buildActivity(HomeActivity.class)).get();
        mList = (ListView) mHome.findViewById(R.id.home_patients);
        // The list is filled after setup, so row reads are only meaningful once the adapter holds
        // a cursor.
        settle(() -> ((PatientsAdapter) mList.getAdapter()).getCursor() != null);
    }

    private List<String> shownIdentifiers() {
        List<String> identifiers = new ArrayList<>();
        for (int i = 0; i < mList.getAdapter().getCount(); i++) {
            // Builds each row view in adapter order through Screens.row and reads its identifier
            // text.
            identifiers.add(text(row(mList, i), R.id.patient_identifier));
        }
        return identifiers;
    }

    private void waitForList(String... identifiers) throws InterruptedException {
        // Keeps checking until the rows equal the given identifiers in order. With no arguments it
        // waits for an empty list.
        settle(() -> shownIdentifiers().equals(Arrays.asList(identifiers)));
    }

    private void popup(int position, int itemId) {
        // The row's patient_at view opens the popup menu, and tapPopupItem then picks the item
        // with the given id.
        row(mList, position).findViewById(R.id.patient_at).performClick();
        tapPopupItem(itemId);
    }

    private PatientCursor patient(long id) {
        PatientCursor cursor = new PatientSelection().id(id).query(mResolver);
        // Fails at once when no patient has this id. The caller must close the returned cursor.
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    private int rows(Uri uri, long patientId) {
        // The selection works for any table with a patient_id column, so one helper counts
        // symptom, dosimetry, contamination, lymphocyte and note rows.
        Cursor cursor = mResolver.query(uri, null, "patient_id=?", new String[] {Long.toString(patientId)}, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private MaterialDialog typeIdentifier(String tag, String identifier) {
        // Finds the dialog by tag, types into its identifier field and presses the positive
        // button. The dialog is returned so the caller can check whether it closed and which error
        // it shows.
        MaterialDialog dialog = dialog(mHome, tag);
        ((EditText) dialog.getCustomView().findViewById(R.id.patient_identifier)).setText(identifier);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return dialog;
    }

    private CharSequence error(MaterialDialog dialog) {
        // The validation message is set as the field's error, and it stays null when the input is
        // accepted.
        return ((EditText) dialog.getCustomView().findViewById(R.id.patient_identifier)).getError();
    }

    @Test
    public void listShowsEveryPatientWithUpdatedTimeAndTheEmptyImageOnlyWhenNone() throws Exception {
        openHome();
        // With an empty database the empty image shows and the list has no rows.
        assertEquals(View.VISIBLE, mHome.findViewById(R.id.home_empty).getVisibility());
        assertEquals(0, mList.getAdapter().getCount());

        long now = System.currentTimeMillis();
        PatientUtils.create(mResolver, "OLD", now - 3 * DAY, now - 2 * DAY);
        // NEW was created after OLD but updated before it. Listing NEW first therefore shows the
        // default order is by creation time, newest first, while each row shows its updated time,
        // here now minus five days.
        PatientUtils.create(mResolver, "NEW", now - DAY, now - 5 * DAY);
        openHome();

        assertEquals(View.GONE, mHome.findViewById(R.id.home_empty).getVisibility());
        assertEquals(Arrays.asList("NEW", "OLD"), shownIdentifiers());
        assertEquals(DateUtils.getRelativeDateTimeString(mHome, now - 5 * DAY, DateUtils.MINUTE_IN_MILLIS, DAY, 0).toString(),
                text(row(mList, 0), R.id.patient_modified_on));
    }

    @Test
    public void addingAPatientStoresItWithBlankRowsAndListsIt() throws Exception {
        openHome();
        mHome.findViewById(R.id.home_fab).performClick();
        // Typed with outer spaces and in lower case, the identifier must be stored trimmed and
        // upper-cased as TAG 7A.
        MaterialDialog dialog = typeIdentifier("patient", "  tag 7a ");

        assertFalse(dialog.isShowing());
        assertEquals(mHome.getString(R.string.txt_patient_created), ShadowToast.getTextOfLatestToast());
        PatientCursor cursor = new PatientSelection().identifier("TAG 7A").query(mResolver);
        assertTrue(cursor.moveToFirst());
        long id = cursor.getId();
        // A new patient starts with equal created and updated times.
        assertEquals(cursor.getCreatedOn(), (long) cursor.getUpdatedOn());
        cursor.close();
        // Creating through the dialog also adds one blank symptom, one dosimetry and one
        // contamination row.
        assertEquals(1, rows(SymptomColumns.CONTENT_URI, id));
        assertEquals(1, rows(DosimetryColumns.CONTENT_URI, id));
        assertEquals(1, rows(ContaminationColumns.CONTENT_URI, id));
        waitForList("TAG 7A");
        assertEquals(View.GONE, mHome.findViewById(R.id.home_empty).getVisibility());
    }

    @Test
    public void theDialogRefusesEmptySsnDateAndTakenIdentifiersAndStaysOpen() throws Exception {
        PatientUtils.create(mResolver, "A1", 1000L, 1000L);
        openHome();
        mHome.findViewById(R.id.home_fab).performClick();
        String invalid = mHome.getString(R.string.patient_invalid_identifier);

        // Blank input, a social security number shape and two date shapes must all get the same
        // invalid-identifier error while the dialog stays open.
        for (String refused : new String[] {"   ", "123-45-6789", "2015-01-31", "01/31/15"}) {
            MaterialDialog dialog = typeIdentifier("patient", refused);
            // The input is the assertion message. String.valueOf turns a null error into the text
            // null, so an accepted input fails the comparison instead of throwing.
            assertEquals(refused, invalid, String.valueOf(error(dialog)));
            assertTrue(dialog.isShowing());
        }
        // After trimming and upper-casing, " a1" equals the stored A1, so it is refused as a
        // duplicate and no second patient row is written.
        MaterialDialog dialog = typeIdentifier("patient", " a1");
        assertEquals(mHome.getString(R.string.patient_duplicate_identifier), String.valueOf(error(dialog)));
        assertTrue(dialog.isShowing());
        Cursor patients = mResolver.query(PatientColumns.CONTENT_URI, null, null, null, null);
        assertEquals(1, patients.getCount());
        patients.close();

        // The negative button closes the dialog without saving.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editingRenamesThePatientAndBumpsItsUpdatedTime() throws Exception {
        long id = PatientUtils.create(mResolver, "A1", 1000L, 2000L);
        openHome();
        // Row 0 is the only patient. Its edit dialog is prefilled with the current identifier.
        popup(0, R.id.patient_popup_edit);
        MaterialDialog dialog = dialog(mHome, "edit");
        assertEquals(mHome.getString(R.string.patient_update_dialog_title), dialog.getTitleView().getText().toString());
        assertEquals("A1", ((EditText) dialog.getCustomView().findViewById(R.id.patient_identifier)).getText().toString());

        // b2 is stored as B2. The created time is kept and the updated time moves past 2000.
        typeIdentifier("edit", "b2");

        assertFalse(dialog.isShowing());
        assertEquals(mHome.getString(R.string.txt_patient_updated), ShadowToast.getTextOfLatestToast());
        PatientCursor cursor = patient(id);
        assertEquals("B2", cursor.getIdentifier());
        assertEquals(1000L, cursor.getCreatedOn());
        assertTrue(cursor.getUpdatedOn() > 2000L);
        cursor.close();
        waitForList("B2");
    }

    @Test
    public void anEditMayKeepItsOwnIdentifierButNotTakeAnothers() throws Exception {
        PatientUtils.create(mResolver, "A1", 1000L, 1000L);
        long id = PatientUtils.create(mResolver, "B2", 2000L, 2000L);
        openHome();
        // B2 was created later, so by the default order it is row 0.
        waitForList("B2", "A1");

        popup(0, R.id.patient_popup_edit);
        // Renaming B2 to A1's identifier is refused, and the dialog stays open.
        MaterialDialog dialog = typeIdentifier("edit", "a1");
        assertEquals(mHome.getString(R.string.patient_duplicate_identifier), String.valueOf(error(dialog)));
        assertTrue(dialog.isShowing());

        // "b2 " normalises to the patient's own identifier, which is allowed and still moves its
        // updated time forward.
        typeIdentifier("edit", "b2 ");
        assertFalse(dialog.isShowing());
        PatientCursor cursor = patient(id);
        assertEquals("B2", cursor.getIdentifier());
        assertTrue(cursor.getUpdatedOn() > 2000L);
        cursor.close();
    }

    @Test
    public void infoShowsCreatedAndUpdatedTimes() throws Exception {
        long now = System.currentTimeMillis();
        PatientUtils.create(mResolver, "A1", now - 3 * DAY, now - DAY);
        openHome();
        popup(0, R.id.patient_popup_info);

        MaterialDialog dialog = dialog(mHome, "info");
        // The title carries the identifier. Both times are compared with text built by the same
        // DateUtils call the test uses.
        assertEquals(mHome.getString(R.string.patient_info_dialog_title, "A1"), dialog.getTitleView().getText().toString());
        assertEquals(DateUtils.getRelativeDateTimeString(mHome, now - 3 * DAY, DateUtils.MINUTE_IN_MILLIS, DAY, 0).toString(),
                text(dialog.getCustomView(), R.id.patient_info_created));
        assertEquals(DateUtils.getRelativeDateTimeString(mHome, now - DAY, DateUtils.MINUTE_IN_MILLIS, DAY, 0).toString(),
                text(dialog.getCustomView(), R.id.patient_info_updated));
    }

    @Test
    public void clearingDeletesThePatientsDataAndKeepsThePatient() throws Exception {
        long id = PatientUtils.create(mResolver, "A1", 1000L, 2000L);
        // Gives the patient a lymphocyte row, a note, a vomiting answer and a symptoms-updated
        // time, so clearing has something of each kind to reset.
        new LymphocyteContentValues().putPatientId(id).putHoursPostExposure(24).putLymphocyteCount(1.0).insert(mResolver);
        new NoteContentValues().putPatientId(id).putContent("seen").putCreatedOn(3000L).insert(mResolver);
        new SymptomContentValues().putVomiting(true).update(mResolver, new SymptomSelection().patientId(id));
        new PatientContentValues().putSymptomsUpdatedOn(3000L).update(mResolver, new PatientSelection().id(id));
        openHome();

        popup(0, R.id.patient_popup_clear);
        MaterialDialog dialog = dialog(mHome, "clear");
        assertEquals(mHome.getString(R.string.txt_patient_clear_title, "A1"), dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // Cancelling leaves the note in place.
        assertEquals(1, rows(NoteColumns.CONTENT_URI, id));

        popup(0, R.id.patient_popup_clear);
        // Confirming deletes the lymphocyte and note rows. It keeps the symptom row with its
        // answers nulled and keeps the patient with its identifier, but with no symptoms-updated
        // time.
        dialog(mHome, "clear").getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(mHome.getString(R.string.txt_patient_cleared), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(LymphocyteColumns.CONTENT_URI, id));
        assertEquals(0, rows(NoteColumns.CONTENT_URI, id));
        SymptomCursor symptoms = new SymptomSelection().patientId(id).query(mResolver);
        assertTrue(symptoms.moveToFirst());
        assertNull(symptoms.getVomiting());
        symptoms.close();
        PatientCursor cursor = patient(id);
        assertEquals("A1", cursor.getIdentifier());
        assertNull(cursor.getSymptomsUpdatedOn());
        cursor.close();
    }

    @Test
    public void removingDeletesThePatientAndItsRows() throws Exception {
        long id = PatientUtils.create(mResolver, "A1", 1000L, 2000L);
        new NoteContentValues().putPatientId(id).putContent("seen").putCreatedOn(3000L).insert(mResolver);
        openHome();

        popup(0, R.id.patient_popup_remove);
        dialog(mHome, "remove").getActionButton(DialogAction.NEGATIVE).performClick();
        // Cancelling removal keeps the patient.
        assertEquals("A1", PatientUtils.getIdentifier(mResolver, id));

        popup(0, R.id.patient_popup_remove);
        MaterialDialog dialog = dialog(mHome, "remove");
        assertEquals(mHome.getString(R.string.txt_patient_remove_title), dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(mHome.getString(R.string.txt_action_remove), ShadowToast.getTextOfLatestToast());
        // getIdentifier returns null once no patient row has this id. The patient's symptom and
        // note rows must be gone as well.
        assertNull(PatientUtils.getIdentifier(mResolver, id));
        assertEquals(0, rows(SymptomColumns.CONTENT_URI, id));
        assertEquals(0, rows(NoteColumns.CONTENT_URI, id));
        // With no arguments this waits until the list is empty, after which the empty image shows
        // again.
        waitForList();
        assertEquals(View.VISIBLE, mHome.findViewById(R.id.home_empty).getVisibility());
    }

    @Test
    public void theChosenSortOrderIsPreselectedFollowedAndKept() throws Exception {
        // The times are chosen so each order differs: by creation C, A, B; by update B, A, C; by
        // identifier A, B, C.
        PatientUtils.create(mResolver, "B", 1000L, 6000L);
        PatientUtils.create(mResolver, "A", 2000L, 5000L);
        PatientUtils.create(mResolver, "C", 3000L, 4000L);
        openHome();
        assertEquals(Arrays.asList("C", "A", "B"), shownIdentifiers());

        shadowOf(mHome).clickMenuItem(R.id.action_sort);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(mHome.getString(R.string.title_sort_order), dialog.getTitleView().getText().toString());
        // The dialog lists one row per PatientSortOrder constant, indexed by ordinal, with the
        // creation-date order preselected.
        assertEquals(PatientSortOrder.values().length, dialog.getListView().getAdapter().getCount());
        assertEquals(PatientSortOrder.CREATED_DATE.ordinal(), dialog.getSelectedIndex());

        int modified = PatientSortOrder.MODIFIED_DATE.ordinal();
        // Choosing a row closes the dialog and re-sorts the list by update time, newest first.
        tapRow(dialog.getListView(), modified);
        assertFalse(dialog.isShowing());
        waitForList("B", "A", "C");

        // A new Home instance keeps the modified-date order and preselects it, so the choice
        // outlives the activity.
        openHome();
        assertEquals(Arrays.asList("B", "A", "C"), shownIdentifiers());
        shadowOf(mHome).clickMenuItem(R.id.action_sort);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(modified, dialog.getSelectedIndex());
        tapRow(dialog.getListView(), PatientSortOrder.IDENTIFIER.ordinal());
        waitForList("A", "B", "C");
    }

    @Test
    public void tappingARowOpensThatPatientsHub() throws Exception {
        PatientUtils.create(mResolver, "A1", 1000L, 1000L);
        long id = PatientUtils.create(mResolver, "B2", 2000L, 2000L);
        openHome();

        // Row 0 is B2, the later-created patient, so the started hub intent must carry its id.
        tapRow(mList, 0);

        Intent hub = shadowOf(mHome).getNextStartedActivity();
        assertEquals(PatientHubActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(id, hub.getLongExtra("EXTRA_PATIENT_ID", 0));
    }
}
