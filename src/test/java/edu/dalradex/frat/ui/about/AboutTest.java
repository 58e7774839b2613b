/*
 * Builds and sets up the About screen. It checks the toolbar title, that the about text appears in
 * exactly one visible view, and that the toolbar's navigation icon finishes the activity.
 */
package edu.dalradex.frat.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.ui.Screens;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() throws Exception {
        TestDatabase.reset();
    }

    @Test
    public void aboutShowsItsPageAndClosesWithItsIcon() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) about.findViewById(R.id.toolbar_actionbar);
        assertEquals(about.getString(R.string.title_activity_about), toolbar.getTitle().toString());
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText matches views whose text contains the string, ignoring case, across
        // the whole window. One match therefore means the text appears only once.
        about.getWindow().getDecorView().findViewsWithText(found, about.getString(R.string.label_about_text),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());

        // Pressing the toolbar's navigation icon must leave the activity finishing.
        Screens.clickNavigation(toolbar);
        assertTrue(about.isFinishing());
    }
}
