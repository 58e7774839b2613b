/*
 * Reads typed values from the current row of a dosimetry query, looking each column up by name
 * through the AbstractCursor helpers. The unit columns hold enum constant names and are turned
 * back into DosimetryUnit values, and SQL NULL in them gives null.
 */
package edu.dalradex.frat.provider.dosimetry;

import android.database.Cursor;

import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code dosimetry} table.
 */
public class DosimetryCursor extends AbstractCursor {
    /**
     * Wraps the raw cursor that DosimetrySelection.query gets from the content resolver.
     */
    public DosimetryCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Unique identifier.
     */
    public String getIdentifier() {
        return getString(getCachedColumnIndexOrThrow("identifier"));
    }

    /**
     * Time of record creation in this db
     */
    public long getCreatedOn() {
        return getLongOrNull("created_on");
    }

    public long getPatientId() {
        return getLongOrNull(DosimetryColumns.PATIENT_ID);
    }

    public Boolean getDosimetry() {
        return getBoolean(DosimetryColumns.DOSIMETRY);
    }

    public Double getReading() {
        return getDoubleOrNull(DosimetryColumns.READING);
    }

    public DosimetryUnit getReadingUnit() {
        String name = getStringOrNull(DosimetryColumns.READING_UNIT);
        if (name == null) return null;
        // valueOf throws IllegalArgumentException for text that is not an exact constant name, so
        // the stored text must match the name() form written by DosimetryContentValues.
        return DosimetryUnit.valueOf(name);
    }

    public Double getLocationDoseEstimate() {
        return getDoubleOrNull(DosimetryColumns.LOCATION_DOSE_ESTIMATE);
    }

    public DosimetryUnit getLocationDoseEstimateUnit() {
        String name = getStringOrNull(DosimetryColumns.LOCATION_DOSE_ESTIMATE_UNIT);
        if (name == null) return null;
        return DosimetryUnit.valueOf(name);
    }

    public Boolean getShieldingInterference() {
        return getBoolean(DosimetryColumns.SHIELDING_INTERFERENCE);
    }
}
