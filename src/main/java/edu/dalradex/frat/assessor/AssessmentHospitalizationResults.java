package edu.dalradex.frat.assessor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

import edu.dalradex.frat.assessor.model.AssessmentResults;

/**
 * Keeps only the chosen string resource ID, so it parcels as a single int.
 */
public class AssessmentHospitalizationResults implements Parcelable {
	@StringRes
	private int mHospitalizationRiskMessageId;

	public AssessmentHospitalizationResults(AssessmentResults pAssessmentResults) {
		mHospitalizationRiskMessageId = getHospitalizationRiskMessageId(pAssessmentResults);
	}

	/**
	 * Reads the single int written by writeToParcel.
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

	/**
	 * Each listed risk level has its own string ID. Any level without a case throws
	 * IllegalArgumentException, so a new risk level needs a case here.
	 */
	@StringRes
	private int getHospitalizationRiskMessageId(AssessmentResults pAssessmentResults) {
		switch (pAssessmentResults.getHospitalizationRisk()) {
			case NOT_ENOUGH_DATA:
				return 2131230827;
			case NO_EVIDENCE:
				return 2131230828;
			case EVIDENCE:
				return 2131230821;
			case NONE:
				return 2131230829;
			case MINIMAL:
				return 2131230825;
			case LOW:
				return 2131230824;
			case MODERATE:
				return 2131230826;
			case HIGH:
				return 2131230823;
			case VERY_HIGH:
				return 2131230831;
			case FATAL:
				return 2131230822;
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
