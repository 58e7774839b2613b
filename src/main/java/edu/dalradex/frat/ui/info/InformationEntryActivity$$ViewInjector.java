/*
 * Binds the title text view and body view stub of an InformationEntryActivity, and clears both on
 * reset.
 */
package edu.dalradex.frat.ui.info;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InformationEntryActivity$$ViewInjector implements Injector<InformationEntryActivity> {
  @Override public void inject(Finder finder, InformationEntryActivity target, Object source) {
    View view;
    // findOptionalView takes no description, so a missing view leaves the field null instead of
    // failing; the activity checks for that.
    view = finder.findOptionalView(source, 2131689540, null);
    target.mTitleTextView = finder.castView(view, 2131689540, "field 'mTitleTextView'");
    view = finder.findOptionalView(source, 2131689585, null);
    target.mBodyStub = finder.castView(view, 2131689585, "field 'mBodyStub'");
  }

  @Override public void reset(InformationEntryActivity target) {
    target.mTitleTextView = null;
    target.mBodyStub = null;
  }
}
