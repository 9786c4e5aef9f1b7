/*
 * Base for location providers. It holds the Activity and the ICallback that results go to, and it
 * starts locating only once ACCESS_FINE_LOCATION is granted. initial must come before
 * getCurrentLocation, which stores the callback and then either starts at once or asks for the
 * permission. The host Activity must forward its permission results to onRequestPermissionsResult
 * so that a grant leads to startLocation.
 */
package com.pelronix.android.location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelronix.android.constant.ICallback;
import com.pelronix.android.constant.RequestCodeDefine;

public abstract class ILocation {

    protected Activity activity;

    protected ICallback callback;

    public void initial(Activity activityIn) {
        this.activity = activityIn;
    }

    public void unInitial() {

    }

    public void getCurrentLocation(ICallback callbackIn) {

        // The callback is stored before the permission request, so it is already in place when a
        // later grant starts location.
        this.callback = callbackIn;

        requestLocationAuthorization();
    }

    public void requestLocationAuthorization() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, RequestCodeDefine.REQUEST_CODE_LOCATION);
        } else {
            startLocation();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCodeDefine.REQUEST_CODE_LOCATION:
                // An empty grant array, as after an interrupted request, or a denial leaves
                // location unstarted. Other request codes are ignored.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
                return;
        }
    }

    public abstract void startLocation();
}
