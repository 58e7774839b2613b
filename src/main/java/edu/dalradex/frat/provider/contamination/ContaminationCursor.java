package edu.dalradex.frat.provider.contamination;

import android.database.Cursor;

import edu.dalradex.frat.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the <code>contamination</code> table.
 */
public class ContaminationCursor extends AbstractCursor {
    public ContaminationCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Cannot be {@code null}.
     */
    public long getPatientId() {
        // The value is unboxed, so a null patient_id in the current row throws
        // NullPointerException.
        return getLongOrNull(ContaminationColumns.PATIENT_ID);
    }

    /**
     * Can be {@code null}.
     */
    public Boolean getRadionuclideContamination() {
        return getBoolean(ContaminationColumns.RADIONUCLIDE_CONTAMINATION);
    }

    /**
     * Can be {@code null}.
     */
    public Boolean getInternalContamination() {
        return getBoolean(ContaminationColumns.INTERNAL_CONTAMINATION);
    }

    /**
     * Identifier string.
     */
    public String getIdentifier() {
        // identifier and created_on are not in FULL_PROJECTION. Reading them throws
        // IllegalArgumentException unless the query's projection supplies them.
        return getString(getCachedColumnIndexOrThrow("identifier"));
    }

    /**
     * Creation time of this object.
     * Cannot be {@code null}.
     */
    public long getCreatedOn() {
        // The value is unboxed like getId, so a null created_on throws NullPointerException.
        return getLongOrNull("created_on");
    }
}
