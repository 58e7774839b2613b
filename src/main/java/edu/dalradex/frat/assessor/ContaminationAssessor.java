/*
 * Turns contamination answers into fixed exposure estimates of 100 each. Internal contamination
 * counts only when radionuclide contamination is true, so the result holds zero, one or two
 * entries.
 */
package edu.dalradex.frat.assessor;

import edu.dalradex.frat.assessor.model.ContaminationData;
import edu.dalradex.frat.assessor.model.ContaminationResults;

public class ContaminationAssessor {

    private static final double INTERNAL_CONTAMINATION_ESTIMATED_EXPOSURE = 100.0d;
    private static final double RADIONUCLIDE_CONTAMINATION_ESTIMATED_EXPOSURE = 100.0d;

    private boolean isUnknown(Object object) {
        return object == null;
    }

    /**
     * A null answer is treated like false and adds nothing. A true internal answer alone, without
     * radionuclide contamination, is ignored.
     */
    public ContaminationResults assess(ContaminationData contaminationData) {
        ContaminationResults results = new ContaminationResults();

        if (!isUnknown(contaminationData.getRadionuclideContamination()) && contaminationData.getRadionuclideContamination().booleanValue()) {
            results.getExposureEstimates().add(RADIONUCLIDE_CONTAMINATION_ESTIMATED_EXPOSURE);
            if (!isUnknown(contaminationData.getInternalContamination()) && contaminationData.getInternalContamination().booleanValue()) {
                results.getExposureEstimates().add(INTERNAL_CONTAMINATION_ESTIMATED_EXPOSURE);
            }
        }

        return results;
    }
}
