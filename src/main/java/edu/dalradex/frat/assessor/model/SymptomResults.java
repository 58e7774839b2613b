/*
 * Holds two lists, one for dosage estimates and one for exposure estimates, both starting empty.
 * The getters return the stored lists themselves.
 */
package edu.dalradex.frat.assessor.model;

import java.util.ArrayList;
import java.util.List;

public class SymptomResults {
    private List mDosageEstimates = new ArrayList();
    private List mExposureEstimates = new ArrayList();

    public List getDosageEstimates() {
        return mDosageEstimates;
    }

    public List getExposureEstimates() {
        return mExposureEstimates;
    }
}
