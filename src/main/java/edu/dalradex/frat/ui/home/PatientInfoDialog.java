/*
 * Shows a dialog with one patient's identifier in its title and relative created and updated times
 * in its body. onCreate reads the id and sets the style. onCreateDialog loads the row once, closes
 * the cursor, then binds and fills the two text views.
 */
package edu.dalradex.frat.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;

public class PatientInfoDialog extends DialogFragment {

    private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

    /**
     * Read from the arguments in onCreate; getLong without a default yields 0 if the key is
     * missing.
     */
    long mPatientId;

    @InjectView(R.id.patient_info_created) TextView mCreatedView;
    @InjectView(R.id.patient_info_updated) TextView mUpdatedView;

    public static PatientInfoDialog newInstance(long patientId) {
        PatientInfoDialog f = new PatientInfoDialog();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PATIENT_ID, patientId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A back press or an outside touch can close this dialog, since it has no buttons.
        setCancelable(true);
        setStyle(STYLE_NORMAL, R.style.Fallout_Dialog);
        mPatientId = getArguments().getLong(EXTRA_PATIENT_ID);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // All needed values are copied out and the cursor is closed before the dialog is built, so
        // no cursor outlives this method.
        final PatientCursor cursor = new PatientSelection().id(mPatientId).query(
                getActivity().getContentResolver());
        cursor.moveToFirst();
        // The identifier is inserted into the title format string.
        final String title = getString(R.string.patient_info_dialog_title, cursor.getIdentifier());
        final long created = cursor.getCreatedOn();
        final Long updated = cursor.getUpdatedOn();
        cursor.close();

        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(title)
                .customView(R.layout.patient_info_dialog, false)
                .build();
        // Binding must follow build() because the text views live in the dialog's custom view.
        ButterKnife.inject(this, dialog);
        mCreatedView.setText(getRelativeTimeString(created));
        mUpdatedView.setText(getRelativeTimeString(updated.longValue()));
        return dialog;
    }

    /**
     * Formats a millisecond time relative to now, down to minutes; times older than a day are
     * shown with their date, and flag value 0 adds no extra formatting options.
     */
    private CharSequence getRelativeTimeString(long time) {
        return DateUtils.getRelativeDateTimeString(getActivity(), time,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the dialog view is gone.
        ButterKnife.reset(this);
    }

}
