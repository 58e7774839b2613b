/*
 * Tests the navigation drawer that the home and patient hub screens share. The open helper sets
 * each activity up through the Started rule and opens the drawer without animation, so its items
 * can be clicked at once. After each tap, Screens.afterNavigationDelay runs before the next
 * started intent is read. A null intent means the tap did not leave the screen. The patient id
 * travels as the long extra EXTRA_PATIENT_ID, and reading it with a default of 0 tells screens
 * that were given no id.
 */
package edu.dalradex.frat.ui.home;

import static edu.dalradex.frat.ui.Screens.afterNavigationDelay;
import static edu.dalradex.frat.ui.Screens.row;
import static edu.dalradex.frat.ui.Screens.settle;
import static edu.dalradex.frat.ui.Screens.tapRow;
import static edu.dalradex.frat.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.TestDatabase;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.ui.Started;
import edu.dalradex.frat.ui.about.AboutActivity;
import edu.dalradex.frat.ui.assessment.AssessmentActivity;
import edu.dalradex.frat.ui.info.guide.GuideSearchActivity;
import edu.dalradex.frat.ui.info.help.HelpSearchActivity;
import edu.dalradex.frat.ui.patient.PatientHubActivity;
import edu.dalradex.frat.ui.patient.dosimetry.DosimetryDataActivity;
import edu.dalradex.frat.ui.patient.lymphocyte.LymphocyteDataActivity;
import edu.dalradex.frat.ui.patient.notes.NoteDataActivity;
import edu.dalradex.frat.ui.patient.symptoms.SymptomDataActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Tears down every activity opened through open(), including the Home instance kept running in
     * the last test.
     */
    @Rule
    public final Started started = new Started();
    private ContentResolver mResolver;

    @Before
    public void setUp() throws Exception {
        TestDatabase.reset();
        mResolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        started.setup(controller);
        DrawerLayout drawer = (DrawerLayout) controller.get().findViewById(R.id.drawer_layout);
        // Passing false skips the animation, so the drawer is fully open when this returns.
        drawer.openDrawer(GravityCompat.START, false);
        return controller.get();
    }

    private PatientHubActivity openHub(long patientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientHubActivity.class)
                .putExtra("EXTRA_PATIENT_ID", patientId);
        return open(Robolectric.buildActivity(PatientHubActivity.class, intent));
    }

    private static int iconRes(Activity activity) {
        ImageView icon = (ImageView) activity.findViewById(R.id.patient_nav_toggle_icon);
        // The shadow drawable remembers which resource it was created from. That is how the test
        // tells the up arrow from the down arrow.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static Intent tapAndNavigate(Activity activity, int itemId) {
        activity.findViewById(itemId).performClick();
        afterNavigationDelay();
        // Pops the next started intent. The result is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withoutASelectedPatientTheHeaderSaysSoAndTheToggleSwapsTheLists() {
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class));

        // With no patient chosen, only the no-selection header shows, and the patient-only group
        // of items is hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_selection).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.patient_details).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.patient_selection).getVisibility());
        assertTrue(home.findViewById(R.id.view_patients).isActivated());
        assertFalse(home.findViewById(R.id.help).isActivated());

        // The toggle swaps the common list for the patients list and turns the arrow up. A second
        // press puts both back.
        home.findViewById(R.id.patient_nav_toggle).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.drawer_common_list).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.drawer_patients_list).getVisibility());
        assertEquals(R.drawable.drawer_toggle_up, iconRes(home));

        home.findViewById(R.id.patient_nav_toggle).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.drawer_common_list).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.drawer_patients_list).getVisibility());
        assertEquals(R.drawable.drawer_toggle_down, iconRes(home));

        // The current screen's item only closes the drawer.
        assertNull(tapAndNavigate(home, R.id.view_patients));
    }

    @Test
    public void theHeaderShowsTheSelectedPatientAndItsItems() {
        // Created two days ago so the header shows a day-scale relative time. The expected text
        // comes from the same DateUtils call with the same arguments, so it matches whatever the
        // clock reads.
        long created = System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS;
        long id = PatientUtils.create(mResolver, "A1", created, created);
        PatientHubActivity hub = openHub(id);

        assertEquals(View.VISIBLE, hub.findViewById(R.id.patient_details).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.no_selection).getVisibility());
        View header = hub.findViewById(R.id.patient);
        assertEquals("A1", text(header, R.id.patient_identifier));
        assertEquals(DateUtils.getRelativeDateTimeString(hub, created, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.DAY_IN_MILLIS, 0).toString(), text(header, R.id.patient_created_on));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.patient_selection).getVisibility());
        // The hub item's title is formatted with the patient identifier. On the hub, that item is
        // the active one.
        assertEquals(hub.getString(R.string.drawer_patient_hub, "A1"), text(hub.findViewById(R.id.care_plan_hub), R.id.title));
        assertEquals(hub.getString(R.string.drawer_symptoms), text(hub.findViewById(R.id.nav_symptoms), R.id.title));
        assertTrue(hub.findViewById(R.id.care_plan_hub).isActivated());
        assertFalse(hub.findViewById(R.id.view_patients).isActivated());
    }

    @Test
    public void eachItemOpensItsScreenWithThePatientId() {
        long id = PatientUtils.create(mResolver, "A1", 1000L, 1000L);
        PatientHubActivity hub = openHub(id);
        // {item, screen, given the patient id}
        Object[][] items = {
                {R.id.nav_symptoms, SymptomDataActivity.class, true},
                {R.id.dosimetric, DosimetryDataActivity.class, true},
                {R.id.absolute_lymphocyte, LymphocyteDataActivity.class, true},
                {R.id.free_text, NoteDataActivity.class, true},
                {R.id.assessment, AssessmentActivity.class, true},
                {R.id.view_patients, HomeActivity.class, false},
                {R.id.help, HelpSearchActivity.class, false},
                {R.id.guide, GuideSearchActivity.class, false},
                {R.id.about_us, AboutActivity.class, false},
        };
        // Every item is tapped on the same hub. Screens about this patient must receive its id,
        // while the common screens get no id and read back the default 0.
        for (Object[] item : items) {
            Intent intent = tapAndNavigate(hub, (Integer) item[0]);
            String screen = ((Class<?>) item[1]).getName();
            assertEquals(screen, intent.getComponent().getClassName());
            // The screen name is the assertion message, so a failure names the row that broke. The
            // Boolean chooses between the id and 0.
            assertEquals(screen, (Boolean) item[2] ? id : 0, intent.getLongExtra("EXTRA_PATIENT_ID", 0));
        }
        // The hub's own item starts nothing.
        assertNull(tapAndNavigate(hub, R.id.care_plan_hub));
    }

    @Test
    public void theDisclaimerItemShowsTheDisclaimer() {
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class));

        // The disclaimer item starts no activity. Instead it shows a dialog with the drawer's
        // disclaimer title and content.
        assertNull(tapAndNavigate(home, R.id.disclaimer));

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.disclaimer_nav_title), dialog.getTitleView().getText().toString());
        assertEquals(home.getString(R.string.disclaimer_nav_content), dialog.getContentView().getText().toString());
    }

    @Test
    public void choosingAnotherPatientOpensItsHubThroughHome() throws Exception {
        long first = PatientUtils.create(mResolver, "A1", 1000L, 1000L);
        long second = PatientUtils.create(mResolver, "B2", 2000L, 2000L);
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class);
        // Home is built and left running so it can later receive the intent the hub sends.
        HomeActivity home = open(homeController);
        PatientHubActivity hub = openHub(first);
        hub.findViewById(R.id.patient_nav_toggle).performClick();
        ListView patients = (ListView) hub.findViewById(R.id.drawer_patients_list);
        // The patients list fills after setup, so this waits until the adapter holds both rows.
        settle(() -> patients.getAdapter().getCount() == 2);

        int highlight = hub.getResources().getColor(R.color.highlight);
        assertEquals("B2", text(row(patients, 0), R.id.identifier));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row(patients, 0).getBackground()).getColor());
        // B2 comes first. A1, the patient this hub shows, is row 1 and the only row drawn in the
        // highlight colour.
        assertEquals(highlight, ((ColorDrawable) row(patients, 1).getBackground()).getColor());

        // The patient already shown stays.
        tapRow(patients, 1);
        afterNavigationDelay();
        assertNull(shadowOf(hub).getNextStartedActivity());

        tapRow(patients, 0);
        afterNavigationDelay();
        // Choosing B2 does not open its hub directly. The hub starts Home with CLEAR_TOP set and
        // puts its drawer back on the common list.
        Intent toHome = shadowOf(hub).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.drawer_common_list).getVisibility());

        // Home is singleTop: the intent reaches the running Home, which opens the hub.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP,
                hub.getPackageManager().getActivityInfo(toHome.getComponent(), 0).launchMode);
        // newIntent delivers the intent to the existing Home instance instead of building another
        // one. The hub that Home then starts must carry the second patient's id.
        homeController.newIntent(toHome);
        Intent toHub = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientHubActivity.class.getName(), toHub.getComponent().getClassName());
        assertEquals(second, toHub.getLongExtra("EXTRA_PATIENT_ID", 0));
    }
}
