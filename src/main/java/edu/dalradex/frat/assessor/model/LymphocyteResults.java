/*
 * Pairs lymphocyte assessment details with one dosage estimate. The details object is created with
 * the instance and has no setter, so callers fill it in through getDetails. The estimate stays
 * null until set.
 */
package edu.dalradex.frat.assessor.model;

public class LymphocyteResults {
    private LymphocyteAssessmentDetails mDetails = new LymphocyteAssessmentDetails();
    private DosageEstimate mDosageEstimate;

    public LymphocyteAssessmentDetails getDetails() {
        return mDetails;
    }

    public DosageEstimate getDosageEstimate() {
        return mDosageEstimate;
    }

    public void setDosageEstimate(DosageEstimate dosageEstimate) {
        mDosageEstimate = dosageEstimate;
    }

    @Override
    public String toString() {
        return "LymphocyteResults{\n" +
                "   mDosageEstimate=" + mDosageEstimate + "\n" +
                "   mDetails=" + mDetails + "\n" +
                '}';
    }
}
