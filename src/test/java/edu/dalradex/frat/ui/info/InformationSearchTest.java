/*
 * Robolectric tests for the two search screens, HelpSearchActivity and GuideSearchActivity, both
 * handled through their SearchInformationActivity type. A test types into the toolbar's
 * SearchView, idles the main looper, and then reads every adapter row. Row 0 is always a header
 * and the rows after it are entry titles. Tapping a row must start InformationEntryActivity with
 * the chosen entry. A query with no match must hide the list and show the empty view, and clearing
 * the query must bring all entries back.
 */
package edu.dalradex.frat.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.Screens;
import edu.dalradex.frat.ui.info.guide.GuideSearchActivity;
import edu.dalradex.frat.ui.info.help.HelpSearchActivity;

@RunWith(RobolectricTestRunner.class)
public class InformationSearchTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the database state that TestDatabase.reset leaves.
        TestDatabase.reset();
    }

    private static Toolbar toolbar(SearchInformationActivity activity) {
        return (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
    }

    private static SearchView searchView(SearchInformationActivity activity) {
        // The SearchView is the action view of the search menu item in the toolbar.
        return (SearchView) toolbar(activity).getMenu().findItem(R.id.action_search).getActionView();
    }

    /** Header text followed by the row titles, as the list shows them. */
    private static List<String> shownTexts(SearchInformationActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        List<String> texts = new ArrayList<String>();
        // Builds each row through the adapter rather than reading visible children, so rows that
        // are off screen are included too; position 0 is the header.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    private static List<String> titles(SearchInformationActivity activity, List<InformationEntry> entries) {
        List<String> titles = new ArrayList<String>();
        for (InformationEntry entry : entries) {
            titles.add(entry.getTitle(activity));
        }
        return titles;
    }

    private static void type(SearchInformationActivity activity, String text) {
        // Passing false only changes the query text without submitting it, and idling the looper
        // runs whatever work the change posted before the list is read.
        searchView(activity).setQuery(text, false);
        ShadowLooper.idleMainLooper();
    }

    private static void tapRow(SearchInformationActivity activity, String title) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        // position > 0 both checks that the title is shown and rules out the header at position 0.
        int position = shownTexts(activity).indexOf(title);
        assertTrue(title, position > 0);
        shadowOf(list).performItemClick(position);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void helpSearchListsFiltersAndOpensAnEntry() {
        HelpSearchActivity help = Robolectric.buildActivity(HelpSearchActivity.class).setup().get();
        SearchView searchView = searchView(help);
        assertEquals(help.getString(R.string.help_search_hint), searchView.getQueryHint().toString());
        // The search field starts expanded rather than as an icon.
        assertFalse(searchView.isIconified());

        List<String> shown = shownTexts(help);
        assertEquals(help.getString(R.string.help_search_header), shown.get(0));
        List<InformationEntry> helpEntries = InformationEntry.getHelpEntries();
        // 15 help entries plus the header row give the list its length.
        assertEquals(15, helpEntries.size());
        assertEquals(titles(help, helpEntries), shown.subList(1, shown.size()));

        type(help, "ASSESSMENT:");
        // "ASSESSMENT:" matches four entries; subtracting one removes the header from the count.
        assertEquals(4, shownTexts(help).size() - 1);
        tapRow(help, help.getString(R.string.help_title_assessment_dose));
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(InformationEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(InformationEntry.ASSESSMENT_DOSE, next.getSerializableExtra(InformationEntryActivity.EXTRA_INFO_ENTRY));

        // Keeps the cursor of the current filter, read through the same-package field, so the test
        // can check it is closed once a new query replaces it.
        Cursor filtered = ((SearchInformationActivity) help).mCursor;
        type(help, "no such topic");
        assertTrue(filtered.isClosed());
        // With no match, the empty view is shown and the list is made INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, help.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.INVISIBLE, help.findViewById(R.id.list).getVisibility());

        type(help, "");
        assertEquals(View.GONE, help.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.list).getVisibility());
        // An empty query restores all 15 help entries plus the header, 16 rows.
        assertEquals(16, shownTexts(help).size());

        // The navigation button finishes the screen.
        Screens.clickNavigation(toolbar(help));
        assertTrue(help.isFinishing());
    }

    @Test
    public void guideSearchListsFiltersAndOpensAnEntry() {
        GuideSearchActivity guide = Robolectric.buildActivity(GuideSearchActivity.class).setup().get();
        assertEquals(guide.getString(R.string.hint_search_guide), searchView(guide).getQueryHint().toString());

        List<String> shown = shownTexts(guide);
        assertEquals(guide.getString(R.string.header_browse_pocket_guide), shown.get(0));
        // 11 pocket guide entries follow the header.
        assertEquals(11, InformationEntry.getPocketGuideEntries().size());
        assertEquals(titles(guide, InformationEntry.getPocketGuideEntries()), shown.subList(1, shown.size()));

        type(guide, "Table");
        // "Table" matches three guide titles, counted without the header.
        assertEquals(3, shownTexts(guide).size() - 1);
        tapRow(guide, guide.getString(R.string.guide_title_table_symptom_clusters));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(InformationEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(InformationEntry.TABLE_SYMPTOM_CLUSTERS,
                next.getSerializableExtra(InformationEntryActivity.EXTRA_INFO_ENTRY));

        type(guide, "xyz");
        assertEquals(View.VISIBLE, guide.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.list).getVisibility());

        // Closing the search field clears the text first, then leaves the screen.
        View close = searchView(guide).findViewById(R.id.search_close_btn);
        close.performClick();
        assertFalse(guide.isFinishing());
        // After the first click the query is empty and the screen is still open, listing all 11
        // entries plus the header, 12 rows.
        assertEquals(12, shownTexts(guide).size());
        close.performClick();
        assertTrue(guide.isFinishing());
    }
}
