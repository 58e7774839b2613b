/*
 * Binds the fragment's web view field by numeric id when inject runs, requiring the view to exist,
 * and sets the field back to null on reset.
 */
package edu.dalradex.frat.ui.info.guide;

import butterknife.ButterKnife;

public class GuideArsFragment$$ViewInjector implements ButterKnife.Injector<GuideArsFragment>
{
  @Override
  public void inject(ButterKnife.Finder finder, final GuideArsFragment fragment, Object source)
  {
    fragment.mWebView = finder.castView(finder.findRequiredView(source, 2131689598, "field 'mWebView'"), 2131689598, "field 'mWebView'");
  }

  @Override
  public void reset(GuideArsFragment fragment)
  {
    fragment.mWebView = null;
  }
}
