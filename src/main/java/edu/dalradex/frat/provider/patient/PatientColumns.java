/*
 * Holds the patient table's name, its content URI under the same authority as the note table, and
 * its column names. Besides the identifier and creation time, the table keeps an overall update
 * time plus separate update times for dosimetry, notes, lymphocytes and symptoms, which
 * PatientUtils.clear resets. FULL_PROJECTION qualifies every column with the table name and
 * aliases the id back to a plain "_id", so getters can still find it by that name.
 */
package edu.dalradex.frat.provider.patient;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

public class PatientColumns implements BaseColumns
{

    public static final String TABLE_NAME = "patient";

    public static final Uri CONTENT_URI = Uri.parse("content://edu.dalradex.frat.provider/" + TABLE_NAME);

    public static final String _ID = BaseColumns._ID;

    public static final String IDENTIFIER = "identifier";

    public static final String CREATED_ON = "created_on";

    public static final String DOSIMETRY_UPDATED_ON = "dosimetry_updated_on";

    public static final String NOTES_UPDATED_ON = "notes_updated_on";

    public static final String LYMPHOCYTES_UPDATED_ON = "lymphocytes_updated_on";

    public static final String SYMPTOMS_UPDATED_ON = "symptoms_updated_on";

    public static final String UPDATED_ON = "updated_on";

    /**
     * Sorts by creation time, largest value first.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + CREATED_ON + " DESC";

    // @formatter:off
    public static final String[] FULL_PROJECTION = new String[] {
            TABLE_NAME + "." + _ID + " AS " + _ID,
            TABLE_NAME + "." + IDENTIFIER,
            TABLE_NAME + "." + CREATED_ON,
            TABLE_NAME + "." + DOSIMETRY_UPDATED_ON,
            TABLE_NAME + "." + NOTES_UPDATED_ON,
            TABLE_NAME + "." + LYMPHOCYTES_UPDATED_ON,
            TABLE_NAME + "." + SYMPTOMS_UPDATED_ON,
            TABLE_NAME + "." + UPDATED_ON
    };
    // @formatter:on

    private static final Set<String> ALL_COLUMNS = new HashSet<String>();
    static {
        ALL_COLUMNS.add(_ID);
        ALL_COLUMNS.add(IDENTIFIER);
        ALL_COLUMNS.add(CREATED_ON);
        ALL_COLUMNS.add(DOSIMETRY_UPDATED_ON);
        ALL_COLUMNS.add(NOTES_UPDATED_ON);
        ALL_COLUMNS.add(LYMPHOCYTES_UPDATED_ON);
        ALL_COLUMNS.add(SYMPTOMS_UPDATED_ON);
        ALL_COLUMNS.add(UPDATED_ON);
    }

    /**
     * Same rule as for notes: null gives true; otherwise the result is true only if some entry is
     * an exact unqualified column name. For example {"identifier"} matches but
     * {"patient.identifier"} does not.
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
