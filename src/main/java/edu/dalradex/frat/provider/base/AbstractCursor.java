/*
 * Wraps a database cursor so columns are read by name: each getter turns the name into an index
 * through a per-instance cache and returns null for SQL NULL rather than a default value. Booleans
 * are read from integer columns and dates from long millisecond values.
 */
package edu.dalradex.frat.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;
import java.util.HashMap;

/**
 * Cursor wrapper which provides convenience methods for common column data types.
 * Also, provides convenience method for looking up column indices: once a column
 * index is looked up, it is cached for future direct access.
 */
public abstract class AbstractCursor extends CursorWrapper {
    /**
     * Construct an instance.
     */
    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Column name to index, filled lazily on first lookup; each wrapper keeps its own map, so the
     * cache is never shared between cursors.
     */
    private HashMap<String, Integer> mColumnIndexes = new HashMap<String, Integer>();

    public Boolean getBoolean(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        // Any nonzero integer reads as true, so a stored 2 or -1 gives true and only 0 gives
        // false.
        return isNull(columnIndex) ? null : getInt(columnIndex) != 0;
    }

    protected int getCachedColumnIndexOrThrow(String columnName) {
        Integer i = mColumnIndexes.get(columnName);
        // On a miss, getColumnIndexOrThrow raises IllegalArgumentException for an unknown name
        // before anything is cached, so a later call with that name looks it up again.
        if (i == null) {
            i = getColumnIndexOrThrow(columnName);
            mColumnIndexes.put(columnName, i);
        }
        return i;
    }

    public Date getDate(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        // The stored long is taken as milliseconds since the epoch, so a value of 0 becomes the
        // epoch itself.
        return isNull(columnIndex) ? null : new Date(getLong(columnIndex));
    }

    public Double getDoubleOrNull(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        return isNull(columnIndex) ? null : getDouble(columnIndex);
    }

    public Float getFloatOrNull(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        return isNull(columnIndex) ? null : getFloat(columnIndex);
    }

    public long getId() {
        return getLongOrNull("_id");
    }

    public Integer getIntegerOrNull(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        return isNull(columnIndex) ? null : getInt(columnIndex);
    }

    public Long getLongOrNull(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        return isNull(columnIndex) ? null : getLong(columnIndex);
    }

    public String getStringOrNull(String columnName) {
        Integer columnIndex = getCachedColumnIndexOrThrow(columnName);
        return isNull(columnIndex) ? null : getString(columnIndex);
    }
}
