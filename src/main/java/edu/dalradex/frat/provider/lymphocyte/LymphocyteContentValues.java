/*
 * Builds values for a lymphocyte row through chained puts aimed at the lymphocyte content URI.
 * update hands them to the content resolver with an optional LymphocyteSelection filter and
 * returns the changed row count.
 */
package edu.dalradex.frat.provider.lymphocyte;

import android.content.ContentResolver;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractContentValues;

public class LymphocyteContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return LymphocyteColumns.CONTENT_URI;
    }

    /** Update row(s) using the values stored by this object and the given selection. */
    public int update(ContentResolver contentResolver, LymphocyteSelection where) {
        // A null where sends no selection or arguments, so the provider gets no row filter.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    public LymphocyteContentValues putPatientId(long value) {
        mContentValues.put(LymphocyteColumns.PATIENT_ID, value);
        return this;
    }

    public LymphocyteContentValues putHoursPostExposure(double value) {
        mContentValues.put(LymphocyteColumns.HOURS_POST_EXPOSURE, value);
        return this;
    }

    public LymphocyteContentValues putLymphocyteCount(double value) {
        mContentValues.put(LymphocyteColumns.LYMPHOCYTE_COUNT, value);
        return this;
    }
}
