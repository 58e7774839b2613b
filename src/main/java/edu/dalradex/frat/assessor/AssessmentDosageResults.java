/*
 * Holds the dose figures taken from an AssessmentResults, copied once in the constructor and
 * passed between Android components as a Parcelable. The six estimates are boxed Doubles, so any
 * of them can be null and stays null through the parcel round trip; the above-range flag is a
 * primitive. writeToParcel and the Parcel constructor must use the same field order, flag first
 * and then the six values, or values land in the wrong fields.
 */
package edu.dalradex.frat.assessor;

import android.os.Parcel;
import android.os.Parcelable;

import edu.dalradex.frat.assessor.model.AssessmentResults;

public class AssessmentDosageResults implements Parcelable {
	private Double mSymptomsDosageEstimate;
	private Double mDosimetryDosageEstimate;
	private Double mLymphocyteDosageEstimate;
	private Double mPooledDosageEstimate;
	private Double mPooledDoseIntervalLowerBound;
	private Double mPooledDoseIntervalUpperBound;
	private boolean mLymphocyteDosageAboveRange;

	/**
	 * Reads each value once from the given results, so later changes to that object do not show
	 * here; setting the lymphocyte flag needs getLymphocyteAssessmentDetails to return an object.
	 */
	public AssessmentDosageResults(AssessmentResults pAssessmentResults) {
		mSymptomsDosageEstimate = pAssessmentResults.getSymptomsDose();
		mDosimetryDosageEstimate = pAssessmentResults.getDosimetryDose();
		mLymphocyteDosageEstimate = pAssessmentResults.getLymphocyteDose();
		mPooledDosageEstimate = pAssessmentResults.getPooledDose();
		mPooledDoseIntervalLowerBound = pAssessmentResults.getPooledDoseIntervalLowerBound();
		mPooledDoseIntervalUpperBound = pAssessmentResults.getPooledDoseIntervalUpperBound();
		mLymphocyteDosageAboveRange = pAssessmentResults.getLymphocyteAssessmentDetails().isAboveModelRange();
	}

	private AssessmentDosageResults(Parcel pParcel) {
		// Reads in the exact order writeToParcel wrote: the flag byte, where any nonzero value
		// means true, then the six estimates as symptoms, dosimetry, lymphocyte, pooled, lower
		// bound and upper bound.
		mLymphocyteDosageAboveRange = pParcel.readByte() != 0;
		mSymptomsDosageEstimate = (Double) pParcel.readValue(Double.class.getClassLoader());
		mDosimetryDosageEstimate = (Double) pParcel.readValue(Double.class.getClassLoader());
		mLymphocyteDosageEstimate = (Double) pParcel.readValue(Double.class.getClassLoader());
		mPooledDosageEstimate = (Double) pParcel.readValue(Double.class.getClassLoader());
		mPooledDoseIntervalLowerBound = (Double) pParcel.readValue(Double.class.getClassLoader());
		mPooledDoseIntervalUpperBound = (Double) pParcel.readValue(Double.class.getClassLoader());
	}

	public static final Creator CREATOR = new Creator() {
		@Override
		public AssessmentDosageResults createFromParcel(Parcel pParcel) {
			return new AssessmentDosageResults(pParcel);
		}

		@Override
		public AssessmentDosageResults[] newArray(int pSize) {
			return new AssessmentDosageResults[pSize];
		}
	};

	public Double getDosimetryDosageEstimate() {
		return mDosimetryDosageEstimate;
	}

	public Double getLymphocyteDosageEstimate() {
		return mLymphocyteDosageEstimate;
	}

	public Double getPooledDosageEstimate() {
		return mPooledDosageEstimate;
	}

	public Double getPooledDoseIntervalLowerBound() {
		return mPooledDoseIntervalLowerBound;
	}

	public Double getPooledDoseIntervalUpperBound() {
		return mPooledDoseIntervalUpperBound;
	}

	public Double getSymptomsDosageEstimate() {
		return mSymptomsDosageEstimate;
	}

	public boolean isLymphocyteDosageAboveRange() {
		return mLymphocyteDosageAboveRange;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel pParcel, int pFlags) {
		// The flag goes first as a single byte of 1 or 0; writeValue and readValue tag each Double
		// with its type, so null estimates are written and read back as null.
		pParcel.writeByte(mLymphocyteDosageAboveRange ? (byte) 1 : 0);
		pParcel.writeValue(mSymptomsDosageEstimate);
		pParcel.writeValue(mDosimetryDosageEstimate);
		pParcel.writeValue(mLymphocyteDosageEstimate);
		pParcel.writeValue(mPooledDosageEstimate);
		pParcel.writeValue(mPooledDoseIntervalLowerBound);
		pParcel.writeValue(mPooledDoseIntervalUpperBound);
	}
}
