/*
 * Collects column values for a dosimetry row through chained put calls, each of which returns this
 * builder, and targets the dosimetry content URI. update passes the collected values to the
 * content resolver, together with the selection text and arguments of a DosimetrySelection, and
 * returns the row count the resolver reports. Unit enums are stored as their constant names, the
 * form that DosimetryCursor turns back into units with valueOf.
 */
package edu.dalradex.frat.provider.dosimetry;

import android.content.ContentResolver;
import android.net.Uri;

import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.provider.base.AbstractContentValues;

public class DosimetryContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return DosimetryColumns.CONTENT_URI;
    }

    /** Update row(s) using the values stored by this object and the given selection. */
    public int update(ContentResolver contentResolver, DosimetrySelection where) {
        // A null where sends neither selection nor arguments, so the provider receives no row
        // filter.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    public DosimetryContentValues putPatientId(long value) {
        mContentValues.put(DosimetryColumns.PATIENT_ID, value);
        return this;
    }

    public DosimetryContentValues putDosimetry(Boolean value) {
        mContentValues.put(DosimetryColumns.DOSIMETRY, value);
        return this;
    }

    /**
     * Puts the key with an explicit NULL, so an update clears the column rather than leaving it
     * out of the written values.
     */
    public DosimetryContentValues putDosimetryNull() {
        mContentValues.putNull(DosimetryColumns.DOSIMETRY);
        return this;
    }

    public DosimetryContentValues putReading(Double value) {
        mContentValues.put(DosimetryColumns.READING, value);
        return this;
    }

    public DosimetryContentValues putReadingNull() {
        mContentValues.putNull(DosimetryColumns.READING);
        return this;
    }

    public DosimetryContentValues putReadingUnit(DosimetryUnit value) {
        // Writes the constant's name as text, and SQL NULL for a null unit. Renaming a constant
        // makes rows written earlier fail valueOf when DosimetryCursor reads them.
        mContentValues.put(DosimetryColumns.READING_UNIT, value == null ? null : value.name());
        return this;
    }

    public DosimetryContentValues putLocationDoseEstimate(Double value) {
        mContentValues.put(DosimetryColumns.LOCATION_DOSE_ESTIMATE, value);
        return this;
    }

    public DosimetryContentValues putLocationDoseEstimateNull() {
        mContentValues.putNull(DosimetryColumns.LOCATION_DOSE_ESTIMATE);
        return this;
    }

    public DosimetryContentValues putLocationDoseEstimateUnit(DosimetryUnit value) {
        // Uses the same name-based encoding as the reading unit, so both unit columns decode the
        // same way.
        mContentValues.put(DosimetryColumns.LOCATION_DOSE_ESTIMATE_UNIT, value == null ? null : value.name());
        return this;
    }

    public DosimetryContentValues putShieldingInterference(Boolean value) {
        mContentValues.put(DosimetryColumns.SHIELDING_INTERFERENCE, value);
        return this;
    }

    public DosimetryContentValues putShieldingInterferenceNull() {
        mContentValues.putNull(DosimetryColumns.SHIELDING_INTERFERENCE);
        return this;
    }
}
