/*
 * Dialog that adds or edits one note of a patient. The arguments carry the patient id and, for
 * edits, the note id; onCreate reads them. onCreateDialog builds the dialog, binds the body field
 * and fills it from the stored note when editing. Saving checks that the text is non-empty,
 * updates or inserts the note, shows a toast, stamps the patient's notes-updated and updated
 * times, and dismisses.
 */
package edu.dalradex.frat.ui.patient.notes;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;

import edu.dalradex.frat.R;
import edu.dalradex.frat.provider.note.NoteContentValues;
import edu.dalradex.frat.provider.note.NoteCursor;
import edu.dalradex.frat.provider.note.NoteSelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;

import org.joda.time.DateTime;

public class NoteDialog extends DialogFragment {

  public static final String EXTRA_NOTE_ID = "EXTRA_NOTE_ID";
  public static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";

  @InjectView(R.id.et_body) EditText mBodyTextView;

  long mNoteId;
  long mPatientId;

  /**
   * No note id is stored, so mNoteId reads back as 0 and the dialog opens in add mode.
   */
  public static NoteDialog newInstance(long patientId) {
    NoteDialog noteDialog = new NoteDialog();

    Bundle arguments = new Bundle();
    arguments.putLong(EXTRA_PATIENT_ID, patientId);
    noteDialog.setArguments(arguments);

    return noteDialog;
  }

  public static NoteDialog newInstance(long noteId, long patientId) {
    NoteDialog noteDialog = new NoteDialog();

    Bundle arguments = new Bundle();
    arguments.putLong(EXTRA_NOTE_ID, noteId);
    arguments.putLong(EXTRA_PATIENT_ID, patientId);
    noteDialog.setArguments(arguments);

    return noteDialog;
  }

  private boolean isEdit() {
    // A missing note argument defaults to 0, so only positive ids mean editing.
    return mNoteId > 0;
  }

  final void onSave() {
    // Empty text puts an error on the field and leaves the dialog open, because autoDismiss is
    // off.
    if (TextUtils.isEmpty(mBodyTextView.getText())) {
      mBodyTextView.setError(getResources().getString(R.string.error_content_data));
    } else {
      // created_on is set to the current time on insert and on update alike, so an edit also
      // changes the date the list shows.
      NoteContentValues note = new NoteContentValues()
          .putContent(mBodyTextView.getText().toString())
          .putCreatedOn(new DateTime().getMillis())
          .putPatientId(mPatientId);

      if (isEdit()) {
        note.update(getActivity().getContentResolver(),
            new NoteSelection().id(mNoteId));
        Toast.makeText(getActivity(),R.string.confirm_note_updated,
            Toast.LENGTH_SHORT).show();
      } else {
        note.insert(getActivity().getContentResolver());
        Toast.makeText(getActivity(),R.string.confirm_note_added,
            Toast.LENGTH_SHORT).show();
      }

      // Runs after either branch, so any saved note refreshes both of the patient's timestamps;
      // each comes from its own DateTime, so the two can differ by a few milliseconds.
      new PatientContentValues()
          .putNotesUpdatedOn(new DateTime().getMillis())
          .putUpdatedOn(new DateTime().getMillis())
          .update(getActivity().getContentResolver(), new PatientSelection().id(mPatientId));

      dismiss();
    }
  }


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 0 here selects add mode in isEdit.
    mNoteId = getArguments().getLong(EXTRA_NOTE_ID, 0);
    mPatientId = getArguments().getLong(EXTRA_PATIENT_ID, 0);
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
        .customView(R.layout.container_note_input, true)
        .positiveText(R.string.action_save)
        .negativeText(R.string.action_cancel)
        .autoDismiss(false)
        .callback(new MaterialDialog.ButtonCallback() {
          @Override public void onNegative(MaterialDialog materialDialog) {
            dismiss();
          }

          @Override public void onPositive(MaterialDialog materialDialog) {
            onSave();
          }
        })
        .build();

    // Must run before mBodyTextView is used below; it binds the field from the dialog's custom
    // view.
    ButterKnife.inject(this, dialog);

    // Stored content is loaded only in edit mode and only while the field is still empty.
    if (isEdit() && TextUtils.isEmpty(mBodyTextView.getText())) {
      NoteCursor note = new NoteSelection().id(mNoteId).query(getActivity().getContentResolver());
      note.moveToFirst();

      mBodyTextView.setText(note.getContent());

      // Releases the one-off query cursor once the text has been copied out.
      note.close();
    }

    return dialog;
  }
}
