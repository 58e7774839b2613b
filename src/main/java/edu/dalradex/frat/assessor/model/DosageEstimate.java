/*
 * Pairs a dose with its weight. Both are primitive doubles set by the constructor and replaceable
 * through the setters, and toString prints both.
 */
package edu.dalradex.frat.assessor.model;

public class DosageEstimate {
    private double mDose;
    private double mWeight;

    public DosageEstimate(double dose, double weight) {
        mDose = dose;
        mWeight = weight;
    }

    public double getDose() {
        return mDose;
    }

    public double getWeight() {
        return mWeight;
    }

    /**
     * The parameter has the same name as the field, so "this." is needed to assign to the field.
     */
    public void setDose(double mDose) {
        this.mDose = mDose;
    }

    public void setWeight(double mWeight) {
        this.mWeight = mWeight;
    }

    @Override
    public String toString() {
        return "DosageEstimate{" +
                "mDose=" + mDose +
                ", mWeight=" + mWeight +
                '}';
    }
}
