/*
 * Lists help entries as search results and opens the chosen one in InformationEntryActivity.
 * getContent keeps the help entries that match the query and stores each entry's ordinal as the
 * row id. onItemClick turns that id back into the entry through InformationEntry.values() and
 * passes the entry as an extra.
 */
package edu.dalradex.frat.ui.info.help;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import edu.dalradex.frat.R;
import edu.dalradex.frat.model.InformationEntry;
import edu.dalradex.frat.ui.info.InformationEntryActivity;
import edu.dalradex.frat.ui.info.SearchInformationActivity;

import java.util.List;

public class HelpSearchActivity extends SearchInformationActivity
{

	@Override @NonNull
	protected Cursor getContent(@NonNull String queryStr)
	{
		// "_id" holds the entry ordinal so onItemClick can map the row back to its entry
		MatrixCursor cursor = new MatrixCursor(new String[]{ "_id", "title" });
		// An empty query keeps every help entry; otherwise an entry is kept when its search alias
		// contains the query.
		for (InformationEntry ie : (List<InformationEntry>) InformationEntry.getHelpEntries())
			if (queryStr.isEmpty() || ie.getSearchAlias(this).contains(queryStr))
				cursor.addRow(new Object[]{ ie.ordinal(), ie.getTitle(this) });
		return cursor;
	}

	@Override protected int getQueryHint()
	{
		return R.string.help_search_hint;
	}

	@Override protected int getHeaderText()
	{
		return R.string.help_search_header;
	}

	@Override protected int getContentIconResource()
	{
		return R.mipmap.ic_help_black_24dp;
	}

	@Override public void onItemClick(AdapterView av, View view, int i, long id)
	{
		Intent intent = new Intent(this, InformationEntryActivity.class);
		// The cast and index depend on the id being the ordinal that getContent wrote into the
		// row.
		intent.putExtra("EXTRA_INFO_ENTRY", InformationEntry.values()[(int) id]);
		startActivity(intent);
	}
}
