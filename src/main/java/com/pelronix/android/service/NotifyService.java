/*
 * An intent service hands out itself through MyBinder and creates one MyWsClientEndpoint when it
 * first handles an intent. notifyClient stays null until that first intent has been handled, so
 * bound callers must allow for null. onDestroy uninitialises the endpoint.
 */
package com.pelronix.android.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.pelronix.android.webSoket.MyWsClientEndpoint;

public class NotifyService extends IntentService {

    private NotifyService outer = this;
    public MyWsClientEndpoint notifyClient;

    public class MyBinder extends Binder {

        public NotifyService getService(){
            return outer;
        }
    }
    public NotifyService(){
        super("NotifyService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Later intents find the endpoint already set and leave it in place.
        if (this.notifyClient == null){
            this.notifyClient = new MyWsClientEndpoint();
        }
    }

    public void onDestroy(){
        // unInitial runs before the field is cleared so the endpoint is shut down, not just
        // dropped.
        if (this.notifyClient != null){
            this.notifyClient.unInitial();
        }
        this.notifyClient = null;
        // Quits the worker thread's looper.
        super.onDestroy();
    }

    public MyWsClientEndpoint getNotifyClient(){
        return this.notifyClient;
    }
}
