/*
 * A ContentProvider exposing six SQLite tables (contamination, dosimetry, lymphocyte, note,
 * patient and symptom) under one authority. Each table is reachable as a whole-table URI and as an
 * item URI ending in a numeric row id. Every read and write first passes through getQueryParams,
 * which turns the URI into a table name, an optional patient join, a default sort order and a
 * selection narrowed to the id. Insert, bulkInsert, update and delete notify observers only when
 * QUERY_NOTIFY is absent or "true", and query cursors watch their URI for those notifications.
 * applyBatch and bulkInsert each run in one database transaction.
 */
package edu.dalradex.frat.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;

import edu.dalradex.frat.provider.patient.PatientColumns;

import java.util.ArrayList;
import java.util.HashSet;

public class FratProvider extends ContentProvider {

    private static final String TAG = FratProvider.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Match codes come in pairs per table: the even code means the whole table and the next odd
     * code means one row by id.
     */
    private static final int URI_TYPE_CONTAMINATION = 0;
    private static final int URI_TYPE_CONTAMINATION_ID = 1;

    private static final int URI_TYPE_DOSIMETRY = 2;
    private static final int URI_TYPE_DOSIMETRY_ID = 3;

    private static final int URI_TYPE_LYMPHOCYTE = 4;
    private static final int URI_TYPE_LYMPHOCYTE_ID = 5;


    private static final int URI_TYPE_NOTE = 6;
    private static final int URI_TYPE_NOTE_ID = 7;

    private static final int URI_TYPE_PATIENT = 8;
    private static final int URI_TYPE_PATIENT_ID = 9;

    private static final int URI_TYPE_SYMPTOM = 10;
    private static final int URI_TYPE_SYMPTOM_ID = 11;

    /**
     * Built once in the static block. An unknown path matches NO_MATCH, so getQueryParams throws
     * and getType returns null.
     */
    private static final UriMatcher URI_MATCHER;

    /**
     * Query-parameter name whose value query() passes unchanged as the SQL GROUP BY column;
     * groupBy() appends it.
     */
    public static final String QUERY_GROUP_BY = "QUERY_GROUP_BY";

    /**
     * Query-parameter name set by notify(). Any value other than "true", for example "false" from
     * notify(uri, false), suppresses change notification in insert, bulkInsert, update and delete.
     */
    public static final String QUERY_NOTIFY = "QUERY_NOTIFY";

    /**
     * MIME prefixes used by getType: item for a single-row URI, dir for a whole-table URI.
     */
    private static final String TYPE_CURSOR_ITEM = "vnd.android.cursor.item/";
    private static final String TYPE_CURSOR_DIR = "vnd.android.cursor.dir/";

    public static final String AUTHORITY = "edu.dalradex.frat.provider";

