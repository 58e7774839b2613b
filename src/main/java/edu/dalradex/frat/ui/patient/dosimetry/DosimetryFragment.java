/*
 * Lets the user view and edit one patient's dosimetry and contamination answers, stored in two
 * provider tables keyed by patient id. onCreate reads the patient id from the arguments,
 * onViewCreated binds the views, onActivityCreated loads the first matching row of each table into
 * spinners and text fields, and onPause writes the widgets back and stamps the patient row's
 * update times. Yes/No/Unknown spinners use positions 0 = unknown, 1 = no, 2 = yes, and choosing
 * yes reveals the matching details section. Reading and estimate fields are checked for the 0–9999
 * range when they lose focus, and save applies the same range.
 */
package edu.dalradex.frat.ui.patient.dosimetry;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.provider.contamination.ContaminationContentValues;
import edu.dalradex.frat.provider.contamination.ContaminationCursor;
import edu.dalradex.frat.provider.contamination.ContaminationSelection;
import edu.dalradex.frat.provider.dosimetry.DosimetryContentValues;
import edu.dalradex.frat.provider.dosimetry.DosimetryCursor;
import edu.dalradex.frat.provider.dosimetry.DosimetrySelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.ui.patient.util.LocalizedModelAdapter;
import edu.dalradex.frat.ui.patient.util.YesNoUnknownAdapter;

import org.joda.time.DateTime;

