/*
 * Holds the SQL names for the symptom table: its table name, its content URI, one string constant
 * per column, a default sort on the table-qualified row id, and a projection of every column
 * qualified by the table name. A private set of the bare column names backs hasColumns, which
 * tells whether a projection touches this table at all. The constants, the projection and the set
 * each list the columns separately, so a new column needs an entry in all three.
 */
package edu.dalradex.frat.provider.symptom;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

public class SymptomColumns implements BaseColumns {
    public static final String TABLE_NAME = "symptom";
    public static final Uri CONTENT_URI = Uri.parse("content://edu.dalradex.frat.provider/symptom");

    public static final String PATIENT_ID = "patient_id";

    public static final String VOMITING = "vomiting";

    public static final String VOMITING_ONSET = "vomiting_onset";

    public static final String VOMITING_DURATION = "vomiting_duration";

    public static final String DIARRHEA = "diarrhea";

    public static final String DIARRHEA_ONSET = "diarrhea_onset";

    public static final String DIARRHEA_SEVERITY = "diarrhea_severity";

    public static final String HEADACHE = "headache";

    public static final String HEADACHE_ONSET = "headache_onset";

    public static final String HEADACHE_SEVERITY = "headache_severity";

    public static final String IMPAIRED_CONSCIOUSNESS = "impaired_consciousness";

    public static final String IMPAIRED_CONSCIOUSNESS_SEVERITY = "impaired_consciousness_severity";

    public static final String ELEVATED_TEMPERATURE = "elevated_temperature";

    public static final String ELEVATED_TEMPERATURE_ONSET = "elevated_temperature_onset";

    public static final String ELEVATED_TEMPERATURE_SEVERITY = "elevated_temperature_severity";

    public static final String ERYTHEMA = "erythema";

    public static final String TACHYCARDIA = "tachycardia";

    public static final String WEAKNESS = "weakness";

    public static final String FATIGUE = "fatigue";

    /**
     * Qualified with the table name, as in symptom._id, so the ORDER BY names this table's key
     * even in a query that also reads another table's _id.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    /**
     * Each column is prefixed with the table name, and _ID alone gets an AS alias so its result
     * column is labelled plain _id.
     */
    public static final String[] FULL_PROJECTION = new String[] {
        TABLE_NAME + "." + _ID + " AS " + _ID,
        TABLE_NAME + "." + PATIENT_ID,
        TABLE_NAME + "." + VOMITING,
        TABLE_NAME + "." + VOMITING_ONSET,
        TABLE_NAME + "." + VOMITING_DURATION,
        TABLE_NAME + "." + DIARRHEA,
        TABLE_NAME + "." + DIARRHEA_ONSET,
        TABLE_NAME + "." + DIARRHEA_SEVERITY,
        TABLE_NAME + "." + HEADACHE,
        TABLE_NAME + "." + HEADACHE_ONSET,
        TABLE_NAME + "." + HEADACHE_SEVERITY,
        TABLE_NAME + "." + IMPAIRED_CONSCIOUSNESS,
        TABLE_NAME + "." + IMPAIRED_CONSCIOUSNESS_SEVERITY,
        TABLE_NAME + "." + ELEVATED_TEMPERATURE,
        TABLE_NAME + "." + ELEVATED_TEMPERATURE_ONSET,
        TABLE_NAME + "." + ELEVATED_TEMPERATURE_SEVERITY,
        TABLE_NAME + "." + ERYTHEMA,
        TABLE_NAME + "." + TACHYCARDIA,
        TABLE_NAME + "." + WEAKNESS,
        TABLE_NAME + "." + FATIGUE
    };

    /**
     * Bare column names without the table prefix, filled once by the static block below when the
     * class loads.
     */
    private static final Set<String> ALL_COLUMNS = new HashSet<String>();

    static {
        ALL_COLUMNS.add(_ID);
        ALL_COLUMNS.add(PATIENT_ID);
        ALL_COLUMNS.add(VOMITING);
        ALL_COLUMNS.add(VOMITING_ONSET);
        ALL_COLUMNS.add(VOMITING_DURATION);
        ALL_COLUMNS.add(DIARRHEA);
        ALL_COLUMNS.add(DIARRHEA_ONSET);
        ALL_COLUMNS.add(DIARRHEA_SEVERITY);
        ALL_COLUMNS.add(HEADACHE);
        ALL_COLUMNS.add(HEADACHE_ONSET);
        ALL_COLUMNS.add(HEADACHE_SEVERITY);
        ALL_COLUMNS.add(IMPAIRED_CONSCIOUSNESS);
        ALL_COLUMNS.add(IMPAIRED_CONSCIOUSNESS_SEVERITY);
        ALL_COLUMNS.add(ELEVATED_TEMPERATURE);
        ALL_COLUMNS.add(ELEVATED_TEMPERATURE_ONSET);
        ALL_COLUMNS.add(ELEVATED_TEMPERATURE_SEVERITY);
        ALL_COLUMNS.add(ERYTHEMA);
        ALL_COLUMNS.add(TACHYCARDIA);
        ALL_COLUMNS.add(WEAKNESS);
        ALL_COLUMNS.add(FATIGUE);
    }

    /**
     * A null projection returns true, since a null projection asks the resolver for all columns.
     * Otherwise it returns true as soon as any one entry exactly matches a bare column name. For
     * example, {"vomiting", "x"} gives true, {"symptom.vomiting"} gives false, and an empty array
     * gives false.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) return true;
        for (String c : projection) {
            if (ALL_COLUMNS.contains(c)) return true;
        }
        return false;
    }
}
