// Stand-in for HMS Push's HmsMessageService: the service base that receives new push tokens.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token, Bundle bundle) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
