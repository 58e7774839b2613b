package edu.dalradex.frat.provider.dosimetry;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.provider.base.AbstractSelection;

/**
 * Selection for the {@code dosimetry} table.
 */
public class DosimetrySelection extends AbstractSelection {
    /**
     * The query methods here and DosimetryContentValues.update both target this same URI.
     */
    @Override
    public Uri uri() {
        return DosimetryColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @param sortOrder How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself). Passing null will use the default sort order, which may be unordered.
     * @return A {@code DosimetryCursor} object, which is positioned before the first entry, or null.
     */
    public DosimetryCursor query(ContentResolver contentResolver, String[] projection, String sortOrder) {
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), sortOrder);
        // A null cursor from the resolver is handed back as null, not wrapped.
        if (cursor == null) return null;
        return new DosimetryCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code DosimetryCursor} object, which is positioned before the first entry, or null.
     */
    public DosimetryCursor query(ContentResolver contentResolver, String[] projection) {
        return query(contentResolver, projection, null);
    }

    /**
     * Equivalent to calling {@code query(contentResolver, null)}.
     * Still essentially returns all columns.
     */
    public DosimetryCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null, null);
    }

    /**
     * Primitive long varargs cannot be passed as Object[], so toObjectArray converts them first.
     * The Double and DosimetryUnit filters below pass their arrays directly. Every filter returns
     * this so conditions can be chained.
     */
    public DosimetrySelection id(long... value) {
        addEquals(DosimetryColumns.TABLE_NAME + "." + DosimetryColumns._ID, toObjectArray(value));
        return this;
    }

    public DosimetrySelection patientId(long... value) {
        addEquals(DosimetryColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    public DosimetrySelection patientIdNot(long... value) {
        addNotEquals(DosimetryColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    public DosimetrySelection patientIdGt(long value) {
        addGreaterThan(DosimetryColumns.PATIENT_ID, value);
        return this;
    }

    public DosimetrySelection patientIdGtEq(long value) {
        addGreaterThanOrEquals(DosimetryColumns.PATIENT_ID, value);
        return this;
    }

    public DosimetrySelection patientIdLt(long value) {
        addLessThan(DosimetryColumns.PATIENT_ID, value);
        return this;
    }

    public DosimetrySelection patientIdLtEq(long value) {
        addLessThanOrEquals(DosimetryColumns.PATIENT_ID, value);
        return this;
    }

    /**
     * This takes a single Boolean, not varargs, so each call matches one value. It is still
     * wrapped by toObjectArray.
     */
    public DosimetrySelection dosimetry(Boolean value) {
        addEquals(DosimetryColumns.DOSIMETRY, toObjectArray(value));
        return this;
    }

    public DosimetrySelection reading(Double... value) {
        addEquals(DosimetryColumns.READING, value);
        return this;
    }

    public DosimetrySelection readingNot(Double... value) {
        addNotEquals(DosimetryColumns.READING, value);
        return this;
    }

    /**
     * Range filters take primitive double, so they cannot be given null.
     */
    public DosimetrySelection readingGt(double value) {
        addGreaterThan(DosimetryColumns.READING, value);
        return this;
    }

    public DosimetrySelection readingGtEq(double value) {
        addGreaterThanOrEquals(DosimetryColumns.READING, value);
        return this;
    }

    public DosimetrySelection readingLt(double value) {
        addLessThan(DosimetryColumns.READING, value);
        return this;
    }

    public DosimetrySelection readingLtEq(double value) {
        addLessThanOrEquals(DosimetryColumns.READING, value);
        return this;
    }

    /**
     * The column stores name() text, so a unit value only matches if AbstractSelection renders
     * each enum as its name.
     */
    public DosimetrySelection readingUnit(DosimetryUnit... value) {
        addEquals(DosimetryColumns.READING_UNIT, value);
        return this;
    }

    public DosimetrySelection readingUnitNot(DosimetryUnit... value) {
        addNotEquals(DosimetryColumns.READING_UNIT, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimate(Double... value) {
        addEquals(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateNot(Double... value) {
        addNotEquals(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateGt(double value) {
        addGreaterThan(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateGtEq(double value) {
        addGreaterThanOrEquals(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateLt(double value) {
        addLessThan(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateLtEq(double value) {
        addLessThanOrEquals(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateUnit(DosimetryUnit... value) {
        addEquals(DosimetryColumns.LOCATION_DOSE_ESTIMATE_UNIT, value);
        return this;
    }

    public DosimetrySelection locationDoseEstimateUnitNot(DosimetryUnit... value) {
        addNotEquals(DosimetryColumns.LOCATION_DOSE_ESTIMATE_UNIT, value);
        return this;
    }

    /**
     * Like dosimetry(), this takes one Boolean per call and wraps it with toObjectArray.
     */
    public DosimetrySelection shieldingInterference(Boolean value) {
        addEquals(DosimetryColumns.SHIELDING_INTERFERENCE, toObjectArray(value));
        return this;
    }
}
