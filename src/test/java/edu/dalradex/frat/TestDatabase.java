package edu.dalradex.frat;

import java.lang.reflect.Field;

import edu.dalradex.frat.provider.FratOpenHelper;

/**
 * FratOpenHelper keeps one static instance per process, while Robolectric gives every test a new
 * application and data directory: tests drop the instance before they start.
 */
public final class TestDatabase {
    private TestDatabase() {
    }

    public static void reset() throws Exception {
        Field instance = FratOpenHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
