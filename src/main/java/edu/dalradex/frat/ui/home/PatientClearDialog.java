package edu.dalradex.frat.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.ui.patient.event.PatientClearedEvent;

/**
 * Asks for confirmation and then clears one patient's data. The patient id is stored in the
 * arguments and read back in onCreate. onCreateDialog queries that patient so its identifier can
 * go in the title. The positive button reaches onClear through ClearConfirmCallback. onClear
 * clears the patient through PatientUtils, posts a PatientClearedEvent carrying the id on the
 * shared bus, and shows a toast.
 */
public class PatientClearDialog extends DialogFragment {

	private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

	public static PatientClearDialog newInstance(long patientId) {
		PatientClearDialog dialog = new PatientClearDialog();

		Bundle arguments = new Bundle();
		arguments.putLong(EXTRA_PATIENT_ID, patientId);

		dialog.setArguments(arguments);
		return dialog;
	}

	long mPatientId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onCreate runs before onCreateDialog, so the id is set when the query uses it.
		mPatientId = getArguments().getLong(EXTRA_PATIENT_ID);
	}

	/**
	 * Reached from ClearConfirmCallback.onPositive. The event is posted only after the clear call
	 * returns.
	 */
	final void onClear() {
		PatientUtils.clear(getActivity().getContentResolver(), mPatientId);
		mBus.post(new PatientClearedEvent(mPatientId));
		Toast.makeText(getActivity(), R.string.txt_patient_cleared, Toast.LENGTH_SHORT).show();
	}

	Bus mBus = FratApplication.getEventBus();

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The row is read only for the title, and the cursor is closed right after. moveToFirst's
		// result is not checked, so the id has to match an existing patient.
		PatientCursor patient = new PatientSelection().id(mPatientId).query(getActivity().getContentResolver());
		patient.moveToFirst();

		String title = getString(R.string.txt_patient_clear_title, patient.getIdentifier());

		patient.close();

		return new MaterialDialog.Builder(getActivity())
		.title(title)
		.content(R.string.txt_patient_clear_confirm)
		.callback(new ClearConfirmCallback(this))
		.positiveText(R.string.txt_action_delete)
		.negativeText(R.string.txt_action_cancel)
		.build();
	}
}
