/*
 * Binds the fragment's web view field by numeric id when inject runs, with the view required to
 * exist, and sets that field to null on reset.
 */
package edu.dalradex.frat.ui.info.guide;

import butterknife.ButterKnife;

public class GuideTreatmentFragment$$ViewInjector implements ButterKnife.Injector<GuideTreatmentFragment>
{
  @Override
  public void inject(ButterKnife.Finder finder, final GuideTreatmentFragment fragment, Object source)
  {
    fragment.mWebView = finder.castView(finder.findRequiredView(source, 2131689598, "field 'mWebView'"), 2131689598, "field 'mWebView'");
  }

  @Override
  public void reset(GuideTreatmentFragment fragment)
  {
    fragment.mWebView = null;
  }
}
