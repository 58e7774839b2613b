/*
 * Defines the table name, content URI and column names of the dosimetry table, which the
 * content-values and cursor classes in this package read and write by. FULL_PROJECTION qualifies
 * each column with the table name and aliases the id back to _id, and DEFAULT_ORDER sorts rows by
 * that id. ALL_COLUMNS gathers the bare column names that hasColumns checks a requested projection
 * against.
 */
package edu.dalradex.frat.provider.dosimetry;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

public class DosimetryColumns implements BaseColumns {
    public static final String TABLE_NAME = "dosimetry";
    public static final Uri CONTENT_URI = Uri.parse("content://edu.dalradex.frat.provider/dosimetry");

    public static final String _ID = BaseColumns._ID;
    public static final String PATIENT_ID = "patient_id";
    public static final String DOSIMETRY = "dosimetry";
    public static final String READING = "reading";
    public static final String READING_UNIT = "reading_unit";
    public static final String LOCATION_DOSE_ESTIMATE = "location_dose_estimate";
    public static final String LOCATION_DOSE_ESTIMATE_UNIT = "location_dose_estimate_unit";
    public static final String SHIELDING_INTERFERENCE = "shielding_interference";

    public static final String DEFAULT_ORDER = "dosimetry._id";

    public static final String[] FULL_PROJECTION = new String[] {
            "dosimetry._id AS _id",
            "dosimetry.patient_id",
            "dosimetry.dosimetry",
            "dosimetry.reading",
            "dosimetry.reading_unit",
            "dosimetry.location_dose_estimate",
            "dosimetry.location_dose_estimate_unit",
            "dosimetry.shielding_interference",
    };

    /**
     * Holds bare names only, filled once by the static block below, so table-qualified names such
     * as those in FULL_PROJECTION are not members.
     */
    private static final Set<String> ALL_COLUMNS = new HashSet<String>();

    static {
        ALL_COLUMNS.add(_ID);
        ALL_COLUMNS.add(PATIENT_ID);
        ALL_COLUMNS.add(DOSIMETRY);
        ALL_COLUMNS.add(READING);
        ALL_COLUMNS.add(READING_UNIT);
        ALL_COLUMNS.add(LOCATION_DOSE_ESTIMATE);
        ALL_COLUMNS.add(LOCATION_DOSE_ESTIMATE_UNIT);
        ALL_COLUMNS.add(SHIELDING_INTERFERENCE);
    }

    /**
     * Returns true for a null projection, and true as soon as any one requested name is a bare
     * column here. For example, {"reading", "x"} gives true, while {"x"}, {"dosimetry.reading"}
     * and an empty array give false.
     */
    public static boolean hasColumns(String[] columns) {
        if (columns == null) return true;
        for (String c : columns) {
            if (ALL_COLUMNS.contains(c)) return true;
        }
        return false;
    }
}
