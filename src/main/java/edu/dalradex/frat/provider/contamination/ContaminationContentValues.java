package edu.dalradex.frat.provider.contamination;

import android.content.ContentResolver;
import android.net.Uri;

import edu.dalradex.frat.provider.base.AbstractContentValues;

/**
 * Helper for building ContentValues objects.
 */
public class ContaminationContentValues extends AbstractContentValues {
    /**
     * This takes a primitive, so the patient id can never be set to null through this class.
     */
    public ContaminationContentValues putPatientId(long value) {
        mContentValues.put(ContaminationColumns.PATIENT_ID, value);
        return this;
    }

    public ContaminationContentValues putRadionuclideContamination(Boolean value) {
        mContentValues.put(ContaminationColumns.RADIONUCLIDE_CONTAMINATION, value);
        return this;
    }

    /**
     * This stores an explicit SQL NULL, so an update clears the column instead of leaving it
     * untouched.
     */
    public ContaminationContentValues putRadionuclideContaminationNull() {
        mContentValues.putNull(ContaminationColumns.RADIONUCLIDE_CONTAMINATION);
        return this;
    }

    public ContaminationContentValues putInternalContamination(Boolean value) {
        mContentValues.put(ContaminationColumns.INTERNAL_CONTAMINATION, value);
        return this;
    }

    public ContaminationContentValues putInternalContaminationNull() {
        mContentValues.putNull(ContaminationColumns.INTERNAL_CONTAMINATION);
        return this;
    }

    @Override
    public Uri uri() {
        return ContaminationColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be null).
     */
    public int update(ContentResolver contentResolver, ContaminationSelection where) {
        // A null where passes a null selection and null arguments, which the resolver applies to
        // every row of the table. Returns the number of rows updated.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }
}
