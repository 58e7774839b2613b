/*
 * Binds the assessment screen's view pager, tab layout and reliability text view from the given
 * source into the activity's fields, and clears those three fields again on reset.
 */
package edu.dalradex.frat.ui.assessment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import edu.dalradex.frat.R;

public class AssessmentActivity$$ViewInjector implements Injector<AssessmentActivity> {
    @Override
    public void inject(final Finder finder, final AssessmentActivity target, Object source) {
        View view;
        // Each lookup is required, so a layout missing any of these ids fails here instead of
        // leaving a null field; castView then converts the found view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.reliabilityOverlay, "field 'mReliabilityOverlay'");
        target.mReliabilityOverlay = finder.castView(view, R.id.reliabilityOverlay, "field 'mReliabilityOverlay'");
    }

    @Override
    public void reset(AssessmentActivity target) {
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mReliabilityOverlay = null;
    }
}
