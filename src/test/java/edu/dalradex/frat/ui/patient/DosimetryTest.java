/*
 * Robolectric tests for DosimetryDataActivity built on PatientScreenTest, which supplies open,
 * choose, shown, patient, context, patientId and the YES and NO answers. Answers entered on the
 * screen are checked in the patient's dosimetry and contamination rows through the generated
 * selection and cursor classes. Reopening the screen must show the stored answers again. Number
 * fields are typed as a user would type them, by moving focus away afterwards, so that their
 * errors can be read.
 */
package edu.dalradex.frat.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.provider.contamination.ContaminationCursor;
import edu.dalradex.frat.provider.contamination.ContaminationSelection;
import edu.dalradex.frat.provider.dosimetry.DosimetryContentValues;
import edu.dalradex.frat.provider.dosimetry.DosimetryCursor;
import edu.dalradex.frat.provider.dosimetry.DosimetrySelection;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.ui.patient.dosimetry.DosimetryDataActivity;

public class DosimetryTest extends PatientScreenTest {

    /**
     * The activity from the latest openDosimetry call; field and the tests read views from it.
     */
    private DosimetryDataActivity screen;

    private ActivityController<DosimetryDataActivity> openDosimetry() {
        ActivityController<DosimetryDataActivity> controller = open(DosimetryDataActivity.class);
        screen = controller.get();
        return controller;
    }

    private EditText field(int id) {
        return (EditText) screen.findViewById(id);
    }

    /** Types into a number field, then moves on to the other one, as a user does. */
    private EditText type(int id, String text) {
        field(id).requestFocus();
        field(id).setText(text);
        field(id == R.id.reading ? R.id.estimate : R.id.reading).requestFocus();
        return field(id);
    }

    private DosimetryCursor dosimetry() {
        // Queries the test patient's dosimetry row. moveToFirst must succeed, so the row must
        // exist, and the caller closes the cursor.
        DosimetryCursor c = new DosimetrySelection().patientId(patientId).query(context.getContentResolver());
        assertTrue(c.moveToFirst());
        return c;
    }

    private ContaminationCursor contamination() {
        ContaminationCursor c = new ContaminationSelection().patientId(patientId).query(context.getContentResolver());
        assertTrue(c.moveToFirst());
        return c;
    }

    @Test
    public void dosimetryAndContaminationAreSavedOnLeavingAndShownAgain() {
        ActivityController<DosimetryDataActivity> controller = openDosimetry();
        // Both detail sections stay hidden until their question is answered yes.
        assertEquals(View.GONE, screen.findViewById(R.id.dosimetry_details).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.contamination_details).getVisibility());

