/*
 * Gathers note column values into the inherited ContentValues through chained setters that each
 * return this, and addresses them to the note content URI.
 */
package edu.dalradex.frat.provider.note;

import android.content.ContentResolver;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractContentValues;

public class NoteContentValues extends AbstractContentValues
{
    @Override
    public Uri uri() {
        return NoteColumns.CONTENT_URI;
    }

    /**
     * A null where sends null for both the clause and its arguments, so the provider gets no
     * filter. The result is the row count the provider reports.
     */
    public int update(ContentResolver contentResolver, NoteSelection where) {
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(),
                where == null ? null : where.args());
    }

    public NoteContentValues putPatientId(long value) {
        mContentValues.put(NoteColumns.PATIENT_ID, value);
        return this;
    }

    public NoteContentValues putCreatedOn(long value) {
        mContentValues.put(NoteColumns.CREATED_ON, value);
        return this;
    }

    public NoteContentValues putContent(String value) {
        // The check runs before put, so a rejected null leaves the values gathered so far
        // unchanged.
        if (value == null) {
            throw new IllegalArgumentException("value for " + NoteColumns.CONTENT + " must not be null");
        }
        mContentValues.put(NoteColumns.CONTENT, value);
        return this;
    }
}
