/*
 * Shows the lymphocyte screen for one patient inside the shared patient-data layout, selecting the
 * lymphocytes navigation entry, title and help topic. The list itself lives in a
 * LymphocyteFragment built from the inherited mPatientId.
 */
package edu.dalradex.frat.ui.patient.lymphocyte;

import android.os.Bundle;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.BaseActivity.NavigationItem;
import edu.dalradex.frat.ui.patient.PatientDataActivity;

public class LymphocyteDataActivity extends PatientDataActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_patient_data;
    }

    @Override
    protected NavigationItem getSelectedNavigationItem() {
        return NavigationItem.LYMPHOCYTES;
    }

    @Override
    protected int getTitleId() {
        return R.string.title_lymphocytes;
    }

    @Override
    protected InformationEntry getHelp() {
        return InformationEntry.LYMPHOCYTES;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment already in content_frame, so
        // adding only on a fresh start keeps a second copy from stacking on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, LymphocyteFragment.newInstance(mPatientId))
                    .commit();
        }

    }

}
