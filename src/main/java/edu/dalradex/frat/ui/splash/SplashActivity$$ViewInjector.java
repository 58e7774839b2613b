/*
 * Connects SplashActivity to its layout for ButterKnife. inject finds the view with id splash and
 * routes its clicks to target.onSplashClick through a listener that ignores rapid repeat clicks.
 * reset is empty because no view fields are kept.
 */
package edu.dalradex.frat.ui.splash;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import edu.dalradex.frat.R;

public class SplashActivity$$ViewInjector<T extends SplashActivity> implements Injector<T> {

    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // Throws if the layout lacks the view; the quoted method name appears in that error.
        view = finder.findRequiredView(source, R.id.splash, "method 'onSplashClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.onSplashClick(p0);
              }
            });
    }

    @Override public void reset(T target) {
    }
}
