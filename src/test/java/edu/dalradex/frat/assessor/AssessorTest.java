/*
 * Checks Assessor.assess against results worked out by hand. Each test builds symptom, dosimetry,
 * contamination and lymphocyte inputs and calls assess once. It then compares the doses, the dose
 * interval, and the graded levels and risks the results report. blankSymptoms gives the
 * all-unknown baseline that each test changes only where it needs to.
 */
package edu.dalradex.frat.assessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import edu.dalradex.frat.assessor.model.AssessmentResults;
import edu.dalradex.frat.assessor.model.ContaminationData;
import edu.dalradex.frat.assessor.model.DosimetryData;
import edu.dalradex.frat.assessor.model.HospitalizationRisk;
import edu.dalradex.frat.assessor.model.LymphocyteData;
import edu.dalradex.frat.assessor.model.LymphocyteEstimationMethod;
import edu.dalradex.frat.assessor.model.OverexposureLevel;
import edu.dalradex.frat.assessor.model.ReliabilityLevel;
import edu.dalradex.frat.assessor.model.SymptomData;
import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.LymphocyteSample;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;

/** Results worked out by hand from the assessor's tables. */
public class AssessorTest {

    /**
     * Copies the samples into an ArrayList for setSamples. Called with no arguments, it gives an
     * empty sample list, meaning no lymphocyte data.
     */
    private static LymphocyteData samples(LymphocyteSample... samples) {
        LymphocyteData data = new LymphocyteData();
        data.setSamples(new ArrayList<LymphocyteSample>(Arrays.asList(samples)));
        return data;
    }

    /** Symptoms as a blank stored row holds them: answers unknown, every choice UNKNOWN. */
    static SymptomData blankSymptoms() {
        // Starting from explicit UNKNOWN values rather than unset fields mirrors a stored row, so
        // only the fields a test sets carry information.
        SymptomData symptoms = new SymptomData();
        symptoms.setVomitingOnset(VomitingOnset.UNKNOWN);
        symptoms.setVomitingDuration(VomitingDuration.UNKNOWN);
        symptoms.setDiarrheaOnset(DiarrheaOnset.UNKNOWN);
        symptoms.setDiarrheaSeverity(DiarrheaSeverity.UNKNOWN);
        symptoms.setHeadacheOnset(HeadacheOnset.UNKNOWN);
        symptoms.setHeadacheSeverity(HeadacheSeverity.UNKNOWN);
        symptoms.setImpairedConsciousnessSeverity(ImpairedConsciousnessSeverity.UNKNOWN);
        symptoms.setElevatedTemperatureOnset(ElevatedTemperatureOnset.UNKNOWN);
        symptoms.setElevatedTemperatureSeverity(ElevatedTemperatureSeverity.UNKNOWN);
        return symptoms;
    }

    /**
     * Immediate vomiting alone gives a symptom dose of 12.0, and one count of 1.0 at 24 hours
     * gives 2.5343 by the single-sample method. The pooled 9.3761 lies closer to 12.0 than the
     * plain mean of 7.2672 would. The interval is symmetric: 9.3761 minus 5.9921 gives 3.3840, and
     * 9.3761 plus 5.9920 gives 15.3681.
     */
    @Test
    public void earlyVomitingAndOneLowSamplePoolToASevereDose() {
        SymptomData symptoms = blankSymptoms();
        symptoms.setVomiting(true);
        symptoms.setVomitingOnset(VomitingOnset.IMMEDIATE_TO_THIRTY_MINUTES);

        AssessmentResults results = new Assessor().assess(symptoms, new DosimetryData(), new ContaminationData(),
                samples(new LymphocyteSample(1.0, 24)));

        // The symptom dose is checked to 1e-6 because it is an exact table value. The derived
        // doses are checked to 1e-3 because the expected numbers are rounded to four decimals.
        assertEquals(12.0, results.getSymptomsDose(), 1e-6);
        assertEquals(2.5343, results.getLymphocyteDose(), 1e-3);
        assertEquals(9.3761, results.getPooledDose(), 1e-3);
        assertEquals(3.3840, results.getPooledDoseIntervalLowerBound(), 1e-3);
        assertEquals(15.3681, results.getPooledDoseIntervalUpperBound(), 1e-3);
        assertEquals(ReliabilityLevel.POOR, results.getReliabilityLevel());
        assertEquals(HospitalizationRisk.VERY_HIGH, results.getHospitalizationRisk());
        assertEquals(OverexposureLevel.SEVERE, results.getOverexposureLevel());
        assertEquals(LymphocyteEstimationMethod.GUSKOVA_SINGLE,
                results.getLymphocyteAssessmentDetails().getEstimationMethod());
    }

    /**
     * With every answer unknown, no dosimeter reading and no samples, there is nothing to pool.
     * The dose is null and each grade reports its no-data value.
     */
    @Test
    public void noDataGivesNoDoseAndNotEnoughData() {
        AssessmentResults results = new Assessor().assess(blankSymptoms(), new DosimetryData(),
                new ContaminationData(), samples());

        assertNull(results.getPooledDose());
        assertEquals(ReliabilityLevel.NONE, results.getReliabilityLevel());
        assertEquals(HospitalizationRisk.NOT_ENOUGH_DATA, results.getHospitalizationRisk());
        assertEquals(OverexposureLevel.NOT_ENOUGH_DATA, results.getOverexposureLevel());
    }

    /**
     * A reading of 250.0 is expected to come out as 2.5, so each unit of reading counts as a
     * hundredth of a gray. With this single source, reliability is POOR, hospitalization risk is
     * LOW and overexposure is MODERATE.
     */
    @Test
    public void aDosimeterReadingAloneGivesItsDoseInGray() {
        DosimetryData dosimetry = new DosimetryData();
        dosimetry.setDosimetry(true);
        dosimetry.setReading(250.0);

        AssessmentResults results = new Assessor().assess(blankSymptoms(), dosimetry, new ContaminationData(),
                samples());

        assertEquals(2.5, results.getPooledDose(), 1e-6);
        assertEquals(ReliabilityLevel.POOR, results.getReliabilityLevel());
        assertEquals(HospitalizationRisk.LOW, results.getHospitalizationRisk());
        assertEquals(OverexposureLevel.MODERATE, results.getOverexposureLevel());
    }
}
