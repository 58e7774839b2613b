/*
 * Sets and clears the three lymphocyte view fields of AssessmentLymphocytesFragment from its
 * layout through ButterKnife.
 */
package edu.dalradex.frat.ui.assessment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import edu.dalradex.frat.R;

/**
 * Binds and unbinds the views of AssessmentLymphocytesFragment.
 */
public class AssessmentLymphocytesFragment$$ViewInjector implements Injector<AssessmentLymphocytesFragment> {
	@Override
	public void inject(Finder finder, AssessmentLymphocytesFragment target, Object source) {
		target.mMessages = finder.castView(finder.findRequiredView(source, R.id.lymphocyte_messages, "field 'mMessages'"), R.id.lymphocyte_messages, "field 'mMessages'");
		// limited_data is kept as a plain View without a cast, because the fragment only changes
		// its visibility.
		target.mLimitedData = finder.findRequiredView(source, R.id.limited_data, "field 'mLimitedData'");
		target.mLimitedDataMessage = finder.castView(finder.findRequiredView(source, R.id.limited_data_message, "field 'mLimitedDataMessage'"), R.id.limited_data_message, "field 'mLimitedDataMessage'");
	}

	@Override
	public void reset(AssessmentLymphocytesFragment target) {
		// All three fields are nulled so the fragment holds none of the destroyed views. They are
		// bound again on the next inject.
		target.mMessages = null;
		target.mLimitedData = null;
		target.mLimitedDataMessage = null;
	}
}
