/*
 * Robolectric tests that drive InformationEntryActivity, the screen that shows the single
 * InformationEntry passed in the EXTRA_INFO_ENTRY intent extra. Each test builds the page through
 * open, which runs the full setup lifecycle and then drains the main looper so that posted work is
 * done before any view is read. The helpers walk the view tree under the title's parent to gather
 * the body text views in layout order, and find ClickableSpan links by the words they cover. The
 * tests then click those links or toolbar items and check the dialog that appears or the intent
 * that is started next. TestDatabase is reset before every test.
 */
package edu.dalradex.frat.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.Screens;
import edu.dalradex.frat.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class InformationEntryTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from the database state that
        // TestDatabase.reset leaves.
        TestDatabase.reset();
    }

    /**
     * The enum entry goes in as a Serializable extra of an explicit intent, and tests read it back
     * with getSerializableExtra to see which entry a link or menu item asked for.
     */
    private static InformationEntryActivity open(InformationEntry entry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationEntryActivity.class);
        intent.putExtra(InformationEntryActivity.EXTRA_INFO_ENTRY, entry);
        return open(intent);
    }

    private static InformationEntryActivity open(Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the views exist when it returns.
        InformationEntryActivity activity = Robolectric.buildActivity(InformationEntryActivity.class, intent)
                .setup().get();
        // Runs the tasks already posted to the main looper, so content posted while the page was
        // created is in place before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Toolbar toolbar(InformationEntryActivity activity) {
        return (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
    }

    private static String title(InformationEntryActivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** The text views of the page body, in layout order. */
    private static List<TextView> bodyTexts(InformationEntryActivity activity) {
        List<TextView> texts = new ArrayList<TextView>();
        // Starts from the parent of the title view, so only text views in that container and its
        // nested groups are counted; collect skips the title itself.
        collect((ViewGroup) activity.findViewById(R.id.title).getParent(), texts);
        return texts;
    }

    /**
     * Walks depth first and descends into each nested group where it sits, so the list keeps
     * layout order. Tests rely on this order when they pick a text by index, such as get(0) or
     * get(3).
     */
    private static void collect(ViewGroup group, List<TextView> texts) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, texts);
            } else if (child instanceof TextView && child.getId() != R.id.title) {
                texts.add((TextView) child);
            }
        }
    }

    /** The link of the given class over the given words, found in the page's text views. */
    private static <T extends ClickableSpan> T link(InformationEntryActivity activity, Class<T> type, String words) {
        // Checks the body texts in order and returns the first span whose covered text matches
        // while ignoring case, so "table 1" also matches "Table 1". Returns null when nothing
        // matches, so a caller that clicks the result then fails with a NullPointerException.
        for (TextView textView : bodyTexts(activity)) {
            // Plain strings carry no spans, so they are skipped instead of being cast.
            if (!(textView.getText() instanceof Spanned)) {
                continue;
            }
            Spanned text = (Spanned) textView.getText();
            // The class filter makes getSpans return only spans of type T, so a search for
            // DefinitionSpan passes over TableSpan links in the same text.
            for (T span : text.getSpans(0, text.length(), type)) {
                String linked = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                if (linked.equalsIgnoreCase(words)) {
                    return span;
                }
            }
        }
        return null;
    }

    /**
     * Counts ClickableSpans of every subclass across all body texts, which is how tests check the
     * number of phrases a page links.
     */
    private static int countLinks(InformationEntryActivity activity) {
        int count = 0;
        for (TextView textView : bodyTexts(activity)) {
            if (textView.getText() instanceof Spanned) {
                Spanned text = (Spanned) textView.getText();
                count += text.getSpans(0, text.length(), ClickableSpan.class).length;
            }
        }
        return count;
    }

    @Test
    public void aGuidePageShowsItsTextAndDefinesItsPhrases() {
        InformationEntryActivity page = open(InformationEntry.CONFIRMATION);
        assertEquals(page.getString(R.string.guide_title_confirmation), title(page));
        // The toolbar shows the About action title, while the page title comes from the guide
        // entry.
        assertEquals(page.getString(R.string.action_about), toolbar(page).getTitle().toString());
        assertEquals(page.getString(R.string.page_guide_case_confirmation_1), bodyTexts(page).get(0).getText().toString());

        // Clicks the definition link in the fourth body text. It must show a MaterialDialog whose
        // title is the phrase's string and whose content is the definition text.
        link(page, InformationEntryActivity.DefinitionSpan.class, "alcohol abuse").onClick(bodyTexts(page).get(3));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(page.getString(R.string.biography_alcohol_abuse), dialog.getTitleView().getText().toString());
        assertEquals(page.getString(R.string.alcohol_abuse_definition), dialog.getContentView().getText().toString());

        // The toolbar's navigation button finishes the page.
        Screens.clickNavigation(toolbar(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void tableMentionsOpenTheTablePages() {
        InformationEntryActivity page = open(InformationEntry.SIGNS_SYMPTOMS);
        // This page's toolbar carries the Help action title. Its fourth body text holds both table
        // links.
        assertEquals(page.getString(R.string.action_help), toolbar(page).getTitle().toString());
        TextView text = bodyTexts(page).get(3);

        // A table link starts another InformationEntryActivity for the table entry, so the same
        // activity class also shows the tables.
        link(page, InformationEntryActivity.TableSpan.class, "table 1").onClick(text);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InformationEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(InformationEntry.TABLE_ARS, next.getSerializableExtra(InformationEntryActivity.EXTRA_INFO_ENTRY));

        link(page, InformationEntryActivity.TableSpan.class, "table 2").onClick(text);
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(InformationEntry.TABLE_SYMPTOM_CLUSTERS,
                next.getSerializableExtra(InformationEntryActivity.EXTRA_INFO_ENTRY));
        // Opening the started intent shows that its extra alone is enough to build the table page.
        InformationEntryActivity table = open(next);
        assertEquals(page.getString(R.string.guide_title_table_symptom_clusters), title(table));
    }

    @Test
    public void theHelpItemOpensTheHelpPageOfItsScreen() {
        // The home screen's toolbar must offer a visible help item.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar_actionbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_help).isVisible());

        // Selecting the item starts the information page for the home screen's own help entry,
        // SELECT.
        home.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_help));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InformationEntry.SELECT, next.getSerializableExtra(InformationEntryActivity.EXTRA_INFO_ENTRY));
        InformationEntryActivity page = open(next);
        assertEquals(home.getString(R.string.help_title_select_patient), title(page));
        // Information pages have no help page of their own.
        assertFalse(toolbar(page).getMenu().findItem(R.id.action_help).isVisible());
    }

    @Test
    public void theArsTablePageShowsItsTable() {
        InformationEntryActivity page = open(InformationEntry.TABLE_ARS);
        assertEquals(page.getString(R.string.guide_title_table_ars), title(page));
        // The table sits in a fragment inside fragment_container, whose WebView has the id
        // et_body.
        WebView webView = (WebView) page.findViewById(R.id.fragment_container).findViewById(R.id.et_body);
        // Read as data, not as a URL that its '#' and '%' would cut short.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("text/html", loaded.mimeType);
        // Checks that the HTML holds a table element and a known row label.
        assertTrue(loaded.data.contains("<table>"));
        assertTrue(loaded.data.contains("Whole-body Irradiation"));
    }

    @Test
    public void theFlowchartPageLoadsTheChartFromTheAssets() throws Exception {
        InformationEntryActivity page = open(InformationEntry.FLOWCHART);
        assertEquals(page.getString(R.string.guide_title_flowchart), title(page));
        WebView webView = (WebView) page.findViewById(R.id.et_body);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        // The asset folder is the base URL, so the relative img src "treatment.gif" resolves to
        // the bundled asset.
        assertEquals("file:///android_asset/", loaded.baseUrl);
        assertTrue(loaded.data.contains("<img src=\"treatment.gif\""));
        // Reads the first three bytes of the asset and checks that they spell "GIF", the signature
        // of a GIF file. This proves the referenced image is bundled and has that format.
        InputStream chart = page.getAssets().open("treatment.gif");
        byte[] magic = new byte[3];
        assertEquals(3, chart.read(magic));
        chart.close();
        assertEquals("GIF", new String(magic, "US-ASCII"));
    }

    @Test
    public void everyEntryOpensWithItsTitleAndBody() {
        // Goes through every entry. An entry without a fragment class must show at least one body
        // text, and none of them may be empty. An entry with a fragment class must have an et_body
        // view instead.
        for (InformationEntry entry : InformationEntry.values()) {
            InformationEntryActivity page = open(entry);
            // The entry name is the assertion message, so a failure names the entry that broke.
            assertEquals(entry.name(), entry.getTitle(page), title(page));
            if (entry.getFragmentClass() == null) {
                List<TextView> texts = bodyTexts(page);
                assertFalse(entry.name(), texts.isEmpty());
                for (TextView text : texts) {
                    assertTrue(entry.name(), text.getText().length() > 0);
                }
            } else {
                assertNotNull(entry.name(), page.findViewById(R.id.et_body));
            }
        }
    }

    @Test
    public void linksFollowThePhrasesInTheirLowerCaseForm() {
        // The page mentions "acute radiation syndrome" in lower case: it is linked once.
        InformationEntryActivity page = open(InformationEntry.UNDERSTANDING);
        assertNotNull(link(page, InformationEntryActivity.DefinitionSpan.class, "acute radiation syndrome"));
        assertEquals(1, countLinks(page));

        // Each of the 22 phrases named in the symptom-clusters table becomes one link.
        page = open(InformationEntry.TABLE_SYMPTOM_CLUSTERS);
        assertEquals(22, countLinks(page));

        // The references page gets no links although it names a defined phrase.
        page = open(InformationEntry.REFERENCES);
        // Confirms that the phrase really appears in the second body text, compared in lower case.
        // The zero count below therefore means links are withheld on this page, not that the text
        // lacks the phrase.
        assertTrue(bodyTexts(page).get(1).getText().toString().toLowerCase().contains("acute radiation syndrome"));
        assertEquals(0, countLinks(page));
    }

    @Test
    public void aRecreatedPageShowsTheSameEntryOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationEntryActivity.class);
        intent.putExtra(InformationEntryActivity.EXTRA_INFO_ENTRY, InformationEntry.FLOWCHART);
        ActivityController<InformationEntryActivity> controller =
                Robolectric.buildActivity(InformationEntryActivity.class, intent).setup();
        // recreate destroys the activity and builds a new one from its saved state;
        // controller.get() then returns the new instance.
        controller.recreate();
        InformationEntryActivity page = controller.get();
        assertEquals(page.getString(R.string.guide_title_flowchart), title(page));
        ViewGroup container = (ViewGroup) page.findViewById(R.id.fragment_container);
        // A single child in the container shows that the fragment was not added a second time when
        // the activity was recreated.
        assertEquals(1, container.getChildCount());
        WebView webView = (WebView) container.findViewById(R.id.et_body);
        assertEquals("file:///android_asset/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
    }
}
