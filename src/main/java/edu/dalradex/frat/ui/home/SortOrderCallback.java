package edu.dalradex.frat.ui.home;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SortOrderCallback implements MaterialDialog.ListCallbackSingleChoice {

	final HomeActivity activity;
	
	SortOrderCallback(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
		// which is the chosen list index and maps to the enum by ordinal, so list and enum order must
		// match.
		return activity.setPatientSort(PatientSortOrder.values()[which]);
	}
}
