package edu.dalradex.frat.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Empty implementation of hooks that {@link FratOpenHelper} calls on database creation, opening and upgrade.
 */
public class FratOpenHelperCallbacks {
    /**
     * Every hook receives the helper's application context. onPreCreate and onPostCreate run
     * inside the onCreate transaction.
     */
    private static final String TAG = FratOpenHelperCallbacks.class.getSimpleName();

    /**
     * Called when the database is opened, from {@link FratOpenHelper}.
     */
    public void onOpen(final Context context, final SQLiteDatabase db) {
    }

    /**
     * Called before all tables are created from {@link FratOpenHelper}.
     */
    public void onPreCreate(final Context context, final SQLiteDatabase db) {
    }

    /**
     * Called after all tables are created from {@link FratOpenHelper}.
     */
    public void onPostCreate(final Context context, final SQLiteDatabase db) {
    }


    /**
     * Called when the database needs to be upgraded, from {@link FratOpenHelper}.
     */
    public void onUpgrade(final Context context, final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
