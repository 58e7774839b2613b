/*
 * Turns dosimetry data into up to two weighted dose estimates, one from the reading and one from
 * the location estimate, each divided by 100. It does so only when the dosimetry flag is true.
 */
package edu.dalradex.frat.assessor;

import edu.dalradex.frat.assessor.model.DosageEstimate;
import edu.dalradex.frat.assessor.model.DosimetryData;
import edu.dalradex.frat.assessor.model.DosimetryResults;

public class DosimetryAssessor {

    /**
     * These weights feed the pooled weighted mean and the reliability sum in Assessor, so the
     * reading counts more than the location estimate.
     */
    private static final double DOSIMETRY_LOCATION_ESTIMATED_DOSAGE_WEIGHT = 70.2d;
    private static final double DOSIMETRY_READING_ESTIMATED_DOSAGE_WEIGHT = 100.0d;

    private boolean isUnknown(Object object) {
        return object == null;
    }

    /**
     * A null or false dosimetry flag returns empty results, which are ignored even if a reading or
     * location estimate is present.
     */
    protected DosimetryResults assess(DosimetryData dosimetryData) {
        DosimetryResults results = new DosimetryResults();

        if (!isUnknown(dosimetryData.getDosimetry()) && dosimetryData.getDosimetry().booleanValue()) {
            Double reading = dosimetryData.getReading();
            if (reading != null) {
                // For example, a reading of 250 becomes a dose of 2.5 with weight 100.
                results.getDosageEstimates().add(new DosageEstimate(reading / 100.0d, DOSIMETRY_READING_ESTIMATED_DOSAGE_WEIGHT));
            }

            Double locationDoseEstimate = dosimetryData.getLocationDoseEstimate();
            if (locationDoseEstimate != null) {
                results.getDosageEstimates().add(new DosageEstimate(locationDoseEstimate / 100.0d, DOSIMETRY_LOCATION_ESTIMATED_DOSAGE_WEIGHT));
            }

        }

        return results;
    }
}
