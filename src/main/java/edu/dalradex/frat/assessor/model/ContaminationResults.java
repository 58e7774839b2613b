/*
 * Holds one list of exposure estimates that starts empty; the getter returns that same list, not a
 * copy.
 */
package edu.dalradex.frat.assessor.model;

import java.util.ArrayList;
import java.util.List;

public class ContaminationResults {
    private List mExposureEstimates = new ArrayList();

    public List getExposureEstimates() {
        return mExposureEstimates;
    }
}
