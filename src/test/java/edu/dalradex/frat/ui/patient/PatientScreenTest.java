/*
 * Base class for the patient screen tests. Before each test it resets the test database and
 * creates the patient "ABC-1", with 1000 passed for both times, and keeps its id for the helpers.
 * The helpers open a screen with that id, read the patient row and act as a user on spinners,
 * lists and dialogs. Each action idles the main looper so that its effects are in place before the
 * next assertion.
 */
package edu.dalradex.frat.ui.patient;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.ui.Screens;

/** One patient, created as the Home screen does, and the steps a user takes on its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class PatientScreenTest {

    /**
     * The positions of the no and yes answers in the answer spinners.
     */
    static final int NO = 1, YES = 2;

    protected Context context;
    protected long patientId;

    @Before
    public void createPatient() throws Exception {
        // The reset comes before the patient is created, so each test sees only its own patient.
        TestDatabase.reset();
        context = RuntimeEnvironment.getApplication();
        // Both times start at 1000, so tests can check that a later save moved the updated time
        // past it.
        patientId = PatientUtils.create(context.getContentResolver(), "ABC-1", 1000L, 1000L);
    }

    /** Starts a screen with the intent the hub and the drawer send. */
    protected <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent intent = new Intent(context, screen).putExtra(PatientDataActivity.EXTRA_PATIENT_ID, patientId);
        // setup() runs the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Runs work the screen posted while starting, before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Asserts that the patient row exists and returns the cursor positioned on it. The caller must
     * close it.
     */
    protected PatientCursor patient() {
        PatientCursor patient = new PatientSelection().id(patientId).query(context.getContentResolver());
        assertTrue(patient.moveToFirst());
        return patient;
    }

    static void choose(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling lets the selection listener run, so detail groups and saved state reflect the
        // choice.
        ShadowLooper.idleMainLooper();
    }

    static String shown(Activity screen, int spinner) {
        // Returns the text of the selected view, which is the label the user sees, not the
        // position.
        return ((TextView) ((Spinner) screen.findViewById(spinner)).getSelectedView()).getText().toString();
    }

    /** The lists load through CursorLoaders on background threads: wait for what they show. */
    static void waitForRows(ListView list, int rows) throws Exception {
        // The adapter stays null until the loader first delivers, and header views are subtracted
        // so rows counts data rows only.
        Screens.settle(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() == rows);
    }

    static void press(MaterialDialog dialog, DialogAction action) {
        // Clicks the dialog's button, then idles the looper so the click's effects have run.
        dialog.getActionButton(action).performClick();
        ShadowLooper.idleMainLooper();
    }
}
