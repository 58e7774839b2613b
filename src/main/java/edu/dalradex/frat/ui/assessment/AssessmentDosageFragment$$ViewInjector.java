/*
 * Binds the five dose text views of the dosage fragment from the given source and wires the
 * disclaimer button to the fragment's click handler; reset clears the five view fields.
 */
package edu.dalradex.frat.ui.assessment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import edu.dalradex.frat.R;

public class AssessmentDosageFragment$$ViewInjector implements Injector<AssessmentDosageFragment> {
    @Override
    public void inject(final Finder finder, final AssessmentDosageFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.symptomsDose, "field 'mSymptomsDose'");
        target.mSymptomsDose = finder.castView(view, R.id.symptomsDose, "field 'mSymptomsDose'");
        view = finder.findRequiredView(source, R.id.dosimetryDose, "field 'mDosimetryDose'");
        target.mDosimetryDose = finder.castView(view, R.id.dosimetryDose, "field 'mDosimetryDose'");
        view = finder.findRequiredView(source, R.id.lymphocyteDose, "field 'mLymphocyteDose'");
        target.mLymphocyteDose = finder.castView(view, R.id.lymphocyteDose, "field 'mLymphocyteDose'");
        view = finder.findRequiredView(source, R.id.pooledDose, "field 'mPooledDose'");
        target.mPooledDose = finder.castView(view, R.id.pooledDose, "field 'mPooledDose'");
        view = finder.findRequiredView(source, R.id.confidenceDose, "field 'mConfidenceDose'");
        target.mConfidenceDose = finder.castView(view, R.id.confidenceDose, "field 'mConfidenceDose'");
        // The button is looked up only to attach a listener, so no field holds it; the debouncing
        // listener ignores further clicks that arrive in quick succession after one has been
        // accepted, so rapid taps open a single dialog.
        view = finder.findRequiredView(source, R.id.disclaimerButton, "method 'onDisclaimerClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDisclaimerClick(v);
            }
        });
    }

    /**
     * Only the field references are nulled; the click listener stays attached to the button view
     * itself.
     */
    @Override
    public void reset(AssessmentDosageFragment target) {
        target.mSymptomsDose = null;
        target.mDosimetryDose = null;
        target.mLymphocyteDose = null;
        target.mPooledDose = null;
        target.mConfidenceDose = null;
    }
}
