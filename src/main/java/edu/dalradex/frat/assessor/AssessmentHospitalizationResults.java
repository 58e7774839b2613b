/*
 * Turns the hospitalization risk level of an AssessmentResults into one string resource id when
 * the object is built, so only that id has to be parcelled and shown later. Each of the ten listed
 * levels maps to its own message.
 */
package edu.dalradex.frat.assessor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

import edu.dalradex.frat.R;
import edu.dalradex.frat.assessor.model.AssessmentResults;

public class AssessmentHospitalizationResults implements Parcelable {
	@StringRes
	private int mHospitalizationRiskMessageId;

	public AssessmentHospitalizationResults(AssessmentResults pAssessmentResults) {
		mHospitalizationRiskMessageId = getHospitalizationRiskMessageId(pAssessmentResults);
	}

	/**
	 * Reads back the single int written by writeToParcel; only the message id is stored, so the
	 * risk level itself cannot be recovered after parcelling.
	 */
	private AssessmentHospitalizationResults(Parcel pParcel) {
		mHospitalizationRiskMessageId = pParcel.readInt();
	}

	public static final Creator CREATOR = new Creator() {
		@Override
		public AssessmentHospitalizationResults createFromParcel(Parcel pParcel) {
			return new AssessmentHospitalizationResults(pParcel);
		}

		@Override
		public AssessmentHospitalizationResults[] newArray(int pSize) {
			return new AssessmentHospitalizationResults[pSize];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@StringRes
	private int getHospitalizationRiskMessageId(AssessmentResults pAssessmentResults) {
		switch (pAssessmentResults.getHospitalizationRisk()) {
			case NOT_ENOUGH_DATA:
				return R.string.assessment_hospitalization_not_enough_data;
			case NO_EVIDENCE:
				return R.string.assessment_hospitalization_no_evidence;
			case EVIDENCE:
				return R.string.assessment_hospitalization_evidence;
			case NONE:
				return R.string.assessment_hospitalization_none;
			case MINIMAL:
				return R.string.assessment_hospitalization_minimal;
			case LOW:
				return R.string.assessment_hospitalization_low;
			case MODERATE:
				return R.string.assessment_hospitalization_moderate;
			case HIGH:
				return R.string.assessment_hospitalization_high;
			case VERY_HIGH:
				return R.string.assessment_hospitalization_very_high;
			case FATAL:
				return R.string.assessment_hospitalization_fatal;
			default:
				throw new IllegalArgumentException("Unknown hospitalization risk: " + pAssessmentResults.getHospitalizationRisk());
		}
	}

	public int getHospitalizationRiskMessageId() {
		return mHospitalizationRiskMessageId;
	}

	@Override
	public void writeToParcel(Parcel pParcel, int pFlags) {
		pParcel.writeInt(mHospitalizationRiskMessageId);
	}
}
