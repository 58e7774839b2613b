/*
 * Robolectric tests for a patient's symptoms screen. The tests choose answers in spinners and
 * check which detail groups appear, what is stored once the screen is paused, and what shows when
 * it is opened again. stored() asserts that a symptom row exists for the patient and returns it.
 * detailsAreKeptOnlyWhileTheAnswerIsYes only updates that row, never inserting one, and then
 * expects the seeded headache answer to show, so it relies on the row existing from patient
 * creation.
 */
package edu.dalradex.frat.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListPopupWindow;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.symptom.SymptomContentValues;
import edu.dalradex.frat.provider.symptom.SymptomCursor;
import edu.dalradex.frat.provider.symptom.SymptomSelection;
import edu.dalradex.frat.ui.patient.symptoms.SymptomDataActivity;

public class SymptomsTest extends PatientScreenTest {

    /**
     * The nine answer spinners. The first five have detail groups, listed in DETAILS in the same
     * order, and eachLabelOpensItsOwnChoice relies on that order.
     */
    private static final int[] ANSWERS = {R.id.symptom_vomiting, R.id.symptom_diarrhea,
            R.id.symptom_headache, R.id.symptom_impairedconsciousness, R.id.symptom_temperature,
            R.id.symptom_erythema, R.id.symptom_tachycardia, R.id.symptom_weakness, R.id.symptom_fatigue};
    private static final int[] DETAILS = {R.id.symptom_vomiting_details, R.id.symptom_diarrhea_details,
            R.id.symptom_headache_details, R.id.symptom_impairedconsciousness_details,
            R.id.symptom_temperature_details};

    /**
     * Set by openSymptoms and read by details and the tests.
     */
    private SymptomDataActivity screen;

    /**
     * Returns the controller so the test can pause, stop or destroy the screen to make it save.
     */
    private ActivityController<SymptomDataActivity> openSymptoms() {
        ActivityController<SymptomDataActivity> controller = open(SymptomDataActivity.class);
        screen = controller.get();
        return controller;
    }

