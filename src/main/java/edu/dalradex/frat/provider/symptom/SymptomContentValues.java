/*
 * Builds the column values for writing a symptom row through a content resolver, with one
 * chainable setter per column. Each setter writes into the mContentValues map inherited from
 * AbstractContentValues and returns this. Boolean symptom flags are stored as given and have
 * separate methods that store an explicit null. Each enum-valued detail column is stored as the
 * constant's name, so the text later read back must match a constant of that same enum type.
 * update sends the gathered values to the symptom URI, filtered by an optional SymptomSelection.
 */
package edu.dalradex.frat.provider.symptom;

import android.content.ContentResolver;
import android.net.Uri;

import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.base.AbstractContentValues;

public class SymptomContentValues extends AbstractContentValues {
    /**
     * Gives the base class and update below the symptom content URI, so these values are always
     * sent to that table.
     */
    @Override
    public Uri uri() {
        return SymptomColumns.CONTENT_URI;
    }

    /**
     * Current value for the {@code patient_id} column.
     */
    public SymptomContentValues putPatientId(long value) {
        // Takes a primitive long, so the patient id can never be put as null here, and no matching
        // null setter exists.
        mContentValues.put(SymptomColumns.PATIENT_ID, value);
        return this;
    }


    /**
     * Current value for the {@code vomiting} column.
     */
    public SymptomContentValues putVomiting(Boolean value) {
        // Putting a value again for the same column replaces the earlier entry in the map, so the
        // last call before the write wins.
        mContentValues.put(SymptomColumns.VOMITING, value);
        return this;
    }

    public SymptomContentValues putVomitingNull() {
        // Stores SQL NULL explicitly, which differs from never calling a setter: a column that was
        // never set is left out of the values entirely.
        mContentValues.putNull(SymptomColumns.VOMITING);
        return this;
    }

    /**
     * When onset of vomiting occurred
     */
    public SymptomContentValues putVomitingOnset(VomitingOnset value) {
        // Stores the constant's name() text rather than its ordinal, so reordering the enum's
        // constants keeps stored rows readable. Renaming a constant would leave old rows naming
        // one that no longer exists. A null argument stores NULL.
        mContentValues.put(SymptomColumns.VOMITING_ONSET, value == null ? null : value.name());
        return this;
    }

    /**
     * Duration of vomiting symptoms
     */
    public SymptomContentValues putVomitingDuration(VomitingDuration value) {
        mContentValues.put(SymptomColumns.VOMITING_DURATION, value == null ? null : value.name());
        return this;
    }

    /**
     * Current value for the {@code diarrhea} column.
     */
    public SymptomContentValues putDiarrhea(Boolean value) {
        mContentValues.put(SymptomColumns.DIARRHEA, value);
        return this;
    }

    public SymptomContentValues putDiarrheaNull() {
        mContentValues.putNull(SymptomColumns.DIARRHEA);
        return this;
    }

    /**
     * When onset of diarrhea occurred
     */
    public SymptomContentValues putDiarrheaOnset(DiarrheaOnset value) {
        // Uses the same name-or-null conversion as the vomiting setters, applied to the diarrhea
        // onset column.
        mContentValues.put(SymptomColumns.DIARRHEA_ONSET, value == null ? null : value.name());
        return this;
    }

    /**
     * Degree of diarrhea severity
     */
    public SymptomContentValues putDiarrheaSeverity(DiarrheaSeverity value) {
        mContentValues.put(SymptomColumns.DIARRHEA_SEVERITY, value == null ? null : value.name());
        return this;
    }

    /**
     * Current value for the {@code headache} column.
     */
    public SymptomContentValues putHeadache(Boolean value) {
        mContentValues.put(SymptomColumns.HEADACHE, value);
        return this;
    }

    public SymptomContentValues putHeadacheNull() {
        mContentValues.putNull(SymptomColumns.HEADACHE);
        return this;
    }

    /**
     * When onset of headache occurred
     */
    public SymptomContentValues putHeadacheOnset(HeadacheOnset value) {
        mContentValues.put(SymptomColumns.HEADACHE_ONSET, value == null ? null : value.name());
        return this;
    }

