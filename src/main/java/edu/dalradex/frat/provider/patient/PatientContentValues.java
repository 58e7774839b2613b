/*
 * Builds a ContentValues set for patient rows through chained setters and writes it to the patient
 * content URI. For updates, a PatientSelection's clause and arguments become the WHERE filter. The
 * identifier must be non-null and the creation time is a primitive long. Each nullable timestamp
 * has a Long setter plus a matching setter that stores an explicit SQL NULL.
 */
package edu.dalradex.frat.provider.patient;

import android.content.ContentResolver;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractContentValues;

public class PatientContentValues extends AbstractContentValues
{
    @Override
    public Uri uri() {
        return PatientColumns.CONTENT_URI;
    }

    /**
     * A null selection sends null for both the clause and its arguments, so the provider gets no
     * filter. The result is the number of rows the provider reports as updated.
     */
    public int update(ContentResolver contentResolver, PatientSelection where) {
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(),
                where == null ? null : where.args());
    }

    public PatientContentValues putIdentifier(String value) {
        // Throws before put, so a rejected value leaves entries set earlier intact.
        if (value == null) {
            throw new IllegalArgumentException("value for " + PatientColumns.IDENTIFIER + " must not be null");
        }
        mContentValues.put(PatientColumns.IDENTIFIER, value);
        return this;
    }

    public PatientContentValues putCreatedOn(long value) {
        mContentValues.put(PatientColumns.CREATED_ON, value);
        return this;
    }

    public PatientContentValues putDosimetryUpdatedOn(Long value) {
        mContentValues.put(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    /**
     * Stores NULL explicitly, so an update clears the column. An absent key would instead leave
     * the column out of the update.
     */
    public PatientContentValues putDosimetryUpdatedOnNull() {
        mContentValues.putNull(PatientColumns.DOSIMETRY_UPDATED_ON);
        return this;
    }

    public PatientContentValues putNotesUpdatedOn(Long value) {
        mContentValues.put(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    public PatientContentValues putNotesUpdatedOnNull() {
        mContentValues.putNull(PatientColumns.NOTES_UPDATED_ON);
        return this;
    }

    public PatientContentValues putLymphocytesUpdatedOn(Long value) {
        mContentValues.put(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientContentValues putLymphocytesUpdatedOnNull() {
        mContentValues.putNull(PatientColumns.LYMPHOCYTES_UPDATED_ON);
        return this;
    }

    public PatientContentValues putSymptomsUpdatedOn(Long value) {
        mContentValues.put(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    public PatientContentValues putSymptomsUpdatedOnNull() {
        mContentValues.putNull(PatientColumns.SYMPTOMS_UPDATED_ON);
        return this;
    }

    public PatientContentValues putUpdatedOn(Long value) {
        mContentValues.put(PatientColumns.UPDATED_ON, value);
        return this;
    }

    public PatientContentValues putUpdatedOnNull() {
        mContentValues.putNull(PatientColumns.UPDATED_ON);
        return this;
    }
}
