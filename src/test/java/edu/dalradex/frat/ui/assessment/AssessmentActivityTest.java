/*
 * Robolectric tests for the assessment screen, which turns a patient's stored symptom and
 * lymphocyte rows into results across five tabs and a reliability overlay. Each test writes rows
 * through the provider's ContentValues helpers and opens AssessmentActivity with the patient id as
 * an extra. It then selects tabs as a user would and reads the views of the fragments they show.
 * The disclaimer appears only after a delay, so tests that need it advance the main looper's clock
 * by 800 ms first. The expected strings and colours pin down exactly what each set of inputs must
 * produce.
 */
package edu.dalradex.frat.ui.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteContentValues;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.provider.symptom.SymptomContentValues;
import edu.dalradex.frat.provider.symptom.SymptomSelection;
import edu.dalradex.frat.ui.info.InformationEntryActivity;
import edu.dalradex.frat.ui.patient.PatientHubActivity;

@RunWith(RobolectricTestRunner.class)
public class AssessmentActivityTest {
    /**
     * Resolver of the Robolectric application, fetched again in each setUp after the database
     * reset.
     */
    private ContentResolver mResolver;

    @Before
    public void setUp() throws Exception {
        TestDatabase.reset();
        mResolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** Vomiting at once and one lymphocyte count of 1.0 at 24 h: the worked example. */
    private long exposedPatient() {
        // The symptom values are written with update, keyed by patient id, not with insert. The
        // test therefore relies on a symptom row already existing for the newly created patient.
        long id = PatientUtils.create(mResolver, "P1", 1000L, 2000L);
        new SymptomContentValues().putVomiting(true).putVomitingOnset(VomitingOnset.IMMEDIATE_TO_THIRTY_MINUTES)
                .update(mResolver, new SymptomSelection().patientId(id));
        // A single lymphocyte sample at 24 hours. The lymphocyte tab later reports this as one
        // sample with limited data.
        new LymphocyteContentValues().putPatientId(id).putHoursPostExposure(24).putLymphocyteCount(1.0).insert(mResolver);
        return id;
    }

    /**
     * Passes the id under the activity's own extra key and runs setup, so the returned controller
     * holds a resumed screen.
     */
    private static ActivityController<AssessmentActivity> open(long patientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssessmentActivity.class)
                .putExtra(AssessmentActivity.EXTRA_PATIENT_ID, patientId);
        return Robolectric.buildActivity(AssessmentActivity.class, intent).setup();
    }

