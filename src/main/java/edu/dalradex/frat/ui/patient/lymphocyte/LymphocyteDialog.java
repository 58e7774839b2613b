/*
 * Adds a new lymphocyte sample or edits an existing one for a patient, in a dialog with fields for
 * hours after exposure and lymphocyte count. The arguments choose the mode: a positive entry id
 * means edit, and the fields are then prefilled from the content provider. On save both fields are
 * checked, the sample row is inserted or updated, and the patient's lymphocyte and general update
 * timestamps are set to now. The dialog closes itself only after a successful save.
 */
package edu.dalradex.frat.ui.patient.lymphocyte;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteContentValues;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteCursor;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteSelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;

import java.text.DecimalFormat;

import org.joda.time.DateTime;

public class LymphocyteDialog extends DialogFragment {

    private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";
    private static final String EXTRA_ENTRY_ID = "EXTRA_ENTRY_ID";
    /**
     * Hours show at most two decimals and no forced ones, so 48.0 shows as "48" and 24.5 as
     * "24.5".
     */
    private static final DecimalFormat HOURS_FORMATTER = new DecimalFormat("##0.##");
    /**
     * Counts always keep at least one decimal and at most five, so 2.0 shows as "2.0" and 0.123456
     * as "0.12346".
     */
    private static final DecimalFormat CELLS_FORMATTER = new DecimalFormat("0.0####");
    @InjectView(R.id.post_exposure_hours_textview)
    EditText mHoursEditText;
    @InjectView(R.id.total_lymphocyte_textview)
    EditText mCountEditText;
    long mEntryId;
    long mPatientId;

    public LymphocyteDialog() {
    }

    /**
     * mEntryId stays 0 when the one-argument newInstance was used, because onCreate reads a
     * missing key as 0.
     */
    private boolean isEditMode() {
        return mEntryId > 0;
    }

    /**
     * Arguments go in a Bundle so that they survive the fragment being recreated.
     */
    public static LymphocyteDialog newInstance(long patientId) {
        LymphocyteDialog fragment = new LymphocyteDialog();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PATIENT_ID, patientId);
        fragment.setArguments(args);

        return fragment;
    }

    public static LymphocyteDialog newInstance(long entryId, long patientId) {
        LymphocyteDialog fragment = new LymphocyteDialog();
        Bundle args = new Bundle();
        args.putLong(EXTRA_ENTRY_ID, entryId);
        args.putLong(EXTRA_PATIENT_ID, patientId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Both fields are checked before anything is written, so every error shows at once, e.g. hours
     * "300" and count "-1" flag both fields in one press. An empty field fails parsing and counts
     * as invalid. Count has no upper limit.
     */
    final void onSave() {
        boolean isInputValid = true;
        String hoursText = mHoursEditText.getText().toString();
        String countText = mCountEditText.getText().toString();
        double hours = 0;
        double count = 0;

        try {
            hours = Double.parseDouble(hoursText);
            // Hours post exposure must lie between 0 and 264
            if (hours < 0 || hours > 264.0) {
                isInputValid = false;
                mHoursEditText.setError(getString(R.string.lymphocyte_error_hours_range));
            }
        } catch (NumberFormatException e) {
            mHoursEditText.setError(getString(R.string.lymphocyte_error_hours_invalid));
            isInputValid = false;
        }

        try {
            count = Double.parseDouble(countText);
            if (count < 0) {
                isInputValid = false;
                mCountEditText.setError(getString(R.string.lymphocyte_error_count));
            }
        } catch (NumberFormatException e) {
            mCountEditText.setError(getString(R.string.lymphocyte_error_count));
            isInputValid = false;
        }

        if (isInputValid) {
            LymphocyteContentValues values = new LymphocyteContentValues()
                    .putPatientId(mPatientId)
                    .putHoursPostExposure(hours)
                    .putLymphocyteCount(count);

            // Edit mode rewrites the row picked by mEntryId; otherwise a new row is inserted for
            // mPatientId.
            if (isEditMode()) {
                values.update(getActivity().getContentResolver(), new LymphocyteSelection().id(mEntryId));
                Toast.makeText(getActivity(), R.string.lymphocyte_sample_updated, Toast.LENGTH_SHORT).show();
            } else {
                values.insert(getActivity().getContentResolver());


                Toast.makeText(getActivity(), R.string.lymphocyte_sample_added, Toast.LENGTH_SHORT).show();
            }

            // The patient timestamps change on both insert and update. Each comes from its own
            // DateTime, so the two can differ by a few milliseconds.
            new PatientContentValues()
                    .putLymphocytesUpdatedOn(new DateTime().getMillis())
                    .putUpdatedOn(new DateTime().getMillis())
                    .update(getActivity().getContentResolver(), new PatientSelection().id(mPatientId));

            // Reached only on valid input; autoDismiss(false) keeps the dialog open with its
            // errors otherwise.
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids fall back to 0 when absent, which switches off edit mode.
        mEntryId = getArguments().getLong(EXTRA_ENTRY_ID, 0);
        mPatientId = getArguments().getLong(EXTRA_PATIENT_ID, 0);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.lymphocyte_dialog_title)
                .customView(R.layout.dialog_lymphocytes, false)
                .positiveText(R.string.action_save)
                .negativeText(R.string.cancel)
                .autoDismiss(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        onSave();
                    }
                })
                .build();

        // Runs after build, once the custom layout is inflated into the dialog, so the edit fields
        // can be found.
        ButterKnife.inject(this, dialog);

        // Prefills with the same formatters the list uses, so saving unchanged values writes what
        // was shown.
        if (isEditMode()) {
            LymphocyteCursor cursor = new LymphocyteSelection().id(mEntryId).query(getActivity().getContentResolver());

            cursor.moveToFirst();
            mHoursEditText.setText(HOURS_FORMATTER.format(cursor.getHoursPostExposure()));
            mCountEditText.setText(CELLS_FORMATTER.format(cursor.getLymphocyteCount()));

            cursor.close();
        }

        return dialog;
    }

}
