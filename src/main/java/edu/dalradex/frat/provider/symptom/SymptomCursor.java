package edu.dalradex.frat.provider.symptom;

import android.database.Cursor;

import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code symptom} table.
 */
public class SymptomCursor extends AbstractCursor {
    /**
     * Typed accessors over a cursor from the symptom URI. Each getter reads the current row, so
     * the cursor must be positioned on a row first.
     */
    public SymptomCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Current value for the {@code created_on} column.
     */
    public long getCreatedOn() {
        // created_on is not in SymptomColumns or FULL_PROJECTION. The wrapped cursor must come
        // from a query whose projection returns it.
        return getLongOrNull("created_on");
    }

    /**
     * Current value for the {@code identifier} column.
     */
    public String getIdentifier() {
        // identifier is also absent from FULL_PROJECTION, so the query has to include it
        // explicitly.
        return getString(getCachedColumnIndexOrThrow("identifier"));
    }

    /**
     * Current value for the {@code patient_id} column.
     */
    public long getPatientId() {
        return getLongOrNull(SymptomColumns.PATIENT_ID);
    }

    /**
     * Current value for the {@code vomiting} column.
     */
    public Boolean getVomiting() {
        return getBoolean(SymptomColumns.VOMITING);
    }

    /**
     * When onset of vomiting occurred
     */
    public VomitingOnset getVomitingOnset() {
        // A NULL column gives null. Any other text must exactly equal a constant name written by
        // SymptomContentValues, otherwise valueOf throws IllegalArgumentException. The other enum
        // getters below follow the same rule.
        String value = getStringOrNull(SymptomColumns.VOMITING_ONSET);
        if (value == null) return null;
        return VomitingOnset.valueOf(value);
    }

    /**
     * Duration of vomiting symptoms
     */
    public VomitingDuration getVomitingDuration() {
        String value = getStringOrNull(SymptomColumns.VOMITING_DURATION);
        if (value == null) return null;
        return VomitingDuration.valueOf(value);
    }

    /**
     * Current value for the {@code diarrhea} column.
     */
    public Boolean getDiarrhea() {
        return getBoolean(SymptomColumns.DIARRHEA);
    }

    /**
     * When onset of diarrhea occurred
     */
    public DiarrheaOnset getDiarrheaOnset() {
        String value = getStringOrNull(SymptomColumns.DIARRHEA_ONSET);
        if (value == null) return null;
        return DiarrheaOnset.valueOf(value);
    }

    /**
     * Degree of diarrhea severity
     */
    public DiarrheaSeverity getDiarrheaSeverity() {
        String value = getStringOrNull(SymptomColumns.DIARRHEA_SEVERITY);
        if (value == null) return null;
        return DiarrheaSeverity.valueOf(value);
    }

    /**
     * Current value for the {@code headache} column.
     */
    public Boolean getHeadache() {
        return getBoolean(SymptomColumns.HEADACHE);
    }

    /**
     * When onset of headache occurred
     */
    public HeadacheOnset getHeadacheOnset() {
        String value = getStringOrNull(SymptomColumns.HEADACHE_ONSET);
        if (value == null) return null;
        return HeadacheOnset.valueOf(value);
    }

    /**
     * Degree of headache severity
     */
    public HeadacheSeverity getHeadacheSeverity() {
        String value = getStringOrNull(SymptomColumns.HEADACHE_SEVERITY);
        if (value == null) return null;
        return HeadacheSeverity.valueOf(value);
    }

    /**
     * Current value for the {@code impaired_consciousness} column.
     */
    public Boolean getImpairedConsciousness() {
        return getBoolean(SymptomColumns.IMPAIRED_CONSCIOUSNESS);
    }

    /**
     * Degree of impaired consciousness severity
     */
    public ImpairedConsciousnessSeverity getImpairedConsciousnessSeverity() {
        String value = getStringOrNull(SymptomColumns.IMPAIRED_CONSCIOUSNESS_SEVERITY);
        if (value == null) return null;
        return ImpairedConsciousnessSeverity.valueOf(value);
    }

    /**
     * Current value for the {@code elevated_temperature} column.
     */
    public Boolean getElevatedTemperature() {
        return getBoolean(SymptomColumns.ELEVATED_TEMPERATURE);
    }

    /**
     * When onset of elevated temperature occurred
     */
    public ElevatedTemperatureOnset getElevatedTemperatureOnset() {
        String value = getStringOrNull(SymptomColumns.ELEVATED_TEMPERATURE_ONSET);
        if (value == null) return null;
        return ElevatedTemperatureOnset.valueOf(value);
    }

    /**
     * Degree of elevated temperature severity
     */
    public ElevatedTemperatureSeverity getElevatedTemperatureSeverity() {
        String value = getStringOrNull(SymptomColumns.ELEVATED_TEMPERATURE_SEVERITY);
        if (value == null) return null;
        return ElevatedTemperatureSeverity.valueOf(value);
    }

    /**
     * Current value for the {@code erythema} column.
     */
    public Boolean getErythema() {
        return getBoolean(SymptomColumns.ERYTHEMA);
    }

    /**
     * Current value for the {@code tachycardia} column.
     */
    public Boolean getTachycardia() {
        return getBoolean(SymptomColumns.TACHYCARDIA);
    }

    /**
     * Current value for the {@code weakness} column.
     */
    public Boolean getWeakness() {
        return getBoolean(SymptomColumns.WEAKNESS);
    }

    /**
     * Current value for the {@code fatigue} column.
     */
    public Boolean getFatigue() {
        return getBoolean(SymptomColumns.FATIGUE);
    }
}
