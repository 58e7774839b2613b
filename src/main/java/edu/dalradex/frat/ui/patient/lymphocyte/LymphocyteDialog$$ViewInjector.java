/*
 * Binds the lymphocyte dialog's two edit fields from an inflated view tree by resource id, and
 * reset sets both back to null. The dialog must call inject before it reads or writes either
 * field.
 */
package edu.dalradex.frat.ui.patient.lymphocyte;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class LymphocyteDialog$$ViewInjector implements Injector<edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDialog> {
  @Override
  public void inject(Finder finder, final edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDialog target, Object source) {
    View view;
    // findRequiredView throws if the view is absent, and the quoted field name goes into that
    // error.
    view = finder.findRequiredView(source, 2131689594, "field 'mHoursEditText'");
    target.mHoursEditText = finder.castView(view, 2131689594, "field 'mHoursEditText'");
    view = finder.findRequiredView(source, 2131689595, "field 'mCountEditText'");
    target.mCountEditText = finder.castView(view, 2131689595, "field 'mCountEditText'");
  }

  @Override
  public void reset(edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDialog target) {
    // Clearing both references drops the dialog's hold on the inflated views.
    target.mHoursEditText = null;
    target.mCountEditText = null;
  }
}
