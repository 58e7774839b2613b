package edu.dalradex.frat.ui.home;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import edu.dalradex.frat.R;

/**
 * Formats the patient_modified_on view as a relative date-time from the cursor's millisecond
 * timestamp. It uses minute resolution and switches to absolute dates past one day. Other views
 * return false, so SimpleCursorAdapter binds them in its default way.
 */
class PatientsViewBinder implements ViewBinder {

	final PatientsAdapter adapter;
	final HomeActivity activity;
	
	PatientsViewBinder(PatientsAdapter adapter, HomeActivity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}
	
	@Override
	public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
		boolean handled = false;
		switch (view.getId()) {
		case R.id.patient_modified_on:
			((TextView) view).setText(DateUtils.getRelativeDateTimeString(adapter.activity, cursor.getLong(columnIndex), DateUtils.MINUTE_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0));
			// Returning true tells SimpleCursorAdapter that the view is already bound.
			handled = true;
			break;
		}

		return handled;
	}
}
