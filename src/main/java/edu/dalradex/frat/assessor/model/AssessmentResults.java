/*
 * Mutable holder for one assessment's outcome. It keeps separate dose figures from dosimetry,
 * lymphocyte and symptom data, a pooled dose with lower and upper interval bounds, and enum
 * ratings for overexposure, hospitalization risk and reliability. Every field is a wrapper or
 * reference type, so each reads as null until its setter runs, and readers must treat null as "not
 * set". Getters and setters store and return values exactly as given, with no checks.
 */
package edu.dalradex.frat.assessor.model;

public class AssessmentResults {
    /**
     * Null, not zero, marks a dose source that has no figure, because the Double fields get no
     * default value; unboxing one of them into a double while it is null throws
     * NullPointerException.
     */
    private Double mDosimetryDose;
    private HospitalizationRisk mHospitalizationRisk;
    /**
     * The setter keeps the reference it is given, so later changes to that details object show
     * through this getter.
     */
    private LymphocyteAssessmentDetails mLymphocyteAssessmentDetails;
    private Double mLymphocyteDose;
    private OverexposureLevel mOverexposureLevel;
    /**
     * The two interval fields below belong with this pooled value, but nothing here keeps the
     * lower bound at or below the upper bound, or the pooled dose between them.
     */
    private Double mPooledDose;
    private Double mPooledDoseIntervalLowerBound;
    private Double mPooledDoseIntervalUpperBound;
    private ReliabilityLevel mReliabilityLevel;
    private Double mSymptomsDose;

    public Double getDosimetryDose() {
        return mDosimetryDose;
    }

    public HospitalizationRisk getHospitalizationRisk() {
        return mHospitalizationRisk;
    }

    public LymphocyteAssessmentDetails getLymphocyteAssessmentDetails() {
        return mLymphocyteAssessmentDetails;
    }

    public Double getLymphocyteDose() {
        return mLymphocyteDose;
    }

    public OverexposureLevel getOverexposureLevel() {
        return mOverexposureLevel;
    }

    public Double getPooledDose() {
        return mPooledDose;
    }

    public Double getPooledDoseIntervalLowerBound() {
        return mPooledDoseIntervalLowerBound;
    }

    public Double getPooledDoseIntervalUpperBound() {
        return mPooledDoseIntervalUpperBound;
    }

    public ReliabilityLevel getReliabilityLevel() {
        return mReliabilityLevel;
    }

    public Double getSymptomsDose() {
        return mSymptomsDose;
    }

    public void setDosimetryDose(Double dosimetryDose) {
        mDosimetryDose = dosimetryDose;
    }

    public void setHospitalizationRisk(HospitalizationRisk hospitalizationRisk) {
        mHospitalizationRisk = hospitalizationRisk;
    }

    public void setLymphocyteAssessmentDetails(LymphocyteAssessmentDetails lymphocyteAssessmentDetails) {
        mLymphocyteAssessmentDetails = lymphocyteAssessmentDetails;
    }

    public void setLymphocyteDose(Double lymphocyteDose) {
        mLymphocyteDose = lymphocyteDose;
    }

    public void setOverexposureLevel(OverexposureLevel overexposureLevel) {
        mOverexposureLevel = overexposureLevel;
    }

    public void setPooledDose(Double pooledDose) {
        mPooledDose = pooledDose;
    }

    public void setPooledDoseIntervalLowerBound(Double pooledDoseIntervalLowerBound) {
        mPooledDoseIntervalLowerBound = pooledDoseIntervalLowerBound;
    }

    public void setPooledDoseIntervalUpperBound(Double pooledDoseIntervalUpperBound) {
        mPooledDoseIntervalUpperBound = pooledDoseIntervalUpperBound;
    }

    public void setReliabilityLevel(ReliabilityLevel reliabilityLevel) {
        mReliabilityLevel = reliabilityLevel;
    }

    public void setSymptomsDose(Double symptomsDose) {
        mSymptomsDose = symptomsDose;
    }
}
