/*
 * Binds the views of SymptomFragment's symptom layout to its fields, wires label taps to its click
 * handlers, and clears those fields again on teardown. inject receives a Finder and a source,
 * which is the view that SymptomFragment passes to ButterKnife.inject in onViewCreated. For each
 * field it looks a view up by its numeric id, casts it to the field's type and stores it on the
 * target. It then attaches a debouncing click listener to each label view, and that listener calls
 * one fragment method. reset undoes only the field assignments and is reached from onDestroyView,
 * after inject has run for the same view.
 */
package edu.dalradex.frat.ui.patient.symptoms;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements the Injector contract for SymptomFragment. The fragment never calls it by name; it is
 * reached through ButterKnife.inject and ButterKnife.reset.
 */
public class SymptomFragment$$ViewInjector implements Injector<SymptomFragment> {
      /**
       * Runs straight through with no branching: 23 field bindings first, then 18 click bindings.
       * findRequiredView throws when an id is absent from source. A layout missing any one of
       * these ids therefore stops injection at that binding, with earlier fields already set and
       * later ones untouched.
       */
      @Override public void inject(final Finder finder, final SymptomFragment target, Object source) {
        // view is scratch space reused by every lookup; only the cast result is kept on the
        // target.
        View view;
        // Each binding passes the same id and description string to both findRequiredView and
        // castView. As a result, a missing view and a view of the wrong type (not a ViewGroup or
        // Spinner, as the field declares) are both reported with the name of the same field.
        view = finder.findRequiredView(source, 2131689707, "field 'mVomitingDetails'");
        target.mVomitingDetails = finder.castView(view, 2131689707, "field 'mVomitingDetails'");
        view = finder.findRequiredView(source, 2131689706, "field 'mVomiting'");
        target.mVomiting = finder.castView(view, 2131689706, "field 'mVomiting'");
        view = finder.findRequiredView(source, 2131689709, "field 'mVomitingOnset'");
        target.mVomitingOnset = finder.castView(view, 2131689709, "field 'mVomitingOnset'");
        view = finder.findRequiredView(source, 2131689711, "field 'mVomitingDuration'");
        target.mVomitingDuration = finder.castView(view, 2131689711, "field 'mVomitingDuration'");
        view = finder.findRequiredView(source, 2131689653, "field 'mDiarrheaDetails'");
        target.mDiarrheaDetails = finder.castView(view, 2131689653, "field 'mDiarrheaDetails'");
        view = finder.findRequiredView(source, 2131689652, "field 'mDiarrhea'");
        target.mDiarrhea = finder.castView(view, 2131689652, "field 'mDiarrhea'");
        view = finder.findRequiredView(source, 2131689655, "field 'mDiarrheaOnset'");
        target.mDiarrheaOnset = finder.castView(view, 2131689655, "field 'mDiarrheaOnset'");
        view = finder.findRequiredView(source, 2131689657, "field 'mDiarrheaSeverity'");
        target.mDiarrheaSeverity = finder.castView(view, 2131689657, "field 'mDiarrheaSeverity'");
        view = finder.findRequiredView(source, 2131689676, "field 'mHeadacheDetails'");
        target.mHeadacheDetails = finder.castView(view, 2131689676, "field 'mHeadacheDetails'");
        view = finder.findRequiredView(source, 2131689675, "field 'mHeadache'");
        target.mHeadache = finder.castView(view, 2131689675, "field 'mHeadache'");
        view = finder.findRequiredView(source, 2131689678, "field 'mHeadacheOnset'");
        target.mHeadacheOnset = finder.castView(view, 2131689678, "field 'mHeadacheOnset'");
        view = finder.findRequiredView(source, 2131689680, "field 'mHeadacheSeverity'");
        target.mHeadacheSeverity = finder.castView(view, 2131689680, "field 'mHeadacheSeverity'");
        // The consciousness group has three bindings rather than four: a details container, the
        // answer spinner and a severity spinner, with no onset spinner.
        view = finder.findRequiredView(source, 2131689643, "field 'mConsciousnessDetails'");
        target.mConsciousnessDetails = finder.castView(view, 2131689643, "field 'mConsciousnessDetails'");
        view = finder.findRequiredView(source, 2131689642, "field 'mConsciousness'");
        target.mConsciousness = finder.castView(view, 2131689642, "field 'mConsciousness'");
        view = finder.findRequiredView(source, 2131689645, "field 'mConsciousnessSeverity'");
        target.mConsciousnessSeverity = finder.castView(view, 2131689645, "field 'mConsciousnessSeverity'");
        view = finder.findRequiredView(source, 2131689700, "field 'mTemperatureDetails'");
        target.mTemperatureDetails = finder.castView(view, 2131689700, "field 'mTemperatureDetails'");
        view = finder.findRequiredView(source, 2131689699, "field 'mTemperature'");
        target.mTemperature = finder.castView(view, 2131689699, "field 'mTemperature'");
        view = finder.findRequiredView(source, 2131689702, "field 'mTemperatureOnset'");
        target.mTemperatureOnset = finder.castView(view, 2131689702, "field 'mTemperatureOnset'");
        view = finder.findRequiredView(source, 2131689704, "field 'mTemperatureSeverity'");
        target.mTemperatureSeverity = finder.castView(view, 2131689704, "field 'mTemperatureSeverity'");
        // These last four fields are single spinners with no details container. They match the
        // four symptoms whose details SymptomFragment never shows or hides.
        view = finder.findRequiredView(source, 2131689671, "field 'mErythema'");
        target.mErythema = finder.castView(view, 2131689671, "field 'mErythema'");
        view = finder.findRequiredView(source, 2131689697, "field 'mTachycardia'");
        target.mTachycardia = finder.castView(view, 2131689697, "field 'mTachycardia'");
        view = finder.findRequiredView(source, 2131689713, "field 'mWeakness'");
        target.mWeakness = finder.castView(view, 2131689713, "field 'mWeakness'");
        view = finder.findRequiredView(source, 2131689673, "field 'mFatigue'");
        target.mFatigue = finder.castView(view, 2131689673, "field 'mFatigue'");
        // From here the bindings are for click handlers, not fields. Each label view is looked up
        // without a cast, because setOnClickListener exists on every View. The view receives a
        // listener and is not stored on the target.
        view = finder.findRequiredView(source, 2131689641, "method 'onConsciousnessLabelClick'");
        // DebouncingOnClickListener passes a click on to doClick and drops further clicks that
        // arrive in quick succession. A fast double tap on a label therefore opens its spinner
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          // The clicked view p0 is ignored, because each listener is tied to a single handler that
          // takes no arguments. The listener captures target, so it keeps a reference to the
          // fragment for as long as the label view holds the listener.
          @Override public void doClick(
            View p0
          ) {
            target.onConsciousnessLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689644, "method 'onConsciousnessSeverityLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onConsciousnessSeverityLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689651, "method 'onDiarrheaLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onDiarrheaLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689654, "method 'onDiarrheaOnsetLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onDiarrheaOnsetLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689656, "method 'onDiarrheaSeverityLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onDiarrheaSeverityLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689670, "method 'onErythemaLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onErythemaLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689672, "method 'onFatigueLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onFatigueLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689674, "method 'onHeadacheLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onHeadacheLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689677, "method 'onHeadacheOnsetLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onHeadacheOnsetLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689679, "method 'onHeadacheSeverityLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onHeadacheSeverityLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689696, "method 'onTachycardiaLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onTachycardiaLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689698, "method 'onTemperatureLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onTemperatureLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689701, "method 'onTemperatureOnsetLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onTemperatureOnsetLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689703, "method 'onTemperatureSeverityLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onTemperatureSeverityLabelClick();
          }
        });
        // Click bindings are listed in alphabetical order of handler name, which is why
        // onVomitingDurationLabelClick comes before onVomitingLabelClick. Each binding is
        // independent, so the order only decides which bindings are already done if a missing id
        // stops injection.
        view = finder.findRequiredView(source, 2131689710, "method 'onVomitingDurationLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onVomitingDurationLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689705, "method 'onVomitingLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onVomitingLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689708, "method 'onVomitingOnsetLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onVomitingOnsetLabelClick();
          }
        });
        view = finder.findRequiredView(source, 2131689712, "method 'onWeaknessLabelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onWeaknessLabelClick();
          }
        });
      }

      /**
       * Sets to null exactly the 23 fields that inject assigns, in the same order, so the fragment
       * holds no view references once its view is destroyed. The click listeners are not removed;
       * they stay on the views being discarded. Any use of these fields after this call and before
       * the next inject meets null.
       */
      @Override public void reset(SymptomFragment target) {
        target.mVomitingDetails = null;
        target.mVomiting = null;
        target.mVomitingOnset = null;
        target.mVomitingDuration = null;
        target.mDiarrheaDetails = null;
        target.mDiarrhea = null;
        target.mDiarrheaOnset = null;
        target.mDiarrheaSeverity = null;
        target.mHeadacheDetails = null;
        target.mHeadache = null;
        target.mHeadacheOnset = null;
        target.mHeadacheSeverity = null;
        target.mConsciousnessDetails = null;
        target.mConsciousness = null;
        target.mConsciousnessSeverity = null;
        target.mTemperatureDetails = null;
        target.mTemperature = null;
        target.mTemperatureOnset = null;
        target.mTemperatureSeverity = null;
        target.mErythema = null;
        target.mTachycardia = null;
        target.mWeakness = null;
        target.mFatigue = null;
      }
}
