/*
 * Binds the lymphocyte list fragment's add button, sample list and empty-state view from its
 * inflated layout by resource id. reset sets all three back to null when the view goes away.
 */
package edu.dalradex.frat.ui.patient.lymphocyte;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class LymphocyteFragment$$ViewInjector implements Injector<edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteFragment> {
  @Override
  public void inject(Finder finder, final edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689584, "field 'mFabButton'");
    target.mFabButton = finder.castView(view, 2131689584, "field 'mFabButton'");
    view = finder.findRequiredView(source, 2131689619, "field 'mLymphocytesList'");
    target.mLymphocytesList = finder.castView(view, 2131689619, "field 'mLymphocytesList'");
    // The empty view is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, 2131689580, "field 'mEmptyView'");
    target.mEmptyView = view;
  }

  @Override
  public void reset(edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteFragment target) {
    // The fragment calls this from onDestroyView, so these fields are null between view teardown
    // and the next inject.
    target.mFabButton = null;
    target.mLymphocytesList = null;
    target.mEmptyView = null;
  }
}
