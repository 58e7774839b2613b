/*
 * Combines symptom, dosimetry, contamination and lymphocyte inputs into one AssessmentResults.
 * assess runs all four sub-assessors and gathers their dose estimates, then takes one of three
 * paths. It sets a fixed severe result when the lymphocyte data is outside its calibration range,
 * estimates from exposure alone when there are no dose estimates, and otherwise pools the weighted
 * doses. Both computed paths turn a 0-to-1 reliability input into a ReliabilityLevel through the
 * same thresholds. When that level is NONE, they set NOT_ENOUGH_DATA for both risk and
 * overexposure. The sub-assessors are created once per Assessor and reused on every call.
 */
package edu.dalradex.frat.assessor;

import edu.dalradex.frat.assessor.model.AssessmentResults;
import edu.dalradex.frat.assessor.model.ContaminationData;
import edu.dalradex.frat.assessor.model.ContaminationResults;
import edu.dalradex.frat.assessor.model.DosageEstimate;
import edu.dalradex.frat.assessor.model.DosimetryData;
import edu.dalradex.frat.assessor.model.DosimetryResults;
import edu.dalradex.frat.assessor.model.HospitalizationRisk;
import edu.dalradex.frat.assessor.model.LymphocyteData;
import edu.dalradex.frat.assessor.model.LymphocyteResults;
import edu.dalradex.frat.assessor.model.OverexposureLevel;
import edu.dalradex.frat.assessor.model.ReliabilityLevel;
import edu.dalradex.frat.assessor.model.SymptomData;
import edu.dalradex.frat.assessor.model.SymptomResults;
import com.google.common.math.DoubleMath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Assessor {

    /**
     * Divisor that turns summed dose weights into a reliability input. For example, the two
     * dosimetry weights 100 + 70.2 = 170.2 give 170.2 / 782.6 ≈ 0.217, which falls in
     * POOR_MODERATE (above 0.2, at most 0.4).
     */
    private static final double D_MAX = 782.6;
    /**
     * The summed exposure is scaled by the positive or the negative maximum according to its sign.
     * For example, two contamination estimates of 100 sum to 200, and 200 / 335.71 ≈ 0.596 gives
     * MODERATE.
     */
    private static final double EXPOSURE_RELIABILITY_MAX_NEGATIVE = 330.92;
    private static final double EXPOSURE_RELIABILITY_MAX_POSITIVE = 335.71;
    private ContaminationAssessor mContaminationAssessor = new ContaminationAssessor();
    private DosimetryAssessor mDosimetryAssessor = new DosimetryAssessor();
    private LymphocyteAssessor mLymphocyteAssessor = new LymphocyteAssessor();
    private SymptomAssessor mSymptomAssessor = new SymptomAssessor();

    /**
     * Caller guarantees dosageEstimates is non-empty. With exactly one estimate, its dose is used
     * directly and no confidence interval is set.
     */
    private void assessDosage(AssessmentResults results, SymptomResults symptomResults, DosimetryResults dosimetryResults, LymphocyteResults lymphocyteResults, List<DosageEstimate> dosageEstimates) {
        double pooledDose;
        double reliabilityInput;

        if (dosageEstimates.size() == 1) {
            pooledDose = dosageEstimates.get(0).getDose();
            reliabilityInput = dosageEstimates.get(0).getWeight() / D_MAX;
        } else {
            double sumDose = 0.0d;
            double sumDose2 = 0.0d;
            double sumWeight = 0.0d;

            // Accumulates the weighted sums of dose and dose squared so that the weighted mean and
            // weighted second moment come from a single pass.
            for (DosageEstimate dosageEstimate : dosageEstimates) {
                sumDose += dosageEstimate.getDose() * dosageEstimate.getWeight();
                sumDose2 += Math.pow(dosageEstimate.getDose(), 2.0d) * dosageEstimate.getWeight();
                sumWeight += dosageEstimate.getWeight();
            }

            pooledDose = sumDose / sumWeight;
            reliabilityInput = sumWeight / D_MAX;
            // Variance is the weighted mean of squares minus the squared mean, floored at zero
            // against rounding, then divided by the estimate count. The bounds are the mean ± 2 ×
            // its square root. For example, doses 1 and 3 with weight 100 each give mean 2, mean
            // of squares 5, variance (5 − 4) / 2 = 0.5, half-width ≈ 1.414, and interval [0.586,
            // 3.414].
            double pooledVariance = Math.max((sumDose2 / sumWeight) - (pooledDose * pooledDose), 0.0d) / dosageEstimates.size();
            double pooledConfinto95 = Math.sqrt(pooledVariance) * 2.0;
            // Identical doses give a zero half-width, so no interval is stored; the lower bound is
            // clamped so it never goes below zero.
            if (pooledConfinto95 > 0.0) {
                results.setPooledDoseIntervalLowerBound(Math.max(0.0, pooledDose - pooledConfinto95));
                results.setPooledDoseIntervalUpperBound(pooledDose + pooledConfinto95);
            }
        }

        ReliabilityLevel reliabilityLevel = getReliabilityLevel(reliabilityInput);
        results.setReliabilityLevel(reliabilityLevel);
        // With a single lymphocyte estimate, the weighted mean reduces to that estimate's own
        // dose.
        if (lymphocyteResults.getDosageEstimate() != null) {
            List<DosageEstimate> lymphocyteDoseList = new ArrayList();
            lymphocyteDoseList.add(lymphocyteResults.getDosageEstimate());
            results.setLymphocyteDose(getCombinedDose(lymphocyteDoseList));
        }

        // getCombinedDose returns null for an empty list, so a source that produced no estimate
        // leaves its per-source dose null.
        results.setSymptomsDose(getCombinedDose(symptomResults.getDosageEstimates()));
        results.setDosimetryDose(getCombinedDose(dosimetryResults.getDosageEstimates()));
        results.setPooledDose(pooledDose);
        // Per-source and pooled doses are already stored before this early return, so they remain
        // visible even when reliability is NONE.
        if (reliabilityLevel == ReliabilityLevel.NONE) {
            results.setHospitalizationRisk(HospitalizationRisk.NOT_ENOUGH_DATA);
            results.setOverexposureLevel(OverexposureLevel.NOT_ENOUGH_DATA);
            return;
        }

        results.setHospitalizationRisk(getHospitalizationRisk(pooledDose));
        results.setOverexposureLevel(getOverexposureLevelForDose(pooledDose));
    }

    /**
     * Used only when there are no dose estimates. Exposure estimates from the three sources are
     * summed, and a sum of exactly zero gives a reliability input of 0, which yields NONE.
     */
    private void assessExposure(AssessmentResults results, SymptomResults symptomResults, DosimetryResults dosimetryResults, ContaminationResults contaminationResults) {
        List<Double> exposureEstimates = new ArrayList();
        exposureEstimates.addAll(symptomResults.getExposureEstimates());
        exposureEstimates.addAll(dosimetryResults.getExposureEstimates());
        exposureEstimates.addAll(contaminationResults.getExposureEstimates());

        double exposureEstimate = 0.0d;
        for (Double estimate : exposureEstimates) {
            exposureEstimate += estimate;
        }

        double reliabilityInput = Math.abs(exposureEstimate) / (exposureEstimate > 0.0 ? EXPOSURE_RELIABILITY_MAX_POSITIVE : EXPOSURE_RELIABILITY_MAX_NEGATIVE);
        ReliabilityLevel reliabilityLevel = getReliabilityLevel(reliabilityInput);
        results.setReliabilityLevel(reliabilityLevel);
        if (reliabilityLevel == ReliabilityLevel.NONE) {
            results.setHospitalizationRisk(HospitalizationRisk.NOT_ENOUGH_DATA);
            results.setOverexposureLevel(OverexposureLevel.NOT_ENOUGH_DATA);
        } else {
            results.setOverexposureLevel(getOverexposureLevelForEstimate(exposureEstimate));
            results.setHospitalizationRisk(exposureEstimate > 0.0 ? HospitalizationRisk.EVIDENCE : HospitalizationRisk.NO_EVIDENCE);
            results.setReliabilityLevel(getReliabilityLevel(reliabilityInput));
            // When every estimate came from contamination, overexposure and risk are overridden
            // while the computed reliability is kept. For example, a sum of 200 stays MODERATE but
            // reports NOT_ENOUGH_DATA and NO_EVIDENCE.
            if (dosimetryResults.getExposureEstimates().isEmpty() && symptomResults.getExposureEstimates().isEmpty()) {
                results.setOverexposureLevel(OverexposureLevel.NOT_ENOUGH_DATA);
                results.setHospitalizationRisk(HospitalizationRisk.NO_EVIDENCE);
            }
        }
    }

    /**
     * Weight-averaged dose over the collection, or null when it is empty.
     */
    private Double getCombinedDose(Collection<DosageEstimate> dosageEstimates) {
        if (dosageEstimates.isEmpty()) {
            return null;
        }

        double dose = 0.0d;
        double weight = 0.0d;

        for (DosageEstimate dosageEstimate : dosageEstimates) {
            dose += dosageEstimate.getDose() * dosageEstimate.getWeight();
            weight += dosageEstimate.getWeight();
        }

        return dose / weight;
    }

    /**
     * Each band includes its upper bound, so 2.5 is LOW and 2.6 is MODERATE. A NaN dose fails
     * every comparison and yields null.
     */
    private HospitalizationRisk getHospitalizationRisk(double pooledDose) {
        return pooledDose <= 0.002d ? HospitalizationRisk.NONE : pooledDose <= 1.0d ? HospitalizationRisk.MINIMAL : pooledDose <= 2.5d ? HospitalizationRisk.LOW : pooledDose <= 6.0d ? HospitalizationRisk.MODERATE : pooledDose <= 8.0d ? HospitalizationRisk.HIGH : pooledDose <= 30.0d ? HospitalizationRisk.VERY_HIGH : pooledDose > 30.0d ? HospitalizationRisk.FATAL : null;
    }

    private OverexposureLevel getOverexposureLevelForDose(double pooledDose) {
        // Upper bounds are inclusive: 0.5 is MINIMAL, 0.75 is LOW, and anything above 2.5 is
        // SEVERE.
        return pooledDose <= 0.002d ? OverexposureLevel.BACKGROUND : pooledDose <= 0.5d ? OverexposureLevel.MINIMAL : pooledDose <= 1.0d ? OverexposureLevel.LOW : pooledDose <= 2.5d ? OverexposureLevel.MODERATE : OverexposureLevel.SEVERE;
    }

    private OverexposureLevel getOverexposureLevelForEstimate(double pooledExposureEstimate) {
        // A sum of zero or below counts as NO_EVIDENCE.
        return pooledExposureEstimate > 0.0d ? OverexposureLevel.EVIDENCE : OverexposureLevel.NO_EVIDENCE;
    }

    /**
     * A value within 1e-5 of 0 is NONE, and later bands include their upper bound up to 0.8. HIGH
     * covers values strictly below 1, so HIGH wins just under 1. Only values at or up to 1e-5
     * above 1 reach VERY_HIGH, and anything larger returns null, which happens when weights sum
     * past D_MAX. A negative input lands in VERY_POOR.
     */
    private ReliabilityLevel getReliabilityLevel(double pooledDoseWeight) {
        return DoubleMath.fuzzyEquals(pooledDoseWeight, 0.0d, 1.0E-5d) ? ReliabilityLevel.NONE : Double.compare(pooledDoseWeight, 0.1d) <= 0 ? ReliabilityLevel.VERY_POOR : Double.compare(pooledDoseWeight, 0.2d) <= 0 ? ReliabilityLevel.POOR : Double.compare(pooledDoseWeight, 0.4d) <= 0 ? ReliabilityLevel.POOR_MODERATE : Double.compare(pooledDoseWeight, 0.6d) <= 0 ? ReliabilityLevel.MODERATE : Double.compare(pooledDoseWeight, 0.8d) <= 0 ? ReliabilityLevel.MODERATE_HIGH : Double.compare(pooledDoseWeight, 1.0d) < 0 ? ReliabilityLevel.HIGH : DoubleMath.fuzzyEquals(pooledDoseWeight, 1.0d, 1.0E-5d) ? ReliabilityLevel.VERY_HIGH : null;
    }

    /**
     * All four sub-assessors run on every call before a path is chosen. A lymphocyte result
     * outside its calibration range overrides both computed paths and sets no doses.
     */
    public AssessmentResults assess(SymptomData symptomData, DosimetryData dosimetryData, ContaminationData contaminationData, LymphocyteData lymphocyteData) {
        AssessmentResults results = new AssessmentResults();
        SymptomResults symptomResults = mSymptomAssessor.assess(symptomData);
        DosimetryResults dosimetryResults = mDosimetryAssessor.assess(dosimetryData);
        ContaminationResults contaminationResults = mContaminationAssessor.assess(contaminationData);
        LymphocyteResults lymphocyteResults = mLymphocyteAssessor.assess(lymphocyteData);

        // Whether this list is empty decides between the exposure path and the dose path.
        List<DosageEstimate> dosageEstimates = new ArrayList();
        dosageEstimates.addAll(symptomResults.getDosageEstimates());
        dosageEstimates.addAll(dosimetryResults.getDosageEstimates());
        if (lymphocyteResults.getDosageEstimate() != null) {
            dosageEstimates.add(lymphocyteResults.getDosageEstimate());
        }

        // Set before branching so that every path carries the lymphocyte details.
        results.setLymphocyteAssessmentDetails(lymphocyteResults.getDetails());
        if (lymphocyteResults.getDetails().isOutsideCalibrationRange()) {
            results.setOverexposureLevel(OverexposureLevel.SEVERE);
            results.setHospitalizationRisk(HospitalizationRisk.VERY_HIGH);
            results.setReliabilityLevel(ReliabilityLevel.VERY_POOR);
        } else if (dosageEstimates.isEmpty()) {
            assessExposure(results, symptomResults, dosimetryResults, contaminationResults);
        } else {
            assessDosage(results, symptomResults, dosimetryResults, lymphocyteResults, dosageEstimates);
        }

        return results;
    }
}
