/*
 * Assigns NoteFragment's floating button, notes list and empty-state view from the source by id,
 * each through a required lookup. reset sets all three fields back to null.
 */
package edu.dalradex.frat.ui.patient.notes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class NoteFragment$$ViewInjector implements Injector<NoteFragment> {
  @Override
  public void inject(Finder finder, final edu.dalradex.frat.ui.patient.notes.NoteFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689584, "field 'mFabButton'");
    target.mFabButton = finder.castView(view, 2131689584, "field 'mFabButton'");
    view = finder.findRequiredView(source, 2131689620, "field 'mNotesList'");
    target.mNotesList = finder.castView(view, 2131689620, "field 'mNotesList'");
    view = finder.findRequiredView(source, 2131689580, "field 'mEmptyView'");
    // The empty view is assigned without a cast because the field is declared as a plain View.
    target.mEmptyView = view;
  }

  @Override
  public void reset(edu.dalradex.frat.ui.patient.notes.NoteFragment target) {
    target.mFabButton = null;
    target.mNotesList = null;
    target.mEmptyView = null;
  }
}
