/*
 * Location provider whose startLocation is empty, so it never reports a position.
 */
package com.pelronix.android.location;

public class HMSLocation extends ILocation {
    @Override
    public void startLocation() {

    }
}
