// Stand-in for the push service: writes each call to the log.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final String TAG = "PushManager";

    public static void resumeWork(Context context) {
        Log.i(TAG, "resumeWork");
    }

    public static void stopWork(Context context) {
        Log.i(TAG, "stopWork");
    }
}
