/*
 * Fills spinners with enum values shown as localized text instead of their constant names.
 * getLocalizedLabels builds one map from the constants of every symptom and unit enum to a string
 * resource. Each adapter keeps its own copy of that map. getView and getDropDownView let
 * ArrayAdapter inflate the row as usual, then overwrite its text with the mapped label. The map is
 * the only place a constant gets its text, so a new enum constant needs an entry here.
 */
package edu.dalradex.frat.ui.patient.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import edu.dalradex.frat.R;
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

import java.util.HashMap;
import java.util.Map;

/**
 * T is any enum type. The map holds labels for all listed enums, so a single class serves every
 * spinner whose enum appears in getLocalizedLabels.
 */
public class LocalizedModelAdapter<T extends Enum<T>> extends ArrayAdapter<T> {
    /**
     * Raw map from enum constant to label text. Keys of different enum types never collide, even
     * when two constants share a name such as UNKNOWN, because enum constants compare by identity.
     */
    Map mLocalizedOutput;
    /**
     * objects is the ordered array of choices; spinner position i shows objects[i].
     */
    public LocalizedModelAdapter(Context context, T[] objects) {
        super(context, R.layout.spinner_item, objects);

        // Built once per adapter, reading every label string from the context's resources at
        // construction time.
        mLocalizedOutput = getLocalizedLabels(context);

        // Open-list rows use their own layout; the closed spinner uses spinner_item.
        setDropDownViewResource(R.layout.spinner_dropdown_item);
    }

