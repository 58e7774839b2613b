/*
 * Holds the note table's name, content URI, column names and SQL fragments that the note
 * selection, values and cursor classes use to build provider calls. The order and the projection
 * qualify columns with the table name because the patient table has columns with the same names.
 */
package edu.dalradex.frat.provider.note;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

public class NoteColumns implements BaseColumns
{

    public static final String TABLE_NAME = "note";

    public static final Uri CONTENT_URI = Uri.parse("content://edu.dalradex.frat.provider/" + TABLE_NAME);

    public static final String _ID = BaseColumns._ID;

    public static final String PATIENT_ID = "patient_id";

    public static final String CREATED_ON = "created_on";

    public static final String CONTENT = "content";

    public static final String DEFAULT_ORDER = TABLE_NAME + "." + CREATED_ON + " DESC";

    // @formatter:off
    public static final String[] FULL_PROJECTION = new String[] {
            TABLE_NAME + "." + _ID + " AS " + _ID,
            TABLE_NAME + "." + PATIENT_ID,
            TABLE_NAME + "." + CREATED_ON,
            TABLE_NAME + "." + CONTENT
    };
    // @formatter:on

    private static final Set<String> ALL_COLUMNS = new HashSet<String>();
    static {
        ALL_COLUMNS.add(_ID);
        ALL_COLUMNS.add(PATIENT_ID);
        ALL_COLUMNS.add(CREATED_ON);
        ALL_COLUMNS.add(CONTENT);
    }

    /**
     * Returns true for a null projection, or when any entry exactly equals a bare column name. A
     * qualified entry such as "note.content" does not match. Example: {"x", "content"} gives true
     * at the second entry, while {} gives false.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null)
            return true;
        for (String c : projection) {
            if (ALL_COLUMNS.contains(c))
                return true;
        }
        return false;
    }

}
