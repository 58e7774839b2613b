/*
 * Displays one hospitalization-risk message taken from a results object. newInstance puts the
 * results into the fragment's arguments, and onCreate reads them back. After the layout is
 * inflated, onViewCreated binds the TextView through ButterKnife and sets its text from the
 * results' string resource id. onDestroyView unbinds the view again.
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

import edu.dalradex.frat.R;
import edu.dalradex.frat.assessor.AssessmentHospitalizationResults;

/**
 * Shows the hospitalization and mortality risk message of an assessment.
 */
public class AssessmentHospitalizationFragment extends Fragment {

	private static final String EXTRA_RESULTS = "EXTRA_RESULTS";

	AssessmentHospitalizationResults mResults;

	@InjectView(R.id.message)
	TextView mMessage;

	/**
	 * Passing the results through arguments, not a field, lets the framework restore them when it
	 * recreates the fragment.
	 */
	public static AssessmentHospitalizationFragment newInstance(AssessmentHospitalizationResults results) {
		AssessmentHospitalizationFragment fragment = new AssessmentHospitalizationFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(EXTRA_RESULTS, results);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onViewCreated, so mResults is ready when the message is set.
		mResults = getArguments().getParcelable(EXTRA_RESULTS);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_assessment_hospitalization, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view field after the view is destroyed. The field stays null until the
		// next inject.
		ButterKnife.reset(this);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding must come before mMessage is used. Otherwise the field is still null.
		ButterKnife.inject(this, view);
		// The results give a string resource id, so setText resolves it against the app's
		// resources.
		mMessage.setText(mResults.getHospitalizationRiskMessageId());
	}
}
