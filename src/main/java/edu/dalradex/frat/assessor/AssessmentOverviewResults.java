/*
 * Derives four display values from the overexposure level of an AssessmentResults: a detailed
 * message id, a short overview message id, a colour id and whether the overview is bold. Each
 * value comes from its own switch run once in the constructor, so the level itself is not kept.
 * The four values go through the parcel as three ints and a byte, in a fixed order shared by
 * writeToParcel and the Parcel constructor.
 */
package edu.dalradex.frat.assessor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import edu.dalradex.frat.R;
import edu.dalradex.frat.assessor.model.AssessmentResults;

public class AssessmentOverviewResults implements Parcelable {
	@StringRes
	private int mOverexposureMessageId;
	@StringRes
	private int mOverexposureOverviewMessageId;
	@ColorRes
	private int mOverexposureOverviewColorId;
	private boolean mOverviewBolded;

	public AssessmentOverviewResults(AssessmentResults pAssessmentResults) {
		mOverexposureMessageId = getOverexposureMessageId(pAssessmentResults);
		mOverexposureOverviewMessageId = getOverexposureOverviewMessageId(pAssessmentResults);
		mOverexposureOverviewColorId = getOverexposureOverviewColorId(pAssessmentResults);
		mOverviewBolded = isOverviewBolded(pAssessmentResults);
	}

	private AssessmentOverviewResults(Parcel pParcel) {
		mOverexposureMessageId = pParcel.readInt();
		mOverexposureOverviewMessageId = pParcel.readInt();
		mOverexposureOverviewColorId = pParcel.readInt();
		mOverviewBolded = pParcel.readByte() != 0;
	}

	public static final Creator CREATOR = new Creator() {
		@Override
		public AssessmentOverviewResults createFromParcel(Parcel pParcel) {
			return new AssessmentOverviewResults(pParcel);
		}

		@Override
		public AssessmentOverviewResults[] newArray(int pSize) {
			return new AssessmentOverviewResults[pSize];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@StringRes
	private int getOverexposureMessageId(AssessmentResults pAssessmentResults) {
		// NOT_ENOUGH_DATA has no case of its own and, like any unlisted level, falls to the
		// default not-enough-data message; a null level throws NullPointerException from the enum
		// switch, as it does in the other three switches.
		switch (pAssessmentResults.getOverexposureLevel()) {
			case NO_EVIDENCE:
				return R.string.assessment_overexposure_no_evidence;
			case EVIDENCE:
				return R.string.assessment_overexposure_evidence;
			case BACKGROUND:
				return R.string.assessment_overexposure_background;
			case MINIMAL:
				return R.string.assessment_overexposure_minimal;
			case LOW:
				return R.string.assessment_overexposure_low;
			case MODERATE:
				return R.string.assessment_overexposure_moderate;
			case SEVERE:
				return R.string.assessment_overexposure_severe;
			default:
				return R.string.assessment_overexposure_not_enough_data;
		}
	}

	@ColorRes
	private int getOverexposureOverviewColorId(AssessmentResults pAssessmentResults) {
		switch (pAssessmentResults.getOverexposureLevel()) {
			case NOT_ENOUGH_DATA:
				return R.color.overexposure_none;
			case NO_EVIDENCE:
				return R.color.overexposure_none;
			case EVIDENCE:
				return R.color.overexposure_minimal;
			case BACKGROUND:
				return R.color.overexposure_low;
			case MINIMAL:
				return R.color.overexposure_minimal;
			case LOW:
				return R.color.overexposure_low;
			case MODERATE:
				return R.color.overexposure_high;
			case SEVERE:
				return R.color.overexposure_high;
			default:
				return R.color.overexposure_default;
		}
	}

	@StringRes
	private int getOverexposureOverviewMessageId(AssessmentResults pAssessmentResults) {
		switch (pAssessmentResults.getOverexposureLevel()) {
			case NO_EVIDENCE:
				return R.string.assessment_overexposure_overview_no_evidence;
			case EVIDENCE:
				return R.string.assessment_overexposure_overview_evidence;
			case BACKGROUND:
				return R.string.assessment_overexposure_overview_background;
			case MINIMAL:
				return R.string.assessment_overexposure_overview_minimal;
			case LOW:
				return R.string.assessment_overexposure_overview_low;
			case MODERATE:
				return R.string.assessment_overexposure_overview_moderate;
			case SEVERE:
				return R.string.assessment_overexposure_overview_severe;
			default:
				return R.string.assessment_overexposure_overview_not_enough_data;
		}
	}

	@StringRes
	public int getOverexposureMessageId() {
		return mOverexposureMessageId;
	}

	@ColorRes
	public int getOverexposureOverviewColorId() {
		return mOverexposureOverviewColorId;
	}

	@StringRes
	public int getOverexposureOverviewMessageId() {
		return mOverexposureOverviewMessageId;
	}

	public boolean isOverviewBolded() {
		return mOverviewBolded;
	}

	/**
	 * Returns true only for NO_EVIDENCE, MINIMAL, LOW and SEVERE; every other level, including
	 * NOT_ENOUGH_DATA, gives false.
	 */
	private boolean isOverviewBolded(AssessmentResults pAssessmentResults) {
		switch (pAssessmentResults.getOverexposureLevel()) {
			case NO_EVIDENCE:
				return true;
			case MINIMAL:
				return true;
			case LOW:
				return true;
			case SEVERE:
				return true;
			default:
				return false;
		}
	}

	@Override
	public void writeToParcel(Parcel pParcel, int pFlags) {
		// The write order is detailed message, overview message and colour, then the flag as a
		// byte of 1 or 0; the Parcel constructor reads any nonzero byte as true.
		pParcel.writeInt(mOverexposureMessageId);
		pParcel.writeInt(mOverexposureOverviewMessageId);
		pParcel.writeInt(mOverexposureOverviewColorId);
		pParcel.writeByte(mOverviewBolded ? (byte) 1 : 0);
	}
}
