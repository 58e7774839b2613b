/*
 * Wraps a patient query cursor with one getter per column, each found by name. The update times
 * come back as Long, to match the nullable setters in PatientContentValues.
 */
package edu.dalradex.frat.provider.patient;

import android.database.Cursor;

import edu.dalradex.frat.provider.base.AbstractCursor;

public class PatientCursor extends AbstractCursor
{
    public PatientCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Uses the index lookup with getString because the identifier is text, not a long.
     */
    public String getIdentifier() {
        return getString(getCachedColumnIndexOrThrow(PatientColumns.IDENTIFIER));
    }

    public long getCreatedOn() {
        return getLongOrNull(PatientColumns.CREATED_ON);
    }

    public Long getDosimetryUpdatedOn() {
        return getLongOrNull(PatientColumns.DOSIMETRY_UPDATED_ON);
    }

    public Long getNotesUpdatedOn() {
        return getLongOrNull(PatientColumns.NOTES_UPDATED_ON);
    }

    public Long getLymphocytesUpdatedOn() {
        return getLongOrNull(PatientColumns.LYMPHOCYTES_UPDATED_ON);
    }

    public Long getSymptomsUpdatedOn() {
        return getLongOrNull(PatientColumns.SYMPTOMS_UPDATED_ON);
    }

    public Long getUpdatedOn() {
        return getLongOrNull(PatientColumns.UPDATED_ON);
    }
}
