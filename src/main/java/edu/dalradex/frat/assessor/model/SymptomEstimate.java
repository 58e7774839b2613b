/*
 * Holds either an exposure value or a dose with a weight; the constructor used decides which, and
 * isDosageEstimate reports it.
 */
package edu.dalradex.frat.assessor.model;

public class SymptomEstimate {
    private double mDosage;
    private boolean mDosageEstimate;
    private double mExposure;
    private double mWeight;

    /**
     * Exposure form: dosage and weight stay 0.0 and the flag stays false.
     */
    public SymptomEstimate(double exposure) {
        mExposure = exposure;
    }

    /**
     * Dose form: exposure stays 0.0 and the flag becomes true.
     */
    public SymptomEstimate(double dosage, double weight) {
        mDosage = dosage;
        mWeight = weight;
        mDosageEstimate = true;
    }

    public double getDosage() {
        return mDosage;
    }

    public double getExposure() {
        return mExposure;
    }

    public double getWeight() {
        return mWeight;
    }

    public boolean isDosageEstimate() {
        return mDosageEstimate;
    }
}
