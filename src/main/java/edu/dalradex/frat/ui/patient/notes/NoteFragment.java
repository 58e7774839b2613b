/*
 * Lists one patient's notes and routes note actions. A CursorLoader queries the notes filtered by
 * patient id and hands the cursor to NoteAdapater; either the list or the empty view is shown,
 * depending on the row count. The floating button opens NoteDialog for a new note, and the row
 * buttons, tagged with the note id, open NoteDialog in edit mode or a DeleteDialog. Views are
 * injected in onViewCreated before onActivityCreated uses them, and the fragment receives bus
 * events only while resumed.
 */
package edu.dalradex.frat.ui.patient.notes;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.provider.note.NoteColumns;
import edu.dalradex.frat.provider.note.NoteSelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.ui.util.DeleteDialog;
import edu.dalradex.frat.ui.util.event.DeleteEvent;

import org.joda.time.DateTime;

public class NoteFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
    View.OnClickListener {

  private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

  @InjectView(R.id.fab_button) FloatingActionButton mFabButton;
  @InjectView(R.id.lv_list) ListView mNotesList;
  @InjectView(R.id.container_empty_text) View mEmptyView;

  NoteAdapater mNotesAdapter;
  long mPatientId;
  /**
   * Taken from the application at construction; registered only between onResume and onPause.
   */
  Bus mBus = FratApplication.getEventBus();

  public static NoteFragment newInstance(long patientId) {
    NoteFragment fragment = new NoteFragment();
    Bundle extras = new Bundle();
    extras.putLong(EXTRA_PATIENT_ID, patientId);
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Created here because the injected views from onViewCreated are already available.
    mNotesAdapter = new NoteAdapater(this, getActivity());

    mFabButton.setOnClickListener(this);
    mNotesList.setAdapter(mNotesAdapter);

    // Loader id 0; initLoader reuses an existing loader across configuration changes and delivers
    // its last cursor again.
    getLoaderManager().initLoader(0, null, this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fab_button: {
        NoteDialog.newInstance(mPatientId)
            .show(getFragmentManager(), "note");
      }
      break;
      case R.id.ib_abs_list_edit: {
        // The tag is the Long that NoteAdapater.bindView stored for this row.
        long id = (Long) v.getTag();
        NoteDialog.newInstance(id, mPatientId)
            .show(getFragmentManager(), "note");
      }
      break;
      case R.id.ib_abs_list_delete: {
        long id = (Long) v.getTag();
        // The dialog receives the note URI and id plus message resources; patient timestamps are
        // refreshed separately in onEntryDeleted when a matching DeleteEvent arrives.
        DeleteDialog.newInstance(NoteColumns.CONTENT_URI, id,
            R.string.error_delete_note,
            R.string.confirm_deleted_note,
            R.string.dialog_message_delete_note)
            .show(getFragmentManager(), "remove");
      }
      break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no default given, a missing argument yields 0.
    mPatientId = getArguments().getLong(EXTRA_PATIENT_ID);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // Restricts the query to rows of mPatientId; a null sort order leaves the ordering to the
    // provider.
    NoteSelection notes = new NoteSelection().patientId(mPatientId);
    return new CursorLoader(getActivity(), NoteColumns.CONTENT_URI,
        NoteColumns.FULL_PROJECTION,
        notes.sel(), notes.args(), null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.frag_patient_notes, null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the injected views once the view hierarchy is gone.
    ButterKnife.reset(this);
  }

  @Subscribe
  public void onEntryDeleted(DeleteEvent deleteEvent) {
    // Only deletions under the note URI refresh the patient; other DeleteEvents are ignored.
    if (NoteColumns.CONTENT_URI.equals(deleteEvent.getUri())) {
      new PatientContentValues()
          .putNotesUpdatedOn(new DateTime().getMillis())
          .putUpdatedOn(new DateTime().getMillis())
          .update(getActivity().getContentResolver(), new PatientSelection().id(mPatientId));
    }
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    // With 0 rows the list is INVISIBLE and the empty view VISIBLE; with 3 rows the list is
    // VISIBLE and the empty view GONE.
    mNotesList.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    mEmptyView.setVisibility(data.getCount() > 0 ? View.GONE : View.VISIBLE);

    // swapCursor does not close the old cursor; the loader owns its cursors and closes them.
    mNotesAdapter.swapCursor(data);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    // Drops the adapter's reference before the loader closes the cursor.
    mNotesAdapter.swapCursor(null);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Unregistering on pause keeps events from reaching a fragment that is not in the foreground.
    mBus.unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    mBus.register(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.inject(this, view);
  }

}
