/*
 * Passes the positive button of the clear-confirmation dialog to the owning PatientClearDialog's
 * onClear. Only the positive button is overridden here.
 */
package edu.dalradex.frat.ui.home;

import com.afollestad.materialdialogs.MaterialDialog;

class ClearConfirmCallback extends MaterialDialog.ButtonCallback {

	final PatientClearDialog fragment;
	
	ClearConfirmCallback(PatientClearDialog fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		fragment.onClear();
	}
}
