package edu.dalradex.frat.provider.dosimetry;

import android.database.Cursor;

import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code dosimetry} table.
 */
public class DosimetryCursor extends AbstractCursor {
    public DosimetryCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Unique identifier.
     */
    public String getIdentifier() {
        String res = getString(getCachedColumnIndexOrThrow("identifier"));
        return res;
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
        Boolean res = getBoolean(DosimetryColumns.DOSIMETRY);
        return res;
    }

    public Double getReading() {
        Double res = getDoubleOrNull(DosimetryColumns.READING);
        return res;
    }

    public DosimetryUnit getReadingUnit() {
        String name = getStringOrNull(DosimetryColumns.READING_UNIT);
        if (name == null) return null;
        // valueOf throws IllegalArgumentException when the stored text names no DosimetryUnit
        // constant. The text must come from name(), as putReadingUnit writes it.
        DosimetryUnit res = DosimetryUnit.valueOf(name);
        return res;
    }

    public Double getLocationDoseEstimate() {
        Double res = getDoubleOrNull(DosimetryColumns.LOCATION_DOSE_ESTIMATE);
        return res;
    }

    public DosimetryUnit getLocationDoseEstimateUnit() {
        String name = getStringOrNull(DosimetryColumns.LOCATION_DOSE_ESTIMATE_UNIT);
        // Returns null before valueOf, which throws NullPointerException on a null name.
        if (name == null) return null;
        DosimetryUnit res = DosimetryUnit.valueOf(name);
        return res;
    }

    public Boolean getShieldingInterference() {
        Boolean res = getBoolean(DosimetryColumns.SHIELDING_INTERFERENCE);
        return res;
    }
}
