package edu.dalradex.frat.provider.symptom;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.base.AbstractSelection;

/**
 * Builds the WHERE clause for the symptom table. Each call adds one condition through the base
 * class and returns this for chaining. sel() and args() reflect only the conditions added before
 * they are called.
 */
public class SymptomSelection extends AbstractSelection {
    @Override
    public Uri uri() {
        return SymptomColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection      A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @param sortOrder       How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself). Passing null will use the default sort order, which may be unordered.
     * @return A {@code SymptomCursor} object, which is positioned before the first entry, or null.
     */
    public SymptomCursor query(ContentResolver contentResolver, String[] projection, String sortOrder) {
        // ContentResolver.query may return null, for instance when the provider cannot be reached.
        // Null is passed through rather than wrapped, so callers must check before using the
        // cursor.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), sortOrder);
        if (cursor == null) return null;
        return new SymptomCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(contentResolver, projection, null)}.
     */
    public SymptomCursor query(ContentResolver contentResolver, String[] projection) {
        return query(contentResolver, projection, null);
    }

    /**
     * Equivalent of calling {@code query(contentResolver, null, null)}.
     */
    public SymptomCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null, null);
    }
	
	/**
     * Primary key.
     */
    public SymptomSelection id(long... value) {
        // long varargs go through toObjectArray because a long[] is not an Object[]. Enum varargs
        // further down are passed directly, since enum arrays already are Object[].
        addEquals(SymptomColumns.TABLE_NAME + "." + SymptomColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Current value for the {@code patient_id} column.
     */
    public SymptomSelection patientId(long... value) {
        addEquals(SymptomColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    /**
     * Negated form of patientId, taking the same kind of values.
     */
    public SymptomSelection patientIdNot(long... value) {
        addNotEquals(SymptomColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    /**
     * Current value for the {@code vomiting} column.
     */
    public SymptomSelection vomiting(Boolean value) {
        // A single Boolean is wrapped into an array so it can go through the same addEquals used
        // for varargs filters. The other boolean filters below do the same.
        addEquals(SymptomColumns.VOMITING, toObjectArray(value));
        return this;
    }

    /**
     * When onset of vomiting occurred
     */
    public SymptomSelection vomitingOnset(VomitingOnset... value) {
        // The enum values are handed to the base class as they are. Whatever it compares has to
        // line up with the name() text that SymptomContentValues stored.
        addEquals(SymptomColumns.VOMITING_ONSET, value);
        return this;
    }

    /**
     * Negated form of vomitingOnset. Every ...Not method below mirrors its positive filter in the
     * same way.
     */
    public SymptomSelection vomitingOnsetNot(VomitingOnset... value) {
        addNotEquals(SymptomColumns.VOMITING_ONSET, value);
        return this;
    }

    /**
     * Duration of vomiting symptoms
     */
    public SymptomSelection vomitingDuration(VomitingDuration... value) {
        addEquals(SymptomColumns.VOMITING_DURATION, value);
        return this;
    }

    public SymptomSelection vomitingDurationNot(VomitingDuration... value) {
        addNotEquals(SymptomColumns.VOMITING_DURATION, value);
        return this;
    }

    /**
     * Current value for the {@code diarrhea} column.
     */
    public SymptomSelection diarrhea(Boolean value) {
        addEquals(SymptomColumns.DIARRHEA, toObjectArray(value));
        return this;
    }

    /**
     * When onset of diarrhea occurred
     */
    public SymptomSelection diarrheaOnset(DiarrheaOnset... value) {
        addEquals(SymptomColumns.DIARRHEA_ONSET, value);
        return this;
    }

    public SymptomSelection diarrheaOnsetNot(DiarrheaOnset... value) {
        addNotEquals(SymptomColumns.DIARRHEA_ONSET, value);
        return this;
    }

    /**
     * Degree of diarrhea severity
     */
    public SymptomSelection diarrheaSeverity(DiarrheaSeverity... value) {
        addEquals(SymptomColumns.DIARRHEA_SEVERITY, value);
        return this;
    }

    public SymptomSelection diarrheaSeverityNot(DiarrheaSeverity... value) {
        addNotEquals(SymptomColumns.DIARRHEA_SEVERITY, value);
        return this;
    }

    /**
     * Current value for the {@code headache} column.
     */
    public SymptomSelection headache(Boolean value) {
        addEquals(SymptomColumns.HEADACHE, toObjectArray(value));
        return this;
    }

    /**
     * When onset of headache occurred
     */
    public SymptomSelection headacheOnset(HeadacheOnset... value) {
        addEquals(SymptomColumns.HEADACHE_ONSET, value);
        return this;
    }

    public SymptomSelection headacheOnsetNot(HeadacheOnset... value) {
        addNotEquals(SymptomColumns.HEADACHE_ONSET, value);
        return this;
    }

    /**
     * Degree of headache severity
     */
    public SymptomSelection headacheSeverity(HeadacheSeverity... value) {
        addEquals(SymptomColumns.HEADACHE_SEVERITY, value);
        return this;
    }

    public SymptomSelection headacheSeverityNot(HeadacheSeverity... value) {
        addNotEquals(SymptomColumns.HEADACHE_SEVERITY, value);
        return this;
    }

    /**
     * Current value for the {@code impaired_consciousness} column.
     */
    public SymptomSelection impairedConsciousness(Boolean value) {
        addEquals(SymptomColumns.IMPAIRED_CONSCIOUSNESS, toObjectArray(value));
        return this;
    }

    /**
     * Degree of impaired consciousness severity
     */
    public SymptomSelection impairedConsciousnessSeverity(ImpairedConsciousnessSeverity... value) {
        addEquals(SymptomColumns.IMPAIRED_CONSCIOUSNESS_SEVERITY, value);
        return this;
    }

    public SymptomSelection impairedConsciousnessSeverityNot(ImpairedConsciousnessSeverity... value) {
        addNotEquals(SymptomColumns.IMPAIRED_CONSCIOUSNESS_SEVERITY, value);
        return this;
    }

    /**
     * Current value for the {@code elevated_temperature} column.
     */
    public SymptomSelection elevatedTemperature(Boolean value) {
        addEquals(SymptomColumns.ELEVATED_TEMPERATURE, toObjectArray(value));
        return this;
    }

    /**
     * When onset of elevated temperature occurred
     */
    public SymptomSelection elevatedTemperatureOnset(ElevatedTemperatureOnset... value) {
        addEquals(SymptomColumns.ELEVATED_TEMPERATURE_ONSET, value);
        return this;
    }

    public SymptomSelection elevatedTemperatureOnsetNot(ElevatedTemperatureOnset... value) {
        addNotEquals(SymptomColumns.ELEVATED_TEMPERATURE_ONSET, value);
        return this;
    }

    /**
     * Degree of elevated temperature severity
     */
    public SymptomSelection elevatedTemperatureSeverity(ElevatedTemperatureOnset... value) {
        addEquals(SymptomColumns.ELEVATED_TEMPERATURE_SEVERITY, value);
        return this;
    }

    public SymptomSelection elevatedTemperatureSeverityNot(ElevatedTemperatureOnset... value) {
        addNotEquals(SymptomColumns.ELEVATED_TEMPERATURE_SEVERITY, value);
        return this;
    }

    /**
     * Current value for the {@code erythema} column.
     */
    public SymptomSelection erythema(Boolean value) {
        addEquals(SymptomColumns.ERYTHEMA, toObjectArray(value));
        return this;
    }

    /**
     * Current value for the {@code tachycardia} column.
     */
    public SymptomSelection tachycardia(Boolean value) {
        addEquals(SymptomColumns.TACHYCARDIA, toObjectArray(value));
        return this;
    }

    /**
     * Current value for the {@code weakness} column.
     */
    public SymptomSelection weakness(Boolean value) {
        addEquals(SymptomColumns.WEAKNESS, toObjectArray(value));
        return this;
    }

    /**
     * Current value for the {@code fatigue} column.
     */
    public SymptomSelection fatigue(Boolean value) {
        addEquals(SymptomColumns.FATIGUE, toObjectArray(value));
        return this;
    }
}
