/*
 * Binds the overview fragment's two text views to its fields when injected and nulls them on
 * reset. If either id is absent from the view tree, findRequiredView fails with the field name in
 * its message.
 */
package edu.dalradex.frat.ui.assessment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import edu.dalradex.frat.R;

public class AssessmentOverviewFragment$$ViewInjector implements Injector<AssessmentOverviewFragment> {
	@Override
	public void inject(Finder finder, AssessmentOverviewFragment target, Object source) {
		target.mOverview = finder.castView(finder.findRequiredView(source, R.id.assessment_overview_overview, "field 'mOverview'"), R.id.assessment_overview_overview, "field 'mOverview'");
		target.mExposure = finder.castView(finder.findRequiredView(source, R.id.assessment_overview_exposure, "field 'mExposure'"), R.id.assessment_overview_exposure, "field 'mExposure'");
		}

@Override
	public void reset(AssessmentOverviewFragment target) {
		// Clearing the fields drops references to views that the destroyed fragment view no longer
		// owns.
		target.mOverview = null;
		target.mExposure = null;
		}
}
