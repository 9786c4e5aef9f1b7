/*
 * Location provider built on the platform LocationManager. initial obtains the manager and a
 * Geocoder. startLocation registers a GPS listener the first time and replaces it on later calls,
 * and unInitial unregisters it. Each fix is reverse-geocoded to one address string and sent to the
 * inherited callback as a JSON LocationModel. Listeners are registered only while
 * ACCESS_FINE_LOCATION is granted.
 */
package com.pelronix.android.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.pelronix.android.util.JsonUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class BaseLocation extends ILocation {

    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Static, so each call to initial replaces the Geocoder that every instance uses.
     */
    private static Geocoder geocoder;

    private boolean isLocationUpdatesRequested = false;

    @Override
    public void initial(Activity activityIn) {
        super.initial(activityIn);

        // 初始化 LocationManager
        locationManager = (LocationManager) activityIn.getSystemService(Context.LOCATION_SERVICE);

        // 初始化 Geocoder
        geocoder = new Geocoder(activityIn, Locale.getDefault());

    }

    @Override
    public void startLocation() {
        if (!isLocationUpdatesRequested) {
            requestLocationUpdates();
            // The flag is set even when permission was missing and no listener was created. Later
            // calls then reach reRequestLocationUpdates, which returns at once while
            // locationListener is null.
            isLocationUpdatesRequested = true;
        } else {
            reRequestLocationUpdates();
        }
    }

    private void requestLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // With minTime and minDistance of 0 in the request below, this listener fires on every
            // GPS fix, and the blocking geocoder lookup runs inside each callback.
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // 响应经纬度定位变化，解析地址后回调
                    String address = getAddressFromCoordinates(location.getLatitude(), location.getLongitude());
                    if (callback != null) {
                        callback.callback(JsonUtil.toJson(new LocationModel(location.getLatitude(), location.getLongitude(), address)));
                    }
                }
            };

            // 请求定位更新
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    private void reRequestLocationUpdates() {
        // There is nothing to replace until a first registration has succeeded.
        if (locationManager == null || locationListener == null) {
            return;
        }

        // The old listener is removed before the new one is registered, so only one listener feeds
        // the callback at a time.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 移除上一次的定位更新
            locationManager.removeUpdates(locationListener);

            // 重新请求定位更新
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // 获取新的定位结果
                    String address = getAddressFromCoordinates(location.getLatitude(), location.getLongitude());
                    if (callback != null) {
                        callback.callback(JsonUtil.toJson(new LocationModel(location.getLatitude(), location.getLongitude(), address)));
                    }
                }
            };

            // 请求定位更新
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    public String getAddressFromCoordinates(double latitude,double longitude){
        try {
            // 通过经纬度获取地址信息
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            // Only one result is requested; a null or empty list falls through to the empty-string
            // return.
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);

                StringBuilder addressString = new StringBuilder();
                if(address.getMaxAddressLineIndex() >= 0){
                    // getMaxAddressLineIndex is -1 when the address has no lines, hence the guard
                    // above. Lines are joined with ", " and no trailing separator, so a max index
                    // of 1 gives "line0, line1".
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        addressString.append(address.getAddressLine(i));

                        if (i < address.getMaxAddressLineIndex()) {
                            addressString.append(", ");
                        }
                    }
                }

                return addressString.toString();
            }
        } catch (IOException e) {
            // An I/O failure in the geocoder, such as no network, is logged and also yields "".
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void unInitial() {
        // 停止定位更新
        if (locationManager != null && locationListener != null) {
            // Only the current listener is removed; isLocationUpdatesRequested keeps its value.
            locationManager.removeUpdates(locationListener);
        }
    }
}
