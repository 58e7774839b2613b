/*
 * Static helpers over the content resolver for a patient's records. create inserts a patient row,
 * then one row each in the symptom, dosimetry and contamination tables carrying its id. clear
 * deletes every symptom, dosimetry, contamination, lymphocyte and note row for a patient, resets
 * its timestamps, and re-adds the same three rows that create makes. exists and getIdentifier
 * query the patient table and close the cursor before returning.
 */
package edu.dalradex.frat.provider.patient;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;

import edu.dalradex.frat.provider.contamination.ContaminationColumns;
import edu.dalradex.frat.provider.contamination.ContaminationContentValues;
import edu.dalradex.frat.provider.dosimetry.DosimetryColumns;
import edu.dalradex.frat.provider.dosimetry.DosimetryContentValues;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteColumns;
import edu.dalradex.frat.provider.note.NoteColumns;
import edu.dalradex.frat.provider.symptom.SymptomColumns;
import edu.dalradex.frat.provider.symptom.SymptomContentValues;

import org.joda.time.DateTime;

public class PatientUtils
{

    /**
     * Private, so the class is used only through its static methods.
     */
    private PatientUtils() {
    }

    public static void clear(ContentResolver contentResolver, long patientId) {
        // The id travels as a bound string argument shared by all five deletes.
        String[] selectionArgs = new String[] { Long.toString(patientId) };
        contentResolver.delete(SymptomColumns.CONTENT_URI, "patient_id= ?", selectionArgs);
        contentResolver.delete(DosimetryColumns.CONTENT_URI, "patient_id= ?", selectionArgs);
        contentResolver.delete(ContaminationColumns.CONTENT_URI, "patient_id= ?", selectionArgs);
        contentResolver.delete(LymphocyteColumns.CONTENT_URI, "patient_id= ?", selectionArgs);
        contentResolver.delete(NoteColumns.CONTENT_URI, NoteColumns.PATIENT_ID + "= ?", selectionArgs);
        // Runs after the deletes and before the inserts. updated_on gets the current time in epoch
        // milliseconds, the four section times become NULL, and only the row with this id changes.
        new PatientContentValues()
            .putUpdatedOn(DateTime.now().getMillis())
            .putSymptomsUpdatedOnNull()
            .putDosimetryUpdatedOnNull()
            .putLymphocytesUpdatedOnNull()
            .putNotesUpdatedOnNull()
            .update(contentResolver, new PatientSelection().id(patientId));
        // Inserted after the deletes so they survive; lymphocyte and note rows are not recreated.
        new SymptomContentValues().putPatientId(patientId).insert(contentResolver);
        new DosimetryContentValues().putPatientId(patientId).insert(contentResolver);
        new ContaminationContentValues().putPatientId(patientId).insert(contentResolver);
    }

    public static long create(ContentResolver contentResolver, String identifier, long createdOn, long updatedOn) {
        Uri uri = new PatientContentValues()
                .putCreatedOn(createdOn)
                .putUpdatedOn(updatedOn)
                .putIdentifier(identifier)
                .insert(contentResolver);
        // parseId reads the new row's id from the last path segment of the URI that the insert
        // returned.
        long patientId = ContentUris.parseId(uri);
        new SymptomContentValues().putPatientId(patientId).insert(contentResolver);
        new DosimetryContentValues().putPatientId(patientId).insert(contentResolver);
        new ContaminationContentValues().putPatientId(patientId).insert(contentResolver);
        return patientId;
    }

    public static boolean exists(ContentResolver contentResolver, String identifier) {
        PatientCursor cursor = new PatientSelection().identifier(identifier).query(contentResolver);
        // moveToFirst is true when at least one patient has this identifier.
        boolean exists = cursor.moveToFirst();
        cursor.close();
        return exists;
    }

    public static String getIdentifier(ContentResolver contentResolver, long patientId) {
        PatientCursor cursor = new PatientSelection().id(patientId).query(contentResolver);
        // Yields null when no patient has this id.
        String identifier = cursor.moveToFirst() ? cursor.getIdentifier() : null;
        cursor.close();
        return identifier;
    }

}
