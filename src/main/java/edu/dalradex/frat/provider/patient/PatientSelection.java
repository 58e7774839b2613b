package edu.dalradex.frat.provider.patient;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractSelection;

public class PatientSelection extends AbstractSelection
{
    @Override
    public Uri uri() {
        return PatientColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     * 
     * @param contentResolver
     *            The content resolver to query.
     * @param projection
     *            A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @param sortOrder
     *            How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself). Passing
     *            null will use the default sort order, which may be unordered.
     * @return A {@code PatientCursor} object, which is positioned before the first entry, or null.
     */
    public PatientCursor query(ContentResolver contentResolver, String[] projection, String sortOrder) {
        // The resolver may return null, and then so does this method. Callers must check for null
        // and close the cursor when done.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), sortOrder);
        if (cursor == null) {
            return null;
        }
        return new PatientCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     * 
     * @param contentResolver
     *            The content resolver to query.
     * @param projection
     *            A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code PatientCursor} object, which is positioned before the first entry, or null.
     * @see #query(ContentResolver, String[], String)
     */
    public PatientCursor query(ContentResolver contentResolver, String[] projection) {
        return query(contentResolver, projection, null);
    }

    /**
     * Query the given content resolver using this selection.
     * 
     * @param contentResolver
     *            The content resolver to query.
     * @return A {@code PatientCursor} object, which is positioned before the first entry, or null.
     * @see #query(ContentResolver, String[], String)
     */
    public PatientCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null, null);
    }

    public PatientSelection id(long... value) {
        // Several ids may be passed in one call. Each long is boxed by toObjectArray for the base
        // helper.
        addEquals(PatientColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Matches the identifier exactly. identifierLike takes patterns instead, and
     * PatientUtils.exists relies on this exact match.
     */
    public PatientSelection identifier(String... value) {
        addEquals(PatientColumns.IDENTIFIER, value);
        return this;
    }

    public PatientSelection identifierNot(String... value) {
        addNotEquals(PatientColumns.IDENTIFIER, value);
        return this;
    }

    public PatientSelection identifierLike(String... value) {
        addLike(PatientColumns.IDENTIFIER, value);
        return this;
    }

    /**
     * created_on values are boxed like ids. The nullable timestamp filters below take Long values
     * directly.
     */
    public PatientSelection createdOn(long... value) {
        addEquals(PatientColumns.CREATED_ON, toObjectArray(value));
        return this;
    }

    public PatientSelection createdOnNot(long... value) {
        addNotEquals(PatientColumns.CREATED_ON, toObjectArray(value));
        return this;
    }

    public PatientSelection createdOnGt(long value) {
        addGreaterThan(PatientColumns.CREATED_ON, value);
        return this;
    }

    public PatientSelection createdOnGtEq(long value) {
        addGreaterThanOrEquals(PatientColumns.CREATED_ON, value);
        return this;
    }

    public PatientSelection createdOnLt(long value) {
        addLessThan(PatientColumns.CREATED_ON, value);
        return this;
    }

    public PatientSelection createdOnLtEq(long value) {
        addLessThanOrEquals(PatientColumns.CREATED_ON, value);
        return this;
    }

    /**
     * Takes boxed Long values to match the nullable column. The range filters below take a single
     * primitive bound.
     */
    public PatientSelection dosimetryUpdatedOn(Long... value) {
        addEquals(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    public PatientSelection dosimetryUpdatedOnNot(Long... value) {
        addNotEquals(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    /**
     * One bound per call. A row whose dosimetry_updated_on is NULL fails any SQL comparison, so
     * after PatientUtils.clear a patient matches none of these range filters until the column is
     * set again.
     */
    public PatientSelection dosimetryUpdatedOnGt(long value) {
        addGreaterThan(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    public PatientSelection dosimetryUpdatedOnGtEq(long value) {
        addGreaterThanOrEquals(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    public PatientSelection dosimetryUpdatedOnLt(long value) {
        addLessThan(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    public PatientSelection dosimetryUpdatedOnLtEq(long value) {
        addLessThanOrEquals(PatientColumns.DOSIMETRY_UPDATED_ON, value);
        return this;
    }

    public PatientSelection notesUpdatedOn(Long... value) {
        addEquals(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection notesUpdatedOnNot(Long... value) {
        addNotEquals(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    /**
     * The same NULL rule applies to the range filters for notes, lymphocytes, symptoms and
     * updated_on.
     */
    public PatientSelection notesUpdatedOnGt(long value) {
        addGreaterThan(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection notesUpdatedOnGtEq(long value) {
        addGreaterThanOrEquals(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection notesUpdatedOnLt(long value) {
        addLessThan(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection notesUpdatedOnLtEq(long value) {
        addLessThanOrEquals(PatientColumns.NOTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection lymphocytesUpdatedOn(Long... value) {
        addEquals(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection lymphocytesUpdatedOnNot(Long... value) {
        addNotEquals(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection lymphocytesUpdatedOnGt(long value) {
        addGreaterThan(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection lymphocytesUpdatedOnGtEq(long value) {
        addGreaterThanOrEquals(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection lymphocytesUpdatedOnLt(long value) {
        addLessThan(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection lymphocytesUpdatedOnLtEq(long value) {
        addLessThanOrEquals(PatientColumns.LYMPHOCYTES_UPDATED_ON, value);
        return this;
    }

    public PatientSelection symptomsUpdatedOn(Long... value) {
        addEquals(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    public PatientSelection symptomsUpdatedOnNot(Long... value) {
        addNotEquals(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    public PatientSelection symptomsUpdatedOnGt(long value) {
        addGreaterThan(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    public PatientSelection symptomsUpdatedOnGtEq(long value) {
        addGreaterThanOrEquals(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    public PatientSelection symptomsUpdatedOnLt(long value) {
        addLessThan(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    public PatientSelection symptomsUpdatedOnLtEq(long value) {
        addLessThanOrEquals(PatientColumns.SYMPTOMS_UPDATED_ON, value);
        return this;
    }

    /**
     * Equality on a timestamp matches only the exact stored value, down to the millisecond when
     * written by PatientUtils.clear.
     */
    public PatientSelection updatedOn(Long... value) {
        addEquals(PatientColumns.UPDATED_ON, value);
        return this;
    }

    public PatientSelection updatedOnNot(Long... value) {
        addNotEquals(PatientColumns.UPDATED_ON, value);
        return this;
    }

    /**
     * updated_on holds epoch milliseconds when written by PatientUtils.clear. For example,
     * updatedOnGt(DateTime.now().minusDays(1).getMillis()) keeps patients changed within the last
     * 86,400,000 ms.
     */
    public PatientSelection updatedOnGt(long value) {
        addGreaterThan(PatientColumns.UPDATED_ON, value);
        return this;
    }

    public PatientSelection updatedOnGtEq(long value) {
        addGreaterThanOrEquals(PatientColumns.UPDATED_ON, value);
        return this;
    }

    public PatientSelection updatedOnLt(long value) {
        addLessThan(PatientColumns.UPDATED_ON, value);
        return this;
    }

    public PatientSelection updatedOnLtEq(long value) {
        addLessThanOrEquals(PatientColumns.UPDATED_ON, value);
        return this;
    }
}
