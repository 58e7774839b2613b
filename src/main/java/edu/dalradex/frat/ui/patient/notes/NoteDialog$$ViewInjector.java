/*
 * Finds the required view by its id inside the source, casts it, and assigns it to
 * NoteDialog.mBodyTextView. reset sets that field back to null.
 */
package edu.dalradex.frat.ui.patient.notes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class NoteDialog$$ViewInjector implements Injector<NoteDialog> {
  @Override
  public void inject(Finder finder, final edu.dalradex.frat.ui.patient.notes.NoteDialog target, Object source) {
    View view;
    // A required lookup throws instead of returning null when the view is absent.
    view = finder.findRequiredView(source, 2131689598, "field 'mBodyTextView'");
    target.mBodyTextView = finder.castView(view, 2131689598, "field 'mBodyTextView'");
  }

  @Override
  public void reset(edu.dalradex.frat.ui.patient.notes.NoteDialog target) {
    target.mBodyTextView = null;
  }
}