public class DosimetryFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    /**
     * Bundle key shared by newInstance, which writes the patient id, and onCreate, which reads it.
     */
    private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";
    /**
     * Last seen shielding spinner position, compared in onItemSelected so the shielding dialog
     * appears only when the choice changes to yes; initFields seeds it with the loaded selection.
     */
    int mShieldingPreviousPosition = AdapterView.INVALID_POSITION;
    @InjectView(R.id.contamination)
    Spinner mContamination;
    @InjectView(R.id.contamination_details)
    ViewGroup mContaminationDetails;
    @InjectView(R.id.dosimetry)
    Spinner mDosimetry;
    @InjectView(R.id.dosimetry_details)
    ViewGroup mDosimetryDetails;
    @InjectView(R.id.internal_contamination)
    Spinner mInternalContamination;
    /**
     * Set once in onCreate and used to select rows in the dosimetry, contamination and patient
     * tables.
     */
    long mPatientId;
    @InjectView(R.id.reading)
    EditText mReading;
    @InjectView(R.id.reading_unit)
    Spinner mReadingUnit;
    @InjectView(R.id.estimate)
    EditText mEstimate;
    @InjectView(R.id.estimate_unit)
    Spinner mEstimateUnit;
    @InjectView(R.id.shielding_evidence)
    Spinner mShieldingEvidence;

    /**
     * Turns a spinner position into a nullable answer: 0 gives null, 1 gives false, and any other
     * position, including 2, gives true.
     */
    private Boolean getYesNoUnknownAsBoolean(int position) {
        if(position == 0){
            return null;
        } else if(position == 1){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inverse of getYesNoUnknownAsBoolean, e.g. null gives 0 and true gives 2, used to select the
     * stored answer when loading.
     */
    private int getYesNoUnknownIndex(Boolean value){
        if(value == null){
            return 0;
        } else {
            if(value){
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Reads only the first dosimetry and contamination rows for mPatientId, so both rows must
     * already exist; values are written to widgets before save can read them back.
     */
    private void initFields() {
        final DosimetryCursor dosimetryCursor = new DosimetrySelection()
                .patientId(mPatientId)
                .query(getActivity().getContentResolver());
        dosimetryCursor.moveToFirst();
        mDosimetry.setAdapter(new YesNoUnknownAdapter(getActivity()));
        // The listener is attached before the selection is set, so the later selection callback
        // shows or hides mDosimetryDetails to match the loaded answer.
        mDosimetry.setOnItemSelectedListener(this);
        mDosimetry.setSelection(getYesNoUnknownIndex(dosimetryCursor.getDosimetry()));
        // A null reading shows as empty text, which save turns back into a null reading.
        mReading.setText(dosimetryCursor.getReading() == null ? "" : String.valueOf(dosimetryCursor.getReading()));
        mReading.setOnFocusChangeListener(this);
        mReadingUnit.setAdapter(new LocalizedModelAdapter<DosimetryUnit>(getActivity(), DosimetryUnit.values()));
        // The stored unit's ordinal is used as the spinner position, which holds because the
        // adapter lists DosimetryUnit.values() in declaration order.
        mReadingUnit.setSelection(dosimetryCursor.getReadingUnit().ordinal());
        mEstimate.setText(dosimetryCursor.getLocationDoseEstimate() == null ? "" : String.valueOf(dosimetryCursor.getLocationDoseEstimate()));
        mEstimate.setOnFocusChangeListener(this);
        mEstimateUnit.setAdapter(new LocalizedModelAdapter<DosimetryUnit>(getActivity(), DosimetryUnit.values()));
        mEstimateUnit.setSelection(dosimetryCursor.getLocationDoseEstimateUnit().ordinal());
        mShieldingEvidence.setAdapter(new YesNoUnknownAdapter(getActivity()));

        // Selection is set before the listener and then copied into mShieldingPreviousPosition;
        // e.g. a stored true gives position 2, so the first callback also reports 2 and no dialog
        // shows for the loaded value.
        mShieldingEvidence.setSelection(getYesNoUnknownIndex(dosimetryCursor.getShieldingInterference()));
        mShieldingEvidence.setOnItemSelectedListener(this);
        mShieldingPreviousPosition = mShieldingEvidence.getSelectedItemPosition();
        // Closes the cursor once its values are copied, since the widgets keep no reference to it.
        dosimetryCursor.close();

        final ContaminationCursor contaminationCursor = new ContaminationSelection()
                .patientId(mPatientId)
                .query(getActivity().getContentResolver());
        contaminationCursor.moveToFirst();
        mContamination.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mContamination.setOnItemSelectedListener(this);
        mContamination.setSelection(getYesNoUnknownIndex(contaminationCursor.getRadionuclideContamination()));
        // Internal contamination gets no listener because no visibility or dialog depends on it.
        mInternalContamination.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mInternalContamination.setSelection(getYesNoUnknownIndex(contaminationCursor.getInternalContamination()));
        contaminationCursor.close();
    }

    /**
     * The id goes into the arguments Bundle, which the framework restores when it recreates the
     * fragment, instead of a field set from outside.
     */
    public static DosimetryFragment newInstance(long patientId) {
        DosimetryFragment f = new DosimetryFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PATIENT_ID, patientId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though it contains text
        // fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Runs here because onViewCreated has already bound the views that initFields fills.
        initFields();
    }

    @OnClick(R.id.contamination_label)
    public void onContaminationLabelClick() {
        // Clicking the label opens the spinner's dropdown as if the spinner itself were tapped.
        mContamination.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLong returns 0 when the key is missing, so a fragment not created through newInstance
        // queries patient id 0.
        mPatientId = getArguments().getLong(EXTRA_PATIENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dosimetry, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Focus listeners are cleared before the fields are nulled, so a later focus change cannot
        // reach onFocusChange once its fields are gone.
        mReading.setOnFocusChangeListener(null);
        mEstimate.setOnFocusChangeListener(null);
        ButterKnife.reset(this);
    }

    @OnClick(R.id.dosimetry_label)
    public void onDosimetryLabelClick() {
        mDosimetry.performClick();
    }

    @OnClick(R.id.estimate_label)
    public void onEstimateLabelClick() {
        // Moving focus here makes the previously focused text field lose focus, which triggers its
        // validation in onFocusChange.
        mEstimate.requestFocus();
    }

    @OnClick(R.id.estimate_unit_label)
    public void onEstimateUnitLabelClick() {
        mEstimateUnit.performClick();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Validation runs only on focus loss: empty text clears the error, e.g. "10000" or "-1"
        // gets the range error and "abc" the invalid error, while a value inside 0–9999 sets no
        // error here.
        if (!hasFocus) {
            switch (v.getId()){
                case R.id.reading:
                    if(TextUtils.isEmpty(mReading.getText())){
                        mReading.setError(null);
                    } else {
                        try {
                            double reading = Double.parseDouble(mReading.getText().toString());
                            if(reading < 0 || reading > 9999){
                                mReading.setError(getString(R.string.error_reading_range));
                            }
                        } catch (NumberFormatException e){
                            mReading.setError(getString(R.string.error_reading_invalid));
                        }
                    }
                    break;
                case R.id.estimate:
                    if(TextUtils.isEmpty(mEstimate.getText())){
                        mEstimate.setError(null);
                    } else {
                        try {
                            double estimate = Double.parseDouble(mEstimate.getText().toString());
                            if(estimate < 0 || estimate > 9999){
                                mEstimate.setError(getString(R.string.error_estimate_range));
                            }
                        } catch (NumberFormatException e){
                            mEstimate.setError(getString(R.string.error_estimate_invalid));
                        }
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.internal_contamination_label)
    public void onInternalContaminationLabelClick() {
        mInternalContamination.performClick();
    }

    /**
     * Position 2 (yes) shows the details section; unknown or no hides it with GONE so it takes no
     * space in the layout.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.contamination:
                mContaminationDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.dosimetry:
                mDosimetryDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.shielding_evidence:
                // The dialog shows only on a change into yes, so reselecting yes or the first
                // callback after loading does not show it again.
                if(mShieldingPreviousPosition != position && position == 2){
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.shielding_dialog_title)
                            .content(R.string.shielding_dialog_content)
                            .show();
                }
                // Recorded for every position so that leaving yes and coming back shows the dialog
                // again.
                mShieldingPreviousPosition = position;
                break;
        }
    }

    /**
     * Nothing to change when the selection is cleared, but the listener interface requires this
     * method.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps edits when the user leaves the screen or switches to another
        // page.
        save();
    }

    @OnClick(R.id.reading_label)
    public void onReadingLabelClick() {
        mReading.requestFocus();
    }

    @OnClick(R.id.reading_unit_label)
    public void onReadingUnitLabelClick() {
        mReadingUnit.performClick();
    }

    @OnClick(R.id.shielding_evidence_label)
    public void onShieldingEvidenceLabelClick() {
        mShieldingEvidence.performClick();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
    }

    /**
     * Updates existing rows matched by patient id and does not insert, so with no matching row the
     * values are not stored.
     */
    protected void save() {
        final DosimetryContentValues dosimetry = new DosimetryContentValues();
        final Boolean isDosimetry = getYesNoUnknownAsBoolean(mDosimetry.getSelectedItemPosition());
        dosimetry.putPatientId(mPatientId).putDosimetry(isDosimetry);
        // Detail values are kept only when dosimetry is yes; unknown or no clears reading,
        // estimate and shielding and resets both units to RAD.
        if(Boolean.TRUE.equals(isDosimetry)){
            if(TextUtils.isEmpty(mReading.getText())){
                dosimetry.putReadingNull();
            } else {
                try {
                    double reading = Double.parseDouble(mReading.getText().toString());
                    // Same range as onFocusChange, e.g. "12.5" stores 12.5, "1e3" parses to 1000
                    // and is stored, and "-1" stores null.
                    if(reading >= 0 && reading <= 9999){
                        dosimetry.putReading(reading);
                    } else {
                        dosimetry.putReadingNull();
                    }
                } catch (NumberFormatException e){
                    // unparsable input leaves the stored reading unchanged
                }
            }
            if(TextUtils.isEmpty(mEstimate.getText())){
                dosimetry.putLocationDoseEstimateNull();
            } else {
                try {
                    double estimate = Double.parseDouble(mEstimate.getText().toString());
                    if(estimate >= 0 && estimate <= 9999){
                        dosimetry.putLocationDoseEstimate(estimate);
                    } else {
                        dosimetry.putLocationDoseEstimateNull();
                    }
                } catch (NumberFormatException e){
                    // unparsable input leaves the stored estimate unchanged
                }
            }
            // The selected items are cast directly, which relies on the unit adapters holding
            // DosimetryUnit values.
            dosimetry.putReadingUnit((DosimetryUnit) mReadingUnit.getSelectedItem())
                    .putLocationDoseEstimateUnit((DosimetryUnit) mEstimateUnit.getSelectedItem())
                    .putShieldingInterference(getYesNoUnknownAsBoolean(mShieldingEvidence.getSelectedItemPosition()));
        } else {
            dosimetry.putLocationDoseEstimateNull()
                    .putReadingNull()
                    .putReadingUnit(DosimetryUnit.RAD)
                    .putLocationDoseEstimateUnit(DosimetryUnit.RAD)
                    .putShieldingInterferenceNull();
        }

        dosimetry.update(getActivity().getContentResolver(), new DosimetrySelection()
                .patientId(mPatientId));

        final ContaminationContentValues contamination = new ContaminationContentValues().putPatientId(mPatientId);
        final Boolean maybeContamination = getYesNoUnknownAsBoolean(mContamination.getSelectedItemPosition());
        contamination.putRadionuclideContamination(maybeContamination);
        // Internal contamination is kept only when radionuclide contamination is yes; unknown or
        // no stores null for it.
        if(Boolean.TRUE.equals(maybeContamination)){
            contamination.putInternalContamination(getYesNoUnknownAsBoolean(mInternalContamination.getSelectedItemPosition()));
        } else {
            contamination.putInternalContaminationNull();
        }
        contamination.update(getActivity().getContentResolver(), new ContaminationSelection()
                .patientId(mPatientId));

        // The patient row is matched by its own id, not patientId, and both its dosimetry update
        // time and general update time are set to the current time in milliseconds.
        new PatientContentValues()
                .putDosimetryUpdatedOn(new DateTime().getMillis())
                .putUpdatedOn(new DateTime().getMillis())
                .update(getActivity().getContentResolver(), new PatientSelection()
                .id(mPatientId));
    }
}
