/*
 * Turns yes/no/unknown symptom answers and their onset, severity or duration categories into two
 * collections of estimates in a SymptomResults: dosage estimates and exposure estimates. assess
 * creates one SymptomResults and passes it through six assess* methods in a fixed order, each
 * appending to it. Category answers are looked up in the shared static table
 * ESTIMATED_SYMPTOM_DOSAGE, and incrementEstimate routes each hit to one collection or the other.
 * Symptoms reported absent add a fixed exposure constant instead. A null answer adds nothing.
 */
package edu.dalradex.frat.assessor;

import edu.dalradex.frat.assessor.model.DosageEstimate;
import edu.dalradex.frat.assessor.model.SymptomData;
import edu.dalradex.frat.assessor.model.SymptomEstimate;
import edu.dalradex.frat.assessor.model.SymptomResults;
import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;

import java.util.HashMap;
import java.util.Map;

/**
 * Symptom data to estimated dosage data.
 */
public class SymptomAssessor {
  /**
   * Exposure values added when a symptom is reported absent (answer false). They are passed
   * straight to the exposure estimates, so no table lookup happens for them.
   */
  protected static final double DIARRHEA_ABSENT_ESTIMATED_EXPOSURE = -3.87;
  protected static final double ELEVATED_TEMPERATURE_ABSENT_ESTIMATED_EXPOSURE = -2.39;
  protected static final double ERYTHEMA_ABSENT_ESTIMATED_EXPOSURE = -1.94;
  /**
   * Only erythema, fatigue, tachycardia and weakness have a "present" constant. Those four
   * symptoms carry no category, so assessExposureSymptoms picks between the present and absent
   * value with a ternary.
   */
  protected static final double ERYTHEMA_ESTIMATED_EXPOSURE = 58.20;
  protected static final double FATIGUE_ABSENT_ESTIMATED_EXPOSURE = -8.48;
  protected static final double FATIGUE_ESTIMATED_EXPOSURE = 23.00;
  protected static final double HEADACHE_ABSENT_ESTIMATED_EXPOSURE = -2.68;
  protected static final double IMPAIRMENT_ABSENT_ESTIMATED_EXPOSURE = -1.79;
  protected static final double TACHYCARDIA_ABSENT_ESTIMATED_EXPOSURE = -1.19;
  protected static final double TACHYCARDIA_ESTIMATED_EXPOSURE = 21.80;
  protected static final double VOMITING_ABSENT_ESTIMATED_EXPOSURE = -29.30;
  protected static final double WEAKNESS_ABSENT_ESTIMATED_EXPOSURE = -8.48;
  protected static final double WEAKNESS_ESTIMATED_EXPOSURE = 27.60;

  /**
   * Raw map shared by every instance, with keys from several enum types in one table. Enum
   * constants compare by identity, so VomitingOnset.UNKNOWN and HeadacheOnset.UNKNOWN are separate
   * keys. Putting the same key twice would silently replace the earlier entry.
   */
  protected static final Map ESTIMATED_SYMPTOM_DOSAGE = new HashMap();

