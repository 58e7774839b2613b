/*
 * Binds the created and updated time text views of a PatientInfoDialog from a view source, and
 * nulls both fields on reset.
 */
package edu.dalradex.frat.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PatientInfoDialog$$ViewInjector implements Injector<PatientInfoDialog> {
  @Override public void inject(Finder finder, PatientInfoDialog target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if no view has this id; both
    // lookups are required.
    view = finder.findRequiredView(source, 2131689602, "field 'mCreatedView'");
    target.mCreatedView = finder.castView(view, 2131689602, "field 'mCreatedView'");
    view = finder.findRequiredView(source, 2131689604, "field 'mUpdatedView'");
    target.mUpdatedView = finder.castView(view, 2131689604, "field 'mUpdatedView'");
  }

  @Override public void reset(PatientInfoDialog target) {
    target.mCreatedView = null;
    target.mUpdatedView = null;
  }
}
