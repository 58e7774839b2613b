/*
 * Shows a dialog that either creates a patient or changes an existing patient's identifier,
 * depending on whether a positive patient id came in the arguments. onCreate reads the id once.
 * onCreateDialog builds the dialog, binds the identifier field and prefills it. onSave validates
 * the typed identifier, writes it through the content resolver and posts a created or updated
 * event on the application bus before it closes the dialog.
 */
package edu.dalradex.frat.ui.home;

import android.app.Dialog;
import android.content.ContentResolver;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.ui.patient.event.PatientCreatedEvent;
import edu.dalradex.frat.ui.patient.event.PatientUpdatedEvent;

import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PatientDialog extends DialogFragment {

    /**
     * Arguments key for the patient id; when the key is absent, reading it yields 0, which means
     * create mode.
     */
    private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

    /**
     * Row id of the patient being edited, or 0 when creating; it is only valid after onCreate has
     * copied it from the arguments.
     */
    long mPatientId;

    /**
     * Set by ButterKnife.inject in onCreateDialog and nulled in onDestroyView, so it may only be
     * used between those two calls.
     */
    @InjectView(R.id.patient_identifier) TextView mIdentifierView;

    Bus mBus = FratApplication.getEventBus();

    /**
     * Any id above zero counts as edit mode, so zero or a negative id passed to newInstance
     * behaves like newInstance().
     */
    private boolean isEditMode() {
        return mPatientId > 0;
    }

    /**
     * In create mode this returns null, so the field starts empty; in edit mode each call queries
     * the provider again for the stored identifier and closes the cursor before returning.
     */
    private String getPatientIdentifier() {
        if (mPatientId <= 0) {
            return null;
        } else {
            PatientCursor cursor = new PatientSelection().id(mPatientId).query(getActivity().getContentResolver());
            // The selection is by row id, so the first row is the patient's row.
            cursor.moveToFirst();
            String identifier = cursor.getIdentifier();
            cursor.close();
            return identifier;
        }
    }

    /**
     * Create-mode factory: the bundle carries no id, so onCreate falls back to 0.
     */
    public static PatientDialog newInstance() {
        PatientDialog f = new PatientDialog();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Edit-mode factory; pass the patient's positive row id.
     */
    public static PatientDialog newInstance(long patientId) {
        PatientDialog f = new PatientDialog();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PATIENT_ID, patientId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPatientId = getArguments().getLong(EXTRA_PATIENT_ID, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(isEditMode() ? R.string.patient_update_dialog_title : R.string.patient_create_dialog_title)
                .customView(R.layout.patient_dialog, false)
                .positiveText(R.string.action_save)
                .negativeText(R.string.action_cancel)
                .autoDismiss(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override public void onPositive(MaterialDialog dialog) {
                        onSave();
                    }

                    @Override public void onNegative(MaterialDialog dialog) {
                        dismiss();
                    }
                })
                .build();
        // The identifier field lives inside the built dialog's custom view, so binding must happen
        // after build() and before the setText below.
        ButterKnife.inject(this, dialog);
        mIdentifierView.setText(getPatientIdentifier());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the fragment does not hold the destroyed dialog view.
        ButterKnife.reset(this);
    }

    /**
     * Matches identifiers shaped like a US social security number: area 001 to 772, a group other
     * than 00 and a serial other than 0000. An optional single non-digit separator is allowed, and
     * the backreference \3 forces the same separator in both places; the string must then end, or
     * continue after a non-digit. For example "123-45-6789" and "123456789" match, while
     * "123-45/6789" and "000-12-3456" do not.
     */
    private static final Pattern SSN_PATTERN = Pattern.compile("" +
            "(?!000)([0-6]\\d{2}|7([0-6]\\d|7[012]))([^0-9]?)" +
            "(?!00)\\d{2}(\\3)(?!0000)\\d{4}([^0-9].*|$)");

    /**
     * Date shapes an identifier may not take; a format counts only if it parses the whole string,
     * so text shaped like yyyy-MM-dd or MM/dd/yy is refused.
     */
    private static final DateTimeFormatter[] DATE_FORMATS = new DateTimeFormatter[] {
            DateTimeFormat.forPattern("MMM/dd/yyyy"),
            DateTimeFormat.forPattern("MMM-dd-yyyy"),
            DateTimeFormat.forPattern("MMM dd yyyy"),
            DateTimeFormat.forPattern("MMM dd, yyyy"),
            DateTimeFormat.forPattern("yyyy-MM-dd"),
            DateTimeFormat.forPattern("yyyy/MM/dd"),
            DateTimeFormat.forPattern("yyyy MM dd"),
            DateTimeFormat.forPattern("MM/dd/yyyy"),
            DateTimeFormat.forPattern("MM-dd-yyyy"),
            DateTimeFormat.forPattern("MM dd yyyy"),
            DateTimeFormat.forPattern("MM/dd/yy"),
            DateTimeFormat.forPattern("MM-dd-yy"),
            DateTimeFormat.forPattern("MM dd yy"),
    };

    /**
     * Called by the positive button. The input is trimmed and upper-cased first, so every check
     * and the stored value use that form. The checks run in order (empty, SSN shape, duplicate,
     * date shape), and the first failure sets an error on the field and returns with the dialog
     * still open.
     */
    public void onSave() {
        final String identifier = mIdentifierView.getText().toString().trim().toUpperCase();
        final ContentResolver resolver = getActivity().getContentResolver();

        /* Check if empty */
        if (identifier.length() < 1) {
            mIdentifierView.setError(getString(R.string.patient_invalid_identifier));
            return;
        }

        /* test for ssn pattern */
        if (SSN_PATTERN.matcher(identifier).matches()) {
            mIdentifierView.setError(getString(R.string.patient_invalid_identifier));
            return;
        }

        /* Check for identifier match; an edit may keep its own identifier */
        if (!(isEditMode() && identifier.equals(getPatientIdentifier()))
                && PatientUtils.exists(resolver, identifier)) {
            // For example, when editing a patient stored as "AB1", saving "ab1 " becomes "AB1" and
            // skips the lookup, while saving "AB2" is refused if another row already has it.
            mIdentifierView.setError(getString(R.string.patient_duplicate_identifier));
            return;
        }

        /* test for date patterns */
        for (DateTimeFormatter format : DATE_FORMATS) {
            try {
                // parseDateTime throws IllegalArgumentException when the text does not fit this
                // format, so reaching the next line means the identifier reads as a date.
                format.parseDateTime(identifier);
                mIdentifierView.setError(getString(R.string.patient_invalid_identifier));
                return;
            } catch (IllegalArgumentException e) {
                // Not a date in this format
            }
        }

        /* Write to database */
        final long now = DateTime.now().getMillis();

        // A single timestamp is taken, so a new patient gets equal created and updated times.
        if (isEditMode()) {
            new PatientContentValues()
                    .putUpdatedOn(now)
                    .putIdentifier(identifier)
                    .update(resolver, new PatientSelection().id(mPatientId));
            // Listeners on the application bus learn of the change through the patient id.
            mBus.post(new PatientUpdatedEvent(mPatientId));
        } else {
            // The id returned by the insert is the one carried by the created event.
            final long patientId = PatientUtils.create(resolver, identifier, now, now);
            mBus.post(new PatientCreatedEvent(patientId));
        }

        /* Close dialog */
        dismiss();
    }

}
