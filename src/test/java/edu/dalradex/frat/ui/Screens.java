/*
 * Static helpers that let screen tests wait for, read and tap the app's UI under Robolectric.
 * settle and afterNavigationDelay advance the main looper, either until a condition holds or past
 * the drawer's delay. row, text and tapRow reach into list rows and views. dialog, tapPopupItem
 * and clickNavigation find a shown dialog fragment, the last popup menu, or the toolbar's
 * navigation button, and fail the test when it is missing.
 */
package edu.dalradex.frat.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** What a user sees and taps on the app's screens, for the screen tests. */
public final class Screens {
    private Screens() {
    }

    /** Lets the main looper and the loaders' background threads run until the condition holds. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Allows up to 1000 rounds with a 10 ms sleep each, about ten seconds, before failing. The
        // sleep gives real background threads time to post their results to the main looper.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("screen did not settle");
    }

    /** Runs the 250 ms navigation delay of the drawer. */
    public static void afterNavigationDelay() {
        // Idling 300 ms clears the 250 ms delay with some margin, so the delayed navigation has
        // run on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public static View row(ListView list, int position) {
        // populateItems makes the adapter's rows into child views; without it, getChildAt could
        // return null.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void tapRow(ListView list, int position) {
        // A click is performed with the row view, its position and the adapter's id, the same
        // arguments a real tap passes to the listener. The looper is then idled so the result is
        // applied.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();
    }

    public static MaterialDialog dialog(FragmentActivity activity, String tag) {
        // Idling first lets a pending fragment transaction commit, so findFragmentByTag can see
        // the dialog.
        ShadowLooper.idleMainLooper();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // One assertion covers both cases: no fragment with that tag, and a dialog that is not
        // showing.
        assertTrue(fragment != null && fragment.getDialog().isShowing());
        return (MaterialDialog) fragment.getDialog();
    }

    /** Taps the item of the popup menu shown last. */
    public static void tapPopupItem(int itemId) {
        // The last view root is taken as the window added most recently, which is the popup shown
        // last.
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        ListView menu = findList(WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The popup's adapter items are MenuItems, so they can be matched by menu item id.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no such popup item");
    }

    /** Taps the toolbar's navigation icon (back arrow or close icon). */
    public static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The toolbar does not expose its navigation button, so the button is found as the
            // ImageButton whose drawable is the same object as the navigation icon.
            if (child instanceof ImageButton
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
                return;
            }
        }
        fail("no navigation icon");
    }

    /**
     * Searches depth first and returns the first ListView found, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
