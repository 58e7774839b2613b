/*
 * Sets and clears the message TextView field of AssessmentHospitalizationFragment from its layout
 * through ButterKnife.
 */
package edu.dalradex.frat.ui.assessment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import edu.dalradex.frat.R;

/**
 * Binds and unbinds the message view of AssessmentHospitalizationFragment.
 */
public class AssessmentHospitalizationFragment$$ViewInjector implements Injector<AssessmentHospitalizationFragment> {
	@Override
	public void inject(Finder finder, AssessmentHospitalizationFragment target, Object source) {
		// findRequiredView fails with the given field description when the layout has no view with
		// this id. castView then turns the view into the field's TextView type.
		target.mMessage = finder.castView(finder.findRequiredView(source, R.id.message, "field 'mMessage'"), R.id.message, "field 'mMessage'");
	}

	@Override
	public void reset(AssessmentHospitalizationFragment target) {
		// Dropping the reference lets the destroyed view hierarchy be collected while the fragment
		// itself lives on.
		target.mMessage = null;
	}
}