    /** Selects a tab as a user does and returns the view of the fragment it shows. */
    private static View tab(AssessmentActivity activity, int index, Class<? extends Fragment> type) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Selecting a tab may post the fragment switch. Draining the main looper first makes sure
        // the newly shown fragment is in the manager's list.
        ShadowLooper.idleMainLooper();
        // The manager can hold several tabs' fragments at once, so the wanted one is found by
        // type, not by position.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Thrown when no fragment of that type is attached. The test then fails naming the class
        // instead of hitting a NullPointerException later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertText(View root, int id, int expected) {
        // The expected text is resolved through the view's resources, so the comparison follows
        // the locale the test runs in.
        assertEquals(root.getResources().getString(expected), text(root, id));
    }

    private static void waitForDisclaimer() {
        // Moves the paused main looper's clock forward 800 ms and runs every task due by then.
        // That is long enough for the delayed disclaimer to be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    @Test
    public void storedDataOpenedFromTheHubShowInEveryTab() {
        long id = exposedPatient();
        // The hub gets the id under AssessmentActivity's key. The intent its assess button starts
        // is reused unchanged, so this test also checks that the hub forwards the patient id.
        PatientHubActivity hub = Robolectric.buildActivity(PatientHubActivity.class,
                new Intent().putExtra(AssessmentActivity.EXTRA_PATIENT_ID, id)).setup().get();
        hub.findViewById(R.id.assess).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(AssessmentActivity.class.getName(), started.getComponent().getClassName());
        AssessmentActivity activity = Robolectric.buildActivity(AssessmentActivity.class, started).setup().get();
        waitForDisclaimer();

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        assertEquals(activity.getString(R.string.title_activity_assessment), toolbar.getTitle().toString());
        TextView overlay = (TextView) activity.findViewById(R.id.reliabilityOverlay);
        // With this data the overlay must report poor reliability, in bold, in the moderate-high
        // background colour.
        assertText(activity.findViewById(android.R.id.content), R.id.reliabilityOverlay,
                R.string.assessment_dosage_reliability_overview_poor);
        assertEquals(activity.getResources().getColor(R.color.rootView_backgroundModerateHigh), overlay.getCurrentTextColor());
        assertEquals(Typeface.BOLD, overlay.getTypeface().getStyle());

        View overview = tab(activity, 0, AssessmentOverviewFragment.class);
        // With this data the overview must rate the overexposure as severe, with its headline in
        // the high overexposure colour.
        assertText(overview, R.id.assessment_overview_overview, R.string.assessment_overexposure_overview_severe);
        assertText(overview, R.id.assessment_overview_exposure, R.string.assessment_overexposure_severe);
        TextView headline = (TextView) overview.findViewById(R.id.assessment_overview_overview);
        assertEquals(activity.getResources().getColor(R.color.overexposure_high), headline.getCurrentTextColor());

        View lymphocytes = tab(activity, 1, AssessmentLymphocytesFragment.class);
        ViewGroup messages = (ViewGroup) lymphocytes.findViewById(R.id.lymphocyte_messages);
        // One stored sample yields exactly one message, the single-sample one. The limited-data
        // block is shown with the not-enough-samples text.
        assertEquals(1, messages.getChildCount());
        assertEquals(activity.getString(R.string.assessment_lymphocyte_guskova_single),
                ((TextView) messages.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, lymphocytes.findViewById(R.id.limited_data).getVisibility());
        assertText(lymphocytes, R.id.limited_data_message, R.string.assessment_lymphocyte_not_enough_samples);

        View dose = tab(activity, 2, AssessmentDosageFragment.class);
        // Dosimetry has nothing stored, so it shows the not-enough-data label. The other four
        // values are compared as exact formatted strings, so any change in rounding or formatting
        // fails the test.
        assertEquals("1200.0", text(dose, R.id.symptomsDose));
        assertText(dose, R.id.dosimetryDose, R.string.label_not_enough_data);
        assertEquals("253.4", text(dose, R.id.lymphocyteDose));
        assertEquals("937.6", text(dose, R.id.pooledDose));
        assertEquals("338.4 - 1536.8", text(dose, R.id.confidenceDose));

        View reliability = tab(activity, 3, AssessmentReliabilityFragment.class);
        assertText(reliability, R.id.assessment_overview_overview, R.string.assessment_dosage_reliability_overview_poor);
        assertText(reliability, R.id.assessment_reliability_reliability, R.string.assessment_dosage_reliability_message_poor);

        View hospitalization = tab(activity, 4, AssessmentHospitalizationFragment.class);
        // The hospitalization tab must give its very-high message for this patient.
        assertText(hospitalization, R.id.message, R.string.assessment_hospitalization_very_high);
    }

    @Test
    public void anImpairedConsciousnessAnswerChangesTheResult() {
        long id = PatientUtils.create(mResolver, "P2", 1000L, 2000L);
        AssessmentActivity blank = open(id).get();
        // A patient with no answers gives not-enough-data on the overview.
        assertText(tab(blank, 0, AssessmentOverviewFragment.class), R.id.assessment_overview_overview,
                R.string.assessment_overexposure_overview_not_enough_data);

        new SymptomContentValues().putImpairedConsciousness(true)
                .putImpairedConsciousnessSeverity(ImpairedConsciousnessSeverity.UNCONSCIOUS)
                .update(mResolver, new SymptomSelection().patientId(id));
        // A second activity is opened so the assessment is built from the updated symptom row. An
        // unconscious answer alone must then make the overview severe and the pooled dose 900.0.
        AssessmentActivity activity = open(id).get();
        assertText(tab(activity, 0, AssessmentOverviewFragment.class), R.id.assessment_overview_overview,
                R.string.assessment_overexposure_overview_severe);
        assertEquals("900.0", text(tab(activity, 2, AssessmentDosageFragment.class), R.id.pooledDose));
    }

    @Test
    public void withNoDataTheTabsSayThereIsNotEnough() {
        // A patient with nothing beyond what create writes makes the overlay read invalid rather
        // than poor.
        AssessmentActivity activity = open(PatientUtils.create(mResolver, "P3", 1000L, 2000L)).get();

        assertText(activity.findViewById(android.R.id.content), R.id.reliabilityOverlay,
                R.string.assessment_dosage_reliability_overview_invalid);
        View lymphocytes = tab(activity, 1, AssessmentLymphocytesFragment.class);
        ViewGroup messages = (ViewGroup) lymphocytes.findViewById(R.id.lymphocyte_messages);
        // With no samples at all, the first lymphocyte message is the no-samples text.
        assertEquals(activity.getString(R.string.assessment_lymphocyte_no_samples),
                ((TextView) messages.getChildAt(0)).getText().toString());
        View dose = tab(activity, 2, AssessmentDosageFragment.class);
        // All four numeric dose fields, the confidence range included, fall back to the same
        // label.
        for (int field : new int[] {R.id.symptomsDose, R.id.lymphocyteDose, R.id.pooledDose, R.id.confidenceDose}) {
            assertText(dose, field, R.string.label_not_enough_data);
        }
        assertText(tab(activity, 4, AssessmentHospitalizationFragment.class), R.id.message,
                R.string.assessment_hospitalization_not_enough_data);
    }

    @Test
    public void helpFollowsTheSelectedTabAndDoneCloses() {
        AssessmentActivity activity = open(exposedPatient()).get();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        // Help entries in tab order, so entries[i] belongs to tab i.
        InformationEntry[] entries = {InformationEntry.ASSESSMENT_OVERVIEW, InformationEntry.ASSESSMENT_LYMPHOCYTES,
                InformationEntry.ASSESSMENT_DOSE, InformationEntry.ASSESSMENT_RELIABILITY,
                InformationEntry.ASSESSMENT_MORTALITY};
        // Walking from the last tab back to the first makes every select() a real change of tab,
        // the final move to tab 0 included.
        for (int i = entries.length - 1; i >= 0; i--) {
            ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            MenuItem help = toolbar.getMenu().findItem(R.id.action_help);
            assertTrue(help.isVisible());
            // The handler is called directly. It must start InformationEntryActivity with the
            // current tab's entry as a serializable extra.
            activity.onOptionsItemSelected(help);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(InformationEntryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(entries[i], intent.getSerializableExtra(InformationEntryActivity.EXTRA_INFO_ENTRY));
        }

        // The done action must finish the screen.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_done));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDisclaimerShowsOnceAndOnItsButton() {
        ActivityController<AssessmentActivity> controller = open(exposedPatient());
        // Right after setup no dialog exists yet, because the disclaimer waits for the delay.
        assertNull(ShadowDialog.getLatestDialog());
        waitForDisclaimer();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(controller.get().getString(R.string.assessment_disclaimer_text), dialog.getContentView().getText().toString());
        dialog.dismiss();

        controller.recreate();
        waitForDisclaimer();
        // After recreation the disclaimer is not shown again. ShadowDialog still returns the first
        // dialog, which is now dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The dosage tab's disclaimer button must open a new dialog on demand.
        tab(controller.get(), 2, AssessmentDosageFragment.class).findViewById(R.id.disclaimerButton).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());

        // A screen closed before the delay shows no dialog.
        ShadowDialog.reset();
        // ShadowDialog was reset just above, so only a dialog from this new screen could be
        // reported. A patient with no data is enough, since only the timing is being checked.
        AssessmentActivity closed = open(PatientUtils.create(mResolver, "P4", 1000L, 2000L)).get();
        closed.finish();
        waitForDisclaimer();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
