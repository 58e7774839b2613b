/*
 * Loads one patient's stored symptom, dosimetry, contamination and lymphocyte records through the
 * content resolver and runs them through an Assessor once each time the activity is created. The
 * results are shown in five tabbed fragments and a reliability banner. The patient id comes from
 * the launching intent or the saved state, and it must be read before the pager adapter or the
 * banner are set up, since both read mResults and mReliabilityResults. Selecting a tab invalidates
 * the options menu, so the help entry returned by getHelp follows the visible tab.
 */
package edu.dalradex.frat.ui.assessment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.assessor.AssessmentDosageResults;
import edu.dalradex.frat.assessor.AssessmentHospitalizationResults;
import edu.dalradex.frat.assessor.AssessmentLymphocyteResults;
import edu.dalradex.frat.assessor.AssessmentOverviewResults;
import edu.dalradex.frat.assessor.AssessmentReliabilityResults;
import edu.dalradex.frat.assessor.Assessor;
import edu.dalradex.frat.assessor.model.AssessmentResults;
import edu.dalradex.frat.assessor.model.ContaminationData;
import edu.dalradex.frat.assessor.model.DosimetryData;
import edu.dalradex.frat.assessor.model.LymphocyteData;
import edu.dalradex.frat.assessor.model.SymptomData;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.model.LymphocyteSample;
import edu.dalradex.frat.provider.contamination.ContaminationCursor;
import edu.dalradex.frat.provider.contamination.ContaminationSelection;
import edu.dalradex.frat.provider.dosimetry.DosimetryCursor;
import edu.dalradex.frat.provider.dosimetry.DosimetrySelection;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteCursor;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteSelection;
import edu.dalradex.frat.provider.symptom.SymptomCursor;
import edu.dalradex.frat.provider.symptom.SymptomSelection;
import edu.dalradex.frat.ui.BaseActivity;
import edu.dalradex.frat.ui.BaseActivity.NavigationItem;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Intent extra key for the patient id as a long; the same key is reused in the saved-instance
     * bundle, so initState can read either source the same way.
     */
    public static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

    /**
     * Tab positions shared by the pager adapter, its page titles and getHelp; all three switches
     * must stay in step, and getCount assumes exactly these five.
     */
    private static final int INDEX_OVERVIEW = 0;
    private static final int INDEX_LYMPHOCYTES = 1;
    private static final int INDEX_DOSAGE = 2;
    private static final int INDEX_RELIABILITY = 3;
    private static final int INDEX_HOSPITALIZATION = 4;

    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.reliabilityOverlay)
    TextView mReliabilityOverlay;

    PatientPagerAdapter mPagerAdapter;
    long mPatientId;
    /**
     * Computed in assessData during onCreate and read by the adapter whenever it builds a tab
     * fragment; mReliabilityResults is derived from the same mResults.
     */
    AssessmentResults mResults;
    AssessmentReliabilityResults mReliabilityResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        ButterKnife.inject(this);

        // initState has to run before the adapter and banner setup below, because both read the
        // assessment results it computes.
        initState(savedInstanceState);
        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_assessment);

        mPagerAdapter = new PatientPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setOnTabSelectedListener(this);
        // setupWithViewPager fills the tabs from the adapter's page titles, so the adapter must
        // already be set on the pager.
        mTabLayout.setupWithViewPager(mViewPager);

        // The banner's message, colour and weight all come from the reliability results; isBolded
        // chooses between bold and normal type.
        mReliabilityOverlay.setText(mReliabilityResults.getReliabilityOverviewMessageId());
        mReliabilityOverlay.setTextColor(getResources().getColor(mReliabilityResults.getReliabilityOverviewColorId()));
        mReliabilityOverlay.setTypeface(null, mReliabilityResults.isBolded() ? Typeface.BOLD : Typeface.NORMAL);

        // The disclaimer shows only on a fresh launch; after a configuration change the saved
        // state is non-null and it is skipped.
        if (savedInstanceState == null) {
            showDisclaimer();
        }
    }

    /**
     * Posts the disclaimer dialog 800 ms later on a Handler created on the main thread in
     * onCreate. The isFinishing check skips it if the screen is already closing, so no dialog is
     * opened for an activity that is going away.
     */
    private void showDisclaimer() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    new MaterialDialog.Builder(AssessmentActivity.this)
                        .title(R.string.assessment_disclaimer_header)
                        .content(R.string.assessment_disclaimer_text)
                        .show();
                }
            }
        }, 800);
    }

    /**
     * Runs the assessor over the four data sets in the order symptom, dosimetry, contamination,
     * lymphocyte, and keeps both the raw results and the reliability summary built from them; each
     * call queries the provider again.
     */
    private void assessData() {
        Assessor assessor = new Assessor();
        AssessmentResults results = assessor.assess(
                getSymptomData(),
                getDosimetryData(),
                getContaminationData(),
                getLymphocyteData());
        mResults = results;
        mReliabilityResults = new AssessmentReliabilityResults(results);
    }

    /**
     * Reads only the first contamination row for the patient; any further rows are ignored. The
     * cursor is closed before returning.
     */
    private ContaminationData getContaminationData() {
        ContaminationData contaminationData = new ContaminationData();
        ContaminationCursor contaminationCursor = new ContaminationSelection().patientId(mPatientId).query(getContentResolver());
        contaminationCursor.moveToFirst();
        contaminationData.setRadionuclideContamination(contaminationCursor.getRadionuclideContamination());
        contaminationData.setInternalContamination(contaminationCursor.getInternalContamination());
        contaminationCursor.close();
        return contaminationData;
    }

    /**
     * Same single-row pattern as contamination: the first dosimetry row supplies the dosimetry,
     * reading and location dose estimate values.
     */
    private DosimetryData getDosimetryData() {
        DosimetryData dosimetryData = new DosimetryData();
        DosimetryCursor dosimetryCursor = new DosimetrySelection().patientId(mPatientId).query(getContentResolver());
        dosimetryCursor.moveToFirst();
        dosimetryData.setDosimetry(dosimetryCursor.getDosimetry());
        dosimetryData.setReading(dosimetryCursor.getReading());
        dosimetryData.setLocationDoseEstimate(dosimetryCursor.getLocationDoseEstimate());
        dosimetryCursor.close();
        return dosimetryData;
    }

    /**
     * Unlike the single-row readers, this walks every lymphocyte row and turns each into a count
     * plus hours-after-exposure sample, in cursor order; two rows give two samples. With no rows
     * the moveToFirst check skips the loop and an empty list is set.
     */
    private LymphocyteData getLymphocyteData() {
        LymphocyteData lymphocyteData = new LymphocyteData();
        LymphocyteCursor lymphocyteCursor = new LymphocyteSelection().patientId(mPatientId).query(getContentResolver());
        List<LymphocyteSample> samples = new ArrayList<>();
        if (lymphocyteCursor.moveToFirst()) {
            do {
                samples.add(new LymphocyteSample(
                        lymphocyteCursor.getLymphocyteCount(),
                        lymphocyteCursor.getHoursPostExposure()
                ));
            } while (lymphocyteCursor.moveToNext());
        }
        lymphocyteData.setSamples(samples);
        lymphocyteCursor.close();
        return lymphocyteData;
    }

    /**
     * Copies each symptom flag with its onset, duration or severity from the patient's first
     * symptom row; fatigue, erythema, tachycardia and weakness carry only the flag.
     */
    private SymptomData getSymptomData() {
        SymptomData symptomData = new SymptomData();

        SymptomCursor symptomCursor = new SymptomSelection().patientId(mPatientId).query(getContentResolver());
        symptomCursor.moveToFirst();
        symptomData.setVomiting(symptomCursor.getVomiting());
        symptomData.setVomitingDuration(symptomCursor.getVomitingDuration());
        symptomData.setVomitingOnset(symptomCursor.getVomitingOnset());
        symptomData.setDiarrhea(symptomCursor.getDiarrhea());
        symptomData.setDiarrheaOnset(symptomCursor.getDiarrheaOnset());
        symptomData.setDiarrheaSeverity(symptomCursor.getDiarrheaSeverity());
        symptomData.setElevatedTemperature(symptomCursor.getElevatedTemperature());
        symptomData.setElevatedTemperatureOnset(symptomCursor.getElevatedTemperatureOnset());
        symptomData.setElevatedTemperatureSeverity(symptomCursor.getElevatedTemperatureSeverity());
        symptomData.setHeadache(symptomCursor.getHeadache());
        symptomData.setHeadacheOnset(symptomCursor.getHeadacheOnset());
        symptomData.setHeadacheSeverity(symptomCursor.getHeadacheSeverity());
        symptomData.setImpairedConsciousness(symptomCursor.getImpairedConsciousness());
        symptomData.setImpairedConsciousnessSeverity(symptomCursor.getImpairedConsciousnessSeverity());
        symptomData.setFatigue(symptomCursor.getFatigue());
        symptomData.setErythema(symptomCursor.getErythema());
        symptomData.setTachycardia(symptomCursor.getTachycardia());
        symptomData.setWeakness(symptomCursor.getWeakness());

        symptomCursor.close();
        return symptomData;
    }

    /**
     * On first creation the patient id comes from the intent extras, on recreation from the bundle
     * written by onSaveInstanceState; Bundle.getLong yields 0 if the key is absent. The assessment
     * is then recomputed from the provider rather than restored.
     */
    private void initState(Bundle savedInstanceState) {
        Bundle stateBundle = (savedInstanceState == null) ?  getIntent().getExtras() : savedInstanceState;
        mPatientId = stateBundle.getLong(EXTRA_PATIENT_ID);
        assessData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The help menu item depends on the currently selected tab, so make sure the system inflates it again now
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Adds the assessment menu on top of whatever the superclass inflated; returning true keeps
     * the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_assessment, menu);
        return true;
    }

    /**
     * The done action simply closes the screen; every other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the patient id is saved, because initState rebuilds the results from it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_PATIENT_ID, mPatientId);
    }

    /**
     * Decides whether navigating away closes this screen: guide and about-us leave it open
     * underneath, and every other item finishes it.
     */
    @Override
    protected boolean finishOnNavigation(NavigationItem navigationItem) {
        switch (navigationItem) {
            case GUIDE:
                // fall through
            case ABOUT_US:
                return false;
            default:
                return true;
        }
    }

    /**
     * Maps the visible pager position to its help entry; the hospitalization tab uses the
     * mortality entry, and an unknown position gives null.
     */
    @Override
    protected InformationEntry getHelp() {
        switch (mViewPager.getCurrentItem()) {
            case INDEX_OVERVIEW:
                return InformationEntry.ASSESSMENT_OVERVIEW;
            case INDEX_LYMPHOCYTES:
                return InformationEntry.ASSESSMENT_LYMPHOCYTES;
            case INDEX_DOSAGE:
                return InformationEntry.ASSESSMENT_DOSE;
            case INDEX_RELIABILITY:
                return InformationEntry.ASSESSMENT_RELIABILITY;
            case INDEX_HOSPITALIZATION:
                return InformationEntry.ASSESSMENT_MORTALITY;
            default:
                return null;
        }
    }

    @Override
    protected NavigationItem getSelectedNavigationItem() {
        return NavigationItem.ASSESSMENT;
    }

    @Override
    protected long getSelectedPatientId() {
        return mPatientId;
    }

    /**
     * Static nested class that holds an explicit activity reference, so it reads the activity's
     * current results each time it builds a fragment.
     */
    static class PatientPagerAdapter extends FragmentPagerAdapter {
        final AssessmentActivity activity;

        PatientPagerAdapter(AssessmentActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // Fixed at five to match the INDEX_ constants 0 to 4.
            return 5;
        }

        /**
         * Builds each tab's fragment by wrapping the shared results in that tab's own results
         * type; the reliability tab reuses the activity's existing reliability object.
         * FragmentPagerAdapter calls this only when no fragment for the position already exists in
         * the fragment manager, so after recreation the restored fragments keep the arguments they
         * were created with.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case INDEX_OVERVIEW:
                    return AssessmentOverviewFragment.newInstance(new AssessmentOverviewResults(activity.mResults));
                case INDEX_LYMPHOCYTES:
                    return AssessmentLymphocytesFragment.newInstance(new AssessmentLymphocyteResults(activity.mResults));
                case INDEX_DOSAGE:
                    return AssessmentDosageFragment.newInstance(new AssessmentDosageResults(activity.mResults));
                case INDEX_RELIABILITY:
                    return AssessmentReliabilityFragment.newInstance(activity.mReliabilityResults);
                case INDEX_HOSPITALIZATION:
                    return AssessmentHospitalizationFragment.newInstance(new AssessmentHospitalizationResults(activity.mResults));
            }
            // Reached only for a position outside 0 to 4, which getCount never produces.
            return null;
        }

        /**
         * Titles are fixed English strings rather than resources, and the tab layout reads them
         * through setupWithViewPager.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case INDEX_OVERVIEW:
                    return "Overview";
                case INDEX_LYMPHOCYTES:
                    return "Lymphocytes";
                case INDEX_DOSAGE:
                    return "Estimated Dose";
                case INDEX_RELIABILITY:
                    return "Reliability";
                case INDEX_HOSPITALIZATION:
                    return "Hospitalization & Mortality";
            }
            return null;
        }
    }
}
