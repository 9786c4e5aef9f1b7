/*
 * A one-method callback that hands back a single String result.
 */
package com.pelronix.android.constant;

public interface ICallback {
    void callback(String data);
}
