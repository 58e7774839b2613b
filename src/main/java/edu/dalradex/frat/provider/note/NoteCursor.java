/*
 * Wraps a note query cursor with typed getters that find each column by name.
 */
package edu.dalradex.frat.provider.note;

import android.database.Cursor;

import edu.dalradex.frat.provider.base.AbstractCursor;
import edu.dalradex.frat.provider.patient.PatientColumns;

public class NoteCursor extends AbstractCursor
{
    public NoteCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public long getId() {
        return getLongOrNull(NoteColumns._ID);
    }

    public long getCreatedOn() {
        return getLongOrNull(NoteColumns.CREATED_ON);
    }

    public long getPatientId() {
        return getLongOrNull(NoteColumns.PATIENT_ID);
    }

    public String getContent() {
        return getString(getCachedColumnIndexOrThrow(NoteColumns.CONTENT));
    }

    /**
     * Reads the patient table's identifier column, which NoteColumns.FULL_PROJECTION does not
     * list, so the query behind this cursor must supply that column itself.
     */
    public String getIdentifier() {
        return getString(getCachedColumnIndexOrThrow(PatientColumns.IDENTIFIER));
    }

}
