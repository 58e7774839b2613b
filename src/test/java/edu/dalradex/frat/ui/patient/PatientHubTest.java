/*
 * Robolectric tests for a patient's hub screen. They check its title, which activity each button
 * starts and with which patient id, and the "updated" marker inside each section tile. openHub
 * keeps the controller so a test can move the hub through pause, stop, restart and resume. The
 * tests read the markers after the hub resumes, once data has changed in the provider.
 */
package edu.dalradex.frat.ui.patient;

import static edu.dalradex.frat.ui.Screens.dialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import edu.dalradex.frat.R;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.ui.assessment.AssessmentActivity;
import edu.dalradex.frat.ui.patient.dosimetry.DosimetryDataActivity;
import edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDataActivity;
import edu.dalradex.frat.ui.patient.notes.NoteDataActivity;
import edu.dalradex.frat.ui.patient.symptoms.SymptomDataActivity;

public class PatientHubTest extends PatientScreenTest {

    /**
     * The four section tiles that hold an "updated" marker. The assess button is not among them.
     */
    private static final int[] TILES = {R.id.symptoms, R.id.dosimetry, R.id.lymphocytes, R.id.notes};

    private ActivityController<PatientHubActivity> controller;
    private PatientHubActivity hub;

    @Before
    public void openHub() {
        controller = open(PatientHubActivity.class);
        hub = controller.get();
    }

    /**
     * Returns the visibility of the R.id.updated view nested inside the given tile.
     */
    private int marker(int tile) {
        return hub.findViewById(tile).findViewById(R.id.updated).getVisibility();
    }

    @Test
    public void hubNamesThePatientAndOpensEachSectionAndTheAssessment() {
        Toolbar toolbar = (Toolbar) hub.findViewById(R.id.toolbar_actionbar);
        // The title quotes the identifier the base class gave the patient when it was created.
        assertEquals("Patient 'ABC-1'", toolbar.getTitle().toString());

        int[] buttons = {R.id.symptoms, R.id.dosimetry, R.id.lymphocytes, R.id.notes, R.id.assess};
        Class<?>[] screens = {SymptomDataActivity.class, DosimetryDataActivity.class,
                LymphocyteDataActivity.class, NoteDataActivity.class, AssessmentActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            // Advances the main looper by 300 ms so that anything the click posted in that time
            // has run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // the one started by its own click.
            Intent next = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The -1 default makes a missing extra fail the check.
            assertEquals(patientId, next.getLongExtra(PatientHubActivity.EXTRA_PATIENT_ID, -1));
        }
    }

    @Test
    public void markersShowOnlyForSectionsWithDataAndFollowReturnAndClear() {
        // A newly created patient shows no marker on any tile.
        for (int tile : TILES) assertEquals(View.GONE, marker(tile));

        // The user opens symptoms from its tile, answers, and comes back to the hub.
        hub.findViewById(R.id.symptoms).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The hub is paused and stopped as it would be while the symptoms screen covers it.
        controller.pause().stop();
        // The symptoms screen is built from the exact intent the hub sent, so it carries the hub's
        // patient id.
        ActivityController<SymptomDataActivity> symptoms = Robolectric.buildActivity(
                SymptomDataActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        choose(symptoms.get(), R.id.symptom_vomiting, YES);
        symptoms.pause().stop().destroy();
        // The symptoms screen is destroyed before the hub restarts, and after resuming only the
        // symptoms tile shows its marker.
        controller.restart().resume();
        assertEquals(View.VISIBLE, marker(R.id.symptoms));
        assertEquals(View.GONE, marker(R.id.dosimetry));
        // The notes time is set through the provider with an arbitrary non-null value. A pause and
        // resume is then enough for the notes marker to appear.
        new PatientContentValues().putNotesUpdatedOn(2000L)
                .update(context.getContentResolver(), new PatientSelection().id(patientId));
        controller.pause().resume();
        assertEquals(View.VISIBLE, marker(R.id.notes));
        assertEquals(View.GONE, marker(R.id.lymphocytes));

        Toolbar toolbar = (Toolbar) hub.findViewById(R.id.toolbar_actionbar);
        // Calls the clear menu action directly, then confirms the "clear" dialog.
        hub.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_clear));
        press(dialog(hub, "clear"), DialogAction.POSITIVE);

        assertEquals(context.getString(R.string.txt_patient_cleared), ShadowToast.getTextOfLatestToast());
        // After clearing, the "cleared" toast shows and every tile's marker is gone again.
        for (int tile : TILES) assertEquals(View.GONE, marker(tile));
    }
}