    /**
     * Degree of headache severity
     */
    public SymptomContentValues putHeadacheSeverity(HeadacheSeverity value) {
        mContentValues.put(SymptomColumns.HEADACHE_SEVERITY, value == null ? null : value.name());
        return this;
    }

    /**
     * Current value for the {@code impaired_consciousness} column.
     */
    public SymptomContentValues putImpairedConsciousness(Boolean value) {
        mContentValues.put(SymptomColumns.IMPAIRED_CONSCIOUSNESS, value);
        return this;
    }

    public SymptomContentValues putImpairedConsciousnessNull() {
        mContentValues.putNull(SymptomColumns.IMPAIRED_CONSCIOUSNESS);
        return this;
    }

    /**
     * Degree of impaired consciousness severity
     */
    public SymptomContentValues putImpairedConsciousnessSeverity(ImpairedConsciousnessSeverity value) {
        // Impaired consciousness has a severity column but no onset column, unlike headache,
        // diarrhea and elevated temperature.
        mContentValues.put(SymptomColumns.IMPAIRED_CONSCIOUSNESS_SEVERITY, value == null ? null : value.name());
        return this;
    }

    /**
     * Current value for the {@code elevated_temperature} column.
     */
    public SymptomContentValues putElevatedTemperature(Boolean value) {
        mContentValues.put(SymptomColumns.ELEVATED_TEMPERATURE, value);
        return this;
    }

    public SymptomContentValues putElevatedTemperatureNull() {
        mContentValues.putNull(SymptomColumns.ELEVATED_TEMPERATURE);
        return this;
    }

    /**
     * When onset of elevated temperature occurred
     */
    public SymptomContentValues putElevatedTemperatureOnset(ElevatedTemperatureOnset value) {
        mContentValues.put(SymptomColumns.ELEVATED_TEMPERATURE_ONSET, value == null ? null : value.name());
        return this;
    }

    /**
     * Degree of elevated temperature severity
     */
    public SymptomContentValues putElevatedTemperatureSeverity(ElevatedTemperatureSeverity value) {
        mContentValues.put(SymptomColumns.ELEVATED_TEMPERATURE_SEVERITY, value == null ? null : value.name());
        return this;
    }

    /**
     * Current value for the {@code erythema} column.
     */
    public SymptomContentValues putErythema(Boolean value) {
        // Erythema, tachycardia, weakness and fatigue are plain flags with no onset or severity
        // columns beside them.
        mContentValues.put(SymptomColumns.ERYTHEMA, value);
        return this;
    }

    public SymptomContentValues putErythemaNull() {
        mContentValues.putNull(SymptomColumns.ERYTHEMA);
        return this;
    }

    /**
     * Current value for the {@code tachycardia} column.
     */
    public SymptomContentValues putTachycardia(Boolean value) {
        mContentValues.put(SymptomColumns.TACHYCARDIA, value);
        return this;
    }

    public SymptomContentValues putTachycardiaNull() {
        mContentValues.putNull(SymptomColumns.TACHYCARDIA);
        return this;
    }

    /**
     * Current value for the {@code weakness} column.
     */
    public SymptomContentValues putWeakness(Boolean value) {
        mContentValues.put(SymptomColumns.WEAKNESS, value);
        return this;
    }

    public SymptomContentValues putWeaknessNull() {
        mContentValues.putNull(SymptomColumns.WEAKNESS);
        return this;
    }

    /**
     * Current value for the {@code fatigue} column.
     */
    public SymptomContentValues putFatigue(Boolean value) {
        mContentValues.put(SymptomColumns.FATIGUE, value);
        return this;
    }

    public SymptomContentValues putFatigueNull() {
        mContentValues.putNull(SymptomColumns.FATIGUE);
        return this;
    }

    /**
     * Applies the gathered values to the rows the selection matches and returns the resolver's
     * count of updated rows. With a null where, both the selection string and its arguments are
     * null, so the update has no WHERE clause and reaches every row the symptom URI covers. For
     * example, putFatigue(true).update(resolver, null) sets fatigue on all symptom rows.
     */
    public int update(ContentResolver contentResolver, SymptomSelection where) {
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }
}
