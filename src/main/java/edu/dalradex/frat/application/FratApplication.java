/*
 * Application subclass that sets up Joda-Time's Android time zone data at startup and holds one
 * static Otto event bus shared by the whole process.
 */
package edu.dalradex.frat.application;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;

import net.danlew.android.joda.JodaTimeAndroid;

public class FratApplication extends Application {
    private static final Bus sBus = new Bus();

    /**
     * Returns null when the context is null or when its application context belongs to a different
     * Application class.
     */
    public static FratApplication get(Context pContext) {
        if (pContext != null && pContext.getApplicationContext() instanceof FratApplication)
            return (FratApplication)pContext.getApplicationContext();
        else
            return null;
    }

    public static Bus getEventBus() {
        return sBus;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        JodaTimeAndroid.init(this);
    }
}
