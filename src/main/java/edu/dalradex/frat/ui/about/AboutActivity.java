/*
 * Shows the about screen: it sets the layout, titles the shared toolbar and turns the toolbar's
 * navigation icon into a close button that finishes the activity.
 */
package edu.dalradex.frat.ui.about;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import edu.dalradex.frat.R;
import edu.dalradex.frat.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_about);
        toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
