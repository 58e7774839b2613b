/*
 * Shows note rows from a cursor as list items: the note text goes into the body field and the
 * creation time is shown as a relative date-time string. Each row's `_id` is stored as the tag on
 * the row and on its delete and edit buttons. Those buttons send their clicks to the owning
 * NoteFragment, which reads the tag to find the note. The adapter starts with no cursor, and rows
 * appear once a cursor is swapped in.
 */
package edu.dalradex.frat.ui.patient.notes;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import edu.dalradex.frat.R;

class NoteAdapater extends SimpleCursorAdapter {

  final NoteFragment fragment;

  NoteAdapater(NoteFragment fragment, Context context) {
    // Columns and view ids pair by position: content fills et_body and created_on fills
    // tv_note_date. Flags 0 means the adapter neither requeries nor registers a content observer
    // on its own.
    super(context,
        R.layout.item_note,
        null,
        new String[] {
            "content",
            "created_on"
        },
        new int[] {
            R.id.et_body,
            R.id.tv_note_date
        }, 0);

    this.fragment = fragment;

    setViewBinder(new ViewBinder() {
      @Override public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        switch (view.getId()) {
          case R.id.tv_note_date: {
            // created_on holds epoch milliseconds, shown at minute resolution; times older than a
            // day fall back to a date.
            long value = cursor.getLong(cursor.getColumnIndex("created_on"));
            ((TextView) view).setText(DateUtils.getRelativeDateTimeString(NoteAdapater.this.fragment.getActivity(),
                value, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.DAY_IN_MILLIS, 0));
            // Returning true marks the date view as handled, so the default text binding is
            // skipped for it.
            return true;
          }
        }
        // False lets the default binding put the raw column text into any other view, such as
        // et_body.
        return false;
      }
    });

  }

  @Override
  public void bindView(@NonNull View view, Context context, @NonNull Cursor cursor) {
    super.bindView(view, context, cursor);

    // bindView also runs for recycled rows, so the tags are reset on every bind to match the
    // current row's id.
    long id = cursor.getLong(cursor.getColumnIndex("_id"));
    view.setTag(id);
    view.findViewById(R.id.ib_abs_list_delete).setTag(id);
    view.findViewById(R.id.ib_abs_list_edit).setTag(id);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    View view = super.newView(context, cursor, parent);

    // Listeners are set only once per created view, because recycled views keep them.
    view.findViewById(R.id.ib_abs_list_delete).setOnClickListener(fragment);
    view.findViewById(R.id.ib_abs_list_edit).setOnClickListener(fragment);

    return view;
  }

}
