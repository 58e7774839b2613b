/*
 * Exercises the content provider through a real ContentResolver under Robolectric. It covers
 * patient creation, lookup, clearing and deletion, how each generated selection method maps to
 * stored values, and a note query that reads a patient column. Every test starts from an empty
 * database because setUp drops the open-helper instance. createWithData builds a patient with one
 * row in each child table, and count and countPatients read back the number of matching rows.
 */
package edu.dalradex.frat.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.model.VomitingOnset;
import edu.dalradex.frat.provider.contamination.ContaminationColumns;
import edu.dalradex.frat.provider.dosimetry.DosimetryColumns;
import edu.dalradex.frat.provider.dosimetry.DosimetryContentValues;
import edu.dalradex.frat.provider.dosimetry.DosimetrySelection;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteColumns;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteContentValues;
import edu.dalradex.frat.provider.note.NoteColumns;
import edu.dalradex.frat.provider.note.NoteContentValues;
import edu.dalradex.frat.provider.note.NoteCursor;
import edu.dalradex.frat.provider.note.NoteSelection;
import edu.dalradex.frat.provider.patient.PatientColumns;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.provider.symptom.SymptomColumns;
import edu.dalradex.frat.provider.symptom.SymptomContentValues;
import edu.dalradex.frat.provider.symptom.SymptomCursor;
import edu.dalradex.frat.provider.symptom.SymptomSelection;

