/*
 * Static holder for one ILocation provider: initial stores it and runs its initial with the
 * Activity, and callers reach it afterwards through getInstance.
 */
package com.pelronix.android.location;

import android.app.Activity;

public class LocationUtil {

    private static ILocation iLocation;

    public static void initial( Activity activity, ILocation iLocationIn){
        iLocation = iLocationIn;
        iLocation.initial(activity);
    }

    public static void unInitial() {

        // Requires an earlier call to initial, because iLocation is null until then.
        iLocation.unInitial();
    }

    public static ILocation getInstance() {
        return iLocation;
    }
}
