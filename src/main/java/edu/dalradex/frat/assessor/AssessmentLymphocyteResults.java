/*
 * Turns the lymphocyte part of an AssessmentResults into string resource ids: an ordered list of
 * message ids and one separate limited-data id. Both are computed in the constructor and carried
 * through the parcel as an int array followed by an int, and the Parcel constructor reads them
 * back in that same order.
 */
package edu.dalradex.frat.assessor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

import edu.dalradex.frat.R;
import edu.dalradex.frat.assessor.model.AssessmentResults;
import edu.dalradex.frat.assessor.model.LymphocyteAssessmentDetails;
import edu.dalradex.frat.assessor.model.LymphocyteEstimationMethod;

import java.util.ArrayList;
import java.util.List;

public class AssessmentLymphocyteResults implements Parcelable {
	@StringRes
	private int[] mLymphocyteMessageIds;
	@StringRes
	private int mLymphocyteLimitedDataMessageId;

	public AssessmentLymphocyteResults(AssessmentResults pAssessmentResults) {
		mLymphocyteMessageIds = getLymphocyteMessagesIds(pAssessmentResults);
		mLymphocyteLimitedDataMessageId = getLymphocyteLimitedDataMessageId(pAssessmentResults);
	}

	private AssessmentLymphocyteResults(Parcel pParcel) {
		mLymphocyteMessageIds = pParcel.createIntArray();
		mLymphocyteLimitedDataMessageId = pParcel.readInt();
	}

	public static final Creator CREATOR = new Creator() {
		@Override
		public AssessmentLymphocyteResults createFromParcel(Parcel pParcel) {
			return new AssessmentLymphocyteResults(pParcel);
		}

		@Override
		public AssessmentLymphocyteResults[] newArray(int pSize) {
			return new AssessmentLymphocyteResults[pSize];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@StringRes
	private int getLymphocyteLimitedDataMessageId(AssessmentResults pAssessmentResults) {
		// Returns 0 when there are enough samples; 0 is never a valid Android resource id, so it
		// stands for no message.
		return pAssessmentResults.getLymphocyteAssessmentDetails().isNotEnoughSamples() ? R.string.assessment_lymphocyte_not_enough_samples : 0;
	}

	/**
	 * Adds one id for each condition that holds, in a fixed order, so several messages can
	 * combine. For example, with the LYMPHOCYTE_MEAN method, no exposure evidence, poor
	 * reliability and a value in the normal range, the result is the mean, mean reliability and
	 * normal range messages. The above-range message is added only for the two multi-sample
	 * methods; for any other method that flag adds nothing.
	 */
	@StringRes
	private int[] getLymphocyteMessagesIds(AssessmentResults pAssessmentResults) {
		List<Integer> lymphocyteMessageIds = new ArrayList<>();
		LymphocyteAssessmentDetails lymphocyteAssessmentDetails = pAssessmentResults.getLymphocyteAssessmentDetails();

		if (lymphocyteAssessmentDetails.isNoSamples()) {
			lymphocyteMessageIds.add(R.string.assessment_lymphocyte_no_samples);
		}

		if (lymphocyteAssessmentDetails.getEstimationMethod() == LymphocyteEstimationMethod.GUSKOVA_SINGLE) {
			lymphocyteMessageIds.add(R.string.assessment_lymphocyte_guskova_single);
		}

		if (lymphocyteAssessmentDetails.isAboveModelRange()) {
			if (lymphocyteAssessmentDetails.getEstimationMethod() == LymphocyteEstimationMethod.GUSKOVA_MULTI) {
				lymphocyteMessageIds.add(R.string.assessment_lymphocyte_above_range_lymphocyte_guskova_multi);
			} else if (lymphocyteAssessmentDetails.getEstimationMethod() == LymphocyteEstimationMethod.GOANS_MULTI) {
				lymphocyteMessageIds.add(R.string.assessment_lymphocyte_above_range_lymphocyte_goans_multi);
			}
		}

		if (lymphocyteAssessmentDetails.getEstimationMethod() == LymphocyteEstimationMethod.LYMPHOCYTE_MEAN) {
			// When there is exposure evidence, only the evidence message is added, and the
			// reliability note is skipped even if reliability is poor.
			if (lymphocyteAssessmentDetails.isExposureEvidence()) {
				lymphocyteMessageIds.add(R.string.assessment_lymphocyte_lymphocyte_evidence);
			} else {
				lymphocyteMessageIds.add(R.string.assessment_lymphocyte_lymphocyte_mean);
				if (lymphocyteAssessmentDetails.isPoorReliability()) {
					lymphocyteMessageIds.add(R.string.assessment_lymphocyte_lymphocyte_mean_reliability);
				}
			}
		}

		if (lymphocyteAssessmentDetails.isWithinNormalRange()) {
			lymphocyteMessageIds.add(R.string.assessment_lymphocyte_normal_range);
		}

		if (lymphocyteAssessmentDetails.isOutsideCalibrationRange()) {
			lymphocyteMessageIds.add(R.string.assessment_lymphocyte_outside_calibration_range);
		}

		if (lymphocyteAssessmentDetails.getEstimationMethod() == LymphocyteEstimationMethod.GUSKOVA_SINGLE_MEAN) {
			lymphocyteMessageIds.add(R.string.assessment_lymphocyte_guskova_mean);
		}

		return toIntArray(lymphocyteMessageIds);
	}

	@StringRes
	public int getLymphocyteLimitedDataMessageId() {
		return mLymphocyteLimitedDataMessageId;
	}

	@StringRes
	public int[] getLymphocyteMessageIds() {
		return mLymphocyteMessageIds;
	}

	/**
	 * Unboxes each element into a new array of the same length; a null element would throw
	 * NullPointerException, but only resource ids are added to the list here.
	 */
	int[] toIntArray(List<Integer> pList) {
		int ret[] = new int[pList.size()];
		int i = 0;
		for (Integer value : pList) {
			ret[i++] = value;
		}
		return ret;
	}

	@Override
	public void writeToParcel(Parcel pParcel, int pFlags) {
		pParcel.writeIntArray(mLymphocyteMessageIds);
		pParcel.writeInt(mLymphocyteLimitedDataMessageId);
	}
}
