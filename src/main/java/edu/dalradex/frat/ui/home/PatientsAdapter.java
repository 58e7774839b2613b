package edu.dalradex.frat.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;

import edu.dalradex.frat.R;

/**
 * Binds patient cursor rows to item_patient, putting the identifier and updated_on columns into
 * two text views. PatientsViewBinder formats the date. Each row and its patient_at view are tagged
 * with the row's _ID, and patient_at clicks go to HomeActivity.
 */
class PatientsAdapter extends SimpleCursorAdapter {

	final HomeActivity activity;
	
	public PatientsAdapter(HomeActivity activity) {
		// Starts with no cursor; HomeActivity swaps one in when its loader finishes. Flags 0 turn
		// off the adapter's own observing and requerying.
		super(
				activity,
				R.layout.item_patient,
				null,
				new String[]{"identifier", "updated_on"},
				new int[]{R.id.patient_identifier, R.id.patient_modified_on},
				0);
		this.activity = activity;
		setViewBinder(new PatientsViewBinder(this, this.activity));
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		super.bindView(view, context, cursor);

		long id = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
		// Both tags must be set on every bind because recycled views keep the previous row's id.
		view.setTag(id);
		view.findViewById(R.id.patient_at).setTag(id);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
		View view = super.newView(context, cursor, viewGroup);
		// The listener is attached once per new view, while bindView refreshes only the tags.
		view.findViewById(R.id.patient_at).setOnClickListener(activity);

		return view;
	}

}
