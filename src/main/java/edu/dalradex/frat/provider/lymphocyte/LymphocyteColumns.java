/*
 * Defines the table name, content URI and column names of the lymphocyte table, which the
 * lymphocyte provider classes use. FULL_PROJECTION qualifies each column with the table name and
 * aliases the id to _id. DEFAULT_ORDER sorts rows by hours_post_exposure, so readings come back in
 * time order unless a caller passes its own order.
 */
package edu.dalradex.frat.provider.lymphocyte;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

public class LymphocyteColumns implements BaseColumns {
    public static final String TABLE_NAME = "lymphocyte";
    public static final Uri CONTENT_URI = Uri.parse("content://edu.dalradex.frat.provider/lymphocyte");

    public static final String _ID = BaseColumns._ID;
    public static final String PATIENT_ID = "patient_id";
    public static final String HOURS_POST_EXPOSURE = "hours_post_exposure";
    public static final String LYMPHOCYTE_COUNT = "lymphocyte_count";

    public static final String DEFAULT_ORDER = "lymphocyte.hours_post_exposure";

    public static final String[] FULL_PROJECTION = new String[] {
            "lymphocyte._id AS _id",
            "lymphocyte.patient_id",
            "lymphocyte.hours_post_exposure",
            "lymphocyte.lymphocyte_count",
    };

    private static final Set<String> ALL_COLUMNS = new HashSet<String>();

    static {
        ALL_COLUMNS.add(_ID);
        ALL_COLUMNS.add(PATIENT_ID);
        ALL_COLUMNS.add(HOURS_POST_EXPOSURE);
        ALL_COLUMNS.add(LYMPHOCYTE_COUNT);
    }

    /**
     * True for a null projection, or when at least one bare name such as "lymphocyte_count" is a
     * column here. Qualified names and an empty array give false.
     */
    public static boolean hasColumns(String[] columns) {
        if (columns == null) return true;
        for (String c : columns) {
            if (ALL_COLUMNS.contains(c)) return true;
        }
        return false;
    }
}
