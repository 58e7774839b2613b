/*
 * Spinner adapter offering three fixed localized choices, in the order unknown, no and yes.
 */
package edu.dalradex.frat.ui.patient.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import edu.dalradex.frat.R;

public class YesNoUnknownAdapter extends ArrayAdapter {
    public YesNoUnknownAdapter(final Context context) {
        // The array order fixes the positions: 0 is unknown, 1 is no, 2 is yes.
        super(context, R.layout.spinner_item, new String[] {
                context.getString(R.string.unknown),
                context.getString(R.string.no),
                context.getString(R.string.yes)});
        setDropDownViewResource(R.layout.spinner_dropdown_item);
    }
}
