/*
 * Holds one process-wide Application reference in a static field; getInstance returns null until
 * setInstance has been called.
 */
package com.pelronix.android.util;

import android.app.Application;

public class ApplicationContext {

    private static Application sInstance;

    public static Application getInstance() {
        return sInstance;
    }

    public static void setInstance(Application instance) {
        sInstance = instance;
    }
}
