/*
 * Binds the views of a DosimetryFragment layout to the fragment's fields and connects its label
 * views to the fragment's click handlers. inject looks up each required view by resource id, casts
 * it to the type of the field it fills and stores it on the target. Label views are not stored:
 * each gets a debouncing click listener that calls one handler method on the target. reset clears
 * the ten view fields again, so inject must run before the fragment reads them and reset only once
 * the view is gone.
 */
package edu.dalradex.frat.ui.patient.dosimetry;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class DosimetryFragment$$ViewInjector implements Injector<edu.dalradex.frat.ui.patient.dosimetry.DosimetryFragment> {
  /**
   * findRequiredView fails rather than returning null when an id is absent from source, and the
   * description string names the field or method in that failure, so a layout that lacks one of
   * these ids stops injection at that lookup.
   */
  @Override public void inject(Finder finder, final edu.dalradex.frat.ui.patient.dosimetry.DosimetryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689647, "field 'mContamination'");
    // castView converts the found view to the declared type of the field (Spinner, ViewGroup or
    // EditText), so the layout must use matching widget types for each id.
    target.mContamination = finder.castView(view, 2131689647, "field 'mContamination'");
    view = finder.findRequiredView(source, 2131689648, "field 'mContaminationDetails'");
    target.mContaminationDetails = finder.castView(view, 2131689648, "field 'mContaminationDetails'");
    view = finder.findRequiredView(source, 2131689650, "field 'mInternalContamination'");
    target.mInternalContamination = finder.castView(view, 2131689650, "field 'mInternalContamination'");
    view = finder.findRequiredView(source, 2131689589, "field 'mDosimetry'");
    target.mDosimetry = finder.castView(view, 2131689589, "field 'mDosimetry'");
    view = finder.findRequiredView(source, 2131689659, "field 'mDosimetryDetails'");
    target.mDosimetryDetails = finder.castView(view, 2131689659, "field 'mDosimetryDetails'");
    view = finder.findRequiredView(source, 2131689662, "field 'mReading'");
    target.mReading = finder.castView(view, 2131689662, "field 'mReading'");
    view = finder.findRequiredView(source, 2131689663, "field 'mReadingUnit'");
    target.mReadingUnit = finder.castView(view, 2131689663, "field 'mReadingUnit'");
    view = finder.findRequiredView(source, 2131689666, "field 'mEstimate'");
    target.mEstimate = finder.castView(view, 2131689666, "field 'mEstimate'");
    view = finder.findRequiredView(source, 2131689667, "field 'mEstimateUnit'");
    target.mEstimateUnit = finder.castView(view, 2131689667, "field 'mEstimateUnit'");
    view = finder.findRequiredView(source, 2131689669, "field 'mShieldingEvidence'");
    target.mShieldingEvidence = finder.castView(view, 2131689669, "field 'mShieldingEvidence'");
    // From here the found views are only used to attach click listeners and are never kept in
    // fields, which is why reset has nothing to clear for them.
    view = finder.findRequiredView(source, 2131689646, "method 'onContaminationLabelClick'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending, so a quick double tap calls the handler once; p0 is unused because each handler
    // takes no arguments.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onContaminationLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689658, "method 'onDosimetryLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDosimetryLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689664, "method 'onEstimateLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEstimateLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689665, "method 'onEstimateUnitLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEstimateUnitLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689649, "method 'onInternalContaminationLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onInternalContaminationLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689660, "method 'onReadingLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReadingLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689661, "method 'onReadingUnitLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReadingUnitLabelClick();
        }
      });
    view = finder.findRequiredView(source, 2131689668, "method 'onShieldingEvidenceLabelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onShieldingEvidenceLabelClick();
        }
      });
  }

  /**
   * Only the field references are nulled; the click listeners stay on the label views and are
   * released together with the view hierarchy.
   */
  @Override public void reset(edu.dalradex.frat.ui.patient.dosimetry.DosimetryFragment target) {
    target.mContamination = null;
    target.mContaminationDetails = null;
    target.mInternalContamination = null;
    target.mDosimetry = null;
    target.mDosimetryDetails = null;
    target.mReading = null;
    target.mReadingUnit = null;
    target.mEstimate = null;
    target.mEstimateUnit = null;
    target.mShieldingEvidence = null;
  }
}
