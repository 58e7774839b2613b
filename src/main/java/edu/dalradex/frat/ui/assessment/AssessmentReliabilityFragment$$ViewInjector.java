/*
 * Binds the reliability fragment's two text views to its fields on inject and nulls them on reset.
 * The overview field is looked up by assessment_overview_overview, the same id the overview
 * fragment uses. The reliability layout must therefore contain a view with that id.
 */
package edu.dalradex.frat.ui.assessment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import edu.dalradex.frat.R;

public class AssessmentReliabilityFragment$$ViewInjector implements Injector<AssessmentReliabilityFragment> {
	@Override
	public void inject(Finder finder, AssessmentReliabilityFragment target, Object source) {
		target.mReliability = finder.castView(finder.findRequiredView(source, R.id.assessment_reliability_reliability, "field 'mReliability'"), R.id.assessment_reliability_reliability, "field 'mReliability'");
		target.mReliabilityOverview = finder.castView(finder.findRequiredView(source, R.id.assessment_overview_overview, "field 'mReliabilityOverview'"), R.id.assessment_overview_overview, "field 'mReliabilityOverview'");
		}

@Override
	public void reset(AssessmentReliabilityFragment target) {
		target.mReliability = null;
		target.mReliabilityOverview = null;
		}
}