/**
 * Robolectric supplies the application and content resolver that the provider runs against.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientDataTest {
    private ContentResolver mResolver;

    /**
     * The helper's static instance would still point at the previous test's database, so it is
     * dropped before the resolver is taken.
     */
    @Before
    public void setUp() throws Exception {
        TestDatabase.reset();
        mResolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * A raw query on patient_id, written without the generated selections, so the counts do not
     * depend on the code under test.
     */
    private int count(Uri uri, long patientId) {
        Cursor cursor = mResolver.query(uri, null, "patient_id=?", new String[] {Long.toString(patientId)}, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The symptom row is updated, not inserted, because PatientUtils.create already makes one
     * symptom, dosimetry and contamination row per patient, as the counts of 1 below confirm.
     * Lymphocyte and note rows must be inserted here. The patient's symptoms timestamp is set so
     * that clearing can be seen to reset it.
     */
    private long createWithData(String identifier) {
        long id = PatientUtils.create(mResolver, identifier, 1000L, 2000L);
        new LymphocyteContentValues().putPatientId(id).putHoursPostExposure(24).putLymphocyteCount(1.0).insert(mResolver);
        new NoteContentValues().putPatientId(id).putContent("seen").putCreatedOn(3000L).insert(mResolver);
        new SymptomContentValues().putVomiting(true).update(mResolver, new SymptomSelection().patientId(id));
        new PatientContentValues().putSymptomsUpdatedOn(3000L).update(mResolver, new PatientSelection().id(id));
        return id;
    }

    @Test
    public void createFindReadClearAndRemoveAPatient() {
        long id = createWithData("ALPHA");

        // exists matches the whole identifier, so the prefix "ALPH" is not found. getIdentifier
        // returns null for an id with no row.
        assertTrue(PatientUtils.exists(mResolver, "ALPHA"));
        assertFalse(PatientUtils.exists(mResolver, "ALPH"));
        assertEquals("ALPHA", PatientUtils.getIdentifier(mResolver, id));
        assertNull(PatientUtils.getIdentifier(mResolver, id + 1));
        assertEquals(1, count(SymptomColumns.CONTENT_URI, id));
        assertEquals(1, count(DosimetryColumns.CONTENT_URI, id));
        assertEquals(1, count(ContaminationColumns.CONTENT_URI, id));

        // Clearing deletes the lymphocyte and note rows. It keeps the single symptom row but
        // resets its vomiting answer to null. The identifier stays, symptomsUpdatedOn goes back to
        // null, and updatedOn moves past its starting value of 2000.
        PatientUtils.clear(mResolver, id);
        assertEquals(0, count(LymphocyteColumns.CONTENT_URI, id));
        assertEquals(0, count(NoteColumns.CONTENT_URI, id));
        assertEquals(1, count(SymptomColumns.CONTENT_URI, id));
        SymptomCursor symptoms = new SymptomSelection().patientId(id).query(mResolver);
        assertTrue(symptoms.moveToFirst());
        assertNull(symptoms.getVomiting());
        symptoms.close();
        PatientCursor patient = new PatientSelection().id(id).query(mResolver);
        assertTrue(patient.moveToFirst());
        assertEquals("ALPHA", patient.getIdentifier());
        assertNull(patient.getSymptomsUpdatedOn());
        assertTrue(patient.getUpdatedOn() > 2000L);
        patient.close();

        long other = createWithData("BRAVO");
        // Deleting the patient through its item uri also removes its symptom, lymphocyte and note
        // rows. The other patient's data is left in place.
        mResolver.delete(ContentUris.withAppendedId(PatientColumns.CONTENT_URI, other), null, null);
        assertFalse(PatientUtils.exists(mResolver, "BRAVO"));
        assertEquals(0, count(SymptomColumns.CONTENT_URI, other));
        assertEquals(0, count(LymphocyteColumns.CONTENT_URI, other));
        assertEquals(0, count(NoteColumns.CONTENT_URI, other));
        assertTrue(PatientUtils.exists(mResolver, "ALPHA"));
    }

    private int countPatients(PatientSelection selection) {
        PatientCursor cursor = selection.query(mResolver);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Three patients with created values 1000, 2000 and 3000 make each operator's count distinct.
     * Only B is given a notes timestamp.
     */
    @Test
    public void selectionsMatchStoredValues() {
        long a = PatientUtils.create(mResolver, "A", 1000L, 1000L);
        long b = PatientUtils.create(mResolver, "B", 2000L, 2000L);
        long c = PatientUtils.create(mResolver, "C", 3000L, 3000L);
        new PatientContentValues().putNotesUpdatedOn(5000L).update(mResolver, new PatientSelection().id(b));

        // id(a, c) becomes an IN list and matches 2. identifierNot("A", "C") becomes NOT IN and
        // matches only B.
        assertEquals(2, countPatients(new PatientSelection().id(a, c)));
        assertEquals(1, countPatients(new PatientSelection().identifierNot("A", "C")));
        // A null value becomes IS NULL, which matches A and C. The negated form becomes IS NOT
        // NULL, which matches B.
        assertEquals(2, countPatients(new PatientSelection().notesUpdatedOn((Long) null)));
        assertEquals(1, countPatients(new PatientSelection().notesUpdatedOnNot((Long) null)));
        // The two comparisons are ANDed, so only 2000 lies strictly between 1000 and 3000.
        assertEquals(1, countPatients(new PatientSelection().createdOnGt(1000L).createdOnLt(3000L)));
        // Several LIKE patterns are ORed, so A and C both match.
        assertEquals(2, countPatients(new PatientSelection().identifierLike("A", "C")));

        new SymptomContentValues().putVomiting(true).putVomitingOnset(VomitingOnset.IMMEDIATE_TO_THIRTY_MINUTES)
                .update(mResolver, new SymptomSelection().patientId(a));
        new SymptomContentValues().putVomiting(false).update(mResolver, new SymptomSelection().patientId(b));
        // Booleans are stored as 1 and 0. Patient A is true, B is false and C is still null, so
        // each of the three selections finds exactly one row.
        assertEquals(1, new SymptomSelection().vomiting(true).query(mResolver).getCount());
        assertEquals(1, new SymptomSelection().vomiting(false).query(mResolver).getCount());
        assertEquals(1, new SymptomSelection().vomiting(null).query(mResolver).getCount());
        // The enum is matched by its stored name.
        assertEquals(1, new SymptomSelection().vomitingOnset(VomitingOnset.IMMEDIATE_TO_THIRTY_MINUTES)
                .query(mResolver).getCount());

        new DosimetryContentValues().putReading(250.0).update(mResolver, new DosimetrySelection().patientId(c));
        // Only patient C has a reading. The reading of 250.0 meets >= 250.0 but not < 250.0.
        assertEquals(1, new DosimetrySelection().readingGtEq(250.0).query(mResolver).getCount());
        assertEquals(0, new DosimetrySelection().patientId(c).readingLt(250.0).query(mResolver).getCount());
    }

    @Test
    public void aNoteReadWithItsPatientIsFoundByTimeAndById() {
        long patient = createWithData("ALPHA");
        // The projection mixes note columns with the patient's identifier column, so the note
        // query must join the patient table for getIdentifier to work.
        String[] projection = {NoteColumns.FULL_PROJECTION[0], NoteColumns.CONTENT, PatientColumns.IDENTIFIER};

        // The note was created at 3000, so createdOnGt(2000) finds it.
        NoteCursor notes = new NoteSelection().patientId(patient).createdOnGt(2000L).query(mResolver, projection);
        assertTrue(notes.moveToFirst());
        assertEquals("ALPHA", notes.getIdentifier());
        long noteId = notes.getId();
        notes.close();

        // The same projection on the note's item uri reads the row by id. Index 1 is CONTENT, so
        // "seen" is expected there.
        Cursor item = mResolver.query(ContentUris.withAppendedId(NoteColumns.CONTENT_URI, noteId), projection,
                null, null, null);
        assertTrue(item.moveToFirst());
        assertEquals("seen", item.getString(1));
        item.close();
    }
}
