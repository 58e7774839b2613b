/*
 * Shows the signs-and-symptoms screen for one patient. The overrides supply the base activity with
 * its help entry, highlighted navigation item, layout and title, and onCreate puts a
 * SymptomFragment built from mPatientId into the content frame.
 */
package edu.dalradex.frat.ui.patient.symptoms;

import android.os.Bundle;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.BaseActivity.NavigationItem;
import edu.dalradex.frat.ui.patient.PatientDataActivity;

public class SymptomDataActivity extends PatientDataActivity {

    @Override
    protected InformationEntry getHelp() {
        return InformationEntry.SIGNS_SYMPTOMS;
    }

    @Override
    protected NavigationItem getSelectedNavigationItem() {
        return NavigationItem.SYMPTOMS;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_patient_data;
    }

    @Override
    protected int getTitleId() {
        return R.string.nav_myinfo_symptoms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the one tagged "data", so adding again would stack a second copy.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, SymptomFragment.newInstance(mPatientId), "data")
                    .commit();
        }
    }
}
