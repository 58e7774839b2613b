/*
 * Names the contamination table, its content URI and its four columns, and offers a full
 * projection plus a check of whether a column list touches this table. The projection qualifies
 * each column with the table name and aliases _id back to its bare name, so columns stay
 * unambiguous when other tables are read in the same query.
 */
package edu.dalradex.frat.provider.contamination;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

/**
 * Columns for the <code>contamination</code> table.
 */
public class ContaminationColumns implements BaseColumns {
    public static final String TABLE_NAME = "contamination";
    public static final Uri CONTENT_URI = Uri.parse("content://edu.dalradex.frat.provider/" + TABLE_NAME);

    public static final String _ID = "_id";

    public static final String PATIENT_ID = "patient_id";

    public static final String RADIONUCLIDE_CONTAMINATION = "radionuclide_contamination";

    public static final String INTERNAL_CONTAMINATION = "internal_contamination";

    /**
     * Sorting by the table-qualified id keeps the order clause unambiguous when joined columns
     * also carry an _id.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    // @formatter:off
    public static final String[] FULL_PROJECTION = new String[] {
        TABLE_NAME + "." + _ID + " AS " + _ID,
        TABLE_NAME + "." + PATIENT_ID,
        TABLE_NAME + "." + RADIONUCLIDE_CONTAMINATION,
        TABLE_NAME + "." + INTERNAL_CONTAMINATION
    };
    // @formatter:on

    private static final Set<String> ALL_COLUMNS = new HashSet<String>();

    static {
        ALL_COLUMNS.add(_ID);
        ALL_COLUMNS.add(PATIENT_ID);
        ALL_COLUMNS.add(RADIONUCLIDE_CONTAMINATION);
        ALL_COLUMNS.add(INTERNAL_CONTAMINATION);
    }

    /**
     * True if the columns are null or at least one of them belongs to this table.
     */
    public static boolean hasColumns(String[] columns) {
        // A null list counts as a match; otherwise the method returns at the first name found in
        // the set, so an empty array or one like {"name"} gives false. Names must match exactly
        // and unqualified, so "contamination._id" is not found.
        boolean result = true;
        if (columns != null) {
            for (String column : columns) {
                if (ALL_COLUMNS.contains(column)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }
}
