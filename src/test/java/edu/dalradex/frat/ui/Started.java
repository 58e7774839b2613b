package edu.dalradex.frat.ui;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities a test sets up, paused, stopped and destroyed after it: resumed activities stay
 * registered on the app's static bus until they are paused.
 */
public final class Started extends ExternalResource {
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    public <T extends ActivityController<?>> T setup(T controller) {
        controller.setup();
        mControllers.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : mControllers) {
            controller.pause().stop().destroy();
        }
    }
}
