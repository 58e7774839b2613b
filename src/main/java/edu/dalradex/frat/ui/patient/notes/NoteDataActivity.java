/*
 * Notes screen for one patient: it gives PatientDataActivity its Notes navigation item, help
 * entry, title and layout. On first creation it places a NoteFragment for mPatientId into
 * content_frame.
 */
package edu.dalradex.frat.ui.patient.notes;

import android.os.Bundle;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.BaseActivity;
import edu.dalradex.frat.ui.patient.PatientDataActivity;

public class NoteDataActivity extends PatientDataActivity {

  @Override protected BaseActivity.NavigationItem getSelectedNavigationItem() {
    return BaseActivity.NavigationItem.NOTES;
  }

  @Override protected InformationEntry getHelp() {
    return InformationEntry.NOTES;
  }

  @Override protected int getTitleId() {
    return R.string.title_notes;
  }

  @Override protected int getContentViewId() {
    return R.layout.activity_patient_data;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the existing fragment, so adding one again
    // would stack a second NoteFragment.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.content_frame, NoteFragment.newInstance(mPatientId))
          .commit();
    }
  }
}
