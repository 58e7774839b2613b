package edu.dalradex.frat.ui.patient.dosimetry;

import android.os.Bundle;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.BaseActivity.NavigationItem;
import edu.dalradex.frat.ui.patient.PatientDataActivity;

/**
 * Dosimetry and contamination screen. It reuses the patient-data layout and puts a
 * DosimetryFragment for mPatientId into content_frame.
 */
public class DosimetryDataActivity extends PatientDataActivity {

    @Override
    protected InformationEntry getHelp() {
        return InformationEntry.DOSIMETRY_CONTAMINATION;
    }

    @Override
    protected NavigationItem getSelectedNavigationItem() {
        return NavigationItem.DOSIMETRY;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_patient_data;
    }

    @Override
    protected int getTitleId() {
        return R.string.title_dosimetry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, DosimetryFragment.newInstance(mPatientId), "data")
                    .commit();
        }
    }
}
