/*
 * Initializes the Honor push client with the given context and true as second argument.
 */
package com.pelronix.android.util.push;

import android.content.Context;

import com.hihonor.push.sdk.HonorPushClient;

public class HonorPushUtil {

    public static void init(Context mContext) {
        HonorPushClient.getInstance().init(mContext, true);
    }

}
