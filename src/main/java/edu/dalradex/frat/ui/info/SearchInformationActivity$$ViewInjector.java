/*
 * Binds the activity's list and empty-state fields from the view hierarchy by numeric id when
 * inject runs, each view being required, and nulls both fields on reset so they no longer
 * reference views.
 */
package edu.dalradex.frat.ui.info;

import butterknife.ButterKnife;

public class SearchInformationActivity$$ViewInjector implements ButterKnife.Injector<SearchInformationActivity>
{
  @Override
  public void inject(ButterKnife.Finder finder, final SearchInformationActivity activity, Object source)
  {
    activity.mListView = finder.castView(finder.findRequiredView(source, 2131689581, "field 'mListView'"), 2131689581, "field 'mListView'");
    activity.mEmptyView = finder.castView(finder.findRequiredView(source, 2131689580, "field 'mEmptyView'"), 2131689580, "field 'mEmptyView'");
  }

  @Override
  public void reset(SearchInformationActivity activity)
  {
    activity.mListView = null;
    activity.mEmptyView = null;
  }
}