  static {
    // Vomiting
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.UNKNOWN, new SymptomEstimate(12.70));
    // Entries are built either with two numbers or with one. Which collection an entry feeds is
    // decided by SymptomEstimate.isDosageEstimate when incrementEstimate reads it.
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.IMMEDIATE_TO_THIRTY_MINUTES, new SymptomEstimate(12.00, 83.7));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.THIRTY_TO_FORTY_MINUTES, new SymptomEstimate(9.00, 53.9));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.FORTY_TO_SIXTY_MINUTES, new SymptomEstimate(7.00, 58.8));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.SIXTY_TO_NINETY_MINUTES, new SymptomEstimate(5.25, 48.3));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.NINETY_TO_ONETWENTY_MINUTES, new SymptomEstimate(4.05, 40.1));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.ONETWENTY_TO_TWOSEVENTY_MINUTES, new SymptomEstimate(2.80, 26.3));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.TWOSEVENTY_TO_FIVEFORTY_MINUTES, new SymptomEstimate(1.60, 18.1));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingOnset.FIVEFORTY_OR_MORE_MINUTES, new SymptomEstimate(11.8));
    // Duration keys live in the same map as onset keys. assessVomiting looks up one of each, so a
    // vomiting case always makes two lookups.
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingDuration.UNKNOWN, new SymptomEstimate(1.19));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingDuration.SHORT, new SymptomEstimate(24.80));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingDuration.MEDIUM, new SymptomEstimate(7.00, 48.2));
    ESTIMATED_SYMPTOM_DOSAGE.put(VomitingDuration.LONG, new SymptomEstimate(9.00, 63.9));

    // Diarrhea
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaSeverity.UNKNOWN, new SymptomEstimate(2.98));
    // Each category enum needs an entry for every constant that SymptomData can return. A constant
    // missing here makes incrementEstimate throw at assessment time.
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaSeverity.MILD, new SymptomEstimate(33.3));
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaSeverity.MODERATE, new SymptomEstimate(5.00, 32.7));
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaSeverity.SEVERE, new SymptomEstimate(7.00, 57.9));
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaOnset.UNKNOWN, new SymptomEstimate(2.39));
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaOnset.IMMEDIATE_TO_ONE_HOUR, new SymptomEstimate(9.00, 77.9));
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaOnset.ONE_TO_THREE_HOURS, new SymptomEstimate(7.00, 52.7));
    ESTIMATED_SYMPTOM_DOSAGE.put(DiarrheaOnset.THREE_TO_EIGHT_HOURS, new SymptomEstimate(5.00, 41.80));

    // Elevated temperature
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureSeverity.UNKNOWN, new SymptomEstimate(2.39));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureSeverity.ELEVATED, new SymptomEstimate(3.00, 23.00));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureSeverity.FEVER, new SymptomEstimate(5.00, 32.7));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureSeverity.HIGH_FEVER, new SymptomEstimate(7.00, 48.10));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureOnset.UNKNOWN, new SymptomEstimate(2.39));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureOnset.IMMEDIATE_TO_ONE_HOURS, new SymptomEstimate(7.00, 52.70));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureOnset.ONE_TO_THREE_HOURS, new SymptomEstimate(4.00, 39.0));
    ESTIMATED_SYMPTOM_DOSAGE.put(ElevatedTemperatureOnset.THREE_OR_MORE_HOURS, new SymptomEstimate(23.0));

    // Headache
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheOnset.UNKNOWN, new SymptomEstimate(11.50));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheOnset.IMMEDIATE_TO_TWO_HOURS, new SymptomEstimate(9.00, 53.00));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheOnset.TWO_TO_FOUR_HOURS, new SymptomEstimate(7.00, 37.90));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheOnset.FOUR_TO_TWENTYFOUR_HOURS, new SymptomEstimate(5.00, 24.80));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheOnset.TWENTYFOUR_OR_MORE_HOURS, new SymptomEstimate(11.5));
    // Headache onset and severity use independent scales. For example, onset
    // IMMEDIATE_TO_TWO_HOURS reads the entry built from 9.00 and 53.00, while severity SLIGHT
    // reads the entry built from 1.50 and 6.65. Both are appended.
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheSeverity.UNKNOWN, new SymptomEstimate(1.19));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheSeverity.SLIGHT, new SymptomEstimate(1.50, 6.65));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheSeverity.MILD, new SymptomEstimate(3.00, 12.7));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheSeverity.MODERATE, new SymptomEstimate(5.00, 37.90));
    ESTIMATED_SYMPTOM_DOSAGE.put(HeadacheSeverity.SEVERE, new SymptomEstimate(7.00, 42.80));

    // Impaired Consciousness
    ESTIMATED_SYMPTOM_DOSAGE.put(ImpairedConsciousnessSeverity.UNKNOWN, new SymptomEstimate(6.94));
    ESTIMATED_SYMPTOM_DOSAGE.put(ImpairedConsciousnessSeverity.SHORT_TERM, new SymptomEstimate(4.00, 17.6));
    ESTIMATED_SYMPTOM_DOSAGE.put(ImpairedConsciousnessSeverity.LONG_TERM, new SymptomEstimate(7.00, 27.6));
    ESTIMATED_SYMPTOM_DOSAGE.put(ImpairedConsciousnessSeverity.UNCONSCIOUS, new SymptomEstimate(9.00, 53.90));
  }

  /**
   * Create a new symptom assessor.
   */
  public SymptomAssessor() {
    // do nothing
  }

  /**
   * Increment values for a symptom. Adds either a dosage estimate or an exposure estimate for the
   * specified symptom, depending on the kind of estimate registered for it.
   * @param keyObject the symptom key
   * @param symptomResults the current estimates to be updated
   */
  private void incrementEstimate(Object keyObject, SymptomResults symptomResults) {
    // A null key is legal for HashMap.get and returns null here, so it is reported below as an
    // unknown symptom.
    SymptomEstimate symptomEstimate = (SymptomEstimate) ESTIMATED_SYMPTOM_DOSAGE.get(keyObject);

    // Reached when the key is null (for example, a symptom marked present with no onset given) or
    // is a constant with no table entry. The exception reaches the caller of assess, and the
    // partly filled SymptomResults is never returned.
    if (symptomEstimate == null) {
      throw new IllegalArgumentException("Unknown symptom: " + keyObject);
    }
    // The dosage branch copies the entry's dosage and weight into a new DosageEstimate. The other
    // branch adds only the entry's exposure value.
    if (symptomEstimate.isDosageEstimate()) {
      symptomResults.getDosageEstimates().add(
          new DosageEstimate(symptomEstimate.getDosage(), symptomEstimate.getWeight()));
    } else {
      symptomResults.getExposureEstimates().add(symptomEstimate.getExposure());
    }
  }

  /**
   * Increment exposure estimates.
   * @param exposureIncrement the exposure estimate to increment.
   * @param symptomResults the current estimates to be updated.
   */
  private void incrementExposureEstimate(double exposureIncrement, SymptomResults symptomResults) {
    // Bypasses the table entirely and is used for the fixed constants only, so it cannot throw for
    // unknown keys.
    symptomResults.getExposureEstimates().add(exposureIncrement);
  }

  /**
   * Is the symptom data value Unknown?
   * @param value the boolean data value
   * @return true if and only if the value is null
   */
  private boolean isUnknown(Boolean value) {
    // Null means the question was not answered. Every caller skips the symptom in that case, which
    // also keeps the later unboxing of the Boolean from failing on null.
    return (value == null);
  }

  /**
   * Execute a symptom assessment.
   * @param symptomData the symptom data used to produce symptom estimates
   * @return a SymptomResults with assessment results
   */
  public SymptomResults assess(SymptomData symptomData) {
    // A fresh result per call, so one assessor instance can be reused across patients without
    // carrying estimates over.
    SymptomResults symptomResults = new SymptomResults();

    // The order fixes the order in which estimates are added: vomiting, diarrhea, temperature,
    // headache, impairment, then the four yes/no-only symptoms.
    assessVomiting(symptomData, symptomResults);
    assessDiarrhea(symptomData, symptomResults);
    assessElevatedTemperature(symptomData, symptomResults);
    assessHeadache(symptomData, symptomResults);
    assessImpairment(symptomData, symptomResults);
    assessExposureSymptoms(symptomData, symptomResults);

    return symptomResults;
  }

  /**
   * Protected, like the other per-symptom methods except assessVomiting, so a subclass can
   * override how one symptom contributes. It must then append to the passed results rather than
   * return anything.
   */
  protected void assessDiarrhea(SymptomData symptomData, SymptomResults symptomResults) {
    // Diarrhea
    if (!isUnknown(symptomData.getDiarrhea())) {
      // Safe to unbox here because the null case was filtered out just above.
      if (symptomData.getDiarrhea()) {
        // Onset is looked up before severity. If onset is missing, the exception fires before
        // severity is read.
        incrementEstimate(symptomData.getDiarrheaOnset(), symptomResults);
        incrementEstimate(symptomData.getDiarrheaSeverity(), symptomResults);
      } else {
        // A reported absence of diarrhea adds -3.87 to the exposure estimates and consults no
        // category.
        incrementExposureEstimate(DIARRHEA_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
      }
    }
  }

  protected void assessElevatedTemperature(SymptomData symptomData, SymptomResults symptomResults) {
    // Elevated temperature
    if (!isUnknown(symptomData.getElevatedTemperature())) {
      // Same pattern as diarrhea. A present fever adds two table results (onset and severity),
      // while an absent one adds the single -2.39 constant.
      if (symptomData.getElevatedTemperature()) {
        incrementEstimate(symptomData.getElevatedTemperatureOnset(), symptomResults);
        incrementEstimate(symptomData.getElevatedTemperatureSeverity(), symptomResults);
      } else {
        incrementExposureEstimate(ELEVATED_TEMPERATURE_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
      }
    }
  }

  /**
   * Each of the four symptoms adds exactly one exposure value when answered and nothing when null.
   * For example, erythema true with weakness false adds 58.20 and then -8.48.
   */
  protected void assessExposureSymptoms(SymptomData symptomData, SymptomResults symptomResults) {
    // Erythema
    if (!isUnknown(symptomData.getErythema())) {
      // The ternary unboxes the Boolean, which the surrounding null check makes safe.
      incrementExposureEstimate(
          symptomData.getErythema() ? ERYTHEMA_ESTIMATED_EXPOSURE : ERYTHEMA_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
    }
    // Weakness
    if (!isUnknown(symptomData.getWeakness())) {
      incrementExposureEstimate(
          symptomData.getWeakness() ? WEAKNESS_ESTIMATED_EXPOSURE : WEAKNESS_ABSENT_ESTIMATED_EXPOSURE,
          symptomResults);
    }
    // Fatigue
    if (!isUnknown(symptomData.getFatigue())) {
      incrementExposureEstimate(
          symptomData.getFatigue() ? FATIGUE_ESTIMATED_EXPOSURE : FATIGUE_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
    }
    // Tachycardia
    if (!isUnknown(symptomData.getTachycardia())) {
      incrementExposureEstimate(
          symptomData.getTachycardia() ? TACHYCARDIA_ESTIMATED_EXPOSURE : TACHYCARDIA_ABSENT_ESTIMATED_EXPOSURE,
          symptomResults);
    }
  }

  protected void assessHeadache(SymptomData symptomData, SymptomResults symptomResults) {
    // Headache
    if (!isUnknown(symptomData.getHeadache())) {
      // A present headache needs both onset and severity set. A null in either one throws from
      // incrementEstimate.
      if (symptomData.getHeadache()) {
        incrementEstimate(symptomData.getHeadacheOnset(), symptomResults);
        incrementEstimate(symptomData.getHeadacheSeverity(), symptomResults);
      } else {
        incrementExposureEstimate(HEADACHE_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
      }
    }
  }

  protected void assessImpairment(SymptomData symptomData, SymptomResults symptomResults) {
    // Impairment
    if (!isUnknown(symptomData.getImpairedConsciousness())) {
      // Only severity is looked up, so an onset field, if SymptomData has one, plays no part here.
      if (symptomData.getImpairedConsciousness()) {
        incrementEstimate(symptomData.getImpairedConsciousnessSeverity(), symptomResults);
      } else {
        incrementExposureEstimate(IMPAIRMENT_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
      }
    }
  }

  /**
   * Private, unlike its siblings, so a subclass cannot replace the vomiting step.
   */
  private void assessVomiting(SymptomData symptomData, SymptomResults symptomResults) {
    // Vomiting
    if (!isUnknown(symptomData.getVomiting())) {
      // A present case adds the onset entry and the duration entry. For example,
      // IMMEDIATE_TO_THIRTY_MINUTES with SHORT reads the 12.00/83.7 entry and the 24.80 entry. An
      // absent case adds -29.30.
      if (symptomData.getVomiting()) {
        incrementEstimate(symptomData.getVomitingOnset(), symptomResults);
        incrementEstimate(symptomData.getVomitingDuration(), symptomResults);
      } else {
        incrementExposureEstimate(VOMITING_ABSENT_ESTIMATED_EXPOSURE, symptomResults);
      }
    }
  }
}
