/*
 * Creates and opens the app's SQLite database through one shared helper, defining a patient table
 * and five child tables that reference it. getInstance builds the helper once from the application
 * context, picking the constructor available on the running API level. onCreate runs the table and
 * index statements between the pre- and post-create hooks. onOpen turns on foreign-key enforcement
 * for writable connections so child rows are deleted with their patient, and onUpgrade only
 * forwards to the hooks object.
 */
package edu.dalradex.frat.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.DosimetryUnit;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;

public class FratOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = FratOpenHelper.class.getSimpleName();

    /**
     * File name under the app's database directory; both factory methods pass it.
     */
    public static final String DATABASE_FILE_NAME = "frat.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files, which here only
     * forwards to the callbacks; onCreate is not rerun, so new tables need their own upgrade step.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Lazily set by getInstance and kept for the life of the process.
     */
    private static FratOpenHelper sInstance;
    private final Context mContext;
    /**
     * Created per helper in both constructors; receives every create, open and upgrade event along
     * with mContext.
     */
    private final FratOpenHelperCallbacks mOpenHelperCallbacks;

    // @formatter:off
    private static final String SQL_CREATE_TABLE_CONTAMINATION = "CREATE TABLE IF NOT EXISTS "
            + "contamination" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "patient_id" + " INTEGER NOT NULL, "
            + "radionuclide_contamination" + " INTEGER, "
            + "internal_contamination" + " INTEGER "
            + ", CONSTRAINT fk_patient_id FOREIGN KEY (patient_id) REFERENCES patient (_id) ON DELETE CASCADE"
            + " );";

    // @formatter:off
    private static final String SQL_CREATE_TABLE_DOSIMETRY = "CREATE TABLE IF NOT EXISTS "
            + "dosimetry" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "patient_id" + " INTEGER NOT NULL, "
            + "dosimetry" + " INTEGER, "
            + "reading" + " REAL, "
            + "reading_unit" + " STRING NOT NULL DEFAULT '" + DosimetryUnit.RAD.name() + "', "
            + "location_dose_estimate" + " REAL, "
            + "location_dose_estimate_unit" + " STRING NOT NULL DEFAULT '" + DosimetryUnit.RAD.name() + "', "
            + "shielding_interference" + " INTEGER "
            + ", CONSTRAINT fk_patient_id FOREIGN KEY (patient_id) REFERENCES patient (_id) ON DELETE CASCADE"
            + " );";

    // @formatter:off
    private static final String SQL_CREATE_TABLE_LYMPHOCYTE = "CREATE TABLE IF NOT EXISTS "
            + "lymphocyte" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "patient_id" + " INTEGER NOT NULL, "
            + "hours_post_exposure" + " INTEGER NOT NULL, "
            + "lymphocyte_count" + " INTEGER NOT NULL "
            + ", CONSTRAINT fk_patient_id FOREIGN KEY (patient_id) REFERENCES patient (_id) ON DELETE CASCADE"
            + " );";

    // @formatter:off
    private static final String SQL_CREATE_TABLE_NOTE = "CREATE TABLE IF NOT EXISTS "
            + "note" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "patient_id" + " INTEGER NOT NULL, "
            + "created_on" + " INTEGER NOT NULL, "
            + "content" + " TEXT NOT NULL "
            + ", CONSTRAINT fk_patient_id FOREIGN KEY (patient_id) REFERENCES patient (_id) ON DELETE CASCADE"
            + " );";

    // @formatter:off
    private static final String SQL_CREATE_TABLE_PATIENT = "CREATE TABLE IF NOT EXISTS "
            + "patient" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "identifier" + " TEXT NOT NULL, "
            + "created_on" + " INTEGER NOT NULL, "
            + "dosimetry_updated_on" + " INTEGER, "
            + "notes_updated_on" + " INTEGER, "
            + "lymphocytes_updated_on" + " INTEGER, "
            + "updated_on" + " INTEGER, "
            + "symptoms_updated_on" + " INTEGER "
            + " );";

    // @formatter:off
    private static final String SQL_CREATE_INDEX_PATIENT_IDENTIFIER = "CREATE INDEX IDX_PATIENT_IDENTIFIER "
            + " ON " + "patient" + " ( " + "identifier" + " );";

    // @formatter:off
    private static final String SQL_CREATE_TABLE_SYMPTOM = "CREATE TABLE IF NOT EXISTS "
            + "symptom" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "patient_id" + " INTEGER NOT NULL, "
            + "vomiting" + " INTEGER, "
            + "vomiting_onset" + " STRING NOT NULL DEFAULT '" + VomitingOnset.UNKNOWN.name() + "', "
            + "vomiting_duration" + " STRING NOT NULL DEFAULT '" + VomitingDuration.UNKNOWN.name() + "', "
            + "diarrhea" + " INTEGER, "
            + "diarrhea_onset" + " STRING NOT NULL DEFAULT '" + DiarrheaOnset.UNKNOWN.name() + "', "
            + "diarrhea_severity" + " STRING NOT NULL DEFAULT '" + DiarrheaSeverity.UNKNOWN.name() + "', "
            + "headache" + " INTEGER, "
            + "headache_onset" + " STRING NOT NULL DEFAULT '" + HeadacheOnset.UNKNOWN.name() + "', "
            + "headache_severity" + " STRING NOT NULL DEFAULT '" + HeadacheSeverity.UNKNOWN.name() + "', "
            + "impaired_consciousness" + " INTEGER, "
            + "impaired_consciousness_severity" + " STRING NOT NULL DEFAULT '" + ImpairedConsciousnessSeverity.UNKNOWN.name() + "', "
            + "elevated_temperature" + " INTEGER, "
            + "elevated_temperature_onset" + " STRING NOT NULL DEFAULT '" + ElevatedTemperatureOnset.UNKNOWN.name() + "', "
            + "elevated_temperature_severity" + " STRING NOT NULL DEFAULT '" + ElevatedTemperatureSeverity.UNKNOWN.name() + "', "
            + "erythema" + " INTEGER, "
            + "tachycardia" + " INTEGER, "
            + "weakness" + " INTEGER, "
            + "fatigue" + " INTEGER "
            + ", CONSTRAINT fk_patient_id FOREIGN KEY (patient_id) REFERENCES patient (_id) ON DELETE CASCADE"
            + " );";


    // @formatter:on

    private FratOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        // The name and version decide whether SQLiteOpenHelper calls onCreate or onUpgrade on
        // first access to the database.
        super(context, name, cursorFactory, version);
        mContext = context;
        mOpenHelperCallbacks = new FratOpenHelperCallbacks();
    }

    /**
     * Only reached on API 11 and up, where SQLiteOpenHelper accepts an error handler; newInstance
     * guards that.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private FratOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, cursorFactory, version, errorHandler);
        mContext = context;
        mOpenHelperCallbacks = new FratOpenHelperCallbacks();
    }

    public static FratOpenHelper getInstance(Context context) {
        // The application context is stored rather than the caller's, so the shared instance does
        // not keep an Activity alive; later calls ignore their context argument.
        if (sInstance == null) {
            sInstance = newInstance(context.getApplicationContext());
        }
        return sInstance;
    }

    private static FratOpenHelper newInstance(Context context) {
        // Branches on the running API level so the error-handler constructor is only reached where
        // it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return newInstancePostHoneycomb(context);
        }
        return newInstancePreHoneycomb(context);
    }


    private static FratOpenHelper newInstancePreHoneycomb(Context context) {
        return new FratOpenHelper(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static FratOpenHelper newInstancePostHoneycomb(Context context) {
        // DefaultDatabaseErrorHandler deletes the database file when corruption is reported; the
        // pre-11 path passes no handler.
        return new FratOpenHelper(context, DATABASE_FILE_NAME, null, DATABASE_VERSION,
                new DefaultDatabaseErrorHandler());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is new. Child tables are created before patient; SQLite
        // allows a foreign key to name a table that does not yet exist and checks it only when
        // enforcement is on.
        mOpenHelperCallbacks.onPreCreate(mContext, db);
        db.execSQL(SQL_CREATE_TABLE_CONTAMINATION);
        db.execSQL(SQL_CREATE_TABLE_DOSIMETRY);
        db.execSQL(SQL_CREATE_TABLE_LYMPHOCYTE);
        db.execSQL(SQL_CREATE_TABLE_NOTE);
        // patient holds the identifier plus creation and per-section update timestamps as INTEGER;
        // every other table points at it through patient_id with ON DELETE CASCADE.
        db.execSQL(SQL_CREATE_TABLE_PATIENT);
        // Speeds lookups by identifier; unlike the tables it has no IF NOT EXISTS guard, so it
        // must only run on a fresh file.
        db.execSQL(SQL_CREATE_INDEX_PATIENT_IDENTIFIER);
        // Symptom enum columns store the enum name() text with UNKNOWN as default, just as the
        // dosimetry unit columns default to RAD; renaming an enum constant would leave old rows
        // holding names that no longer match.
        db.execSQL(SQL_CREATE_TABLE_SYMPTOM);
        mOpenHelperCallbacks.onPostCreate(mContext, db);
    }

    @Override
    public void onOpen(final SQLiteDatabase db) {
        // SQLite keeps foreign-key enforcement off for each connection unless switched on, so this
        // runs on every open, after super.onOpen.
        super.onOpen(db);
        // Constraints only act on writes, so a read-only connection skips the switch.
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            setForeignKeyConstraintsEnabled(db);
        }
        // Hooks run after foreign keys are enabled, so any writes they make to db are checked and
        // cascaded.
        mOpenHelperCallbacks.onOpen(mContext, db);
    }

    private void setForeignKeyConstraintsEnabled(SQLiteDatabase db) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setForeignKeyConstraintsEnabledPreJellyBean(db);
        } else {
            setForeignKeyConstraintsEnabledPostJellyBean(db);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setForeignKeyConstraintsEnabledPostJellyBean(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    private void setForeignKeyConstraintsEnabledPreJellyBean(SQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    /**
     * Passes the upgrade on to the callbacks.
     *
     * @param db database
     * @param oldVersion the version that is currently stored in the database
     * @param newVersion the version currently in the schema
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion is what the file records and newVersion is DATABASE_VERSION;
        // FratOpenHelperCallbacks.onUpgrade is empty, so an upgrade leaves the schema unchanged.
        mOpenHelperCallbacks.onUpgrade(mContext, db, oldVersion, newVersion);
    }
}
