/*
 * Lists patients from the patient content provider in a ListView and routes clicks. A row opens
 * the patient hub. The floating button opens a create dialog. A row's patient_at view opens a
 * popup for edit, info, clear or remove. Loader 0 supplies the cursor, ordered by a sort choice
 * kept in shared preferences. Choosing a new sort saves it and restarts that loader, and
 * onCreateLoader reads the preference again. The popup stores the chosen patient id in
 * mSelectedPatientId, and the popup actions read it. Created and updated patient events show a
 * toast.
 */
package edu.dalradex.frat.ui.home;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.provider.patient.PatientColumns;
import edu.dalradex.frat.ui.BaseActivity;
import edu.dalradex.frat.ui.BaseActivity.NavigationItem;
import edu.dalradex.frat.ui.patient.PatientHubActivity;
import edu.dalradex.frat.ui.patient.event.PatientCreatedEvent;
import edu.dalradex.frat.ui.patient.event.PatientUpdatedEvent;
import edu.dalradex.frat.ui.util.DeleteDialog;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends 
BaseActivity implements 
LoaderCallbacks<Cursor>, 
OnMenuItemClickListener, 
View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Preference key that holds the sort order's enum name.
	 */
	private static final String PREF_PATIENT_SORT = "PREF_PATIENT_SORT";

	/**
	 * Maps each sort order to the ORDER BY clause handed to the CursorLoader. Both date orders put
	 * the newest first.
	 */
	private static final Map<PatientSortOrder, String> PATIENT_SORT_COLUMNS
	= new HashMap<PatientSortOrder, String>();

	@InjectView(R.id.home_patients)
	ListView mPatientsList;

	@InjectView(R.id.home_fab)
	FloatingActionButton mFab;

	@InjectView(R.id.home_empty)
	ImageView mEmptyImageView;

	PatientsAdapter mPatientsAdapter;

	/**
	 * Id of the patient whose popup was opened last. While it is 0, every popup action does
	 * nothing.
	 */
	long mSelectedPatientId;

	@Override
	protected InformationEntry getHelp() {
		return InformationEntry.SELECT;
	}

	static {
		// Any PatientSortOrder value left out here makes get return null, and the loader then
		// queries with no ORDER BY.
		PATIENT_SORT_COLUMNS.put(PatientSortOrder.IDENTIFIER, "identifier");
		PATIENT_SORT_COLUMNS.put(PatientSortOrder.CREATED_DATE, "created_on DESC");
		PATIENT_SORT_COLUMNS.put(PatientSortOrder.MODIFIED_DATE, "updated_on DESC");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		setSelectedNavigationItem(NavigationItem.PATIENTS);
		getActionBarToolbar().setTitle(R.string.title_home);

		// Injection has to follow setContentView so the ids exist, and precede the adapter and
		// listener setup that uses the fields.
		ButterKnife.inject(this);

		mPatientsAdapter = new PatientsAdapter(this);
		mPatientsList.setAdapter(mPatientsAdapter);
		mPatientsList.setOnItemClickListener(this);

		mFab.setOnClickListener(this);

		// setPatientSort restarts the loader under this same id 0.
		getSupportLoaderManager().initLoader(0, null, this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A new intent reaching this activity with a patient id goes straight to that patient's
		// hub. Because hasExtra is checked first, the default of 0 is never used.
		if (intent.hasExtra("EXTRA_PATIENT_ID")) {
			onPatientClick(intent.getLongExtra("EXTRA_PATIENT_ID", 0));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_sort) {
			onSortSelected();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reads the stored enum name and defaults to CREATED_DATE when nothing is stored. valueOf
	 * throws if the stored text matches no constant.
	 */
	private PatientSortOrder getPatientSort() {
		return PatientSortOrder.valueOf(getSharedPreferences().getString(PREF_PATIENT_SORT, PatientSortOrder.CREATED_DATE.name()));
	}

	/**
	 * Called from SortOrderCallback. apply updates the in-memory preferences at once, so the
	 * restarted loader's onCreateLoader already sees the new order. The true result becomes the
	 * selection callback's return value.
	 */
	final boolean setPatientSort(PatientSortOrder order) {
		getSharedPreferences().edit().putString(PREF_PATIENT_SORT, order.name()).apply();
		getSupportLoaderManager().restartLoader(0, null, this);
		return true;
	}

	private void onSortSelected() {
		// The current order's ordinal preselects an item. For example, CREATED_DATE has ordinal 1,
		// so the second entry of sort_order_patient is checked.
		new MaterialDialog.Builder(this)
		.title(R.string.title_sort_order)
		.items(R.array.sort_order_patient)
		.itemColorRes(R.color.text_primary)
		.itemsCallbackSingleChoice(getPatientSort().ordinal(), new SortOrderCallback(this)).show();
	}

	private void onClearPatient() {
		// Each of these popup actions requires a selected id, which showPopup records.
		if (mSelectedPatientId != 0) {
			PatientClearDialog.newInstance(mSelectedPatientId).show(getSupportFragmentManager(), "clear");
		}
	}

	private void onDeletePatient() {
		if (mSelectedPatientId != 0) {
			DeleteDialog
			.newInstance(PatientColumns.CONTENT_URI, mSelectedPatientId, R.string.txt_patient_remove_title, R.string.txt_patient_remove_confirm, R.string.txt_action_remove)
			.show(getSupportFragmentManager(), "remove");
		}
	}

	private void onEditPatient() {
		if (mSelectedPatientId != 0) {
			PatientDialog.newInstance(mSelectedPatientId).show(getSupportFragmentManager(), "edit");
		}
	}

	private void onPatientClick(long patientId) {
		Intent intent = new Intent(this, PatientHubActivity.class);
		intent.putExtra("EXTRA_PATIENT_ID", patientId);
		startActivity(intent);
	}

	private void onPatientInfo() {
		if (mSelectedPatientId != 0) {
			PatientInfoDialog.newInstance(mSelectedPatientId).show(getSupportFragmentManager(), "info");
		}
	}

	private void showCreatePatientDialog() {
		// The no-argument newInstance is the create path, unlike the edit path that passes an id.
		PatientDialog.newInstance().show(getSupportFragmentManager(), "patient");
	}

	private void showPopup(View view) {
		PopupMenu menu = new PopupMenu(this, view);
		// The menu is built per click and this activity handles its items in onMenuItemClick.
		menu.getMenuInflater().inflate(R.menu.patient_popup, menu.getMenu());
		menu.setOnMenuItemClickListener(this);
		menu.show();

		// The tag is the Long _ID that PatientsAdapter.bindView put on the patient_at view. The
		// cast fails on a view without one.
		mSelectedPatientId = (Long) view.getTag();
	}

	@Override
	public void onClick(View view) {
		// The floating button and every row's patient_at view share this listener. Any other id
		// goes to BaseActivity.
		switch (view.getId()) {
		case R.id.home_fab:
			showCreatePatientDialog();
			break;

		case R.id.patient_at:
			showPopup(view);
			break;

		default:
			super.onClick(view);
			break;
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		// There is no selection, so every patient row is loaded. The last argument is the ORDER BY
		// for the stored sort; for example, MODIFIED_DATE gives "updated_on DESC".
		return new CursorLoader(this, PatientColumns.CONTENT_URI, PatientColumns.FULL_PROJECTION, null, null, PATIENT_SORT_COLUMNS.get(getPatientSort()));
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The row view's tag holds its _ID from PatientsAdapter.bindView, so position and id are
		// ignored.
		onPatientClick((Long) view.getTag());
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// The empty image shows only when the query returned zero rows.
		mEmptyImageView.setVisibility(cursor.getCount() > 0 ? View.GONE : View.VISIBLE);
		mPatientsAdapter.swapCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Detaching the cursor keeps the adapter off a cursor the loader is about to close.
		mPatientsAdapter.swapCursor(null);
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		// Ids outside the four patient actions return false, leaving them unhandled here.
		boolean handled = true;
		switch (menuItem.getItemId()) {
		case R.id.patient_popup_edit:
			onEditPatient();
			break;

		case R.id.patient_popup_info:
			onPatientInfo();
			break;

		case R.id.patient_popup_clear:
			onClearPatient();
			break;

		case R.id.patient_popup_remove:
			onDeletePatient();
			break;

		default:
			handled = false;
			break;
		}

		return handled;
	}

	@Subscribe
	public void onEvent(PatientCreatedEvent event) {
		// Received from the shared bus; confirms a patient was created.
		Toast.makeText(this, R.string.txt_patient_created, Toast.LENGTH_SHORT).show();
	}

	@Subscribe
	public void onEvent(PatientUpdatedEvent event) {
		Toast.makeText(this, R.string.txt_patient_updated, Toast.LENGTH_SHORT).show();
	}
}
