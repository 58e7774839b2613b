/*
 * Shows one patient's symptom record as a set of dropdown spinners, loads it from the symptom
 * content provider once the activity is created, and writes it back each time the fragment pauses.
 * The patient id arrives in the fragment arguments. onCreate reads the id, onViewCreated binds the
 * views, and onActivityCreated fills the spinners. That order is required because initFields needs
 * both the id and the bound views. Five symptoms have a yes/no/unknown spinner whose details group
 * is visible only while the answer is yes, and save keeps detail values only in that case.
 */
package edu.dalradex.frat.ui.patient.symptoms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.symptom.SymptomContentValues;
import edu.dalradex.frat.provider.symptom.SymptomCursor;
import edu.dalradex.frat.provider.symptom.SymptomSelection;
import edu.dalradex.frat.ui.patient.util.LocalizedModelAdapter;
import edu.dalradex.frat.ui.patient.util.YesNoUnknownAdapter;

import org.joda.time.DateTime;

/**
 * The fragment is itself the OnItemSelectedListener for the five spinners that own a details
 * group. A single onItemSelected therefore tells them apart by the spinner's view id.
 */
public class SymptomFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Bundle key under which newInstance stores the patient id; onCreate reads it back with the
     * same key.
     */
    private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";
    /**
     * Patient whose symptom row is loaded and saved. It is set in onCreate, before any view
     * exists, and used as the selection for the symptom query and for both updates in save.
     */
    long mPatientId;

    /**
     * Each of the five detailed symptoms has a container for its details, the yes/no/unknown
     * spinner that controls it, and one or two spinners of enum values. Consciousness has only a
     * severity spinner.
     */
    @InjectView(R.id.symptom_vomiting_details) ViewGroup mVomitingDetails;
    @InjectView(R.id.symptom_vomiting) Spinner mVomiting;
    @InjectView(R.id.symptom_vomiting_onset) Spinner mVomitingOnset;
    @InjectView(R.id.symptom_vomiting_duration) Spinner mVomitingDuration;

    @InjectView(R.id.symptom_diarrhea_details) ViewGroup mDiarrheaDetails;
    @InjectView(R.id.symptom_diarrhea) Spinner mDiarrhea;
    @InjectView(R.id.symptom_diarrhea_onset) Spinner mDiarrheaOnset;
    @InjectView(R.id.symptom_diarrhea_severity) Spinner mDiarrheaSeverity;

    @InjectView(R.id.symptom_headache_details) ViewGroup mHeadacheDetails;
    @InjectView(R.id.symptom_headache) Spinner mHeadache;
    @InjectView(R.id.symptom_headache_onset) Spinner mHeadacheOnset;
    @InjectView(R.id.symptom_headache_severity) Spinner mHeadacheSeverity;

    @InjectView(R.id.symptom_impairedconsciousness_details) ViewGroup mConsciousnessDetails;
    @InjectView(R.id.symptom_impairedconsciousness) Spinner mConsciousness;
    @InjectView(R.id.symptom_impairedconsciousness_severity) Spinner mConsciousnessSeverity;

    @InjectView(R.id.symptom_temperature_details) ViewGroup mTemperatureDetails;
    @InjectView(R.id.symptom_temperature) Spinner mTemperature;
    @InjectView(R.id.symptom_temperature_onset) Spinner mTemperatureOnset;
    @InjectView(R.id.symptom_temperature_severity) Spinner mTemperatureSeverity;

    /**
     * These four symptoms have only a yes/no/unknown answer, with no details group and no
     * selection listener.
     */
    @InjectView(R.id.symptom_erythema) Spinner mErythema;
    @InjectView(R.id.symptom_tachycardia) Spinner mTachycardia;
    @InjectView(R.id.symptom_weakness) Spinner mWeakness;
    @InjectView(R.id.symptom_fatigue) Spinner mFatigue;

    // spinner positions: 0 = unknown, 1 = no, 2 = yes
    private Boolean getYesNoUnknownAsBoolean(int position) {
        // Every position other than 0 and 1 maps to true, so position 2 gives true. Unknown
        // becomes null rather than false, so an unanswered symptom is stored as unset.
        return position == 0 ? null : (position == 1 ? false : true);
    }

    private int getYesNoUnknownIndex(Boolean flag) {
        // Inverse of getYesNoUnknownAsBoolean: null gives 0, false gives 1 and true gives 2. A
        // value loaded and saved unchanged therefore comes back the same, for example false → 1 →
        // false.
        return flag == null ? 0 : (flag ? 2 : 1);
    }

    /**
     * Reads the symptom row for mPatientId and sets up every spinner from it. Onset, duration and
     * severity adapters are built from their enum's values() array, so a constant's ordinal equals
     * its spinner position. The getters for these enums must return a non-null constant, or the
     * ordinal() call throws. The cursor is closed only after every value has been read.
     */
    private void initFields() {
        SymptomCursor cursor = new SymptomSelection()
                .patientId(mPatientId)
                .query(getActivity().getContentResolver());
        // Values are read straight after moveToFirst, so a symptom row for this patient must
        // already exist. If several rows match, only the first is used.
        cursor.moveToFirst();

        mVomiting.setAdapter(new YesNoUnknownAdapter(getActivity()));
        // With the listener attached, the selection of the loaded answer is also reported to
        // onItemSelected. onItemSelected then sets the details group's visibility to match the
        // stored value.
        mVomiting.setOnItemSelectedListener(this);
        mVomitingOnset.setAdapter(new LocalizedModelAdapter<>(getActivity(), VomitingOnset.values()));
        mVomitingDuration.setAdapter(new LocalizedModelAdapter<>(getActivity(), VomitingDuration.values()));
        mVomiting.setSelection(getYesNoUnknownIndex(cursor.getVomiting()));
        // For example, if the stored onset is the third constant of VomitingOnset (ordinal 2), the
        // spinner shows its third entry.
        mVomitingOnset.setSelection(cursor.getVomitingOnset().ordinal());
        mVomitingDuration.setSelection(cursor.getVomitingDuration().ordinal());

        mDiarrhea.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mDiarrhea.setOnItemSelectedListener(this);
        mDiarrheaOnset.setAdapter(new LocalizedModelAdapter<>(getActivity(), DiarrheaOnset.values()));
        mDiarrheaSeverity.setAdapter(new LocalizedModelAdapter<>(getActivity(), DiarrheaSeverity.values()));
        mDiarrhea.setSelection(getYesNoUnknownIndex(cursor.getDiarrhea()));
        mDiarrheaOnset.setSelection(cursor.getDiarrheaOnset().ordinal());
        mDiarrheaSeverity.setSelection(cursor.getDiarrheaSeverity().ordinal());

        mHeadache.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mHeadache.setOnItemSelectedListener(this);
        mHeadacheOnset.setAdapter(new LocalizedModelAdapter<>(getActivity(), HeadacheOnset.values()));
        mHeadacheSeverity.setAdapter(new LocalizedModelAdapter<>(getActivity(), HeadacheSeverity.values()));
        mHeadache.setSelection(getYesNoUnknownIndex(cursor.getHeadache()));
        mHeadacheOnset.setSelection(cursor.getHeadacheOnset().ordinal());
        mHeadacheSeverity.setSelection(cursor.getHeadacheSeverity().ordinal());

        mConsciousness.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mConsciousness.setOnItemSelectedListener(this);
        mConsciousnessSeverity.setAdapter(new LocalizedModelAdapter<>(getActivity(), ImpairedConsciousnessSeverity.values()));
        mConsciousness.setSelection(getYesNoUnknownIndex(cursor.getImpairedConsciousness()));
        mConsciousnessSeverity.setSelection(cursor.getImpairedConsciousnessSeverity().ordinal());

        mTemperature.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mTemperature.setOnItemSelectedListener(this);
        mTemperatureOnset.setAdapter(new LocalizedModelAdapter<>(getActivity(), ElevatedTemperatureOnset.values()));
        mTemperatureSeverity.setAdapter(new LocalizedModelAdapter<>(getActivity(), ElevatedTemperatureSeverity.values()));
        mTemperature.setSelection(getYesNoUnknownIndex(cursor.getElevatedTemperature()));
        mTemperatureOnset.setSelection(cursor.getElevatedTemperatureOnset().ordinal());
        mTemperatureSeverity.setSelection(cursor.getElevatedTemperatureSeverity().ordinal());

        // The last four spinners get no listener because they have no details to show or hide.
        mErythema.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mErythema.setSelection(getYesNoUnknownIndex(cursor.getErythema()));

        mTachycardia.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mTachycardia.setSelection(getYesNoUnknownIndex(cursor.getTachycardia()));

        mWeakness.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mWeakness.setSelection(getYesNoUnknownIndex(cursor.getWeakness()));

        mFatigue.setAdapter(new YesNoUnknownAdapter(getActivity()));
        mFatigue.setSelection(getYesNoUnknownIndex(cursor.getFatigue()));

        cursor.close();
    }

    /**
     * Storing the id in the arguments bundle lets it survive when the system recreates the
     * fragment through its no-argument constructor and restores the arguments.
     */
    public static SymptomFragment newInstance(long patientId) {
        SymptomFragment fragment = new SymptomFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PATIENT_ID, patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has bound the views and onCreate has read mPatientId, and by
        // this point getActivity() returns the host used for the content resolver and the
        // adapters.
        initFields();
    }

    /**
     * A label tap calls performClick on the matching spinner, which opens its dropdown as if the
     * spinner itself had been tapped. Every label handler below follows this same pattern.
     */
    @OnClick(R.id.symptom_impairedconsciousness_label)
    public void onConsciousnessLabelClick() {
        mConsciousness.performClick();
    }

    @OnClick(R.id.symptom_impairedconsciousness_severity_label)
    public void onConsciousnessSeverityLabelClick() {
        mConsciousnessSeverity.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set only when the fragment is built through newInstance. A fragment
        // created any other way fails on this line.
        mPatientId = getArguments().getLong(EXTRA_PATIENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_patient_symptoms, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is gone. They become usable again only after
        // the next onViewCreated.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.symptom_diarrhea_label)
    public void onDiarrheaLabelClick() {
        mDiarrhea.performClick();
    }

    @OnClick(R.id.symptom_diarrhea_onset_label)
    public void onDiarrheaOnsetLabelClick() {
        mDiarrheaOnset.performClick();
    }

    @OnClick(R.id.symptom_diarrhea_severity_label)
    public void onDiarrheaSeverityLabelClick() {
        mDiarrheaSeverity.performClick();
    }

    @OnClick(R.id.symptom_erythema_label)
    public void onErythemaLabelClick() {
        mErythema.performClick();
    }

    @OnClick(R.id.symptom_fatigue_label)
    public void onFatigueLabelClick() {
        mFatigue.performClick();
    }

    @OnClick(R.id.symptom_headache_label)
    public void onHeadacheLabelClick() {
        mHeadache.performClick();
    }

    @OnClick(R.id.symptom_headache_onset_label)
    public void onHeadacheOnsetLabelClick() {
        mHeadacheOnset.performClick();
    }

    @OnClick(R.id.symptom_headache_severity_label)
    public void onHeadacheSeverityLabelClick() {
        mHeadacheSeverity.performClick();
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Only the five spinners given this listener in initFields reach this method. Any other id
        // matches no case and does nothing.
        switch (parent.getId()) {
            case R.id.symptom_vomiting:
                // Position 2 means yes. No (1) and unknown (0) both hide the group with GONE, so
                // it takes up no layout space.
                mVomitingDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.symptom_diarrhea:
                mDiarrheaDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.symptom_headache:
                mHeadacheDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.symptom_impairedconsciousness:
                mConsciousnessDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.symptom_temperature:
                mTemperatureDetails.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) { }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current spinner state on every pause, even if nothing has changed. onPause
        // runs before onDestroyView, so the bound views are still present for save.
        save();
    }

    @OnClick(R.id.symptom_tachycardia_label)
    public void onTachycardiaLabelClick() {
        mTachycardia.performClick();
    }

    @OnClick(R.id.symptom_temperature_label)
    public void onTemperatureLabelClick() {
        mTemperature.performClick();
    }

    @OnClick(R.id.symptom_temperature_onset_label)
    public void onTemperatureOnsetLabelClick() {
        mTemperatureOnset.performClick();
    }

    @OnClick(R.id.symptom_temperature_severity_label)
    public void onTemperatureSeverityLabelClick() {
        mTemperatureSeverity.performClick();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the fields and label listeners to the freshly inflated view. This must happen
        // before initFields runs in onActivityCreated, because initFields uses those fields.
        ButterKnife.inject(this, view);
    }

    @OnClick(R.id.symptom_vomiting_duration_label)
    public void onVomitingDurationLabelClick() {
        mVomitingDuration.performClick();
    }

    @OnClick(R.id.symptom_vomiting_label)
    public void onVomitingLabelClick() {
        mVomiting.performClick();
    }

    @OnClick(R.id.symptom_vomiting_onset_label)
    public void onVomitingOnsetLabelClick() {
        mVomitingOnset.performClick();
    }

    @OnClick(R.id.symptom_weakness_label)
    public void onWeaknessLabelClick() {
        mWeakness.performClick();
    }

    /**
     * Builds one SymptomContentValues from the current spinners, updates this patient's symptom
     * row, and then stamps the patient row. A detail spinner is read only when its symptom's
     * answer is yes; for no or unknown, each detail is written as its enum's UNKNOWN. A detail
     * picked earlier is therefore dropped once the answer changes. For example, vomiting at
     * position 1 gives false, so onset and duration are saved as UNKNOWN whatever those spinners
     * show.
     */
    protected void save() {
        SymptomContentValues symptomValues = new SymptomContentValues();
        // Positions are read instead of items because a yes/no/unknown answer is encoded by its
        // position, as getYesNoUnknownAsBoolean expects.
        Boolean vomiting = getYesNoUnknownAsBoolean(mVomiting.getSelectedItemPosition());
        Boolean diarrhea = getYesNoUnknownAsBoolean(mDiarrhea.getSelectedItemPosition());
        Boolean headache = getYesNoUnknownAsBoolean(mHeadache.getSelectedItemPosition());
        Boolean consciousness = getYesNoUnknownAsBoolean(mConsciousness.getSelectedItemPosition());
        Boolean temperature = getYesNoUnknownAsBoolean(mTemperature.getSelectedItemPosition());
        Boolean erythema = getYesNoUnknownAsBoolean(mErythema.getSelectedItemPosition());
        Boolean tachycardia = getYesNoUnknownAsBoolean(mTachycardia.getSelectedItemPosition());
        Boolean weakness = getYesNoUnknownAsBoolean(mWeakness.getSelectedItemPosition());
        Boolean fatigue = getYesNoUnknownAsBoolean(mFatigue.getSelectedItemPosition());
        symptomValues
                .putPatientId(mPatientId)
                .putVomiting(vomiting).putDiarrhea(diarrhea).putHeadache(headache)
                .putImpairedConsciousness(consciousness).putElevatedTemperature(temperature)
                .putErythema(erythema).putTachycardia(tachycardia).putWeakness(weakness)
                .putFatigue(fatigue);
        // Boolean.TRUE.equals treats null (unknown) the same as false, without unboxing a null.
        if (Boolean.TRUE.equals(vomiting)) {
            // These casts hold because initFields built these adapters from the enum's values()
            // array.
            symptomValues.putVomitingOnset((VomitingOnset) mVomitingOnset.getSelectedItem())
                    .putVomitingDuration((VomitingDuration) mVomitingDuration.getSelectedItem());
        } else {
            symptomValues.putVomitingOnset(VomitingOnset.UNKNOWN)
                    .putVomitingDuration(VomitingDuration.UNKNOWN);
        }
        if (Boolean.TRUE.equals(diarrhea)) {
            symptomValues.putDiarrheaOnset((DiarrheaOnset) mDiarrheaOnset.getSelectedItem())
                    .putDiarrheaSeverity((DiarrheaSeverity) mDiarrheaSeverity.getSelectedItem());
        } else {
            symptomValues.putDiarrheaOnset(DiarrheaOnset.UNKNOWN)
                    .putDiarrheaSeverity(DiarrheaSeverity.UNKNOWN);
        }
        if (Boolean.TRUE.equals(headache)) {
            symptomValues.putHeadacheOnset((HeadacheOnset) mHeadacheOnset.getSelectedItem())
                    .putHeadacheSeverity((HeadacheSeverity) mHeadacheSeverity.getSelectedItem());
        } else {
            symptomValues.putHeadacheOnset(HeadacheOnset.UNKNOWN)
                    .putHeadacheSeverity(HeadacheSeverity.UNKNOWN);
        }
        if (Boolean.TRUE.equals(consciousness)) {
            symptomValues.putImpairedConsciousnessSeverity((ImpairedConsciousnessSeverity) mConsciousnessSeverity.getSelectedItem());
        } else {
            symptomValues.putImpairedConsciousnessSeverity(ImpairedConsciousnessSeverity.UNKNOWN);
        }
        if (Boolean.TRUE.equals(temperature)) {
            symptomValues.putElevatedTemperatureOnset((ElevatedTemperatureOnset) mTemperatureOnset.getSelectedItem())
                        .putElevatedTemperatureSeverity((ElevatedTemperatureSeverity) mTemperatureSeverity.getSelectedItem());
        } else {
            symptomValues.putElevatedTemperatureOnset(ElevatedTemperatureOnset.UNKNOWN)
                    .putElevatedTemperatureSeverity(ElevatedTemperatureSeverity.UNKNOWN);
        }
        // This is an update matched by patient id, not an insert, so it relies on the same
        // existing row that initFields reads.
        symptomValues.update(getActivity().getContentResolver(),
                new SymptomSelection().patientId(mPatientId));
        // Each new DateTime() takes the current time in epoch milliseconds on its own, so the two
        // stamps can differ by a few milliseconds.
        new PatientContentValues()
                // special update of patient record with symptoms collection date
                .putSymptomsUpdatedOn(new DateTime().getMillis())
                // ... and usual timestamp
                .putUpdatedOn(new DateTime().getMillis())
                .update(getActivity().getContentResolver(), new PatientSelection().id(mPatientId));
    }
}
