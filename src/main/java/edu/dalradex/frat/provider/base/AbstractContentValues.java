package edu.dalradex.frat.provider.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * Helper for building ContentValues objects.
 */
public abstract class AbstractContentValues {
    public abstract Uri uri();

    /**
     * Subclass put methods all write into this one map, so chained calls accumulate their values
     * here.
     */
    protected ContentValues mContentValues = new ContentValues();

    public Uri insert(ContentResolver contentResolver) {
        return contentResolver.insert(uri(), values());
    }

    /**
     * Returns a ContentValues instance which contains all the values which were set in this
     * instance. This instance may have been modified after the ContentValues instance is
     * returned.
     */
    public ContentValues values() {
        // Returns the live field rather than a copy, so later puts still change it.
        return mContentValues;
    }
}
