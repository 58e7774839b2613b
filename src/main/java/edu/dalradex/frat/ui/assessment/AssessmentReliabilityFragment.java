/*
 * Shows the reliability part of an assessment result. The results object is stored as a Parcelable
 * in the fragment arguments and read back in onCreate. It then fills an overview line and a detail
 * line once the layout is inflated. View fields are injected in onViewCreated and reset in
 * onDestroyView. The fragment stays on the shared event bus only between onResume and onPause.
 */
package edu.dalradex.frat.ui.assessment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.assessor.AssessmentReliabilityResults;

public class AssessmentReliabilityFragment extends Fragment {

	private static final String EXTRA_RESULTS = "EXTRA_RESULTS";
	
	AssessmentReliabilityResults mResults;
	
	Bus mBus = FratApplication.getEventBus();
	
	@InjectView(R.id.assessment_reliability_reliability)
	TextView mReliability;
	
	@InjectView(R.id.assessment_overview_overview)
	TextView mReliabilityOverview;
	
	/**
	 * The results go in the arguments bundle, so the system can restore them when it recreates the
	 * fragment.
	 */
	public static AssessmentReliabilityFragment newInstance(AssessmentReliabilityResults results) {
		AssessmentReliabilityFragment fragment = new AssessmentReliabilityFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(EXTRA_RESULTS, results);
		fragment.setArguments(arguments);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onViewCreated, so mResults is ready when the views are filled.
		mResults = getArguments().getParcelable(EXTRA_RESULTS);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_assessment_reliability, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		mBus.unregister(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mBus.register(this);
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.inject(this, view);
		// The message and color come as resource ids from the results, and the bold flag picks
		// Typeface.BOLD or NORMAL. Injection on the line above must happen first.
		mReliabilityOverview.setText(mResults.getReliabilityOverviewMessageId());
		mReliabilityOverview.setTextColor(getResources().getColor(mResults.getReliabilityOverviewColorId()));
		mReliabilityOverview.setTypeface(null, mResults.isBolded() ? Typeface.BOLD : Typeface.NORMAL);
		mReliability.setText(mResults.getReliabilityMessageId());
	}
}
