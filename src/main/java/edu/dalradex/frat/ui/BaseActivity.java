/*
 * Base activity that gives every screen a navigation drawer with two panels: fixed navigation
 * items and a list of patients loaded through a CursorLoader. Subclasses override
 * getSelectedPatientId, getHelp and finishOnNavigation, and call setSelectedNavigationItem, to
 * shape the drawer and where it leads. The drawer is built in onPostCreate, and only if the layout
 * has drawer_layout and the subclass has already called getActionBarToolbar. A drawer click closes
 * the drawer, then posts the navigation on the Handler made in onCreate. The activity is
 * registered on the event bus only between onResume and onPause.
 */
package edu.dalradex.frat.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.provider.patient.PatientColumns;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.ui.about.AboutActivity;
import edu.dalradex.frat.ui.assessment.AssessmentActivity;
import edu.dalradex.frat.ui.home.HomeActivity;
import edu.dalradex.frat.ui.info.InformationEntryActivity;
import edu.dalradex.frat.ui.info.guide.GuideSearchActivity;
import edu.dalradex.frat.ui.info.help.HelpSearchActivity;
import edu.dalradex.frat.ui.patient.PatientHubActivity;
import edu.dalradex.frat.ui.patient.dosimetry.DosimetryDataActivity;
import edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDataActivity;
import edu.dalradex.frat.ui.patient.notes.NoteDataActivity;
import edu.dalradex.frat.ui.patient.symptoms.SymptomDataActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Pause in milliseconds between closing the drawer and starting navigation, so the close runs
     * before the next screen or dialog appears.
     */
    private static final long NAVIGATION_LAUNCH_DELAY = 250L; // ms

    protected Toolbar mActionBarToolbar;

    private ScrollView mDrawerCommonList;

    protected DrawerLayout mDrawerLayout;

    private ListView mDrawerPatientsList;

    private ImageView mDrawerHeaderToggleIcon;

    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Created in onCreate; the delayed navigation posted from drawer clicks runs through it.
     */
    Handler mHandler;

    /**
     * Built in setupPatientDrawer; it has no cursor until the loader delivers one.
     */
    PatientsAdapter mPatientsAdapter;

    /**
     * Set only by setSelectedNavigationItem. setupCommonDrawer uses it to mark the active row, and
     * onNavigationItemClick uses it to skip navigating to the current screen.
     */
    private NavigationItem mSelectedNavigationItem;

    private SharedPreferences mSharedPreferences;

    /**
     * Taken from the application at construction and registered in onResume; onPause undoes the
     * registration.
     */
    private Bus mBus = FratApplication.getEventBus();

    /**
     * Callback when a patient is selected from the nav drawer.
     *
     * @param patientId The database ID of the selected patient.
     */
    final void navigateToPatient(long patientId) {
        // Only handle it if this is a different patient.
        if (patientId != getSelectedPatientId()) {
            // Switch the drawer back to the common items.
            toggleNav(true);
            // With CLEAR_TOP, an existing HomeActivity in the task comes to the top and the
            // activities above it finish, so no second home screen is stacked. setFlags replaces
            // any earlier flags on the intent.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_PATIENT_ID", patientId);
            startActivity(intent);
        }
    }

    /**
     * Binds each NavigationItem to its row view in the drawer: title, icon, active state, tag and
     * click listener. It then fills in the header that shows the selected patient.
     */
    private void setupCommonDrawer() {
        NavigationItem selectedItem = getSelectedNavigationItem();
        // Configure the menu items.
        for (NavigationItem navigationItem : NavigationItem.values()) {
            // Items whose group id is absent from this layout are skipped, so a layout may contain
            // only some of the rows.
            ViewGroup item = (ViewGroup)mDrawerLayout.findViewById(navigationItem.getGroupId());
            if (item == null) {
                continue;
            }
            // Lookup views.
            TextView titleView = (TextView)item.findViewById(R.id.title);
            // Set data.
            if (navigationItem == NavigationItem.HUB) {
                // The care plan hub has special text to show the name of the current patient.
                String patientIdentifier = PatientUtils
                        .getIdentifier(getContentResolver(), getSelectedPatientId());
                // The hub title string is a format string, and the current patient's identifier is
                // substituted into it.
                titleView.setText(getString(navigationItem.getTitleId(), patientIdentifier));
            }
            else {
                titleView.setText(navigationItem.getTitleId());
            }
            ImageView iconView = (ImageView)item.findViewById(R.id.icon);
            iconView.setImageResource(navigationItem.getIconId());
            // Set the active state.
            if (selectedItem != null && item.getId() == selectedItem.getGroupId()) {
                item.setActivated(true);
            }
            item.setTag(navigationItem);
            // The tag lets onClick turn the clicked row back into its NavigationItem.
            item.setOnClickListener(this);
        }

        // Configure patient selection.
        ViewGroup patientSelectionLayout = (ViewGroup)mDrawerLayout.findViewById(R.id.patient);
        ViewGroup viewPatientsLayout = (ViewGroup)mDrawerLayout.findViewById(R.id.patient_details);
        ViewGroup patientLayout = (ViewGroup)mDrawerLayout.findViewById(R.id.patient_selection);
        Button viewPatientsButton = (Button)patientSelectionLayout.findViewById(R.id.patient_nav_toggle);
        TextView ptIdentifierView = (TextView)patientSelectionLayout.findViewById(R.id.patient_identifier);
        TextView ptCreatedOnView = (TextView)patientSelectionLayout.findViewById(R.id.patient_created_on);
        TextView noSelectionView = (TextView)patientSelectionLayout.findViewById(R.id.no_selection);
        // Always set up the click listener, visibility doesn't matter.
        viewPatientsButton.setOnClickListener(this);
        // Set up visibility based on whether there is a patient selected.
        boolean patientSelected = getSelectedPatientId() > 0;
        viewPatientsLayout.setVisibility(patientSelected ? View.VISIBLE : View.GONE);
        noSelectionView.setVisibility(patientSelected ? View.GONE : View.VISIBLE);
        patientLayout.setVisibility(patientSelected ? View.VISIBLE : View.GONE);
        // If a patient is selected, load their identifier and creation date and show them.
        if (patientSelected) {
            // Reads one patient row by id to fill the header; the cursor is closed once both
            // fields are read.
            PatientCursor cursor = new PatientSelection()
                    .id(getSelectedPatientId())
                    .query(getContentResolver());
            cursor.moveToFirst();
            ptIdentifierView.setText(cursor.getIdentifier().toUpperCase());
            // The creation time is shown relative to now at minute resolution. Past one day, the
            // date is shown instead of an elapsed-time phrase.
            ptCreatedOnView.setText(DateUtils
                    .getRelativeDateTimeString(this,
                            cursor.getCreatedOn(),
                            DateUtils.MINUTE_IN_MILLIS,
                            DateUtils.DAY_IN_MILLIS, 0));
            cursor.close();
        }
    }

    /**
     * Returns early, leaving the drawer fields null, if the layout has no drawer_layout or
     * getActionBarToolbar has not yet found the toolbar. Later drawer calls are guarded by these
     * null checks.
     */
    private void setupNavDrawer() {
        mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        if (mDrawerLayout == null || mActionBarToolbar == null) {
            return;
        }
        mDrawerCommonList = (ScrollView) findViewById(R.id.drawer_common_list);
        mDrawerHeaderToggleIcon = (ImageView) findViewById(R.id.patient_nav_toggle_icon);

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(
                R.color.status_bar_background));

        // Ties the toolbar's navigation button to the drawer. Opening or closing invalidates the
        // options menu, so onPrepareOptionsMenu runs again and re-checks the help item.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mActionBarToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        setupPatientDrawer();
        setupCommonDrawer();
    }

    private void setupPatientDrawer() {
        // Sets up the patient panel: an adapter fed by a loader, and a click handler that jumps to
        // the chosen patient.
        mDrawerPatientsList = (ListView)findViewById(R.id.drawer_patients_list);
        mPatientsAdapter = new PatientsAdapter(this);
        mDrawerPatientsList.setAdapter(mPatientsAdapter);

        // Populate the adapter.
        getSupportLoaderManager().initLoader(9999, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new CursorLoader(BaseActivity.this,
                        PatientColumns.CONTENT_URI, PatientColumns.FULL_PROJECTION, null, null, null);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                mPatientsAdapter.swapCursor(data);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                // Drops the adapter's cursor reference before the loader releases the cursor.
                mPatientsAdapter.swapCursor(null);
            }
        });

        // Wire up selection.
        mDrawerPatientsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The tag is the patient's _ID, set in PatientsAdapter.bindView and unboxed here.
                final long patientId = (long)view.getTag();
                mDrawerLayout.closeDrawer(GravityCompat.START);
                // The drawer closes first; the patient switch starts after the delay.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateToPatient(patientId);
                    }
                }, NAVIGATION_LAUNCH_DELAY);
            }
        });
    }

    /**
     * Shows the common list or the patients list, never both. The header arrow points down when
     * the common list is showing and up when the patients list is showing.
     */
    private void toggleNav(boolean showCommonItems) {
        if (showCommonItems) {
            mDrawerPatientsList.setVisibility(View.GONE);
            mDrawerCommonList.setVisibility(View.VISIBLE);
        }
        else {
            mDrawerCommonList.setVisibility(View.GONE);
            mDrawerPatientsList.setVisibility(View.VISIBLE);
        }
        mDrawerHeaderToggleIcon.setImageResource(showCommonItems ?
                R.drawable.drawer_toggle_down : R.drawable.drawer_toggle_up);

    }

    /**
     * Subclasses can override this to determine whether activity should close after handling
     * a navigation event.
     *
     * @param navigationItem The requested navigation.
     * @return True if this activity wants to finish after handling the navigation.
     */
    protected boolean finishOnNavigation(NavigationItem navigationItem) {
        // The default keeps this activity on the back stack after navigating.
        return false;
    }

    /**
     * Looks up the toolbar once, installs it as the support action bar and clears its title. A
     * subclass must call this before onPostCreate, or setupNavDrawer will skip the drawer.
     */
    protected Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
                getSupportActionBar().setTitle("");
            }
        }
        return mActionBarToolbar;
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    /**
     * Null hides the help menu item in onPrepareOptionsMenu. Subclasses return an entry to enable
     * it.
     */
    protected InformationEntry getHelp() {
        return null;
    }

    protected NavigationItem getSelectedNavigationItem() {
        return mSelectedNavigationItem;
    }

    /**
     * Zero means no patient is selected. Every check in this class treats only values above zero
     * as a selection.
     */
    protected long getSelectedPatientId() {
        return 0;
    }

    /**
     * Default preferences are fetched on first use and cached in the field.
     */
    protected SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        return mSharedPreferences;
    }

    /**
     * False when the layout has no drawer.
     */
    protected boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Turns a navigation item into an action. Items that need no patient are resolved first, then
     * the patient-specific ones, and any item left unresolved throws.
     */
    protected void navigate(NavigationItem item) {
        Intent intent = null;
        switch (item) {
            case GUIDE:
                intent = new Intent(this, GuideSearchActivity.class);
                break;
            case HELP:
                intent = new Intent(this, HelpSearchActivity.class);
                break;
            case ABOUT_US:
                intent = new Intent(this, AboutActivity.class);
                break;
            case DISCLAIMER:
                new MaterialDialog.Builder(this)
                        .title(R.string.disclaimer_nav_title)
                        .content(R.string.disclaimer_nav_content)
                        .show();
                // The disclaimer opens a dialog in place, so it returns before startActivity and
                // before finishOnNavigation is asked.
                return;
            case PATIENTS:
                intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }

        // Patient-specific screens resolve only when a patient is selected. For example, SYMPTOMS
        // with a selected id of 0 leaves the intent null and reaches the exception below.
        if (intent == null && getSelectedPatientId() > 0) {
            switch (item) {
                case ASSESSMENT:
                    intent = new Intent(this, AssessmentActivity.class);
                    break;
                case DOSIMETRY:
                    intent = new Intent(this, DosimetryDataActivity.class);
                    break;
                case HUB:
                    intent = new Intent(this, PatientHubActivity.class);
                    // CLEAR_TOP returns to an existing hub for this task rather than stacking a
                    // second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case LYMPHOCYTES:
                    intent = new Intent(this, LymphocyteDataActivity.class);
                    break;
                case NOTES:
                    intent = new Intent(this, NoteDataActivity.class);
                    break;
                case SYMPTOMS:
                    intent = new Intent(this, SymptomDataActivity.class);
                    break;
            }
            if (intent != null) {
                // Each patient-specific screen gets the selected id under the same extra key that
                // navigateToPatient uses.
                intent.putExtra("EXTRA_PATIENT_ID", getSelectedPatientId());
            }
        }

        // Reached by any item that matched neither switch, including the patient items when no
        // patient is selected.
        if (intent == null) {
            throw new IllegalArgumentException("Unhandled navigation item: " + item.name());
        }
        startActivity(intent);
        // Finishing comes after startActivity, so the new screen is launched from this activity
        // before it closes.
        if (finishOnNavigation(item)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when the drawer is closed does it leave the
        // screen.
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.patient_nav_toggle) {
            // If the common list is hidden, the patients list is showing, so the toggle switches
            // back to the common items, and the other way round.
            boolean showCommon = mDrawerCommonList.getVisibility() == View.GONE;
            toggleNav(showCommon);
        }
        else {
            // Every other view with this listener is a drawer row tagged with its NavigationItem
            // in setupCommonDrawer.
            NavigationItem navigationItem = (NavigationItem)view.getTag();
            onNavigationItemClick(navigationItem);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is null when setupNavDrawer returned early without a drawer.
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the UI thread, so posted navigation runs on the main thread.
        mHandler = new Handler();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    protected void onNavigationItemClick(final NavigationItem item) {
        // The drawer always closes. Navigation is posted only for an item other than the current
        // one, so tapping the current screen just closes the drawer.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        if (item != getSelectedNavigationItem()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigate(item);
                }
            }, NAVIGATION_LAUNCH_DELAY);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help: {
                Intent intent = new Intent(this, InformationEntryActivity.class);
                // The help item is visible only when getHelp is non-null, so this extra normally
                // carries an entry.
                intent.putExtra("EXTRA_INFO_ENTRY", getHelp());
                startActivity(intent);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has set its content view and fetched the toolbar.
        // syncState then matches the toggle icon to the drawer's restored open or closed state.
        setupNavDrawer();
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Re-evaluated after each invalidateOptionsMenu, including on every drawer open and close.
        menu.findItem(R.id.action_help).setVisible(getHelp() != null);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBus.register(this);
    }

    /**
     * Stores the item, then marks its drawer view active and every other item inactive. Items are
     * looked up only if the drawer exists; items without a group view in this layout are skipped.
     */
    protected void setSelectedNavigationItem(NavigationItem item) {
        mSelectedNavigationItem = item;
        if (mDrawerLayout != null) {
            for (NavigationItem navigationItem : NavigationItem.values()) {
                View groupView = mDrawerLayout.findViewById(navigationItem.getGroupId());
                if (groupView != null) {
                    groupView.setActivated(navigationItem == item);
                }
            }
        }
    }

    /**
     * Each constant holds the drawer row's view id, its title string and its icon. The HUB title
     * is a format string that takes the patient identifier.
     */
    public enum NavigationItem {
        HUB(R.id.care_plan_hub, R.string.drawer_patient_hub, R.drawable.ic_action_information),
        PATIENTS(R.id.view_patients, R.string.home_title, R.drawable.ic_action_patients),
        SYMPTOMS(R.id.nav_symptoms, R.string.drawer_symptoms, R.drawable.ic_action_symptoms),
        DOSIMETRY(R.id.dosimetric, R.string.drawer_dosimetric_data, R.drawable.ic_action_dosimetric_data),
        LYMPHOCYTES(R.id.absolute_lymphocyte, R.string.drawer_absolute_lymphocyte_data, R.drawable.ic_action_alc_data),
        ASSESSMENT(R.id.assessment, R.string.assessment_title, R.drawable.ic_action_assessment),
        NOTES(R.id.free_text, R.string.drawer_free_text_data, R.drawable.ic_action_notes),
        HELP(R.id.help, R.string.help_search_title, R.drawable.ic_action_help),
        GUIDE(R.id.guide, R.string.guide_search_title, R.drawable.ic_action_guide),
        DISCLAIMER(R.id.disclaimer, R.string.drawer_disclaimer, R.drawable.ic_disclaimer),
        ABOUT_US(R.id.about_us, R.string.about_title, R.drawable.ic_action_about);

        @IdRes
        private int mGroupId;

        @DrawableRes
        private int mIconId;

        @StringRes
        private int mTitleId;

        NavigationItem(@IdRes int groupId, @StringRes int titleId, @DrawableRes int iconId) {
            mGroupId = groupId;
            mTitleId = titleId;
            mIconId = iconId;
        }

        public int getGroupId() {
            return mGroupId;
        }

        public int getIconId() {
            return mIconId;
        }

        public int getTitleId() {
            return mTitleId;
        }
    }

    /**
     * Binds patient rows from the loader's cursor. The identifier and created_on columns map onto
     * the row's text views, and each row is tagged with its patient _ID.
     */
    class PatientsAdapter extends SimpleCursorAdapter {

        private int mActiveColor;

        public PatientsAdapter(BaseActivity context) {
            super(context, R.layout.list_item_patient, null,
                    new String[] {"identifier", "created_on"},
                    new int[] {R.id.identifier, R.id.created_on}, 0);

            // Background colour for the row of the currently selected patient.
            mActiveColor = context.getResources().getColor(R.color.highlight);
            setViewBinder(new ViewBinder() {
                @Override
                public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                    // Only created_on gets custom formatting, the same relative form as the drawer
                    // header. Returning false lets SimpleCursorAdapter bind the identifier column
                    // as plain text.
                    switch (view.getId()) {
                        case R.id.created_on:
                            long createdOn = cursor.getLong(columnIndex);
                            String createdOnString = DateUtils
                                    .getRelativeDateTimeString(BaseActivity.this, createdOn,
                                            DateUtils.MINUTE_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0)
                                    .toString();
                            ((TextView)view).setText(createdOnString);
                            return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            super.bindView(view, context, cursor);

            // The _ID column is stored as the row tag, which the item click listener reads back.
            long patientId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
            view.setTag(patientId);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            // getItemId returns the row's _id, so only the selected patient's row is highlighted.
            // Other rows are set to transparent explicitly because recycled views keep their old
            // background.
            view.setBackgroundColor(getItemId(position) == getSelectedPatientId() ?
                    mActiveColor : Color.TRANSPARENT);

            return view;
        }
    }
}
