package edu.dalradex.frat.ui.info;

import static org.junit.Assert.fail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

/** Taps on the toolbar's navigation icon (back arrow or close icon), as a user does. */
public final class InfoTests {
    private InfoTests() {
    }

    public static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
                return;
            }
        }
        fail("no navigation icon");
    }
}