    /**
     * Clients append a table path to this, for example CONTENT_URI_BASE + "/patient", or
     * "/patient/3" for one row.
     */
    public static final String CONTENT_URI_BASE = "content://" + AUTHORITY;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = AUTHORITY;
        URI_MATCHER.addURI(authority, "contamination", URI_TYPE_CONTAMINATION);
        // "#" matches only a numeric segment, so "contamination/12" matches and
        // "contamination/abc" does not.
        URI_MATCHER.addURI(authority, "contamination/#", URI_TYPE_CONTAMINATION_ID);
        URI_MATCHER.addURI(authority, "dosimetry", URI_TYPE_DOSIMETRY);
        URI_MATCHER.addURI(authority, "dosimetry/#", URI_TYPE_DOSIMETRY_ID);
        URI_MATCHER.addURI(authority, "lymphocyte", URI_TYPE_LYMPHOCYTE);
        URI_MATCHER.addURI(authority, "lymphocyte/#", URI_TYPE_LYMPHOCYTE_ID);
        URI_MATCHER.addURI(authority, "note", URI_TYPE_NOTE);
        URI_MATCHER.addURI(authority, "note/#", URI_TYPE_NOTE_ID);
        URI_MATCHER.addURI(authority, "patient", URI_TYPE_PATIENT);
        URI_MATCHER.addURI(authority, "patient/#", URI_TYPE_PATIENT_ID);
        URI_MATCHER.addURI(authority, "symptom", URI_TYPE_SYMPTOM);
        URI_MATCHER.addURI(authority, "symptom/#", URI_TYPE_SYMPTOM_ID);
    }

    /**
     * Set in onCreate; every operation gets its database from this helper.
     */
    protected FratOpenHelper mFratOpenHelper;

    /**
     * The projection only decides whether patient is joined. Insert, bulkInsert, update and delete
     * pass null, so they always work on the bare table. An unmatched URI throws
     * IllegalArgumentException.
     */
    private QueryParams getQueryParams(Uri uri, String selection, String[] projection) {
        QueryParams res = new QueryParams();
        String id = null;
        // Item uris take the id and fall through to their table's case
        switch (URI_MATCHER.match(uri)) {
            case URI_TYPE_CONTAMINATION_ID: {
                id = uri.getLastPathSegment();
            }
            case URI_TYPE_CONTAMINATION: {
                res.table = "contamination";
                res.tablesWithJoins = "contamination";
                // The patient join is added only when PatientColumns.hasColumns accepts the
                // projection. LEFT OUTER keeps rows whose patient_id has no matching patient.
                if(PatientColumns.hasColumns(projection))
                    res.tablesWithJoins += " LEFT OUTER JOIN patient" +
                            " ON contamination.patient_id=patient._id";
                res.orderBy = "contamination._id";
                break;
            }
            case URI_TYPE_DOSIMETRY_ID: {
                id = uri.getLastPathSegment();
            }
            case URI_TYPE_DOSIMETRY: {
                res.table = "dosimetry";
                res.tablesWithJoins = "dosimetry";
                if(PatientColumns.hasColumns(projection))
                    res.tablesWithJoins += " LEFT OUTER JOIN patient" +
                            " ON dosimetry.patient_id=patient._id";
                res.orderBy = "dosimetry._id";
                break;
            }
            case URI_TYPE_LYMPHOCYTE_ID: {
                id = uri.getLastPathSegment();
            }
            case URI_TYPE_LYMPHOCYTE: {
                res.table = "lymphocyte";
                res.tablesWithJoins = "lymphocyte";
                if(PatientColumns.hasColumns(projection))
                    res.tablesWithJoins += " LEFT OUTER JOIN patient" +
                            " ON lymphocyte.patient_id=patient._id";
                // Lymphocyte rows sort by hours post exposure by default, not by _id.
                res.orderBy = "lymphocyte.hours_post_exposure";
                break;
            }
            case URI_TYPE_NOTE_ID: {
                id = uri.getLastPathSegment();
            }
            case URI_TYPE_NOTE: {
                res.table = "note";
                res.tablesWithJoins = "note";
                if(PatientColumns.hasColumns(projection))
                    res.tablesWithJoins += " LEFT OUTER JOIN patient" +
                            " ON note.patient_id=patient._id";
                // The newest note comes first unless the caller gives an order.
                res.orderBy = "note.created_on DESC";
                break;
            }
            case URI_TYPE_PATIENT_ID: {
                id = uri.getLastPathSegment();
            }
            // No join is needed here, because patient is itself the table the others join to.
            case URI_TYPE_PATIENT: {
                res.table = "patient";
                res.tablesWithJoins = "patient";
                res.orderBy = "patient.created_on DESC";
                break;
            }
            case URI_TYPE_SYMPTOM_ID: {
                id = uri.getLastPathSegment();
            }
            case URI_TYPE_SYMPTOM: {
                res.table = "symptom";
                res.tablesWithJoins = "symptom";
                if(PatientColumns.hasColumns(projection))
                    res.tablesWithJoins += " LEFT OUTER JOIN patient" +
                            " ON symptom.patient_id=patient._id";
                res.orderBy = "symptom._id";
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "The uri '" + uri + "' is not supported by this ContentProvider");
            }
        }

        // For example, "note/7" with selection "x=?" becomes "note._id=7 and (x=?)". The table
        // prefix keeps _id unambiguous when patient is joined. The parentheses stop an OR in the
        // caller's selection from bypassing the id test.
        if(id != null) {
            if(selection != null) {
                res.selection = res.table + "." + BaseColumns._ID + "=" + id + " and (" + selection + ")";
            } else {
                res.selection = res.table + "." + BaseColumns._ID + "=" + id;
            }
        } else {
            res.selection = selection;
        }
        return res;
    }

    /**
     * For example, groupBy(uri, "patient_id") returns the URI with QUERY_GROUP_BY=patient_id
     * appended.
     */
    public static Uri groupBy(Uri uri, String column) {
        return uri.buildUpon().appendQueryParameter(QUERY_GROUP_BY, column).build();
    }

    public static Uri notify(Uri uri, boolean notify) {
        return uri.buildUpon().appendQueryParameter(QUERY_NOTIFY, String.valueOf(notify)).build();
    }

    /**
     * Each operation is applied through this provider's own methods, and the results array lets
     * later operations refer back to earlier results. If any operation throws,
     * setTransactionSuccessful is skipped, the finally block rolls the whole batch back, and no
     * batch notification is sent.
     */
    @Override
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // A set of URIs, so each distinct URI is notified once after the loop, however many
        // operations used it.
        HashSet<Uri> uris = new HashSet<>(operations.size());
        for(ContentProviderOperation op : operations) {
            uris.add(op.getUri());
        }
        SQLiteDatabase db = mFratOpenHelper.getWritableDatabase();
       	db.beginTransaction();
        try {
            final ContentProviderResult[] results = new ContentProviderResult[operations.size()];
            int i = 0;
            for (ContentProviderOperation operation : operations) {
                results[i] = operation.apply(this, results, i);
                // Yielding may commit the work done so far and start a new transaction to let
                // other threads in. The batch is then only atomic between yield points.
                if(operation.isYieldAllowed()) {
                    db.yieldIfContendedSafely();
                }
                i++;
            }
            // Marking success here makes endTransaction in the finally block commit rather than
            // roll back.
            db.setTransactionSuccessful();
            for(Uri uri : uris) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The table comes from the URI alone, so "patient/5" still inserts into patient. db.insert
     * returns -1 on failure instead of throwing, so failed rows are skipped and not counted, and
     * the rest still commit. An empty array returns 0 and sends no notification.
     */
    @Override
    public int bulkInsert(Uri uri, @NonNull ContentValues[] values) {
        int res = 0;
        String table = getQueryParams(uri, null, null).table;
        SQLiteDatabase db = mFratOpenHelper.getWritableDatabase();
       	db.beginTransaction();
        try {
            for (ContentValues value : values) {
                long id = db.insert(table, null, value);
                // This yields after every row, so a long bulk insert does not hold the database
                // lock throughout.
                db.yieldIfContendedSafely();
                if(id != -1) res++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Observers are told once for the whole bulk insert, and only if at least one row was
        // inserted.
        if(res != 0) {
            String notifyParam = uri.getQueryParameter(QUERY_NOTIFY);
            if (notifyParam == null || "true".equals(notifyParam)) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return res;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // On an item URI, qp.selection limits the delete to that row, combined with any caller
        // selection. If 0 rows are deleted, nothing is notified.
        QueryParams qp = getQueryParams(uri, selection, null);
        SQLiteDatabase db = mFratOpenHelper.getWritableDatabase();
        int res = db.delete(qp.table, qp.selection, selectionArgs);
        if(res != 0) {
            String notifyParam = uri.getQueryParameter(QUERY_NOTIFY);
            if (notifyParam == null || "true".equals(notifyParam)) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return res;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        switch (URI_MATCHER.match(uri)) {
            case URI_TYPE_CONTAMINATION_ID: {
                type = TYPE_CURSOR_ITEM + "contamination";
                break;
            }
            case URI_TYPE_CONTAMINATION: {
                type = TYPE_CURSOR_DIR + "contamination";
                break;
            }
            case URI_TYPE_DOSIMETRY_ID: {
                type = TYPE_CURSOR_ITEM + "dosimetry";
                break;
            }
            case URI_TYPE_DOSIMETRY: {
                type = TYPE_CURSOR_DIR + "dosimetry";
                break;
            }
            case URI_TYPE_LYMPHOCYTE_ID: {
                type = TYPE_CURSOR_ITEM + "lymphocyte";
                break;
            }
            case URI_TYPE_LYMPHOCYTE: {
                type = TYPE_CURSOR_DIR + "lymphocyte";
                break;
            }
            case URI_TYPE_NOTE_ID: {
                type = TYPE_CURSOR_ITEM + "note";
                break;
            }
            case URI_TYPE_NOTE: {
                type = TYPE_CURSOR_DIR + "note";
                break;
            }
            case URI_TYPE_PATIENT_ID: {
                type = TYPE_CURSOR_ITEM + "patient";
                break;
            }
            case URI_TYPE_PATIENT: {
                type = TYPE_CURSOR_DIR + "patient";
                break;
            }
            case URI_TYPE_SYMPTOM_ID: {
                type = TYPE_CURSOR_ITEM + "symptom";
                break;
            }
            case URI_TYPE_SYMPTOM: {
                type = TYPE_CURSOR_DIR + "symptom";
                break;
            }
        }

        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri res = null;
        String table = getQueryParams(uri, null, null).table;
        SQLiteDatabase db = mFratOpenHelper.getWritableDatabase();
        // The returned URI is the request URI with the new id appended: inserting into ".../note"
        // with id 42 gives ".../note/42".
        long id = db.insertOrThrow(table, null, values);
        if(id != -1) {
            String notifyParam = uri.getQueryParameter(QUERY_NOTIFY);
            if (notifyParam == null || "true".equals(notifyParam)) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            res = uri.buildUpon().appendEncodedPath(String.valueOf(id)).build();
        }
        return res;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; every other method depends on the helper set
        // here.
        mFratOpenHelper = FratOpenHelper.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(
            Uri uri, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        // Grouping comes only from the URI parameter. Without it, null is passed and no grouping
        // is applied.
        String groupBy = uri.getQueryParameter(QUERY_GROUP_BY);
        QueryParams qp = getQueryParams(uri, selection, projection);
        // The query runs on tablesWithJoins so patient columns in the projection resolve. A
        // caller's orderBy replaces the table's default order.
        Cursor res = mFratOpenHelper.getReadableDatabase().query(qp.tablesWithJoins, projection, qp.selection,
                selectionArgs, groupBy, null, orderBy == null ? qp.orderBy : orderBy);
        // The cursor watches this URI, so notifyChange calls made by the write methods reach its
        // observers.
        res.setNotificationUri(getContext().getContentResolver(), uri);
        return res;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Works the same way as delete: on an item URI the update is confined to that row, and
        // observers are notified only when rows changed.
        QueryParams qp = getQueryParams(uri, selection, null);
        SQLiteDatabase db = mFratOpenHelper.getWritableDatabase();
        int res = db.update(qp.table, values, qp.selection, selectionArgs);
        if (res != 0) {
            String notifyParam = uri.getQueryParameter(QUERY_NOTIFY);
            if(notifyParam == null || "true".equals(notifyParam)) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return res;
    }

    /**
     * Holds the result of getQueryParams. table is the bare name used by writes, tablesWithJoins
     * is used only by query, and orderBy is the default applied when the caller gives none.
     */
    private static class QueryParams {
        public String table;
        public String tablesWithJoins;
        public String selection;
        public String orderBy;
    }
}
