/*
 * Fills the shared search screen with pocket-guide entries. getContent builds an in-memory cursor
 * of id and title for every entry whose search alias contains the query, or for every entry when
 * the query is empty. A row click opens that entry's detail screen.
 */
package edu.dalradex.frat.ui.info.guide;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.info.InformationEntryActivity;
import edu.dalradex.frat.ui.info.SearchInformationActivity;

public class GuideSearchActivity extends SearchInformationActivity {
    @Override
    protected int getHeaderText() {
        return R.string.header_browse_pocket_guide;
    }

    @Override
    protected int getQueryHint() {
        return R.string.hint_search_guide;
    }

    @Override
    protected int getContentIconResource() {
        return R.drawable.ic_guide;
    }

    @NonNull
    @Override
    protected Cursor getContent(@NonNull String query) {
        MatrixCursor cursor = new MatrixCursor(new String[] {
                BaseColumns._ID,
                COLUMN_TITLE
        });

        for (InformationEntry informationEntry : InformationEntry.getPocketGuideEntries()) {
            // contains is case-sensitive, and the base class passes the query lowercased.
            if (query.isEmpty() || informationEntry.getSearchAlias(this).contains(query)) {
                // The enum ordinal becomes the row id, which onItemClick maps back through
                // values(); the header's position offset does not matter because the lookup uses
                // the id.
                cursor.addRow(new Object[] {informationEntry.ordinal(), informationEntry.getTitle(this)});
            }
        }

        return cursor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, InformationEntryActivity.class);
        intent.putExtra("EXTRA_INFO_ENTRY", InformationEntry.values()[(int) id]);
        startActivity(intent);
    }
}
