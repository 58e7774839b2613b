/*
 * Reads the patient id, hours after exposure and lymphocyte count of the current row of a
 * lymphocyte query, each looked up by column name through the AbstractCursor helpers.
 */
package edu.dalradex.frat.provider.lymphocyte;

import android.database.Cursor;

import edu.dalradex.frat.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code lymphocyte} table.
 */
public class LymphocyteCursor extends AbstractCursor {
    /**
     * Wraps the raw cursor that LymphocyteSelection.query gets from the content resolver.
     */
    public LymphocyteCursor(Cursor cursor) {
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
        return getLongOrNull(LymphocyteColumns.PATIENT_ID);
    }

    public double getHoursPostExposure() {
        return getDoubleOrNull(LymphocyteColumns.HOURS_POST_EXPOSURE);
    }

    public double getLymphocyteCount() {
        return getDoubleOrNull(LymphocyteColumns.LYMPHOCYTE_COUNT);
    }
}
