/*
 * Displays the dose estimates for one assessment as text. newInstance stores the results parcel in
 * the fragment arguments, onCreate reads it back, and onViewCreated writes it into the injected
 * views once the layout exists. Each estimate is scaled by 100 and shown to one decimal place, and
 * a missing value leaves that view's layout text in place. The fragment is registered on the
 * application's event bus only while it is resumed.
 */
package edu.dalradex.frat.ui.assessment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.assessor.AssessmentDosageResults;

public class AssessmentDosageFragment extends Fragment {

    private static final String EXTRA_RESULTS = "EXTRA_RESULTS";

    @InjectView(R.id.symptomsDose)
    TextView mSymptomsDose;
    @InjectView(R.id.dosimetryDose)
    TextView mDosimetryDose;
    @InjectView(R.id.lymphocyteDose)
    TextView mLymphocyteDose;
    @InjectView(R.id.pooledDose)
    TextView mPooledDose;
    @InjectView(R.id.confidenceDose)
    TextView mConfidenceDose;

    AssessmentDosageResults mResults;
    Bus mBus = FratApplication.getEventBus();

    /**
     * Passing the results through arguments rather than a field lets the framework recreate the
     * fragment with the same data after a configuration change or process death.
     */
    public static AssessmentDosageFragment newInstance(AssessmentDosageResults results) {
        AssessmentDosageFragment assessmentDosageFragment = new AssessmentDosageFragment();
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_RESULTS, results);
        assessmentDosageFragment.setArguments(extras);
        return assessmentDosageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the bundle set by newInstance; a fragment created any other way has no arguments
        // here.
        mResults = getArguments().getParcelable(EXTRA_RESULTS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assessment_dosage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        // Each estimate is multiplied by 100 before formatting, so 1.234 becomes "123.4";
        // String.format uses the default locale, so the decimal separator follows the device. A
        // null estimate skips the view.
        if (mResults.getSymptomsDosageEstimate() != null) {
            mSymptomsDose.setText(String.format("%.1f",
                    (mResults.getSymptomsDosageEstimate() * 100)));
        }
        if (mResults.getDosimetryDosageEstimate() != null) {
            mDosimetryDose.setText(String.format("%.1f",
                    (mResults.getDosimetryDosageEstimate() * 100)));
        }
        if (mResults.getLymphocyteDosageEstimate() != null) {
            String format = "%.1f";
            // When the results flag the lymphocyte estimate as above range, it gets a "> " prefix,
            // so 4.0 shows as "> 400.0".
            if (mResults.isLymphocyteDosageAboveRange()) {
                format = "> " + format;
            }
            mLymphocyteDose.setText(String.format(format,
                    (mResults.getLymphocyteDosageEstimate() * 100)));
        }
        if (mResults.getPooledDosageEstimate() != null) {
            mPooledDose.setText(String.format("%.1f",
                    (mResults.getPooledDosageEstimate() * 100)));
        }
        // The interval is shown as "lower - upper", so bounds of 0.8 and 1.2 give "80.0 - 120.0".
        if (mResults.getPooledDoseIntervalLowerBound() != null) {
            mConfidenceDose.setText(String.format("%.1f - %.1f",
                    (mResults.getPooledDoseIntervalLowerBound() * 100),
                    (mResults.getPooledDoseIntervalUpperBound() * 100)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references, since the fragment can outlive its view while the pager
        // keeps it.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.disclaimerButton)
    public void onDisclaimerClick(View v) {
        new MaterialDialog.Builder(getActivity())
            .title(R.string.assessment_disclaimer_header)
            .content(R.string.assessment_disclaimer_text)
            .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause keeps the bus from delivering to this
        // fragment while it is off screen; the two calls must stay paired, since Otto rejects
        // unregistering an object that is not registered.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }
}
