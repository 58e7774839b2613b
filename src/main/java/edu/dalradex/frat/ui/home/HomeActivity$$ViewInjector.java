/*
 * Binds HomeActivity's patient list, floating button and empty-state image to its fields, and
 * nulls all three on reset. A missing id makes findRequiredView fail and name the field.
 */
package edu.dalradex.frat.ui.home;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import edu.dalradex.frat.R;

public class HomeActivity$$ViewInjector implements Injector<HomeActivity> {
	@Override
	public void inject(Finder finder, HomeActivity target, Object source) {
		target.mPatientsList = finder.castView(finder.findRequiredView(source, R.id.home_patients, "field 'mPatientsList'"), R.id.home_patients, "field 'mPatientsList'");
		target.mFab = finder.castView(finder.findRequiredView(source, R.id.home_fab, "field 'mFab'"), R.id.home_fab, "field 'mFab'");
		target.mEmptyImageView = finder.castView(finder.findRequiredView(source, R.id.home_empty, "field 'mEmptyImageView'"), R.id.home_empty, "field 'mEmptyImageView'");
		}

@Override
	public void reset(HomeActivity target) {
		target.mPatientsList = null;
		target.mFab = null;
		target.mEmptyImageView = null;
		}
}