        choose(screen, R.id.dosimetry, YES);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dosimetry_details).getVisibility());
        // The reading unit starts at rad.
        assertEquals(context.getString(R.string.unit_rad), shown(screen, R.id.reading_unit));
        type(R.id.reading, "12.5");
        // The unit is chosen by its position, which is the ordinal of CENTIGRAY.
        choose(screen, R.id.reading_unit, DosimetryUnit.CENTIGRAY.ordinal());
        type(R.id.estimate, "30");
        choose(screen, R.id.shielding_evidence, YES);
        // Answering yes for shielding shows a dialog with the shielding title; it is dismissed
        // before going on.
        MaterialDialog shielding = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(shielding.isShowing());
        assertEquals(context.getString(R.string.shielding_dialog_title), shielding.getTitleView().getText().toString());
        shielding.dismiss();
        choose(screen, R.id.contamination, YES);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contamination_details).getVisibility());
        choose(screen, R.id.internal_contamination, NO);
        // Reads the stored rows only after the activity has been paused, stopped and destroyed.
        controller.pause().stop().destroy();

        DosimetryCursor row = dosimetry();
        assertEquals(Boolean.TRUE, row.getDosimetry());
        assertEquals(12.5, row.getReading(), 0);
        assertEquals(DosimetryUnit.CENTIGRAY, row.getReadingUnit());
        assertEquals(30, row.getLocationDoseEstimate(), 0);
        // The estimate unit was never changed, so it stays RAD.
        assertEquals(DosimetryUnit.RAD, row.getLocationDoseEstimateUnit());
        assertEquals(Boolean.TRUE, row.getShieldingInterference());
        row.close();
        ContaminationCursor contamination = contamination();
        assertEquals(Boolean.TRUE, contamination.getRadionuclideContamination());
        assertEquals(Boolean.FALSE, contamination.getInternalContamination());
        contamination.close();
        PatientCursor patient = patient();
        // Saving also stamps the patient row with a dosimetry update time and an updatedOn above
        // 1000.
        assertNotNull(patient.getDosimetryUpdatedOn());
        assertTrue(patient.getUpdatedOn() > 1000L);
        patient.close();

        openDosimetry();
        // A second openDosimetry shows the saved reading, unit and answers again.
        assertEquals("12.5", field(R.id.reading).getText().toString());
        assertEquals(context.getString(R.string.unit_cgy), shown(screen, R.id.reading_unit));
        assertEquals(context.getString(R.string.yes), shown(screen, R.id.shielding_evidence));
        assertEquals(context.getString(R.string.no), shown(screen, R.id.internal_contamination));
        // A stored "yes" for shielding opens no dialog.
        assertSame(shielding, ShadowDialog.getLatestDialog());
    }

    @Test
    public void readingsOutsideTheRulesShowTheirErrors() {
        openDosimetry();
        choose(screen, R.id.dosimetry, YES);
        // "abc" is not a number. "10000" and "-1" are out of range, while an empty field clears
        // the error.
        assertEquals(context.getString(R.string.error_reading_invalid), type(R.id.reading, "abc").getError());
        assertEquals(context.getString(R.string.error_reading_range), type(R.id.reading, "10000").getError());
        assertNull(type(R.id.reading, "").getError());
        assertEquals(context.getString(R.string.error_reading_range), type(R.id.reading, "-1").getError());
        // "1..2" does not parse. "9999.5" is out of range while "9999" is accepted, so 9999 is the
        // highest accepted estimate of these.
        assertEquals(context.getString(R.string.error_estimate_invalid), type(R.id.estimate, "1..2").getError());
        assertEquals(context.getString(R.string.error_estimate_range), type(R.id.estimate, "9999.5").getError());
        // Empties the estimate before the last value is typed.
        type(R.id.estimate, "");
        assertNull(type(R.id.estimate, "9999").getError());
    }

    @Test
    public void savingKeepsOnlyInRangeNumbersAndClearsDetailsWhenNotYes() {
        // Seeds the stored row before the screen opens: dosimetry yes, reading 5, estimate 7, unit
        // centigray, no shielding.
        new DosimetryContentValues().putDosimetry(true).putReading(5d).putLocationDoseEstimate(7d)
                .putReadingUnit(DosimetryUnit.CENTIGRAY).putShieldingInterference(false)
                .update(context.getContentResolver(), new DosimetrySelection().patientId(patientId));
        ActivityController<DosimetryDataActivity> controller = openDosimetry();
        type(R.id.reading, "abc");
        type(R.id.estimate, "10000");
        controller.pause().stop().destroy();
        // The invalid reading "abc" leaves the stored 5 untouched, while the out-of-range estimate
        // 10000 leaves the estimate null.
        DosimetryCursor row = dosimetry();
        assertEquals(5, row.getReading(), 0);
        assertNull(row.getLocationDoseEstimate());
        row.close();

        controller = openDosimetry();
        // Answering no hides the details. The stored reading and shielding answer are cleared to
        // null, and the unit goes back to RAD even though CENTIGRAY was stored.
        choose(screen, R.id.dosimetry, NO);
        assertEquals(View.GONE, screen.findViewById(R.id.dosimetry_details).getVisibility());
        choose(screen, R.id.contamination, YES);
        choose(screen, R.id.internal_contamination, YES);
        // Turning contamination back to no clears the internal-contamination answer given just
        // before it.
        choose(screen, R.id.contamination, NO);
        // Only pause runs here, so the rows are already saved when the activity is paused.
        controller.pause();
        row = dosimetry();
        assertEquals(Boolean.FALSE, row.getDosimetry());
        assertNull(row.getReading());
        assertEquals(DosimetryUnit.RAD, row.getReadingUnit());
        assertNull(row.getShieldingInterference());
        row.close();
        ContaminationCursor contamination = contamination();
        assertEquals(Boolean.FALSE, contamination.getRadionuclideContamination());
        assertNull(contamination.getInternalContamination());
        contamination.close();
    }
}
