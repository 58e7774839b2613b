/*
 * Base screen for per-patient data pages. Subclasses supply the layout and title ids, and onCreate
 * sets the layout, binds views with ButterKnife, restores the patient id, then sets the toolbar
 * title. The patient id comes from the launching intent's extras on first creation and from the
 * saved state after that, and onSaveInstanceState writes it back under the same key. The cancel
 * menu action closes the screen.
 */
package edu.dalradex.frat.ui.patient;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import edu.dalradex.frat.R;
import edu.dalradex.frat.ui.BaseActivity;

public abstract class PatientDataActivity extends BaseActivity
{
	public static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

	protected long mPatientId;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(getContentViewId());
		// Injection has to follow setContentView so the bound views already exist in the layout.
		ButterKnife.inject(this);

		initState(savedInstanceState);

		getActionBarToolbar().setTitle(getTitleId());
	}

	protected abstract int getContentViewId();

	protected abstract int getTitleId();

	protected void initState(Bundle savedInstanceState)
	{
		// On a fresh start there is no saved bundle, so the id is read from the intent; getLong
		// returns 0 when the key is absent.
		Bundle state = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
		mPatientId = state.getLong(EXTRA_PATIENT_ID);
	}

	@Override protected long getSelectedPatientId()
	{
		return mPatientId;
	}

	@Override public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_patient, menu);
		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
			case R.id.action_cancel:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// The guide and about screens open on top of this one; any other navigation replaces it
	@Override protected boolean finishOnNavigation(NavigationItem item)
	{
		switch (item) {
			case GUIDE:
			case ABOUT_US:
				return false;
			default:
				return true;
		}
	}

	@Override protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putLong(EXTRA_PATIENT_ID, mPatientId);
	}
}
