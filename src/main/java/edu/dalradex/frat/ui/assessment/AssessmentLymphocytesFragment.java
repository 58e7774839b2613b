/*
 * Displays the lymphocyte part of an assessment from a results object passed in the fragment's
 * arguments. newInstance stores the results and onCreate reads them. onViewCreated binds the
 * views, adds one TextView per message resource id to the messages container, and shows or hides
 * the limited-data block. onDestroyView unbinds the views again.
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
import edu.dalradex.frat.assessor.AssessmentLymphocyteResults;

/**
 * Shows the lymphocyte part of an assessment: one line per message of the results and, when the
 * samples are too few, the limited-data note.
 */
public class AssessmentLymphocytesFragment extends Fragment {

	private static final String EXTRA_RESULTS = "EXTRA_RESULTS";

	AssessmentLymphocyteResults mResults;

	@InjectView(R.id.lymphocyte_messages)
	ViewGroup mMessages;

	@InjectView(R.id.limited_data)
	View mLimitedData;

	@InjectView(R.id.limited_data_message)
	TextView mLimitedDataMessage;

	/**
	 * The results travel as a Parcelable argument, so they survive the fragment being recreated.
	 */
	public static AssessmentLymphocytesFragment newInstance(AssessmentLymphocyteResults results) {
		AssessmentLymphocytesFragment fragment = new AssessmentLymphocytesFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(EXTRA_RESULTS, results);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mResults = getArguments().getParcelable(EXTRA_RESULTS);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_assessment_lymphocytes, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.inject(this, view);
		// Message rows are built in code, one per id and in the order the results list them. The
		// layout is inflated fresh for each view, so rows are not added twice.
		for (int messageId : mResults.getLymphocyteMessageIds()) {
			// The activity serves as the context for the new TextView.
			TextView message = new TextView(getActivity());
			message.setText(messageId);
			mMessages.addView(message);
		}
		// A resource id of 0 means there is no limited-data note. For example, 0 hides the block
		// with GONE, while any other id shows it with that text.
		int limitedDataMessageId = mResults.getLymphocyteLimitedDataMessageId();
		mLimitedData.setVisibility(limitedDataMessageId == 0 ? View.GONE : View.VISIBLE);
		// The text is only set for a real id, because setText with 0 would look up a resource that
		// does not exist.
		if (limitedDataMessageId != 0) {
			mLimitedDataMessage.setText(limitedDataMessageId);
		}
	}
}
