/*
 * Lists one patient's lymphocyte samples, sorted by hours after exposure, using a cursor loader
 * over the lymphocyte content URI. The floating button opens LymphocyteDialog to add a sample, and
 * tapping a row opens it to edit that row. Each row's remove button opens a DeleteDialog. While
 * the fragment is resumed it listens on the event bus for lymphocyte deletions and then sets the
 * patient's lymphocyte and update timestamps. Row ids travel in view tags, set by the adapter in
 * bindView and read by the click handlers.
 */
package edu.dalradex.frat.ui.patient.lymphocyte;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteColumns;
import edu.dalradex.frat.provider.lymphocyte.LymphocyteSelection;
import edu.dalradex.frat.provider.patient.PatientContentValues;
import edu.dalradex.frat.provider.patient.PatientSelection;
import edu.dalradex.frat.ui.util.DeleteDialog;
import edu.dalradex.frat.ui.util.event.DeleteEvent;

import java.text.DecimalFormat;

import org.joda.time.DateTime;

public class LymphocyteFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        AdapterView.OnItemClickListener {

    private static final String EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID";
    @InjectView(R.id.fab_button)
    FloatingActionButton mFabButton;
    @InjectView(R.id.sample_list)
    ListView mLymphocytesList;
    @InjectView(R.id.empty_view)
    View mEmptyView;
    long mPatientId;
    /**
     * Taken when the fragment is built, but registered only between onResume and onPause, so
     * onEntryDeleted fires only while the fragment is resumed.
     */
    Bus mBus = FratApplication.getEventBus();
    LymphocytesAdapater mLymphocytesAdapter;

    public LymphocyteFragment() {
    }

    /**
     * Passes the lymphocyte CONTENT_URI; onEntryDeleted acts only on DeleteEvents whose URI equals
     * that same value.
     */
    private void deleteSample(long sampleId) {
        DeleteDialog.newInstance(LymphocyteColumns.CONTENT_URI, sampleId, R.string.lymphocyte_delete_title,
                R.string.lymphocyte_delete_message, R.string.lymphocyte_sample_deleted)
                .show(getFragmentManager(), "remove");
    }

    public static LymphocyteFragment newInstance(long patientId) {
        LymphocyteFragment fragment = new LymphocyteFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PATIENT_ID, patientId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * onViewCreated has already injected the views by now, so the fields used here are set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mLymphocytesAdapter = new LymphocytesAdapater(this, getActivity());

        mFabButton.setOnClickListener(this);
        // The header goes in before setAdapter and is not selectable. It shifts list positions by
        // one, which is why the click handlers use view tags and not positions.
        mLymphocytesList.addHeaderView(LayoutInflater.from(getActivity())
                .inflate(R.layout.include_lymphocyte_list_header, null), null, false);
        mLymphocytesList.setAdapter(mLymphocytesAdapter);
        mLymphocytesList.setOnItemClickListener(this);

        // Loader id 0 is reused if it already exists, for example after a configuration change, so
        // no new query starts.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onClick(View v) {
        // Shared by the floating button and each row's remove button, which newView wires here and
        // whose tag bindView sets to the row id.
        switch (v.getId()) {
            case R.id.fab_button:
                LymphocyteDialog.newInstance(mPatientId).show(getFragmentManager(), "lymphocytes");
                break;
            case R.id.remove_item_button:
                deleteSample((Long) v.getTag());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no default given, a missing patient id reads as 0.
        mPatientId = getArguments().getLong(EXTRA_PATIENT_ID);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The query filters by this patient, and the sort column ascends by default, so the
        // earliest samples come first.
        LymphocyteSelection selection = new LymphocyteSelection().patientId(mPatientId);

        return new CursorLoader(getActivity(), LymphocyteColumns.CONTENT_URI, LymphocyteColumns.FULL_PROJECTION,
                selection.sel(), selection.args(), "hours_post_exposure");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lymphocyte, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);
    }

    @Subscribe
    public void onEntryDeleted(DeleteEvent event) {
        // The bus can carry deletes for other tables, so only lymphocyte deletions touch the
        // patient timestamps.
        if (LymphocyteColumns.CONTENT_URI.equals(event.getUri())) {
            new PatientContentValues()
                    .putLymphocytesUpdatedOn(new DateTime().getMillis())
                    .putUpdatedOn(new DateTime().getMillis())
                    .update(getActivity().getContentResolver(), new PatientSelection().id(mPatientId));
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row tag holds the sample id that bindView set, which is what puts the dialog in edit
        // mode.
        LymphocyteDialog.newInstance((Long) view.getTag(), mPatientId).show(getFragmentManager(), "lymphocytes");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // With no rows the list hides while keeping its space, and the empty view takes its place.
        mLymphocytesList.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        mEmptyView.setVisibility(data.getCount() > 0 ? View.GONE : View.VISIBLE);

        mLymphocytesAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor before the loader closes it, so the list never reads a closed
        // cursor.
        mLymphocytesAdapter.swapCursor(null);
    }

    @Override
    public void onPause() {
        super.onPause();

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

    /**
     * Maps the hours and count columns to the row's two text views. The ViewBinder formats both as
     * doubles in the same way as the dialog's fields.
     */
    static class LymphocytesAdapater extends SimpleCursorAdapter {

        final LymphocyteFragment fragment;
        final DecimalFormat mHoursFormatter = new DecimalFormat("##0.##");
        final DecimalFormat mCellsFormatter = new DecimalFormat("0.0####");

        LymphocytesAdapater(LymphocyteFragment fragment, Context context) {
            super(context, R.layout.row_lymphocytes, null,
                    new String[]{"hours_post_exposure", "lymphocyte_count"},
                    new int[]{R.id.post_exposure_hours_textview, R.id.total_lymphocyte_textview},
                    0);

            this.fragment = fragment;

            setViewBinder(new ViewBinder() {
                @Override
                public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                    switch (view.getId()) {
                        case R.id.post_exposure_hours_textview:
                            ((TextView) view).setText(mHoursFormatter.format(cursor.getDouble(columnIndex)));
                            return true;
                        case R.id.total_lymphocyte_textview:
                            ((TextView) view).setText(mCellsFormatter.format(cursor.getDouble(columnIndex)));
                            return true;
                    }

                    // Returning false leaves any other view to the default binding.
                    return false;
                }
            });
        }

        @Override
        public void bindView(@NonNull View view, Context context, @NonNull Cursor cursor) {
            super.bindView(view, context, cursor);

            // Both tags are set on every bind, so a recycled row carries its current sample id.
            long id = cursor.getLong(cursor.getColumnIndex("_id"));

            view.setTag(id);
            view.findViewById(R.id.remove_item_button).setTag(id);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = super.newView(context, cursor, parent);

            // The listener is wired only when a row is first inflated; recycled rows keep it, and
            // only their tags change in bindView.
            view.findViewById(R.id.remove_item_button).setOnClickListener(fragment);

            return view;
        }

    }

}
