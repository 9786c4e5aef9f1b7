/*
 * Receives push tokens from the HMS push service and stores each non-empty one on the device model
 * returned by SystemCache.
 */
package com.pelronix.android.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.pelronix.android.cache.SystemCache;

public class HWMessageService extends HmsMessageService {
    @Override
    public void onNewToken(String token, Bundle bundle) {
        // Null or empty tokens skip setToken, so they never overwrite the cached token.
        if(!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    private void refreshedTokenToServer(String token) {
        SystemCache.getDeviceModel().setToken(token);
    }
}
