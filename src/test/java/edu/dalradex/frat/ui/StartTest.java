/*
 * Robolectric tests for the splash disclaimer gate and for the home screen's toolbar and drawer.
 * Each test first clears the test database. Activities go through the start helper, which hands
 * them to the Started rule so they are torn down after the test. The splash tests read the
 * disclaimer from ShadowDialog and check which activity, if any, the splash asks to start next.
 */
package edu.dalradex.frat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.ui.home.HomeActivity;
import edu.dalradex.frat.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit applies a rule only through a public field. This rule keeps every controller that
     * start() sets up so each one is paused, stopped and destroyed after the test.
     */
    @Rule
    public final Started started = new Started();

    @Before
    public void setUp() throws Exception {
        // Clears the database before each test so that rows written by an earlier test cannot
        // change what these screens show.
        TestDatabase.reset();
    }

    /**
     * Setting up through the rule builds the activity and takes it to resumed at once, and it is
     * also registered for teardown.
     */
    private <T extends Activity> ActivityController<T> start(Class<T> activityClass) {
        return started.setup(Robolectric.buildActivity(activityClass));
    }

    /**
     * Runs the main looper's queued tasks after the click, so any work the click posts has run
     * before the caller looks for a started activity.
     */
    private static void tap(SplashActivity splash) {
        splash.findViewById(R.id.splash).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void acceptingTheDisclaimerLetsATapOpenHome() {
        ActivityController<SplashActivity> controller = start(SplashActivity.class);
        SplashActivity splash = controller.get();
        // The disclaimer must already be showing when setup returns. The cast expects the latest
        // dialog to be a MaterialDialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        tap(splash);
        // Before acceptance, a tap on the splash starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(splash.getString(R.string.disclaimed_accepted), ShadowToast.getTextOfLatestToast());

        // Acceptance survives a rotation.
        controller.recreate();
        // recreate() replaces the activity instance, so the reference is fetched again before the
        // next tap.
        splash = controller.get();
        tap(splash);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes once it has opened Home, so it does not stay behind Home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheDisclaimerClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class).get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();

        // Declining with the negative button must finish the splash without starting any other
        // screen.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeOpensWithItsToolbarAndDrawer() {
        HomeActivity home = start(HomeActivity.class).get();

        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar_actionbar);
        assertEquals(home.getString(R.string.title_home), toolbar.getTitle().toString());
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        assertNotNull(drawer);
        // The drawer starts closed at the START edge.
        assertFalse(drawer.isDrawerOpen(android.support.v4.view.GravityCompat.START));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_help));

        // A drawer without one item's view still marks the selected item.
        View hubItem = drawer.findViewById(R.id.care_plan_hub);
        ((ViewGroup) hubItem.getParent()).removeView(hubItem);
        // The hub item's view was detached just above, so any lookup of it now finds nothing.
        // Dosimetry must still become activated, and view_patients, the item active on Home, must
        // be cleared.
        home.setSelectedNavigationItem(BaseActivity.NavigationItem.DOSIMETRY);
        assertTrue(drawer.findViewById(R.id.dosimetric).isActivated());
        assertFalse(drawer.findViewById(R.id.view_patients).isActivated());
    }
}
