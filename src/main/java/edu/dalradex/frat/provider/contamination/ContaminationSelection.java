package edu.dalradex.frat.provider.contamination;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractSelection;

/**
 * Selection for the <code>contamination</code> table.
 */
public class ContaminationSelection extends AbstractSelection {
    /**
     * Each filter method adds a condition and returns this selection, so calls can be chained
     * before query, update or delete.
     */
    public ContaminationSelection id(long... value) {
        // Qualified, since patient also has _id when its columns are read alongside.
        addEquals("contamination._id", toObjectArray(value));
        return this;
    }

    public ContaminationSelection patientId(long... value) {
        addEquals(ContaminationColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    public ContaminationSelection patientIdNot(long... value) {
        addNotEquals(ContaminationColumns.PATIENT_ID, toObjectArray(value));
        return this;
    }

    public ContaminationSelection patientIdGt(long value) {
        addGreaterThan(ContaminationColumns.PATIENT_ID, value);
        return this;
    }

    public ContaminationSelection patientIdGtEq(long value) {
        addGreaterThanOrEquals(ContaminationColumns.PATIENT_ID, value);
        return this;
    }

    public ContaminationSelection patientIdLt(long value) {
        addLessThan(ContaminationColumns.PATIENT_ID, value);
        return this;
    }

    public ContaminationSelection patientIdLtEq(long value) {
        addLessThanOrEquals(ContaminationColumns.PATIENT_ID, value);
        return this;
    }

    public ContaminationSelection radionuclideContamination(Boolean value) {
        addEquals(ContaminationColumns.RADIONUCLIDE_CONTAMINATION, toObjectArray(value));
        return this;
    }

    public ContaminationSelection internalContamination(Boolean value) {
        addEquals(ContaminationColumns.INTERNAL_CONTAMINATION, toObjectArray(value));
        return this;
    }

    @Override
    public Uri uri() {
        return ContaminationColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns
     *            , which is inefficient.
     * @param sortOrder How to order the rows, formatted as an SQL ORDER BY clause (excluding the
     *            ORDER BY itself). Passing null will use the default sort order, which may be
     *            unordered.
     * @return A {@code ContaminationCursor} object, which is positioned before the first entry,
     *         or null.
     */
    public ContaminationCursor query(ContentResolver contentResolver, String[] projection,
            String sortOrder) {
        // The clause and its arguments are passed together. The resolver returns null when the
        // provider cannot be reached or the query fails, and that null is passed on.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), sortOrder);
        if (cursor == null) {
            return null;
        }
        // The caller owns the returned cursor and must close it.
        return new ContaminationCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns
     *            , which is inefficient.
     * @return A {@code ContaminationCursor} object, which is positioned before the first entry,
     *         or null.
     */
    public ContaminationCursor query(ContentResolver contentResolver, String[] projection) {
        // A null sort order leaves the ordering to the provider.
        return query(contentResolver, projection, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * Equivalent to <code>query(contentResolver, null, null)</code>.
     */
    public ContaminationCursor query(ContentResolver contentResolver) {
        // A null projection requests every column the provider returns.
        return query(contentResolver, null, null);
    }
}
