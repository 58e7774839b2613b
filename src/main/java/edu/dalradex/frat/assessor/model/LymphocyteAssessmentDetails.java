/*
 * Records how a lymphocyte-based estimate was reached and what limited it: the estimation method
 * used, plus seven independent flags about sample count, model and calibration range, reliability
 * and normal range. The flags are primitive booleans that start false and have no unknown state.
 * The method starts null. Nothing ties the flags to each other, so, for example, both the
 * no-samples flag and the not-enough-samples flag can be set true at once.
 */
package edu.dalradex.frat.assessor.model;

public class LymphocyteAssessmentDetails {
    private boolean mAboveModelRange;
    /**
     * This is the only field that can be null; null means no method has been recorded.
     */
    private LymphocyteEstimationMethod mEstimationMethod;
    private boolean mExposureEvidence;
    private boolean mNoSamples;
    private boolean mNotEnoughSamples;
    private boolean mOutsideCalibrationRange;
    private boolean mPoorReliability;
    private boolean mWithinNormalRange;

    /**
     * The empty constructor sets nothing, so a new instance has every flag false and the method
     * null, and reports no limits until setters run.
     */
    public LymphocyteAssessmentDetails() {
    }

    public LymphocyteEstimationMethod getEstimationMethod() {
        return mEstimationMethod;
    }

    public boolean isAboveModelRange() {
        return mAboveModelRange;
    }

    public boolean isExposureEvidence() {
        return mExposureEvidence;
    }

    public boolean isNoSamples() {
        return mNoSamples;
    }

    public boolean isNotEnoughSamples() {
        return mNotEnoughSamples;
    }

    public boolean isOutsideCalibrationRange() {
        return mOutsideCalibrationRange;
    }

    public boolean isPoorReliability() {
        return mPoorReliability;
    }

    public boolean isWithinNormalRange() {
        return mWithinNormalRange;
    }

    public void setAboveModelRange(boolean aboveModelRange) {
        mAboveModelRange = aboveModelRange;
    }

    public void setEstimationMethod(LymphocyteEstimationMethod estimationMethod) {
        mEstimationMethod = estimationMethod;
    }

    public void setExposureEvidence(boolean exposureEvidence) {
        mExposureEvidence = exposureEvidence;
    }

    public void setNoSamples(boolean noSamples) {
        mNoSamples = noSamples;
    }

    public void setNotEnoughSamples(boolean notEnoughSamples) {
        mNotEnoughSamples = notEnoughSamples;
    }

    public void setOutsideCalibrationRange(boolean outsideCalibrationRange) {
        mOutsideCalibrationRange = outsideCalibrationRange;
    }

    public void setPoorReliability(boolean poorReliability) {
        mPoorReliability = poorReliability;
    }

    public void setWithinNormalRange(boolean withinNormalRange) {
        mWithinNormalRange = withinNormalRange;
    }

    /**
     * Builds a multi-line dump with each field on its own line, indented by three spaces, in a
     * different order from the field declarations; the closing brace follows the last value on the
     * same line.
     */
    @Override
    public String toString() {
        return "LymphocyteAssessmentDetails{\n" +
                "   mEstimationMethod=" + mEstimationMethod + "\n" +
                "   mNotEnoughSamples=" + mNotEnoughSamples + "\n" +
                "   mOutsideCalibrationRange=" + mOutsideCalibrationRange + "\n" +
                "   mAboveModelRange=" + mAboveModelRange + "\n" +
                "   mExposureEvidence=" + mExposureEvidence + "\n" +
                "   mPoorReliability=" + mPoorReliability + "\n" +
                "   mNoSamples=" + mNoSamples + "\n" +
                "   mWithinNormalRange=" + mWithinNormalRange +
                '}';
    }
}
