package edu.dalradex.frat.provider.note;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractSelection;

public class NoteSelection extends AbstractSelection
{
    @Override
    public Uri uri() {
        return NoteColumns.CONTENT_URI;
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
     * @return A {@code NoteCursor} object, which is positioned before the first entry, or null.
     */
    public NoteCursor query(ContentResolver contentResolver, String[] projection, String sortOrder) {
        // The resolver may return null, and then so does this method. Callers must check for null
        // and close the cursor they get.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), sortOrder);
        if (cursor == null) {
            return null;
        }
        return new NoteCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     * 
     * @param contentResolver
     *            The content resolver to query.
     * @param projection
     *            A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code NoteCursor} object, which is positioned before the first entry, or null.
     * @see #query(ContentResolver, String[], String)
     */
    public NoteCursor query(ContentResolver contentResolver, String[] projection) {
        return query(contentResolver, projection, null);
    }

    /**
     * Query the given content resolver using this selection.
     * 
     * @param contentResolver
     *            The content resolver to query.
     * @return A {@code NoteCursor} object, which is positioned before the first entry, or null.
     * @see #query(ContentResolver, String[], String)
     */
    public NoteCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null, null);
    }

    /**
     * Qualified with the table name so the condition stays unambiguous when patient columns are
     * read alongside, since patient also has _id.
     */
    public NoteSelection id(long... value) {
        addEquals(NoteColumns.TABLE_NAME + "." + NoteColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Each long is boxed by toObjectArray because the base helpers take object arrays. Several
     * values can be given in one call.
     */
    public NoteSelection patientId(long... value) {
        addEquals(NoteColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    public NoteSelection patientIdNot(long... value) {
        addNotEquals(NoteColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    /**
     * Each comparison helper takes exactly one bound per call, unlike the equality filters, which
     * accept several values.
     */
    public NoteSelection patientIdGt(long value) {
        addGreaterThan(NoteColumns.PATIENT_ID, value);
        return this;
    }

    public NoteSelection patientIdGtEq(long value) {
        addGreaterThanOrEquals(NoteColumns.PATIENT_ID, value);
        return this;
    }

    public NoteSelection patientIdLt(long value) {
        addLessThan(NoteColumns.PATIENT_ID, value);
        return this;
    }

    public NoteSelection patientIdLtEq(long value) {
        addLessThanOrEquals(NoteColumns.PATIENT_ID, value);
        return this;
    }

    public NoteSelection createdOn(long... value) {
        addEquals(NoteColumns.TABLE_NAME + "." + NoteColumns.CREATED_ON, toObjectArray(value));
        return this;
    }

    public NoteSelection createdOnNot(long... value) {
        addNotEquals(NoteColumns.TABLE_NAME + "." + NoteColumns.CREATED_ON, toObjectArray(value));
        return this;
    }

    public NoteSelection createdOnGt(long value) {
        addGreaterThan(NoteColumns.TABLE_NAME + "." + NoteColumns.CREATED_ON, value);
        return this;
    }

    public NoteSelection createdOnGtEq(long value) {
        addGreaterThanOrEquals(NoteColumns.TABLE_NAME + "." + NoteColumns.CREATED_ON, value);
        return this;
    }

    public NoteSelection createdOnLt(long value) {
        addLessThan(NoteColumns.TABLE_NAME + "." + NoteColumns.CREATED_ON, value);
        return this;
    }

    public NoteSelection createdOnLtEq(long value) {
        addLessThanOrEquals(NoteColumns.TABLE_NAME + "." + NoteColumns.CREATED_ON, value);
        return this;
    }

    /**
     * Content is matched exactly here. contentLike takes patterns instead.
     */
    public NoteSelection content(String... value) {
        addEquals(NoteColumns.CONTENT, value);
        return this;
    }

    public NoteSelection contentNot(String... value) {
        addNotEquals(NoteColumns.CONTENT, value);
        return this;
    }

    public NoteSelection contentLike(String... value) {
        addLike(NoteColumns.CONTENT, value);
        return this;
    }
}
