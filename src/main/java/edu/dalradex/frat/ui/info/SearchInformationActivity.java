/*
 * Shows a searchable list whose rows come from cursors that subclasses supply, with the full,
 * unfiltered cursor loaded once in onCreate and kept for the activity's lifetime. Each text change
 * in the toolbar search view lowercases the text and calls filter, which either swaps the cached
 * full cursor back in or asks getContent for a new one, then toggles the empty view. Header text,
 * hint, icon, content and row clicks are left to subclasses.
 */
package edu.dalradex.frat.ui.info;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import edu.dalradex.frat.R;
import edu.dalradex.frat.ui.BaseActivity;

public abstract class SearchInformationActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Column the adapter maps into each row's text view; getView also reads the title by index 1,
     * so subclass cursors must put this column second.
     */
    public static final String COLUMN_TITLE = "title";

    @InjectView(R.id.emptyView)
    ImageView mEmptyView;
    @InjectView(R.id.list)
    ListView mListView;

    /**
     * Cursor currently shown: either mAllItemsCursor itself or a filtered cursor that this class
     * must close.
     */
    Cursor mCursor;
    /**
     * Full list from getContent(""), opened once and closed only in onDestroy, so clearing the
     * query runs no new query.
     */
    Cursor mAllItemsCursor;
    ContentAdapter mAdapter;
    SearchView mSearchView;
    String mQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_info);
        ButterKnife.inject(this);

        mAdapter = new ContentAdapter(this);
        mListView.setOnItemClickListener(this);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_inverse);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        View headerView = inflater.inflate(R.layout.header_search_info, null);
        TextView headerText = (TextView) headerView.findViewById(R.id.text);
        headerText.setText(getHeaderText());
        // The header is not selectable and shifts list positions by one, so position-based lookups
        // must allow for it; older platform versions also require headers to be added before
        // setAdapter.
        mListView.addHeaderView(headerView, null, false);

        // Cursor
        mAllItemsCursor = getContent("");
        mCursor = mAllItemsCursor;
        mAdapter = new ContentAdapter(this);
        // swapCursor leaves the old cursor open, so filter closes the filtered ones itself and
        // keeps mAllItemsCursor, which is swapped back in later.
        mAdapter.swapCursor(mCursor);

        // ListView
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both cursors are closed, but the shared one only once: with no filter active, mCursor is
        // mAllItemsCursor, and this check skips closing it twice.
        if (mCursor != mAllItemsCursor) {
            mCursor.close();
        }
        mAllItemsCursor.close();
    }

    @StringRes
    protected abstract int getHeaderText();

    @StringRes
    protected abstract int getQueryHint();

    @DrawableRes
    protected abstract int getContentIconResource();

    @NonNull
    protected abstract Cursor getContent(@NonNull String query);

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            final SearchView actionView = (SearchView) MenuItemCompat.getActionView(searchItem);

            actionView.setQueryHint(getString(getQueryHint()));
            actionView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            actionView.setIconified(false);
            actionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Lowercased so that typing "Burn" filters with "burn"; matching is
                    // case-insensitive as long as getContent compares against lowercase text.
                    filter(newText.toLowerCase());
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting runs no extra search, since each keystroke has already filtered;
                    // it only drops focus from the field.
                    actionView.clearFocus();

                    return true;
                }
            });
            actionView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    finish();
                    return false;
                }
            });

            if (!TextUtils.isEmpty(mQuery)) {
                actionView.setQuery(mQuery, false);
            }

            mSearchView = actionView;
            mSearchView.clearFocus();
        }

        return true;
    }

    @Override
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Taps on the search item are reported as handled without reaching the base class; any
        // other item goes to it.
        return item.getItemId() == R.id.action_search || super.onOptionsItemSelected(item);
    }

    /**
     * Must run after onCreate has set mAdapter and mAllItemsCursor. Example: typing "a" then "ab"
     * closes the "a" cursor when "ab" replaces it, and clearing the text then swaps
     * mAllItemsCursor back in and closes the "ab" one.
     */
    final void filter(@NonNull String query) {
        mCursor = query.isEmpty() ? mAllItemsCursor : getContent(query);

        // The previous filtered cursor is closed; the cached full cursor stays open for reuse.
        Cursor oldCursor = mAdapter.swapCursor(mCursor);
        if (oldCursor != null && oldCursor != mAllItemsCursor) {
            oldCursor.close();
        }

        // isEmpty counts only cursor rows, not the list header, so with no matches the image is
        // shown and the list is made INVISIBLE, keeping its place in the layout.
        mEmptyView.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        mListView.setVisibility(mAdapter.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    class ContentAdapter extends SimpleCursorAdapter {

        /**
         * Flags 0 registers no content observer; the title mapping is still passed, though getView
         * below builds each row itself.
         */
        ContentAdapter(Context context) {
            super(context, R.layout.info_list_entry, null,
                    new String[] {COLUMN_TITLE},
                    new int[] {R.id.text},
                    0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getItem moves the shared cursor to this position and returns it; position counts
            // cursor rows only, because the list's header sits outside this adapter.
            Cursor cursor = (Cursor)getItem(position);
            // column 1 holds the title
            String titleString = cursor.getString(1);
            View view = convertView;
            // Recycled rows are reused; a view is inflated only when none is passed in.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                view = inflater.inflate(R.layout.info_list_entry, null);
            }

            ImageView titleIcon = (ImageView) view.findViewById(R.id.icon);
            TextView titleText = (TextView) view.findViewById(R.id.text);

            titleIcon.setImageResource(getContentIconResource());
            titleText.setText(titleString);

            return view;
        }
    }


}
