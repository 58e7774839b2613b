/*
 * Binds the identifier text view of a PatientDialog from a view source when injected, and clears
 * that field again on reset.
 */
package edu.dalradex.frat.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PatientDialog$$ViewInjector implements Injector<PatientDialog> {
  @Override public void inject(Finder finder, PatientDialog target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the source holds no view with
    // this id.
    view = finder.findRequiredView(source, 2131689599, "field 'mIdentifierView'");
    target.mIdentifierView = finder.castView(view, 2131689599, "field 'mIdentifierView'");
  }

  @Override public void reset(PatientDialog target) {
    target.mIdentifierView = null;
  }
}
