/*
 * Holds two contamination answers as Boolean, so each can be true, false or null when unanswered.
 */
package edu.dalradex.frat.assessor.model;

public class ContaminationData {
    /**
     * Unboxing a null value here into a boolean throws NullPointerException, so callers must check
     * for null first.
     */
    private Boolean mInternalContamination;
    private Boolean mRadionuclideContamination;

    public Boolean getInternalContamination() {
        return mInternalContamination;
    }

    public Boolean getRadionuclideContamination() {
        return mRadionuclideContamination;
    }

    public void setInternalContamination(Boolean internalContamination) {
        mInternalContamination = internalContamination;
    }

    public void setRadionuclideContamination(Boolean radionuclideContamination) {
        mRadionuclideContamination = radionuclideContamination;
    }
}
