/*
 * Binds PatientHubActivity's four section views and click handlers to views found in the source by
 * resource id. Each section view is looked up as a required view, cast into the matching field and
 * given a debouncing click listener that calls the activity's handler. The assess view gets only a
 * listener. reset clears the four fields.
 */
package edu.dalradex.frat.ui.patient;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class PatientHubActivity$$ViewInjector<T extends PatientHubActivity>
    implements ButterKnife.Injector<T>
{
  @Override public void inject(Finder finder, final T target, Object source)
  {
    View view;
    // findRequiredView fails with the given description when the id is not found, so every one of
    // these views must be present in the layout.
    view = finder.findRequiredView(source, 2131689588, "field 'mSymptomsView' and method 'onClickSymptoms'");
    target.mSymptomsView = finder.castView(view, 2131689588, "field 'mSymptomsView'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSymptoms();
        }
      });
    view = finder.findRequiredView(source, 2131689589, "field 'mDosimetryView' and method 'onClickDosimetry'");
    target.mDosimetryView = finder.castView(view, 2131689589, "field 'mDosimetryView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickDosimetry();
        }
      });
    view = finder.findRequiredView(source, 2131689590, "field 'mLymphocytesView' and method 'onClickLymphocytes'");
    target.mLymphocytesView = finder.castView(view, 2131689590, "field 'mLymphocytesView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLymphocytes();
        }
      });
    view = finder.findRequiredView(source, 2131689591, "field 'mNotesView' and method 'onClickNotes'");
    target.mNotesView = finder.castView(view, 2131689591, "field 'mNotesView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNotes();
        }
      });
    // Only a listener is attached because the activity has no field for this view; the clicked
    // view is passed on to onAssessClick.
    view = finder.findRequiredView(source, 2131689592, "method 'onAssessClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAssessClick(p0);
        }
      });
  }

  /**
   * Only the field references are dropped; the click listeners stay set on the views themselves.
   */
  @Override public void reset(T target) {
    target.mSymptomsView = null;
    target.mDosimetryView = null;
    target.mLymphocytesView = null;
    target.mNotesView = null;
  }
}
