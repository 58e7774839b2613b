package edu.dalradex.frat.provider.lymphocyte;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractSelection;

/**
 * Selection for the {@code lymphocyte} table.
 */
public class LymphocyteSelection extends AbstractSelection {
    /**
     * The query methods here and LymphocyteContentValues.update share this URI.
     */
    @Override
    public Uri uri() {
        return LymphocyteColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @param sortOrder How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself). Passing null will use the default sort order, which may be unordered.
     * @return A {@code LymphocyteCursor} object, which is positioned before the first entry, or null.
     */
    public LymphocyteCursor query(ContentResolver contentResolver, String[] projection, String sortOrder) {
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), sortOrder);
        // A null cursor from the resolver is handed back as null, not wrapped.
        if (cursor == null) return null;
        return new LymphocyteCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code LymphocyteCursor} object, which is positioned before the first entry, or null.
     */
    public LymphocyteCursor query(ContentResolver contentResolver, String[] projection) {
        return query(contentResolver, projection, null);
    }

    /**
     * Equivalent to calling {@code query(contentResolver, null)}.
     * Still essentially returns all columns.
     */
    public LymphocyteCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null, null);
    }

    public LymphocyteSelection id(long... value) {
        // Unlike the other filters, this name is qualified with the table name. It stays
        // unambiguous if the provider joins lymphocyte with another table that has its own _id.
        addEquals("lymphocyte._id", toObjectArray(value));
        return this;
    }

    /**
     * Only id and patient filters exist here, so hours_post_exposure and lymphocyte_count cannot
     * be filtered through this class.
     */
    public LymphocyteSelection patientId(long... value) {
        addEquals(LymphocyteColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    public LymphocyteSelection patientIdNot(long... value) {
        addNotEquals(LymphocyteColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }
}
