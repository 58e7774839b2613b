/*
 * Shows one information entry, either as a fragment put into a container or as a layout inflated
 * from a view stub. The entry comes from the intent or, after recreation, from saved state. For a
 * layout body, a depth-first walk over every TextView turns the first match of each known phrase
 * into a clickable span that opens its definition in a dialog. It also turns "table 1" and "table
 * 2" into links that open those table entries in a new instance of this activity. Three fields are
 * shared across the walk: the phrase-to-definition map, the compiled phrase patterns and the set
 * of phrases already linked.
 */
package edu.dalradex.frat.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.model.InformationType;
import edu.dalradex.frat.ui.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InformationEntryActivity extends BaseActivity {

    /**
     * These patterns are lowercase, and callers lowercase the text before matching, so "Table 1"
     * in a layout also matches; group 1 gives the span bounds.
     */
    private static final Pattern PATTERN_TABLE_ONE = Pattern.compile("(table 1)");
    private static final Pattern PATTERN_TABLE_TWO = Pattern.compile("(table 2)");

    /**
     * Key for the serializable entry, used both by launching intents and by saved state.
     */
    public static final String EXTRA_INFO_ENTRY = "EXTRA_INFO_ENTRY";
    // layouts that get no definition or table links; searched with binarySearch
    private static final int[] SPAN_EXCLUSIONS = new int[] {
            R.layout.guide_references,
    };

    @InjectView(R.id.title) @Optional TextView mTitleTextView;
    @InjectView(R.id.body_stubs) @Optional ViewStub mBodyStub;

    /**
     * Root of the inflated body; it is set only in the layout branch of onCreate, and the span
     * walk starts from it.
     */
    ViewGroup mDetailsLayout;

    /**
     * Must be non-null before setContentView, because that call chooses the layout from its
     * fragment class.
     */
    InformationEntry mEntry;

    /**
     * Phrase string id to definition string id; several phrases can share one definition, as the
     * three alcohol phrases do.
     */
    Map mDefinitions = new HashMap();
    /**
     * Phrase string id to its compiled pattern, built from mDefinitions in initSpans.
     */
    Map mDefinitionPatterns = new HashMap();
    /**
     * Phrase ids already linked in this layout, so each phrase gets one link, at its first match
     * in walk order.
     */
    Set mAlreadyDefined = new HashSet();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the entry lets a recreated activity restore it without relying on the intent.
        outState.putSerializable(EXTRA_INFO_ENTRY, mEntry);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A fresh start takes the entry from the intent; a recreation takes it from saved state.
        if (savedInstanceState == null) {
            mEntry = (InformationEntry) intent.getSerializableExtra(EXTRA_INFO_ENTRY);
        } else {
            mEntry = (InformationEntry) savedInstanceState.getSerializable(EXTRA_INFO_ENTRY);
        }
        setContentView(mEntry.getFragmentClass() != null ?
                R.layout.activity_information_fragment : R.layout.activity_information);
        ButterKnife.inject(this);
        initToolbar();
        if (mTitleTextView != null) {
            mTitleTextView.setText(mEntry.getTitle(this));
        }
        if (mEntry.getFragmentClass() != null) {
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would stack a second copy.
            if (savedInstanceState == null) {
                try {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, (Fragment) mEntry.getFragmentClass().newInstance())
                            .commit();
                } catch (Exception e) {
                    // If the class cannot be instantiated or cast to Fragment, the stack trace is
                    // printed and the container stays empty.
                    e.printStackTrace();
                }
            }
        } else {
            mBodyStub.setLayoutResource(mEntry.getLayoutId());
            // inflate() replaces the stub with the entry's layout and returns its root, which
            // becomes the body that spans are applied to.
            mDetailsLayout = (ViewGroup) mBodyStub.inflate();
            // binarySearch requires SPAN_EXCLUSIONS to be sorted in ascending order; a negative
            // result means the layout is not excluded, and only then are links added.
            if (Arrays.binarySearch(SPAN_EXCLUSIONS, mEntry.getLayoutId()) < 0) {
                initSpans();
            }
        }
    }

    /**
     * Builds the phrase tables, then walks the body; it must run after mDetailsLayout has been
     * inflated.
     */
    private void initSpans() {

        /* map definitions */
        mDefinitions.put(R.string.biography_adjustment_disorder, R.string.adjustment_disorder_definition);
        mDefinitions.put(R.string.biography_alcohol_abuse, R.string.alcohol_abuse_definition);
        mDefinitions.put(R.string.biography_alcohol_dependence, R.string.alcohol_abuse_definition);
        mDefinitions.put(R.string.biography_alcohol_intoxication, R.string.alcohol_abuse_definition);
        mDefinitions.put(R.string.table2_anxiety_symptoms, R.string.anxiety_definition);
        mDefinitions.put(R.string.table2_avoidance_symptoms, R.string.avoidance_definition);
        mDefinitions.put(R.string.table2_concentrate_down, R.string.concentrate_down_definition);
        mDefinitions.put(R.string.table2_dizzy_passing_out, R.string.dizzy_passing_out_definition);
        mDefinitions.put(R.string.table2_feeling_on_edge, R.string.feeling_on_edge_definition);
        mDefinitions.put(R.string.table2_guilt_or_depression, R.string.guilt_or_depression_definition);
        mDefinitions.put(R.string.table2_heart_conditions, R.string.heart_conditions_definition);
        mDefinitions.put(R.string.table2_high_blood_pressure, R.string.high_blood_pressure_definition);
        mDefinitions.put(R.string.table2_interests, R.string.interests_definition);
        mDefinitions.put(R.string.table2_low_back_pain, R.string.low_back_pain_definition);
        mDefinitions.put(R.string.table2_moving_or_thinking, R.string.moving_or_thinking_definition);
        mDefinitions.put(R.string.table2_mood_swings, R.string.mood_swings_definition);
        mDefinitions.put(R.string.table2_muscle_tremors, R.string.muscle_tremors_definition);
        mDefinitions.put(R.string.table2_nightmares, R.string.nightmares_definition);
        mDefinitions.put(R.string.table2_racing_or_skipping, R.string.racing_or_skipping_definition);
        mDefinitions.put(R.string.table2_right_side, R.string.right_side_definition);
        mDefinitions.put(R.string.table2_stomach_or_digest, R.string.stomach_or_digest_definition);
        mDefinitions.put(R.string.table2_thinking_about_or_trying, R.string.thinking_about_or_trying_definition);
        mDefinitions.put(R.string.table2_weight_or_appetite, R.string.weight_or_appetite_definition);
        mDefinitions.put(R.string.table2_work_or_home, R.string.work_or_home_definition);
        mDefinitions.put(R.string.table2_work_performance, R.string.work_performance_definition);
        mDefinitions.put(R.string.table2_work_time, R.string.work_time_definition);
        mDefinitions.put(R.string.definition_extra_phrase, R.string.definition_extra);

        /* use defined values to create regex patterns */
        for (Object object : mDefinitions.keySet()) {
            // Keys were autoboxed Integers when put, so this unboxing cast holds.
            final int resId = (Integer) object;
            String regex = getString(resId);
            // The phrase text is inserted as regex syntax, so any metacharacters in it act as
            // regex. For example, "Nightmares" becomes "(?:^|[\W])(nightmares)(?:\W|$)", which in
            // "frequent nightmares." puts group 1 on "nightmares" alone.
            regex = "(?:^|[\\W])(" + regex.toLowerCase() + ")(?:\\W|$)";
            mDefinitionPatterns.put(resId, Pattern.compile(regex));
        }

        /* clear defined values for this layout */
        mAlreadyDefined.clear();

        /* create spans of defined values */
        applySpans(mDetailsLayout);

    }

    private void initToolbar() {
        Toolbar toolbar = getActionBarToolbar();
        // HELP entries get the help title, and every other type gets the about title.
        toolbar.setTitle(mEntry.getType() == InformationType.HELP ? R.string.action_help : R.string.action_about);
        toolbar.setNavigationIcon(R.drawable.ic_action_cancel_small);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The navigation icon closes only this activity and returns to whatever launched
                // it.
                InformationEntryActivity.this.finish();
            }
        });
    }

    /**
     * Links the first "table 1" and the first "table 2" in one TextView, with no limit across
     * views. It runs after applyDefinitions, and because the SpannableString is built from the
     * already spanned text, the definition spans are kept.
     */
    private void applyTableLinks(TextView tv) {
        int linkColor = getResources().getColor(R.color.table_link);
        // The lowercased copy is used only for matching; spans are set on the original text at the
        // same offsets.
        String text = tv.getText().toString().toLowerCase();
        SpannableString spannable = new SpannableString(tv.getText());

        /* table one */
        Matcher matcher = PATTERN_TABLE_ONE.matcher(text);
        if (matcher.find()) {
            Intent intent = new Intent(this, InformationEntryActivity.class);
            intent.putExtra(InformationEntryActivity.EXTRA_INFO_ENTRY, InformationEntry.TABLE_ARS);
            TableSpan span = new TableSpan(linkColor, intent);
            // Exclusive-exclusive bounds keep the span from growing if text is inserted at its
            // edges.
            spannable.setSpan(span, matcher.start(1), matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        matcher = PATTERN_TABLE_TWO.matcher(text);
        if (matcher.find()) {
            Intent intent = new Intent(this, InformationEntryActivity.class);
            intent.putExtra(InformationEntryActivity.EXTRA_INFO_ENTRY, InformationEntry.TABLE_SYMPTOM_CLUSTERS);
            TableSpan span = new TableSpan(linkColor, intent);
            spannable.setSpan(span, matcher.start(1), matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setText(spannable);
        // LinkMovementMethod routes touches to ClickableSpans; without it the links would be drawn
        // but would not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds definition spans for phrases not yet linked elsewhere in the layout, matching against a
     * lowercased copy of the text.
     */
    private void applyDefinitions(TextView tv) {
        int linkColor = getResources().getColor(R.color.definition_link);
        String text = tv.getText().toString().toLowerCase();
        SpannableString spannable = new SpannableString(tv.getText());

        /*
         * Find definition values
         */
        Object tag = tv.getTag();
        // A TextView tagged with the title_details string keeps its text unchanged here, although
        // applySpans still gives it table links afterwards.
        if (tag != null && tag.equals(getString(R.string.title_details))) {
            return;
        }

        Set keys = mDefinitionPatterns.entrySet();
        for (Object object : keys) {
            Map.Entry entry = (Map.Entry) object;
            final Integer phraseId = (Integer) entry.getKey();
            if (!mAlreadyDefined.contains(phraseId)) {
                Pattern pattern = (Pattern) entry.getValue();
                Matcher matcher = pattern.matcher(text);
                // Only the first match counts, and the phrase is then marked as linked; for
                // example, a phrase that appears in two paragraphs is linked only in the first one
                // the walk reaches.
                if (matcher.find()) {
                    DefinitionSpan span = new DefinitionSpan(phraseId, (Integer) mDefinitions.get(phraseId), linkColor);
                    spannable.setSpan(span, matcher.start(1), matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mAlreadyDefined.add(phraseId);
                }
            }
        }
        tv.setText(spannable);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Recurses depth-first in child order, which decides which occurrence counts as first.
     * Containers are checked before TextViews, and any TextView subclass also gets spans.
     */
    private void applySpans(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                applySpans((ViewGroup) child);
            } else if (child instanceof TextView) {
                // Definitions must come first, so that the table pass copies their spans instead
                // of losing them.
                applyDefinitions((TextView)child);
                applyTableLinks((TextView) child);
            }
        }
    }

    /**
     * Clickable span that shows a dialog with the phrase as its title and its definition as its
     * content.
     */
    public class DefinitionSpan extends ClickableSpan {
        private int mPhraseId;
        private int mDefinitionId;
        private int mLinkColor;

        DefinitionSpan(int phraseId, int definitionId, int color) {
            this.mPhraseId = phraseId;
            this.mDefinitionId = definitionId;
            this.mLinkColor = color;
        }

        public int getPhraseId() {
            return mPhraseId;
        }

        @Override
        public void onClick(View v) {
            new MaterialDialog.Builder(InformationEntryActivity.this)
                    .title(mPhraseId)
                    .content(mDefinitionId)
                    .show();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The super call applies the default link look, then the colour is replaced with the
            // one chosen for definitions.
            super.updateDrawState(ds);
            ds.setColor(mLinkColor);
        }
    }

    /**
     * Clickable span that opens the intent built in applyTableLinks, drawn in the table link
     * colour.
     */
    public class TableSpan extends ClickableSpan {

        private int mLinkColor;
        private Intent mIntent;

        public TableSpan(int linkColor, Intent intent) {
            this.mLinkColor = linkColor;
            this.mIntent = intent;
        }

        @Override
        public void onClick(View v) {
            // Starts the activity from the enclosing activity, so each click opens a new
            // information screen on top of this one.
            startActivity(mIntent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mLinkColor);
        }
    }

}