    /**
     * Public and static, so other code can look up a constant's display text without creating an
     * adapter. Each call reads all strings afresh and returns a new map.
     */
    public static Map getLocalizedLabels(Context context) {

        // Raw HashMap, because keys come from many enum types and values are plain Strings.
        Map localizedOutput = new HashMap();

        // Keys are grouped by enum type; several groups map their UNKNOWN constant to the same
        // shared "unknown" string.
        localizedOutput.put(DiarrheaOnset.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(DiarrheaOnset.IMMEDIATE_TO_ONE_HOUR, context.getString(R.string.duration_immediate_to_one_hour));
        localizedOutput.put(DiarrheaOnset.ONE_TO_THREE_HOURS, context.getString(R.string.duration_one_to_three_hours));
        localizedOutput.put(DiarrheaOnset.THREE_TO_EIGHT_HOURS, context.getString(R.string.duration_three_to_eight_hours));

        localizedOutput.put(DiarrheaSeverity.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(DiarrheaSeverity.MILD, context.getString(R.string.diarrhea_mild));
        localizedOutput.put(DiarrheaSeverity.MODERATE, context.getString(R.string.diarrhea_moderate));
        localizedOutput.put(DiarrheaSeverity.SEVERE, context.getString(R.string.diarrhea_severe));

        localizedOutput.put(DosimetryUnit.RAD, context.getString(R.string.unit_rad));
        localizedOutput.put(DosimetryUnit.CENTIGRAY, context.getString(R.string.unit_cgy));

        localizedOutput.put(ElevatedTemperatureOnset.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(ElevatedTemperatureOnset.IMMEDIATE_TO_ONE_HOURS, context.getString(R.string.onset_immediate_one_hours));
        localizedOutput.put(ElevatedTemperatureOnset.ONE_TO_THREE_HOURS, context.getString(R.string.onset_one_to_three_hours));
        localizedOutput.put(ElevatedTemperatureOnset.THREE_OR_MORE_HOURS, context.getString(R.string.onset_three_or_more_hours));

        // Temperature labels join two resources with a space. For example, ELEVATED becomes the
        // elevated text, a space, then the from_38_to_38_4_c range text. UNKNOWN is paired with
        // the celsius text, so every row names the unit.
        localizedOutput.put(ElevatedTemperatureSeverity.UNKNOWN, context.getString(R.string.unknown) + " " + context.getString(R.string.celsius));
        localizedOutput.put(ElevatedTemperatureSeverity.ELEVATED, context.getString(R.string.elevated) + " " + context.getString(R.string.from_38_to_38_4_c));
        localizedOutput.put(ElevatedTemperatureSeverity.FEVER, context.getString(R.string.fever) + " " + context.getString(R.string.from_38_5_to_39_3_c));
        localizedOutput.put(ElevatedTemperatureSeverity.HIGH_FEVER, context.getString(R.string.high_fever) + " " + context.getString(R.string.greater_than_39_4_c));

        localizedOutput.put(HeadacheOnset.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(HeadacheOnset.IMMEDIATE_TO_TWO_HOURS, context.getString(R.string.headache_onset_0_2_hours));
        localizedOutput.put(HeadacheOnset.TWO_TO_FOUR_HOURS, context.getString(R.string.headache_onset_2_4_hours));
        localizedOutput.put(HeadacheOnset.FOUR_TO_TWENTYFOUR_HOURS, context.getString(R.string.headache_onset_4_to_24_hours));
        localizedOutput.put(HeadacheOnset.TWENTYFOUR_OR_MORE_HOURS, context.getString(R.string.headache_onset_24_or_more_hours));

        localizedOutput.put(HeadacheSeverity.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(HeadacheSeverity.SLIGHT, context.getString(R.string.headache_slight));
        localizedOutput.put(HeadacheSeverity.MILD, context.getString(R.string.headache_mild));
        localizedOutput.put(HeadacheSeverity.MODERATE, context.getString(R.string.headache_moderate));
        localizedOutput.put(HeadacheSeverity.SEVERE, context.getString(R.string.headache_severe));

        localizedOutput.put(ImpairedConsciousnessSeverity.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(ImpairedConsciousnessSeverity.SHORT_TERM, context.getString(R.string.impaired_conciousness_short));
        localizedOutput.put(ImpairedConsciousnessSeverity.LONG_TERM, context.getString(R.string.impaired_conciousness_long));
        localizedOutput.put(ImpairedConsciousnessSeverity.UNCONSCIOUS, context.getString(R.string.impaired_conciousness_unconscious));

        localizedOutput.put(VomitingDuration.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(VomitingDuration.SHORT, context.getString(R.string.vomiting_duration_less_1_hr));
        localizedOutput.put(VomitingDuration.MEDIUM, context.getString(R.string.vomiting_duration_1_to_3_hrs));
        localizedOutput.put(VomitingDuration.LONG, context.getString(R.string.vomiting_duration_more_3_hrs));

        localizedOutput.put(VomitingOnset.UNKNOWN, context.getString(R.string.unknown));
        localizedOutput.put(VomitingOnset.IMMEDIATE_TO_THIRTY_MINUTES, context.getString(R.string.vomiting_onset_less_30_min));
        localizedOutput.put(VomitingOnset.THIRTY_TO_FORTY_MINUTES, context.getString(R.string.vomiting_onset_30_40_min));
        localizedOutput.put(VomitingOnset.FORTY_TO_SIXTY_MINUTES, context.getString(R.string.vomiting_onset_40_60_min));
        localizedOutput.put(VomitingOnset.SIXTY_TO_NINETY_MINUTES, context.getString(R.string.vomiting_onset_60_90_min));
        localizedOutput.put(VomitingOnset.NINETY_TO_ONETWENTY_MINUTES, context.getString(R.string.vomiting_onset_90_120_min));
        localizedOutput.put(VomitingOnset.ONETWENTY_TO_TWOSEVENTY_MINUTES, context.getString(R.string.vomiting_onset_120_270_min));
        localizedOutput.put(VomitingOnset.TWOSEVENTY_TO_FIVEFORTY_MINUTES, context.getString(R.string.vomiting_onset_270_540_min));
        localizedOutput.put(VomitingOnset.FIVEFORTY_OR_MORE_MINUTES, context.getString(R.string.vomiting_onset_more_540_min));

        return localizedOutput;
    }

    /**
     * Row in the opened list. The row is recycled by super, so the text must be set on every call.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter first fills the TextView with the item's toString, which for an enum is its
        // constant name. The next lines replace it.
        View view = super.getDropDownView(position, convertView, parent);

        Object currentItem = getItem(position);
        // The cast holds only while spinner_dropdown_item is a bare TextView, as ArrayAdapter's
        // single-resource constructor expects.
        TextView textview = (TextView) view;
        // A constant with no map entry gets null from the map; only listed constants get a label.
        textview.setText((CharSequence) mLocalizedOutput.get(currentItem));
        return view;

    }


    /**
     * Closed spinner showing the current selection. It uses the same lookup as the drop-down so
     * both views show identical text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Object currentItem = getItem(position);
        TextView textview = (TextView) view;
        // Same label lookup as getDropDownView. spinner_item must likewise be a bare TextView.
        textview.setText((CharSequence) mLocalizedOutput.get(currentItem));
        return view;
    }
}
