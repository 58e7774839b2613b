package edu.dalradex.frat.ui.patient;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.Callable;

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

/** One patient, created as the Home screen does, and the steps a user takes on its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class PatientScreenTest {

    static final int NO = 1, YES = 2;

    protected Context context;
    protected long patientId;

    @Before
    public void createPatient() throws Exception {
        TestDatabase.reset();
        context = RuntimeEnvironment.getApplication();
        patientId = PatientUtils.create(context.getContentResolver(), "ABC-1", 1000L, 1000L);
    }

    /** Starts a screen with the intent the hub and the drawer send. */
    protected <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent intent = new Intent(context, screen).putExtra(PatientDataActivity.EXTRA_PATIENT_ID, patientId);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    protected PatientCursor patient() {
        PatientCursor patient = new PatientSelection().id(patientId).query(context.getContentResolver());
        assertTrue(patient.moveToFirst());
        return patient;
    }

    static void choose(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    static String shown(Activity screen, int spinner) {
        return ((TextView) ((Spinner) screen.findViewById(spinner)).getSelectedView()).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The lists load through CursorLoaders on background threads: wait for what they show. */
    static void until(Callable<Boolean> shown) throws Exception {
        for (int i = 0; i < 1000 && !shown.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("the screen never showed it", shown.call());
    }

    static void waitForRows(ListView list, int rows) throws Exception {
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() == rows);
    }

    static MaterialDialog dialog(FragmentActivity screen, String tag) {
        ShadowLooper.idleMainLooper();
        return (MaterialDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    static void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        ShadowLooper.idleMainLooper();
    }
}