    private int details(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Asserts that the patient's symptom row exists and returns it positioned. The caller must
     * close it.
     */
    private SymptomCursor stored() {
        SymptomCursor c = new SymptomSelection().patientId(patientId).query(context.getContentResolver());
        assertTrue(c.moveToFirst());
        return c;
    }

    @Test
    public void answersAreSavedOnLeavingAndShownAgain() {
        ActivityController<SymptomDataActivity> controller = openSymptoms();
        // Every answer starts as unknown and every detail group is hidden.
        for (int answer : ANSWERS) assertEquals(context.getString(R.string.unknown), shown(screen, answer));
        for (int group : DETAILS) assertEquals(View.GONE, details(group));

        choose(screen, R.id.symptom_vomiting, YES);
        assertEquals(View.VISIBLE, details(R.id.symptom_vomiting_details));
        // Detail spinners are set by enum ordinal, so each spinner's item order follows its enum's
        // order.
        choose(screen, R.id.symptom_vomiting_onset, VomitingOnset.FORTY_TO_SIXTY_MINUTES.ordinal());
        choose(screen, R.id.symptom_vomiting_duration, VomitingDuration.LONG.ordinal());
        choose(screen, R.id.symptom_temperature, YES);
        choose(screen, R.id.symptom_temperature_severity, ElevatedTemperatureSeverity.FEVER.ordinal());
        // The FEVER choice shows a label with its temperature range.
        assertEquals("Fever (38.5 to 39.3 °C)", shown(screen, R.id.symptom_temperature_severity));
        choose(screen, R.id.symptom_erythema, YES);
        choose(screen, R.id.symptom_fatigue, NO);
        // Leaving the screen is what saves the answers.
        controller.pause().stop().destroy();

        SymptomCursor row = stored();
        assertEquals(Boolean.TRUE, row.getVomiting());
        assertEquals(VomitingOnset.FORTY_TO_SIXTY_MINUTES, row.getVomitingOnset());
        assertEquals(VomitingDuration.LONG, row.getVomitingDuration());
        assertEquals(ElevatedTemperatureSeverity.FEVER, row.getElevatedTemperatureSeverity());
        assertEquals(Boolean.TRUE, row.getErythema());
        assertEquals(Boolean.FALSE, row.getFatigue());
        // Headache was never answered, and an unanswered question is stored as null.
        assertNull(row.getHeadache());
        row.close();
        PatientCursor patient = patient();
        assertNotNull(patient.getSymptomsUpdatedOn());
        // Saving also moves the patient's updated time past the 1000 it was created with.
        assertTrue(patient.getUpdatedOn() > 1000L);
        patient.close();

        // Reopening shows the saved answers: vomiting details stay visible and headache details
        // stay hidden.
        openSymptoms();
        assertEquals(context.getString(R.string.yes), shown(screen, R.id.symptom_vomiting));
        assertEquals(View.VISIBLE, details(R.id.symptom_vomiting_details));
        assertEquals(context.getString(R.string.vomiting_onset_40_60_min), shown(screen, R.id.symptom_vomiting_onset));
        assertEquals(context.getString(R.string.no), shown(screen, R.id.symptom_fatigue));
        assertEquals(View.GONE, details(R.id.symptom_headache_details));
    }

    @Test
    public void eachLabelOpensItsOwnChoice() {
        openSymptoms();
        // Answers yes to the five questions that have details, so every detail label and spinner
        // is visible and can be clicked.
        for (int i = 0; i < DETAILS.length; i++) choose(screen, ANSWERS[i], YES);
        int[][] labels = {
                {R.id.symptom_vomiting_label, R.id.symptom_vomiting},
                {R.id.symptom_vomiting_onset_label, R.id.symptom_vomiting_onset},
                {R.id.symptom_vomiting_duration_label, R.id.symptom_vomiting_duration},
                {R.id.symptom_diarrhea_label, R.id.symptom_diarrhea},
                {R.id.symptom_diarrhea_onset_label, R.id.symptom_diarrhea_onset},
                {R.id.symptom_diarrhea_severity_label, R.id.symptom_diarrhea_severity},
                {R.id.symptom_headache_label, R.id.symptom_headache},
                {R.id.symptom_headache_onset_label, R.id.symptom_headache_onset},
                {R.id.symptom_headache_severity_label, R.id.symptom_headache_severity},
                {R.id.symptom_impairedconsciousness_label, R.id.symptom_impairedconsciousness},
                {R.id.symptom_impairedconsciousness_severity_label, R.id.symptom_impairedconsciousness_severity},
                {R.id.symptom_temperature_label, R.id.symptom_temperature},
                {R.id.symptom_temperature_onset_label, R.id.symptom_temperature_onset},
                {R.id.symptom_temperature_severity_label, R.id.symptom_temperature_severity},
                {R.id.symptom_erythema_label, R.id.symptom_erythema},
                {R.id.symptom_tachycardia_label, R.id.symptom_tachycardia},
                {R.id.symptom_weakness_label, R.id.symptom_weakness},
                {R.id.symptom_fatigue_label, R.id.symptom_fatigue}};
        // Each label click must open a popup anchored on its paired spinner. The popup is
        // dismissed so the next click's popup is the latest one.
        for (int[] pair : labels) {
            screen.findViewById(pair[0]).performClick();
            ShadowLooper.idleMainLooper();
            ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
            assertTrue(popup.isShowing());
            assertSame(screen.findViewById(pair[1]), popup.getAnchorView());
            popup.dismiss();
        }
    }

    @Test
    public void detailsAreKeptOnlyWhileTheAnswerIsYes() {
        // Seeds headache yes and vomiting yes, with details, through the provider before the
        // screen opens.
        new SymptomContentValues().putHeadache(true).putVomiting(true)
                .putVomitingOnset(VomitingOnset.FORTY_TO_SIXTY_MINUTES).putVomitingDuration(VomitingDuration.LONG)
                .update(context.getContentResolver(), new SymptomSelection().patientId(patientId));
        ActivityController<SymptomDataActivity> controller = openSymptoms();
        assertEquals(View.VISIBLE, details(R.id.symptom_headache_details));

        // Switching vomiting to no hides its detail group.
        choose(screen, R.id.symptom_vomiting, NO);
        assertEquals(View.GONE, details(R.id.symptom_vomiting_details));
        // A pause alone is enough to save.
        controller.pause();

        SymptomCursor row = stored();
        assertEquals(Boolean.FALSE, row.getVomiting());
        // Answering no resets the vomiting details to UNKNOWN, while headache, which was not
        // touched, stays true.
        assertEquals(VomitingOnset.UNKNOWN, row.getVomitingOnset());
        assertEquals(VomitingDuration.UNKNOWN, row.getVomitingDuration());
        assertEquals(Boolean.TRUE, row.getHeadache());
        row.close();
    }
}
