/*
 * Shows one patient's hub: four section tiles (symptoms, dosimetry, lymphocytes, notes) and an
 * assess button. The patient id is read in onCreate from the intent or saved state and used to
 * title the toolbar with the patient identifier. onSaveInstanceState stores the id again.
 * initViews refreshes the tiles from the patient row on every resume and when a
 * PatientClearedEvent is delivered, and the clear menu action opens PatientClearDialog. Tile
 * clicks go through the base class's navigation handling, and assess starts AssessmentActivity
 * with the same patient id.
 */
package edu.dalradex.frat.ui.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.provider.patient.PatientCursor;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.provider.patient.PatientUtils;
import edu.dalradex.frat.ui.BaseActivity;
import edu.dalradex.frat.ui.assessment.AssessmentActivity;
import edu.dalradex.frat.ui.home.PatientClearDialog;
import edu.dalradex.frat.ui.patient.event.PatientClearedEvent;

public class PatientHubActivity extends BaseActivity
{
	/**
	 * This key is also used for the extra passed to AssessmentActivity, so the id travels between
	 * screens under one name.
	 */
	public static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

	@InjectView(R.id.symptoms) ViewGroup mSymptomsView;
	@InjectView(R.id.dosimetry) ViewGroup mDosimetryView;
	@InjectView(R.id.lymphocytes) ViewGroup mLymphocytesView;
	@InjectView(R.id.notes) ViewGroup mNotesView;

	/**
	 * Id of the shown patient; it is 0 when the launching intent carried no id.
	 */
	long mPatientId;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_hub);
		// Injection follows setContentView so the annotated section views can be found.
		ButterKnife.inject(this);

		initState(savedInstanceState);

		// The identifier is read only at creation, so the title is not refreshed on resume or
		// after a clear.
		String patientIdentifier = PatientUtils.getIdentifier(getContentResolver(), mPatientId);
		getActionBarToolbar().setTitle(String.format("Patient '%s'", patientIdentifier));
	}

	private void initState(Bundle savedInstanceState)
	{
		Bundle state = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
		mPatientId = state.getLong(EXTRA_PATIENT_ID);
	}

	private void initViews()
	{
		// Queries the single patient row by id. moveToFirst positions the cursor before its
		// columns are read.
		PatientCursor patient = new PatientSelection().id(mPatientId).query(getContentResolver());
		patient.moveToFirst();

		((TextView) mSymptomsView.findViewById(R.id.title)).setText(R.string.symptoms);
		((TextView) mDosimetryView.findViewById(R.id.title)).setText(R.string.dosimetry);
		((TextView) mLymphocytesView.findViewById(R.id.title)).setText(R.string.lymphocytes);
		((TextView) mNotesView.findViewById(R.id.title)).setText(R.string.notes);
		((ImageView) mSymptomsView.findViewById(R.id.icon)).setImageResource(R.mipmap.ic_sentiment_very_dissatisfied_black_24dp);
		((ImageView) mDosimetryView.findViewById(R.id.icon)).setImageResource(R.mipmap.ic_warning_black_24dp);
		((ImageView) mLymphocytesView.findViewById(R.id.icon)).setImageResource(R.mipmap.ic_bubble_chart_black_24dp);
		((ImageView) mNotesView.findViewById(R.id.icon)).setImageResource(R.mipmap.ic_note_black_24dp);

		// Show the "updated" marker only for sections that already hold data
		mSymptomsView.findViewById(R.id.updated).setVisibility(patient.getSymptomsUpdatedOn() != null ? View.VISIBLE : View.GONE);
		mDosimetryView.findViewById(R.id.updated).setVisibility(patient.getDosimetryUpdatedOn() != null ? View.VISIBLE : View.GONE);
		mLymphocytesView.findViewById(R.id.updated).setVisibility(patient.getLymphocytesUpdatedOn() != null ? View.VISIBLE : View.GONE);
		mNotesView.findViewById(R.id.updated).setVisibility(patient.getNotesUpdatedOn() != null ? View.VISIBLE : View.GONE);

		// initViews runs on every resume, so the cursor is closed each time to release it.
		patient.close();
	}

	@Override protected BaseActivity.NavigationItem getSelectedNavigationItem()
	{
		return BaseActivity.NavigationItem.HUB;
	}

	@Override protected long getSelectedPatientId()
	{
		return mPatientId;
	}

	@Override protected InformationEntry getHelp()
	{
		return InformationEntry.DATA_HUB;
	}

	@Override protected void onResume()
	{
		super.onResume();
		// Refreshing here rather than in onCreate makes the updated markers reflect changes made
		// while another screen was in front.
		initViews();
	}

	@Subscribe
	public void onPatientClearEvent(PatientClearedEvent event)
	{
		// A clear can change the markers while the hub stays in front, so the tiles are rebuilt
		// here too.
		initViews();
	}

	@OnClick(R.id.symptoms)
	public void onClickSymptoms()
	{
		// Each tile reuses the base class's navigation handling, so it opens the same screen as
		// the matching navigation item.
		onNavigationItemClick(NavigationItem.SYMPTOMS);
	}

	@OnClick(R.id.dosimetry)
	public void onClickDosimetry()
	{
		onNavigationItemClick(NavigationItem.DOSIMETRY);
	}

	@OnClick(R.id.lymphocytes)
	public void onClickLymphocytes()
	{
		onNavigationItemClick(NavigationItem.LYMPHOCYTES);
	}

	@OnClick(R.id.notes)
	public void onClickNotes()
	{
		onNavigationItemClick(NavigationItem.NOTES);
	}

	@OnClick(R.id.assess)
	public void onAssessClick(View selection)
	{
		Intent intent = new Intent(this, AssessmentActivity.class);
		// The patient id is forwarded under the same key, so the assessment works on this patient.
		intent.putExtra(EXTRA_PATIENT_ID, mPatientId);
		startActivity(intent);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_patient_hub, menu);
		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
			case R.id.action_clear:
				// The dialog receives the patient id, and "clear" is the tag the fragment is
				// registered under.
				PatientClearDialog.newInstance(mPatientId).show(getSupportFragmentManager(), "clear");
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saving the id lets initState restore it from the bundle instead of the intent after
		// recreation.
		outState.putLong(EXTRA_PATIENT_ID, mPatientId);
	}
}
